/*
 * Shows a truck's number, optionally prefixed with a vehicle-type word and followed by a log-type
 * label in parentheses, with a log-type icon drawn at the end of the text. applyDisplayState
 * stores the display flags, and setTruckText reads them later, so flags must be applied before the
 * truck is set for them to take effect. setTruck turns a TruckProfile into that same setTruckText
 * call. onFinishInflate looks up the text view and applies default flags (white text, no prefix,
 * icon enabled), so every method that touches the text view needs inflation to have finished
 * first.
 */
package com.lorrorel.ttb.android.widget;

import static app.dailylog.StringUtils.isNullOrEmpty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol.TruckLogType;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.ui.util.ViewUtils;

public class TruckInfoView
extends FrameLayout
{
    /**
     * Assigned only in onFinishInflate and null until then.
     */
    private TextView truckNumberTextView;
    private boolean darkText;
    private boolean showTypePrefix;
    private boolean noTruck;
    private boolean showLogTypeIcon;
    private String logTypeText;

    public TruckInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * Only the text color changes right away; the other flags are read on the next setTruckText
     * call, so the shown text is not rebuilt here.
     */
    public void applyDisplayState(boolean darkText, boolean showTypePrefix, boolean noTruck, boolean showLogTypeIcon, String logTypeText)
    {
        this.darkText = darkText;
        this.showTypePrefix = showTypePrefix;
        this.noTruck = noTruck;
        this.showLogTypeIcon = showLogTypeIcon;
        this.logTypeText = logTypeText;
        this.truckNumberTextView.setTextColor(ContextCompat.getColor(
                getContext(), this.darkText ? R.color.black : R.color.white));
    }

    /**
     * A null profile clears the text to the fallback. Otherwise the stored log-type number is
     * converted to a TruckLogType, and a null result becomes UNKNOWN_LOG_TYPE in setTruckText.
     */
    public void setTruck(TruckProfile truck)
    {
        if (truck == null)
        {
            setTruckText(null, null);
        }
        else
        {
            setTruckText(truck.getTruckNumber(), TruckLogType.forNumber(truck.getTruckLogType()));
        }
    }

    public void setTruckText(String truckNumber, TruckLogType truckType)
    {
        if (truckType == null) truckType = TruckLogType.UNKNOWN_LOG_TYPE;

        // Text is built only for a non-empty number. For example, prefix on, number "42" and
        // logTypeText "Day" give "<vehicleType_truck> 42 (Day)", while a null number leaves the
        // builder empty.
        StringBuilder fullTruckTextBuilder = new StringBuilder();
        if (!isNullOrEmpty(truckNumber))
        {
            if (showTypePrefix)
            {
                fullTruckTextBuilder.append(getResources().getString(R.string.vehicleType_truck));
                fullTruckTextBuilder.append(" ");
            }

            fullTruckTextBuilder.append(truckNumber);

            if (!isNullOrEmpty(logTypeText))
            {
                fullTruckTextBuilder.append(" (");
                fullTruckTextBuilder.append(logTypeText);
                fullTruckTextBuilder.append(")");
            }
        }

        // The fallback resource used for empty text depends on noTruck: selectTruck_noTruck when
        // it is set, otherwise none.
        int none = this.noTruck ? R.string.selectTruck_noTruck : R.string.none;
        ViewUtils.setTextOrDefault(truckNumberTextView, fullTruckTextBuilder.toString(),
                none);

        // The icon shows only when a resource exists for this type and text color and
        // showLogTypeIcon is set; the else branch clears any icon left from a previous truck.
        final Integer logTypeDrawableId = ViewUtils.getTruckLogIconRes(truckType, darkText);
        if (logTypeDrawableId != null && showLogTypeIcon)
        {
            Drawable logTypeDrawable = ContextCompat.getDrawable(getContext(), logTypeDrawableId);
            truckNumberTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, logTypeDrawable, null);
        }
        else
        {
            // remove the drawable
            truckNumberTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        truckNumberTextView = (TextView) findViewById(R.id.truckNumber_value);
        // Applies the defaults once the child view exists; this also resets showLogTypeIcon to
        // true and logTypeText to null.
        setDisplayFlags(false, false, false);
    }

    private void inflateView(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.truck_number_view, this);
    }

    /**
     * Sets some flags controlling how the view is displayed.
     */
    public void setDisplayFlags(boolean darkText, boolean showTypePrefix, boolean noTruck)
    {
        // Always turns the log-type icon on and clears logTypeText; call applyDisplayState
        // directly to control those two.
        applyDisplayState(darkText, showTypePrefix, noTruck, true, null);
    }

    public void setTruckNumberTextStyle(int typeface)
    {
        truckNumberTextView.setTypeface(null, typeface);
    }
}
