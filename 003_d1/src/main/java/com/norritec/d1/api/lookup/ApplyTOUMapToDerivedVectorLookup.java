/*
 * Declares a yes/no lookup and its single shared Constants holder. initialize() resolves both
 * values, and any predicate check made before that compares against null fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ApplyTOUMapToDerivedVectorLookup extends Lookup {
	
	public abstract boolean isYes();
	
	public abstract boolean isNo();
	
	static class Constants {
		
		public ApplyTOUMapToDerivedVectorLookup YES;
		
		public ApplyTOUMapToDerivedVectorLookup NO;
		
		public void initialize() {
			YES = LookupHelper.getLookupInstance(ApplyTOUMapToDerivedVectorLookup.class, "D2YS");
			NO = LookupHelper.getLookupInstance(ApplyTOUMapToDerivedVectorLookup.class, "D2NO");
		}
	
	}
	
	/**
	 * Only the reference is final, so initialize() can still rewrite its fields.
	 */
	static final Constants constants = new Constants();

}
