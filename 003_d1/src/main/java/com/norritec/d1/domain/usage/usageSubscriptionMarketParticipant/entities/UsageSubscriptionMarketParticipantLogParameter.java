/*
 * Describes one parameter row of a log entry: a value string, a type lookup and a sequence number,
 * keyed together with the owning log. Its EntityProperties has the same shape as the log's holder:
 * a static root holder, a public constructor for navigation, and a lookOn method that reaches the
 * parent log through usageSubscriptionMarketParticipantLogId. The log's Parameters collection
 * returns this file's static properties as its child holder. The change handler passes both this
 * holder and the path to the parent log to its helper.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * A parameter has a composite id, is owned by a parent and carries a version. Unlike the log, it
 * does not take the Characteristic contract.
 */
public interface UsageSubscriptionMarketParticipantLogParameter
		extends
		com.norritec.base.api.CompositeKeyedBusinessEntity<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter>,
		com.norritec.base.support.api.OwnedChildEntity<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter>,
		com.norritec.base.api.Versioned {

	/**
	 * One property object per column of the parameter table. Root and navigated holders differ
	 * only in the referencing property given to the superclass.
	 */
	public static class EntityProperties extends
			com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter> {
		/**
		 * Used when navigating into a parameter from another holder. The property passed in is the
		 * step that leads here.
		 */
		public EntityProperties(
				Property<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Called only by the static properties field of the enclosing interface.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionMarketParticipantLogParameter";
		}

		/**
		 * Returns a shallow copy so callers cannot change the internal array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Value of parameter included with the message.
		 */
		public final StringProperty messageParameterValue = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterValue",
						"D1_US_MKT_PART_LOG_PARM       ",
						"MSG_PARM_VAL                  ", false, 2000, 0));

		/**
		 * Type of parameter included with the message data.
		 */
		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterType",
						"D1_US_MKT_PART_LOG_PARM       ",
						"MSG_PARM_TYP_FLG              ", false, 4, 0));

		/**
		 * Composite id whose two parts are returned by
		 * fetchIdUsageSubscriptionMarketParticipantLog and fetchIdMessageParameterSequence.
		 */
		public final IdProperty<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter> id = new IdProperty<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter>(
				this, "D1_US_MKT_PART_LOG_PARM       ", "D1M485P0    ",
				"D1  ");

		/**
		 * Sequence part of the key, with its metadata flag set to true. It is declared as an
		 * IntegerProperty, but fetchIdMessageParameterSequence returns it as a BigInteger.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterSequence",
						"D1_US_MKT_PART_LOG_PARM       ",
						"PARM_SEQ                      ", true, 3, 0));

		/**
		 * Uses the log's ReferenceProperty type, so change checks against the old value come from
		 * that class. isInPK is true and the reference is not optional.
		 */
		public final com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties.ReferenceProperty usageSubscriptionMarketParticipantLogId = new com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties.ReferenceProperty(
				this, "usageSubscriptionMarketParticipantLogId",
				"D1_US_MKT_PART_LOG_PARM       ", "D1M485R1    ", "D1  ",
				true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_US_MKT_PART_LOG_PARM       ");

		/**
		 * Builds a new log holder rooted at the parent reference on every call. The change handler
		 * uses it once, when its helper is built.
		 */
		public final com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties lookOnParentUsageSubscriptionMarketParticipantLog() {
			return new com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties(
					usageSubscriptionMarketParticipantLogId);
		}

		/**
		 * Must stay below the fields it lists, because instance initializers run in textual order.
		 * Any new property must be added here as well, or getAllProperties will not report it.
		 */
		private final Property[] ALL_PROPERTIES = { messageParameterValue,
				messageParameterType, messageParameterSequence,
				usageSubscriptionMarketParticipantLogId, id, version };

		/**
		 * Same pattern as the log's ReferenceProperty, for entities that point at a parameter row.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Old value, created on first use and cached.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// The old value is built once from this property's own metadata and reused, so
				// wasChanged always compares against the same object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Negated equality between the current value and the cached old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object is the new-version side; getOldValue supplies the old side.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue
				extends
				com.norritec.base.api.changehandling.ManyToOnePropertyValue<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Both isEqualTo overloads delegate to the inherited privateEqualTo, one comparing
			 * with another value and one with a fixed parameter id.
			 */
			public Condition isEqualTo(ReferencePropertyValue compareTo) {
				return privateEqualTo(compareTo);
			}

			public Condition isEqualTo(
					com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter_Id setTo) {
				return privateEqualTo(setTo);
			}

			/**
			 * Table name without the trailing spaces used in the metadata strings.
			 */
			public String getReferencedTableName() {
				return "D1_US_MKT_PART_LOG_PARM";
			}
		}
	}

	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter_Id getId();

	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog fetchIdUsageSubscriptionMarketParticipantLog();

	public java.math.BigInteger fetchIdMessageParameterSequence();

	public String getMessageParameterValue();

	public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType();

	/**
	 * Returns the DTO class defined alongside this interface, which carries the value, the type
	 * and the version.
	 */
	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter_DTO getDTO();

	/**
	 * Shared root holder. The log's Parameters.childProperties also returns this same object.
	 */
	public static final EntityProperties properties = new EntityProperties();

}
