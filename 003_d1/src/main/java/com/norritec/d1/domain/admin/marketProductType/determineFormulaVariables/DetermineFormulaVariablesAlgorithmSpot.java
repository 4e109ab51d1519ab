package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.algorithms.AlgorithmSpot;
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
 * This is the interface that should be implemented by plugging into the
 * determineFormulaVariables algorithm spot.
 */
public interface DetermineFormulaVariablesAlgorithmSpot extends
		AlgorithmSpot {
	/**
	 * This should set the value of the marketAward base object
	 * 
	 * @param marketAward -
	 *            marketAward the objects MarketAward
	 */
	void setMarketAward(MarketAward marketAward);
	
	/**
	 * This should set the value of the vars
	 * 
	 * @param vars -
	 *            vars we had prepared for formulaVariables algorithm
	 */
	void setVars(Map<String,BusinessComponent> vars);
	/**
	 * This should set the value of the resultVar
	 * 
	 * @param resultVar -
	 */
	void setResultVar(String resultVar);
	
	/**
	 * Despite the Code names, these receive entities. The usage transaction may be null, because
	 * the caller does not check it.
	 */
	void setUsageGroupCode(UsageGroup usageGroupCode);
	void setUsageRuleCode(UsageRule usageRuleCode);
	void setUsageTransaction(UsageTransaction usageTransaction);
	/**
	 * This should set the value of the sqDataList
	 * 
	 * @param sqDataList -
	 * 
	 */
	void setSQDataList(List<TransactionSQData> sqDataList);
	/**
	 * This should set the value of the market award date based characteristics
	 * 
	 * @param marketAwardCharacteristic -
	 *            marketAwardCharacteristics the objects MarketAwardDateBasedCharacteristics
	 */
	void setMarketAwardDateBasedCharacteristic(List<MarketAwardDateBasedCharacteristic> marketAwardCharacteristic);
	/**
	 * The executer reads the list back after each algorithm, so an implementation can hand back an
	 * updated list.
	 */
	void setUsageRuleExceptionDataList(List<UsageRuleExceptionData> usageRuleExceptionDataList);


	/**
	 * This controls whether execution terminates after algorithm spot. If
	 * this returns a non-null object, execution of algorithms terminates.
	 *  
	 * @return the variables that have been determined for the base object
	 */
	public Variables getVariables();
	/**
	 * Whatever this returns replaces the executer's list, including null.
	 */
	public List<UsageRuleExceptionData> getUsageRuleExceptionDataList();
}
