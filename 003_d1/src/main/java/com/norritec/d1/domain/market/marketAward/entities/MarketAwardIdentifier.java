/*
 * Defines the entity contract for a record keyed by its parent market award plus an
 * identifier-type lookup, carrying a string value and a version. The nested EntityProperties holds
 * one property object per persisted column, and query code uses these objects to build conditions.
 * The shared static instance `properties` is the root holder with no referencing property; the
 * public constructor instead builds a holder reached through another entity's reference.
 * ReferenceProperty is the kind of property other entities use to point at this one, and it can
 * compare its current value against a lazily created old-value companion to detect changes.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup;

/**
 * Combines composite-key, owned-child and versioned behaviour; the key's parent part is what ties
 * each record to its owning market award.
 */
public interface MarketAwardIdentifier extends CompositeKeyedBusinessEntity<MarketAwardIdentifier>, OwnedChildEntity<MarketAwardIdentifier>, Versioned {

	/**
	 * Root property holder for queries that start from this entity; it is built by the private
	 * constructor, so it has no referencing property.
	 */
	public final static EntityProperties properties = new EntityProperties();

	/**
	 * Returns the {@link MarketAwardIdentifier_Id} that uniquely identifies this business entity.
	 * @return id
	 */
	public MarketAwardIdentifier_Id getId();

	/**
	 * Resolves the parent market award part of the composite key.
	 */
	public com.norritec.d1.domain.market.marketAward.entities.MarketAward fetchIdMarketAward();


	/**
	 * Returns the identifier-type part of the composite key.
	 */
	public com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup fetchIdMarketAwardIdentifierType();

	/**
	 * This gets the value of the ID_VALUE field.
	 * @return ID Value
	 */
	public java.lang.String getIdValue();

	/**
	 * Returns the non-persistent DTO creation api for the current object.
	 * @return DTO
	 */
	public MarketAwardIdentifier_DTO getDTO();

	/**
	 * This class is used to introspect the business object. Used in conjunction with the generics version of the query API.
	 */
	public static class EntityProperties extends PropertyHolder<MarketAwardIdentifier> {

		/**
		 * Passing null marks this holder as the root rather than one reached through a reference.
		 */
		private EntityProperties(){
			super(null);
		}

		/**
		 * Used when another entity navigates to this one, so conditions built from these
		 * properties are tied to that referencing property.
		 */
		public EntityProperties(Property<MarketAwardIdentifier> referencingProperty){
			super(referencingProperty);
		}

		/**
		 * Builds the parent's holder chained through marketAwardId, so a query on this entity can
		 * add conditions on the parent's columns.
		 */
		public MarketAward.EntityProperties lookOnParentMarketAward(){
			return new MarketAward.EntityProperties(this.marketAwardId);
		}

		public String getEntityName() {
			return "marketAwardIdentifier";
		}

		public final Property[] getAllProperties() {
			// Returns a copy of the array, so callers cannot replace or reorder the entries of the
			// shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Table and column names are passed space-padded exactly as they stand.
		 */
		public final StringProperty idValue = new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_MKT_AWARD_IDENTIFIER       ", "ID_VALUE                      ", false, 120, 0));
		public final com.norritec.base.api.changehandling.IdProperty<MarketAwardIdentifier> id = new com.norritec.base.api.changehandling.IdProperty<MarketAwardIdentifier>(this, "D1_MKT_AWARD_IDENTIFIER       ", "D1T514P0    ", "D1  ");
		public final LookupProperty<com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup> marketAwardIdentifierType = new LookupProperty<com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup>(new SinglePropertyStaticMetadata(this, "marketAwardIdentifierType", "D1_MKT_AWARD_IDENTIFIER       ", "MKT_AWARD_ID_TYPE_FLG         ", true, 4, 0));
		/**
		 * The link to the parent; it is the reference that lookOnParentMarketAward hands to
		 * MarketAward.EntityProperties.
		 */
		public final MarketAward.EntityProperties.ReferenceProperty marketAwardId = new MarketAward.EntityProperties.ReferenceProperty(this, "marketAwardId", "D1_MKT_AWARD_IDENTIFIER       ", "D1T514R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_MKT_AWARD_IDENTIFIER       ");

		/**
		 * Must stay below the property fields: instance initializers run in textual order, so
		 * moving it above them would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {idValue, 
			marketAwardIdentifierType, 
			marketAwardId, 
			id, 
			version, 
		};

		/**
		 * Typed reference to this entity; its isEqualTo overloads accept only another such
		 * reference or a MarketAwardIdentifier_Id, and both delegate to privateEqualTo.
		 */
		public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketAwardIdentifier> {

			public ReferencePropertyValue(PropertyHolder pholder, String propertyName, String tblName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
				super(pholder, propertyName, tblName, dbName, owner, isInPK, isOptionalFKProperty);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue property) {return privateEqualTo(property);}

			public com.norritec.base.api.changehandling.Condition isEqualTo(MarketAwardIdentifier_Id id) {return privateEqualTo(id);}

			public String getReferencedTableName() {
				// Unlike the metadata strings above, this table name is not space-padded.
				return "D1_MKT_AWARD_IDENTIFIER";
			}
		}

		/**
		 * The current-value form of the reference, which adds access to the previous value and a
		 * changed-condition.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder pholder, String propertyName, String tblName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
				super(pholder, propertyName, tblName, dbName, owner, isInPK, isOptionalFKProperty);
			}

			/**
			 * Cached companion describing the previous value; created on first use.
			 */
			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue(){
				// Built lazily with the same holder, name, table, column, owner and flags, so
				// repeated calls return the same companion object.
				if(this.oldValue == null){
					this.oldValue = new ReferencePropertyValue(super.getPropertyHolder(), super.getPropertyName(), super.getTableName(), super.getDbName(), super.getOwner(), super.isPKForeignKeyProperty(), super.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			public com.norritec.base.api.changehandling.Condition wasChanged(){
				// A change is expressed as the negation of equality between the current reference
				// and its old-value companion.
				return this.isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion(){
				// This property stands for the current value, so it reports itself as not the old
				// version.
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}

		}

	}

}
