/*
 * Binds the phone verification screen to a LoginProvider in both directions. The provider supplies
 * the phone and code text plus two flags, canGetCode and verifyValid. These flags set the
 * validation button's background and clickability and the next button's text color and
 * clickability. Two inverse listeners write what the user types back into the provider's data
 * object. setProvider sets a dirty bit and schedules a rebind. executeBindings then reads the bits
 * under a lock, pulls values from the provider, writes them to the views, attaches the text
 * watchers on a full refresh, and flushes the included toolbar binding.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;

public class ActivityBaseVerifyBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: root 0, validation button 1, phone field 2, code field 3, next button 4, and the
    // toolbar included into slot 5 from the root.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_simple_data_binding"},
      new int[] {5},
      new int[] {com.raldania.commander.R.layout.toolbar_simple_data_binding});
    // The tip text and the two icons are found by id only, in slots 6 to 8, and keep their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.username_icon, 7);
    sViewsWithIds.put(R.id.valid_icon, 8);
  }
  // views
  public final android.widget.Button btnNext;
  public final android.widget.EditText etPhone;
  public final android.widget.EditText etValid;
  private final android.widget.LinearLayout rootLayout;
  public final ToolbarSimpleDataBindingBinding toolBarView;
  public final android.widget.TextView tvTip;
  public final android.widget.ImageView usernameIcon;
  public final android.widget.ImageView validIcon;
  public final android.widget.TextView validationBtn;
  // variables
  private com.raldania.commander.module.login.model.LoginProvider mProvider;
  // listeners
  private android.databinding.InverseBindingListener etPhoneTextListener = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vProvider.vData.phone
      //         is vProvider.vData.setPhone((java.lang.String) callbackArg_0)
      java.lang.String vProviderVDataPhone = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
      // vProvider.vData
      com.raldania.commander.module.login.model.Login vProviderVData = null;
      // vProvider
      com.raldania.commander.module.login.model.LoginProvider vProvider = mProvider;
      // vProvider != null
      boolean vProviderJavaLangObjectNull = false;
      // vProvider.vData != null
      boolean vProviderVDataJavaLangObjectNull = false;



      // The text is read first. It is written back only when both the provider and its data are
      // non-null; otherwise it stays in the view and never reaches the model.
      vProviderJavaLangObjectNull = (vProvider) != (null);
      if (vProviderJavaLangObjectNull) {


        vProviderVData = vProvider.getData();
        vProviderVDataJavaLangObjectNull = (vProviderVData) != (null);
        if (vProviderVDataJavaLangObjectNull) {


          // This write does not trigger a rebind from this binding. Only the toolbar is observed,
          // so the views refresh only on setProvider or invalidateAll.
          vProviderVData.setPhone(((java.lang.String) vProviderVDataPhone));
        }
      }
    }
  };
  private android.databinding.InverseBindingListener etValidTextListener = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vProvider.vData.code
      //         is vProvider.vData.setCode((java.lang.String) callbackArg_0)
      java.lang.String vProviderVDataCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(etValid);
      // vProvider.vData
      com.raldania.commander.module.login.model.Login vProviderVData = null;
      // vProvider
      com.raldania.commander.module.login.model.LoginProvider vProvider = mProvider;
      // vProvider != null
      boolean vProviderJavaLangObjectNull = false;
      // vProvider.vData != null
      boolean vProviderVDataJavaLangObjectNull = false;



      // The same two null guards as the phone listener apply, and the code field's text goes into
      // setCode.
      vProviderJavaLangObjectNull = (vProvider) != (null);
      if (vProviderJavaLangObjectNull) {


        vProviderVData = vProvider.getData();
        vProviderVDataJavaLangObjectNull = (vProviderVData) != (null);
        if (vProviderVDataJavaLangObjectNull) {


          vProviderVData.setCode(((java.lang.String) vProviderVDataCode));
        }
      }
    }
  };

  /**
   * With every bit set, the binding counts as pending until the constructor's invalidateAll
   * narrows the value to 0x4.
   */
  private long mDirtyFlags = -1;

  public ActivityBaseVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the single observed local field: the toolbar binding, handled as id 0 in
    // onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.btnNext = (android.widget.Button) bindings[4];
    this.btnNext.setTag(null);
    this.etPhone = (android.widget.EditText) bindings[2];
    this.etPhone.setTag(null);
    this.etValid = (android.widget.EditText) bindings[3];
    this.etValid.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[5];
    this.tvTip = (android.widget.TextView) bindings[6];
    this.usernameIcon = (android.widget.ImageView) bindings[7];
    this.validIcon = (android.widget.ImageView) bindings[8];
    this.validationBtn = (android.widget.TextView) bindings[1];
    this.validationBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. It lies inside the 0x6 mask, so every provider-driven value
        // is reapplied, and it alone causes the text watchers to be attached.
        mDirtyFlags = 0x4L;
    }
    toolBarView.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBarView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        // Id 30 is the provider. A value of another type fails the cast. A null is accepted and
        // resets the views to their defaults on the next pass.
        case 30 :
            setProvider((com.raldania.commander.module.login.model.LoginProvider) variable);
            return true;
    }
    return false;
  }

  public void setProvider(com.raldania.commander.module.login.model.LoginProvider Provider) {
    this.mProvider = Provider;
    synchronized(this) {
        // setProvider is the only method that sets 0x2. Values read from the provider are
        // therefore refreshed only when a provider is set again or everything is invalidated.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  public com.raldania.commander.module.login.model.LoginProvider getProvider() {
    return mProvider;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only toolbar field id 0 sets 0x1. That bit is outside both the 0x6 and 0x4 masks, so the pass
   * it causes only flushes the toolbar.
   */
  private boolean onChangeToolBarView(ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A setProvider call made during this
        // pass sets fresh bits and triggers another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.raldania.commander.module.login.model.LoginProvider Provider = mProvider;
    boolean vProviderCanGetCode = false;
    int vProviderVerifyIsValidTextColor = 0;
    java.lang.String vProviderVDataPhone = null;
    boolean vProviderVerifyIsValid = false;
    android.graphics.drawable.Drawable vProviderCanGetCodeAndroidDrawableBtnStyleBlueAndroidDrawableDarkGreyWithRadius = null;
    com.raldania.commander.module.login.model.Login vProviderVData = null;
    java.lang.String vProviderVDataCode = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null provider, every read is skipped and the defaults stand: null texts and both
        // flags false. Example: with no provider, the validation button gets the dark grey
        // background and is not clickable, and the next button gets alpha_white text and is not
        // clickable.
        if (Provider != null) {
            // read vProvider.vData
            vProviderVData = Provider.getData();
            // read vProvider.canGetCode
            vProviderCanGetCode = Provider.canGetCode();
            // read vProvider.verifyValid
            vProviderVerifyIsValid = Provider.isVerifyValid();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(vProviderCanGetCode) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(vProviderVerifyIsValid) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }


        // A null data object leaves both texts null, so the phone and code fields are cleared on
        // the next write.
        if (vProviderVData != null) {
            // read vProvider.vData.code
            vProviderVDataCode = vProviderVData.getCode();
            // read vProvider.vData.phone
            vProviderVDataPhone = vProviderVData.getPhone();
        }


        // read vProvider.canGetCode ? @drawable/btn_style_blue : @drawable/dark_grey_with_radius
        vProviderCanGetCodeAndroidDrawableBtnStyleBlueAndroidDrawableDarkGreyWithRadius = ((vProviderCanGetCode) ? (android.databinding.DynamicUtil.getDrawableFromResource(validationBtn, R.drawable.btn_style_blue)) : (android.databinding.DynamicUtil.getDrawableFromResource(validationBtn, R.drawable.dark_grey_with_radius)));
        // read vProvider.verifyValid ? @color/white : @color/alpha_white
        vProviderVerifyIsValidTextColor = ((vProviderVerifyIsValid) ? (android.databinding.DynamicUtil.getColorFromResource(btnNext, R.color.white)) : (android.databinding.DynamicUtil.getColorFromResource(btnNext, R.color.alpha_white)));
    }

    // Views are written only when the provider changed or a full refresh was asked for. The
    // toolbar's bit alone never touches them.
    if ((dirtyFlags & 0x6L) != 0) {


        // verifyValid drives the next button twice: its clickability and its white or alpha_white
        // text color. canGetCode does the same for the validation button's background and
        // clickability.
        this.btnNext.setClickable(vProviderVerifyIsValid);
        this.btnNext.setTextColor(vProviderVerifyIsValidTextColor);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vProviderVDataPhone);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etValid, vProviderVDataCode);
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.validationBtn, vProviderCanGetCodeAndroidDrawableBtnStyleBlueAndroidDrawableDarkGreyWithRadius);
        this.validationBtn.setClickable(vProviderCanGetCode);
    }
    // The watchers are attached only when 0x4 is set, which happens through invalidateAll (as in
    // the constructor), not on each provider change.
    if ((dirtyFlags & 0x4L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextListener);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValidTextListener);
    }
    // The toolbar is flushed on every pass, whatever the bits say.
    toolBarView.executePendingBindings();
  }

  public static ActivityBaseVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityBaseVerifyBinding)DataBindingUtil.<ActivityBaseVerifyBinding>inflate(inflater, com.raldania.commander.R.layout.activity_base_verify, root, attachToRoot, bindingComponent);
  }
  public static ActivityBaseVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseVerifyBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // The layout is inflated with no parent and not attached, then passed through bind for the
    // root tag check.
    return bind(inflater.inflate(com.raldania.commander.R.layout.activity_base_verify, null, false), bindingComponent);
  }
  public static ActivityBaseVerifyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBaseVerifyBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // A view whose tag does not match this layout's root tag throws, and so does a null tag.
    if (!"layout/activity_base_verify_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBaseVerifyBinding(bindingComponent, view);
  }
}
