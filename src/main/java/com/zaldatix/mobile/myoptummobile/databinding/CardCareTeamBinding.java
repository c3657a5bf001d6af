/*
 * Typed view holder for the care-team card: a ConstraintLayout root with a title, subtitle,
 * RecyclerView, button, barrier and a CardView, plus the included loading and error sections.
 * inflate creates the layout and calls bind. bind casts the root, looks up each child by id in
 * order, and wraps the two included sections in their own bindings. A missing child stops the
 * lookups and raises a NullPointerException naming it; otherwise every field is set once in the
 * private constructor.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CardCareTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so careTeamCard and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout careTeamCard;

  @NonNull
  public final RecyclerView careTeamRecyclerView;

  @NonNull
  public final TextView careTeamSubTitleTextView;

  @NonNull
  public final TextView careTeamTitleTextView;

  @NonNull
  public final CaretabReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final AppCompatButton findCareButton;

  /**
   * A Barrier is a ConstraintLayout helper but still a View with an id, so the same lookup that
   * finds the visible children finds it.
   */
  @NonNull
  public final Barrier findCareButtonBarrier;

  /**
   * Nested binding for the included loading section. The outer lookup finds that section's root by
   * loading_layout, and ReusableLoadingLayoutBinding.bind resolves its children.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final CardView loadingOrErrorCardView;

  private CardCareTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout careTeamCard, @NonNull RecyclerView careTeamRecyclerView,
      @NonNull TextView careTeamSubTitleTextView, @NonNull TextView careTeamTitleTextView,
      @NonNull CaretabReusableErrorLayoutBinding errorLayout, @NonNull AppCompatButton findCareButton,
      @NonNull Barrier findCareButtonBarrier, @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull CardView loadingOrErrorCardView) {
    this.rootView = rootView;
    this.careTeamCard = careTeamCard;
    this.careTeamRecyclerView = careTeamRecyclerView;
    this.careTeamSubTitleTextView = careTeamSubTitleTextView;
    this.careTeamTitleTextView = careTeamTitleTextView;
    this.errorLayout = errorLayout;
    this.findCareButton = findCareButton;
    this.findCareButtonBarrier = findCareButtonBarrier;
    this.loadingLayout = loadingLayout;
    this.loadingOrErrorCardView = loadingOrErrorCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCareTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCareTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the root gets matching LayoutParams. Attaching is
    // done after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_care_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCareTeamBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    ConstraintLayout careTeamCard = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    int id;
    missingId: {
      id = R.id.careTeam_recyclerView;
      RecyclerView careTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.careTeamSubTitle_textView;
      TextView careTeamSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.careTeamTitle_textView;
      TextView careTeamTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (careTeamTitleTextView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The appointments card binding also uses error_layout. Lookups only search below this
      // rootView, so the two layouts do not clash.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind may throw if the included error layout lacks its own children, before the
      // remaining outer lookups run.
      CaretabReusableErrorLayoutBinding binding_errorLayout = CaretabReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.find_care_button;
      AppCompatButton findCareButton = ViewBindings.findChildViewById(rootView, id);
      if (findCareButton == null) {
        break missingId;
      }

      id = R.id.findCareButton_barrier;
      Barrier findCareButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (findCareButtonBarrier == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.loadingOrError_cardView;
      CardView loadingOrErrorCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrErrorCardView == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; rootView is passed twice, as the root and as
      // careTeamCard.
      return new CardCareTeamBinding((ConstraintLayout) rootView, careTeamCard, careTeamRecyclerView,
          careTeamSubTitleTextView, careTeamTitleTextView, binding_errorLayout, findCareButton,
          findCareButtonBarrier, binding_loadingLayout, loadingOrErrorCardView);
    }
    // Example: if careTeam_recyclerView is present and careTeamSubTitle_textView is absent, id is
    // R.id.careTeamSubTitle_textView here and the message ends with id/careTeamSubTitle_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
