/*
 * Declares the page-maintenance base for a read service. Its header holds a business object code,
 * an option type lookup, an option value and a return-status lookup, and its one child list,
 * RESULTS_LIST, carries BO_STATUS_CD strings. The subclass read method passes those four header
 * values to RetrieveBOStatusGivenOptionTypeAndValue and adds one RESULTS_LIST element for each
 * status code returned; when the routine returns null, the list stays empty. The final dispatchers
 * here route each list event and processing hook by matching the literal "RESULTS_LIST" to an
 * overridable per-list method, and they hand any other name to invalidList.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.ReturnStatusLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Warnings are suppressed for the raw EntityId taken by the delete hooks, since EntityId is
 * generic elsewhere in this class.
 */
@SuppressWarnings("rawtypes")
abstract class RetrieveBOStatusGivenOptionTypeAndValueService_Gen extends AbstractPageMaintenance
{

  /**
   * Declares no defaults, and nothing in this class reads it.
   */
  public interface DEFAULTS{
  }

  // Begin header node structure definition
  public interface STRUCTURE
  {
    interface HEADER{
      StringHeaderField BUS_OBJ_CD =
          new StringHeaderField("BUS_OBJ_CD");
      /**
       * The first type argument is the base API lookup imported above, and the second is the d1
       * API class. The subclass casts header.getLookup(BO_OPT_FLG.getName()) to the d1 type, so
       * any other value stored under this key fails that cast with ClassCastException.
       */
      LookupHeaderField<BusinessObjectStatusOptionTypeLookup, com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup> BO_OPT_FLG =
          new LookupHeaderField<>("BO_OPT_FLG");


      /**
       * A plain string that is passed to the routine unchanged, alongside the option type lookup.
       */
      StringHeaderField BO_OPT_VAL =
          new StringHeaderField("BO_OPT_VAL");
      /**
       * Both type arguments are the same d1 ReturnStatusLookup, and the subclass casts the header
       * lookup to it in the same way as for BO_OPT_FLG.
       */
      LookupHeaderField<ReturnStatusLookup, ReturnStatusLookup> D1_RETURN_STATUS_FLG =
              new LookupHeaderField<>("D1_RETURN_STATUS_FLG");
    }
    // End of header node structure

    // Begin inner list definitions
    /**
     * Bus Obj Status List Node
     */
    interface list_RESULTS_LIST{
      /**
       * The subclass creates the list under this name, and every dispatcher below tests the same
       * literal, so a rename must change all of them together.
       */
      ServiceListConstant name =
          new ServiceListConstant("RESULTS_LIST");
      /**
       * The column key the subclass fills with each status string the routine returns, one element
       * per string.
       */
      StringField BO_STATUS_CD =
          new StringField("BO_STATUS_CD");
    }
  }
  // End inner list definitions

  // Begin list node event method dispatchers
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
  {
    // Matches and returns early, so invalidList runs only for names other than "RESULTS_LIST".
    if ("RESULTS_LIST".equals(listName))
    {
      afterPopulateElement_RESULTS_LIST(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      beforeChangeElement_RESULTS_LIST(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      beforeAddElement_RESULTS_LIST(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      afterChangeElement_RESULTS_LIST(element, entity);
      return;
    }
    invalidList(listName);
  }

  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      afterAddElement_RESULTS_LIST(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      aboutToDeleteElement_RESULTS_LIST(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      afterPopulateList_RESULTS_LIST(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
  {
    // Lets the per-list hook bind parameters on the query that loads RESULTS_LIST rows for the
    // parent entity; the default hook binds nothing.
    if ("RESULTS_LIST".equals(listName))
    {
      bindListQuery_RESULTS_LIST(query, parentEntity);
      return;
    }
    invalidList(listName);
  }
  // End list node event method dispatchers

  // Begin list node processing handlers
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      copyList_RESULTS_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
  {
    if ("RESULTS_LIST".equals(listName))
      return copyEntity_RESULTS_LIST(original, newIdFields, newId, childDefinition);
    // If invalidList returns normally for an unknown name, the method falls through and returns
    // null.
    invalidList(listName);
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
  {
    // No list is routed here; every call, including one for "RESULTS_LIST", goes straight to
    // invalidList.
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    // The list name is read from the ItemList itself, so a list built without the RESULTS_LIST
    // name is treated as invalid.
    String listName = itemList.getName();
    if ("RESULTS_LIST".equals(listName))
    {
      createList_RESULTS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    if ("RESULTS_LIST".equals(listName))
    {
      saveList_RESULTS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }
  // End list node processing handlers

  // Begin list node method stubs
  protected void afterPopulateList_RESULTS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
  }
  /**
   * Passes the same arguments on to the base class's privateCopyList.
   */
  protected void copyList_RESULTS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  protected void afterPopulateElement_RESULTS_LIST(DataElement targetElement, BusinessEntity sourceEntity)
  {
  }
  protected void beforeChangeElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
  {
  }
  protected void beforeAddElement_RESULTS_LIST(DataElement sourceElement, DataTransferObject newDto)
  {
  }
  protected void afterChangeElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }
  protected void afterAddElement_RESULTS_LIST(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }
  /**
   * The cast to E is unchecked and relies on privateCopyEntity returning an entity of the same
   * type as original.
   */
  protected <E extends BusinessEntity> E copyEntity_RESULTS_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }
  protected void aboutToDeleteElement_RESULTS_LIST(DataElement sourceElement, EntityId targetId)
  {
  }
  protected void bindListQuery_RESULTS_LIST(BindableQuery query, BusinessEntity parentEntity)
  {
  }
  protected void createList_RESULTS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
  }
  /**
   * Final and empty; createList dispatches only to the five-argument overload, so overriding
   * behavior must go there.
   */
  @Deprecated
  protected final void createList_RESULTS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
  {
  }
  /**
   * Empty by default, so a save of RESULTS_LIST writes nothing unless a subclass overrides this
   * method.
   */
  protected void saveList_RESULTS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
  }
  // End list node method stubs
}
