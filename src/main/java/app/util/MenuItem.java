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
    public MenuItem(String title) {
        this.title = title;
        checked = false;
        this.enabled = false;
    }

    public static ArrayList<MenuItem> createMenuItems(Context context) {
        ArrayList<MenuItem> arrayList = new ArrayList<>();
        if (Build.VERSION.SDK_INT < 26) {
            MenuItem menuItem = new MenuItem(context.getResources().getString(R.string.menu_wallpaper_crop));
            menuItem.type = 1;
            menuItem.enabled = WallpaperSettings.getInstance(context).isWallpaperDownloadEnabled();
            menuItem.checked = true;
            arrayList.add(menuItem);
        }
        MenuItem menuItem2 = new MenuItem(context.getResources().getString(R.string.menu_apply_lockscreen));
        menuItem2.type = 3;
        menuItem2.iconRes = R.drawable.ic_toolbar_lockscreen;
        arrayList.add(menuItem2);
        MenuItem menuItem3 = new MenuItem(context.getResources().getString(R.string.menu_apply_homescreen));
        menuItem3.type = 2;
        menuItem3.iconRes = R.drawable.ic_toolbar_homescreen;
        arrayList.add(menuItem3);
        MenuItem menuItem4 = new MenuItem(context.getResources().getString(R.string.menu_apply_homescreen_lockscreen));
        menuItem4.type = 4;
        menuItem4.iconRes = R.drawable.ic_toolbar_homescreen_lockscreen;
        arrayList.add(menuItem4);
        if (context.getResources().getBoolean(R.bool.enable_wallpaper_download)) {
            MenuItem menuItem5 = new MenuItem(context.getResources().getString(R.string.menu_save));
            menuItem5.type = 5;
            menuItem5.iconRes = R.drawable.ic_toolbar_download;
            arrayList.add(menuItem5);
        }
        return arrayList;
    }
}
