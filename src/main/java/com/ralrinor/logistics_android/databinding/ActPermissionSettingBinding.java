/*
 * Declares the binding for the act_permission_setting layout. It exposes six text views as final
 * fields and holds two bindable values, a shared click listener and a nullable Boolean, which are
 * readable through getters while the subclass implements the setters that store them and schedule
 * a rebind. All the static inflate and bind methods resolve to the same layout, and the shorter
 * overloads pass the default binding component.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public abstract class ActPermissionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackground;

  @NonNull
  public final TextView btnOpenGuide;

  @NonNull
  public final TextView btnRequireIgnoreBatteryOpt;

  @NonNull
  public final TextView btnSleep;

  @NonNull
  public final TextView tvBackgroundTip;

  @NonNull
  public final TextView tvSleepTip;

  /**
   * Protected so that the implementing subclass can store the listener; the getter returns the
   * value last set, or null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * A boxed Boolean, so null is a possible value that implementations must handle.
   */
  @Bindable
  protected Boolean mIsIgnoringBatteryOptimizations;

  /**
   * The view arguments arrive in the order the subclass takes them from its slot array;
   * _localFieldCount is the number of observed fields, which the implementation passes as 0.
   */
  protected ActPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackground, TextView btnOpenGuide, TextView btnRequireIgnoreBatteryOpt,
      TextView btnSleep, TextView tvBackgroundTip, TextView tvSleepTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackground = btnBackground;
    this.btnOpenGuide = btnOpenGuide;
    this.btnRequireIgnoreBatteryOpt = btnRequireIgnoreBatteryOpt;
    this.btnSleep = btnSleep;
    this.tvBackgroundTip = tvBackgroundTip;
    this.tvSleepTip = tvSleepTip;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setIsIgnoringBatteryOptimizations(@Nullable Boolean IsIgnoringBatteryOptimizations);

  @Nullable
  public Boolean getIsIgnoringBatteryOptimizations() {
    return mIsIgnoringBatteryOptimizations;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the returned binding's
   * root view is not added to it.
   */
  @NonNull
  public static ActPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPermissionSettingBinding>inflateInternal(inflater, R.layout.act_permission_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a parent are applied.
   */
  @NonNull
  public static ActPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPermissionSettingBinding>inflateInternal(inflater, R.layout.act_permission_setting, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of act_permission_setting,
   * and casts the result to this type.
   */
  public static ActPermissionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPermissionSettingBinding)bind(component, view, R.layout.act_permission_setting);
  }
}
