/*
 * Checks an initial measurement's register multiplier against the multiplier stored on its
 * measuring component, as a VEE rule algorithm. invoke first checks the input objects, then reads
 * the VEE rule business object for the configured exception type and severity, then inspects the
 * postVEE group of the measurement. A multiplier that differs, or one that is missing, adds one
 * entry to the exception list held by the input/output data. When a trace list is present, both
 * multipliers are also recorded on its latest entry. Input data and input/output data must be set
 * through the setters before invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * ALG D2-REGMULCHK
 */
public class RegisterMultiplierCheckAlgComp_Impl extends RegisterMultiplierCheckAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

  private final static Logger logger = LoggerFactory.getLogger(RegisterMultiplierCheckAlgComp_Impl.class);

  /**
   * Group path inside the initial measurement data that holds the post-VEE values; the multiplier
   * field is read from this group under the "mcm" path.
   */
  private static final String POST_VEE = "postVEE";
  private static final String REGISTER_MULTIPLIER = "mcm";
  private static final String EXCEPTION_TYPE = "exceptionType";
  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
  /**
   * Group paths in the VEE rule business object, each holding an exceptionType and
   * exceptionSeverity pair: the first is used for a mismatched multiplier and the second for a
   * missing one.
   */
  private static final String REGISTER_MULTIPLIER_EXCEPTION = "registerMultiplierException";
  private final static String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
  /**
   * Field names passed to the label service, so the trace variables carry readable descriptions
   * rather than raw names.
   */
  private final static String INPUT_REGISTER_MULTIPLIER = "INPUT_REGISTER_MULTIPLIER";
  private final static String MC_REGISTER_MULTIPLIER = "MC_REGISTER_MULTIPLIER";

  /**
   * Holds the VEE rule business object read by readVeeRuleBo;
   * getCOTSFieldsAndCheckRegisterMultiplier reads it, so it is null until that read has run.
   */
  private BusinessObjectInstance registerMultiplierBoInstance;

  /**
   * Rebuilt on every setTraceList call that finds a non-empty trace list, and then attached to the
   * last trace entry.
   */
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
  /**
   * Set only through setApplyVeeRuleAlgorithmInputData; it supplies the VEE rule, VEE group, rule
   * BO and measuring component.
   */
  private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData = null;
  /**
   * Starts as an empty instance and is normally replaced by the setter; its initial measurement
   * data, trace list and exception list are read and written in place.
   */
  private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData =
      ApplyVeeRuleAlgorithmInputOutputData.Factory.newInstance();

  @Override
  public void invoke() {

    // The order matters: the rule BO read needs the VEE rule and group from the input data, and
    // the check needs the BO instance stored by readVeeRuleBo.
    validateInputParameters();
    readVeeRuleBo();
    getCOTSFieldsAndCheckRegisterMultiplier();
  }

  /**
   * Reads the exception settings from the VEE rule BO and checks the register multiplier.
   */
  private void getCOTSFieldsAndCheckRegisterMultiplier() {

    // When the group is absent, type and severity both stay null, and createVeeExceptionList then
    // leaves them unset on the exception it adds.
    COTSInstanceNode registerMultiplierExceptionGroup =
        registerMultiplierBoInstance.getGroupFromPath(REGISTER_MULTIPLIER_EXCEPTION);
    COTSFieldDataAndMD exceptionType =
        isNull(registerMultiplierExceptionGroup) ? null : registerMultiplierExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE);
    COTSFieldDataAndMD exceptionSeverity =
        isNull(registerMultiplierExceptionGroup) ? null : registerMultiplierExceptionGroup.getFieldAndMDForPath(EXCEPTION_SEVERITY);

    // Same lookup for the group used when the measurement carries no multiplier.
    COTSInstanceNode insufficientInputDataExceptions =
        registerMultiplierBoInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
    COTSFieldDataAndMD insufficientDataExceptionType =
        isNull(insufficientInputDataExceptions) ? null : insufficientInputDataExceptions.getFieldAndMDForPath(EXCEPTION_TYPE);
    COTSFieldDataAndMD insufficientDataExceptionSeverity =
        isNull(insufficientInputDataExceptions) ? null : insufficientInputDataExceptions.getFieldAndMDForPath(EXCEPTION_SEVERITY);

    // Severity is passed before type for the mismatch pair, matching checkRegisterMultiplier's
    // parameter order, while the insufficient-data pair is passed type first.
    checkRegisterMultiplier(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData(), exceptionSeverity,
        exceptionType, insufficientDataExceptionType, insufficientDataExceptionSeverity);
  }

  /**
   * @param imdBonstance - measurement data bo instance
   * @param exceptionSeverity - exception severity
   * @param exceptionType - exception type
   * @param insufficientExceptionType , insufficientExceptionSeverity - Exception details when no Register Multiplier is given in Input Parameter.
   */
  private void checkRegisterMultiplier(SchemaInstance imdBonstance, COTSFieldDataAndMD exceptionSeverity, COTSFieldDataAndMD exceptionType, COTSFieldDataAndMD insufficientExceptionType, COTSFieldDataAndMD insufficientExceptionSeverity) {

    // Without a postVEE group nothing is checked, and no exception or trace variable is added.
    COTSInstanceNode postVEEGroup = imdBonstance.getGroupFromPath(POST_VEE);

    if (notNull(postVEEGroup)) {
      COTSFieldDataAndMD registerMultiplier = postVEEGroup.getFieldAndMD(REGISTER_MULTIPLIER);
      // A value that is present but blank counts as missing; for example, an empty string takes
      // the insufficient-data path rather than the comparison.
      if (!isNull(registerMultiplier.getValue()) && !isBlankOrNull(registerMultiplier.getValue().toString())) {
        addExceptionForIncorrectRegisterMultiplier(registerMultiplier, exceptionType, exceptionSeverity);
      } else {
        addExceptionForNoRegisterMultiplierProvided(insufficientExceptionType, insufficientExceptionSeverity);
      }
    }
  }

  /**
   * Validate input parameters
   */
  private void validateInputParameters() {

    // Checks run in order and stop at the first gap: missing input or rule, then a missing or
    // blank VEE group id, then a blank rule id; each gap reports one error through addError.
    if (isNull(applyVeeRuleAlgorithmInputData) || isNull(applyVeeRuleAlgorithmInputData.getVeeRule())) {
      addError(MessageRepository.inputParamVeeRuleIdIsMissing());
    } else if (isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup()) ||
            isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId()) ||
            isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId().getTrimmedValue())) {
      addError(MessageRepository.inputParamVeeGroupIdIsMissing());
    } else if (isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
      addError(MessageRepository.inputParamVeeRuleIdIsMissing());
    }

    // Runs whatever the outcome above, so an input/output gap can be reported together with an
    // input gap.
    validateInputOutputData();
  }

  /**
   * Validate input output parameter object
   */
  private void validateInputOutputData() {

    // The initial measurement data is checked before the measuring component, and at most one of
    // the two errors is reported.
    if (isNull(applyVeeRuleAlgorithmInputOutputData)
        || isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {
      addError(MessageRepository.inputOutputParamInitialMeasurementBO());
    } else if (isNull(applyVeeRuleAlgorithmInputData.getMeasuringComponent())) {
      addError(MessageRepository.inputParamMeasuringComponentIsMissing());
    }
  }

  /**
   * Read vee rule bo to read vee rule
   */
  private void readVeeRuleBo() {

    // The timing feeds only the debug log line below.
    long startTime = System.currentTimeMillis();
    // The BO is keyed by the trimmed VEE group id and the trimmed VEE rule id; the instance
    // returned by the dispatcher read then replaces the keyed one.
    BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());//Read the vee rule bo
    boInstance.set("veeGroup", applyVeeRuleAlgorithmInputData.getVeeGroup().getId().getTrimmedValue());
    boInstance.set("veeRule", applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule().trim());

    boInstance = BusinessObjectDispatcher.read(boInstance);
    long endTime = System.currentTimeMillis();

    logger.debug("Reading BO:" + boInstance.getSchemaName()
        + ",in RegisterMultiplierCheckAlgComp_Impl (D2-REGMULCHK), Reason: To retrieve the Register Multiplier Check Rule values to be used during rule execution. Time taken: "
        + (endTime - startTime) + "ms");

    // Stored for getCOTSFieldsAndCheckRegisterMultiplier, which reads the exception groups from
    // it.
    registerMultiplierBoInstance = boInstance;
  }

  /**
   * @param registerMultiplier - reg multiplier field
   * @param exceptionType - exception type
   * @param exceptionSeverity - exception severity
   */
  private void addExceptionForIncorrectRegisterMultiplier(COTSFieldDataAndMD registerMultiplier, COTSFieldDataAndMD exceptionType, COTSFieldDataAndMD exceptionSeverity) {

    // Passed to createVeeExceptionList to select the mismatch message instead of the missing-input
    // message.
    boolean registerMultiplierIncorrect = true;
    MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();

    // The trace is recorded before the comparison, so both values appear in the trace whether or
    // not they match.
    setTraceList(measuringComponent.getMeasuringComponentMultiplier(), registerMultiplier.getValue().toString());

    // The stored value is cast to ICU BigDecimal and compared by numeric value, so scale does not
    // count: 2.0 against 2 compares as 0 and adds nothing, while 2 against 4 adds an exception.
    if (((BigDecimal) registerMultiplier.getValue()).compareTo(measuringComponent.getMeasuringComponentMultiplier()) != 0) {
      createVeeExceptionList(exceptionType, exceptionSeverity, registerMultiplierIncorrect, registerMultiplier);
    }
  }

  /**
   * This method sets the trace data list with VEE rule variable details
   *
   * @param MCRegMultiplier - MC Register Multiplier from Measurement Data BO
   * @param InputRegMultiplier - Register Multiplier from Input Parameter
   */
  private void setTraceList(BigDecimal MCRegMultiplier, String InputRegMultiplier) {

    // Only an existing, non-empty trace list is updated; with none the method does nothing,
    // because there is no entry to attach variables to.
    List<VeeRuleTraceData> veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();//get the existing trace data list

	if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) { //check for not null and not empty
		this.veeRuleVariablesDataList = new ArrayList<>();
		// Each variable is added only when present, so the list holds zero, one or two entries,
		// with the component's multiplier first.
		if (notNull(MCRegMultiplier)) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			// The description is the long label looked up for the field name, not the name itself.
			String fieldDesc = retrieveNextTransitionState(MC_REGISTER_MULTIPLIER);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(MCRegMultiplier.toString());
			veeRuleVariablesDataList.add(veeRuleVariablesData);

		}
		if (notBlank(InputRegMultiplier)) {
			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
			String fieldDesc = retrieveNextTransitionState(INPUT_REGISTER_MULTIPLIER);
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(InputRegMultiplier.toString());
			veeRuleVariablesDataList.add(veeRuleVariablesData);
		}

		VeeRuleTraceData veeRuleTraceData = null;
		int veeRuleTraceListSize = veeRuleTraceList.size();
		// Variables go on the most recent trace entry; for example, with three entries they are
		// set on the one at index 2.
		veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);//set the vee rule variable list under latest trace data object in list

		veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);//add the vee rule variable list to trace data

		// The entry and the list are written back to the input/output data so its caller sees the
		// update.
		veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);

		applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
	}
  }

  /*
   * Retrieve the long label of a field from Standard Service F1-GetFieldLabel.
   */
  private String retrieveNextTransitionState(String fieldName) {

    // Calls the F1-GetFieldLabel business service with the field name and returns its longLabel
    // output; setTraceList makes one such call for each variable it traces.
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", fieldName);

    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);

    String fieldDescription = result.getString("longLabel");

    return fieldDescription;
  }

  /**
   * @param insufficientExceptionType , insufficientExceptionSeverity Adds exception details to ExceptionList
   *          when register multiplier is not provided
   */
  private void addExceptionForNoRegisterMultiplierProvided(COTSFieldDataAndMD insufficientExceptionType, COTSFieldDataAndMD insufficientExceptionSeverity) {

    // False selects the missing-multiplier message in createVeeExceptionList; no multiplier field
    // is passed because none exists.
    boolean registerMultiplierNotProvided = false;

    createVeeExceptionList(insufficientExceptionType, insufficientExceptionSeverity, registerMultiplierNotProvided, null);
  }

  /**
   * @param insufficientExceptionType , insufficientExceptionSeverity - Exception Type and Severity
   * details for the exception to add.
   * @param registerMultiplierIncorrect - true when the register multiplier does not match, false when it is missing
   * @param registerMultiplier - register multiplier field, used when it does not match
   */
  private void createVeeExceptionList(COTSFieldDataAndMD insufficientExceptionType, COTSFieldDataAndMD insufficientExceptionSeverity, boolean registerMultiplierIncorrect,
      COTSFieldDataAndMD registerMultiplier) {

    // Appends to the existing exception list, or starts a new one when the input/output data has
    // none.
    List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();

    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<>();
    }

    VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

    // Type and severity come from the rule BO fields; the type value is read as an id string and
    // resolved to its ExceptionType entity.
    if (notNull(insufficientExceptionType) || notNull(insufficientExceptionSeverity)) {
      veeRuleExceptionData.setExceptionSeverity((ExceptionSeverityLookup) insufficientExceptionSeverity.getValue());
      veeRuleExceptionData.setExceptionType((ExceptionType) new ExceptionType_Id(insufficientExceptionType.getValue().toString()).getEntity());
    }

    // Each exception records the VEE rule that raised it.
    veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());

    // The mismatch message carries both the measurement's multiplier and the component's
    // multiplier; the other branch carries only the missing-parameter message.
    if (registerMultiplierIncorrect) {

      MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
              MessageRepository.registerMultiplierDoesNotMatchMCConstant(registerMultiplier.getValue().toString(),
                      measuringComponent.getMeasuringComponentMultiplier())));
    } else {
      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(
              MessageRepository.inputParameterRegisterMultiplierIsMissing()));
    }
    // The sequence is one past the current count, so entries are numbered from 1: a list already
    // holding two exceptions gives the new one sequence 3.
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
    veeExceptions.add(veeRuleExceptionData);

    // Set back so that a newly created list also reaches the input/output data.
    applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {

    // Must be called before invoke; validation, the BO read and the comparison all read from this
    // object.
    this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
  }

  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

    // Returns the same object that invoke updated, including the added exceptions and trace
    // variables.
    return applyVeeRuleAlgorithmInputOutputData;
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {

    // Replaces the initial empty instance, so the check reads the caller's measurement data and
    // the caller sees the exceptions added to it.
    this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
  }
}
