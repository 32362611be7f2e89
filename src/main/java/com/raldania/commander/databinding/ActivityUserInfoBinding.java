/*
 * Binds the user-info screen layout to a User. The constructor maps the inflated view tree into
 * fields by index. setUser and invalidateAll set bits in mDirtyFlags and request a rebind. When
 * the rebind runs, executeBindings takes and clears those bits under the lock, copies the user's
 * name, gender text, phone, email, job and birthday into text views, shows or hides one view by
 * hasGender, and then flushes the included toolbar binding. Toolbar changes arrive through
 * onFieldChange as bit 0x1, and every inflate and bind factory ends in the constructor.
 */
package com.raldania.commander.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.user.User;

public class ActivityUserInfoBinding extends ViewDataBinding {

  /**
   * The 25 slots match the size of the bindings array; slot 1, the LinearLayout, holds the
   * included toolbar layout at index 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1,
        new String[] { "toolbar_simple_data_binding" },
        new int[] { 9 }, new int[] { R.layout.toolbar_simple_data_binding });
    // Views with ids get indexes 10 to 24 in the bindings array; indexes 0 to 8 are views found
    // without ids, and 9 is the toolbar include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_view, 10);
    sViewsWithIds.put(R.id.header_arrow_right, 11);
    sViewsWithIds.put(R.id.user_icon, 12);
    sViewsWithIds.put(R.id.name_view, 13);
    sViewsWithIds.put(R.id.name_arrow_right, 14);
    sViewsWithIds.put(R.id.sex_view, 15);
    sViewsWithIds.put(R.id.sex_arrow_right, 16);
    sViewsWithIds.put(R.id.phone_view, 17);
    sViewsWithIds.put(R.id.phone_arrow_right, 18);
    sViewsWithIds.put(R.id.mail_view, 19);
    sViewsWithIds.put(R.id.mail_arrow_right, 20);
    sViewsWithIds.put(R.id.job_view, 21);
    sViewsWithIds.put(R.id.job_arrow_right, 22);
    sViewsWithIds.put(R.id.birthday_view, 23);
    sViewsWithIds.put(R.id.birthda_arrow_right, 24);
  }
  // views
  public final ImageView birthdaArrowRight;
  public final RelativeLayout birthdayView;
  public final RelativeLayout headView;
  public final ImageView headerArrowRight;
  public final ImageView jobArrowRight;
  public final RelativeLayout jobView;
  public final ImageView mailArrowRight;
  public final RelativeLayout mailView;
  public final ImageView nameArrowRight;
  public final RelativeLayout nameView;
  public final ImageView phoneArrowRight;
  public final RelativeLayout phoneView;
  public final ImageView sexArrowRight;
  public final RelativeLayout sexView;
  public final ToolbarSimpleDataBindingBinding toolBarView;
  public final ImageView userIcon;
  /**
   * These index-addressed views carry the bound values: 2, 3 and 5 to 8 get user text, and 4 gets
   * its visibility from hasGender.
   */
  private final RelativeLayout mboundView0;
  private final LinearLayout mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  private final TextView mboundView7;
  private final TextView mboundView8;
  // variables
  private User mUser;
  /**
   * Bits used here are 0x1 for a toolbar change, 0x2 for a new user and 0x8 for full invalidation;
   * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1;

  public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the count of observed local fields; the toolbar is local field 0, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1);
    // The casts below depend on the layout putting each view type at the index given here and in
    // sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
    this.birthdaArrowRight = (ImageView) bindings[24];
    this.birthdayView = (RelativeLayout) bindings[23];
    this.headView = (RelativeLayout) bindings[10];
    this.headerArrowRight = (ImageView) bindings[11];
    this.jobArrowRight = (ImageView) bindings[22];
    this.jobView = (RelativeLayout) bindings[21];
    this.mailArrowRight = (ImageView) bindings[20];
    this.mailView = (RelativeLayout) bindings[19];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.nameArrowRight = (ImageView) bindings[14];
    this.nameView = (RelativeLayout) bindings[13];
    this.phoneArrowRight = (ImageView) bindings[18];
    this.phoneView = (RelativeLayout) bindings[17];
    this.sexArrowRight = (ImageView) bindings[16];
    this.sexView = (RelativeLayout) bindings[15];
    this.toolBarView = (ToolbarSimpleDataBindingBinding) bindings[9];
    this.userIcon = (ImageView) bindings[12];
    // Attaches this binding to the root so DataBindingUtil can later find it from the view.
    setRootTag(root);
    // Schedules the first full pass, so the text views are written even if no user is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs; 0x8 is inside the 0xa mask in executeBindings, so a full
      // invalidation rewrites every user view.
      mDirtyFlags = 0x8L;
    }
    // The toolbar binding keeps its own dirty state, so it is invalidated separately.
    toolBarView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolBarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 44:
        setUser((User) variable);
        return true;
      case 36:
        // the sex variable is accepted but not stored
        return true;
    }
    return false;
  }

  public void setSex(String Sex) {
  }

  public String getSex() {
    return null;
  }

  /**
   * Example: with flags at 0, this sets 0x2; 0x2 & 0xa is nonzero, so the next pass reads the new
   * user into all seven views. The property-change notice for id 44 goes out before the rebind
   * request.
   */
  public void setUser(User User) {
    this.mUser = User;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  public User getUser() {
    return mUser;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolBarView((ToolbarSimpleDataBindingBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolBarView(
      ToolbarSimpleDataBindingBinding ToolBarView, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the toolbar marks bit 0x1 and returns true so a rebind follows; any
      // other field id is ignored.
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setUser that lands during this pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userJob = null;
    com.raldania.commander.common.user.User user = mUser;
    int userHasGenderUserGON = 0;
    java.lang.String userPhone = null;
    java.lang.String userEmail = null;
    java.lang.String userBirthday = null;
    boolean userHasGenderUser = false;
    java.lang.String userReal_name = null;
    java.lang.String userGenderString = null;

    // 0xa is 0x2 | 0x8, so either a new user or a full invalidation refreshes the views; a
    // toolbar-only change (0x1 & 0xa = 0) skips straight to the toolbar flush.
    if ((dirtyFlags & 0xaL) != 0) {


      // A null user leaves every string null and hasGender false, so the texts are cleared and
      // mboundView4 stays visible.
      if (user != null) {
        // read user.job
        userJob = user.getJob();
        // read user.phone
        userPhone = user.getPhone();
        // read user.email
        userEmail = user.getEmail();
        // read user.birthday
        userBirthday = user.getBirthday();
        // read user.hasGender
        userHasGenderUser = user.hasGender();
        // read user.real_name
        userReal_name = user.getReal_name();
        // read user.genderString
        userGenderString = user.getGenderString();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        if (userHasGenderUser) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }


      // read user.hasGender ? View.GONE : View.VISIBLE
      userHasGenderUserGON = ((userHasGenderUser) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, userReal_name);
      TextViewBindingAdapter.setText(this.mboundView3, userGenderString);
      this.mboundView4.setVisibility(userHasGenderUserGON);
      TextViewBindingAdapter.setText(this.mboundView5, userPhone);
      TextViewBindingAdapter.setText(this.mboundView6, userEmail);
      TextViewBindingAdapter.setText(this.mboundView7, userJob);
      TextViewBindingAdapter.setText(this.mboundView8, userBirthday);
    }
    // Runs on every pass whatever the flags, so pending toolbar changes are applied together with
    // this binding.
    toolBarView.executePendingBindings();
  }

  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityUserInfoBinding) DataBindingUtil
        .inflate(inflater, R.layout.activity_user_info, root, attachToRoot,
            bindingComponent);
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates without a parent and hands the result to bind, which checks the root tag.
    return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
  }

  public static ActivityUserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view that is not the root of this layout is rejected with a RuntimeException naming its
    // actual tag.
    if (!"layout/activity_user_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUserInfoBinding(bindingComponent, view);
  }
}
