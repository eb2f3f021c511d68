/*
 * Draws a filled triangle whose base lies along one edge of the view and whose apex sits arrowSize
 * pixels in from that edge. Only the two slanted sides are outlined in the stroke color. Size,
 * line width and both colors come from styled attributes, and setDirection picks the edge.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.resources.StyleableIds;

public class TriangleView extends View {

    private int direction = 1;
    private int arrowSize = 0;
    private int lineWidth = 1;
    private int fillColor = Color.WHITE;
    private int strokeColor = Color.BLACK;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Read the arrow attributes from the styleable
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TriangleView);
        // Attribute indices 1, 3, 0 and 2 supply arrowSize, lineWidth, fill and stroke, with
        // defaults of 0, 1, white and black when an attribute is absent.
        this.arrowSize = a.getDimensionPixelSize(1, 0);
        this.lineWidth = a.getDimensionPixelSize(3, 1);
        this.fillColor = a.getColor(0, Color.WHITE);
        this.strokeColor = a.getColor(2, Color.BLACK);

        // The TypedArray must be recycled once the values are read.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the default arrowSize of 0, nothing is drawn.
        if (this.arrowSize <= 0) return;
        final Rect bounds = canvas.getClipBounds();

        // Strokes extend half their width on each side of the path, so the bounds are inset to
        // keep them inside the clip. Example: lineWidth 2 and density 3.0 give an inset of 5 on
        // every side.
        final int supWidth = this.lineWidth + (int) getResources().getDisplayMetrics().density;
        bounds.inset(supWidth, supWidth);

        // x, y pairs for each vertex of the arrow
        Point[] arrow = new Point[3];

        // Case 2 puts the base on the top edge, case 3 on the right edge and case 4 on the left
        // edge; the default covers 1 and any other value, with the base on the bottom edge. The
        // apex is always centered along its edge.
        switch (this.direction) {
            case 2:
                arrow[0] = new Point(bounds.left, bounds.top);
                arrow[1] = new Point(bounds.right, bounds.top);
                arrow[2] = new Point((bounds.left + bounds.right) / 2, (int) Math.floor(bounds.top + arrowSize));
                break;
            case 3:
                arrow[0] = new Point(bounds.right, bounds.top);
                arrow[1] = new Point(bounds.right, bounds.bottom);
                arrow[2] = new Point((int) Math.floor(bounds.right - arrowSize), (bounds.top + bounds.bottom) / 2);
                break;
            case 4:
                arrow[0] = new Point(bounds.left, bounds.top);
                arrow[1] = new Point(bounds.left, bounds.bottom);
                arrow[2] = new Point((int) Math.floor(bounds.left + arrowSize), (bounds.top + bounds.bottom) / 2);
                break;
            default:
                arrow[0] = new Point(bounds.left, bounds.bottom);
                arrow[1] = new Point(bounds.right, bounds.bottom);
                arrow[2] = new Point((bounds.left + bounds.right) / 2, (int) Math.floor(bounds.bottom - arrowSize));
        }

        final Path arrowPath = new Path();
        arrowPath.moveTo(arrow[0].x, arrow[0].y);
        arrowPath.lineTo(arrow[1].x, arrow[1].y);
        arrowPath.lineTo(arrow[2].x, arrow[2].y);
        arrowPath.close();

        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.fillColor);
        paint.setAntiAlias(true);

        canvas.drawPath(arrowPath, paint);

        // Draw a line in the fill color along the base of the arrow
        final Point lineStart = new Point(arrow[0]);
        final Point lineEnd = new Point(arrow[1]);
        // Directions 1 and 2 have a horizontal base, so the line shrinks by lineWidth at each end
        // along x; for the others it shrinks along y.
        if (this.direction == 2 || this.direction == 1) {
            lineStart.x += this.lineWidth;
            lineEnd.x -= this.lineWidth;
        } else {
            lineStart.y += this.lineWidth;
            lineEnd.y -= this.lineWidth;
        }

        final Path insideLinePath = new Path();
        insideLinePath.moveTo(lineStart.x, lineStart.y);
        insideLinePath.lineTo(lineEnd.x, lineEnd.y);

        // A fill-colored stroke as wide as the inset paints over the base edge, keeping it free of
        // any outline.
        paint.setStrokeWidth(supWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(insideLinePath, paint);

        // The outline path is left open from one base corner through the apex to the other, so the
        // base gets no stroke-colored line.
        final Path path = new Path();
        path.moveTo(arrow[0].x, arrow[0].y);
        path.lineTo(arrow[2].x, arrow[2].y);
        path.lineTo(arrow[1].x, arrow[1].y);

        final Paint outPaint = new Paint();
        outPaint.setStyle(Paint.Style.STROKE);
        outPaint.setColor(this.strokeColor);
        outPaint.setStrokeWidth(this.lineWidth);
        // A miter join keeps the apex pointed where the two outlined sides meet.
        outPaint.setStrokeJoin(Paint.Join.MITER);
        outPaint.setAntiAlias(true);
        canvas.drawPath(path, outPaint);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
