// Stand-in for the application framework's metadata of a registered entity: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;

/** What the framework registered for an entity: its name, classes, properties and table. */
public class ContainerRegisteredEntityData<T> {

  private final String entityName;

  private final Class<T> entityClass;

  private final Class<? extends Id> idClass;

  private final Class<?> dtoClass;

  private final PropertyHolder<T> propertyHolder;

  private final Table table;

  public ContainerRegisteredEntityData(String entityName, Class<T> entityClass, Class<? extends Id> idClass,
      Class<?> dtoClass, PropertyHolder<T> propertyHolder, Table table) {
    this.entityName = entityName;
    this.entityClass = entityClass;
    this.idClass = idClass;
    this.dtoClass = dtoClass;
    this.propertyHolder = propertyHolder;
    this.table = table;
  }

  public String getEntityName() {
    return entityName;
  }

  public Class<T> getEntityClass() {
    return entityClass;
  }

  /** The id class, typed as the caller needs it (any Id, or a narrower kind such as a single-field id). */
  @SuppressWarnings("unchecked")
  public <I extends Id> Class<? extends I> getIdClass() {
    return (Class<? extends I>) idClass;
  }

  @SuppressWarnings("unchecked")
  public Class<? extends DataTransferObject<T>> getDtoClass() {
    return (Class<? extends DataTransferObject<T>>) dtoClass;
  }

  public PropertyHolder<T> getPropertyHolder() {
    return propertyHolder;
  }

  public Table getTable() {
    return table;
  }

  /** The maintenance object whose primary table holds the entity; null when none does. */
  public MaintenanceObjectInfo getMaintenanceObjectInfo() {
    com.norritec.base.support.runtime.EntityMeta meta = com.norritec.base.support.runtime.EntityMeta.of(entityClass);
    String mo = meta == null ? null : com.norritec.base.support.runtime.BusinessObjects.maintenanceObjectOfTable(meta.table);
    return mo == null ? null : new MaintenanceObjectInfo(new com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id(mo));
  }
}
