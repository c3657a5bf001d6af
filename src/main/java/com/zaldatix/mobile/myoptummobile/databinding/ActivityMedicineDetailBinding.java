/*
 * Binds the medicine-detail layout, whose root is a LinearLayout, and exposes ten child views: a
 * toolbar, an icon, several TextViews, a separator View and a ConstraintLayout named openRxLayout.
 * inflate builds the tree from the layout resource, attaches it to parent only on request, and
 * calls bind. bind resolves each child by id in alphabetical order and throws a
 * NullPointerException naming the first id not found. Only when all ten are present does it build
 * the binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityMedicineDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView lastFilledTextView;

  @NonNull
  public final TextView medicineCountTextView;

  @NonNull
  public final TextView medicineNameTextView;

  /**
   * A child container bound as ConstraintLayout. The lookup's generic result is assigned to this
   * type, so a view of another type under this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout openRxLayout;

  @NonNull
  public final TextView prescriptionNumberTextView;

  @NonNull
  public final TextView refillsTextView;

  @NonNull
  public final View seperator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: bind is the only caller, so each field is set once from a view that bind has already
   * null-checked.
   */
  private ActivityMedicineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsTextView, @NonNull ImageView iconImageView,
      @NonNull TextView lastFilledTextView, @NonNull TextView medicineCountTextView,
      @NonNull TextView medicineNameTextView, @NonNull ConstraintLayout openRxLayout,
      @NonNull TextView prescriptionNumberTextView, @NonNull TextView refillsTextView,
      @NonNull View seperator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailsTextView = detailsTextView;
    this.iconImageView = iconImageView;
    this.lastFilledTextView = lastFilledTextView;
    this.medicineCountTextView = medicineCountTextView;
    this.medicineNameTextView = medicineNameTextView;
    this.openRxLayout = openRxLayout;
    this.prescriptionNumberTextView = prescriptionNumberTextView;
    this.refillsTextView = refillsTextView;
    this.seperator = seperator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters derived
   * from a parent.
   */
  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medicine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout that contains all ten ids.
   */
  @NonNull
  public static ActivityMedicineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, which
    // skips the return.
    missingId: {
      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.lastFilledTextView;
      TextView lastFilledTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastFilledTextView == null) {
        break missingId;
      }

      id = R.id.medicineCountTextView;
      TextView medicineCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineCountTextView == null) {
        break missingId;
      }

      id = R.id.medicineNameTextView;
      TextView medicineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameTextView == null) {
        break missingId;
      }

      id = R.id.openRxLayout;
      ConstraintLayout openRxLayout = ViewBindings.findChildViewById(rootView, id);
      if (openRxLayout == null) {
        break missingId;
      }

      id = R.id.prescriptionNumberTextView;
      TextView prescriptionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionNumberTextView == null) {
        break missingId;
      }

      id = R.id.refillsTextView;
      TextView refillsTextView = ViewBindings.findChildViewById(rootView, id);
      if (refillsTextView == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a wrong root type shows up here rather
      // than as a missing view.
      return new ActivityMedicineDetailBinding((LinearLayout) rootView, detailsTextView, iconImageView,
          lastFilledTextView, medicineCountTextView, medicineNameTextView, openRxLayout,
          prescriptionNumberTextView, refillsTextView, seperator, toolbar);
    }
    // For example, if toolbar is the only absent view, the nine earlier lookups succeed, id holds
    // R.id.toolbar, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
