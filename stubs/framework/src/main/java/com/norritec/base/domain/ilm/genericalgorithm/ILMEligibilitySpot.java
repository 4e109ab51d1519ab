// Stand-in for the application framework's ilm eligibility spot: only what this project calls.
package com.norritec.base.domain.ilm.genericalgorithm;

public interface ILMEligibilitySpot {

  public void setMaintenanceObject(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject maintenanceObject);

  public void setBusinessEntity(com.norritec.base.api.BusinessEntity entity);

  public void setCutOffDate(com.norritec.base.api.datatypes.Date cutOffDate);

  public void invoke();
}
