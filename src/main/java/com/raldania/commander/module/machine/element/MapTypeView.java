/*
 * Shows a small popup for choosing between a normal and a satellite map type, and reports the
 * choice through the MapTypeCheck callback. The constructor inflates the layout and wires both
 * images to onClick, and the two show methods toggle the popup at different screen offsets. A tap
 * marks one image as selected, blanks the other and closes the popup.
 */
package com.raldania.commander.module.machine.element;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.databinding.MapTypeViewBinding;

public class MapTypeView extends PopupWindow implements View.OnClickListener {
    private MapTypeViewBinding binding;

    private BaseActivity act;

    public MapTypeView(BaseActivity act) {
        this.act = act;
        binding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.map_type_view, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it, and setting
        // a background drawable is what lets the platform deliver those outside touches.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A color int of 0 is fully transparent ARGB, so the layout's own background is what
        // shows.
        ColorDrawable drawable = new ColorDrawable(0);
        setBackgroundDrawable(drawable);
        setAnimationStyle(R.style.menu_pop_anim);

        binding.typeNormalImg.setOnClickListener(this);
        binding.typeSatelliteImg.setOnClickListener(this);

    }

    /**
     * Toggles visibility: it shows the popup anchored at the bottom of the parent's window, raised
     * 112dp, and a second call while it is showing dismisses it.
     */
    public void showOrDismissPop(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0,DisplayUtils.dip2px(act,112f));
        } else {
            dismiss();
        }
    }

    /**
     * Same toggle as showOrDismissPop, but anchored bottom-left, moved 58dp left and raised 160dp.
     */
    public void lcationPop(View parent) {
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM|Gravity.LEFT, -DisplayUtils.dip2px(act,58f),DisplayUtils.dip2px(act,160f));
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // typeCheck must already be set through setTypeCheck, because both branches call it before
        // updating the images.
        switch (v.getId()) {
            case R.id.type_normal_img: {
                typeCheck.normalCheck();
                binding.typeNormalImg.setImageResource(R.mipmap.map_selected);
                // The unselected image gets the alpha color resource, so only one of the two ever
                // carries the selected mark after a tap.
                binding.typeSatelliteImg.setImageResource(R.color.alpha);
                dismiss();
            }
            break;
            case R.id.type_satellite_img: {
                typeCheck.satelliteCheck();
                binding.typeSatelliteImg.setImageResource(R.mipmap.map_selected);
                binding.typeNormalImg.setImageResource(R.color.alpha);
                dismiss();
            }
            break;
            default:
                break;
        }
    }


    public MapTypeCheck typeCheck;

    public void setTypeCheck(MapTypeCheck c) {
        typeCheck = c;
    }

    public interface MapTypeCheck {
        void normalCheck();

        void satelliteCheck();
    }
}
