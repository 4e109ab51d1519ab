/*
 * Typed list of the characteristics that belong to one usage subscription service point. It
 * exposes the owner, creates blank child DTOs, adds a child from a DTO plus its key parts, and
 * adds or removes by entity or by key.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 *<p>Usage Subscription Service Point Characteristics
 */
public interface UsageSubscriptionServicePointCharacteristics
	extends SimpleEntityList<UsageSubscriptionServicePointCharacteristic>{
  public UsageSubscriptionServicePoint getOwner();

  public UsageSubscriptionServicePointCharacteristic_DTO newChildDTO();

  /**
   * The owner supplies the service point part of the key, so callers pass only the type and the
   * date.
   */
  public UsageSubscriptionServicePointCharacteristic add(UsageSubscriptionServicePointCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate);

  public boolean add(UsageSubscriptionServicePointCharacteristic child);

  public boolean remove(UsageSubscriptionServicePointCharacteristic child);

  public boolean remove(UsageSubscriptionServicePointCharacteristic_Id childId);


}
