/*
 * Hibernate POJO string key for a communication type, naming column COMM_TYPE_CD, size 30, and the
 * matching business key class.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Communication Type Hibernate POJO Simple ID Class.
 */
public class CommunicationType_POJO_Id extends HibernatePOJOStringId {
    
    public static final int FIELD_SIZE = 30;
    
    public CommunicationType_POJO_Id(String communicationType) {
        super(communicationType);
    }
    
    public String getFieldName() {
        return "COMM_TYPE_CD";
    }
    
    public int fieldSize() {
        return FIELD_SIZE;
    }
    
    public String getEntityName() {
        return "communicationType";
    }
    
    /**
     * Gives the name of CommunicationType_Id, the business-side key class that matches this POJO
     * key.
     */
    public String getSimpleIdClassName() {
        return "CommunicationType_Id";
    }
    
}
