/*
 * Declares the irregular-data flag mapping as a versioned child entity of a consumption extract
 * type, keyed by the parent plus a sequence and carrying an irregular-data lookup and a from and
 * to measurement condition. Its static properties object describes each attribute with its
 * property name, table and column, and collects them in one array for getAllProperties. The nested
 * ReferenceProperty and ReferencePropertyValue types describe references to this mapping, while
 * consumptionExtractTypeId uses the parent's own reference type.
 * lookOnParentConsumptionExtractType turns that reference into a look-on view of the parent's
 * properties.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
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
import com.norritec.d1.api.lookup.IrregularDataLookup;

import java.math.BigInteger;

/**
 * This is a gen class.
 */
public interface ConsumptionExtractTypeIrreDataFlagMapping
		extends CompositeKeyedBusinessEntity<ConsumptionExtractTypeIrreDataFlagMapping>,
		OwnedChildEntity<ConsumptionExtractTypeIrreDataFlagMapping>, Versioned
{
	public ConsumptionExtractTypeIrreDataFlagMapping_Id getId();

	public ConsumptionExtractType fetchIdConsumptionExtractType();

	public BigInteger fetchIdSequence();

	public IrregularDataLookup getIrregularData();

	public String getMeasurementConditionTo();

	public String getMeasurementConditionFrom();

	public ConsumptionExtractTypeIrreDataFlagMapping_DTO getDTO();

	// properties object

	/**
	 * Use this object to reference properties of the <code>ConsumptionExtractTypeIrreDataFlagMapping</code> object.
	 */
	public static final EntityProperties properties = new EntityProperties();

	static public class EntityProperties extends PropertyHolder<ConsumptionExtractTypeIrreDataFlagMapping>
	{
		/**
		 * This constructor is meant to only be used in look-on relationships.
		 *
		 * @param referencingProperty The property being used for the look-on.
		 */
		public EntityProperties(Property<ConsumptionExtractTypeIrreDataFlagMapping> referencingProperty)
		{ super(referencingProperty); }

		/**
		 * Used only for the static properties instance, which has no referencing property.
		 */
		private EntityProperties()
		{ super(null); }

		public String getEntityName()
		{ return "consumptionExtractTypeIrreDataFlagMapping"; }

		/**
		 * Returns a copy, so callers cannot change the shared array.
		 */
		public final Property[] getAllProperties()
		{ return ALL_PROPERTIES.clone(); }

		/**
		 * Table and column names are passed padded with trailing spaces, as written.
		 */
		public final LookupProperty<IrregularDataLookup> irregularData =
			new LookupProperty<IrregularDataLookup>(
				new SinglePropertyStaticMetadata(
					this, "irregularData", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "IRREGULAR_DATA_FLG            ", false, 4, 0));

		public final StringProperty measurementConditionTo =
			new StringProperty(
				new SinglePropertyStaticMetadata(
					this, "measurementConditionTo", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "MSRMT_COND_TO                 ", false, 6, 0));

		public final StringProperty measurementConditionFrom =
			new StringProperty(
				new SinglePropertyStaticMetadata(
					this, "measurementConditionFrom", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "MSRMT_COND_FROM               ", false, 6, 0));

		public final IdProperty<ConsumptionExtractTypeIrreDataFlagMapping> id =
			new IdProperty<ConsumptionExtractTypeIrreDataFlagMapping>(
				this, "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "D1C617P0    ", "D1  ");

		public final IntegerProperty sequence =
			new IntegerProperty(
				new SinglePropertyStaticMetadata(
					this, "sequence", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Going by the constructor's parameter names, the parent reference is part of the primary
		 * key and is not optional.
		 */
		public final ConsumptionExtractType.EntityProperties.ReferenceProperty consumptionExtractTypeId =
			new ConsumptionExtractType.EntityProperties.ReferenceProperty(
				this, "consumptionExtractTypeId", "D1_CONS_EXT_TYPE_IRR_DATA_MAP ", "D1C617R1    ", "D1  ", true, false);

		/**
		 * Used where another entity refers to this mapping; the parent reference above uses the
		 * consumption extract type's own ReferenceProperty instead.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue
		{
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder<ConsumptionExtractTypeIrreDataFlagMapping> holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional)
			{ super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional); }

			public ReferencePropertyValue getOldValue() {
				// The old-value companion is built on the first call with the same metadata as
				// this property, and is reused afterwards.
				if (oldValue == null) {
					oldValue =
						new ReferencePropertyValue(
							this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from its old value,
			 * by negating isEqualTo.
			 */
			public Condition wasChanged()
			{ return isEqualTo(getOldValue()).not(); }

			/**
			 * This property always stands for the new value; its companion from getOldValue is a
			 * plain ReferencePropertyValue.
			 */
			public boolean isOldVersion()
			{ return false; }

			public boolean isNewVersion()
			{ return true; }
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ConsumptionExtractTypeIrreDataFlagMapping>
		{
			public ReferencePropertyValue(PropertyHolder<ConsumptionExtractTypeIrreDataFlagMapping> holder, String propertyName, String tableName,
					String dbName, String owner, boolean isInPK, boolean isOptional)
			{ super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional); }

			public Condition isEqualTo(ReferencePropertyValue other)
			{ return privateEqualTo(other); }

			public Condition isEqualTo(ConsumptionExtractTypeIrreDataFlagMapping_Id id)
			{ return privateEqualTo(id); }

			public String getReferencedTableName()
			{ return "D1_CONS_EXT_TYPE_IRR_DATA_MAP"; }
		}

		public final VersionProperty version = new VersionProperty(this, "D1_CONS_EXT_TYPE_IRR_DATA_MAP ");

		/**
		 * Builds a new parent property holder on each call, anchored on consumptionExtractTypeId,
		 * so conditions on the parent are expressed through this mapping's reference.
		 */
		public final ConsumptionExtractType.EntityProperties lookOnParentConsumptionExtractType() {
			return new ConsumptionExtractType.EntityProperties(this.consumptionExtractTypeId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists; moved above them, it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES =
			{ this.irregularData, this.measurementConditionTo, this.measurementConditionFrom, this.sequence, this.consumptionExtractTypeId, this.id, this.version };

	}
}
