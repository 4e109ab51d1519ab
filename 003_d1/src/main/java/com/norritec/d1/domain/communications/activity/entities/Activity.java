/*
 * Describes the activity entity: read accessors for its columns, references and child collections,
 * plus a static metadata holder that maps each property to a column of D1_ACTIVITY and each child
 * collection to its own table. The shared properties instance is the entry point for building
 * conditions. Its lookOn methods open a new holder for a referenced entity through the referencing
 * property. Its fields are created in declaration order and then gathered into ALL_PROPERTIES.
 * Reference properties build change conditions by comparing the current value with a lazily
 * created old value. Child collection properties hand back the child entity's static holder.
 */
package com.norritec.d1.domain.communications.activity.entities;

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
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskInputData;
import com.norritec.d1.domain.communications.activity.data.OverrideDeviceTaskOutputData;

import java.math.BigInteger;
import java.util.List;

/**
 * Combines a simple key with session management and version tracking; the version is declared as
 * the version property of EntityProperties.
 */
public interface Activity extends SimpleKeyedBusinessEntity<Activity>, SessionManagedEntity, Versioned {

    /**
     * Single shared holder made through the private constructor, so it is the root holder with no
     * parent property; conditions start from it, as in properties.status.
     */
    public final static EntityProperties properties = new EntityProperties();

    public Activity_Id getId();

    public String getStatus();

    public String getBusinessObjectDataArea();

    public DateTime getStartDateTime();

    public DateTime getEndDateTime();

    public DateTime getCreationDateTime();

    public DateTime getStatusDateTime();

    public DateTime getEffectiveDateTime();

    public String getFieldTaskType();

    public String getCancelReason();

    public Date getIlmDate();

    public Bool getIsEligibleForArchiving();

    public BigInteger getRetentionPeriod();

    public BusinessObject getBusinessObject();

    /**
     * The status reason and activity type references are each exposed twice, as a key (get...Id)
     * and as the entity itself (fetch...).
     */
    public BusinessObjectStatusReason_Id getStatusReasonId();

    public BusinessObjectStatusReason fetchStatusReason();

    public ActivityType_Id getActivityTypeId();

    public ActivityType fetchActivityType();

    public ActivityRelationships getRelationships();

    public ActivityCharacteristics getCharacteristics();

    /**
     * Returns a raw List, so callers have to cast its elements.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType type);

    public ActivityIdentifiers getIdentifiers();

    public ActivityLogs getLogs();

    public ActivityRelatedObjects getRelatedObjects();

    public Activity_DTO getDTO();

    public String getInfo();

    /**
     * Takes the override input along with a separate status string and returns the output data
     * object.
     */
    public OverrideDeviceTaskOutputData overrideDeviceTask(OverrideDeviceTaskInputData data, String status);

    /**
     * Keeps one typed property object per column, reference and child table, each built with this
     * holder as its owner.
     */
    public static class EntityProperties extends PropertyHolder<Activity> {

        /**
         * Called by lookOn methods to start a holder reached through a reference property, so
         * conditions can follow that reference.
         */
        public EntityProperties(Property<Activity> EntityProperty) {
            super(EntityProperty);
        }

        /**
         * Used only for the static properties instance; null marks the holder as the root rather
         * than one reached through a reference.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "activity";
        }

        /**
         * Returns a clone, so callers can change the array they get without touching the shared
         * ALL_PROPERTIES.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each metadata call passes the property name, the table and column names padded with
         * trailing spaces, a flag and two numbers; new properties follow the same form.
         */
        public final StringProperty status = new StringProperty(
                new SinglePropertyStaticMetadata(this, "status", "D1_ACTIVITY                   ", "BO_STATUS_CD                  ", false, 12, 0));

        public final StringProperty businessObjectDataArea = new StringProperty(
                new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_ACTIVITY                   ", "BO_DATA_AREA                  ", false, 1073741824, 0));

        public final DateTimeProperty startDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "startDateTime", "D1_ACTIVITY                   ", "START_DTTM                    ", false, 26, 0));

        public final DateTimeProperty endDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "endDateTime", "D1_ACTIVITY                   ", "END_DTTM                      ", false, 26, 0));

        public final DateTimeProperty creationDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_ACTIVITY                   ", "CRE_DTTM                      ", false, 26, 0));

        public final DateTimeProperty statusDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_ACTIVITY                   ", "STATUS_UPD_DTTM               ", false, 26, 0));

        public final DateTimeProperty effectiveDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this, "effectiveDateTime", "D1_ACTIVITY                   ", "EFF_DTTM                      ", false, 26, 0));

        public final StringProperty fieldTaskType = new StringProperty(
                new SinglePropertyStaticMetadata(this, "fieldTaskType", "D1_ACTIVITY                   ", "FIELD_TASK_TYPE               ", false, 254, 0));

        public final StringProperty cancelReason = new StringProperty(
                new SinglePropertyStaticMetadata(this, "cancelReason", "D1_ACTIVITY                   ", "CANCEL_REASON                 ", false, 254, 0));

        public final DateProperty ilmDate = new DateProperty(
                new SinglePropertyStaticMetadata(this, "ilmDate", "D1_ACTIVITY                   ", "ILM_DT                        ", false, 10, 0));

        public final BooleanProperty isEligibleForArchiving = new BooleanProperty(
                new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_ACTIVITY                   ", "ILM_ARCH_SW                   ", false, 1, 0));

        public final IntegerProperty retentionPeriod = new IntegerProperty(
                new SinglePropertyStaticMetadata(this, "retentionPeriod", "D1_ACTIVITY                   ", "RETENTION_PERIOD              ", false, 5, 0));

        /**
         * Passed with isInPK false and isOptional false, while statusReasonId and activityTypeId
         * below pass isOptional true.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_ACTIVITY                   ", "D1T319R2    ", "D1  ", false, false);

        /**
         * Each call builds a new holder whose conditions apply to the business object reached
         * through businessObjectId.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) businessObjectId);
        }

        public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_ACTIVITY                   ", "D1T319R3    ", "D1  ", false, true);

        public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
            return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
        }

        public final ActivityType.EntityProperties.ReferenceProperty activityTypeId = new ActivityType.EntityProperties.ReferenceProperty(this, "activityTypeId", "D1_ACTIVITY                   ", "D1T319R1    ", "D1  ", false, true);

        public final ActivityType.EntityProperties lookOnActivityType() {
            return new ActivityType.EntityProperties(activityTypeId);
        }

        /**
         * Child collection for rows of D1_ACTIVITY_REL; its childProperties gives the
         * ActivityRelationship holder, and the next four collections follow the same pattern with
         * their own tables.
         */
        public final Relationships relationships = new Relationships(this, "relationships", "D1_ACTIVITY_REL               ");

        public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_ACTIVITY_CHAR              ");

        public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_ACTIVITY_IDENTIFIER        ");

        public final Logs logs = new Logs(this, "logs", "D1_ACTIVITY_LOG               ");

        public final RelatedObjects relatedObjects = new RelatedObjects(this, "relatedObjects", "D1_ACTIVITY_REL_OBJ           ");

        /**
         * Key property for D1_ACTIVITY; it is declared after the columns but is still listed in
         * ALL_PROPERTIES.
         */
        public final IdProperty<Activity> id = new IdProperty(this, "D1_ACTIVITY                   ", "D1T319P0    ", "D1  ");

        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY                   ");

        /**
         * Java runs instance field initializers in textual order, so this array must stay below
         * every field it lists or it would capture nulls; a new property also needs an entry here
         * or getAllProperties will not report it.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { (Property) status, (Property) businessObjectDataArea, (Property) startDateTime, (Property) endDateTime, (Property) creationDateTime, (Property) statusDateTime, (Property) effectiveDateTime, (Property) fieldTaskType, (Property) cancelReason, (Property) ilmDate, (Property) isEligibleForArchiving, (Property) retentionPeriod, (Property) businessObjectId, relationships, characteristics, identifiers, logs, relatedObjects, (Property) statusReasonId, activityTypeId, id, (Property) version, };

        /**
         * Value of a many-to-one reference that points at an activity, for use in other entities'
         * holders; comparisons return Condition objects rather than booleans.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<Activity> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, so a reference can be compared with
             * another reference or with a concrete Activity_Id.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(Activity_Id other) {
                return privateEqualTo(other);
            }

            /**
             * Plain table name, without the trailing padding used in the column metadata.
             */
            public String getReferencedTableName() {
                return "D1_ACTIVITY";
            }
        }

        /**
         * Property form of a reference, adding an old value and change detection on top of the
         * value type.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on first use and reused by every later call on this property.
             */
            private ReferencePropertyValue oldValue;

            /**
             * Builds the old value from this property's own holder, names and key and optional
             * flags, so the two differ only in the version they stand for.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Holds when the current reference no longer equals its old value, for example when an
             * activity's key has been replaced by another.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object always stands for the new version; the old version is the separate
             * ReferencePropertyValue from getOldValue, whose class leaves these methods to
             * ManyToOnePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * The constructor is package-private, so only holders in this package create collection
         * properties.
         */
        public static class Relationships extends ChildCollectionProperty {

            Relationships(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Returns the child's static holder itself, not a new holder reached through this
             * collection.
             */
            public ActivityRelationship.EntityProperties childProperties() {
                return ActivityRelationship.properties;
            }

            /**
             * Untyped form of childProperties, for code that handles any ChildCollectionProperty.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Characteristics extends ChildCollectionProperty {

            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public ActivityCharacteristic.EntityProperties childProperties() {
                return ActivityCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Identifiers extends ChildCollectionProperty {

            Identifiers(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public ActivityIdentifier.EntityProperties childProperties() {
                return ActivityIdentifier.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class Logs extends ChildCollectionProperty {

            Logs(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public ActivityLog.EntityProperties childProperties() {
                return ActivityLog.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public static class RelatedObjects extends ChildCollectionProperty {

            RelatedObjects(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public ActivityRelatedObject.EntityProperties childProperties() {
                return ActivityRelatedObject.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }
    }
}
