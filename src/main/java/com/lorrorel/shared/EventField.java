/*
 * Decides which EventRecord fields each ELD event type must carry, and checks a record against
 * that list. Each constant holds a one-bit mask and overrides isPresent with its own test on the
 * record. toMask ORs a set of constants into one long. requiredFieldsFor picks a fixed list by
 * event type, and findMissingField walks a copy of that list, optionally without the engine meter
 * fields, and returns the first field whose test fails. hasRequiredFields turns that result into a
 * boolean, and the static lists are unmodifiable shared state that callers must not change.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;
import logging.LogFactory;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Enumeration of EventRecord fields used to describe what fields are required for a certain event.
 * The values represent a mask value so that the fields required for an event
 * can be encoded into a long value. Since it relies on masks to create and retrieve the necessary information,
 * there cannot be more than 64 entries in this enum.
 */
public enum EventField {
    /**
     * Masks run through distinct powers of two from 1L to 1L << 17, so each constant owns one bit
     * of the long built by toMask and no two constants overlap.
     */
    DRIVER(1L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasPersonId();
        }
    },
    TRUCK(2L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasTruckId();
        }
    },
    /**
     * Listing this field in a required set can never make a record fail, whatever the record
     * holds.
     */
    SHIPPING_DOC_NUM(4L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            //always treated as present
            return true;
        }
    },
    RECORD_ORIGIN(8L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            // A record with no status mask counts as missing this field, and so does one whose
            // mask decodes to an UNKNOWN origin.
            return record.hasStatusMask() && (EventStatusMaskBits.getRecordOrigin(record.getStatusMask()) != EventStatusMaskBits.RecordOrigin.UNKNOWN);
        }
    },
    MALFUNCTION_CODE(16L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            // Needs contextual data that decodes to a known reason, so contextual data whose
            // reason is UNKNOWN is treated the same as having none.
            return record.hasContextualData() && (DataDiagnosticMalfunctionBits.decodeReason(record.getContextualData()) != DataDiagnosticMalfunctionBits.Reason.UNKNOWN);
        }
    },
    LOCATION_NAME(32L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            // A relative location satisfies the location-name requirement just as an explicit name
            // does.
            final boolean hasLocationName = record.hasRelativeLocation() || record.hasLocationName();
            
            // With detailed location off, a record holding only latitude and longitude passes;
            // with it on, the same record fails unless it has a name or relative location.
            return useDetailedLocation
            		? hasLocationName
            		: (hasLocationName || (record.hasLatitudeE6() && record.hasLongitudeE6()));
        }
    },
    ACCUMULATED_ODOMETER(64L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            // The odometer is only demanded for automatically recorded or unidentified-driver
            // origins, where it is satisfied by engine cycle distance; for any other origin,
            // UNKNOWN included, the field counts as present.
            EventStatusMaskBits.RecordOrigin recordOriginStatus = EventStatusMaskBits.getRecordOrigin(record.getStatusMask());
            return !(recordOriginStatus == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED ||
            		 recordOriginStatus == EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER)
            		|| record.hasEngineCycleDistance();
        }
    },
    ACCUMULATED_ENGINE_HOURS(128L) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
        	// The same origin rule as ACCUMULATED_ODOMETER, but engine cycle uptime is what
        	// satisfies it for automatic or unidentified-driver records.
        	final EventStatusMaskBits.RecordOrigin recordOriginStatus = EventStatusMaskBits.getRecordOrigin(record.getStatusMask());
        	return !(recordOriginStatus == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED ||
        			 recordOriginStatus == EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER)
        			|| record.hasEngineCycleUptime();
        }
    },
    DISTANCE_SINCE_LAST_COORDINATES(1L << 8) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasDistanceSinceLastGps();
        }
    },
    NOTES(1L << 9) {
    	@Override
    	public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
    		return record.hasNotes();
    	}
    },
    DEFERRAL_STATUS(1L << 10) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasDeferralStatus();
        }
    },
    DEFERRED_TIME(1L << 11) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasTimeDeferredMs();
        }
    },
    HOS_CYCLE(1L << 12) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasCanadianHosCycle();
        }
    },
    HOS_JURISDICTION(1L << 13) {
        @Override
        public boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasCanadianHosJurisdiction();
        }
    },
    /**
     * Checks the record's odometer, not its engine cycle distance, so it is independent of the
     * accumulated-odometer rule above.
     */
    VEHICLE_DISTANCE(1L<<14) {
        @Override
        boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasOdometer();
        }
    },
    TOTAL_ENGINE_HOURS(1L<<15) {
        @Override
        boolean isPresent(EventRecord record, boolean useDetailedLocation) {
            return record.hasEngineTotalUptime();
        }
    },
    /**
     * Latitude and longitude are checked one at a time here, unlike LOCATION_NAME, which only
     * accepts them as a pair.
     */
    LATITUDE(1L<<16) {
    	@Override
    	boolean isPresent(EventRecord record, boolean useDetailedLocation) {
    		return record.hasLatitudeE6();
    	}
    },
    LONGITUDE(1L<<17) {
    	@Override
    	boolean isPresent(EventRecord record, boolean useDetailedLocation) {
    		return record.hasLongitudeE6();
    	}
    };
    
    /**
     * Cached result of values() so that a new array isn't created every time.
     */
    public static final EventField[] VALUES = EventField.values();

    /**
     * Used only by findMissingField to report the first missing field.
     */
    private static final Logger2 LOG = LogFactory.getLogger("EventField");

    /**
     * Returned when the record's event type number is 0, so such records need only a driver.
     */
    private static final List<EventField> DEFAULT_REQUIRED_FIELDS =
            Collections.unmodifiableList(Arrays.asList(EventField.DRIVER));

    /**
     * List order matters: findMissingField reports the first failing entry, so a duty-status
     * record lacking both a location and a driver is reported as missing LOCATION_NAME.
     */
    private static final List<EventField> DUTY_STATUS_FIELDS =
            Collections.unmodifiableList(Arrays.asList(EventField.LOCATION_NAME, 
            		EventField.DRIVER, EventField.TRUCK, EventField.SHIPPING_DOC_NUM, 
            		EventField.RECORD_ORIGIN, EventField.ACCUMULATED_ODOMETER, 
            		EventField.ACCUMULATED_ENGINE_HOURS, EventField.DISTANCE_SINCE_LAST_COORDINATES, 
            		EventField.LATITUDE, EventField.LONGITUDE));
            
    /**
     * Same as the duty-status list but without LOCATION_NAME, so intermediate records need no
     * named location.
     */
    private static final List<EventField> INTERMEDIATE_FIELDS =
            Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK, 
            		EventField.SHIPPING_DOC_NUM, EventField.RECORD_ORIGIN, EventField.ACCUMULATED_ODOMETER,
            		EventField.ACCUMULATED_ENGINE_HOURS, EventField.DISTANCE_SINCE_LAST_COORDINATES,
            		EventField.LATITUDE, EventField.LONGITUDE));
            
    /**
     * Adds NOTES and VEHICLE_DISTANCE to the duty-status fields.
     */
    private static final List<EventField> PERSONAL_USE_FIELDS = 
    		Collections.unmodifiableList(Arrays.asList(EventField.LOCATION_NAME, EventField.DRIVER,
    				EventField.TRUCK, EventField.SHIPPING_DOC_NUM, EventField.RECORD_ORIGIN, 
    				EventField.ACCUMULATED_ODOMETER, EventField.ACCUMULATED_ENGINE_HOURS, 
    				EventField.DISTANCE_SINCE_LAST_COORDINATES, EventField.NOTES,
    				EventField.LATITUDE, EventField.LONGITUDE, EventField.VEHICLE_DISTANCE));
    				
	private static final List<EventField> CERTIFY_LOG_FIELDS = 
			Collections.unmodifiableList(Arrays.asList(EventField.DRIVER,
    		EventField.TRUCK, EventField.SHIPPING_DOC_NUM));
    		
	private static final List<EventField> LOG_INOUT_FIELDS =
			Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK,
    		EventField.SHIPPING_DOC_NUM, EventField.VEHICLE_DISTANCE, EventField.TOTAL_ENGINE_HOURS));
    		
    private static final List<EventField> ENGINE_ONOFF_FIELDS = 
    		Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK,
    		        EventField.SHIPPING_DOC_NUM, EventField.DISTANCE_SINCE_LAST_COORDINATES, 
    		        EventField.VEHICLE_DISTANCE, EventField.TOTAL_ENGINE_HOURS, EventField.LATITUDE, 
        			EventField.LONGITUDE));
	            		
	/**
	 * The only list that requires MALFUNCTION_CODE, so the contextual-data decoding is only ever
	 * checked for malfunction events.
	 */
	private static final List<EventField> MALFUNCTION_FIELDS = 
			Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK,
    		        EventField.SHIPPING_DOC_NUM, EventField.MALFUNCTION_CODE, EventField.VEHICLE_DISTANCE, EventField.TOTAL_ENGINE_HOURS));
    
    private static final List<EventField> OFF_DUTY_DEFERRAL_FIELDS = 
    		Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK,
				EventField.RECORD_ORIGIN, EventField.DEFERRAL_STATUS, EventField.DEFERRED_TIME));
                		
	private static final List<EventField> CYCLE_CHANGE_FIELDS = 
			Collections.unmodifiableList(Arrays.asList(EventField.DRIVER, EventField.TRUCK,
				EventField.RECORD_ORIGIN, EventField.HOS_CYCLE));
				
	private static final List<EventField> JURISDICTION_CHANGE_FIELDS = 
	        Collections.unmodifiableList(Arrays.asList(EventField.LOCATION_NAME, EventField.DRIVER, EventField.TRUCK,
	        		 EventField.RECORD_ORIGIN, EventField.DISTANCE_SINCE_LAST_COORDINATES, EventField.HOS_JURISDICTION,
	        		 EventField.LATITUDE, EventField.LONGITUDE));
            		
	//Engine meter fields (accumulated and total distance and engine hours); these can be left out of validation on request.
    private static final List<EventField> ENGINE_METER_FIELDS = 
	        Collections.unmodifiableList(Arrays.asList(EventField.ACCUMULATED_ODOMETER, EventField.ACCUMULATED_ENGINE_HOURS,
	        		EventField.VEHICLE_DISTANCE, EventField.TOTAL_ENGINE_HOURS));
                		        
    /**
     * Builds the mask by OR-ing each field's bit; an empty set gives 0, and DRIVER, TRUCK and
     * LOCATION_NAME give 1 | 2 | 32 = 35.
     */
    public static Long toMask(EnumSet<EventField> fields) {
        long mask = 0L;
        for (EventField field : fields) {
            mask |= field.getMaskValue();
        }
        return mask;
    }

    /**
     * Checks to see if the EventRecord has the required fields for it's event type set
     * @param record			Event record to check for contained fields
     * @param useDetailedLocation	If true, requires the location name field for valid location data.
     * 							If false, GPS coordinates are accepted in place of the location name.
     * @param ignoreEngineMeterFields	If true, the engine meter fields are not required.
     * @return null if has the fields necessary for the eventType.
     */
    public static EventField findMissingField(EventRecord record, boolean useDetailedLocation, boolean ignoreEngineMeterFields) {
    	// The shared lists are unmodifiable, so removeAll below would throw on them directly;
    	// copying also keeps the static lists intact for later calls.
    	ArrayList<EventField> requiredFields = new ArrayList<EventField>(EventField.requiredFieldsFor(record));
    	EventField missingField = null;
    	
    	// removeAll drops whichever of the four meter fields the list holds and ignores the rest,
    	// so lists without meter fields are unchanged.
    	if (ignoreEngineMeterFields)
    	{
    		//Don't require engine meter fields
    		requiredFields.removeAll(ENGINE_METER_FIELDS);
    	}
    	
		// Stops at the first failing field, so a record missing several fields reports only the
		// earliest one in list order.
		for (EventField field : requiredFields)
		{
            if (!field.isPresent(record, useDetailedLocation))
            {
                missingField = field;
            	// Logs once per failed check, naming both the field and the record's event type.
            	LOG.info("Required field " + field.name() + " missing for event type " + EventType.forNumber(record.getEventType()).name());
                break;
            }
		}
    	
    	// null means nothing is missing, which is also the result for event types whose required
    	// list is empty.
    	return missingField;
    }
    
    /**
     * Shares findMissingField's logging, so a false result also writes one log line.
     */
    public static boolean hasRequiredFields(EventRecord record, boolean useDetailedLocation, boolean ignoreEngineMeterFields) {
        return findMissingField(record, useDetailedLocation, ignoreEngineMeterFields) == null;
    }
    
    /**
     * @param record		EventRecord for which to get required fields
     * @return				List of required EventFields
     */
    public static List<EventField> requiredFieldsFor(EventRecord record) {
        // Event type 0 short-circuits before EldUtils is consulted.
        if (record.getEventType() == 0) {
            return DEFAULT_REQUIRED_FIELDS;
        }
        // Event types with no case below fall to default and require nothing, so every such record
        // passes validation.
        final EldUtils.EldEventType eventType = EldUtils.getEldEventType(record);
        switch (eventType) {
            default:
            	return Collections.emptyList();
            
            case FMCSA_EVENT_DUTY_ONOFFSLEEP_1:
            	return DUTY_STATUS_FIELDS;

            case FMCSA_EVENT_INTERMEDIATE_2:
            	return INTERMEDIATE_FIELDS;
            	
            case FMCSA_EVENT_USE_PERSONALYARD_3: 
                return PERSONAL_USE_FIELDS;
            	
            case FMCSA_EVENT_CERTIFY_LOG_4: 
                return CERTIFY_LOG_FIELDS;
            	
            case FMCSA_EVENT_LOG_INOUT_5: 
            	return LOG_INOUT_FIELDS;
            	
            case FMCSA_EVENT_ENGINE_ONOFF_6: 
                return ENGINE_ONOFF_FIELDS;
                
            case FMCSA_EVENT_MALFUNCTION_7:
            	return MALFUNCTION_FIELDS;
            	
            case CANADA_ELD_EVENT_OFF_DUTY_DEFERRAL_20:
            	return OFF_DUTY_DEFERRAL_FIELDS;
            	
            case CANADA_ELD_EVENT_CYCLE_CHANGE_21:
            	return CYCLE_CHANGE_FIELDS;
            	
            case CANADA_ELD_EVENT_JURISDICTION_CHANGE_22:
            	return JURISDICTION_CHANGE_FIELDS;
        }
    }

    /**
     * The single bit this constant contributes to a mask, fixed by the constant's declaration.
     */
    private final long m_maskValue;

    EventField(long maskValue) {
        m_maskValue = maskValue;
    }

    /**
     * @param record EventRecord to test
     * @return True if the field is present, false otherwise
     */
    abstract boolean isPresent(EventRecord record, boolean includeDetailedLocation);

    /**
     * Read by toMask when combining fields.
     */
    public long getMaskValue() {
        return m_maskValue;
    }
}
