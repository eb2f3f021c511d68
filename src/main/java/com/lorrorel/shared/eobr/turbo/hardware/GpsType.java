/*
 * Pairs each recognized GPS receiver with a fixed integer id; isUnknown is true only for the id-0
 * constant.
 */
package com.lorrorel.shared.eobr.turbo.hardware;

import app.turbo.decode.PvtSender;

public enum GpsType implements PvtSender {

	GPS_TYPE_UNKNOWN(0),
	GPS_TYPE_MAX7Q(1);

	public static final GpsType[] allTypes = values();

	private final int m_id;

	private GpsType(int typeId) {
		m_id = typeId;
	}

	@Override
	public boolean isUnknown() {
		return this == GPS_TYPE_UNKNOWN;
	}

	@Override
	public int getId() {
		return m_id;
	}

}
