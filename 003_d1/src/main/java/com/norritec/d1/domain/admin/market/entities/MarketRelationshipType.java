/*
 * Declares the market relationship type entity: a versioned, owned child entity keyed by a market
 * id plus a relationship type lookup, which owns two child lists of market service providers and
 * fallback service providers. The nested EntityProperties holds a metadata object for each
 * property, with methods to build conditions, reach the child property sets or step up to the
 * parent market. One shared root instance is exposed as properties. The public constructor creates
 * holders that are reached through a referencing property.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

public interface MarketRelationshipType extends CompositeKeyedBusinessEntity<MarketRelationshipType>,
		OwnedChildEntity<MarketRelationshipType>, Versioned {

	/**
	 * Property metadata for this entity: instances from the public constructor describe the entity
	 * as reached through another property, while the private constructor gives the root holder.
	 */
	public static class EntityProperties extends PropertyHolder<MarketRelationshipType> {

		public EntityProperties(Property<MarketRelationshipType> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketRelationshipType";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace entries in the shared array; the
			// six Property objects themselves are still shared.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The last string argument is the child table name passed on to ChildCollectionProperty.
		 */
		public final MarketServiceProviders marketServiceProviders = new MarketServiceProviders(this,
				"marketServiceProviders", "D1_MKT_VALID_SPR              ");
		public final MarketFallbackServiceProviders marketFallbackServiceProviders = new MarketFallbackServiceProviders(
				this, "marketFallbackServiceProviders", "D1_MKT_FALLBACK_SPR           ");
		public final IdProperty<com.norritec.d1.domain.admin.market.entities.MarketRelationshipType> id = new IdProperty<com.norritec.d1.domain.admin.market.entities.MarketRelationshipType>(
				this, "D1_MKT_REL_TYPE               ", "D1C270P0    ", "D1  ");
		public final LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> marketRelationshipType = new LookupProperty<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup>(
				new SinglePropertyStaticMetadata(
						this, "marketRelationshipType", "D1_MKT_REL_TYPE               ", "MKT_REL_TYPE_FLG              ",
						true, 4, 0));
		public final com.norritec.d1.domain.admin.market.entities.Market.EntityProperties.ReferenceProperty marketId = new com.norritec.d1.domain.admin.market.entities.Market.EntityProperties.ReferenceProperty(
				this, "marketId", "D1_MKT_REL_TYPE               ", "D1C270R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_MKT_REL_TYPE               ");

		// Declared after the properties so that they are already initialized
		private final Property[] ALL_PROPERTIES = { this.marketServiceProviders, this.marketFallbackServiceProviders,
				this.marketRelationshipType, this.marketId, this.id, (Property) this.version
		};

		/**
		 * Links to the market service provider children: childProperties returns that entity's
		 * shared static property holder, and getAbstractChildProperties exposes the same object
		 * under the raw PropertyHolder type.
		 */
		public static class MarketServiceProviders
				extends
					com.norritec.base.api.changehandling.ChildCollectionProperty {

			MarketServiceProviders(
					com.norritec.base.support.changehandlers.PropertyHolder property,
					String propertyName, String tableName) {
				super(property, propertyName, tableName);
			}

			public MarketServiceProvider.EntityProperties childProperties() {
				return MarketServiceProvider.properties;
			}

			@SuppressWarnings("rawtypes")
			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Same pattern as MarketServiceProviders, but it points at the fallback service provider
		 * property holder.
		 */
		public static class MarketFallbackServiceProviders
				extends
					com.norritec.base.api.changehandling.ChildCollectionProperty {

			MarketFallbackServiceProviders(
					com.norritec.base.support.changehandlers.PropertyHolder property,
					String propertyName, String tableName) {
				super(property, propertyName, tableName);
			}

			public MarketFallbackServiceProvider.EntityProperties childProperties() {
				return MarketFallbackServiceProvider.properties;
			}

			@SuppressWarnings("rawtypes")
			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * A many-to-one value that points at a market relationship type row; the isEqualTo
		 * overloads compare it with another such value or with a concrete id.
		 */
		public static class ReferencePropertyValue
				extends
					com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketRelationshipType> {

			public ReferencePropertyValue(
					com.norritec.base.support.changehandlers.PropertyHolder propertyHolder,
					String propertyName, String underlyingTableName, String foreignKeyName, String propertyLevel,
					boolean tableHasLowerLevel, boolean optionalForeignKey) {
				super(propertyHolder, propertyName, underlyingTableName, foreignKeyName, propertyLevel,
						tableHasLowerLevel, optionalForeignKey);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(MarketRelationshipType_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Unlike the padded names passed to the constructors, this table name has no
				// trailing spaces.
				return "D1_MKT_REL_TYPE";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(
					com.norritec.base.support.changehandlers.PropertyHolder propertyHolder,
					String propertyName, String underlyingTableName, String foreignKeyName, String propertyLevel,
					boolean tableHasLowerLevel, boolean optionalForeignKey) {
				super(propertyHolder, propertyName, underlyingTableName, foreignKeyName, propertyLevel,
						tableHasLowerLevel, optionalForeignKey);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// Built lazily once and then cached, copying this property's holder, names and key
				// flags, so repeated wasChanged calls reuse one old-value object.
				if (oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Yields a condition that holds when the current value is not equal to the old
				// one.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// Marks this reference as the new-value side, as opposed to the object returned by
				// getOldValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Wraps marketId in a Market property holder so conditions can be written on the parent
		 * market's properties; each call builds a new holder.
		 */
		public final Market.EntityProperties lookOnParentMarket() {
			return new Market.EntityProperties(this.marketId);
		}
	}

	/**
	 * Root holder shared by all callers, made by the private constructor with no referencing
	 * property.
	 */
	public final static EntityProperties properties = new EntityProperties();

	/**
	 * Returns the entity id.
	 */
	public MarketRelationshipType_Id getId();

	/**
	 * Returns the entity's ID.fetchIdMarket property.
	 */
	public Market fetchIdMarket();

	/**
	 * Returns the entity's ID.fetchIdMarketRelationshipType property.
	 */
	public MarketRelationshipTypeLookup fetchIdMarketRelationshipType();

	/**
	 * Child lists for the two collections that EntityProperties declares.
	 */
	public MarketRelationshipTypeMarketServiceProviders getMarketServiceProviders();

	public MarketRelationshipTypeMarketFallbackServiceProviders getMarketFallbackServiceProviders();

	public MarketRelationshipType_DTO getDTO();
}
