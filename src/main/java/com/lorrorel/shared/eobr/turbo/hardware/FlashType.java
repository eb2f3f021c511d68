/*
 * Assigns each recognized flash memory chip a fixed integer id returned by getId; isUnknown is
 * true only for the id-0 constant.
 */
package com.lorrorel.shared.eobr.turbo.hardware;

import app.turbo.decode.PvtSender;

public enum FlashType implements PvtSender {

	FLASH_TYPE_UNKNOWN(0),
	FLASH_TYPE_SST26VF032B(1),
	FLASH_TYPE_S25FL164K(2),
	FLASH_TYPE_SST26VF064B(3);

	public static final FlashType[] allTypes = values();

	private final int m_id;

	private FlashType(int typeId) {
		m_id = typeId;
	}

	@Override
	public boolean isUnknown() {
		return this == FLASH_TYPE_UNKNOWN;
	}

	@Override
	public int getId() {
		return m_id;
	}

}
