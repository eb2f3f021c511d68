/*
 * Inflates a layout holding the text field and a progress bar, and talks to the activity only when
 * it implements LocationLookupListener. startLookup shows the progress bar and asks the shared
 * Geocoder. onGeocodeResult hides it, then either writes city and state and reports a selection,
 * or reports a cancel. The settingText flag keeps code-written text apart from typing, so
 * onLocationTextChanged fires only for edits the driver makes. Static helpers let the screen read
 * and set the field by fragment id.
 */
package com.lorrorel.ttb.android.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.Location;
import com.lorrorel.ttb.protocol.GeoLocation;

import app.dailylog.AddressFormatter;

import java.util.List;

/**
 * A location name field that can also be filled from a position: the position is looked up and its
 * city and state become the name. The screen that holds it may listen as a LocationLookupListener.
 */
public class LocationLookupEditText extends Fragment {
    public interface LocationLookupListener {
        void onLocationLookupCancelled();

        void onLocationSelected();

        void onLocationTextChanged();
    }

    private EditText textView;
    private ProgressBar progressView;
    /**
     * True only while setText writes the field, so the watcher firing during that write stays
     * silent.
     */
    private boolean settingText;
    /**
     * Kept in a field so onDestroyView cancels with the very object that lookups were started
     * with.
     */
    private final Geocoder.GeocodeCallback geocodeCallback = this::onGeocodeResult;

    /**
     * The fragment at that id has to be this class, as the result is cast; null when no fragment
     * is there.
     */
    private static LocationLookupEditText find(FragmentActivity activity, int fragmentId) {
        return (LocationLookupEditText) activity.getSupportFragmentManager().findFragmentById(fragmentId);
    }

    /**
     * Null when the fragment or its view isn't there; getLocation and readLocationName return the
     * same.
     */
    public static String getLocationText(FragmentActivity activity, int fragmentId) {
        LocationLookupEditText fragment = find(activity, fragmentId);
        return fragment == null || fragment.textView == null ? null : fragment.textView.getText().toString();
    }

    public static String getLocation(FragmentActivity activity, int fragmentId) {
        return getLocationText(activity, fragmentId);
    }

    public static String readLocationName(FragmentActivity activity, int fragmentId) {
        return getLocationText(activity, fragmentId);
    }

    /** Shows the name as chosen; with notify the listener hears of it. */
    public static void setSelectedLocation(FragmentActivity activity, int fragmentId, String name, boolean notify) {
        LocationLookupEditText fragment = find(activity, fragmentId);
        if (fragment != null) {
            fragment.setText(name);
            if (notify && fragment.getListener() != null) {
                fragment.getListener().onLocationSelected();
            }
        }
    }

    /**
     * Any non-empty list shows one and the same message, and a null or empty list clears the
     * error.
     */
    public static void setErrors(FragmentActivity activity, int fragmentId, List<ValidationError> errors) {
        LocationLookupEditText fragment = find(activity, fragmentId);
        if (fragment != null && fragment.textView != null) {
            fragment.textView.setError(errors == null || errors.isEmpty() ? null
                    : activity.getString(R.string.locationLookup_invalid));
        }
    }

    /**
     * Only a host activity that implements the interface is told anything.
     */
    private LocationLookupListener getListener() {
        return getActivity() instanceof LocationLookupListener ? (LocationLookupListener) getActivity() : null;
    }

    public void setInputVisible(boolean visible) {
        if (textView != null) {
            textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Looks the position up; the name found is shown and the listener hears that a location was
     * selected. When nothing is found the listener hears that the lookup was cancelled.
     *
     * @param automatic true when the app, not the driver, started the lookup
     */
    public void startLookup(boolean automatic, Location location) {
        progressView.setVisibility(View.VISIBLE);
        OurApplication.getGeocoder().geocode(location.toAndroid(), geocodeCallback, automatic);
    }

    private void onGeocodeResult(GeoLocation result, Geocoder.RequestState state) {
        // onDestroyView nulls progressView, so a result arriving after the view is gone is
        // dropped.
        if (progressView == null) {
            return;
        }
        progressView.setVisibility(View.GONE);
        // A null result gives an empty name, which is handled below as nothing found.
        String name = result == null ? "" : AddressFormatter.formatCityState(result);
        LocationLookupListener listener = getListener();
        // A failed request and a success with no city or state both count as a cancel. The field
        // is shown again so the name can be typed.
        if (state != Geocoder.RequestState.SUCCESS || name.isEmpty()) {
            setInputVisible(true);
            if (listener != null) {
                listener.onLocationLookupCancelled();
            }
            return;
        }
        // Written through setText, so onLocationTextChanged does not fire ahead of
        // onLocationSelected.
        setText(name);
        setInputVisible(true);
        if (listener != null) {
            listener.onLocationSelected();
        }
    }

    private void setText(String name) {
        settingText = true;
        textView.setText(name);
        settingText = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.location_lookup, container, false);
        textView = view.findViewById(R.id.locationLookup_text);
        progressView = view.findViewById(R.id.locationLookup_progress);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LocationLookupListener listener = getListener();
                if (!settingText && listener != null) {
                    listener.onLocationTextChanged();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending lookups made with this fragment's callback are cancelled as its view goes.
        OurApplication.getGeocoder().cancelRequests(geocodeCallback);
        progressView = null;
        super.onDestroyView();
    }
}
