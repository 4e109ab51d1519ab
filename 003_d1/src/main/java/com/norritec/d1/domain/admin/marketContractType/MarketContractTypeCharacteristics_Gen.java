package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Entity list of a market contract type's characteristics. Single-entity add and remove go through
 * safeAdd and safeRemove.
 */
public class MarketContractTypeCharacteristics_Gen extends AbstractEntityList<MarketContractTypeCharacteristic>
		implements MarketContractTypeCharacteristics {

	/**
	 * Constructor.
	 *
	 * @param _owner the parent that owns this list
	 * @param theSet the set that this list wraps
	 */
	public MarketContractTypeCharacteristics_Gen(
					BusinessEntity _owner,
					Set<MarketContractTypeCharacteristic> theSet) {
		super(_owner, theSet);
	}

	/* ---------- list specific Method(s) ---------- */

	@Override
	public MarketContractType getOwner() {
		return (MarketContractType)getAbstractOwner();
	}

	/* --------------------  CRUD Methods -------------------- */

	/**
	 * Instantiate and add a new MarketContractTypeCharacteristic entity
	 * to this collection.
	 *
	 * The new entity's id is built from the owner's id, so it is tied to its parent.
	 *
	 * @param childDTO is the DTO of the entity to add
	 * @param passedCharacteristicTypeId the characteristic type of the new entity to add to this list
	 * @param passedSequence the sequence of the new entity to add to this list
	 *
	 * @return the new MarketContractTypeCharacteristic instance
	 */
	public MarketContractTypeCharacteristic add(
									MarketContractTypeCharacteristic_DTO childDTO,
									CharacteristicType_Id passedCharacteristicTypeId,
									BigInteger passedSequence) {

		// The parent part of the key always comes from the owner's id, so a parent id already
		// present in the DTO is ignored.
		final MarketContractTypeCharacteristic_Id childId =
			new MarketContractTypeCharacteristic_Id(
				getOwner().getId(),
				passedCharacteristicTypeId, 
				passedSequence);

		// This overwrites any id already on the DTO. The entity is created only afterwards, so it
		// carries the full key.
		childDTO.setId(childId);

		final MarketContractTypeCharacteristic child = childDTO.newEntity();

		add(child);

		return child;
	}	
	
	/* --------------------  CRUD Methods with DataTransferObject -------------------- */

	//implement AbstractEntityList.add
	@Override
	public MarketContractTypeCharacteristic add(DataTransferObject dto) {
		final MarketContractTypeCharacteristic_DTO childDTO = (MarketContractTypeCharacteristic_DTO) dto;
		final MarketContractTypeCharacteristic_Id passedChildId = childDTO.getId();

		// When the DTO has no id, the characteristic type and sequence pass through as null, and
		// only the parent key part is filled.
		return add(childDTO,
			(passedChildId==null)?null:passedChildId.getCharacteristicTypeId(),
			(passedChildId==null)?null:passedChildId.getSequence());
	}

	/**
	 * Add the given MarketContractTypeCharacteristic entity to this list.
	 *
	 * @param child is the MarketContractTypeCharacteristic that should be added
	 */

	@Override
	public boolean add(MarketContractTypeCharacteristic child) {
		return safeAdd(child);
	}
	


	/**
	 * Delete the specified MarketContractTypeCharacteristic child entity from this parent list.
	 *
	 * @param child is the MarketContractTypeCharacteristic that should be deleted
	 */
	@Override
	public boolean remove(MarketContractTypeCharacteristic child) {
		return safeRemove(child);
	}

	@Override
	public boolean remove(MarketContractTypeCharacteristic_Id childId) {
		// The id is resolved to its entity first, which is then removed the same way as the entity
		// overload.
		return remove((MarketContractTypeCharacteristic) childId.getEntity());
	}
	
	//implement remove with EntityId
	public boolean remove(EntityId anId) {
		return remove((MarketContractTypeCharacteristic) anId.getEntity());
	}
	
	//implement AbstractEntityList.newChildDTO
	public MarketContractTypeCharacteristic_DTO newChildDTO(){
		// A new DTO is created from the current session held by SessionHolder.
		return (MarketContractTypeCharacteristic_DTO)SessionHolder.getSession().createDTO(
			MarketContractTypeCharacteristic.class);
    }
}
