/*
 * Exposes a message screen's two row layouts, for order and system messages, and one bindable
 * MsgData value. The constructor stores both layouts. The data field is filled by a subclass's
 * setter and read through getData, which returns null until then.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.data.MsgData;

public abstract class ActMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderMsgLay;

  @NonNull
  public final LinearLayout systemMsgLay;

  @Bindable
  protected MsgData mData;

  protected ActMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderMsgLay, LinearLayout systemMsgLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderMsgLay = orderMsgLay;
    this.systemMsgLay = systemMsgLay;
  }

  public abstract void setData(@Nullable MsgData data);

  @Nullable
  public MsgData getData() {
    return mData;
  }
}
