/*
 * Computes measurement values from formula text over up to five interval consumption lists,
 * writing per-interval results and an optional aggregated final value into one
 * ApplyFormulaOutputData. applyFormula keeps the input in a field and replaces null lists 2 to 5
 * with empty ones. It then runs either the simple formula once per entry of list 1 or, when no
 * simple formula is given, a chain of conditional formulas whose true or false actions choose the
 * formula for each entry. Both paths bind mnemonics such as IV1, IC2, SV3, SS1 and V2 into a
 * SimpleVariableContext read by FormulaCache expressions, and both evaluate the final value
 * formula last, because its set functions over FV read the results list the interval pass filled.
 * The output object, the cache of built comparison strings, the skip flag and the final function
 * name are instance fields set up once and not reset by applyFormula.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.SimpleVariableContext;
import com.norritec.base.api.expression.type.ExpressionType;
import com.norritec.base.api.expression.type.ListValue;
import com.norritec.base.api.expression.type.NumberValue;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ComparisonFormatLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.D1FormulaValueTypeLookup;
import com.norritec.d1.api.lookup.FinalValueResultTypeLookup;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.data.RelatedObjectData_Impl;
import com.norritec.d1.domain.common.data.RetrieveMeasurementCalculationValueData;
import com.norritec.d1.domain.common.routines.RetrieveMeasurementCalculationValue;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.FormulaCache;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApplyFormula_Impl extends GenericBusinessComponent implements ApplyFormula {

  /**
   * BETWEEN and IN are searched for in the operator text, while BETWEEN_EQUAL, IN_EQUAL and
   * FORMULA_EQUAL are searched for in operand and action text.
   */
  private static final String BETWEEN = "between";
  private static final String BETWEEN_EQUAL = "between=";
  private static final String CHECK_NEXT = "checkNext";
  private static final String FORMULA_EQUAL = "formula=";
  /**
   * Formula mnemonics: FV refers to the per-interval results, IC and IV to interval conditions and
   * values, SS and SV to scalar strings and values, and V to variable definitions; a number suffix
   * picks the list entry.
   */
  private static final String FINAL_VALUE = "FV";
  private static final String INTERVAL_CONDITION = "IC";
  private static final String INTERVAL_VALUE = "IV";
  private static final String IN_EQUAL = "in=";
  private static final String IN = "in";
  private static final String SCALAR_STRING = "SS";
  private static final String SCALAR_VALUE = "SV";
  private static final String VARIABLE_DEFINITION = "V";
  /**
   * ONE to FIVE serve as switch labels and, concatenated with a mnemonic, build variable names,
   * for example INTERVAL_VALUE + TWO gives "IV2".
   */
  private static final int ONE = 1;
  private static final int TWO = 2;
  private static final int THREE = 3;
  private static final int FOUR = 4;
  private static final int FIVE = 5;
  /**
   * Maintenance object ids attached to the related objects passed to measurement calculation
   * retrieval.
   */
  private static final String SERVICE_POINT_MAINTENANCE_OBJECT_ID = "D1-SP";
  private static final String USAGE_SUBSCRIPTION_MAINTENANCE_OBJECT_ID = "D1-US";
  private static final String DEVICE_MAINTENANCE_OBJECT_ID = "D1-DEVICE";
  /**
   * These two prefixes are tested only as a pair, one or the other, so a definition containing
   * either text takes the coincident set function path.
   */
  private static final CharSequence SETFUNC_COMIN = "setFunc=COMAX(";
  private static final CharSequence SETFUNC_COMAX = "setFunc=COMIN(";
  /**
   * Declared as Object but compared with equals against the function name String parsed from a
   * definition, so the match is by text.
   */
  private static final Object MAX_FUNCTION = "MAX";
  private static final Object MIN_FUNCTION = "MIN";
  private static final Object COMAX_FUNCTION = "COMAX";
  private static final Object COMIN_FUNCTION = "COMIN";
  /**
   * Condition code returned for every result when the condition code option is derived.
   */
  private static final String DERIVED = "999999";

  /**
   * Set at the start of each applyFormula call; every helper reads its lists and formulas from
   * here.
   */
  private ApplyFormulaInputData applyFormulaInputData;
  private ApplyFormulaOutputData applyFormulaOutputData;
  private RoundingHelper rh;
  private String fieldName;
  /**
   * Lists 2 to 5 as normalized by initializeNullIntervalConsumptionLists, which is their only
   * assignment, so they are non-null after it runs; list 1 is always read directly from the input.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList2;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList3;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList4;
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList5;

  /**
   * Comparison formulas already built from the conditional formulas, so that each one is parsed
   * only once. The key is the position of the corresponding conditional formula data in the list
   * and the value is the built comparison formula.
   */
  private Map<BigInteger, String> parsedConditionalFormula;

  /**
   * Reassigned for each related object built; after a build it holds the last one added.
   */
  private RelatedObjectData relatedObjectData;
  /**
   * Name of the last set function parsed for the final formula, for example "MAX";
   * evaluateFinalFormula turns it into the final value result type.
   */
  private String functionNameForFinalFormula;
  /**
   * Set when the final formula references more than one variable definition; it then suppresses
   * the final value results list and result type. Nothing in this class sets it back to false.
   */
  private boolean skipFinalValueResultListProcess = false;

  public ApplyFormula_Impl() {
    super();
    // Created once per instance, so the comparison strings built for one interval are reused for
    // all later intervals.
    this.parsedConditionalFormula = new HashMap<BigInteger, String>();
    this.applyFormulaOutputData = ApplyFormulaOutputData.Factory.newInstance();
    this.rh = RoundingHelper.Factory.newInstance();
    // Key passed to RoundingHelper both to obtain the math context and to scale every computed
    // value.
    this.fieldName = "MSRMT_VAL";
  }

  @Override
  public ApplyFormulaOutputData applyFormula(ApplyFormulaInputData applyFormulaInputData) {
    // Stored before anything else because every helper reads the input through this field rather
    // than through parameters.
    this.applyFormulaInputData = applyFormulaInputData;
    initializeNullIntervalConsumptionLists();

    String simpleFormula = applyFormulaInputData.getSimpleFormula();
    List<ConditionalFormulaData> conditionalFormulaList =
        applyFormulaInputData.getConditionalFormulaList();
    // A non-blank simple formula wins; conditional formulas in the same input are then ignored
    // entirely.
    if (!isBlankOrNull(simpleFormula)) {
      evaluateSimpleFormula();
    } else {
      // The final formula check is only for null, so a blank final formula alone still avoids this
      // error.
      if ((isNull(conditionalFormulaList) || conditionalFormulaList.size() == 0)
          && isNull(applyFormulaInputData.getFinalValueFormula())) {
        addError(MessageRepository.simpleOrConditionalOrFinalValueFormulaMustBeSpecified());
      }
      // Also reached with no conditional formulas, in which case the interval loop records nothing
      // and only the final formula is evaluated.
      evaluateConditionalFormula();
    }
    return this.applyFormulaOutputData;
  }

  /**
   * With an empty list instead of null, buildIVContext and buildICContext bind a zero value and a
   * space condition for that list rather than leaving the variable unset.
   */
  private void initializeNullIntervalConsumptionLists() {
    intervalConsumptionList2 = applyFormulaInputData.getIntervalConsumptionList2();
    if (isNull(intervalConsumptionList2)) {
      intervalConsumptionList2 = new ArrayList<ConsumptionAmountAndConditionData>();
    }
    intervalConsumptionList3 = applyFormulaInputData.getIntervalConsumptionList3();
    if (isNull(intervalConsumptionList3)) {
      intervalConsumptionList3 = new ArrayList<ConsumptionAmountAndConditionData>();
    }
    intervalConsumptionList4 = applyFormulaInputData.getIntervalConsumptionList4();
    if (isNull(intervalConsumptionList4)) {
      intervalConsumptionList4 = new ArrayList<ConsumptionAmountAndConditionData>();
    }
    intervalConsumptionList5 = applyFormulaInputData.getIntervalConsumptionList5();
    if (isNull(intervalConsumptionList5)) {
      intervalConsumptionList5 = new ArrayList<ConsumptionAmountAndConditionData>();
    }
  }

  /**
   * Evaluates the simple formula once per entry of list 1, binding IV1 to that entry and IV2 to
   * IV5 to the entry at the same position of the other lists. Example: list 1 amounts [10, 20],
   * list 2 [5], formula "IV1+IV2" gives results 15 (seq 1) and 20 (seq 2), since list 2 has no
   * second entry and IV2 becomes zero.
   */
  private void evaluateSimpleFormula() {
    List<ResultsData> resultsList = new ArrayList<ResultsData>();
    int positionOfIntervalValueList = 0;
    String simpleFormula = applyFormulaInputData.getSimpleFormula();
    validateSimpleFormula(simpleFormula);

    // The expression context holds this variable context object; the build methods mutate and
    // return the same instance, so bindings made after this line are still seen by tree.value.
    SimpleVariableContext variableContext = new SimpleVariableContext();
    ExpressionContext context = new ExpressionContext(this.rh.getContext(fieldName), variableContext);
    Expression tree = FormulaCache.getExpression(simpleFormula);

    // Only SV references that appear in the formula are bound, each checked against the scalar
    // values list.
    variableContext = validateAndBuildScalarVariableContext(simpleFormula, variableContext);
    // Variable definitions are derived once here, before the loop, so a V value is the same for
    // every interval.
    variableContext = validateAndBuildVariableDefinition(simpleFormula, false, variableContext);

    List<ConsumptionAmountAndConditionData> intervalConsumptionList =
        applyFormulaInputData.getIntervalConsumptionList1();
    // A null or empty list 1 leaves the results list empty, which is still stored below.
    if (notNull(intervalConsumptionList) && intervalConsumptionList.size() > 0) {
      Iterator<ConsumptionAmountAndConditionData> intervalConsumptionIt =
          intervalConsumptionList.iterator();
      while (intervalConsumptionIt.hasNext()) {
        positionOfIntervalValueList++;
        ConsumptionAmountAndConditionData intervalData = intervalConsumptionIt.next();
        variableContext.setVariable(INTERVAL_VALUE + ONE, intervalData.getConsumptionAmount());
        variableContext = buildAllIVContext(positionOfIntervalValueList, variableContext);
        // The position is passed zero-based because that method indexes the other lists with get
        // directly.
        String measurementCondition =
            determineSimpleFormulaMeasurementCondition(positionOfIntervalValueList - 1,
                intervalData.getCondition());

        ResultsData resultsData = ResultsData.Factory.newInstance();
        // The formula must evaluate to a number; the cast to NumberValue fails otherwise.
        resultsData.setResult(
            this.rh.scaleValue(this.fieldName, ((NumberValue) tree.value(context)).getValue()));
        resultsData.setSeqNo(positionOfIntervalValueList);
        resultsData.setMeasurementCondition(measurementCondition);
        resultsData.setDateTime(intervalData.getDateTime());
        resultsList.add(resultsData);
      }
    }
    this.applyFormulaOutputData.setResultsList(resultsList);

    String finalFormula = applyFormulaInputData.getFinalValueFormula();
    // Evaluated after the results list is stored, because FV set functions in the final value
    // formula aggregate those results.
    if (!isBlankOrNull(finalFormula)) {

      evaluateFinalFormula(finalFormula);
    }

  }

  /**
   * Simple Formula mustn't contain mnemonic FV, SS or IC of any type
   */
  private void validateSimpleFormula(String simpleFormula) {
    // A plain substring test, so FV, SS or IC anywhere in the text raises the error;
    // evaluateAction reuses this check for action formulas.
    if (simpleFormula.contains(FINAL_VALUE)) {
      addError(MessageRepository.simpleFormulaMustNotContainValue(simpleFormula, FINAL_VALUE));
    }
    if (simpleFormula.contains(SCALAR_STRING)) {
      addError(MessageRepository.simpleFormulaMustNotContainValue(simpleFormula, SCALAR_STRING));
    }
    if (simpleFormula.contains(INTERVAL_CONDITION)) {
      addError(MessageRepository.simpleFormulaMustNotContainValue(simpleFormula, INTERVAL_CONDITION));
    }
  }

  /**
   * Scans the formula for SV followed by digits and binds each such SVn to the nth scalar value.
   * Example: formula "IV1*SV2" with three scalar values matches "SV2", the split yields suffix
   * "2", and SV2 is bound to the second list entry.
   */
  private SimpleVariableContext validateAndBuildScalarVariableContext(String formula,
      SimpleVariableContext variableContext) {
    int scalarValuesListSize = 0;
    int scalarValueSuffix = 0;
    String scalarValueSuffixString = null;
    String modifiedFormula = formula;
    BigDecimal scalarValue = null;

    List<ScalarValuesData> scalarValuesList = applyFormulaInputData.getScalarValuesList();

    // Checks whether Scalar values are provided or not.
    if (!isNull(scalarValuesList)) {
      // With no scalar values list the size stays 0, so any SV reference in the formula fails the
      // range check below.
      scalarValuesListSize = scalarValuesList.size();
    }

    // Pattern to identify SV formula reference
    Pattern scalarValuePattern = Pattern.compile(SCALAR_VALUE + "[0-9]*");

    Matcher matcher = scalarValuePattern.matcher(modifiedFormula);
    while (matcher.find()) {

      // A bare "SV" split on "SV" gives an empty array, which this guard turns into an empty
      // suffix.
      scalarValueSuffixString =
          matcher.group().split(SCALAR_VALUE).length != 0 ? matcher.group().split(SCALAR_VALUE)[1] : "";

      if (!isBlankOrNull(scalarValueSuffixString)) {
        scalarValueSuffix = Integer.parseInt(scalarValueSuffixString);
      } else {
        // The message shows SV followed by the character right after the match.
        addError(MessageRepository.valueCannotBeDerived(SCALAR_VALUE + formula.charAt(matcher.end()),
            formula));
      }

      // Valid suffixes run from 1 to the list size; SV0 or a number beyond the list raises the
      // error.
      if (scalarValueSuffix <= scalarValuesListSize && scalarValueSuffix > 0) {
        scalarValue = scalarValuesList.get(scalarValueSuffix - 1).getValue();
        variableContext.setVariable(SCALAR_VALUE + scalarValueSuffix, scalarValue);
      } else {
        addError(MessageRepository.valueCannotBeDerived(SCALAR_VALUE + scalarValueSuffix, formula));
      }
    }

    return variableContext;
  }

  /**
   * Evaluates Variable definition. Returns VariableContext of type simple.
   * 
   * @param formula
   * @param isFinalFormula
   * @param variableContext
   * @return SimpleVariableContext
   */
  private SimpleVariableContext validateAndBuildVariableDefinition(String formula,
      boolean isFinalFormula, SimpleVariableContext variableContext) {
    // Resolves each Vn reference in the formula to the nth variable definition and binds it; for a
    // final formula it first counts the references to decide whether the final value results list
    // is built.
    int variableDefinitionSuffix = 0;
    int charIndexBeforeVariableDefinition = 0;
    String characterBeforeVariableDefinition = "";
    String variableDefinitionElement = null;

    String variableDefinitionSuffixString = null;
    String modifiedFormula = formula;
    BigDecimal variableDefinitionValue = null;

    List<VariableDefinitionData> variableDefinitionList =
        applyFormulaInputData.getVariableDefinitionList();

    // Pattern to identify variable formula reference
    Pattern variableDefinitionPattern = Pattern.compile(VARIABLE_DEFINITION + "[0-9]*");

    // The pattern V followed by digits also matches the V inside IV, FV and SV, which the prefix
    // check below filters out.
    Matcher matcher = variableDefinitionPattern.matcher(modifiedFormula);

    // When a final formula refers to more than one variable definition, the final value result
    // list isn't built.
    if (isFinalFormula) {
      int finalFormulaVariableCount = 0;
      Matcher finalFormulaVariableMatcher = variableDefinitionPattern.matcher(modifiedFormula);
      while (finalFormulaVariableMatcher.find()) {
        // end minus group length minus one is the index just before the match; it is -1 when the V
        // starts the formula, and then the empty string counts as a valid prefix.
        int charIndexBefore =
            finalFormulaVariableMatcher.end() - finalFormulaVariableMatcher.group().length() - 1;
        String characterDefinition =
            charIndexBefore != -1 ? String.valueOf(formula.charAt(charIndexBefore)) : "";
        if (!isPrefixInvalid(characterDefinition)) {
          finalFormulaVariableCount++;
        }
      }
      // Example: "V1+V2" counts 2 and sets the skip flag, while "V1*2" counts 1 and leaves it
      // unchanged.
      if (finalFormulaVariableCount > 1) {
        skipFinalValueResultListProcess = true;
      }
    }

    while (matcher.find()) {

      // Example: in "IV1+V2" the match "V1" has the character 'I' before it and is skipped, while
      // "V2" is preceded by '+' and is resolved.
      charIndexBeforeVariableDefinition =
          matcher.end() - matcher.group().length() - 1;
      characterBeforeVariableDefinition =
          charIndexBeforeVariableDefinition != -1 ? String.valueOf(formula.charAt(charIndexBeforeVariableDefinition)) : "";
      if (isPrefixInvalid(characterBeforeVariableDefinition)) {
        continue;
      }
      variableDefinitionSuffixString =
          matcher.group().split(VARIABLE_DEFINITION).length != 0 ? matcher.group().split(VARIABLE_DEFINITION)[1]
              : "";

      // Checks the suffix is present and lies between 1 and the number of variable definitions
      // before it is parsed and used as an index.
      throwErrorVariableDefinitionSuffixBlank(variableDefinitionSuffixString, formula, matcher.end());

      variableDefinitionSuffix = Integer.parseInt(variableDefinitionSuffixString);

      // The suffix is one-based, so V1 reads the first entry of the variable definition list.
      variableDefinitionElement =
          variableDefinitionList.get(variableDefinitionSuffix - 1).getVariable();

      // Each reference is derived separately, so a formula such as "V1+V1" derives the same
      // definition twice.
      variableDefinitionValue =
          deriveVariableDefinitionValue(variableDefinitionElement, isFinalFormula);

      // A definition that yields no value leaves its variable unbound in the context.
      if (isNull(variableDefinitionValue)) {
        continue;
      }

      variableContext.setVariable(VARIABLE_DEFINITION + variableDefinitionSuffix,
          variableDefinitionValue);
    }

    return variableContext;
  }

  /**
   * Binds every scalar value in list order as SV1, SV2 and so on, whether or not the formulas use
   * them, unlike the formula-driven scan used for simple formulas.
   */
  private SimpleVariableContext buildScalarValuesContext(SimpleVariableContext variableContext) {
    int scalarValueIndex = 0;
    if (isNull(applyFormulaInputData.getScalarValuesList())) {
      return variableContext;
    }

    List<ScalarValuesData> scalarValuesList = applyFormulaInputData.getScalarValuesList();
    if (notNull(scalarValuesList) && scalarValuesList.size() > 0) {
      Iterator<ScalarValuesData> scalarValuesListIt = scalarValuesList.iterator();

      while (scalarValuesListIt.hasNext()) {
        scalarValueIndex++;
        variableContext.setVariable(SCALAR_VALUE + scalarValueIndex,
            scalarValuesListIt.next().getValue());
      }
    }
    return variableContext;
  }

  /**
   * Binds each scalar string as SS1, SS2 and so on; a null string becomes a single space, the same
   * placeholder used for missing interval conditions.
   */
  private SimpleVariableContext buildScalarStringContext(SimpleVariableContext variableContext) {
    int scalarStringIndex = 0;
    if (isNull(applyFormulaInputData.getScalarStringList())) {
      return variableContext;
    }

    List<ScalarStringData> scalarStringList = applyFormulaInputData.getScalarStringList();
    if (notNull(scalarStringList) && scalarStringList.size() > 0) {
      Iterator<ScalarStringData> scalarStringListIt = scalarStringList.iterator();

      while (scalarStringListIt.hasNext()) {
        scalarStringIndex++;
        String scalarString = scalarStringListIt.next().getScalarString();
        if (notNull(scalarString)) {
          variableContext.setVariable(SCALAR_STRING + scalarStringIndex, scalarString);
        } else {
          variableContext.setVariable(SCALAR_STRING + scalarStringIndex, " ");
        }
      }
    }
    return variableContext;
  }

  /**
   * Binds every variable definition as Vn by list position for the conditional path; a derivation
   * that yields null is bound as zero. Example: definitions ["value=5", "setFunc=TOT(FV)"] bind V1
   * to 5 and leave V2 unbound.
   */
  private SimpleVariableContext buildVariableDefinition(boolean isFinalFormula,
      SimpleVariableContext variableContext) {
    int variableDefinitionIndex = 0;
    if (isNull(applyFormulaInputData.getVariableDefinitionList())) {
      return variableContext;
    }
    BigDecimal variableDefinitionValue = BigDecimal.ZERO;
    String variableDefinitionElement = null;
    List<VariableDefinitionData> variableDefinitionList =
        applyFormulaInputData.getVariableDefinitionList();

    if (notNull(variableDefinitionList) && variableDefinitionList.size() > 0) {
      Iterator<VariableDefinitionData> variableDefinitionListIt =
          variableDefinitionList.iterator();

      while (variableDefinitionListIt.hasNext()) {
        variableDefinitionIndex++;
        variableDefinitionElement = variableDefinitionListIt.next().getVariable();
        // Definitions mentioning FV are skipped here because FV refers to the results list, which
        // the interval loop is still filling when these bindings are made.
        if (!variableDefinitionElement.contains(FINAL_VALUE)) {
          variableDefinitionValue = deriveVariableDefinitionValue(
              variableDefinitionElement, isFinalFormula);
          if (isNull(variableDefinitionValue)) {
            variableDefinitionValue = BigDecimal.ZERO;
          }
          variableContext.setVariable(
              VARIABLE_DEFINITION + variableDefinitionIndex, variableDefinitionValue);
        }

      }
    }
    return variableContext;
  }

  /**
   * A V preceded by I, F or S is part of another mnemonic (IV, FV, SV) and not a variable
   * definition reference.
   * 
   * @param characterBeforeVariableDefinition
   * @return
   */
  private boolean isPrefixInvalid(
      String characterBeforeVariableDefinition) {
    // The comparisons use the first letters of IV, FV and SV, that is "I", "F" and "S"; an empty
    // prefix never matches.
    if (characterBeforeVariableDefinition.equals(INTERVAL_VALUE.substring(0, 1))
        || characterBeforeVariableDefinition.equals(FINAL_VALUE.substring(0, 1))
        || characterBeforeVariableDefinition.equals(SCALAR_VALUE.substring(0, 1))) {
      return true;
    }
    return false;
  }

  /**
   * Records errors for a Vn reference whose suffix is missing or outside 1 to the list size, then
   * parses the suffix for the range check.
   */
  private void throwErrorVariableDefinitionSuffixBlank(String variableDefinitionSuffixString,
      String formula, int suffixIndex) {

    int variableDefinitionSuffix = 0;
    int variableDefinitionListSize = 0;

    if (isBlankOrNull(variableDefinitionSuffixString)) {
      // The message shows V followed by the character right after the match.
      addError(MessageRepository.valueCannotBeDerived(VARIABLE_DEFINITION + formula.charAt(suffixIndex), formula));
    }

    // A null variable definition list counts as size 0, so every Vn reference is then out of
    // range.
    variableDefinitionListSize = isNull(applyFormulaInputData.getVariableDefinitionList()) ? 0
        : applyFormulaInputData.getVariableDefinitionList().size();

    variableDefinitionSuffix = Integer.parseInt(variableDefinitionSuffixString);
    // Example: with two definitions, "V3" or "V0" raises the error while "V1" and "V2" pass.
    if (variableDefinitionSuffix <= 0 || variableDefinitionSuffix > variableDefinitionListSize) {
      addError(MessageRepository.valueCannotBeDerived(VARIABLE_DEFINITION + variableDefinitionSuffixString, formula));
    }
  }

  /**
   * Picks one of three ways to obtain a definition's value, tested in order: measurement
   * calculation retrieval, a literal value= entry, and set functions, the last split by whether
   * the final formula is being evaluated.
   */
  private BigDecimal deriveVariableDefinitionValue(String variableDefinition, boolean isFinalFormula) {
    // Values based on measurement data or factors are retrieved from measurement calculation
    if (decideWhetherToUseMeasurementData(variableDefinition) || variableDefinition.contains("factor")) {

      RetrieveMeasurementCalculationValue retrieveMsrmtCalculationValue =
          RetrieveMeasurementCalculationValue.Factory.newInstance();
      return retrieveMsrmtCalculationValue
          .getValue(populateRetrieveMsrmtCalculationValueInput(variableDefinition));

    } else if (variableDefinition.contains("value=")) {
      // Takes the text after the first '='; for example "value=12.5" yields 12.5.
      String value =
          variableDefinition.substring(variableDefinition.indexOf("=") + 1);
      Pattern pattern = Pattern.compile(value);
      Matcher matcher = pattern.matcher(value.trim());
      if (matcher.find()) {
        return new BigDecimal(value);
      }
    }

    // Reached by every definition not handled above, which must then use one of the recognized set
    // function prefixes.
    validateSetFuncFormat(variableDefinition);

    // Simple and conditional formulas aggregate interval lists IV1 to IV5, while the final formula
    // aggregates FV, the per-interval results.
    if (!isFinalFormula) {
      // Simple or Conditional Formula
      return getVariableDefinitionForSimpleOrConditionalFormula(variableDefinition);
    }
    return getVariableDefinitionForFinalFormula(variableDefinition);
  }

  /**
   * Checks whether the variable definition refers to one of the measurement data components
   * (measuringComponentElement, deviceConfiguationElement, servicePointElement,
   * usageSubscriptionElement), in which case its value is retrieved from the measurement
   * calculation.
   * 
   * @param variableDefinition
   * @return boolean value to indicate '<code>true</code>' or '<code>false</code>'
   */
  private boolean decideWhetherToUseMeasurementData(String variableDefinition) {

    // Returns true as soon as any component name appears anywhere in the definition text.
    for (String element : getVariableDefinitionComponentList()) {
      if (variableDefinition.contains(element)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Measurement data components a variable definition may refer to.
   */
  private List<String> getVariableDefinitionComponentList() {
    // Rebuilt on each call; the texts are matched as substrings of the definition.
    List<String> variableDefinitionCompList = new ArrayList<String>();
    variableDefinitionCompList.add("measuringComponentElement");
    variableDefinitionCompList.add("deviceConfiguationElement");
    variableDefinitionCompList.add("servicePointElement");
    variableDefinitionCompList.add("usageSubscriptionElement");
    return variableDefinitionCompList;
  }

  /**
   * Parses the function from between the first '=' and the first '(' and the arguments from
   * between the first '(' and the first ')'. Example: "setFunc=MAX(IV1,IV2)" gives function "MAX"
   * and arguments "IV1,IV2", and the maximum is taken over all amounts of lists 1 and 2 combined.
   */
  private BigDecimal getVariableDefinitionForSimpleOrConditionalFormula(String variableDefinition) {
    throwErrorAnyNonSpaceCharAroundVariableDefinition(variableDefinition);
    String argumentString =
        variableDefinition.substring(variableDefinition.indexOf("(") + 1, variableDefinition.indexOf(")"));
    String function =
        variableDefinition.substring(variableDefinition.indexOf("=") + 1, variableDefinition.indexOf("("));

    // Coincident set functions take a current and a reference interval value list
    if (variableDefinition.contains(SETFUNC_COMAX) || variableDefinition.contains(SETFUNC_COMIN)) {
      // Lets call the helper method to draw values list from the arguments.
      List<ConsumptionAmountAndConditionData> currentIntervalList =
          populateIntervalConsuptionList(argumentString.split(",")[0]);
      List<ConsumptionAmountAndConditionData> refernceIntervalList =
          populateIntervalConsuptionList(argumentString.split(",")[1]);

      List<DetermineCoincidentValueOutputData> outputList =
          determineCoincidentValueOutput(function, currentIntervalList, refernceIntervalList);
      // When either list is null or empty there is no output, and the method falls through to
      // return null.
      if (notNull(outputList) && outputList.size() > 0) {
        return this.rh.scaleValue(fieldName, outputList.get(0).getConsumptionAmount());
      }
    } else {

      List<BigDecimal> dataList = null;
      String[] arguments = argumentString.split(",");
      // Arguments are split on commas without trimming, so "IV1, IV2" passes " IV2" to the
      // mnemonic check, which reports it as invalid.
      for (String argument : arguments) {
        List<BigDecimal> argumentDataList = populateDataList(argument);
        // Null or empty lists add nothing; if every list is empty, dataList stays null and the
        // math function runs over an empty list.
        if (notNull(argumentDataList)) {
          if (isNull(dataList)) {
            dataList = new ArrayList<BigDecimal>();
          }
          dataList.addAll(argumentDataList);
        }
      }
      return callMathFunction(function, dataList);
    }
    return null;
  }

  /**
   * Helper method to retrieve coincident values.
   * 
   * @param function
   * @param currentIntervalList
   * @param refernceIntervalList
   * @return
   */
  private List<DetermineCoincidentValueOutputData> determineCoincidentValueOutput(String function,
      List<ConsumptionAmountAndConditionData> currentIntervalList,
      List<ConsumptionAmountAndConditionData> refernceIntervalList) {
    // Both lists must be non-empty; otherwise null is returned and no coincident value is
    // computed.
    if (!isNull(currentIntervalList) && currentIntervalList.size() != 0
        && !isNull(refernceIntervalList) && refernceIntervalList.size() != 0) {
      List<DetermineCoincidentValueInputData> currentIntervalInputDataList =
          getCoincidentValueInputData(currentIntervalList);
      List<DetermineCoincidentValueInputData> refernceIntervalInputDataList =
          getCoincidentValueInputData(refernceIntervalList);

      DetermineCoincidentValue determineCoincidentValue =
          DetermineCoincidentValue.Factory.newInstance();
      return determineCoincidentValue
          .getCoincidentValuesList(function, currentIntervalInputDataList,
              refernceIntervalInputDataList);
    }
    return null;
  }

  /**
   * Returns the amounts of the interval list named by an IVn argument, or null when that list is
   * null or empty. Example: "IV3" splits on "IV" into "" and "3", so list 3 is read.
   */
  private List<BigDecimal> populateDataList(String argument) {
    int numericPortionIntervalValue = 0;
    List<ConsumptionAmountAndConditionData> intervalConsumptionList = null;
    // Simple and Conditional formula
    throwErrorIfArgumentDoesNotContainMnemonic(argument);

    // Fetches numeric portion of IVn
    numericPortionIntervalValue = Integer.parseInt(argument.split(INTERVAL_VALUE)[1]);

    // Based on the number fetches the interval consumption list.
    intervalConsumptionList = getCorrespondingIntervalConsumptionList(numericPortionIntervalValue);

    // The list comes straight from the input getters, so lists 2 to 5 can be null here even though
    // the normalized fields are not.
    if (isNull(intervalConsumptionList)) {
      return null;
    }
    if (intervalConsumptionList.isEmpty()) {
      return null;
    }

    List<BigDecimal> dataList = new ArrayList<BigDecimal>();
    for (ConsumptionAmountAndConditionData intervalConsumptionData : intervalConsumptionList) {
      dataList.add(intervalConsumptionData.getConsumptionAmount());
    }

    return dataList;
  }

  /**
   * Fetches the nth interval value list.
   * 
   * @param argument
   * @return
   */
  private List<ConsumptionAmountAndConditionData> populateIntervalConsuptionList(String argument) {
    // Same parsing as populateDataList, but returns the interval entries themselves so the
    // coincident logic can use their conditions.
    int numericPortionIntervalValue = 0;
    List<ConsumptionAmountAndConditionData> intervalConsumptionList = null;
    // Simple and Conditional formula
    throwErrorIfArgumentDoesNotContainMnemonic(argument);

    // Fetches numeric portion of IVn
    numericPortionIntervalValue = Integer.parseInt(argument.split(INTERVAL_VALUE)[1]);

    // Based on the number fetches the interval consumption list.
    intervalConsumptionList = getCorrespondingIntervalConsumptionList(numericPortionIntervalValue);

    if (isNull(intervalConsumptionList)) {
      return null;
    }
    if (intervalConsumptionList.isEmpty()) {
      return null;
    }
    return intervalConsumptionList;
  }

  /**
   * Converts interval entries to coincident input, numbering them from 1 in list order and copying
   * amount and condition; null or empty input yields null.
   */
  private List<DetermineCoincidentValueInputData> getCoincidentValueInputData(
      List<ConsumptionAmountAndConditionData> dataList) {
    List<DetermineCoincidentValueInputData> inputDataList =
        new ArrayList<DetermineCoincidentValueInputData>();
    int i = 1;
    if (isNull(dataList)) {
      return null;
    }
    if (dataList.isEmpty()) {
      return null;
    }

    for (ConsumptionAmountAndConditionData intervalConsumptionData : dataList) {
      DetermineCoincidentValueInputData inputData =
          DetermineCoincidentValueInputData.Factory.newInstance();
      inputData.setConsumptionAmount(intervalConsumptionData.getConsumptionAmount());
      inputData.setMeasurementCondition(intervalConsumptionData.getCondition());
      inputData.setSeqNo(i++);
      inputDataList.add(inputData);
    }
    return inputDataList;
  }

  /**
   * Checks that the variable definition uses one of the supported set functions.
   * 
   * @param variableDefinition
   */
  private void validateSetFuncFormat(String variableDefinition) {
    // Both the "setFunct=" and "setFunc=" spellings are accepted for MIN, MAX, TOT, CNT and AVG;
    // the coincident functions are accepted only with "setFunc=".
    if (!variableDefinition.contains("setFunct=MIN(")
        && !variableDefinition.contains("setFunct=MAX(")
        && !variableDefinition.contains("setFunct=TOT(")
        && !variableDefinition.contains("setFunct=CNT(")
        && !variableDefinition.contains("setFunct=AVG(")
        && !variableDefinition.contains("setFunc=MIN(")
        && !variableDefinition.contains("setFunc=MAX(")
        && !variableDefinition.contains("setFunc=TOT(")
        && !variableDefinition.contains("setFunc=CNT(")
        && !variableDefinition.contains("setFunc=AVG(")
        && !variableDefinition.contains(SETFUNC_COMAX)
        && !variableDefinition.contains(SETFUNC_COMIN)) {
      addError(MessageRepository.setFunctFormatIsNotValid());
    }
  }

  /**
   * Only IV1, IV2, IV3, IV4 or IV5 are accepted as set function arguments.
   * 
   * @param argument
   */
  private void throwErrorIfArgumentDoesNotContainMnemonic(String argument) {
    // The argument must equal the mnemonic exactly, with no spaces or other characters.
    if (!argument.equals(INTERVAL_VALUE + ONE)
        && !argument.equals(INTERVAL_VALUE + TWO)
        && !argument.equals(INTERVAL_VALUE + THREE)
        && !argument.equals(INTERVAL_VALUE + FOUR)
        && !argument.equals(INTERVAL_VALUE + FIVE)) {
      addError(MessageRepository.setFuncFormatArgumentForSimpleAndConditionalIsInvalid(argument));
    }
  }

  /**
   * Maps 1 to 5 to the input's interval lists and any other number to null; it reads the input
   * getters, not the normalized fields.
   */
  private List<ConsumptionAmountAndConditionData> getCorrespondingIntervalConsumptionList(
      int numericPortionIntervalValue) {
    switch (numericPortionIntervalValue) {
      case ONE:
        return this.applyFormulaInputData.getIntervalConsumptionList1();

      case TWO:
        return this.applyFormulaInputData.getIntervalConsumptionList2();

      case THREE:
        return this.applyFormulaInputData.getIntervalConsumptionList3();

      case FOUR:
        return this.applyFormulaInputData.getIntervalConsumptionList4();

      case FIVE:
        return this.applyFormulaInputData.getIntervalConsumptionList5();

      default:
        return null;
    }
  }

  /**
   * Maps the set function name to the expression function applied to the list, for example "TOT"
   * to "sum(x)" and "CNT" to "size(x)"; any other name returns zero.
   */
  private BigDecimal callMathFunction(String function, List<BigDecimal> dataList) {
    BigDecimal variableDefinitionValue = new BigDecimal(0);

    if (function.equals("MIN")) {
      return evaluateMathFunction(dataList, "min(x)");
    } else if (function.equals("MAX")) {
      return evaluateMathFunction(dataList, "max(x)");
    } else if (function.equals("TOT")) {
      return evaluateMathFunction(dataList, "sum(x)");
    } else if (function.equals("CNT")) {
      return evaluateMathFunction(dataList, "size(x)");
    } else if (function.equals("AVG")) {
      return evaluateMathFunction(dataList, "avg(x)");
    }

    return variableDefinitionValue;
  }

  /**
   * Allows only whitespace around the set function definition.
   * 
   * @param variableDefinition
   */
  private void throwErrorAnyNonSpaceCharAroundVariableDefinition(String variableDefinition) {
    // Because "setFunc" is a prefix of "setFunct", both splits give the same leading text when
    // "setFunct" is present; with only "setFunc" the first split keeps the whole text and the
    // second decides. The error is raised when non-blank text precedes the prefix or follows the
    // first ')'; for example "setFunc=MAX(IV1)+1" fails while " setFunc=MAX(IV1) " passes.
    if ((!isBlankOrNull(variableDefinition.split("setFunct")[0].trim()))
        && (!isBlankOrNull(variableDefinition.split("setFunc")[0].trim()))
        || (!isBlankOrNull(variableDefinition
            .substring(variableDefinition.indexOf(")") + 1).trim()))) {
      addError(MessageRepository.setFunctFormatIsNotValid());
    }
  }

  /**
   * Final formula counterpart of the simple or conditional version: the current values come from
   * the results list (FV) instead of an interval list, and the chosen results are also recorded in
   * the final value results list.
   */
  private BigDecimal getVariableDefinitionForFinalFormula(String variableDefinition) {
    throwErrorAnyNonSpaceCharAroundVariableDefinition(variableDefinition);
    String argumentString =
        variableDefinition.substring(variableDefinition.indexOf("(") + 1, variableDefinition.indexOf(")"));

    String function =
        variableDefinition.substring(variableDefinition.indexOf("=") + 1, variableDefinition.indexOf("("));
    // Recorded for evaluateFinalFormula; when several definitions are derived, the last one parsed
    // determines the name.
    setFunctionNameForFinalFormula(function);

    if (variableDefinition.contains(SETFUNC_COMAX) || variableDefinition.contains(SETFUNC_COMIN)) {
      // The first argument must be FV
      if (notBlank(argumentString) && !FINAL_VALUE.equals(argumentString.split(",")[0])) {
        addError(MessageRepository
            .setFuncFormatArgumentForFinalValueFormulaIsInvalid(argumentString));
      }

      List<ConsumptionAmountAndConditionData> refernceIntervalList =
          populateIntervalConsuptionList(argumentString.split(",")[1]);

      List<DetermineCoincidentValueInputData> currentInputDataList =
          new ArrayList<DetermineCoincidentValueInputData>();
      // Each result keeps its own seq number and measurement condition, so the coincident output
      // can be traced back to the interval that produced it.
      if (notNull(this.applyFormulaOutputData.getResultsList())) {
        for (ResultsData resultData : this.applyFormulaOutputData.getResultsList()) {
          DetermineCoincidentValueInputData inputData =
              DetermineCoincidentValueInputData.Factory.newInstance();
          inputData.setConsumptionAmount(resultData.getResult());
          inputData.setMeasurementCondition(resultData.getMeasurementCondition());
          inputData.setSeqNo(resultData.getSeqNo());
          currentInputDataList.add(inputData);
        }
      }

      List<DetermineCoincidentValueInputData> refernceIntervalInputDataList =
          getCoincidentValueInputData(refernceIntervalList);

      DetermineCoincidentValue determineCoincidentValue =
          DetermineCoincidentValue.Factory.newInstance();
      List<DetermineCoincidentValueOutputData> outputList =
          determineCoincidentValue.getCoincidentValuesList(function, currentInputDataList,
              refernceIntervalInputDataList);
      if (notNull(outputList) && outputList.size() > 0) {
        // The loop breaks after its first pass, so only the first coincident output is recorded as
        // a final value result.
        if (!skipFinalValueResultListProcess) {
          List<ApplyFormulaFinalValueResult> finalValueResultsList =
              new ArrayList<ApplyFormulaFinalValueResult>();
          for (DetermineCoincidentValueOutputData output : outputList) {
            ApplyFormulaFinalValueResult finalValueResult =
                ApplyFormulaFinalValueResult.Factory.newInstance();
            finalValueResult.setMeasurementCondition(output.getMeasurementCondition());
            finalValueResult.setSeqNo(output.getSeqNo());
            finalValueResultsList.add(finalValueResult);
            break;
          }
          this.applyFormulaOutputData.setFinalValueResultsList(finalValueResultsList);
        }
        return this.rh.scaleValue(fieldName, outputList.get(0).getConsumptionAmount());
      }
    } else {
      List<BigDecimal> dataList = new ArrayList<BigDecimal>();

      // For the non-coincident functions the argument must be exactly "FV", with no spaces or
      // further arguments.
      if (!argumentString.equals(FINAL_VALUE)) {
        // Throw error
        addError(MessageRepository
            .setFuncFormatArgumentForFinalValueFormulaIsInvalid(argumentString));
      } else {
        // With no results the data list stays empty and the function runs over an empty list.
        if (notNull(this.applyFormulaOutputData.getResultsList())
            && this.applyFormulaOutputData.getResultsList().size() > 0) {
          for (ResultsData resultData : this.applyFormulaOutputData.getResultsList()) {
            dataList.add(resultData.getResult());
          }
        }
      }
      BigDecimal functionOutput = callMathFunction(function, dataList);
      if (!skipFinalValueResultListProcess) {
        // For MAX and MIN, every result equal to the output is recorded, so ties give several
        // entries. Example: results [3, 7, 7] with MAX give 7 and entries for seq 2 and seq 3.
        if (MAX_FUNCTION.equals(function) || MIN_FUNCTION.equals(function)) {
          List<ApplyFormulaFinalValueResult> finalValueResultsList = new ArrayList<ApplyFormulaFinalValueResult>();
          if (notNull(this.applyFormulaOutputData.getResultsList())) {
            for (ResultsData resultData : this.applyFormulaOutputData.getResultsList()) {
              if (notNull(functionOutput)
                  && functionOutput.compareTo(resultData.getResult()) == 0) {
                ApplyFormulaFinalValueResult finalValueResult =
                    ApplyFormulaFinalValueResult.Factory.newInstance();
                finalValueResult.setMeasurementCondition(resultData.getMeasurementCondition());
                finalValueResult.setSeqNo(resultData.getSeqNo());
                finalValueResultsList.add(finalValueResult);
              }
            }
          }
          this.applyFormulaOutputData.setFinalValueResultsList(finalValueResultsList);
        }
      }
      return functionOutput;
    }
    // Reached only on the coincident path when no output was produced.
    return null;
  }

  /**
   * Binds IVn to the amount at the one-based position of the given list, or to zero past its end.
   * Example: with list 2 of size 2, position 3 binds IV2 to 0.
   */
  private SimpleVariableContext buildIVContext(
      List<ConsumptionAmountAndConditionData> icList, int positionOfIntervalValueList,
      SimpleVariableContext variableContext, int listNumber) {
    // A null list leaves whatever value IVn held before; the callers pass the normalized fields,
    // which are non-null.
    if (isNull(icList)) {
      return variableContext;
    }
    if (positionOfIntervalValueList <= icList.size()) {
      variableContext.setVariable(INTERVAL_VALUE + listNumber,
          icList.get(positionOfIntervalValueList - 1).getConsumptionAmount());
    } else {
      variableContext.setVariable(INTERVAL_VALUE + listNumber, BigDecimal.ZERO);
    }

    return variableContext;
  }

  /**
   * Binds ICn to the condition at the one-based position, using a single space when the condition
   * is null or the position is past the end of the list.
   */
  private SimpleVariableContext buildICContext(
      List<ConsumptionAmountAndConditionData> icList, int positionOfIntervalValueList,
      SimpleVariableContext variableContext, int listNumber) {
    if (isNull(icList)) {
      return variableContext;
    }
    if (positionOfIntervalValueList <= icList.size()) {
      variableContext.setVariable(INTERVAL_CONDITION + listNumber,
          isNull(icList.get(positionOfIntervalValueList - 1).getCondition()) ? " "
              : icList.get(positionOfIntervalValueList - 1).getCondition());
    } else {
      variableContext.setVariable(INTERVAL_CONDITION + listNumber, " ");
    }
    return variableContext;
  }

  /**
   * Uses a fresh variable context, so only the V variables derived here are available to the final
   * formula.
   */
  private void evaluateFinalFormula(String finalFormula) {

    SimpleVariableContext variableContext = new SimpleVariableContext();
    ExpressionContext context = new ExpressionContext(this.rh.getContext(fieldName), variableContext);
    Expression tree = FormulaCache.getExpression(finalFormula);

    validateFinalFormula(finalFormula);
    // Passing true routes set functions to the FV path and counts V references, which may set the
    // skip flag before the result type is chosen below.
    variableContext =
        validateAndBuildVariableDefinition(finalFormula, true, variableContext);

    BigDecimal finalValueResult = this.rh.scaleValue(fieldName, ((NumberValue) tree.value(context)).getValue());
    this.applyFormulaOutputData.setFinalValueResult(this.rh.scaleValue(this.fieldName,
        ((NumberValue) tree.value(context)).getValue()));
    // The type follows the last set function name parsed; any other function, such as TOT or AVG,
    // leaves the type unset.
    if (!skipFinalValueResultListProcess) {
      if (notNull(finalValueResult) && notBlank(getFunctionNameForFinalFormula())) {
        if (MAX_FUNCTION.equals(getFunctionNameForFinalFormula())) {
          this.applyFormulaOutputData
              .setFinalValueResultTypeLookup(FinalValueResultTypeLookup.constants.MAXIMUM);
        } else if (MIN_FUNCTION.equals(getFunctionNameForFinalFormula())) {
          this.applyFormulaOutputData
              .setFinalValueResultTypeLookup(FinalValueResultTypeLookup.constants.MINIMUM);
        }
        if (COMAX_FUNCTION.equals(getFunctionNameForFinalFormula())) {
          this.applyFormulaOutputData
              .setFinalValueResultTypeLookup(FinalValueResultTypeLookup.constants.COINCIDENT_MAXIMUM);
        }
        if (COMIN_FUNCTION.equals(getFunctionNameForFinalFormula())) {
          this.applyFormulaOutputData
              .setFinalValueResultTypeLookup(FinalValueResultTypeLookup.constants.COINCIDENT_MINIMUM);
        }

      }
    }
  }

  /**
   * Final formula mustn't contain mnemonic FV, SS or IC or IV of any type
   */
  private void validateFinalFormula(String finalFormula) {
    if (finalFormula.contains(FINAL_VALUE)) {
      addError(MessageRepository.finalFormulaMustNotContainValue(finalFormula, FINAL_VALUE));
    }
    if (finalFormula.contains(SCALAR_STRING)) {
      addError(MessageRepository.finalFormulaMustNotContainValue(finalFormula, SCALAR_STRING));
    }
    if (finalFormula.contains(INTERVAL_CONDITION)) {
      addError(MessageRepository.finalFormulaMustNotContainValue(finalFormula, INTERVAL_CONDITION));
    }
    // Together with the checks above, this keeps interval and scalar mnemonics out of the final
    // formula; FV enters only through variable definitions.
    if (finalFormula.contains(INTERVAL_VALUE)) {
      addError(MessageRepository.finalFormulaMustNotContainValue(finalFormula, INTERVAL_VALUE));
    }
  }

  /**
   * Binds every scalar string, scalar value and non-FV variable definition once, then for each
   * entry of list 1 binds IV1 to IV5 and IC1 to IC5 and runs the conditional chain, and finally
   * evaluates the final formula.
   */
  private void evaluateConditionalFormula() {
    int positionOfIntervalValueList = 0;
    SimpleVariableContext variableContext = new SimpleVariableContext();
    ExpressionContext context = new ExpressionContext(this.rh.getContext(fieldName), variableContext);

    String finalFormula = null;

    // The conditional formulas are not scanned for references, so every list entry is bound up
    // front.
    variableContext = buildScalarStringContext(variableContext);
    variableContext = buildScalarValuesContext(variableContext);
    variableContext = buildVariableDefinition(false, variableContext);

    List<ConsumptionAmountAndConditionData> intervalConsumptionList1 =
        applyFormulaInputData.getIntervalConsumptionList1();
    if (notNull(intervalConsumptionList1) && intervalConsumptionList1.size() > 0) {
      Iterator<ConsumptionAmountAndConditionData> intervalConsumptionListIt =
          intervalConsumptionList1.iterator();
      while (intervalConsumptionListIt.hasNext()) {
        positionOfIntervalValueList++;
        ConsumptionAmountAndConditionData icData = intervalConsumptionListIt.next();
        variableContext.setVariable(INTERVAL_VALUE + ONE, icData.getConsumptionAmount());
        // A blank condition is bound as a single space, matching how buildICContext fills IC2 to
        // IC5.
        if (notBlank(icData.getCondition())) {
          variableContext.setVariable(INTERVAL_CONDITION + ONE, icData.getCondition());
        } else {
          variableContext.setVariable(INTERVAL_CONDITION + ONE, " ");
        }

        variableContext = buildAllIVContext(positionOfIntervalValueList, variableContext);
        variableContext = buildAllICContext(positionOfIntervalValueList, variableContext);
        parseConditionalFormulaAndEvalAction(positionOfIntervalValueList, context, icData.getCondition(),
            icData.getDateTime());
      }
    }

    finalFormula = applyFormulaInputData.getFinalValueFormula();
    if (notBlank(finalFormula) && notNull(finalFormula)) {
      evaluateFinalFormula(finalFormula);
    }
  }

  /**
   * Fills IC2 to IC5 from the normalized lists at the current position; IC1 is bound by the caller
   * from the iterated entry.
   */
  private SimpleVariableContext buildAllICContext(int positionOfIntervalValueList,
      SimpleVariableContext variableContext) {
    SimpleVariableContext context = variableContext;
    context = buildICContext(intervalConsumptionList2, positionOfIntervalValueList, variableContext,
        TWO);
    context = buildICContext(intervalConsumptionList3, positionOfIntervalValueList, variableContext,
        THREE);
    context = buildICContext(intervalConsumptionList4, positionOfIntervalValueList, variableContext,
        FOUR);
    context = buildICContext(intervalConsumptionList5, positionOfIntervalValueList, variableContext,
        FIVE);
    return context;
  }

  /**
   * Fills IV2 to IV5 from the normalized lists at the current position; IV1 is bound by the caller
   * from the iterated entry.
   */
  private SimpleVariableContext buildAllIVContext(int positionOfIntervalValueList,
      SimpleVariableContext variableContext) {
    SimpleVariableContext context = variableContext;
    context = buildIVContext(intervalConsumptionList2, positionOfIntervalValueList, variableContext,
        TWO);
    context = buildIVContext(intervalConsumptionList3, positionOfIntervalValueList, variableContext,
        THREE);
    context = buildIVContext(intervalConsumptionList4, positionOfIntervalValueList, variableContext,
        FOUR);
    context = buildIVContext(intervalConsumptionList5, positionOfIntervalValueList, variableContext,
        FIVE);
    return context;
  }

  /**
   * Walks the conditional formulas in order for one interval. Each formula's comparison is
   * evaluated, then its true or false action runs: checkNext moves on to the next formula, and a
   * formula= action records a result and ends the chain. Example: formula 1 "IV1 > 100" with true
   * action "formula='IV1*2'" and false action checkNext; with IV1 = 150 the result is 300 and
   * formula 2 is not evaluated.
   */
  private void parseConditionalFormulaAndEvalAction(int positionOfIntervalValueList,
      ExpressionContext context, String condition, DateTime dateTime) {
    List<ConditionalFormulaData> conditionalFormulaList =
        applyFormulaInputData.getConditionalFormulaList();
    int conditionalFormulaIndex = 0;
    Boolean parseResult = false;
    if (notNull(conditionalFormulaList) && conditionalFormulaList.size() > 0) {
      Iterator<ConditionalFormulaData> conditionalFormulaListIt =
          conditionalFormulaList.iterator();

      while (conditionalFormulaListIt.hasNext()) {
        conditionalFormulaIndex++;
        ConditionalFormulaData conditionalFormula = conditionalFormulaListIt.next();

        // The key is the one-based position of the conditional formula, so the string built on the
        // first interval is reused for all later ones.
        if (isNull(this.parsedConditionalFormula.get(BigInteger
            .valueOf(conditionalFormulaIndex)))) {
          // Parse the formula only if it wasn't already parsed.
          parseResult =
              parseConditionalFormula(conditionalFormula, positionOfIntervalValueList,
                  conditionalFormulaIndex, context);
        } else {
          // The cached string is evaluated again against the current bindings, so the outcome
          // still depends on this interval's values.
          Expression tree =
              FormulaCache.getExpression(this.parsedConditionalFormula.get(BigInteger
                  .valueOf(conditionalFormulaIndex)));
          parseResult = (Boolean) tree.value(context).getValue();
        }

        if (parseResult) {
          boolean actionResult =
              evaluateAction(conditionalFormula, Boolean.TRUE, positionOfIntervalValueList,
                  context, condition, dateTime);
          if (!actionResult) {
            return;
          }
        }
        if (!parseResult) {
          boolean actionResult =
              evaluateAction(conditionalFormula, Boolean.FALSE, positionOfIntervalValueList,
                  context, condition, dateTime);
          if (!actionResult) {
            return;
          }
        }
        // Reaching the last formula here means its taken action was checkNext, since a formula=
        // action returns above.
        if (!conditionalFormulaListIt.hasNext()) {
          throwErrorIfLastTrueFalseActionIsChecknext(conditionalFormula);
        }
      }
    }
  }

  private void throwErrorIfLastTrueFalseActionIsChecknext(ConditionalFormulaData conditionalFormula) {
    // The actions must equal "checkNext" exactly to be caught here.
    if (conditionalFormula.getTrueAction().equals(CHECK_NEXT)
        || conditionalFormula.getFalseAction().equals(CHECK_NEXT)) {
      addError(MessageRepository.lastConditionalFormulaTrueFalseActionShouldNotBeChecknext());
    }
  }

  /**
   * Builds a boolean expression string from operand1, operator and operand2, stores it in the
   * cache under the formula's position and evaluates it. Each operand's value is the text between
   * its first and last single quote. Example: operand1 "formula='IV1'", operator "operator='GT'"
   * and operand2 "formula='100'" build "IV1 >  100".
   */
  private Boolean parseConditionalFormula(ConditionalFormulaData conditionalFormula,
      int positionOfinvervalConsumptionList, int positionOfConditionalFormula,
      ExpressionContext context) {

    String operand1 = conditionalFormula.getOperand1();
    String operator = conditionalFormula.getOperator();
    String operand2 = conditionalFormula.getOperand2();
    String formulaValue1 = null;
    String formulaValue2 = null;

    D1FormulaValueTypeLookup operand1FormulaType = null;
    D1FormulaValueTypeLookup operand2FormulaType = null;
    String betweenValue = null;
    String firstBetweenValue = null;
    String secondBetweenValue = null;
    D1FormulaValueTypeLookup firstBetweenValueType = null;
    D1FormulaValueTypeLookup secondBetweenValueType = null;

    // Validation of Operand1
    validateOperand1(operand1);

    // Fetch Conditional Formula from Operand 1 and categorize it
    formulaValue1 = operand1.substring(operand1.indexOf("'") + 1, operand1.lastIndexOf("'"));
    // The type decides whether the comparison is numeric or string, and whether a value needs
    // quoting.
    operand1FormulaType = categorizeFormula(formulaValue1);

    throwErrorOperand2ShouldContainMnemonic(operand2);

    if (operand2.contains(FORMULA_EQUAL)) {
      // Fetch the second operand for comparison
      formulaValue2 = operand2.substring(operand2.indexOf("'") + 1, operand2.lastIndexOf("'"));

      throwErrorFormulaValueContainsFinalValue(formulaValue2);

      // Categorize second operand formula
      operand2FormulaType = categorizeFormula(formulaValue2);

      // Constructing the conditional expression based on the operand values and operator
      String operatorValue = getOperator(operator);
      ComparisonFormatLookup comparisonType =
          evaluateComparisonType(operand1FormulaType, operand2FormulaType);
      String formula =
          new String(formulaValue1 + " " + operatorValue + "  " + formulaValue2);

      // For string comparisons constant values are wrapped in quotes so they compare as text.
      // Example: operand1 "IC1" and operand2 "5" build "IC1 =  '5'".
      if (comparisonType.isIsStringComparison()) {
        if (operand1FormulaType.isConstantElement() && operand2FormulaType.isConstantElement()) {
          formula =
              new String("'" + formulaValue1.trim() + "' " + operatorValue + "  '"
                  + formulaValue2.trim() + "'");
        }

        if (operand1FormulaType.isConstantElement() && !operand2FormulaType.isConstantElement()) {
          formula =
              new String("'" + formulaValue1.trim() + "' " + operatorValue + "  " + formulaValue2);
        }

        if (!operand1FormulaType.isConstantElement() && operand2FormulaType.isConstantElement()) {
          formula =
              new String(formulaValue1 + " " + operatorValue + "  '" + formulaValue2.trim() + "'");
        }
      }
      // Parse the conditional expression

      Expression tree = FormulaCache.getExpression(formula);
      this.parsedConditionalFormula.put(BigInteger.valueOf(positionOfConditionalFormula), formula);
      return (Boolean) tree.value(context).getValue();

    } else if (operand2.contains(BETWEEN_EQUAL)) {

      // Check whether the operator contains "between" mnemonic or not.
      throwErrorOperatorDoesnotContainBetweenMnemonic(operator);

      // fetch the between values
      betweenValue = operand2.substring(operand2.indexOf("'") + 1, operand2.lastIndexOf("'"));

      // If there are more than one comma we throw error
      throwErrorMoreThanOneCommaPresent(betweenValue);

      // fetch first and second between value
      firstBetweenValue = betweenValue.split(",")[0];
      // The values are not trimmed here; categorizeFormula trims them, and the string branches
      // trim only the values they quote.
      secondBetweenValue = betweenValue.split(",")[1];

      // categorize two between values
      firstBetweenValueType = categorizeFormula(firstBetweenValue);
      // Between values may only be constants, variable definitions, scalar values or scalar
      // strings.
      validateOperand2FormulaType(firstBetweenValueType);

      secondBetweenValueType = categorizeFormula(secondBetweenValue);
      validateOperand2FormulaType(secondBetweenValueType);

      // Constructing the conditional expression based on the operand values and operator
      ComparisonFormatLookup comparisonType1 =
          evaluateComparisonType(operand1FormulaType, firstBetweenValueType);
      // In every string branch each constant is quoted on its own, so the seven explicit cases
      // cover every mix of constant and non-constant operands except the all non-constant one,
      // which keeps this unquoted form.
      String betweenConditionalFormula =
          new String(formulaValue1 + " >= " + firstBetweenValue + " and  " + formulaValue1
              + " <= " + secondBetweenValue);

      if (comparisonType1.isIsStringComparison()) {
        if (operand1FormulaType.isConstantElement()
            && firstBetweenValueType.isConstantElement()
            && secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String("'" + formulaValue1.trim() + "' >= '" + firstBetweenValue.trim()
                  + "' and  '" + formulaValue1.trim() + "' <= '" + secondBetweenValue.trim()
                  + "'");
        }

        if (operand1FormulaType.isConstantElement()
            && firstBetweenValueType.isConstantElement()
            && !secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String("'" + formulaValue1.trim() + "' >= '" + firstBetweenValue.trim()
                  + "' and  '" + formulaValue1.trim() + "' <= " + secondBetweenValue);
        }

        if (operand1FormulaType.isConstantElement()
            && !firstBetweenValueType.isConstantElement()
            && secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String("'" + formulaValue1.trim() + "' >= " + firstBetweenValue + " and  '"
                  + formulaValue1.trim() + "' <= '" + secondBetweenValue.trim() + "'");
        }

        if (operand1FormulaType.isConstantElement()
            && !firstBetweenValueType.isConstantElement()
            && !secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String("'" + formulaValue1.trim() + "' >= " + firstBetweenValue + " and  '"
                  + formulaValue1.trim() + "' <= " + secondBetweenValue);
        }

        if (!operand1FormulaType.isConstantElement()
            && firstBetweenValueType.isConstantElement()
            && secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String(formulaValue1 + " >= '" + firstBetweenValue.trim() + "' and  "
                  + formulaValue1 + " <= '" + secondBetweenValue.trim() + "'");
        }

        if (!operand1FormulaType.isConstantElement()
            && firstBetweenValueType.isConstantElement()
            && !secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String(formulaValue1 + " >= '" + firstBetweenValue.trim() + "' and  "
                  + formulaValue1 + " <= " + secondBetweenValue);
        }

        if (!operand1FormulaType.isConstantElement()
            && !firstBetweenValueType.isConstantElement()
            && secondBetweenValueType.isConstantElement()) {
          betweenConditionalFormula =
              new String(formulaValue1 + " >= " + firstBetweenValue + " and  " + formulaValue1
                  + " <= '" + secondBetweenValue.trim() + "'");
        }

      }

      // Parse the conditional expression
      Expression tree = FormulaCache.getExpression(betweenConditionalFormula);
      this.parsedConditionalFormula.put(BigInteger.valueOf(positionOfConditionalFormula),
          betweenConditionalFormula);
      return (Boolean) tree.value(context).getValue();

    } else if (operand2.contains(IN_EQUAL)) {
      throwErrorOperatorDoesnotContainIn(operator);

      // Fetching the In values
      formulaValue2 = operand2.substring(operand2.indexOf("'") + 1, operand2.lastIndexOf("'"));
      String[] formulaValuesArray = formulaValue2.split(",");
      String inConditionalFormula = null;
      // The comparison type is fixed by the first non-blank In value and reused for every later
      // one.
      ComparisonFormatLookup comparisonType1 = ComparisonFormatLookup.constants.IS_NUMERIC_COMPARISON;
      // Iterating over the In values and joining an equality comparison for each with "or".
      for (String values : formulaValuesArray) {
        // Blank entries, such as those left by a trailing comma, are skipped.
        if (!isBlankOrNull(values)) {
          // Deriving the type of In values.
          operand2FormulaType = categorizeFormula(values);

          // Only constants, variable definitions, scalar values and scalar strings are allowed
          // as In values.
          validateOperand2FormulaType(operand2FormulaType);

          if (isNull(inConditionalFormula)) {
            // Finds the comparison type - Numeric comparison or String comparison.
            comparisonType1 = evaluateComparisonType(operand1FormulaType, operand2FormulaType);

            inConditionalFormula =
                new String(formulaValue1 + " = " + values);

            if (comparisonType1.isIsStringComparison()) {
              if (operand1FormulaType.isConstantElement()
                  && operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String("'" + formulaValue1.trim() + "' = '" + values.trim() + "'");
              }

              if (operand1FormulaType.isConstantElement()
                  && !operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String("'" + formulaValue1.trim() + "' = " + values);
              }

              if (!operand1FormulaType.isConstantElement()
                  && operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String(formulaValue1 + " = '" + values.trim() + "'");
              }
            }
          } else {
            if (comparisonType1.isIsStringComparison()) {
              // Constructing an Or truth table in the form of Conditional Formula when the another
              // In value becomes the part of the conditional formula
              if (operand1FormulaType.isConstantElement()
                  && operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String(inConditionalFormula + " or  '" + formulaValue1.trim() + "' = '"
                        + values.trim() + "'");
              }

              if (operand1FormulaType.isConstantElement()
                  && !operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String(inConditionalFormula + " or  '" + formulaValue1.trim() + "' = "
                        + values);
              }

              if (!operand1FormulaType.isConstantElement()
                  && operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String(inConditionalFormula + " or  " + formulaValue1 + " = '"
                        + values.trim() + "'");
              }

              if (!operand1FormulaType.isConstantElement()
                  && !operand2FormulaType.isConstantElement()) {
                inConditionalFormula =
                    new String(inConditionalFormula + " or  " + formulaValue1 + " = " + values);
              }
            }

            // Numeric comparisons append each value unquoted.
            if (comparisonType1.isIsNumericComparison()) {
              inConditionalFormula =
                  new String(inConditionalFormula + " or  " + formulaValue1 + " = " + values);

            }
          }
        }
      }

      // Parsing the In Conditional Formula
      if (notNull(inConditionalFormula)) {
        Expression tree = FormulaCache.getExpression(inConditionalFormula);
        this.parsedConditionalFormula.put(BigInteger.valueOf(positionOfConditionalFormula),
            inConditionalFormula);
        return (Boolean) tree.value(context).getValue();
      }
    }
    // Reached when operand2 contains none of the three mnemonics, or when every In value was
    // blank.
    return null;
  }

  /**
   * It validates the operator and returns the actual symbol behind the defined operation.
   * 
   * @param operator
   * @return
   */
  private String getOperator(String operator) {
    // Example: "operator=' ge '" yields "GE" and maps to ">=". IN and BETWEEN are rejected here
    // because they need the in= and between= forms of operand2; any other unknown operator returns
    // an empty string without an error.
    String operatorString = evaluateOperator(operator);

    if (operatorString.equals("NE") || operatorString.equals("!=")
        || operatorString.equals("<>")) {
      return "!=";
    } else if (operatorString.equals("LE") || operatorString.equals("<=")) {
      return "<=";
    } else if (operatorString.equals("GE") || operatorString.equals(">=")) {
      return ">=";
    } else if (operatorString.equals("GT") || operatorString.equals(">")) {
      return ">";
    } else if (operatorString.equals("LT") || operatorString.equals("<")) {
      return "<";
    } else if (operatorString.equals("EQ") || operatorString.equals("=")) {
      return "=";
    } else if (operatorString.equals("IN") || operatorString.equals("BETWEEN")) {
      addError(MessageRepository.invalidOperator(operatorString));
    }
    return "";
  }

  /**
   * Evaluates the comparison type. It is a String comparison when the first operand is a scalar
   * string or an interval condition, or when the second operand is a scalar string or an interval
   * condition. Otherwise it is a Numeric comparison.
   * 
   * @param operand1FormulaType
   * @param operand2FormulaType
   * @return
   */
  private ComparisonFormatLookup evaluateComparisonType(D1FormulaValueTypeLookup operand1FormulaType,
      D1FormulaValueTypeLookup operand2FormulaType) {
    // Any scalar string or interval condition on either side makes it a string comparison; a null
    // operand2 type is checked only for operand2.
    if (operand1FormulaType
        .equals(D1FormulaValueTypeLookup.constants.SCALAR_STRING_LIST_ELEMENT)) {
      return ComparisonFormatLookup.constants.IS_STRING_COMPARISON;
    } else if (operand1FormulaType
        .equals(D1FormulaValueTypeLookup.constants.INTERVAL_CONDITION_LIST_ELEMENT)) {
      return ComparisonFormatLookup.constants.IS_STRING_COMPARISON;
    } else if ((notNull(operand2FormulaType))
        && (operand2FormulaType
            .equals(D1FormulaValueTypeLookup.constants.SCALAR_STRING_LIST_ELEMENT) || operand2FormulaType
            .equals(D1FormulaValueTypeLookup.constants.INTERVAL_CONDITION_LIST_ELEMENT))) {
      return ComparisonFormatLookup.constants.IS_STRING_COMPARISON;
    } else {
      return ComparisonFormatLookup.constants.IS_NUMERIC_COMPARISON;
    }
  }

  private String evaluateOperator(String operator) {
    if (!operator.contains("operator=")) {
      addError(MessageRepository.operatorMustContainValidMnemonic(operator));
    }

    // Takes the text between the first and last single quote, upper-cased and trimmed.
    return operator.substring(operator.indexOf("'") + 1, operator.lastIndexOf("'")).toUpperCase()
        .trim();
  }

  private void throwErrorFormulaValueContainsFinalValue(String formulaValue) {
    if (formulaValue.contains(FINAL_VALUE)) {
      addError(MessageRepository.conditionalFormulaMustNotContainValue(formulaValue, FINAL_VALUE));
    }
  }

  private void throwErrorMoreThanOneCommaPresent(String betweenValue) {
    // Equal indexes mean zero or one comma; zero commas also pass this check.
    if (betweenValue.indexOf(",") != betweenValue.lastIndexOf(",")) {
      addError(MessageRepository.onlyOneCommaShouldBePresentInBetweenValue(betweenValue));
    }
  }

  private void throwErrorOperatorDoesnotContainIn(String operator) {
    // A case-sensitive substring test on the whole operator text.
    if (!operator.contains(IN)) {
      addError(MessageRepository.operatorMustContainIn(operator));
    }
  }

  private void throwErrorOperatorDoesnotContainBetweenMnemonic(String operator) {
    if (!operator.contains(BETWEEN)) {
      addError(MessageRepository.operatorMustContainBetween(operator));
    }
  }

  private void validateOperand2FormulaType(D1FormulaValueTypeLookup operand2FormulaType) {
    // Interval values, interval conditions and arithmetic expressions are rejected as second
    // operand values.
    if (!operand2FormulaType
        .equals(D1FormulaValueTypeLookup.constants.CONSTANT_ELEMENT)
        && !operand2FormulaType
            .equals(D1FormulaValueTypeLookup.constants.VARIABLE_DEFINITION_LIST_ELEMENT)
        && !operand2FormulaType
            .equals(D1FormulaValueTypeLookup.constants.SCALAR_VALUE_LIST_ELEMENT)
        && !operand2FormulaType
            .equals(D1FormulaValueTypeLookup.constants.SCALAR_STRING_LIST_ELEMENT)) {
      addError(MessageRepository.formulaTypeMustBeValid());
    }
  }

  private void throwErrorOperand2ShouldContainMnemonic(String operand2) {
    if (!operand2.contains(FORMULA_EQUAL) && !operand2.contains(IN_EQUAL)
        && !operand2.contains(BETWEEN_EQUAL)) {
      addError(MessageRepository.secondOperandMustContainValidMnemonic(operand2));
    }
  }

  /**
   * Operand1 must use the formula= form and must not refer to the results (FV).
   */
  private void validateOperand1(String operand1) {

    if (!operand1.contains(FORMULA_EQUAL)) {
      addError(MessageRepository.firstOperandMustContainValidMnemonic(operand1));
    }

    String formulaValue = operand1.substring(operand1.indexOf("'") + 1, operand1.lastIndexOf("'"));
    if (formulaValue.contains(FINAL_VALUE)) {
      addError(MessageRepository.conditionalFormulaMustNotContainValue(formulaValue, FINAL_VALUE));
    }

  }

  /**
   * Classifies a value by testing its trimmed text against full-match patterns in order: unsigned
   * integer constant, Vn, SVn, SSn, then IVn, ICn, and anything else as an arithmetic expression.
   * Example: " V12 " is a variable definition, while "12.5" or "-3" are not constants and fall
   * through to arithmetic.
   */
  private D1FormulaValueTypeLookup categorizeFormula(String formulaValue) {

    // Categorize Constant values
    Pattern pattern = Pattern.compile("^[0-9]+$");
    Matcher matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      return D1FormulaValueTypeLookup.constants.CONSTANT_ELEMENT;
    }

    // Categorize Variable definition elements
    pattern = Pattern.compile("^" + VARIABLE_DEFINITION + "[0-9]+$");
    matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      return D1FormulaValueTypeLookup.constants.VARIABLE_DEFINITION_LIST_ELEMENT;
    }

    // Categorize Scalar values
    pattern = Pattern.compile("^" + SCALAR_VALUE + "[0-9]+$");
    matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      return D1FormulaValueTypeLookup.constants.SCALAR_VALUE_LIST_ELEMENT;
    }

    // Categorize Scalar string values
    pattern = Pattern.compile("^" + SCALAR_STRING + "[0-9]+$");
    matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      return D1FormulaValueTypeLookup.constants.SCALAR_STRING_LIST_ELEMENT;
    }

    // Categorize Interval values and Interval condition values
    return categorizeFormulaToTypeIntervalValue(formulaValue);
  }

  private D1FormulaValueTypeLookup categorizeFormulaToTypeIntervalValue(String formulaValue) {

    Pattern pattern = Pattern.compile("^" + INTERVAL_VALUE + "[0-9]+$");
    Matcher matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      // Any IV suffix matches the pattern, but only IV1 to IV5 are valid; IV6 records an error yet
      // is still typed as an interval value.
      if (!matcher.group().equals(INTERVAL_VALUE + ONE)
          && !matcher.group().equals(INTERVAL_VALUE + TWO)
          && !matcher.group().equals(INTERVAL_VALUE + THREE)
          && !matcher.group().equals(INTERVAL_VALUE + FOUR)
          && !matcher.group().equals(INTERVAL_VALUE + FIVE)) {
        addError(MessageRepository.formulaMustContainValidIntervalValueMnemonic(formulaValue));
      }
      return D1FormulaValueTypeLookup.constants.INTERVAL_VALUE_LIST_ELEMENT;
    }
    return categorizeFormulaToTypeIntervalCondition(formulaValue);
  }

  private D1FormulaValueTypeLookup categorizeFormulaToTypeIntervalCondition(String formulaValue) {

    Pattern pattern = Pattern.compile("^" + INTERVAL_CONDITION + "[0-9]+$");
    Matcher matcher = pattern.matcher(formulaValue.trim());
    if (matcher.find()) {
      // As with interval values, only IC1 to IC5 are valid, and other suffixes are still typed as
      // interval conditions.
      if (!matcher.group().equals(INTERVAL_CONDITION + ONE)
          && !matcher.group().equals(INTERVAL_CONDITION + TWO)
          && !matcher.group().equals(INTERVAL_CONDITION + THREE)
          && !matcher.group().equals(INTERVAL_CONDITION + FOUR)
          && !matcher.group().equals(INTERVAL_CONDITION + FIVE)) {
        addError(MessageRepository
            .formulaMustContainValidIntervalConditionMnemonic(formulaValue));
      }
      return D1FormulaValueTypeLookup.constants.INTERVAL_CONDITION_LIST_ELEMENT;
    }

    throwErrorFormulaValueContainsScalarString(formulaValue);

    return D1FormulaValueTypeLookup.constants.ARITHMETIC_EXPRESSION_ELEMENT;
  }

  private void throwErrorFormulaValueContainsScalarString(String formulaValue) {
    // An arithmetic expression must not contain SS or IC, since those variables are bound to
    // strings.
    if (formulaValue.contains(SCALAR_STRING)) {
      addError(MessageRepository.formulaMustNotContainMnemonic(formulaValue, SCALAR_STRING));
    }

    if (formulaValue.contains(INTERVAL_CONDITION)) {
      addError(MessageRepository.formulaMustNotContainMnemonic(formulaValue, INTERVAL_CONDITION));
    }
  }

  /**
   * Runs the chosen action for one interval. checkNext returns true to continue the chain; a
   * formula= action computes a result, appends it with the interval's seq number, condition and
   * date time, and returns false to stop the chain.
   */
  private Boolean evaluateAction(ConditionalFormulaData conditionalFormula,
      Boolean isTrueAction, int positionOfIntervalValueList, ExpressionContext context,
      String condition, DateTime dateTime) {

    String formulaValue = new String(" ");
    ResultsData resultsData = ResultsData.Factory.newInstance();
    String action = conditionalFormula.getFalseAction();

    if (isTrueAction) {
      action = conditionalFormula.getTrueAction();
    }
    // Validated before the checkNext test, so the action must contain formula= or checkNext and
    // must not contain FV.
    validateAction(action);
    if (action.equals(CHECK_NEXT)) {
      return true;
    }

    try {

      // When the action has no quotes the substring call fails, the exception message is recorded,
      // and formulaValue keeps its single space.
      formulaValue = action.substring(action.indexOf("'") + 1, action.lastIndexOf("'"));
    } catch (Exception e) {
      addError(MessageRepository.errorEncounteredWhileProcessingApplyFormula(e.getMessage()));
    }
    Pattern pattern = Pattern.compile("^[0-9]+$");
    Matcher matcher = pattern.matcher(formulaValue.trim());
    // An integer literal such as "0" is stored as is, without scaling; any other text is evaluated
    // as an expression and scaled.
    if (matcher.find()) {
      resultsData.setResult(new BigDecimal(formulaValue));
    } else {
      validateSimpleFormula(formulaValue);
      Expression tree = FormulaCache.getExpression(formulaValue);
      resultsData.setResult(this.rh.scaleValue(fieldName,
          ((NumberValue) tree.value(context)).getValue()));
    }
    // The list is created on the first recorded result and accumulates across intervals.
    List<ResultsData> resultsList = this.applyFormulaOutputData.getResultsList();

    if (isNull(resultsList)) {
      resultsList = new ArrayList<ResultsData>();
    }
    String measurementCondition =
        determineConditionalFormulaMeasurementCondition(formulaValue, context, condition);
    resultsData.setSeqNo(positionOfIntervalValueList);
    // A blank derived condition leaves the result's measurement condition unset.
    if (notBlank(measurementCondition)) {
      resultsData.setMeasurementCondition(measurementCondition);
    }
    resultsData.setDateTime(dateTime);
    resultsList.add(resultsData);
    this.applyFormulaOutputData.setResultsList(resultsList);
    return false;
  }

  private void validateAction(String action) {
    if (!action.contains(FORMULA_EQUAL) && !action.contains(CHECK_NEXT)) {
      addError(MessageRepository.actionMustContainValidMnemonic(action));
    }

    if (action.contains(FINAL_VALUE)) {
      addError(MessageRepository.actionMustNotContainMnemonic(action, FINAL_VALUE));
    }
  }

  /**
   * Binds the values as the number list variable x in a fresh context and evaluates the given
   * function. Example: [2, 4, 9] with "avg(x)" gives 5 before scaling; a null list binds an empty
   * list.
   */
  private BigDecimal evaluateMathFunction(List<BigDecimal> dataList, String mathFunction) {
    SimpleVariableContext varContext = new SimpleVariableContext();
    ExpressionContext context = new ExpressionContext(this.rh.getContext(fieldName), varContext);
    List<NumberValue> arrayList = new ArrayList<NumberValue>();
    if (notNull(dataList)) {
      for (BigDecimal bigDecimalNumber : dataList) {
        arrayList.add(new NumberValue(bigDecimalNumber));
      }
    }
    varContext.setVariable("x", new ListValue(ExpressionType.NUMBER, arrayList));
    Expression tree = FormulaCache.getExpression(mathFunction);
    BigDecimal value1 = ((NumberValue) tree.value(context)).getValue();
    return this.rh.scaleValue(fieldName, value1);
  }

  /**
   * Determines the measurement condition of a conditional formula result. With the derived option
   * the derived condition is returned. Otherwise the conditions of the interval values used in the
   * formula are combined, preferring the lower condition code; constant results 0 and 1 get no
   * condition.
   * 
   * @param formulaValue
   * @param context
   * @param condition
   * @return
   */
  private String determineConditionalFormulaMeasurementCondition(String formulaValue,
      ExpressionContext context, String condition) {
    ConditionCodeOptionLookup conditionCodeOption = this.applyFormulaInputData.getConditionCodeOption();
    // With no option set, or a blank formula, the interval's own condition is passed through
    // unchanged.
    if (isNull(conditionCodeOption) || conditionCodeOption.isBlankLookupValue()
        || isBlankOrNull(formulaValue)) {
      return condition;
    }
    if (conditionCodeOption.isDerived()) {
      return DERIVED;
    }

    // Matched against the untrimmed action text, so only exactly "0" or "1" gets no condition.
    if ("0".equals(formulaValue) || "1".equals(formulaValue)) {
      return null;
    }

    String derivedMeasurementCondition = null;

    // Uses substring tests on the formula text to see which interval values it uses; IC2 to IC5
    // are read from the context bound for the current interval.
    if (formulaValue.contains(INTERVAL_VALUE + ONE) && notBlank(condition)) {
      derivedMeasurementCondition = condition;
    }

    if (formulaValue.contains(INTERVAL_VALUE + TWO)) {
      if (notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + TWO))
          && notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + TWO).getValue())) {
        // Example: formula "IV1+IV2" with IC1 "3" and IC2 "1" starts from "3", then the comparison
        // keeps "1" because 3 is greater than 1.
        derivedMeasurementCondition =
            determineMeasurementCondition(context.getVariableContext()
                .getVariable(INTERVAL_CONDITION + TWO).getValue()
                .toString(), derivedMeasurementCondition);
      }
    }

    if (formulaValue.contains(INTERVAL_VALUE + THREE)) {
      if (notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + THREE))
          && notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + THREE).getValue())) {
        derivedMeasurementCondition =
            determineMeasurementCondition(context.getVariableContext()
                .getVariable(INTERVAL_CONDITION + THREE).getValue()
                .toString(), derivedMeasurementCondition);
      }
    }

    if (formulaValue.contains(INTERVAL_VALUE + FOUR)) {
      if (notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + FOUR))
          && notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + FOUR).getValue())) {
        derivedMeasurementCondition =
            determineMeasurementCondition(context.getVariableContext()
                .getVariable(INTERVAL_CONDITION + FOUR).getValue()
                .toString(), derivedMeasurementCondition);
      }
    }

    if (formulaValue.contains(INTERVAL_VALUE + FIVE)) {
      if (notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + FIVE))
          && notNull(context.getVariableContext().getVariable(INTERVAL_CONDITION + FIVE).getValue())) {
        derivedMeasurementCondition =
            determineMeasurementCondition(context.getVariableContext()
                .getVariable(INTERVAL_CONDITION + FIVE).getValue()
                .toString(), derivedMeasurementCondition);
      }
    }

    return derivedMeasurementCondition;
  }

  /**
   * Determines the higher priority of the two given condition codes and prioritizes the lower
   * numbered code.
   * 
   * @param intervalConditionStr
   * @param combinedCurveConditionStr
   * @return
   */
  private String determineMeasurementCondition(String intervalConditionStr,
      String combinedCurveConditionStr) {
    // Both codes must be numeric text, since they are parsed as BigDecimal. Example: ("2", "5")
    // returns "2", and ("5", "2") returns "2" as well.
    if (notBlank(intervalConditionStr)) {
      if (isBlankOrNull(combinedCurveConditionStr)) {
        return intervalConditionStr;
      }
      BigDecimal intervalCondition = new BigDecimal(intervalConditionStr);
      BigDecimal combinedCurveCondition = new BigDecimal(combinedCurveConditionStr);
      if (combinedCurveCondition.compareTo(intervalCondition) > 0) {
        return intervalConditionStr;
      }
    }
    return combinedCurveConditionStr;
  }

  /**
   * Same logic as the conditional version, but IC values are read from the stored lists by a
   * zero-based index instead of from the context.
   */
  private String determineSimpleFormulaMeasurementCondition(int positionOfIntervalValueList,
      String condition) {
    ConditionCodeOptionLookup conditionCodeOption = this.applyFormulaInputData.getConditionCodeOption();
    if (isNull(conditionCodeOption) || conditionCodeOption.isBlankLookupValue()) {
      return condition;
    }
    if (conditionCodeOption.isDerived()) {
      return DERIVED;
    }

    String simpleFormula = this.applyFormulaInputData.getSimpleFormula();

    String derivedMeasurementCondition = null;

    if (simpleFormula.contains(INTERVAL_VALUE + ONE) && notBlank(condition)) {
      derivedMeasurementCondition = condition;
    }

    if (simpleFormula.contains(INTERVAL_VALUE + TWO) && notNull(intervalConsumptionList2)) {
      // The index is zero-based, hence less than size, where buildIVContext uses a one-based
      // position with less or equal. Example: with list 2 of size 2, index 2 (the third interval)
      // takes no condition from list 2.
      if (positionOfIntervalValueList < intervalConsumptionList2.size()) {
        derivedMeasurementCondition =
            determineMeasurementCondition(intervalConsumptionList2
                .get(positionOfIntervalValueList).getCondition(),
                derivedMeasurementCondition);
      }
    }

    if (simpleFormula.contains(INTERVAL_VALUE + THREE) && notNull(intervalConsumptionList3)) {
      if (positionOfIntervalValueList < intervalConsumptionList3.size()) {
        derivedMeasurementCondition =
            determineMeasurementCondition(intervalConsumptionList3
                .get(positionOfIntervalValueList).getCondition(),
                derivedMeasurementCondition);
      }
    }

    if (simpleFormula.contains(INTERVAL_VALUE + FOUR) && notNull(intervalConsumptionList4)) {
      if (positionOfIntervalValueList < intervalConsumptionList4.size()) {
        derivedMeasurementCondition =
            determineMeasurementCondition(intervalConsumptionList4
                .get(positionOfIntervalValueList).getCondition(),
                derivedMeasurementCondition);
      }
    }

    if (simpleFormula.contains(INTERVAL_VALUE + FIVE) && notNull(intervalConsumptionList5)) {
      if (positionOfIntervalValueList < intervalConsumptionList5.size()) {
        derivedMeasurementCondition =
            determineMeasurementCondition(intervalConsumptionList5
                .get(positionOfIntervalValueList).getCondition(),
                derivedMeasurementCondition);
      }
    }

    return derivedMeasurementCondition;
  }

  /**
   * Builds the retrieval input from the measuring component, an effective date time, the
   * definition text, the input period and the related objects found on the input.
   */
  private RetrieveMeasurementCalculationValueData populateRetrieveMsrmtCalculationValueInput(
      String variableDefinition) {
    RetrieveMeasurementCalculationValueData retrieveMsrmtCalculationValueInput =
        RetrieveMeasurementCalculationValueData.Factory.newInstance();

    /* Measuring Component */
    retrieveMsrmtCalculationValueInput
        .setMeasuringComponent(isNull(this.applyFormulaInputData.getMcId()) ? null
            : (MeasuringComponent) this.applyFormulaInputData.getMcId().getEntity());

    /* Base Effective Date Time */
    retrieveMsrmtCalculationValueInput.setBaseEffectiveDateTime(isNull(this.applyFormulaInputData
        .getOverrideBusinessDateTime()) ? getStandardSystemDateTime() : this.applyFormulaInputData
        .getOverrideBusinessDateTime());

    /* Variable String */
    retrieveMsrmtCalculationValueInput.setVarString(variableDefinition);

    /* Input Period Start and End Date Time */
    if (notNull(this.applyFormulaInputData.getInputPeriodStartDateTime())
        && notNull(this.applyFormulaInputData.getInputPeriodEndDateTime())) {
      retrieveMsrmtCalculationValueInput.setInputPeriodStartDateTime(this.applyFormulaInputData
          .getInputPeriodStartDateTime());
      retrieveMsrmtCalculationValueInput.setInputPeriodEndDateTime(this.applyFormulaInputData
          .getInputPeriodEndDateTime());
    }

    /* Related Objects List */
    List<RelatedObjectData> relObjList = new ArrayList<RelatedObjectData>();
    // Each present service point, usage subscription or device adds one related object built from
    // its maintenance object id and trimmed id, in that order.
    if (notNull(this.applyFormulaInputData.getServicePoint())) {
      this.relatedObjectData = new RelatedObjectData_Impl();
      this.relatedObjectData.setMo((MaintenanceObject) new MaintenanceObject_Id(
          SERVICE_POINT_MAINTENANCE_OBJECT_ID).getEntity());
      this.relatedObjectData.setPk1Value(this.applyFormulaInputData.getServicePoint().getId()
          .getTrimmedValue());
      relObjList.add(this.relatedObjectData);
    }
    if (notNull(this.applyFormulaInputData.getUsageSubscription())) {
      this.relatedObjectData = new RelatedObjectData_Impl();
      this.relatedObjectData.setMo((MaintenanceObject) new MaintenanceObject_Id(
          USAGE_SUBSCRIPTION_MAINTENANCE_OBJECT_ID).getEntity());
      this.relatedObjectData.setPk1Value(this.applyFormulaInputData.getUsageSubscription().getId()
          .getTrimmedValue());
      relObjList.add(this.relatedObjectData);
    }
    if (notNull(this.applyFormulaInputData.getDevice())) {
      this.relatedObjectData = new RelatedObjectData_Impl();
      this.relatedObjectData.setMo((MaintenanceObject) new MaintenanceObject_Id(
          DEVICE_MAINTENANCE_OBJECT_ID).getEntity());
      this.relatedObjectData
          .setPk1Value(this.applyFormulaInputData.getDevice().getId().getTrimmedValue());
      relObjList.add(this.relatedObjectData);
    }
    retrieveMsrmtCalculationValueInput.setRelatedObjectsList(relObjList);

    return retrieveMsrmtCalculationValueInput;
  }

  /**
   * Written only from getVariableDefinitionForFinalFormula, and read back by evaluateFinalFormula.
   */
  private void setFunctionNameForFinalFormula(String functionNameForFinalFormula) {
    this.functionNameForFinalFormula = functionNameForFinalFormula;
  }

  private String getFunctionNameForFinalFormula() {
    return this.functionNameForFinalFormula;
  }

}
