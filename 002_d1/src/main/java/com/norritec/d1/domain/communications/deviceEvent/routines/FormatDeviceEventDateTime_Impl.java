/*
 * Formats a device event or activity date-time as a string in a resolved time zone. The public
 * method first resolves a device event id, either directly or through the activity's initiating
 * device event. It then reads the time zone from the device event's eventInformation group. If
 * that gives nothing, it derives a zone from a service point and from the device configuration
 * effective at the event time. The date-time is shifted from the installation time zone into the
 * resolved zone and formatted. The private steps pass state to each other through instance fields,
 * so they must run in the order the public method calls them.
 */
package com.norritec.d1.domain.communications.deviceEvent.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

public class FormatDeviceEventDateTime_Impl extends GenericBusinessComponent implements FormatDeviceEventDateTime {
	
	private final static Logger logger = LoggerFactory
	        .getLogger(FormatDeviceEventDateTime_Impl.class);

	private final static String DVC_EVT_TZ_LITE_BO = "D1-DeviceEventTZLITE";
	private final static String ACTIVITY_TZ_LITE_BO = "D1-ActivityTimeZoneLITE";
	private final static String DVC_EVT_ID = "deviceEventId";
	private final static String ACTIVITY_ID = "activityId";
	private final static String EVENT_INFORMATION_GROUP = "eventInformation";
	private final static String TIME_ZONE = "timeZone";
	private final static String ACTIVITY_MO = "D1-ACTIVITY";
	private final static String DEVICE_EVENT_MO = "D1-DVCEVENT";
	private final static String INITIATING_DEVICE_EVENT = "initiatingDeviceEvent";
	private final static String SERVICE_POINT_ID = "spId";
	private final static String DEVICE_ID = "deviceId";
	
	/**
	 * Holds the device event time-zone business object last read by getTimeZoneString; the read
	 * replaces the instance that was created with only the id set.
	 */
	BusinessObjectInstance deviceEventBOInstance;
	
	private String deviceEventId = null;
	private String strTimeZone = null;
	private TimeZone timeZone = null;
	private TimeZone installationTimeZone = null;
	/**
	 * Result of formatEventDttm; it stays null when no zone is resolved or when shifting fails,
	 * which makes the caller fall back to plain localization.
	 */
	private String eventDttmFormattedWithTZ = null;
	private String initiatingDeviceEvent;
	private String spId = null;
	private String deviceId = null;
	/**
	 * Set to true when reading the device event business object throws;
	 * retrieveDeviceConfiguration then skips loading the DeviceEvent entity and relies on the
	 * activity's deviceId.
	 */
	private boolean isDeviceEventArchived = false;
	
	@Override
	public String FormatDeviceEventDateTime(String primaryKey1, String maintObj, DateTime eventDateTime){
		

		// Must run first, because it fills timeZone and installationTimeZone, which
		// formatEventDttm reads.
		populateMemberVariables(primaryKey1, maintObj, eventDateTime);
		String eventDateTimeFormatted = null;
		// Cleared before formatting so that a string from an earlier call on this instance is
		// never returned.
		eventDttmFormattedWithTZ = null;
		formatEventDttm(eventDateTime);
		// Prefers the time-zone-shifted string; otherwise it localizes the raw value, and a null
		// eventDateTime yields null.
		if (notNull(eventDttmFormattedWithTZ))
			eventDateTimeFormatted = eventDttmFormattedWithTZ;
		else if(notNull(eventDateTime))
			eventDateTimeFormatted = eventDateTime.toLocalizedString();

		return eventDateTimeFormatted;
	}
	
	
	private void populateMemberVariables(String primaryKey1,
	        String maintObj, DateTime eventDateTime) {
		
		/*Get device Event ID*/
		deviceEventId = getDeviceEventId(primaryKey1, maintObj);
		
		/*Get timeZone String*/
		strTimeZone = getTimeZoneString(eventDateTime);
		
		/*Set timeZone*/
		setTimeZones(strTimeZone);
    }
	
	
	/**
	 * For D1-DVCEVENT the key is the device event id itself. For D1-ACTIVITY, reading the activity
	 * also fills spId and deviceId as side effects, so an activity with no initiating event still
	 * returns null but leaves data for the fallback derivation. Any other or null maintenance
	 * object gives null.
	 */
	private String getDeviceEventId(String primaryKey1, String maintObj){
		String devcEventId;
		
		if (notNull(maintObj) && maintObj.equals(DEVICE_EVENT_MO)) {

			devcEventId = primaryKey1;
			return devcEventId;
		}
		

		if (notNull(maintObj) && maintObj.equals(ACTIVITY_MO)) {

			readActivity(primaryKey1);

			if (notNull(initiatingDeviceEvent)) {

				devcEventId = initiatingDeviceEvent;
				return devcEventId;

			}
		}
		
		return null;
	}
	
	private String getTimeZoneString(DateTime eventDateTime) {

		String strTimeZone = null;

		if (notNull(deviceEventId)) {

			COTSInstanceNode groupNode;

			try {

				deviceEventBOInstance = BusinessObjectInstance
				        .create(DVC_EVT_TZ_LITE_BO);
				deviceEventBOInstance.set(DVC_EVT_ID, deviceEventId);
				deviceEventBOInstance = BusinessObjectDispatcher
				        .read(deviceEventBOInstance);
				groupNode = deviceEventBOInstance
				        .getGroupFromPath(EVENT_INFORMATION_GROUP);

				// getting time Zone code
				COTSFieldDataAndMD fieldTimeZone = groupNode
				        .getFieldAndMD(TIME_ZONE);

				// A missing or empty timeZone field in the group is treated the same as having no
				// device event.
				if (isNull(fieldTimeZone) || isNull(fieldTimeZone.getValue()))
					strTimeZone = getTimeZoneFromRelatedObject(eventDateTime);
				else
					strTimeZone = fieldTimeZone.getValue().toString();

			} catch (ApplicationError e) {
				logger.debug("Error Formatting Date  :" + e.toString());
				// Any read failure is treated as the event not being readable, and the zone is
				// derived from related objects instead.
				isDeviceEventArchived = true;
				strTimeZone = getTimeZoneFromRelatedObject(eventDateTime);
			}
		} else
			strTimeZone = getTimeZoneFromRelatedObject(eventDateTime);

		return strTimeZone;

	}
	
	/**
	 * Errors are only logged at debug level, so after a failed read initiatingDeviceEvent, spId
	 * and deviceId keep whatever values they held before.
	 */
	private void readActivity(String activityId) {

		try {
			BusinessObjectInstance activityBOInstance = BusinessObjectInstance.create(ACTIVITY_TZ_LITE_BO);
			activityBOInstance.set(ACTIVITY_ID, activityId);
			activityBOInstance = BusinessObjectDispatcher.read(activityBOInstance);

			COTSFieldDataAndMD deviceEventNode = activityBOInstance.getFieldAndMD(INITIATING_DEVICE_EVENT);
			initiatingDeviceEvent = ((isNull(deviceEventNode) || isNull(deviceEventNode.getValue())) ? null
			        : deviceEventNode.getValue().toString());

			COTSFieldDataAndMD node = activityBOInstance.getFieldAndMD(SERVICE_POINT_ID);
			spId = ((isNull(node) || isNull(node.getValue())) ? null : node.getValue().toString());
			
			COTSFieldDataAndMD deviceNode = activityBOInstance.getFieldAndMD(DEVICE_ID);
			deviceId = ((isNull(deviceNode) || isNull(deviceNode.getValue())) ? null : deviceNode.getValue().toString());

		} catch (ApplicationError e) {
			logger.debug("Error Formatting Date  :" + e.toString());
		}

	}
	
	/**
	 * Derivation chain: device configuration at the event time, then a service point from the
	 * activity or from the device's current install event, then the TimeZoneDeriver applied to
	 * both.
	 */
	private String getTimeZoneFromRelatedObject(DateTime eventDateTime) {
		DeviceConfiguration deviceConfig = retrieveDeviceConfiguration(eventDateTime);
		ServicePointD1 servicePoint = retrieveSP(deviceConfig);
		return getTimeZoneFromTimeZoneDeriver(servicePoint, deviceConfig);
	}
	
	/**
	 * The device id comes from the DeviceEvent entity when it is readable; otherwise it comes from
	 * the activity read. A null result here is passed on to retrieveSP and to the deriver.
	 */
	private DeviceConfiguration retrieveDeviceConfiguration(DateTime eventDateTime) {

		if (notNull(deviceEventId) && !isDeviceEventArchived) {
			DeviceEvent_Id deId = new DeviceEvent_Id(deviceEventId);
			DeviceEvent deEntity = deId.getEntity();
			deviceId = deEntity.getDeviceId().getIdValue();
		}
		if (isBlankOrNull(deviceId))
			return null;

		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvcCnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		// Keeps configurations effective at or before the event. With DESC ordering, the first row
		// is the latest of these: with configurations effective at times 10 and 20 and an event at
		// 15, the one at 10 is chosen.
		queryString.append(" and dvcCnf.eff_dttm <=:effectiveDateTime");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

		PreparedStatement statement = 
				createPreparedStatement(queryString.toString(), this.getClass().getName());
		statement.bindDateTime("effectiveDateTime", eventDateTime);
		Device_Id dvcId = new Device_Id(deviceId);
		statement.bindEntity("device", dvcId.getEntity());
		List<SQLResultRow> result = statement.list();
		
		if(notNull(result) && !result.isEmpty()){
			return (DeviceConfiguration) result.get(0).getEntity("DEVICE_CONFIG_ID",
			        DeviceConfiguration.class);
		}
		return null;
	}
	
	/**
	 * The activity's service point wins when it resolves to an entity. Otherwise the service point
	 * comes from the device's current installation information.
	 */
	private ServicePointD1 retrieveSP(DeviceConfiguration deviceConfig) {
		ServicePointD1 servicePoint = null;
		if (notNull(spId)) {
			ServicePointD1_Id servicePointId = new ServicePointD1_Id(spId);
			if (notNull(servicePointId))
				servicePoint = servicePointId.getEntity();
			if (notNull(servicePoint))
				return servicePoint;
		}

		InstallEvent installEvent = null;

		if (notNull(deviceConfig)) {
			// The install event is looked up as of the process date-time, not the event date-time.
			installEvent = deviceConfig.getId().getEntity()
			        .retrieveCurrentInstallationInformation(getProcessDateTime());
			if (notNull(installEvent))
				servicePoint = installEvent.getServicePoint();
		}
		return servicePoint;

	}
	
	/**
	 * Returns the id value of the derived zone, or null when the deriver finds none; the third
	 * argument is always passed as null.
	 */
	private String getTimeZoneFromTimeZoneDeriver(ServicePointD1 servicePoint,
	        DeviceConfiguration deviceConfig) {
		String timeZoneCode = null;

		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		TimeZone returnTimeZone = timeZoneDeriver.getTimeZone(servicePoint,
		        deviceConfig, null);

		if (notNull(returnTimeZone)) {
			timeZoneCode = returnTimeZone.getId().getIdValue();
		}
		return timeZoneCode;
	}
	
	private void setTimeZones(String strTimeZone) {
		// Cleared first so that a null zone string leaves timeZone null, which makes
		// formatEventDttm skip shifting.
		timeZone = null;
		if (isNull(strTimeZone))
			return;

		TimeZone_Id timeZoneId = new TimeZone_Id(strTimeZone);
		if (notNull(timeZoneId))
			timeZone = timeZoneId.getEntity();
		
		// Fetched only when a zone string exists, because it is used only as the source zone for
		// shifting.
		installationTimeZone = InstallationHelper.fetchTimeZone();	 
	}
	
	/**
	 * Shifts eventDttm from the installation zone to the resolved zone and asks the shift routine
	 * for a formatted string. An ApplicationError is logged and leaves eventDttmFormattedWithTZ
	 * null.
	 */
	private void formatEventDttm(DateTime eventDttm) {
		try {
			if (notNull(eventDttm) && notNull(timeZone)) {
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = 
						ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
				inputOutputData.setDateTime(eventDttm);
				inputOutputData.setTimeZone(installationTimeZone);
				inputOutputData.setTargetTimeZone(timeZone);
				inputOutputData.setInLegalSwitch(false);
				inputOutputData.setOutputLegalSwitch(true);
				inputOutputData.setFormatDateTimeSwitch(true);
				ShiftDateTimeWithDuplicateHour shiftDateTnz = ShiftDateTimeWithDuplicateHour.Factory
				        .newInstance();
				shiftDateTnz.shiftDateTimeWithDuplicateHour(inputOutputData);
				eventDttmFormattedWithTZ = inputOutputData.getFormattedDateTime();
				}
		} catch (ApplicationError e) {
			logger.debug("Error Formatting Date  :" + e.toString());

		}

	}
}
