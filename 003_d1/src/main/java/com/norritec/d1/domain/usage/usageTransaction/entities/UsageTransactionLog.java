/*
 * Defines the contract for a usage transaction log entry and the metadata used to build queries
 * and change conditions on it. The entry is a child of a usage transaction and has a composite id;
 * fetchIdUsage and fetchIdSequence expose the two parts. The static properties holder maps each
 * attribute to a column of the D1_USAGE_LOG table. Reference properties let conditions reach into
 * a related entity through the lookOn methods. The nested property classes let other entities
 * refer to a log entry and test whether that reference changed.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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
 * A characteristic-bearing, versioned child entity whose id is composite, not a single generated
 * key.
 */
public abstract interface UsageTransactionLog extends CompositeKeyedBusinessEntity<UsageTransactionLog>, OwnedChildEntity<UsageTransactionLog>, Versioned, Characteristic {

    public abstract UsageTransactionLog_Id getId();

	/**
	 * Returns the parent usage transaction taken from the composite id.
	 */
	public abstract UsageTransaction fetchIdUsage();

	/**
	 * Returns the sequence number that, together with the parent usage, identifies the entry.
	 */
	public abstract BigInteger fetchIdSequence();

	public abstract String getStatus();

	public abstract LogEntryTypeLookup getLogEntryType();
	
	public abstract String getCharacteristicValue();
	
	public abstract String getAdhocCharacteristicValue();
	
	public abstract String getCharacteristicValueForeignKey1();
	
	public abstract String getCharacteristicValueFK2();
	
	public abstract String getCharacteristicValueFK3();
	
	public abstract String getCharacteristicValueFk4();
	
	public abstract String getCharacteristicValueFK5();
	
	public abstract String getLongDescription();

	public abstract DateTime getLogDateTime();

	public abstract User getUser();

	public abstract Message_Id getMessageId();

	public abstract Message fetchMessage();

	public abstract BusinessObjectStatusReason_Id getStatusReasonId();

	public abstract BusinessObjectStatusReason fetchStatusReason();
	
	public abstract CharacteristicType_Id getCharacteristicTypeId();
	
	public abstract CharacteristicType fetchCharacteristicType();

	public abstract UsageTransactionLogUsageTransactionLogParameters getUsageTransactionLogParameters();

	public abstract UsageTransactionLog_DTO getDTO();

	/**
	 * The shared root holder, built with no referencing property. It is used when conditions start
	 * at this entity itself.
	 */
	public final static EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends PropertyHolder<UsageTransactionLog> {

		/**
		 * The root constructor is private, so the only root holder is the static properties field.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Builds a holder reached through a reference from another entity, so its properties are
		 * read through that reference.
		 */
		public EntityProperties(Property<UsageTransactionLog> referencingProperty) {
			super(referencingProperty);
		}

		public String getEntityName() {
			return "usageTransactionLog";
		}

		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each column property gets this holder, its property name, the table and the column.
		 * sequence is the only one whose boolean flag is true.
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
				"D1_USAGE_LOG                  ", "BO_STATUS_CD                  ", false, 12, 0));
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(new SinglePropertyStaticMetadata(this, "logEntryType",
				"D1_USAGE_LOG                  ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue",
				"D1_USAGE_LOG                  ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
				"D1_USAGE_LOG                  ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
				"D1_USAGE_LOG                  ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
				"D1_USAGE_LOG                  ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
				"D1_USAGE_LOG                  ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
				"D1_USAGE_LOG                  ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
				"D1_USAGE_LOG                  ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription",
				"D1_USAGE_LOG                  ", "DESCRLONG                     ", false, 4000, 0));
		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime",
				"D1_USAGE_LOG                  ", "LOG_DTTM                      ", false, 26, 0));
		/**
		 * The user reference has false in both flag positions, while message, status reason and
		 * characteristic type have true in the last one.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId",
				"D1_USAGE_LOG                  ", "D1T286R4    ", "D1  ", false, false);
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId",
				"D1_USAGE_LOG                  ", "D1T286R3    ", "D1  ", false, true);
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
				"statusReasonId", "D1_USAGE_LOG                  ", "D1T286R2    ", "D1  ", false, true);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
				"characteristicTypeId", "D1_USAGE_LOG                  ", "D1T286R5    ", "D1  ", false, true);
		/**
		 * Child collection of parameter rows, stored in the parameter table named here.
		 */
		public final UsageTransactionLogParameters usageTransactionLogParameters = new UsageTransactionLogParameters(this, "usageTransactionLogParameters",
				"D1_USAGE_LOG_PARM             ");
		/**
		 * The composite id property for this table.
		 */
		public final IdProperty<UsageTransactionLog> id = new IdProperty<UsageTransactionLog>(this, "D1_USAGE_LOG                  ", "D1T286P0    ", "D1  ");
		/**
		 * Together with usageId below, the only entries passing true in the first flag, matching
		 * the two parts of the composite id.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_USAGE_LOG                  ", "SEQNO                         ", true, 5, 0));
		/**
		 * The parent usage reference is the one reference property passing true in the first flag
		 * position, matching its role in the composite id.
		 */
		public final UsageTransaction.EntityProperties.ReferenceProperty usageId = new UsageTransaction.EntityProperties.ReferenceProperty(this, "usageId",
				"D1_USAGE_LOG                  ", "D1T286R1    ", "D1  ", true, false);
		/**
		 * The version column property, used for the entity's Versioned support.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_USAGE_LOG                  ");

		/**
		 * Each call returns a new holder rooted at the user reference, so conditions can name the
		 * user's columns across the join.
		 */
		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties((Property) this.userId);
		}

		/**
		 * A new holder rooted at the message reference, for conditions on message columns.
		 */
		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties((Property) this.messageId);
		}

		/**
		 * A new holder rooted at the status reason reference.
		 */
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties((Property) this.statusReasonId);
		}
		
		/**
		 * A new holder rooted at the characteristic type reference.
		 */
		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
		}

		/**
		 * A new holder for the parent usage. No cast is needed because usageId is already that
		 * entity's reference type.
		 */
		public final UsageTransaction.EntityProperties lookOnParentUsage() {
			return new UsageTransaction.EntityProperties(this.usageId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below every property
		 * field. If it moved above them it would capture nulls. Any new property must also be
		 * listed here, or getAllProperties will leave it out.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { (Property) this.status, (Property) this.logEntryType, (Property) this.characteristicValue, (Property) this.adhocCharacteristicValue,
				(Property) this.characteristicValueForeignKey1, (Property) this.characteristicValueFK2, (Property) this.characteristicValueFK3, (Property) this.characteristicValueFk4,
				(Property) this.characteristicValueFK5, (Property) this.longDescription, (Property) this.logDateTime, (Property) this.userId, this.usageTransactionLogParameters, (Property) this.messageId, (Property) this.statusReasonId,
				(Property) this.characteristicTypeId, (Property) this.sequence, this.usageId, this.id, (Property) this.version };

		/**
		 * Links this holder to the parameter rows. It exposes the parameter entity's shared root
		 * holder as the child metadata.
		 */
		public static class UsageTransactionLogParameters extends ChildCollectionProperty {
			UsageTransactionLogParameters(PropertyHolder parent, String propName, String childTableName) {
				super(parent, propName, childTableName);
			}

			public UsageTransactionLogParameter.EntityProperties childProperties() {
				return UsageTransactionLogParameter.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Lets another entity's reference to a log entry build equality conditions against a log
		 * id or against another reference value.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionLog> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwnerName, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, dbOwnerName, isInPK, isOptional);
			}

			public Condition isEqualTo(UsageTransactionLog_Id id) {
				return privateEqualTo(id);
			}

			public Condition isEqualTo(ReferencePropertyValue otherValue) {
				return privateEqualTo(otherValue);
			}

			public String getReferencedTableName() {
				return "D1_USAGE_LOG";
			}
		}

		/**
		 * Adds change detection to the reference, comparing the current value with a lazily built
		 * old value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String dbOwnerName, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, dbOwnerName, isInPK, isOptional);
			}

			/**
			 * The condition holds when the current reference is not equal to its old value.
			 */
			public Condition wasChanged() {
				return ((Condition) isEqualTo(getOldValue())).not();
			}

			/**
			 * The old value is built once with the same holder, names, table, owner and flags, and
			 * reused on later calls.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				return this.oldValue; }
			/**
			 * Marks this object as the current side of the comparison. The old value, a plain
			 * ReferencePropertyValue, does not carry these overrides.
			 */
			public boolean isNewVersion() {
				return true;
			}
			public boolean isOldVersion() {
				return false;
			}
		}
	}
}
