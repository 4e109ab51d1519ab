/*
 * Adds nothing to IntervalSnapshotMapping_Gen, whose accessors throw UnsupportedOperationException
 * unless overridden.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

public class IntervalSnapshotMapping_Impl
    extends IntervalSnapshotMapping_Gen  {

}
