/*
 * Holds the inputs for an interval data extract over a period: service point, extract type, start
 * and end date-time, flat file name, the batch request and a header-record flag. Its setters store
 * references as given and its getters return them, so no field is checked, copied or defaulted
 * beyond Java's own defaults.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.request.Request;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class IntervalDataExtractByPeriodInputData_Impl extends GenericBusinessComponent implements IntervalDataExtractByPeriodInputData  {

	private ServicePointD1 servicePoint;
	
	private ConsumptionExtractType consumptionExtractType;
	
	/**
	 * Start and end are kept independently; nothing here checks their order.
	 */
	private DateTime startDateTime;
	
	private DateTime endDateTime;
	
	private java.lang.String flatFileName;
	
	/**
	 * Despite its name this holds the Request entity itself, not an identifier string; it stays
	 * null until setRequestId is called.
	 */
	private Request requestId;
	
	/**
	 * Defaults to false, meaning no header record unless a caller sets it.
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
	public Request getRequestId() {
	
		return requestId;
	}

	@Override
	public void setRequestId(Request requestId) {
		this.requestId = requestId;
		
	}

	@Override
	public ServicePointD1 getServicePoint() {
		
		return servicePoint;
	}

	@Override
	public void setServicePoint(ServicePointD1 servicePoint) {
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
