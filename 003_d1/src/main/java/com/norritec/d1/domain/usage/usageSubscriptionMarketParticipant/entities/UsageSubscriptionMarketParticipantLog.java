/*
 * Describes a log entry that belongs to a usage subscription market participant, reached through
 * usMpId, and exposes each of its columns as a property object for building conditions and change
 * checks. The static properties field is the root holder. Each lookOn method builds a new holder
 * rooted at one reference property, so a path can step from a log to its user, message, status
 * reason, characteristic type or parent. Other entities point at a log through the nested
 * ReferenceProperty, which pairs the current value with a lazily built old value to test whether
 * the reference changed. The Parameters property links each log to its parameter rows.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

/**
 * A log entity has a composite id, is owned by a parent entity, carries a version, and takes the
 * Characteristic contract for its characteristic type and value columns.
 */
public interface UsageSubscriptionMarketParticipantLog extends
		com.norritec.base.api.CompositeKeyedBusinessEntity<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog>,
		com.norritec.base.support.api.OwnedChildEntity<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog>,
		com.norritec.base.api.Versioned, Characteristic {

	/**
	 * Holds one property object per column. The root holder and a holder reached through another
	 * entity declare the same fields; they differ only in the referencing property passed to the
	 * superclass.
	 */
	public static class EntityProperties extends
			com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog> {
		/**
		 * Used when navigating into a log from another holder, for example by
		 * lookOnParentUsageSubscriptionMarketParticipantLog in the parameter holder. The property
		 * passed in is the step that leads here.
		 */
		public EntityProperties(
				Property<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Called only by the static properties field of the enclosing interface, the one holder
		 * built without a referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionMarketParticipantLog";
		}

		/**
		 * Returns a copy so that a caller who overwrites slots in the array cannot change what
		 * other callers see. The clone is shallow, so the property objects themselves are shared.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * BO Status Codes.
		 */
		public final StringProperty status = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "status",
						"D1_US_MKT_PART_LOG            ",
						"BO_STATUS_CD                  ", false, 12, 0));

		/**
		 * Log Entry Description.
		 */
		public final StringProperty longDescription = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "longDescription",
						"D1_US_MKT_PART_LOG            ",
						"DESCRLONG                     ", false, 4000, 0));

		/**
		 * This is just a generic column for storing the foreign key of the
		 * table's PK CV table.  The meaning of the value depends on what CV record is being
		 * logged.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueForeignKey1",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL_FK1                  ", false, 50, 0));

		/**
		 * This is just a generic column for storing foreign key CV data that's stored as CHAR to foreign key tables.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK2",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		/**
		 * This is just a generic column for storing foreign key CV data that's stored as CHAR to foreign key tables.
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK5",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		/**
		 * This is just a generic column that can be used to store data that would normally be stored as a CHAR.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValue",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL                      ", false, 16, 0));

		/**
		 * This is just a generic column that can be used to store data that would normally be stored as an Adhoc.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "adhocCharacteristicValue",
						"D1_US_MKT_PART_LOG            ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * Type of the log entry.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "logEntryType",
						"D1_US_MKT_PART_LOG            ",
						"LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

		/**
		 * This is just a generic column for storing foreign key CV data that's stored as CHAR to foreign key tables.
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK3",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		/**
		 * This is just a generic column for storing foreign key CV data that's stored as CHAR to foreign key tables.
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFk4",
						"D1_US_MKT_PART_LOG            ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		/**
		 * Date Time of the log entry's insertion.
		 */
		public final DateTimeProperty logDateTime = new DateTimeProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "logDateTime",
						"D1_US_MKT_PART_LOG            ",
						"LOG_DTTM                      ", false, 26, 0));

		/**
		 * Reference to the user who made the entry. The last two flags mark it as not part of the
		 * key and not optional, unlike the message, status reason and characteristic type
		 * references below.
		 */
		public final com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty userId = new com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty(
				this, "userId", "D1_US_MKT_PART_LOG            ",
				"D1M484R5    ", "D1  ", false, false);

		/**
		 * Optional reference, so a log entry may carry no message. lookOnMessage navigates through
		 * this field.
		 */
		public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId = new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(
				this, "messageId", "D1_US_MKT_PART_LOG            ",
				"D1M484R3    ", "D1  ", false, true);

		/**
		 * Optional reference to the status reason. It is reached through lookOnStatusReason.
		 */
		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this, "statusReasonId", "D1_US_MKT_PART_LOG            ",
				"D1M484R2    ", "D1  ", false, true);

		/**
		 * Optional reference that pairs with the characteristic value columns above.
		 * lookOnCharacteristicType navigates through it.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId",
				"D1_US_MKT_PART_LOG            ", "D1M484R4    ", "D1  ",
				false, true);

		/**
		 * Collection property over the parameter table rather than a column of the log table. Its
		 * element metadata comes from Parameters.childProperties.
		 */
		public final com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties.Parameters parameters = new com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog.EntityProperties.Parameters(
				this, "parameters", "D1_US_MKT_PART_LOG_PARM       ");

		/**
		 * The id is a composite from the USMKPT and the Sequence.
		 */
		public final IdProperty<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog> id = new IdProperty<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog>(
				this, "D1_US_MKT_PART_LOG            ", "D1M484P0    ",
				"D1  ");

		/**
		 * Used to provide sequential accounting of the entries in this
		 * object's logs.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "sequence",
						"D1_US_MKT_PART_LOG            ",
						"SEQNO                         ", true, 5, 0));

		/**
		 * This is the only reference built with isInPK true, and it is not optional. Together with
		 * sequence, whose metadata flag is also true, it makes up the composite id; fetchIdUsMp
		 * returns this part.
		 */
		public final com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty usMpId = new com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty(
				this, "usMpId", "D1_US_MKT_PART_LOG            ",
				"D1M484R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_US_MKT_PART_LOG            ");

		/**
		 * Each lookOn method builds a new holder on every call, rooted at the matching reference.
		 * A property taken from that holder describes a column of the referenced entity as reached
		 * from this log.
		 */
		public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
			return new com.norritec.base.domain.security.user.User.EntityProperties(
					userId);
		}

		public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
			return new com.norritec.base.domain.common.message.Message.EntityProperties(
					messageId);
		}

		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(
					statusReasonId);
		}

		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(
					characteristicTypeId);
		}

		/**
		 * Steps up to the owning participant through the key reference usMpId, which is not
		 * optional.
		 */
		public final com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant.EntityProperties lookOnParentUsMp() {
			return new com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant.EntityProperties(
					usMpId);
		}

		/**
		 * This field must stay below every field it lists. Instance initializers run in textual
		 * order, so placed higher it would capture nulls. A new property must also be added here,
		 * or getAllProperties will not report it.
		 */
		private final Property[] ALL_PROPERTIES = { status, longDescription,
				characteristicValueForeignKey1, characteristicValueFK2,
				characteristicValueFK5, characteristicValue,
				adhocCharacteristicValue, logEntryType,
				characteristicValueFK3, characteristicValueFk4, logDateTime,
				userId, parameters, messageId, statusReasonId,
				characteristicTypeId, sequence, usMpId, id, version };

		/**
		 * Collection property linking a log to its parameter rows. The log's own parameters field
		 * is built from this class and uses the parameter table name.
		 */
		public static class Parameters extends
				com.norritec.base.api.changehandling.ChildCollectionProperty {
			/**
			 * Package-private, so only code in this package, such as the parameters field, can
			 * create one.
			 */
			Parameters(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the parameter entity's shared static holder, the same object on every call,
			 * not a holder rooted at this collection.
			 */
			public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter.EntityProperties childProperties() {
				return com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameter.properties;
			}

			/**
			 * Untyped form of childProperties for callers that only know PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * The type other entities use to point at a log, as the parameter entity's
		 * usageSubscriptionMarketParticipantLogId does. It stands for the current value and keeps
		 * a separate ReferencePropertyValue for the old one.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Old value, created on first use and cached.
			 */
			private ReferencePropertyValue oldValue;

			/**
			 * Passes every argument to the value class unchanged. getOldValue later reads them
			 * back, so both sides of the pair describe the same column.
			 */
			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// The old value is built on the first call from this property's own holder, name,
				// table, column, owner and flags, then cached. Every later call, including each
				// wasChanged, therefore compares against that same instance.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds the equality condition between this value and the old value, then negates it.
			 * The result holds when the reference differs from its old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this object as the new-version side of the pair. The old side is the plain
			 * ReferencePropertyValue from getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Base class that supplies the typed comparisons. ReferenceProperty extends it, and a bare
		 * instance of it serves as the old value.
		 */
		public static class ReferencePropertyValue
				extends
				com.norritec.base.api.changehandling.ManyToOnePropertyValue<com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Compares two reference values, as wasChanged does with the old value. Both isEqualTo
			 * overloads go through the inherited privateEqualTo.
			 */
			public Condition isEqualTo(ReferencePropertyValue compareTo) {
				return privateEqualTo(compareTo);
			}

			/**
			 * Compares the reference against a fixed log id instead of another property value.
			 */
			public Condition isEqualTo(
					com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog_Id setTo) {
				return privateEqualTo(setTo);
			}

			/**
			 * Table name without the trailing spaces used in the metadata strings above.
			 */
			public String getReferencedTableName() {
				return "D1_US_MKT_PART_LOG";
			}
		}
	}

	/**
	 * Returns the composite id. fetchIdUsMp and fetchIdSequence return its two parts, the owning
	 * participant and the BigInteger sequence.
	 */
	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog_Id getId();

	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant fetchIdUsMp();

	public java.math.BigInteger fetchIdSequence();

	public String getStatus();

	public String getLongDescription();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK5();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public com.norritec.base.api.datatypes.DateTime getLogDateTime();

	/**
	 * Returns the user entity directly. Message, status reason and characteristic type instead
	 * each offer a get method for the id and a fetch method for the entity.
	 */
	public com.norritec.base.domain.security.user.User getUser();

	public com.norritec.base.domain.common.message.Message_Id getMessageId();

	public com.norritec.base.domain.common.message.Message fetchMessage();

	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId();

	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason();

	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId();

	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType();

	/**
	 * Returns the parameter rows described by the parameters collection property.
	 */
	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLogParameters getParameters();

	public com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipantLog_DTO getDTO();

	/**
	 * Shared root holder, created once when the interface is initialized. Interface fields are
	 * implicitly public, static and final, and this is the only use of the private constructor.
	 */
	public static final EntityProperties properties = new EntityProperties();

}
