/*
 * Exposes the main screen's views and two bindable values, a selected position and a message
 * count, both nullable Integer. The constructor stores four views and registers the two title
 * includes as contained bindings. The getters return the protected fields, which only a subclass's
 * setters fill.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMainTitleBinding goodsList;

  @NonNull
  public final FrameLayout messageLay;

  @NonNull
  public final IncludeMainTitleBinding personalCenter;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Integer mSelectPos;

  @Bindable
  protected Integer mMsgCount;

  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMainTitleBinding goodsList, FrameLayout messageLay,
      IncludeMainTitleBinding personalCenter, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    // Marks the include as contained by this binding; personalCenter is registered the same way
    // below.
    setContainedBinding(this.goodsList);
    this.messageLay = messageLay;
    this.personalCenter = personalCenter;
    setContainedBinding(this.personalCenter);
    this.viewPager = viewPager;
  }

  public abstract void setSelectPos(@Nullable Integer selectPos);

  @Nullable
  public Integer getSelectPos() {
    return mSelectPos;
  }

  public abstract void setMsgCount(@Nullable Integer msgCount);

  @Nullable
  public Integer getMsgCount() {
    return mMsgCount;
  }
}
