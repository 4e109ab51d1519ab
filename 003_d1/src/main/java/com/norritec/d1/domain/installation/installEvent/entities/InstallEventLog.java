/*
 * Declares a log entry kept under an install event, together with a metadata holder that maps each
 * of its values to a column of the log table. An entry is identified by its parent install event
 * plus a sequence number. It carries status, message, user, date-time and characteristic data, and
 * it owns a collection of parameter rows held in a child table. Callers read column metadata
 * through the shared properties instance, use the lookOn methods to move from a reference to the
 * properties of the referenced entity, and read values through the getters and fetch methods
 * declared below.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

public interface InstallEventLog extends
        CompositeKeyedBusinessEntity<InstallEventLog>,
        OwnedChildEntity<InstallEventLog>, Versioned, Characteristic {

    /**
     * Narrows the id type to the composite key; its two parts come back separately through
     * fetchIdInstallEvent and fetchIdSequence.
     */
    public InstallEventLog_Id getId();

    /**
     * Metadata for every persisted value of a log entry. Each field binds a property name to the
     * log table and a column, and scalar fields also give a length and scale.
     */
    public static class EntityProperties extends
            PropertyHolder<InstallEventLog> {

        public String getEntityName() {
            return "installEventLog";
        }

        /**
         * Used when the log's properties are reached through a reference from another entity, so
         * the given property records the path from that entity to this one.
         */
        public EntityProperties(Property<InstallEventLog> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Builds the root holder with no referencing property; only the shared properties instance
         * below uses it.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Hands back a copy, so a caller that changes the returned array cannot change the list
         * that later callers see.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Status value kept in a column of 12 characters.
         */
        public final StringProperty status = new StringProperty(
                new SinglePropertyStaticMetadata(this, "status",
                        "D1_INSTALL_EVT_LOG            ", "BO_STATUS_CD                  ", false,
                        12, 0));

        /**
         * Characteristic values are spread over several columns: this free-text one of 254
         * characters, a 16-character value below, and five 50-character foreign-key parts.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
                        "D1_INSTALL_EVT_LOG            ", "ADHOC_CHAR_VAL                ", false,
                        254, 0));

        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValue",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL                      ", false,
                        16, 0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL_FK1                  ", false,
                        50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL_FK2                  ", false,
                        50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL_FK3                  ", false,
                        50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL_FK4                  ", false,
                        50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
                        "D1_INSTALL_EVT_LOG            ", "CHAR_VAL_FK5                  ", false,
                        50, 0));

        /**
         * The widest column of the entry, up to 4000 characters.
         */
        public final StringProperty longDescription = new StringProperty(
                new SinglePropertyStaticMetadata(this, "longDescription",
                        "D1_INSTALL_EVT_LOG            ", "DESCRLONG                     ", false,
                        4000, 0));

        /**
         * Date-time column; the metadata gives it a length of 26.
         */
        public final DateTimeProperty logDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "logDateTime",
                        "D1_INSTALL_EVT_LOG            ", "LOG_DTTM                      ", false,
                        26, 0));

        /**
         * Entry type stored as a four-character flag and read back as a LogEntryTypeLookup.
         */
        public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(
                new SinglePropertyStaticMetadata(this, "logEntryType",
                        "D1_INSTALL_EVT_LOG            ", "LOG_ENTRY_TYPE_FLG            ", false,
                        4, 0));

        /**
         * Reference to the user. The last two flags say the reference is not part of the key and
         * is not optional. messageId, statusReasonId and characteristicTypeId differ: they pass
         * true for optional.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
                this, "userId", "D1_INSTALL_EVT_LOG            ", "D1M109R4    ", "D1  ", false, false);

        /**
         * Reference type that other entities, such as a log parameter, use to point at a log
         * entry. It adds a lazily built old value to the plain reference value, so a change to the
         * reference can be tested.
         */
        public static class ReferenceProperty extends
                ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Creates the old value on first use from the same holder, names and flags as this
             * property, then returns that one instance on every later call.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                            isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Yields a condition that holds when the current reference differs from the old value,
             * built by negating the equality condition.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this property as the new side of the old/new pair; the value from getOldValue
             * is a plain ReferencePropertyValue without these overrides.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * A single many-to-one value pointing at a log entry. The table name it reports has no
         * padding, unlike the padded table names passed to the metadata in this holder.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<InstallEventLog> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK,
                    boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public String getReferencedTableName() {
                return "D1_INSTALL_EVT_LOG";
            }

            /**
             * Both overloads pass straight to privateEqualTo, so a reference can be compared
             * either with another log-entry reference or with a log entry id.
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(
                    ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(InstallEventLog_Id id) {
                return privateEqualTo(id);
            }

        }

        /**
         * Optional reference to a message; the id is read with getMessageId and the entity with
         * fetchMessage.
         */
        public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
                this, "messageId", "D1_INSTALL_EVT_LOG            ", "D1M109R3    ", "D1  ", false, true);

        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
                this, "statusReasonId", "D1_INSTALL_EVT_LOG            ", "D1M109R5    ", "D1  ", false,
                true);

        /**
         * Optional reference to a characteristic type, read back through getCharacteristicTypeId
         * and fetchCharacteristicType.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_INSTALL_EVT_LOG            ", "D1M109R2    ", "D1  ",
                false, true);

        /**
         * Describes the collection of parameter rows in the child table. Its child metadata is the
         * shared holder of InstallEventLogParameter, so both sides use the same instance.
         */
        public static class Parameters extends ChildCollectionProperty {

            /**
             * Package-private, so this collection property can only be created within this
             * package, as the parameters field below does.
             */
            Parameters(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public InstallEventLogParameter.EntityProperties childProperties() {
                return InstallEventLogParameter.properties;
            }

            /**
             * Returns the same holder as childProperties, typed as the general PropertyHolder.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }

        }

        public final Parameters parameters = new Parameters(this, "parameters",
                "D1_INSTALL_EVT_LOG_PARM       ");

        /**
         * Id property for the whole composite key, as distinct from its separate parts, sequence
         * and installEventId.
         */
        public final IdProperty<InstallEventLog> id = new IdProperty<InstallEventLog>(this,
                "D1_INSTALL_EVT_LOG            ", "D1M109P0    ", "D1  ");

        /**
         * Sequence part of the key, a whole number of up to 5 digits with scale 0. Its fifth
         * argument is true, while every other scalar property in this holder passes false.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(
                this, "sequence", "D1_INSTALL_EVT_LOG            ", "SEQNO                         ", true, 5,
                0));

        /**
         * Parent install event. The flags mark it as part of the key and not optional, so every
         * entry names an install event.
         */
        public final InstallEvent.EntityProperties.ReferenceProperty installEventId = new InstallEvent.EntityProperties.ReferenceProperty(
                this, "installEventId", "D1_INSTALL_EVT_LOG            ", "D1M109R1    ", "D1  ",
                true, false);

        /**
         * Version column that backs the Versioned contract of the entity.
         */
        public final VersionProperty version = new VersionProperty(this,
                "D1_INSTALL_EVT_LOG            ");

        /**
         * Each lookOn call builds a new holder for the referenced entity, seeded with the
         * reference property here, so the path to that entity's properties starts from this log
         * entry. For example, lookOnParentInstallEvent walks from installEventId to the install
         * event's properties.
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

        public final InstallEvent.EntityProperties lookOnParentInstallEvent() {
            return new InstallEvent.EntityProperties(installEventId);
        }

        /**
         * Must stay after every field it lists. Instance fields are initialised in text order, so
         * if it were moved above them the array would be filled with nulls. It holds all 20
         * properties, including the child collection and the version.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { 
                status, 
                adhocCharacteristicValue,
                characteristicValue,
                characteristicValueForeignKey1,
                characteristicValueFK2,
                characteristicValueFK3,
                characteristicValueFk4,
                characteristicValueFK5,
                longDescription,
                logDateTime,
                logEntryType,
                userId,
                parameters,
                messageId,
                statusReasonId, 
                characteristicTypeId, sequence,
                installEventId, 
                id, 
                version };
    }

    /**
     * Interface fields are implicitly public, static and final, so this is one holder shared by
     * all code, built with the private root constructor.
     */
    public final EntityProperties properties = new EntityProperties();

    public InstallEventLog_DTO getDTO();

    public InstallEvent fetchIdInstallEvent();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public BigInteger fetchIdSequence();

    public String getLongDescription();

    public DateTime getLogDateTime();

    public LogEntryTypeLookup getLogEntryType();

    /**
     * Returns the referenced user entity directly. Message, status reason and characteristic type
     * instead offer an id getter plus a fetch method for the entity.
     */
    public User getUser();

    /**
     * Returns the value of the 'Message Identifier' field.
     */
    public Message_Id getMessageId();

    /**
     * The Message that is associated with this object.
     */
    public Message fetchMessage();

    public String getStatus();

    /**
     * Returns the value of the 'Status Reason Code' field.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    /**
     * The Characteristic Type Code.
     */
    public CharacteristicType_Id getCharacteristicTypeId();

    public CharacteristicType fetchCharacteristicType();

    /**
     * The parameter rows owned by this entry; they are described by the parameters collection
     * property.
     */
    public InstallEventLogParameters getParameters();

}
