/*
 * Declares the read view of one log entry of an aggregation group, together with the static
 * property metadata that maps each attribute to its table and column for conditions and change
 * handling. Each entry is keyed by its parent aggregation group plus a sequence. It may point to a
 * user, a message, a status reason and a characteristic type, and it owns a collection of
 * parameter rows described by AggregationGroupLogParameter. The shared properties instance is the
 * root view, and the lookOn methods build views that are reached through one of its references.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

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

public interface AggregationGroupLog extends CompositeKeyedBusinessEntity<AggregationGroupLog>, OwnedChildEntity<AggregationGroupLog>, Versioned, Characteristic {
    /**
     * Interface fields are implicitly public static final, so this single root instance is shared
     * by every caller. It is built with the private constructor and has no referencing property;
     * views reached through a reference come from the lookOn methods instead.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * The key combines the parent aggregation group and the sequence, the two properties whose
     * metadata flags them as key members below.
     */
    AggregationGroupLog_Id getId();

    AggregationGroup fetchIdAggregationGroup();

    BigInteger fetchIdSequence();

    String getStatus();

    String getLongDescription();

    String getCharacteristicValueForeignKey1();

    String getCharacteristicValueFK2();

    String getCharacteristicValueFK5();

    String getCharacteristicValue();

    String getAdhocCharacteristicValue();

    LogEntryTypeLookup getLogEntryType();

    String getCharacteristicValueFK3();

    String getCharacteristicValueFk4();

    DateTime getLogDateTime();

    User getUser();

    Message_Id getMessageId();

    Message fetchMessage();

    BusinessObjectStatusReason_Id getStatusReasonId();

    BusinessObjectStatusReason fetchStatusReason();

    CharacteristicType_Id getCharacteristicTypeId();

    CharacteristicType fetchCharacteristicType();

    AggregationGroupLogParameters getParameters();

    AggregationGroupLog_DTO getDTO();


    /**
     * Each column field takes the property name, the table, the column name padded with trailing
     * spaces, a flag that is true only for key columns, a length, and a last number that is 0 for
     * every column here. The length must agree with any limit a DTO setter applies.
     */
    public static class EntityProperties extends PropertyHolder<AggregationGroupLog> {
        /**
         * AggregationGroupLogParameter calls this constructor in lookOnParentAggregationGroupLog,
         * so conditions built from that view address log columns through the parameter's reference
         * to its log.
         */
        public EntityProperties(Property<AggregationGroupLog> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so the properties constant is the only root instance; null marks it as not
         * reached through any reference.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "aggregationGroupLog";
        }

        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_AGG_GROUP_LOG              ", "BO_STATUS_CD                  ", false, 12, 0));
        public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_AGG_GROUP_LOG              ", "DESCRLONG                     ", false, 4000, 0));
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_AGG_GROUP_LOG              ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_AGG_GROUP_LOG              ", "CHAR_VAL_FK2                  ", false, 50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_AGG_GROUP_LOG              ", "CHAR_VAL_FK5                  ", false, 50, 0));
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_AGG_GROUP_LOG              ", "CHAR_VAL                      ", false, 16, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_AGG_GROUP_LOG              ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_AGG_GROUP_LOG              ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_AGG_GROUP_LOG              ", "CHAR_VAL_FK3                  ", false, 50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_AGG_GROUP_LOG              ", "CHAR_VAL_FK4                  ", false, 50, 0));
        public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_AGG_GROUP_LOG              ", "LOG_DTTM                      ", false, 26, 0));
        /**
         * Reference fields take the referencing table, two padded codes, and two flags. For
         * AggregationGroupLog's own ReferenceProperty these flags are isInPK and isOptional; here
         * only aggregationGroupId sets the first flag.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_AGG_GROUP_LOG              ", "D1C461R4    ", "D1  ", false, false);
        /**
         * Child collection stored in the parameter table; its child metadata is the shared
         * AggregationGroupLogParameter.properties, as returned by Parameters below.
         */
        public final Parameters parameters = new Parameters(this, "parameters", "D1_AGG_GROUP_LOG_PARM         ");
        public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_AGG_GROUP_LOG              ", "D1C461R3    ", "D1  ", false, true);
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_AGG_GROUP_LOG              ", "D1C461R2    ", "D1  ", false, true);
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_AGG_GROUP_LOG              ", "D1C461R5    ", "D1  ", false, true);
        /**
         * The id and version properties take only the table and codes, with no column name.
         */
        public final IdProperty<AggregationGroupLog> id = new IdProperty(this, "D1_AGG_GROUP_LOG              ", "D1C461P0    ", "D1  ");
        /**
         * Marked as a key column; together with aggregationGroupId, which is also flagged true, it
         * forms the composite key.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_AGG_GROUP_LOG              ", "SEQNO                         ", true, 5, 0));
        public final AggregationGroup.EntityProperties.ReferenceProperty aggregationGroupId = new AggregationGroup.EntityProperties.ReferenceProperty(this, "aggregationGroupId", "D1_AGG_GROUP_LOG              ", "D1C461R1    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_AGG_GROUP_LOG              ");

        /**
         * Each lookOn call builds a new view anchored on the matching reference property, so
         * conditions built from it address the referenced entity's columns through that link.
         * Nothing is cached, so every call returns a distinct object.
         */
        public final User.EntityProperties lookOnUser() {
            return new User.EntityProperties(this.userId);
        }

        public final Message.EntityProperties lookOnMessage() {
            return new Message.EntityProperties(this.messageId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(this.statusReasonId);
        }

        public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
            return new CharacteristicType.EntityProperties(this.characteristicTypeId);
        }

        public final AggregationGroup.EntityProperties lookOnParentAggregationGroup() {
            return new AggregationGroup.EntityProperties(this.aggregationGroupId);
        }

        /**
         * Returns a copy, so callers can reorder or overwrite entries without changing the shared
         * array that every call reads.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Must stay below the property fields: instance initializers run in textual order, so
         * moving this line up would fill the array with nulls. Sequence and aggregationGroupId are
         * listed before id and version here, which differs from the field order.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{this.status, this.longDescription, this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK5, this.characteristicValue, this.adhocCharacteristicValue, this.logEntryType, this.characteristicValueFK3, this.characteristicValueFk4, this.logDateTime, this.userId, this.parameters, this.messageId, this.statusReasonId, this.characteristicTypeId, this.sequence, this.aggregationGroupId, this.id, this.version};

        /**
         * Describes the parameter rows as a collection property of the log. The constructor is
         * package-private, so within this file only the parameters field creates one.
         */
        public static class Parameters extends ChildCollectionProperty {
            Parameters(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns the shared root view of the child entity, not a view anchored on this
             * collection.
             */
            public AggregationGroupLogParameter.EntityProperties childProperties() {
                return AggregationGroupLogParameter.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return this.childProperties();
            }
        }

        /**
         * A reference to a log entry as seen from another entity. Both isEqualTo overloads build
         * conditions through privateEqualTo, and their signatures limit the argument to another
         * log reference or a concrete log id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroupLog> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(AggregationGroupLog.EntityProperties.ReferencePropertyValue condition) {
                return super.privateEqualTo(condition);
            }

            public Condition isEqualTo(AggregationGroupLog_Id value) {
                return super.privateEqualTo(value);
            }

            /**
             * The bare table name, without the padding used in the column metadata.
             */
            public String getReferencedTableName() {
                return "D1_AGG_GROUP_LOG";
            }
        }

        /**
         * Adds access to the previous value, so change handling can test whether the link to a log
         * entry changed.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private EntityProperties.ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built on the first call by copying the holder, name, table, codes and both flags. It
             * is then cached, so every later call and every wasChanged condition compare against
             * the same object.
             */
            public EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            /**
             * The condition holds when the current reference differs from the old value returned
             * by getOldValue.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * This property always stands for the current value; the old value is the plain
             * ReferencePropertyValue that getOldValue returns.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }
    }

}
