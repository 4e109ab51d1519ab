/*
 * Serves as the composite key of one snapshot log parameter, pairing the owning log's key with a
 * parameter sequence number. A key can be built from the owning log entity, from the log's key, or
 * from a map of column values named ADS_ID, SEQNO and PARM_SEQ. toMap flattens a key back into
 * that same three-column layout. The owning log entity is fetched through its key only when first
 * asked for, and then kept.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeDataSnapshotLogParameter_Id extends EntityCompositeId<AttributeDataSnapshotLogParameter> {
  /**
   * Sentinel key that pairs the log key's own NULL sentinel with a sequence of zero.
   */
  public static final AttributeDataSnapshotLogParameter_Id NULL = new AttributeDataSnapshotLogParameter_Id(
      AttributeDataSnapshotLog_Id.NULL, BigInteger.ZERO);

  /**
   * Column names read by the map constructor: ADS_ID and SEQNO belong to the owning log's key, and
   * PARM_SEQ is this parameter's sequence.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("ADS_ID");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  /**
   * Cached owner entity; transient, so it is not serialized with the key and is fetched again from
   * the stored log key when needed.
   */
  private transient AttributeDataSnapshotLog _attributeDataSnapshotLog;

  private AttributeDataSnapshotLog_Id _attributeDataSnapshotLogId;

  private java.math.BigInteger _messageParameterSequence;

  public AttributeDataSnapshotLogParameter_Id(AttributeDataSnapshotLog attributeDataSnapshotLog,
      java.math.BigInteger messageParameterSequence) {
    setAttributeDataSnapshotLog(attributeDataSnapshotLog);
    setMessageParameterSequence(messageParameterSequence);
  }

  public AttributeDataSnapshotLogParameter_Id(AttributeDataSnapshotLog_Id attributeDataSnapshotLogId,
      java.math.BigInteger messageParameterSequence) {
    setAttributeDataSnapshotLogId(attributeDataSnapshotLogId);
    setMessageParameterSequence(messageParameterSequence);
  }

  /**
   * Splits the column map: ADS_ID and SEQNO build the parent log key, and PARM_SEQ becomes the
   * sequence. A missing PARM_SEQ leaves the sequence null, and a value that is not a BigInteger
   * throws ClassCastException.
   */
  public AttributeDataSnapshotLogParameter_Id(Map<String, Object> valuePairs) {
    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();

    subMap.put("ADS_ID", valuePairs.get("ADS_ID"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));

    this.setAttributeDataSnapshotLogId(new AttributeDataSnapshotLog_Id(subMap));

    this.setMessageParameterSequence((java.math.BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private AttributeDataSnapshotLogParameter_Id() {

  }

  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();

    Map<String, Object> subMap;

    // With no parent key, the NULL key's columns fill ADS_ID and SEQNO, so the map always holds
    // all three columns.
    if (this._attributeDataSnapshotLogId != null) {
      subMap = _attributeDataSnapshotLogId.toMap();
    } else {
      subMap = AttributeDataSnapshotLog_Id.NULL.toMap();
    }

    map.put("ADS_ID", subMap.get("ADS_ID"));
    map.put("SEQNO", subMap.get("SEQNO"));

    // The LinkedHashMap keeps column order ADS_ID, SEQNO, PARM_SEQ, matching the constructor field
    // list.
    map.put("PARM_SEQ", this._messageParameterSequence);

    return map;
  }

  public AttributeDataSnapshotLog getAttributeDataSnapshotLog() {
    // The first call fetches the entity through the stored log key and caches it. A key built from
    // the entity itself already holds it, so no lookup happens.
    if (_attributeDataSnapshotLog == null) {
      _attributeDataSnapshotLog = (AttributeDataSnapshotLog) _attributeDataSnapshotLogId.getEntity();
    }
    return _attributeDataSnapshotLog;
  }

  private void setAttributeDataSnapshotLog(AttributeDataSnapshotLog aValue) {
    _attributeDataSnapshotLog = aValue;
    // Keeps the cached entity and the stored key in step; a null entity clears both.
    if (aValue == null) {
      _attributeDataSnapshotLogId = null;
    } else {
      _attributeDataSnapshotLogId = aValue.getId();
    }
  }

  private void setAttributeDataSnapshotLogId(AttributeDataSnapshotLog_Id anId) {
    _attributeDataSnapshotLogId = anId;
  }

  public AttributeDataSnapshotLog_Id getAttributeDataSnapshotLogId() {
    return _attributeDataSnapshotLogId;
  }

  public java.math.BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(java.math.BigInteger value) {
    this._messageParameterSequence = value;
  }

  public String getEntityName() {
    return "attributeDataSnapshotLogParameter";

  }

  public String[] getManyToOneProperties() {
    return new String[] { "attributeDataSnapshotLogId", };
  }

  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence", };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /**
   * Returns an empty list, so no key property is allowed to be null.
   */
  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();

    return props;
  }

  public Class<AttributeDataSnapshotLogParameter> getEntityInterface() {
    return AttributeDataSnapshotLogParameter.class;
  }
}
