package com.norritec.d1.domain.common.installation;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.globalContext.GlobalContext;
import com.norritec.base.domain.common.installation.InstallationToDoEntryPreCreationAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCharacteristicData;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValueData;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic_DTO;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryData;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.d1.api.lookup.UiContextFieldsLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.data.TransactionalContextCompleterData;
import com.norritec.d1.domain.common.globalContext.MDMGlobalContextCompleterAlgComp;
import com.norritec.d1.domain.common.routines.TransactionalContextCompleter;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.communicationIn.entities.CommunicationIn_Id;
import com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOut_Id;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This algorithm completes the ToDo Entry characteristics from drill key data supplied as input.
 * It will not create any Todo entry but simply adds the characteristic values
 * calculated to the input To Do Entry object.
 * 
 */

public class ToDoPrecreationAlgComp_Impl extends ToDoPrecreationAlgComp_Gen
	    implements InstallationToDoEntryPreCreationAlgorithmSpot
	  {

	    /**
	     * Maintenance object codes that are compared against related-object rows. The first five
	     * form the IN list of the activity, device event and completion event queries. The inbound
	     * communication query adds COMMOUT_MO to that list, and the outbound one adds ACTIVITY_MO.
	     */
	    private static final String DEVICE_MO = "D1-DEVICE";
	    private static final String MC_MO = "D1-MEASRCOMP";
	    private static final String SP_MO = "D1-SP";
	    private static final String CONTACT_MO = "D1-CONTACT";
	    private static final String US_MO = "D1-US";
	    private static final String ACTIVITY_MO = "D1-ACTIVITY";
	    private static final String COMMOUT_MO = "D1-COMMOUT";
	    /**
	     * Drill key field names, matched exactly and case-sensitively in
	     * retrieveIdFromDrillKeyData against the trimmed field id. The first five carry an id that
	     * is stored as given. The other eight name a record that is queried to find related ids,
	     * and they are the same eight that retrieveCharacteristicData routes to the transactional
	     * context completer.
	     */
	    private static final String DEVICE_ID = "D1_DEVICE_ID";
	    private static final String MC_ID = "MEASR_COMP_ID";
	    private static final String SP_ID = "D1_SP_ID";
	    private static final String CONTACT_ID = "CONTACT_ID";
	    private static final String US_ID = "US_ID";
	    private static final String INSTALL_EVT_ID = "INSTALL_EVT_ID";
	    private static final String DEVICE_CFG_ID = "DEVICE_CONFIG_ID";
	    private static final String IMD_ID ="INIT_MSRMT_DATA_ID";
	    private static final String ACTIVITY_ID ="D1_ACTIVITY_ID";
	    private static final String USAGE_ID ="D1_USAGE_ID";
	    private static final String DEVICE_EVT_ID = "DVC_EVT_ID";
	    private static final String COMM_ID = "D1_COMM_ID";
	    private static final String COMPLETION_ID = "COMPL_EVT_ID";

	    /**
	     * Filled by retrieveCharacteristicData. It is created once per instance and nothing here
	     * clears it, so a second invoke on the same instance appends to the entries left by the
	     * first.
	     */
	    private List<ToDoCharacteristicData> characteristics = new ArrayList<ToDoCharacteristicData>();
	    private Bool shouldCreateToDo;
	    private ToDoEntryData toDoEntryData;

	    /**
	     * Ids gathered from the drill keys. Each lookup overwrites whatever an earlier drill key
	     * or an earlier row left, so the last value found wins, and none of them is reset between
	     * invocations. activityId is set only by the outbound communication lookup, and
	     * activityType only by retrieveActivityType.
	     */
	    private String contactId, deviceId, spId, mcId, usId, activityId, activityType, commoutId;
	    /**
	     * From, install, start, event, status or effective date-time of the last looked-up record
	     * that had one. It is passed only to the transactional context completer.
	     */
	    private DateTime referenceDateTime;

	    public Bool getShouldCreateToDo() {
	        return shouldCreateToDo;
	    }

	    public void setShouldCreateToDo(Bool shouldCreateToDo) {
	        this.shouldCreateToDo = shouldCreateToDo;

	    }

	    public void setToDoEntryData(ToDoEntryData tdEntryData) {
	        this.toDoEntryData = tdEntryData;

	    }

	    public ToDoEntryData getToDoEntryData() {
	         return toDoEntryData;
	    }

	    /**
	     * Walks the drill key types in their configured order and pairs each with the drill key
	     * value at the same position. When any values are present, the list must therefore hold at
	     * least as many entries as there are types. Lookups run in that order, so later drill keys
	     * can overwrite ids set by earlier ones.
	     */
	    public void invoke() {

            ToDoTypeDrillKeyTypes drillKeyTypes = toDoEntryData.getToDoDTO().fetchToDoType().getDrillKeyTypes();
            List<ToDoDrillKeyValueData> drillKeyValues = toDoEntryData.getDrillKeyValues();

            String firstDrillKeyType = null;
            // With no drill key types, nothing is collected, firstDrillKeyType stays null and no
            // characteristics are built.
            if ( drillKeyTypes != null ) {
                int index = 0;
                for (Iterator<ToDoDrillKeyType> it = drillKeyTypes.iterator(); it.hasNext(); ) {
                    ToDoDrillKeyType drillKeyType = it.next();
                    // An empty value list skips every lookup but still records the first type. The
                    // completer below then runs with whatever the id fields already hold, which is
                    // null on a fresh instance.
                    if ( drillKeyValues.size() > 0 ) {
                        retrieveIdFromDrillKeyData(drillKeyType.getField().getId().getTrimmedValue(),
                                                   drillKeyValues.get(index).getDTO().getKeyValue());
                    }

                    // Only the first type's field name is kept. For example, types [D1_DEVICE_ID,
                    // INSTALL_EVT_ID] take the global context path even though the install event
                    // was also looked up.
                    if ( index == 0 ) {
                        firstDrillKeyType = drillKeyType.getField().getId().getTrimmedValue();
                    }
                    index++;
                }
            }

            if (firstDrillKeyType != null) {
                retrieveCharacteristicData(firstDrillKeyType);
            }

            // When nothing was derived, the entry's existing characteristics are left untouched.
            if (characteristics.size() > 0) {
                toDoEntryData.setCharacteristics(characteristics);
            }
	    }

	    /**
	     * @return com.norritec.d1.domain.common.globalContext.MDMGlobalContextCompleterAlgComp
	     */
	    private MDMGlobalContextCompleterAlgComp getAlgComp() {
	        // Takes the component of the algorithm with code D1-GBCTX-DF from the algorithm
	        // component cache and casts it to the global context completer type used by
	        // retrieveCharacteristicData.
	        MDMGlobalContextCompleterAlgComp algComp = (MDMGlobalContextCompleterAlgComp) AlgorithmComponentCache
	                .getAlgorithmComponent(new Algorithm_Id("D1-GBCTX-DF"),
	                        MDMGlobalContextCompleterAlgComp.class);
	        return algComp;

	    }

	    /**
	     * Dispatches on the exact field name and ignores any name that is not listed. Direct id
	     * values are stored untrimmed, while every other name goes through the matching lookup
	     * method.
	     */
	    private void retrieveIdFromDrillKeyData(String drillKeyField, String drillKeyFieldValue) {

	        if (drillKeyField.equals(CONTACT_ID)) {
	            this.contactId = drillKeyFieldValue;
	        } else if (drillKeyField.equals(SP_ID)) {
	            this.spId = drillKeyFieldValue;
	        } else if (drillKeyField.equals(DEVICE_ID)) {
	            this.deviceId = drillKeyFieldValue;
	        } else if (drillKeyField.equals(MC_ID)) {
	            this.mcId = drillKeyFieldValue;
	        } else if(drillKeyField.equals(US_ID)) {
	            this.usId = drillKeyFieldValue;
	        } else if (drillKeyField.equals(IMD_ID)) {
	            retrieveIdsUsingIMD(drillKeyFieldValue);
	        } else if (drillKeyField.equals(INSTALL_EVT_ID)) {
	            retrieveIdsUsingInstallEvent(drillKeyFieldValue);
	        } else if (drillKeyField.equals(ACTIVITY_ID)) {
	            // ACTIVITY_ID runs two lookups: related objects with the raw value, then the
	            // activity type with the trimmed value.
	            retrieveIdsUsingActivity(drillKeyFieldValue);
	            retrieveActivityType(drillKeyFieldValue.trim());
	        } else if (drillKeyField.equals(USAGE_ID)) {
	            retrieveIdsUsingUsageTransaction(drillKeyFieldValue);
	        } else if (drillKeyField.equals(DEVICE_EVT_ID)) {
	            retrieveIdsUsingDeviceEvent(drillKeyFieldValue);
	        } else if (drillKeyField.equals(COMM_ID)) {
	            retrieveIdsUsingCommunication(drillKeyFieldValue);
	        } else if (drillKeyField.equals(DEVICE_CFG_ID)) {
	            retrieveIdsUsingDeviceConfiguration(drillKeyFieldValue);
	        } else if (drillKeyField.equals(COMPLETION_ID)) {
	            retrieveIdsUsingCompletion(drillKeyFieldValue);
	        }
	    }

	    /**
	     * Reads the measuring component and the from date-time of one initial measurement data
	     * record, with the id bound as a typed parameter. When no row matches, the fields keep
	     * their earlier values.
	     */
	    private void retrieveIdsUsingIMD(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();
	        queryString.append( "from InitialMeasurementData imd ");
	        queryString.append( "where imd.id = :imdId ");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.addResult("mcId","imd.measuringComponentId");
	        query.addResult("fromDttm","imd.fromDateTime");
	        query.bindId("imdId", new InitialMeasurementData_Id(drillKeyFieldValue));

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        // Each row overwrites only the fields for which it has non-null values, so when
	        // several rows arrive the last one read wins.
	        while(result.hasNext()) {
	            row = result.nextRow();

	            // The selected id arrives as its typed id class, and getIdValue supplies the
	            // string form kept in the field.
	            MeasuringComponent_Id mc_Id = (MeasuringComponent_Id) row.get("mcId");
	            DateTime fromDttm = row.getDateTime("fromDttm");

	            if(notNull(mc_Id)) {
	                mcId = mc_Id.getIdValue();
	            }
	            if(notNull(fromDttm)) {
	                referenceDateTime = fromDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }

	    }

	    /**
	     * Joins the install event to its device configuration to reach the device, and takes the
	     * service point and install date-time from the event. An event whose configuration has no
	     * matching DeviceConfiguration yields no row and changes nothing.
	     */
	    private void retrieveIdsUsingInstallEvent(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from InstallEvent ie, DeviceConfiguration dc ");
	        queryString.append("where ie.id = :installEventId ");
	        queryString.append("and dc.id = ie.deviceConfiguration.id ");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("installEventId", new InstallEvent_Id(drillKeyFieldValue));
	        query.addResult("deviceId", "dc.device.id");
	        query.addResult("spId", "ie.servicePoint.id");
	        query.addResult("installDttm", "ie.installDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            // Unlike the measurement lookup, the date-time is read with get and cast rather
	            // than with getDateTime.
	            Device_Id device_Id = (Device_Id) row.get("deviceId");
	            ServicePointD1_Id sp_Id = (ServicePointD1_Id) row.get("spId");
	            DateTime installDateTime = (DateTime) row.get("installDttm");

	            if(notNull(device_Id)) {
	                deviceId = device_Id.getIdValue();
	            }
	            if(notNull(sp_Id)) {
	                spId = sp_Id.getIdValue();
	            }
	            if(notNull(installDateTime)) {
	                referenceDateTime = installDateTime;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Reads the related objects of an activity, restricted to the five maintenance object
	     * codes. Each row's first primary key value is mapped to the id field for its code, and
	     * the activity's start date-time becomes the reference date-time.
	     */
	    private void retrieveIdsUsingActivity(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from ActivityRelatedObject aro ");
	        queryString.append("where aro.id.activity.id = :activityId ");
	        // The codes are spliced into the query text as quoted literals rather than bound,
	        // producing a list of the form ('D1-DEVICE', 'D1-MEASRCOMP', 'D1-SP', 'D1-US',
	        // 'D1-CONTACT').
	        queryString.append("and aro.id.maintenanceObject.id in ('");
	        queryString.append(DEVICE_MO).append("', '").append(MC_MO).append("', '")
	                .append(SP_MO).append("', '").append(US_MO).append("', '")
	                .append(CONTACT_MO).append("')");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("activityId", new Activity_Id(drillKeyFieldValue));
	        query.addResult("maintObjCd", "aro.id.maintenanceObject.id");
	        query.addResult("pkValue1", "aro.primaryKeyValue1");
	        query.addResult("startDttm", "aro.id.activity.startDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            MaintenanceObject_Id maintObjId = (MaintenanceObject_Id) row.get("maintObjCd");
	            String primaryKeyValue1 = (String) row.get("pkValue1");
	            DateTime startDttm = row.getDateTime("startDttm");

	            // Both the code and the key value are trimmed before use. For example, a
	            // blank-padded 'D1-SP' row with key ' 123 ' sets spId to '123'. With several rows
	            // of the same code, the last one is kept.
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(DEVICE_MO)) {
	                deviceId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(SP_MO)) {
	                spId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(CONTACT_MO)) {
	                contactId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(MC_MO)) {
	                mcId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(US_MO)) {
	                usId = primaryKeyValue1.trim();
	            }
	            // Every row belongs to the same bound activity, so this assigns the same start
	            // date-time once per row.
	            if(notNull(startDttm)) {
	                referenceDateTime = startDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Takes the usage subscription id and start date-time of one usage transaction.
	     */
	    private void retrieveIdsUsingUsageTransaction(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();
	        queryString.append("from UsageTransaction ut ");
	        queryString.append("where ut.id = :usageId ");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("usageId", new UsageTransaction_Id(drillKeyFieldValue));
	        query.addResult("usId", "ut.usageSubscriptionId");
	        query.addResult("startDttm", "ut.startDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            // The usage subscription id is returned as a typed id, not as a related-object key
	            // string, so no trimming is applied.
	            UsageSubscription_Id us_Id = (UsageSubscription_Id) row.get("usId");
	            DateTime startDttm = (DateTime) row.get("startDttm");

	            if(notNull(us_Id)) {
	                usId = us_Id.getIdValue();
	            }
	            if(notNull(startDttm)) {
	                referenceDateTime = startDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Uses the same code-to-field mapping as the activity lookup, for the related objects of a
	     * device event joined to that event to obtain its date-time.
	     */
	    private void retrieveIdsUsingDeviceEvent(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from DeviceEventRelatedObject dero, DeviceEvent de ");
	        queryString.append("where de.id = :deviceEventId ");
	        queryString.append("and dero.id.deviceEvent.id = de.id ");
	        queryString.append("and dero.id.maintenanceObject.id in ('");
	        queryString.append(DEVICE_MO).append("', '").append(MC_MO).append("', '")
	                .append(SP_MO).append("', '").append(US_MO).append("', '")
	                .append(CONTACT_MO).append("')");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("deviceEventId", new DeviceEvent_Id(drillKeyFieldValue));
	        query.addResult("maintObjCd", "dero.id.maintenanceObject.id");
	        query.addResult("pkValue1", "dero.primaryKeyValue1");
	        query.addResult("dvcEventDttm", "de.deviceEventDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            MaintenanceObject_Id maintObjId = (MaintenanceObject_Id) row.get("maintObjCd");
	            String primaryKeyValue1 = (String) row.get("pkValue1");
	            DateTime dvcEventDttm = (DateTime) row.get("dvcEventDttm");

	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(DEVICE_MO)) {
	                deviceId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(SP_MO)) {
	                spId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(CONTACT_MO)) {
	                contactId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(MC_MO)) {
	                mcId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(US_MO)) {
	                usId = primaryKeyValue1.trim();
	            }
	            if(notNull(dvcEventDttm)) {
	                referenceDateTime = dvcEventDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Treats the value first as an inbound communication id. Its related objects may include
	     * an outbound communication row under COMMOUT_MO, which is then resolved in turn.
	     */
	    private void retrieveIdsUsingCommunication(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from CommunicationInRelatedObject cominro, CommunicationIn comin ");
	        queryString.append("where comin.id = :commId ");
	        queryString.append("and cominro.id.communication.id = comin.id ");
	        queryString.append("and cominro.id.maintenanceObject.id in ('");
	        queryString.append(DEVICE_MO).append("', '").append(MC_MO).append("', '")
	                .append(SP_MO).append("', '").append(US_MO).append("', '")
	                .append(CONTACT_MO).append("', '").append(COMMOUT_MO).append("')");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("commId", new CommunicationIn_Id(drillKeyFieldValue));
	        query.addResult("maintObjCd", "cominro.id.maintenanceObject.id");
	        query.addResult("pkValue1", "cominro.primaryKeyValue1");
	        query.addResult("statusDttm", "comin.statusDateTime");

	        // When list() returns no rows, the same value is taken as an outbound communication
	        // id. It is handled entirely by retrieveIdsUsingOutboundCommunication, and this method
	        // returns without reading inbound rows.
	        if(query.list().size() == 0) {
	            retrieveIdsUsingOutboundCommunication(drillKeyFieldValue);
	            return;
	        }

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            MaintenanceObject_Id maintObjId = (MaintenanceObject_Id) row.get("maintObjCd");
	            String primaryKeyValue1 = (String) row.get("pkValue1");
	            DateTime statusDttm = (DateTime) row.get("statusDttm");

	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(DEVICE_MO)) {
	                deviceId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(SP_MO)) {
	                spId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(CONTACT_MO)) {
	                contactId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(MC_MO)) {
	                mcId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(US_MO)) {
	                usId = primaryKeyValue1.trim();
	            }
	            // A linked outbound communication is resolved in place. Its rows may overwrite ids
	            // already set by earlier inbound rows, and later inbound rows may overwrite them
	            // again, so the outcome depends on row order.
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(COMMOUT_MO)) {
	                commoutId = primaryKeyValue1.trim();

	                if(notNull(commoutId)) {
	                    retrieveIdsUsingOutboundCommunication(commoutId);
	                }
	            }
	            // Runs after the outbound lookup for the same row, so a non-null inbound status
	            // date-time replaces the outbound one. For example, inbound status T1 and outbound
	            // status T2 leave referenceDateTime at T1.
	            if(notNull(statusDttm)) {
	                referenceDateTime = statusDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Maps the related objects of an outbound communication in the same way as the other
	     * related-object lookups, and also handles an ACTIVITY_MO row. It is reached either
	     * directly, when no inbound rows match, or from an inbound row that links an outbound
	     * communication.
	     */
	    private void retrieveIdsUsingOutboundCommunication(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from CommunicationOutRelatedObject comoutro, CommunicationOut comout ");
	        queryString.append("where comout.id = :commId ");
	        queryString.append("and comoutro.id.communication.id = comout.id ");
	        queryString.append("and comoutro.id.maintenanceObject.id in ('");
	        queryString.append(DEVICE_MO).append("', '").append(MC_MO).append("', '")
	                .append(SP_MO).append("', '").append(US_MO).append("', '")
	                .append(CONTACT_MO).append("', '").append(ACTIVITY_MO).append("' )");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("commId", new CommunicationOut_Id(drillKeyFieldValue));
	        query.addResult("maintObjCd", "comoutro.id.maintenanceObject.id");
	        query.addResult("pkValue1", "comoutro.primaryKeyValue1");
	        query.addResult("statusDttm", "comout.statusDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            // Each row's maintenance object code selects which id field its first primary key
	            // value fills.
	            MaintenanceObject_Id maintObjId = (MaintenanceObject_Id) row.get("maintObjCd");
	            String primaryKeyValue1 = (String) row.get("pkValue1");
	            DateTime statusDttm = (DateTime) row.get("statusDttm");

	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(DEVICE_MO)) {
	                deviceId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(SP_MO)) {
	                spId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(CONTACT_MO)) {
	                contactId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(MC_MO)) {
	                mcId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(US_MO)) {
	                usId = primaryKeyValue1.trim();
	            }
	            // The only place activityId is set. retrieveActivityType then replaces
	            // activityType with that activity's type, if it has one, and a later ACTIVITY_MO
	            // row overrides both.
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(ACTIVITY_MO)) {
	                activityId = primaryKeyValue1.trim();
	                retrieveActivityType(activityId);
	            }
	            if(notNull(statusDttm)) {
	                referenceDateTime = statusDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Takes the device and effective date-time of one device configuration.
	     */
	    private void retrieveIdsUsingDeviceConfiguration(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();
	        queryString.append("from DeviceConfiguration dc ");
	        queryString.append("where dc.id = :dcId ");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("dcId", new DeviceConfiguration_Id(drillKeyFieldValue));
	        query.addResult("deviceId", "dc.device.id");
	        query.addResult("effectiveDttm", "dc.effectiveDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            Device_Id device_Id = (Device_Id) row.get("deviceId");
	            DateTime effectiveDttm = (DateTime) row.get("effectiveDttm");

	            if(notNull(device_Id)) {
	                deviceId = device_Id.getIdValue();
	            }
	            if(notNull(effectiveDttm)) {
	                referenceDateTime = effectiveDttm;
	            }
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }

	    /**
	     * Maps the related objects of a completion event, joined to the event for its status
	     * date-time. When there are none, it falls back to the activity recorded on the completion
	     * event itself.
	     */
	    private void retrieveIdsUsingCompletion(String drillKeyFieldValue) {
	        StringBuilder queryString = new StringBuilder();

	        queryString.append("from CompletionEventRelatedObject cero, CompletionEvent ce ");
	        queryString.append("where cero.id.completionEvent.id = :complEvtId ");
	        queryString.append("and cero.id.completionEvent.id = ce.id ");
	        queryString.append("and cero.id.maintenanceObject.id in ('");
	        queryString.append(DEVICE_MO).append("', '").append(MC_MO).append("', '")
	                .append(SP_MO).append("', '").append(US_MO).append("', '")
	                .append(CONTACT_MO).append("')");

	        // Kept in a local variable because the fallback below loads the completion event
	        // entity through this same id.
	        CompletionEvent_Id completionEventId = new CompletionEvent_Id(drillKeyFieldValue);

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("complEvtId", completionEventId);
	        query.addResult("maintObjCd", "cero.id.maintenanceObject.id");
	        query.addResult("pkValue1", "cero.primaryKeyValue1");
	        query.addResult("statusDttm", "ce.statusDateTime");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            // Uses the same code-to-field mapping as the activity and device event lookups.
	            MaintenanceObject_Id maintObjId = (MaintenanceObject_Id) row.get("maintObjCd");
	            String primaryKeyValue1 = (String) row.get("pkValue1");
	            DateTime statusDttm = (DateTime) row.get("statusDttm");

	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(DEVICE_MO)) {
	                deviceId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(SP_MO)) {
	                spId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(CONTACT_MO)) {
	                contactId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(MC_MO)) {
	                mcId = primaryKeyValue1.trim();
	            }
	            if(notNull(maintObjId) && (maintObjId.getIdValue().trim()).equals(US_MO)) {
	                usId = primaryKeyValue1.trim();
	            }
	            if(notNull(statusDttm)) {
	                referenceDateTime = statusDttm;
	            }
	        }

	        // With a listSize() of zero, the completion event is loaded through getEntity and its
	        // activity's related objects are mapped instead. That also sets referenceDateTime to
	        // the activity's start. Unlike the ACTIVITY_ID drill key, this path does not load the
	        // activity type.
	        if(query.listSize() == 0) {
	            CompletionEvent completionEvent = (CompletionEvent) completionEventId.getEntity();
	            Activity_Id activityId = completionEvent.getActivityId();
	            retrieveIdsUsingActivity(activityId.getTrimmedValue());
	        }

	        if(notNull(result)) {
	            result.close();
	        }
	    }



	    /**
	     * Loads the activity type of one activity into activityType. A null id returns at once,
	     * and an activity without a type keeps the previous value.
	     */
	    private void retrieveActivityType(String drillKeyFieldValue) {
	        if (isNull(drillKeyFieldValue))
	            return;
	        StringBuilder queryString = new StringBuilder();
	        queryString.append("from Activity ac  ");
	        queryString.append("where ac.id  = :activityId ");

	        Query<QueryResultRow> query = createQuery(queryString.toString());
	        query.bindId("activityId", new Activity_Id(drillKeyFieldValue));
	        query.addResult("activityId", "ac.id");
	        // Only the activityType result is read from the row.
	        query.addResult("activityType", "ac.activityTypeId");

	        QueryIterator<QueryResultRow> result = query.iterate();
	        QueryResultRow row = null;

	        while(result.hasNext()) {
	            row = result.nextRow();

	            ActivityType_Id activity_Id = (ActivityType_Id) row.get("activityType");

	            if(notNull(activity_Id)) {
	                activityType = activity_Id.getIdValue();

	            }

	        }
	        if(notNull(result)) {
	            result.close();
	        }

	    }

	    /**
	     * Completes the collected ids and builds the characteristics. charEntities ends with five
	     * entries on the global context path or seven on the transactional path, in a fixed order:
	     * device, measuring component, service point, contact, usage subscription, then activity
	     * id and activity type.
	     */
	    private void retrieveCharacteristicData(String drillKeyType) {

	        List<String> charEntities = new ArrayList<String>();
	        // The eight lookup-based drill key names take the transactional branch. Direct id
	        // names, and any name not listed, take the global context branch.
	        if ((!drillKeyType.equals(IMD_ID)) && (!drillKeyType.equals(INSTALL_EVT_ID)) && (!drillKeyType.equals(DEVICE_CFG_ID)) &&
	                (!drillKeyType.equals(ACTIVITY_ID)) && (!drillKeyType.equals(DEVICE_EVT_ID)) && (!drillKeyType.equals(COMM_ID)) && (!drillKeyType.equals(COMPLETION_ID)) && (!drillKeyType.equals(USAGE_ID)))
         {
	            // Get the global context algorithm component.
	            MDMGlobalContextCompleterAlgComp algComp = getAlgComp();

	            // Only the five ids go into the context; the reference date-time and the activity
	            // data play no part on this path.
	            GlobalContext globalContext = GlobalContext.Factory.newInstance();
	            if (deviceId != null)
	                globalContext.put(UiContextFieldsLookup.constants.D1_DEVICE_ID, deviceId);
	            if (mcId != null)
	                globalContext.put(UiContextFieldsLookup.constants.MEASR_COMP_ID, mcId);
	            if (spId != null)
	                globalContext.put(UiContextFieldsLookup.constants.D1_SP_ID, spId);
	            if (contactId != null)
	                globalContext.put(UiContextFieldsLookup.constants.CONTACT_ID, contactId);
	            if (usId != null)
	                globalContext.put(UiContextFieldsLookup.constants.US_ID, usId);

	            algComp.setContext(globalContext);
	            algComp.invoke();
	            GlobalContext resultContext = algComp.getContext();

	            // The values are read back in the fixed order that the characteristic block below
	            // indexes by position.
	            charEntities.add(resultContext.get(UiContextFieldsLookup.constants.D1_DEVICE_ID));
	            charEntities.add(resultContext.get(UiContextFieldsLookup.constants.MEASR_COMP_ID));
	            charEntities.add(resultContext.get(UiContextFieldsLookup.constants.D1_SP_ID));
	            charEntities.add(resultContext.get(UiContextFieldsLookup.constants.CONTACT_ID));
	            charEntities.add(resultContext.get(UiContextFieldsLookup.constants.US_ID));
	        }
         else {
	            // Complete the transactional context from the collected ids through the context completer routine.

	            TransactionalContextCompleterData txnData = TransactionalContextCompleterData.Factory.newInstance();

	            if (contactId != null)
	                txnData.setContactId(contactId);
	            if (deviceId != null)
	                txnData.setDeviceId(deviceId);
	            if (mcId != null)
	                txnData.setMeasuringComponentId(mcId);
	            if (spId != null)
	                txnData.setServicePointId(spId);
	            if (usId != null)
	                txnData.setUsageSubscriptionId(usId);
	            if (referenceDateTime != null)
	                txnData.setReferenceDateTime(referenceDateTime);
	            if (activityId != null)
	                txnData.setActivityId(activityId);
	            if (activityType != null)
	                txnData.setActivityType(activityType);

	            // The routine returns a completed data object that replaces the local one. Its
	            // seven getters are then read in the order the block below expects, with positions
	            // 5 and 6 holding the activity id and type.
	            txnData = TransactionalContextCompleter.Factory.newInstance().retrieveTransactionalContext(txnData);

	            charEntities.add(txnData.getDeviceId());
	            charEntities.add(txnData.getMeasuringComponentId());
	            charEntities.add(txnData.getServicePointId());
	            charEntities.add(txnData.getContactId());
	            charEntities.add(txnData.getUsageSubscriptionId());
	            charEntities.add(txnData.getActivityId());
	            charEntities.add(txnData.getActivityType());

	        }
	        // index is the characteristic sequence and advances only when a characteristic is
	        // added, so the sequences have no gaps. For example, a null device, measuring
	        // component M and service point S give M sequence 0 and S sequence 1.
	        int index = 0;
	        if (charEntities.size() > 0) {
	            // A null entry means the completer found no value for that id, and no
	            // characteristic is created for it.
	            if (charEntities.get(0) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getDeviceIdCharacteristicType()), BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(0));
	                characteristics.add(characteristicData);
	                index++;
	            }
	            if (charEntities.get(1) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getMeasuringComponentIdCharacteristicType()),
	                        BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(1));
	                characteristics.add(characteristicData);
	                index++;
	            }
	            if (charEntities.get(2) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getServicePointIdCharacteristicType()),
	                        BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(2));
	                characteristics.add(characteristicData);
	                index++;
	            }
	            if (charEntities.get(3) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getContactIdCharacteristicType()), BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(3));
	                characteristics.add(characteristicData);
	                index++;
	            }
	            if (charEntities.get(4) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getUsageSubscriptionIdCharacteristicType()),
	                        BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(4));
	                characteristics.add(characteristicData);
	                index++;
	            }

	            // The size check matters because the global context path yields only five entries,
	            // and reading position 5 there would throw IndexOutOfBoundsException.
	            if (charEntities.size() > 5 && charEntities.get(5) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getActivityCharacteristicType()), BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(5));
	                characteristics.add(characteristicData);
	                index++;
	            }

	            // Activity type is added last, so the transactional path can produce up to seven
	            // characteristics, with sequences 0 to 6.
	            if (charEntities.size() > 6 && charEntities.get(6) != null) {
	                ToDoCharacteristicData characteristicData = ToDoCharacteristicData.Factory.newInstance();
	                ToDoEntryCharacteristic_DTO dto = characteristicData.getDTO();
	                dto.setId((EntityId) new ToDoEntryCharacteristic_Id(ToDoEntry_Id.NULL,
	                        new CharacteristicType_Id(getActivityTypeCharacteristicType()), BigInteger.valueOf(index)));
	                dto.setCharacteristicValueForeignKey1(charEntities.get(6));
	                characteristics.add(characteristicData);
	                index++;
	            }

	        }
	    }

	}
