/*
 * An empty final class with no fields or methods.
 */
package com.lorrorel.ttb.android;

public final class ReservedMarkerQ {
}
