// Stand-in for the application framework's page maintenance that only reads through a query: only what this project calls.
package com.norritec.base.support.pagemaintenance;

/** A read-only page filled from queries. */
public abstract class QueryPageMaintenance extends AbstractPageMaintenance {

  /** The id of the language the page is read in: the active context's. */
  protected com.norritec.base.domain.common.language.Language_Id getLanguageId() {
    return getActiveContextLanguage().getId();
  }
}
