/*
 * Declares the characteristic row attached to a usage subscription service point: a versioned,
 * owned child that also implements Characteristic. Its key is the parent service-point row, a
 * characteristic type and an effective date. The parent reaches these rows through its
 * characteristics property, whose childProperties returns the static properties defined here, so
 * both entities share one metadata holder for this table. Getters expose the value, an ad hoc
 * value, five foreign-key value slots and a search value, each described by a StringProperty over
 * table D1_US_SP_CHAR. The nested reference classes let other holders point at this row and
 * compare old and new references in conditions.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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

public interface UsageSubscriptionServicePointCharacteristic extends CompositeKeyedBusinessEntity<UsageSubscriptionServicePointCharacteristic>, OwnedChildEntity<UsageSubscriptionServicePointCharacteristic>, Versioned, Characteristic {

	/**
	 * Returned by the parent's Characteristics.childProperties, so the parent's collection and
	 * this entity read the same holder. It is built with the private constructor and so is not
	 * reached through any reference.
	 */
	public static final EntityProperties properties = new EntityProperties();
	/**
	 *
	 * Get the composite key of this usage subscription service point characteristic.
	 *
	 */
	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePointCharacteristic_Id getId();

	/**
	 *
	 * Accessor method for the parent usage subscription service point referenced by the key property
	 * "usageSubscriptionServicePointId".
	 *
	 */
	com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint fetchIdUsageSubscriptionServicePoint();
	/**
	 *
	 * Accessor method for the characteristic type referenced by the key property "characteristicTypeId".
	 *
	 */
	CharacteristicType fetchIdCharacteristicType();
	/**
	 *
	 * Effective date of this characteristic, part of the key of this entity.
	 *
	 */
	Date fetchIdEffectiveDate();
	/**
	 *
	 * Characteristic value.
	 *
	 */
	String getCharacteristicValue();
	/**
	 *
	 * Ad hoc characteristic value.
	 *
	 */
	String getAdhocCharacteristicValue();
	/**
	 *
	 * Characteristic value foreign key 1.
	 *
	 */
	String getCharacteristicValueForeignKey1();
	/**
	 *
	 * Characteristic value foreign key 2.
	 *
	 */
	String getCharacteristicValueFK2();
	/**
	 *
	 * Characteristic value foreign key 3.
	 *
	 */
	String getCharacteristicValueFK3();
	/**
	 *
	 * Characteristic value foreign key 4.
	 *
	 */
	String getCharacteristicValueFk4();
	/**
	 *
	 * Characteristic value foreign key 5.
	 *
	 */
	String getCharacteristicValueFK5();
	/**
	 *
	 * Search Characteristic Value.
	 *
	 */
	String getSearchCharacteristicValue();

	/**
	 * Transfer copy of this row. The DTO's setters for the ad hoc, foreign-key and search values
	 * pass the same widths as the metadata below: 254 and 50.
	 */
	UsageSubscriptionServicePointCharacteristic_DTO getDTO();
	/**
	* Provides access to the property metadata of this entity.
	*/
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionServicePointCharacteristic> {

		/**
		 * Used when another holder refers to this row through a reference property.
		 */
		public EntityProperties(Property<UsageSubscriptionServicePointCharacteristic> referencingProperty) {
			super(referencingProperty);
		}
		private EntityProperties() { super(null); }

		@Override
		public String getEntityName(){
			// Same string as the DTO's entityName, which ties both to this entity.
			return "usageSubscriptionServicePointCharacteristic";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy of the array so callers cannot alter the holder's own list; the
			// property objects inside are shared.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Metadata arguments are the holder, property name, padded table, padded column, a flag
		 * that is false for every value field, then two numbers. For the ad hoc, foreign-key and
		 * search values, the first number matches the limit the DTO setter passes.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_US_SP_CHAR                 ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_US_SP_CHAR                 ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_US_SP_CHAR                 ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_US_SP_CHAR                 ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_US_SP_CHAR                 ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_US_SP_CHAR                 ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_US_SP_CHAR                 ", "CHAR_VAL_FK5                  ", false, 50, 0));
		/**
		 * Refreshed by the change handler through
		 * CharacteristicHelper.updateSearchCharacteristicValue on every add or change.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_US_SP_CHAR                 ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		/**
		 * Property standing for the whole composite key of a D1_US_SP_CHAR row.
		 */
		public final IdProperty<UsageSubscriptionServicePointCharacteristic> id = new IdProperty<UsageSubscriptionServicePointCharacteristic>(this, "D1_US_SP_CHAR                 ", "D1M217P0    ", "D1  ");
		/**
		 * The only plain field with the flag set to true, matching its place in the key as exposed
		 * by fetchIdEffectiveDate.
		 */
		public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_US_SP_CHAR                 ", "EFFDT                         ", true, 10, 0));
		/**
		 * Reference to the owning service-point row. Its type is the parent's ReferenceProperty,
		 * whose true and false arguments fill the isInPK and isOptional positions.
		 */
		public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.EntityProperties.ReferenceProperty usageSubscriptionServicePointId = new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.EntityProperties.ReferenceProperty(this, "usageSubscriptionServicePointId", "D1_US_SP_CHAR                 ", "D1M217R1    ", "D1  ", true, false);
		/**
		 * Builds a new parent holder whose referencing property is
		 * usageSubscriptionServicePointId; this is the call the parent's public constructor
		 * serves.
		 */
		public final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.EntityProperties lookOnParentUsageSubscriptionServicePoint() {
			return new com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.EntityProperties (usageSubscriptionServicePointId);
		}
		/**
		 * Reference to the characteristic type, the second key part, read through
		 * fetchIdCharacteristicType.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_US_SP_CHAR                 ", "D1M217R2    ", "D1  ", true, false);
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties (characteristicTypeId);
		}
		/**
		 * Version column of D1_US_SP_CHAR, matching the version field carried by the DTO.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_US_SP_CHAR                 ");

		/**
		 * Must follow every field it lists, because instance initializers run in declaration order
		 * and an earlier placement would store nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,
			effectiveDate,
			usageSubscriptionServicePointId,
			characteristicTypeId,
			id,
			version
		};

		/**
		 * Lets other holders refer to a characteristic row and build conditions on whether that
		 * reference changed.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Builds one old-value twin with identical holder, names and flags on first use, then
			 * reuses it.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Condition that is true when the current reference is not equal to the old value from
			 * getOldValue.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the new side of a change; the twin from getOldValue has no such
			 * override.
			 */
			public boolean isOldVersion() {
				return false;
			}
			public boolean isNewVersion() {
				return true;
}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionServicePointCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Compares with another reference property, delegating to privateEqualTo as the key
			 * overload below does.
			 */
			public Condition isEqualTo(ReferencePropertyValue testValue) {
				return privateEqualTo(testValue);
			}
			public Condition isEqualTo(UsageSubscriptionServicePointCharacteristic_Id testValue) {
				return privateEqualTo(testValue);
			}

			public String getReferencedTableName() {
				// Bare table name, without the padding used in the metadata strings.
				return "D1_US_SP_CHAR";
			}

		}

	}
}
