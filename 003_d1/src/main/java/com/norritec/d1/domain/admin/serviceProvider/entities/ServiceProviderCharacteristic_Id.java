package com.norritec.d1.domain.admin.serviceProvider.entities;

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
 * Composite id class for {@link ServiceProviderCharacteristic}.
 */
public class ServiceProviderCharacteristic_Id extends EntityCompositeId<ServiceProviderCharacteristic> {

  /**
   * Built from the NULL ids of both parents and sequence zero. Zero is also the value the change
   * handler treats as an unassigned sequence.
   */
  public static final ServiceProviderCharacteristic_Id NULL;
  static {
    NULL = new ServiceProviderCharacteristic_Id(ServiceProviderD1_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
  }

  /**
   * The entity references are transient and only the ids are serialized. After deserialization,
   * the getters reload the entities from their ids.
   */
  private transient ServiceProviderD1
            _serviceProvider;
  private ServiceProviderD1_Id
            _serviceProviderId;
  private transient CharacteristicType
            _characteristicType;
  private CharacteristicType_Id
            _characteristicTypeId;
  private BigInteger _sequence;
  
  /**
   * The key column names, in the order used by the map constructor and by toMap.
   */
  private static Collection<String> constructorFields;

  static
  {
    constructorFields = new ArrayList<String>();
    constructorFields.add("D1_SPR_CD");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }

  /**
   * Constructor taking actual reference objects as parameters.
   * Use this constructor if you have already obtained one or more of the reference object
   * and wish to use that same instance in the returned Id object.
   */
  public ServiceProviderCharacteristic_Id(ServiceProviderD1 serviceProvider, CharacteristicType charType, BigInteger sequence) {
    // Keeps the given instances, so the getters return these same objects without loading them.
    setServiceProvider(serviceProvider);
    setCharacteristicType(charType);
    setSequence(sequence);
  }
  
  /**
   * Constructor taking actual reference objects ids as parameters.
   */
  public ServiceProviderCharacteristic_Id(ServiceProviderD1_Id serviceProviderId, CharacteristicType_Id charTypeId, BigInteger sequence) {
    setServiceProviderId(serviceProviderId);
    setCharacteristicTypeId(charTypeId);
    setSequence(sequence);
  }

  /**
   * Construct an Id object from a collection of value pairs.
   * This constructor does not validate the values passed in.
   * @param valuePairs
   */
  public ServiceProviderCharacteristic_Id(java.util.Map<String, Object> valuePairs) {
    // Each parent id is built from a single-entry map holding only its own column. SEQ_NUM must be
    // a BigInteger or null; any other number type throws ClassCastException.
    super(valuePairs);

    java.util.Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();
    subMap.put("D1_SPR_CD", valuePairs.get("D1_SPR_CD"));
    setServiceProviderId(new ServiceProviderD1_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    setSequence((BigInteger)valuePairs.get("SEQ_NUM"));
  }

  private ServiceProviderCharacteristic_Id() {
  }
  
  @Override
  public Map<String, Object> toMap() {
    // A LinkedHashMap keeps the key order D1_SPR_CD, CHAR_TYPE_CD, SEQ_NUM. A null parent id
    // contributes the value from that type's NULL id. The sequence is stored as is, even when it
    // is null.
    java.util.Map<String, Object> map = new LinkedHashMap<String, Object>();
    java.util.Map<String, Object> subMap;
    if (_serviceProviderId != null) {
      subMap = _serviceProviderId.toMap();
    } else {
      subMap = ServiceProviderD1_Id.NULL.toMap();
    }
    map.put("D1_SPR_CD",subMap.get("D1_SPR_CD"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  /**
   * Retrieve the related ServiceProviderD1, loading it from its id if necessary.
   */
  public ServiceProviderD1 getServiceProvider() {
    // Loaded on first call and cached. This requires the provider id to be set, because there is
    // no null check before getEntity.
    if (_serviceProvider == null) {
      _serviceProvider = (ServiceProviderD1) _serviceProviderId.getEntity();
    }
    return _serviceProvider;
  }
  
  /**
   * Set the reference using an actual object.
   * This method must remain private so it will not conflict with the
   * other write accessors of same name.
   */
  private void setServiceProvider(ServiceProviderD1 aValue) {
    // Keeps the object and its id consistent; a null argument clears both.
    _serviceProvider = aValue;
    if (aValue == null) {
      _serviceProviderId = null;
    } else {
      _serviceProviderId = aValue.getId();
    }
  }
  
  /**
   * Set the foreign key id directly. Callers of this method are
   * responsible for ensuring that the setting the value to null
   * is valid. This method must remain private so it will not conflict
   * with the other write accessors of same name.
   */
  private void setServiceProviderId(ServiceProviderD1_Id anId) {
    // Sets only the id and leaves any cached entity alone. It is called only from constructors,
    // where no entity is cached yet.
    _serviceProviderId = anId;
  }
  
  /**
   * Get the id of the related ServiceProviderD1 from this id object
   * without loading the entity.
   *
   * Be aware that the returned value is not validated in any manner.
   */
  public ServiceProviderD1_Id getServiceProviderId() {
    return _serviceProviderId;
  }
  
  
  
  /**
   * Retrieve the related CharacteristicType, loading it from its id if necessary.
   */
  public CharacteristicType getCharacteristicType() {
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }
  
  /**
   * Set the reference using an actual object.
   * This method must remain private so it will not conflict with the
   * other write accessors of same name.
   */
  private void setCharacteristicType(CharacteristicType aValue) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }
  
  /**
   * Set the foreign key id directly. Callers of this method are
   * responsible for ensuring that the setting the value to null
   * is valid. This method must remain private so it will not conflict
   * with the other write accessors of same name.
   */
  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId;
  }
  
  /**
   * Get the id of the related CharacteristicType from this id object
   * without loading the entity.
   *
   * Be aware that the returned value is not validated in any manner.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }
  
  
  
  
  
  /**
   * The sequence number of the characteristic.
   */
  public BigInteger getSequence() {
    return this._sequence;
  }
  
  private void setSequence(BigInteger value) {
    this._sequence = value;
  }
  
  
  public String getEntityName() {
    return "serviceProviderCharacteristic";
  }

  /**
   * These names must match the property fields declared in
   * ServiceProviderCharacteristic.EntityProperties.
   */
  public String[] getManyToOneProperties() {
    return new String[] {
      "serviceProviderId",
      "characteristicTypeId",
    };
  }

  public String[] getSimpleProperties() {
    return new String[] {
      "sequence",
    };
  }    
  
  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }
 
  /**
   * Returns an empty list, so no part of this key is allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }
  public java.lang.Class<ServiceProviderCharacteristic> getEntityInterface()
  {
    return ServiceProviderCharacteristic.class;
  }
  
}
