/*
 * Checks the IMEI screen's permission handling by calling onRequestPermissionsResult directly and
 * reading its private imei field by reflection. Robolectric's TelephonyManager shadow supplies the
 * IMEI and decides whether reading it is allowed.
 */
package com.ss.rootedChecker.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

/** The IMEI checker, started by intent: asks for the phone-state permission, then reads the IMEI. */
@RunWith(RobolectricTestRunner.class)
public class ImeiCheckerActivityTest {

    @Test
    public void readsImeiOnceThePermissionIsGranted() throws Exception {
        ImeiCheckerActivity activity = Robolectric.buildActivity(ImeiCheckerActivity.class).setup().get();
        // Setup alone requests READ_PHONE_STATE, and the request object is kept so its code and
        // permission array can be reused.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);

        // A denial is the user's answer: the screen does not ask again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // assertSame passes only if no newer request was recorded after the denial.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());

        // The grant is placed on the app shadow before the granted result arrives, so the read
        // that follows is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setImei("490154203237518");
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        Field imei = ImeiCheckerActivity.class.getDeclaredField("imei");
        imei.setAccessible(true);
        assertEquals("490154203237518", imei.get(activity));

        // Android 10 and later keep the IMEI from ordinary apps even with the permission granted.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        ImeiCheckerActivity refused = Robolectric.buildActivity(ImeiCheckerActivity.class).setup().get();
        assertNull(imei.get(refused));
    }
}
