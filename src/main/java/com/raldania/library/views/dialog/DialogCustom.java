/*
 * A DialogCustomText whose Builder also accepts a View made by the caller. The parent's onCreate
 * places that view in its custom FrameLayout, alongside the usual title and buttons.
 */
package com.raldania.library.views.dialog;

import android.content.Context;
import android.view.View;

/**
 * DialogCustomText 的标题和按钮，内容为调用方给出的 View
 */
public class DialogCustom extends DialogCustomText {

    private DialogCustom(Builder builder) {
        super(builder);
    }

    public static class Builder extends DialogCustomText.Builder {

        public Builder(Context context) {
            super(context);
        }

        public void setCustomView(View view) {
            sCustomView = view;
        }

        @Override
        public DialogCustom create() {
            return new DialogCustom(this);
        }
    }
}
