/*
 * Abstract binding that exposes three TextViews, cancel, choose and takePhoto, plus one bindable
 * View.OnClickListener. getOnClick returns the stored listener, while subclasses implement
 * setOnClick so that a new listener is also pushed onto the views.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView choose;

  @NonNull
  public final TextView takePhoto;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogBottomPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView choose, TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.choose = choose;
    this.takePhoto = takePhoto;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
