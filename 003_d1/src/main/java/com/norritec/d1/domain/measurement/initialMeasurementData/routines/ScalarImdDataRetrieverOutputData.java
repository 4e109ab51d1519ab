package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;

/**
 * This class will return the output data.
 * 
 */
public interface ScalarImdDataRetrieverOutputData extends BusinessComponent {

	/**
	 * This method returns the ConsumptiveSubtractiveLookup.
	 * 
	 * @return ConsumptiveSubtractiveLookup
	 */
	public ConsumptiveSubtractiveLookup getConsumptiveSubtractiveFlag();

	/**
	 * This method sets the calculated ConsumptiveSubtractiveLookup Indicator
	 * 
	 * @param ConsumptiveSubtractiveLookup
	 */
	public void setConsumptiveSubtractiveFlag(ConsumptiveSubtractiveLookup consumptiveSubtractiveFlag);

	/**
	 * This method returns the InstallationConstant.
	 * 
	 * @return InstallationConstant
	 */
	public BigDecimal getInstallationConstant();

	/**
	 * This method sets the calculated InstallationConstant Indicator
	 * 
	 * @param InstallationConstant
	 */
	public void setInstallationConstant(BigDecimal installationConstant);

	/**
	 * This method returns the FirstReading.
	 * 
	 * @return FirstReading
	 */
	public boolean isFirstReading();

	/**
	 * This method sets the calculated FirstReading Indicator
	 * 
	 * @param FirstReading
	 */
	public void setFirstReading(boolean isFirstReading);

	/**
	 * This method returns the Measuring Component Multiplier.
	 * 
	 * @return Measuring Component Multiplier
	 */
	public BigDecimal getMeasuringComponentMultiplier();

	/**
	 * This method sets the calculated Measuring Component Multiplier Indicator
	 * 
	 * @param Measuring Component Multiplier
	 */
	public void setMeasuringComponentMultiplier(BigDecimal measuringComponentMultiplier);

	/**
	 * This method returns the RolloverThreshold.
	 * 
	 * @return RolloverThreshold
	 */
	public BigDecimal getRolloverThreshold();

	/**
	 * This method sets the calculated RolloverThreshold Indicator
	 * 
	 * @param RolloverThreshold
	 */
	public void setRolloverThreshold(BigDecimal rolloverThreshold);

	/**
	 * This method returns the getStartDateTime.
	 * 
	 * @return getStartDateTime
	 */
	public DateTime getStartDateTime();

	/**
	 * This method sets the getStartDateTime Indicator
	 * 
	 * @param getStartDateTime
	 */
	public void setStartDateTime(DateTime startDateTime);

	/**
	 * This method returns the getStartQuantity.
	 * 
	 * @return getStartQuantity
	 */
	public BigDecimal getStartQuantity();

	/**
	 * This method sets the getStartQuantity.
	 * 
	 * @param startQuantity
	 */
	public void setStartQuantity(BigDecimal startQuantity);

	/**
	 * This method returns the measurementCondition.
	 * 
	 * @return measurementCondition
	 */
	public String getMeasurementCondition();

	/**
	 * This method sets the measurementCondition.
	 * 
	 * @param measurementCondition
	 */
	public void setMeasurementCondition(String measurementCondition);

	/**
	 * This method returns isScalarFirstRead as a ScalarFirstReadLookup.
	 * 
	 * @return isScalarFirstRead ScalarFirstReadLookup
	 */
	public ScalarFirstReadLookup isScalarFirstRead();

	/**
	 * This method sets this ScalarFirstReadLookup.
	 * 
	 * @param isScalarFirstRead
	 */
	public void setScalarFirstRead(ScalarFirstReadLookup isScalarFirstRead);

	/*
	 * Factory to create instance of ScalarImdDataRetrieverOutputData
	 */
	class Factory {

		/**
		 * The multiplier, rollover threshold, consumptive/subtractive flag, installation constant
		 * and start date are filled as soon as the retriever initializes. Start quantity and
		 * scalar first read are filled only for subtractive components that have a prior
		 * measurement.
		 */
		public static ScalarImdDataRetrieverOutputData newInstance() {

			// The first-reading flag only becomes true in searchPriorMeasurement, when no usable
			// prior measurement exists. prepareCalculateConsumptionData with a start date never
			// sets it.
			return (ScalarImdDataRetrieverOutputData) SessionHolder.getSession()
					.getBusinessComponent(ScalarImdDataRetrieverOutputData.class);
		}
	}
}
