/*
 * Declares the market fallback service provider entity: a versioned child keyed by a market
 * relationship type, a service provider and a start date, with an optional end date. The nested
 * EntityProperties describes each property with its table and column metadata. The shared instance
 * in properties is the root that rules such as the change handler's end date check refer to.
 * Reference properties let a caller step from this entity to the descriptors of the referenced
 * market relationship type or service provider, and compare a reference's current value with its
 * old one.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface MarketFallbackServiceProvider extends 
	CompositeKeyedBusinessEntity<MarketFallbackServiceProvider> , OwnedChildEntity<MarketFallbackServiceProvider> , Versioned {
	
	/**
	 * Interface fields are implicitly static and final, so this one descriptor instance is shared
	 * by all callers; it is built with no referencing property.
	 */
	public EntityProperties properties = new EntityProperties();

	public MarketFallbackServiceProvider_Id getId();

	/**
	 * Each fetchId method returns one part of the composite key.
	 */
	public MarketRelationshipType fetchIdMarketRelationshipType();
	public ServiceProviderD1 fetchIdServiceProvider();
	public Date fetchIdStartDate();

	public Date getEndDate();
	/**
	 *  returns DTO
	 **/
	public MarketFallbackServiceProvider_DTO getDTO();
	

	public static class EntityProperties extends PropertyHolder<MarketFallbackServiceProvider> {

		public EntityProperties(Property<MarketFallbackServiceProvider> referencingProperty) {
		super(referencingProperty);
	}

	private EntityProperties() {
		super(null);
	}

	public String getEntityName() {
		return "marketFallbackServiceProvider";
	}

	public final Property[] getAllProperties() {
		// Returns a copy so callers cannot reorder or replace entries in the shared array.
		return ALL_PROPERTIES.clone();
	}

	//  endDate  [DateProperty]
		public final DateProperty endDate = new DateProperty(new SinglePropertyStaticMetadata(this, "endDate", 
"D1_MKT_FALLBACK_SPR           ", "END_DT                        ", false, 10, 0));

	//  id  [IdProperty]
		public final IdProperty<MarketFallbackServiceProvider> id = 
new IdProperty(this, "D1_MKT_FALLBACK_SPR           ", "D1C272P0    ", "D1  ");

	//  startDate  [DateProperty]
		public final DateProperty startDate = new DateProperty(new SinglePropertyStaticMetadata(this, "startDate", 
"D1_MKT_FALLBACK_SPR           ", "START_DT                      ", true, 10, 0));

	//  marketRelationshipTypeId  [ReferenceProperty]
		public final MarketRelationshipType.EntityProperties.ReferenceProperty marketRelationshipTypeId = 
new MarketRelationshipType.EntityProperties.ReferenceProperty(this, "marketRelationshipTypeId", 
"D1_MKT_FALLBACK_SPR           ", "D1C272R1    ", "D1  ", true, false);

	/**
	 * Builds the market relationship type's descriptors anchored on this reference, so their
	 * property paths run through marketRelationshipTypeId; each call makes a new holder.
	 */
	public final MarketRelationshipType.EntityProperties lookOnParentMarketRelationshipType()
	{
		return new MarketRelationshipType.EntityProperties(marketRelationshipTypeId);
	}

	//  serviceProviderId  [ReferenceProperty]
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = 
new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", 
"D1_MKT_FALLBACK_SPR           ", "D1C272R2    ", "D1  ", true, false);

	public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider()
	{
		return new ServiceProviderD1.EntityProperties(serviceProviderId);
	}

	//  version  [VersionProperty]
		public final  VersionProperty version =
	new VersionProperty(this, "D1_MKT_FALLBACK_SPR           ");

	/**
	 * Field initialisers run in textual order, so this array must stay below every property it
	 * lists; if it were placed earlier it would capture nulls.
	 */
	private final Property[] ALL_PROPERTIES = {endDate, startDate, marketRelationshipTypeId, serviceProviderId, id, version};

	public static class ReferenceProperty extends ReferencePropertyValue {
		private ReferencePropertyValue oldValue;
		public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK,
				boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}
		public ReferencePropertyValue getOldValue() {
			// Built on first call with the same holder, names and key flags as this property, then
			// reused on later calls.
			if (oldValue == null) {
				oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
						isPKForeignKeyProperty(), isOptionalFKProperty());
			}
			return oldValue;
		}
		public Condition wasChanged() {
			// The condition holds when the current reference differs from the old value.
			return isEqualTo(getOldValue()).not();
		}
		public boolean isOldVersion() {
			return false;
		}
		public boolean isNewVersion() {
			return true;
		}
	}

	public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketFallbackServiceProvider> {
		public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK,
				boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}
		/**
		 * Both overloads hand the comparison to privateEqualTo, one against another reference
		 * value and one against a key.
		 */
		public Condition isEqualTo(ReferencePropertyValue other) {
			return privateEqualTo(other);
		}
		public Condition isEqualTo(MarketFallbackServiceProvider_Id id) {
			return privateEqualTo(id);
		}
		public String getReferencedTableName() { return "D1_MKT_FALLBACK_SPR"; }
	}

	}
	
}
