/*
 * Base binding that exposes the suggestion text field and the submit view and has no bindable
 * variables; the subclass supplies both views in the constructor.
 */
package com.ralrinor.logistics_android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText suggestionEt;

  protected ActFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView submit, EditText suggestionEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.suggestionEt = suggestionEt;
  }
}
