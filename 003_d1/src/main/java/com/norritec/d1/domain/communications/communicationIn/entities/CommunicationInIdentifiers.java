/*
 * Typed list of a communication's identifier entries that can create a child DTO, add a child from
 * a DTO plus an identifier type, and add or remove children by entity or by key.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.CommunicationIdentifierTypeLookup;

public interface CommunicationInIdentifiers extends SimpleEntityList<CommunicationInIdentifier> {

    /**
     * Convenience method to cast our owning entity to the appropriate class type.
     */
    CommunicationIn getOwner();

    CommunicationInIdentifier_DTO newChildDTO();

    /**
     * The list's owner supplies the parent part of the new child's key, so callers pass only the
     * identifier type.
     */
    CommunicationInIdentifier add( CommunicationInIdentifier_DTO childDTO, CommunicationIdentifierTypeLookup communicationIdentifierType );
    
    boolean add( CommunicationInIdentifier child );
    boolean remove( CommunicationInIdentifier child );
    boolean remove( CommunicationInIdentifier_Id childId );
}
