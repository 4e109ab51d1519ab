/*
 * Declares read access to a measurement data snapshot type entity: scalar values, three lookups,
 * two business object references, four id references with fetch methods, a characteristic
 * collection, language texts and a DTO. The shared properties constant is a metadata holder in
 * which each field describes one property by name, table and column, and getAllProperties hands
 * them out as a copied array. The lookOn methods step from a reference property into the
 * referenced entity's holder. The nested ReferenceProperty and ReferencePropertyValue let another
 * entity's holder describe a reference to this type, and let change handling build conditions that
 * compare its new value with its old one.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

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
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ConsumptionTypeD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementDataSourceLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Business Entity Class for Measurement Data Snapshot Type
 *
 */
public interface MeasurementDataSnapshotType 
	extends SimpleKeyedBusinessEntity<MeasurementDataSnapshotType>, SessionManagedEntity, LocaleDependentBusinessEntity<MeasurementDataSnapshotType>, Versioned {

	/**
	 * As an interface field it is implicitly public static final. It is the single root holder,
	 * built with the private no-argument constructor, and every caller shares it.
	 */
	EntityProperties properties = new EntityProperties();

	MeasurementDataSnapshotType_Id getId();

	TimeInterval getSecondsPerInterval();

	Document getBusinessObjectXMLDataArea();

	IntervalScalarLookup getIntervalScalar();

	MeasurementDataSourceLookup getMeasurementDataSource();

	ConsumptionTypeD1Lookup getConsumptionTypeD1();

	BusinessObject getBusinessObject();

	BusinessObject getMeasurementDataSnapshotBusinessObject();

	/**
	 * Each id getter is paired with a fetch method that returns the referenced entity itself.
	 */
	UnitOfMeasureD1_Id getUnitOfMeasureId();

	/**
	 * Fetches and returns the related Unit of Measure entity.
	 */
	UnitOfMeasureD1 fetchUnitOfMeasure();

	TimeOfUseD1_Id getTimeOfUseId();

	/**
	 * Fetches and returns the related Time of Use entity.
	 */
	TimeOfUseD1 fetchTimeOfUse();

	ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	/**
	 * Fetches and returns the related Service Quantity Identifier entity.
	 */
	ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	Division_Id getDivisionId();

	/**
	 * Fetches and returns the related Division entity.
	 */
	Division fetchDivision();

	/**
	 * Backed by the characteristics child collection in EntityProperties, whose rows lie in their
	 * own table.
	 */
	MeasurementDataSnapshotTypeCharacteristics getCharacteristics();

	/**
	 * Returns the characteristics of the given type.
	 */
	List getSortedCharacteristicsOfType(CharacteristicType characteristicsType);

	/**
	 * The three language texts below come from this entity. Their property metadata names a table
	 * that differs from the one used by the scalar properties.
	 */
	MeasurementDataSnapshotType_Language fetchLanguageEntity();

	String fetchLanguageDescription();

	String fetchLanguageLongDescription();

	String fetchLanguageDescrShort();

	/**
	 * Gets the Data Transfer Objects for this entity
	 **/
	public MeasurementDataSnapshotType_DTO getDTO();

	/**
	 * Property metadata for this entity. Scalar and lookup fields wrap a
	 * SinglePropertyStaticMetadata made from the property name, a table name and a column name.
	 * The six references reuse the referenced entities' own ReferenceProperty classes; the two
	 * business object references pass false, false as their last two flags, while the four others
	 * pass false, true. The characteristics field is a child collection over its own table, and id
	 * and version close the list.
	 */
	public static class EntityProperties extends PropertyHolder<MeasurementDataSnapshotType> {

		/**
		 * Used when another holder navigates into this entity; the referencing property records
		 * the path taken to get here.
		 */
		public EntityProperties(Property<MeasurementDataSnapshotType> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Passes a null referencing property, which makes this the root holder; it is reachable
		 * only through the properties constant.
		 */
		private EntityProperties() {
			super(null);
		}	

		public String getEntityName() {
			return "measurementDataSnapshotType";
		}

		/**
		 * Each call returns a new array, so a caller can reorder or overwrite entries without
		 * touching ALL_PROPERTIES. The Property objects themselves are shared, and all seventeen
		 * public property fields are listed.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		// ************************************************************************
		// * Property Name: secondsPerInterval
		// ************************************************************************
		public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this,
			"secondsPerInterval", "D1_MSRMT_DATA_SNAP_TYPE       ", "SEC_PER_INTRVL                ",
			false, 5, 0));
		// ************************************************************************
		// * Property Name: businessObjectXMLDataArea
		// ************************************************************************
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this,
			"businessObjectXMLDataArea", "D1_MSRMT_DATA_SNAP_TYPE       ", "BO_XML_DATA_AREA              ",
			false, 1073741824, 0));
		// ************************************************************************
		// * Property Name: intervalScalar
		// ************************************************************************
		public final LookupProperty<IntervalScalarLookup> intervalScalar = new LookupProperty<IntervalScalarLookup>(new SinglePropertyStaticMetadata(this,
			"intervalScalar", "D1_MSRMT_DATA_SNAP_TYPE       ", "INTERVAL_SCALAR_FLG           ",
			false, 4, 0));
		// ************************************************************************
		// * Property Name: measurementDataSource
		// ************************************************************************
		public final LookupProperty<MeasurementDataSourceLookup> measurementDataSource = new LookupProperty<MeasurementDataSourceLookup>(new SinglePropertyStaticMetadata(this,
			"measurementDataSource", "D1_MSRMT_DATA_SNAP_TYPE       ", "MSRMT_DATA_SRC_FLG            ",
			false, 4, 0));
		// ************************************************************************
		// * Property Name: consumptionTypeD1
		// ************************************************************************
		public final LookupProperty<ConsumptionTypeD1Lookup> consumptionTypeD1 = new LookupProperty<ConsumptionTypeD1Lookup>(new SinglePropertyStaticMetadata(this,
			"consumptionTypeD1", "D1_MSRMT_DATA_SNAP_TYPE       ", "CONSUMPTION_TYPE_FLG          ",
			false, 4, 0));
		// ************************************************************************
		// * Property Name: businessObjectId
		// ************************************************************************
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = 
			new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R1    ", "D1  ", false, false);
		// ************************************************************************
		// * Property Name: measurementDataSnapshotBusinessObjectId
		// ************************************************************************
		public final BusinessObject.EntityProperties.ReferenceProperty measurementDataSnapshotBusinessObjectId = 
			new BusinessObject.EntityProperties.ReferenceProperty(this, "measurementDataSnapshotBusinessObjectId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R5    ", "D1  ", false, false);
		// ************************************************************************
		// * Property Name: unitOfMeasureId
		// ************************************************************************
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = 
			new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R2    ", "D1  ", false, true);
		// ************************************************************************
		// * Property Name: timeOfUseId
		// ************************************************************************
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = 
			new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R3    ", "D1  ", false, true);
		// ************************************************************************
		// * Property Name: serviceQuantityIdentifierId
		// ************************************************************************
		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = 
			new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(this, "serviceQuantityIdentifierId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R4    ", "D1  ", false, true);
		// ************************************************************************
		// * Property Name: divisionId
		// ************************************************************************
		public final Division.EntityProperties.ReferenceProperty divisionId = 
			new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573R6    ", "D1  ", false, true);
		// ************************************************************************
		// * Property Name: languageDescription
		// ************************************************************************
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
			"languageDescription", "D1_MSRMT_DATA_SNAP_TYPE_L     ", "DESCR100                      ",
			false, 100, 0, true));
		// ************************************************************************
		// * Property Name: languageLongDescription
		// ************************************************************************
		public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
			"languageLongDescription", "D1_MSRMT_DATA_SNAP_TYPE_L     ", "DESCRLONG                     ",
			false, 4000, 0, true));
		// ************************************************************************
		// * Property Name: languageDescrShort
		// ************************************************************************
		public final StringProperty languageDescrShort = new StringProperty(new SinglePropertyStaticMetadata(this,
			"languageDescrShort", "D1_MSRMT_DATA_SNAP_TYPE_L     ", "DESCR_SHORT                   ",
			false, 100, 0, true));
		// ************************************************************************
		// * Property Name: characteristics
		// ************************************************************************
		public final Characteristics characteristics = new Characteristics(this,
			"characteristics", "D1_MSRMT_DATA_SNAP_TYPE_CHAR  ");

		// ************************************************************************
		// * Property Name: id
		// ************************************************************************
		public final IdProperty<MeasurementDataSnapshotType> id = 
			new IdProperty<MeasurementDataSnapshotType>(this, "D1_MSRMT_DATA_SNAP_TYPE       ",
			"D1C573P0    ", "D1  ");

		// ************************************************************************
		// * Property Name: version
		// ************************************************************************
		public final VersionProperty version = new VersionProperty(this,
			"D1_MSRMT_DATA_SNAP_TYPE       ");

		/**
		 * Each call builds a new holder anchored on businessObjectId. The raw Property cast
		 * matches how the two business object references are treated in ALL_PROPERTIES.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		/**
		 * Returns the same holder type as lookOnBusinessObject, but anchored on the other business
		 * object reference, so the two navigation paths stay distinct.
		 */
		public final BusinessObject.EntityProperties lookOnMeasurementDataSnapshotBusinessObject() {
			return new BusinessObject.EntityProperties((Property) measurementDataSnapshotBusinessObjectId);
		}

		/**
		 * Passes the typed reference property directly, with no cast, as the three methods below
		 * also do.
		 */
		public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
			return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
		}

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
			return new ServiceQuantityIdentifierD1.EntityProperties(serviceQuantityIdentifierId);
		}

		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}

		// Declared after the properties so that they are initialized when the array is built
		private final Property[] ALL_PROPERTIES = {(Property) secondsPerInterval, (Property) businessObjectXMLDataArea,
			intervalScalar, measurementDataSource, consumptionTypeD1, (Property) businessObjectId,
			(Property) measurementDataSnapshotBusinessObjectId, (Property) languageDescription,
			(Property) languageLongDescription, (Property) languageDescrShort, characteristics, unitOfMeasureId,
			timeOfUseId, serviceQuantityIdentifierId, divisionId, id, (Property) version};

		/**
		 * The child-collection property for characteristics. It links this holder, the property
		 * name and the child table.
		 */
		public static class Characteristics
			extends ChildCollectionProperty {
			/**
			 * Package-private, so it is built only inside this package, as the characteristics
			 * field above does.
			 */
			Characteristics(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the child entity's static properties constant, so every Characteristics
			 * instance shares one child holder.
			 */
			public MeasurementDataSnapshotTypeCharacteristic.EntityProperties childProperties() {
				return MeasurementDataSnapshotTypeCharacteristic.properties;
			}

			/**
			 * Untyped form of childProperties for framework code that works with plain
			 * PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Describes a reference to this entity type held by another entity's holder. It adds a
		 * lazily built old-value twin so that change conditions can compare the two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Built on first use with the same holder, name, table, column, owner and flags as
			 * this property, then reused.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
				String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// The copy is a plain ReferencePropertyValue, so it does not carry the version
				// overrides below.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
						getPropertyName(), getTableName(), getDbName(), getOwner(),
						isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * The condition holds when the current value differs from the old one, by negating the
			 * equality with the lazily built twin.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the new-value side; the twin returned by getOldValue serves as
			 * the old side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
	
		}
	
		/**
		 * The base value type for references to this entity. Both isEqualTo overloads hand off to
		 * privateEqualTo, one comparing against another reference value and one against a concrete
		 * id.
		 */
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue<MeasurementDataSnapshotType> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
				String tableName, String dbName, String owner, boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(MeasurementDataSnapshotType_Id id) {
				return privateEqualTo(id);
			}
	
			/**
			 * Returned without the trailing spaces that the table-name strings elsewhere in this
			 * file carry.
			 */
			public String getReferencedTableName() {
				return "D1_MSRMT_DATA_SNAP_TYPE";
			}

		}

	}
}
