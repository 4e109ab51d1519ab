package com.norritec.d1.api.lookup;

/**
 * A field you use to indicate how the Initial Measurement Data (IMD) is produced.
 *
 */
public class InitialMeasurementDataTypeLookup_Impl extends InitialMeasurementDataTypeLookup_Gen {
}
