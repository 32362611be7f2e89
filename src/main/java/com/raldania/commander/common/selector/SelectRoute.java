/*
 * Opens the shared SelectorActivity as different pick lists. Each method builds an intent carrying
 * a numeric select type in the intent_select_type extra and starts it for a result under the
 * caller's request code.
 */
package com.raldania.commander.common.selector;

import android.app.Activity;
import android.content.Intent;

import com.raldania.commander.common.selector.activityselector.SelectorActivity;

public class SelectRoute {
    /**
     * Activity或Fragment返回时使用key获取返回结果。
     * @return
     */
    public static String getSelectorActivityResultKey() {
        return "intent_result";
    }

    /**
     * 租户 机构 - 收获机构Select
     */
    public static void tenantCategorySelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        // The select type value tells SelectorActivity which list to show; each method here sends
        // a different one.
        intent.putExtra("intent_select_type", 6);
        // The request code comes back in the caller's onActivityResult, letting it tell which
        // selector returned.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 机型 - 机型分类
     */
    public static void machineCategorySelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        intent.putExtra("intent_select_type", 2);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 订阅 - 收获分类
     */
    public static void subscribeCategorySelect(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        intent.putExtra("intent_select_type", 7);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * 机器 - 品牌选择
     */
    public static void machineBrandSelect(Activity activity, int categoryId, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        intent.putExtra("intent_select_type", 8);
        // The only selector here that also sends a category id, under the intent_category_id
        // extra.
        intent.putExtra("intent_category_id", categoryId);
        activity.startActivityForResult(intent, requestCode);
    }


}
