package com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.marketProductType.determineFormulaVariables.data.Variables;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.applyUsageRule.UsageRuleExceptionData;
import com.norritec.d1.domain.admin.usageRule.data.TransactionSQData;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;
import com.norritec.d1.domain.market.marketAward.entities.MarketAwardDateBasedCharacteristic;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is the skeletal executer for determineFormulaVariables
 * algorithms.
 */
public class DetermineFormulaVariablesAlgorithmExecuter extends
		BusinessObjectEventAlgorithmExecuter<DetermineFormulaVariablesAlgorithmSpot> {
	/** The base object for this action */
	private MarketAward marketAward;
	/**
	 * Inputs are held here and passed to each algorithm component in prepareInputs.
	 */
	private Map<String,BusinessComponent> vars;
	private String resultVar;
	private UsageGroup usageGroupCode;
	private UsageRule usageRuleCode;
	private UsageTransaction usageTransaction;
	/**
	 * These empty defaults are always replaced by the constructor arguments, which may be null.
	 */
	private List<TransactionSQData> sqDataList = new ArrayList<>();
	private List<MarketAwardDateBasedCharacteristic> marketAwardCharacteristics = new ArrayList<>();
	private List<UsageRuleExceptionData> usageRuleExceptionDataList = new ArrayList<>();
	private Variables variables;

	/** Constructor */
	public DetermineFormulaVariablesAlgorithmExecuter(MarketAward marketAward, Map<String,BusinessComponent> vars,
			String resultVar, UsageGroup usageGroupCode, UsageRule usageRuleCode,UsageTransaction usageTransaction, List<TransactionSQData> sqDataList, List<MarketAwardDateBasedCharacteristic> marketAwardCharacteristics,
			List<UsageRuleExceptionData> usageRuleExceptionDataList) {
		super();
		
		this.marketAward = marketAward;
		this.vars=vars;
		this.resultVar=resultVar;
		this.usageGroupCode=usageGroupCode;
		this.usageRuleCode=usageRuleCode;
		this.usageTransaction=usageTransaction;
		this.sqDataList=sqDataList;
		this.marketAwardCharacteristics=marketAwardCharacteristics;
		this.usageRuleExceptionDataList = usageRuleExceptionDataList;
	}

	/**
	 * This writes inputs: the algorithm component is populated with the
	 * values held by this executer.
	 * 
	 * @param algComp -
	 *            the algorithm component which will hold inputs and outputs.
	 */
	public void prepareInputs(DetermineFormulaVariablesAlgorithmSpot algComp) {
		algComp.setMarketAward(marketAward);
		algComp.setVars(vars);
		algComp.setResultVar(resultVar);
		algComp.setUsageGroupCode(usageGroupCode);
		algComp.setUsageRuleCode(usageRuleCode);
		algComp.setUsageTransaction(usageTransaction);
		algComp.setSQDataList(sqDataList);
		algComp.setMarketAwardDateBasedCharacteristic(marketAwardCharacteristics);
		algComp.setUsageRuleExceptionDataList(usageRuleExceptionDataList);
	}

	/**
	 * This reads outputs: the variables are taken from the algorithm
	 * component.
	 * 
	 * @param algComp -
	 *            the algorithm component which holds inputs and outputs.
	 */
	protected void prepareOutputs(DetermineFormulaVariablesAlgorithmSpot algComp) {
		variables = algComp.getVariables();
	}

	/**
	 * Execution of further algorithms stops once an algorithm has
	 * returned variables.
	 */
	protected boolean shouldTerminate(DetermineFormulaVariablesAlgorithmSpot algComp) {
		// Reads the results after each algorithm. The exception list is replaced by the
		// component's list, even when that list is null.
		variables = algComp.getVariables();
		usageRuleExceptionDataList = algComp.getUsageRuleExceptionDataList();
		// The first algorithm that returns non-null variables ends the run, so later algorithms
		// never see these inputs.
		if(variables==null)
			return false;
		else 
			return true;
	}

	/**
	 * @return the getVariables
	 */
	public Variables getVariables() {
		// Null when no algorithm returned variables.
		return variables;
	}
	public List<UsageRuleExceptionData> getUsageRuleExceptionDataList(){
		// Holds the list from the last algorithm that ran, not necessarily the caller's original
		// list.
		return usageRuleExceptionDataList;
	}

}
