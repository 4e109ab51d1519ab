/*
 * Describes a log entry recorded against an attribute value, along with the property metadata the
 * change-handling framework uses to read, compare and navigate its fields. The interface gives
 * getters for stored columns and fetch methods for the parts of its composite id and for
 * referenced records. The nested EntityProperties holds one property object per column of
 * D1_ATTR_VAL_LOG, plus a child collection for rows in D1_ATTR_VAL_LOG_PARM. The static properties
 * instance is the root holder, and the lookOn methods build further holders that reach related
 * entities through a reference property. The nested ReferenceProperty lets another entity point at
 * a log entry and ask whether that link changed.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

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
 * This entity captures information regarding the changes and activities that have
 * taken place on the Attribute Values within the application. 
 * 
 * The following parent entity exists:
 * 1) AttributeValues
 */
public interface AttributeValuesLog extends
	CompositeKeyedBusinessEntity<AttributeValuesLog>, OwnedChildEntity<AttributeValuesLog>, Versioned, Characteristic {
	/**
	 * Shared root property holder, built through the private constructor with a null container, so
	 * property paths that start here begin at this entity rather than at another entity's
	 * reference.
	 */
	static public AttributeValuesLog.EntityProperties properties = new AttributeValuesLog.EntityProperties();
	
	/**
	 * Composite id: in EntityProperties only attributeValueId and sequence are flagged as key
	 * parts, and fetchIdAttributeValue and fetchIdSequence expose those two parts separately.
	 */
	public AttributeValuesLog_Id getId();

	public AttributeValues fetchIdAttributeValue();

	public BigInteger fetchIdSequence();
	
	public String getStatus();
	
	public String getLongDescription();
	
	public String getCharacteristicValueForeignKey1();
	
	public String getCharacteristicValueFK2();
	
	public String getCharacteristicValueFK5();
		
	public String getCharacteristicValue();
	
	public String getAdhocCharacteristicValue();
	
	public LogEntryTypeLookup getLogEntryType();
	
	public String getCharacteristicValueFK3();
	
	public String getCharacteristicValueFk4();
	
	public DateTime getLogDateTime();
	
	public User getUser();
	
	/**
	 * Message, status reason and characteristic type each come in two forms: get returns the
	 * stored id and fetch returns the referenced record. All three references are declared
	 * optional in EntityProperties, so any of them may be absent on a given entry.
	 */
	public Message_Id getMessageId();
	
	public Message fetchMessage();
	
	public BusinessObjectStatusReason_Id getStatusReasonId();
	
	public BusinessObjectStatusReason fetchStatusReason();
	
	public CharacteristicType_Id getCharacteristicTypeId();
	
	public CharacteristicType fetchCharacteristicType();
	
	/**
	 * Returns the child parameter rows, which live in D1_ATTR_VAL_LOG_PARM and are described
	 * through the parameters property of EntityProperties.
	 */
	public AttributeValuesLogParameters	getParameters();	
		
    public AttributeValuesLog_DTO getDTO();
	
	/**
	 * AttributeValuesLog Properties class
	 */
	static public class EntityProperties extends PropertyHolder<AttributeValuesLog>
	{
			/**
			 * Builds a holder reached through another entity's reference property, as
			 * AttributeValuesLogParameter.lookOnParentAttributeValuesLog does, so property paths
			 * resolve relative to that reference instead of from the root.
			 */
			public EntityProperties(Property<AttributeValuesLog> containerProperty)
			{
				super(containerProperty);
			}

			/**
			 * Private, so only code inside this interface, namely the static properties field, can
			 * create a root holder with a null container.
			 */
			private EntityProperties()
			{
				super(null);
			}

			public String getEntityName() {
				return "attributeValuesLog";
			}

			/**
			 * Returns a copy, so a caller that writes into the array cannot change the list the
			 * holder keeps.
			 */
			public final Property[] getAllProperties() {
				return ALL_PROPERTIES.clone();
			}

			/**
			 * Each SinglePropertyStaticMetadata takes the holder, the property name, the
			 * space-padded table and column names, a boolean that is true only for sequence among
			 * these fields, and a width. Here status maps to BO_STATUS_CD with width 12, while
			 * longDescription below takes 4000.
			 */
			public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(
					this, "status", "D1_ATTR_VAL_LOG               ", "BO_STATUS_CD                  ", false, 12, 0));
			
			public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(
					this, "longDescription", "D1_ATTR_VAL_LOG               ", "DESCRLONG                     ", false, 4000, 0));
			
			public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValueForeignKey1", "D1_ATTR_VAL_LOG               ", "CHAR_VAL_FK1                  ", false, 50, 0));
			
			public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValueFK2", "D1_ATTR_VAL_LOG               ", "CHAR_VAL_FK2                  ", false, 50, 0));
			
			public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValueFK5", "D1_ATTR_VAL_LOG               ", "CHAR_VAL_FK5                  ", false, 50, 0));
			
			public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValue", "D1_ATTR_VAL_LOG               ", "CHAR_VAL                      ", false, 16, 0));
			
			public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
					this, "adhocCharacteristicValue", "D1_ATTR_VAL_LOG               ", "ADHOC_CHAR_VAL                ", false,254, 0));
			
			/**
			 * Typed as a LookupProperty, so the flag column is read as a LogEntryTypeLookup rather
			 * than a plain string.
			 */
			public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(new SinglePropertyStaticMetadata(
							this, "logEntryType", "D1_ATTR_VAL_LOG               ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
			
			public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValueFK3", "D1_ATTR_VAL_LOG               ", "CHAR_VAL_FK3                  ", false, 50, 0));
			
			public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
					this, "characteristicValueFk4", "D1_ATTR_VAL_LOG               ", "CHAR_VAL_FK4                  ", false, 50, 0));
			
			public final DateTimeProperty  logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
					this, "logDateTime", "D1_ATTR_VAL_LOG               ", "LOG_DTTM                      ", false, 26, 0));
			
			/**
			 * The user reference passes false for both the key flag and the optional flag, so it
			 * is the only non-optional reference outside the key. Message, status reason and
			 * characteristic type below pass true for optional.
			 */
			public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(
				EntityProperties.this, "userId", "D1_ATTR_VAL_LOG               ",  "D1T601R4    ",
				"D1  ", false, false);
			
			/**
			 * Each call returns a new User holder whose container is userId, so conditions built
			 * from it follow that reference from the log entry. The other lookOn methods work the
			 * same way for their references.
			 */
			public final User.EntityProperties lookOnUser()
			{
				return new User.EntityProperties(userId);
			}
			
			public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(
				EntityProperties.this, "messageId", "D1_ATTR_VAL_LOG               ",  "D1T601R3    ",
				"D1  ", false, true);
		
			public final Message.EntityProperties lookOnMessage()
			{
				return new Message.EntityProperties(messageId);
			}
			
			public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				EntityProperties.this, "statusReasonId", "D1_ATTR_VAL_LOG               ",  "D1T601R2    ",
				"D1  ", false, true);
			
			public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason()
			{
				return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
			}
			
			public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				EntityProperties.this, "characteristicTypeId", "D1_ATTR_VAL_LOG               ",  "D1T601R5    ",
				"D1  ", false, true);
			
			public final CharacteristicType.EntityProperties lookOnCharacteristicType()
			{
				return new CharacteristicType.EntityProperties(characteristicTypeId);
			}
			
			/**
			   * Property to access child entity AttributeValuesLogParameters of AttributeValuesLog
			   */
			public final AttributeValuesLog.EntityProperties.Parameters parameters = new AttributeValuesLog.EntityProperties.Parameters(
				EntityProperties.this, "parameters", "D1_ATTR_VAL_LOG_PARM          ");
				
			/**
			 * Child collection property whose childProperties always hands back the parameter
			 * entity's single static holder, rather than a holder tied to this collection.
			 */
			public static class Parameters extends ChildCollectionProperty {
				/**
				 * Package-private, so only code in this package can create the collection
				 * property.
				 */
				Parameters(PropertyHolder parent, String propertyName,
					String entityTableName) {
				super(parent, propertyName, entityTableName);
				}

				public AttributeValuesLogParameter.EntityProperties childProperties() {
					return AttributeValuesLogParameter.properties;
				}

				/**
				 * Gives the framework an untyped view of the same static holder that
				 * childProperties returns.
				 */
				@Override
				public PropertyHolder getAbstractChildProperties() {
					return (PropertyHolder)childProperties();
				}
			}

			/**
			 * Sequence is the only metadata entry with the key flag set, and its width is 5.
			 * Together with attributeValueId, whose isInPK argument is true, it forms the
			 * composite id.
			 */
			public final IntegerProperty sequence = new IntegerProperty(
					new SinglePropertyStaticMetadata(
						this, 
						"sequence", "D1_ATTR_VAL_LOG               ", 
						"SEQNO                         ", 
						true, 5,0)
			);
			
			/**
			 * Parent link: in the key and not optional. lookOnParentAttributeValue navigates
			 * through it from a log entry to the owning attribute value.
			 */
			public final AttributeValues.EntityProperties.ReferenceProperty attributeValueId = new AttributeValues.EntityProperties.ReferenceProperty(
					EntityProperties.this, "attributeValueId",  "D1_ATTR_VAL_LOG               ", "D1T601R1    ", "D1  ", true, false);
				
			public final AttributeValues.EntityProperties lookOnParentAttributeValue() {
				return new AttributeValues.EntityProperties(attributeValueId);
			}
				
			public final IdProperty<AttributeValuesLog> id = new IdProperty<AttributeValuesLog>
			(
					this, "D1_ATTR_VAL_LOG               ", "D1T601P0    ", "D1  "
			);
			
			/**
			 * Version column of the same table, which backs the Versioned contract the interface
			 * extends.
			 */
			public final VersionProperty version = new VersionProperty(
					this, "D1_ATTR_VAL_LOG               "
			);

			/**
			 * Must stay below every field it lists, because instance initializers run in textual
			 * order and moving this array above a field would store null for it. A new property is
			 * also absent from getAllProperties until it is added here.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					status,
					longDescription,
					characteristicValueForeignKey1,
					characteristicValueFK2,
					characteristicValueFK5,
					characteristicValue,
					adhocCharacteristicValue,
					logEntryType,
					characteristicValueFK3,
					characteristicValueFk4,
					logDateTime,
					userId,
					parameters, 
					messageId,
					statusReasonId,
					characteristicTypeId,
					sequence, 
					attributeValueId,
					id,
					version };
				
		    /**
		     * Reference to a log entry as seen from another entity; AttributeValuesLogParameter
		     * uses it for its attributeValuesLogId key part. This object is the current value, and
		     * it keeps a sibling ReferencePropertyValue, built from the same metadata, as the
		     * value before change.
		     */
		    public static class ReferenceProperty extends
					ReferencePropertyValue {

				private ReferencePropertyValue oldValue;

				public ReferenceProperty(final PropertyHolder propertyHolder,
						final String propertyName, final String tableName,
						final String dbName, final String owner, final boolean isInPK,
						final boolean isOptional) {
					super(propertyHolder, propertyName, tableName, dbName, owner, isInPK,
							isOptional);
				}

				/**
				 * Returns the value of the reference property before any changes were
				 * made to it.
				 */
				public ReferencePropertyValue getOldValue() {
					// Built on first request and then cached, so repeated wasChanged calls compare
					// against the same old-value object.
					if (oldValue == null) {
						oldValue = new ReferencePropertyValue(getPropertyHolder(),
								getPropertyName(), getTableName(), getDbName(), getOwner(),
								isPKForeignKeyProperty(), isOptionalFKProperty());
					}
					return oldValue;
				}

				public Condition wasChanged() {
					// Yields a framework Condition rather than a boolean; it holds when the
					// current reference differs from the cached old value.
					return this.isEqualTo(getOldValue()).not();
				}

				/**
				 * Together with isNewVersion, marks this object as the current side of the pair,
				 * while getOldValue returns the plain value class for the before side.
				 */
				public boolean isOldVersion() {
					return false;
				}

				public boolean isNewVersion() {
					return true;
				}
			}

			/**
			 * Comparison side of a reference: both isEqualTo overloads accept only this entity's
			 * values or ids and pass them to privateEqualTo.
			 */
			public static class ReferencePropertyValue extends
					ManyToOnePropertyValue<AttributeValuesLog> {

				public ReferencePropertyValue(PropertyHolder ph, String propName,
						String tableName, String dbName, String owner,
						boolean isInPK, boolean isOptional) {
					super(ph, propName, tableName, dbName, owner, isInPK,
							isOptional);
				}

				public Condition isEqualTo(ReferencePropertyValue otherValue) {
					return privateEqualTo(otherValue);
				}

				public Condition isEqualTo(AttributeValuesLog_Id otherId) {
					return privateEqualTo(otherId);
				}

				/**
				 * Returns the table name without the trailing spaces carried by the metadata
				 * strings above.
				 */
				public String getReferencedTableName() {
					return "D1_ATTR_VAL_LOG";
				}
			}
	}
}
