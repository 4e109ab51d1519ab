/*
 * Turns an event date time into a string shown in a device event's time zone. The caller passes a
 * key and a maintenance object code: a device event key is used as is, and an activity key is read
 * to find its initiating device event, service point and device. The zone code comes from the
 * device event's own event information, or else from the service point or the device configuration
 * in effect at the event time, through the time zone deriver. The event time is then shifted from
 * the installation zone to that zone and formatted, falling back to a localized string. Each step
 * hands its result to the next through instance fields, so the steps must run in the order the
 * public method calls them.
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

public class FormatDeviceEventDateTime_Impl extends
		GenericBusinessComponent implements FormatDeviceEventDateTime {
	
	private final static Logger logger = LoggerFactory
			.getLogger(FormatDeviceEventDateTime_Impl.class);
			
	private static final String DVC_EVT_TZ_LITE_BO = "D1-DeviceEventTZLITE";
	
	private static final String ACTIVITY_TZ_LITE_BO = "D1-ActivityTimeZoneLITE";

	private static final String DVC_EVT_ID = "deviceEventId";
	
	private static final String ACTIVITY_ID = "activityId";

	private static final String EVENT_INFORMATION_GROUP = "eventInformation";
	
	private static final String TIME_ZONE = "timeZone";
	
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	
	private static final String DEVICE_EVENT_MO = "D1-DVCEVENT";
	
	private static final String INITIATING_DEVICE_EVENT = "initiatingDeviceEvent";
	
	private static final String SERVICE_POINT_ID = "spId";
	
	private static final String DEVICE_ID = "deviceId";
	
	/**
	 * Holds the lite device event from the most recent read; each read replaces it.
	 */
	BusinessObjectInstance deviceEventBOInstance = null;

	private String deviceEventId = null;
	
	private String strTimeZone = null;
	
	/**
	 * Target zone for the shift; it is reset to null on each call, so a call with no zone code
	 * formats as a plain localized string.
	 */
	private TimeZone timeZone = null;
	
	/**
	 * Zone the incoming date time is taken to be in; it is fetched only when a target zone code
	 * was found.
	 */
	private TimeZone installationTimeZone = null;
	
	private String eventDttmFormattedWithTZ = null;
	
	/**
	 * Only readActivity assigns this field and spId; they and deviceId keep their values between
	 * calls on the same instance until something assigns them again.
	 */
	private String initiatingDeviceEvent = null;
	
	private String spId = null;
	
	private String deviceId = null;
	
	

	public String FormatDeviceEventDateTime(String primaryKey1, String maintObj,
			DateTime eventDateTime) {


		populateMemberVariables(primaryKey1, maintObj, eventDateTime);

		String eventDateTimeFormatted = null;

		// Cleared before formatting so that a value from an earlier call is not returned when this
		// call skips the shift or the shift fails.
		eventDttmFormattedWithTZ = null;
		formatEventDttm(eventDateTime);
		
		// Prefers the zoned string; with no zone the result is the localized form, and a null
		// event date time gives null.
		if (notNull(eventDttmFormattedWithTZ))
			eventDateTimeFormatted = eventDttmFormattedWithTZ;
		else if (notNull(eventDateTime))
			eventDateTimeFormatted = eventDateTime.toLocalizedString();
		
		return eventDateTimeFormatted;
	}


	private void populateMemberVariables(String primaryKey1, String maintObj, DateTime eventDateTime) {
		deviceEventId = getDeviceEventId(primaryKey1, maintObj);
		strTimeZone = getTimeZoneString(eventDateTime);
		setTimeZones(strTimeZone);
	}


	/**
	 * Returns null for a null code, for any other code, or for an activity with no initiating
	 * device event; the activity read still fills spId and deviceId for the fallback.
	 */
	private String getDeviceEventId(String primaryKey1, String maintObj) {
		if (notNull(maintObj) && maintObj.equals(DEVICE_EVENT_MO))
			return primaryKey1;
		else if (notNull(maintObj) && maintObj.equals(ACTIVITY_MO)) {
			readActivity(primaryKey1);
			if(notNull(initiatingDeviceEvent))
				return initiatingDeviceEvent;
		}
		return null;
	}


	private String getTimeZoneString(DateTime eventDateTime) {

		// With no device event id, the code goes straight to the related-object fallback.
		if (notNull(deviceEventId)) {
			try {
				deviceEventBOInstance = BusinessObjectInstance
						.create(DVC_EVT_TZ_LITE_BO);
				deviceEventBOInstance.set(DVC_EVT_ID, deviceEventId);
				deviceEventBOInstance = BusinessObjectDispatcher.read(
						deviceEventBOInstance);
	
				COTSInstanceNode deviceEventEventInformationGroup = deviceEventBOInstance
						.getGroupFromPath(EVENT_INFORMATION_GROUP);
	
				COTSFieldDataAndMD deviceEventTimeZoneNode = deviceEventEventInformationGroup
						.getFieldAndMD(TIME_ZONE);
	
				// A readable device event with no time zone falls through to the related-object
				// fallback below, as when there is no device event id or the read throws; the
				// event's own device stands in when no activity named one.
				if (!isNull(deviceEventTimeZoneNode) && !isNull(deviceEventTimeZoneNode
						.getValue()))
					return deviceEventTimeZoneNode.getValue().toString();
				if (isBlankOrNull(deviceId))
					deviceId = new DeviceEvent_Id(deviceEventId).getEntity().getDeviceId();
			} catch (ApplicationError e) {
				// A failed read is only logged at debug level, and control falls through to the
				// fallback.
				logger.debug("Error Formatting Date  :"
						+ e.toString());
			}
		}
		// Only an activity fills spId; deviceId comes from the activity or, when it names none, from
		// a device event without a time zone.
		return getTimeZoneFromRelatedObject(eventDateTime);
	}


	private void readActivity(String activityId) {
		try {
			BusinessObjectInstance activityBOInstance = BusinessObjectInstance.create(ACTIVITY_TZ_LITE_BO);
			activityBOInstance.set(ACTIVITY_ID, activityId);
						
			activityBOInstance = BusinessObjectDispatcher.read(activityBOInstance);
			
			COTSFieldDataAndMD deviceEventNode = activityBOInstance
					.getFieldAndMD(INITIATING_DEVICE_EVENT);

			// Each field becomes null when its node is missing or its value is null, so later
			// steps see that value as absent.
			initiatingDeviceEvent = (!isNull(deviceEventNode) && !isNull(deviceEventNode.getValue())) ? 
					deviceEventNode.getValue().toString() : null;
			
			COTSFieldDataAndMD spIdNode = activityBOInstance
					.getFieldAndMD(SERVICE_POINT_ID);

			spId = (!isNull(spIdNode) && !isNull(spIdNode.getValue())) ? 
					spIdNode.getValue().toString() : null;
			
			COTSFieldDataAndMD deviceIdNode = activityBOInstance
					.getFieldAndMD(DEVICE_ID);

			deviceId = (!isNull(deviceIdNode) && !isNull(deviceIdNode.getValue())) ? 
					deviceIdNode.getValue().toString() : null;

		} catch (ApplicationError e) {
			// On failure, fields assigned before the failing step keep their new values and the
			// rest keep their old ones.
			logger.debug("Error Formatting Date  :" + e.toString());
		}
	}


	/**
	 * Either lookup may give null; the deriver gets whatever was found.
	 */
	private String getTimeZoneFromRelatedObject(DateTime eventDateTime) {

		DeviceConfiguration deviceConfig = retrieveDeviceConfiguration(eventDateTime);

		ServicePointD1 servicePoint = retrieveSP(deviceConfig);
		
		return getTimeZoneFromTimeZoneDeriver(servicePoint, deviceConfig);
		
	}


	/**
	 * Picks the configuration whose effective date time is at or before the event time, newest
	 * first. With configurations effective at 08:00 and 12:00 and an event at 10:00, the query
	 * returns the 08:00 one.
	 */
	private DeviceConfiguration retrieveDeviceConfiguration(DateTime effectiveDateTime) {

		if (isBlankOrNull(deviceId)) {
			return null;
		}

		StringBuilder queryString = new StringBuilder();

		queryString.append("SELECT dvcCnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append(" and dvcCnf.eff_dttm <=:effectiveDateTime");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

		PreparedStatement statement = createPreparedStatement(queryString.toString(), this.getClass().getName());

		statement.bindDateTime("effectiveDateTime", effectiveDateTime);
		Device_Id dvcId = new Device_Id(deviceId);
		statement.bindEntity("device", (SimpleKeyedBusinessEntity) dvcId.getEntity());

		List<SQLResultRow> result = statement.list();

		// Only the first row is used; no row means the device had no configuration yet at that
		// time.
		if (notNull(result) && !result.isEmpty())
			return result.get(0).getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);

		return null;
	}


	/**
	 * A service point named by the activity takes priority. Otherwise the service point comes from
	 * the configuration's current installation, looked up at the process date time rather than at
	 * the event time.
	 */
	private ServicePointD1 retrieveSP(DeviceConfiguration deviceConfig) {

		ServicePointD1 servicePoint = null;
		if (notNull(spId)) {
			ServicePointD1_Id servicePointId = new ServicePointD1_Id(spId);
			if (notNull(servicePointId))
				servicePoint = servicePointId.getEntity();
			if (notNull(servicePoint)) {
				return servicePoint;
			}
		}

		InstallEvent installEvent = null;
		if (notNull(deviceConfig)) {
			installEvent = (deviceConfig.getId().getEntity())
					.retrieveCurrentInstallationInformation(getProcessDateTime());
			if (notNull(installEvent))
				servicePoint = installEvent.getServicePoint();
		}
		return servicePoint;
	}


	/**
	 * Returns the code of the derived zone, or null when the deriver finds none; setTimeZones
	 * later turns this code back into an entity.
	 */
	private String getTimeZoneFromTimeZoneDeriver(ServicePointD1 servicePoint, DeviceConfiguration deviceConfig) {

		String timeZoneCode = null;
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
				.newInstance();
		TimeZone returnTimeZone = timeZoneDeriver.getTimeZone(servicePoint,
				deviceConfig, null);
		if (notNull(returnTimeZone))
			timeZoneCode = returnTimeZone.getId().getIdValue();

		return timeZoneCode;
	}
	
	
	/**
	 * Resolves the code into the target zone entity and loads the installation zone.
	 */
	private void setTimeZones(String strTimeZone) {

		timeZone = null;
		if (isNull(strTimeZone))
			return;
		
		TimeZone_Id timeZoneId = new TimeZone_Id(strTimeZone);
		if (notNull(timeZoneId))
			timeZone = timeZoneId.getEntity();
		installationTimeZone = InstallationHelper.fetchTimeZone();

	}
	
	
	/**
	 * Shifts the time from the installation zone to the target zone with formatting switched on,
	 * then reads the formatted string back from the same data object. Nothing runs unless both an
	 * event time and a target zone exist.
	 */
	private void formatEventDttm(DateTime eventDttm) {
		try {
			if (notNull(eventDttm) && notNull(timeZone)) {
				ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
				inputOutputData.setDateTime(eventDttm);
				inputOutputData.setTimeZone(installationTimeZone );
				inputOutputData.setTargetTimeZone(timeZone);
				inputOutputData.setInLegalSwitch(false);
				inputOutputData.setOutputLegalSwitch(true);
				inputOutputData.setFormatDateTimeSwitch(true);

				ShiftDateTimeWithDuplicateHour.Factory.newInstance().shiftDateTimeWithDuplicateHour(inputOutputData);
				eventDttmFormattedWithTZ =  inputOutputData.getFormattedDateTime();
			}
		} catch (ApplicationError e) {
			// Failures are only logged, which leaves the formatted value null so the caller
			// returns the localized string.
			logger.debug("Error Formatting Date  :" + e.toString());
		}
	}

}
