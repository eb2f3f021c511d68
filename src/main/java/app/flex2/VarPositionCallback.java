/*
 * Turns entry responses into the manager's current position: during the current-position state,
 * the last entry id of a non-empty batch becomes the position, reported with the response
 * timestamp in seconds.
 */
package app.flex2;

import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;

import app.eobr.FlexLogEntry;
import app.eobr.FlexPage;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;
import app.turbo.decode.EobrMessage;

class VarPositionCallback extends FlexManager.ResponseCallback {
    final FlexManager outer;

    VarPositionCallback(FlexManager manager) {
        manager.super();
        this.outer = manager;
    }

    @Override
    void onError(FlexEntriesRequest request, FlexPage response) {
        FlexManager manager = this.outer;
        // When data is not available, position 0 with timestamp 0 is reported rather than a
        // failure.
        manager.onVarPosition(FlexLogEntry.positionOf(0L), 0L, response);
    }

    @Override
    void onBatch(FlexEntriesResponse response, FlexEntriesRequest request) {
        // Empty batches and negative last ids report nothing.
        if (this.outer.state == EobrEntryManagerBase.EobrEntryManagerState.GET_CURRENT_VAR_POSITION && !response.isEmpty() && (int) response.getLastEntryId() >= 0) {
            EobrMessage position = FlexLogEntry.positionOf(response.getLastEntryId());
            long timestampSeconds = response.getTimestampSeconds();
            FlexManager manager = this.outer;
            manager.onVarPosition(position, timestampSeconds, response);
        }

    }
}
