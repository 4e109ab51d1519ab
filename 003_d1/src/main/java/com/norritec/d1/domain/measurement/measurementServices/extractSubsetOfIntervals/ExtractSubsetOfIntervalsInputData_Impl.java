/*
 * Holds the input values for the subset extraction as plain fields with getters and setters. Each
 * setter stores the given reference as is, so a list passed to setIntervalConsumptionList is
 * shared with the caller rather than copied. The unit of measure, measuring component and
 * measuring component type can be set either as entities or as identifier strings. The String
 * forms build an id object, resolve it to its entity and store it in the same field the entity
 * setter uses, so whichever setter runs last determines the value.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.List;

public class ExtractSubsetOfIntervalsInputData_Impl extends
		GenericBusinessComponent implements
		ExtractSubsetOfIntervalsInputData {
	
	/**
	 * Source UOM; set directly or resolved from an identifier string by the String overload.
	 */
	private UnitOfMeasureD1 unitOfMeasure;
	/**
	 * Seconds per interval of the source data; stored as given, with no check against the other
	 * UOM/SPI sources.
	 */
	private TimeInterval secondsPerInterval;
	/**
	 * The measuring component type and the measuring component can each be set as an entity or
	 * from an identifier string.
	 */
	private MeasuringComponentType measuringComponentType;
	private MeasuringComponent	measuringComponent;
	/**
	 * Start date/time of the source consumption list.
	 */
	private DateTime startDateTime;
	/**
	 * Held by reference; the service leaves it null when the request has no input list or an empty
	 * one.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	/**
	 * These three subset bounds are copied by the service from the request without checking which
	 * are filled.
	 */
	private DateTime subsetStartDateTime; 
	private BigInteger subsetNumberOfIntervals; 
	private DateTime subsetEndDateTime; 

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getIntervalConsumptionList()
	 */
	public List<ConsumptionAmountAndConditionData> getIntervalConsumptionList() {
		return this.intervalConsumptionList;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setIntervalConsumptionList(java.util.List)
	 */
	public void setIntervalConsumptionList(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
		// Keeps the caller's list itself, so later changes to that list are seen here.
		this.intervalConsumptionList = intervalConsumptionList;
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getMeasuringComponent()
	 */
	public MeasuringComponent getMeasuringComponent() {
		return this.measuringComponent;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)
	 */
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getMeasuringComponentType()
	 */
	public MeasuringComponentType getMeasuringComponentType() {
		return this.measuringComponentType;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setMeasuringComponentType(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType)
	 */
	public void setMeasuringComponentType(
			MeasuringComponentType measuringComponentType) {
		this.measuringComponentType = measuringComponentType;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getSecondsPerInterval()
	 */
	public TimeInterval getSecondsPerInterval() {
		return this.secondsPerInterval;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setSecondsPerInterval(com.norritec.base.api.datatypes.TimeInterval)
	 */
	public void setSecondsPerInterval(TimeInterval secondsPerInterval) {
		this.secondsPerInterval = secondsPerInterval;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getStartDateTime()
	 */
	public DateTime getStartDateTime() {
		return this.startDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setStartDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getSubsetEndDateTime()
	 */
	public DateTime getSubsetEndDateTime() {
		return this.subsetEndDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setSubsetEndDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setSubsetEndDateTime(DateTime subsetEndDateTime) {
		// Stored as given; nothing here compares it with the subset start.
		this.subsetEndDateTime = subsetEndDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getSubsetStartDateTime()
	 */
	public DateTime getSubsetStartDateTime() {
		return this.subsetStartDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setSubsetStartDateTime(com.norritec.base.api.datatypes.DateTime)
	 */
	public void setSubsetStartDateTime(DateTime subsetStartDateTime) {
		this.subsetStartDateTime = subsetStartDateTime;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getSubsetNumberOfIntervals()
	 */
	public BigInteger getSubsetNumberOfIntervals() {
		return this.subsetNumberOfIntervals;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setSubsetNumberOfIntervals(java.math.BigInteger)
	 */
	public void setSubsetNumberOfIntervals(BigInteger subsetNumberOfIntervals) {
		// Stored as given with no range check, so zero or negative counts pass through.
		this.subsetNumberOfIntervals = subsetNumberOfIntervals;
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#getUnitOfMeasure()
	 */
	public UnitOfMeasureD1 getUnitOfMeasure() {
		return this.unitOfMeasure;
	}
	
	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setUnitOfMeasure(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1)
	 */
	public void setUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setUnitOfMeasure(java.lang.String)
	 */
	public void setUnitOfMeasure(String unitOfMeasure) {
		// Wraps the identifier string in an id object and stores the resolved entity, replacing
		// any entity set earlier through setUnitOfMeasure(UnitOfMeasureD1).
		UnitOfMeasureD1_Id uomId = new UnitOfMeasureD1_Id(unitOfMeasure);
		// When isNull reports the id as null, the field is cleared instead of resolved.
		if (isNull(uomId)) {
			this.unitOfMeasure = null;
		} else {
			this.unitOfMeasure = uomId.getEntity();
		}
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setMeasuringComponent(java.lang.String)
	 */
	public void setMeasuringComponent(String measuringComponent) {
		// Same resolve-or-clear pattern as setUnitOfMeasure(String), writing the
		// measuringComponent field.
		MeasuringComponent_Id mcId = new MeasuringComponent_Id(measuringComponent);
		if (isNull(mcId)) {
			this.measuringComponent = null;
		} else {
			this.measuringComponent = mcId.getEntity();
		}
	}

	/* (non-Javadoc)
	 * @see com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals.ExtractSubsetOfIntervalsInputData#setMeasuringComponentType(java.lang.String)
	 */
	public void setMeasuringComponentType(String measuringComponentType) {
		// Same pattern for the measuring component type; calling this after
		// setMeasuringComponentType(MeasuringComponentType) overwrites that value.
		MeasuringComponentType_Id mcTypeId = new MeasuringComponentType_Id(measuringComponentType);
		if (isNull(mcTypeId)) {
			this.measuringComponentType  = null;
		} else {
			this.measuringComponentType  = mcTypeId.getEntity();
		}
	}

}
