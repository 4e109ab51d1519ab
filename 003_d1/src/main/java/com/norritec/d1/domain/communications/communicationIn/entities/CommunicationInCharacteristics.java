/*
 * Child list of characteristics owned by one communication, which can add children from a DTO plus
 * key parts and remove them by entity or by id.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface CommunicationInCharacteristics extends SimpleEntityList<CommunicationInCharacteristic> {

  CommunicationIn getOwner();

  CommunicationInCharacteristic_DTO newChildDTO();

  /**
   * The owner supplies the communication part of the new child's key, and the caller supplies the
   * other two parts.
   */
  CommunicationInCharacteristic add(CommunicationInCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  boolean add(CommunicationInCharacteristic child);

  boolean remove(CommunicationInCharacteristic child);

  boolean remove(CommunicationInCharacteristic_Id ceChar);
}
