/*
 * TextWatcher that, after each change, cuts the text back to maxLen characters and puts the cursor
 * at the end; the other two callbacks do nothing.
 */
package com.raldania.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框的最大字符数，超出部分被删去
 */
public class MaxLengthWatcher implements TextWatcher {

    private int maxLen;
    private EditText editText;

    public MaxLengthWatcher(int maxLen, EditText editText) {
        this.maxLen = maxLen;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLen) {
            // Deleting fires afterTextChanged again, but the length is then maxLen and nothing
            // more is cut. With maxLen 5, pasting "abcdefg" leaves "abcde".
            s.delete(maxLen, s.length());
            editText.setSelection(s.length());
        }
    }
}
