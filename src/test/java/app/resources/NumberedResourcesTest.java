/*
 * Resolves each resource number hard-coded in the app and checks its type and entry name. A
 * regenerated resource table that moves an id therefore fails here instead of showing the wrong
 * resource.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources2.DimenIds;

/**
 * Dialogs, widgets and the engagement layout use resource numbers written into the code; each
 * number must still name the resource it was written for.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberedResourcesTest {

    @Test
    public void numbersInTheCodeNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // dialog icons (ConfirmDialog, AppUpdateAlert, PasscodeEntryActivity), list and title icons
        assertEquals("drawable/ic_dialog_alert_light", name(res, 2131231017));
        assertEquals("drawable/ic_dialog_info", name(res, 2131231018));
        assertEquals("drawable/ic_dialog_info_light", name(res, 2131231019));
        assertEquals("drawable/context_menu_icon", name(res, 2131230881));
        assertEquals("drawable/ic_action_bar_person", name(res, 2131230920));
        assertEquals("drawable/ic_log_aobrd_circle", name(res, 2131230952));
        assertEquals("drawable/ic_log_eld", name(res, 2131230963));
        // This id comes from a constant rather than a literal, so the check covers every use of
        // that constant.
        assertEquals("id/pxTouchInterceptLayout", name(res, com.brasario.px.mobile.ResourceIds.resourceId));
        assertEquals("dimen/dimenIdThird", name(res, DimenIds.dimenIdThird));
        // Loading by number throws Resources.NotFoundException when the number names no resource.
        res.getDrawable(2131231017, null);
    }

    private static String name(Resources res, int id) {
        // Gives "type/entry", for example drawable/ic_dialog_info, to compare with the expected
        // names.
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }
}
