/*
 * The contract for a market service provider entity. Its composite key is made of a market
 * relationship type, a service provider and a start date, and it has an optional end date. It is
 * versioned and owned by a parent. The nested EntityProperties class describes each persisted
 * property (table, column, key role) for change handling. It also offers typed reference
 * properties that can compare a current value with the previous one. A single shared
 * EntityProperties instance is exposed as properties, and validation rules refer to its fields.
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

public  interface MarketServiceProvider extends CompositeKeyedBusinessEntity<MarketServiceProvider>, OwnedChildEntity<MarketServiceProvider>, Versioned {
	
	MarketServiceProvider_Id getId();

	
	MarketRelationshipType fetchIdMarketRelationshipType();

	
	ServiceProviderD1 fetchIdServiceProvider();

	
	Date fetchIdStartDate();


	Date getEndDate();

	
	MarketServiceProvider_DTO getDTO();

	
	
	/**
	 * One instance of this class describes the properties of the entity. When it is built with a
	 * referencing property, it describes the entity as reached through that reference.
	 */
	static class EntityProperties extends PropertyHolder<MarketServiceProvider> {
		public EntityProperties(Property<MarketServiceProvider> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only by the shared properties instance, which has no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		
		public String getEntityName() {
			return "marketServiceProvider";
		}

		
		public final Property[] getAllProperties() {
			// A clone is returned so callers cannot reorder or replace entries in the shared
			// array.
			return ALL_PROPERTIES.clone();
		}

		
		public static class ReferenceProperty	extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder propertyHolder, String _propertyName, String _tableName, String _dbName, String _owner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
				super(propertyHolder,_propertyName, _tableName, _dbName, _owner, isPKForeignKeyProperty, isOptionalFKProperty);
			}

			private ReferencePropertyValue oldValue;

			
			/**
			 * The old-value holder is created on first use, with the same holder, names and key
			 * flags as this property, and is reused after that.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			
			
			public Condition wasChanged()
			{
				// The condition is true when the current reference differs from the old value.
				return  isEqualTo(getOldValue()).not();
			
			}

			
			/**
			 * This property always stands for the new value; the holder returned by getOldValue is
			 * the plain ReferencePropertyValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			
			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketServiceProvider>	 {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String _propertyName, String _tableName, String _dbName, String _owner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
				super(propertyHolder, _propertyName, _tableName, _dbName, _owner, isPKForeignKeyProperty, isOptionalFKProperty);
			}

		public String getReferencedTableName(){
			// The table name returned here is the same table that the property fields below name.
			return "D1_MKT_VALID_SPR";
		}

			
			
			public Condition isEqualTo(ReferencePropertyValue other)
			{
			
				return privateEqualTo(other);
			}

			
			
			public Condition isEqualTo(MarketServiceProvider_Id id) {
				return super.privateEqualTo(id);
			}

		}

		
		/**
		 * Each call builds a new MarketRelationshipType property holder that is reached through
		 * this entity's marketRelationshipTypeId reference.
		 */
		public final MarketRelationshipType.EntityProperties lookOnParentMarketRelationshipType() {
			
			return new MarketRelationshipType.EntityProperties(this.marketRelationshipTypeId);
		}

		
		public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
			
			return new ServiceProviderD1.EntityProperties(this.serviceProviderId);
		}

		

		/**
		 * The string arguments are passed as they stand, trailing spaces included; the boolean and
		 * numeric arguments are the only ones that differ from startDate below.
		 */
		public final DateProperty endDate = new DateProperty(new SinglePropertyStaticMetadata(this, "endDate", "D1_MKT_VALID_SPR              ", "END_DT                        ", false, 10, 0));
		public final IdProperty<MarketServiceProvider> id = new IdProperty(this, "D1_MKT_VALID_SPR              ", "D1C271P0    ", "D1  ");
		public final DateProperty startDate = new DateProperty(new SinglePropertyStaticMetadata(this, "startDate", "D1_MKT_VALID_SPR              ", "START_DT                      ", true, 10, 0));
		/**
		 * The two trailing flags are isPKForeignKeyProperty=true and isOptionalFKProperty=false,
		 * which marks this reference as a required part of the key; serviceProviderId is set up
		 * the same way.
		 */
		public final MarketRelationshipType.EntityProperties.ReferenceProperty marketRelationshipTypeId = new MarketRelationshipType.EntityProperties.ReferenceProperty(this, "marketRelationshipTypeId","D1_MKT_VALID_SPR              ", "D1C271R1    ", "D1  ", true, false);
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId","D1_MKT_VALID_SPR              ", "D1C271R2    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_MKT_VALID_SPR              ");

		/**
		 * This field must stay after the property fields: instance fields are initialized in
		 * textual order, so moving it above them would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES =			
		{
		endDate,
		startDate,
		marketRelationshipTypeId,
		serviceProviderId,
		id,
		version,
		};
	}

	
	/**
	 * Interface fields are implicitly public static final, so this is one shared instance with no
	 * referencing property.
	 */
	EntityProperties properties = new EntityProperties();
}
