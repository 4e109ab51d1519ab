package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaDateTimeShifter;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DeviceCategoryLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceToServiceProviderMatchingLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ImdImportDttmFormatLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Algorithm to retrieve service provider from the Measuring component
 */
public class DeriveServiceProviderandMeasuringComponentAlgComp_Impl extends
		DeriveServiceProviderandMeasuringComponentAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {
	

	/** Constant for isErrorEncountered Node  */
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	/** Constant for messageNumber Node  */
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	/** Constant for messageParm Node  */
	private static final String MESSAGE_PARM_NODE = "messageParm";
	/** Constant for user Node  */
	private static final String USER_NODE = "user";
	/** Constant for messageCategory Node  */
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	/** Constant for boStatus Node  */
	private static final String BO_STATUS_NODE = "boStatus";
	/** Constant for logDateTime Node  */
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	/** Constant for logEntryType Node  */
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	/** Constant for mo Node  */
	private static final String MO_NODE = "mo";
	/** Constant for logsEntry Node  */
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	/** Constant for logsList Node  */
	private static final String LOGS_LIST_NODE = "logsList";
	/** Constant for logs Node  */
	private static final String LOGS_NODE = "logs";
	/** Constant for processData Node  */
	private static final String PROCESS_DATA_NODE = "processData";
	/** Constant for enDt Node  */
	private static final String EN_DT_NODE = "enDt";
	/** Constant for stDt Node  */
	private static final String ST_DT_NODE = "stDt";
	/** Constant for UOM Node  */
	private static final String UOM_NODE = "uom";
	/** Constant for external UOM Node  */
	private static final String EXT_UOM_NODE = "externalUOM";
	/** Constant for measuring component Id Node   */
	private static final String MC_ID_N_NODE = "mcIdN";
	/** Constant for ServiceProvider External Id Node   */
	private static final String SERVICE_PROVIDER_EXTERNAL_ID_NODE = "serviceProviderExternalId";
	/** Constant for ServiceProvider  Node   */
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	/** Constant for measuring component Id Node   */
	private static final String MC_ID_NODE = "mcId";
	/** Constant for preVEE Node  */
	private static final String PRE_VEE_NODE = "preVEE";
	/** Constant for Sequence Node  */
	private static final String SEQUENCE_NODE = "sequence";
	/** Constant - Measuring Component Identifier Type node */
	private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE = "measuringComponentIdentifierType";
	/** Constant - Device Identifier Type node */
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE = "deviceIdentifierType";
	/** Constant for Device Identifier Node  */
	private static final String DVC_ID_N_NODE = "dvcIdN";
	/** Constant for IMD Type Node  */
	private static final String IMD_TYPE_NODE = "imdType";
	/** Constant for device Id Node  */
	private static final String DEVICE_ID = "deviceId";
	/** Constant for service Point Node   */
	private static final String SERVICE_POINT = "servicePointId";
	/** Constant for business object Node  */
	private static final String BO_NODE = "bo";
	/** Constant for Measuring component MO*/
	private static final String MEASURING_COMP_MO = "D1-MEASRCOMP";
	/** Constant for ENQTY Node*/
	private static final String EN_QTY_NODE = "enQty";
	/** Constant for TOU Node  */
	private static final String TOU_NODE = "tou";
	/** Constant for externalTOU Node  */
	private static final String EXT_TOU_NODE = "externalTOU";	
	/** Constant for SQI Node  */
	private static final String SQI_NODE = "sqi";
	/** Constant for externalSQI Node  */
	private static final String EXT_SQI_NODE = "externalSQI";
	/** Constant for mcIS Node  */
	private static final String MCIS_NODE = "mcIS";
	/** Constant for No  */
	private static final String NO = "No";
	/**
	 * Compared case-insensitively with the text of the configured getter values, as are NO and
	 * ALWAYS.
	 */
	private static final String YES = "Yes";
	/** Constant for Always  */
	private static final String ALWAYS = "Always";
	/** Constant for incoming data shift */
	private static final String INCOMING_DATE_SHIFT = "inShift";
	/** Constant for time zone */
	private static final String TIME_ZONE = "tz";
	/** Constant for Device to spr matching lookup value */
	private  static final String DEVICE_TO_SPR_MATCHING = "deviceToServiceProviderMatching";
	/** Constant - Device Identifier Type node start*/
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_START = "<"+AMI_DEVICE_IDENTIFIER_TYPE_NODE+">";
	/** Constant - Device Identifier Type node end*/
	private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_END = "</"+AMI_DEVICE_IDENTIFIER_TYPE_NODE+">";
	/** Constant - Device Allow to match for any device*/
	private  static final String DEVICE_TO_SPR_MATCHING_NODE_START = "<"+DEVICE_TO_SPR_MATCHING+">";
	/** Constant -Device Allow to match on any device node end*/
	private static final String DEVICE_TO_SPR_MATCHING_NODE_END = "</"+DEVICE_TO_SPR_MATCHING+">";
	/** Constant - Measuring Component Identifier Type node start*/
	private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START = "<"+AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE+">";
	/** Constant - Measuring Component Identifier Type node end*/
	private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END = "</"+AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE+">";
	/** Constant - IMD Import Date Time format Lookup Node*/
	private static final String IMD_IMPORT_DATE_TIME_FORMAT = "imdImportDateTimeFormat";
	/** Constant - ROOT_END*/
	private static final String  ROOT_END = "</root>";
	/** Constant - ROOT_START*/	
	private static final String  ROOT = "<root>";
	/** Constant - External time zone*/
	private static final String EXTERNAL_TIME_ZONE = "externalTimeZone";
	/**
	 * Holds the same tag text as TIME_ZONE; the tz element is read and written through TIME_ZONE
	 * in the methods below.
	 */
	private static final String TZ_NODE = "tz";	
	/** Constant - Lookup usage */
	private static final String LOOKUP_USAGE = "lookupUsage";
	/** Constant - IsTimeZoneConverted */
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	/** Constant - IsShiftCorrectedStartEnd node */
	private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";
	/** Constant - FromDateTime node */
	private static final String FROM_DATE_TIME = "fromDateTime";
	/** Constant - ToDateTime node */
	private static final String TO_DATE_TIME = "toDateTime";
	/** Constant - IsShiftCorrectedIntervals node */
	private static final String IS_SHIFT_CORRECTED_INTERVALS = "isShiftCorrectedIntervals";
	/** Constant - Measurement List node */
	private static final String M_L_NODE = "mL";
	/** Constant - Measurements node */
	private static final String MSRS_NODE = "msrs";
	/** Constant - Measurement Data List */
	private static final String DATA_AREA_MEASUREMENT_LIST = "D1-MeasurementDataList";
	/** Constant - Current Error Message Node */
	private static final String CURRENT_ERROR_MESSAGE = "currentErrorMessage";		

	/**
	 * Start and end tags used to cut a value out of an extended lookup data area string with
	 * indexOf and substring; unlike the constants above they are instance fields, but they hold
	 * fixed text built from the tag names.
	 */
	String UOM_NODE_START = "<"+UOM_NODE+">";
	String UOM_NODE_END = "</"+UOM_NODE+">";
	String TOU_NODE_START = "<"+TOU_NODE+">";
	String TOU_NODE_END = "</"+TOU_NODE+">";
	String SQI_NODE_START = "<"+SQI_NODE+">";
	String SQI_NODE_END = "</"+SQI_NODE+">";

    /**
     * Maintenance object code passed as the related object when a processing method is asked for a
     * mapping business object, with the device id as its key.
     */
    private static final String DEVICE_MO = "D1-DEVICE";
    /**
     * Written into the mo element of every log entry that setErrorAndCreateLog and
     * setErrorAndCreateLogWithParams append.
     */
    private static final String IMD_MO = "D1-IMD";

	/**
	 * Set by setBusinessObject; validateBoStatus reads its id to find the schema, so invoke fails
	 * if it was never set.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;

	private static final Logger logger = LoggerFactory
			.getLogger(DeriveServiceProviderandMeasuringComponentAlgComp_Impl.class);

	/**
	 * Service provider id. It starts from the request's serviceProvider element and is overwritten
	 * whenever a step derives a provider, and each of those steps rewrites the serviceProvider
	 * element to match.
	 */
	private String strSrvcPrvd = "";
	private String strSrvcPrvdExtId = "";
	/**
	 * Measuring component id from preVEE/mcId. It stays blank until one of the searches finds a
	 * component; when it is still blank after determineAndSetMeasuringComponentId, invoke logs a
	 * not-found error and stops.
	 */
	private String strMsrCmpId = "";
	/**
	 * External measuring component identifier value from preVEE/mcIdN, compared with the idValue
	 * of MeasuringComponentIdentifier rows.
	 */
	private String strMcIdNbr = "";
	/**
	 * Internal UOM code; when blank and externalUOM is given, populateUOMIfNotPopulatec fills it
	 * from a mapping business object.
	 */
	private String strUom = "";
	private String strExtUom = "";
	private String strDvcIdntfr = ""; // Device External Identifier
	/**
	 * Filled from processData/deviceId, from the measuring component's device configuration, or
	 * from a device identifier search, in that order of precedence.
	 */
	private String strDvcId = ""; // Device Id
	/**
	 * Service point id from processData/servicePointId; when blank the service point is found
	 * through the current install event instead.
	 */
	private String strServicePoint = "";
	private ServicePointD1 servicePoint = null;
	/**
	 * Cached preVEE element. initializeMemberVariables sets it, and many methods write derived
	 * values (mcId, uom, tou, sqi, tz, stDt, enDt) back into it.
	 */
	private Element preVEEGroupNode = null;
	/**
	 * IMD type read from preVEE/imdType; it decides both whether the initial load steps run and
	 * which business object option invoke applies at the end.
	 */
	private ImdTypeLookup imdTypeFlg = null;
	private Device device = null;
	/**
	 * Shared between getServiceProvider and getServiceProviderFromServicePoint: the route lookup
	 * only overwrites it when a route is found, so the last non-null value found is the one
	 * written.
	 */
	private ServiceProviderD1_Id serviceProviderId = null;
	/**
	 * Result of the provider search for initial loads; logErrorIfServiceProviderNotPopulated stops
	 * processing when it is false.
	 */
	private boolean isSrvcPrvdFound = false;
	private String strTou = "";
	private String strExtTou = "";
	private String strSqi = "";
	private String strExtSqi = "";
	/**
	 * Interval/scalar flag read from preVEE/mcIS; when it is not null every UOM based measuring
	 * component search also filters on the component type's interval/scalar value.
	 */
	private IntervalScalarLookup mcISFlg = null;
	/**
	 * A running count of checkForServiceProviderOnDevice calls. processServiceProviderList sets it before each provider.
	 */
	private int count = 0;
	/**
	 * Set in invoke after the service provider is known; null when the provider cannot be loaded,
	 * has no imdImportDateTimeFormat element, or its data area does not parse.
	 */
	private ImdImportDttmFormatLookup imdImportDTTMFormatLookup = null;
	/** Multi Time Zone Support Lookup variable */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
	/** Variable for incoming data shift lookup value */
	private IncomingDataShiftLookup incomingDataShift = null;
	/** <code>TimeZone</code> variable for source time zone */
	private TimeZone sourceTimeZone = null;
	/** Variable for starting date and time */
	private DateTime startDateTime = null;
	/** Variable for ending date and time */
	private DateTime endDateTime = null;
	/** Variable for retrieving device configuration */
	private DateTime imdDateTime = null;
	/** Variable for is time zone converted flag */
	private TimeZoneConvertedLookup isTimeZoneConverted = null;
	/** Variable for is shift corrected start and end dates flag */
	private StartEndShiftCorrectedLookup isShiftCorrectedStartEnd = null;
	/** Variable for is shift corrected intervals flag */
	private IntervalsShiftCorrectedLookup isShiftCorrectedIntervals = null;
	/** Message Category Id variable */
	private MessageCategory_Id currentErrorMessageCategoryId = null;
	/** Integer variable for current error message number */
	private int currentErrorMessageNumber = 0;
	/** Message parameters variable */
	private MessageParameters currentErrorMessageParameters = null;
	/** <code>Element</code> variable for business object process data node */
	private Element processDataGroup = null;
	/** <code> BusinessObjectStatusCode </code> for next status */
	private BusinessObjectStatusCode nextStatus = null;
	/** <code>BusinessObjectActionLookup</code> variable for input business object action lookup value */
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	/** <code>BusinessObjectInstance</code> variable for input business object instance */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	

	/**
	 * Ids of every service provider whose external reference id equals serviceProviderExternalId,
	 * filled by determineAndSetServiceProvider.
	 */
	private List srvcPrvdIdList;
	/**
	 * Stop flag shared by all steps: a step that logs a blocking error sets it, and invoke and the
	 * intermediate methods return as soon as they see it.
	 */
	private boolean isExit = false;
	/**
	 * Sequence number of the last log entry. initializeErrorSequence seeds it from the existing
	 * logs and each new entry increments it first; presentCurrentErrorMessage does nothing while
	 * it is zero.
	 */
	private int intErrSequence = 0;

	/**
	 * Runs the preprocessing steps in order: status check, field setup, IMD type check, provider
	 * lookup, import format lookup, measuring component lookup, installation check, then the
	 * choice of the business object code. Each step that sets isExit ends the run early, and every
	 * path that returns after initialization presents the current error message first.
	 */
	@Override
	public void invoke() {

		// Without a request there is nothing to read or write.
		if (isNull(inputBusinessObjectInstance)) {
			return;
		}
		
		// If processData is absent at this point, presentCurrentErrorMessage has no node to write
		// the message text into.
		processDataGroup = inputBusinessObjectInstance.getElement()
		.element(PROCESS_DATA_NODE);
		
		// A non-blank boStatus means the request has already moved past creation, so the whole
		// algorithm is skipped without logging anything.
		validateBoStatus();
		if(isExit){
			return;
		}
		
		// isExit is set here only when the request has no preVEE element.
		initializeMemberVariables();
		if(isExit){
			return;
		}

		// Must run before the first log entry so that new entries are numbered after the ones
		// already in the request.
		initializeErrorSequence();

		// Without an IMD type none of the later branches can be chosen, so message 10925 is logged
		// and processing stops.
		if (isNull(imdTypeFlg)) {
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10925), null);
			presentCurrentErrorMessage();
			return;
		} else {
			// Marks processData/isErrorEncountered as No, replacing any Yes carried in from an
			// earlier pass; later log calls set it back to Yes.
			setErrorEncounteredFlag(inputBusinessObjectInstance, false);	
		}


		// determine the service provider
		getServiceProviderFromMeasuringComponent();

		// Logic is currently applied whether measuring component is wired or
		// not
		if (imdTypeFlg.isInitialLoad()) {
			// For initial loads the provider may still be missing; this tries the external
			// reference id and then the component's device, and logs 10905 or 10965 when neither
			// gives one.
			retrieveServiceProviderFromExternalId();
			if(isExit){
				presentCurrentErrorMessage();
				return;
			}
		}
		// Has to run after the provider steps because it reads the provider's data area; its
		// result steers getTimeZone, populateIncomingDataShift and the device configuration
		// queries used by the next call.
		imdImportDTTMFormatLookup = retrieveIMDImportDTTMFormatIfMTZIsEnabled();
		// Leaves strMsrCmpId unchanged when mcId was given; otherwise it maps UOM/TOU/SQI and
		// searches for the component by identifier, by value identifiers, or as a standalone
		// component.
		determineAndSetMeasuringComponentId();

		// On this early exit start and end may already be shifted to legal while the interval
		// times are not, so the intervals are shifted as well before the message is shown.
		if (isExit) {
			// We should convert dates into standard if Is Shift Corrected Start and End dates field = Yes
			// But we don't need to convert dates into standard if Is Shift Corrected Interval field = Yes
			if(notNull(isShiftCorrectedStartEnd) && isShiftCorrectedStartEnd.isYes() &&
					(isNull(isShiftCorrectedIntervals) || isShiftCorrectedIntervals.isNo())){
				isShiftCorrectedIntervalsEqualsNo();
			}
			// The text comes from the last logged error, which may be from any of the steps above.
			presentCurrentErrorMessage();
			return;
		}

		// Blank strMsrCmpId here means every search failed; the message chosen names the
		// identifier or device that was tried.
		logErrorIfMeasuringComponentIdNotPopulated();		
		if (isExit) {
			// We should convert dates into standard if Is Shift Corrected Start and End dates field = Yes
			// But we don't need to convert dates into standard if Is Shift Corrected Interval field = Yes
			if(notNull(isShiftCorrectedStartEnd) && isShiftCorrectedStartEnd.isYes() &&
					(isNull(isShiftCorrectedIntervals) || isShiftCorrectedIntervals.isNo())){
				isShiftCorrectedIntervalsEqualsNo();
			}
			presentCurrentErrorMessage();
			return;
		}

		// The installation and time zone check applies only to initial loads whose times were not
		// already converted; a missing conversion flag counts as not converted.
		if (imdTypeFlg.isInitialLoad() && (isNull(isTimeZoneConverted) || isTimeZoneConverted.isNo())) {
			verifyMeasuringComponentTimeZone(preVEEGroupNode);
		}

		if(isExit){
			presentCurrentErrorMessage();
			return;
		}

		// Initial loads get their business object from the provider's processing method; the other
		// IMD types read a business object option of the measuring component's business object,
		// for example a manual IMD uses the MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O option.
		// An IMD type outside these five leaves bo as it is.
		if (imdTypeFlg.isInitialLoad()) {
			setInitialLoadIMDBOCode();
		} else if (imdTypeFlg.isManual()) {
			setIMDBOCode(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
		} else if (imdTypeFlg.isEstimation()) {
			setIMDBOCode(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
		} else if (imdTypeFlg.isSystem()) {
			setIMDBOCode(BusinessObjectOptionLookup.constants.SYSTEM_INITIAL_MEASUREMENT_DATA_B_O);
		} else if (imdTypeFlg.isProjection()) {
		    setIMDBOCode(BusinessObjectOptionLookup.constants.PROJECTION_I_M_D);
		}
		
		// Errors logged while choosing the business object do not set isExit, so this call is how
		// they reach currentErrorMessage.
		presentCurrentErrorMessage();

	}
	
	/**
	 * Method to display current error message
	 */
	private void presentCurrentErrorMessage(){
		// Zero means neither the incoming request nor this run holds any log entry.
		if( intErrSequence == 0){
			return;
		}

		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		ServerMessage serverMessage = null;
		if(notNull(currentErrorMessageParameters)){
			serverMessage = serverMessageFactory.createMessage(currentErrorMessageCategoryId, currentErrorMessageNumber, currentErrorMessageParameters);
		}else if (notNull(currentErrorMessageCategoryId)){
			serverMessage = serverMessageFactory.createMessage(currentErrorMessageCategoryId, currentErrorMessageNumber, new MessageParameters());
		}else{
			// A sequence above zero with no category means the entries came from the incoming
			// request and nothing was logged in this run.
			return;
		}
		String currentErrorMessage = serverMessage.getMessageText();
		if(notNull(processDataGroup)){
			setElementValue(processDataGroup , CURRENT_ERROR_MESSAGE, currentErrorMessage);
		}
	}


	/**
	 * Logs message 13140 and sets isExit when the component is not installed at the IMD time. With
	 * a device configuration the IMD time is moved into installation legal time and compared with
	 * the install event found for it; without one the component only needs a time zone of its own.
	 */
	private void checkIfMCIsInstalledOrNot(MeasuringComponent measrComp){


		DeviceConfiguration_Id deviceConfig = measrComp.getDeviceConfigurationId();
		if (notNull(deviceConfig)){
			if(measrComp.getMeasuringComponentType().getIntervalScalar().isInterval() && measrComp.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()){
				// Example: for an interval subtractive component with a 900-second interval, an
				// imdDateTime of 10:00 becomes 10:15. The field itself is changed, so later
				// readers see the advanced time.
				TimeInterval spi = measrComp.getMeasuringComponentType().getSecondsPerInterval();
				//if the interval length is less then interval duration
				//division results in zero hence reads were not converted as measurements
				//hence increase end date time so that we query the right configuration
				imdDateTime = imdDateTime.add(spi);
			}
		
			//convert IMD DTTM to Legal in Installation time zone
			DateTime imdDttmInInstallationTz = getIMDDateTimeInLegal((DeviceConfiguration)deviceConfig.getEntity(), imdDateTime);
			
			
			// Bool.TRUE makes the install event lookup use the IMD time in legal time rather than
			// the process date/time.
			InstallEvent installEvnt = getInstallEventEntity(deviceConfig	,Bool.TRUE);
			//If no Install Event or imdDateTime is after install date/time
			if(isNull(installEvnt) || installEvnt.getInstallDateTime().compareTo(imdDttmInInstallationTz) > 0){
				logErrorIfMCIsNotInstalledAtServicePoint();
			}
		}else{
			// Compare TimeZone
			TimeZone timeZone = measrComp.fetchTimeZone();
			if(isNull(timeZone)){
				logErrorIfMCIsNotInstalledAtServicePoint();				
			}	
		}


	}






	/**
	 * Decides whether the installation check runs. Always forces it; otherwise it runs only when
	 * multi time zone support is on, the import format does not carry a time zone, the setting is
	 * not blank or No, and neither tz nor externalTimeZone is given in preVEE.
	 */
	private void verifyMeasuringComponentTimeZone(Element preVEEGroup) {
		// invoke reaches this only after logErrorIfMeasuringComponentIdNotPopulated has passed, so
		// strMsrCmpId is not blank here.
		MeasuringComponent measrComp = new MeasuringComponent_Id(strMsrCmpId)
		.getEntity();

		if(notNull(getErrorIfMCIsNotInstalled()) && ALWAYS.equalsIgnoreCase(getErrorIfMCIsNotInstalled())){
			checkIfMCIsInstalledOrNot(measrComp);
			return;
		}
		if (isNull(mtzLookup) || mtzLookup.isNo()) {
			return;
		}
		if (notNull(imdImportDTTMFormatLookup)
				&& imdImportDTTMFormatLookup.isWithTimeZone()) {
			return;
		}			
		if(isNull(getErrorIfMCIsNotInstalled()) || NO.equalsIgnoreCase(getErrorIfMCIsNotInstalled())){
			return;
		}	

		String externalTimeZoneElement = preVEEGroup
		.elementText(EXTERNAL_TIME_ZONE);
		String imdTimeZoneElement = preVEEGroup.elementText(TIME_ZONE);

		if (notBlank(externalTimeZoneElement)
				|| notBlank(imdTimeZoneElement)) {
			// return if external time zone or iMD time zone is populated
			return;
		}		


		checkIfMCIsInstalledOrNot(measrComp);

	}	
	
	/**
	 * Logs message 13140 and stops processing.
	 */
	private void logErrorIfMCIsNotInstalledAtServicePoint(){
		setErrorAndCreateLog(inputBusinessObjectInstance,
				getMessageCategory(), new BigDecimal(13140));
		isExit = true;	
	}

	/**
	 * Sets bo from a business object option of the measuring component's business object. Each
	 * failure logs 10924, 10977 or 10953 and returns without setting isExit, so bo stays as it
	 * was.
	 */
	private void setIMDBOCode(BusinessObjectOptionLookup boOptionLookup) {

		if(isBlankOrNull(strMsrCmpId)){		
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10924), null);	
			return;
		} 

		MeasuringComponent mc = (MeasuringComponent)(new MeasuringComponent_Id(strMsrCmpId)).getEntity();

		if(isNull(mc)){
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10977),null);
			return;
		}

		// The option is stored on the component's own business object, so its id is needed to look
		// the option up.
		String strMCBOCode = mc.getBusinessObject().getId().getIdValue();
		if(isBlankOrNull(strMCBOCode)){
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10924), null);
			return;
		}			

		String strIMDBOCode = retrieveBOOption(strMCBOCode, boOptionLookup);
		if(isBlankOrNull(strIMDBOCode)){
			String[] msgParams = new String[1];
			// The message names the option type by its language description, so the user sees
			// which option is missing.
			msgParams[0] = boOptionLookup.getLookupValue().fetchLanguageDescription();
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10953), msgParams);	
			return;
		}
		setBusinessObjectCode(inputBusinessObjectInstance, strIMDBOCode);
	}

	/**
	 * Reads the option value of the given type from the cached business object information and
	 * returns it cast to String, or null when the option is not set.
	 */
	private String retrieveBOOption(String strBo, BusinessObjectOptionLookup boOptionTypeLookup) {

		BusinessObjectInfo boInfo =  BusinessObjectInfoCache.getBusinessObjectInfo(strBo);
		String strBoOptionVal  = (String)boInfo.getOption(boOptionTypeLookup);		

		return strBoOptionVal;
	}	

	/**
	 * For initial loads the business object comes from the provider's initial measurement creation
	 * processing method, asked with the measuring component as related object. A missing component
	 * id, provider, provider entity or result logs 10924 and leaves bo unchanged.
	 */
	private void setInitialLoadIMDBOCode() {
		if(isBlankOrNull(strMsrCmpId) || isBlankOrNull(strSrvcPrvd)){	
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10924), null);
			return;
		}

		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(strSrvcPrvd);
		if(isNull(srvcPrvdrId.getEntity())){
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10924), null);
			return;			
		}

		String strBOCode = getDetermineServiceProvidersAndMethodsBOCode(srvcPrvdrId,ProcessingRoleLookup.constants.INITIAL_MEASUREMENT_CREATION);
		if(isBlankOrNull(strBOCode)){	
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10924), null);
			return;
		}

		setBusinessObjectCode(inputBusinessObjectInstance, strBOCode);

	}	

	/**
	 * Writes the chosen business object code into the request's bo element, creating it when
	 * absent and replacing its text otherwise.
	 */
	private void setBusinessObjectCode(BusinessObjectInstance transBO, String strBoCode ){
		if(isNull(transBO.getElement().element(BO_NODE))){
			transBO.getElement().addElement(BO_NODE).setText(strBoCode);
		}else{
			transBO.getElement().element(BO_NODE).setText(strBoCode);
		}
	}

	/**
	 * Finds the provider's processing method for the given role and, when it exists and is not
	 * inactive, asks it to determine a business object with the measuring component as the only
	 * related object. Returns the trimmed business object id, or an empty string when any step
	 * yields nothing.
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(ServiceProviderD1_Id srvcPrvdrId, ProcessingRoleLookup procRoleFlg){

		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)){
			return "";
		}
		ProcessingMethod processingMethod  = processingMethodId.getEntity();

		if(isNull(processingMethod)  || processingMethod.getProcessingMethodStatus().isInactive()){
			return "";
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();

		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
		// The related object is keyed by the maintenance object code held in MEASURING_COMP_MO and
		// the component id, so the processing method can decide per component.
		relObject.setMo(new MaintenanceObject_Id(MEASURING_COMP_MO).getEntity());
		relObject.setPk1Value(strMsrCmpId);
		relObjectsList.add(relObject);		

		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		if(!isNull(detProcMethodOutput) && !isNull(detProcMethodOutput.getBusinessObject())){
			return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
		}		

		return "";
	}

	/**
	 * First tries the provider from the request or its external reference id; a 10965 error stops
	 * here. Otherwise the component's device provider is tried, which only acts when nothing was
	 * found, and 10905 is logged when both fail.
	 */
	private void retrieveServiceProviderFromExternalId() {

		isSrvcPrvdFound = determineAndSetServiceProvider();
		if(isExit){
			return;
		}
		isSrvcPrvdFound = determineServiceProviderFromMC();
		logErrorIfServiceProviderNotPopulated();

	}

	/**
	 * Runs only when mcId was supplied. The device id is taken from the component's device
	 * configuration when not given, and for initial loads without a provider the provider lookup
	 * chain in getServiceProvider runs even if the component could not be loaded.
	 */
	private void getServiceProviderFromMeasuringComponent() {
		
		if (notBlank(strMsrCmpId)) {
			MeasuringComponent measrComp = (MeasuringComponent) new MeasuringComponent_Id(strMsrCmpId).getEntity();

			if (notNull(measrComp)) {
				
				if (isBlankOrNull(strDvcId)) {
					strDvcId = getDeviceFromMeasuringComponent(measrComp);
				}
			}
			if (isBlankOrNull(strSrvcPrvd) && notNull(imdTypeFlg) && imdTypeFlg.isInitialLoad()) {
				getServiceProvider();

		}
		}
	}

	/**
	 * Maps externalUOM to an internal UOM: the provider's UOM mapping processing method gives a
	 * business object, the extended lookup value keyed by that business object and the external
	 * value holds a data area, and the uom tag in that data area is the code. Example: a data area
	 * of <uom>U1</uom><tou>T1</tou> gives uom U1 and tou T1. Missing pieces log 10983 or 10986 and
	 * stop.
	 */
	private void populateUOMIfNotPopulatec() {
		if (notBlank(strExtUom)) {
			String uomMappingBO = getDetermineServiceProvidersAndMethodsBOCode(strSrvcPrvd, ProcessingRoleLookup.constants.UOM_MAPPING);
			
			// No active mapping processing method or no business object returned means the
			// external UOM cannot be translated.
			if (!notBlank(uomMappingBO)) {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10983));
				isExit = true;
				return;
			}
			BusinessObject_Id object_Id = new BusinessObject_Id(uomMappingBO);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(uomMappingBO);
			ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(object_Id, strExtUom);
			String extBODataArea = "";

			// The mapping business object's schema must define uom, otherwise the data area cannot
			// be expected to hold one.
			if (notNull(boInfo.getSchemaMD().getFieldNamed(UOM_NODE))) {
				if (notNull(extendedLookupValue_Id)) {
					if (notNull(extendedLookupValue_Id.getEntity())) {
						extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
					} else {
						setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10986));
						isExit = true;
						return;
					}

				} else {
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10986));
					isExit = true;
					return;
				}

				// Takes the text between the first start tag and the first end tag; without both
				// tags strUom keeps its earlier value.
				if (notBlank(extBODataArea) && extBODataArea.contains(UOM_NODE_START)
						&& extBODataArea.contains(UOM_NODE_END)) {
					strUom = extBODataArea.substring(extBODataArea.indexOf(UOM_NODE_START) + UOM_NODE_START.length(), extBODataArea.indexOf(UOM_NODE_END));
				}
				// The uom element is written even when the mapped value is blank, leaving an empty
				// element in preVEE.
				if(notNull(strUom)){
					setElementValue(preVEEGroupNode, UOM_NODE, strUom);

				}
			} else {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10986));
				isExit = true;
				return;
			}
			String strTmp = null;
			// The same mapping entry can also supply TOU; when it does, strTou is set and
			// populateUomTouSqi skips the separate TOU translation.
			if (notNull(boInfo.getSchemaMD().getFieldNamed(TOU_NODE))) {
				extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
				if (notBlank(extBODataArea) && extBODataArea.contains(TOU_NODE_START)
						&& extBODataArea.contains(TOU_NODE_END)) {
					strTmp = extBODataArea.substring(extBODataArea.indexOf(TOU_NODE_START) + TOU_NODE_START.length(), extBODataArea.indexOf(TOU_NODE_END));
				}
				if (notBlank(strTmp)) {
					strTou = strTmp;
					setElementValue(preVEEGroupNode, TOU_NODE, strTou);
				}
			}

			strTmp = null;
			// Uses the data area already read for UOM or TOU, so SQI from the UOM mapping entry
			// also prevents the separate SQI translation.
			if (notNull(boInfo.getSchemaMD().getFieldNamed(SQI_NODE))) {
				if (notBlank(extBODataArea) && extBODataArea.contains(SQI_NODE_START)
						&& extBODataArea.contains(SQI_NODE_END)) {
					strTmp = extBODataArea.substring(extBODataArea.indexOf(SQI_NODE_START) + SQI_NODE_START.length(), extBODataArea.indexOf(SQI_NODE_END));
				}
				if (notBlank(strTmp)) {
					strSqi = strTmp;
					setElementValue(preVEEGroupNode, SQI_NODE, strSqi);
				}
			}


		}
	}

	/**
	 * Returns the id of the device that owns the component's device configuration and keeps that
	 * device in the device field; returns an empty string when the component has no configuration.
	 */
	private String getDeviceFromMeasuringComponent(MeasuringComponent measrComp) {
		String deviceId = "";

		DeviceConfiguration_Id dvcConfigId = measrComp.getDeviceConfigurationId();
		if (notNull(dvcConfigId)) {
			DeviceConfiguration dvcConfig = (DeviceConfiguration) dvcConfigId
			.getEntity();
			device = dvcConfig.getDevice();
			deviceId = device.getId().getIdValue();
		}
		return deviceId;
	}

	/**
	 * Derives the provider from the device in strDvcId: the device's own provider, then its device
	 * type's provider, then the service point route. A found provider is written to the
	 * serviceProvider element; nothing happens when strDvcId is blank.
	 */
	private void getServiceProvider() {
		if (notBlank(strDvcId)) {
			device = (Device) new Device_Id(strDvcId).getEntity();
			serviceProviderId = device.getServiceProviderId();
			if (isNull(serviceProviderId)) {
				DeviceType deviceType = device.getDeviceType();
				serviceProviderId = deviceType.getServiceProviderId();
			}
			if (notNull(serviceProviderId)) {
				strSrvcPrvd = serviceProviderId.getIdValue();
				if (isNull(inputBusinessObjectInstance.getElement().element(
						SERVICE_PROVIDER_NODE))) {
					inputBusinessObjectInstance.getElement().addElement(
							SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				} else {
					inputBusinessObjectInstance.getElement()
					.element(SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				}
			} else {
				getServiceProviderFromServicePoint();
			}
		}
	}

	/**
	 * Finds the service point from processData or, failing that, from the component's install
	 * event at the process date/time, and takes the provider of its measurement cycle route. When
	 * no route provider is found the element is written only if serviceProviderId already held a
	 * value.
	 */
	private void getServiceProviderFromServicePoint() {
		if (isBlankOrNull(strServicePoint)) {
			MeasuringComponent measrComp = (MeasuringComponent) new MeasuringComponent_Id(
					strMsrCmpId).getEntity();
			DeviceConfiguration_Id deviceConfigId = measrComp
			.getDeviceConfigurationId();
			if (notNull(deviceConfigId)) {

				// Bool.FALSE makes the install event lookup use the process date/time rather than
				// the IMD time.
				InstallEvent installEvent = getInstallEventEntity(
						deviceConfigId,Bool.FALSE);
				if (notNull(installEvent)) {
					servicePoint = installEvent.getServicePoint();
				}
			}
		} else {
			servicePoint = (ServicePointD1) new ServicePointD1_Id(
					strServicePoint).getEntity();
		}

		if (notNull(servicePoint)) {
			String measurementCycle = servicePoint.getMeasurementCycleRoute();
			// The route is identified by the service point's measurement cycle id together with
			// its route value.
			MeasurementCycleRoute msrmtCycleRoute = (MeasurementCycleRoute) new MeasurementCycleRoute_Id(
					servicePoint.getMeasurementCycleId(), measurementCycle)
			.getEntity();
			if (notNull(msrmtCycleRoute)) {
				serviceProviderId = msrmtCycleRoute.getServiceProviderId();
			}
		}
		if (notNull(serviceProviderId)) {
			strSrvcPrvd = serviceProviderId.getIdValue();
			if (isNull(inputBusinessObjectInstance.getElement().element(
					SERVICE_PROVIDER_NODE))) {
				inputBusinessObjectInstance.getElement().addElement(
						SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
			} else {
				inputBusinessObjectInstance.getElement().element(
						SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
			}
		}
	}

	/**
	 * Returns the installation information current for the configuration: at the IMD time shifted
	 * to installation legal time when conversion is requested and an IMD time exists, otherwise at
	 * the process date/time.
	 */
	private InstallEvent getInstallEventEntity(DeviceConfiguration_Id deviceConfigId , Bool performTimeZoneConversion) {
		
			
		//check if timezone conversion required or MTZ is enabled						
		if(notNull(imdDateTime) && (notNull(performTimeZoneConversion) && performTimeZoneConversion.isTrue())){
			
			DateTime legalIMDEndDateTime = getIMDDateTimeInLegal((DeviceConfiguration)deviceConfigId.getEntity(),imdDateTime);	

			return ((DeviceConfiguration) deviceConfigId
					.getEntity()).retrieveCurrentInstallationInformation( legalIMDEndDateTime);
		}else{
			
		return ((DeviceConfiguration) deviceConfigId
				.getEntity()).retrieveCurrentInstallationInformation(getProcessDateTime());
		}	
	}

	/**
	 * Sets isExit when the request's business object schema defines boStatus and the request
	 * carries a non-blank status; a schema without the field or an empty status lets processing go
	 * on.
	 */
	private void validateBoStatus(){

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(inputBusinessObject.getId().getIdValue());
		if(notNull(boInfo.getSchemaMD().getFieldNamed(BO_STATUS_NODE))){
			
			Element boStatus = inputBusinessObjectInstance.getElement().element(BO_STATUS_NODE);
			if (isNull(boStatus)) {
				return;
			}
			String strBoStatus = boStatus.getText();
			if (notBlank(strBoStatus)) {
				isExit = true;		
			}		
		}		
	}


	/**
	 * Copies the request values into the fields the later steps read, sets isExit when there is no
	 * preVEE element, and picks imdDateTime. With errorIfMCIsNotInstalled set to Always the start
	 * date is used (end when no start); with Yes the start date is used only when multi time zone
	 * support is on; otherwise the end date is used. Example: start 01:00, end 02:00, setting Yes
	 * and support off gives 02:00.
	 */
	private void initializeMemberVariables() {

		Element preVEEGroup = getPreVEEGroupNode();
		if (isNull(preVEEGroup)) {
			isExit = true;
			return;
		}

		strMsrCmpId = preVEEGroup.elementText(MC_ID_NODE);
		strSrvcPrvd = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_NODE);
		strSrvcPrvdExtId = inputBusinessObjectInstance.getString(SERVICE_PROVIDER_EXTERNAL_ID_NODE);
		strDvcIdntfr = preVEEGroup.elementText(DVC_ID_N_NODE);
		strMcIdNbr = preVEEGroup.elementText(MC_ID_N_NODE);
		strUom = preVEEGroup.elementText(UOM_NODE);
		strExtUom = preVEEGroup.elementText(EXT_UOM_NODE);
		strTou = preVEEGroup.elementText(TOU_NODE);
		strExtTou = preVEEGroup.elementText(EXT_TOU_NODE);
		strSqi = preVEEGroup.elementText(SQI_NODE);
		strExtSqi = preVEEGroup.elementText(EXT_SQI_NODE);
		// The lookup is built from the element text; an absent element leads invoke to log 10925
		// when no lookup results.
		imdTypeFlg = (ImdTypeLookup) LookupHelper.getLookupInstance(ImdTypeLookup.class, preVEEGroup.elementText(IMD_TYPE_NODE));
		// Reads the same processData element that invoke cached in the processDataGroup field.
		Element processDataGroup = inputBusinessObjectInstance.getElement().element(PROCESS_DATA_NODE);
		if (notNull(processDataGroup) && notNull(processDataGroup.element(DEVICE_ID))) {
			strDvcId = processDataGroup.element(DEVICE_ID).getText();
		}
		if (notNull(processDataGroup) && notNull(processDataGroup.element(SERVICE_POINT))) {
			strServicePoint = processDataGroup.element(SERVICE_POINT).getText();
		}

		mcISFlg = (IntervalScalarLookup) LookupHelper
		.getLookupInstance(IntervalScalarLookup.class, preVEEGroup
				.elementText(MCIS_NODE));
		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory
		.newInstance();
		// Read fresh on every call, replacing the NO default held by the field.
		mtzLookup = mtzHelper
		.retrieveMTZSupportFeatureConfiguration("D1MT");
		if (notNull(preVEEGroup)
				&& notNull(preVEEGroup.element(ST_DT_NODE))
				&& notBlank(preVEEGroup.elementText(ST_DT_NODE))) {
			// Only a non-blank stDt is parsed, so startDateTime stays null for a missing or empty
			// element.
			startDateTime = DateTime.fromIso(preVEEGroup
					.elementText(ST_DT_NODE));
		}
		if (notNull(preVEEGroup) && notNull(preVEEGroup.element(EN_DT_NODE))
				&& notBlank(preVEEGroup.elementText(EN_DT_NODE))) {
			endDateTime = DateTime.fromIso(preVEEGroup.elementText(EN_DT_NODE));
		}
		if (notNull(getErrorIfMCIsNotInstalled())){
			if (ALWAYS.equalsIgnoreCase(getErrorIfMCIsNotInstalled())){
				imdDateTime = notNull(startDateTime)?startDateTime:endDateTime;
			}else if(YES.equalsIgnoreCase(getErrorIfMCIsNotInstalled())){
				if (notNull(mtzLookup) && mtzLookup.isYes()) {
					imdDateTime =notNull(startDateTime)?startDateTime:endDateTime ;
				} else {
					imdDateTime = endDateTime;
				}
			}else{ //If NO
				imdDateTime = endDateTime;
			}
			
		}else{
			imdDateTime = endDateTime;
		}
		// Left null when processData has no such element; null is treated like No in invoke and
		// retrieveDeviceConfiguration.
		if(notNull(processDataGroup) && notNull(processDataGroup.element(TIME_ZONE_CONVERTED_FLG))){
			isTimeZoneConverted = (TimeZoneConvertedLookup)LookupHelper
			.getLookupInstance(TimeZoneConvertedLookup.class, processDataGroup.elementText(TIME_ZONE_CONVERTED_FLG));
		}
		// When this is Yes the start and end dates are taken as already shifted to legal and the
		// device configuration lookups do not shift them again.
		if(notNull(processDataGroup) && notNull(processDataGroup.element(IS_SHIFT_CORRECTED_START_END))){
			isShiftCorrectedStartEnd = (StartEndShiftCorrectedLookup)LookupHelper
			.getLookupInstance(StartEndShiftCorrectedLookup.class, processDataGroup.elementText(IS_SHIFT_CORRECTED_START_END));
		}		
	}

	/**
	 * Returns the cached preVEE element, reading it from the request only while the cache is null,
	 * so the element found first is kept for the life of this instance.
	 */
	private Element getPreVEEGroupNode() {

		if (isNull(preVEEGroupNode)) {
			preVEEGroupNode = inputBusinessObjectInstance.getElement().element(
					PRE_VEE_NODE);
		}
		return preVEEGroupNode;
	}

	/**
	 * Fills strMsrCmpId when mcId was not supplied: finds the device id from its identifier, maps
	 * UOM/TOU/SQI, searches the device configuration by identifier number and then by UOM, and
	 * when allowed and no device is known searches standalone components. Steps that set isExit
	 * end the method early.
	 */
	private void determineAndSetMeasuringComponentId() {
		boolean isMcIdAvailable = false;
		if (!isBlankOrNull(strMsrCmpId)) {
			isMcIdAvailable = true;
			return;
		}
		// Retrieving device identifier in the case of Initial Load
		if (isBlankOrNull(strDvcId)) {
			// The device id can only be resolved here when a provider is already known and a
			// device identifier was supplied.
			strDvcId = determineDeviceIdAndSetServiceProvider(isMcIdAvailable);
		}	
		if(isExit){
			return;
		}

		populateUomTouSqi();
		if(isExit){
			return;
		}

		determineMeasuringComponent();
		// With no device id, determineMeasuringComponent cannot have found a component, so
		// strMsrCmpId is still blank when this standalone search starts.
		if (notNull(getAllowStandaloneMCSearch()) && YES.equalsIgnoreCase(getAllowStandaloneMCSearch()) && 
			(isBlankOrNull(strDvcId) && isBlankOrNull(strDvcIdntfr))) {

			// Searches all components by mcIdN and the provider's identifier type, with no device
			// configuration constraint.
			MeasuringComponent measuringComponent = determineMeasuringComponentWithMcIdNbr();
			if(isExit){
				return;
			}
			
			if (notNull(measuringComponent)) {
				strMsrCmpId = measuringComponent.getId().getIdValue();
				setElementValue(preVEEGroupNode, MC_ID_NODE,strMsrCmpId);

			} else if ((!isBlankOrNull(strUom) || !isBlankOrNull(strTou) || !isBlankOrNull(strSqi)) &&
					notBlank(strMcIdNbr)) {
				determineMeasuringComponentWithUomTouAndSqiAndNoDevice();
				if(isExit){
					return;
				}
			}
		}


	}

	/**
	 * Logs why no component was found and stops: 10955 with the device identifier when one was
	 * given, else 10954 with the device id, else 10949 without parameters.
	 */
	private void logErrorIfMeasuringComponentIdNotPopulated() {

		String[] msgParams = new String[1];
		if (isBlankOrNull(strMsrCmpId)) {

			if (notBlank(strDvcIdntfr)) {
				msgParams[0] = strDvcIdntfr;
				setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
						getMessageCategory(), new BigDecimal(10955), msgParams);
			} else if (notBlank(strDvcId)) {
				msgParams[0] = strDvcId;
				setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
						getMessageCategory(), new BigDecimal(10954), msgParams);
			} else {
				setErrorAndCreateLog(inputBusinessObjectInstance,
						getMessageCategory(), new BigDecimal(10949));
			}
			isExit = true;
			return;
		}
	}

	/**
	 * Logs 10905 and stops when no provider could be determined.
	 */
	private void logErrorIfServiceProviderNotPopulated() {

		if (!isSrvcPrvdFound) {
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10905));
			isExit = true;
		}
	}

	/**
	 * Returns true when the request already names a provider. With only an external reference id
	 * it searches providers: one hit sets the provider, several hits try each against the device
	 * identifier, and none returns false. When both are blank it logs 10965 and stops.
	 */
	private boolean determineAndSetServiceProvider() {
		// Check if the input service provider is populated
		isSrvcPrvdFound = validateServiceProviderFields();
		if (isSrvcPrvdFound) {
			return true;
		}

		srvcPrvdIdList = new ArrayList();
		if (isBlankOrNull(strSrvcPrvd) && !isBlankOrNull(strSrvcPrvdExtId)) {

			isSrvcPrvdFound = false;
			srvcPrvdIdList  = searchForServiceProviders(strSrvcPrvdExtId);

			// Exactly one match needs no device check; the provider is written to the request
			// straight away.
			if (srvcPrvdIdList.size() == 1) {
				isSrvcPrvdFound = true;
				ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) srvcPrvdIdList.get(0);
				strSrvcPrvd = srvcPrvdId.getIdValue();
				if (isNull(inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE))) {
					inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				} else {
					inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				}
				logger.debug("Service Provider Obtained from Service Provider Ext Ref Id :"
						+ srvcPrvdId.getIdValue());
			} else if (srvcPrvdIdList.size() > 1) {
				// Found is reported as true even when no candidate matches a device, in which case
				// strSrvcPrvd stays blank.
				isSrvcPrvdFound = true;
				processServiceProviderList();
			}
		} else {
			// Reached only when the external reference id is blank too, since a provider id would
			// have returned above.
			setErrorAndCreateLog(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10965));
			isExit = true;

		}

		return isSrvcPrvdFound;
	}

	/**
	 * Tries each candidate provider in list order and keeps the first one for which
	 * retrieveDeviceId finds a device, writing it to the request. strDvcId is overwritten on every
	 * attempt, so it is blank when no candidate matches.
	 */
	private void processServiceProviderList() {
		Iterator iter = srvcPrvdIdList.iterator();
		while (iter.hasNext()) {
			ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) iter.next();
			ServiceProviderD1 srvcPrvd = (ServiceProviderD1) srvcPrvdId
			.getEntity();
			// Only the last provider may report a mismatch. Earlier ones start below any list size.
			count = iter.hasNext() ? Integer.MIN_VALUE : 0;
			strDvcId = retrieveDeviceId(strDvcIdntfr, srvcPrvd);

			if (isBlankOrNull(strDvcId)) {
				continue;
			} else {
				// populate service provider
				strSrvcPrvd = srvcPrvdId.getIdValue();
				if (isNull(inputBusinessObjectInstance.getElement().element(
						SERVICE_PROVIDER_NODE))) {
					inputBusinessObjectInstance.getElement().addElement(
							SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				} else {
					inputBusinessObjectInstance.getElement()
					.element(SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
				}
				break;

			}
		}

	}

	/**
	 * True exactly when strSrvcPrvd is not blank or null.
	 */
	private boolean validateServiceProviderFields() {

		boolean isServiceProviderFound = false;
		if (isBlankOrNull(strSrvcPrvd)) {
			isServiceProviderFound = false;
		}

		if (!isBlankOrNull(strSrvcPrvd)) {
			isServiceProviderFound = true;
		}

		return isServiceProviderFound;
	}

	/**
	 * Resolves the device id from the device identifier when a provider is known; otherwise
	 * strDvcId is returned unchanged.
	 */
	private String determineDeviceIdAndSetServiceProvider(boolean isMcIdPopulated) {
			ServiceProviderD1 srvcPrvd = null;
			if (notBlank(strSrvcPrvd)) {
				srvcPrvd = retrieveServiceProvider();
				if (!isBlankOrNull(strDvcIdntfr)) {
					strDvcId = retrieveDeviceId(strDvcIdntfr, srvcPrvd);
				}

			}

		return strDvcId;
	}

	/**
	 * Runs the device-based searches while no component is known: first by mcIdN on the device
	 * configuration, logging 10987 and stopping when that fails and
	 * errorIfInvalidExternalMCIdentifier is Yes, then by UOM, TOU and SQI when a UOM is known.
	 */
	private void determineMeasuringComponent() {
		if (isBlankOrNull(strMsrCmpId)) {
			if (notBlank(strMcIdNbr) && notBlank(strDvcId)) {
				determineMeasuringComponentWithMCIdNumber();
				if (isBlankOrNull(strMsrCmpId) && notNull(getErrorIfInvalidExternalMCIdentifier()) && YES.equalsIgnoreCase(getErrorIfInvalidExternalMCIdentifier())){
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10987));
					isExit = true;	
					return;
				}
			}
			// TOU or SQI alone do not start the value identifier search; a UOM is required.
			if (notBlank(strUom)) {
				if (isBlankOrNull(strMsrCmpId)) {
					if(notBlank(strDvcId)){
						determineMeasuringComponentWithUomTouAndSqi();
					}
				}
			}


		}
	}


	/**
	 * Looks up the component by external identifier on the device configuration in effect at the
	 * IMD time, using the identifier type configured on the provider; nothing happens when no
	 * configuration is found.
	 */
	private void determineMeasuringComponentWithMCIdNumber() {

		DeviceConfiguration dvcCnf = retrieveDeviceConfiguration(preVEEGroupNode);
		if(isNull(dvcCnf)){
			return;
		}
		ServiceProviderD1 srvcPrvd = retrieveServiceProvider();
		Lookup strMcIdTypeLookup = retrieveAMIMeasuringComponentIdentiferType(srvcPrvd);
		
		
		MeasuringComponent measrComp = retrieveMeasuringComponent(strMcIdTypeLookup, dvcCnf );

		if (notNull(measrComp)) {
			strMsrCmpId = measrComp.getId().getIdValue();
			setElementValue(preVEEGroupNode,MC_ID_NODE,strMsrCmpId);
		}

	}

	/**
	 * Looks up the component on the effective device configuration whose type has a measurement
	 * value identifier with the given UOM, TOU and SQI.
	 */
	private void determineMeasuringComponentWithUomTouAndSqi() {

		DeviceConfiguration dvcCnf = retrieveDeviceConfiguration(preVEEGroupNode);
		if(isNull(dvcCnf)){
			return;
		}
		
		if (isBlankOrNull(strTou)) {
			// Blank TOU and SQI are bound as a single space, so the equality tests in the query
			// compare against a space; the fields keep the space afterwards.
			strTou = " ";
		}
		if (isBlankOrNull(strSqi)) {
			strSqi = " ";
		}
		
		MeasuringComponent measrComp = null;
		
		// Without an interval/scalar flag the query does not filter on the component type's
		// interval/scalar value.
		if(isNull(mcISFlg)) {
			measrComp = retrieveMeasuringComponentWithUOM(dvcCnf, strUom);
		} else {
			measrComp = retrieveMeasuringComponentWithUOMAndMcIS(dvcCnf, strUom);
		}
		
		if (notNull(measrComp)) {
			strMsrCmpId = measrComp.getId().getIdValue();
			setElementValue(preVEEGroupNode, MC_ID_NODE,strMsrCmpId);
		}

	}
	
	/**
	 * Same as the device version but without a device configuration: the component must carry a
	 * standalone identifier whose trimmed value equals mcIdN.
	 */
	private void determineMeasuringComponentWithUomTouAndSqiAndNoDevice() {

		if (isBlankOrNull(strTou)) {
			strTou = " ";
		}
		if (isBlankOrNull(strSqi)) {
			strSqi = " ";
		}
		
		MeasuringComponent measrComp = null;
		
		if(isNull(mcISFlg)) {
			measrComp = retrieveMeasuringComponentWithUOMAndNoDeviceConfig(strUom);
		} else {
			measrComp = retrieveMeasuringComponentWithUOMAndMcISAndNoDeviceConfig(strUom);
		}
		
		if (notNull(measrComp)) {
			strMsrCmpId = measrComp.getId().getIdValue();
			setElementValue(preVEEGroupNode, MC_ID_NODE,strMsrCmpId);
		}

	}

	/**
	 * Returns the component on the given device configuration whose identifier of the given type
	 * has a trimmed value equal to mcIdN; several hits are narrowed by processMoreThanOneMC, and
	 * no hit gives null.
	 */
	private MeasuringComponent retrieveMeasuringComponent(Lookup strMcIdTypeLookup,DeviceConfiguration dvcCnf ){

		StringBuilder queryString = new StringBuilder();

		queryString.append("from MeasuringComponentIdentifier msrCompId ");
		queryString.append(" where msrCompId.id.measuringComponent in (  ");
		queryString.append(" select mc.id from MeasuringComponent mc where mc.deviceConfigurationId = :deviceConf )  ");
		queryString.append(" and @trim(msrCompId.idValue) =:mcIdNbr ");
		queryString.append(" and @trim(msrCompId.id.measuringComponentIdentifierType) =@trim(:mcIdType)");

		Query queryMeasrComp = createQuery(queryString.toString(),DeriveServiceProviderandMeasuringComponentAlgComp.class.getName());
		queryMeasrComp.bindEntity("deviceConf", dvcCnf);
		queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,strMcIdNbr);
		queryMeasrComp.bindLookup("mcIdType", strMcIdTypeLookup);
		queryMeasrComp.addResult("msrComp", "msrCompId.id.measuringComponent");
		List msrCompList = queryMeasrComp.list();
		if(isNull(msrCompList) || msrCompList.size() == 0){
			return null;
		}
		if (notNull(msrCompList) && msrCompList.size() > 1) {
			MeasuringComponent measuringComponent = processMoreThanOneMC(msrCompList);
			return measuringComponent;
		} else {
			return (MeasuringComponent) msrCompList.get(0);
		}
	}

	/**
	 * Picks the one component whose type matches the kind of reading: scalar when preVEE has an
	 * enQty element, interval otherwise. Example: interval A and scalar B with enQty present give
	 * B; scalars B and C give null once the second match is seen, and no match also gives null.
	 */
	private MeasuringComponent processMoreThanOneMC(List msrCompList) { 
		
		
		Bool isScalar = Bool.FALSE;
		MeasuringComponent measuringComponentDerived = null;
		// Local counter; it hides the count field used by checkForServiceProviderOnDevice.
		int count = 0;
		// elementText returns null only when there is no enQty child, so an empty enQty element
		// still selects scalar components.
		if(notNull(preVEEGroupNode.elementText(EN_QTY_NODE))) {
			isScalar = Bool.TRUE;
		}
		Iterator<MeasuringComponent> measuringComponentIterator = msrCompList.iterator();
		while(measuringComponentIterator.hasNext()) {
			
			MeasuringComponent measuringComponent = measuringComponentIterator.next();
			if(measuringComponent.getMeasuringComponentType().getIntervalScalar().isScalar() 
					&& isScalar.isTrue()) {
				measuringComponentDerived = measuringComponent;
				count++;
			}
			if(measuringComponent.getMeasuringComponentType().getIntervalScalar().isInterval() 
					&& isScalar.isFalse()) {
				measuringComponentDerived = measuringComponent;
				count++;
			}
			if(count > 1) {
				return null;
			}
		}
		return measuringComponentDerived;
	}
	
	/**
	 * Returns the component on the configuration whose type has a measurement value identifier
	 * with the given UOM and the current TOU and SQI; several hits are narrowed by
	 * processMoreThanOneMC.
	 */
	private MeasuringComponent retrieveMeasuringComponentWithUOM(DeviceConfiguration dvcCnf, String strUOM){
		MeasuringComponent measuringComponent = null;
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId ");
		queryString.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
		queryString.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
		
		Query queryMeasrComp = createQuery(queryString.toString(),this.getClass().getName());
		queryMeasrComp.bindId("dvcCnfId", dvcCnf.getId());
		// Only value identifiers of type measurement take part in the match.
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);
		queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
		queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(strTou));
		queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(strSqi));
		queryMeasrComp.addResult("msrComp", "msrComp");
		
		List msrCompList = queryMeasrComp.list();
		if(isNull(msrCompList) || msrCompList.size() == 0){
			return null;
		}
		if (notNull(msrCompList) && msrCompList.size() == 1) {
			measuringComponent = (MeasuringComponent) msrCompList.get(0);
		}
		if (notNull(msrCompList) && msrCompList.size() > 1) {
			measuringComponent = processMoreThanOneMC(msrCompList);
			if(notNull(measuringComponent)){
				return measuringComponent;
			}
		}
		return measuringComponent;
	}
	
	/**
	 * Same as retrieveMeasuringComponentWithUOM with the extra condition that the component type's
	 * interval/scalar value equals mcIS.
	 */
	private MeasuringComponent retrieveMeasuringComponentWithUOMAndMcIS(DeviceConfiguration dvcCnf, String strUOM){
		MeasuringComponent measuringComponent = null;
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentType msrCompType, MeasuringComponentTypeValueIdentifier msrCompTypeValueId ");
		queryString.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
		queryString.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompType.id = msrComp.measuringComponentType.id");
		queryString.append(" and msrCompType.intervalScalar = :valueIntervalScalarFlag");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
		
		Query queryMeasrComp = createQuery(queryString.toString(),this.getClass().getName());
		queryMeasrComp.bindId("dvcCnfId", dvcCnf.getId());
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);
		queryMeasrComp.bindLookup("valueIntervalScalarFlag", mcISFlg);
		queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
		queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(strTou));
		queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(strSqi));
		queryMeasrComp.addResult("msrComp", "msrComp");
		
		List msrCompList = queryMeasrComp.list();
		if(isNull(msrCompList) || msrCompList.size() == 0){
			return null;
		}
		if (notNull(msrCompList) && msrCompList.size() == 1) {
			measuringComponent = (MeasuringComponent) msrCompList.get(0);
		}
		if (notNull(msrCompList) && msrCompList.size() > 1) {
			measuringComponent = processMoreThanOneMC(msrCompList);
			if(notNull(measuringComponent)){
				return measuringComponent;
			}
		}
		return measuringComponent;
	}
	
	/**
	 * Searches every component, without a device configuration, whose type has a measurement value
	 * identifier with the given UOM, TOU and SQI and which has a standalone identifier equal to
	 * mcIdN. More than one distinct id logs 10956 with mcIdN, sets isExit and returns null.
	 */
	private MeasuringComponent retrieveMeasuringComponentWithUOMAndNoDeviceConfig(String strUOM){
		MeasuringComponent measuringComponent = null;
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId, MeasuringComponentIdentifier msrCompIdentifier ");
		queryString.append(" where msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrComp.id = msrCompIdentifier.id.measuringComponent.id");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
		queryString.append(" and @trim(msrCompIdentifier.idValue) =@trim(:mcIdNbr)");
		queryString.append(" and msrCompIdentifier.id.measuringComponentIdentifierType =:mcIdentifierType");
		
		Query queryMeasrComp = createQuery(queryString.toString(),this.getClass().getName());
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);
		queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
		queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(strTou));
		queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(strSqi));
		queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,strMcIdNbr);
		queryMeasrComp.bindLookup("mcIdentifierType", MeasuringComponentIdentifierTypeLookup.constants.STANDALONE_ID);
		// The joins can give one row per matching value identifier or identifier row; distinct ids
		// keep one component from being counted as several and reported as ambiguous.
		queryMeasrComp.selectDistinct(true);
		queryMeasrComp.addResult("msrCompId", "msrComp.id");
		
		List msrCompList = queryMeasrComp.list();
		if(isNull(msrCompList) || msrCompList.size() == 0){
			return null;
		}
		if (notNull(msrCompList) && msrCompList.size() == 1) {
			// The query returns ids, so each is loaded through getEntity.
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) msrCompList.get(0);
			measuringComponent = (MeasuringComponent) mcId.getEntity();
		}
		if (notNull(msrCompList) && msrCompList.size() > 1) {
			String[] msgParams = new String[1];
			msgParams[0] = strMcIdNbr;
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10956), msgParams);
			isExit = true;
			return null;
		}
		return measuringComponent;
	}
	
	/**
	 * Standalone search as above with the extra filter that the component type's interval/scalar
	 * value equals mcIS.
	 */
	private MeasuringComponent retrieveMeasuringComponentWithUOMAndMcISAndNoDeviceConfig(String strUOM){
		MeasuringComponent measuringComponent = null;
		StringBuilder queryString = new StringBuilder();
		
		queryString.append("from MeasuringComponent msrComp, MeasuringComponentType msrCompType, MeasuringComponentTypeValueIdentifier msrCompTypeValueId, MeasuringComponentIdentifier msrCompIdentifier ");
		queryString.append(" where msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
		queryString.append(" and msrComp.id = msrCompIdentifier.id.measuringComponent.id");
		queryString.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
		queryString.append(" and msrCompType.id = msrComp.measuringComponentType.id");
		queryString.append(" and msrCompType.intervalScalar = :valueIntervalScalarFlag");
		queryString.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
		queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
		queryString.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
		queryString.append(" and @trim(msrCompIdentifier.idValue) =@trim(:mcIdNbr)");
		queryString.append(" and msrCompIdentifier.id.measuringComponentIdentifierType =:mcIdentifierType");
		Query queryMeasrComp = createQuery(queryString.toString(),this.getClass().getName());
		queryMeasrComp.bindLookup("valueIdentifierType", ValueIdentifierTypeLookup.constants.MEASUREMENT);
		queryMeasrComp.bindLookup("valueIntervalScalarFlag", mcISFlg);
		queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
		queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(strTou));
		queryMeasrComp.bindId("sqi", new ServiceQuantityIdentifierD1_Id(strSqi));
		queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,strMcIdNbr);
		queryMeasrComp.bindLookup("mcIdentifierType", MeasuringComponentIdentifierTypeLookup.constants.STANDALONE_ID);
		queryMeasrComp.selectDistinct(true);
		queryMeasrComp.addResult("msrCompId", "msrComp.id");
		
		List msrCompList = queryMeasrComp.list();
		if(isNull(msrCompList) || msrCompList.size() == 0){
			return null;
		}
		if (notNull(msrCompList) && msrCompList.size() == 1) {
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) msrCompList.get(0);
			measuringComponent = (MeasuringComponent) mcId.getEntity();
		}
		if (notNull(msrCompList) && msrCompList.size() > 1) {
			String[] msgParams = new String[1];
			msgParams[0] = strMcIdNbr;
			setErrorAndCreateLogWithParams(inputBusinessObjectInstance,
					getMessageCategory(), new BigDecimal(10956), msgParams);
			isExit = true;
			return null;
		}
		return measuringComponent;
	}


	/**
	 * Reads the measuringComponentIdentifierType tag from the provider's data area text, only when
	 * the provider's business object schema defines that field; returns null otherwise.
	 */
	private MeasuringComponentIdentifierTypeLookup retrieveAMIMeasuringComponentIdentiferType(
			ServiceProviderD1 srvcPrvd) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
		MeasuringComponentIdentifierTypeLookup amiMCIdntfrTypeLookup = null;
		if (notNull(boInfo) && notNull(boInfo.getSchemaMD().getFieldNamed(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE))) {
			String serviceProviderBODataArea = srvcPrvd
			.getBusinessObjectDataArea();
			if (notBlank(serviceProviderBODataArea)
					&& serviceProviderBODataArea
					.contains(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START)
					&& serviceProviderBODataArea
					.contains(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END)) {
				amiMCIdntfrTypeLookup = (MeasuringComponentIdentifierTypeLookup) LookupHelper
				.getLookupInstance(
						MeasuringComponentIdentifierTypeLookup.class,
						serviceProviderBODataArea
						.substring(
								serviceProviderBODataArea
								.indexOf(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START)
								+ AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START
								.length(),
								serviceProviderBODataArea
								.indexOf(AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END)));
			}
		}
		return amiMCIdntfrTypeLookup;
	}

	/**
	 * Loads the provider named by strSrvcPrvd.
	 */
	private ServiceProviderD1 retrieveServiceProvider() {
		ServiceProviderD1_Id srvcPrvdId = new ServiceProviderD1_Id(strSrvcPrvd);
		ServiceProviderD1 srvcPrvd = (ServiceProviderD1) srvcPrvdId.getEntity();

		return srvcPrvd;
	}

	/**
	 * Resolves the source time zone and the incoming data shift, then picks the retrieval that
	 * matches the case: initial loads with unconverted times go by the multi time zone setting,
	 * everything else by whether the incoming data is shifted.
	 */
	private DeviceConfiguration retrieveDeviceConfiguration(Element preVEEGroup) {

		DeviceConfiguration deviceConfiguration = null;
		Device_Id dvcId = new Device_Id(strDvcId);
		Device dvc = (Device) dvcId.getEntity();
		// getTimeZone can log 10983 or 10988 and set isExit; the lookup here still continues and
		// invoke stops afterwards.
		getTimeZone();

		if (notNull(preVEEGroup) && notNull(preVEEGroup.element(INCOMING_DATE_SHIFT) ) && notBlank(preVEEGroup.elementText(INCOMING_DATE_SHIFT))){
			incomingDataShift = (IncomingDataShiftLookup) LookupHelper
			.getLookupInstance(IncomingDataShiftLookup.class,
					preVEEGroupNode.elementText(INCOMING_DATE_SHIFT));
		}

		// A blank lookup value counts as absent, so the import format, the device, the device type
		// and the Shifted default are tried in turn.
		if (isNull(incomingDataShift) || incomingDataShift.isBlankLookupValue()) {
			populateIncomingDataShift(dvc);
		}


		if (imdTypeFlg.isInitialLoad() && (isNull(isTimeZoneConverted) ||
				isTimeZoneConverted.isNo())) {
			if(notNull(mtzLookup) && mtzLookup.isYes()) {
				deviceConfiguration = retrieveDCWhenMTZIsEnabled(dvc, preVEEGroup);
			}if(isNull(mtzLookup) || mtzLookup.isNo()) {
				deviceConfiguration = retrieveDCWhenMTZIsDisabled(dvc, preVEEGroup);
			}
		} else {

			// Not shifted data is taken as installation standard time and moved to legal before
			// the query; shifted data is used as it is.
			if (incomingDataShift.isNotShifted()){
				deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc, Bool.TRUE);

			} else{
				deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc, Bool.FALSE);

			}

		}

		return deviceConfiguration;
	}
	
	/**
	 * When the provider's import format is given and is not the one without time zone, start and
	 * end are marked as corrected and the configuration is taken at the IMD time moved from
	 * installation standard to legal. Otherwise the case depends on whether preVEE carries a time
	 * zone and whether the data is shifted.
	 */
	private DeviceConfiguration retrieveDCWhenMTZIsEnabled(Device dvc,Element preVEEGroup){
		DeviceConfiguration deviceConfiguration = null;
		if (notNull(imdImportDTTMFormatLookup)
				&& !imdImportDTTMFormatLookup.isWithoutTimeZone()) {
			// Marking Yes first keeps retrieveEffectiveDCForIMDDateTime from shifting start and
			// end again.
			isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
			Element processDataGroup = inputBusinessObjectInstance.getElement()
			.element(PROCESS_DATA_NODE);
			setElementValue(processDataGroup, IS_SHIFT_CORRECTED_START_END, isShiftCorrectedStartEnd.value());
			deviceConfiguration = retrieveEffectiveDCForIMDDateTime(
					dvc, Bool.TRUE);
		} else {
			String externalTimeZone = preVEEGroup
			.elementText(EXTERNAL_TIME_ZONE);
			String imdTimeZone = preVEEGroup.elementText(TIME_ZONE);
			InstallationHelper.fetchTimeZone();
			// With no time zone in the request, the database converts the IMD time per
			// configuration time zone, or the standard time query with a 26-hour window is used.
			if (isBlankOrNull(externalTimeZone) && isBlankOrNull(imdTimeZone)) {
				if (incomingDataShift.isNotShifted()) {
					deviceConfiguration = retrieveDCWhenIMDDateTimeIsInStandard(dvc);
				} else {
					deviceConfiguration = retrieveDCWhenIMDDateTimeIsInWallTime(dvc);
				}
			}
			if (notBlank(externalTimeZone) || notBlank(imdTimeZone)) {
				if (incomingDataShift.isNotShifted()) {
					deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(dvc);
				} else {
					deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(dvc);
				}
			}
		}
		return deviceConfiguration;
	}
	
	/**
	 * Same choices as the multi time zone version, except that with no time zone in the request
	 * the plain effective-date query is used, with conversion only for not shifted data.
	 */
	private DeviceConfiguration retrieveDCWhenMTZIsDisabled(Device dvc, Element preVEEGroup){
		DeviceConfiguration deviceConfiguration = null;

		if (notNull(imdImportDTTMFormatLookup)
				&& !imdImportDTTMFormatLookup.isWithoutTimeZone()) {
			isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
			Element processDataGroup = inputBusinessObjectInstance.getElement()
			.element(PROCESS_DATA_NODE);
			setElementValue(processDataGroup, IS_SHIFT_CORRECTED_START_END, isShiftCorrectedStartEnd.value());
			deviceConfiguration = retrieveEffectiveDCForIMDDateTime(
					dvc, Bool.TRUE);
		} else {
			String externalTimeZone = preVEEGroup.elementText(EXTERNAL_TIME_ZONE);
			String imdTimeZone = preVEEGroup.elementText(TIME_ZONE);

			if (isBlankOrNull(externalTimeZone) && isBlankOrNull(imdTimeZone)) {
				if (incomingDataShift.isNotShifted()) {
					deviceConfiguration = retrieveEffectiveDCForIMDDateTime(
							dvc, Bool.TRUE);
				} else {
					deviceConfiguration = retrieveEffectiveDCForIMDDateTime(
							dvc, Bool.FALSE);
				}
			}
			if (notBlank(externalTimeZone) || notBlank(imdTimeZone)) {
				if (incomingDataShift.isNotShifted()) {
					deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(
							dvc);
				} else {
					deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(
							dvc);
				}
			}
		}

		return deviceConfiguration;
	}
	
	/**
	 * Returns the newest device configuration of the device whose effective date/time is at or
	 * before imdDateTime. Example: configurations effective on the 1st and the 20th with an IMD
	 * time on the 15th give the one from the 1st; none at or before gives null.
	 */
	private DeviceConfiguration retrieveEffectiveDCForIMDDateTime(
			Device device, Bool isConvert) {
		// isShiftCorrectedStartEnd stays null when processData lacks the flag. Null is treated
		// like No.
		if(isNull(isShiftCorrectedStartEnd) || isBlankOrNull(isShiftCorrectedStartEnd.value()) || isShiftCorrectedStartEnd.isNo()){
			isShiftCorrectedStartEndEqualsNo();
		}
		// isShiftCorrectedStartEndEqualsNo may already have reset imdDateTime from the shifted
		// start or end, and the conversion below then applies to that value.
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		PreparedStatement statement = createPreparedStatement(queryString
				.toString(), this.getClass().getName());
		if(isConvert.isTrue()){
			TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
			ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
			// The field itself is overwritten, so later readers see the IMD time in installation
			// legal time.
			imdDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, imdDateTime);
			
		}		
		
		statement.bindDateTime("imdDateTime",imdDateTime);
		
		statement.bindEntity("device", device);
		// The query orders by effective date descending, so the first row is the configuration in
		// effect.
		SQLResultRow row = (SQLResultRow) statement.firstRow();
		if (notNull(row)) {
			deviceConfig = (DeviceConfiguration) row.getEntity(
					"DEVICE_CONFIG_ID", DeviceConfiguration.class);
		}
		if (notNull(statement)) {
			statement.close();
		}
		return deviceConfig;
	}

	/**
	 * For wall time in the request's time zone: moves the IMD time from source legal to
	 * installation standard and then to installation legal, and returns the newest configuration
	 * effective at or before it.
	 */
	private DeviceConfiguration retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(
			Device device) {
		if(isNull(isShiftCorrectedStartEnd) || isBlankOrNull(isShiftCorrectedStartEnd.value()) || isShiftCorrectedStartEnd.isNo()){
			isShiftCorrectedStartEndEqualsNo();
		}
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		PreparedStatement statement = createPreparedStatement(queryString
				.toString(), this.getClass().getName());
		
		TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
		ShiftLegalDateTimeToStandard shiftStandardDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
		DateTime standardIMDDateTime = shiftStandardDateTime.shiftToStandard(sourceTimeZone, installTimeZone, imdDateTime, null);
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime localIMDDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, standardIMDDateTime);
		
		statement.bindDateTime("imdDateTime", localIMDDateTime);
		statement.bindEntity("device", device);
		SQLResultRow row = (SQLResultRow) statement.firstRow();
		if (notNull(row)) {
			deviceConfig = (DeviceConfiguration) row.getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);
		}
		if (notNull(statement)) {
			statement.close();
		}
		return deviceConfig;
	}
	
	/**
	 * For standard time in the request's time zone: moves the IMD time from source standard
	 * straight to installation legal and returns the newest configuration effective at or before
	 * it.
	 */
	private DeviceConfiguration retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(
			Device device) {
		if(isNull(isShiftCorrectedStartEnd) || isBlankOrNull(isShiftCorrectedStartEnd.value()) || isShiftCorrectedStartEnd.isNo()){
			isShiftCorrectedStartEndEqualsNo();
		}
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		PreparedStatement statement = createPreparedStatement(queryString
				.toString(), this.getClass().getName());
		
		TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime localIMDDateTime = shiftLegalDateTime.shiftToLegal(sourceTimeZone, installTimeZone, imdDateTime);
		
		statement.bindDateTime("imdDateTime", localIMDDateTime);
		statement.bindEntity("device", device);
		SQLResultRow row = (SQLResultRow) statement.firstRow();
		if (notNull(row)) {
			deviceConfig = (DeviceConfiguration) row.getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);
		}
		if (notNull(statement)) {
			statement.close();
		}
		return deviceConfig;
	}

	/**
	 * Lets the database convert the IMD time per configuration: it is read as a timestamp in each
	 * configuration's time zone, moved to the installation time zone, and formatted to text and
	 * back to drop the zone, so each effective date is compared in the same installation wall
	 * time.
	 */
	private DeviceConfiguration retrieveDCWhenIMDDateTimeIsInWallTime(
			Device device) {
		if(isNull(isShiftCorrectedStartEnd) || isBlankOrNull(isShiftCorrectedStartEnd.value()) || isShiftCorrectedStartEnd.isNo()){
			isShiftCorrectedStartEndEqualsNo();
		}
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf, ci_time_zone TZ   ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device   ");
		queryString.append(" AND dvccnf.time_zone_cd = tz.time_zone_cd  ");
		queryString.append(" AND dvcCnf.eff_dttm <= ");
		queryString.append(" @characterToDate(@dateToCharacter((FROM_TZ(CAST(:imdDateTime AS TIMESTAMP), ");
		// The installation time zone name is placed into the SQL text, while the IMD time and
		// device are bound as parameters.
		queryString.append(" TZ.F1_TIMEZONE_NAME) AT TIME ZONE '"
				+ InstallationHelper.fetchTimeZone().getTimeZoneName() + "'),");
		queryString.append("'yyyy-mm-dd HH24:MI:SS'), 'yyyy-mm-dd HH24:MI:SS') ");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC");

		PreparedStatement statement = createPreparedStatement(queryString
				.toString(), this.getClass().getName());
		statement.bindEntity("device", device);
		statement.bindDateTime("imdDateTime", imdDateTime);
		SQLResultRow row = (SQLResultRow) statement.firstRow();
		if (notNull(row)) {
			deviceConfig = (DeviceConfiguration) row.getEntity(
					"DEVICE_CONFIG_ID", DeviceConfiguration.class);
		}
		if (notNull(statement)) {
			statement.close();
		}
		return deviceConfig;
	}

	/**
	 * Queries configurations effective up to 26 hours after imdDateTime. A single row is returned
	 * directly; otherwise rows are walked newest first and the first configuration effective at or
	 * before either the shifted start or the shifted end is chosen. Example: configurations at
	 * 10:00 and 08:00 with shifted start 09:00 and end 11:00 give the 10:00 one because 10:00 is
	 * not after 11:00.
	 */
	private DeviceConfiguration retrieveDCWhenIMDDateTimeIsInStandard(
			Device device) {
		if(isNull(isShiftCorrectedStartEnd) || isBlankOrNull(isShiftCorrectedStartEnd.value()) || isShiftCorrectedStartEnd.isNo()){
			isShiftCorrectedStartEndEqualsNo();
		}
		DeviceConfiguration deviceConfig = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append("SELECT dvccnf.device_config_id");
		queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
		queryString.append(" WHERE dvcCnf.d1_device_id = :device ");
		queryString.append("and (dvcCnf.eff_dttm <=:imdEndDateTime )");
		queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");
		PreparedStatement statement = createPreparedStatement(queryString
				.toString(), this.getClass().getName());
		statement.bindDateTime("imdEndDateTime", imdDateTime.addHours(26));
		statement.bindEntity("device", device);
		List<SQLResultRow> result = statement.list();
		if (notNull(result)) {
			// An empty result also takes this branch; the loop then finds nothing and null is
			// returned.
			if (result.size() != 1) {
				ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
				TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
				DateTime localIMDStartDateTime = null;
				DateTime localIMDEndDateTime = null;
				Iterator<SQLResultRow> iterator = result.iterator();
				while (iterator.hasNext()) {
					SQLResultRow resultRow = iterator.next();
					DeviceConfiguration dvcConfig = (DeviceConfiguration) resultRow.getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);
					if(notNull(startDateTime)){
						// Start and end are moved from each configuration's own time zone to
						// installation legal, so each configuration is compared in its own zone.
						localIMDStartDateTime = shiftLegalDateTime.shiftToLegal(dvcConfig.getTimeZone(), installTimeZone, startDateTime);
					}				
					if(notNull(endDateTime)){
						localIMDEndDateTime = shiftLegalDateTime.shiftToLegal(dvcConfig.getTimeZone(), installTimeZone, endDateTime);
					}
					// skip configurations effective after both the start and the end date/time
					if (isNull(localIMDStartDateTime)
							|| dvcConfig.getEffectiveDateTime().compareTo(localIMDStartDateTime) > 0) {
						if (isNull(localIMDEndDateTime) || dvcConfig.getEffectiveDateTime().compareTo(localIMDEndDateTime) > 0) {
							continue;
						}
					}
					deviceConfig = (DeviceConfiguration) dvcConfig;
					break;
				}
			} else {
				deviceConfig = (DeviceConfiguration) result.get(0).getEntity("DEVICE_CONFIG_ID", DeviceConfiguration.class);
			}
		}
		if (notNull(statement)) {
			statement.close();
		}

		return deviceConfig;
	}

	/**
	 * An import format with time zone means the times are not shifted; otherwise the device and
	 * device type settings decide.
	 */
	private void populateIncomingDataShift(Device dvc) {
		if (notNull(imdImportDTTMFormatLookup)
				&& imdImportDTTMFormatLookup.isWithTimeZone()) {
			incomingDataShift = IncomingDataShiftLookup.constants.NOT_SHIFTED;
		} else {
			getIncomingDataShift(dvc);
		}
	}

	/**
	 * Reads the imdImportDateTimeFormat element from the provider's data area whatever the multi
	 * time zone setting is. Returns null when the provider cannot be loaded, the element is
	 * missing or the data area does not parse.
	 */
	private ImdImportDttmFormatLookup retrieveIMDImportDTTMFormatIfMTZIsEnabled() {
		ImdImportDttmFormatLookup dttmFormatLookup = null;
		try {
			Document deviceBODataAreaDocument = null;
			ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(strSrvcPrvd);
			ServiceProviderD1 serviceProviderD1 = (ServiceProviderD1)srvcPrvdrId.getEntity();
			if (notNull(serviceProviderD1)) {
				// The data area is wrapped in a root element so that several top-level elements
				// parse as one document.
				deviceBODataAreaDocument = Dom4JHelper.parseText(ROOT
						+ serviceProviderD1
						.getBusinessObjectDataArea() + ROOT_END);
				Element rootElement = deviceBODataAreaDocument
				.getRootElement();
				Element imdImportLookupValue = rootElement
				.element(IMD_IMPORT_DATE_TIME_FORMAT);
				if (notNull(imdImportLookupValue)) {
					dttmFormatLookup = (ImdImportDttmFormatLookup) LookupHelper
					.getLookupInstance(
							ImdImportDttmFormatLookup.class ,imdImportLookupValue.getText());

				}
			}
		} catch (DocumentException e) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception during process of retrieveIMDImportDateTimeFormatWithOutTimeZone() ");
			}
		}
		return dttmFormatLookup;
	}

	/**
	 * Takes the shift from the device, then its device type, and falls back to Shifted when both
	 * are null or blank.
	 */
	private void getIncomingDataShift(Device dvc) {
		incomingDataShift = dvc.getIncomingDataShift();
		if (incomingDataShift == null
				|| incomingDataShift.isBlankLookupValue()) {

			// not set on the device, check device type
			incomingDataShift = dvc.getDeviceType().getIncomingDataShift();
		}

		if (incomingDataShift == null
				|| incomingDataShift.isBlankLookupValue()) {

			incomingDataShift = IncomingDataShiftLookup.constants.SHIFTED;
		}
		return;
	}

	/**
	 * Sets sourceTimeZone: the installation zone when the import format carries a time zone, else
	 * preVEE/tz, else the externalTimeZone mapped through the provider's time zone translation
	 * business object. The mapped code is also written to preVEE/tz. Missing mapping pieces log
	 * 10983 or 10988 and stop; without tz or externalTimeZone nothing changes.
	 */
	private void getTimeZone() {
		if (notNull(imdImportDTTMFormatLookup)
				&& imdImportDTTMFormatLookup.isWithTimeZone()) {
			sourceTimeZone = (TimeZone) (new TimeZone_Id(
					InstallationHelper.getTimeZoneCode())).getEntity();
		} else {
			String timeZone = preVEEGroupNode.elementText(TIME_ZONE);
			if (notBlank(timeZone)) {
				sourceTimeZone = (TimeZone) (new TimeZone_Id(timeZone)).getEntity();
			} else {
				
				String externalTimeZone = preVEEGroupNode.elementText(EXTERNAL_TIME_ZONE);
				if (notBlank(externalTimeZone) && notBlank(strSrvcPrvd)){
					// The processing method is asked with the device as related object, so the
					// mapping can differ per device.
					String timeZoneMappingBO = determineProcessingMethodsBOCode(strDvcId,strSrvcPrvd);
					if (notBlank(timeZoneMappingBO)){
						BusinessObject_Id object_Id = new BusinessObject_Id(timeZoneMappingBO);
						BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(timeZoneMappingBO);
						ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(object_Id, externalTimeZone);
						String extBODataArea = "";

						if (notNull(boInfo.getSchemaMD().getFieldNamed(LOOKUP_USAGE))) {
							if (notNull(extendedLookupValue_Id)) {
								if (notNull(extendedLookupValue_Id.getEntity())) {
									extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
									F1ExtendedLookupUsageLookup usageLookupFlag = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getLookupUsage();
									// Only an extended lookup value whose usage is active may
									// supply the time zone; any other usage logs 10988.
									if (notNull(usageLookupFlag) && usageLookupFlag.isActive()){
										String STANDARD_TIME_ZONE_START = "<standardTimeZone>" ;
										String STANDARD_TIME_ZONE_END = "</standardTimeZone>";
										// The standard time zone code is the text between the
										// standardTimeZone tags in the lookup value's data area.
										String sourceTimeZoneId = extBODataArea.substring(extBODataArea.indexOf(STANDARD_TIME_ZONE_START) + STANDARD_TIME_ZONE_START.length(), extBODataArea.indexOf(STANDARD_TIME_ZONE_END));
										setElementValue(preVEEGroupNode, TIME_ZONE,sourceTimeZoneId);
										sourceTimeZone = (TimeZone) (new TimeZone_Id(sourceTimeZoneId)).getEntity();
										return;
									}else{
										setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10988));
										isExit = true;
										return;
									}
								} else {
									setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10988));
									isExit = true;
									return;
								}
							} else {
								setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10988));
								isExit = true;
								return;
							}
						}else{
							setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10988));
							isExit = true;
							return;
						}
					}else{
						setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10983));
						isExit = true;
						return;		
					}
				}		
			}
		}
	}	

	/**
	 * Asks the provider's time zone translation processing method, with the given device as
	 * related object, for a business object. Returns its trimmed id, or null when the method is
	 * missing, inactive or gives no result.
	 */
	private String determineProcessingMethodsBOCode(String  deviceId, String srvcPrvdrStr){
		
		ProcessingRoleLookup procRoleFlg = ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION;
		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)){
			return null;
		}
		ProcessingMethod processingMethod  = processingMethodId.getEntity();

		if(isNull(processingMethod)  || processingMethod.getProcessingMethodStatus().isInactive()){
			return null;
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();

		if(procRoleFlg.isTimeZoneTranslation()){
			relObject.setMo(new MaintenanceObject_Id(DEVICE_MO).getEntity());
			relObject.setPk1Value(deviceId);
		}	

		relObjectsList.add(relObject);	
		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		if(!isNull(detProcMethodOutput) && !isNull(detProcMethodOutput.getBusinessObject())){
			return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
		}		

		return null;
	}

	/**
	 * Resolves a device id from a device identifier for the given provider. Without a configured
	 * identifier type the input is taken as a device id and returned when that device exists.
	 * Otherwise identifiers of that type are searched: a provider that allows any device takes the
	 * first device found, smart or AMR devices must belong to the provider, and the first other
	 * device is kept as a fallback, returned only when no smart or AMR device matches.
	 */
	@Override
	public String retrieveDeviceId(String strDvcIdNumber,
			ServiceProviderD1 srvcPrvd) {

		String strDeviceId = "";
		String firstManualDeviceId = "";
		Lookup amiDvcIdntTypeLookup = getAMIDeviceIdentifierType(srvcPrvd);
		if (isNull(amiDvcIdntTypeLookup)) {
			// With no identifier type the value itself is treated as a device id.
			Device_Id deviceId = new Device_Id(strDvcIdNumber);
			if (isNull(deviceId) || isNull(deviceId.getEntity())) {
				return strDeviceId;
			}
			return strDvcIdNumber;
		}

		DeviceToServiceProviderMatchingLookup serviceProviderMatchingLookup= getDeviceToServiceProviderMatchingLookup(srvcPrvd);
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceIdentifier dvcIdentifier  ");
		queryString
		.append(" where dvcIdentifier.id.deviceIdentifierType=:dvcIdentifierType ");
		queryString
				.append(" and dvcIdentifier.idValue =:dvcIdentifierNumber");

		Query<QueryResultRow> queryDvcId = createQuery(queryString.toString());
		queryDvcId.bindLookup("dvcIdentifierType", amiDvcIdntTypeLookup);
		queryDvcId.bindStringProperty("dvcIdentifierNumber", DeviceIdentifier.properties.idValue, strDvcIdntfr);
		queryDvcId.addResult("dvcIdentifier.id", "dvcIdentifier.id");
		List<QueryResultRow> dvcIdentifierList = queryDvcId.list();
		Iterator<QueryResultRow> iter = dvcIdentifierList.iterator();
		while (iter.hasNext()) {
			DeviceIdentifier_Id dvcIdentifierId = (DeviceIdentifier_Id) iter
			.next();
			if (notNull(dvcIdentifierId)) {
				Device_Id deviceId = dvcIdentifierId.getDeviceId();
				Device deviceEntity = (Device) deviceId.getEntity();
				
				if (notNull(deviceEntity)){
					// The allow-any-device setting is checked before the device category, so it
					// also accepts smart and AMR devices of other providers.
					if (notNull(serviceProviderMatchingLookup) && serviceProviderMatchingLookup.isAllowLoadingToAnyDevice()){
						return deviceId.getIdValue();
					}if (isSmartOrAMRMeter(deviceEntity)){
					// count is a field. processServiceProviderList sets it before each provider,
					// so there the count == size test inside can pass only for the last
					// provider.
					strDeviceId = checkForServiceProviderOnDevice(deviceEntity,deviceId,
							srvcPrvd,dvcIdentifierList.size());
						if(notBlank(strDeviceId)){
							return strDeviceId;
						}
					}else{
						// Only the first non-smart, non-AMR device is kept; later ones are
						// ignored.
						if (!notBlank(firstManualDeviceId)){
							firstManualDeviceId = deviceId.getIdValue();
						}
					}		
				}
			}
		}
		if(notBlank(firstManualDeviceId)){
			strDeviceId = firstManualDeviceId;
		}
		return strDeviceId;
	}

	/**
	 * Reads the deviceIdentifierType tag from the provider's data area text when the provider's
	 * business object schema defines it; returns null otherwise.
	 */
	private Lookup getAMIDeviceIdentifierType(ServiceProviderD1 srvcPrvd) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
		Lookup amiDvcIdntTypeLookup = null;
		if (notNull(boInfo) && notNull(boInfo.getSchemaMD().getFieldNamed(AMI_DEVICE_IDENTIFIER_TYPE_NODE))) {
			String serviceProviderBODataArea = srvcPrvd
			.getBusinessObjectDataArea();
			if (notBlank(serviceProviderBODataArea)
					&& serviceProviderBODataArea
					.contains(AMI_DEVICE_IDENTIFIER_TYPE_NODE_START)
					&& serviceProviderBODataArea
					.contains(AMI_DEVICE_IDENTIFIER_TYPE_NODE_END)) {
				amiDvcIdntTypeLookup = LookupHelper
				.getLookupInstance(
						DeviceIdentifierTypeLookup.class,
						serviceProviderBODataArea
						.substring(
								serviceProviderBODataArea
								.indexOf(AMI_DEVICE_IDENTIFIER_TYPE_NODE_START)
								+ AMI_DEVICE_IDENTIFIER_TYPE_NODE_START
								.length(),
								serviceProviderBODataArea
								.indexOf(AMI_DEVICE_IDENTIFIER_TYPE_NODE_END)));
			}
		}
		return amiDvcIdntTypeLookup;
	}

	/**
	 * Reads the deviceToServiceProviderMatching tag from the provider's data area text when the
	 * schema defines it; returns null otherwise.
	 */
	private  DeviceToServiceProviderMatchingLookup getDeviceToServiceProviderMatchingLookup(
			ServiceProviderD1 srvcPrvd) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId().getIdValue());
		DeviceToServiceProviderMatchingLookup  deviceToServiceProviderMatchingLookup = null;
		if (notNull(boInfo) && notNull(boInfo.getSchemaMD().getFieldNamed(DEVICE_TO_SPR_MATCHING))) {
			String serviceProviderBODataArea = srvcPrvd
			.getBusinessObjectDataArea();
			if (notBlank(serviceProviderBODataArea)
					&& serviceProviderBODataArea
					.contains(DEVICE_TO_SPR_MATCHING_NODE_START)
					&& serviceProviderBODataArea
					.contains(DEVICE_TO_SPR_MATCHING_NODE_END)) {
				deviceToServiceProviderMatchingLookup = (DeviceToServiceProviderMatchingLookup) LookupHelper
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

	/**
	 * Marks isErrorEncountered Yes, makes sure processData/logs/logsList exist, and appends a
	 * logsEntry with sequence, mo, type, time, status, user, category and number. It also records
	 * the category and number for presentCurrentErrorMessage but leaves the stored parameters as
	 * they were.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO,BigDecimal msgCat, BigDecimal msgNbr) {

		setErrorEncounteredFlag(transBO, true);
		Element processDataGroup = transBO.getElement().element(
				PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			processDataGroup = transBO.getElement().addElement(PROCESS_DATA_NODE);
		}
		Element logsGroup = processDataGroup.element(LOGS_NODE);
		if (isNull(logsGroup)) {
			logsGroup = processDataGroup.addElement(LOGS_NODE);
		}
		Element logsListNode = logsGroup.element(LOGS_LIST_NODE);
		if(isNull(logsListNode)){
			logsListNode = logsGroup.addElement(LOGS_LIST_NODE);
		}

		// A new entry is added on every call, after any entries already in the list.
		Element logEntryGroup = logsListNode.addElement(LOGS_ENTRY_NODE);

		// Incremented before use, so the first entry in a request without logs gets sequence 1.
		intErrSequence++;

		setElementValue(logEntryGroup, SEQUENCE_NODE, new BigDecimal(intErrSequence));
		setElementValue(logEntryGroup, MO_NODE,IMD_MO);
		setElementValue(logEntryGroup, LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION.trimmedValue());
		setElementValue(logEntryGroup, LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		setElementValue(logEntryGroup, BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));
		// The user written to the entry is the one of the current session's request.
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();

		setElementValue(logEntryGroup, USER_NODE, strUserId);
		setElementValue(logEntryGroup, MESSAGE_CATEGORY_NODE, msgCat);
		currentErrorMessageCategoryId = new MessageCategory_Id(msgCat.toBigInteger());

		setElementValue(logEntryGroup, MESSAGE_NUMBER_NODE, msgNbr);
		currentErrorMessageNumber = msgNbr.intValue();
	}

	/**
	 * Same entry as setErrorAndCreateLog, plus one messageParm element per parameter; the stored
	 * parameters are replaced, and left empty when msgParm is null.
	 */
	private void setErrorAndCreateLogWithParams(BusinessObjectInstance transBO,
			BigDecimal msgCat, BigDecimal msgNbr, String[] msgParm) {

		setErrorEncounteredFlag(transBO, true);


		Element processDataGroup = transBO.getElement().element(PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			processDataGroup = transBO.getElement().addElement(PROCESS_DATA_NODE);
		}
		Element logsGroup = processDataGroup.element(LOGS_NODE);
		if (isNull(logsGroup)) {
			logsGroup = processDataGroup.addElement(LOGS_NODE);
		}
		Element logsListNode = logsGroup.element(LOGS_LIST_NODE);
		if (isNull(logsListNode)) {
			logsListNode = logsGroup.addElement(LOGS_LIST_NODE);
		}
		Element logEntryGroup = logsListNode.addElement(LOGS_ENTRY_NODE);

		intErrSequence++;

		setElementValue(logEntryGroup, SEQUENCE_NODE, new BigDecimal(intErrSequence));
		setElementValue(logEntryGroup, MO_NODE, IMD_MO);
		setElementValue(logEntryGroup, LOG_ENTRY_TYPE_NODE, LogEntryTypeLookup.constants.EXCEPTION.trimmedValue());
		setElementValue(logEntryGroup, LOG_DATE_TIME_NODE, DateTime.getSystemDateTime());
		setElementValue(logEntryGroup, BO_STATUS_NODE, transBO.getString(BO_STATUS_NODE));

		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		setElementValue(logEntryGroup, USER_NODE, strUserId);
		setElementValue(logEntryGroup, MESSAGE_CATEGORY_NODE, msgCat);
		currentErrorMessageCategoryId = new MessageCategory_Id(msgCat.toBigInteger());
		setElementValue(logEntryGroup, MESSAGE_NUMBER_NODE, msgNbr);
		currentErrorMessageNumber = msgNbr.intValue();
		currentErrorMessageParameters = new MessageParameters();

		if(notNull(msgParm)){
			for (int i = 0; i < msgParm.length; i++) {
				// Parameters are numbered from 1: for A and B the entry gets messageParm1 with A
				// and messageParm2 with B.
				logEntryGroup.addElement(
						MESSAGE_PARM_NODE
								+ Integer.valueOf(i + 1).toString())
						.setText(msgParm[i]);
				currentErrorMessageParameters.addRawString(msgParm[i]);
			}
		}

	}





	/**
	 * Seeds intErrSequence with the number of logsList elements under processData/logs, so entries
	 * added later continue the numbering; without processData, logs or a logsList it stays as it
	 * is.
	 */
	private void initializeErrorSequence(){

		Element processDataGroup = inputBusinessObjectInstance.getElement().element(PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			return;
		}
		Element logsGroup = processDataGroup.element(LOGS_NODE);
		if (isNull(logsGroup)) {
			return;
		}
		List<Element> logsListNode = logsGroup.elements(LOGS_LIST_NODE);
		if(isNull(logsListNode) || logsListNode.isEmpty()){
			return;
		}

		for(Iterator<Element> i = logsListNode.iterator(); i.hasNext(); ) {
			Element logElement = i.next();
			intErrSequence++;
		}


	}




	/**
	 * Returns the ids of every provider whose external reference id equals the given value; an
	 * empty list means no match.
	 */
	private List searchForServiceProviders(String srvcPrvdExtRefId) {

		Query querySrvcPrvd = createQuery(
		"from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId");
		querySrvcPrvd.bindStringProperty("srvcPrvdExtRefId",
				ServiceProviderD1.properties.sprExtRefId, srvcPrvdExtRefId);
		querySrvcPrvd.addResult("ServiceProviderD1_Id", "srvcPrvd.id");
		return querySrvcPrvd.list();
	}

	/**
	 * Writes Yes or No into processData/isErrorEncountered, creating processData when missing.
	 */
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO,boolean isError) {
		Element processDataGroup = transBO.getElement().element(PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			processDataGroup = transBO.getElement().addElement(PROCESS_DATA_NODE);
		}
		if (isError) {
			setElementValue(processDataGroup, IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES.trimmedValue());
		} else {
			setElementValue(processDataGroup, IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.NO.trimmedValue());
		}
	}

	/**
	 * Used when the earlier steps found no provider: takes the provider set on the device that
	 * owns the component's device configuration, without trying the device type or the service
	 * point, and writes it to the request.
	 */
	private boolean determineServiceProviderFromMC() {

		boolean isSrviceProviderFound = isSrvcPrvdFound;
		if (!isSrviceProviderFound) {
			if (isBlankOrNull(strMsrCmpId)) {
				return isSrviceProviderFound;
			}

			MeasuringComponent mesrComp = (MeasuringComponent)(new MeasuringComponent_Id(strMsrCmpId)).getEntity();
			DeviceConfiguration_Id dviceConfgId = mesrComp.getDeviceConfigurationId();

			if (notNull(dviceConfgId)) {
				DeviceConfiguration deviceConfig = (DeviceConfiguration) dviceConfgId.getEntity();
				Device deviceEntity = deviceConfig.getDevice();
				serviceProviderId = deviceEntity.getServiceProviderId();
				if (notNull(serviceProviderId)) {
					isSrviceProviderFound = true;
					strSrvcPrvd = serviceProviderId.getIdValue();
					if (isNull(inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE))) {
						inputBusinessObjectInstance.getElement()
						.addElement(SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
					} else {
						inputBusinessObjectInstance.getElement().element(
								SERVICE_PROVIDER_NODE).setText(strSrvcPrvd);
					}
				}

			}

		}

		return isSrviceProviderFound;
	}


	/**
	 * Overload keyed by provider id: asks the processing method for the role with the device as
	 * related object when a device id is known and the role is UOM, TOU or SQI translation, and
	 * with no related objects otherwise. Returns the trimmed business object id or an empty
	 * string.
	 */
	private String getDetermineServiceProvidersAndMethodsBOCode(String srvcPrvdrStr, ProcessingRoleLookup procRoleFlg){

		
		ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if (isNull(processingMethodId)){
			return "";
		}
		ProcessingMethod processingMethod  = processingMethodId.getEntity();

		if(isNull(processingMethod)  || processingMethod.getProcessingMethodStatus().isInactive()){
			return "";
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = getRelatedObject(procRoleFlg);
		if(notNull(relObject)){
			relObjectsList.add(relObject);
		}

		detProcMethodInput.setRelatedObjects(relObjectsList);

		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod.determineProcessingMethod(detProcMethodInput);
		if(!isNull(detProcMethodOutput) && !isNull(detProcMethodOutput.getBusinessObject())){
			return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();
		}		

		return "";
	}	

	/**
	 * Maps externalTOU to an internal TOU through the provider's TOU translation business object
	 * and the extended lookup value keyed by the external value, taking the tou tag of its data
	 * area. Missing pieces log 10983 or 10985 and stop.
	 */
	private void populateTOUIfNotPopulated() {
		if (notBlank(strExtTou)) {
			String touMappingBO = getDetermineServiceProvidersAndMethodsBOCode(strSrvcPrvd, ProcessingRoleLookup.constants.TOU_TRANSLATION);
			
			if (!notBlank(touMappingBO)) {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10983));
				isExit = true;
				return;
			}
			BusinessObject_Id object_Id = new BusinessObject_Id(touMappingBO);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(touMappingBO);
			ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(object_Id, strExtTou);
			String extBODataArea = "";

			if (notNull(boInfo.getSchemaMD().getFieldNamed(TOU_NODE))) {
				if (notNull(extendedLookupValue_Id)) {
					if (notNull(extendedLookupValue_Id.getEntity())) {
						extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
					} else {
						setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10985));
						isExit = true;
						return;
					}

				} else {
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10985));
					isExit = true;
					return;
				}

				if (notBlank(extBODataArea) && extBODataArea.contains(TOU_NODE_START) && extBODataArea.contains(TOU_NODE_END)) {
					strTou = extBODataArea.substring(extBODataArea.indexOf(TOU_NODE_START)+ TOU_NODE_START.length(), extBODataArea.indexOf(TOU_NODE_END));
				}

				// Unlike the UOM mapping, the element is written only when the mapped value is not
				// blank.
				if(notBlank(strTou)){
					setElementValue(preVEEGroupNode, TOU_NODE, strTou);
				}
			} else {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10985));
				isExit = true;
				return;
			}

		}
	}

	/**
	 * Maps externalSQI to an internal SQI through the provider's SQI translation business object,
	 * taking the sqi tag of the extended lookup value's data area; missing pieces log 10983 or
	 * 10984 and stop.
	 */
	private void populateSQIIfNotPopulated() {
		if (notBlank(strExtSqi)) {
			String sqiMappingBO = getDetermineServiceProvidersAndMethodsBOCode(strSrvcPrvd, ProcessingRoleLookup.constants.SQI_TRANSLATION);
			
			if (!notBlank(sqiMappingBO)) {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10983));
				isExit = true;
				return;
			}
			BusinessObject_Id object_Id = new BusinessObject_Id(sqiMappingBO);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(sqiMappingBO);
			ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(object_Id, strExtSqi);
			String extBODataArea = "";

			if (notNull(boInfo.getSchemaMD().getFieldNamed(SQI_NODE))) {
				if (notNull(extendedLookupValue_Id)) {
					if (notNull(extendedLookupValue_Id.getEntity())) {
						extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
					} else {
						setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10984));
						isExit = true;
						return;
					}

				} else {
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10984));
					isExit = true;
					return;
				}

				if (notBlank(extBODataArea) && extBODataArea.contains(SQI_NODE_START)
						&& extBODataArea.contains(SQI_NODE_END)) {
					strSqi = extBODataArea.substring(extBODataArea.indexOf(SQI_NODE_START) + SQI_NODE_START.length(), extBODataArea.indexOf(SQI_NODE_END));
				}
				if(notNull(strSqi)){
					setElementValue(preVEEGroupNode, SQI_NODE, strSqi);

				}
			} else {
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10984));
				isExit = true;
				return;
			}

		}
	}

	/**
	 * Builds a device related object for the UOM, TOU and SQI translation roles when a device id
	 * is known; returns null otherwise, and the caller then sends an empty related object list.
	 */
	private RelatedObjectData getRelatedObject(ProcessingRoleLookup procRoleFlg){

		if(notBlank(strDvcId) && (procRoleFlg.isUomMapping() || procRoleFlg.isTouTranslation() || procRoleFlg.isSqiTranslation())){
			RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
			relObject.setMo(new MaintenanceObject_Id(DEVICE_MO).getEntity());
			relObject.setPk1Value(strDvcId);
			return relObject;
		}

		return null;
	}

	/**
	 * Each translation runs only when the internal code is blank and an external one is given. The
	 * UOM mapping can also fill TOU and SQI, which makes the later checks skip their own
	 * translations.
	 */
	private void populateUomTouSqi(){

		//See if UOM/TOU/SQI is wired, if not then populate UOM/TOU/SQI
		if(isBlankOrNull(strUom) && notBlank(strExtUom)){
			populateUOMIfNotPopulatec();
			if(isExit){
				return;
			}
		}
		if(isBlankOrNull(strTou) && notBlank(strExtTou)){
			populateTOUIfNotPopulated();
			if(isExit){
				return;
			}
		}
		if(isBlankOrNull(strSqi) && notBlank(strExtSqi)){
			populateSQIIfNotPopulated();
			if(isExit){
				return;
			}
		}

	}

	/**
	 * Searches every component by mcIdN and the provider's configured identifier type, without a
	 * device configuration. The value is compared untrimmed, unlike retrieveMeasuringComponent.
	 * Several hits are narrowed by processMoreThanOneMC, and nothing is searched when a component
	 * id, mcIdN or provider is missing.
	 */
	private MeasuringComponent determineMeasuringComponentWithMcIdNbr() {
		MeasuringComponent measuringComponent = null;
		if (isBlankOrNull(strMsrCmpId)) {
			if (notBlank(strMcIdNbr) && notBlank(strSrvcPrvd)) {
				ServiceProviderD1 srvcPrvd = retrieveServiceProvider();
				Lookup strMcIdTypeLookup = retrieveAMIMeasuringComponentIdentiferType(srvcPrvd);
				
				
				StringBuilder queryString = new StringBuilder();
				
				queryString.append("from MeasuringComponentIdentifier msrCompId ");
				queryString.append(" where msrCompId.idValue =:mcIdNbr  ");
				queryString.append(" and msrCompId.id.measuringComponentIdentifierType =:mcIdType");
				Query queryMeasrComp = createQuery(queryString.toString());
				queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,strMcIdNbr);
				queryMeasrComp.bindLookup("mcIdType", strMcIdTypeLookup);
				queryMeasrComp.addResult("msrComp", "msrCompId.id.measuringComponent");
				List msrCompList = queryMeasrComp.list();
				if(isNull(msrCompList) || msrCompList.size() == 0){
					return measuringComponent;
				}
				if (notNull(msrCompList) && msrCompList.size() == 1) {
					measuringComponent = (MeasuringComponent) msrCompList.get(0);
				}
				if (notNull(msrCompList) && msrCompList.size() > 1) {
					measuringComponent = processMoreThanOneMC(msrCompList);
					return measuringComponent;
				} 

			}
		}

		return measuringComponent;
	}

	/**
	 * Returns the device id when the device's provider, or when the device has none its device
	 * type's provider, equals the given provider, and an empty string otherwise. A mismatch logs
	 * 10980 or 10981 and stops only when the incremented count equals size. Example: with no reset
	 * and two smart mismatches, count reaches 1 with no error and then 2, which equals size 2, so
	 * 10980 is logged; a non-smart device in the list is not counted, so then no error is logged.
	 */
	private String checkForServiceProviderOnDevice(Device deviceEntity,Device_Id deviceId, ServiceProviderD1 srvcPrvd, int size)
	{	
		count++;

		if (notNull(deviceEntity.getServiceProviderId())) {
			if (deviceEntity
					.getServiceProviderId()
					.getIdValue()
					.equals( srvcPrvd.getId().getIdValue())){
				return deviceId.getIdValue();				
			}else{
				if(count == size){
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10980));
					isExit = true;
					return "";
				}
			}


		} else {
			DeviceType_Id deviceTypeId = deviceEntity
			.getDeviceType().getId();
			DeviceType deviceTypeEntity = (DeviceType) deviceTypeId
			.getEntity();
			// A device type without a provider gives an empty result with no error.
			if (notNull(deviceTypeEntity)
					&& notNull(deviceTypeEntity
							.getServiceProviderId())) {
				if (deviceTypeEntity
						.getServiceProviderId()
						.getIdValue()
						.equals(
								srvcPrvd.getId()
								.getIdValue())) {
					
					return deviceId.getIdValue();
				}else{
					if(count == size){
						setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(), new BigDecimal(10981));
						isExit = true;
						return "";
					}
				}
			}
		}
		return "";

	}

	/**
	 * Reads the device category option of the device's business object and returns true for the
	 * smart and AMR values, compared with the string forms of those lookup constants; a missing
	 * option gives false.
	 */
	private boolean isSmartOrAMRMeter(Device deviceEntity ){

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(deviceEntity.getBusinessObject().getId().getIdValue());
		String deviceType  = (String)boInfo.getOption(BusinessObjectOptionLookup.constants.DEVICE_CATEGORY);
		if(notNull(deviceType)){
			if(deviceType.equals(DeviceCategoryLookup.constants.SMART+"") || deviceType.equals(DeviceCategoryLookup.constants.AMR+"")){
				return true;
			}
		}
		return false;
	}

	/**
	 * Every log entry from this algorithm uses message category 11801.
	 */
	private BigDecimal getMessageCategory(){
		return new BigDecimal(11801);
	}

	/**
	 * Returns the request that setRequest stored and invoke changes in place.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		inputBusinessObjectActionLookup = businessObjectActionLookup;
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {

		this.inputBusinessObjectInstance = businessObjectInstance;

	}	

	/**
	 * Returns the nextStatus field; no step of invoke assigns it.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	/**
	 * No transition condition is supplied to the framework.
	 */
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

	/**
	 * Reports false, so the framework's automatic status transitions are not skipped.
	 */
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
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		this.inputBusinessObjectKey = businessObjectInstanceKey;
	}



	/**
	 * Sets the element value for the given DateTime
	 * @param parentElement
	 * @param childElementName
	 * @param value
	 */
	private void setElementValue(Element parentElement, String childElementName, DateTime value){
		if(notNull(value)){
			setElementValue(parentElement, childElementName, value.toString());
		}else{
			setElementValue(parentElement, childElementName, "");
		}
	}

	/**
	 * Sets the element value for the given BigDecimal
	 * 
	 * @param parentElement
	 * @param childElementName
	 * @param value
	 */
	private void setElementValue(Element parentElement,
			String childElementName, BigDecimal value) {
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}

	/**
	 * Sets the element value for the given String
	 * 
	 * @param parentElement
	 * @param childElementName
	 * @param value
	 */
	private void setElementValue(Element parentElement,
			String childElementName, String value) {

		// A missing parent is ignored, so callers may pass a processData or preVEE element that
		// does not exist.
		if (isNull(parentElement)) {
			return;
		}

		// Only the first child with this name is updated; a missing child is created at the end of
		// the parent.
		Element childElement = parentElement.element(childElementName);
		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}
		if (notNull(value)) {
			childElement.setText(value);
		} else {
			childElement.setText("");
		}
	}
	
	/**
	 * This will Shift the IMD Date Time to Legal based on the Time Zone of Installation.
	 * @param deviceConfig - Device Configuration Object
	 * @param dateTime - Date Time
	 * @return DateTime
	 */
	private DateTime getIMDDateTimeInLegal(DeviceConfiguration deviceConfig , DateTime dateTime){
		if(isNull(sourceTimeZone)){
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			sourceTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, null);
		}
		if(isNull(incomingDataShift)){
			
			getIncomingDataShift(deviceConfig.getDevice());
		}
		ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		TimeZone installationTz = InstallationHelper.fetchTimeZone();
		if (incomingDataShift.isShifted()) {
			//when the offset is not maintained in standard time, the current offset of the configuration is used
			//Bool.TRUE is used to ensure we take the incoming offset into account as there is always a mix of wall time and UTC times
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			DateTime imdDttmInInstallationStd = shiftLegalDateTimeToStandard.shiftToStandard(sourceTimeZone, installationTz, dateTime,Bool.TRUE);
			return shiftStandardDateDateTimeToLegal.shiftToLegal(installationTz,installationTz, imdDttmInInstallationStd);
		}
		return shiftStandardDateDateTimeToLegal.shiftToLegal(sourceTimeZone,installationTz, dateTime);
	}
	
	/**
	 * This method converts start date and end date to legal in installation time zone 
	 * and sets Is Shift Corrected Start and End dates field to Yes
	 */
	private void isShiftCorrectedStartEndEqualsNo() {
		TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
		if(notNull(startDateTime)) {
			startDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, startDateTime);
		}
		if(notNull(endDateTime)) {
			endDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, endDateTime);
		}
		// A null date writes empty text, clearing stDt or enDt.
		setElementValue(preVEEGroupNode, ST_DT_NODE, startDateTime);
		setElementValue(preVEEGroupNode, EN_DT_NODE, endDateTime);		
		
		Element fromDTTMElement = inputBusinessObjectInstance.getElement().element(FROM_DATE_TIME);
		if (notNull(fromDTTMElement) && notNull(startDateTime)) {
			fromDTTMElement.setText(startDateTime.toString());
		}
		Element toDTTMElement = inputBusinessObjectInstance.getElement().element(TO_DATE_TIME);
		if(notNull(toDTTMElement)) {
			toDTTMElement.setText(endDateTime.toString());
		}
		isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
		Element processDataGroup = inputBusinessObjectInstance.getElement()
				.element(PROCESS_DATA_NODE);
		setElementValue(processDataGroup, IS_SHIFT_CORRECTED_START_END, isShiftCorrectedStartEnd.value());
		imdDateTime = isNull(startDateTime) ? endDateTime : startDateTime;
		
	}
	
	/**
	 * This method shifts the measurement interval date/times in installation time zone
	 * and sets Is Shift Corrected Intervals field to Yes
	 */
	private void isShiftCorrectedIntervalsEqualsNo() {
		Element msrsGroup = getPreVEEGroupNode().element(MSRS_NODE);
		if (notNull(msrsGroup) && notNull(msrsGroup.elements(M_L_NODE)) ) {
			List measurementList = msrsGroup.elements(M_L_NODE);
			TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
			// The measurement list is put into a data area whose schema tells
			// SchemaDateTimeShifter which fields hold date/times to shift.
			DataAreaInstance dataAreaInstance = DataAreaInstance.create(DATA_AREA_MEASUREMENT_LIST);
            dataAreaInstance.getElement().setContent(measurementList);			
            Schema_Id schemaId = new Schema_Id(DATA_AREA_MEASUREMENT_LIST, SchemaTypeLookup.constants.DATA_AREA);
            AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache.getRequiredSchemaInfo(schemaId);
			Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(
					dataAreaInstance.getDocument(), schemaInfo,
					installTimeZone, false, installTimeZone, true);
			// The shifted entries are copied back from the shifter's output document into the data
			// area and then into the msrs element.
			dataAreaInstance.getElement().setContent(outputDateTimes.getRootElement().content());
			msrsGroup.setContent(dataAreaInstance.getElement().content());			
			preVEEGroupNode.element(MSRS_NODE).setContent(msrsGroup.content());
			isShiftCorrectedIntervals = IntervalsShiftCorrectedLookup.constants.YES;
			setElementValue(inputBusinessObjectInstance.getElement()
					.element(PROCESS_DATA_NODE), IS_SHIFT_CORRECTED_INTERVALS, isShiftCorrectedIntervals.value());
		}
	}
	
	
}
