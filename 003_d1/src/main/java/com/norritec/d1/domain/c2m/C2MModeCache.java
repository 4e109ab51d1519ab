/*
 * Works out once, and then caches, which of the installed products belong to customization owners
 * C1 and D1, and whether W1's product is installed. Each public static method hands off to the
 * single INSTANCE, whose fields stay null until the first lookup fills them. The constructor
 * registers the instance with the context, and flush sets all three fields back to null so the
 * next call asks the installation again.
 */
package com.norritec.d1.domain.c2m;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.CustomizationOwnerLookup;
import com.norritec.base.domain.common.installation.Installation;
import com.norritec.base.domain.common.installation.InstallationProduct;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.api.lookup.D1C2mModeLookup;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public final class C2MModeCache implements ApplicationCache {

  private final static Logger logger = LoggerFactory.getLogger(C2MModeCache.class);

  /**
   * Built when the class loads, and the private constructor makes this the only instance, so every
   * static call shares these fields.
   */
  private final static C2MModeCache INSTANCE = new C2MModeCache();

  private D1C2mModeLookup c2mMode = null;
  /**
   * A Boolean is used instead of a boolean so that null can mean "not yet checked" rather than
   * false.
   */
  private Boolean ccbInstalled = null;
  private Boolean odmInstalled = null;

  private C2MModeCache() {
    ContextHolder.getContext().registerCache(this);
  }

  public static D1C2mModeLookup getC2MMode() {
    return INSTANCE.privateGetC2MMode();
  }

  private D1C2mModeLookup privateGetC2MMode() {
    logger.debug(">>> c2mMode: " + c2mMode);
    if (c2mMode != null) {
      return c2mMode;
    }
    //See which of CCB and MDM are installed
    CustomizationOwnerLookup c1Owner = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(
        CustomizationOwnerLookup.class, "C1");
    CustomizationOwnerLookup d1Owner = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(
        CustomizationOwnerLookup.class, "D1");
    logger.debug(">>> Owners: " + c1Owner + " " + d1Owner);
    Installation installation = InstallationHelper.getInstallation();
    InstallationProduct ccbProduct = installation.findProduct(c1Owner);
    InstallationProduct mdmProduct = installation.findProduct(d1Owner);
    logger.debug(">>> Products: " + ccbProduct + " " + mdmProduct);
    // Both products found gives C_2M; only the C1 product gives CCB_ONLY; only the D1 product
    // gives MDM_ONLY.
    if (ccbProduct != null && mdmProduct != null) {
      c2mMode = D1C2mModeLookup.constants.C_2M;
      return c2mMode;
    } else if (ccbProduct != null) {
      c2mMode = D1C2mModeLookup.constants.CCB_ONLY;
      return c2mMode;
    } else if (mdmProduct != null) {
      c2mMode = D1C2mModeLookup.constants.MDM_ONLY;
      return c2mMode;
    }
    // When neither product is found, null is returned and nothing is stored, so each later call
    // looks at the installation again.
    return null;
  }

  public static Boolean isCCBInstalled() {
    return INSTANCE.privateIsCCBInstalled();
  }

  private Boolean privateIsCCBInstalled() {
    if (ccbInstalled != null) {
      return ccbInstalled;
    }
    CustomizationOwnerLookup c1Owner = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(
        CustomizationOwnerLookup.class, "C1");
    Installation installation = InstallationHelper.getInstallation();
    InstallationProduct ccbProduct = installation.findProduct(c1Owner);
    // Storing FALSE as well as TRUE lets later calls skip the lookup even when the product is
    // absent.
    if (ccbProduct != null) {
      ccbInstalled = Boolean.TRUE;
    } else {
      ccbInstalled = Boolean.FALSE;
    }
    return ccbInstalled;
  }

  public static Boolean isODMInstalled() {
    return INSTANCE.privateIsODMInstalled();
  }

  private Boolean privateIsODMInstalled() {
    if (odmInstalled != null) {
      return odmInstalled;
    }
    CustomizationOwnerLookup w1Owner = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(
        CustomizationOwnerLookup.class, "W1");
    Installation installation = InstallationHelper.getInstallation();
    InstallationProduct odmProduct = installation.findProduct(w1Owner);
    if (odmProduct != null) {
      odmInstalled = Boolean.TRUE;
    } else {
      odmInstalled = Boolean.FALSE;
    }
    return odmInstalled;
  }

  @Override
  public String getName() {
    return "C2MModeCache";
  }

  @Override
  public void flush() {
    // These writes reach the same object as this, because INSTANCE is the only instance the
    // private constructor allows.
    INSTANCE.c2mMode = null;
    INSTANCE.ccbInstalled = null;
    INSTANCE.odmInstalled = null;
  }

}
