/*
 * Declares the business component that works out the variables a market award's formula needs, in
 * two overloads: one takes plain codes and one takes entities already resolved. The Factory looks
 * the component up in the current session rather than constructing it, so callers depend only on
 * this interface.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data.Variables;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

import java.util.List;
import java.util.Map;

/**
 * This is the base interface for determineFormulaVariables component.
 */
public interface DetermineFormulaVariables extends com.norritec.base.api.BusinessComponent {
 
	/**
	 * Code-based overload: the implementation resolves each code to its entity and delegates to
	 * the entity overload. It returns null when marketAwardCode is null.
	 */
	public BusinessComponent determineFormulaVariables(String marketAwardCode, Map<String,BusinessComponent> vars,String resultVar,
			String usageGroupCode, String usageRuleCode, String usageTransaction, List<TransactionSQData> sqDataList, List<UsageRuleExceptionData> usageRuleExceptionDataList,
			List<MarketAwardDateBasedCharacteristic> marketAwardDateBasedCharacteristics);
	
	/**
	 * The caller's usageRuleExceptionDataList is updated in place with any exceptions the
	 * algorithms report, so pass a mutable list.
	 */
	public Variables determineFormulaVariables(MarketAward marketAward, Map<String,BusinessComponent> vars,String resultVar,
			UsageGroup usageGroupCode, UsageRule usageRuleCode, UsageTransaction usageTransaction, List<TransactionSQData> sqDataList, List<UsageRuleExceptionData> usageRuleExceptionDataList,
			List<MarketAwardDateBasedCharacteristic> marketAwardDateBasedCharacteristics);

	public static class Factory {
 
		public static DetermineFormulaVariables newInstance() {
			// Needs an active session from SessionHolder, and the cast assumes the session returns
			// a DetermineFormulaVariables for this class.
			return (DetermineFormulaVariables) SessionHolder.getSession().getBusinessComponent(
					DetermineFormulaVariables.class);
		}
	}

}
