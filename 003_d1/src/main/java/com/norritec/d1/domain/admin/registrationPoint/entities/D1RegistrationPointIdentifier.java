/*
 * Declares the read side of a registration point identifier: a child entity whose key combines its
 * parent registration point and an id type code, carrying one string value and a version. The
 * nested EntityProperties holds one property object per attribute, key part and version, and a
 * shared static instance is exposed as properties. ReferenceProperty and ReferencePropertyValue
 * model a many-to-one link to this entity. They pair a current value with a lazily built old
 * value, so a change can be tested as a Condition.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Interface class for 'D1RegistrationPointIdentifier' BusinessComponent.
 * 
 */
public interface D1RegistrationPointIdentifier extends CompositeKeyedBusinessEntity<D1RegistrationPointIdentifier>, OwnedChildEntity<D1RegistrationPointIdentifier>, Versioned {

    /*
     * Interface set properties object.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * Primary identifier of 'D1RegistrationPointIdentifier'.
     */
    public D1RegistrationPointIdentifier_Id getId();

    /**
     * Attribute getter for 'idRegistrationPoint'.
     */
    public D1RegistrationPoint fetchIdRegistrationPoint();

    /**
     * Attribute getter for 'idRegistrationPointIDType'.
     */
    public String fetchIdRegistrationPointIDType();

    /**
     * Attribute getter for 'idValue'.
     */
    public String getIdValue();

    public D1RegistrationPointIdentifier_DTO getDTO();

    /**
     * Properties class implementation for 'D1RegistrationPointIdentifier'.
     */
    public static class EntityProperties extends PropertyHolder<D1RegistrationPointIdentifier> {

        /**
         * Takes the property through which this holder is reached, as
         * lookOnParentRegistrationPoint does for the parent's holder.
         */
        public EntityProperties(Property<D1RegistrationPointIdentifier> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only the shared static properties instance uses this, with no referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "d1RegistrationPointIdentifier";
        }

        /**
         * Returns a copy, so callers cannot change the shared array. ALL_PROPERTIES is declared
         * after the fields it lists, and field initializers run in textual order, so moving it
         * above them would fill the array with nulls.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * String attribute: 'idValue'.
         */
        public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(
                this, "idValue", "D1_MKT_RP_IDENTIFIER          ",
                "ID_VALUE                      ", false, 120, 0));

        /**
         * Primary id property.
         */
        public final IdProperty<D1RegistrationPointIdentifier> id =
                new IdProperty<D1RegistrationPointIdentifier>(this, "D1_MKT_RP_IDENTIFIER          ", "D1M615P0    ", "D1  ");

        /**
         * String property: 'registrationPointIDType'.
         */
        public final StringProperty registrationPointIDType = new StringProperty(new SinglePropertyStaticMetadata(
                this, "registrationPointIDType", "D1_MKT_RP_IDENTIFIER          ",
                "D1_MKT_RP_ID_TYPE_FLG         ", true, 4, 0));

        /**
         * Link: 'registrationPointId'.
         */
        public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId =
                new D1RegistrationPoint.EntityProperties.ReferenceProperty(this, "registrationPointId", "D1_MKT_RP_IDENTIFIER          ",
                "D1M615R1    ", "D1  ", true, false);

        /**
         * Version property for D1RegistrationPointIdentifier.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_MKT_RP_IDENTIFIER          ");

        /**
         * Navigate to N:1 parent 'D1RegistrationPoint' through 'registrationPointId'.
         */
        public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint() {
            // Returns the parent's property holder reached through registrationPointId, so the
            // parent's properties can be used from here.
            return new D1RegistrationPoint.EntityProperties(registrationPointId);
        }

        /**
         * Array of all properties.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { idValue, registrationPointIDType, registrationPointId, id, version };

        /**
         * Reference property.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Holds the current value of a link to an identifier; its old value is a separate
             * ReferencePropertyValue built with the same metadata.
             */
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String theOwner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, theOwner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * The old value is created on the first call and then reused, so every call returns
             * the same instance.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                            getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * The condition is true when the current value differs from the old one.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This property stands for the new value only; the old one is reached through
             * getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Reference property value.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointIdentifier> {

            /**
             * Current and old values share this type, so they can be compared with isEqualTo.
             */
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String theOwner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, theOwner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, comparing either with another value or
             * with a fixed key.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(D1RegistrationPointIdentifier_Id id) {
                return privateEqualTo(id);
            }

            /**
             * The table name comes back unpadded, unlike the padded names given to the property
             * metadata.
             */
            public String getReferencedTableName() {
                return "D1_MKT_RP_IDENTIFIER";
            }
        }
    }
}
