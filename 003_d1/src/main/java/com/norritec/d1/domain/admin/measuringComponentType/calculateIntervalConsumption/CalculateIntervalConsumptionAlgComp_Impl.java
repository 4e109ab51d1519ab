/*
 * Converts a list of interval measurements from measurement units into consumption units and
 * reduces them to one consumption value. invoke checks the measuring component first. When a
 * calculation function and a non-empty interval list are present, it derives a consumption
 * constant, multiplies together the values of up to five factors, and rescales each interval's
 * measurement in place by both. It then sums the intervals or takes their maximum. Both setters
 * must run before invoke. consumptionConstant and finalFactorValue start at one when the instance
 * is created and are only ever multiplied afterwards.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.ibm.icu.math.BigDecimal;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.IntervalCalculationFunctionLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Implementation of {@link CalculateIntervalConsumptionAlgComp}
 * 
 */
public class CalculateIntervalConsumptionAlgComp_Impl
    extends
    CalculateIntervalConsumptionAlgComp_Gen
    implements
    CalculateIntervalConsumptionAlgorithmSpot {

  /**
   * Selects sum or max in the final step; while it is null, invoke skips the whole calculation.
   */
  private IntervalCalculationFunctionLookup calculateFunctionFlag = null;

  /**
   * Multiplier handed to the measuring component when it derives the consumption multiplier.
   */
  private BigDecimal measuringComponentMultiplier = null;

  /**
   * Installation constant from the input; a local copy is replaced by one when the
   * ignore-installation-constant lookup says yes.
   */
  private BigDecimal installationConstant = null;

  /**
   * Result value; it stays zero if invoke skips the calculation or if the function is neither sum
   * nor max.
   */
  private BigDecimal consumption = BigDecimal.ZERO;

  /**
   * Intervals whose measurements are overwritten with the converted, rounded values.
   */
  private List<IntervalListData> intervalDataList = null;

  private MeasuringComponent measuringComponent = null;

  /**
   * Field name given to the rounding helper to pick its math context and default scale.
   */
  private String fieldName = "MSRMT_VAL";

  /**
   * Created at the start of each invoke, before the guard, and used by every multiply, add and
   * scale step.
   */
  private RoundingHelper roundingHelper = null;

  /**
   * Non-blank factor codes taken from soft parameters 1 to 5, in parameter order.
   */
  private List<String> multiplierFactorValuesList;

  private List<FactorValues> factorValuesList;

  /**
   * Code of the factor currently being processed in the loop.
   */
  private String multiplierFactorValue = null;

  /**
   * Value of the factor currently being read. It is reset to zero per factor, and zero means that
   * factor is skipped.
   */
  private BigDecimal factorValue = BigDecimal.ZERO;

  /**
   * Product of all non-zero factor values, starting at one so that no factors leaves measurements
   * unchanged; for example, factors 2 and 0.5 give 1.
   */
  private BigDecimal finalFactorValue = BigDecimal.ONE;

  /**
   * Starts at one and is multiplied by the derived consumption multiplier unless that multiplier
   * is zero.
   */
  private BigDecimal consumptionConstant = BigDecimal.ONE;

  /**
   * Working value for the interval being converted, shared between calculateIntervalConsumption
   * and calculateConsumptionByFactorValue.
   */
  private BigDecimal measurement = BigDecimal.ZERO;

  /**
   * Holder of the interval list; it is returned unchanged to the executer through the getter.
   */
  private CalculateIntervalConsumptionInputOutputData calculateIntervalConsumptionInputOutputData = null;

  public CalculateIntervalConsumptionAlgComp_Impl() {
    super();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.
   * CalculateIntervalConsumptionAlgorithmSpot#getConsumption()
   */
  @Override
  public BigDecimal getConsumption() {
    return consumption;
  }

  /**
   * 
   * (non-Javadoc)
   * 
   * @see
   * com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.
   * CalculateIntervalConsumptionAlgorithmSpot#getCalculateIntervalConsumptionInputOutputData()
   */
  @Override
  public CalculateIntervalConsumptionInputOutputData getCalculateIntervalConsumptionInputOutputData() {
    return calculateIntervalConsumptionInputOutputData;
  }

  /**
   * 
   * (non-Javadoc)
   * 
   * @see
   * com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.
   * CalculateIntervalConsumptionAlgorithmSpot
   * #setCalculateIntervalConsumptionInputOutputData(com.norritec.d1.domain.admin.
   * measuringComponentType.calculateIntervalConsumption.
   * CalculateIntervalConsumptionInputOutputData)
   */
  @Override
  public void setCalculateIntervalConsumptionInputOutputData(
      CalculateIntervalConsumptionInputOutputData intervalConsumptionInputOutputData) {
    // Stores the argument even when it is null, but takes the list only from non-null data, so a
    // null argument leaves any earlier interval list in place.
    this.calculateIntervalConsumptionInputOutputData = intervalConsumptionInputOutputData;
    if (isNull(calculateIntervalConsumptionInputOutputData)) {
      return;
    }
    this.intervalDataList = calculateIntervalConsumptionInputOutputData.getIntervalListData();
  }

  @Override
  public void setIntervalConsumptionInputData(
      CalculateIntervalConsumptionInputData calculateIntervalConsumptionInputData) {
    // A null input leaves all four fields as they were, so on first use the flag stays null and
    // invoke does no more than the component check.
    if (notNull(calculateIntervalConsumptionInputData)) {
      this.calculateFunctionFlag = calculateIntervalConsumptionInputData.getCalculateFunctionFlag();
      this.measuringComponentMultiplier = calculateIntervalConsumptionInputData.getMeasuringComponentMultiplier();
      this.installationConstant = calculateIntervalConsumptionInputData.getInstallationConstant();
      this.measuringComponent = calculateIntervalConsumptionInputData.getMeasuringComponent();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption.
   * CalculateIntervalConsumptionAlgComp#invoke()
   */
  /**
   * Algorithm of Interval Processing
   */
  @Override
  public void invoke() {
    // Validation adds an error but does not return, so the steps below still run.
    validateInputParameters();
    roundingHelper = RoundingHelper.Factory.newInstance();
    // All later steps need a function and at least one interval; otherwise consumption keeps its
    // previous value, which is zero on first use.
    if (notNull(calculateFunctionFlag) && notNull(intervalDataList) && intervalDataList.size() > 0) {
      // Order matters: the constant and the factor product must be complete before any interval is
      // converted, because the conversion only reads them.
      retrieveConsumptionConstant();
      invokeFactorProcessorRoutine();
      calculateIntervalConsumption();
    }
  }

  /**
   * This method is used to set consumption constant instead of installation constant, if
   * 'ignoreInstallationConstant' is 'Yes, use multiplier only'.
   */
  private void retrieveConsumptionConstant() {

    // Works on a local copy, so the field keeps the value from the input data.
    BigDecimal installationConstantLocal = installationConstant;

    // Ignore Installation Constant Value is retrieved based on MC and MC type
    IgnoreInstallationConstantLookup ignoreInstallationConstantLookup = measuringComponent
        .retrieveIgnoreInstallationConstant();

    // The component's own setting wins, and the component type's fallback is consulted only when
    // the component's lookup is null or blank.
    if (isNull(ignoreInstallationConstantLookup) || ignoreInstallationConstantLookup.isBlankLookupValue()) {

      ignoreInstallationConstantLookup = measuringComponent.getMeasuringComponentType()
          .retrieveIgnoreInstallationConstantFallback();
    }

    // Yes means the multiplier is used alone, which is done by passing one as the installation
    // constant.
    if (notNull(ignoreInstallationConstantLookup) && ignoreInstallationConstantLookup.isYes()) {
      installationConstantLocal = BigDecimal.ONE;
    }

    // Algorithm Measuring Component Multiplier for interval Consumption Calculations
    BigDecimal consumptionMultiplier = measuringComponent.deriveConsumptionMultiplier(measuringComponentMultiplier,
        installationConstantLocal);

    // A zero multiplier is ignored rather than zeroing every measurement. For example, a
    // multiplier of 0 leaves the constant at 1, and a multiplier of 40 makes it 40.
    if (BigDecimal.ZERO.compareTo(consumptionMultiplier) != 0) {
      consumptionConstant = consumptionConstant.multiply(consumptionMultiplier);
    }
  }

  /**
   * This algorithm is used to Convert Measure Units into Consumption Units Sets the consumption
   * value of specified measurement values.
   */
  private void calculateIntervalConsumption() {
    IntervalListData intervalListData = null;

    Iterator<IntervalListData> intervalListDataIterator = intervalDataList.iterator();
    while (intervalListDataIterator.hasNext()) {
      intervalListData = intervalListDataIterator.next();
      // Intervals without a measurement are skipped and left null; the sum and max steps skip them
      // too.
      if (notNull(intervalListData.getMeasurement())) {

        measurement = intervalListData.getMeasurement();
        // Multiplies under the field's math context. For example, 2.5 with a constant of 40 gives
        // 100, and the factor product is applied next.
        measurement = consumptionConstant.multiply(measurement, roundingHelper.getContext(fieldName));

        // This algorithm is used to set updated consumption value based on factor value. If no
        // factor is used,
        // by default factor value is set as 1.
        calculateConsumptionByFactorValue();

        // Only the exact string Y selects the component's digit count; anything else, including
        // lowercase y or null, uses the field's default scale.
        String roundupConsumptionBasedOnMCsNumberOfDigitsRight = this
            .getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();

        // The further algorithm is used to ROUND UP the consumption values, if
        // RoundupConsumptionBasedOnMCsNumberOfDigitsRight is true else calculate the consumption
        // values based on default field name.
        if (notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight)
            && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")) {
          // The rounded value replaces the interval's original measurement, so the list now holds
          // consumption units.
          intervalListData.setMeasurement(roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(),
              measurement));
        } else {
          intervalListData.setMeasurement(roundingHelper.scaleValue(fieldName, measurement));
        }
      }
    }
    // Runs once after all intervals are converted, so sum and max see the converted, rounded
    // values.
    calculateConsumptionBasedOnCalculationFunction();
  }

  /**
   * This algorithm to change data from measurement units into consumption unit.
   */
  private void invokeFactorProcessorRoutine() {
    // Each code is looked up in order, and its value is folded into finalFactorValue; with no
    // codes, the product stays one.
    this.multiplierFactorValuesList = retrieveAlgorithmSoftParameters();
    if (notNull(multiplierFactorValuesList) && multiplierFactorValuesList.size() > 0) {
      Iterator<String> iter = multiplierFactorValuesList.iterator();
      while (iter.hasNext()) {
        this.multiplierFactorValue = iter.next();
        if (!isBlankOrNull(multiplierFactorValue)) {
          retrieveFactorValuesFromFactorRoutine(multiplierFactorValue);
        }
      }
    }
  }

  /**
   * This algorithm is used to check the measuring component is null or not
   */
  private void validateInputParameters() {
    // Reports a missing component or a missing id as an error instead of throwing.
    if (isNull(measuringComponent) || isNull(measuringComponent.getId())) {
      addError(MessageRepository.measuringCompIdRequired());
    }
  }

  /**
   * This Algorithm is used to calculate maximum or total measurement for the given measuring
   * component using specified calculation function
   */
  private void calculateConsumptionBasedOnCalculationFunction() {
    // A flag that is neither sum nor max leaves consumption unchanged.
    if (calculateFunctionFlag.isSum()) {
      calculateTotalMeasurementForIntervalListData();
    } else if (calculateFunctionFlag.isMax()) {
      retrieveMaxMeasurementForIntervalListData();
    }
  }

  /**
   * This Algorithm is used to calculate the maximum consumption for interval specified in interval
   * list data object
   */
  private void retrieveMaxMeasurementForIntervalListData() {
    // Starts from zero and takes any value at least as large as the current maximum. For example,
    // 3, 7, 7, 2 gives 7, while an all-negative list yields zero.
    BigDecimal maxMeasurement = BigDecimal.ZERO;
    Iterator<IntervalListData> intervalListDataIterator = intervalDataList.iterator();
    while (intervalListDataIterator.hasNext()) {
      IntervalListData intervalListData = intervalListDataIterator.next();
      if (notNull(intervalListData.getMeasurement()) && maxMeasurement.compareTo(intervalListData.getMeasurement()) <= 0) {
        maxMeasurement = intervalListData.getMeasurement();
      }
    }
    consumption = maxMeasurement;

    // The further algorithm is used to ROUND UP the consumption values, if
    // RoundupConsumptionBasedOnMCsNumberOfDigitsRight is true else calculate the consumption values
    // based on default field name.
    String roundupConsumptionBasedOnMCsNumberOfDigitsRight = getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
    // Rounded again by the same Y rule used for the intervals, so the result has their scale.
    if (notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight)
        && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")) {
      consumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), consumption);
    } else {
      consumption = roundingHelper.scaleValue(fieldName, consumption);
    }
  }

  /**
   * This Algorithm is used to calculate the total consumption for interval specified in interval
   * list data object
   */
  private void calculateTotalMeasurementForIntervalListData() {
    // Adds under the field's math context; for example, converted values 100, null and 50.25 total
    // 150.25 before the final rounding.
    BigDecimal totalMeasurement = BigDecimal.ZERO;
    IntervalListData intervalListData = null;
    Iterator<IntervalListData> intervalListDataIterator = intervalDataList.iterator();
    while (intervalListDataIterator.hasNext()) {
      intervalListData = intervalListDataIterator.next();
      if (notNull(intervalListData.getMeasurement())) {
        totalMeasurement = totalMeasurement.add(intervalListData.getMeasurement(), roundingHelper.getContext(fieldName));
      }
    }
    consumption = totalMeasurement;

    // The further algorithm is used to ROUND UP the consumption values, if
    // RoundupConsumptionBasedOnMCsNumberOfDigitsRight is true else calculate the consumption values
    // based on default field name.
    String roundupConsumptionBasedOnMCsNumberOfDigitsRight = getRoundupConsumptionBasedOnMCsNumberOfDigitsRight();
    if (notNull(roundupConsumptionBasedOnMCsNumberOfDigitsRight)
        && roundupConsumptionBasedOnMCsNumberOfDigitsRight.equals("Y")) {
      consumption = roundingHelper.scaleValue(measuringComponent.getNumberOfDigitsRight(), consumption);
    } else {
      consumption = roundingHelper.scaleValue(fieldName, consumption);
    }
  }

  /**
   * This algorithm gets the factor values of the given factor for the incoming measuring
   * component and accumulates the first non-null value into the final factor value.
   */
  private void retrieveFactorValuesFromFactorRoutine(String factorCode) {
    FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
    // Start and end are both the process date-time, which asks the factor for its value at a
    // single instant.
    factorProcessorInputData.setPeriodStartDateTime(getProcessDateTime());
    factorProcessorInputData.setPeriodEndDateTime(getProcessDateTime());
    factorProcessorInputData.setMeasuringComponent(measuringComponent);
    // The code is trimmed, so ' F1 ' and 'F1' name the same factor.
    Factor factor = new Factor_Id(factorCode.trim()).getEntity();
    FactorProcessorOutputData factorProcessorOutputData = factor.retrieveFactorValues(factorProcessorInputData);
    // Reset for each factor, so a factor that returns no values contributes zero and is skipped
    // below, instead of reusing the previous factor's value.
    this.factorValue = BigDecimal.ZERO;
    if (notNull(factorProcessorOutputData)) {
      this.factorValuesList = factorProcessorOutputData.getFactorValues();
      if (notNull(factorValuesList) && factorValuesList.size() > 0) {
        Iterator<FactorValues> factorValuesIterator = factorValuesList.iterator();
        FactorValues factorValues;
        while (factorValuesIterator.hasNext()) {
          factorValues = factorValuesIterator.next();
          // Only the first non-null entry is used, and later entries are ignored.
          if (notNull(factorValues)) {
            this.factorValue = factorValues.getNumericValue();
            break;
          }
        }
      }
    }
    // Zero values are skipped; for example, values 2, none and 0.5 give a product of 1.
    if (BigDecimal.ZERO.compareTo(factorValue) != 0) {
      this.finalFactorValue = finalFactorValue.multiply(factorValue, roundingHelper.getContext(fieldName));
    }
  }

  /**
   * This algorithm is used to set updated consumption value based on factor value. If no factor is
   * used, by default factor value is set as 1
   * 
   */
  private void calculateConsumptionByFactorValue() {
    // Skipped when the product is zero; with no factors the product is one, which leaves the
    // measurement unchanged.
    if (notNull(finalFactorValue) && BigDecimal.ZERO.compareTo(finalFactorValue) != 0) {
      measurement = measurement.multiply(finalFactorValue, roundingHelper.getContext(fieldName));
    }
  }

  /**
   * This algorithm is used to retrieve algorithm soft parameter values
   */
  private List<String> retrieveAlgorithmSoftParameters() {
    // Builds a new list on each call, in parameter order 1 to 5, keeping only non-blank codes.
    multiplierFactorValuesList = new ArrayList<String>();
    checkMultiplierFactorValue(getMultiplierFactor1());
    checkMultiplierFactorValue(getMultiplierFactor2());
    checkMultiplierFactorValue(getMultiplierFactor3());
    checkMultiplierFactorValue(getMultiplierFactor4());
    checkMultiplierFactorValue(getMultiplierFactor5());
    return multiplierFactorValuesList;
  }

  /**
   * Adds the factor value to the list unless it is blank or null
   */
  private void checkMultiplierFactorValue(String multiplierFactor) {
    if (!isBlankOrNull(multiplierFactor)) {
      multiplierFactorValuesList.add(multiplierFactor);
    }
  }
}
