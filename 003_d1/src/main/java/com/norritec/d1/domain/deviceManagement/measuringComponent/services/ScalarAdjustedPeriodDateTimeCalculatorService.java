/*
 * Resolves a measuring component, reads period settings and date-times from the request element,
 * and runs whichever ScalarAdjustedPeriodDateTimeCalculator operations the SCALAR_ADJ_PERIOD_FLG
 * lookup's checks select. change() first copies every input into instance fields. Each branch then
 * builds a fresh input data object from those fields, calls a new calculator, and writes the
 * results back into the same element. Because all fields are captured before any branch runs, a
 * later branch sees the request's values and not values an earlier branch has just written. The
 * element is finally passed to setOverrideResultForChange.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.ScalarAdjustedPeriodCalculatorLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ScalarAdjustedPeriodDateTimeCalculatorService
    extends
      ScalarAdjustedPeriodDateTimeCalculatorService_Gen {

  /**
   * Mode lookup whose four independent checks decide which calculations change() runs.
   */
  private ScalarAdjustedPeriodCalculatorLookup scalarAdjustedPeriodCalculatorLookup;

  /**
   * Assigned only when MEASR_COMP_ID is non-blank, and passed as-is into every calculator input.
   */
  private MeasuringComponent measuringComponent;

  private DateTime startDateTime;

  private DateTime endDateTime;

  /**
   * Converted to an ICU BigDecimal in every helper; for example, 24 becomes a BigDecimal of 24.
   */
  private BigInteger noOfHoursPerPeriod;

  private TimeInterval earlyMeasurementThreshold;

  private TimeInterval lateMeasurementThreshold;

  /**
   * Set only when FIRST_DAILY_MSRMT_TIME_STR is non-blank; otherwise this call leaves it
   * unassigned.
   */
  private Time firstMeasurementTime;

  /**
   * Holds the request's value; the adjust and retrieve branches may later overwrite the matching
   * element keys without changing this field.
   */
  private DateTime measurementDateTime;

  private DateTime adjustedPeriodDateTime;

  /**
   * Forwarded only to the two retrieve calculations, never to gap identification or adjustment.
   */
  private String measurementCondition;

  @Override
  protected void change(DataElement element) throws ApplicationError {
    String measuringComponentId = element.getString(STRUCTURE.MEASR_COMP_ID);
    // The id is trimmed before lookup, so " ABC " and "ABC" resolve the same entity; a blank id
    // skips resolution.
    if ((notBlank(measuringComponentId))) {
      this.measuringComponent = new MeasuringComponent_Id(measuringComponentId
          .trim()).getEntity();
    }

    this.scalarAdjustedPeriodCalculatorLookup = element
        .get(STRUCTURE.SCALAR_ADJ_PERIOD_FLG);

    // A missing, blank or unrecognised lookup value is reported as the same field-missing error
    // through addError.
    if ((isNull(this.scalarAdjustedPeriodCalculatorLookup))
        || (this.scalarAdjustedPeriodCalculatorLookup.isBlankLookupValue())
        || (!this.scalarAdjustedPeriodCalculatorLookup.isValidLookupValue())) {
      addError(StandardMessages.fieldMissing("SCALAR_ADJ_PERIOD_FLG"));
    }

    this.startDateTime = element.get(STRUCTURE.START_DTTM);
    this.endDateTime = element.get(STRUCTURE.END_DTTM);
    this.noOfHoursPerPeriod = element.get(STRUCTURE.NO_OF_HOURS_PER_PERIOD);
    this.earlyMeasurementThreshold = element.get(STRUCTURE.EARLY_MEASUREMENT_THRESHOLD);
    this.lateMeasurementThreshold = element.get(STRUCTURE.LATE_MEASUREMENT_THRESHOLD);
    // The first daily measurement time arrives as text and is parsed with Time.fromIso only when
    // it is non-blank.
    String firstMeasurementTimeStr = element.getString(STRUCTURE.FIRST_DAILY_MSRMT_TIME_STR);
    if (notBlank(firstMeasurementTimeStr)) {
      this.firstMeasurementTime = Time.fromIso(firstMeasurementTimeStr);
    }

    this.measurementDateTime = element.get(STRUCTURE.MSRMT_DTTM);
    this.adjustedPeriodDateTime = element.get(STRUCTURE.ADJ_PERIOD_DTTM);

    this.measurementCondition = element.get(STRUCTURE.MSRMT_COND_FLG);

    // The four checks are separate ifs, not else-ifs, so several calculations run in one call when
    // more than one check returns true.
    if (this.scalarAdjustedPeriodCalculatorLookup.isIdentifyGaps()) {
      ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGapOutput = identifyGaps(
          this.startDateTime, this.endDateTime);
      // A null result from the calculator leaves LAST_ADJUSTED_PERIOD_DTTM unset and does not
      // create the missing-measurement list.
      if (notNull(identifyGapOutput)) {
        element.put(STRUCTURE.LAST_ADJUSTED_PERIOD_DTTM,
            identifyGapOutput.getLastAdjustedPeriodDateTime());
        setMissingMeasurementList(identifyGapOutput, element);
      }
    }

    if (this.scalarAdjustedPeriodCalculatorLookup.isAdjustMeasurementDateTime()) {
      // Adjusts the measurement date-time as it arrived in the request and replaces any
      // ADJ_PERIOD_DTTM the caller sent.
      DateTime adjustedPeriodToDateTime = getAdjustedPeriodToDateTime(this.measurementDateTime);
      element.put(STRUCTURE.ADJ_PERIOD_DTTM, adjustedPeriodToDateTime);
    }

    if (this.scalarAdjustedPeriodCalculatorLookup
        .isRetrieveMeasurementDateTime()) {
      // Overwrites MSRMT_DTTM; if the last-contiguous branch also runs, its value replaces this
      // one.
      DateTime latestMsrmtDateTime = retrieveMeasurementDateTimeAdjustedDateTime();
      element.put(STRUCTURE.MSRMT_DTTM, latestMsrmtDateTime);
    }

    if (this.scalarAdjustedPeriodCalculatorLookup
        .isRetrieveLastContiguousMeasurement()) {
      ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement();
      // Only a non-null output updates the element, and then MSRMT_DTTM and ADJ_PERIOD_DTTM both
      // come from that output, replacing earlier branches' values.
      if (notNull(output)) {
        DateTime lastContiguousMsrmtDateTime = output
            .getLastContiguousMeasurement();
        element.put(STRUCTURE.MSRMT_DTTM, lastContiguousMsrmtDateTime);
        element.put(STRUCTURE.ADJ_PERIOD_DTTM, output
            .getLastAdjustedPeriodDateTime());
      }
    }
    setOverrideResultForChange(element);
  }

  /**
   * The parameters shadow the fields of the same names, and change() passes those fields in; the
   * remaining settings are read from fields directly.
   */
  private ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(
      DateTime startDateTime, DateTime endDateTime) {
    ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
        .newInstance();
    inputData.setMeasuringComponent(this.measuringComponent);
    inputData.setStartDateTime(startDateTime);
    inputData.setEndDateTime(endDateTime);
    inputData.setNoOfHoursPerPeriod(new BigDecimal(this.noOfHoursPerPeriod));
    inputData.setEarlyMeasurementThreshold(this.earlyMeasurementThreshold);
    inputData.setLateMeasurementThreshold(this.lateMeasurementThreshold);
    inputData.setFirstMeasurementTime(this.firstMeasurementTime);

    ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
        .newInstance();
    return calculator.identifyGaps(inputData);
  }

  private void setMissingMeasurementList(
      ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGapOutput,
      DataElement element) {
    // The list is attached to the element even when no gaps were found, and it is filled only when
    // the result list is non-null and non-empty.
    ItemList<DataElement> missingMeasurementDataElement = element
        .newList(STRUCTURE.list_MISSING_MSRMT_LIST.name);
    List<DataElement> missingMsrmtsElementList = new ArrayList<DataElement>();
    List<DateTime> missingMsrmtDateTimeList = identifyGapOutput
        .getMissingMeasurementList();
    if (notNull(missingMsrmtDateTimeList)
        && (!missingMsrmtDateTimeList.isEmpty())) {
      DataElement myItem = null;
      for (DateTime missingMsrmtDateTime : missingMsrmtDateTimeList) {
        // A new DataElement is created for each date, so items stay independent; for example, two
        // missing date-times yield two items, each with one MISSING_MSRMT_DTTM.
        myItem = new DataElement();
        myItem.put(STRUCTURE.list_MISSING_MSRMT_LIST.MISSING_MSRMT_DTTM,
            missingMsrmtDateTime);
        missingMsrmtsElementList.add(myItem);
      }

      missingMeasurementDataElement.setList(missingMsrmtsElementList);
    }
  }

  /**
   * Sends only the single measurement date-time and the period settings, with no start/end range
   * and no condition.
   */
  private DateTime getAdjustedPeriodToDateTime(DateTime measurementDateTime) {
    ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
        .newInstance();
    inputData.setMeasuringComponent(this.measuringComponent);
    inputData.setMeasurementDateTime(measurementDateTime);
    inputData.setNoOfHoursPerPeriod(new BigDecimal(this.noOfHoursPerPeriod));
    inputData.setEarlyMeasurementThreshold(this.earlyMeasurementThreshold);
    inputData.setLateMeasurementThreshold(this.lateMeasurementThreshold);
    inputData.setFirstMeasurementTime(this.firstMeasurementTime);

    ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
        .newInstance();
    return calculator.adjustMeasurementDateTime(inputData);
  }

  /**
   * The only helper that forwards the adjusted period date-time, together with the range and
   * condition; it returns the calculator's date-time unchanged.
   */
  private DateTime retrieveMeasurementDateTimeAdjustedDateTime() {
    ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
        .newInstance();
    inputData.setMeasuringComponent(this.measuringComponent);
    inputData.setAdjustedPeriodDateTime(this.adjustedPeriodDateTime);
    inputData.setStartDateTime(this.startDateTime);
    inputData.setEndDateTime(this.endDateTime);
    inputData.setNoOfHoursPerPeriod(new BigDecimal(this.noOfHoursPerPeriod));
    inputData.setEarlyMeasurementThreshold(this.earlyMeasurementThreshold);
    inputData.setLateMeasurementThreshold(this.lateMeasurementThreshold);
    inputData.setFirstMeasurementTime(this.firstMeasurementTime);
    inputData.setMeasurementCondition(this.measurementCondition);

    ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
        .newInstance();
    return calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);
  }

  /**
   * Takes the same range, period settings and condition as the previous helper but omits the
   * adjusted period date-time; the output carries both the last contiguous measurement and its
   * adjusted period.
   */
  private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement() {
    ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
        .newInstance();
    inputData.setMeasuringComponent(this.measuringComponent);
    inputData.setStartDateTime(this.startDateTime);
    inputData.setEndDateTime(this.endDateTime);
    inputData.setNoOfHoursPerPeriod(new BigDecimal(this.noOfHoursPerPeriod));
    inputData.setEarlyMeasurementThreshold(this.earlyMeasurementThreshold);
    inputData.setLateMeasurementThreshold(this.lateMeasurementThreshold);
    inputData.setFirstMeasurementTime(this.firstMeasurementTime);
    inputData.setMeasurementCondition(this.measurementCondition);

    ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory
        .newInstance();
    return calculator.retrieveLastContiguousMeasurement(inputData);
  }
}
