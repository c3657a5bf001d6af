/*
 * Binds the fragment_state layout to typed fields so callers can reach its views without their own
 * lookups. inflate builds the view tree and passes its root to bind. bind can also be called
 * directly on a tree the caller already holds. bind checks each required child in a fixed order
 * and either returns a binding holding all of them or throws naming the first one that is absent.
 * The root ConstraintLayout is exposed twice, through getRoot and through layoutInfowindow.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the same object as the root view, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textReferringProvider;

  /**
   * Only bind calls this, after every child view has passed its null check.
   */
  private FragmentStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptions,
      @NonNull TextView textCancel, @NonNull TextView textDone,
      @NonNull TextView textReferringProvider) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptions = listOptions;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textReferringProvider = textReferringProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards when asked, so bind receives the
    // layout's own root; a true attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      // id always holds the id last tried, so a layout lacking both text_cancel and text_done
      // reports text_cancel.
      id = R.id.list_options;
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_referring_provider;
      TextView textReferringProvider = ViewBindings.findChildViewById(rootView, id);
      if (textReferringProvider == null) {
        break missingId;
      }

      return new FragmentStateBinding((ConstraintLayout) rootView, layoutInfowindow, listOptions,
          textCancel, textDone, textReferringProvider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
