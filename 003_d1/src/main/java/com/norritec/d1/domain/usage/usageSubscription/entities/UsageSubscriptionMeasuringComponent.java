/*
 * Declares the contract for a link between a usage subscription and a measuring component. Its id
 * pairs the parent subscription with a relationship type, which the two fetchId methods expose.
 * The nested EntityProperties describes each column and reference as property metadata, and one
 * shared instance is published through the properties constant. Another entity's metadata can also
 * create an instance anchored on its own reference, to navigate into this entity.
 * ReferenceProperty and ReferencePropertyValue let other entities refer to this one, and
 * getOldValue supplies the old-version counterpart that wasChanged compares against.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * The usageSubscriptionId reference below is flagged as part of the primary key, which ties each
 * link row to its parent subscription.
 */
public interface UsageSubscriptionMeasuringComponent extends CompositeKeyedBusinessEntity<UsageSubscriptionMeasuringComponent>, OwnedChildEntity<UsageSubscriptionMeasuringComponent>, Versioned {

    /**
     * Interface fields are implicitly static and final, so every user shares this one metadata
     * instance, built with the private constructor.
     */
    public EntityProperties properties = new EntityProperties();

    public UsageSubscriptionMeasuringComponent_Id getId();

    /**
     * Fetch the related entity holding "idUsageSubscription".
     */
    public UsageSubscription fetchIdUsageSubscription();

    /**
     * Fetch the id part "idUsageSubscriptionMeasuringComponentRelationshipType".
     */
    public UsageSubscriptionMeasuringComponentRelationshipTypeLookup fetchIdUsageSubscriptionMeasuringComponentRelationshipType();

    /**
     * Matches the businessObjectDataArea property described in EntityProperties.
     */
    public String getBusinessObjectDataArea();

    /**
     * Fetch the related entity referenced by "measuringComponent".
     */
    public MeasuringComponent getMeasuringComponent();

    /**
     * Get our DTO.
     */
    public UsageSubscriptionMeasuringComponent_DTO getDTO();


    /**
     * The public constructor anchors an instance on a property of another entity that points here.
     * lookOnParentUsageSubscription and lookOnMeasuringComponent do the same in the other
     * direction.
     */
    public static class EntityProperties extends PropertyHolder<UsageSubscriptionMeasuringComponent> {

        public EntityProperties(Property<UsageSubscriptionMeasuringComponent> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            // Null referencing property: this is the root instance behind properties.
            super(null);
        }

        public String getEntityName() {
            return "usageSubscriptionMeasuringComponent";
        }

        public final Property[] getAllProperties() {
            // Hands out a copy, so callers cannot replace or reorder entries in the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Column metadata for the data area string; the padded table and column names are passed
         * as they stand.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(
            new SinglePropertyStaticMetadata(this,
                                            "businessObjectDataArea",
                                            "D1_US_MC                      ",
                                            "BO_DATA_AREA                  ",
                                            false,
                                            1073741824,
                                            0));

        /**
         * Many-to-one reference to the measuring component, built with MeasuringComponent's own
         * ReferenceProperty type.
         */
        public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this,
                                                                          "measuringComponentId",
                                                                          "D1_US_MC                      ",
                                                                          "D1M220R2    ",
                                                                          "D1  ",
                                                                          false,
                                                                          false);

        /**
         * Builds a new MeasuringComponent metadata holder on each call, anchored on
         * measuringComponentId, for reaching the referenced component's properties from here.
         */
        public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
            return new MeasuringComponent.EntityProperties(measuringComponentId);
        }

        /**
         * The composite id property for this entity's table.
         */
        public final IdProperty<UsageSubscriptionMeasuringComponent> id = new IdProperty<UsageSubscriptionMeasuringComponent>(
                     this,
                     "D1_US_MC                      ",
                     "D1M429P0    ",
                     "D1  ");

        /**
         * The relationship type lookup, the second part of the id next to the parent subscription.
         */
        public final LookupProperty<UsageSubscriptionMeasuringComponentRelationshipTypeLookup> usageSubscriptionMeasuringComponentRelationshipType = new LookupProperty<UsageSubscriptionMeasuringComponentRelationshipTypeLookup>(
            new SinglePropertyStaticMetadata(this,
                                            "usageSubscriptionMeasuringComponentRelationshipType",
                                            "D1_US_MC                      ",
                                            "US_MC_REL_TYPE_FLG            ",
                                            true,
                                            4,
                                            0));

        /**
         * The parent reference; its first boolean is true, so it sits in the primary key, unlike
         * measuringComponentId.
         */
        public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this,
                                                                          "usageSubscriptionId",
                                                                          "D1_US_MC                      ",
                                                                          "D1M221R1    ",
                                                                          "D1  ",
                                                                          true,
                                                                          false);

        /**
         * Builds a new UsageSubscription metadata holder anchored on usageSubscriptionId on each
         * call.
         */
        public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
            return new UsageSubscription.EntityProperties(usageSubscriptionId);
        }

        /**
         * The version column property, which matches this entity being Versioned.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_US_MC                      ");

        /**
         * Field initializers run in textual order, so this array must stay after every property it
         * lists; placed earlier, it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            this.businessObjectDataArea,
            this.measuringComponentId,
            this.usageSubscriptionMeasuringComponentRelationshipType,
            this.usageSubscriptionId,
            this.id,
            this.version};

        /**
         * Lets other entities' metadata point at this entity. It acts as the new-version side, and
         * getOldValue gives the matching old-version value.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

                private ReferencePropertyValue oldValue;

                public ReferenceProperty(PropertyHolder holder,
                                          String propertyName,
                                          String tableName,
                                          String dbName,
                                          String owner,
                                          boolean isInPK,
                                          boolean isOptional) {
                    super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
                }


                public ReferencePropertyValue getOldValue() {
                    // Created on first request and then reused. It is built from this property's
                    // own holder, names and flags, so both sides describe the same column.
                    if (null == this.oldValue) {
                        this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                    }

                    return this.oldValue;
                }


                public Condition wasChanged() {
                    // A change is the negation of equality between the new-version value and its
                    // old-version counterpart.
                    return isEqualTo(getOldValue()).not();
                }


                /**
                 * This class always reports itself as the new version and never as the old one.
                 */
                public boolean isOldVersion() {
                    return false;
                }


                public boolean isNewVersion() {
                    return true;
                }
            }


            /**
             * The shared value type for a reference to this entity; it can be compared with
             * another reference value or with a concrete id.
             */
            public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionMeasuringComponent> {

                public ReferencePropertyValue(PropertyHolder holder,
                                              String propertyName,
                                              String tableName,
                                              String dbName,
                                              String owner,
                                              boolean isInPK,
                                              boolean isOptional) {
                    super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
                }


                /**
                 * Both isEqualTo overloads go through the inherited privateEqualTo.
                 */
                public Condition isEqualTo(ReferencePropertyValue other) {
                    return privateEqualTo(other);
                }


                /**
                 * Compares against one specific link id rather than another reference value.
                 */
                public Condition isEqualTo(UsageSubscriptionMeasuringComponent_Id id) {
                    return privateEqualTo(id);
                }


                /**
                 * Returns this entity's own table name, without the trailing padding that the
                 * metadata strings above carry.
                 */
                public String getReferencedTableName() {
                    return "D1_US_MC";
                }

            }


    }

}
