/*
 * Binds the views of the fragment_preferred_pharmacies layout to typed public fields so callers
 * can reach them without their own lookups. inflate builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them all to the private
 * constructor. It either returns a binding with every field set or throws NullPointerException
 * naming the first id it could not find, so a binding never holds only some of its views. The
 * error_layout child is wrapped in its own nested binding instead of being kept as a plain view.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPreferredPharmaciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView doneButtonTextView;

  @NonNull
  public final MaterialCardView errorCardView;

  /**
   * A nested binding rather than a View: its root is the error_layout view, and the views inside
   * it are read through its own fields.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout footerConstraintLayout;

  @NonNull
  public final RecyclerView mailOrderRecyclerView;

  @NonNull
  public final TextView mailOrderTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar preferredPharmaciesPageToolbar;

  @NonNull
  public final ConstraintLayout preferredPharmacyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView retailRecyclerView;

  @NonNull
  public final TextView retailTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentPreferredPharmaciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextView description,
      @NonNull TextView doneButtonTextView, @NonNull MaterialCardView errorCardView,
      @NonNull ReusableErrorLayoutBinding errorLayout, @NonNull TextView errorText,
      @NonNull ConstraintLayout footerConstraintLayout, @NonNull RecyclerView mailOrderRecyclerView,
      @NonNull TextView mailOrderTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull Toolbar preferredPharmaciesPageToolbar,
      @NonNull ConstraintLayout preferredPharmacyLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView retailRecyclerView, @NonNull TextView retailTextView,
      @NonNull TextView title, @NonNull TextView toolbarTitle) {
    // Only assigns; every argument was already checked for null by bind, which is the only caller
    // of this private constructor.
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.description = description;
    this.doneButtonTextView = doneButtonTextView;
    this.errorCardView = errorCardView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.footerConstraintLayout = footerConstraintLayout;
    this.mailOrderRecyclerView = mailOrderRecyclerView;
    this.mailOrderTextView = mailOrderTextView;
    this.nestedScrollView = nestedScrollView;
    this.preferredPharmaciesPageToolbar = preferredPharmaciesPageToolbar;
    this.preferredPharmacyLayout = preferredPharmacyLayout;
    this.progressBar = progressBar;
    this.retailRecyclerView = retailRecyclerView;
    this.retailTextView = retailTextView;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredPharmaciesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredPharmaciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because passing true would make inflate return
    // the parent instead of the layout root that bind needs; the parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_preferred_pharmacies, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredPharmaciesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still holds the id
    // that failed. The first missing view in this order is reported even if several are missing;
    // for example, if cancelButton_textView exists but description does not, id equals
    // R.id.description at the break.
    missingId: {
      id = R.id.cancelButton_textView;
      // findChildViewById is generic, so this assignment casts; a view with this id but of another
      // class throws ClassCastException rather than the missing-view message.
      TextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doneButton_textView;
      TextView doneButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonTextView == null) {
        break missingId;
      }

      id = R.id.errorCardView;
      MaterialCardView errorCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorCardView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // found by the nested bind below.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates before
      // errorText and the later ids are checked.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footer_constraintLayout;
      ConstraintLayout footerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mailOrder_recyclerView;
      RecyclerView mailOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.mailOrder_textView;
      TextView mailOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.preferred_pharmacies_page_toolbar;
      Toolbar preferredPharmaciesPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferredPharmaciesPageToolbar == null) {
        break missingId;
      }

      id = R.id.preferredPharmacyLayout;
      ConstraintLayout preferredPharmacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredPharmacyLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retail_recyclerView;
      RecyclerView retailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (retailRecyclerView == null) {
        break missingId;
      }

      id = R.id.retail_textView;
      TextView retailTextView = ViewBindings.findChildViewById(rootView, id);
      if (retailTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds; a root that is not a
      // ConstraintLayout gives ClassCastException instead of the missing-view message.
      return new FragmentPreferredPharmaciesBinding((ConstraintLayout) rootView,
          cancelButtonTextView, description, doneButtonTextView, errorCardView, binding_errorLayout,
          errorText, footerConstraintLayout, mailOrderRecyclerView, mailOrderTextView,
          nestedScrollView, preferredPharmaciesPageToolbar, preferredPharmacyLayout, progressBar,
          retailRecyclerView, retailTextView, title, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as <package>:id/description in the example above, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
