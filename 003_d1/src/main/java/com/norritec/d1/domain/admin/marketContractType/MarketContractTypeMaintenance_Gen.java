/*
 * Adapts the framework's page maintenance to the MarketContractType entity. The framework calls
 * the final overrides with untyped entities, DTOs and ids. Each override casts them to the
 * MarketContractType types and forwards to a protected hook, which a subclass may override. Apart
 * from the two copy hooks, every hook does nothing by default. The copy hooks fall back to
 * privateCopyEntity and privateCopyList. The list callbacks dispatch by comparing the list name
 * with the literal "CHARACTERISTICS", and any other name goes to invalidList. STRUCTURE holds the
 * field constants that name the header, root and characteristic-row columns of the data elements.
 */
package com.norritec.d1.domain.admin.marketContractType;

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
import com.norritec.d1.api.lookup.PricingCategoryLookup;
import com.norritec.d1.api.lookup.UniqeContractBuyersLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * 
 *       This maintenance object configures the Market Contract Type, which is referenced by Market Contract Term.
 *       It can be configured for different business objects for configuring it at different level i.e. partial-contract,
 *       complete-contract, trial contract etc.
 *     
 *
 * Generated base class for MarketContractTypeMaintenance.
 */
abstract class MarketContractTypeMaintenance_Gen extends EntityPageMaintenance<MarketContractType> {

    public static interface DEFAULTS {
    }

    /**
     * Holds field constants grouped by where they appear. HEADER holds the header field,
     * list_CHARACTERISTICS holds the characteristic row fields, and the constants declared
     * directly here are the root-level fields. Each constant wraps its column name as a string.
     */
    public interface STRUCTURE {

        /**
         * The header's only field, MKT_CONTRACT_TYPE_CD, has the same column name as the root
         * field and the characteristic rows' foreign key. A page is therefore keyed by the market
         * contract type code.
         */
        public static interface HEADER {

            /**
             * Market Contract Type
             */
            public static final StringHeaderField MKT_CONTRACT_TYPE_CD = new StringHeaderField("MKT_CONTRACT_TYPE_CD");
        }

        /**
         * Row fields of the single child list. A characteristic row is tied to its parent through
         * MKT_CONTRACT_TYPE_CD, and SEQ_NUM is part of each row's data.
         */
        public interface list_CHARACTERISTICS {

            /**
             * This string must equal the literal "CHARACTERISTICS" tested in every list dispatcher
             * below. If the two differ, each callback for this list reaches invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            /**
             * Characteristic Type
             */
            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            /**
             * Characteristic Value
             */
            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            /**
             * FK Reference
             */
            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * Market Contract Type
             * Foreign key to {@link com.norritec.d1.domain.admin.marketContractType.MarketContractType MarketContractType}.
             */
            public static final StringRowField MKT_CONTRACT_TYPE_CD = new StringRowField("MKT_CONTRACT_TYPE_CD");

            /**
             * Sequence
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Search Key
             */
            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            /**
             * Version
             * This number is automatically incremented whenever the row is changed.
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Business Object XML Data Area
         * Stores the XML equivalent of what was read from the database during the read of the maintenance object.
         */
        public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        /**
         * Business Object
         * The business object for which this Market Contract Type is applicable.
         */
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * Description
         * Description of the entity.
         */
        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        /**
         * Long description
         */
        public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

        /**
         * Master Business Object
         */
        public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");

        /**
         * Market ID
         * The Market to which this type is associated.
         */
        public static final StringRowField MKT_CD = new StringRowField("MKT_CD");

        /**
         * Market Contract Type
         */
        public static final StringRowField MKT_CONTRACT_TYPE_CD = new StringRowField("MKT_CONTRACT_TYPE_CD");

        /**
         * Pricing Category
         * This indicates the location where pricing is applicable.
         */
        public static final LookupRowField<PricingCategoryLookup, PricingCategoryLookup> PRICING_CATEGORY_FLG = new
                LookupRowField("PRICING_CATEGORY_FLG");

        /**
         * Uniqe Contract Buyer Needed
         * This indicates if the contract is needed for the particular buyer-billpremise combination.
         */
        public static final LookupRowField<UniqeContractBuyersLookup, UniqeContractBuyersLookup>
                UNIQUE_CONT_BUYERS_FLG = new LookupRowField("UNIQUE_CONT_BUYERS_FLG");

        /**
         * Version
         * A number that is incremented each time a row is edited. This is used by the application to ensure that two users aren't attempting to update the same row at the same time.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * This is a final bridge, so subclasses override the typed overload instead. If the framework
     * passed any entity other than a MarketContractType, the cast would throw ClassCastException.
     */
    @Override
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (MarketContractType)sourceEntity);
    }

    /**
     * Narrows both the incoming DTO and the stored entity before the typed hook runs. The hook
     * sees the pending values next to the unchanged original, so it can compare them before the
     * change is applied.
     */
    @Override
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (MarketContractType_DTO)newDTO, (MarketContractType)originalEntity);
    }

    /**
     * Runs after the change, with the updated entity. It is the typed counterpart of
     * beforeChangeRoot.
     */
    @Override
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (MarketContractType)targetEntity);
    }

    /**
     * Only the DTO exists at this point, because no entity has been created yet. That is why the
     * typed hook receives MarketContractType_DTO and not an entity.
     */
    @Override
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (MarketContractType_DTO)newDTO);
    }

    /**
     * Called once the new entity exists. Its typed hook is the place to work with values assigned
     * at creation.
     */
    @Override
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (MarketContractType)newEntity);
    }

    /**
     * The entity is still readable here, before the delete, so the typed hook can inspect it.
     */
    @Override
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (MarketContractType)targetEntity);
    }

    /**
     * Narrows the generic EntityId to MarketContractType_Id and returns whatever the typed
     * overload produces. Overriding the typed overload therefore changes the copy result the
     * framework receives.
     */
    @Override
    protected final MarketContractType copyEntityRoot(MarketContractType original,
            Map<String, Object> newIdFields, EntityId<? super MarketContractType> newId,
            DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (MarketContractType_Id)newId, childDefinition);
    }

    /**
     * Empty by default. A subclass overrides this to adjust the data element after the root entity
     * has been read into it.
     */
    protected void afterReadRoot(DataElement targetElement, MarketContractType sourceMarketContractType) {
    }

    protected void beforeChangeRoot(DataElement sourceElement, MarketContractType_DTO newDTO,
            MarketContractType originalMarketContractType) {
    }

    protected void afterChangeRoot(DataElement sourceElement, MarketContractType targetMarketContractType) {
    }

    protected void beforeAddRoot(DataElement sourceElement, MarketContractType_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement, MarketContractType newMarketContractType) {
    }

    protected void aboutToDeleteRoot(DataElement sourceElement,
            MarketContractType targetMarketContractType) {
    }

    /**
     * The default copy delegates to privateCopyEntity and casts the result back. An override
     * replaces this path completely, so it must still return a new entity.
     */
    protected MarketContractType copyEntityRoot(MarketContractType originalMarketContractType,
            Map<String, Object> newIdFields, MarketContractType_Id newId,
            DataElementDefinition childDefinition) {
        return (MarketContractType)privateCopyEntity(originalMarketContractType, newIdFields, newId, childDefinition);
    }

    /**
     * Shared dispatch pattern: the matching branch returns early, so invalidList is reached only
     * for list names other than "CHARACTERISTICS". Adding a list means adding a branch to each of
     * these dispatchers.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Forwards the pending row DTO and the original row entity for a change to an existing
     * characteristic row.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Forwards only the DTO, because the characteristic entity does not exist until the add
     * completes.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    @Override
    protected final void afterChangeElement(DataElement element, String listName,
            BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        invalidList(listName);
    }

    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * Receives the whole populated list and its parent. It runs after the rows are built, unlike
     * afterPopulateElement, which runs per row.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Routes the query that loads characteristic rows, together with the parent entity, so a
     * subclass can bind values taken from the parent.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Copies a child list when the owner is copied. parentIdFields carries the new owner's key
     * values to the copied rows.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * For an unknown list this calls invalidList and then returns null. The null is returned only
     * if invalidList comes back normally.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        return null;
    }

    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * The list name is read from the item list itself, and no name has a branch. Every call,
     * including one for CHARACTERISTICS, therefore goes to invalidList.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * There is no branch for any list name. Every call goes to invalidList, so this class saves no
     * list through this path.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Private bridges share their names with the protected hooks. The cast arguments select the
     * typed protected overload through overload resolution, so the call does not recurse.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {

        afterPopulateList_CHARACTERISTICS(targetList, (MarketContractTypeCharacteristics)sourceList, (MarketContractType)sourceListParent);
    }

    /**
     * Empty by default. It receives the typed characteristics collection and its parent after the
     * list is populated.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            MarketContractTypeCharacteristics sourceList, MarketContractType sourceListParent) {
    }

    /**
     * Casts both owners to MarketContractType before delegating.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {

        copyList_CHARACTERISTICS((MarketContractType)originalOwner, (MarketContractType)newOwner, parentIdFields, listDef);
    }

    /**
     * The default copy delegates the whole list to privateCopyList. An override that skips this
     * call copies no characteristic rows.
     */
    protected void copyList_CHARACTERISTICS(MarketContractType originalOwner,
            MarketContractType newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
            BusinessEntity sourceEntity) {

        // Casts the row entity to MarketContractTypeCharacteristic before forwarding it to the
        // typed hook.
        afterPopulateElement_CHARACTERISTICS(targetElement, (MarketContractTypeCharacteristic)sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        // Narrows the DTO and the original entity to their characteristic types before forwarding.
        beforeChangeElement_CHARACTERISTICS(sourceElement, (MarketContractTypeCharacteristic_DTO)changedDto, (MarketContractTypeCharacteristic)originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {

        beforeAddElement_CHARACTERISTICS(sourceElement, (MarketContractTypeCharacteristic_DTO)newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement, (MarketContractTypeCharacteristic)targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement, (MarketContractTypeCharacteristic)targetEntity);
    }

    /**
     * Casts the typed copy back to E without a check. This is correct only because the dispatcher
     * sends just CHARACTERISTICS rows here, which are MarketContractTypeCharacteristic.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E)copyEntity_CHARACTERISTICS((MarketContractTypeCharacteristic)original, newIdFields, (MarketContractTypeCharacteristic_Id)newId, childDefinition);
    }

    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
            MarketContractTypeCharacteristic sourceEntity) {
    }

    protected void beforeChangeElement_CHARACTERISTICS(DataElement originalElement, MarketContractTypeCharacteristic_DTO changedDto, MarketContractTypeCharacteristic originalEntity) {
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement originalElement, MarketContractTypeCharacteristic_DTO newDto) {
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement newElement, MarketContractTypeCharacteristic targetEntity) {
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement newElement, MarketContractTypeCharacteristic targetEntity) {
    }

    /**
     * The default row copy is privateCopyEntity, with newIdFields and newId passed through
     * unchanged.
     */
    protected MarketContractTypeCharacteristic copyEntity_CHARACTERISTICS(MarketContractTypeCharacteristic original, Map<String, Object> newIdFields, MarketContractTypeCharacteristic_Id newId, DataElementDefinition childDefinition) {
        return (MarketContractTypeCharacteristic)privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            EntityId targetId) {
        // Only the row's id is passed, not the entity. The typed hook therefore receives a
        // MarketContractTypeCharacteristic_Id.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketContractTypeCharacteristic_Id)targetId);
    }

    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            MarketContractTypeCharacteristic_Id targetId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CHARACTERISTICS(query, (MarketContractType)parentEntity);
    }

    /**
     * The default binds nothing. A subclass that filters the characteristic query by the parent
     * binds its values here.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, MarketContractType parent) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_CHARACTERISTICS(sourceList, (MarketContractTypeCharacteristics)entityList, (MarketContractType)parentEntity);
    }

    /**
     * Runs after the characteristic list has been saved, with the typed entity list and its
     * parent.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            MarketContractTypeCharacteristics entityList, MarketContractType parentMarketContractType) {
    }

}
