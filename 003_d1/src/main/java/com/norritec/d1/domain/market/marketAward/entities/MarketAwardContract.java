/*
 * Declares the link between a market contract and a market award as a child entity keyed by both
 * parents' ids, together with the property metadata used to build conditions on it. The shared
 * properties instance holds an id property and two reference properties, each tied to a table
 * name, a column code and an owner code. The lookOnParent methods give property holders that reach
 * either parent through the matching reference. The nested reference types compare the current
 * value with a lazily built old value to express change conditions.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;

public interface MarketAwardContract
	extends CompositeKeyedBusinessEntity<MarketAwardContract>, OwnedChildEntity<MarketAwardContract> {

	/**
	 * Returns the ID for a MarketAwardContract.
	 * @return a MarketAwardContract_Id object.
	 */
	public MarketAwardContract_Id getId();

	/**
	 * Single shared metadata instance, built with the private constructor, so it has no
	 * referencing property.
	 */
	public EntityProperties properties = new EntityProperties();

	/**
	 * Fetches the MarketContract instance identified by the MarketContract component of this ID.
	 * @return a MarketContract object.
	 */
	public MarketContract fetchIdMarketContract();

	/**
	 * Fetches the MarketAward instance identified by the MarketAward component of this ID.
	 * @return a MarketAward object.
	 */
	public MarketAward fetchIdMarketAward();

	/**
	 * Gets a DTO from this entity.
	 * @return a MarketAwardContract_DTO
	 */
	public MarketAwardContract_DTO getDTO();

	/**
	 * Properties collection class.
	 */
	public static class EntityProperties 
		extends PropertyHolder<MarketAwardContract> {

		/**
		 * Used when this entity is reached through another entity's reference, which is handed to
		 * the holder.
		 */
		public EntityProperties(Property<MarketAwardContract> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketAwardContract";
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the array kept by this
		 * holder.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

        /**
         * The table, column and owner strings are passed with their trailing padding as given;
         * unlike the references below, the id property carries no property name.
         */
        public final IdProperty<MarketAwardContract> id = new IdProperty<MarketAwardContract>(this,
                "D1_MKT_AWARD_CONTRACT         ", "D1T512P0    ", "D1  ");

        /**
         * Both references are marked as part of the key and not optional, matching the two-part
         * composite id.
         */
        public final MarketContract.EntityProperties.
			ReferenceProperty marketContractId =
			new MarketContract.EntityProperties.
			ReferenceProperty(this, "marketContractId",
				"D1_MKT_AWARD_CONTRACT         ", "D1T512R2    ", "D1  ", true, false);

        public final MarketAward.EntityProperties.
			ReferenceProperty marketAwardId =
			new MarketAward.EntityProperties.
			ReferenceProperty(this, "marketAwardId",
				"D1_MKT_AWARD_CONTRACT         ", "D1T512R1    ", "D1  ", true, false);

		/**
		 * Each call builds a fresh holder whose referencing property is the contract reference, so
		 * conditions on the parent are joined through that column.
		 */
		public final MarketContract.EntityProperties lookOnParentMarketContract() {
			return new MarketContract.EntityProperties(marketContractId);
		}

		public final MarketAward.EntityProperties lookOnParentMarketAward() {
			return new MarketAward.EntityProperties(marketAwardId);
		}

		/**
		 * Declared after the fields it lists because instance fields initialize in textual order;
		 * placed above them, the array would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES =
				{marketContractId, marketAwardId, id,};

		public static class ReferenceProperty
				extends ReferencePropertyValue {

			/**
			 * Built on first request and reused afterwards, with the same holder, names and flags
			 * as this property.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from its old value.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always reports itself as the new version of the value.
			 */
			public boolean isOldVersion() { return false; }
			public boolean isNewVersion() { return true; }
		}

		public static class ReferencePropertyValue
				extends ManyToOnePropertyValue<MarketAwardContract> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(MarketAwardContract_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unlike the table names passed to the properties, this name has no trailing padding.
			 */
			public String getReferencedTableName() {
				return "D1_MKT_AWARD_CONTRACT";
			}
		}
	}
}
