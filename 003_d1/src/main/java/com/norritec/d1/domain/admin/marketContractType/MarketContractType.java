package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.PricingCategoryLookup;
import com.norritec.d1.api.lookup.UniqeContractBuyersLookup;
import com.norritec.d1.domain.admin.market.entities.Market;

import java.util.List;

import org.w3c.dom.Document;

/**
 * MODULE: D1
 */
public interface MarketContractType
extends SimpleKeyedBusinessEntity<MarketContractType>, SessionManagedEntity, LocaleDependentBusinessEntity<MarketContractType>, Versioned {
	
	/**
	 * Change handling properties of the entity.
	 */
	EntityProperties properties = new EntityProperties();

	/**
	 * Returns the id of the instance.
	 * @return (1) the id of the instance.
	 */
	public MarketContractType_Id getId();

	/**
	 * Returns the XML representation of the business object data.
	 * @return (0:1) returns the XML representation of the business object data.
	 */
	public Document getBusinessObjectXMLDataArea();

	/**
	 * Returns the value of the 'Unique Contract Buyers' field.
	 */
	public UniqeContractBuyersLookup getUniqeContractBuyers();

	/**
	 * Returns the value of the 'Pricing Category' field.
	 */
	public PricingCategoryLookup getPricingCategory();

	/** 
	 * Returns the default business object for the instance. 
	 * @return (1) the default business object for the instance. 
	 */
	public BusinessObject getBusinessObject();

	/**
	 * Returns the master business object for the instance.
	 * @return (1) the master business object for the instance.
	 */
	public BusinessObject getMasterBusinessObject();

	/**
	 * Returns the market associated with the instance.
	 * @return (1) the market associated with the instance.
	 */
	public Market getMarket();

	/**
	 * Returns the collection of characteristics associated with the market contract type.
	 * @return (1) the collection of characteristics associated with the market contract type.
	 */
	public MarketContractTypeCharacteristics getCharacteristics();

	/**
	 * Returns the sorted list of characteristic instances of the specified type.
	 * @param characteristicType (1:1) the characteristic type
	 * @return the list of characteristic instances of the specified type
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

	/**
	 * Returns a DTO based on the entity instance.
	 * @return a DTO based on the entity instance.
	 */
	public MarketContractType_DTO getDTO();

	/**
	 * Returns the language entity.
	 * @return the language entity.
	 */
	public MarketContractType_Language fetchLanguageEntity();

	/**
	 * Returns the language description.
	 */
	public String fetchLanguageDescription();

	/**
	 * Returns the language long description.
	 */
	public String fetchLanguageLongDescription();


	/**
	 * Standard Entity Properties Class
	 */
	public static class EntityProperties extends PropertyHolder<MarketContractType> {

		public EntityProperties(
				Property<MarketContractType> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Builds the root holder used by the static properties field; the other constructor builds
		 * holders reached through a reference property.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns the name of the owning entity of the property
		 */
		public String getEntityName() {
			// Must match the entity name in lower camel case.
			return "marketContractType";
		}
		
		/**
		 * Returns all the properties for an object in Entity object structure not
		 * including ChildEntityProperty. 
		 */
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Returns the 'Business Object XML Data Area' field.
		 */
		public final XMLTypeProperty businessObjectXMLDataArea =
			new XMLTypeProperty(
				new SinglePropertyStaticMetadata(this,
					"businessObjectXMLDataArea",
					"D1_MKT_CONTRACT_TYPE          ",
					"BO_XML_DATA_AREA              ",
					false, 1073741824, 0));

		/**
		 * Returns the 'Unique Contract Buyers' field.
		 */
		public final LookupProperty<UniqeContractBuyersLookup> uniqeContractBuyers =
			new LookupProperty<UniqeContractBuyersLookup>(
				new SinglePropertyStaticMetadata(this,
					"uniqeContractBuyers",
					"D1_MKT_CONTRACT_TYPE          ",
					"UNIQUE_CONT_BUYERS_FLG        ",
					false, 4, 0));

		/**
		 * Returns the 'Pricing Category' field.
		 */
		public final LookupProperty<PricingCategoryLookup> pricingCategory =
			new LookupProperty<PricingCategoryLookup>(
				new SinglePropertyStaticMetadata(this,
					"pricingCategory",
					"D1_MKT_CONTRACT_TYPE          ",
					"PRICING_CATEGORY_FLG          ",
					false, 4, 0));

		/**
		 * Return the 'Default Business Object' property
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
			new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId",
				"D1_MKT_CONTRACT_TYPE          ",
				"D1C486R2    ",
				"D1  ",
				false, false);

		/**
		 * Return the 'Master Business Object' property
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId =
			new BusinessObject.EntityProperties.ReferenceProperty(
				this, "masterBusinessObjectId",
				"D1_MKT_CONTRACT_TYPE          ",
				"D1C486R3    ",
				"D1  ",
				false, false);

		/**
		 * Return the 'Market' fk property
		 */
		public final Market.EntityProperties.ReferenceProperty marketId =
			new Market.EntityProperties.ReferenceProperty(
				this, "marketId",
				"D1_MKT_CONTRACT_TYPE          ",
				"D1C486R1    ",
				"D1  ",
				false, false);

		/**
		 * Returns the 'Description' field.
		 */
		public final StringProperty languageDescription =
			new StringProperty(
				new SinglePropertyStaticMetadata(this,
					"languageDescription",
					"D1_MKT_CONTRACT_TYPE_L        ",
					"DESCR100                      ",
					false, 100, 0, true));

		/**
		 * Returns the 'Long Description' field.
		 */
		public final StringProperty languageLongDescription =
			new StringProperty(
				new SinglePropertyStaticMetadata(this,
					"languageLongDescription",
					"D1_MKT_CONTRACT_TYPE_L        ",
					"DESCRLONG                     ",
					false, 4000, 0, true));

		/**
		 * Return the 'Characteristics' property
		 */
		public final Characteristics characteristics =
			new Characteristics(this, "characteristics",
				"D1_MKT_CONTRACT_TYPE_CHAR     ");

		/**
		 * Returns the 'id' field.
		 */
		public final IdProperty<MarketContractType> id =
			new IdProperty<MarketContractType>(
				this, "D1_MKT_CONTRACT_TYPE          ",
					  "D1C486P0    ",
					  "D1  ");

		/**
		 * Returns the 'version' field.
		 */
		public final VersionProperty version =
			new VersionProperty(
				this, "D1_MKT_CONTRACT_TYPE          ");

		/**
		 * Return an EntityProperties for the business object looked up by the reference.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Returns a new holder on every call, rooted at the reference property rather than at
			// this entity.
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		/**
		 * Return an EntityProperties for the master business object looked up by the reference.
		 */
		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			return new BusinessObject.EntityProperties((Property) masterBusinessObjectId);
		}

		/**
		 * Return an EntityProperties for the market looked up by the reference.
		 */
		public final Market.EntityProperties lookOnMarket() {
			// Unlike the business object versions, this passes marketId without a cast to
			// Property.
			return new Market.EntityProperties(marketId);
		}

		/**
		 * Java runs instance initializers in the order they appear. This array must stay below
		 * every field it lists, or it would capture nulls. The table, key and owner strings above
		 * are padded with spaces to widths 30, 12 and 4.
		 */
		private final Property[] ALL_PROPERTIES = {
			businessObjectXMLDataArea,
			uniqeContractBuyers,
			pricingCategory,
			businessObjectId,
			masterBusinessObjectId,
			marketId,
			languageDescription,languageLongDescription,
			characteristics,
			id,
			version
		};

		/**
		 * Child property class for the 'Characteristics'
		 */
		public static class Characteristics extends ChildCollectionProperty{
			Characteristics(PropertyHolder parentHolder, String n, String t) {
				super(parentHolder, n, t);
			}

			/**
			 * Returns the child entity's single static holder, not a new one.
			 */
			public MarketContractTypeCharacteristic.EntityProperties childProperties() {
				return MarketContractTypeCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

		}

		/**
		 * Property class for a reference field.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Created lazily by getOldValue() and then reused, so each reference property has one
			 * old-value counterpart.
			 */
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder holder, String n, String t, String db, String o, boolean fkPk, boolean o2) {
				super(holder, n, t, db, o, fkPk, o2);
			}

			/**
			 * The change handling property which represents the old values of the field.
			 */
			public ReferencePropertyValue getOldValue() {
				if ( oldValue == null ) {
					// Copies the name, table, column, owner and both flags, so the old and new
					// values describe the same field when compared.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
						getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Check to see if the field was changed in an update event.
			 */
			public Condition wasChanged() {
				// True when the new reference differs from the old one; it compares against
				// getOldValue(), so the old value is created here if needed.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Property matching the old version of instance.
			 */
			public boolean isOldVersion() { return false; }

			/**
			 * Property matching the new version of instance.
			 */
			public boolean isNewVersion() { return true; }

		}

		/**
		 * Property value class for a reference field.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContractType> {
			public ReferencePropertyValue(PropertyHolder holder, String n, String t, String db, String o, boolean fkPk, boolean o2) {
				super(holder, n, t, db, o, fkPk, o2);
			}

			/**
			 * Compare the equality to another ReferencePropertyValue
			 */
			public Condition isEqualTo(ReferencePropertyValue anotherProperty) {
				// Both overloads take reference types, so a bare null argument is ambiguous at
				// compile time and needs a cast.
				return privateEqualTo(anotherProperty);
			}

			/**
			 * Compare the equality to the id of the instance
			 */
			public Condition isEqualTo(MarketContractType_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the referenced table name.
			 */
			public String getReferencedTableName() {
				// Unpadded table name, unlike the space-padded names in the property metadata.
				return "D1_MKT_CONTRACT_TYPE";
			}
		}

	}
}
