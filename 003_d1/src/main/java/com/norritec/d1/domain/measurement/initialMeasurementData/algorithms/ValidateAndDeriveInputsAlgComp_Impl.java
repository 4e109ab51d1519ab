/*
 * Validates an initial-measurement-data request before it is processed, and fills in its missing
 * start and end date/times. The platform first passes in the business object, the key and the
 * request through the setters, then calls invoke. invoke reads the instance, stops early if it
 * already has a status or an error flag, and counts the existing log lists to seed the error
 * sequence. It then loads the measuring component and the measurement list, and derives the dates
 * by the interval or scalar rules. Each failure appends a log entry under processData and sets
 * isErrorEncountered to Yes; the latest one is also written as text into currentErrorMessage.
 * Member fields carry state from one step to the next and are never reset.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.common.NullHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.Session;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DstEffectForIntervalLookup;
import com.norritec.d1.api.lookup.EndDateTimeDerivedLookup;
import com.norritec.d1.api.lookup.ErrorEncounteredLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.shared.common.ApplicationException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.dom4j.Element;

/**
 * The platform-facing getters and setters only store or return fields; all of the validation and
 * derivation runs from invoke.
 */
public class ValidateAndDeriveInputsAlgComp_Impl extends
		ValidateAndDeriveInputsAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {
	private final static com.norritec.shared.logging.Logger logger = LoggerFactory
			.getLogger(ValidateAndDeriveInputsAlgComp_Impl.class);

	private static final String MC_ID_NODE = "mcId";
	private static final String PRE_VEE_NODE = "preVEE";
	private static final String IMD_TYPE_NODE = "imdType";
	private static final String DT_NODE = "dt";
	private static final String M_L_NODE = "mL";
	private static final String MSRS_NODE = "msrs";
	private static final String EN_DT_NODE = "enDt";
	private static final String ST_DT_NODE = "stDt";
	private static final String MESSAGE_NUMBER_NODE = "messageNumber";
	private static final String MESSAGE_CATEGORY_NODE = "messageCategory";
	private static final String USER_NODE = "user";
	private static final String BO_STATUS_NODE = "boStatus";
	private static final String LOG_DATE_TIME_NODE = "logDateTime";
	private static final String LOG_ENTRY_TYPE_NODE = "logEntryType";
	private static final String LOGS_ENTRY_NODE = "logsEntry";
	private static final String LOGS_LIST_NODE = "logsList";
	private static final String LOGS_NODE = "logs";
	private static final String IS_ERROR_ENCOUNTERED_NODE = "isErrorEncountered";
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String MO_NODE = "mo";
	private static final String SEQUENCE_NODE = "sequence";
	private static final String MESSAGE_PARM_NODE = "messageParm";
	private static final String BUSINESS_OBJECT = "bo";
	private static final String YES = "Yes";
	private static final String EXTND_LOOKUP_YES = "Y";
	private static final String INCOMING_DATE_SHIFT = "inShift";
	private static final String CURRENT_ERROR_MESSAGE = "currentErrorMessage";
	private static final String STS_GROUP_NODE = "sts";
	private static final String STS_LIST_NODE = "stsL";
	private static final String ST_NODE = "st";
	private static final String DST_EFFECT_FOR_INTERVAL_NODE = "dstEffectForInterval";
	private static final String IMD_SEEDER_BO_NAME="D1-IMDSeeder";
	private static final String END_DTTM_DERIVED_FLG ="isEndDateTimeDerived";
	private static final String IMD_MO="D1-IMD";
	
	/**
	 * These four come from the platform before invoke; populateInputBusinessObjectInstance reads
	 * the instance itself only when the object and key are set and no request was given.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;

	private String strMsrCmpId = "";
	private MeasuringComponent mcEntity = null;
	private MeasuringComponentType mcTypeEntity = null;
	private Element preVEEGroupNode = null;
	private ImdTypeLookup imdTypeFlg = null;
	private IntervalScalarLookup intervalScalarLookup = null;
	private DateTime startDttm = null;
	private DateTime endDttm = null;
	private TimeInterval spi = null;

	/**
	 * Counts every mL entry, including those without a dt, and is multiplied by spi to get the
	 * measurement duration.
	 */
	private int intNoOfIntervals = 0;
	private List<MeasurementDataEntry> msrmtList = new ArrayList<>();
	/**
	 * Turns false when the msrs group is missing, when no mL entries exist, or when any entry
	 * lacks a parseable dt; it then blocks any derivation from measurement times.
	 */
	private boolean isAllMsrmtDttmAvailable = true;
	/**
	 * Seeded by initializeErrorSequence from the existing logsList nodes and raised once per new
	 * error, so new log entries continue the numbering; zero means there is nothing to present.
	 */
	private int intErrSequence = 0;
	private boolean isExit = false;
	/**
	 * Written by each setErrorAndCreateLog call, so only the latest error of this run reaches
	 * currentErrorMessage.
	 */
	private MessageCategory_Id currentErrorMessageCategoryId = null;
	private int currentErrorMessageNumber = 0;
	private MessageParameters currentErrorMessageParameters = null;
	/**
	 * Held from the start of invoke; if processData is created later, this field still holds null.
	 */
	private Element processDataGrp=null;
	
	@Override
	public void invoke() {
		populateInputBusinessObjectInstance();
		// With no instance to read or update, there is nothing to validate.
		if (isNull(inputBusinessObjectInstance)) {
			return;
		}
		
		//Fetch processData group node
		processDataGrp = inputBusinessObjectInstance.getElement().element(PROCESS_DATA_NODE);
		
		// Validate BO Status
		validateBoStatus();
		// A nonblank boStatus ends the run here, with no log entry, no message and no change to
		// the request.
		if (isExit)
			return;
		
		// Initialize the Error sequence.
		initializeErrorSequence();
		
		// isExit here covers an earlier error flag, a missing preVEE group, a blank imdType, a
		// blank MC id and an unknown MC.
		initializeMemberVariables();
		if (isExit) {
			
			// setRequest stores this same instance, so the message text written next still lands
			// in the request being returned.
			inputBusinessObjectInstance.set(BUSINESS_OBJECT, inputBusinessObject
					.getId().getTrimmedValue());
			setRequest(inputBusinessObjectInstance);
			presentCurrentErrorMessage();
			return;
		}
		// These two checks exclude each other; any other interval/scalar value skips derivation,
		// but the dates are still written back below.
		if (intervalScalarLookup.equals(IntervalScalarLookup.constants.INTERVAL)) {
			processIntervalInputs();
		}
		if (intervalScalarLookup.equals(IntervalScalarLookup.constants.SCALAR)) {
			processScalarInputs();
		}
		Element preVEEGroup = getPreVEEGroupNode();
		// A null date is written as empty text, so a missing value clears the field instead of
		// keeping stale text.
		setElementValue(preVEEGroup, ST_DT_NODE, startDttm);
		setElementValue(preVEEGroup, EN_DT_NODE, endDttm);
		presentCurrentErrorMessage();
	}
	
	/**
	 * Renders the latest error of this run as text into processData/currentErrorMessage.
	 */
	private void presentCurrentErrorMessage(){
		if(intErrSequence == 0 ){//no errors/info messages have happened, nothing to report
			return;
		}
		ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
				.newInstance();
		ServerMessage serverMessage = null;
		// setErrorAndCreateLog always sets the parameters together with the category, so this
		// branch is the usual one after an error.
		if(notNull(currentErrorMessageParameters)){
			serverMessage = serverMessageFactory.createMessage(
					currentErrorMessageCategoryId,
					currentErrorMessageNumber, currentErrorMessageParameters);
		}else if(notNull(currentErrorMessageCategoryId)){
			serverMessage = serverMessageFactory.createMessage(
					currentErrorMessageCategoryId,
					currentErrorMessageNumber, new MessageParameters());
		}else{
			// This is reached when intErrSequence is nonzero only because of logs that already
			// existed, and this run raised no error.
			return;
		}
		
		String currentErrorMessage = serverMessage.getMessageText();
		// If processData was absent when invoke started, the text is not written, even when an
		// error added that group later.
		if(notNull(processDataGrp)){
			setElementValue(processDataGrp, CURRENT_ERROR_MESSAGE, currentErrorMessage);
		}
	}

	/**
	 * Does nothing unless both the object and the key are set, and it does not read again if a
	 * request was already supplied.
	 */
	private void populateInputBusinessObjectInstance() {
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
			return;

		if (isNull(inputBusinessObjectInstance)) {
			long startTime = System.currentTimeMillis();
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(
					inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();
			logger.debug("Reading BO:"
					+ inputBusinessObjectInstance.getSchemaName()
					+ ",in ValidateAndDeriveInputsAlgComp_Impl (D1-VALDR-INP)"
					+ ", Reason: To get ErrorEncountered Flag, boStautus, and PreVee Group"
					+ ". Time taken:" + (endTime - startTime) + " ms");
		}

	}

	/**
	 * The status is checked only when the BO schema declares a boStatus field; any nonblank text
	 * sets isExit.
	 */
	private void validateBoStatus() {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(inputBusinessObject.getId()
						.getIdValue());
		if (notNull(boInfo.getSchemaMD().getFieldNamed(BO_STATUS_NODE))) {
			Element boStatus = inputBusinessObjectInstance.getElement().element(BO_STATUS_NODE);
			if (isNull(boStatus))
				return;
			String strBoStatus = boStatus.getText();
			if (notBlank(strBoStatus)) {
				isExit = true;
			} 
		}
	}

	/**
	 * Loads all inputs needed for derivation and stops at the first blocking condition, logging an
	 * error only for a bad imdType or an unknown MC.
	 */
	private void initializeMemberVariables() {
		// Get Error Encountered Flag
		ErrorEncounteredLookup errEnctrdFlg = getErrorEncounteredFlag(inputBusinessObjectInstance);
		// Exit if an error was already encountered
		if ((notNull(errEnctrdFlg) && errEnctrdFlg.isYes())) {
			isExit=true;
			return;
		}
		// PreVEE group
		Element preVEEGroup = getPreVEEGroupNode();
		if (isNull(preVEEGroup)) {
			isExit = true;
			return;
		}
		String imdTypeStr = null;
		// This check always passes, because a null group returned above.
		if (notNull(preVEEGroup)) {
			strMsrCmpId = preVEEGroup.elementText(MC_ID_NODE);
			imdTypeStr = preVEEGroup.elementText(IMD_TYPE_NODE);
		}

		if(notBlank(imdTypeStr)){
			imdTypeFlg = (ImdTypeLookup) LookupHelper.getLookupInstance(
					ImdTypeLookup.class, imdTypeStr);
		}
		
		//IMD Type is empty/null, return and raise error
		if (isNull(imdTypeFlg) || imdTypeFlg.isBlankLookupValue()) {
			setErrorAndCreateLog(inputBusinessObjectInstance, getMessageCategory(),
					new BigDecimal(10925) , null);
			isExit=true;
			return;
		}
		
		// Get BoStatus
		Element boStatus = inputBusinessObjectInstance.getElement().element(BO_STATUS_NODE);
		
		// Exit if BO status is set or MC ID is empty/null
		if ((notNull(boStatus) && notBlank(boStatus.getText())) || isBlankOrNull(strMsrCmpId)) {
			isExit=true;
			return;
		}
		
		// Validate the validity of MC ID and return if invalid.
		MeasuringComponent_Id msrCmpId = new MeasuringComponent_Id(strMsrCmpId);
		// getEntity yields null for an id with no MC; message 10959 is then logged with the id as
		// its one parameter.
		mcEntity = msrCmpId.getEntity();
		if(isNull(mcEntity)){
			String[] msgParams=new String[1];
			msgParams[0]=strMsrCmpId;
            setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10959),msgParams );
			isExit = true;
			return;
		}
		
		mcTypeEntity = mcEntity.getMeasuringComponentType();
		intervalScalarLookup = mcTypeEntity.getIntervalScalar();
		// The start and end are parsed from ISO text; blank or missing fields stay null and are
		// derived later.
		Element startDateTimeField = preVEEGroup.element(ST_DT_NODE);
		if (notNull(startDateTimeField)
				&& notBlank(startDateTimeField.getText()))
			startDttm = DateTime.fromIso(startDateTimeField.getText());

		Element endDateTimeField = preVEEGroup.element(EN_DT_NODE);
		if (notNull(endDateTimeField)
				&& notBlank(endDateTimeField.getText()))
			endDttm = DateTime.fromIso(endDateTimeField.getText());

		spi = mcTypeEntity.getSecondsPerInterval();
		// Must run after preVEE is known, since it fills msrmtList and intNoOfIntervals for the
		// derivation steps.
		setMeasurementEntryList();
		
	}

	/**
	 * Returns null when processData or the flag is missing or blank, and otherwise the lookup
	 * instance for the text.
	 */
	private ErrorEncounteredLookup getErrorEncounteredFlag(
			BusinessObjectInstance transBO) {
		Element processDataGroup = transBO.getElement().element(PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			return null;
		}
		String errorFlag = processDataGroup.elementText(IS_ERROR_ENCOUNTERED_NODE);
		if (isBlankOrNull(errorFlag))
			return null;

		return ((ErrorEncounteredLookup) LookupHelper
				.getLookupInstance(ErrorEncounteredLookup.class, errorFlag));
	}

	/**
	 * Builds msrmtList from the mL entries of preVEE/msrs and sorts it by time. Entries without a
	 * dt are kept with a null time. Example: dt values 10:15, 10:00 and one missing give [null,
	 * 10:00, 10:15], with intNoOfIntervals 3 and isAllMsrmtDttmAvailable false.
	 */
	private void setMeasurementEntryList() {
		// Only the count is reset here; entries are appended to msrmtList.
		intNoOfIntervals = 0;
		// Measurement Date time
		Element preVEEGroup = getPreVEEGroupNode();
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		if (isNull(msrsGroup)) {
			isAllMsrmtDttmAvailable = false;
			return;
		}

		List<Element> mlListNode = msrsGroup.elements(M_L_NODE);
		if (isNull(mlListNode) || mlListNode.size() == 0) {
			isAllMsrmtDttmAvailable = false;
		}

		Iterator<Element> iter = mlListNode.iterator();
		while (iter.hasNext()) {

			// Get the child node for Mrmt List
			// (Measurement Date time and a pointer to list child group)
			Element mlListChildNode = iter.next();
			Element msrmtDateTimeField = mlListChildNode.element(DT_NODE);
			DateTime msrmtDateTime = null;
			if (notNull(msrmtDateTimeField)
					&& notBlank(msrmtDateTimeField.getText()))
				msrmtDateTime = DateTime.fromIso(msrmtDateTimeField.getText());
			
			if(isNull(msrmtDateTime)){
				isAllMsrmtDttmAvailable = false;
			}
			MeasurementDataEntry msrmtDataEntry = new MeasurementDataEntry(
					msrmtDateTime, mlListChildNode);
			msrmtList.add(msrmtDataEntry);
			intNoOfIntervals++;
		}
		// compareTo puts null times first, so index 0 is the earliest time only when all times are
		// present.
		Collections.sort(msrmtList);
	}

	/**
	 * Cached after the first successful lookup; a missing node is looked up again on each call.
	 */
	private Element getPreVEEGroupNode() {

		if (isNull(preVEEGroupNode)) {
			preVEEGroupNode = inputBusinessObjectInstance.getElement().element(PRE_VEE_NODE);
		}
		return preVEEGroupNode;
	}

	/**
	 * Both branches run, and each tests imdTypeFlg itself, so only the one that matches the type
	 * acts.
	 */
	private void processIntervalInputs() {
		processIntervalInputsForManualIMDBO();
		processIntervalInputsForNonManualIMDBO();
	}

	private void processIntervalInputsForManualIMDBO() {
		// The three steps run in order, and each tests the current null state. Since the first two
		// fill in the missing date, at most one of them changes anything.
		if (imdTypeFlg.equals(ImdTypeLookup.constants.MANUAL)) {
			processIntervalInputsForAvailableEndDttmAndNullStartDttm();
			processIntervalInputsForNullEndDttmAndAvailableStartDttm();
			processIntervalInputsForNullEndDttmAndNullStartDttm();
		}
	}

	private void processIntervalInputsForAvailableEndDttmAndNullStartDttm() {
		if (notNull(endDttm) && isNull(startDttm)){
			// Example: spi 900 s and 4 intervals give 3600 s, so an end of 10:00 gives a start of
			// 09:00.
			long msrmtDurationSecs = spi.getAsSeconds() * intNoOfIntervals;
			TimeInterval msrmtDurationTI = TimeInterval.fromSeconds(msrmtDurationSecs);
			startDttm = endDttm.subtract(msrmtDurationTI);
		}
	}

	private void processIntervalInputsForNullEndDttmAndAvailableStartDttm() {
		if (isNull(endDttm) && notNull(startDttm)){
			// Example: a start of 09:00, spi 900 s and 4 intervals give an end of 10:00.
			long msrmtDurationSecs = spi.getAsSeconds() * intNoOfIntervals;
			TimeInterval msrmtDurationTI = TimeInterval.fromSeconds(msrmtDurationSecs);
			endDttm = startDttm.add(msrmtDurationTI);
		}
	}

	private void processIntervalInputsForNullEndDttmAndNullStartDttm() {
		if (isNull(endDttm) && isNull(startDttm)) {
			// An empty list always leaves the flag false, so the else branch only runs when at
			// least one timed entry exists.
			if(!isAllMsrmtDttmAvailable){
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10936),null);
			}else{
				MeasurementDataEntry firstMsrmtEntry = msrmtList.get(0);
				MeasurementDataEntry lastMsrmtEntry = msrmtList
						.get(msrmtList.size() - 1);
				// Derive start and end date time
				startDttm = firstMsrmtEntry.getMrmtDateTime().subtract(spi);
				endDttm = lastMsrmtEntry.getMrmtDateTime();
			}
			
		}
	}

	/**
	 * For estimation and initial-load types the dates are not derived from the measurement times;
	 * only a missing end can be computed, and only when the option below is enabled.
	 */
	private void processIntervalInputsForNonManualIMDBO() {
		if ((imdTypeFlg.equals(ImdTypeLookup.constants.ESTIMATION) || 
				imdTypeFlg.equals(ImdTypeLookup.constants.INITIAL_LOAD))) {

			// Check that start Dttm and End DTTM are not both null.
			if (isNull(startDttm) && isNull(endDttm)) {
				// When both dates are missing, message 10937 is logged, and nothing is derived.
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10937),null);
			}
			// The option value from getCalculateEndDateTimeForInitialLoadIMD is compared
			// case-insensitively with "Yes".
			if(notNull(startDttm) && isNull(endDttm) && notNull(getCalculateEndDateTimeForInitialLoadIMD()) &&  
					YES.equalsIgnoreCase(getCalculateEndDateTimeForInitialLoadIMD()) ){
				// End DTTM should be derived
				if(msrmtList.isEmpty()){
					setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10938),null);
				}else{
					// Marks the end as derived in processData so later steps can tell it apart
					// from an input value.
					endDttm=retrieveEndDateTimeForInitialLoadIMD();
					Element processDataNode=getProcessDataNode(inputBusinessObjectInstance);
					setElementValue(processDataNode, END_DTTM_DERIVED_FLG, EndDateTimeDerivedLookup.constants.YES.toString());
				}
			}
		}
	}

	/**
	 * Scalar readings derive only the end date, from the earliest measurement time; the start is
	 * left as given.
	 */
	private void processScalarInputs() {
		// If any dt is missing and no end is given, message 10938 is logged and the end stays
		// null.
		if ((isNull(endDttm) && !isAllMsrmtDttmAvailable)) {
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10938),null);
		}else if(isNull(endDttm)&&msrmtList.size()>0){
			MeasurementDataEntry msrmtEntry = msrmtList
					.get(0);
			// All times are present on this path, so index 0 is the earliest one.
			endDttm = msrmtEntry.getMrmtDateTime();
		}
	}

	

	@Override
	public BusinessObjectInstance getRequest() {
		return inputBusinessObjectInstance;
	}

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
		// Returns null, so this algorithm names no next status and no transition condition.
		return null;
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

	/**
	 * Pairs a measurement time with its mL node so that sorting by time keeps each node attached
	 * to its time.
	 */
	private static final class MeasurementDataEntry implements Comparable {
		private DateTime msrmtDateTime;
		private Element msrmtListNode;

		public MeasurementDataEntry(DateTime mrmtDateTime,
				Element msrmtListNode) {
			super();
			this.msrmtListNode = msrmtListNode;
			this.msrmtDateTime = mrmtDateTime;
		}

		public DateTime getMrmtDateTime() {
			return msrmtDateTime;
		}

		public void setMsrmtDateTime(DateTime msrmtDateTime) {
			this.msrmtDateTime = msrmtDateTime;
		}

		public Element getMsrmtListNode() {
			return msrmtListNode;
		}

		public void setMsrmtListNode(Element msrmtListNode) {
			this.msrmtListNode = msrmtListNode;
		}

		@Override
		public int compareTo(Object msrmtDataObjThat) {
			MeasurementDataEntry msrmtDataThat = (MeasurementDataEntry) msrmtDataObjThat;
			if(msrmtDateTime == null && msrmtDataThat.getMrmtDateTime() != null)
			{
				return -1;
			}
			if(msrmtDateTime != null && msrmtDataThat.getMrmtDateTime() == null)
			{
				return 1;
			}
			if(msrmtDateTime == null && msrmtDataThat.getMrmtDateTime() == null)
			{
				return 0;
			}
			return msrmtDateTime.compareTo(msrmtDataThat.getMrmtDateTime());
		}

		@Override
		public int hashCode() {
			return super.hashCode();
		}

		@Override
		public boolean equals(Object msrmtDataObjThat) {
			MeasurementDataEntry msrmtDataThat = (MeasurementDataEntry) msrmtDataObjThat;
			if((msrmtDataThat.getMrmtDateTime() != null && msrmtDateTime != null))
			{
				if (msrmtDataThat.getMrmtDateTime().equals(msrmtDateTime))
					return true;
				else
					return false;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Records an error in the request: it sets isErrorEncountered to Yes, appends a new
	 * logs/logsList/logsEntry chain, and stores the message for presentation. The Yes flag makes
	 * later runs stop in initializeMemberVariables. Example: with two existing logsList nodes, the
	 * first new entry gets sequence 3.
	 */
	private void setErrorAndCreateLog(BusinessObjectInstance transBO, BigDecimal msgCat, BigDecimal msgNbr, String parameters[]) {

		Element processDataGroup = getProcessDataNode(transBO);	
		setElementValue(processDataGroup,IS_ERROR_ENCOUNTERED_NODE, ErrorEncounteredLookup.constants.YES.toString());
		// addElement always adds a fresh logs group, even when one already exists, so each error
		// gets its own chain.
		Element logsGroup=processDataGroup.addElement(LOGS_NODE);
		Element logListElement = logsGroup.addElement(LOGS_LIST_NODE);
		Element logEntrGroup = logListElement.addElement(LOGS_ENTRY_NODE);
		logEntrGroup.addElement(MO_NODE).setText(IMD_MO);
		intErrSequence++;
		logEntrGroup.addElement(SEQUENCE_NODE).setText(
				String.valueOf(intErrSequence));
		logEntrGroup.addElement(LOG_ENTRY_TYPE_NODE).setText(
				LogEntryTypeLookup.constants.EXCEPTION.toString());
		logEntrGroup.addElement(LOG_DATE_TIME_NODE).setText(
				DateTime.getSystemDateTime().toString());

		// Retrieve boStatus from BO instance.
		Element boStatus = transBO.getElement().element(BO_STATUS_NODE);
		if (isNull(boStatus)) {
			// A missing boStatus is logged as empty text, so the entry always carries the field.
			logEntrGroup.addElement(BO_STATUS_NODE).setText("");
		} else {
			logEntrGroup.addElement(BO_STATUS_NODE).setText(boStatus.getText());
		}

		// The user id comes from the current session's request context.
		String strUserId = SessionHolder.getSession().getRequestContext().getUserId();
		logEntrGroup.addElement(USER_NODE).setText(strUserId);

		logEntrGroup.addElement(MESSAGE_CATEGORY_NODE).setText(
				String.valueOf(msgCat));
		currentErrorMessageCategoryId = new MessageCategory_Id(msgCat.toBigInteger());
		logEntrGroup.addElement(MESSAGE_NUMBER_NODE).setText(
				String.valueOf(msgNbr));
		
		currentErrorMessageNumber = msgNbr.intValue();
		// A fresh parameter set replaces the previous error's parameters, even when this error has
		// none.
		currentErrorMessageParameters = new MessageParameters();
		
		if(notNull(parameters))
		{
			for (int i =0;i < parameters.length ; i++) {
				// Parameters are written as messageParm1, messageParm2 and so on, in order, and
				// also feed the presented message.
				logEntrGroup.addElement(MESSAGE_PARM_NODE + (i+1)).setText(parameters[i]);
				currentErrorMessageParameters.addRawString(parameters[i]);
			}

		}
	}
	
	/**
	 * Returns processData, creating it as a child of the root when it is missing, so error logging
	 * always has a parent.
	 */
	private Element getProcessDataNode(BusinessObjectInstance transBO) {
		Element processDataGroup = transBO.getElement().element(PROCESS_DATA_NODE);
		if (isNull(processDataGroup)) {
			processDataGroup = transBO.getElement().addElement(PROCESS_DATA_NODE);
		}
		return processDataGroup;
	}
	
	/**
	 * Every message this class logs uses this same category.
	 */
	private BigDecimal getMessageCategory() {
		return new BigDecimal(11801);
	}
	
	/**
	 * Counts the logsList nodes under the first logs group so that new log entries continue the
	 * existing sequence. Example: two logsList nodes leave intErrSequence at 2.
	 */
	@SuppressWarnings("rawtypes")
	private void initializeErrorSequence() {
		Element processDataGroup = inputBusinessObjectInstance.getElement().element(PROCESS_DATA_NODE);

		if (isNull(processDataGroup)) {
			return;
		}
		else{
			Element logsGroup = processDataGroup.element(LOGS_NODE);
			if(isNull(logsGroup)){
				return;
			}else{
				List<Element> logsListNode = logsGroup.elements(LOGS_LIST_NODE);
				if(isNull(logsListNode)|| logsListNode.isEmpty()){
					return;
				}
				Iterator<Element> iter = logsListNode.iterator();
				while (iter.hasNext()) {
					iter.next();
					intErrSequence++;
				}
			}
		}	
	}
	
	/**
	 * A null date becomes empty text rather than leaving any previous value in place.
	 */
	private void setElementValue(Element parentElement, String childElementName, DateTime value){
		if(notNull(value)){
		setElementValue(parentElement, childElementName,value.toString());
		}
		else{
			setElementValue(parentElement, childElementName,"");
		}
		
	}
	
	/**
	 * Creates the child when it is missing and ignores a null parent; a null value is written as
	 * empty text.
	 */
	private void setElementValue(Element parentElement, String childElementName, String value){
		
		if(isNull(parentElement)){
			return;
		}
		Element childElement = parentElement.element(childElementName); 
		if(isNull(childElement)){
			childElement = parentElement.addElement(childElementName);
		}
		if(notNull(value)){
			childElement.setText(value);
		}
		else{
			childElement.setText("");
		}
		
	}
	
	/**
	 * No MC or no device configuration counts as shifted. The device's own value wins, and the
	 * device type's value is used when it is null or blank. With no device the result is null,
	 * which the caller treats as shifted.
	 */
	private IncomingDataShiftLookup getIncomingDataShift(MeasuringComponent measrComp){
		IncomingDataShiftLookup incomingDataShift = null;
		 if (isNull(measrComp)){
			 return IncomingDataShiftLookup.constants.SHIFTED;
		 } 					 
		 DeviceConfiguration deviceConfig=measrComp.fetchDeviceConfiguration();		 		 
		 if (isNull(deviceConfig)){
			 return IncomingDataShiftLookup.constants.SHIFTED;
		 }	
		 Device device = deviceConfig.getDevice();
		 if(notNull(device)){
			 incomingDataShift = device.getIncomingDataShift();
			 if(incomingDataShift == null || incomingDataShift.isBlankLookupValue() ){
				 incomingDataShift = device.getDeviceType().getIncomingDataShift();	
			 }

		 }
		 return incomingDataShift;
	 }
	
	/**
	 * When a time-zone object is given, its name decides the result; when the object is null, the
	 * installation time zone is returned. The only caller passes both the name and the object of
	 * the MC time zone.
	 */
	private TimeZone getDateTimeZone(String timeZoneName,com.norritec.base.domain.common.timeZone.TimeZone timeZone){
		TimeZone dateTimeZone = null;
        if ( StringUtilities.notEmpty( timeZoneName )){
	            try{
	                dateTimeZone = TimeZone.getTimeZone( timeZoneName );
	            }catch (Exception e){
	                Session session = SessionHolder.getSession();
	                session.addError(MessageRepository.unableToDetermineTimeZone( timeZoneName ));
	            }
	        }
	        if (NullHelper.notNull(timeZone)){            
	            dateTimeZone = TimeZone.getTimeZone(timeZone.getTimeZoneName());
	            if (NullHelper.isNull(dateTimeZone)){

	                final Session session = SessionHolder.getSession();
	                session.addError(
	                    MessageRepository.unableToDetermineTimeZone( timeZone.getTimeZoneName()));                    
	            }
	        return dateTimeZone;
	        }		
	        com.norritec.base.domain.common.timeZone.TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();
	        dateTimeZone = TimeZone.getTimeZone(installationTimeZone.getTimeZoneName());
	        return dateTimeZone;
		
	}
	
	/**
	 * Rebuilds the date/time's wall-clock fields in the given zone. ZonedDateTime.of resolves a
	 * gap by shifting forward and an overlap by taking the earlier offset.
	 */
	private ZonedDateTime getZonedDateTime(DateTime referenceDateTime,TimeZone dateTimeZone){
		LocalDateTime localDttm = LocalDateTime.of(
				LocalDate.of(referenceDateTime.getYear(),
						referenceDateTime.getMonth(),
						referenceDateTime.getDay()),
						LocalTime.of(referenceDateTime.getHours(),
								referenceDateTime.getMinutes(),referenceDateTime.getSeconds()));
								
		
           return ZonedDateTime.of(localDttm,dateTimeZone.toZoneId());
        
	}
	
	/**
	 * For unshifted data the end is the start plus the measurement duration. For shifted data a
	 * start inside an ambiguous hour goes to the BO-option rules. Any other start uses zoned
	 * arithmetic, so a DST change within the span moves the wall-clock end. Example: a 24-hour
	 * span starting at 00:00 on a spring-forward day ends at 01:00 the next day.
	 */
	private DateTime retrieveEndDateTimeForInitialLoadIMD(){
		boolean shiftedIncomingData=isIncomingDataShift();
		com.norritec.base.domain.common.timeZone.TimeZone mcTimeZone=null;
		long msrmtDurationSecs = spi.getAsSeconds() * intNoOfIntervals;
		TimeInterval msrmtDurationTimeInterval = TimeInterval.fromSeconds(msrmtDurationSecs);
		if(!shiftedIncomingData){
			//Calculate as start + measurement duration = end
			return startDttm.add(msrmtDurationTimeInterval);
		}else{
			mcTimeZone=retireveMCTimeZone();
			String mcTimeZoneName =  mcTimeZone.getTimeZoneName();
			boolean duplicateStartDateTime= TimeShiftScheduleCache.isInAmbiguousHour(mcTimeZone, startDttm);
			if(duplicateStartDateTime){//start date time is in the dst shift hour
				return calculateEndDateTimeWithDuplicateStartDateTime(msrmtDurationTimeInterval,mcTimeZone);				
			}else{
				TimeZone dateTimeZone=getDateTimeZone(mcTimeZoneName,mcTimeZone);
				ZonedDateTime zonedStartDttm=getZonedDateTime(startDttm,dateTimeZone);
				ZonedDateTime zonedEndDttm=zonedStartDttm.plusSeconds((int)msrmtDurationSecs);
				// The zone is dropped again, and only the wall-clock fields go back into DateTime.
				return new DateTime(zonedEndDttm.getYear(),
						zonedEndDttm.getMonth().getValue(),
						zonedEndDttm.getDayOfMonth(),
						zonedEndDttm.getHour(),
						zonedEndDttm.getMinute(),
						zonedEndDttm.getSecond());

			}
		}
	}
	
	/**
	 * An inShift value in preVEE that maps to a lookup decides the result. Otherwise the MC's
	 * device settings decide, and no setting at all means shifted.
	 */
	private boolean isIncomingDataShift(){
		//In Shift needs to be derived
		Element preVEEGroup = getPreVEEGroupNode();
		if(notNull(preVEEGroup)&&notNull(preVEEGroup.element((INCOMING_DATE_SHIFT)))&&notBlank(preVEEGroup.elementText(INCOMING_DATE_SHIFT))){
			IncomingDataShiftLookup incomingDataShift=(IncomingDataShiftLookup)LookupHelper.getLookupInstance(IncomingDataShiftLookup.class, preVEEGroupNode.elementText(INCOMING_DATE_SHIFT));
			if(notNull(incomingDataShift)){
				return incomingDataShift.isShifted();
			}			

		}
			MeasuringComponent_Id msrCmpId = new MeasuringComponent_Id(strMsrCmpId);			
			MeasuringComponent measuringComponentInput = msrCmpId.getEntity();
			IncomingDataShiftLookup deviceDataShiftLookup=getIncomingDataShift(measuringComponentInput);
			if(isNull(deviceDataShiftLookup)){
				return true;//No shift setting found, treat the data as shifted.
			}
			else{
				return deviceDataShiftLookup.isShifted();
			}
		
	}
	
	/**
	 * Derives the time zone from the MC and its device configuration, passing null as the first
	 * argument.
	 */
	private com.norritec.base.domain.common.timeZone.TimeZone retireveMCTimeZone(){
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();	
		MeasuringComponent measuringComponent  = new  MeasuringComponent_Id(strMsrCmpId).getEntity();	
		com.norritec.base.domain.common.timeZone.TimeZone mcTimeZone = timeZoneDeriver.getTimeZone(null, measuringComponent.fetchDeviceConfiguration(), measuringComponent);
		return mcTimeZone;
	}
	
	/**
	 * Handles a start in an ambiguous hour. The seeder BO is refused with message 10995. Other BOs
	 * need their INTERVAL_STATUS_CODE option, which names the lookup BO used next; a blank option
	 * logs 10994 with the BO name. Each error path sets isExit and returns null.
	 */
	private DateTime calculateEndDateTimeWithDuplicateStartDateTime(TimeInterval msrmtDurationTimeInterval,
			com.norritec.base.domain.common.timeZone.TimeZone mcTimeZone){
		//Read the BO name from trans BO itself from Element bo
		
		String boName=inputBusinessObjectInstance.getElement().elementText(BUSINESS_OBJECT);
		
		// BO Name is D1-IMDSeeder, generate error 10995
		if(boName.equalsIgnoreCase(IMD_SEEDER_BO_NAME)){
			isExit=true;
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10995),null);
			return null;
		}else{			
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
					.getBusinessObjectInfo(inputBusinessObjectInstance.getElement().elementText(BUSINESS_OBJECT));
			String strBoOptionVal=boInfo.getOption(BusinessObjectOptionLookup.constants.INTERVAL_STATUS_CODE);
			if(isBlankOrNull(strBoOptionVal)){
				//Throw error 10994 and stop the flow.
				isExit=true;
				String[] msgParams=new String[1];
	            msgParams[0]=boName;
	            setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10994),msgParams);
				return null;
			}else{
				return calculateEndDateTimeWithIntervalStatusCode(strBoOptionVal,msrmtDurationTimeInterval,mcTimeZone);
				}			
		}
		
	}
	
	/**
	 * Takes the st value of the first stsL in the first mL, in document order rather than sorted
	 * order. A missing value logs 10997, and a missing lookup entry logs 10996. When the DST
	 * effect is true and a transition falls between the start and start plus duration, the zone's
	 * offset is subtracted. Example: a 01:30 start, 7200 s and a 3600 s offset give 02:30.
	 */
	private DateTime calculateEndDateTimeWithIntervalStatusCode(String strBoOptionVal,TimeInterval msrmtDurationTimeInterval,com.norritec.base.domain.common.timeZone.TimeZone mcTimeZone){
		//Fetch the first STS status code from the input BO.
		Element preVEEGroup = getPreVEEGroupNode();
		Element msrsGroup = preVEEGroup.element(MSRS_NODE);
		String stsValue=null;
		
		if (notNull(msrsGroup)){

			List<Element> mlListNode = msrsGroup.elements(M_L_NODE);
			if(notNull(mlListNode) && !mlListNode.isEmpty()){
				Element firstMlElement=mlListNode.get(0);
				Element stsGroup=null;
				List<Element> stsList=null;
				if(notNull(firstMlElement)){
					 stsGroup = firstMlElement.element(STS_GROUP_NODE);
					 if(notNull(stsGroup)){
						  stsList= stsGroup.elements(STS_LIST_NODE);
						 if(notNull(stsList) && !stsList.isEmpty()){
							 stsValue= stsList.get(0).elementText(ST_NODE);
						  }
					 }
				}
		}
		}
		Bool dstEffectForIntervalLookup=null;
		if(isBlankOrNull(stsValue)){
			//Generate error 10997 (status value does not exist) and stop the flow
			isExit=true;
			setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10997),null);
			return null;
		}else{
			//Read Extendable lookup where business object name is the BO option value and lookup value is STS value and if not found
			//throw the error
			dstEffectForIntervalLookup=getDSTApplies(strBoOptionVal,stsValue);
			
			if(isNull(dstEffectForIntervalLookup)){
				isExit=true;
				//Generate error 10996
				setErrorAndCreateLog(inputBusinessObjectInstance,getMessageCategory(),new BigDecimal(10996),null);
				return null;
			}
		}
		if(notNull(dstEffectForIntervalLookup) && dstEffectForIntervalLookup.isTrue()){
			//If a time shift falls between start DTTM and start DTTM plus the measurement duration,
			//subtract the DST offset of the MC Time Zone from the derived end date time.
			int dstTransitionTimeInSecond=TimeShiftScheduleCache.getOffSetTimeInSecond(mcTimeZone);
			List<DateTime> transitionTimes=TimeShiftScheduleCache.retrieveTimeShiftScheduleForDateRange(mcTimeZone, startDttm,startDttm.add(msrmtDurationTimeInterval));
			if(isNull(transitionTimes) || transitionTimes.isEmpty()){				
				return startDttm.add(msrmtDurationTimeInterval);
			}else{
				return startDttm.add(msrmtDurationTimeInterval).addSeconds(-dstTransitionTimeInSecond);
			}
		}
		else{
				return startDttm.add(msrmtDurationTimeInterval);

		}
		
	}
	
	/**
	 * Reads the extendable-lookup BO named by the option, keyed by the status value, and maps its
	 * dstEffectForInterval field to TRUE for Yes and FALSE otherwise. A missing field or an
	 * ApplicationException gives null, which the caller reports as 10996.
	 */
	private Bool getDSTApplies(String strBoOptionVal,String stsValue){
		 ExtendedLookupValue_Id elId = new ExtendedLookupValue_Id(new BusinessObject_Id(strBoOptionVal),stsValue);
		 BusinessObjectInstance extLkupboInstance=BusinessObjectInstance.create(strBoOptionVal);
		 try{
			 if (!notNull(extLkupboInstance))
				 return null;
			 extLkupboInstance.set("lookupValue", stsValue);
			 extLkupboInstance.set("bo",(BusinessEntity) elId.getBusinessObject());
			 extLkupboInstance = BusinessObjectDispatcher.read(extLkupboInstance);
			 if (!notNull(extLkupboInstance.getFieldAndMDForPath(DST_EFFECT_FOR_INTERVAL_NODE)))
				 return null;		 
			 String strDSTApplies = extLkupboInstance.getFieldAndMDForPath(DST_EFFECT_FOR_INTERVAL_NODE).getXMLValue();
			 if (notNull(strDSTApplies)){
				 DstEffectForIntervalLookup lookup = (DstEffectForIntervalLookup)LookupHelper.getLookupInstance(DstEffectForIntervalLookup.class, strDSTApplies);
				 if(notNull(lookup) && lookup.isYes()){
					 return Bool.TRUE;
				 }
				return Bool.FALSE;
			 }
			 return Bool.FALSE;
		 }catch(ApplicationException e){
			 logger.warn(" Error while reading extendable looup  "+strBoOptionVal +" for  "+stsValue+ " :"+e.getLocalizedMessage());
		 }
		 return null;
	}
	
	

}
