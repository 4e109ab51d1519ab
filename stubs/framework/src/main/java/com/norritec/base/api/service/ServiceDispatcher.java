// Stand-in for the application framework's dispatcher of page services by name: only what this project calls.
package com.norritec.base.api.service;

/** Runs a page service by its name; needs the registry of services, which the stand-in does not hold yet. */
public final class ServiceDispatcher {

  private ServiceDispatcher() {
  }

  public static PageBody readItem(String serviceName, PageHeader header, RequestContext context) {
    throw new UnsupportedOperationException("ServiceDispatcher.readItem");
  }

  public static PageBody readItemInSession(String serviceName, PageHeader header, RequestContext context,
      ServiceExecutionPolicy policy) {
    throw new UnsupportedOperationException("ServiceDispatcher.readItemInSession");
  }

  public static PageBody changeItem(String serviceName, PageBody body, RequestContext context) {
    throw new UnsupportedOperationException("ServiceDispatcher.changeItem");
  }

  public static PageBody changeItemInSession(String serviceName, PageBody body, RequestContext context,
      ServiceExecutionPolicy policy) {
    throw new UnsupportedOperationException("ServiceDispatcher.changeItemInSession");
  }

  public static PageBody changeItemWithoutReadInSession(String serviceName, PageBody body,
      RequestContext context, ServiceExecutionPolicy policy) {
    throw new UnsupportedOperationException("ServiceDispatcher.changeItemWithoutReadInSession");
  }

  public static PageBody addItemInSession(String serviceName, PageBody body, RequestContext context,
      ServiceExecutionPolicy policy) {
    throw new UnsupportedOperationException("ServiceDispatcher.addItemInSession");
  }
}
