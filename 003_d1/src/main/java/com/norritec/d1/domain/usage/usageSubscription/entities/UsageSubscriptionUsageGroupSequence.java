package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

import java.math.BigInteger;

/**
 * Child row of a usage subscription, keyed by usage group plus usage subscription. It holds a
 * sequence and an approval-required flag, and Versioned gives it optimistic locking.
 */
public interface UsageSubscriptionUsageGroupSequence extends CompositeKeyedBusinessEntity<UsageSubscriptionUsageGroupSequence>, OwnedChildEntity<UsageSubscriptionUsageGroupSequence>, Versioned {
  /**
   * An instance of {@link EntityProperties} that provides access to the names of the properties on {@link UsageSubscriptionUsageGroupSequence}
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * Composite key. The _Id class maps its two parts to USG_GRP_CD and US_ID.
   */
  public UsageSubscriptionUsageGroupSequence_Id getId();

  /**
   * The usage group part of the id.
   * @see EntityProperties#usageGroupId
   * @see Property
   */
  public UsageGroup fetchIdUsageGroup();

  /**
   * The usage subscription part of the id.
   * @see EntityProperties#usageSubscriptionId
   * @see Property
   */
  public UsageSubscription fetchIdUsageSubscription();

  /**
   * The property value for sequence.
   * @see SEQNO
   */
  public BigInteger getSequence();

  /**
   * The property value for usageApprovalRequired.
   * @see USG_APPR_REQ_FLG
   */
  public UsageApprovalRequiredLookup getUsageApprovalRequired();

  public UsageSubscriptionUsageGroupSequence_DTO getDTO();

  /**
   * Instances of this class can be used to access the names of the properties of {@link UsageSubscriptionUsageGroupSequence}
   */
  public static class EntityProperties extends PropertyHolder<UsageSubscriptionUsageGroupSequence> {
    /**
     * Used when this holder is reached through another entity's reference, so property paths
     * resolve relative to that referencing property.
     */
    public EntityProperties(Property<UsageSubscriptionUsageGroupSequence> referencingProperty) {
      super(referencingProperty);
  }

    /**
     * Only for the static properties instance. A null referencing property makes it the root
     * holder.
     */
    private EntityProperties() {
      super(null);
  }

    /**
     * Gets the name of the entity with which the properties are associated
     */
    public String getEntityName() {
      return "usageSubscriptionUsageGroupSequence";
  }

    /**
     * Gets all of the non-static properties in the holder
     */
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot reorder or replace entries in the shared array.
      return ALL_PROPERTIES.clone();
  }

    /**
     * Gets the name of the sequence property
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,	
      "sequence",                             //propertyName
      "D1_US_USG_GRP_SEQ             ",       //tableName
      "SEQNO                         ",       //dbName
      false,                                  //isNullable
      5,                                      //sequenceNumber
      0));                                    //scale
    /**
     * Gets the name of the usageApprovalRequired property
     */
    public final LookupProperty<UsageApprovalRequiredLookup> usageApprovalRequired = new LookupProperty(new SinglePropertyStaticMetadata(this,	
      "usageApprovalRequired",                //propertyName
      "D1_US_USG_GRP_SEQ             ",       //tableName
      "USG_APPR_REQ_FLG              ",       //dbName
      false,                                  //isNullable
      4,                                      //sequenceNumber
      0));                                    //scale
    /**
     * Gets the name of the id property
     */
    public final IdProperty<UsageSubscriptionUsageGroupSequence> id = new IdProperty(
        this,
        "D1_US_USG_GRP_SEQ             ",
        "D1M544PO    ",
        "D1  ");

    /**
     * The reference property object to the usage group
     */
    public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(this,
        "usageGroupId",
        "D1_US_USG_GRP_SEQ             ",
        "D1M544R2    ",
        "D1  ",
        true,
        false);
    /**
     * The reference property object to the usage subscription
     */
    public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this,
        "usageSubscriptionId",
        "D1_US_USG_GRP_SEQ             ",
        "D1M544R1    ",
        "D1  ",
        true,
        false);
    /**
     * The optimistic lock property
     */
    public final VersionProperty version = new VersionProperty(this,
        "D1_US_USG_GRP_SEQ             ");

    /**
     * Create a reference to a property of the entity
     */
    public final UsageGroup.EntityProperties lookOnParentUsageGroup() {
      return new UsageGroup.EntityProperties(usageGroupId);
  }

    /**
     * Create a reference to a property of the entity
     */
    public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
      return new UsageSubscription.EntityProperties(usageSubscriptionId);
  }

    /**
     * Must stay after every field it lists. Java runs field initializers in text order, so moving
     * it above them would fill the array with nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      sequence,
      usageApprovalRequired,
    usageGroupId,
    usageSubscriptionId,
    id,
      version};

  /**
   * An instance of this class is returned by getReferencingProperty methods on {@link PropertyValue} and {@link ManyToOnePropertyValue}
   */
  public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionUsageGroupSequence> {
    /**
     * Builds a many-to-one value that points at this entity. isInPK and isOptional are passed
     * through unchanged.
     */
    public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
    }

    /**
     * Returns a Condition that is true when the properties of this property value are equal to the properties of the given property value. This method permits fluent condition building.
     * <code>fluentFilterExample.selectWhere(FluentFilterExample.properties.emp1.isEqualTo(FluentFilterExample.properties.emp2))</code>
     * Note that the second overload of this method is more efficient when used to filter an entity on one of its keys.
     */
    public Condition isEqualTo(ReferencePropertyValue otherProperty) {
      // True only when every key column of both references matches.
      return privateEqualTo(otherProperty);
    }

    /**
     * Returns a Condition that is true when the properties of this property value are equal to the values of the given EntityId. This method permits fluent condition building.
     * <code>fluentFilterExample.selectWhere(FluentFilterExample.properties.emp1.isEqualTo(anEmployeeId))</code>
     */
    public Condition isEqualTo(UsageSubscriptionUsageGroupSequence_Id id) {
      return privateEqualTo(id);
    }

    public String getReferencedTableName() {
      // Unpadded table name, whereas EntityProperties passes the same name padded with trailing
      // spaces.
      return "D1_US_USG_GRP_SEQ";
    }
  }

  /**
   * This is used by beans that need to get the referencing properties of this one
   */
  public static class ReferenceProperty extends ReferencePropertyValue {
    /**
     * Created on the first getOldValue call and reused after that.
     */
    private ReferencePropertyValue oldValue;
    public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,  boolean isInPK, boolean isOptional) {
      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
    }

    /**
     * This gets the value of the reference property as it was at the logical start of the current business process
     */
    public ReferencePropertyValue getOldValue() {
      if (oldValue == null) {
        // Same metadata as this property, but built as a plain ReferencePropertyValue, so it lacks
        // the isOldVersion and isNewVersion overrides below.
        oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
      }
      return oldValue;
    }

    /**
     * Returns true if the value has changed in the active database transaction
     */
    public Condition wasChanged() {
      // True when the current reference differs from the one at the logical start of the business
      // process.
      return isEqualTo(getOldValue()).not();
    }

    /**
     * This property always stands for the current value. The copy from getOldValue does not carry
     * these overrides.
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
