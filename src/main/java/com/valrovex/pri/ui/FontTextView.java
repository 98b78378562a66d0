/*
 * Text view that can take a custom typeface named in XML, either in its own font attribute or in
 * the font attribute of its text appearance style. Every constructor passes its attributes to
 * init, which reads both places and calls setFont for each name it finds.
 */
package com.valrovex.pri.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.drivemode.android.typeface.TypefaceHelper;
import com.valrovex.pri.R;

public class FontTextView extends TextView {
    public FontTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        if (a.hasValue(R.styleable.FontTextView_android_textAppearance)) {
            // Falls back to the platform TextAppearance style if the attribute does not hold a
            // resource id.
            TypedArray appearance = getContext().obtainStyledAttributes(a.getResourceId(R.styleable.FontTextView_android_textAppearance, android.R.style.TextAppearance), R.styleable.FontTextAppearance);
            if (appearance.hasValue(R.styleable.FontTextAppearance_font)) {
                setFont(appearance.getString(R.styleable.FontTextAppearance_font));
            }
            appearance.recycle();
        }
        // Checked after the text appearance, so a font set directly on the view replaces one from
        // its appearance.
        if (a.hasValue(R.styleable.FontTextView_font)) {
            setFont(a.getString(R.styleable.FontTextView_font));
        }
        a.recycle();
    }

    public void setFont(String font) {
        // Turns on anti-aliasing alongside the typeface and keeps the other paint flags.
        setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG);
        setTypeface(TypefaceHelper.getInstance().getTypeface(font));
    }
}
