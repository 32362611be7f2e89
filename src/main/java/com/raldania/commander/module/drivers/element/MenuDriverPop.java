/*
 * Popup menu with edit and delete entries, 140 dp wide, that opens or closes over a given view.
 * The constructor inflates the layout and sends both entries to this class's onClick. onClick
 * calls the listener from setEditClick or setDeleteClick and then closes the popup. Both listeners
 * must be set before their entry is tapped, because onClick calls them directly.
 */
package com.raldania.commander.module.drivers.element;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.DisplayUtils;

public class MenuDriverPop extends PopupWindow implements View.OnClickListener {

    private View.OnClickListener changeNameClick;
    private View.OnClickListener deleteClick;
    private View mContentView;
    private TextView mDelete;
    private TextView mEdit;
    private View mRootView;
    private BaseActivity act;

    public MenuDriverPop(BaseActivity act) {
        this.act = act;
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = inflater.inflate(R.layout.menu_driver_pop_layout, null);

        setContentView(mContentView);

        setWidth(DisplayUtils.dip2px(act, 140));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);

        update();


        // The background drawable is fully transparent, so only the inflated layout's own look
        // shows.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        setBackgroundDrawable(colorDrawable);

        setAnimationStyle(R.style.menu_pop_anim);

        mEdit = (TextView) mContentView.findViewById(R.id.menu_edit_driver);
        mEdit.setOnClickListener(this);

        mDelete = (TextView) mContentView.findViewById(R.id.menu_delete_driver);
        mDelete.setOnClickListener(this);

        mRootView = mContentView.findViewById(R.id.menu_pop_root_view);

    }

    /**
     * The popup's top-left corner is placed at the anchor's on-screen top-left. Gravity 0 makes
     * the offsets plain screen coordinates, so an anchor at (40, 300) opens the popup at (40,
     * 300).
     */
    public void showOrDismissPop(View Parent) {
        if (!isShowing()) {
            int[] location = new int[2];
            Parent.getLocationOnScreen(location);
            this.showAtLocation(Parent, 0, location[0], location[1]);
        } else {
            this.dismiss();
        }
    }


    public void setDeleteClick(View.OnClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setEditClick(View.OnClickListener changeNameClick) {
        this.changeNameClick = changeNameClick;
    }

    @Override
    public void onClick(View view) {
        // The listener runs first. The popup is then dismissed only if it is still showing, so a
        // listener that already closed it does not cause a second dismiss.
        if (view == mDelete) {
            deleteClick.onClick(view);
            if (this.isShowing()) {
                this.dismiss();
            }
        } else if (view == mEdit) {
            changeNameClick.onClick(view);
            if (this.isShowing()) {
                this.dismiss();
            }
        }
    }

}
