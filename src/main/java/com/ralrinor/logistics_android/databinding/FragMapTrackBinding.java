/*
 * Abstract binding exposing a TextView, empty, and a TextureMapView, textureMap, with no bindable
 * variables; the constructor stores them after passing the first three arguments to
 * ViewDataBinding.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class FragMapTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView empty;

  @NonNull
  public final TextureMapView textureMap;

  protected FragMapTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView empty, TextureMapView textureMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.textureMap = textureMap;
  }
}
