/*
 * Branded switch. It reads text, style, font color and size from styled attributes, applies them
 * through the branding typography and Colors, then tints thumb and track from the branding palette
 * according to state. Constructors assign context, extract attributes, then initialize, since
 * initialization reads every extracted field.
 */
package com.zaldatix.branding.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixColor;
import com.zaldatix.branding.ZaldatixStyle;
import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.R;
import com.zaldatix.branding.util.Colors;

public class ObFontSwitch extends SwitchCompat {

    private int textStyle;
    private int fontColor;
    private CharSequence initialString;
    private float textSize;

    private Context context;

    /**
     * Code-only path: textStyle, fontColor and textSize keep 0, so the typography call without a
     * size and font color index 0 are used.
     */
    public ObFontSwitch(Context context) {
        super(context);
        this.context = context;
        initialString = "";
        InitializeTextAndFont();
    }

    public ObFontSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    public ObFontSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    void ExtractStyledAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ObFontSwitch);

        // getText yields null without android:text; the check below turns that into an empty
        // string.
        initialString = ta.getText(R.styleable.ObFontSwitch_android_text);
        textStyle = ta.getInt(R.styleable.ObFontSwitch_ob_customFontStyle, 0);
        fontColor = ta.getInt(R.styleable.ObFontSwitch_ob_customFontColor, 6);


        textSize = ta.getFloat(R.styleable.ObFontTextView_ob_fontSize, -1);

        if (initialString == null)
            initialString = "";
        ta.recycle();
    }

    private void InitializeTextAndFont() {
        ZaldatixStyle zaldatixBranding = ZaldatixBranding.with(context).getStyle();
        ZaldatixTypography typography = zaldatixBranding.getTypography();
        // A positive ob_fontSize passes an explicit size; the -1 default or 0 uses the overload
        // without one.
        if (textSize <= 0) {
            typography.setTextViewText(this, initialString.toString(), textStyle);
        } else {
            typography.setTextViewText(this, initialString.toString(), textStyle, textSize);
        }

        setTextColor(Colors.getFontColor(getContext(), fontColor));
        ZaldatixColor color = zaldatixBranding.getColor();
        // ColorStateList uses the first state set that matches, so order matters: disabled wins
        // even when checked, then checked, and the empty set catches enabled and unchecked.
        // Example: a disabled, checked switch gets a background-white thumb and the literal track
        // color, not the accent.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_checked}, new int[]{}};
        int[] thumbColors = new int[]{color.getBackgroundWhite(context), color.getAccent(), color.getBackgroundWhite(context)};
        // Must match states and thumbColors index for index, with all three arrays the same
        // length.
        int[] trackColors = new int[]{Color.parseColor("#C5C5C5"), color.getAccent(0.5f), Color.parseColor("#C5C5C5")};
        ColorStateList thumbColorStateList = new ColorStateList(states, thumbColors);
        ColorStateList trackColorStateList = new ColorStateList(states, trackColors);
        setThumbTintList(thumbColorStateList);
        setTrackTintList(trackColorStateList);
    }
}
