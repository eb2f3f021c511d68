/*
 * Reacts to entry batches fetched while searching for the vehicle-state start entry, and reports a
 * failed search when the device answers that data is not available.
 */
package app.flex2;

import com.lorrorel.ttb.android.eobr.EobrEntryManagerBase;

import app.eobr.FlexPage;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;

class VehicleStateCallback extends FlexManager.ResponseCallback {
    final FlexManager outer;

    VehicleStateCallback(FlexManager manager) {
        manager.super();
        this.outer = manager;
    }

    @Override
    void onError(FlexEntriesRequest request, FlexPage response) {
        FlexManager manager = this.outer;
        manager.onVehicleStateSearchFailed();
    }

    @Override
    void onBatch(FlexEntriesResponse response, FlexEntriesRequest request) {
        // Batches arriving after this search state has ended are ignored here, though they are
        // already stored.
        if (this.outer.state == EobrEntryManagerBase.EobrEntryManagerState.FIND_VEHICLE_STATE_START_ENTRY) {
            FlexManager manager = this.outer;
            manager.onVehicleStateBatch(response);
        }

    }
}
