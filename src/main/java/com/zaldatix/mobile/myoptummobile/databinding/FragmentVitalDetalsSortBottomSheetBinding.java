/*
 * Binds the sort options sheet: a ConstraintLayout root with a RadioGroup, four radio buttons, a
 * sort text and cancel and done texts. inflate builds
 * R.layout.fragment_vital_detals_sort_bottom_sheet and passes its root to bind, which looks up
 * nine required views by id in a fixed order. The first missing view ends the lookup with a
 * NullPointerException that names it, so a binding is created only when all nine exist. The
 * checked state of the radio buttons lives in the views themselves, not in this class.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentVitalDetalsSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  /**
   * The four RadioButton fields are separate references. bind only checks that each exists below
   * the root, not that it sits inside sortingLayout.
   */
  @NonNull
  public final RadioButton highestToLowestVitals;

  @NonNull
  public final RadioButton lowestToHighestVitals;

  @NonNull
  public final RadioButton newestToOldestVitals;

  @NonNull
  public final RadioButton oldestToNewestVitals;

  @NonNull
  public final TextView sortText;

  /**
   * Typed as RadioGroup, so callers can read the selection through the group's checked id as well
   * as through the individual buttons.
   */
  @NonNull
  public final RadioGroup sortingLayout;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private FragmentVitalDetalsSortBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull TextView cancelButton,
      @NonNull TextView doneButton, @NonNull RadioButton highestToLowestVitals,
      @NonNull RadioButton lowestToHighestVitals, @NonNull RadioButton newestToOldestVitals,
      @NonNull RadioButton oldestToNewestVitals, @NonNull TextView sortText,
      @NonNull RadioGroup sortingLayout) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.highestToLowestVitals = highestToLowestVitals;
    this.lowestToHighestVitals = lowestToHighestVitals;
    this.newestToOldestVitals = newestToOldestVitals;
    this.oldestToNewestVitals = oldestToNewestVitals;
    this.sortText = sortText;
    this.sortingLayout = sortingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalDetalsSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalDetalsSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only lends layout params. The root is added to parent below,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vital_detals_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalDetalsSortBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // R.id.done_button is the same id constant the vital detail sheet binding uses. Each lookup
      // is scoped to its own rootView, so buttons from the two layouts are never mixed up.
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.highestToLowest_vitals;
      RadioButton highestToLowestVitals = ViewBindings.findChildViewById(rootView, id);
      if (highestToLowestVitals == null) {
        break missingId;
      }

      id = R.id.lowestToHighest_vitals;
      RadioButton lowestToHighestVitals = ViewBindings.findChildViewById(rootView, id);
      if (lowestToHighestVitals == null) {
        break missingId;
      }

      id = R.id.newestToOldest_vitals;
      RadioButton newestToOldestVitals = ViewBindings.findChildViewById(rootView, id);
      if (newestToOldestVitals == null) {
        break missingId;
      }

      id = R.id.oldestToNewest_vitals;
      RadioButton oldestToNewestVitals = ViewBindings.findChildViewById(rootView, id);
      if (oldestToNewestVitals == null) {
        break missingId;
      }

      // Looks up sort_text, not the sortText id used by the vital details screen. Renaming the id
      // in this layout means changing this line to match.
      id = R.id.sort_text;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      RadioGroup sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root. Otherwise it throws
      // ClassCastException even though all nine views were found.
      return new FragmentVitalDetalsSortBottomSheetBinding((ConstraintLayout) rootView,
          buttonsLayout, cancelButton, doneButton, highestToLowestVitals, lowestToHighestVitals,
          newestToOldestVitals, oldestToNewestVitals, sortText, sortingLayout);
    }
    // Example: if sortingLayout were missing, the eight earlier lookups pass, id stays
    // R.id.sortingLayout, and the exception message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
