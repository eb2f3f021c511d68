/*
 * Maps each accelerometer chip the code recognizes to a fixed integer id, with id 0 used for the
 * unknown case that isUnknown reports.
 */
package com.lorrorel.shared.eobr.turbo.hardware;

import app.turbo.decode.PvtSender;

public enum AccelerometerType implements PvtSender {

	ACCELEROMETER_TYPE_UNKNOWN(0),
	ACCELEROMETER_TYPE_LIS331DLH(1),
	ACCELEROMETER_TYPE_LIS3DH(2);

	public static final AccelerometerType[] allTypes = values();

	private final int m_id;

	private AccelerometerType(int typeId) {
		m_id = typeId;
	}

	@Override
	public boolean isUnknown() {
		return this == ACCELEROMETER_TYPE_UNKNOWN;
	}

	@Override
	public int getId() {
		return m_id;
	}

}
