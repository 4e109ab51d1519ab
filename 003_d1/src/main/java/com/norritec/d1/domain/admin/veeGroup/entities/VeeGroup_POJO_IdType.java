/*
 * Hibernate user type for VEE group POJO ids: returnedClass reports VeeGroup_POJO_Id, and getId
 * wraps each string column value in a new instance of it.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * User type for VeeGroup_POJO_Id
 */
public class VeeGroup_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return VeeGroup_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new VeeGroup_POJO_Id(value);
    }
}
