// Stand-in for the application framework's key of an inbound sync request's exception: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.api.datatypes.EntityId;
import java.math.BigInteger;
import java.util.Objects;

/** An exception of an inbound sync request: the request and the exception's sequence. */
public class SyncRequestInboundException_Id extends EntityId<SyncRequestInboundException> {

  private static final long serialVersionUID = 1L;

  private final SyncRequestInbound_Id syncRequestInboundId;

  private final BigInteger sequence;

  public SyncRequestInboundException_Id(SyncRequestInbound_Id syncRequestInboundId, BigInteger sequence) {
    this.syncRequestInboundId = syncRequestInboundId;
    this.sequence = sequence;
  }

  public SyncRequestInbound_Id getSyncRequestInboundId() {
    return syncRequestInboundId;
  }

  public BigInteger getSequence() {
    return sequence;
  }

  public Class<SyncRequestInboundException> getEntityInterface() {
    return SyncRequestInboundException.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SyncRequestInboundException_Id && Objects.equals(syncRequestInboundId, ((SyncRequestInboundException_Id) o).syncRequestInboundId)
        && Objects.equals(sequence, ((SyncRequestInboundException_Id) o).sequence);
  }

  @Override
  public int hashCode() {
    return Objects.hash(syncRequestInboundId, sequence);
  }
}
