/*
 * Hooks Robolectric's test-environment lifecycle so that each time application state is set up,
 * the keystore provider is installed before app code runs.
 */
package com.lorrorel.ttb.android;

import keystore.standin.AndroidKeyStoreProvider;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** The device's part of the host for the start and every test: its Android keystore (stand-in in stubs/). */
public class DeviceKeyStore implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreProvider.install();
    }
}
