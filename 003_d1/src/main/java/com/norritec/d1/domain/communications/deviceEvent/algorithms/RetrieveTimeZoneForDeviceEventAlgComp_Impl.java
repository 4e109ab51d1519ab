/*
 * Fills in a missing time zone on an outbound device event request before the business object is
 * processed. invoke runs four steps in order, and the fields carry state between them.
 * getParameterData finds or creates the time zone element and reads the device id and event
 * date-time text. The event time is then shifted to legal time and used to find the device
 * configuration effective at that moment. The current install event for that configuration
 * supplies the service point, and TimeZoneDeriver turns these into a time zone code written into
 * the element. Any step that finds nothing stops processing, leaving the request as it was.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateFormatParseException;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import org.dom4j.Element;

public class RetrieveTimeZoneForDeviceEventAlgComp_Impl extends RetrieveTimeZoneForDeviceEventAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	  * Field inputBusinessObjectInstance.
	  */
	 private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	  * Field businessObjectKey.
	  */
	 private BusinessObjectInstanceKey inputBusinessObjectKey;
	 /**
	  * deviceId
	  */
	 private String deviceId = null;
	 /**
	  * strEventDateTime
	  */
	 private String strEventDateTime = null;
	 /**
	  * deviceConfig
	  */
	 DeviceConfiguration deviceConfig = null;
	 /**
	  * install Event
	  */
	 InstallEvent installEvent = null;
	 /**
	  * servicePoint
	  */
	 private  ServicePointD1 servicePoint = null;
	/**
	 * Every parameter path is resolved under this group of the request.
	 */
	private static final String SEND_DETAILS_GROUP =  "sendDetails/transaction";
	/**
	 * Event date-time text must match this pattern: year-month-day, a dash, then hours, minutes
	 * and seconds separated by dots.
	 */
	private static final String OUAF_DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss";

	/**
	 * Set by getParameterData and written by invoke, so getParameterData must run first.
	 */
	Element timeZoneXPathElement = null;
	/**
	 * Separator that splits the time zone path into a group and an element.
	 */
	private static final String groupTag = "/";

		@Override
		public BusinessObjectInstance getRequest() {
			return inputBusinessObjectInstance;
		}
		@Override
		public void setRequest(BusinessObjectInstance businessObjectInstance) {
			inputBusinessObjectInstance = businessObjectInstance;
			
		}
		@Override
		public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
			inputBusinessObjectKey = businessObjectInstanceKey;
			
		}
		@Override
		public void setBusinessObject(BusinessObject businessObject) {
			//Dummy Method
			
		}
	@Override
	public void invoke() {

		// True means a time zone is already present or a required input is missing, so nothing is
		// derived.
		if(getParameterData()) {
			return;
		}
		// Shift the event date time from standard to legal time
		DateTime eventDateTime = getEventDateTime();
		if(!getDeviceConfigurationandInstallEvent(eventDateTime)){
			return;
		}
		
		String timeZoneCode = getTimeZone();
		
		if (isNull(timeZoneCode)) {
			return;
		}
		// Text is set on the element found or created by getParameterData, so the change lands
		// inside the request instance.
		timeZoneXPathElement.setText(timeZoneCode);
	}
	/**
	 * Method to get the parameter data
	 * @return true if processing should stop
	 */
	private boolean getParameterData ( ) {
		
		String timeZoneXPath = getTimeZoneXPath();

		COTSInstanceNode sendDetailsGroup = inputBusinessObjectInstance.getGroupFromPath(SEND_DETAILS_GROUP);
		COTSInstanceNode eventInformationGroup = sendDetailsGroup;
		String tzElement=timeZoneXPath;
		// With a slash, the path is group/element. For "eventInfo/timeZone", the element
		// "timeZone" is looked up in group "eventInfo" under sendDetails/transaction. Only the
		// first two pieces of the split are used.
		if(timeZoneXPath.contains(groupTag)){
			String[] eventInfo = timeZoneXPath.split(groupTag);
			tzElement = eventInfo[1];
			eventInformationGroup = sendDetailsGroup.getGroupFromPath(eventInfo[0]);
			timeZoneXPathElement = eventInformationGroup.getElement().element(tzElement);		
		}	else {
			timeZoneXPathElement = sendDetailsGroup.getElement().element(timeZoneXPath);
		}
		
		// An existing non-blank time zone value is kept, and nothing is derived.
		if(notNull(timeZoneXPathElement) && notNull(timeZoneXPathElement.getText())
				&& !timeZoneXPathElement.getText().trim().isEmpty()) {
			return true;
		}
		
		// Device Id  mandatory
		String deviceIdXPath = getDeviceIdXPath();
		// The device id path is looked up directly under sendDetails/transaction and is not split
		// on slashes like the time zone path.
		Element deviceIdXPathElement = sendDetailsGroup.getElement().element(deviceIdXPath);
		if (isNull(deviceIdXPathElement)) {
			addError(MessageRepository.deviceEventDeviceIdNotFoundOnXSDUTOutboundMessageBO());
			// Returns true after adding the error, so invoke stops before any lookup uses a null
			// deviceId.
			return true;
		}
		deviceId = deviceIdXPathElement.getText();
		// Event Date time  mandatory
		String eventDateTimeXPath = getEventDateTimeXPath();
		Element eventDateTimeXPathElement = sendDetailsGroup.getElement().element(eventDateTimeXPath);
		if (isNull(eventDateTimeXPathElement)) {
			addError(MessageRepository.deviceEventEventDateTimeNotFoundOnXSDUTOutboundMessageBO());
			return true;
		}
		strEventDateTime = eventDateTimeXPathElement.getText();
		
		// add create Element Here
		if (isNull(timeZoneXPathElement)) {
			timeZoneXPathElement = eventInformationGroup.getElement().addElement(tzElement);
		}

		return false;

	}
	
	/**
	 * Method to prepare the date 
	 * @param dateStr
	 * @return DateTime, or null if the string cannot be parsed
	 */
	private DateTime prepareDate (String dateStr ) {
		DateTime dateObj = null;
		DateFormat dateStyle = new DateFormat(OUAF_DATE_FORMAT);
		try {
			// Returns null rather than throwing when the text does not match OUAF_DATE_FORMAT.
			dateObj =   DateTime.fromString(dateStr, dateStyle);
		} catch (DateFormatParseException e) {
			return null;
		}
		return dateObj;
	}
	
	private DateTime getEventDateTime(){
		
		// The value may be null if parsing failed; it is still passed to shiftToLegal unchanged.
		DateTime eventDateTime = prepareDate(strEventDateTime);
		TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
		
		// Shift using the installation time zone as both source and target.
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// Both source and target are the installation time zone, so only the standard-to-legal
		// offset of that one zone is applied.
		eventDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, eventDateTime);
		return eventDateTime;
		
	}
	
	/**
	 * Retrieves the device configuration and install event for the device.
	 * @param eventDateTime
	 * @return true if both were found
	 */
	private boolean getDeviceConfigurationandInstallEvent(DateTime eventDateTime){
		
		Device_Id dvcId = new Device_Id(deviceId);
		Device dvc = dvcId.getEntity();
		
		// Results come back through the deviceConfig and installEvent fields, not through return
		// values, so each field is checked right after the call that sets it.
		retrieveDeviceConfiguration(eventDateTime, dvc);
		if (isNull(deviceConfig)) {
			addError(MessageRepository.deviceConfigurationNotFound (deviceId,strEventDateTime));
			return false;
		}
		getInstallEventEntity(deviceConfig.getId());
		// A missing install event stops processing without adding an error, unlike a missing
		// configuration.
		if (isNull(installEvent)) {
			return false;
		}
		// The service point is kept in a field for getTimeZone, which runs next in invoke.
		servicePoint = installEvent.getServicePoint();
		return true;

	}
	
	/**
	 * Retrieves the latest device configuration effective at the event date time.
	 * @param eventDateTime
	 * @param dvc
	 */
	private void retrieveDeviceConfiguration(DateTime eventDateTime,Device dvc){
				
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		// Only configurations effective at or before the shifted event time qualify. With DESC
		// ordering, firstRow returns the latest of these, the one in force at the event.
		queryString.append("and dvcCnf.eff_dttm <=:endDateTime ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());
		statement.bindDateTime("endDateTime", eventDateTime);
		statement.bindEntity("device", dvc);
		SQLResultRow row = statement.firstRow();
		if(notNull(row)){
			deviceConfig = row.getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);	
		}
		// The statement is closed after the first row is read; deviceConfig stays null when no row
		// matched.
		if(notNull(statement)){
			statement.close();
		}
	}
	
	
	/**
	 * Finds an install event for the configuration that is active at the current system time, not
	 * at the event time. It is active when its install time is at or before now and its removal
	 * time is null or later than now. No ordering is given, so if several rows match, firstRow
	 * picks whichever comes first.
	 */
	private void getInstallEventEntity(DeviceConfiguration_Id deviceConfigId) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append("Select Ie.Install_Evt_Id ");
		queryStringBuffer.append(" from D1_Install_Evt Ie where Ie.Device_Config_Id = :deviceConfigurationId ");
		queryStringBuffer.append(" And  Ie.D1_Install_Dttm <= :processDttm ");
		queryStringBuffer.append(" and (Ie.D1_Removal_Dttm Is Null Or  Ie.D1_Removal_Dttm  > :processDttm ) ");

		PreparedStatement statement = createPreparedStatement(queryStringBuffer.toString(), this.getClass().getName());
		statement.bindId("deviceConfigurationId", deviceConfigId);
		statement.bindDateTime("processDttm", DateTime.getSystemDateTime());
		SQLResultRow row = statement.firstRow();
		if (notNull(row)) {
			installEvent = row.getEntity("INSTALL_EVT_ID", InstallEvent.class);
		}
		
		if (notNull(statement)) {
			statement.close();
		}
	}
	
	/**
	 * Method to get time zone 
	 * @return time zone code, or null if none was derived
	 */
	private String getTimeZone() {
		String timeZoneCode = null;
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		// Derive the time zone from the service point and device configuration.
		TimeZone timeZone = timeZoneDeriver.getTimeZone(servicePoint, deviceConfig, null);
		if (notNull(timeZone)) {
			// The code is the id value of the TimeZone entity; null from the deriver leaves it
			// null, and invoke then leaves the request untouched.
			timeZoneCode = timeZone.getId().getIdValue();
		}
		return timeZoneCode;

	}
}
