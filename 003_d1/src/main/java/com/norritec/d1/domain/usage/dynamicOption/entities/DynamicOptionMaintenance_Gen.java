/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to the DynamicOption root
 * and its three child lists, CHARACTERISTICS, LOGS and PARAMETERS. The STRUCTURE constants name
 * the fields of the root row, the header and each list row. Each final method receives base types,
 * compares the list name against the three literals, casts its arguments to the concrete entity,
 * DTO, id or list class and calls a protected hook of the same name. Those hooks do nothing by
 * default, except the copy hooks, which delegate to privateCopyEntity or privateCopyList, so a
 * subclass changes behaviour by overriding the typed overloads.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;

import java.util.Map;

/**
 * Being abstract, this class cannot be instantiated itself; a concrete subclass supplies behaviour
 * by overriding the typed protected hooks. The final methods stay fixed so the casting and
 * list-name dispatch below cannot be bypassed.
 */
abstract class DynamicOptionMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption> {

    /**
     * Field and list constants of the dynamic option data area.
     */
    public interface STRUCTURE {
        /**
         * Each constant wraps a column name string that is spelled the same as the constant
         * itself. Renaming a constant does not change the string, and changing the string breaks
         * any lookup that uses it, so keep both in step.
         */
        public static final com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA =
                new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");

        public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD =
                new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

        public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD =
                new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

        public static final com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD =
                new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");

        /**
         * The wrapper class differs by field. CRE_DTTM uses DateTimeRowField, QUANTITY uses
         * BigDecimalRowField and VERSION uses BigIntegerRowField. Switching a field's wrapper
         * changes the constant's declared type for every caller that reads through it.
         */
        public static final com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM =
                new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");

        public static final com.norritec.base.support.service.constants.StringRowField DESCR100 =
                new com.norritec.base.support.service.constants.StringRowField("DESCR100");

        /**
         * The root row carries DYN_OPT_ID as a StringRowField, while HEADER below declares the
         * same name as a StringHeaderField. The two are separate constants of different classes,
         * so use the one that matches where the value is read.
         */
        public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID =
                new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");

        public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_TYPE_CD =
                new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_TYPE_CD");

        public static final com.norritec.base.support.service.constants.BigDecimalRowField QUANTITY =
                new com.norritec.base.support.service.constants.BigDecimalRowField("QUANTITY");

        public static final com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM =
                new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");

        /**
         * The root and each list declare their own VERSION constant with the same string. These
         * are distinct objects, so referencing STRUCTURE.VERSION where a list row is meant picks
         * the root's constant, not the list's.
         */
        public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
                new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

        /**
         * Holds the single header-level field, DYN_OPT_ID, kept apart from the row fields of the
         * root.
         */
        public static interface HEADER {
            public static final com.norritec.base.support.service.constants.StringHeaderField DYN_OPT_ID =
                    new com.norritec.base.support.service.constants.StringHeaderField("DYN_OPT_ID");
        }

        /**
         * The name constant wraps "CHARACTERISTICS", the same text the dispatch methods compare
         * against. They compare literals rather than this constant, so renaming the list means
         * editing this string and every literal in the dispatchers.
         */
        public static interface list_CHARACTERISTICS {
            public static final com.norritec.shared.environ.ServiceListConstant name =
                    new com.norritec.shared.environ.ServiceListConstant("CHARACTERISTICS");

            public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

            /**
             * Each characteristic row repeats the owning DYN_OPT_ID alongside its own fields.
             */
            public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID =
                    new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");

            /**
             * EFFDT is a DateRowField, a date without time, unlike the DateTimeRowField used for
             * CRE_DTTM and STATUS_UPD_DTTM on the root.
             */
            public static final com.norritec.base.support.service.constants.DateRowField EFFDT =
                    new com.norritec.base.support.service.constants.DateRowField("EFFDT");

            public static final com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }

        /**
         * Log rows combine status codes, characteristic values, message catalogue numbers and the
         * user and time of the entry. The "LOGS" name string must match the literal used in the
         * dispatchers.
         */
        public static interface list_LOGS {
            public static final com.norritec.shared.environ.ServiceListConstant name =
                    new com.norritec.shared.environ.ServiceListConstant("LOGS");

            public static final com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

            public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD =
                    new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

            public static final com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD =
                    new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

            public static final com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 =
                    new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

            public static final com.norritec.base.support.service.constants.StringRowField DESCRLONG =
                    new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");

            public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID =
                    new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");

            public static final com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM =
                    new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");

            /**
             * This lookup field takes two type parameters: the base LogEntryTypeLookup and the d1
             * LogEntryTypeLookup. The constructor is called without type arguments, so the generic
             * types come only from the declaration.
             */
            public static final com.norritec.base.support.service.constants.LookupRowField<
                    com.norritec.base.api.lookup.LogEntryTypeLookup,
                    com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG =
                    new com.norritec.base.support.service.constants.LookupRowField("LOG_ENTRY_TYPE_FLG");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_CAT_NBR");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("MESSAGE_NBR");

            /**
             * SEQNO also appears in list_PARAMETERS, where it sits beside PARM_SEQ. A parameter
             * row therefore carries both a log sequence and its own parameter sequence.
             */
            public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");

            public static final com.norritec.base.support.service.constants.StringRowField USER_ID =
                    new com.norritec.base.support.service.constants.StringRowField("USER_ID");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }

        /**
         * Parameter rows hang under a log entry, as the PARAMETERS bridges below show by casting
         * their parent to DynamicOptionLog. The "PARAMETERS" string must match the dispatch
         * literals.
         */
        public static interface list_PARAMETERS {
            public static final com.norritec.shared.environ.ServiceListConstant name =
                    new com.norritec.shared.environ.ServiceListConstant("PARAMETERS");

            public static final com.norritec.base.support.service.constants.StringRowField DYN_OPT_ID =
                    new com.norritec.base.support.service.constants.StringRowField("DYN_OPT_ID");

            /**
             * Unlike LOG_ENTRY_TYPE_FLG, both type parameters here are the same base
             * MessageParameterTypeLookup.
             */
            public static final com.norritec.base.support.service.constants.LookupRowField<
                    com.norritec.base.api.lookup.MessageParameterTypeLookup,
                    com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG =
                    new com.norritec.base.support.service.constants.LookupRowField("MSG_PARM_TYP_FLG");

            public static final com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL =
                    new com.norritec.base.support.service.constants.StringRowField("MSG_PARM_VAL");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("PARM_SEQ");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField SEQNO =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("SEQNO");

            public static final com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
                    new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
        }
    }

    /**
     * Declares no default constants.
     */
    public interface DEFAULTS {
    }

    /**
     * Narrows the base signature to DynamicOption and calls the typed overload. A source entity of
     * any other class throws ClassCastException here, before the hook runs.
     */
    final protected void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) sourceEntity);
    }

    /**
     * Arguments are evaluated left to right, so a DTO that is not a DynamicOption_DTO fails its
     * cast before the entity is cast.
     */
    final protected void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (DynamicOption_DTO) newDTO,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) originalEntity);
    }

    /**
     * Same pattern for the change hook: casts to DynamicOption and forwards.
     */
    final protected void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) targetEntity);
    }

    /**
     * Only the DTO is cast, because no entity exists yet before an add.
     */
    final protected void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (DynamicOption_DTO) newDTO);
    }

    /**
     * Forwards the newly created entity to the typed afterAddRoot hook.
     */
    final protected void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) newEntity);
    }

    /**
     * Receives the whole root entity, unlike the list delete bridges, which receive only an id.
     */
    final protected void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) targetEntity);
    }

    /**
     * The base passes an id typed EntityId<? super DynamicOption>. It must be a DynamicOption_Id
     * at run time, or the cast in the body throws.
     */
    @Override
    final protected com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption copyEntityRoot(
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption original, Map<String, Object> newIdFields,
            EntityId<? super com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption> newId,
            DataElementDefinition childDefinition) {
        // Forwards the map of new id fields and the child definition unchanged; only the id is
        // narrowed.
        return copyEntityRoot(original, newIdFields, (DynamicOption_Id) newId, childDefinition);
    }

    /**
     * Empty default: reading the root triggers nothing extra unless a subclass overrides this.
     */
    protected void afterReadRoot(DataElement targetElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption sourceDynamicOption) {
    }

    /**
     * Empty default. Runs before a change is applied, with both the incoming DTO and the original
     * entity available for comparison.
     */
    protected void beforeChangeRoot(DataElement sourceElement, DynamicOption_DTO newDTO,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption originalDynamicOption) {
    }

    protected void afterChangeRoot(DataElement sourceElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption targetDynamicOption) {
    }

    /**
     * Empty default. Runs before the root is added and sees only the DTO.
     */
    protected void beforeAddRoot(DataElement sourceElement, DynamicOption_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption newDynamicOption) {
    }

    protected void aboutToDeleteRoot(DataElement sourceElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption targetDynamicOption) {
    }

    /**
     * The default copy delegates to privateCopyEntity and casts the result. An override that does
     * not call this loses that copy behaviour.
     */
    protected com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption copyEntityRoot(
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption originalDynamicOption,
            Map<String, Object> newIdFields, DynamicOption_Id newId, DataElementDefinition childDefinition) {
        return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) this.privateCopyEntity(
                originalDynamicOption, newIdFields, newId, childDefinition);
    }

    /**
     * Dispatches to the CHARACTERISTICS, LOGS or PARAMETERS hook by list name; any other name is invalid.
     */
    final protected void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // The comparison is exact and case-sensitive. Putting the literal first means a null
        // listName matches no branch and falls through to invalidList instead of throwing
        // NullPointerException.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        if ("LOGS".equals(listName)) {
            afterPopulateElement_LOGS(targetElement, sourceEntity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
            return;
        }
        // Reached only when none of the three names matched. What happens next depends entirely on
        // invalidList.
        invalidList(listName);
    }

    /**
     * Same three-way dispatch as afterPopulateElement. The names are tried in the order
     * CHARACTERISTICS, LOGS, PARAMETERS, and each branch returns so that only one hook runs.
     */
    final protected void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        if ("LOGS".equals(listName)) {
            beforeChangeElement_LOGS(element, sourceDto, originalEntity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Dispatch for adds. Only the DTO is passed on, because no entity exists yet for the element.
     */
    final protected void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        if ("LOGS".equals(listName)) {
            beforeAddElement_LOGS(sourceElement, newDto);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            beforeAddElement_PARAMETERS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * Dispatch after an element change. The entity passed on is the one that was updated.
     */
    final protected void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        if ("LOGS".equals(listName)) {
            afterChangeElement_LOGS(element, entity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            afterChangeElement_PARAMETERS(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Dispatch after an element add. The created entity is forwarded to the list's typed hook.
     */
    final protected void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        if ("LOGS".equals(listName)) {
            afterAddElement_LOGS(sourceElement, targetEntity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            afterAddElement_PARAMETERS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Delete dispatch passes a raw EntityId rather than an entity. Each typed hook casts it to
     * that list's own id class.
     */
    final protected void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        if ("LOGS".equals(listName)) {
            aboutToDeleteElement_LOGS(sourceElement, targetId);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * Note that listName comes first here, whereas in most dispatchers it follows the element.
     * Each branch forwards the target item list, the source entity list and its parent.
     */
    final protected void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        if ("LOGS".equals(listName)) {
            afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Lets a list's query be bound against its parent entity before it runs. For PARAMETERS that
     * parent is a log, not the root.
     */
    final protected void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        if ("LOGS".equals(listName)) {
            bindListQuery_LOGS(query, parentEntity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            bindListQuery_PARAMETERS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * listName is the last parameter here. The branches drop it and pass the two owners, the
     * parent id fields and the list definition to the typed copy.
     */
    final protected void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("LOGS".equals(listName)) {
            copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * The generic E carries the caller's entity type through. Each typed copy returns through an
     * unchecked cast back to E.
     */
    final protected <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        if ("LOGS".equals(listName)) {
            return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
        }
        if ("PARAMETERS".equals(listName)) {
            return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        // Only reached if invalidList returns normally; in that case the caller receives null
        // rather than a copy.
        return null;
    }

    /**
     * Dispatch after a list is saved. The item list, the saved entity list and the parent are
     * forwarded to that list's hook.
     */
    final protected void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        if ("LOGS".equals(listName)) {
            afterSaveList_LOGS(sourceList, entityList, parentEntity);
            return;
        }
        if ("PARAMETERS".equals(listName)) {
            afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * No list is created here, so every list name is rejected.
     */
    final protected void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // The name is read from itemList before the rejection, so a null itemList throws
        // NullPointerException here rather than reaching invalidList.
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * No list is saved here, so every list name is rejected.
     */
    final protected void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        // Unlike createList, the name is passed in directly, so a null name reaches invalidList
        // unchanged.
        invalidList(listName);
    }

    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        // Casts the generic list to DynamicOptionCharacteristics and its parent to the
        // DynamicOption root, then calls the overridable hook.
        afterPopulateList_CHARACTERISTICS(targetList, (DynamicOptionCharacteristics) sourceList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) sourceListParent);
    }

    /**
     * Empty default. Called after the item list has been filled from the characteristics list.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            DynamicOptionCharacteristics dynamicOptionCharacteristics,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption sourceDynamicOption) {
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Both owners must be DynamicOption instances, since characteristics belong directly to
        // the root.
        copyList_CHARACTERISTICS((com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) originalOwner,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) newOwner, parentIdFields, listDef);
    }

    protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption originalOwner,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Default copy through privateCopyList. An override should call this or repeat its work,
        // or the copy will lack characteristics.
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Casts the source to DynamicOptionCharacteristic before calling the typed hook.
        afterPopulateElement_CHARACTERISTICS(targetElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // Casts the changed DTO and the original entity to their characteristic types. A mismatch
        // in either throws before the hook runs.
        beforeChangeElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic_DTO) changedDto,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // The inner call returns a DynamicOptionCharacteristic, which is cast back to the caller's
        // type E without a runtime check of E.
        return (E) copyEntity_CHARACTERISTICS(
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) original, newIdFields,
                (DynamicOptionCharacteristic_Id) newId, childDefinition);
    }

    /**
     * Empty default, run once per characteristic element after population.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic sourceDynamicOptionCharacteristic) {
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            DynamicOptionCharacteristic_DTO newDynamicOptionCharacteristicDTO) {
    }

    /**
     * Empty default. Receives the changed DTO together with the characteristic as it was before
     * the change.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            DynamicOptionCharacteristic_DTO changedDTO,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic originalDynamicOptionCharacteristic) {
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic targetDynamicOptionCharacteristic) {
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic targetDynamicOptionCharacteristic) {
    }

    protected com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic copyEntity_CHARACTERISTICS(
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic originalDynamicOptionCharacteristic,
            Map<String, Object> newIdFields, DynamicOptionCharacteristic_Id newId,
            DataElementDefinition childDefinition) {
        // Default copy of one characteristic, with the new id fields applied through
        // privateCopyEntity.
        return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionCharacteristic) privateCopyEntity(
                originalDynamicOptionCharacteristic, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a DynamicOptionCharacteristic_Id at run time.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DynamicOptionCharacteristic_Id) targetId);
    }

    /**
     * Empty default. Runs before a characteristic is deleted and gets only its id.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            DynamicOptionCharacteristic_Id targetDynamicOptionCharacteristicId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        // Narrows the parent to the root before the typed binding hook.
        bindListQuery_CHARACTERISTICS(query,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) parentEntity);
    }

    /**
     * Empty default: the characteristics query receives no extra bindings here.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption parentDynamicOption) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // Casts the saved entity list to DynamicOptionCharacteristics and the parent to
        // DynamicOption.
        afterSaveList_CHARACTERISTICS(sourceList, (DynamicOptionCharacteristics) entityList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) parentEntity);
    }

    /**
     * Empty default, run after the characteristics list has been saved.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            DynamicOptionCharacteristics dynamicOptionCharacteristics,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption parentDynamicOption) {
    }

    private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        // Same shape as the characteristics bridge, casting to DynamicOptionLogs with the root as
        // parent.
        afterPopulateList_LOGS(targetList, (DynamicOptionLogs) sourceList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) sourceListParent);
    }

    /**
     * Empty default, run after the item list is filled from the log list.
     */
    protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, DynamicOptionLogs dynamicOptionLogs,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption sourceDynamicOption) {
    }

    private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Log entries belong to the root, so both owners are cast to DynamicOption.
        copyList_LOGS((com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) originalOwner,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) newOwner, parentIdFields, listDef);
    }

    protected void copyList_LOGS(com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption originalOwner,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        // Default copy of the whole log list through privateCopyList. Whether each log's
        // PARAMETERS list goes with it is decided by the list definition, not by this call.
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Casts the source to DynamicOptionLog before calling the typed hook.
        afterPopulateElement_LOGS(targetElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) sourceEntity);
    }

    private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // Casts the DTO to DynamicOptionLog_DTO and the original to DynamicOptionLog, in that
        // order.
        beforeChangeElement_LOGS(sourceElement, (DynamicOptionLog_DTO) changedDto,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) originalEntity);
    }

    private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
        // Only the DTO is cast, because an added log has no entity yet.
        beforeAddElement_LOGS(sourceElement, (DynamicOptionLog_DTO) newDto);
    }

    private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
        // Forwards the changed log entity to the typed afterChangeElement_LOGS hook.
        afterChangeElement_LOGS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) targetEntity);
    }

    private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_LOGS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The inner copy returns a DynamicOptionLog, cast back to the caller's type E unchecked.
        return (E) copyEntity_LOGS((com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) original,
                newIdFields, (DynamicOptionLog_Id) newId, childDefinition);
    }

    /**
     * Empty default, run per log element after population.
     */
    protected void afterPopulateElement_LOGS(DataElement targetDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog sourceDynamicOptionLog) {
    }

    protected void beforeAddElement_LOGS(DataElement sourceDataElement, DynamicOptionLog_DTO newDynamicOptionLogDTO) {
    }

    /**
     * Empty default. Receives the changed log DTO and the original log.
     */
    protected void beforeChangeElement_LOGS(DataElement sourceDataElement, DynamicOptionLog_DTO changedDTO,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog originalDynamicOptionLog) {
    }

    protected void afterChangeElement_LOGS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog targetDynamicOptionLog) {
    }

    protected void afterAddElement_LOGS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog targetDynamicOptionLog) {
    }

    protected com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog copyEntity_LOGS(
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog originalDynamicOptionLog,
            Map<String, Object> newIdFields, DynamicOptionLog_Id newId, DataElementDefinition childDefinition) {
        // Default copy of a single log via privateCopyEntity, applying the new id fields.
        return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) privateCopyEntity(
                originalDynamicOptionLog, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a DynamicOptionLog_Id, or the cast throws.
        aboutToDeleteElement_LOGS(sourceElement, (DynamicOptionLog_Id) targetId);
    }

    /**
     * Empty default. Only the log's id is available here, not the entity.
     */
    protected void aboutToDeleteElement_LOGS(DataElement sourceElement, DynamicOptionLog_Id targetDynamicOptionLogId) {
    }

    private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
        // Narrows the parent to DynamicOption for the log query binding.
        bindListQuery_LOGS(query, (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) parentEntity);
    }

    /**
     * Empty default: the log query receives no extra bindings here.
     */
    protected void bindListQuery_LOGS(BindableQuery query,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption parentDynamicOption) {
    }

    private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // Casts the saved list to DynamicOptionLogs and the parent to the root.
        afterSaveList_LOGS(sourceList, (DynamicOptionLogs) entityList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption) parentEntity);
    }

    /**
     * Empty default, run after the log list has been saved.
     */
    protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, DynamicOptionLogs dynamicOptionLogs,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption parentDynamicOption) {
    }

    /**
     * The PARAMETERS list belongs to a log entry, not to the dynamic option itself.
     */
    private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        // Because the parent is cast to DynamicOptionLog, passing the DynamicOption root as the
        // parent of this list throws ClassCastException.
        afterPopulateList_PARAMETERS(targetList, (DynamicOptionLogParameters) sourceList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) sourceListParent);
    }

    /**
     * Empty default, run after parameter rows are populated for one log.
     */
    protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
            DynamicOptionLogParameters dynamicOptionLogParameters,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog sourceDynamicOptionLog) {
    }

    private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Both owners are logs, so parentIdFields here describe the log the parameters are copied
        // under, not the root.
        copyList_PARAMETERS((com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) originalOwner,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) newOwner, parentIdFields, listDef);
    }

    protected void copyList_PARAMETERS(com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog originalOwner,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default copy of the parameter list via privateCopyList; an override should call this to
        // keep the parameters.
        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Casts each parameter source entity to DynamicOptionLogParameter.
        afterPopulateElement_PARAMETERS(targetElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) sourceEntity);
    }

    private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // Casts the DTO to DynamicOptionLogParameter_DTO and the original to
        // DynamicOptionLogParameter; a mismatch in either throws.
        beforeChangeElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter_DTO) changedDto,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) originalEntity);
    }

    private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
        // Only the DTO is cast for an add.
        beforeAddElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter_DTO) newDto);
    }

    private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_PARAMETERS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) targetEntity);
    }

    private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_PARAMETERS(sourceElement,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // The inner copy returns a DynamicOptionLogParameter, cast back to the caller's type E
        // unchecked.
        return (E) copyEntity_PARAMETERS(
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) original, newIdFields,
                (DynamicOptionLogParameter_Id) newId, childDefinition);
    }

    /**
     * Empty default, run per parameter element after population.
     */
    protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter sourceDynamicOptionLogParameter) {
    }

    protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
            DynamicOptionLogParameter_DTO newDynamicOptionLogParameterDTO) {
    }

    /**
     * Empty default. Receives the changed parameter DTO and the original parameter.
     */
    protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, DynamicOptionLogParameter_DTO changedDTO,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter originalDynamicOptionLogParameter) {
    }

    protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter targetDynamicOptionLogParameter) {
    }

    protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter targetDynamicOptionLogParameter) {
    }

    protected com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter copyEntity_PARAMETERS(
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter originalDynamicOptionLogParameter,
            Map<String, Object> newIdFields, DynamicOptionLogParameter_Id newId, DataElementDefinition childDefinition) {
        // Default single-parameter copy through privateCopyEntity with the new id fields.
        return (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLogParameter) privateCopyEntity(
                originalDynamicOptionLogParameter, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
        // The raw id must be a DynamicOptionLogParameter_Id at run time.
        aboutToDeleteElement_PARAMETERS(sourceElement, (DynamicOptionLogParameter_Id) targetId);
    }

    protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
            DynamicOptionLogParameter_Id targetDynamicOptionLogParameterId) {
    }

    private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
        // Unlike the other lists, the query parent is narrowed to DynamicOptionLog rather than the
        // root.
        bindListQuery_PARAMETERS(query,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) parentEntity);
    }

    /**
     * Empty default: the parameter query receives no extra bindings here.
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog parentDynamicOptionLog) {
    }

    private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // Casts the saved list to DynamicOptionLogParameters and its parent to DynamicOptionLog.
        afterSaveList_PARAMETERS(sourceList, (DynamicOptionLogParameters) entityList,
                (com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog) parentEntity);
    }

    /**
     * Empty default, run after one log's parameter list has been saved.
     */
    protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
            DynamicOptionLogParameters dynamicOptionLogParameters,
            com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOptionLog parentDynamicOptionLog) {
    }
}
