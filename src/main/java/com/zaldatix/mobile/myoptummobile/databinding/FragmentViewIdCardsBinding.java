/*
 * Binds the view-ID-cards screen layout into an object holding its ConstraintLayout root plus a
 * RecyclerView, a ProgressBar, a title TextView and a Toolbar. Both inflate overloads route
 * through bind. bind looks the four views up in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding never has a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentViewIdCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idCardRecyclerView;

  @NonNull
  public final ProgressBar viewIdCardsProgressSpinner;

  @NonNull
  public final TextView viewIdCardsTitle;

  @NonNull
  public final Toolbar viewIdCardsToolbar;

  private FragmentViewIdCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idCardRecyclerView, @NonNull ProgressBar viewIdCardsProgressSpinner,
      @NonNull TextView viewIdCardsTitle, @NonNull Toolbar viewIdCardsToolbar) {
    this.rootView = rootView;
    this.idCardRecyclerView = idCardRecyclerView;
    this.viewIdCardsProgressSpinner = viewIdCardsProgressSpinner;
    this.viewIdCardsTitle = viewIdCardsTitle;
    this.viewIdCardsToolbar = viewIdCardsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewIdCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout params. Setting attachToParent to
   * true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentViewIdCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_id_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at construction throws ClassCastException
   * otherwise, but only after all four lookups succeed.
   */
  @NonNull
  public static FragmentViewIdCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that, on break, it holds the id of the missing view
    // that the exception below names.
    missingId: {
      id = R.id.idCardRecyclerView;
      RecyclerView idCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idCardRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewIdCardsProgressSpinner;
      ProgressBar viewIdCardsProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardsProgressSpinner == null) {
        break missingId;
      }

      id = R.id.view_id_cards_title;
      TextView viewIdCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardsTitle == null) {
        break missingId;
      }

      id = R.id.viewIdCardsToolbar;
      Toolbar viewIdCardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCardsToolbar == null) {
        break missingId;
      }

      return new FragmentViewIdCardsBinding((ConstraintLayout) rootView, idCardRecyclerView,
          viewIdCardsProgressSpinner, viewIdCardsTitle, viewIdCardsToolbar);
    }
    // getResourceName converts the numeric id into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
