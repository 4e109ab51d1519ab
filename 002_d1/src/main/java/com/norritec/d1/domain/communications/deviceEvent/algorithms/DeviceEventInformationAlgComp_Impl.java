package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.RetrieveBusinessObjectStatusDescriptionService_Gen;
import com.norritec.base.domain.common.maintenanceObject.DetailedInfo;
import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

import org.dom4j.Element;

/**
 * -----------------Program Description-----------------------------------------------------------
 * This is an implementation class for the algorithm spot 'Device Event Maintenance Information' where information related to device event is displayed.
 * 
 */
public class DeviceEventInformationAlgComp_Impl extends
		DeviceEventInformationAlgComp_Gen implements
		MaintenanceObjectInformationAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(DeviceEventInformationAlgComp_Impl.class);

	private static final String F1BOSTDESCP_SERVICE_NAME = "F1BOSTDESCP";

	private BusinessEntity inputBusinessEntity = null;

	private MaintenanceObject inputMaintenanceobject = null;

	private String messageInfo = "";
	
	private String primaryMessage = "";
	
	private String secondaryMessage = "";
	
	private String overlineMessage = "";

	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private DeviceEvent deviceEventEntity = null;

	private DateTime eventDttm = null;

	private String statusDescription = "";

	private TimeZone timeZone = null;

	private String deviceEventTypeDescription = null;

	private static final String BO_NODE = "bo";

	private static final String LOOKUP_VALUE = "lookupValue";

	private static final String LOOKUP_BO = "D1-StdEventNameLookup";

	private static final String DESC = "description";

	private static final String OVERRIDE_DESC = "overrideDescription";

	private static final String DEVICE_EVENT_TYPE_BO = "D1-DvcEventTypePhysicalBO";

	private static final String DEVICE_EVENT_TYPE = "deviceEventType";

	private static final String READER_REMARKS = "D1RR";

	private static final String DEVICE_FIELD_REMARKS = "D1AR";

	private boolean readerRemark = false;
	
	private String primaryText = "";
	
	private String secondaryText = "";
	
	private String overline = "";
	
	private TimeZone installationTimeZone = null;

	/* Event date time formatted in the event's time zone for the info screen */
	private String eventDttmFormattedWithTZ = null;
	private BusinessObjectInstance instance;
	private Element instanceElement;

	public void invoke() {

		// Reset on every run because setDeviceEventType only ever sets it to true, so the value
		// from an earlier event would otherwise carry over.
		readerRemark = false;

		long startTime = System.currentTimeMillis();

		// Returns before anything is built when either the entity or the maintenance object is
		// unset, so getInfo and the text getters keep whatever they held before.
		if (isNull(inputBusinessEntity) || isNull(inputMaintenanceobject)) {
			return;
		}

		messageInfo = "";

		populateMemberVariables();

		String delimiter = " / ";

		if (notNull(deviceEventTypeDescription)) {
			// The inner assignment also appends the delimiter to deviceEventTypeDescription
			// itself, so primaryMessage ends with " / " too; for example "Power Outage" becomes
			// "Power Outage / ".
			messageInfo = messageInfo
					+ (deviceEventTypeDescription = deviceEventTypeDescription
							+ delimiter);
			primaryMessage = deviceEventTypeDescription;
		}

		String eventDateTimeFormatted = null;

		// Prefer the string shifted into the event's time zone, and fall back to the stored date
		// time when no shift result exists.
		if (notNull(eventDttmFormattedWithTZ)) {
			eventDateTimeFormatted = eventDttmFormattedWithTZ;
		} else if (notNull(eventDttm)){
			eventDateTimeFormatted = eventDttm.toLocalizedString();
		}
		if (notNull(eventDateTimeFormatted)) {
			messageInfo = messageInfo + eventDateTimeFormatted + delimiter;
			overlineMessage = eventDateTimeFormatted;

		}

		// The status comes last, so no delimiter follows it, giving "type / time / status".
		if (notNull(statusDescription)) {
			messageInfo = messageInfo + statusDescription;
			secondaryMessage = statusDescription;

		}

		long endTime = System.currentTimeMillis();

		logger.debug(" Getting Device Event MO Info String Time Taken:"
				+ (endTime - startTime) + " ms");

	}

	/**
	 * This method initialize the data to members variables.
	 */
	private void populateMemberVariables() {

		// The cast expects a DeviceEvent, and any other entity type throws here. setTimezone must
		// run before setEventDttm, because the shift needs both timeZone and installationTimeZone.
		deviceEventEntity = (DeviceEvent) inputBusinessEntity;

		// function used for getting timezone info
		setTimezone();

		// function used for getting status info
		setStatusDescription();

		// function used for getting deviceEvent description
		setDeviceEventType();
		
		// VIEWING EVENT DATETIME WITH TIMEZONE IN MO DETAIL 
		setEventDttm();
				
	}

	/**
	 * This method retrieves the status description of the device event's
	 * business object
	 */
	private void setStatusDescription() {

		// Cleared first so that a failed service call leaves an empty status rather than the
		// previous event's status.
		statusDescription = "";

		// Use Business Object Status Retrieve service
		PageHeader header = new PageHeader();
		header.put(
				RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
				deviceEventEntity.getStatus());
		header.put(
				RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
				deviceEventEntity.getBusinessObject().getId().getIdValue());

		PageBody resultPageBody;
		try {
			resultPageBody = ServiceDispatcher.readItemInSession(
					F1BOSTDESCP_SERVICE_NAME, header, SessionHolder
							.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			statusDescription = "";

			statusDescription = resultPageBody
					.get(RetrieveBusinessObjectStatusDescriptionService_Gen.STRUCTURE.DESCR50);

		} catch (ApplicationError ae) {
			// ignored
		}

	}

	/**
	 * This method formats the event date time in the event's time zone
	 */
	private void setEventDttm() {

		// Set even when no time zone is known, so invoke can fall back to the localized stored
		// value.
		eventDttm = deviceEventEntity.getDeviceEventDateTime();
		eventDttmFormattedWithTZ = null;

		try {
			// The shift only runs when a time zone was found, and in that case setTimezone has
			// also fetched installationTimeZone.
			if (notNull(eventDttm) && notNull(timeZone)) {
				
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
				inputOutputData.setDateTime(eventDttm);
				// The stored time is read as installation time and shifted into the event's own
				// zone.
				inputOutputData.setTimeZone(installationTimeZone);
	 			inputOutputData.setTargetTimeZone(timeZone);
	 			inputOutputData.setMaintenanceObject(inputMaintenanceobject);
	 			inputOutputData.setPrimaryKey1(deviceEventEntity.getId().getIdValue());
	 			inputOutputData.setInLegalSwitch(false);   
	 			inputOutputData.setOutputLegalSwitch(true);
	 			inputOutputData.setFormatDateTimeSwitch(true);
	 			
				ShiftDateTimeWithDuplicateHour.Factory.newInstance()
						.shiftDateTimeWithDuplicateHour(inputOutputData);

				// formatted event date time in the target time zone
				eventDttmFormattedWithTZ = inputOutputData.getFormattedDateTime();
			
			}

		} catch (ApplicationError e) {
			// ignored
		}
	}

	/**
	 * This function gets the time zone from device event bo detail
	 */
	public void setTimezone() {

		String dataArea = deviceEventEntity.getBusinessObjectDataArea();
		String strTimeZone = null;

		// The tag is found by plain text search, not by parsing, and the first occurrence is used.
		// The offset 10 is the length of "<timeZone>", so " EST " between the tags yields "EST".
		if (!isNull(dataArea) && dataArea.indexOf("<timeZone>") > 0) {
			strTimeZone = dataArea.substring(
					dataArea.indexOf("<timeZone>") + 10,
					dataArea.indexOf("</timeZone>")).trim();
		} else {
			// With no zone in the data area, use the zone derived from the device configuration in
			// effect at the event time.
			strTimeZone = getTimeZoneFromRelatedObject();
		}

		// If no time zone
		if (isNull(strTimeZone)) {
			// With no zone, timeZone is cleared, so setEventDttm skips the shift.
			timeZone = null;
			return;
		}
		// Use the retrieved time zone to get timezone entity
		TimeZone_Id timeZoneId = new TimeZone_Id(strTimeZone);
		if (notNull(timeZoneId)) {
			timeZone = timeZoneId.getEntity();
		}

		// FETCHING TIMEZONE INFO FROM INSTALLATION RECORD
		installationTimeZone = InstallationHelper.fetchTimeZone();
	}

	/**
	 * This function gets the description from device event type detail
	 * 
	 * 
	 */
	public void setDeviceEventType() {

		DeviceEventType_Id deviceEventTypeId = deviceEventEntity
				.getDeviceEventTypeId();
		// A single space is the fallback that reaches deviceEventTypeDescription when a read fails
		// before any description is assigned.
		String deviceEventDescription = " ";

		if (isNull(deviceEventTypeId)) {
			// With no event type, deviceEventTypeDescription is left as it was and invoke adds no
			// type text.
			return;
		}

		try {
			DeviceEventType det = deviceEventTypeId.getEntity();
			String standardEventName = det.getStandardEventName();
			// Check for deviceEventCategory of Reader remark
			if (det.getDeviceEventCategory().toString()
					.equals(READER_REMARKS)) {
				// A reader remark always takes its description from the event type BO, even when a
				// standard event name is set.
				readerRemark = true;
			}
			// If standard event name is not set get the description from
			// device event bo.Else get from lookup description
			if (!notNull(standardEventName) || standardEventName.equals(" ")
					|| readerRemark) {
				// Get the event description from device event bo table
				BusinessObjectInstance deviceEventTypeBoInstance = BusinessObjectInstance
						.create(DEVICE_EVENT_TYPE_BO);
				deviceEventTypeBoInstance
						.set(BO_NODE, DEVICE_EVENT_TYPE_BO);
				deviceEventTypeBoInstance.set(DEVICE_EVENT_TYPE, det.getId()
						.getIdValue());
				deviceEventTypeBoInstance = BusinessObjectDispatcher
						.read(deviceEventTypeBoInstance);
				deviceEventDescription = deviceEventTypeBoInstance
						.getString(DESC);
			} else {
				// get the event description from standard event name lookup
				// table
				BusinessObjectInstance standardEventNameLookupBoInstance = BusinessObjectInstance
						.create(LOOKUP_BO);
				standardEventNameLookupBoInstance.set(BO_NODE, LOOKUP_BO);
				standardEventNameLookupBoInstance.set(LOOKUP_VALUE,
						standardEventName);
				standardEventNameLookupBoInstance = BusinessObjectDispatcher
						.read(standardEventNameLookupBoInstance);
				// The override description wins, and the lookup's own description is used only
				// when there is no override.
				deviceEventDescription = standardEventNameLookupBoInstance.getString(OVERRIDE_DESC);
				if(isNull(deviceEventDescription)){
					deviceEventDescription = standardEventNameLookupBoInstance
						.getString(DESC);
				}
			}
			deviceEventTypeDescription = deviceEventDescription;

		} catch (ApplicationError ae) {
			// ignored
			deviceEventTypeDescription = deviceEventDescription;
		}

	}

	/**
	 * This function returns the construct message information string
	 * 
	 * @return messageInfo
	 */
	public String getInfo() {
		return messageInfo;
	}

	/**
	 * This function will set the BusinessEntity to algorithm spot.
	 * 
	 */
	public void setEntity(BusinessEntity businessEntity) {
		inputBusinessEntity = businessEntity;

	}

	/**
	 * This function builds the entity instance information.
	 */
	public EntityInstanceInfo getEntityInstanceInfo() {

		EntityInstanceInfo en = EntityInstanceInfo.Factory.newInstance();
		DetailedInfo dinfo = DetailedInfo.Factory.newInstance();
			dinfo.setOverline(overlineMessage);
			dinfo.setPrimaryText(primaryMessage);
			dinfo.setSecondaryText(secondaryMessage);
			return en;}

	/**
	 * this method will set the MO to algorithm spot
	 * 
	 */
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {
		inputMaintenanceobject = maintenanceObject;

	}

	/**
	 * This method tries to find out the time zone from the related objects
	 */
	private String getTimeZoneFromRelatedObject() {
		// Retrieve device configuration for a device and effective date time
		DeviceConfiguration deviceConfig = retrieveDeviceConfiguration();

		// Retrieve the time zone
		return getTimeZoneFromTimeZoneDeriver(deviceConfig);
	}

	/**
	 * This function returns the specified Device Configuration BO.
	 * 
	 * @return DeviceConfig object
	 */
	private DeviceConfiguration retrieveDeviceConfiguration() {

		String deviceId = deviceEventEntity.getDeviceId().getIdValue();

		// With no device there is no configuration, and the deriver is then called with null.
		if (isBlankOrNull(deviceId)) {
			return null;
		}

		StringBuilder queryString = new StringBuilder();

		queryString.append("SELECT dvcCnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		// Only configurations effective at or before the event time are listed, newest first, so
		// the first row is the one in effect when the event happened.
		queryString.append(" and dvcCnf.eff_dttm <=:effectiveDateTime");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

		PreparedStatement statement = createPreparedStatement(
				queryString.toString(), this.getClass().getName());

		// the time zone is resolved before eventDttm is populated, so read the event date time directly
		statement.bindDateTime("effectiveDateTime", deviceEventEntity.getDeviceEventDateTime());
		Device_Id dvcId = new Device_Id(deviceId);
		statement.bindEntity("device", dvcId.getEntity());

		List<SQLResultRow> result = statement.list();

		// An empty result means no configuration was in effect, and null is returned.
		if (notNull(result) && !result.isEmpty()) {
			// Get Device Configuration Entity
			return result.get(0).getEntity("DEVICE_CONFIG_ID",
					DeviceConfiguration.class);
		}
		return null;
	}
	

	/**
	 * This function gets the timezone using time zone deriver extensibility
	 * object
	 * 
	 * @param deviceConfig
	 *            device configuration
	 * @return time zone code, or null if none was found
	 */
	private String getTimeZoneFromTimeZoneDeriver(DeviceConfiguration deviceConfig) {
		String timeZoneCode = null;
		// Retrieve timezone from Timezonederiver extensibility object
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		// Only the device configuration is passed to the deriver; the other two inputs are always
		// null here.
		TimeZone returnTimeZone = timeZoneDeriver.getTimeZone(null,
				deviceConfig, null);

		// If timezone found
		if (notNull(returnTimeZone)) {
			timeZoneCode = returnTimeZone.getId().getIdValue();
		}

		return timeZoneCode;
	}

	@Override
	public void setBusinessObject(BusinessObjectInstance bo) {
		instance = bo;
		
	}

	@Override
	public String getPrimaryText() {
		return primaryMessage;
	}

	@Override
	public String getSecondaryText() {
		return secondaryMessage;
	}

	@Override
	public String getOverline() {
		return overlineMessage;
	}
}
