/*
 * Implements the status-update input interface with four plain fields. Each getter returns what
 * its setter last stored, with no checks, defaults or copying. Extending GenericBusinessComponent
 * gives it the component base type that the session returns from getBusinessComponent.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public class UpdateBOStatusUsingTransitionConditionInputData_Impl
    extends GenericBusinessComponent implements
    UpdateBOStatusUsingTransitionConditionInputData {

  /**
   * Stays null until setBo is called. The key, reason and condition fields below likewise start
   * null, so a reader must treat any of them as possibly unset.
   */
  private BusinessObject bo;

  /**
   * Kept apart from bo, so a caller may supply the key, the object or both. Nothing here keeps the
   * two consistent.
   */
  private BusinessObjectInstanceKey businessObjectKey;

  private String boStatusReason;

  /**
   * Typed as the lookup rather than a raw code string, so only lookup instances can be stored
   * here.
   */
  private BusinessObjectStatusTransitionConditionLookup transitionCondition;

  /**
   * Constructor
   */

  public UpdateBOStatusUsingTransitionConditionInputData_Impl() {
  }

  @Override
  public BusinessObject getBo() {

    return this.bo;
  }

  @Override
  public void setBo( BusinessObject bo ) {

    this.bo = bo;
  }

  @Override
  public String getBoStatusReason() {

    return this.boStatusReason;
  }

  @Override
  public void setBoStatusReason( String boStatusReason ) {

    this.boStatusReason = boStatusReason;
  }

  @Override
  public BusinessObjectInstanceKey getBusinessObjectKey() {

    return this.businessObjectKey;
  }

  @Override
  public void setBusinessObjectKey(
      BusinessObjectInstanceKey businessObjectKey ) {

    this.businessObjectKey = businessObjectKey;
  }

  @Override
  public BusinessObjectStatusTransitionConditionLookup getTransitionCondition() {

    return this.transitionCondition;
  }

  @Override
  public void setTransitionCondition(
      BusinessObjectStatusTransitionConditionLookup transitionCondition ) {

    this.transitionCondition = transitionCondition;
  }
}
