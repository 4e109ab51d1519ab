/*
 * Reads the sixteen soft parameters of the service point snapshot system event algorithm by
 * position. Indexes 0 to 2 hold the required service point business object, install event business
 * object and snapshot data area. Indexes 3 to 7 and 8 to 12 each hold five optional element
 * population rules, the first set for the service point and the second for the install event.
 * Index 13 is an optional post script, and 14 and 15 are the required bottom and top of the
 * regular measurement condition range. Each getter returns the raw string, and each required
 * getter first passes a null value to reportRequiredParameter with its name and index.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ServicePointSnapshotSystemEventAlgComp_Gen extends AbstractAlgorithmComponent implements ServicePointSnapshotSystemEventAlgComp {

	public ServicePointSnapshotSystemEventAlgComp_Gen() {
		super();
	}

	//============================= Definitions of AlgorithmParameter(s)
	/**
	 * Required
	 */
	public final String getServicePointBo(){
		String result = getSoftParameter(0);

		if(result==null){
			reportRequiredParameter("servicePointBo", 0);
		}

		return result;
	}

	/**
	 * Required
	 */
	public final String getInstallEventBo(){
		String result = getSoftParameter(1);

		if(result==null){
			reportRequiredParameter("installEventBo", 1);
		}

		return result;
	}

	/**
	 * Required
	 */
	public final String getSpSnapshotDA(){
		String result = getSoftParameter(2);

		if(result==null){
			reportRequiredParameter("spSnapshotDA", 2);
		}

		return result;
	}

	/**
	 * Optional
	 */
	public final String getSpElementPopulationRule1(){
		String result = getSoftParameter(3);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getSpElementPopulationRule2(){
		String result = getSoftParameter(4);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getSpElementPopulationRule3(){
		String result = getSoftParameter(5);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getSpElementPopulationRule4(){
		String result = getSoftParameter(6);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getSpElementPopulationRule5(){
		String result = getSoftParameter(7);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getInstallEventElementPopulationRule1(){
		String result = getSoftParameter(8);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getInstallEventElementPopulationRule2(){
		String result = getSoftParameter(9);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getInstallEventElementPopulationRule3(){
		String result = getSoftParameter(10);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getInstallEventElementPopulationRule4(){
		String result = getSoftParameter(11);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getInstallEventElementPopulationRule5(){
		String result = getSoftParameter(12);

		return result;
	}

	/**
	 * Optional
	 */
	public final String getPostScript(){
		String result = getSoftParameter(13);

		return result;
	}

	/**
	 * Required
	 */
	public final String getBottomRangeForRegularMsrmtCond(){
		// The range bounds are kept as strings, and no numeric check is made here.
		String result = getSoftParameter(14);

		if(result==null){
			reportRequiredParameter("bottomRangeForRegularMsrmtCond", 14);
		}

		return result;
	}

	/**
	 * Required
	 */
	public final String getTopRangeForRegularMsrmtCond(){
		String result = getSoftParameter(15);

		if(result==null){
			reportRequiredParameter("topRangeForRegularMsrmtCond", 15);
		}

		return result;
	}

	/**
	 * Validate parameters retrieved from the soft parameters.
	 */
	protected final void validateParameterTypes() {
		// Calling every getter in index order reports each missing required parameter, at indexes
		// 0, 1, 2, 14 and 15; the optional getters only read their values.
		getServicePointBo();
		getInstallEventBo();
		getSpSnapshotDA();
		getSpElementPopulationRule1();
		getSpElementPopulationRule2();
		getSpElementPopulationRule3();
		getSpElementPopulationRule4();
		getSpElementPopulationRule5();
		getInstallEventElementPopulationRule1();
		getInstallEventElementPopulationRule2();
		getInstallEventElementPopulationRule3();
		getInstallEventElementPopulationRule4();
		getInstallEventElementPopulationRule5();
		getPostScript();
		getBottomRangeForRegularMsrmtCond();
		getTopRangeForRegularMsrmtCond();
	}
}
