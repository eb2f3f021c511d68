/*
 * Lists the fuel receipts held by the shared receipt manager, with a footer link to older receipts
 * on the web site and a second text view carrying the same link. updateEmptyState copies every
 * receipt into the adapter, then shows either the footer or the empty view. It runs once in
 * onCreate, again in each onResume, and from the change listener, which is only registered between
 * onResume and onPause. Tapping a row opens that receipt's details, and the add button opens the
 * add-receipt screen.
 */
package com.lorrorel.ttb.android.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.adapters.FuelReceiptAdapter;
import app.ui.util.DomainMatcher;
import com.lorrorel.ttb.android.FuelReceiptManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.FuelReceipt;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FuelReceiptListActivity extends OurActivity {

    /**
     * Adapter for filling out the list.
     */
    private FuelReceiptAdapter adapter;

    /**
     * Footer of the list, holding the link to older receipts.
     */
    private View footerView;

    /**
     * What to show when there are no rows to display.
     */
    private View emptyView;

    /**
     * Manager for the notional set of fuel receipts.
     */
    private FuelReceiptManager fuelReceipts = OurApplication.getFuelReceiptManager();

    /**
     * Listener so changes to the set of receipts are reflected.
     */
    private final FuelReceiptManager.Listener dataChangeListener = () -> {
        updateEmptyState();
    };

    /**
     * Generate HTML for the view-more-receipts link on the web site.
     */
    private static String buildViewOlderReceiptsLink(Resources res) {

        // Offset of the default zone at this instant, in milliseconds and including daylight
        // saving, so five hours behind UTC gives -18000000.
        final int timeZoneOffsetFromUTC = TimeZone.getDefault().getOffset(new Date().getTime());
        final long fleetId = OurApplication.getPreferences().getFleetId();
        final String link = "https://" + OurApplication.getServerConfig().getWebHost() + "/fuel" +
                "?timezoneOffset=" + timeZoneOffsetFromUTC +
                "&fleetId=" + fleetId +
                DomainMatcher.getCommonQueryParams() +
                DomainMatcher.getUtmParams("InAppMarketing", "view-more-receipts", "mobile", "exampleco");

        // Returned as raw HTML, which onCreate turns into a clickable link with Html.fromHtml and
        // LinkMovementMethod.
        return "<a href='" + link + "'>"
                + res.getString(R.string.fuelReceiptList_viewOlderReceiptsLink) + "</a>";
    }

    /**
     * Forwards to receipt details page.
     */
    private void onReceiptClicked(AdapterView av, View v, int position, long id) {
        // The click position is looked up in the adapter directly, and when no item comes back the
        // tap opens nothing.
        FuelReceiptAdapter.FuelReceiptItem item = adapter.getItem(position);
        if (item == null)
        {
            return;
        }
        ActivityNavigator.startFuelReceiptDetails(this, item.getReceipt().getFuelReceiptId().toByteArray());
    }

    /**
     * Refreshes the list and shows the empty view when there are no receipts.
     */
    private void updateEmptyState() {
        final List<FuelReceipt> receipts = fuelReceipts.getAllReceipts();
        adapter.setReceipts(receipts);
        // The footer and the empty view are shown one at a time, so the older-receipts link is
        // hidden while the list is empty.
        if (adapter.isEmpty()) {
            footerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public FuelReceiptListActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fuel_receipt_list);

        emptyView = findViewById(R.id.fuelReceiptList_emptyView);

        // Inflated without a parent because the ListView attaches it through addFooterView below.
        footerView = getLayoutInflater().inflate(R.layout.fuel_receipts_footer, null);
        TextView viewOlderReceiptsLink = footerView.findViewById(R.id.fuelReceiptList_viewOlderReceiptsLink);
        // Without this movement method the anchor in the footer text would render but not respond
        // to taps.
        viewOlderReceiptsLink.setMovementMethod(LinkMovementMethod.getInstance());

        Button addReceiptButton = (Button) findViewById(R.id.fuelReceiptList_footer_addReceipt);
        addReceiptButton.setOnClickListener((v) -> onAddReceiptClicked(v));

        adapter = new FuelReceiptAdapter(this);
        ListView lv = (ListView) findViewById(R.id.fuelReceiptList_listView);
        // The footer is added before setAdapter, the order older ListView versions require for
        // footers.
        lv.addFooterView(footerView);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((av, v, position, id) -> onReceiptClicked(av, v, position, id));

        viewOlderReceiptsLink.setText(Html.fromHtml(buildViewOlderReceiptsLink(getResources())));

        TextView viewInBrowser = (TextView)findViewById(R.id.fuelReceiptList_viewInBrowser);
        viewInBrowser.setMovementMethod(LinkMovementMethod.getInstance());
        // The link is built a second time so this view gets its own copy of the same URL.
        viewInBrowser.setText(Html.fromHtml(buildViewOlderReceiptsLink(getResources())));

        updateEmptyState();
    }

    @Override
    protected void onPause() {
        // Stops change callbacks while the activity is not in the foreground.
        fuelReceipts.removeListener(dataChangeListener);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing before registering picks up any changes made while paused, which the listener
        // did not see.
        updateEmptyState();
        fuelReceipts.addListener(dataChangeListener);
    }

    private void onAddReceiptClicked(View v) {
        ActivityNavigator.startAddFuelReceipt(this);
    }
}
