/*
 * Routes the page maintenance callbacks for the single list ARC_TBL_PRT_HIS_LIST to per-list hook
 * methods that a subclass can override. Each final dispatcher compares the incoming list name with
 * the literal "ARC_TBL_PRT_HIS_LIST" and, on a match, calls the matching hook and returns; any
 * other name goes to invalidList. The hooks do nothing by default, except the copy hooks, which
 * pass straight to the inherited privateCopyEntity and privateCopyList. STRUCTURE holds the typed
 * field constants of the list rows and of the header, which are used to read and set element
 * values.
 */
package com.norritec.d1.domain.common.ilmAutomation.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.DropApprovalLookup;
import com.norritec.d1.api.lookup.RepeatLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Subclasses change behaviour only by overriding the protected hooks; the dispatchers are final,
 * so the name-to-hook routing stays fixed.
 */
abstract class MaintainArchivedTablePartitionHistoryDetailsService_Gen extends AbstractPageMaintenance
{
  /**  This interface defines the field constants of the service structure
   */
  public interface STRUCTURE 
  {

    /**  This interface defines the list structure of 
     * List:ARC_TBL_PRT_HIS_LIST
     */
    public static interface list_ARC_TBL_PRT_HIS_LIST 
    {
      /**
       * The list name here must match the string literal tested in every dispatcher below;
       * renaming one without the other sends the list to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("ARC_TBL_PRT_HIS_LIST");
      /**
       * Row-level fields of the history list: a creation timestamp plus three string fields naming
       * the partition or subpartition, the table and its owner.
       */
      public static final DateTimeField CRE_DTTM = new DateTimeField("CRE_DTTM");
      public static final StringField PART_OR_SUBPART_NAME = new StringField("PART_OR_SUBPART_NAME");
      public static final StringField TBL_NAME = new StringField("TBL_NAME");
      public static final StringField TBL_OWNER = new StringField("TBL_OWNER");
    }

    /**  This interface defines the structure of Block:HEADER
     */
    public static interface HEADER {
    }
    /**
     * Header-level fields outside any list; the two lookup fields are typed by their lookup class
     * for both type parameters.
     */
    public static final LookupField<DropApprovalLookup, DropApprovalLookup> DROP_APPROVAL_FLG = new LookupField("DROP_APPROVAL_FLG");
    public static final LookupField<RepeatLookup, RepeatLookup> REPEAT_FLG = new LookupField("REPEAT_FLG");
    public static final DateTimeField SCHED_DROP_DTTM = new DateTimeField("SCHED_DROP_DTTM");
  }

  /**  This interface defines the defaults of the service structure */
  public static interface DEFAULTS {
  }

  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
  {
    // The literal is the receiver of equals, so a null listName is not dereferenced and simply
    // falls through to invalidList.
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      afterPopulateElement_ARC_TBL_PRT_HIS_LIST(targetElement, sourceEntity);
      return;
    }
    // Reached for every list name other than ARC_TBL_PRT_HIS_LIST, so a new list added to the
    // structure needs its own branch in each dispatcher.
    invalidList(listName);
  }

  @Override
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      beforeChangeElement_ARC_TBL_PRT_HIS_LIST(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      beforeAddElement_ARC_TBL_PRT_HIS_LIST(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      afterChangeElement_ARC_TBL_PRT_HIS_LIST(element, entity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      afterAddElement_ARC_TBL_PRT_HIS_LIST(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      aboutToDeleteElement_ARC_TBL_PRT_HIS_LIST(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      afterPopulateList_ARC_TBL_PRT_HIS_LIST(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      bindListQuery_ARC_TBL_PRT_HIS_LIST(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      copyList_ARC_TBL_PRT_HIS_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      // The hook's result is returned unchanged, keeping the generic entity type E of the caller.
      return this.copyEntity_ARC_TBL_PRT_HIS_LIST(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    // This null is returned only if invalidList returns normally instead of raising an error.
    return null;
  }

  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
  {
    // No list is matched here, so every name, ARC_TBL_PRT_HIS_LIST included, goes straight to
    // invalidList and there is no per-list afterSave hook.
    invalidList(listName);
  }

  @Override
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    // Unlike the other dispatchers, the list name is not passed in but read from the item list
    // being built.
    String listName = itemList.getName();
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      createList_ARC_TBL_PRT_HIS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  @Override
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    if ("ARC_TBL_PRT_HIS_LIST".equals(listName))
    {
      saveList_ARC_TBL_PRT_HIS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }


  /**
   * Called after the list has been filled from the entity list; the empty default leaves the
   * populated rows as they are.
   */
  protected void afterPopulateList_ARC_TBL_PRT_HIS_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
  }

  /**
   * Called once for each row element after it is filled from its entity; override to derive extra
   * display values.
   */
  protected void afterPopulateElement_ARC_TBL_PRT_HIS_LIST(DataElement targetElement, BusinessEntity sourceEntity)
  {
  }

  /**
   * Runs before a changed row is applied to its entity, with the incoming DTO and the entity as it
   * was, so an override can adjust or check the DTO first.
   */
  protected void beforeChangeElement_ARC_TBL_PRT_HIS_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
  {
  }

  /**
   * Runs before a new row is added, receiving the DTO that will create the entity.
   */
  protected void beforeAddElement_ARC_TBL_PRT_HIS_LIST(DataElement sourceElement, DataTransferObject newDto)
  {
  }

  protected void afterChangeElement_ARC_TBL_PRT_HIS_LIST(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }

  protected void afterAddElement_ARC_TBL_PRT_HIS_LIST(DataElement sourceElement, BusinessEntity targetEntity)
  {
  }

  /**
   * Runs before the entity with targetId is deleted; the empty default adds no checks.
   */
  protected void aboutToDeleteElement_ARC_TBL_PRT_HIS_LIST(DataElement sourceElement, EntityId targetId)
  {
  }

  /**
   * Lets an override bind extra parameters on the list query, using the parent entity for its
   * values.
   */
  protected void bindListQuery_ARC_TBL_PRT_HIS_LIST(BindableQuery query, BusinessEntity parentEntity)
  {
  }

  protected <E extends BusinessEntity> E copyEntity_ARC_TBL_PRT_HIS_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    // The result of privateCopyEntity is cast unchecked to E; an override must still return an
    // entity of the same type as original.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void copyList_ARC_TBL_PRT_HIS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    // Default copy of all list rows from the original owner to the new owner, with parentIdFields
    // giving the new parent key values.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * This overload, with lastInfo, is the one createList calls; the deprecated overload below
   * without lastInfo is final, empty and is not called by this class.
   */
  protected void createList_ARC_TBL_PRT_HIS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
  }

  /** @deprecated Use {@link #createList_ARC_TBL_PRT_HIS_LIST(ItemList, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo)} */
  @Deprecated
  protected final void createList_ARC_TBL_PRT_HIS_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef)
  {
  }

  /**
   * Called by saveList with the list's item list and child element definition; the empty default
   * saves nothing extra.
   */
  protected void saveList_ARC_TBL_PRT_HIS_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
  }
}
