/*
 * Builds the wallpaper action menu as a list of mutable MenuItem records. createMenuItems reads
 * strings, drawables and a boolean from the context's resources and appends entries in a fixed
 * order: an optional crop toggle, then the lockscreen, homescreen and combined apply actions, then
 * an optional save action. Each entry carries a numeric type code, an icon resource, and enabled
 * and checked flags for whoever renders the list.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import candybar.lib.R;

import java.util.ArrayList;

public final class MenuItem {
    public final String title;
    public int type;
    public boolean enabled;
    public int iconRes;
    public boolean checked;
    /**
     * New items start unchecked and disabled; only the title is fixed, the other fields are set by
     * the caller.
     */
    public MenuItem(String title) {
        this.title = title;
        checked = false;
        this.enabled = false;
    }

    public static ArrayList<MenuItem> createMenuItems(Context context) {
        ArrayList<MenuItem> items = new ArrayList<>();
        // The crop entry exists only below Android O, so the list's positions shift by one between
        // API levels; code must match items by type, not index.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            MenuItem cropItem = new MenuItem(context.getResources().getString(R.string.menu_wallpaper_crop));
            cropItem.type = 1;
            // The crop toggle is usable only when the wallpaper settings allow downloads, and it
            // starts checked.
            cropItem.enabled = WallpaperSettings.getInstance(context).isWallpaperDownloadEnabled();
            cropItem.checked = true;
            items.add(cropItem);
        }
        MenuItem lockscreenItem = new MenuItem(context.getResources().getString(R.string.menu_apply_lockscreen));
        lockscreenItem.type = 3;
        lockscreenItem.iconRes = R.drawable.ic_toolbar_lockscreen;
        items.add(lockscreenItem);
        MenuItem homescreenItem = new MenuItem(context.getResources().getString(R.string.menu_apply_homescreen));
        homescreenItem.type = 2;
        homescreenItem.iconRes = R.drawable.ic_toolbar_homescreen;
        items.add(homescreenItem);
        MenuItem homescreenLockscreenItem = new MenuItem(context.getResources().getString(R.string.menu_apply_homescreen_lockscreen));
        homescreenLockscreenItem.type = 4;
        homescreenLockscreenItem.iconRes = R.drawable.ic_toolbar_homescreen_lockscreen;
        items.add(homescreenLockscreenItem);
        // The save action depends on a resource flag rather than the runtime settings consulted
        // for the crop entry.
        if (context.getResources().getBoolean(R.bool.enable_wallpaper_download)) {
            MenuItem saveItem = new MenuItem(context.getResources().getString(R.string.menu_save));
            saveItem.type = 5;
            saveItem.iconRes = R.drawable.ic_toolbar_download;
            items.add(saveItem);
        }
        return items;
    }
}
