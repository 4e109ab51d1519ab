/*
 * Adapts a generic entity page-maintenance base to the usage subscription market participant
 * entity and its child lists CHARACTERISTICS, IDENTIFIERS, LOGS and PARAMETERS. STRUCTURE names
 * the root, list and header elements as typed field constants. Each framework callback is
 * overridden as a final method that casts its generic entity, DTO or id arguments to concrete
 * types and forwards them. List callbacks first branch on the list name and pass unknown names to
 * invalidList. The protected hooks reached this way do nothing, except the copy hooks, which call
 * privateCopyEntity or privateCopyList, so subclasses customise behaviour only through those typed
 * hooks.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Every framework override declared here is final, so a subclass cannot replace the casting and
 * list-name dispatch. It can only override the typed protected hooks those overrides forward to.
 * The class is abstract and package-private, so it is used only through a subclass in this
 * package.
 */
abstract class UsageSubscriptionMarketParticipantMaintenance_Gen
        extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<UsageSubscriptionMarketParticipant> {

  // Constants for the page structure defined by the metadata
  static public interface STRUCTURE {

    // Constant definitions for the root element
    static public com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD =
        new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

    /**
     * Each constant wraps the element name as a string of the same spelling, and its class fixes
     * the value type the field is read and written as.
     */
    static public com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD =
        new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

    /**
     * Typed as an XML field rather than a string, so this element is handled through the XML
     * row-field type while its sibling status codes are plain strings.
     */
    static public com.norritec.base.support.service.constants.XmlTypeRowField BO_XML_DATA_AREA =
        new com.norritec.base.support.service.constants.XmlTypeRowField("BO_XML_DATA_AREA");

    /**
     * Business Object
     */
    static public com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD =
        new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");

    /**
     * A date-time field; END_DTTM, START_DTTM and STATUS_UPD_DTTM use the same type, while only
     * EFFDT in CHARACTERISTICS uses the date-only type.
     */
    static public com.norritec.base.support.service.constants.DateTimeRowField CRE_DTTM =
        new com.norritec.base.support.service.constants.DateTimeRowField("CRE_DTTM");

    /**
     * System Processing Reason
     */
    static public com.norritec.base.support.service.constants.StringRowField D1_SPR_CD =
        new com.norritec.base.support.service.constants.StringRowField("D1_SPR_CD");

    /**
     * Market Participant End Date
     */
    static public com.norritec.base.support.service.constants.DateTimeRowField END_DTTM =
        new com.norritec.base.support.service.constants.DateTimeRowField("END_DTTM");

    /**
     * Market Relationship Type
     */
    static public com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.MarketRelationshipTypeLookup, com.norritec.d1.api.lookup.MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG =
        new com.norritec.base.support.service.constants.LookupRowField(
            "MKT_REL_TYPE_FLG");

    /**
     * Market Participant Start Date
     */
    static public com.norritec.base.support.service.constants.DateTimeRowField START_DTTM =
        new com.norritec.base.support.service.constants.DateTimeRowField("START_DTTM");

    /**
     * Usage Subscription Market Participant Status Update
     */
    static public com.norritec.base.support.service.constants.DateTimeRowField STATUS_UPD_DTTM =
        new com.norritec.base.support.service.constants.DateTimeRowField("STATUS_UPD_DTTM");

    /**
     * Usage Subscription
     */
    static public com.norritec.base.support.service.constants.StringRowField US_ID =
        new com.norritec.base.support.service.constants.StringRowField("US_ID");

    /**
     * Usage Subscription Market Participant
     */
    static public com.norritec.base.support.service.constants.StringRowField US_MP_ID =
        new com.norritec.base.support.service.constants.StringRowField("US_MP_ID");

    /**
     * A BigInteger field named VERSION; each of the four list interfaces declares its own VERSION
     * constant with the same element name.
     */
    static public com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
        new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    // Constant definitions for the LOGS collection
    static public interface list_LOGS {

      /**
       * List name
       */
      static public ServiceListConstant name =
          new ServiceListConstant("LOGS");

      /**
       * Additional string data
       */
      static public com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL =
          new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

      /**
       * Repeats the root's element name inside LOGS; because each list interface scopes its own
       * constants, callers write STRUCTURE.list_LOGS.BO_STATUS_CD to address the log row's field
       * rather than the root's.
       */
      static public com.norritec.base.support.service.constants.StringRowField BO_STATUS_CD =
          new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_CD");

      /**
       * Same element name as the root status reason constant, but bound to the LOGS row, so the
       * two are not interchangeable when reading a log element.
       */
      static public com.norritec.base.support.service.constants.StringRowField BO_STATUS_REASON_CD =
          new com.norritec.base.support.service.constants.StringRowField("BO_STATUS_REASON_CD");

      /**
       * LOGS rows carry the same characteristic fields as CHARACTERISTICS rows (type code, value,
       * five foreign-key parts, ad hoc value) but none of that list's EFFDT or SRCH_CHAR_VAL.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

      /**
       * String value paired with CHAR_TYPE_CD in the same log row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

      /**
       * First of five numbered foreign-key value parts, FK1 through FK5, each a separate string
       * field.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

      /**
       * Second foreign-key value part of the log row's characteristic.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

      /**
       * Third foreign-key value part of the log row's characteristic.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

      /**
       * Fourth foreign-key value part of the log row's characteristic.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

      /**
       * Fifth and last foreign-key value part; no sixth part is declared.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

      /**
       * Free-text string field of the log row.
       */
      static public com.norritec.base.support.service.constants.StringRowField DESCRLONG =
          new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");

      /**
       * The only date-time field in LOGS; the root's date-time fields are not repeated in this
       * list.
       */
      static public com.norritec.base.support.service.constants.DateTimeRowField LOG_DTTM =
          new com.norritec.base.support.service.constants.DateTimeRowField("LOG_DTTM");

      /**
       * Lookup Field
       */
      static public com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG =
          new com.norritec.base.support.service.constants.LookupRowField(
              "LOG_ENTRY_TYPE_FLG");

      /**
       * Message Category
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_CAT_NBR =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "MESSAGE_CAT_NBR");

      /**
       * Message Nbr
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField MESSAGE_NBR =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "MESSAGE_NBR");

      /**
       * Numeric SEQNO of a log row; PARAMETERS declares a SEQNO constant with the same name and
       * type.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField SEQNO =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "SEQNO");

      /**
       * User ID
       */
      static public com.norritec.base.support.service.constants.StringRowField USER_ID =
          new com.norritec.base.support.service.constants.StringRowField(
              "USER_ID");

      /**
       * Log rows carry the root's US_MP_ID element name, and the same name is repeated in every
       * list interface.
       */
      static public com.norritec.base.support.service.constants.StringRowField US_MP_ID =
          new com.norritec.base.support.service.constants.StringRowField(
              "US_MP_ID");

      /**
       * Per-row VERSION of a log entry, separate from the root's VERSION constant.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "VERSION");

    }

    // Constant definitions for the PARAMETERS collection
    static public interface list_PARAMETERS {

      /**
       * List name
       */
      static public ServiceListConstant name =
          new ServiceListConstant("PARAMETERS");

      /**
       * Lookup Field
       */
      static public com.norritec.base.support.service.constants.LookupRowField<com.norritec.base.api.lookup.MessageParameterTypeLookup, com.norritec.base.api.lookup.MessageParameterTypeLookup> MSG_PARM_TYP_FLG =
          new com.norritec.base.support.service.constants.LookupRowField(
              "MSG_PARM_TYP_FLG");

      /**
       * Message Parm Value
       */
      static public com.norritec.base.support.service.constants.StringRowField MSG_PARM_VAL =
          new com.norritec.base.support.service.constants.StringRowField(
              "MSG_PARM_VAL");

      /**
       * PARAMETERS rows have their own PARM_SEQ next to SEQNO, so a parameter row holds two
       * numeric sequence fields.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField PARM_SEQ =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "PARM_SEQ");

      /**
       * Sequence Number
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField SEQNO =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "SEQNO");

      /**
       * Parameter rows also carry US_MP_ID, although the list's typed hooks take the log entity,
       * not the root, as parent.
       */
      static public com.norritec.base.support.service.constants.StringRowField US_MP_ID =
          new com.norritec.base.support.service.constants.StringRowField(
              "US_MP_ID");

      /**
       * VERSION of a parameter row, independent of the log's and the root's VERSION constants.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
          new com.norritec.base.support.service.constants.BigIntegerRowField(
              "VERSION");

    }

    // Constant definitions for the IDENTIFIERS collection
    static public interface list_IDENTIFIERS {

      /**
       * List name
       */
      static public ServiceListConstant name =
          new ServiceListConstant("IDENTIFIERS");

      /**
       * String value of an identifier row, paired with the lookup-typed US_MP_ID_TYPE_FLG below.
       */
      static public com.norritec.base.support.service.constants.StringRowField ID_VALUE =
          new com.norritec.base.support.service.constants.StringRowField("ID_VALUE");

      /**
       * Identifier rows repeat the root's US_MP_ID element name under their own constant.
       */
      static public com.norritec.base.support.service.constants.StringRowField US_MP_ID =
          new com.norritec.base.support.service.constants.StringRowField("US_MP_ID");

      /**
       * The lookup class is fixed by the declared generic type; the constructor only receives the
       * element name, so changing the lookup means changing the declaration.
       */
      static public com.norritec.base.support.service.constants.LookupRowField<com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup, com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup> US_MP_ID_TYPE_FLG =
          new com.norritec.base.support.service.constants.LookupRowField(
              "US_MP_ID_TYPE_FLG");

      /**
       * VERSION of an identifier row.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
          new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    }

    // Constant definitions for the CHARACTERISTICS collection
    static public interface list_CHARACTERISTICS {

      /**
       * List name
       */
      static public ServiceListConstant name =
          new ServiceListConstant("CHARACTERISTICS");

      /**
       * CHARACTERISTICS shares the ad hoc, type, value and foreign-key field names with LOGS, but
       * these constants belong to this list only.
       */
      static public com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL =
          new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");

      /**
       * Characteristic type code of the row, read together with CHAR_VAL or the foreign-key parts.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");

      /**
       * Plain string value of the characteristic.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");

      /**
       * First foreign-key value part of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");

      /**
       * Second foreign-key value part of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");

      /**
       * Third foreign-key value part of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");

      /**
       * Fourth foreign-key value part of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");

      /**
       * Fifth foreign-key value part of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 =
          new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");

      /**
       * Uses the date-only field type, unlike every other timestamp in STRUCTURE, which is
       * declared as a date-time field.
       */
      static public com.norritec.base.support.service.constants.DateRowField EFFDT =
          new com.norritec.base.support.service.constants.DateRowField("EFFDT");

      /**
       * Declared only in CHARACTERISTICS; LOGS rows have no field of this name.
       */
      static public com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL =
          new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");

      /**
       * Characteristic rows repeat the root's US_MP_ID element name.
       */
      static public com.norritec.base.support.service.constants.StringRowField US_MP_ID =
          new com.norritec.base.support.service.constants.StringRowField("US_MP_ID");

      /**
       * VERSION of a characteristic row.
       */
      static public com.norritec.base.support.service.constants.BigIntegerRowField VERSION =
          new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");

    }

    // Interface containing all the HEADER fields
    static public interface HEADER {

      /**
       * Usage Subscription Market Participant ID
       */
      static public com.norritec.base.support.service.constants.StringHeaderField US_MP_ID =
          new com.norritec.base.support.service.constants.StringHeaderField(
              "US_MP_ID");

    }

  }

  // Constant definitions for default elements in the STRUCTURE
  static public interface DEFAULTS {

  }

  /**
   * Receives the read root as a plain BusinessEntity and narrows it; a source entity of any other
   * class makes the cast throw ClassCastException.
   */
  @Override
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast makes Java pick the typed overload, which is more specific; without it this call
    // would resolve to this same method and recurse until the stack overflows.
    afterReadRoot(targetElement, (UsageSubscriptionMarketParticipant) sourceEntity);
  }

  /**
   * Narrows both the new DTO and the original entity before forwarding, so the typed hook gets the
   * incoming values and the stored entity side by side.
   */
  @Override
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // The DTO is cast to UsageSubscriptionMarketParticipant_DTO and the entity to
    // UsageSubscriptionMarketParticipant; either mismatch throws before the typed hook runs.
    beforeChangeRoot(sourceElement, (UsageSubscriptionMarketParticipant_DTO) newDTO,
        (UsageSubscriptionMarketParticipant) originalEntity);
  }

  /**
   * Forwards the changed entity with its concrete type; like the other root adapters it adds no
   * logic of its own.
   */
  @Override
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    // The cast selects the typed overload rather than re-entering this final method.
    afterChangeRoot(sourceElement, (UsageSubscriptionMarketParticipant) targetEntity);
  }

  /**
   * Only a DTO is available when adding, since no entity exists yet at this point of the call.
   */
  @Override
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // Narrows the DTO so the typed hook can use the concrete DTO class.
    beforeAddRoot(sourceElement, (UsageSubscriptionMarketParticipant_DTO) newDTO);
  }

  /**
   * Receives the newly added entity and hands it on with its concrete type.
   */
  @Override
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    // The cast selects the typed overload rather than recursing.
    afterAddRoot(sourceElement, (UsageSubscriptionMarketParticipant) newEntity);
  }

  /**
   * Forwards the entity that is about to be deleted, narrowed to the root type.
   */
  @Override
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    // The cast selects the typed overload rather than recursing.
    aboutToDeleteRoot(sourceElement, (UsageSubscriptionMarketParticipant) targetEntity);
  }

  /**
   * The original entity already arrives with the root type; only the id needs narrowing from
   * EntityId to the concrete id class.
   */
  @Override
  protected final UsageSubscriptionMarketParticipant copyEntityRoot(
      UsageSubscriptionMarketParticipant original, Map<String, Object> newIdFields,
      EntityId<? super UsageSubscriptionMarketParticipant> newId,
      DataElementDefinition childDefinition) {
    // Casting newId to UsageSubscriptionMarketParticipant_Id makes the typed overload the match;
    // any other EntityId implementation throws ClassCastException here.
    return copyEntityRoot(original, newIdFields,
        (UsageSubscriptionMarketParticipant_Id) newId, childDefinition);
  }

  // Root-level user hooks
  protected void afterReadRoot(DataElement targetElement,
      UsageSubscriptionMarketParticipant sourceUsageSubscriptionMarketParticipant) {

  }

  /**
   * Typed target of beforeChangeRoot; it receives the new DTO and the original entity together, so
   * an override can compare them, and it does nothing by default.
   */
  protected void beforeChangeRoot(DataElement sourceElement,
      UsageSubscriptionMarketParticipant_DTO newDTO,
      UsageSubscriptionMarketParticipant originalUsageSubscriptionMarketParticipant) {

  }

  /**
   * Typed target of afterChangeRoot with the changed root entity; does nothing by default.
   */
  protected void afterChangeRoot(DataElement sourceElement,
      UsageSubscriptionMarketParticipant targetUsageSubscriptionMarketParticipant) {

  }

  /**
   * Typed target of beforeAddRoot; only the DTO is passed, and nothing is done by default.
   */
  protected void beforeAddRoot(DataElement sourceElement,
      UsageSubscriptionMarketParticipant_DTO newDTO) {

  }

  /**
   * Typed target of afterAddRoot with the newly added root entity; does nothing by default.
   */
  protected void afterAddRoot(DataElement sourceElement,
      UsageSubscriptionMarketParticipant newUsageSubscriptionMarketParticipant) {

  }

  /**
   * Typed target of aboutToDeleteRoot with the entity about to be removed; does nothing by
   * default.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
      UsageSubscriptionMarketParticipant targetUsageSubscriptionMarketParticipant) {

  }

  /**
   * Default root copy: passes everything to privateCopyEntity unchanged, so an override can
   * replace or adjust the copy while keeping the same signature.
   */
  protected UsageSubscriptionMarketParticipant copyEntityRoot(
      UsageSubscriptionMarketParticipant originalUsageSubscriptionMarketParticipant,
      Map<String, Object> newIdFields,
      UsageSubscriptionMarketParticipant_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows the copy returned by privateCopyEntity back to the root type; a result of another
    // class would throw ClassCastException here.
    return (UsageSubscriptionMarketParticipant) privateCopyEntity(
        originalUsageSubscriptionMarketParticipant, newIdFields, newId, childDefinition);
  }

  /**
   * Branches on listName with literal-first equals calls, so a null name matches no branch and
   * goes to invalidList instead of throwing NullPointerException. For example, "LOGS" takes the
   * third branch, whose adapter casts the entity to a log and calls the typed hook.
   */
  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
    }

    else if ("LOGS".equals(listName)) {
      afterPopulateElement_LOGS(targetElement, sourceEntity);
    }

    else if ("PARAMETERS".equals(listName)) {
      afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
    } else {
      // Any other name, including null or a different case such as "logs", ends here, because the
      // comparisons are exact and case-sensitive.
      invalidList(listName);
    }
  }

  /**
   * Same four-way dispatch as afterPopulateElement; the DTO and original entity are passed on
   * uncast, and the per-list adapter does the narrowing.
   */
  @Override
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
    }

    else if ("LOGS".equals(listName)) {
      beforeChangeElement_LOGS(element, sourceDto, originalEntity);
    }

    else if ("PARAMETERS".equals(listName)) {
      beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
    } else {
      // Unrecognised list names reach invalidList, as in every dispatcher here.
      invalidList(listName);
    }
  }

  /**
   * Dispatches an element add by list name; each branch forwards only the element and its new DTO.
   */
  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      beforeAddElement_IDENTIFIERS(sourceElement, newDto);
    }

    else if ("LOGS".equals(listName)) {
      beforeAddElement_LOGS(sourceElement, newDto);
    }

    else if ("PARAMETERS".equals(listName)) {
      beforeAddElement_PARAMETERS(sourceElement, newDto);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Dispatches a completed change to the matching list's adapter, which narrows the entity to that
   * list's element type.
   */
  @Override
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      afterChangeElement_IDENTIFIERS(element, entity);
    }

    else if ("LOGS".equals(listName)) {
      afterChangeElement_LOGS(element, entity);
    }

    else if ("PARAMETERS".equals(listName)) {
      afterChangeElement_PARAMETERS(element, entity);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Dispatches a completed add; each adapter casts the entity to its list's element class.
   */
  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
    }

    else if ("LOGS".equals(listName)) {
      afterAddElement_LOGS(sourceElement, targetEntity);
    }

    else if ("PARAMETERS".equals(listName)) {
      afterAddElement_PARAMETERS(sourceElement, targetEntity);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Receives only the raw EntityId of the element to delete, not the entity, so the per-list hooks
   * work from the id alone.
   */
  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
    }

    else if ("LOGS".equals(listName)) {
      aboutToDeleteElement_LOGS(sourceElement, targetId);
    }

    else if ("PARAMETERS".equals(listName)) {
      aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Dispatches after a whole list has been filled; the adapters cast both the entity list and its
   * parent, which is a log for PARAMETERS and the root for the other three.
   */
  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
    }

    else if ("LOGS".equals(listName)) {
      afterPopulateList_LOGS(targetList, sourceList, sourceListParent);
    }

    else if ("PARAMETERS".equals(listName)) {
      afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Lets the matching list's hook bind values into the query that loads that list, given the
   * parent entity.
   */
  @Override
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      bindListQuery_IDENTIFIERS(query, parentEntity);
    }

    else if ("LOGS".equals(listName)) {
      bindListQuery_LOGS(query, parentEntity);
    }

    else if ("PARAMETERS".equals(listName)) {
      bindListQuery_PARAMETERS(query, parentEntity);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Routes a list copy between two owners to the list-specific copy method; the list definition is
   * passed on, and the name is used only for dispatch.
   */
  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
    }

    else if ("LOGS".equals(listName)) {
      copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
    }

    else if ("PARAMETERS".equals(listName)) {
      copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Generic in E so the caller gets the copy back with the same static type it passed in; each
   * branch returns the adapter's result directly.
   */
  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
    }

    else if ("LOGS".equals(listName)) {
      return copyEntity_LOGS(original, newIdFields, newId, childDefinition);
    }

    else if ("PARAMETERS".equals(listName)) {
      return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);
    } else {
      // An unknown list name still goes to invalidList, but unlike the void dispatchers this one
      // has to return a value.
      invalidList(listName);
      // If invalidList returns normally, the caller receives null instead of a copied entity.
      return null;
    }
  }

  /**
   * Dispatches after a list has been saved, passing the saved data elements, the entity list and
   * its parent to the matching adapter.
   */
  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
    }

    else if ("IDENTIFIERS".equals(listName)) {
      afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
    }

    else if ("LOGS".equals(listName)) {
      afterSaveList_LOGS(sourceList, entityList, parentEntity);
    }

    else if ("PARAMETERS".equals(listName)) {
      afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
    } else {
      // Unrecognised list names reach invalidList.
      invalidList(listName);
    }
  }

  /**
   * Unlike the other dispatchers, no list name is passed in; the name is taken from the ItemList
   * itself.
   */
  @Override
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
      ListLastInfo lastInfo) {
    String listName = itemList.getName();
    // No name is compared here, so any list, including the four known ones, is handed to
    // invalidList.
    invalidList(listName);
  }

  /**
   * Has no branch for any list name; every call passes the given name straight to invalidList.
   */
  @Override
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    invalidList(listName);
  }

  // Collection hooks
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Narrows the entity list to the characteristics collection type and its parent to the root
    // entity before calling the typed hook.
    afterPopulateList_CHARACTERISTICS(targetList,
        (UsageSubscriptionMarketParticipantCharacteristics) sourceList,
        (UsageSubscriptionMarketParticipant) sourceListParent);
  }

  /**
   * Typed hook run with the filled target list and its source collection; does nothing by default.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      UsageSubscriptionMarketParticipantCharacteristics characteristics,
      UsageSubscriptionMarketParticipant sourceUsageSubscriptionMarketParticipant) {

  }

  /**
   * Casts both owners to the root type, since CHARACTERISTICS hangs directly off the root entity.
   */
  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((UsageSubscriptionMarketParticipant) originalOwner,
        (UsageSubscriptionMarketParticipant) newOwner, parentIdFields, listDef);
  }

  /**
   * Default characteristics copy; an override can filter or alter rows before or instead of
   * calling privateCopyList.
   */
  protected void copyList_CHARACTERISTICS(UsageSubscriptionMarketParticipant originalOwner,
      UsageSubscriptionMarketParticipant newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Hands the whole copy, including parentIdFields for the new owner, to privateCopyList.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Narrows a single populated row's entity to the characteristic class.
   */
  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // The cast picks the typed overload; without it this private method would call itself.
    afterPopulateElement_CHARACTERISTICS(targetElement,
        (UsageSubscriptionMarketParticipantCharacteristic) sourceEntity);
  }

  /**
   * Narrows both the changed DTO and the stored characteristic before calling the typed hook.
   */
  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_CHARACTERISTICS(sourceElement,
        (UsageSubscriptionMarketParticipantCharacteristic_DTO) changedDto,
        (UsageSubscriptionMarketParticipantCharacteristic) originalEntity);
  }

  /**
   * Narrows the DTO of a characteristic being added.
   */
  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement,
        (UsageSubscriptionMarketParticipantCharacteristic_DTO) newDto);
  }

  /**
   * Narrows the changed characteristic entity.
   */
  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement,
        (UsageSubscriptionMarketParticipantCharacteristic) targetEntity);
  }

  /**
   * Narrows the newly added characteristic entity.
   */
  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement,
        (UsageSubscriptionMarketParticipantCharacteristic) targetEntity);
  }

  /**
   * Casts the generic original and id to the characteristic types, then casts the typed result
   * back to E, so the generic dispatcher can return it unchanged.
   */
  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_CHARACTERISTICS(
        (UsageSubscriptionMarketParticipantCharacteristic) original, newIdFields,
        (UsageSubscriptionMarketParticipantCharacteristic_Id) newId,
        childDefinition);
  }

  /**
   * Per-row hook after a characteristic element is populated; empty by default.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      UsageSubscriptionMarketParticipantCharacteristic sourceUsageSubscriptionMarketParticipantCharacteristic) {

  }

  /**
   * Per-row hook with the changed DTO and the stored characteristic; empty by default.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantCharacteristic_DTO changedDTO,
      UsageSubscriptionMarketParticipantCharacteristic originalUsageSubscriptionMarketParticipantCharacteristic) {

  }

  /**
   * Per-row hook with the DTO of a characteristic being added; empty by default.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantCharacteristic_DTO newUsageSubscriptionMarketParticipantCharacteristicDTO) {

  }

  /**
   * Per-row hook after a characteristic change; empty by default.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantCharacteristic targetUsageSubscriptionMarketParticipantCharacteristic) {

  }

  /**
   * Per-row hook after a characteristic add; empty by default.
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantCharacteristic targetUsageSubscriptionMarketParticipantCharacteristic) {

  }

  /**
   * Default per-row copy for characteristics, overridable like the root copy.
   */
  protected UsageSubscriptionMarketParticipantCharacteristic copyEntity_CHARACTERISTICS(
      UsageSubscriptionMarketParticipantCharacteristic originalUsageSubscriptionMarketParticipantCharacteristic,
      Map<String, Object> newIdFields,
      UsageSubscriptionMarketParticipantCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to the characteristic class; another class would throw
    // here.
    return (UsageSubscriptionMarketParticipantCharacteristic) privateCopyEntity(
        originalUsageSubscriptionMarketParticipantCharacteristic, newIdFields, newId,
        childDefinition);
  }

  /**
   * Narrows the raw EntityId of the characteristic being deleted to its concrete id class.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      EntityId targetId) {
    aboutToDeleteElement_CHARACTERISTICS(sourceElement,
        (UsageSubscriptionMarketParticipantCharacteristic_Id) targetId);
  }

  /**
   * Receives only the id of the characteristic to delete; empty by default.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      UsageSubscriptionMarketParticipantCharacteristic_Id targetUsageSubscriptionMarketParticipantCharacteristicId) {

  }

  /**
   * Narrows the parent to the root entity so the typed hook can read its fields while binding.
   */
  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_CHARACTERISTICS(query, (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Default leaves the query as it was passed in, without binding anything.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  /**
   * Narrows the saved entity list and its parent to the characteristics and root types.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_CHARACTERISTICS(sourceList,
        (UsageSubscriptionMarketParticipantCharacteristics) entityList,
        (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Runs with the saved characteristic elements and entities; empty by default.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      UsageSubscriptionMarketParticipantCharacteristics characteristics,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  /**
   * Narrows the identifier collection and its root parent before calling the typed hook.
   */
  private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    afterPopulateList_IDENTIFIERS(targetList,
        (UsageSubscriptionMarketParticipantIdentifiers) sourceList,
        (UsageSubscriptionMarketParticipant) sourceListParent);
  }

  /**
   * Typed hook with the filled identifiers list; empty by default.
   */
  protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
      UsageSubscriptionMarketParticipantIdentifiers identifiers,
      UsageSubscriptionMarketParticipant sourceUsageSubscriptionMarketParticipant) {

  }

  /**
   * Casts both owners to the root type; IDENTIFIERS, like CHARACTERISTICS, belongs directly to the
   * root.
   */
  private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_IDENTIFIERS((UsageSubscriptionMarketParticipant) originalOwner,
        (UsageSubscriptionMarketParticipant) newOwner, parentIdFields, listDef);
  }

  /**
   * Default identifiers copy; override to change which identifier rows reach the new owner.
   */
  protected void copyList_IDENTIFIERS(UsageSubscriptionMarketParticipant originalOwner,
      UsageSubscriptionMarketParticipant newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Delegates the row-by-row copy, with the new owner's id fields, to privateCopyList.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Narrows the populated row's entity to the identifier class.
   */
  private void afterPopulateElement_IDENTIFIERS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    afterPopulateElement_IDENTIFIERS(targetElement,
        (UsageSubscriptionMarketParticipantIdentifier) sourceEntity);
  }

  /**
   * Narrows the changed identifier DTO and the stored identifier.
   */
  private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_IDENTIFIERS(sourceElement,
        (UsageSubscriptionMarketParticipantIdentifier_DTO) changedDto,
        (UsageSubscriptionMarketParticipantIdentifier) originalEntity);
  }

  /**
   * Narrows the DTO of an identifier being added.
   */
  private void beforeAddElement_IDENTIFIERS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_IDENTIFIERS(sourceElement,
        (UsageSubscriptionMarketParticipantIdentifier_DTO) newDto);
  }

  /**
   * Narrows the changed identifier entity.
   */
  private void afterChangeElement_IDENTIFIERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_IDENTIFIERS(sourceElement,
        (UsageSubscriptionMarketParticipantIdentifier) targetEntity);
  }

  /**
   * Narrows the newly added identifier entity.
   */
  private void afterAddElement_IDENTIFIERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_IDENTIFIERS(sourceElement,
        (UsageSubscriptionMarketParticipantIdentifier) targetEntity);
  }

  /**
   * Casts to the identifier types for the typed copy and casts the result back to the caller's E.
   */
  private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_IDENTIFIERS((UsageSubscriptionMarketParticipantIdentifier) original,
        newIdFields, (UsageSubscriptionMarketParticipantIdentifier_Id) newId,
        childDefinition);
  }

  /**
   * Per-row hook after an identifier element is populated; empty by default.
   */
  protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
      UsageSubscriptionMarketParticipantIdentifier sourceUsageSubscriptionMarketParticipantIdentifier) {

  }

  /**
   * Per-row hook with the changed identifier DTO and the stored identifier; empty by default.
   */
  protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantIdentifier_DTO changedDTO,
      UsageSubscriptionMarketParticipantIdentifier originalUsageSubscriptionMarketParticipantIdentifier) {

  }

  /**
   * Per-row hook with the DTO of an identifier being added; empty by default.
   */
  protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantIdentifier_DTO newUsageSubscriptionMarketParticipantIdentifierDTO) {

  }

  /**
   * Per-row hook after an identifier change; empty by default.
   */
  protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantIdentifier targetUsageSubscriptionMarketParticipantIdentifier) {

  }

  /**
   * Per-row hook after an identifier add; empty by default.
   */
  protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantIdentifier targetUsageSubscriptionMarketParticipantIdentifier) {

  }

  /**
   * Default per-row identifier copy, overridable.
   */
  protected UsageSubscriptionMarketParticipantIdentifier copyEntity_IDENTIFIERS(
      UsageSubscriptionMarketParticipantIdentifier originalUsageSubscriptionMarketParticipantIdentifier,
      Map<String, Object> newIdFields,
      UsageSubscriptionMarketParticipantIdentifier_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to the identifier class.
    return (UsageSubscriptionMarketParticipantIdentifier) privateCopyEntity(
        originalUsageSubscriptionMarketParticipantIdentifier, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId of the identifier being deleted.
   */
  private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_IDENTIFIERS(sourceElement,
        (UsageSubscriptionMarketParticipantIdentifier_Id) targetId);
  }

  /**
   * Receives the identifier id only; empty by default.
   */
  protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
      UsageSubscriptionMarketParticipantIdentifier_Id targetUsageSubscriptionMarketParticipantIdentifierId) {

  }

  /**
   * Narrows the parent to the root entity for binding the identifiers query.
   */
  private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_IDENTIFIERS(query, (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Default binds nothing into the identifiers query.
   */
  protected void bindListQuery_IDENTIFIERS(BindableQuery query,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  /**
   * Narrows the saved identifier entities and their root parent.
   */
  private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_IDENTIFIERS(sourceList,
        (UsageSubscriptionMarketParticipantIdentifiers) entityList,
        (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Runs with the saved identifier elements and entities; empty by default.
   */
  protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
      UsageSubscriptionMarketParticipantIdentifiers identifiers,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  /**
   * Narrows the log collection and its root parent before calling the typed hook.
   */
  private void afterPopulateList_LOGS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    afterPopulateList_LOGS(targetList, (UsageSubscriptionMarketParticipantLogs) sourceList,
        (UsageSubscriptionMarketParticipant) sourceListParent);
  }

  /**
   * Typed hook with the filled LOGS list; empty by default.
   */
  protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
      UsageSubscriptionMarketParticipantLogs logs,
      UsageSubscriptionMarketParticipant sourceUsageSubscriptionMarketParticipant) {

  }

  /**
   * Casts both owners to the root type; LOGS is a direct child of the root, while PARAMETERS below
   * takes log owners.
   */
  private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_LOGS((UsageSubscriptionMarketParticipant) originalOwner,
        (UsageSubscriptionMarketParticipant) newOwner, parentIdFields, listDef);
  }

  /**
   * Default log copy; an override decides which log rows reach the new owner.
   */
  protected void copyList_LOGS(UsageSubscriptionMarketParticipant originalOwner,
      UsageSubscriptionMarketParticipant newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Delegates the log row copy to privateCopyList with the new owner's id fields.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Narrows the populated row's entity to the log class; the cast selects the typed overload.
   */
  private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
    afterPopulateElement_LOGS(targetElement, (UsageSubscriptionMarketParticipantLog) sourceEntity);
  }

  /**
   * Narrows the changed log DTO and the stored log entry.
   */
  private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    beforeChangeElement_LOGS(sourceElement, (UsageSubscriptionMarketParticipantLog_DTO) changedDto,
        (UsageSubscriptionMarketParticipantLog) originalEntity);
  }

  /**
   * Narrows the DTO of a log row being added.
   */
  private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
    beforeAddElement_LOGS(sourceElement, (UsageSubscriptionMarketParticipantLog_DTO) newDto);
  }

  /**
   * Narrows the changed log entity.
   */
  private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeElement_LOGS(sourceElement, (UsageSubscriptionMarketParticipantLog) targetEntity);
  }

  /**
   * Narrows the newly added log entity.
   */
  private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    afterAddElement_LOGS(sourceElement, (UsageSubscriptionMarketParticipantLog) targetEntity);
  }

  /**
   * Casts to the log types for the typed copy and back to the caller's E.
   */
  private <E extends BusinessEntity> E copyEntity_LOGS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_LOGS((UsageSubscriptionMarketParticipantLog) original, newIdFields,
        (UsageSubscriptionMarketParticipantLog_Id) newId, childDefinition);
  }

  /**
   * Per-row hook after a log element is populated; empty by default.
   */
  protected void afterPopulateElement_LOGS(DataElement targetDataElement,
      UsageSubscriptionMarketParticipantLog sourceUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Per-row hook with the changed log DTO and the stored log; empty by default.
   */
  protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLog_DTO changedDTO,
      UsageSubscriptionMarketParticipantLog originalUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Per-row hook with the DTO of a log row being added; empty by default.
   */
  protected void beforeAddElement_LOGS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLog_DTO newUsageSubscriptionMarketParticipantLogDTO) {

  }

  /**
   * Per-row hook after a log change; empty by default.
   */
  protected void afterChangeElement_LOGS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLog targetUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Per-row hook after a log add; empty by default.
   */
  protected void afterAddElement_LOGS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLog targetUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Default per-row log copy, overridable.
   */
  protected UsageSubscriptionMarketParticipantLog copyEntity_LOGS(
      UsageSubscriptionMarketParticipantLog originalUsageSubscriptionMarketParticipantLog,
      Map<String, Object> newIdFields,
      UsageSubscriptionMarketParticipantLog_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to the log class.
    return (UsageSubscriptionMarketParticipantLog) privateCopyEntity(
        originalUsageSubscriptionMarketParticipantLog, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId of the log row being deleted.
   */
  private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_LOGS(sourceElement,
        (UsageSubscriptionMarketParticipantLog_Id) targetId);
  }

  /**
   * Receives only the log id; empty by default.
   */
  protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
      UsageSubscriptionMarketParticipantLog_Id targetUsageSubscriptionMarketParticipantLogId) {

  }

  /**
   * Narrows the parent to the root entity for binding the logs query.
   */
  private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_LOGS(query, (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Default binds nothing into the logs query.
   */
  protected void bindListQuery_LOGS(BindableQuery query,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  /**
   * Narrows the saved log entities and their root parent.
   */
  private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    afterSaveList_LOGS(sourceList, (UsageSubscriptionMarketParticipantLogs) entityList,
        (UsageSubscriptionMarketParticipant) parentEntity);
  }

  /**
   * Runs with the saved log elements and entities; empty by default.
   */
  protected void afterSaveList_LOGS(ItemList<DataElement> sourceList,
      UsageSubscriptionMarketParticipantLogs logs,
      UsageSubscriptionMarketParticipant parentUsageSubscriptionMarketParticipant) {

  }

  // PARAMETERS is nested under each log entry, so its parent is the log
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // The parent is cast to the log class, so passing the root entity here would throw
    // ClassCastException.
    afterPopulateList_PARAMETERS(targetList,
        (UsageSubscriptionMarketParticipantLogParameters) sourceList,
        (UsageSubscriptionMarketParticipantLog) sourceListParent);
  }

  /**
   * Typed hook with the filled PARAMETERS list and its owning log; empty by default.
   */
  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      UsageSubscriptionMarketParticipantLogParameters parameters,
      UsageSubscriptionMarketParticipantLog sourceUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Both owners are cast to the log type, so this branch expects log entities, not root entities,
   * as source and target.
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_PARAMETERS((UsageSubscriptionMarketParticipantLog) originalOwner,
        (UsageSubscriptionMarketParticipantLog) newOwner, parentIdFields, listDef);
  }

  /**
   * Default parameter copy between two log owners; overridable like the other list copies.
   */
  protected void copyList_PARAMETERS(UsageSubscriptionMarketParticipantLog originalOwner,
      UsageSubscriptionMarketParticipantLog newOwner, Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // Delegates the parameter row copy to privateCopyList with the new log's id fields.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Narrows the populated row's entity to the log parameter class.
   */
  private void afterPopulateElement_PARAMETERS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    afterPopulateElement_PARAMETERS(targetElement,
        (UsageSubscriptionMarketParticipantLogParameter) sourceEntity);
  }

  /**
   * Narrows the changed parameter DTO and the stored parameter.
   */
  private void beforeChangeElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    beforeChangeElement_PARAMETERS(sourceElement,
        (UsageSubscriptionMarketParticipantLogParameter_DTO) changedDto,
        (UsageSubscriptionMarketParticipantLogParameter) originalEntity);
  }

  /**
   * Narrows the DTO of a parameter being added.
   */
  private void beforeAddElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_PARAMETERS(sourceElement,
        (UsageSubscriptionMarketParticipantLogParameter_DTO) newDto);
  }

  /**
   * Narrows the changed parameter entity.
   */
  private void afterChangeElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_PARAMETERS(sourceElement,
        (UsageSubscriptionMarketParticipantLogParameter) targetEntity);
  }

  /**
   * Narrows the newly added parameter entity.
   */
  private void afterAddElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_PARAMETERS(sourceElement,
        (UsageSubscriptionMarketParticipantLogParameter) targetEntity);
  }

  /**
   * Casts to the log parameter types for the typed copy and back to the caller's E.
   */
  private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) copyEntity_PARAMETERS(
        (UsageSubscriptionMarketParticipantLogParameter) original, newIdFields,
        (UsageSubscriptionMarketParticipantLogParameter_Id) newId, childDefinition);
  }

  /**
   * Per-row hook after a parameter element is populated; empty by default.
   */
  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
      UsageSubscriptionMarketParticipantLogParameter sourceUsageSubscriptionMarketParticipantLogParameter) {

  }

  /**
   * Per-row hook with the changed parameter DTO and the stored parameter; empty by default.
   */
  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLogParameter_DTO changedDTO,
      UsageSubscriptionMarketParticipantLogParameter originalUsageSubscriptionMarketParticipantLogParameter) {

  }

  /**
   * Per-row hook with the DTO of a parameter being added; empty by default.
   */
  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLogParameter_DTO newUsageSubscriptionMarketParticipantLogParameterDTO) {

  }

  /**
   * Per-row hook after a parameter change; empty by default.
   */
  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLogParameter targetUsageSubscriptionMarketParticipantLogParameter) {

  }

  /**
   * Per-row hook after a parameter add; empty by default.
   */
  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
      UsageSubscriptionMarketParticipantLogParameter targetUsageSubscriptionMarketParticipantLogParameter) {

  }

  /**
   * Default per-row parameter copy, overridable.
   */
  protected UsageSubscriptionMarketParticipantLogParameter copyEntity_PARAMETERS(
      UsageSubscriptionMarketParticipantLogParameter originalUsageSubscriptionMarketParticipantLogParameter,
      Map<String, Object> newIdFields,
      UsageSubscriptionMarketParticipantLogParameter_Id newId,
      DataElementDefinition childDefinition) {
    // Narrows privateCopyEntity's result to the log parameter class.
    return (UsageSubscriptionMarketParticipantLogParameter) privateCopyEntity(
        originalUsageSubscriptionMarketParticipantLogParameter, newIdFields, newId, childDefinition);
  }

  /**
   * Narrows the raw EntityId of the parameter being deleted.
   */
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
    aboutToDeleteElement_PARAMETERS(sourceElement,
        (UsageSubscriptionMarketParticipantLogParameter_Id) targetId);
  }

  /**
   * Receives only the parameter id; empty by default.
   */
  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
      UsageSubscriptionMarketParticipantLogParameter_Id targetUsageSubscriptionMarketParticipantLogParameterId) {

  }

  /**
   * The parent is narrowed to the log, so the typed hook binds the parameters query against a log
   * entry rather than the root.
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    bindListQuery_PARAMETERS(query, (UsageSubscriptionMarketParticipantLog) parentEntity);
  }

  /**
   * Default binds nothing into the parameters query.
   */
  protected void bindListQuery_PARAMETERS(BindableQuery query,
      UsageSubscriptionMarketParticipantLog parentUsageSubscriptionMarketParticipantLog) {

  }

  /**
   * Narrows the saved parameters and their owning log.
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    afterSaveList_PARAMETERS(sourceList,
        (UsageSubscriptionMarketParticipantLogParameters) entityList,
        (UsageSubscriptionMarketParticipantLog) parentEntity);
  }

  /**
   * Runs with the saved parameter elements, their entities and the owning log; empty by default.
   */
  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      UsageSubscriptionMarketParticipantLogParameters parameters,
      UsageSubscriptionMarketParticipantLog parentUsageSubscriptionMarketParticipantLog) {

  }
}
