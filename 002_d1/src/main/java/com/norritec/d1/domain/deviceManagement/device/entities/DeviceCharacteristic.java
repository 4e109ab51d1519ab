/*
 * Describes a characteristic row owned by a device, with key parts reached through fetchIdDevice,
 * fetchIdCharacteristicType and fetchIdEffectiveDate. It carries a plain value, an ad hoc value,
 * five foreign-key value columns and a search value. The interface offers only reads. Its nested
 * holder follows the same pattern as Device's: a shared static instance, one property per column,
 * reference properties for the device and characteristic type, lookOnParent* methods that build
 * holders rooted at those references, and a copied array from getAllProperties.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Combines a composite key, ownership by a parent entity and the Characteristic contract. After
 * the three fetchId* methods, each getter mirrors one string property below, eight in all.
 */
public interface DeviceCharacteristic extends CompositeKeyedBusinessEntity<DeviceCharacteristic>,
        OwnedChildEntity<DeviceCharacteristic>, Versioned, Characteristic {

    /**
     * Shared holder, built once through the private constructor with no referencing property, as
     * in Device.
     */
    public final EntityProperties properties = new EntityProperties();

    public DeviceCharacteristic_Id getId();

    /**
     * Key parts are returned only as fetched objects, with no id getters of the kind Device offers
     * for its optional references.
     */
    public Device fetchIdDevice();

    public CharacteristicType fetchIdCharacteristicType();

    public Date fetchIdEffectiveDate();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    /**
     * The getter names are spelled unevenly (ForeignKey1, FK2, FK3, Fk4, FK5) and must be used
     * exactly as written. Each one matches the identically spelled property field below.
     */
    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getSearchCharacteristicValue();

    public DeviceCharacteristic_DTO getDTO();

    /**
     * Property holder for the characteristic table, typed on DeviceCharacteristic. It has the same
     * public and private constructor split as Device's holder.
     */
    public static class EntityProperties extends PropertyHolder<DeviceCharacteristic> {
        public EntityProperties(Property<DeviceCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "deviceCharacteristic";
        }

        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Every string column passes the same table literal. The arguments after the property name
         * are the table literal, the column literal, a flag and two numbers.
         */
        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValue",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL                      ",
                        false,
                        16,
                        0));

        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "adhocCharacteristicValue",
                        "D1_DVC_CHAR                   ",
                        "ADHOC_CHAR_VAL                ",
                        false,
                        254,
                        0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValueForeignKey1",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL_FK1                  ",
                        false,
                        50,
                        0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValueFK2",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL_FK2                  ",
                        false,
                        50,
                        0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValueFK3",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL_FK3                  ",
                        false,
                        50,
                        0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValueFk4",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL_FK4                  ",
                        false,
                        50,
                        0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "characteristicValueFK5",
                        "D1_DVC_CHAR                   ",
                        "CHAR_VAL_FK5                  ",
                        false,
                        50,
                        0));

        public final StringProperty searchCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "searchCharacteristicValue",
                        "D1_DVC_CHAR                   ",
                        "SRCH_CHAR_VAL                 ",
                        false,
                        50,
                        0));

        /**
         * The id is declared before effectiveDate and the two references. That order does not
         * matter, because ALL_PROPERTIES still comes after all of them.
         */
        public final IdProperty<DeviceCharacteristic> id = new IdProperty(
                this,
                "D1_DVC_CHAR                   ",
                "D1M237P0    ",
                "D1  ");

        /**
         * The only scalar property in these holders that passes true as the fifth metadata
         * argument. It is the Date-typed counterpart of fetchIdEffectiveDate.
         */
        public final DateProperty effectiveDate = new DateProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "effectiveDate",
                        "D1_DVC_CHAR                   ",
                        "EFFDT                         ",
                        true,
                        10,
                        0));

        /**
         * Built with Device's nested ReferenceProperty, with isPKForeignKeyProperty true and
         * isOptionalFKProperty false. Its wasChanged therefore compares against a cached old-value
         * companion of this column, and its referenced table name is the device table.
         */
        public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(
                this,
                "deviceId",
                "D1_DVC_CHAR                   ",
                "D1M237R1    ",
                "D1  ",
                true,
                false);

        /**
         * The characteristic type reference passes the same two flags as deviceId, both of them
         * the reverse of the flags on Device's own references.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this,
                "characteristicTypeId",
                "D1_DVC_CHAR                   ",
                "D1M237R2    ",
                "D1  ",
                true,
                false);

        public final VersionProperty version = new VersionProperty(
                this,
                "D1_DVC_CHAR                   ");

        /**
         * Builds a new Device holder rooted at deviceId on every call, giving access to device
         * properties from a characteristic; each call returns a distinct holder.
         */
        public final Device.EntityProperties lookOnParentDevice() {
            return new Device.EntityProperties(deviceId);
        }

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Lists all 13 property fields and is declared after every one of them, so none is null
         * when it is built. A column added to this holder must be added here too.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { characteristicValue, adhocCharacteristicValue,
            characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
            characteristicValueFK5, searchCharacteristicValue, effectiveDate, deviceId, characteristicTypeId, id,
            version };

        /**
         * Same cached old-value pattern as in Device, but typed for references to a device
         * characteristic.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(
                    PropertyHolder theHolder,
                    String theProperty,
                    String theTableName,
                    String theColumnName,
                    String theOwner,
                    boolean isPKForeignKeyProperty,
                    boolean isOptionalFKProperty) {
                super(theHolder, theProperty, theTableName, theColumnName, theOwner, isPKForeignKeyProperty,
                        isOptionalFKProperty);
            }

            /**
             * Builds the companion on the first call from this property's holder, name, table,
             * column, owner and flags, and returns that same object afterwards.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Holds exactly when the equality with the cached old-value companion does not.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceCharacteristic> {
            public ReferencePropertyValue(
                    PropertyHolder theHolder,
                    String theProperty,
                    String theTableName,
                    String theColumnName,
                    String theOwner,
                    boolean isPKForeignKeyProperty,
                    boolean isOptionalFKProperty) {
                super(theHolder, theProperty, theTableName, theColumnName, theOwner, isPKForeignKeyProperty,
                        isOptionalFKProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue value) {
                return privateEqualTo(value);
            }

            /**
             * Accepts only a DeviceCharacteristic_Id; the comparison itself is done by the
             * inherited privateEqualTo.
             */
            public Condition isEqualTo(DeviceCharacteristic_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Table name without the trailing-space padding used in the metadata literals.
             */
            public String getReferencedTableName() {
                return "D1_DVC_CHAR";
            }
        }
    }
}
