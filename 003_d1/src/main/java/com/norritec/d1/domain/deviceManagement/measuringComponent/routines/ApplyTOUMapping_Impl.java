/*
 * Aggregates interval measurements per time-of-use code by joining them on timestamp with
 * time-of-use map rows, under one of four processing modes that choose permanent or temporary
 * tables for map data and for measurements. applyTouMapping drives the work: validateInput
 * resolves and checks the inputs into fields, processDynamicOptions splits the period into
 * segments that each carry a map id, and applyMapping runs one grouped SQL query per segment and
 * merges the rows into a per-TOU list. The optional map-data listing reuses the same segments. Row
 * counts from the queries are compared with the number of intervals expected, falling back to
 * actual measurement counts, to report missing map data. The steps share state through fields, so
 * they must run in that order, and the result list and running count start empty only when the
 * instance is created.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingTouUsageData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.HighlightDateandConditionData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapDynamicOption;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionDynamicOptionOverrides;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOptionOverride;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Applies a time of use map to measurements and aggregates the measurement
 * values per TOU.
 * <p/>
 * If Error If Curve Not Continuous is set to Yes (default is No), the
 * continuity of the measurement curve is validated.</br>
 * <p/>
 * If the start and end date time are missing then the function will give an
 * error.</br>
 * <p/>
 * The function rounds Start Date Time / End Date Time down to match the
 * interval period defined by the Seconds Per Interval.No validation is
 * performed on the new Start Date Time / End Date Time.
 */
public class ApplyTOUMapping_Impl extends GenericBusinessComponent implements ApplyTOUMapping {

  /**
   * Offset into the value identifier type's value name where a column suffix is read; performQuery
   * and getQuery keep the rest only when it parses as an integer and append it to the MSRMT_VAL
   * column name.
   */
  private static final int FIVE = 5;

  /**
   * Base time-of-use map from the input, required in all four modes; it labels the whole period
   * until dynamic option events replace parts of it, and it is the only map used when there are no
   * segments.
   */
  private TimeOfUseMapD1 touMap;

  /**
   * Interval length of the map's type, set only when both the type and its seconds per interval
   * exist; the per-segment loops in applyMapping and retrieveTouMapData run only while it is set,
   * and it divides each segment's length in the per-segment count check.
   */
  private TimeInterval touSPI = null;

  private MeasuringComponent measuringComponent;

  /**
   * Chooses which measurement value column is aggregated; read and required only in the modes that
   * use stored measurements.
   */
  private ValueIdentifierTypeLookup valueIdType;

  /**
   * Its lookup value name becomes the SQL aggregate for MSRMTVAL, and isMax switches the per-TOU
   * merge from summing to keeping the largest value and turns on highlight lookup.
   */
  private TouCalculateFunctionLookup touCalculateFunction;

  /**
   * Period start; after validateInput it may have been converted to standard time and is rounded
   * down to the interval, and every query treats the period as the half-open range (start, end].
   */
  private DateTime startDateTime;

  private DateTime endDateTime;

  /**
   * When false, a count mismatch is first rechecked against the actual number of usable
   * measurements before an error is added; defaults to false.
   */
  private Bool errorIfCurveNotContinuous;

  /**
   * Legal time zone of the inputs: resolved by validateTimeZone in the stored-measurement modes,
   * otherwise the installation time zone.
   */
  private TimeZone timeZone;

  private Bool shouldReturnTouMapData;

  /**
   * Taken from the measuring component type in the stored-measurement modes and replaced by the
   * temporary measurement interval in the temporary-measurement modes; used for rounding and for
   * the whole-period expected count.
   */
  private TimeInterval secondsPerInterval;

  private TimeInterval tempMeasurementSecondsPerInterval;

  private ApplyTOUMappingInputData applyTOUMappingInputData = null;

  private IntervalPeriodHelper helper = null;

  /**
   * One entry per TOU code, merged across every segment by createTouUsageList; it is created with
   * the instance and is never cleared between calls.
   */
  private List<ApplyTOUMappingTouUsage> touUsageList = new ArrayList<ApplyTOUMappingTouUsage>();

  /**
   * Sum of the grouped row counts over all segments, compared in applyMapping with the expected
   * number of intervals; like touUsageList, it is only zero on a new instance.
   */
  private long totalCount = 0;

  private ProcessingModeLookup processingModeLookup = null;

  /**
   * When true, start and end are read as legal time in timeZone and converted to standard
   * installation time before rounding.
   */
  private Bool shouldConvertToLocal = Bool.FALSE;

  /**
   * Time-ordered segments built by processDynamicOptions, each with its own map id; it stays empty
   * in the modes that read temporary map data, so those fall back to the whole period with touMap.
   */
  private List<TouMapObj> touTempObjList = new ArrayList<TouMapObj>();

  private static final Logger logger = LoggerFactory.getLogger(ApplyTOUMapping_Impl.class);

  public ApplyTOUMapping_Impl() {
  }

  /**
   * Order matters: validateInput fills the fields that every later step reads,
   * processDynamicOptions must precede applyMapping because applyMapping iterates the segments it
   * stores, and retrieveTouMapData reuses those same segments.
   */
  @Override
  public ApplyTOUMappingOutputData applyTouMapping(MeasuringComponent measrComp,
      ApplyTOUMappingInputData inputData) {

    // Held in fields because the helper methods read the input and component from there instead of
    // taking them as parameters.
    applyTOUMappingInputData = inputData;
    measuringComponent = measrComp;
    validateInput();
    // Continuity is checked only when stored measurements of the component are read, because the
    // check is a method of the measuring component.
    if ((processingModeLookup.isUseTempTOUMapDataAndMeasurement() || processingModeLookup
        .isUseTOUMapDataAndMeasurement())
        && errorIfCurveNotContinuous.isTrue()) {
      ValidateMeasurementCurveContinuityInputData validationInput = ValidateMeasurementCurveContinuityInputData.Factory
          .newInstance();
      validationInput.setStartDateTime(startDateTime);
      validationInput.setEndDateTime(endDateTime);
      validationInput.setErrorIfCurveNotContinuous(errorIfCurveNotContinuous);
      validationInput.setTimeZone(timeZone);
      measuringComponent.validateMeasurementCurveContinuity(validationInput);
    }
    // Segmentation runs only with the permanent map table, because segments are told apart by map
    // id and the temporary map queries bind no map id.
    if (processingModeLookup.isUseTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
      processDynamicOptions();
    }
    // applyMapping adds into the touUsageList field and returns that same list.
    touUsageList = applyMapping();
    ApplyTOUMappingOutputData outputData = ApplyTOUMappingOutputData.Factory.newInstance();
    outputData.setTouUsageList(touUsageList);
    // The per-timestamp map listing is built only on request; otherwise the output field is set to
    // null explicitly.
    if (shouldReturnTouMapData.isTrue()) {
      List<ApplyTOUMappingTouUsageData> touUsageDataList = retrieveTouMapData();
      outputData.setTouUsageDataList(touUsageDataList);
    } else {
      outputData.setTouUsageDataList(null);
    }
    return outputData;
  }

  /**
   * Missing or invalid values are reported through addError. The time zone is resolved before the
   * local-to-standard conversion, which reads it, and secondsPerInterval is set before
   * adjustPeriodStartAndEndDateTime rounds with it.
   */
  private void validateInput() {
    helper = IntervalPeriodHelper.Factory.newInstance();
    processingModeLookup = applyTOUMappingInputData.getProcessingMode();
    // A null or blank mode defaults to permanent map data joined with stored measurements.
    if (isNull(processingModeLookup) || (processingModeLookup.isBlankLookupValue())) {
      processingModeLookup = ProcessingModeLookup.constants.USE_T_O_U_MAP_DATA_AND_MEASUREMENT;
    }
    touMap = applyTOUMappingInputData.getTouMap();
    // The condition lists all four modes, so a map is required whichever mode applies.
    if (touMap == null
        && (processingModeLookup.isUseTOUMapDataAndTempMeasurement() || processingModeLookup
            .isUseTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTempTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTempTOUMapDataAndTempMeasurement())) {
      addError(StandardMessages.fieldMissing("D1_TOU_MAP_ID"));
    }
    // The component is needed only in the modes that read stored measurements; the
    // temporary-measurement modes never bind its id.
    if (measuringComponent == null
        && (processingModeLookup.isUseTempTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTOUMapDataAndMeasurement())) {
      addError(StandardMessages.fieldMissing("MEASR_COMP_ID"));
    }
    // If the map type or its interval is missing, touSPI stays null and applyMapping skips the
    // per-segment queries.
    if (notNull(touMap.getTimeOfUseMapType())
        && notNull(touMap.getTimeOfUseMapType().getSecondsPerInterval())) {
      touSPI = TimeInterval.fromSeconds(touMap.getTimeOfUseMapType().getSecondsPerInterval()
          .getAsSeconds());
    }
    tempMeasurementSecondsPerInterval = applyTOUMappingInputData.getTempMeasurementSPI();
    // A null or negative interval is rejected in the temporary-measurement modes; zero passes this
    // check because zero is not shorter than zero.
    if ((isNull(tempMeasurementSecondsPerInterval) || tempMeasurementSecondsPerInterval
        .isShorterThan(TimeInterval.ZERO))
        && (processingModeLookup.isUseTOUMapDataAndTempMeasurement() || processingModeLookup
            .isUseTempTOUMapDataAndTempMeasurement())) {
      addError(StandardMessages.fieldMissing("TEMP_MEASUREMENT_SPI"));
    }
    shouldConvertToLocal = applyTOUMappingInputData.getIsLocal();
    if (isNull(shouldConvertToLocal)) {
      shouldConvertToLocal = Bool.FALSE;
    }
    validatePeriodStartAndEndDateTime();
    // Stored-measurement modes take the zone from the input, the component type or the
    // installation; temporary-measurement modes always use the installation zone.
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      validateTimeZone();
    } else {
      timeZone = InstallationHelper.fetchTimeZone();
    }
    // Must follow time zone resolution, because retrieveStandardDateTime converts from timeZone to
    // the installation zone.
    if (shouldConvertToLocal.isTrue()) {
      startDateTime = retrieveStandardDateTime(startDateTime);
      endDateTime = retrieveStandardDateTime(endDateTime);
    }
    // In these modes the interval comes from the component type and must be positive, and the
    // value identifier type is required because performQuery and getQuery read it to choose the
    // column.
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      secondsPerInterval = measuringComponent.getMeasuringComponentType().getSecondsPerInterval();
      validateSecondsPerInterval();
      valueIdType = applyTOUMappingInputData.getValueIdType();
      if (isNull(valueIdType)) {
        addError(StandardMessages.fieldMissing("VALUE_ID_TYPE_FLG"));
      }
    }
    // In temporary-measurement modes adjustPeriodStartAndEndDateTime first swaps in the temporary
    // interval, so rounding always uses the interval of the measurements actually read.
    adjustPeriodStartAndEndDateTime();
    touCalculateFunction = applyTOUMappingInputData.getTouCalculateFunction();
    if (isNull(touCalculateFunction)) {
      addError(StandardMessages.fieldMissing("TOU_CALC_FUNC_FLG"));
    }
    // Leaves secondsPerInterval holding the temporary measurement interval in the
    // temporary-measurement modes.
    validateTouPeriodStartAndEndDateTime();
    errorIfCurveNotContinuous = applyTOUMappingInputData.getErrorIfCurveNotContinuous();
    if (errorIfCurveNotContinuous == null) {
      errorIfCurveNotContinuous = Bool.FALSE;
    }
    shouldReturnTouMapData = applyTOUMappingInputData.getBuildTouMapData();
    if (shouldReturnTouMapData == null) {
      shouldReturnTouMapData = Bool.FALSE;
    }

    // Fails when exactly one bound is given: low set and high null makes the first group true and
    // the second true, so the error is added; both set or both null pass.
    if ((notNull(applyTOUMappingInputData.getMsrmtCondLowRange()) || notNull(applyTOUMappingInputData
        .getMsrmtCondHighRange()))
        && (!(notNull(applyTOUMappingInputData.getMsrmtCondLowRange()) && notNull(applyTOUMappingInputData
            .getMsrmtCondHighRange())))) {
      addError(MessageRepository.lowMsrmtConditionAndHighMsrmtConditionAreRequired());
    }

  }

  /**
   * The interval must be present and positive, since applyMapping divides the period length by it
   * to get the expected count.
   */
  private void validateSecondsPerInterval() {
    if (secondsPerInterval == null) {
      addError(MessageRepository.secondsPerIntervalMissingFromMCTpye(measuringComponent
          .getMeasuringComponentType().getId()));
    }
    if (secondsPerInterval.getAsSeconds() <= 0) {
      addError(MessageRepository.secondsPerIntervalIsZero(measuringComponent
          .getMeasuringComponentType().getId()));
    }
  }

  /**
   * Fallback chain: input zone, then component type zone, then installation zone; at the last two
   * steps a zone with a blank id counts as absent, and the error is added only when none is
   * usable.
   */
  private void validateTimeZone() {
    timeZone = applyTOUMappingInputData.getTimeZone();
    if (timeZone == null) {
      timeZone = measuringComponent.getMeasuringComponentType().fetchTimeZone();
      if (timeZone == null || isBlankOrNull(timeZone.getId().getIdValue())) {
        timeZone = InstallationHelper.fetchTimeZone();
        if (timeZone == null || isBlankOrNull(timeZone.getId().getIdValue())) {
          addError(StandardMessages.fieldMissing("TIME_ZONE_CD"));
        }
      }
    }
  }

  /**
   * Makes the temporary measurement interval the working interval in the modes that read the
   * temporary measurement table.
   */
  private void validateTouPeriodStartAndEndDateTime() {
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
      secondsPerInterval = tempMeasurementSecondsPerInterval;
    }
  }

  /**
   * Both bounds are required and end may not precede start; equal bounds pass and give an empty
   * period.
   */
  private void validatePeriodStartAndEndDateTime() {
    startDateTime = applyTOUMappingInputData.getStartDateTime();
    endDateTime = applyTOUMappingInputData.getEndDateTime();
    if (isNull(startDateTime)) {
      addError(StandardMessages.fieldMissing("START_DTTM"));
    }
    if (isNull(endDateTime)) {
      addError(StandardMessages.fieldMissing("END_DTTM"));
    }

    if (endDateTime.isBefore(startDateTime)) {
      addError(MessageRepository.endDateTimeMustBeAfterStartDateTime());
    }
  }

  /**
   * Example: interval 900 s, start 10:07 rounds to 10:00 and end 11:14 to 11:00, so (end - start)
   * / interval = 3600 / 900 = 4 is a whole number of intervals.
   */
  private void adjustPeriodStartAndEndDateTime() {
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
      secondsPerInterval = tempMeasurementSecondsPerInterval;
    }
    startDateTime = helper.roundDateTime(startDateTime, secondsPerInterval,
        RoundingMethodD1Lookup.constants.ROUND_DOWN);
    endDateTime = helper.roundDateTime(endDateTime, secondsPerInterval,
        RoundingMethodD1Lookup.constants.ROUND_DOWN);
  }

  /**
   * Starts with one segment covering the whole period on the base map and overlays each event in
   * list order, so where events overlap the one applied later wins; the result replaces
   * touTempObjList.
   */
  private void processDynamicOptions() {
    List<TouMapObj> currentBreakUpList = new ArrayList<TouMapObj>();
    TouMapObj baseTouMap = createNewTouMapObj(startDateTime, endDateTime, touMap.getId());
    currentBreakUpList.add(baseTouMap);
    List<TouMapObj> cppEventsList = new ArrayList<TouMapObj>();
    // A null, blank or No flag takes every event of the map's dynamic options; otherwise only
    // options effective on the usage subscription are used, each event clipped to the subscription
    // option's window.
    if (isNull(applyTOUMappingInputData.getEnforceUSDynamicOption())
        || applyTOUMappingInputData.getEnforceUSDynamicOption().isBlankLookupValue()
        || applyTOUMappingInputData.getEnforceUSDynamicOption().isNo()) {
      cppEventsList = createCriticalPeakPricingEvents(startDateTime, endDateTime);
    } else {
      enforceUSDynamicOptions(cppEventsList);
    }
    if (notNull(cppEventsList) && (cppEventsList.size() > 0)) {
      Iterator iter = cppEventsList.iterator();
      while (iter.hasNext()) {
        TouMapObj optEvent = (TouMapObj) iter.next();
        currentBreakUpList = applyDynamicOptionEvents(optEvent, currentBreakUpList);
      }
    }
    touTempObjList = currentBreakUpList;
  }

  /**
   * Adds to the list passed in; nothing is added when the subscription has no effective options or
   * the map has none. Each subscription option must match a map option by dynamic option id, or an
   * error is added.
   */
  private void enforceUSDynamicOptions(List<TouMapObj> cppEventsList) {
    List<UsageSubscriptionDynamicOption> usDynamicOptions = applyTOUMappingInputData
        .getUsageSubscription().retrieveEffectiveUSDynamicOptions(startDateTime, endDateTime);
    if (notNull(usDynamicOptions) && (!usDynamicOptions.isEmpty()) && notNull(touMap)
        && (!touMap.getTimeOfUseMapDynamicOptions().isEmpty())) {
      Iterator iter1 = usDynamicOptions.iterator();
      while (iter1.hasNext()) {
        UsageSubscriptionDynamicOption usDynamicOption = (UsageSubscriptionDynamicOption) iter1
            .next();
        DateTime usDynOptStartDateTime = usDynamicOption.fetchIdEffectiveDateTime();
        DateTime usDynOptEndDateTime = usDynamicOption.getExpirationDateTime();
        UsageSubscriptionDynamicOptionDynamicOptionOverrides usDynOptionOverrides = usDynamicOption
            .getDynamicOptionOverrides();
        Bool usDynOptExistsOnTOUMapDynOptCollection = Bool.FALSE;
        Iterator iter2 = touMap.getTimeOfUseMapDynamicOptions().iterator();
        while (iter2.hasNext()) {
          TimeOfUseMapDynamicOption touMapDynamicOption = (TimeOfUseMapDynamicOption) iter2.next();
          // Matching compares id values; the break after the first match means only that map
          // option's events are used.
          if (usDynamicOption
              .getId()
              .getDynamicOptionId()
              .getIdValue()
              .equals(touMapDynamicOption.getId().getDynamicOptionId().getIdValue())) {
            usDynOptExistsOnTOUMapDynOptCollection = Bool.TRUE;
            List<DynamicOptionEvent> events = retrieveEffectiveDynamicOptionEvents(
                touMapDynamicOption, startDateTime, endDateTime);
            if (notNull(events) && (events.size() > 0)) {
              for (DynamicOptionEvent event : events) {
                DateTime dynOptStartDateTime = event.getStartDateTime();
                DateTime dynOptEndDateTime = event.getEndDateTime();
                Bool activeUSDynOptOverrideExists = Bool.FALSE;
                // An event is skipped when the subscription holds an active override for it.
                if (notNull(usDynOptionOverrides) && (usDynOptionOverrides.size() > 0)) {
                  Iterator iter3 = usDynOptionOverrides.iterator();
                  while (iter3.hasNext()) {
                    UsageSubscriptionDynamicOptionOverride usDynamicOptionOverride = (UsageSubscriptionDynamicOptionOverride) iter3
                        .next();
                    if (event.getId().getIdValue()
                        .equals(usDynamicOptionOverride.getId().getDynamicOptionEventId().getIdValue())) {
                      DateTime overrideDateTime = usDynamicOptionOverride.getId()
                          .getOverrideDateTime();
                      // Counts only active overrides for this event dated no later than the
                      // event's end, or with any date when the event has no end.
                      if ((usDynamicOptionOverride.getDynamicOptionStatus().isActive())
                          && ((overrideDateTime.isBefore(dynOptStartDateTime))
                              || ((overrideDateTime.isSameOrAfter(dynOptStartDateTime))) && ((isNull(dynOptEndDateTime)) || (overrideDateTime
                                  .isSameOrBefore(dynOptEndDateTime))))) {
                        activeUSDynOptOverrideExists = Bool.TRUE;
                        break;
                      }
                    }
                  }
                }
                // Clips the event to the subscription window. Example: window 1st to 10th, event
                // 9th to 12th: the first branch fails because the 12th is after the 10th, the
                // second fails because the 9th is after the 1st, and the third yields a segment
                // from the 9th to the 10th.
                if (activeUSDynOptOverrideExists.isFalse()) {
                  if ((dynOptStartDateTime.isSameOrAfter(usDynOptStartDateTime))
                      && ((isNull(usDynOptEndDateTime)) || (dynOptStartDateTime
                          .isSameOrBefore(usDynOptEndDateTime)))
                      && ((isNull(dynOptEndDateTime))
                          || (isNull(usDynOptEndDateTime)) || (dynOptEndDateTime
                          .isSameOrAfter(usDynOptStartDateTime)) && (dynOptEndDateTime
                            .isSameOrBefore(usDynOptEndDateTime)))) {
                    TouMapObj newTouMapObj = createNewTouMapObj(dynOptStartDateTime,
                        dynOptEndDateTime, touMapDynamicOption.getDynamicTimeOfUseMap().getId());
                    cppEventsList.add(newTouMapObj);
                  } else if ((dynOptStartDateTime.isSameOrBefore(usDynOptStartDateTime))
                      && ((isNull(usDynOptEndDateTime)) || (dynOptStartDateTime
                          .isSameOrBefore(usDynOptEndDateTime)))
                      && ((isNull(dynOptEndDateTime))
                          || (isNull(usDynOptEndDateTime)) || (dynOptEndDateTime
                          .isSameOrAfter(usDynOptStartDateTime)) && (dynOptEndDateTime
                            .isSameOrBefore(usDynOptEndDateTime)))) {
                    // Event starting on or before the window start begins at the window start.
                    // Example: window 5th to 10th, event 3rd to 7th gives a segment from the 5th
                    // to the 7th.
                    TouMapObj newTouMapObj = createNewTouMapObj(usDynOptStartDateTime,
                        dynOptEndDateTime, touMapDynamicOption.getDynamicTimeOfUseMap().getId());
                    cppEventsList.add(newTouMapObj);
                  } else if ((dynOptStartDateTime.isSameOrAfter(usDynOptStartDateTime))
                      && ((isNull(usDynOptEndDateTime)) || (dynOptStartDateTime
                          .isSameOrBefore(usDynOptEndDateTime)))
                      && ((isNull(dynOptEndDateTime))
                          || (isNull(usDynOptEndDateTime)) || (dynOptEndDateTime
                          .isSameOrAfter(usDynOptStartDateTime)) && (dynOptEndDateTime
                            .isSameOrAfter(usDynOptEndDateTime)))) {
                    // Event ending on or after the window end is cut at the window end, or keeps
                    // its own end when the window has none.
                    TouMapObj newTouMapObj = createNewTouMapObj(dynOptStartDateTime,
                        notNull(usDynOptEndDateTime) ? usDynOptEndDateTime : dynOptEndDateTime,
                        touMapDynamicOption.getDynamicTimeOfUseMap().getId());
                    cppEventsList.add(newTouMapObj);
                  } else if ((dynOptStartDateTime.isSameOrAfter(usDynOptStartDateTime))
                      && ((isNull(usDynOptEndDateTime)) || (dynOptStartDateTime
                          .isSameOrBefore(usDynOptEndDateTime)))
                      && ((isNull(dynOptEndDateTime))
                          || (isNull(usDynOptEndDateTime)) || (dynOptEndDateTime
                          .isSameOrAfter(usDynOptStartDateTime)) && (dynOptEndDateTime
                            .isSameOrBefore(usDynOptEndDateTime)))) {
                    TouMapObj newTouMapObj = createNewTouMapObj(dynOptStartDateTime,
                        dynOptEndDateTime, touMapDynamicOption.getDynamicTimeOfUseMap().getId());
                    cppEventsList.add(newTouMapObj);
                  }
                }
              }
            }
            break;
          }
        }
        // Reported once per subscription option that has no counterpart among the map's dynamic
        // options.
        if (usDynOptExistsOnTOUMapDynOptCollection.isFalse()) {
          addError(MessageRepository.usDynamicOptionsDoesNotExistOnTOUMapDynamicOptionCollection(
              applyTOUMappingInputData.getUsageSubscription().getId(), touMap.getId(),
              usDynamicOption.getId().getDynamicOptionId()));
        }
      }
    }
  }

  /**
   * Options are read by descending sequence, so events of lower-sequence options come later in the
   * list and override earlier ones where they overlap in applyDynamicOptionEvents. Events whose
   * option has no dynamic map are skipped; a map without options gives an empty list.
   */
  private List<TouMapObj> createCriticalPeakPricingEvents(DateTime start, DateTime end) {
    List<TouMapObj> cppList = new ArrayList<TouMapObj>();
    if (notNull(touMap) && (!touMap.getTimeOfUseMapDynamicOptions().isEmpty())) {
      Iterator itr = touMap.getTimeOfUseMapDynamicOptions().filter("order by this.sequence desc")
          .iterator();
      while (itr.hasNext()) {
        TimeOfUseMapDynamicOption touMapOption = (TimeOfUseMapDynamicOption) itr.next();
        List<DynamicOptionEvent> events = retrieveEffectiveDynamicOptionEvents(touMapOption, start,
            end);
        if (notNull(events) && events.size() > 0) {
          for (DynamicOptionEvent event : events) {
            if (notNull(event) && notNull(touMapOption)
                && notNull(touMapOption.getDynamicTimeOfUseMap())) {
              TouMapObj newTouMapObj = createNewTouMapObj(event.getStartDateTime(),
                  event.getEndDateTime(), touMapOption.getDynamicTimeOfUseMap().getId());
              cppList.add(newTouMapObj);
            }
          }
        }
      }

    }
    return cppList;
  }

  private long findCountOfTOUTable(DateTime aStart, DateTime aEnd) {
    StringBuffer sqlStr = new StringBuffer(
        "SELECT COUNT(D1_TOU_MAP_ID) AS CNT FROM D1_TOU_MAP_DATA WHERE D1_TOU_MAP_ID = :touMapId");
    sqlStr.append(" AND TOU_MAP_DATA_DTTM > :startDateTime");
    sqlStr.append(" AND TOU_MAP_DATA_DTTM < =:endDateTime");

    PreparedStatement statement = createPreparedStatement(sqlStr.toString(), getClass().getName());
    statement.bindId("touMapId", touMap.getId());
    statement.bindDateTime("startDateTime", aStart);
    statement.bindDateTime("endDateTime", aEnd);
    SQLResultRow row = (SQLResultRow) statement.firstRow();

    if (isNull(row)) {
      return 0L;
    }
    long count = row.getInteger("CNT").longValue();
    statement.close();
    statement = null;
    return count;
  }

  /**
   * Runs the aggregate either per segment or once for the whole period, then compares the total
   * row count with the expected count and adds a mode-specific error on mismatch.
   */
  private List<ApplyTOUMappingTouUsage> applyMapping() {
    StringBuffer queryStr = performQuery();

    // Segments exist only in the permanent-map modes; each segment is queried with its own bounds
    // and map id.
    if ((notNull(touTempObjList))
        && touTempObjList.size() > 0
        && (processingModeLookup.isUseTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTOUMapDataAndTempMeasurement())) {
      Iterator<TouMapObj> touTempObjListIterator = touTempObjList.iterator();
      while (touTempObjListIterator.hasNext()) {
        TouMapObj tOUTempObj = touTempObjListIterator.next();
        // With no map type interval the segment queries are skipped and totalCount stays
        // unchanged.
        if (notNull(touSPI)) {
          createTouUsageList(queryStr, tOUTempObj.getStartDateTime(), tOUTempObj.getEndDateTime(),
              tOUTempObj.getTouMapId());
        }
      }
    } else {
      // Whole-period path, used by the temporary-map modes and when no segments were built.
      if (notNull(touMap.getTimeOfUseMapType().getSecondsPerInterval())) {
        createTouUsageList(queryStr, startDateTime, endDateTime, touMap.getId());
      }
    }
    long expectedInterval = 0;
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      // Example: a 24 h period is 86400 s; with 900 s intervals 96 rows are expected. If
      // totalCount differs and continuity is not enforced, the expected value becomes the actual
      // count of usable measurements, so only measurements with no matching map row still cause an
      // error.
      expectedInterval = (endDateTime.difference(startDateTime).getAsSeconds())
          / (secondsPerInterval.getAsSeconds());
      if ((totalCount != expectedInterval) && (errorIfCurveNotContinuous.isFalse())) {
        if (logger.isDebugEnabled()) {
          logger.info(getClass().getName() + ": Retrieving measurement counts");
        }
        expectedInterval = countMeasurements();
      }
    }
    // Temporary-measurement modes always compare against the number of rows in the temporary
    // measurement table for the period.
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
      expectedInterval = countMeasurementsFromMeasurmentTempTable();
    }
    // The error shows the period in legal time of the input time zone when one was given, else of
    // the resolved zone.
    if (totalCount != expectedInterval) {
      TimeZone targetTimeZone = notNull(applyTOUMappingInputData.getTimeZone()) ? applyTOUMappingInputData
          .getTimeZone() : timeZone;
      String formattedStartDateTime = retrieveFormattedLegalDateTime(startDateTime,
          targetTimeZone);
      String formattedEndDateTime = retrieveFormattedLegalDateTime(endDateTime, targetTimeZone);
      if (processingModeLookup.isUseTOUMapDataAndMeasurement()) {
        addError(MessageRepository.touMapDataMissingForMeasuringComponent(touMap.getId(),
            measuringComponent.getId(), formattedStartDateTime, formattedEndDateTime));
      } else if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()) {
        addError(MessageRepository.tempTouMapDataMissingForMeasuringComponent(
            measuringComponent.getId(), formattedStartDateTime, formattedEndDateTime));
      } else if (processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
        addError(MessageRepository.tempTouMapDataMissingForTempMeasuringComponent(
            formattedStartDateTime, formattedEndDateTime));
      } else if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
        addError(MessageRepository.touMapDataMissingForTempMeasuringComponent(touMap.getId(),
            formattedStartDateTime, formattedEndDateTime));
      }
    }

    return touUsageList;
  }

  /**
   * Builds one grouped query that is reused for every segment; bounds, map id and filters are
   * bound per call in createTouUsageList with the same conditions, so the two must change
   * together.
   */
  private StringBuffer performQuery() {
    String colName = "";
    StringBuffer sqlStrBuffer = new StringBuffer();
    // Optimizer hint asking for a hash join of the map table A and measurement table B.
    sqlStrBuffer.append("SELECT /*+use_hash(A B)*/ A.D1_TOU_CD, ");
    // The lookup's value name is upper-cased and inserted as the SQL aggregate applied to the
    // chosen value column.
    String functionName = touCalculateFunction.getLookupValue().getValueName();
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      // Example: a value name whose text after the first five characters is 3 selects
      // B.MSRMT_VAL3; any non-numeric remainder leaves the plain B.MSRMT_VAL column.
      colName = valueIdType.getLookupValue().getValueName().substring(FIVE).trim();
    }
    // In the temporary-measurement modes colName is still empty here, which also fails parsing and
    // keeps the plain column.
    try {
      Integer.parseInt(colName);
    } catch (NumberFormatException ex) {
      colName = "";
    }
    sqlStrBuffer.append(functionName.toUpperCase() + "(B.MSRMT_VAL" + colName + ") AS MSRMTVAL, ");
    sqlStrBuffer.append("MIN(B.MSRMT_VAL" + colName + ") AS MINMSRMTVAL, ");
    sqlStrBuffer.append("MAX(B.MSRMT_VAL" + colName + ") AS MAXMSRMTVAL, ");
    sqlStrBuffer.append("COUNT(*) AS CNT FROM ");
    if (processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append("D1_TOU_MAP_DATA A, D1_MSRMT B WHERE ");
    } else if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append("D1_TOU_MAP_DATA_TMP2 A, D1_MSRMT B WHERE ");
    } else if (processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
      sqlStrBuffer.append("D1_TOU_MAP_DATA_TMP2 A, D1_MSRMT_TMP  B WHERE ");
    } else if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
      sqlStrBuffer.append("D1_TOU_MAP_DATA A,  D1_MSRMT_TMP B WHERE ");
    }
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append("B.MEASR_COMP_ID = :mcId AND B.MSRMT_USE_FLG <> :useFlag AND ");
    }
    // Both tables are limited to (start, end] and joined on equal timestamps, so only measurements
    // that have a map row are counted and grouped.
    sqlStrBuffer.append("B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime AND ");
    sqlStrBuffer
        .append("A.TOU_MAP_DATA_DTTM > :startDateTime and A.TOU_MAP_DATA_DTTM <= :endDateTime AND ");
    sqlStrBuffer.append("A.TOU_MAP_DATA_DTTM = B.MSRMT_DTTM ");
    if (processingModeLookup.isUseTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
      // Only the permanent map table is filtered by map id; temporary map rows are read without
      // it.
      sqlStrBuffer.append(" AND A.D1_TOU_MAP_ID = :touMapId ");
    }
    // Keeps measurements whose condition is below the low bound or above the high bound, excluding
    // the inclusive range between them.
    if ((processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement())
        && (notNull(applyTOUMappingInputData.getMsrmtCondLowRange()))
        && (notNull(applyTOUMappingInputData.getMsrmtCondHighRange()))) {
      sqlStrBuffer
          .append(" AND (B.MSRMT_COND_FLG < :msrmtCondLowRange OR B.MSRMT_COND_FLG > :msrmtCondHighRange)  ");
    }
    sqlStrBuffer.append("GROUP BY A.D1_TOU_CD");
    return sqlStrBuffer;
  }

  /**
   * Runs the aggregate for one segment, merges its rows into touUsageList, checks the segment's
   * row count and adds it to totalCount. The date parameters shadow the period fields, so this. is
   * used where the whole period is meant.
   */
  private void createTouUsageList(StringBuffer queryStr, DateTime startDateTime,
      DateTime endDateTime, TimeOfUseMapD1_Id touMapId) {
    PreparedStatement statement = createPreparedStatement(queryStr.toString(), getClass().getName());

    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      statement.bindId("mcId", measuringComponent.getId());
      statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
    }
    statement.bindDateTime("startDateTime", startDateTime);
    statement.bindDateTime("endDateTime", endDateTime);
    if (processingModeLookup.isUseTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
      statement.bindId("touMapId", touMapId);
    }
    if ((processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement())
        && (notNull(applyTOUMappingInputData.getMsrmtCondLowRange()))
        && (notNull(applyTOUMappingInputData.getMsrmtCondHighRange()))) {
      statement.bindBigDecimal("msrmtCondLowRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondLowRange().fetchIdValue()));
      statement.bindBigDecimal("msrmtCondHighRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondHighRange().fetchIdValue()));
    }
    List<SQLResultRow> result = statement.list();
    long tempCount = 0;
    for (SQLResultRow row : result) {
      // Each row is one TOU code with its aggregate, min, max and row count for this segment.
      TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(row.getString("D1_TOU_CD")).getEntity();
      BigDecimal mtValue = row.getBigDecimal("MSRMTVAL");
      BigDecimal mtValueMin = row.getBigDecimal("MINMSRMTVAL");
      BigDecimal mtValueMax = row.getBigDecimal("MAXMSRMTVAL");
      BigInteger count = row.getInteger("CNT");
      tempCount = tempCount + count.longValue();
      // A TOU already seen in an earlier segment is merged: counts add, the larger maximum and
      // smaller minimum are kept.
      Integer index = checkIfTOUExist(tou);
      if (notNull(index)) {
        ApplyTOUMappingTouUsage aUsageTemp = touUsageList.get(index);
        aUsageTemp.setMeasurementCount(aUsageTemp.getMeasurementCount().add(count));
        if ((aUsageTemp.getTouMax() != null)
            && (aUsageTemp.getTouMax().compareTo(mtValueMax) == -1)) {
          aUsageTemp.setTouMax(mtValueMax);
        }
        if ((aUsageTemp.getTouMin() != null) && (aUsageTemp.getTouMin().compareTo(mtValueMin) == 1)) {
          aUsageTemp.setTouMin(mtValueMin);
        }
        // For the max function, the quantity is the largest segment value, and highlight dates are
        // looked up when this segment's value becomes the largest. For any other function, segment
        // values are added together.
        if (touCalculateFunction.isMax() && notNull(mtValue)) {
          // A strictly larger value replaces the quantity and refreshes the highlight list; an
          // equal value keeps the earlier highlights.
          if (mtValue.compareTo(aUsageTemp.getQuantity()) == 1) {
            aUsageTemp = populateHighLightElements(mtValue, aUsageTemp, touMapId, tou);
            aUsageTemp.setQuantity(mtValue);
          }
        } else {
          aUsageTemp.setQuantity(aUsageTemp.getQuantity().add(mtValue));
        }
      } else {
        // First segment with this TOU: the entry takes the row as is, and highlights are looked up
        // when the function is max.
        ApplyTOUMappingTouUsage aUsage = ApplyTOUMappingTouUsage.Factory.newInstance();
        aUsage.setTOU(tou);
        aUsage.setQuantity(mtValue);
        aUsage.setMeasurementCount(count);
        aUsage.setTouMax(mtValueMax);
        aUsage.setTouMin(mtValueMin);
        aUsage = populateHighLightElements(mtValue, aUsage, touMapId, tou);
        touUsageList.add(aUsage);
      }
    }
    // Per-segment check, only in permanent-map modes with a positive map interval. Example: a
    // segment from 14:00 to 18:00 with a 3600 s interval expects 4 rows.
    if ((notNull(endDateTime)) && (notNull(startDateTime)) && (touSPI.getAsSeconds() > 0)
        && (processingModeLookup.isUseTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTOUMapDataAndTempMeasurement())) {
      long count = 0;
      if (processingModeLookup.isUseTOUMapDataAndMeasurement()) {
        count = (endDateTime.difference(startDateTime).getAsSeconds()) / (touSPI.getAsSeconds());
        // When continuity is not enforced, the expected count falls back to the usable
        // measurements actually stored in the segment.
        if ((tempCount != count) && (!errorIfCurveNotContinuous.isTrue())) {
          count = countMeasurements(startDateTime, endDateTime);
        }
      }
      if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
        count = countMeasurementsFromMeasurmentTempTable(startDateTime, endDateTime);
      }
      // The error names the segment's map id but shows the whole period's bounds.
      if (tempCount != count) {
        TimeZone targetTimeZone = notNull(applyTOUMappingInputData.getTimeZone()) ? applyTOUMappingInputData
            .getTimeZone() : timeZone;
        String formattedStartDateTime = retrieveFormattedLegalDateTime(
            this.startDateTime, targetTimeZone);
        String formattedEndDateTime = retrieveFormattedLegalDateTime(this.endDateTime,
            targetTimeZone);
        if (processingModeLookup.isUseTOUMapDataAndMeasurement()) {
          addError(MessageRepository.touMapDataMissingForMeasuringComponent(touMapId,
              measuringComponent.getId(), formattedStartDateTime, formattedEndDateTime));
        } else if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()) {
          addError(MessageRepository.touMapDataMissingForTempMeasuringComponent(touMapId,
              formattedStartDateTime, formattedEndDateTime));
        }
      }
    }
    totalCount = totalCount + tempCount;
    statement.close();
  }

  /**
   * Linear search by equals over touUsageList; returns the entry's index or null, which keeps one
   * entry per TOU.
   */
  private Integer checkIfTOUExist(TimeOfUseD1 tou) {
    int index = 0;
    Iterator iteratorUsage = touUsageList.iterator();
    while (iteratorUsage.hasNext()) {
      ApplyTOUMappingTouUsage mappingTouUsage = (ApplyTOUMappingTouUsage) iteratorUsage.next();
      if (mappingTouUsage.getTOU().equals(tou)) {
        return new Integer(index);
      }
      index++;
    }
    return null;
  }

  /**
   * Counts usable measurements of the measuring component in (start, end] over the whole period,
   * filtered by the condition bounds as the aggregate query is.
   */
  private long countMeasurements() {
    String queryStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag and mt.id.measurementDateTime > :startDateTime and mt.id.measurementDateTime <= :endDateTime";
    boolean isConditionFiltered = notNull(applyTOUMappingInputData.getMsrmtCondLowRange())
        && notNull(applyTOUMappingInputData.getMsrmtCondHighRange());
    if (isConditionFiltered) {
      queryStr += " and (mt.measurementCondition < :msrmtCondLowRange or mt.measurementCondition > :msrmtCondHighRange)";
    }
    Query<Long> query = createQuery(queryStr, getClass().getName());
    query.bindEntity("mc", measuringComponent);
    query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
    query.bindDateTime("startDateTime", startDateTime);
    query.bindDateTime("endDateTime", endDateTime);
    if (isConditionFiltered) {
      query.bindBigDecimal("msrmtCondLowRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondLowRange().fetchIdValue()));
      query.bindBigDecimal("msrmtCondHighRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondHighRange().fetchIdValue()));
    }
    query.addResult("count", "count(*)");
    return ((Long) query.firstRow()).longValue();
  }

  /**
   * Same count as the whole-period version, limited to the given segment bounds, which shadow the
   * fields.
   */
  private long countMeasurements(DateTime startDateTime, DateTime endDateTime) {
    String queryStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag and mt.id.measurementDateTime > :startDateTime and mt.id.measurementDateTime <= :endDateTime";
    boolean isConditionFiltered = notNull(applyTOUMappingInputData.getMsrmtCondLowRange())
        && notNull(applyTOUMappingInputData.getMsrmtCondHighRange());
    if (isConditionFiltered) {
      queryStr += " and (mt.measurementCondition < :msrmtCondLowRange or mt.measurementCondition > :msrmtCondHighRange)";
    }
    Query<Long> query = createQuery(queryStr, getClass().getName());
    query.bindEntity("mc", measuringComponent);
    query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
    query.bindDateTime("startDateTime", startDateTime);
    query.bindDateTime("endDateTime", endDateTime);
    if (isConditionFiltered) {
      query.bindBigDecimal("msrmtCondLowRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondLowRange().fetchIdValue()));
      query.bindBigDecimal("msrmtCondHighRange", new BigDecimal(applyTOUMappingInputData
          .getMsrmtCondHighRange().fetchIdValue()));
    }
    query.addResult("count", "count(*)");
    return ((Long) query.firstRow()).longValue();
  }

  /**
   * Counts every temporary measurement row in (start, end] with no component or condition filter,
   * matching the temporary-measurement aggregate, which applies neither.
   */
  private long countMeasurementsFromMeasurmentTempTable() {
    String sqlStr = " select count(*) AS CNT  from D1_MSRMT_TMP WHERE MSRMT_DTTM > :startDateTime AND MSRMT_DTTM <= :endDateTime ";
    PreparedStatement statement = createPreparedStatement(sqlStr, getClass().getName());
    statement.bindDateTime("startDateTime", startDateTime);
    statement.bindDateTime("endDateTime", endDateTime);
    SQLResultRow row = (SQLResultRow) statement.firstRow();
    long count = row.getInteger("CNT").longValue();
    statement.close();
    statement = null;
    return count;

  }

  /**
   * Segment variant of the temporary-table count, using the given bounds instead of the period
   * fields.
   */
  private long countMeasurementsFromMeasurmentTempTable(DateTime startDateTime, DateTime endDateTime) {
    String sqlStr = " select count(*) AS CNT  from D1_MSRMT_TMP WHERE MSRMT_DTTM > :startDateTime AND MSRMT_DTTM <= :endDateTime ";
    PreparedStatement statement = createPreparedStatement(sqlStr, getClass().getName());
    statement.bindDateTime("startDateTime", startDateTime);
    statement.bindDateTime("endDateTime", endDateTime);
    SQLResultRow row = (SQLResultRow) statement.firstRow();
    long count = row.getInteger("CNT").longValue();
    statement.close();
    statement = null;
    return count;
  }

  /**
   * Returns events of the option's dynamic option whose start or end lies within [start, end],
   * both ends inclusive.
   */
  private List<DynamicOptionEvent> retrieveEffectiveDynamicOptionEvents(
      TimeOfUseMapDynamicOption option, DateTime start, DateTime end) {
    String queryStr = "from DynamicOptionEvent event where event.dynamicOption = :option and ((event.startDateTime >= :start and event.startDateTime <= :end) or (event.endDateTime >= :start and event.endDateTime <= :end))";
    Query<DynamicOptionEvent> events = createQuery(queryStr, getClass().getName());
    events.bindEntity("option", option.getId().getDynamicOption());
    events.bindDateTime("start", start);
    events.bindDateTime("end", end);
    return events.list();
  }

  /**
   * Lists each map timestamp with its TOU code, per segment with that segment's map in the
   * permanent-map modes, else for the whole period.
   */
  private List<ApplyTOUMappingTouUsageData> retrieveTouMapData() {
    List<ApplyTOUMappingTouUsageData> touUsageDataList = new ArrayList<ApplyTOUMappingTouUsageData>();
    if (notNull(touTempObjList) && touTempObjList.size() > 0
        && (processingModeLookup.isUseTOUMapDataAndMeasurement() || processingModeLookup
            .isUseTOUMapDataAndTempMeasurement())) {
      Iterator<TouMapObj> touTempObjListIterator = touTempObjList.iterator();
      while (touTempObjListIterator.hasNext()) {
        TouMapObj tOUTempObj = touTempObjListIterator.next();
        if (notNull(touSPI)) {
          populateUsageTOUDataList(tOUTempObj.getStartDateTime(), tOUTempObj.getEndDateTime(),
              (TimeOfUseMapD1) (tOUTempObj.getTouMapId()).getEntity(), touUsageDataList);
        }
      }
    } else {
      populateUsageTOUDataList(startDateTime, endDateTime, touMap, touUsageDataList);
    }
    return touUsageDataList;
  }

  /**
   * Appends one entry per map row in (start, end] to the list passed in and returns that same
   * list; the map id is bound only for the permanent map table.
   */
  private List<ApplyTOUMappingTouUsageData> populateUsageTOUDataList(DateTime tempStartDateTime,
      DateTime tempEndDateTime, TimeOfUseMapD1 tempTouMap,
      List<ApplyTOUMappingTouUsageData> touUsageDataList) {

    StringBuffer sqlStrBuffer = new StringBuffer();
    sqlStrBuffer.append(" SELECT TOU_MAP_DATA_DTTM, D1_TOU_CD ");
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append(" FROM D1_TOU_MAP_DATA ");
    } else {
      sqlStrBuffer.append(" FROM D1_TOU_MAP_DATA_TMP2 ");
    }

    sqlStrBuffer.append(" WHERE  TOU_MAP_DATA_DTTM > :startDateTime AND TOU_MAP_DATA_DTTM <= :endDateTime ");
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append(" AND D1_TOU_MAP_ID = :touMapId ");
    }
    PreparedStatement statement = createPreparedStatement(sqlStrBuffer.toString(), getClass().getName());

    statement.bindDateTime("startDateTime", tempStartDateTime);

    statement.bindDateTime("endDateTime", tempEndDateTime);
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      statement.bindId("touMapId", tempTouMap.getId());
    }
    List<SQLResultRow> result = statement.list();
    for (SQLResultRow row : result) {
      DateTime mapDateTime = row.getDateTime("TOU_MAP_DATA_DTTM");
      TimeOfUseD1 tou = (TimeOfUseD1) new TimeOfUseD1_Id(row.getString("D1_TOU_CD")).getEntity();

      ApplyTOUMappingTouUsageData touUsageData = ApplyTOUMappingTouUsageData.Factory.newInstance();
      touUsageData.setTOU(tou);
      touUsageData.setDateTime(mapDateTime);
      touUsageDataList.add(touUsageData);
    }
    statement.close();
    statement = null;

    return touUsageDataList;
  }

  private TouMapObj createNewTouMapObj(DateTime startDateTime, DateTime endDateTime,
      TimeOfUseMapD1_Id touMapId) {
    TouMapObj touMapObj = new TouMapObj();
    touMapObj.setStartDateTime(startDateTime);
    touMapObj.setEndDateTime(endDateTime);
    touMapObj.setTouMapId(touMapId);
    return touMapObj;
  }

  /**
   * Overlays one event on each segment, clipping the event to the segment, then merges neighbours.
   * Example: segment 00:00 to 24:00 on map M with an event 14:00 to 18:00 on map P gives M 00:00
   * to 14:00, P 14:00 to 18:00, M 18:00 to 24:00.
   */
  private List<TouMapObj> applyDynamicOptionEvents(TouMapObj optEvent,
      List<TouMapObj> currentBreakUpList) {
    // An event without a start or end leaves the segments unchanged, so open-ended events from
    // enforceUSDynamicOptions have no effect here.
    if (isNull(optEvent) || isNull(optEvent.getStartDateTime())
        || isNull(optEvent.getEndDateTime())) {
      return currentBreakUpList;
    }
    List<TouMapObj> newList = new ArrayList<TouMapObj>();
    if (notNull(currentBreakUpList) && (currentBreakUpList.size() > 0)) {
      Iterator iter = currentBreakUpList.iterator();
      while (iter.hasNext()) {
        TouMapObj currObj = (TouMapObj) iter.next();
        if (notNull(currObj) && notNull(optEvent.getStartDateTime())
            && notNull(optEvent.getEndDateTime()) && notNull(currObj.getStartDateTime())
            && notNull(currObj.getEndDateTime())) {
          // Event starts inside the segment, from its start up to but not including its end.
          if ((optEvent.getStartDateTime().isSameOrAfter(currObj.getStartDateTime()))
              && (optEvent.getStartDateTime().isBefore(currObj.getEndDateTime()))) {
            // Leading piece on the segment's map, omitted when the event starts exactly at the
            // segment start.
            if (optEvent.getStartDateTime().isAfter(currObj.getStartDateTime())) {
              newList.add(createNewTouMapObj(currObj.getStartDateTime(),
                  optEvent.getStartDateTime(), currObj.getTouMapId()));
            }
            // Event ends within the segment: the whole event becomes a piece on the event's map.
            if (optEvent.getEndDateTime().isSameOrBefore(currObj.getEndDateTime())) {
              newList.add(createNewTouMapObj(optEvent.getStartDateTime(),
                  optEvent.getEndDateTime(), optEvent.getTouMapId()));
            }
            // Trailing piece back on the segment's map, omitted when the event ends exactly at the
            // segment end.
            if (optEvent.getEndDateTime().isBefore(currObj.getEndDateTime())) {
              newList.add(createNewTouMapObj(optEvent.getEndDateTime(), currObj.getEndDateTime(),
                  currObj.getTouMapId()));
            }
            // Event runs past the segment: its piece is cut at the segment end. Example: segment
            // 00:00 to 12:00 on M, event 10:00 to 15:00 on P gives M 00:00 to 10:00 and P 10:00 to
            // 12:00.
            if (optEvent.getEndDateTime().isAfter(currObj.getEndDateTime())) {
              newList.add(createNewTouMapObj(optEvent.getStartDateTime(), currObj.getEndDateTime(),
                  optEvent.getTouMapId()));
            }
          }
          // Event starts before the segment and ends after its start. Example: segment 12:00 to
          // 24:00 on M, event 10:00 to 15:00 on P gives P 12:00 to 15:00 and M 15:00 to 24:00.
          if ((optEvent.getStartDateTime().isBefore(currObj.getStartDateTime()))
              && optEvent.getEndDateTime().isAfter(currObj.getStartDateTime())) {
            if (optEvent.getEndDateTime().isSameOrBefore(currObj.getEndDateTime())) {
              newList.add(createNewTouMapObj(currObj.getStartDateTime(), optEvent.getEndDateTime(),
                  optEvent.getTouMapId()));
              if (optEvent.getEndDateTime().isBefore(currObj.getEndDateTime())) {
                newList.add(createNewTouMapObj(optEvent.getEndDateTime(), currObj.getEndDateTime(),
                    currObj.getTouMapId()));
              }
            }
            // Event covers the whole segment: the segment keeps its bounds and takes the event's
            // map.
            if (optEvent.getEndDateTime().isAfter(currObj.getEndDateTime())) {
              newList.add(createNewTouMapObj(currObj.getStartDateTime(), currObj.getEndDateTime(),
                  optEvent.getTouMapId()));
            }
          }
          // No overlap, including an event ending exactly at the segment start or starting exactly
          // at its end: the segment is copied unchanged.
          if ((optEvent.getStartDateTime().isBefore(currObj.getStartDateTime()) && optEvent
              .getEndDateTime().isSameOrBefore(currObj.getStartDateTime()))
              || (optEvent.getStartDateTime().isSameOrAfter(currObj.getEndDateTime()))) {
            newList.add(createNewTouMapObj(currObj.getStartDateTime(), currObj.getEndDateTime(),
                currObj.getTouMapId()));
          }
        }
      }
    }

    // Merging joins adjacent pieces that ended up on the same map, such as splits of neighbouring
    // segments.
    newList = mergeTOUMapObjsList(newList);
    return newList;
  }

  /**
   * Collapses runs of consecutive segments with equal map ids into one segment. Example: M 0 to 2,
   * M 2 to 4, P 4 to 6 becomes M 0 to 4, P 4 to 6. It relies on time order and sets the start on
   * the last object of each run, which keeps its own end.
   */
  private List<TouMapObj> mergeTOUMapObjsList(List<TouMapObj> newList) {
    List<TouMapObj> mergedList = new ArrayList<TouMapObj>();
    if (notNull(newList) && (newList.size() > 0)) {
      TouMapObj prevObj = null;
      DateTime startDateTime = null;
      for (Iterator<TouMapObj> newListIter = newList.iterator(); newListIter.hasNext();) {
        TouMapObj currObj = newListIter.next();
        if (notNull(currObj)) {
          if (isNull(prevObj)) {
            startDateTime = currObj.getStartDateTime();
            prevObj = currObj;
            continue;
          } else if (notNull(prevObj) && notNull(currObj)) {
            if (!prevObj.getTouMapId().equals(currObj.getTouMapId())) {
              prevObj.setStartDateTime(startDateTime);
              mergedList.add(prevObj);
              startDateTime = currObj.getStartDateTime();
            }
            prevObj = currObj;
          }
        }
      }
      // Flushes the final run, which the loop never adds.
      prevObj.setStartDateTime(startDateTime);
      mergedList.add(prevObj);
    }

    return mergedList;
  }

  /**
   * Uses the whole period's bounds rather than the segment's, so dates are found wherever this map
   * and TOU code have a measurement equal to the quantity.
   */
  private List<SQLResultRow> retrieveHighlightValues(BigDecimal quantity,
      TimeOfUseMapD1_Id touMapId, TimeOfUseD1 tou) {
    PreparedStatement statement = createPreparedStatement(getQuery(quantity),
        ApplyTOUMapping_Impl.class.getName());
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      statement.bindId("mcId", measuringComponent.getId());
      statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
    }
    statement.bindDateTime("startDateTime", startDateTime);
    statement.bindDateTime("endDateTime", endDateTime);
    statement.bindBigDecimal("quantity", quantity);
    statement.bindId("touMapId", touMapId);
    statement.bindEntity("touCd", tou);
    List<SQLResultRow> result = statement.list();
    return result;

  }

  /**
   * Builds SQL listing time and condition of measurements whose value column equals the bound
   * quantity and that map to the given map id and TOU code, ordered by time; the table and column
   * choices follow performQuery.
   */
  private String getQuery(BigDecimal quantity) {
    String colName = "";
    StringBuffer sqlStrBuffer = new StringBuffer();
    sqlStrBuffer.append("select MSRMT_DTTM, MSRMT_COND_FLG");
    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()) {
      sqlStrBuffer.append(" from D1_MSRMT_TMP B");
    } else {
      sqlStrBuffer.append(" from D1_MSRMT B");
    }

    if (processingModeLookup.isUseTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append(" , D1_TOU_MAP_DATA A ");
    } else {
      sqlStrBuffer.append(" , D1_TOU_MAP_DATA_TMP2 A ");
    }
    sqlStrBuffer.append(" WHERE ");
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      sqlStrBuffer.append(" B.MEASR_COMP_ID = :mcId AND B.MSRMT_USE_FLG <> :useFlag AND ");
    }
    sqlStrBuffer
        .append(" B.MSRMT_DTTM > :startDateTime AND B.MSRMT_DTTM <= :endDateTime AND ");
    if (processingModeLookup.isUseTempTOUMapDataAndMeasurement()
        || processingModeLookup.isUseTOUMapDataAndMeasurement()) {
      colName = valueIdType.getLookupValue().getValueName().substring(FIVE).trim();
    }
    // for filtering out VAL_ID BLANK etc..
    try {
      Integer.parseInt(colName);
    } catch (NumberFormatException ex) {
      colName = "";
    }
    colName = " B.MSRMT_VAL" + colName;
    sqlStrBuffer.append(colName + " = :quantity");
    sqlStrBuffer.append(" AND B.MSRMT_DTTM = A.TOU_MAP_DATA_DTTM");
    sqlStrBuffer.append(" AND A.D1_TOU_MAP_ID = :touMapId ");
    sqlStrBuffer.append(" AND A.D1_TOU_CD = :touCd ");
    sqlStrBuffer.append(" ORDER BY MSRMT_DTTM");
    return sqlStrBuffer.toString();
  }

  /**
   * Only for the max function with a quantity: the entry's highlight list is replaced with every
   * matching measurement in time order; otherwise the entry is returned unchanged.
   */
  private ApplyTOUMappingTouUsage populateHighLightElements(BigDecimal quantity,
      ApplyTOUMappingTouUsage touUsageData, TimeOfUseMapD1_Id touMapId, TimeOfUseD1 tou) {
    List<SQLResultRow> highlightResultList = null;
    HighlightDateandConditionData highlightDateAndConditionData = null;
    int listCount = 0;
    String measurementCondition = "";
    if (touCalculateFunction.isMax() && notNull(quantity)) {
      highlightResultList = retrieveHighlightValues(quantity, touMapId, tou);
    }
    if (notNull(highlightResultList)) {
      List<HighlightDateandConditionData> highlightDateTimeList = new ArrayList<HighlightDateandConditionData>();
      for (SQLResultRow resultRow : highlightResultList) {
        listCount++;
        highlightDateAndConditionData = HighlightDateandConditionData.Factory.newInstance();
        highlightDateAndConditionData.setHighlightDateTime(resultRow.getDateTime("MSRMT_DTTM"));
        measurementCondition = resultRow.getString("MSRMT_COND_FLG");
        highlightDateAndConditionData = populateCondition(measurementCondition,
            highlightDateAndConditionData);
        highlightDateTimeList.add(highlightDateAndConditionData);
      }
      touUsageData.setHighlightDateConditionData(highlightDateTimeList);
    }
    return touUsageData;
  }

  /**
   * Temporary measurement rows store the condition as the derived condition; stored measurements
   * set the plain condition.
   */
  private HighlightDateandConditionData populateCondition(String measurementCondition,
      HighlightDateandConditionData highlightDateAndConditionData) {
    if (processingModeLookup.isUseTempTOUMapDataAndTempMeasurement()
        || processingModeLookup.isUseTOUMapDataAndTempMeasurement())
      highlightDateAndConditionData.setHighlightDerivedCondition(measurementCondition);
    else
      highlightDateAndConditionData.setHighlightCondition(measurementCondition);

    return highlightDateAndConditionData;
  }

  /**
   * Converts a legal date time in the resolved zone to standard time in the installation zone, the
   * form the queries compare with.
   */
  private DateTime retrieveStandardDateTime(DateTime dateTime) {
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
        .newInstance();
    inputOutputData.setDateTime(dateTime);
    inputOutputData.setTimeZone(timeZone);
    inputOutputData.setInLegalSwitch(true);
    inputOutputData.setTargetTimeZone(InstallationHelper.fetchTimeZone());
    inputOutputData.setOutputLegalSwitch(false);
    inputOutputData.setFormatDateTimeSwitch(false);

    ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
        .newInstance();
    shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
    return inputOutputData.getOutputDateTime();
  }

  /**
   * Converts a standard installation date time to legal time in the target zone and returns it
   * formatted, for error messages.
   */
  private String retrieveFormattedLegalDateTime(DateTime dateTime, TimeZone targetTimeZone) {
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
        .newInstance();
    inputOutputData.setDateTime(dateTime);
    inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
    inputOutputData.setInLegalSwitch(false);
    inputOutputData.setTargetTimeZone(targetTimeZone);
    inputOutputData.setOutputLegalSwitch(true);
    inputOutputData.setFormatDateTimeSwitch(true);

    ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory
        .newInstance();
    shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
    return inputOutputData.getFormattedDateTime();
  }

  /**
   * One segment of the period with the map whose data applies there. Adjacent segments share
   * boundaries, and the queries use (start, end], so a boundary timestamp is counted only in the
   * segment that ends at it.
   */
  private class TouMapObj {

    private DateTime startDateTime = null;
    private DateTime endDateTime = null;

    private TimeOfUseMapD1_Id touMapId = null;

    public DateTime getEndDateTime() {

      return endDateTime;

    }

    public void setEndDateTime(DateTime endDateTime) {
      this.endDateTime = endDateTime;
    }

    public DateTime getStartDateTime() {
      return startDateTime;

    }

    public void setStartDateTime(DateTime startDateTime) {
      this.startDateTime = startDateTime;
    }

    public TimeOfUseMapD1_Id getTouMapId() {
      return touMapId;
    }

    public void setTouMapId(TimeOfUseMapD1_Id touMapId) {
      this.touMapId = touMapId;
    }
  }
}
