/*
 * Describes the characteristic record attached to a usage subscription market participant, keyed
 * by that participant, a characteristic type and an effective date. The static properties holder
 * supplies one typed property object per column for building change-handling conditions. Its
 * reference properties link to the parent participant and to the characteristic type. The fetch
 * and get methods read the key parts and value columns of a loaded entity, and getDTO returns that
 * data as the matching transfer object.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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
 * Usage Subscription Market Participant Characteristic
 */
public interface UsageSubscriptionMarketParticipantCharacteristic extends CompositeKeyedBusinessEntity<UsageSubscriptionMarketParticipantCharacteristic>, OwnedChildEntity<UsageSubscriptionMarketParticipantCharacteristic>, Versioned, Characteristic {

	/**
	 * Root holder shared by every caller; it is built with no referencing property, unlike the
	 * holders returned by the lookOnParent methods.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	public UsageSubscriptionMarketParticipantCharacteristic_Id getId();

	/**
	 * Each property field is constructed with this holder as its first argument. That ties it to
	 * the root holder, or to the referencing property given in the public constructor.
	 */
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionMarketParticipantCharacteristic> {
		
		public EntityProperties(Property<UsageSubscriptionMarketParticipantCharacteristic> referencingProperty) {
			super(referencingProperty);
		}
		
		private EntityProperties() {
			super(null);
		}
		
		public String getEntityName() {
			return "usageSubscriptionMarketParticipantCharacteristic";
		}
		
		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the array the holder
		 * keeps.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
	
		/**
		 * The trailing numbers give the column length and a zero. The lengths are 50 for the
		 * foreign-key and search columns, 16 for characteristicValue and 254 for the ad hoc value,
		 * and they match the limits the DTO setters pass to modifyVarCharString.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL_FK1                  ", false, 50, 0));
	
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL_FK2                  ", false, 50, 0));
	
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL_FK5                  ", false, 50, 0));
	
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL                      ", false, 16, 0));
	
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_US_MKT_PART_CHAR           ", "ADHOC_CHAR_VAL                ", false, 254, 0));
	
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_US_MKT_PART_CHAR           ", "SRCH_CHAR_VAL                 ", false, 50, 0));
	
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL_FK3                  ", false, 50, 0));
	
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_US_MKT_PART_CHAR           ", "CHAR_VAL_FK4                  ", false, 50, 0));
	
		/**
		 * Identity property over the whole composite key, as opposed to the separate key-part
		 * properties below.
		 */
		public final IdProperty<UsageSubscriptionMarketParticipantCharacteristic> id = new IdProperty(this, "D1_US_MKT_PART_CHAR           ", "D1M483P0    ", "D1  ");
	
		/**
		 * The only simple property built with its boolean flag set to true; the effective date is
		 * also the third part of the composite key in _Id.
		 */
		public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate", "D1_US_MKT_PART_CHAR           ", "EFFDT                         ", true, 10, 0));
	
		/**
		 * Both reference properties pass true for isInPK and false for isOptional, so each is a
		 * required key part, matching US_MP_ID and CHAR_TYPE_CD in _Id.
		 */
		public final UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty usMpId = new UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty(this, "usMpId", "D1_US_MKT_PART_CHAR           ", "D1M483R1    ", "D1  ", true, false);
	
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_US_MKT_PART_CHAR           ", "D1M483R2    ", "D1  ", true, false);
	
		public final VersionProperty version = new VersionProperty(this,"D1_US_MKT_PART_CHAR           ");
	
		/**
		 * Builds a fresh holder for the parent participant's properties, reached through usMpId; a
		 * new holder is created on every call.
		 */
		public final UsageSubscriptionMarketParticipant.EntityProperties lookOnParentUsMp() {
			return new UsageSubscriptionMarketParticipant.EntityProperties(usMpId);
		}
	
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}
	
		/**
		 * Reference property that pairs the current value with a lazily created old value, so
		 * wasChanged can compare the two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
		
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
		
			private ReferencePropertyValue oldValue;
		
			/**
			 * Created on first request with the same holder, name, table, column, owner and key
			 * flags as this property, then reused on later calls.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),  isOptionalFKProperty());
				}
				return oldValue;
			}
		
			/**
			 * The condition holds when the reference no longer equals the value recorded as old.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
		
			/**
			 * This object stands for the new value. The copy from getOldValue is a plain
			 * ReferencePropertyValue and does not carry these overrides.
			 */
			public boolean isOldVersion() {return false;}
			public boolean isNewVersion() {return true;}
		}
	
	
		/**
		 * Base value type for references to this entity. Both isEqualTo overloads forward to
		 * privateEqualTo, comparing against either another reference value or a concrete composite
		 * id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionMarketParticipantCharacteristic> {
		
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName,  owner, isInPK, isOptional);
			}
		
		
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
		
			public Condition isEqualTo(UsageSubscriptionMarketParticipantCharacteristic_Id id) {
				return privateEqualTo(id);
			}
		
			public String getReferencedTableName() {
				return "D1_US_MKT_PART_CHAR";
			}
		}
	
	/**
	 * Declared after all the property fields because instance initializers run in source order;
	 * placed earlier, every entry would still be null. It lists all 13 property objects of the
	 * holder.
	 */
	private final Property[] ALL_PROPERTIES = {characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, effectiveDate, usMpId, characteristicTypeId, id, version};
	}

	public UsageSubscriptionMarketParticipant fetchIdUsMp();

	public CharacteristicType fetchIdCharacteristicType();

	public Date fetchIdEffectiveDate();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK5();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public String getSearchCharacteristicValue();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public UsageSubscriptionMarketParticipantCharacteristic_DTO getDTO();

}
