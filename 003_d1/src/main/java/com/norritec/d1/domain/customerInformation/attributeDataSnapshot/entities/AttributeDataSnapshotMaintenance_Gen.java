/*
 * Connects the generic page-maintenance callbacks of EntityPageMaintenance to the
 * AttributeDataSnapshot entity and its three child lists, IDENTIFIERS, LOGS and PARAMETERS. Each
 * final hook takes untyped BusinessEntity, DataTransferObject or EntityId arguments. Where a list
 * is involved, it picks a branch by testing the list name against the three literal names. The
 * chosen private bridge casts the arguments to the concrete snapshot, identifier, log or parameter
 * classes and calls a protected overload that a subclass may override. Every such overload is
 * empty except the copy methods, which delegate to privateCopyList or privateCopyEntity, and any
 * other list name goes to invalidList.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.AdsIdTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

//@formatter:off
abstract class AttributeDataSnapshotMaintenance_Gen extends EntityPageMaintenance<AttributeDataSnapshot> {

    /**
     * Declares no members, so it adds only a type name nested in this class next to STRUCTURE.
     */
    public static interface DEFAULTS {

    }

    /**
     * Names every field of the root row as a typed constant whose wrapped string is the field
     * name. The wrapper class chosen for each (string, date-time, big integer or lookup) records
     * the value type. Nested interfaces group the header field and the fields of each child list.
     */
    public static interface STRUCTURE {

        /**
         * ADS_ID recurs as a constant in HEADER and in all three list interfaces, so the same
         * field name appears at every level of this structure.
         */
        public static final StringRowField ADS_ID = new StringRowField("ADS_ID");

        public static final StringRowField ADS_TYPE_CD = new StringRowField("ADS_TYPE_CD");

        public static final StringRowField ATTR_VAL_ID = new StringRowField("ATTR_VAL_ID");

        public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

        public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * CRE_DTTM, START_EFF_DTTM, END_EFF_DTTM and STATUS_UPD_DTTM are the root's only date-time
         * fields; every other root field except VERSION is a string.
         */
        public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

        public static final StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

        public static final DateTimeRowField END_EFF_DTTM = new DateTimeRowField("END_EFF_DTTM");

        public static final StringRowField MKT_CD = new StringRowField("MKT_CD");

        public static final DateTimeRowField START_EFF_DTTM = new DateTimeRowField("START_EFF_DTTM");

        public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

        public static final StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");

        public static final StringRowField TRANS_ID = new StringRowField("TRANS_ID");

        public static final StringRowField US_ID = new StringRowField("US_ID");

        /**
         * VERSION is the only numeric root field, held as a BigInteger row field; each of the
         * three lists declares its own VERSION constant as well, so root and rows are read through
         * separate constants.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Declares a single header field, ADS_ID, typed as StringHeaderField rather than the
         * StringRowField used for the same name at root level, so header and row access use
         * different constants.
         */
        public static interface HEADER {

            public static final StringHeaderField ADS_ID = new StringHeaderField("ADS_ID");

        }

        /**
         * Each list_ interface pairs a ServiceListConstant name with the fields of that list's
         * rows. The wrapped name must equal the literal that the dispatch methods below compare
         * against. If the two drift apart, that list's callbacks fall through to invalidList.
         */
        public static interface list_IDENTIFIERS {

            /**
             * The text IDENTIFIERS here is the same string tested first in each dispatcher, such
             * as afterPopulateElement and bindListQuery.
             */
            public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

            public static final StringRowField ADS_ID = new StringRowField("ADS_ID");

            /**
             * The only lookup-typed field of IDENTIFIERS; both type parameters are
             * AdsIdTypeLookup.
             */
            public static final LookupRowField<AdsIdTypeLookup, AdsIdTypeLookup> ADS_ID_TYPE_FLG = new LookupRowField("ADS_ID_TYPE_FLG");

            public static final StringRowField ID_VALUE = new StringRowField("ID_VALUE");

            /**
             * IDENTIFIERS names its sequence field SEQ_NUM, while LOGS and PARAMETERS use SEQNO,
             * so code reading these lists must use each list's own constant rather than sharing
             * one.
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * LOGS is the widest list, with nineteen row fields besides its name. They include
         * ADHOC_CHAR_VAL, CHAR_TYPE_CD, CHAR_VAL and the five fields CHAR_VAL_FK1 to CHAR_VAL_FK5,
         * along with status codes, a message number pair and a log timestamp.
         */
        public static interface list_LOGS {

            public static final ServiceListConstant name = new ServiceListConstant("LOGS");

            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            public static final StringRowField ADS_ID = new StringRowField("ADS_ID");

            public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

            public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

            public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

            /**
             * The two type arguments are distinct classes that share a simple name: the imported
             * LogEntryTypeLookup from the base API package, and the one spelled out in full from
             * the d1 API lookup package.
             */
            public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");

            /**
             * MESSAGE_CAT_NBR, MESSAGE_NBR and SEQNO are the BigInteger fields of this list
             * besides VERSION; LOG_DTTM is its only date-time field.
             */
            public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

            public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

            /**
             * PARAMETERS rows carry a field of the same name, SEQNO. That matches PARAMETERS being
             * dispatched with a log entry, AttributeDataSnapshotLog, as its parent rather than
             * with the snapshot.
             */
            public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            public static final StringRowField USER_ID = new StringRowField("USER_ID");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * PARAMETERS repeats the ADS_ID and SEQNO field names used by LOGS and adds PARM_SEQ. Its
         * hooks receive an AttributeDataSnapshotLog as owner, so this list sits under a log entry,
         * not directly under the snapshot.
         */
        public static interface list_PARAMETERS {

            public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

            public static final StringRowField ADS_ID = new StringRowField("ADS_ID");

            /**
             * The only lookup-typed field of PARAMETERS, with MessageParameterTypeLookup for both
             * type parameters; MSG_PARM_VAL beside it is a plain string.
             */
            public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");

            public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

            public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

            public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

    /**
     * Casts the generic entity to AttributeDataSnapshot and calls the typed overload further down.
     * Being final, it can only be customised through that overload. A source entity of any other
     * class raises ClassCastException here before the overload runs.
     */
    protected final void afterReadRoot(DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    
        this.afterReadRoot(targetElement, (AttributeDataSnapshot) sourceEntity);
    
    }

    /**
     * Casts the DTO and the original entity separately, so the typed overload receives the
     * incoming values and the stored entity side by side. A mismatched DTO class fails on the
     * first cast.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity) {
    
        this.beforeChangeRoot(sourceElement, (AttributeDataSnapshot_DTO) newDTO, (AttributeDataSnapshot) originalEntity);
    
    }

    protected final void afterChangeRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterChangeRoot(sourceElement, (AttributeDataSnapshot) targetEntity);
    
    }

    /**
     * Has only a DTO to cast, because its signature carries no entity; afterAddRoot below is the
     * first root hook that receives the created AttributeDataSnapshot.
     */
    protected final void beforeAddRoot(DataElement sourceElement, com.norritec.base.api.DataTransferObject newDTO) {
    
        this.beforeAddRoot(sourceElement, (AttributeDataSnapshot_DTO) newDTO);
    
    }

    protected final void afterAddRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity) {
    
        this.afterAddRoot(sourceElement, (AttributeDataSnapshot) newEntity);
    
    }

    /**
     * Passes the root entity itself, whereas aboutToDeleteElement further down hands list rows
     * over only as an EntityId.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.aboutToDeleteRoot(sourceElement, (AttributeDataSnapshot) targetEntity);
    
    }

    /**
     * Overrides the base copy hook, whose id parameter is EntityId<? super AttributeDataSnapshot>.
     * The cast to AttributeDataSnapshot_Id narrows it, so the typed overload and privateCopyEntity
     * receive the snapshot's own id class.
     */
    @Override
    protected final AttributeDataSnapshot copyEntityRoot(AttributeDataSnapshot original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<? super AttributeDataSnapshot> newId, DataElementDefinition childDefinition) {
    
        return this.copyEntityRoot(original, newIdFields, (AttributeDataSnapshot_Id) newId, childDefinition);
    
    }

    /**
     * The typed root hooks from here to aboutToDeleteRoot have empty bodies. By default, reading,
     * changing, adding or deleting the root therefore does nothing beyond the base class; a
     * subclass overrides only the ones it needs.
     */
    protected void afterReadRoot(DataElement targetElement, AttributeDataSnapshot sourceAttributeDataSnapshot) {

    }

    /**
     * Receives both the changed values in newDTO and the stored entity, so an override can compare
     * them field by field; empty by default.
     */
    protected void beforeChangeRoot(DataElement sourceElement, AttributeDataSnapshot_DTO newDTO,
        AttributeDataSnapshot originalAttributeDataSnapshot) {

    }

    protected void afterChangeRoot(DataElement sourceElement, AttributeDataSnapshot targetAttributeDataSnapshot) {

    }

    protected void beforeAddRoot(DataElement sourceElement, AttributeDataSnapshot_DTO newDTO) {

    }

    protected void afterAddRoot(DataElement sourceElement, AttributeDataSnapshot newAttributeDataSnapshot) {

    }

    protected void aboutToDeleteRoot(DataElement sourceElement, AttributeDataSnapshot targetAttributeDataSnapshot) {

    }

    /**
     * The only typed root hook with a default body: it passes the copy to privateCopyEntity and
     * casts the result back. An override that still wants the standard copy can call this method
     * through super and then adjust the returned entity.
     */
    protected AttributeDataSnapshot copyEntityRoot(AttributeDataSnapshot originalAttributeDataSnapshot,
        Map<String, Object> newIdFields, AttributeDataSnapshot_Id newId,
        DataElementDefinition childDefinition) {

        return ((AttributeDataSnapshot) privateCopyEntity(originalAttributeDataSnapshot, newIdFields, newId, childDefinition));
    }


    /**
     * Dispatches on the list name with three case-sensitive equals tests in order. Because each
     * literal calls equals, a null listName matches nothing and reaches invalidList instead of
     * throwing here. Example: LOGS fails the IDENTIFIERS test, passes the second and returns after
     * afterPopulateElement_LOGS, so invalidList is skipped.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.afterPopulateElement_LOGS(targetElement, sourceEntity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
        
            return;
        }
    
        // Reached for any name other than the three exact literals, including case variants such
        // as logs.
        this.invalidList(listName);
    
    }

    /**
     * Same three-way dispatch as afterPopulateElement. Every list-level dispatcher below follows
     * this pattern, so adding a list means adding a branch to each of them plus matching private
     * bridges and protected overloads.
     */
    protected final void beforeChangeElement(DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.beforeChangeElement_LOGS(element, sourceDto, originalEntity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Add hooks for list rows receive only the new DTO; the matching afterAddElement dispatcher
     * below is where the created row entity appears.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.beforeAddElement_IDENTIFIERS(sourceElement, newDto);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.beforeAddElement_LOGS(sourceElement, newDto);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.beforeAddElement_PARAMETERS(sourceElement, newDto);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Unlike beforeChangeElement, this receives only the changed entity, with no DTO, so the typed
     * overloads see the result rather than the incoming values.
     */
    protected final void afterChangeElement(DataElement element, String listName, com.norritec.base.api.BusinessEntity entity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.afterChangeElement_IDENTIFIERS(element, entity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.afterChangeElement_LOGS(element, entity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.afterChangeElement_PARAMETERS(element, entity);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    protected final void afterAddElement(DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.afterAddElement_LOGS(sourceElement, targetEntity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.afterAddElement_PARAMETERS(sourceElement, targetEntity);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Delete hooks for list rows receive an EntityId rather than the row entity; each private
     * bridge casts it to its own list's id class, such as AttributeDataSnapshotLog_Id for LOGS.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.aboutToDeleteElement_LOGS(sourceElement, targetId);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Passes the whole entity list and its parent entity along. For PARAMETERS that parent must be
     * a log entry, so passing the snapshot there would fail the bridge's cast.
     */
    protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Passes the list's BindableQuery and parent entity to a typed overload. All three overloads
     * are empty, so nothing is bound here unless a subclass overrides one.
     */
    protected final void bindListQuery(String listName, BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.bindListQuery_IDENTIFIERS(query, parentEntity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.bindListQuery_LOGS(query, parentEntity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.bindListQuery_PARAMETERS(query, parentEntity);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Forwards both owners, the parent id fields and the list definition. Each typed overload
     * calls privateCopyList, so copying a list runs the base copy unless a subclass overrides that
     * overload.
     */
    protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Unlike the void dispatchers, this one must return a value. Each matching branch returns the
     * copied entity; after invalidList the method returns null, so a caller passing an unknown
     * name gets null if invalidList returns normally.
     */
    protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            return this.copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
        }
    
        if ("LOGS".equals(listName)) {
        
            return this.copyEntity_LOGS(original, newIdFields, newId, childDefinition);
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            return this.copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
        }
    
        this.invalidList(listName);
    
        return null;
    
    }

    /**
     * Called with the item list, the entity list and their parent; as elsewhere, the PARAMETERS
     * branch expects a log entry as parentEntity.
     */
    protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    
        if ("IDENTIFIERS".equals(listName)) {
        
            this.afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
        
            return;
        }
    
        if ("LOGS".equals(listName)) {
        
            this.afterSaveList_LOGS(sourceList, entityList, parentEntity);
        
            return;
        }
    
        if ("PARAMETERS".equals(listName)) {
        
            this.afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
        
            return;
        }
    
        this.invalidList(listName);
    
    }

    /**
     * Takes the list name from itemList and passes it straight to invalidList. There is no branch
     * for any of the three lists, so every call ends in invalidList.
     */
    protected final void createList(com.norritec.base.api.service.ItemList<DataElement> itemList, DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
    
        final String listName = itemList.getName();
    
        this.invalidList(listName);
    
    }

    /**
     * Like createList, has no per-list branch and sends every listName to invalidList.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<DataElement> theList) {
    
        this.invalidList(listName);
    
    }

    /**
     * Each private bridge only casts and calls the protected overload of the same name, which Java
     * selects because its parameter types are more specific. If any cast were dropped, only this
     * private method would match and the call would recurse into itself.
     */
    private void afterPopulateList_IDENTIFIERS(com.norritec.base.api.service.ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    
        this.afterPopulateList_IDENTIFIERS(targetList, (AttributeDataSnapshotIdentifiers) sourceList, (AttributeDataSnapshot) sourceListParent);
    
    }

    /**
     * Empty by default; receives the filled item list together with the identifiers entity list
     * and the snapshot it belongs to.
     */
    protected void afterPopulateList_IDENTIFIERS(com.norritec.base.api.service.ItemList<DataElement> targetList, AttributeDataSnapshotIdentifiers identifiers,
        AttributeDataSnapshot sourceAttributeDataSnapshot) {

    }

    private void copyList_IDENTIFIERS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    
        this.copyList_IDENTIFIERS((AttributeDataSnapshot) originalOwner, (AttributeDataSnapshot) newOwner, parentIdFields, listDef);
    
    }

    /**
     * Default copy for IDENTIFIERS delegates to privateCopyList with the owners typed as
     * snapshots; an override that omits this call leaves privateCopyList uncalled for this list.
     */
    protected void copyList_IDENTIFIERS(AttributeDataSnapshot originalOwner, AttributeDataSnapshot newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {

        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    
        this.afterPopulateElement_IDENTIFIERS(targetElement, (AttributeDataSnapshotIdentifier) sourceEntity);
    
    }

    /**
     * Casts the changed DTO to the identifier DTO class and the original to the identifier entity;
     * both must belong to IDENTIFIERS, or the cast fails before the overload runs.
     */
    private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
    
        this.beforeChangeElement_IDENTIFIERS(sourceElement, (AttributeDataSnapshotIdentifier_DTO) changedDto, (AttributeDataSnapshotIdentifier) originalEntity);
    
    }

    private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
    
        this.beforeAddElement_IDENTIFIERS(sourceElement, (AttributeDataSnapshotIdentifier_DTO) newDto);
    
    }

    private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterChangeElement_IDENTIFIERS(sourceElement, (AttributeDataSnapshotIdentifier) targetEntity);
    
    }

    private void afterAddElement_IDENTIFIERS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterAddElement_IDENTIFIERS(sourceElement, (AttributeDataSnapshotIdentifier) targetEntity);
    
    }

    /**
     * The protected overload returns AttributeDataSnapshotIdentifier, and the unchecked cast to E
     * passes it back as the type the caller asked for. The caller's E therefore has to be that
     * identifier class whenever listName is IDENTIFIERS.
     */
    private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition) {
    
        return (E) this.copyEntity_IDENTIFIERS((AttributeDataSnapshotIdentifier) original, newIdFields, (AttributeDataSnapshotIdentifier_Id) newId, childDefinition);
    
    }

    /**
     * The five typed element hooks for IDENTIFIERS from here on are empty; overriding one changes
     * behaviour only for rows of this list.
     */
    protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
        AttributeDataSnapshotIdentifier sourceAttributeDataSnapshotIdentifier) {

    }

    protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
        AttributeDataSnapshotIdentifier_DTO changedDTO,
        AttributeDataSnapshotIdentifier originalAttributeDataSnapshotIdentifier) {

    }

    protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
        AttributeDataSnapshotIdentifier_DTO newAttributeDataSnapshotIdentifierDTO) {

    }

    protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
        AttributeDataSnapshotIdentifier targetAttributeDataSnapshotIdentifier) {

    }

    protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
        AttributeDataSnapshotIdentifier targetAttributeDataSnapshotIdentifier) {

    }

    /**
     * Returns the copy made by privateCopyEntity with the identifier's own id class, cast back to
     * AttributeDataSnapshotIdentifier for the generic bridge above.
     */
    protected AttributeDataSnapshotIdentifier copyEntity_IDENTIFIERS(AttributeDataSnapshotIdentifier originalAttributeDataSnapshotIdentifier,
        Map<String, Object> newIdFields, AttributeDataSnapshotIdentifier_Id newId,
        DataElementDefinition childDefinition) {

        return ((AttributeDataSnapshotIdentifier) privateCopyEntity(originalAttributeDataSnapshotIdentifier, newIdFields, newId, childDefinition));
    }


    private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
    
        this.aboutToDeleteElement_IDENTIFIERS(sourceElement, (AttributeDataSnapshotIdentifier_Id) targetId);
    
    }

    /**
     * Empty, so by default nothing runs before an identifier row is deleted; only the row's id is
     * available here, not its entity.
     */
    protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
        AttributeDataSnapshotIdentifier_Id targetAttributeDataSnapshotIdentifierId) {

    }

    private void bindListQuery_IDENTIFIERS(BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    
        this.bindListQuery_IDENTIFIERS(query, (AttributeDataSnapshot) parentEntity);
    
    }

    /**
     * The parent here is the snapshot itself, typed as AttributeDataSnapshot, since IDENTIFIERS
     * hangs directly under the root.
     */
    protected void bindListQuery_IDENTIFIERS(BindableQuery query, AttributeDataSnapshot parentAttributeDataSnapshot) {

    }

    private void afterSaveList_IDENTIFIERS(com.norritec.base.api.service.ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    
        this.afterSaveList_IDENTIFIERS(sourceList, (AttributeDataSnapshotIdentifiers) entityList, (AttributeDataSnapshot) parentEntity);
    
    }

    /**
     * Empty hook receiving the saved item list, the identifiers entity list and their snapshot.
     */
    protected void afterSaveList_IDENTIFIERS(com.norritec.base.api.service.ItemList<DataElement> sourceList, AttributeDataSnapshotIdentifiers identifiers,
        AttributeDataSnapshot parentAttributeDataSnapshot) {

    }

    /**
     * The LOGS bridges mirror those of IDENTIFIERS, using AttributeDataSnapshotLogs,
     * AttributeDataSnapshotLog and their DTO and id classes; the list's owner is still the
     * snapshot.
     */
    private void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    
        this.afterPopulateList_LOGS(targetList, (AttributeDataSnapshotLogs) sourceList, (AttributeDataSnapshot) sourceListParent);
    
    }

    protected void afterPopulateList_LOGS(com.norritec.base.api.service.ItemList<DataElement> targetList, AttributeDataSnapshotLogs logs,
        AttributeDataSnapshot sourceAttributeDataSnapshot) {

    }

    private void copyList_LOGS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    
        this.copyList_LOGS((AttributeDataSnapshot) originalOwner, (AttributeDataSnapshot) newOwner, parentIdFields, listDef);
    
    }

    /**
     * Copies the log list through privateCopyList with snapshot owners; copyList_PARAMETERS
     * further down is a separate entry point whose owners are log entries instead.
     */
    protected void copyList_LOGS(AttributeDataSnapshot originalOwner, AttributeDataSnapshot newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {

        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_LOGS(DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    
        this.afterPopulateElement_LOGS(targetElement, (AttributeDataSnapshotLog) sourceEntity);
    
    }

    /**
     * Casts the DTO to AttributeDataSnapshotLog_DTO and the original to AttributeDataSnapshotLog;
     * a row from another list fails here.
     */
    private void beforeChangeElement_LOGS(DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
    
        this.beforeChangeElement_LOGS(sourceElement, (AttributeDataSnapshotLog_DTO) changedDto, (AttributeDataSnapshotLog) originalEntity);
    
    }

    private void beforeAddElement_LOGS(DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
    
        this.beforeAddElement_LOGS(sourceElement, (AttributeDataSnapshotLog_DTO) newDto);
    
    }

    private void afterChangeElement_LOGS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterChangeElement_LOGS(sourceElement, (AttributeDataSnapshotLog) targetEntity);
    
    }

    private void afterAddElement_LOGS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterAddElement_LOGS(sourceElement, (AttributeDataSnapshotLog) targetEntity);
    
    }

    /**
     * Same unchecked return cast as copyEntity_IDENTIFIERS; E has to be AttributeDataSnapshotLog
     * when listName is LOGS.
     */
    private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition) {
    
        return (E) this.copyEntity_LOGS((AttributeDataSnapshotLog) original, newIdFields, (AttributeDataSnapshotLog_Id) newId, childDefinition);
    
    }

    /**
     * The typed LOGS element hooks are all empty by default and affect only log rows when
     * overridden.
     */
    protected void afterPopulateElement_LOGS(DataElement targetDataElement,
        AttributeDataSnapshotLog sourceAttributeDataSnapshotLog) {

    }

    protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
        AttributeDataSnapshotLog_DTO changedDTO,
        AttributeDataSnapshotLog originalAttributeDataSnapshotLog) {

    }

    protected void beforeAddElement_LOGS(DataElement sourceDataElement,
        AttributeDataSnapshotLog_DTO newAttributeDataSnapshotLogDTO) {

    }

    protected void afterChangeElement_LOGS(DataElement sourceDataElement,
        AttributeDataSnapshotLog targetAttributeDataSnapshotLog) {

    }

    protected void afterAddElement_LOGS(DataElement sourceDataElement,
        AttributeDataSnapshotLog targetAttributeDataSnapshotLog) {

    }

    /**
     * Returns the log copy from privateCopyEntity with the log's own id class, cast back to
     * AttributeDataSnapshotLog.
     */
    protected AttributeDataSnapshotLog copyEntity_LOGS(AttributeDataSnapshotLog originalAttributeDataSnapshotLog,
        Map<String, Object> newIdFields, AttributeDataSnapshotLog_Id newId,
        DataElementDefinition childDefinition) {

        return ((AttributeDataSnapshotLog) privateCopyEntity(originalAttributeDataSnapshotLog, newIdFields, newId, childDefinition));
    }


    private void aboutToDeleteElement_LOGS(DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
    
        this.aboutToDeleteElement_LOGS(sourceElement, (AttributeDataSnapshotLog_Id) targetId);
    
    }

    /**
     * Empty; receives only the id of the log row about to be deleted.
     */
    protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
        AttributeDataSnapshotLog_Id targetAttributeDataSnapshotLogId) {

    }

    private void bindListQuery_LOGS(BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    
        this.bindListQuery_LOGS(query, (AttributeDataSnapshot) parentEntity);
    
    }

    /**
     * The parent is the snapshot, as for IDENTIFIERS; empty unless a subclass binds values into
     * the query.
     */
    protected void bindListQuery_LOGS(BindableQuery query, AttributeDataSnapshot parentAttributeDataSnapshot) {

    }

    private void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    
        this.afterSaveList_LOGS(sourceList, (AttributeDataSnapshotLogs) entityList, (AttributeDataSnapshot) parentEntity);
    
    }

    /**
     * Empty hook receiving the saved item list, the logs entity list and their snapshot.
     */
    protected void afterSaveList_LOGS(com.norritec.base.api.service.ItemList<DataElement> sourceList, AttributeDataSnapshotLogs logs,
        AttributeDataSnapshot parentAttributeDataSnapshot) {

    }

    /**
     * Here the parent cast is to AttributeDataSnapshotLog, not AttributeDataSnapshot. PARAMETERS
     * belongs to a log entry, so the caller must pass a log as sourceListParent.
     */
    private void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    
        this.afterPopulateList_PARAMETERS(targetList, (AttributeDataSnapshotLogParameters) sourceList, (AttributeDataSnapshotLog) sourceListParent);
    
    }

    /**
     * Empty by default; receives the parameters entity list and the log entry that owns it.
     */
    protected void afterPopulateList_PARAMETERS(com.norritec.base.api.service.ItemList<DataElement> targetList,
        AttributeDataSnapshotLogParameters parameters,
        AttributeDataSnapshotLog sourceAttributeDataSnapshotLog) {

    }

    /**
     * Both owners are cast to log entries; passing snapshot owners, as for the other two lists,
     * would fail these casts.
     */
    private void copyList_PARAMETERS(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    
        this.copyList_PARAMETERS((AttributeDataSnapshotLog) originalOwner, (AttributeDataSnapshotLog) newOwner, parentIdFields, listDef);
    
    }

    /**
     * Copies a log entry's parameter list through privateCopyList, with the owners typed as log
     * entries.
     */
    protected void copyList_PARAMETERS(AttributeDataSnapshotLog originalOwner, AttributeDataSnapshotLog newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {

        this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_PARAMETERS(DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
    
        this.afterPopulateElement_PARAMETERS(targetElement, (AttributeDataSnapshotLogParameter) sourceEntity);
    
    }

    /**
     * Casts to AttributeDataSnapshotLogParameter_DTO and AttributeDataSnapshotLogParameter; any
     * other pair fails the cast.
     */
    private void beforeChangeElement_PARAMETERS(DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
    
        this.beforeChangeElement_PARAMETERS(sourceElement, (AttributeDataSnapshotLogParameter_DTO) changedDto, (AttributeDataSnapshotLogParameter) originalEntity);
    
    }

    private void beforeAddElement_PARAMETERS(DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
    
        this.beforeAddElement_PARAMETERS(sourceElement, (AttributeDataSnapshotLogParameter_DTO) newDto);
    
    }

    private void afterChangeElement_PARAMETERS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterChangeElement_PARAMETERS(sourceElement, (AttributeDataSnapshotLogParameter) targetEntity);
    
    }

    private void afterAddElement_PARAMETERS(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
    
        this.afterAddElement_PARAMETERS(sourceElement, (AttributeDataSnapshotLogParameter) targetEntity);
    
    }

    /**
     * Same unchecked return cast as the other two lists; E has to be
     * AttributeDataSnapshotLogParameter when listName is PARAMETERS.
     */
    private <E extends com.norritec.base.api.BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition) {
    
        return (E) this.copyEntity_PARAMETERS((AttributeDataSnapshotLogParameter) original, newIdFields, (AttributeDataSnapshotLogParameter_Id) newId, childDefinition);
    
    }

    /**
     * The typed PARAMETERS element hooks are all empty by default.
     */
    protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
        AttributeDataSnapshotLogParameter sourceAttributeDataSnapshotLogParameter) {

    }

    protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
        AttributeDataSnapshotLogParameter_DTO changedDTO,
        AttributeDataSnapshotLogParameter originalAttributeDataSnapshotLogParameter) {

    }

    protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
        AttributeDataSnapshotLogParameter_DTO newAttributeDataSnapshotLogParameterDTO) {

    }

    protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
        AttributeDataSnapshotLogParameter targetAttributeDataSnapshotLogParameter) {

    }

    protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
        AttributeDataSnapshotLogParameter targetAttributeDataSnapshotLogParameter) {

    }

    /**
     * Returns the parameter copy from privateCopyEntity with AttributeDataSnapshotLogParameter_Id,
     * cast back to the parameter class.
     */
    protected AttributeDataSnapshotLogParameter copyEntity_PARAMETERS(AttributeDataSnapshotLogParameter originalAttributeDataSnapshotLogParameter,
        Map<String, Object> newIdFields, AttributeDataSnapshotLogParameter_Id newId,
        DataElementDefinition childDefinition) {

        return ((AttributeDataSnapshotLogParameter) privateCopyEntity(originalAttributeDataSnapshotLogParameter, newIdFields, newId, childDefinition));
    }


    private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
    
        this.aboutToDeleteElement_PARAMETERS(sourceElement, (AttributeDataSnapshotLogParameter_Id) targetId);
    
    }

    /**
     * Empty; receives only the id of the parameter row about to be deleted.
     */
    protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
        AttributeDataSnapshotLogParameter_Id targetAttributeDataSnapshotLogParameterId) {

    }

    private void bindListQuery_PARAMETERS(BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    
        // Casts the parent to a log entry, so a snapshot passed as parentEntity for this list
        // raises ClassCastException.
        this.bindListQuery_PARAMETERS(query, (AttributeDataSnapshotLog) parentEntity);
    
    }

    /**
     * The parent passed is the log entry, not the snapshot; empty unless a subclass binds values
     * into the query.
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query,
        AttributeDataSnapshotLog parentAttributeDataSnapshotLog) {

    }

    private void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    
        // Both the entity list and the parent are cast to PARAMETERS-level types, with a log entry
        // as parent.
        this.afterSaveList_PARAMETERS(sourceList, (AttributeDataSnapshotLogParameters) entityList, (AttributeDataSnapshotLog) parentEntity);
    
    }

    /**
     * Empty hook receiving the saved item list, the parameters entity list and the log entry that
     * owns them.
     */
    protected void afterSaveList_PARAMETERS(com.norritec.base.api.service.ItemList<DataElement> sourceList,
        AttributeDataSnapshotLogParameters parameters,
        AttributeDataSnapshotLog parentAttributeDataSnapshotLog) {

    }


}
