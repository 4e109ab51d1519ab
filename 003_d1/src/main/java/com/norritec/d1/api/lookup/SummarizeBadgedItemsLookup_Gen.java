/*
 * Answers the two summarize checks by comparing the held lookup value with the shared
 * SummarizeBadgedItemsLookup constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SummarizeBadgedItemsLookup_Gen extends AbstractComponentLookup<SummarizeBadgedItemsLookup> {
  public String fieldName() {
    // The name is returned exactly as written, so its trailing spaces are part of the value.
    return "SUMM_BADGED_ITEMS_FLG         ";
  }

  public boolean isSummarize() {
    return this.getLookup().equals(SummarizeBadgedItemsLookup.constants.SUMMARIZE);
  }

  public boolean isDoNotSummarize() {
    return this.getLookup().equals(SummarizeBadgedItemsLookup.constants.DO_NOT_SUMMARIZE);
  }
}
