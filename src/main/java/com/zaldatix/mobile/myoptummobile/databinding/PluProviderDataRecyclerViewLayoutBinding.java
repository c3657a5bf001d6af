/*
 * Keeps direct references to the views of the plu_provider_data_recycler_view_layout layout so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds twelve required child views by resource ID and stores them in
 * public final fields, together with the root ConstraintLayout. If any of those views is absent,
 * bind throws instead of returning, so every binding that exists has all its fields set. The
 * fields never change after construction, so one binding serves for the life of the inflated
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PluProviderDataRecyclerViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot from the
   * ViewBinding interface.
   */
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
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final View paddingSpace1View;

  @NonNull
  public final TextView pleaseTryAgain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tryAgain;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null and found under the same root.
   */
  private PluProviderDataRecyclerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appleCareInfoTextView, @NonNull TextView appleCareMedicalGroupTextView,
      @NonNull CardView applecareHeaderCardView, @NonNull ImageView arrowLinkImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorTextView, @NonNull ImageView infoIconImageView,
      @NonNull View paddingSpace1View, @NonNull TextView pleaseTryAgain,
      @NonNull RecyclerView recyclerView, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.appleCareInfoTextView = appleCareInfoTextView;
    this.appleCareMedicalGroupTextView = appleCareMedicalGroupTextView;
    this.applecareHeaderCardView = applecareHeaderCardView;
    this.arrowLinkImageView = arrowLinkImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.infoIconImageView = infoIconImageView;
    this.paddingSpace1View = paddingSpace1View;
    this.pleaseTryAgain = pleaseTryAgain;
    this.recyclerView = recyclerView;
    this.tryAgain = tryAgain;
  }

  /**
   * Returns the outer ConstraintLayout, which is the view a caller places into a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static PluProviderDataRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so the parent's layout params are
   * applied to the root while attaching happens only here.
   */
  @NonNull
  public static PluProviderDataRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_provider_data_recycler_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The bind step runs whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so on the first null the break leaves id holding the
   * missing view's ID and skips the return. Lookups run in a fixed order and only the first absent
   * view is reported. Example: if error_textView is absent, the six lookups before it succeed, id
   * becomes R.id.error_textView, the search returns null, and control jumps to the throw. The
   * final cast means a root that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static PluProviderDataRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appleCareInfo_textView;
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

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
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

      id = R.id.pleaseTryAgain;
      TextView pleaseTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTryAgain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new PluProviderDataRecyclerViewLayoutBinding((ConstraintLayout) rootView,
          appleCareInfoTextView, appleCareMedicalGroupTextView, applecareHeaderCardView,
          arrowLinkImageView, contentConstraintLayout, errorLayout, errorTextView, infoIconImageView,
          paddingSpace1View, pleaseTryAgain, recyclerView, tryAgain);
    }
    // Converts the numeric ID left by the failed lookup into its resource name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
