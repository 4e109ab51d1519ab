/*
 * Concrete, member-less subclass that makes the abstract date-time-populated lookup base
 * instantiable.
 */
package com.norritec.d1.api.lookup;

public class IntervalDttmPopulatedLookup_Impl extends IntervalDttmPopulatedLookup_Gen
{
}
