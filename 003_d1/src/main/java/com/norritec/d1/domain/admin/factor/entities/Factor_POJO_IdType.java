/*
 * Type mapping for Factor_POJO_Id: it reports that class as its returned class and wraps each
 * string value in a new Factor_POJO_Id.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class Factor_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return Factor_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new Factor_POJO_Id(value);
    }
}
