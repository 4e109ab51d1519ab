/*
 * Describes one parameter row belonging to a market product log entry: the entity interface
 * exposes the parameter value and its type, and the static properties holder maps them to the
 * parameter table's columns. The row's identifier combines the parent log entry and a parameter
 * sequence. marketProductLogId links back to the log using the log's own ReferenceProperty, with
 * its key flag set and its optional flag cleared. The log's parameters collection returns this
 * file's holder, and the change handler builds its helper from that holder and from
 * lookOnParentMarketProductLog.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Market Product Log Parameter
 * 
 *
 */
public interface MarketProductLogParameter  extends
	CompositeKeyedBusinessEntity< MarketProductLogParameter >,

	OwnedChildEntity< MarketProductLogParameter >,
	Versioned  {

	/**
	 * Composite id; fetchIdMarketProductLog and fetchIdMessageParameterSequence return its two
	 * parts.
	 */
	public MarketProductLogParameter_Id getId();
	
	public MarketProductLog fetchIdMarketProductLog();
	
	public BigInteger fetchIdMessageParameterSequence();
	
	/**
	 * Parameter
	 */
	public String getMessageParameterValue();
	
	/**
	 * Parameter Type
	 */
	public MessageParameterTypeLookup getMessageParameterType();
	
	public MarketProductLogParameter_DTO getDTO();
	
	
	/**
	 * Root holder shared by the log's parameters child collection and the parameter change
	 * handler.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	public static class EntityProperties extends PropertyHolder<MarketProductLogParameter>
	{
		public EntityProperties(Property<MarketProductLogParameter> referencingProperty)
		{
			super(referencingProperty);
		}

		private EntityProperties()
		{
			super(null);
		}

		public String getEntityName()
		{
			// Matches the name MarketProductLogParameter_DTO.entityName returns.
			return "marketProductLogParameter";
		}

		public final Property[] getAllProperties()
		{
			// Returns a copy, so the shared array cannot be altered by callers.
			return ALL_PROPERTIES.clone();
		}

		
		
		/**
		 * Same lazy old-value and wasChanged pattern as the log's ReferenceProperty, for any
		 * entity that points at a parameter row.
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
				if(oldValue == null)
				{
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(),this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}
			public Condition wasChanged()
			{
				return this.isEqualTo(this.getOldValue()).not();
			}
			public boolean isOldVersion()
			{
				return false;
			}
			public boolean isNewVersion()
			{
				return true;
			}
		}
		
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue< MarketProductLogParameter >
		{
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			public String getReferencedTableName()
			{
				// Unpadded parameter table name, unlike the padded names in the metadata.
				return "D1_MKT_PRODUCT_LOG_PARM";
			}
			public Condition isEqualTo(ReferencePropertyValue referencePropertyValue)
			{
				return privateEqualTo(referencePropertyValue);
			}

			public Condition isEqualTo(MarketProductLogParameter_Id id)
			{
				return privateEqualTo(id);
			}
		}

		
		
		/**
		 * The 2000 here is the same limit MarketProductLogParameter_DTO passes to
		 * modifyVarCharString when the value is set.
		 */
		public final StringProperty messageParameterValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "messageParameterValue", 
						"D1_MKT_PRODUCT_LOG_PARM       ", "MSG_PARM_VAL                  ", false, 2000, 0));
		
		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "messageParameterType", 
						"D1_MKT_PRODUCT_LOG_PARM       ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
		
		public final IdProperty<MarketProductLogParameter> id = new IdProperty<MarketProductLogParameter>(this, 
				"D1_MKT_PRODUCT_LOG_PARM       ", 
				"D1T525P0    ", 
				"D1  ");
		
		/**
		 * Boolean set to true, as this sequence is part of the row's id.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "messageParameterSequence", 
						"D1_MKT_PRODUCT_LOG_PARM       ", "PARM_SEQ                      ", true, 3, 0));
		
		/**
		 * By the constructor's parameter names, isInPK is true and isOptional false: every
		 * parameter row points at a log entry, and that pointer is part of its key.
		 */
		public final MarketProductLog.EntityProperties.ReferenceProperty marketProductLogId = new MarketProductLog.EntityProperties.ReferenceProperty(this, 
				"marketProductLogId", 
				"D1_MKT_PRODUCT_LOG_PARM       ", 
				"D1T525R1    ", 
				"D1  ", 
				 true, false );
		
		/**
		 * New holder per call, reached through marketProductLogId; the change handler passes it to
		 * its helper as the path to the parent.
		 */
		public final MarketProductLog.EntityProperties lookOnParentMarketProductLog()
		{
			return new MarketProductLog.EntityProperties(marketProductLogId);
		}
		
		public final VersionProperty version = new VersionProperty(this,"D1_MKT_PRODUCT_LOG_PARM       ");

		/**
		 * Declared last so every listed field is already initialized when the array is built.
		 */
		private final Property[] ALL_PROPERTIES =
			new Property[] { messageParameterValue, messageParameterType, messageParameterSequence, marketProductLogId, id, version };
	}
	
}
