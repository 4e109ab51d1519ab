package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleSchedule_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 * Adds at most one activity per call. It only does so when the route's schedule type is meter read
 * download and the service point has a device installed at midnight of the schedule selection
 * date.
 */
public class CreateMeterReadDownloadActivityAlgComp_Impl extends CreateMeterReadDownloadActivityAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

  public static final String MSRMT_CYCLE = "measurementCycle";
  public static final String SCHEDULE_SEL_DATE = "scheduleSelectionDate";
  public static final String ACTIVITY_SCHED_SEL_DATE = "scheduledSelectionDate";
  public static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";
  public static final String SERVICE_POINT = "spId";
  public static final String START_DATE_TIME = "startDateTime";
  public static final String INSTALL_EVENT_ID = "installEventId";
  public static final String SCHEDULE_TYPE = "scheduleType";
  public static final String MSRMT_CYCLE_SCHEDULE_ROUTE = "route";
  public static final String DEVICE_ID = "deviceId";
  public static final String ACTIVITY_TYPE = "activityType";
  public static final String ACTIVITY_BO = "bo";
  
	// declaring algorithim input parameters
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	// initializing fields with null values
	private InstallEvent installEvent=null;
	/**
	 * Filled in by invoke and read by createMeterReadActivity, so both calls share state through
	 * these fields.
	 */
	private String activityBo=null;
	private String servicePointId = null;
	private String measurementCycleId=null;
	private String measurementCycleRouteId=null;
	private Date scheduleSelectiondate=null;

	/**
	 * This algorithm never proposes a next status or a transition condition.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	/**
	 * @description Currently, not using the business object.
	 */
	public void setBusinessObject(BusinessObject bo) {
	}
	
	/**
	 * @description
	 * setting business object key
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		// Must be set before invoke, because every input is read from this key.
		inputBusinessObjectKey = boRequest;
	}

	//entry point of the algorithm
	public void invoke() {

		//getting measurement cycle id from the algorithm input parameter		
		measurementCycleId=inputBusinessObjectKey.getXMLString(this.MSRMT_CYCLE);
		//getting measurement cycle entity based on measurement cycle id
		MeasurementCycle_Id measurementCycleId=new MeasurementCycle_Id(this.measurementCycleId);
		// The cycle entity is needed twice: to build the route id and the schedule id, since both
		// are keyed by cycle.
		MeasurementCycle measurementCycle=(MeasurementCycle)measurementCycleId.getEntity();
		
		//getting schedule selection date from the algorithm input parameter
		scheduleSelectiondate=inputBusinessObjectKey.getDate(this.SCHEDULE_SEL_DATE);
		
		//getting measurement cycle route id from the algorithm input parameter	
		measurementCycleRouteId=inputBusinessObjectKey.getXMLString(this.MSRMT_CYCLE_ROUTE);
		//getting measurement cycle entity based on measurement cycle route id and passing measurement cycle entity as well
		MeasurementCycleRoute_Id measurementCycleRouteId=new MeasurementCycleRoute_Id(measurementCycle,this.measurementCycleRouteId);
		// The route id is composite, made of the cycle entity plus the route code from the key.
		MeasurementCycleRoute measurementCycleRoute=(MeasurementCycleRoute)measurementCycleRouteId.getEntity();
		
		//getting service point id from the algorithm input parameter
		servicePointId=inputBusinessObjectKey.getString(this.SERVICE_POINT);
		//getting service point entity based on service point id
		ServicePointD1_Id servicepointId=new ServicePointD1_Id(servicePointId);
		ServicePointD1 servicePoint=(ServicePointD1)servicepointId.getEntity();
		
		//getting schedule type from the measurement cycle route entity
		ScheduleTypeD1Lookup scheduleType = measurementCycleRoute.getScheduleType();
		// scheduletype is not empty nad scheduletype is Meter Read Download
		if (notNull(scheduleType) && scheduleType.isMeterReadDownload()) {
			//getting Install event based servicepoint and schedule selection date
			installEvent = servicePoint.getCurrentDeviceInstallation(new DateTime(scheduleSelectiondate,new Time(0,0,0)));			
		}	
		
		//install event is empty then returning to the calling place without adding any thing
		if (isNull(installEvent)) {
			// No activity is added when the route has no schedule type, the type is not meter read
			// download, or no device is installed at that midnight.
			return;
		}
		
		//getting activity bo from the algorithim soft patameter
		activityBo=getActivityBo();
		//getting measurement cycle schedule based on measurement cycle entity and schedule selection date
		MeasurementCycleSchedule msrmtCycleSchedule=(MeasurementCycleSchedule)new MeasurementCycleSchedule_Id(measurementCycle,scheduleSelectiondate).getEntity();
	
		// adding data into activity bo and adding activity bo
		createMeterReadActivity(msrmtCycleSchedule, scheduleType);
	}
	/**
	 * @description
	 * adding data into activity bo and adding activity bo
	 * @param msrmtCycleSchedule
	 * @param scheduleType
	 */
	private void createMeterReadActivity(MeasurementCycleSchedule msrmtCycleSchedule, ScheduleTypeD1Lookup scheduleType) {

		//Creating business object instance based on activity business object
		BusinessObjectInstance activityBoInstance = BusinessObjectInstance.create(activityBo); 
		
		//setting business object,start date time,installwvent id, service point,measurement cycle,route,activity schedule selection date
		//schedule type,route,device id
		activityBoInstance.set(ACTIVITY_BO, activityBo);
		// Rebuilt from year, month and day only, so no time of day from the schedule carries over.
		activityBoInstance.set(START_DATE_TIME, new DateTime(msrmtCycleSchedule.getExpectedWorkDate().getYear(),msrmtCycleSchedule.getExpectedWorkDate().getMonth(),msrmtCycleSchedule.getExpectedWorkDate().getDay()));
		activityBoInstance.set(SERVICE_POINT, servicePointId);
		// Cannot be null here, because invoke returns early when no install event was found.
		activityBoInstance.set(INSTALL_EVENT_ID, installEvent.getId().getIdValue());
		// In this method these names refer to the String fields holding the raw key values, not
		// the id objects that shadow them inside invoke.
		activityBoInstance.set(MSRMT_CYCLE, measurementCycleId);
		activityBoInstance.set(ACTIVITY_SCHED_SEL_DATE, scheduleSelectiondate);
		activityBoInstance.set(SCHEDULE_TYPE, scheduleType);
		activityBoInstance.set(MSRMT_CYCLE_SCHEDULE_ROUTE, measurementCycleRouteId);
		// The device is taken from the install event's configuration, not looked up on the service
		// point.
		activityBoInstance.set(DEVICE_ID, installEvent.getDeviceConfiguration().getDevice());
		
		//adding the activity bo instance
		BusinessObjectDispatcher.fastAdd(activityBoInstance.getDocument());
		
	}


}
