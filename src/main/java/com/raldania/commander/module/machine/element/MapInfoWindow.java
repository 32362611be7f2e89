/*
 * Builds its whole view tree in code at construction time. A head row holds the image and a column
 * of texts, and below it sits a row of five equally weighted text buttons. setData fills the texts
 * from a MonitorRealtime through a MonitorRealtimeProvider. Each button forwards to whichever
 * OnWindowClickListener is set when it is tapped. The showing flag makes repeated show or dismiss
 * calls no-ops, and each slide is bracketed by animStart and animFinish, with true for showing and
 * false for hiding.
 */
package com.raldania.commander.module.machine.element;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.module.monitor.model.MonitorRealtime;
import com.raldania.commander.module.monitor.model.MonitorRealtimeProvider;

/**
 * 地图底部的机械信息框：图片、名称、状态、定位信息与 导航/轨迹/围栏/活动历史/分享 按钮。
 * 初始隐藏，show()/dismiss() 从底部滑入滑出，动画前后通知 OnWindowClickListener。
 */
public class MapInfoWindow extends LinearLayout {
    /**
     * Milliseconds used for both the slide-in and the slide-out.
     */
    private static final int ANIM_DURATION = 300;

    private ImageView machineImage;
    private TextView machineName;
    private TextView machineStatus;
    private TextView machineInfo;
    private TextView machineAddress;
    private OnWindowClickListener clickListener;
    /**
     * Becomes true at the start of show and false at the start of dismiss, so it flips before any
     * animation ends.
     */
    private boolean showing;

    public MapInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        Context ctx = getContext();
        // 12dp converted to pixels. It is shared as the outer padding of the head row and the
        // button row.
        int padding = DisplayUtils.dip2px(ctx, 12);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Being clickable makes the panel consume taps on its empty areas, so they do not reach
        // the views beneath it.
        setClickable(true);
        // Starts hidden. Only show makes the panel visible again.
        setVisibility(GONE);

        LinearLayout head = new LinearLayout(ctx);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.setPadding(padding, padding, padding, 0);
        machineImage = new ImageView(ctx);
        machineImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int imageSize = DisplayUtils.dip2px(ctx, 56);
        head.addView(machineImage, new LayoutParams(imageSize, imageSize));

        LinearLayout texts = new LinearLayout(ctx);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        LinearLayout title = new LinearLayout(ctx);
        title.setGravity(Gravity.CENTER_VERTICAL);
        machineName = new TextView(ctx);
        machineName.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        machineName.setTextSize(16);
        title.addView(machineName);
        machineStatus = new TextView(ctx);
        machineStatus.setTextColor(Color.WHITE);
        machineStatus.setTextSize(12);
        int statusPadding = DisplayUtils.dip2px(ctx, 4);
        machineStatus.setPadding(statusPadding, 0, statusPadding, 0);
        LayoutParams statusParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        statusParams.leftMargin = DisplayUtils.dip2px(ctx, 8);
        title.addView(machineStatus, statusParams);
        texts.addView(title);
        machineInfo = new TextView(ctx);
        machineInfo.setTextColor(Color.rgb(0x75, 0x75, 0x75));
        machineInfo.setTextSize(12);
        texts.addView(machineInfo);
        machineAddress = new TextView(ctx);
        machineAddress.setTextColor(Color.rgb(0x75, 0x75, 0x75));
        machineAddress.setTextSize(12);
        texts.addView(machineAddress);
        // A width of 0 with weight 1 lets the text column take all the space left after the 56dp
        // image.
        head.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(head);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setPadding(0, padding, 0, padding);
        // The lambdas read clickListener when tapped, not now, so a listener set after
        // construction still receives the clicks.
        addButton(buttons, "导航", () -> clickListener.direction());
        addButton(buttons, "轨迹", () -> clickListener.track());
        addButton(buttons, "围栏", () -> clickListener.fence());
        addButton(buttons, "活动历史", () -> clickListener.activityHistory());
        addButton(buttons, "分享", () -> clickListener.share());
        addView(buttons);
    }

    private void addButton(LinearLayout parent, String text, final Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        button.setTextSize(14);
        // Taps are ignored while no listener is set, so an action never runs against a null
        // listener.
        button.setOnClickListener(v -> {
            if (clickListener != null) {
                action.run();
            }
        });
        // Every button gets the same weight, so the five share the row width evenly.
        parent.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setClickListener(OnWindowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * realtime must not be null. The provider supplies the status, battery, speed, time and
     * address texts, and statusBg gives the resource id used as the badge background.
     */
    public void setData(MonitorRealtime realtime) {
        MonitorRealtimeProvider provider = new MonitorRealtimeProvider();
        provider.setData(realtime);
        ImageLoader.getInstance().displayAlphaImage(realtime.getImageCover(), machineImage);
        machineName.setText(realtime.getMachineName());
        machineStatus.setText(provider.statusString());
        machineStatus.setBackgroundResource(provider.statusBg());
        // Battery and speed share the first line, and the newline puts the location time on a
        // second line.
        machineInfo.setText("电量：" + provider.getDeviceBattery() + "  速度：" + provider.getSpeed()
                + "\n定位时间：" + provider.getLastTime());
        machineAddress.setText("地址：" + provider.getAddress());
    }

    /**
     * 从底部滑入；已显示时只更新内容
     */
    public void show() {
        // Returning here stops a second show from resetting the offset and notifying the listener
        // twice.
        if (showing) {
            return;
        }
        // Set before the post so that a dismiss arriving before the posted block runs sees the
        // panel as showing.
        showing = true;
        setVisibility(VISIBLE);
        if (clickListener != null) {
            clickListener.animStart(true);
        }
        // Posted so that layout has run and getHeight returns the measured height. The panel is
        // pushed down by its full height, then animated back to 0.
        post(() -> {
            setTranslationY(getHeight());
            // withEndAction runs only when the animation ends normally. A later animate call, such
            // as one from dismiss, cancels it, and then animFinish(true) is not sent.
            animate().translationY(0).setDuration(ANIM_DURATION).withEndAction(() -> {
                if (clickListener != null) {
                    clickListener.animFinish(true);
                }
            });
        });
    }

    /**
     * 滑出后隐藏
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        // Cleared at once, so a show issued during the slide-out is accepted and starts a new
        // slide-in.
        showing = false;
        if (clickListener != null) {
            clickListener.animStart(false);
        }
        // Slides down by the current height from wherever the panel is now. Visibility becomes
        // GONE only once the slide completes.
        animate().translationY(getHeight()).setDuration(ANIM_DURATION).withEndAction(() -> {
            setVisibility(GONE);
            if (clickListener != null) {
                clickListener.animFinish(false);
            }
        });
    }

    /**
     * Receives the five button actions and the animation bracket calls.
     */
    public interface OnWindowClickListener {
        void direction();

        void track();

        void fence();

        void activityHistory();

        void share();

        /**
         * For show, this fires before the posted, layout-dependent slide starts.
         */
        void animStart(boolean show);

        void animFinish(boolean show);
    }
}
