/*
 * Carries the allocation inputs into each algorithm spot and collects the spot's result for
 * MarketAwardAllocate_Impl, which builds one executer per call, hands it to
 * BusinessObjectDispatcher, then reads getResult. The four input fields are fixed at construction,
 * while result is rewritten from the spot by both prepareOutputs and shouldTerminate.
 */
package com.norritec.d1.domain.market.marketAward.allocate;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;

import java.util.Map;

public class MarketAwardAllocateAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<MarketAwardAllocateAlgorithmSpot> {
    private MarketAward marketAward;
    private String resultVar;
    private Map<String, BusinessComponent> vars;
    private EvaluateFormulaData formulaData;
    private BusinessComponent result;

    public MarketAwardAllocateAlgorithmExecuter(MarketAward marketAward, String resultVar, Map<String, BusinessComponent> vars,
            EvaluateFormulaData formulaData) {
        this.marketAward = marketAward;
        this.resultVar = resultVar;
        this.vars = vars;
        this.formulaData = formulaData;
    }

    public void prepareInputs(MarketAwardAllocateAlgorithmSpot algComp) {
        algComp.setMarketAward(marketAward);
        algComp.setResultVar(resultVar);
        algComp.setVars(vars);
        algComp.setFormulaData(formulaData);
    }

    protected void prepareOutputs(MarketAwardAllocateAlgorithmSpot algComp) {
        result = algComp.getResult();
    }

    /**
     * Returns true, asking the run to stop, once a spot yields a non-null result; a null keeps it
     * going but still overwrites any result stored earlier.
     */
    protected boolean shouldTerminate(MarketAwardAllocateAlgorithmSpot algComp) {
        result = algComp.getResult();
        if (result == null) {
            return false;
        }
        return true;
    }

    public BusinessComponent getResult() {
        return result;
    }
}
