/*
 * Hibernate type that turns a stored string into a UnitOfMeasureD1_POJO_Id; returnedClass and
 * getId must name the same class, or the declared type and the built values would disagree.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UnitOfMeasureD1_POJO_IdType extends HibernatePOJOStringIdType {

    @Override
    public Class returnedClass() {
        return UnitOfMeasureD1_POJO_Id.class;
    }

    @Override
    protected HibernatePOJOStringId getId(String value) {
        return new UnitOfMeasureD1_POJO_Id(value);
    }
}
