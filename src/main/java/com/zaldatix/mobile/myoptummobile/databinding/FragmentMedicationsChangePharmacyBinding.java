/*
 * Binds the views of the fragment_medications_change_pharmacy layout to typed final fields, so
 * callers reach them without repeated id lookups. Callers either inflate the layout with one of
 * the inflate methods, which pass the new root to bind, or hand an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and wraps the two included
 * sub-layouts in their own bindings. It then builds the instance through the private constructor,
 * and the first view it cannot find stops it with an exception naming that id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMedicationsChangePharmacyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed ConstraintLayout because bind casts the view it is given to
   * that type; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatButton doneButtonTextView;

  @NonNull
  public final ConstraintLayout errorAddProviderLayout;

  @NonNull
  public final ImageView errorImageView;

  /**
   * A binding for an included sub-layout, made by ReusableErrorLayoutBinding.bind on the view
   * found under errorLayout, so its children are reached through this object rather than a raw
   * View.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView errorProviderTextView;

  @NonNull
  public final ConstraintLayout footerConstraintLayout;

  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  @NonNull
  public final TextView textDetailTitle;

  /**
   * Also a sub-binding, made by ReusableHeaderToolbarLayoutBinding.bind on the view found under
   * toolbar_header.
   */
  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null.
   */
  private FragmentMedicationsChangePharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull RecyclerView contentRecyclerView,
      @NonNull View dividerView, @NonNull AppCompatButton doneButtonTextView,
      @NonNull ConstraintLayout errorAddProviderLayout, @NonNull ImageView errorImageView,
      @NonNull ReusableErrorLayoutBinding errorLayout, @NonNull TextView errorProviderTextView,
      @NonNull ConstraintLayout footerConstraintLayout,
      @NonNull ConstraintLayout loadingContainerConstraintLayout,
      @NonNull ProgressBar progressBrandedProgressSpinner, @NonNull TextView textDetailTitle,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.contentRecyclerView = contentRecyclerView;
    this.dividerView = dividerView;
    this.doneButtonTextView = doneButtonTextView;
    this.errorAddProviderLayout = errorAddProviderLayout;
    this.errorImageView = errorImageView;
    this.errorLayout = errorLayout;
    this.errorProviderTextView = errorProviderTextView;
    this.footerConstraintLayout = footerConstraintLayout;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
    this.textDetailTitle = textDetailTitle;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsChangePharmacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static FragmentMedicationsChangePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout parameters for that
    // parent. Attachment is left false and done below, so the value handed to bind is always the
    // layout root and not the parent.
    final View root = inflater.inflate(R.layout.fragment_medications_change_pharmacy, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsChangePharmacyBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with the id of that view.
    int id;
    // Labelled block: a full pass returns from inside it, so the code after it runs only after a
    // break. At that point id still holds the id of the first view not found, and the later ids
    // are never checked.
    missingId: {
      id = R.id.cancelButton_textView;
      TextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.doneButton_textView;
      AppCompatButton doneButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonTextView == null) {
        break missingId;
      }

      id = R.id.error_add_provider_layout;
      ConstraintLayout errorAddProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorAddProviderLayout == null) {
        break missingId;
      }

      id = R.id.error_imageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The sub-binding's own bind runs here and can throw for a view missing inside the included
      // layout, before the remaining ids below are looked up.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.error_provider_textView;
      TextView errorProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorProviderTextView == null) {
        break missingId;
      }

      id = R.id.footer_constraintLayout;
      ConstraintLayout footerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingContainer_constraintLayout;
      ConstraintLayout loadingContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_brandedProgressSpinner;
      ProgressBar progressBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.text_detail_title;
      TextView textDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      // The cast succeeds only if the root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentMedicationsChangePharmacyBinding((ConstraintLayout) rootView,
          cancelButtonTextView, contentRecyclerView, dividerView, doneButtonTextView,
          errorAddProviderLayout, errorImageView, binding_errorLayout, errorProviderTextView,
          footerConstraintLayout, loadingContainerConstraintLayout, progressBrandedProgressSpinner,
          textDetailTitle, binding_toolbarHeader);
    }
    // Example: if cancelButton_textView is found but content_recyclerView is not, id is
    // R.id.content_recyclerView. getResourceName then gives a name of the form
    // package:id/content_recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
