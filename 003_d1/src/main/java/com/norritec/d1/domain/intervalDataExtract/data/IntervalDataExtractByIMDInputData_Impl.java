/*
 * Holds the inputs for one interval data extract built around an initial measurement data record:
 * the service point, the measurement record, the extract type, a start and end date-time, the flat
 * file name and whether a header record is written. Each setter simply stores what it is given and
 * each getter returns the stored value, with no checks, copying or defaults beyond Java's own, so
 * callers must fill it before reading.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

public class IntervalDataExtractByIMDInputData_Impl extends GenericBusinessComponent implements IntervalDataExtractByIMDInputData {
	
	/**
	 * Object fields such as this one stay null until their setter runs, and the getter then
	 * returns null.
	 */
	private ServicePointD1 servicePoint;
	
	private InitialMeasurementData initialMesurementData;
	
	private ConsumptionExtractType consumptionExtractType;
	
	/**
	 * No check keeps the start before the end; whatever pair is set is returned unchanged.
	 */
	private DateTime startDateTime;
	
	private DateTime endDateTime;
	
	/**
	 * Stored as given; an empty or null name is not rejected here.
	 */
	private java.lang.String flatFileName;
	
	
	/**
	 * A primitive that starts false until setCreateHeaderRecord is called, so an unset flag means
	 * no header record.
	 */
	private boolean createHeaderRecord;

	@Override
	public boolean isCreateHeaderRecord() {
		
		return createHeaderRecord;
	}

	@Override
	public void setCreateHeaderRecord(boolean createHeaderRecord) {
		this.createHeaderRecord = createHeaderRecord;
		
	}

	@Override
	public ConsumptionExtractType getConsumptionExtractType() {
		
		return consumptionExtractType;
	}

	@Override
	public void setConsumptionExtractType(
			com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType consumptionExtractType) {
		this.consumptionExtractType = consumptionExtractType;
		
	}

	@Override
	public DateTime getEndDateTime() {
		
		return endDateTime;
	}

	@Override
	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
		
	}

	@Override
	public String getFlatFileName() {
	
		return flatFileName;
	}

	@Override
	public void setFlatFileName(String flatFileName) {
		this.flatFileName = flatFileName;
		
	}

	@Override
	public InitialMeasurementData getInitialMesurementData() {
		
		return initialMesurementData;
	}

	@Override
	public void setInitialMesurementData(
			com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData initialMesurementData) {
		this.initialMesurementData = initialMesurementData;
		
	}

	@Override
	public ServicePointD1 getServicePoint() {
		
		return servicePoint;
	}

	@Override
	public void setServicePoint(
			com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 servicePoint) {
		this.servicePoint = servicePoint;
		
	}

	@Override
	public DateTime getStartDateTime() {
		
		return startDateTime;
	}

	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
		
	}

}
