/*
 * Connects the page-maintenance framework's untyped callbacks to typed hooks for one multi
 * variable factor value root and its single CHARACTERISTICS child list. Root callbacks (read,
 * change, add, delete, copy) cast their BusinessEntity and DataTransferObject arguments to the
 * concrete root types and forward them to protected overloads; these are empty except the copy
 * hook, which delegates to privateCopyEntity. List callbacks dispatch on the list name:
 * "CHARACTERISTICS" passes through a private casting helper to a protected per-list hook, and any
 * other name goes to invalidList. The STRUCTURE constants name the root row fields, the header
 * fields and the characteristic row fields for code that reads or writes the page's data elements.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so MultiVariableFactorValueMaintenance is the public type, and it
 * adds no overrides. Every framework-facing override here is final, so behavior can be changed
 * only by overriding the protected typed hooks.
 */
abstract class MultiVariableFactorValueMaintenance_Gen extends EntityPageMaintenance<MultiVariableFactorValue> {

    /**
     * The cast argument's static type is MultiVariableFactorValue, so overload resolution picks
     * the protected typed afterReadRoot and not this final method, which means there is no
     * recursion. Every root and element callback below uses the same cast-and-forward shape.
     */
    @Override
    protected final void afterReadRoot(final DataElement targetElement, final BusinessEntity sourceEntity) {
        MultiVariableFactorValue _sourceObject_ = (MultiVariableFactorValue) sourceEntity;
        afterReadRoot(targetElement, _sourceObject_);

    }

    @Override
    protected final void beforeChangeRoot(final DataElement sourceElement, final DataTransferObject newDTO,
            final BusinessEntity originalEntity) {
        // The new DTO must be a MultiVariableFactorValue_DTO and the original entity a
        // MultiVariableFactorValue. Any other runtime type fails the cast with ClassCastException
        // before the hook runs.
        MultiVariableFactorValue_DTO _sourceObject_ = (MultiVariableFactorValue_DTO) newDTO;
        MultiVariableFactorValue _targetObject_ = (MultiVariableFactorValue) originalEntity;
        beforeChangeRoot(sourceElement, _sourceObject_, _targetObject_);

    }

    @Override
    protected final void afterChangeRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
        MultiVariableFactorValue _targetObject_ = (MultiVariableFactorValue) targetEntity;
        afterChangeRoot(sourceElement, _targetObject_);

    }

    @Override
    protected final void beforeAddRoot(final DataElement sourceElement, final DataTransferObject newDTO) {
        MultiVariableFactorValue_DTO _sourceObject_ = (MultiVariableFactorValue_DTO) newDTO;
        beforeAddRoot(sourceElement, _sourceObject_);

    }

    @Override
    protected final void afterAddRoot(final DataElement sourceElement, final BusinessEntity newEntity) {
        MultiVariableFactorValue _targetObject_ = (MultiVariableFactorValue) newEntity;
        afterAddRoot(sourceElement, _targetObject_);

    }

    @Override
    protected final void aboutToDeleteRoot(final DataElement sourceElement, final BusinessEntity targetEntity) {
        MultiVariableFactorValue _targetObject_ = (MultiVariableFactorValue) targetEntity;
        aboutToDeleteRoot(sourceElement, _targetObject_);

    }

    /**
     * Narrows the generic EntityId to MultiVariableFactorValue_Id, so the call resolves to the
     * protected typed copyEntityRoot. The framework therefore receives whatever that overridable
     * method returns.
     */
    @Override
    protected final MultiVariableFactorValue copyEntityRoot(final MultiVariableFactorValue original,
            final Map<String, Object> newIdFields, final EntityId<? super MultiVariableFactorValue> newId,
            final DataElementDefinition childDefinition) {
        MultiVariableFactorValue _original_ = (MultiVariableFactorValue) original;
        MultiVariableFactorValue_Id _newId_ = (MultiVariableFactorValue_Id) newId;
        return (MultiVariableFactorValue) copyEntityRoot(_original_, newIdFields, _newId_, childDefinition);

    }

    /**
     * Empty by default, like the other protected root and element hooks, so an override adds
     * behavior without having to call super.
     */
    protected void afterReadRoot(final DataElement targetElement,
            final MultiVariableFactorValue sourceMultiVariableFactorValue) {

    }

    protected void beforeChangeRoot(final DataElement sourceElement, final MultiVariableFactorValue_DTO newDTO,
            final MultiVariableFactorValue originalMultiVariableFactorValue) {

    }

    protected void afterChangeRoot(final DataElement sourceElement,
            final MultiVariableFactorValue targetMultiVariableFactorValue) {

    }

    protected void beforeAddRoot(final DataElement sourceElement, final MultiVariableFactorValue_DTO newDTO) {

    }

    protected void afterAddRoot(final DataElement sourceElement,
            final MultiVariableFactorValue newMultiVariableFactorValue) {

    }

    protected void aboutToDeleteRoot(final DataElement sourceElement,
            final MultiVariableFactorValue targetMultiVariableFactorValue) {

    }

    /**
     * Builds the copy by passing the original, the new id fields, the new id and the child
     * definition to privateCopyEntity, then casts the result back. An override can adjust or
     * replace the copy before it is returned.
     */
    protected MultiVariableFactorValue copyEntityRoot(final MultiVariableFactorValue originalMultiVariableFactorValue,
            final Map<String, Object> newIdFields, final MultiVariableFactorValue_Id newId,
            final DataElementDefinition childDefinition) {
        MultiVariableFactorValue _newEntity_ = (MultiVariableFactorValue) privateCopyEntity(
                originalMultiVariableFactorValue, newIdFields, newId, childDefinition);

        return _newEntity_;
    }

    @Override
    protected final void afterPopulateElement(final DataElement targetElement, final String listName,
            final BusinessEntity sourceEntity) {
        // The literal is on the left of equals, so a null listName is simply unequal and takes the
        // else branch instead of throwing. Only the exact, case-sensitive name "CHARACTERISTICS"
        // reaches the characteristic hooks.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        } else {
            // Any list name other than CHARACTERISTICS is handed to invalidList, and no hook runs
            // for it. The same routing appears in each list callback below.
            invalidList(listName);
        }
    }

    @Override
    protected final void beforeChangeElement(final DataElement element, final String listName,
            final DataTransferObject sourceDto, final BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void beforeAddElement(final DataElement sourceElement, final String listName,
            final DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void afterChangeElement(final DataElement element, final String listName,
            final BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void afterAddElement(final DataElement sourceElement, final String listName,
            final BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void aboutToDeleteElement(final DataElement sourceElement, final String listName,
            final EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void afterPopulateList(final String listName, final ItemList<DataElement> targetList,
            final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void bindListQuery(final String listName, final BindableQuery query,
            final BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    @Override
    protected final void copyList(final BusinessEntity originalOwner, final BusinessEntity newOwner,
            final Map<String, Object> parentIdFields, final ListDefinition listDef, final String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches copying of a single list element. For CHARACTERISTICS the copy comes from the
     * typed copyEntity_CHARACTERISTICS chain.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(final E original, final Map<String, Object> newIdFields,
            final EntityId<E> newId, final DataElementDefinition childDefinition, final String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        } else {
            invalidList(listName);
            // This null is returned to the framework only if invalidList returns normally.
            return null;
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected final void afterSaveList(final String listName, final ItemList<DataElement> sourceList,
            final SimpleEntityList entityList, final BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * There is no listName parameter here, so the name is read from the ItemList. No name is
     * special-cased: every list, including CHARACTERISTICS, is passed to invalidList.
     */
    @Override
    protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement,
            final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
        String listName = itemList.getName();

        invalidList(listName);

    }

    /**
     * As in createList, every list name, CHARACTERISTICS included, goes straight to invalidList.
     */
    @Override
    protected final void saveList(final String listName, final DataElement sourceParentElement,
            final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef,
            final ItemList<DataElement> theList) {

        invalidList(listName);
    }

    /**
     * Requires the entity list to be a MultiVariableFactorValueCharacteristics and its parent a
     * MultiVariableFactorValue. The typed arguments then select the protected overload below.
     */
    private void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList,
            final SimpleEntityList sourceList, final BusinessEntity sourceListParent) {
        MultiVariableFactorValueCharacteristics _sourceList_ = (MultiVariableFactorValueCharacteristics) sourceList;
        MultiVariableFactorValue _sourceListParent_ = (MultiVariableFactorValue) sourceListParent;
        afterPopulateList_CHARACTERISTICS(targetList, _sourceList_, _sourceListParent_);

    }

    protected void afterPopulateList_CHARACTERISTICS(final ItemList<DataElement> targetList,
            final MultiVariableFactorValueCharacteristics characteristics,
            final MultiVariableFactorValue sourceMultiVariableFactorValue) {

    }

    private void copyList_CHARACTERISTICS(final BusinessEntity originalOwner, final BusinessEntity newOwner,
            final Map<String, Object> parentIdFields, final ListDefinition listDef) {
        MultiVariableFactorValue _originalOwner_ = (MultiVariableFactorValue) originalOwner;
        MultiVariableFactorValue _newOwner_ = (MultiVariableFactorValue) newOwner;
        copyList_CHARACTERISTICS(_originalOwner_, _newOwner_, parentIdFields, listDef);

    }

    /**
     * By default the characteristics are copied by privateCopyList using the parent id fields and
     * list definition. An override that skips this call leaves the new owner's list uncopied by
     * this method.
     */
    protected void copyList_CHARACTERISTICS(final MultiVariableFactorValue originalOwner,
            final MultiVariableFactorValue newOwner, final Map<String, Object> parentIdFields,
            final ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Each element-level helper from here on casts a lone entity to
     * MultiVariableFactorValueCharacteristic, or a DTO to
     * MultiVariableFactorValueCharacteristic_DTO, before forwarding it to its protected hook.
     */
    private void afterPopulateElement_CHARACTERISTICS(final DataElement targetElement,
            final BusinessEntity sourceEntity) {
        MultiVariableFactorValueCharacteristic _sourceObject_ = (MultiVariableFactorValueCharacteristic) sourceEntity;
        afterPopulateElement_CHARACTERISTICS(targetElement, _sourceObject_);

    }

    private void beforeChangeElement_CHARACTERISTICS(final DataElement sourceElement,
            final DataTransferObject changedDto, final BusinessEntity originalEntity) {
        MultiVariableFactorValueCharacteristic_DTO _sourceObject_ = (MultiVariableFactorValueCharacteristic_DTO) changedDto;
        MultiVariableFactorValueCharacteristic _targetObject_ = (MultiVariableFactorValueCharacteristic) originalEntity;
        beforeChangeElement_CHARACTERISTICS(sourceElement, _sourceObject_, _targetObject_);

    }

    private void beforeAddElement_CHARACTERISTICS(final DataElement sourceElement, final DataTransferObject newDto) {
        MultiVariableFactorValueCharacteristic_DTO _sourceObject_ = (MultiVariableFactorValueCharacteristic_DTO) newDto;
        beforeAddElement_CHARACTERISTICS(sourceElement, _sourceObject_);

    }

    private void afterChangeElement_CHARACTERISTICS(final DataElement sourceElement,
            final BusinessEntity targetEntity) {
        MultiVariableFactorValueCharacteristic _targetObject_ = (MultiVariableFactorValueCharacteristic) targetEntity;
        afterChangeElement_CHARACTERISTICS(sourceElement, _targetObject_);

    }

    private void afterAddElement_CHARACTERISTICS(final DataElement sourceElement,
            final BusinessEntity targetEntity) {
        MultiVariableFactorValueCharacteristic _targetObject_ = (MultiVariableFactorValueCharacteristic) targetEntity;
        afterAddElement_CHARACTERISTICS(sourceElement, _targetObject_);

    }

    /**
     * Narrows the generic original and id to the characteristic types so the protected typed copy
     * runs. Its result is then cast back to the caller's type parameter E.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(final E original,
            final Map<String, Object> newIdFields, final EntityId<E> newId, final DataElementDefinition childDefinition) {
        MultiVariableFactorValueCharacteristic _original_ = (MultiVariableFactorValueCharacteristic) original;
        MultiVariableFactorValueCharacteristic_Id _newId_ = (MultiVariableFactorValueCharacteristic_Id) newId;
        return (E) copyEntity_CHARACTERISTICS(_original_, newIdFields, _newId_, childDefinition);

    }

    protected void afterPopulateElement_CHARACTERISTICS(final DataElement targetDataElement,
            final MultiVariableFactorValueCharacteristic sourceMultiVariableFactorValueCharacteristic) {

    }

    protected void beforeChangeElement_CHARACTERISTICS(final DataElement sourceDataElement,
            final MultiVariableFactorValueCharacteristic_DTO changedDTO,
            final MultiVariableFactorValueCharacteristic originalMultiVariableFactorValueCharacteristic) {

    }

    protected void beforeAddElement_CHARACTERISTICS(final DataElement sourceDataElement,
            final MultiVariableFactorValueCharacteristic_DTO newMultiVariableFactorValueCharacteristicDTO) {

    }

    protected void afterChangeElement_CHARACTERISTICS(final DataElement sourceDataElement,
            final MultiVariableFactorValueCharacteristic targetMultiVariableFactorValueCharacteristic) {

    }

    protected void afterAddElement_CHARACTERISTICS(final DataElement sourceDataElement,
            final MultiVariableFactorValueCharacteristic targetMultiVariableFactorValueCharacteristic) {

    }

    /**
     * Default characteristic copy, built the same way as the root copy through privateCopyEntity.
     * Overriding it changes what copyEntity returns for CHARACTERISTICS rows.
     */
    protected MultiVariableFactorValueCharacteristic copyEntity_CHARACTERISTICS(
            final MultiVariableFactorValueCharacteristic originalMultiVariableFactorValueCharacteristic,
            final Map<String, Object> newIdFields, final MultiVariableFactorValueCharacteristic_Id newId,
            final DataElementDefinition childDefinition) {
        MultiVariableFactorValueCharacteristic _newEntity_ = (MultiVariableFactorValueCharacteristic) privateCopyEntity(
                originalMultiVariableFactorValueCharacteristic, newIdFields, newId, childDefinition);

        return _newEntity_;
    }

    /**
     * The delete hook receives only the element's id, narrowed to
     * MultiVariableFactorValueCharacteristic_Id, and not a loaded entity.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement, final EntityId targetId) {
        MultiVariableFactorValueCharacteristic_Id _targetId_ = (MultiVariableFactorValueCharacteristic_Id) targetId;
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, _targetId_);

    }

    protected void aboutToDeleteElement_CHARACTERISTICS(final DataElement sourceElement,
            final MultiVariableFactorValueCharacteristic_Id targetMultiVariableFactorValueCharacteristicId) {

    }

    private void bindListQuery_CHARACTERISTICS(final BindableQuery query, final BusinessEntity parentEntity) {
        MultiVariableFactorValue _parentEntity_ = (MultiVariableFactorValue) parentEntity;
        bindListQuery_CHARACTERISTICS(query, _parentEntity_);

    }

    /**
     * Empty by default, so the CHARACTERISTICS list query is left as the framework bound it. An
     * override can add bindings using the parent value.
     */
    protected void bindListQuery_CHARACTERISTICS(final BindableQuery query,
            final MultiVariableFactorValue parentMultiVariableFactorValue) {

    }

    @SuppressWarnings("rawtypes")
    private void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList,
            final SimpleEntityList entityList, final BusinessEntity parentEntity) {
        MultiVariableFactorValueCharacteristics _entityList_ = (MultiVariableFactorValueCharacteristics) entityList;
        MultiVariableFactorValue _parentEntity_ = (MultiVariableFactorValue) parentEntity;
        afterSaveList_CHARACTERISTICS(sourceList, _entityList_, _parentEntity_);

    }

    /**
     * Called with the saved page rows, the typed characteristics list and its parent. It is empty
     * unless a subclass overrides it.
     */
    protected void afterSaveList_CHARACTERISTICS(final ItemList<DataElement> sourceList,
            final MultiVariableFactorValueCharacteristics characteristics,
            final MultiVariableFactorValue parentMultiVariableFactorValue) {

    }

    /**If your page includes fields that you wish to default, implement this interface for those fields, and set
    the default fields to have a DefaultFieldOptions in the page map that refers to a field that implements this interface.*/
    public interface DEFAULTS {

    }

    /**For reference to data elements of the page and its children, use
    the constants below*/
    public interface STRUCTURE {

        /**
         * Fields declared in an interface are implicitly public static final, so each constant is
         * a single shared instance. The string passed in must match the data element name exactly.
         */
        XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        BigIntegerRowField DIM_COMB_SEQ_NO = new BigIntegerRowField("DIM_COMB_SEQ_NO");

        DateTimeRowField EFF_DTTM = new DateTimeRowField("EFF_DTTM");

        /**
         * A lookup-typed row field whose two type parameters are both
         * MeasuringComponentIdentifierTypeLookup, for reading or writing that flag with its lookup
         * type.
         */
        LookupRowField<MeasuringComponentIdentifierTypeLookup, MeasuringComponentIdentifierTypeLookup> MC_ID_TYPE_FLG = new LookupRowField<MeasuringComponentIdentifierTypeLookup, MeasuringComponentIdentifierTypeLookup>(
                "MC_ID_TYPE_FLG");

        StringRowField MC_ID_VALUE = new StringRowField("MC_ID_VALUE");

        StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");

        StringRowField MULTI_VAR_FACTOR_CD = new StringRowField("MULTI_VAR_FACTOR_CD");

        BigDecimalRowField NUM_VAL = new BigDecimalRowField("NUM_VAL");

        StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");

        StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");

        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * The same four names (SETT_UNIT_CD, MULTI_VAR_FACTOR_CD, DIM_COMB_SEQ_NO, EFF_DTTM)
         * appear here as header fields, as root row fields above and as characteristic row fields
         * below. Pick the constant whose field type fits where the value is read.
         */
        interface HEADER {

            StringHeaderField SETT_UNIT_CD = new StringHeaderField("SETT_UNIT_CD");

            StringHeaderField MULTI_VAR_FACTOR_CD = new StringHeaderField("MULTI_VAR_FACTOR_CD");

            BigIntegerHeaderField DIM_COMB_SEQ_NO = new BigIntegerHeaderField("DIM_COMB_SEQ_NO");

            DateTimeHeaderField EFF_DTTM = new DateTimeHeaderField("EFF_DTTM");

        }

        interface list_CHARACTERISTICS {

            /**
             * This list name must stay equal to the "CHARACTERISTICS" literal the dispatch methods
             * compare against. If the two differ, the list is routed to invalidList instead of its
             * hooks.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * Each characteristic row repeats the parent's four header values as row fields,
             * alongside its own SEQ_NUM.
             */
            BigIntegerRowField DIM_COMB_SEQ_NO = new BigIntegerRowField("DIM_COMB_SEQ_NO");

            DateTimeRowField EFF_DTTM = new DateTimeRowField("EFF_DTTM");

            StringRowField MULTI_VAR_FACTOR_CD = new StringRowField("MULTI_VAR_FACTOR_CD");

            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            StringRowField SETT_UNIT_CD = new StringRowField("SETT_UNIT_CD");

            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

}
