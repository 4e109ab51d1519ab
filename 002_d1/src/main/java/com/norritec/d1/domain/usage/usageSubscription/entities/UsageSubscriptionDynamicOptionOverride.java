package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DynamicOptionStatusLookup;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;

/**
 * UsageSubscriptionDynamicOptionOverride business entity interface.
 */
public interface UsageSubscriptionDynamicOptionOverride
    extends CompositeKeyedBusinessEntity<UsageSubscriptionDynamicOptionOverride>,
    OwnedChildEntity<UsageSubscriptionDynamicOptionOverride>, Versioned {

  /**
   * Shared root holder for this entity's property metadata. The private constructor passes a null
   * parent, so it is not reached through any reference.
   */
  public static final EntityProperties properties = new EntityProperties();

  /* ID methods */
  public UsageSubscriptionDynamicOptionOverride_Id getId();

  /**
   * Key parts: the owning dynamic option, the event and the override date-time together identify
   * one override row.
   */
  public UsageSubscriptionDynamicOption fetchIdUsageSubscriptionDynamicOption();

  public DynamicOptionEvent fetchIdDynamicOptionEvent();

  public DateTime fetchIdOverrideDateTime();

  /* Other methods */
  public DynamicOptionStatusLookup getDynamicOptionStatus();

  public String getBusinessObjectDataArea();

  public UsageSubscriptionDynamicOptionOverride_DTO getDTO();

  public static class EntityProperties
      extends PropertyHolder<UsageSubscriptionDynamicOptionOverride> {

    /**
     * For internal use only. Creates an independent instance holder with no parent.
     */
    private EntityProperties() {
      // A null referencing property makes this holder the root rather than a path through another
      // entity.
      super(null);
    }

    /**
     * For internal use only. Creates a sub-holder referenced from a property of some outer entity
     * information holder.
     */
    public EntityProperties(
        Property<UsageSubscriptionDynamicOptionOverride> referencingProperty) {
      super(referencingProperty);
    }

    @Override
    public String getEntityName() {
      return "usageSubscriptionDynamicOptionOverride";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot replace or reorder entries in the array shared by this
      // holder.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Table and column names are passed space-padded to a fixed width. The boolean is true only
     * for overrideDateTime, the one plain property that is also a key part.
     */
    public final LookupProperty<DynamicOptionStatusLookup> dynamicOptionStatus = new LookupProperty<>(
      new SinglePropertyStaticMetadata(this, "dynamicOptionStatus",
          "D1_US_DYN_OPT_OVRRD           ", "DYN_OPT_STAT_FLG              ", false, 4, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
        "businessObjectDataArea", "D1_US_DYN_OPT_OVRRD           ", "BO_DATA_AREA                  ", false,
        1073741824, 0));

    public final IdProperty<UsageSubscriptionDynamicOptionOverride> id = new IdProperty<>(this,
        "D1_US_DYN_OPT_OVRRD           ", "D1M421P0    ", "D1  ");

    public final DateTimeProperty overrideDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
        "overrideDateTime", "D1_US_DYN_OPT_OVRRD           ", "OVRRD_DTTM                    ", true, 26, 0));

    /**
     * Passed with thisEntityHasAFKForTheReferenceProperty true and isOptionalFKProperty false, so
     * this entity holds the foreign key and it is not optional.
     */
    public final UsageSubscriptionDynamicOption.EntityProperties.ReferenceProperty usageSubscriptionDynamicOptionId = new UsageSubscriptionDynamicOption.EntityProperties.ReferenceProperty(this,
          "usageSubscriptionDynamicOptionId", "D1_US_DYN_OPT_OVRRD           ", "D1M421R1    ", "D1  ", true,
          false);

    public final DynamicOptionEvent.EntityProperties.ReferenceProperty dynamicOptionEventId = new DynamicOptionEvent.EntityProperties.ReferenceProperty(
          this, "dynamicOptionEventId", "D1_US_DYN_OPT_OVRRD           ", "D1M421R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_US_DYN_OPT_OVRRD           ");

    /* Referencing Parent properties */
    public final UsageSubscriptionDynamicOption.EntityProperties lookOnParentUsageSubscriptionDynamicOption() {
      // Builds a new holder rooted at the reference on every call; nothing is cached.
      return new UsageSubscriptionDynamicOption.EntityProperties(usageSubscriptionDynamicOptionId);
    }

    public final DynamicOptionEvent.EntityProperties lookOnParentDynamicOptionEvent() {
      return new DynamicOptionEvent.EntityProperties(dynamicOptionEventId);
    }

    /**
     * Instance fields initialize in textual order. This array must stay below every property it
     * lists, or it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { dynamicOptionStatus, businessObjectDataArea,
      overrideDateTime, usageSubscriptionDynamicOptionId, dynamicOptionEventId, id, version };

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
        // Built lazily once, with the same holder, name, table and key settings as this property,
        // then reused for later comparisons.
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
       * This subclass always reports itself as the new version. The old-value object is a plain
       * ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionDynamicOptionOverride> {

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
      public Condition isEqualTo(UsageSubscriptionDynamicOptionOverride_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Unlike the padded names in the metadata above, this table name has no trailing spaces.
        return "D1_US_DYN_OPT_OVRRD"; // D1_US_DYN_OPT_OVRRD from UsageSubscriptionDynamicOptionOverride
      }
    }
  }
}
