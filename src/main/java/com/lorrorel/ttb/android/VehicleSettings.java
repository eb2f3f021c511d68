/*
 * Keeps the trailers and shipping documents last entered for the vehicle in private shared
 * preferences, under one key each. Each setter compares the new value with the stored one first
 * and, on a change, records it in today's daily log through the log event store. Only then is the
 * new value written.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.Objects;

import app.ui.util.DailyLogDayUtils;
import logs.LogEventStore;

/**
 * The trailers and shipping documents the driver last entered for the vehicle; null when none. A new one is also
 * added to today's log.
 */
public class VehicleSettings
{
  private static final String TRAILERS = "trailers";
  private static final String SHIPMENTS = "shipments";

  private final SharedPreferences store;

  public VehicleSettings(Context context)
  {
    store = context.getSharedPreferences("vehicle", Context.MODE_PRIVATE);
  }

  public String getTrailers()
  {
    return store.getString(TRAILERS, null);
  }

  public void setTrailers(String trailers)
  {
    // The change check must run before the write below, or it would compare the value with itself
    // and never report.
    if (isTrailerChanged(trailers))
    {
      report(trailers, true);
    }
    store.edit().putString(TRAILERS, trailers).apply();
  }

  public boolean isTrailerChanged(String trailers)
  {
    return !Objects.equals(getTrailers(), trailers);
  }

  public String getShipments()
  {
    return store.getString(SHIPMENTS, null);
  }

  public void setShipments(String shipments)
  {
    if (isShipmentChanged(shipments))
    {
      report(shipments, false);
    }
    store.edit().putString(SHIPMENTS, shipments).apply();
  }

  public boolean isShipmentChanged(String shipments)
  {
    return !Objects.equals(getShipments(), shipments);
  }

  /**
   * A new trailer or shipping document joins the list of today's log, unless the list has it already; today's log is
   * made when there is none, with the trailers and documents entered so far.
   */
  private static void report(String value, boolean trailer)
  {
    LogEventStore logs = OurApplication.getLogEventStore();
    DailyLog2 log = logs.getCurrentDailyLog();
    // A null value clears the stored entry in the setter but adds nothing to the log.
    if (value == null)
    {
      return;
    }
    // A missing log, or one from an earlier day, is replaced by a new log for today, and the value
    // is added to that log without a duplicate check.
    if (log == null || !DailyLogDayUtils.isToday(log.getLogDay()))
    {
      log = DailyLogDayUtils.newTodaysLog();
    }
    else if ((trailer ? log.getTrailersList() : log.getShipmentsList()).contains(value))
    {
      return;
    }
    DailyLog2.DailyLogBuilder builder = DailyLog2.newBuilder(log);
    logs.save((trailer ? builder.addTrailers3(value) : builder.addShipments2(value)).build());
  }
}
