/*
 * Plain holder of an identifier entry's stored state, namely its composite POJO key, the value and
 * the version, with getters and setters that do no checks.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

public class CommunicationInIdentifier_POJO {

    private CommunicationInIdentifier_POJO_Id id;
    private String idValue;
    public long version;
    
    public CommunicationInIdentifier_POJO_Id getId () { return id; }
        public void setId ( CommunicationInIdentifier_POJO_Id newId ) { id = newId; } //$NON-NLS-1$

    
    /**
    * ID Value. Identifier value.
    */
    public String getIdValue () { return idValue; }
        public void setIdValue ( String value ) { idValue = value; } //$NON-NLS-1$
        
    public long getVersion () { return version; }
        public void setVersion ( long newVersion ) { version = newVersion; }
    
    public String toString()
    {
        // Calls toString on id, so setId must have been given a non-null key first.
        return "Entity: " + id.toString(); //$NON-NLS-1$
    }
    
    
}
