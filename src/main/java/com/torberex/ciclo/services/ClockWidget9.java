/*
 * Handles widget update broadcasts by building the analog clock layout, making a tap on the clock
 * open the system alarm list, and pushing that view to every widget id named in the broadcast.
 */
package com.torberex.ciclo.services;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.widget.RemoteViews;

import com.torberex.ciclo.R;

public class ClockWidget9 extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts do nothing, because this override never calls super.onReceive, so they
        // are not passed on to onUpdate or similar callbacks.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {

            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.analog_clock_caya);

            Intent showAlarms = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            showAlarms.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Every instance receives this same pending intent, so one tap target serves all
            // widgets.
            PendingIntent pendingIntentClock = PendingIntent.getActivity(context, 0, showAlarms,
                    PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.analog_clock, pendingIntentClock);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            appWidgetManager.updateAppWidget(intent.getIntArrayExtra
                    (AppWidgetManager.EXTRA_APPWIDGET_IDS), views);
        }
    }
}
