/*
 * Decides the alignment date time of a usage transaction and records alignment, delay and
 * invalid-data exceptions against it, using parameters read from a usage rule business object. The
 * caller sets the input and input/output data and then calls invoke. invoke loads the
 * subscription, the transaction BO, the rule and the interval and scalar MC periods into instance
 * fields that every later step reads. A closing bill that uses the field work read takes its
 * alignment from service point override stops. An automated-retry transaction runs curve
 * continuity and measurement quality checks per MC, then a delay check that either holds it or
 * releases it; any other transaction gets its alignment at once.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.AttemptHighQualityDataFirstLookup;
import com.norritec.d1.api.lookup.AutoRetryLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.CheckPerformedLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.FrequentScalarReadsValueLookup;
import com.norritec.d1.api.lookup.InitialClosingReadOptionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponents;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * This is to calculate the Alignment date for Usage Transaction. -- It also checks based on some criteria if the
 * Usage Transaction should be delayed. -- The Usage Rule provides the common parameters group, the delay parameters
 * group and the excluded MC types group.
 */
public class AlignmentAndDelayAlgComp_Impl extends AlignmentAndDelayAlgComp_Gen implements
		ApplyUsageRuleAlgorithmSpot {

	/**
	 * Constants for parameter ID.
	 */
	private static final String START_DTTM = "startDateTime";
	/**
	 * Path names of the interval and scalar MC groups on the usage transaction BO; each group
	 * carries a start date time plus an end date time "from" and "to", read through the constants
	 * below.
	 */
	private static final String INTERVAL_MC = "intervalMC";
	private static final String SCALAR_MC = "scalarMC";
	private static final String END_DTTM_TO = "endDateTimeTo";
	private static final String END_DTTM_FROM = "endDateTimeFrom";
	private static final String USAGE_GROUP = "usageGroup";
	private static final String USAGE_RULE = "usageRule";
	/**
	 * Usage transaction fields read in invoke: the automated retry flag and retry-until date time
	 * choose between the full check path and direct alignment, and the estimate-through date feeds
	 * the alignment used when exceptions exist.
	 */
	private static final String AUTO_MATED_RETRY = "automatedRetry";
	private static final String RE_TRY_UNTIL_DATE_TIME = "retryUntilDateTime";
	private static final String ESTIMATE_THROUGH_DATE = "estimateThroughDate";
	/**
	 * The transaction field that receives the computed alignment date time before the BO is handed
	 * back through the input/output data.
	 */
	private static final String ALIGNMENT_DATE_TIME = "alignmentDateTime";
	/**
	 * Field name reported through the standard field-missing message when the input/output data
	 * carries no usage transaction BO.
	 */
	private static final String D1_USAGE_ID = "D1_USAGE_ID";
	/**
	 * Business object read once per MC type to learn its read method; a schema without the
	 * readMethod field yields a null read method, which the scalar checks treat like a manual
	 * read.
	 */
	private static final String READ_METHOD_REGISTER_TYPE_BO_LITE = "D2-ReadMethodRegisterTypeLite";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String READ_METHOD = "readMethod";
	private static final String COMMON_PARAMETERS = "commonParameters";
	private static final String CHECK_PERFORMED = "checkPerformed";
	private static final String ATTEMPT_HIGH_QUALITY_DATA_FIRST = "attemptHighQualityDataFirst";
	private static final String FREQUENTLY_READ_SCALAR_OFF_SET_HOURS = "frequentlyReadScalarOffsetHours";
	private static final String LOW_QUALITY_BOTTOM_RANGE_CONDITION = "lowQualityBottomRangeCondition";
	private static final String LOW_QUALITY_TOP_RANGE_CONDITION = "lowQualityTopRangeCondition";
	private static final String DELAY_PARAMETERS = "delayParameters";
	private static final String RECENT_LOW_QUALITY_DATA_NUMBER_OFHOURS = "recentLowQualityDataNumberOfHours";
	private static final String HOURS_FOR_RELEASE_PRIOR_RETRY_DATE = "hoursForReleasePriorRetryDate";
	private static final String PERCENTAGE_OF_LOW_QUALITY_DATA_ALLOWED_WITHOUT_DELAY = "percentageOfLowQualityDataAllowedWithoutDelay";
	private static final String PERCENTAGE_OF_RECENT_LOW_QUALITY_DATA_ALLOWED_WITHOUT_DELAY = "percentageOfRecentLowQualityDataAllowedWithoutDelay";
	/**
	 * Seconds per hour; dividing a seconds difference by it gives whole hours, truncating, so 5399
	 * seconds count as 1 hour.
	 */
	private static final int THIRTY_SIX_HUNDRED = 3600;
	/**
	 * Multiplier that turns a low-quality ratio into a percentage, so 3 low out of 12 measurements
	 * becomes 25.0.
	 */
	private static final int HUNDRED = 100;
	private static final String USAGE_ID = "usageId";
	/**
	 * Exception categories passed to the usage rule helper: invalid data for missing MC dates,
	 * alignment for curve gaps, and delay for missing manual reads and low quality data.
	 */
	private static final String INVALID_DATA_EXP = "invalidDataException";
	private static final String ALIGNMENT_EXP = "alignmentException";
	private static final String DELAY_EXP = "delayException";
	private static final String EXCLUDED_MC_TYPES_GROUP = "excludedMCTypes";
	/**
	 * Common-parameter field whose Grouped value makes auto-read scalar MCs be evaluated as a
	 * meter read group when alignment dates are derived.
	 */
	private static final String FRE_SCALARS_READS_VALUE = "frequentScalarsReadsValue";
	private static final String BILL_CONDITION = "billCondition";
	private static final String INITIAL_CLOSING_READ_OPT = "initialClosingReadOption";

	/**
	 * Variables and local objects
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(AlignmentAndDelayAlgComp_Impl.class);

	/**
	 * Algorithm input parameters
	 */
	private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
	/**
	 * Carries the usage transaction BO in and out and holds the usage rule exception list that
	 * addException fills and the delay check reads and may clear.
	 */
	private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

	/**
	 * Variables are initialized here.
	 */
	private Bool exitFromAlg = Bool.FALSE;

	/**
	 * Local objects of usage Transactions etc.,
	 */
	private UsageSubscription usageSubscription;
	/**
	 * Working copy of the usage transaction BO; invoke writes the alignment date time on it and
	 * sets it back on the input/output data.
	 */
	private SchemaInstance usageTransacationBoInstance;

	/**
	 * Declaring objects
	 */
	private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory
			.newInstance();
	/**
	 * Usage rule BO read by group and rule keys; its XML element supplies the common, delay and
	 * excluded MC type groups and is also passed with every exception added.
	 */
	private BusinessObjectInstance usageRuleBoInstance;
	/**
	 * Rounds tracked measurement date times to the seconds-per-interval of interval MCs when high
	 * quality data first is evaluated.
	 */
	private IntervalPeriodHelper intervalPeriodhelper = IntervalPeriodHelper.Factory.newInstance();
	
	/**
	 * Declaring the period variables
	 */
	private TimeZone usageTimeZone;
	/**
	 * Interval MC dates copied from the transaction's interval MC group; when valid, start and
	 * end-from become the processing window and end-to bounds device configuration periods and
	 * measurement windows.
	 */
	private DateTime intervalMcStartDateTime;
	private DateTime intervalMcEndDateTimeTo;
	private DateTime intervalMcEndDateTimeFrom;
	/**
	 * Scalar MC dates from the scalar MC group; they supply the processing window only when the
	 * interval group did not, and scalar end-to stands in for interval end-to wherever the latter
	 * is null.
	 */
	private DateTime scalarMCStartDateTime;
	private DateTime scalarMCEndDateTimeTo;
	private DateTime scalarMCEndDateTimeFrom;
	/**
	 * Installation time zone, fetched first in invoke, used as source and target when dates are
	 * converted to standard or legal time and when they are formatted for messages.
	 */
	private TimeZone installationTimeZone;

	/**
	 * Processing window of the transaction: interval start to interval end-from, or scalar start
	 * to scalar end-from when no valid interval dates were found; most checks and the default
	 * alignment use it.
	 */
	private DateTime processUTStartDateTime;
	private DateTime processUTEndDateTime;

	/**
	 * LOV objects get Iinitialized.
	 */
	private CheckPerformedLookup checkPerformedLookup;
	/**
	 * Check Performed option; Alignment Only skips the manual scalar read check and both
	 * measurement quality checks.
	 */
	private AttemptHighQualityDataFirstLookup attemptHighQualityDataFirstLookup;

	/**
	 * Time dependent variables.
	 */
	private TimeInterval frequentlyReadScalarOffsetHours;
	/**
	 * Retry-until date time; only a non-null value together with automated retry Yes sends invoke
	 * down the full check path, and the delay check measures hours remaining against it.
	 */
	private DateTime retryUntilDateTime;
	private Date estimateThroughDate;
	private DateTime alignmentDateTime;
	/**
	 * Earliest of the latest high quality measurement date times of interval and direct channel
	 * MCs whose measurements are all high quality; rounded down to an interval boundary before
	 * use.
	 */
	private DateTime trackedIntervalMeasurementDateTime;
	/**
	 * Largest seconds-per-interval among the MCs that fed the tracked interval date time, used for
	 * the rounding.
	 */
	private TimeInterval trackedIntervalMeasurementSPI;
	/**
	 * Tracked latest high quality measurement date time of auto-read scalar MCs; the per-MC
	 * evaluation keeps the maximum, the meter read group and mixed case evaluations keep the
	 * minimum.
	 */
	private DateTime trackedAMRScalarMeasurementDateTime;
	/**
	 * Earliest of the latest high quality auto-read scalar date times, set only by the per-MC
	 * auto-read evaluation; together with the tracked value it bounds the spread of scalar reads.
	 */
	private DateTime trackedEarliestAMRScalarMeasurementDateTime;

	/**
	 * Number variables.
	 */
	private BigInteger lowQualityBottomRangeCondition;
	/**
	 * Low quality condition range; a measurement condition between bottom and top inclusive is low
	 * quality and anything outside it is high quality, so every quality query needs both values
	 * loaded.
	 */
	private BigInteger lowQualityTopRangeCondition;
	/**
	 * Delay parameters default to zero when blank: zero release hours releases only when
	 * retry-until is at most one hour away, zero recent hours turns off the recent period check,
	 * and zero percentages flag any low quality measurement.
	 */
	private long hoursForReleasePriorRetryDate;
	private int recentLowQualityDataNumberOfHours;
	private double percentageOfLowQualityDataAllowedWithoutDelay;
	private double percentageOfRecentLowQualityDataAllowedWithoutDelay;
	/**
	 * Usage id passed to the device configuration period lookup when not blank; the subscription
	 * MO code and id are passed to date conversion and formatting helpers.
	 */
	private String usageId;
	private String usageSubscriptionMoCode;
	private String usageSubscriptionId;

	private FrequentScalarReadsValueLookup frequentScalarsReadsValueLookup;
	private InitialClosingReadOptionLookup initialClosingReadOptionLookup;
	/**
	 * Set on the first date validation call of each kind so that interval or scalar MC dates are
	 * validated at most once per instance, however many MCs or periods are looped over.
	 */
	private boolean skipIntervalMCValidation = false;
	private boolean skipScalarMCValidation = false;

	/**
	 * Multi-valued parameters.
	 */
	private List<Element> excludedMCTypeList;

	/**
	 * D1 bill condition mapped from the transaction's D2 value; defaults to Interim when the
	 * transaction has none, and Closing or Initial and Closing can route invoke to the field work
	 * read path.
	 */
	private BillConditionD1Lookup billCondition = null;

	/**
	 * Getters and Setters for the input and output objects.
	 */
	@Override
	public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
		return applyUsageRuleAlgorithmInputOutputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputData(
			ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
		// Must be called before invoke; the input data supplies the subscription, the usage rule
		// BO name and the usage group and rule codes.
		this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
	}

	@Override
	public void setApplyUsageRuleAlgorithmInputOutputData(
			ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
		// Also required before invoke; the usage transaction BO is taken from it and the exception
		// list on it is both read and written.
		this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
	}

	/**
	 * Entry point of the algorithm spot; the result is returned only through the input/output
	 * data, never by a return value.
	 */
	@Override
	public void invoke() {

		// Fetched before loading because period validation and exception message formatting inside
		// the load already need it.
		this.installationTimeZone = InstallationHelper.fetchTimeZone();
		// Any failed period validation or added exception sets exitFromAlg, after which nothing is
		// written back to the transaction.
		loadAndValidateInputParameters();

		if (this.exitFromAlg.isTrue()) {
			return;
		}
		// The usage time zone is set only after loading, so steps inside the load run with this
		// field still null.
		TimeZone_Id timeZoneId = new TimeZone_Id(usageSubscription.getTimeZone());
		if (isNull(timeZoneId)) {
			this.usageTimeZone = null;
		} else {
			this.usageTimeZone = timeZoneId.getEntity();
		}
		// Read before the bill condition branch although only the automated-retry decision below
		// uses them.
		AutoRetryLookup autoRetryLookup = (AutoRetryLookup) usageTransacationBoInstance
				.getLookup(AUTO_MATED_RETRY);
		this.retryUntilDateTime = usageTransacationBoInstance
				.getDateTime(RE_TRY_UNTIL_DATE_TIME);
		this.estimateThroughDate = usageTransacationBoInstance
				.getDate(ESTIMATE_THROUGH_DATE);
		this.usageId = usageTransacationBoInstance.getString(USAGE_ID);

		// Closing or Initial and Closing bill with the Use Field Work Read option: no continuity
		// or quality checks run and the alignment is the latest override stop date time of the
		// subscription's service points in the processing window.
		if ((billCondition.isClosing() || billCondition.isInitialAndClosing())
				&& notNull(this.initialClosingReadOptionLookup)
				&& this.initialClosingReadOptionLookup.isUseFieldWorkRead()) {
			List<UsageSubscriptionServicePoint> sps = this.usageSubscription
					.retrieveUSSPs(this.processUTStartDateTime,
							this.processUTEndDateTime, null);
			DateTime usspOverrideEndDttm = null;
			// Keeps the maximum override stop; with stops of 10:00, 14:00 and none, the result is
			// 14:00, and service points without an override stop are ignored.
			for (UsageSubscriptionServicePoint ussp : sps) {
				if (notNull(ussp.getOverrideStopDateTime())) {
					if (isNull(usspOverrideEndDttm)) {
						usspOverrideEndDttm = ussp.getOverrideStopDateTime();
						continue;
					} else if (usspOverrideEndDttm.isSameOrAfter(ussp
							.getOverrideStopDateTime())) {
						continue;
					} else {
						usspOverrideEndDttm = ussp.getOverrideStopDateTime();
					}
				}
			}
			// Without any override stop the scalar MC end-to date time is used, which is null when
			// the transaction had no scalar group start date.
			if (notNull(usspOverrideEndDttm)) {
				this.usageTransacationBoInstance.set(ALIGNMENT_DATE_TIME,
						usspOverrideEndDttm);

			} else {
				this.usageTransacationBoInstance.set(ALIGNMENT_DATE_TIME,
						this.scalarMCEndDateTimeTo);
			}

			// Returns straight after writing back, so the automated-retry and delay logic is never
			// reached on this path.
			this.applyUsageRuleAlgorithmInputOutputData
					.setUsageTransactionBOData(this.usageTransacationBoInstance);
			return;
		}
		// Periods during which the subscription was linked to each device configuration between
		// the processing start and the interval or scalar end-to.
		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = retrievDeviceConfigPeriod();
		// Automated retry Yes with a retry-until date runs every check and lets the delay check
		// decide; otherwise the existing exception list, filled by earlier algorithms, goes
		// straight to alignment assignment and nothing is held back.
		if (notNull(autoRetryLookup) && autoRetryLookup.isYes() && notNull(retryUntilDateTime)) {
			processUSDeviceConfigurations(detSubscriptionDvcCfgPeriodList);
		} else {
			assignAlignmentDate(detSubscriptionDvcCfgPeriodList,
					this.applyUsageRuleAlgorithmInputOutputData
							.getUsageRuleExceptionDataList());
			// On this path only a missing MC date can add an exception, which sets exitFromAlg;
			// the transaction is then left without a new alignment date.
			if (this.exitFromAlg.isTrue()) {
				return;
			}
		}
		 // On the retry path this runs even when checks stopped early or the delay check kept the
		 // transaction held, in which case alignmentDateTime was never assigned here.
		 this.usageTransacationBoInstance.set(ALIGNMENT_DATE_TIME,alignmentDateTime);
		 this.applyUsageRuleAlgorithmInputOutputData
				.setUsageTransactionBOData(this.usageTransacationBoInstance);
	}

	/**
	 * This Method : -- Loads the Usage Subscription and the Usage Transaction
	 * -- Loads the Usage Rule of the Usage Group -- Validates the Interval/Scalar
	 * MC periods of the Usage Transaction -- Retrieves all the Alignment and
	 * Delay Parameters
	 */
	private void loadAndValidateInputParameters() {

		// Both input objects are needed; without them the method returns and leaves exitFromAlg
		// false.
		if (isNull(this.applyUsageRuleAlgorithmInputData)
				|| isNull(this.applyUsageRuleAlgorithmInputOutputData)) {
			return;
		}

		// Subscription MO code and id are needed by the period validation and formatting that
		// follow, so the subscription is loaded first.
		loadUsageSubscription();
		// Retrieving the Usage Transaction Data.
		retrieveUsageTransactionBoInstance();

		// The Usage Rule is read only when its information is available in the input data.

		if (notNull(applyUsageRuleAlgorithmInputData.getUsageRuleBo())
				&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode())
				&& notNull(applyUsageRuleAlgorithmInputData.getUsageGroupCode()
						.getId())
				&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode())
				&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode()
						.getId())
				&& notNull(applyUsageRuleAlgorithmInputData.getUsageRuleCode()
						.getId().getUsageRule())) {
			// The rule is read only when the BO name and both group and rule codes are present;
			// otherwise usageRuleBoInstance stays null.
			long startTime = System.currentTimeMillis();

			// Retrieving the usage rule information from the Usage Group and
			// Usage Rule.
			this.usageRuleBoInstance = BusinessObjectInstance
					.create(applyUsageRuleAlgorithmInputData.getUsageRuleBo());
			if(isNull(this.usageRuleBoInstance)){
				return;
			}
			// The usage group and trimmed usage rule are the keys of the BO read that follows.
			this.usageRuleBoInstance
					.set(USAGE_GROUP,
							applyUsageRuleAlgorithmInputData.getUsageGroupCode()
									.getId().getTrimmedValue());
			this.usageRuleBoInstance
					.set(USAGE_RULE,
							applyUsageRuleAlgorithmInputData
									.getUsageRuleCode().getId().getUsageRule()
									.trim());
			// The read returns a new instance carrying the stored rule, which replaces the
			// key-only instance.
			this.usageRuleBoInstance = BusinessObjectDispatcher
					.read(this.usageRuleBoInstance);

			long endTime = System.currentTimeMillis();

			// The elapsed time, measured since startTime, is logged at debug level only.
			logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
					+ ","
					+ "in AlignmentandDelayAlgComp_Impl, Reason: "
					+ "for Retrieving interval Data. Time taken:"
					+ (endTime - startTime) + " ms");
		}

		// Read Interval MC Date information from Transaction.
		COTSInstanceNode intervalMcGroup = usageTransacationBoInstance
				.getGroupFromPath(INTERVAL_MC);

		// A present interval group sets the processing window from the interval dates, or sets
		// exitFromAlg when the helper rejects them.
		if (notNull(intervalMcGroup)) {
			validateIntervalMcPeriods(intervalMcGroup);
		}

		// Read Scalar MC Data information from Transaction.
		COTSInstanceNode scalarMcGroup = usageTransacationBoInstance
				.getGroupFromPath(SCALAR_MC);
		// The scalar group is validated only when it carries a start date time, so a group holding
		// just end dates leaves all scalar fields null.
		if (notNull(scalarMcGroup)) {
			if (notNull(scalarMcGroup.getDateTime(START_DTTM))) {
				validateScalarMcPeriods(scalarMcGroup);
			}
		}

		//Retrieve the bill Condition to be used from the Usage Transaction.
		if (notNull(usageTransacationBoInstance.getLookup(BILL_CONDITION))) {
			// Maps each D2 bill condition to its D1 counterpart; a value matching none of the four
			// leaves billCondition unset.
			if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitial()){
				billCondition = BillConditionD1Lookup.constants.INITIAL;
			} else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInterim()){
				billCondition = BillConditionD1Lookup.constants.INTERIM;
			} else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isClosing()){
				billCondition = BillConditionD1Lookup.constants.CLOSING;
			} else if(((BillConditionD2Lookup)usageTransacationBoInstance.getLookup(BILL_CONDITION)).isInitialAndClosing()){
				billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		} else {
			//Default to interim bill condition.
			this.billCondition = BillConditionD1Lookup.constants.INTERIM;
		}
		// Parameters are not loaded when period validation failed, since invoke returns straight
		// after.
		if (this.exitFromAlg.isTrue()) {
			return;
		}

		// Reads common, delay and excluded MC type parameters from the rule BO into fields.
		loadUsageRuleElements();

	}

	/**
	 * Loads business object group elements for further processing
	 */
	private void loadUsageRuleElements() {

		// Retrieve values from the provided Parameters Group.
		Element commonParametersGrp = usageRuleBoInstance.getElement().element(
				COMMON_PARAMETERS);

		// Without a common parameters group every option below stays null or zero.
		if (notNull(commonParametersGrp)) {
			String strCheckPerformed = commonParametersGrp
					.elementText(CHECK_PERFORMED);
			// Blank texts are skipped so that no lookup instance is made from an empty value.
			if (notBlank(strCheckPerformed)) {
				this.checkPerformedLookup = LookupHelper.getLookupInstance(
						CheckPerformedLookup.class, strCheckPerformed);
			}

			String strAttemptHighQualityDataFirst = commonParametersGrp
					.elementText(ATTEMPT_HIGH_QUALITY_DATA_FIRST);
			if (notBlank(strAttemptHighQualityDataFirst)) {
				this.attemptHighQualityDataFirstLookup = LookupHelper
						.getLookupInstance(
								AttemptHighQualityDataFirstLookup.class,
								strAttemptHighQualityDataFirst);
			}

			String strFrequentScalarsReadsValue = commonParametersGrp.elementText(FRE_SCALARS_READS_VALUE);
			// Only a Grouped value changes behaviour; any other value leaves the per-MC auto-read
			// evaluation in charge.
			if(notNull(strFrequentScalarsReadsValue)){
				this.frequentScalarsReadsValueLookup = LookupHelper
				.getLookupInstance(FrequentScalarReadsValueLookup.class, strFrequentScalarsReadsValue);
			}
			
			// Read through the typed group accessor rather than the raw element so the value
			// arrives as a time interval ready to add to or subtract from date times.
			this.frequentlyReadScalarOffsetHours = usageRuleBoInstance
					.getGroup(COMMON_PARAMETERS).getTimeInterval(
							FREQUENTLY_READ_SCALAR_OFF_SET_HOURS);

			String strLowQualityBottomRangeCondition = commonParametersGrp
					.elementText(LOW_QUALITY_BOTTOM_RANGE_CONDITION);
			if (notBlank(strLowQualityBottomRangeCondition)) {
				// Parsed with BigInteger, so non-numeric text throws NumberFormatException; the
				// text form is bound back into the quality queries.
				this.lowQualityBottomRangeCondition = new BigInteger(
						strLowQualityBottomRangeCondition);
			}

			String strLowQualityTopRangeCondition = commonParametersGrp
					.elementText(LOW_QUALITY_TOP_RANGE_CONDITION);
			if (notBlank(strLowQualityTopRangeCondition)) {
				this.lowQualityTopRangeCondition = new BigInteger(
						strLowQualityTopRangeCondition);
			}
			
			// Only the Use Field Work Read value is tested, in invoke, for closing bill
			// conditions.
			String strInitialClosingReadOption = commonParametersGrp.elementText(INITIAL_CLOSING_READ_OPT);
			if(notNull(strInitialClosingReadOption)){			
				this.initialClosingReadOptionLookup = LookupHelper
						.getLookupInstance(InitialClosingReadOptionLookup.class,
								strInitialClosingReadOption);
			}
		}

		Element delayParametersGrp = usageRuleBoInstance.getElement().element(
				DELAY_PARAMETERS);

		// Each delay parameter keeps its zero default when its text is blank; non-numeric text
		// makes the parse throw.
		if (notNull(delayParametersGrp)) {
			String strHoursForReleasePriorRetryDate = delayParametersGrp
					.elementText(HOURS_FOR_RELEASE_PRIOR_RETRY_DATE);
			if (notBlank(strHoursForReleasePriorRetryDate)) {
				this.hoursForReleasePriorRetryDate = Long
						.parseLong(strHoursForReleasePriorRetryDate);
			}

			String strRecentLowQualityDataNumberOfHours = delayParametersGrp
					.elementText(RECENT_LOW_QUALITY_DATA_NUMBER_OFHOURS);
			if (notBlank(strRecentLowQualityDataNumberOfHours)) {
				this.recentLowQualityDataNumberOfHours = Integer
						.parseInt(strRecentLowQualityDataNumberOfHours);
			}

			String strPercentageOfLowQualityDataAllowedWithoutDelay = delayParametersGrp
					.elementText(PERCENTAGE_OF_LOW_QUALITY_DATA_ALLOWED_WITHOUT_DELAY);
			if (notBlank(strPercentageOfLowQualityDataAllowedWithoutDelay)) {
				this.percentageOfLowQualityDataAllowedWithoutDelay = Double
						.parseDouble(strPercentageOfLowQualityDataAllowedWithoutDelay);
			}

			String strPercentageOfRecentLowQualityDataAllowedWithoutDelay = delayParametersGrp
					.elementText(PERCENTAGE_OF_RECENT_LOW_QUALITY_DATA_ALLOWED_WITHOUT_DELAY);

			if (notBlank(strPercentageOfRecentLowQualityDataAllowedWithoutDelay)) {
				this.percentageOfRecentLowQualityDataAllowedWithoutDelay = Double
						.parseDouble(strPercentageOfRecentLowQualityDataAllowedWithoutDelay);

			}

		}

		Element excludedMCTypesGrp = usageRuleBoInstance.getElement().element(
				EXCLUDED_MC_TYPES_GROUP);
		if (notNull(excludedMCTypesGrp)) {
			// Each child element of the excluded group is one entry whose measuringComponentType
			// text is compared with the MC type code.
			excludedMCTypeList = excludedMCTypesGrp.elements();
		}
	}

	/**
	 * Processing all the UsageSubscription Device Configuration for each of the
	 * Interval/Scalar MC
	 * 
	 * @param detSubscriptionDvcCfgPeriodList
	 *            List of DetermineSubscriptionDvcCfgPeriodOutputData
	 */
	private void processUSDeviceConfigurations(
			List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList) {
		/*
		 * Perform the Interval and Scalar MC checks/processing for those interval/scalar MCs
		 associated to a physical channel on the Device Configuration
		 */
		for (DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutPutData : detSubscriptionDvcCfgPeriodList) {
			
			/* Retrieve the start and end date times for the device configuration period.
			 */
			DateTime deviceConfigStartDateTime = detSubscriptionDvcCfgPeriodOutPutData
					.getStartDateTime();
			// The device configuration period bounds each continuity check, and the usage-end flag
			// says whether this period runs to the end of the usage period.
			DateTime deviceConfigEndDateTime = detSubscriptionDvcCfgPeriodOutPutData
					.getEndDateTime();
			/* Retrieve a flag indicating if the end of the device configuration 
			 period corresponds to the usage end date.
			 */
			Bool isUsageEndPeriodFlag = detSubscriptionDvcCfgPeriodOutPutData
					.getIsUsageEndPeriod();


			/*
			 * Retrieve the Interval MCs on the Device Configuration
			 */
			List<MeasuringComponent> intervalMeasuringComponentList = detSubscriptionDvcCfgPeriodOutPutData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.INTERVAL);

			// True only when interval MC dates are missing, which has already added an invalid
			// data exception; the whole method then returns without the delay check.
			boolean skipIntervalMCProcessing = performIntervalMCProcessing(
					intervalMeasuringComponentList, deviceConfigStartDateTime,
					deviceConfigEndDateTime, isUsageEndPeriodFlag, true);

			if(skipIntervalMCProcessing){
				return;
			}

			// Scalar MCs of the same device configuration are checked after its interval MCs.
			List<MeasuringComponent> scalarMeasuringComponentList = detSubscriptionDvcCfgPeriodOutPutData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.SCALAR);

			boolean skipScalarMCProcessing = performScalarMCProcessing(
					scalarMeasuringComponentList, deviceConfigStartDateTime,
					deviceConfigEndDateTime, isUsageEndPeriodFlag);

			// Missing scalar or interval dates found in the scalar checks also stop all
			// processing, including later periods and the delay check.
			if (skipScalarMCProcessing) {
				return;
			}

		}

		// For Every measuring component at a direct channel level.
		UsageSubscriptionMeasuringComponents usMCList = this.usageSubscription
				.getMeasuringComponents();

		// MCs linked directly to the subscription are checked over the whole processing window and
		// have no usage-end flag.
		if (notNull(usMCList) && usMCList.size() > 0) {

			List<MeasuringComponent> directChannelComponentList = new ArrayList<>();

			for (UsageSubscriptionMeasuringComponent usMC : usMCList) {
				directChannelComponentList.add(usMC
						.getMeasuringComponent());
			}

			boolean skipIntervalMCProcessing = performIntervalMCProcessing(
					directChannelComponentList, this.processUTStartDateTime,
					this.processUTEndDateTime, null, false);

			// The delay check runs only when no check found missing MC dates.
			if (skipIntervalMCProcessing) {
				return;
			}

		}

		// Perform UT Delay Check.
		performUTDelayCheck(detSubscriptionDvcCfgPeriodList);

	}
	/**
	 * This method performs the interval MC processing.  This check is applicable whether the Bill Condition is Closing or not.
	 * @param intervalMeasuringComponentList
	 * @param deviceConfigStartDateTime
	 * @param deviceConfigEndDateTime
	 * @param isUsageEndPeriodFlag
	 * @param isPhysicalChannel
	 * @return true if the interval MC dates are missing on the usage transaction
	 */
	private boolean performIntervalMCProcessing(
			List<MeasuringComponent> intervalMeasuringComponentList,
			DateTime deviceConfigStartDateTime, DateTime deviceConfigEndDateTime,
			Bool isUsageEndPeriodFlag, boolean isPhysicalChannel) {
		
		// An empty or null list returns false without validating dates, so missing interval dates
		// matter only when interval MCs exist.
		if (!isNull(intervalMeasuringComponentList)
				&& !intervalMeasuringComponentList.isEmpty()) {

			// Validates interval dates once; a missing date adds an invalid data exception and
			// stops processing.
			if (!this.skipIntervalMCValidation
					&& validateIntervalScalalrMCDates(true)) {
				return true;
			}

			// Stays true when no continuity check runs, so skipped cases never produce a curve
			// exception; it is reset for each MC.
			Bool isCurveContinuous = Bool.TRUE;
			ValidateMeasurementCurveContinuityOutputData validateOutputData = null;
			for (MeasuringComponent measuringComponent : intervalMeasuringComponentList) {

				// MCs whose how-to-use is Check, or whose type is in the excluded list, get
				// neither continuity nor quality checks.
				if ((notNull(measuringComponent.getHowToUse()) && measuringComponent
						.getHowToUse().isCheck())
						|| validateMCTypeAgainstInExcludedMCTypeList(measuringComponent
								.getMeasuringComponentType().getId()
								.getIdValue())) {
					continue;
				}
				DateTime errStartDateTime = null;
				DateTime errEndDateTime = null;
				isCurveContinuous = Bool.TRUE;
				validateOutputData = null;

				/*
				 * If the device configuration's start date and time is the same
				 * as its end date and time, the continuity curve check will be
				 * skipped. If the device configuration's end date and time is
				 * later than the interval MC period's end date and
				 * time, the continuity curve check will be skipped.
				 */

				// If the Curve Continuity Check is not successful, an alignment exception is added.
				if (isPhysicalChannel) {
					// Physical channel cases: a period ending before interval end-to that is not
					// the usage end period and has nonzero length is checked over the whole
					// period; a usage end period ending at or before end-to is checked from its
					// start to the processing end; a period ending after end-to is not checked.
					if (notNull(deviceConfigStartDateTime)
							&& notNull(deviceConfigEndDateTime)
							&& notNull(isUsageEndPeriodFlag)) {
						if ((deviceConfigEndDateTime
								.compareTo(this.intervalMcEndDateTimeTo) < 0)
								&& isUsageEndPeriodFlag.isFalse()
								&& !deviceConfigStartDateTime
										.equals(deviceConfigEndDateTime)) {
							
							validateOutputData = validateMeasurementCurveContinuity(
									measuringComponent,
									deviceConfigStartDateTime,
									deviceConfigEndDateTime);
							
							// A null output means the check itself raised an error, already
							// recorded as an alignment exception, so continuity stays true to
							// avoid a second exception.
							isCurveContinuous = notNull(validateOutputData)?validateOutputData
										.getIsCurveContinuous():isCurveContinuous;

							errStartDateTime = deviceConfigStartDateTime;
							errEndDateTime = deviceConfigEndDateTime;
							
						} else if (deviceConfigEndDateTime
								.compareTo(this.intervalMcEndDateTimeTo) <= 0
								&& isUsageEndPeriodFlag.isTrue()
								&& !(deviceConfigStartDateTime
										.equals(processUTEndDateTime))) {
							
							validateOutputData = validateMeasurementCurveContinuity(
									measuringComponent,
									deviceConfigStartDateTime,
									processUTEndDateTime);
							
							isCurveContinuous = notNull(validateOutputData)?validateOutputData
									.getIsCurveContinuous():isCurveContinuous;

							errStartDateTime = deviceConfigStartDateTime;
							errEndDateTime = processUTEndDateTime;
						}
					}
				} else {
					// Direct channels are checked over the processing window unless it has zero
					// length.
					if (!processUTStartDateTime.equals(processUTEndDateTime)) {
						
						validateOutputData = validateMeasurementCurveContinuity(
								measuringComponent, this.processUTStartDateTime,
								this.processUTEndDateTime);
						
						isCurveContinuous = notNull(validateOutputData)?validateOutputData
								.getIsCurveContinuous():isCurveContinuous;
					}
					errStartDateTime = processUTStartDateTime;
					errEndDateTime = processUTEndDateTime;
				}				
				
				// A gap adds a Terminate alignment exception naming the window and the first
				// missing interval, all formatted in legal time; the output is non-null here
				// because a false result can come only from it.
				if (notNull(isCurveContinuous) && isCurveContinuous.isFalse()) {
					String formattedProcessUTStartDateTime = usageRuleHelper
							.retrieveFormattedLegalDateTime(errStartDateTime,
									this.installationTimeZone, true,
									this.usageTimeZone,
									this.usageSubscriptionMoCode,
									this.usageSubscriptionId);
					String formattedProcessUTEndDateTime = usageRuleHelper
							.retrieveFormattedLegalDateTime(errEndDateTime,
									this.installationTimeZone, true,
									this.usageTimeZone,
									this.usageSubscriptionMoCode,
									this.usageSubscriptionId);

					String formattedMissingDateTime = usageRuleHelper
							.retrieveFormattedLegalDateTime(
									validateOutputData
											.getMissingIntervalDateTime(),
									this.installationTimeZone, true,
									this.usageTimeZone,
									this.usageSubscriptionMoCode,
									this.usageSubscriptionId);

					ServerMessage serverMsg = MessageRepository
							.curveNotContinuousForUTAlignmentIntervalMC(
									measuringComponent,
									formattedProcessUTStartDateTime,
									formattedProcessUTEndDateTime,
									formattedMissingDateTime);

					// The loop goes on to the remaining MCs, and each non-skipped MC also gets the
					// measurement quality check whether or not its curve was continuous.
					addException(ALIGNMENT_EXP, serverMsg,
							ExceptionSeverityLookup.constants.TERMINATE);
							
				}
					
				// Perform the Measurement Quality Check
				this.performMeasurementQualityCheck(measuringComponent, false);
			}

			// Reached whether or not exceptions were added; only missing dates return true.
			return false;
		}

		return false;
		
	}
	/**
	 * This method performs the scalar MC processing for manually read and
	 * automatically read scalar MCs.
	 *
	 * @param scalarMeasuringComponentList
	 * @param deviceConfigStartDateTime
	 * @param deviceConfigEndDateTime
	 * @param isUsageEndPeriodFlag
	 * @return true if the MC dates are missing on the usage transaction
	 */
	private boolean performScalarMCProcessing(
			List<MeasuringComponent> scalarMeasuringComponentList,
			DateTime deviceConfigStartDateTime, DateTime deviceConfigEndDateTime,
			Bool isUsageEndPeriodFlag) {
		
		if (!isNull(scalarMeasuringComponentList)
				&& !scalarMeasuringComponentList.isEmpty()) {

			// The read method comes from the MC type through a BO read, once per scalar MC, before
			// the exclusion test.
			ReadMethodLookup readMethod = null;

			for (MeasuringComponent measuringComponent : scalarMeasuringComponentList) {
				readMethod = retrieveReadMethodLookupFromMCType(measuringComponent
						.getMeasuringComponentType());
				/*
				 * If a Scalar MC is excluded based on its MC Type (i.e., the MC
				 * type is within the Excluded MC Types group), skip the
				 * remaining checks for that MC
				 */
				if (validateMCTypeAgainstInExcludedMCTypeList(measuringComponent
						.getMeasuringComponentType().getId().getIdValue())) {
					// Excluded MC types skip both the manual and the automatic read checks.
					continue;
				}

				/*
				 * If the MC read method is either Manual or has not been
				 * assigned (i.e., it is blank), check for scalar measurements.
				 */
				if (isNull(readMethod) || (notNull(readMethod) && readMethod
						.isManualRead())) {
					// Manual or unassigned read method: the check looks for a scalar reading at
					// the end of the period.
					List<QueryResultRow> measurementList = null;

					// Alignment Only skips the manual read check for this MC but still lets the
					// automatic read block below run.
					if (notNull(this.checkPerformedLookup)
							&& this.checkPerformedLookup.isAlignmentOnly()) {
						continue;
					}
					
					// Scalar dates are validated once, before the first manual read check.
					if (!this.skipScalarMCValidation
							&& validateIntervalScalalrMCDates(false)) {
						return true;
					}

					if (notNull(deviceConfigStartDateTime)
							&& notNull(deviceConfigEndDateTime)
							&& notNull(isUsageEndPeriodFlag)) {
						
						
						// A period ending before scalar end-to that is not the usage end period is
						// searched only at its exact end instant; a usage end period is searched
						// between scalar end-from and end-to; in any other case no search runs,
						// the list stays null and the exception below is added with scalar end-to.
						DateTime errorMsgDateTime = this.scalarMCEndDateTimeTo; 
						if ((deviceConfigEndDateTime
								.compareTo(this.scalarMCEndDateTimeTo) < 0)
								&& isUsageEndPeriodFlag.isFalse()) {
							
							
							// Start and end are the same instant, so only a reading stamped
							// exactly at the device configuration end is found.
							measurementList = retrieveMeasurements(
									measuringComponent,
									deviceConfigEndDateTime,
									deviceConfigEndDateTime);
							errorMsgDateTime = deviceConfigEndDateTime;
							
						} else if ((deviceConfigEndDateTime
								.compareTo(this.scalarMCEndDateTimeTo) <= 0)
												&& isUsageEndPeriodFlag
														.isTrue()) {
							measurementList = retrieveMeasurements(
									measuringComponent,
									this.scalarMCEndDateTimeFrom,
									this.scalarMCEndDateTimeTo);
							errorMsgDateTime = this.scalarMCEndDateTimeTo;
						}

						/*
						 * If there are no measurements found, the Measurement
						 * Curve Continuity Not Verified exception is added to
						 * the delay category for the Scalar MC.
						 */
						if (isNull(measurementList)
								|| measurementList.isEmpty()) {

							String formattedErrorMsgDateTime = usageRuleHelper
									.retrieveFormattedLegalDateTime(
											errorMsgDateTime,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);

							// No manual reading yields an Issues-severity delay exception rather
							// than an alignment one, so it can later be released by the delay
							// check.
							ServerMessage serverMsg = MessageRepository
									.curveNotContinuousForUTAlignmentScalarMC(
											(MeasuringComponent) measuringComponent
													.getId().getEntity(),
											formattedErrorMsgDateTime);

							addException(DELAY_EXP, serverMsg,
									ExceptionSeverityLookup.constants.ISSUES);
						}
					}
				}

				/*
				 * Automatic Read Alignment Check for automatically read Scalar
				 * MCs. The Algorithm checks for the presence of Scalar
				 * Measurement data for the MC. If no scalar Measurement Data is
				 * found during the defined period, a Measurement Curve
				 * Continuity exception is added.
				 */
				if (notNull(readMethod) && readMethod.isAutomaticRead()) {

					// Automatic read windows are built from interval MC dates, so interval dates,
					// not scalar dates, are validated here.
					if (!this.skipIntervalMCValidation
							&& validateIntervalScalalrMCDates(true)) {
						return true;
					}

					if (notNull(deviceConfigStartDateTime)
							&& notNull(deviceConfigEndDateTime)
							&& notNull(isUsageEndPeriodFlag)) {
						// For a period ending at 06:00 before interval end-to with 2 offset hours
						// the window is 04:00 to 08:00; a usage end period with end-from 23:00 and
						// end-to 00:00 gives 21:00 to 02:00.
						DateTime windowStartDateTime = null;
						DateTime windowEndDateTime = null;
						List<QueryResultRow> measurementList = null;
						/*
						 * If the device configuration period ends before the
						 * interval MC end date/time and is not the usage end
						 * period, the bounding window is the device
						 * configuration end date/time minus and plus the
						 * Off-Set Hours. If it is the usage end period, the
						 * bounding window is the interval MC end date/time
						 * from minus the Off-Set Hours through the interval MC
						 * end date/time to plus the Off-Set Hours.
						 */
						if ((deviceConfigEndDateTime
								.compareTo(intervalMcEndDateTimeTo) < 0)
								&& isUsageEndPeriodFlag.isFalse()) {

							windowStartDateTime = deviceConfigEndDateTime
									.subtract(this.frequentlyReadScalarOffsetHours);
							windowEndDateTime = deviceConfigEndDateTime
									.add(this.frequentlyReadScalarOffsetHours);
							measurementList = retrieveMeasurements(
									measuringComponent, windowStartDateTime,
									windowEndDateTime);
						} else if ((deviceConfigEndDateTime
								.compareTo(intervalMcEndDateTimeTo) <= 0)
								&& isUsageEndPeriodFlag.isTrue()) {

							windowStartDateTime = intervalMcEndDateTimeFrom
									.subtract(this.frequentlyReadScalarOffsetHours);

							windowEndDateTime = intervalMcEndDateTimeTo
									.add(this.frequentlyReadScalarOffsetHours);
							measurementList = retrieveMeasurements(
									measuringComponent, windowStartDateTime,
									windowEndDateTime);
						}

						// No reading in a computed window yields a Terminate alignment exception;
						// when neither case applied, the window stays null and no exception is
						// added.
						if ((isNull(measurementList) || measurementList
								.isEmpty())
								&& notNull(windowStartDateTime)) {

							String formattedWindowStartDateTime = usageRuleHelper
									.retrieveFormattedLegalDateTime(
											windowStartDateTime,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);

							String formattedWindowEndDateTime = usageRuleHelper
									.retrieveFormattedLegalDateTime(
											windowEndDateTime,
											this.installationTimeZone, true,
											this.usageTimeZone,
											this.usageSubscriptionMoCode,
											this.usageSubscriptionId);

							ServerMessage serverMsg = MessageRepository
									.curveNotContinuousForUTAlignmentAutoReadMC(
											(MeasuringComponent) measuringComponent
													.getId().getEntity(),
											formattedWindowStartDateTime,
											formattedWindowEndDateTime);

							// The measurement quality check for auto reads runs whenever the
							// period has dates and a usage-end flag, even if no window was
							// computed.
							addException(ALIGNMENT_EXP, serverMsg,
									ExceptionSeverityLookup.constants.TERMINATE);
						}
						// Measurement Quality Check For AMR Reads.
						this.performMeasurementQualityCheck(measuringComponent,
								true);
					}
				}
			}
		} else {
			// Returns false when the list is empty or every MC was handled; true only for missing
			// dates.
			return false;
		}
		return false;
	}
	/**
	 * This method performs the Measurement Quality Check for the Recent Period
	 * and the Measurement Quality Check for the Full Period
	 *
	 * @param isAutoRead
	 * @param mc
	 */
	private void performMeasurementQualityCheck(MeasuringComponent mc,
			boolean isAutoRead) {

		// Alignment Only turns off both quality checks.
		if (notNull(this.checkPerformedLookup)
				&& this.checkPerformedLookup.isAlignmentOnly()) {
			return;
		}

		// The recent period runs first; both may add Issues-severity delay exceptions for the same
		// MC.
		this.checkMeasurementQualityForRecentPeriod(mc, isAutoRead);
		this.checkMeasurementQualityForFullPeriod(mc, isAutoRead);
	}
	/**
	 * *This method checks for the quality of recent measurements
	 *
	 * @param isAutoRead
	 * @param mc
	 */
	private void checkMeasurementQualityForRecentPeriod(MeasuringComponent mc,
			boolean isAutoRead) {
		// Zero hours, which is also the default for a blank parameter, turns the recent period
		// check off.
		if (this.recentLowQualityDataNumberOfHours == 0) {
			return;
		}
		// Recent Low Quality Data Bounding Period StartDate/Time = window end
		// Date/Time minus Recent Low Quality Data Number of Hours;
		// Recent Low Quality Data Bounding Period End Date/Time = window end
		// Date/Time, which is the UT End Date/Time or the latest measurement
		// date/time limited to the MC end date/time to;
		DateTime tempWindowEnd = processUTEndDateTime;
		// The window end starts at the processing end and moves to the MC's latest measurement
		// when that lies after it, capped at interval end-to, or scalar end-to when there is no
		// interval end-to.
		if (notNull(mc.getLatestMeasurementDateTime())) {

			// The stored latest measurement date time is shifted from installation standard time
			// to installation legal time before it is compared.
			DateTime latestMsrmtDttm = timeZoneConvertionForStandardDateTime(
					mc.getLatestMeasurementDateTime(),
					this.installationTimeZone, this.installationTimeZone, null,
					null, true);
			if (latestMsrmtDttm.isAfter(tempWindowEnd)
					&& latestMsrmtDttm
							.isSameOrBefore(notNull(this.intervalMcEndDateTimeTo) ? this.intervalMcEndDateTimeTo
									: this.scalarMCEndDateTimeTo)) {
				tempWindowEnd = latestMsrmtDttm;
			} else if (latestMsrmtDttm.isAfter(notNull(this.intervalMcEndDateTimeTo)? this.intervalMcEndDateTimeTo
					: this.scalarMCEndDateTimeTo)) {
				tempWindowEnd = notNull(this.intervalMcEndDateTimeTo)? this.intervalMcEndDateTimeTo
						: this.scalarMCEndDateTimeTo;
			}
		}

		// With a window end of 18:00 and 6 recent hours the period is 12:00 to 18:00; for auto
		// reads with 1 offset hour it widens to 11:00 to 19:00.
		DateTime recentLowQualityWindowStart = tempWindowEnd
				.addHours(-this.recentLowQualityDataNumberOfHours);
		DateTime recentLowQualityWindowStop = tempWindowEnd;

		if (isAutoRead) {
			// if Auto read, the bounding period is widened by the
			// Off-Set Hours on both sides.
			recentLowQualityWindowStart = recentLowQualityWindowStart
					.subtract(frequentlyReadScalarOffsetHours);
			recentLowQualityWindowStop = recentLowQualityWindowStop
					.add(frequentlyReadScalarOffsetHours);
		}

		// Both counts use an exclusive start and inclusive end on the measurement local date time.
		int countOfTotalNumberOfMeasurements = retrieveMeasurementsCount(mc,
				recentLowQualityWindowStart, recentLowQualityWindowStop);

		int countOfNumberOfLowQualityMeasurements = retrieveLowQualityMeasurementsCount(
				mc, recentLowQualityWindowStart, recentLowQualityWindowStop);

		// No measurements avoids a division by zero, and no low quality measurements means nothing
		// can exceed the allowed percentage.
		if (countOfTotalNumberOfMeasurements == 0
				|| countOfNumberOfLowQualityMeasurements == 0) {
			return;
		}

		/*
		 * The Algorithm checks which percentage (Z%) of the Measurements
		 * registered in the recent period are Measurements of Low Quality.
		 */

		double calcPercentageRecentLowQualityDataAllowedWithoutDelay = ((new Double(
				countOfNumberOfLowQualityMeasurements) / countOfTotalNumberOfMeasurements) * HUNDRED);

		/*
		 * If "Z%" is bigger than the Percentage of Recent Low Quality Data
		 * Allowed without Delay (%), the algorithm creates an exception of
		 * "Delay" category with issues severity.
		 */
		if (calcPercentageRecentLowQualityDataAllowedWithoutDelay > percentageOfRecentLowQualityDataAllowedWithoutDelay) {
			// With 3 low quality measurements out of 12 the percentage is 25.0, which exceeds an
			// allowed 20 and adds a delay exception.
			String formattedRecentLowQualityWindowStart = usageRuleHelper
					.retrieveFormattedLegalDateTime(
							recentLowQualityWindowStart,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);

			String formattedRecentLowQualityWindowStop = usageRuleHelper
					.retrieveFormattedLegalDateTime(
							recentLowQualityWindowStop,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);

			ServerMessage serverMsg = MessageRepository
					.recentDataForThePeriodIsLowQuality(
							(MeasuringComponent) mc.getId().getEntity(),
							formattedRecentLowQualityWindowStart,
							formattedRecentLowQualityWindowStop);

			addException(DELAY_EXP, serverMsg,
					ExceptionSeverityLookup.constants.ISSUES);
		}
	}

	/**
	 * This method checks for the quality of the measurements of the full usage
	 * transaction period. The percentage of Measurements of Low Quality in
	 * relation to the total number of Measurements registered in the period
	 * is calculated; a Measurement is of Low Quality when its condition is
	 * within the Low Quality condition range configured on the Usage Rule.
	 */

	private void checkMeasurementQualityForFullPeriod(MeasuringComponent mc,
			boolean isAutoRead) {
		// The full period is the processing window; for auto reads only its end is widened by the
		// offset hours.
		DateTime measurementQualityCheckWindowStart = processUTStartDateTime;
		DateTime measurementQualityCheckWindowStop = processUTEndDateTime;
		if (isAutoRead) {
			measurementQualityCheckWindowStart = processUTStartDateTime;
			measurementQualityCheckWindowStop = measurementQualityCheckWindowStop
					.add(frequentlyReadScalarOffsetHours);
		}
		int countOfTotalNumberOfMeasurements = retrieveMeasurementsCount(mc,
				measurementQualityCheckWindowStart, measurementQualityCheckWindowStop);

		int countOfNumberOfLowQualityMeasurements = retrieveLowQualityMeasurementsCount(
				mc, measurementQualityCheckWindowStart, measurementQualityCheckWindowStop);

		// Zero totals or zero low quality counts end the check without an exception, as in the
		// recent period check.
		if (countOfTotalNumberOfMeasurements == 0
				|| countOfNumberOfLowQualityMeasurements == 0) {
			return;
		}

		// With 2 low quality out of 40 the percentage is 5.0; an allowed percentage of 0, the
		// default, still flags it.
		double calcPercentageDataAllowedToFullPeriodDelay = (((new Double(
				countOfNumberOfLowQualityMeasurements))
				/ countOfTotalNumberOfMeasurements) * HUNDRED);

		/*
		 * If the percentage is bigger than the Percentage of Low Quality Data
		 * Allowed without Delay (%), the algorithm creates an exception of
		 * "Delay" category with Issues severity.
		 */
		if (calcPercentageDataAllowedToFullPeriodDelay > this.percentageOfLowQualityDataAllowedWithoutDelay) {

			// The message gives the checked window in legal time, including the widened end for
			// auto reads.
			String formattedMeasurementQualityCheckWindowStart = usageRuleHelper
					.retrieveFormattedLegalDateTime(
							measurementQualityCheckWindowStart,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);

			String formattedRecentLowQualityWindowStop = usageRuleHelper
					.retrieveFormattedLegalDateTime(
							measurementQualityCheckWindowStop,
							this.installationTimeZone, true,
							this.usageTimeZone, this.usageSubscriptionMoCode,
							this.usageSubscriptionId);

			ServerMessage serverMsg = MessageRepository
					.mcDataForThePeriodIsLowQuality(
							(MeasuringComponent) mc.getId().getEntity(),
							formattedMeasurementQualityCheckWindowStart,
							formattedRecentLowQualityWindowStop);

			addException(DELAY_EXP, serverMsg,
					ExceptionSeverityLookup.constants.ISSUES);
		}
	}
	/**
	 * Perform UT Delay Check. This method checks the Exception list of the
	 * Apply Usage Rule algorithm and assigns the alignment date when no delay
	 * applies.
	 */
	private void performUTDelayCheck(
			List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList) {
		// The list holds exceptions from this run and any added earlier; the release below clears
		// all of them together.
		List<UsageRuleExceptionData> exceptionList = this.applyUsageRuleAlgorithmInputOutputData
				.getUsageRuleExceptionDataList();

		// Without exceptions the transaction is aligned normally, with high quality data first and
		// grouped evaluations applying.
		if (isNull(exceptionList) || exceptionList.isEmpty()) {
			assignAlignmentDate(detSubscriptionDvcCfgPeriodList, null);
			return;

		} else {

			boolean exceptionEntryTerminateFound = false;
			boolean exceptionEntryIssueFound = false;

			// A Terminate entry ends the scan; entries with any other or no severity count toward
			// neither flag, so a list holding only such entries is left unaligned and unchanged.
			for (UsageRuleExceptionData ruleExceptionData : exceptionList) {
				if (notNull(ruleExceptionData.getExceptionSeverity())
						&& ruleExceptionData.getExceptionSeverity().isTerminate()) {
					exceptionEntryTerminateFound = true;
					break;
				} else if (notNull(ruleExceptionData.getExceptionSeverity())
						&& ruleExceptionData.getExceptionSeverity().isIssues()) {
					exceptionEntryIssueFound = true;
				}
			}

			if ((exceptionEntryIssueFound || exceptionEntryTerminateFound)) {

				// Whole hours left until retry-until, truncated: 30 hours and 59 minutes counts as
				// 30.
				long hoursPriortoRetry = (this.retryUntilDateTime.difference(getProcessDateTime())
						.getAsSeconds())/THIRTY_SIX_HUNDRED;

				// More hours left than the release threshold keeps the transaction delayed: the
				// exceptions stay and no alignment date is assigned.
				if (hoursPriortoRetry > this.hoursForReleasePriorRetryDate) {
					return;
				}

				if (hoursPriortoRetry <= this.hoursForReleasePriorRetryDate) {

					// Within the threshold the transaction is released: alignment comes from the
					// estimate-through path and the exception list is set to null.
					assignAlignmentDate(detSubscriptionDvcCfgPeriodList,
							exceptionList);

					this.applyUsageRuleAlgorithmInputOutputData
							.setUsageRuleExceptionDataList(null);
				}
			}
		}
	}
	/**
	 * Assigns the alignment date time of the Usage Transaction. When exceptions
	 * exist, the estimate through date (with the processing end time) or the
	 * processing end date time is used. Otherwise the High Quality Data First
	 * evaluation and the grouped frequent scalar reads evaluation may determine
	 * it; the processing end date time is the default.
	 * 
	 * @param detSubscriptionDvcCfgPeriodList
	 * @param exceptionList
	 */
	private void assignAlignmentDate(
			List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList,
			List<UsageRuleExceptionData> exceptionList) {
		// When exceptions exist the alignment comes only from the estimate-through date or the
		// processing end; no measurement-based evaluation runs.
		if (notNull(exceptionList) && exceptionList.size() > 0) {
			if (notNull(this.estimateThroughDate)) {

				// Different installation and usage zones: midnight of the estimate-through date is
				// converted from the usage zone, so the date can shift, e.g. midnight in a zone
				// five hours ahead becomes 19:00 of the previous day.
				if(!this.installationTimeZone.getId().getIdValue().equals(this.usageTimeZone.getId().getIdValue())){
					DateTime estimateThroughDateTime = new DateTime(
							estimateThroughDate, new Time(0, 0, 0));
					
					DateTime estimateThroughDateTimeInstallTz = timeZoneConvertionForStandardDateTime(
								estimateThroughDateTime, this.usageTimeZone,
								this.installationTimeZone,this.usageSubscriptionMoCode,this.usageSubscriptionId,false);
					
					Date estimateThroughDateInstallTz = estimateThroughDateTimeInstallTz.getDate();
					
					this.alignmentDateTime = new DateTime(estimateThroughDateInstallTz,
							this.processUTEndDateTime.getTime());

				} else{
					// The processing end time of day is kept and only its date is replaced.
					this.alignmentDateTime = new DateTime(
							this.estimateThroughDate,
							this.processUTEndDateTime.getTime());
				}
			
			} else {
				// Without an estimate-through date the alignment is the processing end.
				this.alignmentDateTime = this.processUTEndDateTime;
			}
			return;
		} else {
			if (notNull(this.attemptHighQualityDataFirstLookup)
					&& this.attemptHighQualityDataFirstLookup.isYes()
					&& (isNull(exceptionList) || exceptionList.isEmpty())) {
				// The order matters: interval MCs, then auto-read scalars, then direct channels;
				// each returns true once it has set the alignment or found missing dates, and the
				// tracked values they build are combined afterwards.
				if(evaluateHighQualityDataFirstForIntervalMcs(detSubscriptionDvcCfgPeriodList)){
					return;
				}
				
				if(evaluateHighQualityDataFirstForAutoReadScalarMcs(detSubscriptionDvcCfgPeriodList)){
					return;
				}
				
				if(evaluateHighQualityDataFirstForDirectChannelsMCs()){
					return;
				}
				evaluateTrackedMeasurementDateTime();
				
				// An alignment later than the processing end is kept; one at or before it falls
				// through and is replaced below unless the grouped case returns.
				if (notNull(this.alignmentDateTime)
						&& this.alignmentDateTime
								.compareTo(this.processUTEndDateTime) > 0) {
					return;
				}
			}

			// Grouped frequent scalar reads with high quality data first set to No take the
			// minimum of the latest auto-read readings over all usable measurements.
			if (notNull(this.frequentScalarsReadsValueLookup)
					&& this.frequentScalarsReadsValueLookup.isGrouped()
					&& notNull(this.attemptHighQualityDataFirstLookup)
					&& this.attemptHighQualityDataFirstLookup.isNo()) {
				if(evaluateMixedCaseAutoReadScalarMCsForMeterReadGroup(detSubscriptionDvcCfgPeriodList)){
					return;
				}
			}

			// Default alignment, also reached when high quality data first is off and the grouped
			// case does not apply.
			this.alignmentDateTime = this.processUTEndDateTime;
		}
	}

	/**
	 * Evaluates the High Quality Data First option for the interval MCs of the
	 * device configurations. When no high quality data exists for an MC between
	 * the interval MC end date time from and to, the alignment date time is the
	 * end date time from; otherwise the earliest latest high quality
	 * measurement date time is tracked.
	 * 
	 * @param detSubscriptionDvcCfgPeriodList
	 * @return true if the alignment date time is determined or the MC dates are missing
	 */
	
	private boolean evaluateHighQualityDataFirstForIntervalMcs(List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList){
		
		
		// Only device configuration periods reaching the processing end are examined; the first MC
		// with no high quality data sets the alignment to interval end-from, and MCs with only
		// high quality data feed the tracked interval date and largest interval length.
		boolean highQualityDataFoundBtwnFromandTo = false;
		DateTime latestMeasurementDateTime = null;
		int countOfQualityMeasurementsBtwnFromandTo = 0;
		int countOfMeasurementsBtwnFromandTo = 0;
		
		for (DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData : detSubscriptionDvcCfgPeriodList) {
			List<MeasuringComponent> intervalMeasuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.INTERVAL);

			if (!isNull(intervalMeasuringComponentList)
					&& !intervalMeasuringComponentList.isEmpty()) {
				
				// Interval dates are validated once, before any query uses them.
				if (!this.skipIntervalMCValidation
						&& validateIntervalScalalrMCDates(true)) {
					return true;
				}
					
				for (MeasuringComponent intervalMc : intervalMeasuringComponentList) {

					// Check-use and excluded MCs play no part in the evaluation.
					if ((notNull(intervalMc.getHowToUse()) && intervalMc
							.getHowToUse().isCheck())
							|| validateMCTypeAgainstInExcludedMCTypeList(intervalMc
									.getMeasuringComponentType().getId()
									.getIdValue())) {
						continue;
					}

					highQualityDataFoundBtwnFromandTo = false;
					countOfQualityMeasurementsBtwnFromandTo = 0;
					countOfMeasurementsBtwnFromandTo = 0;

					// Only periods that end at or after the processing end are considered, since
					// the query window lies at the end of the usage period.
					if (determineSubscriptionDvcCfgPeriodOutputData
							.getEndDateTime().compareTo(
									this.processUTEndDateTime) >= 0) {
						// Counts high quality measurements and finds their latest local date time
						// between interval end-from, exclusive, and end-to, inclusive.
						QueryResultRow queryResultRow = retrieveLatestMeasurementDateAndCount(
								intervalMc, this.intervalMcEndDateTimeFrom,
								this.intervalMcEndDateTimeTo);

						if (notNull(queryResultRow)) {
							latestMeasurementDateTime = queryResultRow
									.getDateTime("maxMsrmtDateTime");

							if (notNull(latestMeasurementDateTime)) {
								highQualityDataFoundBtwnFromandTo = true;
							}

							if (queryResultRow.getInteger("count").intValue() != 0) {
								countOfQualityMeasurementsBtwnFromandTo = queryResultRow
										.getInteger("count").intValue();
							}
						}

						// All usable measurements in the same window; equality with the high
						// quality count means none were low quality.
						int msrmtsCount = retrieveMeasurementsCountBtwFromAndToDates(
								intervalMc, this.intervalMcEndDateTimeFrom,
								this.intervalMcEndDateTimeTo);

						if (msrmtsCount != 0) {
							countOfMeasurementsBtwnFromandTo = msrmtsCount;
						}

						// An MC with no high quality reading in the end window pins the alignment
						// to interval end-from and ends the whole evaluation.
						if (!highQualityDataFoundBtwnFromandTo) {
							this.alignmentDateTime = this.intervalMcEndDateTimeFrom;
							return true;
						} else if (highQualityDataFoundBtwnFromandTo
								&& countOfMeasurementsBtwnFromandTo == countOfQualityMeasurementsBtwnFromandTo) {
							if (isNull(this.trackedIntervalMeasurementDateTime)) {
								this.trackedIntervalMeasurementDateTime = latestMeasurementDateTime;
							} else if (this.trackedIntervalMeasurementDateTime
									.compareTo(latestMeasurementDateTime) > 0) {
								this.trackedIntervalMeasurementDateTime = latestMeasurementDateTime;
							}

							if (isNull(this.trackedIntervalMeasurementSPI)) {
								this.trackedIntervalMeasurementSPI = intervalMc
										.getMeasuringComponentType()
										.getSecondsPerInterval();
							} else if (this.trackedIntervalMeasurementSPI
									.compareTo(intervalMc
											.getMeasuringComponentType()
											.getSecondsPerInterval()) < 0) {
								this.trackedIntervalMeasurementSPI = intervalMc
										.getMeasuringComponentType()
										.getSecondsPerInterval();
							}
						}
					}
				}
			}
		}
		
		
		
		if (notNull(this.trackedIntervalMeasurementDateTime) && notNull(this.trackedIntervalMeasurementDateTime)) {
			// The earliest tracked date is rounded down to a boundary of the largest
			// seconds-per-interval seen.
			this.trackedIntervalMeasurementDateTime = intervalPeriodhelper
					.roundDateTime(this.trackedIntervalMeasurementDateTime,
							this.trackedIntervalMeasurementSPI,
							RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
		// False lets the caller go on with the auto-read scalar and direct channel evaluations.
		return false;
		
	}
	
	/**
	 * Evaluates high quality data first for MCs linked directly to the subscription, using the
	 * interval MC end window without any device configuration period filter; the first MC lacking
	 * high quality data sets the alignment to interval end-from, others with only high quality
	 * data feed the tracked interval values.
	 */
	private boolean evaluateHighQualityDataFirstForDirectChannelsMCs(){
		
		boolean highQualityDataFoundBtwnFromandTo = false;
		DateTime latestMeasurementDateTime = null;
		int countOfQualityMeasurementsBtwnFromandTo = 0;
		int countOfMeasurementsBtwnFromandTo = 0;
		
		// For Every measuring component at a direct channel
		// level.
		UsageSubscriptionMeasuringComponents usMCList = this.usageSubscription
				.getMeasuringComponents();

		// Dates are validated here only when the subscription has direct channel MCs.
		if (!this.skipIntervalMCValidation
			&& notNull(usMCList) && usMCList.size() > 0 && validateIntervalScalalrMCDates(true)) {
			return true;
		}
			
		// Unlike the device configuration evaluation, the tracked interval date is not rounded
		// again after this loop.
		for (UsageSubscriptionMeasuringComponent usMC : usMCList) {

			MeasuringComponent directChannelMc = usMC.getMeasuringComponent();

			highQualityDataFoundBtwnFromandTo = false;
			countOfQualityMeasurementsBtwnFromandTo = 0;
			countOfMeasurementsBtwnFromandTo = 0;

			if ((notNull(directChannelMc.getHowToUse()) && directChannelMc
					.getHowToUse().isCheck())
					|| validateMCTypeAgainstInExcludedMCTypeList(directChannelMc
							.getMeasuringComponentType().getId()
							.getIdValue())) {
				continue;
			}
			// Same end window as the interval MCs, without offset hours.
			QueryResultRow queryResultRow = retrieveLatestMeasurementDateAndCount(
					directChannelMc, this.intervalMcEndDateTimeFrom,
					this.intervalMcEndDateTimeTo);

			if (notNull(queryResultRow)) {
				latestMeasurementDateTime = queryResultRow
						.getDateTime("maxMsrmtDateTime");

				if (notNull(latestMeasurementDateTime)) {
					highQualityDataFoundBtwnFromandTo = true;
				}

				if (queryResultRow.getInteger("count").intValue() != 0) {
					countOfQualityMeasurementsBtwnFromandTo = queryResultRow
							.getInteger("count").intValue();
				}
			}
			int msrmtsCount = retrieveMeasurementsCountBtwFromAndToDates(
					directChannelMc, this.intervalMcEndDateTimeFrom,
					this.intervalMcEndDateTimeTo);

			if (msrmtsCount != 0) {
				countOfMeasurementsBtwnFromandTo = msrmtsCount;
			}
			
			// Returns at the first direct channel MC with no high quality reading.
			if (!highQualityDataFoundBtwnFromandTo) {

				this.alignmentDateTime = this.intervalMcEndDateTimeFrom;
				return true;
			} else if (highQualityDataFoundBtwnFromandTo
					&& countOfMeasurementsBtwnFromandTo == countOfQualityMeasurementsBtwnFromandTo) {
				if (isNull(this.trackedIntervalMeasurementDateTime)) {
					this.trackedIntervalMeasurementDateTime = latestMeasurementDateTime;
				} else if (this.trackedIntervalMeasurementDateTime
						.compareTo(latestMeasurementDateTime) > 0) {
					this.trackedIntervalMeasurementDateTime = latestMeasurementDateTime;
				}

				if (isNull(trackedIntervalMeasurementSPI)) {
					this.trackedIntervalMeasurementSPI = directChannelMc
							.getMeasuringComponentType()
							.getSecondsPerInterval();
				} else if (this.trackedIntervalMeasurementSPI
						.compareTo(directChannelMc
								.getMeasuringComponentType()
								.getSecondsPerInterval()) < 0) {
					this.trackedIntervalMeasurementSPI = directChannelMc
							.getMeasuringComponentType()
							.getSecondsPerInterval();
				}
			}
		}
		
		return false;
		
	}
	
	
	/**
	 * Evaluates high quality data first for auto-read scalar MCs: with Grouped frequent scalar
	 * reads the meter read group evaluation runs first and may decide alone; otherwise each
	 * auto-read MC is searched over the interval end window widened by the offset hours, and the
	 * latest and earliest of their latest high quality readings are tracked.
	 */
	private boolean evaluateHighQualityDataFirstForAutoReadScalarMcs(List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList){
		
		boolean highQualityDataFoundBtwnFromandTo = false;
		DateTime latestMeasurementDateTime = null;
		int countOfQualityMeasurementsBtwnFromandTo = 0;
		int countOfMeasurementsBtwnFromandTo = 0;
		ReadMethodLookup readMethod = null;
		
		if (notNull(this.frequentScalarsReadsValueLookup)
				&& this.frequentScalarsReadsValueLookup.isGrouped()) {

			if (evaluateHighQualityDataForAutoReadScalarMCsForMeterReadGroup(detSubscriptionDvcCfgPeriodList)) {
				return true;
			}
		}
		
		for (DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData : detSubscriptionDvcCfgPeriodList) {
			List<MeasuringComponent> autoReadScalarMeasuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.SCALAR);

			if (!isNull(autoReadScalarMeasuringComponentList)
					&& !autoReadScalarMeasuringComponentList.isEmpty()) {
				
				for (MeasuringComponent intervalMc : autoReadScalarMeasuringComponentList) {

					if ((notNull(intervalMc.getHowToUse()) && intervalMc
							.getHowToUse().isCheck())
							|| validateMCTypeAgainstInExcludedMCTypeList(intervalMc
									.getMeasuringComponentType().getId()
									.getIdValue())) {
						continue;
					}

					highQualityDataFoundBtwnFromandTo = false;
					countOfQualityMeasurementsBtwnFromandTo = 0;
					countOfMeasurementsBtwnFromandTo = 0;

					readMethod = retrieveReadMethodLookupFromMCType(intervalMc
							.getMeasuringComponentType());

					// Manual or unassigned read methods are skipped, so only automatic read MCs
					// take part.
					if (isNull(readMethod)
							|| (notNull(readMethod) && readMethod
									.isManualRead())) {
						continue;
					}
					// Interval dates are validated only once an auto-read MC is found.
					if (!this.skipIntervalMCValidation
							&& validateIntervalScalalrMCDates(true)) {
						return true;
					}
					
					if (determineSubscriptionDvcCfgPeriodOutputData
							.getEndDateTime().compareTo(
									this.processUTEndDateTime) >= 0) {
						// With end-from 23:00, end-to 00:00 and 2 offset hours the search covers
						// after 21:00 up to 02:00.
						QueryResultRow queryResultRow = retrieveLatestMeasurementDateAndCount(
								intervalMc,
								this.intervalMcEndDateTimeFrom
										.subtract(this.frequentlyReadScalarOffsetHours),
								this.intervalMcEndDateTimeTo
										.add(this.frequentlyReadScalarOffsetHours));

						if (notNull(queryResultRow)) {
							latestMeasurementDateTime = queryResultRow
									.getDateTime("maxMsrmtDateTime");

							if (notNull(latestMeasurementDateTime)) {
								highQualityDataFoundBtwnFromandTo = true;
							}

							if (queryResultRow.getInteger("count").intValue() != 0) {
								countOfQualityMeasurementsBtwnFromandTo = queryResultRow
										.getInteger("count").intValue();
							}

							// The total count is taken only when the high quality query returned a
							// row, so otherwise both counts stay zero.
							int msrmtsCount = retrieveMeasurementsCountBtwFromAndToDates(
									intervalMc,
									this.intervalMcEndDateTimeFrom
											.subtract(this.frequentlyReadScalarOffsetHours),
									this.intervalMcEndDateTimeTo
											.add(this.frequentlyReadScalarOffsetHours));

							if (msrmtsCount != 0) {
								countOfMeasurementsBtwnFromandTo = msrmtsCount;
							}
						}

						// An auto-read MC without high quality data sets the alignment to interval
						// end-from.
						if (!highQualityDataFoundBtwnFromandTo) {

							this.alignmentDateTime = this.intervalMcEndDateTimeFrom;
							return true;
						} else if (highQualityDataFoundBtwnFromandTo
								&& countOfMeasurementsBtwnFromandTo == countOfQualityMeasurementsBtwnFromandTo) {
							// Latest dates of 09:00, 11:00 and 10:00 give a tracked value of 11:00
							// and an earliest value of 09:00, the spread later tested against the
							// offset window.
							if (isNull(this.trackedAMRScalarMeasurementDateTime)) {
								this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
								this.trackedEarliestAMRScalarMeasurementDateTime = latestMeasurementDateTime;
							} else {

								if (this.trackedEarliestAMRScalarMeasurementDateTime.compareTo(latestMeasurementDateTime) > 0) {
									this.trackedEarliestAMRScalarMeasurementDateTime = latestMeasurementDateTime;
								}

								if (this.trackedAMRScalarMeasurementDateTime
										.compareTo(latestMeasurementDateTime) < 0) {
									this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
								}
							}

						}
					}

				}

			}
		}
		
		
		
		return false;
	}

	/**
	 * Meter read group evaluation: skipped when interval MCs already tracked a date; otherwise the
	 * first auto-read MC without high quality data sets the alignment to end-from, the minimum
	 * latest high quality date becomes the alignment, and with no auto-read MC at all false is
	 * returned.
	 */
	private boolean evaluateHighQualityDataForAutoReadScalarMCsForMeterReadGroup(List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList){
		
		boolean highQualityDataFoundBtwnFromandTo = false;
		DateTime latestMeasurementDateTime = null;
		ReadMethodLookup readMethod = null;
		boolean atLeastOneAMRMC = false;

		// Interval high quality data takes precedence, so the group evaluation leaves the decision
		// to the combined tracked values.
		if(notNull(this.trackedIntervalMeasurementDateTime)){
			return false;
		}
		
		for (DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData : detSubscriptionDvcCfgPeriodList) {
			List<MeasuringComponent> autoReadScalarMeasuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.SCALAR);

			if (!isNull(autoReadScalarMeasuringComponentList)
					&& !autoReadScalarMeasuringComponentList.isEmpty()) {

				for (MeasuringComponent intervalMc : autoReadScalarMeasuringComponentList) {

					if ((notNull(intervalMc.getHowToUse()) && intervalMc
							.getHowToUse().isCheck())
							|| validateMCTypeAgainstInExcludedMCTypeList(intervalMc
									.getMeasuringComponentType().getId()
									.getIdValue())) {
						continue;
					}

					highQualityDataFoundBtwnFromandTo = false;

					readMethod = retrieveReadMethodLookupFromMCType(intervalMc
							.getMeasuringComponentType());

					if (isNull(readMethod)
							|| (notNull(readMethod) && readMethod
									.isManualRead())) {
						continue;
					}

					// Marks that the group had at least one automatic read MC, which decides the
					// return value.
					atLeastOneAMRMC = true;

					if (!this.skipIntervalMCValidation 
							&& validateIntervalScalalrMCDates(true)) {
						return true;
					}

					if (determineSubscriptionDvcCfgPeriodOutputData
							.getEndDateTime().compareTo(
									this.processUTEndDateTime) >= 0) {

						QueryResultRow queryResultRow = retrieveLatestMeasurementDateAndCount(
								intervalMc,
								this.intervalMcEndDateTimeFrom
										.subtract(this.frequentlyReadScalarOffsetHours),
								this.intervalMcEndDateTimeTo
										.add(this.frequentlyReadScalarOffsetHours));

						if (notNull(queryResultRow)) {
							latestMeasurementDateTime = queryResultRow
									.getDateTime("maxMsrmtDateTime");

							if (notNull(latestMeasurementDateTime)) {
								highQualityDataFoundBtwnFromandTo = true;
							}
						}

						if (!highQualityDataFoundBtwnFromandTo) {

							this.alignmentDateTime = this.intervalMcEndDateTimeFrom;
							return true;
						} else {
							// Keeps the minimum, unlike the per-MC evaluation; no all-high-quality
							// test applies here.
							if (isNull(this.trackedAMRScalarMeasurementDateTime)) {
								this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
							} else {
								if (this.trackedAMRScalarMeasurementDateTime
										.compareTo(latestMeasurementDateTime) > 0) {
									this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
								}

							}
						}
					}
				}
			}
		}

		// Without any automatic read MC the caller continues with the per-MC auto-read loop.
		if (!atLeastOneAMRMC) {
			return false;
		}
		// The earliest of the latest readings is the alignment, or the processing end when none
		// was tracked.
		if (notNull(this.trackedAMRScalarMeasurementDateTime)) {
			this.alignmentDateTime = this.trackedAMRScalarMeasurementDateTime;
		} else {
			this.alignmentDateTime = this.processUTEndDateTime;
		}
		return true;
	}
	/**
	 * Mixed case for Grouped reads with high quality data first set to No: takes the minimum
	 * latest usable reading, whatever its quality, of each auto-read MC in the widened end window
	 * as the alignment, or the processing end when none exists; it returns true unless interval
	 * dates are missing.
	 */
	private boolean evaluateMixedCaseAutoReadScalarMCsForMeterReadGroup(List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList){
		
		DateTime latestMeasurementDateTime = null;
		ReadMethodLookup readMethod = null;
		
		for (DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData : detSubscriptionDvcCfgPeriodList) {
			List<MeasuringComponent> autoReadScalarMeasuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
					.getDeviceConfiguration().retrieveMeasuringComponents(
							IntervalScalarLookup.constants.SCALAR);

			if (!isNull(autoReadScalarMeasuringComponentList)
					&& !autoReadScalarMeasuringComponentList.isEmpty()) {

				for (MeasuringComponent intervalMc : autoReadScalarMeasuringComponentList) {

					if ((notNull(intervalMc.getHowToUse()) && intervalMc
							.getHowToUse().isCheck())
							|| validateMCTypeAgainstInExcludedMCTypeList(intervalMc
									.getMeasuringComponentType().getId()
									.getIdValue())) {
						continue;
					}

					readMethod = retrieveReadMethodLookupFromMCType(intervalMc
							.getMeasuringComponentType());

					if (isNull(readMethod)
							|| (notNull(readMethod) && readMethod
									.isManualRead())) {
						continue;
					}

					if (!this.skipIntervalMCValidation
							&& validateIntervalScalalrMCDates(true)) {
						return true;
					}
					
					if (determineSubscriptionDvcCfgPeriodOutputData
							.getEndDateTime().compareTo(
									this.processUTEndDateTime) >= 0) {

						// Considers every usable measurement, not only high quality ones.
						QueryResultRow queryResultRow = retrieveLatestMeasurementDateTime(
								intervalMc,
								this.intervalMcEndDateTimeFrom
										.subtract(this.frequentlyReadScalarOffsetHours),
								this.intervalMcEndDateTimeTo
										.add(this.frequentlyReadScalarOffsetHours));

						if (notNull(queryResultRow)) {
							latestMeasurementDateTime = queryResultRow
									.getDateTime("maxMsrmtDateTime");

							// A null tracked value takes the first row's maximum even when that
							// maximum is null; later rows only lower it.
							if (isNull(this.trackedAMRScalarMeasurementDateTime)) {
								this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
							} else if (notNull(latestMeasurementDateTime)) {
								if (this.trackedAMRScalarMeasurementDateTime
										.compareTo(latestMeasurementDateTime) > 0) {
									this.trackedAMRScalarMeasurementDateTime = latestMeasurementDateTime;
								}
							}
						}
					}
				}
			}
		}

		// Returns true whether or not a date was tracked, so the caller never reaches its default.
		if (notNull(this.trackedAMRScalarMeasurementDateTime)) {
			this.alignmentDateTime = this.trackedAMRScalarMeasurementDateTime;
		} else {
			this.alignmentDateTime = this.processUTEndDateTime;
		}
		return true;
	}
	
	/**
	 * Determines the alignment date time from the tracked interval MC and AMR
	 * scalar MC measurement date times. The tracking variables are populated
	 * by the High Quality Data First evaluation methods.
	 */
	private void evaluateTrackedMeasurementDateTime() {
		// Nothing was tracked, so the alignment is left for the caller's default.
		if (isNull(this.trackedIntervalMeasurementDateTime)
				&& isNull(this.trackedAMRScalarMeasurementDateTime)) {
			return;
		}

		// Only interval data: the rounded earliest interval date is the alignment.
		if (notNull(this.trackedIntervalMeasurementDateTime)
				&& isNull(this.trackedAMRScalarMeasurementDateTime)) {
			this.alignmentDateTime = this.trackedIntervalMeasurementDateTime;
			return;
		}

		// Only auto-read scalar data: one reading date gives that date; otherwise the midpoint is
		// used when both tracked readings lie within the offset hours around it.
		if (isNull(this.trackedIntervalMeasurementDateTime)
				&& notNull(this.trackedAMRScalarMeasurementDateTime)) {
			if (this.trackedAMRScalarMeasurementDateTime
					.compareTo(this.trackedEarliestAMRScalarMeasurementDateTime) == 0) {
				this.alignmentDateTime = this.trackedEarliestAMRScalarMeasurementDateTime;
				return;
			}

			// Half the spread between the earliest and latest readings; 10:00 and 14:00 give 2
			// hours and a midpoint of 12:00, so with 1 offset hour the window 11:00 to 13:00
			// excludes both and no alignment is set.
			TimeInterval differenceTimeInterval = new TimeInterval(
					this.trackedAMRScalarMeasurementDateTime.difference(
							this.trackedEarliestAMRScalarMeasurementDateTime)
							.getTotalMilliseconds() / 2L);

			DateTime midPointDateTime = this.trackedEarliestAMRScalarMeasurementDateTime
					.add(differenceTimeInterval);

			DateTime windowStart = midPointDateTime
					.subtract(this.frequentlyReadScalarOffsetHours);

			DateTime windowStop = midPointDateTime
					.add(this.frequentlyReadScalarOffsetHours);
			if (checkIfTrackedMsrmtDateTimesIsWithinRange(windowStart,
					windowStop)) {
				this.alignmentDateTime = midPointDateTime;
			}
			return;
		}

		// Both kinds tracked, with the interval date at or before the earliest scalar reading: the
		// interval date is used when both scalar readings fall within it plus the offset hours.
		if (this.trackedIntervalMeasurementDateTime
				.compareTo(this.trackedEarliestAMRScalarMeasurementDateTime) <= 0) {
			DateTime trackedIntervalMeasurementDateTimeWindow = this.trackedIntervalMeasurementDateTime
					.add(this.frequentlyReadScalarOffsetHours);
			if (checkIfTrackedMsrmtDateTimesIsWithinRange(
					this.trackedIntervalMeasurementDateTime,
					trackedIntervalMeasurementDateTimeWindow)) {
				this.alignmentDateTime = this.trackedIntervalMeasurementDateTime;
			}
			return;
		} else if (this.trackedIntervalMeasurementDateTime
				.compareTo(this.trackedAMRScalarMeasurementDateTime) >= 0) {
			DateTime roundedUpDateTime = this.intervalPeriodhelper
					.roundDateTime(this.trackedAMRScalarMeasurementDateTime,
							this.trackedIntervalMeasurementSPI,
							RoundingMethodD1Lookup.constants.ROUND_UP);

			DateTime windowStDateTime = roundedUpDateTime
					.subtract(this.frequentlyReadScalarOffsetHours);

			DateTime windowEndDateTime = roundedUpDateTime
					.add(this.frequentlyReadScalarOffsetHours);

			if (checkIfTrackedMsrmtDateTimesIsWithinRange(windowStDateTime,
					windowEndDateTime)) {
				this.alignmentDateTime = roundedUpDateTime;
				return;
			}

			DateTime roundedDownDateTime = this.intervalPeriodhelper
					.roundDateTime(this.trackedAMRScalarMeasurementDateTime,
							this.trackedIntervalMeasurementSPI,
							RoundingMethodD1Lookup.constants.ROUND_DOWN);

			DateTime roundingDownWindowStDateTime = roundedDownDateTime
					.subtract(this.frequentlyReadScalarOffsetHours);

			DateTime roundingDownWindowEndDateTime = roundedDownDateTime
					.add(this.frequentlyReadScalarOffsetHours);

			if (checkIfTrackedMsrmtDateTimesIsWithinRange(
					roundingDownWindowStDateTime, roundingDownWindowEndDateTime)) {
				this.alignmentDateTime = roundedDownDateTime;
			}
		} else if (this.trackedIntervalMeasurementDateTime
				.compareTo(this.trackedEarliestAMRScalarMeasurementDateTime) > 0
				&& this.trackedIntervalMeasurementDateTime
						.compareTo(this.trackedAMRScalarMeasurementDateTime) < 0) {
			// Interval date between the earliest and latest scalar readings: it is used when both
			// readings lie within the offset hours around it.
			DateTime trackedIntervalMeasurementWindowStartDateTime = this.trackedIntervalMeasurementDateTime
					.subtract(this.frequentlyReadScalarOffsetHours);
			DateTime trackedIntervalMeasurementWindowEndDateTime = this.trackedIntervalMeasurementDateTime
					.add(this.frequentlyReadScalarOffsetHours);
			if (checkIfTrackedMsrmtDateTimesIsWithinRange(
					trackedIntervalMeasurementWindowStartDateTime,
					trackedIntervalMeasurementWindowEndDateTime)) {
				this.alignmentDateTime = this.trackedIntervalMeasurementDateTime;
			}
			return;
		}
	}
	
	/**
	 * The method calls the measurement curve continuity check of the
	 * measuring component and returns its output. If the check raises an
	 * error, an alignment exception is added and null is returned.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(
			MeasuringComponent mc, DateTime startDateTime, DateTime endDateTime) {

		// Both bounds are converted to standard date times in the installation zone before the
		// measuring component's continuity check runs.
		DateTime stdStartDateTime = usageRuleHelper
				.retrieveStandardDateTime(startDateTime,
						this.installationTimeZone,
						this.installationTimeZone,
						this.usageSubscriptionMoCode, this.usageSubscriptionId);

		DateTime stdEndDateTime = usageRuleHelper.retrieveStandardDateTime(
				endDateTime, this.installationTimeZone,
				this.installationTimeZone, this.usageSubscriptionMoCode,
				this.usageSubscriptionId);

		ValidateMeasurementCurveContinuityInputData validateInputData = ValidateMeasurementCurveContinuityInputData.Factory
				.newInstance();

		validateInputData.setStartDateTime(stdStartDateTime);
		validateInputData.setEndDateTime(stdEndDateTime);
		validateInputData.setMaintenanceObject(this.usageSubscriptionMoCode);
		validateInputData.setTimeZone(usageTimeZone);
		// False makes a gap come back in the output data instead of raising an error.
		validateInputData.setErrorIfCurveNotContinuous(Bool.FALSE);

		ValidateMeasurementCurveContinuityOutputData validateOutputData = null;
		try {
			// An error from the check becomes a Terminate alignment exception and a null result,
			// which callers treat as continuous.
			validateOutputData = mc
					.validateMeasurementCurveContinuity(validateInputData);
		} catch (ApplicationError ae) {
			addException(ALIGNMENT_EXP, ae.getServerMessage(),
					ExceptionSeverityLookup.constants.TERMINATE);
			return null;
		}

		return validateOutputData;
	}
	
	/**
	 * Loads usage subscription from algorithm input parameters
	 */
	private void loadUsageSubscription() {
		// The trimmed MO code and subscription id are kept for date conversion and message
		// formatting.
		if (notNull(this.applyUsageRuleAlgorithmInputData)) {
			this.usageSubscription = this.applyUsageRuleAlgorithmInputData
					.getUsageSubscription();
			this.usageSubscriptionMoCode = this.usageSubscription.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
			this.usageSubscriptionId = this.usageSubscription.getId().getTrimmedValue();
		}
	}
	
	/**
	 * Reads the Interval MC start date time, end date time from and end date
	 * time to and validates the interval MC periods.
	 *
	 * @param intervalMcGroup
	 */
	private void validateIntervalMcPeriods(COTSInstanceNode intervalMcGroup) {
		this.intervalMcStartDateTime = intervalMcGroup
				.getDateTime(START_DTTM);
		this.intervalMcEndDateTimeFrom = intervalMcGroup
				.getDateTime(END_DTTM_FROM);
		this.intervalMcEndDateTimeTo = intervalMcGroup
				.getDateTime(END_DTTM_TO);

		// Validation runs only when both the start and end-to are present; the helper records
		// invalid data exceptions itself and returns false on failure.
		if (notNull(this.intervalMcStartDateTime)
				&& notNull(this.intervalMcEndDateTimeTo)) {
			
			if (!usageRuleHelper.validateIntervalMcPeriods(
					this.intervalMcStartDateTime,
					this.intervalMcEndDateTimeFrom,
					this.intervalMcEndDateTimeTo, this.usageTimeZone,
					this.usageSubscriptionMoCode,
					this.usageSubscriptionId,
					this.applyUsageRuleAlgorithmInputOutputData,
					INVALID_DATA_EXP, this.usageRuleBoInstance,
					this.applyUsageRuleAlgorithmInputData
							.getUsageRuleCode())) {

				// Failure stops the algorithm: invoke returns without writing an alignment.
				this.exitFromAlg = Bool.TRUE;

				return;
			} else {
				// Valid interval dates define the processing window from start to end-from.
				this.processUTStartDateTime= this.intervalMcStartDateTime;
				this.processUTEndDateTime = this.intervalMcEndDateTimeFrom;
			}
		}
		return;
	}
	/**
	 * Retrieves Usage Transaction BO Instance from algorithm input parameter.
	 * Raises error if BO instance is Null
	 */
	private void retrieveUsageTransactionBoInstance() {
		// A missing transaction BO is reported through addError before the field is assigned.
		if (isNull(this.applyUsageRuleAlgorithmInputOutputData
				.getUsageTransactionBOData())) {
			addError(StandardMessages.fieldMissing(D1_USAGE_ID));
		}
		this.usageTransacationBoInstance = this.applyUsageRuleAlgorithmInputOutputData
				.getUsageTransactionBOData();
	}

	/**
	 * Reads the scalar MC dates and validates the start against end-to through the helper; on
	 * success the processing window falls back to scalar start and end-from only when the interval
	 * dates did not set it, and on failure exitFromAlg is set.
	 */
	private void validateScalarMcPeriods(COTSInstanceNode scalarMcGroup) {
		this.scalarMCStartDateTime = scalarMcGroup
				.getDateTime(START_DTTM);
		this.scalarMCEndDateTimeFrom = scalarMcGroup
				.getDateTime(END_DTTM_FROM);
		this.scalarMCEndDateTimeTo = scalarMcGroup
				.getDateTime(END_DTTM_TO);

		if (!usageRuleHelper.validateScalarMcPeriods(this.scalarMCStartDateTime,
				this.scalarMCEndDateTimeTo, this.applyUsageRuleAlgorithmInputOutputData,
				INVALID_DATA_EXP,this.usageRuleBoInstance,this.applyUsageRuleAlgorithmInputData
							.getUsageRuleCode())) {

			this.exitFromAlg = Bool.TRUE;

			return;
		} else {
			if(isNull(this.processUTStartDateTime) && isNull(this.processUTEndDateTime)){
				this.processUTStartDateTime = this.scalarMCStartDateTime;
				this.processUTEndDateTime = this.scalarMCEndDateTimeFrom;		
			}
		}

		return;
	}
	
	/**
	 * Retrieves the usable measurements of the MC whose local date time is
	 * between the start and end date time (inclusive), ordered by measurement
	 * date time.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 */
	private List<QueryResultRow> retrieveMeasurements(
			MeasuringComponent mc, DateTime startDateTime, DateTime endDateTime) {

		// Usable measurements whose local date time lies in the window, both ends inclusive; the
		// standard measurement date time is bounded one hour wider on each side, so a local 10:00
		// to 12:00 window also limits standard time to 09:00 to 13:00.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime >= :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimeMinusOneHour ");
		sqlString.append("AND M1.id.measurementDateTime <= :endDateTimePlusOneHour ");

		Query<QueryResultRow> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		query.bindDateTime("startDateTimeMinusOneHour",
				startDateTime.addHours(-1));
		query.bindDateTime("endDateTimePlusOneHour",
				endDateTime.addHours(1));

		query.addResult("MSRMT_VAL1", "M1.measurementValue");
		query.addResult("MSRMT_DTTM1", "M1.id.measurementDateTime");
		query.addResult("MSRMT_LOCAL_DTTM", "M1.measurementLocalDateTime");
		query.addResult("ORIG_INIT_MSRMT_ID1",
				"M1.originalInitialMeasurementId");
		query.addResult("PREV_MSRMT_DTTM",
				"M1.previousMeasurementDateTime");
		query.orderBy("MSRMT_DTTM1",1);

		return query.list();

	}
	/**
	 * Counts the usable measurements of the MC in the period.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private int retrieveMeasurementsCount(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime) {

		// Counts usable measurements with an exclusive start and inclusive end; a missing row
		// counts as zero.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");

		Query<Long> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		
		query.addResult("count", "count(*)");
		
		Long row = query.firstRow();

		if(isNull(row)){
			return 0;
		}
		
		return row.intValue(); 

	}
	/**
	 * Counts the usable low quality measurements of the MC in the period, i.e.
	 * those whose condition is within the low quality condition range.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private int retrieveLowQualityMeasurementsCount(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime) {

		// Counts usable measurements whose condition lies within the low quality range, both
		// bounds inclusive, over the same exclusive-start window.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		sqlString.append("AND M1.measurementCondition >= :bottomRangeCondition ");
		sqlString.append("AND M1.measurementCondition <= :topRangeCondition ");
		Query<Long> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		
		// The BigInteger bounds are bound in text form against the measurement condition property,
		// so both must have been loaded from the common parameters.
		query.bindStringProperty("bottomRangeCondition", Measurement.properties.measurementCondition, this.lowQualityBottomRangeCondition.toString());
		query.bindStringProperty("topRangeCondition", Measurement.properties.measurementCondition, this.lowQualityTopRangeCondition.toString());
		query.addResult("count", "count(*)");
		
		Long row = query.firstRow();

		if(isNull(row)){
			return 0;
		}
		
		return row.intValue(); 

	}
	
	
	/**
	 * Retrieves the count and the latest local date time of the usable high
	 * quality measurements of the MC in the period, i.e. those whose condition
	 * is outside the low quality condition range.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private QueryResultRow retrieveLatestMeasurementDateAndCount(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime) {

		// The complement of the low quality query: conditions strictly below the bottom or above
		// the top are high quality, and the row gives their count and latest local date time,
		// which is null when none exist.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		sqlString.append("AND (M1.measurementCondition < :bottomRangeCondition ");
		sqlString.append(" OR M1.measurementCondition > :topRangeCondition) ");

		
		Query<QueryResultRow> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		
		query.bindStringProperty("bottomRangeCondition", Measurement.properties.measurementCondition, this.lowQualityBottomRangeCondition.toString());
		query.bindStringProperty("topRangeCondition", Measurement.properties.measurementCondition, this.lowQualityTopRangeCondition.toString());
		query.addResult("count", "count(*)");
		query.addResult("maxMsrmtDateTime", "max(M1.measurementLocalDateTime)");
		
		QueryResultRow row = query.firstRow();

		return row;
	}
	
	
	/**
	 * Retrieves the latest local date time and the count of the usable
	 * measurements of the MC in the period.
	 *
	 * @param mc
	 * @param startDateTime
	 * @param endDateTime
	 * @return
	 */
	private QueryResultRow retrieveLatestMeasurementDateTime(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime) {

		// Count and latest local date time of all usable measurements in the window, regardless of
		// condition.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		
		Query<QueryResultRow> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		
		query.addResult("maxMsrmtDateTime", "max(M1.measurementLocalDateTime)");
		query.addResult("count", "count(*)");
		QueryResultRow row = query.firstRow();
		return row;
	}
	
	/**
	 * Same filter as the total count; used to test whether every measurement in the end window was
	 * high quality.
	 */
	private int retrieveMeasurementsCountBtwFromAndToDates(MeasuringComponent mc,
			DateTime startDateTime, DateTime endDateTime) {

		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");
		sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		
		Query<Long> query = this.createQuery(sqlString.toString(),
				this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse",
				UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("count", "count(*)");
		Long row = query.firstRow();
		if(isNull(row)){
			return 0;
		}
		
		return row.intValue(); 
	}
	
	/**
	 * * The Method : -- Queries for Read Method of the MC Type.
	 *
	 * @param mcType
	 * @return ReadMethodLookup
	 */
	private ReadMethodLookup retrieveReadMethodLookupFromMCType(
			MeasuringComponentType mcType) {

		// Null unless the read-method BO schema defines the readMethod field.
		ReadMethodLookup readMethod = null;
		
		BusinessObjectInstance readMethodRegisterTypeLiteBOInstance = BusinessObjectInstance
				.create(READ_METHOD_REGISTER_TYPE_BO_LITE);

		readMethodRegisterTypeLiteBOInstance.set(MEASURING_COMPONENT_TYPE,
				mcType.getId().getIdValue());
		readMethodRegisterTypeLiteBOInstance = BusinessObjectDispatcher
				.read(readMethodRegisterTypeLiteBOInstance);

		readMethod = isNull(readMethodRegisterTypeLiteBOInstance.getSchemaMD()
				.getFieldNamed(READ_METHOD)) ? null
				: (ReadMethodLookup) readMethodRegisterTypeLiteBOInstance
						.getLookup(READ_METHOD);
		return readMethod;
	}

	/**
	 * * The Method : -- Adds the Exception to the Apply UT rule Object.
	 *
	 * @param exceptionCategory
	 * @param message
	 * @param inputExceptionSeverity
	 */
	private void addException(String exceptionCategory, ServerMessage message,
			ExceptionSeverityLookup inputExceptionSeverity) {

		// The helper stores the exception on the input/output data with the usage rule element and
		// rule code; exitFromAlg is then set for every category.
		usageRuleHelper.addException(
				this.applyUsageRuleAlgorithmInputOutputData, exceptionCategory,
				message, this.usageRuleBoInstance.getElement(),
				inputExceptionSeverity,
				this.applyUsageRuleAlgorithmInputData.getUsageRuleCode());

		this.exitFromAlg = Bool.TRUE;
	}

	/**
	 * Retrieves the periods in which the usage subscription was assigned to
	 * each device configuration during the usage transaction processing window
	 * 
	 * @return
	 */
	private List<DetermineSubscriptionDvcCfgPeriodOutputData> retrievDeviceConfigPeriod() {

		// The usage end sent is interval end-to, or scalar end-to when the transaction has no
		// interval end-to.
		DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory
				.newInstance();
		detSubscriptionDvcCfgPeriodInputData
				.setUsageStartDateTime(this.processUTStartDateTime);
		detSubscriptionDvcCfgPeriodInputData
				.setUsageEndDateTime(notNull(this.intervalMcEndDateTimeTo)?this.intervalMcEndDateTimeTo
						: this.scalarMCEndDateTimeTo);
		
		// The usage id is sent only when it is not blank.
		if (!isBlankOrNull(this.usageId)) {
			detSubscriptionDvcCfgPeriodInputData
					.setUsageId(this.usageId);
		}

		List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = usageSubscription
				.retrieveDeviceConfigurationPeriod(detSubscriptionDvcCfgPeriodInputData);
		
		return detSubscriptionDvcCfgPeriodList;
	}
	/**
	 * checks if the tracked date times are valid dates within the frequent offset hours
	 * @param windowStartDateTime
	 * @param windowEndDateTime
	 * @return
	 */
	private boolean checkIfTrackedMsrmtDateTimesIsWithinRange(
			DateTime windowStartDateTime, DateTime windowEndDateTime) {
		
		// True only when both the earliest and latest tracked scalar readings fall inside the
		// window, ends inclusive.
		if (this.trackedEarliestAMRScalarMeasurementDateTime.isSameOrAfter(windowStartDateTime)
				&& this.trackedEarliestAMRScalarMeasurementDateTime.isSameOrBefore(windowEndDateTime)
				&& this.trackedAMRScalarMeasurementDateTime.isSameOrAfter(windowStartDateTime)
				&& this.trackedAMRScalarMeasurementDateTime.isSameOrBefore(windowEndDateTime)) {
			return true;
		}
		return false;
		
	}
	/**
	 * checks if the interval/scalar mc dates are null
	 * @param isIntervalDates
	 * @return
	 */
	private boolean validateIntervalScalalrMCDates(boolean isIntervalDates) {

		// The skip flag is set before checking, so even a failed validation is not repeated; dates
		// are checked in order and only the first missing one adds an invalid data exception, with
		// no severity.
		if (isIntervalDates) {
			
			this.skipIntervalMCValidation = true;
			
			if (isNull(this.intervalMcStartDateTime)) {
				addException(INVALID_DATA_EXP,
						MessageRepository.intervalMcStartDateTimeIsMissing(), null);
				return true;
			}

			if (isNull(this.intervalMcEndDateTimeFrom)) {
				addException(
								INVALID_DATA_EXP,
								MessageRepository.intervalMcEndDateTimeFromIsMissing(),
								null);
				return true;
			}

			if (isNull(this.intervalMcEndDateTimeTo)) {
				addException(
								INVALID_DATA_EXP,
								MessageRepository.intervalMcEndDateTimeToIsMissing(),
								null);
				return true;
			}

		} else {
			this.skipScalarMCValidation = true;
			
			/* An invalid data exception is added when a scalar MC
			date is missing on the Usage Transaction. */
			
			if (isNull(this.scalarMCStartDateTime)) {
				addException(
						INVALID_DATA_EXP,
						MessageRepository.scalarMCStartDateRequired(), null);

				return true;
			}

			if (isNull(this.scalarMCEndDateTimeFrom)) {
				addException(
						INVALID_DATA_EXP,
								MessageRepository.scalarMCEndDateTimeFromRequired(),null);

				return true;
			}

			if (isNull(this.scalarMCEndDateTimeTo)) {
				addException(
						INVALID_DATA_EXP,
						MessageRepository.scalarMCEndDateRequired(), null);
				return true;
			}
		}

		return false;
	}

	/**
	 * *This method Validates the MC type against the excluded MC types on the
	 * Usage Rule.
	 * @param inputMCType
	 */
	private boolean validateMCTypeAgainstInExcludedMCTypeList(String inputMCType) {

		// Case-insensitive match of the MC type code against each excluded entry; a missing or
		// empty group excludes nothing.
		if (notNull(this.excludedMCTypeList)
				&& this.excludedMCTypeList.size() > 0) {

			for (Element mcType : this.excludedMCTypeList) {
				if (inputMCType.equalsIgnoreCase(mcType
						.elementText(MEASURING_COMPONENT_TYPE))) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * This method does a time zone conversion for standard date times
	 */
	private DateTime timeZoneConvertionForStandardDateTime(DateTime dateTime,
			TimeZone sourceTimeZone, TimeZone targetTimeZone, String moCode,
			String entityId, boolean convertToInstall) {

		// Input is taken as standard time in the source zone and returned in the target zone, in
		// legal time when convertToInstall is true; the maintenance object and key are set only
		// when both are given.
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();

		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setInLegalSwitch(false);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		inputOutputData.setOutputLegalSwitch(convertToInstall);
		inputOutputData.setFormatDateTimeSwitch(false);

		if ((!isNull(moCode)) && (!isNull(entityId))) {
			inputOutputData
					.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(
							moCode).getEntity());
			inputOutputData.setPrimaryKey1(entityId);
		}

		ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();

		shiftDateTimeWithDuplicateHour
				.shiftDateTimeWithDuplicateHour(inputOutputData);

		return inputOutputData.getOutputDateTime();

	}
	
}
