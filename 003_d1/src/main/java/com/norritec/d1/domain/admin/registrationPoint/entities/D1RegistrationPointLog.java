/*
 * Declares the registration point log entity as an interface: a child record of a registration
 * point that is versioned and carries characteristic values. The nested EntityProperties holds a
 * property object for each column of the log table, and one for its parameter child collection.
 * Callers use the shared static `properties` instance to build conditions. Each reference, to
 * message, user, status reason, characteristic type or the parent registration point, has a lookOn
 * method that returns the referenced entity's holder bound to that reference, so conditions can
 * follow the join. The getters and fetch methods expose the same data on a loaded entity.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

public interface D1RegistrationPointLog
	extends
		CompositeKeyedBusinessEntity<D1RegistrationPointLog>,
		OwnedChildEntity<D1RegistrationPointLog>, Versioned, Characteristic {
	/**
	 * The one shared holder, built with the private constructor, so it has no referencing
	 * property; holders reached through a reference come from the public constructor instead.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * The key is composite: the registrationPointId reference is flagged as part of the key, and
	 * fetchIdRegistrationPoint and fetchIdSequence return its two parts.
	 */
	public D1RegistrationPointLog_Id getId();

	public static class EntityProperties
			extends
				PropertyHolder<D1RegistrationPointLog> {
		/**
		 * Used when another holder navigates here through a reference, as
		 * lookOnParentD1RegistrationPointLog in the parameter entity does with its
		 * d1RegistrationPointLogId.
		 */
		public EntityProperties(
				Property<D1RegistrationPointLog> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "d1RegistrationPointLog";
		}

		/**
		 * Returns a clone, so callers can reorder or overwrite entries without touching the shared
		 * array; each call allocates a new 20-entry array.
		 */
		@Override
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata names the property, the blank-padded table and column names, a flag and
		 * two numbers; the first number is the length, so status takes up to 12 characters.
		 */
		public final StringProperty status = new StringProperty(
				new SinglePropertyStaticMetadata(this, "status",
						"D1_MKT_RP_LOG                 ",
						"BO_STATUS_CD                  ", false, 12, 0));

		public final StringProperty longDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this, "longDescription",
						"D1_MKT_RP_LOG                 ",
						"DESCRLONG                     ", false, 4000, 0));

		/**
		 * The five foreign-key characteristic value columns are 50 characters each; their field
		 * names are not spelled alike (ForeignKey1, FK2, Fk4), so code must use each as written.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueForeignKey1",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK2",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK5",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		/**
		 * The plain characteristic value is limited to 16 characters, while the ad hoc value below
		 * allows 254.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL                      ", false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"adhocCharacteristicValue",
						"D1_MKT_RP_LOG                 ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * A lookup property, so the value comes back as a LogEntryTypeLookup rather than a raw
		 * string; the column holds 4 characters.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(
				new SinglePropertyStaticMetadata(this, "logEntryType",
						"D1_MKT_RP_LOG                 ",
						"LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK3",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFk4",
						"D1_MKT_RP_LOG                 ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		public final DateTimeProperty logDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "logDateTime",
						"D1_MKT_RP_LOG                 ",
						"LOG_DTTM                      ", false, 26, 0));

		/**
		 * Maps the child collection stored in the parameter table; childProperties hands back the
		 * parameter entity's shared holder, so conditions on child rows use that holder's
		 * properties.
		 */
		public static class Parameters
				extends
					ChildCollectionProperty {
			Parameters(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			public D1RegistrationPointLogParameter.EntityProperties childProperties() {
				return D1RegistrationPointLogParameter.properties;
			}

			/**
			 * Untyped view of the same holder for callers that only know PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		public final D1RegistrationPointLog.EntityProperties.Parameters parameters = new D1RegistrationPointLog.EntityProperties.Parameters(
				this, "parameters", "D1_MKT_RP_LOG_PARM            ");

		/**
		 * Used by other entities that hold a foreign key to a log; getReferencedTableName gives
		 * the table name without the blank padding used in constructor arguments.
		 */
		public static class ReferencePropertyValue
				extends
					ManyToOnePropertyValue<D1RegistrationPointLog> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			@Override
			public String getReferencedTableName() {
				return "D1_MKT_RP_LOG";
			}

			/**
			 * Both overloads delegate to privateEqualTo, so a reference can be compared with
			 * another reference value, as wasChanged does, or with a concrete id.
			 */
			public Condition isEqualTo(
					D1RegistrationPointLog.EntityProperties.ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(
					D1RegistrationPointLog_Id value) {
				return privateEqualTo(value);
			}
		}

		/**
		 * Adds access to the reference's previous value for change checks on top of the plain
		 * value type.
		 */
		public static class ReferenceProperty
				extends
					ReferencePropertyValue {
			private D1RegistrationPointLog.EntityProperties.ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public D1RegistrationPointLog.EntityProperties.ReferencePropertyValue getOldValue() {
				// Built lazily on first call from this property's own holder, name, table, column,
				// owner and flags, then reused on every later call.
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				return oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from its old value.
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

		/**
		 * Casts messageId to the raw Property type the Message holder's constructor takes; each
		 * call returns a new holder, as do the other lookOn methods.
		 */
		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties((Property) messageId);
		}

		/**
		 * Not part of the key (false) and optional (true); userId, statusReasonId and
		 * characteristicTypeId below use the same two flags.
		 */
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
				this, "messageId", "D1_MKT_RP_LOG                 ",
				"D1M609R2    ", "D1  ", false, true);

		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties((Property) userId);
		}

		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
				this, "userId", "D1_MKT_RP_LOG                 ",
				"D1M609R4    ", "D1  ", false, true);

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(
					(Property) statusReasonId);
		}

		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this, "statusReasonId", "D1_MKT_RP_LOG                 ",
				"D1M609R5    ", "D1  ", false, true);

		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties(
					(Property) characteristicTypeId);
		}

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_MKT_RP_LOG                 ",
				"D1M609R3    ", "D1  ", false, true);

		public final IdProperty<D1RegistrationPointLog> id = new IdProperty(
				this, "D1_MKT_RP_LOG                 ", "D1M609P0    ",
				"D1  ");

		/**
		 * The only single-column property here whose flag is true, matching fetchIdSequence; it
		 * holds up to 5 digits.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_MKT_RP_LOG                 ",
						"SEQNO                         ", true, 5, 0));

		/**
		 * Passes registrationPointId without the cast the other lookOn methods need, since it is
		 * already typed for the parent holder.
		 */
		public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint() {
			return new D1RegistrationPoint.EntityProperties(
					registrationPointId);
		}

		/**
		 * Part of the key (true) and required (false), tying each log to its owning registration
		 * point.
		 */
		public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(
				this, "registrationPointId", "D1_MKT_RP_LOG                 ",
				"D1M609R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_MKT_RP_LOG                 ");

		/**
		 * Declared after every property field because instance initializers run in text order;
		 * moving it above a field would store null for that entry.
		 */
		private final Property[] ALL_PROPERTIES = {(Property) status,
				(Property) longDescription,
				(Property) characteristicValueForeignKey1,
				(Property) characteristicValueFK2,
				(Property) characteristicValueFK5,
				(Property) characteristicValue,
				(Property) adhocCharacteristicValue, logEntryType,
				(Property) characteristicValueFK3,
				(Property) characteristicValueFk4, (Property) logDateTime,
				parameters, (Property) messageId, (Property) userId,
				(Property) statusReasonId, (Property) characteristicTypeId,
				(Property) sequence, registrationPointId, id,
				(Property) version};
	}

	public D1RegistrationPoint fetchIdRegistrationPoint();

	public BigInteger fetchIdSequence();

	public java.lang.String getStatus();

	public java.lang.String getLongDescription();

	public java.lang.String getCharacteristicValueForeignKey1();

	public java.lang.String getCharacteristicValueFK2();

	public java.lang.String getCharacteristicValueFK5();

	public java.lang.String getCharacteristicValue();

	public java.lang.String getAdhocCharacteristicValue();

	public LogEntryTypeLookup getLogEntryType();

	public java.lang.String getCharacteristicValueFK3();

	public java.lang.String getCharacteristicValueFk4();

	public DateTime getLogDateTime();

	/**
	 * The get methods for references return only the id; the matching fetch methods return the
	 * referenced entity itself.
	 */
	public Message_Id getMessageId();

	public Message fetchMessage();

	public User_Id getUserId();

	public User fetchUser();

	public BusinessObjectStatusReason_Id getStatusReasonId();

	public BusinessObjectStatusReason fetchStatusReason();

	public CharacteristicType_Id getCharacteristicTypeId();

	public CharacteristicType fetchCharacteristicType();

	/**
	 * Returns the owned parameter rows described by the parameters property above.
	 */
	public D1RegistrationPointLogParameters getParameters();

	public D1RegistrationPointLog_DTO getDTO();
}
