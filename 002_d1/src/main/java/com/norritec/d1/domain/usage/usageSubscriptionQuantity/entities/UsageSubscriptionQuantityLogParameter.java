/*
 * Declares the persistent entity for one message parameter of a usage subscription quantity log.
 * Each parameter is keyed by its parent log plus a parameter sequence, is owned by that parent and
 * is versioned. The nested EntityProperties holder carries the table and column metadata for each
 * property. Its shared instance lets code build change-handling conditions, including ones that
 * navigate up to the parent log.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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

public interface UsageSubscriptionQuantityLogParameter extends
		CompositeKeyedBusinessEntity<UsageSubscriptionQuantityLogParameter>,
		OwnedChildEntity<UsageSubscriptionQuantityLogParameter>,Versioned {

	/**
	 * Interface fields are implicitly static and final, so this one holder is shared by every
	 * caller; it is built through the private no-arg constructor and so has no referencing
	 * property.
	 */
	public EntityProperties properties =  new EntityProperties(); 
	
	public UsageSubscriptionQuantityLogParameter_Id getId();
	
	public UsageSubscriptionQuantityLog fetchIdUsageSubscriptionQuantityLog();
	
	public BigInteger fetchIdMessageParameterSequence();
	
	public String getMessageParameterValue();
	
	public MessageParameterTypeLookup getMessageParameterType();
	
	@Override
	public UsageSubscriptionQuantityLogParameter_DTO getDTO();
	
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantityLogParameter> {
        /**
         * Takes the property through which another entity's holder reaches this one; the private
         * constructor passes null for the root holder.
         */
        public EntityProperties(final Property<UsageSubscriptionQuantityLogParameter> referencingProperty) {
            super(referencingProperty);
        }
        
        private EntityProperties() {
            this(null);
        }
        
        public String getEntityName() {
            return "usageSubscriptionQuantityLogParameter";
        }
        
        /**
         * Returns a copy so callers cannot replace or reorder entries in the holder's own array.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }
        
        /**
         * Table and column names are passed space-padded to fixed widths; keep that padding when
         * adding properties.
         */
        public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_US_QTY_LOG_PARM            ", "MSG_PARM_VAL                  ", false, 2000, 0));
        
		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_US_QTY_LOG_PARM            ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<UsageSubscriptionQuantityLogParameter> id = new IdProperty(this, "D1_US_QTY_LOG_PARM            ", "D1M579P0    ", "D1  ");
		
	    public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_US_QTY_LOG_PARM            ", "PARM_SEQ                      ", true, 3, 0));
	    
		/**
		 * Links each parameter to its owning log; together with messageParameterSequence it
		 * matches the two fetchId getters that form the composite key.
		 */
		public final UsageSubscriptionQuantityLog.EntityProperties.ReferenceProperty usageSubscriptionQuantityLogId = new UsageSubscriptionQuantityLog.EntityProperties.ReferenceProperty(this,"usageSubscriptionQuantityLogId", "D1_US_QTY_LOG_PARM            ", "D1M579R1    ", "D1  ", true, false);
		/**
		 * Change-tracking variant of the reference value that pairs the current value with a
		 * lazily built old-value copy, so a condition can test whether the reference changed.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			
			private ReferencePropertyValue oldValue;
			
			
			public ReferenceProperty(final PropertyHolder propertyHolder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			
			/**
			 * Built on first call from this property's own metadata and then cached, so repeated
			 * calls return the same old-value object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return this.oldValue;
			}
			
			
			/**
			 * Yields a condition that holds when the current value differs from the old value, by
			 * negating the equality condition.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}
			
			
			/**
			 * Fixed answer: this property never reports itself as the old version, while
			 * isNewVersion below always reports true.
			 */
			public boolean isOldVersion() {
				return false;
			}
			
			
			public boolean isNewVersion() {
				return true;
			}
		}
		
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionQuantityLogParameter> {
			public ReferencePropertyValue(final PropertyHolder propertyHolder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			 * Both overloads delegate to the inherited privateEqualTo; one compares against
			 * another reference value, the other against a key.
			 */
			public Condition isEqualTo(final UsageSubscriptionQuantityLogParameter.EntityProperties.ReferencePropertyValue referencePropertyValue) {
				return this.privateEqualTo(referencePropertyValue);
			}
			
			public Condition isEqualTo(final UsageSubscriptionQuantityLogParameter_Id candidate) {
				return this.privateEqualTo(candidate);
			}
			
			/**
			 * Unlike the metadata strings above, this table name carries no trailing padding.
			 */
			public String getReferencedTableName() {
				return "D1_US_QTY_LOG_PARM";
			}
		}
		
		/**
		 * Each call builds a new parent holder whose referencing property is
		 * usageSubscriptionQuantityLogId, so parent properties reached through it resolve via this
		 * entity's link to its log.
		 */
		public final UsageSubscriptionQuantityLog.EntityProperties lookOnParentUsageSubscriptionQuantityLog() {
			return new UsageSubscriptionQuantityLog.EntityProperties(usageSubscriptionQuantityLogId);
		}
		public final VersionProperty version = new VersionProperty(this, "D1_US_QTY_LOG_PARM            ");
		/**
		 * Instance fields initialize in textual order, so this array must stay declared after
		 * every property it lists; placed above them it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = {(Property) messageParameterValue, messageParameterType,
				(Property) messageParameterSequence, usageSubscriptionQuantityLogId, id, (Property) version};
	}
}
