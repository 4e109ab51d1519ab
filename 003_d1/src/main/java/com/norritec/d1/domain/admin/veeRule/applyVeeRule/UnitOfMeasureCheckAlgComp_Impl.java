/*
 * Runs a VEE rule check on the unit of measure carried in the postVEE group of the initial
 * measurement. After the input checks, the unit id from that group is resolved to an entity. When
 * it resolves to none, an insufficient-input-data exception is appended. Otherwise its id is
 * compared with the unit configured on the measurement value identifier of the measuring
 * component's type, and a mismatch appends a UOM exception. Both exception paths read the rule's
 * own business object once, cache it in a field, and take the exception type and severity from it.
 * Results reach the caller through the exception and trace lists of the input/output data, so both
 * data contracts must be set before invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
   * DESCRIPTION: This is the Unit of Measure Check VEE rule algorithm.
   *
  
  The logic for this algorithm is as follows:
  1.) If the UOM value is not found on the input measurement, add exception
  2.) If the UOM value on the input measurement does not match the UOM config on the MC Type of the associated MC ID, then add exception
  */

public class UnitOfMeasureCheckAlgComp_Impl extends UnitOfMeasureCheckAlgComp_Gen
	implements ApplyVeeRuleAlgorithmSpot {

	/**
	 * Used only for the debug timing message written when the rule BO is read.
	 */
	private static final Logger logger = LoggerFactory.getLogger(UnitOfMeasureCheckAlgComp_Impl.class);
  
	
	/**
	 * Paths into the measurement BO and the rule BO, and names of the fields read from the groups
	 * found there.
	 */
	private static final String POST_VEE = "postVEE";
  private static final String UNIT_OF_MEASURE = "uom";
  private static final String EXCEPTION_TYPE = "exceptionType";
  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String UNIT_OF_MEASURE_EXCEPTION = "uomException";
  /**
   * Field names passed to the label service; their long labels become the descriptions of the two
   * trace variables.
   */
  private static final String INPUT_UNIT_OF_MEASURE = "INPUT_UNIT_OF_MEASURE";
  private static final String MC_TYPE_UNIT_OF_MEASURE = "MC_TYPE_UNIT_OF_MEASURE";
  
	/**
	 * Rule BO cached after its first read; it stays null until an exception has to be raised, and
	 * each exception path checks it before reading.
	 */
	private BusinessObjectInstance veeRuleBoInstance = null;
  private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
  private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
  /**
   * Replaced with a new list on every setTraceList call that finds a non-empty trace list; that
   * same list object is handed to the last trace entry.
   */
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;

/*******************************************************************************
 * invoke():
 * 
 * Validates the input and checks whether the UOM on the input measurement
 * is present and matches the UOM configured on the MC Type.
 ******************************************************************************/

@Override
public void invoke() {
	// Missing contract data is reported through addError before any lookup is made.
	validateInputParameters();
  
  checkUnitOfMeasure();

}
  
private void checkUnitOfMeasure() {
  // A missing measurement or postVEE group ends the check with neither an exception nor a trace
  // added.
  SchemaInstance imdBoInstance = applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();

  if (notNull(imdBoInstance)) {
    
    COTSInstanceNode postVEEGroup = imdBoInstance.getGroupFromPath(POST_VEE);

    if (notNull(postVEEGroup)) {
      
      //Retrieve UOM from the input measurement
      UnitOfMeasureD1 unitOfMeasure = (UnitOfMeasureD1)
             new UnitOfMeasureD1_Id(postVEEGroup.getString(UNIT_OF_MEASURE)).getEntity();
      
      //If no UOM is found on the input measurement, then add exception
      if (isNull(unitOfMeasure)) {
        // Uses the rule's insufficient-input exception settings rather than the UOM mismatch ones,
        // since there is no unit to compare.
        addExceptionForNoUnitOfMeasureProvided();
      } else {
        addExceptionForIncorrectUnitOfMeasure(unitOfMeasure);
      }
    }
  }
}
  
  private void readVeeRuleBo() {
    
    
	  long startTime = System.currentTimeMillis();
    // The schema to read comes from the input data, with the VEE group and rule id as its keys.
    BusinessObjectInstance boInstance = BusinessObjectInstance.create(applyVeeRuleAlgorithmInputData.getVeeRuleBo());
    boInstance.set("veeGroup", applyVeeRuleAlgorithmInputData.getVeeGroup());
    boInstance.set("veeRule", applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule());
    boInstance = BusinessObjectDispatcher.read(boInstance);
    long endTime = System.currentTimeMillis();
    // Elapsed time is the difference of the two currentTimeMillis readings; for example, 1200 and
    // 1235 log 35ms.
    logger.debug(
        "Reading BO:" + boInstance.getSchemaName() + ", in UnitOfMeasureCheckAlgComp_Impl (D2-UOMCHK), Reason: To retrieve the UOM Check Rule values to be used during rule execution. Time taken: "
            + (endTime - startTime) + "ms");
    veeRuleBoInstance = boInstance;
  }

	private void validateInputParameters() {
		
		// Each missing item gets its own message, and the rule-id message can be raised by this
		// check and again by the check on fetchIdVeeRule.
		if ((isNull(applyVeeRuleAlgorithmInputData)) || isNull(applyVeeRuleAlgorithmInputData.getVeeRule())) {

			addError(MessageRepository.inputParamVeeRuleIdIsMissing());
		}

		// The group id counts as missing when the group, its id, or the trimmed id value is null
		// or blank.
		if ((isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup())) ||
				(isNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId()))
				|| (isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId().getTrimmedValue()))) {

			addError(MessageRepository.inputParamVeeGroupIdIsMissing());
		}
    
    if (isBlankOrNull(applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {

      addError(MessageRepository.inputParamVeeRuleIdIsMissing());
    }
	
		// Input/output data and measuring component checks run after the rule and group checks.
		validateInputOutputData();
	}
	

  private void validateInputOutputData() {
  	
  	if(isNull(applyVeeRuleAlgorithmInputOutputData) || isNull(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {
    
      addError(MessageRepository.inputOutputParamInitialMeasurementBO());
  	}
  	
  	if(isNull(applyVeeRuleAlgorithmInputData.getMeasuringComponent())) {
  		
  		addError(MessageRepository.inputParamMeasuringComponentIsMissing());
  	}
  }
	
  private void addExceptionForIncorrectUnitOfMeasure(UnitOfMeasureD1 unitOfMeasure) {
    
    MeasuringComponent measuringComponent = applyVeeRuleAlgorithmInputData.getMeasuringComponent();
    
    // The value identifier is keyed by the component's type plus the MEASUREMENT value identifier
    // type; if no such entry exists or it has no UOM, the method returns without a trace or an
    // exception.
    MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = 
        (MeasuringComponentTypeValueIdentifier) new MeasuringComponentTypeValueIdentifier_Id(
          measuringComponent.getMeasuringComponentType(), ValueIdentifierTypeLookup.constants.MEASUREMENT).getEntity();
    
    if (notNull(mcTypeValueIdentifier)) {
      
      UnitOfMeasureD1_Id uomId = mcTypeValueIdentifier.getUnitOfMeasureId();
      
      if (notNull(uomId)) {
        // The trace is written before the comparison, so it is recorded when the units match as
        // well as when they differ.
        setTraceList(uomId, unitOfMeasure);
        // The ids are compared with equals, so an input id equal to the configured id adds
        // nothing.
        if (!unitOfMeasure.getId().equals(uomId)) {
          
          if (isNull(veeRuleBoInstance)) {
            
            readVeeRuleBo();
          }
          COTSInstanceNode unitOfMeasureExceptionGroup = veeRuleBoInstance.getGroupFromPath(UNIT_OF_MEASURE_EXCEPTION);
          // If the rule BO has no uomException group, type and severity stay null and the
          // exception is still added with them null.
          ExceptionType exceptionType = isNull(unitOfMeasureExceptionGroup) ? 
              null : (ExceptionType) unitOfMeasureExceptionGroup.getEntity(EXCEPTION_TYPE, ExceptionType.class);
          ExceptionSeverityLookup exceptionSeverity = isNull(unitOfMeasureExceptionGroup) ?
              null : (ExceptionSeverityLookup) unitOfMeasureExceptionGroup.getLookup(EXCEPTION_SEVERITY);
          
          // The message carries both ids, the input one first and then the MC type's.
          MdmMessageData mdmMessage = ServerMessageToMdmMessageConverter.Factory.newInstance()
              .convertServerMessageToMdmMessage(MessageRepository.inputUOMDoesNotMatchUOMOnMCType(
                  unitOfMeasure.getId().getIdValue(), uomId.getIdValue()));
          
          createVeeExceptionList(exceptionType, exceptionSeverity, mdmMessage);
        }
      }
    }
  }
  
  /**
   * Attaches the MC type UOM and then the input UOM as variables on the last trace entry, each
   * described by its field label; a null or empty trace list records nothing. With three entries,
   * index 2 receives the new variables, replacing any it had, and the list is set back on the
   * contract.
   */
  private void setTraceList(UnitOfMeasureD1_Id uomId, UnitOfMeasureD1 unitOfMeasure) {
    
    List<VeeRuleTraceData> veeRuleTraceList = applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();
    if (notNull(veeRuleTraceList) && !(veeRuleTraceList.isEmpty())) {
      veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
      if (notNull(uomId)) {
        VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        String fieldDesc = retrieveNextTransitionState(MC_TYPE_UNIT_OF_MEASURE);
        veeRuleVariablesData.setDescription(fieldDesc);
        veeRuleVariablesData.setValue(uomId.getIdValue());
        veeRuleVariablesDataList.add(veeRuleVariablesData);
      }
      
      if (notNull(unitOfMeasure)) {
        VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        String fieldDesc = retrieveNextTransitionState(INPUT_UNIT_OF_MEASURE);
        veeRuleVariablesData.setDescription(fieldDesc);
        veeRuleVariablesData.setValue(unitOfMeasure.getId().getIdValue());
        veeRuleVariablesDataList.add(veeRuleVariablesData);
      }
      VeeRuleTraceData veeRuleTraceData = null;
      int veeRuleTraceListSize = veeRuleTraceList.size();
      // Only the last entry is touched; size minus one is safe because the list was checked to be
      // non-empty.
      veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize -1);
      veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
      veeRuleTraceList.set(veeRuleTraceListSize -1, veeRuleTraceData);
      applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
    }
  }
  
  /**
   * Returns the long label for the given field name from the F1-GetFieldLabel business service;
   * each trace makes two such calls.
   */
  private String retrieveNextTransitionState(String fieldName) {
    
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", fieldName);
    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");
    
    return fieldDescription;
  }
  
  private void addExceptionForNoUnitOfMeasureProvided() {
  
    if (isNull(veeRuleBoInstance)) {
      
      readVeeRuleBo();
    }
    COTSInstanceNode insufficientInputDataExceptions = veeRuleBoInstance.getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);
    // If the rule BO lacks the insufficientInputDataExceptions group, the exception is added with
    // a null type and severity.
    ExceptionType insufficientDataExceptionType = isNull(insufficientInputDataExceptions) ? 
         null : (ExceptionType) insufficientInputDataExceptions.getEntity(EXCEPTION_TYPE, ExceptionType.class);
    ExceptionSeverityLookup insufficientDataExceptionSeverity = isNull(insufficientInputDataExceptions) ?
         null : (ExceptionSeverityLookup) insufficientInputDataExceptions.getLookup(EXCEPTION_SEVERITY);
    
    MdmMessageData mdmMessage = ServerMessageToMdmMessageConverter.Factory.newInstance()
        .convertServerMessageToMdmMessage(MessageRepository.inputParameterUnitOfMeausreIsMissing());
    
    createVeeExceptionList(insufficientDataExceptionType, insufficientDataExceptionSeverity, mdmMessage);
    
  }
  
  /**
   * Appends one exception to the input/output exception list, creating the list when it is null
   * and setting it back so that a new list reaches the contract.
   */
  private void createVeeExceptionList(ExceptionType exceptionType,
      ExceptionSeverityLookup exceptionSeverity, MdmMessageData mdmMessage) {
    
    List<VeeRuleExceptionData> veeExceptions = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
    
    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<VeeRuleExceptionData>();
    }
    
    VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
    
    veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
    
    veeRuleExceptionData.setExceptionType(exceptionType);
    
    // The rule reference comes from the input data, not from the cached rule BO.
    veeRuleExceptionData.setVeeRule(applyVeeRuleAlgorithmInputData.getVeeRule());
    
    veeRuleExceptionData.setMdmMessageData(mdmMessage);
    
    // Sequence is one-based and one past the current count; for example, two existing exceptions
    // give sequence 3.
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
    
    veeExceptions.add(veeRuleExceptionData);
    applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputData(
      ApplyVeeRuleAlgorithmInputData inputData) {

	// Read by invoke, so it must be set before invoke runs.
	this.applyVeeRuleAlgorithmInputData = inputData;
}

  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {

    // Returns the object given to the setter, which by then carries any exceptions and trace
    // variables added by invoke.
    return applyVeeRuleAlgorithmInputOutputData;
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(
      ApplyVeeRuleAlgorithmInputOutputData inputData) {

	this.applyVeeRuleAlgorithmInputOutputData = inputData;
}
}
