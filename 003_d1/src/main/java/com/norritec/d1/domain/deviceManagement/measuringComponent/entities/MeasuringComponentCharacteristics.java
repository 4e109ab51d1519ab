/*
 * Contract for the list of characteristics owned by one measuring component. It covers creating
 * child DTOs, adding children by DTO plus characteristic type and effective date, and adding or
 * removing them by entity or id.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

public interface MeasuringComponentCharacteristics
        extends SimpleEntityList<MeasuringComponentCharacteristic> {
  MeasuringComponent getOwner();

  MeasuringComponentCharacteristic_DTO newChildDTO();
  
  MeasuringComponentCharacteristic add(MeasuringComponentCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, Date effectiveDate);
      
  boolean add(MeasuringComponentCharacteristic child);
  
  boolean remove(MeasuringComponentCharacteristic child);

  boolean remove(MeasuringComponentCharacteristic_Id childId);
}
