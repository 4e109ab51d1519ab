/*
 * Pairs a highlight date-time with two strings, a condition and a derived condition, each with a
 * getter and setter. Instances come from the session through the nested Factory.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

public interface HighlightDateandConditionData extends BusinessComponent {

	public DateTime getHighlightDateTime();

	public void setHighlightDateTime(DateTime highlightDateTime);

	public String getHighlightCondition();

	public void setHighlightCondition(String highlightCondition);

	public String getHighlightDerivedCondition();

	/**
	 * The parameter is named userMessage here but sets the derived condition; implementations may
	 * use a different parameter name.
	 */
	public void setHighlightDerivedCondition(String userMessage);

	public static class Factory {
		public static HighlightDateandConditionData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(HighlightDateandConditionData.class);
		}
	}

}
