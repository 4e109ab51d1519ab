package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * An interface representing list access to an entity's related objects in a one to many relationship
 * with the owner of the relationships being this object.
 */
public interface VeeExceptionCharacteristics
	extends SimpleEntityList<VeeExceptionCharacteristic> {
	//~ Methods

	/** Returns the owner entity of this list. */
	public VeeException getOwner();

	/** Returns a new DTO designed for use with this type of list. */
	public VeeExceptionCharacteristic_DTO newChildDTO();

	/** Add a new child. */
	public VeeExceptionCharacteristic add(
		VeeExceptionCharacteristic_DTO dto,
		CharacteristicType_Id characteristicTypeId,
		BigInteger sequence);

	/** Add an existing child. */
	public boolean add(VeeExceptionCharacteristic child);

	/** Remove an existing child. */
	public boolean remove(VeeExceptionCharacteristic child);

	/** Remove an existing child. */
	public boolean remove(VeeExceptionCharacteristic_Id childId);
}
