/*
 * Declares the entity contract for one measuring component set row inside an aggregation group
 * run, and the property metadata used to build query conditions on it. The key is composite: the
 * parent run's id plus a sequence number. The getId and fetchId accessors expose that key.
 * EntityProperties ties each property to a table and column. Its lookOn methods return the
 * property holder of a referenced entity, built from this side's reference property, so conditions
 * can walk from this row to the measuring component set, batch run or parent run. The shared
 * static properties instance is where such navigation starts.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Aggregation Group Run Measuring Component Set
 */

public interface AggregationGroupRunMeasuringComponentSet extends CompositeKeyedBusinessEntity<AggregationGroupRunMeasuringComponentSet>,
			 OwnedChildEntity<AggregationGroupRunMeasuringComponentSet>{

	/**
	 * Identifier of the Aggregation Group Run Measuring Component Set business object
	 */

	public AggregationGroupRunMeasuringComponentSet_Id getId();
	
	/**
	 * Parent run half of the composite key; fetchIdSequence gives the other half.
	 */
	public AggregationGroupRun fetchIdAggregationGroupRun();
	
	public BigInteger fetchIdSequence();

	/**
	 * Aggregation Group Run BO XML Data Area
	 */

	public Document getBusinessObjectXMLDataArea();

	/**
	 * Creation Date Time
	 */

	public DateTime getCreationDateTime();

	/**
	 * Update Date Time
	 */

	public DateTime getUpdateDateTime();

	/**
	 * Measuring Component Set for which aggregation is run
	 */

	public MeasuringComponentSet getMeasuringComponentSet();


	/**
	 * The batch run reference is marked optional in the metadata below, so this id may be absent;
	 * fetchBatchRun resolves it to the entity.
	 */
	public BatchRun_Id getBatchRunId();
	
	public BatchRun fetchBatchRun();

    /**
     * Get the maintenance object's data transfer object.
     * @return AggregationGroupRunMeasuringComponentSet_DTO
     */
	@Override
	public AggregationGroupRunMeasuringComponentSet_DTO getDTO();

	/**
	 * Properties holder for simplified access to properties
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Property access to business object properties
	 */
	public static class EntityProperties extends PropertyHolder<AggregationGroupRunMeasuringComponentSet> {

		/**
		 * Condition-building view of a reference to this entity from another table; the
		 * constructor arguments name the referencing property, its table and column, the owner,
		 * and whether the reference is part of the referencing key or optional.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroupRunMeasuringComponentSet> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
				String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
			/**
			 * Compares against a concrete key, so a query can match one specific row rather than
			 * another column.
			 */
			public Condition isEqualTo(AggregationGroupRunMeasuringComponentSet_Id id) {
				return privateEqualTo(id);
			}
			@Override
			public String getReferencedTableName() {
				return "D1_AGG_GROUP_RUN_MC_SET";
			}
		}
		
		/**
		 * Current-value form of the reference; isNewVersion returns true and isOldVersion false,
		 * which separates it from the value handed out by getOldValue.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName,
				String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			/**
			 * Returns the old value of this property in its own right.
			 * 
			 * @return A ReferencePropertyValue holding the old value of this property.
			 */
			public ReferencePropertyValue getOldValue() {
				// Built lazily once and then cached, reusing this property's holder, name, table,
				// column, owner and key flags so the old value addresses the same column.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), 
						getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
			/**
			 * Checks if this database property was changed. 
			 * 
			 * @return A Condition checking the truth of the matter.
			 */
			public Condition wasChanged() {
				// Condition that is true when the current reference differs from the old one.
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
         * Used when navigating: the given property is the reference in another entity through
         * which this holder is reached.
         */
        public EntityProperties(Property<AggregationGroupRunMeasuringComponentSet> referencingProperty) {
            super(referencingProperty);
        }
        
        /**
         * Backs only the static properties instance, which has no referencing property and so is
         * the root of any navigation.
         */
        private EntityProperties() {
            super(null);
        }

		public String getEntityName() {
			return "aggregationGroupRunMeasuringComponentSet";
		}
		
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}	
		
		/**
		 * Property metadata for Aggregation Group Run BO XML Data Area
		 */

		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(
			new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea",
				"D1_AGG_GROUP_RUN_MC_SET       ", "BO_XML_DATA_AREA              ", false,
					 1073741824, 0));
		
		/**
		 * Property metadata for Creation Date Time
		 */

		public final DateTimeProperty creationDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(this, "creationDateTime",
				"D1_AGG_GROUP_RUN_MC_SET       ", "CRE_DTTM                      ", false,
					 26, 0));
		
		/**
		 * Property metadata for Update Date Time
		 */

		public final DateTimeProperty updateDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(this, "updateDateTime",
				"D1_AGG_GROUP_RUN_MC_SET       ", "UPD_DTTM                      ", false,
					 26, 0));
		/**
		 * Builds a new holder on each call, rooted at measuringComponentSetId, so conditions on
		 * the component set's own properties go through this row's reference.
		 */
		public final MeasuringComponentSet.EntityProperties lookOnMeasuringComponentSet() {
			return new MeasuringComponentSet.EntityProperties(measuringComponentSetId);
		}

		/**
		 * Property metadata for Measuring Component Set for which aggregation is run
		 */

		public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(this, "measuringComponentSetId", 
				"D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R3    ", "D1  ", false, false);
		
		/**
		 * Property metadata for Batch Run Identifier
		 */
		
		public final BatchRun.EntityProperties.ReferenceProperty batchRunId = new BatchRun.EntityProperties.ReferenceProperty(this, "batchRunId",
				"D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R4    ", "D1  ", false, true);

        /**
         * Same pattern as lookOnMeasuringComponentSet, rooted at the optional batchRunId
         * reference.
         */
        public final BatchRun.EntityProperties lookOnBatchRun() {
            return new BatchRun.EntityProperties((Property) batchRunId);
        }

		public final IdProperty<AggregationGroupRunMeasuringComponentSet> id = new IdProperty<AggregationGroupRunMeasuringComponentSet>(this, "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502P0    ", "D1  ");
		/**
		 * The flag passed as true here is false for every other simple property in this holder;
		 * sequence is the only simple property that belongs to the composite key.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_AGG_GROUP_RUN_MC_SET       ", "SEQNO                         ", true,
						5, 0));


		/**
		 * Marked as part of the key and not optional, unlike the other two references, because the
		 * parent run is half of this row's identity.
		 */
		public final AggregationGroupRun.EntityProperties.ReferenceProperty aggregationGroupRunId = new AggregationGroupRun.EntityProperties.ReferenceProperty(this, "aggregationGroupRunId", "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R1    ", "D1  ", true, false);
        /**
         * Must stay below every property it lists: instance fields initialize in textual order, so
         * moving this line above one of them would store null for that entry.
         */
        private final Property[] ALL_PROPERTIES = {businessObjectXMLDataArea, creationDateTime, updateDateTime, measuringComponentSetId, batchRunId, sequence, aggregationGroupRunId, id};

        /**
         * Navigates to the owning run through the key reference, for conditions on the parent's
         * properties.
         */
        public final AggregationGroupRun.EntityProperties lookOnParentAggregationGroupRun() {
            return new AggregationGroupRun.EntityProperties(aggregationGroupRunId);
        }
	}
}
