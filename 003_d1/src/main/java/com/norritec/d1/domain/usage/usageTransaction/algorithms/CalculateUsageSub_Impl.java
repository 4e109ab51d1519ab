/*
 * Calculates usage for a usage transaction business object when it enters a status. invoke reads
 * the instance once and then works in a fixed order. First it takes the overall start and end from
 * the interval and scalar ranges. Next it rebuilds the usage periods, split at date breaks or
 * meter exchange dates, which may be shifted between time zones. It then runs the usage group's
 * processor under a savepoint and copies the processor's document, traces and exceptions back. The
 * result is always saved with a replace, unless an error other than ApplicationError escapes. The
 * steps share state through instance fields. The object and key setters must be called before
 * invoke.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleTraceData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.d1.domain.usage.usageTransaction.routines.RetrieveMeterExchangeDatesAndDateBreaks;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;

/**
 * Only getNextStatusCondition ever carries a transition signal out of this class, since
 * getNextStatus always returns null and getUseDefaultNextStatus always returns false. That
 * condition stays null unless the usage processor raised an ApplicationError.
 */
public class CalculateUsageSub_Impl
	extends
		CalculateUsageSub_Gen
	implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Private Constants.
	 */
	private final static String USAGE_PERIODS = "usagePeriods";
	/**
	 * These constants are element names in the usage transaction schema, passed to getGroup,
	 * getList, getString, getDateTime and set. Each must match the schema exactly, or that group
	 * or field is not found.
	 */
	private final static String USAGE_PERIODS_LIST = "usagePeriodsList";
	private final static String END_DTTM = "endDateTime";
	private final static String SEQUENCE = "sequence";
	private final static String USAGE_GROUP = "usageGroup";
	private final static String USAGE_RULE = "usageRule";
	private final static String BUSINESS_OBJECT = "businessObject";
	/**
	 * This field holds the usage subscription code. It is read twice: once to load the
	 * subscription handed to the processor, and once to find the source time zone.
	 */
	private final static String USAGE_SUBSCRIPTION_ID = "usId";
	private final static String USAGE_ID = "usageId";
	private final static String START_DTTM = "startDateTime";
	private final static String END_DTTM_TO = "endDateTimeTo";
	private final static String INTERVAL_MC = "intervalMC";
	private final static String SCALAR_MC = "scalarMC";
	private final static String DATE_BREAKS = "dateBreaks";
	private final static String DATE_BREAKS_LIST = "dateBreaksList";
	private final static String DATE_BREAK = "dateBreak";
	/**
	 * This field is read as a lookup and cast to TraceOnLookup. Its yes value decides whether
	 * processor traces are written back onto the instance.
	 */
	private final static String TRACE_ON = "isTraceOn";
	/**
	 * This value is used only as the prefix from which the session builds a unique savepoint name.
	 */
	private final static String INVOKE_USAGE_PROCESSOR = "invokeUsageProcessor";
	private final static String USAGE_TYPE = "usageType";
	private final static String EXCEPTION_GROUP = "exceptions";
	private final static String EXCEPTION_LIST = "exceptionsList";
	private final static String EXCEPTION_TYPE = "exceptionType";
	private final static String EXCEPTION_SEVERITY = "exceptionSeverity";
	private final static String EXCEPTION_REQUIRES_APPROVAL = "exceptionRequiresApproval";
	private final static String EXCEPTION_TO_DO_TYPE = "toDoType";
	private final static String EXCEPTION_TO_DO_ROLE = "toDoRole";
	/**
	 * populateTraceList repeats these two names as literals, so both places must change together.
	 */
	private final static String TRACE_GROUP = "traces";
	private final static String TRACE_LIST = "tracesList";
	private final static String TRACE_CRITERIA_SEQUENCE = "criteriaSequence";
	private final static String TRACE_DURATION = "duration";
	/**
	 * This name is used both for exception rows built from an ApplicationError and for trace and
	 * exception rows returned by the processor.
	 */
	private final static String MESSAGE_CATEOGRY = "messageCategory";
	private final static String MESSAGE_NUMBER = "messageNumber";
	private final static String MESSAGE_PARAMETERS_GROUP = "messageParameters";
	private final static String MESSAGE_PARAMETERS_LIST = "messageParametersList";
	private final static String MESSAGE_PARAMETER = "parameter";
	private final static String MESSAGE_PARAMETER_TYPE = "parameterType";
	/**
	 * This code is passed to retrieveMTZSupportFeatureConfiguration in checkMTZSupport. A yes
	 * answer turns on time zone shifting of date breaks.
	 */
	private final static String FEATURE_CONFIG_TZ_OPTION = "D1MT";

	/**
	 * The entity is resolved once, when the class loads. It is passed to the date-time shift
	 * routine together with the usage id as the first primary key.
	 */
	private final static MaintenanceObject MAINTENANCE_OBJECT = new MaintenanceObject_Id(
			"D1-USAGETRAN").getEntity();

	/**
	 * Private variables.
	 */
	private DateTime usageTransactionStartDateTime = null;
	/**
	 * These two fields are set by populateDates and written onto the instance. They are then
	 * handed to the processor as the usage period start and stop.
	 */
	private DateTime usageTransactionEndDateTime = null;
	/**
	 * These fields are read from the intervalMC and scalarMC groups. The interval pair also bounds
	 * every usage period built in populateUsagePeriods.
	 */
	private DateTime intervalStartDateTime = null;
	private DateTime intervalEndDateTimeTo = null;
	private DateTime scalarStartDateTime = null;
	private DateTime scalarEndDateTimeTo = null;
	/**
	 * This field stays null on success. It is set only in the ApplicationError branch of
	 * processUsageRulesUsingProcessor.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	/**
	 * invokeUsageProcessor sets this field. processUsageRulesUsingProcessor reads it right after
	 * that call returns.
	 */
	private UsageProcessorData processedUsageProcessorData = null;
	/**
	 * checkMTZSupport is the only place this flag is set. When it is true, each date break is
	 * shifted before it is compared with the interval range.
	 */
	private boolean isMTZSupportEnabled = false;
	/**
	 * The target zone is the installation's zone. The source zone is the subscription's zone, or
	 * the target zone when the subscription has none.
	 */
	private TimeZone targetTimeZone;
	private TimeZone sourceTimeZone;

	/** Input business object, its key and the usage transaction instance read from them */
	private BusinessObject inputBusinessObject = null;
	/**
	 * The key is what gets read. usageTransactionBOInstance is filled only once, so a second
	 * invoke on the same object reuses the instance read earlier.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance usageTransactionBOInstance = null;

	/**
	 * Method getNextStatus.
	 * 
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {

		// Returning null here leaves the transition to getNextStatusCondition.
		return null;
	}

	/**
	 * Method getNextStatusCondition.
	 * 
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

		// This returns the condition built from getIssueDetected after a processor
		// ApplicationError, and null otherwise.
		return nextStatusCondition;
	}

	/**
	 * Method getUseDefaultNextStatus.
	 * 
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	@Override
	public boolean getUseDefaultNextStatus() {

		// The default next status is never used, even when the condition is null.
		return false;
	}

	/**
	 * Method setBusinessObject.
	 * 
	 * @param bo
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {

		// The stored object is checked later by validateInputs and
		// populateInputBusinessObjectInstance.
		inputBusinessObject = bo;
	}

	/**
	 * Method setBusinessObjectKey.
	 * 
	 * @param boRequest
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {

		// This key is the one read by BusinessObjectDispatcher.read, so it decides which
		// transaction gets processed.
		inputBusinessObjectKey = boRequest;
	}

	/**
	 * This method will read the input Business object and
	 * populates the BusinessObjectInstance.
	 */
	private void populateInputBusinessObjectInstance() {

		// The method returns silently when either input is missing. validateInputs has already
		// added an error, and invoke stops because the instance stays null.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}
		// A read happens only when nothing was read before. Repeated calls keep the first
		// instance.
		if (isNull(usageTransactionBOInstance))
			usageTransactionBOInstance = BusinessObjectDispatcher.read(
					inputBusinessObjectKey, true);
	}

	/**
	 * Method Invoke.
	 * 
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {

		// Validates that the business object and its key are provided
		validateInputs();

		// Read the input Business Object
		populateInputBusinessObjectInstance();

		// Nothing else runs without a read instance. This covers a missing object or key.
		if (isNull(usageTransactionBOInstance)) {
			return;
		}

		// This call must come after the read, because identifyTargetTimeZone takes the
		// subscription code from the instance.
		checkMTZSupport();

		// Resolve the usage group of the usage transaction
		UsageGroup usageGroup = null;
		if (notNull(usageTransactionBOInstance
				.getString(USAGE_GROUP))) {
			usageGroup = (UsageGroup) new UsageGroup_Id(
					usageTransactionBOInstance
							.getString(USAGE_GROUP)).getEntity();
		}

		if (isNull(usageGroup)) {
			// The error is added while the local group is null. invokeUsageProcessor loads the
			// group again from the same field rather than using this local.
			addError(MessageRepository.usageGroupNotFound());
		}

		// Dates must be computed before the periods and the processor run. Periods use the
		// interval fields, and the processor receives the overall start and end.
		populateDates();

		// Populate the Usage Period list from the date breaks.
		populateUsagePeriods();

		// Run the usage processor of the usage group and save the result
		processUsageRulesUsingProcessor();
	}

	/**
	 * Method responsible for calculating the start date time and end date time
	 * of the usage transaction. Setting these values back into the BO
	 * 
	 */
	private void populateDates() {

		// Both groups are read without a null check, so the schema must always supply intervalMC
		// and scalarMC.
		COTSInstanceNode intervalMCGroup = usageTransactionBOInstance
				.getGroup(INTERVAL_MC);
		intervalStartDateTime = intervalMCGroup.getDateTime(START_DTTM);
		intervalEndDateTimeTo = intervalMCGroup.getDateTime(END_DTTM_TO);

		COTSInstanceNode scalarMCGroup = usageTransactionBOInstance
				.getGroup(SCALAR_MC);
		scalarStartDateTime = scalarMCGroup.getDateTime(START_DTTM);
		scalarEndDateTimeTo = scalarMCGroup.getDateTime(END_DTTM_TO);

		// Dates are derived only when at least one range has both ends. Otherwise the overall
		// fields keep their earlier values (null on a fresh object), and those values are still
		// written below.
		if ((notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo))
				|| (notNull(scalarStartDateTime) && notNull(scalarEndDateTimeTo))) {

			// The earlier of the two starts wins. Each side is tested on its own, so a lone
			// interval start still counts when only the scalar range is complete. For example,
			// interval 01:00 and scalar 00:00 give 00:00.
			if (notNull(intervalStartDateTime) && notNull(scalarStartDateTime)) {
				usageTransactionStartDateTime = (intervalStartDateTime
						.isAfter(scalarStartDateTime)) ? scalarStartDateTime
						: intervalStartDateTime;
			} else {
				usageTransactionStartDateTime = (notNull(intervalStartDateTime)) ? intervalStartDateTime
						: scalarStartDateTime;
			}

			// The later of the two ends wins. For example, interval end 10:00 and scalar end 12:00
			// give 12:00, and ties keep the interval end.
			if (notNull(intervalEndDateTimeTo) && notNull(scalarEndDateTimeTo)) {
				usageTransactionEndDateTime = (intervalEndDateTimeTo
						.isBefore(scalarEndDateTimeTo)) ? scalarEndDateTimeTo
						: intervalEndDateTimeTo;
			} else {
				usageTransactionEndDateTime = (notNull(intervalEndDateTimeTo)) ? intervalEndDateTimeTo
						: scalarEndDateTimeTo;
			}
		}

		// Set up the Usage Transaction Start DateTime and Usage Transaction End
		// DateTime on the USAGE_TRANSACTION business object instance.
		usageTransactionBOInstance.set(START_DTTM,
				usageTransactionStartDateTime);

		// Both fields are set unconditionally, so a null overall date clears the stored value.
		usageTransactionBOInstance.set(END_DTTM, usageTransactionEndDateTime);
	}

	/**
	 * Method responsible for calculating the time periods and
	 * identifies the usage type of the usage period based on certain criteria
	 * 
	 */
	private void populateUsagePeriods() {

		// The list handle is taken before the group is cleared, and the new period rows below are
		// added through this handle.
		COTSInstanceNode usagePeriodGroup = usageTransactionBOInstance
				.getGroup(USAGE_PERIODS);
		COTSInstanceList usagePeriodList = usagePeriodGroup
				.getList(USAGE_PERIODS_LIST);

		// Clear the existing Usage Periods List
		usagePeriodGroup.getElement().clearContent();
		// Clear Exceptions, Traces and Scalar Details Groups
		usageTransactionBOInstance.getGroup(EXCEPTION_GROUP).getElement()
				.clearContent();
		// Exceptions, traces and scalar details are emptied before each run, so rows from an
		// earlier run do not remain on the instance.
		usageTransactionBOInstance.getGroup(TRACE_GROUP).getElement()
				.clearContent();
		usageTransactionBOInstance.getGroup("scalarDetails").getElement()
				.clearContent();

		// Calculate the list of date breaks
		List<DateTime> newBreakList = new ArrayList<DateTime>();

		// Only an exact "Y" uses meter exchange dates. Any other value, including null, uses the
		// date breaks stored on the instance.
		if ("Y".equals(getCalculateUsagePerMeter())) {
			// Use the meter exchange dates of the usage transaction as date breaks.
			RetrieveMeterExchangeDatesAndDateBreaks retrieveMeterEx = RetrieveMeterExchangeDatesAndDateBreaks
					.Factory.newInstance();
			// Meter exchange dates are fetched only when the interval range is complete. Without
			// one, the break list stays empty.
			if ((notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo))) {
				List<DateTime> meterExDates = retrieveMeterEx
						.retrieveMeterExchangeDates(new UsageTransaction_Id(
								usageTransactionBOInstance
										.getString(USAGE_ID)), true);

				if (notNull(meterExDates) && meterExDates.size() > 0) {
					for (DateTime meterExDate : meterExDates) {
						newBreakList.add(meterExDate);
					}
				}
			}
		} else {
			// The same guard applies here. Stored date breaks are ignored unless both interval
			// ends exist.
			if ((notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo))) {
				COTSInstanceNode dateBreaksGroup = usageTransactionBOInstance
						.getGroup(DATE_BREAKS);
				COTSInstanceList dateBreaksList = dateBreaksGroup
						.getList(DATE_BREAKS_LIST);
				// Populate the ArrayList with the date breaks of the business
				// object
				if (notNull(dateBreaksList) && dateBreaksList.getSize() > 0) {
					for (COTSInstanceListNode dateBreaksListNode : dateBreaksList) {
						Date dateBreak = dateBreaksListNode
								.getDate(DATE_BREAK);
						// date breaks carry no time, so midnight is used.
						DateTime dateBreakTime = new DateTime(dateBreak,
								new Time(0, 0, 0));
						// Each break becomes midnight of its date before it is compared with the
						// interval bounds.
						newBreakList.add(dateBreakTime);
					}
				}
			}
		}

		// Loop through the date breaks and build all the Time Periods.
		DateTime dateBreakNextStartDateTime = intervalStartDateTime;
		// The sequence starts at 1 and goes up by one for each period actually added. Breaks
		// outside the range do not use up a number.
		BigDecimal seq = BigDecimal.valueOf(1);

		// Breaks are used in list order and are not sorted here. Each accepted break closes the
		// current period and opens the next one.
		if (notNull(newBreakList) && newBreakList.size() > 0) {
			for (DateTime dateBreakTime : newBreakList) {
				// Shift the date break to the target time zone when multi time zone support is on.
				if (isMTZSupportEnabled) {
					// The break is converted from the subscription zone (sourceTimeZone) to the
					// installation zone (targetTimeZone). The usage transaction is identified by
					// the maintenance object and the usage id.
					ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
							.newInstance();
					inputOutputData.setFormatDateTimeSwitch(Boolean.valueOf(false));
					inputOutputData.setInLegalSwitch(Boolean.valueOf(true));
					inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
					inputOutputData.setOutputLegalSwitch(Boolean.valueOf(true));
					inputOutputData.setPrimaryKey1(usageTransactionBOInstance
							.getString(USAGE_ID));
					inputOutputData.setTargetTimeZone(targetTimeZone);
					inputOutputData.setTimeZone(sourceTimeZone);
					ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
							.newInstance();
					inputOutputData.setDateTime(dateBreakTime);
					shiftDateTimeWithDuplicateHour
							.shiftDateTimeWithDuplicateHour(inputOutputData);
					// The shifted value replaces the break. A null result is skipped by the range
					// check that follows.
					dateBreakTime = inputOutputData.getOutputDateTime();
				}
				// A break is accepted only when it lies strictly inside the interval range. For
				// example, with an interval from day 1 to day 4 at midnight, a break on day 1 or
				// day 4 adds no period, and a break on day 2 adds period 1 from day 1 to day 2.
				if ((notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo))
						&& notNull(dateBreakTime)
						&& (dateBreakTime.isAfter(intervalStartDateTime) && dateBreakTime
								.isBefore(intervalEndDateTimeTo))) {
					COTSInstanceListNode usagePeriodNode = usagePeriodList
							.newChild();
					usagePeriodNode.set(SEQUENCE, seq);
					usagePeriodNode.set(START_DTTM, dateBreakNextStartDateTime);
					usagePeriodNode.set(END_DTTM, dateBreakTime);
					// The next period starts at the break just used. Without this, every period
					// would start at the interval start.
					dateBreakNextStartDateTime = dateBreakTime;
					usagePeriodNode.set(USAGE_TYPE,
							UsageTypeD2Lookup.constants.INTERVAL);

					// Increment the sequence value for every iteration.
					seq = BigDecimal.valueOf(seq.intValue() + 1);
				}
			}
		}

		// Add final Usage Period list row if dateBreakNextStartDateTime is <
		// intervalEndDateTimeTo
		if ((notNull(dateBreakNextStartDateTime) && notNull(intervalEndDateTimeTo))
				&& (dateBreakNextStartDateTime.isBefore(intervalEndDateTimeTo))) {

			// This adds the closing period, from the last accepted break (or the interval start)
			// to the interval end. With breaks on day 2 and day 3 in a day 1 to day 4 range, this
			// is period 3 from day 3 to day 4. When there is no interval start, no period is added
			// at all.
			COTSInstanceListNode usagePeriodNode = usagePeriodList.newChild();
			usagePeriodNode.set(SEQUENCE, seq);
			usagePeriodNode.set(START_DTTM, dateBreakNextStartDateTime);
			usagePeriodNode.set(END_DTTM, intervalEndDateTimeTo);
			// set usage type as interval if any date break exists
			if (notNull(newBreakList) && newBreakList.size() > 0) {
				usagePeriodNode.set(USAGE_TYPE, UsageTypeD2Lookup.constants.INTERVAL);
			}

			// Increment the sequence value.
			seq = BigDecimal.valueOf(seq.intValue() + 1);
		}
	}

	/**
	 * This method is responsible for invoking the processor for the usage
	 * group and updating the exceptions and traces table
	 *
	 */
	private void processUsageRulesUsingProcessor() {

		// A savepoint wraps the processor run. On an ApplicationError, its database work is rolled
		// back while this algorithm records the error and still saves the instance.
		FrameworkSession session = (FrameworkSession) SessionHolder
				.getSession();
		String savepointId = session
				.getUniqueSavePointName(INVOKE_USAGE_PROCESSOR);
		session.setSavepoint(savepointId);

		try {
			// Invoke the usage processor of the usage group
			invokeUsageProcessor();

			// set the start and end date time as the first start
			// and last end dates of the usage periods.
			COTSInstanceList usagePeriodsList = null;
			// The processor's result is assumed to be non-null here. Only its usage transaction
			// data is checked.
			if (notNull(processedUsageProcessorData
					.getUsageTransactionBOData())) {

				usagePeriodsList = processedUsageProcessorData
						.getUsageTransactionBOData()
						.getGroup(USAGE_PERIODS)
						.getList(USAGE_PERIODS_LIST);
			}
			DateTime firstStartDateTime = null;
			DateTime lastEndDateTIme = null;
			// Rows are taken in list order. The first row's start and the last row's end become
			// the new overall range. For example, rows 00:00 to 06:00 and 06:00 to 12:00 give
			// 00:00 to 12:00.
			if ((notNull(usagePeriodsList) && !usagePeriodsList.isEmpty())) {

				if (usagePeriodsList.getSize() > 0) {
					for (COTSInstanceListNode usagePeriodNode : usagePeriodsList) {

						if (notNull(usagePeriodNode)) {
							if (isNull(firstStartDateTime)) {
								firstStartDateTime = usagePeriodNode
										.getDateTime(START_DTTM);
							}
							lastEndDateTIme = usagePeriodNode
									.getDateTime(END_DTTM);
						}
					}
				} else if (usagePeriodsList.getSize() == 1) {
					COTSInstanceListNode usagePeriodNode = usagePeriodsList
							.iterator().next();
					firstStartDateTime = usagePeriodNode.getDateTime(START_DTTM);
					lastEndDateTIme = usagePeriodNode.getDateTime(END_DTTM);
				}
			}

			// Each value is written only when one was found. Otherwise the overall dates already
			// on the instance remain.
			if (notNull(firstStartDateTime)) {
				usageTransactionBOInstance.set(START_DTTM, firstStartDateTime);
			}
			if (notNull(lastEndDateTIme)) {
				usageTransactionBOInstance.set(END_DTTM, lastEndDateTIme);
			}
			// The savepoint is released only on the success path. The catch branch rolls back to
			// it instead.
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception) {
			// Rolling back undoes database changes made since the savepoint. The exception row is
			// then added to the in-memory instance and saved by the replace below.
			session.rollbackToSavepoint(savepointId);

			// The condition comes from the algorithm's issue-detected parameter. This is the only
			// way this class requests a status transition.
			nextStatusCondition = LookupHelper.getLookupInstance(
					BusinessObjectStatusTransitionConditionLookup.class,
					getIssueDetected());

			COTSInstanceNode exceptionGroup = usageTransactionBOInstance
					.getGroup(EXCEPTION_GROUP);
			COTSInstanceList exceptionItemList = exceptionGroup
					.getList(EXCEPTION_LIST);

			// The new row's sequence is the current row count plus one. For example, two existing
			// rows give sequence 3.
			int exceptionItemListSize = (notNull(exceptionItemList) ? exceptionItemList
					.getSize() : 0);

			// Only errors that carry a server message produce an exception row. Other
			// ApplicationErrors still set the status condition.
			if (notNull(exception.getServerMessage())) {
				COTSInstanceListNode currentNode = exceptionItemList.newChild();
				
				currentNode.set(SEQUENCE,
						BigDecimal.valueOf(exceptionItemListSize + 1));

				currentNode.set(MESSAGE_CATEOGRY, BigDecimal.valueOf(exception
						.getServerMessage().getCategory().longValue()));
				currentNode.set(MESSAGE_NUMBER, BigDecimal.valueOf(exception
						.getServerMessage().getNumber().longValue()));
				// A missing severity is recorded as TERMINATE.
				if (exception.getSeverity() == null) {
					currentNode.set(EXCEPTION_SEVERITY,
							ExceptionSeverityLookup.constants.TERMINATE);
				} else {
					currentNode.set(EXCEPTION_SEVERITY,
							exception.getSeverity());
				}

				COTSInstanceNode messageparametersGroup = currentNode
						.getGroup(MESSAGE_PARAMETERS_GROUP);
				COTSInstanceList messageparametersList = messageparametersGroup
						.getList(MESSAGE_PARAMETERS_LIST);

				MessageParameters messageParameters = exception
						.getServerMessage().getMessageParameters();

				List messageParametersList = messageParameters.getParameters();

				List<MessageParameterTypeLookup> messageParameterTypesList = exception
						.getServerMessage().getMessageParameters()
						.getParameterTypes();

				// Parameters and their types are paired by position, and pairing stops at the
				// shorter list. Three parameters with two types give two rows, numbered 1 and 2.
				BigDecimal seq = BigDecimal.ONE;

				if ((notNull(messageParametersList) && notNull(messageParameterTypesList))) {
					Iterator messageParametersListIterator = messageParametersList
							.iterator();
					Iterator<MessageParameterTypeLookup> messageParameterTypesIterator = messageParameterTypesList
							.iterator();
					while (messageParametersListIterator.hasNext()
							&& messageParameterTypesIterator.hasNext()) {

						Object messageParameterObj = messageParametersListIterator
								.next();
						// A null parameter is stored as null. Any other parameter is stored as its
						// toString text.
						String messageParameter = (notNull(messageParameterObj) ? messageParameterObj
								.toString() : null);

						MessageParameterTypeLookup messageParameterType = messageParameterTypesIterator
								.next();

						COTSInstanceListNode messageparametersNode = messageparametersList
								.newChild();
						messageparametersNode.set(SEQUENCE, seq);
						messageparametersNode.set(MESSAGE_PARAMETER_TYPE,
								messageParameterType);

						// Text longer than 30 characters is cut to the first 30. A 45-character
						// value keeps characters 0 to 29.
						if (notNull(messageParameter)
								&& messageParameter.length() > 30) {
							messageParameter = messageParameter.substring(0, 30);
						}
						messageparametersNode.set(MESSAGE_PARAMETER,
								messageParameter);
						seq = seq.add(BigDecimal.ONE);
					}
				}
			}
		}

		// The replace runs after both the success and the ApplicationError paths, because it sits
		// outside the try. Any other exception leaves the method before it runs, so nothing is
		// saved.
		BusinessObjectDispatcher.replace(usageTransactionBOInstance.getDocument());
	}

	/**
	 * This method will run the usage processor given at group level based on the
	 * usage group input field
	 *
	 */
	private void invokeUsageProcessor() {

		// Initialize the usage processor data and populate its fields
		UsageProcessorData usageProcessorData = UsageProcessorData.Factory
				.newInstance();

		// The group is loaded again from the instance field, not passed in from invoke. The same
		// entity is then used both as the processor's group and as the target of
		// executeUsageProcessor.
		UsageGroup_Id usageGroupId = new UsageGroup_Id(usageTransactionBOInstance
				.getString(USAGE_GROUP));
		UsageGroup usageGroup = (UsageGroup) usageGroupId.getEntity();
		usageProcessorData.setUsageGroupCode(usageGroup);
		// The trace switch is passed through as given. Later, its isYes result decides whether the
		// returned traces are written.
		usageProcessorData.setIsTrace((TraceOnLookup) usageTransactionBOInstance
				.getLookup(TRACE_ON));
		usageProcessorData
				.setUsageSubscription((UsageSubscription) new UsageSubscription_Id(
						usageTransactionBOInstance
								.getString(USAGE_SUBSCRIPTION_ID)).getEntity());
		// The processor receives the overall range from populateDates, not the range of the
		// rebuilt periods. The period-based range is applied only after the processor returns.
		usageProcessorData.setUsagePeriodStartDateTime(usageTransactionStartDateTime);
		usageProcessorData.setUsagePeriodStopDateTime(usageTransactionEndDateTime);
		// The document is captured after the periods are rebuilt and the exception and trace
		// groups are cleared. The existing exceptions and traces are then copied in, and they too
		// reflect that clearing.
		populateUsageTransactionData(usageProcessorData);
		populateExceptionList(usageProcessorData);
		populateTraceList(usageProcessorData);

		// The processor's returned data, not the input data, supplies the new document, traces and
		// exceptions below.
		processedUsageProcessorData = usageGroup
				.executeUsageProcessor(usageProcessorData);

		// The instance's whole document content is replaced by the processor's document. Traces
		// and exceptions are then appended to that new content, not to the content that existed
		// before.
		if (processedUsageProcessorData.getUsageTransactionBOData() != null)
			usageTransactionBOInstance.getDocument().setContent(processedUsageProcessorData
					.getUsageTransactionBOData().getDocument().content());

		// The switch is read from the input data built above, not from the returned data.
		if (usageProcessorData.getIsTrace().isYes()) {
			setTraceList(processedUsageProcessorData);
		}

		// Exceptions are always copied back. Traces are copied only when tracing is on.
		setExceptionList(processedUsageProcessorData);
	}

	/**
	 * This method gets the returned list of processor traces and sets the LIST
	 * of processed UsageRuleTraceData to the table
	 *
	 */
	private void setTraceList(UsageProcessorData usageProcessorData) {

		// Populate the trace table with the list of traces coming from the
		// processor.
		List<UsageRuleTraceData> traceList = usageProcessorData
				.getUsageRuleTraceDataList();

		// Trace rows are appended to whatever the replaced document already holds in the traces
		// list.
		COTSInstanceNode traceGroup = usageTransactionBOInstance
				.getGroup(TRACE_GROUP);
		COTSInstanceList traceItemList = traceGroup.getList(TRACE_LIST);

		// Each returned trace becomes one new row. Fields that are null on the trace are left
		// unset on the row.
		if (notNull(traceList) && traceList.size() > 0) {

			for (UsageRuleTraceData traceObj : traceList) {

				COTSInstanceListNode traceNode = traceItemList.newChild();

				if (notNull(traceObj.getSequence())) {
					traceNode.set(SEQUENCE,
							BigDecimal.valueOf(traceObj.getSequence()
									.longValue()));
				}

				if (notNull(traceObj.getCriteriaSequence())) {
					traceNode.set(TRACE_CRITERIA_SEQUENCE, BigDecimal
							.valueOf(traceObj.getCriteriaSequence().longValue()));
				}

				if (notNull(traceObj.getDuration())) {
					traceNode.set(TRACE_DURATION,
							BigDecimal.valueOf(traceObj.getDuration()
									.longValue()));
				}

				// The group written with the rule comes from the processor data's group.
				// setExceptionList instead takes the group from the rule itself.
				if (notNull(traceObj.getUsageRuleCode())) {
					traceNode.set(
							USAGE_RULE,
							traceObj.getUsageRuleCode()
									.fetchIdUsageRule());
					traceNode
							.set(USAGE_GROUP, usageProcessorData
									.getUsageGroupCode().getId().getIdValue());
				}

				// get MDM Message Data and process it
				setMessageParameter(traceNode, traceObj.getMdmMessageData());
			}
		}
	}

	/**
	 * This method gets the returned list of processor exceptions and sets the
	 * LIST of processed UsageRuleExceptionData to the table
	 *
	 */
	private void setExceptionList(UsageProcessorData usageProcessorData) {

		// Populate the exception table with the list of exceptions coming from
		// the processor.
		List<UsageRuleExceptionData> exceptionList = usageProcessorData
				.getUsageRuleExceptionDataList();

		COTSInstanceNode exceptionGroup = usageTransactionBOInstance
				.getGroup(EXCEPTION_GROUP);
		COTSInstanceList exceptionItemList = exceptionGroup
				.getList(EXCEPTION_LIST);

		// Each returned exception becomes one appended row, with only its non-null fields set.
		if (notNull(exceptionList) && exceptionList.size() > 0) {

			for (UsageRuleExceptionData exceptionObj : exceptionList) {

				COTSInstanceListNode exceptionNode = exceptionItemList
						.newChild();

				if (notNull(exceptionObj.getSequence())) {
					exceptionNode.set(SEQUENCE,
							BigDecimal.valueOf(exceptionObj.getSequence()
									.longValue()));
				}

				if (notNull(exceptionObj.getUsageTransactionExceptionType())) {
					exceptionNode.set(EXCEPTION_TYPE, exceptionObj
							.getUsageTransactionExceptionType().getId()
							.getIdValue());
				}

				// Severity is written even when it is null. The other fields are checked first.
				exceptionNode.set(EXCEPTION_SEVERITY,
						exceptionObj.getExceptionSeverity());

				if (notNull(exceptionObj.getExceptionRequiresApproval())) {
					exceptionNode.set(EXCEPTION_REQUIRES_APPROVAL,
							exceptionObj.getExceptionRequiresApproval());
				}

				// A blank role is skipped as well as a null one.
				if (!isBlankOrNull(exceptionObj.getToDoRole())) {
					exceptionNode.set(EXCEPTION_TO_DO_ROLE, exceptionObj.getToDoRole());
				}

				// The to do type is stored as the text form of its id.
				if (notNull(exceptionObj.getToDoType())) {
					exceptionNode.set(EXCEPTION_TO_DO_TYPE, exceptionObj
							.getToDoType().getId().toString());
				}

				// The rule and the group that rule belongs to are written together.
				if (notNull(exceptionObj.getUsageRuleCode())) {

					exceptionNode.set(USAGE_RULE, exceptionObj
							.getUsageRuleCode().fetchIdUsageRule());
					exceptionNode
							.set(USAGE_GROUP, exceptionObj
									.getUsageRuleCode().fetchIdUsageGroup()
									.getId().getIdValue());
				}

				// get MDM Message Data and process it
				setMessageParameter(exceptionNode, exceptionObj.getMdmMessageData());
			}
		}
	}

	/**
	 * This method gets the returned list of mdmMessageParameters and sets the
	 * LIST of processed mdmMessageParameters to the table
	 *
	 */
	private void setMessageParameter(COTSInstanceListNode currentNode,
			MdmMessageData mdmMessageData) {

		// When the message data is null, the node is left untouched.
		if (notNull(mdmMessageData)) {

			if (notNull(mdmMessageData.getMessageCategory())) {
				// The category entity's numeric id is stored as a decimal. The message number is
				// stored the same way.
				currentNode
						.set(MESSAGE_CATEOGRY, BigDecimal.valueOf(mdmMessageData
								.getMessageCategory().getId().getIdValue()
								.longValue()));
			}

			if (notNull(mdmMessageData.getMessageNumber())) {
				currentNode.set(MESSAGE_NUMBER,
						BigDecimal.valueOf(mdmMessageData.getMessageNumber()
								.longValue()));
			}

			// Extract mdmMessageParameter Data and set it on the BO instance
			// node
			List<MdmMessageParameterData> messageParamList = mdmMessageData
					.getParameters();

			COTSInstanceNode messageparametersGroup = currentNode
					.getGroup(MESSAGE_PARAMETERS_GROUP);
			COTSInstanceList messageparametersList = messageparametersGroup
					.getList(MESSAGE_PARAMETERS_LIST);

			// A row is created for each parameter entry, even a null entry, which then gives an
			// empty row.
			for (MdmMessageParameterData mdmMessageParameterData : messageParamList) {

				COTSInstanceListNode messageparametersNode = messageparametersList
						.newChild();

				if (notNull(mdmMessageParameterData)) {

					if (notNull(mdmMessageParameterData.getSequence())) {
						messageparametersNode.set(SEQUENCE, BigDecimal
								.valueOf(mdmMessageParameterData.getSequence()
										.longValue()));
					}

					if (notNull(mdmMessageParameterData.getParameterType())) {
						messageparametersNode.set(MESSAGE_PARAMETER_TYPE,
								mdmMessageParameterData.getParameterType());
					}

					if (notNull(mdmMessageParameterData.getRawValue())) {

						String message = mdmMessageParameterData.getRawValue();

						// Raw values longer than 30 characters are cut to the first 30, the same
						// rule used on the ApplicationError path.
						if (message.length() > 30) {
							message = message.substring(0, 30);
						}

						messageparametersNode.set(MESSAGE_PARAMETER, message);
					}
				}
			}
		}
	}

	/**
	 * This method retrieves usage transaction bo instance from document and
	 * sets the content on usage processor interface
	 *
	 */
	private void populateUsageTransactionData(UsageProcessorData usageProcessorData) {

		// The document is handed over as a schema instance of the instance's own business object.
		// The business object's schema is found by its trimmed code in BusinessObjectInfoCache.
		Document usageTransactionBoDataDocument = usageTransactionBOInstance
				.getDocument();
		if (notNull(usageTransactionBoDataDocument)) {
			BusinessObjectInfo boInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(usageTransactionBOInstance
							.getBusinessObject().getId().getTrimmedValue());
			usageProcessorData.setUsageTransactionBOData(boInfo
					.createSchemaInstance(usageTransactionBoDataDocument
							.getDocument()));
		}
	}

	/**
	 * This method retrieves exception bo group and sets the exception list
	 * on usage processor interface
	 *
	 */
	private void populateExceptionList(UsageProcessorData usageProcessorData) {

		COTSInstanceNode exceptionGroup = usageTransactionBOInstance
				.getGroup(EXCEPTION_GROUP);
		COTSInstanceList exceptionItemList = exceptionGroup
				.getList(EXCEPTION_LIST);

		// The list is set on the processor data only when rows exist. With no rows, the processor
		// data keeps whatever list its factory provides.
		if (notNull(exceptionItemList) && exceptionItemList.getSize() > 0) {
			List<UsageRuleExceptionData> exceptionList = new ArrayList<UsageRuleExceptionData>();

			for (COTSInstanceListNode exceptionNode : exceptionItemList) {

				UsageRuleExceptionData exceptionObj = UsageRuleExceptionData.Factory
						.newInstance();

				// Numeric fields are converted through longValue, so any fraction is dropped. For
				// example, 2.7 becomes 2.
				if (notNull(exceptionNode.getNumber(SEQUENCE))) {
					exceptionObj.setSequence(BigInteger.valueOf(exceptionNode
							.getNumber(SEQUENCE).longValue()));
				}

				// Blank exception type codes are skipped, so only non-blank codes are turned into
				// entities.
				if (!isBlankOrNull(exceptionNode
						.getString(EXCEPTION_TYPE))) {
					exceptionObj
							.setUsageTransactionExceptionType((UsageTransactionExceptionType) new UsageTransactionExceptionType_Id(
									exceptionNode
											.getString(EXCEPTION_TYPE))
									.getEntity());
				}

				if (notNull(exceptionNode.getLookup(EXCEPTION_SEVERITY))) {
					exceptionObj.setExceptionSeverity((ExceptionSeverityLookup) exceptionNode
							.getLookup(EXCEPTION_SEVERITY));
				}

				if (notNull(exceptionObj.getExceptionRequiresApproval())) {
					exceptionNode.set(EXCEPTION_REQUIRES_APPROVAL,
							exceptionObj.getExceptionRequiresApproval());
				}

				if (notNull(exceptionNode.getString(EXCEPTION_TO_DO_ROLE))) {
					exceptionObj.setToDoRole(exceptionNode.getString(EXCEPTION_TO_DO_ROLE));
				}

				if (!isBlankOrNull(exceptionNode.getString(EXCEPTION_TO_DO_TYPE))) {
					exceptionObj.setToDoType((ToDoType) new ToDoType_Id(
							exceptionNode.getString(EXCEPTION_TO_DO_TYPE))
							.getEntity());
				}

				// The rule is keyed by the processor data's group plus the stored rule code. This
				// relies on invokeUsageProcessor setting the group before calling this method.
				if (!isBlankOrNull(exceptionNode.getString(USAGE_RULE))) {
					exceptionObj.setUsageRuleCode((UsageRule) new UsageRule_Id(
							usageProcessorData.getUsageGroupCode().getId(),
							exceptionNode.getString(USAGE_RULE))
							.getEntity());
				}

				// Every exception carries message data, even if empty, because populateMessageData
				// always returns a new object.
				exceptionObj.setMdmMessageData(populateMessageData(exceptionNode));
				exceptionList.add(exceptionObj);
			}
			usageProcessorData.setUsageRuleExceptionDataList(exceptionList);
		}
	}

	/**
	 * This method retrieves the trace bo group and sets the trace list
	 * on usage processor interface
	 *
	 */
	private void populateTraceList(UsageProcessorData usageProcessorData) {

		// These literals are the same names as TRACE_GROUP and TRACE_LIST.
		COTSInstanceNode tracesGroup = usageTransactionBOInstance
				.getGroup("traces");
		COTSInstanceList tracesItemList = tracesGroup.getList("tracesList");

		// Traces go to the processor only when rows exist, as with exceptions.
		if (notNull(tracesItemList) && tracesItemList.getSize() > 0) {
			List<UsageRuleTraceData> traceList = new ArrayList<UsageRuleTraceData>();

			for (COTSInstanceListNode traceNode : tracesItemList) {

				UsageRuleTraceData traceObj = UsageRuleTraceData.Factory
						.newInstance();

				if (notNull(traceNode.getNumber(SEQUENCE))) {
					traceObj.setSequence(BigInteger.valueOf(traceNode
							.getNumber(SEQUENCE).longValue()));
				}

				if (notNull(traceNode.getNumber(TRACE_CRITERIA_SEQUENCE))) {
					traceObj.setCriteriaSequence(BigInteger.valueOf(traceNode
							.getNumber(TRACE_CRITERIA_SEQUENCE).longValue()));
				}

				if (notNull(traceNode.getNumber(TRACE_DURATION))) {
					traceObj.setCriteriaSequence(BigInteger.valueOf(traceNode
							.getNumber(TRACE_DURATION).longValue()));
				}

				// Rule lookup depends on the processor data's group code, the same as in
				// populateExceptionList.
				if (!isBlankOrNull(traceNode.getString(USAGE_RULE))) {
					traceObj.setUsageRuleCode((UsageRule) new UsageRule_Id(
							usageProcessorData.getUsageGroupCode().getId(),
							traceNode.getString(USAGE_RULE))
							.getEntity());
				}

				// get MDM Message Data and process it
				traceObj.setMdmMessageData(populateMessageData(traceNode));

				traceList.add(traceObj);
			}

			usageProcessorData.setUsageRuleTraceDataList(traceList);
		}
	}

	/**
	 * This method gets the bo messageparameter group and sets the
	 * mdmMessageparameterData on mdmMessageData
	 *
	 */
	private MdmMessageData populateMessageData(COTSInstanceNode currentNode) {

		// The parameters group is read without a null check, so every row must support that group.
		COTSInstanceNode messageparametersGroup = currentNode
				.getGroup(MESSAGE_PARAMETERS_GROUP);
		COTSInstanceList messageparametersList = messageparametersGroup
				.getList(MESSAGE_PARAMETERS_LIST);

		// The result is never null. Its parameter list is always set, so it is empty rather than
		// null when the node has no parameter rows.
		MdmMessageData mdmMessageData = MdmMessageData.Factory.newInstance();

		if (notNull(currentNode.getNumber(MESSAGE_CATEOGRY))) {
			mdmMessageData.setMessageCategory((MessageCategory) new MessageCategory_Id(
					BigInteger.valueOf(currentNode.getNumber(MESSAGE_CATEOGRY)
							.longValue())).getEntity());
		}

		if (notNull(currentNode.getNumber(MESSAGE_NUMBER))) {
			mdmMessageData.setMessageNumber(BigInteger.valueOf(currentNode
					.getNumber(MESSAGE_NUMBER).longValue()));
		}

		List<MdmMessageParameterData> messageParamList = new ArrayList<MdmMessageParameterData>();

		// Each parameter row becomes one parameter, in list order. Missing fields stay unset.
		for (COTSInstanceListNode messageParameterNode : messageparametersList) {
			MdmMessageParameterData messageParameter = MdmMessageParameterData.Factory
					.newInstance();

			if (notNull(messageParameterNode.getNumber(SEQUENCE))) {
				messageParameter.setSequence(BigInteger
						.valueOf(messageParameterNode.getNumber(SEQUENCE)
								.longValue()));
			}

			if (notNull(messageParameterNode.getLookup(MESSAGE_PARAMETER_TYPE))) {
				messageParameter.setParameterType((MessageParameterTypeLookup) messageParameterNode
						.getLookup(MESSAGE_PARAMETER_TYPE));
			}

			if (notNull(messageParameterNode.getString(MESSAGE_PARAMETER))) {
				messageParameter
						.setRawValue(messageParameterNode.getString(MESSAGE_PARAMETER));
			}

			messageParamList.add(messageParameter);
		}

		mdmMessageData.setParameters(messageParamList);

		return mdmMessageData;
	}

	/**
	 * This method validates the input fields and adds an error for each
	 * missing business object or business object key
	 *
	 */
	private void validateInputs() {

		// One error is added for each missing input. The key error uses the field name
		// "BUS_OBJ_CD" rather than a constant.
		if (isNull(inputBusinessObject)) {
			addError(StandardMessages.fieldMissing(BUSINESS_OBJECT));
		}

		if (isNull(inputBusinessObjectKey)) {
			addError(StandardMessages.fieldMissing("BUS_OBJ_CD"));
		}
	}

	
	/**
		 * This method is responsible for checking the MTZ feature value.
		 */
		private void checkMTZSupport() {
	
			// This check runs on every invoke, so changing the feature setting takes effect on the
			// next run.
			MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory
					.newInstance();
			MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper
					.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);
	
			// Support is on only for a non-null yes answer. The time zones are resolved only in
			// that case, so they stay null when support is off.
			if ((!isNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes())) {
				isMTZSupportEnabled = true;
				identifyTargetTimeZone();
			}
		}
	
		/**
		 * This method is responsible for identifying the target time zone.
		 */
		private void identifyTargetTimeZone() {
	
			// The subscription is loaded from the instance's usId. Its time zone code, if one is
			// set, selects the source zone.
			UsageSubscription us = (UsageSubscription) (new UsageSubscription_Id(
					usageTransactionBOInstance.getString(USAGE_SUBSCRIPTION_ID))
					.getEntity());
			// The target is always the installation's time zone.
			targetTimeZone = (TimeZone) (new TimeZone_Id(InstallationHelper
					.getTimeZoneCode()).getEntity());
	
			// A subscription with a blank time zone uses the installation zone as the source as
			// well. The shift is then between identical zones.
			if (isBlankOrNull(us.getTimeZone()))
				sourceTimeZone = targetTimeZone;
			else
				sourceTimeZone = (TimeZone) (new TimeZone_Id(us.getTimeZone())
						.getEntity());
		}
}
