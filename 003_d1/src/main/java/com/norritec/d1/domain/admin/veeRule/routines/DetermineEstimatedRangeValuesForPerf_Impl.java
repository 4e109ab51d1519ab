/*
 * Computes a high/low consumption range or a single estimated value for one measurement period of
 * a measuring component, using that component's history. determineEstimatedRangeValues validates
 * the input and derives a historical window from last year, from the time just before the
 * measurement period, or from the input dates. For scalar components it collects readings,
 * optionally prorated to the window and filtered to the current main customer; for interval
 * components it counts measurements. It then checks the history against quality and coverage
 * percentages, and when the history passes, the average-daily-usage or maximum method turns it
 * into the output values. The steps share instance fields rather than parameters (the derived
 * window, the validity flag, the interval counter result, the output object and the trace list),
 * so each step relies on the ones run before it.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatementQuery;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.HistoricalPercentageRequiredBasisLookup;
import com.norritec.d1.api.lookup.HowToUsePercentageToleranceLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleSubVariablesData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalMeasurementCounterOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeNonNormalData;
import com.norritec.d1.domain.admin.veeRule.data.VeeRangeParameters;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData_Impl;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.SPScalarConsumptionAndInstallHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds per-call working state in instance fields. The output object is created fresh on each
 * determineEstimatedRangeValues call. The trace list is created with the instance and is only
 * appended to.
 */
public class DetermineEstimatedRangeValuesForPerf_Impl
      extends GenericBusinessComponent
      implements DetermineEstimatedRangeValuesForPerf
{
   /**
    * Turns a ratio into a percentage, e.g. 45 of 60 gives 45 × 100 / 60 = 75. It is also the base
    * from which acceptable percentages are subtracted to get minimum required percentages.
    */
   private static final int HUNDRED = 100;

   /**
    * Converts between seconds and days. On-days are multiplied by it so they can be compared with
    * durations in seconds, and interval durations are divided by it to get usage days, e.g.
    * 2,592,000 seconds / 86400 = 30 days.
    */
   private static final int SECONDS_PER_DAY = 86400;

   /**
    * Key passed to RoundingHelper for the math context and scale of consumption values, used for
    * sums, averages, tolerances and prorated amounts.
    */
   private static final String CONSUMPTION = "MSRMT_VAL";
   /**
    * Key passed to RoundingHelper for the math context applied to durations, both interval
    * durations and on-days converted to seconds.
    */
   private static final String DURATION = "D1_DURATION_CONTEXT";

   /**
    * Field names handed to retrieveFieldDescription, which looks up a label for each one; they
    * identify trace entries and are never read as data.
    */
   private static final String CALCULATED_HISTORICAL_PERCENT = "CALCULATED_HISTORICAL_PERCENT";
   /**
    * Labels for the two suffixes getDescForHistoricalMethod adds: one for the last-reading window
    * and one for the last-year window.
    */
   private static final String CALCULATED_HISTORICAL_PERC_LR = "CALCULATED_HISTORICAL_PERC_LR";
   private static final String CALCULATED_HISTORICAL_PERC_LY = "CALCULATED_HISTORICAL_PERC_LY";
   private static final String DERIVED_START_DATE_TIME = "DERIVED_START_DATE_TIME";
   private static final String DERIVED_END_DATE_TIME = "DERIVED_END_DATE_TIME";
   private static final String HISTORICAL_AVERAGE_DAILY_USAGE = "HISTORICAL_AVERAGE_DAILY_USAGE";
   private static final String TOTAL_HISTORICAL_USAGE = "TOTAL_HISTORICAL_USAGE";
   private static final String TOTAL_NUMBER_OF_ON_DAYS = "TOTAL_NUMBER_OF_ON_DAYS";
   private static final String CALCULATED_NON_NORMAL_PERCENT = "CALCULATED_NON_NORMAL_PERCENT";
   private static final String CALCULATED_SYSTEM_EST_PERCENT = "CALCULATED_SYSTEM_EST_PERCENT";
   private static final String CALCULATED_USER_EDITED_PERCENT = "CALCULATED_USER_EDITED_PERCENT";
   private static final String TOTAL_NUMBER_OF_ON_DAYS_IMD = "TOTAL_NUMBER_OF_ON_DAYS_IMD";
   private static final String ESTIMATED_VALUE = "ESTIMATED_VALUE";
   private static final String HISTORICAL_MAXIMUM_VALUE = "HISTORICAL_MAXIMUM_VALUE";
   private static final String HIGH_VALUE = "HIGH_VALUE";
   private static final String LOW_VALUE = "LOW_VALUE";
   /**
    * Trace keys for usage subscriptions. The _HIST_ entry lists each subscription found for the
    * historical window, and the _IMD_ entry records the main contact found for the measurement
    * period. The next three keys are sub-entries within them.
    */
   private static final String USAGE_SUB_HIST_PERIOD_TRC = "USAGE_SUB_HIST_PERIOD_TRC";
   private static final String USAGE_SUB_IMD_PERIOD_TRC = "USAGE_SUB_IMD_PERIOD_TRC";
   private static final String USAGE_EFFECTIVE_START_DTTM_TRC = "USAGE_EFFECTIVE_START_DTTM_TRC";
   private static final String USAGE_EFFECTIVE_END_DTTM_TRC = "USAGE_EFFECTIVE_END_DTTM_TRC";
   private static final String USAGE_MAIN_CONTACT_TRC = "USAGE_MAIN_CONTACT_TRC";
   /**
    * Trace keys written only when the matching skip check fires, together with the total usage
    * that triggered it.
    */
   private static final String SKIP_NEG_CONSUMPTN_CHK_FLG = "SKIP_NEG_CONSUMPTN_CHK_FLG";
   private static final String SKIP_ZERO_CONSUMPTN_CHK_FLG = "SKIP_ZERO_CONSUMPTN_CHK_FLG";

   /**
    * Start and end of the historical window derived by one of the retrieve methods. The
    * consumption retriever, the interval counter, the usage subscription query and proration all
    * read them, so they must be set before any of those run.
    */
   private DateTime startDateTime;
   private DateTime endDateTime;

   // beginning datetime of the measurement period
   private DateTime measurementStartDateTime;
   // end datetime of the measurement period
   private DateTime measurementEndDateTime;

   // used to store total duration (seconds) of historical measurements
   private BigDecimal totalDurationOfHistoricalMeasurements = BigDecimal.ZERO;
   /**
    * Set by the validators when the input carries an acceptable percentage. They decide whether
    * the system-estimated and non-normal checks apply and whether the range fields below were
    * filled.
    */
   private boolean hasSystemEstimatedPercentage = false;
   private boolean hasNonNormalPercentage = false;
   // condition top range value for Non Normal
   private BigInteger conditionTopRangeForNonNormal = BigInteger.ZERO;
   // condition bottom range value for Non Normal
   private BigInteger conditionBottomRangeForNonNormal = BigInteger.ZERO;
   // condition top range value for System Estimated
   private BigInteger conditionTopRangeForSystemEstimated = BigInteger.ZERO;
   // condition bottom range value for System Estimated
   private BigInteger conditionBottomRangeForSystemEstimated = BigInteger.ZERO;

   /**
    * Time zones and device configuration used only to format dates in trace entries. They are
    * filled lazily on the first date trace and reused afterwards.
    */
   private TimeZone installationTimeZone = null;
   private DeviceConfiguration deviceConfiguration = null;
   private TimeZone mcTimeZone = null;
   /**
    * Result of the interval high-quality check. When it is false, the interval history is marked
    * invalid without computing the coverage percentage.
    */
   boolean isHighQualityPassed = false;
   /**
    * Outcome of the latest retrieval attempt. It starts true and is set by the scalar and interval
    * retrieval paths. The populate methods read it to decide whether to try the other window or to
    * report no data.
    */
   boolean isHistoricalDataValid = true;

   /**
    * Output of the current call, created at the start of determineEstimatedRangeValues and filled
    * by every later step. The populate methods and the coverage calculations read back the derived
    * dates stored in it.
    */
   private DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData;

   /**
    * Supplies math contexts and scaling for the CONSUMPTION and DURATION keys.
    */
   private RoundingHelper rh = RoundingHelper.Factory.newInstance();
   /**
    * Collected trace entries. setTraceListForField appends to it only when tracing is on, and the
    * entry method attaches it to the output in its finally block.
    */
   private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
   /**
    * Copied from the input at the start of each call. Every trace helper checks it, including the
    * label lookup.
    */
   boolean isTraceOn = false;

   /**
    * Service point of the current installation, set as a side effect of retrieving scalar
    * consumption for a physical component. The customer filter and the usage subscription query
    * use it; while it is null, no customer filtering takes place.
    */
   private ServicePointD1 servicePointD1 = null;
   // Enum to trace the method logic used for IMD
   private static enum HistoricalMethodForIMDTrace {
      /**
       * Which window rule is in use. It selects the suffix added to trace descriptions;
       * INPUT_DATES yields no suffix.
       */
      LAST_YEAR, LAST_READING, INPUT_DATES
   };

   /**
    * Set at the start of each retrieve method, so trace entries written during a fallback attempt
    * carry the fallback's suffix.
    */
   private HistoricalMethodForIMDTrace historicalMethodForIMDTrace = null;
   /**
    * Taken from the input component before validation, because the validators and every
    * scalar/interval branch consult it.
    */
   private MeasuringComponentType measuringComponentType;
   /**
    * Result of the interval counter. processIntervalMeasuringComponents replaces it, and the
    * average and maximum calculations read it for interval components.
    */
   private IntervalMeasurementCounterOutputData intervalMeasurementCounterOutputData =
         IntervalMeasurementCounterOutputData.Factory.newInstance();
   private static final Logger logger = LoggerFactory.getLogger(DetermineEstimatedRangeValuesForPerf_Impl.class);

   /**
    * Runs the whole flow: validate, retrieve history by the chosen look-first rule, then compute
    * with the chosen comparison method. The computation runs only when no zero, negative or
    * no-data flag was raised. For interval components the history list is null and the
    * calculations read the counter result instead.
    */
   @Override
   public DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      // Must be set before any trace helper runs, because those helpers and the label lookup do
      // nothing unless it is true.
      this.isTraceOn = estimatedRangeValuesInputData.isTraceOn();
      List<ScalarConsumptionData> historicalData = null;

      // A fresh output per call keeps values from a previous call out of this result.
      estimatedRangeValuesOutputData = DetermineEstimatedRangeValuesOutputData.Factory.newInstance();

      // Set default values
      estimatedRangeValuesOutputData.setNoDataAvailable(false);
      // These three flags default to false and are raised only by the retrieval steps. Any of them
      // being true skips the calculation below.
      estimatedRangeValuesOutputData.setIsConsumptionZero(false);
      estimatedRangeValuesOutputData.setIsConsumptionNegative(false);

      try
      {
         // Needed before validation, because validateComparisonMethodData and
         // validateNonNormalPercentageData read the component type.
         measuringComponentType = estimatedRangeValuesInputData.getMeasuringComponent().getMeasuringComponentType();

         // Besides reporting errors, validation stores the measurement period and the
         // system-estimated and non-normal settings in fields that retrieval reads later.
         validateInputParameters(estimatedRangeValuesInputData);

         // The last-year and last-reading rules each try the other rule when their own history is
         // invalid. The input-dates rule has no fallback.
         if (estimatedRangeValuesInputData.getHistoricalLookFirst().isLastYear())
         {
            historicalData = populateHistoricalDataForLastYear(estimatedRangeValuesInputData);
         }
         else if (estimatedRangeValuesInputData.getHistoricalLookFirst().isLastReading())
         {
            historicalData = populateHistoricalDataForLastReading(estimatedRangeValuesInputData);
         }
         else if (estimatedRangeValuesInputData.getHistoricalLookFirst().isInputDates())
         {
            historicalData = populateHistoricalDataForInputDates(estimatedRangeValuesInputData);
         }

         // When a zero or negative total was found with its skip check on, or the history failed,
         // the output holds only the derived dates and flags.
         if ((estimatedRangeValuesOutputData.getIsConsumptionNegative() == false)
               && (estimatedRangeValuesOutputData.getIsConsumptionZero() == false)
               && (estimatedRangeValuesOutputData.getNoDataAvailable() == false))
         {
            // Average is used with non-peak units and maximum with peak units, as
            // validateComparisonMethodData enforces.
            if (estimatedRangeValuesInputData.getComparisonMethod().isAverage())
            {
               calculateUsingHistoricalAverageDailyUsage(estimatedRangeValuesInputData, historicalData);
            }
            else if (estimatedRangeValuesInputData.getComparisonMethod().isMaximum())
            {
               calculateUsingHistoricalMaximum(estimatedRangeValuesInputData, historicalData);
            }
         }
         // The returned output may carry only derived dates and flags when retrieval did not
         // succeed.
         return estimatedRangeValuesOutputData;

      }
      finally
      {
         // Runs both on normal return and when an exception propagates, so the trace gathered so
         // far is attached to the output object on both paths.
         estimatedRangeValuesOutputData.setVeeRuleVariablesDataList(veeRuleVariablesDataList);
      }

   }

   /**
    * Validations run in this order. The last one copies the measurement period into the fields
    * every retrieval method uses, and the two percentage validators set flags that the quality
    * checks read.
    */
   private void validateInputParameters(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      validateComparisonMethodData(estimatedRangeValuesInputData);

      validateHistoricalLookFirstData(estimatedRangeValuesInputData);

      validateExecutionModeData(estimatedRangeValuesInputData);

      validateSystemEstimateData(estimatedRangeValuesInputData);

      validateNonNormalPercentageData(estimatedRangeValuesInputData);

      validateInputMeasurementStartAndEndDateTimes(estimatedRangeValuesInputData);

   }

   /**
    * Reports missing dates, then requires the start to be strictly before the end. Equal dates are
    * rejected with their own message, separate from reversed ones.
    */
   private void validateInputMeasurementStartAndEndDateTimes(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      if (isNull(estimatedRangeValuesInputData.getMeasurementStartDateTime()))
         addError(MessageRepository.startDateTimeIsMissing());
      if (isNull(estimatedRangeValuesInputData.getMeasurementEndDateTime()))
         addError(MessageRepository.endDateTimeIsMissing());

      // These fields become the reference point for every historical window. They are also the
      // coverage basis whenever the window basis is not selected.
      measurementStartDateTime = estimatedRangeValuesInputData.getMeasurementStartDateTime();
      measurementEndDateTime = estimatedRangeValuesInputData.getMeasurementEndDateTime();

      // Check if measurementStartDateTime is after measurementEndDateTime
      if (measurementStartDateTime.isAfter(measurementEndDateTime))
         addError(MessageRepository.usagePeriodsError(measurementStartDateTime, measurementEndDateTime));

      // Check if measurementStartDateTime and measurementEndDateTime are same
      if (measurementStartDateTime.compareTo(measurementEndDateTime) == 0)
         addError(MessageRepository.measurementStartAndEndDateTimeCannotBeSame());
   }

   /**
    * Applies only to interval components that have an acceptable non-normal percentage. The stored
    * range is passed to the interval counter, and the flag enables the non-normal threshold in the
    * high-quality check.
    */
   private void validateNonNormalPercentageData(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      // Check the input percentage of non normal data
      VeeNonNormalData nonNormalData = estimatedRangeValuesInputData.getNonNormalData();
      if (notNull(nonNormalData))
      {
         if (notNull(nonNormalData.getAcceptablePercentage())
               && measuringComponentType.getIntervalScalar().isInterval())
         {
            if (isNull(nonNormalData.getTopRangeValue()) || isNull(nonNormalData.getBottomRangeValue()))
            {
               addError(MessageRepository.conditionBottomRangeValueAndConditionTopRangeValueForNonNormalIsRequired());
            }
            // The flag and ranges are assigned even after the missing-range error has been
            // reported.
            hasNonNormalPercentage = true;
            conditionTopRangeForNonNormal = nonNormalData.getTopRangeValue();
            conditionBottomRangeForNonNormal = nonNormalData.getBottomRangeValue();
         }
      }
   }

   /**
    * Applies to both scalar and interval components whenever an acceptable percentage is given.
    * The range bounds the condition codes that count as system estimated.
    */
   private void validateSystemEstimateData(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      VeeSystemEstimatedData systemEstimatedData = estimatedRangeValuesInputData.getSystemEstimatedData();
      if (notNull(systemEstimatedData))
      {
         if (notNull(systemEstimatedData.getAcceptablePercentage()))
         {
            if (isNull(systemEstimatedData.getTopRangeValue()) || isNull(systemEstimatedData.getBottomRangeValue()))
            {
               addError(
                     MessageRepository
                           .conditionBottomRangeValueForSystemEstimatedAndConditionTopRangeValueForSystemEstimatedIsRequired());
            }
            hasSystemEstimatedPercentage = true;
            conditionTopRangeForSystemEstimated = systemEstimatedData.getTopRangeValue();
            conditionBottomRangeForSystemEstimated = systemEstimatedData.getBottomRangeValue();

         }

      }

   }

   /**
    * In return-range mode at least one of the four tolerance inputs must be present. Because &&
    * binds tighter than ||, the test reads: return-range AND (no range parameters OR all four
    * tolerances null).
    */
   private void validateExecutionModeData(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      // Check Execution Mode is Return Range and none of the values are input
      VeeRangeParameters rangeParameters = estimatedRangeValuesInputData.getRangeParameters();
      if ((estimatedRangeValuesInputData.getExecutionMode().isReturnRange()) && ((isNull(rangeParameters))
            || (isNull(rangeParameters.getHighTolerancePercentage()))
            && (isNull(rangeParameters.getHighToleranceFactor()))
            && (isNull(rangeParameters.getLowTolerancePercentage()))
            && (isNull(rangeParameters.getLowToleranceFactor()))))
         addError(MessageRepository.atleastOneOfTheRangeParmsIsRequired());

   }

   /**
    * Pre- and post-window days are needed for the last-year and last-reading rules; the
    * input-dates rule uses the measurement period itself.
    */
   private void validateHistoricalLookFirstData(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      if (!estimatedRangeValuesInputData.getHistoricalLookFirst().isInputDates())
      {
         if (isNull(estimatedRangeValuesInputData.getHistoricalPreWindow())
               || isNull(estimatedRangeValuesInputData.getHistoricalPostWindow()))
            addError(MessageRepository.historicalPreWindowAndPostWindowAreRequired());
      }
   }

   /**
    * Checks the unit of measure of the component type's primary value identifier. The average
    * method needs a unit not flagged as measuring peak, and the maximum method needs one flagged
    * as measuring peak. Nothing is checked when there is no primary identifier or unit.
    */
   private void validateComparisonMethodData(DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier =
            measuringComponentType.determinePrimaryMeasurementValueIdentifier();
      if (notNull(mcTypeValueIdentifier))
      {
         UnitOfMeasureD1 unitOfMeasureD1 = (UnitOfMeasureD1) mcTypeValueIdentifier.getUnitOfMeasureId().getEntity();
         if (notNull(unitOfMeasureD1))
         {
            MeasuresPeakQuantityLookup measuresPeakQuantity = unitOfMeasureD1.getMeasuresPeakQuantity();

            if ((estimatedRangeValuesInputData.getComparisonMethod().isAverage())
                  && (measuresPeakQuantity.isMeasurePeakQuantity()))
            {
               addError(MessageRepository
                     .inputMcTypeMustReferenceUOMThatIsNotFlaggedAsMeasuresPeak(measuringComponentType
                           .fetchLanguageDescription()));
            }
            else if ((estimatedRangeValuesInputData.getComparisonMethod().isMaximum())
                  && (measuresPeakQuantity.isDoesNotMeasurePeakQuantity()))
            {
               addError(MessageRepository.inputMcTypeMustReferenceUOMThatIsFlaggedAsMeasuresPeak(measuringComponentType
                     .fetchLanguageDescription()));
            }
         }
      }
   }

   /**
    * Tries last year's window first and falls back to the window before the measurement period
    * when the first attempt is invalid.
    */
   private List<ScalarConsumptionData> populateHistoricalDataForLastYear(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      List<ScalarConsumptionData> historicalData = retrieveHistoricalFromLastYear(estimatedRangeValuesInputData);

      if (!isHistoricalDataValid)
      {
         // Saved because the fallback attempt overwrites the derived dates in the output. If both
         // attempts fail, the dates from the first attempt are put back so the output reports the
         // preferred window.
         DateTime derivedStartDateTime = estimatedRangeValuesOutputData.getDerivedStartDateTime();
         DateTime derivedEndDateTime = estimatedRangeValuesOutputData.getDerivedEndDateTime();
         historicalData = retrieveHistoricalFromLastReading(estimatedRangeValuesInputData);
         if (!isHistoricalDataValid)
         {
            estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
            estimatedRangeValuesOutputData.setDerivedStartDateTime(derivedStartDateTime);
            estimatedRangeValuesOutputData.setDerivedEndDateTime(derivedEndDateTime);
            // Returning null with no-data set makes the entry method skip the calculation.
            return null;
         }
      }
      return historicalData;
   }

   /**
    * Mirror of the last-year method with the rules swapped: the window before the measurement
    * period first, last year as fallback.
    */
   private List<ScalarConsumptionData> populateHistoricalDataForLastReading(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      List<ScalarConsumptionData> historicalData = retrieveHistoricalFromLastReading(estimatedRangeValuesInputData);

      if (!isHistoricalDataValid)
      {
         DateTime derivedStartDateTime = estimatedRangeValuesOutputData.getDerivedStartDateTime();
         DateTime derivedEndDateTime = estimatedRangeValuesOutputData.getDerivedEndDateTime();

         historicalData = retrieveHistoricalFromLastYear(estimatedRangeValuesInputData);
         if (!isHistoricalDataValid)
         {
            // Restore the derived dates of the first attempt
            estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
            estimatedRangeValuesOutputData.setDerivedStartDateTime(derivedStartDateTime);
            estimatedRangeValuesOutputData.setDerivedEndDateTime(derivedEndDateTime);
            return null;
         }
      }
      return historicalData;
   }

   /**
    * Uses the measurement period directly. An invalid result reports no data without any fallback,
    * and the derived dates stay those of the input period.
    */
   private List<ScalarConsumptionData> populateHistoricalDataForInputDates(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      List<ScalarConsumptionData> historicalData = retrieveDataForInputDates(estimatedRangeValuesInputData);
      if (!isHistoricalDataValid)
      {
         estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
         return null;
      }
      return historicalData;
   }

   /**
    * Shifts the measurement period back one year and widens it by the pre-window before and the
    * post-window after. Example: with a pre-window of 10 and a post-window of 5 days, the window
    * starts 1 year and 10 days before the period start and ends 5 days after the point one year
    * before the period end.
    */
   private List<ScalarConsumptionData> retrieveHistoricalFromLastYear(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      List<ScalarConsumptionData> historicalData = null;
      // Set the Historical retrieval method to "LAST_YEAR" for Trace.
      historicalMethodForIMDTrace = HistoricalMethodForIMDTrace.LAST_YEAR;
      // Subtract one year from beginning and end datetimes of measurement period

      DateTime lastYearStartDateTime = measurementStartDateTime.addYears(-1);
      DateTime lastYearEndDateTime = measurementEndDateTime.addYears(-1);
      // Determine beginning datetime of historical data begin date = beginning datetime of last year's measurement
      // period -- historical pre window days
      // end date = end datetime of last year's measurement period+ historical post window days;
      startDateTime =
            lastYearStartDateTime.addDays(estimatedRangeValuesInputData.getHistoricalPreWindow().negate().intValue());
      endDateTime = lastYearEndDateTime.addDays(estimatedRangeValuesInputData.getHistoricalPostWindow().intValue());
      // Trace entries record the derived window, shifted to the component's time zone when one can
      // be found.
      setTraceListForField(DERIVED_START_DATE_TIME, historicalMethodForIMDTrace, startDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      setTraceListForField(DERIVED_END_DATE_TIME, historicalMethodForIMDTrace, endDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      // The derived dates are written to the output before retrieval because the coverage and
      // on-day calculations read them back from there.
      estimatedRangeValuesOutputData.setDerivedEndDateTime(endDateTime);
      estimatedRangeValuesOutputData.setDerivedStartDateTime(startDateTime);
      // Scalar components return a list of readings. Interval components return null here; they
      // leave their totals in intervalMeasurementCounterOutputData and their validity in
      // isHistoricalDataValid.
      if (measuringComponentType.getIntervalScalar().isScalar())
         // Scalar measurement component
         historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
      if (measuringComponentType.getIntervalScalar().isInterval())
         // Interval measurement component
         processIntervalMeasuringComponents(estimatedRangeValuesInputData);
      return historicalData;
   }

   /**
    * Builds a window that ends at the measurement start and reaches back the pre-window days, plus
    * the length of the measurement period unless the input says not to include it. Example: a
    * 30-day period with a 60-day pre-window gives a window starting 90 days before the period
    * start, or 60 days with the do-not-include setting.
    */
   private List<ScalarConsumptionData> retrieveHistoricalFromLastReading(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      // Set the Historical retrieval method to "LAST_READING" for Trace.
      List<ScalarConsumptionData> historicalData = null;
      historicalMethodForIMDTrace = HistoricalMethodForIMDTrace.LAST_READING;
      // Look backwards in time from the beginning date time of the measurement period for a number of days
      // (historical pre-window)

      BigInteger noOfDays = BigInteger.ZERO;

      // A null pre-window start-date setting behaves like including the period length.
      if (isNull(estimatedRangeValuesInputData.getPreWindowStartDateCalculation())
            || !(estimatedRangeValuesInputData.getPreWindowStartDateCalculation().isDoNotIncludeIMDLength()))
      {
         noOfDays = BigInteger.valueOf((measurementEndDateTime.difference(measurementStartDateTime).getTotalDays()));
      }
      noOfDays = noOfDays.add(estimatedRangeValuesInputData.getHistoricalPreWindow());
      startDateTime = measurementStartDateTime.addDays(noOfDays.negate().intValue());
      // The window ends exactly at the measurement start, so it does not overlap the period being
      // estimated.
      endDateTime = measurementStartDateTime;

      setTraceListForField(DERIVED_START_DATE_TIME, historicalMethodForIMDTrace, startDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      setTraceListForField(DERIVED_END_DATE_TIME, historicalMethodForIMDTrace, endDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      estimatedRangeValuesOutputData.setDerivedEndDateTime(endDateTime);
      estimatedRangeValuesOutputData.setDerivedStartDateTime(startDateTime);
      if (measuringComponentType.getIntervalScalar().isScalar())
         // Scalar measurement component
         historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
      if (measuringComponentType.getIntervalScalar().isInterval())
         // Interval measurement component
         processIntervalMeasuringComponents(estimatedRangeValuesInputData);

      return historicalData;

   }

   /**
    * The window equals the measurement period, so the history is the data within the period
    * itself.
    */
   private List<ScalarConsumptionData> retrieveDataForInputDates(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      List<ScalarConsumptionData> historicalData = null;
      // Set the Historical retrieval method to "INPUT_DATES" for Trace.
      historicalMethodForIMDTrace = HistoricalMethodForIMDTrace.INPUT_DATES;
      // Set the derived start date time and derived end date time as same as start and end date/time of measurement
      // period
      startDateTime = measurementStartDateTime;
      endDateTime = measurementEndDateTime;

      setTraceListForField(DERIVED_START_DATE_TIME, historicalMethodForIMDTrace, startDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      setTraceListForField(DERIVED_END_DATE_TIME, historicalMethodForIMDTrace, endDateTime,
            estimatedRangeValuesInputData.getMeasuringComponent());
      estimatedRangeValuesOutputData.setDerivedEndDateTime(endDateTime);
      estimatedRangeValuesOutputData.setDerivedStartDateTime(startDateTime);
      if (measuringComponentType.getIntervalScalar().isScalar())
         // Scalar measurement component
         historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
      if (measuringComponentType.getIntervalScalar().isInterval())
         // Interval measurement component
         processIntervalMeasuringComponents(estimatedRangeValuesInputData);
      return historicalData;
   }

   /**
    * Returns the usable readings of the derived window, or null when the history fails. Readings
    * are prorated to the window and filtered to the current customer where configured. The method
    * also sets isHistoricalDataValid and may raise the zero or negative flags on the output.
    */
   private List<ScalarConsumptionData> retrieveScalarConsumption(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {

      // Determine the primary value identifier of the measuring component type
      MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier =
            measuringComponentType.determinePrimaryMeasurementValueIdentifier();

      ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = null;
      // When partial readings are allowed, they are included from the start. Otherwise readings
      // without partials are tried first, and partials are fetched only when that list is empty or
      // absent.
      if (notNull(estimatedRangeValuesInputData.getUsePartialScalarMeasurementsLookup())
            && estimatedRangeValuesInputData.getUsePartialScalarMeasurementsLookup().isYes())
      {
         scalarConsumptionRetrieverOutputData =
               getScalarConsumption(estimatedRangeValuesInputData, mcTypeValueIdentifier, Bool.TRUE);

      }
      else
      {
         // First get history without partial readings, if no data available, get data with partial
         scalarConsumptionRetrieverOutputData =
               getScalarConsumption(estimatedRangeValuesInputData, mcTypeValueIdentifier, Bool.FALSE);
         if (!(notNull(scalarConsumptionRetrieverOutputData)
               && notNull(scalarConsumptionRetrieverOutputData.getScalarConsumptionList())
               && !scalarConsumptionRetrieverOutputData.getScalarConsumptionList().isEmpty()))
         {
            scalarConsumptionRetrieverOutputData =
                  getScalarConsumption(estimatedRangeValuesInputData, mcTypeValueIdentifier, Bool.TRUE);
         }
      }
      List<ScalarConsumptionData> historicalData = null;
      List<ScalarConsumptionData> completeHistoricalData = null;
      // Main customer of the subscription active at the end of the measurement period; readings
      // are compared against it.
      Contact mainContactForIMD = null;

      if (notNull(scalarConsumptionRetrieverOutputData) && notNull(scalarConsumptionRetrieverOutputData.getScalarConsumptionList())
            && !scalarConsumptionRetrieverOutputData.getScalarConsumptionList().isEmpty())
      {

         historicalData = new ArrayList<>();

         List<SQLResultRow> usList = null;
         // Customer filtering runs only when a service point was found (a physical component with
         // a current installation) and the exclude-prior-installations setting is present. The
         // main contact comes from the first active subscription returned; when no contact is
         // found, no filter is applied.
         if (notNull(servicePointD1)
               && notNull(estimatedRangeValuesInputData.getExcludePriorInstallationsForDifferentCustomersLookup()))
         {
            List<UsageSubscription> us =
                  servicePointD1.retrieveActiveUsageSubscriptionsAsOfDateTime(measurementEndDateTime);
            if (notNull(us) && !us.isEmpty())
            {
               mainContactForIMD = retrieveContactFromUsageSubscription(us.get(0));
               if (notNull(mainContactForIMD))
               {
                  // The filter needs every subscription at the service point that overlaps the
                  // window, with its contacts, to decide who was the customer for each reading.
                  usList = retrieveUsageSubscriptionsWithContact();
                  if (notNull(usList) && !usList.isEmpty())
                  {
                     setTraceForUsageSubscriptionsList(usList);
                  }
               }
            }
         }

         Iterator historicalDataIterator = scalarConsumptionRetrieverOutputData.getScalarConsumptionList().iterator();
         while (historicalDataIterator.hasNext())
         {

            ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) historicalDataIterator.next();

            // Readings without a start date are dropped before proration and filtering.
            if (isNull(scalarConsumptionData.getStartDateTime()))
               continue;
            // Proration happens only for the average method (or when no method is given); the
            // maximum method keeps each reading whole. A reading that straddles a window edge is
            // cut to the part inside the window.
            if (isNull(estimatedRangeValuesInputData.getComparisonMethod())
                  || estimatedRangeValuesInputData.getComparisonMethod().isAverage())
            {
               // Reading start is earlier than ADU period start and reading end is later than ADU period end

               if ((scalarConsumptionData.getStartDateTime().compareTo(startDateTime) < 0)
                     && (scalarConsumptionData.getEndDateTime().compareTo(endDateTime) > 0))
               {
                  // The reading spans the whole window, so it is cut at both ends.
                  scalarConsumptionData = retrieveProratedScalarConsumptionData(scalarConsumptionData, startDateTime,
                        endDateTime);

               }
               else if (scalarConsumptionData.getStartDateTime().compareTo(startDateTime) < 0)
               {
                  // Reading start is earlier than ADU period start and reading end is same or earlier than ADU period
                  // end
                  scalarConsumptionData = retrieveProratedScalarConsumptionData(scalarConsumptionData, startDateTime,
                        scalarConsumptionData.getEndDateTime());

               }
               else if (scalarConsumptionData.getEndDateTime().compareTo(endDateTime) > 0)
                  // Reading start is same or later than ADU period start and reading end is later than ADU period end
                  scalarConsumptionData = retrieveProratedScalarConsumptionData(scalarConsumptionData,
                        scalarConsumptionData.getStartDateTime(), endDateTime);

               // Proration returns null for a reading marked as a first read, which leaves it out
               // of both lists.
               if (isNull(scalarConsumptionData)) // Is null when First Read event
                  continue;
            }

            // A null decision means no filter applied, which counts as include. Otherwise the
            // reading is kept only if the customer check allowed it.
            Boolean includeScalarConsumptionData = null;
            if (notNull(usList) && !usList.isEmpty())
            {
               includeScalarConsumptionData =
                     validateSameCustomerForInclusionOfScalarData(scalarConsumptionData, usList, mainContactForIMD);
            }
            if (isNull(includeScalarConsumptionData) || includeScalarConsumptionData)
            {
               historicalData.add(scalarConsumptionData);
            }
            // With the when-estimation-possible setting, every reading that reached the customer
            // decision is also kept in a second list, whether excluded or not. That list is used
            // when the customer-filtered history is empty or fails the quality check.
            if (notNull(estimatedRangeValuesInputData.getExcludePriorInstallationsForDifferentCustomersLookup())
                  && estimatedRangeValuesInputData.getExcludePriorInstallationsForDifferentCustomersLookup()
                        .isWhenEstimationPossible())
            {
               if (isNull(completeHistoricalData))
               {
                  completeHistoricalData = new ArrayList<>();
               }
               completeHistoricalData.add(scalarConsumptionData);
            }
         }
      }
      // An empty or absent filtered list is replaced by the complete list; if that is also empty,
      // the history is invalid. The replacement is checked for quality straight away.
      if ((isNull(historicalData)) || ((notNull(historicalData)) && (historicalData.isEmpty())))
      {
         historicalData = completeHistoricalData;

         if ((isNull(historicalData)) || ((notNull(historicalData)) && (historicalData.isEmpty())))
         {
            isHistoricalDataValid = false;
            return null;
         }
         if (!isScalarMeasuringComponentsValid(estimatedRangeValuesInputData, historicalData, 1))
         {
            isHistoricalDataValid = false;
            return null;
         }
      }

      // The zero and negative checks run only when both skip settings are present and at least one
      // is Yes. The total is the sum of the possibly prorated amounts, with null entries counted
      // as zero.
      if (notNull(estimatedRangeValuesInputData.getSkipNegativeConsumptionCheck())
            && notNull(estimatedRangeValuesInputData.getSkipZeroConsumptionCheck())
            && (estimatedRangeValuesInputData.getSkipNegativeConsumptionCheck().isYes()
                  || estimatedRangeValuesInputData.getSkipZeroConsumptionCheck().isYes()))
      {
         BigDecimal totalConsumption = BigDecimal.ZERO;
         if (notNull(historicalData))
         {
            Iterator historicalDataIterator = historicalData.iterator();
            while (historicalDataIterator.hasNext())
            {
               ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) historicalDataIterator.next();
               BigDecimal consumption =
                     isNull(scalarConsumptionData) ? BigDecimal.ZERO : scalarConsumptionData.getConsumptionAmount();
               totalConsumption = totalConsumption.add(consumption);
            }
         }
         // A zero total sets the zero flag and returns null. isHistoricalDataValid is left as it
         // was, and the flag makes the entry method skip the calculation.
         if (estimatedRangeValuesInputData.getSkipZeroConsumptionCheck().isYes()
               && (BigDecimal.ZERO.compareTo(totalConsumption) == 0))
         {
            setTraceListForField(SKIP_ZERO_CONSUMPTN_CHK_FLG, "Yes");
            setTraceListForField(TOTAL_HISTORICAL_USAGE, totalConsumption.toString());
            estimatedRangeValuesOutputData.setIsConsumptionZero(true);
            return null;
         }
         // A negative total (signum -1) sets the negative flag, e.g. readings of 20 and -35 total
         // -15.
         if (estimatedRangeValuesInputData.getSkipNegativeConsumptionCheck().isYes()
               && (totalConsumption.signum() == -1))
         {
            setTraceListForField(SKIP_NEG_CONSUMPTN_CHK_FLG, "Yes");
            setTraceListForField(TOTAL_HISTORICAL_USAGE, totalConsumption.toString());
            estimatedRangeValuesOutputData.setIsConsumptionNegative(true);
            return null;
         }
      }

      // The quality check on the chosen list uses trace index 1. If it fails and a complete list
      // exists, that list is checked with index 2, so the trace entries of both checks stay
      // distinct.
      if (!isScalarMeasuringComponentsValid(estimatedRangeValuesInputData, historicalData, 1))
      {
         if (isNull(completeHistoricalData))
         {
            isHistoricalDataValid = false;
            return null;
         }
         historicalData = completeHistoricalData;
         if (!isScalarMeasuringComponentsValid(estimatedRangeValuesInputData, historicalData, 2))
         {
            isHistoricalDataValid = false;
            return null;
         }
      }
      // Reached only when the chosen list passed the quality check, so the caller uses it as the
      // history.
      isHistoricalDataValid = true;

      return historicalData;
   }

   /**
    * Writes one trace entry per subscription row, numbered from 1, each holding its effective
    * start, effective end and contact as sub-entries. Override dates take precedence over the
    * standard ones, and missing values show as NULL.
    */
   private void setTraceForUsageSubscriptionsList(List<SQLResultRow> usList)
   {
      int traceCount = 1;
      for (Iterator<SQLResultRow> iter = usList.iterator(); iter.hasNext();)
      {
         QueryResultRow row = (QueryResultRow) iter.next();
         DateTime usEffectiveStartDttm = row.getDateTime("OVRD_START_DTTM");
         if (isNull(usEffectiveStartDttm))
         {
            usEffectiveStartDttm = row.getDateTime("START_DTTM");
         }
         DateTime usEffectiveEndDttm = row.getDateTime("OVRD_STOP_DTTM");
         if (isNull(usEffectiveEndDttm))
         {
            usEffectiveEndDttm = row.getDateTime("D1_STOP_DTTM");
         }
         // The contact can be null because the query joins contacts with a left outer join.
         Contact contact = (Contact) row.getEntity("CONTACT_ID", Contact.class);

         // Prepare the sub-trace entries for this usage subscription
         List<VeeRuleSubVariablesData> usListData = new ArrayList<VeeRuleSubVariablesData>();
         usListData.add(getSubTraceDataForArray(USAGE_EFFECTIVE_START_DTTM_TRC,
               isNull(usEffectiveStartDttm) ? "NULL" : usEffectiveStartDttm.toString()));
         usListData.add(getSubTraceDataForArray(USAGE_EFFECTIVE_END_DTTM_TRC,
               isNull(usEffectiveEndDttm) ? "NULL" : usEffectiveEndDttm.toString()));
         usListData.add(getSubTraceDataForArray(USAGE_MAIN_CONTACT_TRC,
               isNull(contact) ? "NULL" : contact.getId().getIdValue()));

         setTraceListForField(USAGE_SUB_HIST_PERIOD_TRC,
               ((UsageSubscription) row.getEntity("US_ID", UsageSubscription.class)).getId().getIdValue(),
               getDescForHistoricalMethod(historicalMethodForIMDTrace), usListData, traceCount++);
      }
   }

   /**
    * Decides whether a reading belongs to the main customer by finding subscription rows whose
    * effective period contains the reading's end date. Both bounds are inclusive, and a row with
    * no stop date has an open end. A covering row with no contact or with the main contact
    * includes the reading and ends the search. A covering row with another contact excludes it
    * unless a later row includes it, and a reading that no row covers is included.
    */
   private Boolean validateSameCustomerForInclusionOfScalarData(ScalarConsumptionData scalarConsumptionData,
         List<SQLResultRow> usList, Contact mainContactForIMD)
   {
      Boolean includeScalarConsumptionData = true;
      for (Iterator<SQLResultRow> iter = usList.iterator(); iter.hasNext();)
      {
         QueryResultRow row = (QueryResultRow) iter.next();
         DateTime usEffectiveStartDttm = row.getDateTime("OVRD_START_DTTM");
         if (isNull(usEffectiveStartDttm))
         {
            usEffectiveStartDttm = row.getDateTime("START_DTTM");
         }
         DateTime usEffectiveEndDttm = row.getDateTime("OVRD_STOP_DTTM");
         if (isNull(usEffectiveEndDttm))
         {
            usEffectiveEndDttm = row.getDateTime("D1_STOP_DTTM");
         }
         Contact currentContact = (Contact) row.getEntity("CONTACT_ID", Contact.class);

         if ((scalarConsumptionData.getEndDateTime().compareTo(usEffectiveStartDttm) >= 0)
               && ((isNull(usEffectiveEndDttm))
                     || (scalarConsumptionData.getEndDateTime().compareTo(usEffectiveEndDttm) <= 0)))
         {

            // Contacts are compared by ID value; a row without a contact is treated like the main
            // customer.
            if (!notNull(currentContact)
                  || (mainContactForIMD.getId().getIdValue().compareTo(currentContact.getId().getIdValue()) == 0))
            {
               includeScalarConsumptionData = true;
               break;
            }
            includeScalarConsumptionData = false;
         }
      }
      return includeScalarConsumptionData;
   }

   /**
    * Scales a reading's consumption by the share of its duration that falls within the given
    * sub-range. Example: a 10-day reading of 50 with 4 days inside the window gives 4/10 × 50 = 20
    * before rounding. The amount is set on the object passed in, and that object is returned.
    */
   private ScalarConsumptionData retrieveProratedScalarConsumptionData(ScalarConsumptionData scalarConsumptionData,
         DateTime partialStartDttm, DateTime partialEndDttm)
   {
      // Readings that come from a first-read initial measurement are not prorated; null tells the
      // caller to skip them.
      ScalarFirstReadLookup isFirstRead = getScalarFirstReadFlag(scalarConsumptionData.getMeasuringComponent().getId(),
            scalarConsumptionData.getEndDateTime());
      if (notNull(isFirstRead) && isFirstRead.isYes())
         return null;

      BigDecimal existingMsrmtDuration =
            new BigDecimal(scalarConsumptionData.getEndDateTime().difference(scalarConsumptionData.getStartDateTime()).getAsSeconds());
      BigDecimal prorationMeasurementDuration =
            new BigDecimal(partialEndDttm.difference(partialStartDttm).getAsSeconds());

      // The duration ratio is computed first with MathContext.DEFAULT, then applied to the
      // consumption.
      BigDecimal proratedConsumptionValue = (prorationMeasurementDuration.divide(existingMsrmtDuration, MathContext.DEFAULT))
            .multiply(scalarConsumptionData.getConsumptionAmount());

      // The prorated amount is scaled with the consumption rounding so it matches other
      // consumption values.
      scalarConsumptionData.setConsumptionAmount(rh.scaleValue(CONSUMPTION, proratedConsumptionValue));

      return scalarConsumptionData;

   }

   /**
    * Finds the measurement stored for the component at the given end date and returns the
    * first-read flag of the initial measurement it came from. Returns null when either is not
    * found.
    */
   private ScalarFirstReadLookup getScalarFirstReadFlag(MeasuringComponent_Id mcId, DateTime msrmtDateTime)
   {

      ScalarFirstReadLookup isScalarFirstRead = null;

      Measurement currentMsrmt = (Measurement) new Measurement_Id(mcId, msrmtDateTime).getEntity();
      if (notNull(currentMsrmt))
      {
         InitialMeasurementData_Id currentIMD = currentMsrmt.getOriginalInitialMeasurementId();
         if (notNull(currentIMD) && notNull(currentIMD.getEntity()))
         {
            return ((InitialMeasurementData) currentIMD.getEntity()).retrieveIsScalarFirstRead();
         }
      }
      return isScalarFirstRead;

   }

   /**
    * Builds the consumption retriever request for the derived window: standard time, usable
    * measurements only, the partial-reading choice and the primary value identifier type. Physical
    * components are read through the service point of the installation current at the measurement
    * end, filtered by unit, time of use and service quantity. Other components are read from the
    * component itself. Returns null when a physical component has no current installation.
    */
   private ScalarConsumptionAndInstallationHistoryRetrieverOutputData getScalarConsumption(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier, Bool shouldIncludePartialScalarReading)
   {
      ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
      retrieverInputData.setStartDateTime(startDateTime);
      retrieverInputData.setEndDateTime(endDateTime);
      retrieverInputData.setShouldUseStandardTime(Bool.TRUE);
      retrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
      retrieverInputData.setShouldIncludePartialScalar(shouldIncludePartialScalarReading);
      retrieverInputData.setValueIdentifierType(mcTypeValueIdentifier.fetchIdValueIdentifierType());

      // Meter exchanges to a different component type are included only when the input explicitly
      // says so.
      if (notNull(estimatedRangeValuesInputData.getIncludeMeterExchangeForDifferentMCType())
            && (estimatedRangeValuesInputData.getIncludeMeterExchangeForDifferentMCType() == Bool.TRUE))
         retrieverInputData.setIncludeMeterExchangeForDifferentMCType(Bool.TRUE);

      // Retrieve scalar data between start and end dates
      // For physical MCs the history is retrieved through the service point of the current installation
      ScalarConsumptionAndInstallationHistoryRetrieverInputData scalarConsumptionRetrieverInputData =
            ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory.newInstance();
      ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = null;
      if (measuringComponentType.getMeasuringComponentClass().isPhysical())
      {
         DeviceConfiguration deviceConfig = (DeviceConfiguration) estimatedRangeValuesInputData.getMeasuringComponent()
               .getDeviceConfigurationId().getEntity();
         InstallEvent installEvent = deviceConfig.retrieveCurrentInstallationInformation(measurementEndDateTime);
         if (notNull(installEvent))
         {
            // Stored as a side effect; the customer filter in retrieveScalarConsumption relies on
            // this call having set it.
            servicePointD1 = installEvent.getServicePoint();
            scalarConsumptionRetrieverInputData.setConsumptionRetrieverInputData(retrieverInputData);
            UomTouSqiData uomTouSqiData = new UomTouSqiData_Impl();
            uomTouSqiData.setUOM(mcTypeValueIdentifier.fetchUnitOfMeasure());
            uomTouSqiData.setTOU(mcTypeValueIdentifier.fetchTimeOfUse());
            uomTouSqiData.setSQI(mcTypeValueIdentifier.fetchServiceQuantityIdentifier());
            scalarConsumptionRetrieverInputData.setMCFilterUomTouSqi(uomTouSqiData);
            SPScalarConsumptionAndInstallHistoryRetriever spScalarConsumptionRetriever = SPScalarConsumptionAndInstallHistoryRetriever.Factory.newInstance();
            scalarConsumptionRetrieverOutputData = spScalarConsumptionRetriever
                  .retrieveScalarConsumption(servicePointD1, scalarConsumptionRetrieverInputData);
         }
      }
      else
      {
         scalarConsumptionRetrieverInputData.setConsumptionRetrieverInputData(retrieverInputData);
         ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever = ScalarConsumptionAndInstallationHistoryRetriever.Factory.newInstance();
         scalarConsumptionRetrieverOutputData = scalarConsumptionRetriever.retrieveScalarConsumption(
               estimatedRangeValuesInputData.getMeasuringComponent(), scalarConsumptionRetrieverInputData);
      }

      return scalarConsumptionRetrieverOutputData;
   }

   /**
    * Lists subscription rows at the service point that are active and overlap the derived window:
    * starting strictly before its end and not ended on or before its start. The left outer join
    * yields one row per contact of any relationship type, or a single row with a null contact.
    * Rows are ordered by start date.
    */
   private List<SQLResultRow> retrieveUsageSubscriptionsWithContact()
   {
      StringBuilder queryString = new StringBuilder();
      queryString.append("     SELECT US.US_ID     ,  USP.START_DTTM     ,  USP.D1_STOP_DTTM   ,            ");
      queryString.append("        USP.OVRD_START_DTTM ,  USP.OVRD_STOP_DTTM  ,  USC.CONTACT_ID          ");
      queryString.append("        FROM D1_US US,  D1_US_SP USP LEFT OUTER JOIN D1_US_CONTACT USC         ");
      queryString.append("      ON USP.US_ID    = USC.US_ID           ");
      queryString.append("       WHERE USP.D1_SP_ID = :servicePoint   AND USP.US_ID        = US.US_ID          ");
      queryString.append("        AND US.BO_STATUS_CD  = 'ACTIVE'         ");
      queryString.append(
            "        AND (US.START_DTTM  <= :derivedStartDateTime OR (US.START_DTTM    > :derivedStartDateTime AND US.START_DTTM    < :derivedEndDateTime ))         ");
      queryString
            .append("       AND (US.END_DTTM    IS NULL OR US.END_DTTM       > :derivedStartDateTime)          ");
      queryString.append("     order by START_DTTM     ");

      // Binds the service point and derived window fields, so this must be called after both have
      // been set.
      PreparedStatementQuery query = createPreparedStatement(queryString.toString(), "Retrieving Usage Subscriptions");
      query.bindEntity("servicePoint", servicePointD1);
      query.bindDateTime("derivedStartDateTime", startDateTime);
      query.bindDateTime("derivedEndDateTime", endDateTime);
      List<SQLResultRow> usList = query.list();
      return usList;
   }

   /**
    * Returns the main-customer contact of the given subscription, or null. Both outcomes are
    * traced under USAGE_SUB_IMD_PERIOD_TRC without an index; when there is no contact, the trace
    * value shows as NULL.
    */
   private Contact retrieveContactFromUsageSubscription(UsageSubscription us)
   {

      StringBuilder queryString = new StringBuilder();
      queryString.append("from  UsageSubscriptionContact usc ");
      queryString.append("where usc.id.usageSubscription.id = :usId ");
      queryString.append("and  usc.id.contactRelationshipType = :contactRelType ");

      Query<QueryResultRow> query =
            createQuery(queryString.toString(), DetermineEstimatedRangeValuesForPerf.class.getName());

      query.bindId("usId", us.getId());
      query.bindLookup("contactRelType", UsContactRelationshipTypeLookup.constants.MAIN_CUSTOMER);
      query.addResult("contact", "usc.id.contact");

      if (isNull(query.firstRow()))
      {
         setTraceListForField(USAGE_SUB_IMD_PERIOD_TRC, us.getId().getIdValue(), null, null, -1);
         return null;
      }
      Contact contact = (Contact) query.firstRow();
      List<VeeRuleSubVariablesData> usListData = new ArrayList<VeeRuleSubVariablesData>();
      usListData.add(getSubTraceDataForArray(USAGE_MAIN_CONTACT_TRC, contact.getId().getIdValue()));
      setTraceListForField(USAGE_SUB_IMD_PERIOD_TRC, us.getId().getIdValue(),
            getDescForHistoricalMethod(historicalMethodForIMDTrace), usListData, -1);

      return contact;
   }

   /**
    * Counts interval measurements in the derived window and turns the counts into a validity
    * decision. No measurements means invalid. A zero or negative total with its skip check on
    * raises the output flag and returns. Otherwise the high-quality check and then the coverage
    * percentage decide.
    */
   private void processIntervalMeasuringComponents(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      // Fill value from the input data
      IntervalMeasurementCounterInputData intervalMeasurementCounterInputData =
            IntervalMeasurementCounterInputData.Factory.newInstance();

      populateIntervalMeasurementCounterInput(estimatedRangeValuesInputData, intervalMeasurementCounterInputData);

      IntervalMeasurementCounter intervalMeasurementCounter = IntervalMeasurementCounter.Factory.newInstance();
      intervalMeasurementCounterOutputData =
            intervalMeasurementCounter.measureIntervalCount(intervalMeasurementCounterInputData);
      // Null or zero total measurements make the history invalid, which lets the caller fall back
      // to the other window.
      if ((isNull(intervalMeasurementCounterOutputData))
            || (isNull(intervalMeasurementCounterOutputData.getTotalMeasurements()))
            || BigDecimal.ZERO.compareTo(intervalMeasurementCounterOutputData.getTotalMeasurements()) == 0)
      {
         isHistoricalDataValid = false;
         return;
      }
      // Uses the counter's total consumption. On this path and the negative one,
      // isHistoricalDataValid is left as it was.
      if ((BigDecimal.ZERO.compareTo(intervalMeasurementCounterOutputData.getTotalConsumption()) == 0)
            && notNull(estimatedRangeValuesInputData.getSkipZeroConsumptionCheck())
            && estimatedRangeValuesInputData.getSkipZeroConsumptionCheck().isYes())
      {
         setTraceListForField(SKIP_ZERO_CONSUMPTN_CHK_FLG, "Yes");
         setTraceListForField(TOTAL_HISTORICAL_USAGE, intervalMeasurementCounterOutputData.getTotalConsumption().toString());
         estimatedRangeValuesOutputData.setIsConsumptionZero(true);
         return;
      }
      if ((notNull(estimatedRangeValuesInputData.getSkipNegativeConsumptionCheck()))
            && (estimatedRangeValuesInputData.getSkipNegativeConsumptionCheck().isYes())
            && (BigDecimal.ZERO.compareTo(intervalMeasurementCounterOutputData.getTotalConsumption()) == 1))
      {
         setTraceListForField(SKIP_NEG_CONSUMPTN_CHK_FLG, "Yes");
         setTraceListForField(TOTAL_HISTORICAL_USAGE,
               intervalMeasurementCounterOutputData.getTotalConsumption().toString());
         estimatedRangeValuesOutputData.setIsConsumptionNegative(true);
         return;
      }

      isHighQualityPassed = checkOutputIntervalHistoricalDataForHighQuality(estimatedRangeValuesInputData,
            intervalMeasurementCounterInputData);

      if (isHighQualityPassed)
      {
         BigDecimal totalMeasurement = intervalMeasurementCounterOutputData.getTotalMeasurements();
         // Also stores totalDurationOfHistoricalMeasurements, which the average method later turns
         // into usage days, so the interval average relies on this path having run.
         BigDecimal calculatedHistoricalPercentage =
               retrieveMinimumRequiredHistoricalData(totalMeasurement, estimatedRangeValuesInputData);

         setTraceListForField(CALCULATED_HISTORICAL_PERCENT, historicalMethodForIMDTrace,
               (isNull(calculatedHistoricalPercentage)) ? null : calculatedHistoricalPercentage.toString());
         // Coverage below the required percentage invalidates the history; an equal value passes.
         if (calculatedHistoricalPercentage
               .compareTo(estimatedRangeValuesInputData.getHistoricalPercentageRequired()) == -1)
         {

            isHistoricalDataValid = false;
         }
         else
         {
            isHistoricalDataValid = true;
         }
      }
      else
         isHistoricalDataValid = false;
   }

   // Populate the input parameters which are required by interval measurement counter
   private void populateIntervalMeasurementCounterInput(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         IntervalMeasurementCounterInputData inputData)
   {

      // The interval counter covers the derived window, not the measurement period.
      inputData.setMeasurementStartDateTime(startDateTime);
      inputData.setMeasurementEndDateTime(endDateTime);
      inputData.setMeasuringComponent(estimatedRangeValuesInputData.getMeasuringComponent());

      if (notNull(estimatedRangeValuesInputData.getIncludeMeterExchangeForDifferentMCType())
            && estimatedRangeValuesInputData.getIncludeMeterExchangeForDifferentMCType() == Bool.TRUE)
         inputData.setIncludeMeterExchangeForDifferentMCType(Bool.TRUE);

      // Both stay zero when no non-normal range was validated.
      inputData.setConditionBottomRangeForNonNormal(conditionBottomRangeForNonNormal);
      inputData.setConditionTopRangeForNonNormal(conditionTopRangeForNonNormal);

   }

   // This method calculates the percentage of the total duration of the historical interval measurements relative to
   // either the historical window or the measurement period.
   private BigDecimal retrieveMinimumRequiredHistoricalData(BigDecimal totalMeasurement,
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData)
   {
      // Coverage is interval count × seconds per interval × 100 / basis. The basis is the derived
      // window when that basis is selected and the measurement period otherwise. Example: 2880
      // fifteen-minute intervals give 2,592,000 s, which is 75% of a 40-day window of 3,456,000 s.
      HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup =
            estimatedRangeValuesInputData.getHistoricalPercentageRequiredBasisLookup();
      BigDecimal differenceBetweenStartAndEndDates;

      if (notNull(historicalPercentageRequiredBasisLookup)
            && historicalPercentageRequiredBasisLookup.isHistoricalWindowStartEndBasis())
      {
         differenceBetweenStartAndEndDates =
               BigDecimal.valueOf(estimatedRangeValuesOutputData.getDerivedEndDateTime()
                     .difference(estimatedRangeValuesOutputData.getDerivedStartDateTime()).getAsSeconds());
      }
      else
      {
         differenceBetweenStartAndEndDates =
               BigDecimal.valueOf(measurementEndDateTime.difference(measurementStartDateTime).getAsSeconds());
      }
      TimeInterval spi = measuringComponentType.getSecondsPerInterval();
      // Stored in the field because calculateTotalHistoricalUsageDays reads it for interval
      // components.
      totalDurationOfHistoricalMeasurements =
            totalMeasurement.multiply(BigDecimal.valueOf(spi.getAsSeconds()), rh.getContext(DURATION));
      BigDecimal calculatedHistoricalPercentage = (totalDurationOfHistoricalMeasurements.multiply(BigDecimal.valueOf(HUNDRED))
            .divide(differenceBetweenStartAndEndDates, MathContext.DEFAULT));
      return calculatedHistoricalPercentage;
   }

   // This method checks high quality by comparing with different input percentages.
   private boolean checkOutputIntervalHistoricalDataForHighQuality(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         IntervalMeasurementCounterInputData inputData)
   {

      // Computes one quality percentage: normal, non-user-edited, high-quality measurements × 100
      // / total. It compares this with each configured threshold, each being 100 minus the
      // acceptable percentage. Example: an acceptable non-normal percentage of 10 needs at least
      // 90; 850 of 1000 gives 85, so the check fails. Returns true when the total is null or every
      // threshold is met.
      BigDecimal totalMeasurement = intervalMeasurementCounterOutputData.getTotalMeasurements();
      if (notNull(totalMeasurement))
      {
         // A null count is treated as zero, which gives 0%.
         BigDecimal noOfMeasurementsWithinRange = BigDecimal.valueOf(
               isNull(intervalMeasurementCounterOutputData.getNumberOfNormalNonUserEditedHighQualityMeasurements()) ? 0
                     : intervalMeasurementCounterOutputData.getNumberOfNormalNonUserEditedHighQualityMeasurements().intValue());
         BigDecimal calculatedNormalAndNonUserEditedForHighQualityPercentage =
               (noOfMeasurementsWithinRange.multiply(BigDecimal.valueOf(HUNDRED)).divide(totalMeasurement, MathContext.DEFAULT));

         setTraceListForField(CALCULATED_NON_NORMAL_PERCENT, historicalMethodForIMDTrace,
               (isNull(calculatedNormalAndNonUserEditedForHighQualityPercentage)) ? null
                     : calculatedNormalAndNonUserEditedForHighQualityPercentage.toString());
         // The percentage is reported in the output whether or not any threshold applies.
         estimatedRangeValuesOutputData.setCalculatedNormalAndNonUserEditedForHighQualityPercentage(
               calculatedNormalAndNonUserEditedForHighQualityPercentage);

         if (hasNonNormalPercentage)
         {
            BigDecimal minimumNormalPercentage =
                  BigDecimal.valueOf(HUNDRED).add(estimatedRangeValuesInputData.getNonNormalData()
                        .getAcceptablePercentage().negate());

            if (minimumNormalPercentage.compareTo(calculatedNormalAndNonUserEditedForHighQualityPercentage) == 1)
            {

               logger.debug("Data failed in the High Quality check because required normal percentage is "
                     + minimumNormalPercentage + " and calculated historical data quality percentage is  "
                     + calculatedNormalAndNonUserEditedForHighQualityPercentage);
               return false;
            }
         }

         // The same calculated percentage is compared here; no separate system-estimated count is
         // used.
         if (hasSystemEstimatedPercentage)
         {
            BigDecimal minimumNonSystemEstimatedPercentage =
                  BigDecimal.valueOf(HUNDRED).add(estimatedRangeValuesInputData.getSystemEstimatedData()
                        .getAcceptablePercentage().negate());

            if (minimumNonSystemEstimatedPercentage.compareTo(calculatedNormalAndNonUserEditedForHighQualityPercentage) == 1)
            {
               logger.debug(
                     "Data failed in the High Quality check because required non system estimated percentage is "
                           + minimumNonSystemEstimatedPercentage + " and calculated historical data quality percentage is "
                           + calculatedNormalAndNonUserEditedForHighQualityPercentage);
               return false;

            }
         }

         // Applies whenever a user-edited percentage is given; no separate flag is set for it.
         if (notNull(estimatedRangeValuesInputData.getHistoricalPercentageUserEdited()))
         {

            BigDecimal minimumNonUserEditedPercentage =
                  BigDecimal.valueOf(HUNDRED).add(estimatedRangeValuesInputData.getHistoricalPercentageUserEdited().negate());

            if (minimumNonUserEditedPercentage.compareTo(calculatedNormalAndNonUserEditedForHighQualityPercentage) == 1)
            {

               logger.debug("Data failed in the High Quality check because required non user edited percentage is "
                     + minimumNonUserEditedPercentage + " and calculated historical data quality percentage is  "
                     + calculatedNormalAndNonUserEditedForHighQualityPercentage);
               return false;
            }
         }
      }
      return true;
   }

   // isScalarMeasuringComponentsValid checks if the output list (historical data) meets the historical
   // requirements based on presence of system estimated and user edited data.
   // It also evaluates the historical data percentage.
   private boolean isScalarMeasuringComponentsValid(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         List<ScalarConsumptionData> historicalData, int traceCount)
   {
      // Checks a scalar history three ways: the share of duration whose condition lies in the
      // system-estimated range, the share of duration that is user edited, and on-day coverage of
      // the basis period. Exceeding either acceptable share, or falling below the required
      // coverage, fails the history. traceCount numbers the trace entries of the first check and
      // of the fallback check.
      BigDecimal durationOfSystemEstimatedMeasurements = BigDecimal.ZERO;
      BigDecimal durationOfUserEditedMeasurements = BigDecimal.ZERO;
      BigDecimal currentMeasurementCondition = BigDecimal.ZERO;
      // Reset on each call, so the total reflects only the list being checked.
      totalDurationOfHistoricalMeasurements = BigDecimal.ZERO;
      // The system-estimated bounds are converted only when that check is configured. Otherwise
      // they remain null and are never compared.
      BigDecimal systemEstimatedBottomRange =
            hasSystemEstimatedPercentage ? new BigDecimal(estimatedRangeValuesInputData.getSystemEstimatedData()
                  .getBottomRangeValue()) : null;
      BigDecimal systemEstimatedTopRange =
            hasSystemEstimatedPercentage ? new BigDecimal(estimatedRangeValuesInputData.getSystemEstimatedData()
                  .getTopRangeValue()) : null;

      // If the only historical measurement comes from a first read IMD, it is not included
      // in the computation.
      ScalarFirstReadLookup scalarFirstReadLookup = ScalarFirstReadLookup.constants.NO;
      // A history of exactly one reading that comes from a first-read initial measurement is
      // excluded. The flag becomes Yes, the loop below adds nothing and coverage comes out zero,
      // so the check fails whenever a positive percentage is required.
      if (historicalData.size() == 1)
      {
         ScalarConsumptionData scalarConsumptionDataFirstEntry = historicalData.get(0);
         Measurement_Id msrmtId = new Measurement_Id(scalarConsumptionDataFirstEntry.getMeasuringComponent(),
               scalarConsumptionDataFirstEntry.getEndDateTime());
         Measurement msrmt = (Measurement) msrmtId.getEntity();
         if (notNull(msrmt))
         {
            InitialMeasurementData imd = isNull(msrmt.getOriginalInitialMeasurementId()) ? null
                  : (InitialMeasurementData) msrmt.getOriginalInitialMeasurementId().getEntity();
            if (notNull(imd) && notNull(imd.retrieveIsScalarFirstRead()))
            {
               scalarFirstReadLookup = imd.retrieveIsScalarFirstRead();
            }
         }
      }

      BigDecimal totalNoOfOnDays = BigDecimal.ZERO;
      DateTime startDtTime = null;
      DateTime endDtTime = null;

      Iterator historicalDataIterator = historicalData.iterator();
      while (historicalDataIterator.hasNext())
      {
         ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) historicalDataIterator.next();
         // Only readings with a start date count.
         if ((notNull(scalarConsumptionData.getStartDateTime())) && scalarFirstReadLookup.isNo())
         {
            DateInterval dateInterval =
                  scalarConsumptionData.getEndDateTime().difference(scalarConsumptionData.getStartDateTime());
            BigDecimal currentIntervalInSecs = new BigDecimal(dateInterval.getAsSeconds());
            totalDurationOfHistoricalMeasurements = totalDurationOfHistoricalMeasurements.add(currentIntervalInSecs);

            // Calculate Total No of Days
            if (notNull(scalarConsumptionData))
            {
               if (isNull(scalarConsumptionData.getStartDateTime()))
                  startDtTime = scalarConsumptionData.getEndDateTime().isBefore(
                        estimatedRangeValuesOutputData.getDerivedStartDateTime())
                        ? estimatedRangeValuesOutputData.getDerivedStartDateTime() : scalarConsumptionData.getEndDateTime();
               else
                  startDtTime = scalarConsumptionData.getStartDateTime().isBefore(
                        estimatedRangeValuesOutputData.getDerivedStartDateTime())
                        ? estimatedRangeValuesOutputData.getDerivedStartDateTime() : scalarConsumptionData.getStartDateTime();

               if (notNull(scalarConsumptionData.getEndDateTime()))

                  endDtTime =
                        scalarConsumptionData.getEndDateTime().isAfter(
                              estimatedRangeValuesOutputData.getDerivedEndDateTime())
                              ? estimatedRangeValuesOutputData.getDerivedEndDateTime() : scalarConsumptionData.getEndDateTime();

            }
            // On-days are converted to seconds so they can be divided by a basis measured in
            // seconds. Example: 25 on-days give 2,160,000 s, which is about 83.3% of a 30-day
            // period of 2,592,000 s.
            totalNoOfOnDays = totalNoOfOnDays
                  .add(calculateTotalNoOfOnDays(scalarConsumptionData.getMeasuringComponent(), startDtTime, endDtTime)
                        .multiply(new BigDecimal(SECONDS_PER_DAY), rh.getContext(DURATION)));// 86400 Seconds in a day

            // If the current measurement condition is within the System Estimated range, add its duration.
            if (!isBlankOrNull(scalarConsumptionData.getCondition()))
            {
               // Condition codes are parsed as numbers after trimming and compared with the
               // inclusive range bounds.
               currentMeasurementCondition = new BigDecimal(scalarConsumptionData.getCondition().trim());

               if ((hasSystemEstimatedPercentage)
                     && ((currentMeasurementCondition.compareTo(systemEstimatedBottomRange) >= 0)
                           && (currentMeasurementCondition.compareTo(systemEstimatedTopRange) <= 0)))
               {
                  durationOfSystemEstimatedMeasurements =
                        durationOfSystemEstimatedMeasurements.add(currentIntervalInSecs);
               }
            }

            // If User Edited Indicator is true, add its duration.
            if ((notNull(estimatedRangeValuesInputData.getHistoricalPercentageUserEdited()))
                  && scalarConsumptionData.getUserEditedIndicator().isUserEdited())
               durationOfUserEditedMeasurements = durationOfUserEditedMeasurements.add(currentIntervalInSecs);

         }
      }
      // The system-estimated share is computed only when some such duration was found. Example: 5
      // of 30 days gives about 16.7%, which fails an acceptable percentage of 10.
      if (durationOfSystemEstimatedMeasurements.compareTo(BigDecimal.ZERO) == 1)
      {
         BigDecimal calculatedSystemEstimatedPercentage = (durationOfSystemEstimatedMeasurements
               .multiply(BigDecimal.valueOf(HUNDRED)).divide(totalDurationOfHistoricalMeasurements, MathContext.DEFAULT));
         setTraceListForField(CALCULATED_SYSTEM_EST_PERCENT,
               isNull(calculatedSystemEstimatedPercentage) ? null : calculatedSystemEstimatedPercentage.toString(),
               getDescForHistoricalMethod(historicalMethodForIMDTrace), null, traceCount);
         estimatedRangeValuesOutputData.setCalculatedSystemEstimatedPercentage(calculatedSystemEstimatedPercentage);
         if (calculatedSystemEstimatedPercentage
               .compareTo(estimatedRangeValuesInputData.getSystemEstimatedData().getAcceptablePercentage()) == 1)
         {
            return false;
         }
      }

      // A user-edited share above the acceptable percentage fails the history; an equal value
      // passes.
      if (durationOfUserEditedMeasurements.compareTo(BigDecimal.ZERO) == 1)
      {
         BigDecimal calculatedUserEditedPercentage = (durationOfUserEditedMeasurements.multiply(BigDecimal.valueOf(HUNDRED))
               .divide(totalDurationOfHistoricalMeasurements, MathContext.DEFAULT));
         setTraceListForField(CALCULATED_USER_EDITED_PERCENT,
               isNull(calculatedUserEditedPercentage) ? null : calculatedUserEditedPercentage.toString(),
               getDescForHistoricalMethod(historicalMethodForIMDTrace), null, traceCount);
         estimatedRangeValuesOutputData.setCalculatedUserEditedPercentage(calculatedUserEditedPercentage);
         if (calculatedUserEditedPercentage
               .compareTo(estimatedRangeValuesInputData.getHistoricalPercentageUserEdited()) == 1)
         {
            return false;
         }
      }

      // Basis for coverage: the derived window when that basis is selected, otherwise the
      // measurement period, as in the interval path.
      HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup =
            estimatedRangeValuesInputData.getHistoricalPercentageRequiredBasisLookup();
      BigDecimal differenceBetweenStartAndEndDates;

      if (notNull(historicalPercentageRequiredBasisLookup)
            && historicalPercentageRequiredBasisLookup.isHistoricalWindowStartEndBasis())
      {
         differenceBetweenStartAndEndDates =
               BigDecimal.valueOf(estimatedRangeValuesOutputData.getDerivedEndDateTime()
                     .difference(estimatedRangeValuesOutputData.getDerivedStartDateTime()).getAsSeconds());
      }
      else
      {
         differenceBetweenStartAndEndDates =
               BigDecimal.valueOf(measurementEndDateTime.difference(measurementStartDateTime).getAsSeconds());
      }
      BigDecimal calculatedHistoricalPercentage = (totalNoOfOnDays.multiply(BigDecimal.valueOf(HUNDRED))
            .divide(differenceBetweenStartAndEndDates, MathContext.DEFAULT));

      estimatedRangeValuesOutputData.setCalculatedHistoricalPercentage(calculatedHistoricalPercentage);
      setTraceListForField(CALCULATED_HISTORICAL_PERCENT,
            isNull(calculatedHistoricalPercentage) ? null : calculatedHistoricalPercentage.toString(),
            getDescForHistoricalMethod(historicalMethodForIMDTrace), null, traceCount);
      // Coverage below the required percentage fails; an exactly equal value passes.
      if (calculatedHistoricalPercentage
            .compareTo(estimatedRangeValuesInputData.getHistoricalPercentageRequired()) == -1)
      {
         return false;
      }
      return true;

   }

   // Calculate using Method - Historical Average Daily Usage
   private void calculateUsingHistoricalAverageDailyUsage(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         List<ScalarConsumptionData> historicalData)
   {
      // Average daily usage is total historical usage / usage days, then scaled by the on-days of
      // the measurement period. Example: 600 over 20 usage days gives 30 per day; with 31 on-days
      // in the period the estimate is 930.
      BigDecimal totalHistoricalUsageDays = BigDecimal.ZERO;
      BigDecimal historicalAverageDailyUsage = BigDecimal.ZERO;

      if (measuringComponentType.getIntervalScalar().isScalar())
      {
         // Sums the possibly prorated readings of the scalar history.
         BigDecimal totalHistoricalUsage = calculateTotalHistoricalUsage(historicalData);
         setTraceListForField(TOTAL_HISTORICAL_USAGE, isNull(totalHistoricalUsage) ? "NULL" : totalHistoricalUsage.toString());
         estimatedRangeValuesOutputData.setTotalHistoricalUsage(totalHistoricalUsage);

         // On-days come from the component's installation history, counted per reading and clamped
         // to the derived window.
         BigDecimal totalNoOfOnDays = calculateTotalNoOfOnDaysBasedOnScalarHistoricalData(historicalData);
         setTraceListForField(TOTAL_NUMBER_OF_ON_DAYS, isNull(totalNoOfOnDays) ? "NULL" : totalNoOfOnDays.toString());
         totalHistoricalUsageDays = calculateTotalHistoricalUsageDays(totalNoOfOnDays);
         estimatedRangeValuesOutputData.setTotalNoOfOnDays(totalHistoricalUsageDays);

         // Zero usage days give an average of zero, and the average is then neither traced nor
         // stored.
         if (totalHistoricalUsageDays.compareTo(BigDecimal.ZERO) == 0)
            historicalAverageDailyUsage = BigDecimal.ZERO;
         else
         {
            historicalAverageDailyUsage = totalHistoricalUsage.divide(totalHistoricalUsageDays, rh.getContext(CONSUMPTION));
            setTraceListForField(HISTORICAL_AVERAGE_DAILY_USAGE, isNull(historicalAverageDailyUsage) ? "NULL" : historicalAverageDailyUsage.toString());
            estimatedRangeValuesOutputData.setHistoricalAverageDailyUsage(historicalAverageDailyUsage);
         }
      }
      else if (measuringComponentType.getIntervalScalar().isInterval())
      {
         // For interval components, usage days come from totalDurationOfHistoricalMeasurements /
         // 86400, set during the coverage calculation; the argument is not used.
         totalHistoricalUsageDays = calculateTotalHistoricalUsageDays(null);
         setTraceListForField(TOTAL_NUMBER_OF_ON_DAYS, isNull(totalHistoricalUsageDays) ? "NULL" : totalHistoricalUsageDays.toString());
         estimatedRangeValuesOutputData.setTotalNoOfOnDays(totalHistoricalUsageDays);

         setTraceListForField(TOTAL_HISTORICAL_USAGE, isNull(intervalMeasurementCounterOutputData.getTotalConsumption()) ? "NULL" : intervalMeasurementCounterOutputData.getTotalConsumption().toString());
         estimatedRangeValuesOutputData.setTotalHistoricalUsage(intervalMeasurementCounterOutputData
               .getTotalConsumption());
         historicalAverageDailyUsage = intervalMeasurementCounterOutputData.getTotalConsumption().divide(
               totalHistoricalUsageDays, rh.getContext(CONSUMPTION));

         setTraceListForField(HISTORICAL_AVERAGE_DAILY_USAGE, isNull(historicalAverageDailyUsage) ? "NULL" : historicalAverageDailyUsage.toString());
         estimatedRangeValuesOutputData.setHistoricalAverageDailyUsage(historicalAverageDailyUsage);
      }

      // The on-days of the measurement period itself, taken from the installation history, scale
      // the average to the period.
      BigDecimal totalNoOfOnDaysForCurrentPeriod =
            calculateTotalNoOfOnDays(estimatedRangeValuesInputData.getMeasuringComponent(),
                  estimatedRangeValuesInputData.getMeasurementStartDateTime(),
                  estimatedRangeValuesInputData.getMeasurementEndDateTime());

      setTraceListForField(TOTAL_NUMBER_OF_ON_DAYS_IMD, isNull(totalNoOfOnDaysForCurrentPeriod) ? "NULL" : totalNoOfOnDaysForCurrentPeriod.toString());
      // Return-range mode produces high and low values; estimate-scalar mode produces one
      // estimate.
      if (estimatedRangeValuesInputData.getExecutionMode().isReturnRange())
         calculateHighLowConsumptionOutputValuesUsingHistoricalADU(estimatedRangeValuesInputData,
               historicalAverageDailyUsage, totalNoOfOnDaysForCurrentPeriod);
      else if (estimatedRangeValuesInputData.getExecutionMode().isEstimateScalar())
         calculateEstimatedOutputValueUsingHistoricalADU(historicalAverageDailyUsage, totalNoOfOnDaysForCurrentPeriod);
   }

   /**
    * Uses the largest historical value: the largest scalar amount, or the interval counter's
    * maximum. Return-range mode derives high and low from it, and estimate-scalar mode returns it
    * as the estimate. Values on this path are stored as computed, without rh.scaleValue.
    */
   private DetermineEstimatedRangeValuesOutputData calculateUsingHistoricalMaximum(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         List<ScalarConsumptionData> historicalData)
   {

      BigDecimal historicalMaximum = calculateHistoricalMaximumValue(historicalData);
      // Stored before the mode check, so it is reported in either mode.
      estimatedRangeValuesOutputData.setHistoricalMaximumValue(historicalMaximum);

      if (estimatedRangeValuesInputData.getExecutionMode().isReturnRange())
      {
         setTraceListForField(HISTORICAL_MAXIMUM_VALUE, isNull(historicalMaximum) ? "NULL" : historicalMaximum.toString());
         calculateHighLowConsuptionValuesUsingHistoricalMaximum(estimatedRangeValuesInputData, historicalMaximum);
      }

      else if (estimatedRangeValuesInputData.getExecutionMode().isEstimateScalar())
      {
         BigDecimal estimatedValue = historicalMaximum;
         setTraceListForField(HISTORICAL_MAXIMUM_VALUE, isNull(historicalMaximum) ? "NULL" : historicalMaximum.toString());
         estimatedRangeValuesOutputData.setHistoricalMaximumValue(estimatedValue);

         setTraceListForField(ESTIMATED_VALUE, isNull(estimatedValue) ? "NULL" : estimatedValue.toString());
         estimatedRangeValuesOutputData.setEstimatedValue(estimatedValue);
      }

      return estimatedRangeValuesOutputData;
   }

   /**
    * Sums consumption amounts using the consumption math context; each element is cast according
    * to the component's interval/scalar setting.
    */
   private BigDecimal calculateTotalHistoricalUsage(List<ScalarConsumptionData> historicalData)
   {
      BigDecimal tempTotalHistoricalUsage = BigDecimal.ZERO;
      MathContext ctx = rh.getContext(CONSUMPTION);

      Iterator i = historicalData.iterator();
      while (i.hasNext())
      {
         if (measuringComponentType.getIntervalScalar().isScalar())
         {
            ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) i.next();
            tempTotalHistoricalUsage =
                  (scalarConsumptionData.getConsumptionAmount()).add(tempTotalHistoricalUsage, ctx);
         }
         else if (measuringComponentType.getIntervalScalar().isInterval())
         {
            IntervalConsumptionData intervalConsumptionData = (IntervalConsumptionData) i.next();

            tempTotalHistoricalUsage =
                  (intervalConsumptionData.getConsumptionAmount()).add(tempTotalHistoricalUsage, ctx);
         }
      }
      return tempTotalHistoricalUsage;
   }

   /**
    * Adds up, for each install event returned for the range, that event's on-days within the
    * range. No events give zero.
    */
   private BigDecimal calculateTotalNoOfOnDays(MeasuringComponent mc, DateTime inStartDateTime,
         DateTime inEndDateTime)
   {
      BigDecimal noOfOnDays = BigDecimal.ZERO;

      List<InstallEvent> ies = mc.getInstallationHistory(inStartDateTime, inEndDateTime, -1);

      if (notNull(ies) && !ies.isEmpty())
      {

         for (Iterator<InstallEvent> iter = ies.iterator(); iter.hasNext();)
         {
            InstallEvent ie = iter.next();
            // The event's on-days pass through a double before being added.
            noOfOnDays =
                  noOfOnDays.add(BigDecimal.valueOf(ie.retrieveOnDaysForPeriod(inStartDateTime, inEndDateTime).doubleValue()));
         }
      }
      return noOfOnDays;
   }

   /**
    * For each reading, clamps its start and end to the derived window and adds the on-days within
    * that range. A reading with no start uses its end, clamped, as start. An empty or null list
    * gives zero.
    */
   private BigDecimal calculateTotalNoOfOnDaysBasedOnScalarHistoricalData(List<ScalarConsumptionData> historicalData)
   {
      DateTime startDtTime = null;
      DateTime endDtTime = null;
      BigDecimal totalNoOfOnDays = BigDecimal.ZERO;
      if (notNull(historicalData) && historicalData.size() > 0)
      {

         Iterator historicalDataIterator = historicalData.iterator();
         while (historicalDataIterator.hasNext())
         {
            ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) historicalDataIterator.next();

            if (notNull(scalarConsumptionData))
            {
               if (isNull(scalarConsumptionData.getStartDateTime()))
                  startDtTime = scalarConsumptionData.getEndDateTime().isBefore(
                        estimatedRangeValuesOutputData.getDerivedStartDateTime())
                        ? estimatedRangeValuesOutputData.getDerivedStartDateTime() : scalarConsumptionData.getEndDateTime();
               else
                  startDtTime = scalarConsumptionData.getStartDateTime().isBefore(
                        estimatedRangeValuesOutputData.getDerivedStartDateTime())
                        ? estimatedRangeValuesOutputData.getDerivedStartDateTime() : scalarConsumptionData.getStartDateTime();

               if (notNull(scalarConsumptionData.getEndDateTime()))

                  endDtTime =
                        scalarConsumptionData.getEndDateTime().isAfter(
                              estimatedRangeValuesOutputData.getDerivedEndDateTime())
                              ? estimatedRangeValuesOutputData.getDerivedEndDateTime() : scalarConsumptionData.getEndDateTime();

            }
            totalNoOfOnDays = totalNoOfOnDays
                  .add(calculateTotalNoOfOnDays(scalarConsumptionData.getMeasuringComponent(), startDtTime, endDtTime));
         }
      }

      return totalNoOfOnDays;

   }

   /**
    * Scalar components use the on-days given. Interval components use the stored duration in days,
    * e.g. 2,592,000 s / 86400 = 30. Any other type gives 1.
    */
   private BigDecimal calculateTotalHistoricalUsageDays(BigDecimal totalNoOfOnDays)
   {
      BigDecimal tempTotalHistoricalUsageDays = BigDecimal.ONE;
      if (measuringComponentType.getIntervalScalar().isScalar())
      {
         tempTotalHistoricalUsageDays = totalNoOfOnDays;
      }
      else if (measuringComponentType.getIntervalScalar().isInterval())
      {
         tempTotalHistoricalUsageDays =
               totalDurationOfHistoricalMeasurements.divide(new BigDecimal(SECONDS_PER_DAY), rh.getContext(DURATION));
      }
      return tempTotalHistoricalUsageDays;
   }

   /**
    * High first, then low; each reads the tolerance settings independently.
    */
   private void calculateHighLowConsumptionOutputValuesUsingHistoricalADU(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalAverageDailyUsage,
         BigDecimal totalNoOfOnDays)
   {
      calculateHighConsumptionValueUsingHistoricalADU(estimatedRangeValuesInputData, historicalAverageDailyUsage,
            totalNoOfOnDays);
      calculateLowConsumptionValueUsingHistoricalADU(estimatedRangeValuesInputData, historicalAverageDailyUsage,
            totalNoOfOnDays);
   }

   /**
    * The base is average daily usage × period on-days. A high percentage gives base × percentage /
    * 100, and in percentage-change mode the absolute value of that is added to the base. Otherwise
    * a high factor gives base × factor value, also added to the base in that mode. The percentage
    * wins when both are present, and neither leaves zero. Example: base 930 with 20% gives 186, or
    * 1116 in percentage-change mode.
    */
   private void calculateHighConsumptionValueUsingHistoricalADU(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalAverageDailyUsage,
         BigDecimal totalNoOfOnDays)
   {

      BigDecimal highConsumptionValue = BigDecimal.ZERO;
      MathContext ctx = rh.getContext(CONSUMPTION);
      BigDecimal historicalValue = historicalAverageDailyUsage.multiply(totalNoOfOnDays, ctx);

      if (notNull(estimatedRangeValuesInputData.getRangeParameters().getHighTolerancePercentage()))
      {
         highConsumptionValue = historicalValue
               .multiply(estimatedRangeValuesInputData.getRangeParameters().getHighTolerancePercentage(), ctx)
               .divide(BigDecimal.valueOf(HUNDRED), ctx);

         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            highConsumptionValue = historicalValue.add(highConsumptionValue.abs());
         }
      }
      else if (notNull(estimatedRangeValuesInputData.getRangeParameters().getHighToleranceFactor()))
      {
         Factor highToleranceFactorCode = estimatedRangeValuesInputData.getRangeParameters().getHighToleranceFactor();
         BigDecimal highToleranceValue = calculateToleranceValue(estimatedRangeValuesInputData, highToleranceFactorCode);
         highConsumptionValue = historicalValue.multiply(highToleranceValue, ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            highConsumptionValue = historicalValue.add(highConsumptionValue.abs());
         }
      }
      setTraceListForField(HIGH_VALUE, isNull(highConsumptionValue) ? "NULL" : highConsumptionValue.toString());
      // Stored with the consumption scaling; the trace above shows the unscaled value.
      estimatedRangeValuesOutputData.setHighValue(rh.scaleValue(CONSUMPTION, highConsumptionValue));

   }

   /**
    * Same as the high value, but subtracting in percentage-change mode. Example: base 930 with 20%
    * gives 186, or 930 − 186 = 744 in that mode.
    */
   private void calculateLowConsumptionValueUsingHistoricalADU(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalAverageDailyUsage,
         BigDecimal totalNoOfOnDays)
   {

      BigDecimal lowConsumptionValue = BigDecimal.ZERO;
      MathContext ctx = rh.getContext(CONSUMPTION);
      BigDecimal historicalValue = historicalAverageDailyUsage.multiply(totalNoOfOnDays, ctx);
      if (notNull(estimatedRangeValuesInputData.getRangeParameters().getLowTolerancePercentage()))
      {
         lowConsumptionValue = historicalValue
               .multiply(estimatedRangeValuesInputData.getRangeParameters().getLowTolerancePercentage(), ctx)
               .divide(BigDecimal.valueOf(HUNDRED), ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            lowConsumptionValue = historicalValue.subtract(lowConsumptionValue.abs());
         }
      }
      else if (notNull(estimatedRangeValuesInputData.getRangeParameters().getLowToleranceFactor()))
      {

         Factor lowToleranceFactorCode = estimatedRangeValuesInputData.getRangeParameters().getLowToleranceFactor();
         BigDecimal lowToleranceValue = calculateToleranceValue(estimatedRangeValuesInputData, lowToleranceFactorCode);
         lowConsumptionValue = historicalValue.multiply(lowToleranceValue, ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            lowConsumptionValue = historicalValue.subtract(lowConsumptionValue.abs());
         }
      }

      setTraceListForField(LOW_VALUE, isNull(lowConsumptionValue) ? "NULL" : lowConsumptionValue.toString());
      estimatedRangeValuesOutputData.setLowValue(rh.scaleValue(CONSUMPTION, lowConsumptionValue));
   }

   /**
    * The estimate is average daily usage × the on-days of the measurement period; it is traced
    * unscaled and stored scaled.
    */
   private void calculateEstimatedOutputValueUsingHistoricalADU(BigDecimal historicalAverageDailyUsage,
         BigDecimal totalNoOfOnDays)
   {
      BigDecimal estimatedValue =
            historicalAverageDailyUsage.multiply(totalNoOfOnDays, rh.getContext(CONSUMPTION));

      setTraceListForField(ESTIMATED_VALUE, isNull(estimatedValue) ? "NULL" : estimatedValue.toString());
      estimatedRangeValuesOutputData.setEstimatedValue(rh.scaleValue(CONSUMPTION, estimatedValue));
   }

   /**
    * Returns zero when the component is neither scalar nor interval.
    */
   private BigDecimal calculateHistoricalMaximumValue(List<ScalarConsumptionData> historicalData)
   {
      BigDecimal maxValue = BigDecimal.ZERO;
      if (measuringComponentType.getIntervalScalar().isScalar())
      {
         maxValue = calculateMaxValueForScalarConsumption(historicalData);
      }
      else if (measuringComponentType.getIntervalScalar().isInterval())
      {
         // The maximum was already determined by the interval measurement counter
         maxValue = intervalMeasurementCounterOutputData.getMaxConsumption();
      }

      return maxValue;
   }

   /**
    * The first non-null amount starts the maximum, so a history of only negative amounts yields
    * its largest value rather than zero. Null amounts are skipped, and an empty list gives zero.
    */
   private BigDecimal calculateMaxValueForScalarConsumption(List<ScalarConsumptionData> historicalData)
   {
      int count = 0;
      BigDecimal maxValue = BigDecimal.ZERO;
      BigDecimal tempConsumptionValue = BigDecimal.ZERO;

      Iterator i = historicalData.iterator();
      while (i.hasNext())
      {

         ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) i.next();
         tempConsumptionValue = scalarConsumptionData.getConsumptionAmount();
         if (notNull(tempConsumptionValue))
         {
            if (++count == 1)
               maxValue = tempConsumptionValue;

            else
            {
               if (maxValue.compareTo(tempConsumptionValue) == -1)
                  maxValue = tempConsumptionValue;
            }
         }

      }
      return maxValue;
   }

   private void calculateHighLowConsuptionValuesUsingHistoricalMaximum(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalMaximum)
   {

      calculateHighConsumptionValueUsingHistoricalMaximum(estimatedRangeValuesInputData, historicalMaximum);
      calculateLowConsumptionValueUsingHistoricalMaximum(estimatedRangeValuesInputData, historicalMaximum);
   }

   /**
    * Works like the average method but uses the historical maximum as the base. Example: maximum
    * 50 with 10% gives 5, or 55 in percentage-change mode.
    */
   private void calculateHighConsumptionValueUsingHistoricalMaximum(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalMaximum)
   {

      BigDecimal highConsumptionValue = BigDecimal.ZERO;
      MathContext ctx = rh.getContext(CONSUMPTION);
      if (notNull(estimatedRangeValuesInputData.getRangeParameters().getHighTolerancePercentage()))
      {
         highConsumptionValue = historicalMaximum
               .multiply(estimatedRangeValuesInputData.getRangeParameters().getHighTolerancePercentage(), ctx)
               .divide(BigDecimal.valueOf(HUNDRED), ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            highConsumptionValue = historicalMaximum.add(highConsumptionValue.abs());
         }
      }
      else if (notNull(estimatedRangeValuesInputData.getRangeParameters().getHighToleranceFactor()))
      {
         Factor highToleranceFactorCode = estimatedRangeValuesInputData.getRangeParameters().getHighToleranceFactor();
         BigDecimal highToleranceValue = calculateToleranceValue(estimatedRangeValuesInputData, highToleranceFactorCode);
         highConsumptionValue = historicalMaximum.multiply(highToleranceValue, ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            highConsumptionValue = historicalMaximum.add(highConsumptionValue.abs());
         }
      }
      setTraceListForField(HIGH_VALUE, isNull(highConsumptionValue) ? "NULL" : highConsumptionValue.toString());
      // Stored unscaled, unlike the average path.
      estimatedRangeValuesOutputData.setHighValue(highConsumptionValue);
   }

   /**
    * Example: maximum 50 with a low percentage of 10 gives 5, or 45 in percentage-change mode.
    */
   private void calculateLowConsumptionValueUsingHistoricalMaximum(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, BigDecimal historicalMaximum)
   {

      BigDecimal lowConsumptionValue = BigDecimal.ZERO;
      MathContext ctx = rh.getContext(CONSUMPTION);
      if (notNull(estimatedRangeValuesInputData.getRangeParameters().getLowTolerancePercentage()))
      {
         lowConsumptionValue = historicalMaximum
               .multiply(estimatedRangeValuesInputData.getRangeParameters().getLowTolerancePercentage(), ctx)
               .divide(BigDecimal.valueOf(HUNDRED), ctx);

         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            lowConsumptionValue = historicalMaximum.subtract(lowConsumptionValue.abs());
         }
      }
      else if (notNull(estimatedRangeValuesInputData.getRangeParameters().getLowToleranceFactor()))
      {
         Factor lowToleranceFactorCode = estimatedRangeValuesInputData.getRangeParameters().getLowToleranceFactor();
         BigDecimal lowToleranceValue = calculateToleranceValue(estimatedRangeValuesInputData, lowToleranceFactorCode);
         lowConsumptionValue = historicalMaximum.multiply(lowToleranceValue, ctx);
         HowToUsePercentageToleranceLookup howToUsePercentageTolerance =
               estimatedRangeValuesInputData.getHowToUsePercentageTolerance();
         if (notNull(howToUsePercentageTolerance) && howToUsePercentageTolerance.isCalculateBasedOnPercentageChange())
         {

            lowConsumptionValue = historicalMaximum.subtract(lowConsumptionValue.abs());
         }
      }
      setTraceListForField(LOW_VALUE, isNull(lowConsumptionValue) ? "NULL" : lowConsumptionValue.toString());
      estimatedRangeValuesOutputData.setLowValue(lowConsumptionValue);
   }

   /**
    * Evaluates the factor for the component as of the measurement end and returns its first
    * numeric value. Returns zero when the factor is null or returns no output.
    */
   private BigDecimal calculateToleranceValue(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData, Factor factorCode)
   {
      BigDecimal tolVal = BigDecimal.ZERO;
      FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
      // Asks the factor for an error when it has no value.
      setFactorProcessorInputData(estimatedRangeValuesInputData, factorProcessorInputData);
      FactorProcessorOutputData factorProcessorOutputData =
            (isNull(factorCode)) ? null : factorCode.retrieveFactorValues(factorProcessorInputData);

      if (notNull(factorProcessorOutputData))
         tolVal = retrieveFactorValue(factorProcessorOutputData);

      return tolVal;

   }

   /**
    * Takes the first factor value that carries a numeric value; zero if none does.
    */
   private BigDecimal retrieveFactorValue(FactorProcessorOutputData factorProcessorOutputData)
   {
      List<FactorValues> factorValuesList = factorProcessorOutputData.getFactorValues();
      BigDecimal tolVal = BigDecimal.ZERO;
      Iterator<FactorValues> factorValuesListIterator = factorValuesList.iterator();

      while (factorValuesListIterator.hasNext())
      {
         FactorValues factorValue = factorValuesListIterator.next();
         if (notNull(factorValue.getNumericValue()))
         {
            tolVal = factorValue.getNumericValue();
            break;
         }
      }
      return tolVal;
   }

   /**
    * Start and end are both the measurement end, so the factor is evaluated at a single point in
    * time. The same object is returned.
    */
   private FactorProcessorInputData setFactorProcessorInputData(
         DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
         FactorProcessorInputData factorProcessorInputData)
   {
      factorProcessorInputData.setMeasuringComponent(estimatedRangeValuesInputData.getMeasuringComponent());
      factorProcessorInputData.setPeriodStartDateTime(measurementEndDateTime);
      factorProcessorInputData.setPeriodEndDateTime(measurementEndDateTime);
      factorProcessorInputData.setErrorIfNoValue(Bool.TRUE);
      return factorProcessorInputData;
   }

   /**
    * Formats a date for a trace entry. It caches the installation time zone once, and re-derives
    * the component's device configuration and time zone while either is missing, then shifts the
    * date from the installation time zone to the component's. Without a component time zone the
    * plain string is used, and a null date becomes an empty value, shown as NULL. These lookups
    * run whether or not tracing is on.
    */
   private void setTraceListForField(String fieldName, HistoricalMethodForIMDTrace historicalMethodForIMDTrace,
         DateTime dateTime, MeasuringComponent mc)
   {
      String historicalMethodDesc = getDescForHistoricalMethod(historicalMethodForIMDTrace);

      if (isNull(installationTimeZone))
      {
         installationTimeZone =
               (com.norritec.base.domain.common.timeZone.TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode())
                     .getEntity();
      }
      if (notNull(mc) && (isNull(deviceConfiguration) || isNull(mcTimeZone)))
      {
         TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
         deviceConfiguration =
               isNull(mc.getDeviceConfigurationId()) ? null : (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
         mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, mc);
      }
      String dateTimeShifted = "";
      if (notNull(dateTime))
      {
         dateTimeShifted = dateTime.toString();
      }
      if (notNull(dateTime) && notNull(mcTimeZone))
         dateTimeShifted = shiftDateTimeWithDuplicateHourForMessage(dateTime, deviceConfiguration, installationTimeZone,
               mcTimeZone);

      setTraceListForField(fieldName, historicalMethodDesc, dateTimeShifted.toString());

   }

   private void setTraceListForField(String fieldName, HistoricalMethodForIMDTrace historicalMethodForIMDTrace,
         String value)
   {
      String historicalMethodDesc = getDescForHistoricalMethod(historicalMethodForIMDTrace);
      setTraceListForField(fieldName, historicalMethodDesc, value);
   }

   /**
    * LAST_READING and LAST_YEAR map to their labels prefixed by " - ". INPUT_DATES, null, or
    * tracing being off (an empty label) give an empty suffix.
    */
   private String getDescForHistoricalMethod(HistoricalMethodForIMDTrace historicalMethodForIMDTrace)
   {
      String historicalMethodDesc = "";
      if ((notNull(historicalMethodForIMDTrace))
            && (HistoricalMethodForIMDTrace.LAST_READING.equals(historicalMethodForIMDTrace)))
      {
         historicalMethodDesc = retrieveFieldDescription(CALCULATED_HISTORICAL_PERC_LR);
      }
      if ((notNull(historicalMethodForIMDTrace))
            && (HistoricalMethodForIMDTrace.LAST_YEAR.equals(historicalMethodForIMDTrace)))
      {
         historicalMethodDesc = retrieveFieldDescription(CALCULATED_HISTORICAL_PERC_LY);
      }
      if (notBlank(historicalMethodDesc))
      {
         historicalMethodDesc = " - " + historicalMethodDesc;
      }
      return historicalMethodDesc;
   }

   /**
    * Trace entry with no suffix and no index.
    */
   private void setTraceListForField(String fieldName, String value)
   {
      setTraceListForField(fieldName, "", value);
   }

   private void setTraceListForField(String fieldName, String appendedDesc, String value)
   {
      setTraceListForField(fieldName, value, appendedDesc, null, -1);
   }

   /**
    * Adds a trace entry when tracing is on. The description is the label plus the suffix, plus
    * "[n]" when traceCount is not -1, e.g. traceCount 2 gives a description ending in "[2]". Blank
    * values show as NULL, and a non-empty sub-list is attached. An entry the list already contains
    * by equals is not added again.
    */
   private void setTraceListForField(String fieldName, String value, String appendedDesc,
         List<VeeRuleSubVariablesData> subTraceList, int traceCount)
   {
      if (isTraceOn)
      {
         VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
         String fieldDesc = retrieveFieldDescription(fieldName);
         if (notBlank(appendedDesc))
            fieldDesc = fieldDesc + appendedDesc;
         if (traceCount != -1)
            veeRuleVariablesData.setDescription(fieldDesc + "[" + traceCount + "]");
         else
            veeRuleVariablesData.setDescription(fieldDesc);

         if (notBlank(value))
            veeRuleVariablesData.setValue(value);
         else
            veeRuleVariablesData.setValue("NULL");
         if ((notNull(subTraceList)) && (!subTraceList.isEmpty()))
         {
            veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
         }

         if (!veeRuleVariablesDataList.contains(veeRuleVariablesData))
            veeRuleVariablesDataList.add(veeRuleVariablesData);
      }

   }

   /**
    * Blank values show as NULL, as in top-level entries.
    */
   private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value)
   {
      VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();
      String fieldDesc = retrieveFieldDescription(fieldName);
      veeRuleTraceVariablesData.setDescription(fieldDesc);

      if (notBlank(value))
      {
         veeRuleTraceVariablesData.setValue(value);
      }
      else
         veeRuleTraceVariablesData.setValue("NULL");
      return veeRuleTraceVariablesData;
   }

   /**
    * Fetches the field's long label from the F1-GetFieldLabel business service. When tracing is
    * off it returns an empty string and makes no service call.
    */
   private String retrieveFieldDescription(String fieldName)
   {
      String fieldDescription = "";
      if (isTraceOn)
      {

         BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
         bsInstance.set("field", fieldName);
         BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
         fieldDescription = result.getString("longLabel");
      }
      return fieldDescription;
   }

   /**
    * Converts the date from the installation time zone to the component's for display and returns
    * the formatted result. The device configuration's maintenance object and key are passed when
    * known. A null date gives a single space.
    */
   private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, DeviceConfiguration deviceConfig,
         TimeZone installationTZ, TimeZone mcTZ)
   {
      if (isNull(dateTime))
         return " ";
      ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData =
            ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

      shiftDateinputOutputData.setDateTime(dateTime);
      shiftDateinputOutputData.setInLegalSwitch(Boolean.FALSE);
      shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
      shiftDateinputOutputData.setTimeZone(installationTZ); // This time zone is used to translate the time
      shiftDateinputOutputData.setTargetTimeZone(mcTZ);
      shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);
      if (notNull(deviceConfig))
      {
         shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
         shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
      }
      ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
      // This service will translate the indicated date/time to appropriate local date/time
      shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
      return shiftDateinputOutputData.getFormattedDateTime();
   }
}
