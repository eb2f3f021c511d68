/*
 * Shows a searchable list of carrier authorities and saves the one the user taps as the current
 * authority. onCreate builds an AuthorityAdapter and fills it through reloadAuthorities. It then
 * adds a text watcher so that every edit in the search box refilters the adapter and scrolls the
 * list back to the top. reloadAuthorities puts the current selection first, marked as current, and
 * then each other authority whose id differs from it. A tap goes through selectItem to
 * finishWithAuthority, which stores the carrier on the shared CarrierAuthorityManager and returns
 * RESULT_OK. Back returns RESULT_FIRST_USER and leaves the stored authority unchanged.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.CarrierAuthorityManager;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.ValidatedEditText;
import com.lorrorel.ttb.protocol.CarrierInfo;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.StringUtils;

import app.adapters.FilterableListAdapter;

import text.TextBuilder;

public class SelectAuthorityActivity extends OurKeyboardActivity {
    /**
     * Application-wide manager; finishWithAuthority writes the chosen carrier into it.
     */
    private final CarrierAuthorityManager appState = OurApplication.getCarrierAuthorityManager();
    private AuthorityAdapter adapter;
    private ValidatedEditText searchBox;
    private TextWatcher searchWatcher;
    private ListView listView;

    public SelectAuthorityActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    /**
     * One row of the list. Its search terms are built once in the constructor, and matches reads
     * them on every filter pass instead of splitting the strings again.
     */
    static private final class AuthorityItem {
        private final List<String> searchTerms;
        private final CarrierInfo authority;
        private final boolean isCurrent;

        public AuthorityItem(CarrierInfo authority) {
            this.authority = authority;

            this.searchTerms = new ArrayList<String>();
            // The terms are the punctuation-split words of the address followed by those of the
            // name. The constructor calls methods on authority, so it must not be null here.
            searchTerms.addAll(StringUtils.splitPunctuation(authority.getCarrierAddress()));
            searchTerms.addAll(StringUtils.splitPunctuation(authority.getCarrierName()));

            this.isCurrent = false;
        }

        /**
         * Used only by reloadAuthorities for the current selection, which getView labels as
         * current.
         */
        public AuthorityItem(CarrierInfo authority, boolean isCurrent) {
            this.authority = authority;

            this.searchTerms = new ArrayList<String>();
            searchTerms.addAll(StringUtils.splitPunctuation(authority.getCarrierAddress()));
            searchTerms.addAll(StringUtils.splitPunctuation(authority.getCarrierName()));

            this.isCurrent = isCurrent;
        }

        public CarrierInfo getAuthority() {
            return authority;
        }

        public String getCarrierName() {
            // A null authority gives an empty string, so getView and matching always get text.
            return authority != null ? authority.getCarrierName() : "";
        }

        public String getDotNumber() {
            return authority != null ? authority.getDotNumber() : "";
        }

        public List<String> getSearchTerms() {
            return searchTerms;
        }

        public boolean isCurrentAuthority() {
            return isCurrent;
        }
    }

    /**
     * Positions outside 0..getCount()-1 do nothing and leave the activity open.
     */
    private void selectItem(int position) {
        if (position >= 0 && position < adapter.getCount()) {
            AuthorityItem item = adapter.getItem(position);
            finishWithAuthority(item.getAuthority());
        }
    }

    /**
     * The carrier is stored before setResult and finish, so the caller can read it from the
     * manager when the result arrives. The intent carries no extras.
     */
    private void finishWithAuthority(CarrierInfo carrier) {
        Intent intent = new Intent();
        appState.setCurrentAuthority(carrier);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // RESULT_FIRST_USER tells the caller the list was dismissed, not completed. The current
        // authority is not touched.
        setResult(Activity.RESULT_FIRST_USER);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keyboard starts hidden, and the window resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.select_authority);

        listView = (ListView)findViewById(R.id.selectAuthority_listView);
        searchBox = (ValidatedEditText)findViewById(R.id.selectAuthority_searchBox);

        // The rows are loaded before the adapter is attached to the list.
        adapter = new AuthorityAdapter(this);
        adapter.reloadAuthorities();

        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is refiltered on each change, and the list scrolls to the
                // top so the first match is in view.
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
        // The watcher is kept in a field so onDestroy can remove this same instance.
        searchBox.getEditText().addTextChangedListener(searchWatcher);
        searchBox.updateViews();

        listView.setAdapter(adapter);
        TextView emptyText = (TextView)findViewById(R.id.selectAuthority_emptyText);
        emptyText.setText(R.string.selectAuthority_empty_noAuthorityText);
        searchBox.getEditText().setHint(R.string.selectAuthority_findHint);
        // The empty view shows the no-authority text whenever the adapter has no rows to show.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchBox.getEditText().removeTextChangedListener(searchWatcher);
    }

    @Override
    protected TextView getInputView() {
        return null;
    }

    @Override
    protected TitleStyle resolveTitleStyle(TitleStyle defaultStyle, Bundle savedInstanceState) {
        // Hide the title when it isn't required and the activity is shown as a dialog.
        if (!getIntent().getBooleanExtra("com.lorrorel.ttb.requireTitle", true) && isShownAsDialog()) {
            // The extra defaults to true, so the title is hidden only when the caller passes false
            // and the activity is shown as a dialog.
            defaultStyle = TitleStyle.NONE;
        }

        return super.resolveTitleStyle(defaultStyle, savedInstanceState);
    }

    private static final class AuthorityAdapter extends FilterableListAdapter<AuthorityItem> {
        @Override
        public boolean hasStableIds() {
            return true;
        }

        public AuthorityAdapter(Context context) {
            this(context, new ArrayList<AuthorityItem>());
        }

        public AuthorityAdapter(Context context, List<AuthorityItem> items) {
            super(context, R.layout.our_simple_list_item_2, items);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            AuthorityItem item = getItem(position);
            // A recycled row is reused, and a new one is inflated only when none is passed in.
            if (view == null) view = inflate(R.layout.our_simple_list_item_2, parent, false);

            TextView textView1 = (TextView)view.findViewById(R.id.ourSimpleListItem_text1);
            TextView textView2 = (TextView)view.findViewById(R.id.ourSimpleListItem_text2);

            TextBuilder tb = TextBuilder.create();
            tb.append(item.getCarrierName());
            // For the current authority, the label is appended after the name and coloured with
            // the second line's text colour.
            if (item.isCurrentAuthority()) {
                int color = textView2.getCurrentTextColor();
                tb.appendWithSpan(parent.getResources().getString(R.string.selectAuthority_current), new ForegroundColorSpan(color));
            }
            textView1.setText(tb.build());

            // The text is set to "" explicitly so a recycled row does not keep an earlier DOT
            // number.
            if (!StringUtils.isNullOrEmpty(item.getDotNumber())) {
                textView2.setText(item.getDotNumber());
            } else {
                textView2.setText("");
            }


            return view;
        }

        @Override
        protected boolean matches(AuthorityItem item, CharSequence filter) {
            if (item.getAuthority() == null) {
                /*
                The unassigned entry should match with empty strings only (i.e. when no filter is in place).
                Otherwise we should fall through to the standard MatchesPrefixes logic.
                 */
                return filter.length() == 0;
            } else {
                String text = item.getCarrierName();
                String filterText = filter.toString();
                List<String> itemWords = item.getSearchTerms();
                // Filter text such as "blue tr" splits into ["blue", "tr"]. These words go to
                // matchesPrefixes together with the name and the item's search terms.
                List<String> filterWords = StringUtils.splitWhitespace(filterText);

                return StringUtils.matchesPrefixes(
                        text,
                        filterText,
                        itemWords,
                        filterWords
                );
            }
        }

        public void reloadAuthorities() {
            // Clearing first makes a reload replace the rows instead of adding to them.
            clear();

            CarrierAuthorityManager appState = OurApplication.getCarrierAuthorityManager();
            List<CarrierInfo> authorities = appState.getAuthorityList();
            // The current selection is read from getAuthoritySelection, not from the list returned
            // just above.
            CarrierInfo currentAuthority = OurApplication.getAuthoritySelection().getCurrentAuthority();
            if (currentAuthority != null) {
                add(new AuthorityItem(currentAuthority, true));
            }

            for (CarrierInfo authority : authorities) {
                // Entries are compared by authority id. With list A, B, C and current B, the rows
                // are B (current), A, C, so B appears once.
                if (currentAuthority == null || !authority.getAuthorityId().equals(currentAuthority.getAuthorityId())) {
                    add(new AuthorityItem(authority));
                }
            }
        }
    }

}
