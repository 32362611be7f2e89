/*
 * Ranking provider for IdleMachine rows; getData only narrows the base return type.
 */
package com.raldania.commander.module.ranking.model;

import android.support.annotation.NonNull;

public class IdleMachineProvider extends BaseRankingProvider<IdleMachine> {
    @NonNull
    @Override
    public IdleMachine getData() {
        return super.getData();
    }
}
