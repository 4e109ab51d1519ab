/*
 * Declares the list of characteristics under one initial measurement snapshot. It returns the
 * owner, makes a blank child DTO, adds a child either from a DTO with its characteristic type and
 * sequence or as an entity, and removes a child.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

/**
 * The characteristics collection for initialMeasurementSnapshot.
 */
public interface InitialMeasurementSnapshotCharacteristics extends SimpleEntityList<InitialMeasurementSnapshotCharacteristic> {

	/**
	 * This is the owner whose characteristics list _Per.getOwningLists reports as the containing
	 * collection.
	 */
	public InitialMeasurementSnapshot getOwner();
	/**
	 * Callers fill the DTO returned here and pass it to the three-argument add, which gives it its
	 * id.
	 */
	public InitialMeasurementSnapshotCharacteristic_DTO newChildDTO();
	/**
	 * The characteristic type and sequence are passed apart from the DTO. Together with the owner
	 * they make up the three-part id.
	 */
	public InitialMeasurementSnapshotCharacteristic add(InitialMeasurementSnapshotCharacteristic_DTO toAdd, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
	public boolean add(InitialMeasurementSnapshotCharacteristic entity);
	public boolean remove(InitialMeasurementSnapshotCharacteristic entity);
	/**
	 * A row can be removed either by the entity or by its composite id.
	 */
	public boolean remove(InitialMeasurementSnapshotCharacteristic_Id entityId);
}
