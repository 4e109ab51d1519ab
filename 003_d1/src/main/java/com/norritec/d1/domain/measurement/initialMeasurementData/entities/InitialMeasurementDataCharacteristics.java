/*
 * Declares the list of characteristics owned by one InitialMeasurementData, with an add that
 * builds a child from a DTO plus characteristic type id and sequence, and add or remove by child
 * or by child id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface InitialMeasurementDataCharacteristics extends SimpleEntityList<InitialMeasurementDataCharacteristic> {

  public InitialMeasurementData getOwner();

  public InitialMeasurementDataCharacteristic_DTO newChildDTO();

  /**
   * Callers give only type id and sequence; the parent part of the key comes from the owner.
   */
  public InitialMeasurementDataCharacteristic add(InitialMeasurementDataCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  public boolean add(InitialMeasurementDataCharacteristic child);

  public boolean remove(InitialMeasurementDataCharacteristic child);

  public boolean remove(InitialMeasurementDataCharacteristic_Id childId);
}
