package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * This algorithm fetches the latest Interval end data time of the Initial Measurement Data and updates the Measuring Component's "Last Measured Date & Time", 
 * "Most Recent Measurement Date Time" and "Most Recent Non-Estimated Reading Date Time" (if present) with the Initial Measurement Data's latest date time.
 */
public abstract class UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp_Gen extends AbstractAlgorithmComponent
		implements UpdateLatestDateTimeOnMCFromFutureMeasurementAlgComp {

	/**
	 *  flag indicating whether the Measuring Component is updated through its maintenance service, triggering its BO algorithms.
	 */
	public final String getTriggerBoAlgorithmOnMcUpdate() {
		// Optional parameter with no required check. invoke treats null, blank or "N" (any case)
		// as "update through the DTO"; any other value routes the update through the maintenance
		// service.
		String result = getSoftParameter(0);
		
		return result;
	}
	
	/**
	 *  Condition - Bottom range to identify an Estimated Reading
	 */
	public final String getConditionBottomRangeForEstimatedData() {
		String result = getSoftParameter(1);
		
		if (result == null) {
			// Reports the missing value under this parameter's name and its position. The position
			// must match the soft parameter index read above.
			reportRequiredParameter("conditionBottomRangeForEstimatedData", 1);
		}
		
		return result;
	}
	
	/**
	 *  Condition - Top range to identify an Estimated Reading
	 */
	public final String getConditionTopRangeForEstimatedData() {
		String result = getSoftParameter(2);
		
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForEstimatedData", 2);
		}
		
		return result;
	}
	
	/**
	 *  if checked periodic estimation starts at installation
	 */
	public final String getPeriodicEstimationBeginsAtInstallation() {
		// Optional. Only an exact, case-sensitive "Y" changes behaviour; "y" counts as unchecked.
		String result = getSoftParameter(3);
		
		return result;
	}
	
	/**
	 *  Condition - Bottom range to identify an reading done during Outage
	 */
	public final String getConditionBottomRangeForOutage() {
		String result = getSoftParameter(4);
		
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForOutage", 4);
		}
		
		return result;
	}
	
	/**
	 *  Condition - Top range to identify an Outage reading.
	 */
	public final String getConditionTopRangeForOutage() {
		String result = getSoftParameter(5);
		
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForOutage", 5);
		}
		
		return result;
	}
	
	/**
	 *  Condition - Bottom range to identify an regular reading.
	 */
	public final String getConditionBottomRangeForRegular() {
		String result = getSoftParameter(6);
		
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForRegular", 6);
		}
		
		return result;
	}
	
	/**
	 *  Condition - Top range to identify an regular reading.
	 */
	public final String getConditionTopRangeForRegular() {
		String result = getSoftParameter(7);
		
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForRegular", 7);
		}
		
		return result;
	}
	
	/**
	 * Calls every getter so missing required parameters are reported when the parameters are
	 * validated, not only when the algorithm runs.
	 */
	@Override
	protected final void validateParameterTypes() {
		getTriggerBoAlgorithmOnMcUpdate();
		getConditionBottomRangeForEstimatedData();
		getConditionTopRangeForEstimatedData();
		getPeriodicEstimationBeginsAtInstallation();
		getConditionBottomRangeForOutage();
		getConditionTopRangeForOutage();
		getConditionBottomRangeForRegular();
		getConditionTopRangeForRegular();
	}
	
	/**
	 * A set method which does nothing.
	 * @param boAction
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	
	/**
	 * No status change reason is ever supplied.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}
	
	/**
	 * Returns a flag indicating if post-processing should be forced
	 * @return true if post-processing should be forced, false otherwise
	 */
	public boolean getForcePostProcessing() {
		// Post-processing is never forced.
		return false;
	}

}
