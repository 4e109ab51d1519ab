/*
 * Declares the page-maintenance base for a service with two header fields, a business object code
 * and a state-condition lookup, and one child list, BO_STATUSES, whose rows hold a status code
 * string. Each list event and list processing hook is a final method that compares the list name
 * with the literal "BO_STATUSES" and forwards to an overridable method with the _BO_STATUSES
 * suffix. Any other name goes to invalidList. A subclass changes behavior only by overriding those
 * per-list methods. Most of them are empty, and the two copy methods delegate to privateCopyList
 * and privateCopyEntity.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.StateConditionLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Raw-type warnings are suppressed because the delete hooks take EntityId without a type argument,
 * although EntityId is generic elsewhere in this class.
 */
@SuppressWarnings("rawtypes")
abstract class RetrieveBOStatusByStateConditionService_Gen extends AbstractPageMaintenance
{

  /**
   * Declares no defaults, and nothing in this class reads it.
   */
  public interface DEFAULTS{
  }

  /**
   * These constants name the header fields and list columns by the string keys under which values
   * are stored, so subclasses read and write through them instead of bare strings.
   */
  public interface STRUCTURE
  {
    interface HEADER{
      /**
       * Header key BUS_OBJ_CD, which carries a plain string value.
       */
      StringHeaderField BUS_OBJ_CD =
          new StringHeaderField("BUS_OBJ_CD");

      /**
       * The two type arguments are different classes: the first is the base API
       * StateConditionLookup imported above, and the second is the d1 API class written out in
       * full, so any code reading this header must cast to the right one.
       */
      LookupHeaderField<StateConditionLookup, com.norritec.d1.api.lookup.StateConditionLookup> F1_STATE_CONDITION_FLG =
          new LookupHeaderField<>("F1_STATE_CONDITION_FLG");
    }

    interface list_BO_STATUSES{
      /**
       * This string must stay identical to the literal tested in every dispatcher below; if only
       * one of them is renamed, every event for the list falls through to invalidList.
       */
      ServiceListConstant name =
          new ServiceListConstant("BO_STATUSES");

      StringField BO_STATUS_CD =
          new StringField("BO_STATUS_CD");
    }
  }

  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
  {
    // For listName "BO_STATUSES" the event is forwarded and the early return skips invalidList; a
    // name such as "OTHER" reaches invalidList instead.
    if ("BO_STATUSES".equals(listName))
    {
      afterPopulateElement_BO_STATUSES(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
  {
    if ("BO_STATUSES".equals(listName))
    {
      beforeChangeElement_BO_STATUSES(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
  {
    if ("BO_STATUSES".equals(listName))
    {
      beforeAddElement_BO_STATUSES(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
  {
    if ("BO_STATUSES".equals(listName))
    {
      afterChangeElement_BO_STATUSES(element, entity);
      return;
    }
    invalidList(listName);
  }

  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
  {
    if ("BO_STATUSES".equals(listName))
    {
      afterAddElement_BO_STATUSES(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
  {
    if ("BO_STATUSES".equals(listName))
    {
      aboutToDeleteElement_BO_STATUSES(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    if ("BO_STATUSES".equals(listName))
    {
      afterPopulateList_BO_STATUSES(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Lets the per-list hook bind parameters on the query used to load BO_STATUSES rows for the
   * given parent entity.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
  {
    if ("BO_STATUSES".equals(listName))
    {
      bindListQuery_BO_STATUSES(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
  {
    if ("BO_STATUSES".equals(listName))
    {
      copyList_BO_STATUSES(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
  {
    // If invalidList returns normally for an unknown name, this method yields null, so the caller
    // gets no copied entity.
    if ("BO_STATUSES".equals(listName))
      return copyEntity_BO_STATUSES(original, newIdFields, newId, childDefinition);
    invalidList(listName);
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
  {
    // No list is routed here; every call, including one for "BO_STATUSES", goes straight to
    // invalidList.
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    // Unlike the other dispatchers, this one reads the list name from itemList.getName() rather
    // than from a parameter, so the ItemList must already carry its name.
    String listName = itemList.getName();
    if ("BO_STATUSES".equals(listName))
    {
      createList_BO_STATUSES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    if ("BO_STATUSES".equals(listName))
    {
      saveList_BO_STATUSES(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }

  /**
   * Empty by default; a subclass overrides it to adjust the whole target list after it has been
   * filled from sourceList.
   */
  protected void afterPopulateList_BO_STATUSES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
  }
  /**
   * Passes the same four arguments on to privateCopyList in the base class.
   */
  protected void copyList_BO_STATUSES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  protected void afterPopulateElement_BO_STATUSES(DataElement targetElement, BusinessEntity sourceEntity)
  {
  }
  protected void beforeChangeElement_BO_STATUSES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
  {
  }
  protected void beforeAddElement_BO_STATUSES(DataElement sourceElement, DataTransferObject newDto)
  {
  }
  protected void afterChangeElement_BO_STATUSES(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }
  protected void afterAddElement_BO_STATUSES(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }
  /**
   * The cast to E is unchecked, so it relies on privateCopyEntity returning an entity of the same
   * type as original.
   */
  protected <E extends BusinessEntity> E copyEntity_BO_STATUSES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }
  protected void aboutToDeleteElement_BO_STATUSES(DataElement sourceElement, EntityId targetId)
  {
  }
  protected void bindListQuery_BO_STATUSES(BindableQuery query, BusinessEntity parentEntity)
  {
  }
  protected void createList_BO_STATUSES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
  }
  /**
   * This overload is final and empty, and createList calls only the five-argument form that takes
   * lastInfo, so subclasses must override that form.
   */
  @Deprecated
  protected final void createList_BO_STATUSES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
  {
  }
  /**
   * Empty by default; saveList forwards here for "BO_STATUSES" with the parent element, parent
   * entity, child definition and the list itself.
   */
  protected void saveList_BO_STATUSES(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
  }
}
