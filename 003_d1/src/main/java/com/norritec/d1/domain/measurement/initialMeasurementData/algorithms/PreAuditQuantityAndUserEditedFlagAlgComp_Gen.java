/*
 * Generated base that reads the algorithm's first soft parameter as a Bool; parameter validation
 * consists only of calling that getter once.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class PreAuditQuantityAndUserEditedFlagAlgComp_Gen extends AbstractAlgorithmComponent implements PreAuditQuantityAndUserEditedFlagAlgComp
{
  public final Bool getAuditAllOnlineUpdates()
  {
    Bool result = getBooleanSoftParameter(0);
    return result;
  }

  protected final void validateParameterTypes()
  {
    getAuditAllOnlineUpdates();
  }
}
