/*
 * Binds a selection row whose ConstraintLayout root holds a RadioButton. inflate builds the tree
 * and calls bind. bind exposes the root twice, through getRoot and as
 * profileSelectionConstraintLayout, and looks up only the radio button by id, throwing with its
 * resource name when it is absent.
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

public final class RowProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileSelectionConstraintLayout;

  @NonNull
  public final RadioButton radioButton;

  private RowProfileSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static RowProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileSelectionBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // This layout is the root itself, so it is taken by a cast instead of being found by id, and
      // it and rootView refer to the same object. Because the cast comes before the lookup, a root
      // of any other type throws ClassCastException before the radio button is checked.
      ConstraintLayout profileSelectionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new RowProfileSelectionBinding((ConstraintLayout) rootView,
          profileSelectionConstraintLayout, radioButton);
    }
    // Only the radio button lookup can break out to here, so id always holds R.id.radioButton at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
