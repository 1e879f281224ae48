/*
 * Base type for a layout whose root is a SwipeRefreshLayout holding a RecyclerView; both are
 * exposed as fields so screens attach adapters and refresh state themselves, with no bound
 * variables.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecycleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  protected RefreshRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycle, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
    this.refresh = refresh;
  }
}
