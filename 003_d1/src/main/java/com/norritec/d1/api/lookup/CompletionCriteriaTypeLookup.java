/*
 * Declares a two-valued lookup type whose values are resolved by code through LookupHelper and
 * kept in one shared constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompletionCriteriaTypeLookup extends Lookup {
	public static final Constants constants = new Constants();
	
	public boolean isEvaluationScript();
	public boolean isFieldActivityRemark();
	
	public static class Constants {
		public CompletionCriteriaTypeLookup EVALUATION_SCRIPT;
		public CompletionCriteriaTypeLookup FIELD_ACTIVITY_REMARK;
		
		/**
		 * Must run before any is-method check is meaningful, since both fields start as null.
		 */
		public void initialize() {
			EVALUATION_SCRIPT = LookupHelper.getLookupInstance(CompletionCriteriaTypeLookup.class, "D1ES");
			FIELD_ACTIVITY_REMARK = LookupHelper.getLookupInstance(CompletionCriteriaTypeLookup.class, "D1FR");
		}
	}
}
