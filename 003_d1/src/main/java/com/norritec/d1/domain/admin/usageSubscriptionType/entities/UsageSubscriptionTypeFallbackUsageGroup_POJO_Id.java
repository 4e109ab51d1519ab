/*
 * Bean-style composite key for the plain persistence bean, holding a subscription type bean, its
 * id and an effective date. The setters are protected, so only this package and subclasses can
 * change a key. Setting the bean also sets or clears the id, while setting the id alone leaves the
 * bean field as it was.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageSubscriptionTypeFallbackUsageGroup_POJO_Id extends HibernatePOJOCompositeId {
  private UsageSubscriptionType_POJO _usageSubscriptionType;

  private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;

  private Date _effectiveDate;

  public UsageSubscriptionType_POJO getUsageSubscriptionType() {
    return _usageSubscriptionType;
  }

  /**
   * A null bean clears the id too, so the two fields agree after this call.
   */
  protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
    this._usageSubscriptionType = aValue;
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    }
    else {
      _usageSubscriptionTypeId = aValue.getId();
    }
  }

  protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
    this._usageSubscriptionTypeId = anId;
  }

  public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }

  public Date getEffectiveDate() {
    return this._effectiveDate;
  }

  protected void setEffectiveDate(Date value) {
    this._effectiveDate = value;
  }

  public String getEntityName() {
    return "usageSubscriptionTypeFallbackUsageGroup";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "usageSubscriptionTypeId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "effectiveDate" };
  }
}
