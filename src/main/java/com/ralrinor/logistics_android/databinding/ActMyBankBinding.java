/*
 * Holds a bank screen's add text view and its recycler view as public fields set once by the
 * constructor; it declares no bindable values.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActMyBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final RecyclerView recycle;

  protected ActMyBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recycle = recycle;
  }
}
