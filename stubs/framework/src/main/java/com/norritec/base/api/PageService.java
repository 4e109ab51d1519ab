// Stand-in for the application framework's caller of page services by name: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.support.runtime.Services;

/** Runs a page service, named by its code, from project code. */
public final class PageService {

  private PageService() {
  }

  /** Reads the page of the named service for the header. */
  public static DataElement read(String serviceName, PageHeader header) {
    return Services.page(serviceName, "read", header);
  }
}
