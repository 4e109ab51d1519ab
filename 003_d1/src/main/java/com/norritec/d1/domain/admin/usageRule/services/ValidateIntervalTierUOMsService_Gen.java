/*
 * Defines the element names for the three input header strings and the IS_VALID output flag that
 * the UOM validation service uses.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class ValidateIntervalTierUOMsService_Gen extends AbstractPageMaintenance {
  /**
   * The header fields are inputs. IS_VALID sits outside HEADER because it is written to the
   * returned element.
   */
  public interface STRUCTURE {
    public static interface HEADER {
      public static final StringHeaderField VECTOR_UOM = new StringHeaderField("VECTOR_UOM");

      public static final StringHeaderField TARGET_UOM = new StringHeaderField("TARGET_UOM");

      public static final StringHeaderField VECTOR_DESC = new StringHeaderField("VECTOR_DESC");
    }

    /**
     * The output key. Its name must match what callers read back from the returned element.
     */
    BooleanField IS_VALID = new BooleanField("IS_VALID");
  }

  public interface DEFAULTS {
  }
}
