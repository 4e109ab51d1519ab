/*
 * Runs when a usage transaction business object enters a status. It reads the transaction, takes
 * its overall start and end from the interval and scalar date ranges, and rebuilds its usage
 * periods by splitting the interval range at date breaks or meter exchange dates, shifted into the
 * installation time zone when multi-time-zone support is on. It then passes the transaction, with
 * its exceptions and traces, to the usage group's usage processor inside a savepoint and writes
 * the returned period span, traces and exceptions back. A processor ApplicationError rolls back,
 * sets the issue-detected condition and is stored as an exception entry. Instance fields carry
 * state between steps, so the call order in invoke matters.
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
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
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
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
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

public class CalculateUsageSub_Impl extends CalculateUsageSub_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

  /**
   * Element names read from and written to the usage transaction business object instance, its
   * groups and its list entries; they must match the business object schema, or the get and set
   * calls reach no element.
   */
  private static final String USAGE_PERIODS = "usagePeriods";
  private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
  private static final String END_DTTM = "endDateTime";
  private static final String SEQUENCE = "sequence";
  private static final String USAGE_GROUP = "usageGroup";
  private static final String USAGE_RULE = "usageRule";
  private static final String BUSINESS_OBJECT = "businessObject";
  private static final String USAGE_SUBSCRIPTION_ID = "usId";
  private static final String USAGE_ID = "usageId";
  private static final String START_DTTM = "startDateTime";
  private static final String END_DTTM_TO = "endDateTimeTo";
  private static final String INTERVAL_MC = "intervalMC";
  private static final String SCALAR_MC = "scalarMC";
  private static final String DATE_BREAKS = "dateBreaks";
  private static final String DATE_BREAKS_LIST = "dateBreaksList";
  private static final String DATE_BREAK = "dateBreak";
  private static final String TRACE_ON = "isTraceOn";
  private static final String INVOKE_USAGE_PROCESSOR = "invokeUsageProcessor";
  private static final String USAGE_TYPE = "usageType";

  /**
   * Element names inside the exception and trace list entries, filled both from the instance
   * before processing and from the processor's results afterwards.
   */
  private static final String EXCEPTION_GROUP = "exceptions";
  private static final String EXCEPTION_LIST = "exceptionsList";
  private static final String EXCEPTION_TYPE = "exceptionType";
  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
  private static final String EXCEPTION_REQUIRES_APPROVAL = "exceptionRequiresApproval";
  private static final String EXCEPTION_TO_DO_TYPE = "toDoType";
  private static final String EXCEPTION_TO_DO_ROLE = "toDoRole";
  private static final String TRACE_GROUP = "traces";
  private static final String TRACE_LIST = "tracesList";
  private static final String TRACE_CRITERIA_SEQUENCE = "criteriaSequence";
  private static final String TRACE_DURATION = "duration";

  /**
   * Element names of the message data kept on exception and trace entries; category and number are
   * stored as numbers, and each parameter is stored with its type.
   */
  private static final String MESSAGE_CATEOGRY = "messageCategory";
  private static final String MESSAGE_NUMBER = "messageNumber";
  private static final String MESSAGE_PARAMETERS_GROUP = "messageParameters";
  private static final String MESSAGE_PARAMETERS_LIST = "messageParametersList";
  private static final String MESSAGE_PARAMETER = "parameter";
  private static final String MESSAGE_PARAMETER_TYPE = "parameterType";

  /**
   * Feature configuration option handed to MultiTimeZoneHelper; only a Yes result turns on time
   * zone shifting of date breaks.
   */
  private static final String FEATURE_CONFIG_TZ_OPTION = "D1MT";

  /**
   * Resolved once when the class loads, and passed to the date shift routine together with the
   * usage transaction id as primary key 1.
   */
  private static final MaintenanceObject MAINTENANCE_OBJECT = new MaintenanceObject_Id(
      "D1-USAGETRAN").getEntity();

  /**
   * Overall transaction span set by populateDates and passed to the usage processor as the usage
   * period start and stop.
   */
  private DateTime usageTransactionStartDateTime = null;
  private DateTime usageTransactionEndDateTime = null;

  /**
   * Raw ranges read from the intervalMC and scalarMC groups; the interval pair also bounds the
   * usage period split, so no periods are built unless both interval values are present.
   */
  private DateTime intervalStartDateTime = null;
  private DateTime intervalEndDateTimeTo = null;
  private DateTime scalarStartDateTime = null;
  private DateTime scalarEndDateTimeTo = null;

  /**
   * Stays null on success; it is set only when the usage processor raises an ApplicationError, and
   * getNextStatusCondition returns it to the framework.
   */
  private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
  /**
   * Result of the usage group's executeUsageProcessor, which supplies the output instance, traces
   * and exceptions.
   */
  private UsageProcessorData processedUsageProcessorData = null;

  /**
   * Set by checkMTZSupport; when true each date break is shifted from sourceTimeZone to
   * targetTimeZone before it is compared.
   */
  private boolean isMTZSupportEnabled = false;

  /**
   * Target is always the installation time zone; source is the usage subscription's time zone, or
   * the target when the subscription has none.
   */
  private TimeZone targetTimeZone;
  private TimeZone sourceTimeZone;

  /**
   * Instance returned by the usage processor; it stays null if the processor fails first, and
   * every later step then writes to usageTransactionBOInstance instead.
   */
  private BusinessObjectInstance usageTransactionBOInstanceOutput = null;
  /**
   * Input business object and key, set by the framework before invoke and checked by
   * validateInputs.
   */
  private BusinessObject inputBusinessObject = null;
  private BusinessObjectInstanceKey inputBusinessObjectKey = null;
  /**
   * Instance read from the input key; populateInputBusinessObjectInstance reads it once, and every
   * date, period and list step works on it.
   */
  private BusinessObjectInstance usageTransactionBOInstance = null;

  /**
   * No explicit next status is given; the transition is driven only by getNextStatusCondition,
   * which holds a value only after a processor error.
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {

    return null;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

    return this.nextStatusCondition;
  }

  /**
   * Returning false means the framework applies no default next status from this algorithm.
   */
  @Override
  public boolean getUseDefaultNextStatus() {

    return false;
  }

  @Override
  public void setBusinessObject(BusinessObject bo) {

    this.inputBusinessObject = bo;

  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey bok) {

    this.inputBusinessObjectKey = bok;
  }

  /**
   * Reads the instance only when both the business object and key were supplied, and only if it
   * has not been read yet, so a repeat call reuses the first read.
   */
  private void populateInputBusinessObjectInstance() {

    if (!isNull(this.inputBusinessObject) && !isNull(this.inputBusinessObjectKey)) {
      if (isNull(this.usageTransactionBOInstance)) {
        this.usageTransactionBOInstance =
            BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
      }
    }
  }

  @Override
  public void invoke() {

    // Inputs are checked first; if either is missing, the instance is not read and invoke returns
    // at the null check below.
    validateInputs();
    populateInputBusinessObjectInstance();

    if (isNull(this.usageTransactionBOInstance))
      return;

    // Must run before populateUsagePeriods, which reads the time zone flag and the zones this
    // sets.
    checkMTZSupport();

    UsageGroup usageGroup = null;
    // A blank or missing usage group code leaves usageGroup null and raises the usage group not
    // found message.
    if (notNull(usageTransactionBOInstance.getString(USAGE_GROUP))) {
      usageGroup =
          new UsageGroup_Id(usageTransactionBOInstance.getString(USAGE_GROUP)).getEntity();
    }

    if (isNull(usageGroup)) {
      this.addError(MessageRepository.usageGroupNotFound());
    }

    // Order is required: populateDates sets the fields that populateUsagePeriods and
    // invokeUsageProcessor read, and the periods must exist before the processor sees the
    // transaction.
    this.populateDates();
    this.populateUsagePeriods();
    this.processUsageRulesUsingProcessor();

  }

  /**
   * Works only if at least one range has both its start and end; the overall start is then the
   * earlier start and the end the later end. Example: interval 01:00 to 05:00 and scalar 00:00 to
   * 04:00 give 00:00 to 05:00. A lone start or end from the other range is still used, because the
   * inner checks test single values.
   */
  private void populateDates() {

    COTSInstanceNode intervalMCGroup = usageTransactionBOInstance.getGroup(INTERVAL_MC);
    intervalStartDateTime = intervalMCGroup.getDateTime(START_DTTM);
    intervalEndDateTimeTo = intervalMCGroup.getDateTime(END_DTTM_TO);

    COTSInstanceNode scalarMCGroup = usageTransactionBOInstance.getGroup(SCALAR_MC);
    scalarStartDateTime = scalarMCGroup.getDateTime(START_DTTM);
    scalarEndDateTimeTo = scalarMCGroup.getDateTime(END_DTTM_TO);

    if ((notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo))
        || (notNull(scalarStartDateTime) && notNull(scalarEndDateTimeTo))) {

      // With both starts present the earlier one wins; at equal times isAfter is false and the
      // interval start is kept, which is the same moment.
      if (notNull(intervalStartDateTime) && notNull(scalarStartDateTime)) {
        usageTransactionStartDateTime =
            intervalStartDateTime.isAfter(scalarStartDateTime) ? scalarStartDateTime
                : intervalStartDateTime;
      }
      else {
        usageTransactionStartDateTime =
            notNull(intervalStartDateTime) ? intervalStartDateTime : scalarStartDateTime;
      }

      // With both ends present the later one wins; at equal times the interval end is kept.
      if (notNull(intervalEndDateTimeTo) && notNull(scalarEndDateTimeTo)) {
        usageTransactionEndDateTime =
            intervalEndDateTimeTo.isBefore(scalarEndDateTimeTo) ? scalarEndDateTimeTo
                : intervalEndDateTimeTo;
      }
      else {
        usageTransactionEndDateTime =
            notNull(intervalEndDateTimeTo) ? intervalEndDateTimeTo : scalarEndDateTimeTo;
      }
    }

    // Written in every case, so when neither range is complete the start and end are set to the
    // null fields.
    usageTransactionBOInstance.set(START_DTTM, usageTransactionStartDateTime);
    usageTransactionBOInstance.set(END_DTTM, usageTransactionEndDateTime);

  }

  /**
   * Rebuilds the usage periods list from scratch: it collects break points, turns each break
   * strictly inside the interval range into a closed period, and closes the last period at the
   * interval end.
   */
  private void populateUsagePeriods() {

    List<DateTime> newBreakList = new ArrayList<DateTime>();
    COTSInstanceNode usagePeriodGroup = usageTransactionBOInstance.getGroup(USAGE_PERIODS);
    // The list is taken from the group before the group is cleared, and new period entries are
    // appended through it below.
    COTSInstanceList usagePeriodList = usagePeriodGroup.getList(USAGE_PERIODS_LIST);
    // Before inserting the records into different groups and list
    // clear the child elements
    usagePeriodGroup.getElement().clearContent();
    // Exception, trace and scalar detail content is dropped as well, so these groups start empty
    // for this run.
    this.usageTransactionBOInstance.getGroup(EXCEPTION_GROUP).getElement().clearContent();
    this.usageTransactionBOInstance.getGroup(TRACE_GROUP).getElement().clearContent();
    this.usageTransactionBOInstance.getGroup("scalarDetails").getElement().clearContent();


    // With calculate-per-meter set to Y, the break points are the transaction's meter exchange
    // dates; otherwise they come from the instance's dateBreaks list. Either source is read only
    // when the interval range is complete.
    if ("Y".equals(getCalculateUsagePerMeter())) {
      RetrieveMeterExchangeDatesAndDateBreaks retrieveMeterEx =
          RetrieveMeterExchangeDatesAndDateBreaks.Factory.newInstance();
      if (notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo)) {
        List<DateTime> meterExDates = retrieveMeterEx.retrieveMeterExchangeDates(
            new UsageTransaction_Id(usageTransactionBOInstance.getString(USAGE_ID)), true);
        if (notNull(meterExDates) && meterExDates.size() > 0) {
          for (DateTime meterExDate : meterExDates) {
            newBreakList.add(meterExDate);

          }
        }
      }
    }
    else {
      if (notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo)) {
        // Date Break list
        COTSInstanceNode dateBreaksGroup =
            usageTransactionBOInstance.getGroup(DATE_BREAKS);
        COTSInstanceList dateBreaksList =
            dateBreaksGroup.getList(DATE_BREAKS_LIST);

        if (notNull(dateBreaksList) && dateBreaksList.getSize() > 0) {
          for (COTSInstanceListNode dateBreaksListNode : dateBreaksList) {
            Date dateBreak =
                dateBreaksListNode.getDate(DATE_BREAK);
            // Each break date becomes that date at 00:00:00, so a break date D splits the interval
            // at the start of D.
            DateTime dateBreakTime = new DateTime(dateBreak, new Time(0, 0, 0));
            newBreakList.add(dateBreakTime);
          }
        }
      }
    }

    // The first period starts at the interval start, and sequence numbering starts at 1.
    DateTime dateBreakNextStartDateTime = intervalStartDateTime;
    BigDecimal seq = BigDecimal.valueOf(1);
    if (notNull(newBreakList) && newBreakList.size() > 0) {
      for (DateTime dateBreakTime : newBreakList) {
        // With multi-time-zone support on, each break is shifted from the subscription's time zone
        // into the installation time zone, and the shifted value replaces the break for the range
        // check.
        if (this.isMTZSupportEnabled) {
          ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData =
              ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

          // Data to be filled in is common to all the dates. Defaulting it here.
          inputOutputData.setFormatDateTimeSwitch(Boolean.FALSE);
          inputOutputData.setInLegalSwitch(Boolean.TRUE);
          inputOutputData.setMaintenanceObject(MAINTENANCE_OBJECT);
          inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
          inputOutputData.setPrimaryKey1(usageTransactionBOInstance.getString(USAGE_ID));
          inputOutputData.setTargetTimeZone(this.targetTimeZone);
          inputOutputData.setTimeZone(this.sourceTimeZone);

          // Shift the date break into the target time zone
          ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour =
              ShiftDateTimeWithDuplicateHour.Factory.newInstance();
          inputOutputData.setDateTime(dateBreakTime);
          shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
          // Setting the date break time to the shifted output
          dateBreakTime = inputOutputData.getOutputDateTime();
        }
        // Only breaks strictly inside the interval range make a period; a break equal to the start
        // or end, or outside it, is skipped. Breaks are used in list order, with no sorting here.
        // Example: interval 00:00 to 24:00 with breaks 06:00 and 18:00 gives periods 1 at 00:00 to
        // 06:00 and 2 at 06:00 to 18:00.
        if (notNull(intervalStartDateTime) && notNull(intervalEndDateTimeTo) &&
            notNull(dateBreakTime) && dateBreakTime.isAfter(intervalStartDateTime) &&
            dateBreakTime.isBefore(intervalEndDateTimeTo)) {
          COTSInstanceListNode usagePeriodNode = usagePeriodList.newChild();
          usagePeriodNode.set(SEQUENCE, seq);
          usagePeriodNode.set(START_DTTM, dateBreakNextStartDateTime);
          usagePeriodNode.set(END_DTTM, dateBreakTime);
          // The next period starts where this one ended, so periods stay adjacent with no gap.
          dateBreakNextStartDateTime = dateBreakTime;
          usagePeriodNode.set(USAGE_TYPE, UsageTypeD2Lookup.constants.INTERVAL);
          seq = BigDecimal.valueOf(seq.intValue() + 1);

        }
      }
    }
    // Adds the closing period from the last accepted break, or from the interval start if none was
    // accepted, to the interval end; in the example above this is period 3 at 18:00 to 24:00.
    if (notNull(dateBreakNextStartDateTime) && notNull(intervalEndDateTimeTo)
        && dateBreakNextStartDateTime.isBefore(intervalEndDateTimeTo)) {
      COTSInstanceListNode usagePeriodNode = usagePeriodList.newChild();
      usagePeriodNode.set(SEQUENCE, seq);
      usagePeriodNode.set(START_DTTM, dateBreakNextStartDateTime);
      usagePeriodNode.set(END_DTTM, intervalEndDateTimeTo);
      // The INTERVAL type is set only when the break list was not empty; with no breaks at all the
      // single whole-range period has no usage type, and determineSubUTEndDate skips such entries.
      if (notNull(newBreakList) && newBreakList.size() > 0) {
        usagePeriodNode.set(USAGE_TYPE, UsageTypeD2Lookup.constants.INTERVAL);
      }
      seq = BigDecimal.valueOf(seq.intValue() + 1);

    }

  }

  /**
   * Runs the usage processor inside a savepoint so its work can be undone on an ApplicationError,
   * then refines the end date and saves whichever instance is current with replace.
   */
  private void processUsageRulesUsingProcessor() {

    FrameworkSession session = ((FrameworkSession) SessionHolder.getSession());
    // The savepoint name is made unique by the session from the given base, so nested savepoints
    // with the same base do not clash.
    String savepointId = session.getUniqueSavePointName(INVOKE_USAGE_PROCESSOR);
    session.setSavepoint(savepointId);
    try {
      invokeUsageProcessor();
      COTSInstanceList usagePeriodsList = null;
      // Periods are read from the processor's returned instance, not the one built above, since
      // the processor may have changed them.
      if (notNull(processedUsageProcessorData.getUsageTransactionBOData())) {

        usagePeriodsList = processedUsageProcessorData.getUsageTransactionBOData()
            .getGroup(USAGE_PERIODS).getList(USAGE_PERIODS_LIST);

      }
      DateTime firstStartDateTime = null;
      DateTime lastEndDateTIme = null;
      // Scans every returned period for the earliest start and latest end, skipping null entries.
      // Example: periods 00:00 to 06:00, 06:00 to 18:00 and 18:00 to 24:00 give 00:00 and 24:00.
      if (notNull(usagePeriodsList) && !usagePeriodsList.isEmpty()) {

        if (usagePeriodsList.getSize() > 0) {
          for (COTSInstanceListNode usagePeriodNode : usagePeriodsList) {
            if (notNull(usagePeriodNode)) {
              if (isNull(firstStartDateTime)) {
                firstStartDateTime = usagePeriodNode.getDateTime(START_DTTM);
              }
              else if (firstStartDateTime.isAfter(usagePeriodNode.getDateTime(START_DTTM))) {
                firstStartDateTime = usagePeriodNode.getDateTime(START_DTTM);
              }
              if (isNull(lastEndDateTIme)) {
                lastEndDateTIme = usagePeriodNode.getDateTime(END_DTTM);
              }
              else if (lastEndDateTIme.isBefore(usagePeriodNode.getDateTime(END_DTTM))) {
                lastEndDateTIme = usagePeriodNode.getDateTime(END_DTTM);
              }
            }

          }
        }

        else if (usagePeriodsList.getSize() == 1) {
          COTSInstanceListNode usagePeriodNode = usagePeriodsList.iterator().next();
          firstStartDateTime = usagePeriodNode.getDateTime(START_DTTM);
          lastEndDateTIme = usagePeriodNode.getDateTime(END_DTTM);
        }
      }

      // Each bound is written only when found; otherwise the output keeps the start and end it
      // already has.
      if (notNull(firstStartDateTime)) {
        this.usageTransactionBOInstanceOutput.set(START_DTTM, firstStartDateTime);
      }
      if (notNull(lastEndDateTIme)) {

        this.usageTransactionBOInstanceOutput.set(END_DTTM, lastEndDateTIme);
      }
      // On success the savepoint is released, so the processor's changes stay.
      session.removeSavepoint(savepointId);
    }
    catch (ApplicationError exception) {

      // Undoes any work done since the savepoint, then sets the transition condition from the
      // issue-detected setting so the business object moves by that condition.
      session.rollbackToSavepoint(savepointId);
      this.nextStatusCondition =
          (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
              BusinessObjectStatusTransitionConditionLookup.class, getIssueDetected());

      // Record the error as an exception on the usage transaction
      COTSInstanceNode exceptionGroup = null;
      // The error goes onto the processor's returned instance when one exists, otherwise onto the
      // read instance, whose exceptions were cleared earlier in this run.
      if (usageTransactionBOInstanceOutput == null) {
        exceptionGroup = this.usageTransactionBOInstance.getGroup(EXCEPTION_GROUP);
      }
      else {
        exceptionGroup = this.usageTransactionBOInstanceOutput.getGroup(EXCEPTION_GROUP);
      }

      COTSInstanceList exceptionItemList = exceptionGroup.getList(EXCEPTION_LIST);
      // The new entry's sequence is the current size plus one. Example: two existing entries give
      // sequence 3.
      int exceptionItemListSize = notNull(exceptionItemList) ? exceptionItemList.getSize() : 0;
      // An error without a server message adds no exception entry, but the rollback and condition
      // above still apply.
      if (notNull(exception.getServerMessage())) {

        COTSInstanceListNode currentNode = exceptionItemList.newChild();

        currentNode.set(SEQUENCE, BigDecimal.valueOf((exceptionItemListSize + 1)));
        currentNode.set(MESSAGE_CATEOGRY,
            BigDecimal.valueOf(exception.getServerMessage().getCategory().longValue()));
        currentNode.set(MESSAGE_NUMBER,
            BigDecimal.valueOf(exception.getServerMessage().getNumber().longValue()));
        // A missing severity is stored as TERMINATE.
        if (exception.getSeverity() == null) {
          currentNode.set(EXCEPTION_SEVERITY, ExceptionSeverityLookup.constants.TERMINATE);
        }
        else {
          currentNode.set(EXCEPTION_SEVERITY, exception.getSeverity());
        }
        // Add each message parameter together with its type as a separate list entry
        COTSInstanceNode messageparametersGroup = currentNode.getGroup(MESSAGE_PARAMETERS_GROUP);
        COTSInstanceList messageparametersList =
            messageparametersGroup.getList(MESSAGE_PARAMETERS_LIST);
        // Parameter values and types are paired by position and the loop stops at the shorter
        // list; each non-null value is cut to its first 30 characters, so a 45 character value
        // keeps 30.
        MessageParameters messageParameters = exception.getServerMessage().getMessageParameters();
        List messageParametersList = messageParameters.getParameters();
        @SuppressWarnings("unchecked")
        List<MessageParameterTypeLookup> messageParameterTypesList =
            exception.getServerMessage().getMessageParameters().getParameterTypes();
        BigDecimal seq = BigDecimal.ONE;
        if (notNull(messageParametersList) && notNull(messageParameterTypesList)) {
          Iterator messageParametersListIterator = messageParametersList.iterator();
          Iterator<MessageParameterTypeLookup> messageParameterTypesIterator =
              messageParameterTypesList.iterator();

          while (messageParametersListIterator.hasNext() && messageParameterTypesIterator.hasNext()) {
            Object messageParameterObj = messageParametersListIterator.next();
            String messageParameter =
                notNull(messageParameterObj) ? messageParameterObj.toString() : null;
            MessageParameterTypeLookup messageParameterType =
                messageParameterTypesIterator.next();

            COTSInstanceListNode messageparametersNode = messageparametersList.newChild();
            messageparametersNode.set(SEQUENCE, seq);
            messageparametersNode.set(MESSAGE_PARAMETER_TYPE, messageParameterType);
            if (notNull(messageParameter)) {
              if (messageParameter.length() > 30) {
                messageParameter = messageParameter.substring(0, 30);
              }
            }
            messageparametersNode.set(MESSAGE_PARAMETER, messageParameter);
            seq = seq.add(BigDecimal.ONE);
          }
        }
      }
    }
    // Runs after both success and a handled ApplicationError, so the end date is refined and the
    // instance saved in either case.
    this.determineSubUTEndDate();
    // Saves the processor's returned instance when it exists, otherwise the instance read at the
    // start.
    if (usageTransactionBOInstanceOutput == null) {
      BusinessObjectDispatcher.replace(this.usageTransactionBOInstance);
    }
    else {
      BusinessObjectDispatcher.replace(this.usageTransactionBOInstanceOutput);
    }
  }

  /**
   * Analyse and identifies the latest endDateTime
   */
  private void determineSubUTEndDate() {
    // Picks the latest interval period end and the scalar period with the latest end, with its
    // start, from whichever instance is current. With only one kind present, that kind's end is
    // used. With both present: if the interval end is the same or later it is used; if the scalar
    // end is later, the scalar start is used when it is at or after the interval end, else the
    // interval end. Example: interval end 12:00 with scalar 13:00 to 15:00 gives 13:00; scalar
    // 11:00 to 15:00 gives 12:00.
    COTSInstanceNode usagePeriodGrp = null;
    if (this.usageTransactionBOInstanceOutput == null) {
      usagePeriodGrp = usageTransactionBOInstance.getGroup(USAGE_PERIODS);
    }
    else {
      usagePeriodGrp = usageTransactionBOInstanceOutput.getGroup(USAGE_PERIODS);
    }
    COTSInstanceList usagePeriodLst = usagePeriodGrp.getList(USAGE_PERIODS_LIST);

    DateTime latestIntervalEndDate = null;
    DateTime latestScalarStartDate = null;
    DateTime latestScalarEndDate = null;

    for (COTSInstanceListNode usagePeriodNode : usagePeriodLst) {

      UsageTypeD2Lookup usageTypeLookup = (UsageTypeD2Lookup) usagePeriodNode.getLookup(USAGE_TYPE);

      // Periods without a usage type, such as the untyped single period built when there were no
      // breaks, are ignored.
      if (usageTypeLookup == null) {
        continue;
      }
      if (usageTypeLookup.isInterval()) {
        if (latestIntervalEndDate == null) {
          latestIntervalEndDate = usagePeriodNode.getDateTime(END_DTTM);
        }
        else {
          if (latestIntervalEndDate.isBefore(usagePeriodNode.getDateTime(END_DTTM))) {
            latestIntervalEndDate = usagePeriodNode.getDateTime(END_DTTM);
          }
        }
      }
      // Checked apart from the interval case, and the scalar start is kept together with the end
      // that wins.
      if (usageTypeLookup.isScalar()) {
        if (latestScalarEndDate == null) {
          latestScalarStartDate = usagePeriodNode.getDateTime(START_DTTM);
          latestScalarEndDate = usagePeriodNode.getDateTime(END_DTTM);
        }
        else {
          if (latestScalarEndDate.isBefore(usagePeriodNode.getDateTime(END_DTTM))) {
            latestScalarStartDate = usagePeriodNode.getDateTime(START_DTTM);
            latestScalarEndDate = usagePeriodNode.getDateTime(END_DTTM);
          }
        }
      }
    }

    // If neither kind is found, none of these branches runs and the end date keeps its earlier
    // value.
    if ((latestIntervalEndDate != null) && (latestScalarEndDate == null)) {
      if (usageTransactionBOInstanceOutput == null) {
        this.usageTransactionBOInstance.set(END_DTTM, latestIntervalEndDate);
      }
      else {
        this.usageTransactionBOInstanceOutput.set(END_DTTM, latestIntervalEndDate);
      }
    }

    if ((latestIntervalEndDate == null) && (latestScalarEndDate != null)) {
      if (usageTransactionBOInstanceOutput == null) {
        this.usageTransactionBOInstance.set(END_DTTM, latestScalarEndDate);
      }
      else {
        this.usageTransactionBOInstanceOutput.set(END_DTTM, latestScalarEndDate);
      }
    }

    if ((latestIntervalEndDate != null) && (latestScalarEndDate != null)) {
      if (latestIntervalEndDate.isSameOrAfter(latestScalarEndDate)) {
        if (usageTransactionBOInstanceOutput == null) {
          this.usageTransactionBOInstance.set(END_DTTM, latestIntervalEndDate);
        }
        else {
          this.usageTransactionBOInstanceOutput.set(END_DTTM, latestIntervalEndDate);
        }
      }

      // Only reached with a scalar end strictly after the interval end, so it never overlaps the
      // branch above.
      if (latestScalarEndDate.isAfter(latestIntervalEndDate)) {

        if (latestScalarStartDate.isSameOrAfter(latestIntervalEndDate)) {
          if (usageTransactionBOInstanceOutput == null) {
            this.usageTransactionBOInstance.set(END_DTTM, latestScalarStartDate);
          }
          else {
            this.usageTransactionBOInstanceOutput.set(END_DTTM, latestScalarStartDate);
          }

        }
        else {
          if (usageTransactionBOInstanceOutput == null) {
            this.usageTransactionBOInstance.set(END_DTTM, latestIntervalEndDate);
          }
          else {
            this.usageTransactionBOInstanceOutput.set(END_DTTM, latestIntervalEndDate);
          }
        }
      }
    }

  }

  /**
   * Builds the processor input from the instance and earlier results, runs the usage group's
   * processor, keeps its returned instance as the output, and copies traces and exceptions onto
   * it.
   */
  private void invokeUsageProcessor() {

    // Invoke Usage Processor on the Usage group and usage rules
    UsageProcessorData usageProcessorData = UsageProcessorData.Factory.newInstance();

    // The usage group is looked up again from the code on the instance.
    UsageGroup_Id usageGroupId =
        new UsageGroup_Id(usageTransactionBOInstance.getString(USAGE_GROUP));
    UsageGroup usageGroup = usageGroupId.getEntity();
    // Set before the exception and trace lists are built, since their usage rule ids are formed
    // from this group's id.
    usageProcessorData.setUsageGroupCode(usageGroup);

    usageProcessorData
        .setIsTrace((TraceOnLookup) usageTransactionBOInstance.getLookup(TRACE_ON));
    usageProcessorData.setUsageSubscription(
        new UsageSubscription_Id(usageTransactionBOInstance.getString(USAGE_SUBSCRIPTION_ID))
            .getEntity());
    // These are the overall span values from populateDates and may be null when neither range was
    // complete.
    usageProcessorData.setUsagePeriodStartDateTime(this.usageTransactionStartDateTime);
    usageProcessorData.setUsagePeriodStopDateTime(this.usageTransactionEndDateTime);

    populateUsageTransactionData(usageProcessorData);
    populateExceptionList(usageProcessorData);
    populateTraceList(usageProcessorData);

    this.processedUsageProcessorData = usageGroup.executeUsageProcessor(usageProcessorData);

    // The returned data becomes the output instance; setTraceList and setExceptionList write into
    // it, so they must run after this line.
    usageTransactionBOInstanceOutput = (BusinessObjectInstance) this.processedUsageProcessorData
        .getUsageTransactionBOData();
    // Traces are copied only when the trace flag on the transaction is Yes; exceptions are always
    // copied.
    if (usageProcessorData.getIsTrace().isYes()) {
      this.setTraceList(this.processedUsageProcessorData);
    }
    this.setExceptionList(this.processedUsageProcessorData);

  }

  /**
   * Appends one trace entry per trace data item to the output instance. Each field is set only
   * when present, the usage group comes from the processor's group, and message data goes through
   * setMessageParameter.
   */
  private void setTraceList(UsageProcessorData usageProcessorData) {
    List<UsageRuleTraceData> traceList = usageProcessorData.getUsageRuleTraceDataList();

    COTSInstanceNode traceGroup = usageTransactionBOInstanceOutput.getGroup(TRACE_GROUP);
    COTSInstanceList traceItemList = traceGroup.getList(TRACE_LIST);

    if (notNull(traceList) && traceList.size() > 0) {
      for (UsageRuleTraceData traceObj : traceList) {
        COTSInstanceListNode traceNode = traceItemList.newChild();

        if (notNull(traceObj.getSequence())) {
          traceNode.set(SEQUENCE, BigDecimal.valueOf(traceObj.getSequence().longValue()));
        }
        if (notNull(traceObj.getCriteriaSequence())) {
          traceNode.set(TRACE_CRITERIA_SEQUENCE,
              BigDecimal.valueOf(traceObj.getCriteriaSequence().longValue()));
        }
        if (notNull(traceObj.getDuration())) {
          traceNode.set(TRACE_DURATION, BigDecimal.valueOf(traceObj.getDuration().longValue()));
        }
        if (notNull(traceObj.getUsageRuleCode())) {
          traceNode.set(USAGE_RULE, traceObj.getUsageRuleCode().fetchIdUsageRule());
          traceNode.set(USAGE_GROUP, usageProcessorData.getUsageGroupCode().getId().getIdValue());
        }
        setMessageParameter(traceNode, traceObj.getMdmMessageData());
      }

    }
  }


  /**
   * Appends one exception entry per exception data item to the output instance. Severity is always
   * written, other fields only when present, and the usage group comes from the rule's own group.
   */
  private void setExceptionList(UsageProcessorData usageProcessorData) {
    List<UsageRuleExceptionData> exceptionList = usageProcessorData.getUsageRuleExceptionDataList();

    COTSInstanceNode exceptionGroup = usageTransactionBOInstanceOutput.getGroup(EXCEPTION_GROUP);
    COTSInstanceList exceptionItemList = exceptionGroup.getList(EXCEPTION_LIST);

    // Copy the processed exceptions into the output exception list
    if (notNull(exceptionList) && exceptionList.size() > 0) {
      for (UsageRuleExceptionData exceptionObj : exceptionList) {
        COTSInstanceListNode exceptionNode = exceptionItemList.newChild();

        if (notNull(exceptionObj.getSequence())) {
          exceptionNode.set(SEQUENCE, BigDecimal.valueOf(exceptionObj.getSequence().longValue()));
        }
        if (notNull(exceptionObj.getUsageTransactionExceptionType())) {
          exceptionNode.set(EXCEPTION_TYPE,
              exceptionObj.getUsageTransactionExceptionType().getId().getIdValue());
        }
        exceptionNode.set(EXCEPTION_SEVERITY, exceptionObj.getExceptionSeverity());
        // setting the exceptionRequiresApproval value
        if (notNull(exceptionObj.getExceptionRequiresApproval())) {
          exceptionNode.set(EXCEPTION_REQUIRES_APPROVAL,
              exceptionObj.getExceptionRequiresApproval());
        }
        // A blank role is skipped, as well as a null one.
        if ((!isBlankOrNull(exceptionObj.getToDoRole()))) {
          exceptionNode.set(EXCEPTION_TO_DO_ROLE, exceptionObj.getToDoRole());
        }
        if (notNull(exceptionObj.getToDoType())) {
          exceptionNode.set(EXCEPTION_TO_DO_TYPE, exceptionObj.getToDoType().getId().toString());
        }
        if (notNull(exceptionObj.getUsageRuleCode())) {
          exceptionNode.set(USAGE_RULE, exceptionObj.getUsageRuleCode().fetchIdUsageRule());
          exceptionNode.set(USAGE_GROUP, exceptionObj.getUsageRuleCode().fetchIdUsageGroup()
              .getId().getIdValue());
        }
        setMessageParameter(exceptionNode, exceptionObj.getMdmMessageData());
      }
    }
  }

  /**
   * Writes the message category and number and adds one parameter entry per parameter data item.
   * An entry is added even for a null item, which leaves it empty, and raw values longer than 30
   * characters are cut to 30.
   */
  private void
      setMessageParameter(COTSInstanceListNode currentNode, MdmMessageData mdmMessageData) {
    if (notNull(mdmMessageData)) {

      if (notNull(mdmMessageData.getMessageCategory())) {
        currentNode.set(MESSAGE_CATEOGRY, BigDecimal.valueOf(mdmMessageData.getMessageCategory()
            .getId().getIdValue().longValue()));
      }
      if (notNull(mdmMessageData.getMessageNumber())) {
        currentNode.set(MESSAGE_NUMBER,
            BigDecimal.valueOf(mdmMessageData.getMessageNumber().longValue()));
      }

      List<MdmMessageParameterData> messageParamList = mdmMessageData.getParameters();

      COTSInstanceNode messageparametersGroup = currentNode.getGroup(MESSAGE_PARAMETERS_GROUP);
      COTSInstanceList messageparametersList =
          messageparametersGroup.getList(MESSAGE_PARAMETERS_LIST);
      for (MdmMessageParameterData mdmMessageParameters : messageParamList) {
        COTSInstanceListNode messageparametersNode = messageparametersList.newChild();
        if (notNull(mdmMessageParameters)) {

          if (notNull(mdmMessageParameters.getSequence())) {
            messageparametersNode.set(SEQUENCE, BigDecimal.valueOf(mdmMessageParameters
                .getSequence().longValue()));
          }
          if (notNull(mdmMessageParameters.getParameterType())) {
            messageparametersNode.set(MESSAGE_PARAMETER_TYPE,
                mdmMessageParameters.getParameterType());
          }
          if (notNull(mdmMessageParameters.getRawValue())) {
            String message = mdmMessageParameters.getRawValue();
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
   * Gives the processor a schema instance of the usage transaction, built from the instance's
   * document and the business object info cached for its trimmed code; nothing is set when the
   * instance has no document.
   */
  private void populateUsageTransactionData(UsageProcessorData usageProcessorData) {
    // Build a schema instance of the usage transaction BO for the usage processor
    Document usageTransactionBoDataDocument = usageTransactionBOInstance.getDocument();
    if (notNull(usageTransactionBoDataDocument)) {
      BusinessObjectInfo boInfo =
          BusinessObjectInfoCache.getRequiredBusinessObjectInfo(usageTransactionBOInstance
              .getBusinessObject().getId().getTrimmedValue());

      usageProcessorData
          .setUsageTransactionBOData(boInfo.createSchemaInstance(usageTransactionBoDataDocument
              .getDocument()));

    }
  }

  /**
   * Turns the instance's exception entries into exception data for the processor; the processor's
   * list is set only when at least one entry exists. Rule ids are formed with the processor data's
   * usage group id, so the group must already be set.
   */
  private void populateExceptionList(UsageProcessorData usageProcessorData) {

    // Exception List
    COTSInstanceNode exceptionGroup = usageTransactionBOInstance.getGroup(EXCEPTION_GROUP);
    COTSInstanceList exceptionItemList = exceptionGroup.getList(EXCEPTION_LIST);

    if (notNull(exceptionItemList) && exceptionItemList.getSize() > 0) {
      List<UsageRuleExceptionData> exceptionList = new ArrayList<UsageRuleExceptionData>();

      for (COTSInstanceListNode exceptionNode : exceptionItemList) {
        UsageRuleExceptionData exceptionObj = UsageRuleExceptionData.Factory.newInstance();

        if (notNull(exceptionNode.getNumber(SEQUENCE))) {
          exceptionObj.setSequence(
              BigInteger.valueOf(exceptionNode.getNumber(SEQUENCE).longValue()));
        }
        // Blank type, to do type and rule codes are skipped, so no entity lookup is made with an
        // empty id.
        if (!isBlankOrNull(exceptionNode.getString(EXCEPTION_TYPE))) {
          exceptionObj.setUsageTransactionExceptionType(new UsageTransactionExceptionType_Id(
              exceptionNode.getString(EXCEPTION_TYPE)).getEntity());
        }
        if (notNull(exceptionNode.getLookup(EXCEPTION_SEVERITY))) {
          exceptionObj.setExceptionSeverity(
              (ExceptionSeverityLookup) exceptionNode.getLookup(EXCEPTION_SEVERITY));
        }
        if (notNull(exceptionObj.getExceptionRequiresApproval())) {
          exceptionNode.set(EXCEPTION_REQUIRES_APPROVAL,
              exceptionObj.getExceptionRequiresApproval());
        }
        if (notNull(exceptionNode.getString(EXCEPTION_TO_DO_ROLE))) {
          exceptionObj.setToDoRole(exceptionNode.getString(EXCEPTION_TO_DO_ROLE));
        }
        if (!isBlankOrNull(exceptionNode.getString(EXCEPTION_TO_DO_TYPE))) {
          exceptionObj.setToDoType(new ToDoType_Id(exceptionNode.getString(EXCEPTION_TO_DO_TYPE))
              .getEntity());
        }
        if (!isBlankOrNull(exceptionNode.getString(USAGE_RULE))) {
          exceptionObj.setUsageRuleCode(new UsageRule_Id(usageProcessorData.getUsageGroupCode()
              .getId(), exceptionNode.getString(USAGE_RULE)).getEntity());
        }
        // Each entry's message category, number and parameters are converted by
        // populateMessageData.
        exceptionObj.setMdmMessageData(this.populateMessageData(exceptionNode));
        exceptionList.add(exceptionObj);
      }
      usageProcessorData.setUsageRuleExceptionDataList(exceptionList);
    }
  }

  /**
   * Turns the instance's trace entries into trace data for the processor, copying sequence,
   * criteria sequence and duration as whole numbers; the list is set only when at least one entry
   * exists.
   */
  private void populateTraceList(UsageProcessorData usageProcessorData) {

    // Trace List
    COTSInstanceNode tracesGroup = this.usageTransactionBOInstance.getGroup(TRACE_GROUP);
    COTSInstanceList tracesItemList = tracesGroup.getList(TRACE_LIST);

    if (notNull(tracesItemList) && tracesItemList.getSize() > 0) {
      List<UsageRuleTraceData> traceList = new ArrayList<UsageRuleTraceData>();

      for (COTSInstanceListNode traceNode : tracesItemList) {
        UsageRuleTraceData traceObj = UsageRuleTraceData.Factory.newInstance();

        if (notNull(traceNode.getNumber(SEQUENCE))) {
          traceObj.setSequence(BigInteger.valueOf(traceNode.getNumber(SEQUENCE).longValue()));
        }
        if (notNull(traceNode.getNumber(TRACE_CRITERIA_SEQUENCE))) {
          traceObj.setCriteriaSequence(
              BigInteger.valueOf(traceNode.getNumber(TRACE_CRITERIA_SEQUENCE).longValue()));
        }
        if (notNull(traceNode.getNumber(TRACE_DURATION))) {
          traceObj.setDuration(
              BigInteger.valueOf(traceNode.getNumber(TRACE_DURATION).longValue()));
        }


        // As with exceptions, the rule id is formed with the processor data's usage group id.
        if (!isBlankOrNull(traceNode.getString(USAGE_RULE))) {
          traceObj.setUsageRuleCode(new UsageRule_Id(usageProcessorData.getUsageGroupCode()
              .getId(), traceNode.getString(USAGE_RULE)).getEntity());
        }
        traceObj.setMdmMessageData(this.populateMessageData(traceNode));
        traceList.add(traceObj);
      }
      usageProcessorData.setUsageRuleTraceDataList(traceList);
    }
  }

  /**
   * Converts a node's message elements into message data: the category number becomes a message
   * category entity and the number and parameters are copied as they are, without the 30 character
   * cut used when writing. The parameter list is always set, and is empty when the node has no
   * parameters.
   */
  private MdmMessageData populateMessageData(COTSInstanceNode mdmMessageNodeData) {
    MdmMessageData mdmMessageData;
    // Message Parameters set
    COTSInstanceNode messageparametersGroup =
        mdmMessageNodeData.getGroup(MESSAGE_PARAMETERS_GROUP);
    COTSInstanceList messageparametersList =
        messageparametersGroup.getList(MESSAGE_PARAMETERS_LIST);

    mdmMessageData = MdmMessageData.Factory.newInstance();

    if (notNull(mdmMessageNodeData.getNumber(MESSAGE_CATEOGRY))) {
      mdmMessageData
          .setMessageCategory(new MessageCategory_Id(BigInteger.valueOf(mdmMessageNodeData
              .getNumber(MESSAGE_CATEOGRY).longValue())).getEntity());
    }
    if (notNull(mdmMessageNodeData.getNumber(MESSAGE_NUMBER))) {
      mdmMessageData.setMessageNumber(
          BigInteger.valueOf(mdmMessageNodeData.getNumber(MESSAGE_NUMBER).longValue()));
    }


    List<MdmMessageParameterData> messageParamList = new ArrayList<MdmMessageParameterData>();

    for (COTSInstanceListNode messageParameterNode : messageparametersList) {

      MdmMessageParameterData messageParameter =
          MdmMessageParameterData.Factory.newInstance();

      if (notNull(messageParameterNode.getNumber(SEQUENCE))) {
        messageParameter
            .setSequence(BigInteger.valueOf(messageParameterNode.getNumber(SEQUENCE).longValue()));
      }
      if (notNull(messageParameterNode.getLookup(MESSAGE_PARAMETER_TYPE))) {
        messageParameter.setParameterType(
            (MessageParameterTypeLookup) messageParameterNode.getLookup(MESSAGE_PARAMETER_TYPE));
      }
      if (notNull(messageParameterNode.getString(MESSAGE_PARAMETER))) {
        messageParameter.setRawValue(messageParameterNode.getString(MESSAGE_PARAMETER));
      }
      // Added even when none of its fields were present, so the parameter count matches the node's
      // list.
      messageParamList.add(messageParameter);
    }
    mdmMessageData.setParameters(messageParamList);
    return mdmMessageData;
  }

  /**
   * Raises a field missing message for each absent input; invoke still checks the read instance
   * afterwards.
   */
  private void validateInputs() {
    if (isNull(this.inputBusinessObject)) {
      addError(StandardMessages.fieldMissing(BUSINESS_OBJECT));
    }
    if (isNull(this.inputBusinessObjectKey)) {
      addError(StandardMessages.fieldMissing("BUS_OBJ_CD"));
    }

  }

  /**
   * Turns time zone shifting on only when the D1MT feature configuration returns Yes; otherwise
   * the flag stays false and both time zones stay null.
   */
  private void checkMTZSupport() {
    MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
    MultiTimeZoneSupportLookup multiTimeZoneEnabled =
        helper.retrieveMTZSupportFeatureConfiguration(FEATURE_CONFIG_TZ_OPTION);

    if (!isNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
      this.isMTZSupportEnabled = true;
      identifyTargetTimeZone();
    }
  }

  /**
   * The target is the installation time zone; the source is the usage subscription's own time
   * zone, or the target when the subscription's value is blank or null.
   */
  private void identifyTargetTimeZone() {
    UsageSubscription us =
        new UsageSubscription_Id(usageTransactionBOInstance.getString(USAGE_SUBSCRIPTION_ID))
            .getEntity();

    this.targetTimeZone =
        new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

    if (isBlankOrNull(us.getTimeZone())) {
      this.sourceTimeZone = this.targetTimeZone;
    }
    else {
      this.sourceTimeZone = new TimeZone_Id(us.getTimeZone()).getEntity();
    }

  }
}
