package com.norritec.d1.api.lookup;

/**
 * Indicates whether stop measurements are searched for before stop date time, after stop date time
 * or before or after stop date time
 */
public class StopMeasurementSearchOptionLookup_Impl extends StopMeasurementSearchOptionLookup_Gen {
}
