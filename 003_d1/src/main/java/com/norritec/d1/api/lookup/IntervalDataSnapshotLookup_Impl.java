/*
 * Concrete, member-less subclass that makes the abstract snapshot lookup base instantiable.
 */
package com.norritec.d1.api.lookup;

public class IntervalDataSnapshotLookup_Impl extends IntervalDataSnapshotLookup_Gen
{
}
