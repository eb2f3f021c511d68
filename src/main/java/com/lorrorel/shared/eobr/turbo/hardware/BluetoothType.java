/*
 * Gives each recognized Bluetooth module a fixed integer id through getId, and isUnknown treats
 * the id-0 constant as unknown.
 */
package com.lorrorel.shared.eobr.turbo.hardware;

import app.turbo.decode.PvtSender;

public enum BluetoothType implements PvtSender {

	BLUETOOTH_TYPE_UNKNOWN(0),
	BLUETOOTH_TYPE_CC2564MODN(1);

	public static final BluetoothType[] allTypes = values();

	private final int m_id;

	private BluetoothType(int typeId) {
		m_id = typeId;
	}

	@Override
	public boolean isUnknown() {
		return this == BLUETOOTH_TYPE_UNKNOWN;
	}

	@Override
	public int getId() {
		return m_id;
	}

}
