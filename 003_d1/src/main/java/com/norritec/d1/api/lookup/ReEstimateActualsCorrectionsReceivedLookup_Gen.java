/*
 * Names the RE_EST_ACT_CORR_REC_FLG field and offers no and yes checks by equality with the shared
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReEstimateActualsCorrectionsReceivedLookup_Gen extends AbstractComponentLookup<ReEstimateActualsCorrectionsReceivedLookup> {

   public String fieldName() {
      return "RE_EST_ACT_CORR_REC_FLG       ";
   }

   /**
    * isNo and isYes can both be false when the value matches neither constant.
    */
   public boolean isNo() {
      return getLookup().equals(ReEstimateActualsCorrectionsReceivedLookup.constants.NO);
   }

   public boolean isYes() {
      return getLookup().equals(ReEstimateActualsCorrectionsReceivedLookup.constants.YES);
   }
}
