/*
 * Defines the usage transaction characteristic entity: a versioned child record owned by a usage
 * transaction and keyed by usage, characteristic type and sequence. The accessors read the key
 * parts and the value columns, and getDTO exposes the record's data transfer object. The nested
 * EntityProperties class holds one typed descriptor per column, each carrying its table, column,
 * required flag and length. Conditions are built from these descriptors, such as equality on a
 * reference or a "was changed" test against its old value. The shared instance in properties is
 * the usual entry point, and the change handler passes it to its validation rule.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

public interface UsageTransactionCharacteristic extends
		CompositeKeyedBusinessEntity<UsageTransactionCharacteristic>,
		OwnedChildEntity<UsageTransactionCharacteristic>, Versioned,
		Characteristic {

	/**
	 * Returns the composite key; its three parts are also readable one at a time through the
	 * fetchId methods below.
	 */
	UsageTransactionCharacteristic_Id getId();

	/**
	 * Returns the value of Usage property.
	 * @return UsageTransaction
	 */
	UsageTransaction fetchIdUsage();

	/**
	 * Returns the value of CharacteristicType property.
	 * @return CharacteristicType
	 */
	CharacteristicType fetchIdCharacteristicType();

	/**
	 * Returns the value of Sequence property.
	 * @return BigInteger
	 */
	BigInteger fetchIdSequence();

	/**
	 * Returns the value of CharacteristicValue property.
	 * @return CharacteristicValue
	 */
	String getCharacteristicValue();

	/**
	 * Returns the value of AdhocCharacteristicValue property.
	 * @return AdhocCharacteristicValue
	 */
	String getAdhocCharacteristicValue();

	/**
	 * Returns the value of CharacteristicValueForeignKey1 property.
	 * @return CharacteristicValueForeignKey1
	 */
	String getCharacteristicValueForeignKey1();

	/**
	 * Returns the value of property.
	 * @return String
	 */
	String getCharacteristicValueFK2();

	/**
	 * Returns the value of property.
	 * @return String
	 */
	String getCharacteristicValueFK3();

	/**
	 * Returns the value of property.
	 * @return String
	 */
	String getCharacteristicValueFk4();

	/**
	 * Returns the value of property.
	 * @return String
	 */
	String getCharacteristicValueFK5();

	/**
	 * Returns the value of SearchCharacteristicValue property.
	 * @return SearchCharacteristicValue
	 */
	String getSearchCharacteristicValue();

	/**
	 * Returns the transfer object for this record, typed as the characteristic's own DTO class.
	 */
	UsageTransactionCharacteristic_DTO getDTO();

	/**
	 * Holds one descriptor per persisted column of the characteristic table, plus the id and
	 * version, and each descriptor is created with this holder as its owner.
	 */
	public static class EntityProperties extends
			PropertyHolder<UsageTransactionCharacteristic> {
		/**
		 * Describes a many-to-one reference to this entity held by another holder. Its isEqualTo
		 * overloads build a condition against either another reference value or a concrete
		 * composite id, and the referenced table name is fixed.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<UsageTransactionCharacteristic> {
			public ReferencePropertyValue(
					final PropertyHolder propertyHolder,
					final String propertyName, final String tableName,
					final String dbName, final String owner,
					final boolean pkPropertyFK, final boolean optionalReference) {
				super(propertyHolder, propertyName, tableName, dbName, owner,
						pkPropertyFK, optionalReference);
			}

			public Condition isEqualTo(final ReferencePropertyValue property) {
				return privateEqualTo(property);
			}

			public Condition isEqualTo(final UsageTransactionCharacteristic_Id value) {
				return privateEqualTo(value);
			}

			public String getReferencedTableName() {
				return "D1_USAGE_CHAR";
			}
		}

		/**
		 * A reference property that can also hand out the previous value of the same reference, so
		 * a condition can compare the current value with the old one.
		 */
		public static class ReferenceProperty
				extends
				ReferencePropertyValue {
			/**
			 * Created lazily by getOldValue and then reused, so repeated calls on one property
			 * return the same old-value object.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(final PropertyHolder holder,
					final String propertyName, final String tableName,
					final String dbName, final String owner,
					final boolean pkPropertyFK, final boolean optionalReference) {
				super(holder, propertyName, tableName, dbName, owner,
						pkPropertyFK, optionalReference);
			}

			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					// The copy carries this property's holder, name, table, column, owner and both
					// foreign-key flags, so the old value describes exactly the same column.
					this.oldValue = new ReferencePropertyValue(
							getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from the old value,
			 * built as the negation of equality with getOldValue().
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the current side of a change comparison; isNewVersion below
			 * returns the matching true.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Used for the shared properties instance, which has no parent property and so passes
		 * null.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Builds a holder reached through another property; lookOnParentUsage in other holders
		 * creates this holder this way, from a reference property.
		 */
		public EntityProperties(
				final Property<UsageTransactionCharacteristic> propertyThis) {
			super(propertyThis);
		}

		/**
		 * Returns a copy of the array, so a caller that reorders or overwrites entries does not
		 * change the list seen by later callers.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public String getEntityName() {
			return "usageTransactionCharacteristic";
		}

		/**
		 * Creates a new parent holder on each call, rooted at this holder's usageId reference, so
		 * conditions on the usage transaction's columns are reached through that reference.
		 */
		public final UsageTransaction.EntityProperties lookOnParentUsage() {
			return new UsageTransaction.EntityProperties(usageId);
		}

		/**
		 * Same pattern as lookOnParentUsage, rooted at the characteristicTypeId reference.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(
					characteristicTypeId);
		}

		/**
		 * Optional column with length 16. The DTO setter for this value stores it as given,
		 * without the length argument the other string setters pass.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValue",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL                      ",
						/* required= */ false,
						/* cobolColumnLength */
						16,
						/* autoIncrement= */0));

		/**
		 * Optional column with length 254. The DTO setter for this value passes the same 254 to
		 * modifyVarCharString.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"adhocCharacteristicValue",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"ADHOC_CHAR_VAL                ",
						/* required= */ false,
						/* cobolColumnLength */
						254,
						/* autoIncrement= */0));

		/**
		 * The five foreign-key value columns share one shape: optional, length 50, and the DTO
		 * setters each pass 50.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValueForeignKey1",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL_FK1                  ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValueFK2",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL_FK2                  ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValueFK3",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL_FK3                  ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValueFk4",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL_FK4                  ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"characteristicValueFK5",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"CHAR_VAL_FK5                  ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		/**
		 * Optional search column with length 50. The change handler refreshes it on every add or
		 * change through CharacteristicHelper.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata<String>(this,
						"searchCharacteristicValue",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"SRCH_CHAR_VAL                 ",
						/* required= */ false,
						/* cobolColumnLength */
						50,
						/* autoIncrement= */0));

		/**
		 * Descriptor for the whole composite key, as opposed to the separate descriptors for its
		 * three parts further down.
		 */
		public final IdProperty<UsageTransactionCharacteristic> id = new IdProperty<UsageTransactionCharacteristic>(
				this, /* dbTable= */"D1_USAGE_CHAR                 ",
				/* dbKeyFormatString= */"D1T285P0    ",
				/* dbKeyPDB= */"D1  ");

		/**
		 * Required key part with length 3. When a new DTO arrives with a null or zero sequence,
		 * prepareToAdd in the change handler fills it in.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata<BigInteger>(this, "sequence",
						/* dbTable= */"D1_USAGE_CHAR                 ",
						/* dbColumn= */"SEQ_NUM                       ",
						/* required= */ true,
						/* cobolColumnLength */
						3,
						/* autoIncrement= */0));

		/**
		 * Reference to the owning usage transaction. It is a primary-key part (pkPropertyFK true)
		 * and may not be empty (optionalReference false).
		 */
		public final UsageTransaction.EntityProperties.ReferenceProperty usageId = new UsageTransaction.EntityProperties.ReferenceProperty(this,
				"usageId", /* dbTable= */"D1_USAGE_CHAR                 ",
				/* dbKeyFormatString= */"D1T285R1    ",
				/* dbKeyPDB= */"D1  ",
				/* pkPropertyFK= */true,
				/* optionalReference= */false);

		/**
		 * Reference to the characteristic type; like usageId, it is a non-optional part of the
		 * primary key.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId",
				/* dbTable= */"D1_USAGE_CHAR                 ",
				/* dbKeyFormatString= */"D1T285R2    ",
				/* dbKeyPDB= */"D1  ",
				/* pkPropertyFK= */true,
				/* optionalReference= */false);

		/**
		 * Version descriptor for the same table, matching the Versioned interface this entity
		 * extends.
		 */
		public final VersionProperty version = new VersionProperty(this,
				/* dbTable= */"D1_USAGE_CHAR                 ");

		/**
		 * Must stay below all the descriptor fields. Instance initializers run in textual order,
		 * so if this array came first it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
				characteristicValue, adhocCharacteristicValue,
				characteristicValueForeignKey1, characteristicValueFK2,
				characteristicValueFK3, characteristicValueFk4,
				characteristicValueFK5, searchCharacteristicValue, sequence,
				usageId, characteristicTypeId, id, version };

	}

	/**
	 * An interface field, and so implicitly public static final. It is the single shared holder,
	 * built with the private constructor.
	 */
	EntityProperties properties = new EntityProperties();
}
