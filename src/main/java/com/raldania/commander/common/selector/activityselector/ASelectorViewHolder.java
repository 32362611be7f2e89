/*
 * Binds one selector row's title and turns a tap into the next step of the selection flow. A row
 * holds either an Attr or a SelectorDataInterface item. On click, an Attr goes straight to the
 * activity. An item with children fills the child adapter and records a brand for some types. A
 * leaf item clears the child column and passes its id and title to a SelectorActivity method
 * chosen by the activity's current type. The activity is reached through a WeakReference, so each
 * callback checks that it is still there before using it.
 */
package com.raldania.commander.common.selector.activityselector;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.commander.common.source.resource.model.Attr;
import com.raldania.commander.common.source.resource.model.ResourceItem;

import java.lang.ref.WeakReference;

public class ASelectorViewHolder extends RecyclerView.ViewHolder {
    private WeakReference<SelectorActivity> activityRef;
    private TextView title;
    private SelectorDataInterface data;
    private Attr attr;
    private ASelectorAdapter childAdapter;

    public ASelectorViewHolder(View itemView, ASelectorAdapter childAdapter, WeakReference<SelectorActivity> activityRef) {
        super(itemView);
        this.childAdapter = childAdapter;
        this.activityRef = activityRef;
        title = ((TextView) itemView.findViewById(R.id.title));
    }

    public void setData(SelectorDataInterface data, boolean selected) {
        this.data = data;
        this.title.setText(this.data.getTitle());
        // Only rows built with a child adapter, which are the parent-column rows, switch between
        // the selected and unselected backgrounds; child-column rows keep their layout's look.
        if (childAdapter != null) {
            if (selected)
                this.title.setBackgroundColor(0xf7f7f7f7);
            else
                this.title.setBackgroundColor(0XFFFFFFFF);
        }
    }

    /**
     * getClickListener tests attr before data, so a row bound here reports through attrSelect
     * instead of the child-column path.
     */
    public void setAttr(Attr attr, boolean selected) {
        this.attr = attr;
        this.title.setText(attr.getValue_text());
        if (childAdapter != null) {
            if (selected)
                this.title.setBackgroundColor(0xf7f7f7f7);
            else
                this.title.setBackgroundColor(0XFFFFFFFF);
        }
    }

    /**
     * True only for a parent-column row whose item has a non-empty children array; leaf items and
     * child-column rows return false.
     */
    public boolean hasChildren() {
        return childAdapter != null && data != null
                && data.getChildren() != null && data.getChildren().length > 0;
    }

    public void hasChildClick() {
        // If the child adapter already shows a first item, a new ResourceItem built from this
        // row's id and title goes at the top of the child list; otherwise the list shows only the
        // children.
        if (childAdapter.getFirstItem() == null)
            childAdapter.setData(data.getChildren(), null);
        else
            childAdapter.setData(data.getChildren(), new ResourceItem(data.getId(), data.getTitle(), null));
        // The whole child column is redrawn because its row count can change.
        childAdapter.notifyDataSetChanged();
        if (activityRef != null) {
            final SelectorActivity selectorActivity = activityRef.get();
            if (selectorActivity != null) {
                // For the model and brand types, the tapped parent row's id and title are recorded
                // as the brand. The brand type creates the result if it is missing; the model type
                // only updates an existing one.
                switch (selectorActivity.getType()) {
                    case SelectorActivity.TYPE_MACHINE_MODEL:
                        if (selectorActivity.selectorResult != null) {
                            selectorActivity.selectorResult.setBrandId(data.getId());
                            selectorActivity.selectorResult.setBrandName(data.getTitle());
                        }
                        break;
                    case SelectorActivity.TYPE_MACHINE_BRAND:
                        if (selectorActivity.selectorResult == null) {
                            selectorActivity.selectorResult = new SelectorResult();
                        }
                        selectorActivity.selectorResult.setBrandId(data.getId());
                        selectorActivity.selectorResult.setBrandName(data.getTitle());
                        break;
                }
            }
        }
    }

    public View.OnClickListener getClickListener() {
        // A new listener is built on every call; the adapter runs it directly from its own row
        // click listener instead of attaching it to a view.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attr != null) {
                    SelectorActivity selectorActivity = activityRef.get();
                    if (selectorActivity != null) selectorActivity.attrSelect(attr);
                } else
                if (hasChildren()) {
                    hasChildClick();
                } else {
                    // A leaf tap empties the child column before the activity is told.
                    if (childAdapter != null) {
                        childAdapter.setData(null, null);
                        childAdapter.notifyDataSetChanged();
                    }
                    if (activityRef != null) {
                        SelectorActivity selectorActivity = activityRef.get();
                        if (selectorActivity != null) {
                            // Each type maps to a different SelectorActivity step; types not
                            // listed here, such as TYPE_LEASE_RESOURCE, take no action on a leaf
                            // tap.
                            switch (selectorActivity.getType()) {
                                case SelectorActivity.TYPE_MACHINE_CATEGORY:
                                    selectorActivity.categoryNext(data.getTitle(), data.getId(), false);
                                    break;
                                case SelectorActivity.TYPE_TENANT_CATEGORY:
                                    selectorActivity.categoryNext(data.getTitle(), data.getId(), true);
                                    break;
                                case SelectorActivity.TYPE_MACHINE_MODEL:
                                    selectorActivity.modelNext(data.getTitle(), data.getId());
                                    break;
                                case SelectorActivity.TYPE_TENANT_BRAND:
                                    selectorActivity.brandSelect(data.getId(), data.getTitle());
                                    break;
                                case SelectorActivity.TYPE_MACHINE_BRAND:
                                    selectorActivity.machineBrandNext(data.getTitle(), data.getId());
                                    break;
                                case SelectorActivity.TYPE_SUBSCRIBE_CATEGORY:
                                    selectorActivity.subCategoryNext(data.getTitle(), data.getId());
                                    break;

                            }
                        }
                    }
                }
            }
        };
    }
}
