/*
 * Declares a completion event related object, a versioned child entity with five primary key value
 * strings. Its fetchId accessors expose the owning completion event, a maintenance object and a
 * related object type. The nested EntityProperties class describes each property against table
 * D1_COMPL_EVT_REL_OBJ for change-handling conditions. The shared properties instance is the root
 * holder; the public constructor builds a holder seen through a referencing property.
 * ReferenceProperty and ReferencePropertyValue let conditions point at this entity and compare a
 * reference's current value with its old one.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup;

public interface CompletionEventRelatedObject extends com.norritec.base.api.CompositeKeyedBusinessEntity<CompletionEventRelatedObject>,
        com.norritec.base.support.api.OwnedChildEntity<CompletionEventRelatedObject>,com.norritec.base.api.Versioned {
    /**
     * Root property holder, built with the private constructor, so it has no referencing property.
     */
    public EntityProperties properties = new EntityProperties();

    public CompletionEventRelatedObject_Id getId();

    /**
     * @see com.norritec.base.support.api.OwnedChildEntity
     */
    public com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent fetchIdCompletionEvent();

    public com.norritec.base.domain.common.maintenanceObject.MaintenanceObject fetchIdMaintenanceObject();

    public com.norritec.d1.api.lookup.CompletionEventRelatedObjectTypeLookup fetchIdCompletionEventRelatedObjectType();

    public java.lang.String getPrimaryKeyValue1();

    public java.lang.String getPrimaryKeyValue2();

    public java.lang.String getPrimaryKeyValue3();

    public java.lang.String getPrimaryKeyValue4();

    public java.lang.String getPrimaryKeyValue5();

    public CompletionEventRelatedObject_DTO getDTO();

    /**
     * Property metadata of CompletionEventRelatedObject.
     */
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<CompletionEventRelatedObject> {
        public String getEntityName() {
           return "completionEventRelatedObject";
        }

        public final com.norritec.base.api.Property[] getAllProperties() {
            // Returns a clone, so callers cannot replace or reorder entries in the holder's own
            // array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * primaryKeyValue1 represents the 'PK_VALUE1' column.
         */
        public final com.norritec.base.api.changehandling.StringProperty primaryKeyValue1
                = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "primaryKeyValue1", "D1_COMPL_EVT_REL_OBJ          ", "PK_VALUE1                     ", false, 254, 0));

        /**
         * primaryKeyValue2 represents the 'PK_VALUE2' column.
         */
        public final com.norritec.base.api.changehandling.StringProperty primaryKeyValue2
                = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "primaryKeyValue2", "D1_COMPL_EVT_REL_OBJ          ", "PK_VALUE2                     ", false, 254, 0));

        /**
         * primaryKeyValue3 represents the 'PK_VALUE3' column.
         */
        public final com.norritec.base.api.changehandling.StringProperty primaryKeyValue3
                = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "primaryKeyValue3", "D1_COMPL_EVT_REL_OBJ          ", "PK_VALUE3                     ", false, 254, 0));

        /**
         * primaryKeyValue4 represents the 'PK_VALUE4' column.
         */
        public final com.norritec.base.api.changehandling.StringProperty primaryKeyValue4
                = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "primaryKeyValue4", "D1_COMPL_EVT_REL_OBJ          ", "PK_VALUE4                     ", false, 254, 0));

        /**
         * primaryKeyValue5 represents the 'PK_VALUE5' column.
         */
        public final com.norritec.base.api.changehandling.StringProperty primaryKeyValue5
                = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "primaryKeyValue5", "D1_COMPL_EVT_REL_OBJ          ", "PK_VALUE5                     ", false, 254, 0));

        /**
         * id represents the entity's identifier.
         */
        public final com.norritec.base.api.changehandling.IdProperty<CompletionEventRelatedObject> id
                = new com.norritec.base.api.changehandling.IdProperty(this, "D1_COMPL_EVT_REL_OBJ          ", "D1T344P0    ", "D1  ");

        /**
         * completionEventRelatedObjectType represents the 'COMPL_EVT_REL_OBJ_TYP_FLG' column.
         */
        public final com.norritec.base.api.changehandling.LookupProperty<CompletionEventRelatedObjectTypeLookup> completionEventRelatedObjectType
                = new com.norritec.base.api.changehandling.LookupProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata
                (this, "completionEventRelatedObjectType", "D1_COMPL_EVT_REL_OBJ          ", "COMPL_EVT_REL_OBJ_TYP_FLG     ", true, 4, 0));


        /**
         * completionEventId references the owning completion event.
         */
        public final CompletionEvent.EntityProperties.ReferenceProperty completionEventId
                = new CompletionEvent.EntityProperties.ReferenceProperty(this, "completionEventId", "D1_COMPL_EVT_REL_OBJ          ", "D1T344R1    ", "D1  ", true, false);

        /**
         * Builds the CompletionEvent property holder reached through completionEventId, so
         * conditions can test fields of the parent event.
         */
        public final CompletionEvent.EntityProperties lookOnParentCompletionEvent () {
            return new CompletionEvent.EntityProperties(this.completionEventId);
        }

        /**
         * maintenanceObjectId references the related maintenance object.
         */
        public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId
                = new MaintenanceObject.EntityProperties.ReferenceProperty(this, "maintenanceObjectId", "D1_COMPL_EVT_REL_OBJ          ", "D1T344R2    ", "D1  ", true, false);

        /**
         * Same idea for the referenced maintenance object, reached through maintenanceObjectId.
         */
        public final MaintenanceObject.EntityProperties lookOnParentMaintenanceObject () {
            return new MaintenanceObject.EntityProperties((Property) this.maintenanceObjectId);
        }

        /**
         * Version property for the same table, listed in ALL_PROPERTIES with the others.
         */
        public final com.norritec.base.api.changehandling.VersionProperty version
                = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_COMPL_EVT_REL_OBJ          ");

        /**
         * Used by the properties field; a null referencing property marks the root holder.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * @param referencingProperty - the property that references this entity.
         */
        public EntityProperties(Property<CompletionEventRelatedObject> referencingProperty) {
            // Holder seen through a reference to this entity, in the same way
            // lookOnParentCompletionEvent builds a CompletionEvent holder from completionEventId.
            super(referencingProperty);
        }

        /**
         * Holds all ten properties that getAllProperties clones. It must stay after every property
         * it lists, because instance initializers run in textual order and naming a later field
         * here by its simple name does not compile.
         */
        private final com.norritec.base.api.Property[] ALL_PROPERTIES = new com.norritec.base.api.Property[]{
                (Property) primaryKeyValue1, (Property) primaryKeyValue2, (Property) primaryKeyValue3, (Property) primaryKeyValue4, (Property) primaryKeyValue5, completionEventRelatedObjectType, completionEventId, (Property) maintenanceObjectId, id, (Property) version
        };
        /**
         * Reference to a CompletionEventRelatedObject, with access to its old value.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * The old value, created once on first use.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * @return the old value of this reference property.
             */
            public ReferencePropertyValue getOldValue() {
                // Built on the first call and reused, so each getOldValue on this property returns
                // the same object, made with this property's holder, names and flags.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(),
                            this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * @return true if this entity reference specifies 'old version' access.
             */
            public boolean isOldVersion() {
                // This property always stands for the current value; the old value is reached
                // through getOldValue.
                return false;
            }

            /**
             * @return true if this entity reference specifies 'new version' access.
             */
            public boolean isNewVersion() {
                return true;
            }

            public Condition wasChanged() {
                // True when the current reference differs from the old one; for example, an id
                // going from A to B makes isEqualTo false, and not() turns that into changed.
                return this.isEqualTo(this.getOldValue()).not();
            }
        }  // ReferenceProperty
        /**
         * Value of a reference to a CompletionEventRelatedObject.
         */
        public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<CompletionEventRelatedObject> {
            public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * @param other - the other
             * @return a condition
             */
            public Condition isEqualTo(CompletionEventRelatedObject.EntityProperties.ReferencePropertyValue other) {
                // Defers to the inherited privateEqualTo, comparing with another reference value;
                // the overload below compares with a fixed id.
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(CompletionEventRelatedObject_Id id) {
                return this.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Table name without the trailing spaces that the metadata strings carry.
                return "D1_COMPL_EVT_REL_OBJ";
            }
        }  // ReferencePropertyValue
    }  // EntityProperties
}
