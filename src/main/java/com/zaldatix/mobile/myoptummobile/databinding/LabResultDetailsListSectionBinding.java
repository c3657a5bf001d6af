/*
 * Wraps a layout that is a single TextView, so the root and its only field are the same view and
 * no child lookup is needed.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldatix.mobile.myoptummobile.R;

public final class LabResultDetailsListSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either reference changes the one view.
   */
  @NonNull
  public final TextView dateOfOrder;

  private LabResultDetailsListSectionBinding(@NonNull TextView rootView,
      @NonNull TextView dateOfOrder) {
    this.rootView = rootView;
    this.dateOfOrder = dateOfOrder;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabResultDetailsListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabResultDetailsListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lab_result_details_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabResultDetailsListSectionBinding bind(@NonNull View rootView) {
    // This bind does no id search; it only rejects a null root, throwing NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here. For a TextView root, the holder is
    // returned with no id checks.
    TextView textView = (TextView) rootView;
    return new LabResultDetailsListSectionBinding(textView, textView);
  }
}
