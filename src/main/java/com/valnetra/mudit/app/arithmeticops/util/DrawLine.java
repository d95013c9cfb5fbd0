/*
 * A View that paints one straight line between two fixed points in its own coordinates, using a
 * Paint built from the constructor's color, stroke width and optional alpha.
 */
package com.valnetra.mudit.app.arithmeticops.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class DrawLine extends View {
    boolean isDispLine;
    int startX, startY, stopX, stopY, strokeWidth;
    Paint paint;

    public DrawLine(Context context, int startX, int startY, int stopX, int stopY, int color, int strokeWidth, int alpha) {
        super(context);
        paint = new Paint();
        paint.setColor(color);
        // setAlpha runs after setColor because setColor also sets alpha from the color's top byte;
        // in the reverse order the color would override the given alpha.
        paint.setAlpha(alpha);
        paint.setAntiAlias(true);
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
        this.isDispLine = true;
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Without an alpha argument, the line keeps whatever alpha the color value carries.
     */
    public DrawLine(Context context, int startX, int startY, int stopX, int stopY, int color, int strokeWidth) {
        super(context);
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
        this.isDispLine = true;
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    //For changing the Color
    public void setColors(int strokeColor) {
        // Requests a redraw so the line is painted again with the updated paint.
        super.invalidate();
        paint.setColor(strokeColor);
    }

//For changing the Stroke Width
    public void setStrokeWidth(int stroke) {
    // Same redraw request, here for a new stroke width.
    super.invalidate();
    paint.setStrokeWidth(stroke);
    }

}
