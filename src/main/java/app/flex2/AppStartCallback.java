/*
 * Reacts to entry batches fetched while searching for the app-start entry, and reports a failed
 * search when the device answers that data is not available.
 */
package app.flex2;

import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;

import app.eobr.FlexPage;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;

class AppStartCallback extends FlexManager.ResponseCallback {
    final FlexManager outer;

    AppStartCallback(FlexManager manager) {
        manager.super();
        this.outer = manager;
    }

    @Override
    void onError(FlexEntriesRequest request, FlexPage response) {
        FlexManager manager = this.outer;
        manager.onAppStartSearchFailed("Data not available");
    }

    @Override
    void onBatch(FlexEntriesResponse response, FlexEntriesRequest request) {
        // Batches that arrive after the manager leaves this state are ignored here, though
        // onResponse has already stored them.
        if (this.outer.state == EobrEntryManagerBase.EobrEntryManagerState.FIND_APP_START_ENTRY) {
            FlexManager manager = this.outer;
            manager.onAppStartBatch(response);
        }

    }
}
