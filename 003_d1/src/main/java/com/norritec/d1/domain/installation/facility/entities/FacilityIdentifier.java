/*
 * Defines the facility identifier entity, a child of a facility whose key is the owning facility
 * plus an identifier-type lookup, and which carries an id value and a version. The static
 * `properties` holder exposes typed handles for the id value, the type, the facility reference,
 * the id and the version, and change-handling conditions are built from these handles. The nested
 * `ReferenceProperty` pairs a current reference with an old-value twin, so `wasChanged` can
 * compare the two states of the same column.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.FacilityIdentifierTypeLookup;

public interface FacilityIdentifier extends CompositeKeyedBusinessEntity<FacilityIdentifier>, OwnedChildEntity<FacilityIdentifier>, Versioned {

    /**
     * Root holder built through the private constructor, so it has no referencing property;
     * holders that are reached through another reference come from the public constructor instead.
     */
    public final static EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<FacilityIdentifier> {

        /**
         * Constructor that supports validation property hierarchy
         * @param referencingProperty The property which is referencing this entity's properties
         */
        public EntityProperties(Property<FacilityIdentifier> referencingProperty) {
            // Ties these property handles to the reference they were reached through, so
            // conditions built from them apply along that path.
            super(referencingProperty);
        }

        /**
         * Default constructor (suppressed for object hierarchies)
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "facilityIdentifier";
        }

        public final Property[] getAllProperties() {
            // Returns a copy so that callers cannot replace or reorder entries of the array all
            // holders share.
            return ALL_PROPERTIES.clone();
        }

        public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this,
            "idValue", "D1_FACILITY_IDENTIFIER        ", "ID_VALUE                      ", false, 120, 0));

        public final IdProperty<FacilityIdentifier> id = new IdProperty(this, "D1_FACILITY_IDENTIFIER        ", "D1M423P0    ",
            "D1  ");

        public final LookupProperty<FacilityIdentifierTypeLookup> facilityIdentifierType = new LookupProperty(
            new SinglePropertyStaticMetadata(this, "facilityIdentifierType", "D1_FACILITY_IDENTIFIER        ",
            "FACILITY_ID_TYPE_FLG          ", true, 4, 0));

        /**
         * The two trailing flags map to `isInPK` true and `isOptional` false, so the facility
         * reference is part of the key and is required.
         */
        public final Facility.EntityProperties.ReferenceProperty facilityId = new Facility.EntityProperties.ReferenceProperty(this,
            "facilityId", "D1_FACILITY_IDENTIFIER        ", "D1M423R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_FACILITY_IDENTIFIER        ");

        public final Facility.EntityProperties lookOnParentFacility() {
            // Each call builds a new `Facility` holder anchored on `facilityId`, so facility
            // properties reached this way are evaluated through this entity's reference.
            return new Facility.EntityProperties(facilityId);
        }

        /**
         * Must stay below the property fields: instance initializers run in textual order, so
         * placing it earlier would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = { idValue, facilityIdentifierType, facilityId, id, version };

        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Created on first use and then reused, so repeated `wasChanged` calls compare against
             * the same old-value object.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Built from the same holder, name, table, db name, owner and flags as this
                    // property, so both values describe one column in its before and after states.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
                        isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // The condition holds when the current reference is not equal to the old-value
                // twin.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object always stands for the current value; its previous state is the separate
             * `oldValue` object.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<FacilityIdentifier> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                // Both overloads go through `privateEqualTo`, so a reference can be compared only
                // with another reference of this type or with a facility identifier id.
                return privateEqualTo(other);
            }

            public Condition isEqualTo(FacilityIdentifier_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Unlike the padded table name passed in the property metadata, this name has no
                // trailing spaces.
                return "D1_FACILITY_IDENTIFIER";
            }
        }
    }

    /**
     * Get the unique identity for this Entity
     */
    public FacilityIdentifier_Id getId();

    /**
     * Get the Facility referenced by this entity's id
     * @return the Facility entity
     */
    public Facility fetchIdFacility();

    /**
     * Get the FACILITY_ID_TYPE_FLG field for this entity
     */
    public FacilityIdentifierTypeLookup fetchIdFacilityIdentifierType();

    /**
     * Get the ID_VALUE field for this entity.
     */
    public String getIdValue();

    /**
     * Get DTO
     */
    public FacilityIdentifier_DTO getDTO();
}
