/*
 * Describes one characteristic row of a dynamic option. The row holds a plain value, an ad hoc
 * value, five numbered FK values and a search value, and is keyed by the owning option, the
 * characteristic type and an effective date. The interface gives getters and three fetchId
 * accessors, and the nested EntityProperties holder maps each property to a column of
 * D1_DYN_OPT_CHAR. The dynamicOptionId property uses DynamicOption's ReferenceProperty with the
 * key flag set, which is what ties a characteristic to its parent. The local ReferenceProperty and
 * ReferencePropertyValue mirror DynamicOption's, for anything that points at a characteristic.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Characteristic of a dynamic option, stored in table D1_DYN_OPT_CHAR.
 */

public interface DynamicOptionCharacteristic extends CompositeKeyedBusinessEntity <DynamicOptionCharacteristic>, OwnedChildEntity <DynamicOptionCharacteristic>, Versioned, Characteristic  {

	/**
	 * Root holder, also returned as the child properties by DynamicOption's Characteristics
	 * collection.
	 */
	static DynamicOptionCharacteristic.EntityProperties properties = new EntityProperties();
	DynamicOptionCharacteristic_Id getId();
	String getCharacteristicValue();
	String getAdhocCharacteristicValue();
	String getCharacteristicValueForeignKey1();
	String getCharacteristicValueFK2();
	String getCharacteristicValueFK3();
	String getCharacteristicValueFk4();
	String getCharacteristicValueFK5();
	String getSearchCharacteristicValue();
	DynamicOptionCharacteristic_DTO getDTO();
	/**
	 * These three accessors line up with the three properties flagged as key parts in the holder:
	 * dynamicOptionId, characteristicTypeId and effectiveDate.
	 */
	DynamicOption fetchIdDynamicOption();
	CharacteristicType fetchIdCharacteristicType();
	Date fetchIdEffectiveDate();

	public static class EntityProperties extends PropertyHolder<DynamicOptionCharacteristic>{
		public EntityProperties( Property <DynamicOptionCharacteristic> referencingProperty) {
			super( referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOptionCharacteristic";
		}

		/**
		 * Returns a copy of the shared array. The property objects in it are the same instances.
		 */
		public final Property[] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The DTO setters pass matching limits to modifyVarCharString: 254 for the ad hoc value
		 * and 50 for the FK and search values. The 16 given for the plain value has no counterpart
		 * there.
		 */
		public final StringProperty characteristicValue = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValue", "D1_DYN_OPT_CHAR               ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(  new SinglePropertyStaticMetadata( this, "adhocCharacteristicValue", "D1_DYN_OPT_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValueForeignKey1", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValueFK2", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValueFK3", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValueFk4", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(  new SinglePropertyStaticMetadata( this, "characteristicValueFK5", "D1_DYN_OPT_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty searchCharacteristicValue = new StringProperty(  new SinglePropertyStaticMetadata( this, "searchCharacteristicValue", "D1_DYN_OPT_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		public final IdProperty<DynamicOptionCharacteristic> id = new IdProperty<DynamicOptionCharacteristic>( this, "D1_DYN_OPT_CHAR               ", "D1M232P0    ", "D1  ");
		/**
		 * The only column property whose metadata passes true in the boolean slot. This matches
		 * the true isInPK flag on the two references below.
		 */
		public final DateProperty effectiveDate = new DateProperty(  new SinglePropertyStaticMetadata( this, "effectiveDate", "D1_DYN_OPT_CHAR               ", "EFFDT                         ", true, 10, 0));
		/**
		 * Points at the parent option through DynamicOption's ReferenceProperty, so its wasChanged
		 * compares against that class's old-value twin. It passes true for the key flag and false
		 * for optionalFKProperty.
		 */
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(  this, "dynamicOptionId", "D1_DYN_OPT_CHAR               ", "D1M232R1    ", "D1  ", true, false);
		/**
		 * Builds a new holder on each call for the parent option reached through dynamicOptionId.
		 * The next method does the same for the characteristic type.
		 */
		public final DynamicOption.EntityProperties lookOnParentDynamicOption(){ return new DynamicOption.EntityProperties( dynamicOptionId);}
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(  this, "characteristicTypeId", "D1_DYN_OPT_CHAR               ", "D1M232R2    ", "D1  ", true, false);
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType(){ return new CharacteristicType.EntityProperties( characteristicTypeId);}
		public final VersionProperty version = new VersionProperty( this, "D1_DYN_OPT_CHAR               ");
		
		// ---------------------------------------------------------------------------
		// REFERENCE PROPERTY FOR PARENT ENTITY DYNAMICOPTIONCHARACTERISTIC
		// ---------------------------------------------------------------------------
		public static class ReferenceProperty extends DynamicOptionCharacteristic.EntityProperties.ReferencePropertyValue {

			public ReferenceProperty(
				PropertyHolder propertyHolder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean optionalFKProperty)
			{
				super(
					propertyHolder,
					propertyName,
					tableName,
					dbName,
					owner,
					isInPK,
					optionalFKProperty);
			}

			/**
			 * Created lazily on the first getOldValue call and then reused. It differs from this
			 * object only in lacking the isOldVersion and isNewVersion overrides.
			 */
			private ReferencePropertyValue oldValue;
			public DynamicOptionCharacteristic.EntityProperties.ReferencePropertyValue getOldValue(){
				if(oldValue == null){
					oldValue = new DynamicOptionCharacteristic.EntityProperties.ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that this reference differs from its old-value twin.
			 */
			public Condition wasChanged(){
				return isEqualTo( getOldValue()).not();
			}

			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}

		}

		// ---------------------------------------------------------------------------
		// REFERENCE PROPERTY HELPER CLASS - FOR WRAPPING CERTAIN PROPERTIES
		// ---------------------------------------------------------------------------
		public static class ReferencePropertyValue extends ManyToOnePropertyValue <DynamicOptionCharacteristic>{

			public ReferencePropertyValue(
				PropertyHolder propertyHolder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean optionalFKProperty)
			{
				super(
					propertyHolder,
					propertyName,
					tableName,
					dbName,
					owner,
					isInPK,
					optionalFKProperty);
			}

			/**
			 * Bare table name, without the trailing blanks of the metadata strings.
			 */
			public String getReferencedTableName(){
				return "D1_DYN_OPT_CHAR";
			}

			/**
			 * Both overloads delegate to privateEqualTo. A reference can be matched against
			 * another reference of this kind or against a DynamicOptionCharacteristic_Id.
			 */
			public  Condition isEqualTo( DynamicOptionCharacteristic.EntityProperties.ReferencePropertyValue value){
				return privateEqualTo( value);
			}

			public  Condition isEqualTo( DynamicOptionCharacteristic_Id value){
				return privateEqualTo( value);
			}

		}

		/**
		 * Must stay after every field it names, since an initializer cannot refer forward to a
		 * later field by simple name. A property left out here is missing from getAllProperties.
		 */
		private final Property[] ALL_PROPERTIES = new Property[]{
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,
			effectiveDate,
			dynamicOptionId,
			characteristicTypeId,
			id,
			version
			};
	}
}
