/*
 * Describes the characteristic entity attached to a service point. It is a versioned child row
 * keyed by service point, characteristic type and effective date. It carries a characteristic
 * value, an ad hoc value, five foreign-key value slots and a search value. The nested
 * EntityProperties holder has one property object for each column, tying it to its table and
 * column name, and the shared static properties instance is the root holder. ReferenceProperty and
 * ReferencePropertyValue let other holders point at this entity, and wasChanged compares the
 * current reference with a lazily created old value. The lookOnParent methods move from this
 * holder to the service point or characteristic type holder through the matching key reference.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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

public interface ServicePointCharacteristicD1 extends CompositeKeyedBusinessEntity<ServicePointCharacteristicD1>, OwnedChildEntity<ServicePointCharacteristicD1>, Versioned, Characteristic {

    /**
     * The key is made of service point, characteristic type and effective date, as held by
     * ServicePointCharacteristicD1_Id.
     */
    public ServicePointCharacteristicD1_Id getId();

    /**
     * The three fetchId methods return the three parts of the composite key as a service point, a
     * characteristic type and a date.
     */
    public ServicePointD1 fetchIdServicePoint();

    public CharacteristicType fetchIdCharacteristicType();

    public Date fetchIdEffectiveDate();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getSearchCharacteristicValue();

    /**
     * The returned DTO stores the same string values; most of its setters cap lengths at the sizes
     * given in the metadata below.
     */
    public ServicePointCharacteristicD1_DTO getDTO();

    /**
     * Root holder built with no referencing property, so its properties refer to this entity
     * directly rather than through another entity's reference.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<ServicePointCharacteristicD1> {

        /**
         * Used when another holder navigates to this one: referencingProperty is the reference
         * through which these properties are reached, in the same way that
         * lookOnParentServicePoint builds the service point holder.
         */
        public EntityProperties(Property<ServicePointCharacteristicD1> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so the static properties field is the only place that creates a holder with a
         * null reference.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "servicePointCharacteristicD1";
        }

        /**
         * Returns a copy so callers cannot reorder or overwrite the shared ALL_PROPERTIES array,
         * which has 13 entries, one for each property field in this holder.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each SinglePropertyStaticMetadata gets the property name, space-padded table and column
         * names, a flag and a size; the sizes 254 and 50 used here match the limits the DTO
         * setters pass to modifyVarCharString.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValue", "D1_SP_CHAR                    ", "CHAR_VAL                      ", false, 16, 0));

        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "adhocCharacteristicValue", "D1_SP_CHAR                    ", "ADHOC_CHAR_VAL                ", false, 254,
                0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
                this, "characteristicValueForeignKey1", "D1_SP_CHAR                    ", "CHAR_VAL_FK1                  ",
                false, 50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK2", "D1_SP_CHAR                    ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK3", "D1_SP_CHAR                    ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFk4", "D1_SP_CHAR                    ", "CHAR_VAL_FK4                  ", false, 50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK5", "D1_SP_CHAR                    ", "CHAR_VAL_FK5                  ", false, 50, 0));

        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "searchCharacteristicValue", "D1_SP_CHAR                    ", "SRCH_CHAR_VAL                 ", false, 50,
                0));

        /**
         * Property for the composite key as a whole, separate from the key parts servicePointId,
         * characteristicTypeId and effectiveDate.
         */
        public final IdProperty<ServicePointCharacteristicD1> id = new IdProperty(this, "D1_SP_CHAR                    ",
                "D1M101P0    ", "D1  ");

        /**
         * The only metadata whose flag is true; effectiveDate is also the one simple property the
         * id class lists as part of the key.
         */
        public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this,
                "effectiveDate", "D1_SP_CHAR                    ", "EFFDT                         ", true, 10, 0));

        /**
         * Reference used by holders that point at this entity; it pairs the current value with a
         * lazily created old value so that changes can be detected.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String columnName, String tableCode, boolean isPrimaryKeyProperty, boolean isOptionalRefrenceProperty) {
                super(propertyHolder, propertyName, tableName, columnName, tableCode, isPrimaryKeyProperty,
                        isOptionalRefrenceProperty);
            }

            /**
             * Created on first call with the same holder, names, owner and key flags as this
             * property, then cached, so every later call returns the same object.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),
                            getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                            isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Condition that holds when the current reference differs from getOldValue(); calling
             * it creates the old value if it does not yet exist.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This property always reports itself as the new version, never the old one; the
             * companion from getOldValue is a plain ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Many-to-one value typed to this entity; the isEqualTo overloads accept either another
         * such value or a key and both delegate to privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointCharacteristicD1> {

            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String columnName, String tableCode, boolean isPrimaryKeyProperty, boolean isOptionalRefrenceProperty) {
                super(propertyHolder, propertyName, tableName, columnName, tableCode, isPrimaryKeyProperty,
                        isOptionalRefrenceProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue otherProperty) {
                return super.privateEqualTo(otherProperty);
            }

            public Condition isEqualTo(ServicePointCharacteristicD1_Id otherId) {
                return super.privateEqualTo(otherId);
            }

            /**
             * Unpadded table name, unlike the space-padded names passed to the metadata.
             */
            public String getReferencedTableName() {
                return "D1_SP_CHAR";
            }
        }

        /**
         * Builds a new ServicePointD1 holder on each call, chained through servicePointId so its
         * properties are reached from this characteristic.
         */
        public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
            return new ServicePointD1.EntityProperties(servicePointId);
        }

        /**
         * First key part: the two flags mark it as part of the primary key and not optional.
         */
        public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
                this, "servicePointId", "D1_SP_CHAR                    ", "D1M101R1    ", "D1  ", true, false);

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Second key part, with the same key and non-optional flags as servicePointId.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this, "characteristicTypeId", "D1_SP_CHAR                    ", "D1M101R3    ", "D1  ", true, false);

        /**
         * Version property for the Versioned contract, bound to the same table.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_SP_CHAR                    ");

        /**
         * Must stay after every field it lists, because instance initializers run in textual order
         * and an earlier declaration would fill the array with nulls. A new property must be added
         * here as well, or getAllProperties will leave it out.
         */
        private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue,
                characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
                characteristicValueFK5, searchCharacteristicValue, effectiveDate, servicePointId,
                characteristicTypeId, id, version };
    }

}
