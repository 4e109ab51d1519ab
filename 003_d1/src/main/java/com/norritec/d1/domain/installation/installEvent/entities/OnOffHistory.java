package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.Property;

/** 
 * <p>Entity interface for an on/off history row of an install event.
 *
 * @Generated
 */
public interface OnOffHistory
	extends com.norritec.base.api.CompositeKeyedBusinessEntity<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>,
			com.norritec.base.support.api.OwnedChildEntity<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>,
			com.norritec.base.api.Versioned 
{

	/**
	 * Metadata singleton.
	 *
	 * @Generated
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Finder method for this entity.
	 *
	 * @return The entity's primary key
	 *
	 * @Generated
	 */
	 public com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id getId();

	/**
	 * This method retrieves Install Event for this entity.
	 * @return com.norritec.d1.domain.installation.installEvent.entities.InstallEvent
	 */
	public com.norritec.d1.domain.installation.installEvent.entities.InstallEvent fetchIdInstallEvent();

	/**
	 * This method retrieves the value of 'Sequence #'
	 * @return The sequence
	 */
	public java.math.BigInteger fetchIdSequence();
	/**
	 * This method retrieves the value of 'On Off Event Date/Time'.
	 *
	 * @return com.norritec.base.api.datatypes.DateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getEventDateTime();

	/**
	 * This method retrieves the value of 'On Off Status Indicator'.
	 *
	 * @return com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup
	 *
	 * @Generated
	 */
	public com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup getOnOffStatusIndicator();

	/**
	 * This method retrieves the value of 'Business Object Data Area'.
	 *
	 * @return java.lang.String
	 *
	 * @Generated
	 */
	public java.lang.String getBusinessObjectDataArea();

	

	/**
	 * This method retrieves the value of 'Activity Id'.
	 *
	 * @return com.norritec.d1.domain.communications.activity.entities.Activity_Id
	 *
	 * @Generated
	 */
	public com.norritec.d1.domain.communications.activity.entities.Activity_Id getActivityId();

	/**
	 * This method retrieves the referenced Activity.
	 *
	 * @return com.norritec.d1.domain.communications.activity.entities.Activity
	 *
	 * @Generated
	 */
	public com.norritec.d1.domain.communications.activity.entities.Activity fetchActivity();

	

	

	/**
	 * This method returns a DTO holding the contents of this entity.
	 *
	 * @return The DTO
	 *
	 * @Generated
	 */
	public com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_DTO getDTO();

	

	/**
	 * This class defines the entity properties for this entity.
	 *
	 * @Generated
	 *
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> {
	
		/**
		 * Constructor for properties reached through a referencing property
		 *
		 * @Generated
		 */
		public EntityProperties(Property<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> referencingProperty){
			super(referencingProperty);
		}
	
		/**
		 * Constructor for the metadata singleton
		 *
		 * @Generated
		 */
		private EntityProperties(){
			super(null);
		}
	
		/**
		 * Returns the name of the entity
		 *
		 * @Generated
		 */
		public java.lang.String getEntityName(){
			return "onOffHistory";
		}
	
		/**
		 * Returns an array of all available properties for this entity
		 *
		 * @Generated
		 */
		public final Property[] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}
	
		

		/**
		 * Property for 'On Off Event Date/Time'.
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.DateTimeProperty eventDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "eventDateTime", "D1_ON_OFF_HIST                ", "EVT_DTTM                      ", false, 26, 0));
		/**
		 * Property for 'On Off Status Indicator'.
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup> onOffStatusIndicator = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup>(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "onOffStatusIndicator", "D1_ON_OFF_HIST                ", "ONOFF_HIST_FLG                ", false, 4, 0));
		/**
		 * Property for 'Business Object Data Area'.
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.StringProperty businessObjectDataArea = new com.norritec.base.api.changehandling.StringProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_ON_OFF_HIST                ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		

		/**
		 * Reference property for 'Activity Id'.
		 *
		 * @Generated
		 */
		public final com.norritec.d1.domain.communications.activity.entities.Activity.EntityProperties.ReferenceProperty activityId = new com.norritec.d1.domain.communications.activity.entities.Activity.EntityProperties.ReferenceProperty(
				this, "activityId", "D1_ON_OFF_HIST                ", "D1M111R2    ", "D1  ", false, true);
		
	
		

		
	
		/**
		 * Property for the primary key of the entity.
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.IdProperty<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory> id = new com.norritec.base.api.changehandling.IdProperty<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>(
			this, "D1_ON_OFF_HIST                ", "D1M111P0    ", "D1  ");
		/**
		 * Property for 'Sequence #'
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.IntegerProperty sequence = new com.norritec.base.api.changehandling.IntegerProperty(
			new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "sequence", "D1_ON_OFF_HIST                ", "SEQNO                         ", true, 5, 0));

		

		
	
		/**
		 * Property for 'Reference to parent' (parent is an entity)
		 *
		 * @Generated
		 */
		public final com.norritec.d1.domain.installation.installEvent.entities.InstallEvent.EntityProperties.ReferenceProperty installEventId = new com.norritec.d1.domain.installation.installEvent.entities.InstallEvent.EntityProperties.ReferenceProperty(
				this, "installEventId", "D1_ON_OFF_HIST                ", "D1M111R1    ", "D1  ", true, false);
		

		
	
		/**
		 * Property for 'Version'
		 *
		 * @Generated
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(
			this, "D1_ON_OFF_HIST                ");


		

		

		/**
		 * Looks at the unique reference to Activity
		 * @Generated
		 */
		public final com.norritec.d1.domain.communications.activity.entities.Activity.EntityProperties lookOnActivity(){
			return new com.norritec.d1.domain.communications.activity.entities.Activity.EntityProperties(activityId);
		}

	

		

		/**
		 * Looks at the unique parent reference to InstallEvent
		 * @Generated
		 */
		public final com.norritec.d1.domain.installation.installEvent.entities.InstallEvent.EntityProperties lookOnParentInstallEvent(){
			return new com.norritec.d1.domain.installation.installEvent.entities.InstallEvent.EntityProperties(installEventId);
		}

		private final Property[] ALL_PROPERTIES = new Property[]{eventDateTime, onOffStatusIndicator, businessObjectDataArea, activityId, sequence, installEventId, id, version};

		/**
		 * Reference property pointing at an OnOffHistory, keeping its old value for change detection
		 *
		 * @Generated
		 */
		public static class ReferenceProperty
			extends ReferencePropertyValue{

			private ReferencePropertyValue oldValue;
		
			/**
			 * Main constructor for an entity reference property
			 *
			 * @Generated
			 */
			public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder,
					java.lang.String privatePropertyName,
					java.lang.String dbTableName,
					java.lang.String dbColumnName,
					java.lang.String ownerTable,
					boolean foreignKeyPartOfPk,
					boolean optionalFK){
	
				super(holder, privatePropertyName, dbTableName, dbColumnName, ownerTable, foreignKeyPartOfPk, optionalFK);
			}
	
			public ReferencePropertyValue getOldValue(){
				if(oldValue == null){
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}
		
			public com.norritec.base.api.changehandling.Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
	
			
		}
	

		/**
		 * Reference property value pointing at an OnOffHistory
		 *
		 * @Generated
		 */
		public static class ReferencePropertyValue
			extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory>{
	
			/**
			 * Main constructor for an entity reference property
			 *
			 * @Generated
			 */
			public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder,
					java.lang.String privatePropertyName,
					java.lang.String dbTableName,
					java.lang.String dbColumnName,
					java.lang.String ownerTable,
					boolean foreignKeyPartOfPk,
					boolean optionalFK){
	
				super(holder, privatePropertyName, dbTableName, dbColumnName, ownerTable, foreignKeyPartOfPk, optionalFK);
			}
	
			/**
			 * Method that returns the table name of the entity referenced
			 *
			 * @Generated
			 */
			public java.lang.String getReferencedTableName(){
				return "D1_ON_OFF_HIST";
			}
	
			/**
			 * Returns a condition for this field to equal another field of the same reference type
			 *
			 * @Generated
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other){
				return privateEqualTo(other);
			}
	
			/**
			 * Returns a condition for this field to equal an id field of the entity being referenced.
			 *
			 * @Generated
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id id){
				return privateEqualTo(id);
			}
	
			
		}
	

	}

}
