/*
 * An alert dialog whose only content is a progress bar driven by a ContentWrapper timer. The timer
 * starts in onStart and stops in onStop. When it finishes, the finish handler only forwards this
 * dialog to the optional DismissListener, which decides what happens next.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.ContentWrapper;

public class TimedProgressDialog extends AlertDialog
{
    private ContentWrapper progressTimer;
    private DismissListener dismissListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        ProgressBar alertProgress = (ProgressBar)LayoutInflater.from(getContext()).inflate(R.layout.timed_progress_bar, null);
        progressTimer = new ContentWrapper(alertProgress);
        // Notify the listener once the timer has run out
        progressTimer.setFinishListener(new ContentWrapper.FinishListener() {
            @Override
            public void onFinish()
            {
                // The listener is read when the timer finishes, so a setDismissListener call made
                // after creation still takes effect; while it is null the finish is ignored.
                if(dismissListener != null) {
                    dismissListener.onDismiss(TimedProgressDialog.this);
                }
            }
        });

        // setView must run before super.onCreate, because AlertDialog installs its content during
        // onCreate.
        setView(alertProgress);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        progressTimer.start();
    }

    @Override
    protected void onStop()
    {
        // The timer is halted before the base stop runs; a later onStart starts it again.
        progressTimer.stop();
        super.onStop();
    }

    public TimedProgressDialog(Context context)
    {
        super(context);
    }

    public void setDismissListener(DismissListener dismissListener)
    {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener
    {
        void onDismiss(DialogInterface dialog);
    }
}
