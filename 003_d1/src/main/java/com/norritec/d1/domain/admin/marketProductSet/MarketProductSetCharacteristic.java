package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.Property;

/**
 * 
 * &nbsp;Use this component to define the various parameters for Product Set - Characteristics
 * 
 */
public interface MarketProductSetCharacteristic
	extends
		com.norritec.base.api.CompositeKeyedBusinessEntity<MarketProductSetCharacteristic>,
		com.norritec.base.support.api.OwnedChildEntity<MarketProductSetCharacteristic>,
		com.norritec.base.api.Versioned,
		com.norritec.base.domain.common.characteristicType.Characteristic
{
	/**
	 * This method is used to access the properties in this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	/**
	 * Returns the id property of the business entity.
	 */
	public com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic_Id getId();
	
	/**
	 * First part of the composite key: the owning market product set.
	 */
	public com.norritec.d1.domain.admin.marketProductSet.MarketProductSet fetchIdMarketProductSet();
	
	/**
	 * Second part of the composite key: the characteristic type.
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();
	
	/**
	 * Third part of the composite key. It tells apart several values of the same type on one set,
	 * and is assigned by the change handler when not supplied.
	 */
	public java.math.BigInteger fetchIdSequence();
	
	/**
	 * The Foreign Key Reference for the Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValueForeignKey1();
	
	/**
	 * The Foreign Key Reference for the Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValueFK2();
	
	/**
	 * The Foreign Key Reference for the Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValueFK5();
	
	/**
	 * The Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValue();
	
	/**
	 * The Adhoc version of the Characteristic Value
	 * 
	 */
	public java.lang.String getAdhocCharacteristicValue();
	
	/**
	 * The Characteristic Value which is used for performance reasons for search utilities and lists.
	 * 
	 */
	public java.lang.String getSearchCharacteristicValue();
	
	/**
	 * The Foreign Key Reference for the Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValueFK3();
	
	/**
	 * The Foreign Key Reference for the Characteristic Value
	 * 
	 */
	public java.lang.String getCharacteristicValueFk4();
	
	/**
	 * This method will create a DTO, using the runtime type of this entity, in order to allow modifying this entity using the 
	 * resulting DTO.
	 */
	public MarketProductSetCharacteristic_DTO getDTO();
	
	/**
	 * Contains properties for MarketProductSetCharacteristic.
	 */
	static class EntityProperties
		extends com.norritec.base.support.changehandlers.PropertyHolder<MarketProductSetCharacteristic>
	{
		/**
		 * Root holder behind the static properties field; the null referencing property means
		 * paths start at this entity.
		 */
		private EntityProperties() {
			super(null);
		}
		
		/**
		 * Scoped holder for reaching this entity through a reference from another one.
		 */
		public EntityProperties(
		com.norritec.base.api.Property<MarketProductSetCharacteristic> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Returns the entity name.
		 */
		public java.lang.String getEntityName() {
			return "marketProductSetCharacteristic";
		}
		
		/**
		 * This class is used to describe properties which are references to other entities.
		 */
		static public class ReferencePropertyValue
			extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketProductSetCharacteristic>
		{
			public ReferencePropertyValue(
				com.norritec.base.support.changehandlers.PropertyHolder childPropertiesHolder, 
				java.lang.String propertyName, 	
				java.lang.String tableName, 	
				java.lang.String referenceColumnName, 	
				java.lang.String externalEntityName, 	
				boolean primaryKeyColumn, 	
				boolean foreignKeyNullable
			) {
				super(childPropertiesHolder, propertyName, tableName, referenceColumnName, externalEntityName, primaryKeyColumn, foreignKeyNullable);
			}
			
			public com.norritec.base.api.changehandling.Condition isEqualTo(
			ReferencePropertyValue referenceProperty
			) {
				return privateEqualTo(referenceProperty);
			}
			
			public com.norritec.base.api.changehandling.Condition isEqualTo(MarketProductSetCharacteristic_Id id) 
			{
				return privateEqualTo(id);
			}
			
			/**
			 * Returns the referenced table name.
			 */
			public java.lang.String getReferencedTableName() {
				// Table name without the trailing padding that the property metadata in this
				// holder uses.
				return "D1_MKT_PRODUCT_SET_CHAR";
			}
			
		}
		
		/**
		 * This property is used for filtering of the MarketProductSetCharacteristic entity.
		 */
		static public class ReferenceProperty
			extends ReferencePropertyValue
		{
			/**
			 * Built on first use by getOldValue and reused afterwards.
			 */
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(
				com.norritec.base.support.changehandlers.PropertyHolder childPropertiesHolder, 
				java.lang.String propertyName, 	
				java.lang.String tableName, 	
				java.lang.String referenceColumnName, 	
				java.lang.String externalEntityName, 	
				boolean primaryKeyColumn, 	
				boolean foreignKeyNullable
			) {
				super(childPropertiesHolder, propertyName, tableName, referenceColumnName, externalEntityName, primaryKeyColumn, foreignKeyNullable);
			}
			
			/**
			 * Copies this property's holder, name, table, column, owner and key flags into a plain
			 * value that stands for the prior state.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(
					getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * True when the current reference differs from its prior value.
			 */
			public com.norritec.base.api.changehandling.Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
			
			/**
			 * This property always denotes the new state; the old state is reached only through
			 * getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
			
		}
		
		/**
		 * This method will return an EntityProperties object that can be used to access the properties 
		 * of the parent market product set via a scoping class.
		 */
		public final com.norritec.d1.domain.admin.marketProductSet.MarketProductSet.EntityProperties lookOnParentMarketProductSet() {
			// Uses the parent's public scoped constructor, so conditions on parent fields follow
			// marketProductSetId.
			return new com.norritec.d1.domain.admin.marketProductSet.MarketProductSet.EntityProperties(marketProductSetId);
		}
		
		/**
		 * This method will return an EntityProperties object that can be used to access the properties 
		 * of the parent characteristic type via a scoping class.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			// Scopes characteristic type properties through characteristicTypeId in the same way.
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
		}
		
		/**
		 * The Foreign Key Reference for the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL_FK1                  ", false, 50, 0)
		);
		
		/**
		 * The Foreign Key Reference for the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL_FK2                  ", false, 50, 0)
		);
		
		/**
		 * The Foreign Key Reference for the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL_FK5                  ", false, 50, 0)
		);
		
		/**
		 * The Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValue = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL                      ", false, 16, 0)
		);
		
		/**
		 * The Adhoc version of the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_PRODUCT_SET_CHAR       " , "ADHOC_CHAR_VAL                ", false, 254, 0)
		);
		
		/**
		 * The Characteristic Value which is used for performance reasons for search utilities and lists.
		 */
		public final com.norritec.base.api.changehandling.StringProperty searchCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MKT_PRODUCT_SET_CHAR       " , "SRCH_CHAR_VAL                 ", false, 50, 0)
		);
		
		/**
		 * The Foreign Key Reference for the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL_FK3                  ", false, 50, 0)
		);
		
		/**
		 * The Foreign Key Reference for the Characteristic Value
		 */
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_PRODUCT_SET_CHAR       " , "CHAR_VAL_FK4                  ", false, 50, 0)
		);
		
		/**
		 * Composite id made of marketProductSetId, characteristicTypeId and sequence, the three
		 * parts returned by the fetchId methods.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<MarketProductSetCharacteristic> id = new com.norritec.base.api.changehandling.IdProperty<MarketProductSetCharacteristic>(this, "D1_MKT_PRODUCT_SET_CHAR       ", "D1C510P0    ","D1  ");
		
		/**
		 * The true flag marks the sequence as a key column, like the true primaryKeyColumn flag on
		 * the two references below. Its declared width is 3.
		 */
		public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "sequence", "D1_MKT_PRODUCT_SET_CHAR       " , "SEQ_NUM                       ", true, 3, 0)
		);
		
		/**
		 * The parent market product set.
		 */
		public final com.norritec.d1.domain.admin.marketProductSet.MarketProductSet.EntityProperties.ReferenceProperty marketProductSetId = new com.norritec.d1.domain.admin.marketProductSet.MarketProductSet.EntityProperties.ReferenceProperty(this, "marketProductSetId", "D1_MKT_PRODUCT_SET_CHAR       " , "D1C510R1    ", "D1  ", true, false);
		
		/**
		 * Key column that cannot be null; together with the parent set and the sequence it
		 * identifies one row.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MKT_PRODUCT_SET_CHAR       " , "D1C510R2    ", "D1  ", true, false);
		
		/**
		 * Version column of D1_MKT_PRODUCT_SET_CHAR, backing the Versioned contract.
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_MKT_PRODUCT_SET_CHAR       ");
		
		/**
		 * Returns an array of all the properties which are owned by MarketProductSetCharacteristic.
		 */
		public final Property[] getAllProperties() {
			// Returns a copy so the shared array cannot be changed by callers.
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Must follow all the fields it lists, since instance initializers run top to bottom and
		 * an earlier position would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
			characteristicValueForeignKey1	/* The Foreign Key Reference for the Characteristic Value
 */
		,	characteristicValueFK2	/* The Foreign Key Reference for the Characteristic Value
 */
		,	characteristicValueFK5	/* The Foreign Key Reference for the Characteristic Value
 */
		,	characteristicValue	/* The Characteristic Value
 */
		,	adhocCharacteristicValue	/* The Adhoc version of the Characteristic Value
 */
		,	searchCharacteristicValue	/* The Characteristic Value which is used for performance reasons for search utilities and lists.
 */
		,	characteristicValueFK3	/* The Foreign Key Reference for the Characteristic Value
 */
		,	characteristicValueFk4	/* The Foreign Key Reference for the Characteristic Value
 */
		,	sequence
		,	marketProductSetId	/* The parent market product set.
 */
		,	characteristicTypeId
		,	id
		,	version
		};
	}
}
