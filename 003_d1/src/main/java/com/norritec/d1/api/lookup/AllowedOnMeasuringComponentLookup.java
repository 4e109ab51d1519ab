/*
 * Declares a two-value lookup for being allowed or not allowed on a measuring component, and one
 * shared Constants instance whose fields initialize() fills from two lookup codes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface AllowedOnMeasuringComponentLookup extends Lookup {
	
	public abstract boolean isNotAllowedOnMeasuringComponent();
	
	public abstract boolean isAllowedOnMeasuringComponent();
	
	static class Constants {
		
		public AllowedOnMeasuringComponentLookup NOT_ALLOWED_ON_MEASURING_COMPONENT;
		
		public AllowedOnMeasuringComponentLookup ALLOWED_ON_MEASURING_COMPONENT;
		
		public void initialize() {
			NOT_ALLOWED_ON_MEASURING_COMPONENT = LookupHelper.getLookupInstance(AllowedOnMeasuringComponentLookup.class, "D1NC");
			ALLOWED_ON_MEASURING_COMPONENT = LookupHelper.getLookupInstance(AllowedOnMeasuringComponentLookup.class, "D1AC");
		}
	
	}
	
	/**
	 * Every implementation shares this holder through the interface, and the generated class reads
	 * its fields on each predicate call.
	 */
	static final Constants constants = new Constants();

}
