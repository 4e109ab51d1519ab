/*
 * Declares the typed collection of DimensionValue children owned by one Dimension Combination:
 * adds from a DTO plus sequence number or from an existing child, removal by child or id, and a
 * factory for empty child DTOs.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Routines for managing the DimensionValue collection on the Dimension Combination maintenance object.
 */

public interface DimensionCombinationDimensionValue extends SimpleEntityList<DimensionValue> {

  public DimensionCombination getOwner();

  public DimensionValue_DTO newChildDTO();

  public DimensionValue add(DimensionValue_DTO dto, BigInteger dimensionSeqNo);

  public boolean add(DimensionValue child);

  public boolean remove(DimensionValue child);

  public boolean remove(DimensionValue_Id id);
}
