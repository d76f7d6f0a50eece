/*
 * Loads fonts from assets/fonts by file name and keeps each one in a static map shared by all
 * callers for the life of the process.
 */
package com.ixtevan.anagonda.activity;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> fontMap = new HashMap<>();

    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = fontMap.get(fontname);
        // A hit returns the stored object; a miss reads the asset once and stores it under the
        // same name.
        if (fontMap.containsKey(fontname)) {
            return fontMap.get(fontname);
        } else {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontname);
            fontMap.put(fontname, typeface);
        }
        return typeface;
    }
}
