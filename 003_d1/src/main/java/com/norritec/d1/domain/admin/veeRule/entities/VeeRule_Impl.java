package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.d1.domain.admin.veeRule.routines.VeeRuleDuplicator;

import java.math.BigInteger;

/**
 * <p>
 * Entity Name: veeRule
 * </p>
 */
public   class VeeRule_Impl extends VeeRule_Gen {

	
    /**
     * Constructs an empty and fresh VeeRule_Impl class.
     */
    public VeeRule_Impl() {  
    }

	/**
	 * Method to execute the functionality of VeeRuleDuplicator.
	 * @param newVeeGroupCode new VEE Group code
	 * @param newVeeRuleCode new VEE Rule code
	 * @param newExecutionSequenceCode new Execution Sequence Number
	 */
	@Override
	public void executeVeeRuleDuplicator (String newVeeGroupCode,
			String newVeeRuleCode,
			BigInteger newExecutionSequenceCode)
	{
		// A new duplicator is taken from its factory on every call. This entity is the source of
		// the copy.
		VeeRuleDuplicator veeRuleDuplicator = VeeRuleDuplicator.Factory.newInstance();
		veeRuleDuplicator.executeVeeRuleDuplicator(this.thisEntity(),
				newVeeGroupCode,
				newVeeRuleCode,
				newExecutionSequenceCode);
	}
}
