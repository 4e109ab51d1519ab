/*
 * Declares the characteristic child row of a measurement cycle route and the metadata for each of
 * its columns. The nested EntityProperties holder mirrors the route's holder: a shared root
 * instance, reference types other entities use to point at a characteristic row, lookOn methods
 * that root new holders at the route and characteristic type references, and an ALL_PROPERTIES
 * array handed out by copy. The reference flags mark the owning route and the characteristic type
 * as key parts, and fetchIdSequence reads a sequence number alongside them. The value itself is
 * spread over several string columns: a plain value, an adhoc value, five foreign-key parts and a
 * search value.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
 * Interface of the D1_MSRMT_CYC_RTE_CHAR entity.
 */
public interface MeasurementCycleRouteCharacteristic extends CompositeKeyedBusinessEntity<MeasurementCycleRouteCharacteristic>, OwnedChildEntity<MeasurementCycleRouteCharacteristic>, Versioned, Characteristic {

    /**
     * Built once, when the interface is initialized; the route holder's collection property hands
     * out this same instance as its child properties.
     */
    EntityProperties properties = new EntityProperties();

    static public class EntityProperties extends PropertyHolder<MeasurementCycleRouteCharacteristic> {

        /**
         * Roots a holder at another entity's reference to a characteristic row, so its properties
         * are read through that reference.
         */
        public EntityProperties(
            com.norritec.base.api.Property<MeasurementCycleRouteCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Constructor for the root properties instance, which has no referencing property.
         */
        private EntityProperties() {
            // The private constructor means the shared properties constant is the only root holder
            // here; all other holders must name a referencing property.
            super(null);
        }

        public String getEntityName() {
            return "measurementCycleRouteCharacteristic";
        }

        public final Property[] getAllProperties() {
            // A copy for each call, so callers cannot alter the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Mirrors the route's ReferenceProperty: the current-value side, paired with a cached
         * plain value for the prior one.
         */
        public static class ReferenceProperty extends
            MeasurementCycleRouteCharacteristic.EntityProperties.ReferencePropertyValue {
            private MeasurementCycleRouteCharacteristic.EntityProperties.ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propName, String tab, String col,
                String schema, boolean isCompositeKey, boolean isOptional) {
                super(holder, propName, tab, col, schema, isCompositeKey, isOptional);
            }

            public MeasurementCycleRouteCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
                // Built once for each property object from its own metadata, then reused, so
                // wasChanged always compares against the same old-value object.
                if (oldValue == null) {
                    oldValue = new MeasurementCycleRouteCharacteristic.EntityProperties.ReferencePropertyValue(
                        getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                        getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }

                return oldValue;
            }

            public Condition wasChanged() {
                // Holds when the referenced characteristic row differs from its old value.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Hard-wired: this side is the new version.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * The table and column literals carry trailing-space padding, like the rest of this
         * holder.
         */
        public final StringProperty characteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValue",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL                      ",
                false,
                0x10,
                0));


        /**
         * Base for references to a characteristic row; equality can be tested against another
         * reference value or against a concrete characteristic id.
         */
        public static class ReferencePropertyValue extends
            ManyToOnePropertyValue<MeasurementCycleRouteCharacteristic> {
            public ReferencePropertyValue(PropertyHolder holder, String propName, String tab,
                String col, String schema, boolean isCompositeKey, boolean isOptional) {
                super(holder, propName, tab, col, schema, isCompositeKey, isOptional);
            }

            public Condition isEqualTo(
                MeasurementCycleRouteCharacteristic.EntityProperties.ReferencePropertyValue def) {
                return privateEqualTo(def);
            }

            public Condition isEqualTo(MeasurementCycleRouteCharacteristic_Id entity) {
                return privateEqualTo(entity);
            }

            /**
             * Unlike the padded literals passed to the property metadata, the name returned here
             * has no padding.
             */
            public String getReferencedTableName() {
                return "D1_MSRMT_CYC_RTE_CHAR";
            }
        }

        /**
         * Builds a new holder on each call, reached through characteristicTypeId, for conditions
         * on the characteristic type's own fields.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
        }

        /**
         * Flagged as part of the primary key and required, so every row names a characteristic
         * type.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
            this,
            "characteristicTypeId",
            "D1_MSRMT_CYC_RTE_CHAR         ",
            "D1C334R2    ",
            "D1  ",
            true, // PK
            false);  // optional FK

        public final IdProperty<MeasurementCycleRouteCharacteristic> id = new IdProperty<MeasurementCycleRouteCharacteristic>(
            this,
            "D1_MSRMT_CYC_RTE_CHAR         ",
            "D1C334P0    ",
            "D1  ");

        public final StringProperty adhocCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "adhocCharacteristicValue",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "ADHOC_CHAR_VAL                ",
                false,
                0xfe,
                0));

        /**
         * Holder for the owning route's properties, reached through measurementCycleRouteId. It is
         * declared before that field but only reads it when called after construction.
         */
        public final MeasurementCycleRoute.EntityProperties lookOnParentMeasurementCycleRoute() {
            return new MeasurementCycleRoute.EntityProperties(measurementCycleRouteId);
        }

        /**
         * A required key part, so each characteristic row belongs to one route; the route holder's
         * collection property names this same table.
         */
        public final MeasurementCycleRoute.EntityProperties.ReferenceProperty measurementCycleRouteId = new MeasurementCycleRoute.EntityProperties.ReferenceProperty(
            this,
            "measurementCycleRouteId",
            "D1_MSRMT_CYC_RTE_CHAR         ",
            "D1C334R1    ",
            "D1  ",
            true, // PK
            false);  // optional FK

        public final VersionProperty version = new VersionProperty(
            this,
            "D1_MSRMT_CYC_RTE_CHAR         ");
        /**
         * Stored as an IntegerProperty, while fetchIdSequence hands the value out as a BigInteger.
         */
        public final IntegerProperty sequence = new IntegerProperty(
            new SinglePropertyStaticMetadata(
                this,
                "sequence",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "SEQ_NUM                       ",
                true,
                3,
                0));
        /**
         * The five foreign-key value fields are spelled ForeignKey1, FK2, FK3, Fk4 and FK5, and
         * the interface getters use the same spellings, so renaming one field means renaming its
         * getter too.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValueForeignKey1",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL_FK1                  ",
                false,
                0x32,
                0));
        public final StringProperty characteristicValueFK2 = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValueFK2",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL_FK2                  ",
                false,
                0x32,
                0));
        public final StringProperty characteristicValueFK3 = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValueFK3",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL_FK3                  ",
                false,
                0x32,
                0));
        public final StringProperty characteristicValueFk4 = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValueFk4",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL_FK4                  ",
                false,
                0x32,
                0));
        public final StringProperty characteristicValueFK5 = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "characteristicValueFK5",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "CHAR_VAL_FK5                  ",
                false,
                0x32,
                0));
        public final StringProperty searchCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(
                this,
                "searchCharacteristicValue",
                "D1_MSRMT_CYC_RTE_CHAR         ",
                "SRCH_CHAR_VAL                 ",
                false,
                0x32,
                0));
        /**
         * Must stay below every field it lists, since field initializers run top to bottom and an
         * earlier array would capture nulls. Every property field of this holder appears here, and
         * a new property needs adding here to show up in getAllProperties.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            (Property) characteristicValue,
            (Property) adhocCharacteristicValue,
            (Property) characteristicValueForeignKey1,
            (Property) characteristicValueFK2,
            (Property) characteristicValueFK3,
            (Property) characteristicValueFk4,
            (Property) characteristicValueFK5,
            (Property) searchCharacteristicValue,
            (Property) sequence,
            measurementCycleRouteId,
            (Property) characteristicTypeId,
            id,
            (Property) version };
    }

    /**
     * Gets Id.
     */
    public MeasurementCycleRouteCharacteristic_Id getId();

    /**
     * Gets the Measurement Cycle Route that owns this entity.
     */
    public MeasurementCycleRoute fetchIdMeasurementCycleRoute();

    /**
     * Gets Characteristic Type.
     */
    public CharacteristicType fetchIdCharacteristicType();

    /**
     * The sequence comes back as a BigInteger, so callers comparing two sequences need compareTo
     * or equals rather than ==.
     */
    public BigInteger fetchIdSequence();

    /**
     * Gets Characteristic Value.
     */
    public String getCharacteristicValue();

    /**
     * Gets Adhoc Characteristic Value.
     */
    public String getAdhocCharacteristicValue();

    /**
     * Gets Characteristic Value Foreign Key 1.
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * Gets Characteristic Value FK2.
     */
    public String getCharacteristicValueFK2();

    /**
     * Gets Characteristic Value FK3.
     */
    public String getCharacteristicValueFK3();

    /**
     * Gets Characteristic Value FK4.
     */
    public String getCharacteristicValueFk4();

    /**
     * Gets Characteristic Value FK5.
     */
    public String getCharacteristicValueFK5();

    /**
     * Gets Search Characteristic Value.
     */
    public String getSearchCharacteristicValue();

    /**
     * Gets the DTO of this entity.
     */
    public MeasurementCycleRouteCharacteristic_DTO getDTO();
}
