/*
 * Maps a string value to TimeOfUseMapTemplateD1_POJO_Id, reporting that class as its returned type
 * and wrapping each string value in a new id.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class TimeOfUseMapTemplateD1_POJO_IdType extends HibernatePOJOStringIdType
{
    public Class returnedClass()
    {
        return TimeOfUseMapTemplateD1_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value)
    {
        return new TimeOfUseMapTemplateD1_POJO_Id(value);
    }
}
