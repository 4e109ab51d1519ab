/*
 * Declares the entity that links one usage subscription type to one usage group. It is keyed by a
 * composite id of both parents, owned as a child of the usage subscription type and versioned. The
 * nested EntityProperties describes its id, its two parent references and its version for
 * change-handling conditions. The static properties instance is a root holder with no referencing
 * property. The public constructor lets another holder reach into this entity, and the
 * lookOnParent methods reach out to the parents.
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
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

public interface UsageSubscriptionTypeValidUsageGroup
    extends CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidUsageGroup>, OwnedChildEntity<UsageSubscriptionTypeValidUsageGroup>, Versioned {
  
  UsageSubscriptionTypeValidUsageGroup_Id getId();
  
  /**
   * Shared root holder, built with the private constructor so that its referencing property is
   * null.
   */
  static EntityProperties properties = new EntityProperties();
  
  public UsageSubscriptionType fetchIdUsageSubscriptionType();
  
  public UsageGroup fetchIdUsageGroup();
  
  public UsageSubscriptionTypeValidUsageGroup_DTO getDTO();
  
  public static class EntityProperties extends com.norritec.base.support
      .changehandlers.PropertyHolder<UsageSubscriptionTypeValidUsageGroup> {
    
    /**
     * Used when a property of another holder refers to this entity, so conditions built here are
     * reached through that property.
     */
    public EntityProperties(Property<UsageSubscriptionTypeValidUsageGroup> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "usageSubscriptionTypeValidUsageGroup";
    }
    
    /**
     * Each call returns a new parent holder rooted at usageSubscriptionTypeId, so conditions on
     * the parent's properties are evaluated through this entity's reference.
     */
    public final UsageSubscriptionType.EntityProperties
        lookOnParentUsageSubscriptionType() {
      return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
    }
  
    /**
     * Same pattern as above, rooted at the usageGroupId reference.
     */
    public final UsageGroup.EntityProperties
        lookOnParentUsageGroup() {
      return new UsageGroup.EntityProperties(usageGroupId);
    }
    
    /**
     * Returns a clone so that callers cannot reorder or overwrite the holder's own array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    public final IdProperty<UsageSubscriptionTypeValidUsageGroup> id =
      new IdProperty<UsageSubscriptionTypeValidUsageGroup>(this, "D1_US_TYPE_VAL_USG_GRP        ", "D1C209P0    ", "D1  ");
    
    public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId =
      new UsageSubscriptionType.EntityProperties.ReferenceProperty(this, "usageSubscriptionTypeId", "D1_US_TYPE_VAL_USG_GRP        ", "D1C209R1    ", "D1  ", true, false);
    
    public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId =
      new UsageGroup.EntityProperties.ReferenceProperty(this, "usageGroupId", "D1_US_TYPE_VAL_USG_GRP        ", "D1C209R2    ", "D1  ", true, false);
    
    public final VersionProperty version  = 
        new VersionProperty(this, "D1_US_TYPE_VAL_USG_GRP        ");
    
    /**
     * Must stay below the property fields it lists, because instance initializers run in textual
     * order and entries declared earlier would still be null here.
     */
    private final Property ALL_PROPERTIES[] = { usageSubscriptionTypeId
        , usageGroupId
        , id
        , (Property) version
    };
    
    /**
     * Current-value view of a parent reference, paired with a lazily built old-value view so that
     * changes can be detected.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Created on first request and then reused for the life of this property instance.
       */
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public ReferencePropertyValue getOldValue() {
        // The old value is a plain ReferencePropertyValue with the same holder, names, table,
        // owner and key flags as this property.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), 
          getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      /**
       * Builds a condition that holds when the current reference differs from the old one, by
       * negating their equality condition.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * This property always stands for the new version. Its old-value counterpart is the separate
       * ReferencePropertyValue from getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
      
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionTypeValidUsageGroup> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, 
        String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
              
      /**
       * Both isEqualTo overloads delegate to privateEqualTo: this one compares against another
       * property value, the next against a fixed id.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
    
      public Condition isEqualTo(UsageSubscriptionTypeValidUsageGroup_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Returned without the trailing padding that the property declarations above carry in their
       * table name.
       */
      public String getReferencedTableName() {
        return "D1_US_TYPE_VAL_USG_GRP";
      }
      
    }
    
  }
}
