/*
 * Exposes an order detail screen's views and two bindable values, a nullable order item and an int
 * source. The constructor stores twelve views and registers the mobile row include as a contained
 * binding. Among the views are a button, start and end place labels, a distance label, a finish
 * hint, an image list, a fragment container and two marker views. The getters return the protected
 * fields that a subclass's setters fill; getData returns null and getSource returns 0 until a
 * setter runs.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrinor.logistics_android.data.LogisticsOrderData;

public abstract class ActOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView endPlace;

  @NonNull
  public final TextView finishHint;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RecyclerView imgRecycle;

  @NonNull
  public final IncludeOrderDetailItemBinding mobileLay;

  @NonNull
  public final RelativeLayout placeLay;

  @NonNull
  public final View pointBlue;

  @NonNull
  public final View pointRed;

  @NonNull
  public final TextView startPlace;

  @Bindable
  protected LogisticsOrderData.OrderItem mData;

  /**
   * Primitive, so it cannot be null and starts at 0.
   */
  @Bindable
  protected int mSource;

  protected ActOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, LinearLayout contentLay, TextView distanceTv, TextView endPlace,
      TextView finishHint, FragmentContainerView fragmentContainer, RecyclerView imgRecycle,
      IncludeOrderDetailItemBinding mobileLay, RelativeLayout placeLay, View pointBlue,
      View pointRed, TextView startPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.contentLay = contentLay;
    this.distanceTv = distanceTv;
    this.endPlace = endPlace;
    this.finishHint = finishHint;
    this.fragmentContainer = fragmentContainer;
    this.imgRecycle = imgRecycle;
    this.mobileLay = mobileLay;
    // Only mobileLay is a binding; the other eleven fields are plain views.
    setContainedBinding(this.mobileLay);
    this.placeLay = placeLay;
    this.pointBlue = pointBlue;
    this.pointRed = pointRed;
    this.startPlace = startPlace;
  }

  public abstract void setData(@Nullable LogisticsOrderData.OrderItem data);

  @Nullable
  public LogisticsOrderData.OrderItem getData() {
    return mData;
  }

  public abstract void setSource(int source);

  public int getSource() {
    return mSource;
  }
}
