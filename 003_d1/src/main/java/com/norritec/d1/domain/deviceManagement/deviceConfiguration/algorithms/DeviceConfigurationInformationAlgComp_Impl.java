/*
 * Builds a one-line information string for a device configuration from its business object XML.
 * invoke() reads the device, effective date, configuration type, configuration id and status from
 * the instance given to setBusinessObject(). It appends, separated by " / ", the device type info,
 * an effective-date message followed by the date shifted to the configuration's time zone, the
 * configuration type info, a measuring-component count message and the status description. The
 * string lives in a field, so the required order is setBusinessObject(), then invoke(), then
 * getInfo().
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType_Id;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;

import org.dom4j.Element;

/**
 * Builds the information string of a Device Configuration.
 */

public class DeviceConfigurationInformationAlgComp_Impl extends DeviceConfigurationInformationAlgComp_Gen implements BusinessObjectInfoAlgorithmSpot {
	/**
	 * Four delimiters go in, between the five segments and never after the last one: type /
	 * messageDate / configType / countMessage / status.
	 */
	private final static String delimiter = " / ";

	// Effective date message
	private final static BigInteger EFF_DT_MSG_CAT = BigInteger.valueOf(11801L);
	/**
	 * Both messages use the same category; each number is passed to createMessage as an int
	 * through intValue().
	 */
	private final static BigInteger EFF_DT_MSG_NUM = BigInteger.valueOf(10465L);

	// Measuring component count message
	private final static BigInteger MSRG_CMPNT_MSG_CAT = BigInteger.valueOf(11801L);
	private final static BigInteger MSRG_CMPNT_MSG_NUM = BigInteger.valueOf(10424L);

	// XML Notation
	private final static String DEVICE_ID_XPATH = "deviceId";
	private final static String EFFECTIVE_DTTM_XPATH = "effectiveDateTime";
	private final static String DEVICE_CONFIG_TYPE_XPATH = "deviceConfigurationType";
	private final static String DEVICE_CONFIG_ID_XPATH = "deviceConfigurationId";
	private final static String BO_XPATH = "bo";
	private final static String BO_STATUS_XPATH = "boStatus";
	/**
	 * Unlike the other names, which are read from the root element with elementText(), this one is
	 * read through businessObjectInstance.getString().
	 */
	private final static String TIME_ZONE_XPATH = "timeZone";

	/**
	 * invoke() dereferences this without a check, so setBusinessObject() must run first.
	 */
	private BusinessObjectInstance businessObjectInstance = null;

	/**
	 * Replaced at the start of every invoke(); getInfo() needs invoke() to have run at least once.
	 */
	StringBuilder deviceConfigInfoString;

	private static final Logger logger = LoggerFactory.getLogger(DeviceConfigurationInformationAlgComp_Impl.class);

	@Override
	public String getInfo() {
		// Returns the text from the most recent invoke().
		return deviceConfigInfoString.toString();
	}

	@Override
	public void setBusinessObject(BusinessObjectInstance businessObject) {
		businessObjectInstance = businessObject;
	}

	@Override
	public void invoke() {
		// Start time for the elapsed-time debug log written at the end of invoke().
		long startTime = System.currentTimeMillis();
		// A fresh builder keeps a second invoke() from appending to the previous result.
		deviceConfigInfoString = new StringBuilder();
		Element deviceConfigBOInstance = businessObjectInstance.getElement();

		// Get Device ID
		String strDeviceId = deviceConfigBOInstance.elementText(DEVICE_ID_XPATH);
		Device_Id deviceId = new Device_Id(strDeviceId);
		// The device is loaded by the deviceId element, and its device type gives the first
		// segment.
		Device device = deviceId.getEntity();

		// Get Device Type
		String deviceTypeInfo = retrieveDeviceTypeInfoString(device.getDeviceType());
		deviceConfigInfoString.append(deviceTypeInfo);
		deviceConfigInfoString.append(delimiter);

		// Effective date message
		String expandedMessage = retrieveExpandedMessageEffDate(EFF_DT_MSG_CAT, EFF_DT_MSG_NUM);
		deviceConfigInfoString.append(expandedMessage);

		// Measuring component count
		String deviceConfigId = deviceConfigBOInstance.elementText(DEVICE_CONFIG_ID_XPATH);
		// The count is taken here and held until the count message is built later; deviceConfigId
		// is also reused below as the shift routine's primary key.
		String mcCount = retrieveCountOfMsgCount(deviceConfigId);

		// EFF Date
		String strEffDttm = deviceConfigBOInstance.elementText(EFFECTIVE_DTTM_XPATH);
		// The effective date is parsed from its ISO text, and the parsed DateTime is the value
		// passed to the shift routine.
		DateTime dateTime = DateTime.fromIso(strEffDttm);
		String effDttm = dateTime.toLocalizedString();

		// Shift from the installation time zone to the configuration's time zone
		TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
		// The source zone is the installation's time zone, and the target zone is the entity named
		// by the timeZone element.
		TimeZone targetTimeZone = new TimeZone_Id(businessObjectInstance.getString(TIME_ZONE_XPATH)).getEntity();

		ShiftDateTimeWithDuplicateHour shiftDateTime=ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData=ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setPrimaryKey1(deviceConfigId);
		// Besides the date and both zones, the routine receives the record's identity: the
		// "D1-DVCCONFIG" maintenance object plus the configuration id.
		inputOutputData.setMaintenanceObject(new MaintenanceObject_Id("D1-DVCCONFIG").getEntity());
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setFormatDateTimeSwitch(true);
		// The routine writes its result back into inputOutputData, which serves as both input and
		// output.
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		
		// The formatted, shifted date replaces the localized string built above.
		effDttm = inputOutputData.getFormattedDateTime();

		// Appended with no delimiter right after the effective-date message, so the message text
		// reads as a label for the date.
		deviceConfigInfoString.append(effDttm);

		// Config Type
		deviceConfigInfoString.append(delimiter);
		String deviceConfigType = deviceConfigBOInstance.elementText(DEVICE_CONFIG_TYPE_XPATH);
		DeviceConfigurationType_Id deviceConfigTypeId = new DeviceConfigurationType_Id(deviceConfigType);
		// The type's text comes through the same foreign key reference lookup as the device type
		// segment.
		String strDeviceConfigInfo = retrieveDeviceConfigTypeInfoString(deviceConfigTypeId.getEntity());
		deviceConfigInfoString.append(strDeviceConfigInfo);
		deviceConfigInfoString.append(delimiter);

		// Measuring component count message
		String expMsg = retrieveExpandedMessageMsrgCmpt(MSRG_CMPNT_MSG_CAT, MSRG_CMPNT_MSG_NUM, mcCount);
		deviceConfigInfoString.append(expMsg);

		// Status
		deviceConfigInfoString.append(delimiter);
		String strBo = deviceConfigBOInstance.elementText(BO_XPATH);
		String strBoStatus = deviceConfigBOInstance.elementText(BO_STATUS_XPATH);
		// An empty string is appended when no matching status entity exists.
		String strStatus = retrieveBOStatus(strBo, strBoStatus);
		deviceConfigInfoString.append(strStatus);

		long endTime = System.currentTimeMillis();
		logger.debug("In DeviceConfigurationInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:" + (endTime - startTime) + " ms");
	}

	/**
	 * Walks from the device type to its business object, then its maintenance object, then the
	 * foreign key reference option, and asks that reference for the info text of the type's id.
	 */
	private String retrieveDeviceTypeInfoString(DeviceType deviceType) {
		ForeignKeyReference_Id flRefId = deviceType.getBusinessObject().getMaintenanceObject().getFKReferenceOption();
		return flRefId.getEntity().getInfo(deviceType.getId());
	}

	private String retrieveDeviceConfigTypeInfoString(DeviceConfigurationType deviceConfigType) {
		ForeignKeyReference_Id flRefId = deviceConfigType.getBusinessObject().getMaintenanceObject().getFKReferenceOption();
		return flRefId.getEntity().getInfo(deviceConfigType.getId());
	}

	/**
	 * Builds the message with an empty parameter list and returns its text.
	 */
	private String retrieveExpandedMessageEffDate(BigInteger messageCategory, BigInteger messageNumber) {
		MessageCategory_Id categoryId = new MessageCategory_Id(messageCategory);
		MessageParameters params = new MessageParameters();

		ServerMessage serverMessage = ServerMessageFactory.Factory.newInstance().createMessage(categoryId, messageNumber.intValue(), params);
		return serverMessage.getMessageText();
	}

	/**
	 * Adds param1 as the single raw string parameter before building the message.
	 */
	private String retrieveExpandedMessageMsrgCmpt(BigInteger messageCategory, BigInteger messageNumber, String param1) {
		MessageCategory_Id categoryId = new MessageCategory_Id(messageCategory);
		MessageParameters params = new MessageParameters();
		params.addRawString(param1);

		ServerMessage serverMessage = ServerMessageFactory.Factory.newInstance().createMessage(categoryId, messageNumber.intValue(), params);
		return serverMessage.getMessageText();
	}

	/**
	 * Counts MeasuringComponent rows whose deviceConfigurationId equals the given id and returns
	 * the count as a string: no rows gives "0", seven rows give "7".
	 */
	private String retrieveCountOfMsgCount(String deviceConfigId) {
		DeviceConfiguration_Id deviceConfId = new DeviceConfiguration_Id(deviceConfigId);

		StringBuilder query = new StringBuilder();
		query.append(" from " + "MeasuringComponent" + " mc ");
		query.append(" where mc.deviceConfigurationId =:deviceConfigId");

		// The query is created under this class's simple name.
		Query<QueryResultRow> measComp = createQuery(query.toString(), this.getClass().getSimpleName());

		measComp.bindId("deviceConfigId", deviceConfId);

		measComp.addResult("MeasuringComp", "mc.id");
		// listSize() gives the row count, and concatenating it with "" turns it into a String.
		String results = measComp.listSize() + "";

		return results;
	}

	/**
	 * The status key pairs the lifecycle business object of the given business object with the
	 * status code; a null status entity yields "", and otherwise the language description of the
	 * status is returned.
	 */
	private String retrieveBOStatus(String bo, String boStatus) {
		BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(new BusinessObject_Id(bo).getEntity().fetchLifecycleBusinessObject(), boStatus);
		BusinessObjectStatus status = statusId.getEntity();

		if (isNull(status))
			return "";

		return status.fetchLanguageDescription();
	}
}
