/*
 * Contract for the valid multi-variable factors under a settlement unit, where each child's key
 * pairs the owner with a multi-variable factor id; a child is added from a DTO or as an entity,
 * and is removed by entity or by id.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor_Id;

/**
 * Represents a child list of ValidMultiVariableFactor.
 */
public interface SettlementUnitFactors extends SimpleEntityList<ValidMultiVariableFactor> {

  SettlementUnit getOwner();

  ValidMultiVariableFactor_DTO newChildDTO();

  ValidMultiVariableFactor add(ValidMultiVariableFactor_DTO childDTO,
      MultiVariableFactor_Id multiVariableFactorCodeId);

  boolean add(ValidMultiVariableFactor child);

  boolean remove(ValidMultiVariableFactor child);

  boolean remove(ValidMultiVariableFactor_Id childId);
}
