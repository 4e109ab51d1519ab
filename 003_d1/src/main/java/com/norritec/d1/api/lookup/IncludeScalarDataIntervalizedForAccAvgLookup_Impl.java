package com.norritec.d1.api.lookup;

/**
 * Class for Generated Lookup IncludeScalarDataIntervalizedForAccAvgLookup
 * 
 */
public class IncludeScalarDataIntervalizedForAccAvgLookup_Impl extends IncludeScalarDataIntervalizedForAccAvgLookup_Gen {

}
