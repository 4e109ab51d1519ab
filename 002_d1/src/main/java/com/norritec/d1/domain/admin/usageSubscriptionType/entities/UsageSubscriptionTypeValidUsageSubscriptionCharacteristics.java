/*
 * Declares the list of characteristics valid for a usage subscription type, owned by that type. It
 * offers typed add and remove overloads, a way to get a blank child DTO, and an add that takes a
 * DTO plus a characteristic type id and builds the child's key from them.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface UsageSubscriptionTypeValidUsageSubscriptionCharacteristics
    extends
        SimpleEntityList<UsageSubscriptionTypeValidUSCharacteristic> {

    UsageSubscriptionType getOwner();

    UsageSubscriptionTypeValidUSCharacteristic_DTO newChildDTO();

    UsageSubscriptionTypeValidUSCharacteristic add(UsageSubscriptionTypeValidUSCharacteristic_DTO childDTO,
        CharacteristicType_Id characteristicTypeId);

    boolean add(UsageSubscriptionTypeValidUSCharacteristic child);

    boolean remove(UsageSubscriptionTypeValidUSCharacteristic child);

    boolean remove(UsageSubscriptionTypeValidUSCharacteristic_Id childId);
}
