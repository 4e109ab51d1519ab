/*
 * Concrete but empty subclass that inherits every throwing method of DimensionCombination_Gen.
 */
package com.norritec.d1.domain.admin.settlementUnit.dimensionCombination.entities;

public  class DimensionCombination_Impl extends DimensionCombination_Gen 
{
}
