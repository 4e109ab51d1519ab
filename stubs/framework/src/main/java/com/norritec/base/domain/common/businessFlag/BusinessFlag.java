// Stand-in for the application framework's business flag entity: only what this project calls.
package com.norritec.base.domain.common.businessFlag;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface BusinessFlag extends SimpleKeyedBusinessEntity<BusinessFlag> {

  public com.norritec.base.api.datatypes.DateTime getBusinessFlagEndDateTime();

  public com.norritec.base.api.datatypes.DateTime getBusinessFlagDateTime();

  public com.norritec.base.domain.common.businessFlagType.BusinessFlagType_Id getBusinessFlagTypeId();

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime();

  public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject fetchMaintenanceObject();

  public com.norritec.base.domain.common.businessFlagType.BusinessFlagType fetchBusinessFlagType();

  public BusinessFlag_Id getId();
}
