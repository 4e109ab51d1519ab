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
    return repo.getMessage(13031);
  }

  /**
   * MC TYPE VALUE ID CANNOT BE DETERMINED
   */
  public static ServerMessage mcTypeValueIdCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13032);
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
    return repo.getMessage(13033, parameters);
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
    return repo.getMessage(13034, parameters);
  }

  /**
   * Measuring Component must be interval
   */
  public static ServerMessage measuringComponentMustBeInterval() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13035);
  }

  /**
   * Measuring component filter group must be specified for pad missing intervals for specific
   * measuring component
   */
  public static ServerMessage mcFilterGroupMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13036);
  }

  /**
   * Advanced measurement can not be delted as (one or more) scalar measurents exist for this
   * Measuirng Component
   */
  public static ServerMessage imdCanNotBeDeletedMeasurementstsExist() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13120);
  }

  /**
   * Advanced measurement can not be delted as (one or more) scalar measurent log exist for this
   * Measuirng Component
   */
  public static ServerMessage imdCanNotBeDeletedMeasurementstLogExist() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13121);
  }

  /**
   * Can not insert Or Update Measurement As No Associated IMD Exists
   */
  public static ServerMessage canNotInsertOrUpdateMeasurementAsNoAssociatedIMDExists() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13122);
  }

  /**
   * Can not insert Or Update Measurement Log As No Associated IMD Exists
   */
  public static ServerMessage canNotInsertOrUpdateMeasurementLogAsNoAssociatedIMDExists() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13123);
  }

  /**
   * Measurement date time missing for specific measurement
   */
  public static ServerMessage measurementDateTimeMissingForSpecificMeasurement() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13037);
  }

  /**
   * Measuring Component must be scalar
   */
  public static ServerMessage measuringComponentMustBeScalar() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13038);
  }

  /**
   * Padding Missing IntervalS are Not allowed on non-interval data
   */
  public static ServerMessage paddingMissingIntervalsNotAllowed() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13039);
  }

  /**
   * The operation request has experienced a time limit restriction. Multiple requests will be
   * required to complete all queued changes.
   */
  public static ServerMessage manualOverrideTimeOut() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10931);
  }

  /**
   * UOM SPI cannot be determined
   */
  public static ServerMessage uomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13041);
  }

  /**
   * No axis convresion algo is defined
   */
  public static ServerMessage noAxisConvresionAlgoIsDefined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13089);
  }

  /**
   * specified(Source) MC cannot return UOM SPI
   */
  public static ServerMessage sourceUomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13086);
  }

  /**
   * specified(Target) MC cannot return UOM SPI
   */
  public static ServerMessage targetUomSpiCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13087);
  }

  /**
   * consumption list must have one row
   */
  public static ServerMessage consumptionListMustHaveOneRow() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13042);
  }

  /**
   * new condition flag is required
   */
  public static ServerMessage newConditionFlagIsRequired() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13064);
  }

  /**
   * Start Date time of interval consumption list is required
   */
  public static ServerMessage startDateTimeOfIntervalConsumptionListIsRequired() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13088);
  }

  /**
   * Insertion Boundary Information is missing in source data
   */
  public static ServerMessage insertionBoundaryInfoIsMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13043);
  }

  /**
   * Removal Boundary Information is missing in source data
   */
  public static ServerMessage removalBoundaryInfoIsMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13044);
  }

  /**
   * Quantity cannot contain unknown value
   */
  public static ServerMessage quantityCannotContainUnknownValue() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13028);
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
    return repo.getMessage(13045, parameters);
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
    return repo.getMessage(13046, parameters);
  }

  /**
   * Service Provider Information Completely Missing
   */
  public static ServerMessage serviceProviderInfoMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10905);
  }

  /**
   * Measuring Component Identifier and UOM Missing
   */
  public static ServerMessage mcIdentifierAndUOMMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10907);
  }

  /**
   * Measuring Component IDENTIFIER ID NOT POPULATED
   */
  public static ServerMessage mcIdentifierNotPopulated() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10908);
  }

  /**
   * Unable to determine MC
   */
  public static ServerMessage unableToDetermineMC() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10920);
  }

  /**
   * Incoming Data Shift cannot be Determined
   */
  public static ServerMessage incomingDataShiftCannotBeDetermined() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10915);
  }

  /**
   * Error in Rounding Start Or End Date Time
   */
  public static ServerMessage erroInRoundingStartOrEndDateTime() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10916);
  }

  /**
   * At least, one of the formulas must be specified - Simple or Conditional or Final Value
   * 
   * @return
   */
  public static ServerMessage simpleOrConditionalOrFinalValueFormulaMustBeSpecified() {
    // Calling getInstance() inline is equivalent to the repo local used in other methods; both
    // reach the same shared repository.
    return getInstance().getMessage(13002);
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
    return getInstance().getMessage(13003, parameters);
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
    return getInstance().getMessage(13004, parameters);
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
    return getInstance().getMessage(13005, parameters);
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
    return getInstance().getMessage(13010, parameters);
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
    return getInstance().getMessage(13011, parameters);
  }

  /**
   * action must be defined with valid mnemonic - {0}
   */
  public static ServerMessage actionMustContainValidMnemonic(String action) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(action);
    return getInstance().getMessage(13012, parameters);
  }

  /**
   * first operand must be defined with valid mnemonic - {0}
   */
  public static ServerMessage firstOperandMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(13013, parameters);
  }

  /**
   * second operand must be defined with valid mnemonic or number - {0}
   */
  public static ServerMessage secondOperandMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(13014, parameters);
  }

  /**
   * operator must be defined with a valid mnemonic - {0}
   */
  public static ServerMessage operatorMustContainValidMnemonic(String operand) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operand);
    return getInstance().getMessage(13015, parameters);
  }

  /**
   * Final value formula must defined with a valid mnemonic of an interval value
   */
  public static ServerMessage formulaMustContainValidIntervalValueMnemonic(String formula) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formula);
    return getInstance().getMessage(13016, parameters);
  }

  /**
   * Final Value formula must not be defined with @ mnemonics.Must define with mnemonic of interval
   * Condition variable
   */
  public static ServerMessage formulaMustContainValidIntervalConditionMnemonic(String formula) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(formula);
    return getInstance().getMessage(13017, parameters);
  }

  /**
   * value for {0} cannot be derived, as it is may be the return of the algorithm
   */
  public static ServerMessage valueCannotBeDerived(String valueName, String formula) {
    // Both the value name and the formula are passed, in this order, as raw strings.
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(valueName);
    parameters.addRawString(formula);
    return getInstance().getMessage(13006, parameters);
  }

  /**
   * Set Function Format is not valid
   */
  public static ServerMessage setFunctFormatIsNotValid() {
    return getInstance().getMessage(13007);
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
    return getInstance().getMessage(13001, parameters);
  }

  /**
   * The argument value present is not defined in Interval Scalar Variable Definitions
   */
  public static ServerMessage setFuncFormatArgumentForSimpleAndConditionalIsInvalid(
      String variableDefinition) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(variableDefinition);
    return getInstance().getMessage(13009, parameters);
  }

  /**
   * Last Conditional Formula True/False Action Should Not Be CHECKNEXT
   */
  public static ServerMessage lastConditionalFormulaTrueFalseActionShouldNotBeChecknext() {
    return getInstance().getMessage(13008);
  }

  /**
   * Operator must contain between - {0}
   * 
   * @param operator
   */
  public static ServerMessage operatorMustContainBetween(String operator) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operator);
    return getInstance().getMessage(13018, parameters);
  }

  /**
   * . Only one comma should be present in between value - {0}
   * 
   * @param betweenValue
   */
  public static ServerMessage onlyOneCommaShouldBePresentInBetweenValue(String betweenValue) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(betweenValue);
    return getInstance().getMessage(13020, parameters);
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
    return getInstance().getMessage(13019, parameters);
  }

  /**
   * Formula type must be valid
   * 
   * @return
   */
  public static ServerMessage formulaTypeMustBeValid() {
    return getInstance().getMessage(13021);
  }

  /**
   * Invalid Operator - {0}
   * 
   * @param operator
   */
  public static ServerMessage invalidOperator(String operator) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(operator);
    return getInstance().getMessage(13022, parameters);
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
    return getInstance().getMessage(13023, parameters);
  }

  /**
   * Unable to complete Manual IMD. Source File Reason:{0}
   * 
   * @param serverMessage
   */
  public static ServerMessage unableToCompleteManualIMD(String serverMessage) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(serverMessage);
    return getInstance().getMessage(10923, parameters);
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
    return getInstance().getMessage(10950, parameters);
  }

  /**
   * Advanced measurement processing for this entity may error due to the age of the measurement
   * 
   */
  public static ServerMessage imdProcessingCanErrorDueToAge() {
    return getInstance().getMessage(10999);
  }

  /**
   * Unable to Resolve Business Object Code
   */
  public static ServerMessage unableToResolveBusinessObjectCode() {
    return getInstance().getMessage(10924);
  }

  /**
   * IMD Type Flag was not populated.
   * 
   */
  public static ServerMessage imdTypeFlagNotPopulated() {
    return getInstance().getMessage(10925);
  }

  /**
   * Scalar conumption system error
   * 
   */
  public static ServerMessage scalarConsumptionSystemError() {
    return getInstance().getMessage(10926);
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
    return repo.getMessage(10917, parameters);
  }

  /**
   * Date/Time of last interval is not equal to end date time.
   * 
   */
  public static ServerMessage dateTimeOfLastIntervalIsNotEqualToEndDateTime() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10951);
  }

  /**
   * Cannot create missing Intervals, all existing intervals must contain quantity.
   * 
   */
  public static ServerMessage cannotCreateMissingIntervals() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10952);
  }

  /**
   * Cannot contain Non-zero missing intervals
   * 
   */
  public static ServerMessage cannotContainNonZeroMissingIntervals() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10964);
  }

  /**
   * Cannot contain empty quantity or Final conditon
   * 
   */
  public static ServerMessage cannotContainEmptyQuantityOrFinalCondition() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10998);
  }

  /**
   * Cannot create missing Scalar Measurements, all existing measurements must contain quantity.
   * 
   */
  public static ServerMessage cannotCreateMissingScalarMeasurements() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10957);
  }

  /**
   * Over count detected.
   * 
   */
  public static ServerMessage overCountDetected() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10927);
  }

  /**
   * Unable to fill gap.
   * 
   */
  public static ServerMessage unableToFillGap() {
    MessageRepository repo = getInstance();
    return repo.getMessage(10928);
  }

  /**
   * Consumption exceeded threshold
   * 
   */
  public static ServerMessage consumptionExceededThreshold() {
    return getInstance().getMessage(10929);
  }

  /**
   * Atleast and atmost only one Measurement BO should be setup on the Measuring component type
   * 
   */
  public static ServerMessage mcTypeShouldHaveOnlyOneMeasurementBO() {
    return getInstance().getMessage(10932);
  }

  /**
   * Start Date/Time must be specified
   * 
   */
  public static ServerMessage startDateTimeMustBeSpecified() {
    return getInstance().getMessage(13051);
  }

  /**
   * New start DateTime must be specified
   */
  public static ServerMessage newStartDateTimeMustBeSpecified() {
    return getInstance().getMessage(13057);
  }

  /**
   * Subset Start date/time must be provided
   */
  public static ServerMessage subsetStartDateTimeMustBeSpecified() {
    return getInstance().getMessage(13052);
  }

  /**
   * Subset consumption list must have one row
   */
  public static ServerMessage subsetConsumptionListMustHaveOneRow() {
    return getInstance().getMessage(13055);
  }

  /**
   * Subset period is not within entire period
   */
  public static ServerMessage subsetPeriodIsNotWithinEntirePeriod() {
    return getInstance().getMessage(13056);
  }

  /**
   * Subset Number of Intervals or Subset End Date/Time must be provided
   */
  public static ServerMessage subsetNbrOfIntervalsOrSubsetEndDateMustBeSpecified() {
    return getInstance().getMessage(13053);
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
    return getInstance().getMessage(13054, parameters);
  }

  /**
   * Unable to process Scalfar Consumption.
   * 
   */
  public static ServerMessage unableToCalculateScalarConsumption() {
    return getInstance().getMessage(10930);
  }

  /**
   * Spike tolerance percent must be provided
   */
  public static ServerMessage spikeTolerancePercentMustBeSpecified() {
    return getInstance().getMessage(13061);
  }

  /**
   * Input condition flag must be provided
   */
  public static ServerMessage inputConditionFlagMustBeSpecified() {
    return getInstance().getMessage(13062);
  }

  /**
   * Number of Intervals Or End Date must be specified
   */
  public static ServerMessage numberOfIntervalsOrEndDateMustBeSpecified() {
    return getInstance().getMessage(13063);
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
    return getInstance().getMessage(13091, parameters);
  }

  /**
   * Unable to add generic adder Measurement Override logs.
   * 
   */
  public static ServerMessage unableToAddGenericAdderMOLogs() {
    return getInstance().getMessage(10933);
  }

  /**
   * Error Encountered While Processing ApplyFormula - {0}
   * 
   * @param message
   */
  public static ServerMessage errorEncounteredWhileProcessingApplyFormula(String message) {
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(message);
    return getInstance().getMessage(13024, parameters);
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
    return getInstance().getMessage(13026, parameters);
  }

  /**
   * Interval Ref Must Be Provided
   */
  public static ServerMessage intervalRefMustBeProvided() {
    return getInstance().getMessage(13027);
  }

  /**
   * Derive Other Values Algorithm Error
   */
  public static ServerMessage deriveOtherValuesAlgoErrors() {
    return getInstance().getMessage(10934);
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
    return getInstance().getMessage(13092, parameters);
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
    return repo.getMessage(10953, parameters);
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
    return repo.getMessage(10960, msgParms);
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
    return repo.getMessage(10960, msgParms);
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
    return repo.getMessage(10961, msgParms);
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
    return repo.getMessage(10961, msgParms);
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
    return repo.getMessage(10946, msgParms);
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
    return repo.getMessage(10946, msgParms);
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
    return repo.getMessage(10947, msgParms);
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
    return repo.getMessage(10947, msgParms);
  }

  /**
   * Advanced measurement status description could not be found on any of the valid statuses.
   * 
   */
  public static ServerMessage unableToRetrieveIMDStatusDescription() {
    return getInstance().getMessage(10935);
  }

  /**
   * Date/time is required on all interval measurements
   * 
   */
  public static ServerMessage allIntervalMeasurementDateTimeRequired() {
    return getInstance().getMessage(10936);
  }

  /**
   * Start Date/Time and End Date/Time need to be provided together
   * 
   */
  public static ServerMessage startDateTimeAndEndDateTimeRequired() {
    return getInstance().getMessage(10937);
  }

  /**
   * End Date/Time Required If Only One Measurement List Entry Is Present
   * 
   */
  public static ServerMessage endDateTimeRequiredIfOnlyOneMsrmtEntryPresent() {
    return getInstance().getMessage(10938);
  }

  /**
   * At least one measurement must exist.
   * 
   */
  public static ServerMessage atleastOneMeasurementEntryRequired() {
    return getInstance().getMessage(10904);
  }

  /**
   * End Date/Time and Quantity Needed or a Measurement List Entry Must Be Provided
   * 
   */
  public static ServerMessage endDateTimeAndEndQuantityRequired() {
    return getInstance().getMessage(10939);
  }

  /**
   * Value Combination Needed In Prevee Quantum is null
   * 
   */
  public static ServerMessage valueCombinationRequiredInPrevee() {
    return getInstance().getMessage(10944);
  }

  /**
   * Quantity' in measurement list or 'End Quantity' must be provided
   * 
   */
  public static ServerMessage quantityInMeasurementListOrEndQuantityRequired() {
    return getInstance().getMessage(10948);
  }

  /**
   * Interval Date/Time cannot be null for Next reading information.
   * 
   */
  public static ServerMessage intervalDateTimeNotPopulated() {
    return getInstance().getMessage(10943);
  }

  /**
   * Advanced measurement cannot be deleted in 'Inserted From Scalar' status.
   * 
   */
  public static ServerMessage imdCannotBeDeletedInThisStatus() {
    return getInstance().getMessage(10942);
  }

  /**
   * End date cannot be less than start date
   * 
   */
  public static ServerMessage endDateCannotBeLessThanStartDate() {
    return getInstance().getMessage(10002);
  }

  /**
   * End date/time must be equal to measurement list date/time
   * 
   */
  public static ServerMessage endDateTimeMustBeEqualToMeasurementListDateTime() {
    return getInstance().getMessage(10963);
  }

  /**
   * Conditional upper bound value should always be higher than the lower bound value
   * 
   */
  public static ServerMessage measurementConditionRangeValidation() {
    return getInstance().getMessage(10968);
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
    return getInstance().getMessage(10967, parameters);
  }

  /**
   * Next measurement not found.
   * 
   */
  public static ServerMessage nextMeasurementNotFound() {
    return getInstance().getMessage(10971);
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
    return getInstance().getMessage(10972, parameters);
  }

  /**
   * No VEE Group found for the MC and VEE rule or VEE Group Exception list is empty
   * 
   */
  public static ServerMessage noVEEGroupDefinedOrExceptionListEmtpty() {
    return getInstance().getMessage(10973);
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
    return getInstance().getMessage(10974, parameters);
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
    return getInstance().getMessage(10975, parameters);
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
    return getInstance().getMessage(10989, parameters);
  }

  /**
   * Start reading greater than maximum dial
   * 
   */
  public static ServerMessage startReadingNotGreaterThanMaxDial() {
    return getInstance().getMessage(11905);
  }

  /**
   * End reading greater than maximum dial
   * 
   */
  public static ServerMessage endReadingNotGreaterThanMaxDial() {
    return getInstance().getMessage(11906);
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
    return getInstance().getMessage(10978);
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
    return getInstance().getMessage(10979);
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
    return repo.getMessage(11803);
  }

  /**
   * Either estimated Top or Bottom Range must be provided.
   */
  public static ServerMessage estimateTopBottomRangeMustBeProvided() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13124);
  }

  /**
   * Condition of first measurement in the selected date range is estimated.
   */
  public static ServerMessage condtionOfFirstMeasurementIsEstimated() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13125);
  }

  /**
   * Negative reads are not allowed.
   */
  public static ServerMessage negativeReadsAreNotAllowed() {
    return getInstance().getMessage(11910);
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
    return getInstance().getMessage(10992, parameters);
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
    return repo.getMessage(10993, parms);
  }

  /**
   * Review estimated read at configuration property BATC-Console for integer length and value.
   */
  public static ServerMessage reviewEstimatedStartRead() {
    MessageRepository repo = getInstance();
    return repo.getMessage(13126);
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
    return getInstance().getMessage(11924, parameters);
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
    return repo.getMessage(20007, parms);
  }

  /**
   * Unable to calculte end date time due to data error.
   */
  public static ServerMessage unableToCalculteEndDateTime() {
    return getInstance().getMessage(10995);
  }

  /**
   * Unable to calculte end date time due to data error.
   */
  public static ServerMessage unableToCalculteEndDateTimeDueToInvalidExternalStatusForFirstInterval() {
    // This reuses the text of unableToCalculteEndDateTime but returns a different message number,
    // 10996 instead of 10995.
    return getInstance().getMessage(10996);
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
    return getInstance().getMessage(11929);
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
    return getInstance().getMessage(11930);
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
