package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//start of generated block
/**
 * Id class for CommunicationOutLogParameter.
 * @see CommunicationOutLogParameter
 */
public class CommunicationOutLogParameter_Id extends EntityCompositeId<CommunicationOutLogParameter> {
  //start of generated constants
  public final static CommunicationOutLogParameter_Id NULL = new CommunicationOutLogParameter_Id(
    CommunicationOutLog_Id.NULL, BigInteger.ZERO);
  //end of generated constants

  //start of generated fields
  private transient CommunicationOutLog _communicationOutLog;
  /**
   * This id, not the transient entity field above, is the lasting part of the parent key. toMap
   * and the lazy getter both read it, and the entity field only caches what it resolves to.
   */
  private CommunicationOutLog_Id _communicationOutLogId;

  /**
   * Second half of the key. One parent log has many parameters, and they are told apart by this
   * sequence.
   */
  private BigInteger _messageParameterSequence;

  //end of generated fields

  //start of generated constructors
  /**
   * Generated constructor for an existing manytoone.
   * @param communicationOutLog
   * @param messageParameterSequence
   */
  public CommunicationOutLogParameter_Id(CommunicationOutLog communicationOutLog, BigInteger messageParameterSequence) {
    // Setting through the entity also fills the parent id from aValue.getId(), so both fields
    // agree. A null entity leaves the id null.
    setCommunicationOutLog(communicationOutLog);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Generated constructor for an existing manytoone.
   * @param communicationOutLogId
   * @param messageParameterSequence
   */
  public CommunicationOutLogParameter_Id(CommunicationOutLog_Id communicationOutLogId, BigInteger messageParameterSequence) {
    // Only the id is set here. The entity field stays null until getCommunicationOutLog resolves
    // it.
    setCommunicationOutLogId(communicationOutLogId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Generated constructor that builds the id from a map of column values.
   * @param valuePairs - a map with the keys D1_COMM_ID and SEQNO (the related communicationOutLog)
   * and PARM_SEQ (the messageParameterSequence).
   */
  public CommunicationOutLogParameter_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // The parent's two key columns are copied into their own map so CommunicationOutLog_Id
    // receives only its keys. For example, {D1_COMM_ID=x, SEQNO=3, PARM_SEQ=2} gives parent (x, 3)
    // and sequence 2.
    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    this.setCommunicationOutLogId(new CommunicationOutLog_Id(subMap));
    // A missing PARM_SEQ leaves the sequence null. A value that is not a BigInteger fails the cast
    // with ClassCastException.
    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  /**
   * Empty private constructor.
   */
  private CommunicationOutLogParameter_Id() {
  }
  //end of generated constructors

  //start of generated methods
  /**
   * Generated method for a composite id to convert it to a map.
   * @return returns a map of the key columns D1_COMM_ID, SEQNO and PARM_SEQ to their values.
   */
  public Map<String, Object> toMap() {
    // LinkedHashMap keeps the columns in the order D1_COMM_ID, SEQNO, PARM_SEQ, the same order as
    // constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_communicationOutLogId != null) {
      subMap = _communicationOutLogId.toMap();
    } else {
      // With no parent id, the parent columns come from CommunicationOutLog_Id.NULL, so the map
      // always holds all three keys.
      subMap = CommunicationOutLog_Id.NULL.toMap();
    }
    map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));
    map.put("PARM_SEQ", _messageParameterSequence);
    return map;
  }

  /**
   * Generated getter for a manyToOne; the entity is loaded from its id on first access.
   * @return return the related communicationOutLog.
   */
  //start of generated method header
  public CommunicationOutLog getCommunicationOutLog() {
    //end of generated method header
    if (_communicationOutLog == null) {
      // The first call resolves the entity from the stored id and caches it. Later calls return
      // the cached entity without a lookup.
      _communicationOutLog = (CommunicationOutLog) _communicationOutLogId.getEntity();
    }
    return _communicationOutLog;
  }

  /**
   * Generated setter for an unchanging field.
   * @param aValue - communicationOutLog
   */
  //start of generated method header
  private void setCommunicationOutLog(CommunicationOutLog aValue) {
    //end of generated method header
    _communicationOutLog = aValue;
    if (aValue == null) {
      _communicationOutLogId = null;
    } else {
      _communicationOutLogId = aValue.getId();
    }
  }

  /**
   * Generated id setter for an unchanging field.
   * @param anId - communicationOutLogId
   */
  //start of generated method header
  @SuppressWarnings("unused")
  private void setCommunicationOutLogId(CommunicationOutLog_Id anId) {
    //end of generated method header
    _communicationOutLogId = anId;
  }

  /**
   * Generated id getter for an unchanging field.
   * @return the id for the related communicationOutLog.
   */
  //start of generated method header
  @SuppressWarnings("unused")
  public CommunicationOutLog_Id getCommunicationOutLogId() {
    //end of generated method header
    return _communicationOutLogId;
  }

  /**
   * Generated getter for an unchanging field.
   * @return returns the messageParameterSequence property of this object.
   */
  //start of generated method header
  public BigInteger getMessageParameterSequence() {
    //end of generated method header
    return _messageParameterSequence;
  }

  /**
   * Generated setter for an unchanging field.
   * @param value - messageParameterSequence
   */
  //start of generated method header
  @SuppressWarnings("unused")
  private void setMessageParameterSequence(BigInteger value) {
    //end of generated method header
    _messageParameterSequence = value;
  }
  //end of generated methods

  //start of generated getters for ODT
  /**
   * Generated method that returns the entity name.
   * @return the entity name.
   */
  public String getEntityName() {
    // Same entity name as the persistent class and the POJO id. This string ties the id to
    // communicationOutLogParameter.
    return "communicationOutLogParameter";
  }
  //end of generated getters for ODT

  //start of generated getters for ODT
  /**
   * Generated method that returns the rolenames for the manyToOnes.  This method can be used (with
   * reflection) to return all of the many to one properties in a set format.
   * @return a String[] containing the list of rolenames.
   */
  public String[] getManyToOneProperties() {
    // Role names are written as getter stems (getCommunicationOutLogId,
    // getMessageParameterSequence). Renaming a getter without updating these arrays breaks
    // reflective callers.
    String fields[] = { "communicationOutLogId" };
    return fields;
  }

  /**
   * Generated method that returns the rolenames for the simpleProperties.  This method can be used
   * (with reflection) to return all of the simple properties in a set format.  Note, however, that
   * this only returns simple properties that are not rolenames for many to one relationships.
   * @return a String[] containing the list of simpleProperties.
   */
  public String[] getSimpleProperties() {
    String fields[] = { "messageParameterSequence" };
    return fields;
  }
  //end of generated getters for ODT

  //start of generated fields
  private static Collection<String> constructorFields = new ArrayList<String>();
  //end of generated fields

  //start of generated block
  static {
    // The order and spelling here must match the keys read by the map constructor and written by
    // toMap.
    constructorFields.add("D1_COMM_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }
  //end of generated block

  //start of generated methods
  /* (non-Javadoc)
   * @see com.norritec.base.api.datatypes.EntityCompositeId#getConstructorFields()
   */
  @Override
  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }
  //end of generated methods

  //start of generated methods
  /**
   * Return all of the properties that permit ids with null values.
   * @return list of property names
   */
  @Override
  public List<String> getAllowedNullProperties() {
    // An empty list means no key property of this id is allowed to be null.
    List<String> props = new ArrayList<String>();
    return props;
  }

  /**
   * Return the entity interface.
   * @return the interface of the associated entity.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Class<CommunicationOutLogParameter> getEntityInterface() {
    return CommunicationOutLogParameter.class;
  }
  //end of generated methods

}
