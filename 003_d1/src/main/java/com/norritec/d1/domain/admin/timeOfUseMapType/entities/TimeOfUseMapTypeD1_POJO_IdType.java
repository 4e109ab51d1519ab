/*
 * Custom type that turns a stored string column into a TimeOfUseMapTypeD1_POJO_Id; the class from
 * returnedClass and the object built by getId must stay the same type.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class TimeOfUseMapTypeD1_POJO_IdType extends HibernatePOJOStringIdType {
   
    public Class returnedClass() {
        return TimeOfUseMapTypeD1_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new TimeOfUseMapTypeD1_POJO_Id(value);
    }
}
