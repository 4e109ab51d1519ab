/*
 * Declares the collection of characteristics that an activity type owns: its owner, a factory for
 * a blank child DTO, and adding or removing children by entity, by id, or from a DTO plus a
 * characteristic type and a sequence.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface ActivityTypeCharacteristics extends SimpleEntityList<ActivityTypeCharacteristic> {
    ActivityType getOwner();
    ActivityTypeCharacteristic_DTO newChildDTO();
    ActivityTypeCharacteristic add(ActivityTypeCharacteristic_DTO childDTO, CharacteristicType_Id characteristicTypeId, BigInteger sequence);
    boolean add(ActivityTypeCharacteristic child);
    boolean remove(ActivityTypeCharacteristic child);
    boolean remove(ActivityTypeCharacteristic_Id childId);
}
