/*
 * Binds reusable_header_toolbar_layout: an AppCompat Toolbar, two ImageViews, three TextViews and
 * an inner ConstraintLayout under a ConstraintLayout root. inflate produces the root and passes it
 * to bind. bind resolves seven views by id in order and throws a NullPointerException naming the
 * first one that is absent. loadingContainerConstraintLayout is not looked up; bind takes it from
 * the root itself, so it always equals getRoot(). A caller gets either a fully populated binding
 * or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReusableHeaderToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ConstraintLayout expandLayoutToolbar;

  @NonNull
  public final ImageView imageInitials;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final TextView textInitials;

  /**
   * The layout must use the AppCompat Toolbar class or a subclass; a platform
   * android.widget.Toolbar under R.id.toolbar would fail this typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ReusableHeaderToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandImageView, @NonNull ConstraintLayout expandLayoutToolbar,
      @NonNull ImageView imageInitials,
      @NonNull ConstraintLayout loadingContainerConstraintLayout, @NonNull TextView textInitials,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.expandImageView = expandImageView;
    this.expandLayoutToolbar = expandLayoutToolbar;
    this.imageInitials = imageInitials;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.textInitials = textInitials;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableHeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableHeaderToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root rather than the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.reusable_header_toolbar_layout, parent, false);
    // A true attachToParent requires a non-null parent to add root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableHeaderToolbarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // If both expand_imageView and toolbar_title are absent, id holds expand_imageView at the
      // break, so only that view is named.
      id = R.id.expand_imageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expand_layout_toolbar;
      ConstraintLayout expandLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.image_initials;
      ImageView imageInitials = ViewBindings.findChildViewById(rootView, id);
      if (imageInitials == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot trigger the missing-view
      // exception; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loadingContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.text_initials;
      TextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The typed assignment from findChildViewById is where a view of the wrong class under this
      // id fails.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView goes in twice, once as the root and
      // once as loadingContainerConstraintLayout.
      return new ReusableHeaderToolbarLayoutBinding((ConstraintLayout) rootView, expandImageView,
          expandLayoutToolbar, imageInitials, loadingContainerConstraintLayout, textInitials,
          toolbar, toolbarSubtitle, toolbarTitle);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
