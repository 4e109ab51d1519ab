/*
 * Entity interface for a measuring component type's valid vee group: a versioned child owned by
 * its type and keyed by the vee group together with the type. Besides the key, the DTO and one
 * fetch method per key part, it exposes EntityProperties, the metadata used to build
 * change-handling conditions. The shared properties instance is the root, and the lookOnParent
 * methods open the referenced entities' properties through a reference property. The nested
 * ReferencePropertyValue and ReferenceProperty let other entities refer to this one, and
 * ReferenceProperty adds access to the previous value.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;

public interface MeasuringComponentTypeValidVeeGroup extends CompositeKeyedBusinessEntity<MeasuringComponentTypeValidVeeGroup>, OwnedChildEntity<MeasuringComponentTypeValidVeeGroup>, Versioned {
    /**
     * Root holder built with no referencing property; conditions on this entity start here.
     */
    public static final EntityProperties properties = new EntityProperties();
    
    MeasuringComponentTypeValidVeeGroup_Id getId();
    
    VeeGroup fetchIdVeeGroup();
    
    MeasuringComponentType fetchIdMeasuringComponentType();
    
    MeasuringComponentTypeValidVeeGroup_DTO getDTO();
    
    public static class EntityProperties extends PropertyHolder<MeasuringComponentTypeValidVeeGroup> {
        /**
         * Used when this entity is reached through a reference from another entity's properties.
         */
        public EntityProperties(final Property<MeasuringComponentTypeValidVeeGroup> referencingProperty) {
            super(referencingProperty);
        }
        
        private EntityProperties() {
            super(null);
        }
        
        public String getEntityName() {
            return "measuringComponentTypeValidVeeGroup";
        }
        
        public final Property[] getAllProperties() {
            // Returns a copy so callers cannot reorder or replace the shared array.
            return this.ALL_PROPERTIES.clone();
        }
        
        /**
         * The id, both references and the version all name the same table string, padded with
         * trailing spaces as written; getReferencedTableName below returns that name without
         * padding.
         */
        public final IdProperty<MeasuringComponentTypeValidVeeGroup> id = (IdProperty<MeasuringComponentTypeValidVeeGroup>)new IdProperty((PropertyHolder)this, "D1_MEASR_COMP_TYPE_VEE_GRP    ", "D1C260P0    ", "D1  ");
        public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId = new VeeGroup.EntityProperties.ReferenceProperty((PropertyHolder)this, "veeGroupId", "D1_MEASR_COMP_TYPE_VEE_GRP    ", "D1C260R2    ", "D1  ", true, false);
        public final com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType.EntityProperties.ReferenceProperty((PropertyHolder)this, "measuringComponentTypeId", "D1_MEASR_COMP_TYPE_VEE_GRP    ", "D1C260R1    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty((PropertyHolder)this, "D1_MEASR_COMP_TYPE_VEE_GRP    ");
        
        public final VeeGroup.EntityProperties lookOnParentVeeGroup() {
            // Each call builds a new holder on the vee group's properties, linked through
            // veeGroupId so conditions reach the parent row.
            return new VeeGroup.EntityProperties(this.veeGroupId);
        }
        
        public final MeasuringComponentType.EntityProperties lookOnParentMeasuringComponentType() {
            return new MeasuringComponentType.EntityProperties(this.measuringComponentTypeId);
        }
        
        /**
         * Declared after the fields it lists because field initializers run in textual order;
         * moving this line above them would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = { this.veeGroupId, this.measuringComponentTypeId, this.id, (Property)this.version };
        
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentTypeValidVeeGroup> {
            public ReferencePropertyValue(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            /**
             * Builds conditions comparing this reference with another reference or with a concrete
             * key.
             */
            public Condition isEqualTo(final ReferencePropertyValue other) {
                return (Condition)this.privateEqualTo((ManyToOnePropertyValue)other);
            }
            
            public Condition isEqualTo(final MeasuringComponentTypeValidVeeGroup_Id id) {
                return (Condition)this.privateEqualTo(id);
            }
            
            public String getReferencedTableName() {
                return "D1_MEASR_COMP_TYPE_VEE_GRP";
            }
        }
        
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Created lazily on the first getOldValue call with the same holder, name, table,
             * column, owner and key flags, then reused.
             */
            private MeasuringComponentTypeValidVeeGroup.EntityProperties.ReferencePropertyValue oldValue;
            
            public ReferenceProperty(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            public MeasuringComponentTypeValidVeeGroup.EntityProperties.ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new MeasuringComponentTypeValidVeeGroup.EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return this.oldValue;
            }
            
            /**
             * The condition holds when the current value differs from the old value.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }
            
            /**
             * This object represents the new value; the plain ReferencePropertyValue returned by
             * getOldValue stands for the old one.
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
