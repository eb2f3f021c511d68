/*
 * Searchable list of contact email addresses that filters by comparing the typed text with words
 * split from each address. The constructor builds a map from each address to its words. matches
 * looks up that entry and passes the raw strings and both word lists to
 * StringUtils.matchesPrefixes. getView fills the parent's inflated or recycled row with the
 * address.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dailylog.StringUtils;
import app.dailylog.TextSplitter;
import app.storage.ContactEmail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemSearchAdapter
    extends FilterableListAdapter<ContactEmail>
{
    /**
     * Keyed by address, so duplicate addresses share one entry. Items added later through add are
     * indexed only if indexItem is called for them.
     */
    private final Map<String, List<String>> wordIndex = new HashMap<>();

    public ItemSearchAdapter(
            Context context, List<ContactEmail> from
    ) {
        super(context, android.R.layout.simple_list_item_1,  from);
        for(ContactEmail eMail : from)
        {
            indexItem(eMail);
        }
    }

    @Override
    protected boolean matches(ContactEmail item, CharSequence constraint) {
        final String itemString = item.getEmailAddress();
        final String constraintString = constraint.toString();
        // Null when the address was never indexed.
        final List<String> itemWords = wordIndex.get(itemString);
        // The query is split on whitespace, so each typed word is compared separately.
        final List<String> queryWords = StringUtils.splitWhitespace(constraintString);
        return StringUtils.matchesPrefixes(itemString,constraintString,itemWords,queryWords);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View resultView = super.getView(i,view,viewGroup);

        ContactEmail item = getItem(i);

        final TextView textView;
        if(resultView == null)
        {
            textView = null;
        } else {
            textView = resultView.findViewById(android.R.id.text1);
        }

        // Text is set only when the row has text1 and the position still has an item.
        if (textView!=null && item!=null) {
            textView.setText(item.getEmailAddress());
        }

        return resultView;
    }

    public void indexItem(ContactEmail item) {

        String eMailAddress = item.getEmailAddress();
        wordIndex.put(eMailAddress,TextSplitter.splitWords(eMailAddress));
    }

}
