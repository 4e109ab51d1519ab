/*
 * Describes the measuring component comparison type entity: read accessors for its columns,
 * related objects and language text, and for the business object and algorithm it references. The
 * nested EntityProperties holder binds each property to its table and column metadata. The single
 * static properties instance is the root holder, while the lookOn methods build holders reached
 * through a reference. The nested ReferenceProperty, ReferencePropertyValue and RelatedObjects
 * types let other entities point at this one, compare such references and reach its child
 * collection.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ComparisonObjectLookup;
import com.norritec.d1.api.lookup.StartofExaminationPeriodLookup;

import java.math.BigInteger;

import org.w3c.dom.Document;

public interface MeasuringComponentComparisonType
  extends SimpleKeyedBusinessEntity<MeasuringComponentComparisonType>, SessionManagedEntity, LocaleDependentBusinessEntity<MeasuringComponentComparisonType>, Versioned
{
  public MeasuringComponentComparisonType_Id getId();
  
  public BigInteger getAverageDifferenceEligibility();
  
  public ComparisonObjectLookup getComparisonObject();
  
  public TimeInterval getAnchorTime();
  
  public BigInteger getPriorDaystoExamine();
  
  public BigInteger getSubsequentDaystoExamine();
  
  public Document getBusinessObjectXMLDataArea();
  
  public BigInteger getDataPointsToStore();
  
  public StartofExaminationPeriodLookup getStartOfExaminationPeriod();
  
  public String getLikeDayEligibilityTemplate();
  
  public BusinessObject getBusinessObject();
  
  /**
   * Returns only the referenced algorithm's id, while fetchComparisonAlgorithm below returns the
   * Algorithm entity itself.
   */
  public Algorithm_Id getComparisonAlgorithmId();
  
  public Algorithm fetchComparisonAlgorithm();
  
  public MeasuringComponentComparisonTypeRelatedObjects getRelatedObjects();
  
  public MeasuringComponentComparisonType_DTO getDTO();
  
  public MeasuringComponentComparisonType_Language fetchLanguageEntity();
  
  public String fetchLanguageDescription();
  
  public String fetchLanguageLongDescription();
  
  /**
   * Metadata holder for every property of the entity; instances differ only in the parent property
   * given to PropertyHolder, which is null for the root.
   */
  public static class EntityProperties
    extends PropertyHolder<MeasuringComponentComparisonType>
  {
	/**
	 * Used only by the static properties field at the end of the interface, giving a root holder
	 * with no parent property.
	 */
	private EntityProperties()
    {
      super(null);
    }
	
	/**
	 * Builds a holder reached through another entity's reference property, in the same way that
	 * lookOnBusinessObject wraps businessObjectId for BusinessObject.
	 */
	public EntityProperties(Property<MeasuringComponentComparisonType> entityProperty)
    {
      super(entityProperty);
    }
     
    public String getEntityName()
    {
      return "measuringComponentComparisonType";
    }
    
	/**
	 * Returns a copy so callers cannot reorder or overwrite the shared ALL_PROPERTIES array; each
	 * call allocates a new array of 16 entries.
	 */
	public final Property[] getAllProperties() { 
	      return ALL_PROPERTIES.clone(); 
	}
    
    /**
     * Each property binds its Java name to a table and column name, passed with trailing blanks
     * exactly as written, while getReferencedTableName below returns the bare table name.
     */
    public final IntegerProperty averageDifferenceEligibility = new IntegerProperty(new SinglePropertyStaticMetadata(this, "averageDifferenceEligibility", "D1_MC_COMPAR_TYPE             ", "AVG_DIFF_ELIGI                ", false, 5, 0));
    public final LookupProperty<ComparisonObjectLookup> comparisonObject = new LookupProperty(new SinglePropertyStaticMetadata(this, "comparisonObject", "D1_MC_COMPAR_TYPE             ", "COMPAR_OBJ_FLG                ", false, 4, 0));
    public final TimeIntervalProperty anchorTime = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "anchorTime", "D1_MC_COMPAR_TYPE             ", "ANCHOR_TIME                   ", false, 5, 0));
    public final IntegerProperty priorDaystoExamine = new IntegerProperty(new SinglePropertyStaticMetadata(this, "priorDaystoExamine", "D1_MC_COMPAR_TYPE             ", "PRIOR_DAYS_TO_EXAM            ", false, 5, 0));
    public final IntegerProperty subsequentDaystoExamine = new IntegerProperty(new SinglePropertyStaticMetadata(this, "subsequentDaystoExamine", "D1_MC_COMPAR_TYPE             ", "SUBSEQ_DAYS_TO_EXAM           ", false, 5, 0));
    public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_MC_COMPAR_TYPE             ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
    public final IntegerProperty dataPointsToStore = new IntegerProperty(new SinglePropertyStaticMetadata(this, "dataPointsToStore", "D1_MC_COMPAR_TYPE             ", "DATA_POINTS_TO_STORE          ", false, 5, 0));
    public final LookupProperty<StartofExaminationPeriodLookup> startOfExaminationPeriod = new LookupProperty(new SinglePropertyStaticMetadata(this, "startOfExaminationPeriod", "D1_MC_COMPAR_TYPE             ", "START_OF_EXAM_PERIOD_FLG      ", false, 4, 0));
    public final StringProperty likeDayEligibilityTemplate = new StringProperty(new SinglePropertyStaticMetadata(this, "likeDayEligibilityTemplate", "D1_MC_COMPAR_TYPE             ", "LIKE_DAY_ELIGI_TEMPLATE       ", false, 254, 0));
    /**
     * The business object and algorithm references differ only in their final flag, which is false
     * here and true for comparisonAlgorithmId.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_MC_COMPAR_TYPE             ", "D1C538R1    ", "D1  ", false, false);
    public final Algorithm.EntityProperties.ReferenceProperty comparisonAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(this, "comparisonAlgorithmId", "D1_MC_COMPAR_TYPE             ", "D1C538R2    ", "D1  ", false, true);
    /**
     * Both language properties point at the D1_MC_COMPAR_TYPE_L table instead of the main table,
     * and they pass an extra true flag that the main-table properties omit.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_MC_COMPAR_TYPE_L           ", "DESCR100                      ", false, 100, 0, true));
    public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_MC_COMPAR_TYPE_L           ", "DESCRLONG                     ", false, 4000, 0, true));
    /**
     * Child collection stored in D1_MC_COMPAR_TYPE_REL_OBJ; the metadata for its children comes
     * from MeasuringComponentComparisonTypeRelatedObject through RelatedObjects.childProperties.
     */
    public final MeasuringComponentComparisonType.EntityProperties.RelatedObjects relatedObjects = new MeasuringComponentComparisonType.EntityProperties.RelatedObjects(this, "relatedObjects", "D1_MC_COMPAR_TYPE_REL_OBJ     ");
    /**
     * The key and the version are declared last among the fields and are also listed last in
     * ALL_PROPERTIES.
     */
    public final IdProperty<MeasuringComponentComparisonType> id = new IdProperty(this, "D1_MC_COMPAR_TYPE             ", "D1C538P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_MC_COMPAR_TYPE             ");
      
      /**
       * Creates a new BusinessObject holder on each call, with businessObjectId as its parent
       * property.
       */
      public final BusinessObject.EntityProperties lookOnBusinessObject()
      {
        return new BusinessObject.EntityProperties((Property) businessObjectId);
      }
      
      /**
       * Likewise creates a new Algorithm holder on each call, with comparisonAlgorithmId as its
       * parent property.
       */
      public final Algorithm.EntityProperties lookOnComparisonAlgorithm()
      {
        return new Algorithm.EntityProperties((Property) comparisonAlgorithmId);
      }
      
      /**
       * Field initializers run in textual order, so this array must stay below every property it
       * lists, or it would capture nulls. Its order differs from the declaration order, with
       * relatedObjects placed ahead of comparisonAlgorithmId.
       */
      private final Property[] ALL_PROPERTIES = { averageDifferenceEligibility
      , comparisonObject
      , anchorTime
      , priorDaystoExamine
      , subsequentDaystoExamine
      , businessObjectXMLDataArea
      , dataPointsToStore
      , startOfExaminationPeriod
      , likeDayEligibilityTemplate
      , businessObjectId
      , languageDescription
      , languageLongDescription
      , relatedObjects
      , comparisonAlgorithmId
      , id
      , version
      };
      
      /**
       * Reference from another entity to this one, which keeps an old value alongside the current
       * one so that a change to the reference can be detected.
       */
      public static class ReferenceProperty
        extends ReferencePropertyValue
      {
        private ReferencePropertyValue oldValue;
        
        public ReferenceProperty(PropertyHolder propertyholder, String propertyName, String tableName, String dbName, String owner, boolean isFKInPK, boolean isNullableFKProperty)
        {
          super(propertyholder, propertyName, tableName, dbName, owner, isFKInPK, isNullableFKProperty);
        }
        
        /**
         * Built lazily on the first call from the same holder, name, table, column, owner and
         * flags, then reused; it is a plain ReferencePropertyValue, not another ReferenceProperty.
         */
        public ReferencePropertyValue getOldValue()
        {
          if (oldValue == null) {
            oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
          }
          return oldValue;
        }
        
        /**
         * Yields a condition that holds when the current reference differs from getOldValue, by
         * negating isEqualTo.
         */
        public Condition wasChanged()
        {
          return isEqualTo(getOldValue()).not();
        }
        
        /**
         * Fixed flags: this object always reports itself as the new version and never as the old
         * one.
         */
        public boolean isOldVersion()
        {
          return false;
        }
        
        public boolean isNewVersion()
        {
          return true;
        }
      }
      
      /**
       * Comparable reference value whose getReferencedTableName ties it to D1_MC_COMPAR_TYPE.
       */
      public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<MeasuringComponentComparisonType>
      {
        public ReferencePropertyValue(PropertyHolder propertyholder, String propertyName, String tableName, String dbName, String owner, boolean isFKInPK, boolean isNullableFKProperty)
        {
          super(propertyholder, propertyName, tableName, dbName, owner, isFKInPK, isNullableFKProperty);
        }
        
        /**
         * Compares against another reference value, such as the old value in wasChanged; both
         * overloads delegate to privateEqualTo.
         */
        public Condition isEqualTo(ReferencePropertyValue propertyValue)
        {
          return privateEqualTo(propertyValue);
        }
        
        /**
         * Compares against a fixed id of this entity.
         */
        public Condition isEqualTo(MeasuringComponentComparisonType_Id id)
        {
          return privateEqualTo(id);
        }
        
        /**
         * Returned without the trailing blanks used in the property metadata.
         */
        public String getReferencedTableName()
        {
          return "D1_MC_COMPAR_TYPE";
        }
      }
      
      public static class RelatedObjects
        extends ChildCollectionProperty
      {
        /**
         * Package-private, so only code in this package creates the collection property, as the
         * relatedObjects field does.
         */
        RelatedObjects(PropertyHolder propertyHolder, String propertyName, String tableName)
        {
          super(propertyHolder, propertyName, tableName);
        }
        
        /**
         * Returns the child entity's shared static holder rather than a new one, so every
         * RelatedObjects instance sees the same child metadata.
         */
        public MeasuringComponentComparisonTypeRelatedObject.EntityProperties childProperties()
        {
        		return MeasuringComponentComparisonTypeRelatedObject.properties;
        }
        
        /**
         * Generic form of childProperties for callers that only know PropertyHolder.
         */
        public PropertyHolder getAbstractChildProperties()
        {
          return childProperties();
        }
      }
  }
  
  /**
   * Single shared root holder built with the private constructor, and ALL_PROPERTIES is filled
   * once here along with the other field initializers.
   */
  public static final EntityProperties properties = new EntityProperties();
}
