package com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;

/**
 * Owned child of UsageSubscriptionQuantityType. Its composite key is the parent reference plus the
 * identifier type lookup, so a parent has at most one identifier of each type.
 */
public interface UsageSubscriptionQuantityTypeIdentifier extends
	com.norritec.base.api.CompositeKeyedBusinessEntity<UsageSubscriptionQuantityTypeIdentifier>,
	com.norritec.base.api.LocaleDependentBusinessEntity<UsageSubscriptionQuantityTypeIdentifier>,
	com.norritec.base.api.Versioned,
	com.norritec.base.support.api.OwnedChildEntity<UsageSubscriptionQuantityTypeIdentifier> {

	/** The properties object for the BusinessEntity . */
	UsageSubscriptionQuantityTypeIdentifier.EntityProperties properties =
		new UsageSubscriptionQuantityTypeIdentifier.EntityProperties();

	/**  Returns the composite key of the usage subscription quantity type identifier business entity.  */
	public UsageSubscriptionQuantityTypeIdentifier_Id getId();

	/** Returns the usage subscription quantity type part of the id. */
	public UsageSubscriptionQuantityType fetchIdUsageSubscriptionQuantityType();

	/** Returns the usage subscription quantity identifier type part of the id. */
	public UsageSubscriptionQuantityIdentifierTypeLookup fetchIdUsageSubscriptionQuantityIdentifierType();

	/**  Returns the unit of measure associated with the identifier. */
	public UnitOfMeasureD1 getUnitOfMeasure();

	/**
	 * Gives the raw id without loading the time of use, which is optional and may be empty.
	 * fetchTimeOfUse loads the entity.
	 */
	public TimeOfUseD1_Id getTimeOfUseId();

	/**  Returns the time of use associated with the identifier.  */
	public TimeOfUseD1 fetchTimeOfUse();

	/**
	 * Raw id of the optional service quantity identifier. fetchServiceQuantityIdentifier loads the
	 * entity.
	 */
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	/**  Returns the service quantity identifier associated with this identifier.  */
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	/** Returns the dto for UsageSubscriptionQuantityTypeIdentifier. */
	public UsageSubscriptionQuantityTypeIdentifier_DTO getDTO();

	/**
	 * Fetches the Language Entity for this language.
	*/
	public UsageSubscriptionQuantityTypeIdentifier_Language fetchLanguageEntity();

	/**
	 * Returns the value of the LanguageDescription property.
	*/
	public String fetchLanguageDescription();

	/**
	 * Returns the value of the LanguageLongDescription property.
	*/
	public String fetchLanguageLongDescription();

	/**  The property object for the UsageSubscriptionQuantityTypeIdentifier.  */
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantityTypeIdentifier> {

		/** Creates a property holder for the entity referenced by a property.
		  * @param referencingProperty - the property that is referencing this property holder's entity
		  */
		public EntityProperties(Property<UsageSubscriptionQuantityTypeIdentifier> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Root holder with no referencing property, used only for the shared static properties
		 * field.
		 */
		private EntityProperties() {
			super(null);
		}

		/** Returns the entity name. */
		public String getEntityName() {
			return "usageSubscriptionQuantityTypeIdentifier";
		}

		/** Returns the list of all property objects for this entity. */
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot alter the shared array.
			return ALL_PROPERTIES.clone();
		}

		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		/** Returns the property holder of the owning usage subscription quantity type. */
		public final UsageSubscriptionQuantityType.EntityProperties lookOnParentUsageSubscriptionQuantityType() {
			// Navigates back to the owning parent through the usageSubscriptionQuantityTypeId key
			// column. Each call builds a new holder.
			return new UsageSubscriptionQuantityType.EntityProperties(usageSubscriptionQuantityTypeId);
		}

		/** This class is used to constrain ReferenceProperty objects to the correct type. */
		public static class ReferencePropertyValue
		extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<UsageSubscriptionQuantityTypeIdentifier> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String columnName, String prefixString, boolean isPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, columnName, prefixString, isPK, isOptional);
			}

			/** Returns a <code>Condition</code> for an <b>equals comparison between two ReferencePropertyValue object </b>. */
			public Condition isEqualTo(UsageSubscriptionQuantityTypeIdentifier.EntityProperties.ReferencePropertyValue referenceProperty) {
				return privateEqualTo(referenceProperty);
			}

			/** Returns a <code>Condition</code> for an <b>equals comparison between a ReferenceProperty instance and an entity id </b>. */
			public Condition isEqualTo(UsageSubscriptionQuantityTypeIdentifier_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Table that foreign keys pointing at this child entity refer to.
				return "D1_US_QTY_TYPE_IDENTIFIER";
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
				// Created once and reused. It mirrors this property's column and flags, so it
				// reads the pre-change value of the same column.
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
			 * This property stands for the new value; the old value comes from getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		/**
		 * Unit of measure is mandatory (isOptional false), unlike time of use and service quantity
		 * identifier below.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId =
			new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_US_QTY_TYPE_IDENTIFIER     ", "D1C581R2    ", "D1  ", false, false);

		/**
		 * Optional reference (last flag true), so the column may be empty. The DTO fetch returns
		 * null in that case.
		 */
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId =
			new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_US_QTY_TYPE_IDENTIFIER     ", "D1C581R3    ", "D1  ", false, true);

		/**
		 * Optional reference, like timeOfUseId.
		 */
		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId =
			new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this, "serviceQuantityIdentifierId", "D1_US_QTY_TYPE_IDENTIFIER     ", "D1C581R4    ", "D1  ", false, true);

		public final com.norritec.base.api.changehandling.StringProperty languageDescription =
			new com.norritec.base.api.changehandling.StringProperty(
				new SinglePropertyStaticMetadata(this, "languageDescription", "D1_US_QTY_TYPE_IDENTIFIER_L   ", "DESCR100                      ", false, 100, 0, true));

		public final com.norritec.base.api.changehandling.StringProperty languageLongDescription =
			new com.norritec.base.api.changehandling.StringProperty(
				new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_US_QTY_TYPE_IDENTIFIER_L   ", "DESCRLONG                     ", false, 4000, 0, true));

		/** The id property field. */
		public final com.norritec.base.api.changehandling.IdProperty<UsageSubscriptionQuantityTypeIdentifier> id =
			new com.norritec.base.api.changehandling.IdProperty(this, "D1_US_QTY_TYPE_IDENTIFIER     ", "D1C581P0    ", "D1  ");

		/**
		 * Second part of the composite key; the first is usageSubscriptionQuantityTypeId. Stored
		 * in US_QTY_ID_TYPE_FLG, at most 4 characters.
		 */
		public final com.norritec.base.api.changehandling.LookupProperty<UsageSubscriptionQuantityIdentifierTypeLookup> usageSubscriptionQuantityIdentifierType =
			new com.norritec.base.api.changehandling.LookupProperty(
			new SinglePropertyStaticMetadata(this, "usageSubscriptionQuantityIdentifierType", "D1_US_QTY_TYPE_IDENTIFIER     ", "US_QTY_ID_TYPE_FLG            ", true, 4, 0));

		/**
		 * Parent reference, flagged as part of the key (isPK true) and mandatory. It ties each
		 * identifier row to exactly one quantity type.
		 */
		public final UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty usageSubscriptionQuantityTypeId =
			new UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty(this, "usageSubscriptionQuantityTypeId", "D1_US_QTY_TYPE_IDENTIFIER     ", "D1C581R1    ", "D1  ", true, false);

		/** The version property field. */
		public final com.norritec.base.api.changehandling.VersionProperty version =
			new com.norritec.base.api.changehandling.VersionProperty(this, "D1_US_QTY_TYPE_IDENTIFIER     ");

		/**
		 * Must list every property field. It is declared after them because field initializers run
		 * in textual order, and nulls would be captured otherwise.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { unitOfMeasureId, languageDescription, languageLongDescription, timeOfUseId, serviceQuantityIdentifierId, usageSubscriptionQuantityIdentifierType, usageSubscriptionQuantityTypeId, id, version };
	} /* End of properties class. */

}
