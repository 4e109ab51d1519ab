/*
 * Builds the composite key of a time-of-use map log entry from a parent map Id plus a BigInteger
 * sequence, and converts it to and from a column map keyed D1_TOU_MAP_ID and SEQNO. The parent map
 * entity can be supplied directly or resolved lazily from its Id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Use this Id class to access entities of type <code>TimeOfUseMapLog</code>.
 * 
 */
public class TimeOfUseMapLog_Id extends EntityCompositeId<TimeOfUseMapLog> {
  /**
   * Sentinel key made of the parent map's NULL Id and sequence zero.
   */
  public static final TimeOfUseMapLog_Id NULL = new TimeOfUseMapLog_Id(
      TimeOfUseMapD1_Id.NULL, BigInteger.ZERO);

  /**
   * Static and shared by every instance; the static block fills it once with the two column names
   * in key order.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("D1_TOU_MAP_ID");
    constructorFields.add("SEQNO");
  }

  /**
   * Cached parent entity; being transient, Java serialization drops it and getTimeOfUseMap
   * resolves it again from the Id.
   */
  private transient TimeOfUseMapD1 _timeOfUseMap;

  private TimeOfUseMapD1_Id _timeOfUseMapId;

  private BigInteger _sequence;

  public TimeOfUseMapLog_Id(TimeOfUseMapD1 timeOfUseMap,
      BigInteger sequence) {
    setTimeOfUseMap(timeOfUseMap);
    setSequence(sequence);
  }

  public TimeOfUseMapLog_Id(TimeOfUseMapD1_Id timeOfUseMapId,
      BigInteger sequence) {
    setTimeOfUseMapId(timeOfUseMapId);
    setSequence(sequence);
  }

  public TimeOfUseMapLog_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<String, Object>();
    // Passes only the parent's column on to the parent Id constructor. SEQNO must hold a
    // BigInteger or the cast throws ClassCastException; an absent SEQNO key leaves the sequence
    // null.
    subMap.put("D1_TOU_MAP_ID", valuePairs.get("D1_TOU_MAP_ID"));
    setTimeOfUseMapId(new TimeOfUseMapD1_Id(subMap));
    setSequence((BigInteger) valuePairs.get("SEQNO"));
  }

  private TimeOfUseMapLog_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    // With no parent Id the column value falls back to the one from TimeOfUseMapD1_Id.NULL, so
    // D1_TOU_MAP_ID is always present; the LinkedHashMap keeps D1_TOU_MAP_ID before SEQNO.
    if (_timeOfUseMapId != null) {
      subMap = _timeOfUseMapId.toMap();
    } else {
      subMap = TimeOfUseMapD1_Id.NULL.toMap();
    }
    map.put("D1_TOU_MAP_ID", subMap.get("D1_TOU_MAP_ID"));
    map.put("SEQNO", _sequence);
    return map;
  }

  /**
   * Returns associated entity.
   */
  public TimeOfUseMapD1 getTimeOfUseMap() {
    // Resolves and caches the entity on the first call; this needs a non-null parent Id.
    if (_timeOfUseMap == null) {
      _timeOfUseMap = (TimeOfUseMapD1) _timeOfUseMapId.getEntity();
    }
    return _timeOfUseMap;
  }

  private void setTimeOfUseMap(TimeOfUseMapD1 aValue) {
    _timeOfUseMap = aValue;
    if (aValue == null) {
      _timeOfUseMapId = null;
    } else {
      _timeOfUseMapId = aValue.getId();
    }
  }

  private void setTimeOfUseMapId(TimeOfUseMapD1_Id anId) {
    _timeOfUseMapId = anId;
  }

  /**
   * Returns associated entity Id.
   */
  public TimeOfUseMapD1_Id getTimeOfUseMapId() {
    return _timeOfUseMapId;
  }

  public BigInteger getSequence() {
    return _sequence;
  }

  private void setSequence(BigInteger value) {
    _sequence = value;
  }

  public String getEntityName() {
    return "timeOfUseMapLog";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "timeOfUseMapId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "sequence" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<TimeOfUseMapLog> getEntityInterface() {
    return TimeOfUseMapLog.class;
  }
}
