// Stand-in for the application framework's page maintenance of one entity type: only what this project calls.
package com.norritec.base.support.pagemaintenance;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.shared.environ.DataElementDefinition;
import java.util.Map;

/** A page maintenance whose root element is an entity of type {@code T}; the root hooks do nothing. */
public abstract class EntityPageMaintenance<T> extends AbstractPageMaintenance {

  protected void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
  }

  protected void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected T copyEntityRoot(T original, Map<String, Object> newIdFields, EntityId<? super T> newId,
      DataElementDefinition childDefinition) {
    throw new UnsupportedOperationException("EntityPageMaintenance.copyEntityRoot");
  }
}
