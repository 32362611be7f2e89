/*
 * Shows a screen-sized popup with one to three cascading wheels for picking a path through a tree
 * of selector items, where each item's children fill the next wheel. The constructor stores the
 * data, takes the first top-level item as the starting choice, inflates the view and wires it
 * through initView and initWheelView. Wheel change listeners keep result1 to result3 in step with
 * what is shown: moving w1 rebuilds w2 and w3, and moving w2 rebuilds w3. Confirm dismisses the
 * popup and passes the three result objects to the listener.
 */
package com.raldania.commander.common.selector.wheelselector;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.commander.common.source.resource.model.IntString;
import com.raldania.commander.common.utils.XKeyboard;
import com.raldania.library.utils.XViewHelper;
import com.raldania.widget.wheel.OnWheelChangedListener;
import com.raldania.widget.wheel.WheelView;

import java.lang.ref.WeakReference;

public class WheelSelector {

    /**
     * Values for type, giving how many wheels are visible; any other value leaves wheel visibility
     * as inflated.
     */
    public final static int TYPE_ONE = 1;
    public final static int TYPE_TWO = 2;
    public final static int TYPE_THREE = 3;
    /**
     * Held weakly so the popup does not keep the activity alive; get() returns null once the
     * activity has been collected.
     */
    private WeakReference<BaseActivity> wf;
    /**
     * Selected id and title per level, changed in place and handed to the listener as the same
     * objects on every confirm, so later wheel moves also change what the listener got.
     */
    private IntString result1 = new IntString();
    private IntString result2 = new IntString();
    private IntString result3 = new IntString();
    private SelectorDataInterface[] data;

    private PopupWindow pw;
    private OnWheelSelectListener listener;
    private int type;
    private WheelView w1, w2, w3;
    private TextView titleText;
    public WheelSelector(BaseActivity activity, SelectorDataInterface[] data, int type, OnWheelSelectListener listener) {
        this.listener = listener;
        wf = new WeakReference<>(activity);
        this.type = type;
        this.data = data;
        // data must hold at least one item, because its first top-level item is the starting
        // selection.
        this.result1.setId(this.data[0].getId());
        this.result1.setValue(this.data[0].getTitle());
        // type and data must already be set here, since initView switches on type and
        // initWheelView builds adapters from data.
        final View view = LayoutInflater.from(activity).inflate(R.layout.pop_wheel, null);
        initView(view);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Sized to the full display and focusable, so touches outside the content area still land
        // on the parent view and its touch listener.
        pw = new PopupWindow(view, width, height, true);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }


    public void show(View root) {
        XKeyboard.Close(wf.get());
        pw.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void disMiss() {
        if (pw != null) pw.dismiss();
    }


    private void initView(final View parent) {
        w1 = (WheelView) parent.findViewById(R.id.w1);
        w2 = (WheelView) parent.findViewById(R.id.w2);
        w3 = (WheelView) parent.findViewById(R.id.w3);
        w1.setVisibleItems(5);
        w1.setCurrentItem(1);
        w2.setVisibleItems(5);
        w2.setCurrentItem(1);
        w3.setVisibleItems(5);
        w3.setCurrentItem(1);
        switch (type) {
            case TYPE_ONE:
                XViewHelper.Show(w1);
                XViewHelper.Hide(w2);
                XViewHelper.Hide(w3);
                break;
            case TYPE_TWO:
                XViewHelper.Show(w1);
                XViewHelper.Show(w2);
                XViewHelper.Hide(w3);
                break;
            case TYPE_THREE:
                XViewHelper.Show(w1);
                XViewHelper.Show(w2);
                XViewHelper.Show(w3);
                break;
        }
        titleText = (TextView) parent.findViewById(R.id.title);
        TextView ok = (TextView) parent.findViewById(R.id.confirm);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the callback runs with the popup already closed.
                if (pw != null) pw.dismiss();

                if (listener != null) listener.onSelect(result1, result2, result3);
            }
        });

        TextView cancel = (TextView) parent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pw != null) pw.dismiss();
            }
        });
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch released above the top of pop_layout dismisses the popup; returning true
                // consumes every touch that reaches the parent.
                int height = parent.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        pw.dismiss();
                    }
                }
                return true;
            }
        });

        initWheelView();
    }

    private void initWheelView() {
        // w1 always lists the top-level items; its listener refills w2 with the chosen item's
        // children and fills w3 only from the first of those children.
        final WheelDataAdapter adapter1 = new WheelDataAdapter(wf.get(), data);
        w1.setViewAdapter(adapter1);
        w1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                try {
                    // A null-data adapter shows zero items, and passing it to initW2 or initW3
                    // resets that result to id 0 and an empty title.
                    WheelDataAdapter empty = new WheelDataAdapter(wf.get(), null);
                    result1.setId(adapter1.getData()[newValue].getId());
                    result1.setValue(adapter1.getData()[newValue].getTitle());
                    SelectorDataInterface[] two = adapter1.getData()[newValue].getChildren();
                    if (two != null && two.length > 0) {
                        WheelDataAdapter adapter2 = new WheelDataAdapter(wf.get(), two);
                        initW2(adapter2);
                        // Example: choosing item 2 on w1 puts item 2's children on w2, resets w2
                        // to index 0, and puts the children of that first child on w3.
                        if (two[0].getChildren() != null && two[0].getChildren().length > 0) {
                            WheelDataAdapter adapter3 = new WheelDataAdapter(wf.get(), two[0].getChildren());
                            initW3(adapter3);
                        } else {
                            initW3(empty);
                        }
                    } else {
                        initW2(empty);
                        initW3(empty);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starting state matches the w1 listener for item 0; if that item has no children, w2 gets
        // no adapter and result2 stays as constructed.
        SelectorDataInterface[] d2 = data[0].getChildren();
        if (d2 != null && d2.length > 0) {
            result2.setId(d2[0].getId());
            result2.setValue(d2[0].getTitle());
            WheelDataAdapter adapter2 = new WheelDataAdapter(wf.get(), d2);
            w2.setViewAdapter(adapter2);
        }
        w2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                try {
                    // Reads whichever adapter was last installed on w2, either the starting one or
                    // one set by w1's listener.
                    WheelDataAdapter adapter2 = (WheelDataAdapter) w2.getViewAdapter();
                    WheelDataAdapter empty = new WheelDataAdapter(wf.get(), null);
                    result2.setId(adapter2.getData()[newValue].getId());
                    result2.setValue(adapter2.getData()[newValue].getTitle());
                    SelectorDataInterface[] three = adapter2.getData()[newValue].getChildren();
                    if (three != null && three.length > 0) {
                        WheelDataAdapter adapter3 = new WheelDataAdapter(wf.get(), three);
                        initW3(adapter3);
                    } else {
                        initW3(empty);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // w3 starts with the children of the first child of the first top-level item, or no
        // adapter when either level is empty.
        SelectorDataInterface[] d3 = d2 != null && d2.length > 0 ? d2[0].getChildren() : null;
        if (d3 != null && d3.length > 0) {
            result3.setId(d3[0].getId());
            result3.setValue(d3[0].getTitle());
            WheelDataAdapter adapter3 = new WheelDataAdapter(wf.get(), d3);
            w3.setViewAdapter(adapter3);
        }
        w3.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only updates result3, as there is no lower wheel to rebuild.
                WheelDataAdapter adapter3 = (WheelDataAdapter) w3.getViewAdapter();
                result3.setId(adapter3.getData()[newValue].getId());
                result3.setValue(adapter3.getData()[newValue].getTitle());
            }
        });
    }

    /**
     * Installs a new w2 list, resets it to the top row and makes result2 match that row, or id 0
     * and an empty title when the list is null or empty; w3 is left untouched.
     */
    private void initW2(WheelDataAdapter adapter2) {
        w2.setViewAdapter(adapter2);
        w2.setCurrentItem(0);
        if (adapter2.getData() != null && adapter2.getData().length > 0) {
            result2.setId(adapter2.getData()[0].getId());
            result2.setValue(adapter2.getData()[0].getTitle());
        } else {
            result2.setId(0);
            result2.setValue("");
        }
    }

    /**
     * Same as initW2, for the last wheel and result3.
     */
    private void initW3(WheelDataAdapter adapter3) {
        w3.setViewAdapter(adapter3);
        w3.setCurrentItem(0);
        if (adapter3.getData() != null && adapter3.getData().length > 0) {
            result3.setId(adapter3.getData()[0].getId());
            result3.setValue(adapter3.getData()[0].getTitle());
        } else {
            result3.setId(0);
            result3.setValue("");
        }
    }
}
