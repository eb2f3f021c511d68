/*
 * A stateless click listener that cancels whatever dialog it is attached to, so the single
 * INSTANCE can serve every dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class CancelOnClickListener
implements DialogInterface.OnClickListener
{
    public static final CancelOnClickListener INSTANCE = new CancelOnClickListener();

    private CancelOnClickListener()
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
