/*
 * Routes the page framework's list callbacks for one list, VAR_NAME_LIST, to per-list hook methods
 * that a subclass can override. Each routing method is final and compares the list name with the
 * literal "VAR_NAME_LIST". When the name matches, it calls the matching _VAR_NAME_LIST hook. For
 * any other name it calls invalidList, and afterSaveList calls invalidList for every name. The
 * hooks do nothing by default, except the two copy hooks, which delegate to the inherited
 * privateCopyList and privateCopyEntity. STRUCTURE supplies the list name and field keys that the
 * subclass uses to build rows.
 */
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
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class ApplyMathVariableNameSortService_Gen extends AbstractPageMaintenance
{

  /**
   * Holds the list-name and field-key constants the subclass reads when it fills rows.
   */
  public interface STRUCTURE
  {
    
    /**
     * The name constant here must stay equal to the "VAR_NAME_LIST" literal in every router, or
     * that list's callbacks fall through to invalidList.
     */
    interface list_VAR_NAME_LIST
    {
      static final ServiceListConstant name = new ServiceListConstant("VAR_NAME_LIST");
      
      /**
       * Row key for the code; VAR_NAME_DESC below holds the matching description.
       */
      static final StringField VAR_NAME_CD = new StringField("VAR_NAME_CD");
      static final StringField VAR_NAME_DESC = new StringField("VAR_NAME_DESC");
    }
    
    interface HEADER
    {
      
    }
  }
  

  public interface DEFAULTS
  {

  }


  /**
   * Runs after an element is populated from an entity and passes both to the hook, which does
   * nothing unless overridden.
   */
  protected final void afterPopulateElement(DataElement target, String targetListName, BusinessEntity source)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      afterPopulateElement_VAR_NAME_LIST(target, source);
    }
    else
    {
      // Unknown names go to invalidList, the same fallback used by every router in this class.
      invalidList(targetListName);
    }
  }


  /**
   * The name parameter here is the source list name, while the other element routers take a target
   * list name; the test applied to it is the same.
   */
  protected final void beforeChangeElement(DataElement target, String sourceListName, DataTransferObject dto, BusinessEntity originalEntity)
  {
    if ("VAR_NAME_LIST".equals(sourceListName))
    {
      beforeChangeElement_VAR_NAME_LIST(target, dto, originalEntity);
    }
    else
    {
      invalidList(sourceListName);
    }
  }


  /**
   * Passes the new element and its transfer object to the hook before an add.
   */
  protected final void beforeAddElement(DataElement target, String targetListName, DataTransferObject dto)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      beforeAddElement_VAR_NAME_LIST(target, dto);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  protected final void afterChangeElement(DataElement target, String targetListName, BusinessEntity entity)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      afterChangeElement_VAR_NAME_LIST(target, entity);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * The add and change routers pass the saved entity to their hooks after the operation.
   */
  protected final void afterAddElement(DataElement target, String targetListName, BusinessEntity entity)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      afterAddElement_VAR_NAME_LIST(target, entity);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * Gives the hook the element and the id of the entity about to be removed.
   */
  protected final void aboutToDeleteElement(DataElement target, String targetListName, EntityId rightEntityId)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      aboutToDeleteElement_VAR_NAME_LIST(target, rightEntityId);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * Passes the filled list, its query and the parent entity to the hook.
   */
  protected final void afterPopulateList(final String targetListName, final ItemList<DataElement> targetList, final SimpleEntityList query, final BusinessEntity parentBusinessEntity)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      afterPopulateList_VAR_NAME_LIST(targetList, query, parentBusinessEntity);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * Lets the hook bind parameters on the list query using the parent entity; by default nothing is
   * bound.
   */
  protected final void bindListQuery(String targetListName, final BindableQuery query, final BusinessEntity parentBusinessEntity)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      bindListQuery_VAR_NAME_LIST(query, parentBusinessEntity);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * Copies the list's children from one parent entity to another through the copy hook.
   */
  protected final void copyList(BusinessEntity fromParent, BusinessEntity toParent, Map<String, Object> dataFromOutsideBubble, ListDefinition child, String listName)
  {
    if ("VAR_NAME_LIST".equals(listName))
    {
      copyList_VAR_NAME_LIST(fromParent, toParent, dataFromOutsideBubble, child);
    }
    else
    {
      invalidList(listName);
    }
  }


  protected final <E extends BusinessEntity> E copyEntity(E fromParent, Map<String, Object> dataFromOutsideThisBubble, EntityId<E> toParentId, DataElementDefinition child, String listName)
  {
    // entity starts as null and is set only on the VAR_NAME_LIST branch, so on any other name the
    // method returns null if invalidList returns normally.
    E entity = null;
    if ("VAR_NAME_LIST".equals(listName))
    {
      entity = copyEntity_VAR_NAME_LIST(fromParent, dataFromOutsideThisBubble, toParentId, child);
    }
    else
    {
      invalidList(listName);
    }
    return entity;
  }


  protected final void afterSaveList(String listName, ItemList<DataElement> target, SimpleEntityList entities, BusinessEntity parent)
  {
    // Has no name check: every list name, VAR_NAME_LIST included, goes straight to invalidList,
    // and there is no afterSaveList hook to override.
    invalidList(listName);
  }


  protected final void createList(ItemList<DataElement> target, DataElement parent, BusinessEntity parentBusinessEntity, DataElementDefinition child, ListLastInfo lastInfo)
  {
    // This router reads the list name from the target list itself instead of taking it as a
    // parameter.
    String targetListName = target.getName();
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      createList_VAR_NAME_LIST(target, parent, parentBusinessEntity, child, lastInfo);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  protected final void saveList(String targetListName, final DataElement source, final BusinessEntity businessEntity, final DataElementDefinition child, final ItemList<DataElement> list)
  {
    if ("VAR_NAME_LIST".equals(targetListName))
    {
      saveList_VAR_NAME_LIST(source, businessEntity, child, list);
    }
    else
    {
      invalidList(targetListName);
    }
  }


  /**
   * Runs after the list is filled and does nothing unless a subclass overrides it.
   */
  protected void afterPopulateList_VAR_NAME_LIST(ItemList<DataElement> targetList, SimpleEntityList query, BusinessEntity parentBusinessEntity)
  {
  }


  protected void copyList_VAR_NAME_LIST(BusinessEntity fromParent, BusinessEntity toParent, Map<String, Object> dataFromOutsideBubble, ListDefinition child)
  {
    // The default copy is the inherited privateCopyList, so an override that skips this call
    // replaces the standard copy.
    privateCopyList(fromParent, toParent, dataFromOutsideBubble, child);
  }


  protected void afterPopulateElement_VAR_NAME_LIST(DataElement target, BusinessEntity source)
  {
  }


  protected void beforeChangeElement_VAR_NAME_LIST(DataElement target, DataTransferObject dto, BusinessEntity originalEntity)
  {
  }


  protected void beforeAddElement_VAR_NAME_LIST(DataElement target, DataTransferObject dto)
  {
  }


  protected void afterChangeElement_VAR_NAME_LIST(DataElement target, BusinessEntity entity)
  {
  }


  protected void afterAddElement_VAR_NAME_LIST(DataElement target, BusinessEntity entity)
  {
  }


  protected <E extends BusinessEntity> E copyEntity_VAR_NAME_LIST(E fromParent, Map<String, Object> dataFromOutsideThisBubble, EntityId<E> toParentId, DataElementDefinition child)
  {
    // Returns the inherited privateCopyEntity result through an unchecked cast to the caller's
    // entity type E.
    return (E) privateCopyEntity(fromParent, dataFromOutsideThisBubble, toParentId, child);
  }


  protected void aboutToDeleteElement_VAR_NAME_LIST(DataElement target, EntityId rightEntityId)
  {
  }


  protected void bindListQuery_VAR_NAME_LIST(BindableQuery query, BusinessEntity parentBusinessEntity)
  {
  }


  /**
   * The current createList hook, which takes ListLastInfo. The four-argument variant below is
   * final and empty, so only this one can be overridden.
   */
  protected void createList_VAR_NAME_LIST(ItemList<DataElement> target, DataElement parent, BusinessEntity parentBusinessEntity, DataElementDefinition child, ListLastInfo lastInfo)
  {
  }

  /**
   * This callback has been deprecated, override the createList_VAR_NAME_LIST(ItemList<DataElement>, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo)
   * variant instead.
   */
  @Deprecated
  protected final void createList_VAR_NAME_LIST(ItemList<DataElement> target, DataElement parent, BusinessEntity parentBusinessEntity, DataElementDefinition child)
  {
  }


  /**
   * Does nothing by default. saveList routes here with the source element, the entity, the
   * definition and the list.
   */
  protected void saveList_VAR_NAME_LIST(final DataElement source, final BusinessEntity businessEntity, final DataElementDefinition child, final ItemList<DataElement> list)
  {
  }

}
