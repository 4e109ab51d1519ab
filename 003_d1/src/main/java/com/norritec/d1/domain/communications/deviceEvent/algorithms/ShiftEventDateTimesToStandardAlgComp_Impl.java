/*
 * Converts the event date time, event end date time and external status date time of a business
 * object request into standard time of the installation time zone, before the request is
 * processed. invoke reads the request, and populateData loads the sender, device, groups, import
 * format and incoming data shift. invoke then decides whether the source is legal or standard time
 * and resolves the source and target time zones. The source zone can come from the installation,
 * the sourceTimeZone element, an externalTimeZone translated through the sender's processing
 * method BO, or a derived device configuration time zone. Each date goes through the F1SHIFTTIME
 * service. Failures are retried with DST hints and recorded as exception log entries in
 * processData, and the fields hold per-call state that any step can end early by setting isExit.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DateTimeInStandardLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.EventDataImportDttmFormatLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * 
 * @Description This algorithm is responsible for converting D1 Device
 *              Event,Alarm and Log Event request date time from legal to
 *              standard date time.
 * 
 */
public class ShiftEventDateTimesToStandardAlgComp_Impl extends ShiftEventDateTimesToStandardAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {
	
	/**
	 * Used for debug timing of BO reads and for the debug note when the provider data area fails
	 * to parse.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(ShiftEventDateTimesToStandardAlgComp_Impl.class);
	
	private static final String PROCESS_DATA_GROUP = "processData";

	private static final String DATE_TIME_STANDARD = "dateTimesInStandard";
	
	private static final String EVT_DATE_TIME = "eventDateTime";
	
	private static final String END_DATE_TIME = "eventEndDateTime";
	
	/**
	 * Service called through changeItemInSession in invokeStandardDateTime; its response body
	 * carries the shifted value under F1_OUT_DTTM.
	 */
	private static final String SERVICE_NAME = "F1SHIFTTIME";
	
	private static final String EVENT_INFORMATION_GROUP = "eventInformation";
	
	private static final String TIME_ZONE = "timeZone";
	
	private static final String SOURCE_TIME_ZONE = "sourceTimeZone";
	
	private static final String EXTERNAL_TIME_ZONE = "externalTimeZone";
	
	private static final String SENDER_NODE = "sender";
	
	private static final String PROCESSING_ROLE_NODE = "processingRole";
	
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	
	private static final String DEVICE_ID = "deviceId";

	private static final String BO_NODE = "bo";

	private static final String LOOKUP_VALUE = "lookupValue";
	
	private static final String EXT_STATUS_DATE_TIME = "externalStatusDateTime";
	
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
	
	private static final String SEQUENCE_NODE = "sequence";
	
	private static final String MESSAGE_PARM_NODE = "messageParm";
	
	/**
	 * Returned by getDetermineServiceProvidersAndMethodsBOCode to mean that no BO was found, and
	 * used as the default value when reading the action attribute.
	 */
	private static final String STRING_EMPTY = "";
	
	private static final String ACTION_ATTR = "action";
	
	/**
	 * Log list entries whose action attribute equals this value are left out of the count in
	 * initializeErrorSequence.
	 */
	private static final String ACTION_DELETE = "delete";
	
	/**
	 * Compared case-insensitively with getErrorIfDeviceIsNotInstalled() to switch on the
	 * installation check in verifyDeviceIsInstalled.
	 */
	private static final String YES = "Yes";
		
	private static final String EVENT_DATA_IMPORT_DATE_TIME_FORMAT = "eventDataImportDateTimeFormat";
	
	/**
	 * ROOT and ROOT_END wrap the service provider data area, which is parsed as a fragment, so
	 * that dom4j sees a single root element.
	 */
	private static final String ROOT_END = "</root>";
	
	private static final String ROOT = "<root>";
	
	/**
	 * Written as the mo value of every log entry created by setErrorAndCreateLog.
	 */
	private static final String DVC_EVT_MO = "D1-DVCEVENT";
		
	/**
	 * Maintenance object of the related object passed to processing method determination, with the
	 * device id as its pk1 value.
	 */
	private static final String DVC_MO = "D1-DEVICE";
	
	private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";
	
	private static final String IS_DEV_EVT_FROM_HE ="isDeviceEventRequestFromHE";
		
	/**
	 * Request and response body of the shift service; it is replaced by each service response, and
	 * callers read F1_OUT_DTTM from it right after a call that returns no error.
	 */
	private PageBody body = null;
	
	/**
	 * This flag and the two below are set when a first shift fails, and are cleared or kept by the
	 * retries; this one alone decides whether the standard flags are set at the end.
	 */
	private Boolean isErrorForEventDateTime = false;
	
	private Boolean isErrorForEndDateTime = false;
	
	private Boolean isErrorForExternalStatusDateTime = false;
	
	/**
	 * NOT_SHIFTED makes invoke treat the dates as standard time; any other value treats them as
	 * legal time.
	 */
	private IncomingDataShiftLookup incomingDataShift = null;
	
	/**
	 * Sent as IN_LEGAL_SW on every shift call, and also decides whether a first failure is logged
	 * at once (standard source) or only after a retry (legal source).
	 */
	private Boolean sourceInLegal = false;
	
	private String sourceTimeZone = null;
	
	/**
	 * Always the trimmed installation time zone code once populateTimeZones has run.
	 */
	private String targetTimeZone = null;
	
	private String strSender = null;
	
	private String strDeviceId = null;
		
	/**
	 * These three hold the values read from the request; isShiftCorrectedStartEndEqualsNo can
	 * replace them with shifted values, and those replaced values are what gets converted or
	 * written back.
	 */
	private DateTime eventDateTime = null;
	
	private DateTime endDateTime = null;
	
	private DateTime extStatusDateTime = null;
	
	/**
	 * Read from the sender's data area; WITHOUT_TIME_ZONE unless the data area names a format.
	 */
	private EventDataImportDttmFormatLookup eventDataImportDTTMFormatLookup = null;
	
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
		
	/**
	 * Cached install event: retrieveSPfromDC reads one only while this is null, and
	 * verifyDeviceIsInstalled overwrites it.
	 */
	InstallEvent installEvent = null;
	
	private TimeZone installationTimeZone;
	
	private BusinessObject inputBusinessObject = null;

	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private BusinessObjectStatusCode nextStatus = null;

	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

	private BusinessObjectInstance inputBusinessObjectInstance = null;
	
	private COTSInstanceNode processDataGroup = null;
		
	private COTSInstanceNode eventInformationGroup = null;	
	
	/**
	 * Starts at the number of existing non-deleted log entries and goes up by one for each new
	 * entry, so new sequences follow the existing ones.
	 */
	private int  intErrSequence = 0;	
	
	/**
	 * Set by any step that logged an error or found a blank sender or device id; invoke checks it
	 * after the lookup and time zone steps.
	 */
	private boolean isExit = false;
	
	/**
	 * Stays null unless processData carries the element or a retrieval branch assigns it; once it
	 * is Yes, the retrieval methods no longer shift the dates to legal time.
	 */
	private StartEndShiftCorrectedLookup isShiftCorrectedStartEnd = null;
			
	@Override
	public void invoke() {
		// Reads the request only when the framework supplied a BO and key and no request was set
		// through setRequest.
		populateInputBusinessObjectInstance();
		// Nothing to convert when neither setRequest nor the keyed read produced an instance.
		if(isNull(inputBusinessObjectInstance)){
			return;
		}
		populateData();
		
		// A Yes flag means the dates were already converted, and returning here keeps them from
		// being shifted twice.
		if (processDataGroup != null) {
			DateTimeInStandardLookup dttmInStandardFlg = getProcessDateTimeInStandardFlag(this.inputBusinessObjectInstance);
			if (dttmInStandardFlg != null && dttmInStandardFlg.isYes()) {
				return;
			}
		}
		
		// A NOT_SHIFTED device sends standard time, so both standard flags are set up front and
		// sourceInLegal stays false; after populateData the lookup is never null, since it falls
		// back to SHIFTED.
		if (incomingDataShift != null && incomingDataShift.isNotShifted()) {
			processDataGroup.set(DATE_TIME_STANDARD,
					DateTimeInStandardLookup.constants.YES);
			eventInformationGroup.
					set(DATE_TIME_STANDARD,
					DateTimeInStandardLookup.constants.YES);
			sourceInLegal = false;
		}else{
			sourceInLegal = true;
		}
		
		// Must run before any step that can call setErrorAndCreateLog, including the missing event
		// date check that follows, so that sequence numbers continue from the existing entries.
		initializeErrorSequence();
		
		populateMultiTimeZoneLookupData();
		if(isExit){
			return;
		}
		
		populateTimeZones();
		if(isExit){
			return;
		}
		
		// A standard source already in the target zone needs no service call; the fields are still
		// written back because device configuration retrieval may have replaced them with shifted
		// values.
		if(!sourceInLegal && targetTimeZone.equals(sourceTimeZone)){
			inputBusinessObjectInstance.
				set(EVT_DATE_TIME,eventDateTime);
			inputBusinessObjectInstance.
				set(END_DATE_TIME, endDateTime);
			eventInformationGroup.
				set(EXT_STATUS_DATE_TIME, extStatusDateTime);
				return;
		}
		
		// Any other case, a legal source or a different standard zone, goes through the shift
		// service.
		processDateTimeConversion();
	}	
	
	/**
	 * Reads the flag from the processDataGroup field; invoke calls it only after checking that the
	 * group is non-null.
	 */
	private DateTimeInStandardLookup getProcessDateTimeInStandardFlag(
			BusinessObjectInstance transBO) {
		return (DateTimeInStandardLookup) processDataGroup.
				  getLookup(DATE_TIME_STANDARD);
	
	}
	
	/**
	 * Returns the BO code chosen by the sender's processing method for the given role, or an empty
	 * string when the method is missing or inactive or its determination returns no BO.
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(
			ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg) {
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(
				srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)) {
			return STRING_EMPTY;
		}

		ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId
				.getEntity();

		if (isNull(processingMethod)
				|| processingMethod.getProcessingMethodStatus().isInactive()) {
			return STRING_EMPTY;
		}

		// The determination input carries the method's BO, that BO's data read for this provider
		// and role, and the device as a related object.
		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
				.newInstance();

		detProcMethodInput
				.setProcessingMethodBo(processingMethod.getBusinessObject());
		BusinessObjectInstance processingMethodBoInstance = getProcessingMethodBOInstance(
				srvcPrvdrId, procRoleFlg, processingMethod);

		detProcMethodInput.setProcessingBoData(processingMethodBoInstance);

		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
		// The device is passed with its id as pk1 so that the determination can use device data.
		relObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DVC_MO)
				.getEntity());
		relObject.setPk1Value(strDeviceId);
		relObjectsList.add(relObject);

		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
				.determineProcessingMethod(detProcMethodInput);

		if (isNull(detProcMethodOutput)
				|| isNull(detProcMethodOutput.getBusinessObject())) {
			return STRING_EMPTY;
		}
		return detProcMethodOutput.getBusinessObject().getId()
				.getTrimmedValue();
	}
	
	/**
	 * Creates an instance of the processing method's BO keyed by processing role and the trimmed
	 * provider id, reads it, and logs the read time at debug level.
	 */
	private BusinessObjectInstance getProcessingMethodBOInstance(
			ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg,
			ProcessingMethod processingMethod) {
		long startTime = System.currentTimeMillis();
		BusinessObjectInstance processingMethodBoInstance = BusinessObjectInstance
				.create(processingMethod.getBusinessObject().getId()
						.getIdValue());
		processingMethodBoInstance.set(PROCESSING_ROLE_NODE, procRoleFlg);
		processingMethodBoInstance.set(SERVICE_PROVIDER_NODE, srvcPrvdrId
				.getTrimmedValue());
		processingMethodBoInstance = BusinessObjectDispatcher
				.read(processingMethodBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ processingMethodBoInstance.getSchemaName()
				+ ",in DeviceEventTypeAndBusinessObjectIdentificationAlgComp_Impl (D1-DETBOID), Reason: To get transaction BO from Processing method. Time taken:"
				+ (endTime - startTime) + " ms");
		return processingMethodBoInstance;
	}
	
//	Determine Time Zone Logic
	private String determineTimeZone(String externalTimeZone){
		String resultTimeZone = null;
		if(isBlankOrNull(strSender)){
			isExit = true;
			return resultTimeZone;
		}
		
		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(strSender);
		
		String strBOName = getDetermineServiceProvidersAndMethodsBOCode(
						srvcPrvdrId, ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION);
		
		if(isBlankOrNull(strBOName)){
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), 
					new BigDecimal(12364), null);
			isExit = true;
			return resultTimeZone;
		}
				
		// Checks that the external value exists as an extended lookup value of the translation BO
		// before that BO is read by key.
		Query<QueryResultRow> queryExternalTimeZone = createQuery
				("from ExtendedLookupValue extLkpVal "+
				 " where extLkpVal.id.value=:externalTimeZone " + 
				 " and extLkpVal.id.businessObject=:businessObject");
		
		queryExternalTimeZone.bindStringProperty(EXTERNAL_TIME_ZONE, ExtendedLookupValue.properties.value, externalTimeZone);
		queryExternalTimeZone.bindEntity("businessObject", (SimpleKeyedBusinessEntity)(new BusinessObject_Id(strBOName)).getEntity());
		queryExternalTimeZone.addResult("extLookupValue", "extLkpVal.id.value");
		
		List extendedLookupValuesList = queryExternalTimeZone.list();
		
		if(extendedLookupValuesList.size() == 0){
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), 
						new BigDecimal(12366), null);
			isExit = true;
			return resultTimeZone;
		}	
		
		// The translation BO is keyed by its own code and the external value, and its
		// standardTimeZone field holds the translated code.
		BusinessObjectInstance timeZoneTranslationBoInstance = BusinessObjectInstance
			.create(strBOName);
		timeZoneTranslationBoInstance.set(BO_NODE, strBOName);
		timeZoneTranslationBoInstance.set(LOOKUP_VALUE, externalTimeZone);
		timeZoneTranslationBoInstance = BusinessObjectDispatcher.
				read(timeZoneTranslationBoInstance);
		String strStandardTimeZone = timeZoneTranslationBoInstance.
				getFieldAndMD("standardTimeZone").getXMLValue().trim();
		
		TimeZone_Id timeZoneId = new TimeZone_Id(strStandardTimeZone);
			
		// Confirms that the translated code exists as a time zone before it becomes the source
		// zone.
		Query<QueryResultRow> queryStandardEventName = createQuery
				("from TimeZone timeZone " + 
				" where  timeZone.id=:standardTimeZone");
		queryStandardEventName.bindId("standardTimeZone", timeZoneId);
		queryStandardEventName.addResult("extLookupValue", " timeZone.id");
		extendedLookupValuesList = queryStandardEventName.list();
		
//		if standard time zone not found in ci_time_zone
		if(extendedLookupValuesList.size() == 0){
			String[] parms = { strStandardTimeZone };
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), 
					new BigDecimal(12365), parms);
			isExit = true;
			return resultTimeZone;
		}
		return strStandardTimeZone;
		
	}
	
	/**
	 * Source zone priority: the installation zone for the with-time-zone format, otherwise the
	 * sourceTimeZone element, then the translated externalTimeZone, then the zone derived from the
	 * device configuration. The displayed TIME_ZONE follows the same chain but skips the
	 * installation zone. For example, with-time-zone format and installation zone X give source X
	 * and a null display, so the device path runs, and if it derives Y then TIME_ZONE is Y while
	 * the source stays X.
	 */
	private void populateTimeZones() {
		String displayTimeZone = null;
		// Populate source timezone from installation or event information group
		if (this.eventDataImportDTTMFormatLookup.isWithTimeZone()) {
			sourceTimeZone =  this.installationTimeZone.getId().getIdValue().trim();
		}else{
			sourceTimeZone =  eventInformationGroup.getString(SOURCE_TIME_ZONE);
			displayTimeZone = sourceTimeZone;
		}
		
		if (StringUtilities.isBlankOrNull(sourceTimeZone)) {
			String externalTimeZone = inputBusinessObjectInstance
					.getString(EXTERNAL_TIME_ZONE);
			if (StringUtilities.notEmptyOrBlank(externalTimeZone)) {
				sourceTimeZone = this.determineTimeZone(externalTimeZone);
				displayTimeZone  = sourceTimeZone;
			// The translation has already logged its error, so the remaining time zone steps are
			// skipped.
			if (isExit) {
				return;
				}
			}
		}	
		
		if(StringUtilities.isBlankOrNull(displayTimeZone)){
			DeviceConfiguration deviceConfig = this
					.getEffectiveDeviceConfiguration();
			// isExit here means that the device id is blank or that verifyDeviceIsInstalled logged
			// a missing installation.
			if (isExit) {
				return;
			}
			ServicePointD1 servicePoint = null;
			// The service point comes only through the current install event of the configuration,
			// so a null configuration gives the deriver a null service point.
			if (deviceConfig != null) {
				servicePoint = this.retrieveSPfromDC(deviceConfig);
			}
			displayTimeZone = getTimeZoneFromTimeZoneDeriver(servicePoint,
					deviceConfig);
			// A source zone already found from the element, the installation or the translation
			// keeps precedence over the derived zone.
			if(StringUtilities.isBlankOrNull(sourceTimeZone))
			{	
				sourceTimeZone = displayTimeZone;
			}
		}
				
		if(notNull(sourceTimeZone)){
			sourceTimeZone = sourceTimeZone.trim();
		}
				
		// Written back so that the request records the source zone the conversion used.
		eventInformationGroup.set(SOURCE_TIME_ZONE, sourceTimeZone);
		targetTimeZone =  this.installationTimeZone.getId().getIdValue().trim();
		// Falls back to the target zone when nothing was derived, so the trim on the next
		// statement acts on a non-null value.
		if(StringUtilities.isBlankOrNull(displayTimeZone)){
			displayTimeZone = targetTimeZone;
		}
		eventInformationGroup.set(TIME_ZONE, 
				displayTimeZone.trim());

	}
	
	/**
	 * Reuses a cached install event, which includes one loaded earlier by verifyDeviceIsInstalled.
	 */
	private ServicePointD1 retrieveSPfromDC(DeviceConfiguration deviceConfig) {
		ServicePointD1 servicePoint = null;
		if (isNull(installEvent)) {
			installEvent = getInstallEventEntity(deviceConfig.getId());
		}

		if (notNull(installEvent)) {
			servicePoint = installEvent.getServicePoint();
		}

		return servicePoint;
	}
	
	/**
	 * Returns the untrimmed code of the derived time zone, or null when the deriver finds none.
	 */
	private String getTimeZoneFromTimeZoneDeriver(ServicePointD1 servicePoint,
			DeviceConfiguration deviceConfig) {
		String timeZoneCode = null;
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		TimeZone timeZone = timeZoneDeriver.getTimeZone(servicePoint,
				deviceConfig, null);
		if (notNull(timeZone)) {
			timeZoneCode = timeZone.getId().getIdValue();
		}
		return timeZoneCode;
	}

	/**
	 * Returns the configuration's current installation information as of the process date time, or
	 * null for a null id.
	 */
	private InstallEvent getInstallEventEntity(
			DeviceConfiguration_Id deviceConfigId) {
		if (isNull(deviceConfigId)) {
			return null;
		}
		return ((DeviceConfiguration) deviceConfigId.getEntity())
				.retrieveCurrentInstallationInformation(getProcessDateTime());
	}
	
	/**
	 * Returns the device's latest configuration whose effective time is at or before the given
	 * time. When the flag is blank or No, the event fields are first shifted and the flag set to
	 * Yes; with isConvert, the time is then shifted from standard to legal in the installation
	 * zone before binding. Example: configurations at 08:00 and 12:00 with a bound time of 10:00
	 * return the 08:00 one.
	 */
	private DeviceConfiguration retrieveDeviceConfiguration(DateTime effectiveDateTime, boolean isConvert) {
		 if(isBlankOrNull(strDeviceId)) {
			isExit = true;
			return null;
		 }
		 if (isBlankOrNull(isShiftCorrectedStartEnd.value())
				|| isShiftCorrectedStartEnd.isNo()) {
			effectiveDateTime =isShiftCorrectedStartEndEqualsNo(effectiveDateTime);
		 }
		 
		 StringBuilder queryString = new StringBuilder();
		 queryString.append("from DeviceConfiguration dvcCnf ");
		 queryString.append(" where dvcCnf.device=:device ");
		 queryString.append(" and dvcCnf.effectiveDateTime <=:endDateTime");
		 
		 Query queryDvcCnf = createQuery(queryString.toString());
		 Device_Id dvcId = new Device_Id(strDeviceId);
		 queryDvcCnf.bindEntity("device", (SimpleKeyedBusinessEntity)dvcId.getEntity());
		 
		 if(isConvert) {
			 ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
			effectiveDateTime = shiftLegalDateTime.shiftToLegal(
					 installationTimeZone, installationTimeZone
					 , effectiveDateTime);
		 }
		 
		 queryDvcCnf.bindDateTime("endDateTime", effectiveDateTime);
		 queryDvcCnf.addResult("dvcCnf", "dvcCnf");
		 queryDvcCnf.addResult("dvcCnf.effectiveDateTime", "dvcCnf.effectiveDateTime");
		 // Descending order makes the first row the nearest configuration at or before the bound
		 // time.
		 queryDvcCnf.orderBy("dvcCnf.effectiveDateTime", -1);
		 
		 QueryResultRow queryResult = (QueryResultRow)queryDvcCnf.firstRow();
		 if(!isNull(queryResult)){
			 return (DeviceConfiguration)queryResult.getEntity("dvcCnf", 
					 DeviceConfiguration.class);
		 }
		 else return null;
		 
	}
	
	/**
	 * Reads the request with a lock (second argument true) only when there is a BO and key and no
	 * request yet.
	 */
	private void populateInputBusinessObjectInstance() {
		if(isNull(this.inputBusinessObject)|| isNull(this.inputBusinessObjectKey))
			return;
		if (isNull(this.inputBusinessObjectInstance))
		{
			long startTime = System.currentTimeMillis();
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(
					this.inputBusinessObjectKey, true);// true for read locked
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:"
					+ inputBusinessObjectInstance
							.getSchemaName()
					+ ",in ShiftEventDateTimesToStandardAlgComp_Impl (D1-SHEVTDTTM), Reason: To get Log Group from Process data. Time taken:"
					+ (endTime - startTime) + " ms");
		}
	}
	
	/**
	 * The sender must be read before the import format lookup, which uses it, and the installation
	 * zone must be fetched before any later step. The with-time-zone format forces NOT_SHIFTED;
	 * any other format takes the shift from the device or its type.
	 */
	private void populateData(){		
		this.strDeviceId = inputBusinessObjectInstance.
		getString(DEVICE_ID);		
		
		this.processDataGroup =  this.inputBusinessObjectInstance.getGroup(PROCESS_DATA_GROUP);
		// The lookup is converted only when processData holds a value; otherwise the field stays
		// null.
		if(notNull(this.processDataGroup) && notNull(this.processDataGroup.getLookup(IS_SHIFT_CORRECTED_START_END))){
			isShiftCorrectedStartEnd = (StartEndShiftCorrectedLookup)
			LookupHelper.getLookupInstance(StartEndShiftCorrectedLookup.class, this.processDataGroup.getLookup(IS_SHIFT_CORRECTED_START_END));
		}
		
		this.eventInformationGroup = this.inputBusinessObjectInstance
				.getGroup(EVENT_INFORMATION_GROUP);
		this.extStatusDateTime = this.eventInformationGroup
				.getDateTime(EXT_STATUS_DATE_TIME);
		this.strSender = this.inputBusinessObjectInstance.getString(SENDER_NODE);
		
		this.installationTimeZone = InstallationHelper.fetchTimeZone();
		this.eventDataImportDTTMFormatLookup = retrieveEventDataImportDTTMFormatIfMTZIsEnabled();
		
		if(this.eventDataImportDTTMFormatLookup.isWithTimeZone()){
			this.incomingDataShift = IncomingDataShiftLookup.constants.NOT_SHIFTED;
		}else{	
		Device_Id deviceId = new Device_Id(this.strDeviceId);
		Device device = (Device) deviceId.getEntity();
		getIncomingDataShift(device);
		}
	}
	
	/**
	 * The D1MT feature value falls back to NO when it is null or blank. The method also captures
	 * the event and end date times; a missing event date time logs 12389 and exits, while a null
	 * end date time is allowed.
	 */
	private void populateMultiTimeZoneLookupData(){
		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
		mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
		if(isNull(mtzLookup))
		{
			mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
		}
		if(mtzLookup.isBlankLookupValue())	
		{
			mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
		}
				
		eventDateTime = inputBusinessObjectInstance.getDateTime(EVT_DATE_TIME);
		endDateTime = inputBusinessObjectInstance.getDateTime(END_DATE_TIME);
		if (isNull(eventDateTime)){
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(), 
					new BigDecimal(12389), null);
			isExit = true;
			return ;
		}
		
	}
	
	/**
	 * Each present date is shifted once and, on success, replaced with F1_OUT_DTTM. For a standard
	 * source a failure is logged at once, and an event date failure returns without the other
	 * dates or any retries. For a legal source, failures are left to oneDateInError and
	 * bothDatesinError, which retry with DST hints and log only if the retry fails.
	 */
	private void processDateTimeConversion() {
		
		this.body = new PageBody();
		ApplicationError shiftTimeError = invokeStandardDateTime(eventDateTime, null);
		if (shiftTimeError == null) {
			this.inputBusinessObjectInstance.set(
					EVT_DATE_TIME,
					DateTime.fromIso((String) this.body
							.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
		} else {
			this.isErrorForEventDateTime = true;
			if (!sourceInLegal) {
				String[] parms = { eventDateTime.toString(),
						sourceInLegal.toString(),
						sourceTimeZone,
						targetTimeZone,
						Boolean.FALSE.toString(),
						shiftTimeError.toString()
				};
				setErrorAndCreateLog(inputBusinessObjectInstance,
							getMessageCategory(), new BigDecimal(12367),
							parms);
				return;
			}
		}

		// The end and external status dates are optional and are skipped when null.
		if (notNull(endDateTime)) {
			
			shiftTimeError = invokeStandardDateTime(endDateTime, null);
			if (shiftTimeError == null) {
				this.inputBusinessObjectInstance.set(
						END_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
			} else {
				this.isErrorForEndDateTime = true;
				if (!sourceInLegal) {
					String[] parms = { endDateTime.toString(),
							sourceInLegal.toString(),
							sourceTimeZone,
							targetTimeZone,
							Boolean.FALSE.toString(),
							shiftTimeError.toString()
					};
					setErrorAndCreateLog(inputBusinessObjectInstance,
								getMessageCategory(), new BigDecimal(12368),
								parms);
				} 
			}
			}
					
	
		if (notNull(extStatusDateTime)) {
			
			shiftTimeError = invokeStandardDateTime(extStatusDateTime, null);
			if (shiftTimeError == null) {
				this.eventInformationGroup.set(
						EXT_STATUS_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
			} else {
				this.isErrorForExternalStatusDateTime = true;
				if (!sourceInLegal) {
					String[] parms = { extStatusDateTime.toString(),
							sourceInLegal.toString(),
							sourceTimeZone,
							targetTimeZone,
							Boolean.FALSE.toString(),
							shiftTimeError.toString()
					};
					setErrorAndCreateLog(inputBusinessObjectInstance,
								getMessageCategory(), new BigDecimal(12382),
								parms);
				} 
			}
			}
		// oneDateInError handles exactly one failed date of the event and end pair, and it changes
		// only that date's flag, so bothDatesinError afterwards can act only when both had failed.
		oneDateInError();
		
		bothDatesinError();		
						
		// An unresolved event date failure leaves both standard flags unset, so the request is not
		// marked as converted.
		if (this.isErrorForEventDateTime) {
			return;
		}
		// For a standard source, invoke already set the processData flag up front.
		if(sourceInLegal){
			this.processDataGroup.set(
				DATE_TIME_STANDARD,
				DateTimeInStandardLookup.constants.YES);
		}
		this.eventInformationGroup.set(DATE_TIME_STANDARD,
				DateTimeInStandardLookup.constants.YES);
	}

	/**
	 * Retries when both the event and end shifts failed, choosing DST hints by their order. Event
	 * at or after end sends ASSUME_YES for the event and ASSUME_NO for the end; event before end
	 * sends ASSUME_NO for both. Equal times take the first branch. The end flag can only be true
	 * when the end date was present, so the comparisons have a non-null end.
	 */
	private void bothDatesinError() {
		if (this.isErrorForEventDateTime && this.isErrorForEndDateTime) {
			if(this.eventDateTime.isSameOrAfter(this.endDateTime)){
				isErrorForEventDateTime = retryStandardDateTime(eventDateTime,InputDateIsInDSTLookup.constants.ASSUME_YES, new BigDecimal(12367)) !=null;
				if (!isErrorForEventDateTime) {
				this.inputBusinessObjectInstance.set(
						EVT_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
				
				isErrorForEndDateTime = retryStandardDateTime(endDateTime, InputDateIsInDSTLookup.constants.ASSUME_NO, new BigDecimal(12368)) != null;
				if (!isErrorForEndDateTime) {
				this.inputBusinessObjectInstance.set(END_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
				
			}
			else if (this.eventDateTime.isBefore(this.endDateTime)){
				isErrorForEventDateTime = retryStandardDateTime(eventDateTime, InputDateIsInDSTLookup.constants.ASSUME_NO, new BigDecimal(12367)) != null;
				if (!isErrorForEventDateTime) {
				this.inputBusinessObjectInstance.set(
						EVT_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
				
				isErrorForEndDateTime = retryStandardDateTime(endDateTime, InputDateIsInDSTLookup.constants.ASSUME_NO, new BigDecimal(12368)) != null;
				if (!isErrorForEndDateTime) {
				this.inputBusinessObjectInstance.set(END_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
			}
				
		}
	}

	/**
	 * Retries a single failed event or end date with the DST flag NO. The external status date is
	 * retried on its own, whatever happened with the other two.
	 */
	private void oneDateInError() {
		if (this.isErrorForEventDateTime && !this.isErrorForEndDateTime) {

				this.isErrorForEventDateTime = retryStandardDateTime(eventDateTime, InputDateIsInDSTLookup.constants.NO, new BigDecimal(12367)) != null;
				if (!this.isErrorForEventDateTime) {
				this.inputBusinessObjectInstance.set(
						EVT_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}

		} else if ((!this.isErrorForEventDateTime && this.isErrorForEndDateTime)) {
			

				this.isErrorForEndDateTime = retryStandardDateTime(endDateTime, InputDateIsInDSTLookup.constants.NO, new BigDecimal(12368)) != null;
				if (!this.isErrorForEndDateTime) {
				this.inputBusinessObjectInstance.set(END_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
		
		}

		if (this.isErrorForExternalStatusDateTime) {

				this.isErrorForExternalStatusDateTime = retryStandardDateTime(extStatusDateTime, InputDateIsInDSTLookup.constants.NO, new BigDecimal(12382)) != null;
				if (!this.isErrorForExternalStatusDateTime) {
				this.eventInformationGroup.set(
						EXT_STATUS_DATE_TIME,
						DateTime.fromIso((String) this.body
								.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)));
				}
			
		}
	
	}
	
	/**
	 * Fills the body with the date string, the in-legal switch, the source zone, the optional DST
	 * hint and the target zone, and asks for standard output (OUT_LEGAL_SW false). Returns null on
	 * success with the response left in body, or the ApplicationError thrown by the service; other
	 * exceptions propagate.
	 */
	private ApplicationError invokeStandardDateTime(DateTime dateTime,
			InputDateIsInDSTLookup inputDateIsInDST) {
		ApplicationError shiftTimetError = null;
		this.body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME,
				dateTime.toString());
		this.body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW,
				this.sourceInLegal);
		this.body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD,
				this.sourceTimeZone);
		// The DST flag is added only on retries; first attempts pass null and leave it out.
		if(inputDateIsInDST != null)
		{
			this.body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG,
					inputDateIsInDST.toString());
		}
		
		this.body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,
				this.targetTimeZone);
		this.body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, false);

		try {
			this.body.setActionFlag("change");
			this.body = ServiceDispatcher
					.changeItemInSession(SERVICE_NAME, this.body, SessionHolder
							.getSession().getRequestContext(),
							ServiceExecutionPolicy.INTERNAL_SECURITY);
		} catch (ApplicationError ae) {
			shiftTimetError = ae;
		}
		return shiftTimetError;
	}
	
	/**
	 * Repeats the shift with a DST hint; msgNbr is used only for the log entry, and the returned
	 * error tells the caller whether to keep the error flag.
	 */
	private ApplicationError retryStandardDateTime(DateTime dateTime,
			InputDateIsInDSTLookup inputDateIsInDST, BigDecimal msgNbr) {
		ApplicationError shiftTimeError = invokeStandardDateTime(dateTime, inputDateIsInDST);
		// A standard source's first failure is already logged; a legal source's is logged here.
		if (shiftTimeError != null && sourceInLegal) {
			String[] parms = { dateTime.toString(),
					sourceInLegal.toString(),
					sourceTimeZone,
					targetTimeZone,
					Boolean.FALSE.toString(),
					shiftTimeError.toString()
			};
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), msgNbr, parms);
		}
		return shiftTimeError;
	}
	
	/**
	 * Sets errorEncountered to Yes and appends an exception entry to processData logs with the
	 * device event MO, the next sequence number, the system time, the request's boStatus, the
	 * session user, the message category and number, and the parameters as messageParm1 to
	 * messageParmN. Example: six parameters fill messageParm1 to messageParm6.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, 
			BigDecimal msgCat, BigDecimal msgNbr, String[] parameters){
		setErrorEncounteredFlag(transBO, true);
		
		COTSInstanceNode logsGroup= processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNode = logsGroup.getList(LOGS_LIST_NODE);
		  
		COTSInstanceListNode logsListChildNode = logsListNode.newChild();
		COTSInstanceNode logEntryGroup = logsListChildNode
					.getGroup(LOGS_ENTRY_NODE);
		  
		logEntryGroup.set(MO_NODE, DVC_EVT_MO);
		// Incremented before use, so after three existing entries the first new entry gets
		// sequence 4.
		intErrSequence++;
		logEntryGroup.set(SEQUENCE_NODE, new BigDecimal(intErrSequence));
		logEntryGroup.set(LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION);
		logEntryGroup.set(LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		logEntryGroup.set(BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntryGroup.set(USER_NODE, strUserId);
		logEntryGroup.set(MESSAGE_CATEGORY_NODE,msgCat);
		logEntryGroup.set(MESSAGE_NUMBER_NODE, msgNbr);
		
		if(notNull(parameters))
		{
			for (int i=0; i < parameters.length;i++)
		  {
			logEntryGroup.set(MESSAGE_PARM_NODE+(i+1), parameters[i]);
		  }
		}		
		
	}
	
	/**
	 * Writes the flag into processDataGroup; Yes when isError is true, No otherwise.
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO, 
			boolean isError){
		if(isError){
			processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES);
		}else{
			processDataGroup.set(ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO);
		}
		
	}
	
	/**
	 * Counts the existing log entries that are not marked for deletion. Example: three entries,
	 * one with action delete, give 2, so the next new entry gets sequence 3.
	 */
	private void initializeErrorSequence(){
		COTSInstanceNode logsGroup= processDataGroup.getGroup(LOGS_NODE);
		COTSInstanceList logsListNodeList = logsGroup.getList(LOGS_LIST_NODE);
		Iterator iter = logsListNodeList.iterator();
		  
		while(iter.hasNext()){
			 COTSInstanceNode logsListNode =  (COTSInstanceNode)iter.next();
		      //  skip if deleted;
			 if(logsListNode.getElement().
				      attributeValue(ACTION_ATTR,STRING_EMPTY).compareTo(ACTION_DELETE) == 0) 
				         {
				          continue;
				         }
			 intErrSequence++;
		}

	}
	
	/**
	 * Every log entry created here uses this same message category.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11801);
	}
	
	/**
	 * Returns the request instance, which this algorithm reads or receives and then changes in
	 * place, so the caller sees the converted dates.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return this.inputBusinessObjectInstance;
	}

	/**
	 * setAction and setInputBusinessObjectActionLookup both store into the same field.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.inputBusinessObjectActionLookup = businessObjectActionLookup;

	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.inputBusinessObjectInstance = businessObjectInstance;

	}

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return this.nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Returns no status transition condition.
		return null;
	}

	@Override
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
		return this.inputBusinessObjectActionLookup;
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
	
	/**
	 * Parses the sender's data area and maps its eventDataImportDateTimeFormat text to the lookup.
	 * It defaults to WITHOUT_TIME_ZONE when the provider is not found, the element is absent, or
	 * parsing throws DocumentException.
	 */
	private EventDataImportDttmFormatLookup retrieveEventDataImportDTTMFormatIfMTZIsEnabled()	{
		EventDataImportDttmFormatLookup dttmFormatLookup = EventDataImportDttmFormatLookup.constants.WITHOUT_TIME_ZONE; 
		try {
			ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(this.strSender);
			ServiceProviderD1 serviceProviderD1 = (ServiceProviderD1) srvcPrvdrId.getEntity();
			if(notNull(serviceProviderD1))
			{
				Document deviceBODataAreaDocument = Dom4JHelper.parseText(ROOT + serviceProviderD1.getBusinessObjectDataArea() + ROOT_END);
				Element rootElement = deviceBODataAreaDocument.getRootElement();
				Element eventDataImportLookupValue = rootElement.element(EVENT_DATA_IMPORT_DATE_TIME_FORMAT);
				
				if(notNull(eventDataImportLookupValue))
				{
					dttmFormatLookup = (EventDataImportDttmFormatLookup) LookupHelper.getLookupInstance(
							EventDataImportDttmFormatLookup.class, eventDataImportLookupValue.getText());
				}
			}
		}
		catch (DocumentException e) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception during process of retrieveEventDataImportDateTimeFormatWithOutTimeZone() ");
			}
		}

		return dttmFormatLookup;
	}
	
	
	/**
	 * Finds a device configuration only when neither the sourceTimeZone element nor
	 * externalTimeZone has a value; otherwise it returns null. The device event from HE flag
	 * defaults to YES when processData lacks it. MTZ Yes with a without-time-zone format uses the
	 * head-end queries, and any other case uses retrieveDeviceConfiguration. Every path that finds
	 * or misses a configuration then goes through verifyDeviceIsInstalled.
	 */
	private DeviceConfiguration getEffectiveDeviceConfiguration() {
		if (isBlankOrNull(strDeviceId)) {
			isExit = true;
			return null;
		}
		DateTime effEventDateTime = eventDateTime;

		String strTimeZone = eventInformationGroup
				.getString(SOURCE_TIME_ZONE);
		String externalTimeZone = inputBusinessObjectInstance
				.getString(EXTERNAL_TIME_ZONE);
		
		YesNoOptionLookup isDeviceEventRequestFromHE = YesNoOptionLookup.constants.YES;
		if(notNull(processDataGroup.
			  getLookup(IS_DEV_EVT_FROM_HE))){
			isDeviceEventRequestFromHE = (YesNoOptionLookup)
				LookupHelper.getLookupInstance(YesNoOptionLookup.class, 
						processDataGroup.getLookup(IS_DEV_EVT_FROM_HE));
		}
		
		
		
		if (!StringUtilities.notEmptyOrBlank(strTimeZone)
				&& !StringUtilities.notEmptyOrBlank(externalTimeZone)) 
		{

			DeviceConfiguration deviceConfig = null;

			// MTZ Feature is enabled
			if (mtzLookup.isYes()) {
				if (eventDataImportDTTMFormatLookup.isWithoutTimeZone()) {
					// NOT_SHIFTED
					if (incomingDataShift.isNotShifted()) {
						// Not from head-end
						if (isDeviceEventRequestFromHE.isNo()) {
							// Setting Yes before retrieval makes the retrieval skip
							// isShiftCorrectedStartEndEqualsNo, so the event fields are not
							// shifted for requests that are not from HE.
							isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
						}
						deviceConfig = retrieveDCMTZOnHeadEndWithoutNotShifted(effEventDateTime);
					} else {	// SHIFTED
						deviceConfig = retrieveDCMTZOnHeadEndWithoutShifted(effEventDateTime);
					}
					
				} 
				else {// WITH_TIME_ZONE
					isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
					// Also updates the existing processData element's text, so the stored request
					// records that the start and end times are treated as shift corrected.
					processDataGroup.getElement().element(IS_SHIFT_CORRECTED_START_END).setText(isShiftCorrectedStartEnd.value());
					deviceConfig = retrieveDeviceConfiguration(effEventDateTime, true);
					
				}
				
			} 
			// MTZ Feature is not enabled
			else {
				// WITHOUT_TIME_ZONE
				if (eventDataImportDTTMFormatLookup.isWithoutTimeZone()) {
					// NOT_SHIFTED
					if (incomingDataShift.isNotShifted()) {	
						// Not from head-end
						if (isDeviceEventRequestFromHE.isNo()) {
							isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
						}
						deviceConfig = retrieveDeviceConfiguration(effEventDateTime, true);
					} else {
					// SHIFTED
						deviceConfig = retrieveDeviceConfiguration(effEventDateTime, false);
										
					}
				} 
				// WITH_TIME_ZONE
				else 
				{					
					isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
					processDataGroup.getElement().element(IS_SHIFT_CORRECTED_START_END).setText(isShiftCorrectedStartEnd.value());
					deviceConfig = retrieveDeviceConfiguration(effEventDateTime, true);
				}
			}			
			verifyDeviceIsInstalled(deviceConfig);
			return deviceConfig;
		} else {
			return null;
		}
	}	
	
	/**
	 * Logs 12388 and exits only when MTZ is Yes, the format is not with-time-zone, and the
	 * not-installed error option is Yes, and then only if there is no configuration, no install
	 * event, or an install time later than the event time in installation legal time. Example:
	 * install at 10:00 and event at 09:30 legal give the error.
	 */
	private void verifyDeviceIsInstalled(DeviceConfiguration deviceConfig) {
		if(isNull(mtzLookup) || mtzLookup.isNo())
		{
			return;
		}
		if(notNull(eventDataImportDTTMFormatLookup) && this.eventDataImportDTTMFormatLookup.isWithTimeZone())
		{
			return;
		}
		
		if(isNull(getErrorIfDeviceIsNotInstalled()) || 
				!YES.equalsIgnoreCase(getErrorIfDeviceIsNotInstalled())){
			return;			
		}
		
		if(notNull(deviceConfig)) {
			DateTime eventDttmInInstallationTz = getEventDateTimeInLegal(deviceConfig,
					eventDateTime);
			// Refreshes the cached install event, which retrieveSPfromDC then reuses.
			installEvent = getInstallEventEntity(deviceConfig.getId());
			if (isNull(installEvent)
					|| (installEvent.getInstallDateTime().compareTo(eventDttmInInstallationTz) > 0)) {
				setErrorAndCreateLog(inputBusinessObjectInstance,
						getMessageCategory(), new BigDecimal(12388), null);
				isExit = true;
			}
		}else{
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(12388), null);
			isExit = true;
		}
	}
	
	
	
	/**
	 * Selects configurations effective up to 26 hours after the event time; because the second
	 * bound is 52 hours below the first, the OR admits every row up to the later bound. A single
	 * row is returned as is. With several rows, the first one in descending order whose effective
	 * time is at or before the event, shifted from that configuration's zone to installation legal
	 * time, is chosen; if none qualifies, the result is null.
	 */
	private DeviceConfiguration retrieveDCMTZOnHeadEndWithoutNotShifted(DateTime effectiveDateTime)
	{	
		if(isBlankOrNull(strDeviceId)) {
			isExit = true;
			return null;
		 }
		if (isBlankOrNull(isShiftCorrectedStartEnd.value())
				|| isShiftCorrectedStartEnd.isNo()) {
			effectiveDateTime =isShiftCorrectedStartEndEqualsNo(effectiveDateTime);
		}	 
				
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append("and (dvcCnf.eff_dttm <=:eventStartDateTime or dvcCnf.eff_dttm <=:eventEndDateTime )");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		

		PreparedStatement statement = this.createPreparedStatement(
				queryString.toString(), this.getClass().getName());

		// The window is widened because the effective times are compared against the event only
		// after the per-configuration zone shift in the loop below.
		statement.bindDateTime("eventStartDateTime", effectiveDateTime.addHours(26)); //NOSONAR : to get before hour data to shifted
		statement.bindDateTime("eventEndDateTime", effectiveDateTime.addHours(-26)); //NOSONAR : to get after hour data to shifted
		Device_Id dvcId = new Device_Id(this.strDeviceId);
		statement.bindEntity("device", (SimpleKeyedBusinessEntity)dvcId.getEntity());
		List<SQLResultRow> result = statement.list();
		if(notNull(result)) {
			if(result.size() == 1) {
				deviceConfig = (DeviceConfiguration) result.get(0).getEntity("DEVICE_CONFIG_ID",
							DeviceConfiguration.class);
			}else {
				for(SQLResultRow resultRow : result) {
					DeviceConfiguration dvcConfig = (DeviceConfiguration) resultRow.getEntity("DEVICE_CONFIG_ID",
							DeviceConfiguration.class);
					TimeZone installTimeZone = this.installationTimeZone;
					ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
					DateTime localIMDDateTime = shiftLegalDateTime.shiftToLegal(
							dvcConfig.getTimeZone(), installTimeZone,effectiveDateTime);
					
					if(dvcConfig.getEffectiveDateTime().compareTo(localIMDDateTime) <= 0) {
						deviceConfig = dvcConfig;
						break;
					}
				}
			}
		}
		// The statement is closed after rows are read, whether or not a configuration was found.
		if(notNull(statement)){
			statement.close();
		}
		return deviceConfig;
	}
	
	// shift corrected case
	// device configuration retrieving without timezone going to check on local time dvc cfg eff dttm Vs input datetime
	private DeviceConfiguration retrieveDCMTZOnHeadEndWithoutShifted(DateTime effectiveDateTime)
	{

		if (isBlankOrNull(isShiftCorrectedStartEnd.value())
				|| isShiftCorrectedStartEnd.isNo()) {
			effectiveDateTime =isShiftCorrectedStartEndEqualsNo(effectiveDateTime);
		}		
		
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id"); //NOSONAR
		queryString.append(" FROM d1_dvc_cfg dvcCnf, ci_time_zone TZ   ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device   ");
		queryString.append(" and dvccnf.time_zone_cd = tz.time_zone_cd  ");
		queryString.append(" AND dvcCnf.eff_dttm <= ");
		// The event time is read in the configuration's zone through the joined time zone name,
		// converted to the installation zone name inserted into the SQL text, and formatted to and
		// from a character value before it is compared with eff_dttm.
		queryString.append(" @characterToDate(@dateToCharacter((FROM_TZ(CAST(:eventDateTime AS TIMESTAMP), ");
		queryString.append(" TZ.F1_TIMEZONE_NAME) AT TIME ZONE '"); //NOSONAR
		queryString.append(installationTimeZone.getTimeZoneName());
		queryString.append("'),'yyyy-mm-dd HH24:MI:SS'), 'yyyy-mm-dd HH24:MI:SS') ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC");

		PreparedStatement statement = this.createPreparedStatement(
				queryString.toString(), this.getClass().getName());

		Device_Id dvcId = new Device_Id(this.strDeviceId);
		statement.bindEntity("device", (SimpleKeyedBusinessEntity)dvcId.getEntity());
		statement.bindDateTime("eventDateTime", effectiveDateTime);
		
		// Descending order makes the first row the latest qualifying configuration; no row gives
		// null.
		SQLResultRow row = (SQLResultRow)statement.firstRow();
		if(notNull(row))
		{			
			deviceConfig = (DeviceConfiguration)	row.getEntity(
					"DEVICE_CONFIG_ID", DeviceConfiguration.class);
		}
		if(notNull(statement)){
			statement.close();
		}
		
		return deviceConfig;
	}
	
	// device configuration retrieving without timezone going to check on local time dvc cfg eff dttm Vs DB time
	private DeviceConfiguration retrieveDCMTZOffHeadEndWithoutNotShifted(DateTime effectiveDateTime)
	{
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		shiftLegalDateTime.shiftToLegal(
				installationTimeZone, installationTimeZone,effectiveDateTime);
		// Delegates with isConvert true, so the bound time is shifted to installation legal time.
		return  retrieveDeviceConfiguration(effectiveDateTime, true);
	}
	
	// device configuration retrieving without timezone going to check on local time dvc cfg eff dttm Vs DB time
	private DeviceConfiguration retrieveDCMTZOffHeadEndWithoutShifted(DateTime effectiveDateTime)
	{
		// Delegates with isConvert false, so the bound time is used unshifted.
		return retrieveDeviceConfiguration(effectiveDateTime, false);
	}	
	
	/**
	 * Takes the device's incoming data shift, then the device type's when the device value is null
	 * or blank, and SHIFTED when both are missing. Example: a blank device value and a type set to
	 * NOT_SHIFTED give NOT_SHIFTED.
	 */
	private void getIncomingDataShift(Device dvc) {

		if (notNull(dvc)) {
			this.incomingDataShift = dvc.getIncomingDataShift();
			if (this.incomingDataShift == null
					|| this.incomingDataShift.isBlankLookupValue()) {
				this.incomingDataShift = dvc.getDeviceType()
						.getIncomingDataShift();
			}
		}
		
		if (this.incomingDataShift == null
				|| this.incomingDataShift.isBlankLookupValue()) {
			this.incomingDataShift = IncomingDataShiftLookup.constants.SHIFTED;
		}
	}
	
	/**
	 * Expresses the event time in installation legal time for comparison with the install date
	 * time. A SHIFTED device treats the time as legal in the configuration's derived zone, moves
	 * it to installation standard time, and then to installation legal time; otherwise it shifts
	 * directly from the derived zone's standard time to installation legal time.
	 */
	private DateTime getEventDateTimeInLegal(DeviceConfiguration deviceConfig,
			DateTime dateTime) {

		
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		TimeZone sourceTZ = timeZoneDeriver.getTimeZone(null, deviceConfig,
				null);
		
		// Loads the shift from the configuration's device when populateData did not set it.
		if(isNull(incomingDataShift)){
			getIncomingDataShift(deviceConfig.getDevice());
		}
		
		ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = 
				ShiftStandardDateTimeToLegal.Factory.newInstance();
		if (incomingDataShift.isShifted()) {
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			DateTime imdDttmInInstallationStd = shiftLegalDateTimeToStandard.shiftToStandard(
					sourceTZ, installationTimeZone, dateTime, Bool.TRUE);
			return shiftStandardDateDateTimeToLegal.shiftToLegal(
					installationTimeZone, installationTimeZone, imdDttmInInstallationStd);
		}else{
			return shiftStandardDateDateTimeToLegal.shiftToLegal(sourceTZ,
					installationTimeZone, dateTime);
		}

	}
	
	
	/**
	 * Shifts the event, end and external status fields from installation standard to installation
	 * legal time and sets the flag to Yes in both the field and the processData element, so later
	 * retrieval calls skip this shift. The argument is checked only for null; the shifted value
	 * comes from the eventDateTime field, which is what getEffectiveDeviceConfiguration passes.
	 * These shifted fields are what processDateTimeConversion later converts.
	 */
	private DateTime isShiftCorrectedStartEndEqualsNo(DateTime inputDateTime) {

		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		if(notNull(inputDateTime)){
			inputDateTime = shiftLegalDateTime.shiftToLegal(
				 installationTimeZone, installationTimeZone,eventDateTime);
		}
		eventDateTime = inputDateTime;
		
		if(notNull(endDateTime)){
			endDateTime = shiftLegalDateTime.shiftToLegal(
					installationTimeZone, installationTimeZone,endDateTime);
		}
		if (notNull(extStatusDateTime)) {
			extStatusDateTime = shiftLegalDateTime.shiftToLegal(
					installationTimeZone, installationTimeZone,extStatusDateTime);
		}
		
		isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
		processDataGroup.getElement().element(IS_SHIFT_CORRECTED_START_END).setText(isShiftCorrectedStartEnd.value());
		return inputDateTime;
	}
}
