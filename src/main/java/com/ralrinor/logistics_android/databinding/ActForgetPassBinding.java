/*
 * Declares the views and bindable values for a form: a back image view and an image-code image
 * view, two clickable text views, and five text inputs. It also holds a shared click listener and
 * an image code string. The constructor only stores the views it is given. setOnClick and
 * setImageCode are left to the subclass, and the getters return the last stored values.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * In the subclass this view receives both the click listener and the image built from
   * mImageCode.
   */
  @NonNull
  public final ImageView btnImgVerificationCode;

  @NonNull
  public final TextView btnVerificationCode;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final EditText imgVerificationCodeEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText verificationCodeEt;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Written through setImageCode; the subclass passes it on for the image-code view.
   */
  @Bindable
  protected String mImageCode;

  protected ActForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnImgVerificationCode, TextView btnVerificationCode,
      EditText confirmPasswordEt, TextView forgetPass, EditText imgVerificationCodeEt,
      EditText mobileEt, EditText passwordEt, EditText verificationCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnImgVerificationCode = btnImgVerificationCode;
    this.btnVerificationCode = btnVerificationCode;
    this.confirmPasswordEt = confirmPasswordEt;
    this.forgetPass = forgetPass;
    this.imgVerificationCodeEt = imgVerificationCodeEt;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.verificationCodeEt = verificationCodeEt;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setImageCode(@Nullable String imageCode);

  @Nullable
  public String getImageCode() {
    return mImageCode;
  }
}
