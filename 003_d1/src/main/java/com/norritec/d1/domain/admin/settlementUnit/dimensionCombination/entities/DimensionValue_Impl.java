package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

/**
 * Extension point for the business rules 
 * implementation of DimensionValue. 
 */
public class DimensionValue_Impl 
	extends  DimensionValue_Gen
{
}
