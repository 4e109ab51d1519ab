/*
 * Type mapping for the bean's key: it reports DynamicOptionEvent_POJO_Id as its class and builds
 * one from each string value.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DynamicOptionEvent_POJO_IdType extends HibernatePOJOStringIdType {
    public Class returnedClass() {
        return DynamicOptionEvent_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new DynamicOptionEvent_POJO_Id(value);
    }
}
