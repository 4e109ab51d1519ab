/*
 * Holds one criteria field value as text. Factory.newInstance obtains the component through
 * getBusinessComponent on the current session instead of through a constructor.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface VeeCriteriaFieldValueData
  extends BusinessComponent
{
  public abstract String getValue();
  
  public abstract void setValue(String value);
  
  public static class Factory {
	  
    public static VeeCriteriaFieldValueData newInstance() {
	    return (VeeCriteriaFieldValueData)SessionHolder.getSession().getBusinessComponent(VeeCriteriaFieldValueData.class);
	  }
  }
}
