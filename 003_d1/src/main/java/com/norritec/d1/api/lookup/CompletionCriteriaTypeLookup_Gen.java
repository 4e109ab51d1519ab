/*
 * Backs the completion criteria lookup by comparing the held lookup with the shared constants,
 * with one is-method per value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompletionCriteriaTypeLookup_Gen extends AbstractComponentLookup<CompletionCriteriaTypeLookup> {
	
	public String fieldName()
	{
		// The trailing spaces are part of the returned name.
		return "D1_COMP_CRITERIA_TYPE         ";
	}
	
	public boolean isEvaluationScript()
	{
		return getLookup().equals(CompletionCriteriaTypeLookup.constants.EVALUATION_SCRIPT);
	}
	public boolean isFieldActivityRemark()
	{
		return getLookup().equals(CompletionCriteriaTypeLookup.constants.FIELD_ACTIVITY_REMARK);
	}
}
