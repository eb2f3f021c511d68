/*
 * Renders the header of a daily log as shown during an inspection, adding the inspection date,
 * current vehicle, location and ELD device identity on top of what the base header shows. Callers
 * must call setInspectAsLogType and setInspectionTerm before binding, because bindLog,
 * updateFromLog and several overrides read both fields. bindLog runs the base binding, then fills
 * the date and, for ELD logs only, the current truck's odometer and engine hours. updateFromLog
 * either fills ELD identity rows or hides ELD-only sections, depending on logType. updateLocation
 * is driven separately with the latest position, and markInspectionComplete changes editability
 * and recap visibility.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dailylog.DistanceFormatter;
import app.dailylog.GeoUtils;
import app.dailylog.StringUtils;
import app.ui.util.EldStatusUtils;
import device.EldVersionInfo;

import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.model.LocationFormatter;
import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.GeoLocation;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;

import logbook.EldLog;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DailyLogInspectHeaderView extends DailyLogHeaderView {
    /**
     * Only the ELD value enables the ELD branches; ELECTRONIC, the default, and every other value
     * take the non-ELD paths.
     */
    protected TTProtocol.TruckLogType logType = TTProtocol.TruckLogType.ELECTRONIC;
    /**
     * One-way flag set by markInspectionComplete; isInspectionEditable and isRecapEnabled both
     * read it.
     */
    protected boolean inspectionDone = false;
    private final DriverLookup driverLookup = OurApplication.getDriverLookup();
    private final Preferences preferences = OurApplication.getPreferences();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();

    /**
     * Read once when the view is created, from the first locale of the app configuration, and used
     * only to format relative locations.
     */
    private Locale locale = OurApplication.getAppContext().getResources().getConfiguration().getLocales().get(0);
    /**
     * Dereferenced in the ELD branches of bindLog and updateFromLog and in getInspectionUnits,
     * isCanadianTerm and getDailyLogHeaderTruckView, so it must be set before any of them run.
     */
    private InspectionTerm inspectionTerm;
    private TextView inspectionDate;
    private TextView currentLocation;
    private TextView currentLocationLatLon;
    private LinearLayout currentVehicleGroup;
    private TextView currentOdometer;
    private TextView currentEngineHours;

    // NOTE: only visible in ELD logs
    private TruckInfoView currentVehicle;

    // ELD fields
    protected TextView driverEldId;
    protected TextView coDriverEldId;
    protected TextView coDriverEldIdLabel;
    protected LinearLayout codriverNameList;

    private TextView manufacturer;
    private TextView eldIdLabel;
    private TextView eldId;
    private TextView modelNumberLabel;
    private TextView modelNumber;
    private TextView softwareVersion;
    private TextView eldAuthentication;
    private TextView eldCertification;

    public DailyLogInspectHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateLayout(Context context) {
        // The two-argument inflate with a non-null root attaches the layout's views directly to
        // this view.
        LayoutInflater.from(context).inflate(R.layout.daily_log_inspect_header_view, this);
    }

    @Override
    protected void onFinishInflate() {
        // The base class resolves its own views first; the lookups below then bind views that
        // exist only in the inspect layout.
        super.onFinishInflate();
        inspectionDate = findViewById(R.id.dailyLogHeader_inspectionDate);
        currentLocation = findViewById(R.id.dailyLogHeader_currentLocation);
        currentLocationLatLon = findViewById(R.id.dailyLogHeader_currentLocationLatLon);
        driverEldId = findViewById(R.id.dailyLogHeader_driverEldId);
        coDriverEldId = findViewById(R.id.dailyLogHeader_coDriverEldId);
        coDriverEldIdLabel = findViewById(R.id.dailyLogHeader_coDriverEldIdLabel);
        codriverNameList = findViewById(R.id.dailyLogHeader_codriverNameList);

        this.manufacturer = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_manufacturer);
        this.eldIdLabel = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_eldIdLabel);
        this.eldId = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_eldId);
        this.modelNumberLabel = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_modelNumberLabel);
        this.modelNumber = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_modelNumber);
        this.softwareVersion = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_softwareVersion);
        this.eldAuthentication = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_eldAuthentication);
        this.eldCertification = (TextView) findViewById(R.id.dailyLogInspectCurrentHeader_eldCertification);

        // The current vehicle group is made visible or hidden later by bindLog according to
        // logType.
        currentVehicleGroup = findViewById(R.id.dailyLogHeader_currentVehicleGroup);
        currentVehicle = findViewById(R.id.dailyLogHeader_currentVehicle);
        currentOdometer = findViewById(R.id.dailyLogHeader_currentOdometer);
        currentEngineHours = findViewById(R.id.dailyLogHeader_currentEngineHours);
    }

    @Override
    public void bindLog(int headerIndex, DailyLog2 dayLog, EldLog current,
                        boolean isAddedLogWithoutMassElemsTruck, boolean hasCoDriver,
                        MissingHeader needsLogHeader, boolean mecDashLinkDispatchFlagEnabled) {
        // Base binding runs first so the fields set below are applied after it.
        super.bindLog(headerIndex, dayLog, current, isAddedLogWithoutMassElemsTruck, hasCoDriver,
                needsLogHeader, mecDashLinkDispatchFlagEnabled);

        // The inspection date is the current time, not the log's date, shown in the log's time
        // zone as weekday, month, day, year and 12-hour time with an AM/PM marker.
        final TimeZone tz = DailyLogUtils.getTimeZone(dayLog);
        String expectedTime = TimeZoneFormatter.format("EEE MMM dd, yyyy, h:mm aaa",
                getResources(), Calendar.getInstance(tz), true);
        setTextValue(inspectionDate, expectedTime);

        if (logType == TTProtocol.TruckLogType.ELD) {
            currentVehicleGroup.setVisibility(VISIBLE);
            currentVehicle.setTruckNumberTextStyle(0);
            currentVehicle.setFlags(true, false, false);
            final TruckProfile currentDl = truckManager.getCurrentDashLink();
            if (currentDl != null) {
                currentVehicle.setDashLink(currentDl);
                // Falls back to miles only when the truck profile carries no odometer unit field.
                final TTProtocol.OdometerUnit unit = currentDl.hasOdometerUnit()
                                ? TTProtocol.OdometerUnit.forNumber(currentDl.getOdometerUnit())
                                : TTProtocol.OdometerUnit.MILES;
                // The odometer text depends on the dispatch flag, whether the inspection term is
                // Canadian and the user's metric preference.
                final String odometerText = DistanceFormatter.formatOdometer(currentDl.getOdometer(), unit, mecDashLinkDispatchFlagEnabled, inspectionTerm.isCanadian(), preferences.isMetric());
                setTextOrHide(currentOdometer, odometerText, true, true);
            } else {
                // With no current truck profile the odometer text is set to null through
                // setTextValue rather than through setTextOrHide.
                setTextValue(currentOdometer, null);
            }
            final VehicleState vehicleState = vehicleConnectionManager.getVehicleState();
            // Engine hours are shown only when both the vehicle state and its engine hours value
            // are non-null.
            if (vehicleState != null && vehicleState.getEngineHours() != null) {
                setTextValue(currentEngineHours, DailyLogUtils.formatEngineHours(vehicleState.getEngineHours()));
            } else {
                setTextOrHide(currentEngineHours, null, true, true);
            }
        } else {
            // Non-ELD logs hide the whole current-vehicle group, including odometer and engine
            // hours.
            currentVehicleGroup.setVisibility(GONE);
        }
    }

    @Override
    protected void updateFromLog(EldLog current) {
        super.updateFromLog(current);
        // The driver comes from the stored current person; the co-driver is looked up by the
        // driver id in the log's driver info and stays null when that info is absent.
        PersonRegistration driver = OurApplication.getPreferences().getCurrentPerson();
        PersonRegistration coDriver = null;
        if (current.getDriverInfo() != null) {
            coDriver = driverLookup.findPerson(current.getDriverInfo().getDriverId());
        }

        if (logType == TTProtocol.TruckLogType.ELD) {
            // The driver's email address is shown in the ELD id row, and null is passed through
            // when no current person is stored.
            setTextValue(driverEldId, driver == null ? null : driver.getEmailAddress());
            // The single co-driver id row is shown only when the log's co-driver list is empty;
            // otherwise both the row and its label are hidden.
            if (current.getCoDrivers().isEmpty()) {
                final String emailAddress = coDriver != null ? coDriver.getEmailAddress() : null;
                coDriverEldIdLabel.setVisibility(VISIBLE);
                coDriverEldId.setVisibility(VISIBLE);
                setTextValue(coDriverEldId, emailAddress);
            } else {
                coDriverEldIdLabel.setVisibility(GONE);
                coDriverEldId.setVisibility(GONE);
            }

            // The manufacturer string resource is chosen by whether the inspection term is
            // Canadian.
            int manId = inspectionTerm.isCanadian()
                    ? R.string.dailyLogInspectCurrentHeader_eldManufacturerCanada
                    : R.string.dailyLogInspectCurrentHeader_eldManufacturer;
            setTextValue(manufacturer, getResources().getString(manId));
            // The device code set here is overwritten below when the term is Canadian.
            String deviceCode = EldStatusUtils.getDeviceCode(OurApplication.getComponents());
            setTextValue(eldId, deviceCode);

            // The model number row and its label are hidden when the serial is null or empty.
            String serialNumber = vehicleConnectionManager.getEobrSerial();
            if (!StringUtils.isNullOrEmpty(serialNumber)) {
                setTextValue(modelNumber, serialNumber);
            } else {
                modelNumberLabel.setVisibility(GONE);
                modelNumber.setVisibility(GONE);
            }
            setTextValue(softwareVersion, EldVersionInfo.getSoftwareVersion(getContext()));
            // For a Canadian term the ELD id label is swapped and fixed id and authentication
            // values are shown. The certification value is picked by an exact serial match, and a
            // serial matching none of the listed ones leaves the certification text unchanged.
            if (inspectionTerm.isCanadian()) {
                eldIdLabel.setText(R.string.dailyLogInspectCurrentHeader_canadianEldIdLabel);
                setTextValue(eldId, "FCBR20");
                setTextValue(eldAuthentication, "esKzlwxobb1sGMh4abGwWu/32fP3bgzjNzQoPEa1KLY=");
                if ("MGS800".equals(serialNumber)) {
                    setTextValue(eldCertification, "1F08");
                } else if ("MGS700".equals(serialNumber)) {
                    setTextValue(eldCertification, "1F28");
                } else if ("FT1".equals(serialNumber)) {
                    setTextValue(eldCertification, "1F39");
                } else if ("FTxW-P".equals(serialNumber)) {
                    setTextValue(eldCertification, "");
                } else if ("DL-200".equals(serialNumber)) {
                    setTextValue(eldCertification, "1F41");
                }
            } else {
                // For non-Canadian ELD logs the authentication and certification rows are hidden
                // along with their labels.
                eldAuthentication.setVisibility(GONE);
                eldCertification.setVisibility(GONE);
                findViewById(R.id.dailyLogInspectCurrentHeader_eldAuthenticationLabel).setVisibility(GONE);
                findViewById(R.id.dailyLogInspectCurrentHeader_eldCertificationLabel).setVisibility(GONE);
            }
        } else {
            // Non-ELD logs hide the date and location section, both ELD id rows, the license rows
            // and the recap section, and the labels are looked up by id so they disappear too.
            findViewById(R.id.dailyLogInspectHeader_section_date_location).setVisibility(GONE);
            driverEldId.setVisibility(GONE);
            coDriverEldId.setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_driverEldIdLabel).setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_coDriverEldIdLabel).setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_driverLicenseNumberLabel).setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_driverLicenseNumber).setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_driverLicenseStateLabel).setVisibility(GONE);
            findViewById(R.id.dailyLogHeader_driverLicenseState).setVisibility(GONE);

            findViewById(R.id.dailyLogHeader_recapSection).setVisibility(GONE);

            eldAuthentication.setVisibility(GONE);
            eldCertification.setVisibility(GONE);
        }

        // Notes are set for both log types, after the branch above.
        setTextValue(notesView, current.getNotes());
    }

    @Override
    protected boolean isInspectionEditable() {
        // The inspection stays editable until markInspectionComplete is called.
        return !inspectionDone;
    }

    /**
     * Can be called at any time after inflation, independently of bindLog; the coordinates row is
     * hidden first so a location without coordinates does not keep showing stale ones.
     */
    public void updateLocation(GeoLocation lastGeoLocation) {
        currentLocationLatLon.setVisibility(GONE);
        String currentLocationText = null;
        if (lastGeoLocation != null) {
            // Precedence is a relative location first, then the state alone when the city is null
            // or empty, else "City, State".
            if (lastGeoLocation.hasRelativeLocation()) {
                currentLocationText = LocationFormatter.formatRelativeLocation(
                        lastGeoLocation.getRelativeLocation(), getInspectionUnits(), locale);
            } else if (StringUtils.isNullOrEmpty(lastGeoLocation.getCity())) {
                currentLocationText = lastGeoLocation.getState();
            } else {
                currentLocationText = lastGeoLocation.getCity()  + ", " + lastGeoLocation.getState();
            }

            if (lastGeoLocation.hasLatlon()) {
                currentLocationLatLon.setVisibility(VISIBLE);
                // Coordinates are stored in microdegrees; for example 45123456 becomes 45.123456.
                double lat = GeoUtils.microdegreesToDegrees(lastGeoLocation.getLatlon().getLatitudeE6());
                double lon = GeoUtils.microdegreesToDegrees(lastGeoLocation.getLatlon().getLongitudeE6());
                // Locale.US keeps a dot as the decimal separator whatever the device locale, with
                // six decimal places.
                setTextValue(currentLocationLatLon, String.format(Locale.US, "%.6f, %.6f", lat, lon));
            }
        }

        // When lastGeoLocation is null the text passed here stays null.
        setTextOrHide(this.currentLocation, currentLocationText, true, true);
    }

    @Override
    protected CanonicalOdometerUnit getInspectionUnits() {
        // Units follow the inspection term rather than the user's metric preference.
        return CanonicalOdometerUnit.fromUnit(DistanceFormatter.unitFor(inspectionTerm));
    }

    public void markInspectionComplete() {
        // No method in this view resets the flag to false.
        inspectionDone = true;
    }

    @Override
    protected boolean isRecapEnabled(DailyLog2 currentDailyLog) {
        // Recap is enabled when the log's recap type is 0, or for any recap type once the
        // inspection is complete.
        return currentDailyLog.getRecapType() == 0 || inspectionDone;
    }

    @Override
    protected DailyLogHeaderTruckView getDailyLogHeaderTruckView() {
        // A new truck header is built on each call, passing whether the log is ELD and the current
        // inspection term.
        return new InspectTruckHeader(getContext(), logType == TTProtocol.TruckLogType.ELD, inspectionTerm);
    }

    public TTProtocol.TruckLogType getLogType() {
        return logType;
    }

    @Override
    protected boolean isOdometerVisible() {
        // The base header's odometer is always hidden here; ELD logs show the current odometer in
        // the vehicle group instead.
        return false;
    }

    public void setInspectAsLogType(TTProtocol.TruckLogType logType) {
        // Takes effect at the next bind; views already populated are not refreshed by this setter.
        this.logType = logType;
    }

    public void setInspectionTerm(InspectionTerm inspectionTerm) {
        this.inspectionTerm = inspectionTerm;
    }

    @Override
    protected boolean isEntryVisible(EldLog current) {
        // Entries are always visible for ELD logs; otherwise only when the log has non-empty
        // remarks.
        return logType == TTProtocol.TruckLogType.ELD || !StringUtils.isNullOrEmpty(current.getRemarks());
    }

    @Override
    protected boolean isFieldHidden(String fieldName) {
        // No field is hidden by name in the inspect header.
        return false;
    }

    @Override
    protected boolean isCanadianTerm() {
        return inspectionTerm.isCanadian();
    }

    @Override
    protected boolean isEldLog() {
        return logType == TTProtocol.TruckLogType.ELD;
    }

    @Override
    protected boolean shouldShowEldSection() {
        // Non-ELD logs never show the ELD section, whatever the base class would decide.
        if (logType != TTProtocol.TruckLogType.ELD) {
            return false;
        }

        return super.shouldShowEldSection();
    }

    @Override
    protected boolean hasEldCertifiedLog() {
        // Requires a bound log, ELD mode and a log marked as certified; a null log yields false.
        return this.log != null && logType == TTProtocol.TruckLogType.ELD && this.log.isEldCertified();
    }
}
