/*
 * Runs under Robolectric against the app's own manifest and checks that the C2D_MESSAGE permission
 * is both declared with signature protection and requested by the app. Manifest is taken from this
 * package, not android.Manifest, since nothing imports the latter.
 */
package com.draberex.builder.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void theAppDeclaresAndRequestsItsC2dMessagePermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Pins the package name, so the lookups below are made against this app's package.
        assertEquals("com.draberex.builder.maker", context.getPackageName());

        PackageManager packageManager = context.getPackageManager();
        // Throws NameNotFoundException if the permission is not declared, which fails the test
        // through the throws clause.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());

        // GET_PERMISSIONS is needed to fill requestedPermissions; without it, asList on the next
        // line would receive null.
        PackageInfo app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
