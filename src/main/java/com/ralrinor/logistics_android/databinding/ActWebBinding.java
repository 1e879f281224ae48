/*
 * Abstract binding exposing the btnBack ImageView and a nullable bindable title string. getTitle
 * reads the stored field, while subclasses must implement setTitle so that a new title also
 * reaches the views.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @Bindable
  protected String mTitle;

  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
