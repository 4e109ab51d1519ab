// Stand-in for the application framework's foreign key reference entity: only what this project calls.
package com.norritec.base.domain.common.foreignKeyReference;

import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.runtime.BusinessObjectEvents;
import com.norritec.base.support.runtime.BusinessObjects;

public interface ForeignKeyReference extends SimpleKeyedBusinessEntity<ForeignKeyReference> {

  /**
   * The description of the entity the id names: the one its business object's information
   * algorithm gives, else its maintenance object's information algorithm (empty when neither has one); of an entity without business object, its
   * description in the session's language.
   */
  public default String getInfo(com.norritec.base.api.datatypes.Id id) {
    Object entity = ((EntityId<?>) id).getEntity();
    String bo = entity == null ? null : BusinessObjects.businessObjectOf(entity);
    if (bo == null && entity instanceof com.norritec.base.support.api.GenericLocaleDependentBusinessEntity) {
      try {
        return (String) entity.getClass().getMethod("fetchLanguageDescription").invoke(entity);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("ForeignKeyReference.getInfo of " + id + ": no language description", e);
      }
    }
    if (bo == null) {
      throw new UnsupportedOperationException("ForeignKeyReference.getInfo of " + id + ": it has no business object");
    }
    String info = BusinessObjectEvents.info(bo, (EntityId<?>) id);
    if (info == null) {
      info = BusinessObjectEvents.maintenanceObjectInfo(BusinessObjects.maintenanceObjectOf(bo), entity);
    }
    return info == null ? "" : info;
  }

  public ForeignKeyReference_Id getId();
}
