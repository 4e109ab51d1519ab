/*
 * Trims interval consumption rows from the start or end of a list and returns the rows that
 * remain, with their start time, seconds per interval and unit of measure. removeIntervals calls
 * validateInput first, which also resolves the unit of measure and interval length into the
 * sourceUom and sourceSpi fields, and every later step reads those fields. The start is rounded to
 * an interval boundary, and the number of rows to remove is either given directly or derived from
 * a boundary date time. A beginning or end helper then copies the kept rows into a new list, which
 * createOutput wraps.
 */
package com.norritec.d1.domain.measurement.measurementServices.removeIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;
import com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervals;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RemoveIntervals_Impl extends GenericBusinessComponent implements RemoveIntervals {

  public static final Logger logger = LoggerFactory.getLogger(InsertIntervals.class);

  /**
   * Unit of measure resolved by determineSourceUomAndSpi, kept on the instance so the removal
   * helpers and createOutput can read it without it being passed around.
   */
  private UnitOfMeasureD1 sourceUom;

  /**
   * Interval length resolved together with sourceUom; it drives rounding and the derivation of end
   * times and interval counts, and it is copied to the output.
   */
  private TimeInterval sourceSpi;

  @Override
  public RemoveIntervalsOutputData removeIntervals(RemoveIntervalsInputData inputData) {
    validateInput(inputData);
    // The start is rounded with ROUND_UP against sourceSpi, and from here on the rounded value,
    // not the input value, is used for all arithmetic.
    DateTime adjustedStartDateTime = adjustStartDateTime(inputData.getStartDateTime(), sourceSpi);
    // A nonzero count wins when both a count and a boundary are supplied; a zero count is treated
    // like a missing one and falls through to the boundary check.
    if (!isNull(inputData.getNumberOfIntervals()) && inputData.getNumberOfIntervals().signum() != 0) {
      return removeIntervalsUsingNumberOfIntervals(inputData, adjustedStartDateTime);
    } else if (!isNull(inputData.getBoundaryDateTime())) {
      return removeIntervalsUsingDateTime(inputData, adjustedStartDateTime);
    } else {
      // Reached only when there is neither a nonzero count nor a boundary, so the caller gets null
      // rather than an output object.
      return null;
    }
  }

  /**
   * Reports each missing or invalid input through addError and, as a side effect, fills sourceUom
   * and sourceSpi, which is why removeIntervals must call it before anything else.
   */
  private void validateInput(RemoveIntervalsInputData inputData) {
    determineSourceUomAndSpi(inputData.getUomSpiIdentifiationData());
    if (isNull(sourceUom) || sourceSpi.getAsSeconds() == 0) {
      addError(MessageRepository.uomSpiCannotBeDetermined());
    }
    if (isNull(inputData.getStartDateTime())) {
      addError(StandardMessages.fieldMissing("START_DTTM"));
    }
    if (isNull(inputData.getIntervalConsumptions()) || inputData.getIntervalConsumptions().isEmpty()) {
      addError(MessageRepository.consumptionListMustHaveOneRow());
    }
    if (isNull(inputData.getBoundaryDateTime())
        && (isNull(inputData.getNumberOfIntervals()) || inputData.getNumberOfIntervals().signum() == 0)) {
      addError(MessageRepository.removalBoundaryInfoIsMissing());
    }
    if (isNull(inputData.getRemoveIntervalPosition())) {
      addError((StandardMessages.fieldMissing("REMOVE_INTERVAL_POSITION_FLG")));
    }
    if (!inputData.getRemoveIntervalPosition().isValidLookupValue()) {
      addError((StandardMessages.fieldInvalid("REMOVE_INTERVAL_POSITION_FLG")));
    }
  }

  /**
   * Tries the sources in a fixed order: an explicit UOM with a nonzero SPI, then a measuring
   * component type, then a measuring component's type, then the component behind the initial
   * measurement data. The first source present wins, and a null argument leaves both fields
   * unchanged.
   */
  private void determineSourceUomAndSpi(UomSpiIdentificationData uomSpiIdentificationData) {

    if (isNull(uomSpiIdentificationData)) {
      return;
    }
    // An explicit UOM is used only together with a nonzero SPI; a UOM whose SPI is zero falls
    // through to the entity-based sources.
    if (notNull(uomSpiIdentificationData.getUnitOfMeasure())
        && uomSpiIdentificationData.getSpi().getAsSeconds() != 0) {
      sourceUom = uomSpiIdentificationData.getUnitOfMeasure();
      sourceSpi = uomSpiIdentificationData.getSpi();
      return;
    }

    if (notNull(uomSpiIdentificationData.getMeasuringComponentType())) {
      MeasuringComponentType mcType = uomSpiIdentificationData.getMeasuringComponentType();
      sourceUom = uomSpiIdentificationData.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
          .fetchUnitOfMeasure();
      sourceSpi = mcType.getSecondsPerInterval();
      return;
    }

    if (notNull(uomSpiIdentificationData.getMeasuringComponent())) {
      MeasuringComponentType mcType = uomSpiIdentificationData.getMeasuringComponent().getMeasuringComponentType();
      sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
      sourceSpi = mcType.getSecondsPerInterval();
      return;
    }

    if (notNull(uomSpiIdentificationData.getInitialMeasurementData())) {
      MeasuringComponentType mcType =
          ((MeasuringComponent) uomSpiIdentificationData.getInitialMeasurementData().getMeasuringComponentId().getEntity())
              .getMeasuringComponentType();
      sourceUom = mcType.determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure();
      sourceSpi = mcType.getSecondsPerInterval();
      return;
    }

  }

  private DateTime adjustStartDateTime(DateTime startDateTime, TimeInterval spi) {
    IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
    return iph.roundDateTime(startDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_UP);
  }

  /**
   * For beginning removal, the end of the removed span, derived exclusively from the rounded
   * start, becomes the start of the remaining rows. For end removal the start stays the same,
   * because only trailing rows are dropped. Any other position value yields null.
   */
  private RemoveIntervalsOutputData removeIntervalsUsingNumberOfIntervals(RemoveIntervalsInputData inputData,
      DateTime startDateTime) {

    if (inputData.getRemoveIntervalPosition().isBeginning()) {
      IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
      DateTime derivedEndDateTime =
          iph.deriveEndDateTime(startDateTime, inputData.getNumberOfIntervals(), sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
      return removeIntervalsAtBeginning(inputData, derivedEndDateTime, inputData.getNumberOfIntervals());
    } else if (inputData.getRemoveIntervalPosition().isEnd()) {
      return removeIntervalsAtEnd(inputData, startDateTime, inputData.getNumberOfIntervals());
    }
    return null;
  }

  /**
   * The boundary is rounded up in the same way as the start and then converted into a count of
   * intervals to remove.
   */
  private RemoveIntervalsOutputData removeIntervalsUsingDateTime(RemoveIntervalsInputData inputData, DateTime startDateTime) {
    IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();
    DateTime roundedBoundaryDateTime =
        iph.roundDateTime(inputData.getBoundaryDateTime(), sourceSpi, RoundingMethodD1Lookup.constants.ROUND_UP);
    if (inputData.getRemoveIntervalPosition().isBeginning()) {
      // The error is added, but the count is still derived and processing goes on.
      if (roundedBoundaryDateTime.isBefore(startDateTime)) {
        addError(MessageRepository.boundaryDateTimeCannotBeAfterStartDateTime(roundedBoundaryDateTime, startDateTime));
      }
      BigInteger numberOfIntervals = iph.deriveNumberOfIntervals(startDateTime, roundedBoundaryDateTime, sourceSpi,
          IncludeDateLookup.constants.DATE_EXCLUSIVE);
      return removeIntervalsAtBeginning(inputData, roundedBoundaryDateTime, numberOfIntervals);
    } else if (inputData.getRemoveIntervalPosition().isEnd()) {
      // The end of the data is derived from the list size, so the trailing count to drop is the
      // span from the rounded boundary to that end.
      DateTime derivedEndDateTime = iph.deriveEndDateTime(startDateTime,
          BigInteger.valueOf(inputData.getIntervalConsumptions().size()), sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
      if (roundedBoundaryDateTime.isAfter(derivedEndDateTime)) {
        addError(MessageRepository.boundaryDateTimeCannotBeEarlierThanEndDateTime(roundedBoundaryDateTime, derivedEndDateTime));
      }
      BigInteger numberOfIntervals =
          iph.deriveNumberOfIntervals(roundedBoundaryDateTime, derivedEndDateTime, sourceSpi, IncludeDateLookup.constants.DATE_EXCLUSIVE);
      return removeIntervalsAtEnd(inputData, startDateTime, numberOfIntervals);
    }
    return null;
  }

  /**
   * Keeps each row whose 1-based position is greater than the count, which is narrowed with
   * intValue. With 5 rows and a count of 2, positions 3 to 5 are kept; a count equal to or greater
   * than the size keeps nothing.
   */
  private RemoveIntervalsOutputData removeIntervalsAtBeginning(RemoveIntervalsInputData inputData, DateTime startDateTime,
      BigInteger numberOfIntervals) {
    List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    int i = 1;
    for (Iterator<ConsumptionAmountAndConditionData> iter = inputData.getIntervalConsumptions().iterator(); iter.hasNext();) {
      ConsumptionAmountAndConditionData consumption = iter.next();
      if (i > numberOfIntervals.intValue()) {
        consumptionList.add(consumption);
      }
      i++;
    }
    return createOutput(startDateTime, consumptionList);
  }

  /**
   * Keeps rows up to position size minus the count. With 5 rows and a count of 2, copyUpToIndex is
   * 3 and positions 1 to 3 are kept; a count of 5 or more gives 0 or less and keeps nothing.
   */
  private RemoveIntervalsOutputData removeIntervalsAtEnd(RemoveIntervalsInputData inputData, DateTime startDateTime,
      BigInteger numberOfIntervals) {
    List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    int i = 1;
    int copyUpToIndex = inputData.getIntervalConsumptions().size() - numberOfIntervals.intValue();
    for (Iterator<ConsumptionAmountAndConditionData> iter = inputData.getIntervalConsumptions().iterator(); iter.hasNext();) {
      ConsumptionAmountAndConditionData consumption = iter.next();
      if (i <= copyUpToIndex) {
        consumptionList.add(consumption);
      }
      i++;
    }
    return createOutput(startDateTime, consumptionList);
  }

  /**
   * Attaches sourceSpi and sourceUom so that callers can see the units in which the kept rows were
   * interpreted.
   */
  private RemoveIntervalsOutputData createOutput(DateTime startDateTime, List<ConsumptionAmountAndConditionData> consumptionList) {
    RemoveIntervalsOutputData outputData = RemoveIntervalsOutputData.Factory.newInstance();
    outputData.setIntervalConsumptions(consumptionList);
    outputData.setStartDateTime(startDateTime);
    outputData.setSpi(sourceSpi);
    outputData.setUnitOfMeasure(sourceUom);
    return outputData;
  }

}
