/*
 * Read-only branded text. It takes text, style, font color and size from styled attributes and
 * applies them through the branding typography and Colors. Font color 5 is special-cased to a
 * selector resource, so the color can vary with view state instead of being a single value.
 */
package com.zaldatix.branding.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaldatix.branding.ZaldatixBranding;
import com.zaldatix.branding.ZaldatixTypography;
import com.zaldatix.branding.R;
import com.zaldatix.branding.util.Colors;

public class ObFontTextView extends AppCompatTextView {

    private int textStyle;
    private int fontColor;
    private CharSequence initialString;
    private float textSize;

    private Context context;

    /**
     * Code-only path: textStyle, fontColor and textSize keep 0, so the typography call without a
     * size and font color index 0 are used.
     */
    public ObFontTextView(Context context) {
        super(context);
        this.context = context;
        initialString = "";
        InitializeTextAndFont();
    }

    public ObFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    public ObFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ExtractStyledAttributes(attrs);
        InitializeTextAndFont();
    }

    void ExtractStyledAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ObFontTextView);

        // getText returns null without android:text; the empty-string fallback below keeps
        // toString() from throwing.
        initialString = ta.getText(R.styleable.ObFontTextView_android_text);
        textStyle = ta.getInt(R.styleable.ObFontTextView_ob_customFontStyle, 0);
        fontColor = ta.getInt(R.styleable.ObFontTextView_ob_customFontColor, 6);
        // -1 when unset; any positive value such as 12 is passed as an explicit size.
        textSize = ta.getFloat(R.styleable.ObFontTextView_ob_fontSize, -1);

        if (initialString == null)
            initialString = "";
        ta.recycle();
    }

    private void InitializeTextAndFont() {
        ZaldatixTypography typography = ZaldatixBranding.with(context).getStyle().getTypography();
        // Zero or negative size, including the -1 default, selects the overload without a size.
        if (textSize <= 0) {
            typography.setTextViewText(this, initialString.toString(), textStyle);
        } else {
            typography.setTextViewText(this, initialString.toString(), textStyle, textSize);
        }
        // Index 5 loads the ob_selector_text color selector as a ColorStateList. If reading or
        // parsing that XML throws, the catch falls back to the same single-color lookup used for
        // the other indexes.
        if(fontColor == 5){
            try{
                XmlResourceParser xp = getResources().getXml(R.color.ob_selector_text);
                ColorStateList csl  = ColorStateList.createFromXml(getResources(), xp);
                setTextColor(csl);
            }catch (Exception e){

                setTextColor(Colors.getFontColor(getContext(), fontColor));
            }
        }
        else{
            setTextColor(Colors.getFontColor(getContext(), fontColor));
        }
    }
}
