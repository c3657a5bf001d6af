/*
 * Binds the views of the fragment_profile layout, whose root is a SwipeRefreshLayout, to typed
 * public fields. inflate builds the tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws NullPointerException naming the first missing id. The limitedAccess_cardView_home
 * child is wrapped in a nested binding, and the swiperefresh field is the root itself, so it needs
 * no lookup.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.component.CustomScrollView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardLayoutTwo;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final LinearLayout exploreNowLayout;

  @NonNull
  public final ConstraintLayout headerLayout1;

  @NonNull
  public final ImageView imageInitials;

  @NonNull
  public final TextView infoTextView;

  /**
   * A nested binding whose root is the limitedAccess_cardView_home view; the views inside it are
   * reached through its fields, not from this class.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewHome;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final ImageView nonPatientGroupImage;

  @NonNull
  public final ConstraintLayout nonPatientLayout;

  @NonNull
  public final LinearLayout nonPatientViewLayout;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Not a child: bind casts the root into this field, so it and getRoot() return one object.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textInitials;

  @NonNull
  public final LinearLayout todolistLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView welcomeMessageTextView;

  @NonNull
  public final TextView welcomeTextView;

  @NonNull
  public final TextView yourToDoListText;

  /**
   * Every argument is non-null when bind reaches this private constructor, because each lookup
   * that returns null breaks out first.
   */
  private FragmentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout cardLayoutTwo,
      @NonNull ImageView expandImageView, @NonNull ConstraintLayout expandLayout,
      @NonNull LinearLayout exploreNowLayout, @NonNull ConstraintLayout headerLayout1,
      @NonNull ImageView imageInitials, @NonNull TextView infoTextView,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewHome,
      @NonNull LinearLayout newsLayout, @NonNull ImageView nonPatientGroupImage,
      @NonNull ConstraintLayout nonPatientLayout, @NonNull LinearLayout nonPatientViewLayout,
      @NonNull RelativeLayout relLayout, @NonNull CustomScrollView scrollView,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textInitials,
      @NonNull LinearLayout todolistLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarLogo, @NonNull TextView welcomeMessageTextView,
      @NonNull TextView welcomeTextView, @NonNull TextView yourToDoListText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardLayoutTwo = cardLayoutTwo;
    this.expandImageView = expandImageView;
    this.expandLayout = expandLayout;
    this.exploreNowLayout = exploreNowLayout;
    this.headerLayout1 = headerLayout1;
    this.imageInitials = imageInitials;
    this.infoTextView = infoTextView;
    this.limitedAccessCardViewHome = limitedAccessCardViewHome;
    this.newsLayout = newsLayout;
    this.nonPatientGroupImage = nonPatientGroupImage;
    this.nonPatientLayout = nonPatientLayout;
    this.nonPatientViewLayout = nonPatientViewLayout;
    this.relLayout = relLayout;
    this.scrollView = scrollView;
    this.swiperefresh = swiperefresh;
    this.textInitials = textInitials;
    this.todolistLayout = todolistLayout;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.welcomeMessageTextView = welcomeMessageTextView;
    this.welcomeTextView = welcomeTextView;
    this.yourToDoListText = yourToDoListText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached; the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView after the
    // tree is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every step stores its id before the search, so after a break, id names the view that was
    // missing. Only the first missing id in this order is reported; for example, if card_layout is
    // found but card_layout_two is not, the message names card_layout_two.
    missingId: {
      id = R.id.card_layout;
      // The generic lookup casts on assignment; a view with this id but of another type throws
      // ClassCastException, not the missing-view error.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout_two;
      LinearLayout cardLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTwo == null) {
        break missingId;
      }

      id = R.id.expand_imageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.explore_now_layout;
      LinearLayout exploreNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (exploreNowLayout == null) {
        break missingId;
      }

      id = R.id.header_layout_1;
      ConstraintLayout headerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout1 == null) {
        break missingId;
      }

      id = R.id.image_initials;
      ImageView imageInitials = ViewBindings.findChildViewById(rootView, id);
      if (imageInitials == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_home;
      // Only its presence is checked here as a plain View; the nested bind below resolves its
      // typed children.
      View limitedAccessCardViewHome = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewHome == null) {
        break missingId;
      }
      // Called before the later lookups, so an exception from the nested bind surfaces before
      // news_layout and the rest are checked.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewHome = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewHome);

      id = R.id.news_layout;
      LinearLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.nonPatientGroupImage;
      ImageView nonPatientGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (nonPatientGroupImage == null) {
        break missingId;
      }

      id = R.id.nonPatientLayout;
      ConstraintLayout nonPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPatientLayout == null) {
        break missingId;
      }

      id = R.id.non_patient_view_layout;
      LinearLayout nonPatientViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonPatientViewLayout == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Typed as CustomScrollView, so the implicit cast requires the view with this id to be that
      // class or a subclass.
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence: a root that is not a
      // SwipeRefreshLayout throws ClassCastException only after the fifteen lookups above it
      // succeed.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_initials;
      TextView textInitials = ViewBindings.findChildViewById(rootView, id);
      if (textInitials == null) {
        break missingId;
      }

      id = R.id.todolist_layout;
      LinearLayout todolistLayout = ViewBindings.findChildViewById(rootView, id);
      if (todolistLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.welcomeMessageTextView;
      TextView welcomeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      id = R.id.yourToDoListText;
      TextView yourToDoListText = ViewBindings.findChildViewById(rootView, id);
      if (yourToDoListText == null) {
        break missingId;
      }

      // The cast repeats the one for swiperefresh, so rootView and swiperefresh are the same
      // object in the new binding.
      return new FragmentProfileBinding((SwipeRefreshLayout) rootView, cardLayout, cardLayoutTwo,
          expandImageView, expandLayout, exploreNowLayout, headerLayout1, imageInitials,
          infoTextView, binding_limitedAccessCardViewHome, newsLayout, nonPatientGroupImage,
          nonPatientLayout, nonPatientViewLayout, relLayout, scrollView, swiperefresh, textInitials,
          todolistLayout, toolbar, toolbarLogo, welcomeMessageTextView, welcomeTextView,
          yourToDoListText);
    }
    // Reached only by a break; getResourceName gives the full name, such as
    // <package>:id/card_layout_two, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
