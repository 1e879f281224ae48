/*
 * Declares a binding with one variable, a LogisticsOrderData.OrderItem. The subclass's setData
 * stores it in mData and schedules a rebind, while getData returns the stored item, which is null
 * before any set.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.data.LogisticsOrderData;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @Bindable
  protected LogisticsOrderData.OrderItem mData;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LogisticsOrderData.OrderItem data);

  @Nullable
  public LogisticsOrderData.OrderItem getData() {
    return mData;
  }
}
