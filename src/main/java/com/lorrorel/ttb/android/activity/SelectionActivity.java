package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.model.SelectionListItemData;

import app.logging.AppLog;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.StringUtils;

import app.adapters.FilterableListAdapter;

/**
 * Generic pick-one list. The caller passes IntentExtras.withItems, and the result carries
 * IntentExtras.withKey with the same key and the chosen index. Missing extras or an empty item
 * list end with result code 4.
 */
public class SelectionActivity extends OurKeyboardActivity  {
    private final static String LOG_TAG = "TT-Selection";

    private String itemKey = null;
    private SelectionAdapter adapter;
    private EditText filterText;
    private TextWatcher filterWatcher;
    private ListView listView;
    private List<SelectionListItemData> items = null;

    /**
     * Optional filter capability for callers of {@link SelectionActivity} to implement custom logic as to which items should
     * remain in the resulting list.
     */
    public interface ItemMatcher {
        /**
         * Provides filtering logic to consume a particular item and the editText that is driving the filtering. If this method
         * returns true, the item will be displayed in the list. If false, it will be excluded.
         * @param item The individual item in the list to be filtered out
         * @param editText The text that drives the filtering.
         * @return <code>true</code> to keep the item; <code>false</code> to filter it out.
         */
        boolean matches(SelectionListItemData item, CharSequence editText);
    }

    /**
     * Used in both directions: withItems for the request and withKey for the result.
     */
    public static class IntentExtras implements Parcelable {
        private final String key;
        private final String title;
        private final boolean filterVisible;
        private final List<SelectionListItemData> items;
        private final int index;

        private IntentExtras(String key, String title, boolean filterVisible, List<SelectionListItemData> items, int index) {
            this.key = key;
            this.title = title;
            this.filterVisible = filterVisible;
            this.items = items;
            this.index = index;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the same order the Parcel constructor reads them. Changing one
            // side requires changing the other. writeValue lets key and title be null.
            dest.writeValue(key);
            dest.writeValue(title);
            dest.writeValue(filterVisible);
            dest.writeList(items);
            dest.writeValue(index);
        }

        public static final Creator<IntentExtras> CREATOR = new Creator<IntentExtras>() {
            @Override
            public IntentExtras createFromParcel(Parcel source) {
                return new IntentExtras(source);
            }

            @Override
            public IntentExtras[] newArray(int size) {
                return new IntentExtras[size];
            }
        };

        private IntentExtras(Parcel in) {
            ClassLoader loader = IntentExtras.class.getClassLoader();
            List<SelectionListItemData> tmpDataList = new ArrayList<>();

            key = (String)in.readValue(loader);
            title = (String)in.readValue(loader);
            // Casts unbox the values. This works because filterVisible and index are always
            // written as boxed values.
            filterVisible = (boolean)in.readValue(loader);
            // The list is read with the item class's own loader so the items can be rebuilt.
            in.readList(tmpDataList, SelectionListItemData.class.getClassLoader());
            items = tmpDataList;
            index = (int)in.readValue(loader);
        }

        /**
         * Create extras to specify just an existing selection.
         * @param key key to be passed back via the result intent on finish.
         * @param selection index of selection in the list.
         * @return extras bundle.
         */
        public static IntentExtras withKey(String key, int selection) {
            // Result form: no title, no items, filter hidden. Only the key and index are
            // meaningful.
            return new IntentExtras(key, null, false, null, selection);
        }

        /**
         * Create extras to specify the data for this activity instance's list.
         * @param key key to be passed back via the result intent on finish.
         * @param title title text to be displayed at top.
         * @param enableFilter when true, filter text control will always be visible.
         * @param items items to be listed.
         * @return extras bundle.
         */
        public static IntentExtras withItems(
                String key,
                String title,
                boolean enableFilter,
                List<SelectionListItemData> items) {

            // Index -1 means nothing is selected.
            return new IntentExtras(key, title, enableFilter, items, -1);
        }

        public List<SelectionListItemData> getItems() {
            return items;
        }

        public int getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public boolean isFilterVisible() {
            return filterVisible;
        }
    }

    private static final class SelectionAdapter extends FilterableListAdapter<SelectionListItemData> {
        private ItemMatcher matcher;


        @Override
        public boolean hasStableIds() {
            return true;
        }

        public SelectionAdapter(Context context, List<SelectionListItemData> items, ItemMatcher itemMatcher) {
            super(context, R.layout.selection_list_item, items);
            this.matcher = itemMatcher;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            SelectionListItemData item = getItem(position);

            if (view == null) {
                view = inflate(R.layout.selection_list_item, parent, false);
            }

            Integer icon = item.getIconResId();
            if (icon != null) {
                ImageView iconView =(ImageView)view.findViewById(R.id.selectionListItem_icon);
                iconView.setImageResource(icon);
            }

            TextView descriptionView = (TextView)view.findViewById(R.id.selectionListItem_description);
            descriptionView.setText(item.getDescription());

            return view;
        }

        @Override
        protected boolean matches(SelectionListItemData item, CharSequence filter) {
            // Without a matcher, every item is kept for any filter text.
            if (matcher != null) {
                return matcher.matches(item, filter);
            } else {
                return true;
            }
        }
    }

    public SelectionActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    private void finishCancelled() {
        setResult(4);
        finish();
    }

    private void finishWithSelection(int index) {
        IntentExtras extras = IntentExtras.withKey(itemKey, index);
        Intent data = new Intent();
        data.putExtra("com.lorrorel.ttb.selectionActivity", extras);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Matches only against the description split on whitespace. Each filter word is checked as a
     * prefix of the item words.
     */
    private static boolean matchesFilter(SelectionListItemData itemData, CharSequence filter) {
        //item strings
        String text = itemData.getDescription();
        List<String> itemWords = StringUtils.splitWhitespace(text);

        //filter string
        String filterText = filter.toString();
        List<String> filterWords = StringUtils.splitWhitespace(filterText);
        return StringUtils.matchesPrefixes(text, filterText, itemWords, filterWords);
    }

    /**
     * Returns the filter box only while the list is empty.
     * @return the filter control, or null
     */
    @Override
    protected TextView getInputView() {
        // The filter box is offered for keyboard focus only while the adapter is empty. It is null
        // before the adapter exists and while rows are shown.
        if (adapter == null) {
            return null;
        } else if (adapter.isEmpty()) {
            return filterText;
        } else {
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back ends with index -1 through the same path as a selection, not as a cancel.
        finishWithSelection(-1);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //Retrieve item list from extras
        IntentExtras extras = getIntent().getParcelableExtra("com.lorrorel.ttb.selectionActivity");
        if (extras == null) {
            AppLog.warn(LOG_TAG, "Could not start SelectionActivity - no extras found");
            finishCancelled();
            return;
        }

        items = extras.getItems();
        // An empty list is treated like missing extras, so the screen never opens with nothing to
        // pick.
        if (items == null || items.size() == 0) {
            AppLog.warn(LOG_TAG, "Could not start SelectionActivity - no item data provided");
            finishCancelled();
            return;
        }

        //Retrieve key from extras
        itemKey = extras.getKey();
        //Set screen title - optional
        setTitle(extras.getTitle());

        //Set up screen
        setContentView(R.layout.selection);
        filterText = (EditText) findViewById(R.id.selection_filterText);
        listView = (ListView) findViewById(R.id.selection_listView);

        //Set up adapter of items for the ListView
        adapter = new SelectionAdapter(this, items, (item, filter) -> matchesFilter(item, filter));
        filterWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
                listView.smoothScrollToPosition(0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        filterText.addTextChangedListener(filterWatcher);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.selection_emptyText));
        listView.setOnItemClickListener((parent, view, position, id) -> selectItem(position));

        //Set up filter EditText - optional
        if (!extras.isFilterVisible()) {
            // The filter box is hidden unless enableFilter was set. Without it, no filtering can
            // start and the full list always shows.
            filterText.setVisibility(View.GONE);
        }
    }

    public void selectItem(int position) {
        SelectionListItemData item = adapter.getItem(position);

        // An item's value overrides its row position. Without a value, the item's index in the
        // original items is used, since the row position counts rows in the filtered list.
        final int itemIndex = item.getValue() != null ? item.getValue() : items.indexOf(item);
        finishWithSelection(itemIndex);
    }
}
