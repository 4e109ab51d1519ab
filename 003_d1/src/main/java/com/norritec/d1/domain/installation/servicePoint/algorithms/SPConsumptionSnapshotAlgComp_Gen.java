package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Softparm spConsumptionSnapshotDA.min=1 spConsumptionSnapshotDA.max=1
 *           regularMeasurementCondition.min=1
 *           regularMeasurementCondition.max=1 postScript.min=0 postScript.max=1
 * 
 */
public abstract class SPConsumptionSnapshotAlgComp_Gen extends AbstractAlgorithmComponent
		implements SPConsumptionSnapshotAlgComp {

	/**
	 * The String constant use to get spConsumptionSnapshotDA name.
	 */
	private static final String SP_CONSUMPTION_SNAPSHOT_DA = "spConsumptionSnapshotDA";

	/**
	 * The String constant use to get regularMeasurementCondition from algorithm
	 * parameter
	 */
	private static final String REGULAR_MEANSUREMENT_CONDITION = "regularMeasurementCondition";

	public SPConsumptionSnapshotAlgComp_Gen() {
	}

	/**
	 * @Algorithm Parameter soft parameter 
	 */
	public final String getSpConsumptionSnapshotDA() {

		// Soft parameter 0 holds the snapshot data area name; it is required, so a null value is
		// reported under spConsumptionSnapshotDA.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter(SP_CONSUMPTION_SNAPSHOT_DA, 0);
		}

		return result;
	}

	/**
	 * @Algorithm Parameter soft parameter 
	 */
	public final String getRegularMeasurementCondition() {

		// Soft parameter 1 is required in the same way.
		String result = getSoftParameter(1);

		if (result == null) {
			reportRequiredParameter(REGULAR_MEANSUREMENT_CONDITION, 1);
		}

		return result;
	}

	/**
	 * @Algorithm Parameter optional soft parameter
	 */
	public final String getPostScript() {

		// Soft parameter 2 is optional and may be null, so callers must handle its absence.
		String result = getSoftParameter(2);

		return result;
	}

	/**
	 * Calling all three getters runs the required checks on parameters 0 and 1 during validation.
	 */
	protected final void validateParameterTypes() {
		getSpConsumptionSnapshotDA();
		getRegularMeasurementCondition();
		getPostScript();
	}

}
