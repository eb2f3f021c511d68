package com.lorrorel.ttb.android.fcinspect;

public enum Region {
	USA,
	CANADA,
	ONTARIO,
	QUEBEC,
	OTHER;;

	/** Returns the region for a 1-based region index. */
	public static Region fromIndex(int regionIndex) {
		Region[] values = Region.values();
		int valuesIndex = regionIndex - 1;
		// 1 gives USA and 5 gives OTHER; any other value throws ArrayIndexOutOfBoundsException.
		return values[valuesIndex];
	}
}
