/*
 * Binds the layout fragment_birth_sex to a RecyclerView of options, cancel and done text views,
 * and a sex-assigned-at-birth label. Inflate creates the tree and passes its root to bind, which
 * checks four children by id and then builds the binding. The root itself is exposed twice,
 * through getRoot and as layoutInfowindow.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBirthSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textSexAssignedAtBirth;

  private FragmentBirthSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptions,
      @NonNull TextView textCancel, @NonNull TextView textDone,
      @NonNull TextView textSexAssignedAtBirth) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptions = listOptions;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textSexAssignedAtBirth = textSexAssignedAtBirth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the inflater returns the new root for bind. A
    // true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_birth_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthSexBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // There is no lookup or null check here, since the root cannot be absent. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, before any child is
      // checked.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      // This is the last of the four checks. When several views are missing, the earliest in the
      // order list_options, text_cancel, text_done, text_sexAssignedAtBirth is reported.
      id = R.id.text_sexAssignedAtBirth;
      TextView textSexAssignedAtBirth = ViewBindings.findChildViewById(rootView, id);
      if (textSexAssignedAtBirth == null) {
        break missingId;
      }

      return new FragmentBirthSexBinding((ConstraintLayout) rootView, layoutInfowindow, listOptions,
          textCancel, textDone, textSexAssignedAtBirth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
