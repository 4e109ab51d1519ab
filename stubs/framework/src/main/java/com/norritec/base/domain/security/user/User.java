// Stand-in for the application framework's user entity: only what this project calls.
package com.norritec.base.domain.security.user;

import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface User extends SimpleKeyedBusinessEntity<User> {

  /** Whether a user group the user belongs to grants the access mode on the application service. */
  public default boolean hasAccessTo(com.norritec.base.domain.security.applicationService.ApplicationService service, com.norritec.base.api.lookup.AccessModeLookup accessMode) {
    return !com.norritec.base.support.runtime.Store.query("SELECT 1 FROM SC_USR_GRP_USR U JOIN SC_USR_GRP_ACC A"
        + " ON A.USR_GRP_ID = U.USR_GRP_ID WHERE U.USER_ID = ? AND A.APP_SVC_ID = ? AND A.ACCESS_MODE = ?",
        java.util.List.of(getId().getIdValue(), service.getId().getIdValue(), accessMode.value())).isEmpty();
  }

  public com.norritec.base.domain.common.language.Language getLanguage();

  public User_Id getId();


  public static class EntityProperties extends PropertyHolder<User> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "user";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<User> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(User_Id other) {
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
