/*
 * Gives a found device's address and name, and makes one task per connection attempt.
 */
package connection;

import com.lorrorel.ttb.android.eobr.EobrDevice;

/** Opens links to one device found nearby. */
public interface EobrConnector {
    String getAddress();

    String getName();

    ConnectionTask connect(EobrDevice device);
}
