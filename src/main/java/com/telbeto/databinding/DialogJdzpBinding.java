/*
 * Binds the dialog_jdzp layout, a LinearLayout holding two MaterialButtons and a Material text
 * field, to a holder with typed fields. The text field comes as two views, textInputLayout1 as the
 * decorated container and textInputEditText1 as the editable field, and both are required. inflate
 * creates the tree and hands it to bind, which checks each id in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.R;

// View binding for dialog_jdzp.xml.
public final class DialogJdzpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Looked up by its own id, apart from textInputLayout1, so both views must carry ids in the
   * layout.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  private DialogJdzpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button1,
      @NonNull MaterialButton button2,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputLayout textInputLayout1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJdzpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJdzpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root afterward and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_jdzp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJdzpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves it pointing at the missing view; with
    // no button2, for example, the message names button2.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, the layout's top element.
      return new DialogJdzpBinding((LinearLayout) rootView, button1, button2, textInputEditText1, textInputLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
