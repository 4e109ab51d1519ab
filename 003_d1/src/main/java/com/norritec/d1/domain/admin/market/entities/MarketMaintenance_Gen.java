package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Generated partial class for MarketMaintenance service.
 * Contains methods that are used to inject custom code to business object services
 *
 */
abstract class MarketMaintenance_Gen extends EntityPageMaintenance<Market> {

  /**
   * Contains interfaces that define the structure of the service
   */
  public static interface STRUCTURE {

    /**
     * Contains the header fields in the service
     */
    public static interface HEADER {
      /**
       * Contains the field that identifies the Market
       */
      public static final StringHeaderField MKT_CD = new StringHeaderField(
      "MKT_CD");

    }

    /**
     * Contains the root level data fields in the service
     */
    /**
     * The field that identifies the Market
     */
    public static final StringRowField MKT_CD = new StringRowField(
        "MKT_CD");

    /**
     * Like every field here, this one is found by its exact string name, so the literal must match
     * the service definition.
     */
    public static final StringRowField DESCR100 = new StringRowField(
        "DESCR100");

    public static final StringRowField ACCESS_GRP_CD = new StringRowField(
        "ACCESS_GRP_CD");

    /**
     * Bo Data Area
     */
    public static final StringRowField BO_DATA_AREA = new StringRowField(
        "BO_DATA_AREA");

    /**
     * The field contains the optimistic lock column used to prevent 2 sessions from updating the same row
     */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField(
        "VERSION");

    /**
     * This field contains the name of the Business Object that relates to this service
     */
    public static final StringRowField BUS_OBJ_CD = new StringRowField(
        "BUS_OBJ_CD");

    /**
     * This interface contains the list constant for the 'Characteristics' list
     */
    public static interface list_CHARACTERISTICS {
      /**
       * This name must equal the literal that every dispatch method compares against. No code
       * links the two.
       */
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField(
          "SEQ_NUM");

      /**
       * Characteristic Value
       */
      public static final StringRowField CHAR_VAL = new StringRowField(
          "CHAR_VAL");

      /**
       * The Addition Characteristic Value field in the FK reference is the main table identifier field
       */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField(
          "CHAR_VAL_FK1");

      /**
       * The Addition Characteristic Value field in the FK reference is the ID value field in the FK reference table
       */
      public static final StringRowField CHAR_VAL_FK2 = new StringRowField(
          "CHAR_VAL_FK2");

      /**
       * The Addition Characteristic Value field in the FK reference is the first characteristic value field in the FK reference table
       */
      public static final StringRowField CHAR_VAL_FK3 = new StringRowField(
          "CHAR_VAL_FK3");

      /**
       * The Addition Characteristic Value field in the FK reference is the second characteristic value field in the FK reference table
       */
      public static final StringRowField CHAR_VAL_FK4 = new StringRowField(
          "CHAR_VAL_FK4");

      /**
       * The Addition Characteristic Value field in the FK reference is the third characteristic value field in the FK reference table
       */
      public static final StringRowField CHAR_VAL_FK5 = new StringRowField(
          "CHAR_VAL_FK5");

      /**
       * Ad Hoc Characteristic Value
       */
      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField(
          "ADHOC_CHAR_VAL");

      /**
       * Search Characteristic Value
       */
      public static final StringRowField SRCH_CHAR_VAL = new StringRowField(
          "SRCH_CHAR_VAL");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField(
          "CHAR_TYPE_CD");

      /**
       * Per-row optimistic lock for characteristics, kept apart from the root VERSION.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField(
          "VERSION");

      /**
       * This field is used to identify the owner market.
       */
      public static final StringRowField MKT_CD = new StringRowField(
          "MKT_CD");

    }

    /**
     * This interface contains the list constant for the 'Market Fallback Service Providers' list
     */
    public static interface list_MARKET_FALLBACK_SERVICE_PROVIDERS {
      /**
       * This name must equal the literal in the dispatch methods, or the list falls through to
       * invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("MARKET_FALLBACK_SERVICE_PROVIDERS");

      /**
       * The field in which the Fallback Service Provider is identified.
       */
      public static final StringRowField D1_SPR_CD = new StringRowField(
          "D1_SPR_CD");

      /**
       * The Effective Date field
       */
      public static final DateRowField START_DT = new DateRowField(
          "START_DT");

      /**
       * The End Date field
       */
      public static final DateRowField END_DT = new DateRowField(
          "END_DT");

      /**
       * Per-row optimistic lock for fallback providers, kept apart from the root VERSION.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField(
          "VERSION");

      /**
       * This field is used to identify the parent Market Relationship Type entity.
       */
      public static final StringRowField MKT_CD = new StringRowField(
          "MKT_CD");

      /**
       * This field is used to identify the parent Market Relationship Type entity.
       */
      public static final LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup>(
          "MKT_REL_TYPE_FLG");

    }

    /**
     * This interface contains the list constant for the 'Market Service Providers' list
     */
    public static interface list_MARKET_SERVICE_PROVIDERS {
      /**
       * This name must equal the literal in the dispatch methods, or the list falls through to
       * invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("MARKET_SERVICE_PROVIDERS");

      /**
       * The field in which the Service Provider is identified.
       */
      public static final StringRowField D1_SPR_CD = new StringRowField(
          "D1_SPR_CD");

      /**
       * The Effective Date field
       */
      public static final DateRowField START_DT = new DateRowField(
          "START_DT");

      /**
       * The End Date field
       */
      public static final DateRowField END_DT = new DateRowField(
          "END_DT");

      /**
       * Per-row optimistic lock for service providers, kept apart from the root VERSION.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField(
          "VERSION");

      /**
       * This field is used to identify the parent Market Relationship Type entity.
       */
      public static final StringRowField MKT_CD = new StringRowField(
          "MKT_CD");

      /**
       * This field is used to identify the parent Market Relationship Type entity.
       */
      public static final LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup>(
          "MKT_REL_TYPE_FLG");

    }

    /**
     * This interface contains the list constant for the 'Relationship Types' list
     */
    public static interface list_RELATIONSHIP_TYPES {
      /**
       * This name must equal the literal in the dispatch methods, or the list falls through to
       * invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("RELATIONSHIP_TYPES");

      /**
       * Values come from MarketRelationshipTypeLookup. Together with MKT_CD, this flag is the pair
       * the provider lists carry to name their parent relationship type.
       */
      public static final LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new LookupRowField<MarketRelationshipTypeLookup,MarketRelationshipTypeLookup>(
          "MKT_REL_TYPE_FLG");

      /**
       * Identifies the owner market of each relationship type row.
       */
      public static final StringRowField MKT_CD = new StringRowField(
          "MKT_CD");

      /**
       * Per-row optimistic lock for relationship types, kept apart from the root VERSION.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField(
          "VERSION");

    }

  }

  /**
   * Holds no defaults, and nothing in this class reads from it.
   */
  public static interface DEFAULTS {

  }

  /**
   * This method is overridden to inject custom code after reading the root data
   */
  protected final void afterReadRoot(final DataElement targetElement, final BusinessEntity sourceEntity) {
    // This final bridge only narrows the type, so custom code goes in the Market overload below.
    // The cast throws ClassCastException if another entity is passed.
    afterReadRoot(targetElement, (Market)sourceEntity);
  }

  /**
   * This method is overridden to inject custom code when changing the root data
   */
  protected final void beforeChangeRoot(final DataElement sourceElement, final DataTransferObject newDTO, final BusinessEntity originalEntity) {
    // Both casts assume the Market pair. A DTO or entity of another type throws ClassCastException
    // before custom code runs.
    beforeChangeRoot(sourceElement, (Market_DTO)newDTO, (Market)originalEntity);
  }

  /**
   * This method is overridden to inject custom code after changing the root data
   */
  protected final void afterChangeRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
    // This final bridge only narrows to Market. Override the typed overload instead.
    afterChangeRoot(sourceElement, (Market)targetEntity);
  }

  /**
   * This method is overridden to inject custom code before adding root object
   */
  protected final void beforeAddRoot(final DataElement sourceElement, final DataTransferObject newDTO) {
    // The new root arrives only as a DTO here, since no entity exists yet before the add.
    beforeAddRoot(sourceElement, (Market_DTO)newDTO);
  }

  /**
   * This method is overridden to inject custom code after adding root object
   */
  protected final void afterAddRoot(final DataElement sourceElement, final BusinessEntity newEntity) {
    // After the add, the hook receives the created Market entity rather than the DTO.
    afterAddRoot(sourceElement, (Market)newEntity);
  }

  /**
   * This method is overridden to inject custom code before deleting root object
   */
  protected final void aboutToDeleteRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
    // Unlike the list deletion hooks, the root deletion hook receives the entity itself, not only
    // its id.
    aboutToDeleteRoot(sourceElement, (Market)targetEntity);
  }

  /**
   * This method is overridden to inject custom code for specific cloning operations
   */
  @Override
  protected final Market copyEntityRoot(final Market original, final Map<String, Object> newIdFields, final EntityId<? super Market> newId, final DataElementDefinition childDefinition) {
    // newId is typed EntityId<? super Market>, so the cast to Market_Id throws ClassCastException
    // if any other id type is passed.
    return copyEntityRoot(original, newIdFields, (Market_Id)newId, childDefinition);
  }

  /**
   * This method is injected in the code in order to inject custom code after reading the root data
   */
  protected void afterReadRoot(final DataElement targetElement, final Market sourceMarket) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when changing the root data
   */
  protected void beforeChangeRoot(final DataElement sourceElement, final Market_DTO newDTO, final Market originalMarket) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after changing the root data
   */
  protected void afterChangeRoot(final DataElement sourceElement, final Market targetMarket) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before adding root object
   */
  protected void beforeAddRoot(final DataElement sourceElement, final Market_DTO newDTO) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after adding root object
   */
  protected void afterAddRoot(final DataElement sourceElement, final Market newMarket) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before deleting root object
   */
  protected void aboutToDeleteRoot(final DataElement sourceElement, final Market targetMarket) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when cloning
   */
  protected Market copyEntityRoot(final Market originalMarket, final Map<String, Object> newIdFields, final Market_Id newId, final DataElementDefinition childDefinition) {
    // The default clone copies through privateCopyEntity. An override that does not call it must
    // build the whole copy itself, and the result is still cast back to Market.
    return (Market) privateCopyEntity(originalMarket, newIdFields, newId, childDefinition);
  }

  /**
   * This method is overridden to inject custom code after populating a list element
   */
  protected final void afterPopulateElement(final DataElement targetElement, final String listName, final BusinessEntity sourceEntity) {
    // List names are compared case-sensitively against literals that must stay equal to the name
    // constants in STRUCTURE. Renaming only one side sends that list to invalidList. With the
    // literal first, a null name does not throw here; it reaches the final else.
    if("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      afterPopulateElement_MARKET_FALLBACK_SERVICE_PROVIDERS(targetElement, sourceEntity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      afterPopulateElement_MARKET_SERVICE_PROVIDERS(targetElement, sourceEntity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      afterPopulateElement_RELATIONSHIP_TYPES(targetElement, sourceEntity);
    } else {
      // Any name other than the four lists above, including null, is handed to invalidList.
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code before changing a list element
   */
  protected final void beforeChangeElement(final DataElement element, final String listName, final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
    // The change hook receives both the new DTO and the original entity, so custom code can
    // compare old and new values before the change.
    if("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      beforeChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(element, sourceDto, originalEntity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      beforeChangeElement_MARKET_SERVICE_PROVIDERS(element, sourceDto, originalEntity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      beforeChangeElement_RELATIONSHIP_TYPES(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code before adding a list element
   */
  protected final void beforeAddElement(final DataElement sourceElement, final String listName, final DataTransferObject newDto) {
    // The add hook sees only the DTO, because no list entity exists yet at this point.
    if("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      beforeAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, newDto);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      beforeAddElement_MARKET_SERVICE_PROVIDERS(sourceElement, newDto);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      beforeAddElement_RELATIONSHIP_TYPES(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code after changing a list element
   */
  protected final void afterChangeElement(final DataElement element, final String listName, final BusinessEntity entity) {
    if("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      afterChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(element, entity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      afterChangeElement_MARKET_SERVICE_PROVIDERS(element, entity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      afterChangeElement_RELATIONSHIP_TYPES(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code after adding a list element
   */
  protected final void afterAddElement(final DataElement sourceElement, final String listName, final BusinessEntity targetEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      afterAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, targetEntity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      afterAddElement_MARKET_SERVICE_PROVIDERS(sourceElement, targetEntity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      afterAddElement_RELATIONSHIP_TYPES(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code before deleting a list element
   */
  protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName, final EntityId targetId) {
    if("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      aboutToDeleteElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, targetId);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      aboutToDeleteElement_MARKET_SERVICE_PROVIDERS(sourceElement, targetId);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      aboutToDeleteElement_RELATIONSHIP_TYPES(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code after populating the list
   */
  protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    // This runs once per list after all of its elements are populated, unlike
    // afterPopulateElement, which runs per element.
    if("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      afterPopulateList_MARKET_FALLBACK_SERVICE_PROVIDERS(targetList, sourceList, sourceListParent);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      afterPopulateList_MARKET_SERVICE_PROVIDERS(targetList, sourceList, sourceListParent);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      afterPopulateList_RELATIONSHIP_TYPES(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code when reading a list
   */
  protected final void bindListQuery(final String listName, final BindableQuery query, final BusinessEntity parentEntity) {
    if("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      bindListQuery_MARKET_FALLBACK_SERVICE_PROVIDERS(query, parentEntity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      bindListQuery_MARKET_SERVICE_PROVIDERS(query, parentEntity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      bindListQuery_RELATIONSHIP_TYPES(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code when cloning a list
   */
  protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
    // Each list is copied through its own branch, so the provider lists are cloned with
    // relationship types as owners.
    if("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      copyList_MARKET_FALLBACK_SERVICE_PROVIDERS(originalOwner, newOwner, parentIdFields, listDef);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      copyList_MARKET_SERVICE_PROVIDERS(originalOwner, newOwner, parentIdFields, listDef);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      copyList_RELATIONSHIP_TYPES(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * This method is overridden to inject custom code for specific cloning operations in the list
   */
  protected final <E extends BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
    // Each branch returns, so the tests need no else. The literal is on the left, so a null list
    // name matches nothing and falls through to invalidList.
    if("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      return copyEntity_MARKET_FALLBACK_SERVICE_PROVIDERS(original, newIdFields, newId, childDefinition);
    }
    if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      return copyEntity_MARKET_SERVICE_PROVIDERS(original, newIdFields, newId, childDefinition);
    }
    if("RELATIONSHIP_TYPES".equals(listName)) {
      return copyEntity_RELATIONSHIP_TYPES(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    // This return is reached only when invalidList comes back without throwing. A caller then
    // receives null, so an unrecognised list name yields no copy.
    return null;
  }

  /**
   * This method is overridden to inject custom code after saving a list
   */
  protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
    // This runs after a list is saved and receives both the incoming items and the saved entity
    // list.
    if("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    } else if("MARKET_FALLBACK_SERVICE_PROVIDERS".equals(listName)) {
      afterSaveList_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceList, entityList, parentEntity);
    } else if("MARKET_SERVICE_PROVIDERS".equals(listName)) {
      afterSaveList_MARKET_SERVICE_PROVIDERS(sourceList, entityList, parentEntity);
    } else if("RELATIONSHIP_TYPES".equals(listName)) {
      afterSaveList_RELATIONSHIP_TYPES(sourceList, entityList, parentEntity);
    } else {
       invalidList(listName);
    }
  }

  /**
   * No list of this service is created here; any list name is rejected
   */
  protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    // The name is read only to pass it on. A null itemList throws NullPointerException here,
    // before invalidList is reached.
    final String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * No list of this service is saved here; any list name is rejected
   */
  protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
    // Unlike createList, the name arrives directly, so even a null name reaches invalidList
    // unchanged.
    invalidList(listName);
  }


  /**
   * Private bridges like this narrow the framework's raw types to the generated Market types
   * before calling the overridable hook. The casts throw ClassCastException on any other list or
   * parent.
   */
  private void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    afterPopulateList_CHARACTERISTICS(targetList, (MarketCharacteristics) sourceList, (Market) sourceListParent);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList, final MarketCharacteristics characteristics, final Market sourceMarket) {
    // Custom Code Here
  }


  private void copyList_CHARACTERISTICS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    copyList_CHARACTERISTICS((Market) originalOwner, (Market) newOwner, parentIdFields, listDef);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void copyList_CHARACTERISTICS(final Market originalOwner, final Market newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // This is the default list clone. An override that skips privateCopyList leaves the new owner
    // without copies of these rows.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  /**
   * Element bridges for CHARACTERISTICS expect MarketCharacteristic rows and
   * MarketCharacteristic_DTO values.
   */
  private void afterPopulateElement_CHARACTERISTICS(final DataElement targetElement, final BusinessEntity sourceEntity) {
    afterPopulateElement_CHARACTERISTICS(targetElement, (MarketCharacteristic) sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement, (MarketCharacteristic_DTO) changedDto, (MarketCharacteristic) originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (MarketCharacteristic_DTO) newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (MarketCharacteristic) targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (MarketCharacteristic) targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
    // The inner casts throw ClassCastException at once if original or newId is not of the
    // characteristic types. The outer cast to E is unchecked because of erasure, so a mismatched E
    // fails only where the caller uses the result.
    return (E) copyEntity_CHARACTERISTICS((MarketCharacteristic) original, newIdFields, (MarketCharacteristic_Id) newId, childDefinition);
  }

  /**
   * This method is injected in the code in order to inject custom code after populating a list element
   */
  protected void afterPopulateElement_CHARACTERISTICS(final DataElement targetDataElement, final MarketCharacteristic sourceMarketCharacteristic) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before changing a list element
   */
  protected void beforeChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final MarketCharacteristic_DTO changedDTO, final MarketCharacteristic originalMarketCharacteristic) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before adding a list element
   */
  protected void beforeAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final MarketCharacteristic_DTO newMarketCharacteristicDTO) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after changing a list element
   */
  protected void afterChangeElement_CHARACTERISTICS(final DataElement sourceDataElement, final MarketCharacteristic targetMarketCharacteristic) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after adding a list element
   */
  protected void afterAddElement_CHARACTERISTICS(final DataElement sourceDataElement, final MarketCharacteristic targetMarketCharacteristic) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when cloning
   */
  protected MarketCharacteristic copyEntity_CHARACTERISTICS(final MarketCharacteristic originalMarketCharacteristic, final Map<String, Object> newIdFields, final MarketCharacteristic_Id newId, final DataElementDefinition childDefinition) {
    // The default element clone. An override that returns a different object changes what is
    // stored as the copied characteristic.
    return (MarketCharacteristic) privateCopyEntity(originalMarketCharacteristic, newIdFields, newId, childDefinition);
  }

  /**
   * List deletion hooks receive only the id, so custom code sees the key of the row being removed,
   * not its entity.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketCharacteristic_Id) targetId);
  }

  /**
   * This method is injected in the code in order to inject custom code before deleting a list element
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final MarketCharacteristic_Id targetMarketCharacteristicId) {
    // Custom Code Here
  }


  /**
   * Custom code may add binds to the query that reads this list. The default adds none.
   */
  private void bindListQuery_CHARACTERISTICS(final BindableQuery query, final BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (Market) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code when reading a list
   */
  protected void bindListQuery_CHARACTERISTICS(final BindableQuery query, final Market parentMarket) {
    // Custom Code Here
  }


  /**
   * The saved list and its parent are cast to MarketCharacteristics and Market after the save has
   * run.
   */
  private void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList, (MarketCharacteristics) entityList, (Market) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code after saving the list
   */
  protected void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList, final MarketCharacteristics characteristics, final Market parentMarket) {
    // Custom Code Here
  }


  private void afterPopulateList_MARKET_FALLBACK_SERVICE_PROVIDERS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    // Fallback providers belong to a relationship type, not to the market, so the parent is cast
    // to MarketRelationshipType. Passing a Market here throws ClassCastException.
    afterPopulateList_MARKET_FALLBACK_SERVICE_PROVIDERS(targetList, (MarketRelationshipTypeMarketFallbackServiceProviders) sourceList, (MarketRelationshipType) sourceListParent);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void afterPopulateList_MARKET_FALLBACK_SERVICE_PROVIDERS(final ItemList<DataElement> targetList, final MarketRelationshipTypeMarketFallbackServiceProviders marketFallbackServiceProviders, final MarketRelationshipType sourceMarketRelationshipType) {
    // Custom Code Here
  }


  private void copyList_MARKET_FALLBACK_SERVICE_PROVIDERS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // Both owners must be relationship types. To clone this list, pass the source and new
    // relationship type, not their market.
    copyList_MARKET_FALLBACK_SERVICE_PROVIDERS((MarketRelationshipType) originalOwner, (MarketRelationshipType) newOwner, parentIdFields, listDef);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void copyList_MARKET_FALLBACK_SERVICE_PROVIDERS(final MarketRelationshipType originalOwner, final MarketRelationshipType newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // An override that skips privateCopyList leaves the new relationship type without copies of
    // its fallback providers.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  private void afterPopulateElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement targetElement, final BusinessEntity sourceEntity) {
    afterPopulateElement_MARKET_FALLBACK_SERVICE_PROVIDERS(targetElement, (MarketFallbackServiceProvider) sourceEntity);
  }

  private void beforeChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    beforeChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, (MarketFallbackServiceProvider_DTO) changedDto, (MarketFallbackServiceProvider) originalEntity);
  }

  private void beforeAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final DataTransferObject newDto) {
    beforeAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, (MarketFallbackServiceProvider_DTO) newDto);
  }

  private void afterChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, (MarketFallbackServiceProvider) targetEntity);
  }

  private void afterAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, (MarketFallbackServiceProvider) targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_MARKET_FALLBACK_SERVICE_PROVIDERS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
    // As for characteristics, the cast to E is unchecked. Only the inner casts to the fallback
    // provider types are checked here.
    return (E) copyEntity_MARKET_FALLBACK_SERVICE_PROVIDERS((MarketFallbackServiceProvider) original, newIdFields, (MarketFallbackServiceProvider_Id) newId, childDefinition);
  }

  /**
   * This method is injected in the code in order to inject custom code after populating a list element
   */
  protected void afterPopulateElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement targetDataElement, final MarketFallbackServiceProvider sourceMarketFallbackServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before changing a list element
   */
  protected void beforeChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketFallbackServiceProvider_DTO changedDTO, final MarketFallbackServiceProvider originalMarketFallbackServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before adding a list element
   */
  protected void beforeAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketFallbackServiceProvider_DTO newMarketFallbackServiceProviderDTO) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after changing a list element
   */
  protected void afterChangeElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketFallbackServiceProvider targetMarketFallbackServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after adding a list element
   */
  protected void afterAddElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketFallbackServiceProvider targetMarketFallbackServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when cloning
   */
  protected MarketFallbackServiceProvider copyEntity_MARKET_FALLBACK_SERVICE_PROVIDERS(final MarketFallbackServiceProvider originalMarketFallbackServiceProvider, final Map<String, Object> newIdFields, final MarketFallbackServiceProvider_Id newId, final DataElementDefinition childDefinition) {
    // The default element clone for a fallback provider. The result is cast back to
    // MarketFallbackServiceProvider.
    return (MarketFallbackServiceProvider) privateCopyEntity(originalMarketFallbackServiceProvider, newIdFields, newId, childDefinition);
  }

  /**
   * Only the fallback provider id is passed on. The cast throws ClassCastException for any other
   * id type.
   */
  private void aboutToDeleteElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final EntityId targetId) {
    aboutToDeleteElement_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceElement, (MarketFallbackServiceProvider_Id) targetId);
  }

  /**
   * This method is injected in the code in order to inject custom code before deleting a list element
   */
  protected void aboutToDeleteElement_MARKET_FALLBACK_SERVICE_PROVIDERS(final DataElement sourceElement, final MarketFallbackServiceProvider_Id targetMarketFallbackServiceProviderId) {
    // Custom Code Here
  }


  private void bindListQuery_MARKET_FALLBACK_SERVICE_PROVIDERS(final BindableQuery query, final BusinessEntity parentEntity) {
    // The parent of this query is the relationship type whose fallback providers are read, not the
    // market.
    bindListQuery_MARKET_FALLBACK_SERVICE_PROVIDERS(query, (MarketRelationshipType) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code when reading a list
   */
  protected void bindListQuery_MARKET_FALLBACK_SERVICE_PROVIDERS(final BindableQuery query, final MarketRelationshipType parentMarketRelationshipType) {
    // Custom Code Here
  }


  private void afterSaveList_MARKET_FALLBACK_SERVICE_PROVIDERS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
    // The list and its parent are cast to the relationship-type forms. A Market parent throws
    // ClassCastException before custom code runs.
    afterSaveList_MARKET_FALLBACK_SERVICE_PROVIDERS(sourceList, (MarketRelationshipTypeMarketFallbackServiceProviders) entityList, (MarketRelationshipType) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code after saving the list
   */
  protected void afterSaveList_MARKET_FALLBACK_SERVICE_PROVIDERS(final ItemList<DataElement> sourceList, final MarketRelationshipTypeMarketFallbackServiceProviders marketFallbackServiceProviders, final MarketRelationshipType parentMarketRelationshipType) {
    // Custom Code Here
  }


  private void afterPopulateList_MARKET_SERVICE_PROVIDERS(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    // Service providers are also owned by a relationship type, so the parent cast is to
    // MarketRelationshipType, not Market.
    afterPopulateList_MARKET_SERVICE_PROVIDERS(targetList, (MarketRelationshipTypeMarketServiceProviders) sourceList, (MarketRelationshipType) sourceListParent);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void afterPopulateList_MARKET_SERVICE_PROVIDERS(final ItemList<DataElement> targetList, final MarketRelationshipTypeMarketServiceProviders marketServiceProviders, final MarketRelationshipType sourceMarketRelationshipType) {
    // Custom Code Here
  }


  private void copyList_MARKET_SERVICE_PROVIDERS(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // Both owners must be relationship types, as for the fallback provider list.
    copyList_MARKET_SERVICE_PROVIDERS((MarketRelationshipType) originalOwner, (MarketRelationshipType) newOwner, parentIdFields, listDef);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void copyList_MARKET_SERVICE_PROVIDERS(final MarketRelationshipType originalOwner, final MarketRelationshipType newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // An override that skips privateCopyList leaves the new relationship type without copies of
    // its service providers.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  private void afterPopulateElement_MARKET_SERVICE_PROVIDERS(final DataElement targetElement, final BusinessEntity sourceEntity) {
    afterPopulateElement_MARKET_SERVICE_PROVIDERS(targetElement, (MarketServiceProvider) sourceEntity);
  }

  private void beforeChangeElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    beforeChangeElement_MARKET_SERVICE_PROVIDERS(sourceElement, (MarketServiceProvider_DTO) changedDto, (MarketServiceProvider) originalEntity);
  }

  private void beforeAddElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final DataTransferObject newDto) {
    beforeAddElement_MARKET_SERVICE_PROVIDERS(sourceElement, (MarketServiceProvider_DTO) newDto);
  }

  private void afterChangeElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterChangeElement_MARKET_SERVICE_PROVIDERS(sourceElement, (MarketServiceProvider) targetEntity);
  }

  private void afterAddElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterAddElement_MARKET_SERVICE_PROVIDERS(sourceElement, (MarketServiceProvider) targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_MARKET_SERVICE_PROVIDERS(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
    // As for characteristics, the cast to E is unchecked. Only the inner casts to the service
    // provider types are checked here.
    return (E) copyEntity_MARKET_SERVICE_PROVIDERS((MarketServiceProvider) original, newIdFields, (MarketServiceProvider_Id) newId, childDefinition);
  }

  /**
   * This method is injected in the code in order to inject custom code after populating a list element
   */
  protected void afterPopulateElement_MARKET_SERVICE_PROVIDERS(final DataElement targetDataElement, final MarketServiceProvider sourceMarketServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before changing a list element
   */
  protected void beforeChangeElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketServiceProvider_DTO changedDTO, final MarketServiceProvider originalMarketServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before adding a list element
   */
  protected void beforeAddElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketServiceProvider_DTO newMarketServiceProviderDTO) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after changing a list element
   */
  protected void afterChangeElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketServiceProvider targetMarketServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after adding a list element
   */
  protected void afterAddElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceDataElement, final MarketServiceProvider targetMarketServiceProvider) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when cloning
   */
  protected MarketServiceProvider copyEntity_MARKET_SERVICE_PROVIDERS(final MarketServiceProvider originalMarketServiceProvider, final Map<String, Object> newIdFields, final MarketServiceProvider_Id newId, final DataElementDefinition childDefinition) {
    // The default element clone for a service provider. The result is cast back to
    // MarketServiceProvider.
    return (MarketServiceProvider) privateCopyEntity(originalMarketServiceProvider, newIdFields, newId, childDefinition);
  }

  /**
   * Only the service provider id is passed on. The cast throws ClassCastException for any other id
   * type.
   */
  private void aboutToDeleteElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final EntityId targetId) {
    aboutToDeleteElement_MARKET_SERVICE_PROVIDERS(sourceElement, (MarketServiceProvider_Id) targetId);
  }

  /**
   * This method is injected in the code in order to inject custom code before deleting a list element
   */
  protected void aboutToDeleteElement_MARKET_SERVICE_PROVIDERS(final DataElement sourceElement, final MarketServiceProvider_Id targetMarketServiceProviderId) {
    // Custom Code Here
  }


  private void bindListQuery_MARKET_SERVICE_PROVIDERS(final BindableQuery query, final BusinessEntity parentEntity) {
    // The parent of this query is the relationship type whose service providers are read.
    bindListQuery_MARKET_SERVICE_PROVIDERS(query, (MarketRelationshipType) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code when reading a list
   */
  protected void bindListQuery_MARKET_SERVICE_PROVIDERS(final BindableQuery query, final MarketRelationshipType parentMarketRelationshipType) {
    // Custom Code Here
  }


  private void afterSaveList_MARKET_SERVICE_PROVIDERS(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
    // The list and its parent are cast to the relationship-type forms. A Market parent throws
    // ClassCastException.
    afterSaveList_MARKET_SERVICE_PROVIDERS(sourceList, (MarketRelationshipTypeMarketServiceProviders) entityList, (MarketRelationshipType) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code after saving the list
   */
  protected void afterSaveList_MARKET_SERVICE_PROVIDERS(final ItemList<DataElement> sourceList, final MarketRelationshipTypeMarketServiceProviders marketServiceProviders, final MarketRelationshipType parentMarketRelationshipType) {
    // Custom Code Here
  }


  /**
   * Relationship types belong directly to the market, so here the parent cast is to Market, unlike
   * the two provider lists.
   */
  private void afterPopulateList_RELATIONSHIP_TYPES(final ItemList<DataElement> targetList, final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    afterPopulateList_RELATIONSHIP_TYPES(targetList, (MarketRelationshipTypes) sourceList, (Market) sourceListParent);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void afterPopulateList_RELATIONSHIP_TYPES(final ItemList<DataElement> targetList, final MarketRelationshipTypes relationshipTypes, final Market sourceMarket) {
    // Custom Code Here
  }


  private void copyList_RELATIONSHIP_TYPES(final BusinessEntity originalOwner, final BusinessEntity newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    copyList_RELATIONSHIP_TYPES((Market) originalOwner, (Market) newOwner, parentIdFields, listDef);
  }

  /**
   * This method is injected in the code in order to inject custom code for the given list
   */
  protected void copyList_RELATIONSHIP_TYPES(final Market originalOwner, final Market newOwner, final Map<String, Object> parentIdFields, final ListDefinition listDef) {
    // An override that skips privateCopyList leaves the new market without copies of its
    // relationship types. The provider lists under them are copied through their own copyList
    // branches.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }


  private void afterPopulateElement_RELATIONSHIP_TYPES(final DataElement targetElement, final BusinessEntity sourceEntity) {
    afterPopulateElement_RELATIONSHIP_TYPES(targetElement, (MarketRelationshipType) sourceEntity);
  }

  private void beforeChangeElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    beforeChangeElement_RELATIONSHIP_TYPES(sourceElement, (MarketRelationshipType_DTO) changedDto, (MarketRelationshipType) originalEntity);
  }

  private void beforeAddElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final DataTransferObject newDto) {
    beforeAddElement_RELATIONSHIP_TYPES(sourceElement, (MarketRelationshipType_DTO) newDto);
  }

  private void afterChangeElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterChangeElement_RELATIONSHIP_TYPES(sourceElement, (MarketRelationshipType) targetEntity);
  }

  private void afterAddElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final BusinessEntity targetEntity) {
    afterAddElement_RELATIONSHIP_TYPES(sourceElement, (MarketRelationshipType) targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_RELATIONSHIP_TYPES(final E original, final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
    // As for characteristics, the cast to E is unchecked. Only the inner casts to the relationship
    // type classes are checked here.
    return (E) copyEntity_RELATIONSHIP_TYPES((MarketRelationshipType) original, newIdFields, (MarketRelationshipType_Id) newId, childDefinition);
  }

  /**
   * This method is injected in the code in order to inject custom code after populating a list element
   */
  protected void afterPopulateElement_RELATIONSHIP_TYPES(final DataElement targetDataElement, final MarketRelationshipType sourceMarketRelationshipType) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before changing a list element
   */
  protected void beforeChangeElement_RELATIONSHIP_TYPES(final DataElement sourceDataElement, final MarketRelationshipType_DTO changedDTO, final MarketRelationshipType originalMarketRelationshipType) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code before adding a list element
   */
  protected void beforeAddElement_RELATIONSHIP_TYPES(final DataElement sourceDataElement, final MarketRelationshipType_DTO newMarketRelationshipTypeDTO) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after changing a list element
   */
  protected void afterChangeElement_RELATIONSHIP_TYPES(final DataElement sourceDataElement, final MarketRelationshipType targetMarketRelationshipType) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code after adding a list element
   */
  protected void afterAddElement_RELATIONSHIP_TYPES(final DataElement sourceDataElement, final MarketRelationshipType targetMarketRelationshipType) {
    // Custom Code Here
  }

  /**
   * This method is injected in the code in order to inject custom code when cloning
   */
  protected MarketRelationshipType copyEntity_RELATIONSHIP_TYPES(final MarketRelationshipType originalMarketRelationshipType, final Map<String, Object> newIdFields, final MarketRelationshipType_Id newId, final DataElementDefinition childDefinition) {
    // The default element clone for a relationship type. The result is cast back to
    // MarketRelationshipType.
    return (MarketRelationshipType) privateCopyEntity(originalMarketRelationshipType, newIdFields, newId, childDefinition);
  }

  /**
   * Only the relationship type id is passed on. The cast throws ClassCastException for any other
   * id type.
   */
  private void aboutToDeleteElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final EntityId targetId) {
    aboutToDeleteElement_RELATIONSHIP_TYPES(sourceElement, (MarketRelationshipType_Id) targetId);
  }

  /**
   * This method is injected in the code in order to inject custom code before deleting a list element
   */
  protected void aboutToDeleteElement_RELATIONSHIP_TYPES(final DataElement sourceElement, final MarketRelationshipType_Id targetMarketRelationshipTypeId) {
    // Custom Code Here
  }


  /**
   * The parent here is the Market whose relationship types are read. The default adds no binds.
   */
  private void bindListQuery_RELATIONSHIP_TYPES(final BindableQuery query, final BusinessEntity parentEntity) {
    bindListQuery_RELATIONSHIP_TYPES(query, (Market) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code when reading a list
   */
  protected void bindListQuery_RELATIONSHIP_TYPES(final BindableQuery query, final Market parentMarket) {
    // Custom Code Here
  }


  /**
   * The saved list and its parent are cast to MarketRelationshipTypes and Market.
   */
  private void afterSaveList_RELATIONSHIP_TYPES(final ItemList<DataElement> sourceList, final SimpleEntityList entityList, final BusinessEntity parentEntity) {
    afterSaveList_RELATIONSHIP_TYPES(sourceList, (MarketRelationshipTypes) entityList, (Market) parentEntity);
  }

  /**
   * This method is injected in the code in order to inject custom code after saving the list
   */
  protected void afterSaveList_RELATIONSHIP_TYPES(final ItemList<DataElement> sourceList, final MarketRelationshipTypes relationshipTypes, final Market parentMarket) {
    // Custom Code Here
  }


}
