/*
 * Composite key for the POJO form. It holds the parent CommunicationIn_POJO, that parent's POJO
 * id, and the identifier type as a HibernatePOJOLookup. It reports the same entity name and the
 * same split into reference and simple properties as CommunicationInIdentifier_Id. Its setters are
 * protected, so only this package and subclasses can fill it.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class CommunicationInIdentifier_POJO_Id  extends HibernatePOJOCompositeId {

    private CommunicationIn_POJO _communication;
    private CommunicationIn_POJO_Id _communicationId;
    private HibernatePOJOLookup _communicationIdentifierType;

    public CommunicationIn_POJO getCommunication () {
        return _communication;
    }
        
    /**
     * Setting the parent also replaces the stored parent id with the parent's own id, or clears it
     * on null; setCommunicationId changes only the id and leaves any stored parent as it was.
     */
    protected void setCommunication ( CommunicationIn_POJO aValue ) {
        _communication = aValue;
        if ( aValue == null ) {
            _communicationId = null;
        } else {
            _communicationId = aValue.getId();
        }
    }

    protected void setCommunicationId( CommunicationIn_POJO_Id anId ) {
        _communicationId = anId;
    }
    
    public CommunicationIn_POJO_Id getCommunicationId () {
        return _communicationId;
    }

    public HibernatePOJOLookup getCommunicationIdentifierType() {
        return _communicationIdentifierType;
    }

    protected void setCommunicationIdentifierType(HibernatePOJOLookup lookup) {
        _communicationIdentifierType = lookup;
    }

    public String getEntityName() {
        return "communicationInIdentifier"; //$NON-NLS-1$
    }

    public String[] getManyToOneProperties() {
        return new String[] { "communicationId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "communicationIdentifierType" };
    }
}
