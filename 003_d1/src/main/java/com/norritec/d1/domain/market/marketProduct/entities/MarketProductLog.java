/*
 * Describes a market product log entry in two ways: as an entity interface whose getters and fetch
 * methods expose stored values and related records, and as a static metadata holder, properties,
 * whose fields name the table and column behind each value. Code that builds conditions starts
 * from properties and can follow a reference through one of the lookOn methods. It reaches the
 * child parameter rows through the parameters collection. The nested ReferenceProperty class is
 * what another entity declares when it points at a log entry, as the parameter entity's
 * marketProductLogId does.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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
 * Market Product Log 
 * 
 */
public interface MarketProductLog  extends
	CompositeKeyedBusinessEntity< MarketProductLog >,
	OwnedChildEntity< MarketProductLog >,
	Versioned , Characteristic  {

	/**
	 * Composite identifier of the entry; the two fetchId methods below return its parts, the
	 * owning market product and the sequence number.
	 */
	public MarketProductLog_Id getId();
		
	public MarketProduct fetchIdMarketProduct();
	
	public BigInteger fetchIdSequence();

	/**
	 * Business Object Status
	 */
	public String getStatus();

	/**
	 * Long Description
	 */
	public String getLongDescription();
	
	/** Row Characteristic Value Foreign Key */
	public String getCharacteristicValueForeignKey1();
	
	/** Row Characteristic Value FK2 */
	public String getCharacteristicValueFK2();
	
	/** Row Characteristic Value FK5 */
	public String getCharacteristicValueFK5();
	

	/** Characteristic Value */
	public String getCharacteristicValue();
	
	/**
	 * Shared Value
	 */
	public String getAdhocCharacteristicValue();
	
	/**
	 * Log Entry Type
	 */
	public LogEntryTypeLookup getLogEntryType();
	
	/**
	 * Row Characteristic Value FK3
	 */
	public String getCharacteristicValueFK3();
	
	/**
	 * Row Characteristic Value FK4
	 */
	public String getCharacteristicValueFk4();
	
	/**
	 * Time the entry was logged, kept in the LOG_DTTM column per the logDateTime property below.
	 */
	public DateTime getLogDateTime();
	
	/**
	 * User
	 */
	public User getUser();
	
	/**
	 * Message Number
	 */
	public Message_Id getMessageId();
	
	/**
	 * Message Number
	 */
	public Message fetchMessage();
	
	/**
	 * Status Reason
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();

	/**
	 * Status Reason
	 */
	public BusinessObjectStatusReason fetchStatusReason();
	
	/**
	 * Characteristic Type
	 */
	public CharacteristicType_Id getCharacteristicTypeId();
	
	/**
	 * Characteristic Type
	 */
	public CharacteristicType fetchCharacteristicType();
	
	/**
	 * Parameter
	 */
	public MarketProductLogParameters getParameters();
	
	/**
	 * Snapshot of the entry's values as a DTO, the form in which change handlers such as the
	 * parameter one receive new data.
	 */
	public MarketProductLog_DTO getDTO();
	
	
	/**
	 * Shared root holder for conditions on this entity itself, made with the private constructor
	 * so it refers through no other property.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	public static class EntityProperties extends PropertyHolder<MarketProductLog>
	{
		/**
		 * Used when another entity navigates here: the reference it came through, such as the
		 * parameter entity's marketProductLogId, is handed to PropertyHolder, where the root
		 * holder hands null.
		 */
		public EntityProperties(Property<MarketProductLog> referencingProperty)
		{
			super(referencingProperty);
		}

		private EntityProperties()
		{
			super(null);
		}

		public String getEntityName()
		{
			return "marketProductLog";
		}

		public final Property[] getAllProperties()
		{
			// Returns a copy, so a caller that reorders or overwrites the array cannot change what
			// later callers receive.
			return ALL_PROPERTIES.clone();
		}

		
		
		/**
		 * A reference to a log entry as another entity declares it; besides the current value it
		 * keeps a second value object for the same column, so wasChanged can compare the two.
		 */
		public static class ReferenceProperty
			extends ReferencePropertyValue
		{
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			private ReferencePropertyValue oldValue;
			public ReferencePropertyValue getOldValue()
			{
				// Built on first use and then cached, copying this property's holder, name, table,
				// column name, owner and both flags, so repeated calls return the same object.
				if(oldValue == null)
				{
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(),this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}
			public Condition wasChanged()
			{
				// Builds a condition that holds when the current reference is not equal to the
				// cached prior value.
				return this.isEqualTo(this.getOldValue()).not();
			}
			public boolean isOldVersion()
			{
				// This property stands for the current value; the prior value is the separate
				// object from getOldValue.
				return false;
			}
			public boolean isNewVersion()
			{
				return true;
			}
		}

		/**
		 * Plain reference value without old-value tracking; ReferenceProperty extends it and
		 * getOldValue creates instances of it.
		 */
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue< MarketProductLog >
		{
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			public String getReferencedTableName()
			{
				// Unpadded table name, unlike the space-padded table names passed in the metadata
				// below.
				return "D1_MKT_PRODUCT_LOG";
			}
			/**
			 * Two overloads let a condition compare this reference either with another reference
			 * or with a fixed log id; both delegate to privateEqualTo.
			 */
			public Condition isEqualTo(ReferencePropertyValue referencePropertyValue)
			{
				return privateEqualTo(referencePropertyValue);
			}

			public Condition isEqualTo(MarketProductLog_Id id)
			{
				return privateEqualTo(id);
			}
		}

		
		/**
		 * Each column property gets its metadata from this holder, its own name and the padded
		 * table and column names; the boolean is false for every column here except sequence,
		 * which is part of the id.
		 */
		public final StringProperty status = new StringProperty(
				new SinglePropertyStaticMetadata(this, "status", 
						"D1_MKT_PRODUCT_LOG            ", "BO_STATUS_CD                  ", false, 12, 0));
		
		public final StringProperty longDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this, "longDescription", 
						"D1_MKT_PRODUCT_LOG            ", "DESCRLONG                     ", false, 4000, 0));
		
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL_FK1                  ", false, 50, 0));
		
		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK2", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL_FK2                  ", false, 50, 0));
		
		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK5", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL_FK5                  ", false, 50, 0));
		
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL                      ", false, 16, 0));
		
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", 
						"D1_MKT_PRODUCT_LOG            ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		
		/**
		 * Lookup-typed column, so values are LogEntryTypeLookup instances rather than raw strings.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "logEntryType", 
						"D1_MKT_PRODUCT_LOG            ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));
		
		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK3", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL_FK3                  ", false, 50, 0));
		
		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFk4", 
						"D1_MKT_PRODUCT_LOG            ", "CHAR_VAL_FK4                  ", false, 50, 0));
		
		public final DateTimeProperty logDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "logDateTime", 
						"D1_MKT_PRODUCT_LOG            ", "LOG_DTTM                      ", false, 26, 0));
		
		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this, 
				"userId", 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524R5    ", 
				"D1  ", 
				 false, false );
		
	
		/**
		 * Each call builds a fresh User holder whose referencing property is userId, so conditions
		 * on user columns are reached through this entry; holders are not cached.
		 */
		public final User.EntityProperties lookOnUser()
		{
			return new User.EntityProperties(userId);
		}
		
		/**
		 * messageId, statusReasonId and characteristicTypeId differ from userId in the final
		 * argument, true for these three and false for userId.
		 */
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, 
				"messageId", 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524R3    ", 
				"D1  ", 
				 false, true );

		public final Message.EntityProperties lookOnMessage()
		{
			return new Message.EntityProperties(messageId);
		}
		
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, 
				"statusReasonId", 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524R2    ", 
				"D1  ", 
				 false, true );

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason()
		{
			return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}
		
		
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, 
				"characteristicTypeId", 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524R4    ", 
				"D1  ", 
				 false, true );

		public final CharacteristicType.EntityProperties lookOnCharacteristicType()
		{
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}
		
		
		/**
		 * Child collection of parameter rows; the padded name passed here is the parameter table.
		 */
		public final Parameters parameters = new Parameters(this, "parameters",
				 "D1_MKT_PRODUCT_LOG_PARM       ");
		
		 public static class Parameters extends ChildCollectionProperty 
		 { 
			 Parameters(PropertyHolder holder, String pcPropertyName, String pcTypeTableName) 
			 { 
				 super(holder, pcPropertyName, pcTypeTableName); 
			 } 
			 /**
			  * Returns the parameter entity's shared root holder, so conditions on child rows use
			  * MarketProductLogParameter.properties; getAbstractChildProperties hands out the same
			  * holder to code that only knows PropertyHolder.
			  */
			 public MarketProductLogParameter.EntityProperties childProperties() 
			 { 
				 return MarketProductLogParameter.properties; 
			 } 
			 public PropertyHolder getAbstractChildProperties() 
			 { 
				 return childProperties(); 
			 } 
		 }
		 
		public final IdProperty<MarketProductLog> id = new IdProperty<MarketProductLog>(this, 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524P0    ", 
				"D1  ");
		
		/**
		 * The only column here with the boolean set to true, in line with fetchIdSequence
		 * returning this value as part of the id.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence", 
						"D1_MKT_PRODUCT_LOG            ", "SEQNO                         ", true, 5, 0));
		
		public final MarketProduct.EntityProperties.ReferenceProperty marketProductId = new MarketProduct.EntityProperties.ReferenceProperty(this, 
				"marketProductId", 
				"D1_MKT_PRODUCT_LOG            ", 
				"D1T524R1    ", 
				"D1  ", 
				 true, false );
		
		/**
		 * Navigates to the owning market product through marketProductId, building a new holder on
		 * each call.
		 */
		public final MarketProduct.EntityProperties lookOnParentMarketProduct()
		{
			return new MarketProduct.EntityProperties(marketProductId);
		}
		
		/**
		 * Version column, tracked because the entity is Versioned.
		 */
		public final VersionProperty version = new VersionProperty(this,"D1_MKT_PRODUCT_LOG            ");

		/**
		 * Must stay after every field it lists: Java runs field initializers in text order, so an
		 * earlier declaration would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES =
			new Property[] { status, longDescription, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, logEntryType , characteristicValueFK3, characteristicValueFk4, logDateTime, userId, parameters, messageId, statusReasonId, characteristicTypeId, sequence, marketProductId, id, version };
	}
	
}
