/*
 * Defines the input that a BatchControlFilterAlgorithmSpot receives through
 * setBatchControlFilterInputData. It holds a maintenance object, an alias for a main table, an
 * alias for a PK table, and the processing PK values as RelatedObjectData.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public interface BatchControlFilterInputData extends BusinessComponent {

    public MaintenanceObject getMo();

    public void setMo(MaintenanceObject mo);

    public String getMainTableAlias();

    public void setMainTableAlias(String mainTableAlias);

    public String getPkTableAlias();

    public void setPkTableAlias(String pkTableAlias);

    public List<RelatedObjectData> getProcessingPKValueList();

    public void setProcessingPKValueList(List<RelatedObjectData> processingPKValueList);

    /**
     * A Factory used for creating a default implementation of this interface.
     *
     */

    public static class Factory {
        /**
         * Looks up the implementation registered for this interface through the current session's
         * business component lookup and casts it, as the other batch control data factories do.
         */
        public static BatchControlFilterInputData newInstance() {
            return (BatchControlFilterInputData) SessionHolder.getSession()
                    .getBusinessComponent(BatchControlFilterInputData.class);
        }
    }
}
