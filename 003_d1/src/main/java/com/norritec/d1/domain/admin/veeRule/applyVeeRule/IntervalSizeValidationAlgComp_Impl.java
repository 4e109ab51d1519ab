package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * VEE rule that compares the seconds per interval in the post-VEE measurement data with that of
 * the measuring component type. It records an exception when the measurement value is missing or
 * the two differ.
 */
public class IntervalSizeValidationAlgComp_Impl extends IntervalSizeValidationAlgComp_Gen
    implements ApplyVeeRuleAlgorithmSpot {

  private final static com.norritec.shared.logging.Logger
      logger = com.norritec.shared.logging.LoggerFactory.getLogger(
          IntervalSizeValidationAlgComp_Impl.class);

  private static final String VEE_GROUP = "veeGroup";
  private static final String VEE_RULE = "veeRule";

  private static final String POST_VEE = "postVEE";

  private static final String INSUFFICIENT_INPUT_DATA_EXCEPTIONS_GROUP =
      "insufficientInputDataExceptions";

  private static final String INTERVAL_SIZE_EXCEPTIONS_GROUP =
      "intervalSizeException";

  private static final String EXCEPTION_TYPE = "exceptionType";

  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

  private static final String VEE_IMD = "VEE Initial Measurement Data";

  private static final String INPUT_SECONDS_PER_INTERVAL =
      "INPUT_SECONDS_PER_INTERVAL";

  private static final String MEASURING_COMPONENT_TYPE_SPI =
      "MEASURING_COMPONENT_TYPE_SPI";

  private com.norritec.base.api.datatypes.TimeInterval secondsPerInterval;

  private com.norritec.base.api.datatypes.TimeInterval secondsPerIntervalFromMC;

  private com.norritec.base.api.businessObject.BusinessObjectInstance boInstance;

  private com.norritec.base.api.businessObject.SchemaInstance boInstanceIMD;

  private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;

  private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

  /**
   * Stays null until an input interval is traced with a non-empty trace list.
   */
  private java.util.List<VeeRuleVariablesData> veeRuleVariablesDataList = null;

  private java.util.List<VeeRuleTraceData> veeRuleTraceList;

  /**
   * Sets the {@link ApplyVeeRuleAlgorithmInputData} field,
   * which contains specific input data for the algorithm
   *
   * @param applyVeeRuleAlgorithmInputData
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputData(
      ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {

    this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
  }

  /**
   * Gets the {@link ApplyVeeRuleAlgorithmInputOutputData} field, since some
   * information must be passed from one algorithm to another
   */
  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

    return applyVeeRuleAlgorithmInputOutputData;
  }

  /**
   * Sets the {@link ApplyVeeRuleAlgorithmInputOutputData} field,
   * which contains specific input/output data for the
   * algorithm, since some information must be passed from
   * one algorithm to another
   *
   * @param applyVeeRuleAlgorithmInputOutputData
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(
      ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {

    this.applyVeeRuleAlgorithmInputOutputData =
        applyVeeRuleAlgorithmInputOutputData;
  }

  @Override
  //% Suppress["cdm.traceError.buInst"]
  public void invoke() {

    // validate the input parameters are correct
    validateInputParameters();

    // read the Interval Size Validation Rule BO and log the time it takes
    long lStartTime = System.currentTimeMillis();
    boInstance = com.norritec.base.api.businessObject.BusinessObjectInstance.create(
        applyVeeRuleAlgorithmInputData.getVeeRuleBo());
    boInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getIdValue());
    boInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
    // The read result replaces boInstance. The later exception groups are read from this returned
    // instance, not from the keyed one created above.
    boInstance = com.norritec.base.api.businessObject.BusinessObjectDispatcher.read(boInstance);
    long lEndTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + boInstance.getSchemaName()
        + ", in IntervalSizeValidationAlgComp_Impl (D2-INTSIZVAL),  "
        + "Reason: To retrieve the Interval Size Validation Rule values to be used during rule execution. "
        + "Time taken: " + (lEndTime - lStartTime) + "ms");


    // get VEE Initial Measurement Data
    boInstanceIMD = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
    // Add message when field is missing
    if (isNull(boInstanceIMD.getGroupFromPath(POST_VEE))) {
      addError(StandardMessages.fieldMissing(POST_VEE));
    }
    // check if TimeInterval is passed into the VEE process
    COTSInstanceNode postVEEGroup = boInstanceIMD.getGroupFromPath(POST_VEE);

    if (notNull(postVEEGroup.getFieldAndMD("spi").getValue())) {
      // seconds per interval is set in the Measurement Data (and thus in
      // secondsPerInterval)
      COTSFieldDataAndMD spiField = postVEEGroup.getFieldAndMDForPath("spi");
      secondsPerInterval = spiField.getNode().getTimeInterval("spi");

      setTraceListForInputSPI(secondsPerInterval);
    }

    else {
      // Reset explicitly because the field outlives a single invoke. Otherwise a value from an
      // earlier run on this instance would be compared again.
      secondsPerInterval = null;
    }

    if (secondsPerInterval == null) {
      // add an exception as no seconds per interval value is present in
      // Measurement data

      setMessageParams();
    } else {
      // get seconds per interval from Measuring Component type
      // (and thus secondsPerIntervalFromMC)
      com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType measuringComponentType =
          applyVeeRuleAlgorithmInputData.getMeasuringComponentType();

      // The measuring component type given in the input is preferred. Only when it is absent is
      // the type taken from the measuring component.
      if (measuringComponentType == null) {
        com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent measuringComponent =
            applyVeeRuleAlgorithmInputData.getMeasuringComponent();
        measuringComponentType = measuringComponent.getMeasuringComponentType();
      }
      secondsPerIntervalFromMC = measuringComponentType.getSecondsPerInterval();

      setTraceListForMCTypeSPI(secondsPerIntervalFromMC);
      // check for invalid timeInterval
      validateSecondsPerInterval();

      // Only an exact difference counts as a mismatch. Equal intervals add no exception.
      if (secondsPerInterval.compareTo(secondsPerIntervalFromMC) != 0) {
        // add an exception because measurement data's and measuring
        // component's timeInterval do not match

        setMessageParams();
      }
    }
    ////////////////// TRACE /////////////////
    setTraceList();
  }

  private void setTraceList() {
    // With no trace list, or an empty one, the output trace list is left untouched.
    if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
      VeeRuleTraceData veeRuleTraceData = null;
      int veeRuleTraceListSize = veeRuleTraceList.size();
      // The variables gathered by this run are attached only to the last trace entry. Earlier
      // entries are left as they were.
      veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
      veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
      veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
      applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
    }
  }

  private void setTraceListForInputSPI(com.norritec.base.api.datatypes.TimeInterval secondsPerInterval) {
    veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
    // Trace variables are collected only when the caller supplied a non-empty trace list.
    // Otherwise the variables list stays null.
    if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
      veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
      if (notNull(secondsPerInterval)) {
        VeeRuleVariablesData veeRuleVariablesData =
            VeeRuleVariablesData.Factory.newInstance();
        String fieldDesc = retrieveNextTransitionState(INPUT_SECONDS_PER_INTERVAL);
        veeRuleVariablesData.setDescription(fieldDesc);
        String secondsPerIntervalString = secondsPerInterval.toString();
        veeRuleVariablesData.setValue(secondsPerIntervalString);
        veeRuleVariablesDataList.add(veeRuleVariablesData);
      }
    }
  }

  private void setTraceListForMCTypeSPI(com.norritec.base.api.datatypes.TimeInterval secondsPerIntervalFromMC) {
    veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
    if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty() && notNull(
        secondsPerIntervalFromMC)) {
      VeeRuleVariablesData veeRuleVariablesData =
          VeeRuleVariablesData.Factory.newInstance();
      String fieldDesc = retrieveNextTransitionState(MEASURING_COMPONENT_TYPE_SPI);
      veeRuleVariablesData.setDescription(fieldDesc);
      String secondsPerIntervalFromMCString = secondsPerIntervalFromMC.toString();
      veeRuleVariablesData.setValue(secondsPerIntervalFromMCString);
      // This appends to the list created in setTraceListForInputSPI, so that method must run first
      // on the same trace list. invoke only reaches here after it has run.
      veeRuleVariablesDataList.add(veeRuleVariablesData);
    }
  }

  /**
   * Returns the long label of the given field from the F1-GetFieldLabel business service. It is
   * used as the description of a trace variable.
   */
  private String retrieveNextTransitionState(String fieldName) {
    com.norritec.base.api.businessService.BusinessServiceInstance bsInstance =
        com.norritec.base.api.businessService.BusinessServiceInstance.create(
            "F1-GetFieldLabel");
    bsInstance.set("field", fieldName);
    com.norritec.base.api.businessService.BusinessServiceInstance result =
        com.norritec.base.api.businessService.BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");
    return fieldDescription;
  }

  /**
   * add a VEE rule exception for the missing or mismatching
   * seconds per interval to the output data
   */
  private void setMessageParams() {

    // get the list of exceptions that already exist
    // if none exists, create a new list
    List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
    // The first exception recorded creates the list.
    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<>();
    }

    // create VeeRuleExceptionData
    VeeRuleExceptionData veeRuleExceptionData = setVeeRuleExceptionData();


    // A missing interval reports the missing-parameter message. Otherwise both intervals were
    // present and differ, so the mismatch message is used. setVeeRuleExceptionData branches on the
    // same test to pick its group.
    if (secondsPerInterval == null) {

      // seconds per interval is not present in the measurement data
      // so the seconds per interval input parameter is missing
      // add this message to the error list

      veeRuleExceptionData.setMdmMessageData(
          ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
              MessageRepository.inputParameterSPIIsMissing()));

    } else {


      // Only the last 8 characters of each interval's string form go into the mismatch message.
      // Both strings must be at least 8 characters long, or substring throws
      // StringIndexOutOfBoundsException. For example, a 10-character string keeps characters 2 to
      // 9.
      String secondsPerIntervalStr = secondsPerInterval.toString();
      String secondsPerIntervalFromMCStr = secondsPerIntervalFromMC.toString();
      veeRuleExceptionData.setMdmMessageData(
          ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
              MessageRepository.secondsPerIntervalDoesNotMatch(
                  new String(secondsPerIntervalStr.substring(
                      secondsPerIntervalStr.length() - 8,
                      secondsPerIntervalStr.length())),
                  new String(secondsPerIntervalFromMCStr.substring(
                      secondsPerIntervalFromMCStr.length() - 8,
                      secondsPerIntervalFromMCStr.length())))));

    }

    // Sequences are 1-based and follow the existing entries. With 2 exceptions already listed,
    // this one gets 3.
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));

    // add the error message to the exceptions list
    veeExceptions.add(veeRuleExceptionData);

    // set the exceptions list into the output data
    applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);

  }

  /**
   * validate that the input parameters exist
   */
  private void validateInputParameters() {
    // Checks run in order and the else-if chain reports only the first problem found. The initial
    // measurement data is checked only once the VEE rule, group and rule id are present.
    if (isNull(applyVeeRuleAlgorithmInputData)
        || isNull(applyVeeRuleAlgorithmInputData.getVeeRule())) {

      addError(MessageRepository.inputParamVeeRuleIsMissing(VEE_RULE));

    } else {
      if (isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup())
          || isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId())) {

        addError(MessageRepository.inputParamVeeGroupIdIsMissing());

      } else if (isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {

        addError(MessageRepository.inputParamVeeRuleIdIsMissing());

      } else if (isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {

        addError(MessageRepository.inputParamVeeVeeInitialMeasurementDataIsMissing(VEE_IMD));
      }
    }

  }

  /**
   * If seconds per interval is not a positive, non-zero number
   * then it is invalid
   */
  private void validateSecondsPerInterval() {

    // A zero or negative interval from either source is rejected.
    if (!secondsPerInterval.isLongerThan(TimeInterval.ZERO)
        || !secondsPerIntervalFromMC.isLongerThan(TimeInterval.ZERO)) {

      addError(StandardMessages.fieldInvalid("SEC_PER_INTRVL"));
    }
  }

  /**
   * set the VeeRuleExceptionData object
   *
   * @return VeeRuleExceptionData
   */
  private VeeRuleExceptionData setVeeRuleExceptionData() {

    COTSInstanceNode exceptionsGroupNode = null;

    // The missing case takes its exception type and severity from the insufficient-input-data
    // group. The mismatch case takes them from the interval size group.
    if (secondsPerInterval == null) {
      // access the insufficientInputDataExceptions group

      if (isNull(boInstance.getGroup(INSUFFICIENT_INPUT_DATA_EXCEPTIONS_GROUP))) {
        addError(StandardMessages.fieldMissing(INSUFFICIENT_INPUT_DATA_EXCEPTIONS_GROUP));
      }
      exceptionsGroupNode = boInstance.getGroup(INSUFFICIENT_INPUT_DATA_EXCEPTIONS_GROUP);

    } else {
      // access the intervalSizeException group

      if (isNull(boInstance.getGroup(INTERVAL_SIZE_EXCEPTIONS_GROUP))) {
        addError(StandardMessages.fieldMissing(INTERVAL_SIZE_EXCEPTIONS_GROUP));
      }
      exceptionsGroupNode = boInstance.getGroup(INTERVAL_SIZE_EXCEPTIONS_GROUP);
    }

    // create VeeRuleExceptionData
    VeeRuleExceptionData veeRuleExceptionData =
        VeeRuleExceptionData.Factory.newInstance();

    // set the VEE rule
    veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());

    // set the exception type
    if (isNull(exceptionsGroupNode.getFieldAndMD(EXCEPTION_TYPE).getValue())) {
      addError(StandardMessages.fieldMissing(EXCEPTION_TYPE));
    }
    // The exception type is looked up as an entity using the string form of the group's
    // exceptionType value.
    veeRuleExceptionData.setExceptionType(
        new com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id(
            exceptionsGroupNode.getFieldAndMD(EXCEPTION_TYPE).getValue().toString()).getEntity());

    // set the exception severity
    if (isNull(exceptionsGroupNode.getFieldAndMD(EXCEPTION_SEVERITY).getValue())) {
      addError(StandardMessages.fieldMissing(EXCEPTION_SEVERITY));
    }
    // The severity value is cast directly, so it must already be an ExceptionSeverityLookup, or a
    // ClassCastException follows.
    veeRuleExceptionData.setExceptionSeverity(
        (com.norritec.d1.api.lookup.ExceptionSeverityLookup) exceptionsGroupNode.getFieldAndMD(
            EXCEPTION_SEVERITY).getValue());

    return veeRuleExceptionData;

  }

}
