/*
 * Composite key for a network location characteristic, made of the owning network location's id, a
 * characteristic type id and a sequence number. It can be built from the two entities, from their
 * ids, or from a column map keyed NETWORK_LOCATION_ID, CHAR_TYPE_CD and SEQ_NUM, and toMap
 * rebuilds that map in the same key order. Entities are looked up from the stored ids on first
 * request and cached in transient fields, which Java serialization skips, so only the ids and
 * sequence are carried.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This generated class provides an id/key for the
 * NetworkLocationCharacteristic business Entity.
 * 
 */
public class NetworkLocationCharacteristic_Id
    extends EntityCompositeId<NetworkLocationCharacteristic>
{
  /**
   * Shared null key, built from the NULL id of each parent and a sequence of zero.
   */
  public final static NetworkLocationCharacteristic_Id NULL =
      new NetworkLocationCharacteristic_Id(NetworkLocation_Id.NULL,
                                           CharacteristicType_Id.NULL, BigInteger.ZERO);

  /**
   * Column names in the order the prototype constructor takes them; the list is static, shared by
   * every instance, and filled once by the static block below.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("NETWORK_LOCATION_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Cache for the entity; set by the entity constructor or filled on the first getNetworkLocation
   * call.
   */
  private transient NetworkLocation _networkLocation;
  private NetworkLocation_Id _networkLocationId;
  private transient CharacteristicType _characteristicType;
  private CharacteristicType_Id _characteristicTypeId;
  private BigInteger _sequence;

  /**
   * Keeps each entity together with the id read from it; a null entity leaves both the entity and
   * its id null.
   */
  public NetworkLocationCharacteristic_Id(NetworkLocation networkLocation,
                                          CharacteristicType characteristicType,
                                          BigInteger sequence) {
    setNetworkLocation(networkLocation);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }

  /**
   * Only ids are stored here, so each entity is fetched later by its getter.
   */
  public NetworkLocationCharacteristic_Id(NetworkLocation_Id networkLocationId,
                                          CharacteristicType_Id characteristicTypeId,
                                          BigInteger sequence) {
    setNetworkLocationId(networkLocationId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }

  /**
   * Each parent id is built from a one-entry map holding only its own column, and the second gets
   * a fresh map so the first column does not carry over into it.
   */
  public NetworkLocationCharacteristic_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String,Object>();

    subMap.put("NETWORK_LOCATION_ID", valuePairs.get("NETWORK_LOCATION_ID"));
    setNetworkLocationId(new NetworkLocation_Id(subMap));

    subMap = new HashMap<String,Object>();

    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));

    // SEQ_NUM must hold a BigInteger or null, or this cast throws ClassCastException.
    setSequence((BigInteger)valuePairs.get("SEQ_NUM")); 

  }

  private NetworkLocationCharacteristic_Id() {
  }

  @Override
  public Map<String,Object> toMap() {
    // The LinkedHashMap keeps insertion order, so keys come out as NETWORK_LOCATION_ID,
    // CHAR_TYPE_CD, SEQ_NUM.
    Map<String,Object> map = new LinkedHashMap<String,Object>();
    Map<String,Object> subMap;


    // A null parent id falls back to that type's NULL id, so the key is always present in the map;
    // the sequence is put as is, even when null.
    if (_networkLocationId != null) {
      subMap = _networkLocationId.toMap();
    } else {
      subMap = NetworkLocation_Id.NULL.toMap();
    }
    map.put("NETWORK_LOCATION_ID", subMap.get("NETWORK_LOCATION_ID"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM",_sequence);

    return map;
  }

  public NetworkLocation getNetworkLocation() {
    // The lookup needs a non-null id; a key built from a null entity throws NullPointerException
    // here.
    if (_networkLocation == null) {
        _networkLocation = (NetworkLocation)_networkLocationId.getEntity();
    }
    return _networkLocation;
  }

  private void setNetworkLocation(NetworkLocation aValue) {
    _networkLocation = aValue;
    // Keeps the cached entity and its id in step, so getNetworkLocationId matches the entity
    // passed in.
    if (aValue == null) {
        _networkLocationId = null;
    } else {
        _networkLocationId = aValue.getId();
    }
  }

  private void setNetworkLocationId(NetworkLocation_Id anId) {
    _networkLocationId = anId;
  }
  
  public NetworkLocation_Id getNetworkLocationId() {
    return _networkLocationId;
  }

  public CharacteristicType getCharacteristicType() {
    // Same lazy lookup as getNetworkLocation, and it needs a non-null characteristic type id.
    if (_characteristicType == null) {
        _characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
        _characteristicTypeId = null;
    } else {
        _characteristicTypeId = aValue.getId();
    }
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

  /**
   * No check is made, so a null sequence is accepted and later written to the map as null.
   */
  private void setSequence(
                                                                      BigInteger value) 
  {
    this._sequence = value;
  }


  /**
   * Gets the name of the interface for the entity.
   *
   * @return A String containing the name of the interface.
   */
  public String getEntityName() {
    return "networkLocationCharacteristic";
  }
  /**
   * Names of the key parts that point to other entities; the plain sequence value is listed
   * separately by getSimpleProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[] {"networkLocationId","characteristicTypeId"};
  }
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};

  }

  /**
   * Fields used in the prototype constructor, in constructor order.
   * 
   * @return  A collection of column names.
   */
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  
  /**
   * Prepares a list of entity field names that are allowed to be null.
   * 
   * @return an empty list of strings
   */
  public List<String> getAllowedNullProperties() {
    // No key part is listed, and each call returns a new list, so a caller may change it without
    // affecting other calls.
    List<String> props = new ArrayList<String>();
    return props;
	}
  
  /**
   * Returns NetworkLocationCharacteristic.class, a class which must be implemented by the
   * base entity.
   * @return The class object representing the Base Entity
   */
  public Class<NetworkLocationCharacteristic> getEntityInterface() {
    return NetworkLocationCharacteristic.class;
  }

}
