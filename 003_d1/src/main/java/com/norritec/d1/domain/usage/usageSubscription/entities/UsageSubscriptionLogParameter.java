/*
 * Declares the log parameter entity, a child row in D1_US_LOG_PARM that holds one message
 * parameter value and its type, together with its EntityProperties holder. The static properties
 * instance is what UsageSubscriptionLog.EntityProperties.Parameters returns as its child
 * properties. lookOnParentUsageSubscriptionLog goes the other way, chaining a log holder to the
 * usageSubscriptionLogId reference. The nested ReferenceProperty and ReferencePropertyValue follow
 * the same old-value and equality pattern as the log's, typed to parameter ids.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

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

public interface UsageSubscriptionLogParameter extends CompositeKeyedBusinessEntity<UsageSubscriptionLogParameter>, OwnedChildEntity<UsageSubscriptionLogParameter>, Versioned {
	EntityProperties properties = new EntityProperties();

	public UsageSubscriptionLogParameter_Id getId();
	
	public UsageSubscriptionLog fetchIdUsageSubscriptionLog();
	
	public BigInteger fetchIdMessageParameterSequence();

	public String getMessageParameterValue();
	
	public MessageParameterTypeLookup getMessageParameterType();
	
	public UsageSubscriptionLogParameter_DTO getDTO();

	class EntityProperties extends PropertyHolder<UsageSubscriptionLogParameter> {
		/**
		 * Lets another holder chain this one to its own reference; the root instance instead comes
		 * from the private constructor.
		 */
		public EntityProperties(Property<UsageSubscriptionLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionLogParameter";
		}

		// Returns a copy so callers cannot alter the shared array
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * The 2000 here matches the limit that the DTO setter passes to modifyVarCharString for
		 * this value.
		 */
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterValue", "D1_US_LOG_PARM                ", "MSG_PARM_VAL                  ", false,
				2000, 0));
		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterType", "D1_US_LOG_PARM                ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
		public final IdProperty<UsageSubscriptionLogParameter> id = new IdProperty(this,
				"D1_US_LOG_PARM                ", "D1M220P0    ", "D1  ");
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterSequence", "D1_US_LOG_PARM                ", "PARM_SEQ                      ", true, 3,
				0));
		/**
		 * Reference to the owning log, typed with the log's ReferenceProperty; it is part of the
		 * key and required, and its referenced table is D1_US_LOG.
		 */
		public final UsageSubscriptionLog.EntityProperties.ReferenceProperty usageSubscriptionLogId = new UsageSubscriptionLog.EntityProperties.ReferenceProperty(this,
				"usageSubscriptionLogId", "D1_US_LOG_PARM                ", "D1M220R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_US_LOG_PARM                ");

		/**
		 * Returns a new log holder on each call, chained through usageSubscriptionLogId; the
		 * change handler passes this holder to its helper as the parent.
		 */
		public final UsageSubscriptionLog.EntityProperties lookOnParentUsageSubscriptionLog() {
			return new UsageSubscriptionLog.EntityProperties(usageSubscriptionLogId);
		}

		// Must follow the property fields so that they are initialised first
		private final Property[] ALL_PROPERTIES = {(Property) messageParameterValue, messageParameterType,
				(Property) messageParameterSequence, usageSubscriptionLogId, id, (Property) version};

		/**
		 * Same pattern as the log's ReferenceProperty: it stands for the new value and builds the
		 * old value lazily, for entities that refer to a parameter row.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			// Lazily creates the reference to the value before the change
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Negates equality with the old value, creating the old value first if it does not
			 * exist yet.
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

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionLogParameter> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(UsageSubscriptionLogParameter_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unpadded name of the parameter table.
			 */
			public String getReferencedTableName() {
				return "D1_US_LOG_PARM";
			}
		}
	}
}
