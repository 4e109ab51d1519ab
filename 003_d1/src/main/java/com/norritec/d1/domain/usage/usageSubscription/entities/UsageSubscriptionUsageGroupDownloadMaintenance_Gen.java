/*
 * Page maintenance for the usage subscription usage group download entity. Field constants name
 * the row columns and the header columns, and each framework callback is routed to a typed hook.
 * Each final method receives generic DataElement, DataTransferObject, BusinessEntity or EntityId
 * arguments. It casts them to the entity, its _DTO or its _Id, and calls the same-named overload
 * below it. Those overloads are empty except copyEntityRoot, so a subclass changes behaviour by
 * overriding the typed overloads, not the final ones. STRUCTURE.HEADER lists US_ID and
 * EFF_START_DTTM, the same two keys the _Id class uses.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

/**
 * Entity Page Maintenance Business Object.
 */
abstract class UsageSubscriptionUsageGroupDownloadMaintenance_Gen
    extends
      com.norritec.base.support.pagemaintenance.EntityPageMaintenance<com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload> {

  /**
   * Metadata setup for the page.
   */
  public interface STRUCTURE {

    public static com.norritec.base.support.service.constants.DateTimeRowField EFF_END_DTTM = 
        new com.norritec.base.support.service.constants.DateTimeRowField(
        "EFF_END_DTTM");
    public static com.norritec.base.support.service.constants.DateTimeRowField EFF_START_DTTM = 
        new com.norritec.base.support.service.constants.DateTimeRowField(
        "EFF_START_DTTM");
    public static com.norritec.base.support.service.constants.StringRowField USG_GRP_CD = 
        new com.norritec.base.support.service.constants.StringRowField(
        "USG_GRP_CD");
    public static com.norritec.base.support.service.constants.StringRowField US_ID = 
        new com.norritec.base.support.service.constants.StringRowField(
        "US_ID");
    /**
     * VERSION is declared as a BigInteger row field, while the _DTO and _POJO keep the version as
     * a long.
     */
    public static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = 
        new com.norritec.base.support.service.constants.BigIntegerRowField(
        "VERSION");

    /**
     * The header fields are the two parts of the composite key, matching the keys _Id reads in its
     * map constructor and writes in toMap.
     */
    public interface HEADER {

      public static com.norritec.base.support.service.constants.StringHeaderField US_ID = 
          new com.norritec.base.support.service.constants.StringHeaderField(
          "US_ID");
      public static com.norritec.base.support.service.constants.DateTimeHeaderField EFF_START_DTTM = 
          new com.norritec.base.support.service.constants.DateTimeHeaderField(
          "EFF_START_DTTM");
    }

  }

  /**
   * Defaults.
   */
  public interface DEFAULTS {

  }

  /**
   * Called after an entity is read into the page element; a sourceEntity of another type makes the
   * cast throw ClassCastException before any hook runs.
   */
  protected final void afterReadRoot(com.norritec.base.api.service.DataElement targetElement,
      com.norritec.base.api.BusinessEntity sourceEntity) {
    afterReadRoot(targetElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) sourceEntity);
  }

  /**
   * Called before an existing entity is changed: newDTO carries the proposed values and
   * originalEntity the stored one, and both are cast before the typed hook runs.
   */
  protected final void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_DTO) newDTO,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) originalEntity);
  }

  protected final void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) targetEntity);
  }

  /**
   * An add has no original entity, so only the element and the proposed DTO reach the typed hook.
   */
  protected final void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.DataTransferObject newDTO) {
    beforeAddRoot(sourceElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_DTO) newDTO);
  }

  protected final void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity newEntity) {
    afterAddRoot(sourceElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) newEntity);
  }

  /**
   * Runs before deletion; like the other final methods it cannot be overridden, so custom logic
   * belongs in the typed overload.
   */
  protected final void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.base.api.BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) targetEntity);
  }

  /**
   * newId must be an UsageSubscriptionUsageGroupDownload_Id; the wildcard parameter type admits
   * other EntityId subtypes, which would fail the cast.
   */
  protected final com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload copyEntityRoot(
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload original,
      java.util.Map<String, Object> newIdFields,
      com.norritec.base.api.datatypes.EntityId<? super com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload> newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields,
        (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_Id) newId, childDefinition);
  }

  /**
   * Empty default hooks: unless a subclass overrides them, page reads, adds, changes and deletes
   * run with no extra logic at this level.
   */
  protected void afterReadRoot(com.norritec.base.api.service.DataElement targetElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload sourceUsageSubscriptionUsageGroupDownload) {
  }

  protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_DTO newDTO,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload originalUsageSubscriptionUsageGroupDownload) {
  }

  protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload targetUsageSubscriptionUsageGroupDownload) {
  }

  protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_DTO newDTO) {
  }

  protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload newUsageSubscriptionUsageGroupDownload) {
  }

  protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceElement,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload targetUsageSubscriptionUsageGroupDownload) {
  }

  /**
   * Default copy delegates to privateCopyEntity with the new id fields, id and child definition,
   * then casts the returned entity back to the concrete type.
   */
  protected com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload copyEntityRoot(
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload originalUsageSubscriptionUsageGroupDownload,
      java.util.Map<String, Object> newIdFields,
      com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload_Id newId,
      com.norritec.shared.environ.DataElementDefinition childDefinition) {
    return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionUsageGroupDownload) privateCopyEntity(
        originalUsageSubscriptionUsageGroupDownload, newIdFields, newId, childDefinition);
  }
}
