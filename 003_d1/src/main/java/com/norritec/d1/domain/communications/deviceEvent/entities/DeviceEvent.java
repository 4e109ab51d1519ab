/*
 * Defines the contract for a device event stored in table D1_DVC_EVT, together with the metadata
 * the framework uses to query and navigate it. The getters expose scalar columns. Each referenced
 * entity has two methods: one returns its key, and the fetch method returns the entity itself.
 * Four accessors expose the child collections (characteristics, identifiers, logs and related
 * objects). The nested EntityProperties holds one property object per column, reference, child
 * table, key and version. The shared root instance `properties` describes the table directly. The
 * lookOn methods build new holders rooted at a reference, so conditions can reach the columns of a
 * referenced table.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
import com.norritec.base.api.changehandling.IntegerProperty;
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
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.communications.deviceEvent.additionalProcessing.AdditionalProcessingInputData;

import java.math.BigInteger;
import java.util.List;

/**
 * This table stores device events.
 */
public interface DeviceEvent extends SimpleKeyedBusinessEntity<DeviceEvent>, SessionManagedEntity, Versioned {
    /**
     * Root metadata holder, built with the private constructor and no referencing property, so
     * conditions built from it start at this table rather than at some other entity's reference.
     */
    public final static EntityProperties properties = new EntityProperties();

    /**
     * Returns the Key for DeviceEvent
     */
    public DeviceEvent_Id getId();

    /**
     * This is a getter for the external event name for a device event
     */
    public String getExternalEventName();

    /**
     * Gets the value for the current status of the device event.
     */
    public String getStatus();

    /**
     * This is a getter for the status update date and time for a device event
     */
    public DateTime getStatusDateTime();

    /**
     * This is a getter for the date and time for a device event
     */
    public DateTime getDeviceEventDateTime();

    /**
     * This is a getter for the date time when the device event was created
     */
    public DateTime getCreationDateTime();

    /**
     * Gets the value for the business object data area.
     */
    public String getBusinessObjectDataArea();

    /**
     * This is a getter for the end date and time for a device event
     */
    public DateTime getDeviceEventEndDateTime();

    /**
     * Gets the value for a device's unique identifier.
     */
    public String getDeviceId();

    /**
     * Gets the value for the date the maintenance object is eligible for archiving
     */
    public Date getIlmDate();

    /**
     * This is a getter for the boolean which indicates if a device event is eligible for archiving.
     */
    public Bool getIsEligibleForArchiving();

    /**
     * Gets the retention period.
     */
    public BigInteger getRetentionPeriod();

    /**
     * This gets the business object.
     */
    public BusinessObject getBusinessObject();

    /**
     * This gets the id of the status reason.
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    /**
     * Pair of getStatusReasonId: the fetch method returns the referenced status reason entity
     * rather than its key; the statusReasonId metadata below marks this reference as an optional
     * foreign key.
     */
    public BusinessObjectStatusReason fetchStatusReason();

    /**
     * This gets the id of the service provider.
     */
    public ServiceProviderD1_Id getServiceProviderId();

    /**
     * Counterpart of getServiceProviderId that returns the entity; the serviceProviderId metadata
     * also declares this reference optional.
     */
    public ServiceProviderD1 fetchServiceProvider();

    /**
     * This gets the id of the device event type.
     */
    public DeviceEventType_Id getDeviceEventTypeId();

    /**
     * Counterpart of getDeviceEventTypeId that returns the entity; the deviceEventTypeId metadata
     * declares this reference optional as well.
     */
    public DeviceEventType fetchDeviceEventType();

    /**
     * This is a getter for a list of device event characteristics
     */
    public DeviceEventCharacteristics getCharacteristics();

    /**
     * This returns sorted Characteristics of the given Type.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType charType);

    /**
     * This is a getter for a list of identifiers
     */
    public DeviceEventIdentifiers getIdentifiers();

    /**
     * This is a getter for a list of device event Logs
     */
    public DeviceEventLogs getLogs();

    /**
     * This is a getter for a list of device event related objects
     */
    public DeviceEventRelatedObjects getRelatedObjects();

    /**
     * Returns a data transfer object containing all the data for this business entity.
     */
    public DeviceEvent_DTO getDTO();

    /**
     * Returns the info string of the device event.
     */
    public String getInfo();

    /**
     * Runs additional processing on a device event.
     */
    public void additionalProcessing(AdditionalProcessingInputData additionalProcessingInputData);

    /**
     * Metadata for every property of a device event. The public constructor takes the reference
     * through which another entity reaches a device event, so the same property set can describe
     * this table either as the root or at the end of a join.
     */
    public static class EntityProperties extends PropertyHolder<DeviceEvent> {
        public EntityProperties(final Property<DeviceEvent> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only for the shared root instance; passing null marks this holder as not reached
         * through any reference.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "deviceEvent";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a copy of the array, so callers cannot reorder or overwrite the entries of
            // the shared list that every caller depends on.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The table and column names are passed space-padded to a fixed width, like every other
         * entry in this holder. The boolean argument is false for all scalar properties of this
         * entity, and the two trailing numbers are passed through to the metadata unchanged.
         */
        public final StringProperty externalEventName = new StringProperty(
            new SinglePropertyStaticMetadata(this,"externalEventName",
                "D1_DVC_EVT                    ","EXT_EVT_NAME_FLG              ",false,254,0));

        public final StringProperty status = new StringProperty(
            new SinglePropertyStaticMetadata(this,"status",
                "D1_DVC_EVT                    ","BO_STATUS_CD                  ",false,12,0));

        public final DateTimeProperty statusDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this,"statusDateTime",
                "D1_DVC_EVT                    ","STATUS_UPD_DTTM               ",false,26,0));

        public final DateTimeProperty deviceEventDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this,"deviceEventDateTime",
                "D1_DVC_EVT                    ","DVC_EVT_DTTM                  ",false,26,0));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this,"creationDateTime",
                "D1_DVC_EVT                    ","CRE_DTTM                      ",false,26,0));

        /**
         * Declares a size of 1073741824 (2^30), far larger than the 254 of externalEventName or
         * the 12 of status and deviceId.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(
            new SinglePropertyStaticMetadata(this,"businessObjectDataArea",
                "D1_DVC_EVT                    ","BO_DATA_AREA                  ",false,1073741824,0));

        public final DateTimeProperty deviceEventEndDateTime = new DateTimeProperty(
            new SinglePropertyStaticMetadata(this,"deviceEventEndDateTime",
                "D1_DVC_EVT                    ","DVC_EVT_END_DTTM              ",false,26,0));

        public final StringProperty deviceId = new StringProperty(
            new SinglePropertyStaticMetadata(this,"deviceId",
                "D1_DVC_EVT                    ","D1_DEVICE_ID                  ",false,12,0));

        public final DateProperty ilmDate = new DateProperty(
            new SinglePropertyStaticMetadata(this,"ilmDate",
                "D1_DVC_EVT                    ","ILM_DT                        ",false,10,0));

        public final BooleanProperty isEligibleForArchiving = new BooleanProperty(
            new SinglePropertyStaticMetadata(this,"isEligibleForArchiving",
                "D1_DVC_EVT                    ","ILM_ARCH_SW                   ",false,1,0));

        public final IntegerProperty retentionPeriod = new IntegerProperty(
            new SinglePropertyStaticMetadata(this,"retentionPeriod",
                "D1_DVC_EVT                    ","RETENTION_PERIOD              ",false,5,0));

        /**
         * In these reference properties the last two flags are isInPK and isOptionalFK. None of
         * the four references is part of this table's key. businessObjectId is the only one
         * declared as a required foreign key; statusReasonId, serviceProviderId and
         * deviceEventTypeId pass true and are optional.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
            this, "businessObjectId", "D1_DVC_EVT                    ", "D1T400R2    ", "D1  ", false, false);

        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
            this, "statusReasonId", "D1_DVC_EVT                    ", "D1T400R3    ", "D1  ", false, true);

        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
            this, "serviceProviderId", "D1_DVC_EVT                    ", "D1T400R4    ", "D1  ", false, true);

        public final DeviceEventType.EntityProperties.ReferenceProperty deviceEventTypeId = new DeviceEventType.EntityProperties.ReferenceProperty(
            this, "deviceEventTypeId", "D1_DVC_EVT                    ", "D1T400R1    ", "D1  ", false, true);

        /**
         * Links this entity to its child table D1_DVC_EVT_CHAR; the nested class supplies the
         * child's root metadata so conditions can descend into the child rows.
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_DVC_EVT_CHAR               ");

        /**
         * The package-private constructor means only holders in this package create these
         * collection properties; the same pattern repeats for identifiers, logs and related
         * objects.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(final PropertyHolder propertyHolder, String propertyName, String childEntityTableName) {
                super(propertyHolder, propertyName, childEntityTableName);
            }

            @Override
            public DeviceEventCharacteristic.EntityProperties childProperties() {
                return DeviceEventCharacteristic.properties;
            }

            /**
             * Generic framework code calls this untyped method, while typed callers use
             * childProperties; delegating keeps both pointing at the same child holder.
             */
            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Child collection over D1_DVC_EVT_IDENTIFIER, resolved to DeviceEventIdentifier's root
         * metadata.
         */
        public final Identifiers identifiers = new Identifiers(this, "identifiers",
                "D1_DVC_EVT_IDENTIFIER         ");

        public static class Identifiers extends ChildCollectionProperty {
            Identifiers(final PropertyHolder propertyHolder, String propertyName, String childEntityTableName) {
                super(propertyHolder, propertyName, childEntityTableName);
            }

            @Override
            public DeviceEventIdentifier.EntityProperties childProperties() {
                return DeviceEventIdentifier.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Child collection over D1_DVC_EVT_LOG, resolved to DeviceEventLog's root metadata.
         */
        public final Logs logs = new Logs(this, "logs", "D1_DVC_EVT_LOG                ");

        public static class Logs extends ChildCollectionProperty {
            Logs(final PropertyHolder propertyHolder, String propertyName, String childEntityTableName) {
                super(propertyHolder, propertyName, childEntityTableName);
            }

            @Override
            public DeviceEventLog.EntityProperties childProperties() {
                return DeviceEventLog.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Child collection over D1_DVC_EVT_REL_OBJ, resolved to DeviceEventRelatedObject's root
         * metadata.
         */
        public final RelatedObjects relatedObjects = new RelatedObjects(this, "relatedObjects",
                "D1_DVC_EVT_REL_OBJ            ");

        public static class RelatedObjects extends ChildCollectionProperty {
            RelatedObjects(final PropertyHolder propertyHolder, String propertyName, String childEntityTableName) {
                super(propertyHolder, propertyName, childEntityTableName);
            }

            @Override
            public DeviceEventRelatedObject.EntityProperties childProperties() {
                return DeviceEventRelatedObject.properties;
            }

            @Override
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Key property of this table; DeviceEvent_Id is the key type that getId returns.
         */
        public final IdProperty<DeviceEvent> id = new IdProperty(
            this, "D1_DVC_EVT                    ", "D1T400P0    ", "D1  ");

        /**
         * Other entities use this type to point at a device event; for example,
         * DeviceEventCharacteristic.deviceEventId is built from it. It adds an old-value
         * counterpart and a changed check on top of the plain reference value.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String databaseName, String owner, boolean isInPK, boolean isOptionalFK) {
                super(propertyHolder, propertyName, tableName, databaseName, owner, isInPK, isOptionalFK);
            }

            /**
             * Cached per property instance and created on first use by getOldValue.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Builds, once, a plain ReferencePropertyValue with the same holder, name, table,
             * database name, owner and key flags. Because the copy is not a ReferenceProperty, it
             * lacks this class's isOldVersion/isNewVersion overrides, and wasChanged relies on
             * that difference between the two sides.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * Gives a condition that holds when the current reference differs from the cached
             * old-value counterpart.
             */
            public Condition wasChanged() {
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
         * Gives typed equality conditions for a reference to a device event, accepting either
         * another reference value or a DeviceEvent_Id. Both overloads delegate to the inherited
         * privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEvent> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String databaseName, String owner, boolean isInPK, boolean isOptionalFK) {
                super(propertyHolder, propertyName, tableName, databaseName, owner, isInPK, isOptionalFK);
            }

            public Condition isEqualTo(DeviceEvent.EntityProperties.ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            public Condition isEqualTo(DeviceEvent_Id value) {
                return privateEqualTo(value);
            }

            /**
             * Returns the table name without the space padding used in the metadata entries above.
             */
            @Override
            public String getReferencedTableName() {
                return "D1_DVC_EVT";
            }
        }

        /**
         * Version column of D1_DVC_EVT, backing the Versioned contract of this entity.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_DVC_EVT                    ");

        /**
         * Must list every property field, and must stay declared after all of them. Java runs
         * instance field initializers in text order, so moving this above any field would store
         * null in its place.
         */
        private final Property[] ALL_PROPERTIES = { externalEventName, status, statusDateTime, deviceEventDateTime,
                creationDateTime, businessObjectDataArea, deviceEventEndDateTime, deviceId, ilmDate,
                isEligibleForArchiving, retentionPeriod, businessObjectId, characteristics, identifiers, logs,
                relatedObjects, statusReasonId, serviceProviderId, deviceEventTypeId, id, version };

        /**
         * Each call creates a new BusinessObject holder rooted at businessObjectId, so conditions
         * on business object columns are reached through this event's reference; the other lookOn
         * methods do the same for their references.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
        }

        public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
            return new ServiceProviderD1.EntityProperties(serviceProviderId);
        }

        public final DeviceEventType.EntityProperties lookOnDeviceEventType() {
            return new DeviceEventType.EntityProperties(deviceEventTypeId);
        }

    }

}
