/*
 * Adapts the generic entity page maintenance hooks to one service provider root entity and its two
 * child lists of characteristics, one of them date-based. Each final root-level hook casts its
 * generic entity, DTO or id arguments to the service provider types and forwards them to a typed
 * overload. Subclasses override that overload; by default it does nothing or copies through the
 * base class. Each list-level hook compares the list name with the two list names in turn and
 * forwards to the matching per-list method; any other name goes to invalidList. STRUCTURE declares
 * the field and list name constants that describe the page's header, root row and list columns.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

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
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The type argument ServiceProviderD1 fixes the root entity type for the base class, which is why
 * copyEntityRoot below can be declared with ServiceProviderD1 parameters and marked as an
 * override.
 */
abstract class ServiceProviderMaintenance_Gen extends EntityPageMaintenance<ServiceProviderD1> {

  /**
   * Declares no members.
   */
  public interface DEFAULTS {

  }

  /**
   * Each constant wraps a field name string that equals the constant's own name. Root row fields
   * sit directly in this interface, header fields sit in HEADER, and each child list has its own
   * list_ interface, whose name constant holds the same string the dispatch methods below compare
   * against.
   */
  public interface STRUCTURE {

    // Header fields
    public static interface HEADER {

      /**
       * Service Provider Code
       */
      static final StringHeaderField D1_SPR_CD = new StringHeaderField("D1_SPR_CD");
    }


    /**
     * Business Object Data Area
     */
    static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

    /**
     * Business Object Code
     */
    static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    /**
     * Timestamp
     */
    static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

    /**
     * Service Provider Code
     */
    static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

    /**
     * Description of Record
     */
    static final StringRowField DESCR100 = new StringRowField("DESCR100");

    /**
     * NT XID
     */
    static final StringRowField NT_XID_CD = new StringRowField("NT_XID_CD");

    /**
     * Product External ID
     */
    static final StringRowField PROD_EXT_ID = new StringRowField("PROD_EXT_ID");

    /**
     * Service Provider External Reference ID
     */
    static final StringRowField SPR_EXT_REF_ID = new StringRowField("SPR_EXT_REF_ID");

    /**
     * Service Provider Type
     */
    static final LookupRowField<ServiceProviderTypeLookup, ServiceProviderTypeLookup> SPR_TYPE_FLG = new LookupRowField("SPR_TYPE_FLG");

    /**
     * Unlike the fields above it, VERSION has no description; it is a BigIntegerRowField, as are
     * the VERSION and SEQ_NUM columns of the lists.
     */
    static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

    /**
     * Columns of the plain characteristics list. Its D1_SPR_CD column has the same field name as
     * the root's D1_SPR_CD, but it is a separate constant in this nested interface.
     */
    public static interface list_SERVICE_PROVIDER_CHARACTERISTICS {

      /**
       * This string must stay identical to the literal "SERVICE_PROVIDER_CHARACTERISTICS" tested
       * in every dispatch method, or that list's hooks will no longer be reached.
       */
      static final ServiceListConstant name = new ServiceListConstant("SERVICE_PROVIDER_CHARACTERISTICS");

      static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

      /**
       * SEQ_NUM appears only in this list; the date-based list has EFFDT and EFF_END_DT in its
       * place, with otherwise the same columns.
       */
      static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * Columns of the date-based characteristics list. The list name is spelled with "DAT", exactly
     * as in the dispatch literals and the per-list method names.
     */
    public static interface list_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS {

      /**
       * Must match the literal "SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS" used in the dispatch
       * methods.
       */
      static final ServiceListConstant name = new ServiceListConstant("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS");

      static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

      /**
       * EFFDT and EFF_END_DT are DateRowField, date-only fields, while the root's CRE_DTTM is a
       * DateTimeRowField.
       */
      static final DateRowField EFFDT = new DateRowField("EFFDT");

      static final DateRowField EFF_END_DT = new DateRowField("EFF_END_DT");

      static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

  }

  /**
   * Final, so subclasses can only override the typed overload. The cast throws ClassCastException
   * if the base class passes an entity that is not a ServiceProviderD1.
   */
  protected final void afterReadRoot(DataElement targetDataElement, BusinessEntity sourceBusinessEntity) {
    afterReadRoot(targetDataElement, (ServiceProviderD1)sourceBusinessEntity);
  }

  /**
   * Casts both the new DTO and the original entity before forwarding, so the typed overload
   * receives the incoming values and the stored entity side by side.
   */
  protected final void beforeChangeRoot(DataElement sourceDataElement, DataTransferObject newDataTransferObject,
      BusinessEntity originalBusinessEntity) {
    beforeChangeRoot(sourceDataElement, (ServiceProviderD1_DTO)newDataTransferObject,
        (ServiceProviderD1)originalBusinessEntity);
  }

  /**
   * Same cast-and-forward pattern, with the changed entity as target.
   */
  protected final void afterChangeRoot(DataElement sourceDataElement, BusinessEntity targetBusinessEntity) {
    afterChangeRoot(sourceDataElement, (ServiceProviderD1)targetBusinessEntity);
  }

  /**
   * Only the DTO is available here, since no entity exists yet; it is cast to
   * ServiceProviderD1_DTO.
   */
  protected final void beforeAddRoot(DataElement sourceDataElement, DataTransferObject newDataTransferObject) {
    beforeAddRoot(sourceDataElement, (ServiceProviderD1_DTO)newDataTransferObject);
  }

  /**
   * Forwards the newly added entity to the typed hook.
   */
  protected final void afterAddRoot(DataElement sourceDataElement, BusinessEntity newBusinessEntity) {
    afterAddRoot(sourceDataElement, (ServiceProviderD1)newBusinessEntity);
  }

  /**
   * Forwards the entity that is about to be deleted to the typed hook.
   */
  protected final void aboutToDeleteRoot(DataElement sourceDataElement, BusinessEntity targetBusinessEntity) {
    aboutToDeleteRoot(sourceDataElement, (ServiceProviderD1)targetBusinessEntity);
  }

  /**
   * The cast to ServiceProviderD1_Id is what makes Java choose the overload taking that type.
   * Without it the call would resolve to this same method and recurse without end.
   */
  @Override
  protected final ServiceProviderD1 copyEntityRoot(ServiceProviderD1 original, Map<String, Object> parentIdFields,
      EntityId<? super ServiceProviderD1> clonedEntityId, DataElementDefinition elementDefinition) {
    return copyEntityRoot(original, parentIdFields, (ServiceProviderD1_Id)clonedEntityId, elementDefinition);
  }

  /**
   * Default typed hooks are empty; override them to act on the root entity at the matching stage.
   */
  protected void afterReadRoot(DataElement targetDataElement, ServiceProviderD1 sourceServiceProviderD1) {
  }

  protected void beforeChangeRoot(DataElement sourceDataElement, ServiceProviderD1_DTO newDataTransferObject,
      ServiceProviderD1 originalServiceProviderD1) {
  }

  protected void afterChangeRoot(DataElement sourceDataElement, ServiceProviderD1 targetServiceProviderD1) {
  }

  protected void beforeAddRoot(DataElement sourceDataElement, ServiceProviderD1_DTO newDataTransferObject) {
  }

  protected void afterAddRoot(DataElement sourceDataElement, ServiceProviderD1 newServiceProviderD1) {
  }

  protected void aboutToDeleteRoot(DataElement sourceDataElement, ServiceProviderD1 targetServiceProviderD1) {
  }

  /**
   * The default copy hands the work to privateCopyEntity and casts its result back to
   * ServiceProviderD1. Overriding this changes how the root is cloned, while the final method
   * above keeps the dispatch.
   */
  protected ServiceProviderD1 copyEntityRoot(ServiceProviderD1 original, Map<String, Object> parentIdFields,
      ServiceProviderD1_Id clonedEntityId, DataElementDefinition elementDefinition) {
    return (ServiceProviderD1)privateCopyEntity(original, parentIdFields, clonedEntityId, elementDefinition);
  }

  /**
   * The literal is placed before equals, so a null list name takes no NullPointerException and
   * falls through to invalidList. For example, "SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS" fails
   * the first test, matches the second, and the entity is cast to
   * ServiceProviderDateBasedCharacteristic.
   */
  protected final void afterPopulateElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      BusinessEntity sourceBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(sourceServiceProviderCharacteristicsName)) {
      afterPopulateElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement, (ServiceProviderCharacteristic)sourceBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(sourceServiceProviderCharacteristicsName)) {
      afterPopulateElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement, (ServiceProviderDateBasedCharacteristic)sourceBusinessEntity);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Casts the changed DTO and the original entity to the list's own pair of types. A DTO belonging
   * to the other list would fail the cast.
   */
  protected final void beforeChangeElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      DataTransferObject changedDataTransferObject, BusinessEntity originalBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      beforeChangeElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement,
          (ServiceProviderCharacteristic_DTO)changedDataTransferObject,
          (ServiceProviderCharacteristic)originalBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      beforeChangeElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement,
          (ServiceProviderDateBasedCharacteristic_DTO)changedDataTransferObject,
          (ServiceProviderDateBasedCharacteristic)originalBusinessEntity);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Only a DTO is passed, cast to the list's DTO type, because no child entity exists yet.
   */
  protected final void beforeAddElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      DataTransferObject newDataTransferObject) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      beforeAddElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement,
          (ServiceProviderCharacteristic_DTO)newDataTransferObject);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      beforeAddElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement,
          (ServiceProviderDateBasedCharacteristic_DTO)newDataTransferObject);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Dispatches the changed child entity by list name.
   */
  protected final void afterChangeElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      BusinessEntity targetBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      afterChangeElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement,
          (ServiceProviderCharacteristic)targetBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      afterChangeElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement,
          (ServiceProviderDateBasedCharacteristic)targetBusinessEntity);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Dispatches the newly added child entity by list name.
   */
  protected final void afterAddElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      BusinessEntity targetBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      afterAddElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement,
          (ServiceProviderCharacteristic)targetBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      afterAddElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement,
          (ServiceProviderDateBasedCharacteristic)targetBusinessEntity);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Receives an EntityId rather than an entity, cast to the list's own id type.
   */
  protected final void aboutToDeleteElement(DataElement targetDataElement, String sourceServiceProviderCharacteristicsName,
      EntityId targetEntityId) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      aboutToDeleteElement_SERVICE_PROVIDER_CHARACTERISTICS(targetDataElement,
          (ServiceProviderCharacteristic_Id)targetEntityId);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        sourceServiceProviderCharacteristicsName)) {
      aboutToDeleteElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetDataElement,
          (ServiceProviderDateBasedCharacteristic_Id)targetEntityId);
    }
    else {
      invalidList(sourceServiceProviderCharacteristicsName);
    }
  }

  /**
   * Casts the source list to the typed collection for that list, and the owner to
   * ServiceProviderD1, so the per-list hook sees the loaded children together with their parent.
   */
  protected final void afterPopulateList(String name, ItemList<DataElement> targetBusinessObjectList,
      SimpleEntityList sourceEntityList, BusinessEntity sourceBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(name)) {
      afterPopulateList_SERVICE_PROVIDER_CHARACTERISTICS(targetBusinessObjectList,
          (ServiceProviderD1ServiceProviderCharacteristics)sourceEntityList,
          (ServiceProviderD1)sourceBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(name)) {
      afterPopulateList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(targetBusinessObjectList,
          (ServiceProviderD1ServiceProviderDateBasedCharacteristic)sourceEntityList,
          (ServiceProviderD1)sourceBusinessEntity);
    }
    else {
      invalidList(name);
    }
  }

  /**
   * Forwards the query for a list together with its owning root entity. Both per-list binding
   * hooks are empty by default, so the query reaches the base class unchanged unless a subclass
   * binds values.
   */
  protected final void bindListQuery(String name, BindableQuery listQuery,
      BusinessEntity sourceBusinessEntity) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(name)) {
      bindListQuery_SERVICE_PROVIDER_CHARACTERISTICS(listQuery, (ServiceProviderD1)sourceBusinessEntity);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(name)) {
      bindListQuery_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(listQuery,
          (ServiceProviderD1)sourceBusinessEntity);
    }
    else {
      invalidList(name);
    }
  }

  /**
   * Both the original owner and its clone are cast to ServiceProviderD1. The list definition is
   * forwarded so the per-list copy knows which children to copy.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity clone,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(listName)) {
      copyList_SERVICE_PROVIDER_CHARACTERISTICS((ServiceProviderD1)originalOwner,
          (ServiceProviderD1)clone, parentIdFields, listDef);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        listName)) {
      copyList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS((ServiceProviderD1)originalOwner,
          (ServiceProviderD1)clone, parentIdFields, listDef);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * The (E) casts are unchecked; the caller's E must be the list's entity type, or a
   * ClassCastException appears where the result is used.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> parentIdFields,
      EntityId<E> clonedEntityId, DataElementDefinition elementDefinition, String listName) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(listName)) {
      return (E)copyEntity_SERVICE_PROVIDER_CHARACTERISTICS((ServiceProviderCharacteristic)original,
          parentIdFields, (ServiceProviderCharacteristic_Id)clonedEntityId, elementDefinition);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        listName)) {
      return (E)copyEntity_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
          (ServiceProviderDateBasedCharacteristic)original, parentIdFields,
          (ServiceProviderDateBasedCharacteristic_Id)clonedEntityId, elementDefinition);
    }
    else {
      invalidList(listName);
      // The compiler needs a value on this path; null reaches the caller only if invalidList
      // returns normally.
      return null;
    }
  }

  /**
   * Forwards the saved elements, the typed child collection and the parent after a list is saved.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> elements,
      SimpleEntityList children, BusinessEntity parent) {
    if ("SERVICE_PROVIDER_CHARACTERISTICS".equals(listName)) {
      afterSaveList_SERVICE_PROVIDER_CHARACTERISTICS(elements,
          (ServiceProviderD1ServiceProviderCharacteristics)children, (ServiceProviderD1)parent);
    }
    else if ("SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS".equals(
        listName)) {
      afterSaveList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(elements,
          (ServiceProviderD1ServiceProviderDateBasedCharacteristic)children,
          (ServiceProviderD1)parent);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * Every list name, including the two handled elsewhere in this class, is passed to invalidList;
   * no list is created here.
   */
  protected final void createList(ItemList<DataElement> elements, DataElement parentSrc,
      BusinessEntity parent, DataElementDefinition elementDefinition, ListLastInfo lastInfo) {
    String listName = elements.getName();
    invalidList(listName);
  }

  /**
   * As in createList, every name is passed to invalidList.
   */
  protected final void saveList(String listName, DataElement parentSrc, BusinessEntity parent,
      DataElementDefinition elementsDefinition, ItemList<DataElement> elements) {
    invalidList(listName);
  }

  /**
   * Empty hook, called by afterPopulateList for this list only.
   */
  protected void afterPopulateList_SERVICE_PROVIDER_CHARACTERISTICS(
      ItemList<DataElement> targetBusinessObjectList,
      ServiceProviderD1ServiceProviderCharacteristics sourceEntityList,
      ServiceProviderD1 sourceBusinessEntity) {
  }

  /**
   * Default copy of the whole list is done by privateCopyList. Override this to filter or adjust
   * children when a service provider is cloned.
   */
  protected void copyList_SERVICE_PROVIDER_CHARACTERISTICS(ServiceProviderD1 originalOwner,
      ServiceProviderD1 clonedOwner, Map<String, Object> parentIdFields,
      ListDefinition listDefinition) {
    privateCopyList(originalOwner, clonedOwner, parentIdFields, listDefinition);
  }

  /**
   * Empty per-element hooks for the plain characteristics list, one for each stage dispatched
   * above.
   */
  protected void afterPopulateElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic sourceBusinessEntity) {
  }

  protected void beforeChangeElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic_DTO changedDataTransferObject,
      ServiceProviderCharacteristic originalBusinessEntity) {
  }

  protected void beforeAddElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic_DTO newDataTransferObject) {
  }

  protected void afterChangeElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic targetBusinessEntity) {
  }

  protected void afterAddElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic targetBusinessEntity) {
  }

  /**
   * Default per-child copy goes through privateCopyEntity with the cast id and casts the result
   * back to the list's entity type.
   */
  protected ServiceProviderCharacteristic copyEntity_SERVICE_PROVIDER_CHARACTERISTICS(
      ServiceProviderCharacteristic original, Map<String, Object> parentIdFields,
      ServiceProviderCharacteristic_Id clonedEntityId, DataElementDefinition elementDefinition) {
    return (ServiceProviderCharacteristic)privateCopyEntity(original, parentIdFields, clonedEntityId, elementDefinition);
  }

  /**
   * Receives only the id of the characteristic that is about to be deleted, not the entity.
   */
  protected void aboutToDeleteElement_SERVICE_PROVIDER_CHARACTERISTICS(DataElement targetDataElement,
      ServiceProviderCharacteristic_Id targetBusinessEntityId) {
  }

  /**
   * Empty by default, so nothing is bound on the query for this list.
   */
  protected void bindListQuery_SERVICE_PROVIDER_CHARACTERISTICS(BindableQuery listQuery,
      ServiceProviderD1 sourceBusinessEntity) {
  }

  /**
   * Empty by default; called after this list is saved, with its elements and the typed child
   * collection.
   */
  protected void afterSaveList_SERVICE_PROVIDER_CHARACTERISTICS(ItemList<DataElement> elements,
      ServiceProviderD1ServiceProviderCharacteristics children, ServiceProviderD1 parent) {
  }

  /**
   * Hooks for the date-based list mirror those of the plain list, with date-based entity, DTO and
   * id types.
   */
  protected void afterPopulateList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      ItemList<DataElement> targetBusinessObjectList,
      ServiceProviderD1ServiceProviderDateBasedCharacteristic sourceEntityList,
      ServiceProviderD1 sourceBusinessEntity) {
  }

  /**
   * Same delegation to privateCopyList as the plain list's copy.
   */
  protected void copyList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(ServiceProviderD1 originalOwner,
      ServiceProviderD1 clonedOwner, Map<String, Object> parentIdFields,
      ListDefinition listDefinition) {
    privateCopyList(originalOwner, clonedOwner, parentIdFields, listDefinition);
  }

  protected void afterPopulateElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement, ServiceProviderDateBasedCharacteristic sourceBusinessEntity) {
  }

  protected void beforeChangeElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement,
      ServiceProviderDateBasedCharacteristic_DTO changedDataTransferObject,
      ServiceProviderDateBasedCharacteristic originalBusinessEntity) {
  }

  protected void beforeAddElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement, ServiceProviderDateBasedCharacteristic_DTO newDataTransferObject) {
  }

  protected void afterChangeElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement, ServiceProviderDateBasedCharacteristic targetBusinessEntity) {
  }

  protected void afterAddElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement, ServiceProviderDateBasedCharacteristic targetBusinessEntity) {
  }

  /**
   * Casts the result of privateCopyEntity back to the date-based characteristic type.
   */
  protected ServiceProviderDateBasedCharacteristic copyEntity_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      ServiceProviderDateBasedCharacteristic original, Map<String, Object> parentIdFields,
      ServiceProviderDateBasedCharacteristic_Id clonedEntityId,
      DataElementDefinition elementDefinition) {
    return (ServiceProviderDateBasedCharacteristic)privateCopyEntity(original, parentIdFields, clonedEntityId, elementDefinition);
  }

  /**
   * Receives only the id of the date-based characteristic that is about to be deleted.
   */
  protected void aboutToDeleteElement_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      DataElement targetDataElement,
      ServiceProviderDateBasedCharacteristic_Id targetBusinessEntityId) {
  }

  /**
   * Empty by default; a subclass binds any values this list's query needs here.
   */
  protected void bindListQuery_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(BindableQuery listQuery,
      ServiceProviderD1 sourceBusinessEntity) {
  }

  /**
   * Empty by default; called after the date-based list is saved.
   */
  protected void afterSaveList_SERVICE_PROVIDER_DAT_BASED_CHARACTERISTICS(
      ItemList<DataElement> elements,
      ServiceProviderD1ServiceProviderDateBasedCharacteristic children, ServiceProviderD1 parent) {
  }
}
