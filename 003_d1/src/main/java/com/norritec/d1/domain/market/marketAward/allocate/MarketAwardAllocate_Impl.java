/*
 * Implements award allocation by resolving the award when given an id, checking the inputs, and
 * running the algorithms registered for the allocate-award system event on that award through an
 * executer whose result is returned.
 */
package com.norritec.d1.domain.market.marketAward.allocate;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward_Id;

import java.util.Map;

public class MarketAwardAllocate_Impl extends GenericBusinessComponent implements MarketAwardAllocate {

    public BusinessComponent allocateAward(String awardId, String resultVar, Map<String, BusinessComponent> vars,
            EvaluateFormulaData formulaData) {
        // A null id short-circuits to null before any entity lookup; if getEntity yields null, the
        // other overload returns null as well.
        if (isNull(awardId)) {
            return null;
        }
        MarketAward_Id id = new MarketAward_Id(awardId);
        MarketAward award = (MarketAward) id.getEntity();
        return allocateAward(award, resultVar, vars, formulaData);
    }

    @Override
    public BusinessComponent allocateAward(MarketAward award, String resultVar, Map<String, BusinessComponent> vars,
            EvaluateFormulaData formulaData) {
        // formulaData is not checked and may pass through as null; a null result also comes back
        // when no spot set one.
        if (isNull(award) || isNull(resultVar) || isNull(vars)) {
            return null;
        }
        MarketAwardAllocateAlgorithmExecuter executer = new MarketAwardAllocateAlgorithmExecuter(award, resultVar, vars, formulaData);
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(award, BusinessObjectSystemEventLookup.constants.ALLOCATE_AWARD, executer, MarketAwardAllocateAlgorithmSpot.class);
        BusinessComponent result = executer.getResult();
        return result;
    }

}
