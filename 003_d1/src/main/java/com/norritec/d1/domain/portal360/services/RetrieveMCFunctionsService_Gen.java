/*
 * Declares the field constants of a page maintenance whose header holds MEASR_COMP_ID and
 * BUS_OBJ_OPT_FLG and whose single child list, MC_FUNCS, holds FUNC_NAME and FUNC_DESCR rows, and
 * routes each list-level callback of QueryPageMaintenance to a hook for that list. Each final
 * dispatcher except afterSaveList compares the incoming list name with "MC_FUNCS" and calls the
 * matching protected hook; every other name, null included, goes to invalidList. Subclasses change
 * behaviour by overriding the hooks. Most hooks are empty, while the two copy hooks delegate to
 * privateCopyList and privateCopyEntity.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract so that a concrete subclass overrides whichever MC_FUNCS hooks it needs; the
 * dispatchers are final, so a subclass cannot change how names are routed.
 */
abstract class RetrieveMCFunctionsService_Gen extends QueryPageMaintenance
{
  /**
   * Holds no constants.
   */
  public static interface DEFAULTS
  {
  }

  public static interface STRUCTURE
  {
    /**
     * Field constants for the page header; each wraps the exact element name given as its string
     * argument.
     */
    public static interface HEADER
    {
      public static final StringHeaderField MEASR_COMP_ID = new StringHeaderField(
        "MEASR_COMP_ID");
      /**
       * Typed by two lookup classes with the same simple name, one imported from the base API and
       * one from the d1 API, so the second has to be written fully qualified.
       */
      public static final LookupHeaderField<BusinessObjectOptionLookup, com.norritec.d1.api.lookup.BusinessObjectOptionLookup> BUS_OBJ_OPT_FLG = new LookupHeaderField<BusinessObjectOptionLookup, com.norritec.d1.api.lookup.BusinessObjectOptionLookup>(
        "BUS_OBJ_OPT_FLG");
    }
    public static interface list_MC_FUNCS
    {
      /**
       * The list's name constant; its string matches the literal every dispatcher compares
       * against, so renaming one without the other would send the list to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant(
        "MC_FUNCS");
      public static final StringField FUNC_DESCR = new StringField("FUNC_DESCR");
      public static final StringField FUNC_NAME = new StringField("FUNC_NAME");
    }
  }

  protected final void afterPopulateElement(DataElement targetElement,
    String listName, BusinessEntity sourceEntity)
  {
    // Calling equals on the literal means a null listName raises no exception here and goes to
    // invalidList instead.
    if ("MC_FUNCS".equals(listName))
      afterPopulateElement_MC_FUNCS(targetElement, sourceEntity);
    else
      invalidList(listName);
  }

  protected final void beforeChangeElement(DataElement element,
    String listName, DataTransferObject sourceDto,
    BusinessEntity originalEntity)
  {
    if ("MC_FUNCS".equals(listName))
      beforeChangeElement_MC_FUNCS(element, sourceDto, originalEntity);
    else
      invalidList(listName);
  }

  protected final void beforeAddElement(DataElement sourceElement,
    String listName, DataTransferObject newDto)
  {
    if ("MC_FUNCS".equals(listName))
      beforeAddElement_MC_FUNCS(sourceElement, newDto);
    else
      invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element,
    String listName, BusinessEntity entity)
  {
    if ("MC_FUNCS".equals(listName))
      afterChangeElement_MC_FUNCS(element, entity);
    else
      invalidList(listName);
  }

  protected final void afterAddElement(DataElement sourceElement,
    String listName, BusinessEntity targetEntity)
  {
    if ("MC_FUNCS".equals(listName))
      afterAddElement_MC_FUNCS(sourceElement, targetEntity);
    else
      invalidList(listName);
  }

  /**
   * Runs before a row is removed and passes only the target's EntityId to the hook, not a loaded
   * entity.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement,
    String listName, EntityId targetId)
  {
    if ("MC_FUNCS".equals(listName))
      aboutToDeleteElement_MC_FUNCS(sourceElement, targetId);
    else
      invalidList(listName);
  }

  protected final void afterPopulateList(String listName,
    ItemList<DataElement> targetList, SimpleEntityList sourceList,
    BusinessEntity sourceListParent)
  {
    if ("MC_FUNCS".equals(listName))
      afterPopulateList_MC_FUNCS(targetList, sourceList, sourceListParent);
    else
      invalidList(listName);
  }

  protected final void bindListQuery(String listName, BindableQuery query,
    BusinessEntity parentEntity)
  {
    if ("MC_FUNCS".equals(listName))
      bindListQuery_MC_FUNCS(query, parentEntity);
    else
      invalidList(listName);
  }

  protected final void copyList(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields,
    ListDefinition listDef, String listName)
  {
    if ("MC_FUNCS".equals(listName))
      copyList_MC_FUNCS(originalOwner, newOwner, parentIdFields, listDef);
    else
      invalidList(listName);
  }

  protected final <E extends BusinessEntity> E copyEntity(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition, String listName)
  {
    if ("MC_FUNCS".equals(listName))
      return copyEntity_MC_FUNCS(original, newIdFields, newId,
        childDefinition);

    // Reached for any name other than MC_FUNCS; the null return matters only if invalidList
    // returns normally.
    invalidList(listName);
    return null;
  }

  protected final void afterSaveList(String listName,
    ItemList<DataElement> sourceList, SimpleEntityList entityList,
    BusinessEntity parentEntity)
  {
    // No list name is checked here, so every call, MC_FUNCS included, goes to invalidList; there
    // is no after-save hook for MC_FUNCS.
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> itemList,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    // Unlike the other dispatchers, this one takes the list name from the item list itself rather
    // than from a parameter.
    String listName = itemList.getName();
    if ("MC_FUNCS".equals(listName))
      createList_MC_FUNCS(itemList, sourceParentElement, sourceParentEntity,
        elementDef, lastInfo);
    else
    {
      invalidList(listName);
    }
  }

  protected final void saveList(String listName,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    if ("MC_FUNCS".equals(listName))
      saveList_MC_FUNCS(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
    else
      invalidList(listName);
  }

  /**
   * Empty default; an override can adjust the MC_FUNCS rows after they have been populated from
   * the source entity list.
   */
  protected void afterPopulateList_MC_FUNCS(
    ItemList<DataElement> targetList, SimpleEntityList sourceList,
    BusinessEntity sourceListParent)
  {
  }

  protected void copyList_MC_FUNCS(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields,
    ListDefinition listDef)
  {
    // Default copying delegates to the base class; an override replaces this delegation entirely
    // unless it calls privateCopyList itself.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_MC_FUNCS(
    DataElement targetElement, BusinessEntity sourceEntity)
  {
  }

  protected void beforeChangeElement_MC_FUNCS(DataElement sourceElement,
    DataTransferObject changedDto, BusinessEntity originalEntity)
  {
  }

  protected void beforeAddElement_MC_FUNCS(DataElement sourceElement,
    DataTransferObject newDto)
  {
  }

  protected void afterChangeElement_MC_FUNCS(DataElement sourceElement,
    BusinessEntity targetEntity)
  {
  }

  protected void afterAddElement_MC_FUNCS(DataElement sourceElement,
    BusinessEntity targetEntity)
  {
  }

  protected <E extends BusinessEntity> E copyEntity_MC_FUNCS(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition)
  {
    // The base-class result is cast to E, the type parameter shared by original and newId, so
    // callers get back the type they passed in.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }
  protected void aboutToDeleteElement_MC_FUNCS(DataElement sourceElement,
    EntityId targetId)
  {
  }

  /**
   * Empty by default; an override can bind parameters of the MC_FUNCS list query from the parent
   * entity.
   */
  protected void bindListQuery_MC_FUNCS(BindableQuery query,
    BusinessEntity parentEntity)
  {
  }

  /**
   * createList dispatches to this five-argument form. The deprecated four-argument overload below
   * is final and empty, so it cannot be overridden and createList never calls it.
   */
  protected void createList_MC_FUNCS(ItemList<DataElement> itemList,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
  }

  /**
   * @deprecated
   */
  @Deprecated
  protected final void createList_MC_FUNCS(ItemList<DataElement> itemList,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition childElementDef)
  {
  }

  /**
   * saveList calls this with the whole MC_FUNCS item list; the default does nothing with it.
   */
  protected void saveList_MC_FUNCS(DataElement sourceParentElement,
    BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
    ItemList<DataElement> theList)
  {
  }
}
