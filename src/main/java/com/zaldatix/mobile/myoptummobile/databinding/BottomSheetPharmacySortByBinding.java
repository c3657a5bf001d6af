/*
 * Wraps the sort-by bottom sheet layout. inflate builds the view tree from
 * R.layout.bottom_sheet_pharmacy_sort_by and hands its root to bind. bind looks up the two radio
 * buttons, their RadioGroup and the four text views by id and stores them in final fields. bind
 * can also be called directly on a root that is already inflated. Callers then read the public
 * fields, and getRoot returns the same ConstraintLayout that bind received. Every field of an
 * instance is non-null, because bind throws before constructing if any lookup fails.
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

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomSheetPharmacySortByBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aToz;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final RadioGroup sortingLayout;

  @NonNull
  public final RadioButton zToa;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private BottomSheetPharmacySortByBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aToz, @NonNull TextView cancel, @NonNull TextView done,
      @NonNull TextView dummyLabelForAccessibility, @NonNull TextView sortBy,
      @NonNull RadioGroup sortingLayout, @NonNull RadioButton zToa) {
    this.rootView = rootView;
    this.aToz = aToz;
    this.cancel = cancel;
    this.done = done;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.sortBy = sortBy;
    this.sortingLayout = sortingLayout;
    this.zToa = zToa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPharmacySortByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPharmacySortByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches, so parent still supplies layout params while the
    // returned View is the inflated root rather than the parent. Attaching, when asked, happens on
    // the next line instead.
    View root = inflater.inflate(R.layout.bottom_sheet_pharmacy_sort_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPharmacySortByBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code below. id always
    // holds the id tried last, so if both cancel and done are missing, the error names cancel,
    // since it is checked first.
    missingId: {
      id = R.id.aToz;
      RadioButton aToz = ViewBindings.findChildViewById(rootView, id);
      if (aToz == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      RadioGroup sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      id = R.id.zToa;
      RadioButton zToa = ViewBindings.findChildViewById(rootView, id);
      if (zToa == null) {
        break missingId;
      }

      return new BottomSheetPharmacySortByBinding((ConstraintLayout) rootView, aToz, cancel, done,
          dummyLabelForAccessibility, sortBy, sortingLayout, zToa);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
