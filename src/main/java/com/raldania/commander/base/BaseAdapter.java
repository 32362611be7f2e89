/*
 * RecyclerView adapter base for BaseModel lists that applies list changes through DiffUtil instead
 * of a full refresh. setData copies the incoming list, diffs it against the current one with
 * ModelDiffCallBack, swaps the new list in and dispatches the resulting insert, remove, move and
 * change events. onBindViewHolder hands each item to its holder and wires the click and long-click
 * callbacks. Subclasses supply onCreateViewHolder, and inflate helps build the binding for it.
 */
package com.raldania.commander.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.common.utils.ModelDiffCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T extends BaseModel> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Public, and replaced by a new list on each setData, so any reference taken earlier keeps
     * pointing at the old list.
     */
    public List<T> tList;
    protected OnItemClick itemClick;
    protected OnItemLongClick itemLongClick;


    public BaseAdapter() {
        tList = new ArrayList<>();
    }

    /**
     * Copies the caller's list, so later changes the caller makes do not reach the adapter; a null
     * argument throws NullPointerException at addAll. The diff has to be computed while tList
     * still holds the old items. For example, if ModelDiffCallBack matches A and B, going from
     * [A,B] to [A,C,B] dispatches one insert at position 1.
     */
    public void setData(List<T> ts) {
        List<T> newList = new ArrayList<>();
        newList.addAll(ts);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ModelDiffCallBack<T>(tList, newList) {
        });
        this.tList = newList;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Empties the list in place and makes no notify call, so the caller has to notify the adapter
     * afterward.
     */
    public void clearData() {
        tList.clear();
    }

    public List<T> getData() {
        return tList;
    }

    public <T extends ViewDataBinding> T inflate(ViewGroup parent, int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The click callbacks report the holder's current adapter position, read at click time.
        final T t = tList.get(position);
        // The bind-time position is handed to the holder here; it can go stale after inserts or
        // moves.
        holder.setItemPostion(position);
        holder.setData(t);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int current = holder.getAdapterPosition();
                // NO_POSITION means the item was removed or a layout is pending, and the click is
                // dropped.
                if (itemClick != null && current != RecyclerView.NO_POSITION) {
                    itemClick.itemClick(t, current);
                }
            }
        });
        holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int current = holder.getAdapterPosition();
                if (itemLongClick != null && current != RecyclerView.NO_POSITION) {
                    itemLongClick.itemLongClick(t, current);
                }
                // Returning false leaves the long press unconsumed, so the click listener can
                // still fire when the finger lifts.
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        return tList.size();
    }

    @Override
    public long getItemId(int position) {
        return tList.get(position).getId();
    }

    public void setOnItemClick(OnItemClick click) {
        this.itemClick = click;
    }

    public void setOnItemLongClick(OnItemLongClick longClick){
        this.itemLongClick=longClick;
    }

    /**
     * The position passed is the adapter position read at click time, not the one passed at bind
     * time.
     */
    public interface OnItemClick<T extends BaseModel> {
        void itemClick(T t, int position);
    }

    public interface OnItemLongClick<T extends BaseModel>{
        void itemLongClick(T t,int position);
    }
}
