package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

/**
 * Implementation class for the entity view for MeasurementDataSnapshotTypeCharacteristic.
 *
 * @see MeasurementDataSnapshotTypeCharacteristic
 */
public class MeasurementDataSnapshotTypeCharacteristic_Impl
	extends MeasurementDataSnapshotTypeCharacteristic_Gen
{
}
