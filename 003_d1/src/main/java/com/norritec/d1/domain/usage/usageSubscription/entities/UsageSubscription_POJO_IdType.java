/*
 * Lets the string-id type support map stored values to UsageSubscription_POJO_Id: returnedClass
 * reports that class, and getId builds one from each raw string.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageSubscription_POJO_IdType extends HibernatePOJOStringIdType
{

    public Class returnedClass()
    {
        return UsageSubscription_POJO_Id.class;
    }
    protected HibernatePOJOStringId getId(String value)
    {
        return new UsageSubscription_POJO_Id(value);
    }
}
