/*
 * Shows a searchable list of people chosen by the mode in the launching intent and returns the
 * picked person's id to the caller. reloadContacts picks a list from the driver lookup by mode and
 * hands it to ContactAdapter, which drops the signed-in person and sorts the rest by display name.
 * Typing in the search box filters the adapter. Tapping a row finishes with the id, except in
 * CO_DRIVERS_TEAM_DRIVING mode, where a confirmation dialog is queued and only its confirm button
 * finishes. Listeners registered in onCreate and removed in onDestroy reload the list whenever the
 * driver lookup or DVIR manager reports a change.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.AlertManager.AbstractAlert;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.AlertManager.AlertDialogFragment;
import com.lorrorel.ttb.protocol.PersonRegistration;

import app.logging.AppLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import app.dailylog.DriverProfileUtils;
import app.dailylog.StringUtils;
import app.dailylog.TextSplitter;

import app.adapters.FilterableListAdapter;

import app.dialogs.CancelOnClickListener;

/**
 * Lists the contacts for the mode passed in the intent extra "com.lorrorel.ttb.contactPickerMode"
 * and returns the chosen person's id in the result extra "com.lorrorel.ttb.personId". If the mode
 * extra is missing, the list stays empty.
 */
public class ContactPickerActivity extends OurKeyboardActivity {
    /**
     * Alert queued through alertManager for team-driving selection; it only carries the chosen
     * person's id into the dialog fragment it creates.
     */
    public static class ConfirmCodriverDialog extends AbstractAlert {
        long personId;
        
        public ConfirmCodriverDialog(long personId) {
            super(ConfirmCodriverDialogFragment.TAG);
            this.personId = personId;
        }
        
        @Override
        public DialogFragment createDialog(Context context) {
            return ConfirmCodriverDialogFragment.newInstance(personId);
        }
        
        /**
         * The id travels in the fragment's argument Bundle rather than a field, so a fragment
         * recreated by the framework still knows which co-driver it is confirming.
         */
        public static class ConfirmCodriverDialogFragment extends AlertDialogFragment {
            static final String TAG = "ConfirmCodriverDialogAlert";
            private static final String ARG_CODRIVER_ID = "codriver_id";

            DriverLookup personRepository = OurApplication.getDriverLookup();
            
            public static ConfirmCodriverDialogFragment newInstance(long personId) {
                final ConfirmCodriverDialogFragment fragment = new ConfirmCodriverDialogFragment();
                final Bundle args = new Bundle();
                args.putLong(ARG_CODRIVER_ID, personId);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // getLong yields 0 when the argument is absent, so newInstance must be the only
                // way this fragment is built.
                final long personId = getArguments().getLong(ARG_CODRIVER_ID);
                final String message = getString(
                    R.string.teamDriving_confirmCodriverDialog_message,
                    DriverProfileUtils.fullName(personRepository.findPerson(personId))
                );
                final Dialog dialog = new AlertDialogBuilder(getActivity(), TAG)
                    .setIcon(R.drawable.ic_dialog_alert_traffic_holo_dark)
                    .setTitle(R.string.teamDriving_confirmCodriverDialog_title)
                    .setMessage(message)
                    .setPositiveButton(
                        R.string.confirm, 
                        (d, w) -> onCodriverConfirmed(personId, d, w)
                    )
                    .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                    .create();
                // Touching outside does not dismiss, so the dialog closes only through confirm,
                // cancel or back.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }

            private void onCodriverConfirmed(long personId, DialogInterface dialogInterface, int which) {
                // The cast requires this fragment to be shown over a ContactPickerActivity; any
                // other host throws ClassCastException on confirm.
                ContactPickerActivity activity = (ContactPickerActivity) getActivity();
                activity.finishWithPersonId(personId);
            }
        }

        @Override
        public boolean isExpired() {
            return true;
        }
    }
	/**
	 * Computes the full name and its search tokens once per person, so filtering on each keystroke
	 * reuses them instead of splitting names again.
	 */
	private static final class ContactEntry {
		private final PersonRegistration person;
		private final String displayName;
		private final List<String> searchTokens;
		
		public ContactEntry(PersonRegistration person) {
			this.person = person;
			displayName = DriverProfileUtils.fullName(person);
			searchTokens = TextSplitter.tokenize(displayName);
		}
		
		public String getDisplayName(){
			return displayName;
		}
		
		public List<String> getSearchTokens() {
			return searchTokens;
		}
		
		public PersonRegistration getPerson() {
			return person;
		}
	}

	private static final class ContactAdapter extends FilterableListAdapter<ContactEntry> {
		/**
		 * Orders entries by display name through the shared StringUtils.COLLATOR instead of plain
		 * String.compareTo.
		 */
		private static final Comparator<ContactEntry> NAME_COMPARATOR =
			(left, right) -> compareNames(left, right);
		private final LayoutInflater inflater2;
		
		private static int compareNames(ContactEntry lhs, ContactEntry rhs) {
			return StringUtils.COLLATOR.compare(lhs.getDisplayName(), rhs.getDisplayName());
		}
		public ContactAdapter(Context context) {
			this(context, new ArrayList<ContactEntry>());
		}
		public ContactAdapter(Context context, List<ContactEntry> contacts) {
			super(context, android.R.layout.simple_list_item_1, contacts);
			inflater2 = LayoutInflater.from(context);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final ContactEntry item = getItem(position);
			// Recycled rows are reused as they are; the TextView cast holds because
			// simple_list_item_1's root view is a TextView.
			if (convertView == null) {
				convertView = inflate(android.R.layout.simple_list_item_1, parent, false);
			}
			((TextView) convertView).setText(item.getDisplayName());
			return convertView;
		}
		@Override
		public boolean hasStableIds() {
			return true;
		}
		@Override
		protected boolean matches(ContactEntry item, CharSequence constraint) {
			final String name = item.getDisplayName();
			final String key = constraint.toString();
			return StringUtils.matchesPrefixes(
				name, key, item.getSearchTokens(), StringUtils.splitWhitespace(key) 
			);
		}
		
		@Override
		public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
			return inflater2.inflate(resource, root, attachToRoot);
		}
		/**
		 * Rebuilds the list from scratch, skipping the signed-in account's own person id, then
		 * sorts once after all adds. For example, with persons of ids 5 and 7 and the account's id
		 * 5, only the person with id 7 is listed.
		 */
		public void setContacts(List<PersonRegistration> persons) {
			this.clear();
			final long myId = OurApplication.getAccountManager().getPersonId();
			for (PersonRegistration person : persons) {
				if (person.getPersonId() != myId) {
					add(new ContactEntry(person));
				}
			}
			sort(NAME_COMPARATOR);
		}
	}
	/**
	 * CO_DRIVERS and CO_DRIVERS_TEAM_DRIVING load the same people; they differ only in whether a
	 * selection is confirmed first. UNKNOWN is used when the intent has no mode extra.
	 */
	public enum Mode { UNKNOWN, ALL, CO_DRIVERS, CO_DRIVERS_TEAM_DRIVING, MESSAGING }
    private final DriverLookup personRepository = OurApplication.getDriverLookup();
    private final DvirManager dutyChangeNotifier = OurApplication.getDvirManager();
    /**
     * Any DVIR change reloads the full contact list for the current mode.
     */
    private final DvirManager.DvirListener refreshListener = new DvirManager.DvirListener() {
        @Override public void onDvirChanged(DvirManager notifier) { reloadContacts(); }
    };

    private final DriverLookup.Listener personChangeListener = () -> reloadContacts();
    private EditText searchBox;
	private TextWatcher searchTextWatcher;
	private ListView listView;
	private ContactAdapter adapter;
	private View noContactsView;
	private Mode mode;
	
	public ContactPickerActivity() {
	    super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.FINISH_ON_FLEET_LOSS, Feature.DEFAULT_MENU));
	}
	
	/**
	 * Callers read the chosen id from the "com.lorrorel.ttb.personId" extra of a RESULT_OK result.
	 */
	private void finishWithPersonId(long personId) {
		Intent data = new Intent();
		data.putExtra("com.lorrorel.ttb.personId", personId);
		setResult(RESULT_OK, data);
		finish();
	}

	private void onContactSelected(int position) {
		// Ignores positions outside the adapter's current, possibly filtered, item count.
		if (position >= 0 && position < adapter.getCount()) {
			ContactEntry ce = adapter.getItem(position);
			long personId = ce.getPerson().getPersonId();
			// In team-driving mode the activity stays open; ConfirmCodriverDialogFragment calls
			// finishWithPersonId only after the user confirms.
			if (mode == Mode.CO_DRIVERS_TEAM_DRIVING) {
				alertManager.enqueueAlert(new ConfirmCodriverDialog(personId));
			} else {
				finishWithPersonId(personId);
			}
		}
	}
	
	@Override
	protected TextView getInputView() {
		// Hands back the search box only while the adapter is empty, and before onCreate has built
		// the adapter it returns null.
		if (adapter != null && adapter.isEmpty()) {
			return searchBox;
		}
		return null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_picker);
		noContactsView = findViewById(R.id.contactPicker_noContactsTextView);
		listView = (ListView) findViewById(R.id.contactPicker_listView);
		// The ListView swaps in the "no contacts" view whenever the adapter has no items, which
		// includes a search that matches nobody.
		listView.setEmptyView(noContactsView);
		searchBox = (EditText) findViewById(R.id.contactPicker_searchBox);
		adapter = new ContactAdapter(this);
		final Intent intent = getIntent();
		// mode must be set before reloadContacts below, because that method switches on it.
		if (intent.hasExtra("com.lorrorel.ttb.contactPickerMode")) {
			mode = (Mode) intent.getSerializableExtra("com.lorrorel.ttb.contactPickerMode");
		} else {
			mode = Mode.UNKNOWN;
		}
		reloadContacts();
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter.filter runs its work asynchronously, so the list updates shortly after
                // the keystroke; scrolling to the top keeps the best matches in view.
                adapter.getFilter().filter(s);
                listView.smoothScrollToPosition(0);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        };
        searchBox.addTextChangedListener(searchTextWatcher);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onContactSelected(position));
        // The listeners are registered after the adapter and list are wired, so a change reported
        // at once has an adapter to reload into.
        personRepository.addListener(personChangeListener);
        dutyChangeNotifier.addListener(refreshListener);
	}

    @Override
    protected void onDestroy() {
        // These removals pair with the addListener calls in onCreate; leaving them registered
        // would keep reloading a destroyed activity.
        personRepository.removeListener(personChangeListener);
        dutyChangeNotifier.removeListener(refreshListener);
        super.onDestroy();
        searchBox.removeTextChangedListener(searchTextWatcher);
    }
    
    /**
     * Chooses the source list by mode and replaces the adapter's contents; an unknown mode is
     * logged and yields an empty list, so the empty view shows.
     */
    public void reloadContacts() {
        List<PersonRegistration> qualifiedRegistrations;
        switch (mode) {
            case ALL:
                qualifiedRegistrations = personRepository.getAllPersons();
                break;
            case MESSAGING:
                qualifiedRegistrations = personRepository.getMessagingPersons();
                break;
            case CO_DRIVERS:
            case CO_DRIVERS_TEAM_DRIVING:
                qualifiedRegistrations = personRepository.getCoDriverPersons();
                break;
            case UNKNOWN:
            default:
                AppLog.warn("TT-ContactPickerActivity", "Unknown contact picker mode: " + mode);
                qualifiedRegistrations = Collections.emptyList();
                break;
        }
        adapter.setContacts(qualifiedRegistrations);
    }
}
