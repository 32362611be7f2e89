/*
 * Card that shows one document image, or an empty placeholder when there is none, under a title
 * and tip read from XML attributes. Both constructors inflate the layout and bind the child views
 * in init. That binding has to happen before setData, which uses those views. setData chooses
 * between image and placeholder by whether the URL is empty.
 */
package com.raldania.commander.module.drivers.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.TUtils;

public class DriverCardView extends CardView {

    private TextView title;
    private TextView tip;
    private ImageView image;
    private View empty;
    /**
     * Kept so init can inflate the layout and read styled attributes.
     */
    private Context ctx;

    public DriverCardView(Context context) {
        super(context);
        ctx = context;
        init(null);
    }

    public DriverCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        init(attrs);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so the card keeps its size in both
     * states.
     */
    public void setData(String imgUrl) {
        if (TUtils.isEmpty(imgUrl)) {
            empty.setVisibility(VISIBLE);
            image.setVisibility(INVISIBLE);
        } else {
            image.setVisibility(VISIBLE);
            empty.setVisibility(INVISIBLE);
            ImageLoader.getInstance().displayAlphaImage(imgUrl, image);
        }
    }

    private void init(AttributeSet attrs) {
        View.inflate(ctx, R.layout.driver_card_view, this);
        setCardElevation(1);
        title = (TextView) findViewById(R.id.tv_title);
        tip = (TextView) findViewById(R.id.tv_tip);
        image = (ImageView) findViewById(R.id.iv_image);
        empty = findViewById(R.id.ll_empty);
        // attrs is null when the card is built in code, and then the title and tip keep the
        // layout's own text. Index 0 is the title and index 1 the tip. The TypedArray is recycled
        // after it is read.
        if (attrs != null) {
            TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.DriverCardView);
            String d1 = array.getString(0);
            if (!TUtils.isEmpty(d1)) {
                title.setText(d1);
            }
            d1 = array.getString(1);
            if (!TUtils.isEmpty(d1)) {
                tip.setText(d1);
            }
            array.recycle();
        }
    }
}
