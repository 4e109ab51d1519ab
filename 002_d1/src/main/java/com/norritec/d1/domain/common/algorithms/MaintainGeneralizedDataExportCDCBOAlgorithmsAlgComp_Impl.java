/*
 * The setters capture the action, the export control ID and the original instance, and invoke
 * picks a path from the action. Both the enable and disable helpers query for candidate business
 * objects of the chosen maintenance object. They skip any business object whose options mark the
 * audit algorithm inactive, edit each remaining business object's algorithm collection, and flush
 * caches once if anything changed. The mo field is shared state: invoke must assign it before
 * either helper runs, because they bind its ID into their query.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.base.api.lookup.OngoingExportLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithm;
import com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithm_DTO;
import com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectAlgorithms;
import com.norritec.base.domain.common.businessObject.BusinessObjectOption;
import com.norritec.base.domain.common.businessObject.BusinessObjectOptions;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl;
import com.norritec.base.domain.dataExport.dataExportControl.DataExportControl_Id;
import com.norritec.base.support.context.FlushAllCachesHelper;
import com.norritec.base.web.mbeans.FlushBeanHelper;
import com.norritec.shared.common.cache.CacheFlushManager;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Post-processing for a data export control: when ongoing export is enabled or disabled for the
 * D1-MEASRCOMP or D1-US maintenance object, the audit algorithm D1-BO-REGCHN is added to or removed
 * from the business objects of that maintenance object.
 */
public class MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp_Impl extends
        MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp_Gen implements
        PostProcessBusinessObjectAlgorithmSpot {

    private final static Logger logger = LoggerFactory
            .getLogger(MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp.class);

    /**
     * Element name in the original instance from which the maintenance object is read on delete.
     */
    private static final String MO = "maintenanceObject";

    /**
     * Maintenance object codes compared against the trimmed stored ID; any other maintenance
     * object leaves business objects untouched.
     */
    private static final String MC_MO = "D1-MEASRCOMP";

    private static final String US_MO = "D1-US";

    private BusinessObjectActionLookup action;

    /**
     * Filled by setEntityId through a cast, so passing any other EntityId type throws
     * ClassCastException there.
     */
    private DataExportControl_Id entityId;

    private BusinessObjectInstance originalBusinessObject;

    private BusinessObject businessObject;

    private BusinessObjectInstanceKey businessObjectInstanceKey;

    /**
     * Holds the instance given to setOriginalBusinessObject; invoke reads the maintenance object
     * from it on delete.
     */
    private BusinessObjectInstance businessObjectInstance;

    /**
     * Assigned by invoke before enableCDC or disableCDC run; both bind its ID as the :mo query
     * parameter.
     */
    private MaintenanceObject mo;

    private OngoingExportLookup ongoingExportStatus;

    /**
     * Resolved when the component is constructed; used as the algorithm of new entries and to
     * match entries for removal.
     */
    private Algorithm auditAlgo = new Algorithm_Id("D1-BO-REGCHN").getEntity();

    public MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp_Impl() {
        super();
    }

    /**
     * The supplied maintenance object is not kept; invoke takes it from the export control or from
     * the original instance instead.
     */
    @Override
    public void setMaintenanceObject(MaintenanceObject mo) {

    }

    @Override
    public void setBusinessObject(BusinessObject bo) {
        this.businessObject = bo;

    }

    @Override
    public void setEntityId(EntityId id) {
        this.entityId = (DataExportControl_Id) id;

    }

    @Override
    public void setAction(BusinessObjectActionLookup boAction) {
        this.action = boAction;

    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
        this.businessObjectInstanceKey = boKey;

    }

    @Override
    public void setOriginalBusinessObject(BusinessObjectInstance boInstance) {
        this.businessObjectInstance = boInstance;

    }

    @Override
    public void invoke() {

        // Add and update load the current export control; enabled and disabled are tested
        // separately, and a null ongoing export value changes nothing.
        if (action.isAdd() || action.isUpdate()) {

            DataExportControl deCtrl = (DataExportControl) entityId.getEntity();
            mo = deCtrl.getMaintenanceObject();
            // A null ID value skips all work; trimming lets a padded code such as 'D1-US  ' still
            // match.
            if (mo.getId().getIdValue() != null
                    && (mo.getId().getIdValue().trim().equals(MC_MO) || mo.getId()
                            .getIdValue().trim().equals(US_MO))) {

                ongoingExportStatus = deCtrl.getOngoingExport();

                if (ongoingExportStatus != null
                        && ongoingExportStatus.isEnabled()) {

                    enableCDC();

                }

                if (ongoingExportStatus != null
                        && ongoingExportStatus.isDisabled()) {

                    disableCDC();

                }
            }
        }

        // Delete is checked on its own and reads the maintenance object from the original
        // instance's maintenanceObject element rather than loading the control by ID; for either
        // code it removes the algorithm regardless of the ongoing export value.
        if (action.isDelete()) {
            mo = this.businessObjectInstance.getEntity(MO,
                    MaintenanceObject.class);
            if (mo.getId().getIdValue() != null
                    && (mo.getId().getIdValue().trim().equals(MC_MO) || mo.getId()
                            .getIdValue().trim().equals(US_MO))) {

                disableCDC();
            }

        }
    }

    /**
     * Adds audit algorithm D1-BO-REGCHN to the business objects of the maintenance object that
     * don't have it yet, unless the algorithm is marked inactive on the business object.
     */
    private void enableCDC() {
        // Records whether any entry was added, so caches are flushed once at the end rather than
        // once per business object.
        boolean flushNeeded = false;

        StringBuffer query = new StringBuffer();
        query.append("select BO.BUS_OBJ_CD ");
        query.append("from F1_BUS_OBJ BO ");
        query.append("where BO.MAINT_OBJ_CD = :mo ");
        query.append("and INSTANCE_CTRL_FLG = 'F1AL' ");
        // The subquery keeps only business objects with no D1-BO-REGCHN row under system event
        // F1AD, so running enable again adds no duplicate.
        query.append("and not exists ( ");
        query.append("select 'x' ");
        query.append("from F1_BUS_OBJ_ALG BOALG ");
        query.append("where BO.BUS_OBJ_CD = BOALG.BUS_OBJ_CD ");
        query.append("and BOALG.BO_SEVT_FLG='F1AD' ");
        query.append("and BOALG.ALG_CD = 'D1-BO-REGCHN' ");
        query.append(")");
        final PreparedStatement stmt = createPreparedStatement(
                query.toString(), this.getClass().getName());
        stmt.bindId("mo", (StringId) this.mo.getId());
        List<SQLResultRow> result = stmt.list();

        for (SQLResultRow row : result) {
            String boStr = row.getString("BUS_OBJ_CD");
            BusinessObject bo = new BusinessObject_Id(boStr).getEntity();
            // A business object that lists D1-BO-REGCHN as an inactive algorithm option gets no
            // entry.
            if (this.checkAuditAlgorithmIsInactive(bo)) {
                continue;
            }
            BusinessObjectAlgorithms boAlgos = bo.getAlgorithms();
            BusinessObjectAlgorithm boAlgo = null;
            // Only audit-event entries count toward the maximum, and the new sequence is max + 10;
            // for example, audit entries at 10 and 20 give 30, and no audit entries give 10.
            BigInteger maxSeq = BigInteger.ZERO;

            if (boAlgos != null) {
                for (Iterator algoIterator = boAlgos.iterator(); algoIterator
                        .hasNext();) {
                    boAlgo = (BusinessObjectAlgorithm) algoIterator.next();
                    if ((boAlgo.fetchIdEvent().isAudit())
                            && (boAlgo.fetchIdSequence().compareTo(
                                    maxSeq) > 0)) {
                        maxSeq = boAlgo.fetchIdSequence();
                    }
                }
            }

            BusinessObjectAlgorithm_DTO newBoAlgoDTO = boAlgos.newChildDTO();
            newBoAlgoDTO
                    .setId(new BusinessObjectAlgorithm_Id(
                            bo,
                            auditAlgo,
                            BusinessObjectSystemEventLookup.constants.AUDIT,
                            maxSeq.add(BigInteger.TEN)));
            // Creates the entry from the DTO built above; flushNeeded is set as soon as one entry
            // is added.
            newBoAlgoDTO.newEntity();
            flushNeeded = true;
        }

        if (flushNeeded) {
            // Runs only when at least one business object received the algorithm.
            flushAll();
        }

    }

    /**
     * This code removes audit algorithm D1-BO-REGCHN from the business objects of the
     * maintenance object, unless the algorithm is marked inactive on the business object.
     */
    private void disableCDC() {
        boolean flushNeeded = false;

        StringBuffer query = new StringBuffer();
        query.append("select BO.BUS_OBJ_CD ");
        query.append("from F1_BUS_OBJ BO ");
        query.append("where BO.MAINT_OBJ_CD = :mo ");
        query.append("and INSTANCE_CTRL_FLG = 'F1AL' ");
        // Unlike enable, exists keeps only business objects that already carry D1-BO-REGCHN under
        // event F1AD.
        query.append("and exists ( ");
        query.append("select 'x' ");
        query.append("from F1_BUS_OBJ_ALG BOALG ");
        query.append("where BO.BUS_OBJ_CD = BOALG.BUS_OBJ_CD ");
        query.append("and BOALG.BO_SEVT_FLG='F1AD' ");
        query.append("and BOALG.ALG_CD = 'D1-BO-REGCHN' ");
        query.append(")");
        final PreparedStatement stmt = createPreparedStatement(
                query.toString(), this.getClass().getName());
        stmt.bindId("mo", (StringId) this.mo.getId());
        List<SQLResultRow> result = stmt.list();
        for (SQLResultRow row : result) {

            String boStr = row.getString("BUS_OBJ_CD");

            BusinessObject bo = new BusinessObject_Id(boStr).getEntity();
            if (this.checkAuditAlgorithmIsInactive(bo)) {
                continue;
            }
            BusinessObjectAlgorithms boAlgos = bo.getAlgorithms();

            BusinessObjectAlgorithm matchedBoAlgo = null;
            if (boAlgos != null) {

                for (Iterator algoIterator = boAlgos.iterator(); algoIterator
                        .hasNext();) {
                    BusinessObjectAlgorithm boAlgo = (BusinessObjectAlgorithm) algoIterator
                            .next();
                    // Matches on the audit event and the algorithm only; the loop stops at the
                    // first match, so at most one entry per business object is removed per call.
                    if ((boAlgo.fetchIdEvent().isAudit())
                            && (boAlgo.fetchIdAlgorithm().equals(auditAlgo))) {
                        matchedBoAlgo = boAlgo;
                        break;
                    }
                }
                if (matchedBoAlgo != null) {
                    // Removal goes through the business object's algorithm collection; a business
                    // object without a matching audit entry is left as it is and does not trigger
                    // a flush.
                    boAlgos.remove(matchedBoAlgo);
                    flushNeeded = true;
                }
            }
        }

        if (flushNeeded) {
            flushAll();
        }

    }

    /**
     * Requests three cache flushes in turn. Any exception is logged with a random numeric key in
     * braces and not rethrown, so the algorithm changes stand, but the flush steps after the
     * failing one are skipped.
     */
    private void flushAll() {
        try {
            CacheFlushManager.requestFlush();
            FlushAllCachesHelper.flushAll();
            FlushBeanHelper.getInstance().flushAll();
        } catch (Exception e) {

            String logKey = Long.toString(new Random().nextLong());
            logger.error(
                    "Error occurred while requesting flush all with log key {"
                            + logKey + "}", e);
        }
    }

    /**
     * Returns true when any option of the business object has the inactive-algorithm type with the
     * trimmed value D1-BO-REGCHN; a business object with no options yields false.
     */
    private boolean checkAuditAlgorithmIsInactive(BusinessObject bo) {
        boolean output = false;
        BusinessObjectOptions boOptions = bo.getOptions();
        for (BusinessObjectOption boOpt : boOptions) {
            if (boOpt.fetchIdBusinessObjectOptionType()
                    .isInactiveAlgorithm()
                    && boOpt.fetchIdBusinessObjectOptionValue().trim()
                            .equals("D1-BO-REGCHN")) {
                output = true;
                break;
            }
        }
        return output;
    }

}
