/*
 * Contract for a factor override owned by a usage subscription, keyed by subscription, factor and
 * start date-time, with a decimal value and an end date-time. The nested EntityProperties describe
 * each property's table and column for change handling. A shared static instance is built without
 * a referencing property, and other instances are built from a reference when navigating from
 * another entity. ReferenceProperty and ReferencePropertyValue let other entities express
 * conditions on references to this entity, such as equality to an id or a change from the old
 * value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor;

@SuppressWarnings("rawtypes")
public interface UsageSubscriptionFactorOverride extends CompositeKeyedBusinessEntity<UsageSubscriptionFactorOverride>,OwnedChildEntity<UsageSubscriptionFactorOverride> ,Versioned {
  /**
   * Built through the private constructor, which passes null as the referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();



    UsageSubscriptionFactorOverride_Id getId();
    UsageSubscription fetchIdUsageSubscription();

    Factor fetchIdFactor();

    DateTime fetchIdStartDateTime();

    BigDecimal getValue();

    DateTime getEndDateTime();

  UsageSubscriptionFactorOverride_DTO getDTO();


  public static class EntityProperties extends PropertyHolder<UsageSubscriptionFactorOverride> {

    /**
     * Used when a holder is reached through another entity's reference property, so that
     * conditions stay tied to that path.
     */
    public EntityProperties(Property<UsageSubscriptionFactorOverride> referencingProperty) {
        super(referencingProperty);
    }

    private EntityProperties(){
      super(null);
    }


    public String getEntityName() {
      return "usageSubscriptionFactorOverride";
    }

    public final Property[] getAllProperties() {
        // Returns a copy, so callers cannot replace elements of the holder's own array.
        return ALL_PROPERTIES.clone();
    }

    
	  /**
	   * Column and table names are padded with spaces; startDateTime, an id component, passes true
	   * in the position where value and endDateTime pass false.
	   */
	  public final DecimalProperty value 
	  	= new DecimalProperty(new SinglePropertyStaticMetadata(this, "value","D1_US_FACTOR_OVRD             ","VALUE                         ",false,18,7));
	  public final DateTimeProperty endDateTime 
	  	= new DateTimeProperty(new SinglePropertyStaticMetadata(this, "endDateTime","D1_US_FACTOR_OVRD             ","END_DTTM                      ",false,26,0));
	  public final IdProperty<UsageSubscriptionFactorOverride> id 
	  	= new IdProperty<UsageSubscriptionFactorOverride>(this, "D1_US_FACTOR_OVRD             ","D1M214P0    ","D1  ");
	  public final DateTimeProperty startDateTime 
	  	= new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime","D1_US_FACTOR_OVRD             ","START_DTTM                    ",true,26,0));
	  /**
	   * usageSubscriptionId and factorId are the two key references, to the parent subscription
	   * and to the factor.
	   */
	  public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId 
	  	= new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId","D1_US_FACTOR_OVRD             ","D1M214R1    ","D1  ",true,false);
	  public final Factor.EntityProperties.ReferenceProperty factorId 
	  	= new Factor.EntityProperties.ReferenceProperty(this, "factorId","D1_US_FACTOR_OVRD             ","D1M214R2    ","D1  ",true,false);
	  public final VersionProperty version 
	  	= new VersionProperty(this, "D1_US_FACTOR_OVRD             ");
	  
		/**
		 * The parent holder is built on this holder's foreign key, so conditions can reach the
		 * parent's properties through it.
		 */
		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription(){
			return new UsageSubscription.EntityProperties(this.usageSubscriptionId);
		}
  	
		public final Factor.EntityProperties lookOnParentFactor(){
			return new Factor.EntityProperties(this.factorId);
		}
  	


    /**
     * Instance fields are initialised in textual order, so this array must stay below the property
     * fields; moved above them, it would be filled with nulls.
     */
    private final Property[] ALL_PROPERTIES =
    {
    	this.value ,
    	this.endDateTime ,
    	this.startDateTime ,
    	this.usageSubscriptionId ,
    	this.factorId ,
    	this.id ,
    	this.version 
    };


      /**
       * Reference to this entity from another one, which adds an old-value twin and a changed
       * test.
       */
      public static class ReferenceProperty extends ReferencePropertyValue {
          private ReferencePropertyValue oldValue;

          public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
            super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
          }

          public ReferencePropertyValue getOldValue() {
            // Created once with the same metadata and then cached for later calls.
            if (oldValue == null) {
              oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
            }
            return oldValue;
          }

          public Condition wasChanged() {
            // The condition holds when the current reference differs from the old value.
            return isEqualTo(getOldValue()).not();
          }

        public boolean isOldVersion() {
          // This object stands for the new value; the twin from getOldValue is the old value.
          return false;
        }
        public boolean isNewVersion() {
          return true;
        }
      }
      public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionFactorOverride> {
        public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
          super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
        }

        /**
         * Both overloads build the condition through privateEqualTo, one comparing against another
         * reference value and one against a concrete id.
         */
        public Condition isEqualTo(ReferencePropertyValue other) {
          return  privateEqualTo(other);
        }

        public Condition isEqualTo(UsageSubscriptionFactorOverride_Id id) {
          return  privateEqualTo(id);
        }

        @Override
              public String getReferencedTableName() {
              // Unlike the padded names in the metadata, the table name is returned without
              // padding.
              return "D1_US_FACTOR_OVRD";
        }
      }


  }
}
