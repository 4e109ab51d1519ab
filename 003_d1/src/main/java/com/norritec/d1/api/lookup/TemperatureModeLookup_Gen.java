/*
 * Abstract, so it cannot be instantiated; TemperatureModeLookup_Impl is the concrete subclass, and
 * the checks here compare the held value with the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class TemperatureModeLookup_Gen extends AbstractComponentLookup<TemperatureModeLookup> {
  public String fieldName() {
    return "TEMP_MODE_FLG                 ";
  }

  public boolean isCelsius() {
    return this.getLookup().equals(TemperatureModeLookup.constants.CELSIUS);
  }

  public boolean isFahrenheit() {
    return this.getLookup().equals(TemperatureModeLookup.constants.FAHRENHEIT);
  }
}
