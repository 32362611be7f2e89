package com.norveto.one.push.huawei;

public final class R {
    public static final class style {
        public static final int hwpush_NoActionBar = 0x7f0a01ad;
    }

    public static final class string {
        public static final int app_name = 0x7f080044;
        public static final int cloudpush_app_name = 0x7f08001d;
        public static final int hwpush_ability_value = 0x7f080080;
        public static final int hwpush_cancel = 0x7f08001e;
        public static final int hwpush_collect = 0x7f08001f;
        public static final int hwpush_collect_tip = 0x7f080020;
        public static final int hwpush_collect_tip_known = 0x7f080021;
        public static final int hwpush_delete = 0x7f080022;
        public static final int hwpush_deltitle = 0x7f080023;
        public static final int hwpush_dialog_limit_message = 0x7f080024;
        public static final int hwpush_dialog_limit_ok = 0x7f080025;
        public static final int hwpush_dialog_limit_title = 0x7f080026;
        public static final int hwpush_forward = 0x7f080027;
        public static final int hwpush_goback = 0x7f080028;
        public static final int hwpush_loading_title = 0x7f080029;
        public static final int hwpush_msg_collect = 0x7f08002a;
        public static final int hwpush_msg_favorites = 0x7f08002b;
        public static final int hwpush_no_collection = 0x7f08002c;
        public static final int hwpush_refresh = 0x7f08002d;
        public static final int hwpush_request_provider_permission = 0x7f08002e;
        public static final int hwpush_richmedia = 0x7f08002f;
        public static final int hwpush_selectall = 0x7f080030;
        public static final int hwpush_unselectall = 0x7f080031;
    }

    public static final class plurals {
        public static final int hwpush_delete_tip = 0x7f0e0000;
    }

    public static final class layout {
        public static final int activity_huawei_push = 0x7f040043;
        public static final int hwpush_buttons_layout = 0x7f0400c2;
        public static final int hwpush_collect_tip_dialog = 0x7f0400c3;
        public static final int hwpush_collection_item = 0x7f0400c4;
        public static final int hwpush_collection_listview = 0x7f0400c5;
        public static final int hwpush_icons_layout = 0x7f0400c6;
        public static final int hwpush_layout2 = 0x7f0400c7;
        public static final int hwpush_layout4 = 0x7f0400c8;
        public static final int hwpush_layout7 = 0x7f0400c9;
        public static final int hwpush_layout8 = 0x7f0400ca;
        public static final int hwpush_msg_show = 0x7f0400cb;
    }

    public static final class id {
        public static final int big_pic = 0x7f0f02bd;
        public static final int hwpush_bottom_bar = 0x7f0f02a6;
        public static final int hwpush_bottombar_backward_layout = 0x7f0f02be;
        public static final int hwpush_bottombar_collect_layout = 0x7f0f02c7;
        public static final int hwpush_bottombar_delete_layout = 0x7f0f02a7;
        public static final int hwpush_bottombar_forward_layout = 0x7f0f02c1;
        public static final int hwpush_bottombar_refresh_layout = 0x7f0f02c4;
        public static final int hwpush_bottombar_selectall_layout = 0x7f0f02aa;
        public static final int hwpush_bt_back_img = 0x7f0f02bf;
        public static final int hwpush_bt_back_txt = 0x7f0f02c0;
        public static final int hwpush_bt_collect_img = 0x7f0f02c8;
        public static final int hwpush_bt_collect_tip_img = 0x7f0f029e;
        public static final int hwpush_bt_collect_txt = 0x7f0f02c9;
        public static final int hwpush_bt_delete = 0x7f0f02ad;
        public static final int hwpush_bt_delete_img = 0x7f0f02a8;
        public static final int hwpush_bt_delete_txt = 0x7f0f02a9;
        public static final int hwpush_bt_forward_img = 0x7f0f02c2;
        public static final int hwpush_bt_forward_txt = 0x7f0f02c3;
        public static final int hwpush_bt_refresh_img = 0x7f0f02c5;
        public static final int hwpush_bt_refresh_txt = 0x7f0f02c6;
        public static final int hwpush_bt_selectall_img = 0x7f0f02ab;
        public static final int hwpush_bt_selectall_txt = 0x7f0f029f;
        public static final int hwpush_collect_tip_layout = 0x7f0f029d;
        public static final int hwpush_collection_list = 0x7f0f02b1;
        public static final int hwpush_delCheck = 0x7f0f02a1;
        public static final int hwpush_favicon = 0x7f0f02a0;
        public static final int hwpush_msg_show_view = 0x7f0f02cc;
        public static final int hwpush_msg_title = 0x7f0f02ca;
        public static final int hwpush_no_collection_icon = 0x7f0f02b3;
        public static final int hwpush_no_collection_text = 0x7f0f02b4;
        public static final int hwpush_no_collection_view = 0x7f0f02b2;
        public static final int hwpush_progressbar = 0x7f0f02cb;
        public static final int hwpush_selfshowmsg_content = 0x7f0f02a4;
        public static final int hwpush_selfshowmsg_layout = 0x7f0f02a2;
        public static final int hwpush_selfshowmsg_title = 0x7f0f02a3;
        public static final int hwpush_title_bar_bottom_line = 0x7f0f02b0;
        public static final int hwpush_titlebar = 0x7f0f02ac;
        public static final int hwpush_txt_delitem = 0x7f0f02ae;
        public static final int hwpush_txt_delnum = 0x7f0f02af;
        public static final int icon = 0x7f0f006f;
        public static final int line1 = 0x7f0f02b7;
        public static final int line3 = 0x7f0f02ba;
        public static final int linear_buttons = 0x7f0f02bc;
        public static final int linear_icons = 0x7f0f02bb;
        public static final int listview_layout = 0x7f0f02a5;
        public static final int right_btn = 0x7f0f02b9;
        public static final int small_btn = 0x7f0f029c;
        public static final int smallicon = 0x7f0f02b5;
        public static final int status_bar_latest_event_content = 0x7f0f02b6;
        public static final int text = 0x7f0f02b8;
        public static final int title = 0x7f0f0070;
        public static final int tv_log = 0x7f0f0131;
    }

    public static final class drawable {
        public static final int hwpush_ab_bottom_emui = 0x7f020095;
        public static final int hwpush_background_emui = 0x7f020096;
        public static final int hwpush_btn_check_off_emui = 0x7f020097;
        public static final int hwpush_btn_check_off_pressed_emui = 0x7f020098;
        public static final int hwpush_btn_check_on_emui = 0x7f020099;
        public static final int hwpush_btn_check_on_pressed_emui = 0x7f02009a;
        public static final int hwpush_ic_cancel = 0x7f02009b;
        public static final int hwpush_ic_cancel_light = 0x7f02009c;
        public static final int hwpush_ic_toolbar_advance = 0x7f02009d;
        public static final int hwpush_ic_toolbar_back = 0x7f02009e;
        public static final int hwpush_ic_toolbar_collect = 0x7f02009f;
        public static final int hwpush_ic_toolbar_delete = 0x7f0200a0;
        public static final int hwpush_ic_toolbar_multiple = 0x7f0200a1;
        public static final int hwpush_ic_toolbar_multiple1 = 0x7f0200a2;
        public static final int hwpush_ic_toolbar_refresh = 0x7f0200a3;
        public static final int hwpush_list_activated_emui = 0x7f0200a4;
        public static final int hwpush_list_icon = 0x7f0200a5;
        public static final int hwpush_main_icon = 0x7f0200a6;
        public static final int hwpush_no_collection = 0x7f0200a7;
        public static final int hwpush_pic_ab_number = 0x7f0200a8;
        public static final int hwpush_pic_ab_number_light = 0x7f0200a9;
        public static final int hwpush_progress = 0x7f0200aa;
    }

    public static final class color {
        public static final int hwpush_bgcolor = 0x7f0d0051;
        public static final int hwpush_black = 0x7f0d0052;
        public static final int hwpush_black_color = 0x7f0d0053;
        public static final int hwpush_bt_txt_nor = 0x7f0d0054;
        public static final int hwpush_select_color = 0x7f0d0055;
        public static final int hwpush_text_color_history_url = 0x7f0d0056;
        public static final int hwpush_text_color_snapshot_title = 0x7f0d0057;
        public static final int hwpush_white = 0x7f0d0058;
    }
}
