/*
 * Holds one criteria field value as a string in a session business component. The nested Factory
 * gets each new instance from the current session instead of constructing it.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.usageRuleCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface CriteriaFieldValueData extends BusinessComponent {

	public String getCriteriaFieldValue();
	
	public void setCriteriaFieldValue(String criteriaField);

	public static class Factory {
		public static CriteriaFieldValueData newInstance(){
			return (CriteriaFieldValueData) SessionHolder.getSession().getBusinessComponent(CriteriaFieldValueData.class);
		}
	}
}
