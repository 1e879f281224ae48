/*
 * The base binding for the progress dialog, holding one bindable message string. Subclasses apply
 * the message in setMsg, and getMsg returns the stored value.
 */
package com.ralrinor.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressBinding extends ViewDataBinding {
  @Bindable
  protected String mMsg;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }
}
