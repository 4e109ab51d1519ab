/*
 * Declares the dynamic option type entity contract and the property metadata that change handling
 * and queries use to refer to its fields. The shared static properties holder has one property for
 * each column, for the references to two business objects and a time zone, for the language
 * description, for the characteristics child collection, and for the id and version.
 * getAllProperties hands out a copy of that list. The lookOn methods start a new holder from one
 * reference property, so conditions can reach fields of the referenced entity. The nested
 * reference classes let other entities point at a dynamic option type and test whether that
 * pointer changed.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;

import java.util.List;

public interface DynamicOptionType
extends
SimpleKeyedBusinessEntity<DynamicOptionType>, SessionManagedEntity, LocaleDependentBusinessEntity<DynamicOptionType>, Versioned {

	// Start Dynamic Methods

	public static final EntityProperties properties = new EntityProperties();

	public DynamicOptionType_Id getId();

	public String getBusinessObjectDataArea();

	public TimeInterval getSecondsPerInterval();

	public String getUnitOfMeasure();

	public DynamicOptionClassLookup getDynamicOptionClass();

	public BusinessObject getBusinessObject();

	public BusinessObject getMasterBusinessObject();

	public TimeZone getTimeZone();

	public DynamicOptionTypeCharacteristics getCharacteristics();

	/**
	 * Returns a raw List, so callers must cast the elements themselves.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType);

	public DynamicOptionType_DTO getDTO();

	public DynamicOptionType_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	// End Dynamic Methods

	/**
	 * The properties of the dynamic option type entity.
	 */
	public static class EntityProperties extends PropertyHolder<DynamicOptionType> {

		/**
		 * Used when this entity is reached through a reference held by another entity.
		 * DynamicOptionTypeCharacteristic.lookOnParentDynamicOptionType does this by passing its
		 * dynamicOptionTypeId property here.
		 */
		public EntityProperties(Property<DynamicOptionType> referencingProperty) {

			super(referencingProperty);

		}

		/**
		 * Reserved for the static properties constant, the root holder that has no referencing
		 * property.
		 */
		private EntityProperties() {

			super(null);

		}

		@Override
		public String getEntityName() {
			return "dynamicOptionType";
		}

		@SuppressWarnings("unchecked")
		@Override
		public final Property[] getAllProperties() {

			// Returns a copy, so callers cannot replace or reorder entries in the shared array.
			// The copy is shallow, so the Property objects in it are the same instances.
			return ALL_PROPERTIES.clone();

		}

		/** The business object data area */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_DYN_OPT_TYPE               ", "BO_DATA_AREA                  ", false, 1073741824, 0));

		/** The amount of time each interval represents */
		public final com.norritec.base.api.changehandling.TimeIntervalProperty secondsPerInterval = new com.norritec.base.api.changehandling.TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "secondsPerInterval", "D1_DYN_OPT_TYPE               ", "SEC_PER_INTRVL                ", false, 5, 0));

		/** The unit of measure */
		public final StringProperty unitOfMeasure = new StringProperty(new SinglePropertyStaticMetadata(this, "unitOfMeasure", "D1_DYN_OPT_TYPE               ", "D1_UOM_CD                     ", false, 30, 0));

		/** The dynamic option class */
		public final com.norritec.base.api.changehandling.LookupProperty<DynamicOptionClassLookup> dynamicOptionClass = new com.norritec.base.api.changehandling.LookupProperty<DynamicOptionClassLookup>(new SinglePropertyStaticMetadata(this, "dynamicOptionClass", "D1_DYN_OPT_TYPE               ", "D1_DYN_OPT_CLASS_FLG          ", false, 4, 0));

		/** The business object for the dynamic option type */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DYN_OPT_TYPE               ", "D1C230R1    ", "D1  ", false, false);

		/** The master business object */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_DYN_OPT_TYPE               ", "D1C230R2    ", "D1  ", false, false);

		/** The time zone for this dynamic option type */
		public final com.norritec.base.domain.common.timeZone.TimeZone.EntityProperties.ReferenceProperty timeZoneId = new com.norritec.base.domain.common.timeZone.TimeZone.EntityProperties.ReferenceProperty(this, "timeZoneId", "D1_DYN_OPT_TYPE               ", "D1C230R3    ", "D1  ", false, false);

        /** The language description of the entity.*/
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_DYN_OPT_TYPE_L             ", "DESCR100                      ", false, 100, 0, true));

		/** Child collection of Characteristics. */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DYN_OPT_TYPE_CHAR          ");

		/** The id field */
		public final IdProperty<DynamicOptionType> id = new IdProperty<DynamicOptionType>(this, "D1_DYN_OPT_TYPE               ", "D1C230P0    ", "D1  ");

		/** The versioning property */
		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_TYPE               ");

		/**
		 * Each lookOn method wraps one reference property in a fresh BusinessObject or TimeZone
		 * holder, so a condition can name fields of the referenced row. A new holder is built on
		 * every call.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {

			return new BusinessObject.EntityProperties(this.businessObjectId);
		}
		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {

			return new BusinessObject.EntityProperties(this.masterBusinessObjectId);
		}
		/**
		 * Same pattern as the two business object lookups above, but for the timeZoneId reference.
		 */
		public final TimeZone.EntityProperties lookOnTimeZone() {

			return new TimeZone.EntityProperties(this.timeZoneId);
		}

		/**
		 * Must stay below every field it lists, because instance initializers run in declaration
		 * order. Moving it higher would store nulls for the properties not yet created. A new
		 * property must also be added here, or getAllProperties will not report it.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { businessObjectDataArea, secondsPerInterval, unitOfMeasure, dynamicOptionClass, businessObjectId, masterBusinessObjectId, timeZoneId, languageDescription, characteristics, id, version};

		/**
		 * A Property for a ReferencePropertyValue.
		 *
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String ownerPackage, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {

				super(propertyHolder, propertyName, tableName, dbName, ownerPackage, isPKForeignKeyProperty, isOptionalFKProperty);

			}

			/**
			 * Created on first use and then reused, so every wasChanged call compares against the
			 * same old-value counterpart.
			 */
			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {

				// Copies this property's holder, names, owner and key flags, so the counterpart
				// addresses the same column. It is a plain ReferencePropertyValue, so it does not
				// carry the isOldVersion and isNewVersion overrides below.
				if (oldValue == null ) {

					// Get the OldValue reference for this property
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());

				}

				return oldValue;

			}

			@SuppressWarnings("rawtypes")
			public Condition wasChanged() {

				// Builds a condition rather than a boolean: equality between this reference and
				// its old-value counterpart, negated, so it holds when the two sides differ.
				return isEqualTo(getOldValue()).not();

			}

			/**
			 * Fixed answers that mark this property as the current side of a comparison, the
			 * opposite role from the counterpart returned by getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

		};

		/**
		 * A PropertyValue for a reference to a dynamic option type.
		 *
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionType> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String ownerPackage, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {

				super(propertyHolder, propertyName, tableName, dbName, ownerPackage, isPKForeignKeyProperty, isOptionalFKProperty);

			}

			
			/**
			 * Both isEqualTo overloads pass straight to privateEqualTo. They give typed entry
			 * points for comparing with another reference or with a concrete DynamicOptionType_Id.
			 */
			public Condition isEqualTo(ReferencePropertyValue rightSide) {

				return privateEqualTo(rightSide);

			}

			public Condition isEqualTo(DynamicOptionType_Id rightSide) {

				return privateEqualTo(rightSide);

			}

			@Override
			public String getReferencedTableName() {
				// Bare table name, without the trailing padding used in the metadata strings
				// above.
				return "D1_DYN_OPT_TYPE";
			}

		};
		
		/**
		 * Child collection property for the dynamic option type characteristics.
		 */
		public static class Characteristics extends com.norritec.base.api.changehandling.ChildCollectionProperty {

			Characteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {

				super(propertyHolder, propertyName, tableName);

			}

			/**
			 * Returns the child entity's shared static holder rather than a new one. Navigation
			 * through this collection therefore uses the same property objects as
			 * DynamicOptionTypeCharacteristic.properties.
			 */
			public DynamicOptionTypeCharacteristic.EntityProperties childProperties() {

				return DynamicOptionTypeCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties() {

				// Untyped view of childProperties, for code that handles child collections
				// generically.
				return childProperties();
			}

		}

	}

}
