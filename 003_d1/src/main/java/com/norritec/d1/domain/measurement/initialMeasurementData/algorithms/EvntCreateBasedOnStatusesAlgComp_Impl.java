/*
 * Turns the per-interval status codes of an initial measurement data business object into device
 * event business objects. invoke reads the measurement data, skips it when it is flagged as having
 * no events, then walks each interval row under preVEE/msrs. Each status code is resolved through
 * an extended lookup and cached. Individual-mode codes raise one event at the interval date.
 * Continuous-mode codes are held open in a map until a row no longer carries them, then raise a
 * start event and an end event. The lookup for the current code is kept in a field, and
 * createDeviceEvent reads it, so it must be set before each call.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.EventDurationModeLookup;
import com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class EvntCreateBasedOnStatusesAlgComp_Impl extends EvntCreateBasedOnStatusesAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot  {

	private static final Logger logger = LoggerFactory.getLogger(EvntCreateBasedOnStatusesAlgComp_Impl.class);
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private final static String DEVICE_EVENT_BO = "D1-DeviceEventSeeder";
	private static final Boolean SHOW_LOGGER_INFO = false;
	private BusinessObjectInstance deviceEventTypeLookup;
	/**
	 * Keyed by status code. It also stores null for codes with no lookup value, so an unknown code
	 * is looked up only once per instance.
	 */
	private HashMap<String, BusinessObjectInstance> eventCodeCache;
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectStatusCode boStatusCode;
	private BusinessObjectInstance imdBO;
	private BusinessObject eventMapLookup;
	private boolean useDefaultNextStatus;
	private BusinessObject bo;
	/**
	 * Position of the current row, used to derive a row's date when the row has none. It is
	 * incremented for every row and is not reset inside ValidateStatusCode.
	 */
	private int actualIntervalCount = 0;
	private int loggingCounter = 1;
	/**
	 * Filled by getDeviceFromMeasuringComponent and copied onto every event that is created.
	 */
	private String  deviceId = "";


	public EvntCreateBasedOnStatusesAlgComp_Impl()
	{
		eventCodeCache = new HashMap<String,BusinessObjectInstance>();

	}

	/**
	 * invoke() is responsible for doing the work of the algorithm once.  The system calls this method at a time when it is ready to for this algorithm to run.
	 */
	@Override
	public void invoke() {
		validateInputParameters();
		// The soft parameter holds the business object code of the event map;
		// getEventMapLookup(String) later uses its id as the parent of each status-code lookup
		// value.
		eventMapLookup = (BusinessObject) new BusinessObject_Id(getEventMapLookup()).getEntity();	
		imdBO = ReadIMD(); 
		// Processing stops only when the schema has a hasEvents field and it is explicitly false;
		// a missing field or a null value lets processing go on.
		if(imdBO.getSchemaMD().getFieldNamed("hasEvents") != null
				&& imdBO.getBoolean("hasEvents") != null && imdBO.getBoolean("hasEvents").isFalse()){
			return;
		}
		ValidateStatusCode();
	}

	private void ValidateStatusCode()
	{

		HashMap<String,EventStatusMap> eventStatusList = new HashMap<String,EventStatusMap>();
		deviceId = getDeviceFromMeasuringComponent(imdBO.getString("measuringComponentId"));
		TimeInterval spi = null;
		DateTime StartDate = null;
		DateTime EndDate = null;
		// The interval size and start and end dates are read only when spi is set; otherwise rows
		// without their own dt get a null date.
		COTSInstanceNode postVEEGroup = imdBO.getGroupFromPath("preVEE");

		if(notNull(postVEEGroup.getFieldAndMD("spi").getValue())) {
			COTSFieldDataAndMD spiField = postVEEGroup.getFieldAndMDForPath("spi");
			COTSFieldDataAndMD startDateField = postVEEGroup.getFieldAndMDForPath("stDt");
			spi = spiField.getNode().getTimeInterval("spi");
			StartDate = startDateField.getNode().getDateTime("stDt");
			EndDate = startDateField.getNode().getDateTime("enDt");
		}	
		COTSInstanceNode preNode = imdBO.getGroupFromPath("preVEE/msrs");	

		Iterator<COTSInstanceListNode> iter = preNode.getList("mL").iterator();	
		while (iter.hasNext()) {
			COTSInstanceListNode row = iter.next();

			//Determine the date for this interval
			DateTime dt = row.getDateTime("dt");	
			// A row without its own date is placed at StartDate plus actualIntervalCount
			// intervals; for example, a start of 00:00 with a 900-second spi puts the third row
			// (count 2) at 00:30.
			if(dt == null && StartDate != null && spi != null){


				dt = ( StartDate.addSeconds(BigInteger.valueOf((actualIntervalCount * spi.getAsSeconds())).intValue()));
				if(SHOW_LOGGER_INFO)
					logger.debug(" Next date:  " + dt); 
			}
			actualIntervalCount++;

			// Process status interval data
			COTSInstanceNode stsGroup = row.getGroup("sts");
			//End previous event if in eventStatus map
			Iterator<EventStatusMap> iter3 = eventStatusList.values().iterator();
			while (iter3.hasNext()) {
				EventStatusMap list = iter3.next();
				list.setEventEndDate(dt);
			}

			Iterator<COTSInstanceListNode> iter2 = stsGroup.getList("stsL").iterator();
			while (iter2.hasNext()) {
				COTSInstanceListNode stsListItem = iter2.next();

				String statusCode = stsListItem.getXMLString("st").toString(); 
				if(SHOW_LOGGER_INFO)
					logger.debug(" Siq:  " + stsListItem.getXMLString("s").toString() + "  Code: " + statusCode  );


				// Also sets the shared lookup field that createDeviceEvent reads for the
				// individual-mode case.
				deviceEventTypeLookup =  getEventCode(statusCode);
				if (deviceEventTypeLookup == null)
					continue;	 			

				String mode = deviceEventTypeLookup.getXMLString("eventDuarationMode");

				if (mode.trim().equals(EventDurationModeLookup.constants.INDIVIDUAL_EVENT.trimmedValue()))
				{
					// use event osv code as individual event
					createDeviceEvent(dt, "eventType");

				}
				else if (mode.trim().equals(EventDurationModeLookup.constants.CONTINUOUS_EVENT.trimmedValue()))
				{
					// A continuous status not yet open starts at the row's own date, or at the
					// derived date if the row has none.
					if (!eventStatusList.containsKey(statusCode)){
						DateTime curDate = row.getDateTime("dt") != null ? row.getDateTime("dt")  : dt;
						eventStatusList.put(statusCode, new EventStatusMap(statusCode, curDate ,null ));
						// On the last row there is no next row to close the event, so its end is
						// taken from enDt when that is given, or else from the row date plus one
						// interval.
						if(!iter.hasNext() && dt != null && spi != null){
							//Use EndDate if provided
							if(EndDate == null)
								EndDate = dt.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).intValue());
							eventStatusList.get(statusCode).setEventEndDate(EndDate);
						}
					}
					else
					{   if(iter.hasNext()){
						eventStatusList.get(statusCode).setEventEndDate(null);
					}
					else if(!iter.hasNext() && dt != null && spi != null){
						//Use EndDate if provided
						if(EndDate == null)
							EndDate = dt.addSeconds(BigInteger.valueOf(spi.getAsSeconds()).intValue());
						eventStatusList.get(statusCode).setEventEndDate(EndDate);
					}
					}

				}			
			}

			// Statuses that closed in this row are collected first and removed after the pass over
			// the map values. For example, if a status is seen at t1 and t2 but not at t3, it
			// produces events at t1 and t3.
			ArrayList<String> sT = new ArrayList<String>(); 
			Iterator<EventStatusMap> iter31 = eventStatusList.values().iterator();
			while (iter31.hasNext()) {
				EventStatusMap evStMap = iter31.next();
				//If status has a start and end date
				if (evStMap.getEventEndDate() != null)
				{
					//create events
					sT.add(evStMap.getStatus());
					if(SHOW_LOGGER_INFO)
						logger.debug("[" + loggingCounter++ + "] Create Events for : " + evStMap.getStatus() +  " Start Event: " + evStMap.getStartEventDate() + " End Event: " + evStMap.getEventEndDate());
					// Resets the shared lookup field to this status's entry, because the status
					// loop above may have left it pointing at another code.
					deviceEventTypeLookup =  getEventCode(evStMap.getStatus());
					createDeviceEvent(evStMap.getStartEventDate(), "eventType");
					createDeviceEvent(evStMap.getEventEndDate(), "endEventType");

				}
			}
			//remove eventStatusList items that has ended
			Iterator<String> iter4 = sT.iterator();
			while (iter4.hasNext()) {
				eventStatusList.remove(iter4.next());	
			}
		}

	}
	/**
	 * eventType names the lookup field that gives the device event type, either eventType for a
	 * start or endEventType for an end.
	 */
	private void createDeviceEvent(DateTime eventDate, String eventType){

		BusinessObjectInstance boInst =  declareBO(DEVICE_EVENT_BO);
		String deviceEventType = deviceEventTypeLookup.getXMLString(eventType);
		// When the lookup has no event type in that field, the lookup value itself is sent as an
		// external event name instead.
		if (!isBlankOrNull(deviceEventType)) {
			boInst.set("deviceEventType", deviceEventType);
		}
		else {
			boInst.set("externalEventName", deviceEventTypeLookup.getXMLString("lookupValue"));
		}
		COTSInstanceNode processDataGroup = boInst.getGroup("processData");
		processDataGroup.set("dateTimesInStandard",StartEndShiftedToStandardLookup.constants.YES);
		boInst.set("eventDateTime",eventDate);
		boInst.set("externalSourceIdentifier", imdBO.getString("externalId"));
		boInst.set("deviceId",deviceId);

		// The sender is set from the serviceProvider value when there is one; otherwise the
		// provider's external id is passed instead.
		String sender = imdBO.getString("serviceProvider");
		if (!isBlankOrNull(sender)) {
			boInst.set("sender", sender);
		}
		else {
			boInst.set("serviceProviderExternalId", imdBO.getString("serviceProviderExternalId"));
		}
		// The add call persists the event, and the returned instance carries the generated
		// deviceEventId.
		boInst = BusinessObjectDispatcher.add(boInst);		
		if(SHOW_LOGGER_INFO)
			logger.debug("Id:  " + boInst.getString("deviceEventId") + " Type:" +  boInst.getString("deviceEventType"));

	}

	private String getDeviceFromMeasuringComponent(String mcId)
	{
		MeasuringComponent measrComp = (MeasuringComponent) new MeasuringComponent_Id(mcId).getEntity();
		DeviceConfiguration_Id dvcConfigId = measrComp.getDeviceConfigurationId();
		Device device;
		// With no device configuration the field is not changed, so the value set by an earlier
		// call, or the initial empty string, is returned.
		if (notNull(dvcConfigId))
		{
			DeviceConfiguration dvcConfig = (DeviceConfiguration) dvcConfigId.getEntity(); 
			device = dvcConfig.getDevice();
			deviceId = device.getId().getIdValue();
		}
		return deviceId;
	}

	/**
	 * The lookup value is keyed by the event map business object and the status code. The method
	 * returns null when no such value exists; otherwise it reads the full lookup instance through
	 * the dispatcher.
	 */
	private BusinessObjectInstance getEventMapLookup(String code){

		BusinessObjectInstance lookupInstance = null;
		BusinessObject_Id boId = new BusinessObject_Id(eventMapLookup.getId().getIdValue()); 
		ExtendedLookupValue_Id elvId = new ExtendedLookupValue_Id(boId,code);
		if(elvId.getEntity() == null)
		{
			return lookupInstance;
		}

		lookupInstance = BusinessObjectInstance.create(elvId.getBusinessObject());
		lookupInstance.set("bo",elvId.getBusinessObjectId().getTrimmedValue());
		lookupInstance.set("lookupValue",((ExtendedLookupValue)elvId.getEntity()).fetchIdValue());

		lookupInstance = BusinessObjectDispatcher.read(lookupInstance);

		return lookupInstance;
	}

	/**
	 * Reads the measurement data named by the key that was passed to setBusinessObjectKey. The
	 * timing message is logged only if the field already holds an earlier read.
	 */
	private BusinessObjectInstance ReadIMD(){

		long startTime = System.currentTimeMillis();
		BusinessObjectInstance boIn = BusinessObjectDispatcher.read(boInstanceKey, true);
		long endTime = System.currentTimeMillis();

		if (imdBO != null)
			logger.debug("Reading BO:" + imdBO.getSchemaName() +",in EvntCreateBasedOnStatusesAlgComp_Impl, Reason: To get  Time taken:"+(endTime-startTime)+" ms");
		return boIn;
	}

	/**
	 * Null results are cached too, so the caller's null check covers both the first lookup and
	 * later cached lookups of an unknown code.
	 */
	private BusinessObjectInstance getEventCode(String code){

		if (eventCodeCache.containsKey(code)) {
			return eventCodeCache.get(code);
		}
		else {
			BusinessObjectInstance extendedLookup = getEventMapLookup(code);
			eventCodeCache.put(code, extendedLookup);
			return extendedLookup;
		}
	}

	/**
	 * Tracks one open continuous status; an end date of null means the event is still running.
	 */
	private class EventStatusMap implements Comparable{

		private String status;
		private DateTime eventStartDate;
		private DateTime eventEndDate;

		public EventStatusMap(String st, DateTime dt){
			setStatus(st);
			setStartEventDate(dt);
		}
		public EventStatusMap(String st, DateTime dt, DateTime dtEnd){
			setStatus(st);
			setStartEventDate(dt);
			setEventEndDate(dtEnd);
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getStatus() {
			return status;
		}
		public void setStartEventDate(DateTime dt) {
			this.eventStartDate = dt;
		}
		public DateTime getStartEventDate() {
			return eventStartDate;
		}
		@Override
		public int compareTo(Object o) {
			if(this.getStatus() == ((EventStatusMap) o).getStatus())
				return 0;
			return 1;
		}
		public DateTime getEventEndDate() {
			return eventEndDate;
		}

		public void setEventEndDate(DateTime eventEndDate) {
			this.eventEndDate = eventEndDate;
		}



	}

	private void validateInputParameters()
	{
		if (bo == null || boInstanceKey == null || getEventMapLookup().length() == 0) {
			return;
		}
	}

	private BusinessObjectInstance declareBO(String name) {
		BusinessObject bo = (BusinessObject) new  BusinessObject_Id(name).getEntity();
		BusinessObjectInstance boInst =  BusinessObjectInstance.create(bo);

		boInst.set("bo",(BusinessEntity) bo );
		return boInst; 
	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return boStatusCode;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	/**
	 * The framework sets the business object and its key before it calls invoke; ReadIMD depends
	 * on the key being set.
	 */
	@Override
	public void setBusinessObject(BusinessObject adaptedBO) {
		this.bo = adaptedBO;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;

	}
}
