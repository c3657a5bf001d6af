/*
 * Wraps the bottom_sheet_dialog_provider_search_filters layout, whose only bound view is its
 * LinearLayout root. inflate creates the tree and passes it to bind. bind needs no ID lookups, so
 * it has no missing-view error path.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldatix.mobile.myoptummobile.R;

public final class BottomSheetDialogProviderSearchFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both are set from the single view given to bind.
   */
  @NonNull
  public final LinearLayout bottomSheetItemLinearLayout;

  private BottomSheetDialogProviderSearchFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetItemLinearLayout) {
    this.rootView = rootView;
    this.bottomSheetItemLinearLayout = bottomSheetItemLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogProviderSearchFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogProviderSearchFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the result is the layout's own root; it is added to
    // parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_provider_search_filters, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogProviderSearchFiltersBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the parameter name as the message, because casting null below
    // would not throw and would let null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails here with ClassCastException.
    LinearLayout bottomSheetItemLinearLayout = (LinearLayout) rootView;

    return new BottomSheetDialogProviderSearchFiltersBinding((LinearLayout) rootView,
        bottomSheetItemLinearLayout);
  }
}
