package com.norritec.d1.domain.market.marketContract.entities;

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
 * D1MarketContractLog
 */
public interface MarketContractLog extends CompositeKeyedBusinessEntity<MarketContractLog>,OwnedChildEntity<MarketContractLog>,Versioned,Characteristic{

	/** 
	 * This interface class is used to write the properties of the entity when referring to the entity, or when referring to the entity's properties
	 * directly. <br>
	 * <br>
	 * The interface variable properties can be referenced by subclasses of other entities in order to lookon or joins to the current entity <br>
	 * <br>
	 * The interface variable properties can be referenced by test cases of other subclasses to set up query expectations on the current entity. <br>
	 * <br>
	 */
	public EntityProperties properties = new EntityProperties ();

	/**
	 * This method establishes the primary key for the entity. 
	 */
	public MarketContractLog_Id getId (); 

	/***************************************************
	 * Method which returns the market contract of the id
	 ***************************************************/
	public MarketContract fetchIdMarketContract();

	/***************************************************
	 * Method which returns the sequence of the id
	 ***************************************************/
	public BigInteger  fetchIdSequence();

	/** 
	 * This method gets the Status property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the status of the market contract log. </li>
	 * </ul>
	 */
	public String getStatus ();

	/** 
	 * This method gets the Long Description property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Describes the automatically entered text information that should make this market contract log entry meaningful for day to day
	 * business use. </li>
	 * </ul>
	 */
	public String getLongDescription();

	/** 
	 * This method gets the Characteristic Value Foreign Key 1 property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the the main foreign key value used for searching market contract logs. </li>
	 * </ul>
	 */
	public String getCharacteristicValueForeignKey1();

	/** 
	 * This method gets the Characteristic Value FK 2 property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the the second foreign key value used for searching market contract logs. </li>
	 * </ul>
	 */
	public String getCharacteristicValueFK2();

	/** 
	 * This method gets the Characteristic Value FK 5 property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the the fifth foreign key value used for searching market contract logs. </li>
	 * </ul>
	 */
	public String getCharacteristicValueFK5();

	/** 
	 * This method gets the Characteristic Value property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the foreign key used for searching market contract logs. </li>
	 * </ul>
	 */
	public String getCharacteristicValue();

	/** 
	 * This method gets the Adhoc Characteristic Value property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the unvalidated characteristic value for the market contract log. </li>
	 * </ul>
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * This method gets the Entry Type property for this entity. Attributes of ENTRY TYPE domain are described below
	 * <ul>
	 *  <li>Indicates whether the market log entries are system or user generated.</li>
	 * </ul>
	 */	
	public LogEntryTypeLookup getLogEntryType(); 

	/**
	 * This method gets the Characteristic Value FK3 property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the third foreign key value used for searching market contract logs.</li>
	 * </ul>
	 */
	public String getCharacteristicValueFK3();

	/**
	 * This method gets the Characteristic Value FK4 property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the fourth foreign key value used for searching market contract logs.</li>
	 * </ul>
	 */
	public String getCharacteristicValueFk4();

	/** 
	 * This method gets the Log Date-Time property for this entity. This is described as follows: 
	 * <ul>
	 *  <li>Identifies the date and time that this entry is logged.</li>
	 * </ul>
	 */
	public DateTime getLogDateTime();

	/**
	 * This method gets the User property for this entity. 
	 */
	public User getUser();

	public Message_Id getMessageId();

	/**
	 * This method gets the Message property for this entity. 
	 */
	public Message fetchMessage();

	public BusinessObjectStatusReason_Id getStatusReasonId();

	/**
	 * This method gets the Status Reason property for this entity. 
	 */
	public BusinessObjectStatusReason fetchStatusReason();

	/**
	 * Method will return the CharacteristicType id
	 */
	public CharacteristicType_Id getCharacteristicTypeId();

	/**
	 * This method gets the Characteristic Type property for this entity. 
	 */
	public CharacteristicType fetchCharacteristicType();

	/**
	 * This method gets the parameter collection property for this entity.
	 **/
	public MarketContractLogParameters getParameters();

	/**
	 * The Data Transfer Object class for D1 MarketContract Log Business Component.
	 */
	public MarketContractLog_DTO getDTO();

	/**
	 * This static inner class provides static meta data and access to fields used by the Data Transfer Object, query tree, change handlers and test 
	 * cases. 
	 * <br><br>
	 * This static inner class has properties that are subclasses of {@link PropertyHolder}. The leaf node of such properties have corresponding name constants 
	 * as described in the above individual subclasses of {@link PropertyHolder} nodes.  See also {@link PropertyHolder} for an explanation on 
	 * miscellaneous methods that can be used on these properties.
	 *
	 */
	public static class EntityProperties extends PropertyHolder<MarketContractLog> {

		/**
		 * Builds a holder reached through a reference property, so conditions built from it join
		 * through that reference. The lookOn methods of this entity and of
		 * MarketContractLogParameter rely on this constructor.
		 */
		public EntityProperties(Property<MarketContractLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Root holder behind the static properties field. It is reached through no reference, so
		 * the referencing property is null.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketContractLog";
		}

		/**
		 * Query-side value of a reference to a market contract log row. Comparisons on it produce
		 * conditions against D1_MKT_CONTRACT_LOG.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketContractLog> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Compares two references without touching the database. The result is a Condition
			 * that is evaluated later.
			 */
			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(MarketContractLog_Id value) {
				return privateEqualTo(value);
			}

			/**
			 * Unlike the metadata strings below, this table name carries no trailing spaces.
			 */
			public String getReferencedTableName() {
				return "D1_MKT_CONTRACT_LOG";
			}
		} 

		/**
		 * Reference as it stands after a change. It builds a separate value object for the state
		 * before the change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			} 

			/**
			 * Created on first call and then cached, so every call returns the same object. It
			 * copies this property's holder, names, key flag and optional flag.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Holds when the current reference differs from the value before the change.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always stands for the new value. The old value is only reachable through
			 * getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		} 

		// Reference Properties

		public final User.EntityProperties lookOnUser() {
			// Joins to User through userId. Each call builds a new holder, so use the returned
			// object for the whole query rather than calling again.
			return new User.EntityProperties(userId);
		}

		/**
		 * Joins to Message through messageId. That reference is optional, so a log row may have no
		 * message to join.
		 */
		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties(messageId);
		}

		/**
		 * Joins to the status reason through statusReasonId, which is also optional.
		 */
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}

		/**
		 * Joins to the characteristic type through characteristicTypeId, which is also optional.
		 */
		public final CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		// Child Collection Properties

		public static class Parameters extends ChildCollectionProperty {

			/**
			 * Package-private, so only this holder creates the parameters collection.
			 */
			Parameters(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			/**
			 * Returns the shared static properties of the child entity, not a holder bound to this
			 * collection.
			 */
			public MarketContractLogParameter.EntityProperties childProperties() {
				return MarketContractLogParameter.properties;
			} 

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		} 

		//Parent Reference property for Id property : marketContractId
		public final MarketContract.EntityProperties.ReferenceProperty marketContractId = new MarketContract.EntityProperties.ReferenceProperty(this, "marketContractId", "D1_MKT_CONTRACT_LOG           ", "D1M493R1    ", "D1  ", true, false);

		/**
		 * Joins a log entry to its owning market contract. It goes through marketContractId, which
		 * is part of the key and mandatory.
		 */
		public final MarketContract.EntityProperties  lookOnParentMarketContract(){
			return new MarketContract.EntityProperties(marketContractId);	
		}

		/**
		 * Returns a copy, so callers cannot replace or reorder entries in the shared array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		//Data members finalize
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_MKT_CONTRACT_LOG           ", "BO_STATUS_CD                  ", false, 12, 0));
		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "longDescription", "D1_MKT_CONTRACT_LOG           ", "DESCRLONG                     ", false, 4000, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MKT_CONTRACT_LOG           ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		/**
		 * The flag width of 4 matches the parameter entity's messageParameterType lookup.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(new SinglePropertyStaticMetadata(this, "logEntryType", "D1_MKT_CONTRACT_LOG           ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MKT_CONTRACT_LOG           ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "logDateTime", "D1_MKT_CONTRACT_LOG           ", "LOG_DTTM                      ", false, 26, 0));

		/**
		 * userId is flagged neither as a key part nor as optional, unlike messageId,
		 * statusReasonId and characteristicTypeId.
		 */
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, "userId", "D1_MKT_CONTRACT_LOG           ", "D1M493R5    ", "D1  ", false, false);

		/**
		 * Rows of this collection live in D1_MKT_CONTRACT_LOG_PARM and carry this log's key
		 * through marketContractLogId.
		 */
		public final Parameters parameters = new Parameters(this, "parameters", "D1_MKT_CONTRACT_LOG_PARM      ");

		/**
		 * The final argument true marks the reference as optional.
		 */
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_MKT_CONTRACT_LOG           ", "D1M493R3    ", "D1  ", false, true);

		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_MKT_CONTRACT_LOG           ", "D1M493R2    ", "D1  ", false, true);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MKT_CONTRACT_LOG           ", "D1M493R4    ", "D1  ", false, true);

		/**
		 * The id spans the composite key made of marketContractId and sequence, the two properties
		 * flagged as key parts.
		 */
		public final IdProperty<MarketContractLog> id = new IdProperty(this, "D1_MKT_CONTRACT_LOG           ", "D1M493P0    ", "D1  ");

		/**
		 * Second key part. Together with marketContractId it identifies one log entry of one
		 * market contract.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MKT_CONTRACT_LOG           ", "SEQNO                         ", true, 5, 0));

		/**
		 * Field initializers run top to bottom, so ALL_PROPERTIES must stay after every field it
		 * lists. Placed earlier, it would capture null entries.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_MKT_CONTRACT_LOG           ");

		//Binder property list finalize
		private final Property[] ALL_PROPERTIES = {
				status, longDescription, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue,
				adhocCharacteristicValue, logEntryType, characteristicValueFK3, characteristicValueFk4, logDateTime, userId, parameters, messageId,
				statusReasonId, characteristicTypeId, sequence, marketContractId, id, version};

	} 

}
