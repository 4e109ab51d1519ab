/*
 * Declares the device-configuration log entry: an owned, versioned child of a device configuration
 * keyed by the configuration and a sequence number. It carries status, log entry type,
 * characteristic values, a long description, a log time, a user, optional message, status reason
 * and characteristic type links, and a child collection of parameters. The nested EntityProperties
 * holder maps each of these to a column of the log table through per-property metadata, and one
 * static instance is shared as properties. ReferenceProperty and ReferencePropertyValue let other
 * entities point at a log entry and test whether that link changed, while Parameters ties the
 * parameter collection to DeviceConfigurationLogParameter's holder.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

public interface DeviceConfigurationLog
    extends CompositeKeyedBusinessEntity<DeviceConfigurationLog>, OwnedChildEntity<DeviceConfigurationLog>, Versioned, Characteristic
{

  /**
   * Built once through the private no-argument constructor, with no referencing property; the
   * lookOn methods of other holders create further instances reached through a reference.
   */
  public static final com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog.EntityProperties properties = new DeviceConfigurationLog.EntityProperties();

  /**
   * The composite id's parts are also exposed on their own by fetchIdDeviceConfiguration and
   * fetchIdSequence.
   */
  public DeviceConfigurationLog_Id getId();

  public DeviceConfiguration fetchIdDeviceConfiguration();

  public BigInteger fetchIdSequence();

  public String getStatus();

  public LogEntryTypeLookup getLogEntryType();

  /**
   * These seven string values map to CHAR_VAL, ADHOC_CHAR_VAL and CHAR_VAL_FK1 through
   * CHAR_VAL_FK5 in the holder below. The mixed spelling ForeignKey1, FK2, FK3, Fk4, FK5 is used
   * as it stands in the property names too.
   */
  public String getCharacteristicValue();

  public String getAdhocCharacteristicValue();

  public String getCharacteristicValueForeignKey1();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFk4();

  public String getCharacteristicValueFK5();

  public String getLongDescription();

  public DateTime getLogDateTime();

  public User getUser();

  /**
   * For message, status reason and characteristic type, the get method returns the key and the
   * fetch method returns the referenced entity; the user is returned only as an entity.
   */
  public Message_Id getMessageId();

  public Message fetchMessage();

  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CharacteristicType_Id getCharacteristicTypeId();

  public CharacteristicType fetchCharacteristicType();

  /**
   * Rows live in the log parameter table; the Parameters property below supplies their property
   * holder.
   */
  public DeviceConfigurationLogParameters getParameters();

  public com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog_DTO getDTO();

  /**
   * Every field is final and set in both constructors, so a property added to one must be added to
   * the other and to ALL_PROPERTIES, or the static holder and the referenced holders will
   * disagree.
   */
  public static class EntityProperties
      extends com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog>
  {

    public final com.norritec.base.api.changehandling.StringProperty status;

    public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup> logEntryType;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValue;

    public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4;

    public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5;

    public final com.norritec.base.api.changehandling.StringProperty longDescription;

    public final com.norritec.base.api.changehandling.DateTimeProperty logDateTime;

    /**
     * The user associated with the log entry.
     */
    public final User.EntityProperties.ReferenceProperty userId;

    /**
     * The message associated with the log entry.
     */
    public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId;

    /**
     * The status reason associated with the log entry.
     */
    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId;

    /**
     * The characteristic type associated with the log entry.
     */
    public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId;

    /**
     * The child collection of parameters of the log entry.
     */
    public final com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog.EntityProperties.Parameters parameters;

    /**
     * Among the properties below, sequence is the only plain property passed true in its metadata
     * flag, and deviceConfigurationId is the only reference passed true then false in its last two
     * arguments.
     */
    public final com.norritec.base.api.changehandling.IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog> id;

    public final com.norritec.base.api.changehandling.IntegerProperty sequence;

    public final com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration.EntityProperties.ReferenceProperty deviceConfigurationId;

    public final com.norritec.base.api.changehandling.VersionProperty version;

    // Constructor
    public EntityProperties(Property<DeviceConfigurationLog> referencingProperty) {
      // Passing the referencing property lets this holder describe a log entry reached through
      // another entity's link, as lookOnParentDeviceConfigurationLog in the parameter entity does.
      super(referencingProperty);
      // Table and column names are passed space-padded exactly as written; changing the padding
      // changes the strings the metadata receives.
      status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_DVC_CFG_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));
      logEntryType = new LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup>(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_DVC_CFG_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
      characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_CFG_LOG                ", "CHAR_VAL                      ", false, 16, 0));
      adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_CFG_LOG                ", "ADHOC_CHAR_VAL                ", false, 254, 0));
      characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK1                  ", false, 50, 0));
      characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK2                  ", false, 50, 0));
      characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK3                  ", false, 50, 0));
      characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK4                  ", false, 50, 0));
      characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK5                  ", false, 50, 0));
      longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_DVC_CFG_LOG                ", "DESCRLONG                     ", false, 4000, 0));
      logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_DVC_CFG_LOG                ", "LOG_DTTM                      ", false, 26, 0));
      // In this file's own ReferenceProperty, the last two positions are isInPK and
      // isOptionalFKProperty. Here only messageId, statusReasonId and characteristicTypeId pass
      // true in the last one.
      userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_DVC_CFG_LOG                ", "D1M246R5    ", "D1  ", false, false);
      messageId = new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DVC_CFG_LOG                ", "D1M246R4    ", "D1  ", false, true);
      statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_DVC_CFG_LOG                ", "D1M246R2    ", "D1  ", false, true);
      characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DVC_CFG_LOG                ", "D1M246R3    ", "D1  ", false, true);
      // Parameters gets the parameter table name; its child holder is the shared
      // DeviceConfigurationLogParameter.properties.
      parameters = new DeviceConfigurationLog.EntityProperties.Parameters(this, "parameters", "D1_DVC_CFG_LOG_PARM           ");
      id = new IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog>(this, "D1_DVC_CFG_LOG                ", "D1M246P0    ", "D1  ");
      sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DVC_CFG_LOG                ", "SEQNO                         ", true, 5, 0));
      deviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(this, "deviceConfigurationId", "D1_DVC_CFG_LOG                ", "D1M246R1    ", "D1  ", true, false);
      version = new VersionProperty(this, "D1_DVC_CFG_LOG                ");
      // All twenty properties are listed, but not in declaration order: parameters sits between
      // userId and messageId, and id follows deviceConfigurationId. Callers of getAllProperties
      // see this order.
      ALL_PROPERTIES = new Property[] {status, logEntryType, characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, longDescription, logDateTime, userId, parameters, messageId, statusReasonId, characteristicTypeId, sequence, deviceConfigurationId, id, version};
    }

    @Override
    public String getEntityName() {
      // A plain string, independent of the table name D1_DVC_CFG_LOG.
      return "deviceConfigurationLog";
    }

    /**
     * Private, so only the static properties field creates this kind of holder. It passes null
     * where the public constructor passes the referencing property, and its body must otherwise
     * stay identical to that constructor's.
     */
    private EntityProperties() {
      super(null);
      status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_DVC_CFG_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));
      logEntryType = new LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup>(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_DVC_CFG_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
      characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_CFG_LOG                ", "CHAR_VAL                      ", false, 16, 0));
      adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_CFG_LOG                ", "ADHOC_CHAR_VAL                ", false, 254, 0));
      characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK1                  ", false, 50, 0));
      characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK2                  ", false, 50, 0));
      characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK3                  ", false, 50, 0));
      characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK4                  ", false, 50, 0));
      characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_CFG_LOG                ", "CHAR_VAL_FK5                  ", false, 50, 0));
      longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_DVC_CFG_LOG                ", "DESCRLONG                     ", false, 4000, 0));
      logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_DVC_CFG_LOG                ", "LOG_DTTM                      ", false, 26, 0));
      userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_DVC_CFG_LOG                ", "D1M246R5    ", "D1  ", false, false);
      messageId = new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DVC_CFG_LOG                ", "D1M246R4    ", "D1  ", false, true);
      statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_DVC_CFG_LOG                ", "D1M246R2    ", "D1  ", false, true);
      characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DVC_CFG_LOG                ", "D1M246R3    ", "D1  ", false, true);
      parameters = new DeviceConfigurationLog.EntityProperties.Parameters(this, "parameters", "D1_DVC_CFG_LOG_PARM           ");
      id = new IdProperty<com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfigurationLog>(this, "D1_DVC_CFG_LOG                ", "D1M246P0    ", "D1  ");
      sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DVC_CFG_LOG                ", "SEQNO                         ", true, 5, 0));
      deviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(this, "deviceConfigurationId", "D1_DVC_CFG_LOG                ", "D1M246R1    ", "D1  ", true, false);
      version = new VersionProperty(this, "D1_DVC_CFG_LOG                ");
      ALL_PROPERTIES = new Property[] {status, logEntryType, characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, longDescription, logDateTime, userId, parameters, messageId, statusReasonId, characteristicTypeId, sequence, deviceConfigurationId, id, version};
    }

    /**
     * Each lookOn call builds a fresh holder of the referenced entity with this reference as its
     * referencing property, so the returned properties are addressed through the link. Nothing is
     * cached between calls.
     */
    public final User.EntityProperties lookOnUser() {
        return new User.EntityProperties((Property) userId);
    }

    public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
        return new com.norritec.base.domain.common.message.Message.EntityProperties((Property) messageId);
    }

    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
        return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }

    public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
        return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    /**
     * Leads from a log entry's properties to those of its parent configuration through
     * deviceConfigurationId.
     */
    public final DeviceConfiguration.EntityProperties lookOnParentDeviceConfiguration() {
        return new DeviceConfiguration.EntityProperties((Property) deviceConfigurationId);
    }

    /**
     * Used by entities that point at a log entry: it stands for the current value of such a link
     * and keeps a lazily built twin for the old value.
     */
    public static class ReferenceProperty
        extends ReferencePropertyValue
    {

      /**
       * Created on the first getOldValue call and reused afterwards.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Copies this property's metadata, using isPKForeignKeyProperty and isOptionalFKProperty
          // for the two flags, so old and new values describe the same link.
          oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // Returns a Condition rather than a boolean; it holds when the current value differs from
        // the old one and is built by negating isEqualTo.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        // This object is the new value. The old value is a plain ReferencePropertyValue, which
        // declares neither of these two methods here.
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

    }

    /**
     * A typed view of a many-to-one link to a log entry. Its overloads restrict comparisons to
     * another such value or to a DeviceConfigurationLog_Id, and both go through privateEqualTo.
     */
    public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<DeviceConfigurationLog>
    {

      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String refTableName, String refDBName, String refOwner, boolean isInPK, boolean isOperFKProperty) {
        super(propertyHolder, propertyName, refTableName, refDBName, refOwner, isInPK, isOperFKProperty);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(DeviceConfigurationLog_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Returned without the trailing spaces that the table strings in the metadata carry.
        return "D1_DVC_CFG_LOG";
      }

    }

    /**
     * A child collection property for the log's parameters. Its constructor is package-private, so
     * it is created within this package, as the holder constructors do.
     */
    public static class Parameters
        extends ChildCollectionProperty
    {

      Parameters(PropertyHolder parent, String name, String collectionTblName) {
        super(parent, name, collectionTblName);
      }

      @Override
      public DeviceConfigurationLogParameter.EntityProperties childProperties() {
        // Returns the shared static holder of the parameter entity, so every Parameters instance
        // points to the same child metadata.
        return DeviceConfigurationLogParameter.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        // The untyped form of childProperties, for callers that only know PropertyHolder.
        return childProperties();
      }


    }
    /**
     * Assigned last in both constructors because it lists the properties they create.
     */
    private final Property[] ALL_PROPERTIES;

    @Override
    public final Property[] getAllProperties() {
        // Returns a copy so callers cannot reorder or replace entries of the shared array; the
        // Property objects themselves are still shared.
        return ALL_PROPERTIES.clone();
    }
  }
}
