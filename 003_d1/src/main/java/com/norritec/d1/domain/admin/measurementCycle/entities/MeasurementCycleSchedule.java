package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.PreGenerateRoutesLookup;

import java.util.List;

/** Header entity for Measurement Cycle Schedule. */
public interface MeasurementCycleSchedule extends CompositeKeyedBusinessEntity<MeasurementCycleSchedule>,
		SessionManagedEntity, Versioned {
	/**
	 * This holds a reference to the entity properties. These can be passed into {@link QueryBuilder} methods. They
	 * allow complex queries which involve following foreign key relationships to be built.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/** Returns the id of the object in data transfer form. */
	public MeasurementCycleSchedule_Id getId();

	/**
	 * Fetch the value of one of the key components of the id property. This field is {@link
	 * MeasurementCycleSchedule#getId} and {@link MeasurementCycleSchedule_Id#getMeasurementCycle}.
	 * @return The component of the primary key.
	 */
	public MeasurementCycle fetchIdMeasurementCycle();

	/**
	 * Fetch the value of one of the key components of the id property. This field is {@link
	 * MeasurementCycleSchedule#getId} and {@link MeasurementCycleSchedule_Id#getScheduleSelectionDate}.
	 * @return The component of the primary key.
	 */
	public com.norritec.base.api.datatypes.Date fetchIdScheduleSelectionDate();

	/** Returns the field from the database. */
	public PreGenerateRoutesLookup getPreGenerateRoute();

	/** Returns the field from the database. */
	public com.norritec.base.api.datatypes.Date getExpectedWorkDate();

	/** Returns the field from the database. */
	public String getBusinessObjectDataArea();

	/** Returns the field from the database. */
	public BusinessObject getBusinessObject();

	/** Return Characteristic values associated with this entity. */
	public MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics getMeasurementCycleScheduleCharacteristics();

	/**
	 * Return Characteristic values associated with this entity. Returns the result as a sorted List of the specified type.
	 * Fetches all characteristics of this type for this entity.
	 */
	public List getSortedMeasurementCycleScheduleCharacteristicsOfType(CharacteristicType charType);

	/** Returns the list of 'Measurement Cycle Schedule Route' entities associated with this entity. */
	public MeasurementCycleScheduleMeasurementCycleScheduleRoutes getMeasurementCycleScheduleRoutes();

	/** Gets a data transfer object with the values of this object's properties. */
	public MeasurementCycleSchedule_DTO getDTO();

	/** Returns information about this entity. This is an arbitrary string associated with this entity. */
	public String getInfo();

	/**
	 * Holds metadata about all properties of the business entity and allows building queries using foreign key
	 * relationships. An instance of this class will be created and made available as a static property variable for the
	 * business entity class so that it can be used without creating an instance of the business entity.
	 */
	public static class EntityProperties extends PropertyHolder<MeasurementCycleSchedule> {
	    /** Return an instance of the properties for the business entity corresponding to this class of properties. */
	    public final MeasurementCycle.EntityProperties lookOnParentMeasurementCycle() {
	        // Reaches the parent cycle through the measurementCycleId key reference, so queries
	        // can filter on the cycle's own properties.
	        return new MeasurementCycle.EntityProperties(measurementCycleId);
	    }

	    /** Return an instance of the properties for the business entity corresponding to this class of properties. */
	    public final BusinessObject.EntityProperties lookOnBusinessObject() {
	        // The cast to the raw Property type lets this reference be handed to BusinessObject's
	        // properties class as its referencing property.
	        return new BusinessObject.EntityProperties((Property) businessObjectId);
	    }

		/** Create an instance of this class and initialise all of its properties. */
		public EntityProperties(Property<MeasurementCycleSchedule> referencingProperty) {
			// referencingProperty is the path by which this entity is reached; the lookOn methods
			// build nested holders the same way from a reference field.
			super(referencingProperty);
		}

		/**
		 * Create an instance of this class and initialise all of its properties for a stand-alone instance of the entity
		 * class.
		 */
		private EntityProperties() {
			// Used only for the static properties instance, which is reached directly and so has
			// no referencing property.
			super(null);
		}

		/** Return the entity name. */
		public String getEntityName() {
			return "measurementCycleSchedule";
		}

		/** All properties belonging to this entity. */
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot alter the shared array. ALL_PROPERTIES is declared
			// after every property field because instance fields initialise in textual order.
			// Declared any earlier, it would capture nulls.
			return ALL_PROPERTIES.clone();
		}

		/** Return the property related to the preGenerateRoute field. */
		public final LookupProperty<PreGenerateRoutesLookup> preGenerateRoute = new LookupProperty<PreGenerateRoutesLookup>(
			new SinglePropertyStaticMetadata(
				this,
				"preGenerateRoute",
				"D1_MSRMT_CYC_SCHED            ",
				"PRE_GEN_RTE_FLG               ",
				false,
				4,
				0));

		/** Return the property related to the expectedWorkDate field. */
		public final DateProperty expectedWorkDate = new DateProperty(
			new SinglePropertyStaticMetadata(
				this,
				"expectedWorkDate",
				"D1_MSRMT_CYC_SCHED            ",
				"EXP_WRK_DT                    ",
				false,
				10,
				0));

		/** Return the property related to the businessObjectDataArea field. */
		public final StringProperty businessObjectDataArea = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"businessObjectDataArea",
				"D1_MSRMT_CYC_SCHED            ",
				"BO_DATA_AREA                  ",
				false,
				1073741824,
				0));

		/** Return the property related to the businessObjectId field. */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			this,
			"businessObjectId",
			"D1_MSRMT_CYC_SCHED            ",
			"D1C335R1    ",
			"D1  ",
			false,
			false);

		/** Return the property related to the measurementCycleScheduleCharacteristics field. */
		public final MeasurementCycleScheduleCharacteristics measurementCycleScheduleCharacteristics = new MeasurementCycleScheduleCharacteristics(
			this,
			"measurementCycleScheduleCharacteristics",
			"D1_MSRMT_CYC_SCHED_CHAR       ");

		/** Return the property related to the measurementCycleScheduleRoutes field. */
		public final MeasurementCycleScheduleRoutes measurementCycleScheduleRoutes = new MeasurementCycleScheduleRoutes(
			this,
			"measurementCycleScheduleRoutes",
			"D1_MSRMT_CYC_SCHED_RTE        ");

		/** Return as a property the {@link MeasurementCycleSchedule#getId} field. */
		public final IdProperty<MeasurementCycleSchedule> id = new IdProperty<MeasurementCycleSchedule>(this,
			"D1_MSRMT_CYC_SCHED            ",
			"D1C335P0    ",
			"D1  ");

		/** Return the property related to the scheduleSelectionDate field. */
		public final DateProperty scheduleSelectionDate = new DateProperty(
			new SinglePropertyStaticMetadata(
				this,
				"scheduleSelectionDate",
				"D1_MSRMT_CYC_SCHED            ",
				"SCHED_SELECTION_DT            ",
				true,
				10,
				0));

		/** Return the property related to the measurementCycleId field. */
		public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
			this,
			"measurementCycleId",
			"D1_MSRMT_CYC_SCHED            ",
			"D1C335R2    ",
			"D1  ",
			true,
			false);

		/** Return the property related to the {@link MeasurementCycleSchedule#getVersion} field. */
		public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_CYC_SCHED            ");

		/** Holds the list of all properties which belong to this entity. */
		private final Property[] ALL_PROPERTIES = { preGenerateRoute, expectedWorkDate, businessObjectDataArea,
			businessObjectId, measurementCycleScheduleCharacteristics, measurementCycleScheduleRoutes, scheduleSelectionDate,
			measurementCycleId, id, version };

		/** The properties of 'Measurement Cycle Schedule Characteristic' entities related to this entity. */
		public static class MeasurementCycleScheduleCharacteristics
			extends ChildCollectionProperty {
			/**
			 * Create an instance of this class for the given collection field in the given entity.
			 */
			MeasurementCycleScheduleCharacteristics(PropertyHolder holder, String propertyName,
				String tableName) {
				super(holder, propertyName, tableName);
			}

			/** Returns an instance of the properties class which corresponds to the related entity type. */
			public MeasurementCycleScheduleCharacteristic.EntityProperties childProperties() {
				// Returns the child entity's shared static properties, not an instance tied to
				// this holder.
				return MeasurementCycleScheduleCharacteristic.properties;
			}

			/** {@inheritDoc}. */
			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/** The properties of 'Measurement Cycle Schedule Route' entities related to this entity. */
		public static class MeasurementCycleScheduleRoutes extends ChildCollectionProperty {
			/**
			 * Create an instance of this class for the given collection field in the given entity.
			 */
			MeasurementCycleScheduleRoutes(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			/** Returns an instance of the properties class which corresponds to the related entity type. */
			public MeasurementCycleScheduleRoute.EntityProperties childProperties() {
				return MeasurementCycleScheduleRoute.properties;
			}

			/** {@inheritDoc}. */
			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/** Handles type-safe lookups of the properties related to this property. */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/** Construct an instance. */
			public ReferenceProperty(
				PropertyHolder holder,
				String propertyName,
				String constraintPKTableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				// The key components are scheduleSelectionDate and measurementCycleId.
				// measurementCycleId is built with isInPK true and isOptional false;
				// businessObjectId is built with both false.
				super(holder, propertyName, constraintPKTableName, dbName, owner, isInPK, isOptional);
			}

			/** Holds the old version of this reference property. */
			private ReferencePropertyValue oldValue;

			/** Returns the old version of this reference property. */
			public ReferencePropertyValue getOldValue() {
				// Built once and cached. It repeats this property's table, db name, owner and key
				// flags so that wasChanged compares like with like.
				if(this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(
						this.getPropertyHolder(),
						this.getPropertyName(),
						this.getTableName(),
						this.getDbName(),
						this.getOwner(),
						this.isPKForeignKeyProperty(),
						this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * Return a condition representing whether the value of this property changed, i.e. is not equal to
			 * {@link #getOldValue()}.
			 */
			public Condition wasChanged() {
				// The condition is true when the current reference differs from the old one.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/** Return false. */
			public boolean isOldVersion() {
				// This class stands for the current value. The cached old value is a plain
				// ReferencePropertyValue, which does not have these overrides.
				return false;
			}

			/** Return true. */
			public boolean isNewVersion() {
				return true;
			}
		}

		/** Handles type-safe lookups of the properties related to this property. */
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue<MeasurementCycleSchedule> {
			/** Construct an instance. */
			public ReferencePropertyValue(
				PropertyHolder holder,
				String propertyName,
				String constraintPKTableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, constraintPKTableName, dbName, owner, isInPK, isOptional);
			}

			/** Return a condition representing whether this reference is equal to the other reference. */
			public Condition isEqualTo(MeasurementCycleSchedule.EntityProperties.ReferencePropertyValue other) {
				// Compares with another reference property, as wasChanged does with the old value.
				return this.privateEqualTo(other);
			}

			/**
			 * Return a condition representing whether this reference is equal to the id of an entity of the same type as this
			 * reference.
			 */
			public Condition isEqualTo(MeasurementCycleSchedule_Id id) {
				// Compares with a concrete key of this entity type.
				return this.privateEqualTo(id);
			}

			/** Returns the name of the table on which this property is based. */
			public String getReferencedTableName() {
				// Unlike the padded literals passed to the property metadata, this table name has
				// no trailing blanks.
				return "D1_MSRMT_CYC_SCHED";
			}
		}
	}

}
