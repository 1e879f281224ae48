/*
 * Declares the view references and the two bindable variables for a personal-center screen. The
 * screen is a swipe-to-refresh root holding order-summary rows, a banner pager and a set of text
 * links, and its variables are a UserCenterData and one shared click listener. Subclasses supply
 * the setters, which store into mData and mOnClick. The getters here only read those fields back,
 * so they return null until a setter has run.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrinor.logistics_android.data.UserCenterData;

public abstract class FragPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final ImageView authInfo;

  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView finish;

  @NonNull
  public final LinearLayout inProgress;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView myBankCard;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final LinearLayout waitOrder;

  /**
   * Read by getData and written only through the subclass's setData, which also schedules the
   * rebind that pushes the data's fields into the views.
   */
  @Bindable
  protected UserCenterData mData;

  /**
   * A single listener shared by every clickable view, so telling which view was clicked falls to
   * the listener itself, for example by comparing the View it receives against these fields.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the views the subclass has already located and keeps them as final public fields;
   * _localFieldCount is passed up for the base class's observable-field tracking.
   */
  protected FragPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allOrder, ImageView authInfo, ViewPager2 banner, TextView contactService,
      TextView finish, LinearLayout inProgress, TextView logout, TextView myBankCard,
      TextView privacyPolicy, SwipeRefreshLayout refresh, TextView suggestion,
      TextView userAgreement, LinearLayout waitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.authInfo = authInfo;
    this.banner = banner;
    this.contactService = contactService;
    this.finish = finish;
    this.inProgress = inProgress;
    this.logout = logout;
    this.myBankCard = myBankCard;
    this.privacyPolicy = privacyPolicy;
    this.refresh = refresh;
    this.suggestion = suggestion;
    this.userAgreement = userAgreement;
    this.waitOrder = waitOrder;
  }

  /**
   * Abstract so the implementation can also mark the data dirty and request a rebind; assigning
   * mData directly would not refresh any view.
   */
  public abstract void setData(@Nullable UserCenterData data);

  @Nullable
  public UserCenterData getData() {
    return mData;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }
}
