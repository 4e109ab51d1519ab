/*
 * Declares the child entity that stores characteristic values of a device event in table
 * D1_DVC_EVT_CHAR, keyed by device event, characteristic type and sequence. The interface exposes
 * the key parts through fetch methods and the value columns through getters. Its nested
 * EntityProperties marks the two parent references as key parts and flags sequence as the only key
 * scalar. The lookOnParent methods let conditions move from a characteristic row to the device
 * event or characteristic type tables. DeviceEventCharacteristic_CHandler fills in the sequence
 * and keeps the ad hoc and search values in step.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
 * Device Event Characteristic stores characteristics of a Device Event.
 */
public interface DeviceEventCharacteristic extends CompositeKeyedBusinessEntity<DeviceEventCharacteristic>,
        OwnedChildEntity<DeviceEventCharacteristic>, Versioned, Characteristic {
    /**
     * Shared root metadata instance, built with no referencing property; DeviceEvent's
     * Characteristics collection returns it as its child properties.
     */
    public final static EntityProperties properties = new EntityProperties();

    /**
     * Returns the Key for DeviceEventCharacteristic
     */
    public DeviceEventCharacteristic_Id getId();

    /**
     * This is a field getter for the fetched value of Device Event
     */
    public DeviceEvent fetchIdDeviceEvent();

    /**
     * This is a field getter for the fetched value of Characteristic Type
     */
    public CharacteristicType fetchIdCharacteristicType();

    /**
     * This is a getter for the Device Event Characteristic Sequence
     */
    public BigInteger fetchIdSequence();

    /**
     * This is a getter for the code for the characteristic value
     */
    public String getCharacteristicValue();

    /**
     * This is a getter for the ad hoc characteristic value of a Device Event Characteristic
     */
    public String getAdhocCharacteristicValue();

    /**
     * This is a getter for the characteristic value foreign key 1
     */
    public String getCharacteristicValueForeignKey1();

    /**
     * This is a getter for the Foreign key value 2
     */
    public String getCharacteristicValueFK2();

    /**
     * This is a getter for the Foreign key value 3
     */
    public String getCharacteristicValueFK3();

    /**
     * This is a getter for the Foreign key value 4
     */
    public String getCharacteristicValueFk4();

    /**
     * This is a getter for the Foreign key value 5
     */
    public String getCharacteristicValueFK5();

    /**
     * This is a getter for the search characteristic value of a Device Event Characteristic
     */
    public String getSearchCharacteristicValue();

    /**
     * Returns a data transfer object containing all the data for this business entity.
     */
    public DeviceEventCharacteristic_DTO getDTO();

    /**
     * Metadata for each property of a device event characteristic; the public constructor roots
     * the holder at another entity's reference to this table.
     */
    public static class EntityProperties extends PropertyHolder<DeviceEventCharacteristic> {
        public EntityProperties(final Property<DeviceEventCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Used only for the shared root instance.
         */
        private EntityProperties() {
            super(null);
        }

        @Override
        public String getEntityName() {
            return "deviceEventCharacteristic";
        }

        @Override
        public final Property[] getAllProperties() {
            // Hands out a copy so the shared array cannot be changed by callers.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The characteristic value column is declared with size 16, while the ad hoc value below
         * uses 254 and each of the five foreign key value columns uses 50.
         */
        public final StringProperty characteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValue",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL                      ",false,16,0));

        /**
         * The change handler reformats this value through CharacteristicHelper on every add or
         * change.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this,"adhocCharacteristicValue",
                "D1_DVC_EVT_CHAR               ","ADHOC_CHAR_VAL                ",false,254,0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValueForeignKey1",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL_FK1                  ",false,50,0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValueFK2",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL_FK2                  ",false,50,0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValueFK3",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL_FK3                  ",false,50,0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValueFk4",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL_FK4                  ",false,50,0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
            new SinglePropertyStaticMetadata(this,"characteristicValueFK5",
                "D1_DVC_EVT_CHAR               ","CHAR_VAL_FK5                  ",false,50,0));

        /**
         * Recomputed by the change handler through
         * CharacteristicHelper.updateSearchCharacteristicValue on every add or change, after the
         * ad hoc value has been reformatted.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(
            new SinglePropertyStaticMetadata(this,"searchCharacteristicValue",
                "D1_DVC_EVT_CHAR               ","SRCH_CHAR_VAL                 ",false,50,0));

        /**
         * Key property of this table; the key is composite, made of deviceEventId,
         * characteristicTypeId and sequence.
         */
        public final IdProperty<DeviceEventCharacteristic> id = new IdProperty(
            this, "D1_DVC_EVT_CHAR               ", "D1T401P0    ", "D1  ");

        /**
         * Lets other entities reference a device event characteristic; it works like DeviceEvent's
         * ReferenceProperty. The cached old value is a plain ReferencePropertyValue, so it lacks
         * the version overrides below.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String databaseName, String owner, boolean isInPK, boolean isOptionalFK) {
                super(propertyHolder, propertyName, tableName, databaseName, owner, isInPK, isOptionalFK);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Created on first call with this property's settings and reused afterwards.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * A condition that holds when the current reference differs from the old-value
             * counterpart.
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
         * Typed equality conditions against another reference value or a
         * DeviceEventCharacteristic_Id. getReferencedTableName returns the unpadded table name.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceEventCharacteristic> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String databaseName, String owner, boolean isInPK, boolean isOptionalFK) {
                super(propertyHolder, propertyName, tableName, databaseName, owner, isInPK, isOptionalFK);
            }

            public Condition isEqualTo(DeviceEventCharacteristic.EntityProperties.ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            public Condition isEqualTo(DeviceEventCharacteristic_Id value) {
                return privateEqualTo(value);
            }

            @Override
            public String getReferencedTableName() {
                return "D1_DVC_EVT_CHAR";
            }
        }

        /**
         * The only scalar property here whose metadata flag is true; it is the sequence part of
         * the composite key. The change handler assigns it when it is null or zero at add time.
         */
        public final IntegerProperty sequence = new IntegerProperty(
            new SinglePropertyStaticMetadata(this,"sequence",
                "D1_DVC_EVT_CHAR               ","SEQ_NUM                       ",true,3,0));

        /**
         * Key part linking each row to its parent device event: isInPK is true and isOptionalFK is
         * false, so the reference is required.
         */
        public final DeviceEvent.EntityProperties.ReferenceProperty deviceEventId = new DeviceEvent.EntityProperties.ReferenceProperty(
            this, "deviceEventId", "D1_DVC_EVT_CHAR               ", "D1T401R1    ", "D1  ", true, false);

        /**
         * Second key part, the characteristic type: it is also flagged as part of the key and as a
         * required foreign key.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
            this, "characteristicTypeId", "D1_DVC_EVT_CHAR               ", "D1T401R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_DVC_EVT_CHAR               ");

        /**
         * Must include every property field and stay after their declarations, because instance
         * initializers run in text order and earlier placement would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
                characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
                characteristicValueFK5, searchCharacteristicValue, sequence, deviceEventId, characteristicTypeId, id,
                version };

        /**
         * Returns a new DeviceEvent holder rooted at deviceEventId, so conditions can test columns
         * of the parent event; lookOnParentCharacteristicType does the same for the characteristic
         * type.
         */
        public final DeviceEvent.EntityProperties lookOnParentDeviceEvent() {
            return new DeviceEvent.EntityProperties(deviceEventId);
        }

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

    }

}
