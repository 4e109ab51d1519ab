/*
 * Persistent form of the relationship: the sequence lives in a field here, the id in the base
 * class, and values move in and out through DTOs. Reads call verifyFreshState first.
 * setAbstractDTOValues captures the prior state as a DTO, runs the base middle step, then copies
 * id, sequence and version from the new DTO when the persistence strategy allows, returning the
 * old DTO or null. getOwningLists links the row to the relationships list of its owning type.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class DynamicOptionTypeRelationship_Per extends DynamicOptionTypeRelationship_Impl implements DynamicOptionTypeRelationship, FrameworkBusinessEntity<DynamicOptionTypeRelationship> {
	private BigInteger sequence;

	/**
	 * Stores the persistent freshness info for this entity.
	 */
	public DynamicOptionTypeRelationship_Per() {
		storePersistentFreshnessInfo(this);
	}
	
    /*
     * Returns the identifier for this business entity.
     */
	public DynamicOptionTypeRelationship_Id getId() {
		return (DynamicOptionTypeRelationship_Id) getPrivateId();
	}
	/**
	 * Sets the primary key for this object.
	 */
	public void setId(DynamicOptionTypeRelationship_Id newId) {
		setPrivateId(newId);
	}
	
	public BigInteger getSequence() {
		verifyFreshState();
		return sequence;
	}
	
	/**
	 * Writes the field directly, without the freshness check that the getter makes.
	 */
	public void setSequence(BigInteger value) {
		this.sequence = value;
	}
	
    /*
     * Sets this business entity's attributes from a data transfer object.
     */

	public void setDTO(DataTransferObject<DynamicOptionTypeRelationship> dto) {
		setDTOEtc(dto);
	}

     /*
	   * Returns a data transfer object with this business entity's attributes.
	   */
	
	public DynamicOptionTypeRelationship_DTO getDTO() {
		// Builds a new DTO on every call from the current id, sequence and version; sequence 3 and
		// version 7 give a DTO holding 3 and 7.
		verifyFreshState();
		DynamicOptionTypeRelationship_DTO dto = new DynamicOptionTypeRelationship_DTO();
		dto.setId(getId());
		dto.setSequence(sequence);

		dto.setVersion(getVersion());
		return dto;
	}

	
	public String entityName() {
		return "dynamicOptionTypeRelationship";
	}
	public DynamicOptionType fetchIdDynamicOptionType() {
		return getId().getDynamicOptionType();
	}
	public DynamicOptionType fetchIdDynamicOptionTypeRelationship() {
		return getId().getDynamicOptionTypeRelationship();
	}
	
	/**
	 * Only the first key part, the owning type, is consulted; if it resolves to null, the list is
	 * empty.
	 */
	public final List<SimpleEntityList<DynamicOptionTypeRelationship>> getOwningLists() {
		List<SimpleEntityList<DynamicOptionTypeRelationship>> owners = new ArrayList<SimpleEntityList<DynamicOptionTypeRelationship>>();
		DynamicOptionType myDynamicOptionType = getId().getDynamicOptionType();
		if (myDynamicOptionType != null) {
			owners.add(myDynamicOptionType.getRelationships());
		}
		return owners;
	}
	
	@SuppressWarnings("unchecked")
	public DataTransferObject<DynamicOptionTypeRelationship> setAbstractDTOValues(DataTransferObject<DynamicOptionTypeRelationship> newDto) {
		DynamicOptionTypeRelationship_DTO dto = (DynamicOptionTypeRelationship_DTO) newDto;
		Id id = getPrivateId();
		// An entity counts as being added when it has no id or a null id.
		boolean beingAdded = id == null || id.isNull();
		verifyFreshState();
		DynamicOptionTypeRelationship_DTO oldDTO = null;

		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// the old dto is only captured for an existing entity with change handling enabled
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// Taken before the base step and the copy below, so it holds the values as they were
			// before this update.
			oldDTO = getDTO();
		}
		
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionTypeRelationship_Id.NULL, dto, persistenceStrategy);
		
		//Set private ids from dto's ids, doing null check
		Id proposedId = (Id) dto.getId();
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// A missing or NULL proposed id is stored as null, matching the beingAdded test above.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			sequence = dto.getSequence();

	
			touchVersion(dto.getVersion());
		}
		return oldDTO;							
	}
	
	
}
