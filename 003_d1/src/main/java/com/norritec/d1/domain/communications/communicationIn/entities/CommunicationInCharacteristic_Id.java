/*
 * Composite key for a communication-in characteristic, made of three parts: the parent
 * communication id, the characteristic type id and a BigInteger sequence. It can be built from
 * entities, from ids, or from a map keyed by the column names D1_COMM_ID, CHAR_TYPE_CD and
 * SEQ_NUM, and toMap turns it back into that column map. The entity references are transient, and
 * their getters load them once from the stored ids and then cache them. Each id-style setter sets
 * the id alone, while each entity setter keeps the entity and its id in step.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunicationInCharacteristic_Id extends EntityCompositeId<CommunicationInCharacteristic> {

  /**
   * The shared empty key, made from the NULL ids of both referenced types and a sequence of zero;
   * CommunicationInCharacteristic_Per passes it as the null id when applying a DTO.
   */
  public final static CommunicationInCharacteristic_Id NULL           = new CommunicationInCharacteristic_Id(
                                                                          CommunicationIn_Id.NULL,
                                                                          CharacteristicType_Id.NULL, BigInteger.ZERO);

  /**
   * One static list of column names shared by every instance, filled once by the static block
   * below and returned by getConstructorFields.
   */
  private static Collection<String>                    constructorFields = new java.util.ArrayList<String>();

  /**
   * Transient, so it is not serialized; getCommunication rebuilds it from _communicationId on
   * first use.
   */
  private transient CommunicationIn                    _communication;

  private CommunicationIn_Id                           _communicationId;

  private transient CharacteristicType                 _characteristicType;

  private CharacteristicType_Id                        _characteristicTypeId;

  private BigInteger                                   _sequence;

  static {
    // These names are the same keys that the map constructor reads and toMap writes.
    constructorFields.add("D1_COMM_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Stores each entity together with the id taken from it; a null entity leaves that id null as
   * well.
   */
  public CommunicationInCharacteristic_Id(CommunicationIn communication, CharacteristicType characteristicType,
      BigInteger sequence) {

    setCommunication(communication);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  public CommunicationInCharacteristic_Id(CommunicationIn_Id communicationId,
      CharacteristicType_Id characteristicTypeId, BigInteger sequence) {

    setCommunicationId(communicationId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Each nested id constructor gets a one-entry map holding only its own column. For example,
   * {D1_COMM_ID: c, CHAR_TYPE_CD: t, SEQ_NUM: 3} becomes CommunicationIn_Id({D1_COMM_ID: c}),
   * CharacteristicType_Id({CHAR_TYPE_CD: t}) and sequence 3. A missing key yields a null value,
   * and a SEQ_NUM that is not a BigInteger fails the cast.
   */
  public CommunicationInCharacteristic_Id(Map<String, Object> valuePairs) {

    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
    setCommunicationId(new CommunicationIn_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  /**
   * Private no-argument form; all parts stay null.
   */
  private CommunicationInCharacteristic_Id() {

  }

  /**
   * A LinkedHashMap keeps the column order D1_COMM_ID, CHAR_TYPE_CD, SEQ_NUM. A null part id is
   * replaced by that type's NULL id column value, while a null sequence is written as null.
   */
  public Map<String, Object> toMap() {

    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_communicationId != null)
      subMap = _communicationId.toMap();
    else
      subMap = CommunicationIn_Id.NULL.toMap();
    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
    if (_characteristicTypeId != null)
      subMap = _characteristicTypeId.toMap();
    else
      subMap = CharacteristicType_Id.NULL.toMap();
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  /**
   * The first call loads the entity through the id and caches it in the transient field. If both
   * the entity and its id are null, the call throws NullPointerException.
   */
  public CommunicationIn getCommunication() {

    if (_communication == null) {
      _communication = (CommunicationIn) _communicationId.getEntity();
    }
    return _communication;
  }

  /**
   * Keeps the entity and its id in step.
   */
  private void setCommunication(CommunicationIn aValue) {

    _communication = aValue;
    if (aValue == null)
      _communicationId = null;
    else
      _communicationId = aValue.getId();
  }

  /**
   * Sets only the id, leaving any cached entity in place.
   */
  private void setCommunicationId(CommunicationIn_Id anId) {

    _communicationId = anId;
  }

  public CommunicationIn_Id getCommunicationId() {

    return _communicationId;
  }

  /**
   * Loads the type once through its id, in the same way as getCommunication, with the same null-id
   * behavior.
   */
  public CharacteristicType getCharacteristicType() {

    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {

    _characteristicType = aValue;
    if (aValue == null)
      _characteristicTypeId = null;
    else
      _characteristicTypeId = aValue.getId();
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {

    _characteristicTypeId = anId;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {

    return _characteristicTypeId;
  }

  public BigInteger getSequence() {

    return _sequence;
  }

  private void setSequence(BigInteger value) {

    _sequence = value;
  }

  public String getEntityName() {

    return "communicationInCharacteristic";
  }

  /**
   * Names the two parts that refer to other entities, matching the getters getCommunicationId and
   * getCharacteristicTypeId.
   */
  public String[] getManyToOneProperties() {

    return new String[] { "communicationId", "characteristicTypeId" };
  }

  /**
   * Names the one plain part, matching getSequence.
   */
  public String[] getSimpleProperties() {

    return new String[] { "sequence" };
  }

  protected Collection<String> getConstructorFields() {

    return constructorFields;
  }

  /**
   * Returns a new empty list on each call, so no part of the key is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {

    List<String> props = new java.util.ArrayList<String>();
    return props;
  }

  public Class<CommunicationInCharacteristic> getEntityInterface() {

    return CommunicationInCharacteristic.class;
  }
}
