/*
 * Overlay-mode lookup type with three modes, each a shared instance that initialize() creates and
 * OverlayModeLookup_Gen compares against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OverlayModeLookup extends Lookup{

  /**
   * A single holder is shared by every user of the interface.
   */
  static final Constants constants = new Constants();

  public boolean isAverageTemperatureCelsius();

  public boolean isSameTimeLastYear();

  public boolean isAverageTemperatureFahrenheit();

  static class Constants {
    
    public OverlayModeLookup AVERAGE_TEMPERATURE_CELSIUS;
    public OverlayModeLookup SAME_TIME_LAST_YEAR;
    public OverlayModeLookup AVERAGE_TEMPERATURE_FAHRENHEIT;

    /**
     * The three fields are independent; each is set from its own code string and stays null until
     * this method runs.
     */
    public void initialize() {

      AVERAGE_TEMPERATURE_CELSIUS = LookupHelper.getLookupInstance(OverlayModeLookup.class, "D2TC");
      SAME_TIME_LAST_YEAR = LookupHelper.getLookupInstance(OverlayModeLookup.class, "D2LY");
      AVERAGE_TEMPERATURE_FAHRENHEIT = LookupHelper.getLookupInstance(OverlayModeLookup.class, "D2TF");

    }
  }
}
