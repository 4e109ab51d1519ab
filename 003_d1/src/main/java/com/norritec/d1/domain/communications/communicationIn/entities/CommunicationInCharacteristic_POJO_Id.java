/*
 * Key holder for the plain-bean form of a communication-in characteristic. It carries the parent
 * communication POJO and its id, the characteristic type POJO and its id, and a sequence. The
 * setters are protected, so only subclasses or same-package code can fill it.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class CommunicationInCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  /**
   * Unlike the entity key, these references are ordinary fields rather than transient ones, and
   * their getters never load anything from the ids.
   */
  private CommunicationIn_POJO      _communication;

  private CommunicationIn_POJO_Id   _communicationId;

  private CharacteristicType_POJO   _characteristicType;

  private CharacteristicType_POJO_Id _characteristicTypeId;

  private BigInteger                _sequence;

  public CommunicationIn_POJO getCommunication() {

    return _communication;
  }

  /**
   * Copies the id from the given POJO, and a null POJO also clears the id.
   */
  protected void setCommunication(CommunicationIn_POJO aValue) {

    _communication = aValue;
    if (aValue == null)
      _communicationId = null;
    else
      _communicationId = aValue.getId();
  }

  /**
   * Sets only the id, so it can disagree with a communication POJO set earlier.
   */
  protected void setCommunicationId(CommunicationIn_POJO_Id anId) {

    _communicationId = anId;
  }

  public CommunicationIn_POJO_Id getCommunicationId() {

    return _communicationId;
  }

  public CharacteristicType_POJO getCharacteristicType() {

    return _characteristicType;
  }

  /**
   * Works like setCommunication: the type id follows the given POJO, or becomes null.
   */
  protected void setCharacteristicType(CharacteristicType_POJO aValue) {

    _characteristicType = aValue;
    if (aValue == null)
      _characteristicTypeId = null;
    else
      _characteristicTypeId = aValue.getId();
  }

  protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {

    _characteristicTypeId = anId;
  }

  public CharacteristicType_POJO_Id getCharacteristicTypeId() {

    return _characteristicTypeId;
  }

  public BigInteger getSequence() {

    return _sequence;
  }

  protected void setSequence(BigInteger value) {

    _sequence = value;
  }

  public String getEntityName() {

    return "communicationInCharacteristic";
  }

  public String[] getManyToOneProperties() {

    return new String[] { "communicationId", "characteristicTypeId" };
  }

  public String[] getSimpleProperties() {

    return new String[] { "sequence" };
  }
}
