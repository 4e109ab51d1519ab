/*
 * Binds the string-id column type to AggregationGroup_POJO_Id, reporting it as the returned class
 * and building instances from string values.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class AggregationGroup_POJO_IdType extends HibernatePOJOStringIdType
{
  public Class returnedClass() {
    return AggregationGroup_POJO_Id.class;
  };

    /**
     * Wraps the given string in a fresh AggregationGroup_POJO_Id on every call.
     */
    protected HibernatePOJOStringId getId(String value) {
        return new AggregationGroup_POJO_Id(value);
    }
}
