/*
 * Exposes an order list screen: four radio buttons in a radio group, and an included
 * refresh-and-list layout as content. The constructor stores each view and registers content as a
 * contained binding, so the subclass can pass invalidation, pending checks and the lifecycle owner
 * on to it. No bindable values are declared.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allOrder;

  @NonNull
  public final RefreshRecycleBinding content;

  @NonNull
  public final RadioButton finish;

  @NonNull
  public final RadioButton inProgress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton waitOrder;

  protected ActMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allOrder, RefreshRecycleBinding content, RadioButton finish,
      RadioButton inProgress, RadioGroup radioGroup, RadioButton waitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.content = content;
    setContainedBinding(this.content);
    this.finish = finish;
    this.inProgress = inProgress;
    this.radioGroup = radioGroup;
    this.waitOrder = waitOrder;
  }
}
