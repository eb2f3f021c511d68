/*
 * Gathers the current vehicle, location and truck readings into an EmailLogsRequest for a
 * CANADIAN_ERODS API call, and reports the outcome. sendErods checks network connectivity,
 * collects the optional readings and builds the request. When the vehicle link is up it enqueues
 * an AsyncApiRequestDialogAlert directly; otherwise it enqueues a DashlinkNotConnectedDialog whose
 * Proceed button enqueues the same alert. Subclasses supply the recipients, the return email,
 * internalUse and the two day indexes before calling sendErods. onApiRequestFinished maps each API
 * status to a status dialog, an authentication-change call, or nothing.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.ConnectivityTracker;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.dialog.AsyncApiRequestDialogAlert;
import com.lorrorel.ttb.android.location.Location;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.EmailLogsRequest;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.GpsLocation;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TtbRequest;
import com.google.protobuf.InvalidProtocolBufferException;

import app.logging.AppLog;

import java.util.List;

import app.dialogs.MessageDialog3;

public abstract class SendDailyLogsBaseActivity extends OurKeyboardActivity implements AsyncApiRequestDialogAlert.AsyncApiRequestDialogFragment.SelectionLauncher  {

    /**
     * Each manager is fetched from OurApplication when the activity is instantiated, so those
     * application-wide instances must already be available at that point.
     */
    private final AlertManager            dialogManager           = OurApplication.getAlertManager();
    private final ConnectivityTracker     connectivityTracker     = OurApplication.getConnectivityTracker();
    private final DvirManager      authenticationManager   = OurApplication.getDvirManager();
    private final LocationTracker         locationTracker         = OurApplication.getLocationTracker();
    private final SyncManager             syncManager             = OurApplication.getSyncManager();
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();

    /**
     * Set by subclasses; it is sent as the internal-use flag and picks which pending message the
     * progress dialog shows, on both the direct path and the Proceed path.
     */
    protected boolean             internalUse;
    /**
     * driverIndex and coDriverIndex are not assigned here; buildErodsRequest sends them as the
     * start and end log day, so they stay 0 unless a subclass sets them before sendErods.
     */
    protected int driverIndex;
    protected int coDriverIndex;

    public SendDailyLogsBaseActivity(Feature feature) {
        super(feature);
    }

    /**
     * Assembles the request from fleet settings, the subclass-supplied recipients and the readings
     * gathered by sendErods; notes must be non-null because toString is called on it.
     */
    private EmailLogsRequest buildErodsRequest(
            CharSequence notes,
            GpsLocation gpsLocation,
            Integer driverDeferral,
            Long odometer,
            Long truckId,
            TTProtocol.Language erodsLanguage
    ) {
        FleetSettings settings = authenticationManager.getFleetSettings();
        EmailLogsRequest.Builder builder = EmailLogsRequest.newBuilder()
                .setForInternalUse2(internalUse)
                .setComment2(notes.toString())
                .setFleetId9(settings.getFleetId())
                .setStartLogDay3(driverIndex)
                .setEndLogDay3(coDriverIndex)
                .addAllRecipientEmail2(getDriverIds());
        // Each optional argument is set only when non-null, so a missing reading leaves its field
        // unset instead of sending a default value.
        if(erodsLanguage != null) {
            builder.setLanguage2(erodsLanguage);
        }
        // getRecipientEmail is called twice here, so a subclass should return the same value on
        // each call.
        if(getRecipientEmail() != null) {
            builder.setReturnEmail2(getRecipientEmail());
        }
        if(driverDeferral != null) {
            builder.setCurrentEngineTotalUptime2(driverDeferral);
        }
        if(odometer != null) {
            // The long odometer is narrowed with intValue before it is stored.
            builder.setCurrentTotalDistance2(odometer.intValue());
        }
        if(truckId != null) {
            builder.setActiveTruckId2(truckId);
        }
        if(gpsLocation != null) {
            builder.setLatLon2(gpsLocation);
        }
        return builder.build();
    }

    /**
     * Every entry in this list is added to the request as a recipient email.
     */
    protected abstract List<String> getDriverIds();

    protected abstract String getRecipientEmail();

    /**
     * Returns the tracker's trusted fresh fix converted to a GpsLocation; otherwise it logs a
     * warning and returns null, which leaves the request without coordinates.
     */
    private GpsLocation getFreshLocation() {
        GpsLocation result = null;
        Location mostRecent = locationTracker.getTrustedFreshLocation();
        if(mostRecent != null) {
            result = mostRecent.toGpsLocation();
        }
        else {
            AppLog.warn("TT-SendDailyLogsBaseActivity", "No trusted fresh location available!");
        }
        return result;
    }

    @Override
    public void onApiRequestFinished(AsyncApiRequestDialogAlert.AsyncApiRequestDialogFragment.FinishedResponse response) {
        // SUCCESS opens the status dialog with no email and isCanadianInspection set to true, so
        // it shows the print/fax title and body with a single OK button that finishes this
        // activity.
        switch(response.status) {
            case SUCCESS:
                SendErodsStatusDialogFragment.showSuccessDialog(this, null, true);
                break;
            case AUTHENTICATION_FAILURE:
                // Authentication failures go to SyncManager with the AUTHENTICATION_FAILURE
                // reason, and this screen closes without showing any status dialog.
                syncManager.handleAuthenticationChange(UserAuthenticationChangeBits.Reason.AUTHENTICATION_FAILURE);
                finish();
                break;
            case TRANSPORT_FAILURE:
                SendErodsStatusDialogFragment.showTransportError(this);
                break;
            case CANCELED:
                // do nothing
                break;
            // Any status not listed above shows the error variant of the status dialog.
            default:
                SendErodsStatusDialogFragment.showErrorDialog(this);
        }
    }

    /**
     * Builds an EmailLogsRequest and sends it with a progress dialog, first warning the user
     * when Dashlink is not connected.
     */
    protected void sendErods(CharSequence notes, TTProtocol.Language erodsLanguage) {
        // Without a CONNECTED state the user sees a no-connection message, and nothing is built or
        // enqueued.
        if(connectivityTracker.getConnectivity() != ConnectivityTracker.Connectivity.CONNECTED) {
            MessageDialog3.showMessageFromResource(this, R.string.dailyLogFax_noConnectionTitle, R.string.dailyLogFax_noConnection);
            return;
        }

        GpsLocation freshLocation = getFreshLocation();
        Integer driverDeferral = null;
        if (vehicleConnectionManager.getDriverDeferral() != null) {
            // Whole seconds by integer division; for example, 90500 ms becomes 90, which is sent
            // as the current engine total uptime.
            driverDeferral = (int)(vehicleConnectionManager.getDriverDeferral().getDurationMillis() / 1000);
        }

        Long odometer = null;
        VehicleState vehicleState = vehicleConnectionManager.getVehicleState();
        // The odometer is taken only when both the vehicle state and its reading exist.
        if ((vehicleState != null) && (vehicleState.getOdometer() != null))
            odometer = vehicleState.getOdometer();

        Long truckId = null;
        TruckProfile truckProfile = truckManager.getCurrentTruck();
        if(truckProfile != null) {
            truckId = truckProfile.getTruckId();
        }

        // The request is built once, here; the no-Dashlink path carries this same request into the
        // warning dialog, so its readings reflect this moment rather than the moment Proceed is
        // pressed.
        final EmailLogsRequest nextErodsRequest = buildErodsRequest(notes, freshLocation, driverDeferral, odometer, truckId, erodsLanguage);
        // isConnected decides only which alert is queued; the request content is the same either
        // way.
        if(vehicleConnectionManager.isConnected()) {
            dialogManager.enqueueAlert(new AsyncApiRequestDialogAlert(
                    TTProtocol.RequestType.CANADIAN_ERODS,
                    TtbRequest.newBuilder().setCanadianErods2(nextErodsRequest),
                    getString(R.string.sendCanadianErods_emailDialog_title),
                    getString(internalUse ? R.string.sendCanadianErods_emailInternalUseDialog_messagePending : R.string.sendCanadianErods_emailDialog_messagePending),
                    true));
        } else {
            // alert users that are uploading logs without Dashlink connected
            dialogManager.enqueueAlert(new DashlinkNotConnectedDialog(nextErodsRequest, internalUse));
        }
    }

    /**
     * Queued alert that shows the Dashlink warning; it holds the built request and the flag and
     * passes both to each fragment it creates.
     */
    public static class DashlinkNotConnectedDialog extends AlertManager.AbstractAlert {

        EmailLogsRequest request;
        private boolean internalUse;

        public DashlinkNotConnectedDialog(EmailLogsRequest request, boolean internalUse) {
            super("DashlinkNotConnectedDialog");
            this.request = request;
            this.internalUse = internalUse;
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        /**
         * Each call creates a new fragment from the stored request and flag.
         */
        @Override
        public DialogFragment createDialog(Context context) {
            return DashlinkNotConnectedDialogFragment.newInstance(request, internalUse);
        }

        public static class DashlinkNotConnectedDialogFragment extends AlertManager.AlertDialogFragment {

            /**
             * Fetched once per fragment instance; sendRequest queues the progress alert through
             * it.
             */
            private AlertManager dialogManager      = OurApplication.getAlertManager();

            /**
             * The request is stored as its protobuf bytes and the flag as a boolean in the
             * fragment arguments, which sendRequest reads back, so the data survives recreation of
             * the fragment, which does not restore plain fields.
             */
            public static DashlinkNotConnectedDialogFragment newInstance(EmailLogsRequest request, boolean internalUse) {
                DashlinkNotConnectedDialogFragment f = new DashlinkNotConnectedDialogFragment();
                Bundle args = new Bundle();
                args.putSerializable("requestBuilder", request.toByteArray());
                args.putBoolean("internalUseDialog", internalUse);
                f.setArguments(args);
                return f;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                    AlertManager.AlertDialogBuilder builder = new AlertManager.AlertDialogBuilder(getActivity(), "DashlinkNotConnectedDialog");
                    builder.setIcon(2131231017)
                            .setTitle(R.string.sendCanadianErods_dashlinkDialog_title)
                            .setMessage(R.string.sendCanadianErods_dashlinkDialog_message)
                            .setPositiveButton(R.string.sendCanadianErods_dashlinkDialog_buttonProceed,
                                    (dialogInterface, i) -> onProceedClicked(dialogInterface, i))
                            .setNegativeButton(R.string.cancel, null);
                    Dialog dialog = builder.create();
                    // Touches outside the dialog do not dismiss it; Cancel has no listener, so it
                    // only closes the dialog without sending.
                    dialog.setCanceledOnTouchOutside(false);
                    return dialog;
            }

            private void onProceedClicked(DialogInterface dialog, int which) {
                sendRequest();
            }

            private void sendRequest() {
                try {
                    // Rebuilds the request from the bytes written by newInstance; if parsing
                    // fails, only an error is logged and no request is queued.
                    EmailLogsRequest request = EmailLogsRequest.parseFrom(getArguments().getByteArray("requestBuilder"));
                    boolean internalUse = getArguments().getBoolean("internalUseDialog");
                    // Initiate an api request, and display progress
                    dialogManager.enqueueAlert(new AsyncApiRequestDialogAlert(
                            TTProtocol.RequestType.CANADIAN_ERODS,
                            TtbRequest.newBuilder().setCanadianErods2(request),
                            getString(R.string.sendCanadianErods_emailDialog_title),
                            getString(internalUse ? R.string.sendCanadianErods_emailInternalUseDialog_messagePending : R.string.sendCanadianErods_emailDialog_messagePending),
                            true));
                } catch (InvalidProtocolBufferException e) {
                    AppLog.error("DashlinkNotConnectedDialog", e.getMessage());
                }
            }

        }
    }

    /**
     * Returns null, so this base class supplies no input view; subclasses may override it.
     */
    @Override
    public TextView getInputView() {
        return null;
    }

}
