/*
 * Shows idle machines, filtered by work group and category, in a pull-to-refresh list. The view is
 * inflated once and cached. initViews wires the adapter and fetches the params and API objects,
 * and getNetData requests the idle list, then fills the list or shows an error toast. The first
 * fetch waits until the fragment is both visible and has a view, whichever comes last.
 */
package com.raldania.commander.module.worktable.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseFragment;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.FragmentRealTimeBinding;
import com.raldania.commander.module.worktable.WorkTableIndex;
import com.raldania.commander.module.worktable.element.RealTimeAdapter;
import com.raldania.commander.module.worktable.model.RealTimeList;
import com.raldania.commander.module.worktable.model.RealTimeProvider;
import com.raldania.commander.module.worktable.repo.WorkTableApiRepo;
import com.raldania.commander.module.worktable.repo.WorkTableParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

public class MachineIdelFragment extends BaseFragment {

    private FragmentRealTimeBinding binding;
    private RealTimeAdapter realTimeAdapter;
    //数据加载完没
    private boolean mIsLoadedData  =false;
    /**
     * Set when the fragment becomes visible before its view exists, so onCreateView performs the
     * deferred first load.
     */
    private boolean isFirstLoad =false;

    private RealTimeProvider provider = new RealTimeProvider();

    private WorkTableParamsRepo params;
    private WorkTableApiRepo realTimeApi;
    /**
     * Raised by the filter setters, cleared by a successful load.
     */
    private boolean needFresh =false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding survives view destruction, so a recreated view reuses it instead of
        // inflating again; a cached root still attached to an old parent is detached first, since
        // Android refuses to add a view that already has a parent.
        if(binding==null){
            binding = inflate(R.layout.fragment_real_time,container);
            initViews();
            // Visible-before-view case: initViews must run first because getNetData needs params
            // and realTimeApi.
            if(isFirstLoad){
                getNetData();
                // Marked as loaded when the request is sent, not when it succeeds; after this only
                // pull-to-refresh requests again.
                mIsLoadedData =true;
            }
        }else if(binding.getRoot().getParent()!=null){
            ((ViewGroup)binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visible with a view but never loaded: fetch now. Visible without a view: leave the fetch
        // to onCreateView.
        if(isVisibleToUser){
            if(binding==null){
                isFirstLoad = true;
            }
            else if(!mIsLoadedData){
                getNetData();
                mIsLoadedData=true;
            }
        }
    }

    public void getNetData(){

        // Requires initViews to have run. The request uses idle parameters built from the current
        // provider filters.
        realTimeApi.getRealTimeMachine(params.idelParams(provider), new SimpleNetCallback<RealTimeList>() {
            @Override
            public void onStart() {
                binding.realList.loadStart();
            }

            @Override
            public void onSuccess(RealTimeList data) {
                // The list is updated before the time row because setFreshTime checks whether the
                // list now has data.
                binding.realList.loadFinish(data.getData());
                setFreshTime();
                needFresh =false;
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(ctx, error.getMessage());

                // Passing null ends the loading state; needFresh stays set because only success
                // clears it.
                binding.realList.loadFinish(null);
            }
        });
    }

    public boolean isNeedFresh() {
        return needFresh;
    }

    /**
     * Changing a filter does not reload; the new value applies on the next getNetData.
     */
    public void setWorkGroup(int work_group){
        provider.setWork_group(work_group);
        needFresh =true;
    }
    public void setCategroy(int categroy){
        provider.setCategory(categroy);
        needFresh =true;
    }

    public void setNeedFresh(){
        needFresh=true;
    }

    private void setFreshTime(){

        // The time row shows the moment of the last successful load that returned rows, in the
        // pattern yyyy-MM-dd HH:mm; an empty result hides it.
        if(binding.realList.hasData()){
            long time = System.currentTimeMillis();
            String date=  GeneralTools.formatTime(time,"yyyy-MM-dd HH:mm");
            binding.freshTime.setText(date);
            binding.timeView.setVisibility(View.VISIBLE);
        }else {
            binding.timeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        params = WorkTableIndex.getParams();
        realTimeApi = WorkTableIndex.getApi();

        binding.tipTitle.setText(R.string.real_time_idel);

        realTimeAdapter = new RealTimeAdapter();
        // The holder writes "idle" into each bound item's machine state.
        realTimeAdapter.setType("idle");
        LinearLayoutManager  manager = new LinearLayoutManager(ctx);
        binding.realList.setLayoutManager(manager);
        binding.realList.setAdapter(realTimeAdapter);

        EmptyView emptyView = new EmptyView(ctx);
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        emptyView.setEmptyText("还没有机械运行数据");
        binding.realList.addEmptyView(emptyView);
        binding.realList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                getNetData();
            }
        });
    }
}
