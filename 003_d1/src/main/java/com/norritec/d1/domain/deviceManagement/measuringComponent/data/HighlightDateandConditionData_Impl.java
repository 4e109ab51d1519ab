/*
 * Stores a highlight date-time and two condition strings in plain fields. Each field is null until
 * set, and the setters accept any string, including null or an empty one, without checking it.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

public class HighlightDateandConditionData_Impl extends GenericBusinessComponent implements HighlightDateandConditionData {

	private DateTime highlightDateTime;

	private String highlightCondition;

	private String highlightDerivedCondition;

	public DateTime getHighlightDateTime() {
		return highlightDateTime;
	}

	public void setHighlightDateTime(DateTime highlightDateTime) {
		this.highlightDateTime = highlightDateTime;
	}

	public String getHighlightCondition() {
		return highlightCondition;
	}

	/**
	 * The condition and the derived condition are independent; setting one never fills in or
	 * changes the other.
	 */
	public void setHighlightCondition(String highlightCondition) {
		this.highlightCondition = highlightCondition;
	}

	public String getHighlightDerivedCondition() {
		return highlightDerivedCondition;
	}

	/**
	 * Writes only the derived condition field, whatever name the interface gives its parameter.
	 */
	public void setHighlightDerivedCondition(String highlightDerivedCondition) {
		this.highlightDerivedCondition = highlightDerivedCondition;

	}

}
