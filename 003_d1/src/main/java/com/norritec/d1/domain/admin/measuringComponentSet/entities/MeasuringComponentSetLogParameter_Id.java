/*
 * Composite key of a log parameter: the parent log's id plus the message parameter sequence. It
 * can be built from a parent entity, a parent id, or a map keyed by `MEASR_COMP_SET_CD`, `SEQNO`
 * and `PARM_SEQ`. `toMap` writes the same three keys back in that order. The parent entity is
 * cached in a transient field and loaded from the parent id the first time it is asked for.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 
 * MeasuringComponentSetLogParameter Id Class.
 */
public class MeasuringComponentSetLogParameter_Id extends EntityCompositeId<MeasuringComponentSetLogParameter>
{
  /**
   * Sentinel key made of the parent's NULL id and sequence zero; the persistent class passes it as
   * the null-id template when it takes in DTO values.
   */
  public static final MeasuringComponentSetLogParameter_Id NULL = new MeasuringComponentSetLogParameter_Id(MeasuringComponentSetLog_Id.NULL,BigInteger.ZERO);

  /**
   * Column names the key is built from; shared by all instances and filled once by the static
   * block.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();
  /**
   * Transient, so it is not serialized; after deserialization `getMeasuringComponentSetLog`
   * reloads it from the parent id.
   */
  private transient MeasuringComponentSetLog _measuringComponentSetLog;
  private MeasuringComponentSetLog_Id _measuringComponentSetLogId;
  private BigInteger _messageParameterSequence;

  static
  {
    constructorFields.add("MEASR_COMP_SET_CD");
    constructorFields.add("SEQNO");
    constructorFields.add("PARM_SEQ");
  }

  public MeasuringComponentSetLogParameter_Id(MeasuringComponentSetLog measuringComponentSetLog, BigInteger messageParameterSequence)   
  {
    setMeasuringComponentSetLog(measuringComponentSetLog);
    setMessageParameterSequence(messageParameterSequence);
  }

  public MeasuringComponentSetLogParameter_Id(MeasuringComponentSetLog_Id measuringComponentSetLogId, BigInteger messageParameterSequence)
  {
    setMeasuringComponentSetLogId(measuringComponentSetLogId);
    setMessageParameterSequence(messageParameterSequence);
  }


  /**
   * Splits the parent's two columns into a separate map for the parent id constructor. `PARM_SEQ`
   * must be a `BigInteger`, or the cast fails; for example, a map with `PARM_SEQ` = 2 gives
   * sequence 2 under the parent built from the other two entries.
   */
  public MeasuringComponentSetLogParameter_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String,Object> subMap = new HashMap<String,Object>();
    subMap.put("MEASR_COMP_SET_CD", valuePairs.get("MEASR_COMP_SET_CD"));
    subMap.put("SEQNO", valuePairs.get("SEQNO"));
    setMeasuringComponentSetLogId(new MeasuringComponentSetLog_Id(subMap));
    setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
  }

  private MeasuringComponentSetLogParameter_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String,Object> map = new LinkedHashMap<String,Object>();
    Map<String,Object> subMap;
    // With no parent id, falls back to the NULL parent's map, so both parent keys are still
    // present.
    if (_measuringComponentSetLogId != null) {
      subMap = _measuringComponentSetLogId.toMap();
    } else {
      subMap = MeasuringComponentSetLog_Id.NULL.toMap();
    }
    map.put("MEASR_COMP_SET_CD", subMap.get("MEASR_COMP_SET_CD"));
    map.put("SEQNO", subMap.get("SEQNO"));
    map.put("PARM_SEQ", _messageParameterSequence);
    return map;
  }

  public MeasuringComponentSetLog getMeasuringComponentSetLog()
  {
    // Loads and caches the parent entity on first call; this requires a non-null parent id, or
    // `getEntity` is called on null.
    if (_measuringComponentSetLog == null) {
      _measuringComponentSetLog = (MeasuringComponentSetLog) _measuringComponentSetLogId.getEntity();
    }
    return _measuringComponentSetLog;
  }

  private void setMeasuringComponentSetLog(MeasuringComponentSetLog aValue)
  {
    _measuringComponentSetLog = aValue;
    // Clearing the entity also clears the id, so the two never disagree.
    if (aValue == null) {
      _measuringComponentSetLogId = null;
    } else {
      _measuringComponentSetLogId = aValue.getId();
    }
  }

  /**
   * Leaves the cached entity alone; it is called only from constructors, where that cache is still
   * null.
   */
  private void setMeasuringComponentSetLogId(MeasuringComponentSetLog_Id anId)
  {
    _measuringComponentSetLogId = anId;
  }

  public MeasuringComponentSetLog_Id getMeasuringComponentSetLogId()
  {
    return _measuringComponentSetLogId;
  }

  public BigInteger getMessageParameterSequence()
  {
    return _messageParameterSequence;
  }

  private void setMessageParameterSequence(BigInteger value)
  {
    _messageParameterSequence = value;
  }

  public String getEntityName()
  {
    return "measuringComponentSetLogParameter";
  }

  public String[] getManyToOneProperties()
  {
    return new String[]{"measuringComponentSetLogId"};
  }

  public String[] getSimpleProperties()
  {
    return new String[]{"messageParameterSequence"};
  }

  protected Collection<String> getConstructorFields()
  {
    return constructorFields;
  }

  /**
   * Returns an empty list, so no key property may be null.
   */
  public List<String> getAllowedNullProperties()
  {
    List<String> props = new ArrayList<>();
    return props;
  }

  public Class<MeasuringComponentSetLogParameter> getEntityInterface() {
    return MeasuringComponentSetLogParameter.class;
  }

}
