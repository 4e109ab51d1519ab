package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

/**
 * Versioned child of a usage subscription, keyed by the subscription and an effective date/time;
 * the expiration date/time and the usage group are ordinary columns.
 */
public interface UsageSubscriptionUsageGroup extends CompositeKeyedBusinessEntity<UsageSubscriptionUsageGroup>, OwnedChildEntity<UsageSubscriptionUsageGroup>, Versioned {

  /**
   * Shared top-level holder for queries; it has no referencing property.
   */
  static public final EntityProperties properties = new EntityProperties();

  /**
   * Return the entity id for this entity.
   * @return the entity id for this entity.
   */
  public UsageSubscriptionUsageGroup_Id getId();

  /**
   * Return the id for attribute usageSubscriptionId or null if not set.
   * @return the attribute value or null
   */
  public UsageSubscription fetchIdUsageSubscription();

  /**
   * Return the id for attribute effectiveDateTime or null if not set.
   * @return the attribute value or null
   */
  public DateTime fetchIdEffectiveDateTime();

  /**
   * Return the value associated with the column named expirationDateTime.
   * @return the object stored in the column named expirationDateTime.
   */
  public DateTime getExpirationDateTime();

  /**
   * Get the object for a foreign key
   * @return the foreign key value or null. If null, SQL null is represented.
   */
  public UsageGroup getUsageGroup();

  /**
   * Return a DTO containing everything in this entity.
   * @return this entity converted to a DTO
   */
  public UsageSubscriptionUsageGroup_DTO getDTO();

  /**
   * This class should be used when constructing a PropertyQuery or one of the other property query based services.
   */
  static public class EntityProperties extends PropertyHolder<UsageSubscriptionUsageGroup> {

    /**
     * Create a property holder that is reached through another property.
     * @param referencingProperty - The other property that made a reference to this container. In other words if you are using the table of properties that are associate with entity A, and one
     * of the properties in A references this entity B, then properties refers to the property in A that points here What this means in practice is that the table that the property referencingProp
     * is in is the primary table - its name is what will appear before the column name.
     */
    public EntityProperties(Property<UsageSubscriptionUsageGroup> referencingProperty) {
      super(referencingProperty);
    }

    /** Constructor for the top level entity property holder. */
    private EntityProperties() {
      super(null);
    }

    /**
     * Return the name of the entity this container represents
     * @return entity name
     */
    public String getEntityName() {
      return "usageSubscriptionUsageGroup";
    }

    /**
     * Return an array of all the properties for this entity.
     * @return array of all properties for this entity.
     */
    public final Property[] getAllProperties() {
      // A copy is returned so callers cannot replace entries in the shared array. ALL_PROPERTIES
      // is declared after the property fields, so they are already set when it is built; declaring
      // it above them would fill it with nulls.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Table D1_US_USG_GRP  column EXPIRATION_DTTM
     */
    public final DateTimeProperty expirationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "expirationDateTime", "D1_US_USG_GRP                 ", "EXPIRATION_DTTM               ", false, 26, 0));

    /**
     * This property refers to a UsageGroup
     */
    public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(this, "usageGroupId", "D1_US_USG_GRP                 ", "D1M212R2    ", "D1  ", false, false);

    /**
     * Id property of table D1_US_USG_GRP
     */
    public final IdProperty<UsageSubscriptionUsageGroup> id = new IdProperty<UsageSubscriptionUsageGroup>(this, "D1_US_USG_GRP                 ", "D1M212P0    ", "D1  ");

    /**
     * Table D1_US_USG_GRP  column EFF_DTTM
     */
    public final DateTimeProperty effectiveDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "effectiveDateTime", "D1_US_USG_GRP                 ", "EFF_DTTM                      ", true, 26, 0));

    /**
     * This property refers to a UsageSubscription
     */
    public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId",
        "D1_US_USG_GRP                 ", "D1M212R1    ", "D1  ", true, false);

    /**
     * Version property of table D1_US_USG_GRP
     */
    public final VersionProperty version = new VersionProperty(this, "D1_US_USG_GRP                 ");

    /**
     * Create a UsageGroup_EntityProperties holder to represent a look on to the properties for a related entity. With this method you can navigate up the foreign key pointers with uninstantiated
     * properties in order to build up a query where clause.
     * @return Properties-like holder that is used in query construction.
     */
    public final UsageGroup.EntityProperties lookOnUsageGroup() {
      // Each call returns a new holder reached through usageGroupId.
      return new UsageGroup.EntityProperties(usageGroupId);
    }

    /**
     * Create a UsageSubscription_EntityProperties holder to represent a look on to the properties for a related entity. With this method you can navigate up the foreign key pointers with
     * uninstantiated properties in order to build up a query where clause.
     * @return Properties-like holder that is used in query construction.
     */
    public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
      // Reached through usageSubscriptionId, which is flagged as part of the key and not optional.
      return new UsageSubscription.EntityProperties(usageSubscriptionId);
    }

    /*
     * The table that holds all the properties.
     */
    private final Property[] ALL_PROPERTIES = { (Property) expirationDateTime, usageGroupId, (Property) effectiveDateTime, usageSubscriptionId, id, (Property) version };

    /**
     * The reference form of this entity's key, for other entities that point here; it carries an
     * old-value twin for change detection.
     */
    static public class ReferenceProperty extends ReferencePropertyValue {

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // Built once from this property's own metadata and reused on later calls.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
              this.isOptionalFKProperty());
        }

        return this.oldValue;
      }

      public Condition wasChanged() {
        // True when the current reference differs from its old value.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object always stands for the new value; its old-value counterpart is a plain
       * ReferencePropertyValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;

    }

    static public class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionUsageGroup> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {

        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Compares with another reference property; the overload below compares with a fixed id.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(UsageSubscriptionUsageGroup_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        // Same table as the metadata strings, without their trailing padding.
        return "D1_US_USG_GRP";
      }

    }
  }
}
