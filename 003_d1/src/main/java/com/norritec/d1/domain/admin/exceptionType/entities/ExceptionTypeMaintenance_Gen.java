package com.norritec.d1.domain.admin.exceptionType.entities;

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
import com.norritec.d1.api.lookup.ReportingCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract base for the Exception Type page maintenance. The final methods narrow the framework's
 * generic arguments to the Exception Type types and dispatch on list name. The protected overloads
 * are the hooks a subclass overrides, and each of them does nothing by default.
 */
abstract class ExceptionTypeMaintenance_Gen extends EntityPageMaintenance<ExceptionType>{

  
  public static interface DEFAULTS{ 
  }
  
  /**
   * These strings must match the element names the page exchanges with the client. Changing one
   * changes which value is read or written, not just the constant's label.
   */
  public static interface STRUCTURE{
    /* Data Area */
    public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    /* Business Object */
    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    /* Reporting Category */
    public static final LookupRowField<ReportingCategoryLookup, ReportingCategoryLookup> D1_REPORTING_CAT_FLG = new LookupRowField("D1_REPORTING_CAT_FLG");
    /* Description */
    public static final StringRowField DESCR100 = new StringRowField("DESCR100");
    /* Exception Type ID */
    public static final StringRowField EXCP_TYPE_CD = new StringRowField("EXCP_TYPE_CD");
    /* Related Transaction BO */
    public static final StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");
    /* Version */
    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    
     /**
      * The header carries only the Exception Type ID, the key used to locate the record.
      */
     public static interface HEADER {
      /* Exception Type ID */
      public static final StringHeaderField EXCP_TYPE_CD = new StringHeaderField("EXCP_TYPE_CD");
     }
    
    // List CHARACTERISTICS
    public static interface list_CHARACTERISTICS {
      /**
       * This name must equal the "CHARACTERISTICS" literal compared in every dispatcher below. If
       * one changes without the other, that list falls through to invalidList.
       */
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
      /* Adhoc Characteristic Value */
      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      /* Characteristic Type */
      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      /* Characteristic Value */
      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      /* Foreign Key 1 */
      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      /* Foreign Key 2 */
      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      /* Foreign Key 3 */
      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      /* Foreign Key 4 */
      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      /* Foreign Key 5 */
      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      /* Exception Type ID */
      public static final StringRowField EXCP_TYPE_CD = new StringRowField("EXCP_TYPE_CD");
      /* Sequence #: */
      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
      /* Search Characteristic Value */
      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
      /* Version */
      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
    
  }
    
  /**
   * These bridges cast without checking, so the framework must pass ExceptionType entities and
   * ExceptionType_DTO objects. Any other type throws ClassCastException before a hook runs.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (ExceptionType)sourceEntity);
  }
  
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO ,BusinessEntity originalEntity) {
            beforeChangeRoot(sourceElement, (ExceptionType_DTO)newDTO, (ExceptionType)originalEntity);
  }
  
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (ExceptionType)targetEntity);
  }
  
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (ExceptionType_DTO)newDTO);
  }
  
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (ExceptionType)newEntity);
  }
  
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement,  (ExceptionType)targetEntity);
  }
    
  /**
   * The id is narrowed to ExceptionType_Id here. An id of another entity type fails with
   * ClassCastException before any copying starts.
   */
  @Override
  protected final ExceptionType copyEntityRoot(ExceptionType original, Map<String,Object> newIdFields,
                                               EntityId<? super ExceptionType> newId,
                                               DataElementDefinition childDefinition){
    return copyEntityRoot(original,newIdFields,(ExceptionType_Id)newId,childDefinition);
  }  
      

    
    
    protected void afterReadRoot(DataElement targetElement, ExceptionType sourceExceptionType){
      // Use this function to customize the DataElement returned as a read operation on this business entity.
    }
  
    protected void beforeChangeRoot(DataElement sourceElement,ExceptionType_DTO newDTO ,ExceptionType originalExceptionType){
      // Perform any processing before the ExceptionType is changed.
      // sourceElement contains the data the client has sent.
    }
    
    protected void afterChangeRoot(DataElement sourceElement, ExceptionType targetExceptionType){
      // Perform any processing after the ExceptionType has been changed, but before responding to the client.
      // sourceElement contains the data the client has sent; targetExceptionType contains the changed data, which is validated.
    }

    
    protected void beforeAddRoot(DataElement sourceElement, ExceptionType_DTO newDTO){
      // Perform any processing before the ExceptionType is added.
      // sourceElement contains the data the client has sent; 
    }
    
    protected void afterAddRoot(DataElement sourceElement, ExceptionType newExceptionType){
      // Perform any processing after the ExceptionType has been added, but before responding to the client.
      // sourceElement contains the data the client has sent; newExceptionType contains the new data which is validated.
    }

    protected void aboutToDeleteRoot(DataElement sourceElement, ExceptionType targetExceptionType){
      // Perform any processing before the ExceptionType is deleted.
      // sourceElement contains the data the client has sent.
    }
    
    /**
     * The default delegates to privateCopyEntity and casts the result back. An override that skips
     * that call replaces the framework copy entirely.
     */
    protected ExceptionType copyEntityRoot(ExceptionType originalExceptionType, Map<String,Object> newIdFields,
                                        ExceptionType_Id newId, DataElementDefinition childDefinition){
      return (ExceptionType)privateCopyEntity(originalExceptionType, newIdFields, newId, childDefinition);
    }
  
    
    /**
     * Every dispatcher compares listName only with "CHARACTERISTICS". A null name makes equals
     * return false rather than throw, so it also reaches invalidList.
     */
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity){ 
      // Process post-read operations for each entity in repeating lists.
      
      if ("CHARACTERISTICS".equals(listName)){
        afterPopulateElement_CHARACTERISTICS(targetElement,  sourceEntity);
        // Without this return, a matched list would fall through and also reach invalidList.
        return;
      }
      invalidList(listName);
    }
      
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void beforeChangeElement(DataElement element, String listName,
                                       DataTransferObject sourceDto,
                                       BusinessEntity originalEntity){
      // Process before-change operations for each entity contained in a repeating list.
      
      if ("CHARACTERISTICS".equals(listName)){
        beforeChangeElement_CHARACTERISTICS(element,  sourceDto, originalEntity);
        return;
      }
      invalidList(listName);
    }
         
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void beforeAddElement(DataElement sourceElement, String listName,
                                          DataTransferObject newDto){
      // Process before-add operations for each entity contained in a repeating list.    
      
      if ("CHARACTERISTICS".equals(listName)){
        beforeAddElement_CHARACTERISTICS(sourceElement,  newDto);
        return;
      }
      invalidList(listName);
    }
    
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity){
      // Process after-change operations for each entity contained in a repeating list.    
    
      if ("CHARACTERISTICS".equals(listName)){
        afterChangeElement_CHARACTERISTICS(element,  entity);
        return;
      }
      invalidList(listName);
    }
       
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity){
      // Process after-add operations for each entity contained in a repeating list.    
    
      if ("CHARACTERISTICS".equals(listName)){
        afterAddElement_CHARACTERISTICS(sourceElement,  targetEntity);
        return;
      }
      invalidList(listName);
    }
      
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId){
      // Process before-delete operations for each entity in repeating lists.    
    
      if ("CHARACTERISTICS".equals(listName)){
        aboutToDeleteElement_CHARACTERISTICS(sourceElement,  targetId);
        return;
      }
      invalidList(listName);
    }
 
    @SuppressWarnings("unused")
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
                                                      SimpleEntityList sourceList, BusinessEntity sourceListParent){
      // Process post-read operations for each list.        
    
      if ("CHARACTERISTICS".equals(listName)){
        afterPopulateList_CHARACTERISTICS(targetList,sourceList,  sourceListParent);
        return;
      }
      invalidList(listName);
    }
  
    @SuppressWarnings("unused")
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity){
      // Process the list query for each list. 
    
      if ("CHARACTERISTICS".equals(listName)){
        bindListQuery_CHARACTERISTICS(query,  parentEntity);
        return;
      }
      invalidList(listName);
    }
    
    @SuppressWarnings("unused")
    protected final void copyList(BusinessEntity originalOwner,  BusinessEntity newOwner,
                                  Map<String, Object> parentIdFields, ListDefinition listDef, String listName){
      // Process copying for each list.    
    
      if ("CHARACTERISTICS".equals(listName)){
        copyList_CHARACTERISTICS(originalOwner,  newOwner, parentIdFields, listDef);
        return;
      }
      invalidList(listName);
    }

    /**
     * For an unmatched name, null is returned only if invalidList comes back normally. Callers
     * must not treat null as a copied entity.
     */
    @SuppressWarnings("unused")
    protected final<E extends BusinessEntity> E copyEntity(E original,  Map<String, Object> newIdFields,
                                                           EntityId<E> newId, DataElementDefinition childDefinition,
                                                           String listName){
      // Process copying for each entity in a list.    
      
      if ("CHARACTERISTICS".equals(listName)){
        return copyEntity_CHARACTERISTICS(original,  newIdFields, newId, childDefinition);
      }
      invalidList(listName);
      return null;
    }

    @SuppressWarnings("unused")
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
                                                 SimpleEntityList entityList, BusinessEntity parentEntity){
      // Process after-save events for each entity in a list.    
    
      if ("CHARACTERISTICS".equals(listName)){
        afterSaveList_CHARACTERISTICS(sourceList,  entityList, parentEntity);
        return;
      }
      invalidList(listName);
    }
    
    /**
     * Neither this method nor saveList handles any list. Every name, CHARACTERISTICS included,
     * goes straight to invalidList.
     */
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void createList(ItemList<DataElement> itemList,
                                           DataElement sourceParentElement,
                                           BusinessEntity sourceParentEntity,
                                           DataElementDefinition elementDef,
                                           ListLastInfo lastInfo){
      // itemList must not be null, because its name is read before anything else.
      String listName = itemList.getName();
      invalidList(listName);
    }
    
    @SuppressWarnings({"UnusedDeclaration", "UnusedParameters"})
    protected final void saveList(String listName,
                                           DataElement sourceParentElement,
                                           BusinessEntity sourceParentEntity,
                                           DataElementDefinition childElementDef,
                                           ItemList<DataElement> theList){
      invalidList(listName);
    }

    /**
     * The private bridges from here down cast the generic list, entity, DTO and id to the
     * characteristic and Exception Type types. They then call the overridable hook of the same
     * name.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
                                                   SimpleEntityList sourceList, BusinessEntity sourceListParent){
      afterPopulateList_CHARACTERISTICS(targetList,(ExceptionTypeCharacteristics)sourceList,(ExceptionType)sourceListParent);
    }
    
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, ExceptionTypeCharacteristics characteristics, ExceptionType sourceExceptionType){
      //Use this function to modify the target list to be returned. sourceExceptionType contains the parent entity.
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
                                          Map<String, Object> parentIdFields,
                                          ListDefinition listDef){
      copyList_CHARACTERISTICS((ExceptionType)originalOwner, (ExceptionType)newOwner, parentIdFields, listDef);
    }

    /**
     * The default copies the list through privateCopyList. An override that omits that call
     * replaces the default list copy rather than adding to it.
     */
    protected void copyList_CHARACTERISTICS(ExceptionType originalOwner, ExceptionType newOwner,
                                          Map<String, Object> parentIdFields, ListDefinition listDef){
      // Copies the characteristics list from the original owner to the new owner.
      privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }    
    
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity){
      afterPopulateElement_CHARACTERISTICS( targetElement,(ExceptionTypeCharacteristic)sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
                                                     DataTransferObject changedDto,
                                                     BusinessEntity originalEntity){
      beforeChangeElement_CHARACTERISTICS( sourceElement, (ExceptionTypeCharacteristic_DTO)changedDto,
                                         (ExceptionTypeCharacteristic)originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto){
      beforeAddElement_CHARACTERISTICS( sourceElement, (ExceptionTypeCharacteristic_DTO)newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity){
      afterChangeElement_CHARACTERISTICS(sourceElement, (ExceptionTypeCharacteristic)targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity){
      afterAddElement_CHARACTERISTICS(sourceElement, (ExceptionTypeCharacteristic)targetEntity);
    }

    /**
     * The cast back to E is unchecked. The result is always an ExceptionTypeCharacteristic, so E
     * must be that type or a supertype for the caller's assignment to hold.
     */
    private<E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
                                                                   EntityId<E> newId,
                                                                   DataElementDefinition childDefinition){
      return (E)copyEntity_CHARACTERISTICS((ExceptionTypeCharacteristic)original, newIdFields,
                                           (ExceptionTypeCharacteristic_Id)newId, childDefinition);
    }
    
      
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, ExceptionTypeCharacteristic sourceExceptionTypeCharacteristic){
      // For each characteristic entity that's read, this method will be called.  The subclass may update the data element if required. 
    }

    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, 
        ExceptionTypeCharacteristic_DTO changedDTO, ExceptionTypeCharacteristic originalExceptionTypeCharacteristic){
      // For each characteristic entity in the list that's changed, the before change method will be called.
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, 
        ExceptionTypeCharacteristic_DTO newExceptionTypeCharacteristicDTO){
      // For each characteristic entity in the list to be added, the before add method will be called.
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, ExceptionTypeCharacteristic targetExceptionTypeCharacteristic){
      // For each characteristic entity in the list that's changed, the after change method will be called.
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, ExceptionTypeCharacteristic targetExceptionTypeCharacteristic){
      // For each characteristic entity in the list that's added, the after add method will be called.
    }
    
    /**
     * This follows the same pattern as copyEntityRoot: the result of privateCopyEntity is cast to
     * the characteristic type.
     */
    protected ExceptionTypeCharacteristic copyEntity_CHARACTERISTICS(ExceptionTypeCharacteristic originalExceptionTypeCharacteristic,
                                        Map<String,Object> newIdFields, ExceptionTypeCharacteristic_Id newId,
                                        DataElementDefinition childDefinition){
      return (ExceptionTypeCharacteristic)privateCopyEntity(originalExceptionTypeCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * targetId must be an ExceptionTypeCharacteristic_Id, otherwise the cast throws before the
     * hook is reached.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId){
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ExceptionTypeCharacteristic_Id)targetId);
    }
  
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, ExceptionTypeCharacteristic_Id targetExceptionTypeCharacteristicId){
      // Before a characteristic entity is deleted from the database, this method will be called so that the subclass may choose to process the request further.
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity){
      bindListQuery_CHARACTERISTICS(query, (ExceptionType)parentEntity);
    }

    /**
     * Empty by default, so the characteristics list query runs with no additional bound parameters
     * or clauses.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, ExceptionType parentExceptionType){
      // The read lists can be bounded by binding parameters and clauses into the list bookmark query.
      // parentExceptionType contain the parent object used.
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
                                               BusinessEntity parentEntity){
      afterSaveList_CHARACTERISTICS(sourceList, (ExceptionTypeCharacteristics)entityList, (ExceptionType)parentEntity);
    }

    /**
     * Called with the saved characteristics list and its parent; the default adds no processing
     * after the save.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, ExceptionTypeCharacteristics characteristics,
                                        ExceptionType parentExceptionType){
      // Perform any processing after the characteristic list has been saved.
    }
 
}
