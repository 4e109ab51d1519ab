/*
 * Declares a characteristic row owned by a time-of-use map data entity and stored in
 * D1_TOU_MAP_DATA_CHAR, with property metadata for change handling and queries. Its key combines
 * the parent TimeOfUseMapData, a CharacteristicType and a sequence number. The row carries a
 * predefined value, an adhoc value, five foreign-key value columns and a search value, each
 * exposed as a getter and described by a StringProperty in EntityProperties. The shared properties
 * constant is the root holder, and the lookOn methods open holders on the parent map data or on
 * the characteristic type. TimeOfUseMapData's characteristics collection points back to this
 * holder.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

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

@SuppressWarnings("unused")
public interface TimeOfUseMapDataCharacteristic extends CompositeKeyedBusinessEntity<TimeOfUseMapDataCharacteristic>, OwnedChildEntity<TimeOfUseMapDataCharacteristic>, Versioned, Characteristic {
	
	/**
	 * Root holder, built with a null referencing property and returned by the parent's
	 * Characteristics.childProperties().
	 */
	public final static EntityProperties properties = new EntityProperties();

	public TimeOfUseMapDataCharacteristic_Id getId();

	/**
	 * Key parts are the owning map data, the characteristic type and a sequence; the change
	 * handler fills in the sequence on add when it is null or zero.
	 */
	public TimeOfUseMapData fetchIdTimeOfUseMapData();

 	public CharacteristicType fetchIdCharacteristicType();

	public BigInteger fetchIdSequence();

	//Persisted Attributes
	public String getCharacteristicValue();
	public String getAdhocCharacteristicValue();
	public String getCharacteristicValueForeignKey1();
	public String getCharacteristicValueFK2();
	public String getCharacteristicValueFK3();
	public String getCharacteristicValueFk4();
	public String getCharacteristicValueFK5();
	/**
	 * Value kept for searching, which the change handler refreshes on every add or change.
	 */
	public String getSearchCharacteristicValue();

	//DTO
	public TimeOfUseMapDataCharacteristic_DTO getDTO();

	static class EntityProperties extends PropertyHolder<TimeOfUseMapDataCharacteristic> {

		public EntityProperties(Property<TimeOfUseMapDataCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() { super(null);}
		
		public String getEntityName() {
			return "timeOfUseMapDataCharacteristic";
		}

		/**
		 * Returns a fresh copy on each call, so edits to the result leave ALL_PROPERTIES
		 * untouched.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Current-value reference to a characteristic row; it reports itself as the new version
		 * and has a lazily built, cached old-value twin for change conditions.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
		
			private ReferencePropertyValue oldValue;
			public ReferenceProperty( PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional
				) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			* Returns the old value in a change to this property's value.
			*/
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
						getPropertyName(),
						getTableName(),
						getDbName(), 
						getOwner(),
						isPKForeignKeyProperty(), 
						isOptionalFKProperty());
				return oldValue;
			}

			/**
			* Returns a condition that holds when this property's value changed.
			*/
			public Condition wasChanged() {
				// Condition that holds when the current reference is not equal to its old value.
				return isEqualTo(getOldValue()).not();
			}
			public boolean isOldVersion() {
				return false;
			}
			public boolean isNewVersion() {
				return true;
			}
		}
		
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapDataCharacteristic> {
		
			public ReferencePropertyValue( PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional
				) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Both overloads go through privateEqualTo, so a comparison may be against another
			 * reference value or a TimeOfUseMapDataCharacteristic_Id.
			 */
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
			public Condition isEqualTo(TimeOfUseMapDataCharacteristic_Id other) {
				return privateEqualTo(other);
			}
			public String getReferencedTableName() {
				return "D1_TOU_MAP_DATA_CHAR";
			}
		}

		/**
		 * Lengths per column are 16 here, 254 for the adhoc value and 50 for the rest; the DTO
		 * setters pass the same 254 and 50 limits to modifyVarCharString.
		 */
		public final StringProperty  characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty  adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_TOU_MAP_DATA_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty  characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty  characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty  characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty  characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty  characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_TOU_MAP_DATA_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty  searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_TOU_MAP_DATA_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * Builds a new holder for the parent map data on each call, reached through
		 * timeOfUseMapDataId.
		 */
		public final TimeOfUseMapData.EntityProperties lookOnParentTimeOfUseMapData() {
			return new TimeOfUseMapData.EntityProperties(timeOfUseMapDataId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		public final IdProperty<TimeOfUseMapDataCharacteristic> id  = new IdProperty(this, "D1_TOU_MAP_DATA_CHAR          ", "D1T171P0    ", "D1  ");
		/**
		 * Sequence key part; together with the two references below, which are flagged isInPK
		 * true, it forms the row's key, matching the three arguments of the _Id constructor used
		 * in the change handler.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_TOU_MAP_DATA_CHAR          ", "SEQ_NUM                       ", true, 3, 0));
		public final TimeOfUseMapData.EntityProperties.ReferenceProperty timeOfUseMapDataId  = new TimeOfUseMapData.EntityProperties.ReferenceProperty(this, "timeOfUseMapDataId", "D1_TOU_MAP_DATA_CHAR          ", "D1T171R3    ", "D1  ", true, false);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId  = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_TOU_MAP_DATA_CHAR          ", "D1T171R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP_DATA_CHAR          ");

		/**
		 * Placed after all property fields because instance fields initialize in textual order; an
		 * earlier position would store nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,

			sequence,
			timeOfUseMapDataId,
			characteristicTypeId,
			id,
			version,


		};
	}
}
