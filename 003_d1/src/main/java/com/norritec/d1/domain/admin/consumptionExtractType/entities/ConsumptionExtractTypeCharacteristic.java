/*
 * Declares the entity contract for a characteristic row owned by a consumption extract type, keyed
 * by the extract type, a characteristic type and a sequence number, together with its column
 * metadata. The nested EntityProperties holder describes each column as a typed property object
 * bound to the D1_CONS_EXT_TYPE_CHAR table. The static properties instance is what the change
 * handler passes to its validation rule. The two key references can be turned into parent property
 * holders through the lookOnParent methods. The nested ReferenceProperty pairs a new value with a
 * lazily built old value, so that a change check can compare the two.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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

public interface ConsumptionExtractTypeCharacteristic extends
		CompositeKeyedBusinessEntity<ConsumptionExtractTypeCharacteristic>,
		OwnedChildEntity<ConsumptionExtractTypeCharacteristic>,
		Versioned, Characteristic  {

	/**
	 * Composite key built from the extract type, the characteristic type and the sequence; see
	 * ConsumptionExtractTypeCharacteristic_Id for how its parts are stored.
	 */
	public ConsumptionExtractTypeCharacteristic_Id getId();

	public ConsumptionExtractType
	fetchIdConsumptionExtractType();

	public CharacteristicType
	fetchIdCharacteristicType();

	/**
	 * The change handler fills this part of the key when a new row arrives with a null or zero
	 * sequence, using the current maximum plus one for the same extract type and characteristic
	 * type.
	 */
	public BigInteger
	fetchIdSequence();
/**
 *Returns the characteristic value.
 * @return Value of the characteristicValue field.
 */
	public String
	getCharacteristicValue(); 

/**
 *Returns the adhoc characteristic value.
 * @return Value of the adhocCharacteristicValue field.
 */
	public String
	getAdhocCharacteristicValue();

/**
 *Returns the characteristicValueForeignKey1.
 * @return Value of the characteristicValueForeignKey1 field.
 */
	public String
	getCharacteristicValueForeignKey1();

/**
 *Returns the characteristicValueFK2.
 * @return Value of the characteristicValueFK2 field.
 */
	public String
	getCharacteristicValueFK2();

/**
 *Returns the characteristicValueFK3.
 * @return Value of the characteristicValueFK3 field.
 */
	public String
	getCharacteristicValueFK3();

/**
 *Returns the characteristicValueFk4.
 * @return Value of the characteristicValueFk4 field.
 */
	public String
	getCharacteristicValueFk4();

/**
 *Returns the characteristicValueFK5.
 * @return Value of the characteristicValueFK5 field.
 */
	public String
	getCharacteristicValueFK5();

/**
 *Returns the searchCharacteristicValue.
 * @return Value of the searchCharacteristicValue field.
 */
	public String
	getSearchCharacteristicValue();

	/**
	 * The change handler's prepareToAdd casts its incoming DTO to this type before reading and
	 * replacing the key.
	 */
	public ConsumptionExtractTypeCharacteristic_DTO getDTO();

	/**
	 *  Constants for strongly typed metadata access for this entity.
	 * 
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 *  Constants for strongly typed metadata access for this entity.
	 * 
	 */
	public static class EntityProperties  extends PropertyHolder<ConsumptionExtractTypeCharacteristic> {

		/**
		 * Same name as the DTO's entityName and the Id's getEntityName; keep the three in step.
		 */
		public String getEntityName() {
			return "consumptionExtractTypeCharacteristic";		
		}

		/**
		 * Hands the referencing property to PropertyHolder, so this holder describes the entity as
		 * reached through that reference; the lookOnParent methods use the same pattern for the
		 * parent holders.
		 */
		public EntityProperties( Property<ConsumptionExtractTypeCharacteristic> referencingProperty ) {
			super( referencingProperty );
		}

		/**
		 * Private, so only the static properties constant is built this way, with no referencing
		 * property.
		 */
		private EntityProperties() {
			super( null );
		}
		
		/**
		 * Returns a copy of the 13-entry array, so callers cannot reorder or replace entries in
		 * the shared list.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		// property declarations 
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValue", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL                      ", false , 16, 0 )
			);
		/**
		 * A length of 254 matches the limit the DTO setter passes for adhocCharacteristicValue.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata( this, "adhocCharacteristicValue", 
						"D1_CONS_EXT_TYPE_CHAR         ", "ADHOC_CHAR_VAL                ", false , 254, 0 )
			);
		/**
		 * The five foreign key value columns and the search value all use length 50, the same
		 * limit their DTO setters apply.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValueForeignKey1", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL_FK1                  ", false , 50, 0 )
			);
		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValueFK2", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL_FK2                  ", false , 50, 0 )
			);
		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValueFK3", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL_FK3                  ", false , 50, 0 )
			);
		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValueFk4", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL_FK4                  ", false , 50, 0 )
			);
		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata( this, "characteristicValueFK5", 
						"D1_CONS_EXT_TYPE_CHAR         ", "CHAR_VAL_FK5                  ", false , 50, 0 )
			);
		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata( this, "searchCharacteristicValue", 
						"D1_CONS_EXT_TYPE_CHAR         ", "SRCH_CHAR_VAL                 ", false , 50, 0 )
			);
		/**
		 * Describes the key as a whole, separate from the sequence and the two reference
		 * properties that describe its parts.
		 */
		public final IdProperty<ConsumptionExtractTypeCharacteristic> id = new IdProperty(
			this, "D1_CONS_EXT_TYPE_CHAR         ", "D1C412P0    ", "D1  " 
		);
		/**
		 * SEQ_NUM is the simple key part listed by the Id's getSimpleProperties, and the only
		 * column declared here with true and a length of 3.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata( this, "sequence", 
						"D1_CONS_EXT_TYPE_CHAR         ", "SEQ_NUM                       ", true , 3, 0 )
			);

		/**
		 *  Many-to-One property holder for the <code>ConsumptionExtractType</code> reference.
		 *
		 */
		public final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId =
			new com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType.EntityProperties.ReferenceProperty( this, "consumptionExtractTypeId", 
				"D1_CONS_EXT_TYPE_CHAR         ", "D1C412R1    ", "D1  ", true, false );

		/**
		 *  Many-to-One property holder for the <code>CharacteristicType</code> reference.
		 *
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
			new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty( this, "characteristicTypeId", 
				"D1_CONS_EXT_TYPE_CHAR         ", "D1C412R2    ", "D1  ", true, false );

		/**
		 * Version column for the Versioned contract; the DTO carries the matching long version.
		 */
		public final VersionProperty version = new VersionProperty( this, "D1_CONS_EXT_TYPE_CHAR         " );

		/**
		 * Get a reference collection property holder for the <code>ConsumptionExtractType</code> reference.
		 * @return Reference property holder
		 */
		public final com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType(){
			// Creates a new ConsumptionExtractType holder on every call and hands it this holder's
			// consumptionExtractTypeId as its referencing property.
			return new com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType.EntityProperties(
					ConsumptionExtractTypeCharacteristic.EntityProperties.this.consumptionExtractTypeId);
		}

		/**
		 * Get a reference collection property holder for the <code>CharacteristicType</code> reference.
		 * @return Reference property holder
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType(){
			// Same pattern for the characteristic type; the raw Property cast lets the reference
			// be passed to that holder's constructor.
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(
					(Property) this.characteristicTypeId);
		}

		// declared after the properties so that they are already initialized
		private final Property[] ALL_PROPERTIES = {
			characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, 
			characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, 
			characteristicValueFK5, searchCharacteristicValue, sequence, 
			consumptionExtractTypeId, characteristicTypeId, id, version 
			};
	
		/**
		 * The custom many-to-one reference property definition.
		 */
		public static class ReferenceProperty extends 
		ReferencePropertyValue {


			/**
			 * Companion that describes the prior value of this reference; it stays null until the
			 * first getOldValue call and is cached after that.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty( PropertyHolder propertyHolder, String propertyName,
					String tableName, String dbName, String dbOwner, boolean pPKFKProperty,
					boolean pOptionalFK ) {
				super(propertyHolder, propertyName, tableName, dbName, dbOwner, pPKFKProperty, pOptionalFK );
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Built once with exactly the same holder, name, table, column, owner and key
				// flags as this property, so it points at the same column.
				if ( oldValue == null ) {
					oldValue = new ReferencePropertyValue( this.getPropertyHolder(),
						this.getPropertyName(), this.getTableName(), this.getDbName(),
						this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty() );
				}
				return oldValue;
			}

			@Override
			public Condition wasChanged() {
				// A change is reported when the current value is not equal to the old value, using
				// the ReferencePropertyValue overload of isEqualTo.
				return isEqualTo( getOldValue() ).not();
			}

			/**
			 * This object stands for the new value; its old counterpart is the separate object
			 * returned by getOldValue.
			 */
			@Override
			public boolean isOldVersion() {
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 *  The custom many-to-one reference property value definition.
		 *
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ConsumptionExtractTypeCharacteristic> {

			public ReferencePropertyValue( PropertyHolder propertyHolder, String propertyName,
					String tableName, String dbName, String dbOwner, boolean pPKFKProperty,
					boolean pOptionalFK ) {
				super(propertyHolder, propertyName, tableName, dbName, dbOwner, pPKFKProperty, pOptionalFK );
			}

			/**
			 * Both overloads delegate to privateEqualTo: one compares with another reference
			 * value, the other with a ConsumptionExtractTypeCharacteristic_Id.
			 */
			public Condition isEqualTo( ReferencePropertyValue value ) {
				return privateEqualTo( value );
			}

			public Condition isEqualTo( com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractTypeCharacteristic_Id value ) {
				 return privateEqualTo( value );
			}

			@Override
			public String getReferencedTableName() {
				// Returns the table name without the trailing padding used in the metadata strings
				// above.
				return "D1_CONS_EXT_TYPE_CHAR";
			}
		}
	}
}
