/*
 * Declares the read-side contract of a completion event log entry together with its static
 * property metadata. An entry is keyed by its parent completion event plus a sequence and owns a
 * collection of parameters. Its columns cover status, log entry type, characteristic type and
 * values, description and timestamp, plus user, message and status reason references.
 * EntityProperties describes each column or reference as a Property object bound to a table. The
 * nested Parameters, ReferenceProperty and ReferencePropertyValue classes let callers reach the
 * parameter child properties and build change conditions on references.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public interface CompletionEventLog extends
		CompositeKeyedBusinessEntity<CompletionEventLog>,
		OwnedChildEntity<CompletionEventLog>, Versioned, Characteristic {

	/**
	 * The one shared root holder, built through the private constructor with no referencing
	 * property. Other instances arise when another holder navigates to this entity through a
	 * reference and uses the public constructor.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public CompletionEventLog_Id getId();

	public CompletionEvent fetchIdCompletionEvent();

	public BigInteger fetchIdSequence();

	public String getStatus();

	public LogEntryTypeLookup getLogEntryType();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK5();

	public String getLongDescription();

	public DateTime getLogDateTime();

	public User getUser();

	public Message_Id getMessageId();

	public Message fetchMessage();

	public BusinessObjectStatusReason_Id getStatusReasonId();

	public BusinessObjectStatusReason fetchStatusReason();

	public CharacteristicType_Id getCharacteristicTypeId();

	public CharacteristicType fetchCharacteristicType();

	public CompletionEventLogParameters getParameters();

	public CompletionEventLog_DTO getDTO();

	/**
	 * Metadata holder describing every persisted column, reference and child collection of a log
	 * entry, used to build conditions and navigate to related entities.
	 */
	public static class EntityProperties extends
			PropertyHolder<CompletionEventLog> {
		private EntityProperties() {
			// A null referencing property marks this holder as the root, not as reached through
			// another entity's reference.
			super(null);
		}

		public EntityProperties(
				Property<CompletionEventLog> referencingProperty) {
			super(referencingProperty);
		}

		public String getEntityName() {
			return "completionEventLog";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace entries in the shared array. The
			// copy is shallow, so the Property objects themselves are shared.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each lookOn method builds the related entity's holder with this entry's reference
		 * property as its referencing property, so conditions can be written on the related
		 * entity's columns through that reference.
		 */
		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties((Property) userId);
		}

		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties((Property) messageId);
		}

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(
					(Property) statusReasonId);
		}

		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties(
					(Property) characteristicTypeId);
		}

		public final CompletionEvent.EntityProperties lookOnParentCompletionEvent() {
			// Navigates up to the parent event through the completionEventId reference, which also
			// forms part of this entry's key.
			return new CompletionEvent.EntityProperties(
					completionEventId);
		}

		/**
		 * Each column property is bound to this holder through the metadata object. Table and
		 * column names are passed padded with trailing spaces, exactly as shown.
		 */
		public final StringProperty status = new StringProperty(
				(new SinglePropertyStaticMetadata(this, "status",
						"D1_COMPL_EVT_LOG              ",
						"BO_STATUS_CD                  ", false, 12, 0)));

		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(
				(new SinglePropertyStaticMetadata(this, "logEntryType",
						"D1_COMPL_EVT_LOG              ",
						"LOG_ENTRY_TYPE_FLG            ", false, 4, 0)));

		public final StringProperty characteristicValue = new StringProperty(
				(new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL                      ", false, 16, 0)));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"adhocCharacteristicValue",
						"D1_COMPL_EVT_LOG              ",
						"ADHOC_CHAR_VAL                ", false, 254, 0)));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"characteristicValueForeignKey1",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL_FK1                  ", false, 50, 0)));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"characteristicValueFK2",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL_FK2                  ", false, 50, 0)));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"characteristicValueFK3",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL_FK3                  ", false, 50, 0)));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"characteristicValueFk4",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL_FK4                  ", false, 50, 0)));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				(new SinglePropertyStaticMetadata(this,
						"characteristicValueFK5",
						"D1_COMPL_EVT_LOG              ",
						"CHAR_VAL_FK5                  ", false, 50, 0)));

		public final StringProperty longDescription = new StringProperty(
				(new SinglePropertyStaticMetadata(this, "longDescription",
						"D1_COMPL_EVT_LOG              ",
						"DESCRLONG                     ", false, 4000, 0)));

		public final DateTimeProperty logDateTime = new DateTimeProperty(
				(new SinglePropertyStaticMetadata(this, "logDateTime",
						"D1_COMPL_EVT_LOG              ",
						"LOG_DTTM                      ", false, 26, 0)));

		/**
		 * The four reference properties below point at user, message, status reason and
		 * characteristic type. The last flag differs only for userId, which has false where the
		 * other three have true.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
				this, "userId", "D1_COMPL_EVT_LOG              ",
				"D1T342R5    ", "D1  ", false, false);

		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
				this, "messageId", "D1_COMPL_EVT_LOG              ",
				"D1T342R4    ", "D1  ", false, true);

		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this, "statusReasonId", "D1_COMPL_EVT_LOG              ",
				"D1T342R2    ", "D1  ", false, true);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_COMPL_EVT_LOG              ",
				"D1T342R3    ", "D1  ", false, true);

		/**
		 * The parameter rows live in their own table and are reached through this child collection
		 * property, not through a column on the log table.
		 */
		public final CompletionEventLog.EntityProperties.Parameters parameters = new CompletionEventLog.EntityProperties.Parameters(
				this, "parameters", "D1_COMPL_EVT_LOG_PARM         ");

		/**
		 * Composite id property covering the whole key, alongside the separate sequence and
		 * completionEventId parts declared next.
		 */
		public final IdProperty<CompletionEventLog> id = new IdProperty<CompletionEventLog>(
				this,
				"D1_COMPL_EVT_LOG              ", "D1T342P0    ", "D1  ");

		public final IntegerProperty sequence = new IntegerProperty(
				(new SinglePropertyStaticMetadata(this, "sequence",
						"D1_COMPL_EVT_LOG              ", "SEQNO                         ", true, 5, 0)));

		public final CompletionEvent.EntityProperties.ReferenceProperty completionEventId = new CompletionEvent.EntityProperties.ReferenceProperty(
				this, "completionEventId", "D1_COMPL_EVT_LOG              ",
				"D1T342R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(
				this,
				"D1_COMPL_EVT_LOG              ");

		/**
		 * Java initialises instance fields in textual order, so this array must stay below every
		 * property it lists. Placed above them, it would be filled with nulls. getAllProperties
		 * returns entries in this order, which is not the declaration order: parameters sits
		 * between userId and messageId.
		 */
		private final Property[] ALL_PROPERTIES = { status, logEntryType,
				characteristicValue, adhocCharacteristicValue,
				characteristicValueForeignKey1, characteristicValueFK2,
				characteristicValueFK3, characteristicValueFk4,
				characteristicValueFK5, longDescription, logDateTime, userId,
				parameters, messageId, statusReasonId, characteristicTypeId,
				sequence, completionEventId, id, version };

		/**
		 * Child collection property for the parameter rows. Its constructor is package-private, so
		 * only holders in this package create one.
		 */
		public static class Parameters extends ChildCollectionProperty {
			Parameters(PropertyHolder parent, String name, String tableName) {
				super(parent, name, tableName);
			}

			public CompletionEventLogParameter.EntityProperties childProperties() {
				// Returns the parameter entity's shared root holder, not one tied to this parent.
				// getAbstractChildProperties returns the same object untyped.
				return CompletionEventLogParameter.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

		}

		/**
		 * Describes a column on some other table that refers to a completion event log, and marks
		 * itself as the new side of a change comparison.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder parent, String name,
					String tableName, String dbName, String owner,
					boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
				super(parent, name, tableName, dbName, owner,
						isPKForeignKeyProperty, isOptionalFKProperty);
			}

			public ReferencePropertyValue getOldValue() {
				// Created on first call and then reused. The twin copies this property's holder,
				// name, table, column, owner and flags, so it addresses the same column but stands
				// for the previous value.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the cached old twin. For example, a
				// reference that moved from one log entry to another yields a condition that
				// holds.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This object is always the current side. The twin from getOldValue is a plain
				// ReferencePropertyValue without these markers.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Many-to-one value whose target is a completion event log. It can be compared with
		 * another such value or with a concrete log id.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<CompletionEventLog> {
			public ReferencePropertyValue(PropertyHolder parent, String name,
					String tableName, String columnName, String owner,
					boolean isPK, boolean isOptional) {
				super(parent, name, tableName, columnName, owner, isPK,
						isOptional);
			}

			public Condition isEqualTo(
					CompletionEventLog.EntityProperties.ReferencePropertyValue anotherValue) {
				return privateEqualTo(anotherValue);
			}

			public Condition isEqualTo(CompletionEventLog_Id anId) {
				return privateEqualTo(anId);
			}

			public String getReferencedTableName() {
				// The referenced table name is returned without the trailing padding used by the
				// table name strings above.
				return "D1_COMPL_EVT_LOG";
			}

		}
	}
}
