/*
 * Base type for an order row binding: it exposes the progress image view directly and keeps one
 * OrderItem that subclasses render. setData is abstract so the subclass can schedule a rebind;
 * getData returns the stored item, possibly null.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.data.LogisticsOrderData;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView progressIv;

  @Bindable
  protected LogisticsOrderData.OrderItem mData;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView progressIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIv = progressIv;
  }

  public abstract void setData(@Nullable LogisticsOrderData.OrderItem data);

  @Nullable
  public LogisticsOrderData.OrderItem getData() {
    return mData;
  }
}
