package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for the CalculateItemConsumption page service. The final methods below route each list
 * callback by list name to a per-list hook. The hooks are empty or call the inherited private copy
 * helpers, so a subclass changes behaviour by overriding a hook, never a dispatcher.
 */
abstract class CalculateItemConsumptionService_Gen extends AbstractPageMaintenance {

  /**
   * Default values for the service CalculateItemConsumption.
   */
  public static interface DEFAULTS {

  } // DEFAULTS

  /**
   * Service Schema class encapsulating the element definitions.
   */
  static public interface STRUCTURE {
    /**
     * Single-valued fields of the service. Each constant's string is the key the element is read
     * and written with, so the string, not the Java name, must match the service schema.
     */
    static public interface HEADER {
      /**
       * Usage Simulation Id
       */
      public final static StringHeaderField US_ID = new StringHeaderField("US_ID");

      /**
       * Start Date/Time
       */
      public final static DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");

      /**
       * End Date/Time
       */
      public final static DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");

      /**
       * Usage Type
       */
      public final static LookupHeaderField<UsageTypeD2Lookup, UsageTypeD2Lookup> USAGE_TYPE_FLG = new LookupHeaderField<UsageTypeD2Lookup, UsageTypeD2Lookup>("USAGE_TYPE_FLG");

      /**
       * Device Type
       */
      public final static StringHeaderField DEVICE_TYPE_CD = new StringHeaderField("DEVICE_TYPE_CD");

      /**
       * DC Filter Algorithm
       */
      public final static StringHeaderField SP_DC_FLTR_ALG_CD = new StringHeaderField("SP_DC_FLTR_ALG_CD");

    }

    /**
     * Inner list class for elements in the list: ITEM_LIST
     */
    static public interface list_ITEM_LIST {
      /**
       * This name must equal the "ITEM_LIST" literal tested in every dispatcher below. Changing
       * one without the others sends the list to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("ITEM_LIST");

      /**
       * Device Id
       */
      public final static StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

      /**
       * UOM
       */
      public final static StringField D1_UOM_CD = new StringField("D1_UOM_CD");

      /**
       * Daily Service Quantity
       */
      public final static BigDecimalField DAILY_SERVICE_QUANTITY = new BigDecimalField("DAILY_SERVICE_QUANTITY");

      /**
       * Device Type
       */
      public final static StringField DEVICE_TYPE_CD = new StringField("DEVICE_TYPE_CD");

      /**
       * End Date/Time
       */
      public final static DateTimeField END_DTTM = new DateTimeField("END_DTTM");

      /**
       * End Date
       */
      public final static DateField END_DT_LOCAL = new DateField("END_DT_LOCAL");

      /**
       * Item Count
       */
      public final static BigIntegerField ITEM_COUNT = new BigIntegerField("ITEM_COUNT");

      /**
       * Override Quantity
       */
      public final static LookupField<OverrideQuantityLookup, OverrideQuantityLookup> OVRD_QTY_FLG = new LookupField<OverrideQuantityLookup, OverrideQuantityLookup>("OVRD_QTY_FLG");

      /**
       * Quantity
       */
      public final static BigDecimalField QUANTITY = new BigDecimalField("QUANTITY");

      /**
       * Start Date/Time
       */
      public final static DateTimeField START_DTTM = new DateTimeField("START_DTTM");

      /**
       * Start Date
       */
      public final static DateField START_DT_LOCAL = new DateField("START_DT_LOCAL");

      /**
       * Usage SP
       */
      public final static StringField USG_SP = new StringField("USG_SP");

    } // list_ITEM_LIST

    /**
     * Inner list class for elements in the list: DATE_QTY_LIST
     */
    static public interface list_DATE_QTY_LIST {
      /**
       * Must stay equal to the "DATE_QTY_LIST" literal in the dispatchers. Each row of this list
       * carries one string value.
       */
      public static final ServiceListConstant name = new ServiceListConstant("DATE_QTY_LIST");

      /**
       * Date/Quantity Value
       */
      public final static StringField DATE_QTY_VAL = new StringField("DATE_QTY_VAL");

    } // list_DATE_QTY_LIST

    /**
     * Inner list class for elements in the list: DATE_SQI_LIST
     */
    static public interface list_DATE_SQI_LIST {
      /**
       * Must stay equal to the "DATE_SQI_LIST" literal in the dispatchers. Like DATE_QTY_LIST,
       * each row holds a single string value.
       */
      public static final ServiceListConstant name = new ServiceListConstant("DATE_SQI_LIST");

      /**
       * Date/SQI Value
       */
      public final static StringField DATE_SQI_VAL = new StringField("DATE_SQI_VAL");

    } // list_DATE_SQI_LIST

  } // STRUCTURE

  /**
   * Dispatches the after-populate step of a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param targetElement Input/Output representation of a list element.
   * @param listName      name of the list containing the element.
   * @param sourceEntity  business object for this entity
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {

    // The literal is the receiver of equals, so a null list name falls through to invalidList
    // instead of throwing NullPointerException. Matching is exact and case-sensitive.
    if ("DATE_QTY_LIST".equals(listName)) {
      afterPopulateElement_DATE_QTY_LIST(targetElement, sourceEntity);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      afterPopulateElement_DATE_SQI_LIST(targetElement, sourceEntity);
    } else if ("ITEM_LIST".equals(listName)) {
      afterPopulateElement_ITEM_LIST(targetElement, sourceEntity);
    } else {
      // Any name other than the three lists of this service ends here, including null.
      invalidList(listName);
    }
  }

  /**
   * Dispatches the before-change step of a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param element        Input/Output representation of a list element.
   * @param listName       name of the list containing the element.
   * @param sourceDto      data transfer object class for this entity
   * @param originalEntity business object for this entity
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {

    // Same routing as afterPopulateElement. The changed DTO and the entity as it was before the
    // change are both handed to the hook as received.
    if ("DATE_QTY_LIST".equals(listName)) {
      beforeChangeElement_DATE_QTY_LIST(element, sourceDto, originalEntity);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      beforeChangeElement_DATE_SQI_LIST(element, sourceDto, originalEntity);
    } else if ("ITEM_LIST".equals(listName)) {
      beforeChangeElement_ITEM_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the before-add step of a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceElement Input/Output representation of a list element.
   * @param listName      name of the list containing the element.
   * @param newDto        data transfer object class for this entity being created.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

    // No entity exists yet at this step, so only the new DTO is passed to the hook.
    if ("DATE_QTY_LIST".equals(listName)) {
      beforeAddElement_DATE_QTY_LIST(sourceElement, newDto);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      beforeAddElement_DATE_SQI_LIST(sourceElement, newDto);
    } else if ("ITEM_LIST".equals(listName)) {
      beforeAddElement_ITEM_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Dispatches the after-change step of a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param element  Input/Output representation of a list element.
   * @param listName name of the list containing the element.
   * @param entity   business object for a child of the business object being updated
   */
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

    // Runs after the change is applied, so the hook gets the updated entity rather than a DTO.
    if ("DATE_QTY_LIST".equals(listName)) {
      afterChangeElement_DATE_QTY_LIST(element, entity);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      afterChangeElement_DATE_SQI_LIST(element, entity);
    } else if ("ITEM_LIST".equals(listName)) {
      afterChangeElement_ITEM_LIST(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the after-add step of a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceElement Input/Output representation of a list element.
   * @param listName      name of the list containing the element.
   * @param targetEntity  business object for the newly created child element.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

    // The hook gets the newly created child entity, which exists only after the add.
    if ("DATE_QTY_LIST".equals(listName)) {
      afterAddElement_DATE_QTY_LIST(sourceElement, targetEntity);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      afterAddElement_DATE_SQI_LIST(sourceElement, targetEntity);
    } else if ("ITEM_LIST".equals(listName)) {
      afterAddElement_ITEM_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the step before deleting a list element to the method of the list that contains it.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceElement Input/Output representation of a list element.
   * @param listName      name of the list containing the element.
   * @param targetId      id of the entity about to be deleted
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

    // Only the id of the entity about to be deleted is passed on, not the entity itself.
    if ("DATE_QTY_LIST".equals(listName)) {
      aboutToDeleteElement_DATE_QTY_LIST(sourceElement, targetId);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      aboutToDeleteElement_DATE_SQI_LIST(sourceElement, targetId);
    } else if ("ITEM_LIST".equals(listName)) {
      aboutToDeleteElement_ITEM_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the after-populate step of a list to the method of that list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param targetList       input/output structure
   * @param sourceList       list that has been populated on this business instantiation.
   * @param sourceListParent parent entity of the source list
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {

    // Here the list name is an explicit parameter and is not read from targetList.
    if ("DATE_QTY_LIST".equals(listName)) {
      afterPopulateList_DATE_QTY_LIST(targetList, sourceList, sourceListParent);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      afterPopulateList_DATE_SQI_LIST(targetList, sourceList, sourceListParent);
    } else if ("ITEM_LIST".equals(listName)) {
      afterPopulateList_ITEM_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }

  }

  /**
   * Dispatches the binding of a list query to the method of that list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param parentEntity      the entity corresponding to the list
   * @param query             the query that is about to be executed on behalf of this list
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

    // Each hook may bind values on the query before it runs. By default none of the three lists
    // binds anything.
    if ("DATE_QTY_LIST".equals(listName)) {
      bindListQuery_DATE_QTY_LIST(query, parentEntity);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      bindListQuery_DATE_SQI_LIST(query, parentEntity);
    } else if ("ITEM_LIST".equals(listName)) {
      bindListQuery_ITEM_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the copy of a list to the method of that list.
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

    // By default all three lists copy through privateCopyList. Routing still goes by name so that
    // one list's copy can be overridden on its own.
    if ("DATE_QTY_LIST".equals(listName)) {
      copyList_DATE_QTY_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      copyList_DATE_SQI_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("ITEM_LIST".equals(listName)) {
      copyList_ITEM_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Dispatches the copy of a list entity to the method of that list.
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

    // Each branch returns whatever the list's copy hook returns.
    if ("DATE_QTY_LIST".equals(listName)) {
      return copyEntity_DATE_QTY_LIST(original, newIdFields, newId, childDefinition);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      return copyEntity_DATE_SQI_LIST(original, newIdFields, newId, childDefinition);
    } else if ("ITEM_LIST".equals(listName)) {
      return copyEntity_ITEM_LIST(original, newIdFields, newId, childDefinition);
    } else {
      // Any name other than the three lists of this service, including null, is passed to
      // invalidList.
      invalidList(listName);
      // Required by the compiler after invalidList. A caller receives null only if invalidList
      // returns without throwing.
      return null;
    }
  }

  /**
   * No list of this service supports this step, so any list name is reported as invalid.
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {

    // No list of this service routes here, so every call is passed to invalidList whatever the
    // name.
    invalidList(listName);
  }

  /**
   * Dispatches the creation of a list to the method of that list.
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param itemList            the newly created list
   * @param sourceParentElement the parent element of the list
   * @param sourceParentEntity  the business object of the parent
   * @param elementDef          the child element definition
   * @param lastInfo            information about the current state of the list
   * 
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Unlike the other dispatchers, this one takes the name from the list itself, so the list must
    // already carry its schema name.
    String listName = itemList.getName();

    if ("DATE_QTY_LIST".equals(listName)) {
      createList_DATE_QTY_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      createList_DATE_SQI_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("ITEM_LIST".equals(listName)) {
      createList_ITEM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else {
      // A list whose own name is not one of the three ends here.
      invalidList(listName);
    }
  }

  /**
   * Dispatches the saving of a list to the method of that list.
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {

    // The saveList hooks are empty by default, so no list element is saved unless a subclass
    // overrides the hook for that list.
    if ("DATE_QTY_LIST".equals(listName)) {
      saveList_DATE_QTY_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("DATE_SQI_LIST".equals(listName)) {
      saveList_DATE_SQI_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("ITEM_LIST".equals(listName)) {
      saveList_ITEM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateList_DATE_QTY_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void copyList_DATE_QTY_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {

    // Default copy: the whole list goes from originalOwner to newOwner with the given parent id
    // fields.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateElement_DATE_QTY_LIST(DataElement targetElement,  BusinessEntity sourceEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeChangeElement_DATE_QTY_LIST(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeAddElement_DATE_QTY_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterChangeElement_DATE_QTY_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterAddElement_DATE_QTY_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected <E extends BusinessEntity> E copyEntity_DATE_QTY_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {

    // Unchecked cast. Under erasure it is not checked here, so an entity of the wrong type fails
    // only where the caller uses it as E.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void aboutToDeleteElement_DATE_QTY_LIST(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void bindListQuery_DATE_QTY_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Override this method if additional processing is needed when the list is created.
   *
   * <br>CalculateItemConsumptionService Generated method
   * 
   * @param itemList            list being created
   * @param sourceParentElement the parent element of the list
   * @param sourceParentEntity  the business object of the parent
   * @param elementDef          this is the definition of the list itself
   * @param lastInfo            information about the current state of the list
   * 
   */
  protected void createList_DATE_QTY_LIST(ItemList<DataElement> itemList,
        DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @deprecated use the variant that takes a {@link ListLastInfo}.
   */
  @Deprecated
  protected final void createList_DATE_QTY_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Default Virtual Business Method that saves the list; does nothing by default.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceParentElement - the parent element of the list
   * @param sourceParentEntity - the business object of the parent
   * @param childElementDef    - the child element definition applicable to this list
   * @param theList            - the list being processed
   * 
   */
  protected void saveList_DATE_QTY_LIST(DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
        ItemList<DataElement> theList) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateList_DATE_SQI_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void copyList_DATE_SQI_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {

    // Same default as DATE_QTY_LIST: the whole list is copied via privateCopyList.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateElement_DATE_SQI_LIST(DataElement targetElement,  BusinessEntity sourceEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeChangeElement_DATE_SQI_LIST(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeAddElement_DATE_SQI_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterChangeElement_DATE_SQI_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterAddElement_DATE_SQI_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected <E extends BusinessEntity> E copyEntity_DATE_SQI_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {

    // Unchecked cast as in copyEntity_DATE_QTY_LIST. A type mismatch surfaces only at the caller.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void aboutToDeleteElement_DATE_SQI_LIST(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void bindListQuery_DATE_SQI_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Override this method if additional processing is needed when the list is created.
   *
   * <br>CalculateItemConsumptionService Generated method
   * 
   * @param itemList            list being created
   * @param sourceParentElement the parent element of the list
   * @param sourceParentEntity  the business object of the parent
   * @param elementDef          this is the definition of the list itself
   * @param lastInfo            information about the current state of the list
   * 
   */
  protected void createList_DATE_SQI_LIST(ItemList<DataElement> itemList,
        DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @deprecated use the variant that takes a {@link ListLastInfo}.
   */
  @Deprecated
  protected final void createList_DATE_SQI_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Default Virtual Business Method that saves the list; does nothing by default.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceParentElement - the parent element of the list
   * @param sourceParentEntity - the business object of the parent
   * @param childElementDef    - the child element definition applicable to this list
   * @param theList            - the list being processed
   * 
   */
  protected void saveList_DATE_SQI_LIST(DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
        ItemList<DataElement> theList) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateList_ITEM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void copyList_ITEM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {

    // Same default copy as the other two lists. Override to copy ITEM_LIST rows selectively.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterPopulateElement_ITEM_LIST(DataElement targetElement,  BusinessEntity sourceEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeChangeElement_ITEM_LIST(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void beforeAddElement_ITEM_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterChangeElement_ITEM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void afterAddElement_ITEM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected <E extends BusinessEntity> E copyEntity_ITEM_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {

    // Unchecked cast as for the other lists. A type mismatch surfaces only at the caller.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  /**
   * Default Virtual Business Method for extra processing of a list element.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void aboutToDeleteElement_ITEM_LIST(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Default Virtual Business Method to customize the list.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   */
  protected void bindListQuery_ITEM_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Override this method if additional processing is needed when the list is created.
   *
   * <br>CalculateItemConsumptionService Generated method
   * 
   * @param itemList            list being created
   * @param sourceParentElement the parent element of the list
   * @param sourceParentEntity  the business object of the parent
   * @param elementDef          this is the definition of the list itself
   * @param lastInfo            information about the current state of the list
   * 
   */
  protected void createList_ITEM_LIST(ItemList<DataElement> itemList,
        DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @deprecated use the variant that takes a {@link ListLastInfo}.
   */
  @Deprecated
  protected final void createList_ITEM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Default Virtual Business Method that saves the list; does nothing by default.
   *
   * <br>CalculateItemConsumptionService Generated method
   *
   * @param sourceParentElement - the parent element of the list
   * @param sourceParentEntity - the business object of the parent
   * @param childElementDef    - the child element definition applicable to this list
   * @param theList            - the list being processed
   * 
   */
  protected void saveList_ITEM_LIST(DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
        ItemList<DataElement> theList) {
  }

}
