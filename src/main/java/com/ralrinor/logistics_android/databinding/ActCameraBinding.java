/*
 * Base binding for a layout with a back image view and a right-hand image view, plus a bindable
 * click listener. A subclass applies the listener through setOnClick, and getOnClick returns the
 * last listener stored.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Written by the setOnClick implementation; it is protected so the subclass can read it while
   * binding.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ActCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivRight = ivRight;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
