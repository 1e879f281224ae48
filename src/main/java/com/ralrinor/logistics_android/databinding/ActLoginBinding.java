/*
 * Declares eight views of a form and a bindable click listener: six clickable text views and the
 * mobile and password inputs. The subclass applies the listener to all six text views.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView forgetPas;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView userAgreement;

  /**
   * Set only through setOnClick in the subclass; getOnClick returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the views exactly as given; the subclass decides which bindings slot each one comes
   * from.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitTv, TextView forgetPas, TextView login, EditText mobileEt, EditText passwordEt,
      TextView privacyPolicy, TextView register, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitTv = exitTv;
    this.forgetPas = forgetPas;
    this.login = login;
    this.mobileEt = mobileEt;
    this.passwordEt = passwordEt;
    this.privacyPolicy = privacyPolicy;
    this.register = register;
    this.userAgreement = userAgreement;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
