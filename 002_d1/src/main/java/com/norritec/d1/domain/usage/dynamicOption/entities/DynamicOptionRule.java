package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup;

/**
 * A rule owned by a dynamic option, keyed by that option and a rule code.
 */
public interface DynamicOptionRule
	extends CompositeKeyedBusinessEntity<DynamicOptionRule>,
		com.norritec.base.support.api.OwnedChildEntity<DynamicOptionRule>, Versioned{


	/*
	* Returns the value of the primary key.
	*/
	public DynamicOptionRule_Id getId();

	/*
	 * Returns the owner of this entity.
	 */
	public DynamicOption fetchIdDynamicOption();
	
	/*
	 * Returns the value of the 'Rule' attribute.
	 */
	public String fetchIdRule();
	
	/**
	 * Returns the value of the 'Sequence' attribute.
	 */
	public java.math.BigInteger getSequence();

	/**
	 * Returns the value of the 'Dynamic Option Event Category' attribute.
	 */
	public com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup getDynamicOptionEventCategory();

	/**
	 * Returns all the data for this instance.
	 */
	public DynamicOptionRule_DTO getDTO();



	/**
	 * Properties class with a property for each attribute of the entity.
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<DynamicOptionRule>{
	
	    public String getEntityName(){
	    	return "dynamicOptionRule"; 
	    }
	
	    /**
	    * Returns all the properties in the entity.
	    */
	    public final com.norritec.base.api.Property[] getAllProperties(){
	        // Returns a copy, so callers cannot replace entries in the shared array.
	        return ALL_PROPERTIES.clone();
	    }
	
	    public EntityProperties(com.norritec.base.api.Property<DynamicOptionRule> referencingProperty){
	        super(referencingProperty);
	    }

	    /**
	     * Used by the static properties instance below, which has no referencing property.
	     */
	    private EntityProperties(){
	        super(null);
	    }
	
	
		/**
		 * Property holding the value of the 'Sequence' attribute.
		 */
		public final com.norritec.base.api.changehandling.IntegerProperty sequence = 
		    new com.norritec.base.api.changehandling.IntegerProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
				"sequence","D1_DYN_OPT_RULE               ","SEQNO                         " ,false,5, 0));
		/**
		 * Property holding the value of the 'Dynamic Option Event Category' attribute.
		 */
		public final com.norritec.base.api.changehandling.LookupProperty<DynamicOptionEventCategoryLookup> dynamicOptionEventCategory = 
		    new com.norritec.base.api.changehandling.LookupProperty<DynamicOptionEventCategoryLookup>(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
				"dynamicOptionEventCategory","D1_DYN_OPT_RULE               ","DYN_OPT_EVENT_CAT_FLG         " ,false,4, 0));
		/**
		 * Property holding the primary key.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<DynamicOptionRule> id = 
		    new com.norritec.base.api.changehandling.IdProperty<DynamicOptionRule>(this,
				"D1_DYN_OPT_RULE               ","D1M647P0    ","D1  ");
		/**
		 * Property holding the value of the 'Rule' attribute.
		 */
		public final com.norritec.base.api.changehandling.StringProperty rule = 
		    new com.norritec.base.api.changehandling.StringProperty(
				new com.norritec.base.support.api.SinglePropertyStaticMetadata(this,
				"rule","D1_DYN_OPT_RULE               ","DYN_OPT_RULE_CD               " ,true,30, 0));
		/**
		 * A reference to the owning Dynamic Option.
		 */
		public final DynamicOption.EntityProperties.ReferenceProperty dynamicOptionId = 
		    new DynamicOption.EntityProperties.ReferenceProperty(this,"dynamicOptionId","D1_DYN_OPT_RULE               ","D1M647R1    ","D1  " ,true ,false);
		/**
		 * Entity Properties for the Owner of this entity
		 */
		public final DynamicOption.EntityProperties lookOnParentDynamicOption(){
			// Reaches the owning dynamic option's properties through dynamicOptionId, so
			// conditions can test fields of the parent.
			return new DynamicOption.EntityProperties(this.dynamicOptionId);    	
		}
		/**
		 * Property holding the version number of this record used for concurrency.
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version= 
		    new com.norritec.base.api.changehandling.VersionProperty(this,
				"D1_DYN_OPT_RULE               ");
		/**
		 * Must stay after every property field: fields are initialized in textual order, so an
		 * earlier position would fill the array with nulls.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES = {
		sequence, dynamicOptionEventCategory, rule, dynamicOptionId, id, version		};


		/**
		 * Reference to a rule that can also give its previous value through getOldValue.
		 */
		public static class ReferenceProperty
		    extends ReferencePropertyValue{

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName ,
				String owner, 
				boolean isInPK,
				boolean isOptional) {

				super(holder, propertyName, tableName,dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue(){
					// Built on first use and then reused; it takes the same name, table, owner and
					// key flags as this property.
					if (oldValue == null){
						oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),getDbName(),getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
					}
					return oldValue;
			}

			public com.norritec.base.api.changehandling.Condition wasChanged(){
				// Changed means not equal to the old value.
				return isEqualTo( getOldValue()).not();
			}
			
			public boolean isOldVersion(){
				// This property always stands for the new value; the old side comes from
				// getOldValue.
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}
		/**
		 * Value side of a rule reference; it compares against another reference or a rule id.
		 */
		public static class ReferencePropertyValue
			extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<DynamicOptionRule>{
	
			public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner, 
				boolean isInPK,
				boolean isOptional) {
	
				super(holder, propertyName, tableName,dbName, owner, isInPK, isOptional);
			}
	
			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other){
				return privateEqualTo(other);
			}
			public com.norritec.base.api.changehandling.Condition isEqualTo(DynamicOptionRule_Id id){
			   return privateEqualTo(id);
			}
	
			public String getReferencedTableName(){
				// Plain table name, without the trailing spaces that the metadata strings above
				// carry.
				return "D1_DYN_OPT_RULE";
			}
		}
	}

	/**
	 * Shared instance with no referencing property, for conditions on rule fields directly.
	 */
	public static final DynamicOptionRule.EntityProperties properties  = new DynamicOptionRule.EntityProperties();
}
