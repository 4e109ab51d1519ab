/*
 * Adapts the generic callbacks of EntityPageMaintenance to the MeasurementCycle root entity and
 * its three child lists, as an abstract base that a concrete maintenance subclass extends. The
 * framework calls the final overrides with broad types such as BusinessEntity, DataTransferObject
 * and raw EntityId. Root callbacks cast straight to MeasurementCycle types and forward to
 * protected no-op hooks. List callbacks first pick a branch by comparing the list name with the
 * three literals that also appear in STRUCTURE, then a private bridge casts to that list's entity,
 * DTO or id type and calls the matching protected hook. Copying defaults to the inherited
 * privateCopyList and privateCopyEntity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_DTO;
import com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle_Id;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * The suppressions cover the unchecked casts back to the type parameter E in the copyEntity
 * bridges and the raw EntityId parameter taken by aboutToDeleteElement and its bridges.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
abstract class MeasurementCycleMaintenance_Gen extends EntityPageMaintenance<MeasurementCycle>
  {
    // Holds no members, so no default values are declared for this page.
    public interface DEFAULTS
      {

      }
    // Field descriptors keyed by their column name, where each string equals the constant's Java
    // name. Root row fields sit directly here, the header key is under HEADER, and each child list
    // has its own list_ interface whose name constant carries the list name used for dispatch.
    public interface STRUCTURE
      {
        StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        StringRowField DESCR100 = new StringRowField("DESCR100");
        /**
         * MSRMT_CYC_CD is also declared in HEADER and in every list_ interface as a separate
         * object with the same string, so code must reference the constant from the interface that
         * matches the row, header or list it reads.
         */
        StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
        StringRowField MSRMT_CYC_SCHED_BO_CD = new StringRowField("MSRMT_CYC_SCHED_BO_CD");
        /**
         * VERSION is a BigIntegerRowField, unlike the String fields around it, so it must be read
         * and written as a BigInteger.
         */
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        /**
         * The only header key is the measurement cycle code, typed as a StringHeaderField rather
         * than a row field.
         */
        public interface HEADER
          {
            StringHeaderField MSRMT_CYC_CD = new StringHeaderField("MSRMT_CYC_CD");

          }
        public interface list_CHARACTERISTICS
          {
            /**
             * This string must equal the literal "CHARACTERISTICS" tested in every dispatcher
             * below. If one is renamed without the other, calls for this list fall through to
             * invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
            /**
             * The five CHAR_VAL_FK fields are separate columns, numbered 1 to 5, sitting beside
             * CHAR_VAL, ADHOC_CHAR_VAL and SRCH_CHAR_VAL in the same characteristic row.
             */
            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
            /**
             * Repeats the parent's code inside each characteristic row, which links the row to its
             * MeasurementCycle.
             */
            StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
            /**
             * SEQ_NUM is numeric (BigInteger), like VERSION, and sits next to the parent code in
             * each characteristic row.
             */
            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

          }
        public interface list_MEASUREMENT_CYLCE_BILL_CYCLE
          {
            /**
             * The spelling of this name must match, character for character, the literal compared
             * in the dispatchers. For example "MEASUREMENT_CYLCE_BILL_CYCLE" with the letters as
             * written reaches the bill-cycle hooks.
             */
            ServiceListConstant name = new ServiceListConstant("MEASUREMENT_CYLCE_BILL_CYCLE");
            /**
             * Each bill-cycle row pairs this D1_BILL_CYC_CD with the parent's MSRMT_CYC_CD.
             */
            StringRowField D1_BILL_CYC_CD = new StringRowField("D1_BILL_CYC_CD");
            StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

          }
        public interface list_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS
          {
            /**
             * The name constant for the route business-object list; the dispatchers compare
             * against this same literal.
             */
            ServiceListConstant name = new ServiceListConstant("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS");
            StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");
            /**
             * Each route row carries one MSRMT_CYC_RTE_BO_CD next to the parent code and its own
             * VERSION.
             */
            StringRowField MSRMT_CYC_RTE_BO_CD = new StringRowField("MSRMT_CYC_RTE_BO_CD");
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

          }

      }
    // Root callbacks are final and only narrow the types. A sourceEntity that is not a
    // MeasurementCycle fails here with ClassCastException before any hook runs, so subclasses
    // customise behaviour through the protected overloads below.
    @Override
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity)
      {
        afterReadRoot(targetElement, (MeasurementCycle)sourceEntity);
      }
    // Both the incoming DTO and the entity held before the change are narrowed. This lets the
    // typed hook compare new values against old ones before the change is applied.
    @Override
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity)
      {
        beforeChangeRoot(sourceElement, (MeasurementCycle_DTO)newDTO, (MeasurementCycle)originalEntity);
      }
    @Override
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterChangeRoot(sourceElement, (MeasurementCycle)targetEntity);
      }
    // Only a DTO exists at this point, since no entity has been created yet, so this hook receives
    // no entity.
    @Override
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO)
      {
        beforeAddRoot(sourceElement, (MeasurementCycle_DTO)newDTO);
      }
    // Called once the new root entity exists, so it sees the entity rather than the DTO.
    @Override
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity)
      {
        afterAddRoot(sourceElement, (MeasurementCycle)newEntity);
      }
    // Passes the entity before its deletion, so the hook can still read its state.
    @Override
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity)
      {
        aboutToDeleteRoot(sourceElement, (MeasurementCycle)targetEntity);
      }
    // The framework supplies newId as EntityId<? super MeasurementCycle>. It is narrowed to
    // MeasurementCycle_Id so the typed overload can build or inspect the copy with the concrete
    // key type.
    @Override
    protected final MeasurementCycle copyEntityRoot(MeasurementCycle original, java.util.Map<String, Object> newIdFields, EntityId<? super MeasurementCycle> newId, DataElementDefinition childDefinition)
      {
        return copyEntityRoot(original, newIdFields, (MeasurementCycle_Id)newId, childDefinition);
      }
    // The root hooks from here to aboutToDeleteRoot are empty by default. An override adds
    // behaviour at that point in the read, change, add or delete cycle, and without one the step
    // does nothing extra.
    protected void afterReadRoot(DataElement targetElement, MeasurementCycle sourceMeasurementCycle) 
      {

      }
    // Receives the new DTO and the unchanged entity together, which is the last point where both
    // old and new values can be seen side by side.
    protected void beforeChangeRoot(DataElement sourceElement, MeasurementCycle_DTO newDTO, MeasurementCycle originalMeasurementCycle) 
      {

      }
    protected void afterChangeRoot(DataElement sourceElement, MeasurementCycle targetMeasurementCycle) 
      {

      }
    protected void beforeAddRoot(DataElement sourceElement, MeasurementCycle_DTO newDTO) 
      {

      }
    protected void afterAddRoot(DataElement sourceElement, MeasurementCycle newMeasurementCycle) 
      {

      }
    protected void aboutToDeleteRoot(DataElement sourceElement, MeasurementCycle targetMeasurementCycle) 
      {

      }
    // The default delegates to the inherited privateCopyEntity and casts the result back to
    // MeasurementCycle. An override must still return a MeasurementCycle, because the final bridge
    // above returns it to the framework unchanged.
    protected MeasurementCycle copyEntityRoot(MeasurementCycle originalMeasurementCycle, java.util.Map<String, Object> newIdFields, MeasurementCycle_Id newId, DataElementDefinition childDefinition)
      {
        return (MeasurementCycle)privateCopyEntity(originalMeasurementCycle, newIdFields, newId, childDefinition);
      }
    // Each list callback uses the same dispatch: the literal is the receiver of equals, so a null
    // listName matches no branch and reaches invalidList instead of throwing NullPointerException.
    // For example, listName "CHARACTERISTICS" runs only the first branch and returns, skipping the
    // other comparisons.
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            // The return stops the call from also reaching invalidList at the end of the method.
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateElement_MEASUREMENT_CYLCE_BILL_CYCLE(targetElement, sourceEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(targetElement, sourceEntity);
            return;
          }
        // Reached for any name other than the three literals, including null and differences in
        // case, since equals is case-sensitive.
        invalidList(listName);
      }
    // Passes the changed DTO and the entity before the change to the bridge for the named list,
    // which narrows both to that list's types.
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            beforeChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(element, sourceDto, originalEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            beforeChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(element, sourceDto, originalEntity);
            return;
          }
        invalidList(listName);
      }
    // Only the DTO is passed, because the child entity does not exist yet when this runs.
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            beforeAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, newDto);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            beforeAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, newDto);
            return;
          }
        invalidList(listName);
      }
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            afterChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(element, entity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            afterChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(element, entity);
            return;
          }
        invalidList(listName);
      }
    // Runs once the child entity has been created, and hands the bridge that entity rather than a
    // DTO.
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            afterAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, targetEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            afterAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, targetEntity);
            return;
          }
        invalidList(listName);
      }
    // Deletion hooks for child rows receive only the row's EntityId, left raw here, not the entity
    // itself. Each bridge casts it to the list's concrete _Id type.
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            aboutToDeleteElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, targetId);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            aboutToDeleteElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, targetId);
            return;
          }
        invalidList(listName);
      }
    // Gives the typed hook the framework's output list, the entity-side list and the owning entity
    // after a list has been populated, so it can adjust the rows in one pass.
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateList_MEASUREMENT_CYLCE_BILL_CYCLE(targetList, sourceList, sourceListParent);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            afterPopulateList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(targetList, sourceList, sourceListParent);
            return;
          }
        invalidList(listName);
      }
    // Routes query binding for a child list to a hook that also receives the parent
    // MeasurementCycle, from which any parent values the query needs can be taken.
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            bindListQuery_MEASUREMENT_CYLCE_BILL_CYCLE(query, parentEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            bindListQuery_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(query, parentEntity);
            return;
          }
        invalidList(listName);
      }
    // Routes copying of a child list. Each typed default calls privateCopyList with the same
    // owners, id fields and list definition.
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            copyList_MEASUREMENT_CYLCE_BILL_CYCLE(originalOwner, newOwner, parentIdFields, listDef);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            copyList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(originalOwner, newOwner, parentIdFields, listDef);
            return;
          }
        invalidList(listName);
      }
    // Unlike the other dispatchers this one returns a value, so each branch returns the bridge's
    // result directly instead of using a separate return statement.
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            return copyEntity_MEASUREMENT_CYLCE_BILL_CYCLE(original, newIdFields, newId, childDefinition);
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            return copyEntity_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(original, newIdFields, newId, childDefinition);
          }
        invalidList(listName);
        // Reached only if invalidList returns normally. The caller then receives null rather than
        // a copied entity.
        return null;
      }
    // Runs after a child list is saved and passes both the element list and the entity list to the
    // typed hook.
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
      {
        if ("CHARACTERISTICS".equals(listName)) //$NON-NLS-1$
          {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_BILL_CYCLE".equals(listName)) //$NON-NLS-1$
          {
            afterSaveList_MEASUREMENT_CYLCE_BILL_CYCLE(sourceList, entityList, parentEntity);
            return;
          }
        if ("MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS".equals(listName)) //$NON-NLS-1$
          {
            afterSaveList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceList, entityList, parentEntity);
            return;
          }
        invalidList(listName);
      }
    // Handles none of the three lists: the name read from itemList goes straight to invalidList,
    // so creating a list through this path reaches invalidList for every list name.
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
      {
        final String listName = itemList.getName();
        invalidList(listName);
        
      }
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
      {
        // As in createList, every name is passed to invalidList and nothing is saved through this
        // path.
        invalidList(listName);
      
      }
    // Private bridges like this one keep the loose framework types out of the subclass. They cast
    // the entity list to MeasurementCycleMeasurementCycleCharacteristics and the parent to
    // MeasurementCycle.
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
      {
        afterPopulateList_CHARACTERISTICS(targetList, (MeasurementCycleMeasurementCycleCharacteristics)sourceList, (MeasurementCycle)sourceListParent);
      }
    // Empty by default. The list parameter is the characteristics collection of
    // sourceMeasurementCycle, already narrowed by the bridge.
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, MeasurementCycleMeasurementCycleCharacteristics measurementCycleCharacteristics, MeasurementCycle sourceMeasurementCycle) 
      {

      }
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef)
      {
        copyList_CHARACTERISTICS((MeasurementCycle)originalOwner, (MeasurementCycle)newOwner, parentIdFields, listDef);
      }
    // The default copies the characteristics through privateCopyList. An override that leaves out
    // this call takes over copying of this list on its own terms.
    protected void copyList_CHARACTERISTICS(MeasurementCycle originalOwner, MeasurementCycle newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef) 
      {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
      }
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity)
      {
        // Narrows a single characteristic row to MeasurementCycleCharacteristic before the typed
        // populate hook runs.
        afterPopulateElement_CHARACTERISTICS(targetElement, (MeasurementCycleCharacteristic)sourceEntity);
      }
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
      {
        beforeChangeElement_CHARACTERISTICS(sourceElement, (MeasurementCycleCharacteristic_DTO)changedDto, (MeasurementCycleCharacteristic)originalEntity);
      }
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto)
      {
        beforeAddElement_CHARACTERISTICS(sourceElement, (MeasurementCycleCharacteristic_DTO)newDto);
      }
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterChangeElement_CHARACTERISTICS(sourceElement, (MeasurementCycleCharacteristic)targetEntity);
      }
    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterAddElement_CHARACTERISTICS(sourceElement, (MeasurementCycleCharacteristic)targetEntity);
      }
    // The typed copy returns MeasurementCycleCharacteristic, and the cast back to E is unchecked.
    // The E chosen by the caller must therefore be MeasurementCycleCharacteristic, or a later use
    // of the result fails.
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
      {
        return (E)copyEntity_CHARACTERISTICS((MeasurementCycleCharacteristic)original, newIdFields, (MeasurementCycleCharacteristic_Id)newId, childDefinition);
      }
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, MeasurementCycleCharacteristic sourceMeasurementCycleCharacteristic) 
      {

      }
    // The characteristic hooks from here to afterAddElement_CHARACTERISTICS are empty. Each
    // matches one framework event for a single characteristic row.
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MeasurementCycleCharacteristic_DTO changedDTO, MeasurementCycleCharacteristic originalMeasurementCycleCharacteristic) 
      {

      }
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, MeasurementCycleCharacteristic_DTO newMeasurementCycleCharacteristicDTO) 
      {

      }
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MeasurementCycleCharacteristic targetMeasurementCycleCharacteristic) 
      {

      }
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, MeasurementCycleCharacteristic targetMeasurementCycleCharacteristic) 
      {

      }
    // Copies one characteristic row through privateCopyEntity, using newIdFields and newId for the
    // copy's key, and casts the result back to MeasurementCycleCharacteristic.
    protected MeasurementCycleCharacteristic copyEntity_CHARACTERISTICS(MeasurementCycleCharacteristic originalMeasurementCycleCharacteristic, java.util.Map<String, Object> newIdFields, MeasurementCycleCharacteristic_Id newId, DataElementDefinition childDefinition)
      {
        return (MeasurementCycleCharacteristic)privateCopyEntity(originalMeasurementCycleCharacteristic, newIdFields, newId, childDefinition);
      }
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId)
      {
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MeasurementCycleCharacteristic_Id)targetId);
      }
    // Receives only the id of the characteristic row about to be removed. Any entity data the hook
    // needs has to be found through that id.
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, MeasurementCycleCharacteristic_Id targetMeasurementCycleCharacteristicId) 
      {

      }
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity)
      {
        bindListQuery_CHARACTERISTICS(query, (MeasurementCycle)parentEntity);
      }
    // Empty, so the characteristics query is left as the framework built it. An override can bind
    // extra values using the parent MeasurementCycle it is given.
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, MeasurementCycle parentMeasurementCycle) 
      {

      }
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
      {
        afterSaveList_CHARACTERISTICS(sourceList, (MeasurementCycleMeasurementCycleCharacteristics)entityList, (MeasurementCycle)parentEntity);
      }
    // Called after the characteristics are saved, with the saved entity list and the parent. This
    // is the place for work that must follow a completed save.
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, MeasurementCycleMeasurementCycleCharacteristics measurementCycleCharacteristics, MeasurementCycle parentMeasurementCycle) 
      {

      }
    // The bill-cycle bridges follow the same pattern, casting to the
    // MeasurementCycleMeasurementCycleBillCycle collection and to MeasurementCycle.
    private void afterPopulateList_MEASUREMENT_CYLCE_BILL_CYCLE(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
      {
        afterPopulateList_MEASUREMENT_CYLCE_BILL_CYCLE(targetList, (MeasurementCycleMeasurementCycleBillCycle)sourceList, (MeasurementCycle)sourceListParent);
      }
    protected void afterPopulateList_MEASUREMENT_CYLCE_BILL_CYCLE(ItemList<DataElement> targetList, MeasurementCycleMeasurementCycleBillCycle measurementCycleBillCycle, MeasurementCycle sourceMeasurementCycle) 
      {

      }
    private void copyList_MEASUREMENT_CYLCE_BILL_CYCLE(BusinessEntity originalOwner, BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef)
      {
        copyList_MEASUREMENT_CYLCE_BILL_CYCLE((MeasurementCycle)originalOwner, (MeasurementCycle)newOwner, parentIdFields, listDef);
      }
    // Copies the bill-cycle links with privateCopyList, the same default used for the other two
    // lists.
    protected void copyList_MEASUREMENT_CYLCE_BILL_CYCLE(MeasurementCycle originalOwner, MeasurementCycle newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef) 
      {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
      }
    private void afterPopulateElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement targetElement, BusinessEntity sourceEntity)
      {
        // The row type MeasurementCycleBillCycle and its DTO and Id come from the billCycle
        // package, so changes to those classes affect these casts.
        afterPopulateElement_MEASUREMENT_CYLCE_BILL_CYCLE(targetElement, (MeasurementCycleBillCycle)sourceEntity);
      }
    private void beforeChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
      {
        beforeChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, (MeasurementCycleBillCycle_DTO)changedDto, (MeasurementCycleBillCycle)originalEntity);
      }
    private void beforeAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, DataTransferObject newDto)
      {
        beforeAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, (MeasurementCycleBillCycle_DTO)newDto);
      }
    private void afterChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, (MeasurementCycleBillCycle)targetEntity);
      }
    private void afterAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, (MeasurementCycleBillCycle)targetEntity);
      }
    private <E extends BusinessEntity> E copyEntity_MEASUREMENT_CYLCE_BILL_CYCLE(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
      {
        // The cast to E is unchecked. A caller's E must be MeasurementCycleBillCycle to match what
        // the typed overload returns.
        return (E)copyEntity_MEASUREMENT_CYLCE_BILL_CYCLE((MeasurementCycleBillCycle)original, newIdFields, (MeasurementCycleBillCycle_Id)newId, childDefinition);
      }
    protected void afterPopulateElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement targetDataElement, MeasurementCycleBillCycle sourceMeasurementCycleBillCycle) 
      {

      }
    // The bill-cycle element hooks from here to afterAddElement_MEASUREMENT_CYLCE_BILL_CYCLE are
    // empty defaults.
    protected void beforeChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceDataElement, MeasurementCycleBillCycle_DTO changedDTO, MeasurementCycleBillCycle originalMeasurementCycleBillCycle) 
      {

      }
    protected void beforeAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceDataElement, MeasurementCycleBillCycle_DTO newMeasurementCycleBillCycleDTO) 
      {

      }
    protected void afterChangeElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceDataElement, MeasurementCycleBillCycle targetMeasurementCycleBillCycle) 
      {

      }
    protected void afterAddElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceDataElement, MeasurementCycleBillCycle targetMeasurementCycleBillCycle) 
      {

      }
    // Default copy of one bill-cycle row: it delegates to privateCopyEntity and casts the result
    // to MeasurementCycleBillCycle.
    protected MeasurementCycleBillCycle copyEntity_MEASUREMENT_CYLCE_BILL_CYCLE(MeasurementCycleBillCycle originalMeasurementCycleBillCycle, java.util.Map<String, Object> newIdFields, MeasurementCycleBillCycle_Id newId, DataElementDefinition childDefinition)
      {
        return (MeasurementCycleBillCycle)privateCopyEntity(originalMeasurementCycleBillCycle, newIdFields, newId, childDefinition);
      }
    private void aboutToDeleteElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, EntityId targetId)
      {
        aboutToDeleteElement_MEASUREMENT_CYLCE_BILL_CYCLE(sourceElement, (MeasurementCycleBillCycle_Id)targetId);
      }
    // Empty; receives the MeasurementCycleBillCycle_Id of the link being deleted.
    protected void aboutToDeleteElement_MEASUREMENT_CYLCE_BILL_CYCLE(DataElement sourceElement, MeasurementCycleBillCycle_Id targetMeasurementCycleBillCycleId) 
      {

      }
    private void bindListQuery_MEASUREMENT_CYLCE_BILL_CYCLE(BindableQuery query, BusinessEntity parentEntity)
      {
        bindListQuery_MEASUREMENT_CYLCE_BILL_CYCLE(query, (MeasurementCycle)parentEntity);
      }
    // Empty; an override can bind query values taken from parentMeasurementCycle for the
    // bill-cycle list.
    protected void bindListQuery_MEASUREMENT_CYLCE_BILL_CYCLE(BindableQuery query, MeasurementCycle parentMeasurementCycle) 
      {

      }
    private void afterSaveList_MEASUREMENT_CYLCE_BILL_CYCLE(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
      {
        afterSaveList_MEASUREMENT_CYLCE_BILL_CYCLE(sourceList, (MeasurementCycleMeasurementCycleBillCycle)entityList, (MeasurementCycle)parentEntity);
      }
    // Empty post-save hook for the bill-cycle list, given the saved entity list and its parent.
    protected void afterSaveList_MEASUREMENT_CYLCE_BILL_CYCLE(ItemList<DataElement> sourceList, MeasurementCycleMeasurementCycleBillCycle measurementCycleBillCycle, MeasurementCycle parentMeasurementCycle) 
      {

      }
    // The route business-object bridges cast to
    // MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs for the collection and to
    // MeasurementCycleMeasurementCycleRouteBO for single rows.
    private void afterPopulateList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
      {
        afterPopulateList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(targetList, (MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs)sourceList, (MeasurementCycle)sourceListParent);
      }
    protected void afterPopulateList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(ItemList<DataElement> targetList, MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs measurementCycleMeasurementCycleRouteBOs, MeasurementCycle sourceMeasurementCycle) 
      {

      }
    private void copyList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(BusinessEntity originalOwner, BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef)
      {
        copyList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS((MeasurementCycle)originalOwner, (MeasurementCycle)newOwner, parentIdFields, listDef);
      }
    // Default copying of route business-object rows goes through privateCopyList.
    protected void copyList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(MeasurementCycle originalOwner, MeasurementCycle newOwner, java.util.Map<String, Object> parentIdFields, ListDefinition listDef) 
      {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
      }
    private void afterPopulateElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement targetElement, BusinessEntity sourceEntity)
      {
        afterPopulateElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(targetElement, (MeasurementCycleMeasurementCycleRouteBO)sourceEntity);
      }
    private void beforeChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity)
      {
        // Narrows the changed DTO and the entity before the change to the route business-object
        // row types.
        beforeChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, (MeasurementCycleMeasurementCycleRouteBO_DTO)changedDto, (MeasurementCycleMeasurementCycleRouteBO)originalEntity);
      }
    private void beforeAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, DataTransferObject newDto)
      {
        beforeAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, (MeasurementCycleMeasurementCycleRouteBO_DTO)newDto);
      }
    private void afterChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, (MeasurementCycleMeasurementCycleRouteBO)targetEntity);
      }
    private void afterAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, BusinessEntity targetEntity)
      {
        afterAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, (MeasurementCycleMeasurementCycleRouteBO)targetEntity);
      }
    private <E extends BusinessEntity> E copyEntity_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(E original, java.util.Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
      {
        // The cast to E is unchecked, so E must be MeasurementCycleMeasurementCycleRouteBO for the
        // result to be usable by the caller.
        return (E)copyEntity_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS((MeasurementCycleMeasurementCycleRouteBO)original, newIdFields, (MeasurementCycleMeasurementCycleRouteBO_Id)newId, childDefinition);
      }
    protected void afterPopulateElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement targetDataElement, MeasurementCycleMeasurementCycleRouteBO sourceMeasurementCycleMeasurementCycleRouteBO) 
      {

      }
    // The route business-object hooks from here to afterAddElement are empty defaults that
    // subclasses may override.
    protected void beforeChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceDataElement, MeasurementCycleMeasurementCycleRouteBO_DTO changedDTO, MeasurementCycleMeasurementCycleRouteBO originalMeasurementCycleMeasurementCycleRouteBO) 
      {

      }
    protected void beforeAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceDataElement, MeasurementCycleMeasurementCycleRouteBO_DTO newMeasurementCycleMeasurementCycleRouteBODTO) 
      {

      }
    protected void afterChangeElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceDataElement, MeasurementCycleMeasurementCycleRouteBO targetMeasurementCycleMeasurementCycleRouteBO) 
      {

      }
    protected void afterAddElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceDataElement, MeasurementCycleMeasurementCycleRouteBO targetMeasurementCycleMeasurementCycleRouteBO) 
      {

      }
    // Copies one route business-object row through privateCopyEntity and casts the result to
    // MeasurementCycleMeasurementCycleRouteBO.
    protected MeasurementCycleMeasurementCycleRouteBO copyEntity_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(MeasurementCycleMeasurementCycleRouteBO originalMeasurementCycleMeasurementCycleRouteBO, java.util.Map<String, Object> newIdFields, MeasurementCycleMeasurementCycleRouteBO_Id newId, DataElementDefinition childDefinition)
      {
        return (MeasurementCycleMeasurementCycleRouteBO)privateCopyEntity(originalMeasurementCycleMeasurementCycleRouteBO, newIdFields, newId, childDefinition);
      }
    private void aboutToDeleteElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, EntityId targetId)
      {
        aboutToDeleteElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceElement, (MeasurementCycleMeasurementCycleRouteBO_Id)targetId);
      }
    // Empty; receives the MeasurementCycleMeasurementCycleRouteBO_Id of the row about to be
    // deleted.
    protected void aboutToDeleteElement_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(DataElement sourceElement, MeasurementCycleMeasurementCycleRouteBO_Id targetMeasurementCycleMeasurementCycleRouteBOId) 
      {

      }
    private void bindListQuery_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(BindableQuery query, BusinessEntity parentEntity)
      {
        bindListQuery_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(query, (MeasurementCycle)parentEntity);
      }
    // Empty; an override can bind values from parentMeasurementCycle to the route business-object
    // list query.
    protected void bindListQuery_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(BindableQuery query, MeasurementCycle parentMeasurementCycle) 
      {

      }
    private void afterSaveList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
      {
        afterSaveList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(sourceList, (MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs)entityList, (MeasurementCycle)parentEntity);
      }
    // The last post-save hook, empty by default. It receives the saved route business-object list
    // and its parent MeasurementCycle.
    protected void afterSaveList_MEASUREMENT_CYLCE_MEASUREMENT_CYCLE_ROUTE_BOS(ItemList<DataElement> sourceList, MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs measurementCycleMeasurementCycleRouteBOs, MeasurementCycle parentMeasurementCycle) 
      {

      }
  }
