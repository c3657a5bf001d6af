/*
 * Binds a list row holding one radio button, with the root also exposed as the row container. The
 * inflate methods inflate detached and then delegate to bind. bind casts the root, looks up the
 * radio button and throws a NullPointerException naming its id if the button is not found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowRadioButtonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind uses the root for both.
   */
  @NonNull
  public final ConstraintLayout profileSelectionConstraintLayout;

  @NonNull
  public final RadioButton radioButton;

  private RowRadioButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileSelectionConstraintLayout,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.profileSelectionConstraintLayout = profileSelectionConstraintLayout;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadioButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadioButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and performed by addView below, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_radio_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadioButtonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the radio button is checked.
      ConstraintLayout profileSelectionConstraintLayout = (ConstraintLayout) rootView;

      // This is the only lookup, so radioButton is the only id the error path can name.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RowRadioButtonListBinding((ConstraintLayout) rootView,
          profileSelectionConstraintLayout, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
