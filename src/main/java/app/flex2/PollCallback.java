/*
 * Handles routine poll responses: each stored batch may record a time reading through
 * sendTimeSync, and data-not-available answers get no extra handling.
 */
package app.flex2;

import app.eobr.FlexPage;
import app.flex.FlexEntriesRequest;
import app.flex.FlexEntriesResponse;

class PollCallback extends FlexManager.ResponseCallback {
    final FlexManager outer;

    PollCallback(FlexManager manager) {
        manager.super();
        this.outer = manager;
    }

    @Override
    void onError(FlexEntriesRequest request, FlexPage response) {
    }

    @Override
    void onBatch(FlexEntriesResponse response, FlexEntriesRequest request) {
        this.sendTimeSync(response, request);
    }
}
