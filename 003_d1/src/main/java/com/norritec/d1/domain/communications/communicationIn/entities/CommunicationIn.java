/*
 * Declares the persistent shape of an inbound communication record. It has getters for its status,
 * data area, status and creation timestamps, ILM date and archiving-eligibility flag, and foreign
 * keys, plus owned child collections of characteristics, identifiers, logs and related objects.
 * The nested EntityProperties holder maps each property to a column of the D1_COMM_IN table, or to
 * a child table for the collections. One static instance, properties, is shared for building
 * conditions and queries. Other entities that reference a CommunicationIn use the nested
 * ReferenceProperty, which pairs the current value with a lazily built old-value twin so a change
 * condition can compare the two.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;

import java.util.List;

public interface CommunicationIn
        extends
        SimpleKeyedBusinessEntity<CommunicationIn>,
        SessionManagedEntity,
        Versioned {

  /**
   * Interface fields are implicitly public, static and final, so this is a single holder for the
   * whole program, built with the private constructor that has no referencing property.
   */
  public EntityProperties properties = new EntityProperties();

  public CommunicationIn_Id getId();

  public String getStatus();

  public String getBusinessObjectDataArea();

  public DateTime getStatusDateTime();

  public DateTime getCreationDateTime();

  public Date getIlmDate();

  public Bool getIsEligibleForArchiving();

  public BusinessObject getBusinessObject();

  /**
   * Each get...Id method returns only the key of a referenced row, while the matching fetch method
   * returns the referenced entity itself.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CommunicationType_Id getCommunicationTypeId();

  public CommunicationType fetchCommunicationType();

  public NotificationExternalId_Id getNotificationExternalId();

  public NotificationExternalId fetchNotificationExternal();

  public CommunicationInCharacteristics getCharacteristics();

  /**
   * Returns a raw List, so callers must cast its elements themselves.
   */
  public List getSortedCharacteristicsOfType(
          CharacteristicType forCharacteristicType
  );

  public CommunicationInIdentifiers getIdentifiers();

  public CommunicationInLogs getLogs();

  public CommunicationInRelatedObjects getRelatedObjects();

  public CommunicationIn_DTO getDTO();

  /**
   * Maps each entity property to its table and column. The private constructor builds the root
   * holder with a null referencing property. The public constructor wraps a reference from another
   * entity so that a property path can continue from there into this entity's columns, as the
   * lookOn methods of other holders do.
   */
  public static class EntityProperties extends PropertyHolder<CommunicationIn> {

    public EntityProperties(Property<CommunicationIn> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "communicationIn";
    }

    @Override
    public final Property[] getAllProperties() {
      // Hands out a copy so a caller that writes into the returned array cannot change the
      // holder's own ALL_PROPERTIES list.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Table and column names are passed padded with trailing spaces to a fixed width, unlike
     * getReferencedTableName below, which returns the bare table name.
     */
    public final StringProperty status = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "status",
                    "D1_COMM_IN                    ",
                    "BO_STATUS_CD                  ",
                    false,
                    12,
                    0));
    public final StringProperty businessObjectDataArea = new StringProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "businessObjectDataArea",
                    "D1_COMM_IN                    ",
                    "BO_DATA_AREA                  ",
                    false,
                    1073741824,
                    0));
    public final DateTimeProperty statusDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "statusDateTime",
                    "D1_COMM_IN                    ",
                    "STATUS_UPD_DTTM               ",
                    false,
                    26,
                    0));
    public final DateTimeProperty creationDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "creationDateTime",
                    "D1_COMM_IN                    ",
                    "CRE_DTTM                      ",
                    false,
                    26,
                    0));
    public final DateProperty ilmDate = new DateProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "ilmDate",
                    "D1_COMM_IN                    ",
                    "ILM_DT                        ",
                    false,
                    10,
                    0));
    public final BooleanProperty isEligibleForArchiving = new BooleanProperty(
            new SinglePropertyStaticMetadata(
                    this,
                    "isEligibleForArchiving",
                    "D1_COMM_IN                    ",
                    "ILM_ARCH_SW                   ",
                    false,
                    1,
                    0));
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
            this,
            "businessObjectId",
            "D1_COMM_IN                    ",
            "D1T386R1    ",
            "D1  ",
            false,
            false);
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
            this,
            "statusReasonId",
            "D1_COMM_IN                    ",
            "D1T386R4    ",
            "D1  ",
            false,
            true);
    public final CommunicationType.EntityProperties.ReferenceProperty communicationTypeId = new CommunicationType.EntityProperties.ReferenceProperty(
            this,
            "communicationTypeId",
            "D1_COMM_IN                    ",
            "D1T386R2    ",
            "D1  ",
            false,
            true);
    public final NotificationExternalId.EntityProperties.ReferenceProperty notificationExternalId = new NotificationExternalId.EntityProperties.ReferenceProperty(
            this,
            "notificationExternalId",
            "D1_COMM_IN                    ",
            "D1T386R3    ",
            "D1  ",
            false,
            true);
    /**
     * Each child collection property names its own child table; the collection classes at the end
     * of this holder resolve the child entity's shared properties holder.
     */
    public final Characteristics characteristics = new Characteristics(
            this,
            "characteristics",
            "D1_COMM_IN_CHAR               ");
    public final Identifiers identifiers = new Identifiers(
            this,
            "identifiers",
            "D1_COMM_IN_IDENTIFIER         ");
    public final Logs logs = new Logs(
            this,
            "logs",
            "D1_COMM_IN_LOG                ");
    public final RelatedObjects relatedObjects = new RelatedObjects(
            this,
            "relatedObjects",
            "D1_COMM_IN_REL_OBJ            ");
    /**
     * The key and version properties carry only the holder, table and, for the key, its database
     * name and owner, without the metadata object used by the plain columns.
     */
    public final IdProperty<CommunicationIn> id = new IdProperty<CommunicationIn>(
            this,
            "D1_COMM_IN                    ",
            "D1T386P0    ",
            "D1  ");
    public final VersionProperty version = new VersionProperty(
            this,
            "D1_COMM_IN                    ");

    /**
     * Each lookOn method builds a fresh holder for the referenced entity whose referencing
     * property is the reference field, so a path such as businessObjectId into the business
     * object's columns can be expressed; every call creates a new instance.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }

    public final CommunicationType.EntityProperties lookOnCommunicationType() {
      return new CommunicationType.EntityProperties(communicationTypeId);
    }

    public final NotificationExternalId.EntityProperties lookOnNotificationExternal() {
      return new NotificationExternalId.EntityProperties((Property) notificationExternalId);
    }

    /**
     * This array is declared after every property field because Java runs instance initializers in
     * textual order; placed above any field, it would capture null for that field. A new property
     * must be added here as well, or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = new Property[]{
            (Property) status,
            (Property) businessObjectDataArea,
            (Property) statusDateTime,
            (Property) creationDateTime,
            (Property) ilmDate,
            (Property) isEligibleForArchiving,
            (Property) businessObjectId,
            (Property) characteristics,
            (Property) identifiers,
            (Property) logs,
            (Property) relatedObjects,
            (Property) statusReasonId,
            (Property) communicationTypeId,
            (Property) notificationExternalId,
            (Property) id,
            (Property) version};

    /**
     * Reference to a CommunicationIn as seen from another entity, standing for the new value of
     * that foreign key. It can report whether the key changed by comparing itself with an
     * old-value twin.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * Twin with identical metadata that stands for the value before the change; it stays null
       * until getOldValue is first called.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder,
              String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // Built on first use only and then cached, so every later call, including each wasChanged
        // call, compares against the same twin.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(
                  getPropertyHolder(), getPropertyName(),
                  getTableName(), getDbName(), getOwner(),
                  isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      @Override
      public Condition wasChanged() {
        // A change is the negation of equality between this reference and its old-value twin, so
        // the condition is true exactly when the two differ.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Base type for a foreign key pointing at D1_COMM_IN. The two isEqualTo overloads let a
     * condition compare it against another reference or against a concrete CommunicationIn key,
     * both through privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationIn> {

      public ReferencePropertyValue(PropertyHolder holder,
              String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName,
                dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue property) {
        return privateEqualTo(property);
      }

      public Condition isEqualTo(CommunicationIn_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Returned without the trailing-space padding used by the table names in the property
        // metadata.
        return "D1_COMM_IN";
      }
    }

    /**
     * Child collection property whose childProperties returns the child entity's shared static
     * holder in typed form, while getAbstractChildProperties returns the same holder as a plain
     * PropertyHolder. The constructor is package-private, so instances come from this holder's
     * fields.
     */
    public static class Characteristics extends ChildCollectionProperty {

      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);

      }

      public CommunicationInCharacteristic.EntityProperties childProperties() {
        return CommunicationInCharacteristic.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    public static class Identifiers extends ChildCollectionProperty {

      Identifiers(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);

      }

      public CommunicationInIdentifier.EntityProperties childProperties() {
        return CommunicationInIdentifier.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    public static class Logs extends ChildCollectionProperty {

      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);

      }

      public CommunicationInLog.EntityProperties childProperties() {
        return CommunicationInLog.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    public static class RelatedObjects extends ChildCollectionProperty {

      RelatedObjects(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);

      }

      public CommunicationInRelatedObject.EntityProperties childProperties() {
        return CommunicationInRelatedObject.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
  }
}
