/*
 * Renders its text as HTML. When the text is longer than trimLength (a styled attribute, default
 * 100), it first shows a cut form ending in an expand label, and each click switches between that
 * and the full form ending in a collapse label. setText builds both forms and renders the current
 * one.
 */
package com.raldania.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raldania.R;

public class ExpandableTextView extends TextView {

	private static final int DEFAULT_TRIM_LENGTH = 100;

	private static final String ELLIPSIS = "...<font color='#0D9CE6'>  展开</font>";

	private CharSequence originalText;

	private CharSequence trimmedText;

	private BufferType bufferType;

	private boolean trim = true;

	private int trimLength;

	private CharSequence rawText;

	public ExpandableTextView(Context context) {
		this(context, null);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ExpandableTextView);
		this.trimLength = typedArray
				.getInt(R.styleable.ExpandableTextView_trimLength,
						DEFAULT_TRIM_LENGTH);
		typedArray.recycle();
		// TextView's constructor already called the overridden setText while trimLength was still
		// 0. rawText has no initializer, so it keeps that text, which is re-applied here with the
		// real trimLength.
		if (rawText != null) {
			setText(rawText, bufferType);
		}

		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				trim = !trim;
				setText();
				requestFocusFromTouch();
			}
		});
	}

	private void setText() {
		super.setText(getDisplayableText(), bufferType);
	}

	private CharSequence getDisplayableText() {
		CharSequence s = trim ? trimmedText : originalText;
		//文本中带有HTML的font标签
		return Html.fromHtml(s == null ? "" : s.toString());
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		rawText = text;
		// Text of trimLength characters or fewer gets no collapse label and is never cut.
		if (text!= null && text.length()>trimLength){
			originalText = text + "<font color='#0D9CE6'>  收起</font>";
		}else {
			originalText = text;
		}
		trimmedText = getTrimmedText(text);
		bufferType = type;
		setText();
	}

	private CharSequence getTrimmedText(CharSequence text) {
		// Measures originalText, which already includes the collapse label. If a '<' at index 98
		// follows the last '>' at index 90, end drops from 101 to 98, so no half tag is kept.
		if (originalText != null && originalText.length() > trimLength) {
			// Keeps up to trimLength + 1 characters, e.g. 101 when trimLength is 100, stopping
			// before any tag the cut would split, and then appends ELLIPSIS.
			String s = originalText.toString();
			int end = trimLength + 1;
			int open = s.lastIndexOf('<', end - 1);
			if (open > s.lastIndexOf('>', end - 1)) {
				end = open;
			}
			return new SpannableStringBuilder(originalText, 0, end)
					.append(ELLIPSIS);
		} else {
			return originalText;
		}
	}

	public CharSequence getOriginalText() {
		return originalText;
	}

}
