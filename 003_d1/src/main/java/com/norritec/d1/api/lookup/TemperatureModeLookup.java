/*
 * Declares a lookup type for the temperature mode with two shared instances, Celsius and
 * Fahrenheit, which are set when Constants.initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TemperatureModeLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isCelsius();
  
  public abstract boolean isFahrenheit();
  
  public static class Constants
  {
    public TemperatureModeLookup CELSIUS;
    public TemperatureModeLookup FAHRENHEIT;
    
    /**
     * Both fields are cast to TemperatureModeLookup and stay null until this method is called.
     */
    public void initialize()
    {
      CELSIUS = ((TemperatureModeLookup)LookupHelper.getLookupInstance(TemperatureModeLookup.class, "D2OC"));
      FAHRENHEIT = ((TemperatureModeLookup)LookupHelper.getLookupInstance(TemperatureModeLookup.class, "D2OF"));
    }
  }
}
