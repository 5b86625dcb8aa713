package vivo.v9.youth.vivov9youth.launcher.theme.wallpaper.iconpack.activity;

import android.app.Activity;

/** Opened from its home tile; the manifest gives it the tile's title. */
public class ShowAllIcons extends Activity {
}
