// Stand-in for the application framework's table entity: only what this project calls.
package com.norritec.base.domain.database.table;

import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface Table extends SimpleKeyedBusinessEntity<Table> {

  /** The table's field of that name; null when it has none. */
  public default TableField getFieldNamed(String fieldName) {
    for (TableField field : getFields()) {
      if (field.fetchIdField().getId().getTrimmedValue().equals(fieldName.trim())) {
        return field;
      }
    }
    return null;
  }

  public String getObjectEntityName();

  /** The table's primary key constraint (CI_MD_CONST of type PK); null when none is described. */
  public default Constraint fetchPrimeKeyConstraint() {
    java.util.List<java.util.Map<String, Object>> rows = com.norritec.base.support.runtime.Store.query(
        "SELECT CONST_ID FROM CI_MD_CONST WHERE TBL_NAME = ? AND CONST_TYPE_FLG = 'PK'", java.util.List.of(getId().getTrimmedValue()));
    return rows.isEmpty() ? null : new Constraint_Id(rows.get(0).get("CONST_ID").toString()).getEntity();
  }

  public java.math.BigInteger getKeyPrefixLength();

  public TableFields getFields();

  public Table_Id getId();


  public static class EntityProperties extends PropertyHolder<Table> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "table";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<Table> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(Table_Id other) {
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
