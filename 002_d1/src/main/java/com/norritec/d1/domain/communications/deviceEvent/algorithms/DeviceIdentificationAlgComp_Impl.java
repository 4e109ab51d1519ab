/*
 * Preprocesses a device event request by finding the device it concerns from the sender's service
 * provider and the device identifier number, then stamps that device id on the request. The
 * framework supplies the business object, its key and possibly the request through the setters.
 * invoke reads the request if none was given and counts its existing log entries. It then runs
 * validation and lookup steps, each of which can stop processing through the isExit flag. Apart
 * from an invalid sender, which goes through addError, failures set the errorEncountered flag and
 * append an exception log entry to processData/logs/logsList with the next sequence number. When
 * the matched device's type is attached to a meter, the id stamped instead is the device installed
 * on it most recently at or before the event time.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceToServiceProviderMatchingLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IdentifierTypeValueHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DeviceIdentificationAlgComp_Impl extends
		DeviceIdentificationAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {

	// Constants declaration
	private static final String ERROR_ENCOUNTERED_NODE = "errorEncountered";
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String USER_NODE = "user";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String MO_NODE = "mo";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String DEVICE_ID_NODE = "deviceId";
	private static final String DEVICE_ID_NUMBER_NODE = "deviceIdentifierNumber";
	private static final String SENDER_NODE = "sender";
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	private static final String BO_NODE = "bo";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String STRING_EMPTY = "";
	private static final String ACTION_ATTR = "action";
	private static final String ACTION_DELETE = "delete";
	private static final String DEPROCATED_DEVICE_ID = "deprecatedDeviceId";

	/**
	 * Field name checked in the provider business object schema before its raw data area is
	 * searched for the start and end tags below.
	 */
	private static final String DEVICE_TO_SPR_MATCHING = "deviceToServiceProviderMatching";

	private static final String DEVICE_TO_SPR_MATCHING_NODE_START = "<deviceToServiceProviderMatching>";
	private static final String DEVICE_TO_SPR_MATCHING_NODE_END = "</deviceToServiceProviderMatching>";

	/**
	 * Maintenance object code written into every log entry this class creates.
	 */
	private static final String DVC_EVT_MO = "D1-DVCEVENT";

	private static final Logger logger = LoggerFactory
			.getLogger(DeviceIdentificationAlgComp_Impl.class); // One Logger
																// for the
																// whole class

	private String strSender = STRING_EMPTY;
	/**
	 * Holds the deviceId read from the request, then the device found by lookup, then possibly the
	 * equipment-attached device that replaces it.
	 */
	private String strDeviceId = STRING_EMPTY;
	private String strDeviceIdNumber = STRING_EMPTY;
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectStatusCode nextStatus = null;
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * Raw list filled with Device entities by IdentifierTypeValueHelper; only index 0 is ever used
	 * when a device is chosen.
	 */
	private List deviceList;

	/**
	 * Set by a step that has finished with the request, either because a device id was already
	 * present or because an error was logged; invoke checks it after each such step.
	 */
	private boolean isExit = false;

	/**
	 * Starts as the count of existing non-delete log entries and is incremented before each new
	 * entry, so new entries continue the numbering.
	 */
	private int intErrSequence = 0;

	@Override
	public void invoke() {

		// Reads the request only when the framework has not already supplied one through
		// setRequest; with no business object or key the request stays null and invoke does
		// nothing.
		populateInputBusinessObjectInstance();
		if (isNull(inputBusinessObjectInstance)) {
			return;
		}

		initializeMemberVariables();

		// Must run before any setErrorAndCreateLog call, because new log sequence numbers continue
		// from the count it takes.
		initializeErrorSequence();

		validateDeviceAndSender();
		if (isExit) {
			return;
		}

		// A blank identifier number on a request without a device id is logged as message 12308
		// and ends processing.
		if (isBlankOrNull(strDeviceIdNumber)) {
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(12308), null);
			return;
		}

		if (notNull(strDeviceIdNumber)) {
			determineAndSetDevice(); // Determine the Device using Service
										// Provider and Device Number
			if (isExit) {
				return;
			}
		}

	}

	private void initializeMemberVariables() {
		strSender = inputBusinessObjectInstance.getString(SENDER_NODE);
		strDeviceId = inputBusinessObjectInstance.getString(DEVICE_ID_NODE);
		strDeviceIdNumber = inputBusinessObjectInstance
				.getString(DEVICE_ID_NUMBER_NODE);
	}

	private void initializeErrorSequence() {

		COTSInstanceNode processDataGroup = inputBusinessObjectInstance
				.getGroup(PROCESS_DATA_NODE);
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNodeList = logsGroup.getList(LOGS_LIST_NODE);

		Iterator iter = logsListNodeList.iterator();

		while (iter.hasNext()) {
			COTSInstanceNode logsListNode = (COTSInstanceNode) iter.next();
			// Entries whose action attribute is "delete" are not counted, and a missing attribute
			// defaults to empty and is counted. Example: three entries with one marked delete give
			// intErrSequence 2, so the next log gets sequence 3.
			if (logsListNode.getElement()
					.attributeValue(ACTION_ATTR, STRING_EMPTY)
					.compareTo(ACTION_DELETE) == 0) {
				continue; // Do not consider 'delete' action logs
			}
			intErrSequence++;
		}

	}

	private void validateDeviceAndSender() {

		// A request that already carries a device id needs no identification, so isExit stops
		// invoke without changing the request.
		if (!isBlankOrNull(strDeviceId)) {
			isExit = true; // No processing required
			return;
		}

		// Without a sender there is no service provider to search under, so message 12301 is
		// logged.
		if (isBlankOrNull(strSender)) {
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(12301), null);
			isExit = true;
			return;

		}

	}

	private void determineAndSetDevice() {

		// The sender value is used directly as the service provider id.
		ServiceProviderD1_Id serviceProviderId = new ServiceProviderD1_Id(
				strSender);

		if (isNull(serviceProviderId) || isNull(serviceProviderId.getEntity())) {
			addError(MessageRepository.invalidSender(strSender));
		}
		ServiceProviderD1 serviceProvider = (ServiceProviderD1) serviceProviderId
				.getEntity();

		BusinessObjectInstance serviceProviderBO = BusinessObjectInstance
				.create(serviceProvider.getBusinessObject());
		serviceProviderBO.set(SERVICE_PROVIDER_NODE, serviceProvider.getId()
				.getTrimmedValue());
		serviceProviderBO.set(BO_NODE, (BusinessEntity) serviceProvider.getBusinessObject());

		// Reads the provider's business object to get the deviceIdentifierType that decides how
		// strDeviceIdNumber is matched.
		serviceProviderBO = BusinessObjectDispatcher.read(serviceProviderBO);
		Lookup deviceIdentifierType = (Lookup) serviceProviderBO
				.getLookup("deviceIdentifierType");

		IdentifierTypeValueHelper helper = IdentifierTypeValueHelper.Factory
				.newInstance();
		deviceList = new ArrayList<Device>();

		DeviceToServiceProviderMatchingLookup serviceProviderMatchingLookup = getDeviceToServiceProviderMatchingLookup(serviceProvider);
		// A provider with no matching setting, or one whose setting does not allow it, searches
		// only the devices belonging to this sender.
		boolean allowLoadingToAnyDevice = notNull(serviceProviderMatchingLookup)
				&& serviceProviderMatchingLookup.isAllowLoadingToAnyDevice();

		if (allowLoadingToAnyDevice) {
			deviceList = helper.retrieveDevice(
					LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class,
							deviceIdentifierType), strDeviceIdNumber);
		} else {
			deviceList = helper.retrieveServiceProviderDevice(
					LookupHelper.getLookupInstance(
							DeviceIdentifierTypeLookup.class,
							deviceIdentifierType), strDeviceIdNumber, strSender);
		}

		// No match logs message 12374 with sender, identifier type and number as messageParm1 to
		// messageParm3.
		if (isNull(deviceList) || deviceList.size() == 0) {
			String[] parms = { strSender, deviceIdentifierType.toString(),
					strDeviceIdNumber };

			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(12374), parms);
			isExit = true;
			return;
		}

		// One match is taken as is; several are accepted only when loading to any device is
		// allowed, and then the first one returned is used. Example: three matches with the
		// setting off fall to the else branch and log 12375.
		if (deviceList.size() == 1 || (deviceList.size() > 1 && allowLoadingToAnyDevice)) {
			Device device = (Device) deviceList.get(0);
			// determineEquipmentIdFromDevice reads this field, so it must be set before that call.
			strDeviceId = device.getId().getTrimmedValue();
			DateTime deviceEventDateTime = inputBusinessObjectInstance.getDateTime("eventDateTime");
			// if the device is a child device of a physical meter/device, get the physical meter/device Id from the parent and stamp on the device event
			strDeviceId = determineEquipmentIdFromDevice(deviceEventDateTime);
			// Set D1_DEVICE_ID in D1_DVC_EVT.
			inputBusinessObjectInstance.set(DEVICE_ID_NODE, strDeviceId);

			try {
				// If setting this node throws, only a debug line is written and the event keeps
				// the deviceId set just above.
				inputBusinessObjectInstance.set(DEPROCATED_DEVICE_ID,
						strDeviceId);
				
			} catch (Exception ex) {
				logger.debug("D1_DEVICE_ID has not been added to D1_DVC_EVT:");
			}
			logger.debug("Device Obtained from Service Provider and Device Identifier :" + strDeviceId);
		}
		else if (deviceList.size() > 1) {

			String[] parms = { strSender, deviceIdentifierType.toString(),
					strDeviceIdNumber };

			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(12375), parms);
			isExit = true;
			return;
		}
	}

	/**
	 * get equipment Id if the device is child device which is attached to meter.
	 * Logs an error if no physical device is attached to it at the event date time.
	 * 
	 * @param deviceEventDateTime 
	 * @return the physical device Id, or the current device Id if it is not attached to a meter
	 */
	private String determineEquipmentIdFromDevice(DateTime deviceEventDateTime) {

		// Only for a Device attached to a meter, determine the Equipment from
		// Device
		String physicalDeviceId = strDeviceId;
		// Starts from the current strDeviceId and returns it unchanged unless the device type says
		// it is attached to a meter.
		if (!StringUtils.isBlank(physicalDeviceId)) {
			Device deviceEntity = new Device_Id(physicalDeviceId).getEntity();
			if (notNull(deviceEntity)
					&& notNull(deviceEntity.getDeviceType().getAttachedTo())
					&& deviceEntity.getDeviceType().getAttachedTo()
							.isAttachedToMeter()) {
				// The device's own id is bound as the equipment id in the DeviceEquipment query.
				physicalDeviceId = getDeviceAttachedToEquipment(
						deviceEntity.getId(), deviceEventDateTime);

				// When nothing was installed at or before the event time, message 11004 is logged
				// with the device id and the empty result is still returned to the caller, which
				// stamps it on the request.
				if (StringUtils.isBlank(physicalDeviceId)) {
					String[] parms = { deviceEntity.getId().getTrimmedValue() };
					setErrorAndCreateLog(inputBusinessObjectInstance,
							getMessageCategory(), new BigDecimal(11004), parms);
				}
			}
		}
		return physicalDeviceId;

	}

	/**
	 * Retrieve the device most recently installed on the equipment as of the event date time
	 * 
	 * @param equipmentID
	 * @param deviceEventDateTime
	 * @return device Id, or null if none is found
	 */
	private String getDeviceAttachedToEquipment(Device_Id equipmentID,
			DateTime deviceEventDateTime) {

		// Install date times are compared against the event time after it has been shifted to
		// standard time.
		DateTime eventDateTimeInStandard = convertEventDateTimeToStandard(deviceEventDateTime);

		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceEquipment deviceEquipment  ");
		queryString.append(" where deviceEquipment.id.equipmentId=:equipmentId ");
		queryString
				.append(" and deviceEquipment.id.installDateTime <= :deviceEventDateTime");

		Query<QueryResultRow> queryDvcId = createQuery(queryString.toString(),
				"Retrieve physical meter attached to equipment");
		queryDvcId.bindId("equipmentId", equipmentID);
		queryDvcId.bindDateTime("deviceEventDateTime", eventDateTimeInStandard);
		queryDvcId.addResult("deviceId", "deviceEquipment.id.device");
		queryDvcId.addResult("installDateTime", "deviceEquipment.id.installDateTime");
		// Sorted descending on install time, so row 0 is the latest installation no later than the
		// event. Example: installs on day 1 and day 5 with an event on day 7 yield the day 5
		// device; an event on day 3 yields the day 1 device.
		queryDvcId.orderBy("installDateTime", -1);
		
		List<QueryResultRow> deviceList = queryDvcId.list();

		if (deviceList.isEmpty())
			return null;

		QueryResultRow row = deviceList.get(0);

		String strDeviceId = ((Device) row.getEntity("deviceId", Device.class))
				.getId().getTrimmedValue();

		return strDeviceId;

	}

	/**
	 * method to convert event date time to standard
	 * @param eventDateTime
	 * @return
	 */
	private DateTime convertEventDateTimeToStandard(DateTime eventDateTime) {

		// Source and target zone are both the installation time zone, so only the
		// legal-to-standard shift applies: the input is read as legal time and the output is
		// produced as standard time.
		TimeZone installationTimeZone = (TimeZone) (new TimeZone_Id(
				InstallationHelper.getTimeZoneCode())).getEntity();

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData
				.Factory.newInstance();
		inputOutputData.setDateTime(eventDateTime);
		inputOutputData.setInLegalSwitch(Boolean.TRUE);
		inputOutputData.setTimeZone(installationTimeZone);
		inputOutputData.setTargetTimeZone(installationTimeZone);
		inputOutputData.setOutputLegalSwitch(Boolean.FALSE);

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);
		return inputOutputData.getOutputDateTime();

	}

	private DeviceToServiceProviderMatchingLookup getDeviceToServiceProviderMatchingLookup(
			ServiceProviderD1 srvcPrvd) {

		// The data area is searched only when the provider's business object schema defines the
		// deviceToServiceProviderMatching field.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId()
						.getIdValue());

		DeviceToServiceProviderMatchingLookup deviceToServiceProviderMatchingLookup = null;

		if (notNull(boInfo)
				&& notNull(boInfo.getSchemaMD().getFieldNamed(
						DEVICE_TO_SPR_MATCHING))) {
			String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();
			if (notBlank(serviceProviderBODataArea)
					&& serviceProviderBODataArea
							.contains(DEVICE_TO_SPR_MATCHING_NODE_START)
					&& serviceProviderBODataArea
							.contains(DEVICE_TO_SPR_MATCHING_NODE_END)) {
				// Takes the raw text between the first start tag and the first end tag as the
				// lookup value. The start tag is 33 characters long, so with it at index 10 the
				// value begins at index 43.
				deviceToServiceProviderMatchingLookup = LookupHelper
						.getLookupInstance(
								DeviceToServiceProviderMatchingLookup.class,
								serviceProviderBODataArea
										.substring(
												serviceProviderBODataArea
														.indexOf(DEVICE_TO_SPR_MATCHING_NODE_START)
														+ DEVICE_TO_SPR_MATCHING_NODE_START
																.length(),
												serviceProviderBODataArea
														.indexOf(DEVICE_TO_SPR_MATCHING_NODE_END)));
			}
		}
		return deviceToServiceProviderMatchingLookup;
	}

	private void setErrorAndCreateLog(BusinessObjectInstance transBO,
			BigDecimal msgCat, BigDecimal msgNbr, String[] parameters) {

		// Update the errorEncountered flag.
		setErrorEncounteredFlag(transBO, true);

		// The new child is appended to processData/logs/logsList, the same list
		// initializeErrorSequence counted.
		COTSInstanceNode processDataGroup = transBO
				.getGroup(PROCESS_DATA_NODE);
		COTSInstanceNode logsGroup = processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();

		COTSInstanceNode logEntryGroup = logsListChildNode
				.getGroup(LOGS_ENTRY_NODE);
		logEntryGroup.set(MO_NODE, DVC_EVT_MO);

		// Incremented before use, so with two existing entries the first new log gets sequence 3.
		intErrSequence++;
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		// Records the request's boStatus at the time of the error.
		logEntryGroup.set(BO_STATUS_NODE,
				transBO.getString(BO_STATUS_NODE));
		String strUserId = SessionHolder.getSession().getRequestContext()
				.getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE, msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
		// Parameters go to numbered nodes starting at 1: three values fill messageParm1,
		// messageParm2 and messageParm3, while null adds none.
		if (notNull(parameters)) {
			for (int i = 0; i < parameters.length; ++i) {
				logEntryGroup.set(MESSAGE_PARM_NODE + (i + 1), parameters[i]);
			}
		}

	}

	private void populateInputBusinessObjectInstance() {

		// Both setBusinessObject and setBusinessObjectKey must have been called before invoke, or
		// no request is read.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		if (isNull(inputBusinessObjectInstance)) {
			long startTime = System.currentTimeMillis();

			inputBusinessObjectInstance = BusinessObjectDispatcher.read(
					inputBusinessObjectKey, true);

			long endTime = System.currentTimeMillis();

			logger.debug("Reading BO:" // NOT TRANSLATABLE
					+ inputBusinessObjectInstance.getSchemaName()
					+ ",in DeviceIdentificationAlgComp_Impl (D1-DEVICEID), Reason: To get Log Group from Process data. Time taken:"// NOT TRANSLATABLE
					+ (endTime - startTime) + " ms");// NOT TRANSLATABLE
		}
	}

	private void setErrorEncounteredFlag(BusinessObjectInstance transBO,
			boolean isError) {
		COTSInstanceNode processDataGroup = transBO
				.getGroup(PROCESS_DATA_NODE);
		if (isError) { // If there is an error encountered, set it to YES
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.YES);
		} else {
			processDataGroup.set(ERROR_ENCOUNTERED_NODE,
					ErrorEncounteredLookup.constants.NO);
		}
	}

	/**
	 * Every log entry created here uses message category 11801.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11801);
	}

	// Implementation of the PreprocessBusinessObjectRequestAlgorithmSpot below:

	@Override
	public BusinessObjectInstance getRequest() {
		// Returns the same request instance that invoke changed, with any deviceId, log entries
		// and errorEncountered flag it set.
		return inputBusinessObjectInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = businessObjectActionLookup;

	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		// A request supplied here makes populateInputBusinessObjectInstance skip its read.
		this.inputBusinessObjectInstance = businessObjectInstance;

	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return inputBusinessObjectActionLookup;
	}

	@Override
	public void setInputBusinessObjectActionLookup(
			BusinessObjectActionLookup inputBusinessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = inputBusinessObjectActionLookup;

	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.inputBusinessObject = businessObject;

	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}
}
