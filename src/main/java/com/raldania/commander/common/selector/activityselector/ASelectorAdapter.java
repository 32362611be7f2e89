/*
 * Feeds one column of a two-column selector. Rows come either from an Attr array or from
 * SelectorDataInterface items, and the items can be preceded by an extra first item. Each holder
 * it creates gets the child adapter and the activity reference, so tapping a row can fill the next
 * column or report to the activity. Only a tapped row that has children becomes the current,
 * highlighted row.
 */
package com.raldania.commander.common.selector.activityselector;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.commander.common.source.resource.model.Attr;

import java.lang.ref.WeakReference;

public class ASelectorAdapter extends RecyclerView.Adapter {
    /**
     * Stays -1 until a row with children is clicked, so at first no row binds as selected.
     */
    private int currentIndex = -1;
    private SelectorDataInterface[] datas;
    private SelectorDataInterface firstItem;
    private ASelectorAdapter childAdapter;
    private WeakReference<SelectorActivity> activityRef;
    /**
     * When non-null, attr takes priority over datas and firstItem in both binding and item count.
     */
    Attr[] attr;

    public ASelectorAdapter(ASelectorAdapter child, SelectorActivity selectorActivity) {
        this.childAdapter = child;
        this.activityRef = new WeakReference<>(selectorActivity);
    }

    public void setAttr(Attr[] attr) {
        this.attr = attr;
    }

    /**
     * A non-null firstItem is shown at position 0 and pushes every datas entry down one position.
     */
    public void setData(SelectorDataInterface[] data, SelectorDataInterface firstItem) {
        datas = data;
        this.firstItem = firstItem;
    }

    public SelectorDataInterface getFirstItem() {
        return firstItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selector, parent, false);
        return new ASelectorViewHolder(view, childAdapter, activityRef);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        boolean selected = currentIndex == position;
        final ASelectorViewHolder aSelectorViewHolder = (ASelectorViewHolder) holder;
        // The order matters: attr wins, then firstItem at position 0. Otherwise the datas index is
        // the position minus one when firstItem exists, so position 3 reads datas[2], or datas[3]
        // without firstItem.
        if (attr != null)
            aSelectorViewHolder.setAttr(attr[position], selected);
        else if (position == 0 && firstItem != null)
            aSelectorViewHolder.setData(firstItem, selected);
        else {
            if (firstItem != null)
                aSelectorViewHolder.setData(datas[position - 1], selected);
            else aSelectorViewHolder.setData(datas[position], selected);
        }
        aSelectorViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's logic runs first, so the child column is refilled before the
                // highlight moves.
                aSelectorViewHolder.getClickListener().onClick(v);
                if (aSelectorViewHolder.hasChildren()) {
                    setCurrentSelect(position);
                }
            }
        });
    }

    /**
     * Both the old and the new row are redrawn so the highlight moves from one to the other.
     */
    private void setCurrentSelect(int pos) {
        notifyItemChanged(currentIndex);
        currentIndex = pos;
        notifyItemChanged(currentIndex);
    }

    @Override
    public int getItemCount() {
        // For example, 4 datas with a firstItem give 5 rows, and null datas with no attr give 0.
        return attr != null ? attr.length : datas == null ? 0 : firstItem != null ? datas.length + 1 : datas.length;
    }

}
