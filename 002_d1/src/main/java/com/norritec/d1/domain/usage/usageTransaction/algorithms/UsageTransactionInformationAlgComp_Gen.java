/*
 * Abstract base of the usage transaction information algorithm. Its defaults are: no parameter
 * types to validate, an ignored retrieve-icon flag, and a null entity instance info unless a
 * subclass overrides it.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.domain.common.maintenanceObject.EntityInstanceInfo;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageTransactionInformationAlgComp_Gen
  extends AbstractAlgorithmComponent implements UsageTransactionInformationAlgComp {

  protected final void validateParameterTypes() {

    // no parameter types to validate

  }

  public void setRetrieveIcon(boolean retrieveIcon) {
  }

  public EntityInstanceInfo getEntityInstanceInfo() {
    return null;
  }

}
