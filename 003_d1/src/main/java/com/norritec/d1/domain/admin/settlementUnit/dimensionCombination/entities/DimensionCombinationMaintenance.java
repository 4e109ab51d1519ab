package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

/**
 * The Maintenance object, Dimension Combination.
 */
public class DimensionCombinationMaintenance extends DimensionCombinationMaintenance_Gen {
}
