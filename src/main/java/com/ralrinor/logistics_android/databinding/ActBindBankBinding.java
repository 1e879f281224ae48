/*
 * Declares the abstract binding for the act_bind_bank layout. It exposes the add text view, five
 * ClearEditText fields, the bank image and the take-photo container as public final references. A
 * single bindable OcrYhkData is kept in mData: a subclass implements setData to store it and
 * schedule a rebind, and getData returns what was last stored. Instances come from the inflate or
 * bind factories, which pass R.layout.act_bind_bank to the data binding library and cast the
 * result.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;
import com.ralrinor.logistics_android.data.OcrYhkData;
import com.ralrinor.logistics_android.view.ClearEditText;

public abstract class ActBindBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ClearEditText addressEt;

  @NonNull
  public final ClearEditText bankEt;

  @NonNull
  public final ImageView bankIv;

  @NonNull
  public final ClearEditText branchBankEt;

  @NonNull
  public final ClearEditText nameEt;

  @NonNull
  public final ClearEditText numberEt;

  @NonNull
  public final FrameLayout takePhoto;

  @Bindable
  protected OcrYhkData mData;

  /**
   * This layout has no included row, so the constructor only stores the view references and
   * registers no contained binding.
   */
  protected ActBindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, ClearEditText addressEt, ClearEditText bankEt, ImageView bankIv,
      ClearEditText branchBankEt, ClearEditText nameEt, ClearEditText numberEt,
      FrameLayout takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addressEt = addressEt;
    this.bankEt = bankEt;
    this.bankIv = bankIv;
    this.branchBankEt = branchBankEt;
    this.nameEt = nameEt;
    this.numberEt = numberEt;
    this.takePhoto = takePhoto;
  }

  public abstract void setData(@Nullable OcrYhkData data);

  @Nullable
  public OcrYhkData getData() {
    return mData;
  }

  @NonNull
  public static ActBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the component-taking versions, which are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBindBankBinding>inflateInternal(inflater, R.layout.act_bind_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and the caller adds getRoot()
    // to its own hierarchy.
    return ViewDataBinding.<ActBindBankBinding>inflateInternal(inflater, R.layout.act_bind_bank, null, false, component);
  }

  public static ActBindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBindBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from act_bind_bank, cast to this type.
    return (ActBindBankBinding)bind(component, view, R.layout.act_bind_bank);
  }
}
