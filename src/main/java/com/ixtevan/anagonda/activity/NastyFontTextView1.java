package com.ixtevan.anagonda.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixtevan.anagonda.R;

public class NastyFontTextView1  extends TextView {

    public NastyFontTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    // Look up any layout-defined attrs and apply them.
    private void applyCustomFont(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled once the value is read, which is why recycle comes last.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        // fontAsset is the font file name under assets/fonts. It is null when the layout does not
        // set it.
        String font = ta.getString(R.styleable.MyTextView_fontAsset);

        Typeface customFont = selectTypeface(context, font);
        setTypeface(customFont);

        ta.recycle();
    }

    private Typeface selectTypeface(Context context, String fontIndic) {
        try {
            // Any load failure becomes null instead of an exception, and that null is passed to
            // setTypeface.
            return FontCache.getTypeface(fontIndic, context);
        } catch (Exception e) {
            return null;
        }
    }
}
