package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Softparm spVEEExceptionSnapshotDA.min=1 spVEEExceptionSnapshotDA.max=1
 *           postScript.min=0
 */
public abstract class SPVEEExceptionSnapshotAlgComp_Gen extends AbstractAlgorithmComponent
		implements SPVEEExceptionSnapshotAlgComp {

	/**
	 * The String constant use to get Service Point VEE Exception Snapshot Table
	 * algorithm parameter.
	 */
	private static final String SP_VEE_EXCEPTION_SNAPSHOT_DA = "spVEEExceptionSnapshotDA";

	public SPVEEExceptionSnapshotAlgComp_Gen() {
	}

	/**
	 * @Algorithm Parameter soft parameter
	 */
	public final String getSpVEEExceptionSnapshotDA() {

		// Soft parameter 0, the snapshot data area name, is required; a null value is reported
		// under spVEEExceptionSnapshotDA.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter(SP_VEE_EXCEPTION_SNAPSHOT_DA, 0);
		}

		return result;
	}

	/**
	 * @Algorithm Parameter optional soft parameter
	 */
	public final String getPostScript() {

		// The post script at index 1 is optional and is null when not configured.
		String result = getSoftParameter(1);
		return result;
	}

	protected final void validateParameterTypes() {
		getSpVEEExceptionSnapshotDA();
		getPostScript();
	}

}
