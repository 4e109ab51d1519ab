/*
 * Carries the selection and conversion settings for retrieving measurements of one measuring
 * component between a start and end date-time: the source unit of measure, time of use and service
 * quantity identifier, the target unit of measure and interval, the value identifier type, the
 * interval scalar lookup, a time-of-use map and a shift indicator for the input date-times. Every
 * accessor is a plain read or write of one field, with no validation, so any combination,
 * including nulls, is accepted and left for the consumer to interpret.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

public class RetrieveMeasurementsInputData_Impl extends GenericBusinessComponent implements RetrieveMeasurementsInputData {

	private MeasuringComponent measuringComp;

	private DateTime startDateTime;

	private DateTime endDateTime;
	
	/**
	 * The lookup objects here, like the entity fields, are stored as the references passed in;
	 * nothing derives one setting from another.
	 */
	private IntervalScalarLookup intervalScalarLookup;
	
	private UnitOfMeasureD1	sourceUOM;
	
	private TimeOfUseD1 sourceTOU;
	
	private ServiceQuantityIdentifierD1 sourceSQI;

	private UnitOfMeasureD1 targetUOM ;

	private TimeInterval targetSPI;
	
	/**
	 * Read through getValueIdentType but written through setValueIdentifierType, as the interface
	 * declares them; both names reach this single field.
	 */
	private ValueIdentifierTypeLookup valueIdentifierType;
	
	/**
	 * A primitive, so it reads false until setAllowFrequentScalar(true) is called.
	 */
	private boolean allowFrequentScalar;
	
	private TimeOfUseMapD1 touMap;

	/**
	 * Null until set; callers reading it must allow for that, as no default lookup value is
	 * supplied.
	 */
	private StartEndShiftedToStandardLookup inputDateTimeShiftIndicator;

	public boolean isAllowFrequentScalar()
	{
		return this.allowFrequentScalar;
	}
	
	public void setAllowFrequentScalar(boolean allowFrequentScalar)
	{
		this.allowFrequentScalar=allowFrequentScalar;
	}

	public DateTime getEndDateTime()
	{
		return this.endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime)
	{
		this.endDateTime=endDateTime;
	}

	public IntervalScalarLookup getIntervalScalarLookup()
	{
		return this.intervalScalarLookup;
	}

	public void setIntervalScalarLookup(IntervalScalarLookup intervalScalarLookup)
	{
		this.intervalScalarLookup=intervalScalarLookup;
	}

	public ServiceQuantityIdentifierD1 getSourceSQI()
	{
		return this.sourceSQI;
	}

	public void setSourceSQI(ServiceQuantityIdentifierD1 sourceSQI)
	{
		this.sourceSQI=sourceSQI;
	}

	public TimeOfUseD1 getSourceTOU()
	{
		return this.sourceTOU;
	}

	public void setSourceTOU(TimeOfUseD1 sourceTOU)
	{
		this.sourceTOU=sourceTOU;
	}

	public UnitOfMeasureD1 getSourceUOM()
	{
		return this.sourceUOM;
	}

	public void setSourceUOM(UnitOfMeasureD1 sourceUOM)
	{
		this.sourceUOM=sourceUOM;
	}

	public DateTime getStartDateTime()
	{
		return this.startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime)
	{
		this.startDateTime=startDateTime;
	}

	public TimeInterval getTargetSPI()
	{
		return this.targetSPI;
	}

	public void setTargetSPI(TimeInterval targetSPI)
	{
		this.targetSPI=targetSPI;
	}

	public UnitOfMeasureD1 getTargetUOM()
	{
		return this.targetUOM;
	}

	public void setTargetUOM(UnitOfMeasureD1 targetUOM)
	{
		this.targetUOM=targetUOM;
	}

	public ValueIdentifierTypeLookup getValueIdentType()
	{
		return this.valueIdentifierType;
	}

	public void setValueIdentifierType(ValueIdentifierTypeLookup valueIdentifierType)
	{
		this.valueIdentifierType=valueIdentifierType;
	}

	public MeasuringComponent getMeasuringComp()
	{
		return this.measuringComp;
	}

	public void setMeasuringComp(MeasuringComponent measuringComp)
	{
		this.measuringComp=measuringComp;
	}

	public TimeOfUseMapD1 getTouMap()
	{
		return this.touMap;
	}

	public void setTouMap(TimeOfUseMapD1 touMap)
	{
		this.touMap=touMap;
	}

	public StartEndShiftedToStandardLookup getInputDateTimeShiftIndicator() {
		return inputDateTimeShiftIndicator;
	}

	public void setInputDateTimeShiftIndicator(StartEndShiftedToStandardLookup inputDateTimeShiftIndicator) {
		this.inputDateTimeShiftIndicator = inputDateTimeShiftIndicator;
	}
}
