package com.norritec.d1.domain.admin.registrationPoint.entities;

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
 * @entityType Instance entity
 */
@SuppressWarnings("unused")
public interface D1RegistrationPointCharacteristic extends CompositeKeyedBusinessEntity<D1RegistrationPointCharacteristic>, OwnedChildEntity<D1RegistrationPointCharacteristic>, Versioned, Characteristic {
    /**
     * A reference to the instance of META-DATA records
     */
    EntityProperties properties = new EntityProperties();

    /**
     * This method is the 'get' method for the Id property for this entity.  It returns the internal ID class for this entity.
     */
    D1RegistrationPointCharacteristic_Id getId();

    /**
     * Fetch the Id RegistrationPoint of this entity as property access.
     * @return the Id RegistrationPoint
     */
    D1RegistrationPoint fetchIdRegistrationPoint();

    /**
     * Fetch the Id CharacteristicType of this entity as property access.
     * @return the Id CharacteristicType
     */
    CharacteristicType fetchIdCharacteristicType();

    /**
     * Fetch the Id EffectiveDate of this entity as property access.
     * @return the Id EffectiveDate
     */
    Date fetchIdEffectiveDate();

    /**
     * This method is the 'get' method for the CharacteristicValueForeignKey1 property of this entity.
     */
    String getCharacteristicValueForeignKey1();

    /**
     * This method is the 'get' method for the CharacteristicValueFK2 property of this entity.
     */
    String getCharacteristicValueFK2();

    /**
     * This method is the 'get' method for the CharacteristicValueFK5 property of this entity.
     */
    String getCharacteristicValueFK5();

    /**
     * This method is the 'get' method for the CharacteristicValue property of this entity.
     */
    String getCharacteristicValue();

    /**
     * This method is the 'get' method for the AdhocCharacteristicValue property of this entity.
     */
    String getAdhocCharacteristicValue();

    /**
     * This method is the 'get' method for the SearchCharacteristicValue property of this entity.
     */
    String getSearchCharacteristicValue();

    /**
     * This method is the 'get' method for the CharacteristicValueFK3 property of this entity.
     */
    String getCharacteristicValueFK3();

    /**
     * This method is the 'get' method for the CharacteristicValueFk4 property of this entity.
     */
    String getCharacteristicValueFk4();

    /**
     * This method returns a Data Transfer Object which represents the internal state of this entity.
     */
    D1RegistrationPointCharacteristic_DTO getDTO();

    /**
     * This class represents the meta-data for the individual properties on the d1-RegistrationPointCharacteristic Entity.
     */
    public static class EntityProperties extends PropertyHolder<D1RegistrationPointCharacteristic> {

        /**
         * Builds metadata reached through another entity's reference property.
         * lookOnParentRegistrationPoint below builds the parent's metadata in the same way.
         */
        public EntityProperties(Property<D1RegistrationPointCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so only code in the enclosing interface can create metadata with no referencing
         * property. The shared properties field is created this way.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         *  This method returns the name of the d1-RegistrationPointCharacteristic entity.
         */
        public String getEntityName() {
            // Matches the name returned by D1RegistrationPointCharacteristic_DTO.entityName().
            return "d1RegistrationPointCharacteristic";
        }

        /**
         * This array contains all the meta-data for the non-collection properties (including inherited) properties
         */
        public final Property[] getAllProperties() {
            // ALL_PROPERTIES is declared after every property field because field initializers run
            // in textual order. If it were moved above them, the array would hold nulls. A clone
            // is returned so callers cannot alter the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * This class represents the meta-data for the ReferencePropertyValue for the d1-RegistrationPointCharacteristic Entity's id.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Cached per ReferenceProperty instance and filled in by getOldValue.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns an object that represents the old value for this property.
             */
            public ReferencePropertyValue getOldValue() {
                // The old-value object is created on first use and reused afterwards. It is built
                // from this property's own holder, name, table, column, owner and key flags.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
                                        this.getTableName(), this.getDbName(),
                                        this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * returns a condition that represents whether this property was or was not changed.
             */
            public Condition wasChanged() {
                // The condition holds when the current value differs from the old value. It is
                // defined as the negation of isEqualTo on the cached old value.
                return this.isEqualTo(getOldValue()).not();
            }

            /**
             * returns boolean indicating whether this is an old version property
             */
            public boolean isOldVersion() { return false; }

            /**
             * returns boolean indicating whether this is a new version property
             */
            public boolean isNewVersion() { return true; }
        }

        /**
         * This class represents the meta-data for the ReferencePropertyValue for the d1-RegistrationPointCharacteristic Entity's id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointCharacteristic> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Compares with another reference property value of this entity type.
             */
            public Condition isEqualTo(ReferencePropertyValue property) {
                return privateEqualTo(property);
            }

            /**
             * Compares with a concrete id of this entity.
             */
            public Condition isEqualTo(D1RegistrationPointCharacteristic_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the name of the table this property references.
             */
            public String getReferencedTableName() {
                // Names the same table that every property's metadata below refers to.
                return "D1_MKT_RP_CHAR";
            }
        }

        /**
         * This is the meta-data object for the CharacteristicValueForeignKey1 property of this entity.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueForeignKey1", "D1_MKT_RP_CHAR                ", "CHAR_VAL_FK1                  ", false, 50, 0));
        /**
         * This is the meta-data object for the CharacteristicValueFK2 property of this entity.
         */
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK2", "D1_MKT_RP_CHAR                ", "CHAR_VAL_FK2                  ", false, 50, 0));
        /**
         * This is the meta-data object for the CharacteristicValueFK5 property of this entity.
         */
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK5", "D1_MKT_RP_CHAR                ", "CHAR_VAL_FK5                  ", false, 50, 0));
        /**
         * This is the meta-data object for the CharacteristicValue property of this entity.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValue", "D1_MKT_RP_CHAR                ", "CHAR_VAL                      ", false, 16, 0));
        /**
         * This is the meta-data object for the AdhocCharacteristicValue property of this entity.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
            "adhocCharacteristicValue", "D1_MKT_RP_CHAR                ", "ADHOC_CHAR_VAL                ", false, 254, 0));
        /**
         * This is the meta-data object for the SearchCharacteristicValue property of this entity.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
            "searchCharacteristicValue", "D1_MKT_RP_CHAR                ", "SRCH_CHAR_VAL                 ", false, 50, 0));
        /**
         * This is the meta-data object for the CharacteristicValueFK3 property of this entity.
         */
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFK3", "D1_MKT_RP_CHAR                ", "CHAR_VAL_FK3                  ", false, 50, 0));
        /**
         * This is the meta-data object for the CharacteristicValueFk4 property of this entity.
         */
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
            "characteristicValueFk4", "D1_MKT_RP_CHAR                ", "CHAR_VAL_FK4                  ", false, 50, 0));
        /**
         * This is the meta-data for the Id property on this entity.
         */
        public final IdProperty<D1RegistrationPointCharacteristic> id = new IdProperty(this,"D1_MKT_RP_CHAR                ","D1M611P0    ","D1  ");
        /**
         * This is the meta-data object for the EffectiveDate property of this entity.
         */
        public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this,
            "effectiveDate", "D1_MKT_RP_CHAR                ", "EFFDT                         ", true, 10, 0));
        /**
         * This is the meta-data for the RegistrationPointId property of this entity.
         */
        public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(this,"registrationPointId","D1_MKT_RP_CHAR                ","D1M611R1    ","D1  ",true, false);
        /**
         * This is the meta-data for the CharacteristicTypeId property of this entity.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,"characteristicTypeId","D1_MKT_RP_CHAR                ","D1M611R2    ","D1  ",true, false);
        /**
         * This method returns a meta-data object which allows the user to look on the keys of the 
         * parent entity of D1-RegistrationPointCharacteristic (D1-RegistrationPoint).
         */
        public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint() {
            // A new metadata object is created on each call. It is tied to this entity's
            // registrationPointId property.
            return new D1RegistrationPoint.EntityProperties(this.registrationPointId);
        }
        /**
         * This method returns a meta-data object which allows the user to look on the keys of the 
         * parent entity of D1-RegistrationPointCharacteristic (CharacteristicType).
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            // A new metadata object is created on each call. It is tied to this entity's
            // characteristicTypeId property.
            return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
        }
        /**
         * This is the meta-data for the <i>version</i> field that implements optimistic concurrency control on this entity.
         */
        public final VersionProperty version = new VersionProperty(this,"D1_MKT_RP_CHAR                ");

        /**
         * This array contains all the non-collection properties (including inherited)
         */
        private final Property[] ALL_PROPERTIES = { characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, effectiveDate, registrationPointId, characteristicTypeId, id, version }; 
    }
}
