/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to the registration point
 * root entity and seven child lists, so that a subclass can work with concrete entity, DTO and id
 * types. Each final override of a base callback either casts its arguments and forwards to a
 * protected root hook, or compares the list name against seven fixed names in one fixed order and
 * forwards to that list's private wrapper, which casts again and calls a protected typed hook.
 * Typed hooks do nothing by default, except the copy hooks, which fall back to privateCopyEntity
 * and privateCopyList from the base class. Names that match none of the seven go to invalidList,
 * and createList and saveList send every name there. STRUCTURE names the row fields of the root,
 * of each list and of the header, and its list name strings are the same literals the dispatchers
 * test.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Every override of an EntityPageMaintenance method in this class is final, so a subclass can
 * change behaviour only through the protected typed hooks. The type argument D1RegistrationPoint
 * is the root entity type that copyEntityRoot returns.
 */
abstract class D1RegistrationPointMaintenance_Gen extends EntityPageMaintenance<D1RegistrationPoint> {
    /**
     * Interface constants are implicitly public, static and final, so each field object here is
     * created once, when STRUCTURE is first initialised, and shared by all users. Fields declared
     * directly in STRUCTURE describe the root row; the nested interfaces describe the lists and
     * the header.
     */
    public interface STRUCTURE {

        /**
         * Each constant only wraps the string passed to its constructor, so renaming a constant
         * leaves the field name unchanged, while editing the string changes the field it names.
         */
        StringRowField ADDRESS1 = new StringRowField("ADDRESS1");

        StringRowField ADDRESS1_UPR = new StringRowField("ADDRESS1_UPR");

        StringRowField ADDRESS2 = new StringRowField("ADDRESS2");

        StringRowField ADDRESS3 = new StringRowField("ADDRESS3");

        StringRowField ADDRESS4 = new StringRowField("ADDRESS4");

        StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

        StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

        /**
         * The root's only XmlTypeRowField; every other root field except HOUSE_TYPE, IN_CITY_LIMIT
         * and VERSION is a StringRowField.
         */
        XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        StringRowField CITY = new StringRowField("CITY");

        StringRowField CITY_UPR = new StringRowField("CITY_UPR");

        StringRowField COUNTRY = new StringRowField("COUNTRY");

        StringRowField COUNTY = new StringRowField("COUNTY");

        /**
         * The same name string is repeated in HEADER and in all seven list interfaces, each time
         * as a separate constant object.
         */
        StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

        StringRowField GEO_CODE = new StringRowField("GEO_CODE");

        /**
         * Built with the raw LookupRowField constructor, so assigning it to the parameterised type
         * is an unchecked conversion; both type arguments are HouseTypeLookup.
         */
        LookupRowField<HouseTypeLookup, HouseTypeLookup> HOUSE_TYPE = new LookupRowField("HOUSE_TYPE");

        /**
         * The root's only boolean field.
         */
        BooleanRowField IN_CITY_LIMIT = new BooleanRowField("IN_CITY_LIMIT");

        StringRowField MKT_JURIS = new StringRowField("MKT_JURIS");

        StringRowField MKT_ORG = new StringRowField("MKT_ORG");

        StringRowField MKT_REG_NBR = new StringRowField("MKT_REG_NBR");

        StringRowField MKT_SVC_TYPE = new StringRowField("MKT_SVC_TYPE");

        /**
         * NUM1 and NUM2 are declared as StringRowField, so their values are handled as text, not
         * as numbers.
         */
        StringRowField NUM1 = new StringRowField("NUM1");

        StringRowField NUM2 = new StringRowField("NUM2");

        StringRowField POSTAL = new StringRowField("POSTAL");

        StringRowField STATE = new StringRowField("STATE");

        /**
         * The root's one numeric field, held as a BigIntegerRowField; each list declares its own
         * VERSION constant with the same name string.
         */
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Row fields of the IDENTIFIERS list. The string inside name equals the literal every
         * dispatch method tests, so changing one without the other would send this list to
         * invalidList.
         */
        static interface list_IDENTIFIERS {
            public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            StringRowField D1_MKT_RP_ID_TYPE_FLG = new StringRowField("D1_MKT_RP_ID_TYPE_FLG");

            StringRowField ID_VALUE = new StringRowField("ID_VALUE");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Shares its characteristic value fields with list_MKT_RP_CHAR; the difference is that
         * this list has the numeric SEQ_NUM where that list has the date EFFDT.
         */
        static interface list_MKT_RP_ATTR {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_ATTR");

            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * EFFDT is the only DateRowField among the three lists that carry characteristic value
         * fields; the log list has a DateTimeRowField instead.
         */
        static interface list_MKT_RP_CHAR {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_CHAR");

            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            DateRowField EFFDT = new DateRowField("EFFDT");

            StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Carries the same characteristic value fields as the two lists above, plus status codes,
         * message category and number, DESCRLONG, LOG_DTTM, USER_ID and SEQNO. Its rows are the
         * parent entities of MKT_RP_LOG_PARM rows, as the casts in that list's wrappers show.
         */
        static interface list_MKT_RP_LOG {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_LOG");

            StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

            StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

            StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            StringRowField DESCRLONG = new StringRowField("DESCRLONG");

            DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

            /**
             * The two type arguments are different classes with the same simple name, one imported
             * from the base lookup package and one written out from the d1 lookup package. The raw
             * constructor lets this compile as an unchecked conversion.
             */
            LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField("LOG_ENTRY_TYPE_FLG");

            BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

            BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

            BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            StringRowField USER_ID = new StringRowField("USER_ID");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Unlike the other six lists, its wrappers cast the parent entity to
         * D1RegistrationPointLog rather than to the root. Its SEQNO uses the same name string as
         * SEQNO in list_MKT_RP_LOG.
         */
        static interface list_MKT_RP_LOG_PARM {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_LOG_PARM");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField("MSG_PARM_TYP_FLG");

            StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

            BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

            BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Each row has a lookup-typed MKT_REL_TYPE_FLG, a D1_SPR_CD code and two DateRowField
         * values. No method in this class reads any of them.
         */
        static interface list_MKT_RP_REL {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_REL");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

            DateRowField END_DT = new DateRowField("END_DT");

            LookupRowField<MarketRelationshipTypeLookup, MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new LookupRowField("MKT_REL_TYPE_FLG");

            DateRowField START_DT = new DateRowField("START_DT");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Holds MAINT_OBJ_CD, five PK_VALUE string fields and a numeric SEQNO. Like every list
         * interface it has only field constants and no methods.
         */
        static interface list_MKT_RP_REL_OBJ {
            public static final ServiceListConstant name = new ServiceListConstant("MKT_RP_REL_OBJ");

            StringRowField D1_MKT_RP_ID = new StringRowField("D1_MKT_RP_ID");

            StringRowField D1_MKT_RP_REL_OBJ_TYPE_FLG = new StringRowField("D1_MKT_RP_REL_OBJ_TYPE_FLG");

            StringRowField MAINT_OBJ_CD = new StringRowField("MAINT_OBJ_CD");

            StringRowField PK_VALUE1 = new StringRowField("PK_VALUE1");

            StringRowField PK_VALUE2 = new StringRowField("PK_VALUE2");

            StringRowField PK_VALUE3 = new StringRowField("PK_VALUE3");

            StringRowField PK_VALUE4 = new StringRowField("PK_VALUE4");

            StringRowField PK_VALUE5 = new StringRowField("PK_VALUE5");

            BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

        /**
         * Its one field is a StringHeaderField rather than a row field, although its name string
         * matches the root's D1_MKT_RP_ID.
         */
        static interface HEADER {
            StringHeaderField D1_MKT_RP_ID = new StringHeaderField("D1_MKT_RP_ID");
        }
    }

    /**
     * Declares no members, so it supplies no default values.
     */
    public interface DEFAULTS {
    }

    /**
     * Casts the untyped entity and forwards it to the protected overload. The cast also makes
     * overload resolution pick that overload: with a plain BusinessEntity argument only this
     * method would match, and the call would recurse. A null entity passes the cast unchanged; an
     * entity of any other class throws ClassCastException.
     */
    @Override
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (D1RegistrationPoint) sourceEntity);
    }

    /**
     * Two casts happen before the hook runs, the DTO to D1RegistrationPoint_DTO and the entity to
     * D1RegistrationPoint, so a mismatch in either throws ClassCastException and the typed hook is
     * never reached.
     */
    @Override
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (D1RegistrationPoint_DTO) newDTO, (D1RegistrationPoint) originalEntity);
    }

    /**
     * Same pattern as afterReadRoot: one cast, then the typed overload below, which does nothing
     * unless a subclass overrides it.
     */
    @Override
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (D1RegistrationPoint) targetEntity);
    }

    /**
     * This callback has no entity parameter, so only the DTO is cast.
     */
    @Override
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (D1RegistrationPoint_DTO) newDTO);
    }

    /**
     * Receives the new entity rather than a DTO, in contrast to beforeAddRoot, and casts it to
     * D1RegistrationPoint.
     */
    @Override
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (D1RegistrationPoint) newEntity);
    }

    /**
     * Casts the root entity and hands it to the typed aboutToDeleteRoot; since that default is
     * empty, this class adds no work before a root delete.
     */
    @Override
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (D1RegistrationPoint) targetEntity);
    }

    /**
     * newId is declared as EntityId<? super D1RegistrationPoint>, which matches only this method;
     * casting it to D1RegistrationPoint_Id is what binds the call to the typed overload instead of
     * back to this one. An id of another class throws ClassCastException here.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final D1RegistrationPoint copyEntityRoot(D1RegistrationPoint original,
            Map<String, Object> newIdFields, EntityId<? super D1RegistrationPoint> newId, DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (D1RegistrationPoint_Id) newId, childDefinition);
    }

    /**
     * Empty in this class; an override receives the element together with the entity already cast,
     * and anything it writes to targetElement is all this hook adds.
     */
    protected void afterReadRoot(DataElement targetElement, D1RegistrationPoint sourceD1RegistrationPoint) {
    }

    /**
     * Empty by default; an override sees the incoming DTO and the originalD1RegistrationPoint
     * entity together, both already cast.
     */
    protected void beforeChangeRoot(DataElement sourceElement, D1RegistrationPoint_DTO newDTO,
            D1RegistrationPoint originalD1RegistrationPoint) {
    }

    /**
     * Empty by default; an override receives the element and the target entity, with no DTO.
     */
    protected void afterChangeRoot(DataElement sourceElement, D1RegistrationPoint targetD1RegistrationPoint) {
    }

    /**
     * Empty by default; the DTO and the element are the only objects an override gets here.
     */
    protected void beforeAddRoot(DataElement sourceElement, D1RegistrationPoint_DTO newDTO) {
    }

    protected void afterAddRoot(DataElement sourceElement, D1RegistrationPoint newD1RegistrationPoint) {
    }

    /**
     * Empty by default, so a root delete goes ahead with no extra work from this class.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, D1RegistrationPoint targetD1RegistrationPoint) {
    }

    /**
     * Copies through the base class's privateCopyEntity and casts the result back to
     * D1RegistrationPoint. Whatever an override returns is exactly what the final copyEntityRoot
     * above passes on to the base class.
     */
    protected D1RegistrationPoint copyEntityRoot(D1RegistrationPoint originalD1RegistrationPoint,
            Map<String, Object> newIdFields, D1RegistrationPoint_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPoint) privateCopyEntity(originalD1RegistrationPoint, newIdFields, newId,
                childDefinition);
    }

    /**
     * Routes the callback by comparing listName with the seven list names in a fixed order,
     * returning after the first match. For example, "MKT_RP_CHAR" fails the IDENTIFIERS and
     * MKT_RP_ATTR tests, matches the third, and reaches afterPopulateElement_MKT_RP_CHAR, which
     * casts the entity to D1RegistrationPointCharacteristic. Every list callback below uses the
     * same seven tests in the same order.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        // The literal is the receiver of equals, so a null listName makes every test false instead
        // of throwing, and the null then reaches invalidList.
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
            // Each branch returns, so a match never falls through to the invalidList call at the
            // end.
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            afterPopulateElement_MKT_RP_ATTR(targetElement, sourceEntity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            afterPopulateElement_MKT_RP_CHAR(targetElement, sourceEntity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            afterPopulateElement_MKT_RP_LOG(targetElement, sourceEntity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            afterPopulateElement_MKT_RP_LOG_PARM(targetElement, sourceEntity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            afterPopulateElement_MKT_RP_REL(targetElement, sourceEntity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            afterPopulateElement_MKT_RP_REL_OBJ(targetElement, sourceEntity);
            return;
        }
        // Reached for any name outside the seven, including a different letter case, since equals
        // is case-sensitive: "mkt_rp_char" fails every test.
        invalidList(listName);
    }

    /**
     * Forwards the element, DTO and original entity; each list wrapper then casts the DTO and the
     * entity to that list's own _DTO and entity classes. For "MKT_RP_LOG_PARM" the first four
     * tests fail and the fifth matches: although "MKT_RP_LOG" is a prefix of that name, equals
     * compares whole strings, so the fourth test does not catch it.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("IDENTIFIERS".equals(listName)) {
            beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            beforeChangeElement_MKT_RP_ATTR(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            beforeChangeElement_MKT_RP_CHAR(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            beforeChangeElement_MKT_RP_LOG(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            beforeChangeElement_MKT_RP_LOG_PARM(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            beforeChangeElement_MKT_RP_REL(element, sourceDto, originalEntity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            beforeChangeElement_MKT_RP_REL_OBJ(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * An add brings only a DTO, so each list wrapper casts just that DTO before calling the typed
     * hook.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("IDENTIFIERS".equals(listName)) {
            beforeAddElement_IDENTIFIERS(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            beforeAddElement_MKT_RP_ATTR(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            beforeAddElement_MKT_RP_CHAR(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            beforeAddElement_MKT_RP_LOG(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            beforeAddElement_MKT_RP_LOG_PARM(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            beforeAddElement_MKT_RP_REL(sourceElement, newDto);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            beforeAddElement_MKT_RP_REL_OBJ(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    /**
     * Forwards the changed element and its entity; it differs from afterAddElement below only in
     * which typed hook each list wrapper calls.
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName,
            BusinessEntity entity) {
        if ("IDENTIFIERS".equals(listName)) {
            afterChangeElement_IDENTIFIERS(element, entity);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            afterChangeElement_MKT_RP_ATTR(element, entity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            afterChangeElement_MKT_RP_CHAR(element, entity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            afterChangeElement_MKT_RP_LOG(element, entity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            afterChangeElement_MKT_RP_LOG_PARM(element, entity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            afterChangeElement_MKT_RP_REL(element, entity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            afterChangeElement_MKT_RP_REL_OBJ(element, entity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Passes the new entity for the list row; the list wrapper casts it to that list's entity
     * class, so a row of the wrong class throws ClassCastException.
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("IDENTIFIERS".equals(listName)) {
            afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            afterAddElement_MKT_RP_ATTR(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            afterAddElement_MKT_RP_CHAR(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            afterAddElement_MKT_RP_LOG(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            afterAddElement_MKT_RP_LOG_PARM(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            afterAddElement_MKT_RP_REL(sourceElement, targetEntity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            afterAddElement_MKT_RP_REL_OBJ(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Delete callbacks carry a raw EntityId instead of an entity, so each list wrapper casts it to
     * that list's _Id class. A name that matches no list reaches invalidList without any id cast.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("IDENTIFIERS".equals(listName)) {
            aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            aboutToDeleteElement_MKT_RP_ATTR(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            aboutToDeleteElement_MKT_RP_CHAR(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            aboutToDeleteElement_MKT_RP_LOG(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            aboutToDeleteElement_MKT_RP_LOG_PARM(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            aboutToDeleteElement_MKT_RP_REL(sourceElement, targetId);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            aboutToDeleteElement_MKT_RP_REL_OBJ(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * Passes the populated ItemList together with the source entity list and that list's parent.
     * The wrappers cast the SimpleEntityList to the list's collection class and the parent to the
     * root, except for MKT_RP_LOG_PARM, whose parent is cast to D1RegistrationPointLog.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("IDENTIFIERS".equals(listName)) {
            afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            afterPopulateList_MKT_RP_ATTR(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            afterPopulateList_MKT_RP_CHAR(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            afterPopulateList_MKT_RP_LOG(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            afterPopulateList_MKT_RP_LOG_PARM(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            afterPopulateList_MKT_RP_REL(targetList, sourceList, sourceListParent);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            afterPopulateList_MKT_RP_REL_OBJ(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Gives each list's typed hook the BindableQuery and the parent entity. All typed defaults are
     * empty, so this class adds nothing to any list's query unless a subclass overrides that
     * list's hook.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("IDENTIFIERS".equals(listName)) {
            bindListQuery_IDENTIFIERS(query, parentEntity);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            bindListQuery_MKT_RP_ATTR(query, parentEntity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            bindListQuery_MKT_RP_CHAR(query, parentEntity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            bindListQuery_MKT_RP_LOG(query, parentEntity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            bindListQuery_MKT_RP_LOG_PARM(query, parentEntity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            bindListQuery_MKT_RP_REL(query, parentEntity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            bindListQuery_MKT_RP_REL_OBJ(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Routes a list copy between two owners; each typed default calls privateCopyList, so without
     * overrides every matched list is copied the same way by the base class.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("IDENTIFIERS".equals(listName)) {
            copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            copyList_MKT_RP_ATTR(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            copyList_MKT_RP_CHAR(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            copyList_MKT_RP_LOG(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            copyList_MKT_RP_LOG_PARM(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            copyList_MKT_RP_REL(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            copyList_MKT_RP_REL_OBJ(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * Generic in E so one method serves all seven row entity types. Each private wrapper casts its
     * typed result back to E; that cast to a type parameter is unchecked and erased at run time,
     * which is why the warning is suppressed.
     */
    @Override
    @SuppressWarnings({"unchecked"})
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("IDENTIFIERS".equals(listName)) {
            return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            return copyEntity_MKT_RP_ATTR(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            return copyEntity_MKT_RP_CHAR(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_LOG".equals(listName)) {
            return copyEntity_MKT_RP_LOG(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            return copyEntity_MKT_RP_LOG_PARM(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_REL".equals(listName)) {
            return copyEntity_MKT_RP_REL(original, newIdFields, newId, childDefinition);
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            return copyEntity_MKT_RP_REL_OBJ(original, newIdFields, newId, childDefinition);
        }
        // Reached only when no list matched; if invalidList returns normally, the caller receives
        // null rather than a copy.
        invalidList(listName);
        return null;
    }

    /**
     * Forwards the saved ItemList, the entity list and the parent; the list wrapper casts the
     * entity list to its collection class and the parent to the root, or to the log for
     * MKT_RP_LOG_PARM.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("IDENTIFIERS".equals(listName)) {
            afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_ATTR".equals(listName)) {
            afterSaveList_MKT_RP_ATTR(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_CHAR".equals(listName)) {
            afterSaveList_MKT_RP_CHAR(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_LOG".equals(listName)) {
            afterSaveList_MKT_RP_LOG(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_LOG_PARM".equals(listName)) {
            afterSaveList_MKT_RP_LOG_PARM(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_REL".equals(listName)) {
            afterSaveList_MKT_RP_REL(sourceList, entityList, parentEntity);
            return;
        }
        if ("MKT_RP_REL_OBJ".equals(listName)) {
            afterSaveList_MKT_RP_REL_OBJ(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Takes the list name from the ItemList itself and passes it to invalidList without testing
     * it, so this callback accepts no list name, not even the seven the other callbacks handle.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Like createList: every name goes straight to invalidList, and none of the other arguments
     * are used.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Private, so only the dispatcher calls it; it casts the SimpleEntityList to
     * D1RegistrationPointIdentifiers and the parent to D1RegistrationPoint before the protected
     * hook.
     */
    private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_IDENTIFIERS(targetList, (D1RegistrationPointIdentifiers) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    /**
     * Empty by default; an override receives the filled target list with its typed source
     * collection and parent.
     */
    protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
            D1RegistrationPointIdentifiers sourceList, D1RegistrationPoint sourceParent) {
    }

    /**
     * Casts both owners to the root type, so the original and the new owner must both be
     * registration points.
     */
    private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_IDENTIFIERS((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Delegates the whole list copy to privateCopyList with the parent id fields and list
     * definition. An override replaces that copy entirely unless it calls the inherited method.
     */
    protected void copyList_IDENTIFIERS(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * The private element wrappers for this list all work alike: they cast the untyped arguments
     * to the identifier classes and call the protected overload of the same name.
     */
    private void afterPopulateElement_IDENTIFIERS(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_IDENTIFIERS(targetElement, (D1RegistrationPointIdentifier) sourceEntity);
    }

    private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_IDENTIFIERS(sourceElement, (D1RegistrationPointIdentifier_DTO) changedDto,
                (D1RegistrationPointIdentifier) originalEntity);
    }

    private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_IDENTIFIERS(sourceElement, (D1RegistrationPointIdentifier_DTO) newDto);
    }

    private void afterChangeElement_IDENTIFIERS(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_IDENTIFIERS(sourceElement, (D1RegistrationPointIdentifier) targetEntity);
    }

    private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_IDENTIFIERS(sourceElement, (D1RegistrationPointIdentifier) targetEntity);
    }

    /**
     * The id cast to D1RegistrationPointIdentifier_Id selects the typed overload; its
     * D1RegistrationPointIdentifier result is then cast to E unchecked.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_IDENTIFIERS((D1RegistrationPointIdentifier) original, newIdFields,
                (D1RegistrationPointIdentifier_Id) newId, childDefinition);
    }

    /**
     * Empty by default; an override gets the element with the identifier entity already cast.
     */
    protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
            D1RegistrationPointIdentifier onHandD1RegistrationPointIdentifier) {
    }

    /**
     * Empty by default; an override sees the changed identifier DTO next to the original
     * identifier entity.
     */
    protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
            D1RegistrationPointIdentifier_DTO modifiedD1RegistrationPointIdentifierDTO,
            D1RegistrationPointIdentifier originalD1RegistrationPointIdentifier) {
    }

    protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
            D1RegistrationPointIdentifier_DTO newDTO) {
    }

    protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
            D1RegistrationPointIdentifier targetD1RegistrationPointIdentifier) {
    }

    protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
            D1RegistrationPointIdentifier targetD1RegistrationPointIdentifier) {
    }

    /**
     * Copies through privateCopyEntity and casts the result to the identifier class; whatever an
     * override returns is what copyEntity hands back for IDENTIFIERS.
     */
    protected D1RegistrationPointIdentifier copyEntity_IDENTIFIERS(
            D1RegistrationPointIdentifier originalD1RegistrationPointIdentifier,
            Map<String, Object> newIdFields, D1RegistrationPointIdentifier_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointIdentifier) privateCopyEntity(originalD1RegistrationPointIdentifier,
                newIdFields, newId, childDefinition);
    }

    /**
     * The id is cast to D1RegistrationPointIdentifier_Id; an id of another class throws
     * ClassCastException before the hook runs.
     */
    private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_IDENTIFIERS(sourceElement, (D1RegistrationPointIdentifier_Id) targetId);
    }

    protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
            D1RegistrationPointIdentifier_Id targetId) {
    }

    private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_IDENTIFIERS(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default, so this class binds nothing for IDENTIFIERS.
     */
    protected void bindListQuery_IDENTIFIERS(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts the saved entity list to D1RegistrationPointIdentifiers and the parent to the root
     * before the typed hook.
     */
    private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_IDENTIFIERS(sourceList, (D1RegistrationPointIdentifiers) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default; an override sees both the element list that was saved and the entity
     * collection behind it.
     */
    protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
            D1RegistrationPointIdentifiers entityList, D1RegistrationPoint parentEntity) {
    }

    /**
     * Casts the source list to D1RegistrationPointAttributes, the collection class of MKT_RP_ATTR,
     * and the parent to the root.
     */
    private void afterPopulateList_MKT_RP_ATTR(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_ATTR(targetList, (D1RegistrationPointAttributes) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    protected void afterPopulateList_MKT_RP_ATTR(ItemList<DataElement> targetList,
            D1RegistrationPointAttributes sourceList, D1RegistrationPoint sourceParent) {
    }

    private void copyList_MKT_RP_ATTR(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_ATTR((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Same default as the other copy hooks: privateCopyList copies the attribute list to newOwner
     * using the given parent id fields.
     */
    protected void copyList_MKT_RP_ATTR(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Attribute element callbacks cast to D1RegistrationPointAttribute and its _DTO, so every
     * handler here assumes rows of that class.
     */
    private void afterPopulateElement_MKT_RP_ATTR(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_ATTR(targetElement, (D1RegistrationPointAttribute) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_ATTR(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_ATTR(sourceElement, (D1RegistrationPointAttribute_DTO) changedDto,
                (D1RegistrationPointAttribute) originalEntity);
    }

    private void beforeAddElement_MKT_RP_ATTR(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MKT_RP_ATTR(sourceElement, (D1RegistrationPointAttribute_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_ATTR(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_ATTR(sourceElement, (D1RegistrationPointAttribute) targetEntity);
    }

    private void afterAddElement_MKT_RP_ATTR(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_ATTR(sourceElement, (D1RegistrationPointAttribute) targetEntity);
    }

    /**
     * Casting newId to D1RegistrationPointAttribute_Id is what binds the call to the typed
     * overload; the result comes back cast to E.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_ATTR(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_ATTR((D1RegistrationPointAttribute) original, newIdFields,
                (D1RegistrationPointAttribute_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_ATTR(DataElement targetDataElement,
            D1RegistrationPointAttribute onHandD1RegistrationPointAttribute) {
    }

    /**
     * Empty by default; receives the modified attribute DTO with the original attribute entity.
     */
    protected void beforeChangeElement_MKT_RP_ATTR(DataElement sourceDataElement,
            D1RegistrationPointAttribute_DTO modifiedD1RegistrationPointAttributeDTO,
            D1RegistrationPointAttribute originalD1RegistrationPointAttribute) {
    }

    protected void beforeAddElement_MKT_RP_ATTR(DataElement sourceDataElement,
            D1RegistrationPointAttribute_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_ATTR(DataElement sourceDataElement,
            D1RegistrationPointAttribute targetD1RegistrationPointAttribute) {
    }

    protected void afterAddElement_MKT_RP_ATTR(DataElement sourceDataElement,
            D1RegistrationPointAttribute targetD1RegistrationPointAttribute) {
    }

    /**
     * Default copy of one attribute row through privateCopyEntity; an override can change how a
     * single row is copied without touching copyList_MKT_RP_ATTR.
     */
    protected D1RegistrationPointAttribute copyEntity_MKT_RP_ATTR(
            D1RegistrationPointAttribute originalD1RegistrationPointAttribute,
            Map<String, Object> newIdFields, D1RegistrationPointAttribute_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointAttribute) privateCopyEntity(originalD1RegistrationPointAttribute,
                newIdFields, newId, childDefinition);
    }

    /**
     * Narrows the raw id to D1RegistrationPointAttribute_Id for the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_ATTR(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_ATTR(sourceElement, (D1RegistrationPointAttribute_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_ATTR(DataElement sourceElement,
            D1RegistrationPointAttribute_Id targetId) {
    }

    private void bindListQuery_MKT_RP_ATTR(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_ATTR(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default, so the attribute list query gets no extra bindings from this class.
     */
    protected void bindListQuery_MKT_RP_ATTR(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts to D1RegistrationPointAttributes and D1RegistrationPoint; a mismatch in either throws
     * ClassCastException before the hook.
     */
    private void afterSaveList_MKT_RP_ATTR(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_ATTR(sourceList, (D1RegistrationPointAttributes) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    protected void afterSaveList_MKT_RP_ATTR(ItemList<DataElement> sourceList,
            D1RegistrationPointAttributes entityList, D1RegistrationPoint parentEntity) {
    }

    /**
     * Casts the source list to D1RegistrationPointCharacteristics and the parent to the root
     * before the typed hook.
     */
    private void afterPopulateList_MKT_RP_CHAR(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_CHAR(targetList, (D1RegistrationPointCharacteristics) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    protected void afterPopulateList_MKT_RP_CHAR(ItemList<DataElement> targetList,
            D1RegistrationPointCharacteristics sourceList, D1RegistrationPoint sourceParent) {
    }

    private void copyList_MKT_RP_CHAR(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_CHAR((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Defaults to privateCopyList, so characteristic rows are copied exactly as the other lists'
     * rows are unless overridden here.
     */
    protected void copyList_MKT_RP_CHAR(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Characteristic wrappers cast to D1RegistrationPointCharacteristic and its _DTO; a null
     * entity passes the cast and reaches the hook as null.
     */
    private void afterPopulateElement_MKT_RP_CHAR(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_CHAR(targetElement, (D1RegistrationPointCharacteristic) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_CHAR(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_CHAR(sourceElement, (D1RegistrationPointCharacteristic_DTO) changedDto,
                (D1RegistrationPointCharacteristic) originalEntity);
    }

    private void beforeAddElement_MKT_RP_CHAR(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MKT_RP_CHAR(sourceElement, (D1RegistrationPointCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_CHAR(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_CHAR(sourceElement, (D1RegistrationPointCharacteristic) targetEntity);
    }

    private void afterAddElement_MKT_RP_CHAR(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_CHAR(sourceElement, (D1RegistrationPointCharacteristic) targetEntity);
    }

    /**
     * The id cast to D1RegistrationPointCharacteristic_Id selects the typed copy hook; the
     * returned characteristic is cast to E unchecked.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_CHAR(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_CHAR((D1RegistrationPointCharacteristic) original, newIdFields,
                (D1RegistrationPointCharacteristic_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_CHAR(DataElement targetDataElement,
            D1RegistrationPointCharacteristic onHandD1RegistrationPointCharacteristic) {
    }

    /**
     * Empty by default; an override sees the modified characteristic DTO beside the original
     * characteristic.
     */
    protected void beforeChangeElement_MKT_RP_CHAR(DataElement sourceDataElement,
            D1RegistrationPointCharacteristic_DTO modifiedD1RegistrationPointCharacteristicDTO,
            D1RegistrationPointCharacteristic originalD1RegistrationPointCharacteristic) {
    }

    protected void beforeAddElement_MKT_RP_CHAR(DataElement sourceDataElement,
            D1RegistrationPointCharacteristic_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_CHAR(DataElement sourceDataElement,
            D1RegistrationPointCharacteristic targetD1RegistrationPointCharacteristic) {
    }

    protected void afterAddElement_MKT_RP_CHAR(DataElement sourceDataElement,
            D1RegistrationPointCharacteristic targetD1RegistrationPointCharacteristic) {
    }

    /**
     * Copies one characteristic row through privateCopyEntity and casts it back; this is the
     * per-row counterpart of copyList_MKT_RP_CHAR.
     */
    protected D1RegistrationPointCharacteristic copyEntity_MKT_RP_CHAR(
            D1RegistrationPointCharacteristic originalD1RegistrationPointCharacteristic,
            Map<String, Object> newIdFields, D1RegistrationPointCharacteristic_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointCharacteristic) privateCopyEntity(
                originalD1RegistrationPointCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the raw id to D1RegistrationPointCharacteristic_Id before the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_CHAR(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_CHAR(sourceElement, (D1RegistrationPointCharacteristic_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_CHAR(DataElement sourceElement,
            D1RegistrationPointCharacteristic_Id targetId) {
    }

    private void bindListQuery_MKT_RP_CHAR(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_CHAR(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default; nothing is bound to the characteristic list query here.
     */
    protected void bindListQuery_MKT_RP_CHAR(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts the saved list to D1RegistrationPointCharacteristics and the parent to the root.
     */
    private void afterSaveList_MKT_RP_CHAR(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_CHAR(sourceList, (D1RegistrationPointCharacteristics) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    protected void afterSaveList_MKT_RP_CHAR(ItemList<DataElement> sourceList,
            D1RegistrationPointCharacteristics entityList, D1RegistrationPoint parentEntity) {
    }

    /**
     * Casts the source list to D1RegistrationPointLogs; the parent is still the root, while the
     * log rows are themselves parents of MKT_RP_LOG_PARM.
     */
    private void afterPopulateList_MKT_RP_LOG(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_LOG(targetList, (D1RegistrationPointLogs) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    protected void afterPopulateList_MKT_RP_LOG(ItemList<DataElement> targetList,
            D1RegistrationPointLogs sourceList, D1RegistrationPoint sourceParent) {
    }

    private void copyList_MKT_RP_LOG(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_LOG((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Defaults to privateCopyList for the log list; MKT_RP_LOG_PARM is dispatched as its own list
     * with its own copy hook.
     */
    protected void copyList_MKT_RP_LOG(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Log wrappers cast to D1RegistrationPointLog and D1RegistrationPointLog_DTO before the typed
     * hooks.
     */
    private void afterPopulateElement_MKT_RP_LOG(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_LOG(targetElement, (D1RegistrationPointLog) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_LOG(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_LOG(sourceElement, (D1RegistrationPointLog_DTO) changedDto,
                (D1RegistrationPointLog) originalEntity);
    }

    private void beforeAddElement_MKT_RP_LOG(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MKT_RP_LOG(sourceElement, (D1RegistrationPointLog_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_LOG(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_LOG(sourceElement, (D1RegistrationPointLog) targetEntity);
    }

    private void afterAddElement_MKT_RP_LOG(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_LOG(sourceElement, (D1RegistrationPointLog) targetEntity);
    }

    /**
     * Casts newId to D1RegistrationPointLog_Id to reach the typed copy hook, then casts its result
     * to E.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_LOG(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_LOG((D1RegistrationPointLog) original, newIdFields,
                (D1RegistrationPointLog_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_LOG(DataElement targetDataElement,
            D1RegistrationPointLog onHandD1RegistrationPointLog) {
    }

    /**
     * Empty by default; an override receives the modified log DTO and the original log entity.
     */
    protected void beforeChangeElement_MKT_RP_LOG(DataElement sourceDataElement,
            D1RegistrationPointLog_DTO modifiedD1RegistrationPointLogDTO,
            D1RegistrationPointLog originalD1RegistrationPointLog) {
    }

    protected void beforeAddElement_MKT_RP_LOG(DataElement sourceDataElement,
            D1RegistrationPointLog_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_LOG(DataElement sourceDataElement,
            D1RegistrationPointLog targetD1RegistrationPointLog) {
    }

    protected void afterAddElement_MKT_RP_LOG(DataElement sourceDataElement,
            D1RegistrationPointLog targetD1RegistrationPointLog) {
    }

    /**
     * Copies one log row through privateCopyEntity; the D1RegistrationPointLog returned here is
     * the type that MKT_RP_LOG_PARM wrappers expect as a parent.
     */
    protected D1RegistrationPointLog copyEntity_MKT_RP_LOG(
            D1RegistrationPointLog originalD1RegistrationPointLog, Map<String, Object> newIdFields,
            D1RegistrationPointLog_Id newId, DataElementDefinition childDefinition) {
        return (D1RegistrationPointLog) privateCopyEntity(originalD1RegistrationPointLog, newIdFields,
                newId, childDefinition);
    }

    /**
     * Casts the raw id to D1RegistrationPointLog_Id before the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_LOG(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_LOG(sourceElement, (D1RegistrationPointLog_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_LOG(DataElement sourceElement,
            D1RegistrationPointLog_Id targetId) {
    }

    private void bindListQuery_MKT_RP_LOG(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_LOG(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default; the log list query gets no bindings from this class.
     */
    protected void bindListQuery_MKT_RP_LOG(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts the saved list to D1RegistrationPointLogs and its parent to the root.
     */
    private void afterSaveList_MKT_RP_LOG(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_LOG(sourceList, (D1RegistrationPointLogs) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    protected void afterSaveList_MKT_RP_LOG(ItemList<DataElement> sourceList,
            D1RegistrationPointLogs entityList, D1RegistrationPoint parentEntity) {
    }

    /**
     * The parent is cast to D1RegistrationPointLog, not to the root, so this list is only handled
     * beneath a log row; a root parent here throws ClassCastException.
     */
    private void afterPopulateList_MKT_RP_LOG_PARM(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_LOG_PARM(targetList, (D1RegistrationPointLogParameters) sourceList,
                (D1RegistrationPointLog) sourceListParent);
    }

    /**
     * Empty by default; sourceParent is the owning log row.
     */
    protected void afterPopulateList_MKT_RP_LOG_PARM(ItemList<DataElement> targetList,
            D1RegistrationPointLogParameters sourceList, D1RegistrationPointLog sourceParent) {
    }

    /**
     * Both owners are cast to D1RegistrationPointLog, so parameters are copied from one log row to
     * another, not between registration points.
     */
    private void copyList_MKT_RP_LOG_PARM(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_LOG_PARM((D1RegistrationPointLog) originalOwner, (D1RegistrationPointLog) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Defaults to privateCopyList, with parentIdFields belonging to the log owner rather than the
     * root.
     */
    protected void copyList_MKT_RP_LOG_PARM(D1RegistrationPointLog originalOwner,
            D1RegistrationPointLog newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Parameter wrappers cast to D1RegistrationPointLogParameter and its _DTO before the typed
     * hooks.
     */
    private void afterPopulateElement_MKT_RP_LOG_PARM(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_LOG_PARM(targetElement, (D1RegistrationPointLogParameter) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_LOG_PARM(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_LOG_PARM(sourceElement, (D1RegistrationPointLogParameter_DTO) changedDto,
                (D1RegistrationPointLogParameter) originalEntity);
    }

    private void beforeAddElement_MKT_RP_LOG_PARM(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MKT_RP_LOG_PARM(sourceElement, (D1RegistrationPointLogParameter_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_LOG_PARM(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_LOG_PARM(sourceElement, (D1RegistrationPointLogParameter) targetEntity);
    }

    private void afterAddElement_MKT_RP_LOG_PARM(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_LOG_PARM(sourceElement, (D1RegistrationPointLogParameter) targetEntity);
    }

    /**
     * Casting newId to D1RegistrationPointLogParameter_Id picks the typed copy hook; the result is
     * cast to E unchecked.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_LOG_PARM(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_LOG_PARM((D1RegistrationPointLogParameter) original, newIdFields,
                (D1RegistrationPointLogParameter_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_LOG_PARM(DataElement targetDataElement,
            D1RegistrationPointLogParameter onHandD1RegistrationPointLogParameter) {
    }

    /**
     * Empty by default; receives the modified parameter DTO with the original parameter entity.
     */
    protected void beforeChangeElement_MKT_RP_LOG_PARM(DataElement sourceDataElement,
            D1RegistrationPointLogParameter_DTO modifiedD1RegistrationPointLogParameterDTO,
            D1RegistrationPointLogParameter originalD1RegistrationPointLogParameter) {
    }

    protected void beforeAddElement_MKT_RP_LOG_PARM(DataElement sourceDataElement,
            D1RegistrationPointLogParameter_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_LOG_PARM(DataElement sourceDataElement,
            D1RegistrationPointLogParameter targetD1RegistrationPointLogParameter) {
    }

    protected void afterAddElement_MKT_RP_LOG_PARM(DataElement sourceDataElement,
            D1RegistrationPointLogParameter targetD1RegistrationPointLogParameter) {
    }

    /**
     * Copies one parameter row through privateCopyEntity and casts it back to
     * D1RegistrationPointLogParameter.
     */
    protected D1RegistrationPointLogParameter copyEntity_MKT_RP_LOG_PARM(
            D1RegistrationPointLogParameter originalD1RegistrationPointLogParameter,
            Map<String, Object> newIdFields, D1RegistrationPointLogParameter_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointLogParameter) privateCopyEntity(originalD1RegistrationPointLogParameter,
                newIdFields, newId, childDefinition);
    }

    /**
     * Casts the raw id to D1RegistrationPointLogParameter_Id before the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_LOG_PARM(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_LOG_PARM(sourceElement, (D1RegistrationPointLogParameter_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_LOG_PARM(DataElement sourceElement,
            D1RegistrationPointLogParameter_Id targetId) {
    }

    /**
     * Casts the parent to D1RegistrationPointLog, so the typed hook binds against the owning log,
     * not the root.
     */
    private void bindListQuery_MKT_RP_LOG_PARM(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_LOG_PARM(query, (D1RegistrationPointLog) parentEntity);
    }

    /**
     * Empty by default; no bindings are added for the parameter list query.
     */
    protected void bindListQuery_MKT_RP_LOG_PARM(BindableQuery query, D1RegistrationPointLog parent) {
    }

    /**
     * Casts the saved list to D1RegistrationPointLogParameters and the parent to
     * D1RegistrationPointLog, matching the other hooks of this list.
     */
    private void afterSaveList_MKT_RP_LOG_PARM(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_LOG_PARM(sourceList, (D1RegistrationPointLogParameters) entityList,
                (D1RegistrationPointLog) parentEntity);
    }

    protected void afterSaveList_MKT_RP_LOG_PARM(ItemList<DataElement> sourceList,
            D1RegistrationPointLogParameters entityList, D1RegistrationPointLog parentEntity) {
    }

    /**
     * Casts the source list to D1RegistrationPointRelationships and the parent to the root.
     */
    private void afterPopulateList_MKT_RP_REL(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_REL(targetList, (D1RegistrationPointRelationships) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    protected void afterPopulateList_MKT_RP_REL(ItemList<DataElement> targetList,
            D1RegistrationPointRelationships sourceList, D1RegistrationPoint sourceParent) {
    }

    private void copyList_MKT_RP_REL(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_REL((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Defaults to privateCopyList for relationship rows, like the other root-level lists.
     */
    protected void copyList_MKT_RP_REL(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Relationship wrappers cast to D1RegistrationPointRelationship and its _DTO before the typed
     * hooks.
     */
    private void afterPopulateElement_MKT_RP_REL(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_REL(targetElement, (D1RegistrationPointRelationship) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_REL(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_REL(sourceElement, (D1RegistrationPointRelationship_DTO) changedDto,
                (D1RegistrationPointRelationship) originalEntity);
    }

    private void beforeAddElement_MKT_RP_REL(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_MKT_RP_REL(sourceElement, (D1RegistrationPointRelationship_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_REL(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_REL(sourceElement, (D1RegistrationPointRelationship) targetEntity);
    }

    private void afterAddElement_MKT_RP_REL(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_REL(sourceElement, (D1RegistrationPointRelationship) targetEntity);
    }

    /**
     * Casts newId to D1RegistrationPointRelationship_Id to reach the typed copy hook; the result
     * is cast to E.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_REL(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_REL((D1RegistrationPointRelationship) original, newIdFields,
                (D1RegistrationPointRelationship_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_REL(DataElement targetDataElement,
            D1RegistrationPointRelationship onHandD1RegistrationPointRelationship) {
    }

    /**
     * Empty by default; an override sees the modified relationship DTO beside the original
     * relationship.
     */
    protected void beforeChangeElement_MKT_RP_REL(DataElement sourceDataElement,
            D1RegistrationPointRelationship_DTO modifiedD1RegistrationPointRelationshipDTO,
            D1RegistrationPointRelationship originalD1RegistrationPointRelationship) {
    }

    protected void beforeAddElement_MKT_RP_REL(DataElement sourceDataElement,
            D1RegistrationPointRelationship_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_REL(DataElement sourceDataElement,
            D1RegistrationPointRelationship targetD1RegistrationPointRelationship) {
    }

    protected void afterAddElement_MKT_RP_REL(DataElement sourceDataElement,
            D1RegistrationPointRelationship targetD1RegistrationPointRelationship) {
    }

    /**
     * Copies one relationship row through privateCopyEntity and casts it back to
     * D1RegistrationPointRelationship.
     */
    protected D1RegistrationPointRelationship copyEntity_MKT_RP_REL(
            D1RegistrationPointRelationship originalD1RegistrationPointRelationship,
            Map<String, Object> newIdFields, D1RegistrationPointRelationship_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointRelationship) privateCopyEntity(
                originalD1RegistrationPointRelationship, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the raw id to D1RegistrationPointRelationship_Id before the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_REL(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_REL(sourceElement, (D1RegistrationPointRelationship_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_REL(DataElement sourceElement,
            D1RegistrationPointRelationship_Id targetId) {
    }

    private void bindListQuery_MKT_RP_REL(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_REL(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default; the relationship list query is left as it is.
     */
    protected void bindListQuery_MKT_RP_REL(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts the saved list to D1RegistrationPointRelationships and the parent to the root.
     */
    private void afterSaveList_MKT_RP_REL(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_REL(sourceList, (D1RegistrationPointRelationships) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    protected void afterSaveList_MKT_RP_REL(ItemList<DataElement> sourceList,
            D1RegistrationPointRelationships entityList, D1RegistrationPoint parentEntity) {
    }

    /**
     * Tested last by every dispatcher: "MKT_RP_REL" is tested just before it, but equals compares
     * whole strings, so "MKT_RP_REL_OBJ" only matches on the seventh test and reaches this
     * wrapper.
     */
    private void afterPopulateList_MKT_RP_REL_OBJ(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_MKT_RP_REL_OBJ(targetList, (D1RegistrationPointRelatedObjects) sourceList,
                (D1RegistrationPoint) sourceListParent);
    }

    protected void afterPopulateList_MKT_RP_REL_OBJ(ItemList<DataElement> targetList,
            D1RegistrationPointRelatedObjects sourceList, D1RegistrationPoint sourceParent) {
    }

    private void copyList_MKT_RP_REL_OBJ(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        copyList_MKT_RP_REL_OBJ((D1RegistrationPoint) originalOwner, (D1RegistrationPoint) newOwner,
                parentIdFields, listDef);
    }

    /**
     * Defaults to privateCopyList for related object rows.
     */
    protected void copyList_MKT_RP_REL_OBJ(D1RegistrationPoint originalOwner, D1RegistrationPoint newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Related object wrappers cast to D1RegistrationPointRelatedObject and its _DTO before the
     * typed hooks.
     */
    private void afterPopulateElement_MKT_RP_REL_OBJ(DataElement targetElement,
            BusinessEntity sourceEntity) {
        afterPopulateElement_MKT_RP_REL_OBJ(targetElement, (D1RegistrationPointRelatedObject) sourceEntity);
    }

    private void beforeChangeElement_MKT_RP_REL_OBJ(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
        beforeChangeElement_MKT_RP_REL_OBJ(sourceElement, (D1RegistrationPointRelatedObject_DTO) changedDto,
                (D1RegistrationPointRelatedObject) originalEntity);
    }

    private void beforeAddElement_MKT_RP_REL_OBJ(DataElement sourceElement,
            DataTransferObject newDto) {
        beforeAddElement_MKT_RP_REL_OBJ(sourceElement, (D1RegistrationPointRelatedObject_DTO) newDto);
    }

    private void afterChangeElement_MKT_RP_REL_OBJ(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterChangeElement_MKT_RP_REL_OBJ(sourceElement, (D1RegistrationPointRelatedObject) targetEntity);
    }

    private void afterAddElement_MKT_RP_REL_OBJ(DataElement sourceElement,
            BusinessEntity targetEntity) {
        afterAddElement_MKT_RP_REL_OBJ(sourceElement, (D1RegistrationPointRelatedObject) targetEntity);
    }

    /**
     * Casts newId to D1RegistrationPointRelatedObject_Id to select the typed copy hook, then casts
     * the result to E.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_MKT_RP_REL_OBJ(E original,
            Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        return (E) copyEntity_MKT_RP_REL_OBJ((D1RegistrationPointRelatedObject) original, newIdFields,
                (D1RegistrationPointRelatedObject_Id) newId, childDefinition);
    }

    protected void afterPopulateElement_MKT_RP_REL_OBJ(DataElement targetDataElement,
            D1RegistrationPointRelatedObject onHandD1RegistrationPointRelatedObject) {
    }

    /**
     * Empty by default; receives the modified related object DTO with the original related object.
     */
    protected void beforeChangeElement_MKT_RP_REL_OBJ(DataElement sourceDataElement,
            D1RegistrationPointRelatedObject_DTO modifiedD1RegistrationPointRelatedObjectDTO,
            D1RegistrationPointRelatedObject originalD1RegistrationPointRelatedObject) {
    }

    protected void beforeAddElement_MKT_RP_REL_OBJ(DataElement sourceDataElement,
            D1RegistrationPointRelatedObject_DTO newDTO) {
    }

    protected void afterChangeElement_MKT_RP_REL_OBJ(DataElement sourceDataElement,
            D1RegistrationPointRelatedObject targetD1RegistrationPointRelatedObject) {
    }

    protected void afterAddElement_MKT_RP_REL_OBJ(DataElement sourceDataElement,
            D1RegistrationPointRelatedObject targetD1RegistrationPointRelatedObject) {
    }

    /**
     * Copies one related object row through privateCopyEntity and casts it back to
     * D1RegistrationPointRelatedObject.
     */
    protected D1RegistrationPointRelatedObject copyEntity_MKT_RP_REL_OBJ(
            D1RegistrationPointRelatedObject originalD1RegistrationPointRelatedObject,
            Map<String, Object> newIdFields, D1RegistrationPointRelatedObject_Id newId,
            DataElementDefinition childDefinition) {
        return (D1RegistrationPointRelatedObject) privateCopyEntity(
                originalD1RegistrationPointRelatedObject, newIdFields, newId, childDefinition);
    }

    /**
     * Casts the raw id to D1RegistrationPointRelatedObject_Id before the typed delete hook.
     */
    private void aboutToDeleteElement_MKT_RP_REL_OBJ(DataElement sourceElement, EntityId targetId) {
        aboutToDeleteElement_MKT_RP_REL_OBJ(sourceElement, (D1RegistrationPointRelatedObject_Id) targetId);
    }

    protected void aboutToDeleteElement_MKT_RP_REL_OBJ(DataElement sourceElement,
            D1RegistrationPointRelatedObject_Id targetId) {
    }

    private void bindListQuery_MKT_RP_REL_OBJ(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_MKT_RP_REL_OBJ(query, (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default; nothing is bound to the related object list query.
     */
    protected void bindListQuery_MKT_RP_REL_OBJ(BindableQuery query, D1RegistrationPoint parent) {
    }

    /**
     * Casts the saved list to D1RegistrationPointRelatedObjects and the parent to the root.
     */
    private void afterSaveList_MKT_RP_REL_OBJ(ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_MKT_RP_REL_OBJ(sourceList, (D1RegistrationPointRelatedObjects) entityList,
                (D1RegistrationPoint) parentEntity);
    }

    /**
     * Empty by default, like every typed afterSaveList hook in this class.
     */
    protected void afterSaveList_MKT_RP_REL_OBJ(ItemList<DataElement> sourceList,
            D1RegistrationPointRelatedObjects entityList, D1RegistrationPoint parentEntity) {
    }
}
