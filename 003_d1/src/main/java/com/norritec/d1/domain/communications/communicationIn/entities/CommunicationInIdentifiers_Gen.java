/*
 * List of identifier children backed by the set it is given with its owner. Adding from a DTO
 * builds the child's key from the owner's id and an identifier type, creates the entity from the
 * DTO and adds it through safeAdd. Removing by key first loads the entity and then goes through
 * safeRemove.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

import java.util.Set;

public class CommunicationInIdentifiers_Gen extends AbstractEntityList<CommunicationInIdentifier> implements CommunicationInIdentifiers {

    /**
     * No instance data to serialize here; therefore there's no serialVersionUID mentioned.
     */

    public CommunicationInIdentifiers_Gen( BusinessEntity owner, Set<CommunicationInIdentifier> theSet ) {
        super( owner, theSet );
    }

    public CommunicationIn getOwner() {
        return (CommunicationIn) getAbstractOwner();
    }
 
    public CommunicationInIdentifier add(CommunicationInIdentifier_DTO childDTO, CommunicationIdentifierTypeLookup communicationIdentifierType) {
        // Any key already on the DTO is replaced: a DTO carrying another parent's key ends up
        // keyed to this owner, with the type passed in here.
        CommunicationInIdentifier_Id childId = new CommunicationInIdentifier_Id(getOwner().getId(), communicationIdentifierType);
        childDTO.setId(childId);
        CommunicationInIdentifier child = childDTO.newEntity();
        add(child);
        return child;
    }
 
    public CommunicationInIdentifier add( DataTransferObject dto ) {
        CommunicationInIdentifier_DTO childDTO = (CommunicationInIdentifier_DTO) dto;
        CommunicationInIdentifier_Id passedChildId = childDTO.getId();
        // Keeps only the type from the DTO's own key; a DTO without a key passes null, and the key
        // constructor then hands null to LookupHelper.
        return add( childDTO, passedChildId == null ? null : passedChildId.getCommunicationIdentifierType() );
    }
 
    public boolean add(CommunicationInIdentifier child) {
        return safeAdd(child);
    }
    
    public boolean remove(CommunicationInIdentifier child) {
        return safeRemove(child);
    }
    
    /**
     * Loads the entity for the key, then follows the same path as removing an entity.
     */
    public boolean remove(CommunicationInIdentifier_Id childId) {
        return remove((CommunicationInIdentifier) childId.getEntity());
    }
    
    public boolean remove( EntityId anId ) {
        return remove((CommunicationInIdentifier) anId.getEntity());
    }
    
    /**
     * Asks the current session to create the DTO instead of calling its constructor, so the
     * session decides the concrete DTO instance.
     */
    public CommunicationInIdentifier_DTO newChildDTO() {
        return (CommunicationInIdentifier_DTO) SessionHolder.getSession().createDTO( CommunicationInIdentifier.class );
    }
}
