/*
 * Concrete maintenance page for IntervalSnapshotMapping that inherits all of its behavior from the
 * generated base.
 */
package com.norritec.d1.domain.intervalSnapshotMapping.entities;

public class IntervalSnapshotMappingMaintenance extends

IntervalSnapshotMappingMaintenance_Gen
{



}
