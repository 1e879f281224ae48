/*
 * Declares the binding for the act_register layout. It exposes eleven views as final fields, among
 * them five ClearEditText inputs, a checkbox and two image views, and holds two bindable values, a
 * click listener and a String imageCode, which are readable through getters while a subclass
 * implements the setters. All the static inflate and bind methods resolve to act_register, and the
 * shorter overloads pass the default binding component.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;

public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnImgVerificationCode;

  @NonNull
  public final TextView btnVerificationCode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final com.ralrinor.logistics_android.view.ClearEditText confirmPasswordEt;

  @NonNull
  public final com.ralrinor.logistics_android.view.ClearEditText imgVerificationCodeEt;

  @NonNull
  public final com.ralrinor.logistics_android.view.ClearEditText mobileEt;

  @NonNull
  public final com.ralrinor.logistics_android.view.ClearEditText passwordEt;

  @NonNull
  public final TextView register;

  @NonNull
  public final com.ralrinor.logistics_android.view.ClearEditText verificationCodeEt;

  /**
   * Protected so that the implementing class can store the listener; the getter returns the value
   * last set, or null until then.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Returned by getImageCode as the same reference, or null before any value is set.
   */
  @Bindable
  protected String mImageCode;

  /**
   * Each view argument is assigned once to its final field, so the fields never change after
   * construction; _localFieldCount goes straight to the base class.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, ImageView btnBack, ImageView btnImgVerificationCode,
      TextView btnVerificationCode, AppCompatCheckBox checkbox,
      com.ralrinor.logistics_android.view.ClearEditText confirmPasswordEt,
      com.ralrinor.logistics_android.view.ClearEditText imgVerificationCodeEt,
      com.ralrinor.logistics_android.view.ClearEditText mobileEt,
      com.ralrinor.logistics_android.view.ClearEditText passwordEt, TextView register,
      com.ralrinor.logistics_android.view.ClearEditText verificationCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.btnBack = btnBack;
    this.btnImgVerificationCode = btnImgVerificationCode;
    this.btnVerificationCode = btnVerificationCode;
    this.checkbox = checkbox;
    this.confirmPasswordEt = confirmPasswordEt;
    this.imgVerificationCodeEt = imgVerificationCodeEt;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.register = register;
    this.verificationCodeEt = verificationCodeEt;
  }

  /**
   * Implementations must store the value in mOnClick for getOnClick to return it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations must store the value in mImageCode for getImageCode to return it.
   */
  public abstract void setImageCode(@Nullable String imageCode);

  @Nullable
  public String getImageCode() {
    return mImageCode;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the new root view is
   * not added to it.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so no parent layout parameters are applied.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly; both inflate paths reach
   * inflateInternal with R.layout.act_register.
   */
  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root of act_register, and casts the result to this
   * type.
   */
  public static ActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
