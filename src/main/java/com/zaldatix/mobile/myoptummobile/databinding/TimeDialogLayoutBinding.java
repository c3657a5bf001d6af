/*
 * Binds the time dialog layout: a ScrollView root holding a background view, a title text and a
 * ChipGroup. inflate builds the tree, and bind resolves the three children by ID. bind throws with
 * the resource name of the first child that is missing, so a returned binding never has a null
 * field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zaldatix.mobile.myoptummobile.R;

public final class TimeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ChipGroup timeChipGroup;

  private TimeDialogLayoutBinding(@NonNull ScrollView rootView, @NonNull View backgroundView,
      @NonNull TextView dialogTitle, @NonNull ChipGroup timeChipGroup) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dialogTitle = dialogTitle;
    this.timeChipGroup = timeChipGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is added to parent afterwards only when asked; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.time_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups run in the order backgroundView, dialog_title, time_chipGroup, and id is updated
    // before each one, so whichever fails first is the one named.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.time_chipGroup;
      ChipGroup timeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeChipGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException.
      return new TimeDialogLayoutBinding((ScrollView) rootView, backgroundView, dialogTitle,
          timeChipGroup);
    }
    // The message joins the fixed prefix with the package-qualified name that getResourceName
    // returns for the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
