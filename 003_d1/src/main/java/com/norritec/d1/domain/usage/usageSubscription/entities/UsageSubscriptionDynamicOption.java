/*
 * Entity contract for a dynamic option attached to a usage subscription, keyed by the
 * subscription, the dynamic option and an effective date-time, and owning a list of overrides.
 * EntityProperties holds the column metadata used to build change-handling conditions: simple
 * columns, the child overrides collection, the key, the two many-to-one references and the
 * version. A single root holder is held in the static properties field, and lookOnParent methods
 * build holders that reach the parent entities' properties through a reference property.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption;

public interface UsageSubscriptionDynamicOption extends CompositeKeyedBusinessEntity<UsageSubscriptionDynamicOption>, OwnedChildEntity<UsageSubscriptionDynamicOption>, Versioned {

  ////// ID BO METHODS //////

  public UsageSubscriptionDynamicOption_Id getId();


  ////// MANY-TO-ONE METHODS //////

  // Gets the UsageSubscription object identified by usageSubscriptionId.
  public UsageSubscription fetchIdUsageSubscription();


  // Gets the DynamicOption object identified by dynamicOptionId.
  public DynamicOption fetchIdDynamicOption();



  ////// BUSINESS METHODS //////

  public DateTime fetchIdEffectiveDateTime();

  /**
   * The data-area and expiration columns are plain properties, while the key parts are read
   * through the fetchId methods.
   */
  public String getBusinessObjectDataArea();
  public DateTime getExpirationDateTime();
  

  /**
   * The child overrides list; its metadata comes from the dynamicOptionOverrides property below.
   */
  public UsageSubscriptionDynamicOptionDynamicOptionOverrides getDynamicOptionOverrides();

  public static class EntityProperties extends PropertyHolder<UsageSubscriptionDynamicOption> {
    public EntityProperties(Property<UsageSubscriptionDynamicOption> referencingProperty) {
        super(referencingProperty);
    }

    /**
     * Root holder with no referencing property; it is used only for the static properties field.
     */
    private EntityProperties() { super(null); }
    public String getEntityName() {
      return "usageSubscriptionDynamicOption";
    }

    public final Property[] getAllProperties() {
      // A copy is returned, so callers cannot reorder or replace entries in the shared array.
      return ALL_PROPERTIES.clone();
    }

    ////// PROPERTIES ////////

    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_US_DYN_OPT                 ", "BO_DATA_AREA                  ", false, 536870912 * 2, 0));
    /**
     * The fifth argument is false here and true only for effectiveDateTime, the one date-time
     * exposed through a fetchId method.
     */
    public final DateTimeProperty expirationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "expirationDateTime", "D1_US_DYN_OPT                 ", "EXPIRATION_DTTM               ", false, 26, 0));
    /**
     * Child collection property pointing at the overrides table; childProperties gives the
     * override entity's own holder.
     */
    public final DynamicOptionOverrides dynamicOptionOverrides = new DynamicOptionOverrides(this, "dynamicOptionOverrides", "D1_US_DYN_OPT_OVRRD           ");
    public final IdProperty<UsageSubscriptionDynamicOption> id = new IdProperty<UsageSubscriptionDynamicOption>(this, "D1_US_DYN_OPT                 ", "D1M420P0    ", "D1  ");
    /**
     * Effective date-time column, flagged true unlike the other simple columns, and read through
     * fetchIdEffectiveDateTime.
     */
    public final DateTimeProperty effectiveDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "effectiveDateTime", "D1_US_DYN_OPT                 ", "EFF_DTTM                      ", true, 26, 0));

    ////// END PROPERTIES //////

    ////// RELATIONSHIPS ////////
    public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_US_DYN_OPT                 ", "D1M420R1    ", "D1  ", true, false);
    /**
     * Both references pass true and false for isInPK and isOptional: each is part of the key and
     * is not optional.
     */
    public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(this, "dynamicOptionId", "D1_US_DYN_OPT                 ", "D1M420R2    ", "D1  ", true, false);
    public final VersionProperty version = new VersionProperty(this, "D1_US_DYN_OPT                 ");
    /**
     * Each call returns a new parent holder whose referencing property is usageSubscriptionId, so
     * conditions can reach the parent's columns.
     */
    public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() { return new UsageSubscription.EntityProperties(usageSubscriptionId); } 
    public final DynamicOption.EntityProperties lookOnParentDynamicOption() { return new DynamicOption.EntityProperties(dynamicOptionId); } 

    /**
     * Field initializers run in textual order, so this array must stay after every property it
     * lists; declared above them it would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      businessObjectDataArea,
      expirationDateTime,
      dynamicOptionOverrides,
      effectiveDateTime,
      usageSubscriptionId,
      dynamicOptionId,
      id,
      version,
    };

    /**
     * New-value form of a reference; getOldValue gives the old-value partner built with the same
     * holder, name, table, column and flags.
     */
    public static class ReferenceProperty extends ReferencePropertyValue { 
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        // The old value is built on first use and then reused for each later call.
        if(oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // A change is detected when the new value is not equal to the old one.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() { return false; }
      public boolean isNewVersion() { return true; }

    }

    /**
     * Comparisons accept either another reference value or a concrete key, and both go through
     * privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionDynamicOption> { 
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(UsageSubscriptionDynamicOption_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        return "D1_US_DYN_OPT";
      }

    }
    public static class DynamicOptionOverrides extends ChildCollectionProperty { 
      DynamicOptionOverrides(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public UsageSubscriptionDynamicOptionOverride.EntityProperties childProperties() {
        // Returns the override entity's shared static holder, not a new one.
        return UsageSubscriptionDynamicOptionOverride.properties;
      }
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

  }

  /**
   * Shared root holder, built with the private constructor and so with no referencing property.
   */
  public static final UsageSubscriptionDynamicOption.EntityProperties properties = new UsageSubscriptionDynamicOption.EntityProperties();

  public UsageSubscriptionDynamicOption_DTO getDTO();

 }
