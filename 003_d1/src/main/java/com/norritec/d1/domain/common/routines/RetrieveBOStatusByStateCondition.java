/*
 * Declares a business component that returns the statuses of a business object that match a state
 * condition lookup. Its Factory obtains the implementation from the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.StateConditionLookup;

import java.util.List;

public interface RetrieveBOStatusByStateCondition extends BusinessComponent {

	public List<BusinessObjectStatus> retrieveBoStatusByStateCondition(final String bo,
			final StateConditionLookup boOptionValue);

	class Factory {
		public static RetrieveBOStatusByStateCondition newInstance() {
			return (RetrieveBOStatusByStateCondition) SessionHolder.getSession().getBusinessComponent(
					RetrieveBOStatusByStateCondition.class);
		}
	}
}
