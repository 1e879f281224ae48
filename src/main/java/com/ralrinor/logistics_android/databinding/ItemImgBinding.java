/*
 * Declares a binding whose single variable is a string for an image. The subclass's setData stores
 * it in mData and getData returns it, which is null until set.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }
}
