/*
 * Binds the inbox tab layout, which holds three areas. A content area has a swipe-to-refresh
 * RecyclerView and a compose button; an error container has title, subtitle and button text; a
 * loading container has a progress spinner. inflate produces the view tree, and bind resolves all
 * twelve required children by id, failing fast on the first absent one, before the private
 * constructor stores them. The binding only holds references; nothing here changes which area is
 * visible.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * The private constructor means instances exist only after bind has verified each field.
 */
public final class FragmentSecureMessagingInboxTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout composeButtonConstraintLayout;

  @NonNull
  public final ImageView composeButtonImageView;

  @NonNull
  public final TextView composeButtonTextView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView errorButtonTextView;

  @NonNull
  public final ConstraintLayout errorContainerConstraintLayout;

  @NonNull
  public final TextView errorSubtitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final RecyclerView inboxRecyclerView;

  @NonNull
  public final SwipeRefreshLayout inboxSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  /**
   * Stores the views bind already found; no checks are repeated here.
   */
  private FragmentSecureMessagingInboxTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout composeButtonConstraintLayout,
      @NonNull ImageView composeButtonImageView, @NonNull TextView composeButtonTextView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView errorButtonTextView,
      @NonNull ConstraintLayout errorContainerConstraintLayout,
      @NonNull TextView errorSubtitleTextView, @NonNull TextView errorTitleTextView,
      @NonNull RecyclerView inboxRecyclerView,
      @NonNull SwipeRefreshLayout inboxSwipeRefreshLayout,
      @NonNull ConstraintLayout loadingContainerConstraintLayout,
      @NonNull ProgressBar progressBrandedProgressSpinner) {
    this.rootView = rootView;
    this.composeButtonConstraintLayout = composeButtonConstraintLayout;
    this.composeButtonImageView = composeButtonImageView;
    this.composeButtonTextView = composeButtonTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.errorButtonTextView = errorButtonTextView;
    this.errorContainerConstraintLayout = errorContainerConstraintLayout;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.inboxRecyclerView = inboxRecyclerView;
    this.inboxSwipeRefreshLayout = inboxSwipeRefreshLayout;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout root is inflated detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentSecureMessagingInboxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent would fail at addView, so callers asking to attach must
   * supply the container.
   */
  @NonNull
  public static FragmentSecureMessagingInboxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout root itself; the optional attach happens on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_secure_messaging_inbox_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Resolves the twelve ids in the order below, and only the first missing one is reported. For
   * instance, if both errorTitle_textView and progress_brandedProgressSpinner were absent, the
   * exception names errorTitle_textView because it is checked earlier.
   */
  @NonNull
  public static FragmentSecureMessagingInboxTabBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break.
    int id;
    // Every break lands after the block; the only way out without a break is the return at its
    // end.
    missingId: {
      id = R.id.composeButton_constraintLayout;
      ConstraintLayout composeButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.composeButton_imageView;
      ImageView composeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (composeButtonImageView == null) {
        break missingId;
      }

      id = R.id.composeButton_textView;
      TextView composeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (composeButtonTextView == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.errorButton_textView;
      TextView errorButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTextView == null) {
        break missingId;
      }

      id = R.id.errorContainer_constraintLayout;
      ConstraintLayout errorContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.errorSubtitle_textView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.errorTitle_textView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.inbox_recyclerView;
      RecyclerView inboxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inboxRecyclerView == null) {
        break missingId;
      }

      id = R.id.inbox_swipeRefreshLayout;
      SwipeRefreshLayout inboxSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxSwipeRefreshLayout == null) {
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

      // Casting rootView assumes the tab layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new FragmentSecureMessagingInboxTabBinding((ConstraintLayout) rootView,
          composeButtonConstraintLayout, composeButtonImageView, composeButtonTextView,
          contentConstraintLayout, errorButtonTextView, errorContainerConstraintLayout,
          errorSubtitleTextView, errorTitleTextView, inboxRecyclerView, inboxSwipeRefreshLayout,
          loadingContainerConstraintLayout, progressBrandedProgressSpinner);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, in line with the NonNull promise on the fields: no instance
    // is ever built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
