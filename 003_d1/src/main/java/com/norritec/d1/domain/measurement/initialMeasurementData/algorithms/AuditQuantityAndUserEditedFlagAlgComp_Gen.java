/*
 * Abstract base exposing one optional boolean soft parameter at index 0. When it is true, each
 * online update appends a new audit record instead of updating an existing one.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class AuditQuantityAndUserEditedFlagAlgComp_Gen extends AbstractAlgorithmComponent implements AuditQuantityAndUserEditedFlagAlgComp {
	/**
	 * Soft Param for Audit All Online Updates
	 */
	public final Bool getAuditAllOnlineUpdates() {
		Bool parameterValue = this.getBooleanSoftParameter(0);
		return parameterValue;
	}

	protected final void validateParameterTypes() {
		getAuditAllOnlineUpdates();
	}
}
