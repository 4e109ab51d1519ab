// Stand-in for the application framework's business object determiner: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.support.schema.BusinessObjectInfo;

/** Determines the business object of a maintenance object's entity: the one stored with the entity. */
public class BusinessObjectDeterminer {

  public BusinessObjectInfo determineBusinessObject(BusinessEntity entity, MaintenanceObject maintenanceObject) {
    String bo = entity == null ? null : com.norritec.base.support.runtime.BusinessObjects.businessObjectOf(entity);
    return bo == null ? null : com.norritec.base.support.schema.BusinessObjectInfoCache.getBusinessObjectInfo(bo);
  }
}
