// Stand-in for the application framework's maintenance object entity: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface MaintenanceObject extends SimpleKeyedBusinessEntity<MaintenanceObject> {

  public com.norritec.base.api.SimpleEntityList<MaintenanceObjectTable> getTables();

  /** The object's table in the primary role (the one holding its entity); null when it has none. */
  public default MaintenanceObjectTable fetchPrimaryTable() {
    for (MaintenanceObjectTable table : getTables()) {
      if (table.getTableRole() != null && table.getTableRole().isPrimary()) {
        return table;
      }
    }
    return null;
  }

  public String fetchLanguageDescription();

  /** The field holding the type of the object's entities (CI_MD_MO.TYPE_FLD_NAME); null when it has none. */
  public default String getTypeFieldName() {
    java.util.List<java.util.Map<String, Object>> rows = com.norritec.base.support.runtime.Store.query(
        "SELECT TYPE_FLD_NAME FROM CI_MD_MO WHERE MAINT_OBJ_CD = ?", java.util.List.of(getId().getIdValue()));
    Object field = rows.isEmpty() ? null : rows.get(0).get("TYPE_FLD_NAME");
    return field == null || field.toString().trim().isEmpty() ? null : field.toString().trim();
  }

  /** The foreign key reference the maintenance object's option names (CI_MD_MO_OPT); the null id when it names none. */
  public default com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id getFKReferenceOption() {
    java.util.List<String> values = com.norritec.base.support.runtime.MaintenanceObjects.options(getId().getTrimmedValue(),
        com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.FOREIGN_KEY_REFERENCE.value().trim());
    return values.isEmpty() ? com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id.NULL : new com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference_Id(values.get(0));
  }

  public final static EntityProperties properties = new EntityProperties();

  public MaintenanceObject_Id getId();


  public static class EntityProperties extends PropertyHolder<MaintenanceObject> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "maintenanceObject";
    }

    public final ChildCollectionProperty options = new ChildCollectionProperty(this, "options", "MAINTENANCE_OBJECT_OPTION");

    public Property[] getAllProperties() {
      return new Property[] { (Property) options };
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MaintenanceObject> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(MaintenanceObject_Id other) {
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
