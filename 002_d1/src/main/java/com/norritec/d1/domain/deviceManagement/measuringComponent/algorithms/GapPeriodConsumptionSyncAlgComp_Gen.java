package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.McToReEstFirstLookup;
import com.norritec.d1.api.lookup.YesNoOptionLookup;

/**
 * This algorithm matches the consumption values with the Gap period register information
 * for the Measuring component if the gap period exists on the D1-MonitorIntervalRegisters
 */
public abstract class GapPeriodConsumptionSyncAlgComp_Gen extends AbstractAlgorithmComponent implements
		GapPeriodConsumptionSyncAlgComp {

	/**
	 * <p>
	 * This is the condition name to identify the estimated channel readings. <br/>
	 * <b>Example:</b> D1-Estimated<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final String getConditionBottomRangeForEstimated() {
		// Slot 0 holds the bottom range condition. The index and the name given to
		// reportRequiredParameter must match this getter, or a missing value is reported against
		// the wrong parameter. The getter is final, so subclasses cannot remap the slot.
		String result = getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("conditionBottomRangeForEstimated", 0);
		}
		// This line returns null only if reportRequiredParameter returns normally, so callers
		// should not assume a value is always present.
		return result;
	}

	/**
	 * <p>
	 * This is the condition name to identify the estimated channel readings. <br/>
	 * <b>Example:</b> D1-Estimated<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final String getConditionTopRangeForEstimated() {
		// Slot 1 gets the same required check as slot 0, under its own name and index.
		String result = getSoftParameter(1);
		if (result == null) {
			reportRequiredParameter("conditionTopRangeForEstimated", 1);
		}
		return result;
	}

	/**
	 * <p>
	 * BO that is used to create the MI data seeder<br/>
	 * <b>Example:</b> D1-MeasuringPeriodInitiateIntegration or
	 * D1-MDMHistoryFile<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final String getImdSeederBusinessObject() {
		// Slot 2 is a required business object name, checked the same way as slots 0 and 1.
		String result = getSoftParameter(2);
		if (result == null) {
			reportRequiredParameter("imdSeederBusinessObject", 2);
		}
		return result;
	}

	/**
	 * <p>
	 * This is the condition name to identify the missing channel readings. <br/>
	 * <b>Example:</b> D1-MISSDATA<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final String getConditionForMissingMeasurement() {
		// Slot 3 is the required missing measurement condition, checked the same way.
		String result = getSoftParameter(3);
		if (result == null) {
			reportRequiredParameter("conditionForMissingMeasurement", 3);
		}
		return result;
	}

	/**
	 * <p>
	 * Whether to give priority first to measuring component and then the
	 * measuring period for Synchronization<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.d1.api.lookup.McToReEstFirstLookup Lookup
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final McToReEstFirstLookup getMcToReEstFirst() {
		// Slots 4 to 7 are lookups. The raw string is converted first, and validateSoftLookup
		// receives the converted lookup, not the string, under this getter's name and slot.
		String value = getSoftParameter(4);
		McToReEstFirstLookup lookup = (McToReEstFirstLookup) LookupHelper.getLookupInstance(
				McToReEstFirstLookup.class, value);
		validateSoftLookup("mcToReEstFirst", 4, lookup);
		return lookup;
	}

	/**
	 * <p>
	 * This value will be inserted in the Data source column on interval data if
	 * value will be re- estimated<br/>
	 * <b>Example:</b> D1-REEST<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.d1.api.lookup.DataSrcLookup Lookup
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final DataSrcLookup getDataSourceValueforManualIMD() {
		// Slot 5 is converted and validated like slot 4, but against the data source lookup.
		String value = getSoftParameter(5);
		DataSrcLookup lookup = (DataSrcLookup) LookupHelper.getLookupInstance(
				DataSrcLookup.class, value);
		validateSoftLookup("dataSourceValueforManualIMD", 5, lookup);
		return lookup;
	}

	/**
	 * <p>
	 * Whether IMD's in Exception can be overwritten with Estimated
	 * reading.<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.d1.api.lookup.YesNoOptionLookup Lookup
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final YesNoOptionLookup getEstimateOverIMDsInException() {
		// Slot 6 is converted and validated against the yes/no lookup.
		String value = getSoftParameter(6);
		YesNoOptionLookup lookup = (YesNoOptionLookup) LookupHelper.getLookupInstance(
				YesNoOptionLookup.class, value);
		validateSoftLookup("estimateOverIMDsInException", 6, lookup);
		return lookup;
	}

	/**
	 * <p>
	 * The indicator as to whether the synchronization will be enabled for 1-way
	 * or 2-way<br/>
	 * </p>
	 * <p>
	 * Required
	 * </p>
	 * 
	 * @see com.norritec.shared.common.annotation.DataType DataType
	 * @see com.norritec.d1.api.lookup.AlgorithmParameterSubtypeLookup datatype
	 *      subtype
	 * @see com.norritec.d1.api.lookup.YesNoOptionLookup Lookup
	 * @see com.norritec.shared.common.annotation.DefaultSwitch DefaultSwitch
	 */
	public final YesNoOptionLookup getEnableOneWaySync() {
		// Slot 7 uses the same yes/no lookup as slot 6, so the two differ only by slot and name.
		String value = getSoftParameter(7);
		YesNoOptionLookup lookup = (YesNoOptionLookup) LookupHelper.getLookupInstance(
				YesNoOptionLookup.class, value);
		validateSoftLookup("enableOneWaySync", 7, lookup);
		return lookup;
	}

	/**
	 * Validates soft parameter data types.
	 * 
	 * @see com.norritec.base.api.algorithm.AlgorithmComponent#validateParameterTypes
	 */
	protected final void validateParameterTypes() {
		// This calls every getter once, so the required and lookup checks run for all eight slots.
		// A new soft parameter needs its getter added here as well.
		this.getConditionBottomRangeForEstimated();
		this.getConditionTopRangeForEstimated();
		this.getImdSeederBusinessObject();
		this.getConditionForMissingMeasurement();
		this.getMcToReEstFirst();
		this.getDataSourceValueforManualIMD();
		this.getEstimateOverIMDsInException();
		this.getEnableOneWaySync();
	}

	/**
	 * Sets the action; ignored here.
	 * 
	 * @param boAction
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}

	/**
	 * Allow processing to continue even when a failure occurs in subsequent
	 * algorithms or the exit status condition was not met.
	 * <p/>
	 * IMPORTANT!!!: When this is true and the class is shared, it cannot have
	 * variables associated with it in individual business objects or it may
	 * impact performance negatively. Static variables should be used, if any.
	 * <p/>
	 * Default behavior is false.
	 * 
	 * @return forced post processing flag
	 */
	public boolean getForcePostProcessing() {
		// Post-processing is not forced after a later failure. The method is not final, so a
		// subclass may override it.
		return false;
	}
}
