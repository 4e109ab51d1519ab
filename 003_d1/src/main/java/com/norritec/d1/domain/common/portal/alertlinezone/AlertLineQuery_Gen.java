/*
 * Adapts a query page maintenance to one list, ALERTS_LIST, whose row and header fields are
 * declared as string field constants. Each final framework hook checks the list name against
 * "ALERTS_LIST" and passes its arguments to a matching protected ALERTS_LIST method. Any other
 * name goes to invalidList. The ALERTS_LIST methods are empty defaults or copy delegations, so a
 * subclass changes behaviour by overriding them rather than the final dispatchers.
 */
package com.norritec.d1.domain.common.portal.alertlinezone;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Among other warnings, this silences the unchecked cast to E in copyEntity_ALERTS_LIST.
 */
@SuppressWarnings("all")
abstract class AlertLineQuery_Gen extends QueryPageMaintenance {

 /**
  * Groups the list and header field constants; the list name string here is the same one every
  * dispatcher below compares against.
  */
 public static interface STRUCTURE { 
  /**
   * Row fields of the list: five numbered PK_FIELDNAME and five numbered PK_VALUE fields, plus
   * display fields, declared in no numeric order.
   */
  public static interface list_ALERTS_LIST {
    /**
     * Without a modifier this is still public static final, as every field declared in an
     * interface is.
     */
    final static ServiceListConstant name = new ServiceListConstant("ALERTS_LIST");
    public final static StringField TEXT_COLOR = new StringField("TEXT_COLOR");
    public final static StringField PK_FIELDNAME1 = new StringField("PK_FIELDNAME1");
    public final static StringField PK_FIELDNAME2 = new StringField("PK_FIELDNAME2");
    public final static StringField NAV_OPT_CD = new StringField("NAV_OPT_CD");
    public final static StringField HOVER_TXT = new StringField("HOVER_TXT");
    public final static StringField D1_ALERT_TXT = new StringField("D1_ALERT_TXT");
    public final static StringField PK_FIELDNAME3 = new StringField("PK_FIELDNAME3");
    public final static StringField PK_VALUE4 = new StringField("PK_VALUE4");
    public final static StringField PK_VALUE5 = new StringField("PK_VALUE5");
    public final static StringField PK_VALUE1 = new StringField("PK_VALUE1");
    public final static StringField PK_FIELDNAME4 = new StringField("PK_FIELDNAME4");
    public final static StringField PK_FIELDNAME5 = new StringField("PK_FIELDNAME5");
    public final static StringField PK_VALUE2 = new StringField("PK_VALUE2");
    public final static StringField PK_VALUE3 = new StringField("PK_VALUE3");
  }
 /**
  * The zone code and five context values as header fields; the same six names are declared again
  * below as plain StringField constants directly in STRUCTURE.
  */
 public static interface HEADER {
     final static StringHeaderField ZONE_CD  = new StringHeaderField("ZONE_CD");
     final static StringHeaderField CONTEXT_VALUE1 = new StringHeaderField("CONTEXT_VALUE1");
     final static StringHeaderField CONTEXT_VALUE2 = new StringHeaderField("CONTEXT_VALUE2");
     final static StringHeaderField CONTEXT_VALUE3 = new StringHeaderField("CONTEXT_VALUE3");
     final static StringHeaderField CONTEXT_VALUE4 = new StringHeaderField("CONTEXT_VALUE4");
     final static StringHeaderField CONTEXT_VALUE5 = new StringHeaderField("CONTEXT_VALUE5");
 } 
 final static StringField CONTEXT_VALUE1 = new StringField("CONTEXT_VALUE1");
 final static StringField CONTEXT_VALUE2 = new StringField("CONTEXT_VALUE2");
 final static StringField CONTEXT_VALUE3 = new StringField("CONTEXT_VALUE3");
 final static StringField CONTEXT_VALUE4 = new StringField("CONTEXT_VALUE4");
 final static StringField CONTEXT_VALUE5 = new StringField("CONTEXT_VALUE5");
 final static StringField ZONE_CD = new StringField("ZONE_CD");
}   protected final void afterPopulateElement(DataElement targetElement,
      String listName, BusinessEntity sourceEntity) {
    // The literal is the receiver of equals, so a null listName gives false and goes to
    // invalidList instead of throwing a NullPointerException.
    if ("ALERTS_LIST".equals(listName)) {
      afterPopulateElement_ALERTS_LIST(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Same dispatch as afterPopulateElement, passing the update DTO and target entity unchanged to
   * the ALERTS_LIST hook.
   */
  protected final void beforeChangeElement(DataElement sourceElement,
      String listName, DataTransferObject updateDto,
      BusinessEntity targetEntity) {
    if ("ALERTS_LIST".equals(listName)) {
      beforeChangeElement_ALERTS_LIST(sourceElement, updateDto, targetEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Dispatches with the add DTO only; no target entity exists yet at this hook.
   */
  protected final void beforeAddElement(DataElement sourceElement,
      String listName, DataTransferObject addDto) {
    if ("ALERTS_LIST".equals(listName)) {
      beforeAddElement_ALERTS_LIST(sourceElement, addDto);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void afterChangeElement(DataElement sourceElement,
      String listName, BusinessEntity targetEntity) {
    if ("ALERTS_LIST".equals(listName)) {
      afterChangeElement_ALERTS_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void afterAddElement(DataElement sourceElement,
      String listName, BusinessEntity targetEntity) {
    if ("ALERTS_LIST".equals(listName)) {
      afterAddElement_ALERTS_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Receives only the entity id of the row, not an entity, and forwards it as is.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement,
      String listName, EntityId targetId) {
    if ("ALERTS_LIST".equals(listName)) {
      aboutToDeleteElement_ALERTS_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void afterPopulateList(String listName,
      ItemList<DataElement> targetElements, SimpleEntityList sourceEntities,
      BusinessEntity sourceEntityParent) {
    if ("ALERTS_LIST".equals(listName)) {
      afterPopulateList_ALERTS_LIST(targetElements, sourceEntities,
          sourceEntityParent);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Lets a subclass bind values to the list query by overriding bindListQuery_ALERTS_LIST; by
   * default nothing is bound.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity sourceEntity) {
    if ("ALERTS_LIST".equals(listName)) {
      bindListQuery_ALERTS_LIST(query, sourceEntity);
    } else {
      invalidList(listName);
    }
  }
  
  protected final void copyList(BusinessEntity copyingEntity,
      BusinessEntity copyToEntity, Map<String, Object> copyUsingValues,
      ListDefinition listDef, String listName) {
    if ("ALERTS_LIST".equals(listName)) {
      copyList_ALERTS_LIST(copyingEntity, copyToEntity, copyUsingValues,
          listDef);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Generic in the entity type, so the copy returned by the ALERTS_LIST hook keeps the caller's
   * type E.
   */
  protected final <E extends BusinessEntity> E copyEntity(E childEntity,
      Map<String, Object> copyUsingValues, EntityId<E> copyToId,
      DataElementDefinition childEleDef, String listName) {
    if ("ALERTS_LIST".equals(listName)) {
      return copyEntity_ALERTS_LIST(childEntity, copyUsingValues, copyToId,
          childEleDef);
    } else {
      invalidList(listName);
      // Reached only if invalidList returns normally; the caller then gets null instead of a
      // copied entity.
      return null;
    }
  }
  
  protected final void afterSaveList(String listName,
      ItemList<DataElement> elementList, SimpleEntityList entityList,
      BusinessEntity associatedEntity) {
    // Has no ALERTS_LIST hook, so every list name, ALERTS_LIST included, is passed to invalidList.
    invalidList(listName);
  }
  
  protected final void createList(ItemList<DataElement> targetList,
      DataElement sourceElement, BusinessEntity targetEntity,
      DataElementDefinition childEleDef, ListLastInfo lastInfo) {
    // Unlike the other dispatchers, the list name is read from the target list itself rather than
    // passed as a parameter.
    String listName = targetList.getName();
    if ("ALERTS_LIST".equals(listName)) {
      createList_ALERTS_LIST(targetList, sourceElement, targetEntity,
          childEleDef, lastInfo);
    } else {
      invalidList(listName);
    }
  }

  protected final void saveList(String listName, DataElement sourceElement,
      BusinessEntity targetParent, DataElementDefinition childEleDef,
      ItemList<DataElement> records) {
    if ("ALERTS_LIST".equals(listName)) {
      saveList_ALERTS_LIST(sourceElement, targetParent, childEleDef, records);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Empty default; overriding it is the way to adjust the populated rows as a whole.
   */
  protected void afterPopulateList_ALERTS_LIST(
      ItemList<DataElement> targetElements, SimpleEntityList sourceEntities,
      BusinessEntity sourceEntityParent) {
  }
  
  protected void copyList_ALERTS_LIST(BusinessEntity copyingEntity,
      BusinessEntity copyToEntity, Map<String, Object> copyUsingValues,
      ListDefinition listDef) {
    // By default the copy is delegated to the inherited privateCopyList, so overriding this
    // replaces the list copy entirely.
    privateCopyList(copyingEntity, copyToEntity, copyUsingValues, listDef);
  }
  
  protected void afterPopulateElement_ALERTS_LIST(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }
  
  protected void beforeChangeElement_ALERTS_LIST(DataElement sourceElement,
      DataTransferObject updateDto, BusinessEntity targetEntity) {
  }
  
  protected void beforeAddElement_ALERTS_LIST(DataElement sourceElement,
      DataTransferObject addDto) {
  }
  
  protected void afterChangeElement_ALERTS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }
  
  protected void afterAddElement_ALERTS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }
  
  protected <E extends BusinessEntity> E copyEntity_ALERTS_LIST(
      E childEntity, Map<String, Object> copyUsingValues, EntityId<E> copyToId,
      DataElementDefinition childEleDef) {
    // privateCopyEntity's result is cast back to E; this is not checked at run time, so the
    // returned entity must really be of the caller's type.
    return (E) privateCopyEntity(childEntity, copyUsingValues, copyToId,
        childEleDef);
  }
  
  protected void aboutToDeleteElement_ALERTS_LIST(DataElement sourceElement,
      EntityId targetId) {
  }
  
  protected void bindListQuery_ALERTS_LIST(BindableQuery query,
      BusinessEntity sourceEntity) {
  }
  
  /**
   * This five-argument overload is the one createList calls; the deprecated four-argument overload
   * below is final, empty and not reached from createList.
   */
  protected void createList_ALERTS_LIST(ItemList<DataElement> targetList,
      DataElement sourceElement, BusinessEntity targetEntity,
      DataElementDefinition childEleDef,  ListLastInfo lastInfo) {
  }
  
  /**
   * @deprecated Use the new signature for
   *             {@link #createList_ALERTS_LIST(ItemList, DataElement, BusinessEntity, DataElementDefinition, ListLastInfo)}
   */
  @Deprecated
  protected final void createList_ALERTS_LIST(
      ItemList<DataElement> targetList,DataElement sourceElement,
      BusinessEntity targetEntity, DataElementDefinition childEleDef) {
  }

  /**
   * Empty default, so saving the list does nothing unless a subclass overrides this.
   */
  protected void saveList_ALERTS_LIST(DataElement sourceElement,
      BusinessEntity targetParent, DataElementDefinition childEleDef,
      ItemList<DataElement> records) {
  }
  
	
	 /**
	  * Declares no members; it holds no default values for this page.
	  */
	 public static interface DEFAULTS {
	  }

}
