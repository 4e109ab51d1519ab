/*
 * Declares the contract of a relationship between measuring component sets: an owned, versioned
 * child keyed by its parent set, a relationship type and a sequence, together with property
 * metadata to describe and query it. The shared properties instance is the root EntityProperties,
 * whose fields each name a column or key of the D1_MEASR_COMP_SET_REL table, and getAllProperties
 * returns them as one array. The two lookOn methods let a condition step from a relationship to
 * the properties of its parent set or its related set. The nested ReferenceProperty classes model
 * the set references, each paired with an old value for change detection.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.RelationshipTypeLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface MeasuringComponentSetRelationship
        extends
            CompositeKeyedBusinessEntity<MeasuringComponentSetRelationship>,
            OwnedChildEntity<MeasuringComponentSetRelationship>, Versioned {

    /**
     * Interface fields are implicitly static and final, so this one root holder, built with no
     * referencing property, is shared by all callers.
     */
    public MeasuringComponentSetRelationship.EntityProperties properties = new MeasuringComponentSetRelationship.EntityProperties();

    public MeasuringComponentSetRelationship_Id getId();

    /**
     * The fetchId methods return the parts of the composite id: the parent set, the relationship
     * type and the sequence.
     */
    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet fetchIdMeasuringComponentSet();

    public RelationshipTypeLookup fetchIdRelationshipType();

    public BigInteger fetchIdSequence();

    public Document getBusinessObjectXMLDataArea();

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id getRelatedMeasuringComponentSetId();

    /**
     * Loads the set that getRelatedMeasuringComponentSetId points to, whereas that getter returns
     * only its id.
     */
    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet fetchRelatedMeasuringComponentSet();

    public MeasuringComponentSetRelationship_DTO getDTO();

    /**
     * Each instance is bound to a referencing property; the root has none, while a holder built
     * from a reference property describes the entity as reached through that reference.
     */
    public static class EntityProperties
            extends
                PropertyHolder<MeasuringComponentSetRelationship> {

        public EntityProperties(
                Property<MeasuringComponentSetRelationship> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Private, so the shared properties constant is the only holder built without a
         * referencing property.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "measuringComponentSetRelationship";
        }

        /**
         * Returns an array of properties that contains reference just once
         * to every property field in this instance, i.e. each property of
         * the entity. This particular array includes the following
         * properties: businessObjectXMLDataArea,
         * relatedMeasuringComponentSetId, relationshipType, sequence,
         * measuringComponentSetId, id, version.
         */
        public final Property[] getAllProperties() {
            // A copy is returned, so callers cannot replace entries in the shared ALL_PROPERTIES
            // array.
            return ALL_PROPERTIES.clone();
        }

        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
                new SinglePropertyStaticMetadata(
                        this,
                        "businessObjectXMLDataArea",
                        "D1_MEASR_COMP_SET_REL         ",
                        "BO_XML_DATA_AREA              ", false,
                        1073741824, 0));

        /**
         * Points to a second set that is not part of the key, and its two boolean flags are the
         * reverse of those given to measuringComponentSetId.
         */
        public final MeasuringComponentSet.EntityProperties.ReferenceProperty relatedMeasuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(
                this, "relatedMeasuringComponentSetId",
                "D1_MEASR_COMP_SET_REL         ", "D1C475R2    ",
                "D1  ", false, true);

        /**
         * Stands for the composite id as a whole, next to the individual key parts declared below.
         */
        public final IdProperty<MeasuringComponentSetRelationship> id = new IdProperty<MeasuringComponentSetRelationship>(
                this, "D1_MEASR_COMP_SET_REL         ", "D1C475P0    ",
                "D1  ");

        /**
         * relationshipType and sequence are passed true where businessObjectXMLDataArea is passed
         * false; together with the parent set they are the three values the change handler gives
         * to the MeasuringComponentSetRelationship_Id constructor.
         */
        public final LookupProperty<RelationshipTypeLookup> relationshipType = new LookupProperty<RelationshipTypeLookup>(
                new SinglePropertyStaticMetadata(
                        this, "relationshipType",
                        "D1_MEASR_COMP_SET_REL         ",
                        "MEASR_COMP_SET_REL_TYPE_FLG   ", true, 4,
                        0));

        public final IntegerProperty sequence = new IntegerProperty(
                new SinglePropertyStaticMetadata(
                        this, "sequence",
                        "D1_MEASR_COMP_SET_REL         ",
                        "SEQ_NUM                       ", true, 3, 0));

        /**
         * The reference to the parent set, which is the third part of the composite key.
         */
        public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(
                this, "measuringComponentSetId",
                "D1_MEASR_COMP_SET_REL         ", "D1C475R1    ",
                "D1  ", true, false);

        /**
         * Describes the version column of the same table, so the Versioned contract is covered by
         * metadata like any other property.
         */
        public final VersionProperty version = new VersionProperty(this,
                "D1_MEASR_COMP_SET_REL         ");

        /**
         * Builds a new holder on each call whose referencing property is
         * relatedMeasuringComponentSetId, so set properties taken from it are reached through the
         * related-set reference.
         */
        public final MeasuringComponentSet.EntityProperties lookOnRelatedMeasuringComponentSet() {
            return new MeasuringComponentSet.EntityProperties(
                    relatedMeasuringComponentSetId);
        }

        /**
         * Works like lookOnRelatedMeasuringComponentSet, but the path runs through the parent-set
         * reference measuringComponentSetId.
         */
        public final
                MeasuringComponentSet.EntityProperties
                lookOnParentMeasuringComponentSet() {
            return new MeasuringComponentSet.EntityProperties(
                    measuringComponentSetId);
        }

        /**
         * Must stay after every property field, because instance fields are initialised in textual
         * order; declared earlier, this array would be filled with nulls.
         */
        private final Property[] ALL_PROPERTIES = {
                businessObjectXMLDataArea, relatedMeasuringComponentSetId,
                relationshipType, sequence, measuringComponentSetId, id,
                version };

        /**
         * Represents the current value of a set reference, which is why isNewVersion returns true
         * and isOldVersion false; its paired old value is a plain ReferencePropertyValue.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder propertyHolder,
                    String thePropertyName, String tableName,
                    String matchTableName, String ownerPackage,
                    boolean isInPK, boolean isOptional) {
                super(propertyHolder, thePropertyName, tableName,
                        matchTableName, ownerPackage, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Returns a property value representing the old value of this
             * property, created on first use.
             */
            public ReferencePropertyValue getOldValue() {
                // The old value is created once with the same holder, names and key flags, and
                // later calls and wasChanged reuse it.
                if (oldValue == null)
                    oldValue = new ReferencePropertyValue(
                            getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(),
                            this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                return oldValue;
            }

            /**
             * Returns a condition that tests whether this property's value
             * differs from its old value.
             */
            public Condition wasChanged() {
                return this.isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

        }

        /**
         * Shared base of current and old reference values, giving typed equality conditions
         * against another reference value or a relationship id.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<MeasuringComponentSetRelationship> {

            public ReferencePropertyValue(PropertyHolder propertyHolder,
                    String thePropertyName, String tableName,
                    String matchTableName, String ownerPackage,
                    boolean isInPK, boolean isOptional) {
                super(propertyHolder, thePropertyName, tableName,
                        matchTableName, ownerPackage, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue value2) {
                // Both overloads delegate to privateEqualTo and only fix which argument types may
                // be compared.
                return privateEqualTo(value2);
            }

            public Condition isEqualTo(
                    MeasuringComponentSetRelationship_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Returns the table name without the trailing spaces used in the property metadata
                // strings.
                return "D1_MEASR_COMP_SET_REL";
            }

        }

    }
}
