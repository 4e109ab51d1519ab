// Stand-in for the application framework's business object entity: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.security.applicationService.ApplicationService;
import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface BusinessObject extends SimpleKeyedBusinessEntity<BusinessObject> {

  public MaintenanceObject getMaintenanceObject();

  public BusinessObject_Id getLifecycleBusinessObjectId();

  public BusinessObject fetchLifecycleBusinessObject();

  /** The business object whose life cycle this one follows: its life cycle business object, else itself. */
  public default BusinessObject fetchEffectiveLifeCycleBusinessObject() {
    BusinessObject lifecycle = fetchLifecycleBusinessObject();
    return lifecycle == null ? this : lifecycle;
  }

  /** The status of the life cycle with the initial condition. */
  public default com.norritec.base.api.businessObject.BusinessObjectStatusCode getInitialStatus() {
    BusinessObject lifecycle = fetchEffectiveLifeCycleBusinessObject();
    String status = com.norritec.base.support.runtime.BusinessObjects.initialStatus(lifecycle.getId().getTrimmedValue());
    return status == null ? null : new com.norritec.base.api.businessObject.BusinessObjectStatusCode(lifecycle.getId(), status);
  }

  public ApplicationService getApplicationService();

  public BusinessObjectAlgorithms getAlgorithms();

  public String fetchLanguageDescription();

  public java.util.List<BusinessObjectStatus> getStatuses();

  public BusinessObjectOptions getOptions();

  public BusinessObject_Id getId();


  public static class EntityProperties extends PropertyHolder<BusinessObject> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "businessObject";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<BusinessObject> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(BusinessObject_Id other) {
        return privateEqualTo(other);
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }
}
