/*
 * Shows an alert saying that data is missing, and when its one button is pressed, passes the
 * pending action on to a callback listener. Each constructor records what is pending: an event, a
 * duty status choice, a truck with a sign-out flag, or an event with a cycle-and-jurisdiction
 * flag. createFragment hands all of it to newInstance, which writes the values into the fragment
 * arguments and keeps the listener in a static field. onCreateDialog reads the values back to
 * build the message text, and on click it chooses which callback to call. canShowOn asks the event
 * manager whether data is missing for the pending event.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.protocol.EventMessage;
import com.lorrorel.ttb.protocol.TruckProfile;

public class AcknowledgeMissingDataDialogAlert extends AlertManager.BaseAlert {
    // Empty implementation of the callbacks
    public static class EmptyAcknowledgeCallbacks implements AcknowledgeCallbacks {
        @Override
        public void onTruckChanged(TruckProfile truck) {
        }

        @Override
        public void onAcknowledged() {
        }

        @Override
        public void onSignOut(int forEventType, OurActivity activity) {
        }

        @Override
        public void onDutyStatusChosen(DutyStatusAdapter.DutyStatusChoice dutyStatusChoice) {
        }

        @Override
        public void onEventChanged(EventMessage event) {
        }

        @Override
        public void onLogIn(int forEventType) {
        }
    }

    @Override
    public boolean canShowOn(OurActivity activity) {
        // Only the first and fourth constructors set event, so for a duty status choice or truck
        // alert the manager is asked about null.
        return OurApplication.getEventManager().hasMissingData(event == null ? null : event.getEvent());
    }

    /**
     * A button click calls at most one of onLogIn, onSignOut, onEventChanged, onDutyStatusChosen
     * and onTruckChanged, and for event types 46 and 47 calls onAcknowledged first;
     * onDialogButtonClick sets the order.
     */
    public interface AcknowledgeCallbacks {
        void onAcknowledged();

        void onSignOut(int forEventType, OurActivity activity);

        void onEventChanged(EventMessage newEvent);

        void onTruckChanged(TruckProfile newTruck);

        void onDutyStatusChosen(DutyStatusAdapter.DutyStatusChoice entry);

        void onLogIn(int forEventType);
    }

    private AcknowledgeCallbacks listener;
    private EventMessage event = null;
    private DutyStatusAdapter.DutyStatusChoice dutyStatusChoice = null;
    private TruckProfile truck = null;
    private boolean signOut = false;
    /**
     * Chooses both the message label in onCreateDialog and the callback in onDialogButtonClick.
     */
    private int eventType;
    /**
     * Set only by the fourth constructor; it changes the message only when eventType is 46.
     */
    private boolean cycleAndJurisdiction = false;

    public AcknowledgeMissingDataDialogAlert(AcknowledgeCallbacks listener, int eventType, EventMessage event) {
        // Only this constructor adds the event type to the alert name; the other three all use the
        // bare name.
        super("AcknowledgeMissingDataDialogAlert" + eventType);
        this.listener = listener;
        this.event = event;
        this.eventType = eventType;
    }

    public AcknowledgeMissingDataDialogAlert(AcknowledgeCallbacks listener, int eventType, DutyStatusAdapter.DutyStatusChoice choice) {
        super("AcknowledgeMissingDataDialogAlert");
        this.listener = listener;
        this.eventType = eventType;
        dutyStatusChoice = choice;
    }

    public AcknowledgeMissingDataDialogAlert(AcknowledgeCallbacks listener, int eventType, TruckProfile truck, boolean isSignOut) {
        super("AcknowledgeMissingDataDialogAlert");
        this.listener = listener;
        this.eventType = eventType;
        this.truck = truck;
        signOut = isSignOut;
    }

    public AcknowledgeMissingDataDialogAlert(AcknowledgeCallbacks listener, int eventType, EventMessage event, boolean eldCycleAndJurisdiction) {
        super("AcknowledgeMissingDataDialogAlert");
        this.listener = listener;
        this.event = event;
        this.eventType = eventType;
        this.cycleAndJurisdiction = eldCycleAndJurisdiction;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        return AcknowledgeMissingDataDialogFragment.newInstance(listener, event, dutyStatusChoice, truck, signOut, eventType, cycleAndJurisdiction);
    }

    public static class AcknowledgeMissingDataDialogFragment extends AlertManager.OurAlertDialogFragment {

        // Callbacks for the dialog being shown; cleared once the button is clicked.
        private static AcknowledgeCallbacks pendingCallbacks;


        /**
         * Checks in this order: 37, then the sign-out flag, then event, dutyStatusChoice and
         * truck, and calls only the first that applies. For example, eventType 46 with an event
         * calls onAcknowledged and then onEventChanged, while eventType 37 with a truck calls only
         * onLogIn.
         */
        private void onDialogButtonClick(int eventType, boolean isSignOut, EventMessage event, DutyStatusAdapter.DutyStatusChoice dutyStatusChoice, TruckProfile truck, DialogInterface dialog, int id) {
            if (pendingCallbacks != null) {
                if (eventType == 46 || eventType == 47) {
                    pendingCallbacks.onAcknowledged();
                }
                if (eventType == 37) {
                    pendingCallbacks.onLogIn(eventType);
                } else if (isSignOut) {
                    pendingCallbacks.onSignOut(eventType, (OurActivity) getActivity());
                } else if (event != null) {
                    pendingCallbacks.onEventChanged(event);
                } else if (dutyStatusChoice != null) {
                    pendingCallbacks.onDutyStatusChosen(dutyStatusChoice);
                } else if (truck != null) {
                    pendingCallbacks.onTruckChanged(truck);
                }
            }
            // Cleared after every click, even when already null, so the listener from one
            // newInstance call is used at most once.
            pendingCallbacks = null;
        }

        public static AcknowledgeMissingDataDialogFragment newInstance(AcknowledgeCallbacks listener, EventMessage event, DutyStatusAdapter.DutyStatusChoice dutyStatusChoice, TruckProfile truck, boolean isSignOut, int eventType, boolean isCycleAndJurisdictionChange) {
            AcknowledgeMissingDataDialogFragment f = new AcknowledgeMissingDataDialogFragment();
            // The listener is kept in a static field, not in the arguments Bundle, so a later
            // newInstance call replaces the listener of any earlier fragment still showing.
            pendingCallbacks = listener;
            Bundle args = new Bundle();
            args.putInt("eventType", eventType);
            args.putBoolean("isSignOut", isSignOut);
            args.putBoolean("isCycleAndJurisdiction", isCycleAndJurisdictionChange);
            if (event != null) {
                // Event and truck are stored as their byte arrays and parsed back by getEvent and
                // getTruck, while the duty status choice is stored as a Serializable directly.
                args.putSerializable("event", event.toByteArray());
            }
            if (dutyStatusChoice != null) {
                args.putSerializable("dutyStatusChoice", dutyStatusChoice);
            }
            if (truck != null) {
                args.putSerializable("truck", truck.toByteArray());
            }
            f.setArguments(args);
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int eventType = getArguments().getInt("eventType");
            boolean isSignOut = getArguments().getBoolean("isSignOut");
            boolean isCycleAndJurisdictionChange = getArguments().getBoolean("isCycleAndJurisdiction");
            EventMessage event = getEvent(); // can be null
            DutyStatusAdapter.DutyStatusChoice dutyStatusChoice = getDutyStatusChoice();  // can be null
            TruckProfile truck = getTruck(); // can be null.
            int whichEvent;
            // Any type not listed here, 3 included, gets the change-in-duty-status label.
            switch (eventType) {
                case 37:
                    whichEvent = R.string.acknowledgeMissingData_event_logIn;
                    break;
                case 38:
                    whichEvent = R.string.acknowledgeMissingData_event_logOut;
                    break;
                case 46:
                    whichEvent = R.string.acknowledgeMissingData_event_eldCycleChange;
                    break;
                case 47:
                    whichEvent = R.string.acknowledgeMissingData_event_eldJurisditionChange;
                    break;
                case 45:
                    whichEvent = R.string.acknowledgeMissingData_event_offDutyDeferral;
                    break;
                default:
                    whichEvent = R.string.acknowledgeMissingData_event_changeInDutyStatus;
            }

            String eventStr;

            // Two labels are joined with ", ". For example, type 3 with isSignOut shows the
            // change-in-duty-status label followed by the log-out label.
            if (eventType == 3 && isSignOut) {
                eventStr = String.format("%s, %s", getString(R.string.acknowledgeMissingData_event_changeInDutyStatus),
                        getString(R.string.acknowledgeMissingData_event_logOut));
            } else if (eventType == 46 && isCycleAndJurisdictionChange) {
                eventStr = String.format("%s, %s", getString(R.string.acknowledgeMissingData_event_eldCycleChange),
                        getString(R.string.acknowledgeMissingData_event_eldJurisditionChange));
            } else {
                eventStr = getString(whichEvent);
            }

            // The format string takes the event label first and the general message second.
            String message = String.format(getString(R.string.acknowledgeMissingData_dialog_messageFormat),
                    eventStr,
                    getString(R.string.acknowledgeMissingData_dialog_generalMessage));

            Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "AcknowledgeMissingDataDialogAlert")
                    .setIcon(R.drawable.ic_dialog_alert_light)
                    .setTitle(R.string.acknowledgeMissingData_dialog_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.acknowledgeMissingData_dialog_button,
            (di, i) -> onDialogButtonClick(eventType, isSignOut, event, dutyStatusChoice, truck, di, i))
                    .create();

            // Touching outside and the back action both leave the dialog open, so the positive
            // button is the only way to close it and to reach the callbacks.
            dialog.setCanceledOnTouchOutside(false);
            setCancelable(false);
            return dialog;
        }

        /**
         * An exception while reading or parsing returns null, so onCreateDialog treats a failed
         * entry as absent; getDutyStatusChoice and getTruck below follow the same rule.
         */
        private EventMessage getEvent() {
            try {
                return EventMessage.parseFrom((byte[])getArguments().getSerializable("event"));
            } catch (Exception ignore) {
                return null;
            }
        }

        private DutyStatusAdapter.DutyStatusChoice getDutyStatusChoice() {
            try {
                return (DutyStatusAdapter.DutyStatusChoice)getArguments().getSerializable("dutyStatusChoice");
            } catch (Exception ignore) {
                return null;
            }
        }

        private TruckProfile getTruck() {
            try {
                return TruckProfile.parseFrom((byte[])getArguments().getSerializable("truck"));
            } catch (Exception ignore) {
                return null;
            }
        }
    }
}
