/*
 * Wraps a usage subscription type code string as a typed id and gives the HibernatePOJOStringId
 * base fixed metadata: field name US_TYPE_CD, a field size of 30, and constant entity and id class
 * names.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class UsageSubscriptionType_POJO_Id extends HibernatePOJOStringId
{
  public static final int FIELD_SIZE = 30;

  public UsageSubscriptionType_POJO_Id(String usageSubscriptionType)
  {
    super(usageSubscriptionType);
  }

  public String getFieldName()
  {
    return "US_TYPE_CD";
  }

  public int fieldSize()
  {
    return FIELD_SIZE;
  }

  public String getEntityName()
  {
    return "usageSubscriptionType";
  }

  public String getSimpleIdClassName()
  {
    return "UsageSubscriptionType_Id";
  }
}
