/*
 * Adapts the string-id type support to this entity: returnedClass names
 * UsageSubscriptionType_POJO_Id, and getId wraps each string value in a new one.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class UsageSubscriptionType_POJO_IdType extends HibernatePOJOStringIdType
{
  public Class returnedClass()
  {
    return UsageSubscriptionType_POJO_Id.class;
  }
  
  protected HibernatePOJOStringId getId(String value)
  {
    return new UsageSubscriptionType_POJO_Id(value);
  }
}
