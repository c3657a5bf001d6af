/*
 * Editable text field that applies the branding typography and a font color taken from styled
 * attributes, and can show a tappable icon at its right edge. showRightIcon and hideRightIcon swap
 * only the right compound drawable. onTouchEvent treats a press and release near the right edge as
 * an icon tap: it notifies the IconClickListener and consumes the gesture instead of handing it to
 * text editing. touchDown carries state from the down event to the up event.
 */
package com.zaldatix.branding.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.R;
import com.zaldatix.branding.util.Colors;

public class ObFontEditText extends AppCompatEditText {

    private int textStyle;
    private int fontColor;
    private CharSequence initialString;
    private float textSize;

    private Context context;
    private Drawable mDrawable;
    private IconClickListener mIconClickListener;
    /**
     * Set by an ACTION_DOWN inside the icon zone and cleared on every ACTION_UP, so a release
     * counts as a tap only if the press also started on the icon.
     */
    private boolean touchDown = false;

    /**
     * Code-only path: fontColor and textSize stay 0, so the typography call without a size is used
     * and font color index 0 is passed to Colors.
     */
    public ObFontEditText(Context context) {
        super(context);
        this.context = context;
        textStyle = ZaldatixTypography.BODY_SMALL_LIGHT;
        initialString = "";
        InitializeTextAndFont();
    }

    public ObFontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    public ObFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    void ExtractStyledAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ObFontEditText);

        initialString = ta.getText(R.styleable.ObFontEditText_android_text);
        textStyle = ta.getInt(R.styleable.ObFontEditText_ob_customFontStyle, 0);
        // Index resolved later through Colors.getFontColor; 6 when the attribute is absent.
        fontColor = ta.getInt(R.styleable.ObFontEditText_ob_customFontColor, 6);


        // -1 when unset, which routes InitializeTextAndFont to the typography overload without an
        // explicit size.
        textSize = ta.getFloat(R.styleable.ObFontTextView_ob_fontSize, -1);

        if (initialString == null)
            initialString = "";
        ta.recycle();
    }

    private void InitializeTextAndFont() {
        ZaldatixTypography typography = ZaldatixBranding.with(context).getStyle().getTypography();
        // Any positive size is passed through. For example, ob_fontSize of 14 sends 14f to the
        // four-argument overload, while zero or a negative value uses the three-argument one.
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
        Drawable[] cd = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right and bottom in that order. Only index 2 is
        // replaced, and intrinsic bounds size the icon to its own dimensions.
        setCompoundDrawablesWithIntrinsicBounds(cd[0], cd[1], mDrawable, cd[3]);
    }

    public void setIconClickListener(IconClickListener iconClickListener) {
        this.mIconClickListener = iconClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int right = getWidth();
        // Left edge of the right padding area, where the right drawable sits. Example: width 400
        // and compound padding right 60 give 340, so with the 50 px slack a touch counts for x
        // from 290 to 450.
        int drawableRightEnd = right - getCompoundPaddingRight();
        int xTouched = (int) event.getX();
        int padding = 50;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true consumes the down event so the matching ACTION_UP arrives here.
                // Without a right drawable the touch falls through to normal text editing.
                if (getCompoundDrawables()[2] != null
                        && xTouched + padding >= drawableRightEnd && xTouched <= right + padding) {
                    touchDown = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release must land in the same zone and follow an icon press. A release
                // anywhere else clears touchDown and lets the base class handle the event.
                if (xTouched + padding >= drawableRightEnd && xTouched <= right + padding && touchDown) {
                    touchDown = false;
                    if (mIconClickListener != null) {
                        mIconClickListener.onClick();
                    }
                    // Runs the view's ordinary click handling after the icon listener.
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
        // Reports the click as handled whatever the base class returns.
        super.performClick();
        return true;
    }

    public interface IconClickListener {
        void onClick();
    }
}
