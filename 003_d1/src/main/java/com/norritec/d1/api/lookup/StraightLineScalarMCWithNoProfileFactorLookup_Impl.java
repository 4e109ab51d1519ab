package com.norritec.d1.api.lookup;

/**
 * Identifies whether a meter configuration has measuring components that do not have a profile
 * factor, in conjunction with straight line scalar measuring components.
 */
public class StraightLineScalarMCWithNoProfileFactorLookup_Impl extends StraightLineScalarMCWithNoProfileFactorLookup_Gen {
}
