/*
 * Declares a versioned, owned child entity that attaches a characteristic type to a device type,
 * with flags, a sort sequence and several value columns, and the property metadata for table
 * D1_DVC_TYPE_VALID_DVC_CHAR. Its getters mirror the scalar properties of the nested
 * EntityProperties holder, whose column lengths match the limits that the DTO setters pass to
 * modifyVarCharString. The key is made of two reference properties, one to the device type and one
 * to the characteristic type, plus an id and a version. The shared properties constant is the root
 * holder. The lookOnParent methods return holders that navigate through one key reference into a
 * parent's properties.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * D1-DeviceTypeValidDeviceCharacteristic entity
 */
public interface DeviceTypeValidDeviceCharacteristic extends CompositeKeyedBusinessEntity<DeviceTypeValidDeviceCharacteristic>,

                                                   OwnedChildEntity<DeviceTypeValidDeviceCharacteristic>,

                                                   Versioned, 
                                                   
                                                   Characteristic{

    /**
     * Implicitly public static final, so this single root holder is shared; its private
     * constructor gives it no referencing property.
     */
    final EntityProperties properties = new EntityProperties();

    public DeviceTypeValidDeviceCharacteristic_Id getId();
    public DeviceType fetchIdDeviceType();
    public CharacteristicType fetchIdCharacteristicType();
    public Bool getShouldUseAsDefault();
    public Bool getIsRequired();
    public BigInteger getSortSequence();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFK5();

    public String getCharacteristicValue();

    public String getCharacteristicValueFk4();

    public String getAdhocCharacteristicValue();

   public String getCharacteristicValueForeignKey1();

    public DeviceTypeValidDeviceCharacteristic_DTO getDTO();
    public static class EntityProperties extends PropertyHolder<DeviceTypeValidDeviceCharacteristic> {
        private EntityProperties() {
            super(null);
        }


        /**
         * Takes the reference followed to reach this entity, the same pattern the lookOnParent
         * methods below use to enter the parent holders.
         */
        public EntityProperties(Property<DeviceTypeValidDeviceCharacteristic> referencingProperty) {
            super(referencingProperty);
        }
        

        
        @Override
        public String getEntityName() {            
            return "deviceTypeValidDeviceCharacteristic";
        }

        @Override
        public final Property[] getAllProperties() 
        {
            // Returns a copy, so callers cannot change which properties the holder reports or
            // their order.
            return ALL_PROPERTIES.clone();
        }
        
  
         /**
          * Every scalar property passes the holder, its property name, the padded table name and a
          * padded column name, then false, a length and 0; for this switch the length is 1.
          */
         public final BooleanProperty shouldUseAsDefault = new BooleanProperty(new SinglePropertyStaticMetadata(this, "shouldUseAsDefault", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "DEFAULT_SW                    ", false, 1,0));
               
         
         public final BooleanProperty isRequired = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isRequired", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "REQUIRED_SW                   ", false, 1,0));
                  
         
         /**
          * Declared with length 2, while the entity and the DTO expose the value as an unbounded
          * BigInteger.
          */
         public final IntegerProperty sortSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sortSequence", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "SORT_SEQ                      ", false, 2,0));
                  
         
         /**
          * Length 50 here is the same limit that setCharacteristicValueFK2 in the DTO passes to
          * modifyVarCharString; keep the two in step when changing the column. The same applies to
          * the other foreign-key value columns below.
          */
         public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL_FK2                  ", false, 50,0));
                  
         
         public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL_FK3                  ", false, 50,0));
                  
         
         public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL_FK5                  ", false, 50,0));
                  
         
         /**
          * Length 16, and unlike the other text values the DTO setter assigns this one directly,
          * without modifyVarCharString.
          */
         public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL                      ", false, 16,0));
                  
         
         public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL_FK4                  ", false, 50,0));
                  
         
         /**
          * Length 254, the same limit that setAdhocCharacteristicValue passes to
          * modifyVarCharString in the DTO.
          */
         public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "ADHOC_CHAR_VAL                ", false, 254,0));
                  
         
         public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "CHAR_VAL_FK1                  ", false, 50,0));
                  
        /**
         * Reference to this entity type; getOldValue pairs it with a plain value object so that
         * change conditions can compare the current value with the old one.
         */
        static public class ReferenceProperty
                extends ReferencePropertyValue
        {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue()
            {
                // Created once on first use with this property's own holder, names, owner and key
                // flags, so later calls compare against the same object.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                            getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public com.norritec.base.api.changehandling.Condition wasChanged()
            {
                // Not equal to the old value means changed; the call resolves to the isEqualTo
                // overload that takes a ReferencePropertyValue.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion()
            {
                // Reports the new-version side; the object from getOldValue is a plain
                // ReferencePropertyValue and does not override this flag.
                return false;
            }

            @Override
            public boolean isNewVersion()
            {
                return true;
            }
        }
        
        static public class ReferencePropertyValue
                extends ManyToOnePropertyValue<DeviceTypeValidDeviceCharacteristic>
        {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue refPropertyValue) {
                return (privateEqualTo(refPropertyValue));
            }

            /**
             * Compares the reference with a composite id of this entity; both overloads delegate
             * to privateEqualTo.
             */
            public com.norritec.base.api.changehandling.Condition isEqualTo(final DeviceTypeValidDeviceCharacteristic_Id id) {
                return privateEqualTo(id);
            }
            
            public String getReferencedTableName() {
                // Unpadded name of the referenced table, unlike the padded table strings passed to
                // the property constructors.
                return "D1_DVC_TYPE_VALID_DVC_CHAR"; 
            }
        

        }

         /**
          * First key reference, pointing to the owning device type; true and false mark it as part
          * of the primary key and not optional.
          */
         public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId =
                 new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_DVC_TYPE_VALID_DVC_CHAR    ", "D1C634R1    ", "D1  ", // $APPCOP_DISABLE
                         true, false);
         public final DeviceType.EntityProperties lookOnParentDeviceType() {
             return new DeviceType.EntityProperties(deviceTypeId);
         }
        
        
         /**
          * Second key reference, with the same primary-key and non-optional flags, so a row is
          * identified by its device type and characteristic type together.
          */
         public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
                 "D1_DVC_TYPE_VALID_DVC_CHAR    ", "D1C634R2    ", "D1  ", true, false);
         
         /**
          * A new holder is built on each call, with characteristicTypeId as its referencing
          * property.
          */
         public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
             return new CharacteristicType.EntityProperties(characteristicTypeId);
         }
         
                      
         public final IdProperty<DeviceTypeValidDeviceCharacteristic> id = new IdProperty<DeviceTypeValidDeviceCharacteristic>(this, "D1_DVC_TYPE_VALID_DVC_CHAR    ", "D1C634P0    ", "D1  ");

        public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_VALID_DVC_CHAR    ");

        /**
         * Must stay below every field it lists, because instance initializers run top to bottom
         * and any earlier field would still be null here; the trailing comma adds no element.
         */
        private final Property[] ALL_PROPERTIES = {shouldUseAsDefault,isRequired,sortSequence,characteristicValueFK2,characteristicValueFK3,characteristicValueFK5,characteristicValue,characteristicValueFk4,adhocCharacteristicValue,characteristicValueForeignKey1,deviceTypeId,characteristicTypeId,id,version,};

        
    }
}
