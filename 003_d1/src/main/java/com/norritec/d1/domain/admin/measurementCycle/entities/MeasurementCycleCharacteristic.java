/*
 * Declares a characteristic row owned by a measurement cycle, keyed by the cycle, a characteristic
 * type and a sequence number, together with its property metadata holder. The holder's string
 * properties map the value columns: the plain value, the ad hoc value, five foreign key values and
 * the search value. Its two reference properties tie a row to its parent cycle and to its
 * characteristic type. The parent's measurementCycleCharacteristics collection returns the static
 * holder here as its child metadata, and MeasurementCycleCharacteristic_CHandler uses that holder
 * in its validation rule.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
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

/**
 * Characteristic of a measurement cycle.
 * 
 * COMBINATION KEY	Measurement Cycle Id, Characteristic type, Sequence number
 */ 
public interface MeasurementCycleCharacteristic extends CompositeKeyedBusinessEntity<MeasurementCycleCharacteristic>, OwnedChildEntity<MeasurementCycleCharacteristic>, Versioned, Characteristic {	
	
	/**
	 * A composite key of cycle, characteristic type and sequence. The change handler reads its
	 * parts through getMeasurementCycle, getCharacteristicType and getSequence.
	 */
	public MeasurementCycleCharacteristic_Id getId();

	public MeasurementCycle fetchIdMeasurementCycle();
	
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * The sequence is a BigInteger. When an add arrives with null or zero here,
	 * MeasurementCycleCharacteristic_CHandler.prepareToAdd puts the next free number in its place.
	 */
	public BigInteger fetchIdSequence();	

	/**
	 * Characteristic value (CHAR_VAL).
	*/
	public String getCharacteristicValue();
	
	/**
	 * Ad hoc characteristic value (ADHOC_CHAR_VAL).
	*/
	public String getAdhocCharacteristicValue();
	
	/**
	 * Foreign key characteristic value 1 (CHAR_VAL_FK1).
	*/
	public String getCharacteristicValueForeignKey1();
	
	/**
	 * Foreign key characteristic value 2 (CHAR_VAL_FK2).
	*/
	public String getCharacteristicValueFK2();

	/**
	 * Foreign key characteristic value 3 (CHAR_VAL_FK3).
	*/
	public String getCharacteristicValueFK3();
	
	/**
	 * Foreign key characteristic value 4 (CHAR_VAL_FK4).
	*/
	public String getCharacteristicValueFk4();
	
	/**
	 * Foreign key characteristic value 5 (CHAR_VAL_FK5).
	*/
	public String getCharacteristicValueFK5();
	
	/**
	 * Searchable characteristic value (SRCH_CHAR_VAL).
	*/
	public String getSearchCharacteristicValue();
	
	
	
	
	
	/**
	 * The returned DTO's setters pass each string value except characteristicValue through
	 * modifyVarCharString, using the same 254 or 50 that the metadata below gives.
	 */
	public MeasurementCycleCharacteristic_DTO getDTO();
	
	/**
	 * Follows the same holder pattern as MeasurementCycle.EntityProperties: fields are built with
	 * this holder, ALL_PROPERTIES collects them and getAllProperties hands out a copy.
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<MeasurementCycleCharacteristic> {
		/**
		 * Used when a characteristic is reached through a reference property from another holder.
		 */
		public EntityProperties(Property<MeasurementCycleCharacteristic> referencingProperty){
			super(referencingProperty);
		}
		
		/**
		 * Root holder with no referencing property, built for the static properties field.
		 */
		private EntityProperties(){
			super(null);
		}

		public String getEntityName() {
			return "measurementCycleCharacteristic";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a shallow copy, so callers cannot reorder or replace entries in the shared
			// ALL_PROPERTIES array.
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * The metadata passes 16 here, where the other value columns pass 254 or 50. The DTO
		 * setter also stores this value without calling modifyVarCharString.
		 */
		public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValue", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL                      ",
			false, 
			16,
			0)
		);
	 
		/**
		 * The 254 here matches the limit that the DTO's setAdhocCharacteristicValue gives to
		 * modifyVarCharString. The change handler also passes each added or changed row to
		 * CharacteristicHelper.reformatAdhocValue.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"adhocCharacteristicValue", 
			"D1_MSRMT_CYC_CHAR             ", 
			"ADHOC_CHAR_VAL                ",
			false, 
			254,
			0)
		);
	 
	 
		/**
		 * The five foreign key columns share one metadata shape and the value 50, which matches
		 * their DTO setters. Their names mix the spellings ForeignKey1, FK2 and Fk4, and they must
		 * be kept exactly as written because the DTO passes the same strings to
		 * modifyVarCharString.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValueForeignKey1", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL_FK1                  ",
			false, 
			50,
			0)
		);
	 
	 
		public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValueFK2", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL_FK2                  ",
			false, 
			50,
			0)
		);
	 
	 
		public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValueFK3", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL_FK3                  ",
			false, 
			50,
			0)
		);
	 
	 
		public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValueFk4", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL_FK4                  ",
			false, 
			50,
			0)
		);
	 
	 
		public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"characteristicValueFK5", 
			"D1_MSRMT_CYC_CHAR             ", 
			"CHAR_VAL_FK5                  ",
			false, 
			50,
			0)
		);
	 
	 
		/**
		 * On each add or change, the handler passes the row to
		 * CharacteristicHelper.updateSearchCharacteristicValue after the ad hoc reformat has run.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata<String>(this,
			"searchCharacteristicValue", 
			"D1_MSRMT_CYC_CHAR             ", 
			"SRCH_CHAR_VAL                 ",
			false, 
			50,
			0)
		);
	 
		/**
		 * The composite identifier. Its key parts, sequence, measurementCycleId and
		 * characteristicTypeId, are declared separately below.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<MeasurementCycleCharacteristic> id = 
			new com.norritec.base.api.changehandling.IdProperty<MeasurementCycleCharacteristic>(
				this, 
				"D1_MSRMT_CYC_CHAR             ", 
				"D1C331P0    ",
				"D1  "
			);
		
		/**
		 * The only scalar property here whose fifth metadata argument is true. It is the third key
		 * part and is typed BigInteger, which matches fetchIdSequence.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
			new SinglePropertyStaticMetadata<BigInteger>(
				this, 
				"sequence", 
				"D1_MSRMT_CYC_CHAR             ", 
				"SEQ_NUM                       ", 
				true,
				3,
				0
			)
		);
		
		/**
		 * The true and false arguments bind to isInPK and isOptional in MeasurementCycle's
		 * ReferenceProperty constructor, so the parent cycle is part of the key and is required.
		 */
		public 	final
			com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = 
				new  com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle.EntityProperties.ReferenceProperty(
						this, 
						"measurementCycleId", 
						"D1_MSRMT_CYC_CHAR             ", 
						"D1C331R1    ",
						"D1  ",
						true,
						false 
				);
		
		/**
		 * Built from the characteristic type's own ReferenceProperty class and passes the same
		 * flag values as measurementCycleId.
		 */
		public 	final
		com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = 
			new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", 
				"D1_MSRMT_CYC_CHAR             ", 
				"D1C331R2    ",
				"D1  ",
				true,
				false 
			);
		
		public final VersionProperty version = new VersionProperty(this,
		"D1_MSRMT_CYC_CHAR             ");
	
		/**
		 * Returns a new MeasurementCycle holder on each call, with measurementCycleId as its
		 * referencing property.
		 */
		public final MeasurementCycle.EntityProperties lookOnParentMeasurementCycle() {
			return new MeasurementCycle.EntityProperties(measurementCycleId);
		}
		
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
		}
	
		/**
		 * A reference value for another entity that points at a characteristic row. Its
		 * comparisons accept another reference or a full MeasurementCycleCharacteristic_Id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementCycleCharacteristic> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
				}
			
			public Condition isEqualTo(MeasurementCycleCharacteristic_Id id) {
				return privateEqualTo(id);
			}
		
			/**
			 * The unpadded form of the table string used throughout this holder.
			 */
			public String getReferencedTableName() {
				return "D1_MSRMT_CYC_CHAR";
			}
		}
		
		/**
		 * Uses the same old-value pattern as MeasurementCycle.EntityProperties.ReferenceProperty.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Built lazily once and then cached. It repeats this property's metadata, including
			 * both key flags.
			 */
			private ReferencePropertyValue oldValue;
			public ReferencePropertyValue getOldValue(){
				if(oldValue == null){
		    			oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
		    				getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
		    		}
		    		return oldValue;
		    	}
		    	
		    /**
		     * Returns a Condition that negates equality with the old value, so nothing is compared
		     * when this method runs.
		     */
		    public Condition wasChanged(){
		    		return this.isEqualTo(getOldValue()).not();
		    	}

			/**
			 * Fixed to report the new version. The cached old value has no such override.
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
		 * Must stay below all the fields it lists, because instance initializers run in order.
		 * Unlike the parent holder it lists no child collections, and it places the key parts
		 * before id and version.
		 */
		private final Property[] ALL_PROPERTIES = {
			//characteristic value
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,
			
			//other
			sequence,
			measurementCycleId,
			characteristicTypeId,
			
			//id
			id,
			
		version
		};
	}
	
	/**
	 * Shared root holder. The parent's measurementCycleCharacteristics collection and the
	 * handler's validation rule both use this instance.
	 */
	public static final EntityProperties properties = new EntityProperties();
}
