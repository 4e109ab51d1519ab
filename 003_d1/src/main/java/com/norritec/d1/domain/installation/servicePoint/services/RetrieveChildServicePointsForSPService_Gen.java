/*
 * Routes each list callback of the page-maintenance base class to a hook for the single list
 * CHILD_SP_LIST, and sends any other list name to invalidList. The STRUCTURE constants name a
 * service point id in three places: the page header, the top level, and each list row. Each final
 * dispatcher compares the incoming list name with the literal "CHILD_SP_LIST" and calls the
 * matching protected hook. The hooks do nothing by default, except the two copy hooks, which pass
 * their work to privateCopyList and privateCopyEntity. Because the dispatchers are final,
 * behaviour is changed by overriding hooks in a subclass.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import java.util.Map;

/**
 * The class is package-private and abstract, so it is used only through a subclass in this
 * package, which inherits STRUCTURE and the hooks.
 */
abstract class RetrieveChildServicePointsForSPService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {

  
  public interface DEFAULTS {
  }

  /**
   * Field keys for the page; each constant wraps the name under which a value is read from, or put
   * into, the header or a DataElement.
   */
  public interface STRUCTURE {

    public interface HEADER {

      /**
       * Header key for the service point id. It has the same name string as the top-level field
       * below, but its header field type means it is read through the page header rather than a
       * DataElement.
       */
      com.norritec.base.support.service.constants.StringHeaderField D1_SP_ID = new com.norritec.base.support.service.constants.StringHeaderField(
          "D1_SP_ID");

    }

    com.norritec.base.support.service.constants.StringField D1_SP_ID = new com.norritec.base.support.service.constants.StringField(
        "D1_SP_ID");

    /**
     * Describes the one list the dispatchers accept. Its name constant wraps the same text the
     * dispatchers compare against, so renaming one without the other would send every call to
     * invalidList.
     */
    public interface list_CHILD_SP_LIST {

      com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
          "CHILD_SP_LIST");

      /**
       * Per-row key, so each child row carries its own service point id.
       */
      com.norritec.base.support.service.constants.StringField D1_SP_ID = new com.norritec.base.support.service.constants.StringField(
          "D1_SP_ID");

    }

  }

  /**
   * Every dispatcher uses this pattern: an exact, case-sensitive match on the list name picks the
   * hook, and a null or other name goes to invalidList. Calling equals on the literal keeps a null
   * name from throwing a NullPointerException here.
   */
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement,
      String sourceListName, com.norritec.base.api.BusinessEntity sourceEntity) {
    if ("CHILD_SP_LIST".equals(sourceListName)) {
      afterPopulateElement_CHILD_SP_LIST(targetElement, sourceEntity);
    } else {
      invalidList(sourceListName);
    }
  }

  /**
   * The original element, incoming DTO and original entity reach the hook unchanged.
   */
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement originalElement,
      String listName, com.norritec.base.api.DataTransferObject srcDto,
      com.norritec.base.api.BusinessEntity originalEntity) {
    if ("CHILD_SP_LIST".equals(listName)) {
      beforeChangeElement_CHILD_SP_LIST(originalElement, srcDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.DataTransferObject newDto) {
    if ("CHILD_SP_LIST".equals(listName)) {
      beforeAddElement_CHILD_SP_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(com.norritec.base.api.service.DataElement sourceElement,
      String sourceListName, com.norritec.base.api.BusinessEntity targetEntity) {
    if ("CHILD_SP_LIST".equals(sourceListName)) {
      afterChangeElement_CHILD_SP_LIST(sourceElement, targetEntity);
    } else {
      invalidList(sourceListName);
    }
  }

  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.BusinessEntity targetEntity) {
    if ("CHILD_SP_LIST".equals(listName)) {
      afterAddElement_CHILD_SP_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement,
      String listName, com.norritec.base.api.datatypes.EntityId targetId) {
    if ("CHILD_SP_LIST".equals(listName)) {
      aboutToDeleteElement_CHILD_SP_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Passes the target item list, the source entity list and their parent entity straight to the
   * hook.
   */
  protected final void afterPopulateList(String listName,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      com.norritec.base.api.SimpleEntityList sourceList,
      com.norritec.base.api.BusinessEntity sourceListParent) {
    if ("CHILD_SP_LIST".equals(listName)) {
      afterPopulateList_CHILD_SP_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);

    }
  }

  /**
   * The hook receives the list query together with the source entity; the default hook leaves the
   * query untouched.
   */
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query,
      com.norritec.base.api.BusinessEntity sourceEntity) {
    if ("CHILD_SP_LIST".equals(listName)) {
      bindListQuery_CHILD_SP_LIST(query, sourceEntity);
    } else {
      invalidList(listName);

    }
  }

  /**
   * Copying is the only path with default work: the hook calls privateCopyList with the same
   * entities, new id fields and list definition.
   */
  protected final void copyList(com.norritec.base.api.BusinessEntity sourceEntity,
      com.norritec.base.api.BusinessEntity targetEntity,
      Map<String, Object> newIdFlds,
      com.norritec.shared.environ.ListDefinition listDef, String listName) {
    if ("CHILD_SP_LIST".equals(listName)) {
      copyList_CHILD_SP_LIST(sourceEntity, targetEntity, newIdFlds, listDef);
    } else {
      invalidList(listName);

    }
  }

  protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E sourceChildEntity,
      Map<String, Object> newIdFlds,
      com.norritec.base.api.datatypes.EntityId<E> newChildEntityId,
      com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
    if ("CHILD_SP_LIST".equals(listName)) {
      return copyEntity_CHILD_SP_LIST(sourceChildEntity, newIdFlds, newChildEntityId,
          childDefinition);
    } else {
      invalidList(listName);

      // If invalidList returns instead of throwing, the caller gets null rather than a copied
      // entity.
      return null;
    }
  }

  protected final void afterSaveList(String listName,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
      com.norritec.base.api.SimpleEntityList targetList,
      com.norritec.base.api.BusinessEntity targetParent) {

    // If we get here, there was an unknown list in the page, so notify the caller!
    invalidList(listName);
  }
  
  /**
   * Unlike the other dispatchers, this one takes the list name from sourceList.getName(), so
   * sourceList must be non-null before the comparison.
   */
  protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
          com.norritec.base.api.service.DataElement dataElement,
          com.norritec.base.api.BusinessEntity targetParent, 
          com.norritec.shared.environ.DataElementDefinition childElementDef,com.norritec.base.api.service.ListLastInfo listLastInfo) {
    String listName = sourceList.getName();
    if ("CHILD_SP_LIST".equals(listName)) {
      createList_CHILD_SP_LIST(sourceList, dataElement, targetParent, childElementDef, listLastInfo);
    } 
    else {
      invalidList(listName);
    }

  }
  /**
   * The hook gets the child list as its last argument, reordered from the dispatcher's parameters;
   * the default hook saves nothing.
   */
  protected final void saveList(String listName,
      com.norritec.base.api.service.DataElement dataElement,
      com.norritec.base.api.BusinessEntity businessEntity,
      com.norritec.shared.environ.DataElementDefinition childElementDef,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> childList) {
    if ("CHILD_SP_LIST".equals(listName)) {
      saveList_CHILD_SP_LIST(dataElement, businessEntity, childElementDef, childList);
     } 
    else {
      invalidList(listName);

    }
  }
  protected void afterPopulateList_CHILD_SP_LIST(
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList,
      com.norritec.base.api.SimpleEntityList sourceList,
      com.norritec.base.api.BusinessEntity sourceListParent) {
  }

  /**
   * Delegates straight to the base-class copy, so an override that does not call super drops the
   * list copy.
   */
  protected void copyList_CHILD_SP_LIST(com.norritec.base.api.BusinessEntity sourceEntity,
      com.norritec.base.api.BusinessEntity targetEntity,
      Map<String, Object> newIdFlds,
      com.norritec.shared.environ.ListDefinition listDefinition) {
    privateCopyList(sourceEntity, targetEntity, newIdFlds, listDefinition);
  }

  protected void afterPopulateElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement targetElement,
      com.norritec.base.api.BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement originalElement,
      com.norritec.base.api.DataTransferObject sourceDto,
      com.norritec.base.api.BusinessEntity sourceEntity) {
  }

  protected void beforeAddElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDto) {
  }

  protected void afterChangeElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
  }

  protected void afterAddElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
  }

  /**
   * The unchecked cast to E relies on privateCopyEntity returning an entity of the source's type;
   * newChildEntityId is typed on E as well.
   */
  protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_CHILD_SP_LIST(E sourceChildEntity,
      Map<String, Object> newIdFlds,
      com.norritec.base.api.datatypes.EntityId<E> newChildEntityId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {

    return (E) privateCopyEntity(sourceChildEntity, newIdFlds, newChildEntityId, childDefinition);
  }

  protected void aboutToDeleteElement_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.datatypes.EntityId targetElementId) {
  }

  protected void bindListQuery_CHILD_SP_LIST(com.norritec.base.api.BindableQuery query,
      com.norritec.base.api.BusinessEntity sourceParent) {
  } 
  protected void createList_CHILD_SP_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
          com.norritec.base.api.service.DataElement dataElement,
          com.norritec.base.api.BusinessEntity targetParent,
          com.norritec.shared.environ.DataElementDefinition listDefinition,com.norritec.base.api.service.ListLastInfo listLastInfo) {
  } 
  
  /**
   * createList calls only the five-argument form above. This four-argument overload is final and
   * empty, so it cannot be overridden and nothing in this class reaches it.
   */
  @Deprecated
  protected final void createList_CHILD_SP_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList,
          com.norritec.base.api.service.DataElement dataElement,
          com.norritec.base.api.BusinessEntity targetParent,
          com.norritec.shared.environ.DataElementDefinition listDefinition) 
  {
  }
  /**
   * The default does nothing, so rows of this list are not saved unless a subclass overrides the
   * hook.
   */
  protected void saveList_CHILD_SP_LIST(
      com.norritec.base.api.service.DataElement dataElement,
      com.norritec.base.api.BusinessEntity businessEntity,
      com.norritec.shared.environ.DataElementDefinition listDefinition,
      com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList) {

  }

}
