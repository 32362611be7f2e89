/*
 * Same lazy loading flow as the other record fragment, but it always asks for the ranking under
 * the fixed "today" key and uses RankingTodayAdapter. The view is inflated once and cached in
 * binding; later onCreateView calls detach the root from any old parent and return it again
 * without refetching.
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
import com.raldania.commander.databinding.FragmentWorkRecordTodayBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.element.RankingTodayAdapter;
import com.raldania.commander.module.ranking.model.ListRanking;
import com.raldania.commander.module.ranking.model.Ranking;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordTodayFragment extends BaseRecordFragment {

    private List<Ranking> workRankings = new ArrayList<>();
    private FragmentWorkRecordTodayBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First creation: inflate, build the list, then fetch only if the page was already shown
        // before the view existed.
        if (binding == null) {
            binding = inflate(R.layout.fragment_work_record_today, container);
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
            // Before the view exists, only record the wish to load; onCreateView does the fetch.
            if (binding == null) isFirstLoad = true;
            else {
                // Once loaded, later visible calls do nothing; only the list's refresh hook, wired
                // in initListView, fetches again.
                if (!mIsLoadedData) {
                    getNetData();
                    mIsLoadedData = true;
                }
            }
        }
    }

    @Override
    public void initViews() {
        // Assigned before initListView because that method attaches whatever adapter the field
        // holds.
        adapter = new RankingTodayAdapter();
        initListView(binding.rankingList);
    }


    @Override
    public void getNetData() {
        // On error the list is finished with null and the ApiInfo message is toasted.
        RankingIndex.getApi().getRanking(RankingIndex.getParams().getRankingParams("today"),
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
