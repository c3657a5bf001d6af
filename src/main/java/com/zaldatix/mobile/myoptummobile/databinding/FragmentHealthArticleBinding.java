/*
 * Holds typed references to the views of the health article fragment, whose root is a
 * NestedScrollView. inflate creates the layout and passes it to bind. bind looks up nine entries
 * in order and stops at the first absent one with a NullPointerException naming it; otherwise it
 * calls the private constructor. One entry, errorLayout, is an included layout exposed as its own
 * binding object rather than as a raw view, so callers reach its inner views through that object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentHealthArticleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final WebView bottomDisclaimerTextView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Built by ReusableErrorLayoutBinding.bind from the view found under R.id.errorLayout. The raw
   * view itself is not kept as a field of this class.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView headingImageView;

  @NonNull
  public final WebView htmlContentTextView;

  @NonNull
  public final TextView largeTitleTextView;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView smallTitleTextView;

  @NonNull
  public final WebView subheadingTextView;

  /**
   * Private, so bind is the only way to create an instance. Three parameters share the WebView
   * type and two share TextView, so swapping arguments in bind would still compile but wire the
   * wrong view.
   */
  private FragmentHealthArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull WebView bottomDisclaimerTextView, @NonNull ImageView closeButton,
      @NonNull ReusableErrorLayoutBinding errorLayout, @NonNull ImageView headingImageView,
      @NonNull WebView htmlContentTextView, @NonNull TextView largeTitleTextView,
      @NonNull ProgressBar loadingContainer, @NonNull TextView smallTitleTextView,
      @NonNull WebView subheadingTextView) {
    this.rootView = rootView;
    this.bottomDisclaimerTextView = bottomDisclaimerTextView;
    this.closeButton = closeButton;
    this.errorLayout = errorLayout;
    this.headingImageView = headingImageView;
    this.htmlContentTextView = htmlContentTextView;
    this.largeTitleTextView = largeTitleTextView;
    this.loadingContainer = loadingContainer;
    this.smallTitleTextView = smallTitleTextView;
    this.subheadingTextView = subheadingTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then attaches
   * manually when attachToParent is true. In that case parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentHealthArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is assigned before
    // each lookup so that path can tell which one failed.
    missingId: {
      id = R.id.bottomDisclaimer_textView;
      WebView bottomDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // stored. Its inner views are resolved there, before the remaining lookups in this method
      // run.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.heading_imageView;
      ImageView headingImageView = ViewBindings.findChildViewById(rootView, id);
      if (headingImageView == null) {
        break missingId;
      }

      id = R.id.htmlContent_textView;
      WebView htmlContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (htmlContentTextView == null) {
        break missingId;
      }

      id = R.id.largeTitle_textView;
      TextView largeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (largeTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.smallTitle_textView;
      TextView smallTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTextView == null) {
        break missingId;
      }

      id = R.id.subheading_textView;
      WebView subheadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (subheadingTextView == null) {
        break missingId;
      }

      // Reached only when all nine entries resolved. The cast requires the root of
      // fragment_health_article to be a NestedScrollView, otherwise it throws ClassCastException.
      return new FragmentHealthArticleBinding((NestedScrollView) rootView, bottomDisclaimerTextView,
          closeButton, binding_errorLayout, headingImageView, htmlContentTextView,
          largeTitleTextView, loadingContainer, smallTitleTextView, subheadingTextView);
    }
    // For example, if loadingContainer is absent while the six entries before it exist, id still
    // holds R.id.loadingContainer. The message names that resource, and the two later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
