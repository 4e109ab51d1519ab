package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @Softparm snapshotDownloadBo.min=1 snapshotDownloadBo.max=1
 *           postScript.min=0
 */
public abstract class SPVEEExceptionSnapshotDownloadAlgComp_Gen extends AbstractAlgorithmComponent
		implements SPVEEExceptionSnapshotDownloadAlgComp {

	/**
	 * The String constant use to get Snapshot Download BO algorithm parameter.
	 */
	private static final String SNAPSHOT_DOWNLOAD_BO = "snapshotDownloadBo";

	public SPVEEExceptionSnapshotDownloadAlgComp_Gen() {
	}

	/**
     * @Algorithm Parameter soft parameter 
	 */
	public final String getSnapshotDownloadBo() {

		// Required soft parameter 0. Its reported name ends in "Bo", unlike "snapshotDownloadBO"
		// elsewhere, and must match the @Softparm entry.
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
		getSnapshotDownloadBo();
		getPostScript();
	}

}
