/*
 * Holds the scalar-intervalization input as a plain mutable object on GenericBusinessComponent.
 * Each private field backs one getter and one setter, which return and overwrite it with no
 * checks, conversion or copying. All fields are references and start as null, so any reader must
 * handle options a caller never set. The setters can run in any order because no field depends on
 * another.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.d1.api.lookup.IncludeNonIMDIntervalConditionsLookup;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class RetrieveAndIntervalizeScalarConsumptionInputData_Impl extends GenericBusinessComponent implements RetrieveAndIntervalizeScalarConsumptionInputData {
	/**
	 * The two MeasuringComponent slots, measuringComponent and intervalMC, are independent:
	 * setting one leaves the other null or unchanged.
	 */
	private MeasuringComponent measuringComponent;
	/**
	 * No ordering is enforced between start and end, and both are stored exactly as passed,
	 * including null.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private YesNoOptionLookup intervalizePartialScalarMeasurements;
	private UnitOfMeasureD1 targetUOM;
	private TimeInterval targetSPI;
	/**
	 * Kept as raw text: a value such as "abc" is stored and returned without parsing, so any
	 * interpretation happens in the reader.
	 */
	private String highQualityThreshold;
	/**
	 * An ICU BigDecimal with no range check, so 0 and values above 100 are accepted as given.
	 */
	private BigDecimal relatedMcMeasurementPercentageRequired;
	private String minimumRelatedMeasurementCondition;
	private MeasuringComponent intervalMC;
	private IncludeNonIMDIntervalConditionsLookup includeNonIMDIntervalConditions;


	/**
	 * Returns null until setIntervalMC is called, and the value is unrelated to what
	 * getMeasuringComponent returns.
	 */
	public MeasuringComponent getIntervalMC() {
		return intervalMC;
	}

	public void setIntervalMC(MeasuringComponent intervalMC) {
		this.intervalMC = intervalMC;
	}

	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public TimeInterval getTargetSPI() {
		return targetSPI;
	}

	public void setTargetSPI(TimeInterval targetSPI) {
		this.targetSPI = targetSPI;
	}

	public UnitOfMeasureD1 getTargetUOM() {
		return targetUOM;
	}

	public void setTargetUOM(UnitOfMeasureD1 targetUOM) {
		this.targetUOM = targetUOM;
	}

	public String getHighQualityThreshold() {
		return highQualityThreshold;
	}

	public void setHighQualityThreshold(String highQualityThreshold) {
		this.highQualityThreshold = highQualityThreshold;
	}

	public YesNoOptionLookup getIntervalizePartialScalarMeasurements() {
		return intervalizePartialScalarMeasurements;
	}

	public void setIntervalizePartialScalarMeasurements(YesNoOptionLookup intervalizePartialScalarMeasurements) {
		this.intervalizePartialScalarMeasurements = intervalizePartialScalarMeasurements;
	}

	public BigDecimal getRelatedMcMeasurementPercentageRequired() {
		return relatedMcMeasurementPercentageRequired;
	}

	public void setRelatedMcMeasurementPercentageRequired(BigDecimal relatedMcMeasurementPercentageRequired) {
		this.relatedMcMeasurementPercentageRequired = relatedMcMeasurementPercentageRequired;
	}

	public String getMinimumRelatedMeasurementCondition() {
		return minimumRelatedMeasurementCondition;
	}

	public void setMinimumRelatedMeasurementCondition(String minimumRelatedMeasurementCondition) {
		this.minimumRelatedMeasurementCondition = minimumRelatedMeasurementCondition;
	}

	public IncludeNonIMDIntervalConditionsLookup getIncludeNonIMDIntervalConditions() {
		return includeNonIMDIntervalConditions;
	}

	/**
	 * Overwrites the previous lookup, and passing null clears it.
	 */
	public void setIncludeNonIMDIntervalConditions(IncludeNonIMDIntervalConditionsLookup includeNonIMDIntervalConditions) {
		this.includeNonIMDIntervalConditions = includeNonIMDIntervalConditions;
	}
}
