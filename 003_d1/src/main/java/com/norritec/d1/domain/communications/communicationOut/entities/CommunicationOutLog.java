/*
 * Describes one outbound communication log entry: an entity interface plus a static metadata
 * holder that maps each property to a column of D1_COMM_OUT_LOG. The shared properties instance is
 * the root holder, and each lookOn method wraps one of its reference properties in a new holder of
 * the target entity, so conditions can be built across that relation. The parameters child
 * collection leads to CommunicationOutLogParameter.properties, whose communicationOutLogId points
 * back to this entity. ALL_PROPERTIES gathers every declared property and is handed out only as a
 * copy.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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

public interface CommunicationOutLog extends
		CompositeKeyedBusinessEntity<CommunicationOutLog>,
		OwnedChildEntity<CommunicationOutLog>, Versioned,
		Characteristic
{
	/**
	 * Interface fields are implicitly public, static and final, so this single holder, built by
	 * the private no-argument constructor with a null referencing property, is shared by all
	 * callers, unlike the holders the lookOn methods build from a reference.
	 */
	static CommunicationOutLog.EntityProperties properties =
		new CommunicationOutLog.EntityProperties();
		/**
		 * The fetchId methods return the two components of the composite id, the parent
		 * communication and a sequence number, which the holder below declares as communicationId
		 * and sequence.
		 */
		public CommunicationOutLog_Id getId();
		public CommunicationOut fetchIdCommunication();
		public BigInteger fetchIdSequence();
		public String getStatus();
		public LogEntryTypeLookup getLogEntryType();
		/**
		 * Characteristic getters cover one plain value, one ad hoc value and five foreign-key
		 * values, each matching a column in EntityProperties; the mixed spellings ForeignKey1,
		 * FK2, Fk4 must be used exactly as written.
		 */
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
		/**
		 * Most references have both an id getter and a fetch method that returns the referenced
		 * entity; getUser is the exception and returns the entity directly.
		 */
		public Message_Id getMessageId();
		public Message fetchMessage();
		public BusinessObjectStatusReason_Id getStatusReasonId();
		public BusinessObjectStatusReason fetchStatusReason();
		public CharacteristicType_Id getCharacteristicTypeId();
		public CharacteristicType fetchCharacteristicType();
		public CommunicationOutLogParameters getParameters();
		public CommunicationOutLog_DTO getDTO();
		public static class EntityProperties extends
			PropertyHolder<
			CommunicationOutLog>
		{
			/**
			 * Used by other holders' lookOn methods to reach these properties through a reference
			 * property, such as CommunicationOutLogParameter's communicationOutLogId.
			 */
			public EntityProperties(Property<CommunicationOutLog>
				referencingProperty)
			{
				super(referencingProperty);
			}
			private EntityProperties()
			{
				super(null);
			}
			public String getEntityName()
			{
				return "communicationOutLog";
			}
			/**
			 * Returns a copy, so a caller that alters the array cannot change the list this holder
			 * keeps; each call allocates a new array of 20 entries.
			 */
			public final Property[] getAllProperties()
			{
				return ALL_PROPERTIES.clone();
			}
			/**
			 * Table and column names are passed as space-padded literal strings, and every column
			 * property here names the same D1_COMM_OUT_LOG table string.
			 */
			public final StringProperty status=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "status","D1_COMM_OUT_LOG               ","BO_STATUS_CD                  ",false,12,0));
			public final LookupProperty<LogEntryTypeLookup> logEntryType=
				new LookupProperty(
					new SinglePropertyStaticMetadata(
						this, "logEntryType","D1_COMM_OUT_LOG               ","LOG_ENTRY_TYPE_FLG            ",false,4, 0));
			public final StringProperty characteristicValue=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValue","D1_COMM_OUT_LOG               ","CHAR_VAL                      ",false,16,0));
			public final StringProperty adhocCharacteristicValue=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "adhocCharacteristicValue","D1_COMM_OUT_LOG               ","ADHOC_CHAR_VAL                ",false,254,0));
			public final StringProperty characteristicValueForeignKey1=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValueForeignKey1","D1_COMM_OUT_LOG               ","CHAR_VAL_FK1                  ",false,50,0));
			public final StringProperty characteristicValueFK2=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValueFK2","D1_COMM_OUT_LOG               ","CHAR_VAL_FK2                  ",false,50,0));
			public final StringProperty characteristicValueFK3=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValueFK3","D1_COMM_OUT_LOG               ","CHAR_VAL_FK3                  ",false,50,0));
			public final StringProperty characteristicValueFk4=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValueFk4","D1_COMM_OUT_LOG               ","CHAR_VAL_FK4                  ",false,50,0));
			public final StringProperty characteristicValueFK5=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "characteristicValueFK5","D1_COMM_OUT_LOG               ","CHAR_VAL_FK5                  ",false,50,0));
			public final StringProperty longDescription=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "longDescription","D1_COMM_OUT_LOG               ","DESCRLONG                     ",false,4000,0));
			public final DateTimeProperty logDateTime=
				new DateTimeProperty(
					new SinglePropertyStaticMetadata(
						this, "logDateTime","D1_COMM_OUT_LOG               ","LOG_DTTM                      ",false,26,0));
			public final User.EntityProperties.ReferenceProperty userId=
				new User.EntityProperties.ReferenceProperty(
					this,  "userId","D1_COMM_OUT_LOG               ","D1T382R5    ","D1  ",false,false);
			public final Message.EntityProperties.ReferenceProperty messageId=
				new Message.EntityProperties.ReferenceProperty(
					this,  "messageId","D1_COMM_OUT_LOG               ","D1T382R4    ","D1  ",false,true);
			public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId=
				new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
					this,  "statusReasonId","D1_COMM_OUT_LOG               ","D1T382R2    ","D1  ",false,true);
			public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId=
				new CharacteristicType.EntityProperties.ReferenceProperty(
					this,  "characteristicTypeId","D1_COMM_OUT_LOG               ","D1T382R3    ","D1  ",false,true);
			/**
			 * Child collection of parameter rows in D1_COMM_OUT_LOG_PARM; its child holder is the
			 * static CommunicationOutLogParameter.properties.
			 */
			public final Parameters parameters= new Parameters(
				this, "parameters", "D1_COMM_OUT_LOG_PARM          ");
			public final
				IdProperty<CommunicationOutLog> id=
					new IdProperty(this,"D1_COMM_OUT_LOG               ","D1T382P0    ","D1  ");
			public final IntegerProperty sequence=
				new IntegerProperty(
					new SinglePropertyStaticMetadata(
						this, "sequence","D1_COMM_OUT_LOG               ","SEQNO                         ",true,5,0));
			/**
			 * communicationId passes true then false, the reverse of messageId, statusReasonId and
			 * characteristicTypeId; together with sequence it matches the two fetchId accessors of
			 * the interface.
			 */
			public final CommunicationOut.EntityProperties.ReferenceProperty communicationId=
				new CommunicationOut.EntityProperties.ReferenceProperty(
					this,  "communicationId","D1_COMM_OUT_LOG               ","D1T382R1    ","D1  ",true,false);
			public final VersionProperty version= new VersionProperty(this,
				"D1_COMM_OUT_LOG               ");
			/**
			 * Each call builds a fresh holder of the referenced entity around the matching
			 * reference property, and nothing is cached, so properties read from it belong to the
			 * entity reached through userId.
			 */
			public final User.EntityProperties lookOnUser()
			{
				return new User.EntityProperties(this.userId);
			}
			public final Message.EntityProperties lookOnMessage()
			{
				return new Message.EntityProperties(this.messageId);
			}
			public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason()
			{
				return new BusinessObjectStatusReason.EntityProperties(this.statusReasonId);
			}
			public final CharacteristicType.EntityProperties lookOnCharacteristicType()
			{
				return new CharacteristicType.EntityProperties(this.characteristicTypeId);
			}
			public final CommunicationOut.EntityProperties lookOnParentCommunication()
			{
				return new CommunicationOut.EntityProperties(this.communicationId);
			}
			/**
			 * Value side of a many-to-one reference to a log entry, used when another entity
			 * points at CommunicationOutLog; both isEqualTo overloads delegate to privateEqualTo,
			 * one comparing with another reference value and one with a concrete id.
			 */
			public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<CommunicationOutLog>
			{
				public ReferencePropertyValue(
					PropertyHolder propertyHolder, String propertyName,
					String theTableName, String theDbName, String
					theSchemaOwner, boolean isPKFK, boolean isOptionalFKProperty)
				{
					super(propertyHolder, propertyName, theTableName, theDbName,
						theSchemaOwner, isPKFK, isOptionalFKProperty);
				}
				public Condition isEqualTo(ReferencePropertyValue another)
				{
					return super.privateEqualTo(another);
				}
				public Condition isEqualTo(CommunicationOutLog_Id another)
				{
					return super.privateEqualTo(another);
				}
				public String getReferencedTableName()
				{
					return "D1_COMM_OUT_LOG";
				}
			}
			public static class ReferenceProperty extends
				ReferencePropertyValue
			{
				public ReferenceProperty(PropertyHolder propertyHolder, String
					propertyName, String theTableName, String theDbName, String
					theSchemaOwner, boolean isPKFK, boolean isOptionalFKProperty)
				{
					super(propertyHolder, propertyName, theTableName, theDbName,
						theSchemaOwner, isPKFK, isOptionalFKProperty);
				}
				/**
				 * On the first call, creates a ReferencePropertyValue with the same holder, names
				 * and flags and stores it in oldValue, so later calls return that same object; it
				 * is a plain value, not a ReferenceProperty, and so has no old value of its own.
				 */
				public ReferencePropertyValue getOldValue()
				{
					if (this.oldValue == null) {
						this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(),
							this.getPropertyName(),
							this.getTableName(),
							this.getDbName(),
							this.getOwner(),
							this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty()
						);
					}
					return this.oldValue;
				}
				/**
				 * Builds a condition that holds when the current reference differs from the old
				 * one, by negating isEqualTo(getOldValue()) with not(); calling it also triggers
				 * the lazy creation above.
				 */
				public Condition wasChanged()
				{
					return this.isEqualTo(
						this.getOldValue()).not();
				}
				private ReferencePropertyValue oldValue;
				/**
				 * Constant flags: this reference always reports being the new version and never
				 * the old one.
				 */
				public boolean isOldVersion()
				{
					return
						false;
				}
				public boolean isNewVersion()
				{
					return
						true;
				}
			}
			/**
			 * The constructor is package-private, so only code in this package, such as
			 * EntityProperties above, creates it.
			 */
			public static class Parameters extends ChildCollectionProperty
			{
				Parameters(PropertyHolder theOwner, String thePropertyName,
					String theTableName)
				{
					super(theOwner, thePropertyName, theTableName);
				}
				/**
				 * Returns the shared static root holder of the parameter entity rather than one
				 * bound to this collection; getAbstractChildProperties hands the same object to
				 * untyped callers.
				 */
				public
					CommunicationOutLogParameter.EntityProperties
						childProperties()
				{
					return CommunicationOutLogParameter.properties;
				}
				public PropertyHolder getAbstractChildProperties()
				{
					return this.childProperties();
				}
			}
			/**
			 * This array must stay after every property field, because instance initializers run
			 * in textual order and any field declared below it would be stored as null. Its order
			 * differs from the declaration order: parameters sits after userId.
			 */
			private final Property[] ALL_PROPERTIES =
			{
				status,logEntryType,characteristicValue,adhocCharacteristicValue,characteristicValueForeignKey1,characteristicValueFK2,characteristicValueFK3,characteristicValueFk4,characteristicValueFK5,longDescription,logDateTime,userId,parameters,messageId,statusReasonId,characteristicTypeId,sequence,communicationId,id, version
			};
		}
	}
