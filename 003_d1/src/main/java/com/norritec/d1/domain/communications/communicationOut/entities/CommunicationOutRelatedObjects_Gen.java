/*
 * Keeps the set of related-object children that belong to one CommunicationOut owner. A child
 * comes in through an add overload that builds its id from the owner's id, a maintenance object id
 * and a related-object type. That overload stores the id on the DTO, turns the DTO into an entity
 * and adds it. The removal overloads first resolve an id to its entity. Adding and removing both
 * finish in the inherited safeAdd and safeRemove.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

import java.util.Set;

public class CommunicationOutRelatedObjects_Gen extends AbstractEntityList<CommunicationOutRelatedObject> implements CommunicationOutRelatedObjects {

	public CommunicationOutRelatedObjects_Gen(BusinessEntity ownerEntity, Set<CommunicationOutRelatedObject> theSet) {
		super(ownerEntity, theSet);
	}

	public CommunicationOut getOwner() {
		return (CommunicationOut) getAbstractOwner();
	}

	/**
	 * The owner part of the new id always comes from getOwner(), so a DTO cannot attach a child to
	 * another owner. The boolean from add(child) is dropped, and the new entity is returned.
	 */
	public CommunicationOutRelatedObject add(CommunicationOutRelatedObject_DTO childDTO, MaintenanceObject_Id maintenanceObjectId, CommunicationRelatedObjectTypeLookup communicationRelatedObjectType) {
	    CommunicationOutRelatedObject_Id childId = new CommunicationOutRelatedObject_Id(getOwner().getId(), maintenanceObjectId, communicationRelatedObjectType);
	    childDTO.setId(childId);	    
	    CommunicationOutRelatedObject child = childDTO.newEntity();
		add(child);
		return child;
	}

	public CommunicationOutRelatedObject add(DataTransferObject dto){
        // A DTO of any other class fails this cast with a ClassCastException.
        CommunicationOutRelatedObject_DTO childDTO = (CommunicationOutRelatedObject_DTO) dto;
        CommunicationOutRelatedObject_Id passedChildId = childDTO.getId();
		// When the DTO carries no id, both key parts are passed on as null and only the owner part
		// of the new id is filled.
		return add(childDTO, (passedChildId == null ? null : passedChildId.getMaintenanceObjectId()), (passedChildId == null ? null : passedChildId.getCommunicationRelatedObjectType()));
	}

	public boolean add(CommunicationOutRelatedObject child) {
	    return safeAdd(child);
	}
	
	public boolean remove(CommunicationOutRelatedObject child) {
		return safeRemove(child);
	}

	public boolean remove(CommunicationOutRelatedObject_Id childId) {
		return remove((CommunicationOutRelatedObject) childId.getEntity());
	}
    
	public boolean remove(EntityId anId) {
		return remove((CommunicationOutRelatedObject) anId.getEntity());
	}

	public CommunicationOutRelatedObject_DTO newChildDTO() {
		return (CommunicationOutRelatedObject_DTO)SessionHolder.getSession().createDTO(CommunicationOutRelatedObject.class);
	}

}
