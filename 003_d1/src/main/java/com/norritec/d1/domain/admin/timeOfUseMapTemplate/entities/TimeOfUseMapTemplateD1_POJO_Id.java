/*
 * Wraps a time-of-use map template code string as a typed id that reports its column name, a
 * maximum length of 30, its entity name and its simple id class name to the inherited string-id
 * behavior.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class TimeOfUseMapTemplateD1_POJO_Id extends HibernatePOJOStringId
{
    public final static int FIELD_SIZE = 30;

    public TimeOfUseMapTemplateD1_POJO_Id(String timeOfUseMapTemplate)
    {
        super(timeOfUseMapTemplate);
    }

    public String getFieldName()
    {
        return "TOU_MAP_TMPLT_CD";
    }

    public int fieldSize()
    {
        return FIELD_SIZE;
    }

    public String getEntityName()
    {
        return "timeOfUseMapTemplateD1";
    }

    public String getSimpleIdClassName()
    {
        return "TimeOfUseMapTemplateD1_Id";
    }
}
