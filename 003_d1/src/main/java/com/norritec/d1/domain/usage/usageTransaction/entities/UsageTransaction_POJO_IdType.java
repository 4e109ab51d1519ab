/*
 * Converts stored strings to UsageTransaction_POJO_Id: returnedClass names that class and getId
 * wraps each raw value in a new instance unchanged.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageTransaction_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return UsageTransaction_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String _value) {
        return new UsageTransaction_POJO_Id(_value);
    }
}
