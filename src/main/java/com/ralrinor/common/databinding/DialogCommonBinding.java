/*
 * The base binding for the common dialog layout. It exposes the title, content, cancle, confirm
 * and middleLine views as final fields that the subclass constructor sets once. It declares no
 * binding variables.
 */
package com.ralrinor.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for _localFieldCount, since there are no observable fields to track.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView confirm, TextView content, View middleLine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.content = content;
    this.middleLine = middleLine;
    this.title = title;
  }
}
