// Stand-in for the application framework's installation: only what this project calls.
package com.norritec.base.domain.common.installation;

public interface Installation {

  public com.norritec.base.domain.common.timeZone.TimeZone fetchTimeZone();

  public com.norritec.base.domain.common.globalContext.GlobalContext completeGlobalContext(com.norritec.base.domain.common.globalContext.GlobalContext context);

  public InstallationProduct findProduct(com.norritec.base.api.lookup.CustomizationOwnerLookup owner);
}
