// Stand-in for the application framework's change handling shared by entities governed by a business object: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * The change handling of an entity whose rules come from its business object, for the maintenance
 * object given: the creation and status date-times are stamped with the session's process date-time.
 */
public class BOBasedMaintenanceObjectCHandlerHelper<T> {

  private final MaintenanceObject_Id maintenanceObjectId;
  private final PropertyHolder entityProperties;
  private final PropertyHolder businessObjectProperties;

  public BOBasedMaintenanceObjectCHandlerHelper(MaintenanceObject_Id maintenanceObjectId, PropertyHolder entityProperties,
      PropertyHolder businessObjectProperties) {
    this.maintenanceObjectId = maintenanceObjectId;
    this.entityProperties = entityProperties;
    this.businessObjectProperties = businessObjectProperties;
  }

  public MaintenanceObject_Id getMaintenanceObjectId() {
    return maintenanceObjectId;
  }

  /** A new entity is created, and enters its status, at the process date-time. */
  public void prepareToAdd(DataTransferObject newDTO) {
    DateTime now = SessionHolder.getSession().getProcessDateTime();
    stampIfEmpty(newDTO, "creationDateTime", now);
    stampIfEmpty(newDTO, "statusDateTime", now);
  }

  /** A changed status is entered at the process date-time. */
  public void prepareToChange(BusinessEntity unchangedEntity, DataTransferObject newDTO) {
    Object before = read(unchangedEntity.getDTO(), "status");
    Object after = read(newDTO, "status");
    if (after != null && !after.equals(before)) {
      write(newDTO, "statusDateTime", SessionHolder.getSession().getProcessDateTime());
    }
  }

  /** Nothing to do once the entity is stored. */
  public void handleAddOrChange(BusinessEntity changedEntity, DataTransferObject oldDTO) {
  }

  /** Nothing to do once the entity is deleted. */
  public void handleDelete(DataTransferObject oldDTO) {
  }

  private static void stampIfEmpty(DataTransferObject dto, String property, DateTime now) {
    if (has(dto, property) && read(dto, property) == null) {
      write(dto, property, now);
    }
  }

  private static boolean has(Object bean, String property) {
    try {
      bean.getClass().getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }

  private static Object read(Object bean, String property) {
    try {
      return bean.getClass().getMethod("get" + Character.toUpperCase(property.charAt(0)) + property.substring(1)).invoke(bean);
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  private static void write(Object bean, String property, Object value) {
    try {
      bean.getClass().getMethod("set" + Character.toUpperCase(property.charAt(0)) + property.substring(1), value.getClass())
          .invoke(bean, value);
    } catch (ReflectiveOperationException e) {
      // the entity has no such property
    }
  }

  /** The helper's own rules: none beyond the business object's. */
  public ValidationRule[] getValidationRules() {
    return new ValidationRule[0];
  }

  /** The given rules together with the helper's own. */
  public ValidationRule[] getValidationRules(ValidationRule[] entityRules) {
    return entityRules.clone();
  }
}
