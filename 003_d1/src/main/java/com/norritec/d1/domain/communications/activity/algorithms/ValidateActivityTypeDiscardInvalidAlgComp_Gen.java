package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base for the discard-invalid activity type algorithm. Parameter validation and setAction are
 * empty, so the action passed by the spot is ignored.
 */
public abstract class ValidateActivityTypeDiscardInvalidAlgComp_Gen extends AbstractAlgorithmComponent implements
        ValidateActivityTypeDiscardInvalidAlgComp {

  /**
   * Constructor.
   */
  public ValidateActivityTypeDiscardInvalidAlgComp_Gen() {

  }

  /**
   * This method checks the cardinality and the type of the list elements and throws exception if
   * needed.
   */
  @Override
  protected final void validateParameterTypes() {

  }

  /**
   * Allows to set the action from the algorithm spot using "this" pointer.
   */
  @Override
  public void setAction(BusinessObjectActionLookup boAction) {

  }

  /**
   * This method gets whether post processing should be called in case of an error.
   */
  public boolean getForcePostProcessing() {

    // Always false, so post processing is not forced when the algorithm reports an error.
    return false;
  }

  /**
   * Gets the status change Reason Id
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

    // No status change reason is supplied by this component.
    return null;
  }
}
