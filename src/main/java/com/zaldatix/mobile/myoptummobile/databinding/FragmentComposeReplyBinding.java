/*
 * Holds typed references to the views of the fragment_compose_reply layout, so callers reach them
 * without their own findViewById calls. An instance comes from inflate, which builds the view tree
 * from that layout and hands its root to bind, or from bind called directly on a tree that is
 * already inflated. bind resolves every required child by id and wraps the two included
 * sub-layouts in their own binding objects. Only then does it run the private constructor, so an
 * instance never exists with a null field. If any id is absent, no instance is made and a
 * NullPointerException naming that id is thrown.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which bind calls, so the references stay tied to the single view tree they were found in.
 */
public final class FragmentComposeReplyBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout only at the very end, so a root of another class passes every
   * child lookup and then fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAttachTxt;

  @NonNull
  public final ConstraintLayout addAttachmentLayout;

  @NonNull
  public final ImageView archiveButtonImageView;

  @NonNull
  public final ImageView attachButtonImageView;

  @NonNull
  public final TextView attachTextView;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final ConstraintLayout attachmentErrorConstraintLayout;

  @NonNull
  public final ImageView attachmentErrorImageView;

  @NonNull
  public final TextView attachmentErrorTextView;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final LinearLayout attachmentRowsLinearLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods through it, and bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View backgroundScrimView;

  @NonNull
  public final TextView charactersRemainingMessageTextView;

  @NonNull
  public final TextView composeButtonTextView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final ConstraintLayout contentScrollViewConstraintLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView fromTextView;

  /**
   * The only EditText among these fields. Because the lookup result is cast to EditText, a plain
   * TextView placed under message_editText in the layout makes bind throw ClassCastException
   * rather than report a missing view.
   */
  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ConstraintLayout messageErrorConstraintLayout;

  @NonNull
  public final ImageView messageErrorImageView;

  @NonNull
  public final TextView messageErrorTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout recipientLayout;

  @NonNull
  public final TextView recipientTextView;

  /**
   * Not a view but the binding object that ReusableErrorLayoutBinding.bind builds from the view
   * found under the reusableErrorLayout id; reach the included layout's children through this
   * object's own members.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  /**
   * Like reusableErrorLayout, this is a nested binding built from the view found under the
   * reusableLoadingLayout id, not a view itself.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final ConstraintLayout sendButtonConstraintLayout;

  @NonNull
  public final LinearLayout subjectLayout;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView textinputCounter;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * This is the AndroidX AppCompat Toolbar, so the view under top_toolbar must be that class or a
   * subclass; a framework android.widget.Toolbar would fail bind's cast.
   */
  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so bind is the only way in. It assigns without checking anything and relies on bind
   * having already rejected every null, so the argument list must stay in step with the field
   * list.
   */
  private FragmentComposeReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAttachTxt, @NonNull ConstraintLayout addAttachmentLayout,
      @NonNull ImageView archiveButtonImageView, @NonNull ImageView attachButtonImageView,
      @NonNull TextView attachTextView, @NonNull TextView attachment,
      @NonNull ConstraintLayout attachmentErrorConstraintLayout,
      @NonNull ImageView attachmentErrorImageView, @NonNull TextView attachmentErrorTextView,
      @NonNull ConstraintLayout attachmentLayout, @NonNull LinearLayout attachmentRowsLinearLayout,
      @NonNull View backgroundScrimView, @NonNull TextView charactersRemainingMessageTextView,
      @NonNull TextView composeButtonTextView, @NonNull RecyclerView contentRecyclerView,
      @NonNull NestedScrollView contentScrollView,
      @NonNull ConstraintLayout contentScrollViewConstraintLayout,
      @NonNull ConstraintLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull TextView dateTxt, @NonNull TextView descTextView, @NonNull TextView fromTextView,
      @NonNull EditText messageEditText, @NonNull ConstraintLayout messageErrorConstraintLayout,
      @NonNull ImageView messageErrorImageView, @NonNull TextView messageErrorTextView,
      @NonNull TextView messageTextView, @NonNull ConstraintLayout recipientLayout,
      @NonNull TextView recipientTextView, @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
      @NonNull ConstraintLayout sendButtonConstraintLayout, @NonNull LinearLayout subjectLayout,
      @NonNull TextView subjectText, @NonNull TextView subjectTextView,
      @NonNull TextView textinputCounter, @NonNull TextView toTextView,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.addAttachTxt = addAttachTxt;
    this.addAttachmentLayout = addAttachmentLayout;
    this.archiveButtonImageView = archiveButtonImageView;
    this.attachButtonImageView = attachButtonImageView;
    this.attachTextView = attachTextView;
    this.attachment = attachment;
    this.attachmentErrorConstraintLayout = attachmentErrorConstraintLayout;
    this.attachmentErrorImageView = attachmentErrorImageView;
    this.attachmentErrorTextView = attachmentErrorTextView;
    this.attachmentLayout = attachmentLayout;
    this.attachmentRowsLinearLayout = attachmentRowsLinearLayout;
    this.backgroundScrimView = backgroundScrimView;
    this.charactersRemainingMessageTextView = charactersRemainingMessageTextView;
    this.composeButtonTextView = composeButtonTextView;
    this.contentRecyclerView = contentRecyclerView;
    this.contentScrollView = contentScrollView;
    this.contentScrollViewConstraintLayout = contentScrollViewConstraintLayout;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateTxt = dateTxt;
    this.descTextView = descTextView;
    this.fromTextView = fromTextView;
    this.messageEditText = messageEditText;
    this.messageErrorConstraintLayout = messageErrorConstraintLayout;
    this.messageErrorImageView = messageErrorImageView;
    this.messageErrorTextView = messageErrorTextView;
    this.messageTextView = messageTextView;
    this.recipientLayout = recipientLayout;
    this.recipientTextView = recipientTextView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.sendButtonConstraintLayout = sendButtonConstraintLayout;
    this.subjectLayout = subjectLayout;
    this.subjectText = subjectText;
    this.subjectTextView = subjectTextView;
    this.textinputCounter = textinputCounter;
    this.toTextView = toTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static FragmentComposeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentComposeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. parent only supplies layout
    // params here. With true, LayoutInflater.inflate would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_compose_reply, parent, false);
    if (attachToParent) {
      // The attach happens before bind runs, so if bind then throws for a missing view, the
      // inflated root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate. The root must be a ConstraintLayout
   * with every required id among its descendants. Each view is resolved into a local before the
   * constructor runs, so a failure part way leaves no partial binding behind.
   */
  @NonNull
  public static FragmentComposeReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // id is assigned before each lookup, so after a break it names exactly the view that was
    // missing. For example, if both date_txt and subject_text are absent, date_txt is checked
    // first, breaks out and is the one reported.
    missingId: {
      id = R.id.add_attach_txt;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, and
      // its generic result is cast to the declared local type. A view of the wrong class under
      // this id therefore throws ClassCastException here instead of breaking out.
      TextView addAttachTxt = ViewBindings.findChildViewById(rootView, id);
      if (addAttachTxt == null) {
        break missingId;
      }

      id = R.id.addAttachmentLayout;
      ConstraintLayout addAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.archiveButton_imageView;
      ImageView archiveButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (archiveButtonImageView == null) {
        break missingId;
      }

      id = R.id.attachButton_imageView;
      ImageView attachButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachButtonImageView == null) {
        break missingId;
      }

      id = R.id.attach_textView;
      TextView attachTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachTextView == null) {
        break missingId;
      }

      id = R.id.attachment;
      TextView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachmentError_constraintLayout;
      ConstraintLayout attachmentErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentErrorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.attachmentError_imageView;
      ImageView attachmentErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentErrorImageView == null) {
        break missingId;
      }

      id = R.id.attachmentError_textView;
      TextView attachmentErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentErrorTextView == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      ConstraintLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.attachmentRows_linearLayout;
      LinearLayout attachmentRowsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRowsLinearLayout == null) {
        break missingId;
      }

      id = R.id.backgroundScrim_view;
      // Requested as a plain View, so this step checks only that the id exists, not the widget
      // class.
      View backgroundScrimView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundScrimView == null) {
        break missingId;
      }

      id = R.id.charactersRemainingMessage_textView;
      TextView charactersRemainingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (charactersRemainingMessageTextView == null) {
        break missingId;
      }

      id = R.id.composeButton_textView;
      TextView composeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (composeButtonTextView == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.contentScrollView_constraintLayout;
      ConstraintLayout contentScrollViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.from_textView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.message_editText;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageError_constraintLayout;
      ConstraintLayout messageErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.messageError_imageView;
      ImageView messageErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorImageView == null) {
        break missingId;
      }

      id = R.id.messageError_textView;
      TextView messageErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorTextView == null) {
        break missingId;
      }

      id = R.id.message_textView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.recipientLayout;
      ConstraintLayout recipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipientLayout == null) {
        break missingId;
      }

      id = R.id.recipient_textView;
      TextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientTextView == null) {
        break missingId;
      }

      id = R.id.reusableErrorLayout;
      // The include is fetched as a plain View because this step checks only that it is present.
      // Its own children are resolved by ReusableErrorLayoutBinding.bind on the next line, which
      // receives this view as its root.
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      // The nested bind runs before any of the later lookups, so whatever it throws surfaces ahead
      // of a missing id further down the list.
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusableLoadingLayout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      // Same pattern as the error include. These two are the only children stored as bindings
      // rather than as views.
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.sendButton_constraintLayout;
      ConstraintLayout sendButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      LinearLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.subject_textView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.textinput_counter;
      TextView textinputCounter = ViewBindings.findChildViewById(rootView, id);
      if (textinputCounter == null) {
        break missingId;
      }

      id = R.id.to_textView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      // Last lookup; getting past it means every required id resolved.
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many adjacent
      // parameters share a type (for example the run of TextViews), so a swapped pair would still
      // compile but bind the wrong views.
      return new FragmentComposeReplyBinding((ConstraintLayout) rootView, addAttachTxt,
          addAttachmentLayout, archiveButtonImageView, attachButtonImageView, attachTextView,
          attachment, attachmentErrorConstraintLayout, attachmentErrorImageView,
          attachmentErrorTextView, attachmentLayout, attachmentRowsLinearLayout, backgroundScrimView,
          charactersRemainingMessageTextView, composeButtonTextView, contentRecyclerView,
          contentScrollView, contentScrollViewConstraintLayout, dateLayout, dateTextView, dateTxt,
          descTextView, fromTextView, messageEditText, messageErrorConstraintLayout,
          messageErrorImageView, messageErrorTextView, messageTextView, recipientLayout,
          recipientTextView, binding_reusableErrorLayout, binding_reusableLoadingLayout,
          sendButtonConstraintLayout, subjectLayout, subjectText, subjectTextView,
          textinputCounter, toTextView, toolbarTitleTextView, topToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, and itself throws Resources.NotFoundException if rootView's
    // resources do not know the id. The local reuses the label's name without a clash, because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that resource name, so the
    // message shows which id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
