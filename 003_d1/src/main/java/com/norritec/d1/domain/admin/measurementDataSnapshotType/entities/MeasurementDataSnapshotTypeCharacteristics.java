package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * This is the list controller class for the entity view {@linkplain MeasurementDataSnapshotTypeCharacteristic} 
 * using the {@linkplain SimpleEntityList List Framework}.
 * @see MeasurementDataSnapshotTypeCharacteristic
 */
public interface MeasurementDataSnapshotTypeCharacteristics extends SimpleEntityList<MeasurementDataSnapshotTypeCharacteristic> {

	/** Return the owner instance of this list. */
	public MeasurementDataSnapshotType getOwner();

	/** Create a new child DTO for use with the add method. */
	public MeasurementDataSnapshotTypeCharacteristic_DTO newChildDTO();

	/** Add a new child to the list with the specified input parameter(s). */
	public MeasurementDataSnapshotTypeCharacteristic add(MeasurementDataSnapshotTypeCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, BigInteger sequence);

	/** Add a new child to the list with the specified input parameter(s). */
	public boolean add(MeasurementDataSnapshotTypeCharacteristic child);

	/** Remove a child from the list with the specified input parameter(s). */
	public boolean remove(MeasurementDataSnapshotTypeCharacteristic child);

	/** Remove a child from the list with the specified input parameter(s). */
	public boolean remove(MeasurementDataSnapshotTypeCharacteristic_Id childId);

}
