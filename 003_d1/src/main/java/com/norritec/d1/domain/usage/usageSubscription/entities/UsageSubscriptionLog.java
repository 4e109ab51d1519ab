/*
 * Declares the usage subscription log entity as an interface of getters and fetch methods, plus a
 * nested EntityProperties holder that gives each property its name and its table and column
 * strings for D1_US_LOG. The shared properties instance is the root holder. The lookOn methods
 * build more holders chained through one reference field each, reaching the user, message, status
 * reason, characteristic type and parent usage subscription. Parameters links a log to its child
 * rows, whose properties come from UsageSubscriptionLogParameter.properties. ReferenceProperty and
 * ReferencePropertyValue let other entities refer to a log and test whether that reference
 * changed.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * A log entry is owned by a usage subscription, keyed by a composite id, and carries
 * characteristic values through the Characteristic type.
 */
public interface UsageSubscriptionLog extends CompositeKeyedBusinessEntity<UsageSubscriptionLog>, OwnedChildEntity<UsageSubscriptionLog>, Versioned,
		Characteristic {

	/**
	 * As an interface field this is implicitly static and final, so every caller shares this one
	 * root holder, which the private constructor builds with no referencing property.
	 */
	EntityProperties properties = new EntityProperties();

	public UsageSubscriptionLog_Id getId();
	
	/**
	 * Returns the owning subscription entity, the same relation that usageSubscriptionId describes
	 * in the properties, where it is marked as part of the key and as required.
	 */
	public UsageSubscription fetchIdUsageSubscription();
	
	BigInteger fetchIdSequence();
	
	public DateTime getLogDateTime();
	
	public LogEntryTypeLookup getLogEntryType();
	
	public String getLongDescription();
	
	public String getStatus();
	
	public String getCharacteristicValue();
	
	public String getAdhocCharacteristicValue();
	
	public String getCharacteristicValueForeignKey1();
	
	public String getCharacteristicValueFK2();
	
	public String getCharacteristicValueFK3();
	
	public String getCharacteristicValueFk4();
	
	public String getCharacteristicValueFK5();
	
	public User getUser();
	
	/**
	 * Id getters such as this one pair with a fetch method that returns the referenced entity,
	 * here fetchMessage; messageId declares the message reference optional.
	 */
	public Message_Id getMessageId();
	
	public Message fetchMessage();
	
	public BusinessObjectStatusReason_Id getStatusReasonId();

	public BusinessObjectStatusReason fetchStatusReason();
	
	public CharacteristicType_Id getCharacteristicTypeId();
	
	public CharacteristicType fetchCharacteristicType();
	
	/**
	 * Returns the child parameter rows described by the parameters collection property, whose
	 * table is D1_US_LOG_PARM.
	 */
	public UsageSubscriptionLogParameters getParameters();
	
	public UsageSubscriptionLog_DTO getDTO();

	class EntityProperties extends PropertyHolder<UsageSubscriptionLog> {
		/**
		 * Used when another holder reaches this entity through a reference, as
		 * lookOnParentUsageSubscriptionLog in UsageSubscriptionLogParameter does, so the fields of
		 * the new holder belong to a holder chained to that reference.
		 */
		public EntityProperties(Property<UsageSubscriptionLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Builds the root holder with no referencing property; because it is private, only the
		 * static properties field uses it.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionLog";
		}

		// Returns a copy so callers cannot alter the shared array
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each scalar property wraps static metadata naming this holder, the property, the table
		 * and the column; the table and column strings are space padded and passed on unchanged.
		 */
		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"logDateTime", "D1_US_LOG                     ", "LOG_DTTM                      ", false, 26, 0));
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this,
				"logEntryType", "D1_US_LOG                     ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"longDescription", "D1_US_LOG                     ", "DESCRLONG                     ", false, 4000, 0));
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
				"D1_US_LOG                     ", "BO_STATUS_CD                  ", false, 12, 0));
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue", "D1_US_LOG                     ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adhocCharacteristicValue", "D1_US_LOG                     ", "ADHOC_CHAR_VAL                ", false,
				254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueForeignKey1", "D1_US_LOG                     ", "CHAR_VAL_FK1                  ",
				false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2", "D1_US_LOG                     ", "CHAR_VAL_FK2                  ", false, 50,
				0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3", "D1_US_LOG                     ", "CHAR_VAL_FK3                  ", false, 50,
				0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4", "D1_US_LOG                     ", "CHAR_VAL_FK4                  ", false, 50,
				0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5", "D1_US_LOG                     ", "CHAR_VAL_FK5                  ", false, 50,
				0));
		/**
		 * Reference to the user; its last two flags keep it out of the key and make it required,
		 * unlike messageId, statusReasonId and characteristicTypeId, which are passed as optional.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
				"userId", "D1_US_LOG                     ", "D1M219R5    ", "D1  ", false, false);
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this,
				"messageId", "D1_US_LOG                     ", "D1M219R4    ", "D1  ", false, true);
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
				"statusReasonId", "D1_US_LOG                     ", "D1M219R2    ", "D1  ", false, true);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
				"characteristicTypeId", "D1_US_LOG                     ", "D1M219R3    ", "D1  ", false, true);
		/**
		 * Child collection of log parameters in table D1_US_LOG_PARM; the properties of its
		 * elements come from Parameters.childProperties.
		 */
		public final Parameters parameters = new Parameters(this, "parameters", "D1_US_LOG_PARM                ");
		public final IdProperty<UsageSubscriptionLog> id = new IdProperty(this, "D1_US_LOG                     ",
				"D1M219P0    ", "D1  ");
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_US_LOG                     ", "SEQNO                         ", true, 5, 0));
		/**
		 * Parent reference marked as part of the key and required; lookOnParentUsageSubscription
		 * builds its holder on this field.
		 */
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this,
				"usageSubscriptionId", "D1_US_LOG                     ", "D1M219R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_US_LOG                     ");

		/**
		 * Each lookOn method creates a fresh holder on every call, chained to one reference field,
		 * so conditions can reach the properties of the referenced entity.
		 */
		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties((Property) userId);
		}

		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties((Property) messageId);
		}

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
		}

		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		// Must follow the property fields so that they are initialised first
		private final Property[] ALL_PROPERTIES = {(Property) logDateTime, logEntryType, (Property) longDescription,
				(Property) status, (Property) characteristicValue, (Property) adhocCharacteristicValue,
				(Property) characteristicValueForeignKey1, (Property) characteristicValueFK2,
				(Property) characteristicValueFK3, (Property) characteristicValueFk4, (Property) characteristicValueFK5,
				(Property) userId, parameters, (Property) messageId, (Property) statusReasonId,
				(Property) characteristicTypeId, (Property) sequence, usageSubscriptionId, id, (Property) version};

		/**
		 * Describes the owned parameter collection; its constructor is package-private, so only
		 * code in this package creates it, as the parameters field does.
		 */
		public static class Parameters extends ChildCollectionProperty {
			Parameters(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the shared root holder of the child entity, not a holder chained to this
			 * collection.
			 */
			public UsageSubscriptionLogParameter.EntityProperties childProperties() {
				return UsageSubscriptionLogParameter.properties;
			}

			/**
			 * Untyped form of childProperties for callers that only know PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * A reference to a log held by another entity, such as usageSubscriptionLogId in
		 * UsageSubscriptionLogParameter; it stands for the new value and keeps a second, plain
		 * value object for the value before the change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Stays null until getOldValue first runs; after that the same object is returned on
			 * each call.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			// Lazily creates the reference to the value before the change
			public ReferencePropertyValue getOldValue() {
				// The old value is built from this reference's own holder, property name, table,
				// column, owner and key and optional flags, so both objects describe the same
				// column.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that holds when the current reference differs from the old one,
			 * by negating equality; calling it creates the old value if needed.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the new side of a change; the old value is a plain
			 * ReferencePropertyValue, which does not override these two methods.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Base many-to-one value for references to a log; both isEqualTo overloads pass to
		 * privateEqualTo, so comparisons accept only another log reference or a log id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionLog> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(UsageSubscriptionLog_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the table name without the trailing spaces used in the property metadata
			 * strings.
			 */
			public String getReferencedTableName() {
				return "D1_US_LOG";
			}
		}
	}
	
}
