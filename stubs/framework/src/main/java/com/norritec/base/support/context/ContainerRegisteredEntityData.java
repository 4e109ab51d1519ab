// Stand-in for the application framework's metadata of a registered entity: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.support.changehandlers.PropertyHolder;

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

  public Class<? extends Id> getIdClass() {
    return idClass;
  }

  public Class<?> getDtoClass() {
    return dtoClass;
  }

  public PropertyHolder<T> getPropertyHolder() {
    return propertyHolder;
  }

  public Table getTable() {
    return table;
  }
}
