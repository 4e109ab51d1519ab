/*
 * POJO-level composite id holding the two parent POJOs and their ids, based on
 * HibernatePOJOCompositeId. Unlike UsageSubscriptionTypeValidSpType_Id, it does no lazy loading:
 * the getters return only what was set.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id;

public class UsageSubscriptionTypeValidSpType_POJO_Id extends HibernatePOJOCompositeId {

  private UsageSubscriptionType_POJO _usageSubscriptionType;

  private UsageSubscriptionType_POJO_Id _usageSubscriptionTypeId;

  private ServicePointTypeD1_POJO _servicePointType;

  private ServicePointTypeD1_POJO_Id _servicePointTypeId;

  public UsageSubscriptionType_POJO getUsageSubscriptionType() {
    return _usageSubscriptionType;
  }

  /**
   * Setting the parent POJO also replaces its id, and a null parent clears the id. These setters
   * are protected, so only subclasses and same-package code can change the key.
   */
  protected void setUsageSubscriptionType(UsageSubscriptionType_POJO aValue) {
    this._usageSubscriptionType = aValue;
    if (aValue == null) {
     this._usageSubscriptionTypeId = null;
   } else {
    this._usageSubscriptionTypeId = aValue.getId();
   }
  }

  /**
   * Sets only the id. A parent POJO set earlier stays in place and may then carry a different id
   * than this field.
   */
  protected void setUsageSubscriptionTypeId(UsageSubscriptionType_POJO_Id anId) {
    this._usageSubscriptionTypeId = anId;
  }

  public UsageSubscriptionType_POJO_Id getUsageSubscriptionTypeId() {
    return _usageSubscriptionTypeId;
  }

  public ServicePointTypeD1_POJO getServicePointType() {
    return _servicePointType;
  }

  protected void setServicePointType(ServicePointTypeD1_POJO aValue) {
    this._servicePointType = aValue;
    if (aValue == null) {
     this._servicePointTypeId = null;
   } else {
    this._servicePointTypeId = aValue.getId();
   }
  }

  protected void setServicePointTypeId(ServicePointTypeD1_POJO_Id anId) {
    this._servicePointTypeId = anId;
  }

  public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
    return _servicePointTypeId;
  }

  public String getEntityName() {
    return "usageSubscriptionTypeValidSpType";
  }

  public String[] getManyToOneProperties() {
    // Uses the same property names as UsageSubscriptionTypeValidSpType_Id.
    return new String[]{"usageSubscriptionTypeId","servicePointTypeId"};
  }

  public String[] getSimpleProperties() {
    return new String[]{};
  }

}
