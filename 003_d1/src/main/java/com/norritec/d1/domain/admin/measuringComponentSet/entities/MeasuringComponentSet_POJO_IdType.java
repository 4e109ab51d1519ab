/*
 * Type mapping for the set's key: returnedClass reports MeasuringComponentSet_POJO_Id, and getId
 * builds an instance of that same class from a raw string value.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

@SuppressWarnings("serial")
public class MeasuringComponentSet_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return MeasuringComponentSet_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new MeasuringComponentSet_POJO_Id(value);
    }
}
