/*
 * Declares the characteristic entity owned by a device type service quantity, keyed by parent,
 * characteristic type and sequence, with string value columns and a version. The nested
 * EntityProperties holder lists every mapped column as a property object. The shared static
 * properties instance is the root that validation rules and queries use to name these columns. The
 * lookOnParent methods let callers move from this entity's reference properties into the parent
 * holders, while the nested ReferenceProperty classes serve other entities that point at this one.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface DeviceTypeServiceQuantityCharacteristic extends CompositeKeyedBusinessEntity<DeviceTypeServiceQuantityCharacteristic>,OwnedChildEntity<DeviceTypeServiceQuantityCharacteristic>,Versioned,Characteristic {

	/**
	 * Root holder shared by all callers; it is built through the private constructor, so it has no
	 * referencing property and names columns of this table directly.
	 */
	public EntityProperties properties = new EntityProperties();
	

 @SuppressWarnings("hiding")
public static class EntityProperties extends PropertyHolder<DeviceTypeServiceQuantityCharacteristic> {
	
		/**
		 * Used when another entity's holder reaches this entity through one of its reference
		 * properties, the same way the lookOnParent methods below reach the parents.
		 */
		public EntityProperties(Property<DeviceTypeServiceQuantityCharacteristic> referencingProperty){
				super(referencingProperty);
		}
		private EntityProperties(){
			super(null);
		}
		public String getEntityName(){
			return "deviceTypeServiceQuantityCharacteristic";
		}

		/**
		 * Returns a copy of the array so callers cannot reorder or replace entries in the holder's
		 * own list; the property objects themselves are shared.
		 */
		public final Property[] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Each metadata entry pairs the Java property name with the space-padded table and column
		 * names; the lengths here (254 for the adhoc value, 50 for the key and search values)
		 * match the limits the DTO setters pass to modifyVarCharString, so change both together.
		 */
		public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValue", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL                      ", false,16,0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"adhocCharacteristicValue", "D1_DVC_TYPE_SQ_CHAR           ", "ADHOC_CHAR_VAL                ", false,254,0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValueForeignKey1", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL_FK1                  ", false,50,0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValueFK2", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL_FK2                  ", false,50,0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValueFK3", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL_FK3                  ", false,50,0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValueFk4", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL_FK4                  ", false,50,0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"characteristicValueFK5", "D1_DVC_TYPE_SQ_CHAR           ", "CHAR_VAL_FK5                  ", false,50,0));

		public final StringProperty searchCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,"searchCharacteristicValue", "D1_DVC_TYPE_SQ_CHAR           ", "SRCH_CHAR_VAL                 ", false,50,0));

		public final IdProperty<DeviceTypeServiceQuantityCharacteristic> id = new IdProperty(
			this, "D1_DVC_TYPE_SQ_CHAR           ", "D1T430P0    ", "D1  ");
		
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(
					this,"sequence", "D1_DVC_TYPE_SQ_CHAR           ", "SEQ_NUM                       ", true,3,0));
		public final DeviceTypeServiceQuantity.EntityProperties.ReferenceProperty deviceTypeServiceQuantityId =(new DeviceTypeServiceQuantity.EntityProperties.ReferenceProperty(
				this,"deviceTypeServiceQuantityId", "D1_DVC_TYPE_SQ_CHAR           ", "D1T430R1    ", "D1  ", true,false));		
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =(new CharacteristicType.EntityProperties.ReferenceProperty(
				this,"characteristicTypeId", "D1_DVC_TYPE_SQ_CHAR           ", "D1T430R3    ", "D1  ", true,false));		
		/**
		 * Creates a fresh parent holder on each call, linked through deviceTypeServiceQuantityId,
		 * so parent columns can be named in conditions relative to this entity.
		 */
		public final DeviceTypeServiceQuantity.EntityProperties lookOnParentDeviceTypeServiceQuantity(){
			return new DeviceTypeServiceQuantity.EntityProperties(deviceTypeServiceQuantityId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType(){
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}
		public final VersionProperty version = new VersionProperty(
						this,"D1_DVC_TYPE_SQ_CHAR           ");	
	
		/**
		 * Value side of a reference from another entity to this one; the isEqualTo overloads build
		 * conditions against another reference value or a concrete composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeServiceQuantityCharacteristic>{
			public ReferencePropertyValue(PropertyHolder holder, String propertyName,String tableName, String dbName, String owner,boolean isInPK,boolean isOptional){
				super(holder, propertyName,tableName, dbName, owner,isInPK,isOptional);
		    
		    }
			public Condition isEqualTo(ReferencePropertyValue other){
		    	return privateEqualTo(other);
		    }
		    public Condition isEqualTo(DeviceTypeServiceQuantityCharacteristic_Id id){
		    	return privateEqualTo(id);
		    }
		    /**
		     * Returns the bare table name, without the padding used in the column metadata above.
		     */
		    public String getReferencedTableName(){
			  return "D1_DVC_TYPE_SQ_CHAR";
		    }
		  
		}//ReferencePropertyValue  
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Created lazily by getOldValue and then reused, so every later call returns the same
			 * object.
			 */
			private ReferencePropertyValue oldValue;
		     
		    //implement constructor with same args list
		    public ReferenceProperty(PropertyHolder holder, String propertyName,String tableName, String dbName, String owner,boolean isInPK,boolean isOptional){
		    	super(holder,  propertyName,tableName,  dbName, owner,isInPK,isOptional);
		    }       
		    /**
		     * The old value copies this property's holder, names and flags into a plain
		     * ReferencePropertyValue, so it refers to the same column but is not itself a
		     * ReferenceProperty.
		     */
		    public ReferencePropertyValue getOldValue(){
		       if (oldValue==null)
		    	   oldValue= new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),isOptionalFKProperty());
		       return oldValue;
		    }
		    /**
		     * Condition that holds when the new value differs from the old value of the same
		     * column.
		     */
		    public Condition wasChanged(){ 
		    	 return isEqualTo(getOldValue()).not();
		     }
		     /**
		      * This class always stands for the new value; the old one comes from getOldValue.
		      */
		     public boolean isOldVersion(){
		       return false;
		     }
		     public boolean isNewVersion(){
		       return true;
		     } 
		}//ReferenceProperty    
		
		 
		
		
		/**
		 * Must stay after every property field: instance fields initialise in textual order, so
		 * moving this array above any of them would fill that slot with null.
		 */
		private final Property[] ALL_PROPERTIES ={
				characteristicValue, 
				adhocCharacteristicValue, 
				characteristicValueForeignKey1, 
				characteristicValueFK2, 
				characteristicValueFK3, 
				characteristicValueFk4, 
				characteristicValueFK5, 
				searchCharacteristicValue, 
				sequence,
				deviceTypeServiceQuantityId,
				characteristicTypeId,
				id,
				version
				};
	}//EntityProperties
	
 
	/**
	 * Composite key; its parts are defined in DeviceTypeServiceQuantityCharacteristic_Id.
	 */
	DeviceTypeServiceQuantityCharacteristic_Id getId();
	DeviceTypeServiceQuantity fetchIdDeviceTypeServiceQuantity();
	CharacteristicType fetchIdCharacteristicType();
	BigInteger fetchIdSequence();
	String getCharacteristicValue();
	String getAdhocCharacteristicValue();
	String getCharacteristicValueForeignKey1();
	String getCharacteristicValueFK2();
	String getCharacteristicValueFK3();
	String getCharacteristicValueFk4();
	String getCharacteristicValueFK5();
	String getSearchCharacteristicValue();
	DeviceTypeServiceQuantityCharacteristic_DTO getDTO();

}
