/*
 * Key holder for the POJO form of a dimension combination: a SettlementUnit_POJO and its id plus a
 * BigInteger sequence number. It reports the same entity name and property names as
 * DimensionCombination_Id. Its setters are protected, so only subclasses and classes in the same
 * package can fill it.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit_POJO;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit_POJO_Id;

import java.math.BigInteger;

public class DimensionCombination_POJO_Id extends HibernatePOJOCompositeId {
    
    private SettlementUnit_POJO _settlementUnit;
  
  private SettlementUnit_POJO_Id _settlementUnitId;
  
  private BigInteger _dimCombinationSeqNo;
  
  
  public SettlementUnit_POJO getSettlementUnit() {
    return _settlementUnit;
  }

  /**
   * Keeps the id in step with the entity, and a null entity clears both.
   */
  protected void setSettlementUnit(SettlementUnit_POJO aValue) {
    _settlementUnit = aValue;
    if(aValue == null) {
      _settlementUnitId = null;
    }
    else {
      _settlementUnitId = aValue.getId();
    }
  }
  /**
   * Sets only the id and leaves any stored entity unchanged, so the two can disagree.
   */
  protected void setSettlementUnitId(SettlementUnit_POJO_Id anId) {
    _settlementUnitId = anId;
  }
  public SettlementUnit_POJO_Id getSettlementUnitId() {
    return _settlementUnitId;
  }

  public BigInteger getDimCombinationSeqNo() {
    return _dimCombinationSeqNo;
  }

  protected void setDimCombinationSeqNo(BigInteger value) {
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

}
