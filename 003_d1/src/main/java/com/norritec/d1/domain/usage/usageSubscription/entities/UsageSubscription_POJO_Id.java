/*
 * Wraps a usage subscription key string and supplies the metadata its string-id superclass asks
 * for: column name US_ID, size 12, the entity name and a short id class name.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageSubscription_POJO_Id extends HibernatePOJOStringId
{
    public static final int FIELD_SIZE = 12;

    public UsageSubscription_POJO_Id(String usageSubscription)
    {
        super(usageSubscription);
    }
    public String getFieldName()
    {
        return "US_ID";
    }
    public int fieldSize()
    {
        return FIELD_SIZE;
    }
    public String getEntityName()
    {
        return "usageSubscription";
    }
    public String getSimpleIdClassName()
    {
        return "UsageSubscription_Id";
    }
}
