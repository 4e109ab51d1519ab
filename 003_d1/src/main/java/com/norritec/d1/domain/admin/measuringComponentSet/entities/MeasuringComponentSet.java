package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ImportedSourceLookup;
import com.norritec.d1.api.lookup.IndividuallyManagedByLookup;
import com.norritec.d1.api.lookup.InitiationMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup;
import com.norritec.d1.api.lookup.SeparateLookup;
import com.norritec.d1.api.lookup.SplitDatesLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.math.BigInteger;
import java.util.List;

import org.w3c.dom.Document;

/**
 * <p>Description: Measuring Component Set.</p>
 */

public interface MeasuringComponentSet
   extends    SimpleKeyedBusinessEntity<MeasuringComponentSet>,
              SessionManagedEntity,
              LocaleDependentBusinessEntity<MeasuringComponentSet>,
              Versioned {

	public static class EntityProperties extends PropertyHolder<MeasuringComponentSet> {

  		/**
  		 * Builds a holder reached through a reference property, as the lookOn* methods do, for
  		 * example the characteristic's lookOnParentMeasuringComponentSet.
  		 */
  		public EntityProperties(Property<MeasuringComponentSet> referencingProperty) {
				super(referencingProperty);
			}

		/**
		 * Only the static properties field uses this constructor. That root holder has no
		 * referencing property, unlike holders built through a reference.
		 */
		private EntityProperties() {
				super(null);
			}

		/**
		 * Get the entity name.
		 */
		@Override
		public String getEntityName() {
		 	return "measuringComponentSet";
		}

		/**
		 * Get all properties.
		 */
		@Override
		public final Property[] getAllProperties() {
			// Returns a shallow copy, so callers cannot replace or reorder entries of the shared
			// array. The Property objects inside are still the same instances.
			return ALL_PROPERTIES.clone();
		}


	/**
	 * Table and column names in these metadata strings are space-padded to 30 characters,
	 * constraint names to 12 and the owner to 4. Keep the same widths when adding a property.
	 */
	public final StringProperty status =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "status",
		  "D1_MEASR_COMP_SET             ",
		  "BO_STATUS_CD                  ",
		  false,
		  12,
		  0));


	public final DateTimeProperty statusDateTime =
	  new DateTimeProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "statusDateTime",
		  "D1_MEASR_COMP_SET             ",
		  "STATUS_UPD_DTTM               ",
		  false,
		  26,
		  0));


	public final LookupProperty<MeasuringComponentSetClassLookup> measuringComponentSetClass =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "measuringComponentSetClass",
		  "D1_MEASR_COMP_SET             ",
		  "MEASR_COMP_SET_CLASS_FLG      ",
		  false,
		  4,
		  0));


	public final IntegerProperty sequence =
	  new IntegerProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "sequence",
		  "D1_MEASR_COMP_SET             ",
		  "SEQ_NUM                       ",
		  false,
		  3,
		  0));


	public final LookupProperty<ImportedSourceLookup> importedSource =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "importedSource",
		  "D1_MEASR_COMP_SET             ",
		  "IMPORTED_FROM_EXT_SOURCE_FLG  ",
		  false,
		  4,
		  0));


	public final LookupProperty<SeparateLookup> separate =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "separate",
		  "D1_MEASR_COMP_SET             ",
		  "KEEP_IND_MANAGED_SEPARATE_FLG ",
		  false,
		  4,
		  0));


	public final DateTimeProperty creationDateTime =
	  new DateTimeProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "creationDateTime",
		  "D1_MEASR_COMP_SET             ",
		  "CRE_DTTM                      ",
		  false,
		  26,
		  0));


	public final StringProperty managedFormula =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "managedFormula",
		  "D1_MEASR_COMP_SET             ",
		  "INDIVIDUALLY_MANAGED_FORMULA  ",
		  false,
		  254,
		  0));


	public final XMLTypeProperty businessObjectXMLDataArea =
	  new XMLTypeProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "businessObjectXMLDataArea",
		  "D1_MEASR_COMP_SET             ",
		  "BO_XML_DATA_AREA              ",
		  false,
		  1073741824,
		  0));


	public final LookupProperty<InitiationMethodLookup> initiationMethod =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "initiationMethod",
		  "D1_MEASR_COMP_SET             ",
		  "INITIATION_METHOD_FLG         ",
		  false,
		  4,
		  0));


	public final StringProperty criteriaFormula =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "criteriaFormula",
		  "D1_MEASR_COMP_SET             ",
		  "CRITERIA_FORMULA              ",
		  false,
		  254,
		  0));


	public final LookupProperty<SplitDatesLookup> splitDates =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "splitDates",
		  "D1_MEASR_COMP_SET             ",
		  "SPLIT_USAGE_DATES_FLG         ",
		  false,
		  4,
		  0));


	public final LookupProperty<IndividuallyManagedByLookup> individuallyManagedBy =
	  new LookupProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "individuallyManagedBy",
		  "D1_MEASR_COMP_SET             ",
		  "INDIVIDUALLY_MANAGED_BY_FLG   ",
		  false,
		  4,
		  0));


	public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
	  new BusinessObject.EntityProperties.ReferenceProperty(
		this, "businessObjectId",
		"D1_MEASR_COMP_SET             ",
		"D1C470R1    ",
		"D1  ",
		false, false);


	/**
	 * Each call builds a new holder keyed by businessObjectId, so property paths can run from this
	 * entity into the business object. The other lookOn* methods below work the same way for their
	 * own reference.
	 */
	public final BusinessObject.EntityProperties lookOnBusinessObject() {
	  return new BusinessObject.EntityProperties(
	  businessObjectId);
	}


	public final MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId =
			new MeasuringComponentType.EntityProperties.ReferenceProperty(
		this, "measuringComponentTypeId",
		"D1_MEASR_COMP_SET             ",
		"D1C470R3    ",
		"D1  ",
		false, false);


	public final MeasuringComponentType.EntityProperties lookOnMeasuringComponentType() {
	  return new MeasuringComponentType.EntityProperties(
	  measuringComponentTypeId);
	}


	public final AggregationGroup.EntityProperties.ReferenceProperty aggregationGroupId =
			new AggregationGroup.EntityProperties.ReferenceProperty(
		this, "aggregationGroupId",
		"D1_MEASR_COMP_SET             ",
		"D1C470R4    ",
		"D1  ",
		false, false);


	public final AggregationGroup.EntityProperties lookOnAggregationGroup() {
	  return new AggregationGroup.EntityProperties(
	  aggregationGroupId);
	}


	/**
	 * Both description properties map to the D1_MEASR_COMP_SET_L table, not the main table. They
	 * are the only ones here passing an extra true argument.
	 */
	public final StringProperty languageDescription =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "languageDescription",
		  "D1_MEASR_COMP_SET_L           ",
		  "DESCR100                      ",
		  false,
		  100,
		  0,
		  true));


	public final StringProperty languageLongDescription =
	  new StringProperty(
		new SinglePropertyStaticMetadata(
		  this,
		  "languageLongDescription",
		  "D1_MEASR_COMP_SET_L           ",
		  "DESCRLONG                     ",
		  false,
		  4000,
		  0,
		  true));


	/**
	 * statusReasonId is the only reference in this holder whose last flag is true; every other
	 * reference passes false, false.
	 */
	public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
		  new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
		  this, "statusReasonId",
		  "D1_MEASR_COMP_SET             ",
		  "D1C470R2    ",
		  "D1  ",
		  false, true);

	public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
	  return new BusinessObjectStatusReason.EntityProperties(
	  statusReasonId);
	}


	/**
	 * Each child collection maps to its own child table. The name given here is the one handed to
	 * ChildCollectionProperty.
	 */
	public final Relationships relationships = new Relationships(this, "relationships", "D1_MEASR_COMP_SET_REL         ");


	public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_MEASR_COMP_SET_CHAR        ");


	public final Criterias criterias = new Criterias(this, "criterias", "D1_MEASR_COMP_SET_CRIT        ");


	public final Logs logs = new Logs(this, "logs", "D1_MEASR_COMP_SET_LOG         ");


	public final Dimensions dimensions = new Dimensions(this, "dimensions", "D1_MEASR_COMP_SET_DIMENSION   ");


	public final Participants participants = new Participants(this, "participants", "D1_MEASR_COMP_SET_PARTICIPANT ");


	public final IdProperty<MeasuringComponentSet> id =
	  new IdProperty(
		this, "D1_MEASR_COMP_SET             ",
		"D1C470P0    ",
		"D1  ");


	public final VersionProperty version =
	  new VersionProperty(
		this, "D1_MEASR_COMP_SET             ");


	      /**
	       * A collection property class for <code>Relationships</code>.
	       */
	      public static class Relationships extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Relationships(PropertyHolder holder, String propertyName, String tableName) {
		 			// The constructor is package-private, so only code in this package can create
		 			// the collection property.
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetRelationship.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetRelationship.EntityProperties childProperties() {
	          // Returns the child entity's static holder, so every Relationships property shares
	          // one instance. The other collection classes below follow the same pattern for their
	          // own child.
	          return MeasuringComponentSetRelationship.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          // Same object as childProperties, widened to PropertyHolder for code that does not
	          // know the child type.
	          return childProperties();
	        }
	      }
	
	
	      /**
	       * A collection property class for <code>Characteristics</code>.
	       */
	      public static class Characteristics extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Characteristics(PropertyHolder holder, String propertyName, String tableName) {
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetCharacteristic.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetCharacteristic.EntityProperties childProperties() {
	          return MeasuringComponentSetCharacteristic.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          return childProperties();
	        }
	      }
	
	
	      /**
	       * A collection property class for <code>Criterias</code>.
	       */
	      public static class Criterias extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Criterias(PropertyHolder holder, String propertyName, String tableName) {
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetCriteria.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetCriteria.EntityProperties childProperties() {
	          return MeasuringComponentSetCriteria.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          return childProperties();
	        }
	      }
	
	
	      /**
	       * A collection property class for <code>Logs</code>.
	       */
	      public static class Logs extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Logs(PropertyHolder holder, String propertyName, String tableName) {
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetLog.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetLog.EntityProperties childProperties() {
	          return MeasuringComponentSetLog.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          return childProperties();
	        }
	      }
	
	
	      /**
	       * A collection property class for <code>Dimensions</code>.
	       */
	      public static class Dimensions extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Dimensions(PropertyHolder holder, String propertyName, String tableName) {
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetDimension.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetDimension.EntityProperties childProperties() {
	          return MeasuringComponentSetDimension.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          return childProperties();
	        }
	      }
	
	
	      /**
	       * A collection property class for <code>Participants</code>.
	       */
	      public static class Participants extends ChildCollectionProperty {
	  
	      	/**
	           * This constructor is only to be used by MeasuringComponentSet_EntityProperties..
	           * @param propertyName The name of the property for which this is the value.
	           * @param holder The holder of the property for which this is the value.
	           */
	         Participants(PropertyHolder holder, String propertyName, String tableName) {
		 			super(holder, propertyName, tableName);
		      }
	  
	        /**
	         * Returns the object that holds all the properties of MeasuringComponentSetParticipant.
	       * @return the object that holds all the properties; cannot be null.
	         */
	        public MeasuringComponentSetParticipant.EntityProperties childProperties() {
	          return MeasuringComponentSetParticipant.properties;
	        }
	  
	        /**
	         * Returns the holder of the properties of the child entities.
	         */
	        public PropertyHolder getAbstractChildProperties() {
	          return childProperties();
	        }
	      }
	
	      /**
	       * A <code>Property</code> class for references properties for the <code>{MeasuringComponentSet}</code> entity.
	       */
	      public static class ReferenceProperty extends ReferencePropertyValue {
		    
		    /**
		     * Built lazily by getOldValue and then reused for the life of this property.
		     */
		    private ReferencePropertyValue oldValue;
		    
		    public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			    }
		    
		    public ReferencePropertyValue getOldValue() {
		      // Built on first call with the same holder, property name, table, db name, owner and
		      // key/optional flags as this property. Later calls return the same object.
		      if (oldValue == null) {
			      oldValue = new ReferencePropertyValue(getPropertyHolder(),getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
		      }
		      return oldValue;
		    }
		    
		    public Condition wasChanged() {
		      // Yields a Condition, not a boolean. It compares the current value with the
		      // old-value twin and negates the result.
		      return this.isEqualTo(getOldValue()).not();
		    }

		    /**
		     * This property always reports itself as the new version and never as the old one. The
		     * old side is the separate object from getOldValue.
		     */
		    public boolean isOldVersion() {
		      return false;
		    }
		    
		    public boolean isNewVersion() {
		      return true;
		    }		    
		  
	}
	
	
	/**
	 * A class for containing a reference to the base type: <code>{MeasuringComponentSet}</code> entity.
	 */
	public static class ReferencePropertyValue 
		extends ManyToOnePropertyValue<MeasuringComponentSet> {

	  public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
	      super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	    }

	  /**
	    The equality operator.
	  */
	  public Condition isEqualTo(ReferencePropertyValue other) {
	    // Returns a Condition rather than a boolean, so it can be composed, as wasChanged does
	    // with not().
	    return super.privateEqualTo(other);
	  }

	  /**
	   * Compares against a plain id instead of another reference property. It also delegates to
	   * privateEqualTo.
	   */
	  public Condition isEqualTo(MeasuringComponentSet_Id id) {
	    return super.privateEqualTo(id);
	  }

	  public String getReferencedTableName() {
	    // Returns the bare table name, without the 30-character padding used in the metadata
	    // strings.
	    return "D1_MEASR_COMP_SET";
	  }
	}		
                                                                                                                                                  
		       
		               /**
		                * This array must stay below every field it lists. Instance initializers
		                * run in textual order, so moving it higher would fill it with nulls.
		                * getAllProperties returns entries in this order, not declaration order;
		                * statusReasonId, for one, sits after the child collections here.
		                */
		               private final Property[] ALL_PROPERTIES =
	                {
	                  status,
	                  statusDateTime,
	                  measuringComponentSetClass,
	                  sequence,
	                  importedSource,
	                  separate,
	                  creationDateTime,
	                  managedFormula,
	                  businessObjectXMLDataArea,
	                  initiationMethod,
	                  criteriaFormula,
	                  splitDates,
	                  individuallyManagedBy,
	                  businessObjectId,
	                  measuringComponentTypeId,
	                  aggregationGroupId,
	                  languageDescription,
	                  languageLongDescription,
	                  relationships,
	                  characteristics,
	                  criterias,
	                  logs,
	                  dimensions,
	                  participants,
	                  statusReasonId,
	                  id,
	                  version
                };

		                }
  
		/**
		 * Statically accessed instance of the properties class.
		 */
		public static final EntityProperties properties = new EntityProperties();
	
		
	public MeasuringComponentSetClassLookup getMeasuringComponentSetClass ();



	public ImportedSourceLookup getImportedSource ();



	public SeparateLookup getSeparate ();



	public SplitDatesLookup getSplitDates ();



	public IndividuallyManagedByLookup getIndividuallyManagedBy ();



	public InitiationMethodLookup getInitiationMethod ();


	public MeasuringComponentSetRelationships getRelationships();
	public MeasuringComponentSetCharacteristics getCharacteristics();
	/**
	 * Returns a raw List; the signature does not fix the element type.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);
	public MeasuringComponentSetCriterias getCriterias();
	public MeasuringComponentSetLogs getLogs();
	public MeasuringComponentSetDimensions getDimensions();
	public MeasuringComponentSetParticipants getParticipants();
	
	/**
	 * Returns one flat list, while retrieveMCMeasurementArray returns a list of lists for the same
	 * four arguments.
	 */
	public List<IntervalConsumptionData> retrieveAggregatedMeasurements(ValueIdentifierTypeLookup valueIdentifierTypeLookup, DateTime retrieveFrom, DateTime retrieveUpTo, String dimensionCodes); 
	
	public List<List<IntervalConsumptionData>> retrieveMCMeasurementArray(ValueIdentifierTypeLookup valueIdentifierTypeLookup, DateTime retrieveFrom, DateTime retrieveUpTo, String dimensionCodes);

                                                                         
  /**
   * @return A holder that contains the actual data for all the entity's properties.
   */                                                                       
	public MeasuringComponentSet_DTO getDTO();
 
                        
		public BusinessObject getBusinessObject();
		public MeasuringComponentType getMeasuringComponentType();
		public AggregationGroup getAggregationGroup();
		/**
		 * Returns BigInteger even though sequence is declared as an IntegerProperty.
		 */
		public BigInteger getSequence();
		public DateTime getCreationDateTime();
		public String getManagedFormula();
		public Document getBusinessObjectXMLDataArea();
		public String getCriteriaFormula();
		 
	 	public MeasuringComponentSet_Id getId();	 
		
		public String getStatus();		 
		
		public DateTime getStatusDateTime();		 
		 
		/**
		 * Returns only the id; fetchStatusReason returns the entity itself.
		 */
		public BusinessObjectStatusReason_Id getStatusReasonId();

 		public BusinessObjectStatusReason fetchStatusReason();

                           
	/**
	 * The language entity backs the two description properties stored in D1_MEASR_COMP_SET_L.
	 */
	public MeasuringComponentSet_Language fetchLanguageEntity();
	public String fetchLanguageDescription();
	public String fetchLanguageLongDescription();
	/**
	 * Returns SQL text and takes no order-by clause. generateQuery adds orderByClause and returns
	 * a PreparedStatement, and generateDimensionPointQuery further adds sumOfDimensionsFilter.
	 */
	public String generateSql(String selectClause, String fromClause, String whereClause, String groupByClause);
	
	public  PreparedStatement generateQuery(String selectClause, String fromClause, String whereClause, String groupByClause, String orderByClause);
	public  PreparedStatement generateDimensionPointQuery(String selectClause, String fromClause, String whereClause, String groupByClause, String orderByClause, String sumOfDimensionsFilter);

}
