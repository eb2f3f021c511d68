package com.lorrorel.ttb.android.vehicle;

import static org.junit.Assert.assertTrue;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.ClientInfoRequest;
import com.lorrorel.ttb.protocol.DataPacket2;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.storage.QueuedRequest;

/** Choosing a truck with a device links to it, pages the device's records and queues them for sync. */
@RunWith(RobolectricTestRunner.class)
public class PageDeviceRecordsTest {
    private static Set<Long> queuedEntryIds() throws Exception {
        Set<Long> ids = new HashSet<>();
        for (QueuedRequest queued : OurApplication.getLocalDatabase().getQueuedRequests()) {
            for (TtbRequest request : ClientInfoRequest.parseFrom(queued.getRequest()).getRequestList()) {
                if (request.getRequestType() == TTProtocol.RequestType.FLEX_ENTRY_SYNC) {
                    for (DataPacket2 entry : request.getFlexEntrySync().getEntryDataList()) {
                        ids.add(entry.getUniqueId());
                    }
                }
            }
        }
        return ids;
    }

    @Test
    public void deviceRecordsAreQueuedForSync() throws Exception {
        StandInEldLink link = new StandInEldLink();
        VehicleConnectionManager connection = OurApplication.getVehicleConnectionManager();
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(StandInEldLink.truck(7, "T7")));
        trucks.selectTruck("T7");

        assertTrue(StandInEldLink.await(connection::isConnected));
        link.device.setEngineOn(true);
        assertTrue(StandInEldLink.await(() -> {
            try {
                return queuedEntryIds().size() >= link.device.getRecordCount();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
