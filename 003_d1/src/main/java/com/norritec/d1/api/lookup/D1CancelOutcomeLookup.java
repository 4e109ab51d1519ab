/*
 * Declares the D1_CANCEL_OUTCOME_FLG lookup with UNABLE (D1UC) and CANCEL (D1CN), both filled by
 * Constants.initialize, and a check for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name   : D1_CANCEL_OUTCOME_FLG            
 */
public interface D1CancelOutcomeLookup extends Lookup {

    Constants constants = new Constants();

    boolean isCancel();

    class Constants {

        public D1CancelOutcomeLookup UNABLE;

        public D1CancelOutcomeLookup CANCEL;

        public void initialize() {
            UNABLE = (D1CancelOutcomeLookup) LookupHelper.getLookupInstance(D1CancelOutcomeLookup.class, "D1UC");
            // D1HostActionFlg1Lookup also uses the code D1CN, but this request passes this
            // interface's class.
            CANCEL = (D1CancelOutcomeLookup) LookupHelper.getLookupInstance(D1CancelOutcomeLookup.class, "D1CN");
        }
    }

    boolean isUnable();
}
