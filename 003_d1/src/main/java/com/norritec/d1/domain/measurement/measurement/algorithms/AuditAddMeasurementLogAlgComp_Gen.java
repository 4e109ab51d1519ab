/*
 * Abstract base that joins the framework's algorithm component with the audit-log interface. It
 * supplies the final, empty parameter-type check and leaves all behaviour to subclasses.
 */
package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class AuditAddMeasurementLogAlgComp_Gen extends AbstractAlgorithmComponent implements AuditAddMeasurementLogAlgComp {


	/**
	 * This algorithm has no parameters to verify.
	 */
	protected final void validateParameterTypes() {
	}

}
