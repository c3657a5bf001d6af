/*
 * Binds the fragment_find_care layout's views to typed fields: a toolbar with a title text, a page
 * title, and two card views each paired with an image view. The two inflate overloads create the
 * view tree and hand its root to bind; code that inflated the layout itself can call bind
 * directly. bind walks the seven children in a fixed order and builds the instance only when all
 * are found, so callers can use every field without null checks.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentFindCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar findCareToolbar;

  @NonNull
  public final MaterialCardView medicalCardView;

  @NonNull
  public final ImageView medicalImageView;

  @NonNull
  public final MaterialCardView mentalCardView;

  @NonNull
  public final ImageView mentalImageView;

  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentFindCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar findCareToolbar, @NonNull MaterialCardView medicalCardView,
      @NonNull ImageView medicalImageView, @NonNull MaterialCardView mentalCardView,
      @NonNull ImageView mentalImageView, @NonNull TextView pageTitleTextView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.findCareToolbar = findCareToolbar;
    this.medicalCardView = medicalCardView;
    this.medicalImageView = medicalImageView;
    this.mentalCardView = mentalCardView;
    this.mentalImageView = mentalImageView;
    this.pageTitleTextView = pageTitleTextView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, with no parent used for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while leaving insertion to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.findCare_toolbar;
      // The lookup scans the root's descendants, not the root itself; the generic result type
      // comes from the assignment, so a view of another class under this ID raises
      // ClassCastException.
      Toolbar findCareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (findCareToolbar == null) {
        break missingId;
      }

      id = R.id.medical_cardView;
      MaterialCardView medicalCardView = ViewBindings.findChildViewById(rootView, id);
      if (medicalCardView == null) {
        break missingId;
      }

      id = R.id.medical_imageView;
      ImageView medicalImageView = ViewBindings.findChildViewById(rootView, id);
      if (medicalImageView == null) {
        break missingId;
      }

      id = R.id.mental_cardView;
      MaterialCardView mentalCardView = ViewBindings.findChildViewById(rootView, id);
      if (mentalCardView == null) {
        break missingId;
      }

      id = R.id.mental_imageView;
      ImageView mentalImageView = ViewBindings.findChildViewById(rootView, id);
      if (mentalImageView == null) {
        break missingId;
      }

      id = R.id.pageTitle_textView;
      TextView pageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTextView == null) {
        break missingId;
      }

      // Checked last, so if both this view and an earlier one are missing, only the earlier one
      // appears in the error.
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast of the root to ConstraintLayout can
      // still fail with ClassCastException.
      return new FragmentFindCareBinding((ConstraintLayout) rootView, findCareToolbar,
          medicalCardView, medicalImageView, mentalCardView, mentalImageView, pageTitleTextView,
          toolbarTitle);
    }
    // If mental_imageView were absent, id would hold R.id.mental_imageView and the message would
    // end in id/mental_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
