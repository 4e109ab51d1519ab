/*
 * Describes the persisted device type service quantity record: two composite key parts, a service
 * quantity, a business object reference, a data area string and a child collection of
 * characteristics. The nested EntityProperties exposes one typed property per column or
 * collection, and ALL_PROPERTIES gathers them for getAllProperties. ReferenceProperty and
 * ReferencePropertyValue let a reference to this entity be compared with a key or with its
 * previous value, producing change-handling conditions.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

/**
 * Device type service quantity entity, stored in table D1_DVC_TYPE_SQ.
 * 
 */
public interface DeviceTypeServiceQuantity extends CompositeKeyedBusinessEntity<DeviceTypeServiceQuantity>,
		SessionManagedEntity, Versioned {

	/**
	 * Returns the key for this entity.
	 */
	@Override
	public DeviceTypeServiceQuantity_Id getId();

	/**
	 * Each fetchId method returns one part of the composite id. The matching deviceType and
	 * effectiveDateTime properties are built with a true flag, where the other single-column
	 * properties pass false.
	 */
	public String fetchIdDeviceType();

	public DateTime fetchIdEffectiveDateTime();

	/**
	 * Returns the value for BO_DATA_AREA.
	 */
	public String getBusinessObjectDataArea();

	/**
	 * Returns the value for D1_SVC_QTY.
	 */
	public BigDecimal getServiceQuantity();

	public BusinessObject_Id getBusinessObjectId();

	public BusinessObject fetchBusinessObject();

	/**
	 * Gets the child collection for characteristics.
	 */
	public DeviceTypeServiceQuantityCharacteristics getCharacteristics();

	/**
	 * Gets a sorted set of child collections for a subtype of collection characteristics. */
	public List getSortedCharacteristicsOfType(CharacteristicType charType);

	/**
	 * Returns a DeviceTypeServiceQuantity_DTO representing this DeviceTypeServiceQuantity object.
	 */
	public DeviceTypeServiceQuantity_DTO getDTO();

	/**
	 * Shared root metadata instance. It is created with the private constructor, so it has no
	 * referencing property. Other holders can be made with the public constructor by passing the
	 * property that leads here.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends PropertyHolder<DeviceTypeServiceQuantity> {
		public EntityProperties(Property<DeviceTypeServiceQuantity> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "deviceTypeServiceQuantity";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace entries of the internal array.
			// The copy is shallow, so the Property objects themselves are shared.
			return ALL_PROPERTIES.clone();
		}

		public final StringProperty businessObjectDataArea = new StringProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DVC_TYPE_SQ                ",
						"BO_DATA_AREA                  ", false, 1073741824, 0));
		
		public final DecimalProperty serviceQuantity = new DecimalProperty(
				new SinglePropertyStaticMetadata(this, "serviceQuantity", "D1_DVC_TYPE_SQ                ",
						"D1_SVC_QTY                    ", false, 16, 6));
        
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
                "businessObjectId","D1_DVC_TYPE_SQ                ","D1T429R1    ","D1  ",false,true);

		/**
		 * Describes the characteristics child collection. Its child metadata is always the shared
		 * static properties of DeviceTypeServiceQuantityCharacteristic, returned both typed and as
		 * a raw PropertyHolder.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder<?> holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public DeviceTypeServiceQuantityCharacteristic.EntityProperties childProperties() {
				return DeviceTypeServiceQuantityCharacteristic.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DVC_TYPE_SQ_CHAR           ");
		
		public final IdProperty<DeviceTypeServiceQuantity> id = new IdProperty(this, "D1_DVC_TYPE_SQ                ", "D1T429P0    ", "D1  ");
        
        public final StringProperty deviceType = new StringProperty(
                new SinglePropertyStaticMetadata(this,"deviceType","D1_DVC_TYPE_SQ                ","DEVICE_TYPE_CD                ",true,30,0));
        
        public final DateTimeProperty effectiveDateTime = new DateTimeProperty(
                new SinglePropertyStaticMetadata(this,"effectiveDateTime","D1_DVC_TYPE_SQ                ","EFF_DTTM                      ",true,26,0));
        
		public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_SQ                ");
        
        /**
         * Builds a new BusinessObject metadata holder on each call, rooted at businessObjectId.
         * Properties taken from it therefore refer to the business object reached through this
         * entity's reference.
         */
        @SuppressWarnings("unchecked")
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }
		
		/**
		 * Field initialisers run in declaration order, so this array must stay below the eight
		 * properties it lists; placed earlier, it would capture nulls. A property added above but
		 * left out here is missing from getAllProperties.
		 */
		@SuppressWarnings("rawtypes")
		private final Property[] ALL_PROPERTIES = {businessObjectDataArea,serviceQuantity,characteristics,businessObjectId,
		deviceType,effectiveDateTime,id,version};
	
		public static class ReferenceProperty extends ReferencePropertyValue{
			private ReferencePropertyValue oldValue;
	        
			public ReferenceProperty(PropertyHolder<?> holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional){
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Creates the old-value object once, on first use, from the same holder, name, table,
			 * column, owner and key flags. Later calls return that same object.
			 */
			public ReferencePropertyValue getOldValue(){
				if (oldValue == null){
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * Yields a condition that holds when the current reference is not equal to its old
			 * value. The current side reports itself as the new version, while the old-value
			 * object is a plain ReferencePropertyValue without these overrides.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}
			
			public boolean isOldVersion(){ return false; }
			public boolean isNewVersion(){ return true; }
		}
		
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeServiceQuantity>{
			public ReferencePropertyValue(PropertyHolder<?> holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional){
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Both overloads delegate to the inherited privateEqualTo, allowing a comparison with
			 * another reference value or with a key of this entity type.
			 */
			public Condition isEqualTo(ReferencePropertyValue other){
				return privateEqualTo(other);
			}
			
			public Condition isEqualTo(DeviceTypeServiceQuantity_Id id){
				return privateEqualTo(id);
			}
			
			@Override
			public String getReferencedTableName(){
				return "D1_DVC_TYPE_SQ";
			}
		}
    }
}
