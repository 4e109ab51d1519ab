/*
 * Declares the parameter entity attached to a usage subscription quantity log entry, with static
 * metadata for the D1_US_QTY_LOG_PARM table. Each parameter holds a value and a message parameter
 * type. The fetchId methods return the parent log entry and a message parameter sequence, and the
 * parent reference is flagged as part of the key. The EntityProperties holder follows the same
 * pattern as the log entry's. Its reference-property classes pair each current value with a lazily
 * built old value, which change conditions use for comparison.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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

public interface UsageSubscriptionQuantityLogParameter extends CompositeKeyedBusinessEntity<UsageSubscriptionQuantityLogParameter>, OwnedChildEntity<UsageSubscriptionQuantityLogParameter>, Versioned {

	/**
	 * This holder is what UsageSubscriptionQuantityLog.Parameters.childProperties returns, and
	 * what the change handler passes to its helper.
	 */
	public static final UsageSubscriptionQuantityLogParameter.EntityProperties properties = new UsageSubscriptionQuantityLogParameter.EntityProperties();

	public UsageSubscriptionQuantityLogParameter_Id getId();

	public UsageSubscriptionQuantityLog fetchIdUsageSubscriptionQuantityLog();

	public BigInteger fetchIdMessageParameterSequence();

	public String getMessageParameterValue();

	public MessageParameterTypeLookup getMessageParameterType();

	public UsageSubscriptionQuantityLogParameter_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantityLogParameter> {

		public EntityProperties(Property<UsageSubscriptionQuantityLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "usageSubscriptionQuantityLogParameter";
		}

		@Override
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The 2000 here matches the limit that the DTO setter passes to modifyVarCharString.
		 */
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterValue", "D1_US_QTY_LOG_PARM            ",
				"MSG_PARM_VAL                  ", false, 2000, 0));

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(new SinglePropertyStaticMetadata(this,
				"messageParameterType", "D1_US_QTY_LOG_PARM            ",
				"MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<UsageSubscriptionQuantityLogParameter> id = new IdProperty<UsageSubscriptionQuantityLogParameter>(this,
				"D1_US_QTY_LOG_PARM            ", "D1M579P0    ", "D1  ");

		/**
		 * Only single-column property in this holder whose boolean argument is true.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterSequence", "D1_US_QTY_LOG_PARM            ",
				"PARM_SEQ                      ", true, 3, 0));

		/**
		 * Link to the owning log entry, built with the log's ReferenceProperty with isInPK true
		 * and not optional. lookOnParentUsageSubscriptionQuantityLog wraps it, and that wrapped
		 * holder is what the change handler gives its helper.
		 */
		public final UsageSubscriptionQuantityLog.EntityProperties.ReferenceProperty usageSubscriptionQuantityLogId = new UsageSubscriptionQuantityLog.EntityProperties.ReferenceProperty(this,
				"usageSubscriptionQuantityLogId", "D1_US_QTY_LOG_PARM            ",
				"D1M579R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_US_QTY_LOG_PARM            ");

		public final UsageSubscriptionQuantityLog.EntityProperties lookOnParentUsageSubscriptionQuantityLog() {
			return new UsageSubscriptionQuantityLog.EntityProperties(usageSubscriptionQuantityLogId);
		}

		/**
		 * Same structure as the log entry's ReferenceProperty, typed to this entity: it is the
		 * current-value side, and getOldValue supplies a cached twin.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder,
					String propertyName, String tableName, String fieldName,
					String owner, boolean isInPK,
					boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, fieldName,
						owner, isInPK, isOptionalFKProperty);
			}

			/**
			 * Created on first call from this object's own metadata and cached, so every later
			 * comparison uses the same old-value object.
			 */
			@Override
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// True when the current reference differs from the cached old value.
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

			private ReferencePropertyValue oldValue;
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionQuantityLogParameter> {

			public ReferencePropertyValue(PropertyHolder propertyHolder,
					String propertyName, String tableName, String fieldName,
					String owner, boolean isInPK,
					boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, fieldName,
						owner, isInPK, isOptionalFKProperty);
			}

			/**
			 * Both overloads go through the inherited privateEqualTo, taking either another
			 * reference value or a parameter key.
			 */
			public Condition isEqualTo(ReferencePropertyValue relatedEntity) {
				return privateEqualTo(relatedEntity);
			}

			public Condition isEqualTo(UsageSubscriptionQuantityLogParameter_Id id) {
				return privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				// Unpadded table name, unlike the space-padded names in the metadata.
				return "D1_US_QTY_LOG_PARM";
			}
		}

		/**
		 * Must follow every property field, because initializers run in textual order; any new
		 * property also has to be listed here.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { messageParameterValue,
				messageParameterType, messageParameterSequence,
				usageSubscriptionQuantityLogId, id, version };
	}
}
