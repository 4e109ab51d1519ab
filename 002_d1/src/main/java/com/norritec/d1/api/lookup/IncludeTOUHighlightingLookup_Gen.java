/*
 * Answers the three TOU highlighting predicates by comparing the current lookup value with the
 * shared constants through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see IncludeTOUHighlightingLookup
 */
public class IncludeTOUHighlightingLookup_Gen extends AbstractComponentLookup<IncludeTOUHighlightingLookup> {

  @Override
  public String fieldName() {
    return "TOU_HIGHLIGHTING_FLG          "; //$NON-NLS-1$
  }

  public boolean isNo() {
    return getLookup().equals(IncludeTOUHighlightingLookup.constants.NO);
  }

  public boolean isYes() {
    return getLookup().equals(IncludeTOUHighlightingLookup.constants.YES);
  }

  /**
   * Reads the constant at each call, so it sees whatever initialize last assigned.
   */
  public boolean isExtractLatestOnly() {
    return getLookup().equals(IncludeTOUHighlightingLookup.constants.EXTRACT_LATEST_ONLY);
  }
}
