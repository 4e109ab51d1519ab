/*
 * Estimates gaps in a measuring component's interval data for a VEE rule by averaging, then writes
 * the estimates back into the post-VEE measurement list of the initial measurement data. invoke
 * first loads the range soft parameters, the rule's business object settings and the measurement
 * list into instance fields. It then picks a basis: a related measuring component or a usage
 * subscription, each found through a service script, or else the input component itself. The
 * common eligibility routine runs next and supplies a results list, and only when it reports
 * eligibility does estimate pass the shared fields to the averaging routine. Exceptions go to the
 * input/output exception list and the routine's variables go to the last trace entry; when the
 * related component's interval length differs, the consumption list is converted before estimating
 * and back afterwards.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.d1.api.lookup.AlternativeEstimationBasisTypeLookup;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.IncludeScalarDataIntervalizedForAccAvgLookup;
import com.norritec.d1.api.lookup.IncludeUserEditedIntervalsLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.StraightLineScalarMCWithNoProfileFactorLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalAveraging;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalEstimationCommonEligibility;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The implementation of the Interval Averaging Estimation Algorithm.
 */
public class IntervalAveragingAlgComp_Impl
	extends IntervalAveragingAlgComp_Gen
	implements ApplyVeeRuleAlgorithmSpot {
	
	/**
	 * Element names under the post-VEE group that hold the start and end of the period being
	 * processed.
	 */
	private static final String START_DATE = "stDt";
	private static final String END_DATE = "enDt";
	/**
	 * Group and field names in the VEE rule business object; the extract methods look fields up by
	 * exactly these names.
	 */
	private static final String INTERVAL_AVERAGING_ESTIMATION_DATA = "intervalAveragingEstimationData";
	private static final String ESTIMATE_IF_NOT_ATTACHED_TO_SP = "estimateIfNotAttachedToSp";
	private static final String WORK_CALENDAR = "workCalendar";
	private static final String SUNDAY_SCAN_LIMIT = "sundayScanRange";
	private static final String SAMEDAY_SCAN_RANGE = "sameDayScanRange";
	private static final String HOLIDAY_SCAN_RANGE = "holidayScanRange";
	private static final String NEIGHBORING_DAY_SCAN_RANGE = "neighboringDayScanRange";
	private static final String MAXIMUM_MISSING_INTERVALS = "maximumMissingIntervals";
	private static final String MAXIMUM_MISSING_INTERVALS_EXCEPTION = "maximumMissingIntervalsException";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String INTERVALS_TO_AVERAGE = "intervalsToAverage";
	private static final String INCLUDE_SCALAR_DATA_FOR_ACC_AVG = "includeScalarDataIntervalizedForAccAvg";
	private static final String STRAIGHT_LINE_SCALAR_MC_WITH_NO_PROFILE_FACTOR = "straightLineScalarMCWithNoProfileFactor";
	private static final String ESTIMATE_CONDITION = "estimatesCreatedConditionValue";
	private static final String INCLUDE_USER_EDITED_INTERVALS = "includeUserEditedIntervals";
	private static final String ALTERNATIVE_ESTIMATION_BASIS = "alternativeEstimationBasis";
	private static final String ALTERNATIVE_ESTIMATION_BASIS_TYPE = "alternativeEstimationBasisType";
	private static final String RELATED_MC_ESTIMATION_BASIS = "relatedMCEstBasis";
	private static final String US_RELATIONSHIP_TYPE = "usRelationshipType";
	private static final String MEASUREMENT_DATA_SNAPSHOT_TYPE = "measurementDataSnapshotType";
	/**
	 * Service script given the input measuring component and basis type; it returns either a
	 * historical measuring component or a usage subscription id.
	 */
	private static final String RET_ALT_BASIS ="D1_RtAltEstB";

	/**
	 * Field names inside the rule's exception groups and inside each measurement list node, where
	 * q holds the quantity and fc the condition.
	 */
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String POST_VEE_GROUP = "postVEE";
	private static final String MEASUREMENT_GROUP = "msrs";
	private static final String MEASUREMENT_LIST = "mL";
	private static final String CONSUMPTION_QTY = "q";
	private static final String CONDITION_FLAG = "fc";
	/**
	 * Set through the setters before invoke; the input supplies the measuring component, VEE
	 * group, rule and rule BO, and the input/output data carries measurement data, exceptions and
	 * trace back.
	 */
	private ApplyVeeRuleAlgorithmInputData inputData;
	private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
	/**
	 * Condition ranges from soft parameters: the missing pair goes to eligibility as the include
	 * range, the outage pair as the exclude range, and the regular pair goes to the averaging
	 * routine.
	 */
	private String missingBottomRange;
	private String missingTopRange;
	private String outageBottomRange;
	private String outageTopRange;
	private String regularBottomRange;
	private String regularTopRange;
	/**
	 * Period read from the post-VEE group; estimate and performAxisConversion round the start down
	 * to an interval boundary before use.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private ExceptionType exceptionType;
	private ExceptionSeverityLookup exceptionSeverity;
	/**
	 * Eligibility settings; when the rule leaves them blank, extractEligibilityAttibutes falls
	 * back to zero and DO_NOT_ESTIMATE.
	 */
	private BigDecimal maximumMissingIntervals;
	private WorkCalendar wc;
	/**
	 * Scan ranges and the averaging count for the averaging routine, truncated to whole numbers
	 * and zero when blank.
	 */
	private BigInteger holidayScanRange;
	private BigInteger sundayScanRange;
	private BigInteger sameDayScanRange;
	private BigInteger neighboringDayScanRange;
	private BigInteger intervalsToAverage;
	private EstimateIfNotAttachedToSpLookup estimateIfNotLinkToSP;
	private IncludeUserEditedIntervalsLookup includeUserEditedIntervals;
	private StraightLineScalarMCWithNoProfileFactorLookup straightLineScalarMCWithNoProfileFactor;
	private IncludeScalarDataIntervalizedForAccAvgLookup includeScalarDataForAccAvg;
	/**
	 * Working copy of the measurement list in node order; axis conversion and the averaging
	 * routine can replace it, and setEstimationOutput matches its entries to nodes by position.
	 */
	private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
	private List<VeeRuleVariablesData> veeRuleVariablesDataList;
	/**
	 * Outputs of the last eligibility call; invoke reads the flag, while estimate and
	 * setEstimationOutput read resultsList.
	 */
	private Boolean isEligibleForEstimation;
	private Boolean isExceptionCreated;
	private List<ResultsData> resultsList;
	private BusinessObjectInstance veeRuleInstance;
	private COTSInstanceNode estimationDataInstance;
	private COTSInstanceNode alternativeEstimationDataInstance;
	private SchemaInstance imdInstance;
	private COTSInstanceNode postVEEGroup;
	private String estimatesCreatedConditionValue;
	/**
	 * relatedMC and relatedMCSpi stay null unless the related-component basis is used, and
	 * setEstimationOutput relies on that to decide whether to convert results back.
	 */
	private MeasuringComponent inputMC;
	private TimeInterval inputMCSpi;
	private MeasuringComponent relatedMC;
	private UsageSubscription relatedUS = null;
	private TimeInterval relatedMCSpi;
	/**
	 * Alternative basis settings; null means the rule leaves the field blank, and a null basis
	 * type sends invoke down the plain input-component path.
	 */
	private AlternativeEstimationBasisTypeLookup alternativeEstimationBasisType = null;
	private MeasuringComponentRelationshipTypeLookup relatedMCEstimationBasis = null;
	private UsageSubscriptionMeasuringComponentRelationshipTypeLookup usRelationshipType = null;
	private MeasurementDataSnapshotType measurementDataSnapshotType = null;
		
	/**
	 * Create message logger object.
	 */
	private static final Logger logger;
	static {
		logger = LoggerFactory.getLogger(IntervalAveragingAlgComp.class);
	}
	
	/**
	 * invoke reads the measuring component, VEE group, rule and rule BO from the input data set
	 * here.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(
		ApplyVeeRuleAlgorithmInputData iData) {
		this.inputData = iData;
	}
	
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.inputOutputData;
	}
	
	/**
	 * The input/output data must be set before invoke, which reads its measurement data and
	 * updates its exception and trace lists; the getter hands the same object back.
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(
		ApplyVeeRuleAlgorithmInputOutputData ioData) {
		this.inputOutputData = ioData;
	}
	
	/**
	 * This algorithm is responsible for interval averaging estimation.
	 */
	@Override
	public void invoke() {
		
		// Soft parameters must be loaded before the routines receive the range fields, and
		// retrieveDetails fills every other field the branches below use.
		retrieveSoftParameters();
		retrieveDetails();
		
		// With no basis type configured, control falls to the last branch, which estimates from
		// the input component alone.
		if (notNull(alternativeEstimationBasisType)) {
			if(alternativeEstimationBasisType.isRelatedMeasuringComponent()){
				// Asks the service script for the historical component linked to the input
				// component through the configured relationship type.
				ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(RET_ALT_BASIS); 
				sscrInstance.getGroup("input").getFieldAndMDForPath("currentMeasuringComponent").setXMLValue(inputMC.getId().getIdValue());
				sscrInstance.getGroup("input").getFieldAndMDForPath("alternativeEstimationBasisTypeFlag").setXMLValue(alternativeEstimationBasisType.trimmedValue());
				sscrInstance.getGroup("input").getFieldAndMDForPath("mcRelationshipType").setXMLValue(relatedMCEstimationBasis.trimmedValue());
				ServiceScriptDispatcher.invoke(sscrInstance);
				String relatedMcStr = (String)sscrInstance.getGroup("output").getFieldAndMDForPath("historicalMeasuringComponent").getXMLValue();
				
				// No related component found: record an insufficient-input exception naming the
				// input component and relationship type, and stop without estimating.
				if (isBlankOrNull(relatedMcStr)) {
					COTSInstanceNode veeRuleBOInstance = veeRuleInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
					ExceptionType insufficientInputDataExceptionType = (ExceptionType) veeRuleBOInstance.getEntity("exceptionType", ExceptionType.class);
					ExceptionSeverityLookup insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) veeRuleBOInstance.getLookup("exceptionSeverity");
					
					addException(insufficientInputDataExceptionType, insufficientInputDataExceptionSeverity, MessageRepository.noRelatedMCConfiguredForProjectionMC(inputMC.getId().getIdValue(), 
									relatedMCEstimationBasis.toLocalizedString()));
					
					return;
				}
				// The id from the script is resolved to the entity whose interval length and data
				// drive the rest of this branch.
				relatedMC = (MeasuringComponent)new MeasuringComponent_Id(relatedMcStr).getEntity();
				
						
				// Convert the consumption to the related MC's interval length when it differs.
				relatedMCSpi = relatedMC.getMeasuringComponentType().getSecondsPerInterval();
				// Lengths are compared in seconds per interval, so 900 against 3600 converts the
				// list from the input's unit and length to the related component's; equal lengths
				// leave the list as read.
				if (inputMCSpi.compareTo(relatedMCSpi) != 0) {
					performAxisConversion(inputMC.getMeasuringComponentType().
												determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure(),
														inputMCSpi, relatedMC.getMeasuringComponentType().
															determinePrimaryMeasurementValueIdentifier().
																fetchUnitOfMeasure(), relatedMCSpi);
				}
				// Eligibility is judged against the related component and its interval length, on
				// the list as it stands after any conversion.
				isEligibleForEstimation(relatedMC, relatedMCSpi);
	
				
				if (!isEligibleForEstimation) {
					return;
				}
				logger.debug("Eligible For Estimation");
				// No usage subscription or snapshot type is passed here; because relatedMC is now
				// set, setEstimationOutput converts the estimates back when lengths differ.
				estimate(relatedMC, relatedMCSpi, null, null);
				}
				else if(alternativeEstimationBasisType.isUsageSubscriptionRelationship() || alternativeEstimationBasisType.isUsageSubscriptionFromMCAttributes()){
					// Usage subscription basis: the relationship type is sent only when the rule
					// sets one, and the script returns the subscription id.
					ServiceScriptInstance sscrInstance = ServiceScriptInstance.create(RET_ALT_BASIS); 
					sscrInstance.getGroup("input").getFieldAndMDForPath("currentMeasuringComponent").setXMLValue(inputMC.getId().getIdValue());
					sscrInstance.getGroup("input").getFieldAndMDForPath("alternativeEstimationBasisTypeFlag").setXMLValue(alternativeEstimationBasisType.trimmedValue());
					if(notNull(usRelationshipType)){
					sscrInstance.getGroup("input").getFieldAndMDForPath("usMCRelationshipType").setXMLValue(usRelationshipType.trimmedValue());
				}
					ServiceScriptDispatcher.invoke(sscrInstance);
					String usStr = (String)sscrInstance.getGroup("output").getFieldAndMDForPath("usageSubscription").getXMLValue();
		
					
					// No subscription found: record an insufficient-input exception and stop
					// without estimating.
					if (isBlankOrNull(usStr)) {
						COTSInstanceNode veeRuleBOInstance = veeRuleInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
						ExceptionType insufficientInputDataExceptionType = (ExceptionType) veeRuleBOInstance.getEntity("exceptionType", ExceptionType.class);
						ExceptionSeverityLookup insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) veeRuleBOInstance.getLookup("exceptionSeverity");
						
						addException(insufficientInputDataExceptionType, insufficientInputDataExceptionSeverity, MessageRepository.relatedUSNotConfigured());
						
						return;
					}
				relatedUS = (UsageSubscription)new UsageSubscription_Id(usStr).getEntity();
					
				
				// On this path the input component stays the estimation target; the subscription
				// and the optional snapshot type only add to what the averaging routine receives.
				isEligibleForEstimation(inputMC, inputMCSpi);
		
		if (!isEligibleForEstimation) {
			return;
		}
		logger.debug("Eligible For Estimation");
		estimate(inputMC, inputMCSpi, relatedUS, measurementDataSnapshotType);
	}
		}
		else{
		// Default path with no alternative basis: eligibility and estimation both use the input
		// component and its interval length.
		isEligibleForEstimation(inputMC, inputMCSpi);
		
		if (!isEligibleForEstimation) {
			return;
		}
		logger.debug("Eligible For Estimation");
		estimate(inputMC, inputMCSpi, null, null);
	}

		
		 }

	/**
	 * This method is responsible for invoking the interval estimation
	 * eligibility common routine.
	 * 
	 * This is to determine that the current reading is valid for
	 * estimation.
	 */
	private void isEligibleForEstimation(MeasuringComponent mc, 
													TimeInterval spi) {
		
		// Invoke the common routine for eligibility.
		IntervalEstimationCommonEligibility eligibility =
			IntervalEstimationCommonEligibility.Factory.newInstance();

		// Pass the data required for processing.
		eligibility.setMeasuringComponent(mc);
		// The routine receives the shared fields, so retrieveSoftParameters and retrieveDetails
		// must have run before this method.
		eligibility.setVeeRule(inputData.getVeeRule());
		// Outage conditions go in as the exclude range and missing conditions as the include
		// range.
		eligibility.setExcludeBottomRange(outageBottomRange);
		eligibility.setExcludeTopRange(outageTopRange);
		eligibility.setIncludeBottomRange(missingBottomRange);
		eligibility.setIncludeTopRange(missingTopRange);
		eligibility.setMaximumMissingIntervals(maximumMissingIntervals);
		eligibility.setEstimateIfNotAttachedToSpLookup(estimateIfNotLinkToSP);
		eligibility.setStartDateTime(startDateTime);
		eligibility.setEndDateTime(endDateTime);
		eligibility.setSpi(spi);
		eligibility.setIntervalConsumptionList(intervalConsumptionList);
		eligibility.setVeeExceptionDataList( 
			inputOutputData.getVeeExceptionList());
		eligibility.setExceptionType(exceptionType);
		eligibility.setExceptionSeverity(exceptionSeverity);
		
		// Call the routine.
		eligibility.intervalEstimationEligibility();

		// Treat the output from the routine.
		isEligibleForEstimation = eligibility.getIsEligibleForEstimation();
		isExceptionCreated = eligibility.getIsExceptionCreated();
		
		// The results list is kept even when estimation is refused; estimate passes it to the
		// averaging routine and setEstimationOutput uses it to skip intervals.
		resultsList = eligibility.getResultsList();
		
		// validate if exception is created or not.
		if (!isEligibleForEstimation && isExceptionCreated) {
			// The routine's exception list replaces the shared one only when estimation is refused
			// and an exception was created; otherwise the shared list is left as it was.
			inputOutputData.setVeeExceptionList(
				eligibility.getVeeExceptionDataList());
		}
	}
	
	/**
	 * This Method will retrieve details from VEE Rule BO and
	 * Initial Measurement Data Schema.
	 */
	private void retrieveDetails() {
		// Timed only for the debug line at the end of this method.
		long startTime = System.currentTimeMillis();
		veeRuleInstance = readVeeRuleBo();

		// postVEEGroup must be set before retrieveMeasurementList, which reads its measurement
		// list.
		imdInstance = inputOutputData.getVeeInitialMeasurementData();
		postVEEGroup = (COTSInstanceNode) imdInstance.getGroupFromPath(POST_VEE_GROUP);

		retrieveMeasurementList();

		startDateTime = (DateTime) postVEEGroup.getDateTime(START_DATE);
		endDateTime = (DateTime) postVEEGroup.getDateTime(END_DATE);
		// The input component's interval length is used for eligibility and is compared with a
		// related component's length.
		inputMC = inputData.getMeasuringComponent();
		inputMCSpi = inputMC.getMeasuringComponentType().getSecondsPerInterval();
		// This group supplies the exception type and severity handed to eligibility; the
		// insufficient-input group is read separately wherever that exception is raised.
		COTSInstanceNode exceptionGroup = veeRuleInstance.getGroupFromPath(MAXIMUM_MISSING_INTERVALS_EXCEPTION);
		exceptionType = (ExceptionType)exceptionGroup.getEntity(EXCEPTION_TYPE,ExceptionType.class);
		exceptionSeverity = (ExceptionSeverityLookup)exceptionGroup.getLookup(EXCEPTION_SEVERITY);		
		// Both extract methods query veeRuleInstance, so the rule BO must be read before them.
		extractIntervalAveragingData();
		extractAlternativeEstimationBasis();
		
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + veeRuleInstance.getSchemaName()
					+ ", in IntervalAveragingAlgComp_Impl (D2-INTAVGEST)"
					+ ", Reason: To retrieve the Interval Profile Averaging Rule values"
					+ " to be used during rule execution. Time taken: " + (endTime - startTime) + "ms");
	}

	/**
	 * This method extracts and checks the eligibility
	 * and estimation specific attributes from the interval 
	 * averaging eligibility group from the vee rule BO.
	 */
	private void extractIntervalAveragingData() {
		// This one group holds both the eligibility and the estimation attributes.
		estimationDataInstance = (COTSInstanceNode) veeRuleInstance
			.getGroupFromPath(INTERVAL_AVERAGING_ESTIMATION_DATA);
		extractEligibilityAttibutes();
		extractEstimationAttributes();
	}

	/**
	 * This method extracts the eligibility attributes from the
	 * interval averaging group business object.
	 * 
	 */
	private void extractEligibilityAttibutes() {
		COTSFieldDataAndMD maximumMissingIntervalsMD
			= estimationDataInstance.getFieldAndMDForPath(MAXIMUM_MISSING_INTERVALS);
		// Defaults to zero when the rule leaves the limit blank.
		maximumMissingIntervals = BigDecimal.ZERO;
		if (!isNull(maximumMissingIntervalsMD.getValue())) {
			maximumMissingIntervals = (BigDecimal) maximumMissingIntervalsMD.getValue();
		}

		COTSFieldDataAndMD estimateIfNotLinkToSPMethodMD
			= estimationDataInstance.getFieldAndMDForPath(ESTIMATE_IF_NOT_ATTACHED_TO_SP);
		// A blank setting defaults to DO_NOT_ESTIMATE.
		estimateIfNotLinkToSP = EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE;
		if (!isNull(estimateIfNotLinkToSPMethodMD.getValue())) {
			estimateIfNotLinkToSP = (EstimateIfNotAttachedToSpLookup) estimateIfNotLinkToSPMethodMD.getValue();
		}
	}
	
	/**
	 * This method extracts the estimation attributes from the
	 * interval averaging estimation group from the Vee Rule BO.
	 * 
	 */
	private void extractEstimationAttributes() {
		COTSFieldDataAndMD intervalsToAverageMD = estimationDataInstance.getFieldAndMDForPath(INTERVALS_TO_AVERAGE);
		// Numeric fields arrive as BigDecimal and are truncated to BigInteger, so 4.7 becomes 4; a
		// blank field stays zero.
		intervalsToAverage = BigInteger.ZERO;
		if (!isNull(intervalsToAverageMD.getValue())) {
			intervalsToAverage = ((BigDecimal) intervalsToAverageMD.getValue()).toBigInteger();
		}
		
		COTSFieldDataAndMD workCalendarMD = estimationDataInstance.getFieldAndMDForPath(WORK_CALENDAR);	
		// Unlike the other fields this one has no default: the value's text is used directly as
		// the work calendar id.
		WorkCalendar_Id wcId = new WorkCalendar_Id(workCalendarMD.getValue().toString());
		wc = (WorkCalendar) wcId.getEntity();
		
		COTSFieldDataAndMD holidayScanRangeMD = estimationDataInstance.getFieldAndMDForPath(HOLIDAY_SCAN_RANGE);
		holidayScanRange = BigInteger.ZERO;
		if (!isNull(holidayScanRangeMD.getValue())) {
			holidayScanRange = ((BigDecimal) holidayScanRangeMD.getValue()).toBigInteger();
		}
		
		COTSFieldDataAndMD sundayScanLimitMD = estimationDataInstance.getFieldAndMDForPath(SUNDAY_SCAN_LIMIT);
		sundayScanRange = BigInteger.ZERO;
		if (!isNull(sundayScanLimitMD.getValue())) {
			sundayScanRange = ((BigDecimal) sundayScanLimitMD.getValue()).toBigInteger();
		}
		
		COTSFieldDataAndMD sameDayScanRangeMD = estimationDataInstance.getFieldAndMDForPath(SAMEDAY_SCAN_RANGE);
		sameDayScanRange = BigInteger.ZERO;
		if (!isNull(sameDayScanRangeMD.getValue())) {
			sameDayScanRange = ((BigDecimal) sameDayScanRangeMD.getValue()).toBigInteger();
		}
		
		COTSFieldDataAndMD neighboringDayScanRangeMD = estimationDataInstance.getFieldAndMDForPath(NEIGHBORING_DAY_SCAN_RANGE);
		neighboringDayScanRange = BigInteger.ZERO;
		if (!isNull(neighboringDayScanRangeMD.getValue())) {
			neighboringDayScanRange = ((BigDecimal) neighboringDayScanRangeMD.getValue()).toBigInteger();
		}
		
		COTSFieldDataAndMD estimatesCreatedConditionValueMD = estimationDataInstance.getFieldAndMDForPath(ESTIMATE_CONDITION);
		// The condition value for created estimates is passed through as read and is null when
		// blank.
		estimatesCreatedConditionValue = (String)estimatesCreatedConditionValueMD.getValue();
		
		COTSFieldDataAndMD includeUserEditedIntervalsMD = estimationDataInstance.getFieldAndMDForPath(INCLUDE_USER_EDITED_INTERVALS);
		// A blank setting defaults to DO_NOT_INCLUDE.
		includeUserEditedIntervals = IncludeUserEditedIntervalsLookup.constants.DO_NOT_INCLUDE;
		if (!isNull(includeUserEditedIntervalsMD.getValue())) {
			includeUserEditedIntervals = (IncludeUserEditedIntervalsLookup)includeUserEditedIntervalsMD.getValue();
		}
		
		COTSFieldDataAndMD includeScalarDataForAccAvgMD = estimationDataInstance.getFieldAndMDForPath(INCLUDE_SCALAR_DATA_FOR_ACC_AVG);
		// These two lookups have no default and stay null when blank; estimate passes them to the
		// routine either way.
		if (!isNull(includeScalarDataForAccAvgMD.getValue())) {
			includeScalarDataForAccAvg = (IncludeScalarDataIntervalizedForAccAvgLookup)includeScalarDataForAccAvgMD.getValue();
		}
		
		COTSFieldDataAndMD straightLineScalarMCWithNoProfileFactorMD = estimationDataInstance.getFieldAndMDForPath(STRAIGHT_LINE_SCALAR_MC_WITH_NO_PROFILE_FACTOR);
		if (!isNull(straightLineScalarMCWithNoProfileFactorMD.getValue())) {
			straightLineScalarMCWithNoProfileFactor = (StraightLineScalarMCWithNoProfileFactorLookup)straightLineScalarMCWithNoProfileFactorMD.getValue();
		}
	}

	/**
	 * This method extracts the alternative estimation basis attributes
	 * from the Vee Rule BO.
	 */
	private void extractAlternativeEstimationBasis() {
		
		// Each field is set only when present, so the fields keep their null initial values
		// otherwise.
		alternativeEstimationDataInstance = (COTSInstanceNode) veeRuleInstance
				.getGroupFromPath(ALTERNATIVE_ESTIMATION_BASIS);
		COTSFieldDataAndMD alternativeEstimationBasisMD = alternativeEstimationDataInstance.getFieldAndMDForPath(ALTERNATIVE_ESTIMATION_BASIS_TYPE);
		
		if(notNull(alternativeEstimationBasisMD.getValue())){
			alternativeEstimationBasisType = (AlternativeEstimationBasisTypeLookup)alternativeEstimationBasisMD.getValue();
		}
		COTSFieldDataAndMD relatedMCEstimationBasisMD = alternativeEstimationDataInstance.getFieldAndMDForPath(RELATED_MC_ESTIMATION_BASIS);
		
		if(notNull(relatedMCEstimationBasisMD.getValue())){
			relatedMCEstimationBasis = (MeasuringComponentRelationshipTypeLookup)relatedMCEstimationBasisMD.getValue();
				}
		COTSFieldDataAndMD usRelationshipTypeMD = alternativeEstimationDataInstance.getFieldAndMDForPath(US_RELATIONSHIP_TYPE);
		
		if(notNull(usRelationshipTypeMD.getValue())){
			usRelationshipType = (UsageSubscriptionMeasuringComponentRelationshipTypeLookup)usRelationshipTypeMD.getValue();
		}
		
		COTSFieldDataAndMD mdsTypeMD = alternativeEstimationDataInstance.getFieldAndMDForPath(MEASUREMENT_DATA_SNAPSHOT_TYPE);
		if(notNull(mdsTypeMD.getValue())){
			// The snapshot type code is resolved to its entity here, so estimate receives the
			// entity rather than the code.
			measurementDataSnapshotType = (MeasurementDataSnapshotType)new MeasurementDataSnapshotType_Id(mdsTypeMD.getValue().toString()).getEntity();
		}
	
			}
	/**
	 * This method will retrieve the details of soft parameters.
	 */
	private void retrieveSoftParameters() {
		// Copies the soft parameter values into fields so they can be handed to the eligibility
		// and averaging routines later.
		missingBottomRange = getMissingBottomRange();
		missingTopRange = getMissingTopRange();
		outageBottomRange = getOutageBottomRange();
		outageTopRange = getOutageTopRange();
		regularBottomRange = getRegularBottomRange();
		regularTopRange = getRegularTopRange();
	}
	
	/**
	 * This Method will read VeeRuleBO details.
	 * 
	 * @return : Business Object Instance.
	 */
	private BusinessObjectInstance readVeeRuleBo() {
		// The rule BO is keyed by VEE group id and VEE rule id; the dispatcher's read returns the
		// populated instance that the extract methods query.
		BusinessObjectInstance boInst
			= BusinessObjectInstance.create(inputData.getVeeRuleBo());
		boInst.set("veeGroup", inputData.getVeeGroup().getId().getIdValue());
		boInst.set("veeRule", inputData.getVeeRule().fetchIdVeeRule());
		return BusinessObjectDispatcher.read(boInst);
	}
	
	/**
	 * Method will Retrieve details from Measurement List.
	 * The Values of measurement List are ConsumptionData
	 * and ConditionData
	 */
	private void retrieveMeasurementList() {
		// Node order is kept so later code can match list entries back to nodes by index.
		COTSInstanceList measurementDataListForRead
			= postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode measurementDataNode = iter.next();
			ConsumptionAmountAndConditionData intervalConsumptionNode
				= ConsumptionAmountAndConditionData.Factory.newInstance();
			// The quantity may be null; setEstimationOutput checks for that before writing.
			intervalConsumptionNode.setConsumptionAmount(
				(BigDecimal) measurementDataNode.getNumber(CONSUMPTION_QTY));
			// The condition code is trimmed of surrounding spaces before it is stored.
			intervalConsumptionNode.setCondition(
				measurementDataNode.getExtendedLookupId(CONDITION_FLAG).getValue().trim());
		    intervalConsumptionList.add(intervalConsumptionNode);
		}
	}
	
	/**
	 * This Method will invoke IntervalAveraging Routine.
	 * The related US and MDS Type are passed only when configured.
	 */
	private void estimate(MeasuringComponent mc, TimeInterval spi, UsageSubscription us, MeasurementDataSnapshotType mdsType) {
		// The interval length comes from the given component, so on the related-component path the
		// start is aligned to the related component's intervals.
		TimeInterval interval = mc.getMeasuringComponentType().getSecondsPerInterval();
		
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		DateTime startDttm = iph.roundDateTime(startDateTime, interval, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		IntervalAveraging ia = IntervalAveraging.Factory.newInstance();
		// The working list, results list and rule settings go to the routine; on the related path
		// the list is already in the related component's interval length.
		ia.setIntervalConsumptionList(intervalConsumptionList);
		ia.setStartDateTime(startDttm);
		ia.setIntervalsToAverage(intervalsToAverage);
		ia.setMeasuringComponent(mc);
		ia.setRegularBottomRange(regularBottomRange);
		ia.setRegularTopRange(regularTopRange);
		ia.setResultsList(resultsList);
		ia.setWorkCalendar(wc);
		ia.setHolidayScanRange(holidayScanRange);
		ia.setSundayScanRange(sundayScanRange);
		ia.setSameDayScanRange(sameDayScanRange);
		ia.setNeighboringDayScanRange(neighboringDayScanRange);
		ia.setEstimatesCreatedConditionValue(estimatesCreatedConditionValue);
		ia.setIncludeUserEditedIntervals(includeUserEditedIntervals);
		ia.setMeasuringComponent(mc);
		// The subscription and snapshot type are set only when supplied, which happens only on the
		// usage subscription path.
		if(notNull(us)){
			ia.setUsageSubscription(us);
		}
		if(notNull(mdsType)){
			ia.setMeasurementDataSnapshotType(mdsType);
	}
		ia.setIncludeScalarData(includeScalarDataForAccAvg);
		ia.setStraightLineScalarMCWithNoProfileFactor(straightLineScalarMCWithNoProfileFactor);
		TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
		// A time zone is derived and given to the routine only when the component has a device
		// configuration.
		if (notNull(mc.getDeviceConfigurationId())) {
			TimeZone mcTimeZone = timeZoneDriver
				.getTimeZone(null,(DeviceConfiguration) mc.getDeviceConfigurationId().getEntity(),mc);
			ia.setMcTimeZone(mcTimeZone);
		}
		
		// An ApplicationError from the routine becomes an insufficient-input exception carrying
		// its message, and no output or trace is written.
		try {
			ia.estimate();
		} catch (ApplicationError ae) {
			 
			COTSInstanceNode veeRuleBOInstance = veeRuleInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
			ExceptionType insufficientInputDataExceptionType = (ExceptionType) veeRuleBOInstance.getEntity("exceptionType", ExceptionType.class);
			ExceptionSeverityLookup insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) veeRuleBOInstance.getLookup("exceptionSeverity");
			addException(insufficientInputDataExceptionType, insufficientInputDataExceptionSeverity,ae.getServerMessage());
			
			return;
		}
		// Estimates are written into imdInstance before it is handed back, then the routine's
		// variables go to the trace.
		setEstimationOutput(ia);
		inputOutputData.setVeeInitialMeasurementData(imdInstance);
		setTraceList(ia);
	}
	
	/**
	 * This method adds the exception with proper exception type
	 * and exception severity to the existing exception list.
	 */
	private void addException(ExceptionType excepType, ExceptionSeverityLookup excepSeverity, ServerMessage serverMessage) {
		
		// A missing list is started fresh; the new entry's sequence is size plus one, so with two
		// existing exceptions it gets 3.
		List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();
		if (isNull(veeExceptions)) { 
			veeExceptions = new ArrayList<VeeRuleExceptionData>(); 
		}
		VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
		// Type and severity are set together when either is present, so one of them may still be
		// null on the entry.
		if (notNull(excepType) || notNull(excepSeverity)) {
			veeRuleExceptionData.setExceptionType(excepType);
			veeRuleExceptionData.setExceptionSeverity(excepSeverity);
		}
		
		veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
		ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
		// The server message is converted to the MDM message form stored on the exception.
		MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
		veeRuleExceptionData.setMdmMessageData(mdmMsg);
		veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
		veeExceptions.add(veeRuleExceptionData);
		// Setting the list back is what makes a newly created list reach the input/output data.
		inputOutputData.setVeeExceptionList(veeExceptions);
		}
	
	/**
	 * This method sets the trace for estimation routine.
	 * @param intervalAveraging
	 * 				the estimation routine to be invoked.
	 */
	private void setTraceList(IntervalAveraging intervalAveraging) {
		
		// Only a non-empty trace list is touched, and only its last entry receives the routine's
		// variables when the routine returns any.
		List<VeeRuleTraceData> veeRuleTraceList = inputOutputData.getVeeTraceList();
		if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
			veeRuleVariablesDataList = intervalAveraging.getVeeRuleVariablesDataList();
			if (notNull(veeRuleVariablesDataList)) {
				VeeRuleTraceData veeRuleTraceData = null;
				int veeRuleTraceListSize = veeRuleTraceList.size();
				veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize-1);				
				veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);					
				veeRuleTraceList.set(veeRuleTraceListSize-1, veeRuleTraceData);
				inputOutputData.setVeeTraceList(veeRuleTraceList);
			}
		}
	 }
	
	/**
	 * Set Measurement Data for Estimation 
	 * 
	 * @param: intervalAveraging
	 * 				the estimation routine to be invoked.
	 */
	private void setEstimationOutput(IntervalAveraging intervalAveraging) {		
			
		// The routine's list replaces the working list, so the conversion and node updates below
		// use the estimates.
		intervalConsumptionList = intervalAveraging.getIntervalConsumptionList();
		// Convert the estimated consumption back to the input MC's interval length.
		if (notNull(relatedMC) && notNull(relatedMCSpi) 
				&& inputMCSpi.compareTo(relatedMCSpi) != 0) {
			// After converting back, only entries that differ from their node are written, and the
			// method returns so the results-list pass below never runs on converted data.
			performAxisConversion(relatedMC.getMeasuringComponentType().
											determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure(),
											relatedMCSpi, inputMC.getMeasuringComponentType().
												determinePrimaryMeasurementValueIdentifier().
													fetchUnitOfMeasure(), inputMCSpi);
			logger.debug("Setting Output");
			int i = 0;
			COTSInstanceList measurementDataListForRead = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP)
																	.getList(MEASUREMENT_LIST);
			Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
			while (iter.hasNext()) {
		
				COTSInstanceNode measurementDataNode = iter.next();
				String measurementDataNodeCondition = measurementDataNode
						.getExtendedLookupId(CONDITION_FLAG).getValue();
				BigDecimal measurementDataNodeQty = (BigDecimal) measurementDataNode
						.getNumber(CONSUMPTION_QTY);
				// A node is left alone when its condition and quantity already equal the entry's;
				// quantities are compared as doubles, so 1.50 and 1.5 count as equal.
				if (measurementDataNodeCondition.equals(intervalConsumptionList.get(i).getCondition())
						&& notNull(measurementDataNodeQty)
						&& notNull(intervalConsumptionList.get(i).getConsumptionAmount())
						&& (measurementDataNodeQty.doubleValue() == intervalConsumptionList.get(i)
						.getConsumptionAmount().doubleValue())) {
					i++;
					continue;
				}
				// Entries with no quantity leave the node unchanged; the index still advances to
				// stay aligned with the nodes.
				if (notNull(intervalConsumptionList.get(i).getConsumptionAmount())) {
					measurementDataNode.setXMLString(CONDITION_FLAG,
							intervalConsumptionList.get(i).getCondition());
					measurementDataNode.set(CONSUMPTION_QTY,
							intervalConsumptionList.get(i).getConsumptionAmount());					
					logger.debug("Quantity = "+measurementDataNode.getNumber(CONSUMPTION_QTY));
					logger.debug("Condition = "+measurementDataNode.getXMLString(CONDITION_FLAG));
				}
				i++;
		}
			return;
		}
		
		logger.debug("Setting Output");
		// Without conversion, the eligibility results list decides which nodes to update, matched
		// by the same position.
		int i = 0;
		COTSInstanceList measurementDataListForRead = postVEEGroup.getGroupFromPath(
													    MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
		Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
		while (iter.hasNext()) {

			COTSInstanceNode measurementDataNode = iter.next();
			// A zero result marks an interval to leave untouched.
			if (resultsList.get(i).getResult().compareTo(BigDecimal.ZERO) == 0) {
				i++;
				continue;
			}

			// Only entries with a quantity overwrite the node's condition and quantity.
			if (notNull(intervalConsumptionList.get(i).getConsumptionAmount())) {
				measurementDataNode.setXMLString(CONDITION_FLAG,
					       intervalConsumptionList.get(i).getCondition());
				measurementDataNode.set(CONSUMPTION_QTY,
						intervalConsumptionList.get(i).getConsumptionAmount());	
				logger.debug("Quantity = "+measurementDataNode.getNumber(CONSUMPTION_QTY));
				logger.debug("Condition = "+measurementDataNode.getXMLString(CONDITION_FLAG));
			}
			i++;
		}
	}
	
	/**
	 * Converts the shared consumption list from one unit and interval length to another through
	 * the source unit's axis conversion, starting at the start time rounded down to the source
	 * interval.
	 */
	private void performAxisConversion(UnitOfMeasureD1 sourceUom,
				TimeInterval sourceSpi, UnitOfMeasureD1 targetUom,
					TimeInterval targetSpi) {
		IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
		DateTime startDttm = iph.roundDateTime(startDateTime, sourceSpi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		AxisConversionInputData inputData = AxisConversionInputData.Factory	.newInstance();
		inputData.setSourceUom(sourceUom);
		inputData.setSourceSpi(sourceSpi);
		inputData.setStartDateTime(startDttm);
		inputData.setConsumptionList(intervalConsumptionList);
		inputData.setTargetUom(targetUom);
		inputData.setTargetSpi(targetSpi);
		
		AxisConversionOutputData axisConversionOutput = sourceUom.invokeAxisConversion(inputData);
		// The list is replaced only by a non-null, non-empty result; otherwise it stays as it was,
		// unconverted.
		if (notNull(axisConversionOutput) && notNull(axisConversionOutput
						.getConsumptionList())
					&& axisConversionOutput.getConsumptionList().size() > 0) {
				intervalConsumptionList = axisConversionOutput.getConsumptionList();
			}
	}
}
