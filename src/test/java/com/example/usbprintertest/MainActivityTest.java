/*
 * Runs MainActivity under Robolectric in one test that checks two buttons are visible, the options
 * menu has the expected shape, and the manifest routes USB attach intents to this activity.
 */
package com.example.usbprintertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.view.Menu;
import android.widget.PopupMenu;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsMainScreenMenuAndAnswersUsbAttach() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.PrintSeflPage_btn).isShown());
        assertTrue(activity.findViewById(R.id.OpenPrintTask_btn).isShown());

        // A PopupMenu supplies a plain Menu to inflate into without an action bar; the anchor view
        // only has to exist.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.linear_upper)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Six top-level items, the last (index 5) being system, whose submenu holds seven entries.
        assertEquals(6, menu.size());
        assertEquals(R.id.system, menu.getItem(5).getItemId());
        assertEquals(7, menu.findItem(R.id.system).getSubMenu().size());

        // setPackage limits the query to this app, so exactly one match means only MainActivity
        // declares the attach filter.
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(activity.getPackageName());
        List<ResolveInfo> found = activity.getPackageManager().queryIntentActivities(attached, 0);
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
    }
}
