/*
 * Contract for the dimension children of a settlement unit: a child is added from a DTO plus a
 * dimension sequence number that forms its key, or as a built entity, and is removed by entity or
 * by id.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Represents a child list of SettlementUnitDimension.
 */
public interface SettlementUnitDimensions extends SimpleEntityList<SettlementUnitDimension> {

  SettlementUnit getOwner();

  SettlementUnitDimension_DTO newChildDTO();

  SettlementUnitDimension add(SettlementUnitDimension_DTO childDTO, BigInteger dimensionSeqNo);

  boolean add(SettlementUnitDimension child);

  boolean remove(SettlementUnitDimension child);

  boolean remove(SettlementUnitDimension_Id childId);
}
