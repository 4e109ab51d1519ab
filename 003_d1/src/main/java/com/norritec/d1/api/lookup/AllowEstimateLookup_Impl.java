package com.norritec.d1.api.lookup;

/**
 * A custom code lookup for Allow Estimate
 */
public class AllowEstimateLookup_Impl extends AllowEstimateLookup_Gen {

}
