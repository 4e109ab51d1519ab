package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Carries only the non-key value and the version; the key parts travel in the id.
 */
public class CommunicationInIdentifier_DTO 	extends AbstractDataTransferObject< CommunicationInIdentifier> implements Versioned {

    private long version; // Version
    
    private String idValue; // Identifier Value
    
    
    /**
     * Default constructor initializes all fields to defaults.
     */
    public CommunicationInIdentifier_DTO() {
        // Starts as an empty string rather than null.
        idValue = ""; //$NON-NLS-1$
    }

    /**
     * Returns entity local name "communicationInIdentifier".
     */
    public String entityName() {
        return "communicationInIdentifier"; //$NON-NLS-1$
    }

    /**
     * Returns the id of this DTO.
     */
    public CommunicationInIdentifier_Id getId() {
        // Valid only when the id was set as a CommunicationInIdentifier_Id; any other id type
        // throws ClassCastException.
        return (CommunicationInIdentifier_Id) getAbstractId();
    } //id

    /**
     * Returns the version field.
     * property: Version
     */
    public long getVersion() {
        return version;
    }

    
    /**
     * Sets the current version value into the version field.
     * property: Version
     */
    public void setVersion( long newVersion ) {
        this.version = newVersion;
    }

    
    /**
     * Returns the idValue field.
     * property: ID Value
     */
    public String getIdValue() {
        return idValue;
    }

    
    /**
     * Sets the specified value into the idValue field.
     * property: ID Value
     */
    public void setIdValue( String string ) {
        // Routed through the 120-character string limit that also appears in the idValue property
        // metadata.
        idValue = modifyVarCharString( "idValue", string, 120 ); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
    }

    
	/**
     * Method to create a new entity from this DTO.If a subclass implements multiple entities
     * override this method and throw new UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    public CommunicationInIdentifier newEntity() {
        return (CommunicationInIdentifier) abstractNewEntity();
    }

}
