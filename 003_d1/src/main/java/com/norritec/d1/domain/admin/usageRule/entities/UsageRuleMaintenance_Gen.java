/*
 * Adapts the generic entity page maintenance callbacks to the usage rule entity and its
 * CHARACTERISTICS child list. The framework-facing methods are final and receive generic business
 * entities, DTOs, ids and list names. Each one casts its arguments to the concrete usage rule or
 * characteristic types and forwards them to a protected overload that does nothing by default, so
 * a subclass changes behavior only by overriding those typed hooks. List callbacks first test the
 * list name against "CHARACTERISTICS" and pass any other name to invalidList. The copy hooks
 * default to the inherited privateCopyEntity and privateCopyList, and the nested STRUCTURE
 * interfaces name the root, list and header fields.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Because the class is abstract, it is used only through a subclass, which overrides just the
 * typed hooks it needs; the type argument binds the inherited page maintenance to UsageRule
 * entities.
 */
abstract class UsageRuleMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.admin.usageRule.entities.UsageRule> {

    /**
     * Final, so a subclass cannot replace this framework entry point. It narrows the generic
     * entity to UsageRule and forwards it to the typed overload below, so a source entity of
     * another type fails here with a ClassCastException before any subclass code runs.
     */
    protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
        this.afterReadRoot(targetElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) sourceEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after reading.
      */
    protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule sourceUsageRule) {
    }

    /**
     * Both arguments are cast before forwarding: the DTO must be a UsageRule_DTO and the original
     * entity a UsageRule, otherwise the cast throws.
     */
    protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity) {
        this.beforeChangeRoot(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO) newDTO, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) originalEntity);
    }

    /**
      * Subclasses should override this method if they need to do something before changing.
      */
    protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO newDTO, com.norritec.d1.domain.admin.usageRule.entities.UsageRule originalUsageRule) {
    }

    /**
     * Narrows the changed entity to UsageRule before the typed after-change hook runs, using the
     * same pattern as the read and before-change hooks.
     */
    protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
        this.afterChangeRoot(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) targetEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after changing.
      */
    protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule targetUsageRule) {
    }

    /**
     * No entity is passed to the before-add hook, so only the incoming DTO is narrowed, to
     * UsageRule_DTO.
     */
    protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO) {
        this.beforeAddRoot(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO) newDTO);
    }

    /**
      * Subclasses should override this method if they need to do something before adding.
      */
    protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule_DTO newDTO) {
    }

    /**
     * After an add, the framework supplies the new entity, which is narrowed to UsageRule for the
     * typed hook.
     */
    protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity) {
        this.afterAddRoot(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) newEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after adding.
      */
    protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule newUsageRule) {
    }

    /**
     * The entity to be deleted is narrowed to UsageRule and passed to the typed pre-delete hook;
     * the element-level delete hook further down receives only an id, not an entity.
     */
    protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
        this.aboutToDeleteRoot(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) targetEntity);
    }

    /**
      * Subclasses should override this method if they need to do something before deleting.
      */
    protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRule targetUsageRule) {
    }

    /**
     * Final override of the superclass copy entry point. The generic EntityId is cast to
     * UsageRule_Id, so the typed overload below, which subclasses may replace, sees the concrete
     * id class; an id of another class throws here.
     */
    @Override
    protected final com.norritec.d1.domain.admin.usageRule.entities.UsageRule copyEntityRoot(com.norritec.d1.domain.admin.usageRule.entities.UsageRule original, java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<? super com.norritec.d1.domain.admin.usageRule.entities.UsageRule> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id) newId, childDefinition);
    }

    /**
      * Subclasses can override this method to do something non-standard (for instance, if their id classes have non-standard constructors).
      */
    protected com.norritec.d1.domain.admin.usageRule.entities.UsageRule copyEntityRoot(com.norritec.d1.domain.admin.usageRule.entities.UsageRule originalUsageRule, java.util.Map<String, Object> newIdFields, com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        // The default copy passes the same id-field map, id and child definition to the inherited
        // privateCopyEntity and casts the returned entity back to UsageRule.
        return (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) privateCopyEntity(originalUsageRule, newIdFields, newId, childDefinition);
    }

    /**
     * Dispatches a populated list element by list name. CHARACTERISTICS is the only name handled,
     * and the early return keeps the matched case from falling through to invalidList.
     */
    protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity) {
        // This literal matches the name held in STRUCTURE.list_CHARACTERISTICS.name, so renaming
        // one without the other breaks the match; because equals is called on the literal, a null
        // listName fails the test instead of throwing.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        // Any list name other than CHARACTERISTICS, including null, ends here.
        invalidList(listName);
    }

    /**
     * Change dispatch uses the same name test; the private helper it calls narrows the DTO and the
     * original entity to the characteristic types.
     */
    protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Only the new DTO is forwarded, because the before-add hooks receive no entity.
     */
    protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * The changed characteristic entity is forwarded for the after-change hook; other names go to
     * invalidList.
     */
    protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same name test for an added child; the private helper narrows the new entity to
     * UsageRuleCharacteristic.
     */
    protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Element deletion passes an EntityId rather than an entity, and the private helper narrows it
     * to UsageRuleCharacteristic_Id.
     */
    protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * List-level read hook: the whole entity list and its parent are forwarded together, so a
     * subclass can act on the populated item list as one unit instead of element by element.
     */
    protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Forwards the list query and its parent entity to the typed binding hook, which binds nothing
     * by default.
     */
    protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * A CHARACTERISTICS list copy between two usage rules goes through copyList_CHARACTERISTICS,
     * which by default calls privateCopyList with the same arguments.
     */
    protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * Generic in E so the caller gets back its own type; the typed result of
     * copyEntity_CHARACTERISTICS is cast to E without a runtime check.
     */
    protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original, java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        // If invalidList returns normally instead of throwing, the caller receives null for an
        // unrecognized list name.
        invalidList(listName);
        return null;
    }

    /**
     * After a list is saved, forwards the item list, the saved entity list and the parent entity
     * to the typed hook.
     */
    protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * The list name is read from the item list itself. No name is matched here, so every name,
     * including CHARACTERISTICS, goes to invalidList.
     */
    protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * As with createList, no list is matched, and every name goes to invalidList.
     */
    protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Narrows the entity list to UsageRuleCharacteristics and the parent to UsageRule. The method
     * is private, so only the name dispatch above reaches it.
     */
    private void afterPopulateList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
        this.afterPopulateList_CHARACTERISTICS(targetList, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristics) sourceList, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) sourceListParent);
    }

    /**
     * Empty by default. A subclass overrides it to act on the populated item list, using the
     * characteristics collection and the owning rule.
     */
    protected void afterPopulateList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristics characteristics, com.norritec.d1.domain.admin.usageRule.entities.UsageRule sourceUsageRule) {
    }

    /**
     * Narrows both owners to UsageRule; the same id-field map and list definition are passed
     * through unchanged.
     */
    private void copyList_CHARACTERISTICS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        this.copyList_CHARACTERISTICS((com.norritec.d1.domain.admin.usageRule.entities.UsageRule) originalOwner, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) newOwner, parentIdFields, listDef);
    }

    /**
     * The default list copy hands both owners to the inherited privateCopyList unchanged.
     * Overriding this method replaces the whole copy of the characteristics list.
     */
    protected void copyList_CHARACTERISTICS(com.norritec.d1.domain.admin.usageRule.entities.UsageRule originalOwner, com.norritec.d1.domain.admin.usageRule.entities.UsageRule newOwner, java.util.Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Narrows the element's source entity to one UsageRuleCharacteristic, whereas the list-level
     * hook receives the UsageRuleCharacteristics collection.
     */
    private void afterPopulateElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
        this.afterPopulateElement_CHARACTERISTICS(targetElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) sourceEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after reading.
      */
    protected void afterPopulateElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement targetDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic sourceUsageRuleCharacteristic) {
    }

    /**
     * The changed DTO is cast to UsageRuleCharacteristic_DTO and the original to
     * UsageRuleCharacteristic; a mismatched type throws ClassCastException.
     */
    private void beforeChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
        this.beforeChangeElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_DTO) changedDto, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) originalEntity);
    }

    /**
      * Subclasses should override this method if they need to do something before changing.
      */
    protected void beforeChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_DTO changedDTO, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic originalUsageRuleCharacteristic) {
    }

    /**
     * Only the DTO is narrowed here, matching the root before-add hook.
     */
    private void beforeAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
        this.beforeAddElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_DTO) newDto);
    }

    /**
      * Subclasses should override this method if they need to do something before adding.
      */
    protected void beforeAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_DTO newUsageRuleCharacteristicDTO) {
    }

    /**
     * Narrows the changed child entity to UsageRuleCharacteristic for the typed after-change hook.
     */
    private void afterChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
        this.afterChangeElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) targetEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after changing.
      */
    protected void afterChangeElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic targetUsageRuleCharacteristic) {
    }

    /**
     * Narrows the added child entity to UsageRuleCharacteristic for the typed after-add hook.
     */
    private void afterAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
        this.afterAddElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) targetEntity);
    }

    /**
      * Subclasses should override this method if they need to do something after adding.
      */
    protected void afterAddElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic targetUsageRuleCharacteristic) {
    }

    /**
     * Casts the original to UsageRuleCharacteristic and newId to UsageRuleCharacteristic_Id, then
     * casts the typed copy back to E without a runtime check.
     */
    private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_CHARACTERISTICS(E original, java.util.Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        return (E) copyEntity_CHARACTERISTICS((com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) original, newIdFields, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_Id) newId, childDefinition);
    }

    /**
      * Subclasses can override this method to do something non-standard (for instance, if their id classes have non-standard constructors).
      */
    protected com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic copyEntity_CHARACTERISTICS(com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic originalUsageRuleCharacteristic, java.util.Map<String, Object> newIdFields, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_Id newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
        // The default copy of one characteristic delegates to privateCopyEntity, in the same way
        // as the root copy.
        return (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic) privateCopyEntity(originalUsageRuleCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Narrows the generic id to UsageRuleCharacteristic_Id for the typed pre-delete hook; no
     * entity is available at this level.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
        this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_Id) targetId);
    }

    /**
      * Subclasses should override this method if they need to do something before deleting.
      */
    protected void aboutToDeleteElement_CHARACTERISTICS(com.norritec.base.api.service.DataElement sourceDataElement, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristic_Id targetUsageRuleCharacteristicId) {
    }

    /**
     * Narrows the parent to UsageRule so the typed binding hook can read its values.
     */
    private void bindListQuery_CHARACTERISTICS(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
        this.bindListQuery_CHARACTERISTICS(query, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) parentEntity);
    }

    /**
     * Binds nothing by default. A subclass overrides it to set values on the query from the parent
     * UsageRule.
     */
    protected void bindListQuery_CHARACTERISTICS(com.norritec.base.api.BindableQuery query, com.norritec.d1.domain.admin.usageRule.entities.UsageRule parentUsageRule) {
    }

    /**
     * Narrows the saved entity list and the parent before calling the typed after-save hook.
     */
    private void afterSaveList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
        this.afterSaveList_CHARACTERISTICS(sourceList, (com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristics) entityList, (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) parentEntity);
    }

    /**
     * Empty by default. It receives the submitted item list together with the saved
     * characteristics and their parent rule.
     */
    protected void afterSaveList_CHARACTERISTICS(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.d1.domain.admin.usageRule.entities.UsageRuleCharacteristics characteristics, com.norritec.d1.domain.admin.usageRule.entities.UsageRule parentUsageRule) {
    }

    /**
     * Field-name constants for this maintenance: row fields for the root record, a nested
     * interface for the CHARACTERISTICS list, and a set of header fields.
     */
    public static interface STRUCTURE {
        public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

        public static final BigIntegerRowField EXE_SEQ = new BigIntegerRowField("EXE_SEQ");

        public static final StringRowField REFERRED_USG_GRP_CD = new StringRowField("REFERRED_USG_GRP_CD");

        public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

        public static final LookupRowField<com.norritec.d1.api.lookup.UsageRuleCategoryLookup, com.norritec.d1.api.lookup.UsageRuleCategoryLookup> USG_RULE_CAT_FLG = new LookupRowField<com.norritec.d1.api.lookup.UsageRuleCategoryLookup, com.norritec.d1.api.lookup.UsageRuleCategoryLookup>("USG_RULE_CAT_FLG");

        public static final StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");

        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Row fields of the CHARACTERISTICS list. These constants are separate from the root's
         * USG_GRP_CD, USG_RULE_CD and VERSION even though they use the same field names.
         */
        public static interface list_CHARACTERISTICS {
            /**
             * Holds the same string that the list dispatch methods compare listName against.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

            public static final StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
          * This listing is useful for finding fields when doing maintenance.
          */
        public static interface HEADER {
            /**
             * Header fields are StringHeaderField rather than row fields, and they repeat two of
             * the root's field names.
             */
            public static final StringHeaderField USG_GRP_CD = new StringHeaderField("USG_GRP_CD");

            public static final StringHeaderField USG_RULE_CD = new StringHeaderField("USG_RULE_CD");
        }
    }

    /**
     * Declares no default values.
     */
    public static interface DEFAULTS {
    }
}
