/*
 * Binds the ShowAllCommunicationsLookup type to its stored flag field and answers whether the
 * current value equals the YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ShowAllCommunicationsLookup_Gen extends AbstractComponentLookup<ShowAllCommunicationsLookup>{

    /**
     * Returned as it is by getFieldSize(); none of the other lookup classes here override that
     * method.
     */
    private static final int FIELD_SIZE = 60;

    public String fieldName() {
        return "D1_SHOW_ALL_COMMT_FLG         ";
    }

    public int getFieldSize() {
        return FIELD_SIZE;
    }

    public boolean isYes() {
        // Returns false whenever the current value differs from YES, including before
        // Constants.initialize() has assigned YES, since equals with null is false.
        return ((ShowAllCommunicationsLookup) getLookup()).equals(ShowAllCommunicationsLookup.constants.YES);
    }

}
