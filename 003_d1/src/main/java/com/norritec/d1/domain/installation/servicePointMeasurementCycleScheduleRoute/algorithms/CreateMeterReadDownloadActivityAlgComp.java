/*
 * Algorithm component run when a business object enters a status; its constants name the fields
 * read from the incoming business object key and written onto the meter read download activity
 * that the implementation creates.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateMeterReadDownloadActivityAlgComp extends
		BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public static final String MSRMT_CYCLE = "measurementCycle";
	/**
	 * Input key, read as a date; the activity field written from this value uses the different
	 * name in ACTIVITY_SCHED_SEL_DATE.
	 */
	public static final String SCHEDULE_SEL_DATE = "scheduleSelectionDate";
	public static final String ACTIVITY_SCHED_SEL_DATE = "scheduledSelectionDate";
	public static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";
	public static final String SERVICE_POINT = "spId";
	public static final String START_DATE_TIME = "startDateTime";
	public static final String INSTALL_EVENT_ID = "installEventId";
	public static final String SCHEDULE_TYPE = "scheduleType";
	/**
	 * Activity field that receives the route id read under MSRMT_CYCLE_ROUTE.
	 */
	public static final String MSRMT_CYCLE_SCHEDULE_ROUTE = "route";
	public static final String DEVICE_ID = "deviceId";
	public static final String ACTIVITY_TYPE = "activityType";
	public static final String ACTIVITY_BO = "bo";

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	/**
	 * Reads every input from the key given to setBusinessObjectKey, so that setter must be called
	 * first.
	 */
	public void invoke();

}
