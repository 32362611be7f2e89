/*
 * Feeds the idle-machine ranking list by inflating idle_machine_item rows into IdleMachineVH
 * holders, and stamps each item's rank just before it binds.
 */
package com.raldania.commander.module.ranking.element;

import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.IdleMachineItemBinding;
import com.raldania.commander.module.ranking.model.BaseRanking;
import com.raldania.commander.module.ranking.model.IdleMachine;

public class IdleMachinedapter extends RankingBaseAdapter {


    @Override
    public BaseViewHolder<IdleMachine, IdleMachineItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        IdleMachineItemBinding b =
                (IdleMachineItemBinding) inflate(parent, R.layout.idle_machine_item);
        return new IdleMachineVH(b);
    }

    /**
     * The rank is the one-based position as text, so position 0 gives "1". It is written before
     * super is called so that the item already carries it when the base binding runs.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((BaseRanking) tList.get(position)).setSort(position + 1 + "");
        super.onBindViewHolder(holder, position);
    }
}
