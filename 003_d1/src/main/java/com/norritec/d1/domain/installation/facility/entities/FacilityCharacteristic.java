/*
 * Describes a characteristic row attached to a facility. Each row carries a characteristic value,
 * an ad hoc value, five foreign-key value slots and a search value. The nested holder maps each of
 * these to a column of D1_FACILITY_CHAR. Its facilityId and characteristicTypeId references are
 * the only ones flagged with isInPK true. Facility's Characteristics collection hands out this
 * interface's static holder, so the same metadata serves a row whether it is addressed directly or
 * reached from its facility. Conditions built from the holder can cross to the parent facility or
 * characteristic type through the lookOnParent methods.
 */
package com.norritec.d1.domain.installation.facility.entities;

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

public interface FacilityCharacteristic extends CompositeKeyedBusinessEntity<FacilityCharacteristic>, OwnedChildEntity<FacilityCharacteristic>, Versioned, Characteristic {
    /**
     * The shared root holder. It is reached both directly and through
     * Facility.EntityProperties.Characteristics.childProperties.
     */
    EntityProperties properties = new EntityProperties();

    FacilityCharacteristic_Id getId();

    Facility fetchIdFacility();

    CharacteristicType fetchIdCharacteristicType();

    Date fetchIdEffectiveDate();

    String getCharacteristicValue();

    String getAdhocCharacteristicValue();

    String getCharacteristicValueForeignKey1();

    String getCharacteristicValueFK2();

    String getCharacteristicValueFK3();

    String getCharacteristicValueFk4();

    String getCharacteristicValueFK5();

    String getSearchCharacteristicValue();

    FacilityCharacteristic_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<FacilityCharacteristic> {
        private EntityProperties() {
            super((Property)null);
        }

        public EntityProperties(Property<FacilityCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * The metadata figure here is 16, while the foreign-key and search columns use 50 and the
         * ad hoc column uses 254. The DTO setters pass the same 254 and 50 for their matching
         * fields.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_FACILITY_CHAR              ", "CHAR_VAL                      ", false, 16, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_FACILITY_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_FACILITY_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_FACILITY_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_FACILITY_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_FACILITY_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_FACILITY_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_FACILITY_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));
        public final IdProperty<FacilityCharacteristic> id = new IdProperty(this, "D1_FACILITY_CHAR              ", "D1M424P0    ", "D1  ");
        /**
         * The only single-column property in this holder whose boolean metadata argument is true.
         */
        public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_FACILITY_CHAR              ", "EFFDT                         ", true, 10, 0));
        /**
         * Both references pass isInPK true and isOptional false, so the row's facility and
         * characteristic type are required parts of its key.
         */
        public final Facility.EntityProperties.ReferenceProperty facilityId = new Facility.EntityProperties.ReferenceProperty(this, "facilityId", "D1_FACILITY_CHAR              ", "D1M424R1    ", "D1  ", true, false);
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_FACILITY_CHAR              ", "D1M424R3    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_FACILITY_CHAR              ");
        /**
         * Placed after every property field so that none is still null when the array is filled.
         * It lists all 13 declared properties once, and a new property must be added here too.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{(Property)this.characteristicValue, (Property)this.adhocCharacteristicValue, (Property)this.characteristicValueForeignKey1, (Property)this.characteristicValueFK2, (Property)this.characteristicValueFK3, (Property)this.characteristicValueFk4, (Property)this.characteristicValueFK5, (Property)this.searchCharacteristicValue, (Property)this.effectiveDate, this.facilityId, (Property)this.characteristicTypeId, this.id, (Property)this.version};

        public String getEntityName() {
            return "facilityCharacteristic";
        }

        public final Property[] getAllProperties() {
            // Returns a fresh copy on each call, so callers cannot alter the shared array.
            return this.ALL_PROPERTIES.clone();
        }

        /**
         * Wraps facilityId in a new Facility holder. A condition can then test a parent field, for
         * example lookOnParentFacility().status, through this row's reference.
         */
        public final Facility.EntityProperties lookOnParentFacility() {
            return new Facility.EntityProperties(this.facilityId);
        }

        /**
         * Same pattern for the characteristic type reached through characteristicTypeId.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties((Property)this.characteristicTypeId);
        }

        /**
         * Describes a reference to a characteristic row from another entity. It uses the same
         * lazily cached old-value pattern as Facility's ReferenceProperty.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // Built once from this property's own metadata and reused afterwards, so
                // wasChanged always compares against one object.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            public Condition wasChanged() {
                // Holds when the current reference is not equal to the cached old value.
                return this.isEqualTo(this.getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Reference values keyed by FacilityCharacteristic_Id, pointing at table D1_FACILITY_CHAR.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<FacilityCharacteristic> {
            public ReferencePropertyValue(PropertyHolder holder, String name, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, name, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(FacilityCharacteristic_Id id) {
                return this.privateEqualTo(id);
            }

            public Condition isEqualTo(ReferencePropertyValue convertedKey) {
                return this.privateEqualTo(convertedKey);
            }

            public String getReferencedTableName() {
                return "D1_FACILITY_CHAR";
            }
        }
    }
}
