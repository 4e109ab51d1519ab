package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActRelLookup_Gen extends AbstractComponentLookup<ActRelLookup> {

    /**
     * @return the name of the field that this lookup is associated with
     */

    public String fieldName() {
        // The returned name keeps its trailing blanks: 25 characters of name plus 5 spaces, 30 in
        // all. Comparing it with equals against the unpadded name gives false, so trim it first
        // when comparing.
        return "ACTIVITY_RELATIONSHIP_FLG     ";
    }

}
