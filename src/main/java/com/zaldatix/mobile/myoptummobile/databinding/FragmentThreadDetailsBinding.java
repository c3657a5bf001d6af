/*
 * Binds the fragment_thread_details layout to typed fields. These are three image views, a
 * RecyclerView, a ConstraintLayout named for a toolbar, two TextViews, and two included
 * sub-layouts for error and loading content. bind walks nine required ids in a set order and
 * stores plain views as found. For each included sub-layout it hands the found root to that
 * layout's own binding class, so callers reach its children through reusableErrorLayout and
 * reusableLoadingLayout. inflate creates a new tree and always ends in bind, which either returns
 * a complete binding or throws on the first absent id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentThreadDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView archiveButtonImageView;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ImageView markUnreadButtonImageView;

  /**
   * This and reusableLoadingLayout are nested bindings, not views. getRoot on them gives the
   * included view found under this layout.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final ConstraintLayout threadDetailsToolbar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Only bind calls this, once every argument has been found or wrapped.
   */
  private FragmentThreadDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView archiveButtonImageView, @NonNull ImageView backButtonImageView,
      @NonNull RecyclerView contentRecyclerView, @NonNull ImageView markUnreadButtonImageView,
      @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
      @NonNull ConstraintLayout threadDetailsToolbar, @NonNull TextView titleTextView,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.archiveButtonImageView = archiveButtonImageView;
    this.backButtonImageView = backButtonImageView;
    this.contentRecyclerView = contentRecyclerView;
    this.markUnreadButtonImageView = markUnreadButtonImageView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.threadDetailsToolbar = threadDetailsToolbar;
    this.titleTextView = titleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind, while the parent
    // only supplies layout params. The later addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_thread_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and id tracks the current one. For example, if
      // archiveButton_imageView exists but backButton_imageView does not, the exception names
      // backButton_imageView and nothing after it is searched.
      id = R.id.archiveButton_imageView;
      ImageView archiveButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (archiveButtonImageView == null) {
        break missingId;
      }

      id = R.id.backButton_imageView;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.markUnreadButton_ImageView;
      ImageView markUnreadButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (markUnreadButtonImageView == null) {
        break missingId;
      }

      id = R.id.reusableErrorLayout;
      // An included layout is found as a plain View and then wrapped by its own binding's bind.
      // Any exception thrown inside that nested bind passes straight out of this method.
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusableLoadingLayout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.thread_details_toolbar;
      ConstraintLayout threadDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (threadDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed.
      return new FragmentThreadDetailsBinding((ConstraintLayout) rootView, archiveButtonImageView,
          backButtonImageView, contentRecyclerView, markUnreadButtonImageView,
          binding_reusableErrorLayout, binding_reusableLoadingLayout, threadDetailsToolbar,
          titleTextView, toolbarTitleTextView);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
