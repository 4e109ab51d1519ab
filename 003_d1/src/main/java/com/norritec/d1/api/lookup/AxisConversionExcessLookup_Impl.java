package com.norritec.d1.api.lookup;

/**
 * Axis conversion excess energy lookup values. Values supported are: - Return Excess - Ignore
 * Excess
 */
public class AxisConversionExcessLookup_Impl extends AxisConversionExcessLookup_Gen {
}
