package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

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
 * Characteristics of the VEE Eligibility Criteria.
 */
@SuppressWarnings("unchecked")
public interface VeeEligibilityCriteriaCharacteristic
        extends
        CompositeKeyedBusinessEntity<VeeEligibilityCriteriaCharacteristic>,
        OwnedChildEntity<VeeEligibilityCriteriaCharacteristic>,
        Versioned,
        Characteristic {
    /**
     * Properties for this entity.
     */
    static final EntityProperties properties = new EntityProperties();

    /**
     * Get the ID for this entity.
     */
    @Override
    public VeeEligibilityCriteriaCharacteristic_Id getId();

    /**
     * Fetch the VEE_ELIG_CRIT associated with this entity. This implies the value of the property Criteria Key .
     */
    public VeeEligibilityCriteria fetchIdVeeEligibilityCriteria();

    /**
     * Fetch the CHAR_TYPE associated with this entity. This implies the value of the property Characteristic Type .
     */
    public CharacteristicType fetchIdCharacteristicType();

    /**
     * Fetch the BigInteger associated with this entity. This implies the value of the property Characteristic Sequence
     * .
     */
    public BigInteger fetchIdSequence();

    /**
     * Return the value for Characteristic Value. This is a String Property Property. Refer to CHAR_VAL Lookup for more
     * information.
     *
     * @see com.norritec.base.domain.common.charValue.CharacteristicValue
     */
    public String getCharacteristicValue();

    /**
     * Return the value for Adhoc Characteristic Value. This is a String Property Property.
     */
    public String getAdhocCharacteristicValue();

    /**
     * Return the value for Characteristic Value Foreign Key 1. This is a String Property Property.
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * Return the value for Characteristic Value FK2. This is a String Property Property.
     */
    public String getCharacteristicValueFK2();

    /**
     * Return the value for Characteristic Value FK3. This is a String Property Property.
     */
    public String getCharacteristicValueFK3();

    /**
     * Return the value for Characteristic Value FK4. This is a String Property Property.
     */
    public String getCharacteristicValueFk4();

    /**
     * Return the value for Characteristic Value FK5. This is a String Property Property.
     */
    public String getCharacteristicValueFK5();

    /**
     * Return the value for Characteristic Search Value. This is a String Property Property.
     */
    public String getSearchCharacteristicValue();

    /**
     * Gets the Data Transfer Object for this instance.
     */
    public VeeEligibilityCriteriaCharacteristic_DTO getDTO();

    /**
     * A holder for the Properties for this entity.
     */
    public static class EntityProperties extends PropertyHolder<VeeEligibilityCriteriaCharacteristic> {

        /** Default Constructor */
        private EntityProperties() {
            // Used only for the static properties instance. The null referencing property marks it
            // as the root holder.
            super(null);
        }

        /** Constructor used when wrapping references */
        public EntityProperties(Property<VeeEligibilityCriteriaCharacteristic> referencingProperty) {
            // Used when another entity wraps its reference to a characteristic in a lookOn
            // navigation.
            super(referencingProperty);
        }

        @Override
        public String getEntityName() {
            return "veeEligibilityCriteriaCharacteristic";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a copy so the shared array cannot be altered by callers. ALL_PROPERTIES sits
            // below every property field because fields initialise in textual order. Placing it
            // higher would capture null entries.
            return ALL_PROPERTIES.clone();
        }

        /** Characteristic Value */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValue", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL                      ", false,
                16, 0));

        /** Adhoc Characteristic Value */
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "adhocCharacteristicValue", "D1_VEE_ELIG_CRIT_CHAR         ", "ADHOC_CHAR_VAL                ",
                false, 254, 0));

        /** Characteristic Value Foreign Key 1 */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValueForeignKey1", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL_FK1                  ",
                false, 50, 0));

        /** Characteristic Value FK2 */
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValueFK2", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL_FK2                  ", false,
                50, 0));

        /** Characteristic Value FK3 */
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValueFK3", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL_FK3                  ", false,
                50, 0));

        /** Characteristic Value FK4 */
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValueFk4", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL_FK4                  ", false,
                50, 0));

        /** Characteristic Value FK5 */
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "characteristicValueFK5", "D1_VEE_ELIG_CRIT_CHAR         ", "CHAR_VAL_FK5                  ", false,
                50, 0));

        /** Characteristic Search Value */
        public final StringProperty searchCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata<String>(this, "searchCharacteristicValue",
                        "D1_VEE_ELIG_CRIT_CHAR         ", "SRCH_CHAR_VAL                 ", false, 50,
                        0));

        /**
         * The id for this entity.
         */
        public final IdProperty<VeeEligibilityCriteriaCharacteristic> id = new IdProperty<VeeEligibilityCriteriaCharacteristic>(
                this, "D1_VEE_ELIG_CRIT_CHAR         ", "D1C122P0    ", "D1  ");

        /** Characteristic Sequence */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata<BigInteger>(this,
                "sequence", "D1_VEE_ELIG_CRIT_CHAR         ", "SEQ_NUM                       ", true, 3,
                0));

        /** Criteria Key */
        public final VeeEligibilityCriteria.EntityProperties.ReferenceProperty veeEligibilityCriteriaId = new VeeEligibilityCriteria.EntityProperties.ReferenceProperty(
                this, "veeEligibilityCriteriaId", "D1_VEE_ELIG_CRIT_CHAR         ", "D1C122R1    ", "D1  ", true, false);

        /** Characteristic Type */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_VEE_ELIG_CRIT_CHAR         ", "D1C122R2    ", "D1  ", true, false);

        /**
         * This property helps with concurrency and is used for optimistic locking purposes.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_VEE_ELIG_CRIT_CHAR         ");

        /**
         * Reference declared by entities that point at a characteristic row. This instance is the
         * current-value side, and getOldValue returns the prior-value side.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * The last two flags are whether the foreign key belongs to the declaring entity's
             * primary key and whether it may be empty.
             */
            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String foreignKeyColumn, String owningEntityName, boolean isPrimaryKeyProperty,
                    boolean isOptionalProperty) {
                super(propertyHolder, propertyName, tableName, foreignKeyColumn, owningEntityName,
                        isPrimaryKeyProperty, isOptionalProperty);
            }

            @Override
            public Condition wasChanged() {
                // True exactly when the current reference differs from its prior-value
                // counterpart.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // Created once on first use and then reused for every call.
                if (oldValue == null) {
                    // Carries the same holder, name, table, column, owner and flags, so both sides
                    // describe the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            private ReferencePropertyValue oldValue;

            /**
             * Identifies this instance as the new-version side. The object from getOldValue keeps
             * the inherited behaviour.
             */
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
         * The key is composite: parent criteria, characteristic type and sequence, all three
         * flagged as primary-key properties. This wraps the parent part for navigation.
         */
        public final VeeEligibilityCriteria.EntityProperties lookOnParentVeeEligibilityCriteria() {
            return new VeeEligibilityCriteria.EntityProperties(veeEligibilityCriteriaId);
        }

        /**
         * Wraps the characteristic-type part of the key so conditions can reach the type's
         * properties.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * This is a an array of the Property objects.
         */
        private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
                characteristicValueForeignKey1,
                characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5,
                searchCharacteristicValue,
                sequence, veeEligibilityCriteriaId, characteristicTypeId, id, version, };

        /**
         * Many-to-one value whose target is a characteristic row, compared by reference or by
         * composite ID.
         */
        public static class ReferencePropertyValue
                extends
                ManyToOnePropertyValue<VeeEligibilityCriteriaCharacteristic> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String foreignKeyColumn, String owningEntityName, boolean isPrimaryKeyProperty,
                    boolean isOptionalProperty) {
                super(propertyHolder, propertyName, tableName, foreignKeyColumn, owningEntityName, isPrimaryKeyProperty,
                        isOptionalProperty);
            }

            /**
             * Checks if the related object is equal to the property value.
             *
             * @param property The target property.
             * @return A Condition which returns true when the related object is equal to the
             *         <code>property</code> and false otherwise.
             */
            public Condition isEqualTo(ReferencePropertyValue property) {
                // Compares two references to a characteristic row, as wasChanged does with the old
                // value.
                return privateEqualTo(property);
            }

            /**
             * Checks if the ID of the related object is equal to the property value.
             *
             * @param id The ID of the related object.
             * @return A Condition which returns true when the ID of the related object is equal to the
             *         <code>id</code> and false otherwise.
             */
            public Condition isEqualTo(VeeEligibilityCriteriaCharacteristic_Id id) {
                // Compares with a full composite ID, which needs the criteria, the type and the
                // sequence.
                return privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // Unpadded table name, while the metadata strings are padded with spaces.
                return "D1_VEE_ELIG_CRIT_CHAR";
            }

        }
    }
}
