/*
 * Abstract binding exposing two TextViews, cancel and contact, and one bindable
 * View.OnClickListener. getOnClick reads the stored listener, and subclasses implement setOnClick
 * so that changing it also updates the views.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contact;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected DialogContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView contact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contact = contact;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
