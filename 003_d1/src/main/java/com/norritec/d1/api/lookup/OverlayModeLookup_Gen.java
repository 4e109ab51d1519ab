/*
 * Abstract class giving the three overlay-mode checks, each a plain equals test of getLookup()
 * against one constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public abstract class OverlayModeLookup_Gen extends AbstractComponentLookup<OverlayModeLookup>  {

  public String fieldName() {
    return "OVERLAY_MODE_FLG              ";
  }

  // True only for an equal value; no check is true when the value matches none of the three.
  public boolean isAverageTemperatureCelsius() {
    return (getLookup().equals(OverlayModeLookup.constants.AVERAGE_TEMPERATURE_CELSIUS));
  }

  public boolean isSameTimeLastYear() {
    return (getLookup().equals(OverlayModeLookup.constants.SAME_TIME_LAST_YEAR));
  }

  public boolean isAverageTemperatureFahrenheit() {
    return (getLookup().equals(OverlayModeLookup.constants.AVERAGE_TEMPERATURE_FAHRENHEIT));
  }
}
