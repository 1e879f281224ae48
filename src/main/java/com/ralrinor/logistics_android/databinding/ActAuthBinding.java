/*
 * Declares the abstract view binding for the act_auth layout. It exposes the confirm text view,
 * the content container, the included mobileLay row and four UploadImageView fields as public
 * final references, and keeps seven bindable values (click listener, status, CertificationInfo and
 * four OCR data objects) in protected fields. A subclass implements the setters, which store into
 * these fields and schedule a rebind; the getters here only read the fields back. Callers get an
 * instance from the inflate or bind factories, which pass R.layout.act_auth to the data binding
 * library and cast the result.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrinor.logistics_android.R;
import com.ralrinor.logistics_android.data.CertificationInfo;
import com.ralrinor.logistics_android.data.OcrJszData;
import com.ralrinor.logistics_android.data.OcrSfzBackData;
import com.ralrinor.logistics_android.data.OcrSfzData;
import com.ralrinor.logistics_android.data.OcrXszData;
import com.ralrinor.logistics_android.view.UploadImageView;

public abstract class ActAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final ItemAuthBinding mobileLay;

  @NonNull
  public final UploadImageView uploadDrivingId;

  @NonNull
  public final UploadImageView uploadId;

  @NonNull
  public final UploadImageView uploadReverseId;

  @NonNull
  public final UploadImageView uploadTravelId;

  /**
   * The bindable values are written only through the subclass setters; each getter returns what
   * was last stored, or null or 0 before any setter has run.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected int mStatus;

  @Bindable
  protected CertificationInfo mData;

  @Bindable
  protected OcrSfzData mSfzData;

  @Bindable
  protected OcrSfzBackData mSfzBackData;

  @Bindable
  protected OcrJszData mJszData;

  @Bindable
  protected OcrXszData mXszData;

  protected ActAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, LinearLayout contentLay, ItemAuthBinding mobileLay,
      UploadImageView uploadDrivingId, UploadImageView uploadId,
      UploadImageView uploadReverseId, UploadImageView uploadTravelId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.contentLay = contentLay;
    this.mobileLay = mobileLay;
    // Registers the included row as a child binding so that rebinds and lifecycle handling reach
    // it through this binding.
    setContainedBinding(this.mobileLay);
    this.uploadDrivingId = uploadDrivingId;
    this.uploadId = uploadId;
    this.uploadReverseId = uploadReverseId;
    this.uploadTravelId = uploadTravelId;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  public abstract void setData(@Nullable CertificationInfo data);

  @Nullable
  public CertificationInfo getData() {
    return mData;
  }

  public abstract void setSfzData(@Nullable OcrSfzData sfzData);

  @Nullable
  public OcrSfzData getSfzData() {
    return mSfzData;
  }

  public abstract void setSfzBackData(@Nullable OcrSfzBackData sfzBackData);

  @Nullable
  public OcrSfzBackData getSfzBackData() {
    return mSfzBackData;
  }

  public abstract void setJszData(@Nullable OcrJszData jszData);

  @Nullable
  public OcrJszData getJszData() {
    return mJszData;
  }

  public abstract void setXszData(@Nullable OcrXszData xszData);

  @Nullable
  public OcrXszData getXszData() {
    return mXszData;
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and delegate to
    // the component-taking versions, which are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and the
    // caller adds getRoot() to its own hierarchy.
    return ViewDataBinding.<ActAuthBinding>inflateInternal(inflater, R.layout.act_auth, null, false, component);
  }

  public static ActAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from R.layout.act_auth and casts
    // it to this type.
    return (ActAuthBinding)bind(component, view, R.layout.act_auth);
  }
}
