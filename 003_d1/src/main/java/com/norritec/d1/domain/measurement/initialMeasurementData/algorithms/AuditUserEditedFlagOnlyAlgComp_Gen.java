/*
 * Abstract base with no soft parameters, so validateParameterTypes has nothing to check.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class AuditUserEditedFlagOnlyAlgComp_Gen extends AbstractAlgorithmComponent implements AuditUserEditedFlagOnlyAlgComp {
	protected final void validateParameterTypes() {

	}
}
