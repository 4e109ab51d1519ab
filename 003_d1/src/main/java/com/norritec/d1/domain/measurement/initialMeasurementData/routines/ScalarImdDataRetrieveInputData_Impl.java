package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

/*
 * This class defines the input data for ScalarImdDataRetriever class
 */
public class ScalarImdDataRetrieveInputData_Impl extends GenericBusinessComponent
		implements
			ScalarImdDataRetrieveInputData {

	/**
	 * Holds the value of measuringComponentId
	 */
	private String measuringComponentId = "";
	/**
	 * Holds the value of endDateTime
	 */
	private DateTime endDateTime = null;
	/**
	 * Holds the value of startDateTime
	 */
	private DateTime startDateTime = null;
	/**
	 * This is the getter method for endDateTime property
	 * 
	 * @returns DateTime value of endDateTime
	 */
	public DateTime getEndDateTime() {
		// Null unless set. It is the upper bound of the prior-measurement search when no start is
		// given, the key of the current measurement, and the date for the installation lookup.
		return endDateTime;
	}

	/**
	 * This is the setter method for endDateTime property
	 * 
	 * @param endDateTime
	 */
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	/**
	 * This is the getter method for measuringComponentId property
	 * 
	 * @returns String value of measuringComponentId
	 */
	public String getMeasuringComponentId() {
		return measuringComponentId;
	}

	/**
	 * This is the setter method for measuringComponentId property
	 * 
	 * @param measuringComponentId
	 */
	public void setMeasuringComponentId(String measuringComponentId) {
		// Used once, on the retriever's first call, to load the measuring component entity.
		this.measuringComponentId = measuringComponentId;
	}

	/**
	 * This is the getter method for startDateTime property
	 * 
	 * @returns DateTime value of startDateTime
	 */
	public DateTime getStartDateTime() {
		return startDateTime;
	}

	/**
	 * This is the setter method for startDateTime property
	 * 
	 * @param startDateTime
	 */
	public void setStartDateTime(DateTime startDateTime) {
		// A null start makes the retriever search for a usable measurement strictly before the
		// end; a set start searches at or before the start.
		this.startDateTime = startDateTime;
	}
}
