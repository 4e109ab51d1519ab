package com.norritec.d1.domain.communications.activity.entities;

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
 * The
 * <code>ActivityLog</code> entity describes a log entry for an activity.
 */
public interface ActivityLog extends CompositeKeyedBusinessEntity<ActivityLog>, OwnedChildEntity<ActivityLog>, Versioned, Characteristic {

    /**
     * The properties entity for this entity.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Metadata for the attributes of an activity log. Table and column names are padded with
     * spaces to a fixed width, and the padding is part of each string; keep it when adding or
     * editing a property. sequence and activityId pass true where the other attributes pass false;
     * they are the parts of the composite ID read by fetchIdActivity and fetchIdSequence.
     */
    class EntityProperties extends PropertyHolder<ActivityLog> {
        /**
         * Constructor
         * 
         * @param referencingProperty
         */
        public EntityProperties(Property<ActivityLog> referencingProperty) {
            // Used to reach these properties through a reference to an activity log held by
            // another entity, as ActivityLogParameter.lookOnParentActivityLog does.
            super(referencingProperty);
        }
        
        /**
         * Constructor.
         */
        private EntityProperties() {
            // The static properties instance is built this way, with no referencing property.
            super(null);
        }

        /**
         * Returns the name of the entity.
         */
        public String getEntityName() {
            return "activityLog";
        }

        /**
         * Returns all properties of the entity.
         */
        @Override
        public final Property[] getAllProperties() {
            // A copy is returned so callers cannot reorder or replace the shared entries.
            // ALL_PROPERTIES is declared after the fields it lists; field initializers run in
            // textual order, so moving it above them would fill it with nulls.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The property for the <code>status</code> attribute.
         */
        public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata<ActivityLog>(this,
                "status", "D1_ACTIVITY_LOG               ", "BO_STATUS_CD                  ", false, 12, 0));
        /**
         * The property for the <code>logEntryType</code> attribute.
         */
        public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "logEntryType",
                        "D1_ACTIVITY_LOG               ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

        /**
         * The property for the <code>characteristicValue</code> attribute.
         */
        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValue",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL                      ", false, 16, 0));
        /**
         * The property for the <code>adhocCharacteristicValue</code> attribute.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "adhocCharacteristicValue",
                        "D1_ACTIVITY_LOG               ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        /**
         * The property for the <code>characteristicValueForeignKey1</code> attribute.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValueForeignKey1",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL_FK1                  ", false, 50, 0));
        /**
         * The property for the <code>characteristicValueFK2</code> attribute.
         */
        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValueFK2",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL_FK2                  ", false, 50, 0));
        /**
         * The property for the <code>characteristicValueFK3</code> attribute.
         */
        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValueFK3",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL_FK3                  ", false, 50, 0));
        /**
         * The property for the <code>characteristicValueFk4</code> attribute.
         */
        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValueFk4",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL_FK4                  ", false, 50, 0));
        /**
         * The property for the <code>characteristicValueFK5</code> attribute.
         */
        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "characteristicValueFK5",
                        "D1_ACTIVITY_LOG               ", "CHAR_VAL_FK5                  ", false, 50, 0));
        /**
         * The property for the <code>longDescription</code> attribute.
         */
        public final StringProperty longDescription = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLog>(this, "longDescription",
                        "D1_ACTIVITY_LOG               ", "DESCRLONG                     ", false, 4000, 0));

        /**
         * The property for the <code>logDateTime</code> attribute.
         */
        public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata<ActivityLog>(
                this, "logDateTime", "D1_ACTIVITY_LOG               ", "LOG_DTTM                      ", false, 26, 0));
        /**
         * The property for the <code>userId</code> attribute.
         */
        public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId",
                "D1_ACTIVITY_LOG               ", "D1T321R5    ", "D1  ", false, false);

        /**
         * The property for the <code>messageId</code> attribute.
         */
        public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId",
                "D1_ACTIVITY_LOG               ", "D1T321R4    ", "D1  ", false, true);

        /**
         * The property for the <code>statusReasonId</code> attribute.
         */
        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId",
                "D1_ACTIVITY_LOG               ", "D1T321R2    ", "D1  ", false, true);

        /**
         * The property for the <code>characteristicTypeId</code> attribute.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
                "D1_ACTIVITY_LOG               ", "D1T321R3    ", "D1  ", false, true);

        /**
         * The property for the <code>parameters</code> collection.
         */
        public final Parameters parameters = new Parameters(this, "parameters", "D1_ACTIVITY_LOG_PARM          ");

        /**
         * The property for the <code>id</code> attribute.
         */
        public final IdProperty<ActivityLog> id = new IdProperty<ActivityLog>(this, "D1_ACTIVITY_LOG               ", "D1T321P0    ", "D1  ");

        /**
         * The property for the <code>sequence</code> attribute.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata<ActivityLog>(this,
                "sequence", "D1_ACTIVITY_LOG               ", "SEQNO                         ", true, 5, 0));

        /**
         * The property for the <code>activityId</code> attribute.
         */
        public final Activity.EntityProperties.ReferenceProperty activityId = new Activity.EntityProperties.ReferenceProperty(this, "activityId",
                "D1_ACTIVITY_LOG               ", "D1T321R1    ", "D1  ", true, false);

        /**
         * The property for the
         * <code>version</code> attribute.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_LOG               ");

        /**
         * The property for the <code>user</code> entity.
         */
        public final User.EntityProperties lookOnUser() {
            // Each lookOn call builds a new holder around the reference; results are not cached.
            // userId is passed as neither a key part nor optional, while messageId, statusReasonId
            // and characteristicTypeId are passed as optional.
            return new User.EntityProperties((Property) userId);
        }

        /**
         * The property for the <code>message</code> entity.
         */
        public final Message.EntityProperties lookOnMessage() {
            return new Message.EntityProperties((Property) messageId);
        }

        /**
         * The property for the <code>businessObjectStatusReason</code> entity.
         */
        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
        }

        /**
         * The property for the <code>characteristicType</code> entity.
         */
        public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
            return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
        }

        /**
         * The property for the <code>parent activity</code> entity.
         */
        public final Activity.EntityProperties lookOnParentActivity() {
            // activityId is declared as a key part and not optional.
            return new Activity.EntityProperties(activityId);
        }

        /**
         * All properties of the entity.
         */
        private final Property[] ALL_PROPERTIES = { (Property) status, logEntryType, (Property) characteristicValue,
                (Property) adhocCharacteristicValue, (Property) characteristicValueForeignKey1, (Property) characteristicValueFK2,
                (Property) characteristicValueFK3, (Property) characteristicValueFk4, (Property) characteristicValueFK5, (Property) longDescription, (Property) logDateTime,
                (Property) userId, parameters, (Property) messageId, (Property) statusReasonId, (Property) characteristicTypeId, (Property) sequence, activityId, id,
                (Property) version, };

        /**
         * Reference to an activity log from another entity, such as
         * ActivityLogParameter.activityLogId. This object stands for the current value and keeps a
         * separate old-value object for change checks.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Created on first use by getOldValue, then reused.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Built with the same holder, names, table, owner and key and optional flags
                    // as this property, so both describe the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // A condition that holds when the current reference differs from the old one.
                return (isEqualTo(getOldValue())).not();
            }

            public boolean isOldVersion() {
                // This object is the new value; the old value is the ReferencePropertyValue from
                // getOldValue, which does not define these.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Comparisons shared by the current and the old value of a reference to an activity log.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityLog> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                // Compares with another value of the same reference, as wasChanged does with the
                // old value.
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(ActivityLog_Id id) {
                // Compares with a fixed ActivityLog ID.
                return this.privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // Unlike the metadata strings, this table name carries no trailing padding.
                return "D1_ACTIVITY_LOG";
            }
        }

        /**
         * The child collection of log parameters; its table name matches the one in the
         * ActivityLogParameter metadata, padding included.
         */
        public static class Parameters extends ChildCollectionProperty {
            Parameters(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public ActivityLogParameter.EntityProperties childProperties() {
                // Always the shared static holder, not a new one per call.
                return ActivityLogParameter.properties;
            }

            @SuppressWarnings("rawtypes")
            @Override
            public PropertyHolder getAbstractChildProperties() {
                // Gives the framework the same holder as childProperties.
                return childProperties();
            }
        }
    }

    /**
     * Retrieve the ID of this instance.
     */
    public ActivityLog_Id getId();

    /**
     * Retrieve the <code>activity</code> ID of the ID Attribute for this instance.
     */
    public Activity fetchIdActivity();

    /**
     * Retrieve the <code>sequence</code> ID of the ID Attribute for this instance.
     */
    public BigInteger fetchIdSequence();

    /**
     * Returns the value of the &lt;code&gt;Status&lt;/code&gt; attribute.
     * 
     * @return Status
     */

    public String getStatus();

    /**
     * Returns the value of the &lt;code&gt;Log Entry Type&lt;/code&gt; attribute.
     * 
     * @return Log Entry Type
     */

    public LogEntryTypeLookup getLogEntryType();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value
     */

    public String getCharacteristicValue();

    /**
     * Returns the value of the &lt;code&gt;Adhoc Characteristic Value&lt;/code&gt; attribute.
     * 
     * @return Adhoc Characteristic Value
     */

    public String getAdhocCharacteristicValue();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value Foreign Key 1&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value Foreign Key 1
     */

    public String getCharacteristicValueForeignKey1();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value FK2&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value FK2
     */

    public String getCharacteristicValueFK2();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value FK3&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value FK3
     */

    public String getCharacteristicValueFK3();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value FK4&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value FK4
     */

    public String getCharacteristicValueFk4();

    /**
     * Returns the value of the &lt;code&gt;Characteristic Value FK5&lt;/code&gt; attribute.
     * 
     * @return Characteristic Value FK5
     */

    public String getCharacteristicValueFK5();

    /**
     * Returns the value of the &lt;code&gt;LongDescription&lt;/code&gt; attribute.
     * 
     * @return LongDescription
     */

    public String getLongDescription();

    /**
     * Returns the value of the &lt;code&gt;Log Date Time&lt;/code&gt; attribute.
     * 
     * @return Log Date Time
     */

    public DateTime getLogDateTime();

    /**
     * Returns the value for the
     * <code>User</code> attribute.
     */
    public User getUser();

    /**
     * Returns the id for the
     * <code>Message Id</code> attribute.
     */
    public Message_Id getMessageId();

    /**
     * Returns the value for the
     * <code>Message Id</code> attribute.
     */
    public Message fetchMessage();

    /**
     * Returns the id for the
     * <code>Status Reason Id</code> attribute.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    /**
     * Returns the value for the
     * <code>Status Reason Id</code> attribute.
     */
    public BusinessObjectStatusReason fetchStatusReason();

    /**
     * Returns the id for the
     * <code>Characteristic Type Id</code> attribute.
     */
    public CharacteristicType_Id getCharacteristicTypeId();

    /**
     * Returns the value for the
     * <code>Characteristic Type Id</code> attribute.
     */
    public CharacteristicType fetchCharacteristicType();

    /**
     * Returns the <code>ActivityLogParameter</code> collection.
     */
    public ActivityLogParameters getParameters();

    /**
     * Retrieve this instance's data in a {@link DataTransferObject}.
     */
    public ActivityLog_DTO getDTO();

}
