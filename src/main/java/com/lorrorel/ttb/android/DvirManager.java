/*
 * Holds the fleet data that syncs bring, in memory, and notifies listeners after each setter. A
 * sync response feeds updateFromServer, which decodes the raw DVIR list entry by entry, converts
 * each report from the inspect service's message with fromInspect, and replaces the list through
 * setDvirs; toInspect does the reverse conversion for sending. Fleet settings and the driving
 * session are set from outside and read through getters that fall back when nothing is set yet.
 * needsSync is a plain flag and, unlike the other setters, notifies no one.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.util.Log;

import app.dailylog.HexUtils;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's fleet as the last sync gave it: the fleet's settings, the driving session and the
 * fleet's DVIRs (sent to the carrier and read back from the sync in the inspect service's form),
 * and whether the driver's acceptance of the terms still has to reach the server.
 * Listeners hear of every change.
 */
public class DvirManager {
    public interface DvirListener {
        void onDvirChanged(DvirManager dvirManager);
    }

    /**
     * addIfAbsent keeps a listener from being registered twice; iteration works on a snapshot, so
     * a listener may unregister from inside onDvirChanged.
     */
    private final CopyOnWriteArrayList<DvirListener> listeners = new CopyOnWriteArrayList<>();
    private FleetSettings fleetSettings;
    private DriverSession driverSession;
    /**
     * Starts as an immutable empty list, and this class only ever replaces it through setDvirs,
     * never changing it in place.
     */
    private List<InspectionReport> dvirs = Collections.emptyList();
    private boolean needsSync;

    public static DvirManager getInstance(Context context) {
        return OurApplication.getDvirManager();
    }

    public void addListener(DvirListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(DvirListener listener) {
        listeners.remove(listener);
    }

    /**
     * Runs synchronously on the caller's thread after the field was assigned, so a listener that
     * reads the getters sees the new value.
     */
    private void changed() {
        for (DvirListener listener : listeners) {
            listener.onDvirChanged(this);
        }
    }

    /** The settings of the driver's fleet, or null before the first sync. */
    public FleetSettings getFleetSettings() {
        return fleetSettings;
    }

    public void setFleetSettings(FleetSettings fleetSettings) {
        this.fleetSettings = fleetSettings;
        changed();
    }

    public TTProtocol.DvirSource getDvirSource() {
        // Without fleet settings this returns the constant numbered 0.
        return fleetSettings == null ? TTProtocol.DvirSource.forNumber(0) : fleetSettings.getDvirSource();
    }

    /** The driving session (driver and co-driver), or null when there is none. */
    public DriverSession getDriverSession() {
        return driverSession;
    }

    public void setDriverSession(DriverSession driverSession) {
        this.driverSession = driverSession;
        changed();
    }

    /** The driver of the session, or null without one. */
    public Long getDriverId() {
        return driverSession == null ? null : driverSession.getDriverId();
    }

    public Long getActiveDriverId() {
        return getDriverId();
    }

    public List<InspectionReport> getDvirs() {
        return dvirs;
    }

    /** The DVIRs of the given log day. */
    public List<InspectionReport> getInspections(int logDay) {
        // Scans every DVIR on each call and returns a new list, which is empty when none match;
        // changing that list leaves the manager's own list untouched.
        List<InspectionReport> inspections = new ArrayList<>();
        for (InspectionReport dvir : dvirs) {
            if (dvir.getLogDay() == logDay) {
                inspections.add(dvir);
            }
        }
        return inspections;
    }

    public void setDvirs(List<InspectionReport> dvirs) {
        // Copies the argument, so later changes to the caller's list don't reach the manager; a
        // null list throws in the ArrayList constructor.
        this.dvirs = new ArrayList<>(dvirs);
        changed();
    }

    /** The DVIRs of the sync's list: each entry (field 1) a report in the inspect service's form. */
    public void updateFromServer(ByteString list) {
        List<InspectionReport> dvirs = new ArrayList<>();
        try {
            // The list is decoded by hand from the protobuf wire format: each tag carries the
            // field number in its upper bits (tag >>> 3), and a tag of 0 marks the end of input.
            CodedInputStream in = list.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (tag >>> 3 == 1) {
                    // Field 1 is length-delimited: readByteArray takes one entry's bytes, which
                    // are then parsed as a whole report. A bad entry throws
                    // InvalidProtocolBufferException, which is an IOException and so lands in the
                    // catch below.
                    dvirs.add(fromInspect(InspectServiceProtocol.InspectionReport.parseFrom(in.readByteArray())));
                } else {
                    // Any field other than 1 is skipped whole, so unknown fields in the list
                    // message don't stop decoding.
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            // On any decode error the whole update is dropped, the previous DVIRs stay, and no
            // listener is called.
            Log.e("TT-DvirManager", "Can't parse the DVIR list", e);
            return;
        }
        setDvirs(dvirs);
    }

    /**
     * The report in the inspect service's form: ids in hex, the driver as its inspector, his
     * approval as the time it was signed; the defects found go with each inspection.
     */
    public static InspectServiceProtocol.InspectionReport toInspect(InspectionReport report,
            List<InspectServiceProtocol.DefectItem> defects) {
        // Ids travel as hex strings in the inspect service's form and as raw bytes here, and the
        // owner's person id becomes the inspector id as decimal text; fromInspect reverses both
        // conversions.
        InspectServiceProtocol.InspectionReport.Builder dvir = InspectServiceProtocol.InspectionReport.newBuilder()
                .setId(HexUtils.bytesToHex(report.getId().toByteArray()))
                .setInspectorId(String.valueOf(report.getOwnerPersonId()));
        // Optional fields are copied only when set, so an absent value stays absent rather than
        // becoming the default.
        if (report.hasDriverApproval()) {
            dvir.setSignedAt(report.getDriverApproval());
        }
        if (report.hasSignatureId()) {
            dvir.setSignatureId(HexUtils.bytesToHex(report.getSignatureId().toByteArray()));
        }
        for (VehicleInspectionReport inspection : report.getInspectionList()) {
            InspectServiceProtocol.Inspection.Builder form = InspectServiceProtocol.Inspection.newBuilder()
                    .setId(HexUtils.bytesToHex(inspection.getId().toByteArray()))
                    .setVehicleId(inspection.getVehicleNumber())
                    .setCreatedAt(inspection.getOccurredAt())
                    .setNote(inspection.getRemarks());
            // The vehicle type is a plain int here and an enum in the inspect form; forNumber maps
            // it across, and fromInspect maps it back with getNumber.
            if (inspection.hasVehicleType()) {
                form.setVehicleType(InspectServiceProtocol.VehicleType.forNumber(inspection.getVehicleType()));
            }
            if (inspection.hasOdometer()) {
                form.setOdometer(inspection.getOdometer());
            }
            if (inspection.hasLocationName()) {
                form.setLocation(inspection.getLocationName());
            }
            for (InspectServiceProtocol.DefectItem defect : defects) {
                form.addDefectItems(defect);
            }
            dvir.addInspections(form.build());
        }
        return dvir.build();
    }

    /** A report of the inspect service's form as the app keeps it, on the log day of its inspection. */
    private static InspectionReport fromInspect(InspectServiceProtocol.InspectionReport dvir) {
        InspectionReport.Builder report = InspectionReport.newBuilder()
                .setId(ByteString.copyFrom(HexUtils.hexToBytes(dvir.getId())))
                .setOwnerPersonId(Long.parseLong(dvir.getInspectorId()));
        if (dvir.hasSignedAt()) {
            report.setDriverApproval(dvir.getSignedAt());
        }
        if (dvir.hasSignatureId()) {
            report.setSignatureId(ByteString.copyFrom(HexUtils.hexToBytes(dvir.getSignatureId())));
        }
        for (InspectServiceProtocol.Inspection inspection : dvir.getInspectionsList()) {
            // foundDefects records only whether the entry had any defect items; the items
            // themselves are not kept.
            VehicleInspectionReport.Builder kept = VehicleInspectionReport.newBuilder()
                    .setId(ByteString.copyFrom(HexUtils.hexToBytes(inspection.getId())))
                    .setOccurredAt(inspection.getCreatedAt())
                    .setVehicleNumber(inspection.getVehicleId())
                    .setRemarks(inspection.getNote())
                    .setFoundDefects(inspection.getDefectItemsCount() > 0);
            if (inspection.hasVehicleType()) {
                kept.setVehicleType(inspection.getVehicleType().getNumber());
            }
            if (inspection.hasOdometer()) {
                kept.setOdometer((int) inspection.getOdometer());
            }
            if (inspection.hasLocation()) {
                kept.setLocationName(inspection.getLocation());
            }
            // The log day comes from the inspection's creation time in the device's default time
            // zone, not from any zone of the log.
            report.setLogDay(DailyLogUtils.getLogDay(inspection.getCreatedAt(), TimeZone.getDefault()))
                    .addInspection(kept);
        }
        return report.build();
    }

    /** True while a change of the driver's (the terms accepted) waits for the next sync. */
    public boolean needsSync() {
        return needsSync;
    }

    public void setNeedsSync(boolean needsSync) {
        this.needsSync = needsSync;
    }

    /** The fleet changed the driver's personal conveyance setting. */
    public boolean isPcConfigurable(FleetPersonSettings settings) {
        // A null settings object gives false, and so does a config whose hasChanged flag is unset.
        return settings != null && settings.getOffDutyDrivingConfig().getHasChanged();
    }

    /** The fleet changed the driver's yard move setting. */
    public boolean isYmConfigurable(FleetPersonSettings settings) {
        return settings != null && settings.getYardMoveConfig().getHasChanged();
    }

    /** The person the rules run for: the driver of the session, else the signed-in driver. */
    public long getPersonId() {
        Long driverId = getDriverId();
        return driverId != null ? driverId : OurApplication.getPreferences().getDriverPersonId();
    }
}
