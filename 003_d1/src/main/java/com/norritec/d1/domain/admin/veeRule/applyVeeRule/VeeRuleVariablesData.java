/*
 * Defines a named value attached to a trace entry, made of a description, a string value and an
 * optional list of sub-variables. The UOM check puts a field's long label in the description and a
 * UOM id in the value. Instances come from the current session through the factory.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * DESCRIPTION: Business Component used to store the VEE Rule trace variables information
 */

public interface VeeRuleVariablesData extends BusinessComponent {

  String getDescription();
  
  void setDescription(String description); 

  String getValue();

  void setValue(String value);

  List<VeeRuleSubVariablesData> getVeeRuleSubVariablesData();

  void setVeeRuleSubVariablesData(List<VeeRuleSubVariablesData> veeRuleSubVariablesData);
  
  @Override
  boolean equals(Object obj);
  
	/**
	 *	Factory for {@linkplain VeeRuleVariablesData}.
	 */
	public static class Factory {

		public static VeeRuleVariablesData newInstance() {

			return (VeeRuleVariablesData) SessionHolder.getSession().getBusinessComponent(VeeRuleVariablesData.class);
		}
	}
}
