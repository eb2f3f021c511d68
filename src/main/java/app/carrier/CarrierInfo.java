/*
 * Resolves the carrier name and address for a driver's log from up to four sources: the ELD
 * carrier record, the driver's fleet membership, the fleet settings and yesterday's daily log.
 * Each absent source is replaced by the all-null EMPTY instance, so the selection code can call
 * its getters without null checks. Name and address are chosen independently by the same priority
 * cascade, and a last fill-in step may replace an empty address. When carrier-edit logging is on,
 * every input and the outcome are written to one debug line.
 */
package app.carrier;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.shared.logging.BrLogPriority;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.FleetSettings;

import logging.LogFactory;
import logging.Logger2;

import app.dailylog.StringUtils;

/**
 * Immutable name and address pair; either part may be null.
 */
public class CarrierInfo {
    private final String carrierAddress;
    private final String carrierName;

    private static final Logger2 LOG = LogFactory.getLogger("Carrier");
    /**
     * Shared placeholder with a null name and address, standing in for any missing source in
     * resolve.
     */
    private static final CarrierInfo EMPTY = new CarrierInfo();

    public CarrierInfo(String carrierName, String carrierAddress) {
        this.carrierName = carrierName;
        this.carrierAddress = carrierAddress;
    }

    /**
     * Returns a new instance; any of the three source objects may be null. An empty string counts
     * as missing at every step, so a blank ELD name falls through to the next source. The fleet
     * address joins address1, address2, city, state and postal code with a comma and a space
     * through StringUtils.joinObjects, passing null for each field the fleet settings lack. The
     * ELD record's getters are read without has-checks.
     */
    public static CarrierInfo resolve(DailyLog2 yesterdayLog,
                                      FleetSettings fleetSettings,
                                      FleetPersonSettings fleetMembership,
                                      com.lorrorel.ttb.protocol.CarrierInfo eldCarrierInfo,
                                      boolean logCarrierEditsEnabled) {
        //noinspection ConstantConditions
        CarrierInfo yesterdayCarrier = (yesterdayLog != null)
                ? new CarrierInfo(yesterdayLog.hasCarrierName() ? yesterdayLog.getCarrierName() : null,
                yesterdayLog.hasCarrierAddress() ? yesterdayLog.getCarrierAddress() : null)
                : EMPTY;
        //noinspection ConstantConditions
        CarrierInfo fleetCarrier = (fleetSettings != null)
                ? new CarrierInfo(fleetSettings.getName(),
                StringUtils.joinObjects(", ",
                        fleetSettings.hasAddress1() ? fleetSettings.getAddress1() : null,
                        fleetSettings.hasAddress2() ? fleetSettings.getAddress2() : null,
                        fleetSettings.hasCity() ? fleetSettings.getCity() : null,
                        fleetSettings.hasState() ? fleetSettings.getState() : null,
                        fleetSettings.hasPostalCode() ? fleetSettings.getPostalCode() : null))
                : EMPTY;
        //noinspection ConstantConditions
        CarrierInfo eldCarrier = (eldCarrierInfo != null)
                ? new CarrierInfo(
                eldCarrierInfo.getCarrierName(),
                eldCarrierInfo.getCarrierAddress())
                : EMPTY;
        String carrierName;
        String carrierAddress;

        // Name priority: a non-empty ELD name wins outright; the remaining branches apply only
        // when it is null or empty.
        if (!StringUtils.isNullOrEmpty(eldCarrier.getCarrierName())) {
            carrierName = eldCarrier.getCarrierName();
        } else {
            // The membership name is used only when the fleet is absent or not using the
            // hierarchy. Example: with a blank ELD name, usingHierarchy false and a membership
            // name of North, the result is North.
            if (((fleetSettings == null) || !fleetSettings.getUsingHierarchy()) &&
                    ((fleetMembership != null && fleetMembership.hasCarrierName()) &&
                            !StringUtils.isNullOrEmpty(fleetMembership.getCarrierName()))) {
                carrierName = fleetMembership.getCarrierName();
            } else {
                // Under the hierarchy the membership name is ignored and yesterday's name takes
                // over. With usingHierarchy true and yesterday's name South, the result is South
                // even if the membership has a name.
                if ((fleetSettings != null) &&
                        fleetSettings.getUsingHierarchy() &&
                        !StringUtils.isNullOrEmpty(yesterdayCarrier.getCarrierName())) {
                    carrierName = yesterdayCarrier.getCarrierName();
                } else {
                    if (!StringUtils.isNullOrEmpty(fleetCarrier.getCarrierName())) {
                        carrierName = fleetCarrier.getCarrierName();
                    } else {
                        // Last resort, which may leave the name null or empty when yesterday's log
                        // had none or was missing.
                        carrierName = yesterdayCarrier.getCarrierName();
                    }
                }
            }
        }
        // The address goes through the same cascade as the name but is checked separately, so name
        // and address can come from different sources.
        if (!StringUtils.isNullOrEmpty(eldCarrier.getCarrierAddress())) {
            carrierAddress = eldCarrier.getCarrierAddress();
        } else {
            if (((fleetSettings == null) || !fleetSettings.getUsingHierarchy()) &&
                    ((fleetMembership != null && fleetMembership.hasCarrierAddress()) &&
                            !StringUtils.isNullOrEmpty(fleetMembership.getCarrierAddress()))) {
                carrierAddress = fleetMembership.getCarrierAddress();
            } else {
                if ((fleetSettings != null) &&
                        fleetSettings.getUsingHierarchy() &&
                        !StringUtils.isNullOrEmpty(yesterdayCarrier.getCarrierAddress())) {
                    carrierAddress = yesterdayCarrier.getCarrierAddress();
                } else {
                    if (!StringUtils.isNullOrEmpty(fleetCarrier.getCarrierAddress())) {
                        carrierAddress = fleetCarrier.getCarrierAddress();
                    } else {
                        carrierAddress = yesterdayCarrier.getCarrierAddress();
                    }
                }
            }
        }
        // When no address was picked and yesterday's carrier name matches the fleet's, the address
        // is taken again from the fleet, or from yesterday's log when the fleet address is empty.
        boolean shouldFillInAddress = false;
        if (StringUtils.isNullOrEmpty(carrierAddress) &&
                StringUtils.equalsNullSafe(yesterdayCarrier.getCarrierName(), fleetCarrier.getCarrierName())) {
            shouldFillInAddress = true;
        }
        if (shouldFillInAddress) {
            carrierAddress = StringUtils.isNullOrEmpty(fleetCarrier.getCarrierAddress())
                    ? yesterdayCarrier.getCarrierAddress()
                    : fleetCarrier.getCarrierAddress();
        }

        // Diagnostic output only; it does not change the returned value.
        if (logCarrierEditsEnabled) {
            Logger2 logger = LOG;
            // Empty strings from the sources are written as null, so blank and absent fields read
            // the same. Only address1 and address2 of the fleet are shown, not the joined fleet
            // address.
            String message = new StringBuilder()
                    .append("yesterdayCarrier (logDay, name, address, homeTerminal): { ")
                    .append(yesterdayLog != null ? Integer.valueOf(yesterdayLog.getLogDay()) : null)
                    .append(", ")
                    .append((yesterdayLog == null || StringUtils.isNullOrEmpty(yesterdayLog.getCarrierName()))
                            ? null : yesterdayLog.getCarrierName())
                    .append(", ")
                    .append((yesterdayLog == null || StringUtils.isNullOrEmpty(yesterdayLog.getCarrierAddress()))
                            ? null : yesterdayLog.getCarrierAddress())
                    .append(", ")
                    .append((yesterdayLog == null || StringUtils.isNullOrEmpty(yesterdayLog.getHomeTerminalAddress()))
                            ? null : yesterdayLog.getHomeTerminalAddress())
                    .append(" }, fleetCarrier (name, address1, address2): { ")
                    .append((fleetSettings == null || StringUtils.isNullOrEmpty(fleetSettings.getName()))
                            ? null : fleetSettings.getName())
                    .append(", ")
                    .append((fleetSettings == null || StringUtils.isNullOrEmpty(fleetSettings.getAddress1()))
                            ? null : fleetSettings.getAddress1())
                    .append(", ")
                    .append((fleetSettings == null || StringUtils.isNullOrEmpty(fleetSettings.getAddress2()))
                            ? null : fleetSettings.getAddress2())
                    .append(" }, fleetMembership (name, address, allowCarrierOverride): { ")
                    .append((fleetMembership == null || StringUtils.isNullOrEmpty(fleetMembership.getCarrierName()))
                            ? null : fleetMembership.getCarrierName())
                    .append(", ")
                    .append((fleetMembership == null || StringUtils.isNullOrEmpty(fleetMembership.getCarrierAddress()))
                            ? null : fleetMembership.getCarrierAddress())
                    .append(", ")
                    .append(fleetMembership != null ? Boolean.valueOf(fleetMembership.getAllowCarrierOverride()) : null)
                    .append(" }, carrier (name, address, shouldFillInAddress): { ")
                    .append(carrierName).append(", ").append(carrierAddress).append(", ")
                    .append(shouldFillInAddress).append(" }").toString();
            BrLogPriority level = BrLogPriority.DEBUG;

            logger.log(MobileAppDiagnosticFlags.LOG_CARRIER_EDITS_INFO, level, message);
        }

        // A fresh instance is returned even when both parts are null, so callers never receive
        // EMPTY from here.
        return new CarrierInfo(carrierName, carrierAddress);
    }

    /**
     * Used only to build EMPTY.
     */
    private CarrierInfo() {
        this(null, null);
    }

    public String getCarrierAddress() {
        return carrierAddress;
    }

    public String getCarrierName() {
        return carrierName;
    }
}
