/*
 * Lists the activities that can handle an ACTION_VIEW of one URI and MIME type, and turns a picked
 * row back into an intent that opens the data in that activity. The constructor asks the package
 * manager once for the matching activities. getView draws each row with the activity's label and
 * icon, and getIntent rebuilds the same view intent and pins it to the row's activity.
 */
package app.adapters;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The apps that can view the data as the given type, one cell each with the app's icon above its
 * name; getIntent opens the data in the app of a cell.
 */
public class ChooserIntentAdapter extends ArrayAdapter<ResolveInfo> {

    private final Uri data;
    private final String type;

    public ChooserIntentAdapter(Context context, Uri data, String type) {
        // The adapter's rows are the query result as it stands at construction, and a flags value
        // of 0 applies no filter. The stock row layout is used so that getView can reuse its
        // TextView.
        super(context, android.R.layout.simple_list_item_1,
                context.getPackageManager().queryIntentActivities(viewIntent(data, type), 0));
        this.data = data;
        this.type = type;
    }

    private static Intent viewIntent(Uri data, String type) {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(data, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * The intent is rebuilt from the stored data and type, so it keeps the read-URI grant.
     * setComponent makes it explicit, so it starts the chosen activity and no chooser is shown.
     */
    public Intent getIntent(int position) {
        ResolveInfo info = getItem(position);
        return viewIntent(data, type).setComponent(
                new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The cast holds because simple_list_item_1 is a single TextView. The text that super sets
        // from the item is replaced just below.
        TextView cell = (TextView) super.getView(position, view, parent);
        PackageManager pm = getContext().getPackageManager();
        ResolveInfo info = getItem(position);
        cell.setText(info.loadLabel(pm));
        // The icon goes in the top slot, which puts it above the label.
        cell.setCompoundDrawablesWithIntrinsicBounds(null, info.loadIcon(pm), null, null);
        return cell;
    }
}
