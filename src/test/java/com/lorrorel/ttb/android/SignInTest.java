/*
 * Signs in against the server that CarrierSession starts and checks that the auth monitor and sync
 * manager agree on the outcome. A wrong password yields the wrong-credentials message, and the
 * right one signs in until an explicit sign-out. A password change on the server ends the session
 * at the next sync. A stopped server yields the unreachable message.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrorel.shared.UserAuthenticationChangeBits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final CarrierSession carrier = new CarrierSession();

    public SignInTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsInUntilSignOut() throws Exception {
        assertEquals(OurApplication.getInstance().getString(R.string.signIn_wrongCredentials),
                CarrierSession.signIn("wrong"));
        assertFalse(OurApplication.getAuthMonitor().isSignedIn());

        // signIn returns null on success and the error message otherwise.
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        assertTrue(OurApplication.getAuthMonitor().isSignedIn());
        assertTrue(OurApplication.getSyncManager().hasSignedInUser());

        OurApplication.getSyncManager().signOut(UserAuthenticationChangeBits.Reason.EXPLICIT_SIGN_OUT);
        assertFalse(OurApplication.getAuthMonitor().isSignedIn());
        assertFalse(OurApplication.getSyncManager().hasSignedInUser());
    }

    @Test
    public void aSessionTheServerEndedSignsTheDriverOut() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // Once the server's password differs from the one used, the next sync signs the driver out
        // and leaves no sync pending.
        carrier.server.changePassword(CarrierSession.EMAIL, "changed");
        OurApplication.getSyncManager().syncNow();
        CarrierSession.await(() -> !OurApplication.getAuthMonitor().isSignedIn());
        assertFalse(OurApplication.getSyncManager().hasPendingSync());
    }

    @Test
    public void signInWithTheServerDownSaysSo() throws Exception {
        carrier.server.stop();
        assertEquals(OurApplication.getInstance().getString(R.string.signIn_serverUnreachable),
                CarrierSession.signIn(CarrierSession.PASSWORD));
    }
}
