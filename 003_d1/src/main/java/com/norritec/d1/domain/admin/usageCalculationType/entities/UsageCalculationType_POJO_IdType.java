/*
 * Hibernate type for usage calculation type ids: it declares UsageCalculationType_POJO_Id as the
 * mapped class and turns each string value into a new id of that class.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageCalculationType_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return UsageCalculationType_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new UsageCalculationType_POJO_Id(value);
    }
}
