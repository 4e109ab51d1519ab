/*
 * Declares the input for updating a business object's status through a transition condition: the
 * object, its instance key, a status reason and the condition lookup. Callers get an instance from
 * the nested Factory, which asks the current session for the component registered for this
 * interface instead of constructing one directly.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface UpdateBOStatusUsingTransitionConditionInputData extends
    BusinessComponent {

  public BusinessObject getBo();

  public void setBo( BusinessObject bo );

  public String getBoStatusReason();

  public void setBoStatusReason( String boStatusReason );

  public BusinessObjectInstanceKey getBusinessObjectKey();

  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectKey );

  public BusinessObjectStatusTransitionConditionLookup getTransitionCondition();

  public void setTransitionCondition(
      BusinessObjectStatusTransitionConditionLookup transitionCondition );

  /**
   * Constructs new instances of <code>UpdateBOStatusUsingTransitionConditionInputData</code>.
   */

  static class Factory {

    /**
     * @return a new instance of <code>UpdateBOStatusUsingTransitionConditionInputData</code>
     */

    public static UpdateBOStatusUsingTransitionConditionInputData newInstance() {

      // The session's component is cast to this interface, so the cast holds only if the session
      // has a component for this interface that implements it.
      return ((UpdateBOStatusUsingTransitionConditionInputData) SessionHolder
          .getSession()
          .getBusinessComponent(
              UpdateBOStatusUsingTransitionConditionInputData.class));
    }
  }
}
