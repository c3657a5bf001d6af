/*
 * Maps the inflated fragment_documents layout to typed references, so callers reach each view
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds every required view by
 * id, wraps the included sort-by, error, limited-access and loading layouts in their own binding
 * objects, and passes everything to the private constructor. If any required id is absent, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  /**
   * Top of the bound tree, typed as ConstraintLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ImageView documentImageView;

  @NonNull
  public final ViewSortbyChipBinding documentsSortby;

  @NonNull
  public final ReusableMyhealthErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final ImageView imageInitials;

  /**
   * This and loadingContainer below are also nested bindings, each built by calling its class's
   * bind on the view found under the include's id.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardView;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingContainer;

  @NonNull
  public final TextView myHealthTextView;

  @NonNull
  public final TextView noResultsTextView;

  @NonNull
  public final TextView textInitialsTextView;

  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private FragmentDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull ImageView documentImageView,
      @NonNull ViewSortbyChipBinding documentsSortby,
      @NonNull ReusableMyhealthErrorLayoutBinding errorLayout, @NonNull ImageView expandImageView,
      @NonNull ConstraintLayout expandLayout, @NonNull ImageView imageInitials,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardView,
      @NonNull ReusableLoadingLayoutBinding loadingContainer, @NonNull TextView myHealthTextView,
      @NonNull TextView noResultsTextView, @NonNull TextView textInitialsTextView,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.documentImageView = documentImageView;
    this.documentsSortby = documentsSortby;
    this.errorLayout = errorLayout;
    this.expandImageView = expandImageView;
    this.expandLayout = expandLayout;
    this.imageInitials = imageInitials;
    this.limitedAccessCardView = limitedAccessCardView;
    this.loadingContainer = loadingContainer;
    this.myHealthTextView = myHealthTextView;
    this.noResultsTextView = noResultsTextView;
    this.textInitialsTextView = textInitialsTextView;
    this.titleConstraintLayout = titleConstraintLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML have
   * no container to be resolved against.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attachment is done separately
   * below.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself, which bind needs, rather
    // than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views in a fixed order and stops at the first one that cannot be found, so
   * only that one is reported.
   */
  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break leaves this block straight for the error path after it; only a pass in which
    // every lookup succeeds reaches the return inside.
    missingId: {
      // The id is assigned before each lookup, so at any failure it names the view that was being
      // searched for.
      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.document_imageView;
      ImageView documentImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentImageView == null) {
        break missingId;
      }

      id = R.id.documents_sortby;
      View documentsSortby = ViewBindings.findChildViewById(rootView, id);
      if (documentsSortby == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then passed to their own bind, which can
      // throw for its own missing children.
      ViewSortbyChipBinding binding_documentsSortby = ViewSortbyChipBinding.bind(documentsSortby);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableMyhealthErrorLayoutBinding binding_errorLayout = ReusableMyhealthErrorLayoutBinding.bind(errorLayout);

      id = R.id.expand_imageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.image_initials;
      ImageView imageInitials = ViewBindings.findChildViewById(rootView, id);
      if (imageInitials == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView;
      View limitedAccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardView == null) {
        break missingId;
      }
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardView = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardView);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingContainer = ReusableLoadingLayoutBinding.bind(loadingContainer);

      id = R.id.myHealth_textView;
      TextView myHealthTextView = ViewBindings.findChildViewById(rootView, id);
      if (myHealthTextView == null) {
        break missingId;
      }

      id = R.id.noResults_textView;
      TextView noResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTextView == null) {
        break missingId;
      }

      id = R.id.text_initials_textView;
      TextView textInitialsTextView = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsTextView == null) {
        break missingId;
      }

      id = R.id.title_constraintLayout;
      ConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with a different top view type fails here
      // with ClassCastException even if every id was found.
      return new FragmentDocumentsBinding((ConstraintLayout) rootView, contentRecyclerView,
          documentImageView, binding_documentsSortby, binding_errorLayout, expandImageView,
          expandLayout, imageInitials, binding_limitedAccessCardView, binding_loadingContainer,
          myHealthTextView, noResultsTextView, textInitialsTextView, titleConstraintLayout,
          titleTextView, toolbar);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing toolbar
    // yields a message ending in <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null promise on bind's result and on
    // each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
