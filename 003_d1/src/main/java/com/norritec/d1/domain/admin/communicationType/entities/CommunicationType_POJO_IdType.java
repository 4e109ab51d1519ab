/*
 * Hibernate type mapping a string key column to CommunicationType_POJO_Id.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Communication Type Hibernate POJO Simple Id Type.
 */
public class CommunicationType_POJO_IdType extends HibernatePOJOStringIdType {
    
    public Class returnedClass() {
        return CommunicationType_POJO_Id.class;
    }
    
    /**
     * Wraps the raw column string in a new key object.
     */
    protected HibernatePOJOStringId getId(String value) {
        return new CommunicationType_POJO_Id(value);
    }
    
}
