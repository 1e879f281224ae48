/*
 * Holds a route screen's map view as a single public field set by the constructor; no bindable
 * values are declared.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class ActRouteMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  protected ActRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }
}
