/*
 * Binds the row_messaginginbox_searchview layout, a ConstraintLayout root holding a Material
 * TextInputLayout and its TextInputEditText. inflate builds the tree and passes it to bind. bind
 * looks up the edit text and then the layout by id and throws, naming the first one absent.
 * Callers read or change the search text through the public final fields.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class RowMessaginginboxSearchviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field itself; its surrounding TextInputLayout is held separately in the field
   * below.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  private RowMessaginginboxSearchviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessaginginboxSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessaginginboxSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the addView call below is the only place
    // the row is attached.
    View root = inflater.inflate(R.layout.row_messaginginbox_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessaginginboxSearchviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.search_editText;
      // The lookup searches below the root, so the edit text is found even when it is nested
      // inside the TextInputLayout. A view with this id of another type throws ClassCastException
      // on assignment.
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_textInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // Both views are non-null here. The root cast requires the view passed to bind to be a
      // ConstraintLayout.
      return new RowMessaginginboxSearchviewBinding((ConstraintLayout) rootView, searchEditText,
          searchTextInputLayout);
    }
    // id names the first missing view. For example, if both are absent, the message names
    // search_editText and the layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
