/*
 * Concrete class that inherits all its behavior from TemperatureModeLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class TemperatureModeLookup_Impl
        extends TemperatureModeLookup_Gen
{
}
