/*
 * Shows the invitations the user has received, from eight entries built in initViews, with a
 * toolbar menu of invite actions and a row menu that leads to deletion. onCreate binds the layout
 * and calls initViews, which wires the toolbar, both popups and the adapter. Tapping a row stores
 * its index in itemPosition and opens the row menu. Choosing delete opens a confirmation dialog
 * whose confirm button removes that index from the shared invitations list and refreshes the
 * adapter. getNetData is empty, so the list changes only through deletions.
 */
package com.raldania.commander.module.invitation.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseListActivity;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.databinding.ActivityAcceptInvitationBinding;
import com.raldania.commander.module.invitation.element.AcceptInvitationAdapter;
import com.raldania.commander.module.invitation.model.Invitation;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogCustomText;
import com.raldania.library.views.dialog.DialogInterface;

import java.util.ArrayList;

/**
 * 接受到的邀请
 */
public class AcceptInvitationActivity extends BaseListActivity {

    /**
     * Assigned by setContent in onCreate; every view reference in initViews goes through it.
     */
    private ActivityAcceptInvitationBinding binding;
    private MenuPop menuPop;
    private MenuPop itemMenuPop;
    /**
     * The same list is given to the adapter and changed by index in the delete handler, then
     * handed to the adapter again.
     */
    private ArrayList<Invitation> invitations;
    /**
     * Index of the row whose menu was opened most recently; it is 0 until a row is tapped.
     */
    private int itemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads binding on its first line.
        binding = setContent(R.layout.activity_accept_invitation);
        initViews();
    }

    @Override
    protected void initViews() {
        binding.toolBarView.toolBarTitle.setText(getResources().getString(R.string.me_me_invitation));
        binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        setSupportActionBar(binding.toolBarView.toolBar);
        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcceptInvitationActivity.this.finish();
            }
        });
        // The add button toggles menuPop, anchored to the toolbar.
        binding.toolBarView.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrDismissPop(binding.toolBarView.toolBar);
            }
        });
        // menuPop must exist before the add button is tapped, because showOrDismissPop calls it
        // without a null check.
        initMenuPop();
        //字符串拼接
        SpannableStringBuilder span = new SpannableStringBuilder(getResources().getString(R.string.select_enterprise_prompt));
        // 设置指定位置的文字颜色
        span.setSpan(new ForegroundColorSpan(Color.BLUE), 17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Eight rows built in code, each a name plus a different mix of the three boolean
        // constructor flags.
        invitations = new ArrayList<>();
        invitations.add(new Invitation("环球娱乐",true,true,true));
        invitations.add(new Invitation("400-821821",true,true,false));
        invitations.add(new Invitation("环球娱乐",false,true,true));
        invitations.add(new Invitation("400-821821",true,false,true));
        invitations.add(new Invitation("400-821821",true,false,false));
        invitations.add(new Invitation("环球娱乐",false,false,true));
        invitations.add(new Invitation("400-821821",false,false,false));
        invitations.add(new Invitation("环球娱乐",false,true,false));
        //设置适配器
        adapter = new AcceptInvitationAdapter();
        // The adapter is created before initListView is called on dataAccept, and only then gets
        // its rows.
        initListView(binding.dataAccept);
        adapter.setData(invitations);
        //列表项的点击事件
        ((AcceptInvitationAdapter) adapter).setInvitationClick(new AcceptInvitationAdapter.InvitationClick() {
            @Override
            public void onClick(View v, Invitation bean, int position) {
                // Stored because the delete dialog opens later and needs to know which row to
                // remove.
                itemPosition = position;
                itemMenuPop.showOrDismissCenterPop(v);
            }
        });
        // Runs after the row listener is registered; this works because the listener reads
        // itemMenuPop only when a row is tapped, after initViews has returned.
        initItemMenuPop();
    }

    /**
     * The body is empty, so requests for a first or a further page load nothing.
     */
    @Override
    protected void getNetData(boolean getMore) {

    }

    /**
     * toolbar 的 add_btn 的数据
     */
    private void initMenuPop() {
        // Width is 200 dp, converted to pixels for this screen by DisplayUtils.dip2px.
        menuPop = new MenuPop(act, DisplayUtils.dip2px(act, 200));
        // Both entries only show a toast with their own label.
        menuPop.addContent("微信邀请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toast(AcceptInvitationActivity.this,"微信邀请");
            }
        });
        menuPop.addContent("企业二维码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toast(AcceptInvitationActivity.this,"企业二维码");
            }
        });
    }

    /**
     * 删除邀请的 弹出框
     */
    private void initItemMenuPop() {
        // Built without a width argument, unlike menuPop.
        itemMenuPop = new MenuPop(act);
        itemMenuPop.addContent(getResources().getString(R.string.invitation_enterprise_delete), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed first so that it is not left behind the confirmation dialog.
                itemMenuPop.showOrDismissCenterPop(view);
                showWornDialog();
            }
        });
        itemMenuPop.addContent(getResources().getString(R.string.invitation_enterprise_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the menu; itemPosition and the list stay as they are.
                itemMenuPop.showOrDismissCenterPop(view);
            }
        });
    }

    /**
     * 显示或隐藏 toolbar 菜单
     */
    private void showOrDismissPop(View parent) {
        // Shows the menu when it is hidden and dismisses it when it is showing, so a second tap
        // closes it.
        if (!menuPop.isShowing()) {
            int[] location = new int[2];
            // Fills location with the toolbar's screen x at index 0 and y at index 1.
            parent.getLocationOnScreen(location);
            // With RIGHT|TOP, the x offset is measured from the window's right edge and y from the
            // top; a toolbar at (0, 72) puts the popup flush right, 72 px down.
            menuPop.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, location[0], location[1]);
        } else {
            menuPop.dismiss();
        }
    }

    /**
     *  删除确认对话框
     */
    private void showWornDialog() {
        DialogCustomText.Builder builder = new DialogCustomText.Builder(act);
        builder.setMessage("确定要删除该邀请吗？");
        builder.setTitle("删除提示");
        builder.setOnNegativeClickListener("取消", new DialogInterface.NegativeClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog) {
                // The negative button only closes the dialog and leaves the list unchanged.
                dialog.dismiss();
            }
        });

        builder.setOnPositiveClickListener("确定", new DialogInterface.PositiveClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog) {
                Log.e("itemPosition",""+itemPosition);
                // remove(int) shifts later rows up, so deleting index 2 of 8 leaves 7 rows and the
                // old index 3 becomes 2; the list is then handed back and the adapter notified so
                // the rows redraw.
                if (itemPosition >= 0) {
                    if (invitations != null) {
                        Log.e("itemPosition",""+itemPosition);
                        invitations.remove(itemPosition);
                        adapter.setData(invitations);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The dialog closes whether or not anything was removed.
                dialog.dismiss();
            }
        });
        DialogCustomText dialog = builder.create();
        dialog.show();
    }
}
