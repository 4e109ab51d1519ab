/*
 * Key class for the POJO form, holding the same two parts as _Id: a usage subscription string and
 * an effective start date-time. Its setters are protected and pass the subscription through the
 * three-argument validateAndFormatStringComponent before upper-casing it. Unlike _Id, it has no
 * map constructor and no toMap.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class UsageSubscriptionUsageGroupDownload_POJO_Id extends HibernatePOJOCompositeId {

  private String _usageSubscription;
  private DateTime _effectiveStartDateTime;

  public UsageSubscriptionUsageGroupDownload_POJO_Id() {

  }

  public String getUsageSubscription() {
    return _usageSubscription;
  }

  protected void setUsageSubscription(String value) {
    this._usageSubscription = this.validateAndFormatStringComponent("US_ID                         ", value, 12);
    // A null validation result stays null; otherwise the value is upper-cased, so ab12 and AB12
    // become the same key.
    this._usageSubscription = this._usageSubscription == null ? null : this._usageSubscription.toUpperCase();
  }

  public DateTime getEffectiveStartDateTime() {
    return _effectiveStartDateTime;
  }

  protected void setEffectiveStartDateTime(DateTime value) {
    _effectiveStartDateTime = value;
  }

  public String getEntityName() {
    return "usageSubscriptionUsageGroupDownload";
  }

  public String[] getManyToOneProperties() {
    return new String[] { };
  }

  public String[] getSimpleProperties() {
    return new String[] { "usageSubscription", "effectiveStartDateTime" };
  }


}
