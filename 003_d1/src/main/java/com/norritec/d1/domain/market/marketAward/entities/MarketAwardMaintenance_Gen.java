/*
 * Maps the MarketAward maintenance page onto typed hooks: STRUCTURE names the root row columns,
 * one header field and six child lists, and final overrides of EntityPageMaintenance callbacks
 * route each call to per-list handlers. Eleven dispatchers compare the incoming list name with six
 * literal names and call a private adapter. Each adapter casts the generic element, DTO, entity,
 * id or list arguments to the concrete MarketAward types and forwards them to a protected
 * overload. Those overloads are empty by default, except the copy hooks, which delegate to
 * privateCopyEntity or privateCopyList. A name matching no branch goes to invalidList, and
 * createList and saveList send every name there.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so it is used only through a subclass in this package. Because the
 * framework-facing callbacks are final, the subclass can change behaviour only by overriding the
 * protected, typed overloads further down.
 */
abstract class MarketAwardMaintenance_Gen extends EntityPageMaintenance<MarketAward> {

    /**
     * Declares no constants, so this type supplies no default values for the page.
     */
    public static interface DEFAULTS {

    }

    /**
     * Column and list names for the page. Each list_ interface holds its list's
     * ServiceListConstant name plus one typed constant per row column, and HEADER holds the header
     * key. The constants declared directly in STRUCTURE are the root row's columns. The list name
     * strings here are the same literals the dispatch methods compare against, so renaming a list
     * means changing both places.
     */
    public static interface STRUCTURE {

        /**
         * Two-column list whose rows reach the typed hooks as MarketAwardContract, and whose whole
         * list reaches them as MarketAwardContractors, through the CONTRACTORS adapters.
         */
        public static interface list_CONTRACTORS {

            /**
             * Must stay equal to the "CONTRACTORS" literal tested in every dispatcher below. If
             * the two drift apart, the name no longer matches any branch and each callback for
             * this list falls through to invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CONTRACTORS");

            /**
             * MKT_AWARD_ID is declared separately on the root, in HEADER and in all six lists.
             * Each declaration is its own new instance, so use the constant of the list being
             * read, for example list_CONTRACTORS.MKT_AWARD_ID for a contractor row.
             */
            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            public static final StringRowField MKT_CONTRACT_ID = new StringRowField("MKT_CONTRACT_ID");
        }

        /**
         * Rows reach the typed hooks as MarketAwardLog, and the whole list as MarketAwardLogs. A
         * MarketAwardLog is also the parent type the PARAMETERS adapters cast to, so parameter
         * rows hang under a log row rather than under the award.
         */
        public static interface list_LOGS {

            /**
             * Compared as the literal "LOGS" in each dispatcher, and the match is case-sensitive.
             * A request for "logs" reaches invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("LOGS");

            /**
             * The group ADHOC_CHAR_VAL, CHAR_TYPE_CD, CHAR_VAL and CHAR_VAL_FK1 to CHAR_VAL_FK5
             * recurs with the same names in list_DATE_BASED_CHARACTERISTICS and
             * list_CHARACTERISTICS. Each interface creates its own instances, so same-named
             * constants from different lists are distinct objects.
             */
            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            /**
             * BO_STATUS_CD and BO_STATUS_REASON_CD are also declared as root columns. Use the
             * list_LOGS constants when reading a log row.
             */
            public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

            public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            /**
             * The five CHAR_VAL_FK columns are all typed as plain strings, with no lookup or
             * numeric typing.
             */
            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * DESCRLONG also exists as a root column. This instance belongs to log rows only.
             */
            public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

            /**
             * A date-time column, unlike EFFDT in the date-based list, which is declared with
             * DateRowField.
             */
            public static final DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

            /**
             * Takes two lookup types that share the simple name LogEntryTypeLookup but live in
             * different packages. Java cannot import both under one name, so both are written
             * fully qualified.
             */
            public static final LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");

            /**
             * MESSAGE_CAT_NBR and MESSAGE_NBR are BigIntegerRowField, so their values are handled
             * as BigInteger rather than int or long, and large values do not overflow.
             */
            public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

            public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            /**
             * SEQNO is also declared in list_PARAMETERS, the list whose adapters take a
             * MarketAwardLog as parent.
             */
            public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            public static final StringRowField USER_ID = new StringRowField("USER_ID");

            /**
             * Every list and the root declare a VERSION column of the same BigIntegerRowField
             * type.
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Carries the same columns as list_CHARACTERISTICS except that EFFDT takes the place of
         * SEQ_NUM. Rows reach the hooks as MarketAwardDateBasedCharacteristic.
         */
        public static interface list_DATE_BASED_CHARACTERISTICS {

            /**
             * Compared as the literal "DATE_BASED_CHARACTERISTICS" in the dispatchers. A partial
             * name such as "CHARACTERISTICS" selects the other list, because equals requires an
             * exact match.
             */
            public static final ServiceListConstant name = new ServiceListConstant("DATE_BASED_CHARACTERISTICS");

            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            /**
             * Declared with DateRowField, a date-only type. The log and root timestamps use
             * DateTimeRowField instead.
             */
            public static final DateRowField EFFDT = new DateRowField("EFFDT");

            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            /**
             * SRCH_CHAR_VAL appears in both characteristic lists but not in list_LOGS, even though
             * list_LOGS shares the other characteristic columns.
             */
            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Rows reach the hooks as MarketAwardLogParameter. The list and its parent are cast to
         * MarketAwardLogParameters and MarketAwardLog, not MarketAward.
         */
        public static interface list_PARAMETERS {

            /**
             * Compared as the literal "PARAMETERS" in each dispatcher. It is the only list whose
             * handlers cast their owner to MarketAwardLog.
             */
            public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            /**
             * Both type arguments are the same MessageParameterTypeLookup, unlike
             * LOG_ENTRY_TYPE_FLG, which pairs a base type with a d1 type.
             */
            public static final LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");

            public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

            /**
             * PARM_SEQ and SEQNO are separate BigInteger columns. SEQNO shares its name with the
             * column in list_LOGS.
             */
            public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

            public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Rows reach the hooks as MarketAwardIdentifier and the list as MarketAwardIdentifiers.
         * Each row pairs an ID_VALUE string with a type held in MKT_AWARD_ID_TYPE_FLG.
         */
        public static interface list_IDENTIFIERS {

            public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

            public static final StringRowField ID_VALUE = new StringRowField("ID_VALUE");

            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            /**
             * Uses the d1 MarketAwardIdentifierTypeLookup for both type arguments, written fully
             * qualified because it is not imported.
             */
            public static final LookupRowField<com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup, com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup> MKT_AWARD_ID_TYPE_FLG = new LookupRowField<com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup, com.norritec.d1.api.lookup.MarketAwardIdentifierTypeLookup>("MKT_AWARD_ID_TYPE_FLG");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Rows reach the hooks as MarketAwardCharacteristic. Its sequence column is SEQ_NUM,
         * spelled differently from SEQNO in the log and parameter lists.
         */
        public static interface list_CHARACTERISTICS {

            /**
             * Checked first in every dispatcher. The order of the tests does not change the
             * outcome, because the six literals are all distinct.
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

            public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

            /**
             * SEQ_NUM exists only in this list. The date-based list has EFFDT in its place.
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Holds only the key for the page header.
         */
        public static interface HEADER {

            /**
             * Uses StringHeaderField, while the root and every list declare MKT_AWARD_ID as
             * StringRowField. Header access and row access use different constants for the same
             * name.
             */
            public static final StringHeaderField MKT_AWARD_ID = new StringHeaderField("MKT_AWARD_ID");
        }

        /**
         * Root row columns start here and are declared directly in STRUCTURE, not in a nested
         * interface. The award class is typed through the d1 AwardClassLookup on both type
         * arguments.
         */
        public static final LookupRowField<com.norritec.d1.api.lookup.AwardClassLookup, com.norritec.d1.api.lookup.AwardClassLookup> AWARD_CLASS_FLG = new LookupRowField<com.norritec.d1.api.lookup.AwardClassLookup, com.norritec.d1.api.lookup.AwardClassLookup>("AWARD_CLASS_FLG");

        /**
         * The only BigDecimalRowField on the page, so the quantity is carried as an exact decimal
         * rather than a floating-point value.
         */
        public static final BigDecimalRowField AWARD_QUANTITY = new BigDecimalRowField("AWARD_QUANTITY");

        /**
         * A second lookup-typed root column, using AwardSourceLookup for both type arguments.
         */
        public static final LookupRowField<com.norritec.d1.api.lookup.AwardSourceLookup, com.norritec.d1.api.lookup.AwardSourceLookup> AWARD_SOURCE_FLG = new LookupRowField<com.norritec.d1.api.lookup.AwardSourceLookup, com.norritec.d1.api.lookup.AwardSourceLookup>("AWARD_SOURCE_FLG");

        public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

        public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

        /**
         * The only XmlTypeRowField on the page.
         */
        public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        /**
         * BUS_OBJ_CD is a plain string column on the root only.
         */
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * CRE_DTTM, END_DTTM, START_DTTM and STATUS_UPD_DTTM are all DateTimeRowField. None of the
         * root columns uses the date-only DateRowField.
         */
        public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

        public static final DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");

        public static final StringRowField FACTOR_CD = new StringRowField("FACTOR_CD");

        /**
         * MEASR_COMP_ID and MKT_PRODUCT_ID are plain string columns, with no lookup typing.
         */
        public static final StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");

        public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

        public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

        public static final DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");

        public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

        /**
         * Root VERSION, declared with the same type as each list's VERSION but as a separate
         * instance.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * Final bridge from the generic root callback to the typed overload. The cast is what selects
     * the MarketAward overload; without it the call would resolve to this same method and recurse.
     * A non-MarketAward entity raises ClassCastException.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (MarketAward)sourceEntity);
    }

    /**
     * Both casts are needed for the call to match the typed overload, which takes MarketAward_DTO
     * and MarketAward. Leaving either out would bind back to this final method.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (MarketAward_DTO)newDTO, (MarketAward)originalEntity);
    }

    /**
     * Forwards to the typed afterChangeRoot. Being final, this bridge cannot be bypassed by a
     * subclass, so overriding the typed version is the only way to hook in.
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (MarketAward)targetEntity);
    }

    /**
     * Only the DTO is cast here, because the add callback carries no existing entity.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (MarketAward_DTO)newDTO);
    }

    /**
     * Casts the newly added entity to MarketAward before forwarding. Any other entity type fails
     * with ClassCastException.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (MarketAward)newEntity);
    }

    /**
     * Receives the full entity before deletion, unlike the element delete callbacks, which receive
     * only an id.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (MarketAward)targetEntity);
    }

    /**
     * The generic signature already fixes original as MarketAward, so only the id needs a cast. It
     * goes from EntityId<? super MarketAward> to MarketAward_Id before the typed overload is
     * picked.
     */
    @Override
    protected final MarketAward copyEntityRoot(MarketAward original, Map<String, Object> newIdFields, EntityId<? super MarketAward> newId, DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (MarketAward_Id)newId, childDefinition);
    }

    /**
     * Empty default reached from the final afterReadRoot bridge. A subclass adds behaviour at this
     * point by overriding this overload.
     */
    protected void afterReadRoot(DataElement targetElement, MarketAward sourceMarketAward) {
    }

    /**
     * Empty default receiving the cast MarketAward_DTO and the original MarketAward, so an
     * override can compare the incoming values with the stored entity.
     */
    protected void beforeChangeRoot(DataElement sourceElement, MarketAward_DTO newDTO, MarketAward originalMarketAward) {
    }

    /**
     * Empty default called by the final afterChangeRoot bridge with the entity cast to
     * MarketAward.
     */
    protected void afterChangeRoot(DataElement sourceElement, MarketAward targetMarketAward) {
    }

    /**
     * Empty default receiving only the new DTO, since no entity exists yet on this path.
     */
    protected void beforeAddRoot(DataElement sourceElement, MarketAward_DTO newDTO) {
    }

    /**
     * Empty default called with the added entity cast to MarketAward.
     */
    protected void afterAddRoot(DataElement sourceElement, MarketAward newMarketAward) {
    }

    /**
     * Empty default called from the final aboutToDeleteRoot bridge with the entity about to be
     * deleted.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, MarketAward targetMarketAward) {
    }

    /**
     * Default root copy: hands the original, the new id fields and the typed id to
     * privateCopyEntity and casts the result back to MarketAward. An override can post-process
     * that result or replace the copy.
     */
    protected MarketAward copyEntityRoot(MarketAward originalMarketAward, Map<String, Object> newIdFields, MarketAward_Id newId, DataElementDefinition childDefinition) {
        return (MarketAward)privateCopyEntity(originalMarketAward, newIdFields, newId, childDefinition);
    }

    /**
     * Routes by exact, case-sensitive list name. For example, listName "LOGS" fails the first four
     * tests, then calls afterPopulateElement_LOGS and returns. Because each branch returns,
     * invalidList runs only when nothing matched. Calling equals on the literal means a null
     * listName reaches invalidList rather than throwing NullPointerException.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            afterPopulateElement_CONTRACTORS(targetElement, sourceEntity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_DATE_BASED_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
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

        // Reached for any name outside the six, including null, a different case such as "logs",
        // or a name with extra spaces.
        invalidList(listName);
    }

    /**
     * Same six-way routing as afterPopulateElement. Here the adapter receives both the changed DTO
     * and the original entity of the child row.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            beforeChangeElement_CONTRACTORS(element, sourceDto, originalEntity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_DATE_BASED_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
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
     * Routes an element add to the list's adapter, which casts the generic DTO to that list's
     * concrete DTO type.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            beforeAddElement_CONTRACTORS(sourceElement, newDto);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            beforeAddElement_DATE_BASED_CHARACTERISTICS(sourceElement, newDto);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            beforeAddElement_IDENTIFIERS(sourceElement, newDto);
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
     * Routes an element change that has already been applied. Only the resulting entity is passed
     * on, not the DTO.
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            afterChangeElement_CONTRACTORS(element, entity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            afterChangeElement_DATE_BASED_CHARACTERISTICS(element, entity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            afterChangeElement_IDENTIFIERS(element, entity);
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
     * Routes an element add once the entity exists, passing the target entity to the matching list
     * adapter.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            afterAddElement_CONTRACTORS(sourceElement, targetEntity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            afterAddElement_DATE_BASED_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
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
     * Routes an element delete. Only the element's EntityId is available here, so each adapter
     * casts an id type rather than an entity.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            aboutToDeleteElement_CONTRACTORS(sourceElement, targetId);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_DATE_BASED_CHARACTERISTICS(sourceElement, targetId);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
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
     * Routes a finished list population to its adapter, which casts the SimpleEntityList and its
     * parent. For PARAMETERS the parent cast is to MarketAwardLog, not MarketAward.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            afterPopulateList_CONTRACTORS(targetList, sourceList, sourceListParent);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            afterPopulateList_DATE_BASED_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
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
     * Routes the query bind for a list load. The typed defaults bind nothing, so queries run as
     * the base class prepares them unless a subclass overrides a bindListQuery_ overload.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            bindListQuery_CONTRACTORS(query, parentEntity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            bindListQuery_DATE_BASED_CHARACTERISTICS(query, parentEntity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            bindListQuery_IDENTIFIERS(query, parentEntity);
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
     * Routes copying of a whole child list from one owner to another. Every typed default ends in
     * privateCopyList with the same parentIdFields and listDef.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            copyList_CONTRACTORS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            copyList_DATE_BASED_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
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
     * Generic per-list copy. Each branch returns the adapter's result, which is cast back to E
     * without a runtime check, so a wrong list name for the entity type surfaces as a
     * ClassCastException inside the adapter.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }

        if ("CONTRACTORS".equals(listName)) {
            return copyEntity_CONTRACTORS(original, newIdFields, newId, childDefinition);
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            return copyEntity_DATE_BASED_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }

        if ("IDENTIFIERS".equals(listName)) {
            return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
        }

        if ("LOGS".equals(listName)) {
            return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
        }

        if ("PARAMETERS".equals(listName)) {
            return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
        }

        // Reached only for an unknown name. The null below is returned only if invalidList returns
        // normally, so callers of this path can receive null.
        invalidList(listName);
        return null;
    }

    /**
     * Routes the post-save callback, handing the page-side list and the saved entity list to the
     * matching adapter.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }

        if ("CONTRACTORS".equals(listName)) {
            afterSaveList_CONTRACTORS(sourceList, entityList, parentEntity);
            return;
        }

        if ("DATE_BASED_CHARACTERISTICS".equals(listName)) {
            afterSaveList_DATE_BASED_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }

        if ("IDENTIFIERS".equals(listName)) {
            afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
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
     * The name is read only to pass it to invalidList. Every list name, including the six the
     * other callbacks accept, goes there, so this class creates no list through this path.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();

        invalidList(listName);
    }

    /**
     * Like createList, passes every list name straight to invalidList without inspecting the other
     * arguments.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Casts the entity list to MarketAwardCharacteristics and the parent to MarketAward, then
     * forwards to the typed hook. A mismatched list type raises ClassCastException here.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_CHARACTERISTICS(targetList, (MarketAwardCharacteristics)sourceList, (MarketAward)sourceListParent);
    }

    /**
     * Empty default. An override can adjust the already filled targetList using the
     * characteristics entity list and its MarketAward.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, MarketAwardCharacteristics characteristics, MarketAward sourceMarketAward) {
    }

    /**
     * Casts both owners to MarketAward so the typed copyList_CHARACTERISTICS overload is chosen.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_CHARACTERISTICS((MarketAward)originalOwner, (MarketAward)newOwner, parentIdFields, listDef);
    }

    /**
     * Default copy of the characteristics list, delegating to privateCopyList with the parent id
     * fields and list definition unchanged.
     */
    protected void copyList_CHARACTERISTICS(MarketAward originalOwner, MarketAward newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Like the root bridges, the cast selects the typed overload; passing sourceEntity uncast
     * would call this private method again.
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_CHARACTERISTICS(targetElement, (MarketAwardCharacteristic)sourceEntity);
    }

    /**
     * Casts the changed DTO and the original entity to the characteristic types before forwarding.
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_CHARACTERISTICS(sourceElement, (MarketAwardCharacteristic_DTO)changedDto, (MarketAwardCharacteristic)originalEntity);
    }

    /**
     * Only the DTO exists on the add path, so it is the one value cast here.
     */
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (MarketAwardCharacteristic_DTO)newDto);
    }

    /**
     * Forwards the changed entity as a MarketAwardCharacteristic.
     */
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceElement, (MarketAwardCharacteristic)targetEntity);
    }

    /**
     * Forwards the added entity as a MarketAwardCharacteristic.
     */
    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceElement, (MarketAwardCharacteristic)targetEntity);
    }

    /**
     * Casts the original and the id to the characteristic types, then casts the typed copy back to
     * E. That last cast is unchecked, so it performs no runtime test.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_CHARACTERISTICS((MarketAwardCharacteristic)original, newIdFields, (MarketAwardCharacteristic_Id)newId, childDefinition);
    }

    /**
     * Empty default. An override can write extra values into targetDataElement from the
     * characteristic entity.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, MarketAwardCharacteristic sourceMarketAwardCharacteristic) {
    }

    /**
     * Empty default giving access to both the incoming DTO and the stored characteristic.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardCharacteristic_DTO changedDTO, MarketAwardCharacteristic originalMarketAwardCharacteristic) {
    }

    /**
     * Empty default receiving the DTO that will create the characteristic.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardCharacteristic_DTO newMarketAwardCharacteristicDTO) {
    }

    /**
     * Empty default called with the characteristic entity after a change.
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardCharacteristic targetMarketAwardCharacteristic) {
    }

    /**
     * Empty default called with the newly added characteristic entity.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardCharacteristic targetMarketAwardCharacteristic) {
    }

    /**
     * Default characteristic copy through privateCopyEntity. The result is cast to
     * MarketAwardCharacteristic.
     */
    protected MarketAwardCharacteristic copyEntity_CHARACTERISTICS(MarketAwardCharacteristic originalMarketAwardCharacteristic, Map<String, Object> newIdFields, MarketAwardCharacteristic_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardCharacteristic)privateCopyEntity(originalMarketAwardCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * The delete path carries only an id, cast here to MarketAwardCharacteristic_Id.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (MarketAwardCharacteristic_Id)targetId);
    }

    /**
     * Empty default. Only the id is available, not the characteristic entity.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, MarketAwardCharacteristic_Id targetMarketAwardCharacteristicId) {
    }

    /**
     * Casts the parent to MarketAward for the typed bind hook.
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CHARACTERISTICS(query, (MarketAward)parentEntity);
    }

    /**
     * Empty default, so no extra parameters are bound to the characteristics query.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, MarketAward parentMarketAward) {
    }

    /**
     * Casts the saved entity list and parent before forwarding to the typed post-save hook.
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_CHARACTERISTICS(sourceList, (MarketAwardCharacteristics)entityList, (MarketAward)parentEntity);
    }

    /**
     * Empty default called with the page list, the saved characteristics and their MarketAward.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, MarketAwardCharacteristics characteristics, MarketAward parentMarketAward) {
    }

    /**
     * Same shape as the characteristics adapter, casting to MarketAwardContractors and
     * MarketAward.
     */
    private void afterPopulateList_CONTRACTORS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_CONTRACTORS(targetList, (MarketAwardContractors)sourceList, (MarketAward)sourceListParent);
    }

    /**
     * Empty default for the populated contractors list.
     */
    protected void afterPopulateList_CONTRACTORS(ItemList<DataElement> targetList, MarketAwardContractors contractors, MarketAward sourceMarketAward) {
    }

    /**
     * Casts both owners to MarketAward before the typed contractors copy.
     */
    private void copyList_CONTRACTORS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_CONTRACTORS((MarketAward)originalOwner, (MarketAward)newOwner, parentIdFields, listDef);
    }

    /**
     * Default contractors copy, delegating unchanged to privateCopyList.
     */
    protected void copyList_CONTRACTORS(MarketAward originalOwner, MarketAward newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the row entity to MarketAwardContract. The cast selects the protected overload of the
     * same name.
     */
    private void afterPopulateElement_CONTRACTORS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_CONTRACTORS(targetElement, (MarketAwardContract)sourceEntity);
    }

    /**
     * Casts the changed DTO to MarketAwardContract_DTO and the original to MarketAwardContract.
     */
    private void beforeChangeElement_CONTRACTORS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_CONTRACTORS(sourceElement, (MarketAwardContract_DTO)changedDto, (MarketAwardContract)originalEntity);
    }

    /**
     * Casts the new DTO to MarketAwardContract_DTO.
     */
    private void beforeAddElement_CONTRACTORS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CONTRACTORS(sourceElement, (MarketAwardContract_DTO)newDto);
    }

    /**
     * Forwards the changed entity as a MarketAwardContract.
     */
    private void afterChangeElement_CONTRACTORS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_CONTRACTORS(sourceElement, (MarketAwardContract)targetEntity);
    }

    /**
     * Forwards the added entity as a MarketAwardContract.
     */
    private void afterAddElement_CONTRACTORS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_CONTRACTORS(sourceElement, (MarketAwardContract)targetEntity);
    }

    /**
     * Casts in, copies, then returns the result through an unchecked cast to E.
     */
    private <E extends BusinessEntity> E copyEntity_CONTRACTORS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_CONTRACTORS((MarketAwardContract)original, newIdFields, (MarketAwardContract_Id)newId, childDefinition);
    }

    /**
     * Empty default hook for a populated contractor element.
     */
    protected void afterPopulateElement_CONTRACTORS(DataElement targetDataElement, MarketAwardContract sourceMarketAwardContract) {
    }

    protected void beforeChangeElement_CONTRACTORS(DataElement sourceDataElement, MarketAwardContract_DTO changedDTO, MarketAwardContract originalMarketAwardContract) {
    }

    protected void beforeAddElement_CONTRACTORS(DataElement sourceDataElement, MarketAwardContract_DTO newMarketAwardContractDTO) {
    }

    protected void afterChangeElement_CONTRACTORS(DataElement sourceDataElement, MarketAwardContract targetMarketAwardContract) {
    }

    protected void afterAddElement_CONTRACTORS(DataElement sourceDataElement, MarketAwardContract targetMarketAwardContract) {
    }

    /**
     * Default contractor copy through privateCopyEntity, cast to MarketAwardContract.
     */
    protected MarketAwardContract copyEntity_CONTRACTORS(MarketAwardContract originalMarketAwardContract, Map<String, Object> newIdFields, MarketAwardContract_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardContract)privateCopyEntity(originalMarketAwardContract, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the id to MarketAwardContract_Id, the only value the delete path carries.
     */
    private void aboutToDeleteElement_CONTRACTORS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_CONTRACTORS(sourceElement, (MarketAwardContract_Id)targetId);
    }

    protected void aboutToDeleteElement_CONTRACTORS(DataElement sourceElement, MarketAwardContract_Id targetMarketAwardContractId) {
    }

    private void bindListQuery_CONTRACTORS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CONTRACTORS(query, (MarketAward)parentEntity);
    }

    /**
     * Empty default, so the contractors query gets no extra binds.
     */
    protected void bindListQuery_CONTRACTORS(BindableQuery query, MarketAward parentMarketAward) {
    }

    /**
     * Casts the saved list to MarketAwardContractors and the parent to MarketAward.
     */
    private void afterSaveList_CONTRACTORS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_CONTRACTORS(sourceList, (MarketAwardContractors)entityList, (MarketAward)parentEntity);
    }

    protected void afterSaveList_CONTRACTORS(ItemList<DataElement> sourceList, MarketAwardContractors contractors, MarketAward parentMarketAward) {
    }

    /**
     * Casts to MarketAwardDateBasedCharacteristics and MarketAward before the typed hook.
     */
    private void afterPopulateList_DATE_BASED_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_DATE_BASED_CHARACTERISTICS(targetList, (MarketAwardDateBasedCharacteristics)sourceList, (MarketAward)sourceListParent);
    }

    protected void afterPopulateList_DATE_BASED_CHARACTERISTICS(ItemList<DataElement> targetList, MarketAwardDateBasedCharacteristics dateBasedCharacteristics, MarketAward sourceMarketAward) {
    }

    /**
     * Casts both owners to MarketAward for the typed copy.
     */
    private void copyList_DATE_BASED_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_DATE_BASED_CHARACTERISTICS((MarketAward)originalOwner, (MarketAward)newOwner, parentIdFields, listDef);
    }

    /**
     * Default date-based copy via privateCopyList.
     */
    protected void copyList_DATE_BASED_CHARACTERISTICS(MarketAward originalOwner, MarketAward newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the row entity to MarketAwardDateBasedCharacteristic.
     */
    private void afterPopulateElement_DATE_BASED_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_DATE_BASED_CHARACTERISTICS(targetElement, (MarketAwardDateBasedCharacteristic)sourceEntity);
    }

    /**
     * Casts the DTO and original to the date-based characteristic types.
     */
    private void beforeChangeElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_DATE_BASED_CHARACTERISTICS(sourceElement, (MarketAwardDateBasedCharacteristic_DTO)changedDto, (MarketAwardDateBasedCharacteristic)originalEntity);
    }

    /**
     * Casts the new DTO to MarketAwardDateBasedCharacteristic_DTO.
     */
    private void beforeAddElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_DATE_BASED_CHARACTERISTICS(sourceElement, (MarketAwardDateBasedCharacteristic_DTO)newDto);
    }

    private void afterChangeElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_DATE_BASED_CHARACTERISTICS(sourceElement, (MarketAwardDateBasedCharacteristic)targetEntity);
    }

    private void afterAddElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_DATE_BASED_CHARACTERISTICS(sourceElement, (MarketAwardDateBasedCharacteristic)targetEntity);
    }

    /**
     * Unchecked cast back to E after the typed copy, with the id cast to
     * MarketAwardDateBasedCharacteristic_Id.
     */
    private <E extends BusinessEntity> E copyEntity_DATE_BASED_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_DATE_BASED_CHARACTERISTICS((MarketAwardDateBasedCharacteristic)original, newIdFields, (MarketAwardDateBasedCharacteristic_Id)newId, childDefinition);
    }

    /**
     * Empty default hook for a populated date-based element.
     */
    protected void afterPopulateElement_DATE_BASED_CHARACTERISTICS(DataElement targetDataElement, MarketAwardDateBasedCharacteristic sourceMarketAwardDateBasedCharacteristic) {
    }

    protected void beforeChangeElement_DATE_BASED_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardDateBasedCharacteristic_DTO changedDTO, MarketAwardDateBasedCharacteristic originalMarketAwardDateBasedCharacteristic) {
    }

    protected void beforeAddElement_DATE_BASED_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardDateBasedCharacteristic_DTO newMarketAwardDateBasedCharacteristicDTO) {
    }

    protected void afterChangeElement_DATE_BASED_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardDateBasedCharacteristic targetMarketAwardDateBasedCharacteristic) {
    }

    protected void afterAddElement_DATE_BASED_CHARACTERISTICS(DataElement sourceDataElement, MarketAwardDateBasedCharacteristic targetMarketAwardDateBasedCharacteristic) {
    }

    /**
     * Default date-based copy through privateCopyEntity.
     */
    protected MarketAwardDateBasedCharacteristic copyEntity_DATE_BASED_CHARACTERISTICS(MarketAwardDateBasedCharacteristic originalMarketAwardDateBasedCharacteristic, Map<String, Object> newIdFields, MarketAwardDateBasedCharacteristic_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardDateBasedCharacteristic)privateCopyEntity(originalMarketAwardDateBasedCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the id to MarketAwardDateBasedCharacteristic_Id.
     */
    private void aboutToDeleteElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_DATE_BASED_CHARACTERISTICS(sourceElement, (MarketAwardDateBasedCharacteristic_Id)targetId);
    }

    protected void aboutToDeleteElement_DATE_BASED_CHARACTERISTICS(DataElement sourceElement, MarketAwardDateBasedCharacteristic_Id targetMarketAwardDateBasedCharacteristicId) {
    }

    private void bindListQuery_DATE_BASED_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_DATE_BASED_CHARACTERISTICS(query, (MarketAward)parentEntity);
    }

    /**
     * Empty default, so the date-based query gets no extra binds.
     */
    protected void bindListQuery_DATE_BASED_CHARACTERISTICS(BindableQuery query, MarketAward parentMarketAward) {
    }

    /**
     * Casts the saved list and parent before the typed post-save hook.
     */
    private void afterSaveList_DATE_BASED_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_DATE_BASED_CHARACTERISTICS(sourceList, (MarketAwardDateBasedCharacteristics)entityList, (MarketAward)parentEntity);
    }

    protected void afterSaveList_DATE_BASED_CHARACTERISTICS(ItemList<DataElement> sourceList, MarketAwardDateBasedCharacteristics dateBasedCharacteristics, MarketAward parentMarketAward) {
    }

    /**
     * Casts to MarketAwardIdentifiers and MarketAward.
     */
    private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_IDENTIFIERS(targetList, (MarketAwardIdentifiers)sourceList, (MarketAward)sourceListParent);
    }

    protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, MarketAwardIdentifiers identifiers, MarketAward sourceMarketAward) {
    }

    /**
     * Casts both owners to MarketAward before the identifier list copy.
     */
    private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_IDENTIFIERS((MarketAward)originalOwner, (MarketAward)newOwner, parentIdFields, listDef);
    }

    /**
     * Default identifier list copy via privateCopyList.
     */
    protected void copyList_IDENTIFIERS(MarketAward originalOwner, MarketAward newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the row entity to MarketAwardIdentifier.
     */
    private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_IDENTIFIERS(targetElement, (MarketAwardIdentifier)sourceEntity);
    }

    /**
     * Casts the changed DTO and original to the identifier types.
     */
    private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_IDENTIFIERS(sourceElement, (MarketAwardIdentifier_DTO)changedDto, (MarketAwardIdentifier)originalEntity);
    }

    /**
     * Casts the new DTO to MarketAwardIdentifier_DTO.
     */
    private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_IDENTIFIERS(sourceElement, (MarketAwardIdentifier_DTO)newDto);
    }

    private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_IDENTIFIERS(sourceElement, (MarketAwardIdentifier)targetEntity);
    }

    private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_IDENTIFIERS(sourceElement, (MarketAwardIdentifier)targetEntity);
    }

    /**
     * Casts in to the identifier types, then unchecked back to E.
     */
    private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_IDENTIFIERS((MarketAwardIdentifier)original, newIdFields, (MarketAwardIdentifier_Id)newId, childDefinition);
    }

    /**
     * Empty default hook for a populated identifier element.
     */
    protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, MarketAwardIdentifier sourceMarketAwardIdentifier) {
    }

    protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, MarketAwardIdentifier_DTO changedDTO, MarketAwardIdentifier originalMarketAwardIdentifier) {
    }

    protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, MarketAwardIdentifier_DTO newMarketAwardIdentifierDTO) {
    }

    protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, MarketAwardIdentifier targetMarketAwardIdentifier) {
    }

    protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, MarketAwardIdentifier targetMarketAwardIdentifier) {
    }

    /**
     * Default identifier copy via privateCopyEntity.
     */
    protected MarketAwardIdentifier copyEntity_IDENTIFIERS(MarketAwardIdentifier originalMarketAwardIdentifier, Map<String, Object> newIdFields, MarketAwardIdentifier_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardIdentifier)privateCopyEntity(originalMarketAwardIdentifier, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the id to MarketAwardIdentifier_Id.
     */
    private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_IDENTIFIERS(sourceElement, (MarketAwardIdentifier_Id)targetId);
    }

    protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, MarketAwardIdentifier_Id targetMarketAwardIdentifierId) {
    }

    private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_IDENTIFIERS(query, (MarketAward)parentEntity);
    }

    /**
     * Empty default, so the identifiers query gets no extra binds.
     */
    protected void bindListQuery_IDENTIFIERS(BindableQuery query, MarketAward parentMarketAward) {
    }

    /**
     * Casts the saved list to MarketAwardIdentifiers and the parent to MarketAward.
     */
    private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_IDENTIFIERS(sourceList, (MarketAwardIdentifiers)entityList, (MarketAward)parentEntity);
    }

    protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, MarketAwardIdentifiers identifiers, MarketAward parentMarketAward) {
    }

    /**
     * Casts to MarketAwardLogs and MarketAward before the typed hook.
     */
    private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_LOGS(targetList, (MarketAwardLogs)sourceList, (MarketAward)sourceListParent);
    }

    protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, MarketAwardLogs logs, MarketAward sourceMarketAward) {
    }

    /**
     * Casts both owners to MarketAward for the log list copy.
     */
    private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_LOGS((MarketAward)originalOwner, (MarketAward)newOwner, parentIdFields, listDef);
    }

    /**
     * Default log list copy via privateCopyList.
     */
    protected void copyList_LOGS(MarketAward originalOwner, MarketAward newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the row entity to MarketAwardLog.
     */
    private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_LOGS(targetElement, (MarketAwardLog)sourceEntity);
    }

    /**
     * Casts the changed DTO and original to the log types.
     */
    private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_LOGS(sourceElement, (MarketAwardLog_DTO)changedDto, (MarketAwardLog)originalEntity);
    }

    /**
     * Casts the new DTO to MarketAwardLog_DTO.
     */
    private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_LOGS(sourceElement, (MarketAwardLog_DTO)newDto);
    }

    private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_LOGS(sourceElement, (MarketAwardLog)targetEntity);
    }

    private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_LOGS(sourceElement, (MarketAwardLog)targetEntity);
    }

    /**
     * Casts in to the log types, then unchecked back to E.
     */
    private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_LOGS((MarketAwardLog)original, newIdFields, (MarketAwardLog_Id)newId, childDefinition);
    }

    /**
     * Empty default hook for a populated log element.
     */
    protected void afterPopulateElement_LOGS(DataElement targetDataElement, MarketAwardLog sourceMarketAwardLog) {
    }

    protected void beforeChangeElement_LOGS(DataElement sourceDataElement, MarketAwardLog_DTO changedDTO, MarketAwardLog originalMarketAwardLog) {
    }

    protected void beforeAddElement_LOGS(DataElement sourceDataElement, MarketAwardLog_DTO newMarketAwardLogDTO) {
    }

    protected void afterChangeElement_LOGS(DataElement sourceDataElement, MarketAwardLog targetMarketAwardLog) {
    }

    protected void afterAddElement_LOGS(DataElement sourceDataElement, MarketAwardLog targetMarketAwardLog) {
    }

    /**
     * Default log copy via privateCopyEntity.
     */
    protected MarketAwardLog copyEntity_LOGS(MarketAwardLog originalMarketAwardLog, Map<String, Object> newIdFields, MarketAwardLog_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardLog)privateCopyEntity(originalMarketAwardLog, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the id to MarketAwardLog_Id.
     */
    private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_LOGS(sourceElement, (MarketAwardLog_Id)targetId);
    }

    protected void aboutToDeleteElement_LOGS(DataElement sourceElement, MarketAwardLog_Id targetMarketAwardLogId) {
    }

    private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_LOGS(query, (MarketAward)parentEntity);
    }

    /**
     * Empty default, so the logs query gets no extra binds.
     */
    protected void bindListQuery_LOGS(BindableQuery query, MarketAward parentMarketAward) {
    }

    /**
     * Casts the saved list to MarketAwardLogs and the parent to MarketAward.
     */
    private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_LOGS(sourceList, (MarketAwardLogs)entityList, (MarketAward)parentEntity);
    }

    protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, MarketAwardLogs logs, MarketAward parentMarketAward) {
    }

    /**
     * Unlike the other five lists, the parent is cast to MarketAwardLog. Passing a MarketAward as
     * the parent of this list raises ClassCastException.
     */
    private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_PARAMETERS(targetList, (MarketAwardLogParameters)sourceList, (MarketAwardLog)sourceListParent);
    }

    /**
     * Empty default receiving the parameters list and the log row that owns it.
     */
    protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, MarketAwardLogParameters parameters, MarketAwardLog sourceMarketAwardLog) {
    }

    /**
     * Both owners are cast to MarketAwardLog, so this copy runs between log rows rather than
     * between awards.
     */
    private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_PARAMETERS((MarketAwardLog)originalOwner, (MarketAwardLog)newOwner, parentIdFields, listDef);
    }

    /**
     * Default parameter list copy via privateCopyList, with log owners.
     */
    protected void copyList_PARAMETERS(MarketAwardLog originalOwner, MarketAwardLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Casts the row entity to MarketAwardLogParameter.
     */
    private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_PARAMETERS(targetElement, (MarketAwardLogParameter)sourceEntity);
    }

    /**
     * Casts the changed DTO and original to the log parameter types.
     */
    private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_PARAMETERS(sourceElement, (MarketAwardLogParameter_DTO)changedDto, (MarketAwardLogParameter)originalEntity);
    }

    /**
     * Casts the new DTO to MarketAwardLogParameter_DTO.
     */
    private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_PARAMETERS(sourceElement, (MarketAwardLogParameter_DTO)newDto);
    }

    private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_PARAMETERS(sourceElement, (MarketAwardLogParameter)targetEntity);
    }

    private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_PARAMETERS(sourceElement, (MarketAwardLogParameter)targetEntity);
    }

    /**
     * Casts in to the log parameter types, then unchecked back to E.
     */
    private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E)copyEntity_PARAMETERS((MarketAwardLogParameter)original, newIdFields, (MarketAwardLogParameter_Id)newId, childDefinition);
    }

    /**
     * Empty default hook for a populated parameter element.
     */
    protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement, MarketAwardLogParameter sourceMarketAwardLogParameter) {
    }

    protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement, MarketAwardLogParameter_DTO changedDTO, MarketAwardLogParameter originalMarketAwardLogParameter) {
    }

    protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement, MarketAwardLogParameter_DTO newMarketAwardLogParameterDTO) {
    }

    protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement, MarketAwardLogParameter targetMarketAwardLogParameter) {
    }

    protected void afterAddElement_PARAMETERS(DataElement sourceDataElement, MarketAwardLogParameter targetMarketAwardLogParameter) {
    }

    /**
     * Default parameter copy via privateCopyEntity.
     */
    protected MarketAwardLogParameter copyEntity_PARAMETERS(MarketAwardLogParameter originalMarketAwardLogParameter, Map<String, Object> newIdFields, MarketAwardLogParameter_Id newId, DataElementDefinition childDefinition) {
        return (MarketAwardLogParameter)privateCopyEntity(originalMarketAwardLogParameter, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the id to MarketAwardLogParameter_Id.
     */
    private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_PARAMETERS(sourceElement, (MarketAwardLogParameter_Id)targetId);
    }

    protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, MarketAwardLogParameter_Id targetMarketAwardLogParameterId) {
    }

    /**
     * The bind parent is cast to MarketAwardLog, matching the owner type used by the other
     * PARAMETERS adapters.
     */
    private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_PARAMETERS(query, (MarketAwardLog)parentEntity);
    }

    /**
     * Empty default, so the parameters query gets no extra binds for its owning log row.
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query, MarketAwardLog parentMarketAwardLog) {
    }

    /**
     * Casts the saved list to MarketAwardLogParameters and the parent to MarketAwardLog.
     */
    private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_PARAMETERS(sourceList, (MarketAwardLogParameters)entityList, (MarketAwardLog)parentEntity);
    }

    /**
     * Empty default called with the page list, the saved parameters and their owning log row.
     */
    protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, MarketAwardLogParameters parameters, MarketAwardLog parentMarketAwardLog) {
    }
}
