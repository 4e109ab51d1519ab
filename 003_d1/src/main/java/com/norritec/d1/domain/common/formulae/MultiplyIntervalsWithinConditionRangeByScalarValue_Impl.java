/*
 * Builds one conditional-formula request for the shared ApplyFormula service and keeps the
 * per-interval results it returns. Callers set the interval list, the multiplier and the bottom
 * and top condition bounds, then call multiplyIntervalsWithinConditionRangeByScalarValue, then
 * read getResultList. The fields are read only when that method runs, so every setter must be
 * called first. No final-value formula is set, so only the per-interval results come back.
 */
package com.norritec.d1.domain.common.formulae;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarStringData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.ArrayList;
import java.util.List;

public class MultiplyIntervalsWithinConditionRangeByScalarValue_Impl extends GenericBusinessComponent implements MultiplyIntervalsWithinConditionRangeByScalarValue {

    /**
     * Sent as the only entry of the scalar values list, which the true action refers to as SV1.
     */
    private BigDecimal adjustmentMultiplier;

    private List<ConsumptionAmountAndConditionData> intervalConsumptionList;
    /**
     * Sent together with topAdjustCondition as the two bounds of the between test; the formula
     * string refers to them by position, not by name.
     */
    private String bottomAdjustCondition;
    private String topAdjustCondition;

    /**
     * Stays null until multiplyIntervalsWithinConditionRangeByScalarValue runs, and is replaced on
     * every run.
     */
    private List<ResultsData> resultList;

    public List<ResultsData> getResultList() {
        return resultList;
    }

    public void setAdjustmentMultiplier(BigDecimal adjustmentMultiplier) {
        this.adjustmentMultiplier = adjustmentMultiplier;
    }

    public void setBottomAdjustCondition(String bottomAdjustCondition) {
        this.bottomAdjustCondition = bottomAdjustCondition;
    }

    public void setIntervalConsumptionList(List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
        this.intervalConsumptionList = intervalConsumptionList;
    }

    public void setTopAdjustCondition(String topAdjustCondition) {
        this.topAdjustCondition = topAdjustCondition;
    }

    public void multiplyIntervalsWithinConditionRangeByScalarValue() {
        ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
        applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);

        // A list of exactly one scalar, since the formula below references only SV1.
        List<ScalarValuesData> scaList = new ArrayList<ScalarValuesData>(1);
        ScalarValuesData scalar = ScalarValuesData.Factory.newInstance();
        scalar.setValue(adjustmentMultiplier);
        scaList.add(scalar);
        applyFormulaInputData.setScalarValuesList(scaList);

        // The bottom bound is added before the top bound, matching the order SS1 then SS2 in the
        // between operand; swapping the two adds would swap the range ends.
        List<ScalarStringData> ssList = new ArrayList<ScalarStringData>(2);
        ScalarStringData scalarString = ScalarStringData.Factory.newInstance();
        scalarString.setScalarString(bottomAdjustCondition);
        ssList.add(scalarString);
        scalarString = ScalarStringData.Factory.newInstance();
        scalarString.setScalarString(topAdjustCondition);
        ssList.add(scalarString);
        applyFormulaInputData.setScalarStringList(ssList);

        // When IC1 lies between SS1 and SS2, the interval value IV1 is multiplied by SV1;
        // otherwise IV1 is passed through unchanged. For example, with SV1 of 1.5, an in-range IV1
        // of 10 becomes 15 and an out-of-range IV1 of 10 stays 10.
        List<ConditionalFormulaData> condList = new ArrayList<ConditionalFormulaData>();
        ConditionalFormulaData conditionalFormula = ConditionalFormulaData.Factory.newInstance();
        conditionalFormula.setOperand1("formula='IC1' ");
        conditionalFormula.setOperator("operator='between' ");
        conditionalFormula.setOperand2("between='SS1,SS2' ");
        conditionalFormula.setTrueAction(" formula='IV1 * SV1' ");
        conditionalFormula.setFalseAction("formula='IV1' ");
        condList.add(conditionalFormula);
        applyFormulaInputData.setConditionalFormulaList(condList);

        ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();

        // The result list is taken directly from the service output, with no final-value result
        // read.
        ApplyFormulaOutputData outputData = applyFormula.applyFormula(applyFormulaInputData);
        resultList = outputData.getResultsList();
    }
}
