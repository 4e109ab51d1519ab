package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.Property;

/**
 * Entity keyed by a single id. It is locale dependent: both description fields live in the
 * language table D1_MKT_PRODUCT_SET_L, not in D1_MKT_PRODUCT_SET. It is also versioned, with its
 * characteristics held as an owned child collection.
 */
public interface MarketProductSet
	extends
		com.norritec.base.api.SimpleKeyedBusinessEntity<MarketProductSet>,
		com.norritec.base.api.SessionManagedEntity,
		com.norritec.base.api.LocaleDependentBusinessEntity<MarketProductSet>,
		com.norritec.base.api.Versioned
{
	/**
	 * This method is used to access the properties in this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	/**
	 * Returns the id property of the business entity.
	 */
	public com.norritec.d1.domain.admin.marketProductSet.MarketProductSet_Id getId();
	
	/**
	 * &nbsp;The XML version of the maintenance object located in the XMLTYPE column BO_XML_DATA_AREA,of the table D1_MKT_PRODUCT_SET.
	 * 
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea();
	
	/**
	 * &nbsp;Use this field to differentiate between a product set and service product set.  A product set is used by pricing.
	 * 
	 */
	public com.norritec.d1.api.lookup.ProductSetCategoryLookup getProductSetCategory();
	
	/**
	 * Business Object - It defines the business rules and how the elements are linked together for this entity type. 
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();
	
	/**
	 * Service type of the product set.
	 * 
	 */
	public com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1 getServiceType();
	
	/**
	 * Market -  A market represents a region that can have unique sets of constraints and configurable settings relating to a service delivery option. It also represents the set of customer needs and for which a common energy commodity, rate schedule, product, or product option selection may be offered. Markets are a key product design feature. Any product, rate, product option, product option service class or rate schedule that is made available for one market may not be applicable or available in another market. For example, there may be a market for the service territory of a gas and electric utility, the service territory of a water utility, and so on.     
	 */
	public com.norritec.d1.domain.admin.market.entities.Market getMarket();
	
	/**
	 * Division (optional) - A division represents an administrative unit within an organization. It can be used in a variety of ways such as to represent a service territory within a utility. Divisions can roll up to account balance units.
	 * 
	 */
	public com.norritec.d1.domain.admin.division.entities.Division_Id getDivisionId();
	
	/**
	 * Returns the division entity.
	 */
	public com.norritec.d1.domain.admin.division.entities.Division fetchDivision();
	
	/**
	 * Includes Characteristics
	 * 
	 */
	public com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristics getCharacteristics();
	
	/**
	 * Returns a list of all 'Characteristics' child entities related to this entity. <p>See {@link MarketProductSetCharacteristics}.
	 */
	public java.util.List getSortedCharacteristicsOfType(
		com.norritec.base.domain.common.characteristicType.CharacteristicType characteristicType
	);
	
	/**
	 * This method will create a DTO, using the runtime type of this entity, in order to allow modifying this entity using the 
	 * resulting DTO.
	 */
	public MarketProductSet_DTO getDTO();
	
	/**
	 * Returns the language entity of the business entity.
	 */
	public MarketProductSet_Language fetchLanguageEntity();
	
	/**
	 * &amp;nbsp;The description of the product set. Required for multi-language installations.
	 * 
	 */
	public java.lang.String fetchLanguageDescription();
	
	/**
	 * &amp;nbsp;Use this field to provide extensive notes regarding this object.
	 * 
	 */
	public java.lang.String fetchLanguageLongDescription();
	
	/**
	 * Contains properties for MarketProductSet.
	 */
	static class EntityProperties
		extends com.norritec.base.support.changehandlers.PropertyHolder<MarketProductSet>
	{
		/**
		 * Builds the root holder behind the static properties field. A null referencing property
		 * means paths start at this entity itself rather than through a reference from another
		 * one.
		 */
		private EntityProperties() {
			super(null);
		}
		
		/**
		 * Scoped holder used when another entity reaches this one through a reference, as the
		 * characteristic's lookOnParentMarketProductSet does. Conditions built from it then follow
		 * that reference.
		 */
		public EntityProperties(
		com.norritec.base.api.Property<MarketProductSet> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Returns the entity name.
		 */
		public java.lang.String getEntityName() {
			// Fixed entity name; the characteristic's properties and DTO use their own name in the
			// same form.
			return "marketProductSet";
		}
		
		/**
		 * Returns the composite properties which are owned by MarketProductSet.
		 */
		public static class Characteristics 
			extends com.norritec.base.api.changehandling.ChildCollectionProperty {
			/**
			 * Package-private, so only the characteristics field of EntityProperties creates this
			 * collection property.
			 */
			Characteristics(
				com.norritec.base.support.changehandlers.PropertyHolder parent,
				String name,
				String tableName
			) {
				super(parent, name, tableName);
			}
			
			/**
			 * Returns properties of the child entity.
			 */
			public com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic.EntityProperties childProperties() {
				// Hands back the child's shared static properties rather than a holder scoped to
				// this parent.
				return com.norritec.d1.domain.admin.marketProductSet.MarketProductSetCharacteristic.properties;
			}
			
			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * This class is used to describe properties which are references to other entities.
		 */
		static public class ReferencePropertyValue
			extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketProductSet>
		{
			public ReferencePropertyValue(
				com.norritec.base.support.changehandlers.PropertyHolder childPropertiesHolder, 
				java.lang.String propertyName, 	
				java.lang.String tableName, 	
				java.lang.String referenceColumnName, 	
				java.lang.String externalEntityName, 	
				boolean primaryKeyColumn, 	
				boolean foreignKeyNullable
			) {
				super(childPropertiesHolder, propertyName, tableName, referenceColumnName, externalEntityName, primaryKeyColumn, foreignKeyNullable);
			}
			
			public com.norritec.base.api.changehandling.Condition isEqualTo(
			ReferencePropertyValue referenceProperty
			) {
				return privateEqualTo(referenceProperty);
			}
			
			public com.norritec.base.api.changehandling.Condition isEqualTo(MarketProductSet_Id id) 
			{
				return privateEqualTo(id);
			}
			
			/**
			 * Returns the referenced table name.
			 */
			public java.lang.String getReferencedTableName() {
				return "D1_MKT_PRODUCT_SET";
			}
			
		}
		
		/**
		 * This property is used for filtering of the MarketProductSet entity.
		 */
		static public class ReferenceProperty
			extends ReferencePropertyValue
		{
			/**
			 * Built on first use by getOldValue and then reused for every later call.
			 */
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(
				com.norritec.base.support.changehandlers.PropertyHolder childPropertiesHolder, 
				java.lang.String propertyName, 	
				java.lang.String tableName, 	
				java.lang.String referenceColumnName, 	
				java.lang.String externalEntityName, 	
				boolean primaryKeyColumn, 	
				boolean foreignKeyNullable
			) {
				super(childPropertiesHolder, propertyName, tableName, referenceColumnName, externalEntityName, primaryKeyColumn, foreignKeyNullable);
			}
			
			/**
			 * The old value carries the same holder, name, table, column, owner and key flags as
			 * this property. It is built as a plain ReferencePropertyValue, not a
			 * ReferenceProperty, so it has no old value of its own.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(
					getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * True when the current reference differs from the value it had before the change.
			 */
			public com.norritec.base.api.changehandling.Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
			
			/**
			 * This property always stands for the new state; the prior state is reached only
			 * through getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
			
		}
		
		/**
		 * This method will return an EntityProperties object that can be used to access the properties 
		 * of the referenced business object via a scoping class.
		 */
		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject() {
			// Scopes business object properties through businessObjectId, so conditions on them
			// follow this entity's business object reference.
			return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(businessObjectId);
		}
		
		/**
		 * Contains properties for D1-ServiceType.
		 */
		public final com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1.EntityProperties lookOnServiceType() {
			return new com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1.EntityProperties(serviceTypeId);
		}
		
		/**
		 * Contains properties for Market.
		 */
		public final com.norritec.d1.domain.admin.market.entities.Market.EntityProperties lookOnMarket() {
			return new com.norritec.d1.domain.admin.market.entities.Market.EntityProperties(marketId);
		}
		
		/**
		 * This method will return an EntityProperties object that can be used to access the properties 
		 * of the referenced division via a scoping class.
		 */
		public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties lookOnDivision() {
			// The division reference is the only one declared with a nullable foreign key (true as
			// its last argument). Conditions scoped through it must therefore allow for sets that
			// have no division.
			return new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties(divisionId);
		}
		
		/**
		 * &nbsp;The XML version of the maintenance object located in the XMLTYPE column BO_XML_DATA_AREA,of the table D1_MKT_PRODUCT_SET.
		 */
		public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MKT_PRODUCT_SET            " , "BO_XML_DATA_AREA              ", false, 1073741824, 0)
		);
		
		/**
		 * &nbsp;Use this field to differentiate between a product set and service product set.  A product set is used by pricing.
		 */
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ProductSetCategoryLookup> productSetCategory = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ProductSetCategoryLookup>(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "productSetCategory", "D1_MKT_PRODUCT_SET            " , "PRODUCT_SET_CATEGORY_FLG      ", false, 4, 0)
		);
		
		/**
		 * Business Object - It defines the business rules and how the elements are linked together for this entity type.
		 */
		public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MKT_PRODUCT_SET            " , "D1C508R2    ", "D1  ", false, false);
		
		/**
		 * Service type of the product set.
		 */
		public final com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_MKT_PRODUCT_SET            " , "D1C508R3    ", "D1  ", false, false);
		
		/**
		 * Market -  A market represents a region that can have unique sets of constraints and configurable settings relating to a service delivery option. It also represents the set of customer needs and for which a common energy commodity, rate schedule, product, or product option selection may be offered. Markets are a key product design feature. Any product, rate, product option, product option service class or rate schedule that is made available for one market may not be applicable or available in another market. For example, there may be a market for the service territory of a gas and electric utility, the service territory of a water utility, and so on.    
		 */
		public final com.norritec.d1.domain.admin.market.entities.Market.EntityProperties.ReferenceProperty marketId = new com.norritec.d1.domain.admin.market.entities.Market.EntityProperties.ReferenceProperty(this, "marketId", "D1_MKT_PRODUCT_SET            " , "D1C508R1    ", "D1  ", false, false);
		
		/**
		 * Division (optional) - A division represents an administrative unit within an organization. It can be used in a variety of ways such as to represent a service territory within a utility. Divisions can roll up to account balance units.
		 */
		public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty divisionId = new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_MKT_PRODUCT_SET            " , "D1C508R4    ", "D1  ", false, true);
		
		/**
		 * &amp;nbsp;The description of the product set. Required for multi-language installations.
		 */
		public final com.norritec.base.api.changehandling.StringProperty languageDescription = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageDescription", "D1_MKT_PRODUCT_SET_L          " , "DESCR100                      ", false, 100, 0, true)
		);
		
		/**
		 * &amp;nbsp;Use this field to provide extensive notes regarding this object.
		 */
		public final com.norritec.base.api.changehandling.StringProperty languageLongDescription = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_MKT_PRODUCT_SET_L          " , "DESCRLONG                     ", false, 4000, 0, true)
		);
		
		/**
		 * Includes Characteristics
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_MKT_PRODUCT_SET_CHAR       ");
		
		/**
		 * Primary key of D1_MKT_PRODUCT_SET. The table name is padded with trailing spaces in the
		 * same way as every other table name in this holder, and must keep that padding to match.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<MarketProductSet> id = new com.norritec.base.api.changehandling.IdProperty<MarketProductSet>(this, "D1_MKT_PRODUCT_SET            ", "D1C508P0    ","D1  ");
		
		/**
		 * Version column of the same table, backing the Versioned contract this entity extends.
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_MKT_PRODUCT_SET            ");
		
		/**
		 * Returns an array of all the properties which are owned by MarketProductSet.
		 */
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace or reorder entries in the array every
			// caller shares.
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Must stay below every field it lists. Instance initializers run in textual order, so
		 * moving it higher would store nulls. Any new property has to be added here too, or
		 * getAllProperties will leave it out.
		 */
		private final Property[] ALL_PROPERTIES = {
			businessObjectXMLDataArea	/* &nbsp;The XML version of the maintenance object located in the XMLTYPE column BO_XML_DATA_AREA,of the table D1_MKT_PRODUCT_SET.
 */
		,	productSetCategory	/* &nbsp;Use this field to differentiate between a product set and service product set.  A product set is used by pricing.
 */
		,	businessObjectId	/* Business Object - It defines the business rules and how the elements are linked together for this entity type.
 */
		,	serviceTypeId	/* Service type of the product set.
 */
		,	marketId	/* Market -  A market represents a region that can have unique sets of constraints and configurable settings relating to a service delivery option. It also represents the set of customer needs and for which a common energy commodity, rate schedule, product, or product option selection may be offered. Markets are a key product design feature. Any product, rate, product option, product option service class or rate schedule that is made available for one market may not be applicable or available in another market. For example, there may be a market for the service territory of a gas and electric utility, the service territory of a water utility, and so on.    
 */
		,	languageDescription	/* &amp;nbsp;The description of the product set. Required for multi-language installations.
 */
		,	languageLongDescription	/* &amp;nbsp;Use this field to provide extensive notes regarding this object.
 */
		,	characteristics /* Includes Characteristics
 */
		,	divisionId	/* Division (optional) - A division represents an administrative unit within an organization. It can be used in a variety of ways such as to represent a service territory within a utility. Divisions can roll up to account balance units.
 */
		,	id
		,	version
		};
	}
}
