/*
 * Shows one ranking list whose server query is picked by dataType, and fetches it lazily the first
 * time the page is visible. setUserVisibleHint and onCreateView share the base class flags:
 * whichever first sees both a view and visibility starts getNetData, and mIsLoadedData stops a
 * second fetch. The view is inflated once and reused on later onCreateView calls.
 */
package com.raldania.commander.module.ranking.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.FragmentWorkRecordOtherBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.element.RankingOtherAdapter;
import com.raldania.commander.module.ranking.model.ListRanking;
import com.raldania.commander.module.ranking.model.Ranking;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordOtherFragment extends BaseRecordFragment {

    private List<Ranking> workRankings = new ArrayList<>();
    /**
     * Starts empty; set it before the first fetch, since getNetData reads it on every call,
     * including refreshes.
     */
    private String dataType = "";
    private FragmentWorkRecordOtherBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the cached root is first removed from its old parent, if it still has
        // one, since Android lets a view have only one parent.
        if (binding == null) {
            // initViews must follow inflate because it reads binding.rankingList, and the fetch
            // comes after both because its callbacks also write to binding.
            binding = inflate(R.layout.fragment_work_record_other, container);
            initViews();
            if (isFirstLoad) {
                getNetData();
                mIsLoadedData = true;
            }
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) parent.removeView(binding.getRoot());
        }

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Visible before onCreateView has run: only mark the wish to load, since getNetData's
            // callbacks need binding.
            if (binding == null) isFirstLoad = true;
            else {
                // The view exists here, so fetch now unless onCreateView or an earlier visible
                // call already did.
                if (!mIsLoadedData) {
                    getNetData();
                    mIsLoadedData = true;
                }
            }
        }
    }

    @Override
    public void initViews() {
        adapter = new RankingOtherAdapter();
        initListView(binding.rankingList);
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public void getNetData() {
        // Each callback writes to the list: onStart shows loading, success hands over the row
        // list, and error passes null and toasts the server message.
        RankingIndex.getApi().getRanking(RankingIndex.getParams().getRankingParams(getDataType()),
                new SimpleNetCallback<ListRanking>() {
                    @Override
                    public void onStart() {
                        binding.rankingList.loadStart();
                    }

                    @Override
                    public void onSuccess(ListRanking value) {
                        binding.rankingList.loadFinish(value.getData());
                    }

                    @Override
                    public void onError(ApiInfo value) {
                        binding.rankingList.loadFinish(null);
                        ToastUtil.toastColor(ctx, value.getMessage());
                    }
                });
    }
}
