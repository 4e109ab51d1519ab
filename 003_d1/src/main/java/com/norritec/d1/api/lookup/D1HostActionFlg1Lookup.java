/*
 * Declares a lookup for the field D1_HOST_MODIFY_FLG with CANCEL (D1CN) and UPDATE (D1UP), both
 * resolved by Constants.initialize, and a check for each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name   : D1_HOST_MODIFY_FLG               
 */
public interface D1HostActionFlg1Lookup extends Lookup {

    Constants constants = new Constants();

    boolean isUpdate();

    class Constants {

        public D1HostActionFlg1Lookup CANCEL;

        public D1HostActionFlg1Lookup UPDATE;

        public void initialize() {
            // D1CancelOutcomeLookup also uses D1CN, and this request differs only in the class
            // passed.
            CANCEL = (D1HostActionFlg1Lookup) LookupHelper.getLookupInstance(D1HostActionFlg1Lookup.class, "D1CN");
            UPDATE = (D1HostActionFlg1Lookup) LookupHelper.getLookupInstance(D1HostActionFlg1Lookup.class, "D1UP");
        }
    }

    boolean isCancel();
}
