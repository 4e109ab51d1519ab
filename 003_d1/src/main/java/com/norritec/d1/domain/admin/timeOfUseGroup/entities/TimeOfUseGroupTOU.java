/*
 * Defines the entity contract for one time of use placed in a time-of-use group, identified by the
 * pair of parent ids and carrying a sequence and a version. The nested EntityProperties holder
 * exposes one typed property object per column of D1_TOU_GRP_TOU, and callers use these objects to
 * build query and validation conditions. The static instance has no parent, while the public
 * constructor roots a holder under a referencing property so that conditions can reach this entity
 * from another one. The lookOnParent methods go the other way, from this link up to the group or
 * the time of use.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

import java.math.BigInteger;

/** Entity definition for a Time Of Use within a Time Of Use Group. */
public interface TimeOfUseGroupTOU extends CompositeKeyedBusinessEntity<TimeOfUseGroupTOU>, OwnedChildEntity<TimeOfUseGroupTOU>, Versioned{
	
	  /** Provides access to the entity's properties. */
    public static final EntityProperties properties = new EntityProperties();

   /** Retrieves the composite Id for this entity. */
    public TimeOfUseGroupTOU_Id getId();
    
    /**
     * Resolves the owning group through the composite id, which loads the entity on first use and
     * caches it.
     */
    public TimeOfUseGroupD1 fetchIdTimeOfUseGroup();

    public TimeOfUseD1 fetchIdTimeOfUse();
    
    /**
     * The position of this time of use within its group, held as a BigInteger.
     */
    public BigInteger getSequence();
    
    /**
     * Get the data transfer object for this entity.
     */
    public TimeOfUseGroupTOU_DTO getDTO();

    /**
     * Holds the property objects that describe this entity's columns, each bound to this holder as
     * its parent.
     */
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<TimeOfUseGroupTOU> {

        /**
         * Creates the properties class, specifying a parent property.
         */
        public EntityProperties(Property<TimeOfUseGroupTOU> referencingProperty) {
            // Roots every property of this holder under the given property, so conditions are
            // reached by navigating from the referencing entity.
            super(referencingProperty);
        }

        /**
         * Creates the properties class.
         */
        private EntityProperties() {
            // Only the shared static instance is built this way, with no parent property.
            super(null);
        }

        public String getEntityName() {
            return "timeOfUseGroupTOU";
        }

        /**
         * Returns all the properties of the TimeOfUseGroupTOU
         */
        public final Property[] getAllProperties() {
            // Returns a copy so that callers cannot reorder or replace entries in the shared
            // array.
            return ALL_PROPERTIES.clone();
        }
      
        /**
         * Maps the sequence to column SEQ_NUM of D1_TOU_GRP_TOU; the padded table and column
         * strings are passed exactly as written.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(
                new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "sequence", "D1_TOU_GRP_TOU                ",
                        "SEQ_NUM                       ", false, 3, 0));
     
        public final IdProperty<TimeOfUseGroupTOU> id = new IdProperty(this, "D1_TOU_GRP_TOU                ", "D1C142P0    ",
                "D1  ");
        
        /**
         * Foreign-key side of the id that points at the owning group.
         */
        public final TimeOfUseGroupD1.EntityProperties.ReferenceProperty timeOfUseGroupId = new TimeOfUseGroupD1.EntityProperties.ReferenceProperty(this, "timeOfUseGroupId", "D1_TOU_GRP_TOU                ",
                "D1C142R1    ", "D1  ", true, false);

        /**
         * Builds a new holder on each call, rooted at timeOfUseGroupId, so that conditions on
         * group fields join through this link.
         */
        public final TimeOfUseGroupD1.EntityProperties lookOnParentTimeOfUseGroup() {
            return new TimeOfUseGroupD1.EntityProperties(timeOfUseGroupId);
        }
        
        public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_TOU_GRP_TOU                ",
                "D1C142R2    ", "D1  ", true, false);

        public final TimeOfUseD1.EntityProperties lookOnParentTimeOfUse() {
            return new TimeOfUseD1.EntityProperties(timeOfUseId);
        }

          /**
           * Version column used by Versioned for this table.
           */
          public final VersionProperty version = new VersionProperty(this, "D1_TOU_GRP_TOU                ");

        /**
         * Must stay after the property fields, because instance initializers run in textual order
         * and an earlier array would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = {
        		sequence, timeOfUseGroupId, timeOfUseId, id, version };

        /**
         * Value type that other entities use to reference this entity, and that can be compared
         * either with another reference or with a composite id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseGroupTOU> {

            public ReferencePropertyValue(PropertyHolder parentHolder,String propertyName,String tableName,String pkJoinColumn,
                    String nonPKJoinColumn,boolean displayForcedOnly,boolean isUniqueKeyTable) {
                super(parentHolder, propertyName, tableName, pkJoinColumn, nonPKJoinColumn, displayForcedOnly, isUniqueKeyTable);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(TimeOfUseGroupTOU_Id other) {
                return privateEqualTo(other);
            }

            /**
             * Unlike the column metadata above, this table name is returned without padding.
             */
            public String getReferencedTableName() {
                return "D1_TOU_GRP_TOU";
            }
        }

        /**
         * Adds old-value comparison, so that change handling can test whether a reference to this
         * entity was altered.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder parentHolder,String propertyName,String tableName,String pkJoinColumn,
                    String nonPKJoinColumn,boolean displayForcedOnly,boolean isUniqueKeyTable) {
                super(parentHolder, propertyName, tableName, pkJoinColumn, nonPKJoinColumn, displayForcedOnly, isUniqueKeyTable);
            }

            /**
             * Creates the snapshot once from this property's own holder, name, table and metadata,
             * then returns the same cached instance on later calls.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
                            getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * The condition holds when the current reference differs from the old-value snapshot.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Reports this property as the current value, not as the snapshot returned by
             * getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }
    }

}
