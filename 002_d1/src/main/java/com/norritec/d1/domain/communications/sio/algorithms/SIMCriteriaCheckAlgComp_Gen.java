/*
 * Gives typed access to the algorithm's six soft parameters, read by position 0 through 5.
 * Required parameters are reported when they are absent. Entity-typed parameters are turned into
 * an id, loaded, and checked for existence. validateParameterTypes calls each accessor so that all
 * of these checks run. setAction does nothing and getForcePostProcessing always returns false.
 */
package com.norritec.d1.domain.communications.sio.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SIMCriteriaCheckAlgComp_Gen extends AbstractAlgorithmComponent
  implements SIMCriteriaCheckAlgComp
{
  public final CharacteristicType getFailedCommandCharType()
  {
    String parameter = getSoftParameter(0);

    // A missing position 0 is reported as the required failedCommandCharType.
    if (parameter == null) {
      reportRequiredParameter("failedCommandCharType", 0);
    }
    CharacteristicType_Id entityId = new CharacteristicType_Id(parameter);

    CharacteristicType entity = (CharacteristicType)entityId.getEntity();

    // Checks that the characteristic type named by the parameter exists before it is returned.
    validateSoftEntityExists("failedCommandCharType", 0, (EntityId) entityId, (BusinessEntity) entity);

    return entity;
  }

  public final String getFailedCommandCharValue()
  {
    String parameter = getSoftParameter(1);

    if (parameter == null) {
      reportRequiredParameter("failedCommandCharValue", 1);
    }
    return parameter;
  }

  public final BusinessObject getDeviceEventSeederBo()
  {
    String parameter = getSoftParameter(2);

    // Position 2 is optional: when it is absent, null is returned without any existence check.
    if (parameter == null) {
      return null;
    }
    BusinessObject_Id entityId = new BusinessObject_Id(parameter);

    BusinessObject entity = (BusinessObject)entityId.getEntity();

    validateSoftEntityExists("deviceEventSeederBo", 2, (EntityId) entityId, (BusinessEntity) entity);

    return entity;
  }

  /**
   * Positions 3 to 5 are status reason values returned as raw strings; only their presence is
   * checked, not that they exist.
   */
  public final String getNoInvestigationNeededStatusReason()
  {
    String parameter = getSoftParameter(3);

    if (parameter == null) {
      reportRequiredParameter("noInvestigationNeededStatusReason", 3);
    }
    return parameter;
  }

  public final String getRecentInvestigationDetectedStatusReason()
  {
    String parameter = getSoftParameter(4);

    if (parameter == null) {
      reportRequiredParameter("recentInvestigationDetectedStatusReason", 4);
    }
    return parameter;
  }

  public final String getCurrentInvestigationDetectedStatusReason()
  {
    String parameter = getSoftParameter(5);

    if (parameter == null) {
      reportRequiredParameter("currentInvestigationDetectedStatusReason", 5);
    }
    return parameter;
  }

  public void setAction(BusinessObjectActionLookup action)
  {
  }

  /**
   * Calls every accessor in position order, so each required-parameter and existence check runs;
   * the returned values are discarded.
   */
  protected final void validateParameterTypes()
  {
    getFailedCommandCharType();
    getFailedCommandCharValue();
    getDeviceEventSeederBo();
    getNoInvestigationNeededStatusReason();
    getRecentInvestigationDetectedStatusReason();
    getCurrentInvestigationDetectedStatusReason();
  }

  public boolean getForcePostProcessing()
  {
    return false;
  }
}
