/*
 * Draws a stroked arc over the image whose sweep is the stored progress times 360 degrees,
 * starting at the top. setProgress stores the fraction, picks the colour by condition and requests
 * a redraw.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorrorel.shared.duty.TimeWindow;
import com.lorrorel.ttb.android.R;

/**
 * A ring drawn clockwise from the top over the given share of a full turn, in the colour of the
 * window's condition.
 */
public class AnnulusImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public AnnulusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(TimeWindow.Condition condition, float progress) {
        this.progress = progress;
        // BAD and WARNING get their own colours; any other condition, null included, falls to the
        // fine colour.
        int colour = condition == TimeWindow.Condition.BAD ? R.color.countdown_status_bad
                : condition == TimeWindow.Condition.WARNING ? R.color.duty_status_warn : R.color.duty_status_fine;
        paint.setColor(getResources().getColor(colour, null));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side, and the bounds are inset by a full stroke
        // on each side, so the ring stays inside the view. A 120 by 120 view gives a stroke of 10
        // and bounds from 10 to 110.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // -90 degrees is twelve o'clock, so a progress of 0.25 sweeps 90 degrees clockwise to
        // three o'clock. Progress is not clamped here.
        canvas.drawArc(bounds, -90, 360 * progress, false, paint);
    }
}
