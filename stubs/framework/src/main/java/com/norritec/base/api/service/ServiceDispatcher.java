// Stand-in for the application framework's dispatcher of page services by name: only what this project calls.
package com.norritec.base.api.service;

import com.norritec.base.support.runtime.Services;

/**
 * Runs a page service by its name, in the caller's session: the program the run's configuration
 * names for it (see {@link Services}). The request context and the policy change nothing here.
 */
public final class ServiceDispatcher {

  private ServiceDispatcher() {
  }

  public static PageBody readItem(String serviceName, PageHeader header, RequestContext context) {
    return Services.page(serviceName, "read", header);
  }

  public static PageBody readItemInSession(String serviceName, PageHeader header, RequestContext context,
      ServiceExecutionPolicy policy) {
    return Services.page(serviceName, "read", header);
  }

  /** Changes the page and gives it as read again (or as the service set it). */
  public static PageBody changeItem(String serviceName, PageBody body, RequestContext context) {
    return Services.page(serviceName, "change", body);
  }

  public static PageBody changeItemInSession(String serviceName, PageBody body, RequestContext context,
      ServiceExecutionPolicy policy) {
    return Services.page(serviceName, "change", body);
  }

  /** Changes the page and gives it as changed, without reading it again. */
  public static PageBody changeItemWithoutReadInSession(String serviceName, PageBody body,
      RequestContext context, ServiceExecutionPolicy policy) {
    return Services.page(serviceName, "changeWithoutRead", body);
  }

  public static PageBody addItemInSession(String serviceName, PageBody body, RequestContext context,
      ServiceExecutionPolicy policy) {
    return Services.page(serviceName, "add", body);
  }
}
