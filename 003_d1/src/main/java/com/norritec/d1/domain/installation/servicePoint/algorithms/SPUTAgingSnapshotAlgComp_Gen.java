package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Softparm spUTAgingSnapshotDA.min=1 spUTAgingSnapshotDA.max=1
 *           postScript.min=0
 */
public abstract class SPUTAgingSnapshotAlgComp_Gen extends AbstractAlgorithmComponent
		implements SPUTAgingSnapshotAlgComp {

	/**
	 * The String constant use to get Service Point Unreported Time Aging
	 * Snapshot Table algorithm parameter.
	 */
	private static final String SP_UT_AGING_SNAPSHOT_DA = "spUTAgingSnapshotDA";

	public SPUTAgingSnapshotAlgComp_Gen() {
	}

	/**
	 * @Algorithm Parameter soft parameter 
	 */
	public final String getSpUTAgingSnapshotDA() {

		// Soft parameter 0, the snapshot data area name, is required; a null value is reported
		// under spUTAgingSnapshotDA.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter(SP_UT_AGING_SNAPSHOT_DA, 0);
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
		getSpUTAgingSnapshotDA();
		getPostScript();
	}

}
