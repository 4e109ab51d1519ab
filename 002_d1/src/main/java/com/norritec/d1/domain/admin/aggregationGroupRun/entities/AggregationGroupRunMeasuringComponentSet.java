/*
 * Describes a child record that links an aggregation group run to a measuring component set. It
 * carries an XML data area, creation and update timestamps, two scan batch numbers, and references
 * to a batch run and a scan batch control. The interface gives typed read access to those values
 * and a DTO view. The nested EntityProperties holder describes each stored value as a property
 * object that can be combined into Conditions. Reference properties can be followed into the
 * related entity's own holder through the lookOn methods, so a condition can reach across
 * entities.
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
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.batch.batchRun.BatchRun;
import com.norritec.base.domain.batch.batchRun.BatchRun_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface AggregationGroupRunMeasuringComponentSet extends CompositeKeyedBusinessEntity<AggregationGroupRunMeasuringComponentSet>, OwnedChildEntity<AggregationGroupRunMeasuringComponentSet> {

	/**
	 * Shared root holder built with the private constructor, so it has no referencing property; a
	 * field declared in an interface is implicitly static and final anyway.
	 */
	public static final AggregationGroupRunMeasuringComponentSet.EntityProperties properties = new EntityProperties();

	public AggregationGroupRunMeasuringComponentSet_Id getId();

	public AggregationGroupRun fetchIdAggregationGroupRun();

	public BigInteger fetchIdSequence();

	public Document getBusinessObjectXMLDataArea();

	public DateTime getCreationDateTime();

	public DateTime getUpdateDateTime();

	public BigInteger getScanBatchNumber();

	public BigInteger getScanBatchRerunNumber();

	public MeasuringComponentSet getMeasuringComponentSet();

	public BatchRun_Id getBatchRunId();

	public BatchRun fetchBatchRun();

	public BatchControl_Id getScanBatchCodeId();

	public BatchControl fetchScanBatchCode();

	@Override
	public AggregationGroupRunMeasuringComponentSet_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<AggregationGroupRunMeasuringComponentSet> {

		/**
		 * Takes a property of another holder that points at this entity; the lookOn methods below
		 * build related holders the same way.
		 */
		public EntityProperties(Property<AggregationGroupRunMeasuringComponentSet> referencingProperty) {
			super(referencingProperty);
		};

		/**
		 * Only the shared properties constant is built this way, and passing null gives it no
		 * referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {

			return "aggregationGroupRunMeasuringComponentSet";
		}

		@Override
		public final Property[] getAllProperties() {

			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each property receives this holder, still under construction, as its owner, along with
		 * its property name and the space-padded table and column strings.
		 */
		public final XMLTypeProperty businessObjectXMLDataArea =
			new XMLTypeProperty(
			new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_AGG_GROUP_RUN_MC_SET       ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

		public final DateTimeProperty creationDateTime =
			new DateTimeProperty(
			new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_AGG_GROUP_RUN_MC_SET       ", "CRE_DTTM                      ", false, 26, 0));

		public final DateTimeProperty updateDateTime =
			new DateTimeProperty(
			new SinglePropertyStaticMetadata(this, "updateDateTime", "D1_AGG_GROUP_RUN_MC_SET       ", "UPD_DTTM                      ", false, 26, 0));

		public final IntegerProperty scanBatchNumber =
			new IntegerProperty(
			new SinglePropertyStaticMetadata(this, "scanBatchNumber", "D1_AGG_GROUP_RUN_MC_SET       ", "SCAN_BATCH_NBR                ", false, 10, 0));

		public final IntegerProperty scanBatchRerunNumber =
			new IntegerProperty(
			new SinglePropertyStaticMetadata(this, "scanBatchRerunNumber", "D1_AGG_GROUP_RUN_MC_SET       ", "SCAN_BATCH_RERUN_NBR          ", false, 10, 0));

		public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId =
			new MeasuringComponentSet.EntityProperties.ReferenceProperty(this, "measuringComponentSetId", "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R3    ", "D1  ", false, false);

		/**
		 * Builds a new MeasuringComponentSet holder on each call, linked through
		 * measuringComponentSetId, so conditions on the component set's own properties can be
		 * written starting from this entity.
		 */
		public final MeasuringComponentSet.EntityProperties lookOnMeasuringComponentSet () {
			return new MeasuringComponentSet.EntityProperties(this.measuringComponentSetId);
		}

		public final BatchRun.EntityProperties.ReferenceProperty batchRunId =
			new BatchRun.EntityProperties.ReferenceProperty(this, "batchRunId", "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R4    ", "D1  ", false, true);

		public final BatchRun.EntityProperties lookOnBatchRun () {
			return new BatchRun.EntityProperties(this.batchRunId);
		}

		public final BatchControl.EntityProperties.ReferenceProperty scanBatchCodeId =
			new BatchControl.EntityProperties.ReferenceProperty(this, "scanBatchCodeId", "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R7    ", "D1  ", false, true);

		public final BatchControl.EntityProperties lookOnScanBatchCode () {
			return new BatchControl.EntityProperties(this.scanBatchCodeId);
		}

		public final IdProperty<AggregationGroupRunMeasuringComponentSet> id =
			new IdProperty<AggregationGroupRunMeasuringComponentSet>(this, "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502P0    ", "D1  ");

		public final IntegerProperty sequence =
			new IntegerProperty(
			new SinglePropertyStaticMetadata(this, "sequence", "D1_AGG_GROUP_RUN_MC_SET       ", "SEQNO                         ", true, 5, 0));

		public final AggregationGroupRun.EntityProperties.ReferenceProperty aggregationGroupRunId =
			new AggregationGroupRun.EntityProperties.ReferenceProperty(this, "aggregationGroupRunId", "D1_AGG_GROUP_RUN_MC_SET       ", "D1T502R1    ", "D1  ", true, false);

		public final AggregationGroupRun.EntityProperties lookOnParentAggregationGroupRun () {
			return new AggregationGroupRun.EntityProperties(this.aggregationGroupRunId);
		}

		/**
		 * Must stay declared after every property field, because instance initializers run in
		 * textual order and moving it up would fill the array with nulls; it lists all eleven
		 * property fields, with id placed last.
		 */
		private final Property[] ALL_PROPERTIES = { businessObjectXMLDataArea, creationDateTime, updateDateTime, scanBatchNumber, scanBatchRerunNumber, measuringComponentSetId, batchRunId, scanBatchCodeId, sequence, aggregationGroupRunId, id};

		/**
		 * Current-value side of a many-to-one reference to this entity; it pairs with a separately
		 * held ReferencePropertyValue for the prior value so a change condition can compare the
		 * two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty (PropertyHolder propertyHolder, String propertyName, String tableName, String dbField, String owner, boolean primaryKey, boolean nullable) {
				super(propertyHolder, propertyName, tableName, dbField, owner, primaryKey, nullable);
			}

			/**
			 * Built on the first call from this property's own holder, name, table, column, owner
			 * and flags, then cached, so every later call and every wasChanged condition refers to
			 * the same object.
			 */
			public ReferencePropertyValue getOldValue () {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			/**
			 * Yields a Condition rather than a boolean: the negation of equality between the
			 * current value and the old-value object, evaluated wherever the condition is later
			 * applied.
			 */
			public Condition wasChanged(){
				return (this.isEqualTo(this.getOldValue()).not());
			}

			/**
			 * Reports this object as the new version; the object returned by getOldValue is a
			 * plain ReferencePropertyValue and does not override these two methods.
			 */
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
		 * Reference to this entity that can be compared either with another such value or with a
		 * concrete id; both overloads hand off to the inherited privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroupRunMeasuringComponentSet> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbField, String owner, boolean primaryKey, boolean nullable) {
				super(propertyHolder, propertyName, tableName, dbField, owner, primaryKey, nullable);
			}

			public Condition isEqualTo(ReferencePropertyValue rightHandValue) {
				return privateEqualTo(rightHandValue);
			}

			public Condition isEqualTo(AggregationGroupRunMeasuringComponentSet_Id relatedId) {
				return privateEqualTo(relatedId);
			}

			/**
			 * Unlike the padded table strings passed to the metadata, this name carries no
			 * trailing spaces.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_AGG_GROUP_RUN_MC_SET";
			}

		}
	}
}
