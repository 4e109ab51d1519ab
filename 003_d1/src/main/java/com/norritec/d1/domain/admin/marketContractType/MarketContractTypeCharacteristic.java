/*
 * Declares the contract for a characteristic row of a market contract type, keyed by market
 * contract type, characteristic type and sequence. It also holds a static property catalogue that
 * records each attribute's table, column and length metadata. Callers read values through the
 * entity's getters or its DTO. Rules and queries use the shared properties instance to refer to
 * attributes, build conditions and walk to the parent market contract type or characteristic type.
 * The nested reference classes keep a lazily built old value, so a change to a foreign key can be
 * tested as a Condition.
 */
package com.norritec.d1.domain.admin.marketContractType;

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

public interface MarketContractTypeCharacteristic extends CompositeKeyedBusinessEntity<MarketContractTypeCharacteristic>,
	OwnedChildEntity<MarketContractTypeCharacteristic>, Versioned, Characteristic {

	/**
	 * Shared root catalogue built with the private constructor, so it has no referencing property;
	 * the change handler's characteristic value rule is given this instance.
	 */
	public static final MarketContractTypeCharacteristic.EntityProperties properties = new EntityProperties();

	MarketContractTypeCharacteristic_Id getId();

	MarketContractType fetchIdMarketContractType();

	CharacteristicType fetchIdCharacteristicType();

	BigInteger fetchIdSequence();

	String getCharacteristicValueForeignKey1();

	String getCharacteristicValueFK2();

	String getCharacteristicValueFK5();

	String getCharacteristicValue();

	String getAdhocCharacteristicValue();

	String getSearchCharacteristicValue();

	String getCharacteristicValueFK3();

	String getCharacteristicValueFk4();

	MarketContractTypeCharacteristic_DTO getDTO();

	/**
	 * Each instance holds one property object per attribute, and each of these is wired to the
	 * holder through the this argument. The referencing property passed in, or null for the root,
	 * ties the holder to a path from another holder.
	 */
	public static class EntityProperties extends PropertyHolder<MarketContractTypeCharacteristic> {

		/**
		 * Lets a holder be reached through a reference from another holder, the same way the
		 * lookOnParent methods below build parent holders from this holder's reference fields.
		 */
		public EntityProperties(Property<MarketContractTypeCharacteristic> aReferencingPropertyValue) {

			super(aReferencingPropertyValue);
		}

		private EntityProperties() {

			super(null);
		}

		public String getEntityName() {

			return "marketContractTypeCharacteristic";
		}

		public final Property[] getAllProperties() {

			// Returns a copy of the array, so callers cannot replace or reorder the entries in
			// this holder's list; the property objects themselves are shared.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each string property passes the attribute name, the blank-padded table and column names,
		 * a flag, the column length and zero; the 50 here is also the limit the DTO setter passes
		 * to modifyVarCharString.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueForeignKey1", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL                      ", false, 16, 0));

		/**
		 * Length 254 matches the limit the DTO setter applies to the ad hoc value, while
		 * characteristicValue above uses 16 and the other value columns use 50.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adhocCharacteristicValue", "D1_MKT_CONTRACT_TYPE_CHAR     ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"searchCharacteristicValue", "D1_MKT_CONTRACT_TYPE_CHAR     ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4", "D1_MKT_CONTRACT_TYPE_CHAR     ", "CHAR_VAL_FK4                  ", false, 50, 0));

		public final IdProperty<MarketContractTypeCharacteristic> id = new IdProperty(this, "D1_MKT_CONTRACT_TYPE_CHAR     ",
				"D1C488P0    ", "D1  ");

		/**
		 * sequence is the only simple property given true for the flag, and the Id class lists it
		 * as its one simple property.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_MKT_CONTRACT_TYPE_CHAR     ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Foreign keys to the two parents; together with sequence they are the three parts the Id
		 * class exposes.
		 */
		public final MarketContractType.EntityProperties.ReferenceProperty marketContractTypeId = new MarketContractType.EntityProperties.ReferenceProperty(
				this, "marketContractTypeId", "D1_MKT_CONTRACT_TYPE_CHAR     ", "D1C488R1    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_MKT_CONTRACT_TYPE_CHAR     ", "D1C488R2    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this, "D1_MKT_CONTRACT_TYPE_CHAR     ");

		/**
		 * Builds a MarketContractType holder whose referencing property is marketContractTypeId,
		 * so the parent's attributes are reached through this entity's foreign key; every call
		 * creates a new holder.
		 */
		public final MarketContractType.EntityProperties lookOnParentMarketContractType() {

			return new MarketContractType.EntityProperties(this.marketContractTypeId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {

			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}

		/**
		 * Declared after every property field because Java runs instance initializers in textual
		 * order; placed earlier, each slot would hold null. It holds 13 entries, and
		 * getAllProperties returns them in this order.
		 */
		private final Property[] ALL_PROPERTIES = {characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5,
			characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4,
			sequence, marketContractTypeId, characteristicTypeId, id, version};

		/**
		 * Reference property that pairs the current foreign key value with an old value, so rules
		 * can ask whether a reference to this characteristic changed.
		 */
		public static class ReferenceProperty extends MarketContractTypeCharacteristic.EntityProperties.ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder aConstructedProperty, String aConstructedPropertyName,
				String aConstructedTableName, String aDatabaseColumnName, String aDatabaseColumnOwner, boolean IsInPK,
				boolean isOptional) {

				super(aConstructedProperty, aConstructedPropertyName, aConstructedTableName, aDatabaseColumnName, aDatabaseColumnOwner,
					IsInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {

				// Built on the first request and then cached. It copies this property's holder,
				// name, table, column, owner, key flag and optional flag, so both values describe
				// the same column.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
						getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * checks if the original value of the foreign key is different from current
			 */
			public Condition wasChanged() {

				// Compares the current value with the cached old value and negates the result; the
				// result is a Condition rather than a boolean, so it is evaluated later by
				// whatever consumes the rule.
				return this.isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always stands for the new value; the separate object returned by
			 * getOldValue is a plain ReferencePropertyValue and does not have these overrides.
			 */
			public boolean isOldVersion() {

				return false;
			}

			public boolean isNewVersion() {

				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContractTypeCharacteristic> {

			public ReferencePropertyValue(PropertyHolder aConstructedProperty, String aConstructedPropertyName,
				String aConstructedTableName, String aDatabaseColumnName, String aDatabaseColumnOwner, boolean isInPK,
				boolean isOptional) {

				super(aConstructedProperty, aConstructedPropertyName, aConstructedTableName, aDatabaseColumnName,
					aDatabaseColumnOwner, isInPK, isOptional);
			}

			/**
			 * Both overloads hand off to privateEqualTo, one with another reference property and
			 * one with a concrete id, so a comparison can target either a column or a fixed key.
			 */
			public Condition isEqualTo(MarketContractTypeCharacteristic.EntityProperties.ReferencePropertyValue aPropValue) {

				return this.privateEqualTo(aPropValue);
			}

			public Condition isEqualTo(MarketContractTypeCharacteristic_Id anId) {

				return this.privateEqualTo(anId);
			}

			/**
			 * Returns the table name without the trailing blanks used in the column metadata
			 * above.
			 */
			public String getReferencedTableName() {

				return "D1_MKT_CONTRACT_TYPE_CHAR";
			}
		}
	}
}
