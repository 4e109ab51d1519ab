package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/*
 *  Interface for base business entity for package 'com.norritec.d1.domain.usage.dynamicOption.'and entity 'DynamicOptionSpecification'.  
*/
public interface DynamicOptionSpecification  extends
	CompositeKeyedBusinessEntity<DynamicOptionSpecification> ,OwnedChildEntity<DynamicOptionSpecification> , Versioned{

	/**
	 * Shared holder with no referencing property, so it describes this entity directly.
	 */
	EntityProperties properties = new EntityProperties();
 
	class EntityProperties 
		extends PropertyHolder<DynamicOptionSpecification>{

		/**
		 * Used when this entity is reached through a foreign key from another entity.
		 */
		public EntityProperties(Property<DynamicOptionSpecification> referencingProperty) {
			super(referencingProperty);
		}
		private EntityProperties(){
			super(null);
		}
		/**
		 * Get entity name for this object.
		 * @return name of the entity.
		 */
		public String getEntityName(){
	    	return "dynamicOptionSpecification";
		}
		/**
		 * Returns a copy of all the properties of this entity.
		 * @return array of the properties.
		 */
		public final Property[] getAllProperties(){
			// Returns a copy, so callers cannot replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}
		
		/**For use in foreign key properties.*/
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionSpecification>{
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional){
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			/**Supports inspecting the ID of the referenced entity*/			
			public Condition isEqualTo(DynamicOptionSpecification_Id id){
				return privateEqualTo(id);
			}
			public Condition isEqualTo(ReferencePropertyValue other){
				return privateEqualTo(other);
			}
			public String getReferencedTableName(){
				return "D1_DYN_OPT_SPECIFICATION";
			}
		}
		/**For use in foreign key properties only*/			
		public static class ReferenceProperty extends ReferencePropertyValue{
			private ReferencePropertyValue oldValue;
			/**
			 * Returns the previous "version" of the FK reference property for the entity.
			 * @return returns the previous version of the reference property value
			 */
			public ReferencePropertyValue getOldValue(){
				// The old-value view is built once on first use and reused; it carries the same
				// table, column and key flags as this property.
				if(oldValue == null){
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), 
							getTableName(), getDbName(), getOwner(), 
							isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}
			/**
			 * If true, the entity changed for this reference property between the current and the old version.
			 * @return if true, entity changed.
			 */
			public Condition wasChanged(){
				// The condition holds when the current reference differs from the old one.
				return isEqualTo(getOldValue()).not();
			}
			/**
			 * This property always reports itself as the new value; getOldValue supplies the old
			 * one.
			 */
			public boolean isOldVersion(){
				return false;
			}
			public boolean isNewVersion(){
				return true;
			}
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional){
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
		}
		/**
		 * Get related entity properties for dynamicOptionId
		 * @return object with properties for dynamicOptionId
		 */
		public final DynamicOption.EntityProperties lookOnParentDynamicOption(){
			// Gives the parent's properties reached through dynamicOptionId, for conditions on
			// parent fields.
			return new DynamicOption.EntityProperties(dynamicOptionId);
		}
 		
		/**
		 * Table and column names keep their trailing spaces, the same padding used in
		 * DynamicOptionSpecification_Id.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
			new SinglePropertyStaticMetadata(this, 
				"sequence", 
				"D1_DYN_OPT_SPECIFICATION      ", 
				"SEQNO                         ", 
				false, 5, 0));
	
		public final IdProperty<DynamicOptionSpecification> id = new
				IdProperty(this,"D1_DYN_OPT_SPECIFICATION      ",
						"D1M638P0    ",
						"D1  ");
	
		public final StringProperty specification = new StringProperty(
			new SinglePropertyStaticMetadata(this, 
				"specification", 
				"D1_DYN_OPT_SPECIFICATION      ", 
				"D1_SPECIFICATION_CD           ", 
				true, 30, 0));
	
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new
			DynamicOption.EntityProperties.ReferenceProperty(this, "dynamicOptionId","D1_DYN_OPT_SPECIFICATION      ","D1M638R1    ","D1  ",true,false );
	
		public final VersionProperty version = new
			VersionProperty(this, "D1_DYN_OPT_SPECIFICATION      ");
	
		/**
		 * Must stay after the fields it lists, because field initializers run in order; placed
		 * earlier, the array would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = {sequence, specification, dynamicOptionId, id, version };
 
	}
	/**
	 * Typesafe id retriever.
	 */
	DynamicOptionSpecification_Id getId();

	
	
	/**
	 * Access method to retrieve a property on a child id with type EntityPlaceHolder.
	 * For use in queries with foreign key properties.
	 * @return Placeholder entity for DynamicOption
	 */    
	public DynamicOption fetchIdDynamicOption();
   
	/**
	 * Access method to retrieve a property on a child id with type String.
	 */
	public String fetchIdSpecification();
   
		public BigInteger getSequence();
 		

	public DynamicOptionSpecification_DTO getDTO();
 
}
