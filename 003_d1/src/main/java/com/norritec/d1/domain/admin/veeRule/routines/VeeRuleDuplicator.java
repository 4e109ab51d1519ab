/*
 * Declares a business component with one operation that receives an existing VEE rule plus a new
 * group, rule name and sequence; Factory.newInstance obtains the implementation from the current
 * session's business components.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;

import java.math.BigInteger;

public interface VeeRuleDuplicator extends BusinessComponent{

	public void executeVeeRuleDuplicator(VeeRule oldVeeRule, String newVeeGroup,String newVeeRule,BigInteger newSequence);
	
	 public static class Factory {

	        public static VeeRuleDuplicator newInstance() {
	            return SessionHolder.getSession().getBusinessComponent(VeeRuleDuplicator.class);
	        }
	    }
	
}
