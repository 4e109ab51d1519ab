package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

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
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for the page maintenance of ServicePointQuantityType and its one child list, IDENTIFIERS.
 * The final methods take the framework's general types, cast them to this entity's types and hand
 * them to protected hooks that subclasses override. The hooks here do nothing, except the copy
 * hooks, which perform the default copy.
 */
abstract class ServicePointQuantityTypeMaintenance_Gen extends EntityPageMaintenance<ServicePointQuantityType> {

  /**
   * Final so that subclasses hook in through the typed overload below. The cast throws
   * ClassCastException if any other entity type is passed; the same holds for every cast in the
   * bridge methods of this class.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (ServicePointQuantityType) sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // The casts also select the typed overload. Without them the call would resolve back to this
    // method and recurse.
    beforeChangeRoot(sourceElement, (ServicePointQuantityType_DTO) newDTO,
        (ServicePointQuantityType) originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (ServicePointQuantityType) targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (ServicePointQuantityType_DTO) newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (ServicePointQuantityType) newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (ServicePointQuantityType) targetEntity);
  }

  /**
   * Narrows the id to ServicePointQuantityType_Id so the typed copy hook can be overridden without
   * casts of its own.
   */
  @Override
  protected final ServicePointQuantityType copyEntityRoot(ServicePointQuantityType original,
      Map<String, Object> newIdFields, EntityId<? super ServicePointQuantityType> newId,
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (ServicePointQuantityType_Id) newId,
        childDefinition);
  }

  /**
   * This method is invoked after the root entity has been read into the data element.
   * @param targetElement - The data element containing the descendant elements to be populated.
   * @param sourceServicePointQuantityType - The business entity containing the descendant entities whose values are 
   *   used to populate the data element.
   */
  protected void afterReadRoot(DataElement targetElement, 
    ServicePointQuantityType sourceServicePointQuantityType) {
     
  }
    
  /**
   * This method is invoked after the data element read from XML has been translated into a DTO.
   * @param sourceElement The data element that was received from FX on a change call.
   * @param newDTO The DTO into which the data element was translated.
   * @param originalServicePointQuantityType The original entity that will be changed when the DTO is applied to the entity.
   */
  protected void beforeChangeRoot(DataElement sourceElement, 
    ServicePointQuantityType_DTO newDTO, 
    ServicePointQuantityType originalServicePointQuantityType) {
     
  }
    
  /**
   * This method is invoked after the the changes have been applied to the entity.
   * @param sourceElement The data element read from XML within the change call.
   * @param targetServicePointQuantityType The entity being changed.
   */
  protected void afterChangeRoot(DataElement sourceElement, 
    ServicePointQuantityType targetServicePointQuantityType) {
     
  }
    
  /**
   * This method is invoked after creating a DTO from the data element read from XML within an add call.
   * @param sourceElement The data element received from FX.
   * @param newDTO The DTO that has been created by translating the data element received from FX.
   */
  protected void beforeAddRoot(DataElement sourceElement, 
    ServicePointQuantityType_DTO newDTO) {
     
  }
    
  /**
   * This method is called after a new compound element read from XML within an add call is converted to an entity.
   * @param sourceElement The data element received from FX.
   * @param newServicePointQuantityType The new entity.
   */
  protected void afterAddRoot(DataElement sourceElement, 
    ServicePointQuantityType newServicePointQuantityType) {
     
  }
    
  /**
   * This method is called just before a delete operation.
   * @param sourceElement The data element received from FX.
   * @param targetServicePointQuantityType The entity being deleted. 
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, 
    ServicePointQuantityType targetServicePointQuantityType) {
     
  }
  
  /**
   * Return a newly created entity that is a copy of the original entity, assigned the supplied key.
   * Override this method to implement logic that specializes the behavior.
   * @param originalServicePointQuantityType The original entity from which this entity is being copied.
   * @param newIdFields A map of the identifier fields for this new instance.
   * @param newId The id of the new entity.
   * @param childDefinition A data element definition that contains the structure for the nested entity
   *    data element structure.
   */
  protected ServicePointQuantityType copyEntityRoot(ServicePointQuantityType originalServicePointQuantityType,
      Map<String, Object> newIdFields, ServicePointQuantityType_Id newId,
      DataElementDefinition childDefinition) {
    // Default root copy. An override that still wants this copy should call super. Whatever
    // privateCopyEntity returns must be a ServicePointQuantityType, or the cast throws.
    return (ServicePointQuantityType) privateCopyEntity(originalServicePointQuantityType, newIdFields, newId,
        childDefinition);
  }
  
  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param targetElement - The data element containing the descendant elements to be populated.
   * @param listName - The name of the list to be populated.
   * @param sourceEntity - The business entity containing the descendant entities whose values are 
   *   used to populate the data element.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, 
     BusinessEntity sourceEntity) {
    // IDENTIFIERS is the only list this maintenance handles. The comparison is exact and
    // case-sensitive. A null name also reaches invalidList, because equals on the constant returns
    // false for null. The return keeps a handled list from also being reported as invalid. Every
    // dispatcher below follows the same rule.
    if ("IDENTIFIERS".equals(listName)) {
      afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param element The data element containing the changes.
   * @param listName The name of the list being changed.
   * @param sourceDto The DTO that reflects the data element's changes to be applied to the entity.
   * @param originalEntity The entity being changed.
   */
  protected final void beforeChangeElement(DataElement element, String listName, 
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("IDENTIFIERS".equals(listName)) {
      beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element received from FX.
   * @param listName The name of the list being changed.
   * @param newDto The DTO that reflects the data element to be added.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("IDENTIFIERS".equals(listName)) {
      beforeAddElement_IDENTIFIERS(sourceElement, newDto);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param element The data element containing the changes.
   * @param listName The name of the list being changed.
   * @param entity The entity whose attributes have been changed.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("IDENTIFIERS".equals(listName)) {
      afterChangeElement_IDENTIFIERS(element, entity);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element containing the new values.
   * @param listName The name of the list that is being added to.
   * @param targetEntity The entity that has been persisted.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity)
  {
    if ("IDENTIFIERS".equals(listName)) {
      afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element defining the element to be deleted.
   * @param listName The name of the list in which the delete will be performed.
   * @param targetId The id of the entity to remove from the list.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("IDENTIFIERS".equals(listName)) {
      aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param listName The name of the list being converted to a data element.
   * @param targetList The ItemList that will receive the newly created detail list items.
   * @param sourceList The list of entities whose values will be used to populate the data element.
   * @param sourceListParent The entity that owns sourceList.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    if ("IDENTIFIERS".equals(listName)) {
      afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to apply restrictions to the business entity
   * collection list that will be returned as root data element details.
   * @param listName The name of the list being converted to a data element.
   * @param query A BindableQuery for the list being retrieved.  The query implementor may add restrictions
   *   to it in order to filter the entities that will be included in the list. 
   * @param parentEntity The business entity that will own the list to be returned.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    // Subclasses may add restrictions to the query through the typed hook to filter which
    // identifier entities are read. The default hook adds none.
    if ("IDENTIFIERS".equals(listName)) {
      bindListQuery_IDENTIFIERS(query, parentEntity);
      return;
    }
    
    invalidList(listName);
  }

  /**
   * This method invokes methods defined in the subclass to copy the list named by listName
   * from originalOwner to newOwner.
   * @param originalOwner The entity that is being used as the original template for the copy.
   * @param newOwner The new entity into which the items are being stored.
   * @param parentIdFields A map of identifier field names and values corresponding to the owner of
   *   the items (it's parent).
   * @param listDef The definition of the list being copied.
   * @param listName The name of the list being copied as it would appear in the XML 
   *   representation.
   */
  protected final void copyList(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields, 
    ListDefinition listDef, String listName) {
    if ("IDENTIFIERS".equals(listName)) {
      copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    
    invalidList(listName);
  }
  
  /**
   * Return a newly created entity that is a copy of the original entity, assigned the supplied
   * primary key fields.  This method is called in the process of copying a list of items.
   * @param original The original source entity instance to copy.
   * @param newIdFields The identifier fields of the new entity.
   * @param newId The id of the new entity.
   * @param childDefinition A data element definition that contains the structure for the nested entity.
   * @param listName The name of the list being copied as it appears in the XML representation.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition, String listName) {
    // Unlike the other dispatchers, this one returns the copied child entity to the caller.
    if ("IDENTIFIERS".equals(listName)) {
      return copyEntity_IDENTIFIERS(original, newIdFields,
        newId, childDefinition);
    }
    
    // null is returned only when invalidList returns without throwing, so callers must then cope
    // with a null copy.
    invalidList(listName);
    return null;
  }
  
  /**
   * This method invokes methods defined in the subclass to perform any additional processing required after
   * all entities in the list named by listName have been removed or created.
   * @param listName          The name of the ListDefinition that is in the process of being persisted.
   * @param sourceList        The source list read from the input XML data element structure.
   * @param entityList        The list of entities that have been removed or created
   * @param parentEntity      The parent business entity that will encompass the collection of entities
   *   stored in entityList
   */
  protected final void afterSaveList(String listName,
    ItemList<DataElement> sourceList, SimpleEntityList entityList,
    BusinessEntity parentEntity) {
    if ("IDENTIFIERS".equals(listName)) {
      afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
      return;
    }
    
    invalidList(listName);
  }
  
  /**
   * No list of this maintenance is created through this method; the list is reported as invalid.
   * @param itemList          The list that would be persisted.
   * @param sourceParentElement The root data element.
   * @param sourceParentEntity  The root entity (ServicePointQuantityType).  This entity is nullable.
   * @param elementDef          The list definition that corresponds to the list.
   * @param lastInfo          An object describing the LastInfo ordinal field for this list
   */
  protected final void createList(ItemList<DataElement> itemList, 
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef, ListLastInfo lastInfo)
  {
    // There is no IDENTIFIERS branch here, so every list name, IDENTIFIERS included, is passed to
    // invalidList. The name is read from itemList, so a null itemList throws NullPointerException
    // before that call.
    String listName = itemList.getName();
    invalidList(listName);
  }
  
  /**
   * No list of this maintenance is saved through this method; the list is reported as invalid.
   * @param listName          The name of the ListDefinition that would be persisted.
   * @param sourceParentElement           The data element in question (any data element).
   * @param sourceParentEntity         The entity that corresponds to input data element (may be null).
   * @param childElementDef   The definition of the list's elements.
   * @param theList           The list that would be persisted.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList)
  {
    // As in createList, no list name is accepted here.
    invalidList(listName);
  }
  

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param targetList The ItemList that will contain the the detail list items created from sourceList.
   * @param sourceList A list of entities to be converted to data elements.
   * @param sourceListParent The owning entity of the sourceList to be converted to a list of
   *   data elements.
   */
  private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent)
  {
    // The cast to ServicePointQuantityTypeIdentifiers also selects the protected overload.
    // Dropping it would make this method call itself.
    afterPopulateList_IDENTIFIERS(targetList, (ServicePointQuantityTypeIdentifiers) sourceList,
        (ServicePointQuantityType) sourceListParent);
  }

  /**
   * This method is called after the list's collection of entities has been converted to a list of data elements.
   * @param targetList The ItemList that will contain the the detail list items created from list.
   * @param list A list of entities to be converted to data elements.
   * @param sourceServicePointQuantityType The owning entity of the list to be converted to a list of
   *   data elements.
   */
  protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, 
    ServicePointQuantityTypeIdentifiers list, ServicePointQuantityType sourceServicePointQuantityType) {
  }

  /**
   * This method supports list copy by invoking methods defined in the subclass to handle additional copy processing
   * for the list of entities owned by originalOwner.
   * @param originalOwner The original entity being copied.
   * @param newOwner The new entity whose list entities will be added by this method.
   * @param parentIdFields A map of field names and values for the new entity being copied.
   * @param listDef A data element structure that contains the default list data for the subclass copy processing.
   */
  private void copyList_IDENTIFIERS(BusinessEntity originalOwner,
    BusinessEntity newOwner, Map<String, Object> parentIdFields,
    ListDefinition listDef) {
    copyList_IDENTIFIERS((ServicePointQuantityType) originalOwner, 
      (ServicePointQuantityType) newOwner, parentIdFields, listDef);
  }

  /**
   * This method supports list copy by invoking methods defined in the subclass to handle additional copy processing
   * for the list of entities owned by originalOwner.
   * @param originalOwner The original entity being copied.
   * @param newOwner The new entity whose list entities will be added by this method.
   * @param parentIdFields A map of field names and values for the new entity being copied.
   * @param listDef A data element structure that contains the default list data for the subclass copy processing.
   */
  protected void copyList_IDENTIFIERS(ServicePointQuantityType originalOwner, 
    ServicePointQuantityType newOwner, Map<String, Object> parentIdFields,
    ListDefinition listDef) {
    // Default list copy. An override that replaces this call takes over copying the list; call
    // super to keep the default.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param targetElement The data element that will be populated from sourceEntity.
   * @param sourceEntity The entity whose values will be used to populate targetElement.
   */
  private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
    // The list elements are identifier entities, so the cast is to
    // ServicePointQuantityTypeIdentifier, not to the root type. The cast also selects the typed
    // hook.
    afterPopulateElement_IDENTIFIERS(targetElement, (ServicePointQuantityTypeIdentifier) sourceEntity);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element containing the changes.
   * @param changedDto The DTO that reflects the data element's changes to be applied to the entity.
   * @param originalEntity The entity being changed.
   */
  private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    beforeChangeElement_IDENTIFIERS(sourceElement, (ServicePointQuantityTypeIdentifier_DTO) changedDto,
        (ServicePointQuantityTypeIdentifier) originalEntity);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element received from FX.
   * @param newDto The DTO that reflects the data element to be added.
   */
  private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_IDENTIFIERS(sourceElement, (ServicePointQuantityTypeIdentifier_DTO) newDto);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element containing the changes.
   * @param targetEntity The entity whose attributes have been changed.
   */
  private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_IDENTIFIERS(sourceElement, (ServicePointQuantityTypeIdentifier) targetEntity);
  }

  /**
   * This method invokes methods defined in the subclass to handle potential additional processing.
   * @param sourceElement The data element containing the new values.
   * @param targetEntity The entity that has been persisted.
   */
  private void afterAddElement_IDENTIFIERS(DataElement sourceElement,
      BusinessEntity targetEntity)
  {
    afterAddElement_IDENTIFIERS(sourceElement, (ServicePointQuantityTypeIdentifier) targetEntity);
  }

  /**
   * This method supports entity copy by invoking methods defined in the subclass to handle additional copy processing
   * for the entity being copied.
   * @param original The original entity being copied.
   * @param newIdFields A map of field names and values for the new entity being copied.
   * @param newId The id of the new entity.
   * @param childDefinition A data element structure that contains the default list data for the subclass copy processing.
   */
  private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition) {
    // Unchecked cast back to the caller's type E. It holds only while E is
    // ServicePointQuantityTypeIdentifier, which is the case for the IDENTIFIERS list.
    return (E) copyEntity_IDENTIFIERS((ServicePointQuantityTypeIdentifier) original, 
      newIdFields, (ServicePointQuantityTypeIdentifier_Id) newId, childDefinition);
  }
  
  /**
   * Override to provide custom populate processing.
   * This method is called after the new data element has been populated from sourceServicePointQuantityTypeIdentifier.
   * @param targetDataElement             The data element that was populated from entity.
   * @param sourceServicePointQuantityTypeIdentifier           The source entity from which targetDataElement was created.
   */
  protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, 
    ServicePointQuantityTypeIdentifier sourceServicePointQuantityTypeIdentifier) {
     
  }
    
  /**
   * Override to provide custom change processing.
   * This method is called after the new data element's data has been converted to a DTO, but before the values
   * are applied to originalServicePointQuantityTypeIdentifier.
   * @param sourceDataElement The DataElement that has just been converted to a DTO
   * @param changedDTO The DTO that has the attribute values from sourceDataElement.
   * @param originalServicePointQuantityTypeIdentifier The original business entity being changed.
   */
  protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, 
    ServicePointQuantityTypeIdentifier_DTO changedDTO,
    ServicePointQuantityTypeIdentifier originalServicePointQuantityTypeIdentifier) {
     
  }
    
  /**
   * Override to provide custom add processing.
   * @param sourceDataElement The DataElement that was used to produce the new entity's DTO.
   * @param newServicePointQuantityTypeIdentifierDTO The DTO that will be persisted.
   */
  protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, 
    ServicePointQuantityTypeIdentifier_DTO newServicePointQuantityTypeIdentifierDTO) {
     
  }
    
  /**
   * Override to provide custom post-change handling.
   * @param sourceDataElement The DataElement that was just used to change the entity.
   * @param targetServicePointQuantityTypeIdentifier The ServicePointQuantityTypeIdentifier entity that has just been changed.
   */
  protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, 
    ServicePointQuantityTypeIdentifier targetServicePointQuantityTypeIdentifier) {
     
  }
    
  /**
   * Override to provide custom post-add handling.
   * @param sourceDataElement The new DataElement.
   * @param targetServicePointQuantityTypeIdentifier The persisted entity.
   */
  protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, 
    ServicePointQuantityTypeIdentifier targetServicePointQuantityTypeIdentifier) {
     
  }
  
  /**
   * Override to perform custom copy processing.
   * @param originalServicePointQuantityTypeIdentifier The original entity from which this entity is being copied.
   * @param newIdFields A map of identifier fields for the new entity (for framework access).
   * @param newId The ID of the new entity being copied.
   * @param childDefinition A data element definition that contains the structure for the nested entity
   *   data element structure.
   * @return The newly created entity.
   */
  protected ServicePointQuantityTypeIdentifier copyEntity_IDENTIFIERS(ServicePointQuantityTypeIdentifier originalServicePointQuantityTypeIdentifier,
      Map<String, Object> newIdFields, ServicePointQuantityTypeIdentifier_Id newId,
      DataElementDefinition childDefinition) {
    // Default element copy. The copied entity must be a ServicePointQuantityTypeIdentifier, or the
    // cast throws.
    return (ServicePointQuantityTypeIdentifier)
      privateCopyEntity(originalServicePointQuantityTypeIdentifier, newIdFields, newId, childDefinition);
  }
    
  /**
   * This method intercepts entities just prior to deletion.
   * @param sourceDataElement The DataElement that was received from FX.
   * @param targetServicePointQuantityTypeIdentifierId The Id of the entity being deleted.
   */
  protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceDataElement, 
    ServicePointQuantityTypeIdentifier_Id targetServicePointQuantityTypeIdentifierId) {
     
  }
    
  /**
   * Receives the raw EntityId from aboutToDeleteElement. At this point only the id of the element
   * being deleted is available, not the entity.
   */
  private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
    EntityId targetId) {
    // The cast selects the typed hook. Without it, overload resolution would pick this method
    // again and recurse without end.
    aboutToDeleteElement_IDENTIFIERS(sourceElement, (ServicePointQuantityTypeIdentifier_Id) targetId);
  }
  
  /**
   * This method is called after the list's query is created.
   * @param query A BindableQuery for the list being retrieved.
   * @param parentServicePointQuantityType The ServicePointQuantityType that owns the list named by "IDENTIFIERS".
   */
  protected void bindListQuery_IDENTIFIERS(BindableQuery query,
    ServicePointQuantityType parentServicePointQuantityType) {
     
  }
    
  private void bindListQuery_IDENTIFIERS(BindableQuery query,
    BusinessEntity parentEntity) {
    // The cast selects the typed hook; removing it makes this method call itself.
    bindListQuery_IDENTIFIERS(query, (ServicePointQuantityType) parentEntity);
  }
    
  /**
   * This method is called after saving an entity list.
   * @param sourceList          The source list read from the input XML data element structure.
   * @param identifiers       The list of entities that have been removed or created
   * @param parentServicePointQuantityType The parent business entity that will encompass the collection of entities
   *   stored in identifiers
   */
  protected void afterSaveList_IDENTIFIERS(
    ItemList<DataElement> sourceList,
    ServicePointQuantityTypeIdentifiers identifiers,
    ServicePointQuantityType parentServicePointQuantityType) {
     
  }
    
  private void afterSaveList_IDENTIFIERS(
    ItemList<DataElement> sourceList,
    SimpleEntityList entityList,
    BusinessEntity parentEntity) {
    // Both casts must match the list's collection type and owner type, and together they select
    // the typed hook.
    afterSaveList_IDENTIFIERS(
      sourceList,
      (ServicePointQuantityTypeIdentifiers) entityList,
      (ServicePointQuantityType) parentEntity);
  }
  
  /**
   * This interface defines the Service Point Quantity Type service structure.
   */
  public interface STRUCTURE
  {
    /**
     * Field names of the root service structure. Each constant's string is the field name it
     * stands for.
     */
    public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    public static final StringRowField D1_SP_QTY_TYPE_CD = new StringRowField("D1_SP_QTY_TYPE_CD");
    public static final StringRowField D1_SVC_TYPE_CD = new StringRowField("D1_SVC_TYPE_CD");
    public static final StringRowField DESCR100 = new StringRowField("DESCR100");
    public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
    public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * This interface defines the service list structure for the IDENTIFIERS DataElementList.
     */
    interface list_IDENTIFIERS
    {
      /**
       * Must equal the "IDENTIFIERS" literal used in the dispatchers above. If only one of them is
       * changed, the list falls through to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");
      /**
       * Each identifier row carries D1_SP_QTY_TYPE_CD under the same field name as the root's
       * code.
       */
      public static final StringRowField D1_SP_QTY_TYPE_CD = new StringRowField("D1_SP_QTY_TYPE_CD");
      public static final StringRowField D1_SQI_CD = new StringRowField("D1_SQI_CD");
      public static final StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");
      public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
      public static final StringRowField DESCR100 = new StringRowField("DESCR100");
      public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");
      /**
       * The raw LookupRowField constructor makes this an unchecked assignment. Only the declared
       * type ties the field to QuantityIdentifierTypeLookup.
       */
      public static final LookupRowField<QuantityIdentifierTypeLookup, QuantityIdentifierTypeLookup> QTY_ID_TYPE_FLG = 
        new LookupRowField("QTY_ID_TYPE_FLG");
      /**
       * The row VERSION is a field of its own, separate from the root VERSION above.
       */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
        
    public static interface HEADER
    {
      /**
       * The header holds only the root code, D1_SP_QTY_TYPE_CD.
       */
      public static final StringHeaderField D1_SP_QTY_TYPE_CD = new StringHeaderField("D1_SP_QTY_TYPE_CD");
      }
  }
  
  /**
   * This interface defines the default behavior when adding instances of this entity through a service operation.
   */
  public interface DEFAULTS
  {
  }
}
