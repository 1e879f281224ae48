/*
 * Base type for a toolbar binding. The back button, right icon, right text and divider line are
 * exposed as fields for screens to wire up, while the title is a bound string that subclasses push
 * into their own title view.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvRight;

  /**
   * Stored by setTitle in the subclass and returned as is by getTitle.
   */
  @Bindable
  protected String mTitle;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivRight, View toolbarLine, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivRight = ivRight;
    this.toolbarLine = toolbarLine;
    this.tvRight = tvRight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
