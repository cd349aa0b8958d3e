/*
 * Drives ClockWidget9 as a widget provider under Robolectric. Each test binds ids in the shadow
 * AppWidgetManager, sends a widget broadcast, and idles the main looper so the provider handles
 * it. It then reads the views the shadow recorded for each id.
 */
package com.torberex.ciclo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AnalogClock;

import com.torberex.ciclo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ClockWidget9Test {
    private Application context;
    private ShadowAppWidgetManager widgets;
    private ComponentName provider;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Bound ids are tied to this provider, so the shadow routes widget broadcasts for them to
        // ClockWidget9.
        provider = new ComponentName(context, ClockWidget9.class);
    }

    @Test
    public void updateShowsTheClockOnEveryWidgetAndATapOpensAlarms() {
        // The shadow records the RemoteViews pushed for each bound id, which getViewFor reads back
        // below.
        widgets.bindAppWidgetId(1, provider);
        widgets.bindAppWidgetId(2, provider);

        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1, 2});
        context.sendBroadcast(update);
        // Broadcast delivery is queued on the main looper, so idling it makes the provider finish
        // before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[] {1, 2}) {
            View clock = widgets.getViewFor(id).findViewById(R.id.analog_clock);
            assertTrue(clock instanceof AnalogClock);

            // Clicking fires the pending intent attached to the clock, and the shadow records the
            // started activity; each pass takes one started intent.
            clock.performClick();
            Intent started = shadowOf(context).getNextStartedActivity();
            assertEquals("android.intent.action.SHOW_ALARMS", started.getAction());
            // A context outside an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }

        // Android 12 refuses a pending intent that is neither immutable nor mutable, so the
        // tap's pending intent must exist with the immutable flag.
        Intent alarms = new Intent("android.intent.action.SHOW_ALARMS")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With FLAG_NO_CREATE, getActivity returns null rather than creating one, so a non-null
        // result means the widget already registered a matching pending intent.
        assertNotNull(PendingIntent.getActivity(context, 0, alarms,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE));
    }

    @Test
    public void otherWidgetBroadcastBuildsNoView() {
        widgets.bindAppWidgetId(3, provider);

        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED);
        // The explicit component sends this delete broadcast straight to ClockWidget9.
        deleted.setComponent(provider);
        deleted.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3);
        context.sendBroadcast(deleted);
        shadowOf(Looper.getMainLooper()).idle();

        // A deleted widget must get no view pushed, so nothing is recorded for id 3.
        assertNull(widgets.getViewFor(3));
    }
}
