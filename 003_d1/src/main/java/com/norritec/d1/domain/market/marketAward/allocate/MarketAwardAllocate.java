/*
 * Declares the business component that runs award allocation for a market award, given either its
 * id string or the loaded entity, plus a result variable name, a variable map and formula data;
 * callers obtain the implementation through Factory.
 */
package com.norritec.d1.domain.market.marketAward.allocate;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;

import java.util.Map;

public interface MarketAwardAllocate extends BusinessComponent {
    BusinessComponent allocateAward(String marketAwardId, String resultVar, Map<String, BusinessComponent> vars, EvaluateFormulaData formulaData);

    BusinessComponent allocateAward(MarketAward marketAward, String resultVar, Map<String, BusinessComponent> vars, EvaluateFormulaData formulaData);

    public class Factory {
        public Factory () {
        }
        public static MarketAwardAllocate newInstance () {
            // Asks the current session for the component registered under this interface and casts
            // it; nothing is cached here, so each call goes back to the session.
            return (MarketAwardAllocate) SessionHolder.getSession().getBusinessComponent(MarketAwardAllocate.class);
        }
    }
}
