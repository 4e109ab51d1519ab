/*
 * Describes a log entry that belongs to a dynamic option, keyed by the parent option reference
 * plus a sequence number, together with the static property metadata that names its table and
 * columns. The interface getters expose each logged value, and the nested EntityProperties holder
 * pairs each of those values with its table and column names. The shared instance in properties is
 * the starting holder, and the lookOn methods build further holders rooted at a reference property
 * to reach the user, message, characteristic type or parent option of a log. Parameter rows hang
 * off each log through the Parameters child collection.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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
 * Log entity for a dynamic option.
 */
public interface DynamicOptionLog
	extends
		CompositeKeyedBusinessEntity<DynamicOptionLog>,
		OwnedChildEntity<DynamicOptionLog>,
		Versioned,
		Characteristic
{

	/**
	 * The metadata holder for this entity
	 */
	EntityProperties properties = new EntityProperties();

	/**
	 * Returns the composite key.
	 */
	DynamicOptionLog_Id getId();

	/**
	 * Uses the composite key to get the parent business object.
	 */
	DynamicOption fetchIdDynamicOption();

	/**
	 * Uses the composite key to get the sequence part of the key.
	 *
	 * @return The sequence part of the composite key.
	 */
	BigInteger fetchIdSequence();

	/**
	 * Each getter below reads one column whose metadata is declared under the same name in
	 * EntityProperties.
	 */
	LogEntryTypeLookup getLogEntryType();

	DateTime getLogDateTime();

	String getLongDescription();

	String getStatus();

	String getCharacteristicValue();

	String getAdhocCharacteristicValue();

	/**
	 * The five foreign-key value getters map to CHAR_VAL_FK1 through CHAR_VAL_FK5, but their names
	 * are spelled differently, so the matching property fields must be referred to by exactly
	 * these names.
	 */
	String getCharacteristicValueForeignKey1();

	String getCharacteristicValueFK2();

	String getCharacteristicValueFK3();

	String getCharacteristicValueFk4();

	String getCharacteristicValueFK5();

	String getStatusReason();

	User getUser();

	/**
	 * getMessageId returns only the key value, while fetchMessage returns the Message entity type
	 * that this key identifies.
	 */
	Message_Id getMessageId();

	Message fetchMessage();

	CharacteristicType_Id getCharacteristicTypeId();

	CharacteristicType fetchCharacteristicType();

	/**
	 * Returns the child parameter rows, whose metadata is described by the Parameters property of
	 * EntityProperties.
	 */
	DynamicOptionLogParameters getParameters();

	DynamicOptionLog_DTO getDTO();

	class EntityProperties extends PropertyHolder<DynamicOptionLog> {
		/**
		 * Builds a holder rooted at a reference property of another entity, as the lookOn methods
		 * here and in DynamicOptionLogParameter do, so its properties are reached through that
		 * reference.
		 */
		public EntityProperties(Property<DynamicOptionLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Only used for the shared properties instance, where a null referencing property marks a
		 * holder that is not reached through another entity.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOptionLog";
		}

		/**
		 * Returns a copy so that callers cannot replace or reorder entries of the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this,
				"logEntryType", "D1_DYN_OPT_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"logDateTime", "D1_DYN_OPT_LOG                ", "LOG_DTTM                      ", false, 26, 0));
		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"longDescription", "D1_DYN_OPT_LOG                ", "DESCRLONG                     ", false, 4000, 0));
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
				"D1_DYN_OPT_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue", "D1_DYN_OPT_LOG                ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adhocCharacteristicValue", "D1_DYN_OPT_LOG                ", "ADHOC_CHAR_VAL                ", false,
				254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueForeignKey1", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK1                  ",
				false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK2                  ", false, 50,
				0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK3                  ", false, 50,
				0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK4                  ", false, 50,
				0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5", "D1_DYN_OPT_LOG                ", "CHAR_VAL_FK5                  ", false, 50,
				0));
		public final StringProperty statusReason = new StringProperty(new SinglePropertyStaticMetadata(this,
				"statusReason", "D1_DYN_OPT_LOG                ", "BO_STATUS_REASON_CD           ", false, 30, 0));
		/**
		 * Reference columns pass isInPK and isOptional as their last two flags: userId is
		 * required, messageId and characteristicTypeId are optional, and dynamicOptionId further
		 * down is part of the key.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
				"userId", "D1_DYN_OPT_LOG                ", "D1M233R4    ", "D1  ", false, false);
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this,
				"messageId", "D1_DYN_OPT_LOG                ", "D1M233R3    ", "D1  ", false, true);
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
				"characteristicTypeId", "D1_DYN_OPT_LOG                ", "D1M233R2    ", "D1  ", false, true);
		/**
		 * Child collection over the D1_DYN_OPT_LOG_PARM table, whose row metadata comes from
		 * DynamicOptionLogParameter.properties.
		 */
		public final Parameters parameters = new Parameters(this, "parameters", "D1_DYN_OPT_LOG_PARM           ");
		/**
		 * Together with sequence and dynamicOptionId, this property makes up the composite key
		 * that getId returns.
		 */
		public final IdProperty<DynamicOptionLog> id = new IdProperty(this, "D1_DYN_OPT_LOG                ",
				"D1M233P0    ", "D1  ");
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_DYN_OPT_LOG                ", "SEQNO                         ", true, 5, 0));
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = new DynamicOption.EntityProperties.ReferenceProperty(this,
				"dynamicOptionId", "D1_DYN_OPT_LOG                ", "D1M233R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_LOG                ");

		/**
		 * The raw Property casts here and in the next two methods fit the reference fields to the
		 * constructor's parameter type, while the parent option reference is passed without a
		 * cast.
		 */
		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties((Property) userId);
		}

		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties((Property) messageId);
		}

		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		public final DynamicOption.EntityProperties lookOnParentDynamicOption() {
			return new DynamicOption.EntityProperties(dynamicOptionId);
		}

		/**
		 * Must stay after every field it lists, because instance initializers run in declaration
		 * order and an earlier placement would fill the array with nulls. A new property must be
		 * added here too, or getAllProperties will leave it out.
		 */
		private final Property[] ALL_PROPERTIES = {logEntryType, (Property) logDateTime, (Property) longDescription,
				(Property) status, (Property) characteristicValue, (Property) adhocCharacteristicValue,
				(Property) characteristicValueForeignKey1, (Property) characteristicValueFK2,
				(Property) characteristicValueFK3, (Property) characteristicValueFk4, (Property) characteristicValueFK5,
				(Property) statusReason, (Property) userId, parameters, (Property) messageId,
				(Property) characteristicTypeId, (Property) sequence, dynamicOptionId, id, (Property) version};

		/**
		 * Its constructor is package-private, so only code in this package, such as the parameters
		 * field above, can create one.
		 */
		public static class Parameters extends ChildCollectionProperty {
			Parameters(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the shared holder rather than one rooted at this collection, so the
			 * parameter rows of every log use the same metadata.
			 */
			public DynamicOptionLogParameter.EntityProperties childProperties() {
				return DynamicOptionLogParameter.properties;
			}

			/**
			 * Exposes the same holder under the base PropertyHolder type for callers that do not
			 * know the child entity.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * A reference to a DynamicOptionLog held by other entities; the dynamicOptionLogId field
		 * of DynamicOptionLogParameter is one of these.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * On the first call it creates a plain value object with the same holder, names and
			 * flags to stand for the old value, and every later call returns that same object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from the old value
			 * built by getOldValue.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This subclass marks the current side of the pair; the object returned by getOldValue
			 * is a plain ReferencePropertyValue and does not carry these overrides.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionLog> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads delegate to the inherited privateEqualTo, so they accept either
			 * another log reference or a log key directly.
			 */
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(DynamicOptionLog_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unlike the table strings passed to the constructors, this name has no trailing
			 * spaces.
			 */
			public String getReferencedTableName() {
				return "D1_DYN_OPT_LOG";
			}
		}
	}

} // end of DynamicOptionLog
