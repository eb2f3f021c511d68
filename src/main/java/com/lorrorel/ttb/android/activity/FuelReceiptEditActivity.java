/*
 * Shows one fuel purchase receipt as a form that is either read-only (VIEW) or editable (ADD,
 * EDIT), and turns the form back into a FuelReceipt stored through FuelReceiptManager. onCreate
 * reads the mode and receipt key from the intent, binds every widget and then calls
 * applyDisplayMode, which fills the fields from the stored receipt, from defaults, or from saved
 * instance state. Jurisdiction, truck and the photo flag live in fields rather than widgets, so
 * they are written to the Bundle in onSaveInstanceState and read back on recreation. Truck and
 * jurisdiction pickers return through onActivityResult, and dialogs return through onConfirm and
 * the time and date callbacks; each of these calls validateForm, which gates the save button.
 * Saving builds a new receipt from the widgets and then finishes the activity.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapters.EnumSpinnerAdapter;
import app.dailylog.DecimalNormalizer;
import app.dailylog.DecimalLimits;
import app.dailylog.DistanceFormatter;
import app.dailylog.RandomUtils;
import app.dailylog.StringUtils;
import app.dailylog.TimedEventFilter;
import app.dialogs.ConfirmDialog;
import app.dialogs.DatePickerFragment;
import app.dialogs.TimePickerDialogFragment;
import app.logging.AppLog;
import app.ui.util.ViewUtils;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.model.Jurisdiction;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AutoCompleteHelper;
import com.lorrorel.ttb.android.FuelReceiptManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.fragment.OurGallery;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.model.DisplayableCurrency;
import com.lorrorel.ttb.android.model.SelectionListItemData;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.DateTimePicker;
import com.lorrorel.ttb.android.widget.InstantAutoComplete;
import com.lorrorel.ttb.android.widget.OurSpinner;
import com.lorrorel.ttb.android.widget.ValidatedEditText;
import com.lorrorel.ttb.android.widget.ValidatedOdometerEditText;
import com.lorrorel.ttb.android.widget.ValidatedSpinnerButton;
import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.GeoLocation;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;

import odometer.OdometerRange;
import odometer.OdometerReading;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

public class FuelReceiptEditActivity extends OurKeyboardActivity implements TimePickerDialogFragment.TimeSetCallback, DatePickerFragment.OnDateSetCallback, ConfirmDialog.ConfirmListener, OurGallery.PhotosChangedListener {
    /**
     * Mode of the form; each constant carries the string resource that applyDisplayMode uses as
     * the activity title. The mode comes from the launching intent and is kept across recreation
     * under DISPLAY_MODE_KEY.
     */
    public static enum DisplayMode {
        VIEW(R.string.fuelReceiptEdit_viewTitle),
        ADD(R.string.fuelReceiptEdit_addTitle),
        EDIT(R.string.fuelReceiptEdit_editTitle);

        private final int m_titleResId;

        private DisplayMode(int titleResId) {
            m_titleResId = titleResId;
        }

        public boolean isView() {
            return this == VIEW;
        }

        public boolean isEdit() { return this == EDIT; }

        public int getTitleResId() {
            return m_titleResId;
        }
    }

    /**
     * Fuel types offered by the fuel type spinner, each paired with its protocol value. Both range
     * methods return the same display-name string resource, which populateFromReceipt uses as the
     * read-only label. populateFromReceipt selects the spinner position by ordinal, so it relies
     * on the adapter listing these constants in declaration order.
     */
    private static enum IftaFuelType implements OdometerRange {
        GASOLINE(R.string.fuelReceiptEdit_fuelTypeGas, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_GASOLINE),
        CLEAR_DIESEL(R.string.fuelReceiptEdit_fuelTypeClearDiesel, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_CLEAR_DIESEL),
        PROPANE(R.string.fuelReceiptEdit_fuelTypePropane, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_PROPANE),
        NATURAL_GAS(R.string.fuelReceiptEdit_fuelTypeNaturalGas, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_NATURAL_GAS),
        GASOHOL(R.string.fuelReceiptEdit_fuelTypeGasohol, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_GASOHOL),
        ETHANOL(R.string.fuelReceiptEdit_fuelTypeEthanol, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_ETHANOL),
        METHANOL(R.string.fuelReceiptEdit_fuelTypeMethanol, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_METHANOL),
        LNG(R.string.fuelReceiptEdit_fuelTypeLNG, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_LNG),
        CNG(R.string.fuelReceiptEdit_fuelTypeCNG, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_CNG),
        E85(R.string.fuelReceiptEdit_fuelTypeE85, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_E85),
        M85(R.string.fuelReceiptEdit_fuelTypeM85, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_M85),
        A55(R.string.fuelReceiptEdit_fuelTypeA55, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_A55),
        BIODIESEL(R.string.fuelReceiptEdit_fuelTypeBiodiesel, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_BIODIESEL),
        RED_DIESEL(R.string.fuelReceiptEdit_fuelTypeRedDiesel, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_RED_DIESEL),
        OTHER(R.string.fuelReceiptEdit_fuelTypeOther, TTProtocol.IftaFuelType.IFTA_FUEL_TYPE_OTHER);

        private final int m_nameResId;
        private final TTProtocol.IftaFuelType m_pbFuelType;

        private IftaFuelType(int nameResId, TTProtocol.IftaFuelType pbFuelType) {
            m_nameResId = nameResId;
            m_pbFuelType = pbFuelType;
        }

        /**
         * Linear search over the constants. An unmatched protocol value is logged and mapped to
         * CLEAR_DIESEL, so a receipt carrying such a value still opens with a valid selection.
         */
        public static IftaFuelType fromProtocol(TTProtocol.IftaFuelType pbFuelType) {
            for (IftaFuelType fuelType : IftaFuelType.values()) {
                if (fuelType.m_pbFuelType == pbFuelType) {
                    return fuelType;
                }
            }
            AppLog.error("TT-FuelReceiptEdit", "Unknown protocol IftaFuelType: " + pbFuelType);
            return CLEAR_DIESEL;
        }

        @Override
        public int lowerBound() {
            return m_nameResId;
        }

        @Override
        public int upperBound() {
            return m_nameResId;
        }

        public TTProtocol.IftaFuelType toProtocol() {
            return m_pbFuelType;
        }
    }

    /**
     * Volume units for the quantity field's unit spinner, following the same pattern as
     * IftaFuelType: both range methods return the name string resource, and the protocol value is
     * kept for saving.
     */
    private static enum VolumeUnit implements OdometerRange {
        GALLONS(R.string.fuelReceiptEdit_quantityUnitGallons, TTProtocol.VolumeUnit.VOLUME_UNIT_GALLONS),
        LITERS(R.string.fuelReceiptEdit_quantityUnitLiters, TTProtocol.VolumeUnit.VOLUME_UNIT_LITERS);

        private final int m_nameResId;
        private final TTProtocol.VolumeUnit m_pbVolumeUnit;

        private VolumeUnit(int nameResId, TTProtocol.VolumeUnit pbVolumeUnit) {
            m_nameResId = nameResId;
            m_pbVolumeUnit = pbVolumeUnit;
        }

        /**
         * Same lookup as IftaFuelType.fromProtocol; an unmatched value is logged and falls back to
         * GALLONS.
         */
        public static VolumeUnit fromProtocol(TTProtocol.VolumeUnit pbVolumeUnit) {
            for (VolumeUnit volumeUnit : VolumeUnit.values()) {
                if (volumeUnit.m_pbVolumeUnit == pbVolumeUnit) {
                    return volumeUnit;
                }
            }
            AppLog.error("TT-FuelReceiptEdit", "Unknown protocol VolumeUnit: " + pbVolumeUnit);
            return GALLONS;
        }

        @Override
        public int lowerBound() {
            return m_nameResId;
        }

        @Override
        public int upperBound() {
            return m_nameResId;
        }

        public TTProtocol.VolumeUnit toProtocol() {
            return m_pbVolumeUnit;
        }
    }

    /**
     * Bundle keys are prefixed with the class name to keep them apart from keys that the base
     * activity or fragments put in the same Bundle.
     */
    private static final String DISPLAY_MODE_KEY = FuelReceiptEditActivity.class.getName() + ".displayMode";
    private static final String JURISDICTION_KEY = FuelReceiptEditActivity.class.getName() + ".jurisdiction";
    private static final String TRUCK_KEY = FuelReceiptEditActivity.class.getName() + ".truck";
    private static final String DATE_TIME_KEY = FuelReceiptEditActivity.class.getName() + ".dateTime";
    private static final String HAS_ORIGINAL_PHOTO_KEY = FuelReceiptEditActivity.class.getName() + ".hasOriginalPhoto";
    /**
     * Collaborators taken from AppComponents in onCreate; they are null before that call.
     */
    private AppComponents session;
    private TimedEventFilter clock;
    private TruckManager truckManager;
    private VehicleConnectionManager vehicleConnectionManager;
    private Preferences preferences;
    private FuelReceiptManager receiptManager;
    private AutoCompleteHelper autoCompleteFactory;
    private DisplayMode displayMode;
    /**
     * Key of the receipt being shown. It comes from the intent, is required for VIEW and EDIT, and
     * stays null in ADD until saveReceipt creates a random one.
     */
    private byte[] receiptId;
    /**
     * Jurisdiction and truck are held here rather than in the widgets, and null means not chosen.
     * validateForm marks the form invalid while either is null, and saveReceipt dereferences both.
     */
    private Jurisdiction jurisdiction;
    private TruckProfile truck;
    /**
     * True while the receipt's stored photo is kept. It is cleared when the user confirms a
     * replacement, which makes saveReceipt upload the gallery files instead of reusing the stored
     * photo ids.
     */
    private boolean hasOriginalPhoto;
    /**
     * The button bar is a single inflated view that applyDisplayMode moves between these two
     * containers.
     */
    private ViewGroup fixedButtonBarContainer;
    private ViewGroup scrollButtonBarContainer;
    private DateTimePicker dateTimePicker;
    private ValidatedSpinnerButton jurisdictionButton;
    private ValidatedSpinnerButton truckButton;
    private ValidatedOdometerEditText odometerEditText;
    private OurSpinner fuelTypeSpinner;
    private TextView fuelTypeReadOnly;
    private ValidatedEditText quantityEditText;
    private ValidatedEditText costEditText;
    private ValidatedEditText taxEditText;
    private ValidatedEditText vendorNameEditText;
    private ValidatedEditText vendorAddressEditText;
    private InstantAutoComplete notesEditText;
    private TextView notesReadOnly;
    private View buttonBarView;
    private Button saveButton;
    private Button cancelButton;
    private Button deleteButton;
    private Button editButton;
    /**
     * Fills in the jurisdiction from the device's geocoded position, which applyDisplayMode
     * requests for a new receipt. The result is applied only when nothing has been chosen yet, the
     * form is still in ADD and the lookup succeeded. An answer that arrives after the user has
     * picked a jurisdiction therefore does not overwrite it.
     */
    private final Geocoder.GeocodeCallback geocoderCallback = new Geocoder.GeocodeCallback() {
        @Override
        public void onGeocodeResult(GeoLocation loc, Geocoder.RequestState resultCode) {
            if (jurisdiction == null && displayMode == DisplayMode.ADD && resultCode == Geocoder.RequestState.SUCCESS) {
                // Prefers the state code of the relative location when one is present, otherwise
                // the location's own state.
                String stateAbbr = loc.hasRelativeLocation() ? loc.getRelativeLocation().getStateCode() : loc.getState();
                // A code that names no Jurisdiction makes valueOf throw IllegalArgumentException;
                // it is logged and the button stays unset.
                try {
                    jurisdiction = Jurisdiction.valueOf(stateAbbr);
                    updateJurisdictionButton();
                    validateForm();
                } catch (IllegalArgumentException e) {
                    AppLog.warn("TT-FuelReceiptEdit", "No jurisdiction found for state " + stateAbbr);
                }
            }
        }
    };
    /**
     * Accepts empty text and any text that parses after normalization; cost and tax both use it.
     */
    private final ValidatedEditText.Validator numberFormatValidator = new NumberFormatValidator();
    /**
     * Rejects amounts with more than two decimal places: "12.34" has scale 2 and passes, while
     * "12.345" has scale 3 and fails. Text that does not parse passes here, leaving that error to
     * numberFormatValidator, which runs on the same fields.
     */
    private final ValidatedEditText.Validator currencyScaleValidator = new ValidatedEditText.Validator() {
        @Override
        public boolean validate(String amountString) {
            try {
                return new BigDecimal(DecimalNormalizer.normalize(amountString)).scale() < 3;
            } catch (NumberFormatException e) {
                return true;
            }
        }

        @Override
        public int getErrorResId() {
            return R.string.fuelReceiptEdit_validationCurrencyFormat;
        }
    };

    /**
     * Fails amounts above DecimalLimits.MAX_AMOUNT, while an amount equal to the limit passes.
     * Unparseable text again returns true, so only the format validator reports it.
     */
    private final ValidatedEditText.Validator currencyMaxValidator = new ValidatedEditText.Validator() {
        @Override
        public boolean validate(String amountString) {
            try {
                BigDecimal max_value = new BigDecimal(DecimalNormalizer.normalize(amountString));
                return max_value.compareTo(DecimalLimits.MAX_AMOUNT) <= 0;
            } catch (NumberFormatException e) {
                return true;
            }
        }
        @Override
        public int getErrorResId() {
            return R.string.fuelReceiptEdit_validationCurrencyMaxValue;
        }
    };

    /**
     * Same optional-number check as numberFormatValidator, but with a quantity-specific error
     * message.
     */
    private final ValidatedEditText.Validator quantityValidator = new QuantityNumberFormatValidator();

    /**
     * Registered in onResume and removed in onPause, so store changes refresh the form only while
     * the screen is in the foreground, and refreshIfViewing limits that to VIEW mode.
     */
    private final FuelReceiptManager.Listener receiptChangeListener = () -> FuelReceiptEditActivity.this.refreshIfViewing();

    /**
     * Passes FINISH_ON_SIGN_OUT to the base class as its only feature.
     */
    public FuelReceiptEditActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    /**
     * Loads the stored receipt by receiptId into every widget and into the jurisdiction, truck and
     * photo fields. If the receipt is no longer found, for example because it was deleted while
     * this screen was in the background, the activity finishes instead. The truck and jurisdiction
     * buttons are not refreshed here; applyDisplayMode and refreshIfViewing update them
     * afterwards.
     */
    private void populateFromReceipt() {
        FuelReceipt receipt = receiptManager.getReceipt(receiptId);
        if (receipt == null) {
            finish();
            return;
        }
        Resources resources = getResources();

        // Date / Time
        Calendar dateTime = Calendar.getInstance(preferences.getTimeZone());
        // The purchase time is shown in the time zone from preferences rather than the device
        // default.
        dateTime.setTimeInMillis(receipt.getPurchasedAt());
        dateTimePicker.setDateTime(dateTime);

        // Truck
        truck = truckManager.getTruck(receipt.getTruckId());

        // Vendor Info
        vendorNameEditText.setText(receipt.getVendorName());
        vendorAddressEditText.setText(receipt.getVendorAddress());

        // Notes
        notesEditText.setText(receipt.getNotes());
        ViewUtils.setTextOrNone(notesReadOnly, receipt.getNotes());

        // Jurisdiction
        String jurisdictionAbbr = receipt.getJurisdictionAbbreviation();
        if (!StringUtils.isNullOrEmpty(jurisdictionAbbr)) {
            // Stored abbreviations are upper-cased before lookup; an empty one leaves jurisdiction
            // unchanged and an unknown one clears it.
            jurisdiction = Jurisdiction.fromCode(jurisdictionAbbr.toUpperCase(Locale.ROOT));
        }

        // Odom Reading
        CanonicalOdometerUnit canonicalUnit = CanonicalOdometerUnit.forTruck(truck);
        // Converts the stored meters into the truck's canonical unit and rounds to a whole number,
        // so a value of 12345.6 units shows as 12346. saveReceipt converts back to meters and
        // rounds again.
        long odomUnits = Math.round(canonicalUnit.fromMeters(receipt.getOdometerMeters()));
        setOdometerUnit(canonicalUnit.toProtocol());
        odometerEditText.setText(String.valueOf(odomUnits));

        // Fuel Type
        IftaFuelType fuelType = IftaFuelType.fromProtocol(receipt.getFuelType());
        // The spinner position is the enum ordinal, and the read-only label uses the same name
        // resource.
        fuelTypeSpinner.setSelection(fuelType.ordinal());
        fuelTypeReadOnly.setText(fuelType.upperBound());

        // Fuel Quantity
        VolumeUnit volumeUnit = VolumeUnit.fromProtocol(receipt.getFuelUnit());
        quantityEditText.setUnitSelection(volumeUnit.ordinal());
        String volumeUnitString = resources.getString(volumeUnit.lowerBound());
        quantityEditText.setReadOnlyUnitText(volumeUnitString);
        // The quantity string is shown as stored; only the unit is mapped to a spinner position.
        quantityEditText.setText(receipt.getFuelQuantity());

        // Cost
        DisplayableCurrency costUnit = DisplayableCurrency.fromProtocol(receipt.getCurrency());
        // Tax uses the same currency as the total, since only the cost field has a unit spinner.
        // Both amounts are stored in cents and formatted here for display.
        costEditText.setUnitSelection(costUnit.ordinal());
        String costUnitString = resources.getString(costUnit.lowerBound());
        costEditText.setReadOnlyUnitText(costUnitString);
        costEditText.setText(DisplayableCurrency.formatCents(receipt.getTotalCostCents()));
        // hasTaxCostCents separates an absent tax from a zero tax. An absent tax leaves the field
        // empty, and saveReceipt writes an empty field back as no tax.
        if (receipt.hasTaxCostCents()) {
            taxEditText.setText(DisplayableCurrency.formatCents(receipt.getTaxCostCents()));
        } else {
            taxEditText.setText("");
        }
        // Readonly form does not show currency unit of tax if no tax value
        if (displayMode == DisplayMode.VIEW && receipt.hasTaxCostCents()) {
            taxEditText.setReadOnlyUnitText(costUnitString);
        } else {
            taxEditText.setReadOnlyUnitText("");
        }
        taxEditText.updateViews();

        // Any stored photo id marks the photo as original, which keeps it through an edit unless
        // the user replaces it.
        hasOriginalPhoto = receipt.getPhotoIdCount() > 0;
    }

    /**
     * Called by the store listener. In ADD and EDIT it does nothing, so typed input is not
     * replaced by stored data.
     */
    private void refreshIfViewing() {
        if (displayMode == DisplayMode.VIEW) {
            populateFromReceipt();
            updateTruckButton();
            updateJurisdictionButton();
            updatePhotoGallery();
        }
    }

    /**
     * Builds the picker list from Jurisdiction.ALL, leaving out UNKNOWN. onActivityResult indexes
     * Jurisdiction.ALL with the returned index, so it depends on the indexes kept here.
     */
    private void showJurisdictionPicker(View view) {
        List<SelectionListItemData> selectionItems = new ArrayList<>();
        int index = 0;
        for (Jurisdiction jurisdiction : Jurisdiction.ALL) {
            if (jurisdiction != Jurisdiction.UNKNOWN) {
                SelectionListItemData itemData = new SelectionListItemData(index, jurisdiction.getCode() + " - " + jurisdiction.getDisplayName());
                selectionItems.add(itemData);
            }
            // The index advances for UNKNOWN as well, so each item's index is its position in
            // Jurisdiction.ALL, not in the filtered list.
            index++;
        }

        // Each entry shows the code and display name separated by " - ".
        ActivityNavigator.startSelection(this, null, this.getString(R.string.fuelReceiptEdit_jurisdictionPrompt), true, selectionItems);
    }

    /**
     * The truck picker loads the list, hides the add-truck button and hides nascent trucks; the
     * chosen truck comes back through onActivityResult.
     */
    private void showTruckPicker(View view) {
        EnumSet<SelectTruckActivity.Option> options = EnumSet.of(
                SelectTruckActivity.Option.LOAD_TRUCK_LIST,
                SelectTruckActivity.Option.HIDE_ADD_TRUCK_BUTTON,
                SelectTruckActivity.Option.HIDE_NASCENT_TRUCKS);
        ActivityNavigator.startSelectTruck(this, options);
    }

    private void onSaveClicked(View view) {
        // Saves and closes only when every check passes; otherwise nothing is saved and the screen
        // stays open.
        if (validateForm()) {
            saveReceipt();
            finish();
        }
    }

    /**
     * Called from onConfirm after the delete dialog. The delete button is shown only in EDIT,
     * where onCreate requires a receipt key.
     */
    private void deleteReceipt() {
        if (receiptId == null) {
            AppLog.warn("TT-FuelReceiptEdit", "Unexpected empty fuel receipt ID");
            return;
        }
        receiptManager.deleteReceipt(ByteString.copyFrom(receiptId));
        finish();
    }

    /**
     * Builds a fresh receipt from the widgets and hands it, with any new photo files, to the
     * manager. It uses newBuilder rather than the stored receipt, so an edit keeps only the fields
     * set here plus any carried-over photo ids. Callers must run validateForm first: jurisdiction
     * and truck are dereferenced, and the odometer text goes through Long.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    private void saveReceipt() {
        // In ADD there is no key yet, so a random one is made and the lookup below normally finds
        // nothing.
        if (receiptId == null) {
            receiptId = RandomUtils.randomKey();
        }
        FuelReceipt existingReceipt = receiptManager.getReceipt(receiptId);
        FuelReceipt.Builder receiptBuilder = FuelReceipt.newBuilder()
                .setFuelReceiptId(ByteString.copyFrom(receiptId))
                .setPersonId(preferences.getPersonId())
                .setPurchasedAt(dateTimePicker.getDateTime().getTimeInMillis())
                .setJurisdictionAbbreviation(jurisdiction.getCode())
                .setTruckId(truck.getTruckId())
                .setVendorName(vendorNameEditText.getText())
                .setVendorAddress(vendorAddressEditText.getText())
                .setNotes(notesEditText.getText().toString())
                .setCreatedBy(preferences.getPersonId());

        // The fleet id is set only when the rules engine has fleet settings; otherwise the field
        // stays unset.
        if (session.getRulesEngine().getFleetSettings() != null) {
            receiptBuilder.setFleetId(session.getRulesEngine().getFleetSettings().getFleetId());
        }

        // Odom Reading
        CanonicalOdometerUnit canonicalUnit = CanonicalOdometerUnit.forTruck(truck);
        // The field shows whole canonical units; converting back to meters and rounding gives the
        // stored integer.
        double canonicalValue = canonicalUnit.toMeters(Long.valueOf(odometerEditText.getText()));
        receiptBuilder.setOdometerMeters(Math.round(canonicalValue));

        // Fuel Type
        receiptBuilder.setFuelType(((IftaFuelType) fuelTypeSpinner.getSelectedItem()).toProtocol());

        // Fuel Quantity
        VolumeUnit volumeUnit = (VolumeUnit) quantityEditText.getUnitSpinner().getSelectedItem();
        receiptBuilder.setFuelUnit(((VolumeUnit) quantityEditText.getUnitSpinner().getSelectedItem()).toProtocol());
        receiptBuilder.setFuelQuantity(StringUtils.normalizeDecimal(quantityEditText.getText()));

        // Cost
        receiptBuilder.setCurrency(((DisplayableCurrency) costEditText.getUnitSpinner().getSelectedItem()).toProtocol());
        receiptBuilder.setTotalCostCents(DisplayableCurrency.parseCents(costEditText.getText()));
        // A blank tax field is left unset rather than stored as zero.
        if (!StringUtils.isNullOrEmpty(taxEditText.getText())) {
            receiptBuilder.setTaxCostCents(DisplayableCurrency.parseCents(taxEditText.getText()));
        }

        // Photos
        List<File> photoList = Collections.emptyList();
        if (existingReceipt != null && hasOriginalPhoto) {
            receiptBuilder.addAllPhotoId(existingReceipt.getPhotoIdList());
        } else {
            receiptBuilder.clearPhotoId();
            photoList = OurGallery.getPhotoFiles(this, R.id.fuelReceiptEdit_galleryFragment);
        }

        receiptManager.addReceiptWithPhotos(receiptBuilder, photoList);

        // Saves the entered texts to the auto-complete helper. The numbers match the ones passed
        // to setAdapterResource and createAdapter in onCreate for the same fields.
        autoCompleteFactory.saveEntry(vendorNameEditText.getEditText(), 18);
        autoCompleteFactory.saveEntry(vendorAddressEditText.getEditText(), 19);
        autoCompleteFactory.saveEntry(notesEditText, 20);
    }

    /**
     * Puts every widget into the state for mode and fills the form; onCreate calls it once, after
     * all views are bound. VIEW always reloads from the store. When the activity is recreated, ADD
     * and EDIT restore the fields kept outside the widgets from savedInstanceState instead of
     * reloading defaults or the stored receipt. It ends by refreshing the buttons and gallery and
     * validating, so the save button starts in the right state.
     */
    private void applyDisplayMode(DisplayMode mode, Bundle savedInstanceState) {
        displayMode = mode;

        // photo
        OurGallery.setReadOnly(this, R.id.fuelReceiptEdit_galleryFragment, mode.isView());

        // title
        setTitle(displayMode.getTitleResId());

        // buttons
        ((ViewGroup)buttonBarView.getParent()).removeView(buttonBarView);
        if (displayMode == DisplayMode.VIEW) {
            fixedButtonBarContainer.addView(buttonBarView);
        } else {
            scrollButtonBarContainer.addView(buttonBarView);
        }
        // Delete appears only in EDIT. VIEW shows only Edit, while ADD and EDIT show Save and
        // Cancel.
        deleteButton.setVisibility(displayMode.isEdit() ? View.VISIBLE : View.GONE);
        boolean displayView = displayMode.isView();
        cancelButton.setVisibility(displayView ? View.GONE : View.VISIBLE);
        saveButton.setVisibility(displayView ? View.GONE : View.VISIBLE);
        editButton.setVisibility(displayView ? View.VISIBLE : View.GONE);

        // form fields
        dateTimePicker.setReadOnly(displayMode.isView());
        jurisdictionButton.setReadOnly(displayMode.isView());
        truckButton.setReadOnly(displayMode.isView());
        odometerEditText.setTextReadOnly(displayMode.isView());
        // The odometer unit is never editable here; it follows the truck.
        odometerEditText.setUnitReadOnly(true);
        // In VIEW, fuel type and notes swap their editable widget for a read-only TextView rather
        // than disabling the widget.
        if (displayMode.isView()) {
            fuelTypeSpinner.setVisibility(View.GONE);
            fuelTypeReadOnly.setVisibility(View.VISIBLE);
        } else {
            fuelTypeSpinner.setVisibility(View.VISIBLE);
            fuelTypeReadOnly.setVisibility(View.GONE);
        }
        quantityEditText.setReadOnly(displayMode.isView());
        costEditText.setReadOnly(displayMode.isView());
        taxEditText.setReadOnly(displayMode.isView());
        vendorNameEditText.setReadOnly(displayMode.isView());
        vendorAddressEditText.setReadOnly(displayMode.isView());
        if (displayMode.isView()) {
            notesEditText.setVisibility(View.GONE);
            notesReadOnly.setVisibility(View.VISIBLE);
        } else {
            notesEditText.setVisibility(View.VISIBLE);
            notesReadOnly.setVisibility(View.GONE);
        }

        // initial population
        if (displayMode == DisplayMode.VIEW) {
            // VIEW reloads from the store even on recreation, since nothing can have been edited
            // there.
            populateFromReceipt();
        } else if (savedInstanceState == null) {
            if (displayMode == DisplayMode.ADD) {
                // A new receipt starts with the current truck, the time from clock.getStartMillis
                // and no photo. It also asks the geocoder for the jurisdiction of the last known
                // location, and the answer arrives later in geocoderCallback.
                truck = truckManager.getCurrentTruck();
                Calendar dateTime = Calendar.getInstance(preferences.getTimeZone());
                dateTime.setTimeInMillis(clock.getStartMillis());
                dateTimePicker.setDateTime(dateTime);
                hasOriginalPhoto = false;
                Location location = OurApplication.getLocationTracker().getLastLocation();
                OurApplication.getGeocoder().requestAddress(location, geocoderCallback);
            } else {
                populateFromReceipt();
            }
        } else {
            // restore saved state
            jurisdiction = (Jurisdiction)savedInstanceState.getSerializable(JURISDICTION_KEY);
            long truckId = savedInstanceState.getLong(TRUCK_KEY);
            // onSaveInstanceState writes -999 when there is no truck. -1 is also treated as no
            // truck, matching the check in onActivityResult.
            if (truckId == -999L || truckId == -1L) {
                truck = null;
            } else {
                truck = truckManager.getTruck(truckId);
            }
            long dateTimeMillis = savedInstanceState.getLong(DATE_TIME_KEY);
            // The saved time is restored in the preferences time zone, the same zone used when
            // loading a receipt.
            Calendar dateTime = Calendar.getInstance(preferences.getTimeZone());
            dateTime.setTimeInMillis(dateTimeMillis);
            dateTimePicker.setDateTime(dateTime);
            hasOriginalPhoto = savedInstanceState.getBoolean(HAS_ORIGINAL_PHOTO_KEY);
        }

        updateJurisdictionButton();
        updateTruckButton();
        updatePhotoGallery();
        validateForm();
    }

    /**
     * Shows or hides the gallery fragment in one transaction; commit schedules the change rather
     * than applying it at once.
     */
    private void setGalleryVisible(boolean visible) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment galleryFragment = fragmentManager.findFragmentById(R.id.fuelReceiptEdit_galleryFragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (visible) {
            transaction.show(galleryFragment);
        } else {
            transaction.hide(galleryFragment);
        }
        transaction.commit();
    }

    private void setOdometerUnit(TTProtocol.OdometerUnit unit) {
        // Only the unit label changes; the number in the field is not converted.
        odometerEditText.setReadOnlyUnitText(DistanceFormatter.getUnitAbbreviation(unit));
    }

    private void updateJurisdictionButton() {
        // A null jurisdiction resets the button to its unset look, and validateForm adds the
        // invalid marking.
        if (jurisdiction == null) {
            jurisdictionButton.reset();
        } else {
            jurisdictionButton.setButtonText(jurisdiction.getDisplayName());
        }
    }

    /**
     * The gallery is visible when the form is editable or when a stored photo exists. In VIEW, and
     * in EDIT while the original photo is kept, the gallery is cleared and refilled with the first
     * stored photo file, matching the one-photo limit set in onCreate. In ADD, or in EDIT after a
     * replacement, the user's own selection is left alone. For example, VIEW with no stored photo
     * hides the gallery, clears it and finds no files to add.
     */
    private void updatePhotoGallery() {
        boolean readOnly = displayMode.isView();
        setGalleryVisible(!readOnly || hasOriginalPhoto);
        if (readOnly || (hasOriginalPhoto && displayMode == DisplayMode.EDIT)) {
            OurGallery.clearPhotos(this, R.id.fuelReceiptEdit_galleryFragment);
            // Update gallery to mirror existing upload
            List<File> existingPhotos = receiptManager.getPhotoFiles(receiptId);
            if (!existingPhotos.isEmpty()) {
                OurGallery.addPhoto(this, R.id.fuelReceiptEdit_galleryFragment, existingPhotos.get(0));
            }
        }
    }

    /**
     * Sets the truck label and, outside VIEW and EDIT, the odometer unit and value. In VIEW a null
     * truck leaves the button untouched. In EDIT the unit that populateFromReceipt set is kept. In
     * ADD the unit follows the truck, and the odometer is prefilled from the live vehicle reading
     * only when the chosen truck is the current one and the user has not typed a value. Choosing
     * another truck clears a field the user has not touched.
     */
    private void updateTruckButton() {
        boolean readOnly = displayMode.isView();
        if (truck == null) {
            if (!readOnly) {
                truckButton.reset();
                // Without a truck, the unit label falls back to miles.
                setOdometerUnit(TTProtocol.OdometerUnit.MILES);
            }
        } else {
            truckButton.setButtonText(truck.getTruckNumber());
            if (!readOnly &&
                    displayMode != DisplayMode.EDIT) {
                setOdometerUnit(TTProtocol.OdometerUnit.forNumber(truck.getOdometerUnit()));
                // A value the user typed (a dirty field) is never overwritten by a reading or
                // cleared.
                if (odometerEditText.isDirty()) {
                    return;
                }
                TruckProfile defaultTruck = truckManager.getCurrentTruck();
                // Trucks are compared by id, not by object identity.
                if (defaultTruck != null && truck != null && defaultTruck.getTruckId() == truck.getTruckId()) {
                    OdometerReading reading = vehicleConnectionManager.getOdometerReading();
                    // With no reading available, the field is left as it is.
                    if (reading == null) {
                        return;
                    }
                    odometerEditText.setText(String.valueOf(reading.getRoundedDistance(truck)));
                } else if (!odometerEditText.isDirty()) {
                    // Selected truck is not the active one, so there is no live odometer reading to show
                    odometerEditText.setText("");
                }
            }
        }
    }

    /**
     * Recomputes the validity of the whole form, marks the two picker buttons, and enables the
     * save button only when all checks pass. It is called after every change that can affect
     * validity, and its result gates saving in onSaveClicked.
     */
    private boolean validateForm() {
        jurisdictionButton.setIsValid(jurisdiction != null);
        truckButton.setIsValid(truck != null);
        // Uses the non-short-circuit & so every validation call runs even after an earlier one
        // fails; with && the later fields would not be checked once one was invalid.
        boolean valid = (jurisdiction != null) &
                        (truck != null) &
                        dateTimePicker.validateNotFuture() &
                        odometerEditText.validateNow() &
                        quantityEditText.validateNow() &
                        costEditText.validateNow() &
                        taxEditText.validateNow() &
                        vendorNameEditText.validateNow() &
                        vendorAddressEditText.validateNow();
        // The disabled state is also shown by a reduced alpha.
        ViewUtils.setEnabledWithAlpha(saveButton, valid);
        return valid;
    }

    @Override
    public void onConfirm(ConfirmDialog dialog, int button) {
        // Cases 1 and 2 match the codes passed to ConfirmDialog.show in showDeleteConfirmation and
        // to setReplaceConfirmRequestCode in onCreate; the numbers must stay in step.
        switch (button) {
            // delete confirmation
            case 1:
                deleteReceipt();
                break;
            // replace photo confirmation
            case 2:
                // Replacing drops the original photo: the gallery is emptied and hasOriginalPhoto
                // is cleared. updatePhotoGallery then no longer reloads the stored file, and
                // saveReceipt uploads the new selection.
                OurGallery.clearPhotos(this, R.id.fuelReceiptEdit_galleryFragment);
                hasOriginalPhoto = false;
                updatePhotoGallery();
                break;
        }
    }

    /**
     * saveReceipt reads the gallery files directly when saving, so no action is taken here.
     */
    @Override
    public void onPhotosChanged(List<File> files) {
        // do nothing
    }

    @Override
    public void onTimeSet(int requestCode, int hourOfDay, int minute) {
        // requestCode is not used. Validation reruns because the date-time check depends on the
        // new value.
        dateTimePicker.setTime(hourOfDay, minute);
        validateForm();
    }

    @Override
    public void onDatePicked(int requestCode, int year, int month, int day) {
        // Same as onTimeSet: the new date is applied and the form is revalidated.
        dateTimePicker.setDate(year, month, day);
        validateForm();
    }

    @Override
    protected TextView getInputView() {
        // Gives the keyboard base class the focused text view, or null when focus is on another
        // kind of view or on none.
        View focusedView = getCurrentFocus();
        if (focusedView instanceof TextView) {
            return (TextView) focusedView;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the two picker results; canceled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // truck selection
            if (requestCode == 13) {
                TruckProfile truck = TruckManager.parseTruck(data.getByteArrayExtra("com.lorrorel.ttb.truck"));
                if (truck == null) {
                    AppLog.error("TT-FuelReceiptEdit", "Unexpected empty truck");
                    return;
                }
                this.truck = truck;
                // A truck id of -1 in the result means no truck, so the field is cleared and the
                // form becomes invalid.
                if (truck.getTruckId() == -1L) {
                    this.truck = null;
                }
                updateTruckButton();
                validateForm();
            // jurisdiction selection
            } else if (requestCode == 38) {
                SelectionActivity.IntentExtras selection = data.getParcelableExtra("com.lorrorel.ttb.selectionActivity");
                if (selection == null) {
                    AppLog.warn("TT-FuelReceiptEdit", "Unexpected empty selection result");
                    return;
                }
                // An index of -1 means nothing was chosen and keeps the current jurisdiction. Any
                // other index is a position in Jurisdiction.ALL, as built by
                // showJurisdictionPicker.
                if (selection.getIndex() != -1) {
                    this.jurisdiction = Jurisdiction.ALL[selection.getIndex()];
                    updateJurisdictionButton();
                    validateForm();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The saved mode is read before the intent's, so the mode survives recreation.
        if (savedInstanceState != null) {
            displayMode = (DisplayMode) savedInstanceState.getSerializable(DISPLAY_MODE_KEY);
        } else {
            displayMode = (DisplayMode) intent.getSerializableExtra("com.lorrorel.ttb.fuelEditDisplayMode");
        }
        // A missing mode is a launch error and fails at once.
        if (displayMode == null) {
            throw new IllegalStateException("Display mode must be specified");
        }
        // The receipt key always comes from the intent, never from saved state; ADD may launch
        // without one.
        receiptId = intent.getByteArrayExtra("com.lorrorel.ttb.fuelEditId");
        if (receiptId == null && (displayMode == DisplayMode.VIEW || displayMode == DisplayMode.EDIT)) {
            throw new IllegalStateException("FuelReceiptId must be specified when viewing or editing");
        }

        setContentView(R.layout.fuel_receipt_edit);

        // The components must be fetched before applyDisplayMode, which uses the managers.
        session = OurApplication.getComponents();
        clock = session.getTimedEventFilter();
        truckManager = session.getTruckManager();
        vehicleConnectionManager = session.getVehicleConnectionManager();
        preferences = session.getPreferences();
        receiptManager = session.getFuelReceiptManager();
        autoCompleteFactory = session.getAutoCompleteHelper();

        fixedButtonBarContainer = (ViewGroup)findViewById(R.id.fuelReceiptEdit_fixedButtonBarContainer);
        scrollButtonBarContainer = (ViewGroup)findViewById(R.id.fuelReceiptEdit_scrollButtonBarContainer);
        // Inflated against the fixed container for its layout parameters but not attached, then
        // added once; applyDisplayMode may move it.
        buttonBarView = getLayoutInflater().inflate(R.layout.fuel_receipt_edit_button_bar, fixedButtonBarContainer, false);
        fixedButtonBarContainer.addView(buttonBarView);

        dateTimePicker = (DateTimePicker)findViewById(R.id.fuelReceiptEdit_dateTimePicker);

        jurisdictionButton = (ValidatedSpinnerButton)findViewById(R.id.fuelReceiptEdit_jurisdictionButton);
        jurisdictionButton.setAllCaps(false);

        jurisdictionButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.showJurisdictionPicker(view));

        truckButton = (ValidatedSpinnerButton)findViewById(R.id.fuelReceiptEdit_truckButton);
        truckButton.setAllCaps(false);
        truckButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.showTruckPicker(view));

        odometerEditText = (ValidatedOdometerEditText)findViewById(R.id.fuelReceiptEdit_odometerEditText);
        odometerEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());

        fuelTypeSpinner = (OurSpinner)findViewById(R.id.fuelReceiptEdit_fuelTypeSpinner);
        fuelTypeReadOnly = (TextView)findViewById(R.id.fuelReceiptEdit_fuelTypeReadOnly);
        fuelTypeSpinner.setAdapter(new EnumSpinnerAdapter(this, IftaFuelType.class));

        quantityEditText = (ValidatedEditText)findViewById(R.id.fuelReceiptEdit_quantityEditText);
        quantityEditText.setUnitSpinnerAdapter(new EnumSpinnerAdapter<>(this, VolumeUnit.class));
        quantityEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());
        quantityEditText.addValidator(quantityValidator);
        quantityEditText.setOnEditTextFocusListener((v, hasFocus) -> onQuantityFocusChanged(v, hasFocus));

        costEditText = (ValidatedEditText)findViewById(R.id.fuelReceiptEdit_costEditText);
        // Only the cost field gets a currency spinner; tax reuses the cost currency.
        costEditText.setUnitSpinnerAdapter(new EnumSpinnerAdapter<>(this, DisplayableCurrency.class, true));
        costEditText.setCurrency(true);
        costEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());
        costEditText.addValidator(numberFormatValidator);
        costEditText.addValidator(currencyScaleValidator);
        costEditText.addValidator(currencyMaxValidator);
        costEditText.setOnEditTextFocusListener((v, hasFocus) -> onCostFocusChanged(v, hasFocus));

        taxEditText = (ValidatedEditText)findViewById(R.id.fuelReceiptEdit_taxEditText);
        taxEditText.setCurrency(true);
        taxEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());
        taxEditText.addValidator(numberFormatValidator);
        taxEditText.addValidator(currencyScaleValidator);
        taxEditText.addValidator(currencyMaxValidator);
        taxEditText.setOnEditTextFocusListener((v, hasFocus) -> onTaxFocusChanged(v, hasFocus));

        vendorNameEditText = (ValidatedEditText)findViewById(R.id.fuelReceiptEdit_vendorNameEditText);
        vendorNameEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());
        // The numbers 18, 19 and 20 key the auto-complete lists, and saveReceipt reuses them for
        // the same fields.
        vendorNameEditText.setAdapterResource(this, 18);
        vendorAddressEditText = (ValidatedEditText)findViewById(R.id.fuelReceiptEdit_vendorAddressEditText);
        vendorAddressEditText.setOnValidateListener(() -> FuelReceiptEditActivity.this.validateForm());
        vendorAddressEditText.setAdapterResource(this, 19);

        notesReadOnly = (TextView)findViewById(R.id.fuelReceiptEdit_notesReadOnly);
        notesEditText = (InstantAutoComplete)findViewById(R.id.fuelReceiptEdit_notesEditText);
        notesEditText.setAdapter(autoCompleteFactory.createAdapter(this, 20));

        // Allows at most one photo with single selection. Replacing it asks for confirmation with
        // request code 2, which onConfirm handles.
        OurGallery.setMaxPhotoCount(this, R.id.fuelReceiptEdit_galleryFragment, 1);
        OurGallery.setAllowMultipleSelection(this, R.id.fuelReceiptEdit_galleryFragment, false);
        OurGallery.setReplaceConfirmMessage(this, R.id.fuelReceiptEdit_galleryFragment, R.string.fuelReceiptEdit_changePhotoConfirmMessage);
        OurGallery.setReplaceConfirmRequestCode(this, R.id.fuelReceiptEdit_galleryFragment, 2);

        saveButton = (Button) findViewById(R.id.fuelReceiptEdit_saveButton);
        saveButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.onSaveClicked(view));
        cancelButton = (Button) findViewById(R.id.fuelReceiptEdit_cancelButton);
        cancelButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.onCancelClicked(view));
        deleteButton = (Button) findViewById(R.id.fuelReceiptEdit_deleteButton);
        deleteButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.onDeleteClicked(view));
        editButton = (Button) findViewById(R.id.fuelReceiptEdit_editButton);
        editButton.setOnClickListener((view) -> FuelReceiptEditActivity.this.onEditClicked(view));

        // Must run last, after every widget and listener is set up.
        applyDisplayMode(displayMode, savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        receiptManager.removeListener(receiptChangeListener);
    }

    @Override
    protected void onResume() {
        // VIEW reloads before the listener is attached, so returning from the edit screen shows
        // the saved changes.
        if (displayMode == DisplayMode.VIEW) {
            populateFromReceipt();
            updatePhotoGallery();
        }
        receiptManager.addListener(receiptChangeListener);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The truck is stored as its id, with -999 for none, and applyDisplayMode reads it back.
        // The jurisdiction is stored as a Serializable and may be null.
        outState.putSerializable(DISPLAY_MODE_KEY, displayMode);
        outState.putSerializable(JURISDICTION_KEY, jurisdiction);
        outState.putLong(TRUCK_KEY, truck == null ? -999L : truck.getTruckId());
        outState.putLong(DATE_TIME_KEY, dateTimePicker.getDateTime().getTimeInMillis());
        outState.putBoolean(HAS_ORIGINAL_PHOTO_KEY, hasOriginalPhoto);
    }

    private void onQuantityFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Quantity is normalized with the locale-aware helper when it loses focus, while cost
            // and tax use the currency helper.
            ViewUtils.normalizeCurrencyFieldLocale(quantityEditText);
        }
    }

    private void onCostFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            ViewUtils.normalizeCurrencyField(costEditText);
        }
    }

    private void onTaxFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            ViewUtils.normalizeCurrencyField(taxEditText);
        }
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onDeleteClicked(View view) {
        showDeleteConfirmation();
    }

    private void onEditClicked(View view) {
        // Opens a separate edit screen for the same receipt. This VIEW screen stays open and
        // reloads in onResume when the user returns to it.
        ActivityNavigator.startEditFuelReceipt(this, receiptId);
    }

    private void showDeleteConfirmation() {
        // Request code 1 routes the confirmation to deleteReceipt in onConfirm.
        ConfirmDialog.show(this, R.string.fuelReceiptEdit_deleteConfirmationTitle,
                R.string.fuelReceiptEdit_deleteConfirmationMessage, R.string.fuelReceiptEdit_deleteButton, 1);

    }

    /**
     * Base validator that accepts empty text, so an optional field such as tax may be left blank.
     * Any other text must parse as a BigDecimal after normalization. Subclasses only supply the
     * error message.
     */
    abstract class OptionalNumberValidator implements ValidatedEditText.Validator {
        @Override
        public boolean validate(String amountString) {
            if (StringUtils.isNullOrEmpty(amountString)) {
                return true;
            }
            try {
                new BigDecimal(DecimalNormalizer.normalize(amountString));
            } catch (NumberFormatException e) {
                return false;
            }
            return true;
        }
    }

    class NumberFormatValidator extends OptionalNumberValidator {
        @Override
        public int getErrorResId() {
            return R.string.fuelReceiptEdit_validationNumberFormat;
        }
    }

    class QuantityNumberFormatValidator extends OptionalNumberValidator {
        @Override
        public int getErrorResId() {
            return R.string.fuelReceiptEdit_validationQuantityNumberFormat;
        }
    }

}
