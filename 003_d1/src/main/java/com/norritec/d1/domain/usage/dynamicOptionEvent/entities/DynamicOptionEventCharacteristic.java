/*
 * Declares the read-only view of one characteristic row that belongs to a dynamic option event,
 * with the metadata that maps it to D1_DYN_OPT_EVENT_CHAR. The composite key is made of the owning
 * event, a characteristic type and a sequence number. The three fetchId methods expose it, and the
 * dynamicOptionEventId, characteristicTypeId and sequence properties map it. The shared properties
 * holder is the child metadata that DynamicOptionEvent's characteristics collection returns. It is
 * also the holder the change handler passes to its characteristic value rule. The value columns
 * hold a coded value, a freeform value, five foreign-key values and a search value.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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

public interface DynamicOptionEventCharacteristic
        extends CompositeKeyedBusinessEntity<DynamicOptionEventCharacteristic>,
        OwnedChildEntity<DynamicOptionEventCharacteristic>, Versioned, Characteristic {

    /**
     * Implicitly public, static and final: the single root holder, built with a null referencing
     * property.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * Composite key; the change handler's prepareToAdd replaces it with a new sequence when the
     * supplied sequence is null or zero.
     */
    DynamicOptionEventCharacteristic_Id getId();

    /**
     * Key part; the owning dynamic option event.
     */
    DynamicOptionEvent fetchIdDynamicOptionEvent();

    /**
     * Key part; Characteristic Type.
     */
    CharacteristicType fetchIdCharacteristicType();

    /**
     * Key part; Entity sequence number.
     */
    BigInteger fetchIdSequence();

    /**
     * Characteristic Value.
     */
    String getCharacteristicValue();

    /**
     * Ad hoc Characteristic Value; Freeform value for the characteristic.
     */
    String getAdhocCharacteristicValue();

    /**
     * Characteristic Value Foreign Key 1; Value of the foreign key.
     */
    String getCharacteristicValueForeignKey1();

    /**
     * Characteristic Value FK2; Value of the foreign key.
     */
    String getCharacteristicValueFK2();

    /**
     * Characteristic Value FK3; Value of the foreign key.
     */
    String getCharacteristicValueFK3();

    /**
     * Characteristic Value FK4; Value of the foreign key.
     */
    String getCharacteristicValueFk4();

    /**
     * Characteristic Value FK5; Value of the foreign key.
     */
    String getCharacteristicValueFK5();

    /**
     * Search Char Value; Characteristic Value used for searching.
     */
    String getSearchCharacteristicValue();

    /**
     * The DTO's setters cap most string fields at the lengths declared in the metadata below.
     */
    DynamicOptionEventCharacteristic_DTO getDTO();

    /**
     * One metadata object for each value column of D1_DYN_OPT_EVENT_CHAR, plus the key, the two
     * references and the version.
     */
    public static class EntityProperties extends PropertyHolder<DynamicOptionEventCharacteristic> {

        /**
         * Used when another holder navigates to a characteristic through a reference property.
         */
        public EntityProperties(Property<DynamicOptionEventCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only by the shared properties constant, which is the root holder.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "dynamicOptionEventCharacteristic";
        }

        /**
         * Returns a copy so the shared array cannot be changed by callers; the elements are the
         * same Property objects.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Declared with length 16 and a false flag, like every value column of this holder.
         */
        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValue".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL                      ", false, 16, 0));

        /**
         * The 254 length here and the 50 on the foreign-key and search columns are the same limits
         * the DTO setters pass to modifyVarCharString.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "ADHOC_CHAR_VAL                ", false, 254, 0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL_FK1                  ", false, 50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK2".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK3".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFk4".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL_FK4                  ", false, 50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK5".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "CHAR_VAL_FK5                  ", false, 50, 0));

        /**
         * The change handler refreshes this column on every add or change through
         * CharacteristicHelper.updateSearchCharacteristicValue.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "searchCharacteristicValue".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "SRCH_CHAR_VAL                 ", false, 50, 0));

        /**
         * Key property; it takes table, column and owner names but no property name.
         */
        public final IdProperty<DynamicOptionEventCharacteristic> id = new IdProperty<DynamicOptionEventCharacteristic>(
                this, "D1_DYN_OPT_EVENT_CHAR         ", "D1T231P0    ", "D1  ");

        /**
         * The only scalar property here whose flag is true, because it is the sequence part of the
         * composite key; the change handler fills it with the next free number when it is missing.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
                "sequence".intern(), "D1_DYN_OPT_EVENT_CHAR         ", "SEQ_NUM                       ", true, 3,
                0));

        /**
         * Key reference to the owning event: in DynamicOptionEvent's ReferenceProperty constructor
         * the last two arguments are isInPK true and isOptional false, so it belongs to the key
         * and is required.
         */
        public final DynamicOptionEvent.EntityProperties.ReferenceProperty dynamicOptionEventId =
                new DynamicOptionEvent.EntityProperties.ReferenceProperty(this, "dynamicOptionEventId".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "D1T231R1    ", "D1  ", true, false);

        /**
         * Second key reference, to the characteristic type, passing the same true and false flags.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
                new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId".intern(),
                        "D1_DYN_OPT_EVENT_CHAR         ", "D1T231R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_EVENT_CHAR         ");

        /**
         * Builds a new DynamicOptionEvent holder on each call, rooted at the key reference, so
         * paths from a characteristic can reach its event's properties.
         */
        public final DynamicOptionEvent.EntityProperties lookOnParentDynamicOptionEvent() {
            return new DynamicOptionEvent.EntityProperties(dynamicOptionEventId);
        }

        /**
         * Same navigation as above, through the characteristic type reference.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Must stay after every field it lists, because instance initializers run in source order;
         * moved higher, it would hold null entries.
         */
        private final Property[] ALL_PROPERTIES =
                {characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2,
                        characteristicValueFK3, characteristicValueFk4, characteristicValueFK5,
                        searchCharacteristicValue, sequence, dynamicOptionEventId, characteristicTypeId, id, version,};

        /**
         * Foreign key that other holders can use to point at a characteristic row; it can report
         * whether the reference changed.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder referencingProperty, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(referencingProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created on first call with this property's own metadata and then reused, so each
             * call returns the same companion.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                            this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * The condition holds when the current reference differs from the cached old-value
             * companion.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This property stands for the current value; the previous one is the plain companion
             * from getOldValue, which lacks these overrides.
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
         * Builds conditions by comparing against another reference or against a fixed composite
         * id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionEventCharacteristic> {

            public ReferencePropertyValue(PropertyHolder referencingProperty, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(referencingProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            public Condition isEqualTo(DynamicOptionEventCharacteristic_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Bare table name, without the space padding used in the metadata strings.
             */
            @Override
            public String getReferencedTableName() {
                return "D1_DYN_OPT_EVENT_CHAR";
            }
        }
    }
}
