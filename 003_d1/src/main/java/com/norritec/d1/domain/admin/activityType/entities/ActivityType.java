package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;

import java.util.List;

/**
 * An interface representing the entity "Activity Type".
 */
public interface ActivityType extends SimpleKeyedBusinessEntity<ActivityType>, SessionManagedEntity,
        LocaleDependentBusinessEntity<ActivityType>, Versioned {

    /**
     * Strongly typed list of properties for this entity.
     */
    public static final ActivityType.EntityProperties properties = new ActivityType.EntityProperties();

    /**
     * Narrows the return type to ActivityType_Id.
     */
    @Override
    public ActivityType_Id getId();

    /**
     * Returns property "Business Object Data area".
     */
    public String getBusinessObjectDataArea();

    /**
     * Returns property "Activity Type Category".
     */
    public ActivityTypeCategoryLookup getActivityTypeCategory();

    /**
     * Returns property "Activity Type Status".
     */
    public ActivityTypeStatusLookup getActivityTypeStatus();

    /**
     * Returns property "External Activity Type Flag".
     */
    public String getExternalActivityType();

    /**
     * Returns property "Related Transaction BO ID".
     */
    public BusinessObject getRelatedTransactionBO();

    /**
     * Returns property "Business Object ID".
     */
    public BusinessObject getBusinessObject();

    /**
     * Returns the child collection "Activity Type Char".
     */
    public ActivityTypeCharacteristics getCharacteristics();

    /**
     * Returns cached and sorted collection of characteristics of provided type, sorted by effective dates.
     */

    public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    /**
     * Returns the child collection "Activity Adjustment Type".
     */
    public ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes();

    /**
     * Standard method which returns a DTO for the current values of the entity.
     */
    public ActivityType_DTO getDTO();

    /**
     * Returns the language element to read or write language translatable attributes.
     */
    public ActivityType_Language fetchLanguageEntity();

    /**
     * Returns the session language row fields
     */
    public String fetchLanguageDescription();

    /**
     * A class to provide strongly typed references to properties of entity Activity Type. There is exactly one static
     * instance of this EntityProperties for each entity type.
     */
    public static class EntityProperties extends PropertyHolder<ActivityType> {

        /**
         * Used for nested paths: the lookOn methods of entities that reference an activity type
         * pass their reference property here.
         */
        public EntityProperties(Property<ActivityType> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only used for the single static properties instance. A null referencing property makes
         * this the root holder.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Returns the name of the entity associated with these properties.
         */
        public String getEntityName() {
            return "activityType";
        }

        /**
         * Returns a cloned array of all properties for this entity.
         */
        public final Property[] getAllProperties() {
            // A copy is returned, so callers cannot reorder or replace entries in the shared
            // array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Returns property with name "Business Object Data area". Description: Designates the data area of the Business
         * Object for the Activity Type.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
                "businessObjectDataArea", "D1_ACTIVITY_TYPE              ", "BO_DATA_AREA                  ", false,
                1073741824, 0));

        /**
         * Returns property with name "Activity Type Category". Description: Specifies the category of the activity
         * type.
         */
        public final LookupProperty<ActivityTypeCategoryLookup> activityTypeCategory = new LookupProperty(new SinglePropertyStaticMetadata(
                this, "activityTypeCategory", "D1_ACTIVITY_TYPE              ", "ACTIVITY_TYPE_CAT_FLG         ", false,
                4, 0));

        /**
         * Returns property with name "Activity Type Status". Description: Identifies whether activity type is active
         * or inactive.
         */
        public final LookupProperty<ActivityTypeStatusLookup> activityTypeStatus = new LookupProperty(new SinglePropertyStaticMetadata(
                this, "activityTypeStatus", "D1_ACTIVITY_TYPE              ", "ACTIVITY_TYPE_STAT_FLG        ", false,
                4, 0));

        /**
         * Returns property with name "External Activity Type Flag". Description: Indicates whether this activity type
         * is defined in an external system.
         */
        public final StringProperty externalActivityType = new StringProperty(new SinglePropertyStaticMetadata(this,
                "externalActivityType", "D1_ACTIVITY_TYPE              ", "EXT_ACTIVITY_TYPE_FLG         ", false, 30,
                0));

        /**
         * Returns property with name "Related Transaction BO ID". Description: Specifies that the activity has a
         * related BO.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "relatedTransactionBOId", "D1_ACTIVITY_TYPE              ", "D1C325R2    ", "D1  ", false,
                false);

        /**
         * Returns property with name "Business Object ID". Description: Specifies the business object associated with
         * activities of the specified type.
         */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_ACTIVITY_TYPE              ", "D1C325R1    ", "D1  ", false, false);

        /**
         * Returns property with name "Language Description". Description: The language translatable row.
         */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
                "languageDescription", "D1_ACTIVITY_TYPE_L            ", "DESCR100                      ", false, 100,
                0, true));

        /**
         * Returns the child collection "Activity Type Char".
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_ACTIVITY_TYPE_CHAR         ");

        /**
         * Returns the child collection "Activity Adjustment Type".
         */
        public final ActivityAdjustmentTypes activityAdjustmentTypes = new ActivityAdjustmentTypes(this,
                "activityAdjustmentTypes", "D1_ACTIVITY_ADJ_TYPE          ");

        /**
         * Returns the reference property "Related Transaction BO ID".
         */
        public final BusinessObject.EntityProperties lookOnRelatedTransactionBO() {

            // Each call builds a new holder nested under relatedTransactionBOId. Conditions on
            // business object fields built from it are reached through that reference, not through
            // businessObjectId.
            return new BusinessObject.EntityProperties(this.relatedTransactionBOId);
        }

        /**
         * Returns the reference property "Business Object ID".
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {

            // Same as lookOnRelatedTransactionBO, but reached through businessObjectId. The two
            // references point at the same entity type, so picking the wrong method silently
            // targets the other column.
            return new BusinessObject.EntityProperties(this.businessObjectId);
        }

        /**
         * Returns property with name "Activity Type ID". Description: Contains the "Activity Type ID".
         */
        public final IdProperty<ActivityType> id = new IdProperty(this, "D1_ACTIVITY_TYPE              ", "D1C325P0    ",
                "D1  ");

        /**
         * Returns property with name "entity-version". Description: The row update version number.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_TYPE              ");

        /**
         * Instance fields are initialised in textual order. Every property listed here must be
         * declared above this array; otherwise its slot would hold null.
         */
        private final Property[] ALL_PROPERTIES = { this.businessObjectDataArea, this.activityTypeCategory,
                this.activityTypeStatus, this.externalActivityType, this.relatedTransactionBOId, this.businessObjectId,
                this.languageDescription, this.characteristics, this.activityAdjustmentTypes, this.id, this.version, };

        /**
         * Inner class to provide strongly typed child collection properties for Activity Type.
         */
        public static class Characteristics extends ChildCollectionProperty {

            /**
             * Package-private; instances are created only as fields of EntityProperties.
             */
            Characteristics(PropertyHolder propertyHolder, String propertyName, String collectionTableName) {
                super(propertyHolder, propertyName, collectionTableName);
            }

            /**
             * Returns a static instance of the child item properties for the objects in the Characteristics.
             */
            public ActivityTypeCharacteristic.EntityProperties childProperties() {
                // Returns the shared static instance, so every call yields the same object.
                return ActivityTypeCharacteristic.properties;
            }

            /**
             * Returns the child item properties as a generic property holder.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Inner class to provide strongly typed child collection properties for Activity Type.
         */
        public static class ActivityAdjustmentTypes extends ChildCollectionProperty {

            /**
             * Package-private; instances are created only as fields of EntityProperties.
             */
            ActivityAdjustmentTypes(PropertyHolder propertyHolder, String propertyName, String collectionTableName) {
                super(propertyHolder, propertyName, collectionTableName);
            }

            /**
             * Returns a static instance of the child item properties for the objects in the ActivityAdjustmentTypes.
             */
            public ActivityAdjustmentType.EntityProperties childProperties() {
                return ActivityAdjustmentType.properties;
            }

            /**
             * Returns the child item properties as a generic property holder.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Represents the current value of a reference to an activity type. Its old-value twin is a
         * plain ReferencePropertyValue built from the same metadata, so both describe the same
         * column.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // Created on first use and cached, so repeated calls return the same old-value
                // object.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                            this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            @Override
            public Condition wasChanged() {
                // True when the current reference differs from the old value.
                return this.isEqualTo(this.getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This object always stands for the new version. Only the old-value twin from
                // getOldValue, which does not override these methods, differs.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * A many-to-one reference to an activity type that can be compared in change-handling
         * conditions.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityType> {

            /**
             * @param propertyHolder
             * @param propertyName
             * @param tableName
             * @param dbName
             * @param owner
             * @param isInPK
             * @param isOptional
             */
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns the boolean condition {@code this = value}.
             */
            public Condition isEqualTo(ActivityType.EntityProperties.ReferencePropertyValue value) {
                // Compares against another reference property, for example the one returned by
                // getOldValue.
                return this.privateEqualTo(value);
            }

            /**
             * Returns the boolean condition {@code this = value}.
             */

            public Condition isEqualTo(ActivityType_Id value) {
                // Compares against a concrete activity type id.
                return this.privateEqualTo(value);
            }

            public String getReferencedTableName() {
                // Returned without the space padding used in the property metadata strings.
                return "D1_ACTIVITY_TYPE";
            }
        }
    } // end of EntityProperties
}
