/*
 * Declares the characteristic row owned by a dynamic option type, together with the property
 * metadata for its table. Its key is composite: the parent dynamic option type, the characteristic
 * type and a sequence number. These match the three fetchId methods and the two reference
 * properties flagged as primary-key foreign keys. Alongside the key sit a plain value, an adhoc
 * value, five foreign-key value slots and a search value. The nested reference classes let other
 * entities hold and compare a pointer to one characteristic row, the same way the parent's
 * reference classes do.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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

/**
 * Adds the Characteristic contract, so shared characteristic helpers such as CharacteristicHelper
 * can accept this entity, as the change handler does.
 */
public
interface DynamicOptionTypeCharacteristic
extends 
CompositeKeyedBusinessEntity<DynamicOptionTypeCharacteristic>, OwnedChildEntity<DynamicOptionTypeCharacteristic>, Versioned, Characteristic {

	// Start Dynamic Methods

	public static final EntityProperties properties = new EntityProperties();

	public DynamicOptionTypeCharacteristic_Id getId();

	/**
	 * The three fetchId methods return the parts of the composite key, in the order
	 * DynamicOptionTypeCharacteristic_Id is constructed: parent, characteristic type, sequence.
	 */
	public DynamicOptionType fetchIdDynamicOptionType();

	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * The key sequence as a BigInteger. DynamicOptionTypeCharacteristic_CHandler.prepareToAdd
	 * fills it in when a new row arrives with a null or zero sequence.
	 */
	public BigInteger fetchIdSequence();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	/**
	 * The accessor names mix the spellings ForeignKey1, FK2, FK3, Fk4 and FK5. Each matches its
	 * property field and DTO accessor exactly, so keep these spellings when referring to them.
	 */
	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK5();

	public String getSearchCharacteristicValue();

	public DynamicOptionTypeCharacteristic_DTO getDTO();

	// End Dynamic Methods

	/**
	 * The properties of the dynamic option type characteristic entity.
	 */
	public static class EntityProperties extends PropertyHolder<DynamicOptionTypeCharacteristic> {

		/**
		 * Builds a holder reached through a reference property that another entity holds to a
		 * characteristic row.
		 */
		public EntityProperties(Property<DynamicOptionTypeCharacteristic> referencingProperty) {

			super(referencingProperty);

		}

		/**
		 * Only the static properties constant on the interface uses this no-reference form.
		 */
		private EntityProperties() {

			super(null);

		}

		@Override
		public String getEntityName() {
			return "dynamicOptionTypeCharacteristic";
		}

		@SuppressWarnings("unchecked")
		@Override
		public final Property[] getAllProperties() {

			// Hands out a shallow copy, so the shared ALL_PROPERTIES array cannot be altered
			// through the result.
			return ALL_PROPERTIES.clone();

		}

		/** Characteristic Value */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL                      ", false, 16, 0));

		/** Adhoc Characteristic Value */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		/** Characteristic Value Foreign Key 1 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));

		/** Characteristic Value Foreign Key 2 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));

		/** Characteristic Value Foreign Key 3 */
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));

		/** Characteristic Value Foreign Key 4 */
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));

		/** Characteristic Value Foreign Key 5 */
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));

		/** Search Characteristic Value */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/** The id field */
		public final IdProperty<DynamicOptionTypeCharacteristic> id = new IdProperty<DynamicOptionTypeCharacteristic>(this, "D1_DYN_OPT_TYPE_CHAR          ", "D1C232P0    ", "D1  ");

		/** Key sequence, unique within the parent and characteristic type. */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_TYPE_CHAR          ", "SEQ_NUM                       ", true, 3, 0));

		/** Foreign Key to the parent Dynamic Option Type */
		public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(this, "dynamicOptionTypeId", "D1_DYN_OPT_TYPE_CHAR          ", "D1C232R1    ", "D1  ", true, false);

		/** The Characteristic Type of the characteristic */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DYN_OPT_TYPE_CHAR          ", "D1C232R2    ", "D1  ", true, false);

		/** The versioning property */
		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_TYPE_CHAR          ");

		/**
		 * Both lookOn methods start from one of the key references. This lets conditions test
		 * fields of the parent dynamic option type, or of the characteristic type the row belongs
		 * to.
		 */
		public final DynamicOptionType.EntityProperties lookOnParentDynamicOptionType() {

			return new DynamicOptionType.EntityProperties(this.dynamicOptionTypeId);
		}
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {

			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}

		/**
		 * Has to follow every property it names, since field initializers run top to bottom and
		 * earlier placement would capture nulls. It includes the three key parts, sequence,
		 * dynamicOptionTypeId and characteristicTypeId, alongside the id.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue, sequence, dynamicOptionTypeId, characteristicTypeId, id, version};

		/**
		 * A Property for a ReferencePropertyValue.
		 *
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String ownerPackage, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {

				super(propertyHolder, propertyName, tableName, dbName, ownerPackage, isPKForeignKeyProperty, isOptionalFKProperty);

			}

			/**
			 * Lazily built once per reference property, then returned on every later call.
			 */
			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {

				// The counterpart copies every constructor argument from this property, so both
				// sides of wasChanged refer to the same column and key flags.
				if (oldValue == null ) {

					// Get the OldValue reference for this property
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());

				}

				return oldValue;

			}

			@SuppressWarnings("rawtypes")
			public Condition wasChanged() {

				// Yields a negated equality condition between the current reference and its stored
				// counterpart; it is not evaluated here.
				return isEqualTo(getOldValue()).not();

			}

			/**
			 * Constant answers identify this property as the new version in a comparison, while
			 * getOldValue supplies the other side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

		};

		/**
		 * A PropertyValue for a reference to a dynamic option type characteristic.
		 *
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionTypeCharacteristic> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String ownerPackage, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {

				super(propertyHolder, propertyName, tableName, dbName, ownerPackage, isPKForeignKeyProperty, isOptionalFKProperty);

			}

			
			/**
			 * Two typed overloads, one for a reference and one for a
			 * DynamicOptionTypeCharacteristic_Id, both routed to privateEqualTo.
			 */
			public Condition isEqualTo(ReferencePropertyValue rightSide) {

				return privateEqualTo(rightSide);

			}

			public Condition isEqualTo(DynamicOptionTypeCharacteristic_Id rightSide) {

				return privateEqualTo(rightSide);

			}

			@Override
			public String getReferencedTableName() {
				// Unpadded table name of the characteristic rows, matching the padded table string
				// used throughout the metadata above.
				return "D1_DYN_OPT_TYPE_CHAR";
			}

		};
		
	}

}
