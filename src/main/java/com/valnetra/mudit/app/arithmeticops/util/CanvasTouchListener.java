/*
 * Turns finger drags into a chain of short straight segments. On each move event it passes the
 * segment from the previous touch point to the current one to AppUtils.Utils.createLine, together
 * with the layout, a fresh ID, and the configured color and width. Color and width come from the
 * chaining setters and stay 0 until set.
 */
package com.valnetra.mudit.app.arithmeticops.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class CanvasTouchListener implements View.OnTouchListener {

    private final RelativeLayout canvasLayout;
    private final Context ctx;
    private int lineId, lineColor, pencilWidth;
    /**
     * Keyed by segment ID; each value holds the two endpoints as {{startX, startY}, {currentX,
     * currentY}}.
     */
    private final SparseArray<int[][]> linePosArray;
    private int startX;
    private int startY;

    public CanvasTouchListener(Context ctx, RelativeLayout canvasLayout) {
        this.canvasLayout = canvasLayout;
        this.ctx = ctx;
        this.lineId = 0;
        linePosArray = new SparseArray<>();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                int currentX, currentY;

                currentX = (int) event.getX();
                currentY = (int) event.getY();
                // lineId is pre-incremented, so the first segment gets ID 1, and IDs keep growing
                // across strokes.
                AppUtils.Utils.createLine(ctx, canvasLayout, ++lineId, new int[][]{{startX, startY}, {currentX, currentY}}, lineColor, pencilWidth);
                linePosArray.put(lineId, new int[][]{{startX, startY}, {currentX, currentY}});

                // Advancing the start point links the segments: a touch down at (10,10) followed
                // by moves to (12,15) and (14,20) gives segment 1 from (10,10) to (12,15) and
                // segment 2 from (12,15) to (14,20).
                startX = currentX;
                startY = currentY;

                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Returning true for every event, DOWN included, keeps the gesture's move events coming to
        // this listener.
        return true;
    }

    public CanvasTouchListener setLineColor(int lineColor) { this.lineColor = lineColor; return this; }

    public CanvasTouchListener setPencilWidth(int pencilWidth) { this.pencilWidth = pencilWidth; return this; }
}
