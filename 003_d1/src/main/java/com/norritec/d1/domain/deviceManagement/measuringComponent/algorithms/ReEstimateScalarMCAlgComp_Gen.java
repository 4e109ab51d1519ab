package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

public abstract class ReEstimateScalarMCAlgComp_Gen extends AbstractAlgorithmComponent implements ReEstimateScalarMCAlgComp
{

	/*** Parameter definitions start ****************************************************/
	/**
	 * Specifies conditiontype and code combination working on the basis of theBottomRange
	 */
	public final java.lang.String getConditionBottomRangeForEstimated(){
		// Soft parameter positions 0 to 5 must match the parameter sequence on the algorithm type.
		// A shift would feed values to the wrong getter.
		java.lang.String value = getSoftParameter(0);
		if(value == null){
			// Positions 0 to 3 are required, so a missing value is reported here rather than
			// returned as null.
			reportRequiredParameter("conditionBottomRangeForEstimated", 0);
		}
		return value;
	}

	/**
	 * Specifies conditiontype and code combination working on the basis of theTopRange
	 */
	public final java.lang.String getConditionTopRangeForEstimated(){
		java.lang.String value = getSoftParameter(1);
		if(value == null){
			reportRequiredParameter("conditionTopRangeForEstimated", 1);
		}
		return value;
	}

	/**
	 * BO that would be spawned for seeding the register data
	 */
	public final java.lang.String getImdSeederBusinessObject(){
		java.lang.String value = getSoftParameter(2);
		if(value == null){
			reportRequiredParameter("imdSeederBusinessObject", 2);
		}
		return value;
	}

	/**
	 * Condiiton sync. for updates
	 */
	public final java.lang.String getAdditionalConditionCodeForConsumptionSync(){
		java.lang.String value = getSoftParameter(3);
		if(value == null){
			reportRequiredParameter("additionalConditionCodeForConsumptionSync", 3);
		}
		return value;
	}

	/**
	 * Data source value of the manual created IMDs (Interval measurement data)
	 */
	public final DataSrcLookup getDataSourceValueforManualIMD(){
		// An unset or unknown code gives a lookup that validateSoftLookup checks before it is
		// returned.
		java.lang.String rawValue = getSoftParameter(4);
		DataSrcLookup value = (DataSrcLookup) LookupHelper.getLookupInstance(
				DataSrcLookup.class, rawValue);
		validateSoftLookup("dataSourceValueforManualIMD", 4, value);
		return value;
	}

	/**
	 * Controls if new measurement data creation is not done over any existing exceptional measurement data
	 */
	public final YesNoOptionLookup getEstimateOverIMDsInException(){
		java.lang.String rawValue = getSoftParameter(5);
		YesNoOptionLookup value = (YesNoOptionLookup) LookupHelper.getLookupInstance(
				YesNoOptionLookup.class, rawValue);
		validateSoftLookup("estimateOverIMDsInException", 5, value);
		return value;
	}
	/*** Parameter definitions end ****************************************************/

	/*** Enter status properties definitions start **********************************/
	@Override
	public boolean getForcePostProcessing(){
		// Post-processing is never forced by this algorithm.
		return false;
	}

	/**
	 * The business object action is ignored; the algorithm does not depend on it.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup action){
	}
	/*** Enter status properties definitions end **********************************/


	protected final void validateParameterTypes(){
		// Calls every getter once so that a missing required value or a bad lookup code is
		// reported when parameters are validated, not part way through a run.
		getConditionBottomRangeForEstimated();
		getConditionTopRangeForEstimated();
		getImdSeederBusinessObject();
		getAdditionalConditionCodeForConsumptionSync();
		getDataSourceValueforManualIMD();
		getEstimateOverIMDsInException();
	}

}
