/*
 * Gives typed access to the care screen's views, including two included layouts that are exposed
 * as their own nested binding objects rather than as plain views. Either inflate overload builds
 * the layout and hands it to bind, which can also wrap a view inflated elsewhere. bind looks up
 * each id in field order and wraps each included root in its binding as soon as that root is
 * found. It then either returns a fully populated instance or throws, naming the first absent id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRefreshLayout;

  /**
   * A nested binding, not a view; the included layout's own views are reached through its fields.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewCare;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * Private, so instances come only from bind, which passes only lookups that succeeded.
   */
  private FragmentCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull SwipeRefreshLayout contentSwipeRefreshLayout,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewCare,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.contentScrollView = contentScrollView;
    this.contentSwipeRefreshLayout = contentSwipeRefreshLayout;
    this.limitedAccessCardViewCare = limitedAccessCardViewCare;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater choose fitting layout params without attaching. addView
    // then attaches only when asked, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_linearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.content_swipeRefreshLayout;
      SwipeRefreshLayout contentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_care;
      // Held as a plain View because only the included root is needed here; the next step wraps it
      // in the nested binding.
      View limitedAccessCardViewCare = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewCare == null) {
        break missingId;
      }
      // Wrapping happens before the toolbar lookup, so any exception thrown while binding the
      // included layout stops bind before toolbar_header is checked.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewCare = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewCare);

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      return new FragmentCareBinding((ConstraintLayout) rootView, contentLinearLayout,
          contentScrollView, contentSwipeRefreshLayout, binding_limitedAccessCardViewCare,
          binding_toolbarHeader);
    }
    // id keeps the value set just before the failed lookup. If only the toolbar header is absent,
    // it is R.id.toolbar_header, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
