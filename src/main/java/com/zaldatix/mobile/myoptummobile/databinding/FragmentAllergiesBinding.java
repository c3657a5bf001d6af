/*
 * Gathers the widgets of the allergies fragment layout into typed final fields. inflate builds the
 * tree from R.layout.fragment_allergies, and bind looks up ten required children of the root. bind
 * turns four of them, the sort-by chip, error, limited-access and header-toolbar includes, into
 * nested binding objects. An instance is built only if every lookup succeeds; otherwise bind
 * throws and names the first missing id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentAllergiesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included sort-by chip layout rather than a raw view; that layout's
   * widgets are reached through this object.
   */
  @NonNull
  public final ViewSortbyChipBinding baseTabSortby;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewAllergies;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView noAllergiesToViewTextView;

  @NonNull
  public final TextView secureMessageText;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private FragmentAllergiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSortbyChipBinding baseTabSortby,
      @NonNull FrameLayout childFragmentContainer,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewAllergies,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView noAllergiesToViewTextView, @NonNull TextView secureMessageText,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.baseTabSortby = baseTabSortby;
    this.childFragmentContainer = childFragmentContainer;
    this.errorLayout = errorLayout;
    this.limitedAccessCardViewAllergies = limitedAccessCardViewAllergies;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.noAllergiesToViewTextView = noAllergiesToViewTextView;
    this.secureMessageText = secureMessageText;
    this.toolbarHeader = toolbarHeader;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentAllergiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself, and parent only
    // supplies layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_allergies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllergiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; the return at the block's end
    // is reached only when all ten views exist.
    missingId: {
      // The first lookup is an include: it is found as a plain View and then handed to the sort-by
      // chip binding's own bind.
      id = R.id.base_tab_sortby;
      View baseTabSortby = ViewBindings.findChildViewById(rootView, id);
      if (baseTabSortby == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates at once, before
      // child_fragment_container or any later id is checked.
      ViewSortbyChipBinding binding_baseTabSortby = ViewSortbyChipBinding.bind(baseTabSortby);

      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.limitedAccess_cardView_allergies;
      View limitedAccessCardViewAllergies = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewAllergies == null) {
        break missingId;
      }
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewAllergies = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewAllergies);

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer_text;
      TextView loadingContainerText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerText == null) {
        break missingId;
      }

      id = R.id.noAllergiesToView_textView;
      TextView noAllergiesToViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAllergiesToViewTextView == null) {
        break missingId;
      }

      id = R.id.secureMessage_text;
      TextView secureMessageText = ViewBindings.findChildViewById(rootView, id);
      if (secureMessageText == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All fields are in hand at this point; the cast to ConstraintLayout is the last check and
      // throws ClassCastException if the layout root has another type.
      return new FragmentAllergiesBinding((ConstraintLayout) rootView, binding_baseTabSortby,
          childFragmentContainer, binding_errorLayout, binding_limitedAccessCardViewAllergies,
          loadingContainer, loadingContainerText, noAllergiesToViewTextView, secureMessageText,
          binding_toolbarHeader, topLayout);
    }
    // id holds the id of the failed lookup: if toolbar_header is absent, id is R.id.toolbar_header
    // at the break, so the message ends with id/toolbar_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
