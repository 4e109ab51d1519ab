/*
 * Concrete, member-less subclass that makes the abstract calculation function base instantiable.
 */
package com.norritec.d1.api.lookup;

public class IntervalCalculationFunctionLookup_Impl extends IntervalCalculationFunctionLookup_Gen
{
}
