/*
 * Base type for an upload tile binding that exposes its ImageView directly and keeps one bound
 * content string; the subclass's setContent stores it and schedules the view update, and
 * getContent returns it, possibly null.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected String mContent;

  protected ViewUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }
}
