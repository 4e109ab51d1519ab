/*
 * Contract that allocation algorithms implement: the executer's prepareInputs sets the award,
 * result variable name, variable map and formula data, and the executer reads getResult, treating
 * null as no result yet.
 */
package com.norritec.d1.domain.market.marketAward.allocate;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;

import java.util.Map;

public interface MarketAwardAllocateAlgorithmSpot extends AlgorithmSpot {

    public void setMarketAward(MarketAward marketAward);

    public void setResultVar(String varName);

    public void setVars(Map<String, BusinessComponent> vars);

    public void setFormulaData(EvaluateFormulaData formulaData);

    public BusinessComponent getResult();

}
