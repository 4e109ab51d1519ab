/*
 * Contract for an outgoing communication: read access to its column values, foreign-key ids with
 * fetch methods for the referenced entities, child collections and a DTO copy. The shared static
 * properties object is a typed metadata catalog in which each field links a property name to its
 * table and column strings and knows its value kind. Reference fields lead on to the referenced
 * entity's metadata, and child collection fields lead to the child entity's shared metadata.
 * ReferenceProperty and ReferencePropertyValue let other entities' metadata point at this entity,
 * compare a reference with a concrete id, and express whether a reference changed by comparing its
 * new value with its old one.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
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

public interface CommunicationOut
    extends
        SimpleKeyedBusinessEntity<CommunicationOut>,
        SessionManagedEntity,
        Versioned {
  /**
   * Root metadata instance, built through the private constructor with no referencing property;
   * all callers share it.
   */
  public static EntityProperties properties = new EntityProperties();

  /**
   * Get the unique Identifier for a CommunicationOut.
   */
  public CommunicationOut_Id getId();

  public String getStatus();

  public String getBusinessObjectDataArea();

  public DateTime getProposedSendDateTime();

  public String getPriority();

  public DateTime getEventDateTime();

  public DateTime getCreationDateTime();

  public DateTime getStatusDateTime();

  public Date getIlmDate();

  public Bool getIsEligibleForArchiving();

  public BusinessObject getBusinessObject();

  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CommunicationType_Id getCommunicationTypeId();

  public CommunicationType fetchCommunicationType();

  public NotificationExternalId_Id getNotificationExternalId();

  public NotificationExternalId fetchNotificationExternal();

  public CommunicationOutCharacteristics getCharacteristics();

  /**
   * Takes a characteristic type and returns a raw List, so callers must cast the elements
   * themselves.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

  public CommunicationOutIdentifiers getIdentifiers();

  public CommunicationOutLogs getLogs();

  public CommunicationOutRelatedObjects getRelatedObjects();

  public CommunicationOut_DTO getDTO();

  /**
   * Typesafe property metadata for CommunicationOut.
   */
  public static class EntityProperties
      extends
        PropertyHolder<CommunicationOut> {
    /**
     * Builds metadata reached through a reference property of another entity, so property paths
     * can run across entities, as the lookOn methods below do for the types this entity
     * references.
     */
    public EntityProperties(Property<CommunicationOut> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private so that the only root instance is the static properties field.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "communicationOut";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy of the array so callers cannot change the shared one; the copy is shallow,
      // so the property objects themselves are shared.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each column property gets its name, its table string and its column string exactly as
     * written, with the padding spaces kept, plus the flags and sizes that follow.
     */
    public final StringProperty status = //
        new StringProperty(new SinglePropertyStaticMetadata(this, "status", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "BO_STATUS_CD                  ", //$NON-NLS-1$
            false, 12, 0));

    public final StringProperty businessObjectDataArea = //
        new StringProperty(new SinglePropertyStaticMetadata(this,
            "businessObjectDataArea", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "BO_DATA_AREA                  ", //$NON-NLS-1$
            false, 1073741824, 0));

    public final DateTimeProperty proposedSendDateTime = //
        new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "proposedSendDateTime", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "PROP_SEND_DTTM                ", //$NON-NLS-1$
            false, 26, 0));

    public final StringProperty priority = //
        new StringProperty(new SinglePropertyStaticMetadata(this, "priority", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "EXEC_PRIORITY_FLG             ", //$NON-NLS-1$
            false, 30, 0));

    public final DateTimeProperty eventDateTime = //
        new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "eventDateTime", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "EVT_DTTM                      ", //$NON-NLS-1$
            false, 26, 0));

    public final DateTimeProperty creationDateTime = //
        new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "creationDateTime", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "CRE_DTTM                      ", //$NON-NLS-1$
            false, 26, 0));

    public final DateTimeProperty statusDateTime = //
        new DateTimeProperty(new SinglePropertyStaticMetadata(this,
            "statusDateTime", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "STATUS_UPD_DTTM               ", //$NON-NLS-1$
            false, 26, 0));

    public final DateProperty ilmDate = //
        new DateProperty(new SinglePropertyStaticMetadata(this, "ilmDate", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "ILM_DT                        ", //$NON-NLS-1$
            false, 10, 0));

    public final BooleanProperty isEligibleForArchiving = //
        new BooleanProperty(new SinglePropertyStaticMetadata(this,
            "isEligibleForArchiving", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "ILM_ARCH_SW                   ", //$NON-NLS-1$
            false, 1, 0));

    /**
     * businessObjectId passes false as its last flag, while statusReasonId, communicationTypeId
     * and notificationExternalId pass true.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = //
        new BusinessObject.EntityProperties.ReferenceProperty(this,
            "businessObjectId", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "D1T380R1    ", //$NON-NLS-1$
            "D1  ", //$NON-NLS-1$
            false, false);

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = //
        new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
            "statusReasonId", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "D1T380R4    ", //$NON-NLS-1$
            "D1  ", //$NON-NLS-1$
            false, true);

    public final CommunicationType.EntityProperties.ReferenceProperty communicationTypeId = //
        new CommunicationType.EntityProperties.ReferenceProperty(this,
            "communicationTypeId", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "D1T380R2    ", //$NON-NLS-1$
            "D1  ", //$NON-NLS-1$
            false, true);

    public final NotificationExternalId.EntityProperties.ReferenceProperty notificationExternalId = //
        new NotificationExternalId.EntityProperties.ReferenceProperty(this,
            "notificationExternalId", //$NON-NLS-1$
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "D1T380R3    ", //$NON-NLS-1$
            "D1  ", //$NON-NLS-1$
            false, true);

    /**
     * Child collection properties pair a property name with the child table string; the nested
     * classes below resolve each one to the child's metadata.
     */
    @SuppressWarnings("synthetic-access")
    public final Characteristics characteristics = //
        new Characteristics(this, //
            "characteristics", //$NON-NLS-1$
            "D1_COMM_OUT_CHAR              "); //$NON-NLS-1$

    @SuppressWarnings("synthetic-access")
    public final Identifiers identifiers = //
        new Identifiers(this, "identifiers", "D1_COMM_OUT_IDENTIFIER        "); //$NON-NLS-1$ //$NON-NLS-2$

    @SuppressWarnings("synthetic-access")
    public final Logs logs = //
        new Logs(this, "logs", "D1_COMM_OUT_LOG               "); //$NON-NLS-1$ //$NON-NLS-2$

    @SuppressWarnings("synthetic-access")
    public final RelatedObjects relatedObjects = //
        new RelatedObjects(this, //
            "relatedObjects", //$NON-NLS-1$
            "D1_COMM_OUT_REL_OBJ           "); //$NON-NLS-1$

    /**
     * Key property of this entity, with its own table, constraint and owner strings.
     */
    public final com.norritec.base.api.changehandling.IdProperty<CommunicationOut> id = //
        new com.norritec.base.api.changehandling.IdProperty<>(this, //
            "D1_COMM_OUT                   ", //$NON-NLS-1$
            "D1T380P0    ", //$NON-NLS-1$
            "D1  "); //$NON-NLS-1$

    /**
     * Version property for the table, used with the Versioned contract this interface extends.
     */
    public final VersionProperty version = //
        new VersionProperty(this, "D1_COMM_OUT                   "); //$NON-NLS-1$

    /**
     * Get the referenced BusinessObject object, allowing for operations and
     * further dereferencing.
     *
     * @return the referenced BusinessObject object
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      // A new holder is created on every call, rooted at the reference, so property paths go
      // through businessObjectId without changing any shared metadata.
      return new BusinessObject.EntityProperties(businessObjectId);
    }

    /**
     * Get the referenced BusinessObjectStatusReason object, allowing for
     * operations and further dereferencing.
     *
     * @return the referenced BusinessObjectStatusReason object
     */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      // Same pattern for the status reason: the returned holder's properties are reached through
      // statusReasonId.
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }

    /**
     * Get the referenced CommunicationType object, allowing for operations and
     * further dereferencing.
     *
     * @return the referenced CommunicationType object
     */
    public final CommunicationType.EntityProperties lookOnCommunicationType() {
      return new CommunicationType.EntityProperties(communicationTypeId);
    }

    /**
     * Get the referenced NotificationExternalId object, allowing for operations
     * and further dereferencing.
     *
     * @return the referenced NotificationExternalId object
     */
    public final NotificationExternalId.EntityProperties lookOnNotificationExternal() {
      return new NotificationExternalId.EntityProperties(notificationExternalId);
    }

    /**
     * Child collection that maps characteristics to the shared static metadata of
     * CommunicationOutCharacteristic.
     */
    public static class Characteristics
        extends
          ChildCollectionProperty {
      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CommunicationOutCharacteristic.EntityProperties childProperties() {
        return CommunicationOutCharacteristic.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same mapping as Characteristics, for the identifier children.
     */
    public static class Identifiers
        extends
          ChildCollectionProperty {
      Identifiers(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CommunicationOutIdentifier.EntityProperties childProperties() {
        return CommunicationOutIdentifier.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same mapping for the log children.
     */
    public static class Logs
        extends
          ChildCollectionProperty {
      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CommunicationOutLog.EntityProperties childProperties() {
        return CommunicationOutLog.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same mapping for the related object children.
     */
    public static class RelatedObjects
        extends
          ChildCollectionProperty {
      RelatedObjects(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public CommunicationOutRelatedObject.EntityProperties childProperties() {
        return CommunicationOutRelatedObject.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Java runs instance field initializers in the order they are written, so this array must stay
     * below every property it lists; if it were moved above them, it would capture nulls. Its
     * order differs from the order the fields are declared in.
     */
    private final Property[] ALL_PROPERTIES =
        {status, businessObjectDataArea, proposedSendDateTime, priority,
            eventDateTime, creationDateTime, statusDateTime, ilmDate,
            isEligibleForArchiving, businessObjectId, characteristics,
            identifiers, logs, relatedObjects, statusReasonId,
            communicationTypeId, notificationExternalId, id, version};

    /**
     * Reference to a CommunicationOut as seen from another entity's metadata: it acts as the
     * new-value side, and its old-value counterpart is built from the same metadata when first
     * needed.
     */
    public static class ReferenceProperty
        extends
          ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // Created on the first call and reused, so every wasChanged condition compares against the
        // same old-value object.
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                  getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      @Override
      public Condition wasChanged() {
        // A reference counts as changed when its new value is not equal to its old value.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // These two overrides mark this property as the new-value side; the companion from
        // getOldValue is a plain ReferencePropertyValue without them.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Value side of a reference to this entity, used in conditions that compare it with another
     * reference value or with a concrete CommunicationOut_Id.
     */
    public static class ReferencePropertyValue
        extends
          ManyToOnePropertyValue<CommunicationOut> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        // Both overloads pass their argument to the shared privateEqualTo.
        return privateEqualTo(other);
      }

      public Condition isEqualTo(CommunicationOut_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Unlike the padded strings in the property metadata above, the referenced table name is
        // returned without trailing spaces.
        return "D1_COMM_OUT"; //$NON-NLS-1$
      }
    }
  }
}
