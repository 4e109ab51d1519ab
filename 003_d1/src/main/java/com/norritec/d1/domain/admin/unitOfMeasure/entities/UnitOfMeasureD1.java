/*
 * Declares the unit-of-measure entity contract and its static property metadata. An entity exposes
 * its fields through getters and fetch methods, a DTO snapshot and locale-dependent descriptions
 * kept in a separate language table, and it offers two operations: axis conversion and
 * conversion-factor derivation. The nested EntityProperties holder maps each property to a table
 * and column, and the shared instance in the properties constant serves as the root. The lookOn
 * methods build further holders that reach the business object, the service type or the base unit
 * through their reference properties. ReferenceProperty and ReferencePropertyValue model the base
 * unit reference, pairing a current value with a lazily built old value so that a change can be
 * tested as a Condition.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.AllowedOnMeasuringComponentLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.unitOfMeasure.data.DeriveConversionFactorInputOutputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;

import java.math.BigInteger;

/**
 * Unit of Measure
 */
public abstract interface UnitOfMeasureD1 extends SimpleKeyedBusinessEntity<UnitOfMeasureD1>, SessionManagedEntity,
		LocaleDependentBusinessEntity<UnitOfMeasureD1>, Versioned {

	/**
	 * Shared root metadata holder, built by the private constructor with a null referencing
	 * property; the getters' "See: properties..." notes point to its fields.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * returns the primitive ID of this entity.
	 */
	public UnitOfMeasureD1_Id getId();

	/**
	 * See: properties.decimalPositions property for details
	 */
	public BigInteger getDecimalPositions();

	/**
	 * See: properties.measuresPeakQuantity property for details
	 */
	public MeasuresPeakQuantityLookup getMeasuresPeakQuantity();

	/**
	 * See: properties.businessObjectDataArea property for details
	 */
	public String getBusinessObjectDataArea();

	/**
	 * See: properties.allowedOnMeasuringComponent property for details
	 */
	public AllowedOnMeasuringComponentLookup getAllowedOnMeasuringComponent();

	/**
	 * See: properties.magnitude property for details
	 */
	public BigInteger getMagnitude();

	/**
	 * See: properties.businessObjectId property for details
	 */
	public BusinessObject getBusinessObject();

	/**
	 * See: properties.serviceTypeId property for details
	 */
	public ServiceTypeD1 getServiceType();

	/**
	 * See: properties.baseUnitOfMeasureId property for details
	 */
	public UnitOfMeasureD1_Id getBaseUnitOfMeasureId();

	/**
	 * See: properties.baseUnitOfMeasureId property for details
	 */
	public UnitOfMeasureD1 fetchBaseUnitOfMeasure();

	public UnitOfMeasureD1_DTO getDTO();

	public UnitOfMeasureD1_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public String fetchLanguageShortDescription();

	/**
	 * Both operations take the same AxisConversionInputData. Axis conversion returns a separate
	 * output type, while factor derivation returns the DeriveConversionFactorInputOutputData
	 * holder.
	 */
	public AxisConversionOutputData invokeAxisConversion(AxisConversionInputData inputData);

	public DeriveConversionFactorInputOutputData invokeDeriveConversionFactor(AxisConversionInputData inputData);

	public static class EntityProperties extends PropertyHolder<UnitOfMeasureD1> {

		/**
		 * Private so that the only root holder is the properties constant; any other holder must
		 * name the reference it is reached through.
		 */
		private EntityProperties() {

			super(null);
		}

		/**
		 * Public so that lookOnBaseUnitOfMeasure can build a UnitOfMeasureD1 holder tied to the
		 * reference property it navigates through.
		 */
		public EntityProperties(Property<UnitOfMeasureD1> referencingProperty) {

			super(referencingProperty);
		}

		@Override
		public String getEntityName() {

			// Same name that UnitOfMeasureD1_DTO.entityName returns, so the holder and the DTO
			// identify the same entity.
			return "unitOfMeasureD1";
		}

		public final Property[] getAllProperties() {

			// Returns a copy so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Scalar properties map to table D1_UOM. The table and column literals are passed
		 * space-padded, as they stand.
		 */
		public final IntegerProperty decimalPositions = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "decimalPositions", "D1_UOM                        ",
						"D1_DECIMAL_POSITIONS          ", false, 2, 0));

		public final LookupProperty<MeasuresPeakQuantityLookup> measuresPeakQuantity = new LookupProperty<MeasuresPeakQuantityLookup>(
				new SinglePropertyStaticMetadata(this, "measuresPeakQuantity", "D1_UOM                        ",
						"MSR_PEAK_QTY_FLG              ", false, 4, 0));

		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
				"businessObjectDataArea", "D1_UOM                        ", "BO_DATA_AREA                  ", false,
				1073741824, 0));

		public final LookupProperty<AllowedOnMeasuringComponentLookup> allowedOnMeasuringComponent = new LookupProperty<AllowedOnMeasuringComponentLookup>(
				new SinglePropertyStaticMetadata(this, "allowedOnMeasuringComponent", "D1_UOM                        ",
						"ALLOW_MC_FLG                  ", false, 4, 0));

		public final IntegerProperty magnitude = new IntegerProperty(new SinglePropertyStaticMetadata(this, "magnitude",
				"D1_UOM                        ", "MAGNITUDE                     ", false, 13, 0));

		/**
		 * References to other entities use those entities' own ReferenceProperty types, while the
		 * base unit reference below uses this interface's nested one.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_UOM                        ", "D1C125R2    ", "D1  ", false, false);

		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(
				this, "serviceTypeId", "D1_UOM                        ", "D1C125R1    ", "D1  ", false, false);

		/**
		 * Passes true for the optional parameter of ReferenceProperty, so a unit need not have a
		 * base unit; UnitOfMeasureD1_DTO.fetchBaseUnitOfMeasure returns null when that id is
		 * unset.
		 */
		public final ReferenceProperty baseUnitOfMeasureId = new ReferenceProperty(this, "baseUnitOfMeasureId",
				"D1_UOM                        ", "D1C125R3    ", "D1  ", false, true);

		/**
		 * Description properties map to D1_UOM_L rather than D1_UOM and pass an extra true
		 * argument that the scalar properties omit. Their lengths, 100 and 60, match the values
		 * the DTO setters pass to modifyVarCharString.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageDescription", "D1_UOM_L                      ", "DESCR100                      ", false, 100, 0,
				true));

		public final StringProperty languageShortDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageShortDescription", "D1_UOM_L                      ", "SHORT_DESCR                   ", false, 60, 0,
				true));

		public final IdProperty<UnitOfMeasureD1> id = new IdProperty(this, "D1_UOM                        ",
				"D1C125P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_UOM                        ");

		/**
		 * Each call builds a new holder rooted at the reference property, so BusinessObject
		 * properties reached this way are tied to this unit's businessObjectId.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {

			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final ServiceTypeD1.EntityProperties lookOnServiceType() {

			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		}

		/**
		 * Self-reference: the base unit is another UnitOfMeasureD1, so this returns the same
		 * holder class rooted at baseUnitOfMeasureId, and the call can be chained to reach a base
		 * unit's base unit.
		 */
		public final UnitOfMeasureD1.EntityProperties lookOnBaseUnitOfMeasure() {

			return new UnitOfMeasureD1.EntityProperties(baseUnitOfMeasureId);
		}

		/**
		 * Current-value side of the base unit reference: isNewVersion returns true, isOldVersion
		 * returns false, and wasChanged compares this value against a companion old-value
		 * property.
		 */
		public static class ReferenceProperty extends UnitOfMeasureD1.EntityProperties.ReferencePropertyValue {

			private UnitOfMeasureD1.EntityProperties.ReferencePropertyValue oldValue;

			public UnitOfMeasureD1.EntityProperties.ReferencePropertyValue getOldValue() {

				// Built on first request from the same holder, name, table, column, owner and key
				// flags, then cached, so repeated wasChanged calls compare against a single
				// instance.
				if (oldValue == null) {
					this.oldValue = new UnitOfMeasureD1.EntityProperties.ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {

				// A change means "not equal to the old value", returned as a Condition rather than
				// evaluated here.
				return isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {

				return false;
			}

			@Override
			public boolean isNewVersion() {

				return true;
			}

			public ReferenceProperty(PropertyHolder entityProperties, String name, String tableName, String columnName,
					String dbSchemaOwner, boolean inPrimaryKey, boolean optional) {

				super(entityProperties, name, tableName, columnName, dbSchemaOwner, inPrimaryKey, optional);
			}
		}

		/**
		 * Typed many-to-one value whose isEqualTo overloads accept either another such value or a
		 * bare UnitOfMeasureD1_Id; both delegate to privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UnitOfMeasureD1> {

			public ReferencePropertyValue(PropertyHolder entityProperties, String name, String tableName,
					String columnName, String dbSchemaOwner, boolean inPrimaryKey, boolean optional) {

				super(entityProperties, name, tableName, columnName, dbSchemaOwner, inPrimaryKey, optional);
			}

			public Condition isEqualTo(UnitOfMeasureD1.EntityProperties.ReferencePropertyValue value) {

				return privateEqualTo(value);
			}

			public Condition isEqualTo(UnitOfMeasureD1_Id value) {

				return privateEqualTo(value);
			}

			@Override
			public String getReferencedTableName() {

				// Unpadded name of the referenced table, unlike the space-padded table literals in
				// the metadata above.
				return "D1_UOM";
			}
		}

		/**
		 * Declared after every property field because instance fields initialize in textual order;
		 * placed earlier, the array would be filled with nulls. It holds all twelve properties,
		 * including the language ones, and a new property must be added here for getAllProperties
		 * to return it.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { decimalPositions, measuresPeakQuantity,
				businessObjectDataArea, allowedOnMeasuringComponent, magnitude, businessObjectId, serviceTypeId,
				languageDescription, languageShortDescription, baseUnitOfMeasureId, id, version };
	}
}
