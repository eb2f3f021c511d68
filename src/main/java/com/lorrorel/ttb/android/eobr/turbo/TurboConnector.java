package com.lorrorel.ttb.android.eobr.turbo;

/**
 * The app's component for Turbo ELD devices. The Turbo codec and driver are not in the build, so
 * it links to none; Flex devices go through EobrManager.
 */
public class TurboConnector {
}
