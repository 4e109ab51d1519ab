/*
 * Holds a highlights option and checks it against YES and EXTRACT_LATEST_ONLY by separate equals
 * calls; both are false before initialize() runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SQHighlightsOptionLookup_Gen extends AbstractComponentLookup<SQHighlightsOptionLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SQ_HIGHLIGHTS_OPT_FLG         ";
  }

  public boolean isYes() {
    return getLookup().equals(SQHighlightsOptionLookup.constants.YES);
  }

  public boolean isExtractLatestOnly() {
    return getLookup().equals(SQHighlightsOptionLookup.constants.EXTRACT_LATEST_ONLY);
  }
}
