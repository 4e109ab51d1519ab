/*
 * Declares the contract and property metadata for one device log entry, owned by a Device and
 * keyed by the parent device plus a sequence number (DeviceLogParameter_Id builds the log key from
 * the D1_DEVICE_ID and SEQNO columns). An entry carries a status, an entry type, characteristic
 * values, a long description, a timestamp, references to a user, message, status reason and
 * characteristic type, and a child collection of DeviceLogParameter rows. EntityProperties maps
 * each property to its table and column with a length limit. The shared static properties instance
 * is the root holder, and its lookOn methods build holders that continue into referenced entities.
 * ReferenceProperty and ReferencePropertyValue let other entities point at a DeviceLog and build
 * change conditions on that reference.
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
   * Root holder created through the private constructor with no referencing property; holders
   * reached by navigation from another entity use the public constructor instead.
   */
  static final EntityProperties properties = new EntityProperties();

  @Override
  public DeviceLog_Id getId();

  /**
   * Returns the owning Device part of the composite key, while fetchIdSequence returns the other
   * part; they correspond to the deviceId and sequence properties, which are the only ones below
   * flagged as key parts.
   */
  public Device fetchIdDevice();

  public BigInteger fetchIdSequence();

  public String getStatus();

  public LogEntryTypeLookup getLogEntryType();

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

  public Message_Id getMessageId();

  public Message fetchMessage();

  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public CharacteristicType_Id getCharacteristicTypeId();

  public CharacteristicType fetchCharacteristicType();

  /**
   * The child parameter rows, matching the parameters collection property declared in
   * EntityProperties.
   */
  public DeviceLogParameters getParameters();

  @Override
  public DeviceLog_DTO getDTO();

  public static class EntityProperties extends PropertyHolder<DeviceLog> {
    /**
     * Builds a holder reached through a reference; for example, DeviceLogParameter's
     * lookOnParentDeviceLog passes its deviceLogId property, so the holder describes the DeviceLog
     * found through that reference.
     */
    public EntityProperties(Property<DeviceLog> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "deviceLog";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a shallow copy, so callers cannot reorder or overwrite the shared array, although
      // the Property objects inside are the same instances.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The 12 here is the length limit for status, like 4 for logEntryType, 254 for the ad hoc
     * value, 50 for each foreign key value and 4000 for the long description; the boolean before
     * it is true only for sequence among these metadata entries.
     */
    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this, "status", "D1_DVC_LOG                    ",
        "BO_STATUS_CD                  ", false, 12, 0));

    public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(new SinglePropertyStaticMetadata<DeviceLog, LogEntryTypeLookup>(
        this, "logEntryType", "D1_DVC_LOG                    ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

    /**
     * The last argument is false here, whereas messageId, statusReasonId and characteristicTypeId
     * pass true; lookOnUser navigates through this property.
     */
    public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_DVC_LOG                    ", "D1M267R4    ",
        "D1  ", false, false);

    public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_DVC_LOG                    ",
        "D1M267R3    ", "D1  ", false, true);

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
        this, "statusReasonId", "D1_DVC_LOG                    ", "D1M267R5    ", "D1  ", false, true);

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
        "characteristicTypeId", "D1_DVC_LOG                    ", "D1M267R2    ", "D1  ", false, true);

    /**
     * Child collection of DeviceLogParameter rows, naming the same table that DeviceLogParameter's
     * own metadata maps.
     */
    public final Parameters parameters = new Parameters(this, "parameters", "D1_DVC_LOG_PARM               ");

    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this, "characteristicValue",
        "D1_DVC_LOG                    ", "CHAR_VAL                      ", false, 16, 0));

    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this, "adhocCharacteristicValue",
        "D1_DVC_LOG                    ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this,
        "characteristicValueForeignKey1", "D1_DVC_LOG                    ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this,
        "characteristicValueFK2", "D1_DVC_LOG                    ", "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this,
        "characteristicValueFK3", "D1_DVC_LOG                    ", "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this,
        "characteristicValueFk4", "D1_DVC_LOG                    ", "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this,
        "characteristicValueFK5", "D1_DVC_LOG                    ", "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata<DeviceLog, String>(this, "longDescription", "D1_DVC_LOG                    ",
        "DESCRLONG                     ", false, 4000, 0));

    public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata<DeviceLog, DateTime>(this, "logDateTime", "D1_DVC_LOG                    ",
        "LOG_DTTM                      ", false, 26, 0));

    /**
     * Identity property for the whole composite key, separate from the sequence and deviceId parts
     * declared next.
     */
    public final IdProperty<DeviceLog> id = new IdProperty<DeviceLog>(this, "D1_DVC_LOG                    ", "D1M267P0    ", "D1  ");

    /**
     * Key part with a length of 5; it is the only simple metadata entry in this holder flagged
     * true.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata<DeviceLog, BigInteger>(this, "sequence", "D1_DVC_LOG                    ",
        "SEQNO                         ", true, 5, 0));

    /**
     * Parent Device reference; it passes true where every other reference in this holder passes
     * false, which matches its place in the key, and lookOnParentDevice navigates through it.
     */
    public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_LOG                    ", "D1M267R1    ",
        "D1  ", true, false);

    /**
     * Version column backing the Versioned contract that this interface extends.
     */
    public final VersionProperty version = new VersionProperty(this, "D1_DVC_LOG                    ");

    /**
     * Each lookOn method creates a new holder of the target entity on every call, built on the
     * matching reference property, so property paths can continue into User, Message, status
     * reason, characteristic type or the parent Device.
     */
    public final User.EntityProperties lookOnUser() {
      return new User.EntityProperties(userId);
    }

    public final Message.EntityProperties lookOnMessage() {
      return new Message.EntityProperties(messageId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }

    public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }

    public final Device.EntityProperties lookOnParentDevice() {
      return new Device.EntityProperties(deviceId);
    }

    /**
     * Must stay declared after every field it lists, because instance initializers run in textual
     * order and moving it above them would fill the array with nulls. It holds all 20 properties
     * of this holder in its own order, not in declaration order.
     */
    private final Property[] ALL_PROPERTIES = { status, logEntryType, characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1,
        characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, longDescription, logDateTime, userId, parameters,
        messageId, statusReasonId, characteristicTypeId, sequence, deviceId, id, version };

    /**
     * Collection property for the log's parameters; its package-private constructor means only
     * code in this package, such as the parameters field, creates it.
     */
    public static class Parameters extends ChildCollectionProperty {
      Parameters(PropertyHolder propertyHolder, String propertyName, String tableName) {
        super(propertyHolder, propertyName, tableName);
      }

      @Override
      public DeviceLogParameter.EntityProperties childProperties() {
        return DeviceLogParameter.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        // Untyped variant that delegates to childProperties, so both methods return the same
        // holder.
        return childProperties();
      }
    }

    /**
     * A reference to a DeviceLog held by another entity, such as DeviceLogParameter.deviceLogId.
     * This object is the current value and lazily owns a second object for the old value, so
     * wasChanged can compare the two.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Created on the first getOldValue call and reused after that.
       */
      private ReferencePropertyValue _oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty,
          boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
      }

      @Override
      public DeviceLog.EntityProperties.ReferencePropertyValue getOldValue() {
        // Built from this property's own holder, name, table, column, owner and flags, so the old
        // value addresses the same reference as the current one.
        if (_oldValue == null) {
          _oldValue = new DeviceLog.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return _oldValue;
      }

      @Override
      public Condition wasChanged() {
        // The condition holds when the current reference differs from the old one; it negates the
        // equality condition instead of building a separate inequality.
        return this.isEqualTo(this.getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // Marks this object as the new-value side; the old side is the separate object returned by
        // getOldValue.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Typed many-to-one value whose isEqualTo overloads accept only a DeviceLog reference value or
     * a DeviceLog_Id, and both pass to the inherited privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceLog> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty,
          boolean isOptionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
      }

      public Condition isEqualTo(DeviceLog.EntityProperties.ReferencePropertyValue referenceProperty) {
        return privateEqualTo(referenceProperty);
      }

      public Condition isEqualTo(DeviceLog_Id id) {
        return privateEqualTo(id);
      }

      @Override
      public String getReferencedTableName() {
        // Names the referenced table, the same table that the log's own metadata maps.
        return "D1_DVC_LOG";
      }
    }
  }

}
