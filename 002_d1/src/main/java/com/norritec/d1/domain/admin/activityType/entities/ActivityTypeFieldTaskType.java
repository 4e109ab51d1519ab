/*
 * Declares a versioned child entity owned by an activity type and keyed by a composite id,
 * together with the static property metadata used to build conditions and joins over its table.
 * Each fetchId method returns one key part: the parent activity type, the service point device
 * condition or the sequence. The shared EntityProperties instance holds one property object per
 * column, tying each accessor name to its table and column. Nested reference types let other
 * entities point at this one and test whether such a reference changed.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

/**
 * Describes the Field Task to be created.
 **/

public interface ActivityTypeFieldTaskType extends
        CompositeKeyedBusinessEntity<ActivityTypeFieldTaskType>, OwnedChildEntity<ActivityTypeFieldTaskType>, Versioned
{

    /**
     * Shared instance built with no referencing property, so its properties address this entity's
     * table directly rather than through a join from another entity; interface fields are
     * implicitly static and final.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * Returns the composite id; the three fetchId methods below each resolve one of the properties
     * marked as key members in EntityProperties.
     */
    ActivityTypeFieldTaskType_Id getId();

    ActivityType fetchIdActivityType();

    ServicePointDeviceConditionLookup fetchIdServicePointDeviceCondition();

    BigInteger fetchIdSequence();

    public String getInstallEventStatusOverride();

    public Bool getServicePointConnected();

    public ServicePointCategoryLookup getServicePointCategory();

    public Bool getDeviceInstalledAtSP();

    public Bool getExecuteOverrideAlgorithm();

    public String getAlternateFieldTaskType();

    public String getFieldTaskType();

    public DisconnectLocationLookup getDisconnectLocation();

    public String getBusinessObjectDataArea();

    /**
     * Returns only the id of the referenced business object; fetchActivityBoToCreate resolves the
     * entity itself.
     */
    public BusinessObject_Id getActivityBoToCreateId();

    public BusinessObject fetchActivityBoToCreate();

    /**
     * Returns only the id; fetchServicePointType resolves the referenced service point type
     * entity.
     */
    public ServicePointTypeD1_Id getServicePointTypeId();

    public ServicePointTypeD1 fetchServicePointType();

    /**
     * This method obtains a Data Transfer Object (DTO) from this object. This DTO can then be used to create one or more new
     * entities.
     */
    ActivityTypeFieldTaskType_DTO getDTO();

    /**
     * Holder of entity property definitions. Provides programmatic access to and
     * validation of entity attributes; also used in reference properties of other
     * entity classes. Property names match entity attribute names.
     */
    public static class EntityProperties extends PropertyHolder<ActivityTypeFieldTaskType>
    {

        /** Constructs ActivityTypeFieldTaskType.EntityProperties. */
        public EntityProperties(Property<ActivityTypeFieldTaskType> referencingProperty)
        {
            // Used when another entity joins to this one: the referencing property is the path
            // through which every property here is reached, as the lookOn methods below do for the
            // entities this one points to.
            super(referencingProperty);
        }

        /** Constructs the instance without a referencing property. */
        private EntityProperties()
        {
            // Only the shared properties constant uses this constructor, since private access is
            // confined to this interface.
            super(null);
        }

        /** @return Name of the entity for these properties */
        public String getEntityName()
        {
            // The entity name in camel case, separate from the table name given to every property
            // below.
            return "activityTypeFieldTaskType";
        }

        /** @return All properties, including properties within embedded collections. */
        public final Property[] getAllProperties()
        {
            // Returns a copy, so callers can overwrite entries without touching the shared array;
            // ALL_PROPERTIES is declared after every field it lists because instance initializers
            // run in textual order and an earlier declaration would capture nulls.
            return ALL_PROPERTIES.clone();
        }

        // defined properties
        public final StringProperty installEventStatusOverride = new StringProperty(
                new SinglePropertyStaticMetadata(this, "installEventStatusOverride",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "INSTALL_EVENT_STATUS_OVERRIDE ", false, 100, 0));

        /**
         * Each SinglePropertyStaticMetadata gets the holder, the property name, the table, a
         * space-padded column name, a flag that is true only for the two key columns further down,
         * and two numbers; boolean properties such as this one pass 1 and 0.
         */
        public final BooleanProperty servicePointConnected = new BooleanProperty(
                new SinglePropertyStaticMetadata(this, "servicePointConnected",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "SP_CONNECTED_SW               ", false, 1, 0));

        /**
         * Lookup properties such as this one pass 4 as the first number, where the boolean flags
         * pass 1.
         */
        public final LookupProperty<ServicePointCategoryLookup> servicePointCategory = new LookupProperty<ServicePointCategoryLookup>(
                new SinglePropertyStaticMetadata(this, "servicePointCategory",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "SP_CATEGORY_FLG               ", false, 4, 0));

        public final BooleanProperty deviceInstalledAtSP = new BooleanProperty(
                new SinglePropertyStaticMetadata(this, "deviceInstalledAtSP",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "DEVICE_INSTALLED_AT_SP_SW     ", false, 1, 0));

        public final BooleanProperty executeOverrideAlgorithm = new BooleanProperty(
                new SinglePropertyStaticMetadata(this, "executeOverrideAlgorithm",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "EXEC_OVRD_ALG_SW              ", false, 1, 0));

        /**
         * The two field task type strings share the same settings and differ only in name and
         * column.
         */
        public final StringProperty alternateFieldTaskType = new StringProperty(
                new SinglePropertyStaticMetadata(this, "alternateFieldTaskType",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "ALTERNATE_FIELD_TASK_TYPE     ", false, 254, 0));

        public final StringProperty fieldTaskType = new StringProperty(
                new SinglePropertyStaticMetadata(this, "fieldTaskType",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "FIELD_TASK_TYPE               ", false, 254, 0));

        public final LookupProperty<DisconnectLocationLookup> disconnectLocation = new LookupProperty<DisconnectLocationLookup>(
                new SinglePropertyStaticMetadata(this, "disconnectLocation",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "DISCONN_LOC_FLG               ", false, 4, 0));

        /**
         * Its first number is 1073741824, which is 2 to the 30th power and far above the 254 given
         * to the other text properties.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(
                new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "BO_DATA_AREA                  ", false,
                        1073741824, 0));

        /**
         * Reference properties take the holder, the property name, the table, a padded code, an
         * owner code, whether the reference is part of the key and whether it is optional; this
         * one is outside the key and optional.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty activityBoToCreateId = new BusinessObject.EntityProperties.ReferenceProperty(this,
                "activityBoToCreateId", "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "D1C631R2    ", "D1  ", false,
                true);

        /**
         * Same settings as activityBoToCreateId: outside the key and optional.
         */
        public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
                this, "servicePointTypeId", "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "D1C631R3    ", "D1  ", false,
                true);

        /** Reference to this entity's id -- an ActivityTypeFieldTaskType_Id. */
        public final IdProperty<ActivityTypeFieldTaskType> id = new IdProperty<ActivityTypeFieldTaskType>(
                this, "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "D1C631P0    ", "D1  ");

        /**
         * The key flag is true here and for sequence, so these two columns, together with
         * activityTypeId, are the key parts that the fetchId accessors return.
         */
        public final LookupProperty<ServicePointDeviceConditionLookup> servicePointDeviceCondition = new LookupProperty<ServicePointDeviceConditionLookup>(
                new SinglePropertyStaticMetadata(this, "servicePointDeviceCondition",
                        "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "SP_DVC_COND_FLG               ", true, 4, 0));

        /**
         * Declared as an integer property, while fetchIdSequence exposes the value as a
         * BigInteger.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "sequence", "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "SEQNO                         ", true, 5, 0));

        /**
         * The parent reference reverses the flags of the other two references: it is in the key
         * and not optional, so each row must name its activity type.
         */
        public final ActivityType.EntityProperties.ReferenceProperty activityTypeId = new ActivityType.EntityProperties.ReferenceProperty(
                this, "activityTypeId", "D1_ACTIVITY_TYPE_FLD_TASK_TYPE", "D1C631R1    ", "D1  ", true,
                false);

        /**
         * Property representing the version number of this entity.
         * Please call getVersion() outside of a predicate to access the version number.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_TYPE_FLD_TASK_TYPE");

        /**
         * Joins to the business object referenced by activityBoToCreateId.
         */
        public final BusinessObject.EntityProperties lookOnActivityBoToCreate()
        {
            // Wraps the reference in a new holder, so conditions built on the returned properties
            // follow activityBoToCreateId into the business object table; each call creates a
            // fresh holder.
            return new BusinessObject.EntityProperties((Property) activityBoToCreateId);
        }

        /**
         * Joins to the service point type referenced by servicePointTypeId.
         */
        public final ServicePointTypeD1.EntityProperties lookOnServicePointType()
        {
            // Same join pattern as above, through servicePointTypeId into the service point type's
            // properties.
            return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
        }

        /**
         * Joins to the parent activity type referenced by activityTypeId.
         */
        public final ActivityType.EntityProperties lookOnParentActivityType()
        {
            // Same join pattern, through the key reference activityTypeId into the parent activity
            // type's properties.
            return new ActivityType.EntityProperties(activityTypeId);
        }

        /** Array of all properties, including embedded collections. */
        private final Property[] ALL_PROPERTIES = { (Property) installEventStatusOverride,
                (Property) servicePointConnected, servicePointCategory, (Property) deviceInstalledAtSP,
                (Property) executeOverrideAlgorithm, (Property) alternateFieldTaskType, (Property) fieldTaskType,
                disconnectLocation, (Property) businessObjectDataArea, (Property) activityBoToCreateId,
                servicePointTypeId, servicePointDeviceCondition, (Property) sequence,
                activityTypeId, id, (Property) version };

        /**
         * Property type for reference properties that point to an ActivityTypeFieldTaskType.
         */
        public static class ReferenceProperty extends ReferencePropertyValue
        {
            /**
             * Created on first use by getOldValue and reused afterwards, so every later call on
             * this property returns the same old-value object.
             */
            private ReferencePropertyValue oldValue = null;

            /**
             * Constructs a reference property to an ActivityTypeFieldTaskType.
             */
            public ReferenceProperty(
                    final PropertyHolder holder,
                    final String propertyName,
                    final String tableName,
                    final String dbName,
                    final String owner,
                    final boolean isInPK,
                    final boolean isOptional)
            {
                // Passes every argument straight to ReferencePropertyValue, so the property and
                // its old value are built from the same metadata.
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue()
            {
                // Built as a plain ReferencePropertyValue, not a ReferenceProperty, so it lacks
                // this class's overrides of isOldVersion and isNewVersion while sharing holder,
                // name, table, column and key flags.
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                            isOptionalFKProperty());

                return oldValue;
            }

            public Condition wasChanged()
            {
                // Compares the current reference with the old value and negates the result, so the
                // condition holds whenever the two references differ.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * @return false, this property holds the new value
             */
            public boolean isOldVersion()
            {
                return false;
            }

            /**
             * @return true, this property holds the new value
             */
            public boolean isNewVersion()
            {
                return true;
            }
        }

        /**
         * Property value type for reference properties that point to an ActivityTypeFieldTaskType.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<ActivityTypeFieldTaskType>
        {

            /**
             * Constructs a reference property value to an ActivityTypeFieldTaskType.
             */
            public ReferencePropertyValue(
                    final PropertyHolder holder,
                    final String propertyName,
                    final String tableName,
                    final String dbName,
                    final String owner,
                    final boolean isInPK,
                    final boolean isOptional)
            {
                // All metadata goes to ManyToOnePropertyValue; this class adds only typed
                // comparison helpers and the referenced table name.
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns a condition that this reference equals the other reference value.
             */
            public Condition isEqualTo(final ReferencePropertyValue other)
            {
                // Both overloads delegate to the inherited privateEqualTo; the typed parameters
                // restrict comparisons to references and ids of this entity type.
                return privateEqualTo(other);
            }

            /**
             * Returns a condition that this reference equals the given id.
             */
            public Condition isEqualTo(final ActivityTypeFieldTaskType_Id id)
            {
                // Compares against a concrete composite id rather than another reference property.
                return privateEqualTo(id);
            }

            /** @return Referenced entity's table name  */
            public String getReferencedTableName()
            {
                // Matches the table name that every property in EntityProperties is declared
                // against.
                return "D1_ACTIVITY_TYPE_FLD_TASK_TYPE";
            }

        }
    }
}
