/*
 * Wraps the views of the my-health fragment layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind finds each required child by id, wraps
 * the two included sub-layouts in their own binding objects, and calls the private constructor. A
 * missing child stops bind with a NullPointerException naming the first id not found, so a
 * returned object has every looked-up view present.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMyHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView healthRecordslist;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewMyHealth;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView medicalRecords;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * Private so that instances come only from bind, which has already found each view before
   * passing it here.
   */
  private FragmentMyHealthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView healthRecordslist,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewMyHealth,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView medicalRecords, @NonNull NestedScrollView scrollView,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader) {
    this.rootView = rootView;
    this.healthRecordslist = healthRecordslist;
    this.limitedAccessCardViewMyHealth = limitedAccessCardViewMyHealth;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.medicalRecords = medicalRecords;
    this.scrollView = scrollView;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout parameters
    // while the returned view stays the layout root; with attach true the inflater would return
    // the parent, and bind would search under the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    // Attaching is done by hand afterwards, so passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order; findChildViewById searches the children of rootView, not
   * rootView itself.
   */
  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Setting id before each lookup keeps the message accurate: when the
    // limitedAccess_cardView_my_health lookup returns null, id still holds that id at the break,
    // so the exception names it rather than healthRecordslist, which was checked just before.
    missingId: {
      id = R.id.healthRecordslist;
      RecyclerView healthRecordslist = ViewBindings.findChildViewById(rootView, id);
      if (healthRecordslist == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_my_health;
      View limitedAccessCardViewMyHealth = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewMyHealth == null) {
        break missingId;
      }
      // The included card is found as a plain View and then handed to its own binding class, so
      // callers reach its inner views through limitedAccessCardViewMyHealth.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewMyHealth = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewMyHealth);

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

      id = R.id.medicalRecords;
      TextView medicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (medicalRecords == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentMyHealthBinding((ConstraintLayout) rootView, healthRecordslist,
          binding_limitedAccessCardViewMyHealth, loadingContainer, loadingContainerText,
          medicalRecords, scrollView, binding_toolbarHeader);
    }
    // getResourceName turns the int id into package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
