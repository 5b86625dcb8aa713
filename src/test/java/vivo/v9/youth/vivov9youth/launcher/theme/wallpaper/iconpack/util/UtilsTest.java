/*
 * Checks Utils.isPackageInstalled, which takes the package name first and the context second,
 * against the test app's own package, which Robolectric registers as installed, and against a
 * made-up name that no package uses.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void isPackageInstalledOnlyForAnInstalledPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Utils.isPackageInstalled(context.getPackageName(), context));
        assertFalse(Utils.isPackageInstalled("com.example.not.installed", context));
    }
}
