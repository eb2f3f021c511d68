/*
 * Backs an Android list of fuel receipts, newest purchase first. setReceipts wraps each protocol
 * receipt in a FuelReceiptItem, which works out its display strings once: vendor, jurisdiction
 * name, total cost with currency label, and truck number from the app's truck manager. It then
 * sorts by purchase time and refreshes the view. getView only copies those stored strings and a
 * formatted purchase date into the row's views, so display work happens when the data is set, not
 * on each scroll.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrorel.shared.model.Jurisdiction;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.android.model.DisplayableCurrency;
import com.lorrorel.ttb.android.widget.LabelValueTextView;
import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.dailylog.IntParser;
import app.dailylog.StringUtils;
import app.ui.util.BulletListBuilder;

public class FuelReceiptAdapter extends BaseAdapter {
    /**
     * Comparator used by setReceipts; it orders by purchase timestamp through compareByDate.
     */
    public static final Comparator<FuelReceiptItem> DATE_ORDER = (first, second) -> compareByDate(first, second);
    private final Context context;
    private final LayoutInflater inflater;
    private List<FuelReceiptItem> receipts;
    /**
     * Reset at the start of each row binding in getView.
     */
    private final BulletListBuilder tracker;

    public FuelReceiptAdapter(Context context) {
        // Starts with an empty list; rows appear once setReceipts is called.
        this(context, new ArrayList());
    }

    // Newest purchase first.
    private static int compareByDate(FuelReceiptItem a, FuelReceiptItem b) {
        return IntParser.compare(b.getPurchasedAt(), a.getPurchasedAt());
    }

    public FuelReceiptAdapter(Context context, List<FuelReceiptItem> receipts) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tracker = BulletListBuilder.create();
        // Copies the caller's list, so the clear in setReceipts never touches a list the caller
        // still holds.
        this.receipts = new ArrayList(receipts);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.receipts.size();
    }

    @Override // android.widget.Adapter
    public FuelReceiptItem getItem(int position) {
        // Returns null only for an empty list; any other position is passed straight to List.get,
        // so it must be in range.
        if (this.receipts == null || this.receipts.size() == 0) {
            return null;
        }
        return this.receipts.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list is re-sorted.
        return position;
    }

    /**
     * Replaces the whole contents: clears, converts each receipt in input order, then sorts newest
     * first before notifying the view.
     */
    public void setReceipts(List<FuelReceipt> items) {
        this.receipts.clear();
        for (FuelReceipt item : items) {
            this.receipts.add(new FuelReceiptItem(this.context, item));
        }
        Collections.sort(this.receipts, DATE_ORDER);
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public View getView(int position, View reusable, ViewGroup parent) {
        View receipt = reusable;
        Resources res = parent.getResources();
        if (receipt == null) {
            receipt = this.inflater.inflate(R.layout.fuel_receipt_list_item, parent, false);
        }
        FuelReceiptItem item = getItem(position);
        TextView date = (TextView) receipt.findViewById(R.id.fuelReceiptList_date);
        // The calendar uses the device's default time zone, and the pattern prints weekday name,
        // month name, day, and 12-hour time with AM/PM.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(item.getPurchasedAt());
        date.setText(TimeZoneFormatter.format("EEEE MMMM d, h:mm a", res, cal));
        this.tracker.reset();
        LabelValueTextView vendorView = (LabelValueTextView) receipt.findViewById(R.id.fuelReceiptList_vendorLabelValueView);
        vendorView.setValue(item.getVendorName());
        LabelValueTextView truckNumberView = (LabelValueTextView) receipt.findViewById(R.id.fuelReceiptList_truckNumberLabelValueView);
        truckNumberView.setValue(item.getTruckNumber());
        LabelValueTextView jurisdictionView = (LabelValueTextView) receipt.findViewById(R.id.fuelReceiptList_jurisdictionLabelValueView);
        jurisdictionView.setValue(item.getJurisdiction());
        LabelValueTextView costView = (LabelValueTextView) receipt.findViewById(R.id.fuelReceiptList_totalCostLabelValueView);
        costView.setValue(item.getTotalCost());
        return receipt;
    }

    /**
     * Display snapshot of one receipt. All strings are fixed at construction, so a later change to
     * the truck list or currency labels is not seen until setReceipts runs again.
     */
    public static class FuelReceiptItem {
        private final String jurisdiction;
        private final long purchasedAt;
        private final FuelReceipt receipt;
        private final String totalCost;
        private final String truckNumber;
        private final String vendorName;

        private FuelReceiptItem(Context context, FuelReceipt receipt) {
            this.receipt = receipt;
            this.purchasedAt = receipt.getPurchasedAt();
            this.vendorName = receipt.getVendorName();
            // An abbreviation is mapped by upper-casing it and matching it to a Jurisdiction
            // constant name. A missing or empty abbreviation, or one that matches no constant,
            // falls back to UNKNOWN.
            String jurisdictionAbbr = receipt.getJurisdictionAbbreviation();
            if (StringUtils.isNullOrEmpty(jurisdictionAbbr)) {
                this.jurisdiction = Jurisdiction.UNKNOWN.getDisplayName();
            } else {
                Jurisdiction found;
                try {
                    // Locale.ROOT keeps the upper-casing independent of the device locale, where
                    // some languages map letters differently and would break the constant-name
                    // match.
                    found = Jurisdiction.valueOf(jurisdictionAbbr.toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    found = Jurisdiction.UNKNOWN;
                }
                this.jurisdiction = found.getDisplayName();
            }
            DisplayableCurrency currency = DisplayableCurrency.forCode(receipt.getCurrency());
            // Joins the formatted cents amount and the currency's label string with one space.
            this.totalCost = String.format("%s %s", DisplayableCurrency.formatCents(receipt.getTotalCostCents()), context.getString(currency.getLabelResId()));
            TruckProfile truck = OurApplication.getTruckManager().getTruck(receipt.getTruckId());
            // The truck number is null when the truck manager does not know this truck id.
            this.truckNumber = truck == null ? null : truck.getTruckNumber();
        }

        private String getVendorName() {
            return this.vendorName;
        }

        private String getJurisdiction() {
            return this.jurisdiction;
        }

        private String getTotalCost() {
            return this.totalCost;
        }

        public FuelReceipt getReceipt() {
            return this.receipt;
        }

        public long getPurchasedAt() {
            return this.purchasedAt;
        }

        public String getTruckNumber() {
            return this.truckNumber;
        }
    }
}
