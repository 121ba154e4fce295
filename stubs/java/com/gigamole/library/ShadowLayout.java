// Stand-in for ShadowLayout's com.gigamole.library.ShadowLayout: a plain FrameLayout (no shadow is drawn).
package com.gigamole.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
