/*
 * Runs the algorithms plugged into the DETERMINE_FORMULA_VARIABLES event of a market award and
 * returns the variables they produce. The code overload turns codes into entities and delegates to
 * the entity overload. The entity overload checks its inputs and builds an executer holding every
 * argument. The dispatcher runs the algorithms through that executer, which stops at the first
 * algorithm that returns variables. The exception list the executer ends with is then copied back
 * into the caller's list.
 */
package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data.Variables;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;
import java.util.Map;

/**
 * This representation of the base Java component for determineFormulaVariables.
 * It handles the event dispatch to Algorithms.
 */
public class DetermineFormulaVariables_Impl extends GenericBusinessComponent implements DetermineFormulaVariables {
	
	@Override
	public BusinessComponent determineFormulaVariables(String marketAwardCode, Map<String,BusinessComponent> vars,String resultVar,
			String usageGroupCode, String usageRuleCode, String usageTransaction, List<TransactionSQData> sqDataList, List<UsageRuleExceptionData> usageRuleExceptionDataList,
			List<MarketAwardDateBasedCharacteristic> marketAwardDateBasedCharacteristics) {
		// Only the award code is checked here; a null group or rule entity that results is caught
		// by the entity overload's checks.
		if(isNull(marketAwardCode))
			return null;
			
		MarketAward marketAward = (MarketAward) new MarketAward_Id(marketAwardCode).getEntity();
		UsageGroup usageGroup = (UsageGroup) new UsageGroup_Id(usageGroupCode).getEntity();
		// A usage rule id is composite: the usage group id plus the rule code, so the rule is
		// resolved within its group.
		UsageRule usageRule = (UsageRule) new UsageRule_Id(new UsageGroup_Id(usageGroupCode),usageRuleCode).getEntity();
		UsageTransaction usageTx = (UsageTransaction) new UsageTransaction_Id(usageTransaction).getEntity();
		return determineFormulaVariables(marketAward,vars,resultVar,usageGroup,usageRule,usageTx,sqDataList,usageRuleExceptionDataList,
				marketAwardDateBasedCharacteristics);
		
	}
	
	
	@Override
	public Variables determineFormulaVariables(MarketAward marketAward, Map<String,BusinessComponent> vars, String resultVar,
			UsageGroup usageGroupCode,UsageRule usageRuleCode, UsageTransaction usageTransaction, List<TransactionSQData> sqDataList, List<UsageRuleExceptionData> usageRuleExceptionDataList,
			List<MarketAwardDateBasedCharacteristic> marketAwardDateBasedCharacteristics) {
		
		// Returns null if any of these eight inputs is null; usageTransaction is the only argument
		// not checked and may be null.
		if(isNull(marketAward)||
				isNull(resultVar) ||
					isNull(usageGroupCode) ||
						isNull(usageRuleCode) ||
							isNull(vars) ||
								isNull(sqDataList) ||
									isNull(usageRuleExceptionDataList) ||
										isNull(marketAwardDateBasedCharacteristics))
		return null;
		
		// The executer takes the characteristics before the exception list, the reverse of this
		// method's parameter order.
		final DetermineFormulaVariablesAlgorithmExecuter executer = new DetermineFormulaVariablesAlgorithmExecuter( marketAward,
				vars, resultVar, usageGroupCode,usageRuleCode, usageTransaction, sqDataList, marketAwardDateBasedCharacteristics,usageRuleExceptionDataList);
		// For each algorithm the executer's prepareInputs fills the spot, and shouldTerminate
		// reads back its variables and exception list.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(marketAward,
				BusinessObjectSystemEventLookup.constants.DETERMINE_FORMULA_VARIABLES, executer,
				DetermineFormulaVariablesAlgorithmSpot.class);
		
		// An algorithm may hand back a list of its own; the caller's list then takes its exceptions.
		List<UsageRuleExceptionData> exceptions = executer.getUsageRuleExceptionDataList();
		// The identity check skips the copy when the algorithm kept the caller's own list, since
		// clear() would empty it before addAll. Clearing first replaces rather than appends: a
		// caller list [a] with returned [b, c] becomes [b, c].
		if(notNull(exceptions) && exceptions != usageRuleExceptionDataList) {
			usageRuleExceptionDataList.clear();
			usageRuleExceptionDataList.addAll(exceptions);
		}
		
		// Null when no algorithm produced variables, or when no algorithm ran.
		Variables variables = executer.getVariables();
		return variables;
	
	 }
		
	

}
