/*
 * Contract for a link entity between a parent and a child market product, with an optional market
 * award, keyed by a composite id and owned as a child. The nested EntityProperties describes each
 * property with its table, column and owner codes for building change-handling conditions. Its
 * lookOn methods move into a referenced entity's properties through the matching reference
 * property. ReferenceProperty adds a lazily made old-value counterpart and a wasChanged condition.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.market.marketAward.entities.MarketAward;

/**
 * Market Product Referenced Product
 * 
 */
public interface MarketProductReferencedMarketProduct extends CompositeKeyedBusinessEntity<MarketProductReferencedMarketProduct>,
	OwnedChildEntity<MarketProductReferencedMarketProduct> {

	/**
	 * Interface fields are implicitly static and final, so this root holder, built with no
	 * referencing property, is shared by all users.
	 */
	EntityProperties properties = new EntityProperties();

	/**
	 * Holds references to all of the properties contained on this entity including the properties for
	 * the non-Id fields as well as the IdProperty that contains the identifying properties for this
	 * entity.
	 */
	class EntityProperties extends PropertyHolder<MarketProductReferencedMarketProduct> {

		/**
		 * Used when these properties are reached through another entity's reference property.
		 */
		public EntityProperties(Property<MarketProductReferencedMarketProduct> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketProductReferencedMarketProduct";
		}

		/**
		 * Hands out a copy, so callers cannot reorder or replace entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}


	      /**
	       * The two flags are isInPK and isOptionalFK; the award is outside the key, while the
	       * parent and child references below pass true as key parts.
	       */
	      public final MarketAward.EntityProperties.ReferenceProperty marketAwardId = new MarketAward.EntityProperties.ReferenceProperty(this, "marketAwardId", "D1_REFERENCED_MKT_PRODUCT     ", "D1T519R3    ", "D1  ", false, false); 

 
	    /**
	     * Each call builds a fresh MarketAward holder chained through marketAwardId.
	     */
	    public final MarketAward.EntityProperties lookOnMarketAward(){
	          return new MarketAward.EntityProperties(this.marketAwardId);
	    }

	    public final com.norritec.base.api.changehandling.IdProperty<MarketProductReferencedMarketProduct>  id  = new com.norritec.base.api.changehandling.IdProperty(this, "D1_REFERENCED_MKT_PRODUCT     ", "D1T519P0    ", "D1  ");

	    public final MarketProduct.EntityProperties.ReferenceProperty parentMarketProductId = new MarketProduct.EntityProperties.ReferenceProperty(this, "parentMarketProductId", "D1_REFERENCED_MKT_PRODUCT     ", "D1T519R1    ", "D1  ", true, false); 

 
	    public final MarketProduct.EntityProperties lookOnParentParentMarketProduct(){
	          return new MarketProduct.EntityProperties(this.parentMarketProductId);
	    }

	    public final MarketProduct.EntityProperties.ReferenceProperty childMarketProductId = new MarketProduct.EntityProperties.ReferenceProperty(this, "childMarketProductId", "D1_REFERENCED_MKT_PRODUCT     ", "D1T519R2    ", "D1  ", true, false); 

 
	    public final MarketProduct.EntityProperties lookOnParentChildMarketProduct(){
	          return new MarketProduct.EntityProperties(this.childMarketProductId);
	    }

		/**
		 * The array must stay after the fields it lists, because Java rejects forward references
		 * to instance fields in initialisers.
		 */
		private final Property[] ALL_PROPERTIES = { marketAwardId, parentMarketProductId, childMarketProductId, id};


		/**
		 * Conditions are built either against another property value or against a fixed id of this
		 * entity type.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketProductReferencedMarketProduct> {

			public ReferencePropertyValue(PropertyHolder holder, final String propName,
				                              final String tableName, final String dbColumnName,
				                              final String owner, final boolean isInPK, boolean isOptionalFK
				) {
					super(holder, propName, tableName, dbColumnName, owner, isInPK, isOptionalFK);
			}

			public  com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			public  com.norritec.base.api.changehandling.Condition isEqualTo(MarketProductReferencedMarketProduct_Id id) {
				return super.privateEqualTo(id);
			}

			/**
			 * Returns the table name unpadded, unlike the padded names passed to the property
			 * constructors.
			 */
			public String getReferencedTableName() {
				return "D1_REFERENCED_MKT_PRODUCT";
			}
		}


		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created on first request and reused afterwards.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, final String propName,
				                              final String tableName, final String dbColumnName,
				                              final String owner, final boolean isInPK, boolean isOptionalFK
				) {
					super(holder, propName, tableName, dbColumnName, owner, isInPK, isOptionalFK);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// The counterpart repeats this property's holder, name, table, column, owner
					// and key flags, as a plain ReferencePropertyValue.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The property counts as changed when its current value is not equal to its old
			 * counterpart.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(getOldValue()).not();
			}

			/**
			 * This property always stands for the new version, never the old one.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

    }
	

	/**
	 * Returns the identifying object for this entity.
	 *
	 * @return	an identifying object of type <code>MarketProductReferencedMarketProduct_Id</code>.
	 */
	public MarketProductReferencedMarketProduct_Id getId();

	/**
	 * Gets the value of the MarketProduct property identified by "parentMarketProductId".
	 * <p>
	 * 	The parent market product.
	 */
	public MarketProduct fetchIdParentMarketProduct();
	/**
	 * Gets the value of the MarketProduct property identified by "childMarketProductId".
	 * <p>
	 * 	The child market product.
	 */
	public MarketProduct fetchIdChildMarketProduct();

	/**
	 * Returns a reference to an instance of the MarketAward entity.
	 */
	public MarketAward getMarketAward();

	/**
	 * Populate from this object
	 *
	 * @return Result of type <code>MarketProductReferencedMarketProduct_DTO</code> containing the entity's keys and attributes.
	 */
	public MarketProductReferencedMarketProduct_DTO getDTO();

}
