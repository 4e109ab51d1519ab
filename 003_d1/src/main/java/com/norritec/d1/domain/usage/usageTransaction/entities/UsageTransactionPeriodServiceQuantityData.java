/*
 * Describes one dated data row under a period service quantity. A property holder lists its
 * quantity, an interval-condition text, the date-time and the parent reference for building
 * conditions, and the interface exposes the stored values. The key combines the parent reference
 * with the date-time. The parent's DataItems collection uses this file's static properties as its
 * child holder, and lookOnParentUsageTransactionPeriodServiceQuantity navigates back up.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Period Service Quantity Data
 */
public interface UsageTransactionPeriodServiceQuantityData extends
		CompositeKeyedBusinessEntity<UsageTransactionPeriodServiceQuantityData>, OwnedChildEntity<UsageTransactionPeriodServiceQuantityData> {

	/**
	 * Unlike the parent holder it has no version property, since this interface does not extend
	 * Versioned.
	 */
	static class EntityProperties extends PropertyHolder<UsageTransactionPeriodServiceQuantityData> {
		public EntityProperties(Property<UsageTransactionPeriodServiceQuantityData> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageTransactionPeriodServiceQuantityData";
		}

		/**
		 * Returns a copy so callers cannot rearrange the array that later calls return.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final DecimalProperty quantity= new DecimalProperty(new SinglePropertyStaticMetadata(this,
				"quantity", "D1_USAGE_PERIOD_SQ_DATA       ", "QUANTITY                      ", false, 16, 6));

		/**
		 * Held as plain text rather than as a lookup type, unlike the flag columns on the parent.
		 */
		public final StringProperty serviceQuantityIntervalCondition= new StringProperty(new SinglePropertyStaticMetadata(this,
				"serviceQuantityIntervalCondition", "D1_USAGE_PERIOD_SQ_DATA       ", "SQ_INTVL_COND_XFLG            ", false, 254, 0));

		public final IdProperty<UsageTransactionPeriodServiceQuantityData> id= new IdProperty(this,
				"D1_USAGE_PERIOD_SQ_DATA       ", "D1T497P0    ", "D1  ");

		/**
		 * Its metadata flag is true, like the parent's sequence number; it is the second key part
		 * that fetchIdServiceQuantityDataDateTime returns.
		 */
		public final DateTimeProperty serviceQuantityDataDateTime= new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"serviceQuantityDataDateTime", "D1_USAGE_PERIOD_SQ_DATA       ", "SQ_DATA_DTTM                  ", true, 26, 0));

		/**
		 * Uses the parent's own ReferenceProperty with isInPK true and foreignKeyCanBeNull false,
		 * making the parent link a key part.
		 */
		public final UsageTransactionPeriodServiceQuantity.EntityProperties.ReferenceProperty usageTransactionPeriodServiceQuantityId= new UsageTransactionPeriodServiceQuantity.EntityProperties.ReferenceProperty(this,
				"usageTransactionPeriodServiceQuantityId", "D1_USAGE_PERIOD_SQ_DATA       ", "D1T497R1    ", "D1  ", true, false);

		/**
		 * Builds a parent holder through its public constructor, rooted at the parent reference,
		 * so conditions can test the owning service quantity's columns.
		 */
		public final UsageTransactionPeriodServiceQuantity.EntityProperties lookOnParentUsageTransactionPeriodServiceQuantity() {
			return new UsageTransactionPeriodServiceQuantity.EntityProperties(usageTransactionPeriodServiceQuantityId);
		}

		/**
		 * Must follow the fields it lists, since Java initializes instance fields in textual order
		 * and rejects forward references by simple name.
		 */
		private final Property[] ALL_PROPERTIES	=
				 new Property[] {
					quantity,
					serviceQuantityIntervalCondition,
					serviceQuantityDataDateTime,
					usageTransactionPeriodServiceQuantityId,
					id,
				 };

		/**
		 * Mirrors the parent's reference classes, with the referenced table set to this entity's
		 * own table.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionPeriodServiceQuantityData> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean foreignKeyCanBeNull) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, foreignKeyCanBeNull);
			}

			public Condition isEqualTo(UsageTransactionPeriodServiceQuantityData.EntityProperties.ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			public Condition isEqualTo(UsageTransactionPeriodServiceQuantityData_Id id) {
				return super.privateEqualTo(id);
			}

			public String getReferencedTableName() {
				return "D1_USAGE_PERIOD_SQ_DATA";
			}
		}

		public static class ReferenceProperty extends UsageTransactionPeriodServiceQuantityData.EntityProperties.ReferencePropertyValue {
			private UsageTransactionPeriodServiceQuantityData.EntityProperties.ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean foreignKeyCanBeNull) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, foreignKeyCanBeNull);
			}

			// Lazily creates a companion value describing the same reference before the change
			public UsageTransactionPeriodServiceQuantityData.EntityProperties.ReferencePropertyValue getOldValue() {
				if (oldValue ==  null) {
					oldValue =  new UsageTransactionPeriodServiceQuantityData.EntityProperties.ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Compares the current reference with its lazily made old value and negates the
			 * result.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
	}

	/**
	 * Shared root holder, and the one the parent's DataItems.childProperties returns.
	 */
	public static final EntityProperties properties =new EntityProperties();

	/**
	 * Composite id; the two fetchId methods return its parent and date-time parts.
	 */
	public UsageTransactionPeriodServiceQuantityData_Id getId();
	public UsageTransactionPeriodServiceQuantity fetchIdUsageTransactionPeriodServiceQuantity();
	public DateTime fetchIdServiceQuantityDataDateTime();
	public BigDecimal getQuantity();
	public String getServiceQuantityIntervalCondition();
	public UsageTransactionPeriodServiceQuantityData_DTO getDTO();
}
