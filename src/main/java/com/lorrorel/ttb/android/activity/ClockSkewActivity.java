/*
 * Compares the device clock with the server clock and tells the user whether the clock is skewed.
 * refreshClock formats both times with one pattern and shows either the skew message, layout and
 * fix button or the no-skew message. It runs at once and then every minute from a timer, and again
 * on every resume. The fix button opens the system date settings and shows a toast.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClockSkewActivity extends OurActivity {

    /**
     * Entry point for the periodic timer.
     */
    static void refreshFromTimer(ClockSkewActivity activity) {
        activity.refreshClock();
    }

    private SimpleDateFormat dateFormat;

    private Button fixButton;

    private TextView deviceTimeView;

    private TextView currentTimeView;

    private TextView trueMessage;

    private TextView falseMessage;

    private LinearLayout trueLayout;

    public ClockSkewActivity() {
    	super(TitleStyle.DEFAULT);
    }

    private void refreshClock() {
        Calendar now = Calendar.getInstance();
        Date nowDate = now.getTime();
        // The formatter's AM and PM markers are lowered, so 3:05 PM shows as "3:05pm".
        deviceTimeView.setText(dateFormat.format(nowDate).replace("PM", "pm")
                .replace("AM", "am"));
        Date adjustedDate = new Date(OurApplication.getServerClock().currentTimeMillis());
        currentTimeView.setText(dateFormat.format(
                adjustedDate).replace("PM", "pm").replace("AM", "am"));

        // The skew message, its layout and the fix button share one visibility, and the no-skew
        // message always takes the other.
        int trueVisibility = OurApplication.getClockMonitor().isSkewed() ? View.VISIBLE :
                View.GONE;
        int falseVisibility = trueVisibility == View.VISIBLE ? View.GONE :
                View.VISIBLE;

        trueMessage.setVisibility(trueVisibility);
        trueLayout.setVisibility(trueVisibility);
        fixButton.setVisibility(trueVisibility);
        falseMessage.setVisibility(falseVisibility);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_skew);
        deviceTimeView = (TextView)findViewById(R.id.clockSkew_deviceDateTime);
        currentTimeView = (TextView)findViewById(R.id.clockSkew_currentDateTime);
        trueMessage = (TextView)findViewById(R.id.clockSkew_trueMessage);
        falseMessage = (TextView)findViewById(R.id.clockSkew_falseMessage);
        trueLayout = (LinearLayout)findViewById(R.id.clockSkew_trueLayout);
        fixButton = (Button)findViewById(R.id.clockSkew_fixDateTime);

        // K gives hours from 0 to 11, so noon and midnight show as 0. The non-breaking spaces keep
        // the date parts together when the text wraps.
        dateFormat = new SimpleDateFormat("K:mma, E.\u00a0MMM.\u00a0d, yyyy\u00a0zzz",
                Locale.CANADA);

        fixButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityNavigator.startDateSettings(ClockSkewActivity.this);
                OurApplication.makeFixDateTimeToast(ClockSkewActivity.this).show();
            }

        });

        findViewById(R.id.clockSkew_done).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ClockSkewActivity.this.finish();
                    }

                });

        // A zero delay makes the first refresh immediate, then one runs every 60,000 ms.
        schedulePeriodicWithDelay(0, 1000 * 60,
                () -> refreshFromTimer(ClockSkewActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshClock();
    }
}
