/*
 * Binds one MachineDetailProvider to the views of the machine_detail_function layout: today,
 * yesterday and month worked times, an up-count whose color and arrow follow the up state, and a
 * chart area shown only while connected. The provider arrives through setProvider or setVariable
 * with id 30. Either call sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later snapshots and clears the mask under the lock, reads the provider
 * once, derives colors, a drawable and visibilities, and pushes them to the views. The static
 * inflate and bind methods create instances, and bind rejects views whose tag belongs to another
 * layout.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.raldania.commander.R;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.module.machine.model.MachineDetailProvider;

public class MachineDetailFunctionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Since this is null, no view is looked up by resource id; every slot of the bindings array is
     * filled from a view's binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout fuctionRoot;
    private final LinearLayout connectedLayout;
    private final EmptyView emptyView;
    private final TextView todayText;
    private final TextView yesterdayText;
    private final TextView upCountText;
    private final ImageView arrowImage;
    private final TextView monthText;
    private final TextView workTitle;
    private final TextView workSubtitle;
    private MachineDetailProvider mProvider;
    public final BarChart workChart;
    /**
     * Bit mask of pending work: 0x1 means a new provider was set, and 0x2 means a full rebind was
     * asked for. Any nonzero value counts as pending. The -1 start value is replaced by
     * invalidateAll in the constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public MachineDetailFunctionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 11 covers indices 0 to 10 used below; each index matches the number in that
        // view's binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.fuctionRoot = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped, and the root is tagged again by
        // setRootTag below.
        this.fuctionRoot.setTag(null);
        this.connectedLayout = (LinearLayout) bindings[1];
        this.connectedLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[10];
        this.emptyView.setTag(null);
        this.todayText = (TextView) bindings[2];
        this.todayText.setTag(null);
        this.yesterdayText = (TextView) bindings[3];
        this.yesterdayText.setTag(null);
        this.upCountText = (TextView) bindings[4];
        this.upCountText.setTag(null);
        this.arrowImage = (ImageView) bindings[5];
        this.arrowImage.setTag(null);
        this.monthText = (TextView) bindings[6];
        this.monthText.setTag(null);
        this.workTitle = (TextView) bindings[7];
        this.workTitle.setTag(null);
        this.workSubtitle = (TextView) bindings[8];
        this.workSubtitle.setTag(null);
        this.workChart = (BarChart) bindings[9];
        this.workChart.setTag(null);
        setRootTag(root);
        // The first pass runs before any provider is set. It therefore writes null to every text,
        // picks arrow_down, and hides the connected views while showing emptyView, because
        // connected defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is folded into the full
                // rebind; both bits pass the same 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 30 is the variable id for provider. Any other id returns false, so the caller can
            // tell that the variable does not belong to this layout.
            case 30 :
                setProvider((MachineDetailProvider) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProvider(MachineDetailProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 30 hear of the change first; the views themselves change only
        // later, when executeBindings runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public MachineDetailProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so nothing is observed and only a
        // new setProvider call refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared in one locked step. A setter that runs during this
            // pass therefore leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String toadyWorkedTime = null;
        MachineDetailProvider provider = mProvider;
        int emptyVisibility = 0;
        int upCountTextAndroidColor = 0;
        String monthWorkedTime = null;
        boolean providerUp = false;
        String yesWorkedTime = null;
        boolean providerConnected = false;
        String upCount = null;
        int connectedVisibility = 0;
        Drawable arrowDrawable = null;

        // 0x3 tests both the provider bit and the full-rebind bit, so either one makes every value
        // below be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null provider leaves every value at its default: null texts, with up and
                // connected both false.
                if (provider != null) {
                    // read provider.toadyWorkedTime
                    toadyWorkedTime = provider.getToadyWorkedTime();
                    // read provider.monthWorkedTime
                    monthWorkedTime = provider.getMonthWorkedTime();
                    // read provider.yesWorkedTime
                    yesWorkedTime = provider.getYesWorkedTime();
                    // read provider.up
                    providerUp = provider.isUp();
                    // read provider.connected
                    providerConnected = provider.isConnected();
                    // read provider.upCount
                    upCount = provider.getUpCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerUp) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerConnected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

            // When up is true, the code picks arrow_up and sucess_color; when it is false, or the
            // provider is null, it picks arrow_down and worn_icon_color.
            if (providerUp) {
                arrowDrawable = DynamicUtil.getDrawableFromResource(arrowImage, R.drawable.arrow_up);
            } else {
                arrowDrawable = DynamicUtil.getDrawableFromResource(arrowImage, R.drawable.arrow_down);
            }
            if (providerUp) {
                upCountTextAndroidColor = DynamicUtil.getColorFromResource(upCountText, R.color.sucess_color);
            } else {
                upCountTextAndroidColor = DynamicUtil.getColorFromResource(upCountText, R.color.worn_icon_color);
            }
            // GONE rather than INVISIBLE, so the hidden views take no space while emptyView is
            // shown in their place.
            if (providerConnected) {
                connectedVisibility = View.VISIBLE;
            } else {
                connectedVisibility = View.GONE;
            }
            // the empty view is shown only while not connected
            if (providerConnected) {
                emptyVisibility = View.GONE;
            } else {
                emptyVisibility = View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One connectedVisibility value drives connectedLayout, workTitle, workSubtitle and
            // workChart. Those four views therefore always appear and disappear together, and
            // emptyView takes the opposite state.
            this.connectedLayout.setVisibility(connectedVisibility);
            this.emptyView.setVisibility(emptyVisibility);
            TextViewBindingAdapter.setText(this.todayText, toadyWorkedTime);
            TextViewBindingAdapter.setText(this.yesterdayText, yesWorkedTime);
            TextViewBindingAdapter.setText(this.upCountText, upCount);
            this.upCountText.setTextColor(upCountTextAndroidColor);
            // The arrow drawable is set as the view's background, not as its image source.
            ViewBindingAdapter.setBackground(this.arrowImage, arrowDrawable);
            TextViewBindingAdapter.setText(this.monthText, monthWorkedTime);
            this.workTitle.setVisibility(connectedVisibility);
            this.workSubtitle.setVisibility(connectedVisibility);
            this.workChart.setVisibility(connectedVisibility);
        }
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    public static MachineDetailFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout, and the result is cast to
        // this class.
        return (MachineDetailFunctionBinding) DataBindingUtil.inflate(inflater, R.layout.machine_detail_function, root,
                attachToRoot, bindingComponent);
    }

    public static MachineDetailFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailFunctionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.machine_detail_function, null, false), bindingComponent);
    }

    public static MachineDetailFunctionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MachineDetailFunctionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal layout/machine_detail_function_0. A tag from any other
        // layout, or a null tag, throws a RuntimeException instead of binding the wrong views.
        if (!"layout/machine_detail_function_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MachineDetailFunctionBinding(bindingComponent, view);
    }
}
