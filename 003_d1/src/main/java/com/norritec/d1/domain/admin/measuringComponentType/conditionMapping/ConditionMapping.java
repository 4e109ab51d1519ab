/*
 * Service entry point for condition mapping: callers get it from the current session through
 * Factory and pass in the input data together with the interval to be updated.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;

/**
 * Service representation of ConditionMapping.
 * 
 */
public interface ConditionMapping extends BusinessComponent {

	/**
	 * Returns the interval after any configured mapping algorithm has run; the implementation may
	 * instead return null or the interval unchanged.
	 */
	public SubtractiveIntervalListData mapCondition(ConditionMappingInputData conditionMappingInput, SubtractiveIntervalListData currentSubtractiveIntervalData);


	public static class Factory {

		/**
		 * Returns a new instance of the business component.
		 */
		public static ConditionMapping newInstance() {

			return (ConditionMapping) SessionHolder.getSession().getBusinessComponent(ConditionMapping.class);
		}
	}
}
