package com.norritec.d1.domain.usage.eventParticipation.entities;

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
 * Log entry owned by an EventParticipation. It is keyed by the parent's id plus a sequence and
 * carries characteristic values and message parameters.
 */
public interface EventParticipationLog extends CompositeKeyedBusinessEntity<EventParticipationLog>,
		OwnedChildEntity<EventParticipationLog>, Versioned, Characteristic
		{
	/** Entity properties */
	EntityProperties properties = new EntityProperties();

	/** Property metadata holder for this entity. */
	public static class EntityProperties extends PropertyHolder<EventParticipationLog> {
		/** Construct a EntityProperties nested of a known holding property */
		public EntityProperties(Property<EventParticipationLog> referencingProperty) {
			super (referencingProperty);
		}


		private EntityProperties() {
			// Used only for the shared static properties instance, which has no referencing
			// property and so sits at the top level.
			super ((Property<EventParticipationLog> )null);
		}

		
		public String getEntityName() {
			return "eventParticipationLog";
		}


		/**	Return the metadata for all business entity properties. */
		public final Property[] getAllProperties() {
			// Returns a copy so callers can't alter the shared array. ALL_PROPERTIES is
			// initialized after the property fields; moved above them it would capture nulls.
			return ALL_PROPERTIES.clone();
		}

		/* *************************** Properties *************************** */
		public final StringProperty statusReason = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"statusReason",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"BO_STATUS_REASON_CD           ", /* rawDBName*/
				false,
				30,
				0
			)
		);

		/**
		 * Table and column names are space-padded literals passed to the metadata as written. The
		 * first number is the column length, here 4000.
		 */
		public final StringProperty longDescription = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"longDescription",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"DESCRLONG                     ", /* rawDBName*/
				false,
				4000,
				0
			)
		);

		/**
		 * The spellings FK2, FK3, FK5, Fk4 and ForeignKey1 vary, but each string is the registered
		 * property name. Renaming one changes the name the metadata knows it by.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK2",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL_FK2                  ", /* rawDBName*/
				false,
				50,
				0
			)
		);

		/**
		 * Lookup-backed flag with a length of 4; the getter returns a LogEntryTypeLookup, not a
		 * raw string.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(
			new SinglePropertyStaticMetadata(
				this,
				"logEntryType",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"LOG_ENTRY_TYPE_FLG            ", /* rawDBName*/
				false,
				4,
				0
			)
		);

		public final StringProperty characteristicValueFK3 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK3",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL_FK3                  ", /* rawDBName*/
				false,
				50,
				0
			)
		);

		public final StringProperty characteristicValueFK5 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFK5",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL_FK5                  ", /* rawDBName*/
				false,
				50,
				0
			)
		);

		/**
		 * The plain characteristic value is capped at 16, while the foreign-key values allow 50
		 * and the adhoc value 254.
		 */
		public final StringProperty characteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValue",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL                      ", /* rawDBName*/
				false,
				16,
				0
			)
		);

		public final StringProperty characteristicValueFk4 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueFk4",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL_FK4                  ", /* rawDBName*/
				false,
				50,
				0
			)
		);

		public final StringProperty status = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"status",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"BO_STATUS_CD                  ", /* rawDBName*/
				false,
				12,
				0
			)
		);

		public final DateTimeProperty logDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(
				this,
				"logDateTime",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"LOG_DTTM                      ", /* rawDBName*/
				false,
				26,
				0
			)
		);

		public final StringProperty adhocCharacteristicValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"adhocCharacteristicValue",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"ADHOC_CHAR_VAL                ", /* rawDBName*/
				false,
				254,
				0
			)
		);

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"characteristicValueForeignKey1",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"CHAR_VAL_FK1                  ", /* rawDBName*/
				false,
				50,
				0
			)
		);

		/**
		 * The last two flags follow the ReferenceProperty order (isInPK, isOptional). The user
		 * reference is neither part of the key nor optional.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
			this,
			"userId",
			"D1_EVT_PARTICIPATION_LOG      ",
			"D1T642R4    ", /* Entity Nested BO Relationship XI ID */
			"D1  ",
			false,
			false
		);

		/**
		 * Child collection of log parameters, stored in a separate table; its element metadata
		 * comes from EventParticipationLogParameter.properties.
		 */
		public final Parameters parameters = new Parameters(
			this,
			"parameters",
			"D1_EVT_PARTICIPATION_LOG_PARM ");

		/**
		 * Message and characteristic type references are optional and outside the key.
		 */
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
			this,
			"messageId",
			"D1_EVT_PARTICIPATION_LOG      ",
			"D1T642R3    ", /* Entity Nested BO Relationship XI ID */
			"D1  ",
			false,
			true
		);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
			this,
			"characteristicTypeId",
			"D1_EVT_PARTICIPATION_LOG      ",
			"D1T642R2    ", /* Entity Nested BO Relationship XI ID */
			"D1  ",
			false,
			true
		);

		public final IdProperty<EventParticipationLog> id = new IdProperty(
			this,
			"D1_EVT_PARTICIPATION_LOG      ",
			"D1T642P0    ","D1  "
		);

		/**
		 * Sequence is the only single-column property flagged true, matching its place in the
		 * composite key next to the parent id. Its length is 5.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
			new SinglePropertyStaticMetadata(
				this,
				"sequence",
				"D1_EVT_PARTICIPATION_LOG      ", /* ownerTableName */
				"SEQNO                         ", /* rawDBName*/
				true,
				5,
				0
			)
		);

		/**
		 * The parent reference is flagged as part of the key and required, so a log entry can't
		 * exist without its EventParticipation.
		 */
		public final EventParticipation.EntityProperties.ReferenceProperty eventParticipationId = new EventParticipation.EntityProperties.ReferenceProperty(
			this,
			"eventParticipationId",
			"D1_EVT_PARTICIPATION_LOG      ",
			"D1T642R1    ", /* Entity Nested BO Relationship XI ID */
			"D1  ",
			true,
			false
		);

		/**
		 * Version column used for the Versioned contract.
		 */
		public final VersionProperty version = new VersionProperty(
			this,
			"D1_EVT_PARTICIPATION_LOG      " /* tableNames */
		);



	
		

	

		

	

		/* ************************ Nested BO Relationships ************************ */
		public final User.EntityProperties lookOnUser() {
			// Each lookOn method returns a new holder nested under its reference property.
			// Conditions on the referenced entity's properties are reached through that reference.
			return new User.EntityProperties(userId);
		}

		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties(messageId);
		}

		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		public final EventParticipation.EntityProperties lookOnParentEventParticipation() {
			return new EventParticipation.EntityProperties(eventParticipationId);
		}

	
	
		/* ********************* Entity-level methods and constants ************************ */

	
		
		/** Array containing metadata for all the defined properties */
		private final Property[] ALL_PROPERTIES = {
			statusReason,
			longDescription,
			characteristicValueFK2,
			logEntryType,
			characteristicValueFK3,
			characteristicValueFK5,
			characteristicValue,
			characteristicValueFk4,
			status,
			logDateTime,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			userId,
			parameters,
			messageId,
			characteristicTypeId,
			sequence,
			eventParticipationId,
			id,
			version
		};


	
		/**
		 * Reference that can report a change. It compares its current value against an old-value
		 * view built on the same metadata.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue = null;	

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// Created lazily once per property and reused; it carries the same holder,
					// name, table, column and flags as this one.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			/**
			 * True when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
	
			/**
			 * This object stands for the new value; the view returned by getOldValue is the old
			 * one.
			 */
			public boolean isOldVersion() {
				return false;
			}
	
			public boolean isNewVersion() {
				return true;
			}

	
		}

		/**
		 * Reference to an EventParticipationLog that can be compared with another such reference
		 * or with a log id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<EventParticipationLog> {
	

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	
			}
	
		
	
			public Condition isEqualTo(EventParticipationLog.EntityProperties.ReferencePropertyValue other) {
				return privateEqualTo(other);
			}


		
			public Condition isEqualTo(EventParticipationLog_Id id) {
				return privateEqualTo(id);
			}

		
	
		
	
	
			public String getReferencedTableName() {
				// Unpadded table name, unlike the space-padded names passed to the property
				// metadata.
				return "D1_EVT_PARTICIPATION_LOG";
			}
	
		}

	
		/** Nested class for child properties of the collection parameters. */
		public static class Parameters extends ChildCollectionProperty {
		
			/**
			 * Package-private, so only holders in this package create the collection property.
			 */
			Parameters(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}


			/**
			 * Returns the shared static holder of the child entity, not one nested under this
			 * collection.
			 */
			public EventParticipationLogParameter.EntityProperties childProperties() {
				return EventParticipationLogParameter.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
	}




	/**
	 * Returns the ID object for this object.
	 */
	public EventParticipationLog_Id getId();	


	//////////////////////////
	// Relationship Methods //
	//////////////////////////
	/**
	 * Returns the parent for the EventParticipationLog.
	 *
	 * @returns the parent
	 */
	public EventParticipation fetchIdEventParticipation();
	
	/**
	 * Returns the child's property value sequence.
	 *
	 * @returns the child's property value
	 */
	public BigInteger fetchIdSequence();

	
	//////////////////////////
	// Property Methods //
	//////////////////////////
	/**
	 * Returns the value of the StatusReason property.
	 *
	 * @return The value of the StatusReason property.
	 */
	public String getStatusReason();	

	
	
	/**
	 * @return The value of the Long Description property.
	 */
	public String getLongDescription();	

	
	
	/**
	 * @return The value of the Characteristic Value FK2 property.
	 */
	public String getCharacteristicValueFK2();	
	
	
	/**
	 * @return The value of the Log Entry Type property.
	 */
	public LogEntryTypeLookup getLogEntryType();	
	
	
	/**
	 * @return The value of the Characteristic Value FK3 property.
	 */
	public String getCharacteristicValueFK3();	
	
	
	/**
	 * @return The value of the Characteristic Value FK5 property.
	 */
	public String getCharacteristicValueFK5();	
	
	
	/**
	 * @return The value of the Characteristic Value property.
	 */
	public String getCharacteristicValue();	
	
	
	/**
	 * @return The value of the Characteristic Value Fk4 property.
	 */
	public String getCharacteristicValueFk4();	
	
	
	/**
	 * Log entry status code
	 * @return The value of the Status property.
	 */
	public String getStatus();	
	
	
	/**
	 * Log entry date and time
	 * @return The value of the Log Date Time property.
	 */
	public DateTime getLogDateTime();	
	
	
	/**
	 * @return The value of the Adhoc Characteristic Value property.
	 */
	public String getAdhocCharacteristicValue();	
	
	
	/**
	 * @return The value of the Characteristic Value Foreign Key1 property.
	 */
	public String getCharacteristicValueForeignKey1();	
	
	
	/**
	 * User associated with the log entry.
	 * @return The value of the User property.
	 */
	public User getUser();	
	/**
	 * Message
	 * @return The ID value of the Message reference.
	 */
	public Message_Id getMessageId();
	
	/**
	 * Message
	 * @return The value of the Message reference.
	 */
	public Message fetchMessage();
	/**
	 * Characteristic Type
	 * @return The ID value of the Characteristic Type reference.
	 */
	public CharacteristicType_Id getCharacteristicTypeId();
	
	/**
	 * Characteristic Type
	 * @return The value of the Characteristic Type reference.
	 */
	public CharacteristicType fetchCharacteristicType();
	
	/**
	 * Returns the collection for Parameters 
	 */
	public EventParticipationLogParameters getParameters();	

	public EventParticipationLog_DTO getDTO();
}
