/*
 * Composite key of a log entry, made of the parent snapshot's id and a BigInteger sequence, named
 * ADS_ID and SEQNO in map form. A key can be built from the parent entity, the parent id or a
 * column map, and toMap turns it back into an ordered map with those same two keys. The parent
 * entity is cached in a transient field and loaded from the parent id on first request, so only
 * the id and the sequence belong to the serialized form.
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

public class AttributeDataSnapshotLog_Id extends EntityCompositeId<AttributeDataSnapshotLog> {

	  /**
	   * Sentinel key built from the parent's NULL id and sequence zero.
	   */
	  public static final AttributeDataSnapshotLog_Id NULL = 
       new AttributeDataSnapshotLog_Id(AttributeDataSnapshot_Id.NULL, BigInteger.ZERO);

	/**
	 * The static, shared list of column names the map constructor reads, in key order. The base
	 * class gets it through getConstructorFields.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add("ADS_ID");
		constructorFields.add("SEQNO");
	}

  private transient AttributeDataSnapshot _attributeDataSnapshot;
  private AttributeDataSnapshot_Id _attributeDataSnapshotId;
  private BigInteger _sequence;

  public AttributeDataSnapshotLog_Id(
		  AttributeDataSnapshot attributeDataSnapshot, 
		  BigInteger sequence) {
    setAttributeDataSnapshot(attributeDataSnapshot);
    setSequence(sequence);

  }

  public AttributeDataSnapshotLog_Id(
	  AttributeDataSnapshot_Id attributeDataSnapshotId, 
	  BigInteger sequence) {
    setAttributeDataSnapshotId(attributeDataSnapshotId);
    setSequence(sequence);

  }

  /**
   * Expects ADS_ID and SEQNO in the map. SEQNO must be a BigInteger or null, or the cast throws
   * ClassCastException. The parent id is built from a fresh map holding only ADS_ID, so no other
   * entries reach it.
   */
  public AttributeDataSnapshotLog_Id(
          Map<String, Object> valuePairs) {

    super(valuePairs);

    Map<String, Object> subMap = new HashMap<String, Object>();
    subMap.put("ADS_ID", valuePairs.get("ADS_ID"));
    this.setAttributeDataSnapshotId(new AttributeDataSnapshot_Id(subMap));
    this.setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  private AttributeDataSnapshotLog_Id() {
    super();
  }

  @Override
  public Map<String, Object> toMap() {

    // LinkedHashMap keeps ADS_ID before SEQNO, matching constructorFields. For sequence 7 the
    // result is {ADS_ID=the parent's ADS_ID value, SEQNO=7}.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
   Map<String, Object> subMap;

    if (this._attributeDataSnapshotId != null) {
      subMap = this._attributeDataSnapshotId.toMap();
    } else {
      subMap = AttributeDataSnapshot_Id.NULL.toMap();
    }
    map.put("ADS_ID", subMap.get("ADS_ID"));

    map.put("SEQNO", this._sequence);
    return map;
  }

  public AttributeDataSnapshot getAttributeDataSnapshot() {

    // Loads the parent through its id once and caches it. Later calls reuse the cached object,
    // including one handed to the entity constructor.
    if (_attributeDataSnapshot == null) {			
        _attributeDataSnapshot = (AttributeDataSnapshot)
			_attributeDataSnapshotId.getEntity();

    }
    return _attributeDataSnapshot;
  }

  /**
   * Keeps the cached entity and its id in step; a null entity clears the id as well.
   */
  private void setAttributeDataSnapshot(AttributeDataSnapshot aValue) {
    _attributeDataSnapshot = aValue;

    if (aValue == null) {
      _attributeDataSnapshotId = null;
    } else {
      _attributeDataSnapshotId = (AttributeDataSnapshot_Id) aValue.getId();
    }
  }
  
  private void setAttributeDataSnapshotId(AttributeDataSnapshot_Id anId) {
    _attributeDataSnapshotId = anId;
  }
  
  public AttributeDataSnapshot_Id getAttributeDataSnapshotId() {
    return this._attributeDataSnapshotId;  
  }

  public BigInteger getSequence() {
    return this._sequence;
  }

  private void setSequence(BigInteger asequence) {
    _sequence = asequence;
  }

  public String getEntityName() {
    return "attributeDataSnapshotLog";
  }

  public String[] getManyToOneProperties() {
    String[] properties = {"attributeDataSnapshotId"};
    return properties;
  }

  public String[] getSimpleProperties() {
    String[] properties = {"sequence"};
    return properties;
  }

public java.lang.Class<AttributeDataSnapshotLog> getEntityInterface() {
  return AttributeDataSnapshotLog.class;
}

/**
 * Builds a new empty list on every call, so no key property is reported as allowed to be null.
 */
public List<String> getAllowedNullProperties() {
	List<String> props = new ArrayList<String>();
	return props;
}

protected Collection<String> getConstructorFields() {
    return constructorFields;
}


}
