/*
 * Computes a percentage over interval records by sending a conditional-formula request to the
 * shared ApplyFormula service. Each interval is scored 1 or 0 against an include range and, if any
 * exclude bound was supplied, an exclude range. Two variables are then defined over those scores
 * and combined by the final formula (V1/V2)*100. The run method first checks that each range has
 * both ends or neither, then builds the scalar strings, conditions and variables from the five
 * fields. It stores the percentage and the per-interval results for the getters.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.StandardMessages;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarStringData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions_Impl extends GenericBusinessComponent implements ReturnPercentageOfMissingIntervalsBasedOnMissingAndOuttageConditions {

    private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
    /**
     * Becomes SS1; together with includeTopRange it forms the range an interval's IC1 must fall
     * within to score 1.
     */
    private String includeBottomRange;
    private String includeTopRange;
    /**
     * Becomes SS3; together with excludeTopRange it forms a range that forces a score of 0 even
     * when the interval is inside the include range.
     */
    private String excludeBottomRange;
    private String excludeTopRange;

    /**
     * Both result fields stay null until the run method completes, and each run overwrites them.
     */
    private List<ResultsData> resultsList;
    private BigDecimal percentage;

    public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
        this.intervalConsumptionList = intervalConsumptionList;
    }

    public void setIncludeBottomRange(String includeBottomRange) {
        this.includeBottomRange = includeBottomRange;
    }

    public void setIncludeTopRange(String includeTopRange) {
        this.includeTopRange = includeTopRange;
    }

    public void setExcludeBottomRange(String excludeBottomRange) {
        this.excludeBottomRange = excludeBottomRange;
    }

    public void setExcludeTopRange(String excludeTopRange) {
        this.excludeTopRange = excludeTopRange;
    }

    public BigDecimal getPercentage() {
        return percentage;
    }

    public List<ResultsData> getResultsList() {
        return resultsList;
    }

    public void returnPercentageOfMissingIntervalsBasedOnConditionFlag() {

        // Both checks run before the request is built, so a missing end is reported together with
        // any other missing end rather than only the first one.
        validateTopBottomRangeMissing();
        validateTopBottomRangeOutage();

        ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();

        applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);
        applyFormulaInputData.setScalarStringList(buildScalarStringList());
        // The outage formulas are chosen when either exclude bound is present. For example, with
        // excludeBottomRange "X" and excludeTopRange null, this branch is taken and the validation
        // above has already reported TOP_OUTAGE_COND_FLG.
        if (!isNull(excludeBottomRange) || !isNull(excludeTopRange)) {
            applyFormulaInputData.setConditionalFormulaList(buildConditionalFormulaListWithOutageCondition());
        } else {
            applyFormulaInputData.setConditionalFormulaList(buildConditionalFormulaListWithoutOutageCondition());
        }
        applyFormulaInputData.setVariableDefinitionList(buildVariableDefinitionList());
        // V1 is divided by V2 and scaled to a percentage; for example, V1 of 3 and V2 of 4 gives
        // 75.
        applyFormulaInputData.setFinalValueFormula("(V1/V2)*100");

        ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
        ApplyFormulaOutputData applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);
        percentage = applyFormulaOutputData.getFinalValueResult();
        resultsList = applyFormulaOutputData.getResultsList();
    }

    private void validateTopBottomRangeMissing() {
        // A range end is reported missing only when its partner is present; when both ends are
        // null, no error is added.
        if (isNull(includeBottomRange) && notNull(includeTopRange)) {
            addError(StandardMessages.fieldMissing("BOTTOM_MISSING_COND_FLG"));
        }
        if (isNull(includeTopRange) && notNull(includeBottomRange)) {
            addError(StandardMessages.fieldMissing("TOP_MISSING_COND_FLG"));
        }
    }

    private void validateTopBottomRangeOutage() {
        if (isNull(excludeBottomRange) && notNull(excludeTopRange)) {
            addError(StandardMessages.fieldMissing("BOTTOM_OUTAGE_COND_FLG"));
        }
        if (isNull(excludeTopRange) && notNull(excludeBottomRange)) {
            addError(StandardMessages.fieldMissing("TOP_OUTAGE_COND_FLG"));
        }
    }

    /**
     * Two variables over the formula values FV, with sequences 10 and 20 giving their order; the
     * final formula uses them as V1 and V2.
     */
    private List<VariableDefinitionData> buildVariableDefinitionList() {

        List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
        VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory.newInstance();
        variableDefinitionData1.setSequence(BigInteger.valueOf(10L));
        variableDefinitionData1.setVariable("setFunc=TOT(FV)");

        VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory.newInstance();
        variableDefinitionData2.setSequence(BigInteger.valueOf(20L));
        variableDefinitionData2.setVariable("setFunc=CNT(FV)");

        variableDefinitionList.add(variableDefinitionData1);
        variableDefinitionList.add(variableDefinitionData2);

        return variableDefinitionList;
    }

    /**
     * Two chained conditions. The first scores 0 when IC1 is outside SS1–SS2 and otherwise passes
     * on to the next condition through checkNext. The second scores 0 when IC1 is inside SS3–SS4
     * and 1 otherwise. So only intervals inside the include range and outside the exclude range
     * score 1.
     */
    private List<ConditionalFormulaData> buildConditionalFormulaListWithOutageCondition() {

        List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
        ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory.newInstance();
        conditionalFormula1.setOperand1("formula='IC1'");
        conditionalFormula1.setOperator("operator='between'");
        conditionalFormula1.setOperand2("between='SS1, SS2'");
        conditionalFormula1.setTrueAction("checkNext");
        conditionalFormula1.setFalseAction("formula='0'");

        ConditionalFormulaData conditionalFormula2 = ConditionalFormulaData.Factory.newInstance();
        conditionalFormula2.setOperand1("formula='IC1'");
        conditionalFormula2.setOperator("operator='between'");
        conditionalFormula2.setOperand2("between='SS3, SS4'");
        conditionalFormula2.setTrueAction("formula='0'");
        conditionalFormula2.setFalseAction("formula='1'");

        conditionalFormulaList.add(conditionalFormula1);
        conditionalFormulaList.add(conditionalFormula2);

        return conditionalFormulaList;
    }

    /**
     * With no exclude range, a single test scores 1 inside SS1–SS2 and 0 outside.
     */
    private List<ConditionalFormulaData> buildConditionalFormulaListWithoutOutageCondition() {

        List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
        ConditionalFormulaData conditionalFormula1 = ConditionalFormulaData.Factory.newInstance();
        conditionalFormula1.setOperand1("formula='IC1'");
        conditionalFormula1.setOperator("operator='between'");
        conditionalFormula1.setOperand2("between='SS1, SS2'");
        conditionalFormula1.setTrueAction("formula='1'");
        conditionalFormula1.setFalseAction("formula='0'");

        conditionalFormulaList.add(conditionalFormula1);

        return conditionalFormulaList;
    }

    /**
     * All four strings are always sent, even when the exclude bounds are null. List position
     * determines SS1 to SS4: include bottom, include top, exclude bottom, exclude top.
     */
    private List<ScalarStringData> buildScalarStringList() {

        List<ScalarStringData> scalarStringList = new ArrayList<ScalarStringData>();
        ScalarStringData ssData1 = ScalarStringData.Factory.newInstance();
        ssData1.setSequence(BigInteger.valueOf(10L));
        ssData1.setScalarString(includeBottomRange);

        ScalarStringData ssData2 = ScalarStringData.Factory.newInstance();
        ssData2.setSequence(BigInteger.valueOf(20L));
        ssData2.setScalarString(includeTopRange);

        ScalarStringData ssData3 = ScalarStringData.Factory.newInstance();
        ssData3.setSequence(BigInteger.valueOf(10L));
        ssData3.setScalarString(excludeBottomRange);

        ScalarStringData ssData4 = ScalarStringData.Factory.newInstance();
        ssData4.setSequence(BigInteger.valueOf(20L));
        ssData4.setScalarString(excludeTopRange);

        scalarStringList.add(ssData1);
        scalarStringList.add(ssData2);
        scalarStringList.add(ssData3);
        scalarStringList.add(ssData4);

        return scalarStringList;
    }
}
