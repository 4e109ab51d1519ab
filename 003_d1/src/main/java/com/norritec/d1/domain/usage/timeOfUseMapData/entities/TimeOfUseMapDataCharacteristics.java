/*
 * Contract for the characteristics of one time-of-use map data: reach the owning map data, create
 * a child DTO, add a child from a DTO with a characteristic type and sequence, and add or remove
 * by entity or key.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface TimeOfUseMapDataCharacteristics extends SimpleEntityList<TimeOfUseMapDataCharacteristic> {

    public TimeOfUseMapData getOwner();

    public TimeOfUseMapDataCharacteristic_DTO newChildDTO();

    public TimeOfUseMapDataCharacteristic add(TimeOfUseMapDataCharacteristic_DTO childDTO,
            CharacteristicType_Id characteristicTypeId, BigInteger sequence);

    public boolean add(TimeOfUseMapDataCharacteristic child);

    public boolean remove(TimeOfUseMapDataCharacteristic child);

    public boolean remove(TimeOfUseMapDataCharacteristic_Id childId);

}
