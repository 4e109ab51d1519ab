package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * Do not modify this class. Any changes to make to this entity
 * should be made in the corresponding entity-type extension
 * 
 */
public interface CommunicationInLog extends com.norritec.base.api.CompositeKeyedBusinessEntity<CommunicationInLog>, com.norritec.base.support.api.OwnedChildEntity<CommunicationInLog>, com.norritec.base.api.Versioned, com.norritec.base.domain.common.characteristicType.Characteristic {
	/**
	 * Get an instance of an object that holds all the property references.
	 */
	static final EntityProperties properties = new EntityProperties();
	
	/**
	 * Returns the ID of this object.
	 */
	public CommunicationInLog_Id getId();
	
	/**
	 * Fetch and return the parent communication.
	 */
	public CommunicationIn fetchIdCommunication();
	
	/**
	 * Fetch and return the sequence number of this log entry within the communication.
	 */
	public BigInteger fetchIdSequence();
	
	/**
	 * Get the status.
	 */
	public String getStatus();
	
	/**
	 * Get the log entry type.
	 */
	public LogEntryTypeLookup getLogEntryType();
	
	/**
	 * Get the characteristic value.
	 */
	public String getCharacteristicValue();
	
	/**
	 * Get the ad hoc characteristic value.
	 */
	public String getAdhocCharacteristicValue();
	
	/**
	 * Get the 1st foreign key characteristic value.
	 */
	public String getCharacteristicValueForeignKey1();
	
	/**
	 * Get the 2nd foreign key characteristic value.
	 */
	public String getCharacteristicValueFK2();
	
	/**
	 * Get the 3rd foreign key characteristic value.
	 */
	public String getCharacteristicValueFK3();
	
	/**
	 * Get the 4th FK characteristic value.
	 */
	public String getCharacteristicValueFk4();
	
	/**
	 * Get the 5th FK characteristic value.
	 */
	public String getCharacteristicValueFK5();
	
	/**
	 * Get the description of the log entry.
	 */
	public String getLongDescription();
	
	/**
	 * Get the date time of the log entry.
	 */
	public DateTime getLogDateTime();
	
	/**
	 * Get the user of the log entry.
	 */
	public User getUser();
	
	/**
	 * Get the ID of a predefined message for the log entry.
	 */
	public Message_Id getMessageId();
	
	/**
	 * Fetch and return a log entry message.
	 */
	public Message fetchMessage();
	
	/**
	 * Get the ID of a predefined reason code for this status.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();
	
	/**
	 * Fetch and return the predefined reason code for this status.
	 */
	public BusinessObjectStatusReason fetchStatusReason();
	
	/**
	 * Get the ID of the characteristic type for this entity.
	 */
	public CharacteristicType_Id getCharacteristicTypeId();
	
	/**
	 * Fetch and return the characteristic type for this entity.
	 */
	public CharacteristicType fetchCharacteristicType();
	
	/**
	 * Get the parameters list.
	 */
	public CommunicationInLogParameters getParameters();
	
	/**
	 * Get this object as a DTO.
	 */
	public CommunicationInLog_DTO getDTO();
	
	/**
	 * Abstraction of all the properties of this entity.
	 */
	static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<CommunicationInLog> {
		/**
		 * Each value here is described by table, column, a key flag, length and scale; status is
		 * not part of the key and holds at most 12 characters.
		 */
		public final com.norritec.base.api.changehandling.StringProperty status = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "status", "D1_COMM_IN_LOG                ", "BO_STATUS_CD                  ", false, 12, 0));
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup> logEntryType = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "logEntryType", "D1_COMM_IN_LOG                ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValue = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValue", "D1_COMM_IN_LOG                ", "CHAR_VAL                      ", false, 16, 0));
		public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_COMM_IN_LOG                ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_COMM_IN_LOG                ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_COMM_IN_LOG                ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_COMM_IN_LOG                ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_COMM_IN_LOG                ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_COMM_IN_LOG                ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final com.norritec.base.api.changehandling.StringProperty longDescription = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "longDescription", "D1_COMM_IN_LOG                ", "DESCRLONG                     ", false, 4000, 0));
		public final com.norritec.base.api.changehandling.DateTimeProperty logDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "logDateTime", "D1_COMM_IN_LOG                ", "LOG_DTTM                      ", false, 26, 0));
	
		/**
		 * The last two flags are isInPK and isOptional: the user reference is not part of the key
		 * and is required, unlike the message, status reason and characteristic type references
		 * below.
		 */
		public final com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty userId = new com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty(this, "userId", "D1_COMM_IN_LOG                ", "D1T388R5    ", "D1  ", false, false);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
			// Builds a new holder rooted at userId on every call, so nested user properties are
			// reached through this log's reference rather than from the user's own root holder.
			return new com.norritec.base.domain.security.user.User.EntityProperties(userId);
		}
		
		/**
		 * Optional reference, so a log entry may have no predefined message.
		 */
		public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId = new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_COMM_IN_LOG                ", "D1T388R4    ", "D1  ", false, true);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
			return new com.norritec.base.domain.common.message.Message.EntityProperties(messageId);
		}
		
		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_COMM_IN_LOG                ", "D1T388R2    ", "D1  ", false, true);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}
		
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_COMM_IN_LOG                ", "D1T388R3    ", "D1  ", false, true);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
		}
		
		/**
		 * The parameters collection lives in its own table; its child properties come from the
		 * shared CommunicationInLogParameter.properties.
		 */
		public final Parameters parameters = new Parameters(this, "parameters", "D1_COMM_IN_LOG_PARM           ");
		/**
		 * The key is composite: sequence and communicationId are the two properties flagged as
		 * part of it.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<CommunicationInLog> id = new com.norritec.base.api.changehandling.IdProperty<CommunicationInLog>(this, "D1_COMM_IN_LOG                ", "D1T388P0    ", "D1  ");
		/**
		 * Key part with length 5 and scale 0, so a sequence holds at most five digits, up to 99999
		 * entries per communication.
		 */
		public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "sequence", "D1_COMM_IN_LOG                ", "SEQNO                         ", true, 5, 0));
	
		/**
		 * Flagged as a key part and not optional, so every log entry belongs to exactly one
		 * communication.
		 */
		public final CommunicationIn.EntityProperties.ReferenceProperty communicationId = new CommunicationIn.EntityProperties.ReferenceProperty(this, "communicationId", "D1_COMM_IN_LOG                ", "D1T388R1    ", "D1  ", true, false);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final CommunicationIn.EntityProperties lookOnParentCommunication() {
			return new CommunicationIn.EntityProperties(communicationId);
		}
		
		/**
		 * Backs the Versioned contract that this entity declares.
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_COMM_IN_LOG                ");
		/**
		 * Used only for the static root holder, which is not reached through any reference; the
		 * public constructor below builds holders for nested access.
		 */
		private EntityProperties() {
			super(null);
		}
	
		public EntityProperties(final Property<CommunicationInLog> referencingProperty) {
			super(referencingProperty);
		}
	
		/**
		 * Java runs field initializers in textual order, so this array must stay below every
		 * property field it lists, or it would capture nulls. A new property must also be added
		 * here.
		 */
		private final Property[] ALL_PROPERTIES = {
			status,
			logEntryType,
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			longDescription,
			logDateTime,
			userId,
			parameters,
			messageId,
			statusReasonId,
			characteristicTypeId,
			sequence,
			communicationId,
			id,
			version
		};
		
	
	
		public String getEntityName() {
			return "communicationInLog";
		}
	
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace entries in the shared array; the Property
			// objects themselves are not copied.
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Model of the parameters child collection.
		 */
		public static class Parameters extends com.norritec.base.api.changehandling.ChildCollectionProperty {
			/**
			 * Package-private, so only holders in this package create the collection model.
			 */
			Parameters(final com.norritec.base.support.changehandlers.PropertyHolder holder, final String propertyName, final String tableName) {
				super(holder, propertyName, tableName);
			}
		
			/**
			 * Get the properties of the child entity.
			 */
			public CommunicationInLogParameter.EntityProperties childProperties() {
				return CommunicationInLogParameter.properties;
			}
		
			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
	
		/**
		 * Model of a reference to a CommunicationInLog.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Created on the first getOldValue call and reused after that.
			 */
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(final com.norritec.base.support.changehandlers.PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
	
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// Copies this reference's metadata, so the old value describes the same column
					// and key and optional flags.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			} 
	
			public com.norritec.base.api.changehandling.Condition wasChanged() {
				// True when the current reference differs from its old-value counterpart.
				return isEqualTo(getOldValue()).not();
			}
	
			/**
			 * This property always stands for the new value; the old side is the plain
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
		 * Other entities use this to reference a log entry; it can be compared either to another
		 * reference or directly to an id.
		 */
		static public class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<CommunicationInLog> {
			public ReferencePropertyValue(final com.norritec.base.support.changehandlers.PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
	
			public com.norritec.base.api.changehandling.Condition isEqualTo(final ReferencePropertyValue otherProperty) {
				return privateEqualTo(otherProperty);
			}
	
			public com.norritec.base.api.changehandling.Condition isEqualTo(final CommunicationInLog_Id otherId) {
				return privateEqualTo(otherId);
			}
	
			public String getReferencedTableName() {
				// Returns the table name without the trailing padding used in the metadata
				// strings.
				return "D1_COMM_IN_LOG";
			}
		}
	
	}
}
