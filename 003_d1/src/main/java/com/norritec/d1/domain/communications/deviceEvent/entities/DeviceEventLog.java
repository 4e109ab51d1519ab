package com.norritec.d1.domain.communications.deviceEvent.entities;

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

/**
 * A log entry owned by a DeviceEvent. Its key is the parent event plus a sequence number. It
 * carries characteristic fields and owns a child list of message parameters.
 */
public interface DeviceEventLog extends CompositeKeyedBusinessEntity<DeviceEventLog>, 
    OwnedChildEntity<DeviceEventLog>, Versioned, Characteristic {

    /**
     * Declared Property Fields
     */
    static public final EntityProperties properties = new EntityProperties();

    /**
     * The persistable identifier that identifies this {@linkplain DeviceEventLog}.
     */
    public DeviceEventLog_Id getId();

    /**
     * Fetches the value of plain property {@linkplain EntityProperties#deviceEventId deviceEventId}.
     */
    public DeviceEvent fetchIdDeviceEvent();

    /**
     * Fetches the value of plain property {@linkplain EntityProperties#sequence sequence}.
     */
    public BigInteger fetchIdSequence();

    /**
     * Gets the value of property {@linkplain EntityProperties#status status}.
     */
    public String getStatus();

    /**
     * Gets the value of property {@linkplain EntityProperties#logEntryType logEntryType}.
     */
    public LogEntryTypeLookup getLogEntryType();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValue characteristicValue}.
     * This is the alphanumeric value associated with a characteristic.
     */
    public String getCharacteristicValue();

    /**
     * Gets the value of property {@linkplain EntityProperties#adhocCharacteristicValue adhocCharacteristicValue}.
     * This field can be used to store an ad-hoc value associated with a characteristic. This field should only be used if the entity's characteristic's value is not pre-defined.
     */
    public String getAdhocCharacteristicValue();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValueForeignKey1 characteristicValueForeignKey1}.
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValueFK2 characteristicValueFK2}.
     */
    public String getCharacteristicValueFK2();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValueFK3 characteristicValueFK3}.
     */
    public String getCharacteristicValueFK3();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValueFk4 characteristicValueFk4}.
     * This is a must exist foreign key field. It references the unique identifier of the entity that is assigned the characteristic.
     */
    public String getCharacteristicValueFk4();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicValueFK5 characteristicValueFK5}.
     * This is an optional foreign key field. The value in this field can be used to further define a characteristic value when/if the CHAR_VAL and CHAR_VAL_FK1 fields are not enough to fully identify the foreign key value that is being used.
     */
    public String getCharacteristicValueFK5();

    /**
     * Gets the value of property {@linkplain EntityProperties#longDescription longDescription}.
     * Detailed information about the verbose details of this item.
     */
    public String getLongDescription();

    /**
     * Gets the value of property {@linkplain EntityProperties#logDateTime logDateTime}.
     * Date and time of the log entry.
     */
    public DateTime getLogDateTime();

    /**
     * Gets the value of property {@linkplain EntityProperties#userId userId}.
     * The id of the user who created this log entry.
     */
    public User getUser();

    /**
     * Gets the value of property {@linkplain EntityProperties#messageId messageId}.
     * The message that has been created by the system and assigned to the record.
     */
    public Message_Id getMessageId();

    /**
     * Fetches the entity referenced by property {@linkplain EntityProperties#messageId messageId}.
     */
    public Message fetchMessage();

    /**
     * Gets the value of property {@linkplain EntityProperties#statusReasonId statusReasonId}.
     * System-generated identifier of this reason.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    /**
     * Fetches the entity referenced by property {@linkplain EntityProperties#statusReasonId statusReasonId}.
     * Fetches an instance of this interface from the database based on the matching reference property.
     */
    public BusinessObjectStatusReason fetchStatusReason();

    /**
     * Gets the value of property {@linkplain EntityProperties#characteristicTypeId characteristicTypeId}.
     * The unique identifier of this characteristic type.
     */
    public CharacteristicType_Id getCharacteristicTypeId();

    /**
     * Fetches the entity referenced by property {@linkplain EntityProperties#characteristicTypeId characteristicTypeId}.
     * Fetches an instance of this interface from the database based on the matching reference property.
     */
    public CharacteristicType fetchCharacteristicType();

    /**
     * Access the child list for {@linkplain EntityProperties#parameters parameters}.
     */
    public DeviceEventLogParameters getParameters();

    /**
     * Gets an instance of the data transfer object for this entity. If the entity is not in
     * use an instance will be fetched and cached.
     */
    public DeviceEventLog_DTO getDTO();

    /** 
     * Holder of properties for the entity {@linkplain DeviceEventLog}.
     * <br/>
     * This class holds static references to Property Value instances, 
     * which can be used as follows:
     * <ul><li>Invoke instance methods on the properties themselves
     * </li><li>Pass them into Predicate construction methods and Query OrderBy methods 
     * </li><ul>
     */
    static public class EntityProperties extends PropertyHolder<DeviceEventLog> {

        /**
         * Used when this holder is reached through a reference from another entity, as the lookOn
         * methods do. Property paths then start from that referencing property.
         */
        public EntityProperties(Property<DeviceEventLog> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only the static properties root uses this constructor, and it has no referencing
         * property.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            // Entity name used by the framework. It must match the name returned by
            // DeviceEventLog_DTO.
            return "deviceEventLog";
        }

        /**
         * ALL_PROPERTIES is set by a field initializer, and Java runs initializers in textual
         * order. The array must stay declared below every property field, or it would capture
         * nulls.
         */
        public final Property[] getAllProperties(){
            // A copy is returned so callers cannot reorder or overwrite the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The field 'status'.
         */
        public final StringProperty status = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "status", 
                "D1_DVC_EVT_LOG                ", "BO_STATUS_CD                  ", 
                false, 12, 0));

        /**
         * The field 'logEntryType'.
         */
        public final LookupProperty<LogEntryTypeLookup> logEntryType = 
            new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", 
                "D1_DVC_EVT_LOG                ", "LOG_ENTRY_TYPE_FLG            ", 
                false, 4, 0));

        /**
         * The field 'characteristicValue'.
         * This is the alphanumeric value associated with a characteristic.
         */
        public final StringProperty characteristicValue = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL                      ", 
                false, 16, 0));

        /**
         * The field 'adhocCharacteristicValue'.
         * This field can be used to store an ad-hoc value associated with a characteristic. This field should only be used if the entity's characteristic's value is not pre-defined.
         */
        public final StringProperty adhocCharacteristicValue = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", 
                "D1_DVC_EVT_LOG                ", "ADHOC_CHAR_VAL                ", 
                false, 254, 0));

        /**
         * The field 'characteristicValueForeignKey1'.
         */
        public final StringProperty characteristicValueForeignKey1 = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL_FK1                  ", 
                false, 50, 0));

        /**
         * The field 'characteristicValueFK2'.
         */
        public final StringProperty characteristicValueFK2 = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL_FK2                  ", 
                false, 50, 0));

        /**
         * The field 'characteristicValueFK3'.
         */
        public final StringProperty characteristicValueFK3 = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL_FK3                  ", 
                false, 50, 0));

        /**
         * The field 'characteristicValueFk4'.
         * This is a must exist foreign key field. It references the unique identifier of the entity that is assigned the characteristic.
         */
        public final StringProperty characteristicValueFk4 = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL_FK4                  ", 
                false, 50, 0));

        /**
         * The field 'characteristicValueFK5'.
         * This is an optional foreign key field. The value in this field can be used to further define a characteristic value when/if the CHAR_VAL and CHAR_VAL_FK1 fields are not enough to fully identify the foreign key value that is being used.
         */
        public final StringProperty characteristicValueFK5 = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", 
                "D1_DVC_EVT_LOG                ", "CHAR_VAL_FK5                  ", 
                false, 50, 0));

        /**
         * The field 'longDescription'.
         * Detailed information about the verbose details of this item.
         */
        public final StringProperty longDescription = 
            new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", 
                "D1_DVC_EVT_LOG                ", "DESCRLONG                     ", 
                false, 4000, 0));

        /**
         * The field 'logDateTime'.
         * Date and time of the log entry.
         */
        public final DateTimeProperty logDateTime = 
            new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", 
                "D1_DVC_EVT_LOG                ", "LOG_DTTM                      ", 
                false, 26, 0));

        /**
         * The field 'userId'.
         * The id of the user who created this log entry.
         */
        public final User.EntityProperties.ReferenceProperty userId = 
            new User.EntityProperties.ReferenceProperty(this, "userId", 
                "D1_DVC_EVT_LOG                ", "D1T402R5    ", 
                "D1  ", false, false);

        /**
         * The field 'messageId'.
         * The message that has been created by the system and assigned to the record.
         */
        public final Message.EntityProperties.ReferenceProperty messageId = 
            new Message.EntityProperties.ReferenceProperty(this, "messageId", 
                "D1_DVC_EVT_LOG                ", "D1T402R4    ", 
                "D1  ", false, true);

        /**
         * The field 'statusReasonId'.
         * System-generated identifier of this reason.
         */
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = 
            new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", 
                "D1_DVC_EVT_LOG                ", "D1T402R2    ", 
                "D1  ", false, true);

        /**
         * The field 'characteristicTypeId'.
         * The unique identifier of this characteristic type.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = 
            new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", 
                "D1_DVC_EVT_LOG                ", "D1T402R3    ", 
                "D1  ", false, true);

        /**
         * The field 'parameters'.
         */
        public final Parameters parameters = 
            new Parameters(this, "parameters", 
                "D1_DVC_EVT_LOG_PARM           ");

        /**
         * The field 'id'.
         * The persistable identifier that identifies this {@linkplain DeviceEventLog}.
         */
        public final IdProperty<DeviceEventLog> id = 
            new IdProperty(this, "D1_DVC_EVT_LOG                ",
                "D1T402P0    ", "D1  ");

        /**
         * The field 'sequence'.
         * Log sequence
         */
        public final IntegerProperty sequence = 
            new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", 
                "D1_DVC_EVT_LOG                ", "SEQNO                         ", 
                true, 5, 0));

        /**
         * The field 'deviceEventId'.
         * System generated identifier for device event log.
         */
        public final DeviceEvent.EntityProperties.ReferenceProperty deviceEventId = 
            new DeviceEvent.EntityProperties.ReferenceProperty(this, "deviceEventId", 
                "D1_DVC_EVT_LOG                ", "D1T402R1    ", 
                "D1  ", true, false);

        /**
         * The field 'version'.
         */
        public final VersionProperty version = 
            new VersionProperty(this, "D1_DVC_EVT_LOG                ");

        /**
         * Each lookOn call returns a new holder rooted at the reference, so queries can reach the
         * referenced entity's properties. userId is declared required (false, false), while
         * messageId, statusReasonId and characteristicTypeId are declared optional.
         */
        final public User.EntityProperties lookOnUser() {
            return new User.EntityProperties(userId);
        }

        final public Message.EntityProperties lookOnMessage() {
            return new Message.EntityProperties(messageId);
        }

        final public BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        final public CharacteristicType.EntityProperties lookOnCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Navigates to the parent event through deviceEventId. That reference is declared part of
         * the key and not optional (true, false), as is sequence (true in its metadata).
         */
        final public DeviceEvent.EntityProperties lookOnParentDeviceEvent() {
            return new DeviceEvent.EntityProperties(deviceEventId);
        }

        /**
         * This property list is used to store all the property constants defined and inherited so that they can be iterated through. 
         * It is defined last in the constructor such that all constant fields are saved to it before.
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
            deviceEventId, 
            id, 
            version, 
        };

        /**
         * Child collection property for the parameter rows in D1_DVC_EVT_LOG_PARM. Its constructor
         * is package-private, so only holders in this package create it.
         */
        static public class Parameters extends ChildCollectionProperty{

            Parameters(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public DeviceEventLogParameter.EntityProperties childProperties() {
                // Returns the child's shared static holder, not a holder rooted at this
                // collection.
                return com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventLogParameter.properties;
            }

            public PropertyHolder getAbstractChildProperties(){
                return childProperties();
            }
        }

        /**
         * Converter - Foreign Reference to the entity {@linkplain DeviceEventLog}.
         */
        static public class ReferenceProperty extends ReferencePropertyValue{
            /**
             * Created on the first getOldValue call and reused after that.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // The copy keeps this property's holder, name, table, column, owner, key flag
                    // and optional flag, so wasChanged compares the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }
            public Condition wasChanged() {
                // The condition holds when the current reference differs from the old value.
                return isEqualTo(getOldValue()).not();
            }
            /**
             * This instance always stands for the current value. The old value is the separate
             * object from getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }
            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Many-to-one reference to a DeviceEventLog, held by child entities such as
         * DeviceEventLogParameter through deviceEventLogId.
         */
        static public class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventLog>{

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * The typed overloads limit comparisons to another reference to this entity or to its
             * id. Both go through privateEqualTo.
             */
            public Condition isEqualTo(ReferencePropertyValue theValue) {
                return privateEqualTo(theValue);
            }

            public Condition isEqualTo(DeviceEventLog_Id theId) {
                return privateEqualTo(theId);
            }

            @Override
            public String getReferencedTableName() {
                // Returns the bare table name, without the trailing padding used in the metadata
                // strings.
                return "D1_DVC_EVT_LOG";
            }

        }

    }

}
