/*
 * Row view that inflates a layout with a driver's name, phone and a delete icon into itself, on a
 * white background. Each of the three constructors stores the context and runs initViews, so the
 * child views exist before setData or setDeleteClick is called.
 */
package com.raldania.commander.module.drivers.element;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.module.drivers.model.Driver;

/**
 * <br/>
 * Description:
 * 删除司机owner view
 */
public class DriverContentView extends RelativeLayout {

    private TextView driverName;
    private TextView driverPhone;
    private ImageView deleteBtn;
    private Context ctx;

    public DriverContentView(Context context) {
        super(context);
        ctx = context;
        initViews();
    }

    /**
     * This runs after the super constructor, because findViewById can only find the children once
     * the layout has been inflated into this view.
     */
    private void initViews() {
        setBackgroundColor(Color.WHITE);
        inflate(ctx, R.layout.view_content_driver, this);
        driverName = (TextView) findViewById(R.id.machine_driver_name);
        driverPhone = (TextView) findViewById(R.id.machine_driver_phone);
        deleteBtn = (ImageView) findViewById(R.id.machine_driver_delete);
    }

    public DriverContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        initViews();
    }

    public void setDeleteClick(OnClickListener listener) {
        deleteBtn.setOnClickListener(listener);
    }

    /**
     * Both texts come from the driver's contact, so the driver and its contact must be non-null.
     */
    public void setData(Driver chauffeur) {
        driverName.setText(chauffeur.getContact().getRealName());
        driverPhone.setText(chauffeur.getContact().getPhone());
    }

    public DriverContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ctx = context;
        initViews();
    }

}
