/*
 * Defines the usage subscription entity as an interface. It offers getters for header fields,
 * key-or-entity access to the records it references, typed child collections, several retrieve
 * queries, a DTO view and an info string. The nested EntityProperties holder is the metadata for
 * the same entity: it binds each scalar property to a column of the D1_US table and each
 * collection to its child table, and its lookOn methods navigate to referenced entities.
 * ReferencePropertyValue and ReferenceProperty are the types another entity uses to point at a
 * usage subscription, compare that reference with an id, and tell whether it changed. The static
 * properties field is the root holder, and each lookOn or referencing path builds its own holder.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsStatusConditionLookup;
import com.norritec.d1.api.lookup.UsageApprovalRequiredLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1;
import com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.RetrieveUSEffectiveMultiItemsOutputData;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant;
import com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities.UsageSubscriptionMarketParticipant_Id;

import java.util.List;

/**
 * The contract combines three base API interfaces, the keyed one parameterised with
 * UsageSubscription itself; the getters below are the entity's own additions.
 */
public interface UsageSubscription extends SimpleKeyedBusinessEntity<UsageSubscription>, SessionManagedEntity, Versioned {
  /**
   * Interface fields are implicitly static and final, so this single holder, built through the
   * private constructor with no referencing property, is the root from which properties of a usage
   * subscription itself are read.
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * Returns the typed key; the other records this entity references are exposed in two different
   * ways further down.
   */
  public UsageSubscription_Id getId();

  public String getStatus();

  public UsageApprovalRequiredLookup getUsageApprovalRequired();

  public String getBusinessObjectDataArea();

  public DateTime getCreationDateTime();

  public DateTime getStatusDateTime();

  public UsStatusConditionLookup getUsStatusCondition();

  public String getTimeZone();

  public DateTime getStartDateTime();

  public DateTime getEndDateTime();

  public DateTime getMostRecentTransactionDateTime();

  public BusinessObject getBusinessObject();

  public UsageSubscriptionType getUsageSubscriptionType();

  /**
   * Six references (status reason, market participant, service provider, division, bill cycle,
   * access group) each come as an id getter plus a fetch method, while business object and
   * subscription type are returned directly as entities; in EntityProperties these six are exactly
   * the references built with a final true flag, and the two direct ones use false.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();

  /**
   * Returns the entity for the key that getStatusReasonId gives, so callers that need only the key
   * can stay with the get method.
   */
  public BusinessObjectStatusReason fetchStatusReason();

  public UsageSubscriptionMarketParticipant_Id getUsMpId();

  public UsageSubscriptionMarketParticipant fetchUsMp();

  public ServiceProviderD1_Id getServiceProviderId();

  public ServiceProviderD1 fetchServiceProvider();

  public Division_Id getDivisionId();

  public Division fetchDivision();

  public BillCycleD1_Id getBillCycleId();

  public BillCycleD1 fetchBillCycle();

  public AccessGroup_Id getAccessGroupId();

  public AccessGroup fetchAccessGroup();

  /**
   * Each collection getter is paired by name with one ChildCollectionProperty in EntityProperties
   * and that property's child table, for example getServicePoints with servicePoints on D1_US_SP.
   */
  public UsageSubscriptionUsageSubscriptionRelationships getUsageSubscriptionRelationships();

  public UsageSubscriptionCharacteristics getCharacteristics();

  /**
   * Unlike getCharacteristics, which yields the whole characteristics collection, this takes a
   * characteristic type and returns a single UsageSubscriptionCharacteristic.
   */
  public UsageSubscriptionCharacteristic getEffectiveCharacteristic(CharacteristicType characteristictyp);

  public UsageSubscriptionFactorOverrides getFactorOverrides();

  public UsageSubscriptionIdentifiers getIdentifiers();

  public UsageSubscriptionServicePoints getServicePoints();

  public UsageSubscriptionDynamicOptions getDynamicOptions();

  public UsageSubscriptionUsageGroupSequences getUsageGroupSequences();

  /**
   * The return type is UsageSubscriptionUsageSubscriptionRateClass, which differs from the
   * UsageSubscriptionRateClass entity whose metadata the same-named nested collection class in
   * EntityProperties points at.
   */
  public UsageSubscriptionUsageSubscriptionRateClass getUsageSubscriptionRateClass();

  public UsageSubscriptionMeasuringComponentSets getMeasuringComponentSets();

  public UsageSubscriptionMeasuringComponents getMeasuringComponents();

  public UsageSubscriptionUsageGroups getUsageGroups();

  public UsageSubscriptionLogs getLogs();

  public UsageSubscriptionContacts getContacts();

  public UsageSubscription_DTO getDTO();


  /**
   * Each of these two retrieve methods maps one input-data object to a list of output-data objects
   * of the matching type.
   */
  public List<DetermineSubscriptionDvcCfgPeriodOutputData> retrieveDeviceConfigurationPeriod(DetermineSubscriptionDvcCfgPeriodInputData determineSubscriptionDvcCfgPeriodInputDataparm0);

  public List<RetrieveUSEffectiveMultiItemsOutputData> retrieveEffectiveMultiItems(RetrieveUSEffectiveMultiItemsInputData retrieveUSEffectiveMultiItemsInputDataparm0);

  public List<ServicePointD1> retrieveServicePointsAsOfDateTime(DateTime dateTimeparm1);

  /**
   * Takes a start and an end date-time and a list of UsageD1Lookup values, and returns
   * UsageSubscriptionServicePoint rows; retrieveServicePointsAsOfDateTime above takes one
   * date-time and returns ServicePointD1 entities instead.
   */
  public List<UsageSubscriptionServicePoint> retrieveUSSPs(DateTime startDateTime, DateTime endDateTime, List<UsageD1Lookup> usTypesparm2);

  public List<UsageSubscriptionDynamicOption> retrieveEffectiveUSDynamicOptions(DateTime parmDate, DateTime purgeDatetime);

  public String getInfo();

  /**
   * Every public final field here is an instance initialiser that passes this holder in, so each
   * EntityProperties instance builds its own complete set of property objects. That holds for the
   * root holder and for every navigated one.
   */
  public static class EntityProperties extends PropertyHolder<UsageSubscription> {
    /**
     * Used when another entity's reference property navigates to a usage subscription; the
     * property is handed to PropertyHolder so this holder's fields describe the subscription
     * reached through that reference.
     */
    public EntityProperties(Property<UsageSubscription> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Builds the root holder with no referencing property; the static properties field of the
     * interface is created through this constructor.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * The entity name is the same literal for the root holder and for every navigated holder.
     */
    public String getEntityName() {
      return "usageSubscription";
    }

    /**
     * Returns a copy of ALL_PROPERTIES so callers can overwrite or reorder entries without
     * touching the holder's own array; the copy is shallow, so the Property objects are the same
     * instances as the fields.
     */
    public final Property [] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }


    /**
     * Each scalar property wraps SinglePropertyStaticMetadata built from this holder, the Java
     * property name, the table name and a column name (both literals right-padded with spaces),
     * then a boolean and two numbers passed through as written.
     */
    public final StringProperty status = new StringProperty(
        new SinglePropertyStaticMetadata(this,"status","D1_US                         ",
          "BO_STATUS_CD                  ",false,12,0));


    /**
     * The field's type argument matches the return type of getUsageApprovalRequired in the
     * interface; usStatusCondition below follows the same pairing with UsStatusConditionLookup.
     */
    public final LookupProperty<UsageApprovalRequiredLookup> usageApprovalRequired = new LookupProperty(
        new SinglePropertyStaticMetadata(this,"usageApprovalRequired","D1_US                         ",
          "USG_APPR_REQ_FLG              ",false,4,0));


    public final StringProperty businessObjectDataArea = new StringProperty(
        new SinglePropertyStaticMetadata(this,"businessObjectDataArea","D1_US                         ",
          "BO_DATA_AREA                  ",false,1073741824,0));


    /**
     * The five DateTimeProperty fields in this block share identical trailing arguments and differ
     * only in property and column name.
     */
    public final DateTimeProperty creationDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this,"creationDateTime","D1_US                         ",
          "CRE_DTTM                      ",false,26,0));


    public final DateTimeProperty statusDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this,"statusDateTime","D1_US                         ",
          "STATUS_UPD_DTTM               ",false,26,0));


    public final LookupProperty<UsStatusConditionLookup> usStatusCondition = new LookupProperty(
        new SinglePropertyStaticMetadata(this,"usStatusCondition","D1_US                         ",
          "US_STAT_COND_FLG              ",false,4,0));


    /**
     * The time zone is held as a plain StringProperty, so no lookup type constrains its values at
     * this level.
     */
    public final StringProperty timeZone = new StringProperty(
        new SinglePropertyStaticMetadata(this,"timeZone","D1_US                         ",
          "TIME_ZONE_CD                  ",false,10,0));


    public final DateTimeProperty startDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this,"startDateTime","D1_US                         ",
          "START_DTTM                    ",false,26,0));


    public final DateTimeProperty endDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this,"endDateTime","D1_US                         ",
          "END_DTTM                      ",false,26,0));


    public final DateTimeProperty mostRecentTransactionDateTime = new DateTimeProperty(
        new SinglePropertyStaticMetadata(this,"mostRecentTransactionDateTime","D1_US                         ",
          "MOST_RECENT_TRANS_DTTM        ",false,26,0));


    /**
     * A reference property uses the target entity's own ReferenceProperty type and passes this
     * holder, the property name, this table, a padded code, the owner string and two booleans. The
     * last boolean is false only here and for usageSubscriptionTypeId.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId","D1_US                         ","D1M211R1    ","D1  ",false,false);


    public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this, "usageSubscriptionTypeId","D1_US                         ","D1M211R4    ","D1  ",false,false);


    /**
     * From here through accessGroupId each reference passes true as its last argument, and each
     * has a matching id getter and fetch method in the interface.
     */
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId","D1_US                         ","D1M211R3    ","D1  ",false,true);


    public final UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty usMpId = new UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty(this, "usMpId","D1_US                         ","D1M211R7    ","D1  ",false,true);


    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId","D1_US                         ","D1M211R5    ","D1  ",false,true);


    public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(this, "divisionId","D1_US                         ","D1M211R8    ","D1  ",false,true);


    public final BillCycleD1.EntityProperties.ReferenceProperty billCycleId = new BillCycleD1.EntityProperties.ReferenceProperty(this, "billCycleId","D1_US                         ","D1M211R6    ","D1  ",false,true);


    public final AccessGroup.EntityProperties.ReferenceProperty accessGroupId = new AccessGroup.EntityProperties.ReferenceProperty(this, "accessGroupId","D1_US                         ","D1M211R9    ","D1  ",false,true);


    /**
     * Each child collection is a named static subclass of ChildCollectionProperty that records the
     * property name and child table. childProperties returns the child entity's static properties
     * so navigation reaches that entity's metadata, and getAbstractChildProperties returns the
     * same holder typed as PropertyHolder.
     */
    public final UsageSubscriptionRelationships usageSubscriptionRelationships = new UsageSubscriptionRelationships(this, "usageSubscriptionRelationships","D1_US_REL                     ");
    public static class UsageSubscriptionRelationships extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      /**
       * The package-private constructor means only code in this package can create more instances;
       * the field just above is the one this holder uses.
       */
      UsageSubscriptionRelationships(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRelationship.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final Characteristics characteristics = new Characteristics(this, "characteristics","D1_US_CHAR                    ");
    public static class Characteristics extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      Characteristics(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final FactorOverrides factorOverrides = new FactorOverrides(this, "factorOverrides","D1_US_FACTOR_OVRD             ");
    public static class FactorOverrides extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      FactorOverrides(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionFactorOverride.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final Identifiers identifiers = new Identifiers(this, "identifiers","D1_US_IDENTIFIER              ");
    public static class Identifiers extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      Identifiers(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final ServicePoints servicePoints = new ServicePoints(this, "servicePoints","D1_US_SP                      ");
    public static class ServicePoints extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      ServicePoints(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionServicePoint.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final DynamicOptions dynamicOptions = new DynamicOptions(this, "dynamicOptions","D1_US_DYN_OPT                 ");
    public static class DynamicOptions extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      DynamicOptions(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionDynamicOption.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final UsageGroupSequences usageGroupSequences = new UsageGroupSequences(this, "usageGroupSequences","D1_US_USG_GRP_SEQ             ");
    public static class UsageGroupSequences extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      UsageGroupSequences(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupSequence.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final UsageSubscriptionRateClass usageSubscriptionRateClass = new UsageSubscriptionRateClass(this, "usageSubscriptionRateClass","D1_US_RS_CLASS                ");
    public static class UsageSubscriptionRateClass extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      UsageSubscriptionRateClass(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      /**
       * Inside this nested class the simple name UsageSubscriptionRateClass resolves to the class
       * itself, so the child entity has to be named fully qualified here; the other collections
       * use the same qualified form.
       */
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionRateClass.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final MeasuringComponentSets measuringComponentSets = new MeasuringComponentSets(this, "measuringComponentSets","D1_US_MC_SET                  ");
    public static class MeasuringComponentSets extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      MeasuringComponentSets(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final MeasuringComponents measuringComponents = new MeasuringComponents(this, "measuringComponents","D1_US_MC                      ");
    public static class MeasuringComponents extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      MeasuringComponents(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponent.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final UsageGroups usageGroups = new UsageGroups(this, "usageGroups","D1_US_USG_GRP                 ");
    public static class UsageGroups extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      UsageGroups(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroup.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final Logs logs = new Logs(this, "logs","D1_US_LOG                     ");
    public static class Logs extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      Logs(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionLog.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }
    public final Contacts contacts = new Contacts(this, "contacts","D1_US_CONTACT                 ");
    public static class Contacts extends com.norritec.base.api.changehandling.ChildCollectionProperty {
      Contacts(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }
      public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact.EntityProperties childProperties() {return com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionContact.properties;}
      public PropertyHolder getAbstractChildProperties() {return childProperties();}
    }

    /**
     * The id and version properties are registered only against the D1_US table, with no
     * column-name argument, and both sit last in ALL_PROPERTIES.
     */
    public final IdProperty<UsageSubscription> id = new IdProperty(this,"D1_US                         ","D1M211P0    ","D1  ");
    public final VersionProperty version = new VersionProperty(this,"D1_US                         ");


    /**
     * Each lookOn method returns a new holder for the target entity, keyed by the matching
     * reference field, so its fields describe the referenced record reached through this
     * subscription. A fresh instance is created on every call, and three of these methods cast the
     * reference to raw Property before passing it.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    public final UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType() {
      return new UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }

    public final UsageSubscriptionMarketParticipant.EntityProperties lookOnUsMp() {
      return new UsageSubscriptionMarketParticipant.EntityProperties(usMpId);
    }

    public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
      return new ServiceProviderD1.EntityProperties(serviceProviderId);
    }

    public final Division.EntityProperties lookOnDivision() {
      return new Division.EntityProperties(divisionId);
    }

    public final BillCycleD1.EntityProperties lookOnBillCycle() {
      return new BillCycleD1.EntityProperties(billCycleId);
    }

    public final AccessGroup.EntityProperties lookOnAccessGroup() {
      return new AccessGroup.EntityProperties((Property) accessGroupId);
    }

    /**
     * Java runs instance field initialisers in textual order, so this array must stay below every
     * field it lists; placed above them it would capture nulls. It holds 33 properties: ten
     * scalar, eight references, thirteen child collections, then id and version. The six
     * references with a true last flag come after the collections.
     */
    private final Property [] ALL_PROPERTIES = new Property[] {
      status,usageApprovalRequired,businessObjectDataArea,creationDateTime,statusDateTime,usStatusCondition,timeZone,startDateTime,endDateTime,mostRecentTransactionDateTime,businessObjectId,usageSubscriptionTypeId,usageSubscriptionRelationships,characteristics,factorOverrides,identifiers,servicePoints,dynamicOptions,usageGroupSequences,usageSubscriptionRateClass,measuringComponentSets,measuringComponents,usageGroups,logs,contacts,statusReasonId,usMpId,serviceProviderId,divisionId,billCycleId,accessGroupId,id,
      version
    };
    /**
     * Lets another entity hold a many-to-one reference to a usage subscription; the constructor
     * forwards table, column, owner and the isInPK and isOptional flags unchanged to
     * ManyToOnePropertyValue.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscription> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both isEqualTo overloads delegate to privateEqualTo, one comparing with another reference
       * value and one with a concrete UsageSubscription_Id, and each yields a Condition rather
       * than a boolean.
       */
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(UsageSubscription_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returns the table name without the trailing spaces that the table literals elsewhere in
       * this file carry.
       */
      public String getReferencedTableName() {return "D1_US";}
    }
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }


      /**
       * The old value is built lazily on the first call from this property's own holder, names,
       * owner and flags, then cached, so repeated calls and wasChanged all use that same instance.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null)
           oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }

      /**
       * Produces a Condition instead of an immediate answer: the negation of this value equalling
       * the cached old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This property always reports itself as the new version and never as the old one; the old
       * side is the separate ReferencePropertyValue that getOldValue returns.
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
