/*
 * Child list of characteristics owned by one outgoing communication. The DTO add takes only the
 * type and sequence; the communication part of the new child's key comes from the list's owner.
 * Removal works either by entity or by id.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface CommunicationOutCharacteristics
    extends
      SimpleEntityList<CommunicationOutCharacteristic> {

  /**
   * Get the owner of this child list instance.
   */
  CommunicationOut getOwner();

  CommunicationOutCharacteristic_DTO newChildDTO();

  CommunicationOutCharacteristic add(CommunicationOutCharacteristic_DTO dto,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence);

  @SuppressWarnings("unchecked")
  boolean add(CommunicationOutCharacteristic aChild);

  @SuppressWarnings("unchecked")
  boolean remove(CommunicationOutCharacteristic aChild);

  boolean remove(CommunicationOutCharacteristic_Id anId);
}
