/*
 * Typed list of the identifiers owned by one attribute data snapshot, built on AbstractEntityList.
 * Adding from a DTO stamps the DTO with a key made of the owner's id plus the given type and
 * sequence. It then creates the entity from that DTO and puts it in the list. Removals by id first
 * resolve the id to its entity and then remove that entity.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;

import java.math.BigInteger;
import java.util.Set;

public class AttributeDataSnapshotIdentifiers_Gen extends AbstractEntityList<AttributeDataSnapshotIdentifier>
				implements AttributeDataSnapshotIdentifiers {

	public AttributeDataSnapshotIdentifiers_Gen(BusinessEntity owner,
		Set<AttributeDataSnapshotIdentifier> theSet) {
		super(owner, theSet);
	}
	
	/**
	 * @return the AttributeDataSnapshot that owns this list.
	 * @see com.norritec.d1.domain.customerInformation.
	 * 				attributeDataSnapshot.entities.AttributeDataSnapshotIdentifiers
	 * 				#getOwner()
	 */
	public AttributeDataSnapshot getOwner() {
		return (AttributeDataSnapshot) getAbstractOwner();
	}

	public AttributeDataSnapshotIdentifier add(AttributeDataSnapshotIdentifier_DTO childDTO,
								 AdsIdTypeLookup adsIdType,
								 BigInteger sequence) {
	// The parent part of the key is taken from getOwner() here, so any parent id already in the
	// DTO is replaced; only the type and sequence come from the caller.
	childDTO.setId(new AttributeDataSnapshotIdentifier_Id(getOwner().getId(), adsIdType, sequence));
	AttributeDataSnapshotIdentifier child = childDTO.newEntity();
	add(child);
	return child;}
	public AttributeDataSnapshotIdentifier add(DataTransferObject dto) {
		AttributeDataSnapshotIdentifier_DTO childDTO =
			(AttributeDataSnapshotIdentifier_DTO) dto;
		AttributeDataSnapshotIdentifier_Id passedChildId = childDTO.getId();
		// A DTO with no id passes null for both the type and the sequence into the new key.
		return add(childDTO,
        passedChildId == null ? null : passedChildId.getAdsIdType(),
        passedChildId == null ? null : passedChildId.getSequence());
	}
	
	public boolean add(AttributeDataSnapshotIdentifier child) {
		return safeAdd(child);
	}

	public boolean remove(AttributeDataSnapshotIdentifier child) {
		return safeRemove(child);
	}

	public boolean remove(AttributeDataSnapshotIdentifier_Id childId) {
		return remove((AttributeDataSnapshotIdentifier) childId.getEntity());
	}

    /**
     * Overload for the general EntityId type; the resolved entity is cast, so an id of another
     * entity type fails with ClassCastException.
     */
    public boolean remove(EntityId id) {
       return remove((AttributeDataSnapshotIdentifier) id.getEntity());
    }

	public AttributeDataSnapshotIdentifier_DTO newChildDTO() {
		return (AttributeDataSnapshotIdentifier_DTO)SessionHolder.getSession().createDTO(AttributeDataSnapshotIdentifier.class);
	}

}
