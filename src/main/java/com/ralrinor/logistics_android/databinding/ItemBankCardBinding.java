/*
 * Declares the binding type for the item_bank_card layout. It holds the bank icon ImageView and
 * one bindable BankCardData value for a subclass to render. setData is abstract so that subclass
 * can mark the change and schedule a rebind, and getData returns the stored object. The static
 * inflate overloads pass this layout id to inflateInternal, filling in the default component when
 * the caller supplies none. bind wraps a view already inflated from this layout.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;
import com.ralrinor.logistics_android.data.BankCardData;

public abstract class ItemBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankIcon;

  /**
   * Holds the last object passed to setData, which may be null; the view may lag behind it until a
   * binding pass runs.
   */
  @Bindable
  protected BankCardData mData;

  protected ItemBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // bankIcon comes from the subclass's view mapping and is set before any binding pass.
    this.bankIcon = bankIcon;
  }

  public abstract void setData(@Nullable BankCardData data);

  @Nullable
  public BankCardData getData() {
    return mData;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ItemBankCardBinding>inflateInternal(inflater, R.layout.item_bank_card, null, false, component);
  }

  public static ItemBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank_card.
    return (ItemBankCardBinding)bind(component, view, R.layout.item_bank_card);
  }
}
