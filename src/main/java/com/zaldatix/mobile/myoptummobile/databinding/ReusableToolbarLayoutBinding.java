/*
 * Binds the plain toolbar layout, whose views are inflated straight into a parent supplied by the
 * caller. The binding's root is therefore that parent, not a view of the layout itself. Only the
 * two-argument inflate exists: it requires a parent, inflates into it, then binds the parent. bind
 * then looks up the shadow view, the title text and the toolbar by id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReusableToolbarLayoutBinding implements ViewBinding {
  /**
   * A plain View, not a layout class: bind can receive any parent, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dropShadowToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  private ReusableToolbarLayoutBinding(@NonNull View rootView, @NonNull View dropShadowToolbar,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.dropShadowToolbar = dropShadowToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard that throws with the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's children become children of
    // parent, and bind(parent) then finds them beneath it.
    inflater.inflate(R.layout.reusable_toolbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ReusableToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three views are checked in the order shadow, title, toolbar. A failed lookup exits with
    // id set to that view's id.
    missingId: {
      id = R.id.dropShadow_toolbar;
      View dropShadowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      return new ReusableToolbarLayoutBinding(rootView, dropShadowToolbar, toolbarTitleTextView,
          topToolbar);
    }
    // The message carries the resolved resource name. For example, if only the toolbar is absent,
    // it ends with id/top_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
