/*
 * Declares a three-value lookup type with one predicate per value, plus a single shared Constants
 * instance whose three fields initialize() fills from their lookup codes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowDivisionOnServicePointLookup extends Lookup {
	
	public abstract boolean isNotAllowed();
	
	public abstract boolean isOptional();
	
	public abstract boolean isRequired();
	
	static class Constants {
		
		public AllowDivisionOnServicePointLookup NOT_ALLOWED;
		
		public AllowDivisionOnServicePointLookup OPTIONAL;
		
		public AllowDivisionOnServicePointLookup REQUIRED;
		
		public void initialize() {
			NOT_ALLOWED = LookupHelper.getLookupInstance(AllowDivisionOnServicePointLookup.class, "D1NA");
			OPTIONAL = LookupHelper.getLookupInstance(AllowDivisionOnServicePointLookup.class, "D1OP");
			REQUIRED = LookupHelper.getLookupInstance(AllowDivisionOnServicePointLookup.class, "D1RQ");
		}
	
	}
	
	/**
	 * Interface fields are implicitly public static final, so every caller sees this one holder;
	 * only the reference is final, and initialize() can still rewrite its fields.
	 */
	static final Constants constants = new Constants();

}
