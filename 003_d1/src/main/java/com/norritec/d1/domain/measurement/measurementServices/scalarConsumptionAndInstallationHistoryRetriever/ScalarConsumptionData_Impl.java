/*
 * Holds the ScalarConsumptionData values in plain fields, with getters and setters and no
 * validation or derived values. Each setter stores the reference it is given, so null is accepted,
 * and a field that is never set reads back as null.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class ScalarConsumptionData_Impl extends GenericBusinessComponent
		implements ScalarConsumptionData {

	/**
	 * On the retriever's measurement path this is the measurement's value for the resolved
	 * identifier.
	 */
	private BigDecimal consumptionAmount;

	/**
	 * Set only when the source measurement has a previous measurement date; otherwise it stays
	 * null.
	 */
	private DateTime startDateTime;

	private DateTime endDateTime;

	/**
	 * The retriever's measurement path never sets this, so it reads as null there.
	 */
	private DateTime localEndDateTime;

	private String condition;
	
	private MeasuringComponent measuringComponent;

	private UserEditedLookup userEditedIndicator;

	/**
	 * Like localEndDateTime, this is left unset by the retriever's measurement path.
	 */
	private UseMeasurementLookup measurementUseIndicator;

	public BigDecimal getConsumptionAmount() {

		return consumptionAmount;
	}

	public void setConsumptionAmount(BigDecimal consumptionAmount) {
		this.consumptionAmount = consumptionAmount;
	}

	public DateTime getStartDateTime() {

		return startDateTime;
	}

	/**
	 * The parameter name differs from the interface's, which has no effect on callers.
	 */
	public void setStartDateTime(DateTime dateTime) {
		this.startDateTime = dateTime;
	}

	public DateTime getEndDateTime() {

		return endDateTime;
	}

	public void setEndDateTime(DateTime dateTime) {
		this.endDateTime = dateTime;
	}

	public DateTime getLocalEndDateTime() {

		return localEndDateTime;

	}

	public void setLocalEndDateTime(DateTime localEndDateTime) {
		this.localEndDateTime = localEndDateTime;
	}

	public String getCondition() {

		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public MeasuringComponent getMeasuringComponent() {

		return measuringComponent;
	}

	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	public UserEditedLookup getUserEditedIndicator() {

		return userEditedIndicator;
	}

	public void setUserEditedIndicator(UserEditedLookup userEditedIndicator) {
		this.userEditedIndicator = userEditedIndicator;
	}

	public UseMeasurementLookup getMeasurementUseIndicator() {
		return measurementUseIndicator;
	}

	public void setMeasurementUseIndicator(
			UseMeasurementLookup measurementUseIndicator) {
		this.measurementUseIndicator = measurementUseIndicator;
	}

}
