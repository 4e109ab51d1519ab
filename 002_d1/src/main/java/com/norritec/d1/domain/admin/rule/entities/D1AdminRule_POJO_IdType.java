/*
 * Hibernate user type for the 'Rule' key: returnedClass names D1AdminRule_POJO_Id as the mapped
 * Java class, and getId turns a string value into that ID type.
 */
package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * ID user type for D1AdminRule_POJO_Id.
 *
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRule_POJO_Id
 */
public class D1AdminRule_POJO_IdType extends HibernatePOJOStringIdType {
    
    /** 
     * @see org.hibernate.usertype.UserType#returnedClass()
     */
    public Class returnedClass() {
        // Must match the class built in getId, so the class Hibernate is told to expect is the one
        // it receives.
        return D1AdminRule_POJO_Id.class;
    }

    /** 
     * @see com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType#getId(java.lang.String)
     */
    protected HibernatePOJOStringId getId(String value) {
        // Builds a new ID on each call; its field name RULE_CD and size 30 come from
        // D1AdminRule_POJO_Id.
        return new D1AdminRule_POJO_Id(value);
    }
}
