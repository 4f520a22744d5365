package app.resources2;

import com.tools.box.R;

/** Styleable ids of the app's custom views. */
public abstract class StyleableIds {
    public static int[] LoupeView = R.styleable.LoupeView;
    public static int LoupeView_scaleOffset = R.styleable.LoupeView_scaleOffset;
    public static int LoupeView_zoomFactor = R.styleable.LoupeView_zoomFactor;
}
