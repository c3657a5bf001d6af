/*
 * Binds the lab-results filter and sort layout: a ConstraintLayout root with a toolbar, close and
 * okay controls, and text inside a NestedScrollView. inflate builds the tree from the layout
 * resource, attaches it to parent only when asked, and delegates to bind. bind looks up seven
 * child views by id in alphabetical order. The first absent id ends the lookups with a
 * NullPointerException that names it; otherwise the private constructor stores every view as a
 * final, non-null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityLabresultsFilterSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * bullet1 is bound from the id bullet_1; the field name drops the underscore before the digit.
   */
  @NonNull
  public final TextView bullet1;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView filterSortText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLabresultsFilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView bullet1, @NonNull ImageView closeButton,
      @NonNull TextView filterSortText, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button okayButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bullet1 = bullet1;
    this.closeButton = closeButton;
    this.filterSortText = filterSortText;
    this.nestedScrollView = nestedScrollView;
    this.okayButton = okayButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabresultsFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it is only used to derive the
   * root's layout parameters during inflation.
   */
  @NonNull
  public static ActivityLabresultsFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_labresults_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every required view is checked before construction, so this method never returns a partly
   * bound instance.
   */
  @NonNull
  public static ActivityLabresultsFilterSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bullet_1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_sort_text;
      TextView filterSortText = ViewBindings.findChildViewById(rootView, id);
      if (filterSortText == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores, so the field name and the id are
      // spelled the same here.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityLabresultsFilterSortBinding((ConstraintLayout) rootView, bodyText, bullet1,
          closeButton, filterSortText, nestedScrollView, okayButton, toolbar);
    }
    // For example, a layout without close_button stops after two successful lookups and reports
    // close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
