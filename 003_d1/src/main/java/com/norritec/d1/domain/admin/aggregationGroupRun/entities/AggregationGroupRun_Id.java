/*
 * Builds the composite key of an aggregation group run from an aggregation group key plus a run
 * number. The key can come from a group entity, from a group key, or from a map of column values;
 * toMap flattens it back into those same two columns. When the key was built without the entity,
 * getAggregationGroup fetches it from the group key on first use and caches it in a transient
 * field.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AggregationGroupRun_Id extends EntityCompositeId<AggregationGroupRun> {

  /**
   * Sentinel key made of the group's NULL key and a run number of zero; toMap uses the group's
   * NULL key in the same way when no group key is set.
   */
  public final static AggregationGroupRun_Id NULL = new AggregationGroupRun_Id(
      AggregationGroup_Id.NULL, BigInteger.ZERO);

  /**
   * Column names in key order, filled once by the static block and shared by every instance
   * through getConstructorFields.
   */
  private static Collection<String> constructorFields;
  /**
   * Transient, so it is not serialized with the key; getAggregationGroup fills it on demand.
   */
  private transient AggregationGroup _aggregationGroup;
  private AggregationGroup_Id _aggregationGroupId;
  private BigInteger _aggregationGroupRunNumber;
  
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("D1_AGG_GROUP_CD");
    constructorFields.add("D1_AGG_GROUP_RUN_NUM");
  }

  public AggregationGroupRun_Id(AggregationGroup aggregationGroup, BigInteger aggregationGroupRunNumber) {

    setAggregationGroup(aggregationGroup);
    setAggregationGroupRunNumber(aggregationGroupRunNumber);
  }

  public AggregationGroupRun_Id(AggregationGroup_Id aggregationGroupId, BigInteger aggregationGroupRunNumber) {

    setAggregationGroupId(aggregationGroupId);
    setAggregationGroupRunNumber(aggregationGroupRunNumber);
  }

  /**
   * Only the group code column is copied into the sub-map, so AggregationGroup_Id sees just its
   * own column. A missing run number entry becomes null, and a value that is not a BigInteger
   * makes the cast throw ClassCastException.
   */
  public AggregationGroupRun_Id(Map<String, Object> valuePairs) {

    super(valuePairs);
    Map<String, Object> subMap;
    subMap = new HashMap<String, Object>();
    subMap.put("D1_AGG_GROUP_CD", valuePairs.get("D1_AGG_GROUP_CD"));
    setAggregationGroupId(new AggregationGroup_Id(subMap));
    setAggregationGroupRunNumber((BigInteger) valuePairs.get("D1_AGG_GROUP_RUN_NUM"));
  }

  private AggregationGroupRun_Id() {

  }

  /**
   * LinkedHashMap keeps the order group code, then run number. A null group key falls back to the
   * NULL key's map, so the group code column is still written.
   */
  public Map<String, Object> toMap() {

    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (_aggregationGroupId != null) {
      subMap = _aggregationGroupId.toMap();
    } else {
      subMap = AggregationGroup_Id.NULL.toMap();
    }

    map.put("D1_AGG_GROUP_CD", subMap.get("D1_AGG_GROUP_CD"));
    map.put("D1_AGG_GROUP_RUN_NUM", _aggregationGroupRunNumber);
    return map;
  }

  /**
   * When no entity is cached, this needs a non-null group key, because it calls getEntity on that
   * key and keeps the result for later calls.
   */
  public AggregationGroup getAggregationGroup() {

    if (_aggregationGroup == null) {
      _aggregationGroup = (AggregationGroup) _aggregationGroupId.getEntity();
    }
    return _aggregationGroup;
  }

  /**
   * Keeps the key in step with the entity; a null entity clears both.
   */
  private void setAggregationGroup(AggregationGroup aValue) {

    _aggregationGroup = aValue;
    if (aValue == null) {
      _aggregationGroupId = null;
    } else {
      _aggregationGroupId = aValue.getId();
    }
  }

  /**
   * Only the group key is set, so the cached entity stays null until getAggregationGroup looks it
   * up.
   */
  private void setAggregationGroupId(AggregationGroup_Id anId) {

    _aggregationGroupId = anId;
  }

  public AggregationGroup_Id getAggregationGroupId() {

    return _aggregationGroupId;
  }

  public BigInteger getAggregationGroupRunNumber() {

    return _aggregationGroupRunNumber;
  }

  private void setAggregationGroupRunNumber(BigInteger value) {

    _aggregationGroupRunNumber = value;
  }

  public String getEntityName() {

    return "aggregationGroupRun";
  }

  public String[] getManyToOneProperties() {

    return new String[] { "aggregationGroupId" };
  }

  public String[] getSimpleProperties() {

    return new String[] { "aggregationGroupRunNumber" };
  }

  protected Collection<String> getConstructorFields() {

    return constructorFields;
  }

  /**
   * A new empty list on each call, so no key property is listed as allowed to be null.
   */
  public List<String> getAllowedNullProperties() {

    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<AggregationGroupRun> getEntityInterface() {

    return AggregationGroupRun.class;
  }
}
