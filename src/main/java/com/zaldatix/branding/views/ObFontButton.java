/*
 * Shows a branded button. Styled attributes (or defaults in code) choose a text style, one of
 * three button types and a corner radius. InitializeTextAndFont then sets the text through the
 * branding typography and builds the background from a ripple drawable resource, recoloring it by
 * type. ExtractStyledAttributes writes fields that InitializeTextAndFont reads, and it needs
 * context, so each constructor assigns context, then extracts, then initializes. Disabling the
 * button also dims it.
 */
package com.zaldatix.branding.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixColor;
import com.zaldatix.branding.ZaldatixStyle;
import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.R;

public class ObFontButton extends AppCompatButton {

    /**
     * Values of the ob_buttonType attribute. Any other value matches no case in the switch below,
     * so the resource's own colors and the current text color stay as they are.
     */
    private static final int PRIMARY = 0;
    private static final int SECONDARY = 1;
    private static final int TRANSPARENT = 2;

    private int textStyle;
    private CharSequence initialString;
    private Context context;
    private int buttonType;
    private float cornerRadius;

    /**
     * Code-only construction: buttonType and cornerRadius keep their Java default of 0, so the
     * button is PRIMARY with square corners.
     */
    public ObFontButton(Context context) {
        super(context);
        this.context = context;
        textStyle = ZaldatixTypography.BODY_SMALL_LIGHT;
        initialString = "";
        InitializeTextAndFont();
    }

    public ObFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    public ObFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    void ExtractStyledAttributes(AttributeSet attrs) {
        // Requires context to be assigned already; the TypedArray must be recycled below and not
        // touched afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ObFontButton);

        textStyle = ta.getInt(R.styleable.ObFontButton_ob_customFontStyle, 0);
        buttonType = ta.getInt(R.styleable.ObFontButton_ob_buttonType, PRIMARY);
        // Read as a plain float and later passed to GradientDrawable.setCornerRadius, which takes
        // pixels; defaults to 11 when the attribute is absent.
        cornerRadius = ta.getFloat(R.styleable.ObFontButton_ob_buttonRadius, 11);
        initialString = ta.getText(R.styleable.ObFontButton_android_text);

        // getText returns null when android:text is absent; the empty string keeps
        // initialString.toString() in InitializeTextAndFont from throwing.
        if (initialString == null)
            initialString = "";
        ta.recycle();
    }

    private void InitializeTextAndFont() {
        ZaldatixStyle zaldatixBranding = ZaldatixBranding.with(context).getStyle();
        ZaldatixTypography typography = zaldatixBranding.getTypography();
        ZaldatixColor color = zaldatixBranding.getColor();

        typography.setTextViewText(this, initialString.toString(), textStyle);
        // mutate() gives this button its own drawable state, so the recoloring below does not leak
        // into other views inflated from the same resource; the cast requires the resource to be a
        // ripple.
        RippleDrawable btn = (RippleDrawable) getResources().getDrawable(R.drawable.ob_primary_color_button_ripple).mutate();
        GradientDrawable sd = (GradientDrawable) btn.findDrawableByLayerId(android.R.id.background).mutate();
        GradientDrawable ls = (GradientDrawable) btn.findDrawableByLayerId(android.R.id.mask);
        // PRIMARY is a blue fill with no stroke. SECONDARY is a white fill with a 5 px blue stroke
        // and blue ripple and text. TRANSPARENT is fill 0 (fully transparent) with a 5 px white
        // stroke.
        switch (buttonType) {
            case PRIMARY:
                sd.setColor(color.getInteractionBlue(context));
                btn.setColor(ColorStateList.valueOf(Color.WHITE));
                sd.setStroke(0, 0);
                setTextColor(color.getTextWhite1(context));
                break;
            case SECONDARY:
                sd.setColor(color.getBackgroundWhite(context));
                btn.setColor(ColorStateList.valueOf(color.getInteractionBlue(context)));
                sd.setStroke(5, color.getInteractionBlue(context));
                setTextColor(color.getInteractionBlue(context));
                break;
            case TRANSPARENT:
                sd.setColor(0);
                btn.setColor(ColorStateList.valueOf(Color.WHITE));
                sd.setStroke(5, color.getBackgroundWhite(context));
                setTextColor(color.getTextWhite1(context));
                break;
        }

        setBackground(btn);
        // Applied after setBackground to the same mutated layer object, so the installed
        // background still gets the radius.
        sd.setCornerRadius(cornerRadius);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dims a disabled button to 0.7 alpha and restores full opacity on enable, on top of the
        // framework's enabled state.
        setAlpha(enabled ? 1.0f : 0.7f);
    }
}
