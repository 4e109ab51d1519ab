package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * An interface representing the entity "Activity Type Characteristic".
 */
public interface ActivityTypeCharacteristic extends CompositeKeyedBusinessEntity<ActivityTypeCharacteristic>,
        OwnedChildEntity<ActivityTypeCharacteristic>, Versioned, Characteristic {

    /**
     * Strongly typed list of properties for this entity.
     */
    public static final ActivityTypeCharacteristic.EntityProperties properties = new ActivityTypeCharacteristic.EntityProperties();

    /**
     * Narrows the return type to ActivityTypeCharacteristic_Id.
     */
    @Override
    public ActivityTypeCharacteristic_Id getId();

    /**
     * Gets the parent activity type key of the ID.
     */
    public ActivityType fetchIdActivityType();

    /**
     * Gets the characteristic type key of the ID.
     */
    public CharacteristicType fetchIdCharacteristicType();

    /**
     * Gets the sequence key of the ID.
     */
    public BigInteger fetchIdSequence();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValue();

    /**
     * Returns property "Characteristic Value".
     */
    public String getAdhocCharacteristicValue();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValueFK2();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValueFK3();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValueFk4();

    /**
     * Returns property "Characteristic Value".
     */
    public String getCharacteristicValueFK5();

    /**
     * Returns property "Characteristic Value".
     */
    public String getSearchCharacteristicValue();

    /**
     * Standard method which returns a DTO for the current values of the entity.
     */
    public ActivityTypeCharacteristic_DTO getDTO();

    /**
     * A class to provide strongly typed references to properties of entity Activity Type Characteristic. There is
     * exactly one static instance of this EntityProperties for each entity type.
     */
    public static class EntityProperties extends PropertyHolder<ActivityTypeCharacteristic> {

        /**
         * Constructor for nested properties.
         */
        public EntityProperties(Property<ActivityTypeCharacteristic> referencingProperty) {
            // Used for nested paths into characteristic properties through a referencing property.
            super(referencingProperty);
        }

        /**
         * Constructor for the static instance.
         */
        private EntityProperties() {
            // Root holder for the single static properties instance. The cast fixes the parameter
            // type of the null argument.
            super((Property<ActivityTypeCharacteristic>) null);
        }

        /**
         * Returns the name of the entity associated with these properties.
         */
        public String getEntityName() {
            // Entity name used for this characteristic entity, distinct from the parent's
            // "activityType".
            return "activityTypeCharacteristic";
        }

        /**
         * Returns a cloned array of all properties for this entity.
         */
        public final Property[] getAllProperties() {
            // A copy is returned, so the shared array cannot be changed through the result.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL                      ", false, 16, 0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "adhocCharacteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "ADHOC_CHAR_VAL                ",
                false, 254, 0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
                this, "characteristicValueForeignKey1", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK1                  ",
                false, 50, 0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK2", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK2                  ", false, 50,
                0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK3", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK3                  ", false, 50,
                0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFk4", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK4                  ", false, 50,
                0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK5", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK5                  ", false, 50,
                0));

        /**
         * Returns property with name "Characteristic Value". Description: The value of the characteristic.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "searchCharacteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "SRCH_CHAR_VAL                 ",
                false, 50, 0));

        /**
         * Returns property with name "Activity Type Characteristic ID". Description: Contains the "Activity Type
         * Characteristic ID".
         */
        public final IdProperty<ActivityTypeCharacteristic> id = new IdProperty(this,
                "D1_ACTIVITY_TYPE_CHAR         ", "D1C327P0    ", "D1  ");

        /**
         * Returns property with name "Sequence Number". Description: Relates an activity type to a characteristic type.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                "D1_ACTIVITY_TYPE_CHAR         ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Returns property with name "Activity Type" portion of reference "Activity Type ID". Description: An activity
         * type.
         */
        public final ActivityType.EntityProperties.ReferenceProperty activityTypeId = new ActivityType.EntityProperties.ReferenceProperty(
                this, "activityTypeId", "D1_ACTIVITY_TYPE_CHAR         ", "D1C327R1    ", "D1  ", true, false);

        /**
         * Returns property with name "Characteristic Type" portion of reference "Characteristic Type ID".
         * Description: A characteristic type.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_ACTIVITY_TYPE_CHAR         ", "D1C327R2    ", "D1  ", true, false);

        /**
         * Returns the reference property "Activity Type ID".
         */
        public final ActivityType.EntityProperties lookOnParentActivityType() {

            // Builds a new holder nested under activityTypeId. Conditions on the parent activity
            // type's fields, such as its status, are then expressed from the characteristic side.
            return new ActivityType.EntityProperties(this.activityTypeId);
        }

        /**
         * Returns the reference property "Characteristic Type ID".
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {

            // Builds a new holder nested under characteristicTypeId, giving access to the
            // characteristic type's fields through this reference.
            return new CharacteristicType.EntityProperties(this.characteristicTypeId);
        }

        /**
         * Returns property with name "entity-version". Description: The row update version number.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_TYPE_CHAR         ");

        /**
         * Instance fields initialise top to bottom. version and both reference properties are
         * declared above this array, and any property added later must be as well, or its slot
         * holds null. activityTypeId and characteristicTypeId are created with isInPK set to true,
         * matching the key parts returned by fetchIdActivityType and fetchIdCharacteristicType.
         */
        private final Property[] ALL_PROPERTIES = { this.characteristicValue, this.adhocCharacteristicValue,
                this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK3,
                this.characteristicValueFk4, this.characteristicValueFK5, this.searchCharacteristicValue,
                this.sequence, this.activityTypeId, this.characteristicTypeId, this.id, this.version, };

        /**
         * Represents the current value of a reference to an activity type characteristic. The
         * references in this holder to the parent activity type use ActivityType's
         * ReferenceProperty, not this class.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Cached old-value twin. It stays null until getOldValue is first called.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // Built once from this property's own metadata, so the old and current values
                // describe the same column and key flags.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                            this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            @Override
            public Condition wasChanged() {
                // True when the current reference differs from the cached old value.
                return this.isEqualTo(this.getOldValue()).not();
            }

            @Override
            public boolean isOldVersion() {
                // This object always stands for the new version. The old-value twin does not
                // override these methods.
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * A many-to-one reference to an activity type characteristic that can be compared in
         * change-handling conditions.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityTypeCharacteristic> {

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
            public Condition isEqualTo(ActivityTypeCharacteristic.EntityProperties.ReferencePropertyValue value) {
                // Compares against another reference property, such as the one returned by
                // getOldValue.
                return this.privateEqualTo(value);
            }

            /**
             * Returns the boolean condition {@code this = value}.
             */

            public Condition isEqualTo(ActivityTypeCharacteristic_Id value) {
                // Compares against a concrete characteristic id.
                return this.privateEqualTo(value);
            }

            public String getReferencedTableName() {
                // Returned without the space padding used in the property metadata strings.
                return "D1_ACTIVITY_TYPE_CHAR";
            }
        }
    } // end of EntityProperties
}
