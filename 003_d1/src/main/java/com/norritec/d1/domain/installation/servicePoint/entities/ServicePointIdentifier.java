/*
 * Entity contract for a service point identifier, keyed by its parent service point and an
 * identifier type, together with a static property catalog used to build change-handling
 * conditions. The nested EntityProperties holds one property object per column; its public
 * constructor lets another entity's catalog reach this one through a referencing property, while
 * the private one builds the root instance stored in properties. ReferenceProperty and
 * ReferencePropertyValue describe a many-to-one link that points at this entity, so a condition
 * can compare a current value with an old value made on demand.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;

public interface ServicePointIdentifier extends CompositeKeyedBusinessEntity<ServicePointIdentifier>, OwnedChildEntity<ServicePointIdentifier>, Versioned {
    /**
     * Shared root catalog, built with no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();    
    
    ServicePointIdentifier_Id getId();
    ServicePointD1 fetchIdServicePoint();   
    ServicePointIdentifierTypeLookup fetchIdServicePointIdentifierType();   
    String getIdValue();
  
     ServicePointIdentifier_DTO getDTO();
    public static class EntityProperties extends PropertyHolder<ServicePointIdentifier> {
        public EntityProperties(Property<ServicePointIdentifier> referencingProperty) {
            super(referencingProperty);
        }
        private EntityProperties() {
            super(null);
        }
        public String getEntityName() {
            return "servicePointIdentifier";
        }
        /**
         * Returns a copy, so callers cannot replace or reorder entries in the array the catalog
         * keeps.
         */
        public final Property[] getAllProperties() {return ALL_PROPERTIES.clone();}
        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            private ReferencePropertyValue oldValue;
            public ReferencePropertyValue getOldValue() {
                // The old-value companion is made on first use and reused afterwards, built from
                // the same holder, names and key flags as this property.
                if ( oldValue == null ) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),
                        getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),isOptionalFKProperty());
                }
                return oldValue;
            }
            /**
             * The condition holds when the current reference differs from its old value: the
             * equality condition against getOldValue, negated.
             */
            public Condition wasChanged() {return isEqualTo(getOldValue()).not();}
    
    
            /**
             * Current version property. This is always true.
             */
            public boolean isNewVersion() {return true;}
            
            /**
             * Old version property. This is always false.
             */
            public boolean isOldVersion() {return false;}
       
    
        }
    
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointIdentifier> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
    
            /**
             * The two overloads let a condition compare against another reference property or
             * against a fixed ServicePointIdentifier_Id.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {return privateEqualTo(other);}
            public Condition isEqualTo(ServicePointIdentifier_Id id) {return privateEqualTo(id);}
            public String getReferencedTableName() {
                return "D1_SP_IDENTIFIER";
            }
        }
      /**
       * Builds a ServicePointD1 catalog reached through servicePointId, so conditions can address
       * properties of the parent service point.
       */
      public ServicePointD1.EntityProperties lookOnParentServicePoint(){
            return new ServicePointD1.EntityProperties(this.servicePointId);
        }
        /**
         * The idValue column is declared with length 120, the same limit
         * ServicePointIdentifier_DTO.setIdValue applies.
         */
        public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_SP_IDENTIFIER              ", "ID_VALUE                      ", false, 120, 0));
        public final IdProperty<ServicePointIdentifier> id = new IdProperty<ServicePointIdentifier>(this, "D1_SP_IDENTIFIER              ", "D1M104P0    ", "D1  ");
        /**
         * The identifier type column is declared with length 4; ServicePointIdentifier_Id also
         * uses this lookup as one of its two key parts.
         */
        public final LookupProperty<ServicePointIdentifierTypeLookup> servicePointIdentifierType = new LookupProperty<ServicePointIdentifierTypeLookup>(new SinglePropertyStaticMetadata(this, "servicePointIdentifierType", "D1_SP_IDENTIFIER              ", "SP_ID_TYPE_FLG                ", true, 4, 0));
        /**
         * The link to the parent service point, the other key part alongside
         * servicePointIdentifierType.
         */
        public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId","D1_SP_IDENTIFIER              ", "D1M104R1    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_SP_IDENTIFIER              "); 
        /**
         * Instance field initializers run in the order they are written, so this array must stay
         * below the fields it lists; placed above them, it would be filled with nulls.
         */
        private final Property[] ALL_PROPERTIES = {
            this.idValue, this.servicePointIdentifierType, this.servicePointId, this.id, this.version,
        };
    }
}
