package com.norritec.d1.api.lookup;

/**
 * Class for Generated Lookup IncludeFirstIntervalMeasurementLookup
 * 
 */
public class IncludeFirstIntervalMeasurementLookup_Impl extends IncludeFirstIntervalMeasurementLookup_Gen {

}
