package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Softparm snapshotDownloadBO.min=1 snapshotDownloadBO.max=1
 *           postScript.min=0
 */
public abstract class SPUnreportedUsageSnapshotDownloadAlgComp_Gen extends AbstractAlgorithmComponent
		implements SPUnreportedUsageSnapshotDownloadAlgComp {

	/**
	 * The String constant use to get snapshot download business object
	 * algorithm parameter.
	 */
	private static final String SNAPSHOT_DOWNLOAD_BO = "snapshotDownloadBO";

	public SPUnreportedUsageSnapshotDownloadAlgComp_Gen() {
	}

	/**
	 * @Algorithm Parameter soft parameter 
	 */
	public final String getSnapshotDownloadBO() {

		// Soft parameter 0, the snapshot download business object, is required; a null value is
		// reported under snapshotDownloadBO.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter(SNAPSHOT_DOWNLOAD_BO, 0);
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
		getSnapshotDownloadBO();
		getPostScript();
	}
}
