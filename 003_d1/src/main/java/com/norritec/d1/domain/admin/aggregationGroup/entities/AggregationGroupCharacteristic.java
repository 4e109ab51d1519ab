package com.norritec.d1.domain.admin.aggregationGroup.entities;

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
 * Aggregation Group Characteristic
 * 
 * 
 */
public interface AggregationGroupCharacteristic extends CompositeKeyedBusinessEntity<AggregationGroupCharacteristic>, OwnedChildEntity<AggregationGroupCharacteristic>, Versioned, Characteristic {

	EntityProperties properties = new EntityProperties();

	/***** Entity Properties *****/

	public abstract AggregationGroupCharacteristic_Id getId();

	/**
	 * The key has three parts: the group, the characteristic type and a sequence. Both references
	 * are registered with isInPK true, as is sequence.
	 */
	AggregationGroup fetchIdAggregationGroup();

	CharacteristicType fetchIdCharacteristicType();

	/**
	 * The change handler fills this in with the next free value when it arrives null or zero.
	 */
	BigInteger fetchIdSequence();

	/**
	 * The foreign key accessor names are not uniform (ForeignKey1, FK2, Fk4). Each one matches its
	 * property field name and must be used as spelled.
	 */
	String getCharacteristicValueForeignKey1();

	String getCharacteristicValueFK2();

	String getCharacteristicValueFK5();

	String getCharacteristicValue();

	String getAdhocCharacteristicValue();

	/**
	 * Refreshed by the change handler on every add or change through
	 * CharacteristicHelper.updateSearchCharacteristicValue.
	 */
	String getSearchCharacteristicValue();

	String getCharacteristicValueFK3();

	String getCharacteristicValueFk4();

	/***** Entity Conversion *****/

	/**
	 * Gets instance of this entity, as a DTO
	 * 
	 * @return Proxy implementation of DTO Interface type, with properties populated from this Entity
	 */
	AggregationGroupCharacteristic_DTO getDTO();
	

	/**
	 * The Property Holder offers a way to write generic code and define operations on properties.
	 * 
	 */
	class EntityProperties extends PropertyHolder<AggregationGroupCharacteristic> {

		/**
		 * Builds a holder reached through a reference key, so conditions apply to the referenced
		 * characteristic row.
		 */
		public EntityProperties(Property<AggregationGroupCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only for the static properties field, which
		 * AggregationGroup.EntityProperties.Characteristics.childProperties returns.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "aggregationGroupCharacteristic";
		}

		public final Property[] getAllProperties() {
			// A shallow copy, so callers cannot replace entries in the shared array.
			// ALL_PROPERTIES must stay declared after the fields it lists.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Characteristic Value Foreign Key 1
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueForeignKey1", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL_FK1                  ", 
				false, 50, 0));

		/**
		 * Characteristic Value Foreign Key 2
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueFK2", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL_FK2                  ", 
				false, 50, 0));

		/**
		 * Characteristic Value Foreign Key 5
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueFK5", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL_FK5                  ", 
				false, 50, 0));

		/**
		 * Characteristic Value
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValue", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL                      ", 
				false, 16, 0));

		/**
		 * Ad Hoc Characteristic Value
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
				this, "adhocCharacteristicValue", "D1_AGG_GROUP_CHAR             ", "ADHOC_CHAR_VAL                ", 
				false, 254, 0));

		/**
		 * Search Characteristic Value
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
				this, "searchCharacteristicValue", "D1_AGG_GROUP_CHAR             ", "SRCH_CHAR_VAL                 ", 
				false, 50, 0));

		/**
		 * Characteristic Value Foreign Key 3
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueFK3", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL_FK3                  ", 
				false, 50, 0));

		/**
		 * Characteristic Value Foreign Key 4
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueFk4", "D1_AGG_GROUP_CHAR             ", "CHAR_VAL_FK4                  ", 
				false, 50, 0));

		/**
		 * id
		 */
		public final IdProperty<AggregationGroupCharacteristic> id = new IdProperty<AggregationGroupCharacteristic>(this, 
				"D1_AGG_GROUP_CHAR             ", "D1C460P0    ", "D1  ");

		/**
		 * Sequence
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(
				this, "sequence", "D1_AGG_GROUP_CHAR             ", "SEQ_NUM                       ", 
				true, 3, 0));

		/**
		 * Aggregation Group
		 */
		public final AggregationGroup.EntityProperties.ReferenceProperty aggregationGroupId = new AggregationGroup.EntityProperties.ReferenceProperty(this,
				"aggregationGroupId", "D1_AGG_GROUP_CHAR             ", "D1C460R1    ", 
				"D1  ", true, false);

		/**
		 * Characteristic Type
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
				"characteristicTypeId", "D1_AGG_GROUP_CHAR             ", "D1C460R2    ", 
				"D1  ", true, false);

		/**
		 * version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_AGG_GROUP_CHAR             ");

		/**
		 * Reference to a characteristic row. It carries the new value, with a lazily built old
		 * value so that wasChanged can compare the two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Allows access to the old value of the property.
			 */
			public ReferencePropertyValue getOldValue() {
				// Created once and cached. It uses the same table, column, owner and key flags as
				// this property.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), 
							getTableName(), getDbName(), getOwner(), 
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroupCharacteristic> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Check if Reference column equals another Reference column
			 * 
			 * @param refProperty
			 *            The other reference column.
			 * @return the Condition representing this equality
			 */
			public Condition isEqualTo(AggregationGroupCharacteristic.EntityProperties.ReferencePropertyValue refProperty) {
				return privateEqualTo(refProperty);
			}

			/**
			 * Check if Reference column equals entity's ID
			 * 
			 * @param refId
			 *            The entity id to compare with.
			 * @return the Condition representing this equality
			 */
			public Condition isEqualTo(AggregationGroupCharacteristic_Id refId) {
				return privateEqualTo(refId);
			}

			public String getReferencedTableName() {
				// Returned without the blank padding used in the property metadata strings.
				return "D1_AGG_GROUP_CHAR";
			}
		}

		/**
		 * Navigates to the parent entity by the 'aggregationGroupId' key stored in table D1_AGG_GROUP_CHAR
		 *
		 * @return parent entity for aggregationGroup
		 */
		public final AggregationGroup.EntityProperties lookOnParentAggregationGroup() {
			// aggregationGroupId is part of the primary key, so this leads to the owning group.
			return new AggregationGroup.EntityProperties(aggregationGroupId);
		}

		/**
		 * Navigates to the parent entity by the 'characteristicTypeId' key stored in table D1_AGG_GROUP_CHAR
		 *
		 * @return parent entity for characteristicType
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		// The array of all properties declared in
		// this property 
		private final Property[] ALL_PROPERTIES = new Property[] { 
			characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, 
			searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, sequence, aggregationGroupId, 
			characteristicTypeId, id, version, 
		};

	}


}
