/*
 * Lists the machines the server reports as idle. onCreate inflates the layout, sets up the adapter
 * and list, then fetches once. A successful response fills the list and a summary line with the
 * count in blue. Tapping a machine opens the work record screen with the current time as both
 * start and end. Load-more does not fetch, and the picker callbacks are empty because this screen
 * offers no date choice.
 */
package com.raldania.commander.module.ranking.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.databinding.ActivityIdleMachineBinding;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.RankingRouter;
import com.raldania.commander.module.ranking.element.IdleMachinedapter;
import com.raldania.commander.module.ranking.model.IdleMachine;
import com.raldania.commander.module.ranking.model.IdleMachineMain;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.Date;

public class IdleMachineActivity extends BaseRankingActivity {
    private ActivityIdleMachineBinding binding;
    /**
     * The count sits right after the two-character prefix, which is where setTextColor begins its
     * span.
     */
    private String tipString="共 %1$s 台机械连续未开工";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_idle_machine);
        initViews();
        getNetData(false);
    }

    /**
     * 获取网络数据
     */
    @Override
    protected void getNetData(boolean getMore) {
        // Only a first load or refresh (getMore false) sends the request; a load-more call returns
        // without one.
        if (!getMore)
            RankingIndex.getApi().unworkRanking(RankingIndex.getParams().unworkRankingParams(), new SimpleNetCallback<IdleMachineMain>() {
                @Override
                public void onStart() {
                    binding.idleList.loadStart();
                }

                @Override
                public void onSuccess(IdleMachineMain idleMachine) {
                    binding.idleList.loadFinish(idleMachine.getIdleMachines());
                    // The count is turned into text, and its digit count sets the span length. For
                    // example, 15 machines give "共 15 台…" with indices 2 and 3 coloured.
                    setTextColor(String.format(tipString,idleMachine.getIdleMachines().size()+""),
                            String.valueOf(idleMachine.getIdleMachines().size()).length(),binding.tvMachineCount);
                }

                @Override
                public void onError(ApiInfo error) {
                    binding.idleList.loadFinish(null);
                    ToastUtil.toastColor(act, error.getMessage());
                }
            });
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, getString(R.string.idle_machine_title));
        adapter = new IdleMachinedapter();
        initListView(binding.idleList);
        // Both fields get the same current moment, and item clicks pass these two values unchanged
        // to the record screen.
        startDate=new Date(System.currentTimeMillis());
        endDate=new Date(System.currentTimeMillis());
        adapter.setOnItemClick(new BaseAdapter.OnItemClick<IdleMachine>() {
            @Override
            public void itemClick(IdleMachine idleMachine, int position) {
                RankingRouter.goWorkRecord(act,startDate,endDate,idleMachine.getMachineId()+"");
            }
        });
    }

    @Override
    protected void startTime(Date date) {

    }

    @Override
    protected void endTime(Date date) {

    }
}
