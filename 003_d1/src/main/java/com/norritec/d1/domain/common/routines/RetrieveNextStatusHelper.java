/*
 * Declares a business component interface whose one method returns a status string for a business
 * object instance under a given transition condition, plus a factory that gets the implementation
 * from the current session.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public abstract interface RetrieveNextStatusHelper
  extends BusinessComponent
{
  public abstract String retrieveNextStateForTheInputCondition(BusinessObject currentBusinessObject, BusinessObjectInstanceKey currentBOInstanceKey, BusinessObjectStatusTransitionConditionLookup currentCondition, Bool isFinalCondition);
  
  public static class Factory
  {
    public static RetrieveNextStatusHelper newInstance()
    {
      // Each call asks the session from SessionHolder for the component registered under this
      // interface; nothing is cached here.
      return (RetrieveNextStatusHelper)SessionHolder.getSession().getBusinessComponent(RetrieveNextStatusHelper.class);
    }
  }
}
