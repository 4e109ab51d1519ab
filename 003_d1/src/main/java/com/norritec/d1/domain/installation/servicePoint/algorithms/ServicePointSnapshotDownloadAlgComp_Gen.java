/*
 * Reads the snapshot download algorithm's four soft parameters by position: the snapshot business
 * object at 0, an optional post script at 1, and the bottom and top of the regular measurement
 * condition range at 2 and 3. Each required getter passes a null value to reportRequiredParameter
 * with its name and index, then still returns the null. validateParameterTypes calls every getter
 * so that each required parameter is checked.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ServicePointSnapshotDownloadAlgComp_Gen extends AbstractAlgorithmComponent implements ServicePointSnapshotDownloadAlgComp {

	public ServicePointSnapshotDownloadAlgComp_Gen() {
		super();
	}

	//============================= Definitions of AlgorithmParameter(s)
	/**
	 * Required
	 */
	public final String getSnapshotBo(){
		String result = getSoftParameter(0);

		if(result==null){
			reportRequiredParameter("snapshotBo", 0);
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
	public final String getBottomRangeForRegularMsrmtCond(){
		String result = getSoftParameter(2);

		if(result==null){
			reportRequiredParameter("bottomRangeForRegularMsrmtCond", 2);
		}

		return result;
	}

	/**
	 * Required
	 */
	public final String getTopRangeForRegularMsrmtCond(){
		String result = getSoftParameter(3);

		if(result==null){
			reportRequiredParameter("topRangeForRegularMsrmtCond", 3);
		}

		return result;
	}

	/**
	 * Validate parameters retrieved from the soft parameters.
	 */
	protected final void validateParameterTypes() {
		getSnapshotBo();
		getPostScript();
		getBottomRangeForRegularMsrmtCond();
		getTopRangeForRegularMsrmtCond();
	}
}
