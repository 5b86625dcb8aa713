/*
 * Reports whether a package with the given name is installed on the device.
 */
package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    public static boolean isPackageInstalled(String packagename, Context context) {

        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            // Only whether the lookup succeeds matters; NameNotFoundException means not installed,
            // giving false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }
}
