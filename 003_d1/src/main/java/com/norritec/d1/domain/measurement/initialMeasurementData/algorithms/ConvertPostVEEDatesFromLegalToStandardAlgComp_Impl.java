/*
 * Prepares a measurement-data request before it is saved: it takes the preVEE group (start and end
 * date times plus a list of interval rows), rounds and checks it, moves date times between legal
 * and standard time, checks for too few or too many intervals, and converts everything into the
 * installation time zone. All results are written back into the request XML. invoke drives the
 * run: populateData must go first, because it resolves the measuring component, service provider
 * format, time zones and flags into instance fields that every later step reads. The isExit field
 * is the shared stop signal. Errors become log entries plus an error flag under processData, and
 * the text of the last message is stored as currentErrorMessage.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaDateTimeShifter;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.schema.Schema_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.AbstractSchemaInfo;
import com.norritec.base.support.schema.AbstractSchemaInfoCache;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.EndDateTimeDerivedLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ImdImportDttmFormatLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalDttmPopulatedLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.IntervalsShiftToStandardLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.api.lookup.StartEndShiftedToStandardLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod;
import com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountOutputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;
import com.norritec.d1.domain.admin.veeRule.data.StatusCodeData;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalOverCount;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalUnderCount;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.LegalToStandardTimeConverter;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Framework calls the setters to supply the request, business object and action, then calls
 * invoke; all working state lives in the instance fields below and is filled during that one
 * invoke.
 */
public class ConvertPostVEEDatesFromLegalToStandardAlgComp_Impl extends ConvertPostVEEDatesFromLegalToStandardAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Short XML tag names for the preVEE structure: dt is a date time, mL one interval row, and
	 * msrs the group holding the rows.
	 */
	private static final String DT_NODE = "dt";
	private static final String M_L_NODE = "mL";
	private static final String MSRS_NODE = "msrs";

	/**
	 * Tag held in preVEE to hold the statuses
	 */
	private static final String STATUS_GROUP = "sts";
	private static final String STATUS_LIST = "stsL";
	private static final String STATUS_SEQNO = "s";
	private static final String STATUS_CODE = "st";

	/**
	 * Tag held in the BO to hold the process status
	 */
	private static final String BO_STATUS = "boStatus";


	/**
	 * preVEE is the group being converted; stDt and enDt hold its start and end date times.
	 */
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_START_DATE_TIME = "stDt";

	/**
	 * Receives the rendered text of the last logged error, written by presentCurrentErrorMessage.
	 */
	private static final String CURRENT_ERROR_MESSAGE = "currentErrorMessage";
	
	private static final String INTERVAL_SCALAR_INDICATOR = "intervalScalarIndicator";

	/**
	 * Tag held in processData to hold the IMD import date time format
	 */
	private static final String IMPORT_DTTM_FORMAT = "imdImportDateTimeFormat";
	/**
	 * Tag held in the BO to hold the start reading date time
	 */
	private static final String START_READING_DATE_TIME = "startReadingDateTime";

	private static final String PRE_VEE_END_DATE_TIME = "enDt";
	private static final String PROCESS_DATA_GROUP = "processData";
	/**
	 * Tag held in processData to indicate whether start Date Time and End Date Time
	 * is Shifted to Standard Date Time.
	 */
	private static final String START_END_SHIFTED_TO_STANDARD = "isShiftedStartEnd";

	/**
	 * Tag held in processData to indicate whether Intervals are Shifted to Standard
	 * Date Time.
	 */
	private static final String INTERVAL_SHIFTED_TO_STANDARD = "isShiftedIntervals";

	/**
	 * Tag held in processData to indicate whether Error Encountered.
	 */
	private static final String ERRO_ENCOUNTERED = "isErrorEncountered";

	/**
	 * Tag held in the BO to indicate if the interval Date and Time is
	 * populated.
	 */
	private static final String INTERVAL_DTTM_POPULATED = "isIntervalDateTimePopulated";

	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";

	/**
	 * Data area schema that describes the whole preVEE content, so SchemaDateTimeShifter can tell
	 * which fields hold date times when the group is shifted as one unit.
	 */
	private static final String DATA_AREA_NAME = "D1-VEEIMDSeeder";

	/**
	 * Tag held in preVEE to hold Incoming Date Shift information.
	 */
	private static final String INCOMING_DATE_SHIFT = "inShift";

	/**
	 * Tag held in preVEE to hold Time Zone
	 */
	private static final String TIME_ZONE = "tz";

	/**
	 * Tag held in preVEE to hold External Time Zone
	 */
	private static final String EXTERNAL_TIME_ZONE = "externalTimeZone";

	private static final String TIME_ZONE_NODE = "timeZone";
	private static final String FROM_DATE_TIME = "fromDateTime";

	private static final String TO_DATE_TIME = "toDateTime";

	/***
	 * Tag held in processData to hold logsGroup
	 */

	private static final String LOGS_GROUP = "logs";

	private static final String LOGS_LIST = "logsList";
	private static final String LOGS_ENTRY = "logsEntry";

	private static final String MO = "mo";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String LOGS_ENTRY_TYPE = "logEntryType";
	private static final String LOGS_ENTRY_DATETIME = "logDateTime";
	private static final String MESSAGE_CATEGORY = "messageCategory";
	private static final String MESSAGE_NUMBER = "messageNumber";

	private static final String MESSAGE_PARM_NODE = "messageParm";

	/**
	 * Maintenance object code written into every log entry this class creates.
	 */
	private static final String IMD_MO = "D1-IMD";

	/**
	 * Tag held in preVEE to hold Measurement Date Time
	 */
	private static final String MEASURMENT_DATA_DATE_TIME = "dt";

	private static final String MC_ID_NODE = "mcId";
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";

	private static final String END_DTTM_DERIVED_FLG = "isEndDateTimeDerived";

	private static final String SEQ_NO = "s";
	private static final String QUANTITY = "q";

	private static final String DATE_TIME = "dt";
	private static final String USER_EDITED_FLG = "ue";
	private static final String FINAL_CONDITION = "fc";

	private static final String INSTALLATION_CONSTANT = "installationConstant";
	private static final String SERVICE_POINT_ID = "servicePointId";

	private static final String BUSINESS_OBJECT =  "bo";
	
	private static final String SERVICE_PROVIDER_NODE = "serviceProvider";
	
	private static final String LOOKUP_USAGE = "lookupUsage";
	
	private static final String IMD_IMPORT_DATE_TIME_FORMAT = "imdImportDateTimeFormat";
	
	/**
	 * Wrapping tags used to parse a stored data area fragment, which may have several top-level
	 * siblings, as one XML document.
	 */
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";
	
	/**
	 * TAG held in processData to indicate whether Intervals Start & End Date Time
	 * Shift Corrected
	 */
	private static final String IS_SHIFT_CORRECTED_START_END = "isShiftCorrectedStartEnd";

	/**
	 * Tag held in processData to indicate whether Interval Shift Corrected
	 */
	private static final String IS_SHIFT_CORRECTED_INTERVALS = "isShiftCorrectedIntervals";

	/**
	 * Narrower data area schema covering only the interval list, used when just the rows are
	 * shifted to legal time.
	 */
	private static final String DATA_AREA_MEASUREMENT_LIST = "D1-MeasurementDataList";
	
	/**
	 * Number of log entries under processData. initializeErrorSequence seeds it from the existing
	 * entries, and each new entry increments it first, so new entries continue the numbering; zero
	 * tells presentCurrentErrorMessage there is nothing to show.
	 */
	private int intErrSequence = 0;

	/**
	 * Source is the time zone the incoming data is in; masterDataTimeZone is derived from the
	 * service point, device configuration and measuring component. Both are set by getTimeZone.
	 */
	private TimeZone sourceTimeZone = null;
	private TimeZone masterDataTimeZone = null;

	/**
	 * Cached handles to the request's preVEE and processData elements, looked up in populateData;
	 * later steps edit the XML through them.
	 */
	private Element preVEEGroup = null;
	private Element processDataGrp = null;

	/**
	 * Start reading date time sits directly on the request, while start and end come from preVEE;
	 * these are the elements that rounding rewrites.
	 */
	private Element startReadingDateTimeField = null;
	private Element startDateTimeField = null;
	private Element endDateTimeField = null;

	/**
	 * Category, number and parameters of the most recently logged error, kept so
	 * presentCurrentErrorMessage can render its text.
	 */
	private MessageCategory_Id currentErrorMessageCategoryId = null;
	private int currentErrorMessageNumber = 0;
	private MessageParameters currentErrorMessageParameters = null;

	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;

	/**
	 * Set by any step that must stop the run; invoke and processDateTimeConversion check it after
	 * each stage.
	 */
	private boolean isExit = false;

	private String strMsrCmpId = "";
	/**
	 * Switched on in invoke and switched off by performIntervalPreProcessing when its first check
	 * finds no undercount, which lets the gap-filling pass be skipped.
	 */
	private Bool performUndercount = Bool.FALSE;

	/**
	 * Seconds per interval of the measuring component type; rounding, the boundary checks and the
	 * interval counts all depend on it.
	 */
	private TimeInterval spi = null;

	/**
	 * True only when every interval row has a date time, as judged by
	 * checkIntervalDateTimePopulated.
	 */
	private Bool isIntervalDateTimePopulated = Bool.FALSE;

	/**
	 * Whether incoming data is shifted; it comes from preVEE, or else from the import format or
	 * the device.
	 */
	private IncomingDataShiftLookup incomingDataShift = null;

	private MeasuringComponent measrComp = null;

	private IntervalScalarLookup intervalScalarFlag = null;

	private MessageCategory messageCategory = null;

	/** The device configuration of the measuring component */
	private DeviceConfiguration deviceConfig = null;
	private ServicePointD1 servicePoint = null;
	/**
	 * Stays at one unless an install event is found for the preVEE end date time.
	 */
	private BigDecimal installationConstant = BigDecimal.ONE;
	
	/**
	 * Entity loaded from srvcPrvdrStr. The string starts as a single space, so it is blank until
	 * the request carries a service provider element.
	 */
	private ServiceProviderD1 serviceProviderId = null;
	private String srvcPrvdrStr = " ";

	/**
	 * Import date time format of the service provider; null when the provider has none, which the
	 * code treats like "without time zone".
	 */
	private ImdImportDttmFormatLookup importDTTMFormatLookup = null;

	private StartEndShiftCorrectedLookup isShiftCorrectedStartEnd = null;

	private IntervalsShiftCorrectedLookup isShiftCorrectedIntervals = null;
	
	/**
	 * Multi-time-zone support setting, read in populateData; with NO and shifted incoming data,
	 * the shift-correction block in invoke is skipped.
	 */
	private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
	
	/**
	 * Service called by convertDateTime to move a single date time between zones and legal or
	 * standard time.
	 */
	private static final String SERVICE_NAME = "F1SHIFTTIME";

	private static final Logger logger = LoggerFactory
			.getLogger(ConvertPostVEEDatesFromLegalToStandardAlgComp_Impl.class);

	// ~ Methods
	// -----------------------------------------------------------------------------------------------------------------------

	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}

	@Override
	public BusinessObject getBo() {
		return bo;
	}

	@Override
	public BusinessObjectActionLookup getAction() {
		return boAction;
	}

	@Override
	public void setAction(BusinessObjectActionLookup action) {
		this.boAction = action;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;
	}

	@Override
	public void setRequest(BusinessObjectInstance boRequest) {
		this.boInstance = boRequest;
	}

	/**
	 * Entry point. It stops early on an earlier error or an existing BO status; otherwise it loads
	 * data, rounds and checks intervals, decides the incoming shift, optionally corrects the
	 * shift, and finally runs the legal-to-standard, count and time zone steps.
	 */
	@Override
	public void invoke() {
		// A YES error flag from an earlier algorithm ends the run after stamping the business
		// object code, so an errored request is not processed further.
		ErrorEncounteredLookup errEnctrdFlg = getErrorEncounteredFlag(boInstance);
		// Checking BO Status - If previous algorithm returned with error

		if (notNull(errEnctrdFlg) && errEnctrdFlg.isYes()) {
			boInstance.set(BUSINESS_OBJECT, bo.getId().getTrimmedValue());
			return;
		}

		// Any non-blank process status means the request has already been handled, so nothing is
		// changed.
		Element bostatusElement = boInstance.getElement().element(BO_STATUS);
		if (notNull(bostatusElement) && notBlank(bostatusElement.getText())) {
			return; // Return from the Algorithm if a process status is already set on the BO
		}

		// Everything after this reads fields that populateData fills, so it must run first; it may
		// set isExit without logging, for example when preVEE or the measuring component id is
		// missing.
		populateData();

		if (isExit) {
			presentCurrentErrorMessage();
			return;
		}

		// Scalar data skips rounding and the interval checks. Start times round down and end times
		// round up, so the range still covers the data. For example, with a 900 second interval, a
		// start of 10:07 becomes 10:00 and an end of 10:52 becomes 11:00.
		if (intervalScalarFlag.isInterval()) {

			// Round start and end date times (not applicable
			// for scalar)
			roundDateTime(startReadingDateTimeField, 
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
			roundDateTime(startDateTimeField, RoundingMethodD1Lookup.constants.ROUND_DOWN);
			roundDateTime(endDateTimeField, RoundingMethodD1Lookup.constants.ROUND_UP);

			// Decides isIntervalDateTimePopulated, which later steps use to choose whether to copy
			// row date times back and whether to clear them at the end.
			checkIntervalDateTimePopulated();

			// The flag is also stored on the request as YES or NO because clearDateTime reads it
			// back through the request's lookup, not from the field.
			Element intervalDTTMPopulated = boInstance.getElement().element(INTERVAL_DTTM_POPULATED);
			if (isNull(intervalDTTMPopulated)) {
				intervalDTTMPopulated = boInstance.getElement().addElement(INTERVAL_DTTM_POPULATED);
			}
			if (isIntervalDateTimePopulated.isTrue()) {
				intervalDTTMPopulated.setText(IntervalDttmPopulatedLookup.constants.YES.value());
			} else {
				intervalDTTMPopulated.setText(IntervalDttmPopulatedLookup.constants.NO.value());
			}
		}

		// Enabled by default; performIntervalPreProcessing may switch it off again.
		performUndercount = Bool.TRUE;
		
		// A value already stored in preVEE wins, so a rerun keeps the earlier decision; otherwise
		// populateIncomingDataShift derives it and stores it.
		Element incomingDateShift = preVEEGroup.element(INCOMING_DATE_SHIFT);
		
		if(!isNull(incomingDateShift) && !isBlankOrNull(incomingDateShift.getText())){
			incomingDataShift = (IncomingDataShiftLookup) LookupHelper.
					getLookupInstance(IncomingDataShiftLookup.class, incomingDateShift.getText());
		}else{
			populateIncomingDataShift();
		}
		
		// Runs only when isSkipCorrection is false, which means multi-time-zone support is not NO
		// or the data is not shifted.
		if(!isSkipCorrection()){
			// Set Start Date Time and End Date Time to a local variable
			DateTime startDateTime = null;
			DateTime endDateTime = null;
			

			// With no format or a format without time zone, start, end and interval date times are
			// moved from standard to legal time in the installation zone. Each part is done only
			// while its shift-corrected flag is absent or NO, so a second run does not shift
			// twice.
			if(isNull(importDTTMFormatLookup) || importDTTMFormatLookup.isWithoutTimeZone()){
				if (isNull(isShiftCorrectedStartEnd) || isShiftCorrectedStartEnd.isNo()) {
					// Shift start and end date times to legal time in the installation time zone
					TimeZone installTimeZone = InstallationHelper.fetchTimeZone(); 
					// shiftToLegal is given the installation zone as both source and target, so
					// only the standard-to-legal change is applied, not a zone change.
					ShiftStandardDateTimeToLegal shiftLegalDateTime = ShiftStandardDateTimeToLegal.Factory.newInstance();
					startDateTime = null;
					// A missing or blank start leaves startDateTime null, and the from date time
					// is then left untouched.
					if (notNull(startDateTimeField) && notBlank(startDateTimeField.getText())) {
						startDateTime = DateTime.fromIso(startDateTimeField.getText());
					}
					if (notNull(startDateTime)) {
						startDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, startDateTime);
						setElementValue(preVEEGroup, PRE_VEE_START_DATE_TIME, startDateTime);
						
						// Set From Date Time
						Element fromDTTMElement = boInstance.getElement().element(FROM_DATE_TIME);
						if (isNull(fromDTTMElement)) {
							fromDTTMElement = boInstance.getElement().addElement(FROM_DATE_TIME);
							fromDTTMElement.setText(startDateTime.toString());
						} else {
							fromDTTMElement.setText(startDateTime.toString());
						}
					}
					// The legal end date time goes to preVEE and to the request's toDateTime,
					// matching how the start is handled above.
					endDateTime = DateTime.fromIso(endDateTimeField.getText());
					if (notNull(endDateTime)) {
						endDateTime = shiftLegalDateTime.shiftToLegal(installTimeZone, installTimeZone, endDateTime);
						setElementValue(preVEEGroup, PRE_VEE_END_DATE_TIME, endDateTime);
						// Set To Date Time
						Element toDTTMElement = boInstance.getElement().element(TO_DATE_TIME);
						if (isNull(toDTTMElement)) {
							toDTTMElement = boInstance.getElement().addElement(TO_DATE_TIME);
							toDTTMElement.setText(endDateTime.toString());
						} else {
							toDTTMElement.setText(endDateTime.toString());
						}
					}
					// Mark start and end date times as shift corrected
					isShiftCorrectedStartEnd = StartEndShiftCorrectedLookup.constants.YES;
					// Setting the flag to YES stops this block from shifting start and end again
					// on a later run.
					Element processDataGrp = boInstance.getElement().element(
							PROCESS_DATA_GROUP);
					setElementValue(processDataGrp, IS_SHIFT_CORRECTED_START_END, isShiftCorrectedStartEnd.value());
				}
	
				/**
				 * Shift the interval date times to legal time unless they are
				 * already shift corrected
				 */
				if (isNull(isShiftCorrectedIntervals) || isShiftCorrectedIntervals.isNo()) {
					// The interval rows are shifted as a unit through a data area whose schema
					// marks the dt fields. The installation zone is used for both source and
					// target, with input as standard and output as legal.
					Element msrsGroup = preVEEGroup.element(MSRS_NODE);
					if (notNull(msrsGroup) && notNull(msrsGroup.elements(M_L_NODE))) {
						List measurementList = msrsGroup.elements(M_L_NODE);
						TimeZone installTimeZone = InstallationHelper.fetchTimeZone(); 
						DataAreaInstance dataAreaInstance = DataAreaInstance
								.create(DATA_AREA_MEASUREMENT_LIST);
						// The rows are placed into the data area so the shifter sees them in the
						// layout its schema expects.
						dataAreaInstance.getElement().setContent(measurementList);
						Schema_Id schemaId = new Schema_Id(DATA_AREA_MEASUREMENT_LIST,
								SchemaTypeLookup.constants.DATA_AREA);
						AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache
								.getRequiredSchemaInfo(schemaId);
						// The last four arguments name the source zone, whether input is legal
						// (false), the target zone, and whether output is legal (true).
						Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(
								dataAreaInstance.getDocument(), schemaInfo, 
								installTimeZone, false, installTimeZone, true);
						// The shifted rows are copied back first into the data area and then into
						// preVEE's msrs group, replacing the unshifted rows.
						dataAreaInstance.getElement().setContent(outputDateTimes.
								getRootElement().content());
						msrsGroup.setContent(dataAreaInstance.getElement().content());
						preVEEGroup.element(MSRS_NODE).setContent(msrsGroup.content());
						// Mark intervals as shift corrected
						isShiftCorrectedIntervals = IntervalsShiftCorrectedLookup.constants.YES;
						setElementValue(processDataGrp, IS_SHIFT_CORRECTED_INTERVALS,
								isShiftCorrectedIntervals.value());
					}
				}
			}else{
				
				// Data with its own time zone is not shifted here. Start and end are only copied
				// into fromDateTime and toDateTime, and the end is rewritten into preVEE in
				// DateTime string form.
				if(importDTTMFormatLookup.isWithTimeZone()){
					startDateTime = null;
					if (notNull(startDateTimeField) && notBlank(startDateTimeField.getText())) {
						startDateTime = DateTime.fromIso(startDateTimeField.getText());
					}
					if (notNull(startDateTime)) {
						// Set From Date Time
						Element fromDTTMElement = boInstance.getElement().element(FROM_DATE_TIME);
						if (isNull(fromDTTMElement)) {
							fromDTTMElement = boInstance.getElement().addElement(FROM_DATE_TIME);
							fromDTTMElement.setText(startDateTime.toString());
						} else {
							fromDTTMElement.setText(startDateTime.toString());
						}
					}
					endDateTime = DateTime.fromIso(endDateTimeField.getText());
					if (notNull(endDateTime)) {
						setElementValue(preVEEGroup, PRE_VEE_END_DATE_TIME, endDateTime);
						// Set To Date Time
						Element toDTTMElement = boInstance.getElement().element(TO_DATE_TIME);
						if (isNull(toDTTMElement)) {
							toDTTMElement = boInstance.getElement().addElement(TO_DATE_TIME);
							toDTTMElement.setText(endDateTime.toString());
						} else {
							toDTTMElement.setText(endDateTime.toString());
						}
					}
				}
			}
		}

		// Does the legal-to-standard conversion, the under and over counts, and the time zone
		// conversion; it may set isExit.
		processDateTimeConversion();

		if (isExit) {
			presentCurrentErrorMessage();
			return;
		}

		// Re-stores the same request instance that was edited in place.
		setRequest(boInstance);
	}

	
	/**
	 * Renders the last logged error into processData's currentErrorMessage so a caller can read
	 * the text.
	 */
	private void presentCurrentErrorMessage() {
		// A zero counter means no log entry exists, for example when populateData stopped because
		// preVEE or the measuring component id was missing.
		if (intErrSequence == 0) {
			return;
		}
		
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
		ServerMessage serverMessage = null;
		// Captured parameters are used when present; with only a category, the message is built
		// with empty parameters; with neither, nothing is written.
		if (notNull(currentErrorMessageParameters)) {
			serverMessage = serverMessageFactory.createMessage(
					currentErrorMessageCategoryId, currentErrorMessageNumber, currentErrorMessageParameters);
		}
		else if (notNull(currentErrorMessageCategoryId)) {
			serverMessage = serverMessageFactory.createMessage(
					currentErrorMessageCategoryId, currentErrorMessageNumber, new MessageParameters()); 
		}
		else {
			return;
		}
		
		// Written only when processData exists; the log entries themselves were already added by
		// setErrorAndCreateLog.
		String currentErrorMessage = serverMessage.getMessageText();
		if (notNull(processDataGrp)) {
			setElementValue(processDataGrp, CURRENT_ERROR_MESSAGE, currentErrorMessage);
		}
	}


	/**
	 * Correction is skipped only when multi-time-zone support is explicitly NO and the data is
	 * shifted. incomingDataShift must already be set, which invoke ensures just before calling
	 * this.
	 */
	private boolean isSkipCorrection() {
		boolean skipCorrection = false;
		// A null mtzLookup counts as "do not skip".
		if(notNull(mtzLookup) && mtzLookup.isNo() && incomingDataShift.isShifted()){
			skipCorrection = true;
		}
		return skipCorrection;
	}

	/**
	 * Decides the incoming data shift when preVEE has none and writes it back into preVEE so later
	 * runs reuse it.
	 */
	private void populateIncomingDataShift(){
		/**
		 * 1. If Import DTTM Format is "with time zone"		: Not shifted
		 * 2. Otherwise										: Taken from the device
		 */
		if (notNull(importDTTMFormatLookup) && importDTTMFormatLookup.isWithTimeZone()) {
			// Data carrying its own time zone is treated as not shifted; every other case asks the
			// device configuration, which defaults to SHIFTED.
			incomingDataShift = IncomingDataShiftLookup.constants.NOT_SHIFTED;				
		}else{
			incomingDataShift = getIncomingDataShift();			
		}
		// Stored in preVEE's inShift element, which invoke reads first on the next run.
		setElementValue(preVEEGroup, INCOMING_DATE_SHIFT, incomingDataShift.value());
	}
	
	/**
	 * Populate initial data.
	 */
	private void populateData() {

		// This message category is used for every error this class raises itself; errors from the
		// converter routine bring their own category.
		messageCategory = (MessageCategory) new MessageCategory_Id(new BigDecimal(11801).toBigInteger())
				.getEntity();
		// Without a preVEE group, or with a blank measuring component id, the run stops without a
		// log entry, so presentCurrentErrorMessage writes nothing.
		preVEEGroup = boInstance.getElement().element(PRE_VEE_GROUP);

		if (isNull(preVEEGroup)) {
			isExit = true;
			return;
		}

		strMsrCmpId = preVEEGroup.elementText(MC_ID_NODE);

		// The measuring component id is the key to the component type, device configuration and
		// install event used below.
		if (isBlankOrNull(strMsrCmpId)) {
			isExit = true;
			return;
		}

		measrComp = (MeasuringComponent) new MeasuringComponent_Id(
				strMsrCmpId).getEntity();

		// These may be null or blank; every later use checks before parsing.
		startReadingDateTimeField = boInstance.getElement().element(START_READING_DATE_TIME);

		startDateTimeField = preVEEGroup.element(PRE_VEE_START_DATE_TIME);

		endDateTimeField = preVEEGroup.element(PRE_VEE_END_DATE_TIME);

		MeasuringComponentType measrCompType = measrComp
				.getMeasuringComponentType();

		// Seconds per interval and the interval/scalar indicator come from the measuring component
		// type, not from the request.
		spi = measrCompType.getSecondsPerInterval();

		intervalScalarFlag = measrCompType.getIntervalScalar();
		
		// The interval/scalar indicator is published into processData for later steps in the
		// chain.
		processDataGrp = boInstance.getElement().element(PROCESS_DATA_GROUP);
		if (notNull(processDataGrp)) {
			setElementValue(processDataGrp, INTERVAL_SCALAR_INDICATOR, intervalScalarFlag.value());
		}

		// Needs the preVEE end date time, because the install event is looked up as of that
		// moment.
		populateInstallationConstantAndServicePoint();
		
		// Existing shift-corrected flags from an earlier run are loaded; when absent, the fields
		// stay null, which invoke treats the same as NO.
		if (notNull(processDataGrp) && notNull(processDataGrp.element(IS_SHIFT_CORRECTED_START_END))) {
			isShiftCorrectedStartEnd = (StartEndShiftCorrectedLookup) LookupHelper
					.getLookupInstance(StartEndShiftCorrectedLookup.class,
							processDataGrp.elementText(IS_SHIFT_CORRECTED_START_END));
		}

		if (notNull(processDataGrp) && notNull(processDataGrp.element(IS_SHIFT_CORRECTED_INTERVALS))) {
			isShiftCorrectedIntervals = (IntervalsShiftCorrectedLookup) LookupHelper
					.getLookupInstance(IntervalsShiftCorrectedLookup.class,
							processDataGrp.elementText(IS_SHIFT_CORRECTED_INTERVALS));
		}
		
		// The text of the service provider element replaces the single-space default, which later
		// blank checks rely on.
		Element srvcPrvdr =  boInstance.getElement().element(SERVICE_PROVIDER_NODE);
		
		if(notNull(srvcPrvdr)){
			srvcPrvdrStr =srvcPrvdr.getText();
		}
		
		// Reads the multi-time-zone support feature setting under the code D1MT.
		MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
		mtzLookup  = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
		
		// Must be read before getTimeZone, because a "with time zone" format makes the
		// installation zone the source zone.
		importDTTMFormatLookup = getHeadEndimportDataFormat();
		if (notNull(processDataGrp) && notNull(importDTTMFormatLookup)) {
			setElementValue(processDataGrp, IMPORT_DTTM_FORMAT, importDTTMFormatLookup.value());
		}
		
		// getTimeZone may already have logged an error and set isExit, so the return leaves that
		// error in place.
		getTimeZone();
		if (isExit) {
			return;
		}

		// Reaching here with no source zone means neither preVEE, the external zone mapping nor
		// the master data gave one, which is logged as an error.
		if (sourceTimeZone == null) {
			setErrorAndCreateLog(boInstance, messageCategory,
					new BigDecimal(10909), null);
			isExit = true;
			return;
		}

		// The chosen source zone is written into preVEE so a rerun takes the first branch of
		// getTimeZone.
		setElementValue(preVEEGroup, TIME_ZONE, sourceTimeZone.getId().getIdValue());
		// Runs only after every stop point above, so errors logged earlier in populateData were
		// numbered from zero.
		initializeErrorSequence();

	}
	
	
	/**
	 * Reads the IMD import date time format from the service provider's
	 * business object data area.
	 *  
	 * @return the import date time format, or null if not defined
	 */
	private ImdImportDttmFormatLookup  getHeadEndimportDataFormat(){
		// Stays null when the provider has no entity, no format element, or its data area fails to
		// parse.
		ImdImportDttmFormatLookup headEndImportDTTMFormatLookup = null;

		// srvcPrvdrStr may still be the single-space default; in that case a null entity leads to
		// the null return.
		ServiceProviderD1_Id  srvcPrvdrId = new 	ServiceProviderD1_Id	(srvcPrvdrStr);
		serviceProviderId = (ServiceProviderD1) srvcPrvdrId.getEntity();
		try {
			if (notNull(serviceProviderId)) {
				
				// The stored data area is wrapped in root tags so a fragment with several sibling
				// elements parses as one document.
				Document deviceBODataAreaDocument = Dom4JHelper.parseText(ROOT
						+ serviceProviderId.getBusinessObjectDataArea() + ROOT_END);
	
				Element rootElement = deviceBODataAreaDocument.getRootElement();

				Element imdImportLookupValue = rootElement.element(IMD_IMPORT_DATE_TIME_FORMAT);

				if (notNull(imdImportLookupValue)) {
					headEndImportDTTMFormatLookup = (ImdImportDttmFormatLookup) LookupHelper
							.getLookupInstance(ImdImportDttmFormatLookup.class, imdImportLookupValue.getText());
				}
			}
		} catch (DocumentException e) {
			// A parse failure is only logged at debug level and the format stays null, so the run
			// continues as if no format were set.
			if (logger.isDebugEnabled()) {
	            logger.debug("Exception during process of retrieveIMDImportDateTimeFormatWithTimeZone() ");
	        }			
		}
		// Callers treat null like the "without time zone" format.
		return headEndImportDTTMFormatLookup;
	}
	
	
	/**
	 * Populate Installation Constant and Service Point.
	 */
	private void populateInstallationConstantAndServicePoint() {

		// Both lookups are guarded: without a device configuration, an end date time or an install
		// event, the service point stays null and the constant stays one.
		DeviceConfiguration_Id deviceConfigId = measrComp.getDeviceConfigurationId();
		if (notNull(deviceConfigId)) {
			deviceConfig = (DeviceConfiguration) deviceConfigId.getEntity();
			// The end date time is parsed from preVEE before rounding, because this runs inside
			// populateData.
			if (notNull(deviceConfig) && notNull(preVEEGroup.element(PRE_VEE_END_DATE_TIME)) 
					&& notBlank(preVEEGroup.elementText(PRE_VEE_END_DATE_TIME))) {
				InstallEvent installEvent = deviceConfig
						.retrieveCurrentInstallationInformation(
								DateTime.fromIso(preVEEGroup.elementText(PRE_VEE_END_DATE_TIME)));
				// The install event supplies both values, so they always come from the same
				// installation.
				if (notNull(installEvent)) {
					servicePoint = installEvent.getServicePoint();
					installationConstant = installEvent
							.getInstallationConstant();
				}
			}
		}

		// The constant is always written, even at its default of one; the service point id is
		// written only when one was found.
		setElementValue(processDataGrp, INSTALLATION_CONSTANT, installationConstant);
		if (notNull(servicePoint)) {
			setElementValue(processDataGrp, SERVICE_POINT_ID, servicePoint.getId()
					.getIdValue());
		}
	}


	/**
	 * Process DateTime conversion - shift, timezone
	 */
	private void processDateTimeConversion() {
		// The legal-to-standard step runs only for shifted incoming data. The interval
		// pre-processing check within it is for interval data only.
		if (notNull(incomingDataShift) && incomingDataShift.isShifted()) {
			// the initial conversion from legal or local to
			// standard time
			performInitialConversion();
			if (isExit) {
				return;
			}
			// Pre-processing may shift intervals on an undercount and may switch off
			// performUndercount, which changes what the next step does.
			if (intervalScalarFlag.isInterval()) {
				// pre-processing
				performIntervalPreProcessing();
				if (isExit) {
					return;
				}
			}
		}

		// Count checks apply to interval data whether or not it was shifted.
		if (intervalScalarFlag.isInterval()) {
			performUnderCountAndOverCount();
		}

		if (isExit) {
			return;
		}
		// The target is always the installation time zone.
		TimeZone targetTimeZone = (TimeZone) new TimeZone_Id(
				InstallationHelper.getTimeZoneCode()).getEntity();
		// The isTimeZoneConverted flag from an earlier run prevents converting the same data
		// twice.
		Element timeZoneCovertedElement = processDataGrp.element(TIME_ZONE_CONVERTED_FLG);
		
		TimeZoneConvertedLookup isTimeZoneConverted = null;
		if (notNull(timeZoneCovertedElement)) { 
			isTimeZoneConverted = (TimeZoneConvertedLookup) LookupHelper
					.getLookupInstance(TimeZoneConvertedLookup.class,
							timeZoneCovertedElement.getText());
		}
 
		// Enters when the data's zone or the master data zone differs from the installation zone.
		// The data itself is converted only when the source differs; if only the master data zone
		// differs, just the tz and timeZone elements are written.
		if (!sourceTimeZone.equals(targetTimeZone)
				|| (notNull(masterDataTimeZone) && !masterDataTimeZone.equals(targetTimeZone))) {
			if (isNull(isTimeZoneConverted) || isTimeZoneConverted.isNo()) {
				// The conversion happens before the flag is set, so an exception inside leaves the
				// flag unset.
				if (!sourceTimeZone.equals(targetTimeZone)) {
					performTimeZoneConversion(targetTimeZone);
					setElementValue(processDataGrp, TIME_ZONE_CONVERTED_FLG,
							TimeZoneConvertedLookup.constants.YES.value());
				}
				// preVEE keeps the source zone it came in, while the request's timeZone element
				// gets the master data zone.
				setElementValue(preVEEGroup, TIME_ZONE, sourceTimeZone.getId().getIdValue());
				if (notNull(masterDataTimeZone)) {
					Element boTimeZone = boInstance.getElement().element(TIME_ZONE_NODE);
					if (isNull(boTimeZone)) {
						boTimeZone = boInstance.getElement().addElement(TIME_ZONE_NODE);
					}
					boTimeZone.setText(masterDataTimeZone.getId().getIdValue());
				}
			}
		}
		// Once all conversions are done, the interval date times are removed from the rows when
		// they were populated.
		if(isIntervalDateTimePopulated.isTrue()){
			clearDateTime();
		}
	}

	private void performTimeZoneConversion(TimeZone targetTimeZone) {

		// All of preVEE is placed into the seeder data area so its schema can show which fields
		// hold date times.
		List preVEEList = preVEEGroup.elements();
		DataAreaInstance dataAreaInstance = DataAreaInstance
				.create(DATA_AREA_NAME);
		dataAreaInstance.getElement().setContent(preVEEList);
		Schema_Id schemaId = new Schema_Id(DATA_AREA_NAME,
				SchemaTypeLookup.constants.DATA_AREA);
		AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache
				.getRequiredSchemaInfo(schemaId);
		// Standard time in the source zone is converted to standard time in the target zone; both
		// legal switches are false.
		Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(
				dataAreaInstance.getDocument(), schemaInfo, sourceTimeZone, false,
				targetTimeZone, false);
		// copy the shifted content back into the data area
		dataAreaInstance.getElement().setContent(
				outputDateTimes.getRootElement().content());
		// A blank converted start is not copied back. The end is copied without that check, and it
		// also sets the request's toDateTime.
		Element startDateTimeNode = dataAreaInstance.getElement().element(PRE_VEE_START_DATE_TIME);
		if (notNull(startDateTimeNode) && notBlank(startDateTimeNode.getText())) {
			setElementValue(preVEEGroup, PRE_VEE_START_DATE_TIME, startDateTimeNode.getText());
			Element fromDateTimeNode = boInstance.getElement().element(FROM_DATE_TIME);
			if (isNull(fromDateTimeNode)) {
				fromDateTimeNode = boInstance.getElement().addElement(FROM_DATE_TIME);
				fromDateTimeNode.setText(startDateTimeNode.getText());
			} else {
				fromDateTimeNode.setText(startDateTimeNode.getText());
			}

		}
		
		// The end date time is copied to preVEE and to the request's toDateTime in the same way as
		// the start.
		Element endDateTimeNode = dataAreaInstance.getElement().element(PRE_VEE_END_DATE_TIME);
		setElementValue(preVEEGroup, PRE_VEE_END_DATE_TIME, endDateTimeNode.getText());
		Element toDateTimeNode = boInstance.getElement().element(TO_DATE_TIME);
		if (isNull(toDateTimeNode)) {
			toDateTimeNode = boInstance.getElement().addElement(TO_DATE_TIME);
			toDateTimeNode.setText(endDateTimeNode.getText());
		} else {
			toDateTimeNode.setText(endDateTimeNode.getText());
		}
		
		// Rows are matched by sequence number, not by position, so a reordering by the shifter
		// cannot attach a date time to the wrong row.
		Element resultMsrmtGroupNode = dataAreaInstance.getElement().
				element(MSRS_NODE);
		Element resultedMsrmtList = null;
		if (notNull(resultMsrmtGroupNode)) {
			resultedMsrmtList = resultMsrmtGroupNode.element(M_L_NODE);
		}
		
		Element msrmtGroupNode = preVEEGroup.element(MSRS_NODE);
		List <Element> preVeeMlList = null;
		
		if (notNull(msrmtGroupNode)) {
			preVeeMlList =msrmtGroupNode.elements(M_L_NODE);
		}
		
		// With no rows on either side, only the start reading date time step below is skipped.
		if(isNull(preVeeMlList) || isNull(resultedMsrmtList)) {
			return;
		}
		
		Iterator<Element> itr = preVeeMlList.iterator();
		while (itr.hasNext()) {
			Element preVeeMlListNode = itr.next();
			Element preVEESeq = preVeeMlListNode.element(SEQ_NO);
			BigDecimal seq = new BigDecimal(preVEESeq.getText());
			// The sequence is parsed as a number and printed as an int, so a text of "03" becomes
			// the predicate [s='3'].
			String predicate = "[s='" + seq.intValue() + "']";
			
			// A row with no converted counterpart keeps its old date time.
			Element resultMlListNode = getElementBasedOnSequence(resultedMsrmtList, predicate);
			if (notNull(resultMlListNode)) {
				setElementValue(preVeeMlListNode, DATE_TIME, resultMlListNode.elementText(DATE_TIME));
			}
			
			
		}
		 
		// The start reading date time sits outside preVEE, so the shifter never sees it; it is
		// converted separately through the service with the same zones, standard in and standard
		// out.
		Element startReadingDateTimeNode = boInstance.getElement().element(START_READING_DATE_TIME);
		if (notNull(startReadingDateTimeNode)) {
			String startReadingDateTimeStr = startReadingDateTimeNode.getText();
			if (notBlank(startReadingDateTimeStr)) {
				DateTime startReadingDateTime = DateTime.fromIso(startReadingDateTimeStr);
				startReadingDateTime = convertDateTime(startReadingDateTime,
						sourceTimeZone, Boolean.FALSE, targetTimeZone, Boolean.FALSE);
				startReadingDateTimeNode.setText(startReadingDateTime.toString());
			}
		}

	}

	/**
	 * Convert date time from source time zone to target time zone
	 */
	private DateTime convertDateTime(DateTime inputDateTime,
			TimeZone sourceTimeZone, Boolean inputInLegal,
			TimeZone targetTimeZone, Boolean outputInLegal) {
		
		// Builds the service page for one date time, giving source zone, target zone and the legal
		// flags for input and output, then reads the converted date time from the reply.
		PageBody body = new PageBody();
		body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, inputDateTime.toString());
		body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, sourceTimeZone.getId().getIdValue());
		body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, inputInLegal);
		body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, targetTimeZone.getId().getIdValue());
		body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, outputInLegal);
		// The "change" action with an internal security policy runs the service in the current
		// session.
		body.setActionFlag("change"); 
		body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
				SessionHolder.getSession().getRequestContext(),
				ServiceExecutionPolicy.INTERNAL_SECURITY);
		
		// Returns whatever the service put in its output field, parsed as ISO text.
		return DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM)); 
	}
 
	/** Finds the single sibling row matching the predicate, or null if none */
	private Element getElementBasedOnSequence(Element mlListElement, String predicate) {
		// Selects siblings of the given row with the same element name plus the predicate, for
		// example mL[s='3'] under the converted msrs group.
		List<Element> list = Dom4JHelper.selectElements(mlListElement.getParent(),
				mlListElement.getName() + predicate);
		// Two rows with one sequence number are treated as an error, so a duplicate never silently
		// picks a match.
		if (list.size() > 1) {
			throw LoggedException.raised(logger, "Found " + list.size() + " " + mlListElement.getName()
					+ " rows with predicate " + predicate + " when expecting only 1");
		}
		// No match returns null, and callers then leave the preVEE row as it is.
		if (list.isEmpty()) {
			return null;
		}
		return list.get(0);
	}
	
	/**
	 * Initial conversion - Check for start end datetime shift
	 */
	private void performInitialConversion() {
		/**
		 * If pre VEE start end date shifted flag is not set to 'Yes', which
		 * means start end date time not shifted, then do the shift.
		 */

		Element startEndDTTMShift = processDataGrp.element(START_END_SHIFTED_TO_STANDARD);
		// A blank flag is filled with NO, so the first run shifts. After a successful shift it
		// becomes YES, which stops any repeat.
		if (isBlankOrNull(startEndDTTMShift.getText())) {
			startEndDTTMShift.addText(StartEndShiftedToStandardLookup.constants.NO.toString());
		}
		
		// An unknown value gives a null lookup, and then no shift is done.
		StartEndShiftedToStandardLookup isStartEndShifted = (StartEndShiftedToStandardLookup) LookupHelper
				.getLookupInstance(StartEndShiftedToStandardLookup.class,
						startEndDTTMShift.getText());
		
		
		
		// Start, end and interval date times are converted from legal to standard time within the
		// source zone (input legal, output not legal) in one pass over the whole preVEE content.
		if (notNull(isStartEndShifted) && isStartEndShifted.isNo()) {
			List preVEEList = preVEEGroup.elements();
			DataAreaInstance dataAreaInstance = DataAreaInstance
					.create(DATA_AREA_NAME);
			dataAreaInstance.getElement().setContent(preVEEList);
			Schema_Id schemaId = new Schema_Id(DATA_AREA_NAME,
					SchemaTypeLookup.constants.DATA_AREA);
			AbstractSchemaInfo schemaInfo = AbstractSchemaInfoCache
					.getRequiredSchemaInfo(schemaId);
			try {
				// The content is copied back before start and end are read, so later reads see the
				// standard values.
				Document outputDateTimes = SchemaDateTimeShifter.shiftTimes(
						dataAreaInstance.getDocument(), schemaInfo, sourceTimeZone,
						true, sourceTimeZone, false);
				// copy the shifted content back into the data area
				dataAreaInstance.getElement().setContent(
						outputDateTimes.getRootElement().content());
				Element startDateTimeNode = dataAreaInstance.getElement().element(PRE_VEE_START_DATE_TIME);
				if (notNull(startDateTimeNode) && notBlank(startDateTimeNode.getText())) {
					setElementValue(preVEEGroup, PRE_VEE_START_DATE_TIME, startDateTimeNode.getText());
					Element fromDTTMElement = boInstance.getElement().
							element(FROM_DATE_TIME);
					if(isNull(fromDTTMElement)){
						fromDTTMElement = boInstance.getElement().addElement(FROM_DATE_TIME);
						fromDTTMElement.setText(startDateTimeNode.getText());
					}else{
						fromDTTMElement.setText(startDateTimeNode.getText());
					}
				}
				Element endDTTMElement = dataAreaInstance.getElement().element(PRE_VEE_END_DATE_TIME);
				// The end is copied without a blank check and also sets the request's toDateTime.
				setElementValue(preVEEGroup, PRE_VEE_END_DATE_TIME, endDTTMElement.getText());
				Element tofromDTTMElement = boInstance.getElement().element(TO_DATE_TIME);
				if(isNull(tofromDTTMElement)){
					tofromDTTMElement = boInstance.getElement().addElement(TO_DATE_TIME);
					tofromDTTMElement.setText(endDTTMElement.getText());
				}else{
					tofromDTTMElement.setText(endDTTMElement.getText());
				}
				// set startEndDTTMShift flag to YES to indicate shift done
				setElementValue(processDataGrp, START_END_SHIFTED_TO_STANDARD, StartEndShiftedToStandardLookup.constants.YES.value());
				// Shift the Start Reading Date Time
				Element startReadingDTTMElement = boInstance.getElement().element(START_READING_DATE_TIME);
				if (notNull(startReadingDTTMElement)) {
					String startReadingDTTMStr = startReadingDTTMElement.getText();
					if (notBlank(startReadingDTTMStr)) {
						DateTime startReadingDTTM = DateTime.fromIso(startReadingDTTMStr);
						startReadingDTTM = convertDateTime(startReadingDTTM,
								sourceTimeZone, Boolean.TRUE, sourceTimeZone, Boolean.FALSE);		
						startReadingDTTMElement.setText(startReadingDTTM.toString());
					}
				}
			} catch (ApplicationError e) {
				// If shifting fails, use the legal to standard time
				// converter routine instead
				invokeLegalToStandardTimeConverter( dataAreaInstance, Bool.TRUE);
			}
			
		}

	}

	/** Pre-processing before any other further processing on intervals */
	private void performIntervalPreProcessing() {
		/** Preprocessing is skipped if the interval date times are not populated */
		if (isIntervalDateTimePopulated.isFalse()) {
			// Without a date time on every row, the count check would have nothing to compare, so
			// pre-processing does nothing.
			return;
		}

		// Runs only when the disable-undercount setting is present and false.
		if (notNull(getDisableUndercountCheck()) && getDisableUndercountCheck().isFalse()) {

			// The preVEE rows are read into data objects in document order, which setOutput later
			// relies on.
			List<MeasurementListData> measurementListdata = setMeasurementDataGroup();

			IntervalUnderCount intervalUnderCount = IntervalUnderCount.Factory.newInstance();

			// Gaps are not filled here; this pass only detects an undercount.
			IntervalCountInputData intervalCountInputData = prepareIntervalCountInputs(Bool.FALSE);

			IntervalCountOutputData intervalCountOutputData = intervalUnderCount.checkForIntervalUnderCount(
					intervalCountInputData, measurementListdata);

			// An undercount on legal-time rows may come from a daylight-saving change, so the rows
			// are converted to standard time if that has not happened yet.
			if (intervalCountOutputData.getIntervalUnderCount().isTrue()) {

				processDataGrp = boInstance.getElement().element(PROCESS_DATA_GROUP);

				Element intervalShiftElement = processDataGrp.element(INTERVAL_SHIFTED_TO_STANDARD);

				IntervalsShiftToStandardLookup intervalShiftedToStdTime = (IntervalsShiftToStandardLookup) LookupHelper
						.getLookupInstance(IntervalsShiftToStandardLookup.class,
								intervalShiftElement.getText());

				// Only intervals are converted; the FALSE argument leaves start and end as they
				// are.
				if (intervalShiftedToStdTime.isNo()) {
					List preVEEList = preVEEGroup.elements();
					DataAreaInstance dataAreaInstance = DataAreaInstance
							.create(DATA_AREA_NAME);
					dataAreaInstance.getElement().setContent(preVEEList);

					invokeLegalToStandardTimeConverter( dataAreaInstance, Bool.FALSE);
				}
			} else {
				// No undercount now means performUndercountAndOverCount will not run the
				// gap-filling pass.
				performUndercount = Bool.FALSE;
			}
		}
	}

	/**
	 * Build the interval count inputs from the pre-VEE start and end date times
	 * 
	 * @param fillGap
	 *
	 * @return IntervalCountInputData
	 */
	private IntervalCountInputData prepareIntervalCountInputs(Bool fillGap) {
		// Missing start or end stays null in the input; seconds per interval is set only when
		// known.
		IntervalCountInputData intervalCountInputData =  IntervalCountInputData.Factory.newInstance();

		//Access the start Date Time of interval from xml and store the data to POJO
		DateTime startDateTime = null;
		// These read the start and end fields after any rounding and shifting, because the cached
		// elements are edited in place.
		if (notNull(startDateTimeField) && notBlank(startDateTimeField.getText())) {
			startDateTime = DateTime.fromIso(startDateTimeField.getText());
		}
		intervalCountInputData.setStartDateTime(startDateTime);
		
		//Access the end Date time of intervals and store it to POJO
		DateTime endDateTime = null;
		if (notNull(endDateTimeField) && notBlank(endDateTimeField.getText())) {
			endDateTime = DateTime.fromIso(endDateTimeField.getText());
		}
		intervalCountInputData.setEndDateTime(endDateTime);

		//Access the Seconds Per Interval and store it into POJO
		if(notNull(spi)){	
			intervalCountInputData.setSecondsPerInterval(spi);
		}

		//Access the fillGap flag (True if gaps are to be filled)
		intervalCountInputData.setFillGap(fillGap);

		//Access the statusCodeForMissingInterval and store the same into POJO
		intervalCountInputData.setStatusCodeForMissingInterval(getConditionCodeForMissing());

		// The condition code for missing intervals is included even when fillGap is false.
		return intervalCountInputData;
	}

	
	private List<MeasurementListData> setMeasurementDataGroup() {

		// Returns an empty list when there is no msrs group or no rows; otherwise one item per row
		// in document order.
		List<MeasurementListData> measurementListData = new ArrayList<MeasurementListData>();
		
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		if (isNull(msrsGroup)) {
			return measurementListData;
		}

		
		// A field that is missing or blank is left unset on its item rather than given a default.
		List<Element> currentMlList =  msrsGroup.elements(M_L_NODE);
		if (isNull(currentMlList) || currentMlList.isEmpty()) {
			return measurementListData;
		}
		

		// Each row's child values are copied onto a new data object.
		Iterator<Element> itr = currentMlList.iterator();
		while (itr.hasNext()) {
			
			MeasurementListData measurementData = MeasurementListData.Factory.newInstance();
			Element measurementListNode = itr.next();

			Element seqNumNode = measurementListNode.element(SEQ_NO);

			if (notNull(seqNumNode) && notBlank(seqNumNode.getText())) {
				measurementData.setSequence(new BigInteger(seqNumNode.getText()));
			}

			Element dateTimeNode = measurementListNode.element(DATE_TIME);

			if (notNull(dateTimeNode) && notBlank(dateTimeNode.getText())) {
				DateTime msrmtDateTime = DateTime.fromIso(dateTimeNode.getText());
				measurementData.setDateTime(msrmtDateTime);
			}

			Element quantityNode = measurementListNode.element(QUANTITY);
			if (notNull(quantityNode) && notBlank(quantityNode.getText())) {
				// The quantity uses the JDK BigDecimal, not the ICU class used elsewhere in this
				// class.
				measurementData.setQuantity(new java.math.BigDecimal(quantityNode.getText()));

			}

			Element userEditedElement = measurementListNode.element(USER_EDITED_FLG);
			if (notNull(userEditedElement) && notBlank(userEditedElement.getText())) {
				measurementData.setUserEditedFlag((UserEditedLookup) LookupHelper
						.getLookupInstance(UserEditedLookup.class,userEditedElement.getText()));

			}
			Element finalCondElement = measurementListNode.element(FINAL_CONDITION);

			if (notNull(finalCondElement) && notBlank(finalCondElement.getText())) {
				// The final condition is kept as an extended lookup value id under the
				// D1-MeasurementConditionLookup business object.
				measurementData.setFinalCondition(new ExtendedLookupValue_Id(new BusinessObject_Id("D1-MeasurementConditionLookup"), finalCondElement.getText()));

			}
			
			// Rows without statuses are still added, so list positions stay in step with the XML
			// rows.
			Element statusGroup = measurementListNode.element(STATUS_GROUP);
			if (isNull(statusGroup)) {
				measurementListData.add(measurementData);
				continue;
			}
			
			List<Element> statusList = statusGroup.elements(STATUS_LIST); 
			if (isNull(statusList) || statusList.isEmpty()) {
				measurementListData.add(measurementData);
				continue;
			}
			
			List<StatusCodeData> statusCodeDataList =  new ArrayList<StatusCodeData>();
			Iterator<Element> statusItr = statusList.iterator();
			while (statusItr.hasNext()) {

				StatusCodeData statusCodeData = StatusCodeData.Factory.newInstance();
				Element statusCodesListDataListNode = statusItr.next();

				Element statusSeqNumNode = statusCodesListDataListNode.element(STATUS_SEQNO);
				if (notNull(statusSeqNumNode) && notBlank(statusSeqNumNode.getText())) {
					statusCodeData.setSequence(new BigInteger(statusSeqNumNode.getText()));
				}

				Element statusCodeNode = statusCodesListDataListNode.element(STATUS_CODE);
				if (notNull(statusCodeNode) && notBlank(statusCodeNode.getText())) {
					statusCodeData.setStatusCode(statusCodeNode.getText());
				}

				statusCodeDataList.add(statusCodeData);

			}

			// An empty status list is not set, so those items keep no status list at all.
			if (!statusCodeDataList.isEmpty()) {
				measurementData.setStatusCodeDataList(statusCodeDataList);
			}

			measurementListData.add(measurementData);
		}
			
		return measurementListData;
	}

	/** Perform under and/or over count calculations if required */
	private void performUnderCountAndOverCount() {
		// The undercount pass runs only when the disable setting is false and performUndercount is
		// still true; it is true when pre-processing found an undercount or did not run.
		if (performUndercount.isTrue() && notNull(getDisableUndercountCheck()) 
				&& getDisableUndercountCheck().isFalse()) {
			performUndercount();
		}
		if (isExit) {
			return;
		}
		// The overcount check runs only when the undercount step has not stopped the run.
		if (notNull(getDisableOvercountCheck()) && getDisableOvercountCheck().isFalse()) {
			performOverCount();
		}
		if (isExit) {
			return;
		}

	}

	/** Perform under count calculations */
	private void performUndercount() {

		// Unlike pre-processing, this pass asks for gaps to be filled, and the same list is then
		// given to setOutput, which handles more items than there are XML rows.
		List<MeasurementListData> measurementListdata = setMeasurementDataGroup();

		IntervalUnderCount intervalUnderCount = IntervalUnderCount.Factory.newInstance();

		// fillGap is TRUE here, unlike the detection-only pass in pre-processing.
		IntervalCountInputData intervalUnderCountInputData = prepareIntervalCountInputs(Bool.TRUE);

		IntervalCountOutputData intervalCountOutputData =intervalUnderCount.checkForIntervalUnderCount(intervalUnderCountInputData, measurementListdata);

		// With no undercount, nothing is written and the run continues.
		if (intervalCountOutputData.getIntervalUnderCount().isTrue()) {
			// Gaps are written back only when filling is allowed and succeeded; otherwise a failed
			// fill and a skipped fill log different errors, and both stop the run.
			if (isNull(getSkipUndercountFillGap())	|| getSkipUndercountFillGap().isFalse()) {
				if (intervalCountOutputData.getGapsFilledSuccessfully().isTrue()) {
					setOutput(measurementListdata);
				} else {
					setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10928), null);
					isExit = true;
				}
			} else {
				// The skip-fill setting turns any undercount into an error that stops the run.
				setErrorAndCreateLog(boInstance,messageCategory, new BigDecimal(11909), null);
				isExit = true;
			}
		}
	}

	private void performOverCount() {

		// Overcount always ends the run with an error; before that, intervals are converted to
		// standard time if not already done.
		List<MeasurementListData> measurementListData = setMeasurementDataGroup();

		IntervalOverCount intervalOverCount = IntervalOverCount.Factory.newInstance();
		
		// fillGap is FALSE, so this pass only detects an overcount.
		IntervalCountInputData intervalOverCountInputData = prepareIntervalCountInputs(Bool.FALSE);
		
		Boolean isOverCount = intervalOverCount.checkForIntervalOverCount(
				intervalOverCountInputData, measurementListData);

		// The boolean is unboxed, so it must not be null.
		if (isOverCount) {
			processDataGrp = boInstance.getElement().
					element(PROCESS_DATA_GROUP);

			Element intervalShiftElement = processDataGrp.element(INTERVAL_SHIFTED_TO_STANDARD);

			IntervalsShiftToStandardLookup intervalShiftedToStdTime = (IntervalsShiftToStandardLookup) LookupHelper
					.getLookupInstance(IntervalsShiftToStandardLookup.class,
							intervalShiftElement.getText());


			// The flag from processData decides whether the intervals still need converting.
			if (intervalShiftedToStdTime.isNo()) {
				List preVEEList = preVEEGroup.elements();
				DataAreaInstance dataAreaInstance = DataAreaInstance
						.create(DATA_AREA_NAME);
				dataAreaInstance.getElement().setContent(preVEEList);

				invokeLegalToStandardTimeConverter( dataAreaInstance, Bool.FALSE);
			}
			// This error is logged after any conversion, so the stored rows are in standard time
			// when the run stops.
			setErrorAndCreateLog(boInstance, messageCategory,
					new BigDecimal(10927), null);
			isExit = true;
		}
	}

	/** Set the output of measurement data group */
	private void setOutput(List<MeasurementListData> measurementDataList) {
		// Rewrites the existing rows by position from the list, then appends rows for extra items.
		// The list needs at least as many items as rows. Example: with 4 rows and 6 items, rows 1
		// to 4 are rewritten and 2 rows are added with sequences 5 and 6.
		int intSeq=0;
		
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		if (isNull(msrsGroup)) {
			return;
		}
		List<Element> measurementCotsList = msrsGroup.elements(M_L_NODE);
		if (isNull(measurementCotsList) || measurementCotsList.isEmpty()) {
			return;
		}
		
		Iterator<Element> itr = measurementCotsList.iterator();
		while(itr.hasNext()) {
			
			Element listNode = itr.next();	
			// The counter is incremented before it is written, so rows are renumbered from 1
			// whatever their old sequences were.
			MeasurementListData measurementData = measurementDataList.get(intSeq++);
			// Wraps the int in an ICU BigDecimal so the BigDecimal overload of setElementValue is
			// used.
			setElementValue(listNode, SEQ_NO, new BigDecimal(intSeq) );
			setElementValue(listNode, DATE_TIME, measurementData.getDateTime());
			
			// A missing quantity is written as zero rather than left blank.
			if (measurementData.getQuantity() != null) {
				setElementValue(listNode, QUANTITY, new BigDecimal(measurementData.getQuantity()));
			} else {
				setElementValue(listNode, QUANTITY, BigDecimal.ZERO);
			}

			if (notNull(measurementData.getUserEditedFlag())) {
				setElementValue(listNode, USER_EDITED_FLG, measurementData.getUserEditedFlag().value());
			}
			
			// A null final condition writes an empty element through the id overload.
			setElementValue(listNode, FINAL_CONDITION, measurementData.getFinalCondition() );
			
			// Repeating Data for Status Codes
			List<StatusCodeData> statusCodeDataList = measurementData.getStatusCodeDataList();
			
			// The status group is emptied or created, then rebuilt from the list, so stale
			// statuses never remain.
			Element stsCodeElement = listNode.element(STATUS_GROUP);
			if (notNull(stsCodeElement)) {
				stsCodeElement.clearContent();
			}
			
			if(isNull(stsCodeElement)){
			stsCodeElement = listNode.addElement(STATUS_GROUP);
			}
			
			if (notNull(statusCodeDataList) && !statusCodeDataList.isEmpty()) {
				for (StatusCodeData statusCodeData : statusCodeDataList) {
					Element stsCodeListElement = stsCodeElement.addElement(STATUS_LIST);
					setElementValue(stsCodeListElement, STATUS_SEQNO, statusCodeData.getSequence().toString());
					setElementValue(stsCodeListElement, STATUS_CODE, statusCodeData.getStatusCode());
				}
			}
			
		}
		// Zero or negative means no rows are appended.
		int newElementSize = measurementDataList.size() - measurementCotsList.size() ;
		for (int i=0; i < newElementSize; i++) {
			
			Element msrmtListNode = msrsGroup.addElement(M_L_NODE);
			
			MeasurementListData measurementData = measurementDataList.get(intSeq++);
			
			// Appended rows get a sequence, continuing after the last existing row, only if their
			// item had one.
			if (measurementData.getSequence() != null) {
				msrmtListNode.addElement(SEQ_NO).setText(String.valueOf(intSeq));
			}
			
			if (notNull(measurementData.getDateTime())) {
				msrmtListNode.addElement(DATE_TIME).setText(measurementData.getDateTime().toString());

			}
			if (measurementData.getQuantity() != null) {
				msrmtListNode.addElement(QUANTITY).setText(measurementData.getQuantity().toString());
			} else {
				msrmtListNode.addElement(QUANTITY).setText(BigDecimal.ZERO.toString());
			}
			
			if (notNull(measurementData.getUserEditedFlag())) {
				msrmtListNode.addElement(USER_EDITED_FLG).setText(measurementData.getUserEditedFlag().value());
			}
			
			if (notNull(measurementData.getFinalCondition())) {
				msrmtListNode.addElement(FINAL_CONDITION).setText(measurementData.getFinalCondition().getValue());

			}
			
			// Repeating Data for Status Codes
			List<StatusCodeData> statusCodeDataList = measurementData.getStatusCodeDataList();
			
			if (notNull(statusCodeDataList) && !statusCodeDataList.isEmpty()) {
				Element stsGrpNode = msrmtListNode.addElement(STATUS_GROUP);
				for (StatusCodeData statusCodeData : statusCodeDataList) {
					Element statusList = stsGrpNode.addElement(STATUS_LIST);
					statusList.addElement(STATUS_SEQNO).setText(statusCodeData.getSequence().toString());
					statusList.addElement(STATUS_CODE).setText(statusCodeData.getStatusCode());
				}
			}
		} 
	}

	/**
	 * Round the date time of the field to a seconds per interval boundary
	 * if it is not already on one
	 */
	private void roundDateTime(Element dateTimeField, RoundingMethodD1Lookup roundingMethod) {

		// Blank or missing fields are left alone; values already on a boundary are not changed.
		if (notNull(dateTimeField) && notBlank(dateTimeField.getText())) {
			DateTime dateTime = DateTime.fromIso(dateTimeField.getText());
			Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(dateTime);
			try{
			// Only values not on a seconds-per-interval boundary are rounded.
			if (isMultipleOfSPI.isFalse()) {
				IntervalPeriodHelper intervalPeriodHelper = 
						IntervalPeriodHelper.Factory.newInstance();
				dateTime = intervalPeriodHelper.roundDateTime(dateTime, spi, roundingMethod);
				dateTimeField.setText(dateTime.toString());
			}
			}
			catch(ApplicationError ae){
				// A rounding failure is logged and the field keeps its value; isExit is not set
				// here, so invoke goes on.
				setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10916), null);
			}
		}
	}

	/**
	 * Look up the device on the device configuration. If the incoming data shift
	 * is not set on the device use the incoming data shift of the device type.
	 * If it is still not set, the data is treated as shifted.
	 */
	private IncomingDataShiftLookup getIncomingDataShift() {
		// The device's own value is used first, then its device type's value.
		if (notNull(deviceConfig)) {
			Device device = deviceConfig.getDevice();
			if (device != null) {
				incomingDataShift = device.getIncomingDataShift();
				if (incomingDataShift == null
						|| incomingDataShift.isBlankLookupValue()) {
					// Reached when the device value is null or blank.
					incomingDataShift = device.getDeviceType()
							.getIncomingDataShift();
				}
			}
		}
		
		// Falls back to SHIFTED when nothing is set; the result is also kept in the
		// incomingDataShift field.
		if (incomingDataShift == null
				|| incomingDataShift.isBlankLookupValue()) {
			incomingDataShift = IncomingDataShiftLookup.constants.SHIFTED;
		}
		return incomingDataShift;
	}
	
	/** Invoke legal to standard time converter routine */
	private void invokeLegalToStandardTimeConverter(
			DataAreaInstance dataAreaInstance, Bool storeStartEndDateTime) {
		// Runs the converter routine on the given data area. When storeStartEndDateTime is true it
		// copies start and end back; it always marks intervals as converted, and copies row date
		// times back when every row had one.
		try {
			LegalToStandardTimeConverter legalToStandardTimeConverter = LegalToStandardTimeConverter.Factory.newInstance();
			
			// The end-date-derived flag is passed on when present so the routine knows how the end
			// was obtained.
			if(notNull(processDataGrp.element(END_DTTM_DERIVED_FLG))) {
				legalToStandardTimeConverter.setDateTimeDerivedLookup((EndDateTimeDerivedLookup) LookupHelper
						.getLookupInstance(EndDateTimeDerivedLookup.class,processDataGrp.elementText(END_DTTM_DERIVED_FLG)));
			}
			
			// The routine is told which data area schema the instance follows.
			DataAreaInstance result = legalToStandardTimeConverter.convertLegalToStandardTime(measrComp,
					DATA_AREA_NAME, dataAreaInstance);
			// Start and end are stored only when requested, and the start-end flag is set to YES
			// only in that case.
			if (storeStartEndDateTime.isTrue()) {
				Element startDateTimeNode = result.getElement().element(PRE_VEE_START_DATE_TIME);
				if (notNull(startDateTimeNode) && notBlank(startDateTimeNode.getText())) {
					setElementValue(preVEEGroup, PRE_VEE_START_DATE_TIME, startDateTimeNode.getText());
					Element fromDTTMElement = boInstance.getElement().
							element(FROM_DATE_TIME);
					if(isNull(fromDTTMElement)){
						fromDTTMElement = boInstance.getElement().addElement(FROM_DATE_TIME);
						fromDTTMElement.setText(startDateTimeNode.getText());
					}else{
						fromDTTMElement.setText(startDateTimeNode.getText());
					}

				}
				Element endDTTMElement = result.getElement().element(PRE_VEE_END_DATE_TIME);
				setElementValue(preVEEGroup, PRE_VEE_END_DATE_TIME, endDTTMElement.getText());
				Element toDTTMElement = boInstance.getElement().element(TO_DATE_TIME);
				if(isNull(toDTTMElement)){
					toDTTMElement = boInstance.getElement().addElement(TO_DATE_TIME);
					toDTTMElement.setText(endDTTMElement.getText());
				}else{
					toDTTMElement.setText(endDTTMElement.getText());
				}
				setElementValue(processDataGrp, START_END_SHIFTED_TO_STANDARD, StartEndShiftedToStandardLookup.constants.YES.value());
			
			}
			// Set even when no rows are copied back, so later overcount or pre-processing steps
			// will not convert again.
			setElementValue(processDataGrp, INTERVAL_SHIFTED_TO_STANDARD, IntervalsShiftToStandardLookup.constants.YES.value());
			// Rows are matched by sequence, as in performTimeZoneConversion, and a row with no
			// match keeps its date time.
			if(isIntervalDateTimePopulated.isTrue()) {
				Element resultMsrmtGroupNode = result.getElement().
						element(MSRS_NODE);
				Element resultedMsrmtList = resultMsrmtGroupNode.element(M_L_NODE);
				
				Element msrmtGroupNode = preVEEGroup.element(MSRS_NODE);
				List<Element> preVeeMlList =msrmtGroupNode.elements(M_L_NODE);
				Iterator<Element> itr = preVeeMlList.iterator();
				while(itr.hasNext()){
					Element preVeeMlListNode = itr.next();
					Element preVEESeq = preVeeMlListNode.element(SEQ_NO);
					BigDecimal seq = new BigDecimal(preVEESeq.getText());
					// For example, a sequence text of "7" gives [s='7'].
					String predicate = "[s='" + seq.intValue() + "']";
					Element resultMlListNode = getElementBasedOnSequence(resultedMsrmtList, predicate);
					if (notNull(resultMlListNode)) {
						setElementValue(preVeeMlListNode, DATE_TIME, resultMlListNode.elementText(DATE_TIME));
					}
				}
			}
		} catch(ApplicationError ae) {
			// The routine's own message category, number and parameters are logged instead of this
			// class's category, and the run stops.
			MessageCategory messageCatg = (MessageCategory) new MessageCategory_Id(
					ae.getServerMessage().getCategory()).getEntity();
			setErrorAndCreateLog(boInstance, messageCatg, new BigDecimal(ae
					.getServerMessage().getNumber().intValue()), ae
					.getServerMessage().getMessageParameters());
			isExit = true;
		}
	}

	/** Set the error encountered flag and creates errors/warnings logs */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO,
			MessageCategory msgCat, BigDecimal msgNbr, MessageParameters messageParameters) {

		// Adds one log entry under processData.logs.logsList and sets the error flag. The error
		// flag makes a later algorithm in the chain, or a rerun of this one, return early.
		Element processDataGroup = transBO.getElement().element(PROCESS_DATA_GROUP);
		if (isNull(processDataGroup)) {
			processDataGroup = transBO.getElement().addElement(PROCESS_DATA_GROUP);
		}
		// Also stamps the business object code onto the request.
		setErrorEncounteredFlag(transBO, processDataGroup, true);
		Element logsGroup = processDataGroup.element(LOGS_GROUP);
		
		
		if (isNull(logsGroup)) {
			logsGroup = processDataGroup.addElement(LOGS_GROUP);
		}

		// Each call appends a new logsList, so earlier entries are kept.
		Element logListElement = logsGroup.addElement(LOGS_LIST);
		Element logEntrGroup = logListElement.addElement(LOGS_ENTRY);

		// Incremented first, so with two existing entries the new one gets sequence 3.
		intErrSequence = intErrSequence + 1;
		logEntrGroup.addElement(MO).setText(IMD_MO);
		logEntrGroup.addElement(SEQUENCE_NODE).setText(String.valueOf(intErrSequence));
		logEntrGroup.addElement(LOGS_ENTRY_TYPE).setText(
				LogEntryTypeLookup.constants.EXCEPTION.value());
		logEntrGroup.addElement(LOGS_ENTRY_DATETIME).setText(DateTime.getSystemDateTime().toString());
		
		
		// The BO status at the time of the error is copied into the entry, or empty text if there
		// is none.
		Element boStatus = transBO.getElement().element(BO_STATUS);
		if (isNull(boStatus)) {
			logEntrGroup.addElement(BO_STATUS).setText("");
		} else {
			logEntrGroup.addElement(BO_STATUS).setText(boStatus.getText());
		}
		logEntrGroup.addElement(MESSAGE_CATEGORY).setText(
				String.valueOf(msgCat.getId().getIdValue()));
		
		// Category and number are kept for presentCurrentErrorMessage; the later calls replace
		// earlier ones.
		currentErrorMessageCategoryId = msgCat.getId();
		
		logEntrGroup.addElement(MESSAGE_NUMBER).setText(
				String.valueOf(msgNbr));
		currentErrorMessageNumber = msgNbr.intValue();
		
		// Parameters are replaced only when given, so a call without them leaves the stored
		// parameters as they were.
		if (notNull(messageParameters)) {
			currentErrorMessageParameters = messageParameters;
			List msgParm = messageParameters.getParameters();
			for (int i = 0; i < msgParm.size(); i++) {
				// Parameter elements are numbered from 1: messageParm1, messageParm2, and so on.
				logEntrGroup.addElement(MESSAGE_PARM_NODE + (i + 1)).setText(msgParm.get(i).toString());
			}
		}
	}

	/** Initialize intErrSequence with the logs list */
	private void initializeErrorSequence() {

		// Counts the existing logsList entries so new entries continue the numbering; any missing
		// level gives zero.
		Element processDataGroup = boInstance.getElement().element(PROCESS_DATA_GROUP);
		if (isNull(processDataGroup)) {
			intErrSequence = 0;
			return;
		}

		Element logsGroup = processDataGroup.element(LOGS_GROUP);
		if (isNull(logsGroup)) {
			intErrSequence = 0;
			return;
		}
		
		// For example, three existing logsList elements give three, and the next entry is numbered
		// 4.
		List<Element> logsListNode =  logsGroup.elements(LOGS_LIST);
		if (isNull(logsListNode) || logsListNode.isEmpty()) {
			intErrSequence = 0;
		} else {
			intErrSequence = logsListNode.size();
		}
		
	}

	/** Set error encountered flag */
	private void setErrorEncounteredFlag(BusinessObjectInstance transBO, Element processDataGroup,
			boolean isError) {
		// YES is written on error and NO otherwise; processDataGroup must not be null.
		if (isError) {
			setElementValue(processDataGroup, ERRO_ENCOUNTERED, ErrorEncounteredLookup.constants.YES.value());
		} else {
			setElementValue(processDataGroup, ERRO_ENCOUNTERED, ErrorEncounteredLookup.constants.NO.value());
		}
		// The business object code is set on every call, whichever value the flag takes.
		transBO.set(BUSINESS_OBJECT, bo.getId().getTrimmedValue());
	}

	/** Checks whether the datetime is the multiple of seconds_per_interval */
	private Bool isDateTimeMultipleOfSPI(DateTime dateTime) {
		// Measures whole seconds from DateTime.MIN and tests divisibility by the interval length.
		// For example, with 900 seconds a quarter-hour-aligned value leaves remainder 0. spi must
		// be set and non-zero.
		TimeInterval timeInterval = null;
		timeInterval = dateTime.difference(DateTime.MIN);
		long timeIntervalInSeconds = timeInterval.getAsSeconds();

		// A zero remainder means the value lies on an interval boundary.
		if (timeIntervalInSeconds % spi.getAsSeconds() == 0) {
			return Bool.TRUE;
		}

		return Bool.FALSE;
	}

	private void checkIntervalDateTimePopulated() {
		// True only when rows exist and each has a non-blank dt; with the boundary check enabled,
		// each dt must also lie on an interval boundary.
		Element msrmtGroup = preVEEGroup.element(MSRS_NODE);
		if (isNull(msrmtGroup)) {
			isIntervalDateTimePopulated = Bool.FALSE;
			return;
		}
		
		
		List<Element> measurmentDataList = msrmtGroup.elements(M_L_NODE);

		// Starts as true for a non-empty list and is switched off by the first row that fails.
		if (notNull(measurmentDataList)	&& measurmentDataList.size() > 0) {
			isIntervalDateTimePopulated = Bool.TRUE;
		} else {
			isIntervalDateTimePopulated = Bool.FALSE;
		}

		// The loop stops at the first failing row, so at most one boundary error is logged.
		Iterator<Element> measrItr = measurmentDataList.iterator();
		while(measrItr.hasNext()) {
			
			Element measrDataNode = measrItr.next();
			Element intervalDateTimeField = measrDataNode.element(MEASURMENT_DATA_DATE_TIME);

			// A missing or blank dt means the rows are not populated, but this is not logged as an
			// error.
			if (!notNull(intervalDateTimeField) || !notBlank(intervalDateTimeField.getText())) {
				isIntervalDateTimePopulated = Bool.FALSE;
				break;

			} 

			DateTime dateTime = DateTime.fromIso(intervalDateTimeField.getText());
			// The off-boundary check runs only when the disable setting is present and false. It
			// logs an error but does not set isExit.
			if (notNull(getDisableIntervalBoundariesCheck()) &&  getDisableIntervalBoundariesCheck().isFalse()) {
				Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(dateTime);
				if (isMultipleOfSPI.isFalse()) {
					isIntervalDateTimePopulated = Bool.FALSE;
					setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10918), null);
					break;
				}
			}
		}
		
		
		
	}

	/**
	 * Derives the source time zone. If the import date time format is with time
	 * zone, the installation time zone is used. Otherwise the time zone in preVEE
	 * is used; if not set, the external time zone is mapped through the service
	 * provider's time zone translation processing method. If neither is set, the
	 * master data time zone is used.
	 */
	private void getTimeZone() {

		// The master data zone is always derived, even when another source wins, because
		// processDateTimeConversion also compares it with the installation zone.
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		masterDataTimeZone = timeZoneDeriver.getTimeZone(servicePoint,
				deviceConfig, measrComp);
		
		String timeZone = " ";
		// Data with its own time zone is read in the installation zone, and preVEE and external
		// zones are ignored.
		if (notNull(importDTTMFormatLookup) && importDTTMFormatLookup.isWithTimeZone()) {	
		    sourceTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity(); 				
		}else{
			// The single-space defaults count as blank, so a missing element falls through to the
			// next source.
			Element timeZoneElement = preVEEGroup.element(TIME_ZONE);		
			if (notNull(timeZoneElement)) {
				timeZone = timeZoneElement.getText();
			}
			
			String externalTimeZone = " ";
			Element externalTimeZoneElement = preVEEGroup.element(EXTERNAL_TIME_ZONE);	
			
			if (notNull(externalTimeZoneElement)) {
				externalTimeZone = externalTimeZoneElement.getText();
			}
			
			// The device id is given to the processing method so it can choose the mapping for
			// this device.
			String deviceId = "";
			if(notNull(deviceConfig)){
				deviceId = deviceConfig.getDevice().getId().getIdValue();
			}
				
			// Priority is the preVEE zone, then the external zone mapped through the service
			// provider, then the master data zone.
			if (notBlank(timeZone)) {
				sourceTimeZone = (TimeZone) new TimeZone_Id(timeZone).getEntity();
			} else if (notBlank(externalTimeZone) && notBlank(srvcPrvdrStr)) {
	
				// A blank or null mapping BO code means no active time-zone-translation processing
				// method applies, which is an error that stops the run.
				String timeZoneMappingBO = determineProcessingMethodsBOCode(deviceId, srvcPrvdrStr);
				if (notBlank(timeZoneMappingBO)) {
					BusinessObject_Id object_Id = new BusinessObject_Id(timeZoneMappingBO);			
					BusinessObjectInfo boInfo = BusinessObjectInfoCache.
						getBusinessObjectInfo(timeZoneMappingBO);
					
					ExtendedLookupValue_Id extendedLookupValue_Id = 
							new ExtendedLookupValue_Id(object_Id, externalTimeZone);
					
					String extBODataArea="";
					
					// The mapping BO schema must have a lookupUsage field and an extended lookup
					// value must exist for the external zone; otherwise an error is logged and the
					// run stops.
					if (notNull(boInfo.getSchemaMD().getFieldNamed(LOOKUP_USAGE))
							&& notNull(extendedLookupValue_Id) && notNull(extendedLookupValue_Id.getEntity())) {
						extBODataArea=((ExtendedLookupValue)extendedLookupValue_Id.getEntity()).getBusinessObjectDataArea();
						
						F1ExtendedLookupUsageLookup usageLookupFlag =  
								((ExtendedLookupValue)extendedLookupValue_Id.getEntity()).getLookupUsage();
				
						// Only an active usage is accepted; an inactive mapping gives the same
						// error as a missing one.
						if (notNull(usageLookupFlag) && usageLookupFlag.isActive()) {
							final String STANDARD_TIME_ZONE_START = "<standardTimeZone>";
							final String STANDARD_TIME_ZONE_END = "</standardTimeZone>";
							
							// Takes the text between the standardTimeZone start and end tags in
							// the value's data area as the zone id.
							String sourceTimeZoneId = extBODataArea.substring(extBODataArea.indexOf(STANDARD_TIME_ZONE_START)+STANDARD_TIME_ZONE_START.length(), extBODataArea.indexOf(STANDARD_TIME_ZONE_END));
							sourceTimeZone = (TimeZone) new TimeZone_Id(sourceTimeZoneId).getEntity();
							return;
						}else {
							// The two error paths for a missing or inactive mapping log the same
							// message.
							setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10988), null);
							isExit = true;
							return;
						}
					} else {
						// Reached when the schema has no lookupUsage field or there is no value
						// for the external zone.
						setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10988), null);
						isExit = true;
						return;
					}
				} else {
					// A different error, for when no mapping BO could be found.
					setErrorAndCreateLog(boInstance, messageCategory, new BigDecimal(10983), null);
					isExit = true;
					return;
				}
			} 

			
			// Reached when neither zone element was set, or only the external zone was set without
			// a service provider.
			if (isNull(sourceTimeZone)) {
				sourceTimeZone = masterDataTimeZone;
			}
		}
	}
	
	/**
	 * Determines the time zone mapping BO code from the service provider's
	 * time zone translation processing method.
	 */
	private String determineProcessingMethodsBOCode(String deviceId, 
			String srvcPrvdrStr) {
		// Returns the business object code chosen by the service provider's time zone translation
		// processing method, or null when there is no method, it is inactive, or it chooses
		// nothing.
		ProcessingRoleLookup procRoleFlg = ProcessingRoleLookup.constants.TIME_ZONE_TRANSLATION;

		ServiceProviderD1_Id srvcPrvdrId = new  ServiceProviderD1_Id(srvcPrvdrStr);
				
		// The processing method is keyed by service provider and processing role.
		ProcessingMethod_Id processingMethodId = new ProcessingMethod_Id(srvcPrvdrId, procRoleFlg);
		if(isNull(processingMethodId)) {
			return null;
		}
		ProcessingMethod processingMethod = (ProcessingMethod)processingMethodId.getEntity();
		
		
		// An inactive method is treated the same as a missing one.
		if (isNull(processingMethod) || processingMethod.getProcessingMethodStatus().isInactive()) {
			return null;
		}

		DetermineProcessingMethodAlgorithmInputData detProcMethodInput = 
				DetermineProcessingMethodAlgorithmInputData.Factory.newInstance();
				
		List<RelatedObjectData> relObjectsList = new ArrayList<RelatedObjectData>();
		RelatedObjectData relObject = RelatedObjectData.Factory.newInstance(); 
		
		// The related object is the device, through the D1-DEVICE maintenance object and the
		// device id as its key.
		if (procRoleFlg.isTimeZoneTranslation()) {
			relObject.setMo((MaintenanceObject) new MaintenanceObject_Id(
							"D1-DEVICE").getEntity());  
			relObject.setPk1Value(deviceId); 
		}
		relObjectsList.add(relObject);
		detProcMethodInput.setRelatedObjects(relObjectsList);
		
		// The method's own algorithm picks the business object from the related objects.
		DetermineProcessingMethodAlgorithmOutputData detProcMethodOutput = 
								processingMethod.determineProcessingMethod(detProcMethodInput);
		// A null output or null business object is passed back as null, which getTimeZone logs as
		// an error.
		if (isNull(detProcMethodOutput) || isNull(detProcMethodOutput.getBusinessObject())) {
			return null;
		}
		return detProcMethodOutput.getBusinessObject().getId().getTrimmedValue();

	}


	/**
	 * Whether there was an error already encountered
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(
			BusinessObjectInstance transBO) {
		// Null when processData or the flag is missing or blank; otherwise the lookup for the
		// stored value.
		Element processDataGroup = transBO.getElement()
				.element(PROCESS_DATA_GROUP);
		if (isNull(processDataGroup)) {
			return null;
		}
		// Read before populateData runs, straight from the request.
		String errorFlag = processDataGroup.elementText(ERRO_ENCOUNTERED);
		if (isBlankOrNull(errorFlag)) {
			return null;
		}
		return (ErrorEncounteredLookup) LookupHelper.getLookupInstance(
				ErrorEncounteredLookup.class, errorFlag);
	}

	private void clearDateTime() {
		// Removes each row's dt element when the request's populated flag is YES, so the saved
		// rows carry no interval date times.
		Element msrmtGroup = preVEEGroup.element(MSRS_NODE);
		List<Element> mlList =msrmtGroup.elements(M_L_NODE);
		
		// Reads the flag invoke wrote on the request; interval data always has it, since invoke
		// writes it for interval data.
		IntervalDttmPopulatedLookup intervalDateTimePopulated =				
				(IntervalDttmPopulatedLookup) boInstance.getLookup(INTERVAL_DTTM_POPULATED);
		if (notNull(intervalDateTimePopulated) && intervalDateTimePopulated.isYes()) {
			Iterator<Element>  iter = mlList.iterator();
			while (iter.hasNext()) {
				Element mlListChildNode = iter.next();
				Element msrmtDttmElement = mlListChildNode.element(MEASURMENT_DATA_DATE_TIME);
				// Rows without a dt element pass null to remove.
				mlListChildNode.remove(msrmtDttmElement);
			}
		}
	}
	
	/** Set element value (ID type) */
	private void setElementValue(Element parentElement, String childElementName, 
			ExtendedLookupValue_Id value) {
		// A null id writes empty text, keeping the element present.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.getValue());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}
	
	/** Set element value (Date Time data type) */
	private void setElementValue(Element parentElement, String childElementName, 
			DateTime value) {
		// A null date time writes empty text; otherwise the DateTime string form is written.
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}
	
	/** Set element value (BigDecimal data type) */
	private void setElementValue(Element parentElement, String childElementName,
			BigDecimal value) {
		if (notNull(value)) {
			setElementValue(parentElement, childElementName, value.toString());
		} else {
			setElementValue(parentElement, childElementName, "");
		}
	}
	
	/** Set element value (String data type) */
	private void setElementValue(Element parentElement, String childElementName,
			String value) {
		// A null parent writes nothing. Otherwise the first child of that name is reused or
		// created, so repeated calls overwrite rather than add.
		if (isNull(parentElement)) {
			return;
		}
		Element childElement = parentElement.element(childElementName);
		// Only the first child with that name is updated.
		if (isNull(childElement)) {
			childElement = parentElement.addElement(childElementName);
		}
		
		// A null value is written as empty text.
		if (notNull(value)) {
			childElement.setText(value);
		} else {
			childElement.setText("");
		}
	}
	 
}
