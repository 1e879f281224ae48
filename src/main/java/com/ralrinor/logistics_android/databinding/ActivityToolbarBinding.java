/*
 * Abstract binding exposing a FrameLayout, contentLay, and the ToolbarBinding of an included
 * layout. The constructor stores both after passing the first three arguments to ViewDataBinding.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLay;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLay, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLay = contentLay;
    this.toolbar = toolbar;
  }
}
