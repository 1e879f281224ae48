/*
 * Abstract binding exposing three TextViews, btn, contentTv and titleTv, and one ImageView, topIv,
 * with no bindable variables; the constructor only stores them after calling ViewDataBinding.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topIv;

  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView contentTv, TextView titleTv, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.topIv = topIv;
  }
}
