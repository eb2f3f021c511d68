/*
 * Shows the driver's log submission history as a list, with a footer under the list and a separate
 * view, each carrying an HTML link to the full submission log on the web host. onCreate builds the
 * views and the adapter. refreshList reloads submissions from LogSubmissionManager and shows
 * either the footer or the empty view. The change listener is added in onResume and removed in
 * onPause, so manager changes trigger refreshList only while the screen is resumed. A refresh on
 * every resume also picks up changes made while paused.
 */
package com.lorrorel.ttb.android.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.ttb.android.LogSubmissionManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.LogSubmissionHistoryListAdapter;
import com.lorrorel.ttb.protocol.DriverLogEmailRequest;

import java.util.List;

import app.ui.util.DomainMatcher;

public class LogSubmissionHistoryActivity extends OurActivity {
    private LogSubmissionManager submissionLog = OurApplication.getLogSubmissionManager();
    private Preferences preferences = OurApplication.getPreferences();
    private LogSubmissionHistoryListAdapter listAdapter;
    private View footerView;
    private View emptyView;

    private final LogSubmissionManager.Listener submissionLogListener = new LogSubmissionManager.Listener() {
        @Override
        public void onChanged() {
            refreshList();
        }
    };

    /**
     * The link targets the submission-log page for the current person and fleet, then appends
     * DomainMatcher's common query parameters and campaign tracking parameters. The visible link
     * text comes from a string resource.
     */
    private String buildBrowserLink(Resources resources) {
        String link = "https://" + OurApplication.getServerConfig().getWebHost() + "/submission-log?personId=" +
                preferences.getPersonId() + "&fleetId=" + preferences.getFleetId() + DomainMatcher.getCommonQueryParams() +
                DomainMatcher.getUtmParams("InAppMarketing", "view-more-logSubmission", "mobile", "examplecorp");
        return "<a href='" + link + "'>" + resources.getString(R.string.logSubmissionHistory_mobileBrowserLink1) + "</a>";
    }

    private void refreshList() {
        List<DriverLogEmailRequest> submissions = submissionLog.getLogSubmissions();
        listAdapter.setItems(submissions);
        // The check uses the adapter's state after setItems: the footer link appears only below a
        // non-empty list, and the empty view takes its place otherwise.
        if (listAdapter.isEmpty()) {
            footerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.log_submission_history);

        emptyView = findViewById(R.id.logSubmissionHistory_emptyView);

        // The footer is inflated without a parent because it is attached to the ListView as a
        // footer, not to this layout.
        footerView = getLayoutInflater().inflate(R.layout.log_submission_history_footer, null);
        TextView historyLink = (TextView) footerView.findViewById(R.id.logSubmissionHistoryFooter_viewOlderSubmissionLink);
        // LinkMovementMethod makes the anchor produced by Html.fromHtml respond to taps; without
        // it the link text shows but cannot be clicked.
        historyLink.setMovementMethod(LinkMovementMethod.getInstance());

        listAdapter = new LogSubmissionHistoryListAdapter(this);
        listAdapter.setItems(submissionLog.getLogSubmissions());

        ListView listView = (ListView) findViewById(R.id.logSubmissionHistory_listView);
        // The footer is added before setAdapter, because older Android versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(listAdapter);

        // The footer link and the top link each get their own copy of the same HTML link.
        historyLink.setText(Html.fromHtml(buildBrowserLink(getResources())));

        TextView viewInBrowserLink = (TextView) findViewById(R.id.logSubmissionHistory_viewInBrowser);
        viewInBrowserLink.setMovementMethod(LinkMovementMethod.getInstance());
        viewInBrowserLink.setText(Html.fromHtml(buildBrowserLink(getResources())));

        // Sets footer and empty-view visibility for the initial items, which the constructor-time
        // setItems alone does not do.
        refreshList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        submissionLog.removeListener(submissionLogListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
        // The list is refreshed before the listener is registered, so a change reported afterwards
        // triggers another refresh.
        submissionLog.addListener(submissionLogListener);
    }
}
