/*
 * Decides whether a measuring component's initial measurement data has stayed estimated too long
 * and, if so, adds a prolonged-estimation exception to the shared input-output data. invoke reads
 * the trace flag and the post-VEE measurements from the IMD element, then parses the rule's data
 * area for the allowed days and a condition-code range. It stops early unless every measurement's
 * final condition lies in that range. It then compares the IMD end date with the component's
 * measurement history, using the install event's on/off history and a database existence query
 * when no non-estimated measurement exists. Trace variables gathered along the way are attached to
 * the last trace entry in a finally block, and both setters must be called before invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class ProlongedEstimationCheckAlgComp_Impl extends ProlongedEstimationCheckAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot{

	// Logger
	private static final Logger logger = LoggerFactory.getLogger(ProlongedEstimationCheckAlgComp_Impl.class);
	/**
	 * Element names read from the IMD post-VEE group and from the VEE rule data area; ROOT and
	 * ROOT_END wrap the data area text so that sibling top-level elements parse as a single XML
	 * document.
	 */
	private static final String POST_VEE = "postVEE";
	private static final String END_DATE = "enDt";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String FINAL_CONDITION = "fc";
	private static final String GENERAL_RUL_PARAM_PROL_EST = "generalRuleParameter";
	private static final String DAYS_OF_EST_ALLOWABLE = "daysOfEstimationAllowable";
	private static final String BOTTOM_RANGE_COND_CODE = "bottomRangeConditionCode";
	private static final String TOP_RANGE_COND_CODE = "topRangeConditionCode";
	private static final String PROLONGED_ESTIMATION_EXCEPTION = "prolongedEstimationException";
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";

	// Input-Output Data has been received from the apply VEE algorithm
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	// Contains list of all data related to VEE Rule
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;

	// Field for storing data for Trace Info to display it in Log
	private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
	/**
	 * veeRuleTraceList only holds the list last read from the input-output data, while
	 * veeRuleVariablesDataList collects the trace variables that setTraceList attaches at the end.
	 */
	private List<VeeRuleTraceData> veeRuleTraceList;
	private Document veeRuleBoDataAreaDocument = null;

	// Flag for storing whether trace option is on for a particular IMD
	private TraceOnLookup isTraceOnLkp = null;
	/**
	 * Labels already traced; setTraceListForField skips a field whose looked-up label is already
	 * here, so a label recorded once is not added to the variables list again.
	 */
	private List<String> traceDescriptionContainer = new ArrayList<String>();

	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuldAlgorithmInputData) {

		this.applyVeeRuleAlgorithmInputData = applyVeeRuldAlgorithmInputData;
	}

	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

		return this.applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {

		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}
	
	@Override
	public void invoke() {
		try {
			// Create array list to contain ALL the VEE rule variables data along with sub variables data
			veeRuleVariablesDataList = new ArrayList<>();
			final Element  imdElement =
					applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData().getElement();
			
			 String isTraceOnValue = imdElement.elementText("isTraceOn");
			 // isTraceOnLkp can be null, so every trace step below checks notNull before isYes.
			 isTraceOnLkp = (TraceOnLookup) LookupHelper.getLookupInstance(TraceOnLookup.class, isTraceOnValue);
				
	
			final MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
			
			
			
			// Get the most recent non-estimated measurement date 
			final DateTime mostRecentNonEstimatedMeasurementDateTime = measuringComponent.getMostRecentNonEstimatedMeasurementDateTime();
			// When tracing is on, exactly one of these two blocks traces the date, so the field
			// appears in the trace whether or not a date exists.
			if(isNull(mostRecentNonEstimatedMeasurementDateTime) &&
					notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
				setTraceListForField("MOST_RECENT_NON_EST_MSRMT_DTTM", null);
			}
			
			if(notNull(isTraceOnLkp) && isTraceOnLkp.isYes() 
					&& notNull(mostRecentNonEstimatedMeasurementDateTime)) {
				setTraceListForField("MOST_RECENT_NON_EST_MSRMT_DTTM", mostRecentNonEstimatedMeasurementDateTime.toString());
			}
			
			// Get the Post VEE (IMD End date time, list of measurements)
			final Element  postVEEgroup = imdElement.element(POST_VEE);
			// A missing measurement group or an empty list ends the check with no exception and
			// only the trace recorded so far.
			final Element msrmtGroup = postVEEgroup.element(MEASUREMENT_GROUP);
			if (isNull(msrmtGroup)) {
				return;
			}
			final List<Element> postVEEMsrsList = msrmtGroup.elements();
			if(isNull(postVEEMsrsList) || postVEEMsrsList.isEmpty()) {
				return;
			}
			// Get the parameters from the VEE rule data area
			veeRuleBoDataAreaDocument = Dom4JHelper.parseText( ROOT+ 
					applyVeeRuleAlgorithmInputData.getVeeRule().getBusinessObjectDataArea() + ROOT_END);
			final Element generalRuleParameterGroup =
					veeRuleBoDataAreaDocument.getRootElement().element(GENERAL_RUL_PARAM_PROL_EST);
			// All three parameters are parsed as integers; missing or non-numeric text throws an
			// exception that is not caught here, though finally still runs setTraceList.
			final BigInteger daysOfEstimationAllowable = 
					new BigInteger(generalRuleParameterGroup.elementText(DAYS_OF_EST_ALLOWABLE));
			final BigInteger bottomRangeConditionCode = 
					new BigInteger(generalRuleParameterGroup.elementText(BOTTOM_RANGE_COND_CODE));
			final BigInteger topRangeConditionCode = 
					new BigInteger(generalRuleParameterGroup.elementText(TOP_RANGE_COND_CODE));
			
			
			// Are all measurements of the IMD within the defined range 
			final boolean isAllMsrmtFallWithinCond = checkIfAllMeasurementFallsWithinCond(postVEEMsrsList,
					bottomRangeConditionCode, topRangeConditionCode);
			
			if(notNull(isTraceOnLkp) && isTraceOnLkp.isYes()) {
				setTraceListForField("IS_ALL_MSRMT_UNDER_COND_TRC", 
						isAllMsrmtFallWithinCond?"YES":"NO");
			}
			
			// The check continues only when every measurement's final condition lies inside the
			// configured range, as worked through in checkIfAllMeasurementFallsWithinCond.
			if (!isAllMsrmtFallWithinCond) {
				return;
			}
			
			// Case B below raises the exception only when this end is strictly after the most
			// recent non-estimated measurement plus the allowed days: with that measurement on day
			// 10 and 30 days allowed, an IMD ending on day 41 raises it and one ending on day 40
			// does not.
			final DateTime imdEndDateTime = DateTime.fromIso(postVEEgroup.elementText(END_DATE));
			
			
			final DateTime mostRecentMeasurementDateTime = measuringComponent.getMostRecentMeasurementDateTime();
			
			// With no measurement history at all there is nothing to compare the IMD against, so
			// no exception is raised; cases A and B below are exclusive because one needs the
			// non-estimated date null and the other non-null.
			if(isNull(mostRecentNonEstimatedMeasurementDateTime) && 
					isNull(mostRecentMeasurementDateTime)) {
				return;
			}
			
			
			
			// A) There is no previous measurement in the database for same register group and register slave.
			if (isNull(mostRecentNonEstimatedMeasurementDateTime) &&
					notNull(mostRecentMeasurementDateTime) ) {
				
				// Case A threshold is imdEndDateTime minus daysOfEstimationAllowable; with 30 days
				// and an IMD ending on day 100 it is day 70. A latest measurement before day 70
				// goes to the else branch and raises the exception directly, while a missing one
				// or one on or after day 70 goes through the on/off history check.
				final DateTime lastContiguousMeasurementDateTime = measuringComponent.getLatestMeasurementDateTime();
				
				if (!notNull(lastContiguousMeasurementDateTime) || 
						!lastContiguousMeasurementDateTime
						.isBefore(imdEndDateTime.addDays(daysOfEstimationAllowable.negate().intValue()))) {
					DateTime onEventDateTime = null;
					// Get the current installation event 	for meter (V/V) 
					final InstallEvent installEvent = measuringComponent.retrieveCurrentInstallationInformation(imdEndDateTime);
					// Without a current install event at the IMD end there is no on/off history to
					// check, so no exception is raised.
					if(isNull(installEvent)) {
						return;
					}
					
					// get the ON/OFF history related to meter. 
					final TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistMap = 
							retrieveOnOffHistoryAndBuildMap(installEvent, imdEndDateTime);
					
					if(isNull(onOffHistMap)) {
						return;
					}
					
					// Sort the on off history in descending order
					final Map<DateTime, OnOffStatusIndicatorLookup> sortedDescendingOnOffHistMap = 
							new TreeMap<DateTime, OnOffStatusIndicatorLookup>(Collections.reverseOrder());
					// Copying into a reverse-ordered map makes the loop meet the latest event
					// first, so the first ON found is the most recent switch-on in the history.
					sortedDescendingOnOffHistMap.putAll(onOffHistMap);
					
					
					for (Map.Entry<DateTime, OnOffStatusIndicatorLookup> onOffHistory : sortedDescendingOnOffHistMap.entrySet()) {
						if(onOffHistory.getValue().isOn()) {
							onEventDateTime = onOffHistory.getKey();
							break;
						}
					}
					
					// No ON event, including an empty history, means no exception.
					if(isNull(onEventDateTime)) {
						return;
					}
					//  Check if any measurements exist between onEventDateTime and end date of IMD- daysOfContEst
					final boolean measurementsExist = checkMeasurementsExistBetweenDates(measuringComponent, onEventDateTime, 
							imdEndDateTime.addDays(daysOfEstimationAllowable.negate().intValue()));
					 
					// The exception is raised only if at least one usable measurement lies after
					// the latest ON event and no later than imdEndDateTime minus the allowed days.
					if (measurementsExist) {
						createProlongedEstimationException(daysOfEstimationAllowable, imdEndDateTime, measuringComponent.getId().getIdValue());
					}
				} else {
					//Create exception
					createProlongedEstimationException(daysOfEstimationAllowable, imdEndDateTime, measuringComponent.getId().getIdValue());
				}
				
			}
			
			// B) There is a previous measurement in the database of that same register group and register slave i
			// and the most recent measurement duration is greater than the number of days allowed for continuous estimation (DaysOfContEst)
			if (notNull(mostRecentNonEstimatedMeasurementDateTime) && 
					imdEndDateTime.isAfter(mostRecentNonEstimatedMeasurementDateTime
							.addDays(daysOfEstimationAllowable.intValue()))) {
				//Create exception
				createProlongedEstimationException(daysOfEstimationAllowable, imdEndDateTime, 
						measuringComponent.getId().getIdValue());
			}
		} catch (DocumentException e) {
			 // Only a data-area parse failure is caught, and it is logged at debug level only, so
			 // the rule then adds no exception.
			 if (logger.isDebugEnabled()) {
				logger.debug("Error reading VEE Rule Document");
			}
		}
		finally {
			//Set trace list in VeeRuleTraceData. Using finally to ensure setTraceList is called no matter what
			setTraceList();
		}

	}

	/**
	 * Maps each event date-time to its on/off status, so entries with equal date-times collapse to
	 * the one put last. When the history is non-empty and the removal is on or before the IMD end,
	 * the removal is added as OFF, replacing any entry at that instant. An empty history returns
	 * an empty map with no removal entry.
	 */
	private TreeMap<DateTime, OnOffStatusIndicatorLookup> retrieveOnOffHistoryAndBuildMap(final InstallEvent installEvent, final DateTime imdEndDateTime) {
		final TreeMap<DateTime, OnOffStatusIndicatorLookup> onOffHistoryMap = new TreeMap<>();
		final InstallEventOnOffHistories installEventOnOffHistory = installEvent.getOnOffHistories();
		final Set<OnOffHistory> onOffHistorySet = installEventOnOffHistory.asSet();
		if(!isNull(onOffHistorySet) && !onOffHistorySet.isEmpty()) {
			for (OnOffHistory onOffHistory : onOffHistorySet) {
				onOffHistoryMap.put(onOffHistory.getEventDateTime(), onOffHistory.getOnOffStatusIndicator());
			}
			// A removal on or before the IMD end date counts as an OFF event.
			if(notNull(installEvent.getRemovalDateTime()) && 
					installEvent.getRemovalDateTime().compareTo(imdEndDateTime) <= 0) {
				onOffHistoryMap.put(installEvent.getRemovalDateTime(), OnOffStatusIndicatorLookup.constants.OFF);
			}
			return onOffHistoryMap;
		}
		return onOffHistoryMap;
	}

	/**
	 * The range is inclusive at both ends: with bottom 10 and top 20, final conditions 10 and 20
	 * pass, while 9 or 21 returns false at the first failure. An empty list returns true, but
	 * invoke never passes one.
	 */
	private boolean checkIfAllMeasurementFallsWithinCond(final List<Element> postVEEMsrsList,
			final BigInteger bottomRangeConditionCode, final BigInteger topRangeConditionCode) {
		BigInteger measurementCond;
		final Iterator<Element> iter = postVEEMsrsList.iterator();
		while(iter.hasNext()) {
			final Element postVEEMsrsListNode = iter.next();
			measurementCond = new BigInteger(postVEEMsrsListNode.elementText(FINAL_CONDITION));
			if (measurementCond.compareTo(bottomRangeConditionCode) < 0 ||
					measurementCond.compareTo(topRangeConditionCode) > 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Reads the exception type and severity from veeRuleBoDataAreaDocument, so invoke must have
	 * parsed it first; the message is built from the allowed days, IMD end and component id.
	 */
	private void createProlongedEstimationException(final BigInteger daysOfEstimationAllowable, 
			final DateTime imdEndDateTime, final String mcId) {
		final BOExceptionData boExceptionData = new BOExceptionData();
		boExceptionData.extractMeasurementReplacementException(veeRuleBoDataAreaDocument);
		// Get the exception message for the exception to be raised from message repository
		final MdmMessageData mdmMessage =
				ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
						MessageRepository.continuousEstimationDetected(daysOfEstimationAllowable, imdEndDateTime, mcId));
		// Create exception list
		createVeeExceptionList(boExceptionData.msrmntReplacementExceptionType,
				boExceptionData.msrmntReplacementExceptionSeverity, mdmMessage);
	}
	
	
	/**
	 * Adds a VEE Rule Exception to the exception list of the input-output data.
	 */
	private void createVeeExceptionList(final ExceptionType exceptionType, 
			final ExceptionSeverityLookup exceptionSeverity,
			final MdmMessageData mdmMessage) {
		// Appends to the existing exception list or to a new one, then writes the list back so
		// that a newly created list reaches the input-output data.
		List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) {
			veeExceptions = new ArrayList<VeeRuleExceptionData>();
		}
		final VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

		// Set the fields
		veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
		veeRuleExceptionData.setExceptionType(exceptionType);
		veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
		veeRuleExceptionData.setMdmMessageData(mdmMessage);
		final int exCtr = veeExceptions.size();
		// Sequence is one-based by list position: with two exceptions already present the new one
		// gets 3.
		veeRuleExceptionData.setSequence(BigInteger.valueOf(exCtr + 1));

		// Add it to the list
		veeExceptions.add(veeRuleExceptionData);

		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
	}
	/**
	 * Set trace information for current field
	 *
	 * @param fieldName- Field Name{@link String}
	 */
	private void setTraceListForField(String fieldName, String value  ) {
		// Delegates with no sub-variables.
		setTraceListForField(fieldName, value,  null);
		
	}

	/**
	 * Set trace information for current field
	 *
	 * @param fieldName - Field Name {@link String}
	 */
	private void setTraceListForField(String fieldName, String value, 
			final List<VeeRuleSubVariablesData> subTraceList) {
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		if (isNull(veeRuleTraceList) || veeRuleTraceList.isEmpty()) {
			veeRuleTraceList = new ArrayList<>();
		}

		VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
		// The label lookup runs a business service call before the duplicate check, so a repeated
		// field still costs one call.
		String fieldDesc = retrieveFieldDescription(fieldName);
		
		if(traceDescriptionContainer.contains(fieldDesc)) {
			return;
		}
		
		traceDescriptionContainer.add(fieldDesc);
		
		veeRuleVariablesData.setDescription(fieldDesc);
		// A null or blank value is stored as the text "NULL" so the trace always shows a value.
		if(notBlank(value)) {
			veeRuleVariablesData.setValue(value);
		}
		else {
			veeRuleVariablesData.setValue("NULL");
		}
		
		// Sub-variables are attached only when non-empty; the two-argument overload passes null.
		if (notNull(subTraceList) && !subTraceList.isEmpty()) {
			veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
		}

		veeRuleVariablesDataList.add(veeRuleVariablesData);
	}

	private void setTraceList() {
		
		// The collected variables go onto the last entry of the trace list; when the list is null
		// or empty nothing is attached.
		veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
		if(notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			final int veeRuleTraceListSize = veeRuleTraceList.size();
			VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize -1);
			veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
			veeRuleTraceList.set(veeRuleTraceListSize -1, veeRuleTraceData);
			applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
		}
		
	}

	/**
	 * Get the field's long label to display in the trace info.
	 *
	 * @param fieldName - Field name {@link String}
	 * @return String
	 */
	private String retrieveFieldDescription(String fieldName) {
		// Looks up the long label of fieldName through the F1-GetFieldLabel business service; this
		// label, not the field name, is what the trace shows and what duplicates are matched on.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldName);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		final String fieldDescription = result.getString("longLabel");

		return fieldDescription;
	}

	
	/**
	 * The method checks whether measurement exists for a register for a date range.
	 */
	private boolean checkMeasurementsExistBetweenDates(final MeasuringComponent mc, final DateTime startDateTime, final DateTime endDateTime) {

		// The EXISTS query returns at most one row; the start bound is exclusive, the end bound
		// inclusive, and measurements flagged DO_NOT_USE are ignored.
		String statementString = "SELECT 'msrmtfound' FROM DUAL WHERE EXISTS(SELECT MSRMT_DTTM " +
					"from D1_MSRMT WHERE MEASR_COMP_ID = :mcId AND MSRMT_USE_FLG <> :useFlag AND "+ 
						"MSRMT_DTTM > :stDt AND MSRMT_DTTM <= :enDt)";
		
		PreparedStatement statement = createPreparedStatement(statementString, this.getClass().getName());
		statement.bindId("mcId", mc.getId());
		statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		statement.bindDateTime("stDt", startDateTime);
		statement.bindDateTime("enDt", endDateTime);
		
		// No row means no matching measurement was found.
		SQLResultRow row = statement.firstRow();
		if(isNull(row)) {
			return false;
		}
		return true;
	}
	

	/**
	 * Class encapsulates the exception data for rule
	 */
	private class BOExceptionData {

		private static final String EXCEPTION_TYPE = "exceptionType";

		private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

		private ExceptionType msrmntReplacementExceptionType;

		private ExceptionSeverityLookup msrmntReplacementExceptionSeverity;

		/**
		 * Reads the prolongedEstimationException group of the data area; the exception type text
		 * is trimmed before it becomes an ExceptionType entity, while the severity text goes to
		 * the lookup unchanged.
		 */
		private void extractMeasurementReplacementException(Document veeRuleBoDataAreaDocument) {
			Element group = veeRuleBoDataAreaDocument.getRootElement().element(PROLONGED_ESTIMATION_EXCEPTION);
			msrmntReplacementExceptionType =
					new ExceptionType_Id(group.elementText(EXCEPTION_TYPE).trim()).getEntity();
			msrmntReplacementExceptionSeverity = LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,
					group.elementText(EXCEPTION_SEVERITY));
		}
	}
}
