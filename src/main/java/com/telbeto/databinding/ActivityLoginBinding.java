/*
 * Binds activity_login to eight required children: account and password fields with matching
 * TextInputLayout fields, a button, two text views and a card. Both inflate overloads end in bind,
 * which checks each ID beneath the CoordinatorLayout root in order and constructs the binding only
 * when all are found. A missing view aborts the call with a NullPointerException naming the first
 * absent ID.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbeto.app.R;

/**
 * Views of activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The input and its layout are both required, so removing either ID from the XML makes bind
   * throw even if the other remains.
   */
  @NonNull
  public final TextInputEditText account;

  @NonNull
  public final TextInputLayout accountLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView forget;

  @NonNull
  public final MaterialCardView guan;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatTextView register;

  /**
   * The two TextInputEditText and two TextInputLayout parameters share types, so their order must
   * stay aligned with the call in bind; a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText account, @NonNull TextInputLayout accountLayout,
      @NonNull MaterialButton button, @NonNull AppCompatTextView forget,
      @NonNull MaterialCardView guan, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull AppCompatTextView register) {
    this.rootView = rootView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.button = button;
    this.forget = forget;
    this.guan = guan;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.register = register;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the returned View the layout root, as bind and
    // the cast below need.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextInputEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      // The resource ID is account_layout while the field is accountLayout; password_layout
      // follows the same form.
      id = R.id.account_layout;
      TextInputLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.forget;
      AppCompatTextView forget = ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.guan;
      MaterialCardView guan = ViewBindings.findChildViewById(rootView, id);
      if (guan == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root must be a CoordinatorLayout, or this cast
      // throws.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, account, accountLayout, button,
          forget, guan, password, passwordLayout, register);
    }
    // Example: if password_layout is absent, id was last set to R.id.password_layout, and
    // getResourceName turns it into a full name in package:id/password_layout form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
