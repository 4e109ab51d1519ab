/*
 * A string key used on the POJO side for CommunicationIn that matches CommunicationIn_Id in field
 * name, width and entity name, and points back to it by simple class name.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class CommunicationIn_POJO_Id extends HibernatePOJOStringId {
    
    public static final int FIELD_SIZE = 14;

    public CommunicationIn_POJO_Id(String communicationId) {
        super(communicationId);
    }

    public String getFieldName() {
        return "D1_COMM_ID";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }
    
    public String getEntityName() {
        return "communicationIn";
    }
    
    /**
     * Gives only the simple class name without its package, so renaming CommunicationIn_Id
     * requires updating this string.
     */
    public String getSimpleIdClassName() {
        return "CommunicationIn_Id";
    }
}
