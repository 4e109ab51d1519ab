package com.norritec.d1.api.lookup;

/**
 * @see EstimationIndicatorValLookup
 */
public class EstimationIndicatorValLookup_Impl extends EstimationIndicatorValLookup_Gen {
}
