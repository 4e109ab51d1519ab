/*
 * Adapts the untyped page-maintenance callbacks of EntityPageMaintenance to typed hooks for a
 * NetworkLocation root and five child lists. Each final method receives generic DataElement,
 * BusinessEntity, DTO or EntityId arguments, casts them to the concrete NetworkLocation types, and
 * forwards to a same-named or list-suffixed overridable method. List-level callbacks pick the
 * target by comparing the list name with CHARACTERISTICS, IDENTIFIERS, LOGS, NETWORKNODES or
 * PARAMETERS, and pass any other name to invalidList. Most typed hooks are empty; the copy hooks
 * delegate to privateCopyEntity or privateCopyList. The STRUCTURE constants name the row, header
 * and list fields so subclasses can address them without bare strings.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.d1.api.lookup.NetworkLocationIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;

/**
 * Base class for the "Network Location" page maintenance.
 */
abstract class NetworkLocationMaintenance_Gen extends EntityPageMaintenance<NetworkLocation> {

    /**
     * Declares no constants, so a subclass that reads DEFAULTS finds nothing in it.
     */
    public static interface DEFAULTS {
    }

    /**
     * Groups typed field handles for the root row, the header and each child list. Every constant
     * is built from its field name string, and the nested interfaces give each list its own
     * namespace. STRUCTURE.VERSION and list_LOGS.VERSION are therefore separate constants even
     * though they wrap the same name. As interface fields, all of them are implicitly public,
     * static and final.
     */
    public static interface STRUCTURE {

        /**
         * The root-row string fields here, from BO_STATUS_CD to NETWORK_LOCATION_ID, are
         * StringRowField handles. A value read through them comes back typed as a string field of
         * the row.
         */
        static com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField(
            "BO_STATUS_CD");

        static com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField(
            "BO_STATUS_REASON_CD");

        static com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField(
            "BUS_OBJ_CD");

        /**
         * CRE_DTTM, END_DTTM, START_DTTM and STATUS_UPD_DTTM use DateTimeRowField instead of
         * StringRowField. Code that swaps one of them for a string handle changes the type it
         * reads and writes.
         */
        static com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
            "CRE_DTTM");

        static com.norritec.base.support.service.constants.DateTimeRowField END_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
            "END_DTTM");

        static com.norritec.base.support.service.constants.StringRowField FACILITY_ID = new com.norritec.base.support.service.constants.StringRowField(
            "FACILITY_ID");

        static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField(
            "NETWORK_LOCATION_DATA_AREA");

        static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
            "NETWORK_LOCATION_ID");

        static com.norritec.base.support.service.constants.DateTimeRowField START_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
            "START_DTTM");

        static com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
            "STATUS_UPD_DTTM");

        /**
         * VERSION is the only BigIntegerRowField on the root row. Each list interface below
         * declares its own VERSION handle, so a subclass must qualify it with the list interface
         * to reach a child row's value.
         */
        static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
            "VERSION");

        /**
         * Holds the single header field. It is a StringHeaderField rather than a row field,
         * although it wraps the same NETWORK_LOCATION_ID name as the root row and every list.
         */
        public static interface HEADER {

            /**
             * Shares its name string with STRUCTURE.NETWORK_LOCATION_ID, but its field class is
             * different, so the two are not interchangeable.
             */
            static com.norritec.base.support.service.constants.StringHeaderField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringHeaderField(
                "NETWORK_LOCATION_ID");
        }

        /**
         * The name constant wraps the string CHARACTERISTICS, the literal the dispatch methods
         * below compare against. Renaming one side without the other would send that list to
         * invalidList.
         */
        public static interface list_CHARACTERISTICS {

            /**
             * Every list interface declares a name constant of type ServiceListConstant beside its
             * row fields.
             */
            static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
                "CHARACTERISTICS");

            /**
             * ADHOC_CHAR_VAL, CHAR_VAL, CHAR_VAL_FK1 to CHAR_VAL_FK5 and SRCH_CHAR_VAL are all
             * StringRowField handles. The list_LOGS interface repeats them as separate constants.
             */
            static com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "ADHOC_CHAR_VAL");

            static com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_TYPE_CD");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK1");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK2");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK3");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK4");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK5");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_LOCATION_ID");

            /**
             * SEQ_NUM is a BigIntegerRowField in this list and in list_NETWORKNODES. list_LOGS and
             * list_PARAMETERS spell their counterpart SEQNO, so the handles must be used exactly
             * as named per list.
             */
            static com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "SEQ_NUM");

            static com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "SRCH_CHAR_VAL");

            static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "VERSION");
        }

        /**
         * Describes the IDENTIFIERS list. Its name must match the IDENTIFIERS literal used in
         * every dispatch chain.
         */
        public static interface list_IDENTIFIERS {

            static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
                "IDENTIFIERS");

            static com.norritec.base.support.service.constants.StringRowField ID_VALUE = new com.norritec.base.support.service.constants.StringRowField(
                "ID_VALUE");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_LOCATION_ID");

            /**
             * Both type arguments of this LookupRowField are NetworkLocationIdentifierTypeLookup,
             * so the field's value is handled as that lookup type throughout.
             */
            static com.norritec.base.support.service.constants.LookupRowField<NetworkLocationIdentifierTypeLookup, NetworkLocationIdentifierTypeLookup> NW_LOC_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<NetworkLocationIdentifierTypeLookup, NetworkLocationIdentifierTypeLookup>(
                "NW_LOC_ID_TYPE_FLG");

            static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "VERSION");
        }

        /**
         * Describes the LOGS list. Besides its own message and status fields, it repeats the
         * characteristic fields of list_CHARACTERISTICS as its own constants.
         */
        public static interface list_LOGS {

            static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
                "LOGS");

            static com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "ADHOC_CHAR_VAL");

            static com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD = new com.norritec.base.support.service.constants.StringRowField(
                "BO_STATUS_CD");

            static com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD = new com.norritec.base.support.service.constants.StringRowField(
                "BO_STATUS_REASON_CD");

            static com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_TYPE_CD");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK1");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK2");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK3");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK4");

            static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField(
                "CHAR_VAL_FK5");

            static com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField(
                "DESCRLONG");

            /**
             * LOG_DTTM is this list's only DateTimeRowField.
             */
            static com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM = new com.norritec.base.support.service.constants.DateTimeRowField(
                "LOG_DTTM");

            /**
             * The two type arguments are different classes that share the simple name
             * LogEntryTypeLookup. The first is the imported com.norritec.base.api.lookup type; the
             * second is written fully qualified from com.norritec.d1.api.lookup so the compiler
             * can tell them apart.
             */
            static com.norritec.base.support.service.constants.LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new com.norritec.base.support.service.constants.LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>(
                "LOG_ENTRY_TYPE_FLG");

            /**
             * MESSAGE_CAT_NBR and MESSAGE_NBR are BigIntegerRowField handles, not string fields.
             */
            static com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "MESSAGE_CAT_NBR");

            static com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "MESSAGE_NBR");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_LOCATION_ID");

            /**
             * This list uses SEQNO, not SEQ_NUM as in list_CHARACTERISTICS. The handle must match
             * the name exactly.
             */
            static com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "SEQNO");

            static com.norritec.base.support.service.constants.StringRowField USER_ID = new com.norritec.base.support.service.constants.StringRowField(
                "USER_ID");

            static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "VERSION");
        }

        /**
         * Describes the NETWORKNODES list. It carries two BigIntegerRowField sequence fields,
         * NETWORK_NODE_SEQ_NUM and SEQ_NUM.
         */
        public static interface list_NETWORKNODES {

            static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
                "NETWORKNODES");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_LOCATION_ID");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_NODE = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_NODE");

            static com.norritec.base.support.service.constants.BigIntegerRowField NETWORK_NODE_SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "NETWORK_NODE_SEQ_NUM");

            /**
             * Unlike the other _FLG fields in this class, NETWORK_NODE_TYPE_FLG is a plain
             * StringRowField rather than a LookupRowField, so its value is read as a string.
             */
            static com.norritec.base.support.service.constants.StringRowField NETWORK_NODE_TYPE_FLG = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_NODE_TYPE_FLG");

            static com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "SEQ_NUM");

            static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "VERSION");
        }

        /**
         * Describes the PARAMETERS list. In every dispatch method below, its parent entity is cast
         * to NetworkLocationLog rather than NetworkLocation, so these rows hang under a LOGS entry
         * and not under the root.
         */
        public static interface list_PARAMETERS {

            static com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant(
                "PARAMETERS");

            /**
             * Both type arguments are MessageParameterTypeLookup.
             */
            static com.norritec.base.support.service.constants.LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new com.norritec.base.support.service.constants.LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>(
                "MSG_PARM_TYP_FLG");

            static com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL = new com.norritec.base.support.service.constants.StringRowField(
                "MSG_PARM_VAL");

            static com.norritec.base.support.service.constants.StringRowField NETWORK_LOCATION_ID = new com.norritec.base.support.service.constants.StringRowField(
                "NETWORK_LOCATION_ID");

            /**
             * PARM_SEQ and SEQNO are both BigIntegerRowField handles in this list.
             */
            static com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "PARM_SEQ");

            static com.norritec.base.support.service.constants.BigIntegerRowField SEQNO = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "SEQNO");

            static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField(
                "VERSION");
        }
    }

    /**
     * Final bridge: it casts sourceEntity to NetworkLocation and calls the typed overload of the
     * same name. Java resolves the call to the typed version because the argument's static type is
     * now NetworkLocation. A null entity passes the cast and reaches the hook as null. An entity
     * of any other class throws ClassCastException before the hook runs.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (NetworkLocation) sourceEntity);
    }

    /**
     * Casts the DTO to NetworkLocation_DTO and the original entity to NetworkLocation, then
     * forwards both to the typed hook. Both casts happen before the call, so either mismatch
     * throws before any subclass code runs.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
        BusinessEntity originalEntity) {
        beforeChangeRoot(sourceElement, (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_DTO) newDTO,
            (NetworkLocation) originalEntity);
    }

    /**
     * Same cast-and-forward pattern as afterReadRoot, applied to the changed entity.
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (NetworkLocation) targetEntity);
    }

    /**
     * Only the DTO needs a cast here, because no existing entity is passed to this callback.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement,
            (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_DTO) newDTO);
    }

    /**
     * Forwards the newly added entity, cast to NetworkLocation, to the typed afterAddRoot.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (NetworkLocation) newEntity);
    }

    /**
     * Forwards the entity about to be deleted, cast to NetworkLocation. Unlike the element-level
     * delete further down, the root delete passes an entity rather than an id.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (NetworkLocation) targetEntity);
    }

    /**
     * Overrides the superclass copy callback. newId is declared as EntityId<? super
     * NetworkLocation> and narrowed to NetworkLocation_Id, so an id of another class throws
     * ClassCastException. The typed overload's result is returned unchanged.
     */
    @Override
    protected final NetworkLocation copyEntityRoot(NetworkLocation original,
        java.util.Map<String, Object> newIdFields,
        com.norritec.base.api.datatypes.EntityId<? super NetworkLocation> newId,
        DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields,
            (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_Id) newId,
            childDefinition);
    }

    /**
     * Empty typed hook, overridable because it is not final. A subclass overrides this overload,
     * not the final one above, to act on the read root.
     */
    protected void afterReadRoot(DataElement targetElement, NetworkLocation sourceNetworkLocation) {
    }

    /**
     * Empty by default. It receives the incoming DTO and the entity as it was before the change.
     */
    protected void beforeChangeRoot(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_DTO newDTO,
        NetworkLocation originalNetworkLocation) {
    }

    /**
     * Empty by default. It receives the entity after the change.
     */
    protected void afterChangeRoot(DataElement sourceElement, NetworkLocation targetNetworkLocation) {
    }

    /**
     * Empty by default. It sees only the DTO, since no entity exists yet when it is called.
     */
    protected void beforeAddRoot(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_DTO newDTO) {
    }

    /**
     * Empty by default. It receives the entity built from the added DTO.
     */
    protected void afterAddRoot(DataElement sourceElement, NetworkLocation newNetworkLocation) {
    }

    /**
     * Empty by default. It receives the root entity the bridge was given.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, NetworkLocation targetNetworkLocation) {
    }

    /**
     * The default copy passes all four arguments to privateCopyEntity and casts the result back to
     * NetworkLocation. An override that returns without calling privateCopyEntity replaces that
     * copy entirely.
     */
    protected NetworkLocation copyEntityRoot(NetworkLocation originalNetworkLocation,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocation_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkLocation) privateCopyEntity(originalNetworkLocation, newIdFields, newId, childDefinition);
    }

    /**
     * Dispatches on listName through a chain of equals calls with the literal on the left. A null
     * listName therefore matches no branch and reaches invalidList instead of throwing
     * NullPointerException. For example, "LOGS" fails the CHARACTERISTICS and IDENTIFIERS tests,
     * matches the third test, and sends the entity, cast to NetworkLocationLog, to
     * afterPopulateElement_LOGS. Matching is case-sensitive, so "logs" also falls to invalidList.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.afterPopulateElement_CHARACTERISTICS(targetElement,
                (NetworkLocationCharacteristic) sourceEntity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.afterPopulateElement_IDENTIFIERS(targetElement,
                (NetworkLocationIdentifier) sourceEntity);
        }
        else if ("LOGS".equals(listName)) {
            this.afterPopulateElement_LOGS(targetElement, (NetworkLocationLog) sourceEntity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.afterPopulateElement_NETWORKNODES(targetElement, (NetworkNode) sourceEntity);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.afterPopulateElement_PARAMETERS(targetElement,
                (NetworkLocationLogParameter) sourceEntity);
        }
        else {
            // Every list dispatcher ends with this same fallback for names outside the five
            // handled lists.
            invalidList(listName);
        }
    }

    /**
     * Same five-way dispatch, but each branch casts two values: the DTO to the list's _DTO class
     * and the original entity to the list's entity class. A list name paired with the wrong DTO
     * class throws ClassCastException in that branch.
     */
    protected final void beforeChangeElement(DataElement element, String listName,
        DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.beforeChangeElement_CHARACTERISTICS(element,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_DTO) sourceDto,
                (NetworkLocationCharacteristic) originalEntity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.beforeChangeElement_IDENTIFIERS(element,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_DTO) sourceDto,
                (NetworkLocationIdentifier) originalEntity);
        }
        else if ("LOGS".equals(listName)) {
            this.beforeChangeElement_LOGS(element,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_DTO) sourceDto,
                (NetworkLocationLog) originalEntity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.beforeChangeElement_NETWORKNODES(element,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_DTO) sourceDto,
                (NetworkNode) originalEntity);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.beforeChangeElement_PARAMETERS(element,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_DTO) sourceDto,
                (NetworkLocationLogParameter) originalEntity);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches a new child DTO by list name. Only the DTO is cast, since no child entity exists
     * yet at this point.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName,
        DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.beforeAddElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_DTO) newDto);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.beforeAddElement_IDENTIFIERS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_DTO) newDto);
        }
        else if ("LOGS".equals(listName)) {
            this.beforeAddElement_LOGS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_DTO) newDto);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.beforeAddElement_NETWORKNODES(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_DTO) newDto);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.beforeAddElement_PARAMETERS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_DTO) newDto);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches the changed child entity by list name, casting it to that list's entity class.
     */
    protected final void afterChangeElement(DataElement element, String listName,
        BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.afterChangeElement_CHARACTERISTICS(element,
                (NetworkLocationCharacteristic) entity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.afterChangeElement_IDENTIFIERS(element, (NetworkLocationIdentifier) entity);
        }
        else if ("LOGS".equals(listName)) {
            this.afterChangeElement_LOGS(element, (NetworkLocationLog) entity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.afterChangeElement_NETWORKNODES(element, (NetworkNode) entity);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.afterChangeElement_PARAMETERS(element, (NetworkLocationLogParameter) entity);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches the added child entity by list name, with the same casts as afterChangeElement.
     */
    protected final void afterAddElement(DataElement sourceElement, String listName,
        BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.afterAddElement_CHARACTERISTICS(sourceElement,
                (NetworkLocationCharacteristic) targetEntity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.afterAddElement_IDENTIFIERS(sourceElement, (NetworkLocationIdentifier) targetEntity);
        }
        else if ("LOGS".equals(listName)) {
            this.afterAddElement_LOGS(sourceElement, (NetworkLocationLog) targetEntity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.afterAddElement_NETWORKNODES(sourceElement, (NetworkNode) targetEntity);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.afterAddElement_PARAMETERS(sourceElement,
                (NetworkLocationLogParameter) targetEntity);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Unlike the other element dispatchers, this one passes the child's id, cast to the list's _Id
     * class, rather than an entity. A hook here therefore cannot reach the child's fields without
     * looking it up by that id.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
        EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.aboutToDeleteElement_CHARACTERISTICS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_Id) targetId);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.aboutToDeleteElement_IDENTIFIERS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_Id) targetId);
        }
        else if ("LOGS".equals(listName)) {
            this.aboutToDeleteElement_LOGS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_Id) targetId);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.aboutToDeleteElement_NETWORKNODES(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_Id) targetId);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.aboutToDeleteElement_PARAMETERS(sourceElement,
                (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_Id) targetId);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Casts sourceList to the list's collection class and sourceListParent to its owner. For
     * PARAMETERS the owner is cast to NetworkLocationLog, not NetworkLocation, so passing the root
     * there throws ClassCastException.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
        SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.afterPopulateList_CHARACTERISTICS(targetList,
                (NetworkLocationCharacteristics) sourceList, (NetworkLocation) sourceListParent);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.afterPopulateList_IDENTIFIERS(targetList, (NetworkLocationIdentifiers) sourceList,
                (NetworkLocation) sourceListParent);
        }
        else if ("LOGS".equals(listName)) {
            this.afterPopulateList_LOGS(targetList, (NetworkLocationLogs) sourceList,
                (NetworkLocation) sourceListParent);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.afterPopulateList_NETWORKNODES(targetList,
                (NetworkLocationNetworkNodes) sourceList, (NetworkLocation) sourceListParent);
        }
        else if ("PARAMETERS".equals(listName)) {
            // PARAMETERS belongs to a log entry, so its collection and parent types differ from
            // the four root-level lists.
            this.afterPopulateList_PARAMETERS(targetList, (NetworkLocationLogParameters) sourceList,
                (NetworkLocationLog) sourceListParent);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Hands the query and the owning entity to the list's bindListQuery hook. As elsewhere, the
     * PARAMETERS owner must be a NetworkLocationLog.
     */
    protected final void bindListQuery(String listName, BindableQuery query,
        BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.bindListQuery_CHARACTERISTICS(query, (NetworkLocation) parentEntity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.bindListQuery_IDENTIFIERS(query, (NetworkLocation) parentEntity);
        }
        else if ("LOGS".equals(listName)) {
            this.bindListQuery_LOGS(query, (NetworkLocation) parentEntity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.bindListQuery_NETWORKNODES(query, (NetworkLocation) parentEntity);
        }
        else if ("PARAMETERS".equals(listName)) {
            // The parameter query hook receives the owning log entry, not the network location.
            this.bindListQuery_PARAMETERS(query, (NetworkLocationLog) parentEntity);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Casts both owners to the list's parent type, NetworkLocationLog for PARAMETERS and
     * NetworkLocation for the rest, then forwards the id-field map and list definition unchanged.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
        java.util.Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.copyList_CHARACTERISTICS((NetworkLocation) originalOwner,
                (NetworkLocation) newOwner, parentIdFields, listDef);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.copyList_IDENTIFIERS((NetworkLocation) originalOwner, (NetworkLocation) newOwner,
                parentIdFields, listDef);
        }
        else if ("LOGS".equals(listName)) {
            this.copyList_LOGS((NetworkLocation) originalOwner, (NetworkLocation) newOwner,
                parentIdFields, listDef);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.copyList_NETWORKNODES((NetworkLocation) originalOwner, (NetworkLocation) newOwner,
                parentIdFields, listDef);
        }
        else if ("PARAMETERS".equals(listName)) {
            // Both the original and the new owner must be NetworkLocationLog for the parameter
            // list to be copied.
            this.copyList_PARAMETERS((NetworkLocationLog) originalOwner,
                (NetworkLocationLog) newOwner, parentIdFields, listDef);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Casts original and newId to the list's concrete types, calls its copyEntity hook, and casts
     * the result back to E. That last cast is unchecked, so a hook returning another type is only
     * caught where the caller uses the result.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original,
        java.util.Map<String, Object> newIdFields, EntityId<E> newId,
        DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return (E) this
                .copyEntity_CHARACTERISTICS(
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic) original,
                    newIdFields,
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_Id) newId,
                    childDefinition);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            return (E) this
                .copyEntity_IDENTIFIERS(
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier) original,
                    newIdFields,
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_Id) newId,
                    childDefinition);
        }
        else if ("LOGS".equals(listName)) {
            return (E) this
                .copyEntity_LOGS(
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog) original,
                    newIdFields,
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_Id) newId,
                    childDefinition);
        }
        else if ("NETWORKNODES".equals(listName)) {
            return (E) this
                .copyEntity_NETWORKNODES(
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode) original,
                    newIdFields,
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_Id) newId,
                    childDefinition);
        }
        else if ("PARAMETERS".equals(listName)) {
            return (E) this
                .copyEntity_PARAMETERS(
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter) original,
                    newIdFields,
                    (com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_Id) newId,
                    childDefinition);
        }
        else {
            invalidList(listName);
        }
        // Reached only through the else branch, after invalidList(listName), because every
        // matching branch returns earlier. If invalidList returns normally, the caller receives
        // null.
        return null;
    }

    /**
     * Dispatches a saved list together with its collection and parent. The casts follow
     * afterPopulateList, including the NetworkLocationLog parent for PARAMETERS.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
        SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            this.afterSaveList_CHARACTERISTICS(sourceList, (NetworkLocationCharacteristics) entityList,
                (NetworkLocation) parentEntity);
        }
        else if ("IDENTIFIERS".equals(listName)) {
            this.afterSaveList_IDENTIFIERS(sourceList, (NetworkLocationIdentifiers) entityList,
                (NetworkLocation) parentEntity);
        }
        else if ("LOGS".equals(listName)) {
            this.afterSaveList_LOGS(sourceList, (NetworkLocationLogs) entityList,
                (NetworkLocation) parentEntity);
        }
        else if ("NETWORKNODES".equals(listName)) {
            this.afterSaveList_NETWORKNODES(sourceList, (NetworkLocationNetworkNodes) entityList,
                (NetworkLocation) parentEntity);
        }
        else if ("PARAMETERS".equals(listName)) {
            this.afterSaveList_PARAMETERS(sourceList, (NetworkLocationLogParameters) entityList,
                (NetworkLocationLog) parentEntity);
        }
        else {
            invalidList(listName);
        }
    }

    /**
     * Takes the list name from the ItemList itself rather than from a parameter, then passes it to
     * invalidList whatever it is. No list name gets a custom creation path here, and the other
     * arguments are never read.
     */
    protected final void createList(ItemList<DataElement> itemList,
        DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Like createList, sends every list name, including the five handled ones, to invalidList. The
     * other arguments go unused.
     */
    protected final void saveList(String listName, DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
        ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Empty by default. It receives the filled data elements, the characteristic collection and
     * the owning network location.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
        NetworkLocationCharacteristics characteristics, NetworkLocation sourceNetworkLocation) {
    }

    /**
     * The default copies the whole characteristic list through privateCopyList. An override that
     * skips this call leaves the new owner without copied characteristics.
     */
    protected void copyList_CHARACTERISTICS(NetworkLocation originalOwner,
        NetworkLocation newOwner, java.util.Map<String, Object> parentIdFields,
        ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Empty by default. It is called once per characteristic element the dispatcher routes here.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
        NetworkLocationCharacteristic sourceNetworkLocationCharacteristic) {
    }

    /**
     * Empty by default. It receives the changed DTO beside the characteristic as it was before the
     * change.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_DTO changedDTO,
        NetworkLocationCharacteristic originalNetworkLocationCharacteristic) {
    }

    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_DTO newNetworkLocationCharacteristicDTO) {
    }

    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
        NetworkLocationCharacteristic targetNetworkLocationCharacteristic) {
    }

    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
        NetworkLocationCharacteristic targetNetworkLocationCharacteristic) {
    }

    /**
     * Delegates to privateCopyEntity and casts the returned BusinessEntity to
     * NetworkLocationCharacteristic.
     */
    protected NetworkLocationCharacteristic copyEntity_CHARACTERISTICS(
        NetworkLocationCharacteristic originalNetworkLocationCharacteristic,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkLocationCharacteristic) privateCopyEntity(originalNetworkLocationCharacteristic, newIdFields, newId,
            childDefinition);
    }

    /**
     * Empty by default. It receives only the id of the characteristic to be deleted.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationCharacteristic_Id targetNetworkLocationCharacteristicId) {
    }

    /**
     * Empty by default, so the query receives no extra binding from this class for the
     * characteristic list.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
        NetworkLocation parentNetworkLocation) {
    }

    /**
     * Empty by default. It receives the saved data elements, the characteristic collection and the
     * owning network location.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
        NetworkLocationCharacteristics characteristics, NetworkLocation parentNetworkLocation) {
    }

    /**
     * Empty by default. It receives the identifier collection after population.
     */
    protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
        NetworkLocationIdentifiers identifiers, NetworkLocation sourceNetworkLocation) {
    }

    /**
     * The default copies the whole identifier list through privateCopyList.
     */
    protected void copyList_IDENTIFIERS(NetworkLocation originalOwner, NetworkLocation newOwner,
        java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
        NetworkLocationIdentifier sourceNetworkLocationIdentifier) {
    }

    protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_DTO changedDTO,
        NetworkLocationIdentifier originalNetworkLocationIdentifier) {
    }

    protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_DTO newNetworkLocationIdentifierDTO) {
    }

    protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
        NetworkLocationIdentifier targetNetworkLocationIdentifier) {
    }

    protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
        NetworkLocationIdentifier targetNetworkLocationIdentifier) {
    }

    /**
     * Delegates to privateCopyEntity and casts the result to NetworkLocationIdentifier.
     */
    protected NetworkLocationIdentifier copyEntity_IDENTIFIERS(
        NetworkLocationIdentifier originalNetworkLocationIdentifier,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkLocationIdentifier) privateCopyEntity(originalNetworkLocationIdentifier, newIdFields, newId,
            childDefinition);
    }

    /**
     * Empty by default. It receives the id of the identifier to be deleted.
     */
    protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_Id targetNetworkLocationIdentifierId) {
    }

    /**
     * Empty by default, so the identifier query receives no extra binding here.
     */
    protected void bindListQuery_IDENTIFIERS(BindableQuery query,
        NetworkLocation parentNetworkLocation) {
    }

    protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
        NetworkLocationIdentifiers identifiers, NetworkLocation parentNetworkLocation) {
    }

    /**
     * Empty by default. It receives the log collection and the owning network location.
     */
    protected void afterPopulateList_LOGS(ItemList<DataElement> targetList, NetworkLocationLogs logs,
        NetworkLocation sourceNetworkLocation) {
    }

    /**
     * The default copies the log list through privateCopyList. Its parameter rows go through the
     * separate copyList_PARAMETERS, whose owners are log entries.
     */
    protected void copyList_LOGS(NetworkLocation originalOwner, NetworkLocation newOwner,
        java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_LOGS(DataElement targetDataElement,
        NetworkLocationLog sourceNetworkLocationLog) {
    }

    protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_DTO changedDTO,
        NetworkLocationLog originalNetworkLocationLog) {
    }

    protected void beforeAddElement_LOGS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_DTO newNetworkLocationLogDTO) {
    }

    protected void afterChangeElement_LOGS(DataElement sourceDataElement,
        NetworkLocationLog targetNetworkLocationLog) {
    }

    protected void afterAddElement_LOGS(DataElement sourceDataElement,
        NetworkLocationLog targetNetworkLocationLog) {
    }

    /**
     * Delegates to privateCopyEntity and casts the result to NetworkLocationLog.
     */
    protected NetworkLocationLog copyEntity_LOGS(NetworkLocationLog originalNetworkLocationLog,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkLocationLog) privateCopyEntity(originalNetworkLocationLog, newIdFields, newId, childDefinition);
    }

    /**
     * Empty by default. It receives the id of the log entry to be deleted.
     */
    protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLog_Id targetNetworkLocationLogId) {
    }

    /**
     * Empty by default, so the log query receives no extra binding here.
     */
    protected void bindListQuery_LOGS(BindableQuery query, NetworkLocation parentNetworkLocation) {
    }

    protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, NetworkLocationLogs logs,
        NetworkLocation parentNetworkLocation) {
    }

    /**
     * Empty by default. It receives the network node collection after population.
     */
    protected void afterPopulateList_NETWORKNODES(ItemList<DataElement> targetList,
        NetworkLocationNetworkNodes networkNodes, NetworkLocation sourceNetworkLocation) {
    }

    /**
     * The default copies the network node list through privateCopyList.
     */
    protected void copyList_NETWORKNODES(NetworkLocation originalOwner, NetworkLocation newOwner,
        java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_NETWORKNODES(DataElement targetDataElement,
        NetworkNode sourceNetworkNode) {
    }

    protected void beforeChangeElement_NETWORKNODES(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_DTO changedDTO,
        NetworkNode originalNetworkNode) {
    }

    protected void beforeAddElement_NETWORKNODES(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_DTO newNetworkNodeDTO) {
    }

    protected void afterChangeElement_NETWORKNODES(DataElement sourceDataElement,
        NetworkNode targetNetworkNode) {
    }

    protected void afterAddElement_NETWORKNODES(DataElement sourceDataElement,
        NetworkNode targetNetworkNode) {
    }

    /**
     * Delegates to privateCopyEntity and casts the result to NetworkNode.
     */
    protected NetworkNode copyEntity_NETWORKNODES(NetworkNode originalNetworkNode,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkNode) privateCopyEntity(originalNetworkNode, newIdFields, newId, childDefinition);
    }

    /**
     * Empty by default. It receives the id of the network node to be deleted.
     */
    protected void aboutToDeleteElement_NETWORKNODES(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkNode_Id targetNetworkNodeId) {
    }

    /**
     * Empty by default, so the network node query receives no extra binding here.
     */
    protected void bindListQuery_NETWORKNODES(BindableQuery query,
        NetworkLocation parentNetworkLocation) {
    }

    protected void afterSaveList_NETWORKNODES(ItemList<DataElement> sourceList,
        NetworkLocationNetworkNodes networkNodes, NetworkLocation parentNetworkLocation) {
    }

    /**
     * Its third argument is the owning NetworkLocationLog, because parameters are a child list of
     * a log entry.
     */
    protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
        NetworkLocationLogParameters parameters, NetworkLocationLog sourceNetworkLocationLog) {
    }

    /**
     * Both owners are log entries. The default copies that entry's parameters through
     * privateCopyList.
     */
    protected void copyList_PARAMETERS(NetworkLocationLog originalOwner, NetworkLocationLog newOwner,
        java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
        NetworkLocationLogParameter sourceNetworkLocationLogParameter) {
    }

    protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_DTO changedDTO,
        NetworkLocationLogParameter originalNetworkLocationLogParameter) {
    }

    protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_DTO newNetworkLocationLogParameterDTO) {
    }

    protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
        NetworkLocationLogParameter targetNetworkLocationLogParameter) {
    }

    protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
        NetworkLocationLogParameter targetNetworkLocationLogParameter) {
    }

    /**
     * Delegates to privateCopyEntity and casts the result to NetworkLocationLogParameter.
     */
    protected NetworkLocationLogParameter copyEntity_PARAMETERS(
        NetworkLocationLogParameter originalNetworkLocationLogParameter,
        java.util.Map<String, Object> newIdFields,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_Id newId,
        DataElementDefinition childDefinition) {
        return (NetworkLocationLogParameter) privateCopyEntity(originalNetworkLocationLogParameter, newIdFields, newId,
            childDefinition);
    }

    /**
     * Empty by default. It receives the id of the log parameter to be deleted.
     */
    protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
        com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationLogParameter_Id targetNetworkLocationLogParameterId) {
    }

    /**
     * Receives the parent log entry rather than the network location, so any binding added here
     * sees the log's fields.
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query,
        NetworkLocationLog parentNetworkLocationLog) {
    }

    /**
     * Empty by default. Like the other PARAMETERS hooks, its parent is a NetworkLocationLog.
     */
    protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
        NetworkLocationLogParameters parameters, NetworkLocationLog parentNetworkLocationLog) {
    }
}
