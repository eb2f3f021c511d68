/*
 * Maps a recap type number to the label of the matching recap chooser button.
 */
package q3;

import android.content.res.Resources;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;

/** The name of a daily log's recap type, as the recap chooser names it. */
public final class RecapTypeFormatter {
    private RecapTypeFormatter() {
    }

    public static String getRecapTypeName(Resources resources, int recapType) {
        // forNumber returns null for a number that has no recap type; that number falls through to
        // the no-recap label, as does any type other than SUMMARY and FULL.
        TTProtocol.RecapType type = TTProtocol.RecapType.forNumber(recapType);
        if (type == TTProtocol.RecapType.SUMMARY) {
            return resources.getString(R.string.recapChooser_summaryButton);
        } else if (type == TTProtocol.RecapType.FULL) {
            return resources.getString(R.string.recapChooser_fullButton);
        }
        return resources.getString(R.string.recapChooser_noRecapButton);
    }
}
