/*
 * Declares the service point quantity log entity as an interface of getters and fetch methods. It
 * also declares a nested property holder that describes each column of the D1_SP_QTY_LOG table as
 * a typed property for building conditions and detecting changes. A single static holder,
 * properties, is the root description. The lookOn methods build further holders rooted at a
 * reference property, so a condition can follow a link to the user, message, status reason,
 * characteristic type or parent service point quantity. The log's parameters are child rows in
 * D1_SP_QTY_LOG_PARM, described by the parameter entity's own static holder.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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
 *
 * Service Point Quantity Log
 *
 */
public interface ServicePointQuantityLog extends
		/*BEGIN_ROOT_INTERFACE_METHOD*/ CompositeKeyedBusinessEntity<ServicePointQuantityLog>, OwnedChildEntity<ServicePointQuantityLog>, Versioned, Characteristic /*END_ROOT_INTERFACE_METHOD*/ {

	/**
	 * The log's composite key; in EntityProperties the only properties flagged as key parts are
	 * sequence and servicePointQuantityId.
	 */
	ServicePointQuantityLog_Id getId();

	// TODO Data ID: BO_STATUS_CD
	// TOT-PK:12
	String getStatus();

	// TODO Data ID: DESCRLONG
	// TOT-PK:4000
	String getLongDescription();

	// TODO Data ID: CHAR_VAL_FK1
	// TOT-PK:50
	String getCharacteristicValueForeignKey1();

	// TODO Data ID: CHAR_VAL_FK2
	// TOT-PK:50
	String getCharacteristicValueFK2();

	// TODO Data ID: CHAR_VAL_FK5
	// TOT-PK:50
	String getCharacteristicValueFK5();

	// TODO Data ID: CHAR_VAL
	// TOT-PK:16
	String getCharacteristicValue();

	// TODO Data ID: ADHOC_CHAR_VAL
	// TOT-PK:254
	String getAdhocCharacteristicValue();

	// TODO Data ID: LOG_ENTRY_TYPE_FLG
	// TOT-PK:4
	LogEntryTypeLookup getLogEntryType();

	// TODO Data ID: CHAR_VAL_FK3
	// TOT-PK:50
	String getCharacteristicValueFK3();

	// TODO Data ID: CHAR_VAL_FK4
	// TOT-PK:50
	String getCharacteristicValueFk4();

	// TODO Data ID: LOG_DTTM
	// TOT-PK:26
	DateTime getLogDateTime();

	/**
	 * Unlike the message, status reason and characteristic type, the user is returned as an
	 * entity, and its userId reference has the optional flag off.
	 */
	User getUser();

	/**
	 * The messageId reference sets the optional flag, as statusReasonId and characteristicTypeId
	 * do; fetchMessage is the matching accessor for the entity itself.
	 */
	Message_Id getMessageId();

	// TODO PersistenceGenerator fetch method Message
	Message fetchMessage();

	BusinessObjectStatusReason_Id getStatusReasonId();

	// TODO PersistenceGenerator fetch method StatusReason
	BusinessObjectStatusReason fetchStatusReason();

	CharacteristicType_Id getCharacteristicTypeId();

	// TODO PersistenceGenerator fetch method CharacteristicType
	CharacteristicType fetchCharacteristicType();

	/*BEGIN_CHILD_COLLECTION*/ ServicePointQuantityLogParameters getParameters(); /*END_CHILD_COLLECTION*/

	// TODO PersistenceGenerator fetch method IdSequence
	BigInteger fetchIdSequence();

	// TODO PersistenceGenerator fetch method IdServicePointQuantity
	ServicePointQuantity fetchIdServicePointQuantity();

	ServicePointQuantityLog_DTO getDTO();

	/**
	 * Root holder shared by all code that builds conditions on this entity; it is created with no
	 * referencing property.
	 */
	static EntityProperties properties = new EntityProperties();

	/**
	 * Holds one typed property per column, key part, child collection and version, and supplies
	 * the lookOn methods for walking links.
	 */
	static class EntityProperties extends
			/*BEGIN_ENTITY_PROPERTIES_METHOD*/ PropertyHolder<ServicePointQuantityLog> /*END_ENTITY_PROPERTIES_METHOD*/ {

		public String getEntityName() {
			return "servicePointQuantityLog";
		}

		/**
		 * Roots these properties at a reference held by another holder, as the parameter entity's
		 * lookOnParentServicePointQuantityLog does, so property paths run through that link.
		 */
		public EntityProperties(Property<ServicePointQuantityLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the only root instance is the static properties field; the null marks it as
		 * not reached through any reference.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata entry gives the holder, the property name, space-padded table and column
		 * names, a flag set here only on sequence, the width noted above the matching getter (12
		 * for status) and a trailing zero.
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "BO_STATUS_CD                  ",
				false, 12, 0));

		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"longDescription",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "DESCRLONG                     ",
				false, 4000, 0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueForeignKey1",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL_FK1                  ",
				false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL_FK2                  ",
				false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL_FK5                  ",
				false, 50, 0));

		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL                      ",
				false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adhocCharacteristicValue",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"ADHOC_CHAR_VAL                ", false, 254, 0));

		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "logEntryType",
						/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
						"LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL_FK3                  ",
				false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "CHAR_VAL_FK4                  ",
				false, 50, 0));

		/**
		 * The date-time column is declared 26 wide, the same width noted above getLogDateTime.
		 */
		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"logDateTime", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"LOG_DTTM                      ", false, 26, 0));

		/**
		 * Reference properties take the holder, name, table, a field name, an owner code, a
		 * key-part flag and an optional flag; the user link is neither a key part nor optional.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
				this, "userId", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"D1T550R4    ", "D1  ", false, false);

		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
				this, "messageId", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"D1T550R3    ", "D1  ", false, true);

		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this, "statusReasonId", /*
				 * BEGIN_TABLE(s)
				 */"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "D1T550R2    ", "D1  ", false, true);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"D1T550R5    ", "D1  ", false, true);

		/**
		 * Child collection stored in the parameter table rather than D1_SP_QTY_LOG; its child
		 * properties come from the parameter entity's static holder.
		 */
		public final Parameters parameters = new Parameters(
				this, "parameters", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/);

		public final IdProperty<ServicePointQuantityLog> id = new IdProperty(this,
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "D1T550P0    ", "D1  ");

		/**
		 * Key part with width 5, paired with servicePointQuantityId to form the composite id.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/, "SEQNO                         ",
				true, 5, 0));

		/**
		 * The one reference flagged as a key part, and mandatory; it links each log row to its
		 * parent service point quantity.
		 */
		public final ServicePointQuantity.EntityProperties.ReferenceProperty servicePointQuantityId = new ServicePointQuantity.EntityProperties.ReferenceProperty(
				this, "servicePointQuantityId", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/,
				"D1T550R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG                 "/*END_TABLE(s)*/);

		/**
		 * Each call creates a new holder rooted at userId, so a user property reached through it
		 * is read through this log's user link; the raw cast adapts the reference to the
		 * constructor's parameter type.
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

		/**
		 * Passes the reference without the raw cast the other lookOn methods use.
		 */
		public final ServicePointQuantity.EntityProperties lookOnParentServicePointQuantity() {
			return new ServicePointQuantity.EntityProperties(servicePointQuantityId);
		}

		/**
		 * Must stay below every field it lists, because instance initializers run in textual order
		 * and moving it up would fill the array with nulls; this order is also the order
		 * getAllProperties returns.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { status, longDescription,
				characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue,
				adhocCharacteristicValue, logEntryType, characteristicValueFK3, characteristicValueFk4, logDateTime,
				userId, parameters, messageId, statusReasonId, characteristicTypeId, sequence, servicePointQuantityId,
				id, version };

		public static class Parameters extends ChildCollectionProperty {
			Parameters(PropertyHolder ownerType, String localName, String tableName) {
				super(ownerType, localName, tableName);
			}

			/**
			 * Always returns the shared root holder of the parameter entity, not one rooted at
			 * this collection.
			 */
			public ServicePointQuantityLogParameter.EntityProperties childProperties() {
				return ServicePointQuantityLogParameter.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return this.childProperties();
			}
		}

		/**
		 * Value of a many-to-one link that points at a log row, so other entities' holders can
		 * reference this entity.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<ServicePointQuantityLog> {
			public ReferencePropertyValue(PropertyHolder incomingHolder, String incomingReferenceName,
					String incomingTableName, String incomingFieldName, String incomingOwner,
					boolean incomingPK, boolean incomingOptional) {
				super(incomingHolder, incomingReferenceName, incomingTableName, incomingFieldName,
						incomingOwner, incomingPK, incomingOptional);
			}

			/**
			 * Both overloads delegate to privateEqualTo, so a link can be compared with another
			 * link value or with a literal log id.
			 */
			public Condition isEqualTo(ReferencePropertyValue that) {
				return privateEqualTo(that);
			}

			public Condition isEqualTo(ServicePointQuantityLog_Id that) {
				return privateEqualTo(that);
			}

			/**
			 * Returned without the trailing spaces used in the table strings passed to the
			 * metadata.
			 */
			public String getReferencedTableName() {
				return "D1_SP_QTY_LOG";
			}
		}

		/**
		 * Link property that can also describe its value before a change, so change handlers can
		 * ask whether the link moved.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder incomingHolder, String incomingReferenceName,
					String incomingTableName, String incomingFieldName, String incomingOwner,
					boolean incomingPK, boolean incomingOptional) {
				super(incomingHolder, incomingReferenceName, incomingTableName, incomingFieldName,
						incomingOwner, incomingPK, incomingOptional);
			}

			/**
			 * Built on first call and cached in oldValue; the copy has the same holder, name,
			 * table, column, owner and flags, but as a plain ReferencePropertyValue it lacks the
			 * version overrides below.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// A change is the negation of equality between this link's value and its old
				// value.
				return isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				// This instance always stands for the value after the change; getOldValue supplies
				// the value before it.
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}
	}

}
