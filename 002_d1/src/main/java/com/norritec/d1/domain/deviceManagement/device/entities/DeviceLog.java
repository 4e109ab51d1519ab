/*
 * Declares a device log entry: a record owned by a device and keyed by device and sequence,
 * carrying status, entry type, characteristic values, a long description, log time, user, optional
 * links to a message, status reason and characteristic type, and a child collection of parameters.
 * EntityProperties maps each column to a Property for change handling and queries. The static
 * properties instance is the root, and the lookOn methods build holders that navigate to the
 * referenced entities. Parameters ties in the DeviceLogParameter properties, and the reference
 * classes compare current against old values.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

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

public interface DeviceLog extends CompositeKeyedBusinessEntity<DeviceLog>, OwnedChildEntity<DeviceLog>, Versioned, Characteristic {

  /**
   * Root holder created once through the private constructor, which passes no referencing
   * property.
   */
  static final EntityProperties
      properties = new EntityProperties();

  DeviceLog_Id getId();

  Device fetchIdDevice();

  /**
   * The sequence part of the id is exposed as BigInteger, while its property below is an
   * IntegerProperty.
   */
  BigInteger fetchIdSequence();

  java.lang.String getStatus();

  LogEntryTypeLookup getLogEntryType();

  java.lang.String getCharacteristicValue();

  java.lang.String getAdhocCharacteristicValue();

  java.lang.String getCharacteristicValueForeignKey1();

  java.lang.String getCharacteristicValueFK2();

  java.lang.String getCharacteristicValueFK3();

  java.lang.String getCharacteristicValueFk4();

  java.lang.String getCharacteristicValueFK5();

  java.lang.String getLongDescription();

  DateTime getLogDateTime();

  User getUser();

  /**
   * Each optional reference has an id getter and a fetch method that returns the entity, while the
   * user is returned directly.
   */
  Message_Id getMessageId();

  Message fetchMessage();

  BusinessObjectStatusReason_Id getStatusReasonId();

  BusinessObjectStatusReason fetchStatusReason();

  CharacteristicType_Id getCharacteristicTypeId();

  CharacteristicType fetchCharacteristicType();

  DeviceLogParameters getParameters();

  DeviceLog_DTO getDTO();

  static class EntityProperties extends PropertyHolder<DeviceLog> {

    /**
     * Used when another entity's reference property leads here, so conditions are expressed
     * relative to that path.
     */
    public EntityProperties(
        Property<DeviceLog> referencingProperty) {

      super(referencingProperty);
    }

    private EntityProperties() {

      super(null);
    }

    public java.lang.String getEntityName() {

      return "deviceLog";
    }

    public final Property[] getAllProperties() {

      // Hands out a copy so the shared array cannot be altered by callers.
      return ALL_PROPERTIES.clone();
    }

    /**
     * In these metadata calls the boolean after the column name is false for every column except
     * sequence, the single-column part of the id.
     */
    public final StringProperty
        status =
        new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_DVC_LOG                    ", "BO_STATUS_CD                  ", false,
            12, 0));

    public final LookupProperty<LogEntryTypeLookup>
        logEntryType =
        new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_DVC_LOG                    ", "LOG_ENTRY_TYPE_FLG            ", false,
            4, 0));

    public final StringProperty
        characteristicValue =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_LOG                    ",
            "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty
        adhocCharacteristicValue =
        new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_LOG                    ",
            "ADHOC_CHAR_VAL                ", false, 254, 0));

    /**
     * Names differ in case across the five foreign-key value properties (ForeignKey1, FK2, FK3,
     * Fk4, FK5); callers must use them exactly as spelled.
     */
    public final StringProperty
        characteristicValueForeignKey1 =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_LOG                    ",
            "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty
        characteristicValueFK2 =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_LOG                    ", "CHAR_VAL_FK2                  ",
            false, 50, 0));

    public final StringProperty
        characteristicValueFK3 =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_LOG                    ", "CHAR_VAL_FK3                  ",
            false, 50, 0));

    public final StringProperty
        characteristicValueFk4 =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_LOG                    ", "CHAR_VAL_FK4                  ",
            false, 50, 0));

    public final StringProperty
        characteristicValueFK5 =
        new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_LOG                    ", "CHAR_VAL_FK5                  ",
            false, 50, 0));

    public final StringProperty
        longDescription =
        new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_DVC_LOG                    ", "DESCRLONG                     ",
            false, 4000, 0));

    public final DateTimeProperty
        logDateTime =
        new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_DVC_LOG                    ", "LOG_DTTM                      ",
            false, 26, 0));

    /**
     * The trailing flag is false for user and device and true for message, status reason and
     * characteristic type, the three references the interface exposes as ids with fetch methods.
     */
    public final User.EntityProperties.ReferenceProperty
        userId =
        new User.EntityProperties.ReferenceProperty(this, "userId", "D1_DVC_LOG                    ", "D1M267R4    ", "D1  ", false, false);

    /**
     * Returns a new User holder routed through userId; the reference is cast to the raw Property
     * type for that constructor.
     */
    public final User.EntityProperties lookOnUser() {
      return new User.EntityProperties((Property) userId);
    }

    public final Message.EntityProperties.ReferenceProperty
        messageId =
        new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DVC_LOG                    ", "D1M267R3    ", "D1  ", false, true);

    public final Message.EntityProperties lookOnMessage() {
      return new Message.EntityProperties((Property) messageId);
    }

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
        new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_DVC_LOG                    ", "D1M267R5    ", "D1  ", false,
            true);

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
        new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DVC_LOG                    ", "D1M267R2    ", "D1  ",
            false, true);

    public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    /**
     * Child collection stored in its own table; its properties come from DeviceLogParameter.
     */
    public final Parameters
        parameters =
        new Parameters(this, "parameters", "D1_DVC_LOG_PARM               ");

    public final IdProperty<DeviceLog>
        id =
        new IdProperty(this, "D1_DVC_LOG                    ", "D1M267P0    ", "D1  ");

    /**
     * Sequence is the counter inside the id that separates log entries of the same device.
     */
    public final IntegerProperty
        sequence =
        new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DVC_LOG                    ", "SEQNO                         ", true, 5,
            0));

    public final Device.EntityProperties.ReferenceProperty
        deviceId =
        new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_LOG                    ", "D1M267R1    ", "D1  ", true, false);

    /**
     * Builds a Device holder routed through deviceId without a cast, unlike the other lookOn
     * methods.
     */
    public final Device.EntityProperties lookOnParentDevice() {
      return new Device.EntityProperties(deviceId);
    }

    public final VersionProperty
        version =
        new VersionProperty(this, "D1_DVC_LOG                    ");

    /**
     * Listed after all the fields it references because instance initializers run top to bottom;
     * the order here differs from declaration order, with parameters placed between userId and
     * messageId.
     */
    private final Property[] ALL_PROPERTIES = {
        status,
        logEntryType,
        characteristicValue,
        adhocCharacteristicValue,
        characteristicValueForeignKey1,
        characteristicValueFK2,
        characteristicValueFK3,
        characteristicValueFk4,
        characteristicValueFK5,
        longDescription,
        logDateTime,
        userId,
        parameters,
        messageId,
        statusReasonId,
        characteristicTypeId,
        sequence,
        deviceId,
        id,
        version};

    /**
     * Its constructor is package-private, so only code in this package, such as the holder above,
     * creates it.
     */
    public static class Parameters extends ChildCollectionProperty {

      Parameters(
          PropertyHolder
              propertyHolder,
          java.lang.String
              _name,
          java.lang.String
              table) {

        super(propertyHolder, _name, table);
      }

      public DeviceLogParameter.EntityProperties childProperties() {

        // Returns the shared root holder of DeviceLogParameter, not one routed through this
        // collection.
        return DeviceLogParameter.properties;
      }

      public PropertyHolder getAbstractChildProperties() {

        // Exposes the same holder under the untyped PropertyHolder signature.
        return childProperties();
      }
    }

    /**
     * Represents a reference to a device log together with an old-value twin, so a change
     * condition can be built.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue
          oldValue;

      public ReferenceProperty(
          PropertyHolder
              propertyHolder,
          java.lang.String
              _name,
          java.lang.String
              tableName,
          java.lang.String
              dbName,
          java.lang.String
              owner,
          boolean
              isInPK,
          boolean
              isOptional) {

        super(propertyHolder, _name, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {

        // Created lazily on first call from this property's own metadata and cached for later
        // calls.
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                  isOptionalFKProperty());
        }

        return oldValue;
      }

      public Condition wasChanged() {

        // Builds a condition that is true when the current reference is not equal to the cached
        // old value.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Reports this property as the new-version side of the old/new pair.
       */
      public boolean isOldVersion() {

        return false;
      }

      public boolean isNewVersion() {

        return true;
      }
    }

    /**
     * Base reference to DeviceLog used by both the current and old values; it offers equality with
     * another reference or with a DeviceLog_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceLog> {

      public ReferencePropertyValue(
          PropertyHolder
              propertyHolder,
          java.lang.String
              _name,
          java.lang.String
              tableName,
          java.lang.String
              dbName,
          java.lang.String
              owner,
          boolean
              isInPK,
          boolean
              isOptional) {

        super(propertyHolder, _name, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(
          DeviceLog.EntityProperties.ReferencePropertyValue
              otherProperty) {

        return privateEqualTo(otherProperty);
      }

      public Condition isEqualTo(
          DeviceLog_Id
              idValue) {

        return privateEqualTo(idValue);
      }

      public java.lang.String getReferencedTableName() {

        // Plain table name, without the padding carried by the metadata strings.
        return "D1_DVC_LOG";
      }
    }
  }
}
