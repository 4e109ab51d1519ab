/*
 * Maps a market product's maintenance page onto typed hooks. Constants in STRUCTURE name the
 * fields of the root record, of its header and of five child lists. Each lifecycle callback
 * arrives with framework base types, is cast to the market product types and is passed to a typed
 * method of the same name. Callbacks that serve several lists first match the list name against
 * five literals in a fixed order and send any other name to invalidList. The typed read, add,
 * change, delete, populate, bind and after-save hooks have empty bodies, while the copy hooks call
 * privateCopyEntity or privateCopyList. PARAMETERS is the only list whose owner is cast to
 * MarketProductLog rather than MarketProduct.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.MarketProductIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ProductClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so only a concrete subclass can be instantiated. The final methods fix the routing and
 * casting, and the protected non-final typed methods are where a subclass adds behaviour for the
 * root record or for one list.
 */
abstract class MarketProductMaintenance_Gen extends EntityPageMaintenance<MarketProduct> {
  /**
   * Each nested list interface holds its list's field constants plus a name constant, and the
   * constants declared directly in STRUCTURE are the root record's fields. Each constant pairs a
   * field name string with a typed field class, and that class is what sets string, big-integer,
   * date-time, lookup and XML fields apart.
   */
  public static interface STRUCTURE {

    /**
     * The header holds only MKT_PRODUCT_ID, as a StringHeaderField, kept apart from the root's
     * StringRowField of the same name further down.
     */
    public static interface HEADER {
      public static final StringHeaderField MKT_PRODUCT_ID = new StringHeaderField("MKT_PRODUCT_ID");
    }

    /**
     * The text of this name constant must stay equal to the literal "CHARACTERISTICS" that every
     * dispatcher below compares against, because the dispatchers test string literals, not this
     * constant. Renaming one without the other sends the list to invalidList.
     */
    public static interface list_CHARACTERISTICS {
      public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

      public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

      public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

      public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

      public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

      public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

      public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

      public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

      public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

      /**
       * This list spells its sequence field SEQ_NUM, while LOGS and PARAMETERS use SEQNO, so each
       * field name has to be used exactly as written for its own list.
       */
      public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

      public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * The same literal rule applies here: the dispatchers match "IDENTIFIERS" as text.
     */
    public static interface list_IDENTIFIERS {
      public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

      public static final StringRowField ID_VALUE = new StringRowField("ID_VALUE");

      public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

      /**
       * Both type arguments of this lookup field are MarketProductIdentifierTypeLookup, unlike
       * LOG_ENTRY_TYPE_FLG in LOGS, whose two arguments differ.
       */
      public static final LookupRowField<MarketProductIdentifierTypeLookup, MarketProductIdentifierTypeLookup> MKT_PRODUCT_ID_TYPE_FLG = new LookupRowField<MarketProductIdentifierTypeLookup, MarketProductIdentifierTypeLookup>("MKT_PRODUCT_ID_TYPE_FLG");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * Besides log data proper (date-time, message category and number, user, status codes), log
     * rows repeat the characteristic field names from CHARACTERISTICS, so one row can carry a
     * characteristic value.
     */
    public static interface list_LOGS {
      public static final ServiceListConstant name = new ServiceListConstant("LOGS");

      public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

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
       * Two classes share the simple name LogEntryTypeLookup: the imported one from the base
       * lookup package is the first type argument, and the second is written with its full package
       * name because the simple name is already taken by that import.
       */
      public static final LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup>("LOG_ENTRY_TYPE_FLG");

      public static final BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");

      public static final BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");

      public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

      /**
       * A log row is keyed here by MKT_PRODUCT_ID plus SEQNO, and PARAMETERS rows carry the same
       * two fields, which ties each parameter row to one log row.
       */
      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

      public static final StringRowField USER_ID = new StringRowField("USER_ID");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * This list sits under LOGS: every PARAMETERS bridge below casts its owner or parent to
     * MarketProductLog, not MarketProduct.
     */
    public static interface list_PARAMETERS {
      public static final ServiceListConstant name = new ServiceListConstant("PARAMETERS");

      public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

      public static final LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>("MSG_PARM_TYP_FLG");

      public static final StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

      /**
       * PARM_SEQ orders the parameters within one log row, so the full key of a parameter row
       * spans MKT_PRODUCT_ID, SEQNO and PARM_SEQ.
       */
      public static final BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

      public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

      public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * Unlike the other four lists, this one has no MKT_PRODUCT_ID or VERSION field. A row links
     * two products through PARENT_MKT_PRODUCT_ID and CHILD_MKT_PRODUCT_ID, together with
     * MKT_AWARD_ID.
     */
    public static interface list_REFERENCED_MARKET_PRODUCTS {
      public static final ServiceListConstant name = new ServiceListConstant("REFERENCED_MARKET_PRODUCTS");

      public static final StringRowField CHILD_MKT_PRODUCT_ID = new StringRowField("CHILD_MKT_PRODUCT_ID");

      public static final StringRowField MKT_AWARD_ID = new StringRowField("MKT_AWARD_ID");

      public static final StringRowField PARENT_MKT_PRODUCT_ID = new StringRowField("PARENT_MKT_PRODUCT_ID");
    }

    /**
     * From here to the end of STRUCTURE the constants describe fields of the root market product
     * record itself, not of any list.
     */
    public static final StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

    public static final StringRowField BO_STATUS_REASON_CD = new StringRowField("BO_STATUS_REASON_CD");

    /**
     * BO_XML_DATA_AREA is the only XML-typed field anywhere in STRUCTURE.
     */
    public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

    public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

    public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

    public static final StringRowField DESCR100 = new StringRowField("DESCR100");

    public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

    public static final DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");

    /**
     * EXECUTION_SEQ is a string field, unlike the big-integer sequence fields of the lists.
     */
    public static final StringRowField EXECUTION_SEQ = new StringRowField("EXECUTION_SEQ");

    /**
     * This is the root's row field; HEADER declares its own MKT_PRODUCT_ID as a header field, and
     * the two are separate constants.
     */
    public static final StringRowField MKT_PRODUCT_ID = new StringRowField("MKT_PRODUCT_ID");

    public static final StringRowField MKT_PRODUCT_SET_CD = new StringRowField("MKT_PRODUCT_SET_CD");

    public static final StringRowField MKT_PRODUCT_TYPE_CD = new StringRowField("MKT_PRODUCT_TYPE_CD");

    /**
     * PRODUCT_CLASS_FLG is the root's only lookup field, with both type arguments set to
     * ProductClassLookup.
     */
    public static final LookupRowField<ProductClassLookup, ProductClassLookup> PRODUCT_CLASS_FLG = new LookupRowField<ProductClassLookup, ProductClassLookup>("PRODUCT_CLASS_FLG");

    public static final DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");

    public static final DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField("STATUS_UPD_DTTM");

    public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
  }

  /**
   * DEFAULTS declares no members.
   */
  public static interface DEFAULTS {
  }

  /**
   * The cast is what makes Java choose the typed overload taking MarketProduct. Without it the
   * call would resolve to this same method and recurse until the stack overflows. A source entity
   * that is not a MarketProduct throws ClassCastException here.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    this.afterReadRoot(targetElement, (MarketProduct)sourceEntity);
  }

  /**
   * Both arguments are cast, the new DTO to MarketProduct_DTO and the original entity to
   * MarketProduct, so the typed hook sees the incoming values next to the stored entity they will
   * change.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    this.beforeChangeRoot(sourceElement, (MarketProduct_DTO)newDTO, (MarketProduct)originalEntity);
  }

  /**
   * Called with the entity after a change has been applied; the cast again selects the typed
   * overload.
   */
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    this.afterChangeRoot(sourceElement, (MarketProduct)targetEntity);
  }

  /**
   * Before an add only a DTO exists, so no entity argument is passed on.
   */
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    this.beforeAddRoot(sourceElement, (MarketProduct_DTO)newDTO);
  }

  /**
   * After an add the new entity is passed on cast to MarketProduct.
   */
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    this.afterAddRoot(sourceElement, (MarketProduct)newEntity);
  }

  /**
   * Receives the entity itself rather than an id, unlike aboutToDeleteElement for list rows, which
   * receives only an EntityId.
   */
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    this.aboutToDeleteRoot(sourceElement, (MarketProduct)targetEntity);
  }

  /**
   * The id arrives as EntityId of a supertype bound, and casting it to MarketProduct_Id selects
   * the typed copyEntityRoot below. Because this override is final, a subclass that wants its own
   * copy logic overrides the typed method instead.
   */
  @Override
  protected final MarketProduct copyEntityRoot(MarketProduct originalEntity,
      Map<String, Object> newIdFields, EntityId<? super MarketProduct> newId,
      DataElementDefinition childDefinition) {
    return this.copyEntityRoot(originalEntity, newIdFields, (MarketProduct_Id)newId,
        childDefinition);
  }

  /**
   * Empty, so reading the root adds nothing unless a subclass overrides this. The same holds for
   * every typed root hook up to copyEntityRoot.
   */
  protected void afterReadRoot(DataElement targetElement, MarketProduct sourceMarketProduct) {
  }

  /**
   * Receives the incoming DTO and the original entity, which lets a subclass compare old and new
   * values before the change is applied.
   */
  protected void beforeChangeRoot(DataElement sourceElement, MarketProduct_DTO newDTO,
      MarketProduct originalMarketProduct) {
  }

  protected void afterChangeRoot(DataElement sourceElement, MarketProduct targetMarketProduct) {
  }

  protected void beforeAddRoot(DataElement sourceElement, MarketProduct_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, MarketProduct newMarketProduct) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement,
      MarketProduct targetMarketProduct) {
  }

  /**
   * The default copy passes every argument unchanged to privateCopyEntity and casts the result
   * back to MarketProduct. A subclass override may replace or wrap this.
   */
  protected MarketProduct copyEntityRoot(MarketProduct originalMarketProduct,
      Map<String, Object> newIdFields, MarketProduct_Id newId,
      DataElementDefinition childDefinition) {
    return (MarketProduct)privateCopyEntity(originalMarketProduct, newIdFields, newId, childDefinition);
  }

  /**
   * Checks the list name against each literal in turn and calls the matching typed bridge. Calling
   * equals on the literal means a null listName simply matches nothing and reaches invalidList.
   * Example: "LOGS" fails the CHARACTERISTICS and IDENTIFIERS tests, matches the third, calls
   * afterPopulateElement_LOGS and returns. The match is case sensitive, so "logs" reaches
   * invalidList.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      // Each return stops a matched list from falling through to the invalidList call at the end.
      // The same pattern repeats in every dispatcher below.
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      afterPopulateElement_REFERENCED_MARKET_PRODUCTS(targetElement, sourceEntity);
      return;
    }
    // Only names matching none of the five literals get here.
    invalidList(listName);
  }

  /**
   * Same routing as afterPopulateElement, but the list hook receives the changed DTO and the
   * original entity so it can act before the change is applied.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      beforeChangeElement_REFERENCED_MARKET_PRODUCTS(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes an add before any entity exists, so only the new DTO is passed to the list hook.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      beforeAddElement_REFERENCED_MARKET_PRODUCTS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes after a change has been applied, passing the updated entity to the list hook.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      afterChangeElement_REFERENCED_MARKET_PRODUCTS(element, entity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes after a row has been added, passing the newly created entity.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      afterAddElement_REFERENCED_MARKET_PRODUCTS(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Only the row's EntityId is available here; each list bridge casts it to that list's own id
   * class.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      aboutToDeleteElement_REFERENCED_MARKET_PRODUCTS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * The parent passed on is the list's owner. For PARAMETERS the bridge casts it to
   * MarketProductLog, for the other lists to MarketProduct.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      afterPopulateList_REFERENCED_MARKET_PRODUCTS(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Lets a list's hook bind values into the query that reads that list, given the parent entity.
   * Every typed bindListQuery hook below has an empty body.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      bindListQuery_REFERENCED_MARKET_PRODUCTS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Copies one named list from the original owner to the new owner, passing parentIdFields and the
   * list definition on unchanged.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      copyList_REFERENCED_MARKET_PRODUCTS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Unlike the void dispatchers, each branch returns the copied entity directly.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      return copyEntity_REFERENCED_MARKET_PRODUCTS(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    // Reached only if invalidList returns normally, in which case the caller receives null for an
    // unknown list name.
    return null;
  }

  /**
   * Runs after a list has been saved and passes the screen-side item list, the entity list and the
   * parent to the list hook.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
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
    if ("REFERENCED_MARKET_PRODUCTS".equals(listName)) {
      afterSaveList_REFERENCED_MARKET_PRODUCTS(sourceList, entityList, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Only the item list's name is used. Every name, including the five lists above, is passed to
   * invalidList, so this page creates no list here, and a null itemList throws
   * NullPointerException when getName is called.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    invalidList(listName);
  }

  /**
   * Like createList, this sends any list name to invalidList and saves no list itself.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    invalidList(listName);
  }

  /**
   * Private bridge: it casts the entity list to MarketProductCharacteristics and the parent to
   * MarketProduct to pick the typed overload. Without the casts the call would recurse into this
   * method. Every private bridge below works the same way.
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    this.afterPopulateList_CHARACTERISTICS(targetList, (MarketProductCharacteristics)sourceList,
        (MarketProduct)sourceListParent);
  }

  /**
   * Empty, so populating the characteristics list adds nothing unless a subclass overrides this.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      MarketProductCharacteristics characteristics, MarketProduct sourceMarketProduct) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.copyList_CHARACTERISTICS((MarketProduct)originalOwner, (MarketProduct)newOwner,
        parentIdFields, listDef);
  }

  /**
   * The default copy passes everything to privateCopyList. Overriding it replaces how
   * characteristics move from the original product to the copy.
   */
  protected void copyList_CHARACTERISTICS(MarketProduct originalOwner, MarketProduct newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    this.afterPopulateElement_CHARACTERISTICS(targetElement,
        (MarketProductCharacteristic)sourceEntity);
  }

  /**
   * The changed DTO is cast to MarketProductCharacteristic_DTO and the stored row to
   * MarketProductCharacteristic.
   */
  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    this.beforeChangeElement_CHARACTERISTICS(sourceElement,
        (MarketProductCharacteristic_DTO)changedDto, (MarketProductCharacteristic)originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    this.beforeAddElement_CHARACTERISTICS(sourceElement,
        (MarketProductCharacteristic_DTO)newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterChangeElement_CHARACTERISTICS(sourceElement,
        (MarketProductCharacteristic)targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterAddElement_CHARACTERISTICS(sourceElement,
        (MarketProductCharacteristic)targetEntity);
  }

  /**
   * The final (E) cast is unchecked because of generic erasure. The real type checks happen in the
   * casts of original and newId, which throw ClassCastException if the row is not a
   * characteristic.
   */
  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_CHARACTERISTICS((MarketProductCharacteristic)original, newIdFields,
        (MarketProductCharacteristic_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      MarketProductCharacteristic sourceMarketProductCharacteristic) {
  }

  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      MarketProductCharacteristic_DTO changedDTO,
      MarketProductCharacteristic originalMarketProductCharacteristic) {
  }

  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      MarketProductCharacteristic_DTO newMarketProductCharacteristicDTO) {
  }

  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      MarketProductCharacteristic targetMarketProductCharacteristic) {
  }

  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      MarketProductCharacteristic targetMarketProductCharacteristic) {
  }

  /**
   * Calls privateCopyEntity with the new id and casts the copy back to
   * MarketProductCharacteristic.
   */
  protected MarketProductCharacteristic copyEntity_CHARACTERISTICS(
      MarketProductCharacteristic originalMarketProductCharacteristic,
      Map<String, Object> newIdFields, MarketProductCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    return (MarketProductCharacteristic)privateCopyEntity(originalMarketProductCharacteristic, newIdFields, newId,
        childDefinition);
  }

  /**
   * The raw EntityId is cast to MarketProductCharacteristic_Id, the only form the typed delete
   * hook accepts.
   */
  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    this.aboutToDeleteElement_CHARACTERISTICS(sourceElement,
        (MarketProductCharacteristic_Id)targetId);
  }

  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      MarketProductCharacteristic_Id targetMarketProductCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(
      BindableQuery query, BusinessEntity parentEntity) {
    this.bindListQuery_CHARACTERISTICS(query, (MarketProduct)parentEntity);
  }

  /**
   * Empty, so the characteristics query gets no extra bindings unless a subclass adds them.
   */
  protected void bindListQuery_CHARACTERISTICS(
      BindableQuery query, MarketProduct parentMarketProduct) {
  }

  /**
   * Casts the saved entity list to MarketProductCharacteristics and the parent to MarketProduct.
   */
  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    this.afterSaveList_CHARACTERISTICS(sourceList,
        (MarketProductCharacteristics)entityList, (MarketProduct)parentEntity);
  }

  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      MarketProductCharacteristics characteristics, MarketProduct parentMarketProduct) {
  }

  /**
   * The identifiers bridges follow the same cast-and-forward pattern, with
   * MarketProductIdentifiers as the list type and MarketProduct as the owner.
   */
  private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    this.afterPopulateList_IDENTIFIERS(targetList, (MarketProductIdentifiers)sourceList,
        (MarketProduct)sourceListParent);
  }

  protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
      MarketProductIdentifiers identifiers, MarketProduct sourceMarketProduct) {
  }

  private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.copyList_IDENTIFIERS((MarketProduct)originalOwner, (MarketProduct)newOwner,
        parentIdFields, listDef);
  }

  /**
   * Copies the identifier rows to the new product through privateCopyList unless a subclass
   * overrides this.
   */
  protected void copyList_IDENTIFIERS(MarketProduct originalOwner, MarketProduct newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_IDENTIFIERS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    this.afterPopulateElement_IDENTIFIERS(targetElement,
        (MarketProductIdentifier)sourceEntity);
  }

  private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    this.beforeChangeElement_IDENTIFIERS(sourceElement,
        (MarketProductIdentifier_DTO)changedDto, (MarketProductIdentifier)originalEntity);
  }

  private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
    this.beforeAddElement_IDENTIFIERS(sourceElement, (MarketProductIdentifier_DTO)newDto);
  }

  private void afterChangeElement_IDENTIFIERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterChangeElement_IDENTIFIERS(sourceElement,
        (MarketProductIdentifier)targetEntity);
  }

  private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
    this.afterAddElement_IDENTIFIERS(sourceElement,
        (MarketProductIdentifier)targetEntity);
  }

  /**
   * Unchecked generic cast again; the casts to MarketProductIdentifier and
   * MarketProductIdentifier_Id are what can fail at run time.
   */
  private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_IDENTIFIERS((MarketProductIdentifier)original, newIdFields,
        (MarketProductIdentifier_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement,
      MarketProductIdentifier sourceMarketProductIdentifier) {
  }

  protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
      MarketProductIdentifier_DTO changedDTO,
      MarketProductIdentifier originalMarketProductIdentifier) {
  }

  protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
      MarketProductIdentifier_DTO newMarketProductIdentifierDTO) {
  }

  protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
      MarketProductIdentifier targetMarketProductIdentifier) {
  }

  protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
      MarketProductIdentifier targetMarketProductIdentifier) {
  }

  /**
   * Delegates to privateCopyEntity and casts the result to MarketProductIdentifier.
   */
  protected MarketProductIdentifier copyEntity_IDENTIFIERS(
      MarketProductIdentifier originalMarketProductIdentifier, Map<String, Object> newIdFields,
      MarketProductIdentifier_Id newId, DataElementDefinition childDefinition) {
    return (MarketProductIdentifier)privateCopyEntity(originalMarketProductIdentifier, newIdFields, newId,
        childDefinition);
  }

  /**
   * The raw id is cast to MarketProductIdentifier_Id before the typed delete hook runs.
   */
  private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
    this.aboutToDeleteElement_IDENTIFIERS(sourceElement,
        (MarketProductIdentifier_Id)targetId);
  }

  protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement,
      MarketProductIdentifier_Id targetMarketProductIdentifierId) {
  }

  private void bindListQuery_IDENTIFIERS(
      BindableQuery query, BusinessEntity parentEntity) {
    this.bindListQuery_IDENTIFIERS(query, (MarketProduct)parentEntity);
  }

  /**
   * Empty, so no extra bindings are added to the identifiers query unless a subclass adds them.
   */
  protected void bindListQuery_IDENTIFIERS(
      BindableQuery query, MarketProduct parentMarketProduct) {
  }

  private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    this.afterSaveList_IDENTIFIERS(sourceList,
        (MarketProductIdentifiers)entityList, (MarketProduct)parentEntity);
  }

  /**
   * Empty after-save hook for identifiers; a subclass override receives the saved
   * MarketProductIdentifiers and their owning product.
   */
  protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
      MarketProductIdentifiers identifiers, MarketProduct parentMarketProduct) {
  }

  /**
   * The logs bridges cast the list to MarketProductLogs and the owner to MarketProduct.
   */
  private void afterPopulateList_LOGS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    this.afterPopulateList_LOGS(targetList, (MarketProductLogs)sourceList,
        (MarketProduct)sourceListParent);
  }

  protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
      MarketProductLogs logs, MarketProduct sourceMarketProduct) {
  }

  private void copyList_LOGS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.copyList_LOGS((MarketProduct)originalOwner, (MarketProduct)newOwner,
        parentIdFields, listDef);
  }

  /**
   * Copies log rows to the new product through privateCopyList. PARAMETERS has its own copyList
   * hook with a log as the owner.
   */
  protected void copyList_LOGS(MarketProduct originalOwner, MarketProduct newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_LOGS(DataElement targetElement, BusinessEntity sourceEntity) {
    this.afterPopulateElement_LOGS(targetElement, (MarketProductLog)sourceEntity);
  }

  private void beforeChangeElement_LOGS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
    this.beforeChangeElement_LOGS(sourceElement, (MarketProductLog_DTO)changedDto,
        (MarketProductLog)originalEntity);
  }

  private void beforeAddElement_LOGS(DataElement sourceElement, DataTransferObject newDto) {
    this.beforeAddElement_LOGS(sourceElement, (MarketProductLog_DTO)newDto);
  }

  private void afterChangeElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    this.afterChangeElement_LOGS(sourceElement, (MarketProductLog)targetEntity);
  }

  private void afterAddElement_LOGS(DataElement sourceElement, BusinessEntity targetEntity) {
    this.afterAddElement_LOGS(sourceElement, (MarketProductLog)targetEntity);
  }

  /**
   * Unchecked generic cast; the casts to MarketProductLog and MarketProductLog_Id carry the real
   * type check.
   */
  private <E extends BusinessEntity> E copyEntity_LOGS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_LOGS((MarketProductLog)original, newIdFields,
        (MarketProductLog_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_LOGS(DataElement targetDataElement,
      MarketProductLog sourceMarketProductLog) {
  }

  protected void beforeChangeElement_LOGS(DataElement sourceDataElement,
      MarketProductLog_DTO changedDTO, MarketProductLog originalMarketProductLog) {
  }

  protected void beforeAddElement_LOGS(DataElement sourceDataElement,
      MarketProductLog_DTO newMarketProductLogDTO) {
  }

  protected void afterChangeElement_LOGS(DataElement sourceDataElement,
      MarketProductLog targetMarketProductLog) {
  }

  protected void afterAddElement_LOGS(DataElement sourceDataElement,
      MarketProductLog targetMarketProductLog) {
  }

  /**
   * Delegates to privateCopyEntity and casts the copy to MarketProductLog.
   */
  protected MarketProductLog copyEntity_LOGS(MarketProductLog originalMarketProductLog,
      Map<String, Object> newIdFields, MarketProductLog_Id newId,
      DataElementDefinition childDefinition) {
    return (MarketProductLog)privateCopyEntity(originalMarketProductLog, newIdFields, newId, childDefinition);
  }

  /**
   * Converts the raw id to MarketProductLog_Id for the typed delete hook.
   */
  private void aboutToDeleteElement_LOGS(DataElement sourceElement, EntityId targetId) {
    this.aboutToDeleteElement_LOGS(sourceElement, (MarketProductLog_Id)targetId);
  }

  protected void aboutToDeleteElement_LOGS(DataElement sourceElement,
      MarketProductLog_Id targetMarketProductLogId) {
  }

  private void bindListQuery_LOGS(BindableQuery query, BusinessEntity parentEntity) {
    this.bindListQuery_LOGS(query, (MarketProduct)parentEntity);
  }

  /**
   * Empty, so the logs query receives no extra bindings unless a subclass adds them.
   */
  protected void bindListQuery_LOGS(BindableQuery query, MarketProduct parentMarketProduct) {
  }

  private void afterSaveList_LOGS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    this.afterSaveList_LOGS(sourceList, (MarketProductLogs)entityList,
        (MarketProduct)parentEntity);
  }

  /**
   * Empty after-save hook for logs; an override receives the saved MarketProductLogs and the
   * parent product.
   */
  protected void afterSaveList_LOGS(ItemList<DataElement> sourceList, MarketProductLogs logs,
      MarketProduct parentMarketProduct) {
  }

  /**
   * Unlike the lists above, the parent here is cast to MarketProductLog. A MarketProduct passed as
   * the parent would throw ClassCastException.
   */
  private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    this.afterPopulateList_PARAMETERS(targetList,
        (MarketProductLogParameters)sourceList, (MarketProductLog)sourceListParent);
  }

  /**
   * A subclass override receives the parameter list and the single log row that owns it.
   */
  protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
      MarketProductLogParameters parameters, MarketProductLog sourceMarketProductLog) {
  }

  /**
   * Both owners are cast to MarketProductLog, so parameters are copied from one log row to another
   * rather than between products.
   */
  private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.copyList_PARAMETERS((MarketProductLog)originalOwner, (MarketProductLog)newOwner,
        parentIdFields, listDef);
  }

  /**
   * Delegates to privateCopyList with the two log owners.
   */
  protected void copyList_PARAMETERS(MarketProductLog originalOwner, MarketProductLog newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_PARAMETERS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    this.afterPopulateElement_PARAMETERS(targetElement,
        (MarketProductLogParameter)sourceEntity);
  }

  /**
   * The changed DTO becomes a MarketProductLogParameter_DTO and the stored row a
   * MarketProductLogParameter.
   */
  private void beforeChangeElement_PARAMETERS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    this.beforeChangeElement_PARAMETERS(sourceElement,
        (MarketProductLogParameter_DTO)changedDto,
        (MarketProductLogParameter)originalEntity);
  }

  private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
    this.beforeAddElement_PARAMETERS(sourceElement,
        (MarketProductLogParameter_DTO)newDto);
  }

  private void afterChangeElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterChangeElement_PARAMETERS(sourceElement,
        (MarketProductLogParameter)targetEntity);
  }

  private void afterAddElement_PARAMETERS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterAddElement_PARAMETERS(sourceElement,
        (MarketProductLogParameter)targetEntity);
  }

  /**
   * Unchecked generic cast; the casts to MarketProductLogParameter and its id class are what can
   * fail at run time.
   */
  private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_PARAMETERS((MarketProductLogParameter)original,
        newIdFields, (MarketProductLogParameter_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
      MarketProductLogParameter sourceMarketProductLogParameter) {
  }

  protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
      MarketProductLogParameter_DTO changedDTO,
      MarketProductLogParameter originalMarketProductLogParameter) {
  }

  protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
      MarketProductLogParameter_DTO newMarketProductLogParameterDTO) {
  }

  protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
      MarketProductLogParameter targetMarketProductLogParameter) {
  }

  protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
      MarketProductLogParameter targetMarketProductLogParameter) {
  }

  /**
   * Delegates to privateCopyEntity and casts the copy to MarketProductLogParameter.
   */
  protected MarketProductLogParameter copyEntity_PARAMETERS(
      MarketProductLogParameter originalMarketProductLogParameter,
      Map<String, Object> newIdFields, MarketProductLogParameter_Id newId,
      DataElementDefinition childDefinition) {
    return (MarketProductLogParameter)privateCopyEntity(originalMarketProductLogParameter, newIdFields, newId,
        childDefinition);
  }

  /**
   * The raw id is cast to MarketProductLogParameter_Id before the typed delete hook runs.
   */
  private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
    this.aboutToDeleteElement_PARAMETERS(sourceElement,
        (MarketProductLogParameter_Id)targetId);
  }

  protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
      MarketProductLogParameter_Id targetMarketProductLogParameterId) {
  }

  /**
   * The parent of the parameters query is a log row, cast here to MarketProductLog.
   */
  private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
    this.bindListQuery_PARAMETERS(query, (MarketProductLog)parentEntity);
  }

  /**
   * Empty, so no extra bindings are added to the parameters query unless a subclass adds them.
   */
  protected void bindListQuery_PARAMETERS(BindableQuery query,
      MarketProductLog parentMarketProductLog) {
  }

  /**
   * Casts the saved list to MarketProductLogParameters and its parent to MarketProductLog.
   */
  private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    this.afterSaveList_PARAMETERS(sourceList,
        (MarketProductLogParameters)entityList, (MarketProductLog)parentEntity);
  }

  protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
      MarketProductLogParameters parameters, MarketProductLog parentMarketProductLog) {
  }

  /**
   * The referenced-products bridges cast the list to MarketProductReferencedMarketProducts and the
   * owner back to MarketProduct.
   */
  private void afterPopulateList_REFERENCED_MARKET_PRODUCTS(
      ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
    this.afterPopulateList_REFERENCED_MARKET_PRODUCTS(targetList,
        (MarketProductReferencedMarketProducts)sourceList, (MarketProduct)sourceListParent);
  }

  protected void afterPopulateList_REFERENCED_MARKET_PRODUCTS(
      ItemList<DataElement> targetList,
      MarketProductReferencedMarketProducts referencedMarketProducts,
      MarketProduct sourceMarketProduct) {
  }

  private void copyList_REFERENCED_MARKET_PRODUCTS(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.copyList_REFERENCED_MARKET_PRODUCTS((MarketProduct)originalOwner,
        (MarketProduct)newOwner, parentIdFields, listDef);
  }

  /**
   * Copies the reference rows to the new product through privateCopyList. Each row keeps whatever
   * parent and child ids privateCopyList gives it.
   */
  protected void copyList_REFERENCED_MARKET_PRODUCTS(MarketProduct originalOwner,
      MarketProduct newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_REFERENCED_MARKET_PRODUCTS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    this.afterPopulateElement_REFERENCED_MARKET_PRODUCTS(targetElement,
        (MarketProductReferencedMarketProduct)sourceEntity);
  }

  /**
   * Casts the changed DTO and the stored row to the referenced-product DTO and entity types.
   */
  private void beforeChangeElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    this.beforeChangeElement_REFERENCED_MARKET_PRODUCTS(sourceElement,
        (MarketProductReferencedMarketProduct_DTO)changedDto,
        (MarketProductReferencedMarketProduct)originalEntity);
  }

  private void beforeAddElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      DataTransferObject newDto) {
    this.beforeAddElement_REFERENCED_MARKET_PRODUCTS(sourceElement,
        (MarketProductReferencedMarketProduct_DTO)newDto);
  }

  private void afterChangeElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterChangeElement_REFERENCED_MARKET_PRODUCTS(sourceElement,
        (MarketProductReferencedMarketProduct)targetEntity);
  }

  private void afterAddElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    this.afterAddElement_REFERENCED_MARKET_PRODUCTS(sourceElement,
        (MarketProductReferencedMarketProduct)targetEntity);
  }

  /**
   * Unchecked generic cast; the casts to MarketProductReferencedMarketProduct and its id class are
   * what can fail at run time.
   */
  private <E extends BusinessEntity> E copyEntity_REFERENCED_MARKET_PRODUCTS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    return (E)copyEntity_REFERENCED_MARKET_PRODUCTS(
        (MarketProductReferencedMarketProduct)original, newIdFields,
        (MarketProductReferencedMarketProduct_Id)newId, childDefinition);
  }

  protected void afterPopulateElement_REFERENCED_MARKET_PRODUCTS(
      DataElement targetDataElement,
      MarketProductReferencedMarketProduct sourceMarketProductReferencedMarketProduct) {
  }

  protected void beforeChangeElement_REFERENCED_MARKET_PRODUCTS(
      DataElement sourceDataElement, MarketProductReferencedMarketProduct_DTO changedDTO,
      MarketProductReferencedMarketProduct originalMarketProductReferencedMarketProduct) {
  }

  protected void beforeAddElement_REFERENCED_MARKET_PRODUCTS(
      DataElement sourceDataElement,
      MarketProductReferencedMarketProduct_DTO newMarketProductReferencedMarketProductDTO) {
  }

  protected void afterChangeElement_REFERENCED_MARKET_PRODUCTS(
      DataElement sourceDataElement,
      MarketProductReferencedMarketProduct targetMarketProductReferencedMarketProduct) {
  }

  protected void afterAddElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceDataElement,
      MarketProductReferencedMarketProduct targetMarketProductReferencedMarketProduct) {
  }

  /**
   * Delegates to privateCopyEntity and casts the copy to MarketProductReferencedMarketProduct.
   */
  protected MarketProductReferencedMarketProduct copyEntity_REFERENCED_MARKET_PRODUCTS(
      MarketProductReferencedMarketProduct originalMarketProductReferencedMarketProduct,
      Map<String, Object> newIdFields, MarketProductReferencedMarketProduct_Id newId,
      DataElementDefinition childDefinition) {
    return (MarketProductReferencedMarketProduct)privateCopyEntity(originalMarketProductReferencedMarketProduct, newIdFields, newId,
        childDefinition);
  }

  /**
   * The raw id is cast to MarketProductReferencedMarketProduct_Id for the typed delete hook.
   */
  private void aboutToDeleteElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      EntityId targetId) {
    this.aboutToDeleteElement_REFERENCED_MARKET_PRODUCTS(sourceElement,
        (MarketProductReferencedMarketProduct_Id)targetId);
  }

  protected void aboutToDeleteElement_REFERENCED_MARKET_PRODUCTS(DataElement sourceElement,
      MarketProductReferencedMarketProduct_Id targetMarketProductReferencedMarketProductId) {
  }

  private void bindListQuery_REFERENCED_MARKET_PRODUCTS(
      BindableQuery query, BusinessEntity parentEntity) {
    this.bindListQuery_REFERENCED_MARKET_PRODUCTS(query,
        (MarketProduct)parentEntity);
  }

  /**
   * Empty, so the referenced-products query gets no extra bindings unless a subclass adds them.
   */
  protected void bindListQuery_REFERENCED_MARKET_PRODUCTS(
      BindableQuery query, MarketProduct parentMarketProduct) {
  }

  /**
   * Casts the saved list to MarketProductReferencedMarketProducts and the parent to MarketProduct
   * before calling the typed hook.
   */
  private void afterSaveList_REFERENCED_MARKET_PRODUCTS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    this.afterSaveList_REFERENCED_MARKET_PRODUCTS(sourceList,
        (MarketProductReferencedMarketProducts)entityList, (MarketProduct)parentEntity);
  }

  /**
   * Empty, the last typed hook in this class; an override receives the saved reference list and
   * the product that owns it.
   */
  protected void afterSaveList_REFERENCED_MARKET_PRODUCTS(
      ItemList<DataElement> sourceList,
      MarketProductReferencedMarketProducts referencedMarketProducts,
      MarketProduct parentMarketProduct) {
  }
}
