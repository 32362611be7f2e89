/*
 * Holds one row model for a ranking list item plus simple paging state, and picks the alternating
 * background colour for a row position.
 */
package com.raldania.commander.module.ranking.model;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseProvider;

public class BaseRankingProvider<T extends BaseModel> implements BaseProvider<T> {
    private T data;
    private int currentPage = 1;
    private boolean getMore;

    @Override
    public void setData(@NonNull T t) {
        data = t;
    }

    @Override
    @NonNull
    public T getData() {
        return data;
    }

    public int getItemBg(int position) {
        // Even positions, including 0, get white; odd ones get the parsed colour, e.g. position 3
        // gives 3 % 2 = 1.
        int a = position % 2;
        return a == 0 ? Color.WHITE : Color.parseColor("#FBFCFF");
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isGetMore() {
        return getMore;
    }

    public void setGetMore(boolean getMore) {
        // true moves to the next page, false goes back to page 1; three true calls from the start
        // leave page 4.
        if (getMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        this.getMore = getMore;
    }


}
