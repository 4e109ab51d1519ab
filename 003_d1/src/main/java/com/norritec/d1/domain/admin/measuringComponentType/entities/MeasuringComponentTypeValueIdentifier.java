/*
 * Declares the read contract for one value identifier of a measuring component type. Each record
 * is keyed by its parent type and a value identifier type, and carries the static column metadata
 * used to build conditions on it. Getters return stored values and ids, and fetch methods return
 * the referenced parent, unit of measure, time of use and service quantity identifier entities.
 * EntityProperties maps every property to a table and column, and ReferenceProperty lets other
 * entities point here and test whether that link changed.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;

import java.math.BigInteger;

/**
 *
 * This entity describes an unique valueIdentifierType by measureCompType identified by measureCompTyeId, valueIdentifer
 * 
 */
public interface MeasuringComponentTypeValueIdentifier extends
		CompositeKeyedBusinessEntity<MeasuringComponentTypeValueIdentifier>,
		OwnedChildEntity<MeasuringComponentTypeValueIdentifier>, LocaleDependentBusinessEntity<MeasuringComponentTypeValueIdentifier>,
		Versioned {
	/**
	 * Interface fields are implicitly static and final, so every caller shares this one holder. It
	 * is built with the private no-reference constructor.
	 */
	public final EntityProperties properties = new EntityProperties();

	public MeasuringComponentTypeValueIdentifier_Id getId();

	public MeasuringComponentType fetchIdMeasuringComponentType();

	public ValueIdentifierTypeLookup fetchIdValueIdentifierType();

	public ValueCalculationMethodLookup getValueCalculationMethod();

	public BigInteger getSortSequence();

	public String getValueDerivationAlgorithm();

	public UnitOfMeasureD1_Id getUnitOfMeasureId();

	public UnitOfMeasureD1 fetchUnitOfMeasure();

	public TimeOfUseD1_Id getTimeOfUseId();

	public TimeOfUseD1 fetchTimeOfUse();

	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();

	public MeasuringComponentTypeValueIdentifier_DTO getDTO();

	public MeasuringComponentTypeValueIdentifier_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public static class EntityProperties extends PropertyHolder<MeasuringComponentTypeValueIdentifier> {
		/**
		 * Takes the reference property through which these columns are reached from another
		 * entity, the same way the lookOn methods below wrap this entity's own reference fields.
		 */
		public EntityProperties(Property<MeasuringComponentTypeValueIdentifier> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the shared properties field is the only root holder; it passes no
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Describes a many-to-one link from another table to this entity, with the PK and optional
		 * flags passed straight to the base. Both isEqualTo overloads delegate to privateEqualTo,
		 * comparing either with another such link or with a key value.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentTypeValueIdentifier> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName,
					String owner, boolean PK, boolean optional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, PK, optional);
			}

			public Condition isEqualTo(ReferencePropertyValue otherReference) {
				return privateEqualTo(otherReference);
			}

			public Condition isEqualTo(MeasuringComponentTypeValueIdentifier_Id pk) {
				return privateEqualTo(pk);
			}

			@Override
			public String getReferencedTableName() {
				// Names the same table that holds this entity's own columns below.
				return "D1_MC_TYPE_VALUE_IDENTIFIER";
			}
		}

		public String getEntityName() {
			return "measuringComponentTypeValueIdentifier";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace entries in the holder's own array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each simple property records its name, table and column. The trailing numbers vary per
		 * column, for example 100 for the description, the same limit the DTO passes when it sets
		 * that field.
		 */
		public final LookupProperty<ValueCalculationMethodLookup> valueCalculationMethod = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "valueCalculationMethod", "D1_MC_TYPE_VALUE_IDENTIFIER   ",
						"VALUE_CALC_MTHD_FLG           ", false, 4, 0));
		public final IntegerProperty sortSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sortSequence",
				"D1_MC_TYPE_VALUE_IDENTIFIER   ", "SORT_SEQ5                     ", false, 5, 0));
		public final StringProperty valueDerivationAlgorithm = new StringProperty(new SinglePropertyStaticMetadata(this,
				"valueDerivationAlgorithm", "D1_MC_TYPE_VALUE_IDENTIFIER   ", "VALUE_DERV_ALG_CD             ", false, 12, 0));
		/**
		 * These three references pass false for PK and true for optional, unlike
		 * measuringComponentTypeId below.
		 */
		public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
				this, "unitOfMeasureId", "D1_MC_TYPE_VALUE_IDENTIFIER   ", "D1C258R2    ", "D1  ", false, true);
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseId", "D1_MC_TYPE_VALUE_IDENTIFIER   ", "D1C258R3    ", "D1  ", false, true);
		public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
				this, "serviceQuantityIdentifierId", "D1_MC_TYPE_VALUE_IDENTIFIER   ", "D1C258R4    ", "D1  ", false, true);
		/**
		 * Unlike the others, this column sits in the language table and passes an extra true flag.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"languageDescription", "D1_MC_TYPE_VALUE_IDENTIFIER_L ", "DESCR100                      ", false, 100, 0,
				true));
		public final IdProperty<MeasuringComponentTypeValueIdentifier> id = new IdProperty(this,
				"D1_MC_TYPE_VALUE_IDENTIFIER   ", "D1C258P0    ", "D1  ");
		/**
		 * VALUE_ID_TYPE_FLG is one of the two constructor fields of the _Id class. This is the
		 * only simple property that passes true as its fifth metadata argument.
		 */
		public final LookupProperty<ValueIdentifierTypeLookup> valueIdentifierType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "valueIdentifierType", "D1_MC_TYPE_VALUE_IDENTIFIER   ",
						"VALUE_ID_TYPE_FLG             ", true, 4, 0));
		/**
		 * The other key part, flagged as PK and not optional.
		 */
		public final MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new MeasuringComponentType.EntityProperties.ReferenceProperty(
				this, "measuringComponentTypeId", "D1_MC_TYPE_VALUE_IDENTIFIER   ", "D1C258R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_MC_TYPE_VALUE_IDENTIFIER   ");

		/**
		 * Each lookOn call creates a fresh holder for the related entity and passes the matching
		 * reference field as its referencing property. Nothing is cached between calls.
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

		public final MeasuringComponentType.EntityProperties lookOnParentMeasuringComponentType() {
			return new MeasuringComponentType.EntityProperties(measuringComponentTypeId);
		}

		/**
		 * Instance fields initialize in textual order, so this array must stay below every
		 * property it lists; placed above them it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { valueCalculationMethod, sortSequence,
				valueDerivationAlgorithm, languageDescription, unitOfMeasureId, timeOfUseId, serviceQuantityIdentifierId,
				valueIdentifierType, measuringComponentTypeId, id, version };

		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName,
					String owner, boolean PK, boolean optional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, PK, optional);
			}

			/**
			 * Built on the first call from this property's own holder, name, table, column, owner
			 * and flags, then kept in oldValue so later calls return the same object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			public boolean isOldVersion() {
				return false;
			}

			/**
			 * This object stands for the new version of the reference, while the twin from
			 * getOldValue is a plain ReferencePropertyValue.
			 */
			public boolean isNewVersion() {
				return true;
			}

			public Condition wasChanged() {
				// The condition holds when the reference differs from its old-value twin.
				return this.isEqualTo(this.getOldValue()).not();
			}

			private ReferencePropertyValue oldValue;
		}
	}
}
