package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * DESCRIPTION: Business Component used to store the VEE Rule trace variables sub variables information
 */

public interface VeeRuleSubVariablesData extends BusinessComponent {

  String getDescription();
  
  void setDescription(String description); 

  String getValue();

  void setValue(String value);

  /**
   * Redeclared in the contract. How two instances compare is left to the implementation.
   */
  @Override
  boolean equals(Object obj);
  
	/**
	 *	Factory for {@linkplain VeeRuleSubVariablesData}.
	 */
	public static class Factory {

		/**
		 * Obtained from the current session, so this needs an active session.
		 */
		public static VeeRuleSubVariablesData newInstance() {

			return (VeeRuleSubVariablesData) SessionHolder.getSession().getBusinessComponent(VeeRuleSubVariablesData.class);
		}
	}
}
