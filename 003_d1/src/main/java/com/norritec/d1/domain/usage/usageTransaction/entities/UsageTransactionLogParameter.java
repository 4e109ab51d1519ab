package com.norritec.d1.domain.usage.usageTransaction.entities;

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
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Child row of a usage transaction log. Its key is the parent log's key plus a message parameter
 * sequence, and the row carries a version number.
 */
public interface UsageTransactionLogParameter extends CompositeKeyedBusinessEntity<UsageTransactionLogParameter>,
		OwnedChildEntity<UsageTransactionLogParameter>, Versioned {

	/**
	 * Shared holder used to build conditions on this entity's columns and on the path to the
	 * parent log.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Static class designed to provide property level access.
	 */
	public static class EntityProperties extends PropertyHolder<UsageTransactionLogParameter> {

		/**
		 * Constructor for a nested Property Holder.
		 * 
		 * @param referencingProperty
		 *            the property by which this PropertyHolder is being
		 *            referenced (only needed for nested PropertyHolders)
		 */
		public EntityProperties(Property<UsageTransactionLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Passes a null referencing property, so this instance is the top-level holder with no
		 * parent path.
		 */
		private EntityProperties() {
			super(null);
			// To prevent external instantiation of this class.
		}

		public String getEntityName() {
			return "usageTransactionLogParameter";
		}

		/**
		 * Returns a copy, so callers cannot reorder or replace entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The value column holds at most 2000 characters; the DTO setter applies the same limit.
		 */
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterValue", "D1_USAGE_LOG_PARM             ", "MSG_PARM_VAL                  ", false, 2000,
				0));

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
				new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_USAGE_LOG_PARM             ",
						"MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<UsageTransactionLogParameter> id = new IdProperty<UsageTransactionLogParameter>(this,
				"D1_USAGE_LOG_PARM             ", "D1T287P0    ", "D1  ");

		/**
		 * Key component together with usageTransactionLogId, as the Id class lists it among its
		 * key properties.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(
				this, "messageParameterSequence", "D1_USAGE_LOG_PARM             ", "PARM_SEQ                      ",
				true, 3, 0));

		/**
		 * In the composite key (isInPK true) and not optional, so every parameter belongs to
		 * exactly one log.
		 */
		public final UsageTransactionLog.EntityProperties.ReferenceProperty usageTransactionLogId = new UsageTransactionLog.EntityProperties.ReferenceProperty(
				this, "usageTransactionLogId", "D1_USAGE_LOG_PARM             ", "D1T287R1    ", "D1  ", true, false);

		/**
		 * Returns a new holder on each call, for conditions that reach from a parameter to its
		 * parent log.
		 */
		public final UsageTransactionLog.EntityProperties lookOnParentUsageTransactionLog() {
			return new UsageTransactionLog.EntityProperties(usageTransactionLogId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_USAGE_LOG_PARM             ");

		/**
		 * Must stay after all the property fields: Java runs field initializers in textual order,
		 * so declared earlier the array would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = { messageParameterValue, messageParameterType,
				messageParameterSequence, usageTransactionLogId, id, version };

		/**
		 * Reference to a parameter row from another entity. Comparisons return Conditions rather
		 * than booleans.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionLogParameter> {
			/**
			 * @param holder
			 *            Include this property's value when processing the
			 *            holder
			 * @param propertyName
			 *            The property name in the java entity interface that
			 *            overrides this property. For example, "demographicData"
			 * @param tableName
			 *            The name of the table of the entity that contains this
			 *            property. For example, "CI_PER"
			 * @param dbName
			 *            The name of this property in the database table
			 *            indicated by tableName. For example, "DEM_DATA_ID"
			 * @param owner
			 *            The name of the owner of dbTableName. For example,
			 *            "CISADM"
			 * @param isInPK
			 *            The property is contained in a composite primary key.
			 * @param isOptional
			 *            If true, the property may contain null.
			 */
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return this.privateEqualTo(other);
			}

			public Condition isEqualTo(UsageTransactionLogParameter_Id id) {
				return this.privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				return "D1_USAGE_LOG_PARM";
			}
		}

		/**
		 * Adds an old-value counterpart so a change handler can test whether the reference
		 * changed.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Built once and then reused. It has the same name, table and key flags, but it is a
			 * plain ReferencePropertyValue without the version overrides below.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return this.oldValue;
			}

			@SuppressWarnings("unchecked")
			public Condition wasChanged() {
				// True when the new value differs from the old value.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * This property always denotes the new version; getOldValue supplies the old one.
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
	}

	public UsageTransactionLogParameter_Id getId();

	public UsageTransactionLog fetchIdUsageTransactionLog();

	public BigInteger fetchIdMessageParameterSequence();

	public String getMessageParameterValue();

	public MessageParameterTypeLookup getMessageParameterType();

	public UsageTransactionLogParameter_DTO getDTO();

}
