/*
 * Binds the fragment_referral_request layout's views to typed, final fields so that callers reach
 * each child without repeating lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind casts the root to ConstraintLayout, finds every required child by resource ID
 * in a fixed order, and wraps the two included layouts in their own binding objects. It then hands
 * everything to the private constructor. No instance exists unless every lookup succeeds: the
 * first absent child stops bind with a NullPointerException, and getRoot later returns the same
 * root view bind received.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for {@code R.layout.fragment_referral_request.xml}.
 */
@SuppressLint("NonConstantResourceId") @SuppressWarnings({"UnusedDeclaration", "deprecation"}) public final class FragmentReferralRequestBinding implements ViewBinding {
    // The view passed to bind, after its cast to ConstraintLayout; it is private and reached only
    // through getRoot.
    @NonNull private final ConstraintLayout rootView;

    // Not a child: bind assigns the cast root itself to this field, so this field and getRoot
    // always refer to the same object.
    @NonNull public final ConstraintLayout ConstraintLayout;

    @NonNull public final EditText editTextOtherComments;

    @NonNull public final EditText editTextReasonForReferral;

    // Holds a ReusableErrorLayoutBinding built from the view found under R.id.errorLayout, so the
    // included layout is reached through that binding type rather than as a plain View.
    @NonNull public final ReusableErrorLayoutBinding errorLayout;

    // Holds a ReusableLoadingLayoutBinding built from the view under R.id.loading_layout; like
    // errorLayout, the field keeps the wrapper, not the View found by the lookup.
    @NonNull public final ReusableLoadingLayoutBinding loadingLayout;

    @NonNull public final TextView otherCommentsCharactersRemaining;

    @NonNull public final TextView otherCommentsTextView;

    @NonNull public final TextView reasonForReferralCharactersRemaining;

    @NonNull public final TextView reasonForReferralError;

    @NonNull public final TextView reasonForReferralTextView;

    // Unlike the ConstraintLayout field, this one comes from a lookup under
    // R.id.referralRequest_layout, not from the root cast.
    @NonNull public final ConstraintLayout referralRequestLayout;

    @NonNull public final ScrollView referralRequestScrollview;

    // Typed as the AppCompat Toolbar, so the view with this ID in the layout must be that class or
    // a subclass for bind to succeed.
    @NonNull public final Toolbar referralRequestToolbar;

    @NonNull public final TextView referralTypeError;

    @NonNull public final TextView referralTypeTextView;

    @NonNull public final TextView referringProviderError;

    @NonNull public final TextView referringProviderTextView;

    @NonNull public final TextView requiredTextView;

    @NonNull public final TextView specialtyError;

    @NonNull public final TextView specialtyTextView;

    @NonNull public final Button submitReferralRequestButton;

    @NonNull public final TextView symptomsOrDiagnosisTextView;

    @NonNull public final TextView textReferralRequest;

    @NonNull public final TextView textReferralType;

    @NonNull public final TextView textReferringProvider;

    @NonNull public final TextView textRequestDetails;

    @NonNull public final TextView textRequired;

    @NonNull public final TextView textSpecialty;

    @NonNull public final TextView toolbarTitle;

    // Private, so bind is the only caller, and it calls this only after all 28 child lookups
    // returned non-null views; that is what lets every field carry @NonNull. The root arrives
    // twice, as rootView and as layout, because it backs both getRoot and the public
    // ConstraintLayout field.
    private FragmentReferralRequestBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout layout, @NonNull EditText editTextOtherComments,
                                           @NonNull EditText editTextReasonForReferral,
                                           @NonNull ReusableErrorLayoutBinding errorLayout,
                                           @NonNull ReusableLoadingLayoutBinding loadingLayout,
                                           @NonNull TextView otherCommentsCharactersRemaining,
                                           @NonNull TextView otherCommentsTextView,
                                           @NonNull TextView reasonForReferralCharactersRemaining,
                                           @NonNull TextView reasonForReferralError,
                                           @NonNull TextView reasonForReferralTextView,
                                           @NonNull ConstraintLayout referralRequestLayout,
                                           @NonNull ScrollView referralRequestScrollview,
                                           @NonNull Toolbar referralRequestToolbar,
                                           @NonNull TextView referralTypeError,
                                           @NonNull TextView referralTypeTextView,
                                           @NonNull TextView referringProviderError,
                                           @NonNull TextView referringProviderTextView,
                                           @NonNull TextView requiredTextView,
                                           @NonNull TextView specialtyError,
                                           @NonNull TextView specialtyTextView,
                                           @NonNull Button submitReferralRequestButton,
                                           @NonNull TextView symptomsOrDiagnosisTextView,
                                           @NonNull TextView textReferralRequest,
                                           @NonNull TextView textReferralType,
                                           @NonNull TextView textReferringProvider,
                                           @NonNull TextView textRequestDetails,
                                           @NonNull TextView textRequired,
                                           @NonNull TextView textSpecialty,
                                           @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        // No lookup feeds this field; it is the root a second time, received under the parameter
        // name layout.
        this.ConstraintLayout = layout;
        this.editTextOtherComments = editTextOtherComments;
        this.editTextReasonForReferral = editTextReasonForReferral;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.otherCommentsCharactersRemaining = otherCommentsCharactersRemaining;
        this.otherCommentsTextView = otherCommentsTextView;
        this.reasonForReferralCharactersRemaining = reasonForReferralCharactersRemaining;
        this.reasonForReferralError = reasonForReferralError;
        this.reasonForReferralTextView = reasonForReferralTextView;
        this.referralRequestLayout = referralRequestLayout;
        this.referralRequestScrollview = referralRequestScrollview;
        this.referralRequestToolbar = referralRequestToolbar;
        this.referralTypeError = referralTypeError;
        this.referralTypeTextView = referralTypeTextView;
        this.referringProviderError = referringProviderError;
        this.referringProviderTextView = referringProviderTextView;
        this.requiredTextView = requiredTextView;
        this.specialtyError = specialtyError;
        this.specialtyTextView = specialtyTextView;
        this.submitReferralRequestButton = submitReferralRequestButton;
        this.symptomsOrDiagnosisTextView = symptomsOrDiagnosisTextView;
        this.textReferralRequest = textReferralRequest;
        this.textReferralType = textReferralType;
        this.textReferringProvider = textReferringProvider;
        this.textRequestDetails = textRequestDetails;
        this.textRequired = textRequired;
        this.textSpecialty = textSpecialty;
        this.toolbarTitle = toolbarTitle;
    }

    // Overrides ViewBinding's getRoot, which returns View, with the narrower ConstraintLayout
    // type, so callers get the root without casting.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no container to build layout params from,
        // so layout_ attributes on the layout's root element are ignored.
        return inflate(inflater, null, false);
    }

    // Use this overload when a container is known: the parent lets the inflater build the root's
    // layout params from it, even though inflation itself never attaches.
    @NonNull
    public static FragmentReferralRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The third argument is fixed at false, so attaching is never left to the inflater; the
        // attachToParent flag below decides it instead.
        View root = inflater.inflate(R.layout.fragment_referral_request, parent, false);
        // Attaching is done here with addView, so attachToParent true requires a non-null parent;
        // with false the parent only shapes layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not the parent, so lookups search only this layout's
        // views even after the root is attached.
        return bind(root);
    }

    // Also usable on its own for a view already inflated from this layout; the root must be a
    // ConstraintLayout and must contain every required ID, or this throws instead of returning.
    @NonNull
    public static FragmentReferralRequestBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump past the return with a single break, so
        // the code after the block runs only when a child is missing.
        missingId:
        {
            // Casting first means a root of the wrong type fails at once with a
            // ClassCastException, before any child is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            // Lookups run in this fixed order. If editText_otherComments and toolbarTitle were
            // both absent, the error would name editText_otherComments, and toolbarTitle would
            // never be searched.
            id = R.id.editText_otherComments;
            // findChildViewById is generic, so the returned view is cast to EditText at this
            // assignment; a view of another class under this ID throws ClassCastException rather
            // than being reported as missing.
            EditText editTextOtherComments = ViewBindings.findChildViewById(rootView, id);
            if (editTextOtherComments == null) {
                break missingId;
            }
            id = R.id.editText_reasonForReferral;
            EditText editTextReasonForReferral = ViewBindings.findChildViewById(rootView, id);
            if (editTextReasonForReferral == null) {
                break missingId;
            }
            id = R.id.errorLayout;
            // Looked up as a plain View because only presence is checked here; the included layout
            // is interpreted by ReusableErrorLayoutBinding.bind on the next step.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The include is wrapped right after its own lookup, before any later children are
            // searched, so a failure inside that bind call surfaces before the remaining IDs of
            // this layout are checked.
            ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);
            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // Same pattern as the error layout: look up as View, then wrap, and keep only the
            // wrapper for the constructor.
            ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);
            id = R.id.otherComments_charactersRemaining;
            TextView otherCommentsCharactersRemaining = ViewBindings.findChildViewById(rootView, id);
            if (otherCommentsCharactersRemaining == null) {
                break missingId;
            }
            id = R.id.otherComments_textView;
            TextView otherCommentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (otherCommentsTextView == null) {
                break missingId;
            }
            id = R.id.reasonForReferral_charactersRemaining;
            TextView reasonForReferralCharactersRemaining = ViewBindings.findChildViewById(rootView, id);
            if (reasonForReferralCharactersRemaining == null) {
                break missingId;
            }
            id = R.id.reasonForReferral_error;
            TextView reasonForReferralError = ViewBindings.findChildViewById(rootView, id);
            if (reasonForReferralError == null) {
                break missingId;
            }
            id = R.id.reasonForReferral_textView;
            TextView reasonForReferralTextView = ViewBindings.findChildViewById(rootView, id);
            if (reasonForReferralTextView == null) {
                break missingId;
            }
            id = R.id.referralRequest_layout;
            // A ConstraintLayout found among the root's descendants; the generic cast requires the
            // view under this ID to be a ConstraintLayout or subclass.
            ConstraintLayout referralRequestLayout = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestLayout == null) {
                break missingId;
            }
            id = R.id.referral_request_scrollview;
            ScrollView referralRequestScrollview = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestScrollview == null) {
                break missingId;
            }
            id = R.id.referral_request_toolbar;
            // Cast to the AppCompat Toolbar here, so a platform android.widget.Toolbar under this
            // ID would fail with ClassCastException at this line.
            Toolbar referralRequestToolbar = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestToolbar == null) {
                break missingId;
            }
            id = R.id.referralType_error;
            TextView referralTypeError = ViewBindings.findChildViewById(rootView, id);
            if (referralTypeError == null) {
                break missingId;
            }
            id = R.id.referralType_textView;
            TextView referralTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (referralTypeTextView == null) {
                break missingId;
            }
            id = R.id.referringProvider_error;
            TextView referringProviderError = ViewBindings.findChildViewById(rootView, id);
            if (referringProviderError == null) {
                break missingId;
            }
            id = R.id.referringProvider_textView;
            TextView referringProviderTextView = ViewBindings.findChildViewById(rootView, id);
            if (referringProviderTextView == null) {
                break missingId;
            }
            id = R.id.required_textView;
            TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
            if (requiredTextView == null) {
                break missingId;
            }
            id = R.id.specialty_error;
            TextView specialtyError = ViewBindings.findChildViewById(rootView, id);
            if (specialtyError == null) {
                break missingId;
            }
            id = R.id.specialty_textView;
            TextView specialtyTextView = ViewBindings.findChildViewById(rootView, id);
            if (specialtyTextView == null) {
                break missingId;
            }
            id = R.id.submitReferralRequest_button;
            // Typed as android.widget.Button, so subclasses such as AppCompat or Material buttons
            // placed in the layout still satisfy this cast.
            Button submitReferralRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (submitReferralRequestButton == null) {
                break missingId;
            }
            id = R.id.symptomsOrDiagnosis_textView;
            TextView symptomsOrDiagnosisTextView = ViewBindings.findChildViewById(rootView, id);
            if (symptomsOrDiagnosisTextView == null) {
                break missingId;
            }
            id = R.id.text_referralRequest;
            TextView textReferralRequest = ViewBindings.findChildViewById(rootView, id);
            if (textReferralRequest == null) {
                break missingId;
            }
            id = R.id.text_referralType;
            TextView textReferralType = ViewBindings.findChildViewById(rootView, id);
            if (textReferralType == null) {
                break missingId;
            }
            id = R.id.text_referringProvider;
            TextView textReferringProvider = ViewBindings.findChildViewById(rootView, id);
            if (textReferringProvider == null) {
                break missingId;
            }
            id = R.id.text_requestDetails;
            TextView textRequestDetails = ViewBindings.findChildViewById(rootView, id);
            if (textRequestDetails == null) {
                break missingId;
            }
            id = R.id.text_required;
            TextView textRequired = ViewBindings.findChildViewById(rootView, id);
            if (textRequired == null) {
                break missingId;
            }
            id = R.id.text_specialty;
            TextView textSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (textSpecialty == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // Reached only when all 28 lookups succeeded. The root is cast again because the
            // constructor's first parameter needs the ConstraintLayout type, and layout already
            // holds that same object.
            return new FragmentReferralRequestBinding((ConstraintLayout) rootView, layout,
                    editTextOtherComments, editTextReasonForReferral, binding_errorLayout,
                    binding_loadingLayout, otherCommentsCharactersRemaining, otherCommentsTextView,
                    reasonForReferralCharactersRemaining, reasonForReferralError,
                    reasonForReferralTextView, referralRequestLayout, referralRequestScrollview,
                    referralRequestToolbar, referralTypeError, referralTypeTextView,
                    referringProviderError, referringProviderTextView, requiredTextView,
                    specialtyError, specialtyTextView, submitReferralRequestButton,
                    symptomsOrDiagnosisTextView, textReferralRequest, textReferralType,
                    textReferringProvider, textRequestDetails, textRequired, textSpecialty,
                    toolbarTitle);
        }
        // id still holds the last ID tried, which is the one that came back null. getResourceName
        // returns the full name, for example "com.zaldatix.mobile.myoptummobile:id/toolbarTitle" when
        // only toolbarTitle is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract, so no caller ever
        // receives a partly bound object; the message is the fixed prefix followed by the resolved
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
