/*
 * Checks a vector-math business object instance and reports missing or conflicting settings as
 * errors, plus a few warnings. The setters store the action, business object, key and new
 * instance. invoke then runs fixed steps over the instance's vectorMathDetails group: inputs,
 * vectors, variables, vector processing and results. The group is captured in the first step and
 * read by every later step. The number of vectors counted in the vectors step decides whether the
 * processing step demands a common interval size, so the steps must keep this order. The results
 * step may read a page service to count the TOU maps for a template.
 */
package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.ApplyTOUMapToDerivedVectorLookup;
import com.norritec.d1.api.lookup.IfFalseActionLookup;
import com.norritec.d1.api.lookup.IfTrueActionLookup;
import com.norritec.d1.api.lookup.InsertSQEntryLookup;
import com.norritec.d1.api.lookup.IntervalSetLookup;
import com.norritec.d1.api.lookup.ReferenceTOUMapByTemplateLookup;
import com.norritec.d1.api.lookup.SQEntryQuantitySourceLookup;
import com.norritec.d1.api.lookup.ScalarSetFunctionLookup;
import com.norritec.d1.api.lookup.SetFunctionAgainstDerivedVectorLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VariableMathTypeLookup;
import com.norritec.d1.api.lookup.VectorFormulaSourceLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.usage.timeOfUseMap.services.DetermineTOUMapForTemplateAndTimeZoneService_Gen;

import java.util.Iterator;

/**
 * Only setAction, setBusinessObject, setBusinessObjectKey and setNewBusinessObject keep their
 * argument; the entity id, maintenance object and original instance setters discard theirs, so no
 * check here can compare against the pre-change instance.
 */
public class ValidateVectorMathAlgComp_Impl extends ValidateVectorMathAlgComp_Gen implements ValidateBusinessObjectAlgorithmSpot
{
  /* Business Object action */
  private static final String BO_ACTION = "boAction";
  /* Business Object, its key and instance */
  private static final String BUSINESS_OBJECT = "businessObject";
  /**
   * This and the two names around it are used only as field names inside fieldMissing messages,
   * not as paths into the instance.
   */
  private static final String NEW_BO_INSTANCE = "newBoInstance";
  private static final String BUSINESS_OBJECT_CODE = "businessObjectCode";
  /* Vector math details group */
  private static final String VECTOR_MATH_DETAILS = "vectorMathDetails";
  /* Vectors group and list */
  private static final String VECTORS_GROUP = "vectors";
  /**
   * Name of the repeating list inside the vectors group; each node in it is one vector row read
   * with the field names below.
   */
  private static final String VECTORS_LIST = "vectorsList";
  // Fields in vectors list
  private static final String VECTOR_TYPE = "type";
  /**
   * The measuring component, primary measurement and direct channel relationship names are read
   * only for the vector types that need them, so a value present on another type is ignored.
   */
  private static final String VECTOR_MEASRING_COMPONENT = "measuringComponentId";
  private static final String VECTOR_SHOULD_USE_PRIMARY_MSRMT = "shouldUsePrimaryMeasurement";
  private static final String VECTOR_UOM = "uom";
  private static final String VECTOR_TOU = "tou";
  private static final String VECTOR_SQI = "sqi";
  private static final String VECTOR_PROFILE_FACTOR = "profileFactor";
  /**
   * The UOM, TOU and SQI names above feed validateUomTouSqiParameters, which requires at least one
   * of the three to be filled.
   */
  private static final String VECTOR_DC_RELATIONSHIP_TYPE = "directChannelRelationshipType";

  /* Variables group and list */
  private static final String VARIABLES_GROUP = "variables";
  /**
   * Each node of this list is one variable row, keyed by the field names that follow.
   */
  private static final String VARIABLES_LIST = "variablesList";
  // Fields in variables list
  private static final String VARIABLES_TYPE = "type";
  /**
   * Set function and interval set are read only for set-function variables; factor is read only
   * for factor variables.
   */
  private static final String VARIABLES_SET_FUNCTION = "setFunction";
  private static final String VARIABLES_INTERVAL_SET = "intervalSet";
  private static final String VARIABLES_FACTOR = "factor";
  private static final String VARIABLES_UOM = "uom";
  private static final String VARIABLES_TOU = "tou";
  private static final String VARIABLES_SQI = "sqi";

  /* Vector processing group */
  private static final String VECTOR_PROCESSING_GROUP = "vectorProcessing";
  /**
   * Read as a TimeInterval; required when more than one vector is counted.
   */
  private static final String COMMON_INTERVAL_SIZE = "commonIntervalSize";
  private static final String VECTOR_FORMULA_SOURCE = "vectorFormulaSource";
  private static final String SIMPLE_VECTOR_FORMULAE = "simpleVectorFormula";
  // Conditional vector formula group and list
  private static final String CONDITIONAL_VECTOR_FORMULA_GROUP = "conditionaVectorFormula";
  private static final String CONDITIONAL_VECTOR_FORMULA_LIST = "conditionaVectorFormulaList";
  // Fields in conditional vector formula list
  private static final String CONDITIONAL_VECTOR_FORMULA_OPERAND1 = "operand1";
  private static final String CONDITIONAL_VECTOR_FORMULA_OPERATOR = "operator";
  private static final String CONDITIONAL_VECTOR_FORMULA_OPERAND2 = "operand2";
  private static final String CONDITIONAL_VECTOR_FORMULA_IF_TRUE_ACTION = "ifTrueAction";
  private static final String CONDITIONAL_VECTOR_FORMULA_TRUE_FORMULA = "trueFormula";
  private static final String CONDITIONAL_VECTOR_FORMULA_IF_FALSE_ACTION = "ifFalseAction";
  private static final String CONDITIONAL_VECTOR_FORMULA_FALSE_FORMULA = "falseFormula";

  /* Results group */
  private static final String RESULT = "result";
  /**
   * Insert SQ entry drives the checks on UOM, quantity source and the save-derived-vector flag in
   * validateResultsSection.
   */
  private static final String RESULT_SHOULD_INSERT_SQ_ENTRY = "shouldInsertSQEntry";
  private static final String RESULT_SQ_ENTRY_QTY_SOURCE = "sqEntryQuantitySource";
  private static final String RESULT_SET_FUNCTION_AGAINST_DERIVED_VECTOR = "setFunctionAgainstDerivedVector";
  private static final String RESULT_SCALAR_FORMULA = "scalarFormula";
  private static final String RESULT_SHOULD_SAVE_DERIVED_VECTOR = "shouldSaveDerivedVector";

  /**
   * Apply TOU map drives the checks on TOU map id, template flag, template and calculate function.
   */
  private static final String RESULT_SHOULD_APPLY_TOUMAP_TO_DERIVED_VECTOR = "shouldApplyTOUMapToDerivedVector";
  private static final String RESULT_TOUMAP_ID = "touMapId";
  private static final String RESULT_CALCULATE_FUNCTION = "calculateFunction";
  private static final String RESULT_UOM = "uom";
  /**
   * The reference interval set is read from both variable rows and the result group, for COMAX and
   * COMIN set functions.
   */
  private static final String REFERENCE_INTERVAL_SET = "referenceIntervalSet";

  /**
   * Path value differs from the constant's name; the string, not the identifier, is what is looked
   * up in the result group.
   */
  private static final String RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE = "referenceTOUMapByTemplate";
  private static final String RESULT_TOUMAP_TEMPLATE = "touMapTemplate";

  /* Fields for reading depending on the value of identifier type */
  private static final String IDENTIFIER_TYPE = "identifierType";
  /**
   * Identifier type and value are both required for vectors that pick a measuring component by
   * identifier.
   */
  private static final String IDENTIFIER_VALUE = "idValue";
  // Fields for reading depending on the value of identifier type = MC_SET
  private static final String MC_SET = "measuringComponentSet";
  private static final String VALUE_IDENTIFIER_TYPE = "valueIdentifier";

  /**
   * Compared with the set's status after trimming, so trailing or leading spaces in the stored
   * status still match.
   */
  private static final String ACTIVE_STATUS = "ACTIVE";
  /**
   * Path of the usage group entity on the new instance; its class decides whether
   * settlement-restricted vector types are rejected.
   */
  private static final String PATH_USAGE_GROUP = "usageGroup";

  /**
   * Set by validateInputs and read by every later step; a later step run without it would have no
   * group to read.
   */
  private COTSInstanceNode vectorMathDetails = null;
  private COTSInstanceNode vectorsGroup = null;
  /**
   * Filled by validateVectorsList along with vectorsGroup; kept on the instance rather than passed
   * around.
   */
  private COTSInstanceList vectorsList = null;
  /**
   * Set only when the vector processing group exists; holds the common interval size checked
   * against the vector count.
   */
  private TimeInterval commonSPI = null;
  /**
   * Incremented once per vector row whose type is present, non-blank and valid; rows with no
   * usable type are not counted.
   */
  private int noOfVectors = 0;
  private BusinessObjectActionLookup action = null;
  private BusinessObject bo = null;
  private BusinessObjectInstanceKey boKey = null;
  private BusinessObjectInstance newBOInstance = null;

  @Override
  public void setAction(BusinessObjectActionLookup boAction)
  {
    action = boAction;
  }

  @Override
  public void setBusinessObject(BusinessObject businessObject)
  {
    bo = businessObject;
  }

  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey)
  {
    boKey = businessObjectInstanceKey;
  }

  @Override
  public void setEntityId(EntityId entityId)
  {
  }

  @Override
  public void setMaintenanceObject(MaintenanceObject maintenanceObject)
  {
  }

  @Override
  public void setNewBusinessObject(BusinessObjectInstance businessObjectInstance)
  {
    newBOInstance = businessObjectInstance;
  }

  @Override
  public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject)
  {
  }

  @Override
  public void invoke()
  {
    // A missing action is reported against the boAction field name before isDelete is read.
    if (isNull(action))
    {
      addError(StandardMessages.fieldMissing(BO_ACTION));

    }
    // For a delete, none of the section checks run, so no vector-math rule is applied to a removed
    // instance.
    if (action.isDelete())
    {
      return;
    }
    // validateInputs comes first because it sets vectorMathDetails; validateVectorsList comes
    // before validateVectorProcessingSection because it produces noOfVectors.
    validateInputs();
    validateVectorsList();
    validateVariablesList();
    validateVectorProcessingSection();
    validateResultsSection();
  }

  private void validateInputs()
  {
    // Each missing input is reported on its own, so several fieldMissing errors can be raised by
    // one call.
    if (isNull(bo))
    {
      addError(StandardMessages.fieldMissing(BUSINESS_OBJECT));
    }
    if (isNull(boKey))
    {
      addError(StandardMessages.fieldMissing(BUSINESS_OBJECT_CODE));
    }
    if (isNull(newBOInstance))
    {
      addError(StandardMessages.fieldMissing(NEW_BO_INSTANCE));
    }

    // The vectorMathDetails group is captured once here and shared by the vectors, variables,
    // processing and results steps.
    vectorMathDetails = newBOInstance.getGroupFromPath(VECTOR_MATH_DETAILS);
  }

  /**
   * Requires at least one of UOM, TOU or SQI on the vector.
   * 
   * @param vectorNode
   */
  private void validateUomTouSqiParameters(COTSInstanceListNode vectorNode)
  {
    // All three are read as strings; blank and null count the same through isBlankOrNull.
    String uomId = vectorNode.getString(VECTOR_UOM);
    String touId = vectorNode.getString(VECTOR_TOU);
    String sqiId = vectorNode.getString(VECTOR_SQI);

    // The error is raised only when all three are empty; filling any one, for example only TOU,
    // satisfies the rule.
    if (isBlankOrNull(uomId) && isBlankOrNull(touId) && isBlankOrNull(sqiId))
    {

      VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup(VECTOR_TYPE);

      // The message carries the vector type's description, so when the type is missing, blank,
      // invalid or has no description, no error is raised even though all three values are empty.
      if (notNull(vectorType) && !vectorType.isBlankLookupValue() && vectorType.isValidLookupValue()
          && notNull(vectorType.getLookupValue())
          && notNull(vectorType.getLookupValue().fetchLanguageDescription()))
      {
        addError(MessageRepository.uomTouSqiIsRequiredForVectorType(vectorType.getLookupValue()
            .fetchLanguageDescription()));
      }
    }
  }

  /**
   * Same all-three-empty rule as for vectors, but for usage transaction service quantity
   * variables; the message is fixed and needs no type description.
   */
  private void validateUomTouSqiParametersForVariable(COTSInstanceListNode variableNode)
  {
    String uomId = variableNode.getString(VARIABLES_UOM);
    String touId = variableNode.getString(VARIABLES_TOU);
    String sqiId = variableNode.getString(VARIABLES_SQI);

    if (isBlankOrNull(uomId) && isBlankOrNull(touId) && isBlankOrNull(sqiId))
    {
      addError(MessageRepository.uomTouSqiIsRequiredForScalarVariableTypeUsageTransactionServiceQuantity());
    }
  }

  private void validateVectorsList()
  {
    // Both are stored on fields before the loop so the list read is the one under the captured
    // vectorMathDetails group.
    this.vectorsGroup = this.vectorMathDetails.getGroupFromPath(VECTORS_GROUP);
    this.vectorsList = this.vectorsGroup.getList(VECTORS_LIST);
    // The usage group class is read once; when it is settlement, channels linked to usage
    // subscription, specific measuring component and profile factor vector types are each rejected
    // per row.
    final UsageGroup usageGroup = (UsageGroup) this.newBOInstance.getEntity(PATH_USAGE_GROUP, UsageGroup.class);
    final UsageGroupClassLookup usageGroupClass = usageGroup.getUsageGroupClass();
    VectorTypeLookup vectorType;

    for (Iterator<COTSInstanceListNode> vectorsListIterator = this.vectorsList.iterator(); vectorsListIterator
        .hasNext();)
    {
      COTSInstanceListNode vectorNode = vectorsListIterator.next();
      vectorType = (VectorTypeLookup) vectorNode.getLookup(VECTOR_TYPE);

      // Rows with a null, blank or invalid type are skipped entirely: no checks and no count
      // toward noOfVectors.
      if (notNull(vectorType) && !vectorType.isBlankLookupValue() && vectorType.isValidLookupValue())
      {
        this.noOfVectors++;
        // Channels linked to the usage subscription always need UOM, TOU or SQI.
        if (vectorType.isChannelsLinkedToUsageSubscription())
        {
          validateUomTouSqiParameters(vectorNode);
          if (usageGroupClass.isSettlement())
          {
            addError(MessageRepository.vectorTypeNotAllowed(vectorType));
          }
        }
        else if (vectorType.isSpecificMeasuringComponent())
        {
          // Exactly one of the next two messages fires: an error when the component id is blank, a
          // warning when it is filled, because the id is system-generated.
          if (isBlankOrNull(vectorNode.getString(VECTOR_MEASRING_COMPONENT)))
          {
            addError(MessageRepository.measuringComponentIsRequired());
          }
          if (notBlank(vectorNode.getString(VECTOR_MEASRING_COMPONENT)))
          {
            addWarning(MessageRepository.refMCBySysGenIdMakeDataMigrationDifficult());
          }
          // The primary measurement flag is required; the UOM, TOU or SQI rule below applies only
          // when that flag is No.
          if (isNull(vectorNode.getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT)))
          {
            addError(MessageRepository.primaryMeasurementIsRequired());
          }
          // When the primary measurement is not used, at least one of UOM, TOU or SQI is required.
          UsePrimaryMeasurementValueLookup primaryMeasurementValue = (UsePrimaryMeasurementValueLookup) vectorNode
              .getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT);
          if (primaryMeasurementValue.isNo())
          {
            validateUomTouSqiParameters(vectorNode);
          }
          if (usageGroupClass.isSettlement())
          {
            addError(MessageRepository.vectorTypeNotAllowed(vectorType));
          }
        }
        else if (vectorType.isDirectChannelOnUsageSubscription())
        {
          // A direct channel vector needs the relationship type and the primary measurement flag;
          // unlike the neighbouring types it has no settlement restriction.
          if (isNull(vectorNode.getLookup(VECTOR_DC_RELATIONSHIP_TYPE)))
          {
            addError(MessageRepository.directChannelRelationshionTypeIsRequired());
          }
          if (isNull(vectorNode.getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT)))
          {
            addError(MessageRepository.primaryMeasurementIsRequired());
          }
          // When the primary measurement is not used, at least one of UOM, TOU or SQI is required.
          UsePrimaryMeasurementValueLookup primaryMeasurementValue = (UsePrimaryMeasurementValueLookup) vectorNode
              .getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT);
          // With the flag set to Yes, no UOM, TOU or SQI is demanded.
          if (primaryMeasurementValue.isNo())
          {
            validateUomTouSqiParameters(vectorNode);
          }
        }
        else if (vectorType.isProfileFactor())
        {
          // Profile factor vectors need the profile factor value and the primary measurement flag,
          // then follow the same No rule and settlement restriction as specific measuring
          // components.
          if (isBlankOrNull(vectorNode.getString(VECTOR_PROFILE_FACTOR)))
          {
            addError(MessageRepository.profileFactorIsRequired());
          }
          if (isNull(vectorNode.getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT)))
          {
            addError(MessageRepository.primaryMeasurementIsRequired());
          }

          // When the primary measurement is not used, at least one of UOM, TOU or SQI is required.
          UsePrimaryMeasurementValueLookup primaryMeasurementValue = (UsePrimaryMeasurementValueLookup) vectorNode
              .getLookup(VECTOR_SHOULD_USE_PRIMARY_MSRMT);
          if (primaryMeasurementValue.isNo())
          {
            validateUomTouSqiParameters(vectorNode);
          }
          if (usageGroupClass.isSettlement())
          {
            addError(MessageRepository.vectorTypeNotAllowed(vectorType));
          }
        }
        else if (vectorType.isUsageTransactionServiceQuantity())
        {
          // Usage transaction service quantity vectors always need UOM, TOU or SQI, with no flag
          // to waive it.
          validateUomTouSqiParameters(vectorNode);
        }
        else if (vectorType.isSpecificMeasuringComponentByIdentifier())
        {
          // One error covers both cases: a missing identifier type or a blank identifier value.
          if (isNull(vectorNode.getLookup(IDENTIFIER_TYPE))
              || isBlankOrNull(vectorNode.getString(IDENTIFIER_VALUE)))
          {
            addError(MessageRepository.identifierTypeAndValueIsRequired());
          }
        }
        else if (vectorType.isTotalizedMeasuringComponentSet())
        {
          // For a totalized set, both the set id and the value identifier type are required and
          // reported separately.
          String mcSetStr = vectorNode.getString(MC_SET);
          ValueIdentifierTypeLookup valueIdentifierType = (ValueIdentifierTypeLookup) vectorNode
              .getLookup(VALUE_IDENTIFIER_TYPE);
          if (isBlankOrNull(mcSetStr))
          {
            addError(MessageRepository.mcSetIsRequired());
          }
          if (isNull(valueIdentifierType))
          {
            addError(MessageRepository.valueIdentifierTypeIsRequired());
          }

          // The id is built even from a blank string, and its entity is looked up before any
          // further checks.
          MeasuringComponentSet_Id mcSetId = new MeasuringComponentSet_Id(mcSetStr);
          MeasuringComponentSet mcSet = mcSetId.getEntity();

          // When no set is found, the error is repeated only for a non-blank id; a blank id was
          // already reported above, so the same message is not raised twice for one row.
          if (isNull(mcSet))
          {
            if (notBlank(mcSetStr))
            {
              addError(MessageRepository.mcSetIsRequired());
            }
          }
          else
          {
            // An existing set must be active and its measuring component type must be interval;
            // inactive status and a scalar type each add their own error.
            if (!ACTIVE_STATUS.equals(mcSet.getStatus().trim()))
            {
              addError(MessageRepository.onlyActiveMCSetsAllowed());
            }

            MeasuringComponentType mcType = mcSet.getMeasuringComponentType();

            if (mcType.getIntervalScalar().isScalar())
            {
              addError(MessageRepository.onlyIntervalMCSetAllowed());
            }
          }
        }
      }

    }
  }

  private void validateVariablesList()
  {
    // Variables are checked independently of the vector count; nothing here reads or changes
    // noOfVectors.
    COTSInstanceNode variablesGroup = this.vectorMathDetails.getGroupFromPath(VARIABLES_GROUP);
    COTSInstanceList variablesList = variablesGroup.getList(VARIABLES_LIST);

    VariableMathTypeLookup variableType = null;

    for (Iterator<COTSInstanceListNode> variablesListIterator = variablesList.iterator(); variablesListIterator
        .hasNext();)
    {
      COTSInstanceListNode variableNode = variablesListIterator.next();
      variableType = (VariableMathTypeLookup) variableNode.getLookup(VARIABLES_TYPE);
      // Rows without a variable type are skipped with no error.
      if (isNull(variableType))
      {
        continue;
      }

      // A factor variable needs only the factor value.
      if (variableType.isFactor())
      {
        if (isBlankOrNull(variableNode.getString(VARIABLES_FACTOR)))
        {
          addError(MessageRepository.factorIsRequired());
        }
      }
      else if (variableType.isSetFunction())
      {
        // A set-function variable needs both the set function and the interval set; each missing
        // one adds its own error.
        if (isNull(variableNode.getLookup(VARIABLES_SET_FUNCTION)))
        {
          addError(MessageRepository.setFunctionIsRequired());
        }
        if (isNull(variableNode.getLookup(VARIABLES_INTERVAL_SET)))
        {
          addError(MessageRepository.intervalSetIsRequired());
        }
        ScalarSetFunctionLookup scalarSetFunctionLookup = (ScalarSetFunctionLookup) variableNode
            .getLookup(VARIABLES_SET_FUNCTION);
        IntervalSetLookup referenceIntervalSetLookup = (IntervalSetLookup) variableNode
            .getLookup(REFERENCE_INTERVAL_SET);
        // For COMAX and COMIN, a reference interval set is required and may not be the final
        // vector interval value; other set functions need no reference set.
        if (scalarSetFunctionLookup.isComax() || scalarSetFunctionLookup.isComin())
        {
          if (isNull(variableNode.getLookup(REFERENCE_INTERVAL_SET)))
          {
            // The message names the chosen set function by its language description.
            addError(MessageRepository.scalarVariblesReferenceIntervalSetIsRequired(scalarSetFunctionLookup
                .getLookupValue().fetchLanguageDescription()));
          }
          else if (referenceIntervalSetLookup.isFinalVectorIntervalValue())
          {
            addError(MessageRepository.referenceIntervalSetCannotBeFinalValueVector());
          }
        }

      }
      else if (variableType.isUsageTransactionServiceQuantity())
      {
        // Usage transaction service quantity variables need at least one of UOM, TOU or SQI.
        validateUomTouSqiParametersForVariable(variableNode);
      }
    }
  }

  private void validateVectorProcessingSection()
  {
    VectorFormulaSourceLookup vectorFormulaSourceLookup = null;

    // When the vector processing group is absent, no interval, formula source or formula check
    // runs.
    if (notNull(this.vectorMathDetails.getGroup(VECTOR_PROCESSING_GROUP)))
    {
      this.commonSPI = this.vectorMathDetails.getGroup(VECTOR_PROCESSING_GROUP)
          .getTimeInterval(COMMON_INTERVAL_SIZE);

      // With 2 or more counted vectors, a null or zero common interval size is an error; with 0 or
      // 1 vectors any value, including none, is accepted.
      if (this.noOfVectors > 1
          && (isNull(this.commonSPI) || this.commonSPI.compareTo(TimeInterval.ZERO) == 0))
      {
        addError(MessageRepository.commonIntervalSizeIsRequired());
      }

      vectorFormulaSourceLookup = (VectorFormulaSourceLookup) this.vectorMathDetails
          .getGroup(VECTOR_PROCESSING_GROUP).getLookup(VECTOR_FORMULA_SOURCE);

      // With no formula source chosen, neither the simple nor the conditional formulas are
      // checked.
      if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isSimpleVectorFormula())
      {
        if (isBlankOrNull(this.vectorMathDetails.getGroup(VECTOR_PROCESSING_GROUP).getString(
            SIMPLE_VECTOR_FORMULAE)))
        {
          addError(MessageRepository.simpleVectorFormulaIsRequired());
        }
      }
      else if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isConditionalVectorFormula())
      {
        COTSInstanceNode conditionalFormulaGroup = this.vectorMathDetails.getGroup(VECTOR_PROCESSING_GROUP)
            .getGroup(CONDITIONAL_VECTOR_FORMULA_GROUP);
        // A conditional source with no conditional formula group adds no error.
        if (notNull(conditionalFormulaGroup))
        {
          COTSInstanceList conditionalFormulaList = conditionalFormulaGroup
              .getList(CONDITIONAL_VECTOR_FORMULA_LIST);

          COTSInstanceListNode conditionalFormulaNode = null;
          for (Iterator<COTSInstanceListNode> conditionalFormulaListIterator = conditionalFormulaList
              .iterator(); conditionalFormulaListIterator.hasNext();)
          {
            conditionalFormulaNode = conditionalFormulaListIterator.next();
            // A true formula is required only when the true action is APPLY_TRUE_FORMULA; the
            // false check below follows the same pattern with APPLY_FALSE_FORMULA.
            if (notNull(conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_TRUE_ACTION))
                && conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_TRUE_ACTION).equals(
                    IfTrueActionLookup.constants.APPLY_TRUE_FORMULA)
                && isBlankOrNull(conditionalFormulaNode.getString(CONDITIONAL_VECTOR_FORMULA_TRUE_FORMULA)))
            {
              addError(MessageRepository.trueFormulaIsRequired());
            }
            if (notNull(conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_FALSE_ACTION))
                && conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_FALSE_ACTION).equals(
                    IfFalseActionLookup.constants.APPLY_FALSE_FORMULA)
                && isBlankOrNull(conditionalFormulaNode.getString(CONDITIONAL_VECTOR_FORMULA_FALSE_FORMULA)))
            {
              addError(MessageRepository.falseFormulaIsRequired());
            }
            // Every conditional row needs both operands and an operator, whatever actions it
            // chooses.
            if (isBlankOrNull(conditionalFormulaNode.getString(CONDITIONAL_VECTOR_FORMULA_OPERAND1)))
            {
              addError(MessageRepository.operand1IsRequired());
            }
            if (isBlankOrNull(conditionalFormulaNode.getString(CONDITIONAL_VECTOR_FORMULA_OPERAND2)))
            {
              addError(MessageRepository.operand2IsRequired());
            }
            if (isNull(conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_OPERATOR)))
            {
              addError(MessageRepository.operatorIsRequired());
            }
            // if invalid combination (both conditionals evaluate to checkNextConditions) is selected.
            if (notNull(conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_FALSE_ACTION))
                && notNull(conditionalFormulaNode.getLookup(CONDITIONAL_VECTOR_FORMULA_IF_TRUE_ACTION)))
            {
              IfFalseActionLookup ifFalseActionLookup = (IfFalseActionLookup) conditionalFormulaNode
                  .getLookup(CONDITIONAL_VECTOR_FORMULA_IF_FALSE_ACTION);
              IfTrueActionLookup ifTrueActionLookup = (IfTrueActionLookup) conditionalFormulaNode
                  .getLookup(CONDITIONAL_VECTOR_FORMULA_IF_TRUE_ACTION);
              if (ifFalseActionLookup.isCheckNextCondition() && ifTrueActionLookup.isCheckNextCondition())
              {
                addError(MessageRepository.trueActionAndFalseActionBothCannotBeCheckNextCondition());
              }
            }
          }

        }
      }
    }
  }

  private void validateResultsSection()
  {

    // All result checks read this one group.
    COTSInstanceNode resultGroup = this.vectorMathDetails.getGroup(RESULT);

    // The UOM, quantity source and save-derived-vector checks apply only when insert SQ entry is
    // Yes; No or an empty flag skips them.
    if (notNull(resultGroup.getLookup(RESULT_SHOULD_INSERT_SQ_ENTRY))
        && ((InsertSQEntryLookup) resultGroup.getLookup(RESULT_SHOULD_INSERT_SQ_ENTRY)).isYes())
    {
      // uom is required
      if (isBlankOrNull(resultGroup.getString(RESULT_UOM)))
      {
        addError(MessageRepository.resultUOMIsRequiredIfInsertSqEntryIsYes());
      }
      // SQEntryQuantitySource is required
      if (isNull(resultGroup.getLookup(RESULT_SQ_ENTRY_QTY_SOURCE)))
      {
        addError(MessageRepository.sqEntryQuantitySourceIsRequired());
      }
      else
      {
        SQEntryQuantitySourceLookup quantitySourceLookup = (SQEntryQuantitySourceLookup) resultGroup
            .getLookup(RESULT_SQ_ENTRY_QTY_SOURCE);
        // A scalar-formula-result source needs a non-blank scalar formula.
        if (quantitySourceLookup.isScalarFormulaResult() && isBlankOrNull(resultGroup.getString("scalarFormula")))
        {
          addError(MessageRepository.scalarFormulaIsRequired());
        }
        // Against a derived vector, the set function is required, and COMAX or COMIN also need a
        // reference interval set that is not the final vector interval value, the same rule as for
        // variables.
        if (quantitySourceLookup.isSetFunctionAgainstDerivedVector())
        {
          if (isNull(resultGroup.getLookup(RESULT_SET_FUNCTION_AGAINST_DERIVED_VECTOR)))
          {
            addError(MessageRepository.setFunctionAgainstDerivedVectorIsRequired());
          }
          SetFunctionAgainstDerivedVectorLookup setFunctionAgainstDerivedVectorLookup = (SetFunctionAgainstDerivedVectorLookup) resultGroup
              .getLookup(RESULT_SET_FUNCTION_AGAINST_DERIVED_VECTOR);
          IntervalSetLookup referenceIntervalSetLookup = (IntervalSetLookup) resultGroup
              .getLookup(REFERENCE_INTERVAL_SET);
          if (setFunctionAgainstDerivedVectorLookup.isComax()
              || setFunctionAgainstDerivedVectorLookup.isComin())
          {
            if (isNull(resultGroup.getLookup(REFERENCE_INTERVAL_SET)))
            {
              addError(MessageRepository.resultsReferenceIntervalSetIsRequired(setFunctionAgainstDerivedVectorLookup
                  .getLookupValue().fetchLanguageDescription()));
            }
            else if (referenceIntervalSetLookup.isFinalVectorIntervalValue())
            {
              addError(MessageRepository.referenceIntervalSetCannotBeFinalValueVector());
            }

          }
        }
      }

      // Save derived vector flag is required
      if (isNull(resultGroup.getLookup(RESULT_SHOULD_SAVE_DERIVED_VECTOR)))
      {
        addError(MessageRepository.saveDerivedVectorIsRequired());
      }
    }

    // All TOU map checks below apply only when apply TOU map is Yes.
    if (notNull(resultGroup.getLookup(RESULT_SHOULD_APPLY_TOUMAP_TO_DERIVED_VECTOR))
        && ((ApplyTOUMapToDerivedVectorLookup) resultGroup.getLookup(RESULT_SHOULD_APPLY_TOUMAP_TO_DERIVED_VECTOR))
            .isYes())
    {
      // one of ref TOU map by template or manually entered TOU map ID must be present
      if ((isNull(resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
          || !((ReferenceTOUMapByTemplateLookup) resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
              .isYes())
          && isBlankOrNull(resultGroup.getString(RESULT_TOUMAP_ID)))
      {
        addError(MessageRepository.touMapIdIsRequired());
      }
      // TOU map referenced by its system-generated ID
      if (isNull(resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
          && notBlank(resultGroup.getString(RESULT_TOUMAP_ID)))
      {
        addWarning(MessageRepository.refTOUMapIdBySysGenIdMakeDataMigrationDifficult());
      }

      if (notNull(resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
          && ((ReferenceTOUMapByTemplateLookup) resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
              .isYes())
      {
        // Referencing by template requires the template code itself.
        if (isBlankOrNull(resultGroup.getString(RESULT_TOUMAP_TEMPLATE)))
        {
          addError(MessageRepository.touMapTemplateIsRequiredToReferenceTOUMapByTemplate());
        }
      }
      // A calculate function is required whenever a TOU map is applied, however the map is
      // referenced.
      if (isNull(resultGroup.getLookup(RESULT_CALCULATE_FUNCTION)))
      {
        addError(MessageRepository.calculateFunctionIsRequired());
      }
      // if referenceTOUMapByTemplate then call TOU determination service
      if (notNull(resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
          && ((ReferenceTOUMapByTemplateLookup) resultGroup.getLookup(RESULT_SHOULD_REFERENCE_TOUMAP_BY_TEMPLATE))
              .isYes())
      {
        String touMapTemplate = resultGroup.getString(RESULT_TOUMAP_TEMPLATE);
        // The service is called only for a non-blank template, so a missing template gives just
        // the error above.
        if (notBlank(touMapTemplate))
        {
          PageHeader header = new PageHeader();
          header.put(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.HEADER.TOU_MAP_TMPLT_CD
              .getName(), touMapTemplate);
          // The template code is passed in the page header and the returned list of TOU maps is
          // read from the response.
          DataElement element = PageService.read("D1-DETTOUMAPTZ", header);
          ItemList<DataElement> touMapIdList = element
              .getList(DetermineTOUMapForTemplateAndTimeZoneService_Gen.STRUCTURE.list_TOU_MAP_LIST.name);

          // More than one map for the template gives a warning, not an error; zero or one map, or
          // no list, adds nothing.
          if (notNull(touMapIdList) && touMapIdList.size() > 1)
          {
            addWarning(com.norritec.d1.domain.usage.MessageRepository.multipleTOUMapsFoundForTOUMapTempalte());
          }
        }
      }
    }
  }

}
