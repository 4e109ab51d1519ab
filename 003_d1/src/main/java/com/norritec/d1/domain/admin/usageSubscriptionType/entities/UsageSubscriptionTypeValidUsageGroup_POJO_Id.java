/*
 * Persistence-side composite key that refers to the two parent persistence objects and their
 * persistence ids. Setting a parent object also copies that object's id. Setting an id alone
 * leaves the parent object reference unchanged. The getters return the stored fields and load
 * nothing.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;

/**
 * Holds the internal reference(s) that identify an instance of the {@linkplain com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionTypeValidUsageGroup UsageSubscriptionTypeValidUsageGroup} entity.
 */
public class UsageSubscriptionTypeValidUsageGroup_POJO_Id extends HibernatePOJOCompositeId {
  private UsageSubscriptionType_POJO _usageSubscriptionType;
  private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;
  private UsageGroup_POJO _usageGroup;
  private UsageGroup_POJO_Id _usageGroupId;

  public UsageSubscriptionType_POJO getUsageSubscriptionType() {
    return _usageSubscriptionType;
  }

  /**
   * A null parent clears the part id, and any other parent supplies its own id.
   */
  protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
    _usageSubscriptionType = aValue;
    if (aValue == null) {
      _usageSubscriptionTypeId = null;
    } else {
      _usageSubscriptionTypeId = (UsageSubscriptionType_POJO_Id) aValue
          .getId();
    }
  }

  /**
   * Sets only the id, so the stored parent object may no longer match it afterwards.
   */
  protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
    _usageSubscriptionTypeId = anId;
  }

  public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }

  public UsageGroup_POJO getUsageGroup() {
    return _usageGroup;
  }

  /**
   * Same pairing of object and id as the usage subscription type setter.
   */
  protected void setUsageGroup(UsageGroup_POJO aValue) {
    _usageGroup = aValue;
    if (aValue == null) {
      _usageGroupId = null;
    } else {
      _usageGroupId = (UsageGroup_POJO_Id) aValue.getId();
    }
  }

  protected void setUsageGroupId(UsageGroup_POJO_Id anId) {
    _usageGroupId = anId;
  }

  public UsageGroup_POJO_Id getUsageGroupId() {
    return _usageGroupId;
  }

  public String getEntityName() {
    return "usageSubscriptionTypeValidUsageGroup";
  }

  /**
   * These names match the domain id's reference property names.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usageSubscriptionTypeId", "usageGroupId" };
  }

  public String[] getSimpleProperties() {
    return new String[] {};
  }

}
