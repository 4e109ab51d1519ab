package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of a log parameter. It holds the parent log's key (D1_COMM_ID, SEQNO) plus this
 * parameter's own sequence (PARM_SEQ).
 */
public class CommunicationInLogParameter_Id extends EntityCompositeId<CommunicationInLogParameter> {

    // The null value for this type
    public static final CommunicationInLogParameter_Id NULL = new CommunicationInLogParameter_Id(CommunicationInLog_Id.NULL, BigInteger.ZERO);

    // The list of fields that constitute the key
    private static Collection<String> constructorFields = new ArrayList<String>();

    // The cached entity belonging to this ID, if previously retrieved
    private transient CommunicationInLog _communicationInLog;

	// The value of the communicationInLog element of the key
    private CommunicationInLog_Id _communicationInLogId;

	// The value of the messageParameterSequence element of the key
    private BigInteger _messageParameterSequence;

    static {
        // The parent log's two key columns come first and the parameter sequence last. The map
        // constructor and toMap use these same three names.
        constructorFields.add( "D1_COMM_ID"  );
        constructorFields.add( "SEQNO"  );
        constructorFields.add( "PARM_SEQ"  );
    }

    /*
     * A typical constructor
     */
    public CommunicationInLogParameter_Id(CommunicationInLog communicationInLog, BigInteger  messageParameterSequence) {
        // Setting the entity also takes the id from it, so the two stay in step. A null entity
        // leaves the id null.
        setCommunicationInLog(communicationInLog);
        setMessageParameterSequence(messageParameterSequence);
    }

    /*
     * An alternative constructor when id is already known
     */
    public CommunicationInLogParameter_Id(CommunicationInLog_Id communicationInLogId, BigInteger  messageParameterSequence) {
        setCommunicationInLogId(communicationInLogId);
        setMessageParameterSequence(messageParameterSequence);
    }

    /*
     * Constructor taking a map of the constituent pieces of the key
     */
    @SuppressWarnings("boxing")
    public CommunicationInLogParameter_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // The parent id is built only from its own two columns, so PARM_SEQ is not passed to it.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_COMM_ID", valuePairs.get("D1_COMM_ID"));
        subMap.put("SEQNO", valuePairs.get("SEQNO"));
        setCommunicationInLogId(new CommunicationInLog_Id(subMap));
        // A missing PARM_SEQ gives a null sequence. A value that is not a BigInteger throws
        // ClassCastException.
        setMessageParameterSequence((BigInteger )valuePairs.get("PARM_SEQ"));
    }

    /*
     * Private no argument constructor
     */
    @SuppressWarnings("unused")
    private CommunicationInLogParameter_Id() {
    }

    /*
     * Return map of keys
     */
    public Map<String, Object> toMap() {
        // LinkedHashMap keeps insertion order, so keys come out as D1_COMM_ID, SEQNO, PARM_SEQ.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A null parent id is replaced by the parent's NULL key, so the map always carries both
        // parent columns.
        if (_communicationInLogId != null) {
            subMap = _communicationInLogId.toMap();
        } else {
            subMap = CommunicationInLog_Id.NULL.toMap();
        }
        map.put("D1_COMM_ID", subMap.get("D1_COMM_ID"));
        map.put("SEQNO", subMap.get("SEQNO"));
        map.put("PARM_SEQ", _messageParameterSequence);
        return map;
    }
    
    /*
     * Returns the actual entity object
     */
    public CommunicationInLog getCommunicationInLog() {
        // The parent is loaded once and cached. The cache field is transient, so after
        // deserialization it is loaded again on first use.
        if (_communicationInLog == null) {
            _communicationInLog = (CommunicationInLog)_communicationInLogId.getEntity();
        }
        return _communicationInLog;
    }

    /*
     * Store the entity object and id for this object
     */
    private void setCommunicationInLog(CommunicationInLog aValue) {
        _communicationInLog = aValue;
        if (aValue == null) {
            _communicationInLogId = null;
        } else {
            _communicationInLogId = aValue.getId();
        }
    }

    /*
     * Store the id value
     */
    private void setCommunicationInLogId(CommunicationInLog_Id anId) {
        _communicationInLogId = anId;
    }

    /*
     * Return the Id object of the related entity.
     */
    public CommunicationInLog_Id getCommunicationInLogId() {
        return _communicationInLogId;
    }

    /*
     * Returns the value of the simple property messageParameterSequence
     */
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence;
    }

    /*
     * Store the value of the simple property messageParameterSequence
     */
    private void setMessageParameterSequence(BigInteger value) {
        _messageParameterSequence = value;
    }

    /*
     * Return the name of the entity that this id is for
     */
    public String getEntityName() {
        return "communicationInLogParameter";
    }

    /*
     * Return an array of the many to one relationship properties that this ID contains
     */
    public String[] getManyToOneProperties() {
        // Names the id property, not the key columns.
        return new String[] { "communicationInLogId" };
    }

    /*
     * Return an array of the simple properties that this ID contains
     */
    public String[] getSimpleProperties() {
        return new String[] { "messageParameterSequence" };
    }

    /*
     * Return the list of constructor fields
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /*
     * Return the list of key fields that are allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
        // No key field may be null. A new empty list is returned on each call.
        List<String> props = new ArrayList<String>();
        return props;
    }

    /*
     * Return the entity interface associated with this ID.
     */
    public Class<CommunicationInLogParameter> getEntityInterface() {
        return CommunicationInLogParameter.class;
    }
}
