package com.norritec.d1.domain.communications.communicationOut.entities;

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
 * Composite key of a communication characteristic: communication, characteristic type and sequence.
 */
public class CommunicationOutCharacteristic_Id extends EntityCompositeId<CommunicationOutCharacteristic>{
  
/**
 * Null ids for both parents and a zero sequence. prepareToAdd treats a zero sequence as not given.
 */
public  static final CommunicationOutCharacteristic_Id NULL = new CommunicationOutCharacteristic_Id(
		CommunicationOut_Id.NULL, CharacteristicType_Id.NULL, BigInteger.ZERO);
  
  
  /**
   * Key column names needed to build this Id, in key order. The collection is static and shared by
   * all instances.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  
  static {
    constructorFields.add("D1_COMM_ID");
    constructorFields.add("CHAR_TYPE_CD");
    constructorFields.add("SEQ_NUM");
  }
  
  

  /**
   *[AUTOGEN] 
   * Constructs a new instance of this class from references to the documents defined by its many to one interfaces
   */
  public CommunicationOutCharacteristic_Id(CommunicationOut communication, CharacteristicType characteristicType, BigInteger sequence) {
    setCommunication(communication);
    setCharacteristicType(characteristicType);
    setSequence(sequence);
  }


  


  /**
   *[AUTOGEN] 
   * Constructs a new instance of this class from other Ids
   */
  public CommunicationOutCharacteristic_Id(CommunicationOut_Id communicationId, CharacteristicType_Id characteristicTypeId, BigInteger sequence) {
    setCommunicationId(communicationId);
    setCharacteristicTypeId(characteristicTypeId);
    setSequence(sequence);
  }
  
  
  /**
   * Constructs a key from a value map.
   */
  public CommunicationOutCharacteristic_Id(Map <String, Object> valuePairs) {
    // Each parent id is built from its own one-entry map, so it sees only its own column.
    super(valuePairs);
    Map <String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
    setCommunicationId(new CommunicationOut_Id(subMap));
    subMap = new HashMap<String, Object>();
    subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
    setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    // SEQ_NUM must be a BigInteger or absent. Any other type throws ClassCastException.
    setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
  }

  private CommunicationOutCharacteristic_Id(){}

  /**
   * [AUTOGEN] Converts the Id's value into a map of its key columns.
   * @return The key values
   */
  @Override
  public Map <String, Object> toMap() {
    // LinkedHashMap keeps the column order: communication, type, sequence.
    Map <String, Object> map = new LinkedHashMap<String, Object>();
    Map <String, Object> subMap;
    if (_communicationId != null) {
      subMap = _communicationId.toMap();
    } else {
      // A missing communication id falls back to the NULL id's column value, so the D1_COMM_ID
      // entry is always present.
      subMap = CommunicationOut_Id.NULL.toMap();
    }
    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
    if (_characteristicTypeId != null) {
      subMap = _characteristicTypeId.toMap();
    } else {
      // Same fallback for a missing characteristic type id.
      subMap = CharacteristicType_Id.NULL.toMap();
    }
    map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));
    // The sequence is put as is and may be null.
    map.put("SEQ_NUM", _sequence);
    return map;
  }

  /**
   *[AUTOGEN] 
   * Accessor for the communication portion of this key
   * @return the value of the communication portion of this key.
   */
  public CommunicationOut getCommunication() {
    // Loaded lazily from the id and cached. This needs a communication id; without one it throws
    // NullPointerException.
    if (_communication == null) {
      _communication = (CommunicationOut) _communicationId.getEntity();
    }
    return _communication;
  }

  /**
   * Keeps the entity and its id in step. A null entity clears both.
   */
  private void setCommunication(CommunicationOut aValue ) {
    _communication = aValue;
    if (aValue == null) {
      _communicationId = null;
    } else {
      _communicationId = aValue.getId();
    }
  }

  /**
   * Sets only the id. The entity is loaded from it on first use.
   */
  private void setCommunicationId(CommunicationOut_Id anId) {
    _communicationId = anId ;
  }

  /**
   *[AUTOGEN] 
   * Accessor for the id of the communication portion of this key
   * @return the value of the id of the communication portion of this key.
   */
  public CommunicationOut_Id getCommunicationId() {
    return _communicationId;
  }

  /**
   *[AUTOGEN] 
   * Accessor for the characteristicType portion of this key
   * @return the value of the characteristicType portion of this key.
   */
  public CharacteristicType getCharacteristicType() {
    // Same lazy load as getCommunication; a characteristic type id must be set.
    if (_characteristicType == null) {
      _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
    }
    return _characteristicType;
  }

  private void setCharacteristicType(CharacteristicType aValue ) {
    _characteristicType = aValue;
    if (aValue == null) {
      _characteristicTypeId = null;
    } else {
      _characteristicTypeId = aValue.getId();
    }
  }

  private void setCharacteristicTypeId(CharacteristicType_Id anId) {
    _characteristicTypeId = anId ;
  }

  /**
   *[AUTOGEN] 
   * Accessor for the id of the characteristicType portion of this key
   * @return the value of the id of the characteristicType portion of this key.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
  }

  /**
   *[AUTOGEN] 
   * Accessor for the sequence portion of this key
   * @return the value of the sequence portion of this key.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Not serialized. After deserialization it is loaded again from _communicationId.
   */
  private transient CommunicationOut _communication;

  private CommunicationOut_Id _communicationId;

  /**
   * Not serialized. After deserialization it is loaded again from _characteristicTypeId.
   */
  private transient CharacteristicType _characteristicType;

  private CharacteristicType_Id _characteristicTypeId;

  private BigInteger _sequence ;


  /**
   * [AUTOGEN] Gets the name of the entity described by this instance.
   * @return The name of the entity
   */
	public String getEntityName() {
	  return "communicationOutCharacteristic";
	  } 

	/**
	 * [AUTOGEN] Gets the names of the keys that represent MANY_TO_ONE properties of this Id. These properties should be defined for the entity named by {
	 * @link EntityId#getEntityName()}.
	 * 
	 * @return The keys
	 */
	public String[] getManyToOneProperties() {
	  // A new array on every call, so callers may change it freely.
	  return new String[]
	  {
	  	"communicationId" , 
	  	"characteristicTypeId" , 
	  } ;
	}

  /**
   * [AUTOGEN] Gets the names of the keys that represent SIMPLE properties of this Id. These properties should be defined for the entity named by {
   * @link EntityId#getEntityName()}.
   * 
   * @return The keys
   */
	public String[] getSimpleProperties() {
	  return new String[]
	  {
	  	"sequence" , 
	  } ;
	}

  /**
   * [AUTOGEN] Gets the names of the properties of the ID that are needed to construct it.
   * @return The fields of the ID
   */
	protected Collection <String> getConstructorFields() {
  		return constructorFields;
	  } 
	public List <String> getAllowedNullProperties(){ 
	  // Empty list: no part of this key is allowed to be null.
	  List<String> props = new ArrayList<String>();
	 
	    return props;
	} 

	/** 
	  * [AUTOGEN] Gets the EntityInterface corresponding to the EntityCompositeId.
	  *  Sub-classes of this are to override this method and not the individual getEntity() methods.
	  */
	public Class<CommunicationOutCharacteristic> getEntityInterface() {
				return CommunicationOutCharacteristic.class; 
			}
}
