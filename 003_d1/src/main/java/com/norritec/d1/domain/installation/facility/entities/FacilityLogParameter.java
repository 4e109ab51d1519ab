/*
 * Declares the parameter child of a facility log entry: a typed message parameter value, keyed by
 * the parent log plus a parameter sequence. The nested EntityProperties holds one property object
 * per column of D1_FACILITY_LOG_PARM. FacilityLog's Parameters collection returns the shared
 * properties instance as its child properties, and lookOnParentFacilityLog chains back up to
 * FacilityLog's holder through facilityLogId. The change handler in this package passes both the
 * root instance and that parent holder to its helper.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.api.OwnedChildEntity;

import java.math.BigInteger;

public interface FacilityLogParameter
extends CompositeKeyedBusinessEntity<FacilityLogParameter>, OwnedChildEntity<FacilityLogParameter>, Versioned
{
    
    // Gets/Finds
    
    public FacilityLogParameter_Id getId();
    
    /**
     * Parent half of the composite key, matching the facilityLogId half of
     * FacilityLogParameter_Id.
     */
    public FacilityLog fetchIdFacilityLog();
    
    /**
     * Sequence half of the key, the same BigInteger that FacilityLogParameter_Id stores under
     * PARM_SEQ.
     */
    public BigInteger fetchIdMessageParameterSequence();
    
    public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType();
    
    public String getMessageParameterValue();

    
    
    public FacilityLogParameter_DTO getDTO();

    /**
     * The shared root holder, also returned by
     * FacilityLog.EntityProperties.Parameters.childProperties.
     */
    public static final EntityProperties properties = new EntityProperties();
    
    //Property Access Class
    
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<FacilityLogParameter> {
        
        public EntityProperties(com.norritec.base.api.Property<FacilityLogParameter> referencingProperty) {
            super(referencingProperty);
        }
        
        private EntityProperties() {
            super(null);
        }
        
        public String getEntityName() {
            return "facilityLogParameter";
        }
        
        public final com.norritec.base.api.Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }
        
        public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup> messageParameterType =
        new com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup>(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "messageParameterType",
        "D1_FACILITY_LOG_PARM          ",
        "MSG_PARM_TYP_FLG              ",
        false, 4, 0));

        /**
         * The 2000 here equals the limit that FacilityLogParameter_DTO.setMessageParameterValue
         * passes to modifyVarCharString; keep the two equal when either changes.
         */
        public final com.norritec.base.api.changehandling.StringProperty messageParameterValue =
        new com.norritec.base.api.changehandling.StringProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "messageParameterValue",
        "D1_FACILITY_LOG_PARM          ",
        "MSG_PARM_VAL                  ",
        false, 2000, 0));
        public final com.norritec.base.api.changehandling.IdProperty<FacilityLogParameter> id =
        new com.norritec.base.api.changehandling.IdProperty<FacilityLogParameter>(this,
        "D1_FACILITY_LOG_PARM          ",
        "D1M428P0    ",
        "D1  ");
        /**
         * The only SinglePropertyStaticMetadata here with a true flag; together with facilityLogId
         * it forms the key.
         */
        public final com.norritec.base.api.changehandling.IntegerProperty messageParameterSequence =
        new com.norritec.base.api.changehandling.IntegerProperty(
        new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
        "messageParameterSequence",
        "D1_FACILITY_LOG_PARM          ",
        "PARM_SEQ                      ",
        true, 3, 0));
        /**
         * Uses FacilityLog's ReferenceProperty, so getOldValue and wasChanged are available on it.
         * Its flags mark it as a key part (isPKForeignKeyProperty true) and required
         * (isOptionalFKProperty false).
         */
        public final FacilityLog.EntityProperties.ReferenceProperty facilityLogId =
        new FacilityLog.EntityProperties.ReferenceProperty(this,
        "facilityLogId",
        "D1_FACILITY_LOG_PARM          ",
        "D1M428R1    ",
        "D1  ",
        true, false);
        public final com.norritec.base.api.changehandling.VersionProperty version =
        new com.norritec.base.api.changehandling.VersionProperty(this,
        "D1_FACILITY_LOG_PARM          ");
        
        /* Use this method to get an EntityProperties object that points to the properties of
        the parent FacilityLog through the property facilityLogId. */
        public final FacilityLog.EntityProperties lookOnParentFacilityLog() {
            // Chains FacilityLog's holder through facilityLogId, so its properties refer to this
            // parameter's parent log; the change handler builds its helper with it.
            return new FacilityLog.EntityProperties(facilityLogId);
        }
        
        public static class ReferenceProperty extends ReferencePropertyValue
        {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String propertyName,
            String tableName, String dbName, String threeCharOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty)
            {
                super(propertyHolder, propertyName, tableName, dbName, threeCharOwner, isPKForeignKeyProperty, isOptionalFKProperty);
            }

            public ReferencePropertyValue getOldValue()
            {
                if(oldValue == null)
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                    getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                return oldValue;
            }

            /**
             * Negates "current equals old", with the old value built once by getOldValue.
             */
            public Condition wasChanged()
            {
                return isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion()
            {
                return false;
            }

            public boolean isNewVersion()
            {
                return true;
            }
        }

        
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<FacilityLogParameter>
        {
            public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String propertyName,
                String tableName, String dbName, String threeCharOwner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty)
            {
                super(propertyHolder, propertyName, tableName, dbName, threeCharOwner, isPKForeignKeyProperty, isOptionalFKProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue referencePropertyValue)
            {
                return privateEqualTo(referencePropertyValue);
            }

            public Condition isEqualTo(FacilityLogParameter_Id id)
            {
                return privateEqualTo(id);
            }

            /**
             * The unpadded name of this entity's own table.
             */
            public String getReferencedTableName()
            {
                return "D1_FACILITY_LOG_PARM";
            }
        }
        
        
        /**
         * Must follow the property fields for the same initialization-order reason as in
         * FacilityLog. It lists all six property fields.
         */
        private final Property[] ALL_PROPERTIES = {
        messageParameterType,
            messageParameterValue,
            messageParameterSequence,
            facilityLogId,
            id,
            version,
        };
        
    } 
    
}
