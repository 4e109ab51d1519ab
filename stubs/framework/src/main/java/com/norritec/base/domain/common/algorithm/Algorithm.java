// Stand-in for the application framework's algorithm entity: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface Algorithm extends SimpleKeyedBusinessEntity<Algorithm> {

  public AlgorithmVersions getVersions();

  /** A new component of the algorithm's program for the spot, holding the algorithm's parameters. */
  public default <T> T getAlgorithmComponent(Class<T> spot) {
    return com.norritec.base.support.runtime.Algorithms.component(getId(), spot);
  }

  public Algorithm_Id getId();


  public static class EntityProperties extends PropertyHolder<Algorithm> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "algorithm";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<Algorithm> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(Algorithm_Id other) {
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
