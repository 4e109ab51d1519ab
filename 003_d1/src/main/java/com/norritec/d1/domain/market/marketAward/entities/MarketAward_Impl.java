/*
 * Gives the concrete allocation step: allocateAward creates a fresh MarketAwardAllocate for each
 * call and hands it this entity along with the caller's arguments.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.marketProductType.formula.EvaluateFormulaData;
import com.norritec.d1.domain.market.marketAward.allocate.MarketAwardAllocate;

import java.util.Map;

public class MarketAward_Impl
  extends MarketAward_Gen {
  
  public BusinessComponent allocateAward(String distributionRuleId, Map<String, BusinessComponent> bcMap, EvaluateFormulaData data) {
	    // A new allocator is obtained from the factory on every call, so no allocator state is
	    // shared between calls.
	    MarketAwardAllocate marketAwardAllocate = MarketAwardAllocate.Factory.newInstance();
	    // thisEntity passes the instance on as a MarketAward, and the allocator's result is
	    // returned unchanged.
	    return marketAwardAllocate.allocateAward(thisEntity(), distributionRuleId, bcMap, data);
	  }
}
