package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.CriteriaOperatorLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.CalculationFunctionLookup;
import com.norritec.d1.api.lookup.IfFalseActionLookup;
import com.norritec.d1.api.lookup.IfTrueActionLookup;
import com.norritec.d1.api.lookup.IntervalSetLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.ScalarSetFunctionLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.UsePrimaryMeasurementValueLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VariableMathTypeLookup;
import com.norritec.d1.api.lookup.VectorFormulaSourceLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.services.RetrieveMCByIdentifierTypeValueTZService_Gen;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * Usage rule algorithm that fills applyFormulaInputData from the vector math details: the formula,
 * the variable definitions and the interval consumption of each vector. The fields carry state
 * between the helper methods.
 */
public class MathAlgComp_Impl extends MathAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

  // os variaveis globais
  private String vectorAlgCdStr = null;
  private COTSInstanceNode vectorMathDetails = null;
  private COTSInstanceList vectorsList = null;
  private COTSInstanceNode sqsGroup = null;
  private COTSInstanceList sqsList = null;
  private UnitOfMeasureD1 vectorUOM = null;
  private TimeOfUseD1 vectorTOU = null;
  private ServiceQuantityIdentifierD1 vectorSQI = null;
  private UnitOfMeasureD1 vectortargetUOM = null;
  private MeasuringComponent specificMC = null;
  private Factor profileFactor = null;
  private String profileCharValue = null;
  private UsePrimaryMeasurementValueLookup usePrimaryMeasurement = null;
  private TimeZone usageTimeZone = null;
  private int vectorNo = 0;
  private ApplyFormulaInputData applyFormulaInputData = null;
  /**
   * Stays NO unless a failed identifier lookup reads the feature configuration.
   */
  private MultiTimeZoneSupportLookup mtzLookup = MultiTimeZoneSupportLookup.constants.NO;
  private MeasuringComponentIdentifierTypeLookup identifierType = null;
  private String identifierValue = null;
  /**
   * Checked after each vector; once true, the remaining vectors are not processed.
   */
  private Bool exitFromAlg = Bool.FALSE;
  private UsageGroupClassLookup usageGroupClass;
  private MeasuringComponentSet mcSet;
  private ValueIdentifierTypeLookup valueIdentifierType;

  // função usada para criação do nó
  private COTSInstanceListNode createRowInSQList() {
    COTSInstanceListNode row = null;
    int seq = 1;
    int sequence = 1;
    boolean skip = true;

    Element sqsGroupElement = sqsGroup.getElement();
    if (notNull(sqsGroupElement)) {
      List<Element> sqsListElement = sqsGroupElement.elements();
      if (notNull(sqsListElement) && !sqsListElement.isEmpty()) {
        for (Element sqsElement : sqsListElement) {
          // For settlement usage groups, rows without an sqSequence are numbered here before the
          // maximum is taken. The first such row gets 1, and each later one gets the next number.
          // Only unnumbered rows are counted.
          if (isNull(sqsElement.element("sqSequence")) && usageGroupClass.isSettlement()) {
            Element seSequence = sqsElement.addElement("sqSequence");
            if (!skip) {
              sequence++;
            }
            seSequence.addText(Integer.toString(sequence));
            skip = false;
          }

          // By this point every row must carry an sqSequence, because parseInt cannot read a
          // missing value. Non-settlement rows are never numbered above.
          int nodeSeq = Integer.parseInt(sqsElement.elementTextTrim("sqSequence"));
          // Tracks one past the highest sequence seen. For example, rows numbered 1 and 3 give the
          // new row 4, and an empty group gives 1.
          if (nodeSeq >= seq) {
            seq = nodeSeq + 1;
          }
        }
      }
    }
    row = sqsList.newChild();
    row.set("sqSequence", BigDecimal.valueOf(seq));
    return row;
  }

  // popula a vector formula
  private void populateVectorFormula() {

    VectorFormulaSourceLookup vectorFormulaSourceLookup = null;

    if (notNull(vectorMathDetails.getGroup("vectorProcessing"))) {
      vectorFormulaSourceLookup = (VectorFormulaSourceLookup) vectorMathDetails.getGroup("vectorProcessing").getLookup(
          "vectorFormulaSource");

      // simple formula
      if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isSimpleVectorFormula()) {
        applyFormulaInputData
            .setSimpleFormula(vectorMathDetails.getGroup("vectorProcessing").getString("simpleVectorFormula"));
      } else if (notNull(vectorFormulaSourceLookup) && vectorFormulaSourceLookup.isConditionalVectorFormula()) {

        // populate conditional formula in ApplyFormulaInputData, if configured
        List<ConditionalFormulaData> conditionalFormulaDataList = new ArrayList();
        // When the conditional formula group is absent, an empty list is still set below.
        COTSInstanceNode conditionalFormulaGroup = vectorMathDetails.getGroup("vectorProcessing").getGroup(
            "conditionaVectorFormula");

        if (notNull(conditionalFormulaGroup)) {
          COTSInstanceList conditionalFormulaList = conditionalFormulaGroup.getList("conditionaVectorFormulaList");

          ConditionalFormulaData conditionalFormulaData = null;
          COTSInstanceListNode conditionalFormulaNode = null;

          // loop conditional formula list, populate ConditionalFormulaData
          Iterator<COTSInstanceListNode> conditionalFormulaListIterator = conditionalFormulaList.iterator();
          while (conditionalFormulaListIterator.hasNext()) {
            conditionalFormulaNode = conditionalFormulaListIterator.next();
            conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();

            // Any false action other than check next, including a missing one, becomes the false
            // formula wrapped as formula='...'.
            if ((notNull(conditionalFormulaNode.getLookup("ifFalseAction")))
                && (((IfFalseActionLookup) conditionalFormulaNode.getLookup("ifFalseAction"))
                    .isCheckNextCondition())) {
              conditionalFormulaData.setFalseAction("checkNext");
            } else {
              conditionalFormulaData.setFalseAction(
                  "formula='" + conditionalFormulaNode.getString("falseFormula") + "'");
            }

            // The true action follows the same rule as the false action.
            if ((notNull(conditionalFormulaNode.getLookup("ifTrueAction")))
                && (((IfTrueActionLookup) conditionalFormulaNode.getLookup("ifTrueAction")).isCheckNextCondition())) {
              conditionalFormulaData.setTrueAction("checkNext");
            } else {
              conditionalFormulaData
                  .setTrueAction("formula='" + conditionalFormulaNode.getString("trueFormula") + "'");
            }

            if (notNull(conditionalFormulaNode.getString("operand1"))) {
              conditionalFormulaData
                  .setOperand1("formula='" + conditionalFormulaNode.getString("operand1") + "'");
            }

            if (notNull(conditionalFormulaNode.getLookup("operator"))) {
              // set operator
              CriteriaOperatorLookup formulaOperator = (CriteriaOperatorLookup) conditionalFormulaNode
                  .getLookup("operator");
              // Between and in use fixed names, because operand2 below is tagged with the same
              // keyword. Every other operator uses the lookup's language description.
              if (formulaOperator.isBetween()) {
                conditionalFormulaData.setOperator("operator='between'");
              } else if (formulaOperator.isIn()) {
                conditionalFormulaData.setOperator("operator='in'");
              } else {
                conditionalFormulaData.setOperator("operator='"
                    + conditionalFormulaNode.getLookup("operator").getLookupValue().fetchLanguageDescription() + "'");
              }
            }

            if (notNull(conditionalFormulaNode.getString("operand2"))) {
              String operand2 = null;
              CriteriaOperatorLookup formulaOperator = (CriteriaOperatorLookup) conditionalFormulaNode
                  .getLookup("operator");
              // The operand2 tag follows the operator: between='...' or in='...' in place of
              // formula='...'.
              if (formulaOperator.isBetween()) {
                operand2 = "between='" + conditionalFormulaNode.getString("operand2") + "'";
              } else if (formulaOperator.isIn()) {
                operand2 = "in='" + conditionalFormulaNode.getString("operand2") + "'";
              } else {
                operand2 = "formula='" + conditionalFormulaNode.getString("operand2") + "'";
              }
              conditionalFormulaData.setOperand2(operand2);

            }

            conditionalFormulaDataList.add(conditionalFormulaData);

          } // loop end

        } // If END

        applyFormulaInputData.setConditionalFormulaList(conditionalFormulaDataList);

      }
    }
  } // populateVectorFormula END

  // populate the variables list
  private void populateVariablesList() {

    COTSInstanceNode variablesGroup = vectorMathDetails.getGroupFromPath("variables");
    COTSInstanceList variablesList = variablesGroup.getList("variablesList");
    VariableDefinitionData variableDefinitionData = null;
    List<VariableDefinitionData> variableDefinitionList = new ArrayList();
    MeasuresPeakQuantityLookup measuresPeakQuantity = null;
    RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    roundingHelper.getContext("MSRMT_VAL");

    // One entry is added per variable with a valid, non-blank type, in list order. A missing seq
    // gives sequence 0.
    Iterator<COTSInstanceListNode> variablesListIterator = variablesList.iterator();
    while (variablesListIterator.hasNext()) {

      COTSInstanceListNode variableNode = variablesListIterator.next();
      VariableMathTypeLookup variableType = (VariableMathTypeLookup) variableNode.getLookup("type");
      if (!isNull(variableType) && !(variableType.isBlankLookupValue()) && (variableType.isValidLookupValue())) {
        // sequence
        BigInteger seq = (notNull(variableNode.getNumber("seq"))) ? variableNode.getNumber("seq").toBigInteger()
            : BigInteger.ZERO;

        // start populating the data
        variableDefinitionData = VariableDefinitionData.Factory.newInstance();
        variableDefinitionData.setSequence(seq);
        // Types with no branch below, and factor or set-function variables missing their fields,
        // still add an entry, with an empty variable string.
        String variableString = "";

        if (variableType.isFactor()) {
          // factor
          if (notNull(variableNode.getString("factor"))) {
            variableString = "factor=" + variableNode.getString("factor");
          }

        } else if (variableType.isSetFunction()) {
          // set function
          if (notNull(variableNode.getLookup("setFunction")) && notNull(variableNode.getLookup("intervalSet"))) {

            ScalarSetFunctionLookup scalarValuesSetFunctionLookup =
                (ScalarSetFunctionLookup) variableNode.getLookup("setFunction");

            // Comax and comin take the reference interval set as a second argument, giving
            // setFunc=F(A,B) where other functions give setFunc=F(A).
            if ((scalarValuesSetFunctionLookup.isComax()) || (scalarValuesSetFunctionLookup.isComin())) {
              variableString = "setFunc=" + convertFormulaToScalarSetFunction(
                  (ScalarSetFunctionLookup) variableNode.getLookup("setFunction")) + "("
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("intervalSet")) + ","
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("referenceIntervalSet"))
                  + ")";

            } else {
              variableString = "setFunc=" + convertFormulaToScalarSetFunction(
                  (ScalarSetFunctionLookup) variableNode.getLookup("setFunction")) + "("
                  + convertFormulaToIntervalSet((IntervalSetLookup) variableNode.getLookup("intervalSet")) + ")";
            }

          }

        } else if (variableType.isUsageTransactionServiceQuantity()) {
          String uomId = isBlankOrNull(variableNode.getString("uom")) ? null
              : variableNode.getString("uom").trim();
          String touId = isBlankOrNull(variableNode.getString("tou")) ? null
              : variableNode.getString("tou").trim();
          String sqiId = isBlankOrNull(variableNode.getString("sqi")) ? null
              : variableNode.getString("sqi").trim();
          CalculationFunctionLookup calculateFunction = (CalculationFunctionLookup) variableNode
              .getLookup("calculateFunction");
          // Stays 0 when sqsList is empty, which yields the string value=0.0.
          Object quantity = 0;

          if (!(isBlankOrNull(uomId))) {

            // obtain measures peak quantity from the uom
            measuresPeakQuantity = (((UnitOfMeasureD1) (new UnitOfMeasureD1_Id(uomId).getEntity()))
                .getMeasuresPeakQuantity());

          }

          // only when the sqs list has entries
          if (notNull(sqsList) && sqsList.getSize() > 0) {

            // A blank calculate function counts as none and falls through to the plain uom lookup.
            if (!(isNull(calculateFunction)) && !(calculateFunction.isBlankLookupValue())) {

              // calculate function
              quantity = determineQuantityFromCalculationFunction(uomId, touId, sqiId, measuresPeakQuantity,
                  calculateFunction);

            } else {

              // without calculate function
              quantity = determineQuantityForUom(uomId, touId, sqiId, measuresPeakQuantity, calculateFunction);

            } // else end
          } // if list of sqs > 0 End

          // The quantity is written as a double, so 12 becomes value=12.0.
          variableString = "value=" + ((Number) quantity).doubleValue();

        } // isUTSQ condition End

        // variable
        variableDefinitionData.setVariable(variableString);
        variableDefinitionList.add(variableDefinitionData);

      } // if valid VarMathType End

    } // variables iterator End
    applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
  } // populateVariablesList End

  // populate the list of interval consumption
  // for each variable vector
  private void populateIntervalConsumptionList() {

    // Vectors with a missing, blank or invalid type, or a type with no branch below, are passed
    // over without error.
    Iterator<COTSInstanceListNode> vectorsListIterator = vectorsList.iterator();
    while (vectorsListIterator.hasNext()) {
      COTSInstanceListNode vectorNode = vectorsListIterator.next();

      VectorTypeLookup vectorType = (VectorTypeLookup) vectorNode.getLookup("type");
      if (!isNull(vectorType) && !(vectorType.isBlankLookupValue()) && (vectorType.isValidLookupValue())) {

        // CHANNELLINKEDTOUSAGESUBSCRIPTION
        if (vectorType.isChannelsLinkedToUsageSubscription()) {
          processIntervalConsumptionForChannelsLinkedToUS(vectorNode);
        } else if (vectorType.isSpecificMeasuringComponent() || vectorType.isSpecificMeasuringComponentByIdentifier()) {
          processIntervalConsumptionForSpecificMC(vectorNode);
        } else if (vectorType.isProfileFactor()) {
          processIntervalConsumptionForProfileFactor(vectorNode);
        } else if (vectorType.isUsageTransactionServiceQuantity()) {
          processIntervalConsumptionForUTServiceQuantity(vectorNode);

        } else if (vectorType.isDirectChannelOnUsageSubscription()) {
          processIntervalConsumptionForDirectChannelOnUsageSubscription(vectorNode);

        } else if (vectorType.isTotalizedMeasuringComponentSet()) {
          processIntervalConsumptionForTotalizedMCSet(vectorNode);
        }
        // A failure on one vector ends the loop, so later vectors are skipped while earlier ones
        // stay in the input data.
        if (exitFromAlg.isTrue()) {
          return;
        }
      }

    } // vectors list iterator END

  } // populateIntervalConsumptionList End

  // set all the vector variables
  // Member variables:
  // vectorUOM,vectorTOU,vectorSQI,vectorNo
  private void loadReqVarsForVectorProcessing(COTSInstanceListNode vectorNode) {
    // reset the vector variables
    vectorUOM = null;
    vectorTOU = null;
    vectorSQI = null;
    vectortargetUOM = null;
    vectorNo = 0;
    specificMC = null;
    profileFactor = null;
    profileCharValue = null;
    usePrimaryMeasurement = null;
    vectorAlgCdStr = null;
    identifierType = null;
    identifierValue = null;
    mcSet = null;
    valueIdentifierType = null;

    // vector No
    if (notNull(vectorNode.getNumber("seq"))) {
      // intValue drops any fraction, so a sequence of 2.7 becomes vector 2.
      vectorNo = vectorNode.getNumber("seq").intValue();
    }

    if (!isBlankOrNull(vectorNode.getString("uom"))) {
      vectorUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(vectorNode.getString("uom").trim()).getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("tou"))) {
      vectorTOU = (TimeOfUseD1) new TimeOfUseD1_Id(vectorNode.getString("tou").trim()).getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("sqi"))) {
      vectorSQI =
          (ServiceQuantityIdentifierD1) new ServiceQuantityIdentifierD1_Id(vectorNode.getString("sqi").trim())
              .getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("targetUom"))) {
      vectortargetUOM = (UnitOfMeasureD1) new UnitOfMeasureD1_Id(vectorNode.getString("targetUom").trim())
          .getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("measuringComponentId"))) {

      MeasuringComponent_Id specificMeasuringComponent_Id = new MeasuringComponent_Id(
          vectorNode.getString("measuringComponentId"));
      specificMC = (MeasuringComponent) specificMeasuringComponent_Id.getEntity();
    }

    if (!isBlankOrNull(vectorNode.getString("profileFactor"))) {
      Factor_Id factor_Id = new Factor_Id(vectorNode.getString("profileFactor"));
      profileFactor = (Factor) factor_Id.getEntity();
      profileCharValue = vectorNode.getString("profile");
    }

    if (notNull(vectorNode.getLookup("shouldUsePrimaryMeasurement"))) {
      usePrimaryMeasurement =
          (UsePrimaryMeasurementValueLookup) vectorNode.getLookup("shouldUsePrimaryMeasurement");
    }

    vectorAlgCdStr = vectorNode.getString("filterSPDcvConfigAlgorithm");

    if (!isBlankOrNull(vectorNode.getString("measuringComponentSet"))) {
      String mcSetStr = vectorNode.getString("measuringComponentSet");
      MeasuringComponentSet_Id mcSetId = new MeasuringComponentSet_Id(mcSetStr);
      mcSet = (MeasuringComponentSet) mcSetId.getEntity();
    }

    if (notNull(vectorNode.getLookup("valueIdentifier"))) {
      valueIdentifierType = (ValueIdentifierTypeLookup) vectorNode.getLookup("valueIdentifier");
    }

    // Identifier type and value are read on every call. A vector without them leaves both null and
    // skips the lookup below.
    identifierType = (MeasuringComponentIdentifierTypeLookup) vectorNode.getLookup("identifierType");
    identifierValue = vectorNode.getString("idValue");

    // Fetch Specific Measuring Component when Identifier Type and Identifier
    // value is specified on the vector
    if (notNull(identifierType) && (notBlank(identifierValue))) {

      PageHeader header = new PageHeader();
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.MC_ID_TYPE_FLG.getName(),
          identifierType);
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.ID_VALUE.getName(),
          identifierValue);
      // usageTimeZone must be set before this point, since it is dereferenced to build the header.
      header.put(
          RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(),
          usageTimeZone.getId().getIdValue());

      DataElement element = PageService.read("D1-RETMCBYIDENTYVATZ", header);
      ItemList<DataElement> mcIdList =
          element.getList(
              RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.name);

      // Exactly one match is accepted. Zero or several matches record a configuration exception
      // and return, leaving specificMC as set from measuringComponentId, if any.
      if (!isNull(mcIdList) && mcIdList.size() == 1) {

        for (DataElement dataElement : mcIdList) {

          String mcIdStr = dataElement
              .get(RetrieveMCByIdentifierTypeValueTZService_Gen.STRUCTURE.list_MC_ID_LIST.MEASR_COMP_ID);
          MeasuringComponent_Id mcId = new MeasuringComponent_Id(mcIdStr);
          specificMC = (MeasuringComponent) mcId.getEntity();
        }
      } else {

        MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
        // The multi-time-zone setting is read only on this failure path. When it is yes and a
        // usage time zone exists, the message names that time zone.
        mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

        if ((isNull(mcIdList)) || (mcIdList.size() == 0)) {

          // No Measuring component is retrieved for the specified identification type and value for the time zone id
          if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {

            addException("configurationException",
                MessageRepository.noMCFoundForGivenIdentifierAndTimeZone(identifierType,
                    identifierValue, usageTimeZone.getId()));
            return;
          }
          // No Measuring component is retrieved for the specified identification type and value
          addException("configurationException",
              MessageRepository.noMCFoundForGivenIdentifier(identifierType, identifierValue));
          return;

        } else if ((notNull(mcIdList)) && (mcIdList.size() > 1)) {

          // Multiple Measuring component are retrieved for the specified identification type and value
          if (notNull(mtzLookup) && mtzLookup.isYes() && notNull(usageTimeZone)) {

            addException("configurationException",
                MessageRepository.multipleMCFoundForGivenIdentifierAndTimeZone(identifierType,
                    identifierValue, usageTimeZone.getId()));
            return;
          }
          // Multiple Measuring component are retrieved for the specified identification type and value
          addException("configurationException",
              MessageRepository.multipleMCFoundForGivenIdentifier(identifierType, identifierValue));
          return;

        }

      }

    }

  }

}
