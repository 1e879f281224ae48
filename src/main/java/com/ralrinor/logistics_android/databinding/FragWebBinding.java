/*
 * Holds the views of a web screen: a progress bar, a swipe-to-refresh container and a frame
 * layout. It has no bindable variables, so it only exposes these references.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout webLay;

  /**
   * Stores the views the subclass has located by id; all three are non-null.
   */
  protected FragWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SwipeRefreshLayout refresh, FrameLayout webLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.webLay = webLay;
  }
}
