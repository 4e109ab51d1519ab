/*
 * Composite key of a dimension combination: a settlement unit reference plus a BigInteger sequence
 * number, mapped to the columns SETT_UNIT_CD and DIM_COMB_SEQ_NO. It can be built from a
 * SettlementUnit, from its id, or from a column-name map, and toMap flattens it back to those two
 * columns in that order. Only the id survives serialization, since the entity field is transient
 * and is loaded again from the id on demand.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DimensionCombination_Id extends EntityCompositeId<DimensionCombination> {

  /**
   * The null key pairs SettlementUnit_Id.NULL with sequence zero, and toMap falls back to the same
   * SettlementUnit_Id.NULL when the id field is null.
   */
  public static final DimensionCombination_Id NULL = new DimensionCombination_Id(SettlementUnit_Id.NULL, BigInteger.ZERO);

  /**
   * Static and shared by every instance; it holds the two column names in key order and is what
   * getConstructorFields returns.
   */
  private static Collection<String> constructorFields = new ArrayList<String>();

  static {
    constructorFields.add("SETT_UNIT_CD");
    constructorFields.add("DIM_COMB_SEQ_NO");
  }

  public DimensionCombination_Id(SettlementUnit settlementUnit, BigInteger dimCombinationSeqNo) {
    setSettlementUnit(settlementUnit);
    setDimCombinationSeqNo(dimCombinationSeqNo);
  }

  public DimensionCombination_Id(SettlementUnit_Id settlementUnitId, BigInteger dimCombinationSeqNo) {
    setSettlementUnitId(settlementUnitId);
    setDimCombinationSeqNo(dimCombinationSeqNo);
  }

  
  /**
   * A missing DIM_COMB_SEQ_NO gives a null sequence, and a value of any other type fails the
   * BigInteger cast with ClassCastException. The settlement unit id is built from a one-entry map
   * holding only SETT_UNIT_CD.
   */
  public DimensionCombination_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    Map<String, Object> subMap = new HashMap<>();
    subMap.put("SETT_UNIT_CD", valuePairs.get("SETT_UNIT_CD"));
    setSettlementUnitId(new SettlementUnit_Id(subMap));
    setDimCombinationSeqNo( (BigInteger) valuePairs.get( "DIM_COMB_SEQ_NO"));
  }

  private DimensionCombination_Id() {
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    Map<String, Object> subMap;
    if (this._settlementUnitId != null) {
      subMap = _settlementUnitId.toMap();
    }
    else {
      subMap = SettlementUnit_Id.NULL.toMap();
    }
    map.put("SETT_UNIT_CD", subMap.get("SETT_UNIT_CD"));
    map.put("DIM_COMB_SEQ_NO", _dimCombinationSeqNo);
    return map;
  }

  private transient SettlementUnit _settlementUnit;

  private SettlementUnit_Id _settlementUnitId;

  public SettlementUnit getSettlementUnit() {
    // Loads the entity through the id on the first call and caches it, so it needs a non-null
    // settlement unit id whenever no entity is cached yet.
    if (_settlementUnit == null) {
      _settlementUnit = _settlementUnitId.getEntity();
    }
    return _settlementUnit;
  }

  /**
   * Keeps the entity and its id in step, and a null entity clears both.
   */
  private void setSettlementUnit(SettlementUnit aValue) {
    this._settlementUnit = aValue;
    if (aValue == null) {
      _settlementUnitId = null;
    }
    else {
      _settlementUnitId = aValue.getId();
    }
  }

  private void setSettlementUnitId(SettlementUnit_Id anId) {
    this._settlementUnitId = anId;
  }

  public SettlementUnit_Id getSettlementUnitId() {
    return _settlementUnitId;
  }

  private BigInteger _dimCombinationSeqNo;

  public BigInteger getDimCombinationSeqNo() {
    return _dimCombinationSeqNo;
  }

  private void setDimCombinationSeqNo(BigInteger value) {
    this._dimCombinationSeqNo = value;
  }

  public String getEntityName(){
    return "dimensionCombination";
  }

  public String[] getManyToOneProperties(){
    return new String[]{"settlementUnitId"};
  }

  public String[] getSimpleProperties(){
    return new String[]{"dimCombinationSeqNo"};
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  public List<String> getAllowedNullProperties() {
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<DimensionCombination> getEntityInterface() {
    return DimensionCombination.class;
  }
}
