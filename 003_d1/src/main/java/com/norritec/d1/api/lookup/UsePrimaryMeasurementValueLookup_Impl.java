/*
 * Empty concrete subclass that lets the abstract base be instantiated unchanged.
 */
package com.norritec.d1.api.lookup;

public class UsePrimaryMeasurementValueLookup_Impl extends UsePrimaryMeasurementValueLookup_Gen {
}
