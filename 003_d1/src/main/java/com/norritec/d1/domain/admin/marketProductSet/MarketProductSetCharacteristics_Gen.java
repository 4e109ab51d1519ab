package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * This class is the base class for the entity list that permits the management of many instances of the
 * <code>MarketProductSetCharacteristic</code> entity.
 * 
 */
public class MarketProductSetCharacteristics_Gen extends AbstractEntityList<MarketProductSetCharacteristic>
		implements MarketProductSetCharacteristics
		 {

	/**
	 * Constructs the entity list with the given values.
	 * @param owner The representation of the containing object on which this entity list is
	 * defined
	 * @param theSet The set defined by this list
	 */
	public MarketProductSetCharacteristics_Gen(BusinessEntity owner, 
		Set<MarketProductSetCharacteristic> theSet) {
		super(owner, theSet);
	}


	/**
	 * This method returns the parent of this <code>MarketProductSetCharacteristic</code> list.
	 * @return The parent of this list
	 */
	@Override
	public MarketProductSet getOwner() {
		return (MarketProductSet) getAbstractOwner();
	}


	@Override
	public MarketProductSetCharacteristic add(MarketProductSetCharacteristic_DTO childDTO, CharacteristicType_Id characteristicType, BigInteger sequence) {
		// The id is always built from the owner's id plus the given type and sequence. Any id
		// already on the DTO is overwritten.
		MarketProductSetCharacteristic_Id childId = new MarketProductSetCharacteristic_Id(getOwner().getId(), characteristicType, sequence);

		childDTO.setId(childId);
		
		// The entity is created only after the id is set, so it carries the full composite id.
		MarketProductSetCharacteristic child = childDTO.newEntity();

		add(child);

		return child;
	}

	@Override
	public MarketProductSetCharacteristic add(DataTransferObject dto) {
		MarketProductSetCharacteristic_DTO childDTO = (com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic_DTO) dto;
		MarketProductSetCharacteristic_Id passedChildId = childDTO.getId();
		// Type and sequence come from the DTO's id, while its market product set part is ignored
		// in favour of this list's owner. A DTO with no id passes null for both.
		return add(childDTO, (passedChildId == null) ? null : (passedChildId.getCharacteristicTypeId()), (passedChildId == null) ? null : (passedChildId.getSequence()));
	}

	/**
	 * Adds the given entity instance to this list.
	 * @param newChild The entity instance which will be added to this list
	 * @return True if the operation changes the state of this object. False if not.
	 */
	@Override
	public boolean add(MarketProductSetCharacteristic newChild) {
		return safeAdd(newChild);
	}

	/**
	 * This method removes the given <code>MarketProductSetCharacteristic</code> instance from this list.
	 * @param toRemove The <code>MarketProductSetCharacteristic</code> instance that should be removed from this list
	 * @return True if the operation changes the state of this object. False if not.
	 */
	@Override
	public boolean remove(MarketProductSetCharacteristic toRemove) {
		return safeRemove(toRemove);
	}

	/**
	 * This method removes the <code>MarketProductSetCharacteristic</code> with the given ID from this list.
	 * @param id The ID of the <code>MarketProductSetCharacteristic</code> instance which should be removed from this list
	 * @return True if the operation changes the state of this object. False if not.
	 */
	@Override
	public boolean remove(MarketProductSetCharacteristic_Id id) {
		// The entity is looked up by id first, and whatever getEntity returns is passed to the
		// removal.
		return remove((MarketProductSetCharacteristic) id.getEntity());
	}

	/*
	 * Override generated EntityList method since interface specifies
	 * MarketProductSetCharacteristic_Id as parameter.
	 */
	public boolean remove(EntityId anId) {
		// Throws ClassCastException if the id resolves to an entity of another type.
		return remove((MarketProductSetCharacteristic) anId.getEntity());
	} 

	@Override
	public MarketProductSetCharacteristic_DTO newChildDTO() {
		// The DTO comes from the current session and is not part of the list until add is called.
		return (MarketProductSetCharacteristic_DTO) SessionHolder.getSession()
				.createDTO(MarketProductSetCharacteristic.class);

	}



}
