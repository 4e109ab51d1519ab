package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * A period owned by a usage transaction. It is keyed by the usage and a period sequence number,
 * and both usageId and periodSequenceNumber are marked as key properties.
 */
public interface UsageTransactionPeriod extends
    CompositeKeyedBusinessEntity<UsageTransactionPeriod>,
    OwnedChildEntity<UsageTransactionPeriod>, Versioned {

  /**
   * Gets the "Id" field
   */
  public UsageTransactionPeriod_Id getId();

  /**
   * Returns the associated usage transaction.
   * 
   * @return This is the usage transaction associated with this period if the ID
   *         is not null.
   */
  public UsageTransaction fetchIdUsage();

  /**
   * Returns the sequence number of this period.
   * 
   * @return This is the sequence number of this period if the ID is not null.
   */
  public BigInteger fetchIdPeriodSequenceNumber();

  /**
   * returns the "Start Date" field
   */
  public DateTime getStartDateTime();

  /**
   * returns the "End Date" field
   */
  public DateTime getEndDateTime();

  /**
   * returns the "Business Object Data Area" field
   */
  public String getBusinessObjectDataArea();

  /**
   * Used for container metadata.
   */
  class EntityProperties extends PropertyHolder<UsageTransactionPeriod> {

    /**
     * Used when this holder is reached through a property of another entity, as lookOnParentUsage
     * does for the parent.
     */
    public EntityProperties(Property<UsageTransactionPeriod> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Only for the shared static properties instance, which has no referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * The new-version view of a reference to a period. The old value is created lazily once and
     * reused, and wasChanged compares the current value against it.
     */
    public static class ReferenceProperty extends
        ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(final PropertyHolder propertyHolder,
          final String propertyName, final String tableName,
          final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // The old value gets the same holder, names, table, column, owner and key flags as this
        // property.
        if (oldValue == null)
          oldValue = new ReferencePropertyValue(getPropertyHolder(),
              getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This view always reports itself as the new version, never the old one.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * property value referencing a usage transaction period
     * 
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<UsageTransactionPeriod> {
      public ReferencePropertyValue(final PropertyHolder propertyHolder,
          final String propertyName, final String tableName,
          final String dbName, final String owner, final boolean isInPK,
          final boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      /**
       * compares with another reference property value
       */
      public Condition isEqualTo(ReferencePropertyValue prop) {
        return privateEqualTo(prop);
      }

      /**
       * compares with the given id
       */
      public Condition isEqualTo(UsageTransactionPeriod_Id newId) {
        return privateEqualTo(newId);
      }

      /**
       * gets the table name for the referenced object
       */
      public String getReferencedTableName() {
        // Returns the table name without the trailing blanks that the property metadata literals
        // carry.
        return "D1_USAGE_PERIOD";
      }

    }

    public String getEntityName() {
      return "usageTransactionPeriod";
    }

    /**
     * A copy is returned so callers cannot replace entries in the shared array; the copy is
     * shallow, so the elements are the same objects. ALL_PROPERTIES must stay declared after every
     * field it lists, because field initializers run in order and moving it earlier would capture
     * nulls.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * property class for "startDateTime" field
     */

    public final DateTimeProperty startDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "startDateTime",
            "D1_USAGE_PERIOD               ", "START_DTTM                    ",
            false, 0x1A, 0x0));

    /**
     * property class for "endDateTime" field
     */

    public final DateTimeProperty endDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "endDateTime",
            "D1_USAGE_PERIOD               ", "END_DTTM                      ",
            false, 0x1A, 0x0));

    /**
     * property class for "businessObjectDataArea" field
     */

    public final StringProperty businessObjectDataArea = new StringProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
            "D1_USAGE_PERIOD               ", "BO_DATA_AREA                  ",
            false, 0x40000000, 0x0));

    /**
     * one to many relationship
     */

    public static class UsageTransactionPeriodServiceQuantities extends
        ChildCollectionProperty {
      UsageTransactionPeriodServiceQuantities(PropertyHolder propertyHolder,
          final String propertyName, final String tableName) {
        super(propertyHolder, propertyName, tableName);
      }

      /**
       * Returns the child entity's shared static properties. getAbstractChildProperties returns
       * the same object, untyped.
       */
      public UsageTransactionPeriodServiceQuantity.EntityProperties childProperties() {
        return UsageTransactionPeriodServiceQuantity.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Service quantities are stored in D1_USAGE_PERIOD_SQ as children of this period.
     */
    public final UsageTransactionPeriodServiceQuantities usageTransactionPeriodServiceQuantities = new UsageTransactionPeriodServiceQuantities(
        this, "usageTransactionPeriodServiceQuantities",
        "D1_USAGE_PERIOD_SQ            ");

    /**
     * one to many relationship
     */

    public static class UsageTransactionPeriodItemDetails extends
        ChildCollectionProperty {
      UsageTransactionPeriodItemDetails(PropertyHolder propertyHolder,
          final String propertyName, final String tableName) {
        super(propertyHolder, propertyName, tableName);
      }

      public UsageTransactionPeriodItemDetail.EntityProperties childProperties() {
        return UsageTransactionPeriodItemDetail.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Item details are stored in D1_USAGE_PERIOD_ITEM_DET as children of this period.
     */
    public final UsageTransactionPeriodItemDetails usageTransactionPeriodItemDetails = new UsageTransactionPeriodItemDetails(
        this, "usageTransactionPeriodItemDetails",
        "D1_USAGE_PERIOD_ITEM_DET      ");

    /**
     * property class for "id" id field
     * 
     */

    public final IdProperty<UsageTransactionPeriod> id = new IdProperty<UsageTransactionPeriod>(
        this, "D1_USAGE_PERIOD               ", "D1T283P0    ",
        "D1  ");

    /**
     * property class for "periodSequenceNumber" field
     */

    public final IntegerProperty periodSequenceNumber = new IntegerProperty(
        new SinglePropertyStaticMetadata(this, "periodSequenceNumber",
            "D1_USAGE_PERIOD               ", "PERIOD_SEQ_NUM                ",
            true, 0x3, 0x0));

    /**
     * property class for "usageId" id field
     * 
     */

    public final UsageTransaction.EntityProperties.ReferenceProperty usageId = new UsageTransaction.EntityProperties.ReferenceProperty(this,
        "usageId", "D1_USAGE_PERIOD               ", "D1T283R1    ",
        "D1  ", true, false);

    /**
     * Each call returns a new holder for the parent usage transaction reached through usageId, so
     * conditions can be built on the parent's fields.
     */
    public final UsageTransaction.EntityProperties lookOnParentUsage() {
      return new UsageTransaction.EntityProperties(usageId);
    }

    /**
     * optimistic lock version field
     */

    public final VersionProperty version = new VersionProperty(this,
        "D1_USAGE_PERIOD               ");

    /**
     * list of all property fields for this entity
     */
    private final Property[] ALL_PROPERTIES = { startDateTime, endDateTime,
        businessObjectDataArea, usageTransactionPeriodServiceQuantities,
        usageTransactionPeriodItemDetails, periodSequenceNumber, usageId,
        id, version };
  }

  /**
   * The single shared metadata instance, built with no referencing property.
   */
  public final static EntityProperties properties = new EntityProperties();

  /**
   * gets the interface which can be used to get the one to many collection
   * "Usage Transaction Period Service Quantities" field
   */
  public UsageTransactionPeriodUsageTransactionPeriodServiceQuantities getUsageTransactionPeriodServiceQuantities();

  /**
   * gets the interface which can be used to get the one to many collection
   * "Usage Transaction Period Item Details" field
   */
  public UsageTransactionPeriodUsageTransactionPeriodItemDetails getUsageTransactionPeriodItemDetails();

  /**
   * Returns a data transfer object representing this entity.
   */
  public UsageTransactionPeriod_DTO getDTO();
}
