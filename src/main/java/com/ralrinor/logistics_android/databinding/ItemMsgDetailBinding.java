/*
 * Base type for a message-detail row binding: it exposes the arrow, content and iv views directly
 * and holds one MessageItem that subclasses render. Callers set the item through setData and read
 * it back with getData.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.data.MsgListData;

public abstract class ItemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iv;

  /**
   * Written only by the subclass's setData; getData returns it unchanged and may return null.
   */
  @Bindable
  protected MsgListData.MessageItem mData;

  protected ItemMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, LinearLayout content, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.iv = iv;
  }

  public abstract void setData(@Nullable MsgListData.MessageItem data);

  @Nullable
  public MsgListData.MessageItem getData() {
    return mData;
  }
}
