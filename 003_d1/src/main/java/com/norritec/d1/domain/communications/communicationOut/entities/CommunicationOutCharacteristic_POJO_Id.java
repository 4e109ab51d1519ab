/*
 * Composite key of a communication characteristic row, made of a communication, a characteristic
 * type and a sequence number. For each of the two references it holds both the entity and its id.
 * The entity setters keep the two in step, and the id-only setters set the id alone. The last
 * three methods give the entity name and list which key parts are many-to-one references and which
 * is a simple value.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * CommunicationOutCharacteristic_POJO_Id -- Communication Characteristic
 */
public class CommunicationOutCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

  /**
   * All three key parts start as null until a setter fills them.
   */
  public CommunicationOutCharacteristic_POJO_Id(){
  }

  public CommunicationOut_POJO getCommunication () {
    return _communication;
  }

  /**
   * Sets the communication and keeps its id in step.
   *
   * @param aValue
   */
  protected void setCommunication ( CommunicationOut_POJO aValue ) {
    _communication = aValue;
    // A null communication also clears the id, so the pair never keeps an id for an entity that
    // has been removed.
    if (aValue == null) _communicationId = null;
    else _communicationId = aValue.getId();
  }
  
  /**
   * Sets only the id and leaves the communication object as it is, so after this call the two can
   * refer to different communications.
   */
  protected void setCommunicationId ( CommunicationOut_POJO_Id anId ) {
    _communicationId = anId;
  }
  
  public CommunicationOut_POJO_Id getCommunicationId () {
    return _communicationId;
  }

  private CommunicationOut_POJO _communication;
  private CommunicationOut_POJO_Id _communicationId;
  public CharacteristicType_POJO getCharacteristicType () {
    return _characteristicType;
  }

  /**
   * Sets the characteristic type and keeps its id in step.
   *
   * @param aValue
   */
  protected void setCharacteristicType ( CharacteristicType_POJO aValue ) {
    _characteristicType = aValue;
    // Same rule as setCommunication: a null type clears its id too.
    if (aValue == null) _characteristicTypeId = null;
    else _characteristicTypeId = aValue.getId();
  }
  
  protected void setCharacteristicTypeId ( CharacteristicType_POJO_Id anId ) {
    _characteristicTypeId = anId;
  }
  
  public CharacteristicType_POJO_Id getCharacteristicTypeId () {
    return _characteristicTypeId;
  }

  private CharacteristicType_POJO _characteristicType;
  private CharacteristicType_POJO_Id _characteristicTypeId;
  public BigInteger getSequence () {
    return _sequence;
  }

  protected void setSequence ( BigInteger value ) {
    _sequence = value;
  }

  private BigInteger _sequence;
  public String getEntityName () {
    return "communicationOutCharacteristic";
  }
  public String[] getManyToOneProperties () {
    // These names match the getCommunicationId and getCharacteristicTypeId properties. They mark
    // the two key parts that point at other entities.
    return new String[]{"communicationId", "characteristicTypeId"};
  }
  public String[] getSimpleProperties () {
    // The sequence is the only plain value in the key.
    return new String[]{"sequence"};
  }
}
