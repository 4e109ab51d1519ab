/*
 * Reads the consumption snapshot download algorithm's three soft parameters by position: the
 * required snapshot download business object at 0, an optional post script at 1 and a required
 * default measurement condition at 2. A null required value is reported by name and index through
 * reportRequiredParameter and is still returned, and validateParameterTypes runs all three
 * getters.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ServicePointUsageSnapshotDownloadAlgComp_Gen extends AbstractAlgorithmComponent implements ServicePointUsageSnapshotDownloadAlgComp {

	public ServicePointUsageSnapshotDownloadAlgComp_Gen() {
		super();
	}

	//============================= Definitions of AlgorithmParameter(s)
	/**
	 * Required
	 */
	public final String getSnapshotDownloadBO(){
		String result = getSoftParameter(0);

		if(result==null){
			reportRequiredParameter("snapshotDownloadBO", 0);
		}

		return result;
	}

	/**
	 * Optional
	 */
	public final String getPostScript(){
		String result = getSoftParameter(1);

		return result;
	}

	/**
	 * Required
	 */
	public final String getDefaultMeasurementCondition(){
		String result = getSoftParameter(2);

		if(result==null){
			reportRequiredParameter("defaultMeasurementCondition", 2);
		}

		return result;
	}

	/**
	 * Validate parameters retrieved from the soft parameters.
	 */
	protected final void validateParameterTypes() {
		getSnapshotDownloadBO();
		getPostScript();
		getDefaultMeasurementCondition();
	}
}
