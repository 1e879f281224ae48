/*
 * Abstract binding that exposes three TextViews, btnUpdate, btnUpdate2 and cancel, and two
 * bindable values: a nullable Boolean mIsMandatoryUpdate and a View.OnClickListener. Getters read
 * the stored fields directly. Subclasses implement both setters so that each change is marked and
 * pushed to the views on the next rebind.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUpdate2;

  @NonNull
  public final TextView cancel;

  @Bindable
  protected Boolean mIsMandatoryUpdate;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdate, TextView btnUpdate2, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.btnUpdate2 = btnUpdate2;
    this.cancel = cancel;
  }

  public abstract void setIsMandatoryUpdate(@Nullable Boolean isMandatoryUpdate);

  @Nullable
  public Boolean getIsMandatoryUpdate() {
    return mIsMandatoryUpdate;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
