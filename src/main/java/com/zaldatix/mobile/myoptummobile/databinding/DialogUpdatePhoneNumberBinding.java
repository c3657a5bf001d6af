/*
 * Binds the update-phone-number dialog layout to a typed object that exposes its root
 * ConstraintLayout and its phone EditText. Both inflate overloads inflate the layout and then go
 * through bind, which is also the entry point for a view inflated elsewhere. A binding is only
 * returned once the phone field has been found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogUpdatePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dialogEditTextPhone;

  private DialogUpdatePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dialogEditTextPhone) {
    this.rootView = rootView;
    this.dialogEditTextPhone = dialogEditTextPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves this block and the code below reports the id of the
    // missing field.
    missingId: {
      id = R.id.dialog_edit_text_phone;
      EditText dialogEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditTextPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogUpdatePhoneNumberBinding((ConstraintLayout) rootView, dialogEditTextPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
