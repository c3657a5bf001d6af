/*
 * Binds a header row layout with a ConstraintLayout root to eight typed child references: two
 * TextViews, a CardView, two ImageViews, a nested ConstraintLayout and two plain Views. A binding
 * is created either through inflate, which builds the tree and delegates to bind, or through bind
 * alone on a view inflated elsewhere. bind resolves the eight ids one after another. It passes
 * them to the private constructor only once every lookup has succeeded, so a binding instance
 * never holds a null child.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowPluProviderApplecareHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appleCareInfoTextView;

  @NonNull
  public final TextView appleCareMedicalGroupTextView;

  @NonNull
  public final CardView applecareHeaderCardView;

  @NonNull
  public final ImageView arrowLinkImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView infoIconImageView;

  /**
   * These two references are typed as plain View, so no widget-specific methods are available on
   * them, and any kind of view placed at these ids satisfies the lookup.
   */
  @NonNull
  public final View paddingSpace1View;

  @NonNull
  public final View paddingSpace2View;

  private RowPluProviderApplecareHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appleCareInfoTextView, @NonNull TextView appleCareMedicalGroupTextView,
      @NonNull CardView applecareHeaderCardView, @NonNull ImageView arrowLinkImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView infoIconImageView,
      @NonNull View paddingSpace1View, @NonNull View paddingSpace2View) {
    this.rootView = rootView;
    this.appleCareInfoTextView = appleCareInfoTextView;
    this.appleCareMedicalGroupTextView = appleCareMedicalGroupTextView;
    this.applecareHeaderCardView = applecareHeaderCardView;
    this.arrowLinkImageView = arrowLinkImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.infoIconImageView = infoIconImageView;
    this.paddingSpace1View = paddingSpace1View;
    this.paddingSpace2View = paddingSpace2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPluProviderApplecareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false lets the inflater size the root from the
   * parent's layout parameters without adding it; adding the view is then left to the caller.
   */
  @NonNull
  public static RowPluProviderApplecareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_plu_provider_applecare_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPluProviderApplecareHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    // Each lookup first stores its id in id and then tests the result, so the order here decides
    // which name gets reported. If, say, the first four views are present and
    // content_constraintLayout is missing, the fifth assignment leaves id at that value and the
    // break skips the last three lookups.
    missingId: {
      id = R.id.appleCareInfo_textView;
      // The lookup is generic, so if a view with this id exists but is not a TextView, the
      // assignment fails with ClassCastException instead of taking the missing-id path.
      TextView appleCareInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (appleCareInfoTextView == null) {
        break missingId;
      }

      id = R.id.appleCareMedicalGroup_textView;
      TextView appleCareMedicalGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (appleCareMedicalGroupTextView == null) {
        break missingId;
      }

      id = R.id.applecareHeader_cardView;
      CardView applecareHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (applecareHeaderCardView == null) {
        break missingId;
      }

      id = R.id.arrowLink_imageView;
      ImageView arrowLinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowLinkImageView == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.infoIcon_imageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.paddingSpace1_view;
      View paddingSpace1View = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpace1View == null) {
        break missingId;
      }

      id = R.id.paddingSpace2_view;
      View paddingSpace2View = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpace2View == null) {
        break missingId;
      }

      // Every argument here is non-null because of the checks above. The root is cast, and the
      // cast fails for any root that is not a ConstraintLayout.
      return new RowPluProviderApplecareHeaderBinding((ConstraintLayout) rootView,
          appleCareInfoTextView, appleCareMedicalGroupTextView, applecareHeaderCardView,
          arrowLinkImageView, contentConstraintLayout, infoIconImageView, paddingSpace1View,
          paddingSpace2View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
