/*
 * Reacts to entry batches fetched while searching for the last EOBR event, and reports a failed
 * search when the device answers that data is not available.
 */
package app.flex2;

import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;

import app.eobr.FlexPage;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;

class LastEventCallback extends FlexManager.ResponseCallback {
    final FlexManager outer;

    LastEventCallback(FlexManager manager) {
        manager.super();
        this.outer = manager;
    }

    @Override
    void onError(FlexEntriesRequest request, FlexPage response) {
        FlexManager manager = this.outer;
        manager.onLastEventSearchFailed("Data not available");
    }

    @Override
    void onBatch(FlexEntriesResponse response, FlexEntriesRequest request) {
        FlexManager manager = this.outer;
        // Batches arriving once the manager has left this search state are ignored here but remain
        // stored.
        if (manager.state == EobrEntryManagerBase.EobrEntryManagerState.FIND_LAST_EOBR_EVENT) {
            manager.onLastEventBatch(response);
        }

    }
}
