/*
 * Declares the attribute rows attached to a registration point and stored in D1_MKT_RP_ATTR, which
 * also act as a Characteristic. The key is composite, formed by the parent registration point
 * reference, the characteristic type reference and a sequence number, each readable through a
 * fetchId method. The EntityProperties holder follows the same pattern as the parent entity: one
 * static root instance, reference types that let others point at an attribute, and lookOn methods
 * that start holders for the parent registration point and characteristic type.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

public interface D1RegistrationPointAttribute extends CompositeKeyedBusinessEntity<D1RegistrationPointAttribute>, OwnedChildEntity<D1RegistrationPointAttribute>, Versioned, Characteristic {

    /**
     * This is the root holder that the parent's Attributes collection returns from
     * childProperties.
     */
    final EntityProperties properties = new EntityProperties();

    D1RegistrationPointAttribute_Id getId();
    D1RegistrationPoint fetchIdRegistrationPoint();
    CharacteristicType fetchIdCharacteristicType();
    /**
     * The sequence part of the key is a BigInteger here, while the matching property below is an
     * IntegerProperty.
     */
    BigInteger fetchIdSequence();
    /**
     * Several value columns sit side by side. Note the inconsistent casing:
     * characteristicValueForeignKey1, FK2, FK3, Fk4 and FK5.
     */
    String getCharacteristicValueForeignKey1();
    String getCharacteristicValueFK2();
    String getCharacteristicValueFK5();
    String getCharacteristicValue();
    String getAdhocCharacteristicValue();
    String getSearchCharacteristicValue();
    String getCharacteristicValueFK3();
    String getCharacteristicValueFk4();

    D1RegistrationPointAttribute_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<D1RegistrationPointAttribute> {

        /**
         * Attribute keys are composite, so a reference to an attribute is compared against a
         * D1RegistrationPointAttribute_Id holding all key parts.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder owner, String name, String owningTableName, String keyName, String dbTable, boolean primaryKey, boolean optional) {
                super(owner, name, owningTableName, keyName, dbTable, primaryKey, optional);
            }

            /**
             * The first call creates and caches a plain ReferencePropertyValue built from this
             * property's own metadata, and later calls reuse it.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            /**
             * True only when the current reference is not equal to the cached old value.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointAttribute> {
            public ReferencePropertyValue(PropertyHolder owner, String name, String owningTableName, String keyName, String dbTable, boolean primaryKey, boolean optional) {
                super(owner, name, owningTableName, keyName, dbTable, primaryKey, optional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(D1RegistrationPointAttribute_Id id) {
                return this.privateEqualTo(id);
            }

            /**
             * Unpadded, whereas the property declarations pass the same table name padded with
             * trailing spaces.
             */
            public String getReferencedTableName() {
                return "D1_MKT_RP_ATTR";
            }
        }

        /**
         * Used only for the static root holder, so that holder has no referencing property.
         */
        private EntityProperties() {
            super((Property)null);
        }

        public EntityProperties(Property<D1RegistrationPointAttribute> referencingProperty) {
            super(referencingProperty);
        }

        public String getEntityName() {
            return "d1RegistrationPointAttribute";
        }

        /**
         * Returns a copy, so the internal array cannot be altered by callers.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_RP_ATTR                ", "CHAR_VAL_FK1                  ", false, 50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_RP_ATTR                ", "CHAR_VAL_FK2                  ", false, 50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_RP_ATTR                ", "CHAR_VAL_FK5                  ", false, 50, 0));
        /**
         * The plain value column holds at most 16 characters, while the foreign key and search
         * columns are declared with 50 and the ad hoc value with 254.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_RP_ATTR                ", "CHAR_VAL                      ", false, 16, 0));
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_RP_ATTR                ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MKT_RP_ATTR                ", "SRCH_CHAR_VAL                 ", false, 50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_RP_ATTR                ", "CHAR_VAL_FK3                  ", false, 50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_RP_ATTR                ", "CHAR_VAL_FK4                  ", false, 50, 0));
        public final IdProperty<D1RegistrationPointAttribute> id = new IdProperty(this, "D1_MKT_RP_ATTR                ", "D1M612P0    ", "D1  ");
        /**
         * sequence is the only simple property created with true for its flag. The two reference
         * properties below are likewise created with primaryKey true and optional false, so
         * together they form the composite key.
         */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MKT_RP_ATTR                ", "SEQ_NUM                       ", true, 3, 0));
        /**
         * Points back to the owning registration point using the parent's ReferenceProperty type.
         * This lets wasChanged and the typed isEqualTo overloads work on the parent link.
         */
        public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(this, "registrationPointId", "D1_MKT_RP_ATTR                ", "D1M612R1    ", "D1  ", true, false);
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MKT_RP_ATTR                ", "D1M612R2    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_RP_ATTR                ");

        /**
         * registrationPointId is passed without a cast, because its type is already a property of
         * D1RegistrationPoint. Each call returns a new holder.
         */
        public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint() {
            return new D1RegistrationPoint.EntityProperties(this.registrationPointId);
        }

        /**
         * Starts a holder for the characteristic type reached through characteristicTypeId, again
         * creating a new one on every call.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
        }

        /**
         * This must stay after all the fields it reads, or its entries would be null when the
         * instance is initialised. It holds all 13 properties.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{(Property) this.characteristicValueForeignKey1, (Property) this.characteristicValueFK2, (Property) this.characteristicValueFK5, (Property) this.characteristicValue, (Property) this.adhocCharacteristicValue, (Property) this.searchCharacteristicValue, (Property) this.characteristicValueFK3, (Property) this.characteristicValueFk4, (Property) this.sequence, this.registrationPointId, (Property) this.characteristicTypeId, this.id, (Property) this.version};
    }
}
