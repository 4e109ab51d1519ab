/*
 * Abstract base that reads two required string soft parameters by position: the processing role at
 * index 0 and the magnitude-multiplier XPath at index 1. It leaves setAction empty and returns
 * false for forced post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ApplyUOMMagnitudeMultiplier_Gen extends AbstractAlgorithmComponent implements ApplyUOMMagnitudeMultiplier {
	public final String getProcessingRole() {
		String parameterValue = this.getSoftParameter(0);

		// When the parameter is absent, reportRequiredParameter gets its name and index, and the
		// value is then returned as read.
		if (parameterValue == null) {
			this.reportRequiredParameter("processingRole", 0);
		}
		return (String) parameterValue;
	}

	public final String getMagnitudeMultiplierXPath() {
		String parameterValue = this.getSoftParameter(1);

		if (parameterValue == null) {
			this.reportRequiredParameter("magnitudeMultiplierXPath", 1);
		}
		return (String) parameterValue;
	}

	public void setAction(BusinessObjectActionLookup boAction) {
		// no action for gen class
	}
	
	/**
	 * Each getter runs its own missing-parameter check.
	 */
	protected final void validateParameterTypes() {
		getProcessingRole();
		getMagnitudeMultiplierXPath();
	}
	
	public boolean getForcePostProcessing() {
		return false;
	}
}
