package com.norritec.d1.domain.measurement;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.changehandling.ServerMessageParameter;
import com.norritec.base.api.changehandling.ServerMessageTemplate;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * Static factory for the measurement-domain server messages. This class holds no message text:
 * each method supplies only a fixed message number and its parameters to the inherited getMessage
 * or getDeclarativeMessage. The javadoc on each method mirrors the text that goes with that
 * number.
 */
public class MessageRepository extends MeasurementMessages {
  private static MessageRepository instance;

  /**
   * Creates the single repository the first time it is needed and returns the same object on every
   * later call. Every factory method goes through here, so callers never need an instance of their
   * own.
   */
  private static MessageRepository getInstance() {
    if (instance == null) {
      instance = new MessageRepository();
    }

    return instance;
  }

  /**
   * End date time cannot be determined
   */
  public static ServerMessage endDateTimeCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_DETERMINE_END_DTTM);
  }

  /**
   * MC TYPE VALUE ID CANNOT BE DETERMINED
   */
  public static ServerMessage mcTypeValueIdCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_DETERMINE_MC_TYPE_VALUE_ID);
  }

  /**
   * Multiple measuring components were identified with ID type {0} and value {1}
   * 
   * @param mcIdType
   * @param idValue
   */
  public static ServerMessage multipleMeasuringComponentsIdentified(
      MeasuringComponentIdentifierTypeLookup mcIdType, String idValue) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // The identifier type goes in as a lookup and the id value as a raw string. The calls follow
    // the order of {0} and {1} in the text above, so swapping them swaps the values shown.
    parameters.addLookup(mcIdType);
    parameters.addRawString(idValue);
    return repo.getMessage(MULTIPLE_MC_IDENTIFIED_FOR_IDTYPEVAL, parameters);
  }

  /**
   * Multiple Service Points were identified for ID type {0} and value {1}
   * 
   * @param spIdType
   * @param idValue
   */
  public static ServerMessage multipleServicePointsIdentified(
      ServicePointIdentifierTypeLookup spIdType, String idValue) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // This follows the same pattern as multipleMeasuringComponentsIdentified, but with the service
    // point identifier type lookup. The lookup fills {0} and the raw id value fills {1}.
    parameters.addLookup(spIdType);
    parameters.addRawString(idValue);
    return repo.getMessage(MULTIPLE_SP_IDENTIFIED_FOR_IDTYPEVAL, parameters);
  }

  /**
   * Measuring Component must be interval
   */
  public static ServerMessage measuringComponentMustBeInterval() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MC_MUST_BE_INTERVAL);
  }

  /**
   * Measuring component filter group must be specified for pad missing intervals for specific
   * measuring component
   */
  public static ServerMessage mcFilterGroupMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MC_FILTER_GROUP_MISSING);
  }

  /**
   * Advanced measurement can not be delted as (one or more) scalar measurents exist for this
   * Measuirng Component
   */
  public static ServerMessage imdCanNotBeDeletedMeasurementstsExist() {
    MessageRepository repo = getInstance();
    return repo.getMessage(IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENTS_EXIST);
  }

  /**
   * Advanced measurement can not be delted as (one or more) scalar measurent log exist for this
   * Measuirng Component
   */
  public static ServerMessage imdCanNotBeDeletedMeasurementstLogExist() {
    MessageRepository repo = getInstance();
    return repo.getMessage(IMD_CAN_NOT_BE_DELETED_AS_MEASUREMENT_LOG_EXIST);
  }

  /**
   * Can not insert Or Update Measurement As No Associated IMD Exists
   */
  public static ServerMessage canNotInsertOrUpdateMeasurementAsNoAssociatedIMDExists() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CAN_NOT_INSERT_OR_UPDATE_MSRMNT_AS_NO_ASSOCIATED_IMD_ID_EXISTS);
  }

  /**
   * Can not insert Or Update Measurement Log As No Associated IMD Exists
   */
  public static ServerMessage canNotInsertOrUpdateMeasurementLogAsNoAssociatedIMDExists() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CAN_NOT_INSERT_OR_UPDATE_MSRMNT_LOG_AS_NO_ASSOCIATED_IMD_ID_EXISTS);
  }

  /**
   * Measurement date time missing for specific measurement
   */
  public static ServerMessage measurementDateTimeMissingForSpecificMeasurement() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MSRMT_DTTM_MISSING);
  }

  /**
   * Measuring Component must be scalar
   */
  public static ServerMessage measuringComponentMustBeScalar() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MC_MUST_BE_SCALAR);
  }

  /**
   * Padding Missing IntervalS are Not allowed on non-interval data
   */
  public static ServerMessage paddingMissingIntervalsNotAllowed() {
    MessageRepository repo = getInstance();
    return repo.getMessage(PADDING_NOT_ALLOWED);
  }

  /**
   * The operation request has experienced a time limit restriction. Multiple requests will be
   * required to complete all queued changes.
   */
  public static ServerMessage manualOverrideTimeOut() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MANUALOVERRIDE_TIME_OUT);
  }

  /**
   * UOM SPI cannot be determined
   */
  public static ServerMessage uomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_DETERMINE_UOM_SPI);
  }

  /**
   * No axis convresion algo is defined
   */
  public static ServerMessage noAxisConvresionAlgoIsDefined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(NO_AXIS_CONVERSION_ALGO_IS_DEFINED);
  }

  /**
   * specified(Source) MC cannot return UOM SPI
   */
  public static ServerMessage sourceUomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_DETERMINE_SOURCE_UOM_SPI);
  }

  /**
   * specified(Target) MC cannot return UOM SPI
   */
  public static ServerMessage targetUomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_DETERMINE_TARGET_UOM_SPI);
  }

  /**
   * consumption list must have one row
   */
  public static ServerMessage consumptionListMustHaveOneRow() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CONSUMPTION_LIST_MUST_NOT_BE_EMPTY);
  }

  /**
   * new condition flag is required
   */
  public static ServerMessage newConditionFlagIsRequired() {
    MessageRepository repo = getInstance();
    return repo.getMessage(NEW_CONDITION_FLAG_IS_REQUIRED);
  }

  /**
   * Start Date time of interval consumption list is required
   */
  public static ServerMessage startDateTimeOfIntervalConsumptionListIsRequired() {
    MessageRepository repo = getInstance();
    return repo.getMessage(START_DATETIME_OF_INTERVAL_CONSUMPTION_LIST_IS_REQUIRED);
  }

  /**
   * Insertion Boundary Information is missing in source data
   */
  public static ServerMessage insertionBoundaryInfoIsMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(INSERTION_BOUNDARY_INFO_MISSING);
  }

  /**
   * Removal Boundary Information is missing in source data
   */
  public static ServerMessage removalBoundaryInfoIsMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(REMOVAL_BOUNDARY_INFO_MISSING);
  }

  /**
   * Quantity cannot contain unknown value
   */
  public static ServerMessage quantityCannotContainUnknownValue() {
    MessageRepository repo = getInstance();
    return repo.getMessage(QUANTITY_CANNOT_CONTAIN_UNKNOWN_VALUE);
  }

  /**
   * Boundary Date time {0} cannot be after START date time {1}
   * 
   * @param boundaryDateTime
   * @param startDateTime
   */
  public static ServerMessage boundaryDateTimeCannotBeAfterStartDateTime(DateTime boundaryDateTime,
      DateTime startDateTime) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // Both date times are added as localizable values in placeholder order: the boundary first as
    // {0}, then the start as {1}.
    parameters.addLocalizableValue(boundaryDateTime);
    parameters.addLocalizableValue(startDateTime);
    return repo.getMessage(BOUNDARY_DTTM_AFTER_START_DTTM_NOT_ALLOWED, parameters);
  }

  /**
   * Boundary Date time {0} cannot be earlier than End date time {1}
   */
  public static ServerMessage boundaryDateTimeCannotBeEarlierThanEndDateTime(
      DateTime boundaryDateTime, DateTime endDateTime) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // The boundary fills {0} and the end date time fills {1}, both as localizable values.
    parameters.addLocalizableValue(boundaryDateTime);
    parameters.addLocalizableValue(endDateTime);
    return repo.getMessage(BOUNDARY_DTTM_BEFORE_END_DTTM_NOT_ALLOWED, parameters);
  }

  /**
   * Service Provider Information Completely Missing
   */
  public static ServerMessage serviceProviderInfoMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(SRVC_PRVD_INFO_MISSING);
  }

  /**
   * Measuring Component Identifier and UOM Missing
   */
  public static ServerMessage mcIdentifierAndUOMMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MC_IDNTFR_UOM_BLANK);
  }

  /**
   * Measuring Component IDENTIFIER ID NOT POPULATED
   */
  public static ServerMessage mcIdentifierNotPopulated() {
    MessageRepository repo = getInstance();
    return repo.getMessage(MC_ID_NOT_POPULATED);
  }

  /**
   * Unable to determine MC
   */
  public static ServerMessage unableToDetermineMC() {
    MessageRepository repo = getInstance();
    return repo.getMessage(UNABLE_TO_DETERMINE_MC);
  }

  /**
   * Incoming Data Shift cannot be Determined
   */
  public static ServerMessage incomingDataShiftCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(INCOMING_DATA_SHIFT_NOT_FOUND);
  }

  /**
   * Error in Rounding Start Or End Date Time
   */
  public static ServerMessage erroInRoundingStartOrEndDateTime() {
    MessageRepository repo = getInstance();
    return repo.getMessage(ERROR_IN_ROUNDING_DATES);
  }

  /**
   * At least, one of the formulas must be specified - Simple or Conditional or Final Value
   * 
   * @return
   */
  public static ServerMessage simpleOrConditionalOrFinalValueFormulaMustBeSpecified() {
    // Calling getInstance() inline is equivalent to the repo local used in other methods; both
    // reach the same shared repository.
    return getInstance().getMessage(SIMPLE_OR_CONDITIONAL_OR_FINAL_VALUE_FORMULA_MUST_BE_SPECIFIED);
  }

  /**
   * Simple Formula must not contain {0} value - {1}
   * 
   * @param formulaValue
   * @param value
   * 
   * @return
   */
  public static ServerMessage simpleFormulaMustNotContainValue(String formulaValue, String value) {
    MessageParameters parameters = new MessageParameters();
    // The two raw strings fill {0} and {1} in this order. The conditional and final value variants
    // below use the same order with different message numbers.
    parameters.addRawString(formulaValue);
    parameters.addRawString(value);
    return getInstance().getMessage(SIMPLE_FORMULA_MUST_NOT_CONTAIN_VALUE, parameters);
  }

  /**
   * Conditional Formula must not contain {0} value - {1}
   * 
   * @param formulaValue
   * @param value
   * 
   * @return
   */
  public static ServerMessage conditionalFormulaMustNotContainValue(String formulaValue,
      String value) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formulaValue);
    parameters.addRawString(value);
    return getInstance().getMessage(CONDITIONAL_FORMULA_MUST_NOT_CONTAIN_VALUE, parameters);
  }

  /**
   * Final Value Formula must not contain {0} value - {1}
   * 
   * @param formulaValue
   * @param value
   * 
   * @return
   */
  public static ServerMessage finalFormulaMustNotContainValue(String formulaValue, String value) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formulaValue);
    parameters.addRawString(value);
    return getInstance().getMessage(FINAL_FORMULA_MUST_NOT_CONTAIN_VALUE, parameters);
  }

  /**
   * formula should not be defined with {1}
   * 
   * @param formula
   * @param mnemonic
   * 
   * @return
   */
  public static ServerMessage formulaMustNotContainMnemonic(String formula, String mnemonic) {
    MessageParameters parameters = new MessageParameters();
    // Two values are added here; the message text above names its placeholder {1}.
    parameters.addRawString(formula);
    parameters.addRawString(mnemonic);
    return getInstance().getMessage(FORMULA_MUST_NOT_CONTAIN_MNEMONIC, parameters);
  }

  /**
   * action must not be defined with {1}
   * 
   * @param action
   * @param mnemonic
   * @return
   */
  public static ServerMessage actionMustNotContainMnemonic(String action, String mnemonic) {
    MessageParameters parameters = new MessageParameters();
    // Two values are added here; the message text above names its placeholder {1}.
    parameters.addRawString(action);
    parameters.addRawString(mnemonic);
    return getInstance().getMessage(ACTION_MUST_NOT_CONTAIN_MNEMONIC, parameters);
  }

  /**
   * action must be defined with valid mnemonic - {0}
   */
  public static ServerMessage actionMustContainValidMnemonic(String action) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(action);
    return getInstance().getMessage(ACTION_MUST_CONTAIN_VALID_MNEMONIC, parameters);
  }

  /**
   * first operand must be defined with valid mnemonic - {0}
   */
  public static ServerMessage firstOperandMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(FIRST_OPERAND_MUST_CONTAIN_VALID_MNEMONIC, parameters);
  }

  /**
   * second operand must be defined with valid mnemonic or number - {0}
   */
  public static ServerMessage secondOperandMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(SECOND_OPERAND_MUST_CONTAIN_VALID_MNEMONIC, parameters);
  }

  /**
   * operator must be defined with a valid mnemonic - {0}
   */
  public static ServerMessage operatorMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(OPERATOR_MUST_CONTAIN_VALID_MNEMONIC, parameters);
  }

  /**
   * Final value formula must defined with a valid mnemonic of an interval value
   */
  public static ServerMessage formulaMustContainValidIntervalValueMnemonic(String formula) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formula);
    return getInstance().getMessage(FORMULA_MUST_CONTAIN_VALID_INTERVAL_VALUE_MNEMONIC, parameters);
  }

  /**
   * Final Value formula must not be defined with @ mnemonics.Must define with mnemonic of interval
   * Condition variable
   */
  public static ServerMessage formulaMustContainValidIntervalConditionMnemonic(String formula) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formula);
    return getInstance().getMessage(FORMULA_MUST_CONTAIN_VALID_INTERVAL_CONDITION_MNEMONIC, parameters);
  }

  /**
   * value for {0} cannot be derived, as it is may be the return of the algorithm
   */
  public static ServerMessage valueCannotBeDerived(String valueName, String formula) {
    // Both the value name and the formula are passed, in this order, as raw strings.
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(valueName);
    parameters.addRawString(formula);
    return getInstance().getMessage(VALUE_CANNOT_BE_DERIVED, parameters);
  }

  /**
   * Set Function Format is not valid
   */
  public static ServerMessage setFunctFormatIsNotValid() {
    return getInstance().getMessage(SET_FUNCT_FORMAT_IS_NOT_VALID);
  }

  /**
   * The argument value present is not defined in Interval Scalar Variable Definitions
   */
  public static ServerMessage setFuncFormatArgumentForFinalValueFormulaIsInvalid(
      String variableDefinition) {
    MessageParameters parameters = new MessageParameters();
    // The final value formula case uses 13001. The simple and conditional case, with the same kind
    // of argument, uses 13009 instead.
    parameters.addRawString(variableDefinition);
    return getInstance().getMessage(SET_FUNC_VAR_DEF_ARG_FOR_FINAL_VALUE_FORMULA_IS_INVALID, parameters);
  }

  /**
   * The argument value present is not defined in Interval Scalar Variable Definitions
   */
  public static ServerMessage setFuncFormatArgumentForSimpleAndConditionalIsInvalid(
      String variableDefinition) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(variableDefinition);
    return getInstance().getMessage(SET_FUNC_VAR_DEF_ARG_FOR_SIMPLE_AND_CONDITIONAL_FORMULA_IS_INVALID, parameters);
  }

  /**
   * Last Conditional Formula True/False Action Should Not Be CHECKNEXT
   */
  public static ServerMessage lastConditionalFormulaTrueFalseActionShouldNotBeChecknext() {
    return getInstance().getMessage(LAST_CONDITIONAL_FORMULA_TRUE_FALSE_ACTION_MUST_NOT_BE_CHECKNEXT);
  }

  /**
   * Operator must contain between - {0}
   * 
   * @param operator
   */
  public static ServerMessage operatorMustContainBetween(String operator) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operator);
    return getInstance().getMessage(OPERATOR_MUST_CONTAIN_BETWEEN, parameters);
  }

  /**
   * . Only one comma should be present in between value - {0}
   * 
   * @param betweenValue
   */
  public static ServerMessage onlyOneCommaShouldBePresentInBetweenValue(String betweenValue) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(betweenValue);
    return getInstance().getMessage(ONLY_ONE_COMMA_MUST_BE_PRESENT_IN_BETWEEN_VALUE, parameters);
  }

  /**
   * Operator must contain in
   * 
   * @param operator
   * @return
   */
  public static ServerMessage operatorMustContainIn(String operator) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operator);
    return getInstance().getMessage(OPERATOR_MUST_CONTAIN_IN, parameters);
  }

  /**
   * Formula type must be valid
   * 
   * @return
   */
  public static ServerMessage formulaTypeMustBeValid() {
    return getInstance().getMessage(FORMULA_TYPE_MUST_BE_VALID);
  }

  /**
   * Invalid Operator - {0}
   * 
   * @param operator
   */
  public static ServerMessage invalidOperator(String operator) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operator);
    return getInstance().getMessage(OPERATOR_IS_INVALID, parameters);
  }

  /**
   * Invalid Range, Specified Function {0} Highlimit value {1} is lower than low limit value
   * 
   * @param highValueLimit
   * @param lowValueLimit
   */
  public static ServerMessage secondOperandsHighValueLimitLowerThanItsLowValueLimit(
      String highValueLimit, String lowValueLimit) {
    MessageParameters parameters = new MessageParameters();
    // The high limit is added before the low limit, matching the parameter order of this method.
    parameters.addRawString(highValueLimit);
    parameters.addRawString(lowValueLimit);
    return getInstance().getMessage(SECOND_OPERAND_HIGHVALUE_LIMIT_LOWER_THAN_ITS_LOW_VALUE_LIMIT, parameters);
  }

  /**
   * Unable to complete Manual IMD. Source File Reason:{0}
   * 
   * @param serverMessage
   */
  public static ServerMessage unableToCompleteManualIMD(String serverMessage) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(serverMessage);
    return getInstance().getMessage(UNABLE_TO_COMPLETE_MANUAL_IMD, parameters);
  }

  /**
   * Advanced measurement data cannot be completed due to rollover threshold. IMD ID : {0} MC ID :
   * {1} End date time : {2}
   * 
   * @param imdId
   * @param mcId
   * @param endDateTime
   */
  public static ServerMessage unableToCompleteManualIMDDueToStackOverflowError(String imdId,
      String mcId, DateTime endDateTime) {
    MessageParameters parameters = new MessageParameters();
    // The two ids go in as raw strings, followed by the end date time as a localizable value.
    // Callers must pass the ids already converted to text.
    parameters.addRawString(imdId);
    parameters.addRawString(mcId);
    parameters.addLocalizableValue(endDateTime);
    return getInstance().getMessage(UNABLE_TO_COMPLETE_MANUAL_IMD_DUE_TO_STACKOVERFLOWERROR, parameters);
  }

  /**
   * Advanced measurement processing for this entity may error due to the age of the measurement
   * 
   */
  public static ServerMessage imdProcessingCanErrorDueToAge() {
    return getInstance().getMessage(IMD_PROCESSING_CAN_ERROR_DUE_TO_AGE);
  }

  /**
   * Unable to Resolve Business Object Code
   */
  public static ServerMessage unableToResolveBusinessObjectCode() {
    return getInstance().getMessage(UNABLE_TO_RESOLVE_IMD_BO_CODE);
  }

  /**
   * IMD Type Flag was not populated.
   * 
   */
  public static ServerMessage imdTypeFlagNotPopulated() {
    return getInstance().getMessage(IMDTYPE_FLG_NOT_POPULATED);
  }

  /**
   * Scalar conumption system error
   * 
   */
  public static ServerMessage scalarConsumptionSystemError() {
    return getInstance().getMessage(SCALAR_CONSUMPTION_SYSTEM_ERROR);
  }

  /**
   * {0} VEE Group not found for MC Veerule {1}
   * 
   * @param veeGroupRole
   * @param measuringComponentId
   */
  public static ServerMessage mcVeeGroupNotFoundForVeeRule(String veeGroupRole,
      String measuringComponentId) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    // The measuring component id is passed here as a plain string. This differs from the methods
    // that take a MeasuringComponent_Id and add it as an entity id.
    parameters.addRawString(veeGroupRole);
    parameters.addRawString(measuringComponentId);
    return repo.getMessage(MC_VEE_GROUP_NOT_FOUND_FOR_VEE_RULE, parameters);
  }

  /**
   * Date/Time of last interval is not equal to end date time.
   * 
   */
  public static ServerMessage dateTimeOfLastIntervalIsNotEqualToEndDateTime() {
    MessageRepository repo = getInstance();
    return repo.getMessage(DTTM_LAST_INTVL_NOT_EQUAL_TO_END_DTTM);
  }

  /**
   * Cannot create missing Intervals, all existing intervals must contain quantity.
   * 
   */
  public static ServerMessage cannotCreateMissingIntervals() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_CREATE_MISSING_INTERVALS);
  }

  /**
   * Cannot contain Non-zero missing intervals
   * 
   */
  public static ServerMessage cannotContainNonZeroMissingIntervals() {
    MessageRepository repo = getInstance();
    return repo.getMessage(NON_ZERO_MISSING_MEASUREMENTS);
  }

  /**
   * Cannot contain empty quantity or Final conditon
   * 
   */
  public static ServerMessage cannotContainEmptyQuantityOrFinalCondition() {
    MessageRepository repo = getInstance();
    return repo.getMessage(EMPTY_QUANTITY_OR_FINAL_CONDITION);
  }

  /**
   * Cannot create missing Scalar Measurements, all existing measurements must contain quantity.
   * 
   */
  public static ServerMessage cannotCreateMissingScalarMeasurements() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CANNOT_CREATE_MISSING_SCALAR_MEASUREMENTS);
  }

  /**
   * Over count detected.
   * 
   */
  public static ServerMessage overCountDetected() {
    MessageRepository repo = getInstance();
    return repo.getMessage(OVERCOUNT_DETECTED);
  }

  /**
   * Unable to fill gap.
   * 
   */
  public static ServerMessage unableToFillGap() {
    MessageRepository repo = getInstance();
    return repo.getMessage(UNABLE_TO_FILL_GAPS);
  }

  /**
   * Consumption exceeded threshold
   * 
   */
  public static ServerMessage consumptionExceededThreshold() {
    return getInstance().getMessage(CONSUMPTION_EXCEEDED_THRESHOLD);
  }

  /**
   * Atleast and atmost only one Measurement BO should be setup on the Measuring component type
   * 
   */
  public static ServerMessage mcTypeShouldHaveOnlyOneMeasurementBO() {
    return getInstance().getMessage(MC_TYPE_SHD_HAVE_ONLY_ONE_MSRMT_BO);
  }

  /**
   * Start Date/Time must be specified
   * 
   */
  public static ServerMessage startDateTimeMustBeSpecified() {
    return getInstance().getMessage(START_DATE_TIME_MUST_BE_SPECIFIED);
  }

  /**
   * New start DateTime must be specified
   */
  public static ServerMessage newStartDateTimeMustBeSpecified() {
    return getInstance().getMessage(NEW_START_DATE_TIME_MUST_BE_SPECIFIED);
  }

  /**
   * Subset Start date/time must be provided
   */
  public static ServerMessage subsetStartDateTimeMustBeSpecified() {
    return getInstance().getMessage(SUBSET_START_DATE_TIME_MUST_BE_SPECIFIED);
  }

  /**
   * Subset consumption list must have one row
   */
  public static ServerMessage subsetConsumptionListMustHaveOneRow() {
    return getInstance().getMessage(SUBSET_CONSUMPTION_LIST_MUST_NOT_BE_EMPTY);
  }

  /**
   * Subset period is not within entire period
   */
  public static ServerMessage subsetPeriodIsNotWithinEntirePeriod() {
    return getInstance().getMessage(SUBSET_PERIOD_IS_NOT_WITHIN_ENTIRE_PERIOD);
  }

  /**
   * Subset Number of Intervals or Subset End Date/Time must be provided
   */
  public static ServerMessage subsetNbrOfIntervalsOrSubsetEndDateMustBeSpecified() {
    return getInstance().getMessage(SUBSET_NBR_OF_INTERVALS_OR_SUBSET_END_DATE_MUST_BE_SPECIFIED);
  }

  /**
   * Adjusted subset Start date/time must not be before Adjusted Start date/time
   * 
   * @param adjustedSubsetStartDate
   * @param adjustedStartDate
   */
  public static ServerMessage adjustedSubsetStartDateMustNotBeBeforeAdjustedStartDate(
      DateTime adjustedSubsetStartDate, DateTime adjustedStartDate) {
    MessageParameters parameters = new MessageParameters();
    // The adjusted subset start is added first and the adjusted start second, matching the
    // parameter order of this method.
    parameters.addLocalizableValue(adjustedSubsetStartDate);
    parameters.addLocalizableValue(adjustedStartDate);
    return getInstance().getMessage(ADJUSTED_SUBSET_START_DATE_MUST_NOT_BE_BEFORE_ADJUSTED_START_DATE, parameters);
  }

  /**
   * Unable to process Scalfar Consumption.
   * 
   */
  public static ServerMessage unableToCalculateScalarConsumption() {
    return getInstance().getMessage(UNABLE_TO_CALCULATE_SCALAR_CONSUMPTION);
  }

  /**
   * Spike tolerance percent must be provided
   */
  public static ServerMessage spikeTolerancePercentMustBeSpecified() {
    return getInstance().getMessage(SPIKE_TOLERANCE_PERCENT_MUST_BE_SPECIFIED);
  }

  /**
   * Input condition flag must be provided
   */
  public static ServerMessage inputConditionFlagMustBeSpecified() {
    return getInstance().getMessage(INPUT_CONDITON_FLAG_MUST_BE_SPECIFIED);
  }

  /**
   * Number of Intervals Or End Date must be specified
   */
  public static ServerMessage numberOfIntervalsOrEndDateMustBeSpecified() {
    return getInstance().getMessage(NBR_OF_INTERVALS_OR_END_DATE_MUST_BE_SPECIFIED);
  }

  /**
   * The previous End date {0} and current start date {1} needs to be same
   * 
   * @param prevEndDate
   * @param currentStartDate
   */
  public static ServerMessage previousEndDateAndCurrentStartDateMustBeSame(DateTime prevEndDate,
      DateTime currentStartDate) {
    MessageParameters parameters = new MessageParameters();
    // The previous end date fills {0} and the current start date fills {1}.
    parameters.addLocalizableValue(prevEndDate);
    parameters.addLocalizableValue(currentStartDate);
    return getInstance().getMessage(PREVIOUS_END_DATE_AND_CURRENT_START_DATE_MUST_BE_SAME, parameters);
  }

  /**
   * Unable to add generic adder Measurement Override logs.
   * 
   */
  public static ServerMessage unableToAddGenericAdderMOLogs() {
    return getInstance().getMessage(UNABLE_TO_ADD_GENERIC_ADDER_MO_LOGS);
  }

  /**
   * Error Encountered While Processing ApplyFormula - {0}
   * 
   * @param message
   */
  public static ServerMessage errorEncounteredWhileProcessingApplyFormula(String message) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(message);
    return getInstance().getMessage(ERROR_ENCOUNTERED_WHILE_PROCESSING_APPLY_FORMULA, parameters);
  }

  /**
   * Error Encountered While Processing ConditionalExpressionHelper - {0}
   * 
   * @param message
   */
  public static ServerMessage errorEncounteredWhileProcessingConditionalExpressionHelper(
      String message) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(message);
    return getInstance().getMessage(ERROR_ENCOUNTERED_WHILE_PROCESSING_CONDITIONAL_EXPRESSION_HELPER, parameters);
  }

  /**
   * Interval Ref Must Be Provided
   */
  public static ServerMessage intervalRefMustBeProvided() {
    return getInstance().getMessage(INTERVAL_REFERENCE_DATA_MUST_BE_PROVIDED);
  }

  /**
   * Derive Other Values Algorithm Error
   */
  public static ServerMessage deriveOtherValuesAlgoErrors() {
    return getInstance().getMessage(DERIVE_OTHER_VALUES_ERRORS);
  }

  /**
   * Interval Profile MC {0} has no Interval consumptions.
   * 
   * @param intervalProfileMCId
   */
  public static ServerMessage intervalProfileMCHasNoIntervalConsumptions(
      MeasuringComponent_Id intervalProfileMCId) {
    MessageParameters parameters = new MessageParameters();
    // The cast picks the SingleFieldId form that addEntityIdValues is called with. An id that is
    // not a SingleFieldId fails here with a ClassCastException, before any message is built.
    parameters.addEntityIdValues((SingleFieldId) intervalProfileMCId);
    return getInstance().getMessage(INTERVAL_PROFILE_MC_HAS_NO_INTERVAL_CONSUMPTIONS, parameters);
  }

  /**
   * Builds message 10953 for a business object option that is not defined on the measuring
   * component. The option lookup is the only parameter and goes in through addLookup.
   */
  public static ServerMessage boOptionNotDefinedONMeasuringComponent(
      BusinessObjectOptionLookup boOptionLookup) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addLookup(boOptionLookup);
    return repo.getMessage(BO_OPTION_NOT_DEFINED_ON_MC, parameters);
  }

  /**
   * Cannot insert advanced measurement. Advanced measurement specified is overlapping with an
   * existing advanced measurement(s).
   * 
   * @param startDttm
   * @param endDttm
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithStartDateTimeForInitialLoad(String startDttm,
      String endDttm, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    // In this overload the dates arrive as already formatted text and are added unchanged. The
    // DateTime overload below produces the same message number.
    msgParms.addRawString(startDttm);
    msgParms.addRawString(endDttm);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITH_START_DATE_TIME_FOR_INITIAL_LOAD, msgParms);
  }

  /**
   * Cannot insert advanced measurement. Advanced measurement specified is overlapping with an
   * existing advanced measurement(s).
   * 
   * @param startDttm
   * @param endDttm
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithStartDateTimeForInitialLoad(DateTime startDttm,
      DateTime endDttm, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    // This uses the same number, 10960, as the String overload. Here the dates go in through
    // addLocalizableValue instead of addRawString. In both overloads the status description stays
    // a raw string.
    msgParms.addLocalizableValue(startDttm);
    msgParms.addLocalizableValue(endDttm);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITH_START_DATE_TIME_FOR_INITIAL_LOAD, msgParms);
  }

  /**
   * Cannot insert advanced measurement. Advanced measurement specified is overlapping with an
   * existing advanced measurement(s).
   * 
   * @param endDttm
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithoutStartDateTimeForInitialLoad(String endDttm,
      String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    msgParms.addRawString(endDttm);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITHOUT_START_DATE_TIME_FOR_INITIAL_LOAD, msgParms);
  }

  /**
   * Cannot insert advanced measurement. Advanced measurement specified is overlapping with an
   * existing advanced measurement(s).
   * 
   * @param endDttm
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithoutStartDateTimeForInitialLoad(DateTime endDttm,
      String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    // This uses the same number, 10961, as the String overload. Only the end date differs, which
    // is added as a localizable value rather than as caller-formatted text.
    msgParms.addLocalizableValue(endDttm);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITHOUT_START_DATE_TIME_FOR_INITIAL_LOAD, msgParms);
  }

  /**
   * An earlier period with Imd Info id {0} and id type {1} exists for this specification as well as
   * having end date {2} later or equal to the currently imported start date {3}.
   * 
   * @param startDttm
   * @param endDttm
   * @param imdTypeDescription
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithStartDateTime(String startDttm, String endDttm,
      String imdTypeDescription, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    msgParms.addRawString(startDttm);
    msgParms.addRawString(endDttm);
    msgParms.addRawString(imdTypeDescription);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITH_START_DATE_TIME, msgParms);
  }

  /**
   * An earlier period with Imd Info id {0} and id type {1} exists for this specification as well as
   * having end date {2} later or equal to the currently imported start date {3}.
   * 
   * @param startDttm
   * @param endDttm
   * @param imdTypeDescription
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithStartDateTime(DateTime startDttm, DateTime endDttm,
      String imdTypeDescription, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    // This uses the same number, 10946, as the String overload. The two dates are localizable
    // values; the type and status descriptions are still raw strings, added in the same order.
    msgParms.addLocalizableValue(startDttm);
    msgParms.addLocalizableValue(endDttm);
    msgParms.addRawString(imdTypeDescription);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITH_START_DATE_TIME, msgParms);
  }

  /**
   * A later period with Imd Info id {0} and id type {1} exists for this specification as well as
   * having start date(assumed) {2} earlier or equal to the currently imported end date {3}.
   * 
   * @param endDttm
   * @param imdTypeDescription
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithoutStartDateTime(String endDttm,
      String imdTypeDescription, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    msgParms.addRawString(endDttm);
    msgParms.addRawString(imdTypeDescription);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITHOUT_START_DATE_TIME, msgParms);
  }

  /**
   * A later period with Imd Info id {0} and id type {1} exists for this specification as well as
   * having start date(assumed) {2} earlier or equal to the currently imported end date {3}.
   * 
   * @param endDttm
   * @param imdTypeDescription
   * @param statusDescription
   */
  public static ServerMessage imdInfoWithoutStartDateTime(DateTime endDttm,
      String imdTypeDescription, String statusDescription) {
    MessageRepository repo = getInstance();
    MessageParameters msgParms = new MessageParameters();
    // This uses the same number, 10947, as the String overload. The end date is added as a
    // localizable value; both descriptions are raw strings.
    msgParms.addLocalizableValue(endDttm);
    msgParms.addRawString(imdTypeDescription);
    msgParms.addRawString(statusDescription);
    return repo.getMessage(IMD_INFO_WITHOUT_START_DATE_TIME, msgParms);
  }

  /**
   * Advanced measurement status description could not be found on any of the valid statuses.
   * 
   */
  public static ServerMessage unableToRetrieveIMDStatusDescription() {
    return getInstance().getMessage(UNABLE_TO_RETRIEVE_IMD_STATUS_DESCRIPTION);
  }

  /**
   * Date/time is required on all interval measurements
   * 
   */
  public static ServerMessage allIntervalMeasurementDateTimeRequired() {
    return getInstance().getMessage(ALL_INTERVAL_DDTM_REQUIRED);
  }

  /**
   * Start Date/Time and End Date/Time need to be provided together
   * 
   */
  public static ServerMessage startDateTimeAndEndDateTimeRequired() {
    return getInstance().getMessage(START_DTTM_AND_END_DTTM_REQUIRED);
  }

  /**
   * End Date/Time Required If Only One Measurement List Entry Is Present
   * 
   */
  public static ServerMessage endDateTimeRequiredIfOnlyOneMsrmtEntryPresent() {
    return getInstance().getMessage(END_DTTM_REQUIRED_IF_NO_MSRMT_DTTM_PROVIDED);
  }

  /**
   * At least one measurement must exist.
   * 
   */
  public static ServerMessage atleastOneMeasurementEntryRequired() {
    return getInstance().getMessage(ATLEAST_ONE_MSRMT_ENTRY_REQUIRED);
  }

  /**
   * End Date/Time and Quantity Needed or a Measurement List Entry Must Be Provided
   * 
   */
  public static ServerMessage endDateTimeAndEndQuantityRequired() {
    return getInstance().getMessage(END_DTTM_AND_END_QTY_REQUIRED);
  }

  /**
   * Value Combination Needed In Prevee Quantum is null
   * 
   */
  public static ServerMessage valueCombinationRequiredInPrevee() {
    return getInstance().getMessage(VALUE_COMBINATION_REQUIRED_IN_PREVEE);
  }

  /**
   * Quantity' in measurement list or 'End Quantity' must be provided
   * 
   */
  public static ServerMessage quantityInMeasurementListOrEndQuantityRequired() {
    return getInstance().getMessage(QUANTITY_MSRMT_LIST_OR_END_QUANTITY_REQUIRED);
  }

  /**
   * Interval Date/Time cannot be null for Next reading information.
   * 
   */
  public static ServerMessage intervalDateTimeNotPopulated() {
    return getInstance().getMessage(INTERVAL_DATE_TIME_NOT_POPULATED);
  }

  /**
   * Advanced measurement cannot be deleted in 'Inserted From Scalar' status.
   * 
   */
  public static ServerMessage imdCannotBeDeletedInThisStatus() {
    return getInstance().getMessage(IMD_CANNOT_BE_DELETED_IN_THIS_STATUS);
  }

  /**
   * End date cannot be less than start date
   * 
   */
  public static ServerMessage endDateCannotBeLessThanStartDate() {
    return getInstance().getMessage(END_DT_LESS_THAN_START_DT);
  }

  /**
   * End date/time must be equal to measurement list date/time
   * 
   */
  public static ServerMessage endDateTimeMustBeEqualToMeasurementListDateTime() {
    return getInstance().getMessage(END_DATE_TIME_MUST_BE_EQUAL_TO_MEASUREMENT_LIST_DATE_TIME);
  }

  /**
   * Conditional upper bound value should always be higher than the lower bound value
   * 
   */
  public static ServerMessage measurementConditionRangeValidation() {
    return getInstance().getMessage(MESUREMENT_COND_RANGE_VALIDATION);
  }

  /**
   * Interval status map entry could not found. Status is {0}. Look up BO is {1}.
   * 
   * @param status
   * @param lookupBO
   */
  public static ServerMessage intervalStatusMapError(String status, String lookupBO) {
    MessageParameters parameters = new MessageParameters();
    // The status and the lookup business object are raw strings in the order {0}, {1}.
    parameters.addRawString(status);
    parameters.addRawString(lookupBO);
    return getInstance().getMessage(INVALID_INTERVAL_STATUS_VALUE, parameters);
  }

  /**
   * Next measurement not found.
   * 
   */
  public static ServerMessage nextMeasurementNotFound() {
    return getInstance().getMessage(NEXT_ADJACENT_MEASUREMENT_NOT_FOUND);
  }

  /**
   * This measurement with date time {0} exceeded rolloverthreshold.
   * 
   */
  public static ServerMessage measurementExceededThreshold(String dateTime) {
    MessageParameters parameters = new MessageParameters();
    // The date time arrives as text and is added raw. Its format is whatever the caller produced,
    // unlike the methods that take a DateTime.
    parameters.addRawString(dateTime);
    return getInstance().getMessage(MEASUREMENT_EXCEEDED_THRESHOLD, parameters);
  }

  /**
   * No VEE Group found for the MC and VEE rule or VEE Group Exception list is empty
   * 
   */
  public static ServerMessage noVEEGroupDefinedOrExceptionListEmtpty() {
    return getInstance().getMessage(NO_VEE_GROUP_DEFINED_OR_EXCEPTION_LIST_EMPTY);
  }

  /**
   * The prior measurement with date time: {0}, previous start date: {1} and previous end date: {2}
   * exceeded Max Consumption Check for the Measuring Component.
   * 
   */
  public static ServerMessage consumptionExceededThresholdOnPriorMsrmt(DateTime startDateTime,
      DateTime endDateTime) {
    MessageParameters parameters = new MessageParameters();
    // The start and end date times are added in this order as localizable values.
    parameters.addLocalizableValue(startDateTime);
    parameters.addLocalizableValue(endDateTime);
    return getInstance().getMessage(CONSUMPTION_EXCEED_THRESHOLD_ON_PRIOR_MSRMT, parameters);
  }

  /**
   * The next measurement with date time: {0}, next start date: {1} and next end date: {2} exceeded
   * Max Consumption Check for the Measuring Component.
   * 
   */
  public static ServerMessage consumptionExceededThresholdOnNextMsrmt(DateTime startDateTime,
      DateTime endDateTime) {
    MessageParameters parameters = new MessageParameters();
    // The start and end date times are added in this order, as in
    // consumptionExceededThresholdOnPriorMsrmt.
    parameters.addLocalizableValue(startDateTime);
    parameters.addLocalizableValue(endDateTime);
    return getInstance().getMessage(CONSUMPTION_EXCEED_THRESHOLD_ON_NEXT_MSRMT, parameters);
  }

  /**
   * The prior measurement with date time: {0}, previous start date: {1} and previous end date: {2}
   * exceeded Max Consumption Check for the Measuring Component within the condition range.
   * 
   */
  public static ServerMessage consumptionExceededThresholdWithinConditionRange(
      DateTime startDateTime, DateTime endDateTime) {
    MessageParameters parameters = new MessageParameters();
    // The start and end date times are added in this order, as in the prior and next measurement
    // variants.
    parameters.addLocalizableValue(startDateTime);
    parameters.addLocalizableValue(endDateTime);
    return getInstance().getMessage(10976, parameters);
  }

  /**
   * An overlapping measurement with the same condition code as overriding measurement must exist.
   * The overridden measurement with start date as: {0} and end date as: {1} will not be possible as
   * overlapping original measurements are overridden by the overriding measurement with date time:
   * {2}
   */
  public static ServerMessage overrideMeasurementWithSameConditionCodeNotAllowed(
      DateTime startDateTime, DateTime endDateTime, DateTime overridingMeasurementDateTime) {
    MessageParameters parameters = new MessageParameters();
    // There are three localizable values, in order: the overridden start, the overridden end, then
    // the overriding measurement date time.
    parameters.addLocalizableValue(startDateTime);
    parameters.addLocalizableValue(endDateTime);
    parameters.addLocalizableValue(overridingMeasurementDateTime);
    return getInstance().getMessage(OVERRIDE_MEASUREMENT_WITH_SAME_CONDITION_CODE_NOT_ALLOWED, parameters);
  }

  /**
   * Start reading greater than maximum dial
   * 
   */
  public static ServerMessage startReadingNotGreaterThanMaxDial() {
    return getInstance().getMessage(START_READING_NOT_GREATER_THAN_MAXDIAL);
  }

  /**
   * End reading greater than maximum dial
   * 
   */
  public static ServerMessage endReadingNotGreaterThanMaxDial() {
    return getInstance().getMessage(END_READING_NOT_GREATER_THAN_MAXDIAL);
  }

  /**
   * The advanced measurement period start and/or end date/time is sufficient to completely override
   * the first measurement of this installation. However, the given starting reading could not be
   * validated with the virtual (previous) reading of the first measurement. Either ensure that the
   * rollover threshold limit is set large enough to accommodate or verify the first measurement's
   * supplied starting reading accuracy. .
   * 
   */
  public static ServerMessage rollOverThresholdExceededForFirstMsrmt() {
    return getInstance().getMessage(ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT);
  }

  /**
   * The supplied rollover threshold value of this Measuring component is greater than the days
   * between the first measurement stream as well as overriding measurement(s) to be created. This
   * ensures that overriding measurement(s) will not overlap onto the first measurement, therefore
   * the first measurement will remain intact. The reading chain for the first measurement(s) of
   * this installation will need to be rebuilt with screens available for external read generation.
   * 
   */
  public static ServerMessage rollOverThresholdGreaterThanMaxDaysForHistMsrmt() {
    return getInstance().getMessage(ROLLOVER_THRESHOLD_EXCEED_MAXDAYS);
  }

  /**
   * Declarative form of the end date/time must be after start date/time message.
   */
  public static ServerMessageTemplate imdEndDateShouldBeGreaterThanStartDate() {
    MessageRepository repo = getInstance();
    // The declarative form of 11803 gets an empty parameter array because the text has no
    // placeholders. endDateTimeMustBeAfterStartDateTime builds the immediate message from the same
    // number.
    ServerMessageParameter[] messageParms = new ServerMessageParameter[0];
    return repo.getDeclarativeMessage(11803, messageParms);
  }

  /**
   * End date/time must be after start date/time.
   */
  public static ServerMessage endDateTimeMustBeAfterStartDateTime() {
    MessageRepository repo = getInstance();
    // This uses the same number as the template in imdEndDateShouldBeGreaterThanStartDate. If the
    // number changes, both methods must change together.
    return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
  }

  /**
   * Either estimated Top or Bottom Range must be provided.
   */
  public static ServerMessage estimateTopBottomRangeMustBeProvided() {
    MessageRepository repo = getInstance();
    return repo.getMessage(EST_TOP_BOTTOM_RANGE_MUST_BE_PROVIDED);
  }

  /**
   * Condition of first measurement in the selected date range is estimated.
   */
  public static ServerMessage condtionOfFirstMeasurementIsEstimated() {
    MessageRepository repo = getInstance();
    return repo.getMessage(CONDTION_OF_FIRST_MSRMT_IS_ESTIMATED);
  }

  /**
   * Negative reads are not allowed.
   */
  public static ServerMessage negativeReadsAreNotAllowed() {
    return getInstance().getMessage(NEGATIVE_READS_ARE_NOT_ALLOWED);
  }

  /**
   * Measuring Component {0} of Measurement Date and Time {1} has a blank Advanced Measurement
   * Information ID.
   * 
   */
  public static ServerMessage originalIMDIdIsRequiredForMeasurement(
      MeasuringComponent_Id measuringComponentId, DateTime msrmtDateTime) {
    MessageParameters parameters = new MessageParameters();
    // This is the same cast as in intervalProfileMCHasNoIntervalConsumptions. The component id is
    // added first and the measurement date time second, matching {0} and {1} in the text above.
    parameters.addEntityIdValues((SingleFieldId) measuringComponentId);
    parameters.addLocalizableValue(msrmtDateTime);
    return getInstance().getMessage(ORIG_IMD_ID_IS_REQUIRED, parameters);
  }

  /**
   * Error reconciling: end quantity from post veeed interval data {0} not equal to last interval
   * end quantity {1}
   * 
   * @param legalNextMsrmtDateTime
   * @param imdEndQtyFromPostVEE
   * @param endRead
   * @param scalarMeasurementConditionFromIMDStr
   * @param nextMesurementConditionString
   */
  public static ServerMessage imdFailedWhileGeneratingReconciliationIMD(
      String legalNextMsrmtDateTime, BigDecimal imdEndQtyFromPostVEE, BigDecimal endRead,
      String scalarMeasurementConditionFromIMDStr, String nextMesurementConditionString) {
    MessageRepository repo = getInstance();
    MessageParameters parms = new MessageParameters();
    // The five values are added in parameter order. The date time and the two condition strings
    // are raw text; only the two quantities go in through addBigDecimal.
    parms.addRawString(legalNextMsrmtDateTime);
    // These two amounts are com.ibm.icu.math.BigDecimal, as imported, not java.math.BigDecimal. A
    // caller holding java.math values must convert them before calling this method.
    parms.addBigDecimal(imdEndQtyFromPostVEE);
    parms.addBigDecimal(endRead);
    parms.addRawString(scalarMeasurementConditionFromIMDStr);
    parms.addRawString(nextMesurementConditionString);
    return repo.getMessage(IMD_FAILED_WHILE_GEN_RECONCILIATION_IMD, parms);
  }

  /**
   * Review estimated read at configuration property BATC-Console for integer length and value.
   */
  public static ServerMessage reviewEstimatedStartRead() {
    MessageRepository repo = getInstance();
    return repo.getMessage(REVIEW_ESTIMATED_START_READ);
  }

  /**
   * Threshold not reached while calculating prior with exception request shifted date time
   * {0},input rc {1},tempSearchDttm at Prior shifted date time {2},prior rc {3}
   * 
   * @param exceptionShiftedDateTime
   * @param inputRc
   * @param tempSearchDttmShiftedDateTime
   * @param priorRc
   */
  public static ServerMessage notCalculatedUsingPrior(String exceptionShiftedDateTime,
      String inputRc, String tempSearchDttmShiftedDateTime, String priorRc) {
    MessageParameters parameters = new MessageParameters();
    // All four values are raw strings, including the shifted date times. No date formatting is
    // applied here.
    parameters.addRawString(exceptionShiftedDateTime);
    parameters.addRawString(inputRc);
    parameters.addRawString(tempSearchDttmShiftedDateTime);
    parameters.addRawString(priorRc);
    return getInstance().getMessage(NOT_CALCULATED_USING_PRIOR, parameters);
  }

  /**
   * Unable to determine time zone for the given time zone name {0}
   * 
   * @param timeZoneName
   */
  public static ServerMessage unableToDetermineTimeZone(String timeZoneName) {
    MessageRepository repo = getInstance();
    MessageParameters parms = new MessageParameters();
    // The time zone name that could not be resolved is passed back unchanged as the only
    // parameter.
    parms.addRawString(timeZoneName);
    return repo.getMessage(UNABLE_TO_RETRIEVE_TIMEZONE, parms);
  }

  /**
   * Unable to calculte end date time due to data error.
   */
  public static ServerMessage unableToCalculteEndDateTime() {
    return getInstance().getMessage(UNABLE_TO_CALCULATE_END_DATETIME);
  }

  /**
   * Unable to calculte end date time due to data error.
   */
  public static ServerMessage unableToCalculteEndDateTimeDueToInvalidExternalStatusForFirstInterval() {
    // This reuses the text of unableToCalculteEndDateTime but returns a different message number,
    // 10996 instead of 10995.
    return getInstance().getMessage(UNABLE_TO_CALCULATE_END_DATETIME_DUE_TO_INVALID_EXTERNAL_STATUS_FOR_FIRST_INTERVAL);
  }

  /**
   * The advanced measurement period start and/or end date/time is sufficient to completely override
   * the first measurement of this installation. However, the given starting reading could not be
   * validated with the virtual (previous) reading of the first measurement. Either ensure that the
   * rollover threshold limit is set large enough to accommodate or verify the first measurement's
   * supplied starting reading accuracy. .
   */
  public static ServerMessage rollOverThresholdExceededForFirstMsrmtOfCurrentInstallation() {
    // This has the same text as rollOverThresholdExceededForFirstMsrmt but a different message
    // number, 11929 instead of 10978.
    return getInstance().getMessage(ROLLOVER_THRESHOLD_EXCEED_FOR_FIRST_MSRMT_OF_CURRENT_INSTALLATION);
  }

  /**
   * The supplied rollover threshold value of this Measuring component is greater than the days
   * between the first measurement stream as well as overriding measurement(s) to be created. This
   * ensures that overriding measurement(s) will not overlap onto the first measurement, therefore
   * the first measurement will remain intact. The reading chain for the first measurement(s) of
   * current installation of this account will need to be rebuilt with screens available for
   * external read generation.
   */
  public static ServerMessage rollOverThresholdGreaterThanMaxDaysForHistMsrmtOfCurrentInstallation() {
    // This has nearly the same text as rollOverThresholdGreaterThanMaxDaysForHistMsrmt but a
    // different message number, 11930 instead of 10979.
    return getInstance().getMessage(ROLLOVER_THRESHOLD_EXCEED_MAXDAYS_OF_CURRENT_INSTALLATION);
  }

  /**
   * For message number 10018 (END_DT_GREATER_THAN_START_DT).
   */
  public static ServerMessage endDateMustBeGreaterThanStartDate() {
    return getInstance().getMessage(10018);
  }

  /**
   * For message number 10021 (INVALID_MO_ID): the maintenance object is not one the job handles.
   */
  public static ServerMessage invalidMOId(String moId) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(moId);
    return getInstance().getMessage(10021, parameters);
  }

  /**
   * For message number 10301 (STALE_IMD_RESET).
   */
  public static ServerMessage resetStaleIMD() {
    return getInstance().getMessage(10301);
  }

  /**
   * For message number 10302 (FORCE_COMPLETE_NOT_ALLOWED_STALE_IMD).
   */
  public static ServerMessage forceCompleteNotAllowedStaleIMD() {
    return getInstance().getMessage(10302);
  }

  /**
   * For message number 10311 (MC_IMD_LIMIT_REACHED).
   */
  public static ServerMessage mcIMDLimitReacged() {
    return getInstance().getMessage(10311);
  }
}
