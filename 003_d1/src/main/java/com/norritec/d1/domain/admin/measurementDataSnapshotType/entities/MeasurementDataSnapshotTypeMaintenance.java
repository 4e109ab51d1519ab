/*
 * Concrete page maintenance class that inherits every hook and list dispatch unchanged.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

public class MeasurementDataSnapshotTypeMaintenance extends MeasurementDataSnapshotTypeMaintenance_Gen
{
		
}
