/*
 * Declares the processing method entity contract and the metadata that describes its columns.
 * Callers read an entity through its getters and fetch methods. EntityProperties holds one
 * property object per column, built from the owning holder, a property name, a table and a column,
 * so conditions and change handlers can name fields as objects rather than strings. The shared
 * static properties instance has no referencing property. The lookOn methods build new holders
 * rooted at a foreign-key property to step into a related entity, and the Characteristics
 * collection hands out the characteristic entity's own static holder.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ProcessingMethodStatusLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmInputData;
import com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod.DetermineProcessingMethodAlgorithmOutputData;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

import java.util.List;

/**
 * Combines composite-key identity, ownership as a child entity, locale-dependent text and
 * versioning. getId returns the composite ProcessingMethod_Id, and the single static properties
 * field below is the holder every caller shares.
 */
public interface ProcessingMethod extends CompositeKeyedBusinessEntity<ProcessingMethod>, OwnedChildEntity<ProcessingMethod>, LocaleDependentBusinessEntity<ProcessingMethod>, Versioned {

  /**
  * 
  * The static property holder of the processing method entity.
  * 
  */
  public static final EntityProperties properties =
  new EntityProperties();

  public ProcessingMethod_Id getId();

  public ServiceProviderD1 fetchIdServiceProvider();

  public ProcessingRoleLookup fetchIdProcessingRole();

  public ProcessingMethodStatusLookup getProcessingMethodStatus();

  public String getBusinessObjectDataArea();

  public DateTime getCreationDateTime();

  public BusinessObject getBusinessObject();

  public ProcessingMethodCharacteristics getCharacteristics();

  /**
   * Returns a raw List, so callers must cast its elements; which characteristics are included and
   * how they are sorted is up to the implementation.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);
  public ProcessingMethod_DTO getDTO();

  public ProcessingMethod_Language fetchLanguageEntity();

  public String fetchLanguageDescription();

  /**
   * The interface fixes only the input and output data types of this algorithm, not how the output
   * is derived from the input.
   */
  public DetermineProcessingMethodAlgorithmOutputData determineProcessingMethod(DetermineProcessingMethodAlgorithmInputData inputData);

  /**
   * Each field below passes this holder to its constructor, tying the property to the holder
   * instance being built; the table and column strings are passed with their trailing padding as
   * they stand.
   */
  public static class EntityProperties extends PropertyHolder<ProcessingMethod> {

    /**
    * 
    * This property gets the processing method status lookup value.
    * 
    */
    public final LookupProperty<ProcessingMethodStatusLookup> processingMethodStatus =
    new LookupProperty<ProcessingMethodStatusLookup>(new SinglePropertyStaticMetadata(this, "processingMethodStatus", "D1_PROC_MTHD                  ", "PROC_MTHD_STATUS_FLG          ", false, 4, 0));

    /**
    * 
    * This property gets the processing method business object data area value.
    * 
    */
    public final StringProperty businessObjectDataArea =
    new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_PROC_MTHD                  ", "BO_DATA_AREA                  ", false, 1073741824, 0));

    /**
    * 
    * This property gets the processing method creation date time value.
    * 
    */
    public final DateTimeProperty creationDateTime =
    new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_PROC_MTHD                  ", "CRE_DTTM                      ", false, 26, 0));

    /**
    * 
    * This property gets the processing method business object id foreign key property value.
    * 
    */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
    new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_PROC_MTHD                  ", "D1C278R2    ", "D1  ", false, false);

    /**
    * 
    * This property gets the processing method language description value.
    * 
    */
    public final StringProperty languageDescription =
    new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_PROC_MTHD_L                ", "DESCR100                      ", false, 100, 0, true));

    /**
    * 
    * This property gets the processing method characteristics collection.
    * 
    */
    public final Characteristics characteristics =
    new Characteristics(this, "characteristics", "D1_PROC_MTHD_CHAR             ");

    /**
    * 
    * This property gets the processing method id value.
    * 
    */
    public final IdProperty<ProcessingMethod> id =
    new IdProperty<ProcessingMethod>(this, "D1_PROC_MTHD                  ", "D1C278P0    ", "D1  ");

    /**
    * 
    * This property gets the processing method processing role lookup value.
    * 
    */
    public final LookupProperty<ProcessingRoleLookup> processingRole =
    new LookupProperty<ProcessingRoleLookup>(new SinglePropertyStaticMetadata(this, "processingRole", "D1_PROC_MTHD                  ", "PROC_ROLE_FLG                 ", true, 4, 0));

    /**
    * 
    * This property gets the processing method service provider id foreign key property value.
    * 
    */
    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId =
    new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", "D1_PROC_MTHD                  ", "D1C278R1    ", "D1  ", true, false);

    /**
    * 
    * This property gets the processing method version property value.
    * 
    */
    public final VersionProperty version =
    new VersionProperty(this, "D1_PROC_MTHD                  ");

    /**
    * @return BusinessObject.EntityProperties
    */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      // Builds a holder rooted at the businessObjectId reference, so a condition can step from a
      // processing method to fields of its business object; the reference goes through a raw
      // Property cast, while lookOnParentServiceProvider passes its reference without one.
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    /**
    * @return ServiceProviderD1.EntityProperties
    */
    public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
      // Returns a fresh holder on every call rather than a cached one, rooted at
      // serviceProviderId, which is declared with isPK true and isOptional false.
      return new ServiceProviderD1.EntityProperties(serviceProviderId);
    }

    /**
     * Child collection for the characteristic rows; it carries only a name and table of its own
     * and returns the child entity's static property holder from both accessors.
     */
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {
        super(propertyHolder, propertyName, tableName);
      }
      public ProcessingMethodCharacteristic.EntityProperties childProperties() {
        return ProcessingMethodCharacteristic.properties;
      }
      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    /**
    * @return String
    */
    public String getEntityName() {
      return "processingMethod";
    }

    /**
    * @return com.norritec.base.api.Property[]
    */
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot replace or reorder entries in the shared array; the copy
      // is shallow, so the property objects themselves are the same instances.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Must stay below every property field: instance initializers run in textual order, so moving
     * this array above a field would store null for that field. All ten properties are listed,
     * including the characteristics collection, id and version.
     */
    private final Property ALL_PROPERTIES[] =
    { processingMethodStatus, businessObjectDataArea, creationDateTime, businessObjectId, languageDescription, characteristics, processingRole, serviceProviderId, id, version};

    @SuppressWarnings("unchecked")
    private EntityProperties() {
      super(null);
    }
    @SuppressWarnings("unchecked")
    public EntityProperties(Property<ProcessingMethod> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Property holder for a many-to-one relationship to the processing method table.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ProcessingMethod> {
      /**
       * isPK and isOptional are passed through unchanged; for example, the characteristic holder
       * builds its processingMethodId with isPK true and isOptional false.
       */
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isOptional);
      }

      /**
       * Returns the table name without the trailing padding that the property constructors
       * receive.
       */
      public String getReferencedTableName() {
        return "D1_PROC_MTHD";
      }

      /**
       * Both overloads delegate to privateEqualTo, so at compile time a comparison accepts only
       * another processing method reference or a ProcessingMethod_Id.
       */
      public Condition isEqualTo(ProcessingMethod.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(ProcessingMethod_Id value) {
        return privateEqualTo(value);
      }

    }

    /**
     * Reference property to the processing method that also exposes its old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Stays null until getOldValue first runs, then holds the same instance for every later
       * call.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isOptional);
      }

      /**
       * Returns the old value of this reference, created lazily on first use.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Copies every setting of this property, so the old value describes the same holder,
          // column and key flags as the current one.
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Builds a condition that holds when the current reference differs from its old value;
       * because it calls getOldValue, the first call also creates the old value object.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This property stands for the current side of the pair, so it reports new and not old; the
       * old value object is a plain ReferencePropertyValue and does not pick up these overrides.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

    }

  }

}
