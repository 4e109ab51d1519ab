/*
 * Concrete entity class that only adds a public no-argument constructor to its _Gen parent.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionServicePointCharacteristic_Impl extends UsageSubscriptionServicePointCharacteristic_Gen {


  public UsageSubscriptionServicePointCharacteristic_Impl(){
  }
}
