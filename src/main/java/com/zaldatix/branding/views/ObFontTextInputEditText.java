/*
 * Material text input field with the same branding as the plain edit text: typography and font
 * color from styled attributes, plus an optional right icon that reacts to taps. showRightIcon and
 * hideRightIcon store the icon in mDrawable and rebuild the compound drawables. onTouchEvent
 * checks mDrawable and uses touchDown to pair a press with a release near the right edge before
 * calling the IconClickListener. Constructors assign context first, because attribute extraction
 * uses it and initialization reads what extraction stores.
 */
package com.zaldatix.branding.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.R;
import com.zaldatix.branding.util.Colors;

public class ObFontTextInputEditText extends TextInputEditText {

    private int textStyle;
    private int fontColor;
    private CharSequence initialString;
    private float textSize;

    private Context context;
    private Drawable mDrawable;
    private ObFontTextInputEditText.IconClickListener mIconClickListener;
    /**
     * True only between an ACTION_DOWN that hit the icon zone and the next ACTION_UP, which always
     * resets it.
     */
    private boolean touchDown = false;

    /**
     * Code-only path: fontColor and textSize stay 0, so font color index 0 and the typography call
     * without a size are used.
     */
    public ObFontTextInputEditText(Context context) {
        super(context);
        this.context = context;
        textStyle = ZaldatixTypography.BODY_SMALL_LIGHT;
        initialString = "";
        InitializeTextAndFont();
    }

    public ObFontTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    public ObFontTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    void ExtractStyledAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ObFontTextInputEditText);

        // getText returns null without android:text; the empty-string fallback below keeps
        // toString() from throwing.
        initialString = ta.getText(R.styleable.ObFontTextInputEditText_android_text);
        textStyle = ta.getInt(R.styleable.ObFontTextInputEditText_ob_customFontStyle, 0);
        fontColor = ta.getInt(R.styleable.ObFontTextInputEditText_ob_customFontColor, 6);


        // -1 when unset, meaning no explicit size.
        textSize = ta.getFloat(R.styleable.ObFontTextView_ob_fontSize, -1);

        if (initialString == null)
            initialString = "";
        ta.recycle();
    }

    private void InitializeTextAndFont() {
        ZaldatixTypography typography = ZaldatixBranding.with(context).getStyle().getTypography();
        // A positive size such as 16 calls the four-argument overload with 16f; the -1 default or
        // 0 uses the three-argument one.
        if (textSize <= 0) {
            typography.setTextViewText(this, initialString.toString(), textStyle);
        } else {
            typography.setTextViewText(this, initialString.toString(), textStyle, textSize);
        }
        setTextColor(Colors.getFontColor(getContext(), fontColor));
    }

    public void showRightIcon(@DrawableRes int resId) {
        mDrawable = ContextCompat.getDrawable(getContext(), resId);
        setIcon();
    }

    public void hideRightIcon() {
        mDrawable = null;
        setIcon();
    }

    private void setIcon() {
        // Keeps the existing left, top and bottom drawables and replaces only the right one, sized
        // to its intrinsic bounds; a null mDrawable removes it.
        Drawable[] cd = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(cd[0], cd[1], mDrawable, cd[3]);
    }

    public void setIconClickListener(ObFontTextInputEditText.IconClickListener iconClickListener) {
        this.mIconClickListener = iconClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int right = getWidth();
        // Example: width 600 and compound padding right 80 give 520, so with the 50 px slack a
        // touch counts for x from 470 to 650.
        int drawableRightEnd = right - getCompoundPaddingRight();
        int xTouched = (int) event.getX();
        int padding = 50;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Icon presence is judged from mDrawable, so a right drawable set some other way,
                // such as in XML, does not start an icon tap. Returning true keeps the following
                // up event coming here.
                if (mDrawable != null && xTouched + padding >= drawableRightEnd && xTouched <= right + padding) {
                    touchDown = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Both conditions must hold: the release is in the icon zone and the press began
                // there. Otherwise touchDown is cleared and the base class gets the event.
                if (xTouched + padding >= drawableRightEnd && xTouched <= right + padding && touchDown) {
                    touchDown = false;
                    if (mIconClickListener != null) {
                        mIconClickListener.onClick();
                    }
                    // Triggers the view's ordinary click handling after the icon listener runs.
                    performClick();
                    return true;
                } else {
                    touchDown = false;
                }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // Always reports the click as handled.
        super.performClick();
        return true;
    }

    public interface IconClickListener {
        void onClick();
    }
}
