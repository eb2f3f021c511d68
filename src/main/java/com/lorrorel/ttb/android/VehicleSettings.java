package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

/**
 * The trailers and shipping documents the driver last entered for the vehicle; null when none.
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
    store.edit().putString(SHIPMENTS, shipments).apply();
  }

  public boolean isShipmentChanged(String shipments)
  {
    return !Objects.equals(getShipments(), shipments);
  }
}
