/*
 * Composite key of a usage subscription service point, made of a usage subscription, a service
 * point and a start date-time. Each reference is held both as an entity and as that entity's id.
 * The entity setters keep the matching id in step. The two property-name lists report the id parts
 * to the base class as many-to-one references and simple values.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;

/**
 * This entity POJO_Id class implements the composite id.
 */
public class UsageSubscriptionServicePoint_POJO_Id extends HibernatePOJOCompositeId {

  private UsageSubscription_POJO _usageSubscription;
  private UsageSubscription_POJO_Id _usageSubscriptionId;
  private ServicePointD1_POJO _servicePoint;
  private ServicePointD1_POJO_Id _servicePointId;
  private DateTime _startDateTime;

  public UsageSubscription_POJO getUsageSubscription() {
    return _usageSubscription;
  }

  /**
   * Also stores the subscription's own id, so the entity and id fields agree; null clears both.
   */
  protected void setUsageSubscription(UsageSubscription_POJO aValue) {
    _usageSubscription = aValue;
    if (aValue == null)
      _usageSubscriptionId = null;
    else
      _usageSubscriptionId = aValue.getId();
  }

  /**
   * Sets only the id; _usageSubscription keeps whatever entity it held before.
   */
  protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
    _usageSubscriptionId = anId;
  }

  public UsageSubscription_POJO_Id getUsageSubscriptionId() {
    return _usageSubscriptionId;
  }

  public ServicePointD1_POJO getServicePoint() {
    return _servicePoint;
  }

  /**
   * Works like setUsageSubscription: the service point's id is copied, and null clears both
   * fields.
   */
  protected void setServicePoint(ServicePointD1_POJO aValue) {
    _servicePoint = aValue;
    if (aValue == null)
      _servicePointId = null;
    else
      _servicePointId = aValue.getId();
  }

  protected void setServicePointId(ServicePointD1_POJO_Id anId) {
    _servicePointId = anId;
  }

  public ServicePointD1_POJO_Id getServicePointId() {
    return _servicePointId;
  }

  public DateTime getStartDateTime() {
    return _startDateTime;
  }

  protected void setStartDateTime(DateTime value) {
    _startDateTime = value;
  }

  public String getEntityName() {
    return "usageSubscriptionServicePoint";
  }

  /**
   * These names match the id getters, getUsageSubscriptionId and getServicePointId, not the entity
   * getters.
   */
  public String[] getManyToOneProperties() {
    return new String[] { "usageSubscriptionId", "servicePointId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "startDateTime" };
  }
}
