/*
 * Shows a non-cancellable dialog that asks the driver to acknowledge that a record is missing
 * data, then reports the choice back through an AcknowledgeListener. The alert object holds one
 * payload (an event, a duty-status choice or a truck profile) plus flags, and createDialog hands
 * them to AcknowledgeMissingDataDialog.newInstance. That method packs the payload into fragment
 * arguments, with protocol objects stored as byte arrays, and parks the listener in a static
 * field. When the button is pressed, onAcknowledge rebuilds the payload, picks which callback to
 * fire from the event type and payload, and then clears the static listener.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TruckProfile;

/**
 * Each constructor fills only one payload field and leaves the others null or false, so the dialog
 * later decides which callback to use by checking what is present.
 */
public class AcknowledgeMissingDataAlert extends AlertManager.AbstractAlert {
    private AcknowledgeListener listener;
    private int eventType;
    private EventRecord event;
    /**
     * Null unless built with the duty-status constructor.
     */
    private DutyStatusAdapter.DutyStatusChoice dutyStatusChoice = null;
    private TruckProfile truck = null;
    /**
     * Set only by the truck constructor; when true it takes precedence over the event, duty-status
     * and truck callbacks.
     */
    private boolean isSignOut = false;
    /**
     * Set only by the four-argument event constructor; with event type 46 the message then names
     * both the cycle change and the jurisdiction change.
     */
    private boolean isCycleAndJurisdiction = false;

    public interface AcknowledgeListener {
        public void onEventAcknowledged(EventRecord e);
        public void onDutyStatusAcknowledged(DutyStatusAdapter.DutyStatusChoice dsc);
        public void onTruckAcknowledged(TruckProfile truckProfile);
        public void onEventTypeAcknowledged(int type, OurActivity activity);
        public void onEventTypeSelected(int type);
        public void onDeferred();
    }

    public static class NoOpAcknowledgeListener implements AcknowledgeListener {
        public void onEventAcknowledged(EventRecord e) { }
        public void onDutyStatusAcknowledged(DutyStatusAdapter.DutyStatusChoice dsc) { }
        public void onTruckAcknowledged(TruckProfile truckProfile) {}
        public void onEventTypeAcknowledged(int type, OurActivity activity) { }
        public void onEventTypeSelected(int type) {}
        public void onDeferred() { }
    }

    public AcknowledgeMissingDataAlert(AcknowledgeListener listener, int eventType, EventRecord event) {
        // The alert name includes the event type, so event type 3 gives
        // "AcknowledgeMissingDataDialogAlert3", while the other constructors all use the bare
        // name.
        super("AcknowledgeMissingDataDialogAlert" + String.valueOf(eventType));

        this.listener = listener;
        this.event = event;
        this.eventType = eventType;
    }

    public AcknowledgeMissingDataAlert(
            AcknowledgeListener listener,
            int eventType,
            DutyStatusAdapter.DutyStatusChoice dutyStatusChoice) {
        super("AcknowledgeMissingDataDialogAlert");

        this.listener = listener;
        this.eventType = eventType;
        this.dutyStatusChoice = dutyStatusChoice;
    }

    public AcknowledgeMissingDataAlert(
            AcknowledgeListener listener,
            int eventType,
            TruckProfile truck,
            boolean isSignOut) {
        super("AcknowledgeMissingDataDialogAlert");

        this.listener = listener;
        this.eventType = eventType;
        this.truck = truck;
        this.isSignOut = isSignOut;
    }

    public AcknowledgeMissingDataAlert(AcknowledgeListener listener, int eventType, EventRecord event, boolean isCycleAndJurisdiction) {
        super("AcknowledgeMissingDataDialogAlert");
        this.listener = listener;
        this.event = event;
        this.eventType = eventType;
        this.isCycleAndJurisdiction = isCycleAndJurisdiction;
    }

    @Override
    public boolean canShowOn(OurActivity activity) {
        // The alert is shown only while the records with missing data still need acknowledging.
        return OurApplication.getState().requiresAcknowledgement(event);
    }

    @Override
    public DialogFragment createDialog(Context context) {
        return AcknowledgeMissingDataDialog.newInstance(listener, event, dutyStatusChoice, truck, isSignOut, eventType, isCycleAndJurisdiction);
    }

    public static class AcknowledgeMissingDataDialog extends AlertManager.AlertDialogFragment {
        /**
         * AcknowledgeListener does not extend Serializable, so it cannot go into the arguments
         * Bundle and is kept here instead. Only one listener can be pending at a time, and each
         * newInstance call replaces the previous one.
         */
        private static AcknowledgeListener pendingListener;

        public static AcknowledgeMissingDataDialog newInstance(
                AcknowledgeListener la,
                EventRecord e,
                DutyStatusAdapter.DutyStatusChoice dsc,
                TruckProfile tp,
                boolean isSignOut,
                int eventType,
                boolean isCycleAndJurisdiction
        ) {
            AcknowledgeMissingDataDialog f = new AcknowledgeMissingDataDialog();
            pendingListener = la;

            Bundle args = new Bundle();
            args.putInt("eventType", eventType);
            args.putBoolean("isSignOut", isSignOut);
            args.putBoolean("isCycleAndJurisdiction", isCycleAndJurisdiction);

            if (e != null) {
                // EventRecord and TruckProfile are written as byte arrays and parsed back by
                // getEvent and getTruck. DutyStatusChoice is put in the Bundle directly.
                args.putSerializable("event", e.toByteArray());
            }

            if (dsc != null) {
                args.putSerializable("dutyStatusChoice", dsc);
            }

            if (tp != null) {
                args.putSerializable("truck", tp.toByteArray());
            }
            f.setArguments(args);
            return f;
        }

        private void onAcknowledge(final int eventType, final boolean isSignOut, EventRecord event, DutyStatusAdapter.DutyStatusChoice dsc, TruckProfile tp, DialogInterface dialog, int which) {
            // For event types 46 and 47, onDeferred is called first and the chain below still
            // runs. For example, type 46 with a non-null event and isSignOut false calls
            // onDeferred and then onEventAcknowledged.
            if (pendingListener != null) {
                // 46: ELD cycle change, 47: ELD jurisdiction change
                if (eventType == 46 || eventType == 47) {
                    pendingListener.onDeferred();
                }
                // 37: log in
                if (eventType == 37) {
                    pendingListener.onEventTypeSelected(eventType);
                }
                else if (isSignOut) {
                    pendingListener.onEventTypeAcknowledged(eventType, (OurActivity) getActivity());
                }
                else if (event != null) {
                    pendingListener.onEventAcknowledged(event);
                } else if (dsc != null) {
                    pendingListener.onDutyStatusAcknowledged(dsc);
                } else if (tp != null) {
                    pendingListener.onTruckAcknowledged(tp);
                }
            }

            // Clearing the listener means each newInstance call delivers at most one callback,
            // even if the handler runs again.
            pendingListener = null;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final int eventType = getArguments().getInt("eventType");
            final boolean isSignOut = getArguments().getBoolean("isSignOut");
            final boolean isCycleAndJurisdiction = getArguments().getBoolean("isCycleAndJurisdiction");
            final EventRecord event = getEvent();
            final DutyStatusAdapter.DutyStatusChoice dsc = getDutyStatusChoice();
            final TruckProfile tp = getTruck();

            int eventTypeStringId;

            // Types without their own string fall back to the change-in-duty-status label, the
            // same label used for type 3.
            switch (eventType) {
                case 3:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_changeInDutyStatus;
                    break;
                case 37:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_logIn;
                    break;
                case 38:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_logOut;
                    break;
                case 45:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_offDutyDeferral;
                    break;
                case 46:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_eldCycleChange;
                    break;
                case 47:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_eldJurisditionChange;
                    break;
                default:
                    eventTypeStringId = R.string.acknowledgeMissingData_event_changeInDutyStatus;
                    break;
            }

            // Two labels are joined by ", " in only two cases: type 3 with isSignOut gives the
            // duty-status and log-out labels, and type 46 with isCycleAndJurisdiction gives the
            // cycle and jurisdiction labels. Every other case uses the single label chosen by the
            // switch.
            String eventTypeString = eventType == 3 && isSignOut ?
                    String.format(
                            "%s, %s",
                            getString(R.string.acknowledgeMissingData_event_changeInDutyStatus),
                            getString(R.string.acknowledgeMissingData_event_logOut)) :
                    (eventType == 46 && isCycleAndJurisdiction ?
                        String.format(
                            "%s, %s",
                                getString(R.string.acknowledgeMissingData_event_eldCycleChange),
                                getString(R.string.acknowledgeMissingData_event_eldJurisditionChange))
                            : getString(eventTypeStringId));

            // The message format takes the event label first and the general explanation second.
            String message = String.format(
                    getString(R.string.acknowledgeMissingData_dialog_messageFormat),
                    eventTypeString,
                    getString(R.string.acknowledgeMissingData_dialog_generalMessage));

            Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "AcknowledgeMissingDataDialogAlert")
                    .setIcon(R.drawable.alert_dialog_icon)
                    .setTitle(R.string.acknowledgeMissingData_dialog_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.acknowledgeMissingData_dialog_button, (dialog1, which) -> onAcknowledge(eventType, isSignOut, event, dsc, tp, dialog1, which))
                    .create();

            // Outside taps and the back key cannot dismiss the dialog, so the user's only way out
            // is the positive button, which runs onAcknowledge.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);
            return dialog;
        }

        /**
         * Any exception while reading or parsing the stored bytes gives null, so onAcknowledge
         * skips the event branch.
         */
        private EventRecord getEvent() {
            try {
                return EventRecord.parseFrom(
                        (byte[]) getArguments().getSerializable("event"));
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * A missing or mistyped entry gives null instead of throwing.
         */
        private DutyStatusAdapter.DutyStatusChoice getDutyStatusChoice() {
            try {
                return (DutyStatusAdapter.DutyStatusChoice) getArguments().getSerializable("dutyStatusChoice");
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * This works the same way as getEvent, but for the truck profile bytes.
         */
        private TruckProfile getTruck() {
            try {
                return TruckProfile.parseFrom((byte[]) getArguments().getSerializable("truck"));
            } catch (Exception e) {
                return null;
            }
        }
    }
}
