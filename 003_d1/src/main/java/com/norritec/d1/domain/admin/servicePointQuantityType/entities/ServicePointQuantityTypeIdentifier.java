/*
 * Describes the identifier child of a service point quantity type for building Conditions. The
 * interface lists its accessors, and EntityProperties holds one metadata object for each persisted
 * attribute, with its table and column. Each identifier row belongs to a parent through
 * servicePointQuantityTypeId, which is flagged as part of the primary key. Each row also carries a
 * quantity identifier type lookup and three optional references. The shared properties instance is
 * what the parent's identifiers collection returns as its child holder, and the lookOn methods
 * start holders on the referenced entities.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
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
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

public interface ServicePointQuantityTypeIdentifier extends CompositeKeyedBusinessEntity<ServicePointQuantityTypeIdentifier>, OwnedChildEntity<ServicePointQuantityTypeIdentifier>, LocaleDependentBusinessEntity<ServicePointQuantityTypeIdentifier>, Versioned {

	/**
	 * Implicitly static and final. This is the one root holder, and
	 * ServicePointQuantityType.EntityProperties.Identifiers.childProperties also returns it.
	 */
	public EntityProperties properties = new EntityProperties();

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	// Logical Attributes
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public ServicePointQuantityTypeIdentifier_Id getId();

	public ServicePointQuantityType fetchIdServicePointQuantityType();

	public QuantityIdentifierTypeLookup fetchIdQuantityIdentifierType();

	/**
	 * Each of the three optional references has an id getter and a fetch method that resolves the
	 * entity. The DTO's fetch methods return null when the id is null or reports isNull().
	 */
	public UnitOfMeasureD1_Id getUnitOfMeasureId();

	public UnitOfMeasureD1 fetchUnitOfMeasure();

	public TimeOfUseD1_Id getTimeOfUseId();

	public TimeOfUseD1 fetchTimeOfUse();

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	// Inherited Methods
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public ServicePointQuantityTypeIdentifier_DTO getDTO();

	public ServicePointQuantityTypeIdentifier_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public String fetchLanguageLongDescription();

	@SuppressWarnings("unchecked")
	public static class EntityProperties
			extends PropertyHolder<ServicePointQuantityTypeIdentifier> {

		public EntityProperties(Property<ServicePointQuantityTypeIdentifier> referencingProperty) {
			// Roots the holder at another entity's reference property, so its conditions go
			// through that foreign key.
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "servicePointQuantityTypeIdentifier";
		}

		public final Property[] getAllProperties() {
			// Returns a copy on each call; ALL_PROPERTIES itself stays private and unchanged.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Foreign-key type for references to an identifier row. isEqualTo compares it with another
		 * such reference or with a concrete composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointQuantityTypeIdentifier> {

			public ReferencePropertyValue(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(ServicePointQuantityTypeIdentifier_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				return "D1_SP_QTY_TYPE_IDENTIFIER";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created lazily in getOldValue with this property's own metadata, then reused.
			 */
			private ReferencePropertyValue oldValue = null;

			public ReferenceProperty(
										PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if(oldValue == null){
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Condition that holds when the current value differs from the cached old value.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// Marks this property as the new side of a change; the old side is the separate
				// object returned by getOldValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The flags false, true mean outside the primary key and optional. timeOfUseId and
		 * serviceQuantityIdentifierId use the same pair, so any of the three may be absent on a
		 * row.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_SP_QTY_TYPE_IDENTIFIER     ", "D1C546R2    ", "D1  ", false, true);

		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			// Builds a fresh holder on each call, rooted at unitOfMeasureId; the other lookOn
			// methods work the same way with their own reference.
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_SP_QTY_TYPE_IDENTIFIER     ", "D1C546R3    ", "D1  ", false, true);

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this, "serviceQuantityIdentifierId", "D1_SP_QTY_TYPE_IDENTIFIER     ", "D1C546R4    ", "D1  ", false, true);

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		/**
		 * Both descriptions name the language table with the _L suffix. The DTO setters pass the
		 * same sizes, 100 and 4000, to modifyVarCharString.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SP_QTY_TYPE_IDENTIFIER_L   ", "DESCR100                      ", false, 100, 0, true));
		public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_SP_QTY_TYPE_IDENTIFIER_L   ", "DESCRLONG                     ", false, 4000, 0, true));
		public final IdProperty<ServicePointQuantityTypeIdentifier> id = new IdProperty(this, "D1_SP_QTY_TYPE_IDENTIFIER     ", "D1C546P0    ", "D1  ");
		/**
		 * Lookup-valued attribute in its own column, read through fetchIdQuantityIdentifierType.
		 */
		public final LookupProperty<QuantityIdentifierTypeLookup> quantityIdentifierType = new LookupProperty(new SinglePropertyStaticMetadata(this, "quantityIdentifierType", "D1_SP_QTY_TYPE_IDENTIFIER     ", "QTY_ID_TYPE_FLG               ", true, 4, 0));
		/**
		 * The only reference here flagged as part of the primary key (true) and required (false).
		 * It ties each identifier row to its parent service point quantity type; the parent's
		 * identifiers collection is the other side of the link.
		 */
		public final ServicePointQuantityType.EntityProperties.ReferenceProperty servicePointQuantityTypeId = new ServicePointQuantityType.EntityProperties.ReferenceProperty(this, "servicePointQuantityTypeId", "D1_SP_QTY_TYPE_IDENTIFIER     ", "D1C546R1    ", "D1  ", true, false);

		public final ServicePointQuantityType.EntityProperties lookOnParentServicePointQuantityType() {
			// Works the other way from the parent's Identifiers.childProperties: it starts from an
			// identifier and continues into the parent's properties.
			return new ServicePointQuantityType.EntityProperties(servicePointQuantityTypeId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_SP_QTY_TYPE_IDENTIFIER     ");
		/**
		 * Must follow every field it lists, because field initialisers run top to bottom and an
		 * earlier position would capture nulls. Keep it in step when properties are added.
		 */
		private final Property[] ALL_PROPERTIES = {
			languageDescription,
			languageLongDescription,
			unitOfMeasureId,
			timeOfUseId,
			serviceQuantityIdentifierId,
			quantityIdentifierType,
			servicePointQuantityTypeId,
			id,
			version,};
	}
}
