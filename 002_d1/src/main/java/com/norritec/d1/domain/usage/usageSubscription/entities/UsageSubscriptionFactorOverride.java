package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor;

/**
 * UsageSubscriptionFactorOverride business entity interface.
 */
public interface UsageSubscriptionFactorOverride
    extends CompositeKeyedBusinessEntity<UsageSubscriptionFactorOverride>,
    OwnedChildEntity<UsageSubscriptionFactorOverride>, Versioned {

  /**
   * Shared root holder for this entity's property metadata, built through the private constructor
   * with a null parent.
   */
  public static final EntityProperties properties = new EntityProperties();

  /* ID methods */
  public UsageSubscriptionFactorOverride_Id getId();

  /**
   * Key parts: the usage subscription, the factor and the start date-time together identify one
   * override.
   */
  public UsageSubscription fetchIdUsageSubscription();

  public Factor fetchIdFactor();

  public DateTime fetchIdStartDateTime();

  /* Other methods */
  public BigDecimal getValue();

  public DateTime getEndDateTime();

  public UsageSubscriptionFactorOverride_DTO getDTO();

  public static class EntityProperties
      extends PropertyHolder<UsageSubscriptionFactorOverride> {

    /**
     * For internal use only. Creates an independent instance holder with no parent.
     */
    private EntityProperties() {
      // A null referencing property makes this holder the root.
      super(null);
    }

    /**
     * For internal use only. Creates a sub-holder referenced from a property of some outer entity
     * information holder.
     */
    public EntityProperties(
        Property<UsageSubscriptionFactorOverride> referencingProperty) {
      super(referencingProperty);
    }

    @Override
    public String getEntityName() {
      return "usageSubscriptionFactorOverride";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot alter the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * getValue returns com.ibm.icu.math.BigDecimal, per the import, not java.math.BigDecimal.
     * Callers mixing the two must convert.
     */
    public final DecimalProperty value = new DecimalProperty(new SinglePropertyStaticMetadata(this, "value",
        "D1_US_FACTOR_OVRD             ", "VALUE                         ", false, 18, 7));

    /**
     * The boolean is false here but true for startDateTime, the only date that is also a key part.
     */
    public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
        "endDateTime", "D1_US_FACTOR_OVRD             ", "END_DTTM                      ", false, 26, 0));

    public final IdProperty<UsageSubscriptionFactorOverride> id = new IdProperty<>(this,
        "D1_US_FACTOR_OVRD             ", "D1M214P0    ", "D1  ");

    public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
        "startDateTime", "D1_US_FACTOR_OVRD             ", "START_DTTM                    ", true, 26, 0));

    /**
     * Passed with thisEntityHasAFKForTheReferenceProperty true and isOptionalFKProperty false, so
     * the parent reference is mandatory.
     */
    public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this,
          "usageSubscriptionId", "D1_US_FACTOR_OVRD             ", "D1M214R1    ", "D1  ", true,
          false);

    public final Factor.EntityProperties.ReferenceProperty factorId = new Factor.EntityProperties.ReferenceProperty(
          this, "factorId", "D1_US_FACTOR_OVRD             ", "D1M214R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_US_FACTOR_OVRD             ");

    /* Referencing Parent properties */
    public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
      // Builds a new holder rooted at the reference on every call.
      return new UsageSubscription.EntityProperties(usageSubscriptionId);
    }

    public final Factor.EntityProperties lookOnParentFactor() {
      return new Factor.EntityProperties(factorId);
    }

    /**
     * This array must stay below the properties it lists, because instance fields initialize in
     * textual order and earlier placement would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { value, endDateTime, startDateTime,
      usageSubscriptionId, factorId, id, version };

    /**
     * For internal use within the entity framework. Identifies a reference to an owning entity from
     * the entity being modeled here.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * For internal use only. Creates a property reference within a property holder.
       */
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      /**
       * For internal use only. Gets the old value of this property, as used by simple change
       * handlers.
       */
      public ReferencePropertyValue getOldValue() {
        // Built lazily once, with this property's own settings, then reused.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
              getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      private ReferencePropertyValue oldValue;

      /**
       * For internal use only. Returns a condition that can determine if the property has changed
       * between the start of the change control block and now.
       */
      public Condition wasChanged() {
        // True when the current reference differs from the value held by getOldValue.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Always reports the new version. The old-value object is a plain ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionFactorOverride> {

      /**
       * For internal use only. Creates a property reference within a property holder.
       */
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      /**
       * For internal use only. Returns a condition specifying whether this reference property has
       * the same value as the other reference property. The caller is responsible for making sure
       * that the referenced entity types are the same.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      /**
       * Returns a Condition specifying whether this reference property has the same value as the
       * given ID reference. The caller is responsible for making sure the Id references the same
       * entity type as this reference.
       */
      public Condition isEqualTo(UsageSubscriptionFactorOverride_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Unlike the padded names in the metadata, this table name has no trailing spaces.
        return "D1_US_FACTOR_OVRD"; // D1_US_FACTOR_OVRD from UsageSubscriptionFactorOverride
      }
    }
  }
}
