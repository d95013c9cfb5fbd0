/*
 * A GridView that measures itself to the full height of its rows, ignoring the height its parent
 * offers, and keeps that height in its own layout params. The AT_MOST size is Integer.MAX_VALUE >>
 * 2 because a MeasureSpec keeps its mode in the top two bits, leaving fewer bits for the size.
 */
package com.valnetra.mudit.app.arithmeticops.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class NonScrollableGridView extends GridView {

    public NonScrollableGridView(Context context) {
        super(context);
    }

    public NonScrollableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so the grid itself never scrolls
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        // The parent reads the layout params' height when it builds this view's height spec, so it
        // sees the last measured full height.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = getMeasuredHeight();
    }
}
