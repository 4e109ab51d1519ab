package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Base class for managing a list controller that is used to allow other entities 
 * to control the creation and update of this entity view. This provides 
 * methods for managing a list of the entity views.
 * 
 * @see MeasurementDataSnapshotTypeCharacteristic
 * @see MeasurementDataSnapshotTypeCharacteristics
 */
public class MeasurementDataSnapshotTypeCharacteristics_Gen
	extends AbstractEntityList<MeasurementDataSnapshotTypeCharacteristic>
	implements MeasurementDataSnapshotTypeCharacteristics
{

	/** Create the list controller for the given owner and backing set. */
	public MeasurementDataSnapshotTypeCharacteristics_Gen(BusinessEntity owner, Set<MeasurementDataSnapshotTypeCharacteristic> theSet) {
		super(owner, theSet);
	}

	/** {@inheritDoc} */
	@Override
	public MeasurementDataSnapshotType getOwner() {
		return (MeasurementDataSnapshotType)getAbstractOwner();
	}

	/** {@inheritDoc} */
	public MeasurementDataSnapshotTypeCharacteristic add (MeasurementDataSnapshotTypeCharacteristic_DTO childDTO,
		CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
		// The child key always takes the owner's id. The caller supplies only the characteristic
		// type and sequence, and any id already in the DTO is replaced.
		MeasurementDataSnapshotTypeCharacteristic_Id childId = new MeasurementDataSnapshotTypeCharacteristic_Id(getOwner().getId(), characteristicTypeId, sequence);

		childDTO.setId(childId);

		// The entity is created only after the full key is set on the DTO.
		MeasurementDataSnapshotTypeCharacteristic child = childDTO.newEntity();

		add(child);

		return child;
	}

	/** {@inheritDoc} */
	public MeasurementDataSnapshotTypeCharacteristic add(DataTransferObject dto) {
		MeasurementDataSnapshotTypeCharacteristic_DTO childDTO = (MeasurementDataSnapshotTypeCharacteristic_DTO)dto;
		MeasurementDataSnapshotTypeCharacteristic_Id passedChildId = childDTO.getId();

		// A DTO without an id passes a null type and a null sequence into the key.
		return add(childDTO,
		(passedChildId == null) ? null : passedChildId.getCharacteristicTypeId(),
		(passedChildId == null) ? null : passedChildId.getSequence());
	}

	/** {@inheritDoc} */
	public boolean add(MeasurementDataSnapshotTypeCharacteristic child) {
		return safeAdd(child);
	}

	/** {@inheritDoc} */
	public boolean remove(MeasurementDataSnapshotTypeCharacteristic child) {
	   return safeRemove(child);
	}

	/** {@inheritDoc} */
	public boolean remove(MeasurementDataSnapshotTypeCharacteristic_Id childId) {
		// The child is resolved from its id and then removed through the same path as an entity.
		return remove((MeasurementDataSnapshotTypeCharacteristic)childId.getEntity());
	}

	/** {@inheritDoc} */
	public boolean remove(EntityId anId) {
		return remove((MeasurementDataSnapshotTypeCharacteristic)anId.getEntity());
	}

	/** {@inheritDoc} */
	public MeasurementDataSnapshotTypeCharacteristic_DTO newChildDTO() {
		// The DTO comes from the current session, so a session must be active.
		return (MeasurementDataSnapshotTypeCharacteristic_DTO)SessionHolder.getSession().createDTO(MeasurementDataSnapshotTypeCharacteristic.class);
	}

}
