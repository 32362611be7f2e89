/*
 * An EditText that draws itself in PIN style. The width is split into numChars equal cells
 * separated by space, each with an underline, and typed characters are centred above their line.
 * init removes the stock background and cursor. onSelectionChanged pins the selection to the end
 * of the text, so input only appends and deletes at the end.
 */
package com.raldania.library.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

/**
 * 验证码输入框：每个字符占一格，格下有一条线。格数取 android:maxLength，默认 6
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int numChars = 6;
    private float space;
    private float lineHeight;
    private Paint linePaint;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        space = 8 * density;
        lineHeight = 2 * density;
        // The cell count is read from android:maxLength in the XML attributes and stays 6 when
        // that attribute is absent.
        numChars = attrs.getAttributeIntValue(ANDROID_NS, "maxLength", numChars);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(lineHeight);
        setBackgroundResource(0);
        setCursorVisible(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标总在末尾
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int available = getWidth() - getPaddingRight() - left;
        // Example: 300 px available, 6 cells and an 8 px space at density 1 give (300 - 40) / 6 ≈
        // 43.3 px per cell.
        float charWidth = (available - space * (numChars - 1)) / numChars;
        float bottom = getHeight() - getPaddingBottom();
        Editable text = getText();
        // Characters beyond numChars are never drawn.
        int length = text == null ? 0 : Math.min(text.length(), numChars);
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The baseline sits three line heights plus the font descent above the bottom. Glyph
        // bottoms therefore end two line heights above the underline.
        float baseline = bottom - lineHeight * 3 - metrics.descent;
        float x = left;
        for (int i = 0; i < numChars; i++) {
            // The underlines of filled cells use the text colour, and those of empty cells use the
            // hint colour.
            linePaint.setColor(i < length ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawLine(x, bottom - lineHeight, x + charWidth, bottom - lineHeight, linePaint);
            if (i < length) {
                String c = String.valueOf(text.charAt(i));
                float w = textPaint.measureText(c);
                canvas.drawText(c, x + (charWidth - w) / 2, baseline, textPaint);
            }
            x += charWidth + space;
        }
    }
}
