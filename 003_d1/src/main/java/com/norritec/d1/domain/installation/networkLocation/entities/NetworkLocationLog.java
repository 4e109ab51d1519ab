/*
 * Declares a network location log entry: an entity owned by a NetworkLocation, with a composite
 * key of the parent location and a sequence, and read accessors for status, log type,
 * characteristic values, text, time and related records. The nested EntityProperties holder maps
 * each property to a column of table D1_NW_LOC_LOG, giving its length and a key flag. Reference
 * properties link the entry to the user, message, status reason, characteristic type and parent
 * location. The Parameters child collection points at the NetworkLocationLogParameter metadata.
 * The static properties instance is the root holder, and the lookOn methods build holders reached
 * through one of those references.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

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

public interface NetworkLocationLog extends CompositeKeyedBusinessEntity<NetworkLocationLog>, OwnedChildEntity<NetworkLocationLog>, Versioned, Characteristic {
    /**
     * Shared root metadata holder, built through the private constructor with no referencing
     * property; fields in an interface are implicitly static and final, so there is one instance
     * per class loader.
     */
    public final static NetworkLocationLog.EntityProperties properties = new NetworkLocationLog.EntityProperties();

    /**
     * The composite key; the two fetchId methods below expose its two parts, the parent location
     * and the sequence, separately.
     */
    public NetworkLocationLog_Id getId();

    public NetworkLocation fetchIdNetworkLocation();

    public java.math.BigInteger fetchIdSequence();

    public String getStatus();

    public LogEntryTypeLookup getLogEntryType();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getLongDescription();

    public com.norritec.base.api.datatypes.DateTime getLogDateTime();

    public User getUser();

    /**
     * Returns only the key type, while fetchMessage returns the Message entity itself; status
     * reason and characteristic type follow the same id and fetch pairing.
     */
    public Message_Id getMessageId();

    public Message fetchMessage();

    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    public CharacteristicType_Id getCharacteristicTypeId();

    public CharacteristicType fetchCharacteristicType();

    /**
     * The entry's child parameter rows, described for metadata purposes by the parameters child
     * collection property below.
     */
    public NetworkLocationLogParameters getParameters();

    public NetworkLocationLog_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<NetworkLocationLog>
    {
        /**
         * Used when this holder is reached through a reference on another entity, for example
         * NetworkLocationLogParameter.lookOnParentNetworkLocationLog passes its
         * networkLocationLogId here, so the properties below then describe the referenced log row.
         */
        public EntityProperties(
            Property<NetworkLocationLog> referencingProperty)
        {
            super(referencingProperty);
        }

        /**
         * Builds the root holder with no referencing property; being private, it can only be used
         * from this class, which uses it for the static properties field.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName()
        {
            return "networkLocationLog";
        }

        /**
         * Returns a copy of the array so callers cannot replace or reorder entries in the shared
         * list; the copy is shallow, so the Property objects themselves are shared.
         */
        public final Property[] getAllProperties()
        {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each simple property follows one pattern: the holder, the Java property name, the
         * blank-padded table and column names, a key flag, and the column length followed by a
         * second size value that is 0 here; status allows 12 characters.
         */
        public final StringProperty status = new StringProperty(
            new SinglePropertyStaticMetadata(this, "status", "D1_NW_LOC_LOG                 ", "BO_STATUS_CD                  ", false, 12, 0));
        public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(
            new SinglePropertyStaticMetadata(this, "logEntryType", "D1_NW_LOC_LOG                 ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_NW_LOC_LOG                 ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        public final StringProperty characteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_NW_LOC_LOG                 ", "CHAR_VAL                      ", false, 16, 0));
        /**
         * The quoted name repeats the field name exactly, and the five foreign-key fields differ
         * in casing (ForeignKey1, FK2, FK3, Fk4, FK5), matching their getters one for one, so any
         * rename has to change the field, the string and the getter together.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_NW_LOC_LOG                 ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_NW_LOC_LOG                 ", "CHAR_VAL_FK2                  ", false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_NW_LOC_LOG                 ", "CHAR_VAL_FK3                  ", false, 50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_NW_LOC_LOG                 ", "CHAR_VAL_FK4                  ", false, 50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(
            new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_NW_LOC_LOG                 ", "CHAR_VAL_FK5                  ", false, 50, 0));
        /**
         * At 4000 characters this is the longest column of the entity.
         */
        public final StringProperty longDescription = new StringProperty(
            new SinglePropertyStaticMetadata(this, "longDescription", "D1_NW_LOC_LOG                 ", "DESCRLONG                     ", false, 4000, 0));
        public final DateTimeProperty logDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this, "logDateTime", "D1_NW_LOC_LOG                 ", "LOG_DTTM                      ", false, 26, 0));
        /**
         * Reference arguments are the holder, property name, table, a padded database name, owner,
         * then isPkFk and isOptional; the user reference is neither part of the key nor optional,
         * whereas the message, status reason and characteristic type references below are
         * optional.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
            this, "userId", "D1_NW_LOC_LOG                 ", "D1T425R4    ", "D1  ", false, false);
        public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
            this, "messageId", "D1_NW_LOC_LOG                 ", "D1T425R3    ", "D1  ", false, true);
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
            this, "statusReasonId", "D1_NW_LOC_LOG                 ", "D1T425R2    ", "D1  ", false, true);
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
            this, "characteristicTypeId", "D1_NW_LOC_LOG                 ", "D1T425R5    ", "D1  ", false, true);
        /**
         * Child collection whose rows live in D1_NW_LOC_LOG_PARM; the element metadata comes from
         * Parameters.childProperties.
         */
        public final NetworkLocationLog.EntityProperties.Parameters parameters = new NetworkLocationLog.EntityProperties.Parameters(this, "parameters","D1_NW_LOC_LOG_PARM            ");
        public final IdProperty<NetworkLocationLog> id = new IdProperty(this,
            "D1_NW_LOC_LOG                 ", "D1T425P0    ", "D1  ");
        /**
         * The only simple property with its key flag set, five digits long, paired with the parent
         * reference to form the composite key.
         */
        public final IntegerProperty sequence = new IntegerProperty(
            new SinglePropertyStaticMetadata(this, "sequence", "D1_NW_LOC_LOG                 ", "SEQNO                         ", true, 5, 0));
        /**
         * Flagged as part of the key (isPkFk true) and required (isOptional false), which ties
         * every log entry to exactly one network location.
         */
        public final NetworkLocation.EntityProperties.ReferenceProperty networkLocationId = new NetworkLocation.EntityProperties.ReferenceProperty(
            this, "networkLocationId", "D1_NW_LOC_LOG                 ", "D1T425R1    ", "D1  ", true, false);
        /**
         * Version column backing the Versioned interface this entity extends.
         */
        public final VersionProperty version = new VersionProperty(this,
            "D1_NW_LOC_LOG                 ");

        /**
         * Each lookOn call builds a new holder rooted at that reference property, so conditions on
         * the returned properties concern the referenced row; nothing is cached, and every call
         * returns a fresh holder.
         */
        public final User.EntityProperties lookOnUser(){
            return new User.EntityProperties((Property) userId);
        }

        public final Message.EntityProperties lookOnMessage(){
            return new Message.EntityProperties((Property) messageId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason(){
            return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
        }

        public final CharacteristicType.EntityProperties lookOnCharacteristicType(){
            return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
        }

        public final NetworkLocation.EntityProperties lookOnParentNetworkLocation(){
            return new NetworkLocation.EntityProperties(networkLocationId);
        }

        /**
         * Metadata for the parameter child collection; the table name it receives is the child's
         * table, not this entity's.
         */
        public static class Parameters extends ChildCollectionProperty {
            Parameters(PropertyHolder propertyHolderValue,
                String parentNamePropertyValue,
                String tableName)
            {
                super(propertyHolderValue, parentNamePropertyValue, tableName);
            };

            /**
             * Returns the child's shared static holder, not a copy, so every collection property
             * instance hands back the same object.
             */
            public NetworkLocationLogParameter.EntityProperties childProperties()
            {
                return NetworkLocationLogParameter.properties;
            }

            public PropertyHolder getAbstractChildProperties()
            {
                return childProperties();
            }
        }

        /**
         * The typed reference that other entities use to point at a log entry, as
         * NetworkLocationLogParameter does for its parent key; it adds old-value tracking to
         * ReferencePropertyValue.
         */
        public static class ReferenceProperty extends
                ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder propertyHolderValue,
                String parentPropertyNameValue,
                String tablenameValue,
                String dbNameValue,
                String ownerNameValue,
                boolean isPkFkValue,
                boolean isOptionalValue)
            {
                super(propertyHolderValue,
                    parentPropertyNameValue,
                    tablenameValue,
                    dbNameValue,
                    ownerNameValue,
                    isPkFkValue,
                    isOptionalValue);
            }

            /**
             * Built on the first call to getOldValue with the same holder, name, table, database
             * name, owner and flags as this property, then reused for later calls.
             */
            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue()
            {
                if (oldValue==null)
                {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),
                        getPropertyName(),
                        getTableName(),
                        getDbName(),
                        getOwner(),
                        isPKForeignKeyProperty(),
                        isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * Compares the current reference with its old-value counterpart and negates the
             * result, yielding a condition that holds when the reference differs from the stored
             * value.
             */
            public Condition wasChanged()
            {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object always reports itself as the new version; the companion built by
             * getOldValue is a plain ReferencePropertyValue, which does not override these two
             * methods here.
             */
            public boolean isOldVersion()
            {
                return false;
            }

            public boolean isNewVersion()
            {
                return true;
            }
        }

        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<NetworkLocationLog>
        {
            public ReferencePropertyValue(PropertyHolder propertyHolderValue,
                String parentPropertyNameValue,
                String tablenameValue,
                String dbNameValue,
                String ownerNameValue,
                boolean isPkFkValue,
                boolean isOptionalValue)
            {
                super(propertyHolderValue,
                    parentPropertyNameValue,
                    tablenameValue,
                    dbNameValue,
                    ownerNameValue,
                    isPkFkValue,
                    isOptionalValue);
            }

            /**
             * Two overloads compare either with another reference value, as wasChanged does, or
             * with a concrete key; both delegate to privateEqualTo in the base class.
             */
            public Condition isEqualTo(ReferencePropertyValue value){
                return privateEqualTo(value);
            }

            public Condition isEqualTo(NetworkLocationLog_Id key){
                return privateEqualTo(key);
            }

            /**
             * Unlike the metadata strings above, this table name is unpadded.
             */
            public String getReferencedTableName(){
                return "D1_NW_LOC_LOG";
            }
        }

        /**
         * Instance initialisers run in textual order, so this array must stay below every field it
         * lists; placed earlier it would capture nulls. Its 20 entries fix the order
         * getAllProperties returns, in which parameters sits after userId rather than in
         * declaration order.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            (Property) status,
            logEntryType,
            (Property) adhocCharacteristicValue,
            (Property) characteristicValue,
            (Property) characteristicValueForeignKey1,
            (Property) characteristicValueFK2,
            (Property) characteristicValueFK3,
            (Property) characteristicValueFk4,
            (Property) characteristicValueFK5,
            (Property) longDescription,
            (Property) logDateTime,
            (Property) userId,
            parameters,
            (Property) messageId,
            (Property) statusReasonId,
            (Property) characteristicTypeId,
            (Property) sequence,
            networkLocationId,
            id,
            (Property) version,
        };
    };

}
