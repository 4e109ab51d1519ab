/*
 * Declares the contract for a versioned child entity of UsageSubscriptionType whose key combines
 * the owning usage subscription type with a service point type. The nested EntityProperties holds
 * property proxies for the id, the two key references and the version, all bound to table
 * D1_US_TYPE_VAL_SP_TYPE. Change handling builds Conditions from these proxies. The lookOnParent
 * methods wrap a reference proxy in the parent's own property holder, so conditions can reach
 * parent properties through that reference. The static properties instance is the root holder,
 * built with no referencing property.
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
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;

public interface UsageSubscriptionTypeValidSpType extends CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidSpType>, OwnedChildEntity<UsageSubscriptionTypeValidSpType>, Versioned {

  /**
   * A holder built with a referencing property describes this entity as reached from another
   * entity. The private constructor builds only the root held in properties.
   */
  public static class EntityProperties extends PropertyHolder<UsageSubscriptionTypeValidSpType> {

    public EntityProperties(Property<UsageSubscriptionTypeValidSpType> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "usageSubscriptionTypeValidSpType";
    }

    public final Property[] getAllProperties() {
      // Returns a copy, so callers cannot replace entries of the shared array. ALL_PROPERTIES must
      // stay declared after the property fields, because instance field initializers run top to
      // bottom; moving it earlier would fill it with nulls.
      return ALL_PROPERTIES.clone();
    }

    public final IdProperty<UsageSubscriptionTypeValidSpType> id = new IdProperty<UsageSubscriptionTypeValidSpType>(this, "D1_US_TYPE_VAL_SP_TYPE        ", "D1C207P0    ", "D1  ");
    /** Reference from another entity to a usageSubscriptionTypeValidSpType */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionTypeValidSpType> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isFKinPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isFKinPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      /**
       * Compares this reference against a concrete key of this entity instead of another reference
       * property.
       */
      public Condition isEqualTo(UsageSubscriptionTypeValidSpType_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        return "D1_US_TYPE_VAL_SP_TYPE";
      }

    }

    /** Proxy for the property "usageSubscriptionTypeId" */
    public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this, "usageSubscriptionTypeId", "D1_US_TYPE_VAL_SP_TYPE        ", "D1C207R1    ", "D1  ", true, false);

    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isFKinPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isFKinPK, isOptional);
      }

      /**
       * Built once on first use and cached. It carries the same names and flags but is a plain
       * ReferencePropertyValue, which wasChanged uses as the comparison value.
       */
      private ReferencePropertyValue oldValue;
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      };

      /**
       * Yields a Condition that holds when the current value is not equal to the old value; it is
       * built as the negation of isEqualTo.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * This proxy reports itself as the new version. The old-value proxy from getOldValue is a
       * plain ReferencePropertyValue without these overrides.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

    }

    /** Proxy for the property "servicePointTypeId" */
    public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_US_TYPE_VAL_SP_TYPE        ", "D1C207R2    ", "D1  ", true, false);

    /**
     * Each call makes a new parent holder around usageSubscriptionTypeId, so nothing is shared
     * between calls.
     */
    public final UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
      return new UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);
    }

    public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType() {
      return new ServicePointTypeD1.EntityProperties(this.servicePointTypeId);
    }

    public final VersionProperty version = new VersionProperty(this, "D1_US_TYPE_VAL_SP_TYPE        ");

    private final Property[] ALL_PROPERTIES = {
      this.usageSubscriptionTypeId,
      this.servicePointTypeId,
      this.id,
      this.version
    };
  }

  /**
   * Root holder for building conditions directly on this entity; its referencing property is null.
   */
  public static final EntityProperties properties = new EntityProperties();

  public UsageSubscriptionTypeValidSpType_Id getId();

  public UsageSubscriptionType fetchIdUsageSubscriptionType();

  public ServicePointTypeD1 fetchIdServicePointType();

  public UsageSubscriptionTypeValidSpType_DTO getDTO();

}
