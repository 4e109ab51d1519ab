// Stand-in for the application framework's business object determiner: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.support.schema.BusinessObjectInfo;

public class BusinessObjectDeterminer {

  public BusinessObjectInfo determineBusinessObject(BusinessEntity entity, MaintenanceObject maintenanceObject) {
    throw new UnsupportedOperationException("BusinessObjectDeterminer.determineBusinessObject");
  }
}
