/*
 * Set-backed list of the identifiers owned by one measuring component. Adding from a DTO builds
 * the child's key from the owner's id and the given type, stamps that key on the DTO, creates the
 * entity from it and adds it through safeAdd. Removal by entity or by id resolves the id to its
 * entity and then goes through safeRemove. newChildDTO asks the current session for a blank DTO.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;

/**
 * Generated implementation of a collection of {@link MeasuringComponentIdentifier}.
 */
public class MeasuringComponentIdentifiers_Gen
	extends com.norritec.base.support.api.AbstractEntityList<MeasuringComponentIdentifier> 
	implements MeasuringComponentIdentifiers {

	public MeasuringComponentIdentifiers_Gen(com.norritec.base.api.BusinessEntity owner, java.util.Set<MeasuringComponentIdentifier> theSet) {
		super(owner, theSet);
	}
	
	public MeasuringComponent getOwner() {
		return (MeasuringComponent) getAbstractOwner();
	}


	public MeasuringComponentIdentifier add(MeasuringComponentIdentifier_DTO childDTO, MeasuringComponentIdentifierTypeLookup measuringComponentIdentifierType) {
		// The component part always comes from the owner, so any id already on the DTO is
		// replaced.
		MeasuringComponentIdentifier_Id childId = new MeasuringComponentIdentifier_Id(getOwner().getId(), measuringComponentIdentifierType);
		childDTO.setId(childId);
		// Runs after setId, so the new entity is created with the owner-based key.
		MeasuringComponentIdentifier child = childDTO.newEntity();
		this.add(child);
		return child;
	}


	public MeasuringComponentIdentifier add(com.norritec.base.api.DataTransferObject dto) {
		MeasuringComponentIdentifier_DTO childDTO = (MeasuringComponentIdentifier_DTO) dto;
		MeasuringComponentIdentifier_Id passedChildId = childDTO.getId();
		// Reuses only the type from the DTO's existing id; without an id the type is null. A DTO
		// of another class throws ClassCastException on the cast above.
		return this.add(childDTO, passedChildId == null ? null : passedChildId.getMeasuringComponentIdentifierType());
	}

	public boolean add(MeasuringComponentIdentifier child) {
		return safeAdd(child);
	}  
  
	public boolean remove(MeasuringComponentIdentifier child) {
		return safeRemove(child);
	}

	public boolean remove(MeasuringComponentIdentifier_Id childId) {
		// The id is resolved to its entity first, because safeRemove works on entities.
		return remove( (MeasuringComponentIdentifier) childId.getEntity());
	}
	
	public boolean remove(com.norritec.base.api.datatypes.EntityId anId) {
		return remove( (MeasuringComponentIdentifier) anId.getEntity());
	}
	
	public MeasuringComponentIdentifier_DTO newChildDTO() {
		// The DTO is created through the session held by SessionHolder, so a session must be
		// current.
		return (MeasuringComponentIdentifier_DTO) com.norritec.base.support.context.SessionHolder.getSession().createDTO(MeasuringComponentIdentifier.class);
	}
}
