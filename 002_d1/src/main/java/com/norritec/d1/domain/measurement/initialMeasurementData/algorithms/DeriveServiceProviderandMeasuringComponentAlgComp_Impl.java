/*
 * Preprocesses an initial measurement data request before it is stored. From the preVEE group of
 * the request XML it derives the service provider, device, measuring component and internal UOM,
 * TOU and SQI codes, writes what it finds back into the request, and sets the bo element to the
 * business object code that the measuring component or the provider's processing method names.
 * invoke drives the run in a fixed order, and every step reads and writes shared member fields;
 * the isExit field is the stop signal invoke checks between steps. Date times are shifted between
 * source, standard and installation legal time before device configurations are matched by
 * effective date time, and the shifts done are recorded as flags in processData. Errors become
 * logsEntry elements under processData, and the last error's category, number and parameters are
 * copied into processData at the end; setRequest and setBusinessObject must be called before
 * invoke.
 */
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
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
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
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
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
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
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

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * This component is used as a algorithm plug-in to derive service provider and
 * Measuring Component and populate the same on BO instance.
 */
public class DeriveServiceProviderandMeasuringComponentAlgComp_Impl extends
	DeriveServiceProviderandMeasuringComponentAlgComp_Gen implements
	PreprocessBusinessObjectRequestAlgorithmSpot {

    // Constants declared for various XML Node
    private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";

    private static final String MESSAGE_NUMBER_NODE = "messageNumber";

    private static final String MESSAGE_PARM_NODE = "messageParm";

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

    private static final String EN_DT_NODE = "enDt";

    private static final String ST_DT_NODE = "stDt";

    private static final String UOM_NODE = "uom";

    private static final String EXT_UOM_NODE = "externalUOM";

    private static final String MC_ID_N_NODE = "mcIdN";

    private static final String SERVICE_PROVIDER_EXTERNAL_ID_NODE = "serviceProviderExternalId";

    private static final String SERVICE_PROVIDER_NODE = "serviceProvider";

    private static final String MC_ID_NODE = "mcId";

    private static final String PRE_VEE_NODE = "preVEE";

    private static final String SEQUENCE_NODE = "sequence";

    private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE = "measuringComponentIdentifierType";

    private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE = "deviceIdentifierType";

    private static final String DVC_ID_N_NODE = "dvcIdN";

    private static final String IMD_TYPE_NODE = "imdType";

    private static final String DEVICE_ID = "deviceId";

    private static final String SERVICE_POINT = "servicePointId";

    private static final String BO_NODE = "bo";

    private static final String MEASURING_COMP_MO = "D1-MEASRCOMP";

    private static final String EN_QTY_NODE = "enQty";

    private static final String TOU_NODE = "tou";

    private static final String EXT_TOU_NODE = "externalTOU";

    private static final String SQI_NODE = "sqi";

    private static final String EXT_SQI_NODE = "externalSQI";

    private static final String MCIS_NODE = "mcIS";

    /**
     * NO, YES and ALWAYS are compared case-insensitively with the string settings read through
     * getErrorIfMCIsNotInstalled, getAllowStandaloneMCSearch and
     * getErrorIfInvalidExternalMCIdentifier, so a setting of yes behaves like Yes.
     */
    private static final String NO = "No";

    private static final String YES = "Yes";

    private static final String ALWAYS = "Always";

    private static final String INCOMING_DATE_SHIFT = "inShift";

    private static final String TIME_ZONE = "tz";

    private static final String DEVICE_TO_SPR_MATCHING = "deviceToServiceProviderMatching";
    
    // Constants declared for various XML Node Start

    private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_START = "<deviceIdentifierType>";

    /**
     * These start and end tags are searched as plain text in a service provider's data area
     * string. The value is cut out between the first start tag and the first end tag, so the tags
     * must appear exactly as written, with no attributes or prefix.
     */
    private static final String AMI_DEVICE_IDENTIFIER_TYPE_NODE_END = "</deviceIdentifierType>";

    private static final String DEVICE_TO_SPR_MATCHING_NODE_START = "<deviceToServiceProviderMatching>";

    private static final String DEVICE_TO_SPR_MATCHING_NODE_END = "</deviceToServiceProviderMatching>";

    private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_START = "<measuringComponentIdentifierType>";

    private static final String AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE_END = "</measuringComponentIdentifierType>";

    // Constants for retrieving values from D1-ServiceProvider BO
    private static final String IMD_IMPORT_DATE_TIME_FORMAT = "imdImportDateTimeFormat";

    /**
     * ROOT and ROOT_END wrap the service provider data area, which holds several sibling elements,
     * so that the text parses as one XML document with a single root.
     */
    private static final String ROOT_END = "</root>";

    private static final String ROOT = "<root>";

    private static final String EXTERNAL_TIME_ZONE = "externalTimeZone";

    /**
     * Names the tz element of the preVEE group; getTimeZone reads it and writes a derived standard
     * zone back under it when the zone came from an external time zone mapping.
     */
    private static final String TZ_NODE = "tz";

    private static final String LOOKUP_USAGE = "lookupUsage";

    private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";

    private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";

    private static final String FROM_DATE_TIME = "fromDateTime";

    private static final String TO_DATE_TIME = "toDateTime";

    private static final String IS_SHIFT_CORRECTED_INTERVALS = "isShiftCorrectedIntervals";

    private static final String M_L_NODE = "mL";

    private static final String MSRS_NODE = "msrs";

    /**
     * Data area whose schema tells SchemaDateTimeShifter which measurement fields hold date times
     * when the interval list is shifted.
     */
    private static final String DATA_AREA_MEASUREMENT_LIST = "D1-MeasurementDataList";

    // Used to derive UOM based on Business object Data Area from Extended
    // Lookup

    String UOM_NODE_START = "<uom>";

    /**
     * Instance tag strings used to cut UOM, TOU and SQI codes out of an extended lookup value's
     * data area text. For example, a data area containing <uom>ABC</uom> yields ABC.
     */
    String UOM_NODE_END = "</uom>";

    String TOU_NODE_START = "<tou>";

    String TOU_NODE_END = "</tou>";

    String SQI_NODE_START = "<sqi>";

    String SQI_NODE_END = "</sqi>";

    /**
     * DEVICE_MO is the maintenance object passed as the related object to processing methods keyed
     * by device; IMD_MO is written as the mo of each log entry this class adds.
     */
    private static final String DEVICE_MO = "D1-DEVICE";

    private static final String IMD_MO = "D1-IMD";

    /**
     * Set by setBusinessObject. validateBoStatus reads its id to find the schema, so it must be
     * set before invoke.
     */
    private BusinessObject inputBusinessObject = null;

    private BusinessObjectInstanceKey inputBusinessObjectKey = null;

    private static final Logger logger = LoggerFactory
	    .getLogger(DeriveServiceProviderandMeasuringComponentAlgComp_Impl.class);

    // ====member variables
    private String strSrvcPrvd = "";

    /**
     * External reference of the service provider, read from the request root. It drives the
     * provider search only when serviceProvider is blank and the IMD type is initial load.
     */
    private String strSrvcPrvdExtId = "";

    /**
     * Internal measuring component id. Once non-blank, the later search steps are skipped, and
     * each search that finds one writes it back as mcId in the preVEE group.
     */
    private String strMsrCmpId = "";

    // MsrCompId Number
    private String strMcIdNbr = "";

    /**
     * Internal unit of measure; starts from the preVEE uom and may be replaced from the external
     * UOM mapping before the UOM/TOU/SQI search runs.
     */
    private String strUom = "";

    private String strExtUom = "";

    /**
     * strDvcIdntfr is the external device identifier value (dvcIdN) matched against device
     * identifiers; strDvcId below is the internal device id, taken from processData deviceId or
     * derived from the identifier, the measuring component or the equipment.
     */
    private String strDvcIdntfr = "";

    private String strDvcId = "";

    private String strServicePoint = "";

    /**
     * Service point used only to reach its measurement cycle route when the provider cannot be
     * taken from the device or its device type.
     */
    private ServicePointD1 servicePoint = null;

    /**
     * Cache filled by getPreVEEGroupNode. Many methods read this field directly, so
     * initializeMemberVariables must run first; while it is null, setElementValue calls on it
     * write nothing.
     */
    private Element preVEEGroupNode = null;

    private ImdTypeLookup imdTypeFlg = null;

    private Device device = null;

    private ServiceProviderD1_Id serviceProviderId = null;

    /**
     * Result of the service provider search, shared by the steps of
     * retrieveServiceProviderFromExternalId; false at the end of that method logs error 10905.
     */
    private boolean isSrvcPrvdFound = false;

    private String strTou = "";

    private String strExtTou = "";

    private String strSqi = "";

    private String strExtSqi = "";

    /**
     * Interval/scalar filter from the preVEE mcIS element. When null, the UOM searches do not
     * filter on interval or scalar; an interval value makes getDeviceAttachedToEquipment switch to
     * the related consumption-check measuring component.
     */
    private IntervalScalarLookup mcISFlg = null;

    /**
     * Counter of smart or AMR identifier rows checked by checkForServiceProviderOnDevice; the
     * error there fires only when it equals the number of identifier rows.
     */
    private int count = 0;

    // Member Variables needed for Multi time zone
    private ImdImportDttmFormatLookup imdImportDTTMFormatLookup = null;

    /**
     * Defaults to NO and is replaced from the feature configuration in initializeMemberVariables;
     * only a yes value selects the multi time zone device configuration path.
     */
    private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;

    /**
     * Resolved lazily: from the preVEE inShift element, else NOT_SHIFTED when the import format
     * carries a time zone, else from the device, its device type, or SHIFTED as the last default.
     */
    private IncomingDataShiftLookup incomingDataShift = null;

    /**
     * Zone the incoming date times are expressed in; set by getTimeZone, or derived from the
     * device configuration in getIMDDateTimeInLegal while still null.
     */
    private TimeZone sourceTimeZone = null;

    private DateTime startDateTime = null;

    private DateTime endDateTime = null;

    /**
     * Reference date time for installation checks and device configuration lookups. setIMDDateTime
     * sets it, and checkIfMCIsInstalledOrNot and retrieveEffectiveDCForIMDDateTime change it in
     * place, so later readers see the adjusted value.
     */
    private DateTime imdDateTime = null;

    /**
     * isTimeZoneConverted and isShiftCorrectedStartEnd are read from processData at start; both
     * shift flags are set to YES and written back once this class shifts start/end or the
     * intervals.
     */
    private TimeZoneConvertedLookup isTimeZoneConverted = null;

    private StartEndShiftCorrectedLookup isShiftCorrectedStartEnd = null;

    private IntervalsShiftCorrectedLookup isShiftCorrectedIntervals = null;

    /**
     * Category, number and parameters of the most recent error; each new log call overwrites them,
     * and presentCurrentErrorMessage copies them into processData.
     */
    private BigDecimal currentErrorMessageCategory;

    private BigDecimal currentErrorMessageNumber;

    private String[] currentErrorMessageParameters = null;

    /**
     * processData element captured at the start of invoke. If the request had none then, later log
     * calls create one but this field stays null, and presentCurrentErrorMessage then writes
     * nothing.
     */
    private Element processDataGrp = null;

    private static final String SPI = "spi";

    /**
     * Seconds per interval from the preVEE spi element; multiplied by the number of mL elements to
     * derive an end date time when enDt is absent.
     */
    private int spi = 0;

    private BusinessObjectStatusCode nextStatus = null;

    private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

    private BusinessObjectInstance inputBusinessObjectInstance = null;

    /**
     * Ids of service providers whose external reference equals strSrvcPrvdExtId; filled by
     * determineAndSetServiceProvider.
     */
    private List srvcPrvdIdList; // List of service providers whose external
    // references match

    private boolean isExit = false;

    /**
     * Sequence for new log entries. initializeErrorSequence starts it at the number of logsList
     * elements already present, and each log call adds one; presentCurrentErrorMessage does
     * nothing while it is zero.
     */
    private int intErrSequence = 0;

    // Algorithm starts here
    public void invoke() {

	// If business object is null then return
	if (isNull(this.inputBusinessObjectInstance)) {
	    // Nothing to work on without a request; no error is logged.
	    return;
	}

	// procesData group node from BO Instance
	processDataGrp = this.inputBusinessObjectInstance.getElement()
		.element(PROCESS_DATA_NODE);

	// Validate BO Status
	validateBoStatus();
	// validateBoStatus sets isExit when the request already carries a non-blank boStatus, so the
	// derivation only runs for requests with no status yet.
	if (this.isExit) {
	    return;
	} else if (!isNull(processDataGrp)) {
	    // A request already flagged with D1YS in isErrorEncountered is left untouched; no flag is
	    // reset and no message is presented.
	    String errorFlag = processDataGrp
		    .elementText(IS_ERROR_ENCOUNTERED_NODE);

	    // Skip when an error was already encountered
	    if (!isBlankOrNull(errorFlag) && "D1YS".equals(errorFlag.trim())) {
		return;
	    }

	}

	// Initialize variables
	initializeMemberVariables();

	// initializeMemberVariables sets isExit only when the request has no preVEE group.
	if (this.isExit) {
	    return;
	}

	// Initialize error sequence
	initializeErrorSequence();

	// IMD type is required
	if (isNull(imdTypeFlg)) {
	    // An imdType that gave no lookup instance is fatal here: message 10925 is logged without
	    // parameters and presented at once.
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10925),
		    null);
	    presentCurrentErrorMessage();
	    return;
	}

	// Resets the error flag to the no value before derivation; each later log call sets it back to
	// the yes value. This also creates processData if the request had none.
	setErrorEncounteredFlag(this.inputBusinessObjectInstance, false);

	// Acts only when mcId was supplied: it fills the device from the component's configuration
	// and, for initial loads, the service provider.
	getServiceProviderFromMeasuringComponent();

	if (imdTypeFlg.isInitialLoad()) {
	    // Only initial loads need a provider before the component search; other IMD types go on
	    // without one.
	    retrieveServiceProviderFromExternalId();
	    if (this.isExit) {
		presentCurrentErrorMessage();
		return;
	    }
	}

	/**
	 * Retrieve Import DateTime format from Service provider IF Multi Time
	 * zone feature is enabled
	 */
	imdImportDTTMFormatLookup = retrieveIMDImportDTTMFormatIfMTZIsEnabled();

	// Determine Measuring Component
	determineAndSetMeasuringComponentId();

	// When start and end were shifted but the intervals were not, the measurement date times are
	// shifted the same way before returning, so the stored request is consistent.
	if (this.isExit) {
	    // isShiftCorrectedIntervals
	    if (!isNull(this.isShiftCorrectedStartEnd)
		    && this.isShiftCorrectedStartEnd.isYes()
		    && (isNull(this.isShiftCorrectedIntervals) || this.isShiftCorrectedIntervals
			    .isNo())) {

		isShiftCorrectedIntervalsEqualsNo();

	    }
	    presentCurrentErrorMessage();
	    return;
	}

	// Logs 10955, 10954 or 10949 and sets isExit when no measuring component id was found.
	logErrorIfMeasuringComponentIdNotPopulated();

	if (this.isExit) {

	    if (!isNull(this.isShiftCorrectedStartEnd)
		    && this.isShiftCorrectedStartEnd.isYes()
		    && (isNull(this.isShiftCorrectedIntervals) || this.isShiftCorrectedIntervals
			    .isNo())) {

		isShiftCorrectedIntervalsEqualsNo();

	    }

	    presentCurrentErrorMessage();
	    return;
	}

	/**
	 * Verify that the Measuring Component is installed for initial loads
	 * that are not yet time zone converted
	 */

	if (imdTypeFlg.isInitialLoad()
		&& (isNull(isTimeZoneConverted) || isTimeZoneConverted
			.isNo())) {
	    // Only initial loads not yet time zone converted are checked for installation at the IMD
	    // date time.
	    verifyMeasuringComponentTimeZone(this.getPreVEEGroupNode());

	}
	if (isExit) {
	    presentCurrentErrorMessage();
	    return;
	}

	// Set BO Code based on IMD Type
	if (imdTypeFlg.isInitialLoad()) {
	    // Initial loads take the BO from the provider's processing method; the other types take a
	    // BO option of the measuring component's BO. An IMD type matching none of these leaves bo
	    // unchanged.
	    this.setInitialLoadIMDBOCode();
	} else if (imdTypeFlg.isManual()) {
	    this
		    .setIMDBOCode(BusinessObjectOptionLookup.constants.MANUAL_OVERRIDE_INITIAL_MEASUREMENT_DATA_B_O);
	} else if (imdTypeFlg.isEstimation()) {
	    this
		    .setIMDBOCode(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	} else if (imdTypeFlg.isSystem()) {
	    this
		    .setIMDBOCode(BusinessObjectOptionLookup.constants.SYSTEM_INITIAL_MEASUREMENT_DATA_B_O);
	} else if (imdTypeFlg.isProjection()) {
	    this
		    .setIMDBOCode(BusinessObjectOptionLookup.constants.PROJECTION_I_M_D);
	}
	// Errors logged by the BO code setters do not set isExit, so they are presented here.
	presentCurrentErrorMessage();

    }

    // Writes the current error message into the process data group

    private void presentCurrentErrorMessage() {
	// Do nothing if no error was logged

	if (this.intErrSequence == 0) {
	    // Zero means no log entry exists, neither from earlier runs nor from this one.
	    return;
	} else {
	    ServerMessageFactory.Factory.newInstance();
	    ServerMessage serverMessage = null;
	}
	// Written only when this run logged something; the category is set by every log call.
	if (notNull(this.currentErrorMessageParameters)
		|| notNull(this.currentErrorMessageCategory)) {

	    if (notNull(this.processDataGrp)) {

		// setting print messageCategory
		setElementValue(this.processDataGrp, MESSAGE_CATEGORY_NODE,
			this.currentErrorMessageCategory);
		// setting the message number of the error
		setElementValue(this.processDataGrp, MESSAGE_NUMBER_NODE,
			this.currentErrorMessageNumber);
		// check if there are message parameter
		if (notNull(this.currentErrorMessageParameters)) {
		    // Parameters are added as messageParm1, messageParm2 and so on; addElement appends new
		    // children, so existing ones with the same names are not replaced.
		    for (int i = 0; i < this.currentErrorMessageParameters.length; i++) {
			this.processDataGrp.addElement(
				MESSAGE_PARM_NODE + (i + 1)).setText(
				this.currentErrorMessageParameters[i]);
		    }
		}

	    }
	}

    }

    /**
     * Logs 13140 and sets isExit when the measuring component's configuration was not installed at
     * the IMD date time. For interval subtractive components, imdDateTime is first moved one
     * interval later, e.g. 10:00 with 900 seconds per interval becomes 10:15, and the field keeps
     * that value. The date is converted to installation legal time and compared with the install
     * event's install date time; no install event, or one after that time, is an error. Without a
     * device configuration only the component's own time zone is checked.
     */
    private void checkIfMCIsInstalledOrNot(final MeasuringComponent measrComp) {

	// check that the measuring component is installed at the Service Point
	DeviceConfiguration_Id deviceConfig = measrComp
		.getDeviceConfigurationId();
	if (notNull(deviceConfig)) {
	    // Check that the measuring Component is installed or not
	    // On the basis of interval or Scalar and consumptive or subtractive
	    if ((measrComp.getMeasuringComponentType()
		    .getIntervalScalar().isInterval() && measrComp
		    .getMeasuringComponentType()
		    .getConsumptiveSubtractive().isSubtractive())) {

		TimeInterval spi = measrComp.getMeasuringComponentType()
			.getSecondsPerInterval();
		// Mutates the shared field, not a local copy; getInstallEventEntity below and any later
		// step use the advanced value.
		this.imdDateTime = this.imdDateTime.add(spi);

	    }
	    DateTime imdDttmInInstallationTz = getIMDDateTimeInLegal(
		    ((DeviceConfiguration) deviceConfig.getEntity()),
		    this.imdDateTime);
	    // Bool.TRUE makes getInstallEventEntity convert imdDateTime to legal time itself before
	    // asking for the installation.
	    InstallEvent installEvnt = getInstallEventEntity(deviceConfig,
		    Bool.TRUE);
	    if (isNull(installEvnt)
		    || installEvnt.getInstallDateTime().compareTo(
			    imdDttmInInstallationTz) > 0) {
		logErrorIfMCIsNotInstalledAtServicePoint();
	    }
	} else {
	    // A component without a device configuration is accepted when it has a time zone of its
	    // own.
	    TimeZone timeZone = measrComp.fetchTimeZone();
	    if (isNull(timeZone)) {
		logErrorIfMCIsNotInstalledAtServicePoint();
	    }
	}
    }

    /**
     * Decides whether checkIfMCIsInstalledOrNot runs. An Always setting checks in every case.
     * Otherwise, with multi time zone support on, date times that carry their own zone skip the
     * check, and any setting other than No checks only when neither externalTimeZone nor tz is
     * filled. With the feature off and a setting other than Always, nothing is checked.
     */
    private void verifyMeasuringComponentTimeZone(final Element preVEEGroup) {

	MeasuringComponent_Id measuringComponent_Id = new MeasuringComponent_Id(
		this.strMsrCmpId);

	MeasuringComponent measrComp = (MeasuringComponent) measuringComponent_Id
		.getEntity();

	if (notNull(getErrorIfMCIsNotInstalled())
		&& ALWAYS.equalsIgnoreCase(getErrorIfMCIsNotInstalled())) {
	    checkIfMCIsInstalledOrNot(measrComp);
	} else if (!isNull(this.mtzLookup) && (!this.mtzLookup.isNo())) {

	    if (notNull(this.imdImportDTTMFormatLookup)
		    && (this.imdImportDTTMFormatLookup.isWithTimeZone())) {
		// Date times carry their own time zone; nothing to verify
	    } else if (!isNull(getErrorIfMCIsNotInstalled())
		    && !(NO.equalsIgnoreCase(getErrorIfMCIsNotInstalled()))) {

		String externalTimeZoneElement = preVEEGroup
			.elementText(EXTERNAL_TIME_ZONE);
		String imdTimeZoneElement = preVEEGroup.elementText(TZ_NODE);

		if (!notBlank(externalTimeZoneElement)
			&& !notBlank(imdTimeZoneElement)) {
		    checkIfMCIsInstalledOrNot(measrComp);
		}
	    }
	}

    }

    /**
     * Logs 13140 without parameters and stops the run.
     */
    private void logErrorIfMCIsNotInstalledAtServicePoint() {
	setErrorAndCreateLog(this.inputBusinessObjectInstance,
		getMessageCategory(), new BigDecimal(13140));
	this.isExit = true;
    }

    /**
     * Logs 11004 with the equipment id as its only parameter and stops the run.
     */
    private void logErrorIfPhysicalMeterIsNotFoundAttachedToEquipment(
	    final String equipmentID) {
	String[] msgParams = new String[1];
	msgParams[0] = equipmentID;
	this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		getMessageCategory(), new BigDecimal(11004), msgParams);
	this.isExit = true;
    }

    /**
     * Sets bo to the BO named by the given option on the measuring component's own business
     * object. Each failure logs an error (10924, 10977 or 10953) without setting isExit, and
     * leaves bo unchanged.
     */
    private void setIMDBOCode(final BusinessObjectOptionLookup boOptionLookup) {

	if (isBlankOrNull(this.strMsrCmpId)) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10924), null);
	    return;
	}

	MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(
		this.strMsrCmpId);
	MeasuringComponent mc = (MeasuringComponent) measuringComponentId.getEntity();

	if (isNull(mc)) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10977),
		    null);
	    return;
	}

	String strMCBOCode = mc.getBusinessObject().getId().getIdValue();

	if (isBlankOrNull(strMCBOCode)) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10924), null);
	    return;
	}

	String strIMDBOCode = this.retrieveBOOption(strMCBOCode,
		boOptionLookup);
	if (isBlankOrNull(strIMDBOCode)) {
	    String[] msgParams = new String[1];
	    // The parameter is the language description of the missing option type, not its code.
	    msgParams[0] = boOptionLookup.getLookupValue().fetchLanguageDescription();
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10953), msgParams);
	    return;
	}
	setBusinessObjectCode(this.inputBusinessObjectInstance, strIMDBOCode);
    }

    /**
     * Reads an option value from the cached business object info.
     */
    private String retrieveBOOption(final String strBo,
	    final BusinessObjectOptionLookup boOptionTypeLookup) {
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(strBo);
	String strBoOptionVal = boInfo.getOption(boOptionTypeLookup);

	return strBoOptionVal;
    }

    /**
     * For initial loads the BO comes from the provider's initial measurement creation processing
     * method, evaluated against the measuring component; every failure logs 10924 without setting
     * isExit.
     */
    private void setInitialLoadIMDBOCode() {
	if (isBlankOrNull(this.strMsrCmpId)
		|| isBlankOrNull(this.strSrvcPrvd)) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10924), null);
	    return;
	}
	ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(
		this.strSrvcPrvd);

	if (isNull(srvcPrvdrId.getEntity())) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10924), null);
	    return;
	}

	String strBOCode = getDetermineServiceProvidersAndMethodsBOCode(
		srvcPrvdrId,
		ProcessingRoleLookup.constants.INITIAL_MEASUREMENT_CREATION);

	if (isBlankOrNull(strBOCode)) {
	    this.setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10924), null);
	    return;
	}
	setBusinessObjectCode(this.inputBusinessObjectInstance, strBOCode);
    }

    /**
     * Creates the bo element on the request root when missing, otherwise overwrites its text.
     */
    private void setBusinessObjectCode(
	    final BusinessObjectInstance transBO, final String strBoCode) {
	if (isNull(transBO.getElement().element(BO_NODE))) {
	    transBO.getElement().addElement(BO_NODE).setText(strBoCode);
	} else {
	    transBO.getElement().element(BO_NODE).setText(strBoCode);
	}
    }

    /**
     * Runs the provider's processing method for the role with the measuring component
     * (D1-MEASRCOMP, strMsrCmpId) as the related object; returns "" when the method is missing,
     * inactive or names no BO. The String overload further down passes the device instead.
     */
    private String getDetermineServiceProvidersAndMethodsBOCode(
	    final ServiceProviderD1_Id serviceProviderId,
	    final ProcessingRoleLookup procRoleFlg) {

	ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(
		serviceProviderId, procRoleFlg);
	if (isNull(processingMethodId)) {
	    return "";
	}
	ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId
		.getEntity();

	// An inactive processing method counts as not configured.
	if (isNull(processingMethod)
		|| processingMethod.getProcessingMethodStatus().isInactive()) {
	    return "";
	}

	DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
		.newInstance();
	List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
	RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
	relObject.setMo((MaintenanceObject) (new MaintenanceObject_Id(
		MEASURING_COMP_MO)).getEntity());
	relObject.setPk1Value(this.strMsrCmpId);
	relObjectsList.add(relObject);

	detProcMethodInput.setRelatedObjects(relObjectsList);

	DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
		.determineProcessingMethod(detProcMethodInput);

	if (isNull(detProcMethodOutput)
		|| isNull(detProcMethodOutput.getBusinessObject())) {
	    return "";
	}

	return detProcMethodOutput.getBusinessObject().getId()
		.getTrimmedValue();
    }

    /**
     * This method is used to retrieve the service provider from the external id
     */
    private void retrieveServiceProviderFromExternalId() {
	// The provider is either already given, found by external reference, or, failing both, taken
	// from the measuring component below.
	this.isSrvcPrvdFound = this.determineAndSetServiceProvider();

	if (this.isExit) {
	    return;
	}

	// determineServiceProviderFromMC does its own work only when nothing was found yet, and its
	// result replaces the flag.
	this.isSrvcPrvdFound = this.determineServiceProviderFromMC();
	this.logErrorIfServiceProviderNotPopulated();
    }

    /**
     * This method is used to find the device and service provider if the
     * measuring component was passed as input.
     */

    private void getServiceProviderFromMeasuringComponent() {
	// Without a supplied mcId nothing is derived here; the device and provider come later from the
	// identifiers.
	if (notBlank(this.strMsrCmpId)) {
	    MeasuringComponent_Id measuringComponent_Id = new MeasuringComponent_Id(
		    this.strMsrCmpId);
	    MeasuringComponent measrComp = (MeasuringComponent) measuringComponent_Id
		    .getEntity();

	    // A device id already given in processData is kept.
	    if (notNull(measrComp) && isBlankOrNull(this.strDvcId)) {
		this.strDvcId = this.getDeviceFromMeasuringComponent(measrComp);
	    }
	    // Only initial loads need the provider this early; an explicitly given provider is kept.
	    if (isBlankOrNull(this.strSrvcPrvd)
		    && notNull(this.imdTypeFlg)
		    && (this.imdTypeFlg.isInitialLoad())) {
		this.getServiceProvider();
	    }
	}
    }

    /**
     * Maps strExtUom through the provider's UOM mapping processing method: the method's BO is the
     * extended lookup BO and the external UOM is its value key. Missing method logs 10983; a BO
     * schema without a uom field or an unknown external value logs 10986; both set isExit. Besides
     * uom, the same lookup value may also supply tou and sqi when its BO schema defines those
     * fields.
     */
    private void populateUOMIfNotPopulatec() {
	if (notBlank(this.strExtUom)) {

	    String uomMappingBO = this
		    .getDetermineServiceProvidersAndMethodsBOCode(
			    this.strSrvcPrvd,
			    ProcessingRoleLookup.constants.UOM_MAPPING);
	    if (!notBlank(uomMappingBO)) {

		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10983));
		this.isExit = true;
		return;
	    }
	    BusinessObject_Id object_Id = new BusinessObject_Id(uomMappingBO);
	    BusinessObjectInfo boInfo = BusinessObjectInfoCache
		    .getBusinessObjectInfo(uomMappingBO);
	    ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(
		    object_Id,
		    this.strExtUom);
	    String extBODataArea = "";
	    // Check for UOM in Extended Lookup Object
	    if (!notNull(boInfo.getSchemaMD().getFieldNamed(UOM_NODE)) || !notNull(extendedLookupValue_Id)
		    || !notNull(extendedLookupValue_Id.getEntity())) {
		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10986));
		this.isExit = true;
		return;
	    } else if (notNull(extendedLookupValue_Id)
		    && notNull(extendedLookupValue_Id.getEntity())) {

		extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id
			.getEntity()).getBusinessObjectDataArea();
		if (notBlank(extBODataArea)
			&& extBODataArea.contains(this.UOM_NODE_START)
			&& extBODataArea.contains(this.UOM_NODE_END)) {
		    this.strUom = extBODataArea.substring(extBODataArea
			    .indexOf(this.UOM_NODE_START)
			    + this.UOM_NODE_START.length(), extBODataArea
			    .indexOf(this.UOM_NODE_END));
		}
	    }
	    // strUom may still be the blank preVEE value when the data area has no uom tags; it is
	    // written back either way.
	    if (notNull(strUom)) {
		setElementValue(this.preVEEGroupNode, UOM_NODE,
			this.strUom);
	    }

	    /**
	     * TOU and SQI may also be populated from the UOM mapping
	     */

	    String strTmp = null;

	    // TOU and SQI are taken from the same lookup value only when the mapping BO schema defines
	    // them, and only non-blank values overwrite the current codes.
	    if (notNull(boInfo.getSchemaMD().getFieldNamed(TOU_NODE))) {
		extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id
			.getEntity()).getBusinessObjectDataArea();
		if (notBlank(extBODataArea)
			&& extBODataArea.contains(this.TOU_NODE_START)
			&& extBODataArea.contains(this.TOU_NODE_END)) {
		    strTmp = extBODataArea.substring(extBODataArea
			    .indexOf(this.TOU_NODE_START)
			    + this.TOU_NODE_START.length(), extBODataArea
			    .indexOf(this.TOU_NODE_END));
		}
		if (notBlank(strTmp)) {
		    this.strTou = strTmp;
		    setElementValue(this.preVEEGroupNode, TOU_NODE,
			    this.strTou);
		}
	    }
	    strTmp = null;
	    if (notNull(boInfo.getSchemaMD().getFieldNamed(SQI_NODE))) {

		// extBODataArea still holds the data area read above from the same lookup value.
		if (notBlank(extBODataArea)
			&& extBODataArea.contains(this.SQI_NODE_START)
			&& extBODataArea.contains(this.SQI_NODE_END)) {
		    strTmp = extBODataArea.substring(extBODataArea
			    .indexOf(this.SQI_NODE_START)
			    + this.SQI_NODE_START.length(), extBODataArea
			    .indexOf(this.SQI_NODE_END));
		}
		if (notBlank(strTmp)) {
		    this.strSqi = strTmp;
		    setElementValue(this.preVEEGroupNode, SQI_NODE,
			    this.strSqi);
		}
	    }

	}
    }

    /**
     * Also stores the configuration's device in the device field; returns "" when the component
     * has no device configuration.
     */
    private String getDeviceFromMeasuringComponent(
	    final MeasuringComponent measrComp) {
	String deviceId = "";
	DeviceConfiguration_Id dvcConfigId = measrComp
		.getDeviceConfigurationId();
	if (notNull(dvcConfigId)) {
	    DeviceConfiguration dvcConfig = dvcConfigId.getEntity();
	    this.device = dvcConfig.getDevice();
	    deviceId = this.device.getId().getIdValue();
	}
	return deviceId;
    }

    /**
     * Provider precedence: the device's own provider, then its device type's provider, then the
     * service point route. The found id is written to serviceProvider on the request root.
     */
    private void getServiceProvider() {
	if (notBlank(this.strDvcId)) {
	    Device_Id dvcId = new Device_Id(this.strDvcId);
	    this.device = (Device) dvcId.getEntity();
	    this.serviceProviderId = this.device.getServiceProviderId();
	    if (isNull(this.serviceProviderId)) {
		DeviceType deviceType = this.device.getDeviceType();
		// get the service provider from the device type of the device
		this.serviceProviderId = deviceType.getServiceProviderId();
	    }
	    if (notNull(this.serviceProviderId)) {
		this.strSrvcPrvd = this.serviceProviderId.getIdValue();
		if(isNull(this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE)))
		    {
			this.inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    } else {
		    	this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    }	
	    } else {
		getServiceProviderFromServicePoint();
	    }
	}
    }

    /**
     * Retrieve Service Provider Entity from Service Point
     */
    private void getServiceProviderFromServicePoint() {
	// Without a servicePointId in processData, the service point comes from the component's
	// install event at the process date time (Bool.FALSE skips the IMD date conversion).
	if (isBlankOrNull(this.strServicePoint)) {
	    MeasuringComponent_Id measuringComponent_Id = new MeasuringComponent_Id(
		    this.strMsrCmpId);
	    MeasuringComponent measrComp = (MeasuringComponent) measuringComponent_Id
		    .getEntity();

	    DeviceConfiguration_Id deviceConfigId = measrComp
		    .getDeviceConfigurationId();
	    if (notNull(deviceConfigId)) {
		InstallEvent installEvent = getInstallEventEntity(
			deviceConfigId, Bool.FALSE);
		if (notNull(installEvent)) {
		    this.servicePoint = installEvent.getServicePoint();
		}
	    }
	} else {
	    this.servicePoint = (ServicePointD1) (new ServicePointD1_Id(
		    this.strServicePoint)).getEntity();
	}

	// The provider is the one on the service point's measurement cycle route; without a route
	// entity the provider stays unset and nothing is written.
	if (notNull(this.servicePoint)) {
	    String measurementCycle = this.servicePoint
		    .getMeasurementCycleRoute();

	    MeasurementCycleRoute_Id measurementCycleRoute_Id = new MeasurementCycleRoute_Id(
		    this.servicePoint.getMeasurementCycleId(),
		    measurementCycle);
	    MeasurementCycleRoute msrmtCycleRoute = (MeasurementCycleRoute) measurementCycleRoute_Id.getEntity();
	    if (notNull(msrmtCycleRoute)) {
		this.serviceProviderId = msrmtCycleRoute.getServiceProviderId();
	    }

	}

	if (notNull(this.serviceProviderId)) {
	    this.strSrvcPrvd = this.serviceProviderId.getIdValue();
	    if(isNull(this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE)))
	    {
		this.inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
	    } else {
	    	this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
	    } 
	}
    }

    /**
     * This method returns Install Event Entity using Device Configuration Id
     * and time zone conversion flag
     * 
     * @param deviceConfigId
     * @param performTimeZoneConversion
     * @return InstallEvent
     */
    private InstallEvent getInstallEventEntity(
	    final DeviceConfiguration_Id deviceConfigId,
	    final Bool performTimeZoneConversion) {

	// With a conversion request and a known imdDateTime, the installation is looked up at
	// imdDateTime converted to installation legal time; otherwise at the process date time.
	if (notNull(this.imdDateTime)
		&& notNull(performTimeZoneConversion)
		&& performTimeZoneConversion.isTrue()) {
	    DeviceConfiguration deviceConfiguration = deviceConfigId
		    .getEntity();
	    DateTime legalIMDEndDateTime = getIMDDateTimeInLegal(
		    deviceConfiguration,
		    this.imdDateTime);
	    return deviceConfiguration
		    .retrieveCurrentInstallationInformation(legalIMDEndDateTime);
	} else {
	    DeviceConfiguration deviceConfiguration = deviceConfigId
		    .getEntity();
	    return deviceConfiguration
		    .retrieveCurrentInstallationInformation(getProcessDateTime());
	}
    }

    /**
     * This method validates the status of Business Object which disables
     * execution of this algo component
     */
    private void validateBoStatus() {
	// Applies only when the request's BO schema defines boStatus; an absent or blank boStatus lets
	// the run go on, any other value sets isExit.
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(this.inputBusinessObject.getId()
			.getIdValue());
	if (notNull(boInfo.getSchemaMD().getFieldNamed(BO_STATUS_NODE))) {
	    Element boStatus = this.inputBusinessObjectInstance.getElement()
		    .element(BO_STATUS_NODE);
	    if (isNull(boStatus)) {
		return;
	    }
	    String strBoStatus = boStatus.getText();
	    if (!notBlank(strBoStatus)) {
		return;
	    }
	    this.isExit = true;
	}
    }

    private void initializeMemberVariables() {

	// Reads and caches the preVEE group; every other field read below depends on it existing.
	Element preVEEGroup = getPreVEEGroupNode();
	if (isNull(preVEEGroup)) {
	    this.isExit = true;
	    return;
	}
	this.strMsrCmpId = preVEEGroup.elementText(MC_ID_NODE);
	// serviceProvider and serviceProviderExternalId are read from the request root, not from the
	// preVEE group.
	this.strSrvcPrvd = this.inputBusinessObjectInstance
		.getString(SERVICE_PROVIDER_NODE);
	this.strSrvcPrvdExtId = this.inputBusinessObjectInstance
		.getString(SERVICE_PROVIDER_EXTERNAL_ID_NODE);
	this.strDvcIdntfr = preVEEGroup.elementText(DVC_ID_N_NODE);

	this.strMcIdNbr = preVEEGroup.elementText(MC_ID_N_NODE);
	this.strUom = preVEEGroup.elementText(UOM_NODE);
	this.strExtUom = preVEEGroup.elementText(EXT_UOM_NODE);

	/**
	 * Read TOU, external TOU, SQI, SPI and external SQI
	 */
	this.strTou = preVEEGroup.elementText(TOU_NODE);
	this.strExtTou = preVEEGroup.elementText(EXT_TOU_NODE);
	this.strSqi = preVEEGroup.elementText(SQI_NODE);
	// The spi text must be a whole number; anything else throws NumberFormatException. An absent
	// or empty spi leaves it 0, which disables end date derivation.
	if (notBlank(preVEEGroup.elementText(SPI))) {
	    this.spi = Integer.parseInt(preVEEGroup.elementText(SPI));
	}
	this.strExtSqi = preVEEGroup.elementText(EXT_SQI_NODE);

	// imdType drives the whole flow; invoke stops with 10925 when this stays null.
	this.imdTypeFlg = (ImdTypeLookup) LookupHelper.getLookupInstance(
		ImdTypeLookup.class, preVEEGroup.elementText(IMD_TYPE_NODE));

	Element processDataGroup = this.inputBusinessObjectInstance
		.getElement().element(PROCESS_DATA_NODE);
	// processData may already carry the device and service point ids, which then take precedence
	// over derivation.
	if (notNull(processDataGroup)
		&& notNull(processDataGroup.element(DEVICE_ID))) {

	    this.strDvcId = processDataGroup.element(DEVICE_ID).getText();
	}
	if (notNull(processDataGroup)
		&& notNull(processDataGroup.element(SERVICE_POINT))) {
	    this.strServicePoint = processDataGroup.element(SERVICE_POINT).getText();
	}

	this.mcISFlg = (IntervalScalarLookup) LookupHelper.getLookupInstance(
		IntervalScalarLookup.class, preVEEGroup.elementText(MCIS_NODE));

        /** Multi Time Zone Changes
	 * Read the multi time zone support feature configuration
	 **/
	MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory
		.newInstance();
	// Selects the multi time zone feature configuration; the returned lookup steers setIMDDateTime
	// and the device configuration paths.
	mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

	// stDt and enDt are parsed as ISO date times; a blank element leaves the field null.
	if (notNull(preVEEGroup) && notNull(preVEEGroup.element(ST_DT_NODE))
		&& notBlank(preVEEGroup.elementText(ST_DT_NODE))) {
	    this.startDateTime = DateTime.fromIso(preVEEGroup
		    .elementText(ST_DT_NODE));
	}
	if (notNull(preVEEGroup) && notNull(preVEEGroup.element(EN_DT_NODE))
		&& notBlank(preVEEGroup.elementText(EN_DT_NODE))) {
	    this.endDateTime = DateTime.fromIso(preVEEGroup
		    .elementText(EN_DT_NODE));
	}
	//setIMDDateTime sets the IMD date time value either from start or end date time
	setIMDDateTime();

	// Both flags are read after setIMDDateTime, which does not depend on them.
	if (notNull(processDataGroup)
		&& notNull(processDataGroup
			.element(TIME_ZONE_CONVERTED_FLG))) {
	    this.isTimeZoneConverted = (TimeZoneConvertedLookup) LookupHelper
		    .getLookupInstance(
			    TimeZoneConvertedLookup.class,
			    processDataGroup
				    .elementText(TIME_ZONE_CONVERTED_FLG));
	}
	if (notNull(processDataGroup)
		&& notNull(processDataGroup
			.element(IS_SHIFT_CORRECTED_START_END))) {
	    this.isShiftCorrectedStartEnd = (StartEndShiftCorrectedLookup) LookupHelper
		    .getLookupInstance(
			    StartEndShiftCorrectedLookup.class,
			    processDataGroup
				    .elementText(IS_SHIFT_CORRECTED_START_END));

	}

    }

    /**
     * Picks imdDateTime. Without enDt, the end is derived from spi and the mL count: spi 900 with
     * 96 mL elements gives 86400 seconds, so a start of 00:00 gives an end 24 hours later. With no
     * spi or no mL list, imdDateTime is simply the start. Otherwise Always uses the start when
     * present, Yes uses the start only with multi time zone support on, and every other case uses
     * the end.
     */
    private void setIMDDateTime() {
	//without an end date time, the end is start date time + number of measurements X SPI value
	DateTime derivedIMDEndDateTime = this.endDateTime;
	if (isNull(derivedIMDEndDateTime)) {
	    Element msrsGroup = getPreVEEGroupNode().element(MSRS_NODE);
		if (notNull(this.spi) && 0 < this.spi
			&& notNull(msrsGroup) && notNull(msrsGroup.elements(M_L_NODE))) {

		    List measurementList = msrsGroup.elements(M_L_NODE);
		    int mlCount = measurementList.size();

		    // Calculate the End Date for Interval Data
		    int derivedIntervalInSeconds = this.spi * mlCount;
		    derivedIMDEndDateTime = this.startDateTime
			    .addSeconds(derivedIntervalInSeconds);

		}else {
		this.imdDateTime = this.startDateTime;
		return;
	    }
	}

	    // getErrorIfMCIsNotInstalled also decides the check in verifyMeasuringComponentTimeZone,
	    // so the reference date and the check move together.
	    if (notNull(getErrorIfMCIsNotInstalled())) {
	    	//if error if measuring component is not installed is Always then the IMD date time is the start date time if present
		if (ALWAYS.equalsIgnoreCase(getErrorIfMCIsNotInstalled())) {
		    this.imdDateTime = (notNull(this.startDateTime)) ? this.startDateTime
			    : derivedIMDEndDateTime;
		} else if (YES.equalsIgnoreCase(getErrorIfMCIsNotInstalled())) {
		    if (notNull(this.mtzLookup) && this.mtzLookup.isYes()) {
			this.imdDateTime = (notNull(this.startDateTime)) ? this.startDateTime
				: derivedIMDEndDateTime;
		    } else {
			this.imdDateTime = derivedIMDEndDateTime;
		    }
		} else {
		    this.imdDateTime = derivedIMDEndDateTime;
		}
        } else {
	    this.imdDateTime = derivedIMDEndDateTime;
	}
    }

    /**
     * This method extracts PreVEE Group XML Node from IMD BO Instance
     * 
     * @return Element
     */
    private Element getPreVEEGroupNode() {
	// Reads the element once; later calls return the cached element even if the request root gains
	// a different preVEE group.
	if (isNull(this.preVEEGroupNode)) {
	    this.preVEEGroupNode = this.inputBusinessObjectInstance
		    .getElement().element(PRE_VEE_NODE);
	}
	return this.preVEEGroupNode;
    }

    /**
     * Search order: a supplied mcId ends it at once; otherwise the device is resolved, external
     * UOM/TOU/SQI are mapped, the component is searched on the device, and finally, when allowed
     * and no device information was given, a standalone search by identifier runs. Each step stops
     * on isExit.
     */
    private void determineAndSetMeasuringComponentId() {

	boolean isMcIdAvailable = false;

	// A supplied mcId ends the search; no validation happens here.
	if (!isBlankOrNull(this.strMsrCmpId)) {
	    isMcIdAvailable = true;
	    return;
	}

	// A device id from processData is kept; otherwise it is resolved from dvcIdN for the current
	// provider.
	if (isBlankOrNull(this.strDvcId)) {
	    this.strDvcId = this.determineDeviceIdAndSetServiceProvider(isMcIdAvailable);
	}

	if (this.isExit) {
	    return;
	}

	// Populate UOM, Tou, Sqi if not populated
	this.populateUomTouSqi();

	// Mapping errors (10983 to 10986) stop the search before any query runs.
	if (this.isExit) {
	    return;
	}

	// Determine the MeasuringComponentId if not populated
	this.determineMeasuringComponent();
	// Standalone MC search when no device information is provided

	if (notNull(this.getAllowStandaloneMCSearch()) && YES.equalsIgnoreCase(getAllowStandaloneMCSearch()) && isBlankOrNull(this.strDvcId) && isBlankOrNull(this.strDvcIdntfr)) {
            
	    // Searches identifiers of the provider's measuring component identifier type without a
	    // device filter.
	    MeasuringComponent measuringComponent=determineMeasuringComponentWithMcIdNbr();	

	    if (this.isExit) {
		return;
	    } else if (notNull(measuringComponent)) {
		// A found component is written back to the preVEE mcId.
		this.strMsrCmpId = measuringComponent.getId().getIdValue();
		setElementValue(this.preVEEGroupNode, MC_ID_NODE,
			this.strMsrCmpId);
	    } else if (isBlankOrNull(this.strUom) && isBlankOrNull(this.strTou) && isBlankOrNull(this.strSqi)) {
		// Nothing to search with
	    } else if (notBlank(this.strMcIdNbr)) {
	    	// Falls back to the standalone identifier search narrowed by UOM, TOU and SQI; more
	    	// than one hit logs 10956 and stops.
	    	determineMeasuringComponentWithUomTouAndSqiAndNoDevice();
	    	if(this.isExit){
	    		return;
	    	}
	    }
	}
    }

    private void logErrorIfMeasuringComponentIdNotPopulated() {

	// Message choice: the external device identifier wins (10955), then the internal device id
	// (10954), else 10949 without parameters.
	String[] msgParams = new String[1];
	if (isBlankOrNull(this.strMsrCmpId)) {

	    if (notBlank(this.strDvcIdntfr)) {
		msgParams[0] = this.strDvcIdntfr;
		this.setErrorAndCreateLogWithParams(
			this.inputBusinessObjectInstance,
			getMessageCategory(),
			new BigDecimal(10955), msgParams);
	    } else if (notBlank(this.strDvcId)) {
		msgParams[0] = this.strDvcId;
		this.setErrorAndCreateLogWithParams(
			this.inputBusinessObjectInstance,
			getMessageCategory(),
			new BigDecimal(10954), msgParams);
	    } else {
		this.setErrorAndCreateLog(
			this.inputBusinessObjectInstance,
			getMessageCategory(),
			new BigDecimal(10949));
	    }

	    this.isExit = true;
	    return;
	}

    }

    /**
     * Logs 10905 and stops when no provider was found by any means.
     */
    private void logErrorIfServiceProviderNotPopulated() {
	if (!this.isSrvcPrvdFound) {
	    setErrorAndCreateLog(this.inputBusinessObjectInstance,
		    getMessageCategory(), new BigDecimal(10905));
	    this.isExit = true;
	}
    }

    /**
     * A given provider returns true at once. Otherwise strSrvcPrvd is blank, so only the external
     * reference matters: one match sets the provider, several go through
     * processServiceProviderList, and none leaves the flag false. Neither a provider nor an
     * external reference logs 10965 and stops.
     */
    private boolean determineAndSetServiceProvider() {
	this.isSrvcPrvdFound = validateServiceProviderFields();
	if (this.isSrvcPrvdFound) {
	    return true;
	} else {
	    this.srvcPrvdIdList = new ArrayList();

	    // Search for service providers that match the external reference

	    if (isBlankOrNull(this.strSrvcPrvd)
		    && !isBlankOrNull(this.strSrvcPrvdExtId)) {
		this.isSrvcPrvdFound = false;

		this.srvcPrvdIdList = searchForServiceProviders(this.strSrvcPrvdExtId);

		if (this.srvcPrvdIdList.size() == 1) {
		    this.isSrvcPrvdFound = true;
		    ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) this.srvcPrvdIdList
			    .get(0);
		
		    this.strSrvcPrvd = srvcPrvdId.getIdValue();
		    if(isNull(this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE)))
		    {
			this.inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    } else {
		    	this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    } 
		    	
		    logger
			    .debug("Service Provider Obtained from Service Provider Ext Ref Id :"
				    + srvcPrvdId.getIdValue());
		} else if (this.srvcPrvdIdList.size() > 1) {
		    // With several matches the flag is set even when no candidate yields a device; the
		    // provider may then still be blank.
		    this.isSrvcPrvdFound = true;
		    processServiceProviderList();
		}
	    } else {
		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10965));
		this.isExit = true;
	    }

	}

	return this.isSrvcPrvdFound;
    }

    private void processServiceProviderList() {

	// Takes the first provider, in query order, under which dvcIdN resolves to a device. For
	// example, with providers A and B and two identifier rows, A's checks count from
	// Integer.MIN_VALUE and log nothing, while B's count 1 then 2 and may log at 2.
	Iterator iter = this.srvcPrvdIdList.iterator();
	while (iter.hasNext()) {
	    ServiceProviderD1_Id srvcPrvdId = (ServiceProviderD1_Id) iter
		    .next();
	    ServiceProviderD1 srvcPrvd = (ServiceProviderD1) srvcPrvdId
		    .getEntity();
	    // Only the last provider may report a mismatch. Earlier ones start below any list size.
	    this.count = iter.hasNext() ? Integer.MIN_VALUE : 0;
	    // strDvcId is overwritten per candidate, so it ends blank when no candidate matches.
	    this.strDvcId = determineDeviceId(this.strDvcIdntfr, srvcPrvd);
	    if (isBlankOrNull(this.strDvcId)) {
		continue;
	    } else {
		this.strSrvcPrvd = srvcPrvdId.getIdValue();
		if(isNull(this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE)))
		    {
			this.inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    } else {
		    	this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    }	
		break;
	    }
	}
    }

    /**
     * True exactly when strSrvcPrvd is non-blank.
     */
    private boolean validateServiceProviderFields() {
	boolean isServiceProviderFound = false;

	if (isBlankOrNull(this.strSrvcPrvd)) {
	    isServiceProviderFound = false;
	}

	if (!isBlankOrNull(this.strSrvcPrvd)) {
	    isServiceProviderFound = true;
	}

	return isServiceProviderFound;
    }

    /**
     * Resolves dvcIdN to a device id under the current provider. A provider id with no entity logs
     * 11005 with the id and stops; a blank provider returns strDvcId unchanged.
     */
    private String determineDeviceIdAndSetServiceProvider(
	    final boolean isMcIdPopulated) {
	if (notBlank(this.strSrvcPrvd)) {
	    ServiceProviderD1 srvcPrvd = this.retrieveServiceProvider(); // Service
	    // Provider's
	    // reference
	    if (isNull(srvcPrvd)) {
		setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(11005),
			new String[] { this.strSrvcPrvd });
		this.isExit = true;
		return null;
	    }

	    if (isBlankOrNull(this.strDvcIdntfr)) {
		// No device identifier to resolve
	    } else {
		this.strDvcId = determineDeviceId(this.strDvcIdntfr, srvcPrvd);
	    }
	}

	return this.strDvcId;
    }

    /**
     * First tries the identifier number on the resolved device; when that finds nothing and the
     * invalid identifier setting is Yes, logs 10987 and stops. Then, if still unresolved and a UOM
     * and device are present, searches the device's components by UOM, TOU and SQI.
     */
    private void determineMeasuringComponent() {
	if (isBlankOrNull(this.strMsrCmpId)) {

	    if (!notBlank(this.strMcIdNbr) || !notBlank(this.strDvcId)) {
		// Measuring component id number or device is missing
	    }else {
	    determineMeasuringComponentWithMCIdNumber();
	    
	    if (isBlankOrNull(this.strMsrCmpId) && notNull(this.getErrorIfInvalidExternalMCIdentifier())&& YES.equalsIgnoreCase(this.getErrorIfInvalidExternalMCIdentifier())) {
        	 setErrorAndCreateLog(this.inputBusinessObjectInstance,
        		 getMessageCategory(),
        		 new BigDecimal(10987));
        		 this.isExit = true;
        		 return;
	    }
	    }
	  

	    // Search by UOM, TOU and SQI on the device
	    if (!notBlank(this.strUom) || !isBlankOrNull(this.strMsrCmpId)
		    || !notBlank(this.strDvcId)) {
		// Nothing to search with
	    } else {
		determineMeasuringComponentWithUomTouAndSqi();
	    }

	}
    }

    /**
     * Also triggers retrieveDeviceConfiguration's side effects: source time zone, incoming shift
     * and possibly shifted start/end dates. No configuration effective at the IMD date leaves the
     * component unresolved.
     */
    private void determineMeasuringComponentWithMCIdNumber() {
	DeviceConfiguration dvcCnf = this
		.retrieveDeviceConfiguration(this.preVEEGroupNode);
	if (isNull(dvcCnf)) {
	    return;
	}
	ServiceProviderD1 srvcPrvd = this.retrieveServiceProvider();
	Lookup strMcIdTypeLookup = this.retrieveAMIMeasuringComponentIdentiferType(srvcPrvd);
	MeasuringComponent measrComp = this.retrieveMeasuringComponent(
		strMcIdTypeLookup, dvcCnf);
	if (notNull(measrComp)) {
	    this.strMsrCmpId = measrComp.getId().getIdValue();
	    setElementValue(this.preVEEGroupNode, MC_ID_NODE, this.strMsrCmpId);
	}

    }

    /**
     * Searches the components of the device configuration effective at the IMD date by UOM, TOU
     * and SQI, filtered by mcIS when given.
     */
    private void determineMeasuringComponentWithUomTouAndSqi() {
 	DeviceConfiguration dvcCnf = this
		.retrieveDeviceConfiguration(this.preVEEGroupNode);
	if (isNull(dvcCnf)) {
	    return;
	}

	if (isBlankOrNull(this.strTou)) {
	    // Blank TOU or SQI becomes one space, so the query binds an id of one space rather than an
	    // empty one; the field keeps that value afterwards.
	    this.strTou = " ";
	}
	if (isBlankOrNull(this.strSqi)) {
	    this.strSqi = " ";
	}
	MeasuringComponent measrComp = null;

	if (isNull(this.mcISFlg)) {
	    measrComp = this.retrieveMeasuringComponentWithUOM(dvcCnf,
		    this.strUom);
	} else {
	    measrComp = this.retrieveMeasuringComponentWithUOMAndMcIS(dvcCnf,
		    this.strUom);
	}
	if (notNull(measrComp)) {
	    this.strMsrCmpId = measrComp.getId().getIdValue();
	    setElementValue(this.preVEEGroupNode, MC_ID_NODE, this.strMsrCmpId);
	}
    }
    
    // Measuring Component lookup with UOM, TOU, SQI filters if Device information is not provided

    private void determineMeasuringComponentWithUomTouAndSqiAndNoDevice() {

	// Same one-space substitution as in the device-based search.
	if (isBlankOrNull(this.strTou)) {
	    this.strTou = " ";
	}
	if (isBlankOrNull(this.strSqi)) {
	    this.strSqi = " ";
	}
	MeasuringComponent measrComp = null;

	if (isNull(this.mcISFlg)) {
		measrComp = this.retrieveMeasuringComponentWithUOMAndNoDeviceConfig(this.strUom);
	} else {
		measrComp = this.retrieveMeasuringComponentWithUOMAndMcISAndNoDeviceConfig(this.strUom);
	}
	if (notNull(measrComp)) {
	    this.strMsrCmpId = measrComp.getId().getIdValue();
	    setElementValue(this.preVEEGroupNode, MC_ID_NODE, this.strMsrCmpId);
	}
    }

    /**
     * Joins identifiers to components of the given configuration, comparing trimmed identifier
     * value and type; none returns null and several are narrowed by processMoreThanOneMC.
     */
    private MeasuringComponent retrieveMeasuringComponent(
	    Lookup strMcIdTypeLookup, final DeviceConfiguration dvcCnf) {

	StringBuilder queryString = new StringBuilder();
	queryString
		.append("from MeasuringComponentIdentifier msrCompId ");
	queryString
		.append(" where msrCompId.id.measuringComponent in (  ");
	queryString
		.append(" select mc.id from MeasuringComponent mc where mc.deviceConfigurationId = :deviceConf )  ");
	queryString
		.append(" and @trim(msrCompId.idValue) =:mcIdNbr ");
	queryString
		.append(" and @trim(msrCompId.id.measuringComponentIdentifierType) =@trim(:mcIdType)");

	Query queryMeasrComp = createQuery(
		queryString.toString(), DeriveServiceProviderandMeasuringComponentAlgComp.class.getName());
	queryMeasrComp.bindEntity("deviceConf", dvcCnf);
	queryMeasrComp
		.bindStringProperty(
			"mcIdNbr",
			MeasuringComponentIdentifier.properties.idValue,
			this.strMcIdNbr);
	queryMeasrComp.bindLookup("mcIdType", strMcIdTypeLookup);
	queryMeasrComp
		.addResult("msrComp", "msrCompId.id.measuringComponent");
	List msrCompList = queryMeasrComp.list();

	if (isNull(msrCompList) || msrCompList.size() == 0) {
	    return null;
	}
	// More than one match is narrowed by interval/scalar
	if (notNull(msrCompList) && msrCompList.size() > 1) {

		MeasuringComponent  measuringComponent = processMoreThanOneMC(msrCompList);
		return measuringComponent;
	}
	return (MeasuringComponent) msrCompList.get(0);
    }

    /**
     * Picks the single interval or scalar measuring component matching the
     * measurement data; returns null when more than one matches.
     */
	@SuppressWarnings("deprecation")
    private  MeasuringComponent processMoreThanOneMC(final  List msrCompList) {
	// An enQty element, even an empty one, marks the data as scalar, since elementText returns
	// null only when the element is absent. Keeps the candidate of the matching kind and returns
	// null as soon as a second one matches: with interval A, scalar B and interval C and no enQty,
	// A counts 1, B is skipped, C makes 2 and null is returned. No match also returns null.
	Bool isScalar = Bool.FALSE;
		MeasuringComponent measuringComponentDerived = null;
	int count = 0;
	if (notNull(this.preVEEGroupNode.elementText(EN_QTY_NODE))) {
	    isScalar = Bool.TRUE;
	}

	 Iterator<MeasuringComponent> measuringComponentIterator =msrCompList.iterator();
	    
	    while(measuringComponentIterator.hasNext())
	    {
	    	MeasuringComponent measuringComponent=measuringComponentIterator.next();
	    	
	    	if (measuringComponent.getMeasuringComponentType().getIntervalScalar().isScalar() && isScalar.isTrue()) {	    		
		    measuringComponentDerived = measuringComponent;
            count++;
		}
		if (measuringComponent.getMeasuringComponentType().getIntervalScalar().isInterval() && isScalar.isFalse()) {	    	
                measuringComponentDerived = measuringComponent;
                count++;

		}
	    	 // An ambiguous match is treated as no match.
	    	 if (count > 1) {		
		    return null;
		}
	    }	 
	return measuringComponentDerived;
	    
    }

    /**
     * Matches components of the configuration whose type has a measurement value identifier with
     * the given UOM, TOU and SQI; one row is returned, several are narrowed by
     * processMoreThanOneMC, and an unresolved tie gives null.
     */
    private MeasuringComponent retrieveMeasuringComponentWithUOM(
	    final DeviceConfiguration dvcCnf, final String strUOM) {
	MeasuringComponent measuringComponent = null;
	StringBuilder queryString = new StringBuilder();
	queryString
		.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId ");
	queryString
		.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
	queryString
		.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
	queryString
		.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");

	queryString
		.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
	queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
	queryString
		.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");

	Query queryMeasrComp = createQuery(
		queryString.toString(), this.getClass().getName());
	queryMeasrComp.bindId("dvcCnfId", dvcCnf.getId());
	queryMeasrComp.bindLookup("valueIdentifierType",
		ValueIdentifierTypeLookup.constants.MEASUREMENT);
	queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
	queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(this.strTou));
	queryMeasrComp.bindId("sqi",
		new ServiceQuantityIdentifierD1_Id(this.strSqi));
	queryMeasrComp.addResult("msrComp", "msrComp");
	List msrCompList = queryMeasrComp.list();

	if (isNull(msrCompList) || msrCompList.size() == 0) {
	    return null;
	}
	if (notNull(msrCompList) && msrCompList.size() == 1) {
	    measuringComponent = (MeasuringComponent) msrCompList.get(0);
	}
	if (notNull(msrCompList) && msrCompList.size() > 1) {
        measuringComponent =   processMoreThanOneMC(msrCompList);	    
        if(notNull(measuringComponent)){
           return measuringComponent;
        }	    
	}
	return measuringComponent;
    }

    /**
     * Same search with an added join on the component type's interval/scalar flag bound to
     * mcISFlg.
     */
    private MeasuringComponent retrieveMeasuringComponentWithUOMAndMcIS(
	    final DeviceConfiguration dvcCnf, final String strUOM) {
	MeasuringComponent measuringComponent = null;
	StringBuilder queryString = new StringBuilder();
	queryString
		.append("from MeasuringComponent msrComp, MeasuringComponentType msrCompType, MeasuringComponentTypeValueIdentifier msrCompTypeValueId ");
	queryString
		.append(" where msrComp.deviceConfigurationId =:dvcCnfId ");
	queryString
		.append(" and msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
	queryString
		.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
	queryString
	.append(" and msrCompType.id = msrComp.measuringComponentType.id");
	queryString
    	.append(" and msrCompType.intervalScalar = :valueIntervalScalarFlag");
	queryString
		.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
	queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
	queryString
		.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");

	Query queryMeasrComp = createQuery(
		queryString.toString(), this.getClass().getName());
	queryMeasrComp.bindId("dvcCnfId", dvcCnf.getId());
	queryMeasrComp.bindLookup("valueIdentifierType",
		ValueIdentifierTypeLookup.constants.MEASUREMENT);
	queryMeasrComp.bindLookup("valueIntervalScalarFlag", this.mcISFlg );
	queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
	queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(this.strTou));
	queryMeasrComp.bindId("sqi",
		new ServiceQuantityIdentifierD1_Id(this.strSqi));
	queryMeasrComp.addResult("msrComp", "msrComp");
	List msrCompList = queryMeasrComp.list();

	if (isNull(msrCompList) || msrCompList.size() == 0) {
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
     * Standalone search across all components: UOM, TOU and SQI on the type, plus a trimmed
     * identifier of the STANDALONE_ID type equal to dvcIdN's counterpart mcIdN. Distinct component
     * ids are returned, so one component with matching rows counts once; more than one component
     * logs 10956 with mcIdN and stops.
     */
    private MeasuringComponent retrieveMeasuringComponentWithUOMAndNoDeviceConfig(
    	    final String strUOM) {
    	MeasuringComponent measuringComponent = null;
    	MeasuringComponent_Id measuringComponent_Id;
    	StringBuilder queryString = new StringBuilder();
    	queryString
    		.append("from MeasuringComponent msrComp, MeasuringComponentTypeValueIdentifier msrCompTypeValueId, MeasuringComponentIdentifier msrCompIdentifier ");
    	queryString
    		.append(" where msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
    	queryString
    		.append(" and msrComp.id = msrCompIdentifier.id.measuringComponent.id");
    	queryString
    		.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
    	queryString
    		.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
    	queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
    	queryString
    		.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
    	queryString.append(" and @trim(msrCompIdentifier.idValue) =@trim(:mcIdNbr)");
    	queryString
		.append(" and msrCompIdentifier.id.measuringComponentIdentifierType =:mcIdentifierType");

    	Query queryMeasrComp = createQuery(queryString.toString(), this.getClass().getName());
    	queryMeasrComp.bindLookup("valueIdentifierType",ValueIdentifierTypeLookup.constants.MEASUREMENT);
    	queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
    	queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(this.strTou));
    	queryMeasrComp.bindId("sqi",new ServiceQuantityIdentifierD1_Id(this.strSqi));
    	queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,this.strMcIdNbr);
    	queryMeasrComp.bindLookup("mcIdentifierType",MeasuringComponentIdentifierTypeLookup.constants.STANDALONE_ID);
    	queryMeasrComp.selectDistinct(true);
    	queryMeasrComp.addResult("msrCompId", "msrComp.id");

    	List msrCompList = queryMeasrComp.list();

    	if (isNull(msrCompList) || msrCompList.size() == 0) {
    	    return null;
    	}

    	if (notNull(msrCompList) && msrCompList.size() == 1) {
    		// Measuring Component Id from Response 
    		measuringComponent_Id=(MeasuringComponent_Id) msrCompList.get(0);
        	// Measuring Component Entity
    	    measuringComponent = (MeasuringComponent) measuringComponent_Id.getEntity();
    	}
    	if (notNull(msrCompList) && msrCompList.size() > 1) {
    		String[] msgParams = new String[1];
    		msgParams[0] = this.strMcIdNbr;
    		setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
    				getMessageCategory(),
    				new BigDecimal(10956),
    				msgParams);
    		this.isExit = true;
    		return null;
    	}
    	return measuringComponent;
    }
    
    /**
     * Same standalone search with the component type's interval/scalar flag bound to mcISFlg.
     */
    private MeasuringComponent retrieveMeasuringComponentWithUOMAndMcISAndNoDeviceConfig(
    	    final String strUOM) {
    	MeasuringComponent measuringComponent = null;
    	MeasuringComponent_Id measuringComponent_Id;
    	StringBuilder queryString = new StringBuilder();
    	queryString
    		.append("from MeasuringComponent msrComp, MeasuringComponentType msrCompType, MeasuringComponentTypeValueIdentifier msrCompTypeValueId, MeasuringComponentIdentifier msrCompIdentifier ");
    	queryString
    		.append(" where msrComp.measuringComponentType = msrCompTypeValueId.id.measuringComponentType ");
    	queryString
    		.append(" and msrComp.id = msrCompIdentifier.id.measuringComponent.id");
    	queryString
    		.append(" and msrCompTypeValueId.id.valueIdentifierType =:valueIdentifierType ");
    	queryString
		.append(" and msrCompType.id = msrComp.measuringComponentType.id");
    	queryString
	    .append(" and msrCompType.intervalScalar = :valueIntervalScalarFlag");
    	queryString
    		.append(" and msrCompTypeValueId.unitOfMeasureId =:uom ");
    	queryString.append(" and msrCompTypeValueId.timeOfUseId =:tou");
    	queryString
    		.append(" and msrCompTypeValueId.serviceQuantityIdentifierId =:sqi");
    	queryString.append(" and @trim(msrCompIdentifier.idValue) =@trim(:mcIdNbr)");
    	queryString
		.append(" and msrCompIdentifier.id.measuringComponentIdentifierType =:mcIdentifierType");

    	Query queryMeasrComp = createQuery(queryString.toString(), this.getClass().getName());
    	queryMeasrComp.bindLookup("valueIdentifierType",ValueIdentifierTypeLookup.constants.MEASUREMENT);
    	queryMeasrComp.bindLookup("valueIntervalScalarFlag", this.mcISFlg );
    	queryMeasrComp.bindId("uom", new UnitOfMeasureD1_Id(strUOM));
    	queryMeasrComp.bindId("tou", new TimeOfUseD1_Id(this.strTou));
    	queryMeasrComp.bindId("sqi",new ServiceQuantityIdentifierD1_Id(this.strSqi));
    	queryMeasrComp.bindStringProperty("mcIdNbr", MeasuringComponentIdentifier.properties.idValue,this.strMcIdNbr);
    	queryMeasrComp.bindLookup("mcIdentifierType",MeasuringComponentIdentifierTypeLookup.constants.STANDALONE_ID);
    	queryMeasrComp.selectDistinct(true);
    	queryMeasrComp.addResult("msrCompId", "msrComp.id");

    	List msrCompList = queryMeasrComp.list();

    	if (isNull(msrCompList) || msrCompList.size() == 0) {
    	    return null;
    	}

    	if (notNull(msrCompList) && msrCompList.size() == 1) {
    		// Measuring Component Id from Response 
    		measuringComponent_Id=(MeasuringComponent_Id) msrCompList.get(0);
        	// Measuring Component Entity
    	    measuringComponent = (MeasuringComponent) measuringComponent_Id.getEntity();
    	}
    	if (notNull(msrCompList) && msrCompList.size() > 1) {
    		String[] msgParams = new String[1];
    		msgParams[0] = this.strMcIdNbr;
    		setErrorAndCreateLogWithParams(this.inputBusinessObjectInstance,
    				getMessageCategory(),
    				new BigDecimal(10956),
    				msgParams);
    		this.isExit = true;
    		return null;
    	}
    	return measuringComponent;
    }

    /**
     * Reads the provider's measuring component identifier type from its data area. For example,
     * <measuringComponentIdentifierType>X</measuringComponentIdentifierType> yields the lookup for
     * X. Returns null when the provider's BO schema lacks the field or the tags are absent.
     */
    private MeasuringComponentIdentifierTypeLookup retrieveAMIMeasuringComponentIdentiferType(
	    final ServiceProviderD1 srvcPrvd) {
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId()
			.getIdValue());

	MeasuringComponentIdentifierTypeLookup amiMCIdntfrTypeLookup = null;
	if (notNull(boInfo)
		&& notNull(boInfo.getSchemaMD().getFieldNamed(
			AMI_MEASURING_COMPONENT_IDENTIFIER_TYPE_NODE))) {

	    String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();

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
     * Fetches the provider entity for strSrvcPrvd; callers check the result for null only where
     * they must.
     */
    private ServiceProviderD1 retrieveServiceProvider() {
	ServiceProviderD1_Id srvcPrvdId = new ServiceProviderD1_Id(
		this.strSrvcPrvd);
	ServiceProviderD1 srvcPrvd = (ServiceProviderD1) srvcPrvdId
		.getEntity();
	return srvcPrvd;
    }

    /**
     * Picks the device configuration in effect at the IMD date. It first sets the source time zone
     * and the incoming shift; initial loads not yet time zone converted then follow the multi time
     * zone or single zone rules, and other requests use installation time, converted to legal time
     * when the data is not shifted.
     */
    private DeviceConfiguration retrieveDeviceConfiguration(
	    final Element preVEEGroup) {
	DeviceConfiguration deviceConfiguration = null;

	Device_Id dvcId = new Device_Id(this.strDvcId);

	Device dvc = (Device) dvcId.getEntity();

	getTimeZone();

	if (notNull(preVEEGroup)
		&& notNull(preVEEGroup.element(INCOMING_DATE_SHIFT))
		&& notBlank(preVEEGroup.elementText(INCOMING_DATE_SHIFT))) {
	    this.incomingDataShift = (IncomingDataShiftLookup) LookupHelper
		    .getLookupInstance(IncomingDataShiftLookup.class,
			    this.preVEEGroupNode.elementText(INCOMING_DATE_SHIFT));
	}

	// A blank or missing inShift falls back to the format, device, device type, then SHIFTED, so
	// incomingDataShift is never null after this.
	if (isNull(this.incomingDataShift)
		|| this.incomingDataShift.isBlankLookupValue()) {
	    populateIncomingDataShift(dvc);
	}

	// A null isTimeZoneConverted counts as not converted.
	if (this.imdTypeFlg.isInitialLoad()
		&& (isNull(this.isTimeZoneConverted) || this.isTimeZoneConverted
			.isNo())) {

	    if (notNull(this.mtzLookup) && this.mtzLookup.isYes()) {
		deviceConfiguration = retrieveDCWhenMTZIsEnabled(dvc,
			preVEEGroup);
	    }

	    // A feature value that is neither yes nor no matches neither branch and leaves the result
	    // null.
	    if (isNull(this.mtzLookup) || this.mtzLookup.isNo()) {
		deviceConfiguration = retrieveDCWhenMTZIsDisabled(dvc,
			preVEEGroup);
	    }

	} else if (this.incomingDataShift.isNotShifted()) {
	    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(
		    dvc, Bool.TRUE);
	} else {
	    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc,
		    Bool.FALSE);
	}
	return deviceConfiguration;
    }

    /**
     * With a format lacking a zone: no zone given uses the standard or wall time rules per device
     * configuration zone; a zone given shifts from that zone. With the zone in the date times,
     * start/end are marked shift corrected first, so retrieveEffectiveDCForIMDDateTime does not
     * shift them, and the lookup uses installation time converted to legal.
     */
    private DeviceConfiguration retrieveDCWhenMTZIsEnabled(final Device dvc,
	    final Element preVEEGroup) {

	DeviceConfiguration deviceConfiguration = null;

	if (isNull(this.imdImportDTTMFormatLookup)
		|| this.imdImportDTTMFormatLookup.isWithoutTimeZone()) {
	    String externalTimeZone = preVEEGroup
		    .elementText(EXTERNAL_TIME_ZONE);
	    String imdTimeZone = preVEEGroup.elementText(TZ_NODE);

	    TimeZone installTimeZone = InstallationHelper.fetchTimeZone();

	    if (isBlankOrNull(externalTimeZone)
		    && isBlankOrNull(imdTimeZone)) {

		if (this.incomingDataShift
			.isNotShifted()) {

		    deviceConfiguration = retrieveDCWhenIMDDateTimeIsInStandard(dvc);
		} else {

		    deviceConfiguration = retrieveDCWhenIMDDateTimeIsInWallTime(dvc);
		}
	    }
	    if (notBlank(externalTimeZone)
		    || notBlank(imdTimeZone)) {

		if (this.incomingDataShift
			.isNotShifted()) {

		    deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(dvc);
		} else {

		    deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(dvc);
		}
	    }

	} else {

	    this.isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
	    // Set in BO Instance
	    Element processDataGroup = this.inputBusinessObjectInstance
		    .getElement().element(PROCESS_DATA_NODE);
	    setElementValue(processDataGroup,
		    IS_SHIFT_CORRECTED_START_END,
		    isShiftCorrectedStartEnd.value());
	    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc,
		    Bool.TRUE);
	}

	return deviceConfiguration;
    }

    /**
     * Same decision as the multi time zone variant, except that without any zone the installation
     * time zone is assumed and only the legal conversion depends on the shift.
     */
    private DeviceConfiguration retrieveDCWhenMTZIsDisabled(final Device dvc,
	    final Element preVEEGroup) {

	DeviceConfiguration deviceConfiguration = null;

	if (isNull(this.imdImportDTTMFormatLookup)
		|| this.imdImportDTTMFormatLookup.isWithoutTimeZone()) {
	    String externalTimeZone = preVEEGroup
		    .elementText(EXTERNAL_TIME_ZONE);
	    String imdTimeZone = preVEEGroup.elementText(TZ_NODE);

	    if (isBlankOrNull(externalTimeZone)
		    && isBlankOrNull(imdTimeZone)) {

		if (this.incomingDataShift
			.isNotShifted()) {

		    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc,
			    Bool.TRUE);
		} else {

		    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc,
			    Bool.FALSE);
		}
	    }
	    if (notBlank(externalTimeZone)
		    || notBlank(imdTimeZone)) {

		if (this.incomingDataShift
			.isNotShifted()) {

		    deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(dvc);
		} else {

		    deviceConfiguration = retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(dvc);
		}
	    }

	} else {

	    this.isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
	    // Set in BO Instance
	    Element processDataGroup = this.inputBusinessObjectInstance
		    .getElement().element(PROCESS_DATA_NODE);
	    setElementValue(processDataGroup,
		    IS_SHIFT_CORRECTED_START_END,
		    isShiftCorrectedStartEnd.value());
	    deviceConfiguration = retrieveEffectiveDCForIMDDateTime(dvc,
		    Bool.TRUE);
	}

	return deviceConfiguration;
    }

    /**
     * Returns the configuration of the device with the latest effective date time not after
     * imdDateTime, or null. If start/end are not yet shift corrected they are shifted first and
     * imdDateTime is recomputed from them; with isConvert true that recomputed value is then
     * shifted from installation standard to legal in place.
     */
    private DeviceConfiguration retrieveEffectiveDCForIMDDateTime(
	    final Device dvc, final Bool isConvert) {

	/*
	 * Set the Start/End Shift Corrected Flag to YES
	 * And start date/ end date as per Installation Time Zone
	 */
	if (isNull(this.isShiftCorrectedStartEnd)
		|| isBlankOrNull(this.isShiftCorrectedStartEnd.value())
		|| this.isShiftCorrectedStartEnd.isNo()) {
	    isShiftCorrectedStartEndEqualsNo();
	}

	
	DeviceConfiguration deviceConfig = null;
	StringBuilder queryString = new StringBuilder();

	queryString.append("SELECT dvccnf.device_config_id");
	queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
	queryString
		.append(" WHERE dvcCnf.d1_device_id = :device ");
	queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");
	// Newest first, so the first row is the latest configuration effective on or before the date.
	queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

	PreparedStatement statement = createPreparedStatement(
		queryString.toString(), this.getClass().getName());
	
	if (isConvert.isTrue()) {
	    
	    TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	    ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	    
	    // Shift the IMD date time to installation legal time
	    this.imdDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, this.imdDateTime);

	}
	
	statement.bindDateTime("imdDateTime", this.imdDateTime);
	statement.bindEntity("device", dvc);

	SQLResultRow row = statement.firstRow();
	
	if (notNull(row)) {
	    deviceConfig = (DeviceConfiguration) row.getEntity(
		    "DEVICE_CONFIG_ID", DeviceConfiguration.class);
	}
	if (notNull(statement)) {
	    // Closed after the first row is read; the entity is already materialized.
	    statement.close();
	}
	return deviceConfig;
    }

    /**
     * Converts imdDateTime from wall time in the source zone to installation standard, then to
     * installation legal, and takes the latest configuration effective by then. imdDateTime itself
     * is left unchanged.
     */
    private DeviceConfiguration retrieveDCWhenIMDTZPopulatedAndDateIsInWallTime(
	    final Device dvc) {
	
	/*
	 * Set the Start/End Shift Corrected Flag to YES
	 * And start date/ end date as per Installation Time Zone
	 */
	
	if (isNull(this.isShiftCorrectedStartEnd)
		|| isBlankOrNull(this.isShiftCorrectedStartEnd.value())
		|| this.isShiftCorrectedStartEnd.isNo()) {
	    isShiftCorrectedStartEndEqualsNo();
	}
	
	DeviceConfiguration deviceConfig = null;
	StringBuilder queryString = new StringBuilder();

	queryString.append("SELECT dvccnf.device_config_id");
	queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
	queryString
		.append(" WHERE dvcCnf.d1_device_id = :device ");
	queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");

	queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

	PreparedStatement statement = createPreparedStatement(
		queryString.toString(), this.getClass().getName());

	// Shift the IMD date time from source wall time to installation standard, then to installation legal time
	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	ShiftLegalDateTimeToStandard shiftStandardDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
	DateTime standardIMDDateTime = shiftStandardDateTime.shiftToStandard(this.sourceTimeZone, installTimeZone,
		this.imdDateTime, null);
	ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	DateTime localIMDDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone,
		standardIMDDateTime);

	statement.bindDateTime("imdDateTime", localIMDDateTime);

	statement.bindEntity("device", dvc);

	SQLResultRow row = statement.firstRow();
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
     * Converts imdDateTime from standard time in the source zone straight to installation legal
     * time, then takes the latest configuration effective by then.
     */
    private DeviceConfiguration retrieveDCWhenIMDTZPopulatedAndDateIsInStandard(
	    final Device dvc) {
	
	/*
	 * Set the Start/End Shift Corrected Flag to YES
	 * And start date/ end date as per Installation Time Zone
	 */

	if (isNull(this.isShiftCorrectedStartEnd)
		|| isBlankOrNull(this.isShiftCorrectedStartEnd.value())
		|| this.isShiftCorrectedStartEnd.isNo()) {
	    isShiftCorrectedStartEndEqualsNo();
	}
	
	DeviceConfiguration deviceConfig = null;
	StringBuilder queryString = new StringBuilder();

	queryString.append("SELECT dvccnf.device_config_id");
	queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
	queryString
		.append(" WHERE dvcCnf.d1_device_id = :device ");
	queryString.append("and dvcCnf.eff_dttm <=:imdDateTime ");

	queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

	PreparedStatement statement = createPreparedStatement(
		queryString.toString(), this.getClass().getName());

	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	DateTime localIMDDateTime =shiftLegalDateTime.shiftToLegal(this.sourceTimeZone, installTimeZone, this.imdDateTime);
	
	statement.bindDateTime("imdDateTime", localIMDDateTime);
	
	statement.bindEntity("device", dvc);

	SQLResultRow row = statement.firstRow();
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
     * Without a given zone, each configuration's own zone is used: the SQL converts imdDateTime
     * from that configuration's time zone name to the installation zone per row before comparing
     * with its effective date time.
     */
    private DeviceConfiguration retrieveDCWhenIMDDateTimeIsInWallTime(
	    final Device dvc) {
	
	/*
	 * Set the Start/End Shift Corrected Flag to YES
	 * And start date/ end date as per Installation Time Zone
	 */
	
	if (isNull(this.isShiftCorrectedStartEnd)
		|| isBlankOrNull(this.isShiftCorrectedStartEnd.value())
		|| this.isShiftCorrectedStartEnd.isNo()) {
	    isShiftCorrectedStartEndEqualsNo();
	}
	
	DeviceConfiguration deviceConfig = null;
	// Compare effective date time converted from the configuration's time zone to the installation time zone
	StringBuilder queryString = new StringBuilder();

	queryString.append("SELECT dvccnf.device_config_id");
	queryString.append(" FROM d1_dvc_cfg dvcCnf, ci_time_zone TZ   ");
	queryString
		.append(" WHERE dvcCnf.d1_device_id = :device   ");
	queryString
		.append(" AND dvccnf.time_zone_cd = tz.time_zone_cd  ");
	queryString.append(" AND dvcCnf.eff_dttm <= ");
	queryString
		.append(" @characterToDate(@dateToCharacter((FROM_TZ(CAST(:imdDateTime AS TIMESTAMP), ");
	queryString
		.append(" TZ.F1_TIMEZONE_NAME) AT TIME ZONE '");
	// The installation zone name is placed into the SQL text, not bound.
	queryString
		.append(InstallationHelper.fetchTimeZone()
			.getTimeZoneName());
	queryString
		.append("'),'yyyy-mm-dd HH24:MI:SS'), 'yyyy-mm-dd HH24:MI:SS') ");

	queryString.append(" ORDER BY dvcCnf.eff_dttm DESC");

	PreparedStatement statement = createPreparedStatement(
		queryString.toString(), this.getClass().getName());

	statement.bindEntity("device", dvc);
	statement.bindDateTime("imdDateTime", this.imdDateTime);

	SQLResultRow row = statement.firstRow();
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
     * Finds candidates effective up to 26 hours after imdDateTime, newest first. One candidate is
     * taken as is; otherwise start and end are shifted to installation legal time from each
     * candidate's own zone, and the first candidate effective on or before either wins. For
     * example, candidates effective 03:00 and 01:00 with a start shifted to 02:30: 03:00 fails,
     * 01:00 is returned. No candidate gives null.
     */
    private DeviceConfiguration retrieveDCWhenIMDDateTimeIsInStandard(
	    final Device dvc) {

	/*
	 * Set the Start/End Shift Corrected Flag to YES
	 * And start date/ end date as per Installation Time Zone
	 */
	if (isNull(this.isShiftCorrectedStartEnd)
		|| isBlankOrNull(this.isShiftCorrectedStartEnd.value())
		|| this.isShiftCorrectedStartEnd.isNo()) {
	    isShiftCorrectedStartEndEqualsNo();
	}
	
	DeviceConfiguration deviceConfig = null;
	StringBuilder queryString = new StringBuilder();

	queryString.append("SELECT dvccnf.device_config_id");
	queryString.append(" FROM d1_dvc_cfg dvcCnf  ");
	queryString
		.append(" WHERE dvcCnf.d1_device_id = :device ");
	queryString.append("and (dvcCnf.eff_dttm <=:imdEndDateTime )");

	queryString.append(" ORDER BY dvcCnf.eff_dttm DESC ");

	PreparedStatement statement = createPreparedStatement(
		queryString.toString(), this.getClass().getName());

	// The widened window keeps candidates whose effective date only falls before the IMD dates
	// after the per-zone shift below.
	statement.bindDateTime("imdEndDateTime", this.imdDateTime.addHours(26) );
	statement.bindEntity("device", dvc);

	List<SQLResultRow> result = statement.list();
	if (notNull(result)) {
	    if(result.size()==1)
	    deviceConfig = (DeviceConfiguration) result.get(0).getEntity(
		    "DEVICE_CONFIG_ID", DeviceConfiguration.class);
	    else {
	    ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	    TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	    DateTime localIMDStartDateTime = null;
	    DateTime localIMDEndDateTime = null;
	    for (SQLResultRow resultRow : result) {
	    	 DeviceConfiguration dvcConfig =(DeviceConfiguration) resultRow.getEntity(
		 		    "DEVICE_CONFIG_ID", DeviceConfiguration.class);
		 		if (notNull(this.startDateTime)) {
		 			localIMDStartDateTime = shiftLegalDateTime.shiftToLegal(dvcConfig.getTimeZone(),
		 					installTimeZone, this.startDateTime);
		 		}
		 		
		 		if (notNull(this.endDateTime)) {
		 			localIMDEndDateTime = shiftLegalDateTime.shiftToLegal(dvcConfig.getTimeZone(),
			 					installTimeZone, this.endDateTime);
		 		}
		 		
			    // First configuration effective on or before the local start or end date time
			    if ((notNull(localIMDStartDateTime) && 
						    dvcConfig.getEffectiveDateTime().compareTo(localIMDStartDateTime) <= 0) || (notNull(localIMDEndDateTime) && dvcConfig.getEffectiveDateTime().compareTo(localIMDEndDateTime) <= 0)) {
			    	deviceConfig = dvcConfig;
			    	break;
			    }
	    }
	    
	    }
	}
	if (notNull(statement)) {
	    statement.close();
	}
	return deviceConfig;
    }

    /**
     * This method populates Incoming Data Shift: not shifted when the import
     * date time format carries the time zone, otherwise from the device
     * 
     * @param dvc
     */
    private void populateIncomingDataShift(final Device dvc) {
	// A format carrying its own zone means no shift; otherwise the device settings decide.
	if (notNull(this.imdImportDTTMFormatLookup)
		&& this.imdImportDTTMFormatLookup.isWithTimeZone()) {
	    this.incomingDataShift = IncomingDataShiftLookup.constants.NOT_SHIFTED;
	} else {
	    getIncomingDataShift(dvc);
	}
    }

    /**
     * Reads the import date time format from the provider's data area, whatever the multi time
     * zone setting is. A null data area becomes the text null inside root and yields no element; a
     * parse failure is logged at debug level and also returns null.
     */
    private ImdImportDttmFormatLookup retrieveIMDImportDTTMFormatIfMTZIsEnabled() {
	ImdImportDttmFormatLookup dttmFormatLookup = null;
	try {
	    ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(
		    this.strSrvcPrvd);
	    ServiceProviderD1 serviceProviderD1 = (ServiceProviderD1) srvcPrvdrId
		    .getEntity();
	    if (notNull(serviceProviderD1)) {
		Document deviceBODataAreaDocument = Dom4JHelper
			.parseText(ROOT
				+ serviceProviderD1.getBusinessObjectDataArea()
				+ ROOT_END);
		Element rootElement = deviceBODataAreaDocument
			.getRootElement();

		// get the IMD import date time format of the service provider
		Element imdImportLookupValue = rootElement
			.element(IMD_IMPORT_DATE_TIME_FORMAT);
		if (notNull(imdImportLookupValue)) {
		    dttmFormatLookup = (ImdImportDttmFormatLookup) LookupHelper
			    .getLookupInstance(
				    ImdImportDttmFormatLookup.class,
				    imdImportLookupValue.getText());
		}
	    }
	} catch (DocumentException e) {
	    if (logger.isDebugEnabled()) {
		logger
			.debug("Exception during process of retrieveIMDImportDateTimeFormatWithOutTimeZone() ");
	    }
	}
	return dttmFormatLookup;
    }

    /**
     * Precedence is device, then device type, then SHIFTED, with blank lookup values treated like
     * null.
     */
    private void getIncomingDataShift(final Device dvc) {
	this.incomingDataShift = dvc.getIncomingDataShift();
	if (this.incomingDataShift == null
		|| this.incomingDataShift.isBlankLookupValue()) {
	    this.incomingDataShift = dvc.getDeviceType().getIncomingDataShift();
	}
	if (this.incomingDataShift == null
		|| this.incomingDataShift.isBlankLookupValue()) {
	    this.incomingDataShift = IncomingDataShiftLookup.constants.SHIFTED;
	}
    }

    /**
     * Source zone precedence: the installation zone when the import format carries a zone, else
     * the preVEE tz, else externalTimeZone mapped through the provider's time zone translation
     * method. The mapping takes standardTimeZone from an active extended lookup value and writes
     * it back to tz. A missing method logs 10983, a missing or inactive value logs 10988; both set
     * isExit. Blank tz and external zone leave sourceTimeZone as it was.
     */
    private void getTimeZone() {
	if (notNull(this.imdImportDTTMFormatLookup)
		&& this.imdImportDTTMFormatLookup.isWithTimeZone()) {

	    this.sourceTimeZone = (TimeZone) new TimeZone_Id(
		    InstallationHelper.getTimeZoneCode()).getEntity();
	} else {
	    String timeZone = this.preVEEGroupNode.elementText(TZ_NODE);
	    if (notBlank(timeZone)) {
		this.sourceTimeZone = (TimeZone) (new TimeZone_Id(timeZone))
			.getEntity();
	    } else {
		String externalTimeZone = this.preVEEGroupNode
			.elementText(EXTERNAL_TIME_ZONE);
		if (notBlank(externalTimeZone) && notBlank(this.strSrvcPrvd)) {
		    String timeZoneMappingBO = determineProcessingMethodsBOCode(
			    this.strDvcId, this.strSrvcPrvd);
		    if (notBlank(timeZoneMappingBO)) {
			BusinessObject_Id object_Id = new BusinessObject_Id(
				timeZoneMappingBO);
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(timeZoneMappingBO);

			ExtendedLookupValue_Id elv = new ExtendedLookupValue_Id(
				object_Id, externalTimeZone);
			String extBODataArea = "";
			if (notNull(boInfo.getSchemaMD().getFieldNamed(
				LOOKUP_USAGE))
				&& notNull(elv) && notNull(elv.getEntity())) {
			    extBODataArea = ((ExtendedLookupValue) elv
				    .getEntity()).getBusinessObjectDataArea();
			    F1ExtendedLookupUsageLookup usageLookupFlag = ((ExtendedLookupValue) elv
				    .getEntity()).getLookupUsage();
			    // An inactive lookup value is rejected like a missing one.
			    if (notNull(usageLookupFlag)
				    && usageLookupFlag.isActive()) {

				String STANDARD_TIME_ZONE_START = "<standardTimeZone>";
				String STANDARD_TIME_ZONE_END = "</standardTimeZone>";

				String sourceTimeZoneId = extBODataArea
					.substring(
						extBODataArea
							.indexOf(STANDARD_TIME_ZONE_START)
							+ STANDARD_TIME_ZONE_START
								.length(),
						extBODataArea
							.indexOf(STANDARD_TIME_ZONE_END));

				setElementValue(this.preVEEGroupNode,
					TZ_NODE, sourceTimeZoneId);
				this.sourceTimeZone = (TimeZone) (new TimeZone_Id(
					sourceTimeZoneId)).getEntity();

			    } else {
				setErrorAndCreateLog(
					this.inputBusinessObjectInstance,
					getMessageCategory(),
					new BigDecimal(10988));
				this.isExit = true;
				return;
			    }

			} else {
			    setErrorAndCreateLog(this.inputBusinessObjectInstance,
				    getMessageCategory(), new BigDecimal(10988));
			    this.isExit = true;
			    return;
			}

		    } else {
			setErrorAndCreateLog(this.inputBusinessObjectInstance,
				getMessageCategory(), new BigDecimal(10983));
			this.isExit = true;
			return;
		    }
		}
	    }

	}
    }

    /**
     * Determines the time zone translation BO of the service provider
     * 
     * @param deviceId
     * @param srvcPrvdrStr
     * @return BO code or null
     */
    private String determineProcessingMethodsBOCode(final String deviceId,
	    final String srvcPrvdrStr) {

	ProcessingRoleLookup procRoleFlg = ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION;
	ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);

	ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(
		srvcPrvdrId, procRoleFlg);
	if (isNull(processingMethodId)) {
	    return null;
	}
	ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId
		.getEntity();

	if (isNull(processingMethod)
		|| processingMethod.getProcessingMethodStatus().isInactive()) {
	    return null;
	}

	DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
		.newInstance();
	List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
	RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
	if (procRoleFlg.isTimeZoneTranslation()) {
	    relObject.setMo((MaintenanceObject) (new MaintenanceObject_Id(
		    DEVICE_MO)).getEntity());
	    relObject.setPk1Value(deviceId);
	}

	relObjectsList.add(relObject);
	detProcMethodInput.setRelatedObjects(relObjectsList);

	DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
		.determineProcessingMethod(detProcMethodInput);

	if (isNull(detProcMethodOutput)
		|| isNull(detProcMethodOutput.getBusinessObject())) {
	    return null;
	}

	return detProcMethodOutput.getBusinessObject().getId()
		.getTrimmedValue();
    }

    /**
     * Resolves dvcIdN under the provider. A device whose type is attached to a meter is replaced
     * by the physical meter attached to that equipment; when none is found, 11004 is logged with
     * the equipment id and isExit is set, and the returned id is blank or null.
     */
    private String determineDeviceId(final String strDvcIdNumber,
	    final ServiceProviderD1 srvcPrvd) {
	String strDeviceID = "";
	strDeviceID = retrieveDeviceId(strDvcIdNumber, srvcPrvd);
	if (!StringUtils.isBlank(strDeviceID)) {
	    Device_Id device_Id = new Device_Id(strDeviceID);
	    Device deviceEntity = (Device) device_Id
		    .getEntity();
	    if (notNull(deviceEntity)
		    && notNull(deviceEntity.getDeviceType().getAttachedTo())
		    && deviceEntity.getDeviceType().getAttachedTo()
			    .isAttachedToMeter()) {
		strDeviceID = getDeviceAttachedToEquipment(deviceEntity
			.getId());
		if (StringUtils.isBlank(strDeviceID)) {

		    logErrorIfPhysicalMeterIsNotFoundAttachedToEquipment(deviceEntity
			    .getId().getTrimmedValue());
		}
	    }
	}
	return strDeviceID;
    }

    /**
     * Finds the latest device installed on the equipment on or before the IMD start in
     * installation standard time and not removed before it. When that row names a measuring
     * component, strMsrCmpId is overwritten, with "" if that component has no entity or an
     * interval search finds no related component.
     */
    private String getDeviceAttachedToEquipment(final Device_Id equipmentID) {
	DateTime imdStartDateTimeInStandard = this
		.convertIMDStartDateTimeToStandard();
	StringBuilder queryString = new StringBuilder();
	queryString.append("from DeviceEquipment deviceEquipment  ");
	queryString
		.append(" where deviceEquipment.id.equipmentId=:equipmentId ");
	queryString
		.append(" and deviceEquipment.id.installDateTime <= :imdStartDateTime");
	queryString
		.append(" and (deviceEquipment.removalDateTime is null or deviceEquipment.removalDateTime >= :imdStartDateTime)");

	Query<QueryResultRow> queryDvcId = createQuery(queryString
		.toString(), "Retrieve physical meter attached to equipment");
	queryDvcId.bindId("equipmentId", equipmentID);
	queryDvcId.bindDateTime("imdStartDateTime",
		imdStartDateTimeInStandard);

	queryDvcId.addResult("deviceId", "deviceEquipment.id.device");
	queryDvcId.addResult("mcId", "deviceEquipment.measuringComponentId");
	queryDvcId.addResult("installDateTime",
		"deviceEquipment.id.installDateTime");
	queryDvcId.orderBy("installDateTime", -1);
	List<QueryResultRow> deviceList = queryDvcId.list();

	// No attachment at the date returns null, which callers test as blank.
	if (deviceList.isEmpty()) {
	    return null;
	}

	QueryResultRow row = deviceList.get(0);
	String strDeviceId = ((Device) row.getEntity("deviceId",
		Device.class)).getId().getTrimmedValue();
	if (notNull(row.get("mcId"))) {
	    MeasuringComponent_Id measuringComponentId = (MeasuringComponent_Id) row
		    .getId("mcId", MeasuringComponent.class);
	    MeasuringComponent determinedMC = (MeasuringComponent) measuringComponentId
		    .getEntity();
	    String strMCId = "";
	    if (notNull(determinedMC)) {
		if (notNull(this.mcISFlg) && this.mcISFlg.isInterval()) {

		    StringBuilder sbQuery = new StringBuilder(
			    "SELECT DECODE(MCR.MEASR_COMP_ID,:mcId,MCR.REL_MEASR_COMP_ID,MCR.MEASR_COMP_ID) REL_MC_ID ");
		    sbQuery
			    .append(" FROM D1_MEASR_COMP_REL MCR WHERE (MCR.MEASR_COMP_ID = :mcId OR MCR.REL_MEASR_COMP_ID = :mcId) ");
		    sbQuery
			    .append(" AND MCR.MC_REL_TYPE_FLG = :consumptionCheck ");

		    PreparedStatement queryRelatedMCId = createPreparedStatement(
			    sbQuery.toString(), this.getClass().getName());
		    queryRelatedMCId
			    .bindId("mcId", measuringComponentId);
		    queryRelatedMCId
			    .bindLookup(
				    "consumptionCheck",
				    MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);
		    QueryResultRow relatedMCRow = (QueryResultRow) queryRelatedMCId
			    .firstRow();
		    if (notNull(relatedMCRow)) {
			strMCId = relatedMCRow.getString("REL_MC_ID");
		    }

		} else {
		    strMCId = determinedMC.getId().getTrimmedValue();
		}
	    }
	    this.strMsrCmpId = strMCId;
	    setElementValue(this.preVEEGroupNode, MC_ID_NODE, this.strMsrCmpId);
	}

	return strDeviceId;
    }

    /**
     * Converts the IMD start date time (or end date time when no start is
     * given) from installation legal time to standard time
     * 
     * @return DateTime
     */
    private DateTime convertIMDStartDateTimeToStandard() {
	// Get installation time zone

	TimeZone installationTimeZone = (TimeZone) (new TimeZone_Id(
		InstallationHelper.getTimeZoneCode())).getEntity();

	// Convert Start Date Time from Installation Time Zone Legal to Standard

	ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
		.newInstance();
    // Uses the start, or the end when no start was given, and shifts it from installation legal to
    // installation standard with the duplicate hour routine; both date times null passes null in.
    if (isNull(this.startDateTime))
	    inputOutputData.setDateTime(this.endDateTime);
	else
		inputOutputData.setDateTime(this.startDateTime);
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

    /**
     * Without a device identifier type on the provider, the value is taken as an internal device
     * id and returned only if that device exists. Otherwise identifiers of that type with the
     * value are scanned: when the provider allows loading to any device, the first device wins;
     * smart or AMR devices must belong to the provider; the first other device is remembered. A
     * matching smart device wins, then the first other device, else "".
     */
    public  String retrieveDeviceId(final String strDvcIdNumber,
	    final ServiceProviderD1 srvcPrvd) {

	String strDeviceId = "";
	String firstManualDeviceId = "";

	Lookup amiDvcIdntTypeLookup = getAMIDeviceIdentifierType(srvcPrvd);
	if (isNull(amiDvcIdntTypeLookup)) {
		Device_Id deviceId = new Device_Id(strDvcIdNumber);
		if (isNull(deviceId) || isNull(deviceId.getEntity())) {
		    return strDeviceId;
		}
		return strDvcIdNumber;
	}
	DeviceToServiceProviderMatchingLookup serviceProviderMatchingLookup = getDeviceToServiceProviderMatchingLookup(
		srvcPrvd);

	StringBuilder queryString = new StringBuilder();
	queryString
		.append("from DeviceIdentifier dvcIdentifier  ");
	queryString
		.append(" where dvcIdentifier.id.deviceIdentifierType=:dvcIdentifierType ");
	queryString
		.append(" and dvcIdentifier.idValue =:dvcIdentifierNumber");

	Query<QueryResultRow> queryDvcId = createQuery(queryString
		.toString());
	queryDvcId
		.bindLookup("dvcIdentifierType", amiDvcIdntTypeLookup);
	queryDvcId.bindStringProperty("dvcIdentifierNumber",
		DeviceIdentifier.properties.idValue, this.strDvcIdntfr);
	queryDvcId.addResult("dvcIdentifier.id", "dvcIdentifier.id");

	List<QueryResultRow> dvcIdentifierList = queryDvcId.list();

	Iterator<QueryResultRow> iter = dvcIdentifierList.iterator();
	while (iter.hasNext()) {
		DeviceIdentifier_Id dvcIdentifierId = (DeviceIdentifier_Id) iter.next();
		if (notNull(dvcIdentifierId)) {
		    Device_Id deviceId = dvcIdentifierId.getDeviceId();
		    Device deviceEntity = (Device) deviceId.getEntity();
		    if (notNull(deviceEntity)) {
			// Allow-loading-to-any-device skips every ownership check.
			if (notNull(serviceProviderMatchingLookup)
				&& serviceProviderMatchingLookup
					.isAllowLoadingToAnyDevice()) {
			    return deviceId.getIdValue();
			} else if (isSmartOrAMRMeter(deviceEntity)) {
			    strDeviceId = checkForServiceProviderOnDevice(
				    deviceEntity, deviceId, srvcPrvd,
				    dvcIdentifierList.size());
			    if (notBlank(strDeviceId)) {
				return strDeviceId;
			    }
			} else if (!notBlank(firstManualDeviceId)) {
			    firstManualDeviceId = deviceId.getIdValue();
			}
		    }
		}
	}
	if (notBlank(firstManualDeviceId)) {
	    return firstManualDeviceId;
	}
	return strDeviceId;
    }

    /**
     * Reads the provider's device identifier type from its data area by text search; null when the
     * BO schema lacks the field or the tags are missing.
     */
    private Lookup getAMIDeviceIdentifierType(
	    final ServiceProviderD1 srvcPrvd) {
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId()
			.getIdValue());
	Lookup amiDvcIdntTypeLookup = null;
	if (notNull(boInfo)
		&& notNull(boInfo.getSchemaMD().getFieldNamed(
			AMI_DEVICE_IDENTIFIER_TYPE_NODE))) {
	    String serviceProviderBODataArea = srvcPrvd.getBusinessObjectDataArea();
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
     * Reads the device to service provider matching setting the same way; null means ownership of
     * smart and AMR devices is checked.
     */
    private DeviceToServiceProviderMatchingLookup getDeviceToServiceProviderMatchingLookup(
	    final ServiceProviderD1 srvcPrvd) {
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(srvcPrvd.getBusinessObject().getId()
			.getIdValue());
	DeviceToServiceProviderMatchingLookup deviceToServiceProviderMatchingLookup = null;
	if (notNull(boInfo)
		&& notNull(boInfo.getSchemaMD().getFieldNamed(
			DEVICE_TO_SPR_MATCHING))) {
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
     * This method writes an error code and message into the BO instance
     * 
     * @param transBO
     *            :the BO instance
     * @param msgCat
     *            : the message category of the error
     * @param msgNbr
     *            : the message number of the error
     * 
     */
    private void setErrorAndCreateLog(final BusinessObjectInstance transBO,
	    final BigDecimal msgCat, final BigDecimal msgNbr) {
	// Set the error encountered flag
	setErrorEncounteredFlag(transBO, true);
	// procesData group node from BO Instance
	Element processDataGroup = transBO.getElement()
		.element(PROCESS_DATA_NODE);
	// Creates processData, logs and logsList as needed, then appends a new logsEntry to the single
	// logsList.
	if (isNull(processDataGroup)) {
	    processDataGroup = transBO.getElement().addElement(
		    PROCESS_DATA_NODE);
	}
	// logs Group node under Process Data
	Element logsGroup = processDataGroup.element(LOGS_NODE);
	if (isNull(logsGroup)) {
	    logsGroup = processDataGroup.addElement(LOGS_NODE);
	}

	Element logsListNode = logsGroup.element(LOGS_LIST_NODE);
	if (isNull(logsListNode)) {
	    logsListNode = logsGroup.addElement(LOGS_LIST_NODE);
	}
	// Add a logsEntry and set its values
	Element logEntryGroup = logsListNode.addElement(LOGS_ENTRY_NODE);
	// increment the logs sequence
	this.intErrSequence++;
	// Sequence continues from intErrSequence: if initializeErrorSequence counted one logsList, the
	// first entry of this run gets 2.
	setElementValue(logEntryGroup, SEQUENCE_NODE, new BigDecimal(
		this.intErrSequence));
	setElementValue(logEntryGroup, MO_NODE, IMD_MO);
	setElementValue(logEntryGroup, LOG_ENTRY_TYPE_NODE,
		LogEntryTypeLookup.constants.EXCEPTION.trimmedValue());
	setElementValue(logEntryGroup, LOG_DATE_TIME_NODE,
		DateTime.getSystemDateTime());
	// Copies the request's current boStatus into the entry.
	setElementValue(logEntryGroup, BO_STATUS_NODE, transBO
		.getString(BO_STATUS_NODE));
	String strUserId = SessionHolder.getSession().getRequestContext()
		.getUserId();
	setElementValue(logEntryGroup, USER_NODE, strUserId);
	setElementValue(logEntryGroup, MESSAGE_CATEGORY_NODE, msgCat);
	// Only category and number are recorded; currentErrorMessageParameters keeps whatever an
	// earlier parameterized call set.
	this.currentErrorMessageCategory = msgCat;
	setElementValue(logEntryGroup, MESSAGE_NUMBER_NODE, msgNbr);
	this.currentErrorMessageNumber = msgNbr;
    }

    /**
     * This method writes an error code, message and message parameters into
     * the BO instance
     * 
     * @param transBO
     *            :the BO instance
     * @param msgCat
     *            : the message category of the error
     * @param msgNbr
     *            : the message number of the error
     * @param msgParm
     *            : the message parameters of the error
     * 
     */
    private void setErrorAndCreateLogWithParams(
	    final BusinessObjectInstance transBO, final BigDecimal msgCat,
	    final BigDecimal msgNbr, final String[] msgParm) {
	// Set the error encountered flag
	setErrorEncounteredFlag(transBO, true);
	// procesData group node from BO Instance
	Element processDataGroup = transBO.getElement()
		.element(PROCESS_DATA_NODE);
	// Same structure as setErrorAndCreateLog, plus message parameters on the entry.
	if (isNull(processDataGroup)) {
	    processDataGroup = transBO.getElement().addElement(
		    PROCESS_DATA_NODE);
	}
	// logs Group node under Process Data
	Element logsGroup = processDataGroup.element(LOGS_NODE);
	if (isNull(logsGroup)) {
	    logsGroup = processDataGroup.addElement(LOGS_NODE);
	}

	Element logsListNode = logsGroup.element(LOGS_LIST_NODE);
	if (isNull(logsListNode)) {
	    logsListNode = logsGroup.addElement(LOGS_LIST_NODE);
	}
	// Add a logsEntry and set its values
	Element logEntryGroup = logsListNode.addElement(LOGS_ENTRY_NODE);
	// increment the logs sequence
	this.intErrSequence++;
	setElementValue(logEntryGroup, SEQUENCE_NODE, new BigDecimal(
		this.intErrSequence));
	setElementValue(logEntryGroup, MO_NODE, IMD_MO);
	setElementValue(logEntryGroup, LOG_ENTRY_TYPE_NODE,
		LogEntryTypeLookup.constants.EXCEPTION.trimmedValue());
	setElementValue(logEntryGroup, LOG_DATE_TIME_NODE,
		DateTime.getSystemDateTime());
	setElementValue(logEntryGroup, BO_STATUS_NODE, transBO
		.getString(BO_STATUS_NODE));
	String strUserId = SessionHolder.getSession().getRequestContext()
		.getUserId();
	setElementValue(logEntryGroup, USER_NODE, strUserId);
	setElementValue(logEntryGroup, MESSAGE_CATEGORY_NODE, msgCat);
	this.currentErrorMessageCategory = msgCat;
	setElementValue(logEntryGroup, MESSAGE_NUMBER_NODE, msgNbr);
	this.currentErrorMessageNumber = msgNbr;
	// A null parameter array clears the parameters remembered from any earlier error.
	this.currentErrorMessageParameters = msgParm;
	if (notNull(msgParm)) {
	    this.currentErrorMessageParameters = msgParm;
	    // Parameters are numbered from 1: messageParm1, messageParm2 and so on.
	    for (int i = 0; i < msgParm.length; i++) {
		logEntryGroup.addElement(MESSAGE_PARM_NODE + (i + 1))
			.setText(msgParm[i]);
	    }
	}
    }

    /**
     * This method initializes the error sequence from the number of log
     * lists already present in the BO instance
     */
    private void initializeErrorSequence() {

	// procesData group node from BO Instance
	Element processDataGroup = this.inputBusinessObjectInstance
		.getElement().element(PROCESS_DATA_NODE);

	// Counts logsList elements, not logsEntry elements, so a request with one list holding several
	// entries starts the sequence at 1.
	if (isNull(processDataGroup)) {
	    return;
	}

	Element logsGroup = processDataGroup.element(LOGS_NODE);
	if (isNull(logsGroup)) {
	    return;
	}
        List<Element>logsListNode=logsGroup.elements(LOGS_LIST_NODE);
	if (isNull(logsListNode)||logsListNode.isEmpty()) {
	    return;
	} 
	for (Element logElement:logsListNode) {
	    this.intErrSequence++;
	}
    }

    /**
     * This method takes the external service provider reference and searches
     * for service providers having the same value
     * 
     * @param srvcPrvdExtRefId
     */
    private List searchForServiceProviders(final String srvcPrvdExtRefId) {
	// Returns provider ids whose external reference equals the value exactly; an empty list when
	// none match.
	Query querySrvcPrvd = createQuery(
		"from ServiceProviderD1 srvcPrvd where srvcPrvd.sprExtRefId=:srvcPrvdExtRefId");
	querySrvcPrvd
		.bindStringProperty(
			"srvcPrvdExtRefId",
			ServiceProviderD1.properties.sprExtRefId,
			srvcPrvdExtRefId);
	querySrvcPrvd.addResult("ServiceProviderD1_Id",
		"srvcPrvd.id");
	return querySrvcPrvd.list();
    }

    /**
     * Define or clean error flag
     * 
     * @param transBO
     *            : the BO instance
     * @param isError
     *            : has error, true, no error,false
     */
    private void setErrorEncounteredFlag(
	    final BusinessObjectInstance transBO, final boolean isError) {
	// Set the error information to a BO Instance
	Element processDataGroup = transBO.getElement().element(
		PROCESS_DATA_NODE);
	// Creates processData when missing, so even the reset to the no value adds that group.
	if (isNull(processDataGroup)) {
	    processDataGroup = transBO.getElement().addElement(
		    PROCESS_DATA_NODE);
	}
	if (isError) {
	    setElementValue(processDataGroup,
			IS_ERROR_ENCOUNTERED_NODE,
		    ErrorEncounteredLookup.constants.YES.trimmedValue());
	} else {
	    setElementValue(processDataGroup,
			IS_ERROR_ENCOUNTERED_NODE,
		    ErrorEncounteredLookup.constants.NO.trimmedValue());
	}
    }

    /**
     * Uses only the device's own provider, unlike getServiceProvider, which also falls back to the
     * device type and service point; a component without a device configuration leaves the flag
     * false.
     */
    private boolean determineServiceProviderFromMC() {
	boolean isSrviceProviderFound = this.isSrvcPrvdFound;
	if (!isSrviceProviderFound) {
	    if (isBlankOrNull(this.strMsrCmpId)) {
		return isSrviceProviderFound;
	    }
	    MeasuringComponent_Id mesrComp_Id = new MeasuringComponent_Id(
		    this.strMsrCmpId);
	    MeasuringComponent mesrComp = (MeasuringComponent) mesrComp_Id
		    .getEntity();
	    DeviceConfiguration_Id dviceConfgId = mesrComp
		    .getDeviceConfigurationId();
	    if (notNull(dviceConfgId)) {
		// Return device configuration
		DeviceConfiguration deviceConfig = dviceConfgId
			.getEntity();
		// return device
		Device deviceEntity = deviceConfig.getDevice();
		this.serviceProviderId = deviceEntity
			.getServiceProviderId();
		if (notNull(this.serviceProviderId)) {
		    isSrviceProviderFound = true;
		    this.strSrvcPrvd = this.serviceProviderId
			    .getIdValue();
		    if(isNull(this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE)))
		    {
			this.inputBusinessObjectInstance.getElement().addElement(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    } else {
		    	this.inputBusinessObjectInstance.getElement().element(SERVICE_PROVIDER_NODE).setText(this.strSrvcPrvd);
		    }	

		}
	    }
	}

	return isSrviceProviderFound;
    }

    /**
     * Determines the BO of the service provider's processing method for the
     * given role, with the device as related object for mapping roles
     */
    private String getDetermineServiceProvidersAndMethodsBOCode(
	    final String srvcPrvdrStr,
	    final ProcessingRoleLookup procRoleFlg) {

	// Variant used for UOM, TOU and SQI mapping: the related object is the device from
	// getRelatedObject, or none; returns "" when nothing is configured.
	ServiceProviderD1_Id srvcPrvdrId = new ServiceProviderD1_Id(srvcPrvdrStr);
	ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(
		srvcPrvdrId, procRoleFlg);
	if (isNull(processingMethodId)) {
	    return "";
	}
	ProcessingMethod processingMethod = (ProcessingMethod) processingMethodId
		.getEntity();

	if (isNull(processingMethod)
		|| processingMethod.getProcessingMethodStatus().isInactive()) {
	    return "";
	}

	DetermineProcessingMethodAlgorithmInputData detProcMethodInput = DetermineProcessingMethodAlgorithmInputData.Factory
		.newInstance();
	List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
	RelatedObjectData relObject = getRelatedObject(procRoleFlg);
	if (notNull(relObject)) {
	    relObjectsList.add(relObject);
	}

	detProcMethodInput.setRelatedObjects(relObjectsList);

	DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = processingMethod
		.determineProcessingMethod(detProcMethodInput);

	if (isNull(detProcMethodOutput)
		|| isNull(detProcMethodOutput.getBusinessObject())) {
	    return "";
	}

	return detProcMethodOutput.getBusinessObject().getId()
		.getTrimmedValue();
    }

    /**
     * Maps strExtTou through the provider's TOU translation method: a missing method logs 10983,
     * and a schema without a tou field or an unknown external value logs 10985; both set isExit.
     */
    private void populateTOUIfNotPopulated() {
	if (notBlank(this.strExtTou)) {

	    String touMappingBO = this
		    .getDetermineServiceProvidersAndMethodsBOCode(
			    this.strSrvcPrvd,
			    ProcessingRoleLookup.constants.TOU_TRANSLATION);
	    if (!notBlank(touMappingBO)) {

		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10983));
		this.isExit = true;
		return;
	    }
	    BusinessObject_Id object_Id = new BusinessObject_Id(touMappingBO);
	    BusinessObjectInfo boInfo = BusinessObjectInfoCache
		    .getBusinessObjectInfo(touMappingBO);
	    ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(
		    object_Id,
		    this.strExtTou);
	    String extBODataArea = "";
	    // Check for TOU in Extended Lookup Object
	    if (!notNull(boInfo.getSchemaMD().getFieldNamed(TOU_NODE)) || !notNull(extendedLookupValue_Id)
		    || !notNull(extendedLookupValue_Id.getEntity())) {
		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10985));
		this.isExit = true;
		return;
	    }

	    extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id
		    .getEntity()).getBusinessObjectDataArea();
	    if (notBlank(extBODataArea)
		    && extBODataArea.contains(this.TOU_NODE_START)
		    && extBODataArea.contains(this.TOU_NODE_END)) {
		this.strTou = extBODataArea.substring(extBODataArea
			.indexOf(this.TOU_NODE_START)
			+ this.TOU_NODE_START.length(), extBODataArea
			.indexOf(this.TOU_NODE_END));
	    }
	    // Writes back only a non-blank code; a lookup value without tou tags leaves the current
	    // blank code.
	    if (notBlank(this.strTou)) {
		setElementValue(this.preVEEGroupNode, TOU_NODE,
			this.strTou);
	    }
	}
    }

    /**
     * Maps strExtSqi through the provider's SQI translation method: a missing method logs 10983,
     * and a schema without an sqi field or an unknown value logs 10984; both set isExit.
     */
    private void populateSQIIfNotPopulated() {
	if (notBlank(this.strExtSqi)) {

	    String sqiMappingBO = this
		    .getDetermineServiceProvidersAndMethodsBOCode(
			    this.strSrvcPrvd,
			    ProcessingRoleLookup.constants.SQI_TRANSLATION);
	    if (!notBlank(sqiMappingBO)) {

		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10983));
		this.isExit = true;
		return;
	    }
	    BusinessObject_Id object_Id = new BusinessObject_Id(sqiMappingBO);
	    BusinessObjectInfo boInfo = BusinessObjectInfoCache
		    .getBusinessObjectInfo(sqiMappingBO);
	    ExtendedLookupValue_Id extendedLookupValue_Id = new ExtendedLookupValue_Id(
		    object_Id,
		    this.strExtSqi);
	    String extBODataArea = "";
	    // Check for SQI in Extended Lookup Object
	    if (!notNull(boInfo.getSchemaMD().getFieldNamed(SQI_NODE)) || !notNull(extendedLookupValue_Id)
		    || !notNull(extendedLookupValue_Id.getEntity())) {
		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10984));
		this.isExit = true;
		return;
	    }

	    extBODataArea = ((ExtendedLookupValue) extendedLookupValue_Id
		    .getEntity()).getBusinessObjectDataArea();
	    if (notBlank(extBODataArea)
		    && extBODataArea.contains(this.SQI_NODE_START)
		    && extBODataArea.contains(this.SQI_NODE_END)) {
		this.strSqi = extBODataArea.substring(extBODataArea
			.indexOf(this.SQI_NODE_START)
			+ this.SQI_NODE_START.length(), extBODataArea
			.indexOf(this.SQI_NODE_END));
	    }
	    // Writes back any non-null code, including a blank one kept from the preVEE group.
	    if (notNull(this.strSqi)) {
		setElementValue(this.preVEEGroupNode, SQI_NODE,
			this.strSqi);
	    }
	}
    }

    /**
     * Builds the device related object for UOM, TOU and SQI mapping roles
     */
    private RelatedObjectData getRelatedObject(
	    final ProcessingRoleLookup procRoleFlg) {
	// Only the three mapping roles with a known device get the device as related object; otherwise
	// the processing method receives an empty list.
	if (notBlank(this.strDvcId)
		&& (procRoleFlg.isUomMapping() || procRoleFlg.isTouTranslation() || procRoleFlg
			.isSqiTranslation())) {
	    RelatedObjectData relObject = RelatedObjectData.Factory.newInstance();
	    relObject.setMo((MaintenanceObject) (new MaintenanceObject_Id(
		    DEVICE_MO)).getEntity());
	    relObject.setPk1Value(this.strDvcId);
	    return relObject;
	}
	return null;
    }

    /**
     * Each mapping runs only when the internal code is blank and an external one is given, in the
     * order UOM, TOU, SQI, and the first error stops the rest.
     */
    private void populateUomTouSqi() {
	if (isBlankOrNull(this.strUom) && notBlank(this.strExtUom)) {
	    populateUOMIfNotPopulatec();
	    if (this.isExit) {
		return;
	    }
	}
	if (isBlankOrNull(this.strTou) && notBlank(this.strExtTou)) {
	    populateTOUIfNotPopulated();
	    if (this.isExit) {
		return;
	    }
	}
	if (isBlankOrNull(this.strSqi) && notBlank(this.strExtSqi)) {
	    populateSQIIfNotPopulated();
	    if (this.isExit) {
		return;
	    }
	}
    }

    /**
     * Searches identifiers of the provider's identifier type across all components, without a
     * device filter and without the trimming used in retrieveMeasuringComponent, so values compare
     * as stored. Several hits are narrowed by processMoreThanOneMC; needs a blank mcId, a
     * non-blank mcIdN and a provider.
     */
    private MeasuringComponent determineMeasuringComponentWithMcIdNbr() {
	MeasuringComponent measuringComponent = null;
	if (isBlankOrNull(this.strMsrCmpId) && notBlank(this.strMcIdNbr)
		&& notBlank(this.strSrvcPrvd)) {
	    ServiceProviderD1 srvcPrvd = this.retrieveServiceProvider();
	    Lookup strMcIdTypeLookup = this.retrieveAMIMeasuringComponentIdentiferType(srvcPrvd);

	    StringBuilder queryString = new StringBuilder();
	    queryString
		    .append("from MeasuringComponentIdentifier msrCompId ");
	    queryString
		    .append(" where msrCompId.idValue =:mcIdNbr  ");
	    queryString
		    .append(" and msrCompId.id.measuringComponentIdentifierType =:mcIdType");

	    Query queryMeasrComp = createQuery(queryString.toString());
	    queryMeasrComp
		    .bindStringProperty(
			    "mcIdNbr",
			    MeasuringComponentIdentifier.properties.idValue,
			    this.strMcIdNbr);
	    queryMeasrComp.bindLookup("mcIdType", strMcIdTypeLookup);
	    queryMeasrComp
		    .addResult("msrComp", "msrCompId.id.measuringComponent");
	    List msrCompList = queryMeasrComp.list();

	    if (isNull(msrCompList) || msrCompList.size() == 0) {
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
	return measuringComponent;
    }

    /**
     * Returns the device id when the device (or its device type) belongs to
     * the service provider; logs an error once all candidates are checked.
     */
    private String checkForServiceProviderOnDevice(final Device deviceEntity,
	    final Device_Id deviceId, final ServiceProviderD1 srvcPrvd,
	    final int size) {
	// count is a field that grows only for smart or AMR rows; processServiceProviderList sets it
	// before each provider. The error is logged when it reaches the total number of identifier rows.
	this.count++;
	// The count rises for each smart or AMR row checked; with two identifier rows and a fresh
	// count of 0, the first mismatch counts 1 and logs nothing, the second counts 2 and logs.
	// Outside processServiceProviderList the count keeps its previous value.
	if (notNull(deviceEntity.getServiceProviderId())) {
	    if (deviceEntity.getServiceProviderId().getIdValue()
		    .equals(srvcPrvd.getId().getIdValue())) {
		return deviceId.getIdValue();
	    }
	    // The device's own provider decides; a mismatch on the last row logs 10980 and stops.
	    if (this.count == size) {
		setErrorAndCreateLog(this.inputBusinessObjectInstance,
			getMessageCategory(), new BigDecimal(10980));
		this.isExit = true;
		return "";
	    }
	} else {
	    // Without a device provider, the device type's provider decides; a mismatch on the last
	    // row logs 10981 and sets isExit, and a type without a provider returns "" without an
	    // error.
	    DeviceType_Id deviceTypeId = deviceEntity.getDeviceType().getId();
	    DeviceType deviceTypeEntity = (DeviceType) deviceTypeId.getEntity();
	    if (notNull(deviceTypeEntity)
		    && notNull(deviceTypeEntity.getServiceProviderId())) {
		if (deviceTypeEntity.getServiceProviderId().getIdValue()
			.equals(srvcPrvd.getId().getIdValue())) {
		    return deviceId.getIdValue();
		}
		if (this.count == size) {
		    setErrorAndCreateLog(this.inputBusinessObjectInstance,
			    getMessageCategory(), new BigDecimal(10981));
		    this.isExit = true;
		}
	    }
	}
	return "";
    }

    /**
     * The device category is a BO option of the device's business object, compared as text with
     * the SMART and AMR lookup values.
     */
    private boolean isSmartOrAMRMeter(final Device deviceEntity) {
	BusinessObjectInfo boInfo = BusinessObjectInfoCache
		.getBusinessObjectInfo(deviceEntity.getBusinessObject().getId()
			.getIdValue());
	String deviceType = boInfo
		.getOption(BusinessObjectOptionLookup.constants.DEVICE_CATEGORY);
	if (notNull(deviceType)
		&& (deviceType.equals(DeviceCategoryLookup.constants.SMART + "") || deviceType
			.equals(DeviceCategoryLookup.constants.AMR + ""))) {
	    return true;
	}
	return false;
    }

    /**
     * Every error this class logs uses this one message category; only the message number varies.
     */
    private BigDecimal getMessageCategory() {
	return new BigDecimal(11801);
    }

    /**
     * Update the child element value, creating the child element if it does
     * not exist
     * 
     * @param parentElement
     *            :the parent element
     * @param childElementName
     *            :the child element name
     * @param value
     *            :the value to be written into the BO
     */
    private void setElementValue(final Element parentElement,
	    final String childElementName, final DateTime value) {
	// A null date time writes an empty element rather than removing it.
	if (notNull(value)) {
	    setElementValue(parentElement, childElementName, value.toString());
	} else {
	    setElementValue(parentElement, childElementName,
		    "");
	}
    }

    /**
     * Update the child element value, creating the child element if it does
     * not exist
     * 
     * @param parentElement
     *            :the parent element
     * @param childElementName
     *            :the child element name
     * @param value
     *            :the value to be written into the BO
     */
    private void setElementValue(final Element parentElement,
	    final String childElementName, final BigDecimal value) {
	// A null number writes an empty element.
	if (notNull(value)) {
	    setElementValue(parentElement, childElementName, value.toString());
	} else {
	    setElementValue(parentElement, childElementName,
		    "");
	}
    }

    /**
     * Update the child element value, creating the child element if it does
     * not exist
     * 
     * @param parentElement
     *            :the parent element
     * @param childElementName
     *            :the child element name
     * @param value
     *            :the value to be written into the BO
     */
    private void setElementValue(final Element parentElement,
	    final String childElementName, final String value) {
	// A null parent is ignored, so writes to an absent preVEE group or processData are skipped
	// silently.
	if (isNull(parentElement)) {
	    return;
	}
	// Updates the first child with this name or appends one; other children of the same name stay
	// as they are.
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
     * Converts a date time to installation legal time. The source zone is derived from the device
     * configuration when not yet set, and the incoming shift from the device when unknown. Shifted
     * data goes source legal to installation standard to installation legal; unshifted data goes
     * source standard straight to installation legal.
     */
    private DateTime getIMDDateTimeInLegal(final DeviceConfiguration deviceConfig, final DateTime dateTime) {
	
	if(isNull(this.sourceTimeZone))
	{
	    TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
		    .newInstance();
	    this.sourceTimeZone = timeZoneDeriver.getTimeZone(null,
		    deviceConfig, null);
	}
	
	if (isNull(this.incomingDataShift)) {
	    getIncomingDataShift(deviceConfig.getDevice());
	}
	ShiftStandardDateTimeToLegal shiftStandardDateDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
		.newInstance();
	TimeZone installationTz = InstallationHelper.fetchTimeZone();

	if (this.incomingDataShift.isShifted()) {
	    ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory
		    .newInstance();
	    DateTime imdDttmInInstallationStd = shiftLegalDateTimeToStandard
		    .shiftToStandard(this.sourceTimeZone,
			    installationTz, dateTime, Bool.TRUE);

	    return shiftStandardDateDateTimeToLegal.shiftToLegal(
		    installationTz, installationTz, imdDttmInInstallationStd);
	} else {
	    return shiftStandardDateDateTimeToLegal.shiftToLegal(
		    this.sourceTimeZone, installationTz, dateTime);
	}
    }
    
    /*
     * Shift Start/End date times to installation legal time and set the
     * start/end shift corrected flag to 'Yes'
     */
    private void isShiftCorrectedStartEndEqualsNo() {
	// Shifts start and end from installation standard to installation legal time, writes them to
	// stDt and enDt and, when present, to fromDateTime and toDateTime on the request root. Callers
	// run it only while the flag is not yes, and it sets the flag, so the shift is not applied
	// twice by this class.
	TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
	ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
	
		// Shift the start and end date times to installation legal time
		if(notNull(this.startDateTime))
		{
		this.startDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, this.startDateTime);
		}
		if(notNull(this.endDateTime)) {
		this.endDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, this.endDateTime);
		}
		
		// A null start or end writes an empty stDt or enDt element.
		setElementValue(this.preVEEGroupNode, ST_DT_NODE, this.startDateTime);
		setElementValue(this.preVEEGroupNode, EN_DT_NODE, this.endDateTime);
		
		Element fromDTTMElement = this.inputBusinessObjectInstance
			.getElement().element(FROM_DATE_TIME);
		
		if (notNull(fromDTTMElement) && notNull(this.startDateTime)) {
		    fromDTTMElement.setText(this.startDateTime.toString());
		}
		Element toDTTMElement = this.inputBusinessObjectInstance
			.getElement().element(TO_DATE_TIME);
		if (notNull(toDTTMElement) && notNull(this.endDateTime)) {
		    toDTTMElement.setText(this.endDateTime.toString());
		}
		
		this.isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
		// Set in BO Instance
		Element processDataGroup = this.inputBusinessObjectInstance
			.getElement().element(PROCESS_DATA_NODE);
		// The flag is stored in processData, and imdDateTime is then recomputed from the shifted
		// start and end.
		setElementValue(processDataGroup,
			IS_SHIFT_CORRECTED_START_END,
			this.isShiftCorrectedStartEnd.value());
		//Redefine IMDDatetime
		setIMDDateTime();

	
    }
    
    private void isShiftCorrectedIntervalsEqualsNo() {
    	
		// Does nothing without an msrs group.
		Element msrsGroup = getPreVEEGroupNode().element(MSRS_NODE);
		if (notNull(msrsGroup)
			&& notNull(msrsGroup.elements(M_L_NODE))) {

		    // Create List of Measurements
		    List measurementList = msrsGroup.elements(M_L_NODE);

		    // Installation Time Zone

		    TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
		    // The mL elements are copied into a data area instance so SchemaDateTimeShifter can
		    // find their date time fields through the data area schema.
		    DataAreaInstance dataAreaInstance = DataAreaInstance
			    .create(DATA_AREA_MEASUREMENT_LIST);
		    dataAreaInstance.getElement().setContent(measurementList);

		    // Get the XML schema for the Document.
		    Schema_Id schemaId = new Schema_Id(DATA_AREA_MEASUREMENT_LIST,
			    SchemaTypeLookup.constants.DATA_AREA);
		    AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache
			    .getRequiredSchemaInfo(schemaId);
		    // The installation zone is both source and target; the two flags passed are false for
		    // the source and true for the target.
		    Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(dataAreaInstance.getDocument(),
			    schemaInfo, installTimeZone, false, installTimeZone, true);

		    dataAreaInstance.getElement().setContent(
			    outputDateTimes.getRootElement().content());

		    // The shifted elements replace the msrs content of the preVEE group.
		    msrsGroup.setContent(dataAreaInstance.getElement()
			    .content());

		    // Update measurements to Pre VEE Group for further validation
		    this.preVEEGroupNode.element(MSRS_NODE).setContent(
			    msrsGroup.content());
		    
		    // Marks the intervals as shift corrected in processData so a later run can see the
		    // shift was done.
		    this.isShiftCorrectedIntervals = IntervalsShiftCorrectedLookup.constants.YES;
			// Set in BO Instance
			setElementValue(this.inputBusinessObjectInstance
				.getElement().element(PROCESS_DATA_NODE),
				IS_SHIFT_CORRECTED_INTERVALS,
				this.isShiftCorrectedIntervals.value());
		}

	    
    }

    // ===abstract methods
    public BusinessObjectInstance getRequest() {
	return this.inputBusinessObjectInstance;
    }

    /**
     * setAction and setInputBusinessObjectActionLookup store the same field.
     */
    public void setAction(final BusinessObjectActionLookup bol) {
	this.inputBusinessObjectActionLookup = bol;
    }

    public void setRequest(final BusinessObjectInstance boi) {
	// Must be called before invoke; invoke returns at once while this is null.
	this.inputBusinessObjectInstance = boi;
    }

    public BusinessObjectStatusCode getNextStatus() {
	return this.nextStatus;
    }

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
	// This class never asks for a status transition condition.
	return null;
    }

    public BusinessObjectActionLookup getInputBusinessObjectActionLookup() {
	return this.inputBusinessObjectActionLookup;
    }

    public void setInputBusinessObjectActionLookup(
	    final BusinessObjectActionLookup boAction) {
	this.inputBusinessObjectActionLookup = boAction;
    }

    public boolean getSkipAutoTransitioning() {
	// Auto transitioning is never skipped and the default next status is never used.
	return false;
    }

    public boolean getUseDefaultNextStatus() {
	return false;
    }

    // ===setters
    public void setBusinessObject(final BusinessObject bo) {
	// Must be set before invoke, because validateBoStatus reads its id.
	this.inputBusinessObject = bo;
    }

    public void setBusinessObjectKey(
	    final BusinessObjectInstanceKey boKey) {
	this.inputBusinessObjectKey = boKey;
    }


}
