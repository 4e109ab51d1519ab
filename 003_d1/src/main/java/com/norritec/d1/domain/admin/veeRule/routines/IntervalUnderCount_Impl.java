/*
 * Checks whether a measurement list has fewer entries than the number of intervals between a start
 * and an end date/time, and can fill the gaps. checkForIntervalUnderCount copies its inputs into
 * fields, validates them, and compares the count from IntervalPeriodHelper with the list size.
 * Only on an under count with fillGap TRUE does it call checkFillGap. That method picks one of two
 * strategies: if any entry lacks a date/time, zero-quantity entries are appended. Otherwise the
 * list is rebuilt slot by slot through compareDates and createEntryInMDList, which share
 * dateTimeTemp and newMeasurementList. The caller's list is changed in place.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalCountOutputData;
import com.norritec.d1.domain.admin.veeRule.data.MeasurementListData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntervalUnderCount_Impl extends GenericBusinessComponent implements IntervalUnderCount {

  public final static String INTERVAL_COUNT_INPUT_DATA = "INTERVAL COUNT INPUT DATA";
  public final static String MEASUREMENT_DATA_LIST = "MEASUREMENT DATA LIST";
  public final static String INTERVAL_STATUS_LOOKUP = "D1-IntervalStatusLookup";

  private DateTime startDateTime = null;
  private DateTime endDateTime = null;
  private TimeInterval secondsPerInterval = null;

  private Bool fillGap = null;

  private BigInteger expectedNoOfIntervals = null;
  /**
   * Counts placeholder entries made by dateTimeProvided; it is compared with noOfMissingIntervals
   * to decide whether gap filling succeeded.
   */
  private BigInteger noOfGapsFilled = BigInteger.ZERO;
  private BigInteger noOfMissingIntervals = null;
  private BigInteger noOfIntervalsInMDList = null;

  private String statusCodeForMissingInterval = null;

  private BigInteger sequenceNo = null;
  private DateTime dateTime = null;
  private Bool isDateTimeNull = Bool.FALSE;
  private Bool isDateTimeEqual = null;
  private DateTime dateTimeTemp = null;

  private IntervalCountInputData intervalCountInputData;

  private MeasurementListData measurementDataListNode = MeasurementListData.Factory.newInstance();

  private IntervalCountOutputData intervalCountOutputData = IntervalCountOutputData.Factory.newInstance();

  private List<MeasurementListData> measurementList = null;

  /**
   * Collects the rebuilt list in slot order during dateTimeProvided: matched entries from
   * compareDates and placeholders from createEntryInMDList. Its contents then replace those of
   * measurementList.
   */
  private List<MeasurementListData> newMeasurementList = new ArrayList<>();

  /**
   * Returns output with intervalUnderCount TRUE only when the expected count exceeds the list
   * size; an equal or larger list leaves it FALSE and the list untouched.
   */
  @Override
  public IntervalCountOutputData checkForIntervalUnderCount(IntervalCountInputData intervalInputData,
      List<MeasurementListData> measurementListData) {

    intervalCountInputData = intervalInputData;
    measurementList = measurementListData;

    intervalCountOutputData.setIntervalUnderCount(Bool.FALSE);

    if (isNull(intervalCountInputData)) {
      addError(StandardMessages.fieldMissing(INTERVAL_COUNT_INPUT_DATA));
    }

    if (isNull(measurementList)) {
      addError(StandardMessages.fieldMissing(MEASUREMENT_DATA_LIST));
    }

    startDateTime = intervalCountInputData.getStartDateTime();
    endDateTime = intervalCountInputData.getEndDateTime();
    secondsPerInterval = intervalCountInputData.getSecondsPerInterval();
    statusCodeForMissingInterval = intervalCountInputData.getStatusCodeForMissingInterval();
    fillGap = intervalCountInputData.getFillGap();
    noOfIntervalsInMDList = BigInteger.valueOf(measurementList.size());

    validateInputs();
    IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();

    expectedNoOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(startDateTime, endDateTime, secondsPerInterval,
        IncludeDateLookup.constants.DATE_EXCLUSIVE);

    // BigInteger.compareTo returns -1, 0 or 1, so this holds only when the expected count is
    // strictly greater; for example, 4 expected against 3 entries is an under count of one.
    if (expectedNoOfIntervals.compareTo(noOfIntervalsInMDList) == 1) {
      intervalCountOutputData.setIntervalUnderCount(Bool.TRUE);
      if (fillGap == Bool.TRUE) {
        checkFillGap();
      }
    }

    return intervalCountOutputData;
  }

  @Override
  public void checkFillGap() {

    noOfMissingIntervals = expectedNoOfIntervals.subtract(noOfIntervalsInMDList);

    // Appended entries are numbered on from the current list size.
    sequenceNo = BigInteger.valueOf(measurementList.size());

    // A single entry without a date/time sends the whole list down the appending path; otherwise
    // every entry has one and can be matched to a slot.
    Iterator li = measurementList.iterator();

    while (li.hasNext()) {
      measurementDataListNode = (MeasurementListData) li.next();
      dateTime = measurementDataListNode.getDateTime();
      if (dateTime == null) {
        isDateTimeNull = Bool.TRUE;
        break;
      }
    }

    if (isDateTimeNull == Bool.TRUE) {
      dateTimeNotProvided();
    } else {
      dateTimeProvided();
    }

  }

  /**
   * Appends noOfMissingIntervals zero-quantity entries without date/times after the existing ones;
   * with 3 entries and 2 missing, they get sequences 4 and 5. Success is always reported.
   */
  @Override
  public void dateTimeNotProvided() {

    for (int i = 1; i <= noOfMissingIntervals.intValue(); i++) {
      MeasurementListData measurementDataListNode1 = MeasurementListData.Factory.newInstance();
      measurementDataListNode1.setSequence(sequenceNo.add(BigInteger.valueOf(i)));
      measurementDataListNode1.setQuantity(BigDecimal.valueOf(0));
      measurementDataListNode1.setFinalCondition(new ExtendedLookupValue_Id(new BusinessObject_Id(
          "D1-MeasurementConditionLookup"), statusCodeForMissingInterval));
      measurementList.add(measurementDataListNode1);
    }
    intervalCountOutputData.setGapsFilledSuccessfully(Bool.TRUE);

  }

  /**
   * Walks slot end times from the start plus one interval up to and including the end, numbering
   * slots from 1; with start 00:00, 900 seconds and end 01:00, the slots are 00:15, 00:30, 00:45
   * and 01:00 with indexes 1 to 4. Each slot gets the matching entry, renumbered, or a zero
   * placeholder.
   */
  @Override
  public void dateTimeProvided() {

    BigInteger index = BigInteger.ZERO;

    dateTimeTemp = startDateTime.add(secondsPerInterval);
    while (dateTimeTemp.compareTo(endDateTime) <= 0) {
      index = index.add(BigInteger.ONE);
      isDateTimeEqual = Bool.FALSE;
      compareDates(index);

      if (isDateTimeEqual == Bool.FALSE) {
        createEntryInMDList(index);
        noOfGapsFilled = noOfGapsFilled.add(BigInteger.ONE);
      }
      dateTimeTemp = dateTimeTemp.add(secondsPerInterval);
    }

    // Success needs the placeholders made to equal the shortfall by count; entries off the slot
    // grid or sharing a slot make the two differ.
    if (noOfGapsFilled.compareTo(noOfMissingIntervals) == 0) {
      intervalCountOutputData.setGapsFilledSuccessfully(Bool.TRUE);
    } else {
      intervalCountOutputData.setGapsFilledSuccessfully(Bool.FALSE);
    }
    // The caller's list object is cleared and refilled rather than replaced, so the caller sees
    // the rebuilt list; entries whose date/time matched no slot are dropped.
    measurementList.clear();
    Iterator iter1 = newMeasurementList.iterator();
    while (iter1.hasNext()) {
      MeasurementListData obj = (MeasurementListData) iter1.next();
      measurementList.add(obj);
    }

  }

  /**
   * Relies on dateTimeTemp being set to the current slot by dateTimeProvided; the placeholder
   * carries that slot's date/time, quantity zero and the missing-interval status as its final
   * condition.
   */
  @Override
  public void createEntryInMDList(BigInteger index) {

    MeasurementListData measurementDataListNode1 = MeasurementListData.Factory.newInstance();

    measurementDataListNode1.setSequence(index);
    measurementDataListNode1.setDateTime(dateTimeTemp);
    measurementDataListNode1.setQuantity(BigDecimal.ZERO);
    measurementDataListNode1.setFinalCondition(new ExtendedLookupValue_Id(new BusinessObject_Id(
        "D1-MeasurementConditionLookup"), statusCodeForMissingInterval));

    newMeasurementList.add(measurementDataListNode1);
  }

  private void validateInputs() {
    // Validate if startDateTime is null
    if (isNull(startDateTime)) {
      addError(StandardMessages.fieldMissing("START_DTTM"));
    }

    // Validate if endDateTime is null
    if (isNull(endDateTime)) {
      addError(StandardMessages.fieldMissing("END_DTTM"));
    }

    // Validate if startDateTime is after endDateTime
    if (startDateTime.isAfter(endDateTime)) {
      addError(StandardMessages.fieldInvalid("END_DTTM"));
    }

    // Validate if secondsPerInterval is greater than 0
    if (!secondsPerInterval.isLongerThan(TimeInterval.ZERO)) {
      addError(StandardMessages.fieldInvalid("SEC_PER_INTRVL"));
    }

    // Validate if statusCodeForMissingInterval is supplied if fillGap = 'Y'
    if (fillGap == Bool.TRUE && isNull(statusCodeForMissingInterval)) {
      addError(MessageRepository.missingStatusCodeForMissing());
    }
  }

  /**
   * Scans the original list for the first entry whose date/time equals the current slot; later
   * entries at the same time are ignored. A missing quantity becomes zero in the copy, and
   * isDateTimeEqual tells dateTimeProvided whether a match was found.
   */
  private void compareDates(BigInteger index) {
    Iterator measurementDataIterator = measurementList.iterator();
    while (measurementDataIterator.hasNext()) {
      measurementDataListNode = (MeasurementListData) measurementDataIterator.next();

      if (dateTimeTemp.equals(measurementDataListNode.getDateTime())) {

        MeasurementListData measurementDataListNode1 = MeasurementListData.Factory.newInstance();

        measurementDataListNode1.setSequence(index);
        measurementDataListNode1.setDateTime(measurementDataListNode.getDateTime());
        measurementDataListNode1.setQuantity(isNull(measurementDataListNode.getQuantity()) ? BigDecimal.ZERO
            : measurementDataListNode.getQuantity());
        measurementDataListNode1.setFinalCondition(measurementDataListNode.getFinalCondition());
        measurementDataListNode1.setUserEditedFlag(measurementDataListNode.getUserEditedFlag());
        measurementDataListNode1.setStatusCodeDataList(measurementDataListNode.getStatusCodeDataList());

        // The renumbered copy, with the entry's condition, flag and status codes, takes the place of
        // the matched input entry.
        newMeasurementList.add(measurementDataListNode1);

        isDateTimeEqual = Bool.TRUE;
        break;
      }

    }
  }

}
