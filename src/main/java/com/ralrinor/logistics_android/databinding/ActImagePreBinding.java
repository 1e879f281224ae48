/*
 * Base binding that exposes a back image view and a ViewPager2 and has no bindable variables; both
 * views are handed in by the subclass constructor.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActImagePreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActImagePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.viewPager = viewPager;
  }
}
