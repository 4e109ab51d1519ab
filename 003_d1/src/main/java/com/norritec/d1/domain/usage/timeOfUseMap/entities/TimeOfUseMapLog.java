package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 * Time of Use Map Log entity, stored in table D1_TOU_MAP_LOG.
 */
public abstract interface TimeOfUseMapLog extends CompositeKeyedBusinessEntity<TimeOfUseMapLog>, OwnedChildEntity<TimeOfUseMapLog>, Versioned, Characteristic {


	/**
	 * Property Holder object for this entity. All static property instances
	 * available for this entity can be found attached to this object
	 */
	
public final static EntityProperties properties = new EntityProperties();


/**
 * Returns a strongly typed Id object. All business object ids are represented by a wrapper
 * value object. The id consists of the business key attributes from this entity and all of its 
 *  ancestors.
 */
public TimeOfUseMapLog_Id getId();

/**
 * Returns a strongly typed entity class for the entity referenced by idTimeOfUseMap on the D1_TOU_MAP_LOG table.
 */
public TimeOfUseMapD1 fetchIdTimeOfUseMap();

/**
 * Represents the business key attribute 'Sequence' on this entity class.
 */
public BigInteger fetchIdSequence();

/**
 * Type of Log Entry
 */
public LogEntryTypeLookup getLogEntryType();

/**
 * Used to record the date and time when the entry was generated.
 */
public DateTime getLogDateTime();

/**
 * This is a free form text field that can be used to record details of log entry.
 */
public String getLongDescription();

/**
 * Business Object Status
 */
public String getStatus();

/**
 * Characteristic Value
 */
public String getCharacteristicValue();

/**
 * Characteristic Value (Adhoc)
 */
public String getAdhocCharacteristicValue();

/**
 * Characteristic Value FK
 */
public String getCharacteristicValueForeignKey1();

/**
 * Characteristic Value FK2
 */
public String getCharacteristicValueFK2();

/**
 * Characteristic Value FK3
 */
public String getCharacteristicValueFK3();

/**
 * Characteristic Value FK4
 */
public String getCharacteristicValueFk4();

/**
 * Characteristic Value FK5
 */
public String getCharacteristicValueFK5();

/**
 * User who reports the log.
 */
public User getUser();

/**
 * A reference to the Message used in creating the log.
 */
public Message_Id getMessageId();

/**
 * A reference to the Message used in creating the log.
 *
 */
public Message fetchMessage();

/**
 * Status Reason
 */
public BusinessObjectStatusReason_Id getStatusReasonId();

/**
 * Status Reason
 *
 */
public BusinessObjectStatusReason fetchStatusReason();

/**
 * Characteristic Type
 */
public CharacteristicType_Id getCharacteristicTypeId();

/**
 * Characteristic Type
 *
 */
public CharacteristicType fetchCharacteristicType();

/**
 * Child parameter rows of this log entry. They are stored in D1_TOU_MAP_LOG_PARM and keyed by this
 * log plus their own parameter sequence.
 */
public TimeOfUseMapLogParameters getParameters();

/**
 * Overridden so that callers get the log-specific DTO type instead of the generic one.
 */
@Override
public TimeOfUseMapLog_DTO getDTO();

	/**
	 * Static property metadata for this entity.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseMapLog> {

		/**
		 * Constructor for the EntityProperties when the entity itself is the root of the property
		 * reference.
		 */
		private EntityProperties() {
			// A null referencing property makes this the root holder. Property paths built from it
			// resolve directly against D1_TOU_MAP_LOG.
			super(null);
		}

		/**
		 * Constructor used when referencing this entity from another entity recursively.
		 */
		public EntityProperties(Property<TimeOfUseMapLog> referencingProperty) {
			// Used when another entity navigates into this one, as the lookOn methods do.
			// Properties built from it are resolved through the referencing property.
			super(referencingProperty);
		}

	/**
	 * Type of log entry.
	 */
	public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(
	new SinglePropertyStaticMetadata(this, "logEntryType", "D1_TOU_MAP_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

	/**
	 * Used to record the date and time when the entry was generated.
	 */
	public final DateTimeProperty logDateTime = new DateTimeProperty(
	new SinglePropertyStaticMetadata(this, "logDateTime", "D1_TOU_MAP_LOG                ", "LOG_DTTM                      ", false, 26, 0));

	/**
	 * This is a free form text field that can be used to record details of log entry.
	 */
	public final StringProperty longDescription = new StringProperty(
	new SinglePropertyStaticMetadata(this, "longDescription", "D1_TOU_MAP_LOG                ", "DESCRLONG                     ", false, 4000, 0));

	/**
	 * Business Object Status
	 */
	public final StringProperty status = new StringProperty(
	new SinglePropertyStaticMetadata(this, "status", "D1_TOU_MAP_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));

	/**
	 * Characteristic Value
	 */
	public final StringProperty characteristicValue = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_TOU_MAP_LOG                ", "CHAR_VAL                      ", false, 16, 0));

	/**
	 * Characteristic Value (Adhoc)
	 */
	public final StringProperty adhocCharacteristicValue = new StringProperty(
	new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_TOU_MAP_LOG                ", "ADHOC_CHAR_VAL                ", false, 254, 0));

	/**
	 * Characteristic Value FK
	 */
	public final StringProperty characteristicValueForeignKey1 = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_TOU_MAP_LOG                ", "CHAR_VAL_FK1                  ", false, 50, 0));

	/**
	 * Characteristic Value FK2
	 */
	public final StringProperty characteristicValueFK2 = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_TOU_MAP_LOG                ", "CHAR_VAL_FK2                  ", false, 50, 0));

	/**
	 * Characteristic Value FK3
	 */
	public final StringProperty characteristicValueFK3 = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_TOU_MAP_LOG                ", "CHAR_VAL_FK3                  ", false, 50, 0));

	/**
	 * Characteristic Value FK4
	 */
	public final StringProperty characteristicValueFk4 = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_TOU_MAP_LOG                ", "CHAR_VAL_FK4                  ", false, 50, 0));

	/**
	 * Characteristic Value FK5
	 */
	public final StringProperty characteristicValueFK5 = new StringProperty(
	new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_TOU_MAP_LOG                ", "CHAR_VAL_FK5                  ", false, 50, 0));

	/**
	 * User who reports the log.
	 */
	public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
		"userId", "D1_TOU_MAP_LOG                ", "D1M165R6    ", "D1  ", false, false);

	/**
	 * Child collection of the log parameters.
	 */
	public final Parameters parameters = new Parameters(this, "parameters", "D1_TOU_MAP_LOG_PARM           ");

	/**
	 * A reference to the Message used in creating the log.
	 */
	public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this,
		"messageId", "D1_TOU_MAP_LOG                ", "D1M165R3    ", "D1  ", false, true);

	/**
	 * Status Reason
	 */
	public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
		"statusReasonId", "D1_TOU_MAP_LOG                ", "D1M165R2    ", "D1  ", false, true);

	/**
	 * Characteristic Type
	 */
	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
		"characteristicTypeId", "D1_TOU_MAP_LOG                ", "D1M165R4    ", "D1  ", false, true);

	/**
	 * Id property of this entity.
	 */
	public final IdProperty<TimeOfUseMapLog> id = new IdProperty<TimeOfUseMapLog>(this, "D1_TOU_MAP_LOG                ", "D1M165P0    ", "D1  ");

	/**
	 * Integer Property: Represents the business key attribute 'Sequence' on this entity class.
	 */
	public final IntegerProperty sequence = new IntegerProperty(
	new SinglePropertyStaticMetadata(this, "sequence", "D1_TOU_MAP_LOG                ", "SEQNO                         ", true, 5, 0));

	/**
	 * Reference to parent TimeOfUseMapD1 entity
	 */
	public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId = new TimeOfUseMapD1.EntityProperties.ReferenceProperty(this,
		"timeOfUseMapId", "D1_TOU_MAP_LOG                ", "D1M165R1    ", "D1  ", true, false);

	/**
	 * Property used to implement optimistic locking
	 */
	public final VersionProperty version = new VersionProperty(this, 
"D1_TOU_MAP_LOG                ");
	
	/**
	 * Holds all property references for this entity.
	 */	
private final Property[] ALL_PROPERTIES = {

	logEntryType,

	logDateTime,

	longDescription,

	status,

	characteristicValue,

	adhocCharacteristicValue,

	characteristicValueForeignKey1,

	characteristicValueFK2,

	characteristicValueFK3,

	characteristicValueFk4,

	characteristicValueFK5,

	userId,

	parameters,

	messageId,

	statusReasonId,

	characteristicTypeId,

	sequence,

	timeOfUseMapId,

	id,

	version};

	/**
	 * Returns a new holder on each call, rooted at userId, so that conditions can reach User's
	 * properties through this log.
	 */
	public final User.EntityProperties lookOnUser() {
		return new User.EntityProperties(userId);
	}

	public final Message.EntityProperties lookOnMessage() {
		return new Message.EntityProperties(messageId);
	}

	public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
		return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
	}

	public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
		return new CharacteristicType.EntityProperties(characteristicTypeId);
	}

	/**
	 * The parent reference is part of this entity's key and is not optional. Every log row
	 * therefore belongs to exactly one time-of-use map.
	 */
	public final TimeOfUseMapD1.EntityProperties lookOnParentTimeOfUseMap() {
		return new TimeOfUseMapD1.EntityProperties(timeOfUseMapId);
	}

	/**
	 * @return An array containing all of the property references for this entity.
	 */
	public final Property[] getAllProperties() {
		// A copy is returned so that callers cannot replace or reorder entries in the shared
		// array. The Property objects inside the copy are still shared.
		return ALL_PROPERTIES.clone();
	}

	/**
	 * Returns the name of this entity.
	 */
	@Override
	public String getEntityName() {
		return "timeOfUseMapLog";
	}


	/**
	* Reference property position holder for timeOfUseMapLog
	*/
	public static class ReferenceProperty extends ReferencePropertyValue {

		/**
		 * Built lazily and cached per reference property. Repeated wasChanged calls therefore
		 * compare against the same old-value object.
		 */
		private ReferencePropertyValue oldValue;

		public ReferenceProperty(PropertyHolder holder, String propertyName, 
			String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			// isInPK and isOptional describe the foreign key. For example, timeOfUseMapId passes
			// true, false (part of the key, required), while messageId passes false, true (not in
			// the key, optional).
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}

		public ReferencePropertyValue getOldValue() {
			// The old-value reference is built from the same metadata as this property, so it
			// points at the same column.
			if (oldValue == null) {
				oldValue = 
				new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
			}
			return oldValue;
		}

		@Override
		public Condition wasChanged() {
			// The condition holds when the current reference differs from the stored old
			// reference.
			return isEqualTo(getOldValue()).not();
		}

		@Override
		public boolean isOldVersion() {
			// This property always stands for the new version of the row. The old version is
			// reached only through getOldValue.
			return false;
		}

		@Override
		public boolean isNewVersion() {
			return true;
		}
	}
	
public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapLog> {

		public ReferencePropertyValue(PropertyHolder holder, String propertyName, 
			String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}

		/**
		 * Compares this reference with another reference property of the same entity type.
		 */
		public Condition isEqualTo(TimeOfUseMapLog.EntityProperties.ReferencePropertyValue rhs) {
			return privateEqualTo(rhs);
		}

		/**
		 * Compares this reference with a concrete log id.
		 */
		public Condition isEqualTo(TimeOfUseMapLog_Id idToCompare) {
			return privateEqualTo(idToCompare);
		}

@Override
public String getReferencedTableName() {
	// This is the bare table name, without the trailing padding that the metadata strings above
	// carry.
	return "D1_TOU_MAP_LOG";
}
	}

	/**
	 * Child collection property for the parameters of this log entry.
	 */
	public static class Parameters extends ChildCollectionProperty {

		/**
		 * Package-private: only EntityProperties in this package creates the collection property.
		 */
		Parameters(PropertyHolder holder, String propertyName, String tableName) {
			super(holder, propertyName, tableName);
		}

		/**
		 * Returns the child's shared static holder, not one rooted at this collection. Paths built
		 * from it start at the parameter entity itself.
		 */
		public TimeOfUseMapLogParameter.EntityProperties childProperties() {
			return TimeOfUseMapLogParameter.properties;
		}
	@Override
		public PropertyHolder getAbstractChildProperties() {
			// Generic framework code gets the same holder as childProperties.
			return childProperties();
		}
}

	}
}
