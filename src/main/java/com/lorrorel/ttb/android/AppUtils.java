/*
 * Declares an empty final class that has no members.
 */
package com.lorrorel.ttb.android;

public final class AppUtils {}
