/*
 * Routes each list callback of the page maintenance base class to a hook for the PARM_VALUES list,
 * and hands any other list name to invalidList. STRUCTURE names the header fields and the
 * PARM_VALUES list with its ALG_PARM_VAL, OWNER_FLG and SEQNO element fields. Every override here
 * is final, so a subclass changes list behaviour only by overriding the protected _PARM_VALUES
 * hooks. Most of those hooks are empty; the copy hooks delegate to privateCopyList and
 * privateCopyEntity.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.CustomizationOwnerLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 *
 * This is generated code for a service script. Do not change this code. Changes made to this
 * code could be lost when code is regenerated.
 *
 */
abstract class UpdateIEStatusToFieldTaskMappingService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {

  }

  /**
   * UpdateIEStatusToFieldTaskMappingService reads ALG_CD, OVERLAY_CUST_PARMS, MIN_PARM_SEQ,
   * MAX_PARM_SEQ and the PARM_VALUES list through these constants in its change method.
   */
  public interface STRUCTURE {

    public static interface HEADER {

    }

    /**
     * The name constant "PARM_VALUES" must match the string literal that every dispatcher below
     * compares against; if the two differ, the list is sent to invalidList.
     */
    public static interface list_PARM_VALUES {
      /**
       * The name of the list in the Schema
       */
      ServiceListConstant name = new ServiceListConstant("PARM_VALUES");

      // List Element Fields

      public static final StringField ALG_PARM_VAL = new StringField("ALG_PARM_VAL");

      /**
       * Both type arguments have the simple name CustomizationOwnerLookup but come from different
       * packages, so the second one is written fully qualified to avoid clashing with the import.
       */
      public static final LookupField<CustomizationOwnerLookup, com.norritec.d1.api.lookup.CustomizationOwnerLookup> OWNER_FLG =
          new LookupField<CustomizationOwnerLookup, com.norritec.d1.api.lookup.CustomizationOwnerLookup>(
            "OWNER_FLG");

      /**
       * The subclass uses SEQNO as the algorithm parameter sequence: as an int for getParameterAt
       * when overlaying, and as a BigInteger for AlgorithmParameter_Id when creating.
       */
      public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");

    }

    // Structure Fields

    public static final StringField ACTIVITY_TYPE_CD = new StringField("ACTIVITY_TYPE_CD");

    /**
     * A blank or null value makes the subclass's change return at once without touching any
     * algorithm.
     */
    public static final StringField ALG_CD = new StringField("ALG_CD");

    /**
     * Together with MIN_PARM_SEQ, this bounds the sequences the screen owns. With min 20 and max
     * 90, old parameters at 10 or 95 are copied into a new version, while those from 20 to 90
     * inclusive are not.
     */
    public static final BigIntegerField MAX_PARM_SEQ = new BigIntegerField("MAX_PARM_SEQ");

    public static final BigIntegerField MIN_PARM_SEQ = new BigIntegerField("MIN_PARM_SEQ");

    /**
     * Read as a Java boolean, but the subclass forces it to true when a version dated on the
     * characteristic default date already exists.
     */
    public static final BooleanField OVERLAY_CUST_PARMS = new BooleanField("OVERLAY_CUST_PARMS");

  }

  @Override
  protected final void afterPopulateElement(final DataElement targetElement, final String listName,
      final BusinessEntity sourceEntity) {
    // Putting the literal first means a null listName fails the equals check and goes to
    // invalidList instead of throwing a NullPointerException; every dispatcher below uses the same
    // order.
    if ("PARM_VALUES".equals(listName))
      afterPopulateElement_PARM_VALUES(targetElement, sourceEntity);
    else
      invalidList(listName);
  }

  @Override
  protected final void beforeChangeElement(final DataElement element, final String listName,
      final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
    if ("PARM_VALUES".equals(listName))
      beforeChangeElement_PARM_VALUES(element, sourceDto, originalEntity);
    else
      invalidList(listName);
  }

  @Override
  protected final void beforeAddElement(final DataElement sourceElement, final String listName,
      final DataTransferObject newDto) {
    if ("PARM_VALUES".equals(listName))
      beforeAddElement_PARM_VALUES(sourceElement, newDto);
    else
      invalidList(listName);
  }

  @Override
  protected final void afterChangeElement(final DataElement element, final String listName,
      final BusinessEntity entity) {
    if ("PARM_VALUES".equals(listName))
      afterChangeElement_PARM_VALUES(element, entity);
    else
      invalidList(listName);
  }

  @Override
  protected final void afterAddElement(final DataElement sourceElement, final String listName,
      final BusinessEntity targetEntity) {
    if ("PARM_VALUES".equals(listName))
      afterAddElement_PARM_VALUES(sourceElement, targetEntity);
    else
      invalidList(listName);
  }

  @Override
  protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName,
      final EntityId targetId) {
    if ("PARM_VALUES".equals(listName))
      aboutToDeleteElement_PARM_VALUES(sourceElement, targetId);
    else
      invalidList(listName);
  }

  @Override
  protected final void afterPopulateList(final String listName,
      final ItemList<DataElement> targetList, final SimpleEntityList sourceList,
      final BusinessEntity sourceListParent) {
    if ("PARM_VALUES".equals(listName))
      afterPopulateList_PARM_VALUES(targetList, sourceList, sourceListParent);
    else
      invalidList(listName);
  }

  @Override
  protected final void bindListQuery(final String listName, final BindableQuery query,
      final BusinessEntity parentEntity) {
    if ("PARM_VALUES".equals(listName))
      bindListQuery_PARM_VALUES(query, parentEntity);
    else
      invalidList(listName);
  }

  @Override
  protected final void copyList(final BusinessEntity originalOwner,
      final BusinessEntity newOwner, final Map<String, Object> parentIdFields,
      final ListDefinition listDef, final String listName) {
    if ("PARM_VALUES".equals(listName))
      copyList_PARM_VALUES(originalOwner, newOwner, parentIdFields, listDef);
    else
      invalidList(listName);
  }

  @Override
  protected final <E extends BusinessEntity> E copyEntity(final E original,
      final Map<String, Object> newIdFields, final EntityId<E> newId,
      final DataElementDefinition childDefinition, final String listName) {
    // retVal starts null and is set only for PARM_VALUES, so if invalidList returns without
    // throwing, the caller receives null.
    E retVal = null;
    if ("PARM_VALUES".equals(listName))
      retVal = copyEntity_PARM_VALUES(original, newIdFields, newId, childDefinition);
    else
      invalidList(listName);
    return retVal;
  }

  @Override
  protected final void afterSaveList(final String listName,
      final ItemList<DataElement> sourceList, SimpleEntityList entityList,
      final BusinessEntity parentEntity) {
    // There is no PARM_VALUES branch, so every list name, PARM_VALUES included, goes straight to
    // invalidList.
    invalidList(listName);
  }

  @Override
  protected final void createList(final ItemList<DataElement> itemList,
      final DataElement sourceParentElement, final BusinessEntity sourceParentEntity,
      final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    // Unlike the other dispatchers, this one takes the list name from the ItemList itself rather
    // than from a parameter.
    final String listName = itemList.getName();
    if ("PARM_VALUES".equals(listName))
      createList_PARM_VALUES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    else
      invalidList(listName);
  }

  @Override
  protected final void saveList(final String listName, final DataElement sourceParentElement,
      final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef,
      final ItemList<DataElement> theList) {
    if ("PARM_VALUES".equals(listName))
      saveList_PARM_VALUES(sourceParentElement, sourceParentEntity, childElementDef, theList);
    else
      invalidList(listName);
  }

  protected void afterPopulateList_PARM_VALUES(final ItemList<DataElement> targetList,
      final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
    // Implement at will
  }

  protected void copyList_PARM_VALUES(final BusinessEntity originalOwner,
      final BusinessEntity newOwner, final Map<String, Object> parentIdFields,
      final ListDefinition listDef) {
    // Copying happens only through this delegation, so an override that does not call
    // privateCopyList leaves the new owner without copied list rows.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_PARM_VALUES(final DataElement targetElement,
      final BusinessEntity sourceEntity) {
    // Implement any custom post processing as necessary on the target element after the base code runs
  }

  protected void beforeChangeElement_PARM_VALUES(final DataElement sourceElement,
      final DataTransferObject changedDto, final BusinessEntity originalEntity) {
    // Implement any custom pre processing on the owned entity and attributes before the base code runs
  }

  protected void beforeAddElement_PARM_VALUES(final DataElement sourceElement,
      final DataTransferObject newDto) {
    // Implement any custom pre processing on the owned entity and attributes before the base code runs
  }

  protected void afterChangeElement_PARM_VALUES(final DataElement sourceElement,
      final BusinessEntity targetEntity) {
    // Implement any custom post processing as necessary on the target entity after the base code runs
  }

  protected void afterAddElement_PARM_VALUES(final DataElement sourceElement,
      final BusinessEntity targetEntity) {
    // Implement any custom post processing as necessary on the target entity after the base code runs
  }

  protected <E extends BusinessEntity> E copyEntity_PARM_VALUES(final E original,
      final Map<String, Object> newIdFields, final EntityId<E> newId,
      final DataElementDefinition childDefinition) {
    // The unchecked cast to E relies on privateCopyEntity returning an entity of the same type as
    // original.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_PARM_VALUES(final DataElement sourceElement,
      final EntityId targetId) {
    // Implement any custom pre processing on the entity id before the base code runs
  }

  /**
   * By default no filter or bind value is added, so the query returns whatever the base code
   * selects for parentEntity.
   */
  protected void bindListQuery_PARM_VALUES(final BindableQuery query,
      final BusinessEntity parentEntity) {
    // Implement any filtering or binding required for the list of entities to return
  }

  /**
   * This overload is final and does nothing, so a subclass can only customize list creation by
   * overriding the five-argument version.
   */
  @Deprecated
  protected final void createList_PARM_VALUES(final ItemList<DataElement> itemList,
      final DataElement sourceParentElement, final BusinessEntity sourceParentEntity,
      final DataElementDefinition elementDef) {
    // No action
  }

  protected void createList_PARM_VALUES(final ItemList<DataElement> itemList,
      final DataElement sourceParentElement, final BusinessEntity sourceParentEntity,
      final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
    // Drops lastInfo and calls the empty deprecated overload, so by default createList adds
    // nothing to itemList.
    createList_PARM_VALUES(itemList, sourceParentElement, sourceParentEntity, elementDef);
  }

  /**
   * The empty body means saving PARM_VALUES does nothing extra here; the subclass in this package
   * overrides change rather than this hook.
   */
  protected void saveList_PARM_VALUES(final DataElement sourceParentElement,
      final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef,
      final ItemList<DataElement> theList) {
  }

}
