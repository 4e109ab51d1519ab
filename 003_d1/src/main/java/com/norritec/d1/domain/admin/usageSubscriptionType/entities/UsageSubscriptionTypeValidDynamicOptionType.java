/*
 * Entity interface for a usage subscription type's valid dynamic option type, a versioned owned
 * child entity keyed by a usage subscription type and a dynamic option type. Its static properties
 * object describes the entity for change-handling conditions through an id property, two reference
 * properties and a version property. Reference values here can be compared with each other or with
 * an id to build a Condition. A ReferenceProperty also keeps an old-value twin, so wasChanged
 * compares the old and new values.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType;

public interface UsageSubscriptionTypeValidDynamicOptionType
  extends
    CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidDynamicOptionType>,
    OwnedChildEntity<UsageSubscriptionTypeValidDynamicOptionType>, Versioned {
  /**
   * The properties of the UsageSubscriptionTypeValidDynamicOptionType entity
   */
  public static final EntityProperties properties = new EntityProperties();

  UsageSubscriptionTypeValidDynamicOptionType_Id getId();

  UsageSubscriptionType fetchIdUsageSubscriptionType();

  DynamicOptionType fetchIdDynamicOptionType();

  UsageSubscriptionTypeValidDynamicOptionType_DTO getDTO();

  /**
   * The EntityProperties class describes all of the properties of the
   * UsageSubscriptionTypeValidDynamicOptionType entity
   */
  public static class EntityProperties extends
    PropertyHolder<UsageSubscriptionTypeValidDynamicOptionType> {
    public EntityProperties(
        Property<UsageSubscriptionTypeValidDynamicOptionType> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "usageSubscriptionTypeValidDynamicOptionType";
    }

    public final Property[] getAllProperties() {
      // Returns a clone so callers cannot reorder or replace entries in the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The table, column and owner strings are passed exactly as written, trailing spaces included.
     */
    public final IdProperty<UsageSubscriptionTypeValidDynamicOptionType> id = new IdProperty<UsageSubscriptionTypeValidDynamicOptionType>(
        this, "D1_US_TYPE_VAL_DYN_OPT_TYPE   ", "D1C409P0    ", "D1  ");

    public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
        this, "usageSubscriptionTypeId", "D1_US_TYPE_VAL_DYN_OPT_TYPE   ",
        "D1C409R1    ", "D1  ", true, false);

    public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(
        this, "dynamicOptionTypeId", "D1_US_TYPE_VAL_DYN_OPT_TYPE   ",
        "D1C409R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this,
        "D1_US_TYPE_VAL_DYN_OPT_TYPE   ");

    /**
     * Each call returns a new properties object for the parent, built on this entity's reference
     * property.
     */
    public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
      return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
    }

    public final DynamicOptionType.EntityProperties lookOnParentDynamicOptionType() {
      return new DynamicOptionType.EntityProperties(dynamicOptionTypeId);
    }

    /**
     * Must stay below the fields it lists, because instance initializers run in text order and the
     * array would otherwise hold nulls. The order is the two references, then id, then version.
     */
    private final Property[] ALL_PROPERTIES = { usageSubscriptionTypeId,
        dynamicOptionTypeId, id, (Property) version };

    public static class ReferencePropertyValue
      extends
        ManyToOnePropertyValue<UsageSubscriptionTypeValidDynamicOptionType> {
      public ReferencePropertyValue(PropertyHolder holder,
          String propertyName, String tableName, String dbName, String owner,
          boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      /**
       * Compares with an id of this entity type, so a property that references this entity can be
       * matched against its key.
       */
      public Condition isEqualTo(UsageSubscriptionTypeValidDynamicOptionType_Id id) {
        return privateEqualTo(id);
      }

      /**
       * The table name here has no trailing spaces, unlike the strings passed to the properties
       * above.
       */
      public String getReferencedTableName() {
        return "D1_US_TYPE_VAL_DYN_OPT_TYPE";
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Twin with the same column settings, built on the first getOldValue call and reused after
       * that.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK,
          boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(),
              getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Builds a new condition on each call that holds when the current value differs from the old
       * one.
       */
      public Condition wasChanged() {
        return this.isEqualTo(getOldValue()).not();
      }

      /**
       * This property always reports itself as the new version and never as the old one, while its
       * twin is a plain ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }
}
