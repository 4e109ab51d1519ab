/*
 * Adapts generic, string-keyed operations on a usage subscription type record and its six child
 * lists into typed per-list hooks. STRUCTURE names the root, header and list row fields as
 * constants. Most list operations are final methods that match the list name against six literals
 * and forward to a private bridge. The bridge casts the generic entity, DTO, id or entity list to
 * that list's own classes and calls a protected hook of the same name, and root operations cast
 * and forward the same way. Hooks are empty except the copy hooks, which call inherited
 * privateCopyEntity or privateCopyList, and unmatched names go to invalidList.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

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
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.SubscriptionClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it is never instantiated itself and only classes in this
 * package can extend it. Every dispatcher and root bridge is final and every per-list bridge is
 * private. A subclass therefore changes behaviour only through the protected hooks, which receive
 * their arguments already cast to this record's classes.
 */
abstract class UsageSubscriptionTypeMaintenance_Gen extends EntityPageMaintenance<UsageSubscriptionType>{
    
    /**
     * Each constant pairs a column name with a field class for its kind of value: StringRowField
     * for codes and text, BigIntegerRowField for VERSION and SEQ_NUM, DateRowField for EFFDT, and
     * LookupRowField for US_CLASS_FLG. Being static and final interface fields, they are created
     * once when the interface is initialised and are shared by every user.
     */
    public interface STRUCTURE {
        public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        public static final StringRowField COMM_TYPE_CD = new StringRowField("COMM_TYPE_CD");

        /**
         * D1_SPR_CD is declared again in list_VALID_SERVICE_PROVIDERS. The two are separate
         * objects, so code has to qualify with the right interface to reach the root field rather
         * than the list field.
         */
        public static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        public static final StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

        public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");

        public static final StringRowField TRANS_BUS_OBJ_CD = new StringRowField("TRANS_BUS_OBJ_CD");

        /**
         * Both type arguments are SubscriptionClassLookup, so code going through this constant
         * handles the class flag as that lookup type rather than as a plain string like the
         * neighbouring fields.
         */
        public static final LookupRowField<SubscriptionClassLookup, SubscriptionClassLookup> US_CLASS_FLG =
        new LookupRowField("US_CLASS_FLG");

        public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

        /**
         * US_TYPE_CD and VERSION recur under the same names in every list interface below, and
         * US_TYPE_CD also appears in HEADER. Each occurrence is its own constant object.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * The header key is kept apart from the row fields. US_TYPE_CD here is a
         * StringHeaderField, a different class from the StringRowField of the same column name one
         * level up.
         */
        public interface HEADER {
            public static final StringHeaderField US_TYPE_CD = new StringHeaderField("US_TYPE_CD");
        }

        /**
         * CHARACTERISTICS is the widest list. Besides the shared US_TYPE_CD and VERSION it holds
         * the characteristic type, value, ad hoc value, search value, five CHAR_VAL_FK columns and
         * SEQ_NUM.
         */
        public interface list_CHARACTERISTICS {
            /**
             * The text inside each list's name constant is the same text the dispatchers below
             * compare as a literal. The two are written out separately, so renaming one side alone
             * would leave them out of step.
             */
            public static final ServiceListConstant name =
                new ServiceListConstant("CHARACTERISTICS");

            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * SEQ_NUM is typed as a big integer; apart from VERSION it is the only row field in
             * this list that is not a string.
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Besides the shared columns, this list holds a usage group code and EFFDT, which is the
         * only DateRowField anywhere in STRUCTURE.
         */
        public interface list_FALLBACK_USAGE_GROUPS {
            public static final ServiceListConstant name =
                new ServiceListConstant("FALLBACK_USAGE_GROUPS");

            public static final DateRowField EFFDT = new DateRowField("EFFDT");

            /**
             * USG_GRP_CD is declared again in list_VALID_USAGE_GROUPS as a distinct constant.
             */
            public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * This interface and the three after it have the same shape: one string code column plus
         * US_TYPE_CD and VERSION. Only the code column and the list name differ.
         */
        public interface list_VALID_DYNAMIC_OPTION_TYPES {
            public static final ServiceListConstant name =
                new ServiceListConstant("VALID_DYNAMIC_OPTION_TYPES");

            public static final StringRowField DYN_OPT_TYPE_CD =
                new StringRowField("DYN_OPT_TYPE_CD");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        public interface list_VALID_SERVICE_PROVIDERS {
            public static final ServiceListConstant name =
                new ServiceListConstant("VALID_SERVICE_PROVIDERS");

            /**
             * Same column name as the root-level D1_SPR_CD, but declared here for this list.
             */
            public static final StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * VALID_SP_TYPES and VALID_SERVICE_PROVIDERS start alike, but equals compares whole
         * strings, so the dispatchers never confuse one name for the other.
         */
        public interface list_VALID_SP_TYPES {
            public static final ServiceListConstant name =
                new ServiceListConstant("VALID_SP_TYPES");

            public static final StringRowField D1_SP_TYPE_CD =
                new StringRowField("D1_SP_TYPE_CD");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        public interface list_VALID_USAGE_GROUPS {
            public static final ServiceListConstant name =
                new ServiceListConstant("VALID_USAGE_GROUPS");

            public static final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

            public static final StringRowField US_TYPE_CD = new StringRowField("US_TYPE_CD");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }
    }

    /**
     * Declares no members, so nothing can be read through it.
     */
    public interface DEFAULTS {
    }

    /**
     * Narrows the entity to UsageSubscriptionType and hands it to the typed overload below. The
     * cast is what makes Java choose that overload; with the plain BusinessEntity argument the
     * call would resolve back to this method and recurse without end. An entity of another class
     * fails here with ClassCastException, while null passes the cast unchanged.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot( targetElement, (UsageSubscriptionType) sourceEntity );
    }

    /**
     * Arguments are evaluated left to right: the DTO is cast to UsageSubscriptionType_DTO first,
     * then the original entity to UsageSubscriptionType. Either mismatch raises ClassCastException
     * before the typed hook runs.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, 
        DataTransferObject newDTO, BusinessEntity originalEntity) { 
        beforeChangeRoot( sourceElement,
            (UsageSubscriptionType_DTO) newDTO,
            (UsageSubscriptionType) originalEntity );
    }

    /**
     * Casts the changed entity into the typed afterChangeRoot. Only the source element and the
     * entity are passed at this step, with no DTO.
     */
    protected final void afterChangeRoot(
        DataElement sourceElement,
        BusinessEntity targetEntity ) { afterChangeRoot (sourceElement, (UsageSubscriptionType) targetEntity ); }

    /**
     * Only the DTO is cast here, because the arguments hold no entity yet. The typed hook receives
     * it as UsageSubscriptionType_DTO.
     */
    protected final void beforeAddRoot(
        DataElement sourceElement,
        DataTransferObject newDTO ) {
        beforeAddRoot( sourceElement,
            (UsageSubscriptionType_DTO) newDTO );
    }

    /**
     * Forwards the newly added entity, cast to UsageSubscriptionType, to the typed afterAddRoot.
     */
    protected final void afterAddRoot(
        DataElement sourceElement,
        BusinessEntity newEntity ) { afterAddRoot( sourceElement, (UsageSubscriptionType) newEntity ); }

    /**
     * The root delete hook gets the full entity, cast to UsageSubscriptionType. The list-level
     * delete dispatcher, by contrast, works from an EntityId only.
     */
    protected final void aboutToDeleteRoot(
        DataElement sourceElement,
        BusinessEntity targetEntity ) { aboutToDeleteRoot(
        sourceElement, (UsageSubscriptionType) targetEntity ); }

    @Override
    protected final UsageSubscriptionType copyEntityRoot(
        UsageSubscriptionType original,
        Map<String, Object> newIdFields,
        EntityId<? super UsageSubscriptionType> newId,
        DataElementDefinition childDefinition ) {
        return copyEntityRoot( original,
            newIdFields,
            (UsageSubscriptionType_Id) newId,
            childDefinition );
    }

    /**
     * Empty default. The final bridge has already cast the entity, so an override can use
     * UsageSubscriptionType members directly without casting.
     */
    protected void afterReadRoot(
        DataElement targetElement,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    /**
     * Empty default that receives both the incoming DTO and the original entity, so an override
     * can compare the two.
     */
    protected void beforeChangeRoot(
        DataElement sourceElement,
        UsageSubscriptionType_DTO newDTO,
        UsageSubscriptionType originalUsageSubscriptionType ) { }

    /**
     * Empty default for the changed root entity.
     */
    protected void afterChangeRoot(
        DataElement sourceElement,
        UsageSubscriptionType targetUsageSubscriptionType ) { }

    /**
     * Empty default. It sees only the typed DTO, since no entity is among the arguments.
     */
    protected void beforeAddRoot(
        DataElement sourceElement,
        UsageSubscriptionType_DTO newDTO ) { }

    /**
     * Empty default for the newly added root entity.
     */
    protected void afterAddRoot(
        DataElement sourceElement,
        UsageSubscriptionType newUsageSubscriptionType ) { }

    /**
     * Empty default that receives the entity about to be deleted, already typed.
     */
    protected void aboutToDeleteRoot(
        DataElement sourceElement,
        UsageSubscriptionType targetUsageSubscriptionType ) { }

    /**
     * The default copy calls the inherited privateCopyEntity with the arguments unchanged and
     * casts the result back to UsageSubscriptionType. An override can replace or post-process the
     * copy, while the final bridge above still enforces the id cast.
     */
    protected UsageSubscriptionType copyEntityRoot(
        UsageSubscriptionType originalUsageSubscriptionType,
        Map<String, Object> newIdFields,
        UsageSubscriptionType_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionType) privateCopyEntity( originalUsageSubscriptionType,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Routes by an exact, case-sensitive match of listName against six literals, tested in this
     * order: CHARACTERISTICS, FALLBACK_USAGE_GROUPS, VALID_DYNAMIC_OPTION_TYPES,
     * VALID_SERVICE_PROVIDERS, VALID_SP_TYPES, VALID_USAGE_GROUPS. Example: "VALID_SP_TYPES" fails
     * the first four tests, matches the fifth and reaches that list's bridge, while
     * "valid_sp_types" matches nothing.
     */
    protected final void afterPopulateElement(
        DataElement targetElement,
        String listName,
        BusinessEntity sourceEntity ) {

        // equals is called on the literal, not on listName, so a null name is compared without a
        // NullPointerException and falls through to the final else.
        if ( "CHARACTERISTICS".equals( listName ) ) {
            afterPopulateElement_CHARACTERISTICS( targetElement, sourceEntity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            afterPopulateElement_FALLBACK_USAGE_GROUPS( targetElement, sourceEntity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            afterPopulateElement_VALID_DYNAMIC_OPTION_TYPES( targetElement, sourceEntity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            afterPopulateElement_VALID_SERVICE_PROVIDERS( targetElement, sourceEntity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            afterPopulateElement_VALID_SP_TYPES( targetElement, sourceEntity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            afterPopulateElement_VALID_USAGE_GROUPS( targetElement, sourceEntity );
        }

        else {
            // Reached by a null name or by any name outside the six. What follows depends on the
            // inherited invalidList.
            invalidList( listName );
        }
    }

    /**
     * Uses the same six-way routing, forwarding the changed DTO and the entity as it stood before
     * the change. Each bridge casts both to that list's DTO and entity classes.
     */
    protected final void beforeChangeElement(
        DataElement element,
        String listName,
        DataTransferObject sourceDto,
        BusinessEntity originalEntity ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            beforeChangeElement_CHARACTERISTICS( element, sourceDto, originalEntity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            beforeChangeElement_FALLBACK_USAGE_GROUPS( element, sourceDto, originalEntity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            beforeChangeElement_VALID_DYNAMIC_OPTION_TYPES( element, sourceDto, originalEntity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            beforeChangeElement_VALID_SERVICE_PROVIDERS( element, sourceDto, originalEntity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            beforeChangeElement_VALID_SP_TYPES( element, sourceDto, originalEntity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            beforeChangeElement_VALID_USAGE_GROUPS( element, sourceDto, originalEntity );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Routes the DTO of a row being added. No entity is among the arguments, so each bridge casts
     * only the DTO.
     */
    protected final void beforeAddElement(
        DataElement sourceElement,
        String listName,
        DataTransferObject newDto ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            beforeAddElement_CHARACTERISTICS( sourceElement, newDto );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            beforeAddElement_FALLBACK_USAGE_GROUPS( sourceElement, newDto );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            beforeAddElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement, newDto );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            beforeAddElement_VALID_SERVICE_PROVIDERS( sourceElement, newDto );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            beforeAddElement_VALID_SP_TYPES( sourceElement, newDto );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            beforeAddElement_VALID_USAGE_GROUPS( sourceElement, newDto );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Routes a changed row entity to its list's bridge, which casts it to that list's row class.
     */
    protected final void afterChangeElement(
        DataElement element,
        String listName,
        BusinessEntity entity ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            afterChangeElement_CHARACTERISTICS( element, entity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            afterChangeElement_FALLBACK_USAGE_GROUPS( element, entity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            afterChangeElement_VALID_DYNAMIC_OPTION_TYPES( element, entity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            afterChangeElement_VALID_SERVICE_PROVIDERS( element, entity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            afterChangeElement_VALID_SP_TYPES( element, entity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            afterChangeElement_VALID_USAGE_GROUPS( element, entity );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Routes a newly added row entity. The CHARACTERISTICS branch, for example, hands it on as a
     * UsageSubscriptionTypeCharacteristic.
     */
    protected final void afterAddElement(
        DataElement sourceElement,
        String listName,
        BusinessEntity targetEntity ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            afterAddElement_CHARACTERISTICS( sourceElement, targetEntity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            afterAddElement_FALLBACK_USAGE_GROUPS( sourceElement, targetEntity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            afterAddElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement, targetEntity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            afterAddElement_VALID_SERVICE_PROVIDERS( sourceElement, targetEntity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            afterAddElement_VALID_SP_TYPES( sourceElement, targetEntity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            afterAddElement_VALID_USAGE_GROUPS( sourceElement, targetEntity );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Works from a raw EntityId rather than an entity. Each branch's bridge casts the id to that
     * list's own _Id class, so an id from a different list fails the cast.
     */
    protected final void aboutToDeleteElement(
        DataElement sourceElement,
        String listName,
        EntityId targetId ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            aboutToDeleteElement_CHARACTERISTICS( sourceElement, targetId );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            aboutToDeleteElement_FALLBACK_USAGE_GROUPS( sourceElement, targetId );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            aboutToDeleteElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement, targetId );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            aboutToDeleteElement_VALID_SERVICE_PROVIDERS( sourceElement, targetId );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            aboutToDeleteElement_VALID_SP_TYPES( sourceElement, targetId );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            aboutToDeleteElement_VALID_USAGE_GROUPS( sourceElement, targetId );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Routes whole-list work rather than single rows: the element list, the entity list and the
     * parent are passed on, and each bridge casts the entity list to that list's collection class.
     */
    protected final void afterPopulateList(
        String listName,
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            afterPopulateList_CHARACTERISTICS( targetList, sourceList, sourceListParent );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            afterPopulateList_FALLBACK_USAGE_GROUPS( targetList, sourceList, sourceListParent );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            afterPopulateList_VALID_DYNAMIC_OPTION_TYPES( targetList, sourceList, sourceListParent );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            afterPopulateList_VALID_SERVICE_PROVIDERS( targetList, sourceList, sourceListParent );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            afterPopulateList_VALID_SP_TYPES( targetList, sourceList, sourceListParent );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            afterPopulateList_VALID_USAGE_GROUPS( targetList, sourceList, sourceListParent );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * All six bindListQuery hooks are empty, so by default every branch leaves the query exactly
     * as it was passed in.
     */
    protected final void bindListQuery(
        String listName,
        BindableQuery query,
        BusinessEntity parentEntity ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            bindListQuery_CHARACTERISTICS( query, parentEntity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            bindListQuery_FALLBACK_USAGE_GROUPS( query, parentEntity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            bindListQuery_VALID_DYNAMIC_OPTION_TYPES( query, parentEntity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            bindListQuery_VALID_SERVICE_PROVIDERS( query, parentEntity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            bindListQuery_VALID_SP_TYPES( query, parentEntity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            bindListQuery_VALID_USAGE_GROUPS( query, parentEntity );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Unlike most dispatchers here, each branch does work by default, because every typed copyList
     * hook calls the inherited privateCopyList. The owners, parentIdFields and listDef go through
     * the branch unchanged apart from the owner casts.
     */
    protected final void copyList(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef,
        String listName ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            copyList_CHARACTERISTICS( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            copyList_FALLBACK_USAGE_GROUPS( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            copyList_VALID_DYNAMIC_OPTION_TYPES( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            copyList_VALID_SERVICE_PROVIDERS( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            copyList_VALID_SP_TYPES( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            copyList_VALID_USAGE_GROUPS( originalOwner,
                newOwner,
                parentIdFields,
                listDef );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Generic in E, so the caller gets back the same type it passed in. Example:
     * "VALID_USAGE_GROUPS" fails five tests and matches the sixth. Its bridge casts original to
     * UsageSubscriptionTypeValidUsageGroup and newId to UsageSubscriptionTypeValidUsageGroup_Id,
     * copies through privateCopyEntity, and returns the result cast to E.
     */
    protected final <E extends BusinessEntity> E copyEntity(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition,
        String listName ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            return copyEntity_CHARACTERISTICS( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            return copyEntity_FALLBACK_USAGE_GROUPS( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            return copyEntity_VALID_DYNAMIC_OPTION_TYPES( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            return copyEntity_VALID_SERVICE_PROVIDERS( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            return copyEntity_VALID_SP_TYPES( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            return copyEntity_VALID_USAGE_GROUPS( original,
                newIdFields,
                newId,
                childDefinition );
        }

        else {
            // No copy is attempted for a name outside the six.
            invalidList( listName );

            // Reached only if invalidList returns normally. A caller that passes an unknown name
            // then receives null and must handle it.
            return null;
        }
    }

    /**
     * Routes post-save work with the element list, the saved entity list and the parent. Each
     * bridge casts the entity list to that list's collection class.
     */
    protected final void afterSaveList(
        String listName,
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {

        if ( "CHARACTERISTICS".equals( listName ) ) {
            afterSaveList_CHARACTERISTICS( sourceList, entityList, parentEntity );
        }

        else if ( "FALLBACK_USAGE_GROUPS".equals( listName ) ) {
            afterSaveList_FALLBACK_USAGE_GROUPS( sourceList, entityList, parentEntity );
        }

        else if ( "VALID_DYNAMIC_OPTION_TYPES".equals( listName ) ) {
            afterSaveList_VALID_DYNAMIC_OPTION_TYPES( sourceList, entityList, parentEntity );
        }

        else if ( "VALID_SERVICE_PROVIDERS".equals( listName ) ) {
            afterSaveList_VALID_SERVICE_PROVIDERS( sourceList, entityList, parentEntity );
        }

        else if ( "VALID_SP_TYPES".equals( listName ) ) {
            afterSaveList_VALID_SP_TYPES( sourceList, entityList, parentEntity );
        }

        else if ( "VALID_USAGE_GROUPS".equals( listName ) ) {
            afterSaveList_VALID_USAGE_GROUPS( sourceList, entityList, parentEntity );
        }

        else {
            invalidList( listName );
        }
    }

    /**
     * Accepts no list name at all: the name is read from itemList and passed straight to
     * invalidList, and the other four arguments are ignored. None of the six lists is created
     * through this method.
     */
    protected final void createList(
        ItemList<DataElement> itemList,
        DataElement sourceParentElement,
        BusinessEntity sourceParentEntity,
        DataElementDefinition elementDef,
        ListLastInfo lastInfo ) {
        // getName is called on itemList, so a null itemList raises NullPointerException before
        // invalidList is reached.
        String listName = itemList.getName();
        invalidList( listName );
    }

    /**
     * Every call goes to invalidList whatever listName holds, so none of the six lists is saved
     * through this method.
     */
    protected final void saveList(
        String listName,
        DataElement sourceParentElement,
        BusinessEntity sourceParentEntity,
        DataElementDefinition childElementDef,
        ItemList<DataElement> theList ) {
        invalidList( listName );
    }

    /**
     * Casts the entity list to UsageSubscriptionTypeCharacteristics and the parent to
     * UsageSubscriptionType. targetList passes through as it is, already typed as
     * ItemList<DataElement>.
     */
    private void afterPopulateList_CHARACTERISTICS(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_CHARACTERISTICS( targetList,
            (UsageSubscriptionTypeCharacteristics) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    /**
     * Empty default. An override gets the whole characteristic collection with its parent record
     * at once, whereas the element hooks see one row at a time.
     */
    protected void afterPopulateList_CHARACTERISTICS(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeCharacteristics characteristics,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    /**
     * Both owners are cast to UsageSubscriptionType; parentIdFields and listDef pass through
     * untouched.
     */
    private void copyList_CHARACTERISTICS(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_CHARACTERISTICS( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * The default copies the characteristic rows from originalOwner to newOwner through the
     * inherited privateCopyList. Each list has its own copyList hook, so overriding this one
     * changes the copy for CHARACTERISTICS alone.
     */
    protected void copyList_CHARACTERISTICS(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Casts the row's source entity to UsageSubscriptionTypeCharacteristic. The cast selects the
     * typed overload; without it the call would resolve to this private method again.
     */
    private void afterPopulateElement_CHARACTERISTICS(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_CHARACTERISTICS( targetElement,
            (UsageSubscriptionTypeCharacteristic) sourceEntity );
    }

    /**
     * Casts the changed DTO to UsageSubscriptionTypeCharacteristic_DTO and the original row to
     * UsageSubscriptionTypeCharacteristic.
     */
    private void beforeChangeElement_CHARACTERISTICS(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_CHARACTERISTICS( sourceElement,
            (UsageSubscriptionTypeCharacteristic_DTO) changedDto,
            (UsageSubscriptionTypeCharacteristic) originalEntity );
    }

    /**
     * Casts only the DTO, since an added row has no original entity among the arguments.
     */
    private void beforeAddElement_CHARACTERISTICS(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_CHARACTERISTICS( sourceElement,
            (UsageSubscriptionTypeCharacteristic_DTO) newDto );
    }

    private void afterChangeElement_CHARACTERISTICS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_CHARACTERISTICS( sourceElement,
            (UsageSubscriptionTypeCharacteristic) targetEntity );
    }

    private void afterAddElement_CHARACTERISTICS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_CHARACTERISTICS( sourceElement,
            (UsageSubscriptionTypeCharacteristic) targetEntity );
    }

    /**
     * Casts original to UsageSubscriptionTypeCharacteristic and newId to
     * UsageSubscriptionTypeCharacteristic_Id, then casts the typed result back to E. A cast to a
     * type variable is not checked at run time, so a result of the wrong class would surface only
     * where the caller uses it as E.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_CHARACTERISTICS( (UsageSubscriptionTypeCharacteristic) original,
            newIdFields,
            (UsageSubscriptionTypeCharacteristic_Id) newId,
            childDefinition );
    }

    /**
     * Empty default that receives one characteristic row already cast to its own class.
     */
    protected void afterPopulateElement_CHARACTERISTICS(
        DataElement targetDataElement,
        UsageSubscriptionTypeCharacteristic sourceUsageSubscriptionTypeCharacteristic ) {
    }

    protected void beforeChangeElement_CHARACTERISTICS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeCharacteristic_DTO changedDTO,
        UsageSubscriptionTypeCharacteristic originalUsageSubscriptionTypeCharacteristic ) {
    }

    protected void beforeAddElement_CHARACTERISTICS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeCharacteristic_DTO newUsageSubscriptionTypeCharacteristicDTO ) {
    }

    protected void afterChangeElement_CHARACTERISTICS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeCharacteristic targetUsageSubscriptionTypeCharacteristic ) {
    }

    protected void afterAddElement_CHARACTERISTICS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeCharacteristic targetUsageSubscriptionTypeCharacteristic ) {
    }

    /**
     * Default row copy: privateCopyEntity gets the original, the new id fields, the new id and the
     * child definition, and its result is cast back to UsageSubscriptionTypeCharacteristic.
     */
    protected UsageSubscriptionTypeCharacteristic copyEntity_CHARACTERISTICS(
        UsageSubscriptionTypeCharacteristic
        originalUsageSubscriptionTypeCharacteristic,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeCharacteristic_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeCharacteristic) privateCopyEntity( originalUsageSubscriptionTypeCharacteristic,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * The delete path carries only an id, so the bridge casts it to
     * UsageSubscriptionTypeCharacteristic_Id; no entity is passed here.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_CHARACTERISTICS( sourceElement,
            (UsageSubscriptionTypeCharacteristic_Id) targetId );
    }

    /**
     * Empty default. An override learns which characteristic row is going from the typed id alone.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(
        DataElement sourceElement,
        UsageSubscriptionTypeCharacteristic_Id targetUsageSubscriptionTypeCharacteristicId ) {
    }

    /**
     * Casts the parent to UsageSubscriptionType for the typed binder.
     */
    private void bindListQuery_CHARACTERISTICS(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_CHARACTERISTICS( query, (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default, so the query is left as passed. An override receives the query together with
     * the typed parent record.
     */
    protected void bindListQuery_CHARACTERISTICS(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * Applies the same casts as the populate bridge at the save step: the entity list to
     * UsageSubscriptionTypeCharacteristics and the parent to UsageSubscriptionType.
     */
    private void afterSaveList_CHARACTERISTICS(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_CHARACTERISTICS( sourceList,
            (UsageSubscriptionTypeCharacteristics) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default that receives the source element list alongside the typed characteristic
     * collection and its parent.
     */
    protected void afterSaveList_CHARACTERISTICS(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeCharacteristics characteristics,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * FALLBACK_USAGE_GROUPS follows the same bridge pattern. Its collection class is
     * UsageSubscriptionTypeFallbackUsageGroups and each row is a
     * UsageSubscriptionTypeFallbackUsageGroup.
     */
    private void afterPopulateList_FALLBACK_USAGE_GROUPS(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_FALLBACK_USAGE_GROUPS( targetList,
            (UsageSubscriptionTypeFallbackUsageGroups) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    /**
     * Empty default for the populated fallback group collection.
     */
    protected void afterPopulateList_FALLBACK_USAGE_GROUPS(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeFallbackUsageGroups fallbackUsageGroups,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    private void copyList_FALLBACK_USAGE_GROUPS(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_FALLBACK_USAGE_GROUPS( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Copies the fallback usage group rows through the same inherited privateCopyList that every
     * list's default uses, with parentIdFields and listDef handed on as given.
     */
    protected void copyList_FALLBACK_USAGE_GROUPS(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Row-level cast to UsageSubscriptionTypeFallbackUsageGroup. A row of another list's class
     * would fail here, so the list name has to match the entity actually passed.
     */
    private void afterPopulateElement_FALLBACK_USAGE_GROUPS(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_FALLBACK_USAGE_GROUPS( targetElement,
            (UsageSubscriptionTypeFallbackUsageGroup) sourceEntity );
    }

    /**
     * Casts the changed DTO and the original row to the fallback usage group DTO and entity
     * classes.
     */
    private void beforeChangeElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_FALLBACK_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeFallbackUsageGroup_DTO) changedDto,
            (UsageSubscriptionTypeFallbackUsageGroup) originalEntity );
    }

    private void beforeAddElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_FALLBACK_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeFallbackUsageGroup_DTO) newDto );
    }

    private void afterChangeElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_FALLBACK_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeFallbackUsageGroup) targetEntity );
    }

    private void afterAddElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_FALLBACK_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeFallbackUsageGroup) targetEntity );
    }

    /**
     * Reached when copyEntity matches the second literal. The original becomes a
     * UsageSubscriptionTypeFallbackUsageGroup, the id becomes a
     * UsageSubscriptionTypeFallbackUsageGroup_Id, and the typed copy is returned as E.
     */
    private <E extends BusinessEntity> E copyEntity_FALLBACK_USAGE_GROUPS(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_FALLBACK_USAGE_GROUPS( (UsageSubscriptionTypeFallbackUsageGroup)
        original,
            newIdFields,
            (UsageSubscriptionTypeFallbackUsageGroup_Id) newId,
            childDefinition );
    }

    /**
     * Empty default that receives one fallback usage group row.
     */
    protected void afterPopulateElement_FALLBACK_USAGE_GROUPS(
        DataElement targetDataElement,
        UsageSubscriptionTypeFallbackUsageGroup sourceUsageSubscriptionTypeFallbackUsageGroup ) {
    }

    protected void beforeChangeElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeFallbackUsageGroup_DTO changedDTO,
        UsageSubscriptionTypeFallbackUsageGroup originalUsageSubscriptionTypeFallbackUsageGroup ) {
    }

    protected void beforeAddElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeFallbackUsageGroup_DTO newUsageSubscriptionTypeFallbackUsageGroupDTO )
    {
    }

    protected void afterChangeElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeFallbackUsageGroup targetUsageSubscriptionTypeFallbackUsageGroup ) {
    }

    protected void afterAddElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeFallbackUsageGroup targetUsageSubscriptionTypeFallbackUsageGroup ) {
    }

    /**
     * The default fallback row copy goes through privateCopyEntity, and the result is cast back to
     * UsageSubscriptionTypeFallbackUsageGroup.
     */
    protected UsageSubscriptionTypeFallbackUsageGroup copyEntity_FALLBACK_USAGE_GROUPS(
        UsageSubscriptionTypeFallbackUsageGroup originalUsageSubscriptionTypeFallbackUsageGroup,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeFallbackUsageGroup_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeFallbackUsageGroup) privateCopyEntity( originalUsageSubscriptionTypeFallbackUsageGroup,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Casts the id to UsageSubscriptionTypeFallbackUsageGroup_Id; an id of another list's class
     * fails here with ClassCastException.
     */
    private void aboutToDeleteElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_FALLBACK_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeFallbackUsageGroup_Id) targetId );
    }

    protected void aboutToDeleteElement_FALLBACK_USAGE_GROUPS(
        DataElement sourceElement,
        UsageSubscriptionTypeFallbackUsageGroup_Id targetUsageSubscriptionTypeFallbackUsageGroupId
        ) {
    }

    private void bindListQuery_FALLBACK_USAGE_GROUPS(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_FALLBACK_USAGE_GROUPS( query, (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default, so nothing is bound to the query for this list by default.
     */
    protected void bindListQuery_FALLBACK_USAGE_GROUPS(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    private void afterSaveList_FALLBACK_USAGE_GROUPS(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_FALLBACK_USAGE_GROUPS( sourceList,
            (UsageSubscriptionTypeFallbackUsageGroups) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default that runs with the saved fallback usage group collection and its parent.
     */
    protected void afterSaveList_FALLBACK_USAGE_GROUPS(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeFallbackUsageGroups fallbackUsageGroups,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * VALID_DYNAMIC_OPTION_TYPES uses the collection class
     * UsageSubscriptionTypeValidDynamicOptionTypes, with each row a
     * UsageSubscriptionTypeValidDynamicOptionType.
     */
    private void afterPopulateList_VALID_DYNAMIC_OPTION_TYPES(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_VALID_DYNAMIC_OPTION_TYPES( targetList,
            (UsageSubscriptionTypeValidDynamicOptionTypes) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    protected void afterPopulateList_VALID_DYNAMIC_OPTION_TYPES(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeValidDynamicOptionTypes validDynamicOptionTypes,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    private void copyList_VALID_DYNAMIC_OPTION_TYPES(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_VALID_DYNAMIC_OPTION_TYPES( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Default copy of the valid dynamic option type rows through the inherited privateCopyList.
     */
    protected void copyList_VALID_DYNAMIC_OPTION_TYPES(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Casts the populated row to UsageSubscriptionTypeValidDynamicOptionType so the overload with
     * the typed row is chosen.
     */
    private void afterPopulateElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_VALID_DYNAMIC_OPTION_TYPES( targetElement,
            (UsageSubscriptionTypeValidDynamicOptionType) sourceEntity );
    }

    /**
     * Both the changed DTO and the original row are cast before the typed hook sees them.
     */
    private void beforeChangeElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement,
            (UsageSubscriptionTypeValidDynamicOptionType_DTO) changedDto,
            (UsageSubscriptionTypeValidDynamicOptionType) originalEntity );
    }

    private void beforeAddElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement,
            (UsageSubscriptionTypeValidDynamicOptionType_DTO) newDto );
    }

    private void afterChangeElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement,
            (UsageSubscriptionTypeValidDynamicOptionType) targetEntity );
    }

    private void afterAddElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement,
            (UsageSubscriptionTypeValidDynamicOptionType) targetEntity );
    }

    /**
     * Reached when copyEntity matches the third literal. It casts the row and the id to this
     * list's classes and returns the typed copy as E.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_DYNAMIC_OPTION_TYPES(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_VALID_DYNAMIC_OPTION_TYPES( (UsageSubscriptionTypeValidDynamicOptionType)
        original,
            newIdFields,
            (UsageSubscriptionTypeValidDynamicOptionType_Id) newId,
            childDefinition );
    }

    protected void afterPopulateElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement targetDataElement,
        UsageSubscriptionTypeValidDynamicOptionType sourceUsageSubscriptionTypeValidDynamicOptionType
        ) {
    }

    protected void beforeChangeElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidDynamicOptionType_DTO changedDTO,
        UsageSubscriptionTypeValidDynamicOptionType originalUsageSubscriptionTypeValidDynamicOptionType
        ) { }

    protected void beforeAddElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidDynamicOptionType_DTO newUsageSubscriptionTypeValidDynamicOptionTypeDTO
        ) { }

    protected void afterChangeElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidDynamicOptionType targetUsageSubscriptionTypeValidDynamicOptionType
        ) { }

    protected void afterAddElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidDynamicOptionType targetUsageSubscriptionTypeValidDynamicOptionType
        ) { }

    /**
     * Default copy of one dynamic option type row via privateCopyEntity, cast back to
     * UsageSubscriptionTypeValidDynamicOptionType.
     */
    protected UsageSubscriptionTypeValidDynamicOptionType copyEntity_VALID_DYNAMIC_OPTION_TYPES(
        UsageSubscriptionTypeValidDynamicOptionType
        originalUsageSubscriptionTypeValidDynamicOptionType,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeValidDynamicOptionType_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeValidDynamicOptionType) privateCopyEntity( originalUsageSubscriptionTypeValidDynamicOptionType,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Casts the delete id to UsageSubscriptionTypeValidDynamicOptionType_Id.
     */
    private void aboutToDeleteElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_VALID_DYNAMIC_OPTION_TYPES( sourceElement,
            (UsageSubscriptionTypeValidDynamicOptionType_Id) targetId );
    }

    protected void aboutToDeleteElement_VALID_DYNAMIC_OPTION_TYPES(
        DataElement sourceElement,
        UsageSubscriptionTypeValidDynamicOptionType_Id targetUsageSubscriptionTypeValidDynamicOptionTypeId
        ) { }

    private void bindListQuery_VALID_DYNAMIC_OPTION_TYPES(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_VALID_DYNAMIC_OPTION_TYPES( query,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default; the query for this list is left unchanged.
     */
    protected void bindListQuery_VALID_DYNAMIC_OPTION_TYPES(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    private void afterSaveList_VALID_DYNAMIC_OPTION_TYPES(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_VALID_DYNAMIC_OPTION_TYPES( sourceList,
            (UsageSubscriptionTypeValidDynamicOptionTypes) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default for the saved dynamic option type collection.
     */
    protected void afterSaveList_VALID_DYNAMIC_OPTION_TYPES(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeValidDynamicOptionTypes validDynamicOptionTypes,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * VALID_SERVICE_PROVIDERS uses the collection class
     * UsageSubscriptionTypeValidServiceProviders, with each row a
     * UsageSubscriptionTypeValidServiceProvider.
     */
    private void afterPopulateList_VALID_SERVICE_PROVIDERS(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_VALID_SERVICE_PROVIDERS( targetList,
            (UsageSubscriptionTypeValidServiceProviders) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    protected void afterPopulateList_VALID_SERVICE_PROVIDERS(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeValidServiceProviders validServiceProviders,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    private void copyList_VALID_SERVICE_PROVIDERS(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_VALID_SERVICE_PROVIDERS( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Default copy of the service provider rows through privateCopyList, with owners already
     * typed.
     */
    protected void copyList_VALID_SERVICE_PROVIDERS(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    private void afterPopulateElement_VALID_SERVICE_PROVIDERS(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_VALID_SERVICE_PROVIDERS( targetElement,
            (UsageSubscriptionTypeValidServiceProvider) sourceEntity );
    }

    /**
     * Casts to UsageSubscriptionTypeValidServiceProvider_DTO and
     * UsageSubscriptionTypeValidServiceProvider before calling the typed hook.
     */
    private void beforeChangeElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_VALID_SERVICE_PROVIDERS( sourceElement,
            (UsageSubscriptionTypeValidServiceProvider_DTO) changedDto,
            (UsageSubscriptionTypeValidServiceProvider) originalEntity );
    }

    private void beforeAddElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_VALID_SERVICE_PROVIDERS( sourceElement,
            (UsageSubscriptionTypeValidServiceProvider_DTO) newDto );
    }

    private void afterChangeElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_VALID_SERVICE_PROVIDERS( sourceElement,
            (UsageSubscriptionTypeValidServiceProvider) targetEntity );
    }

    private void afterAddElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_VALID_SERVICE_PROVIDERS( sourceElement,
            (UsageSubscriptionTypeValidServiceProvider) targetEntity );
    }

    /**
     * Reached when copyEntity matches the fourth literal. It casts the row and id to this list's
     * classes and returns the typed copy as E.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_SERVICE_PROVIDERS(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_VALID_SERVICE_PROVIDERS( (UsageSubscriptionTypeValidServiceProvider)
        original,
            newIdFields,
            (UsageSubscriptionTypeValidServiceProvider_Id) newId,
            childDefinition );
    }

    protected void afterPopulateElement_VALID_SERVICE_PROVIDERS(
        DataElement targetDataElement,
        UsageSubscriptionTypeValidServiceProvider sourceUsageSubscriptionTypeValidServiceProvider ) {
    }

    protected void beforeChangeElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidServiceProvider_DTO changedDTO,
        UsageSubscriptionTypeValidServiceProvider originalUsageSubscriptionTypeValidServiceProvider
        ) { }

    protected void beforeAddElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidServiceProvider_DTO newUsageSubscriptionTypeValidServiceProviderDTO
        ) { }

    protected void afterChangeElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidServiceProvider targetUsageSubscriptionTypeValidServiceProvider )
        { }

    protected void afterAddElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidServiceProvider targetUsageSubscriptionTypeValidServiceProvider )
        { }

    /**
     * Default copy of one service provider row via privateCopyEntity, cast back to
     * UsageSubscriptionTypeValidServiceProvider.
     */
    protected UsageSubscriptionTypeValidServiceProvider copyEntity_VALID_SERVICE_PROVIDERS(
        UsageSubscriptionTypeValidServiceProvider
        originalUsageSubscriptionTypeValidServiceProvider,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeValidServiceProvider_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeValidServiceProvider) privateCopyEntity( originalUsageSubscriptionTypeValidServiceProvider,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Casts the delete id to UsageSubscriptionTypeValidServiceProvider_Id.
     */
    private void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_VALID_SERVICE_PROVIDERS( sourceElement,
            (UsageSubscriptionTypeValidServiceProvider_Id) targetId );
    }

    protected void aboutToDeleteElement_VALID_SERVICE_PROVIDERS(
        DataElement sourceElement,
        UsageSubscriptionTypeValidServiceProvider_Id targetUsageSubscriptionTypeValidServiceProviderId
        ) { }

    private void bindListQuery_VALID_SERVICE_PROVIDERS(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_VALID_SERVICE_PROVIDERS( query,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default; nothing is bound for this list.
     */
    protected void bindListQuery_VALID_SERVICE_PROVIDERS(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    private void afterSaveList_VALID_SERVICE_PROVIDERS(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_VALID_SERVICE_PROVIDERS( sourceList,
            (UsageSubscriptionTypeValidServiceProviders) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default for the saved service provider collection.
     */
    protected void afterSaveList_VALID_SERVICE_PROVIDERS(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeValidServiceProviders validServiceProviders,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * VALID_SP_TYPES uses the collection class UsageSubscriptionTypeValidSpTypes, with each row a
     * UsageSubscriptionTypeValidSpType.
     */
    private void afterPopulateList_VALID_SP_TYPES(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_VALID_SP_TYPES( targetList,
            (UsageSubscriptionTypeValidSpTypes) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    protected void afterPopulateList_VALID_SP_TYPES(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeValidSpTypes validSpTypes,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    private void copyList_VALID_SP_TYPES(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_VALID_SP_TYPES( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Default copy of the rows through privateCopyList, the same as for the other five lists.
     */
    protected void copyList_VALID_SP_TYPES(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    private void afterPopulateElement_VALID_SP_TYPES(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_VALID_SP_TYPES( targetElement,
            (UsageSubscriptionTypeValidSpType) sourceEntity );
    }

    /**
     * Casts to UsageSubscriptionTypeValidSpType_DTO and UsageSubscriptionTypeValidSpType before
     * calling the typed hook.
     */
    private void beforeChangeElement_VALID_SP_TYPES(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_VALID_SP_TYPES( sourceElement,
            (UsageSubscriptionTypeValidSpType_DTO) changedDto,
            (UsageSubscriptionTypeValidSpType) originalEntity );
    }

    private void beforeAddElement_VALID_SP_TYPES(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_VALID_SP_TYPES( sourceElement,
            (UsageSubscriptionTypeValidSpType_DTO) newDto );
    }

    private void afterChangeElement_VALID_SP_TYPES(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_VALID_SP_TYPES( sourceElement,
            (UsageSubscriptionTypeValidSpType) targetEntity );
    }

    private void afterAddElement_VALID_SP_TYPES(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_VALID_SP_TYPES( sourceElement,
            (UsageSubscriptionTypeValidSpType) targetEntity );
    }

    /**
     * Reached when copyEntity matches the fifth literal. It casts the row and id to this list's
     * classes and returns the typed copy as E.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_SP_TYPES(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_VALID_SP_TYPES( (UsageSubscriptionTypeValidSpType) original,
            newIdFields,
            (UsageSubscriptionTypeValidSpType_Id) newId,
            childDefinition );
    }

    protected void afterPopulateElement_VALID_SP_TYPES(
        DataElement targetDataElement,
        UsageSubscriptionTypeValidSpType sourceUsageSubscriptionTypeValidSpType ) { }

    protected void beforeChangeElement_VALID_SP_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidSpType_DTO changedDTO,
        UsageSubscriptionTypeValidSpType originalUsageSubscriptionTypeValidSpType ) { }

    protected void beforeAddElement_VALID_SP_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidSpType_DTO newUsageSubscriptionTypeValidSpTypeDTO ) { }

    protected void afterChangeElement_VALID_SP_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidSpType targetUsageSubscriptionTypeValidSpType ) { }

    protected void afterAddElement_VALID_SP_TYPES(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidSpType targetUsageSubscriptionTypeValidSpType ) { }

    /**
     * Default copy of one row via privateCopyEntity, cast back to
     * UsageSubscriptionTypeValidSpType.
     */
    protected UsageSubscriptionTypeValidSpType copyEntity_VALID_SP_TYPES(
        UsageSubscriptionTypeValidSpType originalUsageSubscriptionTypeValidSpType,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeValidSpType_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeValidSpType) privateCopyEntity( originalUsageSubscriptionTypeValidSpType,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Casts the delete id to UsageSubscriptionTypeValidSpType_Id.
     */
    private void aboutToDeleteElement_VALID_SP_TYPES(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_VALID_SP_TYPES( sourceElement,
            (UsageSubscriptionTypeValidSpType_Id) targetId );
    }

    protected void aboutToDeleteElement_VALID_SP_TYPES(
        DataElement sourceElement,
        UsageSubscriptionTypeValidSpType_Id targetUsageSubscriptionTypeValidSpTypeId ) { }

    private void bindListQuery_VALID_SP_TYPES(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_VALID_SP_TYPES( query, (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default; the query is passed through untouched.
     */
    protected void bindListQuery_VALID_SP_TYPES(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    private void afterSaveList_VALID_SP_TYPES(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_VALID_SP_TYPES( sourceList,
            (UsageSubscriptionTypeValidSpTypes) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default for the saved collection of this list.
     */
    protected void afterSaveList_VALID_SP_TYPES(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeValidSpTypes validSpTypes,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    /**
     * VALID_USAGE_GROUPS, the last literal tested in each dispatcher, uses the collection class
     * UsageSubscriptionTypeValidUsageGroups, with each row a UsageSubscriptionTypeValidUsageGroup.
     */
    private void afterPopulateList_VALID_USAGE_GROUPS(
        ItemList<DataElement> targetList,
        SimpleEntityList sourceList,
        BusinessEntity sourceListParent ) {
        afterPopulateList_VALID_USAGE_GROUPS( targetList,
            (UsageSubscriptionTypeValidUsageGroups) sourceList,
            (UsageSubscriptionType) sourceListParent );
    }

    protected void afterPopulateList_VALID_USAGE_GROUPS(
        ItemList<DataElement> targetList,
        UsageSubscriptionTypeValidUsageGroups validUsageGroups,
        UsageSubscriptionType sourceUsageSubscriptionType ) { }

    private void copyList_VALID_USAGE_GROUPS(
        BusinessEntity originalOwner,
        BusinessEntity newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        copyList_VALID_USAGE_GROUPS( (UsageSubscriptionType) originalOwner,
            (UsageSubscriptionType) newOwner,
            parentIdFields,
            listDef );
    }

    /**
     * Default copy of the valid usage group rows through privateCopyList.
     */
    protected void copyList_VALID_USAGE_GROUPS(
        UsageSubscriptionType originalOwner,
        UsageSubscriptionType newOwner,
        Map<String, Object> parentIdFields,
        ListDefinition listDef ) {
        privateCopyList( originalOwner,
            newOwner,
            parentIdFields,
            listDef );
    }

    private void afterPopulateElement_VALID_USAGE_GROUPS(
        DataElement targetElement,
        BusinessEntity sourceEntity ) {
        afterPopulateElement_VALID_USAGE_GROUPS( targetElement,
            (UsageSubscriptionTypeValidUsageGroup) sourceEntity );
    }

    /**
     * Casts to UsageSubscriptionTypeValidUsageGroup_DTO and UsageSubscriptionTypeValidUsageGroup
     * before calling the typed hook.
     */
    private void beforeChangeElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        DataTransferObject changedDto,
        BusinessEntity originalEntity ) {
        beforeChangeElement_VALID_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeValidUsageGroup_DTO) changedDto,
            (UsageSubscriptionTypeValidUsageGroup) originalEntity );
    }

    private void beforeAddElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        DataTransferObject newDto ) {
        beforeAddElement_VALID_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeValidUsageGroup_DTO) newDto );
    }

    private void afterChangeElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterChangeElement_VALID_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeValidUsageGroup) targetEntity );
    }

    private void afterAddElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        BusinessEntity targetEntity ) {
        afterAddElement_VALID_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeValidUsageGroup) targetEntity );
    }

    /**
     * This is the bridge in the traced copyEntity example: it casts the row and the id, calls the
     * typed copy, and returns the result as E.
     */
    private <E extends BusinessEntity> E copyEntity_VALID_USAGE_GROUPS(
        E original,
        Map<String, Object> newIdFields,
        EntityId<E> newId,
        DataElementDefinition childDefinition ) {
        return (E) copyEntity_VALID_USAGE_GROUPS( (UsageSubscriptionTypeValidUsageGroup) original,
            newIdFields,
            (UsageSubscriptionTypeValidUsageGroup_Id) newId,
            childDefinition );
    }

    protected void afterPopulateElement_VALID_USAGE_GROUPS(
        DataElement targetDataElement,
        UsageSubscriptionTypeValidUsageGroup sourceUsageSubscriptionTypeValidUsageGroup ) { }

    protected void beforeChangeElement_VALID_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidUsageGroup_DTO changedDTO,
        UsageSubscriptionTypeValidUsageGroup originalUsageSubscriptionTypeValidUsageGroup ) { }

    protected void beforeAddElement_VALID_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidUsageGroup_DTO newUsageSubscriptionTypeValidUsageGroupDTO ) { }

    protected void afterChangeElement_VALID_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidUsageGroup targetUsageSubscriptionTypeValidUsageGroup ) { }

    protected void afterAddElement_VALID_USAGE_GROUPS(
        DataElement sourceDataElement,
        UsageSubscriptionTypeValidUsageGroup targetUsageSubscriptionTypeValidUsageGroup ) { }

    /**
     * Default copy of one usage group row via privateCopyEntity, cast back to
     * UsageSubscriptionTypeValidUsageGroup.
     */
    protected UsageSubscriptionTypeValidUsageGroup copyEntity_VALID_USAGE_GROUPS(
        UsageSubscriptionTypeValidUsageGroup originalUsageSubscriptionTypeValidUsageGroup,
        Map<String, Object> newIdFields,
        UsageSubscriptionTypeValidUsageGroup_Id newId,
        DataElementDefinition childDefinition ) {
        return (UsageSubscriptionTypeValidUsageGroup) privateCopyEntity( originalUsageSubscriptionTypeValidUsageGroup,
            newIdFields,
            newId,
            childDefinition );
    }

    /**
     * Casts the delete id to UsageSubscriptionTypeValidUsageGroup_Id.
     */
    private void aboutToDeleteElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        EntityId targetId ) {
        aboutToDeleteElement_VALID_USAGE_GROUPS( sourceElement,
            (UsageSubscriptionTypeValidUsageGroup_Id) targetId );
    }

    protected void aboutToDeleteElement_VALID_USAGE_GROUPS(
        DataElement sourceElement,
        UsageSubscriptionTypeValidUsageGroup_Id targetUsageSubscriptionTypeValidUsageGroupId ) {
    }

    private void bindListQuery_VALID_USAGE_GROUPS(
        BindableQuery query,
        BusinessEntity parentEntity ) {
        bindListQuery_VALID_USAGE_GROUPS( query, (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default; the query for this list is left as passed.
     */
    protected void bindListQuery_VALID_USAGE_GROUPS(
        BindableQuery query,
        UsageSubscriptionType parentUsageSubscriptionType ) { }

    private void afterSaveList_VALID_USAGE_GROUPS(
        ItemList<DataElement> sourceList,
        SimpleEntityList entityList,
        BusinessEntity parentEntity ) {
        afterSaveList_VALID_USAGE_GROUPS( sourceList,
            (UsageSubscriptionTypeValidUsageGroups) entityList,
            (UsageSubscriptionType) parentEntity );
    }

    /**
     * Empty default for the saved usage group collection and its parent record.
     */
    protected void afterSaveList_VALID_USAGE_GROUPS(
        ItemList<DataElement> sourceList,
        UsageSubscriptionTypeValidUsageGroups validUsageGroups,
        UsageSubscriptionType parentUsageSubscriptionType ) { }
}
