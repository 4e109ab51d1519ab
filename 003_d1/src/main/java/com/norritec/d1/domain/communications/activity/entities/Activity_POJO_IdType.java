/*
 * A Hibernate user type for Activity_POJO_Id: returnedClass names that class, and getId wraps each
 * string value read into a new Activity_POJO_Id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * Hibernate UserType for simple Id class.
 **/
public class Activity_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return Activity_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new Activity_POJO_Id(value);
    }
}
