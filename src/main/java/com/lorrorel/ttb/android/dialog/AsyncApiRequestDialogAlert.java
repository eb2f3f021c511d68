/*
 * The alert holds the built request and the dialog texts, and packs them into the fragment's
 * arguments when asked for its fragment. The fragment sends the request once, when it is first
 * created, and shows an indeterminate progress dialog. It reports exactly one outcome to its
 * activity through SelectionLauncher: the reply, a transport failure or a cancel. After reporting,
 * it dismisses itself.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.ProtocolRequest;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;

/**
 * Sends one request to the server at once while a progress dialog shows, and hands the outcome
 * to the screen that shows it ({@link AsyncApiRequestDialogFragment.SelectionLauncher}).
 */
public class AsyncApiRequestDialogAlert extends AlertManager.BaseAlert {

    private final TtbRequest request;
    private final String title;
    private final String message;
    private final boolean cancelable;

    public AsyncApiRequestDialogAlert(TTProtocol.RequestType requestType, TtbRequest.Builder request,
                                      String title, String message, boolean cancelable) {
        // The alert's name carries the request type, so each request type gets its own name.
        super("AsyncApiRequestDialogAlert" + requestType);
        // The type is set on the caller's builder before building, so the caller's builder is
        // changed too.
        this.request = request.setRequestType2(requestType).build();
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
    }

    @Override
    public DialogFragment createFragment(Context context) {
        AsyncApiRequestDialogFragment fragment = new AsyncApiRequestDialogFragment();
        Bundle args = new Bundle();
        // Everything goes into the arguments, which the platform keeps when it re-creates the
        // fragment.
        args.putByteArray("request", request.toByteArray());
        args.putString("title", title);
        args.putString("message", message);
        args.putBoolean("cancelable", cancelable);
        fragment.setArguments(args);
        return fragment;
    }

    public static class AsyncApiRequestDialogFragment extends AlertManager.OurAlertDialogFragment {

        public interface SelectionLauncher {
            void onApiRequestFinished(FinishedResponse response);
        }

        public enum Status { SUCCESS, AUTHENTICATION_FAILURE, TRANSPORT_FAILURE, CANCELED }

        public static class FinishedResponse {
            public final Status status;
            /** The server's answer, or null when there is none. */
            public final ProtocolRequest reply;

            FinishedResponse(Status status, ProtocolRequest reply) {
                this.status = status;
                this.reply = reply;
            }
        }

        /**
         * Set once an outcome has been reported, or when the request could not be parsed; from
         * then on finish does nothing.
         */
        private boolean finished;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment re-created from saved state does not send the request again; it only
            // shows the dialog.
            if (savedInstanceState != null) {
                return;
            }
            try {
                TtbRequest request = TtbRequest.parseFrom(requireArguments().getByteArray("request"));
                // A null reply means the server could not be reached.
                OurApplication.getSyncManager().sendNow(request, reply -> finish(
                        reply == null ? Status.TRANSPORT_FAILURE : Status.SUCCESS, reply));
            } catch (InvalidProtocolBufferException e) {
                // No request goes out, and marking finished makes finish ignore every later
                // outcome, cancels included.
                finished = true;
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(args.getString("title"));
            dialog.setMessage(args.getString("message"));
            dialog.setIndeterminate(true);
            // Touches outside the dialog never cancel it; the back button cancels it only when
            // cancelable is set, through setCancelable on the fragment.
            dialog.setCanceledOnTouchOutside(false);
            boolean cancelable = args.getBoolean("cancelable");
            setCancelable(cancelable);
            if (cancelable) {
                // The Cancel button reports CANCELED through the same finish, so whichever of the
                // reply and the cancel comes first is the one reported.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                        (d, which) -> finish(Status.CANCELED, null));
            }
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            finish(Status.CANCELED, null);
        }

        /** The first outcome wins: a reply that comes after a cancel is dropped. */
        private void finish(Status status, ProtocolRequest reply) {
            if (finished) {
                return;
            }
            finished = true;
            // getActivity is null once the fragment has left its activity, and the instanceof
            // check then skips reporting.
            if (getActivity() instanceof SelectionLauncher) {
                ((SelectionLauncher) getActivity()).onApiRequestFinished(new FinishedResponse(status, reply));
            }
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    }
}
