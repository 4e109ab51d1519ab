package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.math.BigInteger;

/**
 * An input for the CalculateSubtractiveIntervalConsumption business component. 
 * <p>
 */
public interface CalculateSubtractiveIntervalConsumptionInputData extends BusinessComponent {

	/**
	 * Returns the value of the "measuringComponentId" field of this component.
	 * @return
	 * The ID of the measuring component for which consumption is calculated.
	 */
	public MeasuringComponent_Id getMeasuringComponentId();

	/**
	 * Sets the value of the "measuringComponentId" field of this component.
	 * @param measuringComponentId
	 * <p>
	 * The ID of the measuring component for which consumption is calculated.<p> See {@link #getMeasuringComponentId()} for more information on this field.
	 */
	public void setMeasuringComponentId(MeasuringComponent_Id measuringComponentId);

	/**
	 * Returns the value of the "defaultConditions" field of this component.
	 * @return
	 * Flag to indicate that the Default Conditions data was passed in.
	 */
	public DefaultConditionsLookup getDefaultConditions();

	/**
	 * Sets the value of the "defaultConditions" field of this component.
	 * @param defaultConditions
	 * <p>
	 * Flag to indicate that the Default Conditions data was passed in.<p> See {@link #getDefaultConditions()} for more information on this field.
	 */
	public void setDefaultConditions(DefaultConditionsLookup defaultConditions);

	/**
	 * Returns the value of the "defaultConditionValue" field of this component.
	 * @return
	 * The value that the Condition should be defaulted to when calculating consumption if that condition is not valid.
	 */
	public String getDefaultConditionValue();

	/**
	 * Sets the value of the "defaultConditionValue" field of this component.
	 * @param defaultConditionValue
	 * <p>
	 * The value that the Condition should be defaulted to when calculating consumption if that condition is not valid.<p> See {@link #getDefaultConditionValue()} for more information on this field.
	 */
	public void setDefaultConditionValue(String defaultConditionValue);

	/**
	 * Returns the value of the "startReadDateTime" field of this component.
	 * @return
	 * The date/time of the Start Read that was provided to the algorithm.
	 */
	public DateTime getStartReadDateTime();

	/**
	 * Sets the value of the "startReadDateTime" field of this component.
	 * @param startReadDateTime
	 * <p>
	 * The date/time of the Start Read that was provided to the algorithm.<p> See {@link #getStartReadDateTime()} for more information on this field.
	 */
	public void setStartReadDateTime(DateTime startReadDateTime);

	/**
	 * Returns the value of the "startRead" field of this component.
	 * @return
	 * The Reading Quantity of the Start Read.
	 */
	public BigDecimal getStartRead();

	/**
	 * Sets the value of the "startRead" field of this component.
	 * @param startRead
	 * <p>
	 * The Reading Quantity of the Start Read.<p> See {@link #getStartRead()} for more information on this field.
	 */
	public void setStartRead(BigDecimal startRead);

	/**
	 * Returns the value of the "startReadCondition" field of this component.
	 * @return
	 * The Reading Condition for the Start Read.
	 */
	public String getStartReadCondition();

	/**
	 * Sets the value of the "startReadCondition" field of this component.
	 * @param startReadCondition
	 * <p>
	 * The Reading Condition for the Start Read.<p> See {@link #getStartReadCondition()} for more information on this field.
	 */
	public void setStartReadCondition(String startReadCondition);

	/**
	 * Returns the value of the "firstReadIndicator" field of this component.
	 * @return
	 * Indicates that the Start Read passed to the algorithm is the first recorded reading for this measuring component. A value of Yes means that this is the first read.
	 */
	public FirstReadIndicatorLookup getFirstReadIndicator();

	/**
	 * Sets the value of the "firstReadIndicator" field of this component.
	 * @param firstReadIndicator
	 * <p>
	 * Indicates that the Start Read passed to the algorithm is the first recorded reading for this measuring component. A value of Yes means that this is the first read.<p> See {@link #getFirstReadIndicator()} for more information on this field.
	 */
	public void setFirstReadIndicator(FirstReadIndicatorLookup firstReadIndicator);

	/**
	 * Returns the value of the "measuringComponentMultiplier" field of this component.
	 * @return
	 * The multiplier to use to convert the unit of consumption to the unit of measure of the Reading Quantity. 
	 */
	public BigDecimal getMeasuringComponentMultiplier();

	/**
	 * Sets the value of the "measuringComponentMultiplier" field of this component.
	 * @param measuringComponentMultiplier
	 * <p>
	 * The multiplier to use to convert the unit of consumption to the unit of measure of the Reading Quantity. <p> See {@link #getMeasuringComponentMultiplier()} for more information on this field.
	 */
	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier);

	/**
	 * Returns the value of the "installationConstant" field of this component.
	 * @return
	 * The device's rotation multiplier. 
	 */
	public BigDecimal getInstallationConstant();

	/**
	 * Sets the value of the "installationConstant" field of this component.
	 * @param installationConstant
	 * <p>
	 * The device's rotation multiplier. <p> See {@link #getInstallationConstant()} for more information on this field.
	 */
	public void setInstallationConstant(BigDecimal installationConstant);

	/**
	 * Returns the value of the "ignoreInstallationConstant" field of this component.
	 * @return
	 * Determines whether to use the Installation Constant in calculation of consumption.
	 */
	public IgnoreInstallationConstantLookup getIgnoreInstallationConstant();

	/**
	 * Sets the value of the "ignoreInstallationConstant" field of this component.
	 * @param ignoreInstallationConstant
	 * <p>
	 * Determines whether to use the Installation Constant in calculation of consumption.<p> See {@link #getIgnoreInstallationConstant()} for more information on this field.
	 */
	public void setIgnoreInstallationConstant(IgnoreInstallationConstantLookup ignoreInstallationConstant);

	/**
	 * Returns the value of the "validateRollover" field of this component.
	 * @return
	 * The Validate Rollover flag passed into the algorithm.
	 */
	public ValidateRolloverLookup getValidateRollover();

	/**
	 * Sets the value of the "validateRollover" field of this component.
	 * @param validateRollover
	 * <p>
	 * The Validate Rollover flag passed into the algorithm.<p> See {@link #getValidateRollover()} for more information on this field.
	 */
	public void setValidateRollover(ValidateRolloverLookup validateRollover);

	/**
	 * Returns the value of the "allowNegativeConsumption" field of this component.
	 * @return
	 * Indicator of whether to allow negative consumption.
	 */
	public AllowNegativeConsumptionLookup getAllowNegativeConsumption();

	/**
	 * Sets the value of the "allowNegativeConsumption" field of this component.
	 * @param allowNegativeConsumption
	 * <p>
	 * Indicator of whether to allow negative consumption.<p> See {@link #getAllowNegativeConsumption()} for more information on this field.
	 */
	public void setAllowNegativeConsumption(AllowNegativeConsumptionLookup allowNegativeConsumption);

	/**
	 * Returns the value of the "rolloverThresholdFactor" field of this component.
	 * @return
	 * The rollover threshold factor. 
	 */
	public BigDecimal getRolloverThresholdFactor();

	/**
	 * Sets the value of the "rolloverThresholdFactor" field of this component.
	 * @param rolloverThresholdFactor
	 * <p>
	 * The rollover threshold factor. <p> See {@link #getRolloverThresholdFactor()} for more information on this field.
	 */
	public void setRolloverThresholdFactor(BigDecimal rolloverThresholdFactor);

	/**
	 * Returns the value of the "numberOfDials" field of this component.
	 * @return
	 * Number of dials on the meter. 
	 */
	public BigInteger getNumberOfDials();

	/**
	 * Sets the value of the "numberOfDials" field of this component.
	 * @param numberOfDials
	 * <p>
	 * Number of dials on the meter. <p> See {@link #getNumberOfDials()} for more information on this field.
	 */
	public void setNumberOfDials(BigInteger numberOfDials);

	/**
	 * Returns the value of the "applyMultiplierToPreVEE" field of this component.
	 * @return
	 * Indicates whether or not to apply the multiplier to consumption prior to passing consumption to VEE.
	 */
	public ApplyMultiplierToPreVEELookup getApplyMultiplierToPreVEE();

	/**
	 * Sets the value of the "applyMultiplierToPreVEE" field of this component.
	 * @param applyMultiplierToPreVEE
	 * <p>
	 * Indicates whether or not to apply the multiplier to consumption prior to passing consumption to VEE.<p> See {@link #getApplyMultiplierToPreVEE()} for more information on this field.
	 */
	public void setApplyMultiplierToPreVEE(ApplyMultiplierToPreVEELookup applyMultiplierToPreVEE);

	/**
	 * Returns the value of the "secondsPerInterval" field of this component.
	 * @return
	 * The length of an interval. 
	 */
	public TimeInterval getSecondsPerInterval();

	/**
	 * Sets the value of the "secondsPerInterval" field of this component.
	 * @param secondsPerInterval
	 * <p>
	 * The length of an interval. <p> See {@link #getSecondsPerInterval()} for more information on this field.
	 */
	public void setSecondsPerInterval(TimeInterval secondsPerInterval);

	/**
	 * Returns the value of the "calculateForGap" field of this component.
	 * @return
	 * Indicates whether or not the calculation of consumption should be done even if a Gap exists between the Start Read and End Read.
	 */
	public CalculateForGapLookup getCalculateForGap();

	/**
	 * Sets the value of the "calculateForGap" field of this component.
	 * @param calculateForGap
	 * <p>
	 * Indicates whether or not the calculation of consumption should be done even if a Gap exists between the Start Read and End Read.<p> See {@link #getCalculateForGap()} for more information on this field.
	 */
	public void setCalculateForGap(CalculateForGapLookup calculateForGap);

	/**
	 * Instances come from the current session by interface class rather than from a constructor,
	 * so code that builds input for this calculation should call newInstance instead of creating
	 * the implementation class directly.
	 */
	public static class Factory {

		/**
		 * Returns a new instance of CalculateSubtractiveIntervalConsumptionInputData.
		 */
		public static CalculateSubtractiveIntervalConsumptionInputData newInstance() {
			// This needs a session bound to the current thread through SessionHolder, and the cast
			// assumes the session returns an object of the requested interface. Every field of the
			// new instance, including each lookup flag, reads null until its setter is called. A
			// flag that was never set is therefore distinct from any lookup value. Set
			// measuringComponentId before calling calculateConsumption: when it is null, the
			// calculation returns null and adds no error.
			return (CalculateSubtractiveIntervalConsumptionInputData) SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.CalculateSubtractiveIntervalConsumptionInputData.class);
		}
	}

}
