/*
 * Declares the link from one measuring component to another, keyed by the parent component and a
 * relationship type, along with static metadata for each of its properties. The static properties
 * instance is the root of that metadata, and its fields name table D1_MEASR_COMP_REL and the
 * column behind each property. The two lookOn methods step from this metadata to that of either
 * measuring component.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;

public interface RelatedMeasuringComponent extends CompositeKeyedBusinessEntity<RelatedMeasuringComponent>,
		OwnedChildEntity<RelatedMeasuringComponent>, Versioned {

	public RelatedMeasuringComponent_Id getId();

	public MeasuringComponent fetchIdMeasuringComponent();

	public MeasuringComponentRelationshipTypeLookup fetchIdMeasuringComponentRelationshipType();

	/**
	 * Get the related measuringComponent.
	 *
	 * @return a MeasuringComponent
	 */
	public MeasuringComponent getRelatedMeasuringComponent();

	/**
	 * Gets a {@link RelatedMeasuringComponent_DTO} for this instance.
	 */
	public RelatedMeasuringComponent_DTO getDTO();

	class EntityProperties extends PropertyHolder<RelatedMeasuringComponent> {

		public EntityProperties(Property<RelatedMeasuringComponent> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used by the static properties root below, which has no referencing property and so
		 * passes null.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "relatedMeasuringComponent";
		}

		/**
		 * A many-to-one reference to a relationship record. Comparisons build Condition objects
		 * rather than booleans, and the referenced table is D1_MEASR_COMP_REL.
		 */
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<RelatedMeasuringComponent> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(RelatedMeasuringComponent_Id id) {
				return privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				return "D1_MEASR_COMP_REL";
			}

		}

		static public class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Built on the first call from this property's own metadata and then reused, so every
			 * call returns the same old-value object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * A Condition that holds when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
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

		}

		/**
		 * Reference to the other component; the two booleans mark it as outside the primary key
		 * and not optional. The table and column strings carry trailing spaces and are passed as
		 * they are.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty //
				relatedMeasuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this,
						"relatedMeasuringComponentId", "D1_MEASR_COMP_REL             ", "D1M318R2    ", "D1  ",
						false, false);
		public final IdProperty<RelatedMeasuringComponent> //
				id = new IdProperty(this, "D1_MEASR_COMP_REL             ", "D1M318P0    ",
						"D1  ");
		public final LookupProperty<MeasuringComponentRelationshipTypeLookup> //
				measuringComponentRelationshipType = new LookupProperty(
						new SinglePropertyStaticMetadata(this, "measuringComponentRelationshipType",
								"D1_MEASR_COMP_REL             ", "MC_REL_TYPE_FLG               ", true, 4, 0));
		/**
		 * Reference to the owning component; unlike relatedMeasuringComponentId, it is flagged as
		 * part of the primary key, matching the MEASR_COMP_ID part of
		 * RelatedMeasuringComponent_Id.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty //
				measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this,
						"measuringComponentId", "D1_MEASR_COMP_REL             ", "D1M318R1    ", "D1  ",
						true, false);
		public final VersionProperty //
				version = new VersionProperty(this, "D1_MEASR_COMP_REL             ");

		/**
		 * Each call builds new MeasuringComponent metadata that reaches the component through
		 * relatedMeasuringComponentId, so conditions built on it apply to the related component,
		 * not to the parent.
		 */
		public final MeasuringComponent.EntityProperties lookOnRelatedMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(this.relatedMeasuringComponentId);
		}

		public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(this.measuringComponentId);
		}

		/**
		 * Field initializers run in declaration order, so every property above is already built
		 * when this array is filled.
		 */
		private final Property[] ALL_PROPERTIES = { relatedMeasuringComponentId, measuringComponentRelationshipType,
				measuringComponentId, id, version };

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}
	}

	public static final EntityProperties properties = new EntityProperties();

}
