/*
 * Shows string entries in a filterable list where each row can carry a delete button, which
 * removes the entry from autocomplete storage and from the list. Each entry's tokens are computed
 * once in the constructor and kept in tokensByItem, which matches uses for prefix filtering.
 * Deleting an entry removes it from both the map and the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.ttb.android.AutoCompleteHelper;
import com.lorrorel.ttb.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dailylog.StringUtils;
import app.dailylog.TextSplitter;

public class DeletableListAdapter extends FilterableListAdapter<String> {

    /**
     * Keyed by entry text, so duplicate entries share one token list.
     */
    private final Map<String, List<String>> tokensByItem = new HashMap<String, List<String>>();
    private final int userType;
    private final long userId;

    private boolean deletable = true;

    public DeletableListAdapter(Context context,
                                List<String> list,
                                int userType,
                                long userId) {
        super(context, R.layout.deletable_list_item, list);

        for (String item : list) {
            tokensByItem.put(item, TextSplitter.tokenize(item));
        }

        this.userType = userType;
        this.userId = userId;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final View row = super.getView(position, view, parent);
        if (row == null) {
            return null;
        }

        TextView textView = (TextView) row.findViewById(android.R.id.text1);
        ImageView deleteButton = (ImageView) row.findViewById(R.id.deletable_button);

        if (deletable) {
            deleteButton.setVisibility(View.VISIBLE);
            // The listener looks up the item when it is clicked, using the position captured when
            // the row was bound.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String item = getItem(position);
                    if (item == null) {
                        return;
                    }

                    AutoCompleteHelper.getInstance().deleteEntry(item, userType, userId);

                    // remove the item locally
                    tokensByItem.remove(item);
                    remove(item);
                }
            });
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        String item = getItem(position);
        if (item == null) {
            return null;
        }
        textView.setText(item);

        return row;
    }

    @Override
    protected boolean matches(String item, CharSequence constraint) {
        // Once every entry has been deleted the map is empty, and nothing matches, not even an
        // empty constraint.
        if (tokensByItem.isEmpty()) {
            return false;
        }
        // While any entry remains, a null or empty constraint matches every entry.
        if (StringUtils.isNullOrEmpty(constraint)) {
            return true;
        }
        String query = constraint.toString();
        String item_string = item;
        List<String> item_tokens = tokensByItem.get(item_string);
        // The query is tokenized on every call, while the entry's tokens come from the map.
        List<String> query_tokens = TextSplitter.tokenize(query);
        return StringUtils.matchesPrefixes(item_string, query, item_tokens, query_tokens);
    }
}
