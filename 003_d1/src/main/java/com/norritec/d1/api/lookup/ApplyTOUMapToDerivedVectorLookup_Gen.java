/*
 * Implements the yes/no predicates with equals checks against the shared constants. The class is
 * abstract, and ApplyTOUMapToDerivedVectorLookup_Impl provides the concrete subclass with no added
 * members.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Gen for the lookup: Apply TOU Map to Derived Vector.
 */
@SuppressWarnings ("all")
public abstract class ApplyTOUMapToDerivedVectorLookup_Gen extends AbstractComponentLookup<ApplyTOUMapToDerivedVectorLookup> {

	public String fieldName() {
		return "APPLY_TOU_MAP_DRV_VEC_FLG     ";
	}
	
	public boolean isYes() {
		return this.getLookup().equals(ApplyTOUMapToDerivedVectorLookup.constants.YES);
	}
	

	public boolean isNo() {
		return this.getLookup().equals(ApplyTOUMapToDerivedVectorLookup.constants.NO);
	}
	
}
