/*
 * Implements the characteristic list on AbstractEntityList over a Set, with the owning service
 * point as owner. Adds go through safeAdd and removes through safeRemove. Removal by key first
 * loads the entity, and DTO-based adds build the child's key from the owner's id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 *<p>Usage Subscription Service Point Characteristics
 */
public class UsageSubscriptionServicePointCharacteristics_Gen extends AbstractEntityList<UsageSubscriptionServicePointCharacteristic> implements UsageSubscriptionServicePointCharacteristics {
  public UsageSubscriptionServicePointCharacteristics_Gen(BusinessEntity owner, Set<UsageSubscriptionServicePointCharacteristic> theSet){
    super(owner, theSet);
  }

  public UsageSubscriptionServicePoint getOwner() {
    return (UsageSubscriptionServicePoint)getAbstractOwner();
  }

  public UsageSubscriptionServicePointCharacteristic add(UsageSubscriptionServicePointCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
    // The key always takes the owner's id and replaces any key already on the DTO. The child is
    // then created from the DTO and added to this list.
    UsageSubscriptionServicePointCharacteristic_Id childId = new UsageSubscriptionServicePointCharacteristic_Id(getOwner().getId(), characteristicTypeId, effectiveDate);
    childDTO.setId(childId);
    UsageSubscriptionServicePointCharacteristic child = childDTO.newEntity();
    add(child);
    return child;
  }

  /**
   * Takes the type and date from the DTO's own key. Example: a DTO with no key passes null for
   * both, so the new key holds only the owner's id.
   */
  public UsageSubscriptionServicePointCharacteristic add(DataTransferObject dto) {
    UsageSubscriptionServicePointCharacteristic_DTO childDTO = (UsageSubscriptionServicePointCharacteristic_DTO)dto;
    UsageSubscriptionServicePointCharacteristic_Id passedChildId = childDTO.getId();
    return add(childDTO, passedChildId == null ? null : passedChildId.getCharacteristicTypeId(), passedChildId == null ? null : passedChildId.getEffectiveDate());
  }

  public boolean add(UsageSubscriptionServicePointCharacteristic child) {
    return safeAdd(child);
  }

  public boolean remove(UsageSubscriptionServicePointCharacteristic child) {
    return safeRemove(child);
  }

  /**
   * Loads the entity for the key, then removes it through the entity overload.
   */
  public boolean remove(UsageSubscriptionServicePointCharacteristic_Id childId) {
    return remove((UsageSubscriptionServicePointCharacteristic)childId.getEntity());
  }

  public boolean remove(EntityId anId) {
    return remove((UsageSubscriptionServicePointCharacteristic)anId.getEntity());
  }

  /**
   * Asks the current session for a new, unattached DTO of the characteristic entity type.
   */
  public UsageSubscriptionServicePointCharacteristic_DTO newChildDTO() {
    return (UsageSubscriptionServicePointCharacteristic_DTO)SessionHolder.getSession().createDTO(UsageSubscriptionServicePointCharacteristic.class);
  }


}
