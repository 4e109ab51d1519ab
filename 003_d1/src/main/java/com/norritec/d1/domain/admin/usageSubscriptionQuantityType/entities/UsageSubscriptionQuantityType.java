package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

/**
 * Entity with a single-value key, held in the session and versioned. Its descriptions sit in the
 * D1_US_QTY_TYPE_L language table, and its identifiers are owned child rows.
 */
public interface UsageSubscriptionQuantityType extends
	com.norritec.base.api.SimpleKeyedBusinessEntity<UsageSubscriptionQuantityType>,
	com.norritec.base.api.SessionManagedEntity,
	com.norritec.base.api.LocaleDependentBusinessEntity<UsageSubscriptionQuantityType>,
	com.norritec.base.api.Versioned {

	/** The properties object for the BusinessEntity . */
	UsageSubscriptionQuantityType.EntityProperties properties =
		new UsageSubscriptionQuantityType.EntityProperties();

	public UsageSubscriptionQuantityType_Id getId();

	public org.w3c.dom.Document getBusinessObjectXMLDataArea();

	public SubscriptionClassLookup getSubscriptionClass();

	/** Returns the BusinessObject entity associated to this entity. */
	public BusinessObject getMasterBusinessObject();

	/** Returns the BusinessObject entity associated to this entity. */
	public BusinessObject getBusinessObject();

	/** Returns the ServiceTypeD1 entity associated to this entity. */
	public ServiceTypeD1 getServiceType();

	/** Returns the child collection for identifiers. */
	public UsageSubscriptionQuantityTypeIdentifiers getIdentifiers();

	/** Returns the dto for UsageSubscriptionQuantityType. */
	public UsageSubscriptionQuantityType_DTO getDTO();

	/**
	 * Fetches the Language Entity for this language.
	*/
	public UsageSubscriptionQuantityType_Language fetchLanguageEntity();

	/**
	 * Returns the value of the LanguageDescription property.
	*/
	public String fetchLanguageDescription();

	/**
	 * Returns the value of the LanguageLongDescription property.
	*/
	public String fetchLanguageLongDescription();

	/**  The property object for the UsageSubscriptionQuantityType.  */
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantityType> {

		/** Creates a property holder for the entity referenced by a property.
		  * @param referencingProperty - the property that is referencing this property holder's entity
		  */
		public EntityProperties(Property<UsageSubscriptionQuantityType> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Root holder with no referencing property, used only for the shared static properties
		 * field. Holders reached through a reference use the public constructor instead.
		 */
		private EntityProperties() {
			super(null);
		}

		/** Returns the entity name. */
		public String getEntityName() {
			return "usageSubscriptionQuantityType";
		}

		/** Returns the list of all property objects for this entity. */
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			// Builds a new holder on each call, reached through masterBusinessObjectId, so
			// conditions can be written on the business object it points to.
			return new BusinessObject.EntityProperties((Property) masterBusinessObjectId);
		}

		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Same as lookOnMasterBusinessObject, but reached through the separate
			// businessObjectId column.
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		public final ServiceTypeD1.EntityProperties lookOnServiceType() {
			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		}

		/** Returns the list property object for identifiers. */
		public static class Identifiers extends com.norritec.base.api.changehandling.ChildCollectionProperty {

			Identifiers(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**  Returns the property object for the child entity objects. */
			public UsageSubscriptionQuantityTypeIdentifier.EntityProperties childProperties() {
				return UsageSubscriptionQuantityTypeIdentifier.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/** This class is used to constrain ReferenceProperty objects to the correct type. */
		public static class ReferencePropertyValue
		extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<UsageSubscriptionQuantityType> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String columnName, String prefixString, boolean isPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, columnName, prefixString, isPK, isOptional);
			}

			/** Returns a <code>Condition</code> for an <b>equals comparison between two ReferencePropertyValue object </b>. */
			public Condition isEqualTo(UsageSubscriptionQuantityType.EntityProperties.ReferencePropertyValue referenceProperty) {
				return privateEqualTo(referenceProperty);
			}

			/** Returns a <code>Condition</code> for an <b>equals comparison between a ReferenceProperty instance and an entity id </b>. */
			public Condition isEqualTo(UsageSubscriptionQuantityType_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Table that foreign keys pointing at this entity refer to.
				return "D1_US_QTY_TYPE";
			}
		}

		/** This class is used to constrain ReferenceProperty objects to the correct type. */
		public static class ReferenceProperty extends ReferencePropertyValue {

			/** This field is used to prevent the system from creating a new instance of the old value every time getOldValue() is called. */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String columnName, String prefixString, boolean isPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, columnName, prefixString, isPK, isOptional);
			}

			/** Returns a reference to the old value of this property within a business entity.*/
			public ReferencePropertyValue getOldValue(){
				// Created once and reused. The old-value view copies this property's holder, name,
				// table, column, owner and key/optional flags, so it reads the pre-change value of
				// the same column.
				if(oldValue == null){
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/** Returns a condition that can be used to determine whether the property value has changed. */
			public Condition wasChanged(){
				// True when the current value differs from the value held before the change.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This property stands for the new value; the old value is reached only through
			 * getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		/** The business object XML data area property field. */
		public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea =
			new com.norritec.base.api.changehandling.XMLTypeProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_US_QTY_TYPE                ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

		/**
		 * Lookup value stored in US_CLASS_FLG, at most 4 characters.
		 */
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.SubscriptionClassLookup> subscriptionClass =
			new com.norritec.base.api.changehandling.LookupProperty(
			new SinglePropertyStaticMetadata(this, "subscriptionClass", "D1_US_QTY_TYPE                ", "US_CLASS_FLG                  ", false, 4, 0));

		/**
		 * Mandatory reference (isOptional false). It uses a different column from
		 * businessObjectId, so the two may point at different business objects.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId =
			new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_US_QTY_TYPE                ", "D1C580R2    ", "D1  ", false, false);

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
			new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_US_QTY_TYPE                ", "D1C580R1    ", "D1  ", false, false);

		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId =
			new ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_US_QTY_TYPE                ", "D1C580R3    ", "D1  ", false, false);

		/**
		 * Kept in the language table, not the main table. The limit is 100 characters, matching
		 * the DTO setter; the long description below allows 4000.
		 */
		public final com.norritec.base.api.changehandling.StringProperty languageDescription =
			new com.norritec.base.api.changehandling.StringProperty(
				new SinglePropertyStaticMetadata(this, "languageDescription", "D1_US_QTY_TYPE_L              ", "DESCR100                      ", false, 100, 0, true));

		public final com.norritec.base.api.changehandling.StringProperty languageLongDescription =
			new com.norritec.base.api.changehandling.StringProperty(
				new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_US_QTY_TYPE_L              ", "DESCRLONG                     ", false, 4000, 0, true));

		/** The Identifiers property object. */
		public final UsageSubscriptionQuantityType.EntityProperties.Identifiers identifiers =
			new UsageSubscriptionQuantityType.EntityProperties.Identifiers(this, "identifiers", "D1_US_QTY_TYPE_IDENTIFIER     ");

		/** The id property field. */
		public final com.norritec.base.api.changehandling.IdProperty<UsageSubscriptionQuantityType> id =
			new com.norritec.base.api.changehandling.IdProperty(this, "D1_US_QTY_TYPE                ", "D1C580P0    ", "D1  ");

		/** The version property field. */
		public final com.norritec.base.api.changehandling.VersionProperty version =
			new com.norritec.base.api.changehandling.VersionProperty(this, "D1_US_QTY_TYPE                ");

		/**
		 * Must list every property field. It is declared after them because field initializers run
		 * in textual order; moved above them, it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { businessObjectXMLDataArea, subscriptionClass, masterBusinessObjectId, businessObjectId, serviceTypeId, languageDescription, languageLongDescription, identifiers, id, version };
	} /* End of properties class. */

}
