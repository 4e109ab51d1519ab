package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

// START OF GENERATED JAVADOC =========================================================================================
/**
 * Initial Measurement Data Maintenance Program
 */
// END OF GENERATED JAVADOC ===========================================================================================
// START OF GENERATED ABSTRACT CLASS DECLARATION ======================================================================
abstract class CalculateReadingForUpdatedQuantitiesService_Gen extends AbstractPageMaintenance {

  /**
   * No defaults are declared, so every field starts empty unless a caller sets it.
   */
  public interface DEFAULTS {
  }

  // START OF GENERATED STRUCTURE DEFINITION ====================================================================
  public interface STRUCTURE {
    public static final BooleanField ALLOW_IMD_READS_TO_BE_UPD_IND = new  BooleanField("ALLOW_IMD_READS_TO_BE_UPD_IND") ;
    /**
     * Lookup fields are built without type arguments, so the lookup type they are declared with is
     * not checked when they are constructed.
     */
    public static final LookupField<AllowNegativeConsumptionLookup, AllowNegativeConsumptionLookup> ALLOW_NEG_CONSUMPTION_FLG = new LookupField("ALLOW_NEG_CONSUMPTION_FLG") ;
    public static final LookupField<ApplyMultiplierToPreVEELookup, ApplyMultiplierToPreVEELookup> APPLY_MULT_PREVEE_FLG = new LookupField("APPLY_MULT_PREVEE_FLG") ;
    /**
     * The range bounds are text, not numbers, so a range check must convert both bounds and the
     * value; as strings, "100" falls between "1" and "2".
     */
    public static final StringField BOTTOM_RANGE_VALUE_FOR_REGULAR_COND = new  StringField("BOTTOM_RANGE_VALUE_FOR_REGULAR_COND")  ;
    public static final LookupField<CalculateForGapLookup, CalculateForGapLookup> CALCULATE_FOR_GAP_FLG = new LookupField("CALCULATE_FOR_GAP_FLG") ;
    public static final StringField DEFAULT_CONDITION = new  StringField("DEFAULT_CONDITION")  ;
    public static final LookupField<DefaultConditionsLookup, DefaultConditionsLookup> DEFAULT_CONDITIONS_FLG = new LookupField("DEFAULT_CONDITIONS_FLG") ;
    public static final BooleanField EVALUATE_SUBSQ_MSRMTS_IND = new  BooleanField("EVALUATE_SUBSQ_MSRMTS_IND") ;
    public static final LookupField<IgnoreInstallationConstantLookup, IgnoreInstallationConstantLookup> IGNORE_INST_CONST_FLG = new LookupField("IGNORE_INST_CONST_FLG") ;
    /**
     * The installation constant and the multiplier are decimals, so scale and rounding follow
     * BigDecimal rules rather than floating point.
     */
    public static final BigDecimalField INSTALLATION_CONST = new  BigDecimalField("INSTALLATION_CONST")  ;
    public static final LookupField<FirstReadIndicatorLookup, FirstReadIndicatorLookup> INT_FIRST_READ_FLG = new LookupField("INT_FIRST_READ_FLG") ;
    public static final StringField MEASR_COMP_ID = new  StringField("MEASR_COMP_ID")  ;
    public static final BigDecimalField MEASR_COMP_MULTIPLIER = new  BigDecimalField("MEASR_COMP_MULTIPLIER")  ;
    public static final BigIntegerField MESSAGE_CAT_NBR = new  BigIntegerField("MESSAGE_CAT_NBR") ;
    public static final BigIntegerField MESSAGE_NBR = new  BigIntegerField("MESSAGE_NBR") ;
    public static final StringField MISSING_MSRMT_COND = new  StringField("MISSING_MSRMT_COND")  ;
    /**
     * The dial count is a whole number, so a fractional value cannot be held here.
     */
    public static final BigIntegerField NUM_OF_DIALS = new  BigIntegerField("NUM_OF_DIALS") ;
    public static final StringField PREVEE_BO_DATA_AREA = new  StringField("PREVEE_BO_DATA_AREA")  ;
    public static final BigDecimalField ROLLOVER_THRESHOLD = new  BigDecimalField("ROLLOVER_THRESHOLD")  ;
    /**
     * The interval length is a time interval rather than a plain number, so any per-interval
     * arithmetic needs it converted to a count of units first.
     */
    public static final TimeIntervalField SEC_PER_INTRVL = new  TimeIntervalField("SEC_PER_INTRVL")  ;
    public static final StringField START_READING_COND_FLG = new  StringField("START_READING_COND_FLG")  ;
    public static final DateTimeField START_READ_DATE_TIME = new  DateTimeField("START_READ_DATE_TIME")  ;
    /**
     * The start reading is text like the interval readings, so subtracting it from a reading needs
     * both converted to a number first.
     */
    public static final StringField SUBTR_START_READ = new  StringField("SUBTR_START_READ")  ;
    public static final StringField TOP_RANGE_VALUE_FOR_REGULAR_COND = new  StringField("TOP_RANGE_VALUE_FOR_REGULAR_COND")  ;
    public static final LookupField<ValidateRolloverLookup, ValidateRolloverLookup> VALIDATE_ROLLOVER_FLG = new LookupField("VALIDATE_ROLLOVER_FLG") ;
    /**
     * The exception list carries message numbers only; parameters for those messages are held in
     * the separate parameter list.
     */
    public interface list_EXCEPTION_LIST {
      public static final ServiceListConstant name = new ServiceListConstant("EXCEPTION_LIST");
      /**
       * These two constants share column names with the top-level MESSAGE_CAT_NBR and MESSAGE_NBR
       * but are separate objects; use these when reading or writing rows of the exception list.
       */
      public static final BigIntegerField MESSAGE_CAT_NBR = new  BigIntegerField("MESSAGE_CAT_NBR") ;
      public static final BigIntegerField MESSAGE_NBR = new  BigIntegerField("MESSAGE_NBR") ;
    }
    /**
     * SEQNO orders the interval rows, next to the reading date and time of each row.
     */
    public interface list_INTERVAL_LIST {
      public static final ServiceListConstant name = new ServiceListConstant("INTERVAL_LIST");
      public static final DateTimeField D1_READING_DATE_TIME = new  DateTimeField("D1_READING_DATE_TIME")  ;
      public static final StringField FINAL_COND_FLG = new  StringField("FINAL_COND_FLG")  ;
      public static final StringField READING_COND_FLG = new  StringField("READING_COND_FLG")  ;
      public static final BigIntegerField SEQNO = new  BigIntegerField("SEQNO") ;
      /**
       * Quantities and readings in this list are held as text, so any arithmetic or ordering needs
       * a numeric conversion first; compared as strings, "10" sorts before "9".
       */
      public static final StringField SUBTR_QUANTITY = new  StringField("SUBTR_QUANTITY")  ;
      public static final StringField SUBTR_READING_VAL = new  StringField("SUBTR_READING_VAL")  ;
    }
    /**
     * Parameters are ordered by PARM_SEQ, so their order does not depend on the order of the rows.
     */
    public interface list_PARM_LIST {
      public static final ServiceListConstant name = new ServiceListConstant("PARM_LIST");
      public static final LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField("MSG_PARM_TYP_FLG") ;
      public static final StringField MSG_PARM_VAL = new  StringField("MSG_PARM_VAL")  ;
      public static final BigIntegerField PARM_SEQ = new  BigIntegerField("PARM_SEQ") ;
    }
    /**
     * The header has no fields; all keys and inputs of this service are top-level structure
     * fields.
     */
    public interface HEADER {
    }
  }
  // END OF GENERATED STRUCTURE DEFINITION ======================================================================

  // START OF GENERATED CALLBACK METHOD DECLARATIONS ====================================================================
  /**
   * Callback method invoked after a list has been populated from the database.
   * @param listName - the name of the list
   * @param theList - the list that was populated
   * @param rowList - database row objects are fetched into a SimpleEntityList
   * @param parentEntity - the parent entity record from which this data is being populated
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> theList, SimpleEntityList rowList, BusinessEntity parentEntity) {
    // The constant is on the left of equals so a null list name matches nothing and reaches
    // invalidList instead of throwing here.
    if ("EXCEPTION_LIST".equals(listName)){
      afterPopulateList_EXCEPTION_LIST(theList, rowList, parentEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      afterPopulateList_INTERVAL_LIST(theList, rowList, parentEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      afterPopulateList_PARM_LIST(theList, rowList, parentEntity);
      return;
    }
    // Any name other than the three lists in STRUCTURE ends here, so renaming a list constant
    // without updating these strings sends its calls to invalidList.
    invalidList(listName);
  }
  /**
   * Runs once the exception list has been read; the default leaves the list exactly as populated.
   */
  protected void afterPopulateList_EXCEPTION_LIST(ItemList<DataElement> theList, SimpleEntityList rowList, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }
  protected void afterPopulateList_INTERVAL_LIST(ItemList<DataElement> theList, SimpleEntityList rowList, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }
  protected void afterPopulateList_PARM_LIST(ItemList<DataElement> theList, SimpleEntityList rowList, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method to bind values needed by a list query.
   * @param listName - the name of the list
   * @param bindableQuery - a query to run
   * @param parentEntity - the parent entity record from which this data is being populated
   */
  protected final void bindListQuery(String listName, BindableQuery bindableQuery, BusinessEntity parentEntity) {
    // Each dispatcher returns after the first match, so exactly one hook runs per call; the order
    // of the checks does not matter because the three names differ.
    if ("EXCEPTION_LIST".equals(listName)){
      bindListQuery_EXCEPTION_LIST(bindableQuery, parentEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      bindListQuery_INTERVAL_LIST(bindableQuery, parentEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      bindListQuery_PARM_LIST(bindableQuery, parentEntity);
      return;
    }
    invalidList(listName);
  }
  protected void bindListQuery_EXCEPTION_LIST(BindableQuery bindableQuery, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }
  /**
   * Binds nothing by default, so any query for the interval list that needs parameters must
   * override this.
   */
  protected void bindListQuery_INTERVAL_LIST(BindableQuery bindableQuery, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }
  protected void bindListQuery_PARM_LIST(BindableQuery bindableQuery, BusinessEntity parentEntity){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method to create the contents of a list.
   * @param theList - the list to be created; its name selects the callback
   * @param parentElement - the parent DataElement of the list
   * @param parentEntity - the parent entity that owns the list of records
   * @param childElementDef - the definition of the list elements
   * @param listLastInfo - information about the last element of the list
   */
  protected final void createList(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ListLastInfo listLastInfo) {
    // The name comes from the list itself rather than a parameter, so a null list fails here with
    // a NullPointerException before any hook runs.
    String listName = theList.getName();
    if ("EXCEPTION_LIST".equals(listName)){
      createList_EXCEPTION_LIST(theList, parentElement, parentEntity, childElementDef, listLastInfo);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      createList_INTERVAL_LIST(theList, parentElement, parentEntity, childElementDef, listLastInfo);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      createList_PARM_LIST(theList, parentElement, parentEntity, childElementDef, listLastInfo);
      return;
    }
    invalidList(listName);
  }
  /**
   * The list stays empty unless this is overridden.
   */
  protected void createList_EXCEPTION_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ListLastInfo listLastInfo){
    // Default implementation - Do nothing.
  }
  /**
   * This overload is final and empty and the dispatcher never calls it, so list-creation logic for
   * this list belongs in the five-argument overload above.
   */
  @Deprecated
  protected final void createList_EXCEPTION_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef){
    // Default implementation - Do nothing.
  }
  protected void createList_INTERVAL_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ListLastInfo listLastInfo){
    // Default implementation - Do nothing.
  }
  /**
   * This overload is final and empty and the dispatcher never calls it, so list-creation logic for
   * this list belongs in the five-argument overload above.
   */
  @Deprecated
  protected final void createList_INTERVAL_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef){
    // Default implementation - Do nothing.
  }
  protected void createList_PARM_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ListLastInfo listLastInfo){
    // Default implementation - Do nothing.
  }
  /**
   * This overload is final and empty and the dispatcher never calls it, so list-creation logic for
   * this list belongs in the five-argument overload above.
   */
  @Deprecated
  protected final void createList_PARM_LIST(ItemList<DataElement> theList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method to populate data from the list into the database.
   * @param listName - the name of the list
   * @param parentElement - the parent DataElement from which this list is being saved
   * @param parentEntity - the parent entity that owns the list of records
   * @param childElementDef - the definition of the list elements
   * @param theList - the list containing DataElements to be saved
   */
  protected final void saveList(String listName, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList){
    // The strings here must equal the ServiceListConstant names in STRUCTURE; a list added to
    // STRUCTURE needs a branch in every dispatcher or its calls reach invalidList.
    if ("EXCEPTION_LIST".equals(listName)){
      saveList_EXCEPTION_LIST(parentElement, parentEntity, childElementDef, theList);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      saveList_INTERVAL_LIST(parentElement, parentEntity, childElementDef, theList);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      saveList_PARM_LIST(parentElement, parentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }
  /**
   * Nothing is written for the exception list unless this is overridden.
   */
  protected void saveList_EXCEPTION_LIST(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList){
    // Default implementation - Do nothing.
  }
  /**
   * Nothing is written for the interval list unless this is overridden.
   */
  protected void saveList_INTERVAL_LIST(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList){
    // Default implementation - Do nothing.
  }
  protected void saveList_PARM_LIST(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked after a list is saved; no list of this service supports it.
   * @param listName - the name of the list
   * @param sourceList - the list of DataElements that was saved
   * @param entityList - the saved entity records
   * @param parentEntity - the parent entity that owns the list of records
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity){
    // Every list name reaches invalidList here, including the three lists dispatched everywhere
    // else, so no list of this service has an after-save hook to override.
    invalidList(listName);
  }

  /**
   * Callback method to copy a list from one owning entity to another.
   * @param originalOwner - the entity that owns the original list
   * @param newOwner - the entity that receives the copied list
   * @param parentEntityFields - id fields of the parent
   * @param theListDefinition - the definition of the list
   * @param listName - the name of the list
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentEntityFields, ListDefinition theListDefinition, String listName){
    // A null or unknown name falls through to invalidList, the same as in the other dispatchers.
    if ("EXCEPTION_LIST".equals(listName)){
      copyList_EXCEPTION_LIST(originalOwner, newOwner, parentEntityFields, theListDefinition);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      copyList_INTERVAL_LIST(originalOwner, newOwner, parentEntityFields, theListDefinition);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      copyList_PARM_LIST(originalOwner, newOwner, parentEntityFields, theListDefinition);
      return;
    }
    invalidList(listName);
  }
  protected void copyList_EXCEPTION_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentEntityFields, ListDefinition theListDefinition){
    // The copy hooks alone default to real work rather than doing nothing, so an override replaces
    // the whole copy of this list unless it calls privateCopyList itself.
    privateCopyList(originalOwner, newOwner, parentEntityFields, theListDefinition);
  }
  protected void copyList_INTERVAL_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentEntityFields, ListDefinition theListDefinition){
    // The copy hooks alone default to real work rather than doing nothing, so an override replaces
    // the whole copy of this list unless it calls privateCopyList itself.
    privateCopyList(originalOwner, newOwner, parentEntityFields, theListDefinition);
  }
  protected void copyList_PARM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentEntityFields, ListDefinition theListDefinition){
    // The copy hooks alone default to real work rather than doing nothing, so an override replaces
    // the whole copy of this list unless it calls privateCopyList itself.
    privateCopyList(originalOwner, newOwner, parentEntityFields, theListDefinition);
  }

  /**
   * Copies an entity of a list.
   * @param originalEntity - original entity copied in this method
   * @param newFields - id fields of the new entity
   * @param entityId - id of the new entity
   * @param theDefinition - the definition of the list element
   * @param listName - the name of the list
   */
  protected final <E extends BusinessEntity> E copyEntity(E originalEntity, Map<String, Object> newFields, EntityId<E> entityId, DataElementDefinition theDefinition, String listName){
    // A null name matches no branch, because the constant is the receiver of equals.
    if ("EXCEPTION_LIST".equals(listName)){
      return copyEntity_EXCEPTION_LIST(originalEntity, newFields, entityId, theDefinition);
    }
    if ("INTERVAL_LIST".equals(listName)){
      return copyEntity_INTERVAL_LIST(originalEntity, newFields, entityId, theDefinition);
    }
    if ("PARM_LIST".equals(listName)){
      return copyEntity_PARM_LIST(originalEntity, newFields, entityId, theDefinition);
    }
    // Unlike the other dispatchers, this one must return a value, so the name checks above return
    // the hook's result directly instead of falling through.
    invalidList(listName);
    // Reached only when invalidList returns normally, and then the caller gets null rather than a
    // copied entity.
    return null;
  }
  protected <E extends BusinessEntity> E copyEntity_EXCEPTION_LIST(E originalEntity, Map<String, Object> newFields, EntityId<E> entityId, DataElementDefinition theDefinition){
    // The cast to E is unchecked, so a mismatched type surfaces as a ClassCastException only where
    // the caller uses the result, not here.
    return (E) privateCopyEntity(originalEntity, newFields, entityId, theDefinition);
  }
  protected <E extends BusinessEntity> E copyEntity_INTERVAL_LIST(E originalEntity, Map<String, Object> newFields, EntityId<E> entityId, DataElementDefinition theDefinition){
    return (E) privateCopyEntity(originalEntity, newFields, entityId, theDefinition);
  }
  protected <E extends BusinessEntity> E copyEntity_PARM_LIST(E originalEntity, Map<String, Object> newFields, EntityId<E> entityId, DataElementDefinition theDefinition){
    return (E) privateCopyEntity(originalEntity, newFields, entityId, theDefinition);
  }

  /**
   * Callback method invoked before a data element is deleted from a list.
   * @param sourceElement - the DataElement being deleted
   * @param listName - the name of the list
   * @param entityId - the entity ID
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId entityId){
    // Runs before the delete; the default allows every delete without any check.
    if ("EXCEPTION_LIST".equals(listName)){
      aboutToDeleteElement_EXCEPTION_LIST(sourceElement, entityId);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      aboutToDeleteElement_INTERVAL_LIST(sourceElement, entityId);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      aboutToDeleteElement_PARM_LIST(sourceElement, entityId);
      return;
    }
    invalidList(listName);
  }
  protected void aboutToDeleteElement_EXCEPTION_LIST(DataElement sourceElement, EntityId entityId){
    // Default implementation - Do nothing.
  }
  protected void aboutToDeleteElement_INTERVAL_LIST(DataElement sourceElement, EntityId entityId){
    // Default implementation - Do nothing.
  }
  protected void aboutToDeleteElement_PARM_LIST(DataElement sourceElement, EntityId entityId){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked before an element is updated. 
   * @param sourceElement - the element from a page
   * @param listName - the name of the list
   * @param dto - used to transfer element data from the source structure
   * @param targetEntity - the target entity instance to be modified
   */
  protected final void beforeChangeElement(DataElement sourceElement, String listName, DataTransferObject dto, BusinessEntity targetEntity){
    // Runs before the entity is changed, so an override can still adjust the transfer object.
    if ("EXCEPTION_LIST".equals(listName)){
      beforeChangeElement_EXCEPTION_LIST(sourceElement, dto, targetEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      beforeChangeElement_INTERVAL_LIST(sourceElement, dto, targetEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      beforeChangeElement_PARM_LIST(sourceElement, dto, targetEntity);
      return;
    }
    invalidList(listName);
  }
  protected void beforeChangeElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject dto, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }
  protected void beforeChangeElement_INTERVAL_LIST(DataElement sourceElement, DataTransferObject dto, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }
  protected void beforeChangeElement_PARM_LIST(DataElement sourceElement, DataTransferObject dto, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked after an element has been populated from an entity.
   * @param sourceElement - the DataElement that was populated
   * @param listName - the name of the list
   * @param targetEntity - the entity the element was populated from
   */
  protected final void afterPopulateElement(DataElement sourceElement, String listName, BusinessEntity targetEntity){
    // Hooks are per list; an element of one list never reaches another list's hook.
    if ("EXCEPTION_LIST".equals(listName)){
      afterPopulateElement_EXCEPTION_LIST(sourceElement, targetEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      afterPopulateElement_INTERVAL_LIST(sourceElement, targetEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      afterPopulateElement_PARM_LIST(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }
  protected void afterPopulateElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }
  protected void afterPopulateElement_INTERVAL_LIST(DataElement sourceElement, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }
  protected void afterPopulateElement_PARM_LIST(DataElement sourceElement, BusinessEntity targetEntity){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked before an element is created.
   * @param sourceElement - the target DataElement from a page
   * @param listName - the name of the list
   * @param dto - used to transfer element data from the source structure
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject dto){
    // Runs before the entity exists, so only the source element and the transfer object are
    // available.
    if ("EXCEPTION_LIST".equals(listName)){
      beforeAddElement_EXCEPTION_LIST(sourceElement, dto);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      beforeAddElement_INTERVAL_LIST(sourceElement, dto);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      beforeAddElement_PARM_LIST(sourceElement, dto);
      return;
    }
    invalidList(listName);
  }
  protected void beforeAddElement_EXCEPTION_LIST(DataElement sourceElement, DataTransferObject dto){
    // Default implementation - Do nothing.
  }
  protected void beforeAddElement_INTERVAL_LIST(DataElement sourceElement, DataTransferObject dto){
    // Default implementation - Do nothing.
  }
  protected void beforeAddElement_PARM_LIST(DataElement sourceElement, DataTransferObject dto){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked after an element is updated. 
   * @param sourceElement - the element from a page
   * @param listName - the name of the list
   * @param changedEntity - the entity that was updated
   */
  protected final void afterChangeElement(DataElement sourceElement, String listName, BusinessEntity changedEntity){
    // Runs after the change has been applied to the entity.
    if ("EXCEPTION_LIST".equals(listName)){
      afterChangeElement_EXCEPTION_LIST(sourceElement, changedEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      afterChangeElement_INTERVAL_LIST(sourceElement, changedEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      afterChangeElement_PARM_LIST(sourceElement, changedEntity);
      return;
    }
    invalidList(listName);
  }
  protected void afterChangeElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity changedEntity){
    // Default implementation - Do nothing.
  }
  protected void afterChangeElement_INTERVAL_LIST(DataElement sourceElement, BusinessEntity changedEntity){
    // Default implementation - Do nothing.
  }
  protected void afterChangeElement_PARM_LIST(DataElement sourceElement, BusinessEntity changedEntity){
    // Default implementation - Do nothing.
  }

  /**
   * Callback method invoked after an element is created.
   * @param sourceElement - the target DataElement from a page
   * @param listName - the name of the list
   * @param addedEntity - the entity that was created
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity addedEntity){
    // Runs after the entity has been created.
    if ("EXCEPTION_LIST".equals(listName)){
      afterAddElement_EXCEPTION_LIST(sourceElement, addedEntity);
      return;
    }
    if ("INTERVAL_LIST".equals(listName)){
      afterAddElement_INTERVAL_LIST(sourceElement, addedEntity);
      return;
    }
    if ("PARM_LIST".equals(listName)){
      afterAddElement_PARM_LIST(sourceElement, addedEntity);
      return;
    }
    invalidList(listName);
  }
  protected void afterAddElement_EXCEPTION_LIST(DataElement sourceElement, BusinessEntity addedEntity){
    // Default implementation - Do nothing.
  }
  protected void afterAddElement_INTERVAL_LIST(DataElement sourceElement, BusinessEntity addedEntity){
    // Default implementation - Do nothing.
  }
  protected void afterAddElement_PARM_LIST(DataElement sourceElement, BusinessEntity addedEntity){
    // Default implementation - Do nothing.
  }

  // END OF GENERATED CALLBACK METHOD DECLARATIONS ======================================================================

  // ====================================================================================================================
  // END OF FILE
  // ====================================================================================================================
}
