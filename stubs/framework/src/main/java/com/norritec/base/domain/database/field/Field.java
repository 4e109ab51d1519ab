// Stand-in for the application framework's field entity: only what this project calls.
package com.norritec.base.domain.database.field;

import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface Field extends SimpleKeyedBusinessEntity<Field> {

  public String fetchLanguageLongLabel();

  public java.math.BigInteger getFieldPrecision();

  /** The precision in effect: the field's own (the stand-in keeps no override). */
  public default java.math.BigInteger getActiveFieldPrecision() {
    return getFieldPrecision();
  }

  public String fetchLanguageOverrideLabel();

  public String getObjectPropertyName();

  public com.norritec.base.domain.common.lookup.LookupField_Id getCorrespondingLookupField();

  public Field_Id getId();


  public static class EntityProperties extends PropertyHolder<Field> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "field";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<Field> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(Field_Id other) {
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
